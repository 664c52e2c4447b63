/*
 * setBean first hides every part of a data-bound layout. It then shows either a video cover with a
 * play button or one of three picture arrangements, chosen by how many non-empty picture URLs the
 * bean has, and hides the whole view when there is nothing to show. Those URLs stay in pictures,
 * and onClick maps the tapped view back to an index in that list. Both setBean and onClick read
 * the same bean field.
 */
package com.sellelin.arcfox.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bean.PicBean;
import com.sellelin.arcfox.databinding.HandLayoutMultipleImageBinding;
import com.sellelin.arcfox.image.ImageLoadUtil;
import com.sellelin.arcfox.utils.Navigator;

import java.util.ArrayList;

/**
 * The pictures or the video of a post in a list: one picture large, two side by side, three or
 * more as one large and two small (the first three), or a video's cover with a play button.
 * A tap on a picture opens the picture viewer at it; the play button plays the video.
 */
public class MultipleImageLayout extends FrameLayout implements View.OnClickListener {

    /**
     * mbforumtype of a video post (0 text, 1 pictures).
     */
    private static final int TYPE_VIDEO = 2;

    /**
     * Non-empty picture URLs in the bean's order, rebuilt on every setBean; a null bean makes
     * clicks do nothing.
     */
    private final HandLayoutMultipleImageBinding binding;
    private final ArrayList<String> pictures = new ArrayList<>();
    private ForumBean bean;

    public MultipleImageLayout(Context context) {
        this(context, null);
    }

    public MultipleImageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The binding is attached to this view, and the layout's click bindings call back into
        // onClick.
        binding = HandLayoutMultipleImageBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setListener(this);
        // A list row shows no web content.
        binding.webcontainer.setVisibility(GONE);
        binding.webView.setVisibility(GONE);
    }

    /**
     * hideAll runs first so that nothing from a previous bean stays visible when the same view is
     * bound again. A post of video type without a URL falls through to its pictures. Five pictures
     * take the default case and show the first three, while all five stay in pictures for the
     * viewer.
     */
    public void setBean(ForumBean bean) {
        this.bean = bean;
        pictures.clear();
        hideAll();
        if (bean == null) {
            setVisibility(GONE);
            return;
        }
        if (bean.getMbforumtype() == TYPE_VIDEO && !TextUtils.isEmpty(bean.getMbforumurl())) {
            binding.videoImage.setVisibility(VISIBLE);
            binding.btnPlay.setVisibility(VISIBLE);
            ImageLoadUtil.loadImage(binding.videoImage, videoCover(bean));
            setVisibility(VISIBLE);
            return;
        }
        for (PicBean pic : bean.getMbForumPics()) {
            if (!TextUtils.isEmpty(pic.getMbforumpicurl())) {
                pictures.add(pic.getMbforumpicurl());
            }
        }
        switch (pictures.size()) {
            case 0:
                setVisibility(GONE);
                return;
            case 1:
                show(binding.singleImage, 0);
                break;
            case 2:
                binding.llTwoImage.setVisibility(VISIBLE);
                show(binding.imageLeft, 0);
                show(binding.imageRight, 1);
                break;
            default:
                binding.llThreeImage.setVisibility(VISIBLE);
                show(binding.imageLarge, 0);
                show(binding.imageSmallTop, 1);
                show(binding.imageSmallBottom, 2);
                break;
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (bean == null) {
            return;
        }
        if (v == binding.btnPlay) {
            Navigator.startVideoPlayActivity(getContext(), bean.getMbforumurl(), videoCover(bean), bean.getMbforumtitle());
            return;
        }
        int index;
        if (v == binding.imageRight || v == binding.imageSmallTop) {
            index = 1;
        } else if (v == binding.imageSmallBottom) {
            index = 2;
        } else {
            index = 0;
        }
        if (index < pictures.size()) {
            Navigator.startPictureSwitcherActivity(getContext(), new ArrayList<>(pictures), index);
        }
    }

    private void show(ImageView view, int index) {
        view.setVisibility(VISIBLE);
        ImageLoadUtil.loadImage(view, pictures.get(index));
    }

    private void hideAll() {
        binding.btnPlay.setVisibility(GONE);
        binding.videoImage.setVisibility(GONE);
        binding.singleImage.setVisibility(GONE);
        binding.llTwoImage.setVisibility(GONE);
        binding.imageLeft.setVisibility(GONE);
        binding.imageRight.setVisibility(GONE);
        binding.llThreeImage.setVisibility(GONE);
        binding.imageLarge.setVisibility(GONE);
        binding.imageSmallTop.setVisibility(GONE);
        binding.imageSmallBottom.setVisibility(GONE);
    }

    /**
     * The video's cover picture; without one, its share picture, else the video itself.
     */
    static String videoCover(ForumBean bean) {
        if (!TextUtils.isEmpty(bean.getMbforumvideopic())) {
            return bean.getMbforumvideopic();
        }
        if (!TextUtils.isEmpty(bean.getMbforumvideoname())) {
            return bean.getMbforumvideoname();
        }
        return bean.getMbforumurl();
    }
}
