/*
 * Mode constants 0 to 3 that ChargingFragment keeps in its type field and binds.
 */
package com.lanvevik.bxbe.remotectrl.view;

public interface IChargingFragment {
    public static final int IS_DEFAULT = 0;
    public static final int IS_APPOINTMENT = 1;
    public static final int IS_SUCCEED = 2;
    public static final int IS_RESET = 3;
}
