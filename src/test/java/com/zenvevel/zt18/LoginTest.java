/*
 * Robolectric tests of logging in against a server that Backend starts once for the class and
 * stops after it, so whatever one test changes on it stays for the next. Most tests go through
 * typeAndLogin and then wait for the activity to finish. Only after that do they read what the
 * login saved through DataHelper, the home route in Constans and the next activity started. Other
 * paths covered are the phone-number and wrong-password refusals, a forced password change for one
 * account, a launcher that skips the screen once a password is saved, and the protocol link.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.config.Constans;
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;
import com.zenvevel.common.view.mvp.ui.activity.SysWebViewActivity;
import com.zenvevel.zt18.mvp.ui.activity.HomeActivity;
import com.zenvevel.zt18.mvp.ui.activity.HomeSecondActivity;
import com.zenvevel.zt18.mvp.ui.activity.LauncherActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Shared by every test in the class and never restarted between them, so the tests see each
     * other's server-side changes.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
    }

    /**
     * Fills both fields, ticks the checkbox and taps login in one go. The caller does any waiting
     * for the server's reply itself, since the click returns before a reply is handled.
     */
    private static LoginActivity typeAndLogin(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tvAccount)).setText(account);
        ((EditText) login.findViewById(R.id.tvPsw)).setText(password);
        ((CheckBox) login.findViewById(R.id.box)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void storedAccountLogsInAndSavesItsData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = typeAndLogin("13800000001", "abc12345");
        // Waiting until the screen is finishing lets the login reply be handled and stored before
        // the preferences below are read.
        waitFor(login::isFinishing);

        assertEquals("13800000001", DataHelper.getStringSF(app, "account"));
        assertEquals(1, DataHelper.getIntergerSF(app, "accountId"));
        assertEquals("abc12345", DataHelper.getStringSF(app, "password"));
        assertEquals("张伟", DataHelper.getStringSF(app, "userName"));
        assertEquals(1, DataHelper.getIntergerSF(app, "permission_node_id"));
        // Account 1 gets the plain home route and HomeActivity; account 3 in the next test gets
        // the second route and HomeSecondActivity.
        assertEquals("/app/HomeActivity", Constans.INSTANCE.getHomePage());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The login screen opens again on the saved account.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.tvAccount)).getText().toString());
    }

    @Test
    public void accountWithAProjectGoesToTheProjectHome() throws Exception {
        LoginActivity login = typeAndLogin("13800000003", "abc12345");
        waitFor(login::isFinishing);
        assertEquals("/app/HomeActivity2", Constans.INSTANCE.getHomePage());
        // This account's login also stores a project name, which the first account's test does not
        // check.
        assertEquals(HomeSecondActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("沪昆一标", DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "project_name"));
    }

    @Test
    public void refusesWhatIsNotAPhoneNumberAndAWrongPassword() throws Exception {
        LoginActivity login = typeAndLogin("12345", "abc12345");
        // A five-digit account fails the phone-number check before any request is made, so the
        // toast is asserted at once with no wait.
        assertEquals(login.getString(R.string.please_input_correct_tel), ShadowToast.getTextOfLatestToast());

        LoginActivity wrong = typeAndLogin("13800000001", "wrong999");
        // The wrong password is refused only once the server answers, so its toast must be waited
        // for; the screen then has to stay open.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
    }

    @Test
    public void defaultPasswordMustBeChangedFirst() throws Exception {
        LoginActivity login = typeAndLogin("13800000002", "123456");
        // The change-password dialog appears on the activity's top layer after the reply.
        // Requiring btnChange on it tells it apart from any other layer that may be showing.
        waitFor(() -> Backend.layer(login) != null && Backend.layer(login).findViewById(R.id.btnChange) != null);
        View dialog = Backend.layer(login);
        EditText psw1 = dialog.findViewById(R.id.tvPsw1);
        EditText psw2 = dialog.findViewById(R.id.tvPsw2);

        psw1.setText("newpass123");
        psw2.setText("newpass124");
        dialog.findViewById(R.id.btnChange).performClick();
        // The two entries differ by one character, so the match check fires first.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        psw1.setText("short");
        psw2.setText("short");
        dialog.findViewById(R.id.btnChange).performClick();
        // Entries that match but are five characters long get a different message, so this check
        // runs after the match check.
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());

        psw1.setText("newpass123");
        psw2.setText("newpass123");
        dialog.findViewById(R.id.btnChange).performClick();
        waitFor(login::isFinishing);
        // The new password replaces the one typed at login in the saved preferences once the
        // change succeeds.
        assertEquals("newpass123", DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "password"));
    }

    @Test
    public void savedPasswordSkipsTheLoginScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms the dialog a first launcher run shows, then logs in through Backend so a
        // password is saved before the launcher is built again.
        Backend.layer(Robolectric.buildActivity(LauncherActivity.class).setup().get()).findViewById(R.id.btnEnsure).performClick();
        Backend.logIn("13800000001");
        // These storage and location permissions are granted before the second launcher starts, so
        // none of them is left to request.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(launcher::isFinishing);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // With a saved password the launcher goes straight to the home without showing
        // LoginActivity.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/app/HomeActivity", Constans.INSTANCE.getHomePage());
    }

    @Test
    public void protocolLinkOpensTheAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView protocol = login.findViewById(R.id.tvProtocol);
        // The protocol text is a Spanned; its first ClickableSpan is the link. Calling onClick
        // directly avoids having to find the tap position.
        ClickableSpan link = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[0];
        link.onClick(protocol);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SysWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The agreement URL is passed to the web view as the url extra.
        assertEquals(Constans.REGISTER_PROTOCOL, next.getStringExtra("url"));
        // Building the started web view from that intent checks that it sets up without throwing.
        Robolectric.buildActivity(SysWebViewActivity.class, next).setup();
    }
}
