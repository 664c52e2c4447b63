/*
 * Wraps a CustomAddressPicker in a Dialog that sits at the bottom of the screen and spans the full
 * display width. The constructor builds everything once. initAddressPicker creates and styles the
 * picker from a Config, hides the county column, and wires its submit and cancel buttons to run
 * the picker's action and then close the dialog. initDialog detaches that view from any earlier
 * parent and sets it as the dialog's content. Callers then use show and disMiss, and both check
 * the dialog for null first.
 */
package com.lanvevik.appframework.widgets.addresspicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.qqtheme.framework.entity.Province;

import java.util.List;

/**
 * 底部弹出的地址选择器对话框（只显示省、市两级）
 */
public class CustomAddressPickerDialog {
    /**
     * Starting values copied into each new Config and later passed to the CustomAddressPicker
     * constructor as column width, column margin and text size.
     */
    private static int DEFAULT_COLUMN_WIDTH = 30;
    private static int DEFAULT_COLUMN_MARGIN = 5;
    private static int DEFAULT_PROVINCE_CITY_SIZE = 20;
    /**
     * Reassigned on every initAddressPicker call, and the button listeners read this field when
     * clicked, so they act on whichever picker was created last.
     */
    private CustomAddressPicker addressPicker = null;
    private Dialog addressPickerDialog;

    public CustomAddressPickerDialog(Activity context, List<Province> provinces,
                                     CustomAddressPicker.OnAddressPickListener listener, Config config){
        initDialog(context, provinces, listener, config);
    }

    private void initDialog(Activity context, List<Province> provinces, CustomAddressPicker.OnAddressPickListener listener, Config config){
        // initDialog is called only from the constructor, so on a new instance this guard always
        // passes and the dialog is built exactly once.
        if (null == addressPickerDialog) {
            addressPickerDialog = new Dialog(context);
            addressPickerDialog.setCancelable(true);// 可取消
            addressPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The picker has to exist before setContentView, because its total view becomes the
            // dialog's content.
            View addressPickerView = initAddressPicker(context, provinces, listener, config);
            // 初始化时候可能会出现 {@View  has already have a parent}的exception错误
            removeParentView(addressPickerView);
            addressPickerDialog.setContentView(addressPickerView);

            // The window gets bottom gravity and its width set to the display width; on a display
            // 1080 px wide, the window becomes 1080 px wide.
            Window win = addressPickerDialog.getWindow();
            win.setGravity(Gravity.BOTTOM);
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = metrics.widthPixels;// 宽度
            win.setAttributes(lp);
        }
    }

    /**
     * 添加父节点处理逻辑（初始化时候可能会出现 {@View  has already have a parent}的exception错误）
     * @param view
     */
    private void removeParentView(View view){
        // Assumes any parent is a ViewGroup. A detached view has a null parent, and then nothing
        // is removed.
        ViewGroup parentGroup = (ViewGroup) view.getParent();
        if (null != parentGroup){
            parentGroup.removeView(view);
        }
    }

    /**
     * 显示地址选择器界面
     */
    public void show(){
        if (null != addressPickerDialog){
            addressPickerDialog.show();
        }
    }

    /**
     * Also called by both button handlers, so submitting or cancelling always closes the dialog.
     */
    public void disMiss(){
        if (null != addressPickerDialog){
            addressPickerDialog.dismiss();
        }
    }

    /**
     * 初始化选择器
     * @param provinceList
     * @param config
     */
    public View initAddressPicker(Activity context, List<Province> provinceList, CustomAddressPicker.OnAddressPickListener listener, Config config) {
        // With a null config, all colors fall back to opaque black, with width 30, margin 5 and
        // size 20.
        if (null == config) {
            config = new Config();
        }
        addressPicker = new CustomAddressPicker(context,
                provinceList, config.getColumnWidth(), config.getColumnMargin(), config.getProvinceCitySize(), config.getProvinceCityColor());
        addressPicker.setCancelTextColor(config.cancelTextColor);
        addressPicker.setSubmitTextColor(config.submitTextColor);
        addressPicker.setTopLineColor( config.getLineColor());
        addressPicker.setDividerColor(config.getLineColor());
        // Hiding the county column leaves only the province and city levels.
        addressPicker.setHideCounty(true);
        addressPicker.setDividerVisible(true);
        addressPicker.setOnAddressPickListener(listener);

        View totalView = addressPicker.getTotalView();
        // The picker's own submit or cancel action runs first, and only then is the dialog
        // dismissed.
        addressPicker.getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPicker.doSubmit();
                disMiss();
            }
        });
        addressPicker.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPicker.doCancel();
                disMiss();
            }
        });
        return totalView;
    }

    /**
     * Fluent settings: each setter returns this so calls chain, as in new
     * Config().setLineColor(c).setColumnWidth(40). Values are read only inside initAddressPicker,
     * so changing a Config after the dialog is built has no effect on it.
     */
    public static class Config {
        /**
         * Colors are ARGB ints, and 0xFF000000 is fully opaque black.
         */
        private int cancelTextColor = 0xFF000000;//取消文字颜色
        private int submitTextColor = 0xFF000000;//提交文字颜色
        /**
         * One color used for both the picker's top line and its column dividers.
         */
        private int lineColor = 0xFF000000;
        private int columnWidth = DEFAULT_COLUMN_WIDTH;
        private int columnMargin = DEFAULT_COLUMN_MARGIN;
        private int ProvinceCityColor = 0xFF000000;
        private int provinceCitySize = DEFAULT_PROVINCE_CITY_SIZE;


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

        public int getColumnWidth() {
            return columnWidth;
        }

        public Config setColumnWidth(int columnWidth) {
            this.columnWidth = columnWidth;
            return this;
        }

        public int getColumnMargin() {
            return columnMargin;
        }

        public Config setColumnMargin(int columnMargin) {
            this.columnMargin = columnMargin;
            return this;
        }

        public int getProvinceCityColor() {
            return ProvinceCityColor;
        }

        public Config setProvinceCityColor(int provinceCityColor) {
            ProvinceCityColor = provinceCityColor;
            return this;
        }

        public int getProvinceCitySize() {
            return provinceCitySize;
        }

        public Config setProvinceCitySize(int provinceCitySize) {
            this.provinceCitySize = provinceCitySize;
            return this;
        }
    }

}
