package com.lanvevik.appframework.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvevik.appwidget.R;
import com.lanvevik.bxbe.aspect.ArcfoxAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Modifier;

/**
 * The app's toolbar: a centred title, a back button that leaves the hosting activity, and at the
 * right end either a text button or an icon, each shown once it is set.
 */
public class BaseToolbar extends Toolbar {

    /**
     * Layout of the toolbar's content. ArcfoxAspect swaps it for the app's own toolbar layout when
     * this field is written, so it is written in init, before the inflation.
     */
    protected int layoutId;

    private static final Factory AJC_FACTORY = new Factory("BaseToolbar.java", BaseToolbar.class);
    private static final JoinPoint.StaticPart SET_LAYOUT_ID = AJC_FACTORY.makeSJP(JoinPoint.FIELD_SET,
            AJC_FACTORY.makeFieldSig(Modifier.PROTECTED, "layoutId", BaseToolbar.class, int.class), 0);

    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvRight;

    public BaseToolbar(Context context) {
        super(context);
        init();
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The write goes through ArcfoxAspect's around advice on it, as the aspect's weaving would.
        int layoutRes = R.layout.appframework_toolbar;
        ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) Factory.makeJP(SET_LAYOUT_ID, this, this, layoutRes);
        joinPoint.set$AroundClosure(new AroundClosure(new Object[]{layoutRes}) {
            @Override
            public Object run(Object[] state) {
                layoutId = (Integer) state[0];
                return null;
            }
        });
        ArcfoxAspect.aspectOf().toolbarLayoutResSet(joinPoint);
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        mTvTitle = findViewById(R.id.tv_toolbar_title);
        mTvRight = findViewById(R.id.tv_toolbar_right);
        mIvRight = findViewById(R.id.iv_toolbar_right);

        // A title set from the layout's attributes moves to the centred title view.
        CharSequence title = super.getTitle();
        super.setTitle(null);
        mTvTitle.setText(title);

        setNavigationIcon(R.drawable.topbar_icon_back);
        setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Toolbar's own constructor sets the title before init has found the title view.
        if (mTvTitle == null) {
            super.setTitle(title);
            return;
        }
        mTvTitle.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return mTvTitle == null ? super.getTitle() : mTvTitle.getText();
    }

    /**
     * Shows the text button at the right end; empty text hides it.
     */
    public BaseToolbar setRightText(String text) {
        mTvRight.setText(text);
        mTvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    public BaseToolbar setRightTextOnClickListener(OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
        return this;
    }

    /**
     * Shows the icon at the right end and runs the listener when it is tapped.
     */
    public BaseToolbar setRightIconOnClickListener(OnClickListener listener) {
        mIvRight.setOnClickListener(listener);
        mIvRight.setVisibility(VISIBLE);
        return this;
    }
}
