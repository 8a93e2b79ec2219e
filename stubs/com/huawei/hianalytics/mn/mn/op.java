// Stand-in for an internal of Huawei HiAnalytics (no registry serves it), kept under its shrunk name as com.huawei.hianalytics.mn.op.no.mn
// calls it: encrypts (pq) and decrypts (qr) a text with a key, by AES-GCM with the key's SHA-256 digest.
package com.huawei.hianalytics.mn.mn;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class op {

    private static final int IV_LENGTH = 12;

    private op() {
    }

    /** The text encrypted with the key, as hex of the IV and the cipher text; empty when it can't be. */
    public static String pq(String input, String key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(input.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            StringBuilder hex = new StringBuilder();
            for (byte b : out) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    /** The text that pq encrypted with the same key; empty when it can't be decrypted. */
    public static String qr(String input, String key) {
        try {
            byte[] data = new byte[input.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(input.substring(2 * i, 2 * i + 2), 16);
            }
            byte[] iv = java.util.Arrays.copyOf(data, IV_LENGTH);
            byte[] plain = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            return "";
        }
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(digest, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
