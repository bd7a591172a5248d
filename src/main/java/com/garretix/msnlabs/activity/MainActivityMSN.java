/*
 * Runs the main screen: a navigation drawer, a toolbar and a RecyclerView whose rows are parsed
 * from a bundled JSON resource and handed to HomeAdapter. onCreate must run first, because it sets
 * fragmentManager, drawer and linearLayout, which replaceFragment, the drawer helpers and
 * loginPopup rely on. Picking the AR drawer entry starts ARealityMainActivity, and every drawer
 * selection closes the drawer. Other helpers swap a fragment into the container, show a login
 * popup and store a first-time flag in shared preferences.
 */
package com.garretix.msnlabs.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garretix.msnlabs.ARealityMainActivity;
import com.garretix.msnlabs.Model.HomeModel;
import com.garretix.msnlabs.R;
import com.garretix.msnlabs.adapter.HomeAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

public class MainActivityMSN extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private AutoCompleteTextView mEmailView;
    private EditText mPasswordView;
    NavigationView mNavigationView;
    DrawerLayout drawer;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    FrameLayout container;
    LinearLayout linearLayout;
    TextView tvToolbar;
    EditText user_name, id, email, password, status_id, timestamp, date, emailR, passwordR;
    String stringImageUri;
    Context context;
    String TAG = "MainActivityMSN";

    private PopupWindow mPopupWindow;
    SharedPreferences sharedpreferences;
    /**
     * Static, so a single counter is shared by every instance of this activity within the process.
     */
    public static int notificationCountCart = 0;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_nd);
        Toolbar toolbar = findViewById(R.id.anim_toolbar);
        setSupportActionBar(toolbar);


        fragmentManager = getSupportFragmentManager();
        container = findViewById(R.id.container);
        drawer = findViewById(R.id.drawer_layout);
        mNavigationView = findViewById(R.id.nav_view);

        // Drawer item taps are delivered to this activity's onNavigationItemSelected.
        mNavigationView.setNavigationItemSelectedListener(this);
        linearLayout = findViewById(R.id.content);

        RecyclerView homeList = findViewById(R.id.home_list);
        homeList.setLayoutManager(new LinearLayoutManager(this));
        // The JSON is read and parsed on the main thread before the adapter exists, and the
        // adapter gets whatever items were parsed before any error.
        homeList.setAdapter(new HomeAdapter(loadHomeItems(), this));
    }

    /**
     * Reads the home list's items from res/raw/home.json, an array of objects keyed by HomeModel's
     * fields.
     */
    private ArrayList<HomeModel> loadHomeItems() {
        ArrayList<HomeModel> items = new ArrayList<HomeModel>();
        try {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // resource, decoded as UTF-8, as one string.
            JSONArray array = new JSONArray(new Scanner(getResources().openRawResource(R.raw.home), "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // getString and getInt throw JSONException when a key is missing, which ends the
                // loop early. For example, if the third of five objects lacks header, only two
                // items are returned.
                items.add(new HomeModel(o.getString("imageFrontUrl"), o.getString("imageFlipUrl"), o.getString("imageMainUrl"), o.getString("mainContent"), o.getString("header"), o.getInt("id")));
            }
        } catch (JSONException e) {
            // Only JSONException is caught: the error is logged and the items collected so far are
            // returned.
            Log.e(TAG, "home.json", e);
        }
        return items;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the Intent extras are checked again each
        // time the activity comes back to the foreground.
        initFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        if(item.getItemId() == R.id.nav_ar) {
            Intent intent = new Intent(MainActivityMSN.this, ARealityMainActivity.class);
            startActivity(intent);
        }
        // The start-side drawer is closed whether or not an activity was launched. Returning true
        // tells NavigationView to show the item as selected.
        drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }


    /**
     * Loads the given fragment into the container, passing type 1 as argument
     */
    public void replaceFragment(Fragment frag) {
        // A new Bundle replaces any arguments the fragment already had, so the fragment always
        // sees type = 1.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        frag.setArguments(bundle);
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, frag);
        // commit() runs the replacement later rather than at once, and it throws
        // IllegalStateException if called after the activity has saved its state.
        fragmentTransaction.commit();
    }

    public void  initFragment(){

        //Check if the MainActivity is open with intent data
        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null when the Intent carries no extras, so the null check must come
        // before containsKey.
        if(bundle != null) {
            if (bundle.containsKey("show_fragment")) {
               String str= bundle.getString("show_fragment");
            }
        }
    }

    /**
     * Writes the title straight to the support action bar, which exists only after onCreate has
     * called setSupportActionBar.
     */
    public void setTitle(String title){
        getSupportActionBar().setTitle(title);
    }



    public DrawerLayout getmDrawerLayout() {
        return drawer;
    }



    public void loginPopup() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_login, null);
        mEmailView = popupView.findViewById(R.id.email);
        mPasswordView = popupView.findViewById(R.id.password);
        // WRAP_CONTENT sizes the window to fit the inflated popup_login layout.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is centered over linearLayout.
        mPopupWindow.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
        // Focusability is set after the window is shown, and update() applies it to that window so
        // the email and password fields can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.update();
    }

    /**
     * returns true if the navigation drawer is open
     */
    protected boolean isNavDrawerOpen() {
        // The null check lets this be called before onCreate has assigned drawer.
        // GravityCompat.START resolves to left or right according to layout direction.
        return drawer != null && drawer.isDrawerOpen(GravityCompat.START);
    }

    /**
     * closes the navigation drawer if it's open
     */
    protected void closeNavDrawer() {
        // Does nothing when drawer is null; calling closeDrawer on an already closed drawer is
        // harmless.
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }


    public void createSession(JSONObject jsonObject) {
        // "first_time" is stored as the string "true", not a boolean, so
        // readers must use getString. commit() writes at once and returns whether it succeeded.
        sharedpreferences = getSharedPreferences("first_time_sp",MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putString("first_time", "true");
        editor.commit();
    }



}
