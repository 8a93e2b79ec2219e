// Stand-in for an internal of Huawei HMS Core (no registry serves it), as the mlsdk.dynamic initializers extend it:
// loads a module's creator by class name and makes its delegate through it, once.
package com.huawei.hms.mlsdk.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AbstractInitializer {

    private IInterface delegate;

    public abstract String getModuleName();

    public abstract int getMinApkVersion();

    public abstract String getCreatorClass();

    public abstract IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception;

    public abstract void release();

    /** The module's delegate, or null when its creator is not on the device. */
    public synchronized IInterface getDynamicDelegate() {
        if (delegate == null) {
            try {
                IBinder creator = (IBinder) Class.forName(getCreatorClass()).getDeclaredConstructor().newInstance();
                delegate = generateDynamicDelegateBridge(creator);
            } catch (Exception e) {
                return null;
            }
        }
        return delegate;
    }
}
