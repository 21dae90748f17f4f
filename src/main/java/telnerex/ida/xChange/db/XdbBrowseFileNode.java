/*
 * Makes a browse node for a file or folder under an Exchange database, storage group or job. Each
 * row holds the name and, unless the item is hidden, its size. When the parent is a database node,
 * the row is padded with four N/A values. Children are built with the two-argument constructor.
 * The tri-state is held at 3 whatever is passed.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.net.BrowseItem;

import java.util.Observer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class XdbBrowseFileNode extends PagedBrowseNode implements Observer {
    /**
     * Set to true only by the three-argument constructor when the parent is an
     * `XdbBrowseDatabaseNode`.
     */
    boolean isFromDatabasenode = false;
    public XdbBrowseFileNode(IContext ctx) {
        super(ctx);
    }
    public XdbBrowseFileNode(IContext ctx, BrowseItem item) {
        super(ctx, item.getName());
        this.columnNames.addElement(StringBank.NAME.getI18n());
        this.columnNames.addElement(StringBank.SIZE.getI18n());
        // `setTriState` is overridden below to always store 3, so the argument has no effect.
        setTriState((byte)3);
        // Drops whatever properties the superclass constructor stored, so the row starts with the
        // name.
        this.properties.removeAllElements();
        this.properties.addElement(item.getName());
        this.properties.addElement(new Capacity(item.getSize()));
    }
    public XdbBrowseFileNode(IContext ctx, BrowseItem item, TreeNode treeNode) {
        super(ctx, item.getName());
        this.columnNames.addElement(StringBank.NAME.getI18n());
        if(!item.getFlags().getHidden())
        	this.columnNames.addElement(StringBank.SIZE.getI18n());
        setTriState((byte)3);
        // Under a storage node the earlier properties are kept, and the name and size are appended
        // after them.
        if(!(treeNode instanceof XdbBrowseStorageNode)) {
            this.properties.removeAllElements();
        }
        this.properties.addElement(item.getName());
    	if(!item.getFlags().getHidden())
    		this.properties.addElement(new Capacity(item.getSize()));

        // Pads the row with four N/A values for the parent database node's job-related columns.
        if(treeNode instanceof XdbBrowseDatabaseNode){
            isFromDatabasenode = true;
            this.properties.addElement(StringBank.N_SLASH_A.getI18n());
            this.properties.addElement(StringBank.N_SLASH_A.getI18n());
            this.properties.addElement(StringBank.N_SLASH_A.getI18n());
            this.properties.addElement(StringBank.N_SLASH_A.getI18n());
        }
    }
    protected void handleItem2(BrowseItem item) {
        // Children always use the two-argument constructor, so their rows are name and size, and
        // the hidden flag is not checked.
        XdbBrowseFileNode node = new XdbBrowseFileNode(getContext(), item);
        node.setBrowseItem(item);
        // File items go in through `addLogicalChild`. Every other item goes in through `add`.
        if(item.getFlags().getFile()) {
            this.addLogicalChild(node);
        } else {
            this.add(node);
        }
    }

    public Icon getTreeIcon() {
        return null;
    }

    public void addSourcePaths(Vector sourcePathList) {
        if (getTriState() != 0)
            sourcePathList.addElement(getSourcePath());
    }

    /**
     * Stores 3 on every call, whatever state is passed. This includes the calls made from the
     * constructors.
     */
    public void setTriState(byte state) {
        this.triState = (byte)3;
    }

}
