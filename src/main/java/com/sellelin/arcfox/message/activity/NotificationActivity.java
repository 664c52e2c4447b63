/*
 * Shows the community messages as three tabbed pages (replies, notices, private letters) in a
 * ViewPager. init sets up the toolbar, then gives the pager an adapter that builds each page's
 * fragment by position and takes labels and page count from TITLES. It then keeps every page alive
 * and links the tab bar to the pager. The toolbar's home button acts as back.
 */
package com.sellelin.arcfox.message.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MenuItem;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.friends.Friends;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.databinding.HandActivityNotificationLayoutBinding;
import com.sellelin.arcfox.message.letters.fragment.LettersFragment;
import com.sellelin.arcfox.message.reply.fragment.ReplyFragment;

/**
 * 社区消息：回复、通知、私信三页。
 */
public class NotificationActivity extends HDBaseActivity<NotificationActivity, HandActivityNotificationLayoutBinding, BaseViewModel> {

    /**
     * The order must match the switch in getItem (0 reply, 1 notice, 2 letters), and the length
     * sets both the page count and the offscreen limit.
     */
    private static final String[] TITLES = {"回复", "通知", "私信"};

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_notification_layout;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setUpToolbar(mBinding.toolbar);
        getSupportActionBar().setTitle(R.string.hand_message);
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when a page has no fragment yet, so each
                // case creates a new one. Every position from 2 up falls to the letters page.
                switch (position) {
                    case 0:
                        return ReplyFragment.newInstance();
                    case 1:
                        return Friends.getNoticeFragment();
                    default:
                        return LettersFragment.newInstance();
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        // With three titles this is 2, so all pages stay created whichever tab is shown.
        mBinding.viewPager.setOffscreenPageLimit(TITLES.length - 1);
        // Takes the tab labels from getPageTitle and keeps tab and page selection in step.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled as back and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
