package com.lanvevik.appframework.base.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.widgets.BaseToolbar;
import com.lanvevik.appframework.widgets.ProgressDialog;
import com.lanvevik.bxbe.aspect.ArcfoxAspect;

import java.util.List;

/**
 * Base of every activity. onCreate shows the layout of setContentLayoutId() through data binding
 * (mBinding), creates the view model with initViewModel() (mViewModel, may be null), ties it to
 * this activity's lifecycle, and then calls init().
 * <p>
 * While the activity lives it shows the view model's states: a progress dialog while dataLoading
 * is set, a toast for each error, and onTokenExpired when the session ends.
 * <p>
 * The layout sits under a BaseToolbar that stays hidden until getToolbar() is first asked for it
 * while the screen holds no toolbar of its own; a screen whose layout has its own toolbar names it
 * with setToolbar(id) instead.
 */
public abstract class BaseActivity<A extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity {

    private static final String PROGRESS_DIALOG_TAG = "progress_dialog";

    protected final String TAG = getClass().getSimpleName();

    protected A mActivity;
    protected B mBinding;
    protected VM mViewModel;

    private BaseToolbar mToolbar;
    private BaseToolbar mDefaultToolbar;
    private FrameLayout mContent;
    private ProgressDialog mProgressDialog;

    protected abstract int setContentLayoutId();

    protected abstract VM initViewModel();

    protected abstract void init(Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = (A) this;
        super.onCreate(savedInstanceState);
        AppLog.d(TAG, "onCreate");
        setStatusBarColor(this);

        FrameLayout content = createFrame();
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), setContentLayoutId(), content, false);
        if (mBinding != null) {
            content.addView(mBinding.getRoot());
        } else {
            // A layout without data binding still shows; the screen then has no mBinding.
            getLayoutInflater().inflate(setContentLayoutId(), content, true);
        }

        mViewModel = initViewModel();
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
            mViewModel.dataLoading.addOnPropertyChangedCallback(mLoadingCallback);
            mViewModel.error.addOnPropertyChangedCallback(mErrorCallback);
            mViewModel.tokenExpired.addOnPropertyChangedCallback(mTokenCallback);
        }

        init(savedInstanceState);
    }

    /**
     * Makes the content: the hidden default toolbar above a frame for the screen's layout.
     */
    private FrameLayout createFrame() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        mDefaultToolbar = new BaseToolbar(this);
        mDefaultToolbar.setVisibility(View.GONE);
        TypedValue actionBarSize = new TypedValue();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, actionBarSize, true)) {
            height = TypedValue.complexToDimensionPixelSize(actionBarSize.data, getResources().getDisplayMetrics());
        }
        root.addView(mDefaultToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        FrameLayout content = new FrameLayout(this);
        mContent = content;
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        return content;
    }

    @Override
    protected void onDestroy() {
        if (mViewModel != null) {
            mViewModel.dataLoading.removeOnPropertyChangedCallback(mLoadingCallback);
            mViewModel.error.removeOnPropertyChangedCallback(mErrorCallback);
            mViewModel.tokenExpired.removeOnPropertyChangedCallback(mTokenCallback);
        }
        dismissProgress();
        super.onDestroy();
    }

    /**
     * The new intent replaces the old one, so getIntentArgs() then reads its arguments.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Asks the visible BaseFragments, the last added first, whether to go back; one answering
     * false keeps the screen as it is.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment && fragment.isVisible()
                    && !((BaseFragment) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public VM getmViewModel() {
        return mViewModel;
    }

    /**
     * The toolbar named with setToolbar, else the default toolbar, which is shown from now on
     * unless the screen shows a toolbar of its own.
     */
    public BaseToolbar getToolbar() {
        if (mToolbar == null) {
            mToolbar = mDefaultToolbar;
            mToolbar.setVisibility(holdsToolbar(mContent) ? View.GONE : View.VISIBLE);
        }
        return mToolbar;
    }

    private static boolean holdsToolbar(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof BaseToolbar || child instanceof ViewGroup && holdsToolbar((ViewGroup) child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Makes the BaseToolbar with this id in the screen's layout the screen's toolbar.
     */
    protected void setToolbar(int toolbarId) {
        View view = findViewById(toolbarId);
        if (view instanceof BaseToolbar) {
            mToolbar = (BaseToolbar) view;
        } else {
            AppLog.e(TAG, "no BaseToolbar with id", toolbarId);
        }
    }

    /**
     * The arguments this activity was started with (see startActivity); empty when none.
     */
    public IntentArgs getIntentArgs() {
        Intent intent = getIntent();
        return IntentArgs.from(intent == null ? null : intent.getBundleExtra(IntentArgs.KEY_BUNDLE));
    }

    public IntentArgs.Builder buildArgs() {
        return new IntentArgs.Builder();
    }

    protected IntentArgs.Builder buildArguments() {
        return new IntentArgs.Builder();
    }

    /**
     * Starts the activity with the arguments, which it reads with getIntentArgs().
     */
    public void startActivity(Class<? extends Activity> activityClass, IntentArgs.Builder args) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra(IntentArgs.KEY_BUNDLE, args.build().toBundle());
        startActivity(intent);
    }

    /**
     * The session ended: ArcfoxAspect signs the user out when the token could not be renewed and
     * opens the login.
     */
    public void onTokenExpired(String errorCode, String errorMsg) {
        ArcfoxAspect.aspectOf().onTokenExpired(this, errorCode, errorMsg);
    }

    /**
     * Colours the status bar; ArcfoxAspect applies the app's theme colour.
     */
    protected void setStatusBarColor(Activity activity) {
        ArcfoxAspect.aspectOf().setStatusBarColor(activity);
    }

    protected void onShowProgress(boolean showLoading, String loadText) {
        if (showLoading) {
            if (mProgressDialog == null && !isFinishing() && !getSupportFragmentManager().isStateSaved()) {
                mProgressDialog = ProgressDialog.newInstance();
                if (!TextUtils.isEmpty(loadText)) {
                    mProgressDialog.setMessage(loadText);
                }
                mProgressDialog.show(getSupportFragmentManager(), PROGRESS_DIALOG_TAG);
            }
        } else {
            dismissProgress();
        }
    }

    protected void onShowErrorMsg(String errorCode, String errorMsg) {
        AppLog.d(TAG, "onShowErrorMsg", errorCode, errorMsg);
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
    }

    private void dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismissAllowingStateLoss();
            mProgressDialog = null;
        }
    }

    private final Observable.OnPropertyChangedCallback mLoadingCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            onShowProgress(mViewModel.dataLoading.get(), mViewModel.getLoading().get());
        }
    };

    private final Observable.OnPropertyChangedCallback mErrorCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            BaseViewModel.VMErrorMsg error = mViewModel.error.get();
            if (error != null) {
                onShowErrorMsg(error.errorCode, error.errorMsg);
            }
        }
    };

    private final Observable.OnPropertyChangedCallback mTokenCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            BaseViewModel.VMErrorMsg error = mViewModel.tokenExpired.get();
            if (error != null) {
                onTokenExpired(error.errorCode, error.errorMsg);
            }
        }
    };
}
