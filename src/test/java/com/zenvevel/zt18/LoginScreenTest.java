/*
 * Robolectric checks of the login screen on its own, with no server involved. They cover the
 * protocol text it opens with, the toast an empty form gets on login, and how the eye button flips
 * the password field between masked and plain while swapping its icon.
 */
package com.zenvevel.zt18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void opensWithTheProtocolAndRefusesEmptyFields() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() drives the activity through create, start and resume, so its views are bound and
        // listeners set before any lookup or click.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(app.getString(R.string.user_protocol), ((TextView) login.findViewById(R.id.tvProtocol)).getText().toString());

        login.findViewById(R.id.btnLogin).performClick();
        // With both fields blank the click stops at local validation, so the toast is already the
        // latest one and no wait is needed.
        assertEquals(app.getString(R.string.please_input_full_info), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eyeButtonTogglesPasswordVisibility() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText psw = login.findViewById(R.id.tvPsw);
        ImageView eye = login.findViewById(R.id.btnSeePsw);
        // the screen opens with the password masked
        assertTrue(psw.getTransformationMethod() instanceof PasswordTransformationMethod);
        // getCreatedFromResId tells which mipmap the drawable was built from, so the icon state is
        // checked without comparing bitmaps.
        assertEquals(R.mipmap.btn_login_password_off, shadowOf(eye.getDrawable()).getCreatedFromResId());

        eye.performClick();
        assertTrue(!(psw.getTransformationMethod() instanceof PasswordTransformationMethod));
        assertEquals(R.mipmap.btn_login_password_on, shadowOf(eye.getDrawable()).getCreatedFromResId());

        // A second click must restore both the masking and the off icon, so the toggle returns to
        // its opening state rather than sticking.
        eye.performClick();
        assertTrue(psw.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.mipmap.btn_login_password_off, shadowOf(eye.getDrawable()).getCreatedFromResId());
    }
}
