package com.quavanix.ebook;

/**
 * Type byte is 0x06, so every value lies in 0x7f060000..0x7f06ffff. Example: 0x7f060064 =
 * 2130706432 + 393216 + 100 = 2131099748.
 */
public final class R$color {
    /**
     * Fields are not in ascending ID order. Lookups go by name, so the order has no effect.
     */
    public static int color_7f060064 = 2131099748;
    public static int color_7f06006b = 2131099755;
    public static int color_7f06006c = 2131099756;
    public static int color_7f06006d = 2131099757;
    public static int color_7f06006f = 2131099759;
    public static int color_7f060075 = 2131099765;
    public static int color_7f060077 = 2131099767;
    public static int color_7f0600ab = 2131099819;
    public static int color_7f0600bb = 2131099835;
    public static int color_7f0600bc = 2131099836;
    public static int color_7f0602e9 = 2131100393;
    public static int color_7f060334 = 2131100468;
    public static int color_7f060354 = 2131100500;
    /**
     * Entry 0x0000 is a valid index. A zero low half does not mean "no resource".
     */
    public static int color_7f060000 = 2131099648;
    public static int color_7f060004 = 2131099652;
    public static int color_7f06000d = 2131099661;
    public static int color_7f060015 = 2131099669;
    public static int color_7f06001e = 2131099678;
    public static int color_7f06001f = 2131099679;
    public static int color_7f060029 = 2131099689;
    public static int color_7f060034 = 2131099700;
    public static int color_7f060037 = 2131099703;
    public static int color_7f060038 = 2131099704;
    public static int color_7f06003c = 2131099708;
    public static int color_7f060043 = 2131099715;
    public static int color_7f06004c = 2131099724;
    public static int color_7f06004f = 2131099727;
    public static int color_7f060051 = 2131099729;
    public static int color_7f060054 = 2131099732;
    public static int color_7f060055 = 2131099733;
    public static int color_7f060058 = 2131099736;
    public static int color_7f060059 = 2131099737;
    public static int color_7f06005a = 2131099738;
    public static int color_7f06005c = 2131099740;
    public static int color_7f06005d = 2131099741;
    public static int color_7f06005f = 2131099743;
    public static int color_7f060060 = 2131099744;
    public static int color_7f060061 = 2131099745;
    public static int color_7f060062 = 2131099746;
}
