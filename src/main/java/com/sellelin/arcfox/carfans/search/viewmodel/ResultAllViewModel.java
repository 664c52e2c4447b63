/*
 * Runs a combined paged search that returns users plus consult, activity and forum results, and
 * flattens them into one typed list. loadData sends the keyword normalized by setContent together
 * with the current user id. It wraps every result in a ResultSearchAllBean tagged by kind and
 * passes the merged list to PageHelper, which reads items back through source(). The item binding
 * picks a row layout from that tag, and user rows also receive mAttentionObservable. addfocus lets
 * the user follow a person from the list and posts an AttentionEvent once the follow request
 * succeeds.
 */
package com.sellelin.arcfox.carfans.search.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ResultAllInfoListBean;
import com.sellelin.arcfox.bean.ResultSearchAllBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.carfans.search.model.ISearchModel;
import com.sellelin.arcfox.carfans.search.model.SearchModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.sellelin.arcfox.utils.CharacterUtils;
import com.sellelin.arcfox.utils.PageHelper;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ResultAllViewModel extends HDBaseViewModel implements PageHelper.DataLoader, PageHelper.DataSource {
    private ISearchModel mModel;

    public final MutableLiveData<Boolean> mMutableLiveData = new MutableLiveData<>();
    /**
     * Handed only to user rows (type 3) as an extra binding variable.
     */
    public final AlwaysAliveObservable mAttentionObservable = new AlwaysAliveObservable();
    public final ObservableList<ResultSearchAllBean> items = new ObservableArrayList<>();
    public final ItemBinding<ResultSearchAllBean> itemBinding = ItemBinding.of(
            (itemBinding, position, item) -> {
                if (item.getType() == 0)
                    itemBinding.set(BR.bean, R.layout.hand_list_item_search_activity_info_layout);
                if (item.getType() == 1)
                    itemBinding.set(BR.bean, R.layout.hand_list_item_search_consult_info_layout);
                if (item.getType() == 2)
                    itemBinding.set(BR.bean, R.layout.hand_list_item_search_forum_info_layout);
                if (item.getType() == 3) {
                    itemBinding.set(BR.bean, R.layout.hand_list_item_search_user_layout);
                    itemBinding.bindExtra(BR.attentionLiveObservable, mAttentionObservable);
                }
            }
    );


    public ResultAllViewModel(Context context) {
        super(context);
        mModel = new SearchModel();
    }

    private String mContent;

    @Override
    public void loadData(int page, int size, PageHelper.Callback callback) {
        // Read on every load, so a page requested after the account changes carries the new id.
        String UserId = AccountHelper.getUserId();
        mModel.recommendSearch(mContent, "0", UserId, page + "", size + "", new HDBaseViewModel.HDSimpleModelCallback<ResultAllInfoListBean>() {
            @Override
            public void onSuccess(ResultAllInfoListBean bean) {

                // A reply with 2 users and 3 forum posts yields tags 3,3,2,2,2 in that order. If
                // any of the four lists is null, its for-each loop throws NullPointerException.
                List<ResultSearchAllBean> mData = new ArrayList<>();
                List<ResultAllInfoListBean.ForumBean> forumBeans = bean.getForum();
                List<ResultAllInfoListBean.ActivityBean> activityBeans = bean.getActivity();
                List<ResultAllInfoListBean.ConsultBean> consultBeans = bean.getConsult();
                List<ResultAllInfoListBean.MbUserVoBean> mbUserVoBeans = bean.getMbuser();

                // 依次合并用户、资讯、活动、论坛结果
                for (ResultAllInfoListBean.MbUserVoBean user : mbUserVoBeans) {
                    ResultSearchAllBean item = new ResultSearchAllBean(3);
                    item.setItem3(user);
                    mData.add(item);
                }
                for (ResultAllInfoListBean.ConsultBean consult : consultBeans) {
                    ResultSearchAllBean item = new ResultSearchAllBean(1);
                    item.setItem1(consult);
                    mData.add(item);
                }
                for (ResultAllInfoListBean.ActivityBean list : activityBeans) {
                    ResultSearchAllBean item = new ResultSearchAllBean(0);
                    item.setItem(list);
                    mData.add(item);
                }
                for (ResultAllInfoListBean.ForumBean forum : forumBeans) {
                    ResultSearchAllBean item = new ResultSearchAllBean(2);
                    item.setItem2(forum);
                    mData.add(item);
                }

                callback.callback(mData);
                // Read after the callback, so the flag reflects the list the callback produced.
                isEmpty.set(items.isEmpty());
                mMutableLiveData.setValue(true);
            }
        });

    }

    /**
     * 添加关注
     */
    public void addfocus(ResultAllInfoListBean.MbUserVoBean listBean) {
        // The id and the type string are final because the success callback puts them into the
        // event.
        final String befocusid = listBean.getUserid();
        String focususerid = AccountHelper.getUserId();
        // usergenre is turned into a string by concatenation, so 2 becomes "2".
        final String befocusidtype = listBean.getUsergenre() + "";


        mModel.addfocusUser(befocusid, "0", focususerid, "0", befocusidtype, new BaseViewModel.SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                // Posted only on success; a failed request posts nothing to the bus.
                Bus.get().post(new AttentionEvent("0", befocusid, befocusidtype, true));
            }
        });
    }

    @Override
    public List source() {
        return items;
    }

    public void setContent(String content) {
        StringBuilder stringBuilder = new StringBuilder(content);
        // fuhaoHasfinded records that the first separator was seen; firstPosition stays 0 until a
        // second one turns up.
        boolean fuhaoHasfinded = false;
        int firstPosition = 0;
        for (int i = 0; i < stringBuilder.length(); i++) {
            char c = stringBuilder.charAt(i);

            //如果不是中文 && 不是英文 则替换成逗号，遇到第二个时记录截断位置
            if (!CharacterUtils.isChinese(c)
                    && !CharacterUtils.isEnChar(c)) {
                // The second separator breaks the loop before it is replaced, so its index marks
                // where the cut starts.
                if (fuhaoHasfinded) {
                    firstPosition = i;
                    break;
                } else {
                    fuhaoHasfinded = true;
                }
                stringBuilder.setCharAt(i, ',');

            }
        }
        // 去掉第二个非中英文字符及其之后的内容
        if (firstPosition > 0 && firstPosition < stringBuilder.length()) {
            stringBuilder = stringBuilder.delete(firstPosition, stringBuilder.length());
        }


        mContent = stringBuilder.toString();
    }
}
