/*
 * Supplies a RecyclerView with overlay thumbnails, taken either from a fixed list of bundled
 * drawables or from a long list of remote image addresses, chosen by the flag passed to the
 * constructor. onCreateViewHolder inflates one item layout holding an image and a progress bar.
 * onBindViewHolder hands the entry at that position to Glide, whose listener hides the progress
 * bar when the load ends and shows a short toast if it fails; the image also gets a
 * DialogClickListener2 built from the adapter and the holder. ImageLoadTask is a separate
 * background path that fetches bitmaps over HTTP and, when the context is a PhotoEditorActivity,
 * places the result in that activity's overlay view.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.PhotoEditorActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import app.editor.DialogClickListener2;
import app.editor.InflaterUtil;

/**
 * Both source arrays and the isRemote flag are final, so once constructed the adapter's item count
 * and the array read by onBindViewHolder always agree. An adapter position is used directly as an
 * index into whichever array isRemote selects, with no offset or filtering.
 */
public class OverlayAdapter extends RecyclerView.Adapter {

    /**
     * Fixed in the constructor: true makes getItemCount and onBindViewHolder use overlayUrls,
     * false makes them use overlayResIds. One adapter never mixes the two sources.
     */
    public final boolean isRemote;
    /**
     * Used for every Glide request and for the failure toasts. ImageLoadTask also uses it to reach
     * the hosting activity. Listeners and the task read it after a request has finished, not only
     * at bind time, so it is used for as long as loads are pending.
     */
    public final Context context;
    /**
     * Bundled drawables used when isRemote is false, in display order. Position 0 is
     * cancel_amaranth, positions 1 to 12 are overlay01 to overlay12, and position 13 is more_item,
     * giving 14 items. The array length is the item count, so inserting an entry shifts the
     * position of every later one and grows the list by one.
     */
    public final int[] overlayResIds= {
       R.drawable.cancel_amaranth,
       R.drawable.overlay01,
       R.drawable.overlay02,
       R.drawable.overlay03,
       R.drawable.overlay04,
            R.drawable.overlay05,
       R.drawable.overlay06,
       R.drawable.overlay07,
       R.drawable.overlay08,
       R.drawable.overlay09,
      R.drawable.overlay10,
       R.drawable.overlay11,
      R.drawable.overlay12,
      R.drawable.more_item,

    };


    /**
     * Remote image addresses used when isRemote is true. Each string is passed to Glide unchanged,
     * and its index is its adapter position. As with overlayResIds, order decides display order
     * and the array length decides the item count.
     */
    public final String[] overlayUrls= {
            "https://66.media.tumblr.com/efe4b5e7b566b279ace8e67d3275d103/tumblr_ppfoysVaS21y9bycgo1_250.png",
            "https://66.media.tumblr.com/b88f4f889e149c4d34cd63e2f6a10a57/tumblr_ppfoedv6ON1y9bycgo10_640.jpg",
            "https://66.media.tumblr.com/f85a90411d3f0e808740c5bc83c73d7f/tumblr_ppfob20i2E1y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/5cdf409a85f7d383429b0639fed23fee/tumblr_ppfodd1Mjf1y9bycgo8_640.jpg",
            "https://66.media.tumblr.com/65a45d1ecd31a70ff85d8259f3a007de/tumblr_ppfodd1Mjf1y9bycgo9_1280.jpg",
            "https://66.media.tumblr.com/879a409242a7b33c0c9f443b2691628d/tumblr_ppfoc4nkfW1y9bycgo1_400.jpg",
            "https://66.media.tumblr.com/99a8d507070e80812c0e3db2915b8be4/tumblr_ppfoc4nkfW1y9bycgo3_400.jpg",
            "https://66.media.tumblr.com/fd059438d44bfef396a418e3eb4238f2/tumblr_ppfoc4nkfW1y9bycgo6_540.jpg",
            "https://66.media.tumblr.com/98f8e88ab6cc70d2a05df3b14bb22015/tumblr_ppfodd1Mjf1y9bycgo2_640.jpg",
            "https://66.media.tumblr.com/6c4872eef2b34c52ecb2ea4d4250168c/tumblr_ppfoedv6ON1y9bycgo8_640.jpg",
            "https://66.media.tumblr.com/89dedd463c8ab97a268f85fcbcb166a0/tumblr_ppfodd1Mjf1y9bycgo3_640.jpg",
            "https://66.media.tumblr.com/298b88db9f0c9c5cd5528bc964ef348c/tumblr_ppfoc4nkfW1y9bycgo9_640.jpg",
            "https://66.media.tumblr.com/d3b4ec2e4b01058e9089e15319c0b941/tumblr_ppfoc4nkfW1y9bycgo5_1280.jpg",
            "https://66.media.tumblr.com/cf5891a8121ff77a4fba3b6226f46b60/tumblr_ppfoc4nkfW1y9bycgo8_1280.jpg",
            "https://66.media.tumblr.com/1252a2b95a7cda3227031ea2cbb6c349/tumblr_ppfob20i2E1y9bycgo10_1280.jpg",
            "https://66.media.tumblr.com/08722608df685a4fe6cd1e3ef8b72345/tumblr_ppfoc4nkfW1y9bycgo10_1280.jpg",
            "https://66.media.tumblr.com/4ccaa5a6a5cc21a56541ea437d5aa7e4/tumblr_ppfob20i2E1y9bycgo2_1280.jpg",
            "https://66.media.tumblr.com/74f4cdc47c3d43be3be1b947f3db00d5/tumblr_ppfodd1Mjf1y9bycgo7_640.jpg",
            "https://66.media.tumblr.com/9454bf02f7e0f4069d3dd7bd9de0ea92/tumblr_ppfoedv6ON1y9bycgo7_640.jpg",
            "https://66.media.tumblr.com/7e4bdfa26eb128468276153b13c53b94/tumblr_ppfob20i2E1y9bycgo7_640.jpg",
            "https://66.media.tumblr.com/181487bd96a41520e0ad6569a627cfc3/tumblr_ppfob20i2E1y9bycgo5_640.jpg",
            "https://66.media.tumblr.com/78b31f7c95c03811ed0664979acc74d0/tumblr_ppfob20i2E1y9bycgo3_640.jpg",
            "https://66.media.tumblr.com/8076663945be88a700a72431eb507f02/tumblr_ppfob20i2E1y9bycgo1_640.jpg",
            "https://66.media.tumblr.com/1aedceb623c4b2863e7b15366447c0d6/tumblr_ppfodd1Mjf1y9bycgo10_640.jpg",
            "https://66.media.tumblr.com/0b8c1bd78182b128c23688520129d085/tumblr_ppfoedv6ON1y9bycgo6_640.jpg",
            "https://66.media.tumblr.com/69d1bbe7e6d8904b1b18a4eff57a7081/tumblr_ppfoedv6ON1y9bycgo5_640.jpg",
            "https://66.media.tumblr.com/74838cfeaad18fc220b126738cd781b2/tumblr_ppfoc4nkfW1y9bycgo2_640.jpg",
            "https://66.media.tumblr.com/ee8377f23b06c7b6db81f653202e4738/tumblr_ppfodd1Mjf1y9bycgo6_640.jpg",
            "https://66.media.tumblr.com/3d73af3ccf78c01eee0ab85ff3c60b9a/tumblr_ppfof6tiR11y9bycgo4_640.jpg",
            "https://66.media.tumblr.com/1f442a373f48e4171153679f19586502/tumblr_ppfoc4nkfW1y9bycgo4_1280.jpg",
            "https://66.media.tumblr.com/672050e6d1c84b11f02c9830a1b38e89/tumblr_ppfob20i2E1y9bycgo9_640.jpg",
            "https://66.media.tumblr.com/890776dfad99bff7c5f7d2607892c604/tumblr_ppfoedv6ON1y9bycgo9_640.jpg",
            "https://66.media.tumblr.com/1580ff0ab37a5dc53a6d632b78969e11/tumblr_ppfof6tiR11y9bycgo3_640.jpg",
            "https://66.media.tumblr.com/768a0cac2767cc5bc89fbf10e7d0a56c/tumblr_ppfodd1Mjf1y9bycgo4_640.jpg",
            "https://66.media.tumblr.com/242ef1aab47584b4010f7d9193d67e90/tumblr_ppfof6tiR11y9bycgo2_640.jpg",
            "https://66.media.tumblr.com/902b3602315d3db92f320ec5eba1febf/tumblr_ppfodd1Mjf1y9bycgo5_640.jpg",
            "https://66.media.tumblr.com/2f49cbb659b485163942b10ded360895/tumblr_ppfoc4nkfW1y9bycgo7_640.jpg",
            "https://66.media.tumblr.com/3c6a3827e80da303b5ac804b1ea73e09/tumblr_ppfof6tiR11y9bycgo1_640.jpg",
            "https://66.media.tumblr.com/3b51126adcad525a48c6dacb99bea9f8/tumblr_ppfodd1Mjf1y9bycgo1_400.jpg",
            "https://66.media.tumblr.com/372ce0e30f931a267241a69d266aa430/tumblr_ppfoedv6ON1y9bycgo1_640.jpg",
            "https://66.media.tumblr.com/902b3602315d3db92f320ec5eba1febf/tumblr_ppfoedv6ON1y9bycgo2_640.jpg",
            "https://66.media.tumblr.com/c6670c1710b1f5e5f9734c72f93fcc8f/tumblr_ppfoedv6ON1y9bycgo3_640.jpg",
            "https://66.media.tumblr.com/79f8c0d72e529e0a2aeace8f6888dca2/tumblr_ppfob20i2E1y9bycgo6_640.jpg",
            "https://66.media.tumblr.com/2768b28e96fce3a677133e0b9c1e1e1e/tumblr_ppfoedv6ON1y9bycgo4_640.jpg",
            "https://66.media.tumblr.com/fa5cb346f61f6e493af10c4b26ebff74/tumblr_ppfob20i2E1y9bycgo8_1280.jpg",
            "https://66.media.tumblr.com/b985b2e4f300f0087fdfd2be1fa3dd59/tumblr_ppsvdccLi81y9bycgo1_640.jpg",
            "https://66.media.tumblr.com/52998aceabdb7b72875f10aa3ecab50d/tumblr_ppsvdccLi81y9bycgo2_540.jpg",
            "https://66.media.tumblr.com/2d182387ccb2592aebc9d3a31c5dfa0b/tumblr_ppsvdccLi81y9bycgo3_640.jpg",
            "https://66.media.tumblr.com/cdd73e2a5229ad1059eb87435cb7a0a1/tumblr_ppsvdccLi81y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/9a648b1d61d788d189d72fe83285ec23/tumblr_ppsvdccLi81y9bycgo5_640.jpg",
            "https://66.media.tumblr.com/09c613193a32bf9c81547bb441ec4bf5/tumblr_ppsvdccLi81y9bycgo6_640.jpg",
            "https://66.media.tumblr.com/3e7e1110613dee077ad5ffb4281dc31a/tumblr_ppsvdccLi81y9bycgo7_1280.jpg",
            "https://66.media.tumblr.com/8a000129012c48037ca49420637ed5d4/tumblr_ppsvdccLi81y9bycgo8_1280.jpg",
            "https://66.media.tumblr.com/921d18a1c14d5202b9c49b043824eac2/tumblr_ppsvdccLi81y9bycgo9_1280.jpg",
            "https://66.media.tumblr.com/162047e1552ef5ec0c89b88a0211d36b/tumblr_ppsvdccLi81y9bycgo10_1280.jpg",
            "https://66.media.tumblr.com/28b9c3094a259cac7e9c8f2ddbba843b/tumblr_ppsveqJNo31y9bycgo1_640.jpg",
            "https://66.media.tumblr.com/9ec555c86ced303da754a82088dae586/tumblr_ppsveqJNo31y9bycgo2_540.jpg",
            "https://66.media.tumblr.com/9e2cc8e9309832f0ecbc4efe294e52d7/tumblr_ppsveqJNo31y9bycgo3_640.jpg",
            "https://66.media.tumblr.com/42c582bab58b6da354a43115f35565b9/tumblr_ppsveqJNo31y9bycgo4_640.jpg",
            "https://66.media.tumblr.com/da68daaf06e18624f3446453b7ca9b02/tumblr_ppsveqJNo31y9bycgo5_540.jpg",
            "https://66.media.tumblr.com/9ee0ad95eefc8a6401bb97ee3979e5e2/tumblr_ppsveqJNo31y9bycgo6_640.jpg",
            "https://66.media.tumblr.com/f5d5c8003abafdd0e2a2b596dfd3dc0c/tumblr_ppsveqJNo31y9bycgo7_640.jpg",
            "https://66.media.tumblr.com/01ae898fb315b7dd08aad3c6af8d2636/tumblr_ppsveqJNo31y9bycgo8_640.jpg",
            "https://66.media.tumblr.com/72e2b4a7aaa760284b6954b59d44e166/tumblr_ppsveqJNo31y9bycgo9_640.jpg",
            "https://66.media.tumblr.com/38fae7f08100fb4542678f015aae58e3/tumblr_ppsveqJNo31y9bycgo10_640.jpg",
            "https://66.media.tumblr.com/19196584837556ae5095d75f2ef66027/tumblr_ppsvg2JRvz1y9bycgo1_640.jpg",
            "https://66.media.tumblr.com/bea3536c6bf6063667ea42cead6ccc4a/tumblr_ppsvg2JRvz1y9bycgo2_640.jpg",
            "https://66.media.tumblr.com/e2125ab50ed4981c6a06a41208a84ecc/tumblr_ppsvg2JRvz1y9bycgo3_640.jpg",
            "https://66.media.tumblr.com/437b35b8bc27a5beb7ab651cb1f3891f/tumblr_ppsvg2JRvz1y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/0843902ceba65fb80922bd133f91983f/tumblr_ppupeqFKAN1y9bycgo10_540.jpg",
            "https://66.media.tumblr.com/cde5b5ab65348919a5e30f294e91ea70/tumblr_ppupjnjXXL1y9bycgo1_500.png",
            "https://66.media.tumblr.com/4d471adc4e24d56fda63f731434e9dad/tumblr_ppupjnjXXL1y9bycgo2_500.png",
            "https://66.media.tumblr.com/5443e5b45fa2de2606d18a27a091853b/tumblr_ppupjnjXXL1y9bycgo3_640.png",
            "https://66.media.tumblr.com/7de9b2beb80f57be44d45b5743c2eb9a/tumblr_ppupjnjXXL1y9bycgo4_640.png",
            "https://66.media.tumblr.com/cb38aeae3e1310e2681ac6d98afa6bc1/tumblr_ppupjnjXXL1y9bycgo5_640.png",
            "https://66.media.tumblr.com/75431e31af440dcc3a365183f2149e42/tumblr_ppupjnjXXL1y9bycgo6_500.png",
            "https://66.media.tumblr.com/99cbda6d2e37e93f6238ce5720d71849/tumblr_ppupjnjXXL1y9bycgo7_640.png",
            "https://66.media.tumblr.com/9c9f1ed81d55867315e00b7919461c5d/tumblr_ppupjnjXXL1y9bycgo8_640.png",
            "https://66.media.tumblr.com/0e3964a5a49ea60ca213ccb8c6d9b12b/tumblr_ppupjnjXXL1y9bycgo9_640.png",
            "https://66.media.tumblr.com/ceb0edbff529220554a989f3beafcfb2/tumblr_ppupjnjXXL1y9bycgo10_640.png",
            "https://66.media.tumblr.com/9182ba7952009d01bb9a951dcb2ca611/tumblr_ppupkaWSBX1y9bycgo1_500.png",
            "https://66.media.tumblr.com/9c1ff8c50edf3aebf29596d095ff3dd8/tumblr_ppupkaWSBX1y9bycgo2_500.png",
            "https://66.media.tumblr.com/100ea838406f98e326252276574c2f1a/tumblr_ppupkaWSBX1y9bycgo3_500.png",
            "https://66.media.tumblr.com/cea3cc57624fce320e553de407eeab38/tumblr_ppupkaWSBX1y9bycgo4_500.png",
            "https://66.media.tumblr.com/91ba63220dd3a1e162ea2968e67fe8f9/tumblr_ppupkaWSBX1y9bycgo5_500.png",
            "https://66.media.tumblr.com/4349ec1b848d892f576b02fb8e1d9172/tumblr_ppupkaWSBX1y9bycgo6_500.png",
            "https://66.media.tumblr.com/b43ab56ee45e691b88a9c34ac85501a7/tumblr_ppupkaWSBX1y9bycgo7_500.png",
            "https://66.media.tumblr.com/b6b5a5b84c9778866e3fbab0c3cc6d92/tumblr_ppupkaWSBX1y9bycgo8_500.png",
            "https://66.media.tumblr.com/745531bde916323beed243d86310f8bf/tumblr_ppupkaWSBX1y9bycgo9_500.png",
            "https://66.media.tumblr.com/d4a5df1ea15606b2ed6c79a7be2c5a92/tumblr_ppupkaWSBX1y9bycgo10_640.jpg",
            "https://66.media.tumblr.com/792b532903588312f8fc26d508f98324/tumblr_ppupl1RJIe1y9bycgo1_640.jpg",
            "https://66.media.tumblr.com/45f7faffc98c134ff716d3c01a37e923/tumblr_ppupl1RJIe1y9bycgo2_640.jpg",
            "https://66.media.tumblr.com/6ae2a3627d6ee136a08c80b7c24ce2a2/tumblr_ppupl1RJIe1y9bycgo3_640.jpg",
            "https://66.media.tumblr.com/c341fa2d929ad6bbc88a953471462722/tumblr_ppupl1RJIe1y9bycgo4_640.jpg",
            "https://66.media.tumblr.com/72813711278ac85d73ad4bd006459add/tumblr_ppupl1RJIe1y9bycgo5_640.jpg",
            "https://66.media.tumblr.com/495f060591a119e731cefda87f6fc12f/tumblr_ppupl1RJIe1y9bycgo6_640.jpg",
            "https://66.media.tumblr.com/c3349fb0a4400426a557c81effa3144a/tumblr_ppupl1RJIe1y9bycgo7_640.jpg",
            "https://66.media.tumblr.com/530a9f52f0b45edfc336ba4b641e57e7/tumblr_ppupl1RJIe1y9bycgo8_640.jpg",
            "https://66.media.tumblr.com/c6562f6c1b26ac0da3c76087922962f6/tumblr_ppupl1RJIe1y9bycgo9_640.jpg",
            "https://66.media.tumblr.com/f318a5c7a5ccbd0d22ebbb6cd88d45c8/tumblr_ppupl1RJIe1y9bycgo10_640.jpg",
            "https://66.media.tumblr.com/920a7c661a252af6910616324380ac67/tumblr_ppuplwOqKA1y9bycgo1_640.jpg",
            "https://66.media.tumblr.com/e746d048e7379f2cd89843c497f94c77/tumblr_ppuplwOqKA1y9bycgo2_640.jpg",
            "https://66.media.tumblr.com/af3a3ae3effedd07b1bf38cfd78173f4/tumblr_ppuplwOqKA1y9bycgo3_640.jpg",
            "https://66.media.tumblr.com/e9fd19efe29ba35753da33a89b76acc7/tumblr_ppuplwOqKA1y9bycgo4_640.jpg",
            "https://66.media.tumblr.com/52adf10f44e155b162dcda3e62ce6f87/tumblr_ppuplwOqKA1y9bycgo5_640.jpg",
            "https://66.media.tumblr.com/52adf10f44e155b162dcda3e62ce6f87/tumblr_ppuplwOqKA1y9bycgo5_640.jpg",
            "https://66.media.tumblr.com/81d81daacb9dc8b1b1f7c89800424e1e/tumblr_ppuplwOqKA1y9bycgo7_640.jpg",
            "https://66.media.tumblr.com/6a913266d2046523254bd4de27c92e6f/tumblr_ppuplwOqKA1y9bycgo8_640.jpg",
            "https://66.media.tumblr.com/9af2ddd488b2ac5df7937d532ad745cf/tumblr_ppuplwOqKA1y9bycgo9_640.jpg",
            "https://66.media.tumblr.com/d1b4697de7d8e8ef0abf46cfe4f5fff5/tumblr_ppuplwOqKA1y9bycgo10_640.jpg",
            "https://66.media.tumblr.com/91829b2f30d6d207f61cb4ff7b797ec8/tumblr_ppupmtJoNx1y9bycgo1_640.jpg",
            "https://66.media.tumblr.com/90db447d3618442077ee9560f98d812a/tumblr_ppupmtJoNx1y9bycgo2_640.jpg",
            "https://66.media.tumblr.com/306bc594c7d18dbe5b3c1f13e2730355/tumblr_ppupmtJoNx1y9bycgo3_640.jpg",
            "https://66.media.tumblr.com/788e3095690722786ce576c804e68eeb/tumblr_ppupmtJoNx1y9bycgo4_640.jpg",
            "https://66.media.tumblr.com/9ddf9862d4bb4914e7ff777b649a9846/tumblr_ppupmtJoNx1y9bycgo5_640.jpg",
            "https://66.media.tumblr.com/abc9763da39af6b442637b37eb80e115/tumblr_ppupmtJoNx1y9bycgo6_500.png",
            "https://66.media.tumblr.com/d8bca671b5e39c9d3080729130382e0e/tumblr_ppupmtJoNx1y9bycgo7_640.jpg",
            "https://66.media.tumblr.com/f3a90d05777558ca9f5a2b0276207d4d/tumblr_ppupmtJoNx1y9bycgo8_640.jpg",
            "https://66.media.tumblr.com/9744b5a725711b71524b8a5c5e21bd2f/tumblr_ppupmtJoNx1y9bycgo9_640.jpg",
            "https://66.media.tumblr.com/481c349425e73daa06e3c83eae219a7d/tumblr_ppupmtJoNx1y9bycgo10_640.jpg",
            "https://66.media.tumblr.com/88b100ba2d92032353d7fdd1c7f36edd/tumblr_ppfo93rJ4s1y9bycgo8_500.jpg",
            "https://66.media.tumblr.com/34eeceb843568cdcdac396fa2fe6c110/tumblr_ppfo93rJ4s1y9bycgo6_500.jpg",
            "https://66.media.tumblr.com/502d610a90c9d5d36a18cf0b2e59c152/tumblr_ppfo8fsJuJ1y9bycgo4_500.jpg",
            "https://66.media.tumblr.com/467d81e267ef6b944fd1238b7459a06d/tumblr_ppfo9l6e7o1y9bycgo4_500.jpg",
            "https://66.media.tumblr.com/a1843cc2e38249167af676e911f1c122/tumblr_ppfo9l6e7o1y9bycgo2_500.jpg",
            "https://66.media.tumblr.com/2f2fa1fe20acad708cad036d8f19d2fa/tumblr_ppfo9l6e7o1y9bycgo5_500.jpg",
            "https://66.media.tumblr.com/4e34491775ec6610be17367c4b0e1e55/tumblr_ppfo8fsJuJ1y9bycgo3_500.jpg",
            "https://66.media.tumblr.com/afad69ae1d045fefe7383d53a22d1de2/tumblr_ppfo9l6e7o1y9bycgo10_500.jpg",
            "https://66.media.tumblr.com/dadf9b3c25477cc87aac3f99748fadc4/tumblr_ppfo93rJ4s1y9bycgo5_500.jpg",
            "https://66.media.tumblr.com/7f298ca41fca7294b291fd4b702dea2f/tumblr_ppfo8fsJuJ1y9bycgo6_500.jpg",
            "https://66.media.tumblr.com/2b6203b5a3900d0c881ceac78c05f930/tumblr_ppfo93rJ4s1y9bycgo7_500.jpg",
            "https://66.media.tumblr.com/2f6716179582c96bb95a1272a20b9cda/tumblr_ppfo8fsJuJ1y9bycgo2_500.jpg",
            "https://66.media.tumblr.com/c5f8a50a1b618de4604320550a69b3e6/tumblr_ppfo8fsJuJ1y9bycgo5_500.jpg",
            "https://66.media.tumblr.com/8ab5ca77b05503586df043859e8710ab/tumblr_ppfo93rJ4s1y9bycgo9_500.jpg",
            "https://66.media.tumblr.com/df8298e23dfd2747691a9e1502c434e0/tumblr_ppfo8fsJuJ1y9bycgo7_500.jpg",
            "https://66.media.tumblr.com/e4a7946d2149b2581b44af024b68253e/tumblr_ppfo93rJ4s1y9bycgo10_500.jpg",
            "https://66.media.tumblr.com/f9cb63926bfb633dd9108e96d847aea2/tumblr_ppfo8fsJuJ1y9bycgo8_500.jpg",
            "https://66.media.tumblr.com/2c9690bf5c66c12b8ac646e089bcb6e1/tumblr_ppfo9l6e7o1y9bycgo3_500.jpg",
            "https://66.media.tumblr.com/bf5cbc25c9ed4801304fc1a676c7364a/tumblr_ppfo8fsJuJ1y9bycgo9_500.jpg",
            "https://66.media.tumblr.com/6cd42b6d98197609f811102e21aea59e/tumblr_ppfo9l6e7o1y9bycgo6_500.jpg",
            "https://66.media.tumblr.com/805118639715beecf18b5aed0fca6d01/tumblr_ppfo8fsJuJ1y9bycgo1_500.jpg",
            "https://66.media.tumblr.com/62a745978e9645b65c9d8f017dda3575/tumblr_ppfo9l6e7o1y9bycgo7_500.jpg",
            "https://66.media.tumblr.com/09f5d3fb88b0a935dd79bd05f429196b/tumblr_ppfo9l6e7o1y9bycgo8_500.jpg",
            "https://66.media.tumblr.com/fdb2e0853d86d2d1e6dfc3e39d203177/tumblr_ppfo9l6e7o1y9bycgo9_500.jpg",
            "https://66.media.tumblr.com/2fcc7d27248504decdd1da501e06905d/tumblr_ppfo9l6e7o1y9bycgo1_500.jpg",
            "https://66.media.tumblr.com/0972e8b44ed5a608421aff032d68ac08/tumblr_ppfo93rJ4s1y9bycgo3_500.jpg",
            "https://66.media.tumblr.com/e23321138208dafd4d65e6d5d7b406a2/tumblr_ppfo93rJ4s1y9bycgo4_500.jpg",
            "https://66.media.tumblr.com/c0d09a3065cf4b8b129635d8177eb471/tumblr_ppfo93rJ4s1y9bycgo2_500.jpg",
            "https://66.media.tumblr.com/4528d88736393b25e503fb55a8af2be5/tumblr_ppfo93rJ4s1y9bycgo1_500.jpg",
            "https://66.media.tumblr.com/9150c9ef6605623ac5d48e4f20dab518/tumblr_ppfo8fsJuJ1y9bycgo10_500.jpg",
            "https://66.media.tumblr.com/665ce8e7a6724586616d37b76153b913/tumblr_ppupamwHxS1y9bycgo2_540.jpg",
            "https://66.media.tumblr.com/1513cc7f51819595563576160aaea88b/tumblr_ppupamwHxS1y9bycgo3_540.jpg",
            "https://66.media.tumblr.com/306d0c1a1210a9cd0b8aff8bdf9828b4/tumblr_ppupamwHxS1y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/e2a53bbe03245492d3ce8d1b2fcb299d/tumblr_ppupamwHxS1y9bycgo5_540.jpg",
            "https://66.media.tumblr.com/40d61088899bb802be6a65762ad23a7d/tumblr_ppupamwHxS1y9bycgo6_540.jpg",
            "https://66.media.tumblr.com/bd19a62c6a86af536702e608ef0145ed/tumblr_ppupamwHxS1y9bycgo7_540.jpg",
            "https://66.media.tumblr.com/5e9c51aaab13710a9f2bae5bdf61ec0f/tumblr_ppupamwHxS1y9bycgo8_540.jpg",
            "https://66.media.tumblr.com/6e49ecfb90f3eb8b02a321f573b69393/tumblr_ppupamwHxS1y9bycgo9_540.png",
            "https://66.media.tumblr.com/8242a2388ba655a0692f47813e6f9657/tumblr_ppupamwHxS1y9bycgo10_540.jpg",
            "https://66.media.tumblr.com/13b822561ed2a9a6a7fcf6b9a2082cf0/tumblr_ppupbaKI7O1y9bycgo1_540.jpg",
            "https://66.media.tumblr.com/52d9c82590af88e9a140edba9900a079/tumblr_ppupbaKI7O1y9bycgo2_540.jpg",
            "https://66.media.tumblr.com/2426a58d04ce04600098a47eeb2b9ef4/tumblr_ppupbaKI7O1y9bycgo3_540.jpg",
            "https://66.media.tumblr.com/c25ddf8cfffa24b49623ce7bbfa6bf6c/tumblr_ppupbaKI7O1y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/8c11fc7c9b89db7e9b85d0c7dcc75c83/tumblr_ppupbaKI7O1y9bycgo5_540.jpg",
            "https://66.media.tumblr.com/13e123dad7b63191a0c054f52188ed40/tumblr_ppupbaKI7O1y9bycgo6_540.jpg",
            "https://66.media.tumblr.com/ab75c6bfb409650e62b6bffc6dc98a33/tumblr_ppupbaKI7O1y9bycgo7_540.jpg",
            "https://66.media.tumblr.com/cee809732a728e9b0d731480c5f8f47a/tumblr_ppupbaKI7O1y9bycgo8_540.jpg",
            "https://66.media.tumblr.com/f3fe7236da397a4d4d2fbc9624ede1c7/tumblr_ppupbaKI7O1y9bycgo9_540.jpg",
            "https://66.media.tumblr.com/61324755c176e658668e112c42ced497/tumblr_ppupbaKI7O1y9bycgo10_540.jpg",
            "https://66.media.tumblr.com/38a6d7f8638a8af1c37e05f6132f4744/tumblr_ppupbsz2iH1y9bycgo1_540.jpg",
            "https://66.media.tumblr.com/fb737b1e97983979b2027943c0e42439/tumblr_ppupbsz2iH1y9bycgo2_540.jpg",
            "https://66.media.tumblr.com/240295f1c5109f3293187e574ffa3756/tumblr_ppupbsz2iH1y9bycgo3_540.jpg",
            "https://66.media.tumblr.com/17662fd2319236197b9b3fa436c441b3/tumblr_ppupbsz2iH1y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/d9e7c5ea8375622882aafd5faeda2081/tumblr_ppupbsz2iH1y9bycgo5_540.jpg",
            "https://66.media.tumblr.com/f92624b4d8c60671f2f0781a53811683/tumblr_ppupbsz2iH1y9bycgo6_540.jpg",
            "https://66.media.tumblr.com/b413c49093b307c9d13520d378bd2c00/tumblr_ppupbsz2iH1y9bycgo7_540.jpg",
            "https://66.media.tumblr.com/cc8cfc842cfab199ddcf762a4c1b1d4c/tumblr_ppupbsz2iH1y9bycgo8_540.jpg",
            "https://66.media.tumblr.com/0b9d57828e61df27d04def38ddfadc48/tumblr_ppupbsz2iH1y9bycgo9_540.jpg",
            "https://66.media.tumblr.com/ad6e7485b1a48748aacaa740fd44f281/tumblr_ppupbsz2iH1y9bycgo10_540.jpg",
            "https://66.media.tumblr.com/813e1b263959720111666807b15e85f9/tumblr_ppupc9Rwjp1y9bycgo1_540.jpg",
            "https://66.media.tumblr.com/7c75afe13437265627b552b3230b8fc2/tumblr_ppupc9Rwjp1y9bycgo2_540.jpg",
            "https://66.media.tumblr.com/b78b2c3744722d75b34990e6c7f67ff2/tumblr_ppupc9Rwjp1y9bycgo3_540.jpg",
            "https://66.media.tumblr.com/b5ccf5d5e147bf6b56488120498d85d3/tumblr_ppupc9Rwjp1y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/8a7c075d8d05d780b17c9cd2b5eb87a9/tumblr_ppupc9Rwjp1y9bycgo5_540.jpg",
            "https://66.media.tumblr.com/9cb273b2754bdf2d6dcc09706cfb336e/tumblr_ppupc9Rwjp1y9bycgo6_500.jpg",
            "https://66.media.tumblr.com/02e098e4a5cbfddf8f551c915cf82e0e/tumblr_ppupc9Rwjp1y9bycgo7_540.jpg",
            "https://66.media.tumblr.com/1b47f83afcf4dd3ab418684485534311/tumblr_ppupc9Rwjp1y9bycgo8_540.jpg",
            "https://66.media.tumblr.com/c433836bc4c895dd12d9fa0d7f2dbb35/tumblr_ppupc9Rwjp1y9bycgo9_540.jpg",
            "https://66.media.tumblr.com/c3e32c8308f60904e6023d9c54f4f110/tumblr_ppupc9Rwjp1y9bycgo10_540.jpg",
            "https://66.media.tumblr.com/0d9a83eba6997ad287246b4e42f66946/tumblr_ppupd29CK11y9bycgo1_540.jpg",
            "https://66.media.tumblr.com/ea4316d1d6e7f54fe29b1b062635ab02/tumblr_ppupd29CK11y9bycgo2_540.jpg",
            "https://66.media.tumblr.com/163c890e7d3313b0768550cf86d06736/tumblr_ppupd29CK11y9bycgo3_540.jpg",
            "https://66.media.tumblr.com/420608f8e3b5bcfdd79d29207f400be6/tumblr_ppupd29CK11y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/7e9bbd79ec012a0c5c0cdc58939ba293/tumblr_ppupd29CK11y9bycgo5_540.jpg",
            "https://66.media.tumblr.com/5620492c5354914ceb1311834185cd8b/tumblr_ppupd29CK11y9bycgo6_540.jpg",
            "https://66.media.tumblr.com/5ebadcecad5ac37e1e24768d6a0b02ee/tumblr_ppupd29CK11y9bycgo7_540.jpg",
            "https://66.media.tumblr.com/084105be83b0c260d9966fe2b36f5121/tumblr_ppupd29CK11y9bycgo8_540.jpg",
            "https://66.media.tumblr.com/91d10ebf5eefc4d7e519651d6b95e5f1/tumblr_ppupd29CK11y9bycgo9_540.jpg",
            "https://66.media.tumblr.com/f3353f53aa1ccab07331fb967d69c97a/tumblr_ppupd29CK11y9bycgo10_540.jpg",
            "https://66.media.tumblr.com/0462834a57948f52e21d3fd74013a602/tumblr_ppupdlrMHq1y9bycgo1_540.png",
            "https://66.media.tumblr.com/5b5719bdf05fbb3c4bc816f028e10e91/tumblr_ppupdlrMHq1y9bycgo2_540.png",
            "https://66.media.tumblr.com/c29f6bcf6e3065d2ddc96baa1dcfa302/tumblr_ppupdlrMHq1y9bycgo3_540.jpg",
            "https://66.media.tumblr.com/c41c7583bab251a4d350893bf564062d/tumblr_ppupdlrMHq1y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/c4a3295d105c03e06331571e2d89f926/tumblr_ppupdlrMHq1y9bycgo5_540.jpg",
            "https://66.media.tumblr.com/f318f7ff9b57ac0c9aca4b2b23bbfe2d/tumblr_ppupdlrMHq1y9bycgo6_540.jpg",
            "https://66.media.tumblr.com/0588f08d988cd33517f67612a09eed3b/tumblr_ppupdlrMHq1y9bycgo7_540.jpg",
            "https://66.media.tumblr.com/5a7861c11a4dfc71c570a1152a9fa1c5/tumblr_ppupdlrMHq1y9bycgo8_540.jpg",
            "https://66.media.tumblr.com/bec405b002370fe5d1c8264793d3fc6d/tumblr_ppupdlrMHq1y9bycgo9_540.jpg",
            "https://66.media.tumblr.com/6c44700919691e5dabbd7e05e1097cd5/tumblr_ppupdlrMHq1y9bycgo10_540.jpg",
            "https://66.media.tumblr.com/404767c53f0ad376c2d226d07674495d/tumblr_ppupe8GAaM1y9bycgo1_540.jpg",
            "https://66.media.tumblr.com/59d22f60bc616e64bd9f17bfd094c77d/tumblr_ppupe8GAaM1y9bycgo2_540.jpg",
            "https://66.media.tumblr.com/6b7f7f5e6848da2ea467afd3ce3db5dc/tumblr_ppupe8GAaM1y9bycgo3_540.jpg",
            "https://66.media.tumblr.com/625f274ac8925650207dea364b82822d/tumblr_ppupe8GAaM1y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/a8ee9ee12330fe2e696ffbd70a6c5742/tumblr_ppupe8GAaM1y9bycgo5_540.jpg",
            "https://66.media.tumblr.com/88647f7ccd960c4ded83beafd6b61ff7/tumblr_ppupe8GAaM1y9bycgo6_540.jpg",
            "https://66.media.tumblr.com/90fc8868a96e318e81a2f38afd65a964/tumblr_ppupe8GAaM1y9bycgo7_540.jpg",
            "https://66.media.tumblr.com/ffe55ddadb323f3a7a230e096c554546/tumblr_ppupe8GAaM1y9bycgo8_540.jpg",
            "https://66.media.tumblr.com/f407d3f3b86727f4ea7e21a7eb0b1e9b/tumblr_ppupe8GAaM1y9bycgo9_540.jpg",
            "https://66.media.tumblr.com/cee396cd1d59611662be7ab16d32c33d/tumblr_ppupe8GAaM1y9bycgo10_540.jpg",
            "https://66.media.tumblr.com/52696ed0e5a8630cc3f30ede7d22b7c1/tumblr_ppupeqFKAN1y9bycgo1_540.jpg",
            "https://66.media.tumblr.com/27d6d1b62e9bce0d26566d09bca7f21b/tumblr_ppupeqFKAN1y9bycgo2_540.jpg",
            "https://66.media.tumblr.com/625c098685734e5b165c681a6abb4dc8/tumblr_ppupeqFKAN1y9bycgo3_540.jpg",
            "https://66.media.tumblr.com/638eefe43f9379ff5db3c9b3464d9007/tumblr_ppupeqFKAN1y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/583a617d6fe4fd1880a23359e86d475c/tumblr_ppupeqFKAN1y9bycgo5_540.jpg",
            "https://66.media.tumblr.com/8ef7299e5c2715ce2ff107146a3ded14/tumblr_ppupeqFKAN1y9bycgo6_540.jpg",
            "https://66.media.tumblr.com/c61338bd3a023b5f373a0781ed5dc97c/tumblr_ppupeqFKAN1y9bycgo7_540.jpg",
            "https://66.media.tumblr.com/1f498354eee30bcaf2cd4b8b85119a7c/tumblr_ppupeqFKAN1y9bycgo8_540.jpg",
            "https://66.media.tumblr.com/3539cc56bb55c448b9ccc5a4a303eb32/tumblr_ppupeqFKAN1y9bycgo9_540.jpg",
            "https://66.media.tumblr.com/0843902ceba65fb80922bd133f91983f/tumblr_ppupeqFKAN1y9bycgo10_540.jpg",
            "https://66.media.tumblr.com/813b6c7ac605b3cfbd9e6d60b95f0191/tumblr_ppuphqDBLa1y9bycgo1_540.jpg",
            "https://66.media.tumblr.com/8cb59badd496c8d2abba99116b825200/tumblr_ppuphqDBLa1y9bycgo2_540.jpg",
            "https://66.media.tumblr.com/1fb8c3edcc2cfce31d8de7c1029c436e/tumblr_ppuphqDBLa1y9bycgo3_540.jpg",
            "https://66.media.tumblr.com/576cac7f291a56ea4c1fc54f57a88e74/tumblr_ppuphqDBLa1y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/1656a6b13bf22ddf0e5b66e2dd782a3a/tumblr_ppuphqDBLa1y9bycgo5_540.jpg",
            "https://66.media.tumblr.com/ad4fe08fa519af12f47bbdff0851f5b9/tumblr_ppuphqDBLa1y9bycgo6_540.jpg",
            "https://66.media.tumblr.com/3b9b98686fdee1969241c8982363caf4/tumblr_ppuphqDBLa1y9bycgo7_540.jpg",
            "https://66.media.tumblr.com/b5b8bf13093e1bdc19404b2c68b0738e/tumblr_ppuphqDBLa1y9bycgo8_540.jpg",
            "https://66.media.tumblr.com/276ac95993f913d6874cc38a6bb00ebb/tumblr_ppuphqDBLa1y9bycgo9_540.jpg",
            "https://66.media.tumblr.com/227afc81be321f79b0007b7d9bd68918/tumblr_ppuphqDBLa1y9bycgo10_540.jpg",
            "https://66.media.tumblr.com/227afc81be321f79b0007b7d9bd68918/tumblr_ppupi8dqOu1y9bycgo1_540.jpg",
            "https://66.media.tumblr.com/7759aee32047ff29d3530426175e89bf/tumblr_ppupi8dqOu1y9bycgo2_540.jpg",
            "https://66.media.tumblr.com/7367698997d65e6907fc420ebf32f7b1/tumblr_ppupi8dqOu1y9bycgo3_540.jpg",
            "https://66.media.tumblr.com/a555a9ac7274101be516d3243ce992d1/tumblr_ppupi8dqOu1y9bycgo4_540.jpg",
            "https://66.media.tumblr.com/c9d48e4a9f666ceacc812db0ccb7504f/tumblr_ppupi8dqOu1y9bycgo5_540.jpg",
            "https://66.media.tumblr.com/473d9ed5d875ffc3a2d2dc4c2885c15d/tumblr_ppupi8dqOu1y9bycgo6_540.jpg",
            "https://66.media.tumblr.com/c1ec1e7d8616442cf463f4c595c518e3/tumblr_ppupi8dqOu1y9bycgo7_540.jpg",
            "https://66.media.tumblr.com/0f303246cd3690c92206db539ef2e728/tumblr_ppupi8dqOu1y9bycgo8_540.jpg",
            "https://66.media.tumblr.com/fac59d3aabf7cd0e45d72465eb0ce52a/tumblr_ppupi8dqOu1y9bycgo9_540.jpg",
            "https://66.media.tumblr.com/c0955425f5691c9a096ae84014cc45c3/tumblr_ppupi8dqOu1y9bycgo10_540.jpg"};

    @Override
    public int getItemCount() {
        // Picks the length of the same array that onBindViewHolder will index, so position i never
        // goes past the array. For example, a local adapter reports 14 and a remote one reports
        // one item per address.
        return this.isRemote ? this.overlayUrls.length : this.overlayResIds.length;
    }

    /**
     * Only stores the source flag and the context. Nothing is fetched or decoded until
     * RecyclerView asks for views and binds them.
     */
    public OverlayAdapter(boolean isRemote, Context context) {
        this.isRemote = isRemote;
        this.context = context;
    }

    /**
     * Binds position i by loading the matching entry into the holder's ImageView through Glide.
     * The no_pattern drawable shows while the load runs, and error_pattern replaces it if the load
     * fails. The cast below holds because onCreateViewHolder only ever returns ItemViewHolder.
     */
    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Remote branch: the address at index i is loaded, and UrlLoadListener reacts when that
        // request finishes.
        if (this.isRemote) {
            Glide.with(this.context).load(this.overlayUrls[i]).placeholder(R.drawable.no_pattern).error(R.drawable.error_pattern).listener(new UrlLoadListener(this, viewHolder)).into(viewHolder.imageView);
            viewHolder.imageView.setOnClickListener(new DialogClickListener2(this, viewHolder));
            // Returning here stops the local branch below from running as well, which would send a
            // second Glide request into the same ImageView and index overlayResIds with a position
            // that may exceed its 14 entries.
            return;
        }
        // Local branch: the drawable id at index i is loaded with a ResourceLoadListener. That
        // listener has no code of its own, so it behaves exactly like UrlLoadListener.
        Glide.with(this.context).load(this.overlayResIds[i]).placeholder(R.drawable.no_pattern).error(R.drawable.error_pattern).listener(new ResourceLoadListener(this, viewHolder)).into(viewHolder.imageView);
        // Setting the click listener on every bind replaces the one left from the holder's
        // previous position when RecyclerView recycles it, so clicks always go with the current
        // binding.
        viewHolder.imageView.setOnClickListener(new DialogClickListener2(this, viewHolder));
    }

    /**
     * Holds the two views looked up once from the inflated item layout, so each bind and listener
     * callback can reach them without searching the view tree again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ProgressBar progressBar;

        public ItemViewHolder(View view) {
            super(view);
            // Both lookups depend on item_background containing views with the ids imageview and
            // progressbar. If either id were missing, the field would be null and the first bind
            // or listener call that uses it would throw a NullPointerException.
            this.imageView = (ImageView) view.findViewById(R.id.imageview);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        }
    }

    /**
     * Every row uses the same item_background layout, so the view type argument i is not used, and
     * each call produces a fresh ItemViewHolder for RecyclerView to cache and recycle.
     */
    @NonNull 
    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(InflaterUtil.inflateView(viewGroup, R.layout.item_background, viewGroup, false));
    }


    /**
     * Glide request listener tied to one holder. Whichever way the load ends, it hides that
     * holder's progress bar. Both callbacks return false, which lets Glide go on to put the loaded
     * drawable, or the error drawable, into the ImageView itself, so the listener only adds side
     * effects and does not take over display.
     */
    public static class UrlLoadListener implements RequestListener<Drawable> {
        public final OverlayAdapter adapter;
        public final ItemViewHolder holder;

        public UrlLoadListener(OverlayAdapter adapter, ItemViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean isFirstResource) {
            holder.progressBar.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // The progress bar is hidden first, so a failed row stops showing progress even while
            // the toast is up.
            holder.progressBar.setVisibility(View.GONE);
            // The toast text is the same for every failure and does not use the exception or the
            // model, so the user is not told which overlay failed or why.
            Toast.makeText(adapter.context, "Overlay Not Found", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Used for bundled drawables. Because it adds nothing to UrlLoadListener, hiding the progress
     * bar and toasting on failure work the same for local and remote sources.
     */
    public static class ResourceLoadListener extends UrlLoadListener {

        public ResourceLoadListener(OverlayAdapter adapter, ItemViewHolder holder) {
            super(adapter, holder);
        }
    }

    /**
     * Inner rather than static, so onPostExecute can read the enclosing adapter's context. As an
     * AsyncTask, doInBackground runs off the main thread with the strings given to execute, and
     * its return value is delivered to onPostExecute on the main thread, where views may be
     * changed.
     */
    public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
        public ImageLoadTask(UrlLoadListener listener) {
            super();
        }

        // Downloads each URL in turn; the bitmap of the last one is returned.
        @Override // android.os.AsyncTask
        public Bitmap doInBackground(String... strings) {
            // Starts as null, so calling the task with no strings returns null and leads to the
            // not-found toast in onPostExecute.
            Bitmap bitmap = null;
            for (String str : strings) {
                // A fresh Options object is made for each address. inSampleSize 1 decodes at full
                // resolution with no downscaling, so a large image is decoded at its full size in
                // memory.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                URLConnection connection;
                // A malformed address or a failure to open the connection clears the result and
                // skips to the next address. Only a later address can then still produce a bitmap.
                try {
                    connection = new URL(str).openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                    continue;
                }
                // Stays null unless the server answers with status 200, so the body of an error
                // response is never passed to the decoder.
                InputStream inputStream = null;
                try {
                    // This cast also works for https addresses, because HttpsURLConnection is a
                    // subclass of HttpURLConnection.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.connect();
                    // Only status 200 counts as success. Any other status code leaves inputStream
                    // null, which becomes a null bitmap below.
                    if (httpURLConnection.getResponseCode() == 200) {
                        inputStream = httpURLConnection.getInputStream();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The try-with-resources closes the stream after decoding and skips closing it
                // when it is null. BitmapFactory returns null for a null stream or for data it
                // cannot decode. The assignment therefore overwrites earlier results: if the first
                // of two addresses answers 200 and the second answers 404, the task returns null.
                try (InputStream stream = inputStream) {
                    bitmap = BitmapFactory.decodeStream(stream, null, options);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((HttpURLConnection) connection).disconnect();
            }
            // Because each iteration overwrites bitmap, this reflects only the outcome of the
            // final address, whatever happened to the earlier ones.
            return bitmap;
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Bitmap bitmap) {
            Context context = OverlayAdapter.this.context;
            // A null bitmap covers every failure path in doInBackground: a bad address, a status
            // other than 200, an I/O error, or data that cannot be decoded. All of them lead to
            // the same toast as a failed Glide load.
            if (bitmap == null) {
                Toast.makeText(context, "Overlay Not Found", Toast.LENGTH_SHORT).show();
                return;
            }
            // The bitmap is applied only when the adapter was built with a PhotoEditorActivity as
            // its context. With any other context, the bitmap is dropped without a message.
            if (context instanceof PhotoEditorActivity) {
                PhotoEditorActivity photoEditActivity = (PhotoEditorActivity) context;
                // Writes straight into the activity's overlayImage and overlaySeekBar fields, so
                // both must already be set up when the task finishes, or this line and the next
                // throw a NullPointerException.
                photoEditActivity.overlayImage.setImageBitmap(bitmap);
                // Each time a new overlay bitmap arrives, the seek bar is set to the fixed value
                // 61, replacing any position the user had chosen before.
                photoEditActivity.overlaySeekBar.setProgress(61);
            }
        }
    }
}
