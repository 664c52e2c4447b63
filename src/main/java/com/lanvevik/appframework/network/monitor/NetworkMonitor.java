/*
 * Connectivity check that NetworkMonitorInterceptor queries before each request.
 */
package com.lanvevik.appframework.network.monitor;

/**
 * 类描述: 网络检测器
 */
public interface NetworkMonitor {

    boolean isConnected();
}
