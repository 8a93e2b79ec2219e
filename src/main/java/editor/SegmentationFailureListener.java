/*
 * Clears the activity's result bitmap when segmentation fails and logs the message under the
 * activity's tag.
 */
package editor;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.mlkit.common.internal.client.SmartLog;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

/** Segmentation failed: the mask starts from the whole photo. */
public final class SegmentationFailureListener implements OnFailureListener {
    public final RemoveBGActivity activity;

    public SegmentationFailureListener(RemoveBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.resultBitmap = null;
        SmartLog.e(activity.TAG, "Segmentation failed: " + e.getMessage());
    }
}
