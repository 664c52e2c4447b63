/*
 * Holds one private-message record together with a list of nested records of the same shape. Every
 * method only reads or writes one field, so there is no shared state, no validation and no
 * required call order beyond what callers impose. The outer type adds two members the nested type
 * lacks, privatemsguids and the nested list. It also types privatemsguid as Object where the
 * nested type uses String. No field has an initializer, so unset int and long fields read as 0 and
 * unset references read as null.
 */
package com.sellelin.arcfox.bean;

import java.util.List;

public class LettersBean {

    private int privatemsgid;
    private int privatechatuserid;
    private int privatereplyuserid;
    private String privatemsgcontext;
    private long privatequiztime;
    /**
     * Typed Object, unlike the String field of the same name in the nested type, so whatever value
     * was set comes back unchanged and a caller wanting text must check and cast it itself.
     */
    private Object privatemsguid;
    private int privatemsgstatus;
    private String usernick;
    private String userpic;
    private String replyusnick;
    private String replyuserpic;
    /**
     * A separate String from privatemsguid; no method here relates the two or splits this value.
     */
    private String privatemsguids;
    /**
     * Null until set; no method creates an empty list, so readers must handle null.
     */
    private List<SysPrivateMsgVOBean> sysPrivateMsgVO;

    public int getPrivatemsgid() {
        return privatemsgid;
    }

    public void setPrivatemsgid(int privatemsgid) {
        this.privatemsgid = privatemsgid;
    }

    public int getPrivatechatuserid() {
        return privatechatuserid;
    }

    public void setPrivatechatuserid(int privatechatuserid) {
        this.privatechatuserid = privatechatuserid;
    }

    public int getPrivatereplyuserid() {
        return privatereplyuserid;
    }

    public void setPrivatereplyuserid(int privatereplyuserid) {
        this.privatereplyuserid = privatereplyuserid;
    }

    public String getPrivatemsgcontext() {
        return privatemsgcontext;
    }

    public void setPrivatemsgcontext(String privatemsgcontext) {
        this.privatemsgcontext = privatemsgcontext;
    }

    public long getPrivatequiztime() {
        return privatequiztime;
    }

    public void setPrivatequiztime(long privatequiztime) {
        this.privatequiztime = privatequiztime;
    }

    /**
     * Returns the stored object as is, so its runtime type depends entirely on what was passed to
     * the setter.
     */
    public Object getPrivatemsguid() {
        return privatemsguid;
    }

    public void setPrivatemsguid(Object privatemsguid) {
        this.privatemsguid = privatemsguid;
    }

    public int getPrivatemsgstatus() {
        return privatemsgstatus;
    }

    public void setPrivatemsgstatus(int privatemsgstatus) {
        this.privatemsgstatus = privatemsgstatus;
    }

    public String getUsernick() {
        return usernick;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getReplyusnick() {
        return replyusnick;
    }

    public void setReplyusnick(String replyusnick) {
        this.replyusnick = replyusnick;
    }

    public String getReplyuserpic() {
        return replyuserpic;
    }

    public void setReplyuserpic(String replyuserpic) {
        this.replyuserpic = replyuserpic;
    }

    public String getPrivatemsguids() {
        return privatemsguids;
    }

    public void setPrivatemsguids(String privatemsguids) {
        this.privatemsguids = privatemsguids;
    }

    /**
     * Returns the same list reference that was set, not a copy, so adding or removing entries
     * through the result changes this bean's contents.
     */
    public List<SysPrivateMsgVOBean> getSysPrivateMsgVO() {
        return sysPrivateMsgVO;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show through this bean,
     * and null is accepted.
     */
    public void setSysPrivateMsgVO(List<SysPrivateMsgVOBean> sysPrivateMsgVO) {
        this.sysPrivateMsgVO = sysPrivateMsgVO;
    }

    /**
     * Nested static record carrying the same message fields as the outer class minus the uid list
     * fields; being static it holds no reference to an enclosing instance and can be created on
     * its own.
     */
    public static class SysPrivateMsgVOBean {

        private int privatemsgid;
        private int privatechatuserid;
        private int privatereplyuserid;
        private String privatemsgcontext;
        private long privatequiztime;
        /**
         * Here the uid is a String, so values can be read without the cast the outer class's
         * Object field needs.
         */
        private String privatemsguid;
        private int privatemsgstatus;
        private String usernick;
        private String userpic;
        private String replyusnick;
        private String replyuserpic;

        public int getPrivatemsgid() {
            return privatemsgid;
        }

        public void setPrivatemsgid(int privatemsgid) {
            this.privatemsgid = privatemsgid;
        }

        public int getPrivatechatuserid() {
            return privatechatuserid;
        }

        public void setPrivatechatuserid(int privatechatuserid) {
            this.privatechatuserid = privatechatuserid;
        }

        public int getPrivatereplyuserid() {
            return privatereplyuserid;
        }

        public void setPrivatereplyuserid(int privatereplyuserid) {
            this.privatereplyuserid = privatereplyuserid;
        }

        public String getPrivatemsgcontext() {
            return privatemsgcontext;
        }

        public void setPrivatemsgcontext(String privatemsgcontext) {
            this.privatemsgcontext = privatemsgcontext;
        }

        /**
         * Returns the raw long; 0 means it was never set, as nothing here assigns a default.
         */
        public long getPrivatequiztime() {
            return privatequiztime;
        }

        public void setPrivatequiztime(long privatequiztime) {
            this.privatequiztime = privatequiztime;
        }

        public String getPrivatemsguid() {
            return privatemsguid;
        }

        public void setPrivatemsguid(String privatemsguid) {
            this.privatemsguid = privatemsguid;
        }

        public int getPrivatemsgstatus() {
            return privatemsgstatus;
        }

        public void setPrivatemsgstatus(int privatemsgstatus) {
            this.privatemsgstatus = privatemsgstatus;
        }

        public String getUsernick() {
            return usernick;
        }

        public void setUsernick(String usernick) {
            this.usernick = usernick;
        }

        public String getUserpic() {
            return userpic;
        }

        public void setUserpic(String userpic) {
            this.userpic = userpic;
        }

        public String getReplyusnick() {
            return replyusnick;
        }

        public void setReplyusnick(String replyusnick) {
            this.replyusnick = replyusnick;
        }

        public String getReplyuserpic() {
            return replyuserpic;
        }

        public void setReplyuserpic(String replyuserpic) {
            this.replyuserpic = replyuserpic;
        }
    }
}
