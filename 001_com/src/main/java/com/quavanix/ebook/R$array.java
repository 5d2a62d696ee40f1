package com.quavanix.ebook;

/**
 * Type byte here is 0x03. Example: 0x7f030000 = 127*2^24 + 3*2^16 = 2130903040.
 */
public final class R$array {
    public static int array_7f030000 = 2130903040;
    public static int array_7f030001 = 2130903041;
    public static int array_7f030002 = 2130903042;
    public static int array_7f030003 = 2130903043;
    public static int array_7f030004 = 2130903044;
    public static int array_7f030005 = 2130903045;
    public static int array_7f030006 = 2130903046;
    /**
     * Entry indices skip numbers, so a gap between fields does not mean a resource is missing from
     * this table.
     */
    public static int array_7f030008 = 2130903048;
    public static int array_7f03000c = 2130903052;
    public static int array_7f03002c = 2130903084;
    public static int array_7f03002d = 2130903085;
}
