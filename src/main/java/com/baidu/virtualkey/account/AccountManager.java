/*
 * Keeps one process-wide record of the logged-in account, its id and guest flag, loaded from
 * VirtualKeyDao, and uses it to gate key and vehicle operations. getInstance creates the object
 * lazily with double-checked locking and holds the application context only weakly. Each operation
 * gets the context back from the weak reference, rejects guests and missing accounts, checks its
 * arguments, then hands off to a VirtualKeyDao call scoped to the cached account id. Failure shows
 * up only as a return of false, null or 0 with a log line; of the public methods, only setAccount
 * and refresh rewrite the cached fields.
 */
package com.baidu.virtualkey.account;

import android.content.Context;
import android.util.Base64;

import com.baidu.virtualkey.BluetoothKeyException;
import com.baidu.virtualkey.model.Account;
import com.baidu.virtualkey.storage.VirtualKeyDao;
import com.baidu.virtualkey.util.Clock;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * Account manager. (singleton)
 *
 */
public final class AccountManager
{
    /**
     * Volatile is what makes the double-checked locking in getInstance work: a thread that skips
     * the lock still sees a fully built instance, not a partly initialised one.
     */
    private static volatile AccountManager instance;

    private String accountId;
    private boolean guest;

    /**
     * Held weakly, so every operation must first call get(); when the referent is gone, the method
     * logs and returns its failure value instead of throwing.
     */
    private WeakReference<Context> contextRef;

    private AccountManager(Context context)
    {
        this.contextRef = new WeakReference<Context>(context);
        // The cached account mirrors storage as of construction; later storage changes are seen
        // only through setAccount or refresh.
        this.loadAccount(context);
    }

    public static AccountManager getInstance(Context context)
    {
        if (context == null) {
            throw new BluetoothKeyException("context is null");
        }

        // The first null check avoids locking on every call; the second, inside the lock, stops
        // two racing threads from each building an instance.
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    // The application context is stored rather than the caller's, so the singleton
                    // is not tied to a short-lived component; once an instance exists, a later
                    // caller's context is used only if contextRef itself is null.
                    instance = new AccountManager(context.getApplicationContext());
                }
            }
        }
        else if (instance.contextRef == null) {
            instance.contextRef = new WeakReference<Context>(context.getApplicationContext());
        }

        return instance;
    }

    private void loadAccount(Context context)
    {
        AccountState account = VirtualKeyDao.getLoggedInAccount(context);
        // No stored logged-in record leaves a null id and a non-guest flag, so hasAccount reports
        // false.
        this.accountId = account == null ? null : account.getAccountId();
        this.guest = account != null && account.isGuest();
    }

    public boolean hasAccount()
    {
        return !HexUtil.isEmpty(this.accountId);
    }

    public boolean setAccount(Account user)
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return false;
        }

        if (user == null)
        {
            Logger.warn("Invalid account: null");
            return false;
        }

        // A guest may come with an empty id, but a non-guest must carry one.
        if (user.isGuest() == false && HexUtil.isEmpty(user.getAccountId()))
        {
            Logger.warn("Invalid account: account_id = null");
            return false;
        }

        // The cached fields change only after storage reports success, so a failed login leaves
        // the previous account in memory.
        boolean success = VirtualKeyDao.loginAccount(context, user.isGuest(), user.getAccountId());
        if (success) {
            this.accountId = user.getAccountId();
            this.guest = user.isGuest();
        }

        return success;
    }

    public boolean bindVehicle(String vin)
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return false;
        }

        if (this.guest) {
            Logger.warn("guest");
            return false;
        }

        // Each account-scoped method repeats this chain of context, guest and account checks
        // before touching storage.
        if (!this.hasAccount()) {
            Logger.warn("account state");
            return false;
        }

        if (HexUtil.isEmpty(this.accountId)) {
            Logger.warn("Invalid accountID: null");
            return false;
        }

        if (HexUtil.isEmpty(vin)) {
            Logger.warn("Invalid vin: null");
            return false;
        }

        // The result is the activation lookup for this account and vin in storage.
        return VirtualKeyDao.isActivated(context, this.accountId, vin);
    }

    public boolean bindBluetoothKey(String appKey, String bleKey)
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return false;
        }

        if (this.guest) {
            Logger.warn("guest");
            return false;
        }

        if (!this.hasAccount()) {
            Logger.warn("account state");
            return false;
        }

        if (HexUtil.isEmpty(appKey) || HexUtil.isEmpty(bleKey)) {
            Logger.warn("Allow only non-empty key");
            return false;
        }

        byte[] payload = null;
        byte[] auth = null;

        Logger.log("appKey length: " + appKey.length());
        Logger.log("btKey length: " + bleKey.length());

        try {
            // Android's Base64.decode throws IllegalArgumentException on malformed input, which
            // the catch below turns into a false return.
            payload = Base64.decode(appKey, Base64.DEFAULT);
            auth = Base64.decode(bleKey, Base64.DEFAULT);

            if (payload == null || payload.length == 0 || auth == null
                    || auth.length == 0) {
                Logger.warn("decode failed 1");
                return false;
            }
        } catch (IllegalArgumentException e) {
            Logger.warn("decode failed 2");
            return false;
        }

        // A null from parse means the decoded bytes were not a usable key payload.
        KeyPayload keyPayload = KeyPayload.parse(payload);
        if (null == keyPayload) {
            Logger.warn("invalid key");
            return false;
        }

        if (HexUtil.isEmpty(keyPayload.getAccount())) {
            Logger.warn("Invalid accountID: null");
            return false;
        }

        if (HexUtil.isEmpty(keyPayload.getVin())) {
            Logger.warn("Invalid vehicle: null");
            return false;
        }

        // The key must belong to the logged-in account: a payload for account "A1" while "B2" is
        // cached is refused. The stored key is the original Base64 bleKey string, not the decoded
        // auth bytes.
        if (!keyPayload.getAccount().equals(this.accountId)) {
            Logger.warn("Invalid account: not equal current accountID");
            return false;
        }

        return VirtualKeyDao.addVirtualKey(context, keyPayload, bleKey);
    }

    public boolean setKeyTime(String vin, Date expiry)
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return false;
        }

        if (this.guest) {
            Logger.warn("guest");
            return false;
        }

        if (!this.hasAccount()) {
            Logger.warn("account state");
            return false;
        }

        if (HexUtil.isEmpty(vin)) {
            Logger.warn("vin is null");
        }

        // A null expiry throws NullPointerException here, since nothing before this line checks
        // it.
        long timestamp = expiry.getTime();

        if (!Clock.isValidTime(timestamp)) {
            Logger.warn("time: before");
            return false;
        }

        // Only times no later than Clock.now() pass: with now at 1000, 1500 is refused and 1000 is
        // accepted.
        if (timestamp > Clock.now()) {
            Logger.warn("time: after");
            return false;
        }

        return VirtualKeyDao.updateKeyTime(context, this.accountId, vin, timestamp);
    }

    public boolean setVehicleOption(String vin, boolean autoKey)
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return false;
        }

        if (this.guest) {
            Logger.warn("guest");
            return false;
        }

        if (!this.hasAccount()) {
            Logger.warn("account state");
            return false;
        }

        if (HexUtil.isEmpty(vin)) {
            Logger.warn("vin: null");
            return false;
        }
        return VirtualKeyDao.updateKeyFlag(context, this.accountId, vin, autoKey);
    }

    public Date getKeyExpiry(String vin)
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return null;
        }

        if (this.guest) {
            Logger.warn("guest");
            return null;
        }

        if (!this.hasAccount()) {
            Logger.warn("account state");
            return null;
        }

        if (HexUtil.isEmpty(vin)) {
            Logger.warn("vin is null");
        }


        // The stored timestamp goes through Clock.toDate, which decides the Date returned for it.
        long expiry = VirtualKeyDao.getKeyTimestamp(context, this.accountId, vin);

        return Clock.toDate(expiry);
    }

    public boolean refresh()
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return false;
        }

        // The account is reloaded whatever the logout returns, so the cached fields follow
        // storage; the caller receives only the logout result.
        boolean ret = VirtualKeyDao.logoutAccount(context);

        this.loadAccount(context);

        return ret;
    }

    public String getVehicleKey()
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return null;
        }

        if (this.guest) {
            Logger.warn("guest");
            return null;
        }

        if (!this.hasAccount()) {
            Logger.warn("account state");
            return null;
        }

        // Returns the stored token for the cached account id.
        return VirtualKeyDao.getAccountToken(context, this.accountId);
    }

    public boolean revokeVehicle(String vin)
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return false;
        }

        if (this.guest) {
            Logger.warn("guest");
            return false;
        }

        if (!this.hasAccount()) {
            Logger.warn("account state");
            return false;
        }

        if (HexUtil.isEmpty(vin)) {
            Logger.warn("vin: null");
            return false;
        }

        return VirtualKeyDao.removeVirtualKey(context, this.accountId, vin);
    }

    public boolean activateVehicle(String vin)
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return false;
        }

        if (this.guest) {
            Logger.warn("guest");
            return false;
        }

        if (!this.hasAccount()) {
            Logger.warn("account state");
            return false;
        }

        if (HexUtil.isEmpty(vin)) {
            Logger.warn("vin: null");
            return false;
        }

        // The result is whatever storage's updateAccountPassword reports for this account and vin.
        return VirtualKeyDao.updateAccountPassword(context, this.accountId, vin);
    }

    public boolean deactivateVehicle(String vin)
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return false;
        }

        if (this.guest) {
            Logger.warn("guest");
            return false;
        }

        if (!this.hasAccount()) {
            Logger.warn("account state");
            return false;
        }

        if (HexUtil.isEmpty(vin)) {
            Logger.warn("vin: null");
            return false;
        }

        // Returns the result of the stored virtual-key lookup for this account and vin.
        return VirtualKeyDao.hasVirtualKey(context, this.accountId, vin);
    }

    public int getKeyStatus(String vin)
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            // 0 serves as the failure value for every rejected precondition in this method.
            return 0;
        }

        if (this.guest) {
            Logger.warn("guest");
            return 0;
        }

        if (!this.hasAccount()) {
            Logger.warn("account state");
            return 0;
        }

        if (HexUtil.isEmpty(vin)) {
            Logger.warn("vin: null");
            return 0;
        }

        return VirtualKeyDao.getKeyType(context, this.accountId, vin);
    }

    public boolean isKeyBound(String vin)
    {
        Context context = this.contextRef.get();
        if (context == null) {
            Logger.warn("context: null");
            return false;
        }

        if (this.guest) {
            Logger.warn("guest");
            return false;
        }

        if (!this.hasAccount()) {
            Logger.warn("account state");
            return false;
        }

        if (HexUtil.isEmpty(vin)) {
            Logger.warn("vin: null");
            return false;
        }

        // Reports the stored flag lookup for this account and vin.
        return VirtualKeyDao.isKeyFlagged(context, this.accountId, vin);
    }
}
