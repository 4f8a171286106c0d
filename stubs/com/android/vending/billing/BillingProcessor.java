package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Play in-app billing: there is no store here, so every purchase comes back
 * unpaid. Only a test's own call to setPaid makes a purchase complete.
 */
public class BillingProcessor {

    public interface BillingHandler {

        void onProductPurchased(String productId);

        void onBillingError(String productId);
    }

    private static boolean paid = false;

    private final BillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, BillingHandler handler) {
        this.handler = handler;
    }

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public void purchase(Activity activity, String productId) {
        if (paid) {
            handler.onProductPurchased(productId);
        } else {
            handler.onBillingError(productId);
        }
    }
}
