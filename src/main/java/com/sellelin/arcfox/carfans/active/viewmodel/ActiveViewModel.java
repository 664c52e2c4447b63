/*
 * Loads the list of all activities one page at a time. PageHelper calls loadData with the page
 * number and size, the result goes to PageHelper's callback, and PageHelper reads and fills items
 * through source().
 */
package com.sellelin.arcfox.carfans.active.viewmodel;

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
import com.sellelin.arcfox.utils.PageHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 活动列表: all activities (type "0"), page by page through PageHelper, which fills items.
 */
public class ActiveViewModel extends HDBaseViewModel implements PageHelper.DataLoader, PageHelper.DataSource {

    public final ObservableList<ActiveBean> items = new ObservableArrayList<>();
    public final ItemBinding<ActiveBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_active_layout);
    private final IActiveModel activeModel;

    public ActiveViewModel(Context context) {
        super(context);
        activeModel = new ActiveModel();
    }

    @Override
    public void loadData(int currentPage, int pageSize, PageHelper.Callback callback) {
        // "0" is the type value used for this list. The page number and page size are sent as
        // strings.
        activeModel.activeList("0", String.valueOf(currentPage), String.valueOf(pageSize),
                new HDSimpleModelCallback<ResponseBean<List<ActiveBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<ActiveBean>> response) {
                        // A successful reply clears the network error flag before the data is
                        // handed on.
                        networkError.set(false);
                        callback.callback(response.getData());
                        // This is checked after the callback, so it reflects the list the callback
                        // just produced.
                        isEmpty.set(items.isEmpty());
                    }
                });
    }

    @Override
    public List source() {
        return items;
    }
}
