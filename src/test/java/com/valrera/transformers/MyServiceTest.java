/*
 * Runs MyService under Robolectric and follows its wallpaper cycle. With a 5 minute interval
 * stored, starting the service sets the first drawable. Each manual run of wallpaperTask moves to
 * the next of the nine in Global_Constants.TransformersImg, wrapping after the ninth. A second
 * start command sets the next image at once, and destroy cancels the service's timer.
 */
package com.valrera.transformers;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** The task sets the wallpaper from its own thread through the main looper. */
    private void awaitWallpaper(int id) throws InterruptedException {
        WallpaperManager wallpaper = WallpaperManager.getInstance(app);
        // Polls for at most 500 × 10 ms, about 5 s, idling the main looper each turn so that the
        // posted wallpaper change gets to run.
        for (int i = 0; i < 500 && !wallpaper.hasResourceWallpaper(id); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message is the drawable's entry name, so a failure says which wallpaper never
        // appeared.
        assertTrue(app.getResources().getResourceEntryName(id), wallpaper.hasResourceWallpaper(id));
    }

    @Test
    public void setsTheNineWallpapersInTurnUntilDestroyed() throws Exception {
        // The shared position is reset, since an earlier test may have moved it; the first run
        // then sets transformers_1.
        Global_Constants.imagePostion = -1;
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("time", 5).commit();
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        awaitWallpaper(R.drawable.transformers_1);
        for (int i = 2; i <= 10; i++) {
            service.get().wallpaperTask.run();
            // Expected index is (i − 1) % 9, for example i = 2 gives 1 and i = 10 gives 0, the
            // wrap back to the first image.
            awaitWallpaper(Global_Constants.TransformersImg[(i - 1) % 9]);
        }
        // Apply pressed again while running: the service restarts its task at once.
        service.startCommand(0, 2);
        awaitWallpaper(R.drawable.transformers_2);

        service.destroy();
        try {
            // java.util.Timer throws IllegalStateException when scheduling on a cancelled timer,
            // which is what proves onDestroy cancelled it.
            service.get().timer.schedule(new CustomTimerTask(app), 0);
            fail("timer still running after onDestroy");
        } catch (IllegalStateException cancelled) {
            // the service cancelled its timer
        }
    }
}
