/*
 * Runs the app's start-up path without any assertion, so it fails only on an exception. It
 * resolves the launcher activity from the manifest, builds it and prints every text it shows. It
 * then lets five seconds of main-looper time pass so the splash's delayed hand-off runs, builds
 * the activity started with that intent, and prints that activity's texts too.
 */
package com.velretro.who;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app under Robolectric, its host: the launcher activity from the manifest, then the
 * screen the splash hands on to, whose texts it prints. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This class does not extend ScreenTestBase, so it registers the coin sound with the media
        // shadow itself.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.coin_drop),
                new ShadowMediaPlayer.MediaInfo(250, 0));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first launcher match and throws if the manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> splashClass =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass).setup().get();
        System.out.println("Launcher: " + splashClass.getSimpleName() + " showing " + texts(splash.getWindow().getDecorView()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // This is null if the splash started nothing within the five seconds, and the next line
        // would then fail.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println(main.getClass().getSimpleName() + " shows: " + texts(main.getWindow().getDecorView()));
    }

    private static String texts(View view) {
        // Button extends TextView, so button labels are printed too, and views of other kinds add
        // nothing. For a layout holding TextViews that read Play and Shop, the result is "[Play]
        // [Shop] ".
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
