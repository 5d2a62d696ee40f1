package com.quavanix.ebook;

/**
 * Menu IDs use type byte 0x0D. For example, 2131558403 is 0x7F0D0003. Like the layout fields,
 * these are non-final and are read at run time.
 */
public final class R$menu {
    public static int menu_a = 2131558403;
    public static int menu_b = 2131558404;
}
