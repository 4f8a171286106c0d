/*
 * Base class for the Robolectric screen tests. Before each test it resets the database singleton,
 * registers the coin sound with the media shadow and calls BillingProcessor.setPaid(false). Its
 * helpers start activities, run the paused main looper, follow started intents, click views, and
 * read or write the coin balance and other ints through SharedPreferenceHelper.
 */
package com.velretro.who;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vending.billing.BillingProcessor;
import com.velretro.who.database.DataBaseManager;
import com.velretro.who.util.SharedPreferenceHelper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What the tests share: a fresh app with the host's media registered, and small steps on screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public abstract class ScreenTestBase {

    protected Application app;

    @Before
    public void setUpHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The database singleton keeps the first test's application; each test starts a new one.
        Field instance = DataBaseManager.class.getDeclaredField("sharedInstance");
        // setAccessible lets the test read and clear the field whatever its access. The previous
        // manager is closed before the field is cleared, so the next getInstance builds a new one
        // for this test's application.
        instance.setAccessible(true);
        DataBaseManager previous = (DataBaseManager) instance.get(null);
        if (previous != null) {
            previous.close();
        }
        instance.set(null, null);
        // ShadowMediaPlayer needs media info registered for a data source before a player using it
        // can be prepared. Here the coin_drop sound gets a 250 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + app.getPackageName() + "/" + R.raw.coin_drop), new ShadowMediaPlayer.MediaInfo(250, 0));
        BillingProcessor.setPaid(false);
    }

    protected static void idle() {
        // Runs every task already due on the main looper without moving the clock, so delayed
        // posts still wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Advances the main looper's clock and runs the delayed posts that fall due; for example,
        // a 2000 ms idle covers the splash's 1500 ms hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /** Follows the intent that the activity started last, checking which screen it opens. */
    protected static Intent started(Activity activity, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns. Each call therefore checks the
        // next screen started, and a later assertNull sees that no further screen was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected int getInt(String key) {
        return SharedPreferenceHelper.getSharedPreferencesInt(app, key, 0);
    }

    protected void putInt(String key, int value) {
        SharedPreferenceHelper.putSharedPreferencesInt(app, key, value);
    }

    protected int coins() {
        return getInt(app.getString(R.string.coin_counter));
    }

    protected void setCoins(int coins) {
        putInt(app.getString(R.string.coin_counter), coins);
    }

    /** Universal Image Loader decodes on its own threads and posts the bitmap to the main looper. */
    protected static boolean waitForImage(ImageView view) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about 5 s in all), running the looper each time so
        // the posted bitmap gets set. A false result means no image arrived.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return view.getDrawable() != null;
    }
}
