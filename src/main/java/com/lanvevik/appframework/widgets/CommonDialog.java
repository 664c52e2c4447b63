package com.lanvevik.appframework.widgets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvevik.appwidget.R;
import com.lanvevik.bxbe.aspect.ArcfoxAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Modifier;

/**
 * The app's alert dialog, set up like AlertDialog.Builder with chained setters and shown with
 * show(). Title, message, custom view and each button are only shown when set. A button click
 * calls its listener with the dialog and DialogInterface.BUTTON_POSITIVE/NEGATIVE, then closes
 * the dialog; a null listener only closes it.
 */
public class CommonDialog extends DialogFragment {

    private static final String TAG = "CommonDialog";

    /**
     * Layout of the dialog's content. ArcfoxAspect swaps base_dialog for the app's own dialog
     * layout when this field is written, so it is written in the constructor.
     */
    protected int dialogLayoutRes;

    private static final Factory AJC_FACTORY = new Factory("CommonDialog.java", CommonDialog.class);
    private static final JoinPoint.StaticPart SET_DIALOG_LAYOUT_RES = AJC_FACTORY.makeSJP(JoinPoint.FIELD_SET,
            AJC_FACTORY.makeFieldSig(Modifier.PROTECTED, "dialogLayoutRes", CommonDialog.class, int.class), 0);

    private FragmentActivity mActivity;
    private CharSequence mTitle;
    private CharSequence mMessage;
    private View mContentView;
    private CharSequence mPositiveText;
    private CharSequence mNegativeText;
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNegativeListener;
    private boolean mCanceledOnTouchOutside = true;

    public CommonDialog() {
        // The write goes through ArcfoxAspect's around advice on it, as the aspect's weaving would.
        int layoutRes = R.layout.base_dialog;
        ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) Factory.makeJP(SET_DIALOG_LAYOUT_RES, this, this, layoutRes);
        joinPoint.set$AroundClosure(new AroundClosure(new Object[]{layoutRes}) {
            @Override
            public Object run(Object[] state) {
                dialogLayoutRes = (Integer) state[0];
                return null;
            }
        });
        ArcfoxAspect.aspectOf().dialogLayoutResSet(joinPoint, layoutRes);
    }

    /**
     * @param activity the activity that show() puts the dialog on
     */
    public static CommonDialog Builder(FragmentActivity activity) {
        CommonDialog dialog = new CommonDialog();
        dialog.mActivity = activity;
        return dialog;
    }

    public CommonDialog setTitle(CharSequence title) {
        mTitle = title;
        return this;
    }

    public CommonDialog setMessage(CharSequence message) {
        mMessage = message;
        return this;
    }

    /**
     * Shows the view in the dialog's content area. The same view may be given to a dialog that is
     * shown again; it is moved out of its old parent each time.
     */
    public CommonDialog setView(View view) {
        mContentView = view;
        return this;
    }

    public CommonDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
        return this;
    }

    public CommonDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mNegativeText = text;
        mNegativeListener = listener;
        return this;
    }

    public CommonDialog setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        return this;
    }

    /**
     * Shows the dialog on the activity given to Builder.
     */
    public void show() {
        show(mActivity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(dialogLayoutRes, container, false);

        bindText((TextView) root.findViewById(R.id.tv_dialog_title), mTitle);
        bindText((TextView) root.findViewById(R.id.tv_dialog_message), mMessage);

        ViewGroup content = root.findViewById(R.id.fl_dialog_content);
        if (mContentView != null) {
            ViewGroup oldParent = (ViewGroup) mContentView.getParent();
            if (oldParent != null) {
                oldParent.removeView(mContentView);
            }
            content.addView(mContentView);
            content.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.GONE);
        }

        bindButton((TextView) root.findViewById(R.id.btn_dialog_negative), mNegativeText,
                mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
        bindButton((TextView) root.findViewById(R.id.btn_dialog_positive), mPositiveText,
                mPositiveListener, DialogInterface.BUTTON_POSITIVE);
        // The bar holding the buttons goes when neither button is set, as in a dialog that only
        // holds a custom view.
        root.findViewById(R.id.ll_dialog_buttons).setVisibility(
                mNegativeText == null && mPositiveText == null ? View.GONE : View.VISIBLE);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(mCanceledOnTouchOutside);
    }

    @Override
    public void onDestroyView() {
        // Frees the custom view, so a later show can add it again.
        if (mContentView != null && mContentView.getParent() != null) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        super.onDestroyView();
    }

    private void bindText(TextView textView, CharSequence text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void bindButton(TextView button, CharSequence text,
                            final DialogInterface.OnClickListener listener, final int which) {
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(getDialog(), which);
                }
                // The listener may have closed the dialog already.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        });
    }
}
