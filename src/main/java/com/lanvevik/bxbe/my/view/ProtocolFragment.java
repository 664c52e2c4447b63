/*
 * Shows the user-agreement page inside MyContentActivity, with the toolbar titled for the
 * agreement.
 */
package com.lanvevik.bxbe.my.view;

import android.content.Context;
import android.os.Bundle;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.FragmentProtocolBinding;
import com.lanvevik.bxbe.my.viewmodel.MyContentViewModel;

public class ProtocolFragment extends BaseFragment<MyContentActivity, FragmentProtocolBinding, MyContentViewModel> {

    public static ProtocolFragment newInstance() {
        return new ProtocolFragment();
    }


    @Override
    protected int obtainLayout() {
        return R.layout.fragment_protocol;
    }

    @Override
    protected MyContentViewModel obtainViewModel(Context ctx) {
        // Borrows the host activity's view model instead of creating one, so this fragment has to
        // be attached to a MyContentActivity.
        return mActivity.getmViewModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        getActivityToolbar().setTitle("用户协议与条款");
    }
}
