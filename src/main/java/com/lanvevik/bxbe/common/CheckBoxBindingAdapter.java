package com.lanvevik.bxbe.common;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckBoxBindingAdapter {

    /**
     * The adapter applies only when a layout sets both attributes. The check mark is hidden with a
     * transparent drawable and the background shows the state instead.
     */
    @BindingAdapter({"bind_checkBoxDef", "bind_checkBoxOn"})
    public static void displayImage(CheckBox checkBox, Drawable resDef, Drawable resOn) {
        checkBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        checkBox.setBackground(resDef);
        checkBox.setCompoundDrawables(null,null,null,null);
        // This replaces any earlier checked-change listener. The background changes only on later
        // toggles, so a box that is already checked shows resDef until it changes.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBox.setBackground(isChecked?resOn:resDef);
            }
        });
    }
}
