/*
 * Builds GPUImage filters and the controls that tune them. createFilter maps a FilterType to a new
 * filter with starting settings. FilterAdjuster wraps a filter and maps a slider value linearly
 * onto one setting, chosen by the filter's class. The usual flow is to create a filter, wrap it,
 * and call adjust as the slider moves; for a filter with no matching setting, adjust does nothing.
 */
package com.talnedor.removebg.filterclass;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.talnedor.removebg.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/** Makes the GPUImage filters the editor's lists name, and the adjusters that move each filter's main setting. */
public final class GPUImageFilterTools {

    /**
     * Every constant has its own case in createFilter except SHARPEN, which is reached through
     * default, as any constant added without a case would be.
     */
    public enum FilterType {
        SEPIA, HUE, GRAYSCALE, GAMMA, POSTERIZE, EMBOSS, HIGHLIGHT_SHADOW, MONOCHROME, WHITE_BALANCE, TONE_CURVE,
        LOOKUP_AMATORKA, SATURATION, EXPOSURE, GAUSSIAN_BLUR, RGB_DILATION, TOON, BULGE_DISTORTION, SWIRL,
        COLOR_BALANCE, LEVELS_FILTER_MIN, BOX_BLUR, SKETCH, SMOOTH_TOON, HAZE, FALSE_COLOR, BRIGHTNESS, CONTRAST,
        SHARPEN
    }

    /**
     * Private, so no instances are made; only the static members are used.
     */
    private GPUImageFilterTools() {
    }

    /**
     * Returns a new filter on each call. The context is read only by the lookup case, to decode
     * its table image.
     */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case HUE:
                // A starting hue of 90, which the hue adjuster reaches at 25 percent.
                return new GPUImageHueFilter(90f);
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case GAMMA:
                // A starting gamma of 2, which the gamma adjuster reaches at about 67 percent.
                return new GPUImageGammaFilter(2f);
            case POSTERIZE:
                return new GPUImagePosterizeFilter();
            case EMBOSS:
                return new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW:
                return new GPUImageHighlightShadowFilter(0f, 1f);
            case MONOCHROME:
                return new GPUImageMonochromeFilter(1f, new float[] {0.6f, 0.45f, 0.3f, 1f});
            case WHITE_BALANCE:
                // A temperature of 5000 with no tint, which the temperature adjuster reaches at 50
                // percent.
                return new GPUImageWhiteBalanceFilter(5000f, 0f);
            case TONE_CURVE:
                GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
                // The midpoint raised from 0.5 to 0.6 lifts the midtones, while black and white
                // stay fixed.
                toneCurve.setRgbCompositeControlPoints(new PointF[] {new PointF(0f, 0f), new PointF(0.5f, 0.6f),
                        new PointF(1f, 1f)});
                return toneCurve;
            case LOOKUP_AMATORKA:
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                // The lookup image is decoded from resources on each call.
                lookup.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                return lookup;
            case SATURATION:
                // Saturation 1, exposure 0, brightness 0, contrast 1 and sharpness 0 are this
                // library's values that leave the image as it is.
                return new GPUImageSaturationFilter(1f);
            case EXPOSURE:
                return new GPUImageExposureFilter(0f);
            case GAUSSIAN_BLUR:
                return new GPUImageGaussianBlurFilter();
            case RGB_DILATION:
                return new GPUImageRGBDilationFilter();
            case TOON:
                return new GPUImageToonFilter();
            case BULGE_DISTORTION:
                return new GPUImageBulgeDistortionFilter();
            case SWIRL:
                return new GPUImageSwirlFilter();
            case COLOR_BALANCE:
                GPUImageColorBalanceFilter colorBalance = new GPUImageColorBalanceFilter();
                // Midtones are pushed toward red by 0.1 and away from blue by 0.1.
                colorBalance.setMidtones(new float[] {0.1f, 0f, -0.1f});
                return colorBalance;
            case LEVELS_FILTER_MIN:
                GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
                // A middle value of 3 between minimum 0 and maximum 1, which the levels adjuster
                // reaches at 60 percent.
                levels.setMin(0f, 3f, 1f);
                return levels;
            case BOX_BLUR:
                return new GPUImageBoxBlurFilter();
            case SKETCH:
                return new GPUImageSketchFilter();
            case SMOOTH_TOON:
                return new GPUImageSmoothToonFilter();
            case HAZE:
                return new GPUImageHazeFilter();
            case FALSE_COLOR:
                return new GPUImageFalseColorFilter();
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(0f);
            case CONTRAST:
                return new GPUImageContrastFilter(1f);
            default:
                // Only SHARPEN comes here among the current constants.
                return new GPUImageSharpenFilter(0f);
        }
    }

    /** Moves a filter's main setting from a slider's 0 to 100; filters with no such setting have no adjuster. */
    public static class FilterAdjuster {
        /**
         * Null when the wrapped filter's class matched no branch.
         */
        public final Adjuster adjuster;

        public FilterAdjuster(GPUImageFilter filter) {
            this.adjuster = adjusterFor(filter);
        }

        /**
         * Meant for 0 to 100, but range does not clamp, so 150 would push the setting past its end
         * value.
         */
        public void adjust(int percentage) {
            if (adjuster != null) {
                adjuster.adjust(percentage);
            }
        }

        private static float range(int percentage, float start, float end) {
            // Linear mapping. For brightness, 75 gives -1 + 2 × 75 / 100 = 0.5, and 0 and 100 give
            // the two ends.
            return start + (end - start) * percentage / 100f;
        }

        /**
         * The checks run in order and the first match wins. Each lambda changes the very filter
         * object it was given, so it must be the one in use.
         */
        private static Adjuster adjusterFor(GPUImageFilter filter) {
            if (filter instanceof GPUImageBrightnessFilter) {
                return p -> ((GPUImageBrightnessFilter) filter).setBrightness(range(p, -1f, 1f));
            } else if (filter instanceof GPUImageContrastFilter) {
                return p -> ((GPUImageContrastFilter) filter).setContrast(range(p, 0f, 2f));
            } else if (filter instanceof GPUImageSharpenFilter) {
                return p -> ((GPUImageSharpenFilter) filter).setSharpness(range(p, -4f, 4f));
            } else if (filter instanceof GPUImageGaussianBlurFilter) {
                return p -> ((GPUImageGaussianBlurFilter) filter).setBlurSize(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageBoxBlurFilter) {
                return p -> ((GPUImageBoxBlurFilter) filter).setBlurSize(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageHueFilter) {
                return p -> ((GPUImageHueFilter) filter).setHue(range(p, 0f, 360f));
            } else if (filter instanceof GPUImageGammaFilter) {
                return p -> ((GPUImageGammaFilter) filter).setGamma(range(p, 0f, 3f));
            } else if (filter instanceof GPUImagePosterizeFilter) {
                // The level count is truncated. 50 gives 1 + 49 × 0.5 = 25.5, so 25; 100 gives 50
                // and 0 gives 1.
                return p -> ((GPUImagePosterizeFilter) filter).setColorLevels((int) range(p, 1f, 50f));
            } else if (filter instanceof GPUImageEmbossFilter) {
                return p -> ((GPUImageEmbossFilter) filter).setIntensity(range(p, 0f, 4f));
            } else if (filter instanceof GPUImageHighlightShadowFilter) {
                return p -> ((GPUImageHighlightShadowFilter) filter).setShadows(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageMonochromeFilter) {
                return p -> ((GPUImageMonochromeFilter) filter).setIntensity(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageWhiteBalanceFilter) {
                // 50 percent gives 5000, the starting temperature createFilter sets.
                return p -> ((GPUImageWhiteBalanceFilter) filter).setTemperature(range(p, 2000f, 8000f));
            } else if (filter instanceof GPUImageLookupFilter) {
                return p -> ((GPUImageLookupFilter) filter).setIntensity(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageSaturationFilter) {
                return p -> ((GPUImageSaturationFilter) filter).setSaturation(range(p, 0f, 2f));
            } else if (filter instanceof GPUImageExposureFilter) {
                // 50 percent gives exposure 0, the unchanged image.
                return p -> ((GPUImageExposureFilter) filter).setExposure(range(p, -10f, 10f));
            } else if (filter instanceof GPUImageToonFilter) {
                return p -> ((GPUImageToonFilter) filter).setThreshold(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageSmoothToonFilter) {
                return p -> ((GPUImageSmoothToonFilter) filter).setBlurSize(range(p, 0f, 1f));
            } else if (filter instanceof GPUImageBulgeDistortionFilter) {
                return p -> ((GPUImageBulgeDistortionFilter) filter).setScale(range(p, -1f, 1f));
            } else if (filter instanceof GPUImageSwirlFilter) {
                return p -> ((GPUImageSwirlFilter) filter).setAngle(range(p, 0f, 2f));
            } else if (filter instanceof GPUImageHazeFilter) {
                return p -> ((GPUImageHazeFilter) filter).setDistance(range(p, -0.3f, 0.3f));
            } else if (filter instanceof GPUImageLevelsFilter) {
                // Only the middle value moves, from 0 to 5; minimum 0 and maximum 1 stay fixed.
                return p -> ((GPUImageLevelsFilter) filter).setMin(0f, range(p, 0f, 5f), 1f);
            } else if (filter instanceof GPUImageSepiaToneFilter) {
                return p -> ((GPUImageSepiaToneFilter) filter).setIntensity(range(p, 0f, 2f));
            }
            // Any filter matching no branch gets null, and its adjust calls then do nothing.
            return null;
        }

        /**
         * Takes the slider percentage. Each branch above supplies it as a lambda.
         */
        public interface Adjuster {
            void adjust(int percentage);
        }
    }
}
