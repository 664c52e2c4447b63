/*
 * Shows voice notes in a pull-to-refresh list and plays them one at a time. Each row binding gets
 * its own Click. Click asks the view model to prepare the note's URL, then starts playback and a
 * CountDownTimer that polls the player position for the seek bar and time label. lastBind holds
 * the last row that started playing, so starting another row first stops the player and resets
 * that row. A long press opens a bubble whose delete and rename actions call the view model and
 * update the adapter at the pressed position.
 */
package com.lanvevik.bxbe.note.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.SmartRefreshFragment;
import com.lanvevik.appframework.common.adapter.recyclebind.ComRecycleBindAdapter;
import com.lanvevik.appframework.common.adapter.recyclebind.IItemRecycleBindListener;
import com.lanvevik.appframework.common.adapter.recyclebind.RecyclerViewBindHolder;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.bxbe.note.bean.AudioInsertRequest;
import com.lanvevik.bxbe.note.bean.AudioNoteData;
import com.lanvevik.bxbe.note.viewmodel.AudioNoteViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentAudioNoteBinding;
import com.lanvevik.tsp.databinding.ItemAudioNoteBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class AudioNoteFragment extends SmartRefreshFragment<AudioNoteActivity, FragmentAudioNoteBinding, AudioNoteViewModel> {


    /**
     * Rows bind AudioNoteData; the data comes from the resetRequest observer in initView.
     */
    private ComRecycleBindAdapter<AudioNoteData> adapter;

    /**
     * 当前播放的item
     */
    private ItemAudioNoteBinding lastBind;

    /**
     * While true, timer ticks update only the time label and leave the seek bar where it is.
     */
    private boolean isfromUser;

    private boolean stopTouch;

    AudioInsertRequest insertRequest;

    private boolean isReset;

    public AudioNoteFragment() {
    }


    public static AudioNoteFragment newInstance() {
        return new AudioNoteFragment();
    }

    @Override
    protected AudioNoteViewModel obtainViewModel(Context context) {
        return new AudioNoteViewModel(context);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_audio_note;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {

        getActivityToolbar().setTitle("语音记事本");

        // Replaces this list in fragment_container with the recording screen.
        mFragmentBind.ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentUtils.replace(mActivity.getSupportFragmentManager(), AudioNoteRecordingFragment.newInstance(), R.id.fragment_container);
            }
        });

        adapter = new ComRecycleBindAdapter<AudioNoteData>(mActivity, R.layout.item_audio_note,
                new IItemRecycleBindListener() {
                    @Override
                    public void setListener(final RecyclerViewBindHolder holder) {
                        final ItemAudioNoteBinding itemBinding = (ItemAudioNoteBinding) holder.getItemBinding();
                        // Each holder gets one Click, kept in the binding so cancelTimer can reach
                        // its timer later.
                        itemBinding.setClick(new Click(itemBinding));
                        itemBinding.cbPause.setChecked(false);

                        // Consumes every touch so the seek bar cannot be dragged; only the timer
                        // moves it.
                        itemBinding.seekBar.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return true;
                            }
                        });

                        itemBinding.flItem.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Flags the next touch event on the row for a coordinate log; the
                                // touch listener then clears the flag.
                                ontouch = true;
                                AppLog.d(TAG, "OnLongClick", v.getLeft(), v.getTop(), v.getWidth(), v.getHeight());
                                showDialog(v, holder.getLayoutPosition());
                                return false;
                            }
                        });

                        itemBinding.flItem.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (ontouch) {
                                    AppLog.d(TAG, "OnLongClick  OnTouch", v.getLeft(), v.getTop(), event.getX(), event.getY());
                                    ontouch = false;
                                }
                                // Returning false lets the row's normal click and long-click
                                // handling run.
                                return false;
                            }
                        });
                    }
                }) {
            @Override
            public void convert(RecyclerViewBindHolder holder, AudioNoteData item) {
                ItemAudioNoteBinding itemBinding = (ItemAudioNoteBinding) holder.getItemBinding();
                itemBinding.setAudio(item);
                // Panels are set from the item's playing flag on every bind, so a recycled view
                // shows the right one.
                itemBinding.clDef.setVisibility(item.isPlaying() ? View.GONE : View.VISIBLE);
                itemBinding.clPlaying.setVisibility(!item.isPlaying() ? View.GONE : View.VISIBLE);
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mFragmentBind.recyclerView.setLayoutManager(linearLayoutManager);
        mFragmentBind.recyclerView.setAdapter(adapter);


        // Each emitted list replaces the adapter data and hides the loading indicator.
        viewModel.resetRequest().observe(mFragment, new Observer<List<AudioNoteData>>() {
            @Override
            public void onChanged(@Nullable List<AudioNoteData> audioNoteDatas) {
                adapter.setData(audioNoteDatas);
                viewModel.showLoading(false);
            }
        });
    }


    /**
     * 显示气泡
     *
     * @param view
     */
    private void showDialog(final View view, final int position) {

        final BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(mActivity).inflate(R.layout.dialog_qipao_layout, null);
        // When the row's bottom lies below the list's height, another bubble background is used.
        // E.g. a 1000 px list with a row at top 900 and height 150 gives 1050.
        if (mFragmentBind.recyclerView.getHeight() < view.getTop() + view.getHeight()) {
            bubbleLayout.findViewById(R.id.ll_qipao).setBackgroundResource(R.drawable.yy_qipao);
        }

        // The vertical offset is one and a half row heights, converted from px with
        // ConvertUtils.px2dp; a 150 px row gives 225 px before conversion.
        final BubbleDialog bubbleDialog = new BubbleDialog(mActivity)
                .setClickedView(view)
                .setBubbleLayout(bubbleLayout)
                .setOffsetY(ConvertUtils.px2dp(view.getHeight() * 3 / 2))
                .calBar(true);

        View textView = bubbleLayout.findViewById(R.id.tv_left);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用删除接口
                String sid = viewModel.getNoteDataList().get(position).getSid();
                // The note is looked up in the view model list at the position captured when the
                // bubble opened. Row and bubble change only on a true result; otherwise the bubble
                // stays open.
                viewModel.deleteAudio(sid).observe(mFragment, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean) {
                            viewModel.getNoteDataList().remove(position);
                            adapter.notifyItemRemoved(position);
                            bubbleDialog.dismiss();
                        }
                    }
                });
            }
        });
        textView = bubbleLayout.findViewById(R.id.tv_right);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText editText = (EditText) mActivity.getLayoutInflater().inflate(R.layout.tsp_dialog_edit_view, null);

                DialogHelper.builderDialog(mActivity)
                        .setTitle("修改标题")
                        .setView(editText)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A blank title shows a toast and sends nothing.
                                if (Utils.isBlank(editText.getText())) {
                                    ToastUtils.showShort("输入标题");
                                    return;
                                }
                                //调用修改标题接口
                                final AudioNoteData noteData = viewModel.getNoteDataList().get(position);
                                // The title changes in memory before updataAudio answers. On a
                                // false result the row is not refreshed and the bubble stays open.
                                noteData.setVoiceTitle(editText.getText().toString());

                                viewModel.updataAudio(noteData).observe(mFragment, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(@Nullable Boolean aBoolean) {
                                        if (aBoolean) {
                                            adapter.notifyItemChanged(position);
                                            bubbleDialog.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", null).show();

            }
        });


        bubbleDialog.show();
    }

    /**
     * Pull-to-refresh requests the list again from the start.
     */
    @Override
    protected void onRefreshData() {
        //重置请求
        viewModel.resetRequest();

    }

    @Override
    protected void onLoadMoreData() {
        viewModel.loadMoreData();
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }


    /**
     * Playback controls for one row. The timer it owns is also canceled from outside through
     * cancelTimer.
     */
    public class Click {
        private CountDownTimer countDownTimer;
        private ItemAudioNoteBinding itemBind;

        public Click(ItemAudioNoteBinding binding) {
            this.itemBind = binding;
        }

        public void start(final View v) {
            // Stops whatever played before, which may be this same row, and restores its idle
            // panel.
            if (null != lastBind) {
                viewModel.stop();
                cancelTimer(lastBind);
                lastBind.getAudio().setPlaying(false);
                lastBind.clDef.setVisibility(View.VISIBLE);
                lastBind.clPlaying.setVisibility(View.GONE);
            }
            // Loading stays visible until onPrepared or onError (through close) hides it.
            viewModel.showLoading(true);

            viewModel.start(itemBind.getAudio().getVoiceUrl(), new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(final MediaPlayer mp) {
                    viewModel.showLoading(false);
                    // The seek bar max is set to the duration, so progress is measured in
                    // milliseconds of audio.
                    startCountDown(mp.getCurrentPosition(), mp.getDuration());
                    itemBind.seekBar.setProgress(0);
                    itemBind.seekBar.setMax(mp.getDuration());
                    itemBind.tvAllTime.setText(formatTime(mp.getDuration()));
                    mp.start();
                    itemBind.cbPause.setChecked(true);
                    // lastBind is set only after preparation succeeds, so a row that fails to
                    // prepare is never the one later stopped by another row.
                    lastBind = itemBind;


                }
            }, new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    AppLog.e("mediaPlayer onError");
                    ToastUtils.showShort("语音播放失败");
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // its completion listener.
                    close(v);
                    return true;
                }
            });
            // The row switches to its playing panel at once, before preparation finishes.
            itemBind.getAudio().setPlaying(true);
            itemBind.clDef.setVisibility(itemBind.getAudio().isPlaying() ? View.GONE : View.VISIBLE);
            itemBind.clPlaying.setVisibility(itemBind.getAudio().isPlaying() ? View.VISIBLE : View.GONE);
            itemBind.cbPause.setChecked(true);
        }


        public void pause(CheckBox checkedTextView) {
            // The box's new state decides the action: checked resumes, unchecked pauses.
            // CountDownTimer.start begins again from the full length, but ticks read the player's
            // real position and the 99% check ends the timer.
            if (checkedTextView.isChecked()) {
                viewModel.reStart();
                if (null != countDownTimer) {
                    countDownTimer.start();
                }
            } else {
                viewModel.pause();
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                }

            }
        }

        public void close(View v) {
            viewModel.showLoading(false);
            viewModel.stop();
            if (null != countDownTimer) {
                countDownTimer.cancel();
            }
            itemBind.getAudio().setPlaying(false);
            itemBind.clDef.setVisibility(itemBind.getAudio().isPlaying() ? View.GONE : View.VISIBLE);
            itemBind.clPlaying.setVisibility(itemBind.getAudio().isPlaying() ? View.VISIBLE : View.GONE);
            itemBind.seekBar.setProgress(0);
            itemBind.cbPause.setChecked(false);
        }

        private void startCountDown(final int current, final int duration) {

            // Runs for the duration plus 40 ms, ticking every 20 ms. A 10,000 ms note gives a
            // 10,040 ms timer and about 500 ticks.
            countDownTimer = new CountDownTimer(duration + 40, 20) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isfromUser) {
                        itemBind.seekBar.setProgress(viewModel.getCurrentPosition());
                    }
                    itemBind.tvTime.setText(formatTime(viewModel.getCurrentPosition()));
                    // 播放接近结束时提前结束计时
                    if ((float) viewModel.getCurrentPosition() > (float) (itemBind.seekBar.getMax() * 0.99)) {
                        // Past 99% of the seek bar max, e.g. 9,900 of 10,000 ms, the timer stops
                        // early. onFinish is called by hand because a canceled timer does not call
                        // it.
                        countDownTimer.cancel();
                        onFinish();
                    }
                }

                @Override
                public void onFinish() {
                    // Shows the row as finished: time 00:00:00, full bar, pause box unchecked. The
                    // player itself is not stopped here.
                    itemBind.tvTime.setText(formatTime(0));
                    itemBind.seekBar.setProgress(itemBind.seekBar.getMax());
                    itemBind.cbPause.setChecked(false);
                }
            };
            countDownTimer.start();
        }


    }

    /**
     * Shared by every row's long-click and touch listeners.
     */
    boolean ontouch;

    /**
     * UTC makes the pattern print elapsed time, e.g. 75,000 ms as 00:01:15; hours wrap after 24.
     */
    private static String formatTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return TimeUtils.millis2String(millis, format);
    }

    /**
     * Finds the Click stored in the binding. A row that never started playing has no timer yet.
     */
    private void cancelTimer(ItemAudioNoteBinding bind) {
        Click click = bind.getClick();
        if (null != click && null != click.countDownTimer) {
            click.countDownTimer.cancel();
        }
    }

    /**
     * Asks the view model to pause, cancels the last row's timer and unchecks its box so it shows
     * the paused state.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewModel.pause();
        if (null != lastBind) {
            cancelTimer(lastBind);
            lastBind.cbPause.setChecked(false);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs every time the view is torn down, after super.onDestroyView.
        viewModel.relase();


    }

}
