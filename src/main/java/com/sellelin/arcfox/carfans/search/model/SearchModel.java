/*
 * Implements ISearchModel by forwarding each call to a Retrofit proxy of SearchServiceApi and
 * passing the parsed response on to the caller's callback. The constructor builds five proxies of
 * the same interface, one for each Module value. Each method picks the proxy for the module that
 * hosts its endpoint, so calling a method through a different field sends the request through a
 * different ServiceCreator configuration. Every request is enqueued, which makes each method
 * return at once, and the result arrives later through the callback. Apart from the proxies no
 * state is kept between calls, so one instance can serve repeated requests.
 */
package com.sellelin.arcfox.carfans.search.model;

import com.sellelin.arcfox.base.Module;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.bean.PublishLableBean;
import com.sellelin.arcfox.bean.ResultAllInfoListBean;
import com.sellelin.arcfox.bean.ScoreWraper;
import com.sellelin.arcfox.bean.SearchHistoryBean;
import com.sellelin.arcfox.bean.SearchHotListBean;
import com.sellelin.arcfox.bean.SensitiveWord;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.utils.ServiceCreator;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import java.util.List;

import retrofit2.Call;

public class SearchModel implements ISearchModel{
    /**
     * mPublicApi serves history, hot terms, labels, reports, sensitive words and points; each of
     * the other four proxies backs only one or two methods.
     */
    private SearchServiceApi mPublicApi;
    private SearchServiceApi mConsultApi;
    private SearchServiceApi mActivityApi;
    private SearchServiceApi mBaseApi;
    private SearchServiceApi mRecommendApi;
    /**
     * Each proxy comes from ServiceCreator.of with a different Module, and all five are created
     * eagerly here, before any method can run.
     */
    public SearchModel() {
        mPublicApi = ServiceCreator.of(Module.PUBLIC).create(SearchServiceApi.class);
        mConsultApi = ServiceCreator.of(Module.CONSULT).create(SearchServiceApi.class);
        mActivityApi = ServiceCreator.of(Module.ACTIVITY).create(SearchServiceApi.class);
        mBaseApi = ServiceCreator.of(Module.BASE).create(SearchServiceApi.class);
        mRecommendApi = ServiceCreator.of(Module.RECOMMEND).create(SearchServiceApi.class);
    }

    @Override
    public void getUserHis(String hotsearchtype, String hotsearchbigtype, String userid, String currentPage, String pageSize, IModelCallback<ResponseBean<List<SearchHistoryBean>>> iModelCallback) {
        // The caller's callback is also handed to RetrofitCallBack's constructor, and only
        // onSuccess is overridden, so failure delivery is left to that base class; every method
        // below repeats this pattern.
        mPublicApi.getUserHis(hotsearchtype, hotsearchbigtype,userid,currentPage,pageSize).enqueue(new RetrofitCallBack<ResponseBean<List<SearchHistoryBean>>>(iModelCallback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<SearchHistoryBean>>> call, ResponseBean<List<SearchHistoryBean>> data) {
                iModelCallback.onSuccess(data);
            }
        });
    }

    @Override
    public void getHot(String hotsearchtype, String hotsearchcontext, IModelCallback<ResponseBean<List<SearchHotListBean>>> iModelCallback) {
        mPublicApi.getHot(hotsearchtype, hotsearchcontext).enqueue(new RetrofitCallBack<ResponseBean<List<SearchHotListBean>>>(iModelCallback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<SearchHotListBean>>> call, ResponseBean<List<SearchHotListBean>> data) {
                iModelCallback.onSuccess(data);
            }
        });
    }

    @Override
    public void submint(String hotsearchtype, String hotsearchbigtype, String userid, String historysearchtitle, IModelCallback<ResponseBean> iModelCallback) {
        // The search title is forwarded unchanged; SearchServiceApi.submint decides the form field
        // name it is sent under.
        mPublicApi.submint(hotsearchtype,hotsearchbigtype,userid,historysearchtitle).enqueue(new RetrofitCallBack<ResponseBean>(iModelCallback) {
            @Override
            protected void onSuccess(Call<ResponseBean> call, ResponseBean data) {
                iModelCallback.onSuccess(data);
            }
        });
    }

    @Override
    public void delHisotry(String hotsearchtype, String hotsearchbigtype, String userid, IModelCallback<ResponseBean> iModelCallback) {
        mPublicApi.delHistory(hotsearchtype,hotsearchbigtype,userid).enqueue(new RetrofitCallBack<ResponseBean>(iModelCallback) {
            @Override
            protected void onSuccess(Call<ResponseBean> call, ResponseBean data) {
                iModelCallback.onSuccess(data);
            }
        });

    }

    @Override
    public void searchInfoList(String currentPage, String pageSize, String consulttitle, IModelCallback<ResponseBean<List<InfoBean>>> iModelCallback) {
        // consulttype is fixed to "0" here and put first, so callers of searchInfoList cannot
        // choose it.
        mConsultApi.searchInfoList("0",currentPage,pageSize,consulttitle).enqueue(new RetrofitCallBack<ResponseBean<List<InfoBean>>>(iModelCallback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<InfoBean>>> call, ResponseBean<List<InfoBean>> data) {
                iModelCallback.onSuccess(data);
            }
        });
    }

    @Override
    public void searchActiveList(String activityTitle, String activityType, String currentPage, String pageSize, IModelCallback<ResponseBean<List<ActiveBean>>> iModelCallback) {
        // Appending "" leaves a non-null page value unchanged, so currentPage "2" still goes out
        // as currentPage=2. A null value, however, becomes the text "null" and is sent, whereas
        // passing null itself would let Retrofit drop the query parameter.
        mActivityApi.searchActiveList(activityTitle, activityType, currentPage+"", pageSize+"").enqueue(new RetrofitCallBack<ResponseBean<List<ActiveBean>>>(iModelCallback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<ActiveBean>>> call, ResponseBean<List<ActiveBean>> data) {
                iModelCallback.onSuccess(data);
            }
        });
    }

    @Override
    public void searchUserInfo(String userNick, String userId, String currentPage, String pageSize, IModelCallback<ResponseBean<List<UserInfoBean>>> iModelCallback) {
        // usertype is fixed to "0" and placed between userId and currentPage to match the
        // parameter order of SearchServiceApi.searchUserInfo.
        mBaseApi.searchUserInfo(userNick,userId,"0",currentPage,pageSize).enqueue(new RetrofitCallBack<ResponseBean<List<UserInfoBean>>>(iModelCallback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<UserInfoBean>>> call, ResponseBean<List<UserInfoBean>> data) {
                iModelCallback.onSuccess(data);
            }
        });
    }

    @Override
    public void recommendSearch(String searchText, String recommendHeading, String userId, String currentPage, String pageSize, IModelCallback<ResultAllInfoListBean> callback) {
        // Goes through the recommend module and, like searchActiveList, turns the paging values
        // into strings with +"", so a null page arrives as "null". The callback receives the bare
        // ResultAllInfoListBean.
        mRecommendApi.recommendSearch(searchText,recommendHeading,userId,currentPage+"",pageSize+"").enqueue(new RetrofitCallBack<ResultAllInfoListBean>(callback) {
            @Override
            protected void onSuccess(Call<ResultAllInfoListBean> call, ResultAllInfoListBean data) {
                callback.onSuccess(data);
            }
        });
    }

    @Override

    public void addfocusUser(String befocusid, String attentiontype, String userid, String attentionheading, String befocusidtype, IModelCallback<ResponseBean<String>> callback) {
        // Each argument becomes a URL path segment. Retrofit rejects a null path value, so the
        // request then fails instead of being sent.
        mBaseApi.addAttention(befocusid,attentiontype,userid,attentionheading,befocusidtype).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> data) {
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void lableList(String mblabelcontext, String userid, IModelCallback<ResponseBean<List<PublishLableBean>>> callback) {
        // lableList and hotLableList send the same two parameters and differ only in the endpoint
        // they call.
        mPublicApi.getLableList(mblabelcontext, userid).enqueue(new RetrofitCallBack<ResponseBean<List<PublishLableBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<PublishLableBean>>> call, ResponseBean<List<PublishLableBean>> data) {
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void hotLableList(String mblabelcontext, String userid, IModelCallback<ResponseBean<List<PublishLableBean>>> callback) {
        mPublicApi.getHotLableList(mblabelcontext, userid).enqueue(new RetrofitCallBack<ResponseBean<List<PublishLableBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<PublishLableBean>>> call, ResponseBean<List<PublishLableBean>> data) {
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void addLable(String mblabelcontext, String userid, IModelCallback<ResponseBean<PublishLableBean>> callback) {
        // The new label comes back as a single PublishLableBean, not as a list.
        mPublicApi.addLable(mblabelcontext, userid).enqueue(new RetrofitCallBack<ResponseBean<PublishLableBean>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<PublishLableBean>> call, ResponseBean<PublishLableBean> data) {
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void addReport(String reportUserId, String reportBeUserId, String context, String reportUserType, String reportBeUserType, String reportType, String reportId, IModelCallback<ResponseBean<String>> callback) {
        // Arguments map onto the report form by position: context becomes mbreportwhy, reportType
        // becomes mbreportobjecttype and reportId becomes activityid.
        mPublicApi.addReport(reportUserId, reportBeUserId, context, reportUserType, reportBeUserType, reportType, reportId).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> data) {
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void getSensitiveWord(IModelCallback<ResponseBean<List<SensitiveWord>>> callback) {
        // The request carries no parameters, so the callback receives the full list that the
        // endpoint returns.
        mPublicApi.getSensitiveWord().enqueue(new RetrofitCallBack<ResponseBean<List<SensitiveWord>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<SensitiveWord>>> call, ResponseBean<List<SensitiveWord>> data) {
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void getUserScore(String userid, String currentPage, String pageSize, IModelCallback<ResponseBean<ScoreWraper>> callback) {
        // Paging values pass through without +"", so a null page or size is left out of the query
        // rather than sent as text.
        mPublicApi.getUserScore(userid, currentPage, pageSize).enqueue(new RetrofitCallBack<ResponseBean<ScoreWraper>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<ScoreWraper>> call, ResponseBean<ScoreWraper> data) {
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void addIntegral(String userid, String ruletype, IModelCallback<ResponseBean> callback) {
        // Only the user and the rule type are posted; the response carries no typed payload.
        mPublicApi.addIntegral(userid, ruletype).enqueue(new RetrofitCallBack<ResponseBean>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean> call, ResponseBean data) {
                callback.onSuccess(data);
            }
        });
    }
}
