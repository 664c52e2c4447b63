package com.sellelin.arcfox.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sellelin.arcfox.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;

/**
 * Shares a link to WeChat (a chat or Moments) or to QQ. canShare(platform) picks the platform
 * and tells whether its app is there (else the user is told so); shareType then sends the link
 * there. WeChat gets a web page card through the share library's WeChat handler, so WeChat's
 * answer comes back through WXEntryActivity; QQ gets the title and link as text.
 */
public class ShareUtil {

    private static final String TAG = "ShareUtil";

    public static final int PLATFORM_WECHAT = 1;
    public static final int PLATFORM_QQ = 3;
    public static final int PLATFORM_WECHAT_MOMENTS = 4;

    /**
     * A web page: title, description, thumbnail and link.
     */
    public static final int SHARE_TYPE_WEB = 20;

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final int THUMB_SIZE = 120;
    private static final int THUMB_MAX_BYTES = 32 * 1024;
    private static final int TITLE_MAX_LENGTH = 100;
    private static final int DESCRIPTION_MAX_LENGTH = 200;

    private final Context context;
    private int platform;

    public ShareUtil(Context context) {
        this.context = context;
    }

    /**
     * Chooses the platform for the next shareType; false (after telling the user) when its app is
     * not installed or the platform is unknown.
     */
    public boolean canShare(int platform) {
        this.platform = platform;
        switch (platform) {
            case PLATFORM_WECHAT:
            case PLATFORM_WECHAT_MOMENTS:
                if (getWXApi().isWXAppInstalled()) {
                    return true;
                }
                ToastUtils.showShort(R.string.wx_not_installed);
                return false;
            case PLATFORM_QQ:
                if (isInstalled(QQ_PACKAGE)) {
                    return true;
                }
                ToastUtils.showShort(R.string.qq_not_installed);
                return false;
            default:
                LogUtil.i(TAG, "unknown share platform " + platform);
                return false;
        }
    }

    /**
     * Shares to the platform chosen by canShare. Only SHARE_TYPE_WEB exists; a link is needed.
     */
    public void shareType(int type, String url, String title, String description, String image) {
        if (type != SHARE_TYPE_WEB || TextUtils.isEmpty(url)) {
            LogUtil.i(TAG, "nothing to share: type " + type + ", url " + url);
            return;
        }
        String shareTitle = cut(title, TITLE_MAX_LENGTH);
        String shareDescription = cut(description, DESCRIPTION_MAX_LENGTH);
        if (platform == PLATFORM_QQ) {
            shareToQQ(url, shareTitle);
        } else if (platform == PLATFORM_WECHAT || platform == PLATFORM_WECHAT_MOMENTS) {
            shareWebToWeChat(url, shareTitle, shareDescription, image);
        }
    }

    private void shareWebToWeChat(String url, String title, String description, String image) {
        final WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        final int scene = platform == PLATFORM_WECHAT_MOMENTS
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (TextUtils.isEmpty(image)) {
            sendToWeChat(message, scene);
            return;
        }
        // The card's thumbnail is the image, made small enough for WeChat; without it the card
        // goes anyway.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(image)
                .apply(RequestOptions.centerCropTransform().override(THUMB_SIZE, THUMB_SIZE))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        message.thumbData = toThumbData(resource);
                        sendToWeChat(message, scene);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        sendToWeChat(message, scene);
                    }
                });
    }

    private void sendToWeChat(WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        getWXApi().sendReq(req);
    }

    private void shareToQQ(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(QQ_PACKAGE);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? url : title + "\n" + url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(R.string.qq_not_installed);
        }
    }

    private IWXAPI getWXApi() {
        return UMShareAPI.get(context).getHandler(SHARE_MEDIA.WEIXIN).getWXApi();
    }

    private boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * JPEG bytes of the bitmap within WeChat's thumbnail limit, lowering the quality as needed.
     */
    private static byte[] toThumbData(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > THUMB_MAX_BYTES && quality > 10);
        return out.toByteArray();
    }

    private static String cut(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }
}
