/*
 * Empty marker interface declaring no constants or methods at all.
 */
package com.lanvevik.bxbe.remotectrl.view;

public interface IWarmFragment {
}
