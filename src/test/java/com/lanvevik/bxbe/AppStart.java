package com.lanvevik.bxbe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on its host: Robolectric runs the application of the manifest, then the
 * launcher (or -Dactivity=&lt;class&gt; with -Dextras=key=value,key=value), follows the activities
 * each one starts, lets the main looper run, prints the visible text of the screen it ends on and
 * writes target/screen.png. With -Dlogin=&lt;phone&gt;:&lt;password&gt; the app starts signed in: the
 * account signs in through the app's AccountModel first, and its cars are fetched as the main
 * screen does on a sign-in. Run by the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String login = System.getProperty("login", "");
        if (login.contains(":")) {
            StandIn.signIn(login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
            boolean[] cars = new boolean[1];
            VehicleManageModel.getInstance().searchVehicleList(true, new IModelCallback<List<VehicleListData>>() {
                @Override
                public void onSuccess(List<VehicleListData> list) {
                    cars[0] = true;
                }

                @Override
                public void onTokenExpired(String code, String message) {
                    throw new AssertionError(message);
                }

                @Override
                public void onFailure(String code, String message) {
                    throw new AssertionError(code + " " + message);
                }
            });
            StandIn.await(() -> cars[0]);
        }
        Intent intent;
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            intent = new Intent().setClassName(context, name);
        }
        // pairs are split at a comma that starts the next key=, so a value may hold commas (JSON)
        for (String pair : System.getProperty("extras", "").split(",(?=\\w+=)")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("start: " + type.getName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("started outside the app: " + intent);
                intent = null;
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen of " + activity.getClass().getName() + ":");
        printText(root);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void printText(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
