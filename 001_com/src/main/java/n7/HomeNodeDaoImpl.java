/*
 * Reads and writes the home page's nodes as NodeBody objects in table_home_node through
 * DaoSupport's query, insert and exec helpers on the given Room database. row maps one cursor row
 * to a node and is the mapper every query passes in. saveNodes builds the matching ContentValues
 * in the other direction, so a column added to one must be added to the other. Lists come back
 * ordered by sequence.
 */
package n7;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.quavanix.ebook.body.NodeBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The home page's nodes in table_home_node, in their sequence order. */
public final class HomeNodeDaoImpl implements BookmarkDao {
    private static final String SELECT = "SELECT * FROM table_home_node";
    private final RoomDatabase db;

    public HomeNodeDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * No type converters are needed, since every column is read as text or as a number.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private static NodeBody row(Cursor c) {
        NodeBody node = new NodeBody();
        node.setDesc(DaoSupport.text(c, "desc"));
        node.setForwardType((int) DaoSupport.number(c, "forwardType"));
        node.setName(DaoSupport.text(c, "name"));
        node.setNodeId(DaoSupport.number(c, "nodeId"));
        node.setParentId(DaoSupport.number(c, "parentId"));
        node.setPic(DaoSupport.text(c, "pic"));
        node.setNodeType((int) DaoSupport.number(c, "nodeType"));
        int channel = c.getColumnIndexOrThrow("channelId");
        // channelId is checked for NULL by hand, so a row without a channel gives the node null
        // rather than a number.
        node.setChannelId(c.isNull(channel) ? null : c.getLong(channel));
        // Flags are stored as 0 or 1, and any nonzero value reads as true.
        node.setChannel(DaoSupport.number(c, "isChannel") != 0);
        node.setId(DaoSupport.number(c, "id"));
        node.setSequence((int) DaoSupport.number(c, "sequence"));
        node.setShow(DaoSupport.number(c, "isShow") != 0);
        node.setJson(DaoSupport.text(c, "json"));
        return node;
    }

    @Override
    public List<NodeBody> loadNodes() {
        return DaoSupport.query(db, SELECT + " ORDER BY sequence", HomeNodeDaoImpl::row);
    }

    @Override
    public List<NodeBody> queryByShow(boolean isShow) {
        // The flag is bound as 1 or 0 to match how saveNodes writes isShow.
        return DaoSupport.query(db, SELECT + " WHERE isShow = ? ORDER BY sequence", HomeNodeDaoImpl::row, isShow ? 1 : 0);
    }

    @Override
    public void saveNodes(List<NodeBody> nodes) {
        List<ContentValues> rows = new ArrayList<>();
        for (NodeBody node : nodes) {
            ContentValues v = new ContentValues();
            v.put("desc", node.getDesc());
            v.put("forwardType", node.getForwardType());
            v.put("name", node.getName());
            v.put("nodeId", node.getNodeId());
            v.put("parentId", node.getParentId());
            v.put("pic", node.getPic());
            v.put("nodeType", node.getNodeType());
            v.put("channelId", node.getChannelId());
            v.put("isChannel", node.isChannel() ? 1 : 0);
            // An id of 0 counts as unset and is left out of the row, so the table supplies the
            // value; any other id is written as given.
            if (node.getId() != 0L) {
                v.put("id", node.getId());
            }
            v.put("sequence", node.getSequence());
            v.put("isShow", node.isShow() ? 1 : 0);
            v.put("json", node.getJson());
            rows.add(v);
        }
        DaoSupport.insert(db, "table_home_node", rows);
    }

    @Override
    public void insertAll(List<NodeBody> nodes) {
        saveNodes(nodes);
    }

    @Override
    public void deleteAll() {
        DaoSupport.exec(db, "DELETE FROM table_home_node");
    }
}
