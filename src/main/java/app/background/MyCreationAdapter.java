/*
 * Shows the saved creations as a grid of image cells, one per file path in the list it is given.
 * Glide loads each file into its cell, and the holder is handed to a load listener and a click
 * listener. The list is the caller's own instance and is read directly, so the item count follows
 * whatever is in that list.
 */
package app.background;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnedor.removebg.R;

import java.io.File;
import java.util.List;

import app.editor.ActionClickListener3;
import app.editor.InflaterUtil;

/**
 * The raw adapter type is why bound holders must be cast to CreationHolder.
 */
public class MyCreationAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<String> creations;

    public MyCreationAdapter(Context context, List<String> creations) {
        this.context = context;
        this.creations = creations;
    }

    @Override
    public int getItemCount() {
        return creations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CreationHolder holder = (CreationHolder) viewHolder;
        // Holders are reused, so the bar is shown again on every bind before a new load starts.
        holder.progressBar.setVisibility(View.VISIBLE);
        // The path is the absolute file path that the list holds for position i.
        Glide.with(context).load(new File(creations.get(i))).listener(new PhotoLoadListener(this, holder)).into(holder.imageView);
        holder.imageView.setOnClickListener(new ActionClickListener3(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreationHolder(InflaterUtil.inflateView(parent, R.layout.item_background, parent, false));
    }

    public static class CreationHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ProgressBar progressBar;

        public CreationHolder(View itemView) {
            super(itemView);
            // Both views come from the item_background layout and must keep these ids.
            imageView = itemView.findViewById(R.id.imageview);
            progressBar = itemView.findViewById(R.id.progressbar);
        }
    }
}
