// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout): a layout that
// holds one content view, shows a header on pull-down and a footer on pull-up, fires the refresh /
// load-more listeners when pulled far enough (or on autoRefresh) and keeps the state until
// finishRefresh / finishLoadMore. Reads no custom XML attributes.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Share of the finger's travel that the content follows. */
    private static final float DRAG_RATE = 0.5f;

    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private RefreshState mState = RefreshState.None;

    private final int mTouchSlop;
    private final int mDefaultTrigger;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int mDragDirection;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.onStateChanged(mState);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.onStateChanged(mState);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * Only stores the listener. SmartRefreshLayout also turns load-more on when a listener is set
     * and setEnableLoadMore was never called; here load-more stays off until
     * setEnableLoadMore(true) is called.
     */
    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    @Override
    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    @Override
    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    /** Runs once the layout is attached (at once if it already is). */
    @Override
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mEnableRefresh && mState == RefreshState.None) {
                    startRefresh();
                }
            }
        });
    }

    /**
     * Snaps the header and content back at once, with no delay or animation. SmartRefreshLayout
     * instead animates them back. finishLoadMore below does the same for the footer.
     */
    @Override
    public void finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            reset();
        }
    }

    @Override
    public void finishLoadMore() {
        if (mState == RefreshState.Loading) {
            reset();
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        showPulled(1, triggerDistance(mHeader));
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        showPulled(-1, triggerDistance(mFooter));
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void reset() {
        setState(RefreshState.None);
        showPulled(0, 0);
    }

    private void setState(RefreshState state) {
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(state);
        }
    }

    /** The child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    private int triggerDistance(View spinner) {
        return spinner != null && spinner.getHeight() > 0 ? spinner.getHeight() : mDefaultTrigger;
    }

    /**
     * Moves the content by distance pixels (down for direction 1, up for -1, back for 0) and
     * brings the header or footer into view by the same amount.
     */
    private void showPulled(int direction, float distance) {
        View content = content();
        if (content != null) {
            content.setTranslationY(direction * distance);
        }
        if (mHeader != null) {
            mHeader.setVisibility(direction > 0 ? VISIBLE : GONE);
            if (direction > 0) {
                mHeader.setTranslationY(distance - triggerDistance(mHeader));
            }
        }
        if (mFooter != null) {
            mFooter.setVisibility(direction < 0 ? VISIBLE : GONE);
            if (direction < 0) {
                int height = triggerDistance(mFooter);
                if (mFooter.getSpinnerStyle() == SpinnerStyle.Scale) {
                    mFooter.setTranslationY(0);
                    mFooter.setPivotY(height);
                    mFooter.setScaleY(Math.min(1f, distance / height));
                } else {
                    mFooter.setScaleY(1f);
                    mFooter.setTranslationY(Math.max(0f, height - distance));
                }
            }
        }
    }

    /** Starts a drag when the finger has moved past the slop in a direction that is free. */
    private boolean tryStartDrag(float y) {
        View content = content();
        if (mState != RefreshState.None || content == null) {
            return false;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)) {
            mDragDirection = 1;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !content.canScrollVertically(1)) {
            mDragDirection = -1;
        } else {
            return false;
        }
        mDownY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragDirection != 0 || tryStartDrag(ev.getY());
            default:
                return mDragDirection != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return mState == RefreshState.None && (mEnableRefresh || mEnableLoadMore);
            case MotionEvent.ACTION_MOVE: {
                if (mDragDirection == 0 && !tryStartDrag(ev.getY())) {
                    return true;
                }
                float pulled = Math.max(0f, mDragDirection * (ev.getY() - mDownY) * DRAG_RATE);
                boolean down = mDragDirection > 0;
                boolean farEnough = pulled >= triggerDistance(down ? mHeader : mFooter);
                setState(down ? (farEnough ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh)
                        : (farEnough ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad));
                showPulled(mDragDirection, pulled);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int direction = mDragDirection;
                mDragDirection = 0;
                if (direction == 0) {
                    return false;
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    // A release that is short of the trigger distance, or a cancel, makes the
                    // content jump straight back here. SmartRefreshLayout animates this rebound.
                    reset();
                }
                return true;
            }
            default:
                return mDragDirection != 0;
        }
    }
}
