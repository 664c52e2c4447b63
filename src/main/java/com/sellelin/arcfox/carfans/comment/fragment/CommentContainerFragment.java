/*
 * Shows a detail screen with a header fragment chosen from the view model's commentType, a list of
 * comments under it and a bottom comment bar. initView registers with the bus, wires the toolbar,
 * bindings and a property callback, and picks the header provider; only when a provider exists
 * does it add the list header and the scroll listener. onActivityCreated then starts a refresh.
 * Bus events from other screens (replies published or deleted, likes, follows) patch the view
 * model's state, and handleClick routes every clickable list and bar view by its id. onDestroyView
 * undoes the bus registration and the callback added in initView.
 */
package com.sellelin.arcfox.carfans.comment.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.CommentsAdapter;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.CommentThumbsUpEvent;
import com.sellelin.arcfox.bus.DelCommentEvent;
import com.sellelin.arcfox.bus.PublishCommentEvent;
import com.sellelin.arcfox.bus.ThumbsUpEvent;
import com.sellelin.arcfox.carfans.comment.activity.CommentContainertActivity;
import com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel;
import com.sellelin.arcfox.carfans.common.BaseCommonFragment;
import com.sellelin.arcfox.carfans.forum.fragment.ForumDetailFragment;
import com.sellelin.arcfox.carfans.info.fragment.InfoDetailFragment;
import com.sellelin.arcfox.constants.Constants;
import com.sellelin.arcfox.databinding.HandCommentHeaderContainerLayoutBinding;
import com.sellelin.arcfox.databinding.HandFragmentCommentContainerBinding;
import com.sellelin.arcfox.dialog.ReportReasonDialog;
import com.sellelin.arcfox.dialog.ShareDialog;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.AnimationUtils;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.utils.ShareUtil;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.HeaderFragmentProvider;
import com.sellelin.arcfox.widget.HeaderFragmentProviderSub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 帖子详情，资讯详情，提问详情
 */
public class CommentContainerFragment
    extends BaseCommonFragment<CommentContainertActivity, HandFragmentCommentContainerBinding,
    CommentContainerViewModel> implements ClickEventHandler<CommentBean> {

  /**
   * Set by initialHeaderProvider: InfoDetailFragment for type "2" and ForumDetailFragment for any
   * type other than "1". For "1" it stays null, so there is no list header, no scroll listener and
   * no header refresh.
   */
  private HeaderFragmentProvider headerFragmentProvider;
  private HandCommentHeaderContainerLayoutBinding headerContainerLayoutBinding;
  /**
   * Reused by dispatchTouchEvent on each ACTION_DOWN instead of allocating a rectangle per touch.
   */
  private final Rect rect = new Rect();

  public CommentContainerFragment() {

  }

  public static CommentContainerFragment newInstance() {
    Bundle bundle = new Bundle();
    CommentContainerFragment fragment = new CommentContainerFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int obtainLayout() {
    return R.layout.hand_fragment_comment_container;
  }


  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after initView has bound everything, so the first load starts with the list and the
    // header provider already in place.
    mRefreshView.autoRefresh();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Balances addOnPropertyChangedCallback and Bus register in initView, so neither the view
    // model nor the bus keeps delivering to this fragment after its views are gone.
    viewModel.removeOnPropertyChangedCallback(propertyChangedCallback);

    Bus.get().unregister(this);
  }

  @Subscribe
  public void updateChildComment(PublishCommentEvent event) {
    // Reloads only the children of the parent comment the reply was published under, not the whole
    // list.
    viewModel.getChildComment(event.getParentCommentId());
  }

  /**
   * 更新评论点赞状态
   */
  @Subscribe
  public void updateCommentThumbsUpStatus(CommentThumbsUpEvent event) {
    // Scans for the first item whose commentids matches the event. Only a match triggers
    // aliveObservable.update to redraw the bindings, so an unknown id changes nothing.
    boolean isFind = false;
    for (CommentBean item : viewModel.items) {
      if (TextUtils.equals(item.getCommentids(), event.getCommentId())) {
        item.setLike(event.isThumbsUp() ? 1 : 0);
        isFind = true;
        break;
      }
    }
    if (isFind){
      viewModel.aliveObservable.update();
    }
  }

  @Subscribe
  public void onDelComment(DelCommentEvent event) {
    // Deleting a top-level comment reloads the whole page, header included. Deleting a reply
    // reloads only that parent's children.
    if (event.isParent()) {
      onRefreshData();
    } else {
      viewModel.getChildComment(event.getParentCommentId());
    }
  }

  @Subscribe
  public void reactThumbsUp(ThumbsUpEvent event) {
    // Acts only when both commentType and consultid match this screen. The ThumbsUpEvent this
    // fragment posts from propertyChangedCallback also arrives here, and this is where the
    // header's like count is adjusted.
    if (TextUtils
        .equals(event.getCommentType(), viewModel.commentType) && TextUtils
        .equals(event.getId(), viewModel.consultid)) {
      if (viewModel.userInfo.get() == null) {
        return;
      }
      // An empty count counts as 0. For example, "3" plus an unlike gives 2, while "0" plus an
      // unlike gives -1, which the clamp below turns back into 0.
      int likeNum = TextUtils.isEmpty(viewModel.userInfo.get().getThumbsUpNum()) ? 0 : Integer
          .valueOf(viewModel.userInfo.get().getThumbsUpNum());
      if (event.isThumbsUp()) {
        likeNum++;
      } else {
        likeNum--;
      }
      likeNum = Math.max(0, likeNum);

      viewModel.userInfo.get().setThumbsUpNum(likeNum);
      viewModel.userInfo.get().setThumbsUp(event.isThumbsUp());
      viewModel.mAliveObservable.update();
    }
  }

  @Subscribe
  public void reactAttention(AttentionEvent event) {
    // Follow events are ignored while this fragment is resumed, so only follows made on another
    // screen are synced here. A follow made on this screen is handled by propertyChangedCallback.
    if (isResumed()){
      return;
    }
    if (TextUtils.equals(event.getUserId(), viewModel.publisherId) && TextUtils.equals(event.getUserType(),
        viewModel.publisherType)) {
      if (mFragmentBind.getRoot() != null) {
        // Posting to the root view runs the button update on the main thread, whichever thread
        // posted the bus event.
        mFragmentBind.getRoot().post(() -> {
          Log.d(TAG,"reactAttention: "+event.isAttention()+"  "+viewModel.userInfo.get().isAttention());
          mFragmentBind.toolbarBtnAttention.setEnabled(!event.isAttention());
          viewModel.mAttentionObservable.update();
        });
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Cancels any animation still attached to the follow button when the screen leaves the
    // foreground.
    if (mFragmentBind.toolbarBtnAttention.getAnimation() != null) {
      mFragmentBind.toolbarBtnAttention.getAnimation().cancel();
    }
  }

  @Override
  protected void initView(Bundle savedInstanceState, Bundle arguments) {
    super.initView(savedInstanceState, arguments);
    // Bus events can arrive from this point on, so the view model must already be usable.
    Bus.get().register(this);
    ((AppCompatActivity) getActivity()).setSupportActionBar(mFragmentBind.toolbar);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    initPageHelper(viewModel, viewModel);
    viewModel.addOnPropertyChangedCallback(propertyChangedCallback);
    // Must run before the null check below, because it decides whether headerFragmentProvider is
    // set. For type "1" it also swaps the bottom bar to the question layout.
    initialHeaderProvider();
    mFragmentBind.setThumbUpObservable(viewModel.mAliveObservable);
    mFragmentBind.setAttentionObservable(viewModel.mAttentionObservable);
    mFragmentBind.setViewModel(viewModel);
    mFragmentBind.setListener(this);
    mFragmentBind.setAdapter(new CommentsAdapter(1));
    // Every list item binding gets these extras: this fragment as the click listener (ending in
    // handleClick), the view model and a layout manager.
    viewModel.itemBinding.bindExtra(BR.listener, this)
        .bindExtra(BR.viewModel, viewModel)
        .bindExtra(BR.layoutManager, new LinearLayoutManager(getActivity()));
    if (headerFragmentProvider != null) {
      bindHeader();
      initListView();
    }


    // Fires after a comment is sent. A reply (commentLevel > 0) reloads the children. A top-level
    // comment calls the base refresh directly, which skips the header refresh, and bumps the shown
    // count locally, so "12" is displayed as 13.
    viewModel.addComment.observe(this, success -> {
      if (success != null && success) {
        ToastUtils.showShort("评论成功");
        // Resetting to false keeps a LiveData redelivery to a new observer from repeating the
        // toast and the reload.
        viewModel.addComment.setValue(false);
        if (viewModel.commentLevel > 0) {
          viewModel.getChildComment();
        } else {
          super.onRefreshData();
          if (viewModel.userInfo.get() != null) {
            String commentNumStr = viewModel.userInfo.get().getCommentNum();
            if (!TextUtils.isEmpty(commentNumStr)) {
              int commentNum = Integer.valueOf(commentNumStr);
              mFragmentBind.btnTopComments.setText(String.valueOf(commentNum + 1));
            }
          }
        }
      }
    });
    setHasOptionsMenu(true);
  }

  /**
   * Posted from propertyChangedCallback, so the disappear animation starts on a later pass of the
   * button's message queue.
   */
  private Runnable disappearCallback=new Runnable() {
    @Override
    public void run() {
      AnimationUtils.disappearView(mFragmentBind.toolbarBtnAttention);
    }
  };

  /**
   * A follow success disables the follow button and removes it: it animates out when it is on
   * screen and is set GONE directly otherwise. A like or unlike success is rebroadcast as a
   * ThumbsUpEvent, so other screens and reactThumbsUp update the count. The two comment-like
   * property ids do nothing here.
   */
  private Observable.OnPropertyChangedCallback propertyChangedCallback=new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      // Ignores notifications from any Observable other than this fragment's view model.
      if (sender!=viewModel){
        return;
      }
      if (propertyId==BR.attention){
        ToastUtils.showShort("关注成功");
        mFragmentBind.toolbarBtnAttention.setEnabled(false);
        if (mFragmentBind.toolbarBtnAttention.isShown()){
          mFragmentBind.toolbarBtnAttention.post(disappearCallback);
        }else {
          mFragmentBind.toolbarBtnAttention.setVisibility(View.GONE);
        }
      }else if (propertyId==BR.thumbsUp){
        Bus.get().post(
            new ThumbsUpEvent(viewModel.commentType, viewModel.consultid, true));
      }else if (propertyId==BR.cancelThumbsUp){
        Bus.get().post(
            new ThumbsUpEvent(viewModel.commentType, viewModel.consultid,
                false));
      }else if (propertyId == BR.commentThumbsUp){

      }else if (propertyId==BR.cancelCommentThumbsUp){

      }
    }
  };



  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Only types "0" and "2" get the share menu. Type "1" has no toolbar menu, and
    // initialHeaderProvider also hides btnShare for it.
    if (TextUtils.equals(viewModel.commentType, "0") || TextUtils
        .equals(viewModel.commentType, "2")) {
      inflater.inflate(R.menu.hand_activity_share, menu);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action) {
      share();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  private void bindHeader() {
    // Inflated with listView as the parent but not attached to it, so addHeaderView can add the
    // root. The header fragment is then placed into R.id.header_fragment inside this layout, and
    // commitAllowingStateLoss avoids an exception if state was already saved.
    headerContainerLayoutBinding = DataBindingUtil.inflate(
        getLayoutInflater(), R.layout.hand_comment_header_container_layout,
        mFragmentBind.listView, false);
    headerContainerLayoutBinding.setIsEmpty(viewModel.isEmpty);
    mFragmentBind.listView.addHeaderView(headerContainerLayoutBinding.getRoot());
    getChildFragmentManager().beginTransaction()
        .replace(R.id.header_fragment, headerFragmentProvider.getFragment(),
            "headerFrgmentProvider").commitAllowingStateLoss();
  }

  private void initialHeaderProvider() {
    if (TextUtils.equals(viewModel.commentType, "2")) {
      headerFragmentProvider = InfoDetailFragment.newInstance();
    } else if (TextUtils.equals(viewModel.commentType, "1")) {
      mFragmentBind.btnThumbsUp.setVisibility(View.GONE);
      mFragmentBind.btnShare.setVisibility(View.GONE);
      mFragmentBind.btnTopComments.setVisibility(View.GONE);
      mFragmentBind.editAsk.setVisibility(View.VISIBLE);
      mFragmentBind.editComment.setHint("");
      mFragmentBind.title.setText("提问");
    } else {
      headerFragmentProvider = ForumDetailFragment.newInstance();
    }
  }


  /**
   * Compares screen positions on each scroll to toggle the toolbar's headerLayout. For example,
   * with the image bottom at y=300 and headerLayout spanning 80 to 200, the layout stays
   * invisible. Once scrolling brings the image bottom to 190, the layout becomes visible.
   */
  private void initListView() {
    mFragmentBind.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
      int[] loc = new int[2];

      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                           int totalItemCount) {
        clearPos();
        // With no header image available, headerLayout keeps whatever visibility it had.
        if (headerFragmentProvider.getImageHead() == null) {
          return;
        }
        headerFragmentProvider.getImageHead().getLocationOnScreen(loc);
        int imageBottom = loc[1] + headerFragmentProvider.getImageHead().getHeight();
        clearPos();
        mFragmentBind.headerLayout.getLocationOnScreen(loc);
        // show the toolbar header once the header image has scrolled above it
        if (imageBottom <= loc[1] + mFragmentBind.headerLayout.getHeight()) {
          mFragmentBind.headerLayout.setVisibility(View.VISIBLE);
        } else {
          mFragmentBind.headerLayout.setVisibility(View.INVISIBLE);
        }
      }

      private void clearPos() {
        loc[0] = 0;
        loc[1] = 0;
      }

    });
  }


  /**
   * Not an override, so the host has to forward touches here. A down event outside the visible
   * comment bar closes the input and returns true to consume it. For example, with the bar at y
   * 1700 to 1800, a tap at y 500 is consumed. All other events return false.
   */
  public boolean dispatchTouchEvent(MotionEvent event) {
    float rawX = event.getRawX();
    float rawY = event.getRawY();
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // Emptied first so a rectangle from an earlier touch is never reused when the bar reports no
      // visible area.
      rect.setEmpty();
      mFragmentBind.llComment.getGlobalVisibleRect(rect);
      if (mFragmentBind.llComment.isShown() && !rect.contains((int) rawX, (int) rawY)) {
        closeInput();
        return true;
      }
    }

    return false;
  }

  @Override
  protected SmartRefreshLayout obtainRefreshView() {
    return mFragmentBind.refreshLayout;
  }

  @Override
  protected void onRefreshData() {
    super.onRefreshData();
    if (headerFragmentProvider != null) {
      headerFragmentProvider.refresh();
    }
  }

  @Override
  public void handleClick(View v, CommentBean data) {
    if (!ClickEvent.shouldClick(v)) {
      return;
    }
    int id = v.getId();
    if (id == R.id.image_head) {
      Navigator.startPublisherDetailActivity(getActivity(), data.getUserid(), data.getUsertype());
    } else if (id == R.id.toolbar_btn_attention) {
      if (AccountHelper.shouldLogin(getActivity())) {
        return;
      }
      viewModel.addAttention();
    } else if (id == R.id.btn_top_comments || id == R.id.edit_ask) {
      // The review check applies only when the provider is a HeaderFragmentProviderSub. Type "1"
      // has no provider, so it is never blocked here.
      if (headerFragmentProvider != null && headerFragmentProvider instanceof HeaderFragmentProviderSub &&
        !((HeaderFragmentProviderSub) headerFragmentProvider).canOperate()) {
        ToastUtils.showShort(R.string.hand_post_reviewing_not_comment);
        return;
      }
      // Each comment path sets isComment, focuses the edit box and opens the keyboard. It then
      // tells the view model the target: a top-level comment, a reply to data, or a reply to a
      // reply.
      viewModel.isComment.set(true);
      mFragmentBind.editComment.requestFocus();
      showInput();
      viewModel.sendTopLevelComment();
    } else if (id == R.id.btn_child_comments) {
      viewModel.isComment.set(true);
      mFragmentBind.editComment.requestFocus();
      showInput();
      viewModel.sendChildComment(data);
    } else if (id == R.id.ll_grand_comment) {
      viewModel.isComment.set(true);
      mFragmentBind.editComment.requestFocus();
      showInput();
      viewModel.sendGrandComment(data);
    } else if (id == R.id.btn_thumbs_up) {
      if (headerFragmentProvider != null && headerFragmentProvider instanceof HeaderFragmentProviderSub &&
          !((HeaderFragmentProviderSub) headerFragmentProvider).canOperate()) {
        ToastUtils.showShort(R.string.hand_post_reviewing_not_thumbsup);
        return;
      }
      if (AccountHelper.shouldLogin(getActivity())) {
        return;
      }
      // The button's selected state chooses between liking and unliking. A successful result comes
      // back through propertyChangedCallback as BR.thumbsUp or BR.cancelThumbsUp.
      if (v.isSelected()) {
        viewModel.cancelThumbsUp();
      } else {
        viewModel.thumbsUp();
      }
    } else if (id == R.id.btn_comment_thumbs_up) {
      if (AccountHelper.shouldLogin(getActivity())) {
        return;
      }
      if (v.isSelected()) {
        viewModel.cancelCommentThumbsUp(data);
      } else {
        viewModel.commentThumbsUp(data);
      }
    } else if (id == R.id.btn_share) {
      share();
    } else if (id == R.id.btn_send) {
      // Empty content is rejected before the keyboard closes. The login check and the send are
      // posted, so they run after closeInput.
      if (TextUtils.isEmpty(viewModel.commentContent.get())) {
        ToastUtils.showShort("请输入评论内容");
        return;
      }
      closeInput();
      v.post(() -> {
        if (AccountHelper.shouldLogin(getActivity())) {
          return;
        }
        viewModel.sendComment();
      });
    } else if (id == R.id.child_comment_container || id == R.id.tv_content) {
      // Opens the full thread for the tapped comment, passing this screen's consultid and
      // commentType.
      Navigator.startCommentDetailActivity(getActivity(), viewModel.consultid, viewModel.commentType, data);
    }
  }

  private void share() {
    // ShareDialog gets type 5 for commentType "2" and 1 for every other type. It gets 0 when the
    // header provider is a HeaderFragmentProviderSub reporting isSelf.
    int type = 5;
    if (!TextUtils.equals(viewModel.commentType, "2")) {
      type = 1;
      if (headerFragmentProvider != null && headerFragmentProvider instanceof HeaderFragmentProviderSub &&
          ((HeaderFragmentProviderSub) headerFragmentProvider).isSelf()) {
        type = 0;
      }
    }
    ShareDialog dialog = new ShareDialog();
    dialog.setType(type);
    dialog.setListener(action -> {
      // Dialog action 2 opens the report dialog, whose chosen reason is passed to reportForum.
      // Action 1 calls deleteForum. Both only act when the provider is a
      // HeaderFragmentProviderSub.
      if (action==2){
        ReportReasonDialog reasonDialog = new ReportReasonDialog();
        reasonDialog.setListener(s -> {
          if (headerFragmentProvider != null && headerFragmentProvider instanceof HeaderFragmentProviderSub){
            ((HeaderFragmentProviderSub) headerFragmentProvider).reportForum(s);
          }
        });
        reasonDialog.show(getChildFragmentManager(),"");
      }else if (action==1){
        if (headerFragmentProvider != null && headerFragmentProvider instanceof HeaderFragmentProviderSub){
          ((HeaderFragmentProviderSub) headerFragmentProvider).deleteForum();
        }
      }
    });
    dialog.setShareListener(channel -> {
      if (headerFragmentProvider != null && headerFragmentProvider instanceof HeaderFragmentProviderSub &&
          !((HeaderFragmentProviderSub) headerFragmentProvider).canOperate()) {
        ToastUtils.showShort(R.string.hand_post_reviewing_not_share);
        return;
      }
      // Stays null for any commentType other than "0", "1" or "2". Type "1" builds its link from
      // consultid, activityType and a fixed "0". Types "2" and "0" fill the consult or forum
      // template with consultid.
      String shareUrl = null;
      if (TextUtils.equals(viewModel.commentType, "1")) {
        shareUrl =
            String.format("http://client-activity.example/" +
                    "bq-activity/shareActivity/toActivtyShare?activityId=%1$s&type=%2$s&activityType=%3$s",
                viewModel.consultid, viewModel.activityType, "0");
      } else if (TextUtils.equals(viewModel.commentType, "2")) {
        shareUrl = String.format(Constants.SHARE_URL_CONSULT, viewModel.consultid);
      } else if (TextUtils.equals(viewModel.commentType, "0")) {
        shareUrl = String.format(Constants.SHARE_URL_FORUM, viewModel.consultid);
      }
      // The view model's title, content and url become the shared page's title, description and
      // image.
      String title = viewModel.title;
      String describe = viewModel.content;
      String image = viewModel.url;
      ShareUtil shareUtil = new ShareUtil(getActivity());
      // Channels 1, 2 and 3 are checked as WeChat, WeChat Moments and QQ, and each shares the same
      // web page. Any other channel does nothing.
      switch (channel) {
        case 1:
          if (shareUtil.canShare(ShareUtil.PLATFORM_WECHAT)) {
            shareUtil.shareType(ShareUtil.SHARE_TYPE_WEB, shareUrl, title, describe, image);
          }
          break;
        case 2:
          if (shareUtil.canShare(ShareUtil.PLATFORM_WECHAT_MOMENTS)) {
            shareUtil.shareType(ShareUtil.SHARE_TYPE_WEB, shareUrl, title, describe, image);
          }
          break;
        case 3:
          if (shareUtil.canShare(ShareUtil.PLATFORM_QQ)) {
            shareUtil.shareType(ShareUtil.SHARE_TYPE_WEB, shareUrl, title, describe, image);
          }
          break;
        default:
          break;
      }
    });
    dialog.show(getChildFragmentManager(), "");
  }
}
