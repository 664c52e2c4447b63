/*
 * Declares no members, so it places no requirement on implementers.
 */
package com.lanvevik.bxbe.bluetoothkey.view;

public interface IGetSmsCodeFragment {
}
