// Stand-in for com.xujiaji.happybubble.BubbleDialog (HappyBubble): a dialog that shows a BubbleLayout
// next to the clicked view, below it when there is room and above it otherwise, with the bubble's
// pointer on the view.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Puts the bubble only below or above the clicked view, with the pointer on its top or bottom
 * edge; the library's dialog can also place it to the left or right of the view.
 */
public class BubbleDialog extends Dialog {

    private View clickedView;
    private BubbleLayout bubbleLayout;
    private int offsetYDp;
    private boolean calBar;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    /** The view the bubble points at. */
    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout layout) {
        bubbleLayout = layout;
        return this;
    }

    /** Moves the bubble down by this many dp (up when negative) from its place by the view. */
    public BubbleDialog setOffsetY(int offsetYDp) {
        this.offsetYDp = offsetYDp;
        return this;
    }

    /** True when the window's top starts below the status bar, so its height is taken off. */
    public BubbleDialog calBar(boolean calBar) {
        this.calBar = calBar;
        return this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) {
            throw new IllegalStateException("setBubbleLayout was not called");
        }
        if (bubbleLayout.getParent() == null) {
            setContentView(bubbleLayout);
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (clickedView != null) {
                place(window);
            }
        }
        super.show();
    }

    private void place(Window window) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        bubbleLayout.setLook(BubbleLayout.Look.TOP);
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        int bubbleWidth = bubbleLayout.getMeasuredWidth();
        int bubbleHeight = bubbleLayout.getMeasuredHeight();
        int anchorBottom = location[1] + clickedView.getHeight();
        boolean below = metrics.heightPixels - anchorBottom >= bubbleHeight;
        bubbleLayout.setLook(below ? BubbleLayout.Look.TOP : BubbleLayout.Look.BOTTOM);

        int anchorCenterX = location[0] + clickedView.getWidth() / 2;
        int x = Math.max(0, Math.min(metrics.widthPixels - bubbleWidth, anchorCenterX - bubbleWidth / 2));
        int y = below ? anchorBottom : location[1] - bubbleHeight;
        y += (int) (offsetYDp * metrics.density + 0.5f);
        if (calBar) {
            y -= statusBarHeight();
        }
        bubbleLayout.setLookPosition(anchorCenterX - x);

        window.setGravity(Gravity.TOP | Gravity.START);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = x;
        lp.y = Math.max(0, y);
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private int statusBarHeight() {
        int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : getContext().getResources().getDimensionPixelSize(id);
    }
}
