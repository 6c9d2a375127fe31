/*
 * Displays the groom's screen from activity_groom; the welcome test opens it through ll_val_1 and
 * expects "Amit".
 */
package com.mirelio.apps.wedding.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mirelio.apps.wedding.R;

public class GroomActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groom);
    }
}
