/*
 * Drives the photo editor under Robolectric with native graphics. Each test opens it through
 * TestSupport.openEditor, works its tool bar, lists, dialogs and sticker canvas, and then asserts
 * on the editor's fields and on static state such as PhotoEditorActivity.sourceBitmap. Network
 * paths are chosen either by TestSupport.goOffline before opening or by goOnline's connectivity
 * broadcast after opening. Remote lists are pointed at a local HttpServer by overwriting their URL
 * arrays. Work posted to the main looper or to workers is waited out with idle() or
 * TestSupport.runUntil, so most assertions come after one of those calls. Shared helpers find
 * views, read private filter fields by reflection, and check the layout: every tool fully visible
 * and the picture centred between the bars.
 */
package com.talnedor.removebg.activityclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.talnedor.removebg.R;
import com.talnedor.removebg.TestSupport;
import com.talnedor.removebg.stickerviewclass.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import app.background.BackgroundAdapter;
import app.background.BorderAdapter;
import app.background.GradientAdapter;
import app.background.OverlayAdapter;
import app.background.FilterAdapter;
import app.editor.DialogClickListener2;
import app.gallery.ImageGalleryFragment;
import app.gallery.Preferences;
import colorpicker.ColorPickerView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import sticker.BitmapFilterItem;
import sticker.StickerItem;

/** The photo editor, started as the app starts it: with the cut-out as previewBitmap, on a device with OpenGL ES 2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorActivityTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Set by open and read by every layout helper below, so open must run before any of them.
     */
    private PhotoEditorActivity editor;

    private PhotoEditorActivity open() throws InterruptedException {
        editor = TestSupport.openEditor(context);
        return editor;
    }

    /** Connects the network: the editor loads its interstitial and its lists turn to their remote items. */
    private void goOnline() {
        // No network state is changed here. The broadcast makes the editor re-read whatever state
        // the shadow holds, and the idle runs the receiver's work before the caller goes on.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls first because a RecyclerView only has view holders for rows that are laid out. After
     * the idle, the holder for the position exists; without it the lookup returns null and the
     * caller's click throws a NullPointerException.
     */
    private static RecyclerView.ViewHolder item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Clicks the item's imageview child rather than the row, because that is the view the
     * overriding adapters below attach their click listeners to.
     */
    private static void click(RecyclerView list, int position) {
        item(list, position).itemView.findViewById(R.id.imageview).performClick();
    }

    /**
     * Depth-first search. It returns the view itself if it matches, otherwise the first match in
     * child order, or null if the tree has none. It is used to reach the colour picker inside the
     * dialog's window.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * getDeclaredField looks only at the concrete class, so the name must be declared by the
     * filter's own class and not by a parent. An example is brightness on
     * GPUImageBrightnessFilter.
     */
    private static float field(Object filter, String name) throws Exception {
        java.lang.reflect.Field field = filter.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(filter);
    }

    /**
     * Returns null both when nothing is shown and when the drawable is not a BitmapDrawable. So
     * the tests' assertNull means that no bitmap is shown.
     */
    private static Bitmap shown(android.widget.ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /**
     * Returns the latest toast raised anywhere in the test, so an old message can still match.
     * Tests call ShadowToast.reset before a check that must see a new toast.
     */
    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Window coordinates, so the top bar, bottom bar and picture are all measured in the same
     * frame.
     */
    private static int[] onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    /** Each bar's button, once its row is scrolled to it, lies whole on the screen; Text and Sticker open their panels. */
    private void assertEveryToolOnScreenAndThePanelsOpen() {
        int[] tools = {R.id.back, R.id.download, R.id.copy, R.id.photo, R.id.color, R.id.effect, R.id.sticker, R.id.text,
                R.id.background, R.id.adjust, R.id.blur, R.id.filter, R.id.overlay, R.id.gradient, R.id.border};
        for (int id : tools) {
            View tool = editor.findViewById(id);
            // Asks the scrolling parents to bring the whole button into view immediately. Without
            // this, a tool in a row that is scrolled away reports only a partly visible rectangle.
            tool.requestRectangleOnScreen(new Rect(0, 0, tool.getWidth(), tool.getHeight()), true);
            idle();
            Rect shown = new Rect();
            assertTrue(tool.getGlobalVisibleRect(shown));
            // Both sizes are joined into one string so a failure shows width and height together.
            // The visible rectangle must equal the full button, so any clipped edge fails.
            assertEquals(tool.getWidth() + "x" + tool.getHeight(), shown.width() + "x" + shown.height());
            // A tool is either a TextView itself or a group whose second child is its label. The
            // label must fit on one line.
            TextView label = tool instanceof TextView ? (TextView) tool : (TextView) ((ViewGroup) tool).getChildAt(1);
            assertEquals(1, label.getLineCount());
            if (id == R.id.text || id == R.id.sticker) {
                // Tapped through the root view at the button's screen position. If another view
                // covers the button there, that view gets the touch and the panel check fails.
                TestSupport.tapOnScreen(tool);
                Class<?> panel = editor.currentFragment.getClass();
                // Either panel type is accepted for either tool; the check does not tie one panel
                // to one tool.
                assertTrue(panel == Preferences.class || panel == ImageGalleryFragment.class);
                // Tapped again, the tool shows the panel it added before, and adds no second one.
                tool.performClick();
                idle();
                assertEquals(1, editor.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass() == panel).count());
                // Back must close the open panel and clear currentFragment before the loop moves
                // on to the next tool.
                editor.onBackPressed();
                idle();
                assertNull(editor.currentFragment);
            }
        }
        // Hidden fragments still appear in getFragments, so this proves back removed both panels
        // rather than leaving them hidden.
        assertTrue(editor.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof Preferences || f instanceof ImageGalleryFragment));
    }

    /** The picture is centred in the space between the bars, and every sticker lies whole inside it. */
    private void assertPictureCentredWithTheCutOutInside() {
        idle();
        View picture = editor.downloadLayout;
        // Top is the lower edge of the top bar and bottom is the upper edge of the bottom bar,
        // both in window coordinates.
        int top = onScreen(editor.findViewById(R.id.top_bar))[1] + editor.findViewById(R.id.top_bar).getHeight();
        int bottom = onScreen(editor.findViewById(R.id.bottom_bar))[1];
        int[] at = onScreen(picture);
        // The gap above must equal the gap below within one pixel. For example, with bars ending
        // at 100 and starting at 700 and a 400-pixel picture at 200: 200 - 100 = 100 and 700 - 200
        // - 400 = 100.
        assertEquals(at[1] - top, bottom - at[1] - picture.getHeight(), 1);
        // Horizontal centring is measured against the whole decor view width, since nothing sits
        // beside the picture.
        assertEquals(at[0], editor.getWindow().getDecorView().getWidth() - at[0] - picture.getWidth(), 1);
        // The sticker canvas must be exactly as tall as the picture, so checking corners against
        // the picture's box also checks them against the canvas.
        assertEquals(picture.getHeight(), editor.stickerView.getHeight());
        for (StickerItem sticker : editor.stickerView.stickers) {
            // Corners come as x, y pairs; each pair must lie inside the picture, with its edges
            // included.
            float[] c = sticker.corners();
            for (int i = 0; i < c.length; i += 2) {
                assertTrue(c[i] >= 0 && c[i] <= picture.getWidth() && c[i + 1] >= 0 && c[i + 1] <= picture.getHeight());
            }
        }
    }

    @Test
    public void openShowsTheFirstBackgroundWithTheCutOutAsASticker() throws Exception {
        open();

        // Opening loads the first bundled background into the static sourceBitmap. sameAs compares
        // pixels, so the result must match the decoded resource exactly.
        assertTrue(PhotoEditorActivity.sourceBitmap.sameAs(
                android.graphics.BitmapFactory.decodeResource(context.getResources(), R.drawable.background01)));
        // The picture's layout width starts at the editor's maximum width.
        assertEquals(editor.maxWidth, editor.downloadLayout.getLayoutParams().width);
        assertEquals(1, editor.stickerView.stickers.size());
        // The only sticker draws the very bitmap that openEditor set as previewBitmap.
        assertSame(PhotoEditorActivity.previewBitmap,
                ((BitmapDrawable) ((BitmapFilterItem) editor.stickerView.stickers.get(0)).drawable).getBitmap());
        // A texture view draws nothing in the saved drawing, where the captured frame is the background.
        assertTrue(editor.gpuImageView.getChildAt(0) instanceof TextureView);
        assertPictureCentredWithTheCutOutInside();
        assertEveryToolOnScreenAndThePanelsOpen();

        // A wide background: the cut-out goes in the middle of the picture's new size, not the old one.
        editor.stickerView.removeCurrentSticker();
        // The task is driven by hand: onPreExecute, then onPostExecute with a 40 by 16 bitmap. Its
        // background step is skipped, so the result is fixed and arrives synchronously.
        PhotoEditorActivity.LoadBackgroundTask task = editor.new LoadBackgroundTask();
        task.onPreExecute();
        task.onPostExecute(Bitmap.createBitmap(40, 16, Bitmap.Config.ARGB_8888));
        idle();
        // The height follows the background's aspect ratio at full width. For example, a maxWidth
        // of 1000 gives 1000 * 16 / 40 = 400.
        assertEquals(editor.maxWidth * 16 / 40, editor.downloadLayout.getHeight());
        float[] middle = editor.stickerView.currentSticker.center();
        // The new current sticker's centre sits at half of that new height, within one pixel.
        assertEquals(editor.downloadLayout.getHeight() / 2f, middle[1], 1f);
        assertPictureCentredWithTheCutOutInside();

        // The opening task's worker, run once the screen is up, leaves the tab reset to the UI thread.
        editor.findViewById(R.id.background).performClick();
        idle();
        PhotoEditorActivity.LoadBackgroundTask late = editor.new LoadBackgroundTask();
        // execute runs the background step on a real worker, so the test polls until the task's
        // progress dialog is dismissed.
        late.execute();
        TestSupport.runUntil(() -> !late.progressDialog.isShowing());
        // runUntil stops after its last round without failing, so the dismissal is asserted again
        // here.
        assertFalse(late.progressDialog.isShowing());
        assertEquals(View.GONE, editor.backgroundRecycler.getVisibility());
    }

    @Test
    public void backgroundTabOfflineUsesTheBundledBackgrounds() throws Exception {
        // Going offline before opening means the adapter is built with bundled items from the
        // start.
        TestSupport.goOffline(context);
        open();
        editor.findViewById(R.id.background).performClick();
        assertEquals(View.VISIBLE, editor.backgroundRecycler.getVisibility());
        BackgroundAdapter adapter = (BackgroundAdapter) editor.backgroundRecycler.getAdapter();
        assertFalse(adapter.useRemote);

        Bitmap before = PhotoEditorActivity.sourceBitmap;
        // Position 3 must load background04, one past the zero-based index, as the sameAs check
        // below expects.
        click(editor.backgroundRecycler, 3);
        // Waits for a new bitmap object, not for new pixels, since the click replaces the static
        // sourceBitmap.
        TestSupport.runUntil(() -> PhotoEditorActivity.sourceBitmap != before);
        // An image background clears backgroundApplied, the flag that the colour picker sets.
        assertFalse(editor.backgroundApplied);
        assertTrue(PhotoEditorActivity.sourceBitmap.sameAs(
                android.graphics.BitmapFactory.decodeResource(context.getResources(), R.drawable.background04)));
        assertPictureCentredWithTheCutOutInside();

        // The last item needs the network, so offline it raises the connection toast.
        click(editor.backgroundRecycler, adapter.getItemCount() - 1);
        assertEquals(context.getString(R.string.toast_internet_connection_required), toast());
    }

    @Test
    public void backgroundTabOnlineDownloadsThePickedBackground() throws Exception {
        // A 40 by 30 bitmap; its size identifies the served image once it arrives.
        Bitmap remote = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        HttpServer server = TestSupport.serve(remote);
        try {
            open();
            goOnline();
            editor.findViewById(R.id.background).performClick();
            BackgroundAdapter adapter = (BackgroundAdapter) editor.backgroundRecycler.getAdapter();
            assertTrue(adapter.useRemote);
            // Every remote URL is replaced with the local server's address, so whichever item is
            // clicked downloads the served PNG.
            Arrays.fill(adapter.remoteUrls, TestSupport.address(server, "background.png"));

            click(editor.backgroundRecycler, 1);
            // Stops waiting once the width is 40; the height is checked afterwards to confirm the
            // whole image came through.
            TestSupport.runUntil(() -> PhotoEditorActivity.sourceBitmap.getWidth() == 40);

            assertEquals(30, PhotoEditorActivity.sourceBitmap.getHeight());
        } finally {
            // stop(0) closes the server at once, including when an assertion has failed.
            server.stop(0);
        }
    }

    @Test
    public void colourPickerSetsTheBackgroundColour() throws Exception {
        open();
        editor.findViewById(R.id.color).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The idle lays out the dialog, so the picker has a size before the touches below are
        // computed from it.
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerView picker = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // A tap one third across and halfway down. The colour is read back from the picker, so the
        // test does not need to know which colour lies at that point.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, picker.getWidth() / 3f, picker.getHeight() / 2f, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, picker.getWidth() / 3f, picker.getHeight() / 2f, 0));
        int picked = picker.selectedColor;

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The positive button copies the picked colour into lastSelection, sets backgroundApplied,
        // and paints backgroundLayout with that colour.
        assertEquals(picked, editor.lastSelection);
        assertTrue(editor.backgroundApplied);
        assertEquals(picked, ((ColorDrawable) editor.backgroundLayout.getBackground()).getColor());
        assertPictureCentredWithTheCutOutInside();
    }

    /**
     * Runs on a 360 by 640 dp xhdpi screen, where the picture must still be centred after
     * cropping.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void photoGoesThroughUCropToTheBackground() throws Exception {
        open();
        editor.findViewById(R.id.photo).performClick();
        // The photo tool starts a pick for a result; the shadow records the intent instead of
        // launching anything.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri picked = Uri.parse("content://media/photo/3");
        // Returning a picked content URI makes the editor start the crop activity with that URI as
        // its input.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The crop activity is checked by class name, with its input and output URIs as extras.
        // The output URI is passed back below as the crop result.
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        assertEquals(picked, crop.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        Uri output = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        assertNotNull(output);

        Bitmap background = PhotoEditorActivity.sourceBitmap;
        // Returning the output URI loads it into sourceBitmap asynchronously, so the test waits
        // for a different object.
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        TestSupport.runUntil(() -> PhotoEditorActivity.sourceBitmap != background);
        assertNotSame(background, PhotoEditorActivity.sourceBitmap);
        // A photo background clears backgroundApplied, the same as a bundled one.
        assertFalse(editor.backgroundApplied);
        assertPictureCentredWithTheCutOutInside();

        // Request code 1 with an intent that carries no data gives the cannot-retrieve toast.
        editor.onActivityResult(1, Activity.RESULT_OK, new Intent());
        assertEquals(context.getString(R.string.crop_cannot_retrieve_selected_image), toast());
        // Request code 69 with result code 96 and an error extra: the toast shows the throwable's
        // own message.
        editor.onActivityResult(69, 96, new Intent().putExtra("com.yalantis.ucrop.Error", new IllegalStateException("bad crop")));
        assertEquals("bad crop", toast());
    }

    @Test
    public void adjustAndBlurSlidersSetAndMoveTheirFilters() throws Exception {
        open();
        editor.findViewById(R.id.adjust).performClick();
        assertEquals(View.VISIBLE, editor.adjustLayout.getVisibility());
        SeekBar brightness = editor.findViewById(R.id.brightness_seekbar);
        // The listener is called directly. The brightness filter is expected on the view as soon
        // as tracking starts, before any progress change.
        shadowOf(brightness).getOnSeekBarChangeListener().onStartTrackingTouch(brightness);
        assertTrue(editor.gpuImageView.getFilter() instanceof GPUImageBrightnessFilter);
        brightness.setProgress(75);
        // Progress 75 gives a brightness of 0.5, read from the filter's private field.
        assertEquals(0.5f, field(editor.filter, "brightness"), 1e-6f);

        editor.findViewById(R.id.blur).performClick();
        assertEquals(View.VISIBLE, editor.blurSeekBar.getVisibility());
        shadowOf(editor.blurSeekBar).getOnSeekBarChangeListener().onStartTrackingTouch(editor.blurSeekBar);
        assertTrue(editor.gpuImageView.getFilter() instanceof GPUImageGaussianBlurFilter);
        editor.blurSeekBar.setProgress(40);
        // Progress 40 gives a blurSize of 0.4.
        assertEquals(0.4f, field(editor.filter, "blurSize"), 1e-6f);
    }

    @Test
    public void adjustAndBlurAreRefusedOnAColourBackground() throws Exception {
        open();
        // Set directly; a colour background is what makes both tools refuse.
        editor.backgroundApplied = true;

        editor.findViewById(R.id.adjust).performClick();
        assertEquals(context.getString(R.string.toast_background_select), toast());
        assertEquals(View.GONE, editor.adjustLayout.getVisibility());
        // Cleared so the blur check sees a new toast and not the one left by adjust.
        ShadowToast.reset();
        editor.findViewById(R.id.blur).performClick();
        assertEquals(context.getString(R.string.toast_background_select), toast());
        assertEquals(View.GONE, editor.blurSeekBar.getVisibility());
    }

    @Test
    public void filterTabSetsThePickedFilterAndItsSlider() throws Exception {
        open();
        editor.findViewById(R.id.filter).performClick();
        assertEquals(View.VISIBLE, editor.filterLayout.getVisibility());
        FilterAdapter shown = (FilterAdapter) editor.filterRecycler.getAdapter();
        // The real adapter lists 35 filters before it is swapped for the click-only one.
        assertEquals(35, shown.getItemCount());
        // Its thumbnails render off screen with EGL, which the host lacks: the same list binds only its clicks here.
        editor.filterRecycler.setAdapter(new FilterAdapter(PhotoEditorActivity.sourceBitmap, editor) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
                ((FilterViewHolder) holder).imageView.setOnClickListener(new DialogClickListener2(this, (FilterViewHolder) holder));
            }
        });

        // Position 0 puts a sepia filter on the view and shows the slider, because sepia has a
        // value to adjust.
        click(editor.filterRecycler, 0);

        assertTrue(editor.gpuImageView.getFilter() instanceof GPUImageSepiaToneFilter);
        // filterAdjuster holds an adjuster for the new filter, which the slider then drives.
        assertNotNull(editor.filterAdjuster.adjuster);
        assertEquals(View.VISIBLE, editor.filterSeekBar.getVisibility());

        // Grayscale has nothing to adjust: no slider.
        click(editor.filterRecycler, 2);
        assertTrue(editor.gpuImageView.getFilter() instanceof GPUImageGrayscaleFilter);
        assertEquals(View.GONE, editor.filterSeekBar.getVisibility());
    }

    @Test
    public void effectDialogPutsTheEffectOnThePreviewAndCloses() throws Exception {
        open();
        editor.findViewById(R.id.effect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, editor.effectBgLayout.getVisibility());
        // The effect thumbnails render off screen with EGL, which the host lacks: the list's own adapter is taken
        // as the task sets it, before it binds, and the same list binds only its clicks here.
        for (int i = 0; i < 500 && editor.effectRecycler.getAdapter() == null; i++) {
            // Runs queued main-looper tasks one at a time and stops as soon as an adapter appears,
            // so its binds never run. When the looper is empty it sleeps so the worker can post;
            // this gives up after 500 rounds.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            } else {
                Thread.sleep(10);
            }
        }
        PhotoEditorActivity.FilterThumbnailAdapter effects = (PhotoEditorActivity.FilterThumbnailAdapter) editor.effectRecycler.getAdapter();
        // One thumbnail for each name in AppConfig.filterNames.
        assertEquals(config.AppConfig.filterNames.length, effects.getItemCount());
        editor.effectRecycler.setAdapter(editor.new FilterThumbnailAdapter(editor) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
                ((ThumbnailViewHolder) holder).imageView.setOnClickListener(
                        new FilterThumbnailClickListener(this, (ThumbnailViewHolder) holder));
            }
        });
        // Checked while the dialog is open: its layout needs an opaque background and equal
        // margins on each side.
        TestSupport.assertReadable(dialog);

        click(editor.effectRecycler, 0);
        // Effects go onto overlayImageView, not the main GPU view; position 0 is grayscale.
        assertTrue(editor.overlayImageView.getFilter() instanceof GPUImageGrayscaleFilter);
        // The slider is moved while the dialog is open; the result of the move is not asserted.
        editor.opacitySeekBar.setProgress(30);

        // Cancel both dismisses the dialog and hides the effect background.
        dialog.findViewById(R.id.effect_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, editor.effectBgLayout.getVisibility());
    }

    @Test
    public void overlayGradientAndBorderTabsOffline() throws Exception {
        TestSupport.goOffline(context);
        open();
        editor.findViewById(R.id.overlay).performClick();
        assertEquals(View.VISIBLE, editor.overlayLayout.getVisibility());
        click(editor.overlayRecycler, 2);
        assertNotNull(shown(editor.overlayImage));
        // Picking an overlay sets the opacity slider to 61.
        assertEquals(61, editor.overlaySeekBar.getProgress());
        editor.overlaySeekBar.setProgress(200);
        // The slider's progress becomes the image alpha directly, so 200 gives 200.
        assertEquals(200, editor.overlayImage.getImageAlpha());
        // Item 0 clears the overlay image.
        click(editor.overlayRecycler, 0);
        assertNull(shown(editor.overlayImage));
        click(editor.overlayRecycler, editor.overlayRecycler.getAdapter().getItemCount() - 1);
        assertEquals(context.getString(R.string.toast_internet_connection_required), toast());

        editor.findViewById(R.id.gradient).performClick();
        assertEquals(View.VISIBLE, editor.gradientLayout.getVisibility());
        // Gradients share overlayImage with the overlays: item 1 shows one and item 0 clears it.
        click(editor.gradientRecycler, 1);
        assertNotNull(shown(editor.overlayImage));
        click(editor.gradientRecycler, 0);
        assertNull(shown(editor.overlayImage));

        editor.findViewById(R.id.border).performClick();
        assertEquals(View.VISIBLE, editor.borderRecycler.getVisibility());
        click(editor.borderRecycler, 1);
        assertNotNull(shown(editor.borderImage));
        click(editor.borderRecycler, 0);
        assertNull(shown(editor.borderImage));
        // Reset because the overlay tab already raised the same toast text, and that older toast
        // would still match.
        ShadowToast.reset();
        click(editor.borderRecycler, editor.borderRecycler.getAdapter().getItemCount() - 1);
        assertEquals(context.getString(R.string.toast_internet_connection_required), toast());
    }

    @Test
    public void overlayGradientAndBorderTabsOnlineDownloadTheirItem() throws Exception {
        HttpServer server = TestSupport.serve(Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888));
        try {
            open();
            goOnline();
            editor.findViewById(R.id.overlay).performClick();
            OverlayAdapter overlays = (OverlayAdapter) editor.overlayRecycler.getAdapter();
            // isRemote shows that the broadcast switched the overlay list to remote items.
            assertTrue(overlays.isRemote);
            Arrays.fill(overlays.overlayUrls, TestSupport.address(server, "overlay.png"));
            // A bitmap is set first so that item 0 has something to clear.
            editor.setOverlayBitmap(TestSupport.photo());
            click(editor.overlayRecycler, 0);
            assertNull(shown(editor.overlayImage));

            editor.findViewById(R.id.gradient).performClick();
            GradientAdapter gradients = (GradientAdapter) editor.gradientRecycler.getAdapter();
            // The gradient list is pointed at the server the same way. The served 12 by 9 PNG is
            // recognised by its width here and by its height for the border.
            Arrays.fill(gradients.urls, TestSupport.address(server, "gradient.png"));
            click(editor.gradientRecycler, 1);
            TestSupport.runUntil(() -> shown(editor.overlayImage) != null);
            assertEquals(12, ((BitmapDrawable) editor.overlayImage.getDrawable()).getBitmap().getWidth());

            editor.findViewById(R.id.border).performClick();
            BorderAdapter borders = (BorderAdapter) editor.borderRecycler.getAdapter();
            Arrays.fill(borders.backgroundUrls, TestSupport.address(server, "border.png"));
            click(editor.borderRecycler, 1);
            TestSupport.runUntil(() -> shown(editor.borderImage) != null);
            assertEquals(9, ((BitmapDrawable) editor.borderImage.getDrawable()).getBitmap().getHeight());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Draws into a throwaway bitmap before the touch, as a view on screen would have drawn before
     * being touched, then sends a down and an up at one point.
     */
    private void tap(StickerView view, float x, float y) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void copyAndTheStickerIcons() throws Exception {
        open();
        StickerView view = editor.stickerView;
        // Copy adds a second sticker and makes it current.
        editor.findViewById(R.id.copy).performClick();
        assertEquals(2, view.stickers.size());
        StickerItem sticker = view.currentSticker;
        // Corners come as x, y pairs. The test uses pair 1 to flip, pair 2 to open the opacity
        // slider, pair 3 to zoom, and pair 0 to delete.
        float[] c = sticker.corners();

        tap(view, c[2], c[3]);
        assertTrue(sticker.flipped);

        tap(view, c[4], c[5]);
        assertEquals(View.VISIBLE, editor.stickerSeekBar.getVisibility());
        editor.stickerSeekBar.setProgress(100);
        // Progress 100 becomes a drawable alpha of 100.
        assertEquals(100, ((BitmapFilterItem) sticker).drawable.getAlpha());

        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        // A drag from the zoom corner, 50 right and 40 down.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, c[6], c[7], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, c[6] + 50, c[7] + 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, c[6] + 50, c[7] + 40, 0));
        float[] zoomed = sticker.corners();
        // The diagonal from corner 0 to corner 3 must grow to more than one and a half times its
        // old length.
        assertTrue(Math.hypot(zoomed[6] - zoomed[0], zoomed[7] - zoomed[1]) > Math.hypot(c[6] - c[0], c[7] - c[1]) * 1.5);

        // Corner 0 moved with the zoom, so the delete tap uses the new corners.
        tap(view, zoomed[0], zoomed[1]);
        assertEquals(1, view.stickers.size());
        assertFalse(view.stickers.contains(sticker));

        float[] first = view.stickers.get(0).center();
        // A tap at the remaining sticker's centre selects it and shows the border. The later tap
        // at 2, 2, where no sticker is, hides both the border and the slider.
        tap(view, first[0], first[1]);
        assertTrue(view.showBorder);
        tap(view, 2, 2);
        assertFalse(view.showBorder);
        assertEquals(View.GONE, editor.stickerSeekBar.getVisibility());
    }

    @Test
    public void downloadSavesThePictureAndOpensTheShareScreen() throws Exception {
        // Offline, no interstitial loads, so the save runs without an ad first.
        TestSupport.goOffline(context);
        // External storage is reported as mounted so the save can write there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        open();
        // A colour background: an image background would first be captured from the GPU view, which needs EGL.
        editor.backgroundApplied = true;

        editor.findViewById(R.id.download).performClick();
        TestSupport.runUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);

        assertEquals(PhotoShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // shareImageString holds the saved file's path; its folder must be named after the app.
        File saved = new File(PhotoShareActivity.shareImageString);
        assertEquals(context.getString(R.string.app_name), saved.getParentFile().getName());
        assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);
    }

    @Test
    public void downloadThatCannotWriteTheFileSaysSoAndStays() throws Exception {
        TestSupport.goOffline(context);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A file where the pictures' folder should be: the picture's file cannot be made.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getString(R.string.app_name));
        folder.getParentFile().mkdirs();
        // The assertion proves the blocking file was newly created, with nothing at that path
        // before.
        assertTrue(folder.createNewFile());
        open();
        editor.backgroundApplied = true;

        editor.findViewById(R.id.download).performClick();
        TestSupport.runUntil(() -> toast() != null);

        // Only the failure toast appears: no share screen is started and the editor does not
        // finish.
        assertEquals(context.getString(R.string.save_failed), toast());
        assertNull(shadowOf(editor).peekNextStartedActivity());
        assertFalse(editor.isFinishing());
        // The sticker icons are still on after the failed save.
        assertTrue(editor.stickerView.showIcons);
    }

    @Test
    public void downloadShowsALoadedInterstitialFirst() throws Exception {
        open();
        goOnline();
        // goOnline's broadcast made the editor load an interstitial.
        assertNotNull(editor.interstitialAd);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        editor.backgroundApplied = true;

        editor.findViewById(R.id.download).performClick();
        // Nothing is started at the click; a dialog is shown first.
        assertNull(shadowOf(editor).peekNextStartedActivity());
        TestSupport.assertReadable(ShadowDialog.getLatestDialog());
        // Advances main-looper time by 1300 ms so anything posted with a delay up to then runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        TestSupport.runUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);

        // The ad field is cleared once the ad is used, and the share screen follows.
        assertNull(editor.interstitialAd);
        assertEquals(PhotoShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadSavesWhenTheInterstitialIsGoneByThen() throws Exception {
        open();
        goOnline();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        editor.backgroundApplied = true;

        editor.findViewById(R.id.download).performClick();
        // Cleared right after the click, before the delayed step runs, so the save must go ahead
        // with no ad.
        editor.interstitialAd = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        TestSupport.runUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);

        assertEquals(PhotoShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void backClosesThePanelElseAsksThenGoesHome() throws Exception {
        open();
        assertPictureCentredWithTheCutOutInside();
        // On the smaller screen, every tool must still fit fully once scrolled to, and the picture
        // must stay centred.
        assertEveryToolOnScreenAndThePanelsOpen();

        editor.findViewById(R.id.back).performClick();
        // The back tool asks for confirmation first; yes starts the home activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.back_yes).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void connectivityChangeRebuildsTheVisibleList() throws Exception {
        open();
        goOnline();
        editor.findViewById(R.id.background).performClick();
        assertTrue(((BackgroundAdapter) editor.backgroundRecycler.getAdapter()).useRemote);

        TestSupport.goOffline(context);
        // goOffline only changes the shadow's state; the broadcast is what makes the editor react.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        // The visible list's adapter is rebuilt with bundled items, and adLoaded is cleared.
        assertFalse(((BackgroundAdapter) editor.backgroundRecycler.getAdapter()).useRemote);
        assertFalse(editor.adLoaded);
    }
}
