/*
 * Shows a fixed catalogue of apps as a scrolling list of icon and title cards. Entries come from
 * three parallel arrays indexed by adapter position, item views are inflated in onCreateViewHolder
 * and filled in onBindViewHolder, and each icon tap goes to a DialogClickListener2 that receives
 * both this adapter and the tapped holder.
 */
package app.background;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.removebg.R;

import app.editor.DialogClickListener2;
import app.editor.InflaterUtil;

public class AppListAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Parallel arrays: index i of iconIds, titles and packageNames describe the same app, so any
     * entry added here must be added to all three at the same position.
     */
    public final int[] iconIds = {
            R.drawable.neon_art_photo_editor_app_icon,
    };

    public final String[] titles = {
            "Neon Art"
    };

    public final String[] packageNames = {
            "com.photolab.neonartphotoeditor"
    };

    public AppListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The item count comes from iconIds alone, so titles must be at least this long or binding
        // throws ArrayIndexOutOfBoundsException.
        return iconIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder holder = (AppViewHolder) viewHolder;
        holder.imageView.setImageResource(iconIds[i]);
        holder.titleView.setText(titles[i]);
        // A TextView must be selected before a marquee ellipsize setting in its layout starts
        // scrolling.
        holder.titleView.setSelected(true);
        holder.imageView.setOnClickListener(new DialogClickListener2(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching to the parent, because RecyclerView attaches it
        // itself.
        View inflatedView = InflaterUtil.inflateView(parent, R.layout.item_app, parent, false);
        return new AppViewHolder(inflatedView);
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView titleView;

        public AppViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);
            titleView = itemView.findViewById(R.id.textview);
        }
    }
}
