/*
 * Stores login accounts and virtual keys in two tables of a content provider, encrypting stored
 * strings and the values used in selections. Reads walk each cursor newest first (`_id desc`) and
 * return the first row that passes verification. Rows that fail verification are deleted as they
 * are met, so a lookup can also remove data. Each write first updates the in-memory `AccountState`
 * or `KeyPayload`, then recomputes its signature so the stored signature matches the changed
 * columns, and sends both through a `ContentBatch`. Public methods are `static synchronized`, so
 * they share the class lock; the private helpers run under it.
 */
package com.baidu.virtualkey.storage;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.baidu.virtualkey.BluetoothKeyException;
import com.baidu.virtualkey.account.AccountState;
import com.baidu.virtualkey.account.KeyPayload;
import com.baidu.virtualkey.sec.SecVirtualKeyData;
import com.baidu.virtualkey.util.Clock;
import com.baidu.virtualkey.util.DeviceInfo;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public final class VirtualKeyDao {
    /**
     * Content URI of the account table; `queryAccount`, the account updates, `deleteAccount` and
     * `trimAccounts` all use it.
     */
    private static Uri accountUri = Uri.parse("content://com.baidu.virtualkey.provider/TE3EE6D5DCE33B9988EF398FC5717BF19");

    /**
     * When true, `encryptValue` and `readDecryptedColumn` pass values through unchanged instead of
     * encrypting, hex-encoding and decrypting. Both must see the same setting, or stored values
     * and selection arguments stop matching.
     */
    private static boolean encryptionDisabled;

    /**
     * Content URI of the virtual key table, used by every key query, update, insert and delete.
     */
    private static Uri virtualKeyUri = Uri.parse("content://com.baidu.virtualkey.provider/T1D6795BD15F110F64509B9E614DF38E6");

    /**
     * With `id` below 1 (for example 0), the lookup matches the column that `readAccountInfo`
     * loads into `setLoggedIn`, compared against `getDefaultAccountId`. Otherwise it matches `_id`
     * against the number as text, so id 7 becomes selection "_id = ?" with argument "7". A miss or
     * an encryption failure yields a fresh `AccountState` rather than null, so callers cannot tell
     * "not found" from "failed" by null checks.
     */
    public static synchronized AccountState getAccountInfo(Context context, long id) {
        Logger.log("getAccountInfo: " + id);
        String format = String.format("%s = ?", new Object[]{id < 1 ? "C3FB8E0DE00369B74B2968B9FD7EB029B" : "_id"});
        try {
            String[] selectionArgs = new String[]{id < 1 ? getDefaultAccountId(context) : Long.toString(id)};
            AccountState accountState = queryAccount(context, format, selectionArgs);
            return accountState == null ? new AccountState() : accountState;
        } catch (BluetoothKeyException e) {
            return new AccountState();
        }
    }

    /**
     * Returns the newest row that `readAccountInfo` accepts, or null when the cursor is null,
     * empty, or has no valid row. Rows that fail verification before the match are deleted by
     * `readAccountInfo`. Because the loop stops at the first accepted row, older duplicates are
     * not read at all.
     */
    private static AccountState queryAccount(Context context, String selection, String[] selectionArgs) {
        AccountState accountState = null;
        Cursor cursor = context.getContentResolver().query(accountUri, null, selection, selectionArgs, "_id desc");
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    AccountState candidate = new AccountState();
                    if (readAccountInfo(context, cursor, candidate)) {
                        accountState = candidate;
                        break;
                    }
                }
            }
            // The cursor is closed on every path that got one, including when no row was accepted.
            cursor.close();
        }
        return accountState;
    }

    /**
     * Get virtual key info
     * @param context current context
     * @param keyId key id
     * @return KeyPayload contains key info
     */
    public static synchronized KeyPayload getVirtualKeyById(Context context, int keyId) {
        // A negative id is rejected with an exception rather than a null return. Id 0 is still
        // queried.
        if (keyId < 0) {
            throw new BluetoothKeyException("query key: id = " + keyId);
        }
        return queryVirtualKey(context, "_id = ?", new String[]{Integer.toString(keyId)});
    }

    /**
     * Reads a column as a string and, unless encryption is off, treats the stored value as hex,
     * converts it to bytes and decrypts it. A missing column returns "" instead of throwing. An
     * empty decryption result also returns "", and `readInt` and `readLong` turn "" into 0.
     */
    private static String readDecryptedColumn(Context context, Cursor cursor, String columnName) {
        String string;
        try {
            string = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        } catch (IllegalArgumentException e) {
            Logger.log("column(" + columnName + ") not exists");
            return "";
        }
        if (encryptionDisabled) {
            return string;
        }
        // The decrypted bytes are turned into a String with the platform default charset. This
        // must match how `encryptValue`'s input is encoded for non-ASCII text to round-trip.
        byte[] decrypt = SecVirtualKeyData.getInstance(context).decrypt(HexUtil.hexToBytes(string));
        if (DeviceInfo.isEmpty(decrypt)) {
            return "";
        }
        return new String(decrypt);
    }

    /**
     * Encrypt a plain string
     * @param context current context
     * @param plainValue plain string
     * @return encrypted hex string
     */
    static String encryptValue(Context context, String plainValue) {
        // The reverse of `readDecryptedColumn`: encrypt, then hex-encode. Selections compare these
        // hex strings against stored column values. Equality lookups therefore only match if
        // encrypting the same input again gives the same stored text.
        if (encryptionDisabled) {
            return plainValue;
        }
        byte[] encrypt = SecVirtualKeyData.getInstance(context).encrypt(plainValue);
        if (DeviceInfo.isEmpty(encrypt)) {
            return "";
        }
        return HexUtil.toHex(encrypt);
    }

    /**
     * Finds the logged-in account and clears its login column. When no account is logged in there
     * is nothing to change, and the method returns true. It returns false only if building the
     * selection or the values fails, or if the provider updates no row.
     */
    public static synchronized boolean logoutAccount(Context c) {
        boolean loggedOut = true;
        String[] selectionArgs;
        try {
            selectionArgs = new String[]{getDefaultAccountId(c)};
        } catch (BluetoothKeyException e) {
            return false;
        }
        // The selection argument is the encrypted "1" from `getDefaultAccountId`, the value a true
        // flag is compared against in this class.
        AccountState accountState = queryAccount(c, "C3FB8E0DE00369B74B2968B9FD7EB029B = ?", selectionArgs);
        if (accountState != null) {
            ContentResolver contentResolver = c.getContentResolver();
            // The model is changed before `computeSignature`, so the new signature covers the
            // cleared flag. Without it, the next read would fail verification and
            // `readAccountInfo` would delete the row.
            accountState.setLoggedIn(false);
            ContentBatch contentBatch = new ContentBatch();
            contentBatch.add(ContentItem.ofBoolean("C3FB8E0DE00369B74B2968B9FD7EB029B", false));
            contentBatch.add(ContentItem.ofString("C9386C35E1172D85CB13332263CF9EC2A", accountState.computeSignature()));
            ContentValues contentValues;
            try {
                contentValues = contentBatch.toContentValues(c);
            } catch (BluetoothKeyException e) {
                return false;
            }
            // The update targets the row by its id appended to the URI, with no extra selection.
            // Any positive row count counts as success.
            if (contentResolver.update(ContentUris.withAppendedId(accountUri, (long) accountState.getId()), contentValues, null, null) <= 0) {
                loggedOut = false;
            }
            Logger.log("update-a: onLogout id = " + accountState.getId());
            if (!loggedOut) {
                Logger.warn("update-a: failed " + accountState.getAccountId());
            }
        }
        return loggedOut;
    }

    /**
     * Stores `state` in the column that `readKeyInfo` loads through `setCounter`, and re-signs the
     * row. The key must first load and verify via `queryVirtualKey`, so an invalid or expired key
     * is deleted and false is returned instead of being updated.
     */
    public static synchronized boolean updateKeyState(Context context, int keyId, int state) {
        if (keyId == -1) {
            // Only -1 is rejected here. Other ids, negative ones included, go on to the query and
            // return false if no row matches.
            throw new BluetoothKeyException();
        }
        boolean updated = true;
        String[] selectionArgs = new String[]{Integer.toString(keyId)};
        KeyPayload key = queryVirtualKey(context, "_id = ?", selectionArgs);
        if (key == null) {
            return false;
        }
        key.setCounter(state);
        ContentBatch contentBatch = new ContentBatch();
        contentBatch.add(ContentItem.ofInt("C2905977ED652194DA476E8F60AC2FC03", state));
        contentBatch.add(ContentItem.ofString("C9386C35E1172D85CB13332263CF9EC2A", key.computeSignature()));
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = virtualKeyUri;
        ContentValues contentValues;
        try {
            contentValues = contentBatch.toContentValues(context);
        } catch (BluetoothKeyException e) {
            return false;
        }
        // Both the appended id and the `_id = ?` selection name the same row. The method succeeds
        // only when exactly one row is updated.
        if (contentResolver.update(ContentUris.withAppendedId(uri, (long) keyId), contentValues, "_id = ?", selectionArgs) != 1) {
            updated = false;
        }
        return updated;
    }

    /**
     * Fills `accountState` from the current cursor row and checks its signature. A row without an
     * `_id` column is skipped without deleting anything. Once the id is known, a signature
     * mismatch or a read failure deletes that row and returns false. `Long.valueOf` and
     * `Integer.valueOf` throw `NumberFormatException`, a subclass of `IllegalArgumentException`,
     * so a non-numeric field also lands in the catch and deletes the row.
     */
    private static boolean readAccountInfo(Context context, Cursor cursor, AccountState accountState) {
        Logger.log("readAccountInfoImpl... ");
        int i;
        try {
            i = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            Logger.log("readAccountInfoImpl... " + i);
        } catch (IllegalArgumentException e) {
            return false;
        }
        try {
            accountState.setId(i);
            accountState.setAccountId(readString(context, cursor, "CE1418D87C4CCF69BF61E41F5A3DF019E"));
            accountState.setGuest(readFlag(context, cursor, "C98EF37E3309EA0495A825338CA4AAFD1"));
            accountState.setLoggedIn(readFlag(context, cursor, "C3FB8E0DE00369B74B2968B9FD7EB029B"));
            accountState.setTimestamp(readLong(context, cursor, "CE1698BD2423F22A13216A91F22BD6C79"));
            accountState.setToken(readString(context, cursor, "C71CE513D31E738207CFDEED032094FD3"));
            accountState.setSignature(readString(context, cursor, "C9386C35E1172D85CB13332263CF9EC2A"));
            // Every field, signature included, is set before this check, since verification
            // compares against the values just read.
            if (!accountState.verifySignature()) {
                Logger.warn("1delete-a: digest failed");
                deleteAccount(context, i);
                return false;
            }
            return true;
        } catch (IllegalArgumentException | BluetoothKeyException e) {
            Logger.warn("read account info: failed");
            deleteAccount(context, i);
            return false;
        }
    }

    /**
     * The key counterpart of `readAccountInfo`. A row is accepted only if its signature verifies
     * and `isInPeriod` holds. Otherwise it is deleted on the spot, so an expired key disappears
     * the first time any lookup reaches it. A missing `_id` column returns false without deleting.
     */
    private static boolean readKeyInfo(Context context, Cursor cursor, KeyPayload keyPayload) {
        int i;
        try {
            i = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        } catch (IllegalArgumentException e) {
            return false;
        }
        try {
            keyPayload.setId(i);
            keyPayload.setAccount(readString(context, cursor, "CE1418D87C4CCF69BF61E41F5A3DF019E"));
            keyPayload.setVin(readString(context, cursor, "CFE0AD0F7FA70E755B04BAAFBA55930DF"));
            keyPayload.setBtMac(readString(context, cursor, "CD3424139226DD17AD6A1E19B5B305F9E"));
            keyPayload.setRole(readInt(context, cursor, "C4E7547E42C7CC8BDDAE5D585E9483C5A"));
            keyPayload.setSeId(readString(context, cursor, "C7E3597B00436BF1F15C7760B785E101A"));
            keyPayload.setDevInfo(readString(context, cursor, "C5F2BD9C27A6EC9C5EC0805355E073EB5"));
            keyPayload.setMasterKey(readString(context, cursor, "CA7B968C46DF337CDF3D57A3E006A0A7A"));
            keyPayload.setCounter(readInt(context, cursor, "C2905977ED652194DA476E8F60AC2FC03"));
            keyPayload.setExtra(readString(context, cursor, "C20D4602DD2C2BF50898E6A11F060146A"));
            keyPayload.setEnabled(readFlag(context, cursor, "C98E833589BA529692982BB3C847D719F"));
            keyPayload.setAuthority(readInt(context, cursor, "CB64B8AF93E2CE51140E96F5508949EC8"));
            keyPayload.setStartTime(readLong(context, cursor, "C315EC5B02391F212B9D3154EA2A8BFB7"));
            keyPayload.setEndTime(readLong(context, cursor, "C24FEE27A86092B7FD1676C44F7FA4850"));
            keyPayload.setVerified(readFlag(context, cursor, "CACA658C6523A7ADB45A5FC2199B47923"));
            keyPayload.setUpdateTime(readLong(context, cursor, "B8EC2C9D2773F4539DEDA1ED91061C30"));
            keyPayload.setSignature(readString(context, cursor, "C9386C35E1172D85CB13332263CF9EC2A"));
            // `verify()` and `isInPeriod()` may run twice for a rejected key, once in this test
            // and again in the log line below.
            if (keyPayload.verify() && keyPayload.isInPeriod()) {
                return true;
            }
            Logger.logAll("2delete key: ", keyPayload.getAccount(), ", ", keyPayload.getVin(), ", digest ? " + keyPayload.verify() + ", date ? " + keyPayload.isInPeriod());
            Logger.warn("read key info: delete");
            deleteVirtualKey(context, i);
            return false;
        } catch (IllegalArgumentException | BluetoothKeyException e) {
            Logger.warn("read key info: failed");
            deleteVirtualKey(context, i);
            return false;
        }
    }


    /**
     * Rejects a second key for the same account and vin pair, then inserts the new key. New keys
     * are stored with the enabled flag off, the verified flag on, the given extra text, and the
     * current time as update time. After a successful insert, `trimVirtualKeys` prunes that
     * account's keys for other vins. Returns false on a duplicate, an encryption failure, a
     * conversion failure or a failed insert.
     */
    public static synchronized boolean addVirtualKey(Context context, KeyPayload keyPayload, String extra) {
        String[] selectionArgs;
        try {
            String encryptedAccount = encryptValue(context, keyPayload.getAccount());
            String encryptedVin = encryptValue(context, keyPayload.getVin());
            selectionArgs = new String[]{encryptedAccount, encryptedVin};
        } catch (BluetoothKeyException e) {
            return false;
        }
        // Duplicate detection goes through `queryVirtualKey`, so an existing row that fails
        // verification or is out of period is deleted here and does not block the insert.
        if (queryVirtualKey(context, "CE1418D87C4CCF69BF61E41F5A3DF019E = ? and CFE0AD0F7FA70E755B04BAAFBA55930DF = ?", selectionArgs) != null) {
            Logger.warn("Repeat adding virtual key: " + keyPayload.getAccount() + ", " + keyPayload.getVin());
            return false;
        }
        long now = Clock.now();
        // These setters must run before `computeSignature` so the signature covers the same values
        // written in the batch below. The model and the batch must stay in step whenever a column
        // is added or changed.
        keyPayload.setExtra(extra);
        keyPayload.setEnabled(false);
        keyPayload.setVerified(true);
        keyPayload.setUpdateTime(now);


        ContentBatch contentBatch = new ContentBatch();
        // The batch receives plain values, while the selection arguments above were encrypted in
        // this method. Turning the batch into stored values is left to
        // `ContentBatch.toContentValues`.
        contentBatch.add(ContentItem.ofString("CE1418D87C4CCF69BF61E41F5A3DF019E", keyPayload.getAccount()));
        contentBatch.add(ContentItem.ofString("CFE0AD0F7FA70E755B04BAAFBA55930DF", keyPayload.getVin()));
        contentBatch.add(ContentItem.ofString("CD3424139226DD17AD6A1E19B5B305F9E", keyPayload.getBtMac()));
        contentBatch.add(ContentItem.ofInt("C4E7547E42C7CC8BDDAE5D585E9483C5A", keyPayload.getRole()));
        contentBatch.add(ContentItem.ofString("C7E3597B00436BF1F15C7760B785E101A", keyPayload.getSeId()));
        contentBatch.add(ContentItem.ofString("C5F2BD9C27A6EC9C5EC0805355E073EB5", keyPayload.getDevInfo()));
        contentBatch.add(ContentItem.ofString("CA7B968C46DF337CDF3D57A3E006A0A7A", keyPayload.getMasterKey()));
        contentBatch.add(ContentItem.ofInt("C2905977ED652194DA476E8F60AC2FC03", keyPayload.getCounter()));
        contentBatch.add(ContentItem.ofInt("CB64B8AF93E2CE51140E96F5508949EC8", keyPayload.getAuthority()));
        contentBatch.add(ContentItem.ofLong("C315EC5B02391F212B9D3154EA2A8BFB7", keyPayload.getStartTime()));
        contentBatch.add(ContentItem.ofLong("C24FEE27A86092B7FD1676C44F7FA4850", keyPayload.getEndTime()));
        contentBatch.add(ContentItem.ofString("C20D4602DD2C2BF50898E6A11F060146A", extra));
        contentBatch.add(ContentItem.ofBoolean("C98E833589BA529692982BB3C847D719F", false));
        contentBatch.add(ContentItem.ofBoolean("CACA658C6523A7ADB45A5FC2199B47923", true));
        contentBatch.add(ContentItem.ofLong("B8EC2C9D2773F4539DEDA1ED91061C30", now));
        contentBatch.add(ContentItem.ofString("C9386C35E1172D85CB13332263CF9EC2A", keyPayload.computeSignature()));

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = virtualKeyUri;

        ContentValues contentValues = signContentValues(context, contentBatch);
        if (contentValues == null) {
            return false;
        }


        // A null URI from `insert` means the provider did not add the row. In that case no
        // trimming happens.
        if (contentResolver.insert(uri, contentValues) == null) {
            Logger.warn("Add virtual key: failed.");
            return false;
        }
        // An empty vin would widen the trim to every key of the account. Here the vin has just
        // been stored, so it trims keys for other vins.
        trimVirtualKeys(context, keyPayload.getAccount(), keyPayload.getVin());
        return true;
    }

    /**
     * Returns if a key is activated
     * @param context current context
     * @param account account
     * @param vin vin
     * @return true, if key is activated, else false
     */
    public static synchronized boolean isActivated(Context context, String account, String vin) {
        // Reports true only when a key for the pair exists, passes verification, is in period and
        // has its enabled flag set. `clearVirtualKeyOwner` sets that flag; `addVirtualKey` clears
        // it.
        boolean activated = false;
        try {
            String encryptedAccount = encryptValue(context, account);
            String encryptedVin = encryptValue(context, vin);
            KeyPayload key = queryVirtualKey(context, "CE1418D87C4CCF69BF61E41F5A3DF019E = ? and CFE0AD0F7FA70E755B04BAAFBA55930DF = ?", new String[]{encryptedAccount, encryptedVin});
            if (key != null && key.isEnabled()) {
                activated = true;
            }
            Logger.log("check " + vin + " - activated ? " + activated);
            return activated;
        } catch (BluetoothKeyException e) {
            return false;
        }
    }

    /**
     * Writes a new update time for the key found by account and vin, and re-signs it. Returns
     * false when no valid key is found, the values cannot be built, or no row is updated.
     */
    public static synchronized boolean updateKeyTime(Context context, String account, String vin, long updateTime) {
        boolean updated = false;
        KeyPayload key = findVirtualKey(context, account, vin);
        if (key != null) {
            // Updated in the model first so `computeSignature` includes the new time.
            key.setUpdateTime(updateTime);

            ContentBatch contentBatch = new ContentBatch();
            contentBatch.add(ContentItem.ofLong("B8EC2C9D2773F4539DEDA1ED91061C30", updateTime));

            contentBatch.add(ContentItem.ofString("C9386C35E1172D85CB13332263CF9EC2A", key.computeSignature()));

            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = virtualKeyUri;

            ContentValues contentValues = signContentValues(context, contentBatch);
            if (contentValues == null) {
                return false;
            }

            if (contentResolver.update(ContentUris.withAppendedId(uri, (long) key.getId()), contentValues, null, null) > 0) {
                updated = true;
            }
            return updated;
        }
        return false;
    }

    /**
     * When the stored verified flag already equals `verified`, this returns true without writing,
     * so repeated calls cost only the lookup. Otherwise it flips the flag, re-signs and updates by
     * id.
     */
    public static synchronized boolean updateKeyFlag(Context context, String account, String vin, boolean verified) {
        boolean updated = false;
        KeyPayload key = findVirtualKey(context, account, vin);
        if (key != null) {
            if (key.isVerified() == verified) {
                return true;
            }
            key.setVerified(verified);

            ContentBatch contentBatch;
            contentBatch = new ContentBatch();
            contentBatch.add(ContentItem.ofBoolean("CACA658C6523A7ADB45A5FC2199B47923", verified));
            contentBatch.add(ContentItem.ofString("C9386C35E1172D85CB13332263CF9EC2A", key.computeSignature()));

            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = virtualKeyUri;

            ContentValues contentValues;
            contentValues = signContentValues(context, contentBatch);
            if (contentValues == null) {
                return false;
            }

            if (contentResolver.update(ContentUris.withAppendedId(uri, (long) key.getId()), contentValues, null, null) > 0) {
                updated = true;
            }
            return updated;
        }
        return false;
    }

    /**
     * Only converts the batch, turning a `BluetoothKeyException` into null. Every caller treats
     * null as a failed write and returns false.
     */
    private static ContentValues signContentValues(Context context, ContentBatch contentBatch) {
        ContentValues contentValues;
        try {
            contentValues = contentBatch.toContentValues(context);
        } catch (BluetoothKeyException e) {
            return null;
        }
        return contentValues;
    }

    /**
     * On user or guest login
     * @param context Context
     * @param isGuest if guest
     * @param account account
     * @return true, on success
     */
    public static synchronized boolean loginAccount(Context context, boolean isGuest, String account) {
        // Marks one account as logged in. With `isGuest` it looks up the row whose guest column
        // equals the encrypted "1"; otherwise it looks up the row whose account column equals the
        // encrypted `account`. Other logged-in accounts are logged out first. Then the row is
        // updated, or inserted if none was found, with the login flag and the current timestamp.
        // Non-guest logins then trim the account table.
        Logger.log("onLogin : " + account);

        String selection;

        // Get account state according to account
        if (isGuest) {
            selection = "C98EF37E3309EA0495A825338CA4AAFD1 = ?";
        } else {
            selection = "CE1418D87C4CCF69BF61E41F5A3DF019E = ?";
        }
        String[] selectionArgs;
        try {
            if (isGuest) {
                // For a guest, `account` is not used in the lookup. It is only stored if a new row
                // has to be inserted below.
                selectionArgs = new String[]{getDefaultAccountId(context)};
            } else {
                selectionArgs = new String[]{encryptValue(context, account)};
            }
        } catch (BluetoothKeyException e) {
            return false;
        }
        // When no valid row matches, a fresh `AccountState` is used. The branch below treats its
        // id of -1 as a row not yet stored.
        AccountState accountState = queryAccount(context, selection, selectionArgs);
        if (accountState == null) {
            accountState = new AccountState();
        }

        // Log out other users
        logoutOtherAccounts(context, accountState.getId());

        long now = Clock.now();
        accountState.setLoggedIn(true);
        // Login flag and timestamp are set in the model before either branch calls
        // `computeSignature`, so both the insert and the update carry a signature over them.
        accountState.setTimestamp(now);

        // Login
        ContentBatch contentBatch = new ContentBatch();
        contentBatch.add(ContentItem.ofBoolean("C3FB8E0DE00369B74B2968B9FD7EB029B", true));
        contentBatch.add(ContentItem.ofLong("CE1698BD2423F22A13216A91F22BD6C79", now));

        ContentResolver contentResolver = context.getContentResolver();
        Uri resultUri = null;

        // A new row also gets its account, guest flag and an empty token. The model is given the
        // same account and guest values first, so the signature matches what is inserted.
        if (accountState.getId() == -1) { //New account. insert
            accountState.setAccountId(account);
            accountState.setGuest(isGuest);
            contentBatch.add(ContentItem.ofString("CE1418D87C4CCF69BF61E41F5A3DF019E", account));
            contentBatch.add(ContentItem.ofBoolean("C98EF37E3309EA0495A825338CA4AAFD1", isGuest));
            contentBatch.add(ContentItem.ofString("C71CE513D31E738207CFDEED032094FD3", ""));
            contentBatch.add(ContentItem.ofString("C9386C35E1172D85CB13332263CF9EC2A", accountState.computeSignature()));

            ContentValues dv = signContentValues(context, contentBatch);
            if (dv == null) {
                return false;
            }
            resultUri = contentResolver.insert(accountUri, dv);
            Logger.log("insert account(" + (isGuest ? "guest" : account) + ")...");
            if (resultUri == null) {
                Logger.warn("insert account(" + (isGuest ? "guest" : account) + "): failed");
                return false;
            }
        } else { //Update info for exists account
            contentBatch.add(ContentItem.ofString("C9386C35E1172D85CB13332263CF9EC2A", accountState.computeSignature()));
            ContentValues dv = signContentValues(context, contentBatch);
            if (dv == null) {
                return false;
            }
            // An existing row only receives the login flag, timestamp and new signature. Its other
            // columns are left as stored.
            int rowsAffected = contentResolver.update(ContentUris.withAppendedId(accountUri, (long) accountState.getId()), dv, null, null);
            Logger.log("update account(" + (isGuest ? "guest" : account) + ")...");
            if (rowsAffected < 1) {
                Logger.warn("update account(" + (isGuest ? "guest" : account) + ") failed");
                return false;
            }
        }

        // Guest logins skip `trimAccounts`, which only counts non-guest rows anyway.
        if (!isGuest) {
            trimAccounts(context);
        }
        return true;
    }

    /**
     * Get logged in account
     * @param context current context
     * @return AccountState if account logged in, else null
     */
    public static synchronized AccountState getLoggedInAccount(Context context) {
        // Returns the newest valid row whose login column equals the encrypted "1", or null when
        // none exists or encryption fails. Unlike `getAccountInfo`, a miss gives null here.
        try {
            return queryAccount(context, "C3FB8E0DE00369B74B2968B9FD7EB029B = ?", new String[]{getDefaultAccountId(context)});
        } catch (BluetoothKeyException e) {
            return null;
        }
    }

    /**
     * Same walk as `queryAccount` but for keys. Newest `_id` first, it returns the first row
     * `readKeyInfo` accepts. Rejected rows before it are deleted, so with three matching rows
     * where the newest has expired, that row is removed and the second one is returned.
     */
    private static KeyPayload queryVirtualKey(Context context, String selection, String[] selectionArgs) {
        KeyPayload keyPayload = null;
        Cursor cursor = context.getContentResolver().query(virtualKeyUri, null, selection, selectionArgs, "_id desc");
        if (cursor != null) {
            int count = cursor.getCount();
            if (count > 0) {
                while (cursor.moveToNext()) {
                    KeyPayload candidate = new KeyPayload();
                    if (readKeyInfo(context, cursor, candidate)) {
                        keyPayload = candidate;
                        break;
                    }
                }
            }
            cursor.close();
        }
        Logger.log("v info != null ? " + (keyPayload != null));
        return keyPayload;
    }

    /**
     * Plain pass-through to `readDecryptedColumn`, so a missing or undecryptable column reads as
     * "".
     */
    private static String readString(Context context, Cursor cursor, String columnName) {
        return readDecryptedColumn(context, cursor, columnName);
    }

    /**
     * Get account's token previously set.
     * @param context current context
     * @param accountId account id
     * @return account token
     */
    public static synchronized String getAccountToken(Context context, String accountId) {
        // Returns the token of the newest valid account whose account column equals the encrypted
        // `accountId`. It returns null when there is no such row or encryption fails. An account
        // inserted by `loginAccount` holds an empty token until `updateAccountPassword` sets one.
        String token = null;
        try {
            AccountState accountState = queryAccount(context, "CE1418D87C4CCF69BF61E41F5A3DF019E = ?", new String[]{encryptValue(context, accountId)});
            if (accountState != null) {
                token = accountState.getToken();
            }
            return token;
        } catch (BluetoothKeyException e) {
            return null;
        }
    }

    /**
     * Set token for an account
     * @param context current context
     * @param account account
     * @param token token
     * @return true on success, false on failure
     */
    public static synchronized boolean updateAccountPassword(Context context, String account, String token) {
        // Stores `token` for the account found by encrypted account id and re-signs the row. An
        // equal token returns true without writing. A missing account returns false, and the
        // update must change exactly one row.
        boolean updated = true;
        String selection = "CE1418D87C4CCF69BF61E41F5A3DF019E = ?";
        String[] encryptedAccount;
        try {
            encryptedAccount = new String[]{encryptValue(context, account)};
        } catch (BluetoothKeyException e) {
            return false;
        }
        AccountState accountState = queryAccount(context, selection, encryptedAccount);
        if (accountState != null) {
            // `token` is the receiver of `equals`, so the comparison takes place on the caller's
            // value.
            if (token.equals(accountState.getToken())) {
                return true;
            }
            accountState.setToken(token);

            ContentBatch contentBatch = new ContentBatch();
            contentBatch.add(ContentItem.ofString("C71CE513D31E738207CFDEED032094FD3", token));

            contentBatch.add(ContentItem.ofString("C9386C35E1172D85CB13332263CF9EC2A", accountState.computeSignature()));

            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = accountUri;

            ContentValues contentValues = signContentValues(context, contentBatch);
            if (contentValues == null) {
                return false;
            }

            int rowsAffected = contentResolver.update(ContentUris.withAppendedId(uri, (long) accountState.getId()), contentValues, null, null);

            if (rowsAffected != 1) {
                updated = false;
            }

            return updated;
        }
        return false;
    }

    /**
     * An empty or missing value reads as 0. Text that is not a number throws
     * `NumberFormatException`, which the row readers catch as `IllegalArgumentException`.
     */
    private static long readLong(Context context, Cursor cursor, String columnName) {
        String value = readDecryptedColumn(context, cursor, columnName);
        if (HexUtil.isEmpty(value)) {
            return 0;
        }
        return Long.valueOf(value);
    }

    /**
     * Deletes one account row by id. A delete that removes nothing is only logged.
     */
    private static void deleteAccount(Context context, int id) {
        if (context.getContentResolver().delete(ContentUris.withAppendedId(accountUri, (long) id), null, null) < 1) {
            Logger.log("delete key: failed " + id);
        }
    }

    /**
     * Returns if a key inserted to local database
     * @param context current context
     * @param account account
     * @param vin vin
     * @return if key exists
     */
    public static synchronized boolean hasVirtualKey(Context context, String account, String vin) {
        // True when a key for the pair passes verification and is in period. An invalid or expired
        // row found during the check is deleted, so after a false result that row is gone.
        boolean exists = true;
        try {
            String encryptedAccount = encryptValue(context, account);
            String encryptedVin = encryptValue(context, vin);
            if (queryVirtualKey(context, "CE1418D87C4CCF69BF61E41F5A3DF019E = ? and CFE0AD0F7FA70E755B04BAAFBA55930DF = ?", new String[]{encryptedAccount, encryptedVin}) == null) {
                exists = false;
            }
            Logger.log("check: " + vin + " - exists ? " + exists);
            return exists;
        } catch (BluetoothKeyException e) {
            return false;
        }
    }

    /**
     * Encrypts both values and returns the newest valid key for the pair. Returns null on a miss
     * or an encryption failure. The query behind it is the same one `hasVirtualKey` and
     * `isActivated` run.
     */
    public static synchronized KeyPayload findVirtualKey(Context context, String name, String vin) {
        try {
            String encryptedName = encryptValue(context, name);
            String encryptedVin = encryptValue(context, vin);
            return queryVirtualKey(context, "CE1418D87C4CCF69BF61E41F5A3DF019E = ? and CFE0AD0F7FA70E755B04BAAFBA55930DF = ?", new String[]{encryptedName, encryptedVin});
        } catch (BluetoothKeyException e) {
            return null;
        }
    }

    /**
     * Deletes one key row by id. A delete that removes nothing is only logged.
     */
    private static void deleteVirtualKey(Context context, int id) {
        Logger.log("delete key: " + id);
        if (context.getContentResolver().delete(ContentUris.withAppendedId(virtualKeyUri, (long) id), null, null) < 1) {
            Logger.log("delete key: failed " + id);
        }
    }

    /**
     * Caps stored keys for an account. With an empty `vin`, it covers every key of the account;
     * otherwise it covers only keys of that account for a different vin. Under 1000 matching rows
     * nothing happens. Otherwise rows are walked newest first and valid ones are counted, so with
     * 1003 valid rows the 1000th through 1003rd oldest-ranked are deleted and 999 remain. Invalid
     * rows are deleted by `readKeyInfo` and do not count.
     */
    public static synchronized void trimVirtualKeys(Context context, String name, String vin) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection;
        String[] selectionArgs;
        try {
            if (HexUtil.isEmpty(vin)) {
                String encryptedName = encryptValue(context, name);
                selection = "CE1418D87C4CCF69BF61E41F5A3DF019E = ?";
                selectionArgs = new String[]{encryptedName};
            }
            else {
                String encryptedName = encryptValue(context, name);
                String encryptedVin = encryptValue(context, vin);
                selection = "CE1418D87C4CCF69BF61E41F5A3DF019E = ? and CFE0AD0F7FA70E755B04BAAFBA55930DF != ?";
                selectionArgs = new String[]{encryptedName, encryptedVin};
            }
        } catch (BluetoothKeyException e) {
            return;
        }
        Cursor cursor = contentResolver.query(virtualKeyUri, null, selection, selectionArgs, "_id desc");
        if (cursor == null) {
            return;
        }
        if (cursor.getCount() < 1000) {
            cursor.close();
            return;
        }
        int i = 0;
        // One `KeyPayload` is reused for every row, and `readKeyInfo` overwrites its fields each
        // time. The id is only used right after a successful read, so it always belongs to the
        // current row.
        KeyPayload keyPayload = new KeyPayload();
        while (cursor.moveToNext()) {
            // Only valid keys beyond the first 1000 are removed
            boolean markToDelete = readKeyInfo(context, cursor, keyPayload) && ++i >= 1000;
            if (markToDelete) {
                deleteVirtualKey(context, keyPayload.getId());
            }
        }
        cursor.close();
    }

    /**
     * Clears the key's extra text and sets its enabled flag, the flag that `isActivated` checks.
     * The key must load and verify first. Only -1 is rejected up front, and exactly one row must
     * be updated for true.
     */
    public static synchronized boolean clearVirtualKeyOwner(Context context, int id) {
        if (id == -1) {
            throw new BluetoothKeyException();
        }
        boolean cleared = true;
        int result;
        String[] selectionArgs = new String[]{Integer.toString(id)};
        KeyPayload key = queryVirtualKey(context, "_id = ?", selectionArgs);
        if (key == null) {
            return false;
        }
        // The model changes mirror the batch below, so `computeSignature` covers the cleared extra
        // text and the enabled flag.
        key.setExtra("");
        key.setEnabled(true);

        ContentBatch contentBatch = new ContentBatch();
        contentBatch.add(ContentItem.ofString("C20D4602DD2C2BF50898E6A11F060146A", ""));
        contentBatch.add(ContentItem.ofBoolean("C98E833589BA529692982BB3C847D719F", true));
        contentBatch.add(ContentItem.ofString("C9386C35E1172D85CB13332263CF9EC2A", key.computeSignature()));

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = virtualKeyUri;

        ContentValues contentValues = signContentValues(context, contentBatch);
        if (contentValues == null) {
            return false;
        }
        result = contentResolver.update(ContentUris.withAppendedId(uri, (long) id), contentValues, "_id = ?", selectionArgs);
        if (result != 1) {
            cleared = false;
        }
        return cleared;
    }

    /**
     * Same rules as `readLong`: an empty value is 0, and non-numeric text throws
     * `NumberFormatException`.
     */
    private static int readInt(Context context, Cursor cursor, String columnName) {
        String value = readDecryptedColumn(context, cursor, columnName);
        if (HexUtil.isEmpty(value)) {
            return 0;
        }
        return Integer.valueOf(value);
    }

    /**
     * Returns the encryption of the string "1". The selections compare flag columns against it,
     * and `readFlag` treats a decrypted "1" as true.
     */
    private static String getDefaultAccountId(Context context) {
        return encryptId(context, 1);
    }

    private static String encryptId(Context context, int id) {
        return encryptValue(context, Integer.toString(id));
    }

    /**
     * Deletes every stored row for the account and vin, verified or not, without reading the rows.
     * No matching row, or a null cursor, counts as success. Otherwise it succeeds only if the
     * delete removes as many rows as were counted first. A row added between the count and the
     * delete would make the counts differ.
     */
    public static synchronized boolean removeVirtualKey(Context context, String account, String vin) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            String encryptedAccount = encryptValue(context, account);
            String encryptedVin = encryptValue(context, vin);
            String[] selectionArgs = new String[]{encryptedAccount, encryptedVin};
            // Only `_id` is projected, since the rows are just counted here.
            Cursor keysCursor = contentResolver.query(virtualKeyUri, new String[]{"_id"}, "CE1418D87C4CCF69BF61E41F5A3DF019E = ? and CFE0AD0F7FA70E755B04BAAFBA55930DF = ?", selectionArgs, "_id desc");
            if (keysCursor == null) {
                return true;
            }
            int count = keysCursor.getCount();
            keysCursor.close();
            if (count <= 0) {
                return true;
            }
            Logger.log("removeVirtualKey: " + account + ", " + vin);
            String[] deleteArgs = new String[]{encryptValue(context, account), encryptValue(context, vin)};
            boolean removed = count == contentResolver.delete(virtualKeyUri, "CE1418D87C4CCF69BF61E41F5A3DF019E = ? and CFE0AD0F7FA70E755B04BAAFBA55930DF = ?", deleteArgs);
            if (!removed) {
                Logger.warn("delete key: " + account + ", " + vin);
            }
            return removed;
        } catch (BluetoothKeyException e) {
            return false;
        }
    }

    /**
     * Keeps at most five non-guest accounts, the rows whose guest column is not the encrypted "1".
     * Valid rows are loaded only when more than five match. The list is sorted so a logged-in
     * account compares as larger and the rest run from oldest to newest timestamp, and then the
     * front is deleted until five remain. For example, seven valid non-guest rows lose their two
     * oldest not-logged-in entries.
     */
    private static void trimAccounts(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String[] selectionArgs;
        try {
            selectionArgs = new String[]{getDefaultAccountId(context)};
        } catch (BluetoothKeyException e) {
            return;
        }
        Cursor cursor = contentResolver.query(accountUri, null, "C98EF37E3309EA0495A825338CA4AAFD1 != ?", selectionArgs, "_id desc");
        if (cursor != null) {
            Logger.log(">>> count: " + cursor.getCount());
            LinkedList<AccountState> linkedList = null;
            if (cursor.getCount() > 5) {
                LinkedList<AccountState> loadedAccounts = new LinkedList<>();
                while (cursor.moveToNext()) {
                    AccountState accountState = new AccountState();
                    // Rows that fail verification are deleted by `readAccountInfo` and left out of
                    // the list. That is why the size is checked again below instead of reusing the
                    // cursor count.
                    if (readAccountInfo(context, cursor, accountState)) {
                        loadedAccounts.add(accountState);
                    }
                }
                linkedList = loadedAccounts;
            }
            cursor.close();
            if (linkedList != null && linkedList.size() > 5) {
                Collections.sort(linkedList, new Comparator<AccountState>() {
                    public int compareAccounts(AccountState accountState, AccountState accountState2) {
                        // Returns 1 whenever the first account is logged in, pushing it toward the
                        // end of the sort. Otherwise, a later timestamp sorts after an earlier
                        // one.
                        return accountState.isLoggedIn() ? 1 : accountState.getTimestamp() > accountState2.getTimestamp() ? 1 : -1;
                    }

                    @Override
                    public int compare(AccountState first, AccountState second) {
                        return compareAccounts(first, second);
                    }
                });
                // Deletion takes from the front, the oldest end after sorting, so the newest and
                // the logged-in account are kept.
                while (linkedList.size() > 5) {
                    AccountState accountState = linkedList.removeFirst();
                    Logger.log("delete more account: " + accountState.getId());
                    deleteAccount(context, accountState.getId());
                }
                linkedList.clear();
            }
        }
    }

    /**
     * Clears the login flag on every other row whose login column equals the encrypted "1",
     * leaving row `id` alone. Each changed row is re-signed first so it still verifies. Rows that
     * fail verification are deleted by `readAccountInfo`, and a failed conversion or update only
     * skips that row.
     */
    private static void logoutOtherAccounts(Context context, int id) {
        String selection = "_id != ? and C3FB8E0DE00369B74B2968B9FD7EB029B = ? ";
        String[] selectionArgs;
        try {
            selectionArgs = new String[]{Integer.toString(id), getDefaultAccountId(context)};
        } catch (BluetoothKeyException e) {
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = accountUri;
        Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    AccountState accountState = new AccountState();
                    if (readAccountInfo(context, cursor, accountState)) {
                        // The flag must be cleared in the model before `computeSignature`, or the
                        // stored signature would describe the old logged-in state.
                        accountState.setLoggedIn(false);
                        ContentBatch contentBatch = new ContentBatch();
                        contentBatch.add(ContentItem.ofBoolean("C3FB8E0DE00369B74B2968B9FD7EB029B", false));
                        contentBatch.add(ContentItem.ofString("C9386C35E1172D85CB13332263CF9EC2A", accountState.computeSignature()));
                        Logger.log("update state : logout - " + accountState.getId());
                        try {
                            if (contentResolver.update(ContentUris.withAppendedId(uri, (long) accountState.getId()), contentBatch.toContentValues(context), null, null) < 1) {
                                Logger.log("update-a failed: " + accountState.getId());
                            }
                        } catch (BluetoothKeyException e) {
                        }
                    }
                }
            }
            cursor.close();
        }
    }

    /**
     * True only when the column decrypts to the number 1. A missing or empty column reads as 0,
     * and any other number reads as false.
     */
    private static boolean readFlag(Context context, Cursor cursor, String columnName) {
        return readInt(context, cursor, columnName) == 1;
    }

    /**
     * Returns the stored authority value of the valid key for the pair, or 0 when there is none. A
     * stored 0 and a missing key therefore look the same.
     */
    public static synchronized int getKeyType(Context context, String account, String vin) {
        KeyPayload key = findVirtualKey(context, account, vin);
        return key == null ? 0 : key.getAuthority();
    }

    /**
     * True only when a valid, in-period key exists and its verified flag is set.
     */
    public static synchronized boolean isKeyFlagged(Context context, String account, String vin) {
        KeyPayload key = findVirtualKey(context, account, vin);
        return key != null && key.isVerified();
    }

    /**
     * Returns the key's stored update time, or 0 when no valid key exists for the pair.
     */
    public static synchronized long getKeyTimestamp(Context context, String account, String vin) {
        KeyPayload key = findVirtualKey(context, account, vin);
        return key != null ? key.getUpdateTime() : 0;
    }
}
