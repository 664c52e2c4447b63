/*
 * Paged list of another user's activities for PageHelper. loadData requests the page for mBeUserId
 * on behalf of the signed-in user and hands the data to PageHelper's callback. It then updates the
 * inherited isEmpty flag from items, the list that source() gives PageHelper to fill.
 */
package com.sellelin.arcfox.carfans.forum.viewmodel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.carfans.active.model.ActiveModel;
import com.sellelin.arcfox.carfans.active.model.IActiveModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.PageHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HisActiveViewModel extends HDBaseViewModel implements PageHelper.DataLoader,PageHelper.DataSource{
    public final ObservableList<ActiveBean> items = new ObservableArrayList<>();
    public final ItemBinding<ActiveBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_his_active_layout);
    private final IActiveModel activeModel;
    /**
     * Must be set to the viewed user's id before the first load; otherwise the empty default is
     * sent as is.
     */
    public String mBeUserId = "";
    public HisActiveViewModel(Context context) {
        super(context);
        activeModel = new ActiveModel();
    }

    @Override
    public void loadData(int currentPage, int pageSize, PageHelper.Callback callback) {
        String userId = AccountHelper.getUserId();
        // Page values are sent as decimal text, with "0" fixed in the third position.
        activeModel.getUserActiveList(userId, mBeUserId, "0", currentPage + "", pageSize + "", new HDSimpleModelCallback<ResponseBean<List<ActiveBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ActiveBean>> bean) {
                callback.callback(bean.getData());
                // Read right after the callback runs, so the flag reflects whatever the callback
                // has put into items by that point.
                isEmpty.set(items.isEmpty());
            }
        });
    }

    @Override
    public List source() {
        return items;
    }
}
