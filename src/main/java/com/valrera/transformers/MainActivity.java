/*
 * Main screen for starting and stopping the wallpaper cycle. onCreate loads the ads and stores
 * this screen's views in Global_Constants. It sets their enabled state from whether MyService is
 * running and from the switch state saved in preferences. Turning the switch on enables the
 * interval spinner and an apply button; apply parses the chosen minutes, saves them and starts
 * MyService, which reads them back from the same preference file. Turning it off saves the state
 * and stops the service.
 */
package com.valrera.transformers;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {

    private AdView mAdView;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;
    /**
     * Both the preferences and the editor are opened in either branch below, and the switch
     * listener writes through this editor.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Initializes the ads SDK with the app id before any of the ad requests below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

        // Loaded once here. moreAppsResult shows it only if loading has finished by then.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        // loadRewardedVideo is called only here, so apply shows at most the ad loaded at this
        // point.
        loadRewardedVideo();

        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        Global_Constants.txt_setwallpaper = findViewById(R.id.txt_setwallpaper);
        Global_Constants.btn_apply = findViewById(R.id.btn_apply);
        Global_Constants.txt_interval = findViewById(R.id.txt_interval);
        Global_Constants.interval_choose = findViewById(R.id.interval_choose);
        Global_Constants.txt_service = findViewById(R.id.txt_service);
        Global_Constants.switchButton = findViewById(R.id.switchButton);
        Global_Constants.img_rate = findViewById(R.id.img_rate);
        Global_Constants.img_more_apps = findViewById(R.id.img_more_apps);

        // Default state: the interval controls are disabled, apply is greyed out with the apply_1
        // background, and the service label is hidden.
        Global_Constants.interval_choose.setEnabled(false);
        Global_Constants.btn_apply.setEnabled(false);
        Global_Constants.btn_apply.setBackgroundResource(R.drawable.apply_1);
        Global_Constants.txt_interval.setEnabled(false);
        Global_Constants.txt_interval.setTextColor(Color.GRAY);
        Global_Constants.txt_service.setVisibility(View.INVISIBLE);


        // With the service running, a switch state that was never saved defaults to true, and the
        // label shows that the service is active.
        if (isMyServiceRunning(MyService.class)) {
            sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            editor = sharedpreferences.edit();
            Global_Constants.switchState = sharedpreferences.getBoolean("toggleButton", true);
            // setChecked runs before the listener is attached below, so restoring the state does
            // not save the state, stop the service or enable the controls.
            Global_Constants.switchButton.setChecked(Global_Constants.switchState);
            if (Global_Constants.switchState) {// check if the switch is enable or disabled
                Global_Constants.interval_choose.setEnabled(false);
                Global_Constants.btn_apply.setEnabled(false);
                Global_Constants.btn_apply.setBackgroundResource(R.drawable.apply_1);
                Global_Constants.txt_interval.setTextColor(Color.GRAY);
                Global_Constants.txt_service.setVisibility(View.VISIBLE);
            }
        } else {
            sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            editor = sharedpreferences.edit();
            // With no service running, a missing saved state defaults to false.
            Global_Constants.switchState = sharedpreferences.getBoolean("toggleButton", false);
            if (Global_Constants.switchState) {// check if the switch is enable or disabled
                Global_Constants.interval_choose.setEnabled(false);
                Global_Constants.btn_apply.setEnabled(false);
                Global_Constants.btn_apply.setBackgroundResource(R.drawable.apply_1);
                Global_Constants.txt_interval.setEnabled(false);
                Global_Constants.txt_interval.setTextColor(Color.GRAY);
                Global_Constants.txt_service.setVisibility(View.INVISIBLE);
            }
        }

        Global_Constants.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking saves true and enables the interval controls. A new apply listener is
                // attached on each check and replaces the earlier one.
                if (isChecked) {
                    editor.putBoolean("toggleButton", isChecked);
                    editor.commit();

                    Global_Constants.interval_choose.setEnabled(true);
                    Global_Constants.btn_apply.setEnabled(true);
                    Global_Constants.btn_apply.setBackgroundResource(R.drawable.apply);
                    Global_Constants.txt_interval.setTextColor(Color.BLACK);


                    Global_Constants.btn_apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The first space-separated word of the selected text is parsed as
                            // minutes, so "5 minutes" gives 5. Text that does not start with an
                            // integer makes parseInt throw NumberFormatException.
                            Global_Constants.value = Global_Constants.interval_choose.getSelectedItem().toString();
                            Global_Constants.stringarray = Global_Constants.value.split(" ");
                            Global_Constants.finalValue = Integer.parseInt(Global_Constants.stringarray[0]);
                            Intent intent = new Intent(MainActivity.this, MyService.class);
                            intent.putExtra("time", Global_Constants.finalValue);
                            // commit writes synchronously before startService, so MyService, which
                            // reads "time" from preferences rather than from the extra, sees the
                            // new value.
                            editor.putInt("time", Global_Constants.finalValue);
                            editor.commit();
                            startService(intent);//when setwallpaper is clicked invoke the service class

                            // The rewarded ad is shown only if it has finished loading.
                            if (mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.show();
                            }

                            // After apply, the controls lock again and the service label appears,
                            // until the switch is toggled.
                            Global_Constants.interval_choose.setEnabled(false);
                            Global_Constants.btn_apply.setEnabled(false);
                            Global_Constants.btn_apply.setBackgroundResource(R.drawable.apply_1);
                            Global_Constants.txt_interval.setTextColor(Color.GRAY);
                            Global_Constants.txt_service.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    // Unchecking saves false and stops MyService; its onDestroy then cancels the
                    // timer, which ends the wallpaper changes.
                    editor.putBoolean("toggleButton", isChecked);
                    editor.commit();

                    Intent intent1 = new Intent(getApplicationContext(), MyService.class);
                    stopService(intent1);

                    Global_Constants.interval_choose.setEnabled(false);
                    Global_Constants.btn_apply.setEnabled(false);
                    Global_Constants.btn_apply.setBackgroundResource(R.drawable.apply_1);
                    Global_Constants.txt_interval.setEnabled(false);
                    Global_Constants.txt_interval.setTextColor(Color.GRAY);
                    Global_Constants.txt_service.setVisibility(View.INVISIBLE);
                }


            }
        });


    }
    //to check if the service is running or not
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name. Newer Android releases return only the caller's
        // own services here, which is enough for this check.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // google ad loading
    private void loadRewardedVideo() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000002",
                new AdRequest.Builder().build());
    }

    // when back button pressed
    @Override
    public void onBackPressed() {
        // Back starts SplashActivity anew and finishes this activity instead of popping the stack.
        Intent backpress = new Intent(MainActivity.this, SplashActivity.class);
        startActivity(backpress);
        finish();
    }


    @Override
    public void onResume() {
        // The rewarded ad is given the activity's resume, pause and destroy so it follows the
        // activity lifecycle.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }


    //when more apps icon click
    public void moreAppsResult(View view) {

        // The app list starts first, and then the interstitial is shown if it has loaded. This
        // activity finishes either way, and back from the list starts it anew.
        Intent appintent = new Intent(MainActivity.this, ApplistActivity.class);
        startActivity(appintent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
    }

    //when rate icon is clicked
    public void rateResult(View view) {

        // Opens this app's own store page with the same flags as the install buttons in the app
        // list.
        Intent intents = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.valrera.transformers"));
        intents.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(intents);

    }
}
