/*
 * Main profile screen. It edits the user's nickname, sex and birthday in place through dialogs,
 * and opens separate fragments for avatar, address and signature. The layout binding receives both
 * the ProfileViewModel shared from ProfileActivity and this fragment, whose public click methods
 * act as handlers. Each edit calls a save method on the view model and observes the returned
 * LiveData with an empty observer, so nothing here reacts to the saved result. Sub-screens replace
 * this one in the activity's fragment_container and are pushed onto the back stack, so Back
 * returns here.
 */
package com.lanvevik.bxbe.account.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.appframework.widgets.CustomDateTimePicker;
import com.lanvevik.appframework.widgets.timepicker.CustomDatePickerDialog;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.bxbe.my.bean.InfoLocalData;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentProfileBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProfileFragment extends BaseFragment<ProfileActivity, FragmentProfileBinding,
        ProfileViewModel> {

    /**
     * Kept in a field so each option's click can dismiss the sheet; clickSex replaces it with a
     * fresh instance each time.
     */
    private BottomDialogFragment bottomDialog;

    public static BaseFragment newInstance() {
        return new ProfileFragment();
    }


    @Override
    protected ProfileViewModel obtainViewModel(Context context) {
        // Uses the activity's view model instead of creating one, so its state lives as long as
        // ProfileActivity.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle mViewCreatedBundle) {
		
        mFragmentBind.setViewmodel(viewModel);
        // Binding this fragment as the view lets the layout reach the public click methods below.
        mFragmentBind.setView(this);
        mFragmentBind.toolbar.setTitle(R.string.pst_title_profile);
    }


    public void clickAvatar() {
        FragmentUtils.replace(mActivity.getSupportFragmentManager(),
                AvatarFragment.newInstance(), R.id.fragment_container, true);
    }

    public void clickNickname() {

        // The edit field comes from a layout inflated without a parent and becomes the dialog's
        // content view.
        final EditText editText = (EditText) mActivity.getLayoutInflater().inflate(
                R.layout.passport_dialog_edit_view, null);

        String nickname = viewModel.getSimpleUserInfo().getNickName();
        editText.setText(nickname);
        // Puts the cursor after the current name, e.g. at position 4 for "Anna". A null or empty
        // name gives 0, which also keeps nickname.length() from running on null.
        editText.setSelection(TextUtils.isEmpty(nickname) ? 0 : nickname.length());

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 昵称修改
                String nickname = editText.getText().toString();
                // Whatever was typed, empty text included, goes to saveNickname; the observer has
                // no body, so the returned data is subscribed to but ignored.
                viewModel.saveNickname(nickname).observe(mActivity, new Observer<InfoLocalData>() {
                    @Override
                    public void onChanged(@Nullable InfoLocalData infoLocalData) {

                    }
                });
            }
        };

        DialogHelper
                .builderDialog(mActivity)
                .setTitle(getString(R.string.pst_title_edit_nickname))
                .setView(editText)
                .setNegativeButton(getString(android.R.string.cancel), null)
                .setPositiveButton(getString(android.R.string.ok), onClickListener)
                .show();
    }

    public void clickSex() {

        // The top option saves sex code 1 under the male label and the bottom option saves code 2
        // under the female label. All three options close the sheet first.
        DialogEcho dialogEchoTop = new DialogEcho(getString(R.string.pst_profile_sex_male)) {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                if (bottomDialog != null) bottomDialog.dismiss();
                viewModel.saveSexuality(1).observe(mActivity, new Observer<InfoLocalData>() {
                    @Override
                    public void onChanged(@Nullable InfoLocalData infoLocalData) {

                    }
                });
            }
        };

        DialogEcho dialogEchoBottom = new DialogEcho(getString(R.string.pst_profile_sex_female)) {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                if (bottomDialog != null) bottomDialog.dismiss();
                viewModel.saveSexuality(2).observe(mActivity, new Observer<InfoLocalData>() {
                    @Override
                    public void onChanged(@Nullable InfoLocalData infoLocalData) {

                    }
                });
            }
        };

        DialogEcho dialogEchoCancel = new DialogEcho(getString(android.R.string.cancel)) {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                if (bottomDialog != null) bottomDialog.dismiss();
            }
        };

        // The result of the setter chain is stored before show, so the option listeners above find
        // the sheet when they dismiss it.
        bottomDialog = BottomDialogFragment.newInstance()
                .setDialogEchoTop(dialogEchoTop)
                .setDialogEchoBottom(dialogEchoBottom)
                .setDialogEchoCancel(dialogEchoCancel);

        bottomDialog.show(mActivity.getSupportFragmentManager(), "bottomDialog");
    }

    public void clickBirthday() {
        CustomDatePickerDialog.Config config = new CustomDatePickerDialog.Config();
        config.setCancelTextColor(getResources().getColor(R.color.base_color_333333))//确定与取消色
                .setContentTextColor(getResources().getColor(R.color.base_color_333333))//设置内容字体颜色
                .setContentTextSize(15)//设置内容字体大小
                .setLineColor(getResources().getColor(R.color.comm_line))//分割线颜色
                .setSubmitTextColor(getResources().getColor(R.color.comm_blue));
        // The selectable range runs from 1900-01-01 00:00 up to the current time, formatted as
        // yyyy-MM-dd HH:mm like the start bound.
        new CustomDatePickerDialog(mActivity, "1900-01-01 00:00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(System.currentTimeMillis())),
                new CustomDateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        AppLog.d(TAG, "生日=", year + "-" + month + "-" + day);
                        // Only the date parts are joined and hour and minute are dropped, so year
                        // "1990", month "05" and day "12" picked at 08:30 save "1990-05-12".
                        String birthday = year + "-" + month + "-" + day;
                        viewModel.saveBirthday(birthday).observe(mActivity, new Observer<InfoLocalData>() {
                            @Override
                            public void onChanged(@Nullable InfoLocalData infoLocalData) {

                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                }, config).show();
    }

    public void clickAddress() {
        // Address and signature editing open as their own screens on the back stack and return
        // here on Back.
        FragmentUtils.replace(mActivity.getSupportFragmentManager(), DistrictFragment.newInstance(),
                R.id.fragment_container, true);
    }

    public void clickSignature() {
        FragmentUtils.replace(mActivity.getSupportFragmentManager(), SignatureFragment.newInstance(),
                R.id.fragment_container, true);

    }
}
