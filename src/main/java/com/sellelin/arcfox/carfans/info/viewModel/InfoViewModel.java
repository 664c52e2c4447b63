/*
 * Backs the paged news list. It is PageHelper's loader, fetching each page through InfoModel, and
 * also its data source, handing PageHelper the items list. Each row is bound with the
 * hand_info_list_item_layout layout under the bean variable.
 */
package com.sellelin.arcfox.carfans.info.viewModel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.carfans.info.model.IInfoModel;
import com.sellelin.arcfox.carfans.info.model.InfoModel;
import com.sellelin.arcfox.utils.PageHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InfoViewModel extends HDBaseViewModel implements PageHelper.DataLoader, PageHelper.DataSource {

    public final ObservableList<InfoBean> items = new ObservableArrayList();
    public final ItemBinding<InfoBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_info_list_item_layout);
    private IInfoModel infoModel;


    public InfoViewModel(Context activity) {
        super(activity);
        infoModel = new InfoModel();
    }

    @Override
    public void loadData(int currentPage, int pageSize, PageHelper.Callback callback) {
        // Page numbers go out as decimal strings; for example, page 2 with size 10 becomes "2" and
        // "10". The consult type is fixed at "0".
        infoModel.getInfoList("0", currentPage+"",pageSize+"",new HDSimpleModelCallback<ResponseBean<List<InfoBean>>>(){
            @Override
            public void onSuccess(ResponseBean<List<InfoBean>> response) {
                callback.callback(response.getData());
                // Checked after the callback returns, so isEmpty reflects whatever that callback
                // did to items.
                InfoViewModel.this.isEmpty.set(items.isEmpty());
            }
        });
    }

    @Override
    public List source() {
        return items;
    }
}
