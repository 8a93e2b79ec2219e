/*
 * Hides a FilterAdapter row's progress bar when Glide finishes that row's image request, and on
 * failure also shows a short "Filter Not Found" toast through the adapter's context.
 */
package app.background;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class FilterRequestListener implements RequestListener<Drawable> {

    public final FilterAdapter adapter;
    public final FilterAdapter.FilterViewHolder holder;

    /**
     * One instance per request, so it stays bound to the single holder whose spinner it controls.
     */
    public FilterRequestListener(final FilterAdapter adapter, final FilterAdapter.FilterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object obj, Target<Drawable> target, DataSource source, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        // Not consuming the event lets Glide still set the loaded drawable on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException loadException, Object obj, Target<Drawable> target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        Toast.makeText(adapter.context, "Filter Not Found", Toast.LENGTH_SHORT).show();
        // Returning false keeps Glide's own failure handling, such as showing an error drawable,
        // in place.
        return false;
    }
}
