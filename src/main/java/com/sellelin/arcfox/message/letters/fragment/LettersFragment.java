/*
 * Hosts the private-letter page. It puts LettersViewModel into the layout's binding, gives the
 * RecyclerView a vertical list layout, and asks the model to fetch the conversations again each
 * time the fragment resumes.
 */
package com.sellelin.arcfox.message.letters.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseFragment;
import com.sellelin.arcfox.databinding.HandFragmentMsgLettersLayoutBinding;
import com.sellelin.arcfox.message.letters.viewModel.LettersViewModel;
import com.lanvevik.appframework.base.view.BaseActivity;

/**
 * 私信：当前用户的会话列表，每次回到这一页时重新取回（从私聊回来时显示最新的一条）。
 */
public class LettersFragment extends HDBaseFragment<BaseActivity, HandFragmentMsgLettersLayoutBinding, LettersViewModel> {

    public static LettersFragment newInstance() {
        // The bundle is empty; the page needs no arguments.
        Bundle bundle = new Bundle();
        LettersFragment fragment = new LettersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected LettersViewModel obtainViewModel(Context context) {
        return new LettersViewModel(context);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_msg_letters_layout;
    }

    @Override
    protected void initView(Bundle arguments, Bundle savedInstanceState) {
        mFragmentBind.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Hands the model to the layout, where the list's rows and click listener are bound.
        mFragmentBind.setModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show too. Nothing cancels an earlier request, so overlapping loads
        // each clear and refill the list.
        viewModel.load();
    }
}
