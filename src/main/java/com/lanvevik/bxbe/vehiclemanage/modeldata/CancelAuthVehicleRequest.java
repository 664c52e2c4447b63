/*
 * Holds only an authorization sid, which defaults to 0; the shown cancel calls pass sid as a path
 * value instead.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

public class CancelAuthVehicleRequest {

    private long sid;// 授权ID

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }
}
