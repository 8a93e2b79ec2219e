/*
 * Describes the image-segmentation module to the shared AbstractInitializer by giving its module
 * name, minimum version and creator class name, and by turning the creator's binder into a
 * segmentation decoder delegate.
 */
package com.huawei.hms.mlsdk.dynamic.imgseg;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.imgseg.IRemoteImageSegmentationCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class ImageSegInitializer extends AbstractInitializer {

    /**
     * Lazy holder: the singleton is built only when getInstance first reads INSTANCE.
     */
    public static final class InstanceHolder {
        public static ImageSegInitializer INSTANCE = new ImageSegInitializer();
    }

    public static ImageSegInitializer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ImageSegInitializer() {}

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_imgseg";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.imgseg.Creator";
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception {
        // The binder is wrapped as the segmentation creator interface, and the returned delegate
        // is the bridge the base class works with.
        IRemoteImageSegmentationCreator creator = IRemoteImageSegmentationCreator.Stub.asInterface(binder);
        return creator.newRemoteImageSegmentationDecoderDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    // Nothing to release.
    @Override
    public void release() {}
}
