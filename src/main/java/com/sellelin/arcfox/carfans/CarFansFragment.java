package com.sellelin.arcfox.carfans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.aspect.ArcfoxAspect;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseFragment;
import com.sellelin.arcfox.carfans.active.fragment.ActiveFragment;
import com.sellelin.arcfox.carfans.forum.fragment.ForumFragment;
import com.sellelin.arcfox.carfans.info.fragment.InfoFragment;
import com.sellelin.arcfox.carfans.recommend.fragment.RecommendFragment;
import com.sellelin.arcfox.carfans.search.activity.SearchActivity;
import com.sellelin.arcfox.databinding.HandFragmentCarFansBinding;
import com.sellelin.arcfox.message.activity.NotificationActivity;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.OnScrollChangeListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Modifier;

/**
 * 发现. The community tab: four pages (recommended, forum, news, activities) under tabs, search
 * and message entries in the toolbar and a publish button that hides while a list scrolls down.
 */
public class CarFansFragment extends HDBaseFragment<BaseActivity, HandFragmentCarFansBinding, BaseViewModel>
        implements OnScrollChangeListener {

    private static final Factory AJC_FACTORY = new Factory("CarFansFragment.java", CarFansFragment.class);
    private static final JoinPoint.StaticPart OPTIONS_ITEM_SELECTED = AJC_FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION,
            AJC_FACTORY.makeMethodSig(Modifier.PUBLIC, "onOptionsItemSelected", CarFansFragment.class,
                    new Class[]{MenuItem.class}, new String[]{"item"}, new Class[0], boolean.class), 0);

    public static CarFansFragment newInstance() {
        Bundle args = new Bundle();
        CarFansFragment fragment = new CarFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_car_fans;
    }

    @Override
    protected BaseViewModel obtainViewModel(Context context) {
        return new BaseViewModel(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        mFragmentBind.toolbar.setTitle("发现");
        mFragmentBind.toolbar.inflateMenu(R.menu.hand_menu_car_fans);
        // The toolbar is this fragment's own, not the activity's action bar, so its items are
        // passed to onOptionsItemSelected here.
        mFragmentBind.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });

        // The pages are children of this fragment: they read it as their parent fragment.
        mFragmentBind.viewPager.setAdapter(new CarFansPagerAdapter(getChildFragmentManager()));
        // All pages keep their views: a lazy list loads only on its first showing, so a view made
        // again would stay empty.
        mFragmentBind.viewPager.setOffscreenPageLimit(CarFansPagerAdapter.PAGE_COUNT - 1);
        mFragmentBind.tabLayout.setupWithViewPager(mFragmentBind.viewPager);
        mFragmentBind.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        mFragmentBind.actionBtn.setImageResource(R.drawable.hand_fabu);
        mFragmentBind.actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing needs a signed-in user; otherwise the login opens instead.
                if (AccountHelper.shouldLogin(getActivity())) {
                    return;
                }
                Navigator.startPublishActivity(getActivity());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ArcfoxAspect.aspectOf().goMessage(Factory.makeJP(OPTIONS_ITEM_SELECTED, this, this, item), item);
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_message) {
            // The community's messages are the signed-in user's.
            if (!AccountHelper.shouldLogin(getActivity())) {
                startActivity(new Intent(getActivity(), NotificationActivity.class));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A page's list scrolled: the publish button hides while the list moves down and comes back
     * when it moves up.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > oldScrollY) {
            mFragmentBind.actionBtn.hide();
        } else if (scrollY < oldScrollY) {
            mFragmentBind.actionBtn.show();
        }
    }

    /**
     * The four pages, each made once and kept by the pager.
     */
    private class CarFansPagerAdapter extends FragmentPagerAdapter {

        static final int PAGE_COUNT = 4;

        CarFansPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return RecommendFragment.newInstance();
                case 1:
                    return ForumFragment.newInstance();
                case 2:
                    return InfoFragment.newInstance();
                default:
                    return ActiveFragment.newInstance();
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.hand_recommend);
                case 1:
                    return "车友社";
                case 2:
                    return getString(R.string.hand_zixun_str);
                default:
                    return getString(R.string.hand_active_str);
            }
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }
}
