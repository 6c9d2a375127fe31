/*
 * Checks the welcome screen. Setup must post an invitation notification with fixed title and text
 * whose tap opens the functions screen. Each of seven tiles must start its own screen, whose
 * layout shows the expected text. Back must show a toast hint first and finish the activity only
 * on the second press.
 */
package com.mirelio.apps.wedding.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirelio.apps.wedding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a freshly set-up activity with
     * an empty started-activity queue.
     */
    private final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

    @Test
    public void postsInvitationThatOpensFunctions() {
        Notification noti = shadowOf((NotificationManager) welcome.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(WelcomeActivity.NOTIFICATION_ID);
        assertEquals("Amit & Priya ki Shadi", noti.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Sharma & Verma parivar is waiting for you.",
                noti.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(GroomFunctionsActivity.class.getName(),
                shadowOf(noti.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachTileOpensItsScreen() {
        // Each row holds the tile's view id, the activity it must start, and a substring that the
        // started screen's text must contain.
        Object[][] tiles = {
                {R.id.ll_val_1, GroomActivity.class, "Amit"},
                {R.id.ll_val_2, BrideActivity.class, "Priya"},
                {R.id.ll_val_3, GParentsActivity.class, "Groom's parents"},
                {R.id.ll_val_4, BParentsActivity.class, "Bride's parents"},
                {R.id.ll_val_5, GroomFunctionsActivity.class, "Vinayak Pujan"},
                {R.id.ll_val_6, AboutActivity.class, "waiting for you"},
                {R.id.ll_val_7, VenueMapActivity.class, "Venue Map"}};
        for (Object[] tile : tiles) {
            welcome.findViewById((Integer) tile[0]).performClick();
            // Taking the next started intent also removes it, so each loop pass sees only the
            // intent from its own click.
            Intent started = shadowOf(welcome).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) tile[1], started).setup().get();
            // The layout's top view is either a group with the text at child 0 and an image with a
            // drawable at child 1, or the text view itself. For example, ll_val_1's screen must
            // read a text containing "Amit".
            View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            if (root instanceof ViewGroup) {
                assertNotNull(((ImageView) ((ViewGroup) root).getChildAt(1)).getDrawable());
                root = ((ViewGroup) root).getChildAt(0);
            }
            assertTrue(((TextView) root).getText().toString().contains((String) tile[2]));
        }
    }

    @Test
    public void firstBackShowsHintAndSecondCloses() {
        // The first press only shows the hint toast and leaves the activity running; the second
        // press finishes it.
        welcome.onBackPressed();
        assertEquals("Press again for exit", ShadowToast.getTextOfLatestToast());
        assertFalse(welcome.isFinishing());
        welcome.onBackPressed();
        assertTrue(welcome.isFinishing());
    }
}
