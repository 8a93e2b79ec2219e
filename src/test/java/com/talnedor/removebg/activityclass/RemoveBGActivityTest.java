/*
 * Robolectric tests that drive RemoveBGActivity, with native graphics so bitmaps hold real pixels
 * for the colour checks. Before each test, setUp writes the test photo into the cache, points the
 * static RemoveBGActivity.imageUri at it and turns the tutorial preference off. open() then builds
 * the activity and waits until a mask view or a toast appears. Touches are fed into the MaskView
 * through touch, drag, pinch and event. Results are read back from the mask bitmap with pixel, x
 * and y, which take fractions of the bitmap's size. AsyncTasks run inline except while the
 * activity opens, so an edit's effect is in place once its click or touch returns.
 */
package com.talnedor.removebg.activityclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnedor.removebg.R;
import com.talnedor.removebg.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.selrolin.MaskView;
import config.AppConfig;

/**
 * Native graphics mode makes Canvas drawing and getPixel work on real pixel data, which every
 * colour and alpha assertion here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveBGActivityTest {

    /**
     * The Robolectric application, used for the cache folder, the "Preferences" store and string
     * resources.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Set only by open(). The helpers below read activity.maskView, so they need open() to have
     * run and produced a mask.
     */
    private RemoveBGActivity activity;

    @Before
    public void setUp() throws Exception {
        // Runs each AsyncTask on the calling thread, so a task's background and result steps both
        // finish inside execute().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The activity is opened only after this, so the static URI must be set first; tests that
        // need another picture overwrite it before calling open().
        RemoveBGActivity.imageUri = TestSupport.write(TestSupport.photo(), new File(context.getCacheDir(), "photo.png"));
        // commit() stores the value synchronously before open(). With the tutorial off, the tool
        // buttons start enabled; the tutorial test shows autoButton disabled when the flag is
        // true.
        context.getSharedPreferences("Preferences", 0).edit().putBoolean("needForTutorial", false).commit();
    }

    /**
     * Swaps in the thread pool only for the build, runs create to resume with setup(), then polls
     * until a mask view exists or any toast has shown. The toast branch lets a failed load end the
     * wait. Afterwards the inline executor is restored for the rest of the test.
     */
    private RemoveBGActivity open() throws InterruptedException {
        // The opening task's worker waits for the first layout, as on a device; the later tasks run in line.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        activity = Robolectric.buildActivity(RemoveBGActivity.class).setup().get();
        // Without the toast alternative, unreadablePhotoGivesTheToast would wait forever, since
        // its maskView stays null.
        TestSupport.runUntil(() -> activity.maskView != null || ShadowToast.getLatestToast() != null);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return activity;
    }

    /**
     * Sends a single-pointer event with time 0 straight to the view, then recycles it back into
     * MotionEvent's pool once dispatch has returned.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A drag on the mask at these bitmap points, drawn as frames draw it before the finger lifts. */
    private void drag(float... points) {
        MaskView mask = activity.maskView;
        // Each y is shifted down by offset_px, so the point the mask edits lands on the given
        // bitmap point rather than under the finger.
        touch(mask, MotionEvent.ACTION_DOWN, points[0], points[1] + mask.offset_px);
        // Points are x,y pairs: the first pair is the DOWN and each later pair a MOVE. For
        // example, four floats give one DOWN and one MOVE. An odd count would read past the array.
        for (int i = 2; i < points.length; i += 2) {
            touch(mask, MotionEvent.ACTION_MOVE, points[i], points[i + 1] + mask.offset_px);
        }
        // A throwaway canvas one pixel larger than the view each way. The mask is drawn into it
        // twice, standing for the frames drawn during the stroke before the UP.
        Canvas frame = new Canvas(Bitmap.createBitmap(mask.getWidth() + 1, mask.getHeight() + 1, Bitmap.Config.ARGB_8888));
        mask.draw(frame);
        mask.draw(frame);
        // The finger lifts at the last pair, with the same offset shift.
        touch(mask, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1] + mask.offset_px);
    }

    /**
     * Shares are truncated to whole pixels. For example, 0.5 of a 300-wide bitmap reads column
     * 150. A share of 1 would fall outside the bitmap.
     */
    private int pixel(float xShare, float yShare) {
        Bitmap mask = activity.maskView.maskBitmap;
        return mask.getPixel((int) (mask.getWidth() * xShare), (int) (mask.getHeight() * yShare));
    }

    /**
     * Float bitmap coordinates for drag and touch. Unlike pixel(), no truncation happens here.
     */
    private float x(float share) {
        return activity.maskView.maskBitmap.getWidth() * share;
    }

    private float y(float share) {
        return activity.maskView.maskBitmap.getHeight() * share;
    }

    /** The label is shown on one line, in a colour that stands out from the dark strip it lies on. */
    private static void assertStandsOutOnDark(TextView label, View strip) {
        // The cast requires the strip's background to be a plain ColorDrawable. A luminance under
        // 0.1 counts as dark.
        float behind = Color.luminance(((ColorDrawable) strip.getBackground()).getColor());
        assertTrue(behind < 0.1f);
        // The text must differ from the strip by more than 0.1 in luminance.
        assertTrue(Math.abs(Color.luminance(label.getCurrentTextColor()) - behind) > 0.1f);
        assertTrue(label.isShown());
        // A line count of 1 means the label did not wrap.
        assertEquals(1, label.getLineCount());
    }

    @Test
    public void openShowsTheSegmentedPhotoInAMaskView() throws Exception {
        // Scaled without filtering, so the square's edges stay pure colours instead of blends.
        Bitmap large = Bitmap.createScaledBitmap(TestSupport.photo(), 1000, 800, false);
        RemoveBGActivity.imageUri = TestSupport.write(large, new File(context.getCacheDir(), "large.png"));
        open();
        // Segmentation had the photo at the size of the laid-out view.
        assertTrue(activity.viewWidth > 0);
        // The longer side of the result matches the view's longer side. For example, a 320×400
        // view gives a result whose longer side is 400.
        assertEquals(Math.max(activity.viewWidth, activity.viewHeight),
                Math.max(activity.resultBitmap.getWidth(), activity.resultBitmap.getHeight()));
        // Runs pending main-looper work so layout is done before isShown and getLineCount are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Back and Done say what they are, and the undo and redo counts show, on the dark top bar.
        TextView back = (TextView) activity.backButton.getChildAt(0);
        TextView done = (TextView) activity.doneButton.getChildAt(0);
        // Both labels are checked in one comparison, so a failure shows the two texts together.
        assertEquals("Back Done", back.getText() + " " + done.getText());
        for (TextView label : new TextView[] {back, done, activity.undoText, activity.redoText}) {
            assertStandsOutOnDark(label, activity.findViewById(R.id.top_bar));
        }
        // The top bar's buttons that show a picture say in a word what they do.
        for (int id : new int[] {R.id.undo_image, R.id.redo_image, R.id.bg_image, R.id.eraser_shape_image}) {
            // Each picture button is a ViewGroup whose first child is its word label.
            TextView word = (TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
            assertTrue(word.isShown() && word.length() > 0);
            assertEquals(1, word.getLineCount());
        }

        assertEquals(activity.imageLayout, activity.maskView.getParent());
        assertTrue(activity.maskView.maskBitmap.getWidth() > 100);
        // The left edge, which lies outside the subject, is cleared to full transparency, while
        // the centre stays pure red.
        assertEquals(0, Color.alpha(pixel(0.1f, 0.5f)));
        assertEquals(Color.RED, pixel(0.5f, 0.5f));
    }

    @Test
    public void unreadablePhotoGivesTheToast() throws Exception {
        // A file with text bytes, which no image decoder can read.
        File file = new File(context.getCacheDir(), "not-a-photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("text".getBytes());
        }
        RemoveBGActivity.imageUri = Uri.fromFile(file);

        open();

        // No mask is made, and the toast tells the user to choose another picture.
        assertNull(activity.maskView);
        assertEquals(context.getString(R.string.toast_background_select), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autoToolClearsTheTappedAreaAndTheThresholdRerunsIt() throws Exception {
        open();
        // The photo with crisp edges, as the mask's picture: the red square's top row lies right under white.
        activity.maskView.setImageBitmap(Bitmap.createScaledBitmap(TestSupport.photo(),
                activity.sourceBitmap.getWidth(), activity.sourceBitmap.getHeight(), false));
        activity.autoButton.performClick();
        // MaskView.mode is static, so its value carries over between tests in the same process
        // until a tool is picked again.
        assertEquals(2, MaskView.mode);
        // The tray went away with the pick; the up arrow, where the tray was, brings it back.
        assertEquals(View.GONE, activity.toolsLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.upArrow.getBackground());
        // The up arrow's strip is checked for darkness the same way as the labels' strips.
        assertTrue(Color.luminance(((ColorDrawable) activity.upLayout.getBackground()).getColor()) < 0.1f);
        TestSupport.tapOnScreen(activity.upArrow);
        assertEquals(View.VISIBLE, activity.toolsLayout.getVisibility());
        // Every tool's label stands out from the tray, the chosen one's in amaranth.
        for (TextView label : new TextView[] {activity.autoTextView, activity.manualTextView,
                activity.restoreTextView, activity.lassoTextView, activity.zoomTextView}) {
            assertStandsOutOnDark(label, activity.toolsLayout);
            // Exactly one label, the auto tool's, has the amaranth colour.
            assertEquals(label == activity.autoTextView, label.getCurrentTextColor() == context.getColor(R.color.amaranth_color));
        }

        MaskView mask = activity.maskView;
        // Tapped on its top row, the red square is found from that row's colour and cleared whole.
        int top = 0;
        while (mask.maskBitmap.getPixel((int) x(0.5f), top) != Color.RED) {
            top++;
        }
        // A tap is a DOWN and an UP at the same point, with no move between.
        touch(mask, MotionEvent.ACTION_DOWN, x(0.5f), top + mask.offset_px);
        touch(mask, MotionEvent.ACTION_UP, x(0.5f), top + mask.offset_px);
        // Lets the clearing's posted result reach the bitmap before reading it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, Color.alpha(mask.maskBitmap.getPixel((int) x(0.5f), top)));
        assertEquals(0, Color.alpha(pixel(0.5f, 0.5f)));
        assertNotEquals(0, Color.alpha(pixel(0.1f, 0.5f)));
        // One tap adds exactly one history entry.
        assertEquals(1, mask.historyModes.size());

        // Progress 250 gives threshold 260. The rerun with the wider threshold now also clears the
        // left edge that the first pass kept.
        activity.autoThresholdSeekbar.setProgress(250);
        shadowOf(activity.autoThresholdSeekbar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.autoThresholdSeekbar);
        assertEquals(260, mask.threshold);
        assertEquals(0, Color.alpha(pixel(0.1f, 0.5f)));

        int offset = mask.offset_px;
        activity.autoOffsetSeekbar.setProgress(160);
        // Progress 160 reads back as offset 10, and the pixel offset changes with it, which moves
        // where drag and touch land.
        assertEquals(10, mask.getOffset());
        assertNotEquals(offset, mask.offset_px);
    }

    @Test
    public void manualEraserClearsUnderTheBrush() throws Exception {
        open();
        activity.manualButton.performClick();
        // Picking the manual tool sets the static mode to DRAWMASK.
        assertEquals(MaskView.DRAWMASK, MaskView.mode);
        // Progress 18 gives a brush radius of 20.
        activity.manualRadiusSeekbar.setProgress(18);
        assertEquals(20, activity.maskView.radius);

        // A horizontal stroke at mid-height from 35% to 65% of the width.
        drag(x(0.35f), y(0.5f), x(0.65f), y(0.5f));

        assertEquals(0, Color.alpha(pixel(0.5f, 0.5f)));
        // A point 20% of the height above the stroke is out of the brush's reach and stays red.
        assertEquals(Color.RED, pixel(0.5f, 0.3f));

        // Each click flips between the square and the round brush, so two clicks return to round.
        activity.brushShapeButton.performClick();
        assertTrue(activity.maskView.squareBrush);
        activity.brushShapeButton.performClick();
        assertFalse(activity.maskView.squareBrush);
    }

    @Test
    public void restorePaintsTheOriginalBack() throws Exception {
        open();
        activity.manualButton.performClick();
        // Erases first, so that restore has something to bring back.
        drag(x(0.35f), y(0.5f), x(0.65f), y(0.5f));
        assertEquals(0, Color.alpha(pixel(0.5f, 0.5f)));
        activity.restoreButton.performClick();
        assertEquals(MaskView.DRAWIMAGEOVERLAY, MaskView.mode);
        // The restore tool's highlight becomes visible when it is picked.
        assertEquals(View.VISIBLE, activity.restoreHighlight.getVisibility());

        // The same stroke with the restore tool paints the original red back over the erased band.
        drag(x(0.35f), y(0.5f), x(0.65f), y(0.5f));

        assertEquals(Color.RED, pixel(0.5f, 0.5f));
    }

    @Test
    public void lassoKeepsOneSideOfTheClosedPath() throws Exception {
        open();
        activity.lassoButton.performClick();
        // Finishing a lasso before any path is drawn gives only a warning toast.
        activity.lassoInsideText.performClick();
        assertEquals(context.getString(R.string.warn_draw_path), ShadowToast.getTextOfLatestToast());

        // A closed square from 40% to 60% of each side. Outside clears everything beyond it,
        // keeping the centre but not the point at 35%, 30%.
        drag(x(0.4f), y(0.4f), x(0.6f), y(0.4f), x(0.6f), y(0.6f), x(0.4f), y(0.6f));
        activity.lassoOutsideText.performClick();

        assertEquals(Color.RED, pixel(0.5f, 0.5f));
        assertEquals(0, Color.alpha(pixel(0.35f, 0.3f)));

        // A smaller square from 45% to 55%. Inside clears its centre, while the band between the
        // two squares, such as 42%, 42%, stays red.
        drag(x(0.45f), y(0.45f), x(0.55f), y(0.45f), x(0.55f), y(0.55f), x(0.45f), y(0.55f));
        activity.lassoInsideText.performClick();

        assertEquals(0, Color.alpha(pixel(0.5f, 0.5f)));
        assertEquals(Color.RED, pixel(0.42f, 0.42f));

        // Finished again the other way, the lasso's step takes the new side and the history stays one entry a step.
        activity.lassoOutsideText.performClick();
        // Redoing the finish replaces the step's side instead of adding an entry, so paths and
        // forgroundDraw keep equal sizes. The entry at historyIndex now holds false, the outside
        // side.
        assertEquals(activity.maskView.paths.size(), activity.maskView.forgroundDraw.size());
        assertEquals(false, activity.maskView.forgroundDraw.get(activity.maskView.historyIndex));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pinchZoomsTheImageAndTheBrushFollows() throws Exception {
        open();
        int radius = activity.maskView.radius;
        activity.zoomButton.performClick();

        // The fingers spread from 100 to 200 px apart, so the scale is expected to exceed 1.5.
        pinch(activity.imageLayout, 100, 200);

        float scale = activity.imageLayout.getScaleX();
        assertTrue(scale > 1.5f);
        // The finger left on the screen drags the picture on from where it is, without a jump.
        float moved = activity.imageLayout.getTranslationX();
        // After the pinch, the first finger is still down at x 60 (160 − 100). The two moves
        // differ by 20 px, and the translation must grow by exactly those 20.
        activity.imageLayout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 160 - 100 + 10, 200));
        activity.imageLayout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 160 - 100 + 30, 200));
        assertEquals(moved + 20, activity.imageLayout.getTranslationX(), 0.01f);
        activity.manualButton.performClick();
        // The brush radius is divided by the zoom scale and truncated. For example, radius 40 at
        // scale 2 gives 20.
        assertEquals((int) (radius / scale), activity.maskView.radius);
    }

    /**
     * Two fingers centred on (160, 200) on one horizontal line move from fromSpan to toSpan apart.
     * Only the second finger lifts, so the gesture stays open with the first still down.
     */
    static void pinch(View view, float fromSpan, float toSpan) {
        float cx = 160;
        float cy = 200;
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, cx - fromSpan / 2, cy));
        // Pointer index 1 is packed into the action's index bits, marking the second finger as the
        // one that goes down.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - fromSpan / 2, cy, cx + fromSpan / 2, cy));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, cx - toSpan / 2, cy, cx + toSpan / 2, cy));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - toSpan / 2, cy, cx + toSpan / 2, cy));
    }

    /**
     * Builds one event from x,y pairs, giving the pointers ids 0, 1 and so on in order.
     */
    static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event time, meta and button state, device, edge flags, source and flags are all
        // 0, and both precisions are 1.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void undoAndRedoStepThroughTheHistory() throws Exception {
        open();
        activity.manualButton.performClick();
        // A thin stroke (progress 4) high up, then a wide one (progress 48) low down, so the two
        // steps differ in brush size.
        activity.manualRadiusSeekbar.setProgress(4);
        drag(x(0.35f), y(0.3f), x(0.65f), y(0.3f));
        activity.manualRadiusSeekbar.setProgress(48);
        drag(x(0.35f), y(0.7f), x(0.65f), y(0.7f));
        // The counters show two steps to undo, and redo stays disabled until something is undone.
        assertEquals("2", activity.undoText.getText().toString());
        assertFalse(activity.redoImage.isEnabled());

        activity.findViewById(R.id.undo).performClick();
        // The undo completes through posted work, so the test polls until both the index and the
        // redo count have changed.
        TestSupport.runUntil(() -> activity.maskView.historyIndex == 0 && "1".contentEquals(activity.redoText.getText()));

        assertEquals("1", activity.undoText.getText().toString());
        assertTrue(activity.redoImage.isEnabled());
        assertEquals(Color.RED, pixel(0.5f, 0.7f));
        assertEquals(0, Color.alpha(pixel(0.5f, 0.3f)));
        // The step left is drawn again with its own brush, not the wider one of the step undone.
        assertEquals(Color.RED, activity.maskView.maskBitmap.getPixel((int) x(0.5f), (int) y(0.3f) + 12));

        activity.findViewById(R.id.redo).performClick();
        // Waits for the redo to finish, shown by the index returning to 1 and redo becoming
        // disabled again.
        TestSupport.runUntil(() -> activity.maskView.historyIndex == 1 && !activity.redoImage.isEnabled());

        assertEquals("2", activity.undoText.getText().toString());
        assertEquals("0", activity.redoText.getText().toString());
        assertEquals(0, Color.alpha(pixel(0.5f, 0.7f)));
    }

    @Test
    public void backgroundButtonCyclesTheSixPreviews() throws Exception {
        open();
        // Previews are numbered 1 to 6. Each click moves to the next, and 6 wraps to 1.
        assertEquals(1, activity.backgroundIndex);

        for (int expected : new int[] {2, 3, 4, 5, 6, 1}) {
            activity.nextBackgroundButton.performClick();
            assertEquals(expected, activity.backgroundIndex);
            assertNotNull(activity.backgroundBitmap);
        }
    }

    @Test
    public void tutorialShowsItsHintsStepByStep() throws Exception {
        // Turned on before open(), so the activity starts in tutorial mode.
        context.getSharedPreferences("Preferences", 0).edit().putBoolean("needForTutorial", true).commit();
        open();
        assertTrue(AppConfig.isDemo);
        assertEquals(View.VISIBLE, activity.toolsHint.getVisibility());
        // The tutorial gates the tools: auto is disabled until the up arrow opens the tray.
        assertFalse(activity.autoButton.isEnabled());

        activity.upArrow.performClick();
        assertEquals(View.VISIBLE, activity.toolsLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.autoHint.getVisibility());
        assertTrue(activity.autoButton.isEnabled());

        activity.autoButton.performClick();
        assertEquals(context.getString(R.string.targate_drag), activity.hintText.getText().toString());
        MaskView mask = activity.maskView;
        touch(mask, MotionEvent.ACTION_DOWN, x(0.5f), y(0.5f) + mask.offset_px);
        touch(mask, MotionEvent.ACTION_UP, x(0.5f), y(0.5f) + mask.offset_px);
        // A finished auto tap moves the tutorial to the manual step, disabling auto and enabling
        // manual.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.manualHint.getVisibility());
        assertTrue(activity.manualButton.isEnabled());
        assertFalse(activity.autoButton.isEnabled());

        activity.manualButton.performClick();
        assertEquals(context.getString(R.string.drag_color), activity.hintText.getText().toString());
        drag(x(0.2f), y(0.2f), x(0.3f), y(0.2f));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.restoreHint.getVisibility());
        assertTrue(activity.restoreButton.isEnabled());
        assertFalse(activity.manualButton.isEnabled());

        activity.zoomButton.performClick();
        assertEquals(context.getString(R.string.zoom_pinch), activity.hintText.getText().toString());
        pinch(activity.imageLayout, 100, 150);
        // Finishing the pinch ends the tutorial: the flag is cleared and Done becomes enabled.
        assertFalse(context.getSharedPreferences("Preferences", 0).getBoolean("needForTutorial", true));
        assertTrue(activity.doneButton.isEnabled());
        // The flag is turned on again so the skip dialog's own clearing can be checked.
        context.getSharedPreferences("Preferences", 0).edit().putBoolean("needForTutorial", true).commit();

        activity.onBackPressed();
        Dialog skip = ShadowDialog.getLatestDialog();
        TestSupport.assertReadable(skip);
        skip.findViewById(R.id.skip_skip).performClick();
        assertFalse(context.getSharedPreferences("Preferences", 0).getBoolean("needForTutorial", true));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDialogGoesHome() throws Exception {
        open();
        activity.onBackPressed();
        TestSupport.assertReadable(ShadowDialog.getLatestDialog());

        ShadowDialog.getLatestDialog().findViewById(R.id.back_yes).performClick();

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneSendsTheCutOutToSmoothing() throws Exception {
        // Offline before open, then a connectivity broadcast makes the activity's receiver see no
        // network, so no interstitial is loaded.
        TestSupport.goOffline(context);
        open();
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.interstitialAd);

        // With no interstitial, Done starts smoothing right after the main looper idles.
        activity.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoSmoothActivity.class.getName(), next.getComponent().getClassName());
        // The cut-out is passed through a static field, and its centre must still be red.
        assertEquals(Color.RED, PhotoSmoothActivity.resultBitmap.getPixel(
                PhotoSmoothActivity.resultBitmap.getWidth() / 2, PhotoSmoothActivity.resultBitmap.getHeight() / 2));
    }

    @Test
    public void withANetworkTheBannerLoadsAndTheInterstitialShowsBeforeSmoothing() throws Exception {
        open();
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.bannerAdView.request);
        assertNotNull(activity.interstitialAd);

        activity.doneButton.performClick();
        // With an interstitial, Done starts nothing at once. The start comes only after the 1300
        // ms wait below.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        shadowOf(Looper.getMainLooper()).idle();

        // Once shown, the interstitial field is cleared, and smoothing is started.
        assertNull(activity.interstitialAd);
        assertEquals(PhotoSmoothActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
