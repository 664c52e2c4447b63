/*
 * Fetches the signed-in user's conversations from SysP/getPriList and keeps them in items, which
 * the list shows through itemBinding. Every row is also given this model as its click listener.
 * load replaces the list's contents when a reply arrives. handleClick works out which side of a
 * conversation is the other user and opens the chat with them.
 */
package com.sellelin.arcfox.message.letters.viewModel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.Module;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.LettersBean;
import com.sellelin.arcfox.carfans.forum.activity.ChatListActivity;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.ServiceCreator;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 私信列表：每条会话一行（hand_list_item_msg_letters_layout），显示会话中最新的一条；
 * 点一行进入与对方的私聊。
 */
public class LettersViewModel extends BaseViewModel implements ClickEventHandler<LettersBean> {

    /**
     * Being observable, clear and addAll update the bound list directly.
     */
    public final ObservableList<LettersBean> items = new ObservableArrayList<>();
    public final ItemBinding<LettersBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_msg_letters_layout);

    private final LettersApi mApi = ServiceCreator.of(Module.BASE).create(LettersApi.class);

    public LettersViewModel(Context context) {
        super(context);
        // Sets the row variable listener to this model on every row, so a row click reaches
        // handleClick.
        itemBinding.bindExtra(BR.listener, this);
    }

    /**
     * 取回当前用户的会话
     */
    public void load() {
        SimpleModelCallback<ResponseBean<List<LettersBean>>> callback = new SimpleModelCallback<ResponseBean<List<LettersBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<LettersBean>> response) {
                super.onSuccess(response);
                // The list is cleared before the null check, so a reply without data leaves it
                // empty rather than showing old rows.
                items.clear();
                if (response.getData() != null) {
                    items.addAll(response.getData());
                }
            }
        };
        // The user id is read when the request is made, so it follows whichever account is signed
        // in then. Success is passed on to callback, which fills items.
        mApi.getPriList(AccountHelper.getUserId()).enqueue(new RetrofitCallBack<ResponseBean<List<LettersBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<LettersBean>>> call, ResponseBean<List<LettersBean>> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * 进入与这条会话中另一方的私聊
     */
    @Override
    public void handleClick(View view, LettersBean bean) {
        // The ids are compared as text because getUserId returns a String. For example, with user
        // "42" and a chat user id of 42, sentByMe is true, and the other side is the reply user,
        // shown by the reply nickname.
        boolean sentByMe = String.valueOf(bean.getPrivatechatuserid()).equals(AccountHelper.getUserId());
        String other = String.valueOf(sentByMe ? bean.getPrivatereplyuserid() : bean.getPrivatechatuserid());
        ChatListActivity.start(mContext, other, bean.getPrivatemsguids(), sentByMe ? bean.getReplyusnick() : bean.getUsernick());
    }

    /**
     * 私信接口：当前用户的会话
     */
    public interface LettersApi {
        /**
         * Sends GET SysP/getPriList?userid=<id> to the BASE module's service.
         */
        @GET("SysP/getPriList")
        Call<ResponseBean<List<LettersBean>>> getPriList(@Query("userid") String userid);
    }
}
