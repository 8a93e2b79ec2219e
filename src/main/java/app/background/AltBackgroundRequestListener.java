package app.background;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import b3.e_2;
import c3.g_2;
import com.bumptech.glide.load.a_2;
import l2.r_2;

public class AltBackgroundRequestListener implements e_2<Drawable> {

    public final BackgroundAdapter.BackgroundViewHolder holder;
    public final BackgroundAdapter adapter;

    public AltBackgroundRequestListener(final BackgroundAdapter adapter, final BackgroundAdapter.BackgroundViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean a(Drawable resource, Object obj, g_2<Drawable> target, a_2 source, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean b(r_2 loadException, Object obj, g_2<Drawable> target, boolean isFirstResource) {
        Toast.makeText(adapter.context, "Background Not Found", Toast.LENGTH_SHORT).show();
        return false;
    }
}
