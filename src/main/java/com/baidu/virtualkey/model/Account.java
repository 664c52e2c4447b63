/*
 * Models the account a key belongs to: either a guest with a null id or a named account whose id
 * must be non-empty, built only through the two static factories. Instances are immutable and
 * travel between Android components as Parcelables, written by writeToParcel and rebuilt by the
 * Parcel constructor through CREATOR.
 */
package com.baidu.virtualkey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.virtualkey.BluetoothKeyException;
import com.baidu.virtualkey.util.HexUtil;

public final class Account implements Parcelable {
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    private final boolean guest;
    private final String accountId;

    private Account() {
        this.guest = true;
        this.accountId = null;
    }

    private Account(String accountId) {
        this.guest = false;
        this.accountId = accountId;
    }

    /**
     * Reads fields in the same order writeToParcel writes them, the guest flag as an int and then
     * the id; changing one order without the other misreads the parcel.
     */
    protected Account(Parcel in) {
        this.guest = in.readInt() == 1;
        this.accountId = in.readString();
    }

    public static Account obtain(String accountId) {
        // Null and empty ids both fail here, so only guests carry a null id.
        if (HexUtil.isEmpty(accountId)) {
            throw new BluetoothKeyException("Allow only non-empty accountId");
        }
        return new Account(accountId);
    }

    public static Account obtainGuest() {
        return new Account();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountId() {
        return accountId;
    }

    public boolean isGuest() {
        return guest;
    }

    @Override
    public String toString() {
        return "account id : " + accountId + ", is guest ? " + guest;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.guest ? 1 : 0);
        dest.writeString(this.accountId);
    }
}
