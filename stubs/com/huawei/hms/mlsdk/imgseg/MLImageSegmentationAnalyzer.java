// Stand-in for Huawei ML Kit's image segmentation (HMS Core, which no registry serves). Its model can't be had, so the
// foreground is found by one plain rule: pixels close to the mean colour of the image's border are background and
// become transparent; the rest are kept. A frame without a bitmap fails the task.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

public class MLImageSegmentationAnalyzer {

    /** How far, in each channel, a pixel may be from the border colour and still count as background. */
    public static final int TOLERANCE = 40;

    public final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        if (frame == null || frame.bitmap == null) {
            return Task.fromException(new IllegalArgumentException("The frame holds no bitmap"));
        }
        return Task.fromResult(new MLImageSegmentation(foreground(frame.bitmap)));
    }

    public void stop() throws IOException {
    }

    private static Bitmap foreground(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        long red = 0;
        long green = 0;
        long blue = 0;
        int count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (y == 0 || y == height - 1 || x == 0 || x == width - 1) {
                    int pixel = pixels[y * width + x];
                    red += Color.red(pixel);
                    green += Color.green(pixel);
                    blue += Color.blue(pixel);
                    count++;
                }
            }
        }
        int borderRed = (int) (red / count);
        int borderGreen = (int) (green / count);
        int borderBlue = (int) (blue / count);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            if (Math.abs(Color.red(pixel) - borderRed) <= TOLERANCE
                    && Math.abs(Color.green(pixel) - borderGreen) <= TOLERANCE
                    && Math.abs(Color.blue(pixel) - borderBlue) <= TOLERANCE) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
