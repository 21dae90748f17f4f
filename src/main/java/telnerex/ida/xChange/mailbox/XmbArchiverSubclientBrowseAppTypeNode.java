/*
 * Variant of the mailbox browse node for subclient browsing, rooted at "\" rather than "\MB". Each
 * top-level browse item decides the column layout: an "MB" item adds a mailbox node with mailbox
 * columns, and a "MetaData" item adds a drive or file node with name, size and type columns.
 * Requesting subclient browse also turns on the meta-data browse flag.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.StringBank;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubclientBrowseBackupSetNode;

public class XmbArchiverSubclientBrowseAppTypeNode extends XmbArchiverBrowseAppTypeNode {

	public SubclientBrowseBackupSetNode newNode;
	private boolean includeMetaDataBrowse = false;


	/**
	 * Construct a new XmbArchiverSubclientBrowseAppTypeNode.
	 * @param bkNode
	 * @param subcleuntBrowse
	 */
	public XmbArchiverSubclientBrowseAppTypeNode(CommNetTreeNode bkNode, boolean subcleuntBrowse)
	{
		super(bkNode,subcleuntBrowse);
		
		// Reassigns what the superclass constructor already set, then replaces its mailbox columns
		// with a generic four-column layout.
		this.Id=bkNode.getId();
        this.appId=bkNode.getEntity();
        this.bkNode=bkNode;
        this.subcleuntBrowse=subcleuntBrowse;
        
		columnNames.clear();        
		columnNames.addElement(StringBank.SELECTED.getI18n());
		columnNames.addElement(StringBank.NAME.getI18n());       
		columnNames.addElement(StringBank.SIZE.getI18n());        
		columnNames.addElement(StringBank.TYPE.getI18n());        
		properties.removeAllElements();
		properties.addElement(bkNode.toString());

		if(subcleuntBrowse)
		{
			setIncludeMetaDataBrowse(true);
		}
	}

	public String getSourcePath()
	{
		return "\\";
	}

	/**
	 * @param browseItem
	 */
	protected void handleItem(BrowseItem browseItem)
	{
		String name = browseItem.getName();

		// Columns are cleared and rebuilt for each item, so the layout left in place is that of
		// the last item handled.
		if (name.equals("MB"))
		{
		
			columnNames.clear();        
			columnNames.addElement(StringBank.SELECTED.getI18n());
			columnNames.addElement(StringBank.DISPLAY_NAME_1.getI18n());
			columnNames.addElement(StringBank.ALIAS_NAME_1.getI18n());
			columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
			columnNames.addElement(StringBank.MODIFIED.getI18n());        
			columnNames.addElement(StringBank.SIZE.getI18n());
			browseItem.setDisplayName("MB");
			add(new XmbArchiverSubclientBrowseMailBoxNode(getContext(), browseItem.getName(),
								                              new XmbMailboxName(browseItem.getName()), browseItem.getSize(), 
				                                              StringBank.MAILBOX_1.getI18n(),
								                              browseItem.getModificationTime()));

		}
		else
		{
			columnNames.clear();        
			columnNames.addElement(StringBank.SELECTED.getI18n());
			columnNames.addElement(StringBank.NAME.getI18n());       
			columnNames.addElement(StringBank.SIZE.getI18n());        
			columnNames.addElement(StringBank.TYPE.getI18n());        
			// Every non-MB item gets the display name MetaData, but only an item actually named
			// MetaData is added as a child.
			browseItem.setDisplayName("MetaData");
			if(browseItem.getName().equals("MetaData")) 
			{
				// The item's file flag picks a File type label, otherwise Drive.
				String type = browseItem.getFlags().getFile() ? StringBank.FILE.getI18n() : StringBank
														  .DRIVE.getI18n();
				add(newBrowseDriveNode(browseItem.getName(), browseItem.getSize(), type, browseItem.getModificationTime(), 
						false, browseItem.getBackupTime()));
			}
		}
	}

	/**
	 * Factory for the meta-data child, kept separate so a subclass can return its own node type.
	 */
	protected BrowseDriveNode newBrowseDriveNode(String name, long size, String type,int modificationTime, boolean dynamic, int backupTime)
	{
		return new BrowseDriveNode(getContext(), name, size, type, modificationTime,
						 dynamic,backupTime);
	}

	/**
	 * @return Returns the includeMetaDataBrowse.
	 */
	public boolean isIncludeMetaDataBrowse()
	{
		// Defaults to false and is set to true by the constructor when a subclient browse is
		// requested.
		return includeMetaDataBrowse;
	}

	/**
	 * @param includeMetaDataBrowse The includeMetaDataBrowse to set.
	 */
	public void setIncludeMetaDataBrowse(boolean includeMetaDataBrowse)
	{
		this.includeMetaDataBrowse = includeMetaDataBrowse;
	}
}
