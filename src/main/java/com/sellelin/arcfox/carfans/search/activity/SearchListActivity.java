/*
 * Shows the results for a search term in four tabbed fragments (all, users, news, actions) in a
 * view pager, and lets the user search again from the same screen. The term arrives as the
 * "search_content" intent extra, both at creation and in onNewIntent. A new search is saved to
 * history and starts this activity again with the new term. When a new intent reaches this
 * instance, the adapter passes the term to all four fragments.
 */
package com.sellelin.arcfox.carfans.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.search.fragment.ResultActionFragment;
import com.sellelin.arcfox.carfans.search.fragment.ResultAllFragment;
import com.sellelin.arcfox.carfans.search.fragment.ResultNewsFragment;
import com.sellelin.arcfox.carfans.search.fragment.ResultUserFragment;
import com.sellelin.arcfox.carfans.search.viewmodel.SearchListViewModel;
import com.sellelin.arcfox.databinding.HandActivitySearchListLayoutBinding;
import com.sellelin.arcfox.utils.Navigator;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends HDBaseActivity<SearchListActivity, HandActivitySearchListLayoutBinding, SearchListViewModel> implements View.OnClickListener {
    /**
     * Holds the current search term; it must be set before the adapter is built, because the
     * adapter's fragments are created from it.
     */
    private String mContent = "";
    private SearchResultViewAdapter mAadapter;
    private InputMethodManager methodManager;

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_search_list_layout;
    }

    @Override
    protected SearchListViewModel initViewModel() {
        return new SearchListViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        methodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mBinding.setListener(this);
        // Read before the adapter is constructed, so each fragment is created with the term from
        // the intent.
        mContent = getIntent().getStringExtra("search_content");
        mBinding.searchListEdit.setText(mContent);
        mBinding.searchListTabLayout.setupWithViewPager(mBinding.searchResultViewPager);
        mBinding.searchListTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // 初始化结果
        mAadapter = new SearchResultViewAdapter();
        mBinding.searchResultViewPager.setAdapter(mAadapter);
        // A search from the keyboard saves the term and starts this activity again rather than
        // refreshing the fragments directly; returning false for an empty term keeps the default
        // key handling.
        mBinding.searchListEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                methodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String content = v.getText().toString().trim();// 搜索内容
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入搜索关键字");
                    return false;
                }
                mViewModel.submitHistory(content);
                Navigator.startSearchListActivity(this, content);
                return true;
            }
            return false;
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mContent = intent.getStringExtra("search_content");
        // Only the fragments are refreshed; the text in the edit box is not changed here.
        mAadapter.refresh(mContent);
    }

    @Override
    public void onClick(View v) {
        // The view ids are checked in separate ifs, so each check runs on every click.
        if (v.getId() == R.id.back) {
            finish();
        }
        if (v.getId() == R.id.searchText) {
            String content = mBinding.searchListEdit.getText().toString().trim();// 搜索内容
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入搜索关键字");
                return;
            }
            // Here the keyboard is hidden only after the term passes the empty check, whereas the
            // keyboard path hides it first.
            methodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            mViewModel.submitHistory(content);
            Navigator.startSearchListActivity(this, content);
        }

        if (v.getId() == R.id.editClearImg) {
            mBinding.searchListEdit.setText("");
        }
    }

    /**
     * A contract for receiving a new search term; the fragments here are refreshed by calling
     * onRefresh on them directly.
     */
    public interface RefreshContent {
        void onRefresh(String content);
    }

    /**
     * Inner class, so it can use mContent and getResources from the activity; it must therefore be
     * built after init has read the intent.
     */
    public class SearchResultViewAdapter extends FragmentPagerAdapter {
        /**
         * The four titles fix both the tab labels and getCount, so positions 0 to 3 are the only
         * ones the pager asks for.
         */
        private List<String> titles = new ArrayList<String>() {
            {
                add(getResources().getString(R.string.hand_all_str));
                add(getResources().getString(R.string.hand_user_str));
                add(getResources().getString(R.string.hand_zixun_str));
                add(getResources().getString(R.string.hand_active_str));
            }
        };
        /**
         * The four fragments are created once per adapter and handed out by position. instantiateItem
         * replaces them with the instances the pager actually shows, including ones restored by the
         * fragment manager, so refresh reaches those.
         */
        ResultAllFragment resultAllFragment = ResultAllFragment.newInstance(mContent);
        ResultUserFragment resultUserFragment = ResultUserFragment.newInstance(mContent);
        ResultNewsFragment resultNewsFragment = ResultNewsFragment.newInstance(mContent);
        ResultActionFragment resultActionFragment = ResultActionFragment.newInstance(mContent);


        public SearchResultViewAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class may return an existing fragment from the fragment manager rather than
            // calling getItem, and storing it here keeps refresh aimed at what is on screen.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                resultAllFragment = (ResultAllFragment) item;
            } else if (1 == position) {
                resultUserFragment = (ResultUserFragment) item;
            } else if (2 == position) {
                resultNewsFragment = (ResultNewsFragment) item;
            } else if (3 == position) {
                resultActionFragment = (ResultActionFragment) item;
            }
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return resultAllFragment;
            } else if (1 == position) {
                return resultUserFragment;
            } else if (2 == position) {
                return resultNewsFragment;
            } else if (3 == position) {
                return resultActionFragment;
            }
            // Not reached while getCount is four.
            return null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }


        public void refresh(String content) {
            // Each of the four fields is refreshed, including fragments the pager has not created
            // yet, which still hold the instances made when the adapter was built.
            resultAllFragment.onRefresh(content);
            resultUserFragment.onRefresh(content);
            resultNewsFragment.onRefresh(content);
            resultActionFragment.onRefresh(content);
        }
    }
}
