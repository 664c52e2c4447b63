/*
 * Holds one label record: an int id, its text, a creation time as long, an edit time typed Object
 * and an int take, each exposed through a plain getter and setter with no checks.
 */
package com.sellelin.arcfox.bean;

/*
 *发布论坛时的标签
 */
public class PublishLableBean {

    private int mblabelid;
    private String mblabelcontext;
    private long mblabeltime;
    /**
     * Typed Object, so the getter returns whatever was set, null by default, and callers must
     * inspect its runtime type.
     */
    private Object mblabeledittime;
    private int take;

    public int getMblabelid() {
        return mblabelid;
    }

    public void setMblabelid(int mblabelid) {
        this.mblabelid = mblabelid;
    }

    public String getMblabelcontext() {
        return mblabelcontext;
    }

    public void setMblabelcontext(String mblabelcontext) {
        this.mblabelcontext = mblabelcontext;
    }

    public long getMblabeltime() {
        return mblabeltime;
    }

    public void setMblabeltime(long mblabeltime) {
        this.mblabeltime = mblabeltime;
    }

    public Object getMblabeledittime() {
        return mblabeledittime;
    }

    public void setMblabeledittime(Object mblabeledittime) {
        this.mblabeledittime = mblabeledittime;
    }

    public int getTake() {
        return take;
    }

    public void setTake(int take) {
        this.take = take;
    }
}
