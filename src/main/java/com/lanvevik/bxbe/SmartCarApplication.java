/*
 * Checks at runtime, when enabled, that activities extend BaseActivity and that their fragments
 * extend BaseFragment. The application registers itself for activity lifecycle callbacks and then
 * initialises its helpers. Each activity creation runs checkActivityAndFragment, which attaches a
 * fragment lifecycle listener to the support fragment manager of each BaseActivity. Any violation
 * goes to checkShow, which logs an error and, when AppConfigure.IS_CHECK_CONSTRAINT is set, also
 * throws. All checks are skipped unless AppConfigure.IS_CHECK_WARN is set.
 */
package com.lanvevik.bxbe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.sellelin.arcfox.utils.HDHelper;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.AppConfigure;
import com.lanvevik.appframework.utils.AppLog;

/**
 * SmartCar Application
 */

public class SmartCarApplication extends Application implements
		Application.ActivityLifecycleCallbacks {
	
	private static final String TAG = "SmartCarApp";
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Registered in onCreate, before any activity exists, so even the first activity's
		// creation reaches onActivityCreated.
		registerActivityLifecycleCallbacks(this);
		InitHelper.init(this);

		HDHelper.init(this);
	}


	@Override
	public void onTerminate() {
		super.onTerminate();
		
	}
	
	/**
	 * Activity创建回调，检查Activity和Fragment
	 *
	 * @see Application.ActivityLifecycleCallbacks#onActivityCreated(Activity, Bundle)
	 */
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		checkActivityAndFragment(activity);
	}
	
	/**
	 * 检查Activity 和Fragment
	 * 
	 * @param activity Current Activity
	 */
	private void checkActivityAndFragment(Activity activity) {
		// With warnings off, this returns before any fragment listener is attached, so no fragment
		// is logged or checked either.
		if (!AppConfigure.IS_CHECK_WARN)
			return;
		// BaseActivity Check
		if (activity instanceof BaseActivity) {			
			// BaseFragment Check
			((BaseActivity)activity).getSupportFragmentManager().
				registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
					// The listener is registered with recursive set to true, so child fragments
					// are checked too; each BaseActivity created gets its own listener.
					@Override
					public void onFragmentCreated(FragmentManager fm,
												  Fragment fragment, Bundle savedInstanceState) {
						super.onFragmentCreated(fm, fragment, savedInstanceState);
						AppLog.d(TAG, fragment.getClass().getSimpleName());
						// Support DialogFragment and Glide's SupportRequestManagerFragment are
						// accepted without extending BaseFragment.
						if (!(fragment instanceof BaseFragment) &&
							!(fragment instanceof DialogFragment) &&
							!(fragment instanceof SupportRequestManagerFragment)) {
							checkShow(fragment.getClass().getSimpleName() + "必须使用BaseFragment");
						}
					}
			}, true);
		} else {
			checkShow(activity.getClass().getSimpleName() + "必须使用BaseActivity");
		}
	}
	
	private void checkShow(String msg) {
		AppLog.e(TAG, msg);
		if (AppConfigure.IS_CHECK_CONSTRAINT) {
			// Thrown inside a lifecycle callback, so it propagates out of the activity or fragment
			// creation that triggered the check.
			throw new NullPointerException(msg);
		}
	}
	
	/**
	 * The remaining callbacks are empty; only creation is checked.
	 */
	@Override 
	public void onActivityStarted(Activity activity) { }

	@Override 
	public void onActivityResumed(Activity activity) { }

	@Override 
	public void onActivityPaused(Activity activity) { }

	@Override 
	public void onActivityStopped(Activity activity) { }

	@Override 
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

	@Override 
	public void onActivityDestroyed(Activity activity) { }
	
}
