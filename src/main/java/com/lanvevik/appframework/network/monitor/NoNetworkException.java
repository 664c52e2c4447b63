package com.lanvevik.appframework.network.monitor;

import java.io.IOException;

/**
 * 类描述: 表示网络链接不可用
 */
public class NoNetworkException extends IOException {
}
