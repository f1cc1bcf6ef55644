/*
 * Asks the package manager for the launch intent built from the manifest, loads that component's
 * class by name and sets it up. It then clicks the static floating button that the launcher's
 * onCreate published. Finally it checks that MainActivity is the next started activity and sets it
 * up from the recorded intent.
 */
package com.valrera.transformers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: the manifest's launcher entry, then its button. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashWhoseButtonOpensSettings() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher entry names a class that is not an
        // Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + splash.getLocalClassName());

        // This works only because the splash's onCreate has just stored its button in
        // Global_Constants.fb.
        Global_Constants.fb.performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building from the recorded intent starts MainActivity exactly as the splash asked for
        // it.
        MainActivity settings = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Opened " + settings.getLocalClassName());
    }
}
