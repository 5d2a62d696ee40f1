package com.quavanix.ebook;

/**
 * Type byte is 0x07. Example: 0x7f070067 = 2131165184 + 103 = 2131165287.
 */
public final class R$dimen {
    public static int dimen_7f070067 = 2131165287;
    public static int dimen_7f0700a9 = 2131165353;
    public static int dimen_7f0700b2 = 2131165362;
    public static int dimen_7f0700b5 = 2131165365;
    public static int dimen_7f0700bd = 2131165373;
    public static int dimen_7f0700c5 = 2131165381;
    public static int dimen_7f0700c7 = 2131165383;
    public static int dimen_7f070173 = 2131165555;
}
