/*
 * Binds rows of the reply-to-me message list. Each raw item is cast to ReplyInfoBean and its
 * message text is prefixed with a reply label. Its content type picks which nested post, activity
 * or consult supplies the title and picture.
 */
package com.sellelin.arcfox.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.ReplyInfoBean;
import com.sellelin.arcfox.databinding.HandListItemMsgReplyLayoutBinding;
import com.sellelin.arcfox.image.ImageLoadUtil;

/**
 *
 * 消息中心 回复我的
 */

public class MessageReplyInfoAdapter extends HDBindingRecyclerViewAdapter {



    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        HandListItemMsgReplyLayoutBinding mBinding = (HandListItemMsgReplyLayoutBinding) binding;

        // The base adapter is raw, so items arrive as Object; any other type makes this cast
        // throw.
        ReplyInfoBean replyInfoBean =(ReplyInfoBean)item;

        String  replyText = replyInfoBean.getMsgcontext();

        // Null or empty message text clears the reply text view.
        if(!TextUtils.isEmpty(replyText)){
            // Text that already begins with the praise string keeps its wording; all other text
            // gets the reply-label string prepended.
            if(replyText.startsWith(mBinding.replyText.getContext().getResources().getString(R.string.hand_praise_me))){
                mBinding.replyText.setText(replyText);
            }else {
                mBinding.replyText.setText(mBinding.replyText.getContext().getResources().getString(R.string.hand_reply_me)+replyText);
            }

        }else {
            mBinding.replyText.setText("");
        }

        // Types 0, 1 and 2 each read a different nested bean, and that bean must be non-null. For
        // any other type neither the title nor the image is set, so a recycled row keeps what it
        // showed last.
        if(replyInfoBean.getMsgvitype() ==0){//动态
            ReplyInfoBean.MbForumBean mbForumBean = replyInfoBean.getMbForum();
            String title = mbForumBean.getMbforumtitle();
            mBinding.contentText.setText(title);

            String pic = mbForumBean.getMbforumpic();
            ImageLoadUtil.loadImage(mBinding.img,pic);
        }

        if(replyInfoBean.getMsgvitype() ==1){//活动
            ReplyInfoBean.MbActivityBean mbActivityBean = replyInfoBean.getMbActivity();
            String title = mbActivityBean.getActivitytitle();
            mBinding.contentText.setText(title);
            String pic = mbActivityBean.getActivitypic();
            ImageLoadUtil.loadImage(mBinding.img,pic);
        }

        if(replyInfoBean.getMsgvitype() ==2){//咨询
            ReplyInfoBean.MbConsultBean mbConsultBean = replyInfoBean.getMbConsult();
            String title = mbConsultBean.getConsulttitle();
            mBinding.contentText.setText(title);
            String pic = mbConsultBean.getConsultpic();
            ImageLoadUtil.loadImage(mBinding.img,pic);
        }


    }

}
