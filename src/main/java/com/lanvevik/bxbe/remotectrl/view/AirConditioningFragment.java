/*
 * Screen for remote air-conditioner control in two modes chosen by an int argument. Manual mode
 * (any value other than 1) turns the conditioner on or off at a chosen temperature. Booking mode
 * (value 1) lists bookings and opens AirAmendFragment to add or edit one. It shares the activity's
 * view model, calls isAppointment before each request so the view model knows which mode is
 * building it, and sends every request through controlMore. A status LiveData updates the open
 * state, and in booking mode a list LiveData feeds the adapter and picks the empty or list layout
 * through setType.
 */
package com.lanvevik.bxbe.remotectrl.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.common.adapter.listview.CommonAdapter;
import com.lanvevik.appframework.common.adapter.listview.CommonViewHolder;
import com.lanvevik.appframework.common.adapter.listview.IItemListener;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData;
import com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentAirConditioningBinding;
import com.lanvevik.tsp.databinding.ItemAirListBinding;

import java.util.Calendar;
import java.util.List;

/**
 * 远程控制空调功能Fragment
 */
public class AirConditioningFragment extends BaseFragment<RemoteControlVehicleActivity, FragmentAirConditioningBinding, RemoteControlVehicleViewModel> implements IAirConditioningFragment {

    private CommonAdapter adapter;
    private int currentType;
    /**
     * Stays false until the first status update arrives. Until then the button shows the open
     * label, and a manual submit sets the open-state message.
     */
    private boolean isOpen;
    private boolean appointment;


    public static AirConditioningFragment newInstance() {
        return new AirConditioningFragment();
    }

    @Override
    protected RemoteControlVehicleViewModel obtainViewModel(Context context) {
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_air_conditioning;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        getActivityToolbar().setTitle("空调控制");
        mFragmentBind.setViewmodel(viewModel);
        DebugUtils.showToast(mActivity.controlItem.getName());

        mActivity.setTabTitle("手动空调控制", "预约空调控制");

        mFragmentBind.ammountView.setInterval(18, 32);
        // Both the label and the stepper start from the status data's current temperature, given
        // as a string.
        mFragmentBind.tvTemperature.setText(viewModel.getStatusData().getConditionerCurrentTemperatureStatus());
        mFragmentBind.ammountView.setValue(viewModel.getStatusData().getConditionerCurrentTemperatureStatus());
        mFragmentBind.setClick(new Click(mActivity));

        // Only argument value 1 selects booking mode; every other value is manual.
        appointment = getMyArguments().getAnInt() == 1;
        mFragmentBind.setAppointment(appointment);
        viewModel.isAppointment(appointment);
        // In booking mode the type is set to 2 here and then to 0 just below, so 0 is what shows
        // until the list arrives; manual mode keeps type 1.
        mFragmentBind.setType(appointment?2:1);
        mFragmentBind.submit.setText(appointment?"预约":"开启");

        if(appointment){
            mFragmentBind.setType(0);
            // An empty list shows type 2 and a non-empty one type 0. onChanged calls isEmpty
            // directly, so it expects a non-null list.
            viewModel.getLdAppointmentList().observe(this, new Observer<List<RemoteControlRequest>>() {
                @Override
                public void onChanged(@Nullable List<RemoteControlRequest> remoteControlRequests) {
                    if(remoteControlRequests.isEmpty()){
                        mFragmentBind.setType(2);
                    }else{
                        mFragmentBind.setType(0);
                    }
                    adapter.setData(remoteControlRequests);
                }
            });


            mFragmentBind.submit1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.isAppointment(appointment);
                    // Adds a new booking: the editor gets aBoolean(false) and is added over
                    // fragment_content, so this screen stays underneath.
                    FragmentUtils.add(mActivity.getSupportFragmentManager(), AirAmendFragment.newInstance().setArguments(buildArguments().aBoolean(false)), R.id.fragment_content);

                }
            });


        }

        // The adapter starts with no data; rows only arrive from the booking-list observer.
        adapter = new CommonAdapter<RemoteControlRequest>(mActivity, null, R.layout.item_air_list, new IItemListener() {
            @Override
            public void setListener(CommonViewHolder holder) {
                ((ItemAirListBinding) holder.getItemBinding()).imageView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.isAppointment(appointment);
                        // The negative button cancels through cancelAirBuilder and the positive
                        // one opens the editor with aBoolean(true). Neither button passes the
                        // tapped row's request to the view model or to the editor.
                        DialogHelper.builderDialog(mActivity)
                                .setNegativeButton("取消预约", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        viewModel.controlMore(viewModel.cancelAirBuilder());
                                    }
                                })
                                .setPositiveButton("修改", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        FragmentUtils.add(mActivity.getSupportFragmentManager(), AirAmendFragment.newInstance().setArguments(buildArguments().aBoolean(true)), R.id.fragment_content);
                                    }
                                })
                                .show();
                    }
                });
            }
        }) {
            @Override
            public void convert(CommonViewHolder holder, RemoteControlRequest o) {
                ((ItemAirListBinding) holder.getItemBinding()).setRequestInfo(o.getRemoteCtrlInfo().getRemoteControlObject().getRemoteConditioner());
            }
        };

        mFragmentBind.lv.setAdapter(adapter);


        viewModel.getLdRemoteControlMoreData().observe(this, new Observer<RemoteControlStatusData>() {
            @Override
            public void onChanged(@Nullable RemoteControlStatusData m) {
                // 运行模式 "5" 表示空调未开启
                isOpen = !"5".equals(m.getConditionerRunningModeStatus());
                // In booking mode, a status change resets the layout to type 0 and re-queries the
                // records for controlItem. In manual mode, only the submit label follows the new
                // state.
                if(appointment){
                    mFragmentBind.setType(0);
                    viewModel.queryVhlCtlRecords(mActivity.controlItem);
                }else{
                    mFragmentBind.submit.setText(isOpen?"关闭":"开启");
                }
            }
        });
    }

    @Override
    public void resetViewData(int type, RemoteControlRequest.RemoteConditioner condition) {
        // Only type 0 is handled; any other type, and the condition argument, leave the view
        // unchanged.
        switch (type) {
            case 0:
                mFragmentBind.setType(0);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public class Click {
        private Context context;

        public Click(Context context) {
            this.context = context;
        }

        public void submit(View view) {
            // Both pages share the view model; the mode is this page's when its request is built.
            viewModel.isAppointment(appointment);
            // The message is empty when switching off and the open-state text when switching on.
            // It is set before controlMore, so it is in place when the request is sent.
            if(!appointment)viewModel.setMessage(isOpen?"":"已开启");
            // Manual mode passes the current isOpen as the third argument, while booking mode
            // always passes false whatever the conditioner's state.
            if(!appointment)viewModel.controlMore(viewModel.setRemoteConditionerBuilder(mFragmentBind.ammountView.getText(), mFragmentBind.cbDefrost.isChecked(), isOpen));
            else viewModel.controlMore(viewModel.setRemoteConditionerBuilder(mFragmentBind.ammountView.getText(), mFragmentBind.cbDefrost.isChecked(), false));
        }

        public void selectTime(View view) {
            // Same picker setup as in AirAmendFragment: it defaults to the current time, and the
            // chosen time only updates tvTime.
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
            picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
            picker.setTopLineVisible(false);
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
            // Same cycle list and default index 1 as in AirAmendFragment; the choice only updates
            // tvCycle.
            OptionPicker picker = new OptionPicker(mActivity, new String[]{
                    "每天", "周一", "周二", "周三", "周四", "周五", "周六", "周日"
            });
            picker.setCanceledOnTouchOutside(false);
            picker.setDividerRatio(0.0F);
            picker.setShadowColor(0xFFFF0000, 40);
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
