package com.solrorio.mindzip.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.PixelCopy;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the backend stand-in on 127.0.0.1 (set up by AppTestCase), then
 * SplashActivity as the launcher starts it, then every activity the program starts after it. Each
 * screen reached is printed and drawn to target/screens/NN-Name.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram extends AppTestCase {

    private static final long WAIT_FOR_NEXT_MS = 5000;

    @Test
    public void start() throws IOException {
        File screens = new File("target/screens");
        screens.mkdirs();
        System.out.println("backend stand-in: " + backend().getBaseUrl());

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity activity = launch(SplashActivity.class, intent);
        for (int n = 1; activity != null; n++) {
            settle();
            report(activity, new File(screens, String.format("%02d-%s.png", n, activity.getClass().getSimpleName())));
            Intent next = nextStarted();
            activity = next == null ? null : launchStarted(next);
        }
    }

    /** The activity that the program starts next, or null when it starts none within the wait. */
    private Intent nextStarted() {
        long end = System.currentTimeMillis() + WAIT_FOR_NEXT_MS;
        while (System.currentTimeMillis() < end) {
            settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Activity launchStarted(Intent next) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the program started an unknown activity " + next.getComponent(), e);
        }
    }

    private void report(Activity activity, File png) throws IOException {
        String screen = activity.getClass().getSimpleName();
        if (activity instanceof FragmentActivity) {
            Fragment shown = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
            if (shown != null) screen += " (" + shown.getClass().getSimpleName() + ")";
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // PixelCopy renders the window as a device's hardware renderer does (each view into its
        // own display list), which drawables that size themselves by their canvas rely on.
        int[] copied = {-1};
        PixelCopy.request(activity.getWindow(), bitmap, result -> copied[0] = result, new Handler(Looper.getMainLooper()));
        settle();
        if (copied[0] != PixelCopy.SUCCESS) decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen reached: " + screen + " -> " + png.getPath());
    }
}
