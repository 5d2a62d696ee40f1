/*
 * Pairs a list of Items with a boolean isLocal, which isIsLocal reads and which stays false until
 * setIsLocal is called.
 */
package com.bradelix.data;

import java.util.List;

public class ARResult {
    private List<Items> items;
    private boolean isLocal;

    public List<Items> getItems() {
        return items;
    }
    public boolean isIsLocal(){
        return isLocal;
    }
    public void setIsLocal(boolean isLocal){
        this.isLocal=isLocal;
    }
    public void setItems(List<Items> items) {
        this.items = items;
    }
}
