/*
 * Builds the settings screen: initView labels each row of the bound layout and wires it to an
 * action, onStart refreshes the notification toggle, and a tap on the version row runs an update
 * check through the shared view model. The fragment has no view model of its own. It uses the host
 * activity's, so update results, cached login state and cache size come from the same object the
 * activity holds. The version row's observer skips any value it gets while being registered and
 * removes itself after the first fresh result, which is then shown by showUpDataDialog.
 */
package com.lanvevik.bxbe.my.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.FragmentSettingBinding;
import com.lanvevik.bxbe.my.bean.AppUpDataData;
import com.lanvevik.bxbe.my.viewmodel.MyContentViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.passport.Passport;

public class SettingFragment extends BaseFragment<MyContentActivity, FragmentSettingBinding, MyContentViewModel> {


    //链接到系统设置权限页面
    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        return fragment;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_setting;
    }

    @Override
    protected MyContentViewModel obtainViewModel(Context context) {
        // Returns the host activity's instance instead of creating one, so the LiveData and cached
        // user info seen here are the same ones the activity and its other fragments use.
        return mActivity.getmViewModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        getActivityToolbar().setTitle("设置");
        mFragmentBind.setting1.setLeftText("账号与安全").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Passport.showSecurity(mActivity);
            }
        });
        mFragmentBind.setting2.setLeftText("地址管理").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showLong(R.string.coming_soon);

            }
        });
        // The right text shows the locally installed version, read once when the view is built.
        mFragmentBind.setting3.setLeftText("版本更新").setRightText(Utils.getLocalVersion(mActivity)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is a one-element array because the anonymous observer can only capture
                // an effectively final local. It stays false while observe() runs, because
                // LiveData hands an active observer the last stored value during registration. A
                // result left over from an earlier check is therefore skipped rather than shown
                // again.
                final boolean[] ready = {false};
                viewModel.getLdUpData().observe(mFragment, new Observer<AppUpDataData>() {
                    @Override
                    public void onChanged(@Nullable AppUpDataData appUpDataData) {
                        if (!ready[0]) {
                            return;
                        }
                        showUpDataDialog(appUpDataData);
                        // This removes every observer this fragment owns on ldUpData. Each tap
                        // registers a new observer, so without this, later results would open more
                        // than one dialog.
                        viewModel.getLdUpData().removeObservers(mFragment);
                    }
                });
                // The flag is set only after observe() has returned, and before the request is
                // started. As a result, only a value set by the appUpdata call below is acted on.
                ready[0] = true;
                viewModel.appUpdata();
            }
        });
        mFragmentBind.setting4.setLeftText("用户协议与条款").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Passport.getProxy().navigateToUserProtocal(mActivity);
            }
        });
        // The cache size is read once here. It is updated again only after a clear, not when the
        // screen regains focus.
        mFragmentBind.setting5.setLeftText("清理缓存").setRightText(viewModel.getCacheSize()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.builderDialog(mActivity)
                        .setTitle("提示")
                        .setMessage("确认清除缓存？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                viewModel.clearAllCache();
                                // The size is read again right after clearing, so the row shows
                                // the value after the clear rather than the one from setup.
                                mFragmentBind.setting5.setLeftText("清理缓存").setRightText(viewModel.getCacheSize());
                            }
                        }).show();
            }
        });
        mFragmentBind.setting6.setLeftText("意见反馈").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showLong(R.string.coming_soon);
            }
        });
        mFragmentBind.setting6.setVisibility(View.GONE);
        // The toggle opens the system app-details page for this package, where notification
        // permission can be changed. The toggle's shown state is not changed here; onStart reads
        // it again when the user comes back.
        mFragmentBind.setting7.setLeftText("消息提醒").setToggleButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 1) {
                    Intent intent = new Intent().setAction(SETTINGS_ACTION).setData(Uri.fromParts("package", mActivity.getApplicationContext().getPackageName(), null));
                    startActivity(intent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent().setAction(SETTINGS_ACTION).setData(Uri.fromParts("package", mActivity.getApplicationContext().getPackageName(), null));
                    startActivity(intent);
                }
            }
        });
        // Login state comes from the view model's cached local info, read when the view is built,
        // so the button's visibility does not change if the user logs in or out while this screen
        // is open.
        if (!viewModel.getInfoLocalData().isLogin()) {
            mFragmentBind.btLoginout.setVisibility(View.GONE);
        }
        mFragmentBind.btLoginout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap registers a new observer on whatever LiveData loginOut() returns. On a
                // true result the screen is popped with onBackPressed.
                viewModel.getLoginViewModel().loginOut().observe(mFragment, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean) {
                            mActivity.onBackPressed();
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, including the return from the system settings page opened by
        // the toggle, so the switch reflects the current system setting.
        boolean areNotificationsEnabled = NotificationManagerCompat.from(mActivity).areNotificationsEnabled();
        mFragmentBind.setting7.setLeftText("消息提醒").setToggleButtonCheck(areNotificationsEnabled);
    }

    /**
     * Replaces the content of fragment_container in the activity's fragment manager with the given
     * fragment; the final true adds the change to the back stack, so Back returns to this screen.
     */
    private void startFragment(BaseFragment fragment) {
        FragmentUtils.replace(
                mActivity.getSupportFragmentManager(),
                fragment,
                R.id.fragment_container,
                true
        );
    }

    private void showUpDataDialog(AppUpDataData appUpDataData) {
        // A null result is treated the same as one that says no upgrade is needed: the user gets
        // the up-to-date toast and no dialog.
        if (appUpDataData == null || !appUpDataData.needUpgrade()) {
            ToastUtils.showLong("已是最新版本");
        } else {
            DialogHelper.builderDialog(mActivity)
                    .setTitle("发现新版本")
                    .setMessage(appUpDataData.getIntroduction())
                    .setNegativeButton("以后再说", null)
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A VIEW intent on the server-supplied URL hands the download to
                            // whatever app handles that link. This app does not install anything
                            // itself.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(appUpDataData.getUrl());
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    }).show();
        }
    }
}
