/*
 * Reads the column digit of a line key: 21004 gives 1004 / 1000 = 1.
 */
package com.tencent.tbs.license.ppt;

/** Line keys are page * 10000 + column * 1000 + index (see PageCursor.getStartKey). */
public class ColumnUtils {
    public static int columnOf(int lineKey) {
        return (lineKey % 10000) / 1000;
    }
}
