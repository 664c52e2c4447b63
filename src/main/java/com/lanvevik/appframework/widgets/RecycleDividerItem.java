/*
 * Spaces and draws dividers for a RecyclerView with a linear layout. getItemOffsets reserves a gap
 * after each item, and onDraw paints the drawable into that gap, so both must use the same
 * thickness: the intrinsic height for a vertical list, the intrinsic width for a horizontal one.
 * isLastItem decides which views get no gap and no drawing.
 */
package com.lanvevik.appframework.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws a drawable between the items of a linear RecyclerView: below each item of a vertical list,
 * right of each item of a horizontal one. The drawable's intrinsic height (vertical) or width
 * (horizontal) is the divider's thickness. Nothing is drawn after the last item.
 */
public class RecycleDividerItem extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final Drawable mDivider;

    /**
     * @param orientation LinearLayout.VERTICAL or LinearLayout.HORIZONTAL, as the list's layout
     * @param drawableId  the divider drawable
     */
    public RecycleDividerItem(Context context, int orientation, int drawableId) {
        // Only these two values are accepted, so later code can treat anything not VERTICAL as
        // HORIZONTAL.
        if (orientation != LinearLayout.VERTICAL && orientation != LinearLayout.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adds no gap after the last item, so with 5 items the view at position 4 sits flush with
        // the end of the list.
        if (isLastItem(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayout.VERTICAL) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the list's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLastItem(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds the bottom margin and the current translation so the divider follows an item
            // while it animates. For example, bottom 200, margin 4 and translation 0 give top 204;
            // with an intrinsic height of 2 the divider fills 204 to 206.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLastItem(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same placement as in the vertical case, along x: right edge plus right margin plus
            // translationX.
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            mDivider.setBounds(left, top, left + mDivider.getIntrinsicWidth(), bottom);
            mDivider.draw(c);
        }
    }

    private boolean isLastItem(View view, RecyclerView parent, RecyclerView.State state) {
        // Views with no adapter position are skipped as well, and the item count comes from the
        // layout state, not the adapter.
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }
}
