/*
 * Pairs one NodeObject for a special's node with the list of its child NodeObject entries; both
 * fields are public and also reachable through getters and setters.
 */
package com.quavanix.ebook.bean;

import java.util.ArrayList;

public class SpecialObjectData {
    /**
     * 专题节点
     */
    public NodeObject nodeInfo;
    /***
     * 子节点列表
     */
    public ArrayList<NodeObject> childList;

    public ArrayList<NodeObject> getChildList() {
        return childList;
    }

    public NodeObject getNodeInfo() {
        return nodeInfo;
    }

    public void setChildList(ArrayList<NodeObject> childList) {
        this.childList = childList;
    }

    public void setNodeInfo(NodeObject nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
