/*
 * Shows the header of an activity detail screen. It stays hidden until setBean receives an
 * ActiveBean, then binds it to the layout and fills in the date range, target group, optional
 * video, optional rich-text details and an optional map with one marker. The view model is taken
 * from the host activity, so the fragment and its host share state. The embedded map view follows
 * the fragment's lifecycle: it is created in initView, then paused, resumed and destroyed with the
 * fragment. Layout clicks come back through handleClick, which opens a profile, a question page or
 * a navigation chooser.
 */
package com.sellelin.arcfox.carfans.active.fragment;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseFragment;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.carfans.active.activity.ActiveDetailActivity;
import com.sellelin.arcfox.carfans.active.viewmodel.ActiveDetailViewModel;
import com.sellelin.arcfox.databinding.HandHeaderActiveDetailLayoutBinding;
import com.sellelin.arcfox.dialog.NavigationDialog;
import com.sellelin.arcfox.image.ImageLoadUtil;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.NavigationUtils;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.HDWebView;
import com.lanvevik.appframework.base.view.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @des: 活动详情页的头部
 */
public class ActiviteHeaderFragment extends HDBaseFragment<ActiveDetailActivity,
        HandHeaderActiveDetailLayoutBinding, ActiveDetailViewModel>
        implements ClickEventHandler<ActiveBean> {

    /**
     * Bound to the looper of the thread that creates the fragment; setBean uses it to retry until
     * the view exists.
     */
    private Handler mHandler = new Handler();


    /**
     * Arguments are an empty Bundle; all data arrives later through setBean.
     */
    public static ActiviteHeaderFragment newInstance() {
        Bundle bundle = new Bundle();
        ActiviteHeaderFragment fragment = new ActiviteHeaderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the host activity's view model instead of creating one, so the host must be a
     * BaseActivity whose view model is an ActiveDetailViewModel, or the cast throws
     * ClassCastException.
     */
    @Override
    protected ActiveDetailViewModel obtainViewModel(Context content) {
        return (ActiveDetailViewModel) ((BaseActivity) getActivity()).getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_header_active_detail_layout;
    }

    /**
     * The whole header stays gone until setBean has data, and the map view must receive onCreate
     * here before the onResume and onPause calls forwarded below.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        //默认隐藏布局
        mFragmentBind.getRoot().setVisibility(View.GONE);
        //地图
        mFragmentBind.mapView.onCreate(getActivity(), savedInstanceState);
    }


    /**
     * A null bean is ignored and leaves the header as it was. If called before the view exists,
     * for example right after newInstance, the call is posted to the handler and tried again on a
     * later message-loop pass, repeating until getView is non-null.
     */
    public void setBean(final ActiveBean bean) {
        if (bean == null)
            return;
        if (getView() == null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setBean(bean);
                }
            });
        } else {
            //显示
            mFragmentBind.getRoot().setVisibility(View.VISIBLE);
            // Setting the listener lets the layout's click bindings call handleClick with the
            // bound bean.
            mFragmentBind.setBean(bean);
            mFragmentBind.setListener(this);
            //显示日期
            showDate(bean);
            //显示适用群体
            showTarget(bean);
            //显示视频
            showVideo(bean);
            //显示图文详情
            showDetail(bean);
            //显示地图
            showMapView(bean);
        }
    }


    /**
     * Start and end times are epoch milliseconds held as strings and printed with a Chinese
     * year-month-day pattern. With both present the text is start, then " - ", then end; with only
     * an end the text begins with " - "; with neither it is empty. A non-numeric string makes
     * Long.valueOf throw NumberFormatException.
     */
    private void showDate(ActiveBean bean) {
        String startTime = bean.getActivitystarttime();
        String endTime = bean.getActivityendtime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(startTime)) {
            builder.append(format.format(new Date(Long.valueOf(startTime))));
        }
        if (!TextUtils.isEmpty(endTime)) {
            builder.append(" - ");
            builder.append(format.format(new Date(Long.valueOf(endTime))));
        }
        mFragmentBind.tvDate.setText(builder.toString());
    }

    private void showTarget(ActiveBean bean) {
        // The target code is clamped into 0..3, so 5 shows entry 3 and -1 shows entry 0; the
        // string array must hold at least four entries.
        int code = Math.max(0, Math.min(3, bean.getActivityuser()));
        String[] strings = getResources().getStringArray(R.array.hand_activity_target);
        mFragmentBind.tvTarget.setText(strings[code]);
    }

    private void showVideo(final ActiveBean bean) {
        final String url = bean.getActivityvideourl();
        // Without a video URL the play area is hidden and no click listener is set.
        if (!TextUtils.isEmpty(url)) {
            mFragmentBind.palyLayout.setVisibility(View.VISIBLE);
            final String imageUrl = bean.getActivityvideopic();
            // When no cover picture is given, the video URL itself is passed to the image loader
            // as the cover source.
            if (TextUtils.isEmpty(imageUrl)) {
                ImageLoadUtil.loadRoundCornerImage(getActivity(), mFragmentBind.videoImage, url);
            } else {
                ImageLoadUtil.loadRoundCornerImage(getActivity(), mFragmentBind.videoImage, imageUrl);
            }
            mFragmentBind.btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title stands in for an empty video name; the cover URL passed on may be
                    // empty.
                    String name = bean.getActivityvideoname();
                    if (TextUtils.isEmpty(name)) {
                        name = bean.getActivitytitle();
                    }
                    Navigator.startVideoPlayActivity(getActivity(), url, imageUrl, name);
                }
            });
        } else {
            mFragmentBind.palyLayout.setVisibility(View.GONE);
        }
    }

    private void showDetail(ActiveBean bean) {
        // Empty details leave the container untouched, so content from an earlier call stays in
        // place.
        if (!TextUtils.isEmpty(bean.getActivitydetails())) {
            HDWebView webView = new HDWebView(getActivity());
            // Clearing first keeps repeated setBean calls from stacking several web views.
            mFragmentBind.container.removeAllViews();
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mFragmentBind.container.addView(webView);
            webView.setContent(bean.getActivitydetails());
        }
    }

    /**
     * 显示地图和坐标点
     */
    private void showMapView(ActiveBean bean) {
        String lon = bean.getActivitylongitude();
        String lat = bean.getActivitylatitude();
        // Both coordinates must be non-empty and parse to values strictly above zero; the negated
        // comparison also rejects NaN. For example "0" or "-3.5" hides the map. A non-numeric
        // string makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(lon) || TextUtils.isEmpty(lat)
                || !(Double.parseDouble(lon) > 0) || !(Double.parseDouble(lat) > 0)) {
            mFragmentBind.mapLayout.setVisibility(View.GONE);
            return;
        }
        mFragmentBind.mapLayout.setVisibility(View.VISIBLE);
        double mLatitude = Double.parseDouble(lat);
        double mLongtitude = Double.parseDouble(lon);
        LatLng ll = new LatLng(mLatitude, mLongtitude);
        //设置地图  缩放级别
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().
                target(ll).zoom(17f).build());
        // The camera moves with animation to the point at zoom level 17.
        mFragmentBind.mapView.getMap().animateMapStatus(u);
        mFragmentBind.mapView.getMap().setCompassEnable(false);
        mFragmentBind.mapView.getMap().setTrafficEnabled(false);
        //不显示比例尺
        mFragmentBind.mapView.showScaleControl(false);
        //不显示缩放控制
        mFragmentBind.mapView.setZoomControlsPosition(new Point(10000, 10000));
        //比例尺移出可见区域
        mFragmentBind.mapView.setScaleControlPosition(new Point(10000, 10000));
        //隐藏缩放按钮
        setZoomControl();
        MarkerOptions option = new MarkerOptions().position(ll)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.hand_ditu_dingwei));
        if (mFragmentBind.mapView != null) {
            // Clearing overlays first means a repeated setBean leaves only one marker on the map.
            mFragmentBind.mapView.getMap().clear();
            mFragmentBind.mapView.getMap().addOverlay(option);
        }
    }

    /**
     * The map view needs each lifecycle call forwarded to it; these three mirror the fragment's
     * own pause, resume and destroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        mFragmentBind.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mFragmentBind.mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFragmentBind.mapView.onDestroy();
    }


    /**
     * Receives clicks from the bound layout together with the current bean. The avatar or name
     * opens the publisher's page, either ask button opens the comment screen, and the block
     * layout, location, date or target text opens a navigation chooser.
     */
    @Override
    public void handleClick(View v, final ActiveBean bean) {
        // Clicks that ClickEvent.shouldClick rejects for this view are dropped before any
        // dispatch.
        if (!ClickEvent.shouldClick(v))
            return;

        int id = v.getId();
        if (id == R.id.image_head || id == R.id.tv_name) {//头像或名称，点击跳转个人界面
            Navigator.startPublisherDetailActivity(getActivity(), bean.getActivityissuerid(), bean.getActivityissueridstatus());
        } else if (id == R.id.btn_ask || id == R.id.toolbar_btn_ask) {//点击头部去问一问
            // The genre int becomes a string by concatenation with an empty string; "1" is passed
            // as a fixed first argument.
            Navigator.startCommentContainerActivity(getActivity(), "1", bean.getActivitygenre() + "", bean.getActivityid(), bean.getActivityissuerid(), bean.getActivityissueridstatus());
        } else if (id == R.id.block_layout || id == R.id.tv_location
                || id == R.id.tv_date || id == R.id.tv_target) {//导航
            final NavigationDialog dialog = new NavigationDialog();
            dialog.show(getChildFragmentManager(), "NavigationDialog");
            // The coordinates are checked when an option is picked, not when the dialog opens, so
            // a bean without valid coordinates still shows the dialog but the choice does nothing.
            dialog.setListener(index -> {
                String lon = bean.getActivitylongitude();
                String lat = bean.getActivitylatitude();
                if (TextUtils.isEmpty(lon) || TextUtils.isEmpty(lat)
                        || !(Double.parseDouble(lon) > 0) || !(Double.parseDouble(lat) > 0)) {
                    return;
                }
                mFragmentBind.mapLayout.setVisibility(View.VISIBLE);
                double mLatitude = Double.parseDouble(lat);
                double mLongtitude = Double.parseDouble(lon);
                // Indices 1 to 3 each call a different NavigationUtils method with the same
                // latitude, longitude and address; any other index does nothing.
                switch (index) {
                    case 1://高德
                        NavigationUtils.navigationByAmap(getActivity(), mLatitude, mLongtitude, bean.getActivityaddress());
                        break;
                    case 2://百度
                        NavigationUtils.navigationByBaidu(getActivity(), mLatitude, mLongtitude, bean.getActivityaddress());
                        break;
                    case 3://腾讯
                        NavigationUtils.navigationByTencent(getActivity(), mLatitude, mLongtitude, bean.getActivityaddress());
                        break;
                }
            });
        }
    }

    /*
        * 隐藏地图上的缩放按钮
        * */
    private void setZoomControl() {
        // Walks the map view's direct children from last to first and hides every LinearLayout
        // that has exactly two children, which this code treats as the zoom-in and zoom-out pair.
        // Nested views are not searched.
        int count = mFragmentBind.mapView.getChildCount();
        while (count > 0) {
            View child = mFragmentBind.mapView.getChildAt(count - 1);
            if (child instanceof LinearLayout) {
                if (((ViewGroup) child).getChildCount() == 2) {
                    //隐藏地图上的放大 缩小 按钮
                    child.setVisibility(View.GONE);
                }
            }
            count--;
        }

    }
}
