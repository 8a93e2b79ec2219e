/*
 * A single listener class handles seven more editor toolbar buttons, chosen by an integer type
 * given at construction. The overlay, border and background types toggle a horizontal picker list,
 * filling it with a new adapter when it opens and selecting tab 1 when it is visible. The other
 * types open the text fragment, start saving, show a color picker, or toggle the adjust panel; the
 * adjust panel is refused while a background is applied. Saving takes one of two paths depending
 * on whether an interstitial ad object exists.
 */
package app.editor;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.background.BackgroundAdapter;
import app.background.BorderAdapter;
import app.background.OverlayAdapter;
import app.gallery.Preferences;
import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.PhotoEditorActivity;
import colorpicker.ColorPickerBuilder;
import colorpicker.ColorPickerOkListener;

public final class ToolClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 each have their own case. Any other value falls to the default branch, which
     * toggles the adjust panel.
     */
    public final int type;
    public final PhotoEditorActivity editor;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PhotoEditorActivity editor = this.editor;
                if (editor.overlayLayout.getVisibility() == View.GONE) {
                    editor.selectTab(7);
                    // Each opening builds a new OverlayAdapter, passing adLoaded through. The
                    // clicks on its rows are handled by DialogClickListener2 action 4.
                    editor.overlayRecycler.setAdapter(new OverlayAdapter(editor.adLoaded, editor));
                    GridLayoutManager manager = new GridLayoutManager(editor, 1, RecyclerView.HORIZONTAL, false);
                    editor.overlayRecycler.setLayoutManager(manager);
                    return;
                } else if (editor.overlayLayout.getVisibility() == View.VISIBLE) {
                    editor.selectTab(1);
                    return;
                }
                return;
            }
            case 1: {
                PhotoEditorActivity editor = this.editor;
                // Unlike the other panels, this toggle tests the border list's own visibility
                // rather than that of a containing layout.
                if (editor.borderRecycler.getVisibility() == View.GONE) {
                    editor.selectTab(9);
                    editor.borderRecycler.setAdapter(new BorderAdapter(editor.adLoaded, editor));
                    GridLayoutManager manager = new GridLayoutManager(editor, 1, RecyclerView.HORIZONTAL, false);
                    editor.borderRecycler.setLayoutManager(manager);
                    return;
                } else if (editor.borderRecycler.getVisibility() == View.VISIBLE) {
                    editor.selectTab(1);
                    return;
                }
                return;
            }
            case 2: {
                PhotoEditorActivity editor = this.editor;
                editor.selectTab(1);
                editor.fragmentLayout.setClickable(true);
                FragmentManager fragmentManager = editor.getSupportFragmentManager();
                editor.fragmentManager = fragmentManager;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The text fragment is added once under the "TextFragment" tag. On later clicks,
                // whatever fragment currentFragment holds is shown.
                if (editor.fragmentManager.findFragmentByTag("TextFragment") == null) {
                    Preferences preferences = new Preferences();
                    editor.currentFragment = preferences;
                    transaction.add(R.id.fragment_layout, preferences, "TextFragment");
                } else {
                    transaction.show(editor.currentFragment);
                }
                transaction.commit();
                return;
            }
            case 3: {
                final PhotoEditorActivity editor = this.editor;
                // When an interstitial ad object exists, a progress dialog is shown and
                // DismissRunnable is posted to run 1200 ms later with the editor and the dialog.
                // Otherwise SaveImageTask starts at once with no arguments.
                if (editor.interstitialAd != null) {
                    final ProgressDialog dialog = new ProgressDialog(editor, R.style.ProgressDialog_Theme);
                    dialog.setCancelable(false);
                    dialog.show();
                    // The content view is set after show(), because ProgressDialog builds its
                    // default layout when it is first shown; setting it afterwards replaces that
                    // layout with the custom one.
                    dialog.setContentView(R.layout.dialog_progress);
                    // A transparent window background leaves only the custom progress layout
                    // visible.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // new Handler() binds to the current thread's looper, which is the main thread
                    // for a click, so DismissRunnable also runs there.
                    new Handler().postDelayed(new DismissRunnable(editor, dialog), 1200L);
                } else {
                    editor.new SaveImageTask().execute(new String[0]);
                }
                return;
            }
            case 4: {
                PhotoEditorActivity editor = this.editor;
                if (editor.backgroundRecycler.getVisibility() == View.GONE) {
                    editor.selectTab(2);
                    editor.backgroundRecycler.setAdapter(new BackgroundAdapter(editor.adLoaded, editor));
                    GridLayoutManager manager = new GridLayoutManager(editor, 1, RecyclerView.HORIZONTAL, false);
                    editor.backgroundRecycler.setLayoutManager(manager);
                    return;
                } else if (editor.backgroundRecycler.getVisibility() == View.VISIBLE) {
                    editor.selectTab(1);
                    return;
                }
                return;
            }
            case 5: {
                PhotoEditorActivity editor = this.editor;
                editor.selectTab(1);
                ColorPickerBuilder colorPicker = new ColorPickerBuilder(editor);
                colorPicker.dialogBuilder.setTitle("Choose Color");
                // The picker opens on the editor's last selected color.
                int color = editor.lastSelection;
                colorPicker.initialColor(color);
                colorPicker.wheelType(1);
                colorPicker.colorPickerView.setDensity(14);
                // Both listeners are shared constants, and they are added to the lists on this
                // builder's own picker view.
                colorPicker.colorPickerView.colorChangedListeners.add(ColorPickerListener.EDITOR);
                colorPicker.colorPickerView.colorSelectedListeners.add(ColorPickListener.EDITOR);
                ColorDialogListener colorDialogListener = new ColorDialogListener(editor);
                AlertDialog.Builder dialogBuilder = colorPicker.dialogBuilder;
                // OK goes through ColorPickerOkListener, which is given the builder and a
                // ColorDialogListener bound to the editor. Cancel uses the shared
                // DialogClickListener.PRIMARY.
                ColorPickerOkListener colorPickerOkListener = new ColorPickerOkListener(colorPicker, colorDialogListener);
                dialogBuilder.setPositiveButton("ok", colorPickerOkListener);
                DialogClickListener dialogClickListener1 = DialogClickListener.PRIMARY;
                dialogBuilder.setNegativeButton("cancel", dialogClickListener1);
                // showAlphaSlider is set before build(), so the built dialog includes the alpha
                // slider.
                colorPicker.showAlphaSlider = true;
                int color2 = ContextCompat.getColor(editor, android.R.color.holo_blue_bright);
                colorPicker.colorPickerView.setColorEditTextColor(color2);
                colorPicker.build().show();
                return;
            }
            default: {
                PhotoEditorActivity editor = this.editor;
                // While a background is applied, the adjust panel is refused with a toast, and an
                // open adjust panel is closed directly.
                if (editor.backgroundApplied) {
                    Toast.makeText(editor.getApplicationContext(), R.string.toast_background_select, Toast.LENGTH_SHORT).show();
                    if (editor.adjustLayout.getVisibility() == View.VISIBLE) {
                        editor.adjustLayout.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                if (editor.adjustLayout.getVisibility() == View.GONE) {
                    editor.selectTab(3);
                    return;
                } else {
                    if (editor.adjustLayout.getVisibility() == View.VISIBLE) {
                        editor.selectTab(1);
                        return;
                    }
                    return;
                }
            }
        }
    }

    public ToolClickListener(PhotoEditorActivity photoEditorActivity, int type) {
        this.type = type;
        this.editor = photoEditorActivity;
    }
}
