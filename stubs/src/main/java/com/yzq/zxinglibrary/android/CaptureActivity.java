// Stand-in for zxinglibrary's com.yzq.zxinglibrary.android.CaptureActivity: the scanner screen. It
// has no camera: the code's text is entered in the scan window, and 确定 returns it to the caller
// as RESULT_OK with the "codedContent" extra (with the beep and vibration the config asks for).
// Backing out returns RESULT_CANCELED. Needs its <activity> entry in the app's manifest.
package com.yzq.zxinglibrary.android;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * No camera is opened here, so the screen needs no camera permission and decodes nothing, unlike
 * the library's scanner, which reads codes from camera frames; the screen is built in code rather
 * than from a layout, and the text that is returned is the typed entry, trimmed of surrounding
 * white space.
 */
public class CaptureActivity extends AppCompatActivity {

    private static final String EXTRA_CONFIG = "zxingConfig";
    private static final String EXTRA_RESULT = "codedContent";
    private static final int DEFAULT_SCAN_LINE_COLOR = Color.GREEN;

    private ZxingConfig config;
    private EditText codeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new ZxingConfig();
        }
        setTitle("扫一扫");
        setContentView(buildContent());
    }

    private View buildContent() {
        int padding = dp(24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        FrameLayout finder = new FrameLayout(this);
        if (config.getFinderImg() != 0) {
            finder.setBackgroundResource(config.getFinderImg());
        }
        finder.setPadding(padding, padding, padding, padding);
        codeInput = new EditText(this);
        codeInput.setHint("请输入二维码内容");
        finder.addView(codeInput, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(finder, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        View scanLine = new View(this);
        scanLine.setBackgroundColor(config.getScanLineColor() != 0
                ? getResources().getColor(config.getScanLineColor(), getTheme()) : DEFAULT_SCAN_LINE_COLOR);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(2));
        lineParams.leftMargin = config.getScanLineMarginLeft();
        lineParams.rightMargin = config.getScanLineMarginRight();
        root.addView(scanLine, lineParams);

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCodeScanned(codeInput.getText().toString().trim());
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /**
     * An empty code is not a scan: the screen stays.
     */
    private void onCodeScanned(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (config.isPlayBeep()) {
            beep();
        }
        if (config.isShake() && checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, content));
        finish();
    }

    private void beep() {
        try {
            final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    tone.release();
                }
            }, 300);
        } catch (RuntimeException e) {
            // No audio output to beep on: the scan still counts.
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
