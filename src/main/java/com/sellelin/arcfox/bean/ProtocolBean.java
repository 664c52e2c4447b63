/*
 * Plain holder of an id, a type code, a time and a text, with one getter and setter per field and
 * no checks or conversions.
 */
package com.sellelin.arcfox.bean;

public class ProtocolBean {

    private int protocolid;
    private int protocoltype;
    private long protocoltime;
    private String protocoltext;

    public int getProtocolid() {
        return protocolid;
    }

    public void setProtocolid(int protocolid) {
        this.protocolid = protocolid;
    }

    public int getProtocoltype() {
        return protocoltype;
    }

    public void setProtocoltype(int protocoltype) {
        this.protocoltype = protocoltype;
    }

    public long getProtocoltime() {
        return protocoltime;
    }

    public void setProtocoltime(long protocoltime) {
        this.protocoltime = protocoltime;
    }

    /**
     * Unlike the String getters in PicBean, this getter returns null when the text was never set
     * rather than an empty string.
     */
    public String getProtocoltext() {
        return protocoltext;
    }

    public void setProtocoltext(String protocoltext) {
        this.protocoltext = protocoltext;
    }
}
