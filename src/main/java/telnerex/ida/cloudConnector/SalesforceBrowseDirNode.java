/*
 * A folder node in the Salesforce browse tree whose table row and column headers vary with the
 * kind of Salesforce path it holds. handleItem2 records each incoming child item so that
 * newBrowseDirNode can hand it to the Salesforce child node it builds.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;

public class SalesforceBrowseDirNode extends BrowseDirNode {

	private BrowseItem childItem;

	public SalesforceBrowseDirNode(IContext context, BrowseItem item, String name, long size, String type, int modtime, int backupTime, boolean isMetadataNode) {
		super(context);
		setUserObject(name);
		setAllowsChildren(true);
		setBrowseItem(item);
		properties.addElement(name);
		properties.addElement(new Capacity(size));
		
		// Counts the slashes in the path. Metadata paths keep type and modified time only at four
		// or more slashes: "/a/b/c/d" has 4 and keeps them, while "/a/b/c" has 3 and drops them.
		long count = getBrowseItem().getPath().chars().filter(ch -> ch =='/').count();
		if(!CloudAppClientUtils.isSalesforceMetadataPath(getBrowseItem().getPath())  || count >= 4) {
			properties.addElement(type);
			properties.addElement(new SortedDateTime(modtime));
		}
		properties.addElement(new SortedDateTime(backupTime));
		
		columnNames.addElement(StringBank.SELECTED.getI18n());
		// File paths get an extra Id header before the name.
		if(CloudAppClientUtils.isSalesforceFilePath(getBrowseItem().getPath())) {
			columnNames.addElement(StringBank.Id.getI18n());
		}
		columnNames.addElement(StringBank.NAME.getI18n());
		columnNames.addElement(StringBank.SIZE.getI18n());
		// The type and modified headers depend on the isMetadataNode flag, not on the path check
		// used for the properties above.
		if(!isMetadataNode) {
			columnNames.addElement(StringBank.TYPE.getI18n());
			columnNames.addElement(StringBank.MODIFIED.getI18n());
		}
		columnNames.addElement(StringBank.BACKUP_TIME.getI18n());
	}
	
	protected synchronized void handleItem2(BrowseItem childItem) {
		this.childItem = childItem;
		super.handleItem2(childItem);
	}
	
	protected BrowseDirNode newBrowseDirNode(String userObject, long size, String type, int modtime, boolean hasMetadata, int backupTime) {
		// Child folders are always built with isMetadataNode false, so they get type and modified
		// headers.
		return new SalesforceBrowseDirNode(getContext(), childItem, userObject, size, type, modtime, backupTime, false);
	}

	protected BrowseFileNode newBrowseFileNode(final BrowseFileInfoHolder info) {	  
		return new SalesforceBrowseFileNode(getContext(), info);
	}

	/**
	 * An empty override, so switching to this node does nothing.
	 */
	public synchronized void switchToNode(boolean updateListView) {
	}
}
