/*
 * Drives MainActivity through the controls it publishes in Global_Constants. Each test opens a
 * fresh activity and acts on the switch, interval spinner, apply button or image buttons. It then
 * checks what landed in the "MyPrefs" preferences and which services and activities Robolectric
 * recorded as started or stopped. On opening, the switch follows whether ActivityManager reports
 * MyService running, not the stored preference.
 */
package com.valrera.transformers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the preference file the activity writes; the tests read it back to check the stored
     * switch state and interval.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

    /**
     * Every call sets up a new activity, which reassigns the static controls, so each test must
     * call this before touching them.
     */
    private MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The label's visibility is passed in because it differs by case: VISIBLE when the service
     * runs (after apply, or reopened while running), INVISIBLE otherwise.
     */
    private static void assertControlsOff(int label) {
        assertFalse(Global_Constants.interval_choose.isEnabled());
        assertFalse(Global_Constants.btn_apply.isEnabled());
        assertEquals(label, Global_Constants.txt_service.getVisibility());
    }

    @Test
    public void opensWithControlsOff() {
        open();
        assertFalse(Global_Constants.switchButton.isChecked());
        assertControlsOff(View.INVISIBLE);
    }

    @Test
    public void switchOnStoresItAndEnablesIntervalAndApply() {
        open();
        // setChecked fires the checked-change listener as a user toggle would, so the preference
        // and enabled states update before the next line.
        Global_Constants.switchButton.setChecked(true);
        assertTrue(prefs.getBoolean("toggleButton", false));
        assertTrue(Global_Constants.interval_choose.isEnabled());
        assertTrue(Global_Constants.btn_apply.isEnabled());
    }

    @Test
    public void applyStoresMinutesAndStartsService() {
        open();
        Global_Constants.switchButton.setChecked(true);
        // Index 1 is the "5 min" entry, which apply stores as the int 5 under "time".
        Global_Constants.interval_choose.setSelection(1);
        assertEquals("5 min", Global_Constants.interval_choose.getSelectedItem());
        Global_Constants.btn_apply.performClick();
        assertEquals(5, prefs.getInt("time", 0));
        // getNextStartedService returns and consumes the oldest recorded start, here the only one.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        assertControlsOff(View.VISIBLE);
    }

    @Test
    public void switchOffStoresItAndStopsService() {
        open();
        // The switch is turned on first because CompoundButton notifies its listener only on a
        // change, so setting false on an unchecked switch would do nothing.
        Global_Constants.switchButton.setChecked(true);
        Global_Constants.switchButton.setChecked(false);
        // The default is true so that a missing key fails the assertion instead of passing.
        assertFalse(prefs.getBoolean("toggleButton", true));
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(MyService.class.getName(), stopped.getComponent().getClassName());
        assertControlsOff(View.INVISIBLE);
    }

    @Test
    public void reopenedWhileServiceRunsShowsSwitchOnAndLabel() {
        // A fake RunningServiceInfo naming MyService makes the shadow ActivityManager report the
        // service as running when the activity checks.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        open();
        assertTrue(Global_Constants.switchButton.isChecked());
        assertControlsOff(View.VISIBLE);
    }

    @Test
    public void storedSwitchWithoutServiceLeavesSwitchOff() {
        // commit() writes synchronously, so the stored true is in place before the activity reads
        // state.
        prefs.edit().putBoolean("toggleButton", true).commit();
        open();
        assertFalse(Global_Constants.switchButton.isChecked());
        assertControlsOff(View.INVISIBLE);
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        MainActivity activity = open();
        Global_Constants.img_rate.performClick();
        // The rate image opens the market page for this app's own package.
        assertEquals("market://details?id=com.valrera.transformers",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsOpensAppListAndFinishes() {
        MainActivity activity = open();
        Global_Constants.img_more_apps.performClick();
        assertEquals(ApplistActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Moving to the app list also finishes this activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOpensSplashAndFinishes() {
        MainActivity activity = open();
        activity.findViewById(R.id.img_back).performClick();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
