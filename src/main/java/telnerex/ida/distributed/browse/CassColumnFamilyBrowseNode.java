/*
 * Column-family node in the Cassandra browse tree that adds Select All and Unselect All menu
 * entries. These check or uncheck every column family with this node's name under keyspaces named
 * like this node's parent, across all nodes and data centers of the cluster. menuAction runs the
 * tree walk in a SwingWorkerEx while a modal status dialog is shown. The walk climbs to the
 * enclosing cluster node, then descends recursively, loading any node whose children are not yet
 * loaded.
 */
package telnerex.ida.distributed.browse;

import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

public class CassColumnFamilyBrowseNode extends UnixBrowseDirNode
{

	public CassColumnFamilyBrowseNode(IContext ctx, String filePath, long objectFlags, int nodeState, int level)
	{
		super(ctx, filePath, objectFlags, IdaStringBank.Column_Family.getI18n(), nodeState, level);
	}

	@Override
	public String[] getPopupStrings()
	{
		// Copied into an ArrayList because Arrays.asList is fixed-size. The two new entries are
		// placed at the top, ahead of the inherited ones.
		final List<String> popupStrings = new ArrayList<String>(Arrays.asList(super.getPopupStrings()));
		popupStrings.add(0, IdaStringBank.Select_All_Column_Family.getI18n());
		popupStrings.add(1, IdaStringBank.Unselect_All_Column_Family.getI18n());

		return popupStrings.toArray(new String[0]);
	}

	/**
	 * Commands other than the two selection entries leave swingWorkerEx null, so nothing runs for
	 * them here.
	 */
	@Override
	public void menuAction(String cmdStr)
	{
		
		ConnectionStatusDialog connectionStatusDialog = ConnectionStatusDialog.getInstance();
		connectionStatusDialog.setMessage(IdaStringBank.Loading_colums_families_tobe_selected.getI18n());
		connectionStatusDialog.setLocationRelativeTo(BaseFrame.getInstance());
		connectionStatusDialog.setModal(true);
		
		SwingWorkerEx swingWorkerEx = null;
		
		if (cmdStr.equals(IdaStringBank.Select_All_Column_Family.getI18n()))
		{
			swingWorkerEx = new SwingWorkerEx()
			{

				@Override
				protected Object doInBackground() throws Exception
				{
					seletAllColumnFamilyAction(true);
					return null;
				}

				// Runs on the event thread after the walk. get() rethrows any failure from the
				// background walk, and that failure is printed.
				public void done()
				{
					try
					{
						get();
						if (connectionStatusDialog != null)
						{
							connectionStatusDialog.dispose();
						}
						
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
					catch (ExecutionException e)
					{
						e.printStackTrace();
					}
				}
			};

		}
		else if (cmdStr.equals(IdaStringBank.Unselect_All_Column_Family.getI18n()))
		{
			swingWorkerEx = new SwingWorkerEx()
			{
				@Override
				protected Object doInBackground() throws Exception
				{

					seletAllColumnFamilyAction(false);

					return null;
				}

				public void done()
				{
					try
					{
						get();
						if (connectionStatusDialog != null)
						{
							connectionStatusDialog.dispose();
						}
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}

				}
			};
		}
		if (swingWorkerEx != null)
		{
			// execute must come first because setVisible on a modal dialog blocks until done()
			// disposes it.
			swingWorkerEx.execute();	
			connectionStatusDialog.setVisible(true);
			
		}
	}
	/**
	 * Climbs while the parent is neither null nor a cluster node, then steps to that parent.
	 * Example: for column family → keyspace → node → data center → cluster, the loop stops at the
	 * data center and ancestorNode becomes the cluster. Without a cluster ancestor the result is
	 * null and nothing is changed.
	 */
	private void seletAllColumnFamilyAction(boolean selectAllColumnFamily)
	{
		CommNetTreeNode ancestorNode = this;
		while (!(ancestorNode.getParentNode() == null || (ancestorNode.getParentNode() instanceof CassClusterBrowseNode)))
		{
			ancestorNode = ancestorNode.getParentNode();
		}
		
		ancestorNode = (CommNetTreeNode) ancestorNode.getParentNode();

		if (ancestorNode == null)
		{
			return;
		}

		// The keyspace name comes from the label of the direct parent.
		String keyspaceName =   getParent().toString();

		selectColumnFamilyInAllChilds(ancestorNode, toString(), keyspaceName, selectAllColumnFamily);

	}
	/**
	 * Depth-first walk. Keyspace nodes with another name are pruned, and recursion stops at any
	 * column-family node. Example: selecting "users" under keyspace "app" checks "users" under
	 * "app" on every Cassandra node, but not "users" under "logs".
	 */
	private void selectColumnFamilyInAllChilds(CommNetTreeNode ancestorNode, String columnFamilyName, String keyspaceTobeSelected, boolean selectAllColumnFamily)
	{
		if (ancestorNode == null)
		{
			return;
		}
		
		if (ancestorNode instanceof CassKeyspaceBrowseNode)
		{
			if (!ancestorNode.toString().equals(keyspaceTobeSelected))
			{
				return;
			}
		}
		else if (ancestorNode instanceof CassColumnFamilyBrowseNode)
		{
			if (ancestorNode.toString().equals(columnFamilyName))
			{
				if (selectAllColumnFamily)
				{
					// A node is toggled only when it is not already in the target state, so
					// repeating Select All leaves nodes in state 2 unchanged.
					if (((CommNetBrowseTreeNode) ancestorNode).getTriState() != 2)
					{
						((CommNetBrowseTreeNode) ancestorNode).toggleRestoreCheck();
					}
				}
				else
				{
					if (((CommNetBrowseTreeNode) ancestorNode).getTriState() != 0)
					{
						((CommNetBrowseTreeNode) ancestorNode).toggleRestoreCheck();
					}
				}
			}

			return;
		}
		
		// Unloaded children are populated synchronously under a busy cursor, so the iteration
		// below sees them.
		if (ancestorNode.getChildVector().size() == 0)
		{
			// To load child node for asyncchronous loading
			BaseFrame.getInstance().setBusyCursor();
			ancestorNode.populate();
			BaseFrame.getInstance().resetCursor();
		}

		@SuppressWarnings("unchecked")
		Iterator<CommNetTreeNode> childNode = ((Vector<CommNetTreeNode>) (Vector<?>) ancestorNode.getChildVector()).iterator();
		while (childNode.hasNext())
		{
			CommNetTreeNode node = childNode.next();
			selectColumnFamilyInAllChilds(node, columnFamilyName, keyspaceTobeSelected, selectAllColumnFamily);
		}

	}
}
