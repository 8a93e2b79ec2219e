/*
 * Builds a text-styling panel as a Fragment: onCreateView inflates the layout, lists the bundled
 * fonts in a three-column grid, mirrors typed text into a preview and drives the preview's shadow
 * from three seek bars. Each bar writes one shadow field, then applyShadow pushes all four to the
 * preview. previewText is set in onCreateView, so anything touching the preview needs the view
 * created first.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.DialogClickListener2;
import app.editor.InflaterUtil;

import com.talnedor.removebg.R;

@SuppressWarnings("WeakerAccess")
public class Preferences extends Fragment {
    public TextView previewText;
    public EditText inputText;
    public Typeface typeface;
    /**
     * Asset file names indexed directly by adapter position, so the grid shows exactly these 45
     * entries; each must match its asset file exactly, including the upper-case extensions.
     */
    public final String[] fontFiles = {
            "font01.ttf", "font02.ttf", "font03.otf", "font04.ttf",
            "font05.ttf", "font06.TTF", "font07.ttf", "font08.ttf",
            "font09.ttf", "font10.otf", "font11.otf", "font12.ttf",
            "font13.otf", "font14.ttf", "font15.otf", "font16.ttf",
            "font17.otf", "font18.otf", "font19.ttf", "font20.ttf",
            "font21.ttf", "font22.otf", "font23.ttf", "font24.ttf",
            "font25.otf", "font26.ttf", "font27.otf", "font28.ttf",
            "font29.ttf", "font30.ttf", "font31.ttf", "font32.ttf",
            "font33.ttf", "font34.ttf", "font35.ttf", "font36.ttf",
            "font37.TTF", "font38.ttf", "font39.otf", "font40.ttf",
            "font41.TTF", "font42.ttf", "font43.ttf", "font44.ttf",
            "font45.otf"
    };

    /**
     * -0x1000000 is 0xFF000000, opaque black in Android's ARGB packing; shadowColor starts the
     * same.
     */
    public int textColor=-0x1000000;
    /**
     * All start at 0; a radius of 0 removes the shadow layer, so no shadow shows until the radius
     * bar moves.
     */
    public int shadowRadius, shadowDx, shadowDy;
    public int shadowColor = -0x1000000;
    /**
     * Static, so every instance shares one value; TextColorListener overwrites it with each chosen
     * color.
     */
    public static int selectedColor = -1;

    /**
     * Reads all four fields on every call, so moving one bar keeps the others' values; previewText
     * must already be set by onCreateView.
     */
    public static void applyShadow(Preferences preferences) {
        preferences.previewText.setShadowLayer(preferences.shadowRadius,
                preferences.shadowDx, preferences.shadowDy, preferences.shadowColor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment framework adds the returned view to container itself, so it is not attached
        // here.
        View view = inflater.inflate(R.layout.fragment_addtext, container, false);
        previewText = view.findViewById(R.id.font_text);

        inputText = view.findViewById(R.id.font_edit);

        RecyclerView fontListView = view.findViewById(R.id.recyclerView);
        // A failure building the font list is printed and skipped; the rest of the panel is still
        // wired up.
        try {
            FontListAdapter adapter = new FontListAdapter(requireActivity());
            fontListView.setAdapter(adapter);

            GridLayoutManager verticalLayoutManager
                    = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);

            fontListView.setLayoutManager(verticalLayoutManager);
        }
        catch (Exception | NoSuchMethodError e) {
            e.printStackTrace();
        }

        // The same two listener classes serve two buttons each, here and below, distinguished by
        // the second argument, 0 or 1.
        view.findViewById(R.id.font_cancel).setOnClickListener(new FontPanelClickListener(this, 0));

        view.findViewById(R.id.font_done).setOnClickListener(new FontConfirmClickListener(this, 0));

        // Only onTextChanged acts: it copies the full current text into the preview on every edit.
        inputText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    previewText.setText(s);
                }
                catch (NoClassDefFoundError | OutOfMemoryError | Exception | NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable e) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Each bar's progress is used unscaled, as pixels, and reapplied at once through
        // applyShadow.
        SeekBar shadowRadiusSeekBar = view.findViewById(R.id.font_shadow);
        shadowRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                shadowRadius = i;
                applyShadow(Preferences.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        SeekBar shadowXSeekBar = view.findViewById(R.id.font_shadow_x);
        shadowXSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                shadowDx = i;
                applyShadow(Preferences.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        SeekBar shadowYSeekBar = view.findViewById(R.id.font_shadow_y);
        shadowYSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                shadowDy = i;
                applyShadow(Preferences.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        view.findViewById(R.id.font_color).setOnClickListener(new FontPanelClickListener(this, 1));

        view.findViewById(R.id.font_shadow_color).setOnClickListener(new FontConfirmClickListener(this, 1));

        return view;
    }

    /**
     * Adapter with one cell per font file; being an inner class, it reads fontFiles from the
     * enclosing fragment.
     */
    public class FontListAdapter extends RecyclerView.Adapter {

        public final Preferences preferences = Preferences.this;
        public final Context context;

        public FontListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Not attached here, since RecyclerView adds the holder's view itself.
            View view = InflaterUtil.inflateView(parent, R.layout.item_text, parent, false);

            return new FontHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder returns only FontHolder.
            FontHolder holder = (FontHolder) viewHolder;
            // The typeface is recreated from the asset on every bind, including for recycled
            // cells.
            holder.textView.setTypeface(
                    Typeface.createFromAsset(this.context.getAssets(), fontFiles[position])
            );
            // A fresh listener per bind, given this adapter and the holder.
            holder.textView.setOnClickListener(new DialogClickListener2(this, holder));
        }

        @Override
        public int getItemCount() {
            return fontFiles.length;
        }

        public class FontHolder extends RecyclerView.ViewHolder {
            public final TextView textView;

            public FontHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.textview);
            }
        }

    }
}
