/*
 * Pages the signed-in user's own forum posts into a data-bound list that uses the forum item
 * layout. PageHelper calls loadData and reads items through source. Deleting an item only sends a
 * signal through delItemLive, so observers of that live data must update the list themselves.
 */
package com.sellelin.arcfox.carfans.mine.viewmodel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.carfans.forum.model.ForumModel;
import com.sellelin.arcfox.carfans.forum.model.IForumModel;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumBaseViewModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.PageHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyPublishViewModel extends ForumBaseViewModel
        implements PageHelper.DataLoader, PageHelper.DataSource<ForumBean> {
    public final ObservableList<ForumBean> items = new ObservableArrayList<>();
    public final ItemBinding<ForumBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_forum_layout);
    private final IForumModel forumModel;

    public MyPublishViewModel(Context context) {
        super(context);
        forumModel = new ForumModel();
    }


    @Override
    public void onItemDel(ForumBean item) {
        // postValue allows this to be called off the main thread; observers receive true on the
        // main thread.
        delItemLive.postValue(true);
    }

    @Override
    public void loadData(int pageNum, int pageSize, final PageHelper.Callback callback) {
        String userId = AccountHelper.getUserId();
        // The user id fills both user arguments, followed by the fixed flags "1" and "0" and then
        // the page number and page size as decimal strings.
        forumModel.getMyForumList(userId, userId, "1", "0", String.valueOf(pageNum),
                String.valueOf(pageSize), new HDBaseViewModel.HDSimpleModelCallback<ResponseBean<List<ForumBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<ForumBean>> bean) {
                        callback.callback(bean.getData());
                        // Set from items after the callback has run, so it follows the list state
                        // the callback leaves behind.
                        isEmpty.set(items.isEmpty());
                    }
                });
    }

    @Override
    public List<ForumBean> source() {
        return items;
    }
}
