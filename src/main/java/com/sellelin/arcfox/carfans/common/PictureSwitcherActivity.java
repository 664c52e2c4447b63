/*
 * Pages through the picture URLs from the intent, starting at a clamped index. Each page change
 * calls showIndex, which updates the "current/total" counter and shows the download button only
 * for http or https addresses. handleClick turns the current URL into a file name under
 * Pictures/arcfox and passes the download to the view model. Each page is a plain ImageView, and
 * tapping it closes the screen.
 */
package com.sellelin.arcfox.carfans.common;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.databinding.HandActivitySwitcherBinding;
import com.sellelin.arcfox.image.ImageLoadUtil;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;

import java.io.File;
import java.util.ArrayList;

/**
 * 大图浏览：左右滑动查看 Navigator.PICTURE_URLS 中的图片，从 PICTURE_INDEX 开始，显示 "当前/总数"。
 * 网络图片可下载保存到相册目录，本地图片不显示下载按钮；点击图片返回。
 */
public class PictureSwitcherActivity extends HDBaseActivity<PictureSwitcherActivity, HandActivitySwitcherBinding, BaseCommonViewModel>
        implements ClickEventHandler<Object> {

    /**
     * The list is filled once in init and is read by the adapter, showIndex and handleClick.
     */
    private final ArrayList<String> urls = new ArrayList<>();

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_switcher;
    }

    @Override
    protected BaseCommonViewModel initViewModel() {
        return new BaseCommonViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setUpToolbar(mBinding.toolbar);
        // The title is hidden, so the counter in tvIndex takes its place.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ArrayList<String> pictures = getIntent().getStringArrayListExtra(Navigator.PICTURE_URLS);
        if (pictures != null) {
            urls.addAll(pictures);
        }
        // The start index is clamped into the list. With 5 URLs, 9 becomes 4 and -2 becomes 0.
        // With no URLs, min gives -1 and max lifts it to 0.
        int index = Math.max(0, Math.min(urls.size() - 1, getIntent().getIntExtra(Navigator.PICTURE_INDEX, 0)));
        mBinding.setListener(this);
        mBinding.viewpager.setAdapter(new PictureAdapter());
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The jump to the start page is made without animation. showIndex is also called directly,
        // so the counter is set even when no page-selected event arrives for the start page.
        mBinding.viewpager.setCurrentItem(index, false);
        showIndex(index);
    }

    private void showIndex(int position) {
        if (urls.isEmpty()) {
            // With no pictures, the counter is blank and the download button stays hidden.
            mBinding.tvIndex.setText("");
            mBinding.imageDownload.setVisibility(View.GONE);
            return;
        }
        // Positions are zero-based, so position 0 of 3 pictures shows "1/3".
        mBinding.tvIndex.setText((position + 1) + "/" + urls.size());
        mBinding.imageDownload.setVisibility(isRemote(urls.get(position)) ? View.VISIBLE : View.GONE);
    }

    private static boolean isRemote(String url) {
        // Only http and https addresses count as remote. Local paths and null do not.
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * The download button saves the picture on screen under Pictures/arcfox.
     */
    @Override
    public void handleClick(View view, Object o) {
        if (!ClickEvent.shouldClick(view) || urls.isEmpty()) {
            return;
        }
        // The download uses whichever page is on screen at the moment of the tap.
        String url = urls.get(mBinding.viewpager.getCurrentItem());
        if (!isRemote(url)) {
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "arcfox");
        // Creates the folder if it does not exist yet.
        dir.mkdirs();
        // The file name is the part after the last slash, with any query string removed. For
        // example, ".../pics/cat.png?w=100" gives "cat.png?w=100", and then "cat.png".
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // A name that is empty or has no dot is replaced by the current time in milliseconds with
        // ".jpg" added.
        if (name.isEmpty() || !name.contains(".")) {
            name = System.currentTimeMillis() + ".jpg";
        }
        mViewModel.downloadImge(url, new File(dir, name));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class PictureAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Tapping a picture closes the viewer.
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageLoadUtil.loadImage(imageView, urls.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
