/*
 * Base dialog fragment that inflates a data-binding layout, gets a view model from the subclass,
 * and routes that view model's loading, error and token-expired observables to overridable hooks.
 * onCreateView obtains the view model, using the context kept from onAttach, and falls back to a
 * plain BaseViewModel when the subclass gives none. It then inflates the layout, clears the dialog
 * title and background, registers three property callbacks, and finally calls initView.
 * onDestroyView removes the same three callbacks.
 */
package com.lanvevik.appframework.base.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.bxbe.aspect.ArcfoxAspect;

public abstract class BaseDialogFragment<F extends BaseFragment, B extends ViewDataBinding, VM extends BaseViewModel>
        extends DialogFragment {

    /**
     * Uses the runtime class name, so log lines name the concrete subclass rather than this base
     * class.
     */
    protected String TAG = getClass().getSimpleName();
    protected B mFragmentBind;
    protected View mRootView;
    protected VM viewModel;
    /**
     * Set in onAttach, which runs before onCreateView, so obtainViewModel receives the attached
     * context.
     */
    private Context context;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppLog.d(TAG, "onAttach");
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Frameless style over the Holo Light theme, so only the inflated layout is drawn.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public void onDestroyView() {
        // Removes the three callbacks added in onCreateView, so the view model keeps no reference
        // to this dialog's hooks once its view is gone.
        viewModel.dataLoading.removeOnPropertyChangedCallback(mLoadingCallback);
        viewModel.error.removeOnPropertyChangedCallback(mErrorCallback);
        viewModel.tokenExpired.removeOnPropertyChangedCallback(mTokenCallback);

        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        viewModel = obtainViewModel(context);

        AppLog.d(TAG, "onCreateView", getParentFragment());
        // Inflated with attachToParent false, because the dialog attaches the root that
        // onCreateView returns.
        mFragmentBind = DataBindingUtil.inflate(inflater, obtainLayout(), container, false);
        mRootView = mFragmentBind.getRoot();

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Colour 0x00000000 has alpha zero, making the window background fully transparent so the
        // layout's own shape shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        // TODO: viewModel不应为空
        if (viewModel == null) {
            // Fallback so the callback registrations below always have a view model to attach to.
            viewModel = (VM) new BaseViewModel(getContext());
        }

        // Registered before initView, so loading or error changes triggered during initView
        // already reach the hooks.
        viewModel.dataLoading.addOnPropertyChangedCallback(mLoadingCallback);
        viewModel.error.addOnPropertyChangedCallback(mErrorCallback);
        viewModel.tokenExpired.addOnPropertyChangedCallback(mTokenCallback);

        initView(getArguments(), savedInstanceState);

        return mRootView;
    }

    protected abstract int obtainLayout();

    protected abstract VM obtainViewModel(Context context);

    protected abstract void initView(Bundle arguments, Bundle savedInstanceState);

    private Observable.OnPropertyChangedCallback mLoadingCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Each change to the loading flag passes the current flag together with the
                    // view model's current loading text.
                    onShowProgress(viewModel.dataLoading.get(), viewModel.getLoading().get());
                }
            };

    private Observable.OnPropertyChangedCallback mErrorCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Reads the latest error value and hands its code and message to the hook.
                    BaseViewModel.VMErrorMsg error = viewModel.error.get();
                    onShowErrorMsg(error.errorCode, error.errorMsg);
                }
            };

    private Observable.OnPropertyChangedCallback mTokenCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    BaseViewModel.VMErrorMsg error = viewModel.tokenExpired.get();
                    onTokenExpired(error.errorCode, error.errorMsg);
                }
            };


    /**
     * The default only logs; subclasses override this to show or hide progress UI.
     */
    protected void onShowProgress(boolean showLoading, String loadText) {
        AppLog.d(TAG, "showLoading=", showLoading, loadText);
    }


    protected void onShowErrorMsg(String errorCode, String errorMsg) {
        AppLog.d(TAG, "onShowErrorMsg", errorCode, errorMsg);
    }

    /**
     * By default this passes the dialog, code and message to the ArcfoxAspect instance; subclasses
     * may override it.
     */
    public void onTokenExpired(String errorCode, String errorMsg) {
        ArcfoxAspect.aspectOf().onDialogTokenExpired(this, errorCode, errorMsg);
    }

}
