/*
 * Static state shared by the activities, the adapter and the timer task. It holds references to
 * MainActivity's views, the interval the user picked, and the current position in the wallpaper
 * cycle. It also holds three parallel arrays that describe the app list.
 */
package com.valrera.transformers;

import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;

public class Global_Constants {

    /**
     * A boxed Boolean that stays null until MainActivity.onCreate reads it from preferences.
     */
    public static Boolean switchState;
    public static TextView txt_service, txt_setwallpaper, txt_interval;
    public static Spinner interval_choose;
    public static Button btn_apply;
    public static Switch switchButton;
    public static ListView list_apps;
    public static LayoutInflater inflater;

    public static FloatingActionButton fb;
    public static ImageView img_rate, img_more_apps;

    public static String value;
    public static String[] stringarray;
    /**
     * Minutes parsed from the first word of the spinner's selected text when apply is pressed.
     */
    public static int finalValue;
    /**
     * Same file name as MainActivity.MyPREFERENCES, so MyService reads the "time" value that
     * MainActivity saves.
     */
    public static final String Splash_PREF = "MyPrefs";
    public static final String TAG = "MyService";
    /**
     * The nine wallpaper drawables, cycled in this order by CustomTimerTask.
     */
    public static final Integer[] TransformersImg = {R.drawable.transformers_1, R.drawable.transformers_2, R.drawable.transformers_3, R.drawable.transformers_4, R.drawable.transformers_5,
            R.drawable.transformers_6, R.drawable.transformers_7, R.drawable.transformers_8, R.drawable.transformers_9};
    public static ArrayList<Integer> TransformersArray = new ArrayList<Integer>();

    /**
     * Despite the name, this holds a drawable resource id, not a file path. CustomTimerTask sets
     * it and passes it to setResource.
     */
    public static int img_path;
    /**
     * Starts at -1 so that the first increment selects index 0.
     */
    public static int imagePostion = -1;
    public static boolean test = true;
    //some string , integer declaractions

    public static String[] apptext = {"Avengers Infinity War Live Wallpaper", "Live Wallpaper Black Panther", "Star Wars The Last Jedi",
            "Incredibales 2 Live Wallpaper", "Iron Man Live Wallpaper", "Hulk Live Wallpaper", "Captain America Live Wallpaper",
            "Joker Live Wallapaper", "Batman Live Wallapaper", "Spiderman Live Wallapper", "Thor Live Wallpaper", "Wonder Woman Live Wallpaper"};

    /**
     * Index i here, in apptext and in packagename all describe the same app, so the three arrays
     * must stay aligned and equal in length.
     */
    public static int[] appimages = {R.drawable.avengers, R.drawable.blackpanther, R.drawable.starwars, R.drawable.incridibales, R.drawable.ironman,
            R.drawable.hulk, R.drawable.captainamerica, R.drawable.joker, R.drawable.batman, R.drawable.spiderman, R.drawable.thor,
            R.drawable.womderwoman};
    public static String[] packagename = {"com.valrera.avengersinfinity", "com.valrera.blackpanther", "com.valrera.starwars", "com.valrera.theincredibales2", "com.valrera.ironman",
            "com.valrera.hulk", "com.valrera.captainamerica", "com.valrera.joker", "com.valrera.batman", "com.valrera.spiderman",
            "com.valrera.thor", "com.valrera.wonderwoman"};
}
