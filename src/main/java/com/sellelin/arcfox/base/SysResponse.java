/*
 * Generic response type that adds nothing to the library's CheckResponse.
 */
package com.sellelin.arcfox.base;

import com.lanvevik.bxbe.common.CheckResponse;

public class SysResponse<T> extends CheckResponse<T> {

}
