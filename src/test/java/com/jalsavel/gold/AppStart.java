/*
 * The launch intent is resolved through the package manager, its component class is loaded by
 * name, and the activity is driven through setup before the main looper is drained. The decor view
 * is then walked to print its visible texts and drawn into a bitmap of its own size. Native
 * graphics mode and the fixed screen qualifiers on the class are what give that bitmap real pixels
 * and a non-zero size. The server is stopped in finally, so a failing launch still shuts it down.
 */
package com.jalsavel.gold;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.AppServerStub;

/**
 * The README's start: with the app's server stand-in running, creates the Application and the
 * launcher activity as a phone does when the icon is tapped, prints the first screen's visible texts
 * and writes a PNG of it to target/first-screen.png. Run with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppServerStub server = new AppServerStub();
        server.start();
        // Set before the context and activity are created, so any server call made during startup
        // goes to the local server.
        System.setProperty("app.server.url", server.getUrl());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Draining the looper runs work posted during create, start and resume before the view
            // tree is read.
            shadowOf(Looper.getMainLooper()).idle();

            View root = activity.getWindow().getDecorView();
            System.out.println("First screen: " + launcher.getName());
            printTexts(root);
            // The size comes from the laid-out decor view; w360dp-h640dp at xhdpi's 2x density
            // gives a 720x1280 pixel screen.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, the project root under
            // Maven, and FileOutputStream throws if target doesn't exist.
            File png = new File("target/first-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first walk: a view that isn't shown cuts off its whole subtree, since isShown is false
     * under a hidden parent, and TextViews with non-empty text print indented by two spaces.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
