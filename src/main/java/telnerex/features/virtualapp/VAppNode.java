/*
 * Provides a tree node that holds the failover node and, when restore-as-lab is enabled, the
 * dev/test node. Its only popup entry opens the Live Sync monitor. loadChildren adds the children
 * only while the node has none; after loading or skipping it notifies explorers, releases the lock
 * and resets the status, progress and cursors.
 */
package telnerex.features.virtualapp;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.operation.VAppDevTestNode;
import telnerex.features.virtualapp.operation.VAppFailoverNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.VSAReplicationMonitor;
import telnerex.msgs.Api.GetVirtualAppResp;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

public class VAppNode extends CommNetTreeNode {
	private static final long serialVersionUID = 1L;
	GetVirtualAppResp getAppResp;

	protected VAppNode(IContext context) {
		super(context, 0, FeatureStringBank.DevTestNode.getI18n(), true);
		this
				.setTreeIcon(ImageManager.getInstance().getIcon(
						"drplansIcon"));

	}

	/**
	 * The constructor is protected, so instances are made through the CommCellFactory for the
	 * context, with an empty argument list.
	 */
	public static CommNetTreeNode getInstance(IContext context) {
		return (CommNetTreeNode) CommCellFactory
				.instance(context).createInstance(VAppNode.class, new Object[] {});
	}

	public String[] getPopupStrings()
	{
		return new String[] {FeatureStringBank.Live_Sync_Monitor.getI18n()};
	}

	/**
	 * Matches the menu text against the localized label; every other entry goes to the superclass.
	 */
	public void menuAction(String menu)
	{
		if (menu.equals(FeatureStringBank.Live_Sync_Monitor.getI18n()))
		{
			VSAReplicationMonitor livesyncmon = new VSAReplicationMonitor(this);
			FeatureFactory.getFactory().showFeature(livesyncmon.createFeature(), false);
		}
		else
		super.menuAction(menu);
	}
	/**
	 * With no children, it sends a -7 notification before and after loading. Once children exist,
	 * it only releases the lock and resets status and progress, so the children are built once.
	 */
	public void loadChildren() {
		int count = getChildCount();
		if ((count == 0)) {
			notifyAllExplorers(-7);
			loadFromServer();
			notifyAllExplorers(-7);
		} else {
			releaseLock();
			notifyAllExplorers(-1);
			RuntimeContext.resetStatusMessage();
			RuntimeContext.instance().setProgress(0);
		}

	}

	/**
	 * The failover node is always added; the dev/test node is added only when restore-as-lab is
	 * enabled.
	 */
	public void loadFromServer() {
		
		this.add(VAppFailoverNode.getInstance(this.getContext()));
		if (Utilities.isRestoreAsLabEnabled()) {
			this.add(VAppDevTestNode.getInstance(this.getContext()));	
		}
		notifyAllExplorers(-1);

		this.releaseLock();
		RuntimeContext.resetStatusMessage();
		RuntimeContext.instance().setProgress(0);
		BaseFrame.instance().resetCursor();
		BaseFrame.instance().resetFullBusyCursor();

	}

}
