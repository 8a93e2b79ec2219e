/*
 * Drives the photo editor under Robolectric with native graphics. Each test opens the editor,
 * presses its text or sticker button, and then works the panel fragment that the editor keeps in
 * currentFragment. The helpers run the main looper after clicks so that queued work is done before
 * the asserts, scroll a RecyclerView so the wanted row is bound, and find the colour picker in the
 * latest dialog. The text tests check that the preview follows each style change and that Done
 * adds a fitted TextSticker. The sticker tests cover the offline list, a view made again while the
 * panel lives, and an online download from a local HTTP server.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.talnedor.removebg.R;
import com.talnedor.removebg.TestSupport;
import com.talnedor.removebg.activityclass.PhotoEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import colorpicker.ColorPickerView;
import sticker.TextSticker;

/** The editor's text and sticker panels, opened from the editor's own buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanelsTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Set by openEditor, which each test calls through openText or openStickers before it uses the
     * editor.
     */
    private PhotoEditorActivity editor;

    private void openEditor() throws InterruptedException {
        editor = TestSupport.openEditor(context);
    }

    private static void idle() {
        // Runs all tasks queued on the main looper. Robolectric's paused looper would otherwise
        // leave fragment transactions, layout and posted callbacks waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. Scrolling
        // to it and then running the looper makes the list bind a holder for that position.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** Picks the colour a third across the colour picker's grid and presses OK; returns that colour. */
    private static int pickColour() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The looper runs first so the dialog is laid out and the picker has a size; the touch
        // point is worked out from that size.
        idle();
        ColorPickerView picker = find(dialog.getWindow().getDecorView());
        // A single ACTION_UP at one third of the width and half the height. The colour read back
        // from selectedColor is the one the panel is expected to use.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, picker.getWidth() / 3f, picker.getHeight() / 2f, 0));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return picker.selectedColor;
    }

    /**
     * Searches the view tree depth first and returns the first ColorPickerView found, or null if
     * there is none.
     */
    private static ColorPickerView find(View view) {
        if (view instanceof ColorPickerView) {
            return (ColorPickerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ColorPickerView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Presses the editor's text button. The panel it opens is a Preferences fragment.
     */
    private Preferences openText() throws InterruptedException {
        openEditor();
        editor.findViewById(R.id.text).performClick();
        idle();
        return (Preferences) editor.currentFragment;
    }

    @Test
    public void textPanelStylesThePreviewAndAddsAFittedTextSticker() throws Exception {
        Preferences text = openText();
        text.inputText.setText("Hello sticker");
        // The preview shows the typed text as it is entered.
        assertEquals("Hello sticker", text.previewText.getText().toString());

        Typeface before = text.previewText.getTypeface();
        // Row 5 of the font list is clicked. The new typeface must be the preview's typeface and
        // must be a different object from the one before.
        click(text.getView().findViewById(R.id.recyclerView), 5, R.id.textview);
        assertNotNull(text.typeface);
        assertSame(text.typeface, text.previewText.getTypeface());
        assertFalse(text.typeface == before);

        text.getView().findViewById(R.id.font_color).performClick();
        int colour = pickColour();
        // The colour picked for the font becomes the preview's text colour.
        assertEquals(colour, text.previewText.getCurrentTextColor());
        text.getView().findViewById(R.id.font_shadow_color).performClick();
        int shadow = pickColour();
        ((SeekBar) text.getView().findViewById(R.id.font_shadow)).setProgress(4);
        ((SeekBar) text.getView().findViewById(R.id.font_shadow_x)).setProgress(2);
        ((SeekBar) text.getView().findViewById(R.id.font_shadow_y)).setProgress(3);
        // Each seek bar's progress is used as it is: radius 4, x offset 2, y offset 3.
        assertEquals(shadow, text.previewText.getShadowColor());
        assertEquals(4f, text.previewText.getShadowRadius(), 0f);
        assertEquals(2f, text.previewText.getShadowDx(), 0f);
        assertEquals(3f, text.previewText.getShadowDy(), 0f);

        // Done adds the sticker at the end of the editor's list and closes the panel. The text
        // size is expected to be small enough that the laid-out text fits in textRect, and never
        // more than maxTextSize.
        text.getView().findViewById(R.id.font_done).performClick();
        idle();

        TextSticker added = (TextSticker) editor.stickerView.stickers.get(editor.stickerView.stickers.size() - 1);
        assertEquals("Hello sticker", added.text);
        assertEquals(colour, added.textPaint.getColor());
        assertTrue(added.staticLayout.getHeight() <= added.textRect.height());
        assertTrue(added.textPaint.getTextSize() <= added.maxTextSize);
        assertNull(editor.currentFragment);
    }

    @Test
    public void textPanelWithoutTextWarnsAndCancelCloses() throws Exception {
        Preferences text = openText();

        // With no text typed, Done only shows a toast, and the panel stays as currentFragment.
        text.getView().findViewById(R.id.font_done).performClick();
        assertEquals("Write Text First", ShadowToast.getTextOfLatestToast());
        assertSame(text, editor.currentFragment);

        text.getView().findViewById(R.id.font_cancel).performClick();
        idle();
        assertNull(editor.currentFragment);
    }

    private ImageGalleryFragment openStickers() throws InterruptedException {
        openEditor();
        editor.findViewById(R.id.sticker).performClick();
        idle();
        return (ImageGalleryFragment) editor.currentFragment;
    }

    @Test
    public void stickersOfflineAreTheBundledOnes() throws Exception {
        // With the device offline, the panel shows only the bundled stickers: 83 rows, the
        // more-stickers label showing and the category tabs hidden.
        TestSupport.goOffline(context);
        ImageGalleryFragment stickers = openStickers();
        assertEquals(83, stickers.stickerList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, stickers.moreStickerLabel.getVisibility());
        assertEquals(View.GONE, stickers.horizontalScroller.getVisibility());
        stickers.moreStickerLabel.performClick();
        // The more-stickers label then only shows a toast saying a connection is needed.
        assertEquals(context.getString(R.string.toast_internet_connection_required), ShadowToast.getTextOfLatestToast());

        int count = editor.stickerView.stickers.size();
        // Picking a bundled sticker adds it without a download. The panel then closes and
        // unregisters its connectivity receiver.
        click(stickers.stickerList, 4, R.id.imageview);
        idle();

        assertEquals(count + 1, editor.stickerView.stickers.size());
        assertNull(editor.currentFragment);
        assertFalse(shadowOf(context).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver == stickers.connectivityReceiver));
    }

    @Test
    public void stickerCancelClosesThePanel() throws Exception {
        ImageGalleryFragment stickers = openStickers();
        // The panel's view made anew while the panel lives: one connectivity receiver stays registered.
        editor.getSupportFragmentManager().beginTransaction().detach(stickers).commitNow();
        editor.getSupportFragmentManager().beginTransaction().attach(stickers).commitNow();
        // Only receivers of the panel's own ConnectivityReceiver type are counted, so receivers of
        // other components do not change the count of 1.
        assertEquals(1, shadowOf(context).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver instanceof ImageGalleryFragment.ConnectivityReceiver).count());

        stickers.getView().findViewById(R.id.sticker_cancel).performClick();
        idle();

        assertNull(editor.currentFragment);
    }

    @Test
    public void stickersOnlineShowNineTabsAndDownloadThePickedOne() throws Exception {
        // Serves a 24 by 24 bitmap. The finally block stops the server even when an assert fails.
        HttpServer server = TestSupport.serve(Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888));
        try {
            ImageGalleryFragment stickers = openStickers();
            // A connectivity broadcast makes the panel check the network again. The panel is
            // expected to be online, with the category tabs showing.
            context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle();
            assertTrue(stickers.online);
            assertEquals(View.VISIBLE, stickers.horizontalScroller.getVisibility());

            // Tabs and labels match by index. Category numbers run from 1 to 9, so category c uses
            // index c - 1.
            int[] tabs = {R.id.sticker1, R.id.sticker2, R.id.sticker3, R.id.sticker4, R.id.sticker5, R.id.sticker6,
                    R.id.sticker7, R.id.sticker8, R.id.sticker9};
            android.widget.TextView[] labels = {stickers.symbolLabel, stickers.newLabel, stickers.textLabel,
                    stickers.rainbowLabel, stickers.sparkleLabel, stickers.coupleLabel, stickers.heartLabel,
                    stickers.emojiLabel, stickers.featherLabel};
            int amaranth = context.getColor(R.color.amaranth_color);
            float panel = Color.luminance(((ColorDrawable) stickers.getView().getBackground()).getColor());
            for (int category = 1; category <= 9; category++) {
                stickers.getView().findViewById(tabs[category - 1]).performClick();
                // categoryList returns either an int[] or a String[]. Either way, its length must
                // equal the number of rows in the list.
                Object list = stickers.categoryList(category);
                int size = list instanceof int[] ? ((int[]) list).length : ((String[]) list).length;
                assertEquals(size, stickers.stickerList.getAdapter().getItemCount());
                for (int other = 1; other <= 9; other++) {
                    // Only the selected category's label is amaranth. Every label, selected or
                    // not, must differ from the panel background's luminance by more than 0.1.
                    assertEquals(other == category, labels[other - 1].getCurrentTextColor() == amaranth);
                    // Every tab's label stands out from the panel behind it.
                    assertTrue(Math.abs(Color.luminance(labels[other - 1].getCurrentTextColor()) - panel) > 0.1f);
                }
            }

            // Every sticker URL points to the local server, so any row that is clicked downloads
            // the 24-pixel bitmap.
            Arrays.fill(stickers.stickerUrls, TestSupport.address(server, "sticker.png"));
            int count = editor.stickerView.stickers.size();
            click(stickers.stickerList, 2, R.id.imageview);
            // The download finishes off the main thread, so the test waits until the new sticker
            // has been added.
            TestSupport.runUntil(() -> editor.stickerView.stickers.size() > count);

            assertEquals(count + 1, editor.stickerView.stickers.size());
            // A width of 24 shows that the new sticker is the bitmap from the server.
            assertEquals(24, editor.stickerView.currentSticker.getWidth());
            assertNull(editor.currentFragment);
        } finally {
            server.stop(0);
        }
    }
}
