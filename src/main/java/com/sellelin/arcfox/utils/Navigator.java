/*
 * Static launchers for the app's screens: each builds an explicit intent, packs its arguments as
 * extras under the public key constants and starts it from the given Context. Most use
 * startActivity, while startVideoPlayActivityForResult starts for a result instead. The My-screen
 * helpers pass their target in the intent's data URI rather than as an extra. Overloads that take
 * fewer arguments either omit an extra or fill in a default.
 */
package com.sellelin.arcfox.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.carfans.active.activity.ActiveDetailActivity;
import com.sellelin.arcfox.carfans.active.activity.ActiveVoteActivity;
import com.sellelin.arcfox.carfans.comment.activity.CommentContainertActivity;
import com.sellelin.arcfox.carfans.comment.activity.CommentDetailActivity;
import com.sellelin.arcfox.carfans.common.PictureSwitcherActivity;
import com.sellelin.arcfox.carfans.common.VideoPlayActivity;
import com.sellelin.arcfox.carfans.common.WebActivity;
import com.sellelin.arcfox.carfans.forum.activity.PublisherDetailActivity;
import com.sellelin.arcfox.carfans.mine.activity.MyActivity;
import com.sellelin.arcfox.carfans.mine.activity.MyScoreActivity;
import com.sellelin.arcfox.carfans.mine.activity.UserAgreementActivity;
import com.sellelin.arcfox.carfans.publish.activity.PublishActivity;
import com.sellelin.arcfox.carfans.search.activity.SearchListActivity;
import com.sellelin.arcfox.carfans.topic.activity.TopicActivity;

import java.util.ArrayList;

public class Navigator {

    /**
     * Extra keys under which the launchers below store their arguments; reading one back needs the
     * same key and the value type that was put, such as int for PUBLISH_CATEGORY and boolean for
     * VIDEO_CUT.
     */
    public static final String COMMENT_TYPE = "comment_type";
    public static final String CONSULT_ID = "consult_id";
    public static final String PUBLISHER_ID = "publisher_id";
    public static final String PUBLISHER_TYPE = "publisher_type";
    public static final String ACTIVITY_TYPE = "activity_type";
    public static final String COMMENT_BEAN = "comment_bean";
    public static final String ACTIVITY_ID = "activity_id";
    public static final String TOPIC_LABLE = "topic_lable";
    public static final String PICTURE_URLS = "picture_urls";
    public static final String PICTURE_INDEX = "picture_index";
    public static final String VIDEO_PATH = "video_path";
    public static final String VIDEO_PIC = "video_pic";
    public static final String VIDEO_NAME = "video_name";
    public static final String VIDEO_CUT = "video_cut";
    public static final String LINK_URL = "link_url";
    public static final String PUBLISH_CATEGORY = "publish_category";
    public static final String PUBLISH_ACTIVITY_ID = "publish_activity_id";
    public static final String SEARCH_CONTENT = "search_content";
    public static final String PUBLISH_LABLE = "publish_lable";
    public static final String PROTOCOL_TYPE = "protocol_type";


    /**
     * Puts the comment type, consult id, publisher id and publisher type as string extras;
     * ACTIVITY_TYPE is left out, so getStringExtra for it returns null.
     */
    public static void startCommentContainerActivity(Context context, String commentType,
                                                     String consult_id,
                                                     String publisherId,
                                                     String publisherType) {
        Intent intent = new Intent(context, CommentContainertActivity.class);
        intent.putExtra(COMMENT_TYPE, commentType)
                .putExtra(CONSULT_ID, consult_id)
                .putExtra(PUBLISHER_ID, publisherId)
                .putExtra(PUBLISHER_TYPE, publisherType);
        context.startActivity(intent);
    }

    /**
     * Adds ACTIVITY_TYPE to the four extras above. activityType comes before consult_id here and
     * both are strings, so swapping the arguments compiles and silently swaps the extras.
     */
    public static void startCommentContainerActivity(Context context, String commentType,
                                                     String activityType, String consult_id,
                                                     String publisherId,
                                                     String publisherType) {
        Intent intent = new Intent(context, CommentContainertActivity.class);
        intent.putExtra(COMMENT_TYPE, commentType)
                .putExtra(CONSULT_ID, consult_id)
                .putExtra(PUBLISHER_ID, publisherId)
                .putExtra(PUBLISHER_TYPE, publisherType)
                .putExtra(ACTIVITY_TYPE, activityType);
        context.startActivity(intent);
    }

    /**
     * Opens the publish screen with no extras; the overloads below add either a label or a
     * category with an activity id.
     */
    public static void startPublishActivity(Context context) {
        context.startActivity(new Intent(context, PublishActivity.class));
    }

    public static void startPublishActivity(Context context, String lable) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra(PUBLISH_LABLE, lable);
        context.startActivity(intent);
    }

    public static void startPublishActivity(Context context, int publishCategory, String activityId) {
        Intent intent = new Intent(context, PublishActivity.class);
        // publishCategory is stored as an int extra and activityId as a string.
        intent.putExtra(PUBLISH_CATEGORY, publishCategory).putExtra(PUBLISH_ACTIVITY_ID, activityId);
        context.startActivity(intent);
    }

    /**
     * 跳转发布者详情界面
     *
     * @param context
     * @param publisherId
     * @param publisherType
     */
    public static void startPublisherDetailActivity(Context context, String publisherId, String publisherType) {
        Intent intent = new Intent(context, PublisherDetailActivity.class);
        intent.putExtra(PUBLISHER_ID, publisherId);
        intent.putExtra(PUBLISHER_TYPE, publisherType);
        context.startActivity(intent);
    }

    /**
     * 跳转到评论详情页
     *
     * @param context
     * @param commentType
     * @param consultId
     */
    public static void startCommentDetailActivity(Context context, String consultId, String commentType, CommentBean commentBean) {
        // consultId comes before commentType in the parameters; commentBean goes in through
        // whichever putExtra overload CommentBean's type selects.
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra(COMMENT_BEAN, commentBean)
                .putExtra(CONSULT_ID, consultId)
                .putExtra(COMMENT_TYPE, commentType);
        context.startActivity(intent);
    }

    /**
     * Any activityType other than 1, for example 0 or 2, opens ActiveDetailActivity; both targets
     * receive the activity id under ACTIVITY_ID.
     */
    public static void startActiveDetailActivity(Context context, String activityId, int activityType) {
        Intent intent = new Intent();
        //1为投票
        if (activityType == 1) {
          intent.setClass(context, ActiveVoteActivity.class);
        } else {
          intent.setClass(context, ActiveDetailActivity.class);
        }
        intent.putExtra(ACTIVITY_ID, activityId);
        context.startActivity(intent);
    }

    /**
     * The four public My-screen helpers differ only in the target word they pass: attention, fans,
     * activity or publish.
     */
    public static void startMyAttention(Context context) {
        startMyActivity(context, "attention");
    }

    public static void startMyFans(Context context) {
        startMyActivity(context, "fans");
    }

    public static void startMyActivity(Context context) {
        startMyActivity(context, "activity");
    }

    public static void startMyPublish(Context context) {
        startMyActivity(context, "publish");
    }

    /**
     * Sets the target as the target query parameter of a fixed URI on the intent data, so
     * MyActivity must read it from getData; for example, startMyFans ends the URI in ?target=fans.
     */
    private static void startMyActivity(Context context, String extra) {
        Intent intent = new Intent(context, MyActivity.class);
        intent.setData(Uri.parse("hd://com.hd.mine?target=" + extra));
        context.startActivity(intent);
    }

    public static void startTopicActivity(Context context, String topicTitle) {
        Intent intent = new Intent(context, TopicActivity.class);
        intent.putExtra(TOPIC_LABLE, topicTitle);
        context.startActivity(intent);
    }


    /**
     * position is an index into imgs; the list goes in through putExtra's Serializable overload.
     */
    public static void startPictureSwitcherActivity(Context context, ArrayList<String> imgs, int position) {
        Intent intent = new Intent(context, PictureSwitcherActivity.class);
        intent.putExtra(PICTURE_URLS, imgs).putExtra(PICTURE_INDEX, position);
        context.startActivity(intent);
    }

    /**
     * Passes the path, cover picture and name as strings, plus the videoCut flag as a boolean; the
     * four-argument overload below fixes videoCut to false.
     */
    public static void startVideoPlayActivity(Context context, String videoPath, String videoPic, String videoName, boolean videoCut) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(VIDEO_PATH, videoPath).putExtra(VIDEO_PIC, videoPic)
                .putExtra(VIDEO_NAME, videoName).putExtra(VIDEO_CUT, videoCut);
        context.startActivity(intent);
    }

    /**
     * The search text is stored under SEARCH_CONTENT as given; a null text is stored as a null
     * extra.
     */
    public static void startSearchListActivity(Context context, String text) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra(SEARCH_CONTENT, text);
        context.startActivity(intent);
    }

    public static void startVideoPlayActivity(Context context, String videoPath, String videoPic, String videoName) {
        startVideoPlayActivity(context, videoPath, videoPic, videoName, false);
    }

    /**
     * Puts the same extras as startVideoPlayActivity, but the result goes back to the activity, so
     * context must be a FragmentActivity; any other Context throws ClassCastException at the cast.
     */
    public static void startVideoPlayActivityForResult(Context context, String videoPath, String videoPic, String videoName, boolean videoCut, int requestCode) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(VIDEO_PATH, videoPath).putExtra(VIDEO_PIC, videoPic)
                .putExtra(VIDEO_NAME, videoName).putExtra(VIDEO_CUT, videoCut);
        ((FragmentActivity)context).startActivityForResult(intent,requestCode);
    }

    /**
     * The URL is stored under LINK_URL as given, with no check or encoding.
     */
    public static void startWebActivity(Context context, String linkUrl) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(LINK_URL, linkUrl);
        context.startActivity(intent);
    }


    /**
     * Opens UserAgreementActivity with PROTOCOL_TYPE "2"; startUserAgreement opens the same screen
     * with "0", and both values are strings, not ints.
     */
    public static void startIntegrationRule(Context context){
        Intent intent = new Intent(context,UserAgreementActivity.class);
        intent.putExtra(PROTOCOL_TYPE,"2");
        context.startActivity(intent);

    }

    /**
     * Opens the score screen with no extras.
     */
    public static void startMyScore(Context context) {
        context.startActivity(new Intent(context, MyScoreActivity.class));
    }

    public static void startUserAgreement(Context context) {
        Intent intent = new Intent(context,UserAgreementActivity.class);
        intent.putExtra(PROTOCOL_TYPE,"0");
        context.startActivity(intent);
    }
}
