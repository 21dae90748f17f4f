/*
 * Makes a browse node for an Exchange information store. Its children depend on the version handed
 * down from the index node. For version 14 and above, or id 1000, database nodes sit directly
 * under it. Otherwise storage-group nodes sit under it. When selected, it contributes no path of
 * its own and instead asks each logical child for its paths.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.net.BrowseItem;
import telnerex.net.IdNameItem;

import java.util.Observer;
import java.util.Vector;

public class XdbBrowseInfomationStoreNode extends PagedBrowseNode implements Observer {
	
	
	/**
	 * Version item passed in by the index node. Null makes `isE14VersionOrDAGVersion` return
	 * false.
	 */
	private IdNameItem idaVersion;
	
	public XdbBrowseInfomationStoreNode(IContext ctx) {
		super(ctx);
	}
	public XdbBrowseInfomationStoreNode(IContext ctx, BrowseItem item, IdNameItem idaVersion) {
		super(ctx, item.getName());

		this.idaVersion = idaVersion;
		this.columnNames.addElement("..");
        this.columnNames.addElement(StringBank.NAME.getI18n());
        // The size header is added only for the newer layout and only for items that are not
        // hidden.
        if(isE14VersionOrDAGVersion()){
        	if(!item.getFlags().getHidden())
        		this.columnNames.addElement(StringBank.SIZE.getI18n());
        }
        this.properties.addElement(item.getName());
	}
	    public int[] getColumnSizeMap() {
	    	return new int[] {20};
	    }

	protected void handleItem2(BrowseItem item) {
		if(isE14VersionOrDAGVersion()){
			XdbBrowseDatabaseNode node = new XdbBrowseDatabaseNode(getContext(),item);
			node.setBrowseItem(item);
			// File items become logical children. Other database items are added through `add`.
			if(item.getFlags().getFile()) {
				this.addLogicalChild(node);
			} else {
				add(node);
			}			
		} else {
			XdbBrowseStorageNode node = new XdbBrowseStorageNode(getContext(),item);
			node.setBrowseItem(item);			
			add(node);
		}    
	}
	private boolean isE14VersionOrDAGVersion() {
		if (idaVersion == null)
			return false;
		// For example, id 14 or 15 gives true, id 12 gives false, and id 1000 gives true.
		return (idaVersion.getId() >= 14 || idaVersion.getId()==1000);
	}
	public void addSourcePaths(Vector sourcePathList) {
	    if (this.getTriState() != 0) {	    	
	    	// Delegates to every logical child, so a selected store yields its children's paths
	    	// rather than its own.
	    	for(int i = 0 ; i < getRowCount2() ; i++){
	    		((CommNetBrowseTreeNode)(CommNetBrowseTreeNode)getLogicalChildAt2(i)).addSourcePaths(sourcePathList);
	    	}
	    }
	}
	
}
