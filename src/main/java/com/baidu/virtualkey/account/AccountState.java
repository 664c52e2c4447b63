/*
 * Holds the fields of one stored account record and checks them against a digest-based signature.
 * computeSignature builds a string from the login flag, account id, guest flag, timestamp and any
 * non-empty token, hashes it through SecVirtualKey and hex-encodes the result. verifySignature
 * compares that value with the stored signature and passes records whose id is still -1 without
 * comparing.
 */
package com.baidu.virtualkey.account;

import com.baidu.virtualkey.sec.SecVirtualKey;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

/**
 * Account state.
 *
 */
public final class AccountState
{
    /**
     * -1, set by reset, makes verifySignature return true without comparing signatures.
     */
    private int id;
    private boolean loggedIn;
    private String accountId;
    private boolean guest;
    private long timestamp;
    private String token;
    private String signature;

    /**
     * AccountState constructor.
     *
     */
    public AccountState()
    {
        this.reset();
    }

    /**
     * reset
     */
    private void reset()
    {
        this.id = -1;
        this.accountId = null;
        this.loggedIn = false;
        this.guest = false;
        this.timestamp = 0;
        this.token = null;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    public void setLoggedIn(boolean loggedIn)
    {
        this.loggedIn = loggedIn;
    }

    public String getAccountId()
    {
        return accountId;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setGuest(boolean guest)
    {
        this.guest = guest;
    }

    public void setSignature(String signature)
    {
        this.signature = signature;
    }

    public boolean isLoggedIn()
    {
        return loggedIn;
    }

    public boolean isGuest()
    {
        return this.guest;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public String getToken()
    {
        return this.token;
    }

    public String computeSignature()
    {
        // The order of fields is part of the signature: StringBuilder writes booleans as
        // "true"/"false" and a null id as "null", so loggedIn true, id "42", guest false,
        // timestamp 5 gives "true42false5". The signature field is not covered.
        StringBuilder sb = new StringBuilder();
        sb.append(loggedIn);
        sb.append(accountId);
        sb.append(guest);
        sb.append(timestamp);

        // A null token and an empty one give the same string and therefore the same signature.
        if (!HexUtil.isEmpty(token)) {
            sb.append(token);
        }

        return HexUtil.toHex(SecVirtualKey.getInstance().getDigest(sb.toString()));
    }

    public boolean verifySignature()
    {
        if (this.id == -1) return true;
        // A null stored signature never equals the computed hex string, so it fails verification.
        boolean ret = this.computeSignature().equals(this.signature);
        if (!ret) {
            Logger.warn("account : verify failed");
        }
        return ret;
    }
}
