/*
 * Replaces the action bar title with a custom layout that shows the stored coin balance. onCreate
 * finds the counter view, and onResume re-reads the balance each time the screen returns, so coins
 * changed on another screen appear on return. Subclasses can also call setCTTVCoinCounter
 * directly.
 */
package com.velretro.who.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.velretro.who.R;
import com.velretro.who.util.Constants;
import com.velretro.who.util.SharedPreferenceHelper;

/**
 * Screen with a custom action bar that shows the coin balance kept under the coin_counter key.
 */
public class BaseActivity extends Activity {

    protected TextView tvCABCoinCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActionBar returns null when the window has no action bar, so the lines below need a
        // theme that provides one.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.custom_action_bar);
        tvCABCoinCounter = actionBar.getCustomView().findViewById(R.id.tvCABCoinCounter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCTTVCoinCounter(SharedPreferenceHelper.getSharedPreferencesInt(this,
                getString(R.string.coin_counter), Constants.SHARED_PREF_INT_DEFAULT_VALUE));
    }

    public void setCTTVCoinCounter(int coinCounter) {
        tvCABCoinCounter.setText(String.valueOf(coinCounter));
    }
}
