/*
 * Shows one item's detail screen. It reads heading, text and image URL from the launching Intent's
 * string extras, shows the heading in both the toolbar title and a TextView, and loads the image
 * with Glide. The adapters in this document launch it with the keys aboutHeading, aboutText and
 * aboutHeaderImage. The toolbar's home arrow leaves the screen the same way the back key does.
 */
package com.garretix.msnlabs.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garretix.msnlabs.R;

public class HomeDetailInternalActivity extends AppCompatActivity {


    private TextView aboutHeading;
    private TextView aboutText;
    private ImageView aboutHeaderImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_detail_internal);
        aboutHeading = findViewById(R.id.aboutHeading);
        aboutText = findViewById(R.id.aboutText);
        aboutHeaderImage = findViewById(R.id.aboutHeaderImage);

        Toolbar toolbar = findViewById(R.id.anim_toolbar);
        setSupportActionBar(toolbar);

        // These calls need the action bar that setSupportActionBar creates just above, so they
        // must come after it.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        getSupportActionBar().setDisplayShowTitleEnabled(true);


        // Each missing extra becomes an empty string, so setText and length() below never receive
        // null. For example, an Intent without aboutHeaderImage yields "".
        String aboutHeadingString = getIntent().getStringExtra("aboutHeading") == null ? "" : getIntent().getStringExtra("aboutHeading");
        String aboutTextString = getIntent().getStringExtra("aboutText") == null ? "" : getIntent().getStringExtra("aboutText");
        String aboutImageString = getIntent().getStringExtra("aboutHeaderImage") == null ? "" : getIntent().getStringExtra("aboutHeaderImage");


        getSupportActionBar().setTitle(aboutHeadingString);

        aboutHeading.setText(aboutHeadingString);
        aboutText.setText(aboutTextString);
        // An empty URL skips Glide entirely, leaving the ImageView as the layout defines it. A
        // non-empty URL shows the placeholder while the image loads.
        if(aboutImageString.length() > 0) {
            Glide.with(this).load(aboutImageString).placeholder(R.drawable.ic_cloud_off_red).into(aboutHeaderImage);

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and is treated as a back press. Any other item
        // goes to the superclass, and its result is returned.
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
