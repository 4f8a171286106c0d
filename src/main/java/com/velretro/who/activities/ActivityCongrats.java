package com.velretro.who.activities;

import android.app.Activity;
import android.os.Bundle;

import com.velretro.who.R;

/**
 * Congratulates the player once a category's levels are solved.
 */
public class ActivityCongrats extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout alone makes up the screen. No views are bound here.
        setContentView(R.layout.activity_congrats);
    }
}
