/*
 * Backs the profile screen. Each save method sends one changed field of the account's user info
 * through the account model. On success it copies the server's value into a locally held summary
 * and emits that summary. All six save methods share one result flow and refuse to start while it
 * is busy, so only one profile edit runs at a time. The avatar save chains two requests: a photo
 * upload, then a user-info update with the returned file address. Password checks, password
 * resets, SMS codes and forgotten-password requests each use their own flow.
 */
package com.lanvevik.bxbe.account.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;

import com.lanvevik.appframework.base.model.IModelFlow;
import com.lanvevik.appframework.base.viewmode.ViewModelFlow;
import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.bxbe.account.bean.ForgetPwdData;
import com.lanvevik.bxbe.account.bean.ForgetPwdRequest;
import com.lanvevik.bxbe.account.bean.ResetPwdRequest;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.lbs.bean.LocationInfo;
import com.lanvevik.bxbe.lbs.model.ILocationModel;
import com.lanvevik.bxbe.my.bean.InfoLocalData;
import com.lanvevik.bxbe.my.model.MyModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.vehiclemanage.model.IVehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.UploadPhotosData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.UploadPhotosRequest;
import com.lanvevik.map.model.BaiduLocationModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 个人信息界面ViewModel
 */
public class ProfileViewModel extends ThirdpartyViewModel {

    // 资料修改flow
    private ViewModelFlow<InfoLocalData> userProfileFlow = new ViewModelFlow<>();
    // 是否设置密码flow
    private ViewModelFlow<Boolean> passwordExistFlow = new ViewModelFlow<>();
    // 重设密码flow
    private ViewModelFlow<Boolean> resetPwdFlow = new ViewModelFlow<>();
    // 获取验证码flow
    private ViewModelFlow<SmsCodeData> flowSmsCode = new ViewModelFlow<>();
    // 忘记密码flow
    private ViewModelFlow<ForgetPwdData> flowForgetPwd = new ViewModelFlow<>();

    /**
     * Shared account model instance; every profile, password and SMS request in this class goes
     * through it.
     */
    private IAccountModel accountModel;
    /**
     * Used only in the constructor to load the summary below.
     */
    private MyModel myModel;

    /**
     * Summary of the user that every successful save updates in place and then emits.
     * getSimpleUserInfo returns this same instance, so earlier holders see later changes.
     */
    private InfoLocalData simpleInfo;

    public ProfileViewModel(Context mContext) {
        super(mContext);
        accountModel = AccountModel.getInstance();
        myModel = MyModel.getInstance();
        simpleInfo = myModel.getInfoLocalData();
        // When no district is stored, a one-off location request fills it in. On failure nothing
        // is written and the district stays blank.
        if (Utils.isBlank(simpleInfo.getDistrict())) {
            BaiduLocationModel.getInstance().startLocation(new ILocationModel.ILocationCallback() {
                @Override
                public void onSuccess(LocationInfo locationInfo) {
                    // The parts are joined with no separator, so province "P", city "C" and
                    // district "D" give "PCD". This can run after construction and change a
                    // summary already handed out.
                    simpleInfo.setDistrict(locationInfo.getProvince() + locationInfo.getCity() + locationInfo.getDistrict());
                }

                @Override
                public void onFailure(String code, String msg, LocationInfo simpleLocationInfo) {

                }
            });
        }
    }

    /**
     * 保存用户昵称
     */
    public ViewModelFlow<InfoLocalData> saveNickname(String nickname) {
        // While a profile save is running, the caller gets a fresh flow that nothing in this class
        // keeps or feeds, and the running request keeps reporting only to the shared flow. All six
        // save methods share that flow, so a pending nickname save also blocks the sex, birthday,
        // address, signature and avatar saves.
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        // Only the nickname is changed on the user info taken from the model; all other fields are
        // sent as the model holds them.
        UserInfo userInfo = accountModel.getClonedUserInfo();
        userInfo.setNickname(nickname);
        accountModel.upDataUserInfo(userInfo, new IModelFlow<UserInfo>() {
            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int progress) {
                userProfileFlow.onProcess(progress);
            }

            @Override
            public void onSuccess(UserInfo data) {
                // The summary takes the value returned in the response, not the argument, so what
                // is shown matches what the server sent back.
                simpleInfo.setNickName(data.getNickname());
                userProfileFlow.onSuccess(simpleInfo);
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                userProfileFlow.onFailure(errorCode, msg);
            }

            @Override
            public void onTokenExpired(String errorCode, String msg) {
                userProfileFlow.onTokenExpired(errorCode, msg);
            }
        });
        // Every non-busy call returns the same shared flow, so an observer registered once also
        // receives the results of later saves.
        return userProfileFlow;
    }

    /**
     * 保存用户性别
     */
    public ViewModelFlow<InfoLocalData> saveSexuality(int sex) {
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        UserInfo userInfo = accountModel.getClonedUserInfo();
        // Sex lives in the nested user profile, not on the top-level user info.
        userInfo.getUserProfile().setSexuality(sex);
        accountModel.upDataUserInfo(userInfo, new IModelFlow<UserInfo>() {
            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int progress) {
                userProfileFlow.onProcess(progress);
            }

            @Override
            public void onSuccess(UserInfo data) {
                simpleInfo.setSex(data.getUserProfile().getSexuality());
                userProfileFlow.onSuccess(simpleInfo);
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                userProfileFlow.onFailure(errorCode, msg);
            }

            @Override
            public void onTokenExpired(String errorCode, String msg) {
                userProfileFlow.onTokenExpired(errorCode, msg);
            }
        });
        return userProfileFlow;
    }


    /**
     * 保存用户生日
     */
    public ViewModelFlow<InfoLocalData> saveBirthday(String birthday) {
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        UserInfo userInfo = accountModel.getClonedUserInfo();
        // The birthday string is passed through as given; no format check is made here.
        userInfo.getUserProfile().setBirthday(birthday);
        accountModel.upDataUserInfo(userInfo, new IModelFlow<UserInfo>() {
            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int progress) {
                userProfileFlow.onProcess(progress);
            }

            @Override
            public void onSuccess(UserInfo data) {
                simpleInfo.setBirthday(data.getUserProfile().getBirthday());
                userProfileFlow.onSuccess(simpleInfo);
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                userProfileFlow.onFailure(errorCode, msg);
            }

            @Override
            public void onTokenExpired(String errorCode, String msg) {
                userProfileFlow.onTokenExpired(errorCode, msg);
            }
        });
        return userProfileFlow;
    }


    /**
     * 保存用户地址
     */
    public ViewModelFlow<InfoLocalData> saveAddress(String address) {
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        UserInfo userInfo = accountModel.getClonedUserInfo();
        userInfo.getUserProfile().setAddress(address);
        accountModel.upDataUserInfo(userInfo, new IModelFlow<UserInfo>() {
            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int progress) {
                userProfileFlow.onProcess(progress);
            }

            @Override
            public void onSuccess(UserInfo data) {
                // The returned address is stored in the summary's district field, the same field
                // the constructor fills from location, so a saved address replaces a located one.
                simpleInfo.setDistrict(data.getUserProfile().getAddress());
                userProfileFlow.onSuccess(simpleInfo);
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                userProfileFlow.onFailure(errorCode, msg);
            }

            @Override
            public void onTokenExpired(String errorCode, String msg) {
                userProfileFlow.onTokenExpired(errorCode, msg);
            }
        });
        return userProfileFlow;
    }


    /**
     * 保存个性签名
     */
    public ViewModelFlow<InfoLocalData> saveSignature(String signature) {
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        UserInfo userInfo = accountModel.getClonedUserInfo();
        userInfo.setSignature(signature);
        accountModel.upDataUserInfo(userInfo, new IModelFlow<UserInfo>() {
            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int progress) {
                userProfileFlow.onProcess(progress);
            }

            @Override
            public void onSuccess(UserInfo data) {
                // As with the other fields, the signature shown is the one from the response.
                simpleInfo.setSignature(data.getSignature());
                userProfileFlow.onSuccess(simpleInfo);
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                userProfileFlow.onFailure(errorCode, msg);
            }

            @Override
            public void onTokenExpired(String errorCode, String msg) {
                userProfileFlow.onTokenExpired(errorCode, msg);
            }
        });
        return userProfileFlow;
    }

    /**
     * 修改头像
     *
     * @param bitmap 要处理的图片
     */
    public ViewModelFlow<InfoLocalData> saveAvatar(Bitmap bitmap) {
        // Checked before any compression, so a busy flow also skips encoding the image.
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        IVehicleManageModel vehicleManageModel = VehicleManageModel.getInstance();
        UploadPhotosRequest request = new UploadPhotosRequest();
        request.setBizType(10001);

        // 把bitmap转为字节数组
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 50 of 100; the whole encoded image is held in memory as one
        // byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        byte[] avatar = bos.toByteArray();

        request.setFile(avatar);
        try {
            // Closing a ByteArrayOutputStream has no effect on its contents, so the array taken
            // above stays valid.
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        vehicleManageModel.uploadPhotos(request, null, new IModelFlow<List<UploadPhotosData>>() {
            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int progress) {
                userProfileFlow.onProcess(progress);
            }

            @Override
            public void onSuccess(List<UploadPhotosData> data) {
                // An upload that reports success but returns no entries is treated as a failure,
                // using the "error_busy" code and its injected message.
                if (data == null || data.isEmpty()) {
                    userProfileFlow.onFailure("error_busy", ErrorInjector.getErrorMsg("error_busy"));
                } else {
                    // Only the first entry's file address becomes the new avatar; any further
                    // entries are ignored.
                    String fileUri = data.get(0).getFileUri();
                    UserInfo userInfo = accountModel.getClonedUserInfo();
                    userInfo.setAvatar(fileUri);
                    // Second request of the chain; it runs only after an upload that returned at
                    // least one entry.
                    accountModel.upDataUserInfo(userInfo, new IModelFlow<UserInfo>() {
                        // Start and progress of this second step are not forwarded, so observers
                        // see only the single start sent when the upload began.
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onProcess(int process) {

                        }

                        @Override
                        public void onSuccess(UserInfo data) {
                            // The avatar address shown is the one from the response, not the
                            // uploaded file address itself.
                            simpleInfo.setIconUrl(data.getAvatar());
                            userProfileFlow.onSuccess(simpleInfo);
                        }

                        @Override
                        public void onFailure(String errorCode, String msg) {
                            userProfileFlow.onFailure(errorCode, msg);
                        }

                        @Override
                        public void onTokenExpired(String errorCode, String msg) {
                            userProfileFlow.onTokenExpired(errorCode, msg);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                userProfileFlow.onFailure(errorCode, msg);
            }

            @Override
            public void onTokenExpired(String errorCode, String msg) {
                userProfileFlow.onTokenExpired(errorCode, msg);
            }
        });
        return userProfileFlow;
    }

    /**
     * 查询是否设置密码
     */
    public ViewModelFlow<Boolean> isExistPassword() {
        // Unlike the other requests, there is no busy check: the flow goes straight to the model,
        // and each call starts a new check on the same flow.
        accountModel.checkPasswordExist(passwordExistFlow);
        return passwordExistFlow;
    }



    /**
     * 重设密码
     */
    public ViewModelFlow<Boolean> resetPwd(String oldPwd, String newPwd, String repeatPwd) {
        // Has its own flow, so a password reset can run alongside a profile save.
        if (resetPwdFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        ResetPwdRequest request = new ResetPwdRequest();
        request.setOldPassword(oldPwd);
        request.setNewPassword(newPwd);
        request.setRepeatPassword(repeatPwd);
        // No comparison of the new and repeated passwords is made here; all three values go to the
        // model.
        accountModel.resetPwd(request, new IModelFlow<Void>() {
            @Override
            public void onStart() {
                resetPwdFlow.onStart();
            }

            @Override
            public void onProcess(int progress) {
                resetPwdFlow.onProcess(progress);
            }

            @Override
            public void onSuccess(Void data) {
                // The request carries no payload on success, so success is reported as true.
                resetPwdFlow.onSuccess(true);
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                resetPwdFlow.onFailure(errorCode, msg);
            }

            @Override
            public void onTokenExpired(String errorCode, String msg) {
                resetPwdFlow.onTokenExpired(errorCode, msg);
            }
        });
        return resetPwdFlow;
    }



    /**
     * 获取验证码
     */
    public ViewModelFlow<SmsCodeData> acquireSmsCode() {
        if (flowSmsCode.isBusy()) {
            return new ViewModelFlow<>();
        }
        // The phone number comes from the held summary, not from an argument.
        accountModel.acquireSmsCode(simpleInfo.getPhone(), flowSmsCode);
        return flowSmsCode;
    }

    /**
     * 忘记密码
     */
    public ViewModelFlow<ForgetPwdData> forgetPwd(String code, String password, String token) {
        if (flowForgetPwd.isBusy()) {
            return new ViewModelFlow<>();
        }
        ForgetPwdRequest request = new ForgetPwdRequest();
        request.setCode(code);
        request.setPassword(password);
        // The token argument is sent as the request's login id.
        request.setLoginId(token);
        accountModel.forgetPwd(request, flowForgetPwd);
        return flowForgetPwd;
    }

    /**
     * Returns the live summary instance, which later saves and the location callback keep
     * changing.
     */
    public InfoLocalData getSimpleUserInfo() {
        return this.simpleInfo;
    }

}
