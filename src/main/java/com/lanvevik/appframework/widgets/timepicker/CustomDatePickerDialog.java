/*
 * Builds a bottom-anchored, full-width dialog around a CustomDateTimePicker whose selectable range
 * comes from two "yyyy-MM-dd HH:mm" strings. A constructor calls initDialog, which calls
 * initDatePicker to split both strings into year, month, day and hour with the
 * get...FromDateTimeStr helpers, style the picker from a Config or its defaults, and wire the
 * submit and cancel buttons. The dialog and picker fields are shared by these steps and by the
 * button listeners, which close the dialog through disMiss. Callers then open it with show.
 */
package com.lanvevik.appframework.widgets.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvevik.appframework.widgets.CustomDateTimePicker;
import com.lanvevik.appframework.widgets.CustomDateTimePicker.OnYearMonthDayTimePickListener;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CustomDatePickerDialog {

	/**
	 * show and disMiss do nothing while this is null.
	 */
	private Dialog datePickerDialog;//整个时间选择控件布局父布局

	/**
	 * Set by initDatePicker; the button listeners read it after construction, so it must be the
	 * same picker the dialog displays.
	 */
	private CustomDateTimePicker datePicker = null;
	/**
	 * Passed as-is to the picker's constructor; the constructor without hour bounds sets it to -1
	 * before initDialog runs, and -1 makes initDatePicker skip the time range.
	 */
	private int defHourModel = 5;




	public CustomDatePickerDialog(Activity act,String startDateTime,String endDateTime, int startHour,int endHour,
								  OnYearMonthDayTimePickListener listener, Config config){

		initDialog(act,startDateTime,endDateTime,startHour,endHour,listener,config);
	}

	/**
	 * Hour bounds go in as 0 and 0, so the clamp in initDatePicker turns any hour from
	 * startDateTime into 0.
	 */
	public CustomDatePickerDialog(Activity act,String startDateTime,String endDateTime,
								  OnYearMonthDayTimePickListener listener, Config config) {
		defHourModel = -1;
		initDialog(act,startDateTime,endDateTime,0 ,0 ,listener,config);
	}


	private void initDialog(Activity act,String startDateTime,String endDateTime, int startHour,int endHour,
							OnYearMonthDayTimePickListener listener,Config config){
		// Every build step sits inside this check, so a second call on the same instance keeps the
		// first dialog and picker.
		if(datePickerDialog == null){
			datePickerDialog = new Dialog(act);
			datePickerDialog.setCancelable(true);
			// Must precede setContentView, because Android rejects window feature requests once
			// content has been added.
			datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			View selectDateTimeLinearLayout = initDatePicker(act,startDateTime,endDateTime,startHour,endHour,listener,config);
			// Android throws IllegalStateException when a view that already has a parent is set as
			// content, so the picker's root is detached first.
			removeParentView(selectDateTimeLinearLayout);

			datePickerDialog.setContentView(selectDateTimeLinearLayout);

	        Window dialogWindow = datePickerDialog.getWindow();
	        dialogWindow.setGravity(Gravity.BOTTOM);
		      // The width comes from the default display's metrics, so on a 1080-pixel-wide screen
		      // the dialog is 1080 px wide and, with BOTTOM gravity, sits along the bottom edge.
		      WindowManager wm = (WindowManager) act
		              .getSystemService(Context.WINDOW_SERVICE);

		      DisplayMetrics dm = new DisplayMetrics();
		      wm.getDefaultDisplay().getMetrics(dm);

		      WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		      p.width = dm.widthPixels;            // 宽度设置为全屏
		      dialogWindow.setAttributes(p);
		}
	}

	private void removeParentView(View v){
		ViewGroup parentView = (ViewGroup) v.getParent();
		if(parentView != null){
			parentView.removeView(v);
		}
	}

	public void show(){
		if(datePickerDialog != null){
			datePickerDialog.show();
		}
	}
	public void disMiss(){
		if(datePickerDialog != null){
			datePickerDialog.dismiss();
		}
	}

	private View initDatePicker(Activity act, String startDateTime, String endDateTime,
								 int startHour, int endHour,
								 OnYearMonthDayTimePickListener listener, Config config) {

			// 获取默认配置
			if (config == null) {
				// A null config falls back to defaults: black button text, lines and content, with
				// content text size 20.
				config = new Config();
			}
			datePicker = new CustomDateTimePicker(act, 0,defHourModel,config.getContentTextSize(),config.getContentTextColor());

			// 设置日期范围
			// 设置默认日期时间
			int startYear = getYearFromDateTimeStr(startDateTime);
			int startMonth = getMonthFromDateTimeStr(startDateTime);
			int startDay = getDayFromDateTimeStr(startDateTime);
			int initialHour = getHourFromDateTimeStr(startDateTime);

			int endYear = getYearFromDateTimeStr(endDateTime);
			int endMonth= getMonthFromDateTimeStr(endDateTime);
			int endDay = getDayFromDateTimeStr(endDateTime);
			int endHour1 = getHourFromDateTimeStr(endDateTime);

			datePicker.setDateRangeStart(startYear, startMonth, startDay);
			datePicker.setDateRangeEnd(endYear, endMonth, endDay);

		if(defHourModel != -1){
			datePicker.setTimeRangeStart(startHour, 0);
			datePicker.setTimeRangeEnd(endHour, 0);
		}


			// Clamps the hour from startDateTime into startHour..endHour; with bounds 9 and 18, an
			// hour of 7 gives 9 and an hour of 20 gives 18.
			initialHour = initialHour >= startHour?initialHour:startHour;
			initialHour = initialHour <= endHour ?initialHour:endHour;

			datePicker.setOnDateTimePickListener(listener);

			// Selection starts at the first day of the range with the minute fixed at 0.
			datePicker.setSelectedItem(startYear, startMonth, startDay,
					initialHour,0);

			datePicker.setCancelTextColor(config.getCancelTextColor());
			datePicker.setSubmitTextColor(config.getSubmitTextColor());
			datePicker.setTopLineColor(config.getLineColor());
			datePicker.setDividerColor(config.getLineColor());
			datePicker.setDividerVisible(false);

			View tempView =  datePicker.getTotalView();
			View viewSubmit = datePicker.getSubmitButton();
			// Each button first hands the action to the picker, then closes the dialog.
			viewSubmit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					datePicker.doSubmit();
					disMiss();
				}
			});
			View viewCancel = datePicker.getCancelButton();
			viewCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					datePicker.doCancel();
					disMiss();
				}
			});
			return tempView;
	}


	/**
	 * Strict, non-lenient parse: any exception, including a ParseException for an impossible value
	 * such as month 13, gives false. The regex argument is a SimpleDateFormat pattern, not a
	 * regular expression.
	 */
	private boolean isValidDate(String sDate,String regex) {
		boolean isValidDate = true;

		SimpleDateFormat sdf = new SimpleDateFormat(regex,
				java.util.Locale.CHINA);
		try {
			sdf.setLenient(false);
			sdf.parse(sDate);
			isValidDate = true;
		} catch (Exception e) {
			isValidDate = false;
		}

		return isValidDate;
	}

	/**
	 * Each getter validates the whole string first, then splits on the space and on '-' or ':';
	 * "2021-03-07 08:45" gives year 2021, month 3, day 7, hour 8 and minute 45, because
	 * Integer.valueOf drops leading zeros.
	 */
	public int getYearFromDateTimeStr(String dateTimeStr){
		if(isValidDate(dateTimeStr,"yyyy-MM-dd HH:mm")){
			String[] dateTimeSplit = dateTimeStr.split(" ");
			String[] dateSplit= dateTimeSplit[0].split("-");
			return Integer.valueOf(dateSplit[0]);
		}else{
			return 0;
		}

	}
	public int getMonthFromDateTimeStr(String dateTimeStr){
		if(isValidDate(dateTimeStr,"yyyy-MM-dd HH:mm")){
			String[] dateTimeSplit = dateTimeStr.split(" ");
			String[] dateSplit= dateTimeSplit[0].split("-");
			return Integer.valueOf(dateSplit[1]);
		}else{
			return 0;
		}
	}
	public int getDayFromDateTimeStr(String dateTimeStr){
		if(isValidDate(dateTimeStr,"yyyy-MM-dd HH:mm")){
			String[] dateTimeSplit = dateTimeStr.split(" ");
			String[] dateSplit= dateTimeSplit[0].split("-");
			return Integer.valueOf(dateSplit[2]);
		}else{
			return 0;
		}
	}
	public int getHourFromDateTimeStr(String dateTimeStr){
		if(isValidDate(dateTimeStr,"yyyy-MM-dd HH:mm")){
			String[] dateTimeSplit = dateTimeStr.split(" ");
			String[] timeSplit= dateTimeSplit[1].split(":");
			return Integer.valueOf(timeSplit[0]);
		}else{
			return 0;
		}
	}
	public int getMinFromDateTimeStr(String dateTimeStr){
		if(isValidDate(dateTimeStr,"yyyy-MM-dd HH:mm")){
			String[] dateTimeSplit = dateTimeStr.split(" ");
			String[] timeSplit= dateTimeSplit[1].split(":");
			return Integer.valueOf(timeSplit[1]);
		}else{
			return 0;
		}
	}
	/**
	 * Each setter returns this so calls chain, e.g. new
	 * Config().setLineColor(Color.GRAY).setContentTextSize(18).
	 */
	public static class Config {
		private int cancelTextColor = Color.BLACK;
		private int submitTextColor = Color.BLACK;
		private int lineColor = Color.BLACK;
		/**
		 * Handed to CustomDateTimePicker's constructor as the content text size, so its unit is
		 * whatever that class uses.
		 */
		private int contentTextSize = 20;
		private int contentTextColor = Color.BLACK;

		public int getCancelTextColor() {
			return cancelTextColor;
		}

		public Config setCancelTextColor(int cancelTextColor) {
			this.cancelTextColor = cancelTextColor;
			return this;
		}

		public int getSubmitTextColor() {
			return submitTextColor;
		}

		public Config setSubmitTextColor(int submitTextColor) {
			this.submitTextColor = submitTextColor;
			return this;
		}

		public int getLineColor() {
			return lineColor;
		}

		public Config setLineColor(int lineColor) {
			this.lineColor = lineColor;
			return this;
		}

		public int getContentTextSize() {
			return contentTextSize;
		}

		public Config setContentTextSize(int contentTextSize) {
			this.contentTextSize = contentTextSize;
			return this;
		}

		public int getContentTextColor() {
			return contentTextColor;
		}

		public Config setContentTextColor(int contentTextColor) {
			this.contentTextColor = contentTextColor;
			return this;
		}
	}
}
