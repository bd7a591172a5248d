/*
 * Checks how HomeDetailInternalActivity turns its three string extras into screen content, and
 * that the Up item closes it. Each test starts the activity through setup(), so create, start and
 * resume have all run before any view is inspected.
 */
package com.garretix.msnlabs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.garretix.msnlabs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HomeDetailInternalActivityTest {

    private HomeDetailInternalActivity start(Intent intent) {
        return Robolectric.buildActivity(HomeDetailInternalActivity.class, intent).setup().get();
    }

    @Test
    public void extrasFillToolbarTextsAndImagePlaceholder() {
        HomeDetailInternalActivity activity = start(new Intent()
                .putExtra("aboutHeading", "Events")
                .putExtra("aboutText", "Talks and demos.")
                .putExtra("aboutHeaderImage", "android.resource://com.garretix.msnlabs/drawable/home_3"));

        assertEquals("Events", ((Toolbar) activity.findViewById(R.id.anim_toolbar)).getTitle());
        assertEquals("Events", ((TextView) activity.findViewById(R.id.aboutHeading)).getText().toString());
        assertEquals("Talks and demos.", ((TextView) activity.findViewById(R.id.aboutText)).getText().toString());
        ImageView image = activity.findViewById(R.id.aboutHeaderImage);
        // The header view holds a drawable made from ic_cloud_off_red, not home_3, so at assertion
        // time the URI has not yet replaced the placeholder; the shadow reports which resource the
        // drawable came from.
        assertEquals(R.drawable.ic_cloud_off_red, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void missingExtrasLeaveTextsEmptyAndLoadNoImage() {
        HomeDetailInternalActivity activity = start(new Intent());

        assertEquals("", ((TextView) activity.findViewById(R.id.aboutHeading)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.aboutText)).getText().toString());
        // With no image extra the view gets no drawable at all, not even the placeholder.
        assertNull(((ImageView) activity.findViewById(R.id.aboutHeaderImage)).getDrawable());
    }

    @Test
    public void upItemFinishes() {
        HomeDetailInternalActivity activity = start(new Intent());
        // Returning true marks the home item as handled, and the activity must then be finishing.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
