/*
 * Shows the splash layout and wires its floating button so that a tap starts MainActivity and
 * closes this screen.
 */
package com.valrera.transformers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Launcher screen. Its floating button opens the settings screen and finishes this one.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The button is also stored in the static Global_Constants.fb, which the launch test
        // clicks directly after setup.
        Global_Constants.fb = findViewById(R.id.fb);
        Global_Constants.fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent settings = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(settings);
                // Finishing here leaves no splash under the new screen; MainActivity's back button
                // starts a fresh one instead.
                finish();
            }
        });
    }
}
