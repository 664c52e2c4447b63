/*
 * A paged list of forum posts published by one user, whose id is held in mBeUserId. PageHelper
 * uses this view model as its DataLoader, which fetches a page through ForumModel, and as its
 * DataSource, which reads back the bound items list. The layout binds each post through
 * itemBinding.
 */
package com.sellelin.arcfox.carfans.forum.viewmodel;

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
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.PageHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HisPublishsViewModel extends ForumBaseViewModel   implements PageHelper.DataLoader, PageHelper.DataSource {
    public final ObservableList<ForumBean> items = new ObservableArrayList<>();
    public final ItemBinding<ForumBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_forum_layout);
    /**
     * Id of the user whose posts are listed. It stays empty until the owner sets it, and it must
     * be set before the first loadData call, because every request sends it.
     */
    public String mBeUserId = "";
    private IForumModel mModel = new ForumModel();

    public HisPublishsViewModel(Context context) {
        super(context);
    }

    @Override
    public void onItemDel(ForumBean item) {

    }

    @Override
    public void loadData(int pageNo, int pageSize, PageHelper.Callback callback) {
        String userId = AccountHelper.getUserId();
        mModel.getUserForumList(userId,mBeUserId,"0",pageNo+"",pageSize+"",new HDBaseViewModel.HDSimpleModelCallback<ResponseBean<List<ForumBean>>>(){
            @Override
            public void onSuccess(ResponseBean<List<ForumBean>> model) {
                callback.callback(model.getData());
                // Runs after the PageHelper callback, so the empty flag reflects items as the
                // callback left it for this page.
                isEmpty.set(items.isEmpty());
            }
        });
    }

    @Override
    public List source() {
        return items;
    }
}
