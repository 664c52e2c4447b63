/*
 * Binds activity list rows: each item's start timestamp becomes a month-and-day label, and its
 * numeric state picks both a status background and a status string. The context given at
 * construction resolves the string and array resources.
 */
package com.sellelin.arcfox.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.databinding.HandListItemActiveLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 活动列表
 */

public class ActiveListAdapter extends HDBindingRecyclerViewAdapter<ActiveBean> {
    /**
     * Shared by every bind of this adapter. It formats month and day only, in the default locale
     * and time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
    private Context context;

    public ActiveListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ActiveBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        HandListItemActiveLayoutBinding itemBinding = (HandListItemActiveLayoutBinding) binding;
        String startTimeStr = item.getActivitystarttime();
        if (!TextUtils.isEmpty(startTimeStr)){
            // The string must be a decimal count of epoch milliseconds; anything else makes
            // Long.valueOf throw.
            String startTime = sdf.format(new Date(Long.valueOf(startTimeStr)));
            itemBinding.tvDate.setText(context.getString(R.string.hand_active_start_time,startTime));
        } else {
            itemBinding.tvDate.setText("");
        }
        int state = item.getActivitystate();
        // The three branches cover every int: below 2 is red, exactly 2 is blue, above 2 is gray.
        if (state < 2) {
            itemBinding.tvActiveStatus.setBackgroundResource(R.drawable.hand_active_status_bg_red);
        } else if (state == 2) {
            itemBinding.tvActiveStatus.setBackgroundResource(R.drawable.hand_active_status_bg_blue);
        } else if (state > 2) {
            itemBinding.tvActiveStatus.setBackgroundResource(R.drawable.hand_active_status_bg_gray);
        }
        String[] stateStrs = context.getResources().getStringArray(R.array.hand_active_status_text);
        // Clamps the state to index 0..4, so the string array needs at least five entries; for
        // example, -1 reads entry 0 and 7 reads entry 4.
        state = Math.min(4, Math.max(0,state));
        itemBinding.tvActiveStatus.setText(stateStrs[state]);
    }
}
