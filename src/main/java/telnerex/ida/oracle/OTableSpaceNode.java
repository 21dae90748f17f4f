/*
 * Presents one Oracle tablespace as a lazily loaded tree node whose children are its data files,
 * each wrapping an ODataFile that records which subclients have selected it. Expanding the node
 * calls populate, which sends a data-file request to the GUI server with this node as observer and
 * blocks in wait() until update receives the end message and calls releaseLock. While the reply
 * streams in, update builds sorted child nodes and re-marks files listed in oldData. The selection
 * helpers keep the tablespace's own subclient mark consistent with its children. Row 0 and one row
 * per child also back a redirect table through ORedirectItem.
 */
package telnerex.ida.oracle;

import telnerex.components.NodesCleanupInterface;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.db2.DB2PartitionNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class OTableSpaceNode extends DefaultMutableTreeNode implements ObserverEx, NodesCleanupInterface
{
	private IContext context;
	
	/**
	 * Server ids for the client, application type and instance; populate sends them with
	 * browseOption, pointInTime and the built path.
	 */
	IdNameItem client = null;
	IdNameItem appType = null;
	IdNameItem instance = null;
	int browseOption = 0;
	int pointInTime = 0;
	/**
	 * isVirgin stays true until the first load finishes, so populate loads only once; isLoading
	 * stops a second call from starting while one is in progress.
	 */
	protected boolean isVirgin = true;
	protected boolean isLoading = false;
	String subClient = null;
	/**
	 * Set when setOldData gets null, and cleared by the end message; while set, update drops the
	 * subclient ids the server sends for each data file.
	 */
	protected boolean unselectByUser = false;
	/**
	 * Data-file paths selected earlier but not yet matched to loaded children; matchOldData
	 * removes each entry as its file arrives, and getContentList reports what is left.
	 */
	protected Vector oldData = null;

	public OTableSpaceNode(IContext context, Object o, IdNameItem client, IdNameItem appType, IdNameItem instance, int browseOption, int pointInTime, String subClient)
	{
		super(o);

		this.context = context;
		
		this.client = client;
		this.appType = appType;
		this.instance = instance;
		this.browseOption = browseOption;
		this.pointInTime = pointInTime;
		this.subClient = subClient;
		this.context = context;
	}
	
	public void setOldData(Vector oldData)
	{
		if (oldData == null)
			unselectByUser = true;			
		this.oldData = oldData;
	}

	public void nodeCleanup()
	{
		removeAllChildren();
	}

	/**
	 * Drops oldData first, so a bulk select or unselect also replaces any selection carried over
	 * from earlier.
	 */
	public void setAllSelected(boolean selected)
	{
		oldData = null;
		if (selected)
		{
			((ODataFile) getUserObject()).addSubClient(subClient);
			for (int i = 0; i < getChildCount(); i++)
				((ODataFile) ((DefaultMutableTreeNode) getChildAt(i)).getUserObject()).addSubClient(subClient);
		}
		else
		{
			((ODataFile) getUserObject()).removeSubClient(subClient);
			for (int i = 0; i < getChildCount(); i++)
				((ODataFile) ((DefaultMutableTreeNode) getChildAt(i)).getUserObject()).removeSubClient(subClient);
		}
	}

	/**
	 * Returns 1 when the tablespace itself is selected for subClient, -1 when nothing under it is
	 * selected, and 0 for a partial selection.
	 */
	public int hasNot()
	{
		if (((ODataFile) getUserObject()).hasSubClient(subClient))
			return 1;
		else if (getContentList(subClient).size() == 0)
			return -1;
		return 0;
	}

	/**
	 * Synchronized so that wait() can release the monitor; releaseLock, also synchronized, can
	 * then take it from the observer callback and wake this thread.
	 */
	public synchronized void populate()
	{
		if (!isVirgin || isLoading)
			return;
		isLoading = true;
		setBusyCursor();
		String path = "";
		String partitionName = ((ODataFile) getUserObject()).getPartitionName();
		// With partition "P1" and tablespace "USERS" the request path is "P1:USERS"; with an empty
		// partition name it is just "USERS".
		if (partitionName.length() > 0)
			path = partitionName + ":" + ((ODataFile) getUserObject()).getNodeName();
		else
			path = ((ODataFile) getUserObject()).getNodeName();
		RuntimeContext.instance().getStatusBar().setStatusMessage(TreenodeStringBank.Loading_tablespaces666.getI18n());
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getODataFiles(client.getId(), appType.getId(), instance.getId(), browseOption, pointInTime, path, this);
		try
		{
			// Blocks until update handles message type 8 and calls releaseLock; the flags below
			// are reset only after that.
			wait();
		}
		catch (Exception x)
		{
			x.printStackTrace();
		}
		isVirgin = false;
		isLoading = false;
	}

	public void notifyAllRefreshables(DefaultMutableTreeNode node)
	{
		if (!(getParent() instanceof DB2PartitionNode))
			((OInstanceRootNode) getParent()).notifyAllRefreshables(node);
	}

	/**
	 * nodes is the tree path of the item whose selection changed; returns true when that path runs
	 * through this tablespace, after updating marks. A path of length 4 means a child data file
	 * changed: if children disagree the tablespace is unmarked, otherwise it takes their common
	 * state. A length 2 path, or 3 under a partition, means the tablespace itself changed and its
	 * state is copied to every child. Reading child 0 assumes the children are loaded.
	 */
	public boolean synTreeLook(TreeNode[] nodes, String subClientName)
	{
		if (nodes.length == 4)
		{
			String compare = ((ODataFile) ((DefaultMutableTreeNode) nodes[2]).getUserObject()).getNodeName();
			String nodeName = ((ODataFile) getUserObject()).getNodeName();
			if (compare.equals(nodeName))
			{
				ODataFile folder = (ODataFile) getUserObject();
				folder.hasSubClient(subClientName);
				boolean selected = ((ODataFile) ((DefaultMutableTreeNode) getChildAt(0)).getUserObject()).hasSubClient(subClientName);
				for (int i = 1; i < getChildCount(); i++)
					if (((ODataFile) ((DefaultMutableTreeNode) getChildAt(i)).getUserObject()).hasSubClient(subClientName) != selected)
					{
						folder.removeSubClient(subClientName);
						return true;
					}
				if (selected)
					folder.addSubClient(subClientName);
				else
					folder.removeSubClient(subClientName);
				return true;
			}
			return false;
		}
		else if (nodes.length == 3 && getParent() instanceof DB2PartitionNode)
		{
			String compare = ((ODataFile) ((DefaultMutableTreeNode) nodes[2]).getUserObject()).getNodeName();
			String nodeName = ((ODataFile) getUserObject()).getNodeName();
			if (compare.equals(nodeName))
			{
				ODataFile folder = (ODataFile) getUserObject();
				boolean selected = folder.hasSubClient(subClientName);
				if (nodes.length == 3)
				{
					for (int i = 0; i < getChildCount(); i++)
					{
						ODataFile dataFile = (ODataFile) ((DefaultMutableTreeNode) getChildAt(i)).getUserObject();
						if (selected)
							dataFile.addSubClient(subClientName);
						else
							dataFile.removeSubClient(subClientName);
					}
				}
				else
				{
					boolean selected1 = ((ODataFile) ((DefaultMutableTreeNode) getChildAt(0)).getUserObject()).hasSubClient(subClientName);
					for (int i = 1; i < getChildCount(); i++)
						if (((ODataFile) ((DefaultMutableTreeNode) getChildAt(i)).getUserObject()).hasSubClient(subClientName) != selected1)
						{
							folder.removeSubClient(subClientName);
							return true;
						}
					if (selected1)
						folder.addSubClient(subClientName);
					else
						folder.removeSubClient(subClientName);
				}
				return true;
			}
			return false;
		}
		else
		{
			String compare = ((ODataFile) ((DefaultMutableTreeNode) nodes[1]).getUserObject()).getNodeName();
			String nodeName = ((ODataFile) getUserObject()).getNodeName();
			if (compare.equals(nodeName))
			{
				ODataFile folder = (ODataFile) getUserObject();
				boolean selected = folder.hasSubClient(subClientName);
				if (nodes.length == 2)
				{
					for (int i = 0; i < getChildCount(); i++)
					{
						ODataFile dataFile = (ODataFile) ((DefaultMutableTreeNode) getChildAt(i)).getUserObject();
						if (selected)
							dataFile.addSubClient(subClientName);
						else
							dataFile.removeSubClient(subClientName);
					}
				}
				else
				{
					boolean selected1 = ((ODataFile) ((DefaultMutableTreeNode) getChildAt(0)).getUserObject()).hasSubClient(subClientName);
					for (int i = 1; i < getChildCount(); i++)
						if (((ODataFile) ((DefaultMutableTreeNode) getChildAt(i)).getUserObject()).hasSubClient(subClientName) != selected1)
						{
							folder.removeSubClient(subClientName);
							return true;
						}
					if (selected1)
						folder.addSubClient(subClientName);
					else
						folder.removeSubClient(subClientName);
				}
				return true;
			}
			return false;
		}
	}

	/**
	 * When the tablespace is fully selected, only its name is returned. Otherwise the list holds
	 * the path of each selected child plus every oldData entry still unmatched.
	 */
	public Vector getContentList(String subClientName)
	{
		Vector contentList = new Vector();
		ODataFile folder = (ODataFile) getUserObject();
		if (folder.hasSubClient(subClientName))
		{
			contentList.addElement(folder.getNodeName());
			return contentList;
		}
		for (int i = 0; i < getChildCount(); i++)
		{
			ODataFile dataFile = (ODataFile) ((DefaultMutableTreeNode) getChildAt(i)).getUserObject();
			if (dataFile.hasSubClient(subClientName))
				contentList.addElement(getDataFilePath(dataFile.getNodeName()));
		}
		if (oldData != null)
			contentList.addAll(oldData);
		return contentList;
	}

	public boolean isFullySelected(String subClientName)
	{
		return ((ODataFile) getUserObject()).hasSubClient(subClientName);
	}

	public boolean isPartiallySelected(String subClientName)
	{
		return getContentList(subClientName).size() > 0;
	}

	/**
	 * With separator "\\", tablespace "USERS" and file "a.dbf" the result is "USERS\a.dbf". With
	 * another separator a name that starts with "/" is appended as is, so "/u01/a.dbf" gives
	 * "USERS/u01/a.dbf".
	 */
	public String getDataFilePath(String string)
	{
		if (((OInstanceRootNode) getRoot()).getSeparator().equals("\\"))
			return ((ODataFile) getUserObject()).getNodeName() + "\\" + string;
		return ((ODataFile) getUserObject()).getNodeName() + (string.startsWith("/") ? string : "\\" + string);
	}

	public synchronized void releaseLock()
	{
		try
		{
			notify();
		}
		catch (Exception x)
		{
			x.printStackTrace();
		}

	}

	/**
	 * Removes the matched entry, so each file is re-marked once and getContentList does not report
	 * it again.
	 */
	protected boolean matchOldData(String name)
	{
		if (oldData == null)
			return false;

		String subClientName = getDataFilePath(name);
		for (int i = 0; i < oldData.size(); i++)
			if (oldData.elementAt(i).toString().equals(subClientName))
			{
				oldData.remove(i);
				return true;
			}
		return false;
	}

	/**
	 * Inserts before the first child whose lower-cased name sorts higher, and a name equal to an
	 * existing one goes after it. With children "a" and "c", adding "B" compares "b" with "c" and
	 * inserts at index 1.
	 */
	protected void addChildInOrder(DefaultMutableTreeNode child)
	{
		boolean insert = false;
		for (int i = 0; i < super.getChildCount(); i++)
			if (compareStrings(((ODataFile) child.getUserObject()).getNodeName().toLowerCase(), ((ODataFile) ((DefaultMutableTreeNode) getChildAt(i)).getUserObject()).getNodeName().toLowerCase()) < 0)
			{
				super.insert(child, i);
				insert = true;
				break;
			}
		if (!insert)
			super.add(child);
	}

	public int compareStrings(String name1, String name2)
	{
		int i = name1.compareTo(name2);
		if (i < 0)
			return -1;
		if (i > 0)
			return 1;
		return 0;
	}

	/**
	 * Message type 8 ends a load. Type 9 carries a stream of items: 10005 sets the current file
	 * name, 2013 adds one subclient id and name, and 2052 closes the file. On 2052 the node is
	 * built from the name and subclients collected so far and inserted in order, and a fresh
	 * subclient list is started.
	 */
	public void update(Observable observable, Object object)
	{
		GUIMessageIterator iterator = (GUIMessageIterator) object;
		switch (iterator.getType())
		{
		case 8:
			oldData = null;
			unselectByUser = false;
			// Refreshes views and wakes the thread waiting in populate before resetting the cursor
			// and status bar.
			notifyAllRefreshables(this);
			releaseLock();
			resetCursor();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			RuntimeContext.instance().getStatusBar().setStatusMessage("");
			break;
		case 9:
			Vector csList = new Vector();
			String fileName = "";
			try
			{
				int count = iterator.getNoOfItems();
				Logger.instance().println(new Object[] { "noOfItems=" + count });
				int index = 0;
				while (iterator.next())
				{
					int type = iterator.getItemType();
					int size = iterator.getItemSize();
					Logger.instance().println(new Object[] { "Received type=" + type + "; size=" + size });
					if (type == 10005)
					{
						byte buffer[] = new byte[size];
						iterator.readFully(buffer);
						fileName = UTF8String.newString(buffer);
						Logger.instance().println(new Object[] { "\tdataFile = " + fileName });
					}
					else if (type == 2052)
					{
						iterator.skip(4);
						ODataFile dataFile = new ODataFile(fileName, csList);
						if (matchOldData(fileName))
							dataFile.addSubClient(subClient);
						addChildInOrder(new DefaultMutableTreeNode(dataFile, false));
						csList = new Vector();
						Logger.instance().println(new Object[] { "\tEndItem" });
					}
					else if (type == 2013)
					{
						int id = iterator.readInt();
						// The item size includes the 4-byte id that was just read, so the UTF-8
						// name is size - 4 bytes long.
						byte buffer[] = new byte[size - 4];
						iterator.readFully(buffer);
						String name = UTF8String.newString(buffer);
						IdNameItem item = new IdNameItem(id, name);
						// Only positive ids are kept, and none at all while the user has cleared
						// the selection.
						if (item.getId() > 0 && !unselectByUser)
							csList.addElement(item);
						Logger.instance().println(new Object[] { "\tsubClient = " + name + " id = " + id });
					}
					else
					{
						Logger.instance().println(new Object[] { "Unreconized type = " + type });
						iterator.skip(size);
					}
					// Progress is the share of items handled so far: at index 5 of 20 items it
					// shows 25.
					RuntimeContext.instance().getStatusBar().setProgress((100 * index) / count);
					index++;
				}
			}
			catch (IOException x)
			{
				Object o[] = { x };
				Logger.instance().println(o);
			}
			break;
		}
	}

	/**
	 * The expanded flag lives on the row-0 redirect item. Returns the number of rows added
	 * (positive) when expanding, which triggers populate, or removed (negative) when collapsing.
	 */
	public int toggle()
	{
		getORedirectItem(0).isExpended = !getORedirectItem(0).isExpended;
		if (getORedirectItem(0).isExpended)
		{
			populate();
			return getChildCount();
		}
		return -getChildCount();
	}

	public boolean isExpended()
	{
		return getORedirectItem(0).isExpended;
	}

	public int getRowCount()
	{
		int count = 1;
		if (getORedirectItem(0).isExpended)
			count += getChildCount();
		return count;
	}
	private ORedirectItem redirectItem = null;

	/**
	 * Row 0 is this tablespace's own item, created once; under a DB2 partition it also records the
	 * partition name in pdb. Row n maps to child n-1's data file, keyed by the tablespace name.
	 */
	public ORedirectItem getORedirectItem(int rowIdx)
	{
		if (getParent() instanceof DB2PartitionNode)
		{
			if (rowIdx == 0)
			{
				if (redirectItem == null)
				{
					redirectItem = new ORedirectItem();
					redirectItem.tableSpace = toString();
					redirectItem.pdb = getParent().toString();
				}
				return redirectItem;
			}
			ODataFile dataFile = (ODataFile) ((DefaultMutableTreeNode) getChildAt(rowIdx - 1)).getUserObject();
			return dataFile != null ? dataFile.getORedirectItem(toString()) : null;
		}
		else
		{
			if (rowIdx == 0)
			{
				if (redirectItem == null)
				{
					redirectItem = new ORedirectItem();
					redirectItem.tableSpace = toString();
				}
				return redirectItem;
			}
			return ((ODataFile) ((DefaultMutableTreeNode) getChildAt(rowIdx - 1)).getUserObject()).getORedirectItem(toString());
		}
	}

	/**
	 * When expanded, rows 0 through getChildCount() are valid; with 3 children, row 3 is the last
	 * child and row 4 gives null. When collapsed only row 0 exists.
	 */
	public ORedirectItem getItemAt(int row)
	{
		if (getORedirectItem(0).isExpended)
		{
			if (row > getChildCount())
				return null;
			return getORedirectItem(row);
		}
		if (row == 0)
			return getORedirectItem(row);
		return null;
	}

	/**
	 * Adds the tablespace item and the item of each child whose newPath is set and differs from
	 * its current dataFile path, meaning the file is being redirected.
	 */
	public void getRedirectItems(Vector redirectItems)
	{
		if (redirectItem != null)
			if (redirectItem.newPath != null && redirectItem.dataFile != null && !redirectItem.dataFile.equals(redirectItem.newPath))
				redirectItems.addElement(redirectItem);
		ORedirectItem item = null;
		int count = getChildCount();
		// Runs from 1 to count because row 0 is the tablespace and child i-1 sits at row i.
		for (int i = 1; i <= count; i++)
		{
			item = getORedirectItem(i);
			if (item.newPath != null && item.dataFile != null && !item.dataFile.equals(item.newPath))
				redirectItems.addElement(item);
		}
	}

	private void setBusyCursor()
	{
		BaseFrame.instance().setBusyCursor();
	}

	private void resetCursor()
	{
		BaseFrame.instance().resetCursor();
	}

	public void informParentAboutUpdatingState(String state)
	{
		if (getParent() instanceof DB2PartitionNode)
			((DB2PartitionNode) getParent()).updateStateFromChildren(state);
	}
	
	public IContext getContext()
	{
		return context;
	}
}
