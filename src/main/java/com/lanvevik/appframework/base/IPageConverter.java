/*
 * Lets an object turn itself into a BasePage of T items.
 */
package com.lanvevik.appframework.base;

import com.lanvevik.appframework.base.bean.BasePage;

public interface IPageConverter<T> {
    BasePage<T> convertToBasePage();
}
