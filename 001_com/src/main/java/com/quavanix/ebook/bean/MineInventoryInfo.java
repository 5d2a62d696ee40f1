package com.quavanix.ebook.bean;

/**
 * Plain holder of string fields. It defines no equals or hashCode, so instances compare by
 * identity.
 */
public class MineInventoryInfo {
    String contLimitNum;
    String contNum;
    String createTime;
    String inventoryName;
    String status;

    public String getContLimitNum() {
        return contLimitNum;
    }

    public String getContNum() {
        return contNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public String getStatus() {
        return status;
    }

    public void setContLimitNum(String contLimitNum) {
        this.contLimitNum = contLimitNum;
    }

    public void setContNum(String contNum) {
        this.contNum = contNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
