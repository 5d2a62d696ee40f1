package com.tencent.p2pproxy;

import com.tencent.httpproxy.a.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Record Switch helper object list
 *
 */
public class RecordSwitchHelperWrapper implements f {
    
    /**
     * Key of the record id
     */
    public static final String RECORD_ID = "record_id";
    
    /**
     * Key of the storage path
     */
    public static final String STORAGE_ID = "storage_id";
    
    /**
     * Key of the move-data flag
     */
    public static final String MOVE_DATA  = "move_data";
    
    /**
     * The live list is returned by getRecords, so callers' changes affect later add calls; it is
     * not thread-safe.
     */
    private List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();
    
    @Override
    public List<Map<String, Object>> getRecords() {
        return records;
    }
    
    /**
     * Add a helper for storage switch of download record
     * 
     * @param recordId
     * @param storagePath
     * @param moveData
     */
    public void add(String recordId, String storagePath, boolean moveData) {
        // Each entry is a separate map keyed by the constants above; moveData is autoboxed to
        // Boolean, so readers must cast the value to Boolean.
        Map<String, Object> newRecord = new HashMap<String, Object>();
        newRecord.put(STORAGE_ID, storagePath);
        newRecord.put(RECORD_ID, recordId);
        newRecord.put(MOVE_DATA, moveData);
        records.add(newRecord);
    }

}
