package com.lanvevik.bxbe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.Utils;
import com.lanvevik.appframework.mqtt.MqttSDK;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.btkeylibrary.model.BtKeyModel;
import com.lanvevik.bxbe.friends.Friends;
import com.lanvevik.bxbe.friends.IFriendsProxy;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.lanvevik.bxbe.messagecenter.PushMessageParser;
import com.lanvevik.map.MapSdk;
import com.lanvevik.passport.IPassportProxy;
import com.lanvevik.passport.Passport;
import com.lanvevik.push.CloudSDK;
import com.lanvevik.thirdparty.SSOHandlerPool;
import com.lanvevik.thirdparty.qq.SSOQQEntryHandler;
import com.lanvevik.thirdparty.wechat.SSOWXEntryHandler;
import com.lanvevik.tsp.ITspProxy;
import com.lanvevik.tsp.Tsp;
import com.sellelin.arcfox.message.notice.fragment.NoticeFragment;
import com.sellelin.arcfox.utils.Navigator;

/**
 * Sets up, once at application start, what the screens expect to find: the server and the
 * broker settings, the sign-in handlers, the modules' proxies, the push registration, the map SDK
 * and the Bluetooth key model.
 */
public class InitHelper {

    private static final String TAG = "InitHelper";

    /**
     * Project of this app on the account platform; the SMS code requests send the same id.
     */
    private static final String PROJECT_ID = "bxbe21";
    /**
     * Manifest meta-data holding the project's key on the account platform.
     */
    private static final String META_PROJECT_KEY = "PROJECT_KEY";

    public static void init(Application application) {
        // The activity tracker of Utils starts with the first getApp(); made here, it sees every
        // activity from the launcher on.
        Utils.getApp();

        // The one Retrofit, on the manifest's SERVER_BASE_URL, with the network check and the
        // account headers. Built now, so a missing setting shows at start.
        AppLog.i(TAG, "server", HttpManager.build().baseUrl());

        // Read now, so a missing MQTT_SERVER_URI shows at start rather than at the first command.
        AppLog.i(TAG, "mqtt broker", MqttSDK.getMqttConfig().getServerUri());

        // LoginActivity, ProfileActivity and the WeChat entry activity fetch these by name.
        SSOHandlerPool.registerHandler(SSOWXEntryHandler.SSO_WECHAT, new SSOWXEntryHandler());
        SSOHandlerPool.registerHandler(SSOQQEntryHandler.SSO_QQ, new SSOQQEntryHandler());

        Passport.init(application, new PassportProxy());
        Tsp.init(application, new TspProxy());
        Friends.init(application, new FriendsProxy());

        // Locations, POIs and the navigation links all work in BD09 latitude/longitude.
        MapSdk.initialize(application);
        MapSdk.setCoordTypeAsBD09LL();

        BtKeyModel.init(application);

        // The push service registers this install; the parser keeps the registration id in the
        // user's attributes, now if someone is signed in and on every later sign-in.
        CloudSDK.init(application);
        new PushMessageParser().onRegistered(application, CloudSDK.getRegistrationID());
    }

    /**
     * The account module's way back into the app.
     */
    private static class PassportProxy implements IPassportProxy {

        @Override
        public void navigateToUserProtocal(Activity activity) {
            Navigator.startUserAgreement(activity);
        }

        /**
         * Brings the main screen back to the top; the sign-in screens above it are closed.
         */
        @Override
        public void navigateToMain(Activity activity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.finish();
        }

        @Override
        public String getProjectId() {
            return PROJECT_ID;
        }

        @Override
        public String getProjectKey() {
            return MetaDataUtils.getMetaDataInApp(META_PROJECT_KEY);
        }
    }

    /**
     * The vehicle module sends a user who must sign in to the account module's login.
     */
    private static class TspProxy implements ITspProxy {

        @Override
        public void navigateToLogin(Context context) {
            Passport.login(context);
        }
    }

    private static class FriendsProxy implements IFriendsProxy {

        @Override
        public Fragment getNoticeFragment() {
            return NoticeFragment.newInstance();
        }
    }
}
