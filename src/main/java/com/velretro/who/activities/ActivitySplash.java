/*
 * Shows the app name, then after SPLASH_DELAY (1500 ms) starts the main menu and finishes itself,
 * so the splash does not stay in the back stack.
 */
package com.velretro.who.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velretro.who.R;

/**
 * Launcher screen: shows the app's name, then opens the main menu after a short delay.
 */
public class ActivitySplash extends Activity {

    private static final int SPLASH_DELAY = 1500;

    @BindView(R.id.tvASAppName) TextView tvASAppName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        tvASAppName.setText(R.string.app_name);

        // A Handler built without a looper posts to the looper of the thread running onCreate,
        // which is the main thread, so the Runnable can start the next activity there.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(ActivitySplash.this, ActivityMain.class));
                finish();
            }
        }, SPLASH_DELAY);
    }
}
