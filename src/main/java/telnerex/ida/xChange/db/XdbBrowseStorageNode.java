/*
 * Makes a browse node for an Exchange storage group used in the pre-E14 layout. Items whose
 * Exchange metadata is of type `LOGFILES` become file nodes. All others become database nodes.
 * When selected, it contributes its children's source paths instead of its own.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.msgs.IdxMetadata.ExchDBMetadataType;
import telnerex.msgs.IdxMetadata.ExchangeDatabaseData;
import telnerex.net.BrowseItem;

import java.util.Observer;
import java.util.Vector;

public class XdbBrowseStorageNode extends PagedBrowseNode implements Observer {
	
	public XdbBrowseStorageNode(IContext ctx) {
		super(ctx);
	}
    public XdbBrowseStorageNode(IContext ctx, BrowseItem item) {
        super(ctx, item.getName());
        this.columnNames.addElement("..");
        this.columnNames.addElement(StringBank.NAME.getI18n());
        this.columnNames.addElement(StringBank.SIZE.getI18n());
        this.properties.addElement(item.getName());
        // The size is stored as the raw value here, not wrapped in `Capacity` as the other nodes
        // do.
        this.properties.addElement(item.getSize());
    }
    protected void handleItem2(BrowseItem item) {
        ExchangeDatabaseData exchDb=item.getBrowseMetaData().getExchDb();
        PagedBrowseNode node;
        // Log-file items become file nodes with this node as parent, so they keep their earlier
        // properties instead of clearing them. Every other item, including one with no metadata,
        // becomes a database node.
        if(exchDb != null && exchDb.getDbMetadataType() == ExchDBMetadataType.LOGFILES){
            node = new XdbBrowseFileNode(getContext(),item, this);
        }else{
            node = new XdbBrowseDatabaseNode(getContext(),item);
        }
        node.setBrowseItem(item);
        this.add(node);
    }
    
    public int[] getColumnSizeMap() {
    	return new int[] {20};
    }
    public void addSourcePaths(Vector sourcePathList) {
        // A selected storage group recurses into every logical child and lets each child decide
        // its own paths.
        if (getTriState() != 0) {
        	for(int i = 0 ; i < getRowCount2(); i++){
        		((CommNetBrowseTreeNode)(CommNetBrowseTreeNode)getLogicalChildAt2(i)).addSourcePaths(sourcePathList);
        	}
        }
    }
}
