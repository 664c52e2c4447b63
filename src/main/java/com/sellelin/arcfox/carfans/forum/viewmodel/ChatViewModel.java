/*
 * Backs a private chat screen. It sends the text in content as a private message and loads the
 * conversation with another user, publishing both results through LiveData. Loaded messages are
 * sorted and flagged with showTime so that a time stamp appears only after a gap of five minutes
 * or more. The item binding picks a right-hand layout for the signed-in user's own messages and a
 * left-hand one for the other user's.
 */
package com.sellelin.arcfox.carfans.forum.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ChatInfoBean;
import com.sellelin.arcfox.carfans.active.model.ActiveModel;
import com.sellelin.arcfox.carfans.active.model.IActiveModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChatViewModel extends BaseViewModel {
    private IActiveModel mModel;
    /**
     * Read once when the view model is built, and the item binding below uses this value, so a
     * later account change is not seen there.
     */
    private String userId = AccountHelper.getUserId();
    public final MutableLiveData<ResponseBean> addChatData = new MutableLiveData<>();
    public final MutableLiveData<List<ChatInfoBean>> chatInfoData = new MutableLiveData<>();

    public final ObservableField<String> content = new ObservableField<>();

    public final ObservableList<ChatInfoBean> items = new ObservableArrayList();
    public final ItemBinding<ChatInfoBean> itemBinding = ItemBinding.of((binding, i, bean) -> {
        // Integer.valueOf throws NumberFormatException when userId is null or not a decimal
        // integer, so binding any row needs a numeric signed-in id.
        if (Integer.valueOf(userId) == bean.getPrivatechatuserid()) {
            binding.set(BR.bean, R.layout.hand_list_item_chat_right_layout);
        } else {
            binding.set(BR.bean, R.layout.hand_list_item_chat_left_layout);
        }
    });

    public ChatViewModel(Context context) {
        super(context);
        mModel = new ActiveModel();
    }

    public void addPri(String beUserId, String commentId) {
        String chatContent = content.get();
        // A null or empty input sends nothing and leaves the field as it is.
        if (!TextUtils.isEmpty(chatContent)) {
            mModel.addPri(userId, beUserId, chatContent, commentId, new SimpleModelCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean bean) {
                    addChatData.setValue(bean);
                }
            });
            // Cleared as soon as the request is queued, before any reply, so the text is gone even
            // if the send does not succeed.
            content.set("");
        }
    }

    public void getPri(String beUserId) {
        // Looks the id up again instead of using the field, so this request uses the current
        // account.
        String userId = AccountHelper.getUserId();
        mModel.getPri(beUserId, userId, new SimpleModelCallback<ResponseBean<List<ChatInfoBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ChatInfoBean>> bean) {
                List<ChatInfoBean> data = bean.getData();
                // The order comes from ChatInfoBean's own compareTo, and the time-stamp pass below
                // walks the messages in that order.
                Collections.sort(data);

                long lastShowTime = 0;
                for (int i = 0; i < data.size(); i++) {
                    ChatInfoBean infoBean = data.get(i);
                    // The first message always gets a time stamp and starts the gap measurement.
                    if (i == 0) {
                        infoBean.setShowTime(true);
                        lastShowTime = infoBean.getPrivatequiztime();
                    } else {
                        // The gap is measured from the last stamped message, not from the previous
                        // one, with a threshold of 300000, which is five minutes in milliseconds.
                        // With messages at 0, 2, 6, 9 and 12 minutes, stamps go on 0, 6 and 12,
                        // because 9 is only 3 minutes after 6.
                        if (infoBean.getPrivatequiztime() - lastShowTime >= 5 * 60 * 1000) {
                            lastShowTime = infoBean.getPrivatequiztime();
                            infoBean.setShowTime(true);
                        }
                    }
                }

                chatInfoData.setValue(data);
            }
        });
    }

}
