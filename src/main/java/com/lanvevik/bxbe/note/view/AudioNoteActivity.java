/*
 * Screen that fills fragment_container with a fragment whose class comes from the intent
 * arguments; AudioNoteFragment later swaps the recording screen into the same container.
 */
package com.lanvevik.bxbe.note.view;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.note.viewmodel.AudioNoteViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityAudioNoteBinding;

/**
 * <p>Description:语音记事本</p>
 *
 */
public class AudioNoteActivity extends BaseActivity<AudioNoteActivity, ActivityAudioNoteBinding, AudioNoteViewModel> {

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_audio_note;
    }


    @Override
    protected AudioNoteViewModel initViewModel() {
        return new AudioNoteViewModel(mActivity);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BaseFragment fragment = null;
        try {
            // The fragment is built through its no-argument constructor. Any failure, including a
            // class that is not a BaseFragment, is only printed and leaves the container empty.
            fragment = (BaseFragment) getIntentArgs().getaClass().newInstance();
            FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.fragment_container);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
