/*
 * Exercises MainActivityMSN's drawer, fragment swapping, first-run preference, home list and login
 * popup under Robolectric. Each test gets a fresh activity and drives it through its public
 * methods or its views. It then checks the resulting intents, fragments, preferences or popup.
 * Animation and fragment work are stepped by idling the paused main looper, since no frames are
 * drawn.
 */
package com.garretix.msnlabs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.garretix.msnlabs.ARealityMainActivity;
import com.garretix.msnlabs.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityMSNTest {

    private MainActivityMSN activity;

    @Before
    public void start() {
        // Every test starts with show_fragment set to home, and the home list test finds home_list
        // in this start state.
        Intent intent = new Intent().putExtra("show_fragment", "home");
        activity = Robolectric.buildActivity(MainActivityMSN.class, intent).setup().get();
    }

    @Test
    public void startsWithToolbarAsActionBarThatShowsTitle() {
        // setTitle reaches the toolbar through the action bar, so this checks that the toolbar was
        // installed as the action bar during creation.
        activity.setTitle("Labs");
        Toolbar toolbar = activity.findViewById(R.id.anim_toolbar);
        assertEquals("Labs", toolbar.getTitle());
    }

    @Test
    public void drawerArItemOpensArScreenAndClosesDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once, without animation, so it starts fully open.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = activity.findViewById(R.id.nav_view);

        // Fires the AR item as if tapped; the activity's selection listener must then start the AR
        // screen and close the drawer.
        navigation.getMenu().performIdentifierAction(R.id.nav_ar, 0);
        // The drawer slides shut as frames are drawn; Robolectric draws none, so step it here.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }

        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ARealityMainActivity.class.getName(), started.getComponent().getClassName());
        // Building the started intent through setup() shows that the AR screen's own start-up does
        // not throw.
        assertNotNull(Robolectric.buildActivity(ARealityMainActivity.class, started).setup().get());
    }

    @Test
    public void replaceFragmentPutsFragmentInContainerWithTypeOne() {
        Fragment first = new Fragment();
        Fragment second = new Fragment();
        // Two replacements in a row: after the looper idles, only the second fragment sits in the
        // container, and both fragments got arguments with type 1.
        activity.replaceFragment(first);
        activity.replaceFragment(second);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(second, activity.getSupportFragmentManager().findFragmentById(R.id.container));
        assertFalse(first.isAdded());
        assertEquals(1, first.getArguments().getInt("type"));
        assertEquals(1, second.getArguments().getInt("type"));
    }

    @Test
    public void createSessionStoresFirstTimeFlag() {
        activity.createSession(new JSONObject());
        // Mode 0 is MODE_PRIVATE; the flag is stored under first_time in first_time_sp as the
        // string true, not as a boolean.
        assertEquals("true", activity.getSharedPreferences("first_time_sp", 0).getString("first_time", null));
    }

    @Test
    public void homeListShowsItemsAndRowOpensDetail() {
        RecyclerView list = activity.findViewById(R.id.home_list);
        // The home adapter holds three items; index 1 below is the second row, whose extras carry
        // the Prototypes entry and the home_2 drawable URI.
        assertEquals(3, list.getAdapter().getItemCount());

        list.getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeDetailInternalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Prototypes", started.getStringExtra("aboutHeading"));
        assertEquals("What the lab is building now, from sketches to working models.", started.getStringExtra("aboutText"));
        assertEquals("android.resource://com.garretix.msnlabs/drawable/home_2", started.getStringExtra("aboutHeaderImage"));
    }

    @Test
    public void loginPopupShowsFocusableFormWithBothFields() {
        activity.loginPopup();

        // The popup is reached through Robolectric's record of the latest one shown. It must be
        // focusable so that the email and password fields can take keyboard input.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(popup.isFocusable());
        assertTrue(popup.getContentView().findViewById(R.id.email) instanceof AutoCompleteTextView);
        assertTrue(popup.getContentView().findViewById(R.id.password) instanceof EditText);
    }
}
