package com.lanvevik.appframework.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

/**
 * A ViewPager for use inside a pull-to-refresh or other scrolling parent: once a drag turns
 * horizontal it obstructs the parents from taking the gesture over, so a sideways swipe between
 * pages is not read as a pull by the enclosing refresh layout.
 */
public class ObstructViewPage extends ViewPager {

    private float mDownX;
    private float mDownY;

    public ObstructViewPage(Context context) {
        super(context);
    }

    public ObstructViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A mostly horizontal drag belongs to the pager; a vertical one is left to
                    // the parents.
                    float dx = Math.abs(ev.getX() - mDownX);
                    float dy = Math.abs(ev.getY() - mDownY);
                    if (dx > dy) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
