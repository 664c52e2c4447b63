/*
 * Contract for refreshing the vehicle list and sending Bluetooth control commands.
 */
package com.lanvevik.bxbe.main.viewmodel;

import com.lanvevik.bxbe.remotectrl.bean.ControlItem;

public interface IHomeViewModel {
    void refreshVehicleList(boolean force);

    void btControl(ControlItem controlItem);
}
