/*
 * Supplies the reply list. It holds the observable items the list binds to and the row binding. It
 * loads pages for PageHelper through ReplyModel using the current account's user id.
 */
package com.sellelin.arcfox.message.reply.viewModel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ReplyInfoBean;
import com.sellelin.arcfox.message.reply.model.IReplyModel;
import com.sellelin.arcfox.message.reply.model.ReplyModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.PageHelper;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ReplyViewModel extends BaseViewModel implements PageHelper.DataLoader, PageHelper.DataSource {

    public final ObservableList<ReplyInfoBean> items = new ObservableArrayList<>();
    /**
     * Each row inflates the reply item layout with its bean set as the bean variable. The fragment
     * adds the listener extra.
     */
    public final ItemBinding<ReplyInfoBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_msg_reply_layout);
    private IReplyModel mModel;

    public ReplyViewModel(Context context) {
        super(context);
        mModel = new ReplyModel();
    }

    @Override
    public void loadData(int currentPage, int pageSize, final PageHelper.Callback callback) {
        String userid = AccountHelper.getUserId();
        // Page values are sent as strings to match the form fields. For example, page 2 with size
        // 10 becomes "2" and "10".
        mModel.getMsg(userid, currentPage + "", pageSize + "", new SimpleModelCallback<ResponseBean<List<ReplyInfoBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ReplyInfoBean>> response) {
                // Only status 1 passes the data on to PageHelper. Any other status returns without
                // calling callback.
                if (response.getStatus()==1){
                    callback.callback(response.getData());
                }
            }
        });
    }

    @Override
    public List source() {
        return items;
    }
}
