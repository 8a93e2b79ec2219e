/*
 * Backs a RecyclerView list of background choices drawn from one of two fixed sources, chosen once
 * by useUrls at construction: bundled drawable ids or remote image addresses. getItemCount and
 * onBindViewHolder both read the same flag, so the count and the loaded item always come from the
 * same array. Each bind starts a Glide load into the holder's image view, with a placeholder, an
 * error drawable and a listener that clears the holder's progress bar, and then attaches a click
 * listener. BitmapDownloadTask separately fetches and decodes a bitmap off the main thread and, on
 * success, hands it to a PhotoEditorActivity overlay.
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

import app.editor.BackgroundClickListener;
import app.editor.InflaterUtil;

public class GradientAdapter extends RecyclerView.Adapter {
    /**
     * Passed to Glide.with on every bind, read by the load listeners for their toasts, and checked
     * in onPostExecute for being a PhotoEditorActivity.
     */
    public final Context context;
    /**
     * Final, so a given adapter never switches sources; a different source needs a new adapter.
     */
    public final boolean useUrls;
    /**
     * Indexed directly by adapter position when useUrls is false, so its twelve entries give
     * positions 0 to 11, with cancel_amaranth at 0 and more_item at 11; reordering changes what
     * each position shows.
     */
    public final int[] drawableIds = new int[]{R.drawable.cancel_amaranth, R.drawable.gradient01, R.drawable.gradient02, R.drawable.gradient03, R.drawable.gradient04, R.drawable.gradient05, R.drawable.gradient06, R.drawable.gradient07, R.drawable.gradient08, R.drawable.gradient09, R.drawable.gradient10, R.drawable.more_item};
    /**
     * Indexed directly by adapter position when useUrls is true; its length is the item count in
     * that mode, so adding or removing an entry changes the list size.
     */
    public final String[] urls = new String[]{"https://66.media.tumblr.com/efe4b5e7b566b279ace8e67d3275d103/tumblr_ppfoysVaS21y9bycgo1_250.png", "https://66.media.tumblr.com/665ce8e7a6724586616d37b76153b913/tumblr_ppupamwHxS1y9bycgo2_540.jpg", "https://66.media.tumblr.com/1513cc7f51819595563576160aaea88b/tumblr_ppupamwHxS1y9bycgo3_540.jpg", "https://66.media.tumblr.com/306d0c1a1210a9cd0b8aff8bdf9828b4/tumblr_ppupamwHxS1y9bycgo4_540.jpg", "https://66.media.tumblr.com/e2a53bbe03245492d3ce8d1b2fcb299d/tumblr_ppupamwHxS1y9bycgo5_540.jpg", "https://66.media.tumblr.com/40d61088899bb802be6a65762ad23a7d/tumblr_ppupamwHxS1y9bycgo6_540.jpg", "https://66.media.tumblr.com/bd19a62c6a86af536702e608ef0145ed/tumblr_ppupamwHxS1y9bycgo7_540.jpg", "https://66.media.tumblr.com/5e9c51aaab13710a9f2bae5bdf61ec0f/tumblr_ppupamwHxS1y9bycgo8_540.jpg", "https://66.media.tumblr.com/6e49ecfb90f3eb8b02a321f573b69393/tumblr_ppupamwHxS1y9bycgo9_540.png", "https://66.media.tumblr.com/8242a2388ba655a0692f47813e6f9657/tumblr_ppupamwHxS1y9bycgo10_540.jpg", "https://66.media.tumblr.com/13b822561ed2a9a6a7fcf6b9a2082cf0/tumblr_ppupbaKI7O1y9bycgo1_540.jpg", "https://66.media.tumblr.com/52d9c82590af88e9a140edba9900a079/tumblr_ppupbaKI7O1y9bycgo2_540.jpg", "https://66.media.tumblr.com/2426a58d04ce04600098a47eeb2b9ef4/tumblr_ppupbaKI7O1y9bycgo3_540.jpg", "https://66.media.tumblr.com/c25ddf8cfffa24b49623ce7bbfa6bf6c/tumblr_ppupbaKI7O1y9bycgo4_540.jpg", "https://66.media.tumblr.com/8c11fc7c9b89db7e9b85d0c7dcc75c83/tumblr_ppupbaKI7O1y9bycgo5_540.jpg", "https://66.media.tumblr.com/13e123dad7b63191a0c054f52188ed40/tumblr_ppupbaKI7O1y9bycgo6_540.jpg", "https://66.media.tumblr.com/ab75c6bfb409650e62b6bffc6dc98a33/tumblr_ppupbaKI7O1y9bycgo7_540.jpg", "https://66.media.tumblr.com/cee809732a728e9b0d731480c5f8f47a/tumblr_ppupbaKI7O1y9bycgo8_540.jpg", "https://66.media.tumblr.com/f3fe7236da397a4d4d2fbc9624ede1c7/tumblr_ppupbaKI7O1y9bycgo9_540.jpg", "https://66.media.tumblr.com/61324755c176e658668e112c42ced497/tumblr_ppupbaKI7O1y9bycgo10_540.jpg", "https://66.media.tumblr.com/38a6d7f8638a8af1c37e05f6132f4744/tumblr_ppupbsz2iH1y9bycgo1_540.jpg", "https://66.media.tumblr.com/fb737b1e97983979b2027943c0e42439/tumblr_ppupbsz2iH1y9bycgo2_540.jpg", "https://66.media.tumblr.com/240295f1c5109f3293187e574ffa3756/tumblr_ppupbsz2iH1y9bycgo3_540.jpg", "https://66.media.tumblr.com/17662fd2319236197b9b3fa436c441b3/tumblr_ppupbsz2iH1y9bycgo4_540.jpg", "https://66.media.tumblr.com/d9e7c5ea8375622882aafd5faeda2081/tumblr_ppupbsz2iH1y9bycgo5_540.jpg", "https://66.media.tumblr.com/f92624b4d8c60671f2f0781a53811683/tumblr_ppupbsz2iH1y9bycgo6_540.jpg", "https://66.media.tumblr.com/b413c49093b307c9d13520d378bd2c00/tumblr_ppupbsz2iH1y9bycgo7_540.jpg", "https://66.media.tumblr.com/cc8cfc842cfab199ddcf762a4c1b1d4c/tumblr_ppupbsz2iH1y9bycgo8_540.jpg", "https://66.media.tumblr.com/0b9d57828e61df27d04def38ddfadc48/tumblr_ppupbsz2iH1y9bycgo9_540.jpg", "https://66.media.tumblr.com/ad6e7485b1a48748aacaa740fd44f281/tumblr_ppupbsz2iH1y9bycgo10_540.jpg", "https://66.media.tumblr.com/813e1b263959720111666807b15e85f9/tumblr_ppupc9Rwjp1y9bycgo1_540.jpg", "https://66.media.tumblr.com/7c75afe13437265627b552b3230b8fc2/tumblr_ppupc9Rwjp1y9bycgo2_540.jpg", "https://66.media.tumblr.com/b78b2c3744722d75b34990e6c7f67ff2/tumblr_ppupc9Rwjp1y9bycgo3_540.jpg", "https://66.media.tumblr.com/b5ccf5d5e147bf6b56488120498d85d3/tumblr_ppupc9Rwjp1y9bycgo4_540.jpg", "https://66.media.tumblr.com/8a7c075d8d05d780b17c9cd2b5eb87a9/tumblr_ppupc9Rwjp1y9bycgo5_540.jpg", "https://66.media.tumblr.com/9cb273b2754bdf2d6dcc09706cfb336e/tumblr_ppupc9Rwjp1y9bycgo6_500.jpg", "https://66.media.tumblr.com/02e098e4a5cbfddf8f551c915cf82e0e/tumblr_ppupc9Rwjp1y9bycgo7_540.jpg", "https://66.media.tumblr.com/1b47f83afcf4dd3ab418684485534311/tumblr_ppupc9Rwjp1y9bycgo8_540.jpg", "https://66.media.tumblr.com/c433836bc4c895dd12d9fa0d7f2dbb35/tumblr_ppupc9Rwjp1y9bycgo9_540.jpg", "https://66.media.tumblr.com/c3e32c8308f60904e6023d9c54f4f110/tumblr_ppupc9Rwjp1y9bycgo10_540.jpg", "https://66.media.tumblr.com/0d9a83eba6997ad287246b4e42f66946/tumblr_ppupd29CK11y9bycgo1_540.jpg", "https://66.media.tumblr.com/ea4316d1d6e7f54fe29b1b062635ab02/tumblr_ppupd29CK11y9bycgo2_540.jpg", "https://66.media.tumblr.com/163c890e7d3313b0768550cf86d06736/tumblr_ppupd29CK11y9bycgo3_540.jpg", "https://66.media.tumblr.com/420608f8e3b5bcfdd79d29207f400be6/tumblr_ppupd29CK11y9bycgo4_540.jpg", "https://66.media.tumblr.com/7e9bbd79ec012a0c5c0cdc58939ba293/tumblr_ppupd29CK11y9bycgo5_540.jpg", "https://66.media.tumblr.com/5620492c5354914ceb1311834185cd8b/tumblr_ppupd29CK11y9bycgo6_540.jpg", "https://66.media.tumblr.com/5ebadcecad5ac37e1e24768d6a0b02ee/tumblr_ppupd29CK11y9bycgo7_540.jpg", "https://66.media.tumblr.com/084105be83b0c260d9966fe2b36f5121/tumblr_ppupd29CK11y9bycgo8_540.jpg", "https://66.media.tumblr.com/91d10ebf5eefc4d7e519651d6b95e5f1/tumblr_ppupd29CK11y9bycgo9_540.jpg", "https://66.media.tumblr.com/f3353f53aa1ccab07331fb967d69c97a/tumblr_ppupd29CK11y9bycgo10_540.jpg", "https://66.media.tumblr.com/0462834a57948f52e21d3fd74013a602/tumblr_ppupdlrMHq1y9bycgo1_540.png", "https://66.media.tumblr.com/5b5719bdf05fbb3c4bc816f028e10e91/tumblr_ppupdlrMHq1y9bycgo2_540.png", "https://66.media.tumblr.com/c29f6bcf6e3065d2ddc96baa1dcfa302/tumblr_ppupdlrMHq1y9bycgo3_540.jpg", "https://66.media.tumblr.com/c41c7583bab251a4d350893bf564062d/tumblr_ppupdlrMHq1y9bycgo4_540.jpg", "https://66.media.tumblr.com/c4a3295d105c03e06331571e2d89f926/tumblr_ppupdlrMHq1y9bycgo5_540.jpg", "https://66.media.tumblr.com/f318f7ff9b57ac0c9aca4b2b23bbfe2d/tumblr_ppupdlrMHq1y9bycgo6_540.jpg", "https://66.media.tumblr.com/0588f08d988cd33517f67612a09eed3b/tumblr_ppupdlrMHq1y9bycgo7_540.jpg", "https://66.media.tumblr.com/5a7861c11a4dfc71c570a1152a9fa1c5/tumblr_ppupdlrMHq1y9bycgo8_540.jpg", "https://66.media.tumblr.com/bec405b002370fe5d1c8264793d3fc6d/tumblr_ppupdlrMHq1y9bycgo9_540.jpg", "https://66.media.tumblr.com/6c44700919691e5dabbd7e05e1097cd5/tumblr_ppupdlrMHq1y9bycgo10_540.jpg", "https://66.media.tumblr.com/404767c53f0ad376c2d226d07674495d/tumblr_ppupe8GAaM1y9bycgo1_540.jpg", "https://66.media.tumblr.com/59d22f60bc616e64bd9f17bfd094c77d/tumblr_ppupe8GAaM1y9bycgo2_540.jpg", "https://66.media.tumblr.com/6b7f7f5e6848da2ea467afd3ce3db5dc/tumblr_ppupe8GAaM1y9bycgo3_540.jpg", "https://66.media.tumblr.com/625f274ac8925650207dea364b82822d/tumblr_ppupe8GAaM1y9bycgo4_540.jpg", "https://66.media.tumblr.com/a8ee9ee12330fe2e696ffbd70a6c5742/tumblr_ppupe8GAaM1y9bycgo5_540.jpg", "https://66.media.tumblr.com/88647f7ccd960c4ded83beafd6b61ff7/tumblr_ppupe8GAaM1y9bycgo6_540.jpg", "https://66.media.tumblr.com/90fc8868a96e318e81a2f38afd65a964/tumblr_ppupe8GAaM1y9bycgo7_540.jpg", "https://66.media.tumblr.com/ffe55ddadb323f3a7a230e096c554546/tumblr_ppupe8GAaM1y9bycgo8_540.jpg", "https://66.media.tumblr.com/f407d3f3b86727f4ea7e21a7eb0b1e9b/tumblr_ppupe8GAaM1y9bycgo9_540.jpg", "https://66.media.tumblr.com/cee396cd1d59611662be7ab16d32c33d/tumblr_ppupe8GAaM1y9bycgo10_540.jpg", "https://66.media.tumblr.com/52696ed0e5a8630cc3f30ede7d22b7c1/tumblr_ppupeqFKAN1y9bycgo1_540.jpg", "https://66.media.tumblr.com/27d6d1b62e9bce0d26566d09bca7f21b/tumblr_ppupeqFKAN1y9bycgo2_540.jpg", "https://66.media.tumblr.com/625c098685734e5b165c681a6abb4dc8/tumblr_ppupeqFKAN1y9bycgo3_540.jpg", "https://66.media.tumblr.com/638eefe43f9379ff5db3c9b3464d9007/tumblr_ppupeqFKAN1y9bycgo4_540.jpg", "https://66.media.tumblr.com/583a617d6fe4fd1880a23359e86d475c/tumblr_ppupeqFKAN1y9bycgo5_540.jpg", "https://66.media.tumblr.com/8ef7299e5c2715ce2ff107146a3ded14/tumblr_ppupeqFKAN1y9bycgo6_540.jpg", "https://66.media.tumblr.com/c61338bd3a023b5f373a0781ed5dc97c/tumblr_ppupeqFKAN1y9bycgo7_540.jpg", "https://66.media.tumblr.com/1f498354eee30bcaf2cd4b8b85119a7c/tumblr_ppupeqFKAN1y9bycgo8_540.jpg", "https://66.media.tumblr.com/3539cc56bb55c448b9ccc5a4a303eb32/tumblr_ppupeqFKAN1y9bycgo9_540.jpg", "https://66.media.tumblr.com/0843902ceba65fb80922bd133f91983f/tumblr_ppupeqFKAN1y9bycgo10_540.jpg", "https://66.media.tumblr.com/813b6c7ac605b3cfbd9e6d60b95f0191/tumblr_ppuphqDBLa1y9bycgo1_540.jpg", "https://66.media.tumblr.com/8cb59badd496c8d2abba99116b825200/tumblr_ppuphqDBLa1y9bycgo2_540.jpg", "https://66.media.tumblr.com/1fb8c3edcc2cfce31d8de7c1029c436e/tumblr_ppuphqDBLa1y9bycgo3_540.jpg", "https://66.media.tumblr.com/576cac7f291a56ea4c1fc54f57a88e74/tumblr_ppuphqDBLa1y9bycgo4_540.jpg", "https://66.media.tumblr.com/1656a6b13bf22ddf0e5b66e2dd782a3a/tumblr_ppuphqDBLa1y9bycgo5_540.jpg", "https://66.media.tumblr.com/ad4fe08fa519af12f47bbdff0851f5b9/tumblr_ppuphqDBLa1y9bycgo6_540.jpg", "https://66.media.tumblr.com/3b9b98686fdee1969241c8982363caf4/tumblr_ppuphqDBLa1y9bycgo7_540.jpg", "https://66.media.tumblr.com/b5b8bf13093e1bdc19404b2c68b0738e/tumblr_ppuphqDBLa1y9bycgo8_540.jpg", "https://66.media.tumblr.com/276ac95993f913d6874cc38a6bb00ebb/tumblr_ppuphqDBLa1y9bycgo9_540.jpg", "https://66.media.tumblr.com/227afc81be321f79b0007b7d9bd68918/tumblr_ppuphqDBLa1y9bycgo10_540.jpg", "https://66.media.tumblr.com/227afc81be321f79b0007b7d9bd68918/tumblr_ppupi8dqOu1y9bycgo1_540.jpg", "https://66.media.tumblr.com/7759aee32047ff29d3530426175e89bf/tumblr_ppupi8dqOu1y9bycgo2_540.jpg", "https://66.media.tumblr.com/7367698997d65e6907fc420ebf32f7b1/tumblr_ppupi8dqOu1y9bycgo3_540.jpg", "https://66.media.tumblr.com/a555a9ac7274101be516d3243ce992d1/tumblr_ppupi8dqOu1y9bycgo4_540.jpg", "https://66.media.tumblr.com/c9d48e4a9f666ceacc812db0ccb7504f/tumblr_ppupi8dqOu1y9bycgo5_540.jpg", "https://66.media.tumblr.com/473d9ed5d875ffc3a2d2dc4c2885c15d/tumblr_ppupi8dqOu1y9bycgo6_540.jpg", "https://66.media.tumblr.com/c1ec1e7d8616442cf463f4c595c518e3/tumblr_ppupi8dqOu1y9bycgo7_540.jpg", "https://66.media.tumblr.com/0f303246cd3690c92206db539ef2e728/tumblr_ppupi8dqOu1y9bycgo8_540.jpg", "https://66.media.tumblr.com/fac59d3aabf7cd0e45d72465eb0ce52a/tumblr_ppupi8dqOu1y9bycgo9_540.jpg", "https://66.media.tumblr.com/c0955425f5691c9a096ae84014cc45c3/tumblr_ppupi8dqOu1y9bycgo10_540.jpg"};

    /**
     * The context must stay usable for Glide loads and toasts for as long as this adapter binds
     * items or a download task finishes.
     */
    public GradientAdapter(boolean useUrls, Context context) {
        this.useUrls = useUrls;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Must return the length of the array onBindViewHolder indexes, or a position past its end
        // would throw ArrayIndexOutOfBoundsException; with useUrls false this returns 12.
        if (this.useUrls) {
            return this.urls.length;
        }
        return this.drawableIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates BackgroundViewHolder
        // instances.
        BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
        // For position 3, the URL branch loads urls[3] while the other branch loads
        // drawableIds[3], which is gradient03; either way no_pattern shows until Glide finishes,
        // and error_pattern replaces it on failure.
        if (this.useUrls) {
            // Remote loads report to PatternLoadListener and bundled ones to ColorLoadListener;
            // each bind makes a fresh listener tied to this holder, so a recycled holder's own
            // progress bar is the one updated.
            Glide.with(this.context).load(this.urls[i]).placeholder(R.drawable.no_pattern).error(R.drawable.error_pattern).listener(new PatternLoadListener(this, backgroundViewHolder)).into(backgroundViewHolder.imageView);
        } else {
            Glide.with(this.context).load(this.drawableIds[i]).placeholder(R.drawable.no_pattern).error(R.drawable.error_pattern).listener(new ColorLoadListener(this, backgroundViewHolder)).into(backgroundViewHolder.imageView);
        }
        // Set on every bind because holders are recycled; the new listener replaces the one left
        // by the previous position bound to this view.
        backgroundViewHolder.imageView.setOnClickListener(new BackgroundClickListener(this, backgroundViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout must contain views with ids imageview and progressbar, because
        // BackgroundViewHolder looks them up and the listeners use both without null checks.
        return new BackgroundViewHolder(InflaterUtil.inflateView(viewGroup, R.layout.item_background, viewGroup, false));
    }

    /**
     * Inner rather than static so onPostExecute can reach the enclosing adapter's context; as an
     * AsyncTask, doInBackground runs on a worker thread and onPostExecute on the main thread.
     */
    public class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * The listener argument is not stored, so the task keeps no reference to it.
         */
        public BitmapDownloadTask(PatternLoadListener patternLoadListener) {
        }

        @Override
        public Bitmap doInBackground(String[] strArr) {
            // Only the bitmap of the last URL is returned
            Bitmap bitmap = null;
            for (String str : strArr) {
                // An inSampleSize of 1 decodes at full resolution with no downscaling.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                try {
                    // URL parsing and openConnection failures are IOExceptions,
                    // MalformedURLException included, and land in the outer catch, which sets the
                    // result for this URL to null.
                    URLConnection openConnection = new URL(str).openConnection();
                    InputStream inputStream = null;
                    // Failures while casting or connecting are only logged here; inputStream then
                    // stays null and decoding still runs with it.
                    try {
                        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                        httpURLConnection.setRequestMethod("GET");
                        httpURLConnection.connect();
                        // Any status other than 200 leaves inputStream null, so the decode below
                        // yields null for this URL.
                        if (httpURLConnection.getResponseCode() == 200) {
                            inputStream = httpURLConnection.getInputStream();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // BitmapFactory.decodeStream returns null for a null stream or undecodable
                    // data, so a missing or corrupt image gives a null bitmap rather than an
                    // exception.
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    // Closed only after decoding has read the stream; the null check covers the
                    // non-200 and failed-connect paths.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    ((HttpURLConnection) openConnection).disconnect();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    bitmap = null;
                }
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            Context context = GradientAdapter.this.context;
            // A null result from any failure path in doInBackground ends here with a toast and no
            // change to the editor.
            if (bitmap == null) {
                Toast.makeText(context, "Background Not Found", Toast.LENGTH_SHORT).show();
                return;
            }
            // If the adapter was built with another kind of context, a downloaded bitmap is
            // dropped without any message.
            if (context instanceof PhotoEditorActivity) {
                PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) context;
                photoEditorActivity.overlayImage.setImageBitmap(bitmap);
                // Every successful download resets the overlay seek bar to 61, replacing whatever
                // value it held before.
                photoEditorActivity.overlaySeekBar.setProgress(61);
            }
        }
    }

    /**
     * Static, so it holds no adapter reference; it caches the two child views so that binds skip
     * repeated lookups.
     */
    public static class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ProgressBar progressBar;

        public BackgroundViewHolder(View view) {
            super(view);
            // findViewById returns null when the id is absent from the inflated layout, and that
            // null would surface later as a NullPointerException in onBindViewHolder or a load
            // listener.
            this.imageView = (ImageView) view.findViewById(R.id.imageview);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        }
    }
}
