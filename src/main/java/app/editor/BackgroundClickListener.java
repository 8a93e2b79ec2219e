/*
 * Handles the taps of five screens with one listener type. Each constructor fixes mode and stores
 * the object that owns the control plus a helper, a dialog or a view holder, and onClick casts
 * both back by mode. Mode 1 applies a background, 2 a gradient overlay, 4 adds a sticker, and 3
 * applies the chosen effect and closes its dialog. The default branch, reached by mode 0, skips
 * the tutorial. Branches 1, 2 and 4 find the tapped item by the holder's position at click time,
 * and use either a bundled resource or a URL list held by their adapter or fragment.
 */
package app.editor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.HomeActivity;
import com.talnedor.removebg.activityclass.PhotoEditorActivity;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

import app.background.BackgroundAdapter;
import app.background.GradientAdapter;
import app.gallery.ImageGalleryFragment;
import sticker.BitmapFilterItem;

public final class BackgroundClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor. A value that matches no case falls to the tutorial-skip branch,
     * which casts owner to RemoveBGActivity.
     */
    public final int mode;
    public final Object owner;
    public final Object extra;

    /**
     * Mode 0 has no case of its own and is served by the default branch.
     */
    public BackgroundClickListener(RemoveBGActivity activity, Dialog dialog) {
        this.mode = 0;
        this.owner = activity;
        this.extra = dialog;
    }

    public BackgroundClickListener(BackgroundAdapter adapter, BackgroundAdapter.BackgroundViewHolder holder) {
        this.mode = 1;
        this.owner = adapter;
        this.extra = holder;
    }

    public BackgroundClickListener(GradientAdapter adapter, GradientAdapter.BackgroundViewHolder holder) {
        this.mode = 2;
        this.owner = adapter;
        this.extra = holder;
    }

    public BackgroundClickListener(ImageGalleryFragment.StickerAdapter adapter,
                                   ImageGalleryFragment.StickerAdapter.StickerViewHolder holder) {
        this.mode = 4;
        this.owner = adapter;
        this.extra = holder;
    }

    public BackgroundClickListener(PhotoEditorActivity activity, Dialog dialog) {
        this.mode = 3;
        this.owner = activity;
        this.extra = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1: {
                // A background: downloaded when online, else bundled; the last bundled item needs the internet.
                BackgroundAdapter adapter = (BackgroundAdapter) this.owner;
                // Read when the tap happens rather than when the listener was made, so it follows
                // the item if the list has shifted since binding.
                int position = ((BackgroundAdapter.BackgroundViewHolder) this.extra).getAdapterPosition();
                // Taps are ignored unless the adapter's context is the editor, which the cast just
                // below needs.
                if (!(adapter.context instanceof PhotoEditorActivity)) {
                    return;
                }
                PhotoEditorActivity activity = (PhotoEditorActivity) adapter.context;
                // Online, the same position indexes the remote URL array instead of the bundled
                // resources.
                if (adapter.useRemote) {
                    adapter.new ImageLoadTask(null).execute(adapter.remoteUrls[position]);
                } else if (position == adapter.backgroundResources.length - 1) {
                    Toast.makeText(adapter.context, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
                } else {
                    // The resource is decoded on the calling thread, and the bitmap is handed to
                    // the editor's task.
                    activity.new LoadCroppedImageTask().execute(
                            BitmapFactory.decodeResource(adapter.context.getResources(), adapter.backgroundResources[position]));
                }
                return;
            }
            case 2: {
                // A gradient over the picture: the first item clears it, the last bundled one needs the internet.
                GradientAdapter adapter = (GradientAdapter) this.owner;
                int position = ((GradientAdapter.BackgroundViewHolder) this.extra).getAdapterPosition();
                if (!(adapter.context instanceof PhotoEditorActivity)) {
                    return;
                }
                PhotoEditorActivity activity = (PhotoEditorActivity) adapter.context;
                // Checked before useUrls, so position 0 clears the overlay when online too and
                // never indexes urls.
                if (position == 0) {
                    activity.setOverlayBitmap(null);
                } else if (adapter.useUrls) {
                    adapter.new BitmapDownloadTask(null).execute(adapter.urls[position]);
                } else if (position == adapter.drawableIds.length - 1) {
                    Toast.makeText(adapter.context, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
                } else {
                    activity.setOverlayBitmap(BitmapFactory.decodeResource(adapter.context.getResources(), adapter.drawableIds[position]));
                }
                return;
            }
            case 4: {
                // A sticker: a remote one is downloaded first; either is added to the editor and the panel closes.
                ImageGalleryFragment fragment = ((ImageGalleryFragment.StickerAdapter) this.owner).fragment;
                int position = ((ImageGalleryFragment.StickerAdapter.StickerViewHolder) this.extra).getAdapterPosition();
                // Starts from category 1, the only list used offline. Whether the chosen list
                // holds URLs or resource ids decides the branch below.
                Object list = fragment.categoryList(1);
                // Online, categories 2 to 9 are each compared by length with itemCount, and a
                // match replaces the list, with the later match winning. With itemCount 12 and
                // categories 4 and 7 both of 12 entries, category 7 is used.
                for (int category = 2; fragment.online && category <= 9; category++) {
                    if (((String[]) fragment.categoryList(category)).length == fragment.itemCount) {
                        list = fragment.categoryList(category);
                    }
                }
                // URLs go to the fragment's download task; otherwise the list is taken as drawable
                // ids.
                if (list instanceof String[]) {
                    fragment.new ImageLoadTask().execute(new String[] {((String[]) list)[position]});
                } else if (fragment.getActivity() instanceof PhotoEditorActivity) {
                    PhotoEditorActivity activity = (PhotoEditorActivity) fragment.getActivity();
                    // The back press runs before the sticker is decoded and added.
                    activity.onBackPressed();
                    activity.addStickerBitmap(BitmapFactory.decodeResource(activity.getResources(), ((int[]) list)[position]));
                }
                return;
            }
            case 3: {
                // The effect dialog's done: the cut-out with the chosen effect replaces the current sticker.
                PhotoEditorActivity activity = (PhotoEditorActivity) this.owner;
                // With no filter chosen, the current sticker is left unchanged, but the panel is
                // still hidden and the dialog dismissed.
                if (activity.filter != null) {
                    // The filter is applied to the static previewBitmap through the overlay view's
                    // GPUImage, not to the sticker's own drawable.
                    Bitmap effected = activity.overlayImageView.getGPUImage().getBitmapWithFilterApplied(PhotoEditorActivity.previewBitmap);
                    // Removing first and then adding puts the effected bitmap in the current
                    // sticker's place rather than beside it.
                    activity.stickerView.removeCurrentSticker();
                    activity.stickerView.addSticker(new BitmapFilterItem(new BitmapDrawable(activity.getResources(), effected)));
                }
                activity.effectBgLayout.setVisibility(View.GONE);
                ((Dialog) this.extra).dismiss();
                return;
            }
            default: {
                // Skips the tutorial: it won't run again, and the screen closes to home.
                RemoveBGActivity activity = (RemoveBGActivity) this.owner;
                ((Dialog) this.extra).dismiss();
                // This is the same preference file and key that ZoomTouchCallback sets when the
                // tutorial ends by a pinch.
                activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putBoolean("needForTutorial", false).apply();
                Intent intent = new Intent();
                // Home is started and this screen finished, so back from home does not return to
                // the tutorial.
                intent.setClass(activity.getApplicationContext(), HomeActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
