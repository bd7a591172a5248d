/*
 * Renders the launcher screen without a device and saves it as an image. The single test builds
 * MainActivityMSN through its full start-up. It then alternates real sleeps with main-looper
 * idling so that work posted from background threads gets run. Finally it draws the decor view
 * into an ARGB bitmap and writes that out as a PNG.
 */
package com.garretix.msnlabs;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.garretix.msnlabs.activity.MainActivityMSN;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its host would: Robolectric launches and resumes the launcher activity, and
 * what its window shows is saved as target/main-screen.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivityMSN activity = Robolectric.buildActivity(MainActivityMSN.class).setup().get();
        // Glide loads the list's images on its own threads; let them finish.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View window = activity.getWindow().getDecorView();
        // The bitmap is sized from the decor view as laid out by setup(); a zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // The first draw starts the images' fade-in over their placeholders; the second shows it done.
        window.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        window.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen saved to " + png.getAbsolutePath());
    }
}
