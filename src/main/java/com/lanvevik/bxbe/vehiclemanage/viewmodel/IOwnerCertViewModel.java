/*
 * Owner certification calls: submit the details, upload one photo by slot.
 */
package com.lanvevik.bxbe.vehiclemanage.viewmodel;

import android.graphics.Bitmap;

public interface IOwnerCertViewModel {
    void ownerAuth();

    void uploadPicture(int tag, Bitmap uploadBitmap);

}
