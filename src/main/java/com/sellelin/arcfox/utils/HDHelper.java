package com.sellelin.arcfox.utils;

import android.app.Application;
import android.content.Context;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.SensitiveWord;
import com.sellelin.arcfox.carfans.search.model.SearchModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Start-up of the community module. It fetches the server's sensitive-word list once per start
 * and keeps it where SensitiveWordHelper reads it (preferences "sensitive_word", key
 * "sensitive_word"). Until the list arrives, or when the request fails, the list stored by an
 * earlier start stays in use.
 */
public class HDHelper {

    private static final String TAG = "HDHelper";
    private static final String PREFS_SENSITIVE_WORD = "sensitive_word";
    private static final String KEY_SENSITIVE_WORD = "sensitive_word";

    public static void init(Application application) {
        final Context context = application.getApplicationContext();
        new SearchModel().getSensitiveWord(new IModelCallback<ResponseBean<List<SensitiveWord>>>() {
            @Override
            public void onSuccess(ResponseBean<List<SensitiveWord>> data) {
                if (data == null || !data.isBusinessSuccess() || data.getData() == null) {
                    LogUtil.i(TAG, "sensitive words not updated: " + (data == null ? "no reply" : data.getBusinessMessage()));
                    return;
                }
                saveSensitiveWords(context, data.getData());
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMsg) {
                LogUtil.i(TAG, "sensitive words not updated: " + errorCode + " " + errorMsg);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.i(TAG, "sensitive words not updated: " + errorCode + " " + errorMsg);
            }
        });
    }

    /**
     * Replaces the stored list with the words' texts; empty texts are left out.
     */
    private static void saveSensitiveWords(Context context, List<SensitiveWord> sensitiveWords) {
        Set<String> words = new HashSet<>();
        for (SensitiveWord sensitiveWord : sensitiveWords) {
            if (sensitiveWord != null && !sensitiveWord.getSensitivecontext().isEmpty()) {
                words.add(sensitiveWord.getSensitivecontext());
            }
        }
        context.getSharedPreferences(PREFS_SENSITIVE_WORD, Context.MODE_PRIVATE)
                .edit()
                .putStringSet(KEY_SENSITIVE_WORD, words)
                .apply();
    }
}
