/*
 * Supplies the rows of a RecyclerView of border images, taken either from bundled drawable
 * resources or from a list of image URLs, depending on a flag fixed at construction.
 * onCreateViewHolder inflates item_background rows into BackgroundViewHolder, and onBindViewHolder
 * has Glide load the image for position i from the array the flag selects, with a placeholder, an
 * error drawable, a listener that hides the row's progress bar, and a click listener.
 * BitmapDownloadTask, when run, fetches full bitmaps over HTTP off the main thread and then puts
 * the result into the editor activity's border image view, or shows a toast when nothing came
 * back.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.PhotoEditorActivity;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import app.editor.ActionClickListener3;
import app.editor.InflaterUtil;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder gets a plain ViewHolder and must
 * cast it; that cast holds because onCreateViewHolder returns BackgroundViewHolder and nothing
 * else.
 */
public class BorderAdapter extends RecyclerView.Adapter {

    /**
     * Used for the Glide requests, for toasts from the listeners and the download task, and
     * checked against PhotoEditorActivity to reach the border view.
     */
    public final Context context;
    /**
     * Chosen once and final, so getItemCount and onBindViewHolder read the same array for the
     * adapter's whole life; showing the other source needs a new adapter.
     */
    public final boolean useUrls;
    /**
     * Used when useUrls is false; holds 11 entries, and list position i shows backgroundIds[i].
     */
    public final int[] backgroundIds = {R.drawable.cancel_amaranth, R.drawable.border01, R.drawable.border02, R.drawable.border03, R.drawable.border04, R.drawable.border05, R.drawable.border06, R.drawable.border07, R.drawable.border08, R.drawable.border09, R.drawable.more_item};

    /**
     * Used when useUrls is true; its length is then the item count, so adding or removing an entry
     * changes the list size directly.
     */
    public final String[] backgroundUrls = {"https://www.nicepng.com/png/full/2-23575_red-cross-png-file-welsh-flag-st-david.png", "https://66.media.tumblr.com/058db16e096e83e990e502cc0b5fe0da/tumblr_ppfohgt1N71y9bycgo1_500.png", "https://66.media.tumblr.com/6698c1836ab1f807dbcbf8bf3b30e23c/tumblr_ppfoibo3HZ1y9bycgo10_1280.png", "https://66.media.tumblr.com/900a64b3c08e8668f4cab5e3a764c564/tumblr_ppfohgt1N71y9bycgo10_640.png", "https://66.media.tumblr.com/600a56db52b7e158f9b7cd0503dcd654/tumblr_ppfoibo3HZ1y9bycgo1_1280.png", "https://66.media.tumblr.com/01f39a79efbe1970fc65f405f80f6da2/tumblr_ppfoibo3HZ1y9bycgo2_1280.png", "https://66.media.tumblr.com/6c0ffde08a4e178926291f50e4f27694/tumblr_ppfoibo3HZ1y9bycgo4_1280.png", "https://66.media.tumblr.com/09a1e4ecde23d4511e0deb7a078f0180/tumblr_ppfoibo3HZ1y9bycgo6_1280.png", "https://66.media.tumblr.com/7988c5e42afe5a7198e57e6e32e99758/tumblr_ppfoibo3HZ1y9bycgo7_1280.png", "https://66.media.tumblr.com/03a46e708e34b3bf1443b5a4535a301a/tumblr_ppfoibo3HZ1y9bycgo9_1280.png", "https://66.media.tumblr.com/d501a7b542551aa0553b5bff208db808/tumblr_ppfoj5EkiD1y9bycgo2_640.png", "https://66.media.tumblr.com/e98f8bd64334df90fbbb5899bb18426e/tumblr_ppfoj5EkiD1y9bycgo8_1280.png", "https://66.media.tumblr.com/a8ed4ec656b8e22bdab06b2dc46b1e34/tumblr_ppfojxYN3v1y9bycgo2_1280.png", "https://66.media.tumblr.com/a08095226f9853f9147769055aeab168/tumblr_ppfohgt1N71y9bycgo8_640.png", "https://66.media.tumblr.com/f73e807f23bb46a7d5c19e9b8afb360f/tumblr_ppfojxYN3v1y9bycgo1_1280.png", "https://66.media.tumblr.com/b396b0f537a2f3c7cea41643287f058d/tumblr_ppfoj5EkiD1y9bycgo6_1280.png", "https://66.media.tumblr.com/093751e010c4e724b020c4075ac074ca/tumblr_ppfoibo3HZ1y9bycgo3_1280.png", "https://66.media.tumblr.com/a409ab7f4c0ef18c9ecfe95f1dad11f2/tumblr_ppfoibo3HZ1y9bycgo8_1280.png", "https://66.media.tumblr.com/ccdd0320cc404378d2669334503bd229/tumblr_ppfoksADsr1y9bycgo3_640.png", "https://66.media.tumblr.com/46f311b825e7b7a818dccc7b31354a04/tumblr_ppfoksADsr1y9bycgo4_640.png", "https://66.media.tumblr.com/ba54e796f3ca7c65815c39f145932887/tumblr_ppfollr6Jz1y9bycgo10_1280.png", "https://66.media.tumblr.com/c209ada1b34215ba1a110b91b9c2d87f/tumblr_ppfom7kFJh1y9bycgo1_1280.png", "https://66.media.tumblr.com/edd6b59813f2deff7424c7a2cf682772/tumblr_ppfollr6Jz1y9bycgo7_500.png", "https://66.media.tumblr.com/98cf062984a97142a5d7edca7f910c42/tumblr_ppfoksADsr1y9bycgo10_1280.png", "https://66.media.tumblr.com/04b53f6aa2e6dc9efb0177dabc8bbde9/tumblr_ppfom7kFJh1y9bycgo4_1280.png", "https://66.media.tumblr.com/0cd78f0a012c8ffd8409c1725476c439/tumblr_ppfom7kFJh1y9bycgo5_1280.png", "https://66.media.tumblr.com/00fabd5778800bee8e8391a43dd90be6/tumblr_ppfom7kFJh1y9bycgo6_1280.png", "https://66.media.tumblr.com/083ac8410dfb2fac23b88e116701c0b4/tumblr_ppfom7kFJh1y9bycgo7_1280.png", "https://66.media.tumblr.com/53dd660fe28d7cfa7e68a55ff75a9e05/tumblr_ppfom7kFJh1y9bycgo3_1280.png", "https://66.media.tumblr.com/0744bcee2d44e45f98e58d9281e69f37/tumblr_ppfom7kFJh1y9bycgo2_1280.png", "https://66.media.tumblr.com/a74bfed89fc6406a34166009983a512d/tumblr_ppfollr6Jz1y9bycgo6_500.png", "https://66.media.tumblr.com/22c86c54297ae668fa952f92250eb1df/tumblr_ppfollr6Jz1y9bycgo8_540.png", "https://66.media.tumblr.com/a83e01c7f28e4d20a72a47cf01e9eb17/tumblr_ppfoksADsr1y9bycgo9_1280.png", "https://66.media.tumblr.com/a7bdd381064817df9e113b6ffcf1dfa6/tumblr_ppfoksADsr1y9bycgo5_640.png", "https://66.media.tumblr.com/0877cd5d9b9c4d0821e1e3c0b30a86e4/tumblr_ppfoj5EkiD1y9bycgo1_1280.png", "https://66.media.tumblr.com/4231974502dbc075f49d850a7bb698a7/tumblr_ppfoj5EkiD1y9bycgo3_1280.png", "https://66.media.tumblr.com/2d4be0de8e5728f7f959c58c486a9975/tumblr_ppfoj5EkiD1y9bycgo4_1280.png", "https://66.media.tumblr.com/61cc78edff3ea69121aabbba69ce6a47/tumblr_ppfoj5EkiD1y9bycgo5_1280.png", "https://66.media.tumblr.com/9bc9c6f9e9e02710cbbbccfd7dbe3ad4/tumblr_ppfoj5EkiD1y9bycgo7_1280.png", "https://66.media.tumblr.com/68c840d9e2819c88cc9a0533e20e9a60/tumblr_ppfoj5EkiD1y9bycgo9_1280.png", "https://66.media.tumblr.com/8767be909d24b8224c29974114429de1/tumblr_ppfojxYN3v1y9bycgo8_1280.png", "https://66.media.tumblr.com/378936b0ece0ab27aadbe857cdf2b865/tumblr_ppfojxYN3v1y9bycgo5_1280.png", "https://66.media.tumblr.com/cf5b9af89b1bf8571a522ef464d8eee8/tumblr_ppfojxYN3v1y9bycgo4_1280.png", "https://66.media.tumblr.com/3dc7e2a3d3e58f6f9d57d8822bd9cba8/tumblr_ppfoj5EkiD1y9bycgo10_1280.png", "https://66.media.tumblr.com/56e75f63500d329b526707c3d50512ff/tumblr_ppfoksADsr1y9bycgo2_640.png", "https://66.media.tumblr.com/61c23d86c77991b0f5867f723c33be25/tumblr_ppfoksADsr1y9bycgo6_1280.png", "https://66.media.tumblr.com/eea0d99391a71cb35c052f8ce6e40040/tumblr_ppfoksADsr1y9bycgo7_1280.png", "https://66.media.tumblr.com/7c158e8e42de41a3db067dc0333d2727/tumblr_ppfoksADsr1y9bycgo8_1280.png", "https://66.media.tumblr.com/870a8c5c6eee75c8f0051b3700bbd63c/tumblr_ppfollr6Jz1y9bycgo5_640.png", "https://66.media.tumblr.com/33e715ed5c7b27463e96f7db2cd93123/tumblr_ppfollr6Jz1y9bycgo9_500.png", "https://66.media.tumblr.com/4aaa11ff0da14c4396c692542c7b0d2d/tumblr_ppfollr6Jz1y9bycgo4_640.png", "https://66.media.tumblr.com/9284e637e57934b9bd0f36f2b65f70f3/tumblr_ppfollr6Jz1y9bycgo3_640.png", "https://66.media.tumblr.com/b6044e66d7969b44f362b92167a15c92/tumblr_ppfohgt1N71y9bycgo6_500.png", "https://66.media.tumblr.com/6ff6b91d7ef0dbc9c5419b98ac1c852f/tumblr_ppfojxYN3v1y9bycgo10_1280.png", "https://66.media.tumblr.com/877c1957112558894fea7c6d21457151/tumblr_ppfohgt1N71y9bycgo2_500.png", "https://66.media.tumblr.com/4634b3f71a424383d7cb2a7a4b84c025/tumblr_ppfohgt1N71y9bycgo4_500.png", "https://66.media.tumblr.com/f0b05960545d740629f9f33de30394f8/tumblr_ppfojxYN3v1y9bycgo3_1280.png", "https://66.media.tumblr.com/b42f145f1f365610b347b126110900b8/tumblr_ppfojxYN3v1y9bycgo9_1280.png", "https://66.media.tumblr.com/3b14b7e89c90a7d559d50afd2874898d/tumblr_ppfoksADsr1y9bycgo1_1280.png", "https://66.media.tumblr.com/61c85bc1d7e42ff8681ef41d042fa99a/tumblr_ppfollr6Jz1y9bycgo2_640.png", "https://66.media.tumblr.com/2e30137fe29320f6989b0082a35fdf39/tumblr_ppfollr6Jz1y9bycgo1_500.png", "https://66.media.tumblr.com/f820d4f7a3e02ab9b888bcc4fbdcd244/tumblr_ppfojxYN3v1y9bycgo7_1280.png", "https://66.media.tumblr.com/70a4e28e8bdb56f35b54a164cab79e2b/tumblr_ppfojxYN3v1y9bycgo6_1280.png", "https://66.media.tumblr.com/7062f5c1a16d10a0470f03b9b4f536c2/tumblr_ppfohgt1N71y9bycgo5_500.png", "https://66.media.tumblr.com/3d20eebac3e7ef68cdb4c9d1c91a891c/tumblr_ppfohgt1N71y9bycgo3_500.png", "https://66.media.tumblr.com/a560158cc511416f3155260a65646ffd/tumblr_ppfohgt1N71y9bycgo7_640.png", "https://66.media.tumblr.com/1b8336daf6ad113f19935c07b6d1cdac/tumblr_ppfoibo3HZ1y9bycgo5_640.png"};

    public BorderAdapter(boolean useUrls, Context context) {
        this.useUrls = useUrls;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Must pick the same array as onBindViewHolder, or position i could run past the end of
        // the array being indexed.
        if (useUrls)
            return backgroundUrls.length;
        else
            return backgroundIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Safe only because this adapter creates every holder itself in onCreateViewHolder.
        final BackgroundViewHolder holder = (BackgroundViewHolder) viewHolder;

        if (useUrls) {
            // into() on a recycled ImageView makes Glide drop that view's earlier request, so a
            // reused row shows no_pattern while loading and never the previous row's image once
            // this one settles.
            Glide.with(this.context)
                    .load(backgroundUrls[i])
                    .placeholder(R.drawable.no_pattern)
                    .error(R.drawable.error_pattern)
                    .listener(new RemoteBackgroundListener(this, holder))
                    .into(holder.imageView);
        } else {
            // Same chain as the URL branch, but loading a resource id and reporting through
            // LocalBackgroundListener instead of RemoteBackgroundListener.
            Glide.with(this.context)
                    .load(backgroundIds[i])
                    .placeholder(R.drawable.no_pattern)
                    .error(R.drawable.error_pattern)
                    .listener(new LocalBackgroundListener(this, holder))
                    .into(holder.imageView);
        }
        // A new listener on every bind replaces the one from the row's previous use, so a click
        // acts on the holder as just bound.
        holder.imageView.setOnClickListener(new ActionClickListener3(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = InflaterUtil.inflateView(parent, R.layout.item_background, parent, false);
        // The holder looks up its two views once here, so later binds reuse those references
        // instead of searching the layout again.
        return new BackgroundViewHolder(inflatedView);
    }

    /**
     * Inner rather than static so onPostExecute can read the adapter's context; an instance keeps
     * the adapter reachable while the task runs.
     */
    public class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {

        // Downloads each URL in turn; the result is the bitmap of the last one.
        @Override
        public Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;

            for (String url : params) {
                // New options for each URL; inSampleSize 1 decodes at full resolution with no
                // downscaling.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;

                try {
                    // A badly formed address throws an IOException, which the outer catch turns
                    // into a null bitmap for this pass.
                    URLConnection conn = new URL(url).openConnection();
                    InputStream is = null;

                    // Errors while connecting or reading the status are only logged; is stays null
                    // and the steps below still run.
                    try {
                        HttpURLConnection httpConn = (HttpURLConnection) conn;
                        httpConn.setRequestMethod("GET");
                        httpConn.connect();
                        // Only status 200 opens the body; any other status, such as 404, leaves is
                        // as null.
                        if (httpConn.getResponseCode() == 200) {
                            is = httpConn.getInputStream();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    bitmap = BitmapFactory.decodeStream(is, null, options);
                    // is is non-null only after a 200 response, so only an opened stream gets
                    // closed.
                    if (is != null) {
                        is.close();
                    }
                    ((HttpURLConnection) conn).disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException on this URL discards any bitmap kept from an earlier pass.
                    bitmap = null;
                }
            }
            // Null when params is empty, since the loop never runs, or when the last URL produced
            // nothing.
            return bitmap;
        }

        /**
         * AsyncTask calls this on the main thread after doInBackground, which is why views and
         * toasts can be touched here.
         */
        @Override
        public void onPostExecute(Bitmap bitmap) {
            Context context = BorderAdapter.this.context;
            // A null result from any failure or an empty argument list ends with a toast and
            // leaves the border view as it was.
            if (bitmap == null) {
                Toast.makeText(context, "Border Not Found", Toast.LENGTH_SHORT).show();
                return;
            }
            // With any other kind of context the downloaded bitmap is dropped without a message.
            if (context instanceof PhotoEditorActivity) {
                ((PhotoEditorActivity) context).borderImage.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Static so the listener classes can name it as BorderAdapter.BackgroundViewHolder and hold it
     * without an adapter instance.
     */
    public static class BackgroundViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final ProgressBar progressBar;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_background, since binds and listeners use these fields
            // with no null checks.
            imageView = itemView.findViewById(R.id.imageview);
            progressBar = itemView.findViewById(R.id.progressbar);
        }
    }
}
