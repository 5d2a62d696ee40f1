package com.quavanix.ebook;

/**
 * Declares no fields, so no raw resource can be referenced by name through this class.
 */
public final class R$raw {
}
