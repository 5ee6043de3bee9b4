/*
 * Follows the first launch. The package's launch intent must target FirstSplashActivity, whose
 * two-page pager keeps the start button GONE until the second page is shown, and tapping start
 * opens Splashscreen. A second FirstSplashActivity built later in the same test must forward
 * straight to Splashscreen, so the two halves must keep this order.
 */
package driving.quiz.app.com.drivingquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import driving.quiz.app.com.drivingquiz.Splash.FirstSplashActivity;
import driving.quiz.app.com.drivingquiz.Splash.Splashscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Test
    public void welcomePagesThenStartOpensSplashAndLaterLaunchesGoStraightOn() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(FirstSplashActivity.class.getName(), launch.getComponent().getClassName());
        FirstSplashActivity activity = Robolectric.buildActivity(FirstSplashActivity.class, launch).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        View start = activity.findViewById(R.id.btnStart);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.GONE, start.getVisibility());
        // Moving to the last page (index 1 of a count of 2) is what turns start VISIBLE; page 0
        // leaves it GONE.
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Splashscreen.class.getName(), next.getComponent().getClassName());

        FirstSplashActivity later = Robolectric.setupActivity(FirstSplashActivity.class);
        assertEquals(Splashscreen.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
