/*
 * Describes the object-detection module to the shared AbstractInitializer by giving its module
 * name, minimum version and creator class name, and by turning the creator's binder into an object
 * decoder delegate.
 */
package com.huawei.hms.mlsdk.dynamic.object;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.object.IRemoteObjectCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class ObjectInitializer extends AbstractInitializer {

    /**
     * Lazy holder: the singleton is created the first time getInstance reads INSTANCE.
     */
    public static final class InstanceHolder {
        public static final ObjectInitializer INSTANCE = new ObjectInitializer();
    }

    public static ObjectInitializer getInstance() {
        return ObjectInitializer.InstanceHolder.INSTANCE;
    }

    private ObjectInitializer() {}

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_object";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.object.Creator";
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception {
        // The binder is converted to the object creator interface, which then produces the decoder
        // delegate returned to the base class.
        IRemoteObjectCreator creator = IRemoteObjectCreator.Stub.asInterface(binder);
        return creator.newRemoteObjectDecoderDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    // Nothing to release.
    @Override
    public void release() {}
}
