/*
 * Holds a response made of a status code with its error message, a root certificate string, and a
 * list that ties each SE id to a secret key and a backup secret key. The outer object and the
 * nested SeKeyMapBean are plain containers with getters and setters and no checks.
 */
package com.lanvevik.btkeylibrary.bean;

import java.util.List;

public class SeIdData {
    private String rootCert;
    /**
     * Stays null until setSeKeyMap is called; the getter returns the same list object, so changes
     * made through it show in this object.
     */
    private List<SeKeyMapBean> seKeyMap;
    private int code;
    private String errmsg;

    public String getRootCert() {
        return rootCert;
    }

    public void setRootCert(String rootCert) {
        this.rootCert = rootCert;
    }

    public List<SeKeyMapBean> getSeKeyMap() {
        return seKeyMap;
    }

    public void setSeKeyMap(List<SeKeyMapBean> seKeyMap) {
        this.seKeyMap = seKeyMap;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public static class SeKeyMapBean {
        private String seId;
        private String secretKey;
        private String backupSecretKey;

        public String getSeId() {
            return seId;
        }

        public void setSeId(String seId) {
            this.seId = seId;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public String getBackupSecretKey() {
            return backupSecretKey;
        }

        public void setBackupSecretKey(String backupSecretKey) {
            this.backupSecretKey = backupSecretKey;
        }
    }
}
