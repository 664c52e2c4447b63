/*
 * Feeds a paged list of the signed-in user's activities into a data-bound list that is rendered
 * with the search action item layout. PageHelper drives paging through loadData. source exposes
 * the same observable list that itemBinding renders.
 */
package com.sellelin.arcfox.carfans.mine.viewmodel;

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

public class MyActivityViewModel extends HDBaseViewModel
        implements PageHelper.DataLoader, PageHelper.DataSource<ActiveBean> {
    public final ObservableList<ActiveBean> items = new ObservableArrayList<>();
    public final ItemBinding<ActiveBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_search_action_info_layout);
    private final IActiveModel activeModel;

    public MyActivityViewModel(Context context) {
        super(context);
        activeModel = new ActiveModel();
    }


    @Override
    public void loadData(int pageNum, int pageSize, final PageHelper.Callback callback) {
        String userId = AccountHelper.getUserId();
        // The current user id fills both user arguments, followed by a fixed "0" flag. Page number
        // and page size are sent as decimal strings, so page 2 with a size of 20 becomes "2" and
        // "20".
        activeModel.getUserActiveList(userId, userId, "0", String.valueOf(pageNum),
                String.valueOf(pageSize), new HDSimpleModelCallback<ResponseBean<List<ActiveBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<ActiveBean>> bean) {
                        callback.callback(bean.getData());
                        // isEmpty is read from items after the page has been handed to the
                        // PageHelper callback. It therefore reflects the list as the callback
                        // leaves it, not the size of this single page.
                        isEmpty.set(items.isEmpty());
                    }
                });
    }

    @Override
    public List<ActiveBean> source() {
        return items;
    }
}
