/*
 * Holds a button label and acts as that button's click listener; onClick is empty, so callers
 * subclass it to add the action, as AvatarFragment does.
 */
package com.lanvevik.bxbe.account.view;

import android.view.View;

public class DialogEcho implements View.OnClickListener {
    private String clickTitle;

    public DialogEcho(String clickTitle) {
        this.clickTitle = clickTitle;
    }


    public String getClickTitle() {
        return clickTitle;
    }

    public void setClickTitle(String clickTitle) {
        this.clickTitle = clickTitle;
    }

    @Override
    public void onClick(View v) {

    }
}
