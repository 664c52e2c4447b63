/*
 * Pairs a record id with a remote control payload held as a raw JSON string; only getters and
 * setters.
 */
package com.lanvevik.bxbe.remotectrl.bean;

public class RemoteControlRecordData {

    private String infoId;
    private String remoteJson;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getRemoteJson() {
        return remoteJson;
    }

    public void setRemoteJson(String remoteJson) {
        this.remoteJson = remoteJson;
    }


}
