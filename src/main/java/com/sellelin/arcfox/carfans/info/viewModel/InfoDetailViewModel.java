/*
 * Loads one consult's detail for a comment container screen and shares it. The result goes to
 * infoLiveData for this view and into the parent CommentContainerViewModel's userInfo, and then an
 * UpdateConsultScanEvent is posted on the bus. The request ids come from the parent, so the parent
 * must hold consultid and publisherId before getInfoDetail runs. Following the author is also
 * handed to the parent.
 */
package com.sellelin.arcfox.carfans.info.viewModel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.UpdateConsultScanEvent;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel;
import com.sellelin.arcfox.carfans.info.model.IInfoModel;
import com.sellelin.arcfox.carfans.info.model.InfoModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public class InfoDetailViewModel extends BaseViewModel {
    public final MutableLiveData<InfoBean> infoLiveData = new MutableLiveData();
    public final AlwaysAliveObservable mAliveObservable = new AlwaysAliveObservable();
    public final AlwaysAliveObservable mAttentionObservable = new AlwaysAliveObservable();

    private IInfoModel infoModel;
    private CommentContainerViewModel parentViewModel;

    public InfoDetailViewModel(Context context, CommentContainerViewModel containerViewModel) {
        super(context);
        parentViewModel = containerViewModel;
        infoModel = new InfoModel();
    }

    public CommentContainerViewModel getParentViewModel(){
        return parentViewModel;
    }

    // 获取详情数据
    public void getInfoDetail(){
        String userid = AccountHelper.getUserId();
        // The current user id goes with the parent's consult and publisher ids, and the two
        // trailing flags are fixed strings.
        infoModel.infoDetail(parentViewModel.consultid,parentViewModel.publisherId, userid,"0","0",new SimpleModelCallback<ResponseBean<InfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<InfoBean> bean) {
                // Only a null response is skipped. A response with null data still clears
                // infoLiveData and userInfo and still posts the event.
                if(null != bean){
                    infoLiveData.setValue(bean.getData());
                    parentViewModel.userInfo.set(bean.getData());
                    // the item was read: the news list loads its view counts again
                    Bus.get().post(new UpdateConsultScanEvent());
                }
            }
        });
    }

    // 关注作者
    public void attention(){
        parentViewModel.addAttention();
    }
}
