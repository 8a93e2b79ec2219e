package com.talnedor.removebg.activityclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveBGActivityTest {

    private final Application context = RuntimeEnvironment.getApplication();

    static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Bitmap photo = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int y = 20; y < 60; y++) {
            for (int x = 30; x < 70; x++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RemoveBGActivity.imageUri = Uri.fromFile(file);
        context.getSharedPreferences("Preferences", 0).edit().putBoolean("needForTutorial", false).commit();
    }

    @Test
    public void openShowsTheSegmentedPhotoInAMaskView() throws Exception {
        ActivityController<RemoveBGActivity> controller = Robolectric.buildActivity(RemoveBGActivity.class).setup();
        RemoveBGActivity activity = controller.get();
        runUntil(() -> activity.maskView != null);
        assertNotNull(activity.maskView);
        assertEquals(activity.imageLayout, activity.maskView.getParent());
        Bitmap mask = activity.maskView.maskBitmap;
        assertEquals(0, Color.alpha(mask.getPixel(2, 2)));
        assertEquals(Color.RED, mask.getPixel(mask.getWidth() / 2, mask.getHeight() / 2));
    }
}
