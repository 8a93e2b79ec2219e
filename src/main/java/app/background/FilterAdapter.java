/*
 * Builds a strip of filter-preview thumbnails from one source bitmap. For each position,
 * onBindViewHolder shrinks the source, runs the GPUImage filter named at that index, frames the
 * result in white, and hands it to Glide for display; a tap on the thumbnail goes to a
 * DialogClickListener2 given this adapter and the holder. The source bitmap and context are shared
 * by every bind, and filterNames sets both the item count and which filter each row shows.
 */
package app.background;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.removebg.R;
import com.talnedor.removebg.filterclass.GPUImageFilterTools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.editor.DialogClickListener2;
import app.editor.InflaterUtil;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class FilterAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final Bitmap sourceBitmap;

    public FilterAdapter(final Bitmap sourceBitmap, final Context context) {
        this.sourceBitmap = sourceBitmap;
        this.context = context;
    }

    /**
     * Each name is passed to FilterType.valueOf, so it must match an enum constant exactly or
     * binding throws IllegalArgumentException. Several names occur twice, and those filters appear
     * twice in the list.
     */
    public final String[] filterNames = new String[]{
            "SEPIA", "HUE", "GRAYSCALE", "GAMMA", "POSTERIZE", "EMBOSS",
            "HIGHLIGHT_SHADOW", "MONOCHROME", "WHITE_BALANCE", "TONE_CURVE",
            "LOOKUP_AMATORKA", "SATURATION", "EXPOSURE", "GAUSSIAN_BLUR",
            "MONOCHROME", "RGB_DILATION", "TOON", "BULGE_DISTORTION",
            "EXPOSURE", "SWIRL", "COLOR_BALANCE", "LEVELS_FILTER_MIN",
            "LOOKUP_AMATORKA", "GAUSSIAN_BLUR", "BOX_BLUR", "RGB_DILATION",
            "SKETCH", "TOON", "SMOOTH_TOON", "BULGE_DISTORTION", "HAZE",
            "SWIRL", "FALSE_COLOR", "COLOR_BALANCE", "LEVELS_FILTER_MIN"};

    @Override
    public int getItemCount() {
        return filterNames.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final FilterViewHolder holder = (FilterViewHolder) viewHolder;
        // The progress bar is hidden up front because the thumbnail is rendered synchronously
        // below.
        holder.progressBar.setVisibility(View.GONE);
        // Scaled to a fixed 100 by 100 pixels regardless of aspect ratio, and without smoothing,
        // to keep each per-row filter pass small.
        Bitmap src = Bitmap.createScaledBitmap(sourceBitmap, 100, 100, false);

        // A fresh GPUImage runs the filter on every bind, so the work repeats whenever a row is
        // rebound during scrolling.
        GPUImage filterProcessor = new GPUImage(context.getApplicationContext());
        filterProcessor.setFilter(GPUImageFilterTools.createFilter(context, GPUImageFilterTools.FilterType.valueOf(filterNames[i])));
        final Bitmap filteredBitmap = filterProcessor.getBitmapWithFilterApplied(src);

        int borderWidth = 3;
        // With the 100 pixel thumbnail and a 3 pixel border, the frame is 106 by 106, using the
        // filtered bitmap's pixel config.
        Bitmap mutableBitmap = Bitmap.createBitmap(filteredBitmap.getWidth() + borderWidth * 2, filteredBitmap.getHeight() + borderWidth * 2, filteredBitmap.getConfig());
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawColor(Color.WHITE);
        // Drawing at offset 3,3 over the white fill leaves a 3 pixel white border on all four
        // sides.
        canvas.drawBitmap(filteredBitmap, borderWidth, borderWidth, null);
        // Glide shows the placeholder drawable while loading and the error drawable on failure,
        // and FilterRequestListener is given the adapter and holder to react to the load result.
        Glide.with(this.context)
                .load(mutableBitmap)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .placeholder(R.drawable.no_pattern)
                .error(R.drawable.error_pattern)
                .listener(new FilterRequestListener(this, holder))
                .into(holder.imageView);

        holder.imageView.setOnClickListener(new DialogClickListener2(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = InflaterUtil.inflateView(parent, R.layout.item_background, parent, false);
        return new FilterViewHolder(inflatedView);
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final ProgressBar progressBar;

        public FilterViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);
            progressBar = itemView.findViewById(R.id.progressbar);
        }
    }
}
