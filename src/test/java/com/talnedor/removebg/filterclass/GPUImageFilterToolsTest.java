package com.talnedor.removebg.filterclass;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.background.FilterAdapter;
import config.AppConfig;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

@RunWith(RobolectricTestRunner.class)
public class GPUImageFilterToolsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void slidersNumbersNameTheirFilters() {
        assertTrue(GPUImageFilterTools.createFilter(context, 11) instanceof GPUImageBrightnessFilter);
        assertTrue(GPUImageFilterTools.createFilter(context, 1) instanceof GPUImageContrastFilter);
        assertTrue(GPUImageFilterTools.createFilter(context, 3) instanceof GPUImageSharpenFilter);
        assertTrue(GPUImageFilterTools.createFilter(context, 49) instanceof GPUImageGaussianBlurFilter);
        assertThrows(IllegalArgumentException.class, () -> GPUImageFilterTools.createFilter(context, 2));
    }

    @Test
    public void everyListedNameMakesAFilter() {
        for (String name : new FilterAdapter(null, context).filterNames) {
            assertNotNull(name, GPUImageFilterTools.createFilter(context, GPUImageFilterTools.FilterType.valueOf(name)));
        }
        for (String name : AppConfig.filterNames) {
            assertNotNull(name, GPUImageFilterTools.createFilter(context, GPUImageFilterTools.FilterType.valueOf(name)));
        }
    }

    @Test
    public void filtersWithoutASettingHaveNoAdjuster() {
        GPUImageFilterTools.FilterAdjuster grayscale = new GPUImageFilterTools.FilterAdjuster(new GPUImageGrayscaleFilter());
        assertNull(grayscale.adjuster);
        grayscale.adjust(50);

        assertNotNull(new GPUImageFilterTools.FilterAdjuster(new GPUImageContrastFilter()).adjuster);
    }
}
