/*
 * Offers four in-app products and turns each completed purchase into stored state. The three coin
 * packs add their amount to the balance kept under the coin_counter key, and the unlock product
 * sets the is_all_levels_unlock flag. Row clicks start a purchase through the BillingProcessor
 * created in onCreate, which reports back through onProductPurchased or onBillingError.
 */
package com.velretro.who.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.vending.billing.BillingProcessor;
import com.velretro.who.R;
import com.velretro.who.util.Constants;
import com.velretro.who.util.SharedPreferenceHelper;

/**
 * Sells coins and the unlocking of every level through in-app billing.
 */
public class ActivityShop extends Activity implements BillingProcessor.BillingHandler {

    /**
     * These product ids are passed to the billing processor and matched again in
     * onProductPurchased, so both places must use the same strings.
     */
    static final String PRODUCT_200_COINS = "coins_200";
    static final String PRODUCT_450_COINS = "coins_450";
    static final String PRODUCT_1000_COINS = "coins_1000";
    static final String PRODUCT_UNLOCK_ALL_LEVELS = "unlock_all_levels";

    @BindView(R.id.btnASCancel) Button btnASCancel;
    @BindView(R.id.llAS200Coins) LinearLayout llAS200Coins;
    @BindView(R.id.tvAS200CoinsPrice) TextView tvAS200CoinsPrice;
    @BindView(R.id.tvAS450CoinsPrice) TextView tvAS450CoinsPrice;
    @BindView(R.id.tvAS1000CoinsPrice) TextView tvAS1000CoinsPrice;
    @BindView(R.id.tvASUnlockAllLevelPrice) TextView tvASUnlockAllLevelPrice;

    private BillingProcessor billingProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        // The activity is both the context and the BillingHandler, so purchase results come back
        // to the callbacks below. Every click handler relies on this field being set here.
        billingProcessor = new BillingProcessor(this, Constants.IN_APP_PURCHASE_KEY, this);
    }

    @OnClick(R.id.btnASCancel)
    public void onButtonCancelClick() {
        finish();
    }

    @OnClick(R.id.llAS200Coins)
    public void onLLAS200CoinsClick() {
        billingProcessor.purchase(this, PRODUCT_200_COINS);
    }

    @OnClick(R.id.llAS450Coins)
    public void onLLAS450CoinsClick() {
        billingProcessor.purchase(this, PRODUCT_450_COINS);
    }

    @OnClick(R.id.llAS1000Coins)
    public void onLLAS1000CoinsClick() {
        billingProcessor.purchase(this, PRODUCT_1000_COINS);
    }

    @OnClick(R.id.llASUnlockAllLevels)
    public void onLLASUnlockAllLevelsClick() {
        billingProcessor.purchase(this, PRODUCT_UNLOCK_ALL_LEVELS);
    }

    @Override
    public void onProductPurchased(String productId) {
        // An id that matches none of the four products changes nothing.
        if (PRODUCT_200_COINS.equals(productId)) {
            addCoins(200);
        } else if (PRODUCT_450_COINS.equals(productId)) {
            addCoins(450);
        } else if (PRODUCT_1000_COINS.equals(productId)) {
            addCoins(1000);
        } else if (PRODUCT_UNLOCK_ALL_LEVELS.equals(productId)) {
            SharedPreferenceHelper.putSharedPreferencesBoolean(this, "is_all_levels_unlock", true);
        }
    }

    @Override
    public void onBillingError(String productId) {
        Toast.makeText(this, R.string.purchase_not_completed, Toast.LENGTH_LONG).show();
    }

    private void addCoins(int coins) {
        String key = getString(R.string.coin_counter);
        // The balance is read, added to and written back. With a stored balance of 25, buying the
        // 450 pack stores 475; with no stored value the sum starts from the shared default.
        int coinCounter = SharedPreferenceHelper.getSharedPreferencesInt(this, key, Constants.SHARED_PREF_INT_DEFAULT_VALUE);
        SharedPreferenceHelper.putSharedPreferencesInt(this, key, coinCounter + coins);
    }
}
