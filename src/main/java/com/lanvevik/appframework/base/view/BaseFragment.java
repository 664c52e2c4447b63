package com.lanvevik.appframework.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.widgets.BaseToolbar;
import com.lanvevik.appframework.widgets.ProgressDialog;

/**
 * Base of every fragment of the app. onCreateView inflates obtainLayout() through data binding
 * (mFragmentBind, root mRootView), takes the view model from obtainViewModel() unless one was set
 * with setViewModel, and then calls initView().
 * <p>
 * A view model of its own (not the host activity's or the parent fragment's, whose owner already
 * does this) follows this fragment's lifecycle, and its states are shown as in BaseActivity:
 * progress dialog, error toast, token expiry.
 */
public abstract class BaseFragment<T extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel>
        extends Fragment {

    private static final String PROGRESS_DIALOG_TAG = "progress_dialog";

    protected final String TAG = getClass().getSimpleName();

    protected T mActivity;
    /**
     * This fragment, for inner classes that need it as lifecycle owner.
     */
    protected final BaseFragment<T, B, VM> mFragment = this;
    protected B mFragmentBind;
    protected View mRootView;
    protected VM viewModel;

    private BaseToolbar mToolbar;
    private boolean mWatchingViewModel;
    private ProgressDialog mProgressDialog;

    protected abstract VM obtainViewModel(Context context);

    protected abstract int obtainLayout();

    protected abstract void initView(Bundle arguments, Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (T) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLog.d(TAG, "onCreateView");
        if (viewModel == null) {
            viewModel = obtainViewModel(getContext());
        }

        mFragmentBind = DataBindingUtil.inflate(inflater, obtainLayout(), container, false);
        mRootView = mFragmentBind != null ? mFragmentBind.getRoot() : inflater.inflate(obtainLayout(), container, false);

        if (viewModel != null && isOwnViewModel()) {
            getLifecycle().addObserver(viewModel);
            viewModel.dataLoading.addOnPropertyChangedCallback(mLoadingCallback);
            viewModel.error.addOnPropertyChangedCallback(mErrorCallback);
            viewModel.tokenExpired.addOnPropertyChangedCallback(mTokenCallback);
            mWatchingViewModel = true;
        }

        initSmartRefreshLayout();
        initView(getArguments(), savedInstanceState);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        if (mWatchingViewModel) {
            viewModel.dataLoading.removeOnPropertyChangedCallback(mLoadingCallback);
            viewModel.error.removeOnPropertyChangedCallback(mErrorCallback);
            viewModel.tokenExpired.removeOnPropertyChangedCallback(mTokenCallback);
            mWatchingViewModel = false;
        }
        dismissProgress();
        super.onDestroyView();
    }

    /**
     * Not the view model of the host activity or of the parent fragment.
     */
    private boolean isOwnViewModel() {
        if (mActivity != null && viewModel == mActivity.getmViewModel()) {
            return false;
        }
        Fragment parent = getParentFragment();
        return !(parent instanceof BaseFragment && viewModel == ((BaseFragment) parent).viewModel);
    }

    /**
     * Hook for the refresh-layout bases, called after the layout is inflated and before initView.
     * A plain fragment has no refresh layout, so there is nothing to set up here.
     */
    protected void initSmartRefreshLayout() {
    }

    /**
     * Called when Back is pressed while this fragment is visible; false keeps the screen.
     */
    protected boolean onBackPressed() {
        return true;
    }

    /**
     * Gives this fragment a view model before its view is made, in place of obtainViewModel().
     */
    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Sets the arguments this fragment reads with getMyArguments().
     */
    public BaseFragment setArguments(IntentArgs.Builder args) {
        setArguments(args.build().toBundle());
        return this;
    }

    /**
     * The arguments set with setArguments(Builder); empty when none.
     */
    protected IntentArgs getMyArguments() {
        return IntentArgs.from(getArguments());
    }

    protected IntentArgs.Builder buildArguments() {
        return new IntentArgs.Builder();
    }

    protected void startActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(getContext(), activityClass));
    }

    /**
     * Starts the activity with the arguments, which it reads with getIntentArgs().
     */
    protected void startActivity(Class<? extends Activity> activityClass, IntentArgs.Builder args) {
        Intent intent = new Intent(getContext(), activityClass);
        intent.putExtra(IntentArgs.KEY_BUNDLE, args.build().toBundle());
        startActivity(intent);
    }

    /**
     * The host activity's toolbar.
     */
    protected BaseToolbar getActivityToolbar() {
        return mActivity.getToolbar();
    }

    /**
     * Makes the BaseToolbar with this id in this fragment's layout its toolbar (see getmToolbar).
     */
    protected void setToolbar(int toolbarId) {
        View view = mRootView.findViewById(toolbarId);
        if (view instanceof BaseToolbar) {
            mToolbar = (BaseToolbar) view;
        } else {
            AppLog.e(TAG, "no BaseToolbar with id", toolbarId);
        }
    }

    protected BaseToolbar getmToolbar() {
        return mToolbar;
    }

    protected void onShowProgress(boolean showLoading, String loadText) {
        if (showLoading) {
            if (mProgressDialog == null && isAdded() && !getFragmentManager().isStateSaved()) {
                mProgressDialog = ProgressDialog.newInstance();
                if (!TextUtils.isEmpty(loadText)) {
                    mProgressDialog.setMessage(loadText);
                }
                mProgressDialog.show(getFragmentManager(), PROGRESS_DIALOG_TAG);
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

    /**
     * The host activity handles the end of the session.
     */
    protected void onTokenExpired(String errorCode, String errorMsg) {
        if (mActivity != null) {
            mActivity.onTokenExpired(errorCode, errorMsg);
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
            onShowProgress(viewModel.dataLoading.get(), viewModel.getLoading().get());
        }
    };

    private final Observable.OnPropertyChangedCallback mErrorCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            BaseViewModel.VMErrorMsg error = viewModel.error.get();
            if (error != null) {
                onShowErrorMsg(error.errorCode, error.errorMsg);
            }
        }
    };

    private final Observable.OnPropertyChangedCallback mTokenCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            BaseViewModel.VMErrorMsg error = viewModel.tokenExpired.get();
            if (error != null) {
                onTokenExpired(error.errorCode, error.errorMsg);
            }
        }
    };
}
