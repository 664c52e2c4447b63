// Stand-in for com.zyyoona7.popup.EasyPopup (EasyPopup): a PopupWindow built from a layout, with the
// members this app calls: create, setContentView, setFocusAndOutsideEnable, apply, showAsDropDown,
// showAtLocation and dismiss.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {

    private final Context context;
    private final PopupWindow popupWindow = new PopupWindow();
    private int layoutId;
    private boolean focusAndOutsideEnable = true;

    private EasyPopup(Context context) {
        this.context = context;
    }

    public static EasyPopup create(Context context) {
        return new EasyPopup(context);
    }

    public EasyPopup setContentView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** True (the default): the popup takes focus and a touch outside it or back closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    /** Inflates the content and sets the popup up; call after the setters, before showing. */
    public EasyPopup apply() {
        if (layoutId == 0) {
            throw new IllegalStateException("setContentView was not called");
        }
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow.setContentView(content);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        // A background is what lets a touch outside close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
