/*
 * Mode constants 0 to 2 for the air-conditioning pages, plus a callback that resets view data for
 * a mode and a conditioner.
 */
package com.lanvevik.bxbe.remotectrl.view;

import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest;

public interface IAirConditioningFragment {

    public static final int IS_LIST = 0;

    public static final int IS_DEFAULT = 1;

    public static final int IS_APPOINTMENT = 2;

    public void resetViewData(int type, RemoteControlRequest.RemoteConditioner conditioner);
}
