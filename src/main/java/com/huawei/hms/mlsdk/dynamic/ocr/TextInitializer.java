/*
 * Describes the text-recognition module to the shared AbstractInitializer by giving its module
 * name, minimum version and creator class name, and by turning the creator's binder into a text
 * recognizer delegate.
 */
package com.huawei.hms.mlsdk.dynamic.ocr;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.ocr.IRemoteTextCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class TextInitializer extends AbstractInitializer {

    /**
     * Lazy holder: the singleton is built only when getInstance first reads INSTANCE.
     */
    public static final class InstanceHolder {
        public static TextInitializer INSTANCE = new TextInitializer();
    }

    public static TextInitializer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private TextInitializer() {}

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_ocr";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.ocr.Creator";
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception {
        // The binder is wrapped as the text creator interface, whose recognizer delegate is
        // returned to the base class.
        IRemoteTextCreator creator = IRemoteTextCreator.Stub.asInterface(binder);
        return creator.newRemoteTextRecognizerDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    // Nothing to release.
    @Override
    public void release() {}
}
