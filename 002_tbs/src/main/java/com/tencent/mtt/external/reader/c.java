package com.tencent.mtt.external.reader;

/**
 * The name the presentation reader implements; it is the same reader interface as {@link IReader}.
 */
public interface c extends IReader {
}
