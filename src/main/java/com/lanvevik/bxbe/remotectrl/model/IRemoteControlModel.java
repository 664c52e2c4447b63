/*
 * Contract for remote vehicle control: a status query with optional caching, sending a command
 * whose outcome arrives as a status callback, loading past command records, and releasing the MQTT
 * channel that control uses.
 */
package com.lanvevik.bxbe.remotectrl.model;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRecordRequest;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData;

import java.util.List;

/**
 * 远程车控Model
 */

public interface IRemoteControlModel {
    void queryRemoteControlStatus(boolean isRefresh, RemoteControlRequest request, IModelCallback<RemoteControlStatusData> callback);

    void control(RemoteControlRequest request, IModelCallback<RemoteControlStatusData> callback);

    void queryRemoteControlRecords(RemoteControlRecordRequest request, IModelCallback<List<RemoteControlRequest>> callback);

    void releaseMqtt();

}
