/*
 * Builds the browse-tree level for one application type of a backup set and turns each received
 * BrowseItem into child nodes. When Id is 40, items become Unix-style symlink, file, deleted-file,
 * deleted-folder or folder nodes. For any other Id they become drive or UNC nodes. Items flagged
 * unknown are only queued in unknownChildren. receivedEndMessage then takes them off one at a time
 * through handleUnknown, which sets U and starts a browse of that name. The next matching item
 * under Id 40 takes U's name and clears U. restoreAction gathers the source paths of the checked
 * children and passes them to doNewRestore.
 */
package telnerex.ida.timerfinder;

import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.ida.unixfs.UnixBrowseFileNode;
import telnerex.ida.unixfs.UnixBrowseSymNode;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.UncClientNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class TimeFinderW2KBrowseAppTypeNode extends AbstractBrowseNode
{
	/**
	 * One array shared by every instance; getPopupStrings returns it as is unless the root is an
	 * EZ operation.
	 */
	static String[] popupStrings = {Utilities.EXPLORE, "",
									StringBank.RESTORE_ALL_SELECTED.getI18n(),
									StringBank.FIND.getI18n()};
	static String defaultString = Utilities.EXPLORE;

	static boolean deSelecting = false;

	/**
	 * Taken from the application node's backup set in the constructor and also stamped onto
	 * appIdItem there.
	 */
	int backupSetId = 0;

	/**
	 * Created only when the first unknown item arrives, so it stays null when there are none;
	 * entries are removed from the front, oldest first.
	 */
	private Vector unknownChildren;
	/**
	 * Holds the queued unknown item whose browse is in progress; it is set by handleUnknown and
	 * set back to null by the first non-unknown item handled under Id 40, so only that one item
	 * takes its name.
	 */
	private UnknownBrowseInfoHolder U;

	/**
	 * Entity of the application node this one was built from; getEntity prefers it over the
	 * superclass entity whenever it is non-null.
	 */
	private CvEntity appIdItem;

	public TimeFinderW2KBrowseAppTypeNode(TimeFinderW2KApplicationNode node)
	{
		super(node.getContext(), node.toString(), true);
		Id = node.getId();
		backupSetId = node.getBackupSetNode().getId();
		columnNames.addElement(StringBank.NAME.getI18n());
		columnNames.addElement(StringBank.TYPE.getI18n());
		// Clears the inherited property values so that the display name is the only entry.
		properties.removeAllElements();
		properties.addElement(node.toString());

		appIdItem = node.getEntity();
		appIdItem.setBackupsetId(backupSetId);
	}

	public int getAppTypeId()
	{
		return Id;
	}

	public int getBackupSetId()
	{
		return backupSetId;
	}

	public void expandNode()
	{
		// Throws ClassCastException if the tree root is not a ClientRootNode2.
		ClientRootNode2 parent = (ClientRootNode2) getRoot();
		parent.getBrowser().expandNode(this);
	}

	public int[] getColumnSizeMap()
	{
		return new int[] {20, 280, 280};
	}

	public String getSeparator()
	{
		String s = "\\";
		// Only Id 40 uses the forward slash; every other application type keeps the backslash.
		if(Id == 40)
			s = "/";
		return s;
	}

	public String getSourcePath()
	{
		String s = "\\";
		// The source path of this level is just the separator, so child paths are built on "/" or
		// "\".
		if(Id == 40)
			s = "/";
		return s;
	}

	public int getRefTime(int type)
	{
		return ((ClientRootNode2)getRoot()).getRefTime(type);
	}

	public int getClientId()
	{
		return ((CommNetTreeNode)getRoot()).getId();
	}

	public RestoreOptionsArgument restoreAction()
	{
		// A node whose triState is 0 has toggleRestoreCheck called on it before its children are
		// scanned.
		if(triState == 0)
		{
			toggleRestoreCheck();
		}
		Vector paths = new Vector();
		Vector subPaths = new Vector();
		// Each logical child with a nonzero triState adds its source path; when triState is
		// exactly 1, addSourcePaths is also called with subPaths.
		for (int i = 0; i < getRowCount(); i++)
		{
			CommNetBrowseTreeNode child = (CommNetBrowseTreeNode)(CommNetBrowseTreeNode)getLogicalChildAt(i);
			if(child.getTriState() != 0)
			{
				paths.addElement(child.getSourcePath());
				if(child.getTriState() == 1)
					addSourcePaths(subPaths);
			}
		}
		return doNewRestore(paths, subPaths);
	}

	protected BrowseDirNode newBrowseDirNode(String name, long size, String type, int mtime, int btime)
	{
		UnixBrowseDirNode b = new UnixBrowseDirNode(getContext(), name, size, type, mtime, btime);
		// Gives each new directory node this level's source path as its relative path, for example
		// "/" when Id is 40.
		b.setRelativePath(getSourcePath());
		return b;
	}

	protected void handleItem(BrowseItem item)
	{
		// The order of the checks matters: symlink is tested before file, and deleted file or
		// folder before plain file or folder, so an item carrying several flags lands in the first
		// matching branch only.
		if(Id == 40)
		{
			if(item.getFlags().getSymLink())
			{
				// When an unknown item is being resolved, its stored name replaces the item's own
				// name.
				if(U != null)
				{
					addLogicalChild(new UnixBrowseSymNode(getContext(), U.string,item.getSize(),
														  UnixBrowseSymNode.SYMLINK,
														  item.getModificationTime(),
														  item.getBackupTime()));
					U = null;
				}
				else
				{
					addLogicalChild(new UnixBrowseSymNode(getContext(), item.getName(),
														  item.getSize(),
														  UnixBrowseSymNode.SYMLINK,
														  item.getModificationTime(),
														  item.getBackupTime()));
				}
				// Every branch that adds a child reports the new row count to the open explorers.
				notifyAllExplorers(getRowCount());
			}

			else if(item.getFlags().getDeleted() && item.getFlags().getFile())
			{
				if(U != null)
				{
					addLogicalChild(new UnixBrowseFileNode(getContext(), U.string,item.getSize(), "Deleted_File", item.getModificationTime(),
														   item.getBackupTime()));
					U = null;
				}
				else
				{
					addLogicalChild(new UnixBrowseFileNode(getContext(), item.getName(),
														   item.getSize(),
														   "Deleted_File",
														   item.getModificationTime(),
														   item.getBackupTime()));
				}
				notifyAllExplorers(getRowCount());
			}
			else if(item.getFlags().getFile())
			{
				if(U != null)
				{
					addLogicalChild(new UnixBrowseFileNode(getContext(), U.string, item.getSize(), StringBank.FILE.getI18n(),
														   item.getModificationTime(),
														   item.getBackupTime()));
					U = null;
				}
				else
				{
					addLogicalChild(new UnixBrowseFileNode(getContext(), item.getName(),
														   item.getSize(),
														   StringBank.FILE.getI18n(),
														   item.getModificationTime(),
														   item.getBackupTime()));
				}
				notifyAllExplorers(getRowCount());
			}
			else if(item.getFlags().getDeleted() && item.getFlags().getDirectory())
			{
				if(U != null)
				{
					add(newBrowseDirNode(U.string, item.getSize(), "Deleted_Folder", item.getModificationTime(),
										 item.getBackupTime()));
					U = null;
				}
				else
				{
					add(newBrowseDirNode(item.getName(),
										 item.getSize(),
										 "Deleted_Folder",
										 item.getModificationTime(),
										 item.getBackupTime()));
				}
				notifyAllExplorers(getRowCount());
			}
			else if(item.getFlags().getDirectory() || item.getFlags().getMountPoint())
			{
				if(U != null)
				{
					add(new UnixBrowseDirNode(getContext(), U.string,
											  item.getSize(),
											  StringBank.FOLDER.getI18n(),
											  item.getModificationTime(),
											  item.getBackupTime()));
					U = null;
				}
				else
				{
					add(newBrowseDirNode(item.getName(),
										 item.getSize(),
										 StringBank.FOLDER.getI18n(),
										 item.getModificationTime(),
										 item.getBackupTime()));
				}

				notifyAllExplorers(getRowCount());
			}
			else if(item.getFlags().getUnknown())
			{
				// Nothing is added yet; only the name, size and modification time are kept, and
				// the backup time is dropped.
				if(unknownChildren==null)unknownChildren = new Vector();
				unknownChildren.addElement(new UnknownBrowseInfoHolder(item.getName(), item.getSize(),
																	   item.getModificationTime()));
			}
		}
		else
		{
			String type;
			// Outside Id 40, any item without the file flag is typed as a drive.
			if(item.getFlags().getFile())
				type = StringBank.FILE.getI18n();
			else
				type = StringBank.DRIVE.getI18n();

			// Names that start with "UNC-NT_" become UncClientNode entries built from a StringPath
			// for this application type, and they carry no backup time.
			if (item.getName().startsWith("UNC-NT_"))
			{
				StringPath stringPath = StringPath.getStringPath(getAppTypeId(), item.getName(), false);
				add(new UncClientNode (getContext(), stringPath, item.getSize(), type, item.getModificationTime()));
			}
			else
			{
				add(new BrowseDriveNode(getContext(), item.getName(),
										item.getSize(),
										type,
										item.getModificationTime(),
										item.getBackupTime()));
			}
		}
	}

	protected void handleUnknown()
	{
		// Expects a non-empty queue, which receivedEndMessage checks first; with separator "/" and
		// name "data", the browse targets "/data".
		U = (UnknownBrowseInfoHolder) unknownChildren.remove(0);
		dotBrowse(getSourcePath()+U.string);
	}

	protected void receivedEndMessage()
	{
		// Each end message starts at most one pending unknown browse; the no-data message can
		// appear only once the queue is empty or was never created.
		if(unknownChildren != null && unknownChildren.size() > 0)
			handleUnknown();
		else
		{
			if (getRowCount() == 0)
			{
				showNoDataMessage();
			}
		}
	}

	public String[] getPopupStrings()
	{
		TreeNode root = getRoot();
		if (root instanceof CommNetTreeNode)
		{
			// For an EZ operation the method returns null in place of the shared array.
			if (((CommNetTreeNode)root).isEZOperation())
			{
				return null;
			}
		}
		return popupStrings;
	}

	public String getDefaultString()
	{
		return defaultString;
	}

	public CvEntity getEntity()
	{
		if (appIdItem == null)
		{
			// appIdItem can only be null if the application node's getEntity returned null.
			return super.getEntity();
		}
		else
		{
			return appIdItem;
		}
	}

}
