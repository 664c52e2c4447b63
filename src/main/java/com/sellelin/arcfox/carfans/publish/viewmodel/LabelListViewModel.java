/*
 * Backs the label picker. search fills items from either the hot-label list or a text match, and
 * createLable sends the typed key as a new label. A click on a listed label and a successful
 * create both push the chosen text into selectedLable. A per-request sequence number stops late
 * replies from overwriting newer results.
 */
package com.sellelin.arcfox.carfans.publish.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.PublishLableBean;
import com.sellelin.arcfox.carfans.search.model.ISearchModel;
import com.sellelin.arcfox.carfans.search.model.SearchModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.widget.ClickEventHandler;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 选择标签：没有输入时列出热门标签，有输入时列出匹配的标签；也可以用输入的文字新建标签。
 * 选中或新建的标签经 selectedLable 交给页面。
 */
public class LabelListViewModel extends HDBaseViewModel implements ClickEventHandler<PublishLableBean> {

    public final ObservableField<String> key = new ObservableField<>("");
    public final ObservableList<PublishLableBean> items = new ObservableArrayList<>();
    public final ItemBinding<PublishLableBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_lable_layout);
    public final MutableLiveData<String> selectedLable = new MutableLiveData<>();

    private final ISearchModel mModel;
    /**
     * 每次搜索加一，只采用最后一次搜索的结果
     */
    private int mSearchNumber;

    public LabelListViewModel(Context context) {
        super(context);
        // Each row gets this view model as its listener variable, so the row layout can call
        // handleClick.
        itemBinding.bindExtra(BR.listener, this);
        mModel = new SearchModel();
    }

    public void search(String text) {
        // The number is captured per request. For example, typing "a" then "ab" gives 1 and 2; if
        // reply 1 arrives after reply 2, it sees 1 != 2 and is dropped.
        final int searchNumber = ++mSearchNumber;
        HDSimpleModelCallback<ResponseBean<List<PublishLableBean>>> callback = new HDSimpleModelCallback<ResponseBean<List<PublishLableBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<PublishLableBean>> data) {
                super.onSuccess(data);
                if (searchNumber != mSearchNumber) {
                    return;
                }
                // The list is cleared before adding, so a reply with null data leaves it empty and
                // sets isEmpty to true.
                items.clear();
                if (data.getData() != null) {
                    items.addAll(data.getData());
                }
                isEmpty.set(items.isEmpty());
            }
        };
        // Null or empty text asks for hot labels with an empty keyword. Any other text, even
        // spaces only, goes to the match search.
        if (TextUtils.isEmpty(text)) {
            mModel.hotLableList("", AccountHelper.getUserId(), callback);
        } else {
            mModel.lableList(text, AccountHelper.getUserId(), callback);
        }
    }

    /**
     * 用输入框里的文字新建标签，建好后即选中它
     */
    public void createLable() {
        // Trimming comes before the empty check, so a key of only spaces shows the input prompt
        // instead of creating a label.
        final String text = key.get() == null ? "" : key.get().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.hand_lable_input);
            return;
        }
        showLoading(true);
        mModel.addLable(text, AccountHelper.getUserId(), new HDSimpleModelCallback<ResponseBean<PublishLableBean>>() {
            @Override
            public void onSuccess(ResponseBean<PublishLableBean> data) {
                super.onSuccess(data);
                PublishLableBean bean = data.getData();
                // Prefers the label text from the server and falls back to the typed text when the
                // reply has no bean or an empty label.
                selectedLable.setValue(bean != null && !TextUtils.isEmpty(bean.getMblabelcontext()) ? bean.getMblabelcontext() : text);
            }
        });
    }

    @Override
    public void handleClick(View view, PublishLableBean bean) {
        if (bean != null) {
            selectedLable.setValue(bean.getMblabelcontext());
        }
    }
}
