/*
 * A dialog showing the fragment_search_car layout. Its only wired behaviour is the cancel text,
 * which dismisses it.
 */
package com.lanvevik.bxbe.main.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanvevik.appframework.base.view.BaseDialogFragment;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.FragmentSearchCarBinding;
import com.lanvevik.bxbe.main.viewmodel.HomeViewModel;

public class SearchCarDialogFragment extends BaseDialogFragment<HomeFragment, FragmentSearchCarBinding, HomeViewModel> {
    public SearchCarDialogFragment() {
        super();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_search_car;
    }

    @Override
    protected HomeViewModel obtainViewModel(Context context) {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extraBundle) {
        // Cancel only closes the dialog and passes no result back.
        mFragmentBind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
