/*
 * Tree node for a subclient under a TimeFinder application node. Its getters read client,
 * application and backup-set details from its ancestors: the parent is the application node and
 * the grandparent is the client node. propertyAction locks those ancestors and opens the property
 * dialog, then releases the lock only if it got one. The content, include and exclude getters each
 * copy the user objects under one fixed child of content into a new Vector.
 */
package telnerex.ida.timerfinder;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.TimeFinderFastTraxFSSubClientInterface;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class TimeFinderW2KSubClientNode extends SubClientNode implements TimeFinderFastTraxFSSubClientInterface
{
	/**
	 * Starts as an empty Vector; setAlternatePaths replaces the reference itself and does not copy
	 * its elements.
	 */
	private Vector alternatePaths = new Vector();

	public TimeFinderW2KSubClientNode(IContext context, String name, int id )
	{
		super(context, name, id);
	}

	public TimeFinderW2KSubClientNode(IContext context, String name, int id, CommNetTreeNode copySubClientFrom, String description )
	{
		super(context, name, id, copySubClientFrom, description);
	}

	protected void propertyAction()
	{
		boolean locked = false;
		ClientNode clientNode = (ClientsNode.instance(getContext())).getClientForId(getEntity().getClientId());

		// A subclient marked for delete whose client lacks the package opens the dialog with
		// lockAcquired false, and no lock is tried.
		if(isMarkedForDelete() && clientNode.isCommCellPackageAbsent())
		{
			TimeFinderW2KSubClientPropertyDialog d = new TimeFinderW2KSubClientPropertyDialog(this, false);
			d.setVisible(true);
		}
		else
		{
			// Great-grandparent, grandparent and parent ids are each passed to getLock paired with
			// a constant.
			int clientParentId = ((CommNetTreeNode)(CommNetTreeNode)getParent().getParent().getParent()).getId();
			int clientId = ((CommNetTreeNode)(CommNetTreeNode)getParent().getParent()).getId();
			int appId = ((CommNetTreeNode)this.getParent()).getId();
			locked = getLock(2009, clientParentId, 2230, clientId, 2013, appId);
			if(!locked)
			{
				// If the lock fails, a result of 2 from the warning cancels; any other result
				// opens the dialog without the lock.
				if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1)
						== 2)
					return;
			}

			TimeFinderW2KSubClientPropertyDialog d = new TimeFinderW2KSubClientPropertyDialog(this, locked);
			d.setVisible(true);
		}

		if(locked)
		{
			// Reached only after setVisible returns, and only when the lock was obtained, so a
			// lock is never released that this method did not take.
			cancelLock(0);
		}
	}

	// Parent for the listed app types, otherwise the grandparent
	public CommNetTreeNode getApplicationNode()
	{
		CommNetTreeNode p = (CommNetTreeNode)getParent();

		// For example, a parent with id 25 is returned, while a parent with id 10 yields that
		// parent's own parent.
		if((p.getId() != 40) && (p.getId() != 25)
				&& (p.getId() != 76) && (p.getId() != 87) )
		{
			p = (CommNetTreeNode)(CommNetTreeNode)p.getParent();
		}

		return p;
	}

	public void setAlternatePaths(Vector ap)
	{
		alternatePaths = ap;
	}

	public void setProxyHost(telnerex.net.IdNameItem proxy)
	{
		m_proxyHost = proxy;
	}

	public Vector getAlternatePaths()
	{
		return alternatePaths;
	}

	public boolean getLock()
	{
		//apply lock on the client
		// get the tree node for the client
		ClientNode clientNode = (ClientNode)(ClientNode)getParent().getParent();
		// The lock handle is copied from the client node only when locking succeeds; on failure,
		// lock keeps its previous handle.
		boolean clientLocked = clientNode.lockClient();

		if(clientLocked)
			lock.setLockHandle(clientNode.getLockHandle());

		return clientLocked;
	}

	public int getClientId()
	{
		return ((ClientNode)(ClientNode)getParent().getParent()).getId();
	}

	public String getClientName()
	{
		return ((ClientNode)(ClientNode)getParent().getParent()).toString();
	}

	public String getAppTypeName()
	{
		return ((ApplicationNode)(ApplicationNode)getParent()).toString();
	}

	public int getAppId()
	{
		return ((ApplicationNode)(ApplicationNode)getParent()).getId();
	}

	public int getBackupSetId()
	{
		// Throws ClassCastException if the parent is not a TimeFinderW2KApplicationNode.
		return ((TimeFinderW2KApplicationNode) getParent()).getBackupSetNode().getId();
	}

	public String getBackupSetName()
	{
		return ((TimeFinderW2KApplicationNode) getParent()).getBackupSetNode().toString();
	}

	public boolean getCreatIndex()
	{
		return ((ApplicationNode)getParent()).getCreatIndex();
	}

	public Vector getVContent()
	{
		// Reads the children of content's child at index 2, while getVInclude and getVExclude use
		// indices 3 and 4; each call returns a new Vector.
		DefaultMutableTreeNode forceContentNode = (DefaultMutableTreeNode)content.getChildAt(2);
		Vector Vector = new Vector();
		for(int i = 0; i < forceContentNode.getChildCount(); i++)
			Vector.addElement(((DefaultMutableTreeNode)forceContentNode.getChildAt(i)).getUserObject());
		return Vector;
	}

	public Vector getVInclude()
	{
		DefaultMutableTreeNode forceContentNode = (DefaultMutableTreeNode)content.getChildAt(3);
		Vector Vector = new Vector();
		for(int i = 0; i < forceContentNode.getChildCount(); i++)
			Vector.addElement(((DefaultMutableTreeNode)forceContentNode.getChildAt(i)).getUserObject());
		return Vector;
	}

	public Vector getVExclude()
	{
		DefaultMutableTreeNode forceContentNode = (DefaultMutableTreeNode)content.getChildAt(4);
		Vector Vector = new Vector();
		for(int i = 0; i < forceContentNode.getChildCount(); i++)
			Vector.addElement(((DefaultMutableTreeNode)forceContentNode.getChildAt(i)).getUserObject());
		return Vector;
	}
}
