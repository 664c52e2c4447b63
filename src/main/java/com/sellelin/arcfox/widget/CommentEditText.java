package com.sellelin.arcfox.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * The comment input. While the user replies to someone, the text starts with "回复" and that
 * person's nick (setReply); the view model takes that prefix off again before sending.
 */
public class CommentEditText extends AppCompatEditText {

    private static final String REPLY_PREFIX = "回复";

    /**
     * The prefix now at the start of the text; "" when replying to nobody.
     */
    private String replyText = "";

    public CommentEditText(Context context) {
        super(context);
    }

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replies to the user with this nick: the text's old reply prefix gives way to the new one
     * and the cursor goes to the end. Null or "" ends the reply, leaving what the user typed.
     */
    public void setReply(String nick) {
        String newReplyText = TextUtils.isEmpty(nick) ? "" : REPLY_PREFIX + nick + " ";
        Editable text = getText();
        if (text == null || newReplyText.equals(replyText) && text.toString().startsWith(replyText)) {
            return;
        }
        String typed = text.toString();
        if (!replyText.isEmpty() && typed.startsWith(replyText)) {
            typed = typed.substring(replyText.length());
        }
        replyText = newReplyText;
        setText(newReplyText + typed);
        Editable updated = getText();
        if (updated != null) {
            setSelection(updated.length());
        }
    }
}
