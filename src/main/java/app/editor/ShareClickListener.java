/*
 * Handles the share-screen buttons, chosen by the action code given at construction. Code 0 goes
 * back, code 1 shares the image with any app through the system chooser, code 2 targets the
 * Facebook app, and any other value targets the Twitter app. Each sharing branch first checks the
 * activity's network flag and shows a toast instead when it is false. The targeted branches also
 * ask PackageManager whether the app is installed, and report by toast when it is not. Each sent
 * intent carries the activity's image URI and a caption naming the app and its store page.
 */
package app.editor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.talnedor.removebg.activityclass.PhotoShareActivity;
import com.talnedor.removebg.R;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoShareActivity activity;

    public ShareClickListener(final PhotoShareActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0: {
                this.activity.onBackPressed();

                return;
            }

            case 1: {
                PhotoShareActivity photoShareActivity = this.activity;
                // The network state is read from a field on the activity and is not queried here,
                // so this check relies on whatever value the activity holds at click time.
                if (photoShareActivity.isNetworkConnection) {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("image/*");
                    // The URI comes from the activity. The read-grant flag on the next line lets
                    // the receiving app open that content URI without its own storage permission.
                    shareIntent.putExtra("android.intent.extra.STREAM", this.activity.shareImageUri());
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The caption is the app name, then a fixed phrase, then the store link with
                    // the package name appended. For example, with app name Foo and package a.b,
                    // the text starts with "Foo Create By :" and ends with "id=a.b".
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.activity.getResources().getString(R.string.app_name));
                    sb.append(" Create By : http://play.google.com/store/apps/details?id=");
                    sb.append(this.activity.getApplicationContext().getPackageName());
                    shareIntent.putExtra("android.intent.extra.TEXT", sb.toString());
                    // Wrapping the intent in a chooser makes the system show the app picker each
                    // time, even if the user has set a default handler for image sends.
                    this.activity.startActivity(Intent.createChooser(shareIntent, "Share Image!"));
                    return;
                }
                // Only reached when the network flag is false; this toast uses the activity as its
                // context.
                Toast.makeText(photoShareActivity,
                        com.talnedor.removebg.R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
                return;
            }

            case 2: {
                PhotoShareActivity photoShareActivity = this.activity;
                if (photoShareActivity.isNetworkConnection) {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed. Catching it is the only way the flag becomes false; any normal
                    // return leaves it true.
                    PackageManager packageManager = photoShareActivity.getPackageManager();
                    boolean isInstalled = true;
                    try {
                        packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException unused) {
                        isInstalled = false;
                    }
                    if (isInstalled) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/*");
                        // setPackage limits delivery to the Facebook app, so the chooser below can
                        // only offer that app's matching activities.
                        shareIntent.setPackage("com.facebook.katana");
                        shareIntent.putExtra("android.intent.extra.STREAM", this.activity.shareImageUri());
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(this.activity.getResources().getString(R.string.app_name));
                        sb2.append(" Create By : http://play.google.com/store/apps/details?id=");
                        sb2.append(this.activity.getApplicationContext().getPackageName());
                        shareIntent.putExtra("android.intent.extra.TEXT", sb2.toString());
                        this.activity.startActivity(Intent.createChooser(shareIntent, "Share Image!"));
                        return;
                    }
                    // This toast uses the application context, unlike the offline toast, which
                    // uses the activity.
                    Toast.makeText(this.activity.getApplicationContext(), "FaceBook have not been installed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(photoShareActivity,
                        com.talnedor.removebg.R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
                return;
            }

            default: {
                PhotoShareActivity photoShareActivity = this.activity;
                if (photoShareActivity.isNetworkConnection) {
                    // Same flow as action 2 but with the Twitter package. Every action code other
                    // than 0, 1 or 2 lands here, so an unexpected code shares to Twitter.
                    PackageManager packageManager = photoShareActivity.getPackageManager();
                    boolean isInstalled = true;
                    try {
                        packageManager.getPackageInfo("com.twitter.android", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException unused) {
                        isInstalled = false;
                    }
                    if (isInstalled) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/*");
                        shareIntent.setPackage("com.twitter.android");
                        shareIntent.putExtra("android.intent.extra.STREAM", this.activity.shareImageUri());
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        StringBuilder sb = new StringBuilder();
                        sb.append(this.activity.getResources().getString(R.string.app_name));
                        sb.append(" Create By : http://play.google.com/store/apps/details?id=");
                        sb.append(this.activity.getApplicationContext().getPackageName());
                        shareIntent.putExtra("android.intent.extra.TEXT", sb.toString());
                        this.activity.startActivity(Intent.createChooser(shareIntent, "Share Image!"));
                        return;
                    }
                    // Reached when the network is up but the Twitter package lookup failed.
                    Toast.makeText(this.activity.getApplicationContext(), "Twitter have not been installed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(photoShareActivity,
                        com.talnedor.removebg.R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
