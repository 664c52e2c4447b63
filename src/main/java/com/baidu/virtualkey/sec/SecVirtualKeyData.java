/*
 * Encrypts strings and decrypts byte arrays through native calls, setting up the native side
 * lazily and separately for each direction. The first encrypt runs init with only the asset key
 * file, and the first decrypt runs it with only the certificate file. Each flag is set only when
 * its init returns 0, so a failed init throws BluetoothKeyException and is tried again on the next
 * call. Empty input gives an empty array, while a null or empty native result throws.
 */
package com.baidu.virtualkey.sec;

import android.content.Context;

import com.baidu.virtualkey.BluetoothKeyException;
import com.baidu.virtualkey.util.HexUtil;

import java.lang.ref.WeakReference;

/**
 * encrypt data and decrypt data
 * 
 */
public final class SecVirtualKeyData {
	
	private static volatile SecVirtualKeyData instance;

	/**
	 * The context matters only on the first call; later calls get the existing instance whatever
	 * context they pass.
	 */
	public static SecVirtualKeyData getInstance(Context context) {
		if (instance == null) {
			synchronized (SecVirtualKeyData.class) {
				if (instance == null) {
					instance = new SecVirtualKeyData(context);
				}
			}
		}
		return instance;
	}

	private boolean keyInitialized;
	private boolean decryptInitialized;
	private WeakReference<Context> contextRef;

	private native int init(byte[] key, byte[] cer);

	private native byte[] encryptBuffer(byte[] buffer);
	
	private native byte[] decryptBuffer(byte[] cipher);
	
	static {
		System.loadLibrary("native_virtualkey");
	}
	
	/**
	 * private constructor, use static getInstance instead
	 */
	private SecVirtualKeyData(Context context) {
		contextRef = new WeakReference<Context>(context.getApplicationContext());
		keyInitialized = false;
		decryptInitialized = false;
	}
	
	public synchronized byte[] encrypt(String str) {
		byte[] cipher;
		if (HexUtil.isEmpty(str)) {
			return new byte[0];
		}
		if (!keyInitialized) {
			byte[] key = KeyFileLoader.loadKeyFile(contextRef.get());
			if (init(key, null) == 0) {
				keyInitialized = true;
			} else {
				throw new BluetoothKeyException("init failed.");
			}
		}
		// getBytes() uses the platform default charset, which is UTF-8 on Android.
		cipher = encryptBuffer(str.getBytes());
		if (cipher == null || cipher.length == 0) {
			throw new BluetoothKeyException();
		}
		return cipher;
	}
	
	public synchronized byte[] decrypt(byte[] cipher) {
		byte[] buf;
		if (cipher == null || cipher.length == 0) {
			return new byte[0];
		}
		if (!decryptInitialized) {
			byte[] cert = KeyFileLoader.loadCertFile(contextRef.get());
			if (init(null, cert) == 0) {
				decryptInitialized = true;
			} else {
				throw new BluetoothKeyException("init failed.");
			}
		}
		buf = decryptBuffer(cipher);
		if (buf == null || buf.length == 0) {
			throw new BluetoothKeyException();
		}
		return buf;
	}
}
