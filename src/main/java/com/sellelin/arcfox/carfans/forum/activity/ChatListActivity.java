/*
 * Shows a private chat with one user. init reads the other user's id, the room id and the nickname
 * from the intent and starts loading the room's messages. Each chatInfoData delivery replaces
 * items and scrolls to the newest message. The send button calls addPri, and each addChatData
 * delivery reloads the room through getPri.
 */
package com.sellelin.arcfox.carfans.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.forum.viewmodel.ChatViewModel;
import com.sellelin.arcfox.databinding.HandActivityChatListActivityBinding;
import com.sellelin.arcfox.widget.ClickEventHandler;

/**
 * 私聊：与一位用户的聊天记录（ChatViewModel.getPri），输入文字后发送（addPri），发送成功后重新取回记录。
 * 对方的用户 id、聊天室 id 和昵称由启动它的界面给出。
 */
public class ChatListActivity extends HDBaseActivity<ChatListActivity, HandActivityChatListActivityBinding, ChatViewModel>
        implements ClickEventHandler<Object> {

    /**
     * Intent extra keys that are written by start and read back in init.
     */
    public static final String USER_ID = "chat_user_id";
    public static final String ROOM_ID = "chat_room_id";
    public static final String NICK_NAME = "chat_nick_name";

    private String userId;
    private String roomId;

    /**
     * Builds the intent with all three extras and starts the chat screen.
     */
    public static void start(Context context, String userId, String roomId, String nickName) {
        context.startActivity(new Intent(context, ChatListActivity.class)
                .putExtra(USER_ID, userId).putExtra(ROOM_ID, roomId).putExtra(NICK_NAME, nickName));
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_chat_list_activity;
    }

    @Override
    protected ChatViewModel initViewModel() {
        return new ChatViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setUpToolbar(mBinding.toolbar);
        userId = getIntent().getStringExtra(USER_ID);
        roomId = getIntent().getStringExtra(ROOM_ID);
        mBinding.nickNameText.setText(getIntent().getStringExtra(NICK_NAME));
        mBinding.chatList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.setModel(mViewModel);
        mBinding.setListener(this);
        mViewModel.chatInfoData.observe(this, data -> {
            // Each delivery replaces the whole list. A null delivery leaves it empty.
            mViewModel.items.clear();
            if (data != null) {
                mViewModel.items.addAll(data);
                // Scrolls to the last message. For an empty list, size - 1 is -1, so max keeps the
                // position at 0.
                mBinding.chatList.scrollToPosition(Math.max(0, data.size() - 1));
            }
        });
        // Every successful send triggers a full reload of the room's messages.
        mViewModel.addChatData.observe(this, bean -> mViewModel.getPri(roomId));
        mViewModel.getPri(roomId);
    }

    /**
     * The send button.
     */
    @Override
    public void handleClick(View view, Object bean) {
        // The view is not checked here, so every click routed to this handler sends the typed
        // message.
        mViewModel.addPri(userId, roomId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
