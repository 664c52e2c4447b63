/*
 * Fills the score header in the first row. It reads the user's points and the level table from the
 * header binding, sorts the levels by threshold, and finds the level the user is in and the next
 * one. It then shows the level names, a progress bar and the points still needed. When the user is
 * at or above the top threshold, current and next are the same level, and the header shows a full
 * bar with no hint text.
 */
package com.sellelin.arcfox.adapter;

import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.ScoreLevelBean;
import com.sellelin.arcfox.bean.ScoreWraper;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.databinding.HandMyScoreHeaderLayoutBinding;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyScoreAdapter extends HDBindingRecyclerViewAdapter<Object> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Only the header at position 0 gets extra work; every other row gets just the base
        // binding.
        if (position == 0) {
            HandMyScoreHeaderLayoutBinding mBinding = (HandMyScoreHeaderLayoutBinding) binding;
            UserInfoBean bean = mBinding.getBean();
            ScoreWraper scoreWraper = mBinding.getScoreWraper();
            // Both the user and the level table must already be set on the binding; if either is
            // missing, the header is left as it was.
            if (bean == null || scoreWraper == null) return;

            ScoreLevelBean cur = null, next = null;
            long user = bean.getUserintegral();
            List<ScoreLevelBean> array = scoreWraper.getSysRankIntegral();
            Collections.sort(array, new Comparator<ScoreLevelBean>() {
                @Override
                public int compare(ScoreLevelBean o1, ScoreLevelBean o2) {
                    if (o1.getRankintegralnum() < o2.getRankintegralnum()) return -1;
                    else if (o1.getRankintegralnum() > o2.getRankintegralnum()) return 1;
                    else return 0;
                }
            });
            // With fewer than two levels there is no range to show, so the header keeps whatever
            // it showed before.
            if (array.size() <= 1) return;
            // 判断当前等级
            long lowestThreshold = array.get(0).getRankintegralnum();
            if (user < lowestThreshold) {
                cur = array.get(0);
                next = array.get(1);
            } else {
                if (user >= array.get(array.size() - 1).getRankintegralnum()) {
                    //超过最后一个等级
                    cur = array.get(array.size() - 1);
                }
                next = cur;
            }
            // Scans adjacent pairs of levels. For example, with thresholds 0, 100 and 500, 230
            // points stop at i=1 and give current 100 and next 500, while 600 points reach the
            // last pair and set both to the 500 level.
            for (int i = 0; i < array.size() - 1; i++) {
                ScoreLevelBean level = array.get(i);
                ScoreLevelBean nextLevel = array.get(i + 1);
                if (i == 0 && user < level.getRankintegralnum()) {
                    //低于最低等级
                    cur = level;
                    next = nextLevel;
                    break;
                } else if (user >= level.getRankintegralnum() && user < nextLevel.getRankintegralnum()) {
                    cur = level;
                    next = nextLevel;
                    break;
                } else if (i == array.size() - 2 && user >= nextLevel.getRankintegralnum()) {
                    cur = nextLevel;
                    next = nextLevel;
                    break;
                }
            }
            if (cur == null || next == null) return;
            if (cur != next) {
                mBinding.tvUserLevel.setText(cur.getRankintegralname());
                mBinding.tvLevelStart.setText(cur.getRankintegralname());
                mBinding.tvLevelEnd.setText(next.getRankintegralname());
                // Progress is the points into the current range over the range width, for example
                // 130 of 400. Below the lowest threshold, the first value is clamped to 0.
                mBinding.progressView.setScore(Math.max(0, user - cur.getRankintegralnum()),
                        next.getRankintegralnum() - cur.getRankintegralnum());

                long diff = next.getRankintegralnum() - user;
                String des = "距下一等级还差 " +
                        diff +
                        " ,继续加油";
                SpannableString style = new SpannableString(des);
                int color = mBinding.getRoot().getContext().getResources().getColor(R.color.hand_color_1783E6);
                // The fixed prefix is seven characters before a space and the suffix is six
                // characters, so the span colours that space and the digits of the difference.
                style.setSpan(new ForegroundColorSpan(color), 7, des.length() - 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.tvDes.setText(style);
                mBinding.tvDes.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvUserLevel.setText(cur.getRankintegralname());
                mBinding.tvLevelStart.setText(cur.getRankintegralname());
                mBinding.tvLevelEnd.setText("");
                mBinding.progressView.setScore(1, 1);
                mBinding.tvDes.setVisibility(View.GONE);
            }
        }
    }
}
