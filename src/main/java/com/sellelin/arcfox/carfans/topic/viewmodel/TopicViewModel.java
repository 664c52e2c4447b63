/*
 * Loads the posts tagged with lable one page at a time for PageHelper. loadData requests a page
 * from the forum model and hands the returned list to PageHelper's callback, and source exposes
 * items to PageHelper. isEmpty is recomputed after each load and after a deleted post is removed,
 * so the empty state follows the list.
 */
package com.sellelin.arcfox.carfans.topic.viewmodel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.carfans.forum.model.ForumModel;
import com.sellelin.arcfox.carfans.forum.model.IForumModel;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumBaseViewModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.PageHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 话题页：带有同一标签（lable）的帖子，分页加载，同时是 PageHelper 的加载者和数据源。
 */
public class TopicViewModel extends ForumBaseViewModel implements PageHelper.DataLoader, PageHelper.DataSource {

    /**
     * getHotList 的 type：按标签列出帖子
     */
    private static final String TYPE_LABLE = "0";

    public final ObservableList<ForumBean> items = new ObservableArrayList<>();
    public final ItemBinding<ForumBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_forum_layout);
    /**
     * 话题标签，首次加载前由宿主界面设置
     */
    public String lable = "";

    private final IForumModel forumModel = new ForumModel();

    public TopicViewModel(Context context) {
        super(context);
    }

    @Override
    public void loadData(int page, int pageSize, PageHelper.Callback callback) {
        // lable is read when each page is requested. Page and page size are sent as strings with
        // the user id, TYPE_LABLE and a fixed "0".
        forumModel.getForumListWithLable(AccountHelper.getUserId(), lable, TYPE_LABLE, "0", String.valueOf(page),
                String.valueOf(pageSize), new HDSimpleModelCallback<ResponseBean<List<ForumBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<ForumBean>> response) {
                        super.onSuccess(response);
                        callback.callback(response.getData());
                        // Set after callback.callback returns, so it reflects items as that
                        // callback left them.
                        isEmpty.set(items.isEmpty());
                    }
                });
    }

    @Override
    public List source() {
        return items;
    }

    @Override
    public void onItemDel(ForumBean bean) {
        // Removing the last post sets isEmpty to true without a reload.
        items.remove(bean);
        isEmpty.set(items.isEmpty());
    }
}
