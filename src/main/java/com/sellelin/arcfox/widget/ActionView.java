/*
 * A full-screen, partly transparent overlay that holds two menu items (picture-and-text and video)
 * and a round action button. setAnchor must run before show: it makes the three views visible and
 * moves them onto the anchor view's window position, and show then reads those positions to rotate
 * the button and move the items out from it. Touching the overlay anywhere its children do not
 * handle, or tapping the button, removes the overlay from its parent. Tapping an item notifies the
 * listener and then dismisses through the button's click handler.
 */
package com.sellelin.arcfox.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.sellelin.arcfox.R;

public class ActionView extends FrameLayout {
    private View pic;
    private View video;
    private ImageView imageAction;
    /**
     * Distance each menu item travels in show, which is 100dp converted to pixels.
     */
    final  int  dist=SizeUtils.dp2px(100);
    public ActionView(@NonNull Context context) {
        super(context);
        init(context);
    }
    /**
     * May be null. In that case tapping an item neither notifies anyone nor dismisses the overlay,
     * because the dismissal sits inside the null check.
     */
    private OnItemClickListener onItemClickListener;
    public ActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Falls back to MATCH_PARENT in both directions when no layout params have been set yet,
        // so the overlay covers its parent.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setLayoutParams(layoutParams);
        setBackgroundColor(Color.parseColor("#44000000"));
        final int size = SizeUtils.dp2px(54);
        // Both items come from the same layout and are filled in separately. They are inflated
        // with attachToRoot false, so the addView calls below are what attach them.
        pic = LayoutInflater.from(context).inflate(R.layout.hand_menu_item_layout, this, false);
        ((ImageView) pic.findViewById(R.id.image)).setImageResource(R.drawable.hand_tuwen);
        ((TextView) pic.findViewById(R.id.text)).setText(R.string.hand_pic_and_text);
        video = LayoutInflater.from(context).inflate(R.layout.hand_menu_item_layout, this, false);
        ((ImageView) video.findViewById(R.id.image)).setImageResource(R.drawable.hand_duanshipin);
        ((TextView) video.findViewById(R.id.text)).setText(R.string.hand_video);
        imageAction = new ImageView(context);
        ViewGroup.LayoutParams actionParams = new ViewGroup.LayoutParams(size, size);
        imageAction.setLayoutParams(actionParams);
        imageAction.setImageResource(R.drawable.hand_fabu);
        imageAction.setScaleType(ImageView.ScaleType.FIT_XY);
        // Added in this order, so the action button is drawn on top of the two items.
        addView(pic);
        addView(video);
        addView(imageAction);
        // All three stay hidden until setAnchor positions them.
        pic.setVisibility(GONE);
        video.setVisibility(GONE);
        imageAction.setVisibility(GONE);
        // Tapping the action button dismisses the menu
        imageAction.setOnClickListener(view ->
        {
            // Dismissal means detaching this overlay from whatever parent it was added to. Nothing
            // happens if it is already detached.
            ViewGroup parent = (ViewGroup) ActionView.this.getParent();
            if (parent != null) {
                parent.removeView(ActionView.this);
            }

        });
        pic.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onPicClick();
                // Reuses the button's click handler so that picking an item also closes the menu.
                imageAction.performClick();
            }
        });
        video.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onVideoClick();
                imageAction.performClick();

            }
        });
    }

    /**
     * For each child, the offset between the anchor's window position and the child's current
     * window position is assigned to that child's X and Y. For example, an anchor at (300, 1500)
     * and a child at (0, 0) give X=300 and Y=1500.
     */
    public <T extends View> void setAnchor(T query) {
        pic.setVisibility(VISIBLE);
        video.setVisibility(VISIBLE);
        imageAction.setVisibility(VISIBLE);
        int anchorLocation[]=new int[2];
        query.getLocationInWindow(anchorLocation);
        int[] location = new int[2];
        pic.getLocationInWindow(location);
        pic.setX(anchorLocation[0] - location[0]);
        pic.setY(anchorLocation[1] - location[1]);
        video.getLocationInWindow(location);
        video.setX(anchorLocation[0] - location[0]);
        video.setY(anchorLocation[1] - location[1]);
        imageAction.getLocationInWindow(location);
        imageAction.setX(anchorLocation[0] - location[0]);
        imageAction.setY(anchorLocation[1] - location[1]);
    }

    public void show() {
        // The button turns from 0 to 45 degrees over 400ms, with a bounce at the end.
        ObjectAnimator actionAnimator = ObjectAnimator.ofFloat(imageAction, View.ROTATION, 0, 45).setDuration(400);
        actionAnimator.setInterpolator(new BounceInterpolator());
        actionAnimator.start();

        // Move the picture item straight up
        Path picPath = new Path();
        picPath.moveTo(pic.getX(), pic.getY());
        picPath.lineTo(pic.getX(), pic.getY() - dist);
        // A single path animator drives both the X and Y translation, starting from the position
        // setAnchor left.
        ObjectAnimator picAnimator = ObjectAnimator.ofFloat(pic, TRANSLATION_X, TRANSLATION_Y, picPath).setDuration(400);
        picAnimator.setInterpolator(new BounceInterpolator());
        picAnimator.start();

        // Move the video item up and to the left at 30 degrees
        Path videoPath = new Path();
        videoPath.moveTo(video.getX(), video.getY());
        float x = (float) (video.getX() - dist * Math.cos(Math.toRadians(30)));
        float y = (float) (video.getY() - dist * Math.sin(Math.toRadians(30)));
        videoPath.lineTo(x,y);

        ObjectAnimator videoAnimator = ObjectAnimator.ofFloat(video, TRANSLATION_X, TRANSLATION_Y, videoPath).setDuration(400);
        videoAnimator.setInterpolator(new BounceInterpolator());
        videoAnimator.start();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewGroup parent = (ViewGroup) ActionView.this.getParent();
        if (parent != null) {
            parent.removeView(ActionView.this);
        }
        return true;
    }


    public interface OnItemClickListener {
        void onPicClick();

        void onVideoClick();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
