/*
 * Drives the search entry screen: it shows the search history and hot searches as tappable flow
 * views, and it starts a result screen from a tapped tag, the keyboard search key or the search
 * button. The view model publishes history, hot list and delete results through live data. Both
 * lists are fetched again on every resume, so history added elsewhere appears when the user comes
 * back. The right-hand button reads "search" while the input has text and "cancel" when it is
 * empty, and handleClick uses that label to decide what a tap does.
 */
package com.sellelin.arcfox.carfans.search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.bean.SearchHistoryBean;
import com.sellelin.arcfox.bean.SearchHotListBean;
import com.sellelin.arcfox.carfans.search.viewmodel.SearchViewModel;
import com.sellelin.arcfox.databinding.HandActivitySearchLayoutBinding;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.FlowView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends HDBaseActivity<SearchActivity, HandActivitySearchLayoutBinding, SearchViewModel> {


    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_search_layout;
    }

    @Override
    protected SearchViewModel initViewModel() {
        return new SearchViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding.setListener(this);
        mBinding.searchHotFlow.setOnFlowClickListener(new FlowView.OnFlowClickListener() {
            @Override
            public void onClickedView(View view, Object data, int position, int resId) {
                super.onClickedView(view, data, position, resId);
                // The cast holds because both flows are filled only from String arrays built in
                // the observers below.
                String content = (String) data;// 搜索框内容
                Navigator.startSearchListActivity(SearchActivity.this, content);
            }
        });

        mBinding.searchHistoryFlow.setOnFlowClickListener(new FlowView.OnFlowClickListener() {
            @Override
            public void onClickedView(View view, Object data, int position, int resId) {
                super.onClickedView(view, data, position, resId);
                String content = (String) data;// 搜索框内容
                Navigator.startSearchListActivity(SearchActivity.this, content);
            }
        });

        // Each emission rebuilds the whole history flow from the titles and hides the history
        // section when the list is empty.
        mViewModel.mHisLiveData.observe(this, list -> {
            List mList = new ArrayList();
            for (SearchHistoryBean bean : list) {
                mList.add(bean.getHistorytsearchtitle());
            }
            // toArray with a String[0] argument yields a real String[], which is what makes the
            // cast valid.
            String content[] = (String[]) mList.toArray(new String[0]);
            mBinding.searchHistoryFlow.setAttr(R.color.hand_color_5A5A5A, R.drawable.hand_shape_search_history_def_flow_solid)
                    .setSelectedAttr(R.color.hand_color_665A5A5A, R.drawable.hand_shape_search_history_def_flow_solid)
                    .addViewSingle(content, R.layout.hand_item_search_flow_layout, -1, 1, false)
                    .setUseSelected(true);
            if (!mList.isEmpty()) {
                mBinding.historyLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.historyLayout.setVisibility(View.GONE);
            }
        });

        mViewModel.mHotListLiveData.observe(this, bean -> {
            List mList = new ArrayList();
            // Unlike the history observer, this reads a wrapper bean and iterates its getData()
            // list.
            for (SearchHotListBean hotSearch : bean.getData()) {
                mList.add(hotSearch.getHotsearchcontext());
            }
            String content[] = (String[]) mList.toArray(new String[0]);
            mBinding.searchHotFlow.setAttr(R.color.hand_color_5A5A5A, R.drawable.hand_shape_search_history_def_flow_solid)
                    .setSelectedAttr(R.color.hand_color_665A5A5A, R.drawable.hand_shape_search_history_def_flow_solid)
                    .addViewSingle(content, R.layout.hand_item_search_flow_layout, -1, 1, false)
                    .setUseSelected(true);
            if (!mList.isEmpty()) {
                mBinding.hotText.setVisibility(View.VISIBLE);
            } else {
                mBinding.hotText.setVisibility(View.GONE);
            }
        });

        // On a successful delete the tags are cleared locally instead of being fetched again.
        mViewModel.mDelLiveData.observe(this, list -> {
            ToastUtils.showShort(getString(R.string.hand_delsuccess));
            mBinding.searchHistoryFlow.delAllView();
            mBinding.historyLayout.setVisibility(View.GONE);
        });

        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Returning false for an empty query, or for any action other than search, leaves the key
        // event to the default handling; true marks the search as consumed.
        mBinding.searchInputEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 输入完后按键盘上的搜索键
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String content = v.getText().toString().trim();// 搜索内容
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入搜索关键字");
                    return false;
                }
                // The box is cleared before navigating, so the screen is empty when the user comes
                // back.
                mBinding.searchInputEdit.setText("");
                mViewModel.submitHistory(content);
                Navigator.startSearchListActivity(SearchActivity.this, content);
                return true;
            }
            return false;
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // These requests run on every resume, not only on creation, so both lists are reloaded
        // after each return from the result screen.
        mViewModel.getHisList();
        mViewModel.getHot("");
    }

    //	    searchCancel 取消  或者搜索
//	    searchHistoryDelImg 清除历史
    public void handleClick(View view, Object o) {
        // The same button serves two roles, and its current label, set in onTextChanged, decides
        // which one applies.
        if (view.getId() == R.id.searchCancel) {
            if (TextUtils.equals(mBinding.searchCancel.getText(), getString(R.string.hand_searchs))) {// 当前是搜索
                // As on the keyboard path, this content is trimmed.
                String content = mBinding.searchInputEdit.getText().toString().trim();// 搜索内容
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入搜索关键字");
                    return;
                }
                mBinding.searchInputEdit.setText("");
                mViewModel.submitHistory(content);
                Navigator.startSearchListActivity(SearchActivity.this, content);
            } else {// 当前是取消
                finish();
            }

        }
        // This is a separate check rather than an else branch, so each view id is tested on its
        // own.
        if ((view.getId() == R.id.searchHistoryDelImg)) {
            // 清除历史记录
            if (mBinding.searchHistoryFlow.getChildCount() > 0) {
                mViewModel.delHistory();
            }

        }
    }

    /**
     * Switches the button label on any change to the input; for example, typing one character
     * shows "search" and deleting it again shows "cancel".
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            mBinding.searchCancel.setText(getString(R.string.hand_searchs));
        } else {
            mBinding.searchCancel.setText(getString(R.string.hand_cancel));
        }
    }
}
