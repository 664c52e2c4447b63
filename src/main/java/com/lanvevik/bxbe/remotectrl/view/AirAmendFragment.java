/*
 * Screen for adding or editing an air-conditioner booking. It reads an add/edit flag from its
 * arguments to choose the toolbar title and the submit label. It shows the temperature from the
 * activity's intent arguments on a stepper limited to 18–32, and lets the user pick a time and a
 * repeat day. On submit, it hands the stepper text and the defrost box to the shared view model,
 * which builds and sends the conditioner request. On detach, it asks the view model to re-query
 * the control records for the activity's current control item.
 */
package com.lanvevik.bxbe.remotectrl.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentAirAmendBinding;

import java.util.Calendar;

/**
 * 远程预约空调调整时间和温度功能Fragment
 */
public class AirAmendFragment extends BaseFragment<RemoteControlVehicleActivity, FragmentAirAmendBinding, RemoteControlVehicleViewModel> implements IAirAmendFragment {

    /**
     * True when opened through the list's modify action (aBoolean(true)) and false for a new
     * booking (aBoolean(false)). Only the title and the submit label depend on it.
     */
    private boolean isAmend;


    public static AirAmendFragment newInstance() {
        return new AirAmendFragment();
    }

    @Override
    protected RemoteControlVehicleViewModel obtainViewModel(Context context) {
        // Takes the host activity's view model instead of creating one, so this screen works on
        // the same view model as AirConditioningFragment.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_air_amend;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        mFragmentBind.setClick(new Click(mActivity));
        isAmend = getMyArguments().isaBoolean();

        // Same 18 to 32 range as AirConditioningFragment. The value set two lines below comes from
        // the intent arguments as a string.
        mFragmentBind.ammountView.setInterval(18, 32);
        setToolbar(mFragmentBind.toolbar.getId());
        getmToolbar().setTitle(isAmend?"预约修改":"预约添加");
        mFragmentBind.submit.setText(isAmend?"保存":"预约");
        mFragmentBind.tvTemperature.setText(mActivity.getIntentArgs().getStr());
        mFragmentBind.ammountView.setValue(mActivity.getIntentArgs().getStr());
    }

    @Override
    public void onDetach() {
        // Runs on every detach, whether the user saved or just left. The query is issued before
        // super.onDetach while mActivity is still referenced.
        viewModel.queryVhlCtlRecords(mActivity.controlItem);
        super.onDetach();
    }

    public class Click {
        private Context context;

        public Click(Context context) {
            this.context = context;
        }

        public void submit(View view) {
            // Uses the two-argument overload of setRemoteConditionerBuilder, passing only the
            // stepper text and the defrost state.
            viewModel.controlMore(viewModel.setRemoteConditionerBuilder(mFragmentBind.ammountView.getText(),mFragmentBind.cbDefrost.isChecked()));
        }

        public void selectTime(View view) {
            TimePicker picker = new TimePicker(mActivity, TimePicker.HOUR_24);
            picker.setUseWeight(true);
            picker.setDividerRatio(1.0F);
            picker.setCycleDisable(true);
            picker.setContentPadding(10, 30);
            picker.setTextPadding(20);
            picker.setTitleText("请选择时间");
            picker.setLabel("时", "分");
            picker.setRangeStart(0, 0);
            picker.setRangeEnd(23, 59);
            // Defaults to the current hour and minute. The picked values are written to tvTime
            // only, as "hour:minute".
            picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
            picker.setTopLineVisible(false);
            // This second setTextPadding call, in pixels converted from 15, replaces the padding
            // of 20 set earlier.
            picker.setTextPadding(ConvertUtils.toPx(mActivity, 15));
            picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                @Override
                public void onTimePicked(String hour, String minute) {
                    AppLog.d(hour + ":" + minute);
                    mFragmentBind.tvTime.setText(hour + ":" + minute);
                }
            });
            picker.show();
        }


        public void selectCycle(View view) {
            OptionPicker picker = new OptionPicker(mActivity, new String[]{
                    "每天", "周一", "周二", "周三", "周四", "周五", "周六", "周日"
            });
            picker.setCanceledOnTouchOutside(false);
            picker.setDividerRatio(0.0F);
            picker.setShadowColor(0xFFFF0000, 40);
            // Index 1 preselects the first weekday entry rather than the daily option at index 0.
            // The picked item's text goes only to tvCycle.
            picker.setSelectedIndex(1);
            picker.setCycleDisable(true);
            picker.setTextSize(11);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    AppLog.d("index=" + index + ", item=" + item);
                    mFragmentBind.tvCycle.setText(item);
                }
            });
            picker.show();
        }
    }
}
