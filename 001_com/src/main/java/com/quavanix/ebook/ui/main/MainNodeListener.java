package com.quavanix.ebook.ui.main;

import com.quavanix.ebook.body.NodeBody;

/**
 * Notified when a node is selected.
 */
public interface MainNodeListener {

    void onNodeSelected(NodeBody nodeBody);

}
