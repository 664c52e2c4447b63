/*
 * Supplies the locally held profile summary for the current account.
 */
package com.lanvevik.bxbe.my.model;

import com.lanvevik.bxbe.my.bean.InfoLocalData;

public interface IMyModel {

    InfoLocalData getInfoLocalData();

}
