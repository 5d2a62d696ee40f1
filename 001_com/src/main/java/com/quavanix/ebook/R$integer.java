package com.quavanix.ebook;

/**
 * Type byte is 0x0a. Example: 0x7f0a0006 = 2131361792 + 6 = 2131361798.
 */
public final class R$integer {
    public static int integer_7f0a0006 = 2131361798;
}
