/*
 * Returns the records as generic key-to-value maps, one map per record.
 */
package com.tencent.httpproxy.a;

import java.util.List;
import java.util.Map;

/**
 * A list of download records to move to another storage, one map per record.
 */
public interface f {
    List<Map<String, Object>> getRecords();
}
