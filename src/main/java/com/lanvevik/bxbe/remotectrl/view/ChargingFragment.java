/*
 * Shows one page of the remote charging screen. RemoteControlVehicleActivity creates two of these
 * pages, with page argument 0 and 1, and both share the activity's view model. initView picks the
 * page mode from the argument and pushes it into the layout binding through setType. On the
 * appointment page it also watches the appointment list and switches the layout between the empty
 * form and the existing-appointment view. The inner Click object is bound to the layout as its
 * click handler. Its methods change the mode stored in the shared type field, or open date and
 * time pickers that report the choice in a toast or in the selected-time text view.
 */
package com.lanvevik.bxbe.remotectrl.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest;
import com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentChargingBinding;

import java.util.Calendar;
import java.util.List;

public class ChargingFragment extends BaseFragment<RemoteControlVehicleActivity, FragmentChargingBinding, RemoteControlVehicleViewModel> implements IChargingFragment {

    /**
     * Current mode, one of the four IChargingFragment constants (0 to 3); Click.submit switches on
     * it, and setType keeps it and the binding in agreement.
     */
    private int type = IS_DEFAULT;

    public static ChargingFragment newInstance() {
        return new ChargingFragment();
    }

    @Override
    protected RemoteControlVehicleViewModel obtainViewModel(Context context) {
        // Reuses the host activity's view model instead of building one, so both pages and the
        // activity see the same status data and appointment list.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_charging;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        getActivityToolbar().setTitle("远程充电");
        // Relabels the host's two radio tabs; both page instances call this with the same strings,
        // so the order they initialise in does not matter.
        mActivity.setTabTitle("手动充电设置", "预约充电");
        DebugUtils.showToast(mActivity.controlItem.getName());
        // Status data was stored in the shared view model by the activity's init before the pages
        // were created, so it is already available here.
        mFragmentBind.tvStates.setText(viewModel.getStatusData().getChargingStatus());
        mFragmentBind.setStatusData(viewModel.getStatusData());
        mFragmentBind.setClick(new Click(mActivity));

        // the second page (argument 1) is the appointment page, any other is the manual page
        if (getMyArguments().getAnInt() == 1) {
            type = IS_APPOINTMENT;
        } else {
            type = IS_DEFAULT;
        }
        // Goes through setType rather than the binding directly so the field, the binding and the
        // toolbar title are all set together.
        setType(type);
        // the appointment page shows a different layout depending on whether appointments exist
        if (type != IS_DEFAULT) {
            // The observer is tied to this fragment's lifecycle. An empty list shows the
            // appointment form (IS_APPOINTMENT), and a non-empty list shows the existing
            // appointment (IS_SUCCEED). These calls change only the binding, not the type field.
            viewModel.getLdAppointmentList().observe(this, new Observer<List<RemoteControlRequest>>() {
                @Override public void onChanged(@Nullable List<RemoteControlRequest> list) {
                    if (list.isEmpty()) {
                        mFragmentBind.setType(IS_APPOINTMENT);
                    } else {
                        mFragmentBind.setType(IS_SUCCEED);
                    }
                }
            });
        }
    }

    /**
     * Single place that writes the mode into both the field and the binding. It also restores the
     * default toolbar title, so a caller that wants a different title must set it afterwards.
     */
    public void setType(int type) {
        this.type = type;
        mFragmentBind.setType(type);
        getActivityToolbar().setTitle("远程充电");
    }

    /**
     * Non-static inner class, so its handlers read and write the outer type field and binding
     * directly; the layout gets an instance through setClick.
     */
    public class Click {
        private Context context;

        public Click(Context context) {
            this.context = context;
        }

        /**
         * Dispatches on the mode currently held in the outer type field, with one case for each
         * IChargingFragment constant.
         */
        public void submit(View view) {
            switch (type) {
                case IS_DEFAULT:
                    break;
                case IS_APPOINTMENT:
                    break;
                case IS_SUCCEED:
                    break;
                case IS_RESET:
                    break;
                default:
                    break;
            }
        }

        /**
         * Returns the page to the appointment-form mode.
         */
        public void cancel(View view) {
            type = IS_APPOINTMENT;
            setType(type);
        }

        /**
         * Switches to the IS_RESET mode.
         */
        public void reset(View view) {
            type = IS_RESET;
            setType(type);
            // Set after setType, because setType puts the default title back.
            getActivityToolbar().setTitle("预约修改");
        }

        /**
         * The date range and the daily hour range limit what the wheel offers. On a pick, the time
         * comes first in the text view, then a tab, then the date: hour h, minute m and date y,
         * mo, d give "h:m", a tab, then "y-mo-d".
         */
        public void selectTime(View view) {
            DateTimePicker picker = new DateTimePicker(mActivity, 3);
            picker.setDateRangeStart(2017, 1, 1);
            picker.setDateRangeEnd(2025, 11, 11);
            picker.setTimeRangeStart(9, 0);
            picker.setTimeRangeEnd(20, 30);
            picker.setTopLineColor(0x99FF0000);
            picker.setLabelTextColor(0xFFFF0000);
            picker.setDividerColor(0xFFFF0000);
            picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                @Override
                public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                    DebugUtils.showToast(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                    mFragmentBind.tvSelectTime.setText(hour + ":" + minute + "\t" + year + "-" + month + "-" + day);
                }
            });
            picker.show();
        }

        /**
         * Year-and-month picker placed at the top of the screen at 60% of the screen width. The
         * choice is only shown in a toast.
         */
        public void pickYearMonth(View view) {
            DatePicker picker = new DatePicker(mActivity, 1);
            picker.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            picker.setWidth((int) (0.6 * picker.getScreenWidthPixels()));
            picker.setRangeStart(2016, 10, 14);
            picker.setRangeEnd(2020, 11, 11);
            picker.setSelectedItem(2017, 9);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    DebugUtils.showToast(year + "-" + month);
                }
            });
            picker.show();
        }

        /**
         * Month-and-day picker that only toasts the chosen month and day.
         */
        public void pickMonthDay(View view) {
            DatePicker picker = new DatePicker(mActivity, 2);
            picker.setUseWeight(false);
            picker.setTextPadding(ConvertUtils.toPx(mActivity, 15));
            picker.setGravity(Gravity.CENTER);
            picker.setRangeStart(5, 1);
            picker.setRangeEnd(12, 31);
            picker.setSelectedItem(10, 14);
            picker.setOnDatePickListener(new DatePicker.OnMonthDayPickListener() {
                @Override
                public void onDatePicked(String month, String day) {
                    DebugUtils.showToast(month + "-" + day);
                }
            });
            picker.show();
        }

        public void pickTime(View view) {
            TimePicker picker = new TimePicker(mActivity, 3);
            picker.setUseWeight(true);
            picker.setDividerRatio(0);
            picker.setCycleDisable(false);
            picker.setLabel("", "");
            picker.setRangeStart(0, 0);//00:00
            picker.setRangeEnd(23, 59);//23:59
            // Starts the wheels at the device's current hour and minute.
            picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
            picker.setTopLineVisible(false);
            picker.setTextPadding(ConvertUtils.toPx(mActivity, 15));
            picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                @Override
                public void onTimePicked(String hour, String minute) {
                    DebugUtils.showToast(hour + ":" + minute);
                }
            });
            picker.show();
        }

        public void pickDate(View view) {
            // Declared final so the anonymous wheel listener below can query and retitle this same
            // picker.
            final DatePicker picker = new DatePicker(mActivity);
            picker.setCanceledOnTouchOutside(true);
            picker.setUseWeight(true);
            picker.setTopPadding(ConvertUtils.toPx(mActivity, 10));
            picker.setRangeEnd(2111, 1, 11);
            picker.setRangeStart(2016, 8, 29);
            picker.setSelectedItem(2050, 10, 14);
            picker.setResetWhileWheel(false);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    DebugUtils.showToast(year + "-" + month + "-" + day);
                }
            });
            // Each wheel turn rebuilds the title from the wheeled value plus the other two current
            // selections. Turning the month to 3 while 2050 and day 14 are selected gives a title
            // of 2050, 3 and 14 joined by dashes.
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                    picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                }

                @Override
                public void onDayWheeled(int index, String day) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }
            });
            picker.show();
        }
    }
}
