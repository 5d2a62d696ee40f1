/*
 * Plain holder with getters and setters that store and return values unchanged.
 */
package com.drasarex.sdk.data;

/**
 * A recognised target's description from the cloud (saved as JSON per target): its id, whether
 * its content follows the target (tracing), and its resources.
 */
public class Instance {
    private String target_id;
    /**
     * A numeric flag rather than a boolean, so callers compare it to a number.
     */
    private int isTracing;
    /**
     * Starts as an empty array, so a new instance reports no resources rather than null;
     * setResources can still store null.
     */
    private Resource[] resources = new Resource[0];

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public int getIsTracing() {
        return isTracing;
    }

    public void setIsTracing(int isTracing) {
        this.isTracing = isTracing;
    }

    public Resource[] getResources() {
        return resources;
    }

    public void setResources(Resource[] resources) {
        this.resources = resources;
    }
}
