/*
 * Checks that every buy entry point sends the user to the server's payment page: the Home drawer,
 * MainActivity's drawer (built with content 2) and the premium screen's buy button. Each success
 * test first stores a signIn token for its own phone number under "token" in preferences. The
 * error test stores no token and expects a toast containing 401, with CheckPay still at 0.
 */
package driving.quiz.app.com.drivingquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BuyTest extends AppTest {

    /**
     * Shared success check. The view intent's data must be BASE_URL plus payment/pay?amount=8000.
     * CheckPay, read with a default of 0, must now be 1, so a missing write fails. The screen must
     * also be finishing.
     */
    private static void assertPaymentOpened(Activity activity) {
        Intent view = waitForStarted(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(driving.quiz.app.com.drivingquiz.Network.NetModule.BASE_URL + "payment/pay?amount=8000", view.getDataString());
        assertEquals(1, preferences().getInt("CheckPay", 0));
        assertTrue(activity.isFinishing());
    }

    /**
     * Calls the activity's item listener directly with the buy item instead of tapping the drawer.
     * The cast throws if the activity no longer implements OnNavigationItemSelectedListener.
     */
    private static void buyFromDrawer(Activity activity) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        ((NavigationView.OnNavigationItemSelectedListener) activity)
                .onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_buyapp));
    }

    @Test
    public void buyFromHomesDrawerOpensThePaymentPage() throws Exception {
        preferences().edit().putString("token", signIn("09124444444")).commit();
        Home home = Robolectric.setupActivity(Home.class);
        buyFromDrawer(home);
        assertPaymentOpened(home);
    }

    @Test
    public void buyFromMainActivitysDrawerOpensThePaymentPage() throws Exception {
        preferences().edit().putString("token", signIn("09125555555")).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("content", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        buyFromDrawer(main);
        assertPaymentOpened(main);
    }

    @Test
    public void buyFromThePremiumScreenOpensThePaymentPage() throws Exception {
        preferences().edit().putString("token", signIn("09126666666")).commit();
        PermiumActivity premium = Robolectric.setupActivity(PermiumActivity.class);
        premium.findViewById(R.id.btnBuy).performClick();
        assertPaymentOpened(premium);
    }

    @Test
    public void aServerErrorShowsAToast() {
        PermiumActivity premium = Robolectric.setupActivity(PermiumActivity.class);
        premium.findViewById(R.id.btnBuy).performClick();
        assertTrue(waitForToast().contains("401"));
        assertEquals(0, preferences().getInt("CheckPay", 0));
    }
}
