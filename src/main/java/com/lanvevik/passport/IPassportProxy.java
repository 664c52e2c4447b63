/*
 * Abstracts two navigation actions from a given Activity and two project string lookups.
 */
package com.lanvevik.passport;

import android.app.Activity;

public interface IPassportProxy
{

    void navigateToUserProtocal(Activity activity);

    void navigateToMain(Activity activity);

    String getProjectId();

    String getProjectKey();

}
