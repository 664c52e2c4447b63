/*
 * Toolbar subclass of BaseToolbar whose three-argument constructor turns the navigation button
 * into the back action of the hosting Activity.
 */
package com.lanvevik.bxbe.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lanvevik.appframework.widgets.BaseToolbar;

@Deprecated
public class CustomToolbar extends BaseToolbar {

    public CustomToolbar(Context context) {
        super(context);
    }

    public CustomToolbar (Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomToolbar (final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor installs the back listener, so the one- and two-argument
        // constructors leave the button without it; the cast runs at click time and requires the
        // context to be an Activity, or the click throws ClassCastException.
        this.setNavigationOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity)context).onBackPressed();
                    }
                }
        );
    }
}
