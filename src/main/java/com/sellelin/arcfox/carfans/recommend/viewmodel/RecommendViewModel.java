/*
 * Backs the recommendation feed: it supplies pages to a PageHelper, turns each raw JSON record
 * into a forum, activity or info bean by its type field, and chooses the row layout per bean
 * class. The page helper asks for data through loadData and reads the shared items list through
 * source(). The empty flag and delete notification come from the forum base view model. Removing a
 * forum row both edits items and posts a deletion signal.
 */
package com.sellelin.arcfox.carfans.recommend.viewmodel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumBaseViewModel;
import com.sellelin.arcfox.carfans.recommend.model.IRecommendModel;
import com.sellelin.arcfox.carfans.recommend.model.RecommendModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.sellelin.arcfox.utils.GsonHelper;
import com.sellelin.arcfox.utils.PageHelper;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RecommendViewModel extends ForumBaseViewModel implements PageHelper.DataSource, PageHelper.DataLoader {

    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Shared with every forum row as an extra binding variable so that rows can report changes
     * back to this view model.
     */
    public final com.sellelin.arcfox.utils.AlwaysAliveObservable mAliveObservable = new AlwaysAliveObservable();
    public final com.sellelin.arcfox.utils.AlwaysAliveObservable mAttentionObservable = new AlwaysAliveObservable();
    private final IRecommendModel recommendModel = new RecommendModel();
    /**
     * Picks the layout by runtime class, so the order of the checks matches the three types
     * loadData creates; an object of any other class gets no layout set here.
     */
    public final ItemBinding<Object> itemBinding = ItemBinding.of(new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, Object item) {
            if (ForumBean.class.isInstance(item)) {
                binding.set(BR.bean, R.layout.hand_list_item_forum_layout)
                        .bindExtra(BR.attentionObservable, mAttentionObservable).bindExtra(BR.observable, mAliveObservable);
            } else if (ActiveBean.class.isInstance(item)) {
                binding.set(BR.bean, R.layout.hand_list_item_active_layout);
            } else if (InfoBean.class.isInstance(item)) {
                binding.set(BR.bean, R.layout.hand_info_list_item_layout);
            }

        }
    });

    public RecommendViewModel(Context context) {
        super(context);
    }

    @Override
    public void loadData(int page, int pageSize, final PageHelper.Callback callback) {
        // A page size of zero means nothing is requested and the callback is never called.
        if (pageSize == 0) {
            return;
        }
        // Page numbers are sent as strings, and the heading argument is fixed at "0" for this
        // feed.
        recommendModel.getRecommendList(AccountHelper.getUserId(), String.valueOf(page), String.valueOf(pageSize), "0", new HDBaseViewModel.HDSimpleModelCallback<ResponseBean<List<JsonObject>>>() {

            @Override
            public void onSuccess(ResponseBean<List<JsonObject>> bean) {
                // Starts empty, so a null bean or null data still hands an empty page to the
                // callback.
                List data = new ArrayList();
                if (bean != null && bean.getData() != null) {
                    for (JsonObject gsonBean : bean.getData()) {
                        int type = gsonBean.getAsJsonPrimitive("type").getAsInt();
                        // The type field selects the bean class: 0 gives ForumBean, 1 gives
                        // ActiveBean, 2 gives InfoBean; a record with any other type is skipped,
                        // so a page may hold fewer items than were returned.
                        if (type == 0) {
                            data.add(GsonHelper.getDefault().fromJson(gsonBean, ForumBean.class));
                        } else if (type == 1) {
                            data.add(GsonHelper.getDefault().fromJson(gsonBean, ActiveBean.class));
                        } else if (type == 2) {
                            data.add(GsonHelper.getDefault().fromJson(gsonBean, InfoBean.class));
                        }
                    }
                }
                callback.callback(data);
                // Runs after the callback so the empty flag reflects items as they stand once the
                // callback has handled the new page.
                isEmpty.set(items.isEmpty());
            }
        });
    }

    @Override
    public List source() {
        // Returns the live list itself, not a copy, so whatever the page helper changes shows up
        // directly in the bound view.
        return items;
    }

    @Override
    public void onItemDel(ForumBean bean) {
        items.remove(bean);
        // postValue allows the signal to be sent from any thread; observers get it on the main
        // thread.
        delItemLive.postValue(true);
    }
}
