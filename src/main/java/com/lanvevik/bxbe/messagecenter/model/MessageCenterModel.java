/*
 * Implements the message-center data interface as one eagerly created instance. It turns each
 * request object into a call on the Retrofit service and runs that call asynchronously. Every
 * method hands the caller's callback to RetrofitCallBack and overrides only onSuccess. There it
 * passes on either the response's data or, for the two status edits, the whole response. A null
 * callback is allowed, and success results are then dropped.
 */
package com.lanvevik.bxbe.messagecenter.model;

import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.appframework.utils.SharedPrefrenceHelper;
import com.lanvevik.bxbe.common.RetrofitCallBack;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.common.bean.PagerListData;
import com.lanvevik.bxbe.messagecenter.modeldata.BatchMessageStatusRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.MessageDetailData;
import com.lanvevik.bxbe.messagecenter.modeldata.MessageDetailRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.MessageStatusRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.UnreadMessageSumData;
import com.lanvevik.bxbe.messagecenter.modeldata.UnreadMessageSumRequest;

import java.util.List;

import retrofit2.Call;

/**
 * 消息中心Model
 */
public class MessageCenterModel implements IMessageCenterModel {
    /**
     * Created when the class loads; the private constructor leaves getInstance as the only way in,
     * and the service it builds is shared by every call.
     */
    private static final MessageCenterModel sInstance = new MessageCenterModel();
    private SharedPrefrenceHelper mPersistenceHelper = SharedPrefrenceHelper.getInstance();
    private static final String KEY_SORT_DATA = "message_sort_data";
    private MessageCenterServiceApi mMessageCenterServiceApi;

    public static IMessageCenterModel getInstance() {
        return sInstance;
    }

    private MessageCenterModel() {
        mMessageCenterServiceApi = HttpManager.getServiceApi(MessageCenterServiceApi.class);
    }

    @Override
    public void queryMessageDetail(MessageDetailRequest request, final IModelCallback<MessageDetailData> callback) {
        // Only the message ID from the request is sent, as a path segment, and the caller receives
        // the unwrapped detail data.
        mMessageCenterServiceApi.getMessageDetail(request.getInforId()).enqueue(new RetrofitCallBack<SystemResponse<MessageDetailData>>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse<MessageDetailData>> call, SystemResponse<MessageDetailData> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    public void queryMessagesByPage(PageMessageRequest request, final IModelCallback<BasePage<List<PageMessageData>>> callback) {
        // Retrofit rejects a null path value, so a missing login ID is replaced with an empty
        // string. This changes the caller's own request object.
        if (request.getLoginId() == null) {
            request.setLoginId("");
        }
        mMessageCenterServiceApi.getPageMessage(request.getLoginId(), request.getQueryObj())
                .enqueue(new RetrofitCallBack<SystemResponse<PagerListData<List<PageMessageData>>>>(callback) {
                    @Override
                    public void onSuccess(Call<SystemResponse<PagerListData<List<PageMessageData>>>> call, SystemResponse<PagerListData<List<PageMessageData>>> response) {
                        if (callback != null) {
                            // Converts the server's pager wrapper into the BasePage type the
                            // interface promises, so callers never handle PagerListData.
                            callback.onSuccess(response.getData().convertToBasePage());
                        }
                    }
                });
    }

    public void editMessageStatus(MessageStatusRequest request, final IModelCallback<SystemResponse> callback) {
        // Login ID, message ID and the new status all travel in the URL, and the full response is
        // passed on rather than its data.
        mMessageCenterServiceApi.editMessageStatus(request.getLoginId(), request.getInforId(), request.getStatus()).enqueue(new RetrofitCallBack<SystemResponse>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse> call, SystemResponse response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }

    public void getUnreadMessageSum(UnreadMessageSumRequest request, final IModelCallback<List<UnreadMessageSumData>> callback) {
        // Channel and group ID go out as query parameters, and the list of unread counts in the
        // response data is passed on as is.
        mMessageCenterServiceApi.getUnreadMessageSum(request.getLoginId(), request.getChannel(), request.getGroupId()).enqueue(new RetrofitCallBack<SystemResponse<List<UnreadMessageSumData>>>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse<List<UnreadMessageSumData>>> call, SystemResponse<List<UnreadMessageSumData>> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    public void editBatchMessageStatus(BatchMessageStatusRequest request, final IModelCallback<SystemResponse> callback) {
        // The message IDs go in the request body, while login ID and status go in the path of the
        // POST endpoint.
        mMessageCenterServiceApi.editBatchMessageStatus(request.getLoginId(), request.getStatus(), request.getInforIdsBean()).enqueue(new RetrofitCallBack<SystemResponse>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse> call, SystemResponse response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }
}
