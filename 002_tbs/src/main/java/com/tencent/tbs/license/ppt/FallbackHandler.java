/*
 * A one-method callback; the int it receives says why the reader gave up on the file.
 */
package com.tencent.tbs.license.ppt;

/**
 * Given to PptReader by a caller that can try another reader: told when the file is in a format
 * this reader can't open (reason 0).
 */
public interface FallbackHandler {
    void handle(int reason);
}
