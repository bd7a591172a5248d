/*
 * Stand-in for the AR screen: the real one shows an augmented-reality view, which needs a camera
 * and an AR renderer that this build does not have. It shows a plain view in its place.
 */
package com.garretix.msnlabs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Opened by the AR item in the main screen's navigation drawer; it reads no extras from the
 * starting intent and only inflates its layout.
 */
public class ARealityMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_areality);
    }
}
