/*
 * Reads the key file or the certificate file from the app's assets through DeviceInfo.readAsset,
 * and returns null without reading when the context is null.
 */
package com.baidu.virtualkey.sec;

import android.content.Context;

import com.baidu.virtualkey.util.DeviceInfo;

/**
 * loader for key files loading
 * 
 */
final class KeyFileLoader {
	static byte[] loadKeyFile(Context context) {
		byte[] key = null;
		if (context != null) {
			key = DeviceInfo.readAsset(context, "virtualkey.key");
		}
		return key;
	}
	
	static byte[] loadCertFile(Context context) {
		byte[] cer = null;
		if (context != null) {
			cer = DeviceInfo.readAsset(context, "virtualkey.cer");
		}
		return cer;
	}
}
