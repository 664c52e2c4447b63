/*
 * Wraps a list of SE id strings, stored and returned as given.
 */
package com.lanvevik.btkeylibrary.bean;

import java.util.List;

public class SeIdRequest {
    private List<String> seID;

    public List<String> getSeID() {
        return seID;
    }

    public void setSeID(List<String> seID) {
        this.seID = seID;
    }
}
