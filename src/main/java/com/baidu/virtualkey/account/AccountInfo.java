/*
 * Tracks the signed-in account and its current vehicle key by reading stored account state and
 * watching two content provider URIs for changes. The constructor registers both observers on the
 * main looper, loads the current state through VirtualKeyDao and, for a logged-in non-guest with a
 * token, loads the KeyRecord. Account changes run onAccountChanged into updateState, which
 * compares the new state with the held fields and returns bit flags that pick the listener
 * notifications to send. Key changes run onVKeyChanged, which loads the record or updates it from
 * the DAO. Every notification posts each listener's callback as its own task on a cached thread
 * pool, so callbacks leave the observer thread.
 */
package com.baidu.virtualkey.account;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.virtualkey.BluetoothKeyException;
import com.baidu.virtualkey.storage.VirtualKeyDao;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Virtual key manager.
 *
 */
public final class AccountInfo
{
    /**
     * Both URIs are observed with descendants, so a change to a row URI ending in a numeric id
     * also arrives, and the observers parse that id out of it.
     */
    private static Uri accountUri = Uri.parse("content://com.baidu.virtualkey.provider/TE3EE6D5DCE33B9988EF398FC5717BF19");
    private static Uri keyUri = Uri.parse("content://com.baidu.virtualkey.provider/T1D6795BD15F110F64509B9E614DF38E6");

    private Context context;
    private ContentResolver resolver;
    private ContentObserver accountObserver;
    private ContentObserver keyObserver;
    /**
     * Kept in insertion order without duplicates (addListener checks contains); the notify methods
     * walk it by index on the calling thread.
     */
    private List<VirtualKeyListener> listeners = new ArrayList<VirtualKeyListener>();

    /**
     * Provider row id of the followed account; -1 means none is bound yet, so the next state is
     * adopted whatever its id.
     */
    private int stateId;

    private boolean loggedIn;
    private boolean guest;
    private String accountToken;
    private String appKey;
    private KeyRecord virtualKeyInfo;

    /**
     * A cached pool may run several callbacks at once, so listeners can't rely on being called in
     * order or on one thread.
     */
    private ExecutorService executor = null;

    public AccountInfo(Context context)
    {
        this.context = context.getApplicationContext();
        this.executor = Executors.newCachedThreadPool();

        // Resets stateId to -1 so the first updateState adopts whatever id the loaded state
        // carries.
        clearState();

        this.accountObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri)
            {
                super.onChange(selfChange, uri);
                // parseId throws when the last path segment isn't a number, as for the table URI
                // itself; the id then stays -1, which the handlers treat as a change to any row.
                long id = -1;
                try {
                    id = ContentUris.parseId(uri);
                }
                catch (Exception e) {
                }
                Logger.log(">>> on account changed: " + uri);
                onAccountChanged(id);
            }
        };

        this.keyObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri)
            {
                super.onChange(selfChange, uri);
                long id = -1;
                try {
                    id = ContentUris.parseId(uri);
                }
                catch (Exception e) {
                }
                onVKeyChanged(id);
            }
        };

        this.resolver = context.getContentResolver();
        this.resolver.registerContentObserver(accountUri, true, accountObserver);
        this.resolver.registerContentObserver(keyUri, true, keyObserver);

        AccountState state = VirtualKeyDao.getAccountInfo(context, -1L);
        try {
            // Passing true marks the initial load: updateState then skips login and logout
            // detection, loads the key straight from the token and sends no notification.
            updateState(state, true);
        }
        catch (BluetoothKeyException e) {
            e.printStackTrace();
        }

        // getAppKey returns null for guests and while logged out, so this load only runs for a
        // logged-in account with a token.
        if (guest == false) {
            // load virtual key info.
            if(!HexUtil.isEmpty(this.getAppKey()))
            {
                virtualKeyInfo = KeyRecord.load(context, getAccountToken(), getAppKey());
            }

        }

    }

    /**
     * Merges a freshly read AccountState into the fields and returns a bit set of what happened.
     * Example: held state logged out, new state logged in with a token and changed false; stateId
     * is adopted, ret becomes UPDATED|LOGGED_IN = 0x0003, the key is loaded in the else-if branch
     * and no CHANGED_KEY is set.
     */
    private int updateState(AccountState state, boolean changed)
    {
        int ret = 0x0;

        final int UPDATED     = 0x0001;  // state was updated
        final int LOGGED_IN   = 0x0002;  // user logged in
        final int LOGGED_OUT  = 0x0004;  // user logged out
        final int CHANGED_KEY = 0x0008;  // current vehicle key changed
        final int CHANGED_ID  = 0x0100;  // state belongs to another account id

        // Once both ids are known, a state for another id changes nothing and returns only
        // CHANGED_ID, while the same id with another account or guest flag throws, so one instance
        // never switches accounts in place.
        if (stateId != -1 && state.getId() != -1) {
            if (stateId != state.getId()) {
                Logger.warn("update a: not same");
                return ret | CHANGED_ID;
            }

            if (!this.isSameValue(this.accountToken, state.getAccountId())
                    || this.guest != state.isGuest()) {
                throw new BluetoothKeyException("update a: not equal");
            }
        }
        else {
            stateId = state.getId();
        }

        Logger.log("update_a state: " + this.loggedIn + " > " + state.isLoggedIn());

        ret |= UPDATED;
        // Logging out clears the fields, stateId included, and returns UPDATED|LOGGED_OUT =
        // 0x0005, which onAccountChanged turns into onLoggedOut; the cleared stateId lets a later
        // login adopt a new id.
        if (changed == false && this.loggedIn != state.isLoggedIn()) {
            if(state.isLoggedIn() == false) {
                clearState();
                Logger.log("logout...1");
                return ret | LOGGED_OUT;
            }
            ret |= LOGGED_IN;
        }

        // Also catches states that were already logged out and the initial load of a logged-out
        // state: fields are cleared and only UPDATED returns, so nothing is notified.
        if(state.isLoggedIn() == false) {
            clearState();
            Logger.log("logout...2");
            return ret;
        }

        this.loggedIn = state.isLoggedIn();
        this.guest = state.isGuest();
        this.accountToken = state.getAccountId();

        boolean vkeyStateChanged = false;
        // For a login that continues, a new token reloads the key for non-guests only. CHANGED_KEY
        // is set when a key was held before or one loads now, so going from no key to still no key
        // stays silent.
        if (changed == false && ((ret & LOGGED_IN) == 0)) {
            if (isSameValue(this.appKey, state.getToken()) == false) {
                if(HexUtil.isEmpty(state.getToken()) == false&&guest==false){
                    boolean isNoKey = (virtualKeyInfo == null);
                    virtualKeyInfo = KeyRecord.load(context, this.accountToken, state.getToken());
                    if (isNoKey == false || virtualKeyInfo != null) {
                        vkeyStateChanged = true;
                    }
                    Logger.log("update: change key3");
                }
                else{
                    if (virtualKeyInfo != null) {
                        vkeyStateChanged = true;
                    }
                    virtualKeyInfo = null;
                    Logger.log("update: change key4");
                }
            }
        }
        else if (changed == true || ((ret & LOGGED_IN) == LOGGED_IN)) {
            // Unlike the branch above, this path doesn't check guest; getVirtualKeyInfo still
            // hides the key from guests. No onVehicleChanged is sent here.
            virtualKeyInfo = HexUtil.isEmpty(state.getToken()) ? null : KeyRecord.load(context, this.accountToken, state.getToken());
            Logger.log("update: change key1 - " + state.getToken());
        }

        String oldAppKey = this.appKey;
        // Always overwritten with the token, even without a detected key change, so the next
        // comparison starts from the latest token.
        this.appKey = state.getToken();
        if (vkeyStateChanged) {
            notifyVehicleChanged(oldAppKey, this.appKey);
            ret |= CHANGED_KEY;
        }
        return ret;
    }

    private void onAccountChanged(long id)
    {
        Logger.log("this.id " + stateId + ", _id = " + id);

        // A change to another row is ignored once an account is bound; id -1 or the bound id goes
        // on to a fresh read.
        if (stateId != -1 && stateId != id&&id!=-1) {
            return;
        }

        AccountState state = null;
        int ret = 0;
        try {
            state = VirtualKeyDao.getAccountInfo(context, stateId);
            ret = this.updateState(state, false);
        } catch (BluetoothKeyException e) {
            e.printStackTrace();
            return;
        }

        ret &= 0xFFFF; // keep only the lower 16 state bits

        // 0x0002 and 0x0004 are updateState's LOGGED_IN and LOGGED_OUT; they never come together,
        // since updateState returns right after setting LOGGED_OUT.
        if ((ret & 0x0002) != 0x0000) {
            // login
            this.notifyLoggedIn(this.accountToken);
        }
        else if ((ret & 0x0004) != 0x0000) {
            // logout
            this.notifyLoggedOut();
        }

        Logger.log("onAccountChanged : update - " + ret);
    }

    /**
     * Two values that HexUtil.isEmpty both accepts count as the same; otherwise plain equals
     * decides.
     */
    private boolean isSameValue(String v1, String v2)
    {
        if (HexUtil.isEmpty(v1)) {
            return HexUtil.isEmpty(v2);
        }

        return v1.equals(v2);
    }


    /**
     * Without a held key, any change tries loading one for the held appKey and sends onKeyAdded if
     * one now exists. With a held key, only its own id or -1 is handled: the record is updated
     * from the DAO and the returned bits choose the outcome.
     */
    private void onVKeyChanged(long id)
    {
        Logger.log("onVKeyChanged: "+id);
        if(virtualKeyInfo == null)
        {
            Logger.log("1mVirtualKeyInfo == null");
            if(!HexUtil.isEmpty(this.appKey))
            {
                Logger.log("2mVirtualKeyInfo == null");
                virtualKeyInfo = KeyRecord.load(context, this.accountToken, this.appKey);
                if(virtualKeyInfo != null)
                {
                    Logger.log("1mVirtualKeyInfo == notify key add");
                    this.notifyKeyAdded();
                }
                else
                {
                    Logger.log("1mVirtualKeyInfo == nothing add");
                }

            }


        }
        else{
            Logger.log("1mVirtualKeyInfo != null");
            if (virtualKeyInfo.getKeyId()== id||id==-1) {
                Logger.log("2mVirtualKeyInfo != null");
                final int ret =
                        virtualKeyInfo.update(VirtualKeyDao.getVirtualKeyById(context, virtualKeyInfo.getKeyId()))
                                & 0xFFFF;
                Logger.log("3mVirtualKeyInfo != null "+ ret);
                // 0x0200 drops the key and sends onKeyDeleted; 0x0100 ends quietly; otherwise
                // 0x0001 and 0x0002 each send their own notification, and both may fire on one
                // change.
                if ((ret & 0x0200) != 0) {
                    Logger.log("4mVirtualKeyInfo != null");
                    virtualKeyInfo = null;
                    this.notifyKeyDeleted();
                    return;
                } else if ((ret & 0x0100) != 0) {
                    return;
                }
                Logger.log("5mVirtualKeyInfo != null");
                if ((ret & 0x0001) != 0) {
                    Logger.log("6mVirtualKeyInfo != null notifyBLEKeyActivated");
                    this.notifyBleKeyActivated();
                }

                if ((ret & 0x0002) != 0) {
                    Logger.log("6mVirtualKeyInfo != null onAutoKeyStateChanged");
                    this.notifyAutoKeyStateChanged(virtualKeyInfo.isVerified());
                }

                // The invalid key stays held, so each later handled change to it sends
                // onKeyDeleted again.
                if(!virtualKeyInfo.isValid())
                {
                    Logger.log("6mVirtualKeyInfo != null notifyKeyDeleted");
                    this.notifyKeyDeleted();
                }
            }
        }
    }

    /**
     * Each listener is captured into its own task; all notify methods here share this pattern, and
     * a listener removed after posting still gets the queued call.
     */
    private void notifyLoggedIn(final String accountToken)
    {
        Logger.log("notifyLoggedIn..." + accountToken);
        for (int i=0; i<listeners.size(); ++i) {
            final VirtualKeyListener listener = listeners.get(i);
            executor.execute(new Runnable(){
                @Override
                public void run()
                {
                    listener.onLoggedIn(accountToken);
                }
            });
        }
    }

    private void notifyAutoKeyStateChanged(final boolean verified)
    {
        Logger.log("onAutoKeyStateChanged..." + verified);
        for (int i=0; i<listeners.size(); ++i) {
            final VirtualKeyListener listener = listeners.get(i);
            executor.execute(new Runnable(){
                @Override
                public void run()
                {
                    listener.onAutoKeyStateChanged(verified);
                }
            });
        }
    }

    private void notifyLoggedOut()
    {
        Logger.log("notifyLoggedOut...");
        for (int i=0; i<listeners.size(); ++i) {
            final VirtualKeyListener listener = listeners.get(i);
            executor.execute(new Runnable(){
                @Override
                public void run()
                {
                    listener.onLoggedOut();
                }
            });
        }
    }

    private void notifyVehicleChanged(final String oldKey, final String newKey)
    {
        Logger.log("notifyCurrentVehicleChanged..." + oldKey + ", " + newKey);
        for (int i=0; i<listeners.size(); ++i) {
            final VirtualKeyListener listener = listeners.get(i);
            executor.execute(new Runnable(){
                @Override
                public void run()
                {
                    listener.onVehicleChanged(oldKey, newKey);
                }
            });

        }
    }

    /**
     * Leaves appKey, listeners and executor untouched; the getters hide appKey and the key while
     * loggedIn is false.
     */
    private void clearState()
    {
        Logger.log("clear....");
        this.stateId = -1;
        this.loggedIn = false;
        this.guest = false;
        this.accountToken = null;
        this.virtualKeyInfo = null;
    }

    private void notifyKeyAdded()
    {
        Logger.log("notifyKeyAdded...");
        for (int i=0; i<listeners.size(); ++i) {
            final VirtualKeyListener listener = listeners.get(i);
            executor.execute(new Runnable(){
                @Override
                public void run()
                {
                    listener.onKeyAdded();
                }
            });
        }
    }

    private void notifyKeyDeleted()
    {
        Logger.log("notifyKeyDeleted...");
        for (int i=0; i<listeners.size(); ++i) {
            final VirtualKeyListener listener = listeners.get(i);
            executor.execute(new Runnable(){
                @Override
                public void run()
                {
                    listener.onKeyDeleted();
                }
            });
        }
    }

    private void notifyBleKeyActivated()
    {
        Logger.log("notifyBLEKeyActivated...");
        for (int i=0; i<listeners.size(); ++i) {
            final VirtualKeyListener listener = listeners.get(i);
            executor.execute(new Runnable(){
                @Override
                public void run()
                {
                    listener.onBleKeyActivated();
                }
            });
        }
    }


    /**
     * The null checks let close run twice without unregistering or shutting down again.
     */
    public void close()
    {
        if (this.accountObserver != null) {
            this.resolver.unregisterContentObserver(this.accountObserver);
            this.accountObserver = null;
        }

        if(this.keyObserver != null) {
            this.resolver.unregisterContentObserver(this.keyObserver);
            this.keyObserver = null;
        }

        if(this.executor != null) {
            this.executor.shutdown();
            this.executor = null;
        }

        this.resolver = null;
        this.context = null;
        this.listeners.clear();
        clearState();
    }

    public void addListener(VirtualKeyListener listener)
    {
        if (listener != null && this.listeners.contains(listener) == false) {
            this.listeners.add(listener);
        }
    }

    /**
     * Requires a login and a non-empty key; appKey and the key record are set locally whatever the
     * DAO write returns, and that write's result is what the caller gets.
     */
    public boolean bindKey(String appKey)
    {
        if (!loggedIn) return false;
        if (HexUtil.isEmpty(appKey)) return false;

        boolean success = VirtualKeyDao.updateAccountPassword(context, accountToken, appKey);

        this.appKey = appKey;
        this.virtualKeyInfo = HexUtil.isEmpty(appKey)?null:KeyRecord.load(context, accountToken, appKey);

        return success;
    }

    public void removeListener(VirtualKeyListener listener)
    {
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }

    public boolean isAccountActive()
    {
        // getAppKey and getVirtualKeyInfo follow the same rule, while getAccountToken needs only a
        // login, so guests still get their token.
        return !guest&&loggedIn;
    }

    public String getAccountToken()
    {
        if (!loggedIn) return null;
        return accountToken;
    }

    public String getAppKey()
    {
        if (guest||loggedIn == false) return null;
        return appKey;
    }

    public KeyRecord getVirtualKeyInfo()
    {
        if (guest||loggedIn == false) return null;
        return virtualKeyInfo;
    }

}
