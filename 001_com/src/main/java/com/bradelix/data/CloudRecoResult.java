/*
 * Carries a list of Instance objects and an int retCode; retCode is package-private and reads 0
 * until set.
 */
package com.bradelix.data;

import java.util.List;

public class CloudRecoResult {
    private List<Instance> instances;

    int retCode;

    public List<Instance> getInstances() {
        return instances;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setInstances(List<Instance> instances) {
        this.instances = instances;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }
}
