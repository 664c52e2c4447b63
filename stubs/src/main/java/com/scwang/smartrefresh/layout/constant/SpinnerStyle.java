// Stand-in for com.scwang.smartrefresh.layout.constant.SpinnerStyle (SmartRefreshLayout): how a
// header or footer comes into view while it is pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Slides in with the content. */
    Translate,
    /** Stays at its edge and grows with the pull. */
    Scale
}
