/*
 * Shows a dialog that offers a driving route to one chosen point in external map apps, and only in
 * those apps that are installed. newInstance stores the point in the arguments and initView reads
 * it back. initView also sets one binding flag per app from a package check, so the layout can
 * offer just the apps it finds. Each click handler closes the dialog, builds that app's deep-link
 * URI from the point and starts it with an implicit intent. Baidu gets the coordinates unchanged
 * and labelled bd09ll, while Tencent and AMap get them converted from BD09 to GCJ-02 first.
 */
package com.lanvevik.bxbe.travel.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.mapapi.CoordType;
import com.blankj.utilcode.util.AppUtils;
import com.lanvevik.appframework.base.view.BaseDialogFragment;
import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;
import com.lanvevik.bxbe.travel.viewmodel.TravelViewModel;
import com.lanvevik.map.utils.BaiduCoordinateConverter;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentNavigationListBinding;

public class NavigationFragment extends BaseDialogFragment<TravelFragment, FragmentNavigationListBinding, TravelViewModel> {

    private MarkerPoiInfo poiInfo;

    /**
     * The point travels in the arguments bundle under "poiinfo", which must match the key read in
     * initView, so it is restored along with the fragment.
     */
    public static NavigationFragment newInstance(MarkerPoiInfo info) {
        NavigationFragment fragment = new NavigationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("poiinfo", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_navigation_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        // Without arguments poiInfo stays null, and every click handler except cancel reads it, so
        // the dialog has to be built through newInstance.
        if (getArguments() != null) {
            poiInfo = getArguments().getParcelable("poiinfo");
        }

        mFragmentBind.setClicklistener(new ClickListener());
        mFragmentBind.setView(this);

        // Each flag is true only when that app's package is installed, which lets the layout show
        // just the usable options.
        mFragmentBind.setBaidumap(AppUtils.isAppInstalled(BAIDU_MAP_PKG));
        mFragmentBind.setTencentmap(AppUtils.isAppInstalled(TENCENT_MAP_PKG));
        mFragmentBind.setAmap(AppUtils.isAppInstalled(AMAP_PKG));
    }

    @Override
    protected TravelViewModel obtainViewModel(Context context) {
        return null;
    }

    public class ClickListener {

        public void clickBaiduMap() {
            // The dialog closes before the external app starts, so it is already gone when the
            // user returns.
            dismiss();
            StringBuffer buffer = new StringBuffer(URI_BAIDU_MAP)
                    .append("latlng:" + poiInfo.getLocation().latitude + "," + poiInfo.getLocation().longitude)
                    .append("|name:" + Uri.encode(poiInfo.getName()) + "|addr:" + Uri.encode(poiInfo.getAddress()))
                    .append("&coord_type=" + CoordType.BD09LL.name().toLowerCase())
                    .append("&mode=driving")
                    .append("&src=").append(AppUtils.getAppPackageName());
            // The intent carries only the URI, so its scheme decides which app opens it.
            Intent intent = new Intent();
            intent.setData(Uri.parse(buffer.toString()));
            startActivity(intent);
        }

        public void clickTencentMap() {
            dismiss();
            // Tencent is given GCJ-02 coordinates, so the BD09 point is converted first, and the
            // result is read as latitude at index 0 and longitude at index 1.
            double[] latlng = BaiduCoordinateConverter.bd09ToGCJ02(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
            // fromcoord=CurrentLocation lets the map app start the route at the device's own
            // position.
            StringBuffer buffer = new StringBuffer(URI_TENCENT_MAP)
                    .append("type=drive&fromcoord=CurrentLocation")
                    .append("&tocoord=" + latlng[0] + "," + latlng[1])
                    .append("&to=" + Uri.encode(poiInfo.getName()))
                    .append("&referer=").append(AppUtils.getAppPackageName());

            Intent intent = new Intent();
            intent.setData(Uri.parse(buffer.toString()));
            startActivity(intent);
        }

        public void clickAMap() {
            dismiss();
            // Same BD09 to GCJ-02 conversion as for Tencent; index 0 becomes dlat and index 1
            // becomes dlon.
            double[] latlng = BaiduCoordinateConverter.bd09ToGCJ02(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
            StringBuffer buffer = new StringBuffer(URI_AMAP)
                    .append("dlat=" + latlng[0])
                    .append("&dlon=" + latlng[1])
                    .append("&dname=" + Uri.encode(poiInfo.getName()))
                    .append("&dev=0&t=0")
                    .append("&sourceApplication=").append(AppUtils.getAppPackageName());

            Intent intent = new Intent();
            intent.setData(Uri.parse(buffer.toString()));
            startActivity(intent);
        }

        public void clickCancel() {
            dismiss();
        }
    }

    /**
     * The package names feed the install checks in initView. Each URI prefix ends in "=" or "?" so
     * the click handlers can append their parameters directly.
     */
    private static final String BAIDU_MAP_PKG = "com.baidu.BaiduMap";
    private static final String URI_BAIDU_MAP = "baidumap://map/direction?destination=";

    private static final String TENCENT_MAP_PKG = "com.tencent.map";
    private static final String URI_TENCENT_MAP = "qqmap://map/routeplan?";

    private static final String AMAP_PKG = "com.autonavi.minimap";
    private static final String URI_AMAP = "amapuri://route/plan/?";

}
