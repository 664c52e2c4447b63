/*
 * Lets a profile screen change one field of the user's info at a time and show the result. Each
 * save method takes a UserInfo from getClonedUserInfo, changes one field, sends it through
 * upDataUserInfo, and forwards the model callbacks to the shared userProfileFlow. On success it
 * copies the field from the returned UserInfo into simpleInfo and reports that object. simpleInfo
 * is the InfoLocalData read from MyModel when the view model is built. All saves share one flow,
 * so while it is busy a new call gets a fresh flow and sends no request. saveAvatar first uploads
 * a JPEG of the bitmap, then stores the returned file URI as the avatar.
 */
package com.lanvevik.bxbe.account.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;

import com.lanvevik.appframework.base.model.IModelFlow;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.base.viewmode.ViewModelFlow;
import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.my.bean.InfoLocalData;
import com.lanvevik.bxbe.my.model.MyModel;
import com.lanvevik.bxbe.vehiclemanage.model.IVehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.UploadPhotosData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.UploadPhotosRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class AccountSecurityViewModel extends BaseViewModel {
    /**
     * Every save method uses this flow and returns it to the caller. Its isBusy state is what
     * stops a second save from starting while one is running.
     */
    private ViewModelFlow<InfoLocalData> userProfileFlow = new ViewModelFlow<>();

    private IAccountModel accountModel;
    private MyModel myModel;
    /**
     * Taken once from MyModel in the constructor. Each successful save here writes its updated
     * field into it, so getSimpleUserInfo shows the results of saves made through this view model.
     */
    private InfoLocalData simpleInfo;

    public AccountSecurityViewModel(Context context) {
        super(context);
        accountModel = AccountModel.getInstance();
        myModel = MyModel.getInstance();
        simpleInfo = myModel.getInfoLocalData();
    }

    /**
     * 保存昵称
     * 
     * @param nickname
     */
    public ViewModelFlow<InfoLocalData> saveNickname(String nickname) {
        // A save is still running. The caller gets a new flow that nothing in this class ever
        // drives, so its observers never fire, and the running request keeps the shared flow.
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        // The edited UserInfo is what gets sent. simpleInfo is left unchanged until onSuccess
        // reports the server's answer.
        UserInfo clonedUserInfo = accountModel.getClonedUserInfo();
        clonedUserInfo.setNickname(nickname);
        accountModel.upDataUserInfo(clonedUserInfo, new IModelFlow<UserInfo>() {

            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int percent) {
                userProfileFlow.onProcess(percent);
            }

            @Override
            public void onSuccess(UserInfo data) {
                // The nickname comes from the UserInfo the server returned, not from the argument,
                // so simpleInfo holds what was actually saved.
                simpleInfo.setNickName(data.getNickname());
                userProfileFlow.onSuccess(simpleInfo);
            }

            @Override
            public void onFailure(String code, String message) {
                userProfileFlow.onFailure(code, message);
            }

            @Override
            public void onTokenExpired(String code, String message) {
                userProfileFlow.onTokenExpired(code, message);
            }
        });
        // Returned right away while the request may still be running. The caller observes it to
        // receive the forwarded callbacks.
        return userProfileFlow;
    }

    /**
     * 保存性别
     * 
     * @param sex
     */
    public ViewModelFlow<InfoLocalData> saveSexuality(int sex) {
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        UserInfo clonedUserInfo = accountModel.getClonedUserInfo();

        // Sex lives in the nested user profile, while nickname and signature are set on UserInfo
        // itself.
        clonedUserInfo.getUserProfile().setSexuality(sex);
        accountModel.upDataUserInfo(clonedUserInfo, new IModelFlow<UserInfo>() {

            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int percent) {
                userProfileFlow.onProcess(percent);
            }

            @Override
            public void onSuccess(UserInfo data) {
                simpleInfo.setSex(data.getUserProfile().getSexuality());
                userProfileFlow.onSuccess(simpleInfo);
            }

            @Override
            public void onFailure(String code, String message) {
                userProfileFlow.onFailure(code, message);
            }

            @Override
            public void onTokenExpired(String code, String message) {
                userProfileFlow.onTokenExpired(code, message);
            }
        });
        return userProfileFlow;
    }

    public ViewModelFlow<InfoLocalData> saveBirthday(String birthday) {
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }

        UserInfo clonedUserInfo = accountModel.getClonedUserInfo();
        clonedUserInfo.getUserProfile().setBirthday(birthday);

        accountModel.upDataUserInfo(clonedUserInfo, new IModelFlow<UserInfo>() {

            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int percent) {
                userProfileFlow.onProcess(percent);
            }

            @Override
            public void onSuccess(UserInfo data) {
                simpleInfo.setBirthday(data.getUserProfile().getBirthday());
                userProfileFlow.onSuccess(simpleInfo);
            }

            @Override
            public void onFailure(String code, String message) {
                userProfileFlow.onFailure(code, message);
            }

            @Override
            public void onTokenExpired(String code, String message) {
                userProfileFlow.onTokenExpired(code, message);
            }
        });
        return userProfileFlow;
    }

    public ViewModelFlow<InfoLocalData> saveAddress(String address) {
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }

        UserInfo clonedUserInfo = accountModel.getClonedUserInfo();
        // The address goes into the nested profile. On success it is copied into the district
        // field of simpleInfo.
        clonedUserInfo.getUserProfile().setAddress(address);

        accountModel.upDataUserInfo(clonedUserInfo, new IModelFlow<UserInfo>() {

            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int percent) {
                userProfileFlow.onProcess(percent);
            }

            @Override
            public void onSuccess(UserInfo data) {
                simpleInfo.setDistrict(data.getUserProfile().getAddress());
                userProfileFlow.onSuccess(simpleInfo);
            }

            @Override
            public void onFailure(String code, String message) {
                userProfileFlow.onFailure(code, message);
            }

            @Override
            public void onTokenExpired(String code, String message) {
                userProfileFlow.onTokenExpired(code, message);
            }
        });
        return userProfileFlow;
    }

    public ViewModelFlow<InfoLocalData> saveSignature(String signature) {
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }

        UserInfo clonedUserInfo = accountModel.getClonedUserInfo();
        // Signature is a top-level UserInfo field, like nickname.
        clonedUserInfo.setSignature(signature);

        accountModel.upDataUserInfo(clonedUserInfo, new IModelFlow<UserInfo>() {

            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int percent) {
                userProfileFlow.onProcess(percent);
            }

            @Override
            public void onSuccess(UserInfo data) {
                simpleInfo.setSignature(data.getSignature());
                userProfileFlow.onSuccess(simpleInfo);
            }

            @Override
            public void onFailure(String code, String message) {
                userProfileFlow.onFailure(code, message);
            }

            @Override
            public void onTokenExpired(String code, String message) {
                userProfileFlow.onTokenExpired(code, message);
            }
        });
        return userProfileFlow;
    }

    public ViewModelFlow<InfoLocalData> saveAvatar(Bitmap avatar) {
        if (userProfileFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        // The avatar image is uploaded through the vehicle-manage model's photo upload, not
        // through the account model.
        final IVehicleManageModel vehicleManageModel = VehicleManageModel.getInstance();

        UploadPhotosRequest request = new UploadPhotosRequest();
        request.setBizType(10001); // 上传图片时的BizType

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Encodes the whole bitmap in memory as JPEG at quality 50. Those bytes become the
        // request's file.
        avatar.compress(Bitmap.CompressFormat.JPEG, 50, os);

        request.setFile(os.toByteArray());

        try {
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Start and progress events on the shared flow come only from this upload. The flow stays
        // in progress until the second request, the profile update, succeeds or fails.
        vehicleManageModel.uploadPhotos(request, null, new IModelFlow<List<UploadPhotosData>>() {

            @Override
            public void onStart() {
                userProfileFlow.onStart();
            }

            @Override
            public void onProcess(int percent) {
                userProfileFlow.onProcess(percent);
            }

            @Override
            public void onSuccess(List<UploadPhotosData> data) {
                // If the upload succeeds but returns no file, the save is reported as a failure
                // with code "error_busy", using the message ErrorInjector gives for that code.
                if (data == null || data.isEmpty()) {
                    userProfileFlow.onFailure("error_busy", ErrorInjector.getErrorMsg("error_busy"));
                    return;
                }

                // Only the first returned file is used. Its URI becomes the new avatar.
                String fileUrl = data.get(0).getFileUri();

                UserInfo clonedUserInfo = accountModel.getClonedUserInfo();
                clonedUserInfo.setAvatar(fileUrl);

                accountModel.upDataUserInfo(clonedUserInfo, new IModelFlow<UserInfo>() {

                    // Start and progress of the profile update are not forwarded, so observers see
                    // a single start for the whole two-step save.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProcess(int percent) {
                    }

                    @Override
                    public void onSuccess(UserInfo data) {
                        // Stores the avatar value the server returned, not the uploaded URI
                        // directly.
                        simpleInfo.setIconUrl(data.getAvatar());
                        userProfileFlow.onSuccess(simpleInfo);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        userProfileFlow.onFailure(code, message);
                    }

                    @Override
                    public void onTokenExpired(String code, String message) {
                        userProfileFlow.onTokenExpired(code, message);
                    }
                });
            }

            @Override
            public void onFailure(String code, String message) {
                userProfileFlow.onFailure(code, message);
            }

            @Override
            public void onTokenExpired(String code, String message) {
                userProfileFlow.onTokenExpired(code, message);
            }
        });
        return userProfileFlow;
    }

    /**
     * Returns the cached object itself. Callers see updates from later saves, and any change a
     * caller makes affects this view model too.
     */
    public InfoLocalData getSimpleUserInfo() {
        return simpleInfo;
    }
}
