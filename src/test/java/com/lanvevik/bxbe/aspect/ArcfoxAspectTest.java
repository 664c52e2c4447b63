/*
 * Walks from the main screen's rb_my tab through setting4 into MyContentActivity. It then checks
 * that the toolbar title sits in a FrameLayout and that the dialog opened by setting5 centres its
 * message. Robolectric's main looper is idled after each click, so posted work such as tab
 * switches and dialog transactions has run before any view is looked up.
 */
package com.lanvevik.bxbe.aspect;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvevik.appframework.widgets.CommonDialog;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.lanvevik.bxbe.my.view.MyContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArcfoxAspectTest {

    @Test
    public void settingsShowTheAppsToolbarAndDialogLayouts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.setting4).performClick();
        // Robolectric records the started intent without launching anything, so the settings
        // screen is built by hand from that intent on the next line.
        Intent next = shadowOf(main).getNextStartedActivity();
        MyContentActivity settings = Robolectric.buildActivity(MyContentActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // app_like_toolbar holds the title in a FrameLayout, the framework's own layout doesn't.
        TextView title = settings.getToolbar().findViewById(R.id.tv_toolbar_title);
        assertEquals("设置", title.getText().toString());
        assertTrue(title.getParent() instanceof FrameLayout);

        settings.findViewById(R.id.setting5).performClick();
        // The dialog fragment's transaction is posted, so it has to run before the fragment can be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialog dialog = (CommonDialog) settings.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        TextView message = dialog.getView().findViewById(R.id.tv_dialog_message);
        assertEquals("确认清除缓存？", message.getText().toString());
        // arcfox_comm_dialog centres its texts, base_dialog doesn't.
        assertEquals(Gravity.CENTER, message.getGravity());
    }
}
