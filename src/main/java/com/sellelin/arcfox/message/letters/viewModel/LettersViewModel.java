package com.sellelin.arcfox.message.letters.viewModel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.LettersBean;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 私信列表：每条会话一行（hand_list_item_msg_letters_layout）。
 */
public class LettersViewModel extends BaseViewModel {

    public final ObservableList<LettersBean> items = new ObservableArrayList<>();
    public final ItemBinding<LettersBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_msg_letters_layout);

    public LettersViewModel(Context context) {
        super(context);
    }
}
