/*
 * Holds five values with getters and setters. Each of the three String getters returns an empty
 * string in place of null, so readers never get null from them.
 */
package com.sellelin.arcfox.bean;

public class SensitiveWord {

    /**
     * sensitiveid : 2a11ab120a2f4b68aa7a7a7920d269df
     * sensitivecontext : 测试
     * sensitivetype : 1
     * sensitivetime : 1516771821000
     * sensitiveedittime : 1516771821000
     */

    private String sensitiveid;
    private String sensitivecontext;
    /**
     * An int, which reads 0 when never set, the same as a real zero.
     */
    private int sensitivetype;
    private long sensitivetime;
    /**
     * A String, while sensitivetime above is a long, so comparing the two needs parsing. Its
     * getter turns null into an empty string.
     */
    private String sensitiveedittime;

    public String getSensitiveid() {
        return sensitiveid==null?"":sensitiveid;
    }

    public void setSensitiveid(String sensitiveid) {
        this.sensitiveid = sensitiveid;
    }

    public String getSensitivecontext() {
        return sensitivecontext==null?"":sensitivecontext;
    }

    public void setSensitivecontext(String sensitivecontext) {
        this.sensitivecontext = sensitivecontext;
    }

    public int getSensitivetype() {
        return sensitivetype;
    }

    public void setSensitivetype(int sensitivetype) {
        this.sensitivetype = sensitivetype;
    }

    public long getSensitivetime() {
        return sensitivetime;
    }

    public void setSensitivetime(long sensitivetime) {
        this.sensitivetime = sensitivetime;
    }

    public String getSensitiveedittime() {
        return sensitiveedittime==null?"":sensitiveedittime;
    }

    public void setSensitiveedittime(String sensitiveedittime) {
        this.sensitiveedittime = sensitiveedittime;
    }
}
