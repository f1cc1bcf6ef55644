/*
 * Tests ApplistActivity under Robolectric. Each test builds and sets up the activity, then reads
 * the list through the static Global_Constants.list_apps. One test checks all twelve rows against
 * Global_Constants.apptext and clicks an install button. The other checks that the back image
 * starts MainActivity.
 */
package com.valrera.transformers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplistActivityTest {

    @Test
    public void listsTwelveAppsWhoseInstallOpensTheirStorePage() {
        ApplistActivity activity = Robolectric.buildActivity(ApplistActivity.class).setup().get();
        Adapter adapter = Global_Constants.list_apps.getAdapter();
        // The count must match apptext, since each index below is read from it.
        assertEquals(12, adapter.getCount());
        // Starting from null makes the adapter inflate a fresh view for index 0.
        View row = null;
        for (int i = 0; i < 12; i++) {
            // Rows after the first reuse the previous row, as the list recycles them.
            row = adapter.getView(i, row, Global_Constants.list_apps);
            assertEquals(Global_Constants.apptext[i],
                    ((TextView) row.findViewById(R.id.txt_appname)).getText().toString());
        }
        // After the loop, row is the view for index 11, so this clicks the last app's install
        // button. That click starts a market URI for that app's package.
        row.findViewById(R.id.btn_install).performClick();
        assertEquals("market://details?id=com.valrera.wonderwoman",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOpensSettingsAndFinishes() {
        ApplistActivity activity = Robolectric.buildActivity(ApplistActivity.class).setup().get();
        activity.findViewById(R.id.img_back).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The back click also called finish(), so isFinishing() reports true right after it.
        assertTrue(activity.isFinishing());
    }
}
