/*
 * A single listener class handles seven editor toolbar buttons, chosen by an integer type given at
 * construction. Most types toggle a tool panel: when the panel is hidden they select that panel's
 * tab and fill its horizontal list, and when it is visible they select tab 1. The filter and blur
 * tools are refused while a background is applied, and each also hides its own open panel. Other
 * types open the sticker gallery fragment, go back, add the preview bitmap as a sticker, launch an
 * image picker, or build the full-screen effect dialog and wire its views into fields on the
 * editor.
 */
package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.background.GradientAdapter;
import app.background.FilterAdapter;
import app.gallery.ImageGalleryFragment;
import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.PhotoEditorActivity;
import sticker.BitmapFilterItem;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class EditorClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 each have their own case. Any other value falls to the default branch, which
     * toggles the blur slider.
     */
    public final int type;
    public final PhotoEditorActivity editor;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PhotoEditorActivity editor = this.editor;
                // While a background is applied, filters are refused with a toast, and an open
                // filter panel is closed directly rather than through selectTab.
                if (editor.backgroundApplied) {
                    Toast.makeText(editor.getApplicationContext(), R.string.toast_background_select, Toast.LENGTH_SHORT).show();
                    if (editor.filterLayout.getVisibility() == View.VISIBLE) {
                        editor.filterLayout.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                if (editor.filterLayout.getVisibility() == View.GONE) {
                    editor.selectTab(6);
                    // A new FilterAdapter over the static source bitmap is built on every opening,
                    // so the filter previews reflect the current source image.
                    editor.filterRecycler.setAdapter(new FilterAdapter(PhotoEditorActivity.sourceBitmap, editor));
                    // A one-row horizontal GridLayoutManager lays the items out as a single
                    // scrolling strip. The gradient case below uses the same setup.
                    GridLayoutManager manager = new GridLayoutManager(editor, 1, RecyclerView.HORIZONTAL, false);
                    editor.filterRecycler.setLayoutManager(manager);
                    return;
                } else {
                    // This check only matters when visibility is INVISIBLE. In that state neither
                    // branch runs and the click does nothing.
                    if (editor.filterLayout.getVisibility() == View.VISIBLE) {
                        editor.selectTab(1);
                        return;
                    }
                    return;
                }
            }
            case 1: {
                PhotoEditorActivity editor = this.editor;
                if (editor.gradientLayout.getVisibility() == View.GONE) {
                    editor.selectTab(8);
                    // adLoaded is passed through to the adapter. The gradient panel is not gated
                    // on backgroundApplied, unlike the filter and blur panels.
                    editor.gradientRecycler.setAdapter(new GradientAdapter(editor.adLoaded, editor));
                    GridLayoutManager manager = new GridLayoutManager(editor, 1, RecyclerView.HORIZONTAL, false);
                    editor.gradientRecycler.setLayoutManager(manager);
                    return;
                } else if (editor.gradientLayout.getVisibility() == View.VISIBLE) {
                    editor.selectTab(1);
                    return;
                }
                return;
            }
            case 2: {
                PhotoEditorActivity editor = this.editor;
                editor.selectTab(1);
                // Making the container clickable keeps touches on the fragment from reaching the
                // views beneath it.
                editor.fragmentLayout.setClickable(true);
                FragmentManager fragmentManager = editor.getSupportFragmentManager();
                editor.fragmentManager = fragmentManager;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The gallery fragment is added once under the "StickerFragment" tag. Later clicks
                // find the tag and show the fragment kept in currentFragment.
                if (editor.fragmentManager.findFragmentByTag("StickerFragment") == null) {
                    ImageGalleryFragment imageGalleryFragment = new ImageGalleryFragment();
                    editor.currentFragment = imageGalleryFragment;
                    transaction.add(R.id.fragment_layout, imageGalleryFragment, "StickerFragment");
                } else {
                    Fragment fragment = editor.currentFragment;
                    if (fragment != null) {
                        transaction.show(fragment);
                    }
                }
                transaction.commit();
                return;
            }
            case 3: {
                PhotoEditorActivity photoEditorActivity = this.editor;
                photoEditorActivity.onBackPressed();
                return;
            }
            case 4: {
                PhotoEditorActivity editor = this.editor;
                // The sticker wraps the static preview bitmap, so each click adds another sticker
                // of the current preview image.
                editor.stickerView.addSticker(new BitmapFilterItem(new BitmapDrawable(editor.getResources(), PhotoEditorActivity.previewBitmap)));
                return;
            }
            case 5: {
                PhotoEditorActivity editor = this.editor;
                editor.selectTab(1);
                Intent intent = new Intent("android.intent.action.PICK").setType("image/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", 100);
                // Request code 1 is the code under which the picked image comes back to the
                // editor's activity result handling.
                editor.startActivityForResult(intent, 1);
                return;
            }
            case 6: {
                PhotoEditorActivity editor = this.editor;
                editor.selectTab(5);
                Dialog dialog = new Dialog(editor, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                // Not cancelable, so the back key and outside touches do not dismiss it.
                dialog.setCancelable(false);
                dialog.getActionBar();
                dialog.setContentView(R.layout.dialog_effect);
                // The dialog's views are stored in editor fields before LoadOverlayTask starts and
                // before the listeners are attached, so the editor and those listeners can reach
                // this dialog's views.
                editor.opacitySeekBar = (SeekBar) dialog.findViewById(R.id.effect_seekbar);
                editor.overlayFrame = (RelativeLayout) dialog.findViewById(R.id.effect_main_layout);
                editor.overlayCanvas = (RelativeLayout) dialog.findViewById(R.id.effect_gpu_layout);
                editor.overlayImageView = (GPUImageView) dialog.findViewById(R.id.effect_gpu_imageview);
                editor.effectRecycler = (RecyclerView) dialog.findViewById(R.id.effect_recyclerview);
                editor.new LoadOverlayTask().execute(new Bitmap[]{PhotoEditorActivity.previewBitmap});
                editor.opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(editor));
                // Done and cancel each get the editor and this dialog, so either handler can act
                // on the dialog itself.
                dialog.findViewById(R.id.effect_done).setOnClickListener(new BackgroundClickListener(editor, dialog));
                dialog.findViewById(R.id.effect_cancel).setOnClickListener(new ActionClickListener3(editor, dialog));
                // The animation style is set on the window attributes before show() so that it
                // takes effect when the dialog appears.
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.show();
                return;
            }
            default: {
                PhotoEditorActivity editor = this.editor;
                // This is the blur version of the backgroundApplied gate in case 0: with no
                // background the slider toggles between tabs 4 and 1, and otherwise a toast is
                // shown and the slider is hidden directly.
                if (!editor.backgroundApplied) {
                    if (editor.blurSeekBar.getVisibility() == View.GONE) {
                        editor.selectTab(4);
                        return;
                    } else {
                        if (editor.blurSeekBar.getVisibility() == View.VISIBLE) {
                            editor.selectTab(1);
                            return;
                        }
                        return;
                    }
                }
                Toast.makeText(editor.getApplicationContext(), R.string.toast_background_select, Toast.LENGTH_SHORT).show();
                if (editor.blurSeekBar.getVisibility() == View.VISIBLE) {
                    editor.blurSeekBar.setVisibility(View.GONE);
                    return;
                }
                return;
            }
        }
    }

    public EditorClickListener(PhotoEditorActivity editor, int type) {
        this.type = type;
        this.editor = editor;
    }
}
