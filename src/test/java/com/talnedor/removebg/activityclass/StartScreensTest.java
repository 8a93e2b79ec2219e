/*
 * Robolectric tests with native graphics for the screens around the editor: home, smoothing,
 * sharing, my creations and the photo view. Each test builds one activity, clicks its views and
 * checks the next started activity through the shadow's queue. Screens hand data to each other
 * through static fields, such as imageUri, resultBitmap, shareImageString, imageList and position,
 * which the tests set before building and read after clicking. Saved pictures live in a folder
 * named after the app under DCIM, found by creations(). Network state is changed with
 * TestSupport.goOffline or the activities' own flags.
 */
package com.talnedor.removebg.activityclass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.removebg.R;
import com.talnedor.removebg.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The start and the screens around the editor: home, smoothing, sharing, my creations and the photo view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreensTest {

    /**
     * The action of the intent that a permission request starts, which Robolectric records as a
     * started activity.
     */
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs AsyncTasks inline so saving and loading finish inside the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Takes the next started activity off the shadow's queue, so successive calls see later
     * starts. With nothing started, the call fails with a null pointer.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The app-named folder inside the public DCIM directory.
     */
    private File creations() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                context.getString(R.string.app_name));
    }

    @Test
    public void galleryAsksForStorageThenOpensThePickedPhoto() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.gallery).performClick();
        // isGalleryFrom is 2 after the gallery button and 3 after my creations.
        assertEquals(2, home.isGalleryFrom);
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        assertEquals(PERMISSIONS, shadowOf(home).getNextStartedActivityForResult().intent.getAction());

        // Robolectric does not answer the request on its own, so the test grants the permission
        // and delivers the result by hand.
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home.onRequestPermissionsResult(HomeActivity.REQUEST_PERMISSION,
                new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri photo = Uri.parse("content://media/photo/7");
        // Stands in for the picker's answer. The picked URI becomes the editor's static imageUri.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(RemoveBGActivity.class.getName(), next(home));
        assertEquals(photo, RemoveBGActivity.imageUri);
    }

    @Test
    public void tutorialAndMyCreationsButtons() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Set false after setup. The tutorial button must turn it back on.
        context.getSharedPreferences("Preferences", 0).edit().putBoolean("needForTutorial", false).commit();

        home.findViewById(R.id.tutorial).performClick();
        assertTrue(context.getSharedPreferences("Preferences", 0).getBoolean("needForTutorial", false));
        TestSupport.assertReadable(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tutorial_ok).performClick();
        // The dialog is dismissed by its OK button, and the editor is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(RemoveBGActivity.class.getName(), next(home));

        home.findViewById(R.id.my_creation).performClick();
        assertEquals(3, home.isGalleryFrom);
        // The first click lacks permission and only asks for it. After granting, the second click
        // opens the list.
        assertEquals(PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.my_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(), next(home));
    }

    @Test
    public void appListOpensTheStorePageOnlyOnline() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView apps = home.findViewById(R.id.app_list);
        // The first app entry's image view. This relies on setup() having laid out the
        // RecyclerView.
        ImageView icon = apps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageview);

        icon.performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.photolab.neonartphotoeditor"), store.getData());

        TestSupport.goOffline(context);
        icon.performClick();
        // Offline, the click starts nothing and shows the connection toast.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(context.getString(R.string.toast_internet_connection_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smoothingShowsTheCutOutThenSavesOrAddsABackground() throws Exception {
        // A 4×1 cut-out: two opaque red pixels, then two transparent ones.
        Bitmap cutOut = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
        cutOut.setPixels(new int[] {Color.RED, Color.RED, 0, 0}, 0, 4, 0, 0, 4, 1);
        PhotoSmoothActivity.resultBitmap = cutOut;
        PhotoSmoothActivity.imageUri = Uri.parse("content://media/photo/7");
        PhotoSmoothActivity smooth = Robolectric.buildActivity(PhotoSmoothActivity.class).setup().get();

        Bitmap shown = ((BitmapDrawable) ((ImageView) smooth.findViewById(R.id.smooth_image)).getDrawable()).getBitmap();
        assertEquals(255, Color.alpha(shown.getPixel(0, 0)));
        // Alpha ramps down across the edge with integer division: 255, then 170 (255 × 2 / 3),
        // then 85 (255 / 3).
        assertEquals(255 * 2 / 3, Color.alpha(shown.getPixel(1, 0)));
        assertEquals(255 / 3, Color.alpha(shown.getPixel(2, 0)));

        smooth.findViewById(R.id.save).performClick();
        TestSupport.assertReadable(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.save_addBG).performClick();
        assertEquals(PhotoEditorActivity.class.getName(), next(smooth));
        // The editor gets the very same bitmap object through the static field, not a copy.
        assertSame(smooth.smoothedBitmap, PhotoEditorActivity.previewBitmap);

        smooth.findViewById(R.id.save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_png).performClick();
        // Idles so the save's posted start reaches the queue.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PhotoShareActivity.class.getName(), next(smooth));
        File saved = new File(PhotoShareActivity.shareImageString);
        // The PNG is saved in the creations folder and is not empty.
        assertEquals(creations(), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);

        smooth.findViewById(R.id.back).performClick();
        assertEquals(RemoveBGActivity.class.getName(), next(smooth));
        // Back reopens the editor with the same source URI.
        assertEquals(PhotoSmoothActivity.imageUri, RemoveBGActivity.imageUri);
    }

    /** The app shared with is let read the saved picture's bytes through the content URI that the intent holds. */
    private void assertStreamsThePicture(Intent sent) throws IOException {
        // The shared stream must be a content URI with a read grant, and reading it back must give
        // the saved file's exact bytes.
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = context.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(new File(PhotoShareActivity.shareImageString).toPath()), in.readAllBytes());
        }
    }

    @Test
    public void shareScreenShowsThePictureAndSendsItOn() throws Exception {
        // As on a device, DCIM lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(creations().getParentFile().getParentFile().toPath());
        Uri saved = TestSupport.write(TestSupport.photo(), new File(creations(), "a.png"));
        PhotoShareActivity.shareImageString = saved.getPath();
        PhotoShareActivity share = Robolectric.buildActivity(PhotoShareActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_image)).getDrawable()).getBitmap();
        // The shown picture is scaled to the display's height and fits within its width.
        assertEquals(share.displayHeight, shown.getHeight());
        assertTrue(shown.getWidth() <= share.displayWidth);
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertStreamsThePicture(chooser.getParcelableExtra(Intent.EXTRA_INTENT));

        share.findViewById(R.id.facebook).performClick();
        assertNull(shadowOf(share).getNextStartedActivity());
        // Without the app installed, nothing is started and a toast says so.
        assertEquals("FaceBook have not been installed", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering the package makes the WhatsApp button target it.
        shadowOf(context.getPackageManager()).installPackage(whatsapp);
        share.findViewById(R.id.whatsapp).performClick();
        // The started intent wraps the targeted share intent in its EXTRA_INTENT.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", sent.getPackage());
        assertStreamsThePicture(sent);

        share.findViewById(R.id.rate).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(share).getNextStartedActivity().getAction());

        // The field is set directly, so the click sees no network.
        share.isNetworkConnection = false;
        share.findViewById(R.id.instagram).performClick();
        assertEquals(context.getString(R.string.toast_internet_connection_required), ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.back).performClick();
        assertEquals(HomeActivity.class.getName(), next(share));
    }

    @Test
    public void myCreationsListsTheSavedPicturesAndOpensOne() throws Exception {
        TestSupport.write(TestSupport.photo(), new File(creations(), "1.png"));
        TestSupport.write(TestSupport.photo(), new File(creations(), "2.png"));
        TestSupport.goOffline(context);
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // Both saved PNGs are listed.
        assertEquals(2, creations.creationList.size());

        RecyclerView list = creations.findViewById(R.id.creation_recyclerview);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageview).performClick();
        assertEquals(PhotoViewActivity.class.getName(), next(creations));
        // Tapping item 1 passes its position and the same list object to the photo view.
        assertEquals(1, PhotoViewActivity.position);
        assertSame(creations.creationList, PhotoViewActivity.imageList);

        creations.findViewById(R.id.more_apps).performClick();
        assertEquals(context.getString(R.string.toast_internet_connection_required), ShadowToast.getTextOfLatestToast());
        creations.findViewById(R.id.back).performClick();
        assertEquals(HomeActivity.class.getName(), next(creations));
    }

    @Test
    public void withAnInterstitialMyCreationsShowsItFirst() throws Exception {
        TestSupport.write(TestSupport.photo(), new File(creations(), "1.png"));
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // Robolectric reports a network by default, so an interstitial runs before the photo view.
        assertTrue(creations.isNetworkConnection);

        RecyclerView list = creations.findViewById(R.id.creation_recyclerview);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageview).performClick();
        assertNull(shadowOf(creations).getNextStartedActivity());
        // Nothing starts until 1300 ms pass. Then the interstitial is cleared and the photo view
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(creations.interstitialAd);
        assertEquals(PhotoViewActivity.class.getName(), next(creations));
        creations.findViewById(R.id.more_apps).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(creations).getNextStartedActivity().getAction());
    }

    @Test
    public void photoViewShowsTheCreationAtItsPosition() throws Exception {
        // The 7×5 picture is the second entry, so a shown width of 7 proves the photo view used
        // position 1.
        Bitmap small = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        PhotoViewActivity.imageList = new ArrayList<>(Arrays.asList(
                TestSupport.write(TestSupport.photo(), new File(creations(), "1.png")).getPath(),
                TestSupport.write(small, new File(creations(), "2.png")).getPath()));
        PhotoViewActivity.position = 1;

        PhotoViewActivity view = Robolectric.buildActivity(PhotoViewActivity.class).setup().get();

        assertEquals(7, ((BitmapDrawable) ((ImageView) view.findViewById(R.id.photo_view)).getDrawable()).getBitmap().getWidth());
    }
}
