/*
 * Shows the list of other apps. onCreate builds one RowItem per index of the parallel arrays in
 * Global_Constants and gives the list to the adapter. Back, by key or by icon, always returns to
 * MainActivity.
 */
package com.valrera.transformers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class ApplistActivity extends AppCompatActivity {

    ArrayList<RowItem> rowItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applist);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        rowItems = new ArrayList<RowItem>();
        // The loop length comes from apptext, but appimages and packagename are read at the same
        // index. All three arrays must be the same length (twelve each), or this throws.
        for (int i = 0; i < Global_Constants.apptext.length; i++) {
            RowItem app = new RowItem();
            app.setApptext(Global_Constants.apptext[i]);
            app.setAppimage(Global_Constants.appimages[i]);
            app.setPackageName(Global_Constants.packagename[i]);
            rowItems.add(app);
        }

        // The list view is also kept in the shared static field, which goes on holding this
        // activity's view after it finishes.
        Global_Constants.list_apps = findViewById(R.id.list_apps);
        Global_Constants.list_apps.setAdapter(new AdapeterforApplist(this, rowItems));
    }

    @Override
    public void onBackPressed() {
        // Instead of popping the stack, back starts MainActivity anew and finishes this activity.
        Intent backpress1 = new Intent(ApplistActivity.this, MainActivity.class);
        startActivity(backpress1);
        finish();

    }
}
