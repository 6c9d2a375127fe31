/*
 * Serves as the main menu: seven tappable rows each open a different activity, a vibrating
 * notification is posted that opens GroomFunctionsActivity when tapped, and back must be pressed
 * twice to exit. In onCreate, getInit binds the views first, then getNotification fills the nmgr
 * and noti fields, and only then is the notification posted. After that, the current time is
 * formatted and compared with fixed schedule strings, and every branch rebuilds the notification.
 */
package com.mirelio.apps.wedding.Activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.mirelio.apps.wedding.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressWarnings("deprecation")
public class WelcomeActivity extends AppCompatActivity implements OnClickListener {

    /**
     * Counts back presses for the whole life of the activity and is never reset, so a second press
     * at any later time exits.
     */
    private int cnt = 0;
    /**
     * Android vibration patterns alternate off and on durations: wait 0 ms, vibrate 300 ms, pause
     * 0 ms.
     */
    long[] pattern = {0, 300, 0};
    NotificationManager nmgr;
    Notification noti;
    /**
     * Posting again with this same ID replaces the shown notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 0;
    private View view;
    private LinearLayout ll_val_1;
    private LinearLayout ll_val_2;
    private LinearLayout ll_val_3;
    private LinearLayout ll_val_4;
    private LinearLayout ll_val_5;
    private LinearLayout ll_val_6;
    private LinearLayout ll_val_7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        getInit();
        getNotification();

        // Must come after getNotification, because that call assigns both nmgr and noti.
        nmgr.notify(NOTIFICATION_ID, noti);
        Calendar c = Calendar.getInstance();

        // HH gives the hour on a 24-hour clock, and aa appends the AM/PM marker.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm aa");
        String currentDateTime = sdf.format(c.getTime());

        String kumkumdate = "02/09/2018 09:00 PM ";
        String vinaykpujan = "02/10/2018 09:00 PM ";
        String weddate1 = "02/11/2018 09:00 PM ";
        String weddate2 = "02/11/2018 11:00 PM ";

        // compareTo returns 0 only when the two strings match character for character.
        if (currentDateTime.compareTo(kumkumdate) == 0) {
            getNotification();
        } else if (currentDateTime.compareTo(vinaykpujan) == 0) {
            getNotification();
        } else if (currentDateTime.compareTo(weddate1) == 0) {
            getNotification();
        } else if (currentDateTime.compareTo(weddate2) == 0) {
            getNotification();
        } else {
            getNotification();
        }
    }

    /**
     * Builds the notification and stores it in noti without posting it, and also looks up the
     * NotificationManager into nmgr.
     */
    private void getNotification(){
        // notification code
        nmgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.weddingicon)
                .setContentTitle("Amit & Priya ki Shadi")
                .setAutoCancel(true)
                .setVibrate(pattern)
                .setContentText("Sharma & Verma parivar is waiting for you.");
        Intent intent = new Intent(this, GroomFunctionsActivity.class);
        // Request code 1 with no flags; because auto-cancel is set, tapping opens
        // GroomFunctionsActivity and dismisses the notification.
        PendingIntent pIntent = PendingIntent.getActivity(this, 1, intent, 0);
        builder.setContentIntent(pIntent);
        // build() requires API 16; below that level noti keeps whatever value it already had.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
            noti = builder.build();
        }
    }

    /**
     * Must run after setContentView, otherwise findViewById returns null; it registers this
     * activity as the click handler for all seven rows.
     */
    private void getInit() {
        view = findViewById(R.id.welcome_container);
        ll_val_1 = findViewById(R.id.ll_val_1);
        ll_val_2 = findViewById(R.id.ll_val_2);
        ll_val_3 = findViewById(R.id.ll_val_3);
        ll_val_4 = findViewById(R.id.ll_val_4);
        ll_val_5 = findViewById(R.id.ll_val_5);
        ll_val_6 = findViewById(R.id.ll_val_6);
        ll_val_7 = findViewById(R.id.ll_val_7);

        ll_val_1.setOnClickListener(this);
        ll_val_2.setOnClickListener(this);
        ll_val_3.setOnClickListener(this);
        ll_val_4.setOnClickListener(this);
        ll_val_5.setOnClickListener(this);
        ll_val_6.setOnClickListener(this);
        ll_val_7.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The clicked view's ID chooses the activity to open; any other ID falls through and does
        // nothing.
        switch(view.getId()){
            case R.id.ll_val_1:
                startActivity(new Intent(this,GroomActivity.class));
                break;
            case R.id.ll_val_2:
                startActivity(new Intent(this,BrideActivity.class));
                break;
            case R.id.ll_val_3:
                startActivity(new Intent(this,GParentsActivity.class));
                break;
            case R.id.ll_val_4:
                startActivity(new Intent(this,BParentsActivity.class));
                break;
            case R.id.ll_val_5:
                startActivity(new Intent(this,GroomFunctionsActivity.class));
                break;
            case R.id.ll_val_6:
                startActivity(new Intent(this,AboutActivity.class));
                break;
            case R.id.ll_val_7:
                startActivity(new Intent(this,VenueMapActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        cnt++;
        if (cnt < 2) {
            // The Snackbar is anchored to welcome_container, which getInit looked up.
            Snackbar.make(view, "Press again for exit", Snackbar.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }
}
