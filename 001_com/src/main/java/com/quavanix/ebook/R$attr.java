package com.quavanix.ebook;

/**
 * Declares no fields, so nothing can refer to an attribute ID through this class.
 */
public final class R$attr {
}
