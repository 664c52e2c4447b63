package com.lanvevik.bxbe.account.view;

import android.widget.EditText;

import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.passport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void signOut() {
        StandIn.signOut();
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(StandIn.OWNER);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(StandIn.OWNER_PASSWORD);
        activity.findViewById(R.id.bt_login).performClick();
        StandIn.await(activity::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AccountModel.getInstance().isLogin());
    }
}
