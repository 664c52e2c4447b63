/*
 * Runs the home screen, which shows the account's vehicles as swipeable pages, the selected
 * vehicle's status, and a horizontal strip of control buttons that act either remotely or over
 * Bluetooth. Data comes from HomeViewModel LiveData (vehicle list, vehicle status, Bluetooth
 * connection result, prompts) and is pushed into the data binding. A refresh reloads the vehicle
 * list. Its observer rebuilds the pages and calls resetViewStates, which makes one vehicle the
 * default that every later control tap targets. View-model callbacks are registered in onResume
 * and unregistered in onPause, and runtime permissions are requested once during initView through
 * the dispatcher.
 */
package com.lanvevik.bxbe.main.view;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragmentPagerAdapter;
import com.lanvevik.appframework.base.view.SmartRefreshFragment;
import com.lanvevik.appframework.common.adapter.recyclebind.ComRecycleBindAdapter;
import com.lanvevik.appframework.common.adapter.recyclebind.IItemRecycleBindListener;
import com.lanvevik.appframework.common.adapter.recyclebind.RecyclerViewBindHolder;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.appframework.widgets.CommonDialog;
import com.lanvevik.btkeylibrary.bean.BtPinData;
import com.lanvevik.btkeylibrary.bean.VehicleControlType;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.bluetoothkey.view.BtKeyControlActivity;
import com.lanvevik.bxbe.databinding.FragmentHomeBinding;
import com.lanvevik.bxbe.databinding.ItemHomeControlBinding;
import com.lanvevik.bxbe.main.viewmodel.HomeViewModel;
import com.lanvevik.bxbe.messagecenter.view.MessageCenterActivity;
import com.lanvevik.bxbe.remotectrl.bean.ControlItem;
import com.lanvevik.bxbe.remotectrl.view.RemoteControlVehicleActivity;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2;
import com.lanvevik.bxbe.vehiclemanage.view.VehicleManageActivity;
import com.lanvevik.bxbe.vehiclestates.view.VehicleStatesActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 首页
 */
@RuntimePermissions
public class HomeFragment extends SmartRefreshFragment<MainActivity, FragmentHomeBinding, HomeViewModel> {
    /**
     * Pages come from fragmentList, which the vehicle-list observer clears and refills in place on
     * every change before calling replaceData.
     */
    private BaseFragmentPagerAdapter<VehiclePagerFragment, HomeViewModel> mAdapter;
    private List<VehiclePagerFragment> fragmentList = new ArrayList<>();
    /**
     * Limits the automatic refresh in onResume to the first resume that happens while the fragment
     * is visible to the user.
     */
    private boolean isFirstShow = true;
    /**
     * Written by the pairing-code observer that a tap on the Bluetooth tab registers. The check
     * reads it as "no code set" when it is blank or the literal text "null".
     */
    private String pin;
    /**
     * 首页顶部车辆切换Dialog
     */
    private CommonDialog dialog;
    /**
     * 车况评分Dialog
     */
    private RankDialogFragment rankDialog;
    /**
     * 寻找爱车Dialog
     */
    private SearchCarDialogFragment searchCarDialog;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    protected HomeViewModel obtainViewModel(Context context) {
        return new HomeViewModel(context);
    }

    @Override
    protected void onRefreshData() {
        // Only reloads the list here; the new pages and the default vehicle are set by the
        // ldVehicleList observer when the result arrives.
        viewModel.refreshVehicleList(true);
    }

    @Override
    protected void onLoadMoreData() {

    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle bundle, Bundle savedInstanceState) {
        // Both the fragment and the view model are handed to the layout's binding variables, so
        // layout expressions can reach this fragment's public click methods and the view model.
        mFragmentBind.setView(this);
        mFragmentBind.setViewmodel(viewModel);
        // Both buttons of the switch-vehicle confirmation share one listener: OK hides the mask,
        // and Cancel makes it visible again.
        DialogInterface.OnClickListener onCLickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        mFragmentBind.vMask.setVisibility(View.GONE);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        mFragmentBind.vMask.setVisibility(View.VISIBLE);
                        break;
                }
            }
        };
        // Built once and reused on every tap of the mask, rather than rebuilt per tap.
        dialog = DialogHelper.builderDialog(mActivity)
                .setMessage(getString(R.string.confirm_switch_vehcile))
                .setNegativeButton(getString(android.R.string.cancel), onCLickListener)
                .setPositiveButton(getString(android.R.string.ok), onCLickListener);

        // Not cancelable, so the dialog closes only through OK or Cancel, and the mask's
        // visibility is always settled by one of the two buttons.
        dialog.setCancelable(false);
        mFragmentBind.vMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFragment.this.dialog.show(getFragmentManager(), null);
            }
        });
        mFragmentBind.tvRemainTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VehicleStatesActivity.class);
            }
        });


        // The adapter holds the same fragmentList instance, so rebuilding that list and calling
        // replaceData is how the pages change.
        mAdapter = new BaseFragmentPagerAdapter<>(getChildFragmentManager(), fragmentList, viewModel);
        mFragmentBind.vpgVehicle.setAdapter(mAdapter);
        mFragmentBind.vpgVehicle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes the current vehicle list. Pages are built in the same order
                // in the ldVehicleList observer below, so page i shows vehicle i.
                VehicleListData vehicleListData = viewModel.getLdVehicleList().getValue().get(position);
                // The default vehicle is set first because the status query and later control taps
                // read it. A swipe therefore also moves control back to the remote mode.
                resetViewStates(position, vehicleListData);
                //查询车辆状态信息
                viewModel.queryVehicleStatus(vehicleListData);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Asks for the location, audio, storage, phone, contacts and camera permissions as a
        // single group. The dispatcher decides between calling locationImpl, showing the rationale
        // dialog, or asking the system.
        HomeFragmentPermissionsDispatcher.locationImplWithPermissionCheck(this);
        //注册蓝牙钥匙连接结果回调
        viewModel.getBtKeyViewModel().getLdIsConnecting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean connecting) {
                // The result of connectVehicle and other connection attempts lands here. True
                // gives a success toast and an accent-coloured key icon, and false gives a failure
                // toast and a black icon.
                ToastUtils.showShort(connecting ? "蓝牙切换车辆成功" : "蓝牙切换车辆失败");
                mFragmentBind.ivBtkeyStates.setImageResource(connecting ? R.color.colorAccent : R.color.black);
            }
        });
        viewModel.getLdVehicleList().observe(this, new Observer<List<VehicleListData>>() {
            @Override
            public void onChanged(@Nullable List<VehicleListData> vehicleListData) {
                // Old pages are dropped before the check, so an empty list leaves the pager with
                // no pages.
                fragmentList.clear();
                if (vehicleListData.isEmpty()) {
                    mAdapter.replaceData(fragmentList);
                    // The early return skips resetViewStates, which would otherwise select and
                    // query a vehicle that does not exist.
                    return;
                }
                // If no vehicle is flagged default, page 0 is selected. If several are flagged,
                // the last one wins. Example: for [A, B(default), C], three pages are built and
                // loadPosition is 1.
                int loadPosition = 0;
                for (int i = 0; i < vehicleListData.size(); i++) {
                    // Each page gets its index and the vehicle's VIN as arguments, so page i
                    // always matches list element i.
                    VehiclePagerFragment vpf = (VehiclePagerFragment) VehiclePagerFragment.newInstance(HomeFragment.this.buildArguments().anInt(i).str(vehicleListData.get(i).getVin()));
                    fragmentList.add(vpf);
                    if (vehicleListData.get(i).isDefault()) {
                        loadPosition = i;
                    }
                }
                mAdapter.replaceData(fragmentList);
                mFragmentBind.vpgVehicle.setCurrentItem(loadPosition);
                VehicleListData defaultVehicle = HomeFragment.this.viewModel.getDefaultVehicle();
                // Reads the view model's current default vehicle, not
                // vehicleListData.get(loadPosition), and pairs it with the index of the
                // default-flagged page.
                resetViewStates(loadPosition, defaultVehicle);
            }
        });

        viewModel.getLdStatusData().observe(this, new Observer<VehicleStatusDataV2>() {
            @Override
            public void onChanged(@Nullable VehicleStatusDataV2 vehicleStatusData) {
                // The layout renders whatever status object was last queried, which is from
                // queryVehicleStatus after a page swipe.
                mFragmentBind.setVehicleStatus(vehicleStatusData);
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mFragmentBind.rvControl.setLayoutManager(linearLayoutManager);
        // Control buttons are laid out in a single horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


        // Click listeners are attached once per holder. The item is looked up at click time by
        // layout position, so the same listener serves whichever list (remote or Bluetooth) the
        // adapter currently holds.
        recycleAdapter = new ComRecycleBindAdapter<ControlItem>(mActivity, R.layout.item_home_control, new IItemRecycleBindListener() {
            @Override
            public void setListener(final RecyclerViewBindHolder holder) {
                ((ItemHomeControlBinding) holder.getItemBinding()).tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps do nothing until a vehicle has been made the default.
                        if (viewModel.getDefaultVehicle() == null) return;
                        ControlItem item = recycleAdapter.getData().get(holder.getLayoutPosition());
                        DebugUtils.showToast(item.getName() + item.getControlType());

                        // Items flagged default run at once. Radio1 sends a remote command for the
                        // default vehicle's VIN. Otherwise the Bluetooth command is sent only
                        // while connected, and a toast asks the user to connect when not.
                        if (item.isDefault()) {
                            if (mFragmentBind.radio1.isChecked()) {
                                HomeFragment.this.viewModel.getCtrlViewModel().control(item, HomeFragment.this.viewModel.getDefaultVehicle().getVin());
                            } else {
                                if (viewModel.getBtKeyViewModel().isConnecting()) {
                                    viewModel.btControl(item);
                                } else {
                                    ToastUtils.showShort("请先连接蓝牙");
                                }
                            }
                            // The search control also opens the search dialog after the command
                            // branch, even when the Bluetooth branch only showed the connect-first
                            // toast.
                            if (item.getControlType() == VehicleControlType.VEHICLE_SEARCH) {
                                searchCarDialog.show(mActivity.getSupportFragmentManager(), "searchCarDialog");
                            }
                        } else {
                            // Other items open the remote-control screen with the item as JSON,
                            // its class, and the current remote-control status passed as a
                            // Serializable extra.
                            startActivity(RemoteControlVehicleActivity.class, HomeFragment.this.buildArguments().jsonStr(Utils.toJson(item))
                                    .type(ControlItem.class).serializable((Serializable) HomeFragment.this.viewModel.getCtrlViewModel().getRctlStatus().get()));

                        }
                    }
                });
            }
        }) {
            @Override
            public void convert(RecyclerViewBindHolder holder, ControlItem controlItem) {
                ((ItemHomeControlBinding) holder.getItemBinding()).setItem(controlItem);
            }
        };
        mFragmentBind.rvControl.setAdapter(recycleAdapter);
        // Starts on the remote list, which matches radio1, the button that resetViewStates checks.
        recycleAdapter.setData(viewModel.controlRemoteItems);

        mFragmentBind.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        // Remote mode only swaps the list; nothing is queried.
                        recycleAdapter.setData(HomeFragment.this.viewModel.controlRemoteItems);
                        break;

                    case R.id.radio2:
                        // Read before the list swap; without a key, the user is offered activation
                        // instead of a pairing-code query.
                        final boolean isBtKeyExists = viewModel.getBtKeyViewModel().isBtkeyExists();
                        recycleAdapter.setData(HomeFragment.this.viewModel.controlItems);
                        if (!isBtKeyExists) {
                            DialogHelper.builderDialog(mActivity).setTitle("很抱歉").setMessage("您还未激活车蓝牙钥匙，是否现在激活？")
                                    .setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The Bluetooth-key screen receives 0 from this activation
                                    // prompt, 1 from the change-pairing-code prompt and 2 from the
                                    // recover prompt below.
                                    startActivity(BtKeyControlActivity.class, mActivity.buildArgs().anInt(0));

                                }
                            }).show();
                        } else {
                            // The answer to this query is awaited: an earlier tap's observer and
                            // the last answer, which LiveData hands on at once, are left out.
                            final BtPinData lastPinData = viewModel.getBtKeyViewModel().getLdBtPinData().getValue();
                            // Removes every observer this fragment holds on the pin LiveData,
                            // including one left by an earlier tap whose answer never arrived, so
                            // one answer cannot open two dialogs.
                            viewModel.getBtKeyViewModel().getLdBtPinData().removeObservers(HomeFragment.this);
                            // The query is sent before the observer is attached. Example: with a
                            // cached answer P1, observe delivers P1 at once, and it is skipped
                            // because it is the same object as lastPinData; the new answer P2 then
                            // passes.
                            HomeFragment.this.viewModel.getBtKeyViewModel().queryPairingCode();
                            viewModel.getBtKeyViewModel().getLdBtPinData().observe(HomeFragment.this, new Observer<BtPinData>() {
                                @Override
                                public void onChanged(@Nullable BtPinData btPinData) {
                                    if (btPinData == null || btPinData == lastPinData) {
                                        return;
                                    }
                                    // Removes itself after the first fresh answer, so later pin
                                    // updates do not reopen these dialogs.
                                    viewModel.getBtKeyViewModel().getLdBtPinData().removeObserver(this);
                                    pin = btPinData.getData().getPin();
                                    Boolean isChangePin = true;
                                    // A blank pin, or the literal text "null", routes to the
                                    // prompt that asks the user to change the pairing code before
                                    // connecting.
                                    if (Utils.isBlank(pin) || "null".equals(pin)) {//点击蓝牙按钮,则查询是否修改配对码
                                        isChangePin = false;
                                    }
                                    if (!isChangePin) {
                                        DialogHelper.builderDialog(mActivity).setTitle("")
                                                .setMessage("为保证您的爱车安全，\n请先修改蓝牙配对码")
                                                .setNegativeButton("取消", null).setPositiveButton("确定",
                                                new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        startActivity(BtKeyControlActivity.class, mActivity.buildArgs().anInt(1));
                                                    }
                                                }).show();
                                    } else {
                                        //判断是否激活蓝牙
                                        if (HomeFragment.this.viewModel.getBtKeyViewModel().isConnecting() && !HomeFragment.this.viewModel.getBtKeyViewModel().isBtkeyExists()) {
                                            // Reached only when a pin is set. The recover dialog
                                            // is shown when a connection is reported but the key
                                            // no longer exists; otherwise a connection is started.
                                            DialogHelper.builderDialog(mActivity).setTitle("很抱歉").setMessage("蓝牙数据丢失，无法使用该功能\n是否找回蓝牙？")
                                                    .setNegativeButton("取消", null)
                                                    .setPositiveButton("找回蓝牙配对码", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            startActivity(BtKeyControlActivity.class, mActivity.buildArgs().anInt(2));
                                                        }
                                                    }).show();
                                        } else {
                                            // The outcome of this attempt is reported through the
                                            // ldIsConnecting observer registered above.
                                            HomeFragment.this.viewModel.getBtKeyViewModel().connectVehicle();
                                        }
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        });
        // rankDialog is assigned later in initView. A click can only arrive after initView has
        // finished, so it is set by then.
        mFragmentBind.ivControlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rankDialog.show(mActivity.getSupportFragmentManager(), "RankDialog");
            }
        });
        // Created once. On every dismissal the rank data is reloaded and the strip shows the
        // remote items again.
        rankDialog = new RankDialogFragment();
        rankDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.loadRankData();
                recycleAdapter.setData(viewModel.controlRemoteItems);
            }
        });
        // Created once and reused by the search control tap, which can only come after initView
        // returns.
        searchCarDialog = new SearchCarDialogFragment();

        viewModel.getCtrlViewModel().getVmPrompt().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Prompts from the remote-control view model are shown as short toasts.
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * Assigned in initView and read by the item click listener through getData, so it must exist
     * before any tap.
     */
    private ComRecycleBindAdapter<ControlItem> recycleAdapter;

    /**
     * Makes the given vehicle the default for the whole screen, then returns the controls to
     * remote mode and loads that vehicle's remote-control state.
     */
    private void resetViewStates(int position, VehicleListData vehicleListData) {
        // Shows the zero-based page index; for example, the third vehicle shows "2".
        mFragmentBind.tvItemIndex.setText(String.valueOf(position));
        // Must come before the query below, which reads the VIN back from getDefaultVehicle.
        viewModel.setDefaultVehicle(vehicleListData);
        //更换车辆后
        mFragmentBind.setVehicle(vehicleListData);
        // If Bluetooth mode was checked, this fires the radio listener, which puts the remote item
        // list back.
        mFragmentBind.radio1.setChecked(true);
        //查询远程控制状态
        viewModel.getCtrlViewModel().queryRemoteControlStatus(true, viewModel.getDefaultVehicle().getVin());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unRegisterCallBack in onPause, so view-model callbacks are active only while
        // the fragment is resumed.
        viewModel.registerCallBack();
        if (isFirstShow && getUserVisibleHint()) {
            isFirstShow = false;
            // Starts the refresh layout's refresh, and isFirstShow stops this from repeating on
            // later resumes.
            mRefreshView.autoRefresh();
        }
    }

    /**
     * Shown in place of the car preview after a sign-in: the cars are the signed-in account's.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Unlike onResume, this refreshes on every reveal, not only the first.
            mRefreshView.autoRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.unRegisterCallBack();
    }

    //***************************************************点击事件**********************************************************

    public void onMessageCenterClick() {
        // Navigation is ignored while a refresh is running.
        if (isRefreshing()) {
            return;
        }
        startActivity(MessageCenterActivity.newIntent(mActivity));
    }

    public void onProfileClick() {
        // Same guard as the message center: no navigation while refreshing.
        if (isRefreshing()) {
            return;
        }
        startActivity(VehicleManageActivity.newIntent(mActivity));
    }


    //*************************************************子刷新View***********************************************************
    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    //*************************************************权限申请**************************************************************
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are handed to the dispatcher, which acts only on its own request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 显示权限申请对话框
     */
    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA})
    protected void onShowRationale(final PermissionRequest request) {
        // OK lets the request ask the system for the permissions; No cancels, which ends in
        // onPermissionDenied and the settings dialog.
        DialogInterface.OnClickListener onCLickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // 使用`request`执行下一步
                        request.proceed();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        // 用户拒绝权限申请,可以调用`cancel()`取消请求流程。
                        request.cancel();
                        break;
                }
            }
        };
        DialogHelper.builderDialog(mActivity)
                .setMessage(getString(R.string.prompt_location))
                .setNegativeButton(getString(android.R.string.no), onCLickListener)
                .setPositiveButton(getString(R.string.action_open), onCLickListener)
                .show();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA})
    protected void onPermissionDenied() {
        // A plain denial is handled the same way as never-ask-again: by offering the app's
        // settings page.
        showPermissionSettingDialog();
    }


    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA})
    protected void onNeverAskAgain() {
        showPermissionSettingDialog();
    }


    /**
     * 显示权限设置对话框
     */
    private void showPermissionSettingDialog() {
        // Only OK acts, by opening the system page for this app's details, identified by a package
        // URI, where the permissions can be granted by hand.
        DialogInterface.OnClickListener onCLickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // 跳转至“权限设置”界面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        startActivity(intent);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };
        DialogHelper.builderDialog(mActivity)
                .setMessage(getString(R.string.prompt_location))
                .setNegativeButton(getString(android.R.string.no), onCLickListener)
                .setPositiveButton(getString(R.string.action_open), onCLickListener)
                .show();
    }


    /**
     * 定位权限
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA})
    protected void locationImpl() {

    }
}
