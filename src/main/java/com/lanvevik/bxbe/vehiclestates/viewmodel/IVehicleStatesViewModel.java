/*
 * Contract for requesting a vehicle status refresh, optionally with a loading indicator.
 */
package com.lanvevik.bxbe.vehiclestates.viewmodel;

public interface IVehicleStatesViewModel {
    void queryVehicleStatus(boolean showLoading);
}
