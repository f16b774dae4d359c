/*
 * Serves as a lightweight entry screen that first applies the splash background for the configured
 * app id. When the launcher opens it on top of a running task, it closes itself. Otherwise it
 * registers with ActivityManager2 and starts SplashActivity without finishing itself.
 */
package com.zaltavia.core.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.adconfig.SplashLoader;
import app.common.frame.base.manager.ActivityManager2;
import app.prefs.PrefsHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltavia.frame.api.config.ConfigManager;

@Route(path = "/zaltavia/LucencyActivity", name = "")
public class LucencyActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashLoader.INSTANCE.setSplashBackground(this, ConfigManager.INSTANCE.getAppId());

        Log.e("XXXXXXXXXXXXskin", PrefsHelper.openDefault().get("is_skin", true).toString());
        if (PrefsHelper.openDefault().get("is_skin", true)) {
        } else {
        }

        // Launched again from the launcher while the app already runs: just close this entry
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // Only reached past the early return, so a duplicate launch is never registered; the
        // removeActivity call in onDestroy pairs with this.
        ActivityManager2.getInstance().addActivity(this);
        // This activity stays open behind SplashActivity and leaves the manager only in onDestroy.
        startActivity(new Intent(this, SplashActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityManager2.getInstance().removeActivity(this);
    }
}
