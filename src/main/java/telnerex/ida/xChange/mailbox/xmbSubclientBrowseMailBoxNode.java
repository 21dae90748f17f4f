/*
 * Browse tree node that turns each browse item into a BrowseMailBoxNode child under it. It takes
 * its instance and application type ids from its grandparent node. For every item it rebuilds six
 * column headers, then builds the mailbox name from the item's Exchange data when a display name
 * exists, and from the item name alone otherwise.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.StringBank;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseMailBoxNode;
import telnerex.treenode.CommNetTreeNode;

public class xmbSubclientBrowseMailBoxNode extends XmbBrowseBackupSetNode
{
	public xmbSubclientBrowseMailBoxNode(CommNetTreeNode backupSetNode, 
		boolean isSInstance, BrowseItem browseItem)
	{
		super(backupSetNode, true, browseItem);
		selfBackupSetNode = backupSetNode;
	}

	public int getInstanceId()
	{
		// The grandparent must be an XmbBrowseAppTypeNode; any other node type makes this cast
		// throw ClassCastException.
		return ((XmbBrowseAppTypeNode)getParent().getParent()).getInstanceId();
	}

	public int getAppTypeId()
	{
		return ((CommNetTreeNode)getParent().getParent()).getId();
	}

	protected void handleItem2(BrowseItem item)
	{
		// Headers are cleared before adding, so handling many items still leaves exactly six
		// columns.
		columnNames.clear();
		columnNames.addElement(StringBank.SELECTED.getI18n());
		columnNames.addElement(StringBank.DISPLAY_NAME_1.getI18n());
		columnNames.addElement(StringBank.ALIAS_NAME_1.getI18n());
		columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
		columnNames.addElement(StringBank.MODIFIED.getI18n());
		columnNames.addElement(StringBank.SIZE.getI18n());


		CommNetTreeNode node = null;

		// A null or empty display name falls through to the branch that names the mailbox from the
		// item name only.
		if ( (item.getBrowseMetaData().getExchData().getMailboxDisplayName(false) != null) && 
			(!"".equals(item.getBrowseMetaData().getExchData().getMailboxDisplayName(false))) )
		{
			node = new BrowseMailBoxNode(
				getContext(),
				new	XmbMailboxName 
							(  
								item.getBrowseMetaData().getExchData()
								,item.getName()
							)
				,item.getSize()
				,StringBank.MAILBOX_1.getI18n()
				,item.getModificationTime());
		}
		else
		{
			node = new BrowseMailBoxNode(getContext(),new XmbMailboxName(item.getName()), item.getSize(),StringBank.MAILBOX_1.getI18n(),item.getModificationTime());
		}
		((BrowseMailBoxNode)node).setBrowseItem(item);
		add(node);
	}
	public CommNetTreeNode selfBackupSetNode = null;
}
