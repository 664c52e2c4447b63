/*
 * Lets the user pick or create a tag. Text input drives LabelListViewModel.search, the create
 * button calls createLable, and the screen finishes with the chosen tag once selectedLable holds a
 * non-empty value.
 */
package com.sellelin.arcfox.carfans.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.publish.viewmodel.LabelListViewModel;
import com.sellelin.arcfox.databinding.HandActivityPublishLableListLayoutBinding;

/**
 * 选择标签：列出热门或匹配输入的标签，也可以用输入的文字新建。选中的标签以 PublishActivity.LABLE
 * 返回。
 */
public class LabelListActivity extends HDBaseActivity<LabelListActivity, HandActivityPublishLableListLayoutBinding, LabelListViewModel> implements View.OnClickListener {

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_publish_lable_list_layout;
    }

    @Override
    protected LabelListViewModel initViewModel() {
        return new LabelListViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding.setHandler(this);
        mBinding.setViewModel(mViewModel);
        mBinding.lableList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.searchCancel.setOnClickListener(this);
        mBinding.tvCreateLable.setOnClickListener(this);
        // Starts hidden because the input starts empty; onTextChanged shows it once trimmed text
        // exists.
        mBinding.tvCreateLable.setVisibility(View.GONE);
        mViewModel.selectedLable.observe(this, lable -> {
            // An empty or null value does not close the screen.
            if (TextUtils.isEmpty(lable)) return;
            setResult(RESULT_OK, new Intent().putExtra(PublishActivity.LABLE, lable));
            finish();
        });
        // An empty query fills the list before any typing.
        mViewModel.search("");
    }

    /**
     * 输入变化时重新搜索；有输入时才可以新建标签
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input is trimmed, so text made only of spaces counts as empty: the create button hides
        // and the search runs with an empty query.
        String text = s == null ? "" : s.toString().trim();
        mBinding.tvCreateLable.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        mViewModel.search(text);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.searchCancel) {
            finish();
        } else if (v == mBinding.tvCreateLable) {
            mViewModel.createLable();
        }
    }
}
