/*
 * BorderAdapter attaches this listener to requests that load bundled resource ids. Whether the
 * load succeeds or fails, it hides the row's progress bar, and on failure it also shows a short
 * "Background Not Found" toast through the adapter's context.
 */
package app.background;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class LocalBackgroundListener implements RequestListener<Drawable> {

    public final BorderAdapter.BackgroundViewHolder holder;
    public final BorderAdapter adapter;

    /**
     * A fresh instance is made on every bind, so it always refers to the holder being bound at
     * that moment.
     */
    public LocalBackgroundListener(final BorderAdapter adapter, final BorderAdapter.BackgroundViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object obj, Target<Drawable> target, DataSource source, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        // False lets Glide place the drawable into the ImageView as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException loadException, Object obj, Target<Drawable> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.adapter.context, "Background Not Found", Toast.LENGTH_SHORT).show();
        // False leaves Glide free to show error_pattern, the error drawable BorderAdapter sets on
        // these requests.
        return false;
    }
}
