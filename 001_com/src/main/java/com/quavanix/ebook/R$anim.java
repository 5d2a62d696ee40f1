package com.quavanix.ebook;

/**
 * Each value packs three parts, 0xPPTTEEEE: package byte 0x7f, type byte 0x01 for this class, and
 * a 16-bit entry index. The field name is that hex, e.g. 0x7f01000c = 2130771980.
 */
public final class R$anim {
    /**
     * Fields are static but not final, so they are not compile-time constants and cannot be used
     * as switch case labels.
     */
    public static int anim_7f01000c = 2130771980;
    public static int anim_7f01000d = 2130771981;
    public static int anim_7f01000e = 2130771982;
    public static int anim_7f01000f = 2130771983;
    public static int anim_7f010010 = 2130771984;
    public static int anim_7f010011 = 2130771985;
    public static int anim_7f010012 = 2130771986;
    public static int anim_7f010013 = 2130771987;
    public static int anim_7f010016 = 2130771990;
    public static int anim_7f010017 = 2130771991;
    public static int anim_7f010034 = 2130772020;
    public static int anim_7f010048 = 2130772040;
    public static int anim_7f010049 = 2130772041;
}
