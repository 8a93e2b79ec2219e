// Stand-in for an internal of Huawei HMS Core (no registry serves it), as the mlsdk.dynamic initializers
// call it: the module's creator behind a binder, which makes the module's delegate.
package com.huawei.hms.ml.common.ocr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IRemoteTextCreator extends IInterface {

    IInterface newRemoteTextRecognizerDelegate() throws Exception;

    abstract class Stub extends Binder implements IRemoteTextCreator {

        public static final String DESCRIPTOR = "com.huawei.hms.ml.common.ocr.IRemoteTextCreator";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The creator that the binder holds, or null when it holds none. */
        public static IRemoteTextCreator asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRemoteTextCreator ? (IRemoteTextCreator) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
