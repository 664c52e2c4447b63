/*
 * Data-binding adapter that takes its look from two drawables bound in layout XML. It hides the
 * standard button and shows the unchecked or checked drawable as the background.
 */
package com.lanvevik.bxbe.common;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckBoxBindingAdapter {

    @BindingAdapter({"bind_checkBoxDef", "bind_checkBoxOn"})
    public static void displayImage(CheckBox checkBox, Drawable resDef, Drawable resOn) {
        // A transparent button drawable hides the default check mark, so only the background shows
        // state.
        checkBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        checkBox.setBackground(checkBox.isChecked()?resOn:resDef);
        // Compound drawables are cleared so no icon is drawn over the swapped background.
        checkBox.setCompoundDrawables(null,null,null,null);
        // This replaces any earlier checked-change listener. The background starts from the current
        // state and then follows later toggles.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBox.setBackground(isChecked?resOn:resDef);
            }
        });
    }
}
