package com.talnedor.removebg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;
import com.talnedor.removebg.activityclass.PhotoEditorActivity;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the screens' tests share: waiting on the app's threads, a photo, and a device with no network. */
public final class TestSupport {

    private TestSupport() {
    }

    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, each advancing the main looper's clock 100 ms and sleeping 20 ms of
        // real time so worker threads can finish. It returns without failing if done never turns
        // true, so callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** A white photo with a red square in its middle, 30..70 % across and 25..75 % down. */
    public static Bitmap photo() {
        // 100 by 80 with red at x 30..69 and y 20..59: 30/100 to 70/100 across, 20/80 = 25 % to
        // 60/80 = 75 % down.
        Bitmap photo = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int y = 20; y < 60; y++) {
            for (int x = 30; x < 70; x++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        return photo;
    }

    public static Uri write(Bitmap bitmap, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** A web server on this machine that answers every path with the bitmap as a PNG; its address ends in a slash. */
    public static HttpServer serve(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port; address() reads it back. A backlog of 0 takes
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The exact body length is sent first, so the reply is not chunked.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        return server;
    }

    public static String address(HttpServer server, String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    /** Starts the photo editor as the app does, with the photo as the cut-out, on a device with OpenGL ES 2. */
    public static PhotoEditorActivity openEditor(Application context) throws InterruptedException {
        ConfigurationInfo info = new ConfigurationInfo();
        // OpenGL ES versions put the major number in the upper 16 bits: 0x20000 is 2 << 16,
        // version 2.0.
        info.reqGlEsVersion = 0x20000;
        shadowOf(context.getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(info);
        PhotoEditorActivity.previewBitmap = photo();
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        runUntil(() -> !editor.stickerView.stickers.isEmpty());
        // Remote thumbnails are not fetched: the tests point the lists' addresses at a server of their own.
        Glide.with(editor).pauseAllRequests();
        return editor;
    }

    /** Taps the middle of the view where it is on the screen, as a finger does: the view on top there gets it. */
    public static void tapOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates: the event goes to the root, so hit testing picks whichever view lies
        // on top at that point.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on ACTION_UP rather than running it, so the looper is idled to
        // deliver it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog's own layout is drawn on an opaque background of its own, in the middle of its window. */
    public static void assertReadable(Dialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup window = dialog.findViewById(android.R.id.content);
        View layout = window.getChildAt(0);
        assertEquals(255, Color.alpha(((ColorDrawable) layout.getBackground()).getColor()));
        // A delta of 1 allows an odd leftover pixel, e.g. 101 px of space splits as 50 above and
        // 51 below.
        assertEquals(layout.getTop(), window.getHeight() - layout.getBottom(), 1);
        assertEquals(layout.getLeft(), window.getWidth() - layout.getRight(), 1);
    }

    public static void goOffline(Application context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // Both the active network and every listed network are cleared, so either way of checking
        // sees no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
    }
}
