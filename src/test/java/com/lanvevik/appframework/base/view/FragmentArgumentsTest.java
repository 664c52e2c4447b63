/*
 * Covers two screens whose content comes from their arguments. A push payload given as an extra to
 * MessagePushActivity must end up in its title, time and content views. A photo passed as bytes
 * into PhotoDeleteFragment.newInstance must appear as the big view's background. Both tests idle
 * the main looper before checking views.
 */
package com.lanvevik.appframework.base.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.messagecenter.view.MessagePushActivity;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.vehiclemanage.view.OwnerCertActivity;
import com.lanvevik.bxbe.vehiclemanage.view.PhotoDeleteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fragments read what their newInstance put in the arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentArgumentsTest {

    @Test
    public void pushedAuthMessageShowsItsDetail() {
        // The assertions map dealerName to the title, arriveTime to the time and serviceType to
        // the content.
        String push = "{\"cate\":{\"businessCode\":\"AUTH\"},\"msInformationModel\":{\"content\":"
                + "{\"dealerName\":\"张先生\",\"serviceType\":\"您已获得车辆授权\",\"arriveTime\":\"2024-05-01 10:00\"}}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagePushActivity.class)
                .putExtra("PUSH_CONTENT", push);
        MessagePushActivity activity = Robolectric.buildActivity(MessagePushActivity.class, intent).setup().get();
        // Runs work posted while the activity started, so the views are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("张先生", ((TextView) activity.findViewById(R.id.tv_message_title)).getText().toString());
        assertEquals("2024-05-01 10:00", ((TextView) activity.findViewById(R.id.tv_message_time)).getText().toString());
        assertEquals("您已获得车辆授权", ((TextView) activity.findViewById(R.id.tv_message_content)).getText().toString());
    }

    @Test
    public void certificationPhotoPreviewShowsThePhoto() {
        OwnerCertActivity activity = Robolectric.buildActivity(OwnerCertActivity.class).setup().get();
        // Width and height differ, so checking the width 40 tells the shown bitmap is this one in
        // its own orientation.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // As the certification screen opens the preview of a taken photo.
        PhotoDeleteFragment preview = PhotoDeleteFragment.newInstance(
                Utils.drawableToByte(Utils.bitmap2Drawable(photo)), "KEY_PHOTO_BILL");
        // Shows the preview in the certification screen's container, as that screen does.
        FragmentUtils.replace(activity.getSupportFragmentManager(), preview, R.id.fragment_container, true);
        // Lets the fragment transaction run, so the fragment's views exist.
        shadowOf(Looper.getMainLooper()).idle();

        ImageView big = activity.findViewById(R.id.imv_pic_big);
        // The photo is the view's background, not its image drawable.
        assertEquals(40, ((BitmapDrawable) big.getBackground()).getBitmap().getWidth());
    }
}
