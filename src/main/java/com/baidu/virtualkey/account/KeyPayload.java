/*
 * Holds one virtual key's fields, built either from a verified byte payload by parse or field by
 * field through its setters. parse first passes the bytes through SecVirtualKey's verification,
 * then reads the resulting JSON text and rejects keys outside their time window or without a vin
 * or bluetooth mac. computeSignature hashes a fixed concatenation of the fields, and verify
 * compares that hash with the signature set from outside. Every signed field must therefore be set
 * before verify is called, or the comparison fails.
 */
package com.baidu.virtualkey.account;

import com.baidu.virtualkey.sec.SecVirtualKey;
import com.baidu.virtualkey.util.Clock;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyPayload {

    private int id = -1;
    private String account;
    private String vin;
    private String btMac;
    private int role;
    private String seId;
    private String devInfo;
    private String masterKey;
    private int counter;
    private String extra;
    private boolean enabled;
    private int authority;
    private long startTime;
    private long endTime;
    private long updateTime;
    private boolean verified;
    private String signature;

    /**
     * Returns null for null or empty bytes, for text that fails verification, for a key not valid
     * at the current Clock time, and for an empty vin or mac. A JSONException from a missing or
     * mistyped field also gives null. id stays -1, and extra, enabled, verified, updateTime and
     * signature stay unset on a parsed payload.
     */
    static KeyPayload parse(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            String appVKey = SecVirtualKey.getInstance().verifyAppVkeyText(bytes);
            if (HexUtil.isEmpty(appVKey)) {
                return null;
            }
            JSONObject jsonObj = new JSONObject(appVKey);

            KeyPayload keyPayload = new KeyPayload();
            keyPayload.account = jsonObj.getString("account");
            // Only the exact string owner maps to role 0; any other role text becomes 1.
            keyPayload.role = (!"owner".equals(jsonObj.getString("role"))) ? 1 : 0;
            if (jsonObj.has("authority")) {
                // A present but non-integer authority falls back to 0 instead of rejecting the
                // key.
                try {
                    keyPayload.authority = jsonObj.getInt("authority");
                } catch (Exception e) {
                    keyPayload.authority = 0;
                }
                keyPayload.startTime = Clock.parse(jsonObj.getString("startTime"));
                keyPayload.endTime = Clock.parse(jsonObj.getString("endTime"));
                // The window is half-open: a key is accepted when startTime <= now < endTime, so
                // at now equal to endTime it is already rejected.
                if (!keyPayload.isInPeriod()) {
                    return null;
                }
                keyPayload.vin = jsonObj.getString("vin");
                keyPayload.btMac = jsonObj.getString("btMac");
                if (HexUtil.isEmpty(keyPayload.vin) || HexUtil.isEmpty(keyPayload.btMac)) {
                    return null;
                }
                keyPayload.devInfo = jsonObj.getString("devInfo");
                // The JSON key is seID with capital letters, the same name KeyRecord.toJson
                // writes.
                keyPayload.seId = jsonObj.getString("seID");
                keyPayload.masterKey = jsonObj.getString("masterKey");
                keyPayload.counter = jsonObj.getInt("counter");
                return keyPayload;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAccount() {
        return account;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getVin() {
        return vin;
    }

    public void setBtMac(String btMac) {
        this.btMac = btMac;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getBtMac() {
        return this.btMac;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public int getRole() {
        return this.role;
    }

    public void setDevInfo(String devInfo) {
        this.devInfo = devInfo;
    }

    public String getSeId() {
        return this.seId;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public String getDevInfo() {
        return this.devInfo;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMasterKey() {
        return this.masterKey;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getCounter() {
        return this.counter;
    }

    String getExtra() {
        return this.extra;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getAuthority() {
        return this.authority;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    /**
     * Uses the same half-open window as parse; KeyRecord.isValid instead requires startTime
     * strictly before now.
     */
    public boolean isInPeriod() {
        long now = Clock.now();
        return (startTime <= now) && (endTime > now);
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * Field order is part of the signature: reordering or adding a field changes every digest and
     * makes stored signatures fail verify. Null strings append as the text null, and extra is
     * skipped when empty, so a null extra and an empty extra give the same digest. id and
     * signature itself are not covered.
     */
    public String computeSignature() {
        StringBuilder sb = new StringBuilder();
        sb.append(account);
        sb.append(vin);
        sb.append(btMac);
        sb.append(role);
        sb.append(seId);
        sb.append(devInfo);
        sb.append(masterKey);
        sb.append(counter);
        if (!HexUtil.isEmpty(extra)) {
            sb.append(extra);
        }
        sb.append(enabled).append(authority).append(startTime).append(endTime)
                .append(updateTime).append(verified);

        return HexUtil.toHex(SecVirtualKey.getInstance()
                .getDigest(sb.toString()));
    }

    public boolean verify() {
        // A null signature never equals the computed hex string, so an unsigned payload fails.
        boolean isSame = computeSignature().equals(signature);
        if (!isSame) {
            Logger.warn("key : verify failed");
        }
        return isSame;
    }
}
