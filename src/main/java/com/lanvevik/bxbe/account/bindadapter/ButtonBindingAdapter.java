/*
 * Each binding builds one CountDownTimer that every later click of the same button reuses. The
 * timer's callbacks and the click handler all change that button's text and enabled state.
 */
package com.lanvevik.bxbe.account.bindadapter;

import android.databinding.BindingAdapter;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;

/**
 * Description:  倒计时按钮
 * <p/>
 * 在 xml 中通过 bind_isTimebtn 使用：点击时先执行监听，再开始倒计时并禁用按钮，
 * 倒计时结束后恢复可点击
 * <p/>
 */
public class ButtonBindingAdapter {

    @BindingAdapter({"bind_isTimebtn"})
    public static void buttonConfig(final Button bt, final View.OnClickListener listener) {

           // The timer ticks every 1000 ms for 60100 ms. Integer division truncates, so the extra
           // 100 ms lets the first tick show 60 rather than 59 once a few milliseconds have
           // passed.
           final  CountDownTimer countDownTimer = new CountDownTimer(60000 + 100, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Seconds are truncated, e.g. 45800 ms left shows as 45 in red, followed by
                    // the resend text.
                    Spanned second = Html.fromHtml("<font color=#f22719>" + millisUntilFinished / 1000 + "</font>S后重新发送");
                    bt.setText(second);
                }

                @Override
                public void onFinish() {
                    bt.setEnabled(true);
                    bt.setText("重新发送");
                }
            };

            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    countDownTimer.start();
                    // The button stays disabled until onFinish re-enables it, so a running
                    // countdown cannot be restarted by another click.
                    bt.setEnabled(false);
                }
            });


    }
}
