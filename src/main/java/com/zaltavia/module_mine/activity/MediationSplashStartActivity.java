/*
 * Inflates the start layout and hands clicks on btn_splash to an OpenSplashClickListener built
 * with this activity; the activity keeps no state of its own.
 */
package com.zaltavia.module_mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.mine.listener.OpenSplashClickListener;

import com.zaltavia.module_mine.R;

/**
 * GroMore mediation demo: its button opens the splash ad screen.
 */
public class MediationSplashStartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_splash_start);
        findViewById(R.id.btn_splash).setOnClickListener(new OpenSplashClickListener(this));
    }
}
