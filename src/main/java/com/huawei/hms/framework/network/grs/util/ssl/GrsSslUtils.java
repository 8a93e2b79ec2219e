/*
 * Supplies the hostname verifier and SSL socket factory for GRS connections; the factory trusts
 * certificates from a key store file bundled in the app's assets.
 */
package com.huawei.hms.framework.network.grs.util.ssl;

import android.content.Context;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import hostname.HostVerifier;
import ssl.KeyStoreSslSocketFactory;
import ssl.KeyStoreTrustManager;

public class GrsSslUtils {
    public static HostnameVerifier getHostnameVerifier() {
        return new HostVerifier();
    }

    public static SSLSocketFactory getSslSocketFactory(Context context) {
        try {
            return new KeyStoreSslSocketFactory(new KeyStoreTrustManager(context.getAssets().open("grs_sp.bks"), ""));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Checked failures while loading the key store or building the factory are rethrown as
            // an unchecked AssertionError, so callers declare no exceptions.
            throw new AssertionError(e);
        }
    }
}
