/*
 * Follows the launcher intent to the splash, lets its delay pass and checks the main menu's
 * labels. It then clicks Play, Shop and Help in turn and checks which screen each click started.
 */
package com.velretro.who.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velretro.who.R;
import com.velretro.who.ScreenTestBase;

import org.junit.Test;

public class AppNavigationTest extends ScreenTestBase {

    @Test
    public void launcherLeadsToTheMainMenuWhoseButtonsStartTheirScreens() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ActivitySplash.class.getName(), launcher.getComponent().getClassName());
        ActivitySplash splash = start(ActivitySplash.class, launcher);
        assertEquals("Who", splash.tvASAppName.getText().toString());

        // 2000 ms passes the splash's 1500 ms delay, so by now it has started the menu and is
        // finishing.
        idleFor(2000);
        assertTrue(splash.isFinishing());
        ActivityMain main = start(ActivityMain.class, started(splash, ActivityMain.class));
        assertEquals("Play", main.tvAMPlay.getText().toString());
        assertEquals("Shop", main.tvAMShop.getText().toString());
        assertEquals("Help", main.tvAMHelp.getText().toString());

        // Each started call consumes one intent, so each check matches the click just before it.
        click(main.findViewById(R.id.tvAMPlay));
        started(main, ActivityCategories.class);
        click(main.findViewById(R.id.tvAMShop));
        started(main, ActivityShop.class);
        click(main.findViewById(R.id.tvAMHelp));
        started(main, ActivityHelp.class);
    }
}
