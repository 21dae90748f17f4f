/*
 * Browses an Oracle volume, turning each top-level item into a child node. Mount-point items
 * become leaf directory nodes without popup menus, and other items become drive nodes. Those drive
 * nodes apply the same mount-point rule to their own children. Seeing a mount point also resets
 * the column headings.
 */
package telnerex.ida.oracle;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.CommNetTreeNode;

public class OVolumeBrowseInstanceNode extends OBrowseInstanceNode
{
	public OVolumeBrowseInstanceNode(CommNetTreeNode root)
	{
		super(root);
	}

	/**
	 * Builds a leaf directory node without popup or default string; the node is always created as
	 * a non-directory, whatever isDir says.
	 */
	public static BrowseDirNode newBrowseMountPointNode(IContext context, String name, long size, String fileName, int modificationTime, boolean isDir, int backupTime)
	{
		BrowseDirNode node = new BrowseDirNode(context, name, size, fileName, modificationTime, false, backupTime)
		{
			public String[] getPopupStrings()
			{
				return null;
			}

			public void toggleRestoreCheck()
			{
				//Restore checkbox should be there always
			}

			public String getDefaultString()
			{
				return UTF8String.emptyString;
			}
		};
		node.setAllowsChildren(false);
		return node;
	}

	/**
	 * Uses the indexed folder size when both browse metadata and indexing are present, and falls
	 * back to the item's own size otherwise.
	 */
	public static long getSize(BrowseItem item)
	{
		if (item.getBrowseMetaData(false) == null || item.getBrowseMetaData().getIndexing(false) == null)
			return item.getSize();
		return item.getBrowseMetaData().getIndexing().getFolderSize();
	}

	protected BrowseDriveNode newBrowseDriveNode(BrowseItem item)
	{
		return new BrowseDriveNode(getContext(), item, getColumnNames())
		{
			public String[] getPopupStrings()
			{
				return null;
			}

			public void toggleRestoreCheck()
			{
				//Restore checkbox should be there always
			}

			protected void handleItem2(BrowseItem item)
			{
				if (item.getFlags().getMountPoint())
				{
					addLogicalChild(OVolumeBrowseInstanceNode.newBrowseMountPointNode(getContext(), item.getName(), OVolumeBrowseInstanceNode.getSize(item), getFolderNameBasedOnFileType(item), item.getModificationTime(), true, item.getBackupTime()));
				}
				else
				{
					super.handleItem2(item);
				}
			}
		};
	}

	protected void handleItem(BrowseItem item)
	{
		if (item.getFlags().getMountPoint())
		{
			setColumnNamesIfChildrenIsMountPoint();
			addLogicalChild(newBrowseMountPointNode(getContext(), item.getName(), getSize(item), getFolderNameBasedOnFileType(item), item.getModificationTime(), true, item.getBackupTime()));
		}
		else
		{
			add(newBrowseDriveNode(item));
		}
	}

	public String[] getPopupStrings()
	{
		return null;
	}

	/**
	 * Replaces the column list with six headings, from selection through backup time, for
	 * mount-point children.
	 */
	public void setColumnNamesIfChildrenIsMountPoint()
	{
		columnNames.clear();
		columnNames.addElement(StringBank.SELECTED.getI18n());
		columnNames.addElement(StringBank.NAME.getI18n());
		columnNames.addElement(StringBank.SIZE.getI18n());
		columnNames.addElement(StringBank.TYPE.getI18n());
		columnNames.addElement(StringBank.MODIFIED.getI18n());
		columnNames.addElement(StringBank.BACKUP_TIME.getI18n());
	}

	public String getColumnName(int column)
	{
		// Loads children first, because handleItem may change the column list while they are read.
		populate();
		return super.getColumnName(column);
	}
}
