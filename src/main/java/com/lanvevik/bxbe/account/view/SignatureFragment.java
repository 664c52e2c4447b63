/*
 * Lets the user edit a personal signature. The shared ProfileViewModel and this fragment are
 * handed to the layout binding. clickCommit sends non-empty text to saveSignature and closes the
 * screen once the returned LiveData emits.
 */
package com.lanvevik.bxbe.account.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.bxbe.my.bean.InfoLocalData;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentSignatureBinding;

public class SignatureFragment extends BaseFragment<ProfileActivity, FragmentSignatureBinding, ProfileViewModel> {
    public static SignatureFragment newInstance() {
        return new SignatureFragment();
    }
    @Override
    protected ProfileViewModel obtainViewModel(Context context) {
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_signature;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle initBundle) {
        // Binding the fragment itself lets the layout call clickCommit.
        mFragmentBind.setViewmodel(viewModel);
        mFragmentBind.setView(this);
    }

    public void clickCommit() {
        String content = mFragmentBind.etContent.getText().toString();
        // TextUtils.isEmpty rejects only null or "", so whitespace-only text such as "  " is still
        // saved.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.pst_prompt_sign_empty);
            return;
        }
        // onChanged does not inspect infoLocalData, so any emission, even null, sends the user
        // back.
        mActivity.getmViewModel().saveSignature(content).observe(mActivity, new Observer<InfoLocalData>() {
            @Override
            public void onChanged(@Nullable InfoLocalData infoLocalData) {
                mActivity.onBackPressed();

            }
        });
    }
}
