/*
 * Encrypts UTF-8 text with AES/CBC/PKCS5Padding under a fixed key and IV and returns URL-safe
 * Base64 without line breaks; decryptNew reverses each step in the opposite order. Both methods go
 * through aes, which builds a new Cipher on each call, so no cipher state is kept between calls.
 */
package com.obtanex.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with the key and IV below; cipher text travels as URL-safe Base64 on one line.
 */
public class AesEncryptUtil {

    private static final String KEY = "obtanexCommonKey";
    private static final String IV = "obtanexCommon_IV";
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

    public static String encryptWth(String data) {
        byte[] encrypted = aes(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, BASE64_FLAGS);
    }

    public static String decryptNew(String data) {
        // trim removes whitespace or a trailing line break around the text before decoding. A
        // wrong key, changed bytes or bad padding come back from aes as IllegalStateException.
        byte[] decrypted = aes(Cipher.DECRYPT_MODE, Base64.decode(data.trim(), BASE64_FLAGS));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static byte[] aes(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key must encode to 16, 24 or 32 UTF-8 bytes and the IV to exactly 16, or init
            // throws.
            cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // Checked crypto errors become unchecked, so neither public method needs a throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
}
