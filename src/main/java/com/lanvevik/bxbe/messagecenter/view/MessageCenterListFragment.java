/*
 * Shows the message center as three tabs over a ViewPager inside a pull-to-refresh layout.
 * initView binds the view model and this fragment to the layout, builds the tab indicator, fills
 * the pager with three page fragments, links the indicator to the pager, and starts the first
 * query. The refresh base class then drives paging: a pull calls onRefreshData, which reloads the
 * first page; a load-more gesture calls onLoadMoreData, but only while canLoadMore, backed by
 * viewModel.hasMoreData(), returns true. Tapping a tab title jumps the pager to the same index, so
 * the title order and the page order must stay aligned.
 */
package com.lanvevik.bxbe.messagecenter.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragmentPagerAdapter;
import com.lanvevik.appframework.base.view.SmartRefreshFragment;
import com.lanvevik.appframework.widgets.ColorFlipPagerTitleView;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.messagecenter.model.MessageCenterModel;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentMessageCenterListBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 消息中心列表
 */
public class MessageCenterListFragment extends SmartRefreshFragment<BaseActivity, FragmentMessageCenterListBinding, MessageCenterViewModel> {

    public static MessageCenterListFragment newInstance() {
        return new MessageCenterListFragment();
    }

    /**
     * The tab titles; their order sets the index of each tab, and that index is also used as the
     * pager position.
     */
    private String[] mMainTitles = {"通知", "互动", "活动"};
    private List<String> mMainTitlesDataList = Arrays.asList(mMainTitles);
    BaseFragmentPagerAdapter mAdapter = null;


    @Override
    protected MessageCenterViewModel obtainViewModel(Context context) {
        return new MessageCenterViewModel(context, MessageCenterModel.getInstance(), AccountModel.getInstance());
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_message_center_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        // The view model is bound before anything else runs, so layout expressions already see it
        // when queryFirstPage starts filling it.
        mFragmentBind.setViewmodel(viewModel);//放在最前面
        mFragmentBind.setView(this);
        initIndicator();
        // Clicking linearLayout2 opens the system Wi-Fi settings screen through its action string.
        mFragmentBind.linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));//跳至wifi设置界面
            }
        });
        //ViewPager
        mAdapter = new BaseFragmentPagerAdapter<>(getChildFragmentManager(), null, viewModel);
        // The adapter gets the child fragment manager, so the page fragments are nested in this
        // fragment and not in the activity.
        mFragmentBind.vpgMsgCenterList.setAdapter(mAdapter);//适配器
        // Three pages are created to match the three titles, so the tab at index i shows pager
        // page i; changing the number of titles requires changing this list as well.
        mAdapter.replaceData(Arrays.asList(new MessageCenterPageFragment(), new MessageCenterPageFragment(), new MessageCenterPageFragment()));//每个标签一页，显示已加载的消息

        // Registers a page-change listener on the pager that forwards scroll and selection to the
        // indicator, so swiping moves the underline. It relies on initIndicator having already set
        // the navigator.
        ViewPagerHelper.bind(mFragmentBind.indicatorMsgCenterList, mFragmentBind.vpgMsgCenterList);
        // Loads the first page once the view is set up; later reloads come only from
        // pull-to-refresh.
        viewModel.queryFirstPage();
    }


    /**
     * mclist 绑定属性，目前不处理传入的数据
     * @param vp          目标ViewPager
     * @param list         数据列表
     */
    @BindingAdapter("mclist")
    public static void setList(ViewPager vp, List<PageMessageData> list){
    }


    @Override
    public void onRefreshData() {
        // Pull-to-refresh restarts from the first page, not from the current position.
        viewModel.queryFirstPage();
    }

    @Override
    protected void onLoadMoreData() {
        // Asks the view model for the page after the last one loaded.
        viewModel.queryNextPage();
    }

    @Override
    protected boolean canLoadMore() {
        // The refresh layout offers load-more only while the view model reports more data.
        return viewModel.hasMoreData();
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }


    /**
     * Opens the same Wi-Fi settings screen as the linearLayout2 listener.
     */
    public void gonetwork() {
        mActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));//跳至wifi设置界面
    }

    private void  initIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // A pivot of 0.65f keeps the selected tab at 65% of the width when the strip scrolls;
        // adjust mode shares the width equally among the titles, so three tabs each take a third.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        //设置指示器选项
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // This always gives 3, because the array is initialised in place; the null check
                // tests the array, while the count comes from the list that wraps it.
                return mMainTitles == null ? 0 : mMainTitlesDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mMainTitlesDataList.get(index));
                colorFlipPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.mc_indicator_normal_color));
                colorFlipPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.mc_indicator_selected_color));
                colorFlipPagerTitleView.setTextSize(mActivity.getResources().getInteger(R.integer.mc_indicator_txt_size));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false makes the pager jump straight to the tapped tab's page
                        // without a smooth scroll animation.
                        mFragmentBind.vpgMsgCenterList.setCurrentItem(index, false);
                    }
                });

                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below, not at the width
                // of the title text or the tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(mActivity.getResources().getDimensionPixelOffset(R.dimen.mc_indicator_height));
                linePagerIndicator.setLineWidth(mActivity.getResources().getDimensionPixelOffset(R.dimen.mc_indicator_width));
                // dip2px converts 3 dp to pixels for the screen density; on a density-2 screen, 3
                // dp becomes a 6 px corner radius.
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(ContextCompat.getColor(mActivity, R.color.mc_indicator_bg));

                return linePagerIndicator;
            }
        });

        mFragmentBind.indicatorMsgCenterList.setNavigator(commonNavigator);
    }


}
