/*
 * Builds a browse tree node for one Salesforce item by filling two parallel lists, the column
 * headers and the property values shown for the item. One constructor takes explicit values. The
 * other copies fields from a BrowseFileInfoHolder and uses the item's path to decide whether it is
 * handled as a file or as a metadata entry. getBrowseFileInfoHolder turns the node back into a
 * holder. getBrowseRequestXML takes the request built by the parent class and tags it with a view
 * name that depends on the same path test.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseFileNode;

@SuppressWarnings("unchecked")
public class SalesforceBrowseFileNode extends BrowseFileNode
{
	/**
	 * Stores size, date, version and backupDate as raw long values and wraps only the final int in
	 * a SortedDateTime, so this property list holds seven entries against five column headers.
	 */
	public SalesforceBrowseFileNode(IContext context,BrowseItem item, String className, String typeName, long size, long date, long version,
			long backupDate, int i) {
		super(context,className, false);
		setBrowseItem(item);
		this.browseFlagType = typeName;
		columnNames.addElement(StringBank.STATUS.getI18n());
		columnNames.addElement(StringBank.MODIFIED.getI18n());
		columnNames.addElement(StringBank.VERSION.getI18n());
		columnNames.addElement(StringBank.SIZE.getI18n());
		columnNames.addElement(StringBank.BACKUP_TIME.getI18n());
		properties.addElement(className);
		properties.addElement(typeName);
		properties.addElement(size);
		properties.addElement(date);
		properties.addElement(version);
		properties.addElement(backupDate);
		properties.addElement(new SortedDateTime(i));
	}

	public SalesforceBrowseFileNode(IContext context, BrowseFileInfoHolder fileInfo)
	{
		// The browse item must be set before the path tests below, because each of them reads
		// getBrowseItem().getPath().
		super(context, fileInfo.string,false);
		setBrowseItem((BrowseItem)fileInfo.getBrowseItem());

		this.browseFlagType = fileInfo.type;
		this.size = fileInfo.size;
		this.notDelete = fileInfo.notDelete;
		this.triState = fileInfo.triState;
		this.isClick = fileInfo.isClick;
		columnNames.addElement(StringBank.STATUS.getI18n());
		columnNames.addElement(StringBank.MODIFIED.getI18n());
		columnNames.addElement(StringBank.VERSION.getI18n());
		columnNames.addElement(StringBank.SIZE.getI18n());
		columnNames.addElement(StringBank.BACKUP_TIME.getI18n());
		
		properties.addElement(fileInfo.string);
		// Only file paths get the display-name entry, so a file item carries one more property
		// than any other item, and every later value sits one position further along.
		if(CloudAppClientUtils.isSalesforceFilePath(getBrowseItem().getPath())){
			properties.addElement(getBrowseItem().getBrowseMetaData().getCloudconnectorData().getSalesforceData().getFileMetadata().getDisplayName());
		}
		properties.addElement(new Capacity(fileInfo.size));
		properties.addElement(getTypeName(fileInfo.notDelete));
		// A nonzero metadata last-modified time wins over fileInfo.modified; it is divided by 1000
		// and cast to int, so 1,700,000,000,000 becomes 1,700,000,000 before it is wrapped. A
		// value of zero falls back to fileInfo.modified.
		if(CloudAppClientUtils.isSalesforceMetadataPath(getBrowseItem().getPath()) && 
				getBrowseItem().getBrowseMetaData().getCloudconnectorData().getSalesforceData().getMetadataInfo().getMdlastModifiedDate() != 0){
			properties.addElement(new SortedDateTime((int)(getBrowseItem().getBrowseMetaData().getCloudconnectorData().getSalesforceData().getMetadataInfo().getMdlastModifiedDate()/1000)));
		}else{
			properties.addElement(new SortedDateTime(fileInfo.modified));
		}
		properties.addElement(new SortedDateTime(fileInfo.backup));
	}
	
	/**
	 * Either branch builds the holder from the type name, the node text, the stored size, triState
	 * and notDelete, and reads the modification and backup times from the browse item rather than
	 * from fields.
	 */
	public BrowseFileInfoHolder getBrowseFileInfoHolder()
    {
		if( CloudAppClientUtils.isSalesforceFilePath(getBrowseItem().getPath())) {
			return new BrowseFileInfoHolder(this.getTypeName(this.notDelete), toString(),
					this.size, this.getBrowseItem().getModificationTime(), 
					this.triState, this.notDelete, this.getBrowseItem().getBackupTime());
		}else{
			return new BrowseFileInfoHolder(this.getTypeName(this.notDelete), toString(),
					this.size, this.getBrowseItem().getModificationTime(), this.triState, this.notDelete, this.getBrowseItem().getBackupTime());
		}
    }
	
	/**
	 * Sets the view name on the advanced options of the parent's request for the given backup
	 * version: FILEVIEW for Salesforce file paths, TBLVIEW for every other path.
	 */
	public BrowseRequest getBrowseRequestXML(long backupVersion)
	{
		BrowseRequest browseRequestXML = super.getBrowseRequestXML(backupVersion);
		if(CloudAppClientUtils.isSalesforceFilePath(getBrowseItem().getPath())) {
			browseRequestXML.getAdvOptions().setBrowseViewName("FILEVIEW");
		}else{
			browseRequestXML.getAdvOptions().setBrowseViewName("TBLVIEW");
		}
		return browseRequestXML;
	}
}
