/*
 * Timer task that moves the wallpaper to the next image. Each run advances the shared index in
 * Global_Constants through TransformersImg, wrapping to the start. It then sets that drawable as
 * the system wallpaper, on the thread the Handler belongs to.
 */
package com.valrera.transformers;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;

import java.util.TimerTask;

public class CustomTimerTask extends TimerTask {

    private Context context;

    public CustomTimerTask(Context con) {
        context = con;
    }

    /**
     * A Handler built with no arguments uses the looper of the thread that constructs this task,
     * so posted work runs on that thread.
     */
    private Handler mHandler = new Handler();

    @Override
    public void run() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // switch to the next wallpaper on the handler's thread
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Global_Constants.imagePostion++;
                            // The index starts at -1, so the first run shows image 0. With nine
                            // images, the run after index 8 reaches 9 and wraps back to 0.
                            if (Global_Constants.imagePostion == Global_Constants.TransformersImg.length) {
                                Global_Constants.imagePostion = 0;
                            }
                            Global_Constants.img_path = Global_Constants.TransformersImg[Global_Constants.imagePostion];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        WallpaperManager myWallpaperManager
                                = WallpaperManager.getInstance(context);
                        try {
                            // A failure to set the wallpaper is swallowed, and the index has
                            // already advanced, so the next run moves on to the following image.
                            myWallpaperManager.setResource(Global_Constants.img_path);
                        } catch (Exception e) {
                        }
                    }
                });
            }

        }).start();
    }
}
