/*
 * Attaches a TextWatcher to the edit text in each constructor. After every change, the watcher
 * runs the whole text through SensitiveWordHelper. It writes the result back only when the filter
 * changed something.
 */
package com.sellelin.arcfox.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.sellelin.arcfox.utils.SensitiveWordHelper;

/**
 * 屏蔽敏感词的输入框：每次内容变化后，用 SensitiveWordHelper 保存的敏感词过滤全部内容，
 * 命中的词被替换成 "***"。
 */
public class SensitiveWordEditText extends AppCompatEditText {

    /**
     * 替换内容时自身会再次收到回调，此标记避免重入。
     */
    private boolean filtering;

    public SensitiveWordEditText(Context context) {
        super(context);
        init();
    }

    public SensitiveWordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SensitiveWordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is not filtered.
                if (filtering || s.length() == 0) {
                    return;
                }
                String text = s.toString();
                String filtered = SensitiveWordHelper.filterSensitiveWord(getContext(), text);
                // When the filter returns the same text, nothing is replaced and no further
                // callback fires.
                if (!text.equals(filtered)) {
                    filtering = true;
                    // The whole content is replaced, not just the changed range, because the
                    // filter works on the full text.
                    s.replace(0, s.length(), filtered);
                    filtering = false;
                }
            }
        });
    }
}
