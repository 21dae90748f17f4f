/*
 * A display-tree wrapper around an XmbApplicationNode. On its first populate it fills the wrapped
 * node and adds one WXmbBackupSetNode for each of its backup sets. Parent, client id and instance
 * id are taken from the wrapped node. sendSubClients collects the subclients of every wrapped
 * backup set and passes them to the GUI server with the parent's lock handle.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.WCommNetTreeNode;

import java.util.Observer;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class WXmbApplicationNode extends WCommNetTreeNode
{
	XmbApplicationNode app = null;
	
	public WXmbApplicationNode(XmbApplicationNode a_app)
	{
		super(a_app.getContext(), a_app.toString());
		app = a_app;
		Id = a_app.getId();
	}
	
	public void populate()
	{
		// isVirgin limits building the wrappers to one time; reloadChildren later refreshes the
		// wrapped node but does not rebuild these wrappers.
		if (!isVirgin)
		{
			return;
		}
		isVirgin = false;
		
		app.populate();
		
		for(int i = 0; i < app.getRowCount(); i++)
		{
			XmbBackupSetNode bs = (XmbBackupSetNode) app.getLogicalChildAt(i);
			add(new WXmbBackupSetNode(bs));
		}
	}
	
	public void reloadChildren()
	{
		// Get updated info on node
		app.reloadChildren();
	}

	public TreeNode getParent()
	{
		return app.getParent();
	}
	
	public IdNameItem getDefaultArch()
	{
		return app.getDefaultBackupSet().getDefaultArchiveGroup();
	}
	
	// Send all subclients except a saved, empty "Do Not Backup" subclient.
	public boolean sendSubClients(Observer o)
	{
		Vector validSC = new Vector();
		
		for(int i = 0; i < getRowCount(); i++)
		{
			WXmbBackupSetNode bs = (WXmbBackupSetNode) getLogicalChildAt(i);
			for(int j = 0; j < bs.getRowCount(); j++)
			{
				WXmbSubClientNode sc = (WXmbSubClientNode) bs.getLogicalChildAt(j);
				// A subclient is dropped only when it is named "Do Not Backup", has a positive id
				// and has no content; for example, saved id 7 with no content is dropped and
				// unsaved id 0 is kept.
				if(!sc.toString().equals("Do Not Backup") || sc.getId() <= 0 || sc.getContent().size() != 0)
					validSC.addElement(sc);
			}
		}
		
		// Nothing is sent when no subclient remains, and false tells the caller so.
		if(validSC.size() == 0)
			return false;
		
		// The parent comes from the wrapped node and is cast to CommNetTreeNode; it supplies both
		// the lock handle and the client id.
		CommNetTreeNode parent = (CommNetTreeNode) getParent();
		
		int lockHandle = parent.getLockHandle();
		int clientId = parent.getId();
		int appId = Id;
		int instanceId = app.getInstanceId();
		
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setXmbSubClient(
			lockHandle,	
			clientId, 
			appId, 
			instanceId, 
			validSC,
			o);
		
		return true;
	}

	public int getClientId()
	{
		return app.getClientId();
	}
	
	public int getInstanceId()
	{
		return app.getInstanceId();
	}
}
