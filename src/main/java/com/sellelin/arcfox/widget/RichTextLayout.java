/*
 * Fills a vertical list from one post each time setForumBean is called, and shows nothing for a
 * null or text post. The list holds the HTML body's text and img pictures in document order, then
 * the post's picture list, then the video cover. The pictures list collects each added picture URL
 * in the order shown, and every picture's tap opens the viewer on that list at its own position.
 * itemParams reads the current child count, so each item must be built just before it is added.
 */
package com.sellelin.arcfox.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bean.PicBean;
import com.sellelin.arcfox.image.ImageLoadUtil;
import com.sellelin.arcfox.utils.Navigator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

/**
 * The body of a picture or video post in its detail: the paragraphs and pictures of its HTML
 * content in their order, then its other pictures, then its video's cover with a play button.
 * A text post (type 0) shows its plain text elsewhere, so this stays hidden for it. A tap on a
 * picture opens the picture viewer at it.
 */
public class RichTextLayout extends LinearLayout {

    private static final int TYPE_TEXT = 0;
    private static final int TYPE_VIDEO = 2;
    private static final int SPACE_DP = 8;

    /**
     * URLs of the pictures shown, in order; the position in this list is the index the viewer
     * opens at.
     */
    private final ArrayList<String> pictures = new ArrayList<>();
    private final int space;

    public RichTextLayout(Context context) {
        this(context, null);
    }

    public RichTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Gap between items in pixels; at density 2 it is 16.
        space = Math.round(SPACE_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setForumBean(ForumBean bean) {
        // Clearing both together is needed on every call, so a reused view never keeps children or
        // picture indexes from an earlier post.
        removeAllViews();
        pictures.clear();
        if (bean == null || bean.getMbforumtype() == TYPE_TEXT) {
            setVisibility(GONE);
            return;
        }
        Element body = Jsoup.parseBodyFragment(bean.getMbforumcontext()).body();
        // ownText holds only the text lying directly in body, outside any element, so it all comes
        // first even if it sits between elements.
        if (!TextUtils.isEmpty(body.ownText().trim())) {
            addText(body.ownText().trim());
        }
        // Each top-level element gives its full text, nested text included, followed by every img
        // inside it; an img inside a paragraph therefore comes after that paragraph's text.
        for (Element element : body.children()) {
            String text = element.text().trim();
            if (!text.isEmpty()) {
                addText(text);
            }
            for (Element img : element.getElementsByTag("img")) {
                addPicture(img.attr("src"));
            }
        }
        for (PicBean pic : bean.getMbForumPics()) {
            // Only this loop skips URLs already shown; an img src repeated within the HTML is
            // added each time.
            if (!pictures.contains(pic.getMbforumpicurl())) {
                addPicture(pic.getMbforumpicurl());
            }
        }
        if (bean.getMbforumtype() == TYPE_VIDEO && !TextUtils.isEmpty(bean.getMbforumurl())) {
            addVideo(bean);
        }
        // A picture or video post whose HTML, pictures and video URL are all empty ends up with no
        // children and stays hidden.
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }

    private void addText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.DKGRAY);
        textView.setLineSpacing(0, 1.2f);
        addView(textView, itemParams());
    }

    private void addPicture(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Taken before the add, so the first picture gets 0, the second 1 and so on.
        final int index = pictures.size();
        pictures.add(url);
        ImageView imageView = new AppCompatImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The list is copied when the tap happens, so it holds every picture of the post,
        // including ones added after this view.
        imageView.setOnClickListener(v ->
                Navigator.startPictureSwitcherActivity(getContext(), new ArrayList<>(pictures), index));
        addView(imageView, itemParams());
        ImageLoadUtil.loadImage(imageView, url);
    }

    private void addVideo(final ForumBean bean) {
        final String cover = MultipleImageLayout.videoCover(bean);
        FrameLayout frame = new FrameLayout(getContext());
        SquareImageView coverView = new SquareImageView(getContext());
        // The square cover is as tall as the list is wide, with the play icon centred over it.
        frame.addView(coverView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ImageView play = new AppCompatImageView(getContext());
        play.setImageResource(android.R.drawable.ic_media_play);
        frame.addView(play, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        frame.setOnClickListener(v ->
                Navigator.startVideoPlayActivity(getContext(), bean.getMbforumurl(), cover, bean.getMbforumtitle()));
        addView(frame, itemParams());
        ImageLoadUtil.loadImage(coverView, cover);
    }

    private LayoutParams itemParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Read before addView, so the first item gets no top margin and each later one gets the
        // gap.
        params.topMargin = getChildCount() > 0 ? space : 0;
        return params;
    }
}
