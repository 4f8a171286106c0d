/*
 * Lists the levels of one category in a RecyclerView with a banner ad below it. The category and
 * level count come from the intent and are passed to AdapterLevel. The adapter is redrawn on every
 * onStart and onResume, so the rows are rebuilt when the user returns.
 */
package com.velretro.who.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.velretro.who.R;
import com.velretro.who.adapter.AdapterLevel;
import com.velretro.who.util.Constants;

public class ActivityLevels extends BaseActivity {

    /**
     * Both values are static and shared by every instance. Missing extras fall back to the
     * Constants defaults, and a null intent leaves whatever an earlier launch stored, starting
     * from 0.
     */
    private static int LEVEL_LIMIT;
    private static int CATEGORY_NAME;
    private AdapterLevel adapterLevel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rv_level_layout);
        if(getIntent() != null) {
            CATEGORY_NAME = getIntent().getIntExtra("category", Constants.CATEGORY_DEFAULT);
            LEVEL_LIMIT = getIntent().getIntExtra("level_limit", Constants.LEVEL_LIMIT_DEFAULT);
        }
        RecyclerView recyclerView = findViewById(R.id.rv_levels);
        // The adapter gets the level count and category once; a later intent only takes effect
        // through a new onCreate.
        adapterLevel = new AdapterLevel(ActivityLevels.this, LEVEL_LIMIT, CATEGORY_NAME);
        recyclerView.setAdapter(adapterLevel);
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityLevels.this));
        adapterLevel.notifyDataSetChanged();
        AdView adView = ActivityLevels.this.findViewById(R.id.rvlevelACBottomBannerAdView);
        // Only the emulator is registered as a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapterLevel.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        adapterLevel.notifyDataSetChanged();
    }
}
