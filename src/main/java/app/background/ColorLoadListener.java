/*
 * Glide request callback for one bound item: on success or failure it hides that holder's progress
 * bar, and on failure it also shows a short toast through the adapter's context.
 */
package app.background;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ColorLoadListener implements RequestListener {
    public final GradientAdapter adapter;
    public final GradientAdapter.BackgroundViewHolder holder;

    public ColorLoadListener(GradientAdapter adapter, GradientAdapter.BackgroundViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on and put the loaded drawable into the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        Toast.makeText(adapter.context, "Background Not Found", Toast.LENGTH_SHORT).show();
        // False here lets Glide show the request's error drawable in the target.
        return false;
    }
}
