/*
 * A top-level node in the Salesforce browse tree whose column headers depend on whether its path
 * is an object path, a metadata path or neither. Children on object paths become file nodes
 * showing row counts from the item's object metadata. Other children go to the base class, and
 * newBrowseDirNode builds Salesforce folder nodes from the child item stored in handleItem2.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseDriveNode;

public class SalesforceBrowseDriveNode extends BrowseDriveNode {

	private BrowseItem childItem;

	public SalesforceBrowseDriveNode(IContext context, BrowseItem item, String name) {
		super(context);
		setUserObject(name);
		setAllowsChildren(true);
		properties.add(name);
		setBrowseItem(item);
		columnNames.addElement(StringBank.SELECTED.getI18n());
		columnNames.addElement(StringBank.NAME.getI18n());
		// Object paths get row-count headers and metadata paths get only size and backup time. Any
		// other path gets size, type, modified and backup time.
		if(CloudAppClientUtils.isSalesforceObjectPath(getBrowseItem().getPath())) {
			columnNames.addElement(StringBank.TYPE.getI18n());
			columnNames.addElement(CloudConnectorStringBank.Total_Rows.getI18n());
			columnNames.addElement(CloudConnectorStringBank.Added_Rows.getI18n());
			columnNames.addElement(CloudConnectorStringBank.Modified_Rows.getI18n());
			columnNames.addElement(CloudConnectorStringBank.Deleted_Rows.getI18n());
			columnNames.addElement(CloudConnectorStringBank.Last_Backup_Time.getI18n());
		}
		else if(CloudAppClientUtils.isSalesforceMetadataPath(getBrowseItem().getPath())) {
			columnNames.addElement(StringBank.SIZE.getI18n());
			columnNames.addElement(StringBank.BACKUP_TIME.getI18n());
		}
		else {
			columnNames.addElement(StringBank.SIZE.getI18n());
			columnNames.addElement(StringBank.TYPE.getI18n());
			columnNames.addElement(StringBank.MODIFIED.getI18n());
			columnNames.addElement(StringBank.BACKUP_TIME.getI18n());
		}
	}
	
	protected synchronized void handleItem2(BrowseItem childItem) {
		this.childItem = childItem;
		if(CloudAppClientUtils.isSalesforceObjectPath(childItem.getPath())) {//If its a single object, rather than create a browse dir node we create a browse file node
			// Row counts and backup time come from the child item's Salesforce object metadata.
			// The node is added through addLogicalChildUnsorted, and the base handling is skipped.
			SalesforceBrowseFileNode node =new SalesforceBrowseFileNode(getContext(), this.childItem,
					childItem.getName(), 
					StringBank.OBJECT.getI18n(),
					childItem.getBrowseMetaData().getCloudconnectorData().getSalesforceData().getObjectMetadata().getTotalRows(), 
					childItem.getBrowseMetaData().getCloudconnectorData().getSalesforceData().getObjectMetadata().getAddedRows(), 
					childItem.getBrowseMetaData().getCloudconnectorData().getSalesforceData().getObjectMetadata().getModifiedRows(), 
					childItem.getBrowseMetaData().getCloudconnectorData().getSalesforceData().getObjectMetadata().getDeletedRows(), 
					childItem.getBackupTime());
			node.setBrowseItem(childItem);
			addLogicalChildUnsorted(node);
		} else {
			super.handleItem2(childItem);
		}
		
	}
	
	@Override
	protected CommNetBrowseTreeNode newBrowseDirNode(String userObject, long size, String type, int modtime, boolean hasMetadata, int backupTime) {
		// Child folders are marked as metadata nodes only when this node has a browse item on a
		// metadata path. A null browse item gives false.
		return new SalesforceBrowseDirNode(getContext(), childItem, userObject, size, type, modtime, backupTime, getBrowseItem() != null && CloudAppClientUtils.isSalesforceMetadataPath(getBrowseItem().getPath()));
	}

	/**
	 * Left empty, so the headers set in the constructor stay as they are.
	 */
	@Override
	public void revalidateColumnsAndValues() {}
	
	@Override
	public int []getColumnSizeMap() {
		// Uses fixed widths for object-path headers; all other paths use the base sizes.
		if(CloudAppClientUtils.isSalesforceObjectPath(getBrowseItem().getPath())) {
			return new int [] {20,180,70,70,70,70, 180};
		}
		return super.getColumnSizeMap();
	}
}
