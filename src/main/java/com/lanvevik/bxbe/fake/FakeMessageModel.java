/*
 * Answers message-center calls with canned data rather than a backend. Only paged listing produces
 * a result: it waits three seconds on a Handler, then hands back a fixed page whose items depend
 * on the requested page number. Fetching the singleton shows a debug toast on each call, so using
 * this model is visible while the app runs.
 */
package com.lanvevik.bxbe.fake;

import android.os.Handler;

import com.google.gson.Gson;
import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.messagecenter.model.IMessageCenterModel;
import com.lanvevik.bxbe.messagecenter.modeldata.BatchMessageStatusRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.MessageDetailData;
import com.lanvevik.bxbe.messagecenter.modeldata.MessageDetailRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.MessageStatusRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.UnreadMessageSumData;
import com.lanvevik.bxbe.messagecenter.modeldata.UnreadMessageSumRequest;

import java.util.ArrayList;
import java.util.List;

public class FakeMessageModel implements IMessageCenterModel {
    private static final String TEST_VIN = "LSVHJ133022221761";
    private static final FakeMessageModel ourInstance = new FakeMessageModel();
    private static final Gson GSON = new Gson();

    /**
     * The toast appears on every call, not only the first, before the eagerly created singleton is
     * returned.
     */
    public static FakeMessageModel getInstance() {
        DebugUtils.showToast("\n\n当前使用FakeMessageModel!!!\n\n");

        return ourInstance;
    }

    /**
     * Created without a Looper argument, so it binds to the thread that first loads this class;
     * paging results are delivered on that thread.
     */
    private Handler mHandler = new Handler();

    @Override
    public void queryMessageDetail(MessageDetailRequest detailRequest, IModelCallback<MessageDetailData> callback) {

    }

    @Override
    public void queryMessagesByPage(final PageMessageRequest request, final IModelCallback<BasePage<List<PageMessageData>>> callback) {
        // The result is posted 3000 ms later rather than returned directly, so the callback always
        // fires after this method has returned.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BasePage<List<PageMessageData>> page = new BasePage<>();
                List<PageMessageData> list = new ArrayList<>();
                
                // Requires request.getQueryObj() to be non-null. Page 1 yields three items with
                // sids 1 to 3, all with the same creation string. The first item's content differs
                // in form from the numbered contents used elsewhere.
                if(request.getQueryObj().getPage() == 1 ) {
                    PageMessageData pageMessageData = new PageMessageData();
                    pageMessageData.setSid("1");
                    pageMessageData.setTitle("消息1");
                    pageMessageData.setCreateDate("2018:10:21 22:11");
                    pageMessageData.setContent("111222333 http://www.baidu.com 消息1 www.sina.com");
                    list.add(pageMessageData);

                    pageMessageData = new PageMessageData();
                    pageMessageData.setSid("2");
                    pageMessageData.setTitle("消息2");
                    pageMessageData.setCreateDate("2018:10:21 22:11");
                    pageMessageData.setContent("消息内容2");
                    list.add(pageMessageData);

                    pageMessageData = new PageMessageData();
                    pageMessageData.setSid("3");
                    pageMessageData.setTitle("消息3");
                    pageMessageData.setCreateDate("2018:10:21 22:11");
                    pageMessageData.setContent("消息内容3");
                    list.add(pageMessageData);
                }
                // Page 2 yields six items with sids 1 to 6, so sids 1 to 3 repeat those already
                // given on page 1. Any page number other than 1 or 2 matches neither branch, and
                // the list stays empty.
                if(request.getQueryObj().getPage() == 2 ) {
                    PageMessageData pageMessageData = new PageMessageData();
                    pageMessageData.setSid("1");
                    pageMessageData.setTitle("消息1");
                    pageMessageData.setCreateDate("2018:10:21 22:11");
                    pageMessageData.setContent("消息内容1");
                    list.add(pageMessageData);

                    pageMessageData = new PageMessageData();
                    pageMessageData.setSid("2");
                    pageMessageData.setTitle("消息2");
                    pageMessageData.setCreateDate("2018:10:21 22:11");
                    pageMessageData.setContent("消息内容2");
                    list.add(pageMessageData);

                    pageMessageData = new PageMessageData();
                    pageMessageData.setSid("3");
                    pageMessageData.setTitle("消息3");
                    pageMessageData.setCreateDate("2018:10:21 22:11");
                    pageMessageData.setContent("消息内容3");
                    list.add(pageMessageData);

                    pageMessageData = new PageMessageData();
                    pageMessageData.setSid("4");
                    pageMessageData.setTitle("消息4");
                    pageMessageData.setCreateDate("2018:10:21 22:11");
                    pageMessageData.setContent("消息内容4");
                    list.add(pageMessageData);

                    pageMessageData = new PageMessageData();
                    pageMessageData.setSid("5");
                    pageMessageData.setTitle("消息5");
                    pageMessageData.setCreateDate("2018:10:21 22:11");
                    pageMessageData.setContent("消息内容5");
                    list.add(pageMessageData);

                    pageMessageData = new PageMessageData();
                    pageMessageData.setSid("6");
                    pageMessageData.setTitle("消息6");
                    pageMessageData.setCreateDate("2018:10:21 22:11");
                    pageMessageData.setContent("消息内容6");
                    list.add(pageMessageData);
                }


                // The totals do not depend on the request or on the list built above; they are
                // always 6 items across 2 pages. Example: a request for page 3 gets an empty list
                // but still reports totalCount 6 and totalPage 2.
                page.setPageData(list);
                page.setTotalCount(6);
                page.setTotalPage(2);

                callback.onSuccess(page);

            }
        }, 3000);

    }

    @Override
    public void editMessageStatus(MessageStatusRequest statusRequest, IModelCallback<SystemResponse> callback) {

    }

    @Override
    public void editBatchMessageStatus(BatchMessageStatusRequest batchStatusRequest, IModelCallback<SystemResponse> callback) {

    }

    @Override
    public void getUnreadMessageSum(UnreadMessageSumRequest unreadMessageRequest, IModelCallback<List<UnreadMessageSumData>> callback) {

    }
}
