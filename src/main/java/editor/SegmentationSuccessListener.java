package editor;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

/** Keeps the foreground that segmentation found: the mask starts from it once the photo is loaded. */
public final class SegmentationSuccessListener implements OnSuccessListener<MLImageSegmentation> {
    public final RemoveBGActivity activity;

    public SegmentationSuccessListener(RemoveBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MLImageSegmentation segmentation) {
        activity.resultBitmap = segmentation.getForeground();
    }
}
