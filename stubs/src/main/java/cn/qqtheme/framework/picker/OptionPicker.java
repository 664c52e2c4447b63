// Stand-in for cn.qqtheme.framework.picker.OptionPicker (AndroidPicker): one wheel of text options
// in a dialog; confirm hands the picked index and text to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class OptionPicker extends WheelPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final List<String> items;
    private int selectedIndex;
    private WheelView wheel;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = Collections.unmodifiableList(Arrays.asList(items));
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        wheel = newWheel();
        wheel.setItems(items, selectedIndex);
        return row(Collections.singletonList(wheel));
    }

    @Override
    protected void onSubmit() {
        selectedIndex = wheel.getSelectedIndex();
        if (listener != null && !items.isEmpty()) {
            listener.onOptionPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
