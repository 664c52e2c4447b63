/*
 * Dialog built on BottomDialog that lets the user pick one of three map apps for navigation.
 * onViewCreated hides the button of each app whose package NavigationUtils reports as not
 * installed, then wires clicks to this class. onClick turns the pressed button into one of the
 * TYPE_ constants, passes it to the listener set through setListener, and dismisses.
 */
package com.sellelin.arcfox.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.databinding.HandDialogNavigationLayoutBinding;
import com.sellelin.arcfox.utils.NavigationUtils;

public class NavigationDialog extends BottomDialog implements View.OnClickListener {

    /**
     * These are the mode values passed to NavigationListener.navigation, one per button. Each is
     * one greater than the index of its package in packageNames.
     */
    public static final int TYPE_AMAP = 1;

    public static final int TYPE_BAIDU = 2;

    public static final int TYPE_TENCENT = 3;

    private String[] packageNames;

    private NavigationListener mListener;

    private HandDialogNavigationLayoutBinding mBinding;

    public NavigationDialog() {
        // Order matters here: onViewCreated reads index 0 for btnAmap, 1 for btnBaidu and 2 for
        // btnTencent. Reordering this array would hide the wrong buttons.
        packageNames = new String[]{
                "com.autonavi.minimap",//高德
                "com.baidu.BaiduMap",//百度
                "com.tencent.map"//腾讯
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.hand_dialog_navigation_layout, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each check is independent, so any subset of the three buttons can end up hidden,
        // including all of them.
        if (!NavigationUtils.isPackageInstalled(getActivity(), packageNames[0])) {
            mBinding.btnAmap.setVisibility(View.GONE);
        }
        if (!NavigationUtils.isPackageInstalled(getActivity(), packageNames[1])) {
            mBinding.btnBaidu.setVisibility(View.GONE);
        }
        if (!NavigationUtils.isPackageInstalled(getActivity(), packageNames[2])) {
            mBinding.btnTencent.setVisibility(View.GONE);
        }

        mBinding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_amap) {
            if (mListener != null) mListener.navigation(TYPE_AMAP);
        } else if (id == R.id.btn_baidu) {
            if (mListener != null) mListener.navigation(TYPE_BAIDU);
        } else if (id == R.id.btn_tencent) {
            if (mListener != null) mListener.navigation(TYPE_TENCENT);
        }
        // This runs for every click, so the dialog closes whether or not a listener is set.
        dismissAllowingStateLoss();
    }

    public void setListener(NavigationListener listener) {
        this.mListener = listener;
    }

    public interface NavigationListener {
        void navigation(int mode);
    }
}
