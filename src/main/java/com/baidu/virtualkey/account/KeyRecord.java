/*
 * Wraps one stored key, looked up by account and vin, as an in-memory record that later payloads
 * can refresh but not redefine. load fills it through update, whose first call copies every field.
 * Later calls accept only a payload with the same id and identity fields, and report what changed
 * as bit flags. Validity lives in the valid flag, set by update and rechecked against the time
 * window by isValid. getBtMac, getExtra and toJson return null while the record is not valid, and
 * saveCounter and activate write back through VirtualKeyDao using the context kept from load.
 */
package com.baidu.virtualkey.account;

import android.content.Context;

import com.baidu.virtualkey.storage.VirtualKeyDao;
import com.baidu.virtualkey.util.Clock;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyRecord {

    private int keyId;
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
    /**
     * initialized flips on the first update call, even one with a null payload, so later calls
     * treat the record as already defined.
     */
    private boolean initialized = false;
    private boolean valid = false;
    private Context context = null;

    private KeyRecord() {
        super();
    }

    public static KeyRecord load(final Context context, final String account, final String vin) {
        if (HexUtil.isEmpty(account) || HexUtil.isEmpty(vin)) {
            return null;
        }
        KeyRecord keyRecord = new KeyRecord();
        keyRecord.context = context;
        // 0x100 needs an already initialized record, so on this fresh record only a null lookup,
        // giving 0x200, makes load return null.
        int result = keyRecord.update(VirtualKeyDao.findVirtualKey(context, account, vin)) & 0xffff;
        if ((result & 0x200) != 0) {
            return null;
        }
        if ((result & 0x100) != 0) {
            return null;
        }
        return keyRecord;
    }

    private boolean equalsOrBothEmpty(final String a, final String b) {
        if (HexUtil.isEmpty(a)) {
            return HexUtil.isEmpty(b);
        }
        return a.equals(b);
    }

    /**
     * Return flags: 0x100 for a different id, and 0x200 for a null payload or changed identity
     * fields. Otherwise bit 1 is set when extra or enabled changed and bit 2 when verified
     * changed; a later payload that flips both enabled and verified returns 3. counter, extra,
     * enabled, updateTime and verified are overwritten on every accepted call.
     */
    int update(final KeyPayload info) {
        boolean hasInit = initialized;
        if (!hasInit) {
            initialized = true;
        }
        int result = 0;
        if (null != info) {
            if (hasInit) {
                // A different id returns before touching valid, so the record keeps its previous
                // validity.
                if (keyId != info.getId()) {
                    Logger.log("update: not same");
                    return 0x100;
                }
                Logger.log("update v: id - " + keyId + " > " + info.getId());
                if (!equalsOrBothEmpty(account, info.getAccount()) || !equalsOrBothEmpty(vin, info.getVin())
                        || !equalsOrBothEmpty(btMac, info.getBtMac()) || role != info.getRole()
                        || !equalsOrBothEmpty(seId, info.getSeId())
                        || !equalsOrBothEmpty(devInfo, info.getDevInfo())
                        || !equalsOrBothEmpty(masterKey, info.getMasterKey())
                        || authority != info.getAuthority() || startTime != info.getStartTime()
                        || endTime != info.getEndTime()) {
                    Logger.log("update v: invalid ");
                    valid = false;
                    return 0x200;
                }
            }
            else {
                keyId = info.getId();
                account = info.getAccount();
                vin = info.getVin();
                btMac = info.getBtMac();
                role = info.getRole();
                seId = info.getSeId();
                devInfo = info.getDevInfo();
                masterKey = info.getMasterKey();
                authority = info.getAuthority();
                startTime = info.getStartTime();
                endTime = info.getEndTime();
            }
            // counter is taken from every accepted payload and never sets a change flag.
            counter = info.getCounter();
            if (hasInit) {
                if (!equalsOrBothEmpty(extra, info.getExtra()) || enabled != info.isEnabled()) {
                    result |= 1;
                }
            }
            extra = info.getExtra();
            enabled = info.isEnabled();
            if (hasInit) {
                if (verified != info.isVerified()) {
                    result |= 2;
                }
            }
            updateTime = info.getUpdateTime();
            verified = info.isVerified();
            Logger.log("update v: success - " + result);
            valid = true;
            return result;
        }
        Logger.log("update v: info : null");
        valid = false;
        return 0x200;
    }

    public boolean isValid() {
        // Owners, role 0, never expire here. For other roles, once the time check fails, valid
        // stays false until a later successful update.
        if (valid && role != 0) {
            long now = Clock.now();
            valid = endTime > now && startTime < now;
            if (!valid) {
                Logger.warn("time: " + startTime + " - " + now + " - " + endTime);
            }
        }
        return valid;
    }

    public boolean saveCounter(int i) {
        if (initialized && context != null) {
            // The in-memory counter moves on even when the storage write fails, so a spent
            // counter is not used again.
            counter = i;
            if (!VirtualKeyDao.updateKeyState(context, keyId, i)) {
                Logger.log("save counter: failed - " + keyId);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Only non-owner keys age. With now at 300000000 and updateTime at 40000000, the gap of
     * 260000000 exceeds 259200000, so renewal is needed.
     */
    public boolean needsRenewal() {
        if (role != 0) {
            long now = Clock.now();
            long offsetTime = 259200000;
            return ((now - updateTime) > offsetTime);
        }
        return false;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    int getKeyId() {
        return keyId;
    }

    public String getVin() {
        return vin;
    }

    public String getBtMac() {
        if (!valid) {
            return null;
        }
        return btMac;
    }

    public String toJson() {
        if (!isValid()) {
            return null;
        }
        // A valid but disabled key produces no JSON either. Keys and role text mirror what
        // KeyPayload.parse reads, with times written through Clock.format.
        if (!enabled) {
            return null;
        }
        try {
            return new JSONObject()
                    .put("account", account)
                    .put("role", role == 0 ? "owner" : "borrower")
                    .put("authority", authority)
                    .put("startTime", Clock.format(startTime))
                    .put("endTime", Clock.format(endTime))
                    .put("vin", vin)
                    .put("btMac", btMac)
                    .put("devInfo", devInfo)
                    .put("seID", seId)
                    .put("masterKey", masterKey)
                    .put("counter", counter)
                    .toString();
        } catch (JSONException ex) {
            return null;
        }
    }

    public String getExtra() {
        if (!isValid()) {
            return null;
        }
        return extra;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * A valid key with its vehicle's bluetooth mac can be connected.
     */
    public boolean isConnectable() {
        return isValid() && !HexUtil.isEmpty(btMac);
    }

    /**
     * Works only on a record loaded with a context, and returns the result of
     * VirtualKeyDao.clearVirtualKeyOwner for keyId.
     */
    public boolean activate() {
        if (initialized && context != null) {
            boolean success = VirtualKeyDao.clearVirtualKeyOwner(context, keyId);
            if (!success) {
                Logger.log("set activated: failed - " + keyId);
            }
            return success;
        }
        return false;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isVerified() {
        return verified;
    }

    @Override
    public String toString() {
        return "{account=\"" + account + "\", vin=\"" + vin + "\", role=\"" + role + "\"}";
    }
}
