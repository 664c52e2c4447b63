/*
 * Arranges children left to right and wraps them onto new lines, sizing itself to the lines it
 * forms; onMeasure and onLayout use the same wrap rule, so the positions match the measured
 * height. addViewSingle builds one item per string and resets the selection, and each item's click
 * goes to the OnFlowClickListener. The listener's default implementation calls back into
 * onItemClicked, which updates selectedPositions and restyles the items through applyAttrs.
 * Selection therefore changes only while a listener that keeps that default is set. Children need
 * MarginLayoutParams, which the layout-param overrides supply.
 */
package com.sellelin.arcfox.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：子 View 从左到右排列，一行放不下时换行。
 * <p>
 * addViewSingle 为每段文字填充一个条目布局（根布局是 TextView 或含有 TextView），替换原有条目。
 * 点击条目时回调 OnFlowClickListener，data 为该条目的文字，resId 为条目布局。
 * setUseSelected(true) 后点击会选中条目，选中的条目使用 setSelectedAttr 的文字颜色和背景，
 * 其余条目使用 setAttr 的。
 */
public class FlowView extends ViewGroup {

    /**
     * Without a listener, clicks neither reach the caller nor change the selection.
     */
    private OnFlowClickListener onFlowClickListener;

    /**
     * A resource id of 0 in any of these four fields means the item's own colour or background is
     * left as it is.
     */
    private int textColorRes;
    private int backgroundRes;
    private int selectedTextColorRes;
    private int selectedBackgroundRes;

    private boolean useSelected;
    /**
     * 同时最多可选中的条目数，至少为 1
     */
    private int maxSelected = 1;
    /**
     * 再次点击已选中的条目时是否取消选中
     */
    private boolean cancelable;
    /**
     * 按选中先后排列的条目位置
     */
    private final List<Integer> selectedPositions = new ArrayList<>();

    public FlowView(Context context) {
        super(context);
    }

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFlowClickListener(OnFlowClickListener listener) {
        this.onFlowClickListener = listener;
    }

    /**
     * 未选中条目的文字颜色和背景，0 表示保留条目布局自己的
     */
    public FlowView setAttr(@ColorRes int textColor, @DrawableRes int background) {
        this.textColorRes = textColor;
        this.backgroundRes = background;
        applyAttrs();
        return this;
    }

    /**
     * 选中条目的文字颜色和背景，0 表示保留条目布局自己的
     */
    public FlowView setSelectedAttr(@ColorRes int textColor, @DrawableRes int background) {
        this.selectedTextColorRes = textColor;
        this.selectedBackgroundRes = background;
        applyAttrs();
        return this;
    }

    public FlowView setUseSelected(boolean useSelected) {
        this.useSelected = useSelected;
        if (!useSelected) {
            selectedPositions.clear();
        }
        applyAttrs();
        return this;
    }

    /**
     * 用 contents 替换全部条目，每段文字一个条目。
     *
     * @param contents         条目文字
     * @param layoutId         条目布局
     * @param selectedPosition 初始选中的位置，-1 表示不选中
     * @param maxSelected      同时最多选中的条目数
     * @param cancelable       再次点击已选中的条目是否取消选中
     */
    public FlowView addViewSingle(String[] contents, @LayoutRes final int layoutId, int selectedPosition,
                                  int maxSelected, boolean cancelable) {
        // The old items and the old selection are removed before the new ones are built.
        removeAllViews();
        selectedPositions.clear();
        this.maxSelected = Math.max(1, maxSelected);
        this.cancelable = cancelable;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < contents.length; i++) {
            final String content = contents[i];
            final int position = i;
            // Inflating with this view as root but not attached gives the item MarginLayoutParams
            // from its XML, which onMeasure and onLayout cast to.
            View item = inflater.inflate(layoutId, this, false);
            TextView textView = findTextView(item);
            if (textView != null) {
                textView.setText(content);
            }
            // The click hands over the item's text, its position and the layout id; any selection
            // change depends on the listener.
            item.setOnClickListener(v -> {
                if (onFlowClickListener != null) {
                    onFlowClickListener.onClickedView(v, content, position, layoutId);
                }
            });
            addView(item);
        }
        // An initial position outside 0 to contents.length - 1 (for example -1) selects nothing.
        if (selectedPosition >= 0 && selectedPosition < contents.length) {
            selectedPositions.add(selectedPosition);
        }
        applyAttrs();
        return this;
    }

    public void delAllView() {
        selectedPositions.clear();
        removeAllViews();
    }

    /**
     * 点击 position 处的条目后的选中处理：未开启选中时不变；已选中的条目在 cancelable 时取消选中；
     * 否则选中它，超过 maxSelected 时最早选中的条目被取消。
     */
    void onItemClicked(int position) {
        if (!useSelected || position < 0 || position >= getChildCount()) {
            return;
        }
        // Boxed so that remove(key) removes this value rather than the entry at that index.
        Integer key = position;
        if (selectedPositions.contains(key)) {
            if (cancelable) {
                selectedPositions.remove(key);
            }
        } else {
            selectedPositions.add(key);
            // Example: with maxSelected 2 and [0, 3] selected, clicking 5 gives [0, 3, 5], and the
            // oldest entry is dropped to leave [3, 5].
            while (selectedPositions.size() > maxSelected) {
                selectedPositions.remove(0);
            }
        }
        applyAttrs();
    }

    private void applyAttrs() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Positions count over all children, matching the positions handed out in
            // addViewSingle.
            boolean selected = useSelected && selectedPositions.contains(i);
            child.setSelected(selected);
            int color = selected ? selectedTextColorRes : textColorRes;
            int background = selected ? selectedBackgroundRes : backgroundRes;
            TextView textView = findTextView(child);
            // A colour or background of 0 leaves that property as it was.
            if (textView != null && color != 0) {
                textView.setTextColor(getResources().getColor(color));
            }
            if (background != 0) {
                child.setBackgroundResource(background);
            }
        }
    }

    /**
     * Depth-first search; returns the first TextView found, or null.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width gives unlimited room, so everything stays on one line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against this view's own width spec, with its margins taken
            // off.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Requiring lineWidth > 0 puts an item wider than the room on a line of its own, with
            // no empty line before it; for example, with 300 px of room, items of 120, 120 and 100
            // make lines of 240 and 100.
            if (lineWidth > 0 && lineWidth + childWidth > available) {
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line is counted after the loop, since no later item closes it.
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        totalHeight += lineHeight;

        // An exact width is used as given; otherwise the widest line plus padding is bounded by
        // the spec.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : resolveSize(maxLineWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The inner right edge, the same limit that available uses in onMeasure.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, so items land on the lines that were measured.
            if (x > getPaddingLeft() && x + childWidth > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            // Each child is placed inside its margins at its measured size.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Only MarginLayoutParams pass, so any other params are converted by generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    /**
     * 条目点击回调。默认实现把点击交给条目所在的 FlowView 做选中处理，子类覆盖时调用 super 以保留选中效果。
     */
    public static class OnFlowClickListener {
        /**
         * Selects through the FlowView the clicked item sits in; a view whose parent is not a
         * FlowView is ignored.
         */
        public void onClickedView(View view, Object data, int position, int resId) {
            ViewParent parent = view.getParent();
            if (parent instanceof FlowView) {
                ((FlowView) parent).onItemClicked(position);
            }
        }
    }
}
