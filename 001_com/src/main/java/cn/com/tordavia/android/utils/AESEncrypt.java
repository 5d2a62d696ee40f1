/*
 * Turns strings into Base64 cipher text and back through one private run method. run makes a fresh
 * Cipher on every call, so an instance shares no cipher state between calls. Encryption throws the
 * three key and data exceptions as they are, while CodeCipher keeps them apart on the way back.
 * The static helpers build a new instance per call; the one-argument helpers use the app's key and
 * return null on any failure.
 */
package cn.com.tordavia.android.utils;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

import cn.com.tordavia.android.AppConfig;

/**
 * AES (ECB, PKCS5 padding) with a 16-byte key; cipher text travels as Base64. An instance holds
 * one key (a session's or the app's); the static members use the key given, or the app's.
 */
public class AESEncrypt {
    private final SecretKeySpec key;

    public AESEncrypt(String key) {
        // AES takes a key of 16, 24 or 32 bytes. The UTF-8 bytes are used as they are, so a
        // 16-character ASCII key gives AES-128 and any other length fails at init with
        // InvalidKeyException.
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }

    private byte[] run(int mode, byte[] data) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            // Only lookup failures, such as an unknown algorithm, reach this point, and they
            // become unchecked.
            throw new IllegalStateException(e);
        }
    }

    public String encrytorAsString(byte[] data) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        // PKCS5 always adds padding: 20 bytes of text give 32 bytes of cipher text and 44 Base64
        // characters, and NO_WRAP keeps them on one line.
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, data), Base64.NO_WRAP);
    }

    /** The text of a Base64 cipher text, read in the charset named; any failure is an IOException. */
    public String decryptorFromString(String data, String charset) throws IOException {
        try {
            return decode(data, charset);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot decrypt", e);
        }
    }

    private String decode(String data, String charset) throws GeneralSecurityException, IOException {
        byte[] plain;
        try {
            // DEFAULT decoding also accepts line breaks; text that isn't Base64 at all is reported
            // as an IOException.
            plain = run(Cipher.DECRYPT_MODE, Base64.decode(data, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            throw new IOException("not Base64", e);
        }
        // An unknown charset name throws UnsupportedEncodingException, which is itself an
        // IOException.
        return new String(plain, charset);
    }

    /**
     * The same cipher for the codes the server sends back, telling each kind of failure apart.
     */
    public static class CodeCipher {
        private final AESEncrypt aes;

        public CodeCipher(String key) {
            aes = new AESEncrypt(key);
        }

        public String decryptorFromString(String data, String charset)
                throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, IOException {
            try {
                return aes.decode(data, charset);
            } catch (InvalidKeyException | IllegalBlockSizeException | BadPaddingException | IOException e) {
                throw e;
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
    }

    public static String encrypt(String data, String key) throws Exception {
        return new AESEncrypt(key).encrytorAsString(data.getBytes(StandardCharsets.UTF_8));
    }

    public static String decrypt(String data, String key) throws Exception {
        return new AESEncrypt(key).decryptorFromString(data, "UTF-8");
    }

    /** With the app's key; null when the text can't be encrypted. */
    public static String encrytorAsString(String data) {
        try {
            return encrypt(data, AppConfig.APP_AES_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    /** With the app's key; null when the text is no cipher text of it. */
    public static String decryptorFromString(String data) {
        try {
            return decrypt(data, AppConfig.APP_AES_KEY);
        } catch (Exception e) {
            return null;
        }
    }
}
