/*
 * Turns a byte array into lower-case hex text.
 */
package cn.com.tordavia.android.utils;

/**
 * Bytes as hex text.
 */
public final class EncryptUtil {
    private EncryptUtil() {
    }

    /** Two lower-case hex digits a byte, e.g. {0x0f, 0x10} gives "0f10". */
    public static String byteArr2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask drops sign extension: byte 0xAB is -85, -85 >> 4 is -6, and -6 & 0xf is 10,
            // giving 'a'.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
