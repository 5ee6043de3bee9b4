/*
 * Drives the home screen and the small screens around it. Each section button starts an intent
 * with content 1, 2 or 3, and each drawer item opens its screen, share intent or link. Back must
 * be pressed twice to leave. Register refuses to submit until a name or family is typed. The three
 * about screens show their string and finish on their back button.
 */
package driving.quiz.app.com.drivingquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    /**
     * Calls Home's own onNavigationItemSelected with a real menu item and returns the next started
     * intent. Each call consumes one started activity, so every check reads the intent of its own
     * item.
     */
    private static Intent select(Home home, int item) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(item));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void theSectionsOpenTheirContent() {
        Home home = Robolectric.setupActivity(Home.class);
        assertEquals(1, click(home.findViewById(R.id.sample)).getIntExtra("content", 0));
        assertEquals(2, click(home.findViewById(R.id.other)).getIntExtra("content", 0));
        assertEquals(3, click(home.findViewById(R.id.pro)).getIntExtra("content", 0));
    }

    @Test
    public void theDrawerOpensOnTheRightAndItsItemsOpenTheirScreens() {
        Home home = Robolectric.setupActivity(Home.class);
        // Taps the menu button before any item is selected, so opening the drawer must run without
        // throwing.
        home.findViewById(R.id.menu).performClick();
        assertEquals(Intent.ACTION_SEND, select(home, R.id.nav_share).getAction());
        assertEquals(AboutApp.class.getName(), select(home, R.id.nav_aboutapp).getComponent().getClassName());
        assertEquals(AboutUs.class.getName(), select(home, R.id.nav_about).getComponent().getClassName());
        assertEquals(ContactUs.class.getName(), select(home, R.id.nav_contactus).getComponent().getClassName());
        // The two messenger items are checked by data string rather than component, because they
        // open https links.
        assertEquals("https://t.me/app_support", select(home, R.id.nav_Telegram).getDataString());
        assertEquals("https://sapp.ir/app_support", select(home, R.id.nav_Sourosh).getDataString());
        assertEquals(Statisitics.class.getName(), select(home, R.id.nav_statisitics).getComponent().getClassName());
    }

    @Test
    public void backTwiceExits() {
        Home home = Robolectric.setupActivity(Home.class);
        // The first back only shows the warning toast and leaves the activity running. The second,
        // with no time passed between them, finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("برای خروج دوباره کلیک کنید", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void registerNeedsANameOrFamilyThenOpensTheQuizzes() {
        Register register = Robolectric.setupActivity(Register.class);
        register.findViewById(R.id.Submit).performClick();
        assertEquals("لطفا نام و نام خانوادگی خود را وارد کنید", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.Family)).setText("rezaei");
        // Only the family field was filled, so having either name or family is enough to pass the
        // submit check.
        Intent main = click(register.findViewById(R.id.Submit));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Builds MainActivity from the register intent, so its extras must be enough for
        // MainActivity to set up.
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    @Test
    public void theAboutScreensShowTheirTextAndGoBack() {
        Class<?>[] screens = {AboutApp.class, AboutUs.class, ContactUs.class};
        int[] texts = {R.string.about_app_text, R.string.about_us_text, R.string.contact_us_text};
        for (int i = 0; i < screens.length; i++) {
            // The class array loses its type, which makes the cast to Class<Activity> unchecked.
            // screens and texts must stay the same length and pair up by index.
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.setupActivity((Class<Activity>) screens[i]);
            assertEquals(screen.getString(texts[i]), ((TextView) screen.findViewById(R.id.text)).getText().toString());
            screen.findViewById(R.id.back).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
