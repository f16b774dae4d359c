/*
 * Only wires listeners: on creation it sets the menu layout and gives the title and each of the
 * six buttons its own listener, each built with this activity. The screen itself holds no state.
 */
package com.zaltavia.module_mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.mine.listener.NoOpMainClickListener;
import app.mine.listener.OpenBannerClickListener;
import app.mine.listener.OpenDrawClickListener;
import app.mine.listener.OpenFeedClickListener;
import app.mine.listener.OpenInterstitialFullClickListener;
import app.mine.listener.OpenRewardClickListener;
import app.mine.listener.OpenSplashStartClickListener;

import com.zaltavia.module_mine.R;

/**
 * GroMore mediation demo: one button per ad type. Nothing in the app opens it.
 */
public class MediationMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_main);
        // The title gets a listener too, of its own type, separate from the buttons' listeners.
        findViewById(R.id.tv_title).setOnClickListener(new NoOpMainClickListener(this));
        // Each listener receives only this activity, so whatever it does has to start from that
        // reference.
        findViewById(R.id.btn_main_banner).setOnClickListener(new OpenBannerClickListener(this));
        findViewById(R.id.btn_main_draw).setOnClickListener(new OpenDrawClickListener(this));
        findViewById(R.id.btn_main_feed).setOnClickListener(new OpenFeedClickListener(this));
        findViewById(R.id.btn_main_interstitial_full).setOnClickListener(new OpenInterstitialFullClickListener(this));
        findViewById(R.id.btn_main_reward).setOnClickListener(new OpenRewardClickListener(this));
        findViewById(R.id.btn_main_splash).setOnClickListener(new OpenSplashStartClickListener(this));
    }
}
