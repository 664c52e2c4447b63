package com.sellelin.arcfox.widget;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The content shown above the comments of a detail screen (a post, an article).
 */
public interface HeaderFragmentProvider {

    /**
     * The fragment to put in the header.
     */
    Fragment getFragment();

    /**
     * The publisher's head image; once it scrolls away the toolbar shows the publisher. Null
     * before the header's view exists.
     */
    View getImageHead();

    /**
     * Loads the content again.
     */
    void refresh();
}
