/*
 * Drives the profile tab. It shows the sign-in badge, the follow, fan and post counts and the
 * score from MyViewModel, and turns taps into navigation. Nearly every tap goes through a login
 * check that sends logged-out users to LoginActivity. Data is reloaded in initView, in onStart
 * while the tab is visible, and on pull to refresh. The scan button goes through
 * MyFragmentPermissionsDispatcher to qrcodeImpl, and the scanner's result comes back in
 * onActivityResult as an activity sign-in request. A nickname tip pops up once per phone number,
 * which is remembered in shared preferences.
 */
package com.lanvevik.bxbe.my.view;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.utils.Navigator;
import com.lanvevik.appframework.base.view.SmartRefreshFragment;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.appframework.utils.SharedPrefrenceHelper;
import com.lanvevik.appframework.widgets.CommonDialog;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.view.LoginActivity;
import com.lanvevik.bxbe.databinding.FragmentMyBinding;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.lanvevik.bxbe.my.viewmodel.MyViewModel;
import com.lanvevik.passport.Passport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MyFragment extends SmartRefreshFragment<MainActivity, FragmentMyBinding, MyViewModel> {

    /**
     * Preference key whose value is a list of phone numbers, each prefixed by ";", that have
     * already been shown the modify-info tip.
     */
    private static final String KEY_SHOW_MODIFY_INFO_TIPS = "key_show_modify_info_tips";


    /**
     * Posts the delayed nickname tip and the dismissal of the sign-in popup. It uses the looper of
     * the thread that constructs the fragment.
     */
    Handler handler = new Handler();

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    /**
     * Reuses a view model that is already assigned and creates one only when the field is still
     * null.
     */
    @Override
    protected MyViewModel obtainViewModel(Context ctx) {
        if (viewModel == null) {
            return new MyViewModel(ctx);
        }
        return viewModel;
    }

    /**
     * Work is skipped while the fragment is hidden. onHiddenChanged brings back only the tip when
     * the tab is shown again, not the counts or the badge.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!isHidden()) {
            checkSigned();
            refreshAFP();
            showModifyInfoTipsIfNecessary();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        // Binding variables through which the layout reaches this fragment, the view model and the
        // Click handlers.
        mFragmentBind.setView(this);
        mFragmentBind.setViewmodel(viewModel);
        mFragmentBind.setClick(new Click(mActivity));

        // The post-login action is empty, so this row's only effect is to send a logged-out user
        // to the login screen.
        mFragmentBind.llMy1.setOnClickListener(new CheckLoginListener() {
            @Override
            public void onLoginEndClick(View v) {
            }
        });

        initItem();

        // onStart also calls this. The first call writes the phone into preferences, so a later
        // call in the same session finds it there and shows no second popup.
        if (!isHidden()) {
            showModifyInfoTipsIfNecessary();
        }

    }

    /**
     * Labels the three count cells, the flow cell and the settings rows, and wires their taps. The
     * counts themselves are filled by refreshAFP. The checkSigned and refreshAFP calls at the end
     * mean a freshly created fragment runs both here and again in onStart.
     */
    private void initItem() {
        mFragmentBind.svInfo1.setBelowText("我的关注").setOnClickListener(new CheckLoginListener() {
            @Override
            public void onLoginEndClick(View v) {
                //关注
                Navigator.startMyAttention(getContext());
            }
        });
        mFragmentBind.svInfo2.setBelowText("我的粉丝").setOnClickListener(new CheckLoginListener() {
            @Override
            public void onLoginEndClick(View v) {
                Navigator.startMyFans(getContext());
            }
        });
        mFragmentBind.svInfo3.setBelowText("我的发布").setOnClickListener(new CheckLoginListener() {
            @Override
            public void onLoginEndClick(View v) {
                //发布
                Navigator.startMyPublish(getContext());
            }
        });
        // This cell and the voice-notebook and vehicle rows only show the coming-soon toast, once
        // the user is logged in.
        mFragmentBind.svInfo4.setBelowText("我的流量").setOnClickListener(new CheckLoginListener() {
            @Override
            public void onLoginEndClick(View v) {
                ToastUtils.showLong(R.string.coming_soon);
            }
        });
        mFragmentBind.setting1.setLeftText("语音记事本").setLeftImage(R.drawable.ic_message).setOnClickListener(new CheckLoginListener() {
            @Override
            public void onLoginEndClick(View v) {
                ToastUtils.showLong(R.string.coming_soon);
            }
        });


        // This row is hidden and gets no listener.
        mFragmentBind.setting2.setLeftText("违章查询").setLeftImage(R.drawable.ic_message).setVisibility(View.GONE);


        mFragmentBind.setting3.setLeftText("车辆管理").setLeftImage(R.drawable.ic_message).setOnClickListener(new CheckLoginListener() {
            @Override
            public void onLoginEndClick(View v) {
                ToastUtils.showLong(R.string.coming_soon);
            }
        });
        // Unlike the other rows, settings opens with no login check, hosted by MyContentActivity.
        mFragmentBind.setting4.setLeftText("设置").setLeftImage(R.drawable.ic_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MyContentActivity.class, mActivity.buildArgs().aClass(SettingFragment.class));
            }
        });
        checkSigned();
        refreshAFP();

    }

    /**
     * Sets the sign-in badge. A logged-out user gets the not-signed image at once. A logged-in
     * user keeps the current image until the query answers.
     */
    public void checkSigned() {
        //登录之后判断是否签到了
        final ImageView imageView = mFragmentBind.imageView6;
        if (viewModel.getInfoLocalData().isLogin()) {
            viewModel.checkSigned().observe(this, new Observer<ResponseBean<Integer>>() {
                @Override
                public void onChanged(@Nullable ResponseBean<Integer> responseBean) {
                    // Data 0 means not signed today and 1 means signed. A null response, null data
                    // or any other value leaves the badge unchanged.
                    if (responseBean != null && responseBean.getData() != null && responseBean.getData() == 0) {
                        //今天未签到
                        imageView.setImageResource(R.drawable.wd_qd);
                    }
                    if (responseBean != null && responseBean.getData() != null && responseBean.getData() == 1) {
                        //今天已经签到
                        imageView.setImageResource(R.drawable.wd_yqd);
                    }
                }
            });
        } else {
            imageView.setImageResource(R.drawable.wd_qd);
        }
    }

    /**
     * All counts and the score are reset to 0 before any query. A logged-out user, a null response
     * or an empty list therefore shows zeros.
     */
    public void refreshAFP() {
        final String scoreStr = getContext().getString(R.string.score);
        mFragmentBind.svInfo1.setTopText(String.valueOf(0));
        mFragmentBind.svInfo2.setTopText(String.valueOf(0));
        mFragmentBind.svInfo3.setTopText(String.valueOf(0));
        // The score line is the localized label, two spaces, then the number; for example, an
        // integral of 120 shows the label followed by "  120".
        mFragmentBind.textView2.setText(scoreStr + "  " + String.valueOf(0));
        if (viewModel.getInfoLocalData().isLogin()) {
            viewModel.refreshAFP().observe(this, new Observer<ResponseBean<List<UserInfoBean>>>() {
                @Override
                public void onChanged(@Nullable ResponseBean<List<UserInfoBean>> responseBean) {
                    if (responseBean != null && responseBean.getData() != null) {
                        List<UserInfoBean> userInfoBeans = responseBean.getData();
                        // Only the first entry is read. svInfo1 gets the follow count, svInfo2 the
                        // fans and svInfo3 the posts, matching the labels set in initItem.
                        if (userInfoBeans.size() > 0) {
                            UserInfoBean userInfoBean = userInfoBeans.get(0);
                            int userfans = userInfoBean.getUserfans();
                            int userfocus = userInfoBean.getUserfocus();
                            int userposting = userInfoBean.getUserposting();
                            int userintegral = userInfoBean.getUserintegral();
                            mFragmentBind.svInfo1.setTopText(String.valueOf(userfocus));
                            mFragmentBind.svInfo2.setTopText(String.valueOf(userfans));
                            mFragmentBind.svInfo3.setTopText(String.valueOf(userposting));
                            mFragmentBind.textView2.setText(scoreStr + "  " + String.valueOf(userintegral));
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onLoadMoreData() {

    }

    /**
     * Pull to refresh reloads the badge and the counts, then queries the user info.
     */
    @Override
    protected void onRefreshData() {
        checkSigned();
        refreshAFP();
        // Only the doing flag matters here. The user info is observed on the activity's lifecycle
        // with an empty observer.
        viewModel.queryUserInfo().observeDoing(new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isDoing) {
                // A null or false flag ends both the refresh and the load-more indicators once the
                // query is no longer running.
                if (isDoing == null || !isDoing) {
                    onRefreshCompleted();
                    onloadMoreCompleted();
                }
            }
        }).observe(mActivity, new Observer<UserInfo>() {
            @Override
            public void onChanged(@Nullable UserInfo userInfo) {
            }
        });
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    /**
     * Inner class so it can read the view model. Login is checked at click time, not when the
     * listener is created, so one listener follows later logins.
     */
    abstract class CheckLoginListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (viewModel.getInfoLocalData().isLogin()) {
                onLoginEndClick(v);
            } else {
                startActivity(LoginActivity.class);
            }
        }

        public abstract void onLoginEndClick(View v);
    }

    /**
     * Showing the tab again only retries the nickname tip; the counts and the badge are left as
     * they were.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            showModifyInfoTipsIfNecessary();
        }
    }

    /**
     * Runs only when the nickname is blank and a phone is known. For phone P with nothing stored,
     * ";P" is saved and the popup is scheduled. Later calls find P in the stored string and
     * return.
     */
    private void showModifyInfoTipsIfNecessary() {
        if (viewModel.getInfoLocalData().isNickNameBlank()) {
            String phone = viewModel.getInfoLocalData().getPhone();
            if (TextUtils.isEmpty(phone)) {
                return;
            }
            String s = SharedPrefrenceHelper.getInstance().loadData(KEY_SHOW_MODIFY_INFO_TIPS, "");

            StringBuffer stringBuffer = new StringBuffer(s);
            // The phone is saved before the popup is posted, so the tip is not offered again even
            // if the fragment goes away during the delay.
            if (!s.contains(phone)) {
                stringBuffer.append(";" + phone);
                SharedPrefrenceHelper.getInstance().saveData(KEY_SHOW_MODIFY_INFO_TIPS, stringBuffer.toString());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // After 500 ms the popup opens below the score text, focusable and
                        // closable by a touch outside it.
                        EasyPopup.create(getContext())
                                .setContentView(R.layout.popup_show_modify_info_tips)
                                .setFocusAndOutsideEnable(true)
                                .apply().showAsDropDown(mFragmentBind.textView2);

                    }
                }, 500);
            }
        }
    }

    /**
     * Handler object bound into the layout. Every method except the constructor checks login at
     * call time before acting.
     */
    public class Click {
        private Context context;

        public Click(Context context) {
            this.context = context;
        }

        public void clickNickname() {
            if (!viewModel.getInfoLocalData().isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            Passport.showProfile(mActivity);
        }

        public void clickAvatar() {
            if (!viewModel.getInfoLocalData().isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            Passport.showAvatar(mActivity);
        }



        /**
         * Opens MyContentActivity hosting clazz. Per that activity, clazz must be a BaseFragment
         * with a no-argument constructor, otherwise the page stays empty.
         */
        public void start(View view, Class clazz) {
            if (!viewModel.getInfoLocalData().isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            startActivity(MyContentActivity.class, mActivity.buildArgs().aClass(clazz));
        }

        /**
         * This and the methods below create a throwaway CheckLoginListener and call its onClick
         * directly, to reuse the same login gate from data binding.
         */
        public void clickMyFans(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    Navigator.startMyFans(getContext());
                }
            }.onClick(view);
        }

        public void clickMyAttention(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    Navigator.startMyAttention(getContext());
                }
            }.onClick(view);
        }


        public void clickMyPublish(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    Navigator.startMyPublish(getContext());
                }
            }.onClick(view);
        }

        public void dingdan(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    ToastUtils.showLong(R.string.coming_soon);
                }
            }.onClick(view);
        }

        public void kaquan(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    ToastUtils.showLong(R.string.coming_soon);
                }
            }.onClick(view);
        }

        public void clickMyActivity(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    Navigator.startMyActivity(getContext());
                }
            }.onClick(view);
        }

        public void clickScore(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    Navigator.startMyScore(getContext());
                }
            }.onClick(view);
        }

        public void clickMyRoute(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    ToastUtils.showLong(R.string.coming_soon);
                }
            }.onClick(view);
        }

        public void clickMyFlow(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    ToastUtils.showLong(R.string.coming_soon);
                }
            }.onClick(view);
        }

        /**
         * Signs in for today once the user is logged in.
         */
        public void qiandao(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    viewModel.userSign().observe(MyFragment.this, new Observer<ResponseBean<Integer>>() {
                        @Override
                        public void onChanged(@Nullable ResponseBean<Integer> responseBean) {
                            // Here data 0 means success, unlike checkSigned where 1 marks a signed
                            // day. On success a centered popup appears, the badge switches to
                            // signed, and the popup is dismissed 3000 ms later. Any other value
                            // does nothing.
                            if (responseBean != null && responseBean.getData() != null && responseBean.getData() == 0) {
                                //签到成功，显示提示并切换为已签到图片
                                final EasyPopup easyPopup = EasyPopup.create(getContext()).setContentView(R.layout.popup_register_success).apply();
                                easyPopup.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
                                mFragmentBind.imageView6.setImageResource(R.drawable.wd_yqd);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        easyPopup.dismiss();
                                    }
                                }, 3000);
                            }
                        }
                    });
                }
            }.onClick(view);
        }

        public void kefu(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    ToastUtils.showLong(R.string.coming_soon);
                }
            }.onClick(view);
        }

        public void qrCode(View view) {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    // Goes through the dispatcher so the camera permission is checked or requested
                    // before qrcodeImpl runs.
                    MyFragmentPermissionsDispatcher.qrcodeImplWithPermissionCheck(MyFragment.this);
                }
            }.onClick(view);
        }
    }

    /**
     * Request code for the scanner activity's result. It is separate from the dispatcher's
     * permission request code 1.
     */
    private static final int REQUEST_CODE_SCAN = 8976;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dispatcher decides between scanning, the never-ask dialog and the denial toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        MyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    // The scanned text is expected as "a,b" with both parts made of digits. For
                    // example, "12,345" calls activitySign("12", "345") and any further fields are
                    // ignored. A single field or a letter in either part ends the handling
                    // silently.
                    String result = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(result)) {
                        String[] split = TextUtils.split(result, ",");
                        if (split.length >= 2 && TextUtils.isDigitsOnly(split[0]) && TextUtils.isDigitsOnly(split[1])) {
                            viewModel.activitySign(split[0], split[1]).observe(this, new Observer<ResponseBean<Void>>() {
                                @Override
                                public void onChanged(@Nullable ResponseBean<Void> responseBean) {
                                    // The server's message is toasted whatever the outcome, as
                                    // long as it is not empty.
                                    if (responseBean != null && !TextUtils.isEmpty(responseBean.getMessage())) {
                                        ToastUtils.showLong(responseBean.getMessage());
                                    }
                                }
                            });
                        }

                    }
                }
            }
        }
    }

    /**
     * Reached only through the dispatcher, once the camera permission is held. It opens the
     * scanner with this configuration and waits for REQUEST_CODE_SCAN.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    protected void qrcodeImpl() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);

        /**
         * 设置扫描界面自定义配置
         */
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(false);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setScanLineColor(R.color.saoyisao_scanline_color);
        config.setScanLineMarginLeft(mActivity.getResources().getDimensionPixelSize(R.dimen.scan_line_margin_left));
        config.setScanLineMarginRight(mActivity.getResources().getDimensionPixelSize(R.dimen.scan_line_margin_right));
        config.setFullScreenScan(false);//是否全屏扫描，设为false则只会在扫描框中扫描
        config.setShowbottomLayout(false);//是否显示底部导航栏
        config.setShowFlashLight(false);//是否显示闪光灯
        config.setShowCenterFlashLight(true);//闪光灯是否显示在扫描框下面
        config.setFinderImg(R.drawable.saoyisao_bg);
        // Attaches the scanner settings to the intent under the key "zxingConfig".
        intent.putExtra("zxingConfig", config);

        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * The dialog is built only while mPermissionDialog is null, and onNeverAskAgain shares that
     * field. Whichever of the two runs first decides the buttons that both later show.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    protected void onShowRationale(final PermissionRequest request) {
        if (mPermissionDialog == null) {
            mPermissionDialog = DialogHelper.builderDialog(mActivity).setMessage("扫一扫需要相机权限，请允许").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling makes the dispatcher's request report a denial. Confirming makes
                    // it ask the system for the permission.
                    request.cancel();
                }
            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    request.proceed();
                }
            });
        }
        mPermissionDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Cached permission dialog shared by the rationale and never-ask callbacks.
     */
    protected CommonDialog mPermissionDialog;

    /**
     * Reached when the system request is denied or the rationale dialog is cancelled.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    protected void onPermissionDenied() {
        ToastUtils.showLong("扫一扫需要相机权限，请允许");
    }

    /**
     * The confirm button opens this app's system settings page so the camera permission can be
     * turned on by hand. Cancel just closes the dialog.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    protected void onNeverAskAgain() {
        if (mPermissionDialog == null) {

            mPermissionDialog = DialogHelper.builderDialog(mActivity).setMessage("扫一扫需要相机权限，请允许").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
        }
        mPermissionDialog.show(getActivity().getSupportFragmentManager(), null);
    }


}
