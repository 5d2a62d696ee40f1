package com.quavanix.ebook;

/**
 * Mipmap IDs use type byte 0x0E. 2131623936 is 0x7F0E0000 (entry 0), and mipmap_b is entry 2.
 */
public final class R$mipmap {
    public static int mipmap_a = 2131623936;
    public static int mipmap_b = 2131623938;
}
