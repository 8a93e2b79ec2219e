/*
 * Checks small library pieces bundled with the app, under Robolectric with the application from
 * RuntimeEnvironment: three classes from the availableupdate package and their string ids, the
 * analytics base data, the GRS SSL socket factory and host verifier, five ML initializers, and
 * some utility helpers. Each test builds its objects directly and compares them with fixed values.
 * The only shared state is the application held in a field. The one required order is that
 * ResourceLoaderUtil gets the context before the three availableupdate objects are asked for their
 * ids.
 */
package com.huawei.hms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.availableupdate.b0_2;
import com.huawei.hms.availableupdate.c0_2;
import com.huawei.hms.availableupdate.d0_2;
import com.huawei.hms.framework.network.grs.analytics.GrsAnalyticsBaseData;
import com.huawei.hms.framework.network.grs.util.ssl.GrsSslUtils;
import com.huawei.hms.ml.common.face.IRemoteFaceCreator;
import com.huawei.hms.ml.common.imgseg.IRemoteImageSegmentationCreator;
import com.huawei.hms.ml.common.label.IRemoteLabelCreator;
import com.huawei.hms.ml.common.object.IRemoteObjectCreator;
import com.huawei.hms.ml.common.ocr.IRemoteTextCreator;
import com.huawei.hms.mlkit.util.StringBuilderUtils;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;
import com.huawei.hms.mlsdk.dynamic.face.FaceInitializer;
import com.huawei.hms.mlsdk.dynamic.imgseg.ImageSegInitializer;
import com.huawei.hms.mlsdk.dynamic.label.LabelInitializer;
import com.huawei.hms.mlsdk.dynamic.object.ObjectInitializer;
import com.huawei.hms.mlsdk.dynamic.ocr.TextInitializer;
import com.huawei.hms.mlsdk.internal.util.CollectionUtils;
import com.huawei.hms.mlsdk.internal.util.SparseIntCache;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.talnedor.removebg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.cert.X509Certificate;
import java.util.Collections;

import ssl.KeyStoreSslSocketFactory;

@RunWith(RobolectricTestRunner.class)
public class HmsPiecesTest {

    /**
     * One application per test instance; both ResourceLoaderUtil and the SSL helper take it as
     * their context.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void updateDialogsNameTheirStrings() {
        // Installed before the three objects are built and asked for their ids. Each expected id
        // is the app's own R.string constant, so removing or renaming one of those strings stops
        // this test from compiling instead of failing an assertion.
        ResourceLoaderUtil.setContext(context);

        assertEquals(R.string.hms_check_failure, new b0_2().h());
        assertEquals(R.string.hms_download_failure, new c0_2().h());
        assertEquals(R.string.hms_download_no_space, new d0_2().h());
    }

    @Test
    public void analyticsDataCarriesVersionAndName() {
        // Both entries are expected in the data map straight after construction, with nothing else
        // called on the object.
        GrsAnalyticsBaseData data = new GrsAnalyticsBaseData();

        assertEquals("4.0.20.301", data.data.get("sdk_version"));
        assertEquals("NetworkKit-grs", data.data.get("if_name"));
    }

    @Test
    public void sslFactoryTrustsTheBundledKeystore() throws Exception {
        // The cast is itself a check: if the helper returns any other kind of factory, a
        // ClassCastException ends the test before the trust manager is read.
        KeyStoreSslSocketFactory factory = (KeyStoreSslSocketFactory) GrsSslUtils.getSslSocketFactory(context);

        X509Certificate[] trusted = factory.trustManager.getAcceptedIssuers();
        // The trust manager must accept exactly one issuer, and its subject name must contain the
        // CN the test expects.
        assertEquals(1, trusted.length);
        assertTrue(trusted[0].getSubjectX500Principal().getName().contains("CN=grs.placeholder.invalid"));
        // Checking a chain made of that single certificate must not throw; a CertificateException
        // here fails the test.
        factory.trustManager.checkServerTrusted(trusted, "RSA");
        assertTrue(factory.getSupportedCipherSuites().length > 0);
        // The verifier is checked only by type; no host name is passed through it.
        assertTrue(GrsSslUtils.getHostnameVerifier() instanceof hostname.HostVerifier);
    }

    @Test
    public void initializersMakeTheirDelegateThroughTheCreator() throws Exception {
        // IInterface has the single method asBinder, so a lambda serves, handing out a new Binder
        // on each call. One delegate is shared by all five stubs so that check can use assertSame
        // to prove the initializer returns the very object the stub produced.
        IInterface delegate = () -> new Binder();
        // Each call pairs an initializer with the module name and creator class it must report,
        // and with a Stub whose one overridden factory method returns the shared delegate.
        check(FaceInitializer.getInstance(), "huawei_module_mlkit_face", "com.huawei.hms.mlkit.face.FaceCreator",
                new IRemoteFaceCreator.Stub() {
                    @Override
                    public IInterface newRemoteFaceDetectorDelegate() {
                        return delegate;
                    }
                }, delegate);
        check(ObjectInitializer.getInstance(), "huawei_module_mlkit_object", "com.huawei.hms.mlkit.object.Creator",
                new IRemoteObjectCreator.Stub() {
                    @Override
                    public IInterface newRemoteObjectDecoderDelegate() {
                        return delegate;
                    }
                }, delegate);
        check(LabelInitializer.getInstance(), "huawei_module_mlkit_label", "com.huawei.hms.mlkit.label.LabelCreator",
                new IRemoteLabelCreator.Stub() {
                    @Override
                    public IInterface newRemoteImageLabelerDelegate() {
                        return delegate;
                    }
                }, delegate);
        check(ImageSegInitializer.getInstance(), "huawei_module_mlkit_imgseg", "com.huawei.hms.mlkit.imgseg.Creator",
                new IRemoteImageSegmentationCreator.Stub() {
                    @Override
                    public IInterface newRemoteImageSegmentationDecoderDelegate() {
                        return delegate;
                    }
                }, delegate);
        check(TextInitializer.getInstance(), "huawei_module_mlkit_ocr", "com.huawei.hms.mlkit.ocr.Creator",
                new IRemoteTextCreator.Stub() {
                    @Override
                    public IInterface newRemoteTextRecognizerDelegate() {
                        return delegate;
                    }
                }, delegate);
    }

    /**
     * Runs the same checks on each initializer. The names and the minimum APK version are read
     * straight off it. The stub is then passed in as an IBinder, and the bridge must return the
     * exact delegate object the stub made. getDynamicDelegate must still be null afterwards, so
     * building the bridge is expected to leave that value unset.
     */
    private static void check(AbstractInitializer initializer, String module, String creator, IBinder binder,
                              IInterface delegate) throws Exception {
        assertEquals(module, initializer.getModuleName());
        // All five initializers are held to the same minimum version value.
        assertEquals(10000300, initializer.getMinApkVersion());
        assertEquals(creator, initializer.getCreatorClass());
        assertSame(delegate, initializer.generateDynamicDelegateBridge(binder));
        assertNull(initializer.getDynamicDelegate());
    }

    @Test
    public void utilitiesKeepTheirRules() {
        // A new cache maps a key it has never stored to -1.
        assertEquals(-1, new SparseIntCache().getMappedValue(3));
        assertTrue(CollectionUtils.isNullOrEmpty(null));
        assertTrue(CollectionUtils.isNullOrEmpty(Collections.emptyList()));
        assertFalse(CollectionUtils.isNullOrEmpty(Collections.singleton(1)));
        // The returned builder already holds the prefix, so appending 1 gives face:1.
        assertEquals("face:1", StringBuilderUtils.buildStringBuilder("face:").append(1).toString());
    }
}
