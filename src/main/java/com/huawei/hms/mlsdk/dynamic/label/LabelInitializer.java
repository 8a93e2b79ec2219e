/*
 * Describes the image-labeling module to the shared AbstractInitializer by giving its module name,
 * minimum version and creator class name, and by turning the creator's binder into an image
 * labeler delegate.
 */
package com.huawei.hms.mlsdk.dynamic.label;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.label.IRemoteLabelCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class LabelInitializer extends AbstractInitializer {

    /**
     * Lazy holder: the singleton is created the first time getInstance reads INSTANCE.
     */
    public static final class InstanceHolder {
        public static final LabelInitializer INSTANCE = new LabelInitializer();
    }

    public static LabelInitializer getInstance() {
        return LabelInitializer.InstanceHolder.INSTANCE;
    }

    private LabelInitializer() {}

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_label";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.label.LabelCreator";
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception {
        // The binder is converted to the label creator interface, and the created labeler delegate
        // is handed back to the base class.
        IRemoteLabelCreator creator = IRemoteLabelCreator.Stub.asInterface(binder);
        return creator.newRemoteImageLabelerDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    // Nothing to release.
    @Override
    public void release() {}
}
