/*
 * Drives the sign-in screens under Robolectric against the server that AppTest provides. Login
 * hands the typed number to SMSCode as the MOBILE extra. SMSCode with the issued code stores a
 * login flag and a token in preferences and opens Home. An empty or wrong number or code instead
 * shows a toast, stores no token and keeps the screen open.
 */
package driving.quiz.app.com.drivingquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

    /**
     * Builds SMSCode through its whole start-up with the MOBILE extra that Login puts on its
     * intent. This lets a test begin at the code screen without passing through Login.
     */
    private static SMSCode smsCode(String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SMSCode.class).putExtra("MOBILE", mobile);
        return Robolectric.buildActivity(SMSCode.class, intent).setup().get();
    }

    @Test
    public void loginSendsTheNumberAndOpensSmsCode() {
        Login login = Robolectric.setupActivity(Login.class);
        ((EditText) login.findViewById(R.id.edtPhone)).setText("09121111111");
        ((EditText) login.findViewById(R.id.edtReagent)).setText("42");
        login.findViewById(R.id.Submit).performClick();
        Intent next = waitForStarted(login);
        assertEquals(SMSCode.class.getName(), next.getComponent().getClassName());
        assertEquals("09121111111", next.getStringExtra("MOBILE"));
    }

    @Test
    public void loginWithoutANumberShowsAnError() {
        Login login = Robolectric.setupActivity(Login.class);
        login.findViewById(R.id.Submit).performClick();
        assertEquals("لطفا شماره تلفن خود را وارد کنید", waitForToast());
        // An empty number must leave Login open rather than moving on.
        assertFalse(login.isFinishing());
    }

    @Test
    public void theIssuedCodeStoresTheTokenAndOpensHome() throws Exception {
        // Each test signs in with its own number, so a code issued for one test is never entered
        // in another. The issued value is typed in as it comes, not a fixed code.
        String code = requestCode("09122222222");
        SMSCode screen = smsCode("09122222222");
        ((EditText) screen.findViewById(R.id.edtCode)).setText(code);
        screen.findViewById(R.id.Submit).performClick();
        assertEquals(Home.class.getName(), waitForStarted(screen).getComponent().getClassName());
        assertTrue(preferences().getBoolean("login", false));
        // A non-empty token, together with login set to true, marks the account as signed in.
        assertFalse(preferences().getString("token", "").isEmpty());
    }

    @Test
    public void aWrongOrEmptyCodeShowsAToastAndTheEditLinkGoesBack() throws Exception {
        String code = requestCode("09123333333");
        SMSCode screen = smsCode("09123333333");
        // The field is still empty at this point, so the first toast checked is the empty-code
        // one.
        screen.findViewById(R.id.Submit).performClick();
        assertEquals("لطفا کد را وارد کنید", waitForToast());
        ((EditText) screen.findViewById(R.id.edtCode)).setText(code.equals("1000") ? "1001" : "1000");
        screen.findViewById(R.id.Submit).performClick();
        // The empty-code toast is still the latest until the reply for the wrong code arrives, so
        // the test waits for it to change.
        waitFor(() -> !"لطفا کد را وارد کنید".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("کد وارد شده اشتباه است", ShadowToast.getTextOfLatestToast());
        assertEquals("", preferences().getString("token", ""));
        // The started intent is read right after the click, without a wait.
        screen.findViewById(R.id.edt).performClick();
        assertEquals(Login.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
