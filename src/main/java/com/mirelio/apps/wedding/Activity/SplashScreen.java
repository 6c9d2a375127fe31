/*
 * Shows a fullscreen intro that plays a raw audio track, animates the title text and reveals the
 * date text when that animation ends, then opens WelcomeActivity after a fixed delay. The
 * MediaPlayer and Handler fields are shared by onCreate, the delayed runnable and onPause, so
 * leaving the screen early cancels the pending switch and releases the player.
 */
package com.mirelio.apps.wedding.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.mirelio.apps.wedding.R;

public class SplashScreen extends AppCompatActivity{
    private MediaPlayer mp;
    /**
     * Created during construction on the main thread, so the delayed runnable is bound to the main
     * looper and runs on the UI thread.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mp = MediaPlayer.create(this, R.raw.wedmusic);
        mp.start();

        final TextView title = findViewById(R.id.tvra);
        final TextView weddate = findViewById(R.id.tvdate);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim);
        title.startAnimation(anim);
        // The date view is made visible only after the title animation reports its end.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                weddate.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        final Runnable r = new Runnable() {
            public void run() {
                mp.release();
                startActivity(new Intent(SplashScreen.this, WelcomeActivity.class));
                finish();
            }
        };
        // 7000 ms means the welcome screen opens seven seconds after onCreate.
        handler.postDelayed(r, 7000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
        // A null token removes every queued callback, including the delayed switch, so nothing
        // launches after the user has left.
        handler.removeCallbacksAndMessages(null);
        mp.release();
    }
}
