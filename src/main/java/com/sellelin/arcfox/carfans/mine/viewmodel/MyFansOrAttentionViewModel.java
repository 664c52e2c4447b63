/*
 * Loads the signed-in user's fans or followed users into a data-bound list that is rendered with
 * the user item layout. The public type field chooses which list loadData asks for, so it must be
 * set before PageHelper starts loading. source returns items to the paging helper.
 */
package com.sellelin.arcfox.carfans.mine.viewmodel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.FansBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.carfans.common.CommonActionModel;
import com.sellelin.arcfox.carfans.common.ICommonActionModel;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumBaseViewModel;
import com.sellelin.arcfox.carfans.mine.model.IMineModel;
import com.sellelin.arcfox.carfans.mine.model.MineModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.PageHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyFansOrAttentionViewModel extends ForumBaseViewModel implements PageHelper.DataLoader, PageHelper.DataSource<FansBean> {
    public final ObservableList<FansBean> items = new ObservableArrayList<>();
    public final ItemBinding<FansBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_user_layout);
    private final IMineModel model;
    protected ICommonActionModel commonActionModel;
    /**
     * Read on every loadData call, so a change affects only the next page request.
     */
    public int type;

    public MyFansOrAttentionViewModel(Context context) {
        super(context);
        model = new MineModel();
        commonActionModel = new CommonActionModel();
    }

    @Override
    public void loadData(int pageNum, int pageSize, final PageHelper.Callback callback) {
        String userId = AccountHelper.getUserId();
        // type 1 requests "lk", any other type requests "fs"
        model.getMyFansOrAttention(userId, "0", type == 1 ? "lk" : "fs",
                new HDBaseViewModel.HDSimpleModelCallback<ResponseBean<List<FansBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<FansBean>> bean) {
                        callback.callback(bean.getData());
                        // Emptiness is judged from this response alone: a null or empty data list
                        // sets isEmpty to true, and a page with three fans sets it to false.
                        isEmpty.set(bean.getData() == null || bean.getData().isEmpty());
                    }
                });
    }

    @Override
    public List<FansBean> source() {
        return items;
    }

    @Override
    public void onItemDel(ForumBean item) {

    }
}
