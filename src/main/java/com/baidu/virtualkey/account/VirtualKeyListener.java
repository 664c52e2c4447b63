package com.baidu.virtualkey.account;

/**
 * Virtual key listener.
 *
 */
public interface VirtualKeyListener
{
    /**
     * called if then current vehicle key was changed
     */
    void onVehicleChanged(String oldKey, String newKey);

    /**
     * called if user login.
     */
    void onLoggedIn(String accountToken);

    /**
     * Called with the loaded key's isVerified() result when its auto-key state changes; like every
     * callback here, it runs on a worker thread.
     */
    void onAutoKeyStateChanged(boolean verified);

    /**
     * called if then user no longer login.
     */
    void onLoggedOut();

    /**
     * called if a new key was added
     */
    void onKeyAdded();

    /**
     * called if key was removed
     */
    void onKeyDeleted();

    /**
     * called if bluetooth-key was activated
     */
    void onBleKeyActivated();
}
