/*
 * Holds a retCode, a count, a list of ID strings and a list of Instance objects as independent
 * fields with plain accessors.
 */
package com.bradelix.data;

import java.util.List;

public class PreFectche {
    private int retCode;
    /**
     * count is not derived from ids or instances; after setIds with three IDs it still reads 0
     * until setCount is called.
     */
    private int count;
    private List<String> ids;
    private List<Instance> instances;
    public int getCount() {
        return count;
    }
    public List<String> getIds() {
        return ids;
    }
    public List<Instance> getInstances() {
        return instances;
    }
    public int getRetCode() {
        return retCode;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setIds(List<String> ids) {
        this.ids = ids;
    }
    public void setInstances(List<Instance> instances) {
        this.instances = instances;
    }
    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }
}
