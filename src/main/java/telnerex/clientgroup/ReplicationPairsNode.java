/*
 * Root tree node that lists replication pairs, shared through the instance obtained from
 * CommCellFactory. loadChildren goes to the server only while the node has no children.
 * loadFromServer sends a GetVSAReplicationReq and adds one ReplicationPairNode per
 * VSAReplicationInfo returned. It then notifies explorers and clears the status message, progress
 * and busy cursors. refresh empties the node, sets the virgin flag and calls populate again under
 * a busy cursor.
 */
package telnerex.clientgroup;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GetVSAReplicationReq;
import telnerex.msgs.App.GetVSAReplicationResp;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeRootNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Virtual Server Node for replication pair
 */
@Singleton
public final class ReplicationPairsNode extends CommNetTreeRootNode
{
	private IContext mContext;
	
	public ReplicationPairsNode(IContext context)
	{
		super(context, ClientgroupStringBank.Rep_Pair.getI18n());
		mContext = context;
		columnNames.addElement(StringBank.NAME.getI18n());
		ImageManager oImgMgr = ImageManager.getInstance();
		setTreeIcon(oImgMgr.getIcon("clientComputerGroupsIcon"));
	}
	
	/**
	 * The factory creates or returns the object registered for this class, and the result is cast
	 * to this type.
	 */
	public static ReplicationPairsNode instance(IContext context)
	{
		final CommCellFactory oCellFactory;
		oCellFactory = CommCellFactory.instance(context);
		return (ReplicationPairsNode)oCellFactory
				.createInstance(ReplicationPairsNode.class);
	}	
	
	/**
	 * Offers a single empty popup entry.
	 */
	public String[] getPopupStrings()
	{
		String[] popups = new String[1];
		popups[0] = UTF8String.emptyString;
		return popups;
	}

	public void loadChildren()
	{
		// With children already present no request is sent; the lock, explorers, status and
		// progress are still reset so the UI leaves its loading state.
		if (getChildCount() == 0)
		{
			loadFromServer();
			notifyAllExplorers(-7);
		}
		else
		{
			releaseLock();
			notifyAllExplorers(-1);
			RuntimeContext.resetStatusMessage();
			RuntimeContext.instance().setProgress(0);
		}
	}
	
	
	public void refresh()
	{
		Logger.instance().log(Logger.INFO,this,"refresh","Refreshing Replication Pair node");
		BaseFrame.instance().setFullBusyCursor();
		// Children are removed and the virgin flag is set before populate, so populate starts from
		// an empty node.
		removeAll();
		setVirgin(true);
		populate();
		notifyAllExplorers(-1);
		BaseFrame.instance().resetFullBusyCursor();
	}

	public void loadFromServer()
	{
		// The lock is released both before the request and again after it, so it is free whichever
		// path is taken.
		releaseLock();
		try
		{
			GetVSAReplicationReq  oReq = new GetVSAReplicationReq  ();
			Object oResp = 
				XMLServerObject.getInstance(getContext()).requestServer(oReq);

			List<VSAReplicationInfo> oClients = new ArrayList<VSAReplicationInfo>();
			// Any other response type leaves the list empty, so no child nodes are added.
			if (oResp instanceof GetVSAReplicationResp)
			{
				GetVSAReplicationResp  oaResp = (GetVSAReplicationResp  ) oResp;
				oClients = oaResp.getSiteInfo();
			}

			for (int iIndex = 0; iIndex < oClients.size(); iIndex++)
			{
				VSAReplicationInfo m_oaNode = (VSAReplicationInfo) oClients.get(iIndex);
				ReplicationPairNode oNode = new ReplicationPairNode(getContext(), m_oaNode);
				
				// Children are added in the order the server returned them, without sorting.
				addUnsorted(oNode);
			}
		}
		catch (RemoteException ex)
		{
			// On a RemoteException, nodes added before the failure remain, and the notification
			// and reset steps below still run.
			ex.printStackTrace();
		}

		notifyAllExplorers(-1);
		releaseLock();

		RuntimeContext.resetStatusMessage();
		RuntimeContext.instance().setProgress(0);
		
		BaseFrame.instance().resetCursor();
		BaseFrame.instance().resetFullBusyCursor();

	}
	
	/**
	 * Both populate overrides are synchronized on this node, so concurrent populate calls on it
	 * run one at a time.
	 */
	@Override
	public synchronized void populate() 
	{
		super.populate();
	}
	
	@Override
	public synchronized void populate(boolean full) {
		super.populate(full);
	}

}
