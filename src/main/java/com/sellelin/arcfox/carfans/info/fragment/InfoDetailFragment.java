/*
 * Shows the header of an article detail page inside a scrolling comment container. It renders the
 * cover, an optional video entry and the HTML body in a reusable web view, and hosts a
 * recommended-reading child fragment. The host must be a CommentContainertActivity: its view model
 * is shared as the parent, receives the title, text and cover, and announces follow success
 * through a property callback. Registration with the event bus and the parent callback happens in
 * initView and is undone in onDestroyView. While paused, follow changes made on other screens
 * arrive as AttentionEvent and update the bound bean.
 */
package com.sellelin.arcfox.carfans.info.fragment;

import android.content.Context;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.carfans.comment.activity.CommentContainertActivity;
import com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel;
import com.sellelin.arcfox.carfans.info.viewModel.InfoDetailViewModel;
import com.sellelin.arcfox.databinding.HandInfoDetailHeaderLayoutBinding;
import com.sellelin.arcfox.image.ImageLoadUtil;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.AnimationUtils;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.HtmlUtils;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.HDWebView;
import com.sellelin.arcfox.widget.HeaderFragmentProvider;
import com.lanvevik.appframework.base.view.BaseFragment;

/**
 * 资讯详情 scrollView中作为头部
 */

public class InfoDetailFragment extends BaseFragment<CommentContainertActivity,
        HandInfoDetailHeaderLayoutBinding, InfoDetailViewModel>
        implements HeaderFragmentProvider, ClickEventHandler<InfoBean> {


    private static final String TAG = "aaa";

    private HDWebView webView;

    /**
     * Posted rather than run directly, so the fade-out starts on the next UI loop pass after the
     * button has been disabled.
     */
    private Runnable disappearCallback = new Runnable() {
        @Override
        public void run() {
            AnimationUtils.disappearView(mFragmentBind.btnAttention);
        }
    };
    Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Reacts only to the attention property of the shared parent view model. It confirms
            // the follow, disables the button so it cannot be pressed again, and then animates it
            // away.
            if(sender == viewModel.getParentViewModel() && propertyId == BR.attention){
                ToastUtils.showShort("关注成功");
                mFragmentBind.btnAttention.setEnabled(false);
                mFragmentBind.btnAttention.post(disappearCallback);
            }
        }
    };


    public static InfoDetailFragment newInstance() {
        Bundle args = new Bundle();
        InfoDetailFragment fragment = new InfoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected InfoDetailViewModel obtainViewModel(Context context) {
        // Casts the host activity, so this fragment can only live in CommentContainertActivity;
        // any other host throws ClassCastException here.
        CommentContainerViewModel parentViewModel = ((CommentContainertActivity)getActivity()).getmViewModel();
        return new InfoDetailViewModel(context, parentViewModel);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_info_detail_header_layout;
    }

    @Override
    protected void initView(Bundle bundle, Bundle state) {
        Bus.get().register(this);
        mFragmentBind.setListener(this);
        mFragmentBind.setAttentionObservable(viewModel.mAttentionObservable);
        // The header stays hidden until the first info bean arrives, so an empty layout is never
        // shown.
        mFragmentBind.getRoot().setVisibility(View.GONE);
        viewModel.infoLiveData.observe(this, bean -> {
            // Copies the title, tag-stripped body and cover URL to the parent view model, which is
            // shared with the activity. The body is added to the web view only when it is
            // non-empty.
            viewModel.getParentViewModel().title = bean.getConsulttitle();
            viewModel.getParentViewModel().content = HtmlUtils.delHTMLTag(bean.getConsultdetails());
            viewModel.getParentViewModel().url = bean.getConsultcover();
            mFragmentBind.setBean(bean);
            mFragmentBind.getRoot().setVisibility(View.VISIBLE);
            showVideo(bean);
            String content = bean.getConsultdetails();
            if (!TextUtils.isEmpty(content)) {
                addInfoContent(content);
            }
        });
        recommendRead();
        viewModel.getParentViewModel().addOnPropertyChangedCallback(propertyChangedCallback);
    }

    private void recommendRead() {
        // Reuses a child fragment already registered under its class-name tag, for example one
        // restored after recreation, so replace never stacks a second copy in the container.
        RecommendReadFragment fragment = (RecommendReadFragment) getChildFragmentManager().findFragmentByTag(RecommendReadFragment.class.getSimpleName());
        if(fragment == null) {
            fragment = RecommendReadFragment.newInstance(viewModel.getParentViewModel().consultid);
        }
        getChildFragmentManager().beginTransaction().replace(R.id.recommend_reading_container,
                fragment, RecommendReadFragment.class.getSimpleName()).commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a running fade-out so it does not keep running while the fragment is not
        // visible.
        if (mFragmentBind.btnAttention.getAnimation() != null) {
            mFragmentBind.btnAttention.getAnimation().cancel();
        }
    }

    @Override
    public void onDestroyView() {
        Bus.get().unregister(this);
        // Detaches the web view from its parent so the container of the destroyed view hierarchy
        // no longer holds it.
        if(webView != null){
            ViewGroup parent = (ViewGroup) webView.getParent();
            if(parent != null) parent.removeView(webView);
        }

        // Pairs with the registration in initView; otherwise the parent would keep calling into a
        // binding that no longer exists.
        viewModel.getParentViewModel().removeOnPropertyChangedCallback(propertyChangedCallback);
        super.onDestroyView();
    }

    @Subscribe
    public void reactAttention(AttentionEvent event) {
        // Returns while resumed, so events are applied only when this screen is not in front, for
        // example after a follow from another page. It applies only to events for the same
        // publisher id and type.
        if (isResumed()) return;
        if (!TextUtils.equals(event.getUserId(), viewModel.getParentViewModel().publisherId)
                || !TextUtils.equals(event.getUserType(), viewModel.getParentViewModel().publisherType)) return;
        if (mFragmentBind.getBean() == null) return;
        // Stores the follow state as 1 or 0 on the bound bean and enables the button only when the
        // publisher is not followed. update() then makes the bindings that depend on
        // mAttentionObservable read the bean again.
        mFragmentBind.getBean().setAttention(event.isAttention()?1:0);
        mFragmentBind.btnAttention.setEnabled(!event.isAttention());
        viewModel.mAttentionObservable.update();
    }

    /**
     * 显示视频
     */
    private void showVideo(InfoBean bean) {
        String url = bean.getConsultvideourl();
        if (TextUtils.isEmpty(url)) {
            //如果没有视频地址，不显示图片与播放按钮
            mFragmentBind.videoImage.setVisibility(View.GONE);
            mFragmentBind.btnPlay.setVisibility(View.GONE);
        } else {
            mFragmentBind.videoImage.setVisibility(View.VISIBLE);
            mFragmentBind.btnPlay.setVisibility(View.VISIBLE);
            String imgUrl = bean.getConsultvideopic();
            // Without a cover picture, the video URL itself is passed to the image loader as the
            // thumbnail source.
            if (TextUtils.isEmpty(imgUrl)) {
                ImageLoadUtil.loadImage(getActivity(), mFragmentBind.videoImage, url);
            } else {
                ImageLoadUtil.loadImage(getActivity(), mFragmentBind.videoImage, imgUrl);
            }
            mFragmentBind.btnPlay.setOnClickListener(view -> {
                String title = bean.getConsultvideoname();
                // Falls back to the article title when the video has no name of its own.
                if (TextUtils.isEmpty(title)) {
                    title = bean.getConsulttitle();
                }
                Navigator.startVideoPlayActivity(getActivity(), url, imgUrl, title);
            });
        }
    }

    /**
     * 显示文章内容
     *
     * @param content
     */
    private void addInfoContent(String content) {
        // If the first child is already an HDWebView, only its content is swapped. A refresh
        // therefore reuses the existing view instead of building a new one.
        if (mFragmentBind.container.getChildCount() > 0 &&
                HDWebView.class.isInstance(mFragmentBind.container.getChildAt(0))) {
            ((HDWebView) mFragmentBind.container.getChildAt(0)).setContent(content);
            return;
        }
        mFragmentBind.container.removeAllViews();
        webView = new HDWebView(getActivity());
        // Full width with wrap-content height lets the web view grow with the article inside the
        // outer scroll view.
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mFragmentBind.container.addView(webView);
        webView.setContent(content);
    }

    @Override
    public View getImageHead() {
        // Returns null before the binding exists, so callers must handle a header that is not yet
        // created.
        return mFragmentBind != null? mFragmentBind.imageHead : null;
    }

    @Override
    public void refresh() {
        viewModel.getInfoDetail();
    }

    @Override
    public void handleClick(View v, InfoBean item) {
        // Every click first passes the ClickEvent.shouldClick gate and is dropped when it says no.
        if (!ClickEvent.shouldClick(v)) return;
        int id = v.getId();
        if (id == R.id.image_head) {
            Navigator.startPublisherDetailActivity(getActivity(), item.getConsultissuerid(), "1");
        } else if (id == R.id.btn_attention) {
            // Following is one-way from this button: an article already followed is ignored, and a
            // user who must log in is sent there instead of calling attention().
            if (item.isAttention()) return;
            if (AccountHelper.shouldLogin(getActivity())) return;
            viewModel.attention();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
