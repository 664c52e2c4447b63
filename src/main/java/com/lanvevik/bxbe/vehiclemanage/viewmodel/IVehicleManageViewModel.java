/*
 * Reloads the vehicle list; the flag is passed through to the model's search.
 */
package com.lanvevik.bxbe.vehiclemanage.viewmodel;

public interface IVehicleManageViewModel {

    void refreshVehicleList(boolean cache);
}
