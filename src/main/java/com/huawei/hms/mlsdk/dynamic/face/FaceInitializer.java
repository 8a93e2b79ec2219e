/*
 * Describes the face-detection module to the shared AbstractInitializer by giving its module name,
 * minimum version, creator class name, and how to turn the creator's binder into a face detector
 * delegate.
 */
package com.huawei.hms.mlsdk.dynamic.face;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.face.IRemoteFaceCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class FaceInitializer extends AbstractInitializer {

    /**
     * The holder class is initialized only when INSTANCE is first read, so the singleton is built
     * lazily under the JVM's class initialization guarantees.
     */
    public static final class InstanceHolder {
        public static final FaceInitializer INSTANCE = new FaceInitializer();
    }

    public static FaceInitializer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private FaceInitializer() {}

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_face";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.face.FaceCreator";
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception {
        IRemoteFaceCreator creator = IRemoteFaceCreator.Stub.asInterface(binder);
        return creator.newRemoteFaceDetectorDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    // Nothing to release.
    @Override
    public void release() {}
}
