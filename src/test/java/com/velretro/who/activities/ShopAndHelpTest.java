/*
 * Checks the shop and help screens: each product row shows its name and price, and a purchase
 * changes coins or unlocks levels only when BillingProcessor reports it paid. Cancel and Close
 * must finish their activities. Each test starts its activity through the base class's start,
 * drives it with click, and reads the coin count back through coins().
 */
package com.velretro.who.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.BillingProcessor;
import com.velretro.who.R;
import com.velretro.who.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShopAndHelpTest extends ScreenTestBase {

    private ActivityShop shop() {
        return start(ActivityShop.class, new Intent(app, ActivityShop.class));
    }

    @Test
    public void shopShowsTheFourProductsWithTheirPrices() {
        ActivityShop shop = shop();
        // Each row holds the product container id, its expected name string, the price view id and
        // its expected price string. The name is read from the container's first child.
        int[][] rows = {
                {R.id.llAS200Coins, R.string.product_200_coins, R.id.tvAS200CoinsPrice, R.string.price_200_coins},
                {R.id.llAS450Coins, R.string.product_450_coins, R.id.tvAS450CoinsPrice, R.string.price_450_coins},
                {R.id.llAS1000Coins, R.string.product_1000_coins, R.id.tvAS1000CoinsPrice, R.string.price_1000_coins},
                {R.id.llASUnlockAllLevels, R.string.product_unlock_all_levels, R.id.tvASUnlockAllLevelPrice, R.string.price_unlock_all_levels}};
        for (int[] row : rows) {
            View product = shop.findViewById(row[0]);
            assertEquals(app.getString(row[1]), firstText(product));
            assertEquals(app.getString(row[3]), text(product, row[2]));
        }
    }

    /**
     * Assumes the parent is a ViewGroup whose child 0 is a TextView; any other layout fails the
     * test with a ClassCastException.
     */
    private static String firstText(View parent) {
        return ((TextView) ((ViewGroup) parent).getChildAt(0)).getText().toString();
    }

    @Test
    public void anUnpaidPurchaseAddsNothingAndSaysSo() {
        setCoins(5);
        // No setPaid(true) is called here, so BillingProcessor.purchase takes the onBillingError
        // path. The coins must stay at 5 and the not-completed toast must appear.
        click(shop().findViewById(R.id.llAS1000Coins));
        assertEquals(5, coins());
        assertEquals(app.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidCoinPurchaseAddsExactlyItsCoins() {
        BillingProcessor.setPaid(true);
        setCoins(5);
        click(shop().findViewById(R.id.llAS450Coins));
        // The 5 starting coins plus the 450 bought give 455.
        assertEquals(455, coins());
    }

    @Test
    public void aPaidUnlockOpensEveryLevel() {
        BillingProcessor.setPaid(true);
        click(shop().findViewById(R.id.llASUnlockAllLevels));
        ActivityLevels levels = start(ActivityLevels.class, new Intent(app, ActivityLevels.class)
                .putExtra("category", 0).putExtra("level_limit", 5));
        // Position 5 lies past level_limit 5. With the unlock bought, its padlock must be hidden,
        // and clicking it must start ActivityCategoryGrid with level 5.
        View lastLevel = ((RecyclerView) levels.findViewById(R.id.rv_levels)).findViewHolderForAdapterPosition(5).itemView;
        assertEquals(View.GONE, lastLevel.findViewById(R.id.ivACLPadLockLevel2).getVisibility());
        click(lastLevel);
        assertEquals(5, started(levels, ActivityCategoryGrid.class).getIntExtra("level", -1));
    }

    @Test
    public void cancelClosesTheShop() {
        ActivityShop shop = shop();
        click(shop.btnASCancel);
        assertTrue(shop.isFinishing());
    }

    @Test
    public void helpTellsHowToPlayAndCloses() {
        ActivityHelp help = start(ActivityHelp.class, new Intent(app, ActivityHelp.class));
        // The help text is read from the first child of the layout that holds the close button.
        assertEquals(app.getString(R.string.help_text), firstText((View) help.btnAHClose.getParent()));
        click(help.btnAHClose);
        assertTrue(help.isFinishing());
    }
}
