package com.lanvevik.appframework.widgets.addresspicker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvevik.appframework.widgets.CustomWheelPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.widget.WheelView;

/**
 * A province wheel and a wheel of the chosen province's cities. Turning the province wheel fills
 * the city wheel anew and selects its first city. See CustomWheelPicker for how a dialog hosts it.
 */
public class CustomAddressPicker extends CustomWheelPicker {

    /**
     * Hears the picked province and city; city is null for a province without cities.
     */
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city);

        void onCancel();
    }

    private final List<Province> provinces;
    private final int columnWidth;
    private final int columnMargin;
    private int provinceIndex;
    private int cityIndex;
    private OnAddressPickListener listener;
    private WheelView cityWheel;

    /**
     * @param columnWidth  share of the row's width each wheel takes
     * @param columnMargin share of the row's width between two wheels, on the same scale as
     *                     columnWidth (the defaults 30 and 5 make a wheel six gaps wide)
     * @param textSize     wheel text size in sp
     * @param textColor    colour of the wheels' labels
     */
    public CustomAddressPicker(Activity activity, List<Province> provinces, int columnWidth, int columnMargin,
                               int textSize, int textColor) {
        super(activity, textSize, textColor);
        if (provinces == null || provinces.isEmpty()) {
            throw new IllegalArgumentException("no provinces to pick from");
        }
        this.provinces = provinces;
        this.columnWidth = columnWidth;
        this.columnMargin = columnMargin;
    }

    /**
     * The address data holds provinces and cities only, so there is no county wheel to show:
     * asking for one is refused.
     */
    public void setHideCounty(boolean hideCounty) {
        if (!hideCounty) {
            throw new UnsupportedOperationException("the address data has no county level");
        }
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void doSubmit() {
        if (listener != null) {
            Province province = provinces.get(provinceIndex);
            List<City> cities = province.getCities();
            City city = cities == null || cities.isEmpty() ? null : cities.get(cityIndex);
            listener.onAddressPicked(province, city);
        }
    }

    @Override
    public void doCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    protected View makeCenterView() {
        List<String> provinceNames = new ArrayList<>();
        for (Province province : provinces) {
            provinceNames.add(province.getAreaName());
        }
        WheelView provinceWheel = newWheel();
        provinceWheel.setItems(provinceNames, provinceIndex);
        provinceWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                provinceIndex = index;
                cityIndex = 0;
                fillCities();
            }
        });

        cityWheel = newWheel();
        cityWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                cityIndex = index;
            }
        });
        fillCities();

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(provinceWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, columnWidth));
        row.addView(new View(activity), new LinearLayout.LayoutParams(0, 0, columnMargin));
        row.addView(cityWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, columnWidth));
        return row;
    }

    private void fillCities() {
        List<String> cityNames = new ArrayList<>();
        List<City> cities = provinces.get(provinceIndex).getCities();
        if (cities != null) {
            for (City city : cities) {
                cityNames.add(city.getAreaName());
            }
        }
        cityWheel.setItems(cityNames, cityIndex);
    }
}
