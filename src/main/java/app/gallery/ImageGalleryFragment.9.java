package app.gallery;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.talnedor.removebg.R;

public class ImageGalleryFragment extends Fragment {

    public int itemCount;
    public boolean online = false;

    public RecyclerView stickerList;
    public HorizontalScrollView horizontalScroller;

    // Sticker menu tabs
    public RelativeLayout samplePanel1;
    public RelativeLayout newTab;
    public RelativeLayout samplePanel3;
    public RelativeLayout rainbowTab;
    public RelativeLayout samplePanel5;
    public RelativeLayout coupleTab;
    public RelativeLayout heartTab;
    public RelativeLayout emojiTab;
    public RelativeLayout featherTab;

    // Sticker menu tab labels
    public TextView moreStickerLabel;
    public TextView sampleLabel2;
    public TextView newLabel;
    public TextView sampleLabel4;
    public TextView rainbowLabel;
    public TextView sampleLabel6;
    public TextView coupleLabel;
    public TextView heartLabel;
    public TextView emojiLabel;
    public TextView featherLabel;

    public ImageGalleryFragment.ConnectivityReceiver adapter;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_sticker, container, false);

        // Register for connectivity changes
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        adapter = new ImageGalleryFragment.ConnectivityReceiver();
        Y().registerReceiver(adapter, filter);

        moreStickerLabel = (TextView) rootView.findViewById(R.id.more_stickerl);
        stickerList = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        horizontalScroller = (HorizontalScrollView) rootView.findViewById(R.id.sticker_layout);

        // Initialize sticker tabs
        samplePanel1 = (RelativeLayout) rootView.findViewById(R.id.sticker_imageview1);
        sampleLabel2 = (TextView) rootView.findViewById(R.id.sticker_textview1);
        newTab = (RelativeLayout) rootView.findViewById(R.id.sticker_imageview2);
        newLabel = (TextView) rootView.findViewById(R.id.sticker_textview2);
        samplePanel3 = (RelativeLayout) rootView.findViewById(R.id.sticker_imageview3);
        sampleLabel4 = (TextView) rootView.findViewById(R.id.sticker_textview3);
        rainbowTab = (RelativeLayout) rootView.findViewById(R.id.sticker_imageview4);
        rainbowLabel = (TextView) rootView.findViewById(R.id.sticker_textview4);
        samplePanel5 = (RelativeLayout) rootView.findViewById(R.id.sticker_imageview5);
        sampleLabel6 = (TextView) rootView.findViewById(R.id.sticker_textview5);
        coupleTab = (RelativeLayout) rootView.findViewById(R.id.sticker_imageview6);
        coupleLabel = (TextView) rootView.findViewById(R.id.sticker_textview6);
        heartTab = (RelativeLayout) rootView.findViewById(R.id.sticker_imageview7);
        heartLabel = (TextView) rootView.findViewById(R.id.sticker_textview7);
        emojiTab = (RelativeLayout) rootView.findViewById(R.id.sticker_imageview8);
        emojiLabel = (TextView) rootView.findViewById(R.id.sticker_textview8);
        featherTab = (RelativeLayout) rootView.findViewById(R.id.sticker_imageview9);
        featherLabel = (TextView) rootView.findViewById(R.id.sticker_textview9);

        // Update sticker menu layout dependent on connection
        if (online) {
            horizontalScroller.setVisibility(View.VISIBLE);
            moreStickerLabel.setVisibility(View.GONE);
        }

        // Initialize the sticker menu
        itemCount = exampleImageIds.length;
        selectCategory(1);

        // Handle sticker menu button clicks
        rootView.findViewById(R.id.sticker_cancel).setOnClickListener(new StickerClickListener(this, 0));

        rootView.findViewById(R.id.sticker_more).setOnClickListener(new StickerMoreListener(this, 1));

        rootView.findViewById(R.id.sticker1).setOnClickListener(new StickerClickListener(this, 2));

        rootView.findViewById(R.id.sticker2).setOnClickListener(new StickerMoreListener(this, 2));

        rootView.findViewById(R.id.sticker3).setOnClickListener(new StickerClickListener(this, 3));

        rootView.findViewById(R.id.sticker4).setOnClickListener(new StickerMoreListener(this, 3));

        rootView.findViewById(R.id.sticker5).setOnClickListener(new StickerClickListener(this, 4));

        rootView.findViewById(R.id.sticker6).setOnClickListener(new StickerMoreListener(this, 4));

        rootView.findViewById(R.id.sticker7).setOnClickListener(new StickerClickListener(this, 5));

        rootView.findViewById(R.id.sticker8).setOnClickListener(new StickerMoreListener(this, 5));

        rootView.findViewById(R.id.sticker9).setOnClickListener(new StickerMoreListener(this, 0));

        moreStickerLabel.setOnClickListener(new StickerClickListener(this, 1));

        return rootView;
    }


    public final String[] stickerUrls = {
            "https://66.media.tumblr.com/318c06cdb74ff1b0c2da0b9b9f5ed695/tumblr_ppe2g7xDRz1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/ce97f6b7834bfcc780dc7e6c298d960d/tumblr_ppe2h7Qs2t1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/5264fc89ec28b0a25aab7ac134bb551c/tumblr_ppe2h7Qs2t1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/54062b24312c6050651f7d372fdc5af7/tumblr_ppe2mbRi991y9w4fqo5_400.png",
            "https://66.media.tumblr.com/5b169ca9efd9c7c7f51d9f1728405f0b/tumblr_ppe2h7Qs2t1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/a09d359b91f82a93d5b69a3fabbcf110/tumblr_ppe2h7Qs2t1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/e726036aa5e668e6b1dee97629029349/tumblr_ppe2g7xDRz1y9w4fqo9_250.png",
            "https://66.media.tumblr.com/02b5b6da81a16f226265ae91fab3e5b9/tumblr_ppe2g7xDRz1y9w4fqo10_250.png",
            "https://66.media.tumblr.com/fd018a9dd0fc7c34be24059f552fa45f/tumblr_ppe2h7Qs2t1y9w4fqo6_250.png",
            "https://66.media.tumblr.com/1fd353fe144f8b5a8b2db7c4c888a909/tumblr_ppe2h7Qs2t1y9w4fqo7_250.png",
            "https://66.media.tumblr.com/30c2442c9eafaa557cdc2ac2f5dcb932/tumblr_ppe2h7Qs2t1y9w4fqo9_250.png",
            "https://66.media.tumblr.com/31eb3da88ac1ee90ecd6155109fa95d6/tumblr_ppe2h7Qs2t1y9w4fqo10_250.png",
            "https://66.media.tumblr.com/61a159893260e834a7e53001d989ea67/tumblr_ppe2h7Qs2t1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/70120d1fee7d52fb8251e2ca347af979/tumblr_ppe2hwyAgf1y9w4fqo1_250.png",
            "https://66.media.tumblr.com/245adacc1b92773f995689ad56994382/tumblr_ppe2h7Qs2t1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/a9cdd4bd8258f23529d0390065fe106f/tumblr_ppe2hwyAgf1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/cf0df318a729bcf1bc666c6dfff3da51/tumblr_ppe2hwyAgf1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/a9d736c6b42c6c3c3430dd6354df32ae/tumblr_ppe2hwyAgf1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/bfe261964355f156b4bff471af62159e/tumblr_ppe2g7xDRz1y9w4fqo8_250.png",
            "https://66.media.tumblr.com/ffc07fc85c9656fca04c83484cd3cf20/tumblr_ppe2g7xDRz1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/a9aac92314428e80993d2952a9a66aa7/tumblr_ppe2g7xDRz1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/8241981f16e39c3697c9e7ae56abf204/tumblr_ppe2g7xDRz1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/285949042630f6d477641ed7b987a1d9/tumblr_ppe2mwH5j11y9w4fqo2_400.png",
            "https://66.media.tumblr.com/a632faee430be338436587c32fd5e4dc/tumblr_ppe2g7xDRz1y9w4fqo6_250.png",
            "https://66.media.tumblr.com/f13484dc3a6f0538249db9e30e3779a7/tumblr_ppe2g7xDRz1y9w4fqo7_250.png",
            "https://66.media.tumblr.com/dc16fb1dc23b526ed5aa7320b8c3a74e/tumblr_ppe2hwyAgf1y9w4fqo2_250.png",
            "https://66.media.tumblr.com/01d81d89f333ecbf5566264136be7444/tumblr_ppe2hwyAgf1y9w4fqo3_250.png",
            "https://66.media.tumblr.com/90e7bb3165f2af6e62ccaa259809d6d4/tumblr_ppe2hwyAgf1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/6e3c8d0b6d8c18f1199bf6d84730c07b/tumblr_ppe2hwyAgf1y9w4fqo5_250.png",
            "https://66.media.tumblr.com/a03aa2b3c5c089e934b4998a7758a0fe/tumblr_ppe2khBxXV1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/4a3ce63be9a900f1658ae2aea3450cd8/tumblr_ppe2khBxXV1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/1211f12d962f8d28f78e9bd316b56909/tumblr_ppe2khBxXV1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/47874ceec48ada2cca031d7ea65dbfed/tumblr_ppe2lcSLSR1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/ed1d4416a5eb732b8aae35080afeb112/tumblr_ppe2lcSLSR1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/3e6f0639bdd289fdd3e66fe5820abd85/tumblr_ppe2lcSLSR1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/05e92bb599be4acd05be6054f13c229f/tumblr_ppe2lcSLSR1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/7dfd1137cc565950a1787c8d92b113d7/tumblr_ppe2lcSLSR1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/0095b4546f39d7d11ebf31ab423db6c0/tumblr_ppe2lcSLSR1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/d7fc1c5d5710daf8a42045046fd6c877/tumblr_ppe2lcSLSR1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/e2bb83374788f9ff18dab56949116f05/tumblr_ppe2lcSLSR1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/367382327ffc724abf6ab387def6361b/tumblr_ppe2mbRi991y9w4fqo1_400.png",
            "https://66.media.tumblr.com/d88f073fc8f493ff5241383982c1212a/tumblr_ppe2mbRi991y9w4fqo2_400.png",
            "https://66.media.tumblr.com/c7c2b7270111ba7d88b3d77f0ab322d4/tumblr_ppe2mbRi991y9w4fqo3_250.png",
            "https://66.media.tumblr.com/501ca52aeca072ffbe8187bdc43f4dbf/tumblr_ppe2mbRi991y9w4fqo4_400.png",
            "https://66.media.tumblr.com/7264c9bca8792ef56b598e453f2e8b9f/tumblr_ppe2mwH5j11y9w4fqo1_400.png",
            "https://66.media.tumblr.com/9f92c0d631aa4b711198a06fd0377c8d/tumblr_ppe2mwH5j11y9w4fqo3_400.png",
            "https://66.media.tumblr.com/f5d482717d2d448664d8584666982561/tumblr_ppe2mwH5j11y9w4fqo4_400.png",
            "https://66.media.tumblr.com/6e7e7e091b2dbbac931f6985f37a6ede/tumblr_ppe2mbRi991y9w4fqo10_400.png",
            "https://66.media.tumblr.com/00c737deed3269795ea16d64398943bb/tumblr_ppe2mbRi991y9w4fqo9_400.png",
            "https://66.media.tumblr.com/904951d70c931dff94e01dea409c962e/tumblr_ppe2mbRi991y9w4fqo8_400.png",
            "https://66.media.tumblr.com/3295003a743387d71eadd7b14136c44b/tumblr_ppe2mbRi991y9w4fqo7_400.png",
            "https://66.media.tumblr.com/c2f572f0c5f76079ad86294517f46595/tumblr_ppe2mbRi991y9w4fqo6_400.png",
            "https://66.media.tumblr.com/5c8c087d59fd210247199fa032c3f5f9/tumblr_ppe2khBxXV1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/3209f6f22c9b2b89bdba08289b194c80/tumblr_ppe2khBxXV1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/52513a3a1c29df13430c9298eb9dde0c/tumblr_ppe2khBxXV1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/09349b0bdfd3b415c4cc0a44252f614d/tumblr_ppe2ivasuv1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/1f0db26ef2353af717b3c7151a9f87d2/tumblr_ppe2hwyAgf1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/823bc064da2cda0ee3a393a77b77b3de/tumblr_ppe2g7xDRz1y9w4fqo4_250.png",
            "https://66.media.tumblr.com/782c70d231048e8a93495b13b91ac87c/tumblr_ppe2hwyAgf1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/df7a2ab529dbb886b589539f9536357f/tumblr_ppe2ivasuv1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/1026c3e8240069ff1762e1d108d846f9/tumblr_ppe2ivasuv1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/a6e300423f71f2e4c50f3883d6cc21ed/tumblr_ppe2ivasuv1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/b028b671e12a66488cbddc5344e58d2c/tumblr_ppe2ivasuv1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/8320d1bb4c9caf46418becbd628a9e5f/tumblr_ppe2ivasuv1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/74a9b9ebfac704caa8c4979bcad4ee03/tumblr_ppe2ivasuv1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/c48565259a845b0a16664a4bc01475ac/tumblr_ppe2ivasuv1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/2cf47ebbd5457365aa2bb99c0702d696/tumblr_ppe2ivasuv1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/65bcbfda18e6996170dfb73a6edd3362/tumblr_ppe2ivasuv1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/d8bc47e77f3d0bf870b10d28f07c72e1/tumblr_ppe2khBxXV1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/af22fd0f6ba80f1a696f5a154b52dc41/tumblr_ppe2khBxXV1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/4dd1cb63323d32c850f3d325be207059/tumblr_ppe2khBxXV1y9w4fqo10_400.png",
            "https://66.media.tumblr.com/e221c5e3b867a6ec077a1f83032afdce/tumblr_ppe2khBxXV1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/130b9bb85f9c62e876df359df41fa333/tumblr_ppe2lcSLSR1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/499ca0983a5bc21a8ef95860201a4441/tumblr_ppe2lcSLSR1y9w4fqo2_400.png"
    };

    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

}
