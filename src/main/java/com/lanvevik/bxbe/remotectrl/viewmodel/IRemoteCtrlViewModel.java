/*
 * Declares the view-model operations for remote control: sending a command, querying control
 * records and querying control status.
 */
package com.lanvevik.bxbe.remotectrl.viewmodel;

import com.lanvevik.btkeylibrary.bean.VehicleControlType;
import com.lanvevik.bxbe.remotectrl.bean.ControlItem;

public interface IRemoteCtrlViewModel {

    void control(VehicleControlType controlType, String iCode);

    void queryVhlCtlRecords(ControlItem controlItem);

    void queryRemoteControlStatus(boolean value, String iCode);

}
