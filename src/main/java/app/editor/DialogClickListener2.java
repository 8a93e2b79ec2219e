/*
 * One click listener class serves six unrelated buttons and list items in the photo editor,
 * smoothing screen, app list, filter, overlay and font pickers. Each constructor stores a fixed
 * action code and two untyped objects, and onClick switches on that code and casts the objects
 * back to the types that constructor took. Some branches leave a screen and start the next one,
 * passing a bitmap through a static field. The others read the clicked row's adapter position and
 * use it to index an array kept on the adapter.
 */
package app.editor;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.background.AppListAdapter;
import app.background.OverlayAdapter;
import app.background.FilterAdapter;
import app.gallery.Preferences;
import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.HomeActivity;
import com.talnedor.removebg.activityclass.PhotoEditorActivity;
import com.talnedor.removebg.activityclass.PhotoSmoothActivity;
import com.talnedor.removebg.filterclass.GPUImageFilterTools;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Fixed by the constructor: 0 editor dialog, 1 smoothing dialog, 2 app list, 3 filter, 4
     * overlay, 5 font. The casts in onClick are correct only for the target and payload types that
     * same constructor stores.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        // Action 5, the font constructor, is handled by the default branch, so any code with no
        // case of its own is treated as a font click.
        switch (this.action) {
            case 0: {
                PhotoEditorActivity activity = (PhotoEditorActivity) target;
                Dialog dialog = (Dialog) payload;
                Intent intent = new Intent();
                intent.setClass(activity.getApplicationContext(), HomeActivity.class);
                activity.startActivity(intent);
                // The fade transition is set right after startActivity and before finish, so it
                // applies to this screen switch.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                activity.finish();
                dialog.dismiss();
                return;
            }
            case 1: {
                PhotoSmoothActivity activity = (PhotoSmoothActivity) target;
                Dialog dialog = (Dialog) payload;
                // The smoothed bitmap goes to the editor through a static field. It is set before
                // the editor activity is started, so it is already in place when that screen
                // opens.
                PhotoEditorActivity.previewBitmap = activity.smoothedBitmap;
                Intent intent = new Intent();
                intent.setClass(activity.getApplicationContext(), PhotoEditorActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                activity.finish();
                dialog.dismiss();
                return;
            }
            case 2: {
                AppListAdapter adapter = (AppListAdapter) target;
                RecyclerView.ViewHolder viewHolder = (AppListAdapter.AppViewHolder) payload;
                // getActiveNetworkInfo can return null when no network is active, so null and "not
                // connected" both lead to the toast below.
                NetworkInfo networkInfo = ((ConnectivityManager) adapter.context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    try {
                        // The package name is taken from the array at the row's current adapter
                        // position, so the array must line up one to one with the rows shown.
                        adapter.context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + adapter.packageNames[viewHolder.getAdapterPosition()])));
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        // With no app able to handle the market scheme, the same package is opened
                        // through the web store page over http.
                        adapter.context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + adapter.packageNames[viewHolder.getAdapterPosition()])));
                    }
                    return;
                }
                Toast.makeText(adapter.context, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                FilterAdapter adapter = (FilterAdapter) target;
                RecyclerView.ViewHolder viewHolder = (FilterAdapter.FilterViewHolder) payload;
                // Filters are applied only when the adapter's context is the editor activity. With
                // any other context the click does nothing.
                if (adapter.context instanceof PhotoEditorActivity) {
                    PhotoEditorActivity activity = (PhotoEditorActivity) adapter.context;
                    // valueOf throws IllegalArgumentException if the stored name is not a
                    // FilterType constant, so the filterNames entries must match enum constant
                    // names exactly.
                    GPUImageFilter filterType = GPUImageFilterTools.createFilter(adapter.context,
                        GPUImageFilterTools.FilterType.valueOf(adapter.filterNames[viewHolder.getAdapterPosition()]));
                    GPUImageFilter filter = activity.filter;
                    // Only switch when no filter is set or a filter of another class was picked
                    if (filter == null || filterType != null && !filter.getClass().equals(filterType.getClass())) {
                        // The new filter is stored on the activity and set on the GPU view, and a
                        // fresh adjuster is built around it. Clicking a filter of the same class
                        // as the current one leaves everything as it is.
                        activity.filter = filterType;
                        activity.gpuImageView.setFilter(filterType);
                        GPUImageFilterTools.FilterAdjuster filterAdjuster = activity.filterAdjuster = new GPUImageFilterTools.FilterAdjuster(activity.filter);
                        // The seek bar is shown only when the new filter has an adjuster, meaning
                        // it exposes a tunable value.
                        activity.filterSeekBar.setVisibility(filterAdjuster.adjuster == null ? View.GONE : View.VISIBLE);
                        // The slider's current progress is applied to the new filter at once, so a
                        // switch keeps the slider's value; a slider at 40 sets the new filter to
                        // 40 before the redraw.
                        activity.filterAdjuster.adjust(activity.filterSeekBar.getProgress());
                        activity.gpuImageView.requestRender();
                    }
                }
                return;
            }
            case 4: {
                OverlayAdapter adapter = (OverlayAdapter) target;
                RecyclerView.ViewHolder viewHolder = (OverlayAdapter.ItemViewHolder) payload;
                // In remote mode the rows map to overlayUrls; otherwise they map to overlayResIds.
                // Row 0 clears the overlay in both modes.
                if (adapter.isRemote) {
                    if (viewHolder.getAdapterPosition() == 0) {
                        if (adapter.context instanceof PhotoEditorActivity) {
                            ((PhotoEditorActivity) adapter.context).setOverlayBitmap(null);
                            return;
                        }
                        return;
                    }
                    // Remote overlays are downloaded by an ImageLoadTask started with the URL at
                    // the clicked position.
                    adapter.new ImageLoadTask(null).execute(new String[]{adapter.overlayUrls[viewHolder.getAdapterPosition()]});
                    return;
                } else if (viewHolder.getAdapterPosition() == 0) {
                    if (adapter.context instanceof PhotoEditorActivity) {
                        ((PhotoEditorActivity) adapter.context).setOverlayBitmap(null);
                        return;
                    }
                    return;
                } else if (viewHolder.getAdapterPosition() == adapter.overlayResIds.length - 1) {
                    Toast.makeText(adapter.context, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
                    return;
                } else if (adapter.context instanceof PhotoEditorActivity) {
                    ((PhotoEditorActivity) adapter.context).setOverlayBitmap(BitmapFactory.decodeResource(adapter.context.getResources(), adapter.overlayResIds[viewHolder.getAdapterPosition()]));
                    return;
                } else {
                    return;
                }
            }
            default: {
                Preferences.FontListAdapter fontListAdapter = (Preferences.FontListAdapter) target;
                RecyclerView.ViewHolder fontHolder = (Preferences.FontListAdapter.FontHolder) payload;
                Preferences preferences = fontListAdapter.preferences;
                // The typeface is built from the asset path at the clicked row and kept on the
                // fragment, then applied to the preview text. requireContext throws if the
                // fragment is not attached.
                preferences.typeface = Typeface.createFromAsset(preferences.requireContext().getAssets(), fontListAdapter.preferences.fontFiles[fontHolder.getAdapterPosition()]);
                preferences.previewText.setTypeface(preferences.typeface);
                return;
            }
        }
    }

    /**
     * Each constructor pairs one action code with its argument types. Together they form the only
     * way to set the fields, because the fields are final.
     */
    public DialogClickListener2(Preferences.FontListAdapter fontListAdapter, Preferences.FontListAdapter.FontHolder fontHolder) {
        this.action = 5;
        this.target = fontListAdapter;
        this.payload = fontHolder;
    }

    public DialogClickListener2(PhotoEditorActivity photoEditorActivity, Dialog dialog) {
        this.action = 0;
        this.target = photoEditorActivity;
        this.payload = dialog;
    }

    public DialogClickListener2(PhotoSmoothActivity photoSmoothActivity, Dialog dialog) {
        this.action = 1;
        this.target = photoSmoothActivity;
        this.payload = dialog;
    }

    public DialogClickListener2(AppListAdapter appListAdapter, AppListAdapter.AppViewHolder appViewHolder) {
        this.action = 2;
        this.target = appListAdapter;
        this.payload = appViewHolder;
    }

    public DialogClickListener2(FilterAdapter filterAdapter, FilterAdapter.FilterViewHolder filterViewHolder) {
        this.action = 3;
        this.target = filterAdapter;
        this.payload = filterViewHolder;
    }

    public DialogClickListener2(OverlayAdapter overlayAdapter, OverlayAdapter.ItemViewHolder itemViewHolder) {
        this.action = 4;
        this.target = overlayAdapter;
        this.payload = itemViewHolder;
    }
}
