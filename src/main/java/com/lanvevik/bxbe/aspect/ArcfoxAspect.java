/*
 * Advice that the AspectJ weaver applies to framework classes to give this app its own behavior:
 * handling of expired login tokens, status-bar coloring, and replacing dialog and toolbar layouts.
 * One shared instance, returned by aspectOf, carries all the advice and holds no state. The three
 * token-expiry advices follow one sequence. On the refresh-token error code they show the message
 * and log the account out, and then in every case they open the Passport login screen. The two
 * around advices intercept field assignments rather than method calls, so they change the value a
 * framework widget stores.
 */
package com.lanvevik.bxbe.aspect;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.bean.ErrorDetail;
import com.lanvevik.appframework.base.view.BaseDialogFragment;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.passport.Passport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

@Aspect
public class ArcfoxAspect {

    /**
     * Created eagerly; the class keeps no fields, so this one instance can serve every join point.
     */
    private static final ArcfoxAspect INSTANCE = new ArcfoxAspect();

    /**
     * The framework calls the advice through this at its join points (BaseActivity,
     * BaseDialogFragment, ViewModelFlow, BaseToolbar, CommonDialog, CarFansFragment), as the AspectJ
     * weaver would.
     */
    public static ArcfoxAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Runs before ViewModelFlow.handleTokenExpired with its ErrorDetail argument. Putting the
     * literal first in equals means a null errorCode just skips the logout branch. No view is
     * passed in, so login is launched from whatever activity is on top, and nothing is launched
     * when there is no top activity.
     */
    @Before("execution(void com.lanvevik.appframework.base.viewmode.ViewModelFlow.handleTokenExpired(..)) " + "&& args(error)")
    public void onTokenExpired(ErrorDetail error) {
        if ("ERROR_REFRESH_TOKEN_CODE".equals(error.errorCode)) {
            ToastUtils.showShort(error.errorMsg);
            // Clear user data.
            AccountModel.getInstance().logout(null);
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            Passport.login(topActivity);
        }
    }

    /**
     * Same flow for BaseActivity, using the target activity directly as the launching context, so
     * login opens even when the code is not the refresh-token one.
     */
    @Before("execution(void com.lanvevik.appframework.base.view.BaseActivity.onTokenExpired(..)) " + "&& target(activity) && args(errorCode,errorMsg)")
    public void onTokenExpired(Activity activity, String errorCode, String errorMsg) {
        if ("ERROR_REFRESH_TOKEN_CODE".equals(errorCode)) {
            ToastUtils.showShort(errorMsg);
            // Clear user data.
            AccountModel.getInstance().logout(null);
        }
        Passport.login(activity);
    }

    /**
     * Dialog-fragment variant, which launches login from the fragment's context instead of from an
     * activity.
     */
    @Before("execution(void com.lanvevik.appframework.base.view.BaseDialogFragment.onTokenExpired(..)) " + "&& target(fragment) && args(errorCode,errorMsg)")
    public void onDialogTokenExpired(BaseDialogFragment fragment, String errorCode, String errorMsg) {
        if ("ERROR_REFRESH_TOKEN_CODE".equals(errorCode)) {
            ToastUtils.showShort(errorMsg);
            // Clear user data.
            AccountModel.getInstance().logout(null);
        }
        Passport.login(fragment.getContext());
    }

    /**
     * Applies only on Lollipop and later. The window must have the system-bar-background flag set
     * before it paints the status bar with the given theme color. Any exception is printed and
     * swallowed here, so it does not propagate into the advised BaseActivity method.
     */
    @Before("execution(void com.lanvevik.appframework.base.view.BaseActivity.setStatusBarColor(..)) && args(mActivity)")
    public void setStatusBarColor(Activity mActivity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = mActivity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(mActivity.getResources().getColor(R.color.theme_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Before("execution(void com.sellelin.arcfox.arcfox.CarPreviewFragment.handleClick(..)) && args(view,bean)")
    public void bindVehicle(final JoinPoint joinPoint, View view, @SuppressWarnings("unused") Object bean) {
        if (joinPoint.getTarget() != null) {
            if (joinPoint.getTarget() instanceof Fragment) {
            }
        }
    }

    @Before("execution(public boolean com.sellelin.arcfox.carfans.CarFansFragment.onOptionsItemSelected(..)) && args(item)")
    public void goMessage(final JoinPoint joinPoint, @SuppressWarnings("unused") MenuItem item) {
        if (joinPoint.getTarget() != null) {
            if (joinPoint.getTarget() instanceof Fragment) {
            }
        }
    }

    /**
     * Intercepts writes to CommonDialog.dialogLayoutRes. Assigning R.layout.base_dialog stores
     * R.layout.arcfox_comm_dialog instead, and any other layout id is stored unchanged. A
     * Throwable from proceed is only printed.
     */
    @Around("set(int com.lanvevik.appframework.widgets.CommonDialog.dialogLayoutRes) && args(layoutRes)")
    public void dialogLayoutResSet(ProceedingJoinPoint joinPoint, int layoutRes) {
        try {
            if (layoutRes == R.layout.base_dialog) {
                joinPoint.proceed(new Object[]{R.layout.arcfox_comm_dialog});
            } else {
                joinPoint.proceed();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any toolbar layout with the app's own toolbar layout.
     */
    @Around("set(int com.lanvevik.appframework.widgets.BaseToolbar.layoutId) ")
    public void toolbarLayoutResSet(ProceedingJoinPoint joinPoint) {
        try {
            // The id the framework code assigns is ignored; the field always receives
            // R.layout.app_like_toolbar.
            joinPoint.proceed(new Object[]{R.layout.app_like_toolbar});
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Before("execution(void com.lanvevik.bxbe.pushmessage.model.PushMessageParser.onNotificationOpened(..)) && args(context,msgId,title,content,extra)")
    public void onNotificationOpened(Context context, String msgId, String title, String content, String extra) {
    }
}
