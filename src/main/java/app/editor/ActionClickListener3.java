/*
 * Carries out the click handling for five different screens through one View.OnClickListener type.
 * The constructor that is used fixes an action code and stores the activity or adapter plus a
 * dialog or view holder as untyped objects. onClick switches on that code and casts both objects
 * back to the types that constructor took. Dialog actions do their work and then dismiss the
 * dialog. Adapter actions read the holder's current adapter position, so they act on the row as it
 * is when clicked, not when it was bound.
 */
package app.editor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.background.BorderAdapter;
import app.background.MyCreationAdapter;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.HomeActivity;
import com.talnedor.removebg.activityclass.MyCreationActivity;
import com.talnedor.removebg.activityclass.PhotoEditorActivity;
import com.talnedor.removebg.activityclass.PhotoSmoothActivity;
import com.talnedor.removebg.activityclass.PhotoViewActivity;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Activity or adapter that owns the click; onClick casts it to the type matching action
     * without checking, so the two must always agree.
     */
    public final Object owner;
    public final Object extra;
    /**
     * Set only by the constructors: 0 editor dialog, 1 smooth dialog, 2 remove-background dialog,
     * 3 border row, 4 creation row.
     */
    public final int action;

    public ActionClickListener3(PhotoEditorActivity activity, Dialog dialog) {
        this.action = 0;
        this.owner = activity;
        this.extra = dialog;
    }

    public ActionClickListener3(PhotoSmoothActivity activity, Dialog dialog) {
        this.action = 1;
        this.owner = activity;
        this.extra = dialog;
    }

    public ActionClickListener3(RemoveBGActivity activity, Dialog dialog) {
        this.action = 2;
        this.owner = activity;
        this.extra = dialog;
    }

    public ActionClickListener3(BorderAdapter adapter, BorderAdapter.BackgroundViewHolder holder) {
        this.action = 3;
        this.owner = adapter;
        this.extra = holder;
    }

    public ActionClickListener3(MyCreationAdapter adapter, MyCreationAdapter.CreationHolder holder) {
        this.action = 4;
        this.owner = adapter;
        this.extra = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PhotoEditorActivity activity = (PhotoEditorActivity) this.owner;
                Dialog dialog = (Dialog) this.extra;
                // Hides the effect background panel before closing the dialog that asked about it.
                activity.effectBgLayout.setVisibility(View.GONE);
                dialog.dismiss();
                return;
            }

            case 1: {
                PhotoSmoothActivity activity = (PhotoSmoothActivity) this.owner;
                Dialog dialog = (Dialog) this.extra;
                // BitmapTask is an inner class of the activity, so it is created through the
                // activity instance and processes originalBitmap.
                activity.new BitmapTask().execute(activity.originalBitmap);
                dialog.dismiss();
                return;
            }

            case 2: {
                RemoveBGActivity activity = (RemoveBGActivity) this.owner;
                Dialog dialog = (Dialog) this.extra;
                Intent intent = new Intent();
                intent.setClass(activity.getApplicationContext(), HomeActivity.class);
                activity.startActivity(intent);
                // Called right after startActivity so the switch to HomeActivity fades instead of
                // using the default animation.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing removes RemoveBGActivity from the back stack, so Back from
                // HomeActivity does not return to it.
                activity.finish();
                dialog.dismiss();
                return;
            }

            case 3: {
                BorderAdapter adapter = (BorderAdapter) this.owner;
                BorderAdapter.BackgroundViewHolder holder = (BorderAdapter.BackgroundViewHolder) this.extra;
                // Row 0 is always the "no border" entry and clears the editor's border image.
                // Other rows take their image from backgroundUrls or backgroundIds at the same
                // index, depending on useUrls.
                if (adapter.useUrls) {
                    if (holder.getAdapterPosition() == 0) {
                        if (adapter.context instanceof PhotoEditorActivity) {
                            ((PhotoEditorActivity) adapter.context).borderImage.setImageBitmap(null);
                        }
                    } else {
                        // The download task receives the URL at this row's index, so
                        // backgroundUrls must be at least as long as the list.
                        adapter.new BitmapDownloadTask().execute(adapter.backgroundUrls[holder.getAdapterPosition()]);
                    }
                } else if (holder.getAdapterPosition() == 0) {
                    if (adapter.context instanceof PhotoEditorActivity) {
                        ((PhotoEditorActivity) adapter.context).borderImage.setImageBitmap(null);
                    }
                } else if (holder.getAdapterPosition() == adapter.backgroundIds.length - 1) {
                    Toast.makeText(adapter.context, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
                } else if (adapter.context instanceof PhotoEditorActivity) {
                    PhotoEditorActivity activity = (PhotoEditorActivity) adapter.context;
                    // Decodes the drawable resource synchronously on the click thread and shows it
                    // as the border.
                    Bitmap resource = BitmapFactory.decodeResource(adapter.context.getResources(), adapter.backgroundIds[holder.getAdapterPosition()]);
                    activity.borderImage.setImageBitmap(resource);
                }
                return;
            }

            case 4: {
                MyCreationAdapter adapter = (MyCreationAdapter) this.owner;
                MyCreationAdapter.CreationHolder holder = (MyCreationAdapter.CreationHolder) this.extra;
                if (adapter.context instanceof MyCreationActivity) {
                    MyCreationActivity activity = (MyCreationActivity) adapter.context;
                    int position = holder.getAdapterPosition();
                    // Hands the creation list and the clicked position to PhotoViewActivity
                    // through static fields before either path below opens it.
                    PhotoViewActivity.imageList = activity.creationList;
                    PhotoViewActivity.position = position;
                    // A non-null interstitial ad sends the click through a delayed path with a
                    // progress dialog; otherwise the photo view opens at once.
                    if (activity.interstitialAd != null) {
                        // Show a short progress dialog, then continue after a delay
                        ProgressDialog dialog = new ProgressDialog(activity, R.style.ProgressDialog_Theme);
                        dialog.setCancelable(false);
                        dialog.show();
                        // The custom layout is set after show() because the dialog builds its own
                        // default content while showing, which would replace a layout set earlier.
                        dialog.setContentView(R.layout.dialog_progress);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // After 1200 ms, ImportRunnable receives the activity and the
                        // still-showing dialog to continue the flow.
                        new Handler().postDelayed(new ImportRunnable(activity, dialog), 1200L);
                    } else {
                        activity.openPhotoView();
                    }
                }
                return;
            }

            default:
                return;
        }
    }
}
