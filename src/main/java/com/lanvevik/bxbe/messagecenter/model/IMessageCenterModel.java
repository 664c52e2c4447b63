package com.lanvevik.bxbe.messagecenter.model;

import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.messagecenter.modeldata.BatchMessageStatusRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.MessageDetailData;
import com.lanvevik.bxbe.messagecenter.modeldata.MessageDetailRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.MessageStatusRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.UnreadMessageSumData;
import com.lanvevik.bxbe.messagecenter.modeldata.UnreadMessageSumRequest;

import java.util.List;

/**
 * 消息中心数据接口
 */
public interface IMessageCenterModel {

    /**
     * 修改消息的已读、未读状态，只需要传loginId、infoId、status
     */
    void editMessageStatus(MessageStatusRequest request, IModelCallback<SystemResponse> callback);

    /**
     * 消息统计接口
     */
    void getUnreadMessageSum(UnreadMessageSumRequest request, IModelCallback<List<UnreadMessageSumData>> callback);

    /**
     * 消息列表
     */
    void queryMessagesByPage(PageMessageRequest request, IModelCallback<BasePage<List<PageMessageData>>> callback);

    /**
     * 批量修改消息的状态
     */
    void editBatchMessageStatus(BatchMessageStatusRequest request, IModelCallback<SystemResponse> callback);

    /**
     * 获得消息的详情
     */
    void queryMessageDetail(MessageDetailRequest request, IModelCallback<MessageDetailData> callback);

}
