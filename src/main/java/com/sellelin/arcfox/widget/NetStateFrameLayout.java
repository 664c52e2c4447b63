package com.sellelin.arcfox.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;

/**
 * Holds a list and lays a notice over it when the list is empty or could not be loaded for want
 * of a network. The network notice wins over the empty one.
 */
public class NetStateFrameLayout extends FrameLayout {

    private boolean empty;
    private boolean noNetwork;
    private TextView stateView;

    public NetStateFrameLayout(Context context) {
        this(context, null);
    }

    public NetStateFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        updateState();
    }

    public void setNoNetwork(boolean noNetwork) {
        this.noNetwork = noNetwork;
        updateState();
    }

    private void updateState() {
        if (!noNetwork && !empty) {
            if (stateView != null) {
                stateView.setVisibility(View.GONE);
            }
            return;
        }
        TextView view = getStateView();
        view.setText(noNetwork ? R.string.network_failure : R.string.hand_state_empty);
        view.setVisibility(View.VISIBLE);
        view.bringToFront();
    }

    /**
     * The notice, made the first time it is needed and put over the list.
     */
    private TextView getStateView() {
        if (stateView == null) {
            stateView = new TextView(getContext());
            stateView.setGravity(Gravity.CENTER);
            stateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            stateView.setTextColor(Color.GRAY);
            // The notice lets touches through, so the list under it can still be pulled to
            // refresh.
            stateView.setClickable(false);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return stateView;
    }
}
