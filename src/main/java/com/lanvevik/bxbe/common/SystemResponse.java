/*
 * Adds nothing to CheckResponse; PageListResponse extends it.
 */
package com.lanvevik.bxbe.common;

@Deprecated
public class SystemResponse<T> extends CheckResponse<T>{
}
