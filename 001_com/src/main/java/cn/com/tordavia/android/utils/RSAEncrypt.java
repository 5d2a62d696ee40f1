/*
 * Loads an RSA public key from PEM text and encrypts bytes with a given key. loadPublicKey must
 * run first, since getPublicKey gives null until then.
 */
package cn.com.tordavia.android.utils;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key, read from a PEM file (the app's assets/pubkey.pem).
 */
public class RSAEncrypt {
    private RSAPublicKey publicKey;

    public void loadPublicKey(InputStream in) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // The BEGIN and END armour lines start with dashes; the lines between them are base64,
            // joined into one string.
            if (!line.startsWith("-----")) {
                sb.append(line.trim());
            }
        }
        if (sb.length() == 0) {
            throw new IOException("empty public key");
        }
        byte[] der = Base64.decode(sb.toString(), Base64.DEFAULT);
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo; any other content makes
        // generatePublic throw.
        publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public RSAPublicKey getPublicKey() {
        return publicKey;
    }

    public byte[] encrypt(RSAPublicKey key, byte[] data) throws Exception {
        if (key == null) {
            throw new IllegalStateException("no public key loaded");
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 padding takes 11 bytes of the block, so a 2048-bit key accepts at most 245 bytes
        // of data in this single doFinal.
        return cipher.doFinal(data);
    }
}
