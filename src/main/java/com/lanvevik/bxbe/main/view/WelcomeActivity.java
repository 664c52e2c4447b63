/*
 * Splash screen that hides the system bars, starts an ExoPlayer bound to the layout's player view,
 * and one second later reads the saved launcher file and ad settings from WelcomeViewModel. The
 * launcher file is shown as a Glide image or as a looping video. After that, either an AdvFragment
 * is added two seconds later, or run() opens MainActivity one second later. run() is the single
 * exit, reached from those timers or from the ad's click and dismiss callbacks. onDestroy removes
 * pending handler posts, and onSaveInstanceState reflectively calls the fragment manager's
 * noteStateNotSaved.
 */
package com.lanvevik.bxbe.main.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.sellelin.arcfox.utils.Navigator;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.ActivityWelcomeBinding;
import com.lanvevik.bxbe.main.viewmodel.WelcomeViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Implements Runnable so run(), the navigation to MainActivity, can be handed to timers and also
 * called directly from the ad listener.
 */
public class WelcomeActivity extends BaseActivity<WelcomeActivity, ActivityWelcomeBinding, WelcomeViewModel> implements Runnable {

    /**
     * Created with the activity on the main thread, so every delayed step below runs on the UI
     * thread; onDestroy clears all its pending posts.
     */
    private Handler mHandler = new Handler();
    /**
     * fragmentMgr and noteStateNotSavedMethod are filled by the first successful reflective lookup
     * and reused on later saves.
     */
    private Object fragmentMgr;
    private Method noteStateNotSavedMethod;
    /**
     * Simple class names that stop the superclass walk in invokeFragmentManagerNoteStateNotSaved.
     */
    private String[] activityClassName = {"Activity", "FragmentActivity"};
    private DataSource.Factory mDataSourceFactory;
    private SimpleExoPlayer mPlayer;
    private LoopingMediaSource mLoopingSource;


    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected WelcomeViewModel initViewModel() {
        return new WelcomeViewModel(this);
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        hideBottomUIMenu();
        initMediaPlayer();
        // Waits 1000 ms before reading launch settings; onDestroy cancels this if the activity
        // goes away first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onCreateDelay();
            }
        }, 1000);
    }


    private void onCreateDelay() {
        String launcherFilePath = mViewModel.getLauncherFilePath();
        int launcherFileType = mViewModel.getLauncherFileType();//0:image 1:media_player
        // With an empty path neither branch runs and the layout's default background stays; a type
        // other than 0 or 1 also shows nothing.
        if (!TextUtils.isEmpty(launcherFilePath)) {
            if (launcherFileType == 0) {
                Glide.with(this).load(launcherFilePath).into(mBinding.imgWelcomeDownload);
            }
            if (launcherFileType == 1) {
                playMediaPlayer(launcherFilePath);
            }
        }
        final String advPath = mViewModel.getAdvPath();
        String advJumpUrl = mViewModel.getAdvJumpUrl();

        // The fragment is built now but only added to the manager inside the delayed post below,
        // with advPath captured for the background swap.
        final AdvFragment fragment = AdvFragment.newInstance(new AdvFragment.Listener() {
            @Override
            public void onClickAdv(String jumpUrl) {
                // Navigation runs before the link is opened, so this activity is already finishing
                // when the web page starts.
                run();
                Navigator.startWebActivity(WelcomeActivity.this, jumpUrl);
            }

            @Override
            public void onDismissAdv(boolean hasClickAdv) {
                // A click has already called run(), so only a dismissal without a click navigates
                // here; this keeps MainActivity from being launched twice.
                if (!hasClickAdv) {
                    run();
                }
            }
        }, advPath, advJumpUrl);

        // Timeline from launch: with an ad, the fragment appears at about 3 s; without one,
        // navigation happens at about 2 s.
        if (mViewModel.needShowAdv()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
                    transaction.add(fragment, "AdvFragment");
                    // The commit runs 2 s after scheduling, possibly after state was saved;
                    // allowing state loss avoids the IllegalStateException a plain commit would
                    // throw then.
                    transaction.commitAllowingStateLoss();
                    changeBackgroundWithAds(advPath);
                }
            }, 2000);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    WelcomeActivity.this.run();
                }
            }, 1000);
        }
        // Both requests start after the settings above were read, so their results cannot change
        // what this call has already chosen to show.
        doLauncherPageRequest();
        doAdvRequest();
    }

    @Override
    public void run() {
        if (!mViewModel.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    private void changeBackgroundWithAds(String advPath) {
        if (!mViewModel.needShowAdv()) {
            return;
        }

        // A null path falls back to the view model's stored ad path.
        if (advPath == null) {
            advPath = mViewModel.getAdvPath();
        }

        // Hiding the video surface lets the ad image replace any looping launcher video.
        mBinding.playerView.setVisibility(View.GONE);
        mBinding.imgWelcomeDownload.setVisibility(View.VISIBLE);
        Glide.with(this).load(advPath).into(mBinding.imgWelcomeDownload);
    }

    private void revertBackground() {
        mBinding.layoutWelcome.setBackgroundResource(R.drawable.qidongye);
    }

    protected void hideBottomUIMenu() {
        // API 12–18 can only hide the navigation bar; from API 19, fullscreen plus immersive
        // sticky keeps both bars hidden and lets a swipe show them only briefly. Below API 12
        // nothing changes.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has saved state, so noteStateNotSaved is invoked on a manager that has
        // just saved.
        invokeFragmentManagerNoteStateNotSaved();
    }

    private void invokeFragmentManagerNoteStateNotSaved() {
        if (Build.VERSION.SDK_INT < 11) {
            return;
        }
        try {
            // After the first lookup, the cached method is invoked directly and the reflective
            // search is skipped.
            if (noteStateNotSavedMethod != null && fragmentMgr != null) {
                noteStateNotSavedMethod.invoke(fragmentMgr);
                return;
            }
            Class cls = getClass();
            // Walks up from the runtime class to the first superclass named Activity or
            // FragmentActivity; if none matches, the walk passes Object, getSimpleName fails on
            // null, and the catch below ends the call.
            do {
                cls = cls.getSuperclass();
            } while (!activityClassName[0].equals(cls.getSimpleName()) && !activityClassName[1].equals(cls.getSimpleName()));

            // A missing mFragments field throws NoSuchFieldException, which the catch swallows;
            // both caches stay null, so the next save retries the lookup.
            Field fragmentMgrField = prepareField(cls, "mFragments");
            if (fragmentMgrField != null) {
                fragmentMgr = fragmentMgrField.get(this);
                noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr, "noteStateNotSaved");
                if (noteStateNotSavedMethod != null) {
                    noteStateNotSavedMethod.invoke(fragmentMgr);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Looks for the field only in the given class itself, not its superclasses, and makes it
     * accessible before returning; a null class throws at once.
     */
    private Field prepareField(Class<?> topLevelClass, String fieldName) throws NoSuchFieldException {
        if (topLevelClass == null) {
            throw new NoSuchFieldException();
        }
        try {
            Field field = topLevelClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } finally {
            topLevelClass = topLevelClass.getSuperclass();
        }
    }

    /**
     * Searches the object's runtime class, then each superclass below Object, and returns the
     * first declared method with that name and those parameter types, or null if none matches;
     * lookup failures at each level are ignored.
     */
    private Method getDeclaredMethod(Object object, String method, Class<?>... parameterTypes) {
        Method methodRet = null;
        for (Class<?> cls = object.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            try {
                methodRet = cls.getDeclaredMethod(method, parameterTypes);
                break;
            } catch (Exception e) {
            }
        }
        return methodRet;
    }

    private void doLauncherPageRequest() {
        mViewModel.requestLauncherPage();
    }

    private void doAdvRequest() {
        mViewModel.requestAdvPage();
    }

    private void initMediaPlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        mDataSourceFactory = new DefaultDataSourceFactory(
                mActivity,
                Util.getUserAgent(mActivity, "ExoPlayer"),
                bandwidthMeter);

        // The player is attached to the view here but gets no media until playMediaPlayer prepares
        // one.
        mPlayer = ExoPlayerFactory.newSimpleInstance(mActivity);
        mBinding.playerView.setResizeMode(3);
        mBinding.playerView.setPlayer(mPlayer);

    }

    private void playMediaPlayer(String filePath) {
        // Stops whatever the view's player was doing before the new source is prepared.
        mBinding.playerView.getPlayer().stop();
        mBinding.imgWelcomeDownload.setVisibility(View.GONE);
        mBinding.playerView.setVisibility(View.VISIBLE);
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(mDataSourceFactory).createMediaSource(Uri.parse(filePath));
        // Looping wraps the single file so it repeats until the player is stopped.
        mLoopingSource = new LoopingMediaSource(mediaSource);
        // Both false flags keep the player's position and state instead of resetting them;
        // setPlayWhenReady then starts playback once buffered.
        mPlayer.prepare(mLoopingSource, false, false);
        mPlayer.setPlayWhenReady(true);
    }
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.playerView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.playerView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removing callbacks first keeps delayed navigation or fragment adds from running on a
        // destroyed activity; the player is then stopped and released.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if(mPlayer != null){
            mPlayer.stop();
            mPlayer.release();
        }
    }
}
