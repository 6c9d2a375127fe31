/*
 * Checks the launcher splash screen under Robolectric. It must be the package's launch activity,
 * start the wedmusic track and show the date view. After seven seconds of main-looper time it must
 * open WelcomeActivity, finish and release the player. A second case pauses right after setup and
 * expects the same finish and release with no later launch.
 */
package com.mirelio.apps.wedding.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mirelio.apps.wedding.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private ShadowMediaPlayer player;

    @Before
    public void giveThePlayerItsMedia() {
        // Every media source reports an 8000 ms length and no preparation delay, so the splash's
        // player can be prepared and started without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        // Keeps the shadow of each newly created MediaPlayer, so the assertions can read the
        // source id and state of the player the splash built.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    @Test
    public void launcherPlaysMusicShowsDateAndOpensWelcomeAfterSevenSeconds() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        assertEquals(R.raw.wedmusic, player.getSourceResId());
        assertEquals(State.STARTED, player.getState());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tvdate).getVisibility());

        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(State.END, player.getState());
    }

    @Test
    public void pauseClosesIntroAndReleasesPlayer() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().pause().get();
        assertTrue(splash.isFinishing());
        assertEquals(State.END, player.getState());
        // Idling past the seven-second mark after the pause proves the delayed hand-off to
        // WelcomeActivity no longer starts anything.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
