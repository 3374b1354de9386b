/*
 * Runs as one Robolectric test. The activity from AppHost.launch supplies its window's decor view.
 * That root view is used twice: first to list its visible texts on standard output, then to draw
 * the whole window into a bitmap of the same size, which is stored as a PNG file.
 */
package com.torvirix.belterix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): launches the app on Robolectric as the launcher does, then
 * prints the texts on screen and writes a picture of it to target/screen.png. Surefire's default
 * test names leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = AppHost.launch();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== Screen ==");
        for (String text : AppHost.visibleTexts(screen)) {
            System.out.println(text);
        }
        // The bitmap takes the decor view's laid-out size. If the view has not been measured yet,
        // the width or height is 0, and Bitmap.createBitmap throws IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels only because the class runs in native graphics mode.
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, so the target folder must already exist
        // there, or FileOutputStream throws. The try block closes the stream even if compressing
        // fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Picture: target/screen.png ==");
    }
}
