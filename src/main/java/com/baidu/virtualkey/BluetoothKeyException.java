/*
 * Unchecked exception for bad arguments, main-thread calls and an unbound service.
 */
package com.baidu.virtualkey;

public final class BluetoothKeyException extends IllegalStateException {
  public BluetoothKeyException() {
  }

  public BluetoothKeyException(String s) {
    super(s);
  }
}
