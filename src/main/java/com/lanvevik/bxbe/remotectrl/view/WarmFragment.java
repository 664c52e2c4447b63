/*
 * Builds a screen for picking a time, a repeat cycle and a value on a 0–100 view. The fragment
 * takes the host RemoteControlVehicleActivity's view model instead of creating its own, so the two
 * share state. initView sets the toolbar, toasts the current control item's name and binds a Click
 * object. The layout calls selectTime and selectCycle through that object, and their picker
 * callbacks write the choice into tvTime or tvCycle.
 */
package com.lanvevik.bxbe.remotectrl.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentWarmBinding;

import java.util.Calendar;

public class WarmFragment extends BaseFragment<RemoteControlVehicleActivity, FragmentWarmBinding, RemoteControlVehicleViewModel> implements IWarmFragment {

    public static WarmFragment newInstance() {
        return new WarmFragment();
    }

    @Override
    protected RemoteControlVehicleViewModel obtainViewModel(Context context) {
        // Reuses the activity's instance, so mActivity must already be attached when this runs.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_warm;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        getActivityToolbar().setTitle("远程电池加热");


        DebugUtils.showToast(mActivity.controlItem.getName());



        mFragmentBind.ammountView.setInterval(0, 100);


        // The layout's click bindings call the Click methods, so without this the time and cycle
        // rows do nothing.
        mFragmentBind.setClick(new Click(mActivity));

    }


    public class Click{

        private Context context;

        public Click(Context context){
            this.context = context;
        }

        public void selectTime(View view){

            // 3: 24-hour mode
            TimePicker picker = new TimePicker(mActivity, 3);
            picker.setUseWeight(true);
            picker.setDividerRatio(1f);
            picker.setCycleDisable(true);
            picker.setContentPadding(10,30);
            picker.setTextPadding(20);

            picker.setTitleText("请选择时间");
            picker.setLabel("时","分");
            picker.setRangeStart(0, 0);//00:00
            picker.setRangeEnd(23,59);//23:59
            // Preselects the current hour and minute; for example, at 14:05 the picker opens on 14
            // and 05.
            picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
            picker.setTopLineVisible(false);
            // This second setTextPadding call comes after the earlier value of 20 and sets 15dp,
            // converted to pixels for the screen density.
            picker.setTextPadding(ConvertUtils.toPx(mActivity, 15));
            picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                @Override
                public void onTimePicked(String hour, String minute) {
                    AppLog.d(hour+":"+minute);

                    // Joins the picked strings as hour:minute into tvTime; nothing is passed to
                    // the view model here.
                    mFragmentBind.tvTime.setText(hour+":"+minute);

                }
            });
            picker.show();
        }

        public void selectCycle(View view){

            // Index 0 is the daily option, and indexes 1 to 7 run from Monday to Sunday.
            OptionPicker picker = new OptionPicker(mActivity, new String[]{
                    "每天", "周一","周二", "周三", "周四", "周五","周六", "周日"
            });
            picker.setCanceledOnTouchOutside(false);
            picker.setDividerRatio(0);
            picker.setShadowColor(Color.RED, 40);
            // The picker opens on index 1, Monday, rather than on the daily option.
            picker.setSelectedIndex(1);
            picker.setCycleDisable(true);
            picker.setTextSize(11);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    AppLog.d("index="+ index +", item="+ item);
                    // Only the item text is kept in tvCycle; the index is logged but not stored.
                    mFragmentBind.tvCycle.setText(item);
                }
            });
            picker.show();
        }

    }

}
