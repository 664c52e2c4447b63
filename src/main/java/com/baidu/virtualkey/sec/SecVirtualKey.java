package com.baidu.virtualkey.sec;

import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

/**
 * CPP interfaces for virtual key
 * 
 */
public final class SecVirtualKey {
	static {
		// Every native method below depends on this library. A repeat load from SecVirtualKeyData
		// in the same class loader is ignored.
		System.loadLibrary("native_virtualkey");
	}

	/**
	 * volatile is required for the double-checked lock in getInstance. Without it, a thread could
	 * see the instance before its constructor, including native init, has finished.
	 */
	private static volatile SecVirtualKey instance;

	/** whether native init succeeded for this instance */
	private final boolean initialized;

	public static SecVirtualKey getInstance() {
		if (instance == null) {
			synchronized (SecVirtualKey.class) {
				if (instance == null) {
					SecVirtualKey created = new SecVirtualKey();
					if (!created.initialized) {
						return created;
					}
					instance = created;
				}
			}
		}
		return instance;
	}

	/** private constructor for singleton */
	private SecVirtualKey() {
		Logger.log("SecVirtualKey...");
		// A failed native init is only logged here. getInstance does not cache such an instance,
		// so the next call retries native init.
		initialized = init() == 0;
		if (!initialized) {
			Logger.log("sec_init failed");
		}
	}

	private native int init();

	private native byte[] generate_authentication_data();

	private native int get_counter();

	private native byte[] generate_digest(String input);

	private native byte[] generate_data(byte[] input);
	
	/**
	 * verify appVkey's signature, at authentication stage
	 * @param text signed app vkey text
	 * @return verified text data
	 */
	private native byte[] verify_app_vkey(byte[] text);

	/**
	 * Verifies and extracts data that from external devices.
	 * 
	 * @param data encrypted data
	 * @return verified data
	 */
	private native byte[] verify_data(byte[] data);

	/**
	 * load keys to run time memory
	 * @param keyInfo key info
	 * @return 0 on success
	 */
	private native int load_key(String keyInfo);
	
	/**
	 * Verify the app vkey text which with signature
	 * @param inputText signed app vkey text
	 * @return {@link String} which will be checked
	 */
	public synchronized String verifyAppVkeyText(byte[] inputText) {
		String strRet = null;
		// Null or empty input returns null without calling native code, the same result as a
		// failed verification.
		if (inputText == null || inputText.length == 0) {
			return null;
		}
		
		byte[] data = verify_app_vkey(inputText);
		if (data != null) {
			// Decoded with the platform default charset.
			strRet = new String(data);
		}
		
		return strRet;
	}
	
	/**
	 * Load key info into the encryption library
	 * @param keyInfo key info
	 * @return load success or failed
	 */
	public synchronized boolean loadKeyInfo(String keyInfo) {
		int ret = -1;
		
		if (HexUtil.isEmpty(keyInfo)) {
			return false;
		}
		
		// Only the length is logged, never the key text.
		Logger.log("keyInfo = " + keyInfo.length());
		ret = load_key(keyInfo);
		
		return ret == 0;
	}
	
	/**
	 * Gets authentication data, binary data
	 * @return authentication data
	 */
	public synchronized byte[] getAuthenticationData() {
		return generate_authentication_data();
	}

	/**
	 * Gets digest
	 * @param action
	 */
	public synchronized byte[] getDigest(String action) {
		if (HexUtil.isEmpty(action)) {
			return null;
		}
		return generate_digest(action);
	}

	/**
	 * Generates data to be sent from the given input.
	 * @param data input data
	 */
	public synchronized byte[] encryptData(byte[] data) {
		// Empty input yields an empty array, but a null from generate_data is passed through to
		// the caller.
		if (data == null || data.length == 0) {
			return new byte[0];
		}
		return generate_data(data);
	}

	public synchronized int getCounter() {
		return get_counter();
	}

	/**
	 * Verifies received data
	 * @param data 待校验的数据
	 * @return 已校验好的数据
	 */
	public synchronized byte[] verifyDataChecked(byte[] data) {
		Logger.log("verify data: " + HexUtil.toAbbreviatedHex(data, 30));
		if (data == null || data.length == 0) {
			return new byte[0];
		}
		return verify_data(data);
	}

}
