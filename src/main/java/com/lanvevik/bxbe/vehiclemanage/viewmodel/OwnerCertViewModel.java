/*
 * Backs owner certification: it uploads document photos and submits the owner's details,
 * publishing results through two LiveData values. uploadPicture fills the shared
 * uploadPhotosRequest with a business type and slot tag, attaches the bitmap as JPEG bytes and
 * sends it; progress text and then the photo address both go to uploadPhotoData. ownerAuth chains
 * three calls in order: user info, then the SIM profile by VIN, then saving saveAuthInfoRequest,
 * whose result goes to saveAuthInfoData. The screens fill saveAuthInfoRequest directly and can
 * check it first with the isEmpty and isEffective methods.
 */
package com.lanvevik.bxbe.vehiclemanage.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.common.ProgressRequestListener;
import com.lanvevik.bxbe.utils.VerificationUtils;
import com.lanvevik.bxbe.vehiclemanage.model.IVehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.SaveAuthInfoRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.SimProfileData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.UploadPhotosData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.UploadPhotosRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VinRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class OwnerCertViewModel extends BaseViewModel implements IOwnerCertViewModel {
    private IVehicleManageModel vehicleManageModel;
    private IAccountModel accountModel;
    /**
     * Holds the result of saveAuthInfo and is read through getOwerAuthResut.
     */
    private MutableLiveData<String> saveAuthInfoData = new MutableLiveData<>();
    /**
     * Carries both progress text such as "25%" and, on success, the photo address, so observers
     * must tell the two apart.
     */
    private MutableLiveData<String> uploadPhotoData = new MutableLiveData<>();
    public UploadPhotosRequest uploadPhotosRequest = new UploadPhotosRequest();
    /**
     * Built with true and an empty string; the remaining fields are filled by the screens and by
     * ownerAuth.
     */
    public SaveAuthInfoRequest saveAuthInfoRequest = new SaveAuthInfoRequest(true, "");

    public OwnerCertViewModel(Context context, IVehicleManageModel vehicleManageModel, IAccountModel accountModel) {
        super(context);
        this.vehicleManageModel = vehicleManageModel;
        this.accountModel = accountModel;

    }

    @Override
    public void uploadPicture(int tag, Bitmap uploadBitmap) {
        // Slot tags 1 to 4 map to their business types. Any other tag leaves the type and tag from
        // the previous upload in place.
        switch (tag) {
            case 1:
                uploadPhotosRequest.setBizType(1000201);
                uploadPhotosRequest.setTag(1);
                break;
            case 2:
                uploadPhotosRequest.setBizType(1000202);
                uploadPhotosRequest.setTag(2);
                break;
            case 3:
                uploadPhotosRequest.setBizType(1000203);
                uploadPhotosRequest.setTag(3);
                break;
            case 4:
                uploadPhotosRequest.setBizType(1000302);
                uploadPhotosRequest.setTag(4);
                break;
            default:
                break;
        }
        final int uploadTag = uploadPhotosRequest.getTag();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 50; the bytes replace any file left from a previous upload on the same
        // request object.
        uploadBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] bytes = baos.toByteArray();
        uploadPhotosRequest.setFile(bytes);
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Cleared only in the success handler.
        dataLoading.set(true);
        vehicleManageModel.uploadPhotos(uploadPhotosRequest,
                new ProgressRequestListener() {
                    @Override//bytesWritten为已传输的字节数，contentLength为总长度
                    public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                        // Example: 512 of 2048 bytes gives 100*512/2048 = 25, posted as "25%". The
                        // product is computed in long before the cast.
                        final int speedlong = (int) (100 * bytesWritten / contentLength);
                        // The final report with done set, and any value above 100, are not posted.
                        if (done) return;
                        if (speedlong > 100) return;
                        uploadPhotoData.setValue(speedlong + "%");

                    }
                },
                new SimpleModelCallback<List<UploadPhotosData>>() {
                    @Override
                    public void onSuccess(List<UploadPhotosData> uploadPhotosData) {

                        dataLoading.set(false);
                        // A slot tapped since the upload began has changed the shared request's tag,
                        // so it gets this upload's tag back before the screens read it.
                        uploadPhotosRequest.setTag(uploadTag);
                        // Copies the slot tag onto the first returned photo. The list must be
                        // non-empty, and tags outside 1 to 4 leave it untouched.
                        switch (uploadPhotosRequest.getTag()) {
                            case 1:
                                uploadPhotosData.get(0).setTag(1);
                                break;
                            case 2:
                                uploadPhotosData.get(0).setTag(2);
                                break;
                            case 3:
                                uploadPhotosData.get(0).setTag(3);
                                break;
                            case 4:
                                uploadPhotosData.get(0).setTag(4);
                                break;
                            default:
                                break;
                        }
                        // The screens take the uploaded photo's address from here.
                        uploadPhotoData.setValue(uploadPhotosData.get(0).getFileUri());
                    }
                });

    }

    @Override
    public void ownerAuth() {
        dataLoading.set(true);
        // Cleared only after the third call in the chain succeeds.
        accountModel.queryUserInfo("", new SimpleModelCallback<UserInfo>() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                // Only the account ID, phone and sex are added here; the certificate name, number
                // and VIN must already be set by the screen.
                saveAuthInfoRequest.setAccountId(userInfo.getUserAccount().getAccountId());
                saveAuthInfoRequest.setPhoneNumber(userInfo.getUserProfile().getMobilePhone());

                // 证件号倒数第二位的奇偶决定性别
                String sg = saveAuthInfoRequest.getCertNo().substring(saveAuthInfoRequest.getCertNo().length() - 2, saveAuthInfoRequest.getCertNo().length() - 1);
                // sg is the second-to-last character of certNo. Example: an ending of "1234" gives
                // "3", which is odd, so sex is "1"; an ending of "1246" gives "4" and sex "2".
                // certNo needs at least two characters and a digit at that place, or substring or
                // parseInt throws.
                if (Integer.parseInt(sg) % 2 == 1) {
                    saveAuthInfoRequest.setSex(String.valueOf(1));
                } else {
                    saveAuthInfoRequest.setSex(String.valueOf(2));
                }

                VinRequest vinRequest = new VinRequest(saveAuthInfoRequest.getVin());
                // The SIM profile is looked up by the VIN the screen entered, and its IMSI is
                // added to the request before saving.
                vehicleManageModel.getSimProfile(vinRequest, new SimpleModelCallback<SimProfileData>() {

                    @Override
                    public void onSuccess(SimProfileData simProfileData) {
                        saveAuthInfoRequest.setImsi(simProfileData.getImsi());
                        vehicleManageModel.saveAuthInfo(saveAuthInfoRequest, new SimpleModelCallback<String>() {

                            @Override
                            public void onSuccess(String s) {
                                dataLoading.set(false);
                                saveAuthInfoData.setValue(s);
                            }
                        });
                    }
                });

            }
        });
    }

    public MutableLiveData<String> getOwerAuthResut() {
        return saveAuthInfoData;
    }

    public MutableLiveData<String> getUploadPhotoData() {
        return uploadPhotoData;
    }

    public boolean isEmptyVin() {
        return TextUtils.isEmpty(saveAuthInfoRequest.getVin());
    }

    public boolean isEmptyOwnerName() {
        return TextUtils.isEmpty(saveAuthInfoRequest.getCertName());
    }

    public boolean isEmptyCardNumber() {
        return TextUtils.isEmpty(saveAuthInfoRequest.getCertNo());
    }

    /**
     * Checks certNo against the identification rule; the empty case is covered separately by
     * isEmptyCardNumber.
     */
    public boolean isEffectiveCardNumber() {
        return VerificationUtils.isValidIdentification(saveAuthInfoRequest.getCertNo());
    }

    public boolean isEffectiveVin() {
        return VerificationUtils.isVinValid(saveAuthInfoRequest.getVin());
    }

}
