/*
 * Handles the rating and social-share buttons, chosen by the action code given at construction.
 * Code 0 opens this app's store listing, code 1 shares the image to WhatsApp, and any other value
 * shares it to Instagram. Each branch does nothing but show a toast when the activity's network
 * flag is false. The share branches confirm through PackageManager that the target app is
 * installed. They then send an image intent with a read grant, the activity's image URI and a
 * caption made of the app name and store link.
 */
package app.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.PhotoShareActivity;

public final class SocialShareListener implements View.OnClickListener {
    public final int action;
    public final PhotoShareActivity activity;

    public SocialShareListener(final PhotoShareActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {

            case 0: {
                PhotoShareActivity photoShareActivity = this.activity;
                if (photoShareActivity.isNetworkConnection) {
                    try {
                        // The first attempt opens an http store link built from this app's package
                        // name. With package a.b, the link ends in "id=a.b". Any app that handles
                        // VIEW for web links, such as a browser, can open it.
                        photoShareActivity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getApplicationContext().getPackageName())));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        // Used only when no activity can handle the http link. It retries with the
                        // market scheme for the same package; if this also finds no handler, the
                        // exception is not caught here.
                        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getApplicationContext().getPackageName())));
                        return;
                    }
                }

                Toast.makeText(photoShareActivity,
                        R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
                return;
            }

            case 1: {
                PhotoShareActivity photoShareActivity = this.activity;
                if (photoShareActivity.isNetworkConnection) {
                    PackageManager packageManager = photoShareActivity.getPackageManager();

                    boolean isInstalled = true;
                    try {
                        // The lookup throws NameNotFoundException when WhatsApp is absent. That is
                        // the only path that clears the flag.
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException unused) {
                        isInstalled = false;
                    }

                    if (isInstalled) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/*");
                        // Targets only the WhatsApp package, so the chooser below can offer just
                        // that app's matching activities.
                        shareIntent.setPackage("com.whatsapp");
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

                    // Shown when the network is up but WhatsApp is not installed; this toast uses
                    // the application context.
                    Toast.makeText(this.activity.getApplicationContext(), "WhatsApp have not been installed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(photoShareActivity,
                        R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
                return;
            }

            // Same flow as action 1 with the Instagram package. Every code other than 0 or 1 lands
            // here, so an unexpected action code shares to Instagram.
            default: {
                PhotoShareActivity photoShareActivity = this.activity;
                if (photoShareActivity.isNetworkConnection) {
                    PackageManager packageManager = photoShareActivity.getPackageManager();
                    boolean isInstalled = true;
                    try {
                        packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException unused) {
                        isInstalled = false;
                    }
                    if (isInstalled) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/*");
                        shareIntent.setPackage("com.instagram.android");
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
                    // Reached when the network is up but the Instagram package lookup failed.
                    Toast.makeText(this.activity.getApplicationContext(), "Instagram have not been installed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(photoShareActivity,
                        R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
