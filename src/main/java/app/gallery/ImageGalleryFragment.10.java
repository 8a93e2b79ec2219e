package app.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

public class ImageGalleryFragment extends androidx.fragment.app.o_2 {

    public ConnectivityReceiver adapter;

    public RelativeLayout symbolTab;
    public TextView symbolLabel;
    public RelativeLayout newTab;
    public TextView newLabel;
    public RelativeLayout textTab;
    public TextView textLabel;
    public RelativeLayout rainbowTab;
    public TextView rainbowLabel;
    public RelativeLayout sparkleTab;
    public TextView sparkleLabel;
    public RelativeLayout coupleTab;
    public TextView coupleLabel;
    public RelativeLayout heartTab;
    public TextView heartLabel;
    public RelativeLayout emojiTab;
    public TextView emojiLabel;
    public RelativeLayout featherTab;
    public TextView featherLabel;

    public RecyclerView stickerList;
    public int itemCount;
    public TextView moreStickerLabel;
    public HorizontalScrollView horizontalScroller;
    public boolean online = false;


    @Override
    public void J() {
        G = true;
        X().unregisterReceiver(this.adapter);
    }

    public final void selectCategory(int category) {
        symbolTab.setBackgroundResource(R.drawable.sticker_symbol_white);
        symbolLabel.setTextColor(x().getColor(R.color.white));
        newTab.setBackgroundResource(R.drawable.sticker_new_white);
        newLabel.setTextColor(x().getColor(R.color.white));
        textTab.setBackgroundResource(R.drawable.sticker_text_white);
        textLabel.setTextColor(x().getColor(R.color.white));
        rainbowTab.setBackgroundResource(R.drawable.sticker_rainbow_white);
        rainbowLabel.setTextColor(x().getColor(R.color.white));
        sparkleTab.setBackgroundResource(R.drawable.sticker_sparkel_white);
        sparkleLabel.setTextColor(x().getColor(R.color.white));
        coupleTab.setBackgroundResource(R.drawable.sticker_couple_white);
        coupleLabel.setTextColor(x().getColor(R.color.white));
        heartTab.setBackgroundResource(R.drawable.sticker_heart_white);
        heartLabel.setTextColor(x().getColor(R.color.white));
        emojiTab.setBackgroundResource(R.drawable.sticker_emoji_white);
        emojiLabel.setTextColor(x().getColor(R.color.white));
        featherTab.setBackgroundResource(R.drawable.sticker_feather_white);
        featherLabel.setTextColor(x().getColor(R.color.white));

        if (category == 1) {
            symbolTab.setBackgroundResource(R.drawable.sticker_symbol_amaranth);
            symbolLabel.setTextColor(x().getColor(R.color.amaranth_color));
        } else if (category == 2) {
            newTab.setBackgroundResource(R.drawable.sticker_new_amaranth);
            newLabel.setTextColor(x().getColor(R.color.amaranth_color));
        } else if (category == 3) {
            textTab.setBackgroundResource(R.drawable.sticker_text_amaranth);
            textLabel.setTextColor(x().getColor(R.color.amaranth_color));
        } else if (category == 4) {
            rainbowTab.setBackgroundResource(R.drawable.sticker_rainbow_amaranth);
            rainbowLabel.setTextColor(x().getColor(R.color.amaranth_color));
        } else if (category == 5) {
            sparkleTab.setBackgroundResource(R.drawable.sticker_sparkel_amaranth);
            sparkleLabel.setTextColor(x().getColor(R.color.amaranth_color));
        } else if (category == 6) {
            coupleTab.setBackgroundResource(R.drawable.sticker_couple_amaranth);
            coupleLabel.setTextColor(x().getColor(R.color.amaranth_color));
        } else if (category == 7) {
            heartTab.setBackgroundResource(R.drawable.sticker_heart_amaranth);
            heartLabel.setTextColor(x().getColor(R.color.amaranth_color));
        } else if (category == 8) {
            emojiTab.setBackgroundResource(R.drawable.sticker_emoji_amaranth);
            emojiLabel.setTextColor(x().getColor(R.color.amaranth_color));
        } else if (category == 9) {
            featherTab.setBackgroundResource(R.drawable.sticker_feather_amaranth);
            featherLabel.setTextColor(x().getColor(R.color.amaranth_color));
        }
        stickerList.setAdapter(new StickerAdapter(k()));
        GridLayoutManager layoutManager = new GridLayoutManager(this.g(), 3, RecyclerView.VERTICAL, false);
        stickerList.setLayoutManager(layoutManager);
    }

    public class ImageLoadTask extends AsyncTask {
        public ImageLoadTask() {
        }

        @Override
        public Object doInBackground(Object[] urls) {
            HttpURLConnection urlConnection;
            InputStream in;
            int responseCode;
            Bitmap bitmap = null;
            for (String url : (String[]) urls) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                URLConnection connection;
                try {
                    connection = new URL(url).openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                    continue;
                }
                in = null;
                try {
                    urlConnection = (HttpURLConnection) connection;
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();
                    responseCode = urlConnection.getResponseCode();
                    if (responseCode == 200) {
                        in = urlConnection.getInputStream();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // a missing stream decodes to null
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            return bitmap;
        }

        @Override
        public void onPostExecute( Object result) {
            Bitmap result2 = (Bitmap) result;

            X().onBackPressed();

            if(k() instanceof PhotoEditorActivity){
                ((PhotoEditorActivity)k()).addStickerBitmap(result2);
            }

        }

    }

    public class ConnectivityReceiver extends BroadcastReceiver{

        public void onReceive(Context context, Intent intent) {
            //check whether any network is connected
            NetworkInfo[] netInfos = null;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {
                netInfos = connectivityManager.getAllNetworkInfo();
            }

            if (netInfos != null) {
                for (NetworkInfo ni : netInfos) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {

                        if(!online){
                            horizontalScroller.setVisibility(View.VISIBLE);
                            moreStickerLabel.setVisibility(View.GONE);

                            itemCount = exampleImageIds.length;
                            selectCategory(1);
                            online = true;
                        }

                        return;//stop at the first connected network
                    }
                }
            }
            moreStickerLabel.setVisibility(View.VISIBLE);
            horizontalScroller.setVisibility(View.GONE);

            itemCount = exampleImageIds.length;
            selectCategory(1);
            online = false;
        }
    }

    public class StickerAdapter extends RecyclerView.Adapter {

        public final Context context;

        public StickerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int position) {
            final View stickerView = InflaterUtil.inflateView(
                    parent,
                    R.layout.item_sticker,
                    parent,
                    false
            );

            return new StickerViewHolder(stickerView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
            final StickerAdapter.StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;

            if(online){

                if(itemCount == exampleImageIds.length){

                    Glide.with(context)
                            .load(exampleImageIds[position])
                            .placeholder(R.drawable.ic_launcher_background)
                            .error(R.drawable.no_pattern)
                            .listener(new ExampleImageListener(StickerAdapter.this, stickerViewHolder))
                            .into(stickerViewHolder.imageView);

                }else if(itemCount == imageUrls.length){

                    Glide.with(context)
                            .load(imageUrls[position])
                            .placeholder(R.drawable.ic_launcher_background)
                            .error(R.drawable.no_pattern)
                            .listener(new PatternAdapter(StickerAdapter.this, stickerViewHolder))
                            .into(stickerViewHolder.imageView);

                }else if(itemCount == imageUrls2.length){

                    Glide.with(context)
                            .load(imageUrls2[position])
                            .placeholder(R.drawable.ic_launcher_background)
                            .error(R.drawable.no_pattern)
                            .listener(new ImageUrls2Listener(StickerAdapter.this, stickerViewHolder))
                            .into(stickerViewHolder.imageView);

                }else if(itemCount == imageUrls3.length){

                    Glide.with(context)
                            .load(imageUrls3[position])
                            .placeholder(R.drawable.ic_launcher_background)
                            .error(R.drawable.no_pattern)
                            .listener(new ImageUrls3Listener(StickerAdapter.this, stickerViewHolder))
                            .into(stickerViewHolder.imageView);

                }else if(itemCount == imageUrls4.length){

                    Glide.with(context)
                            .load(imageUrls4[position])
                            .placeholder(R.drawable.ic_launcher_background)
                            .error(R.drawable.no_pattern)
                            .listener(new ImageUrls4Listener(StickerAdapter.this, stickerViewHolder))
                            .into(stickerViewHolder.imageView);

                }else if(itemCount == imageUrls5.length){

                    Glide.with(context)
                            .load(imageUrls5[position])
                            .placeholder(R.drawable.ic_launcher_background)
                            .error(R.drawable.no_pattern)
                            .listener(new ImageUrls5Listener(StickerAdapter.this, stickerViewHolder))
                            .into(stickerViewHolder.imageView);

                }else if(itemCount == imageUrls6.length){

                    Glide.with(context)
                            .load(imageUrls6[position])
                            .placeholder(R.drawable.ic_launcher_background)
                            .error(R.drawable.no_pattern)
                            .listener(new ImageUrls6Listener(StickerAdapter.this, stickerViewHolder))
                            .into(stickerViewHolder.imageView);

                }else if(itemCount == imageUrls7.length){

                    Glide.with(context)
                            .load(imageUrls7[position])
                            .placeholder(R.drawable.ic_launcher_background)
                            .error(R.drawable.no_pattern)
                            .listener(new ImageUrls7Listener(StickerAdapter.this, stickerViewHolder))
                            .into(stickerViewHolder.imageView);

                }else if(itemCount == stickerUrls.length){

                    Glide.with(context)
                            .load(stickerUrls[position])
                            .placeholder(R.drawable.ic_launcher_background)
                            .error(R.drawable.no_pattern)
                            .listener(new StickerUrlsListener(StickerAdapter.this, stickerViewHolder))
                            .into(stickerViewHolder.imageView);

                }

            }else{

                Glide.with(context)
                        .load(exampleImageIds[position])
                        .placeholder(R.drawable.ic_launcher_background)
                        .error(R.drawable.no_pattern)
                        .listener(new OfflineExampleListener(StickerAdapter.this, stickerViewHolder))
                        .into(stickerViewHolder.imageView);

            }

            stickerViewHolder.imageView.setOnClickListener(new BackgroundClickListener(StickerAdapter.this, stickerViewHolder));

        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        public class StickerViewHolder extends RecyclerView.ViewHolder {

            public final ImageView imageView;
            public final ProgressBar progressBar;

            public StickerViewHolder(View view) {
                super(view);

                imageView = view.findViewById(R.id.imageview);
                progressBar = view.findViewById(R.id.progressbar);

            }
        }

    }//adapter

}
