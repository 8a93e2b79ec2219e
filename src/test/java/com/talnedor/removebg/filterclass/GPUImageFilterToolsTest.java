package com.talnedor.removebg.filterclass;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.background.FilterAdapter;
import config.AppConfig;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

@RunWith(RobolectricTestRunner.class)
public class GPUImageFilterToolsTest {

    private final Application context = RuntimeEnvironment.getApplication();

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
