/*
 * Shows the category list as a vertical RecyclerView backed by AdapterCategory, with a banner ad
 * loaded below it. The adapter is created once in onCreate and asked to redraw again in onStart
 * and onResume, so the rows are rebuilt each time the user comes back to this screen.
 */
package com.velretro.who.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.velretro.who.R;
import com.velretro.who.adapter.AdapterCategory;

public class ActivityCategories extends BaseActivity {

    private AdapterCategory adapterCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rv_category_layout);
        AdView adView = this.findViewById(R.id.avACBottomBannerAdView);
        // The emulator is registered as a test device, so runs on an emulator get test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
        RecyclerView recyclerView = findViewById(R.id.rv_category);
        adapterCategory = new AdapterCategory(ActivityCategories.this);
        recyclerView.setAdapter(adapterCategory);
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityCategories.this));
        adapterCategory.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapterCategory.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        adapterCategory.notifyDataSetChanged();
    }

}
