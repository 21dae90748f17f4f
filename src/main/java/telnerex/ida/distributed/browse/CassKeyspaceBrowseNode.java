/*
 * Keyspace node in the Cassandra browse tree. Its menu gains Select All and Unselect All entries
 * and loses the Find entry. These actions check or uncheck every keyspace with this node's label
 * across all nodes and data centers of the enclosing cluster. Each walk runs in a SwingWorkerEx
 * behind a modal status dialog, and any other command goes to the base class. Child directories
 * become column-family nodes.
 */
package telnerex.ida.distributed.browse;

import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

public class CassKeyspaceBrowseNode extends UnixBrowseDirNode
{

	public CassKeyspaceBrowseNode(IContext ctx, String filePath, long objectFlags, int nodeState, int level)
	{
		super(ctx, filePath, objectFlags, IdaStringBank.Keyspace.getI18n(), nodeState, level);
	}

	@Override
	public String[] getPopupStrings()
	{
		final List<String> popupStrings = new ArrayList<String>(Arrays.asList(super.getPopupStrings()));

		popupStrings.add(0, IdaStringBank.Select_All_Keyspace.getI18n());
		popupStrings.add(1, IdaStringBank.Unselect_All_Keyspace.getI18n());
		
		// Removes the first entry equal to the localized Find label. The list is left unchanged if
		// that label is absent.
		popupStrings.remove(StringBank.FIND.getI18n());
		
		return popupStrings.toArray(new String[0]);
	}

	@Override
	public void menuAction(String cmdStr)
	{
		ConnectionStatusDialog connectionStatusDialog = ConnectionStatusDialog.getInstance();
		connectionStatusDialog.setMessage(IdaStringBank.Loading_keyspace_tobe_selected.getI18n());
		connectionStatusDialog.setLocationRelativeTo(BaseFrame.getInstance());
		connectionStatusDialog.setModal(true);
		
		SwingWorkerEx swingWorkerEx = null;
		if (cmdStr.equals(IdaStringBank.Select_All_Keyspace.getI18n()))
		{
			swingWorkerEx = new SwingWorkerEx()
			{

				@Override
				protected Object doInBackground() throws Exception
				{
					seletAllkeyspaceAction(true);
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
			// The worker starts before the modal dialog is shown, because setVisible blocks until
			// done() disposes the dialog.
			if (swingWorkerEx != null)
			{
				swingWorkerEx.execute();
				connectionStatusDialog.setVisible(true);
			}

		}
		else if (cmdStr.equals(IdaStringBank.Unselect_All_Keyspace.getI18n()))
		{
			swingWorkerEx = new SwingWorkerEx()
			{

				@Override
				protected Object doInBackground() throws Exception
				{
					seletAllkeyspaceAction(false);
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

			if (swingWorkerEx != null)
			{
				swingWorkerEx.execute();
				connectionStatusDialog.setVisible(true);
			}
		}
		else
		{
			// Commands other than the two keyspace selection entries keep the inherited behaviour.
			super.menuAction(cmdStr);
		}
	}

	/**
	 * Finds the cluster node the same way as the column-family action: climb to the child of the
	 * cluster, then take its parent. The walk returns when there is no cluster ancestor.
	 */
	private void seletAllkeyspaceAction(boolean selectAllkeyspace)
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

		selectDbInAllChilds(ancestorNode, toString(), selectAllkeyspace);
	}

	/**
	 * Depth-first walk that stops at every keyspace node, so column families are never visited.
	 * Only keyspaces whose label equals keySpaceFullName are changed. For unselect, the state is
	 * checked and toggled up to twice, so a node still not at 0 after the first toggle gets a
	 * second one.
	 */
	private void selectDbInAllChilds(CommNetTreeNode ancestorNode, String keySpaceFullName, boolean selectAllKeySpace)
	{
		if (ancestorNode == null)
		{
			return;
		}
		if (ancestorNode instanceof CassKeyspaceBrowseNode)
		{
			if (ancestorNode.toString().equals(keySpaceFullName))
			{
				if (selectAllKeySpace)
				{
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

					if (((CommNetBrowseTreeNode) ancestorNode).getTriState() != 0)
					{
						((CommNetBrowseTreeNode) ancestorNode).toggleRestoreCheck();
					}
				}
			}

			return;
		}

		// Children not loaded yet are populated synchronously with a busy cursor, so keyspaces of
		// unexpanded nodes are reached.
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
			selectDbInAllChilds(node, keySpaceFullName, selectAllKeySpace);
		}

	}

	@Override
	protected BrowseDirNode newBrowseDirNode(String dirName, long objectFlags, String newSrcPath, int nodeState, boolean populateNode, int level)
	{
		CassColumnFamilyBrowseNode columnfamilybrowsenode = new CassColumnFamilyBrowseNode(getContext(), dirName, objectFlags, nodeState, level);
		columnfamilybrowsenode.setRelativePath(getSourcePath());
		columnfamilybrowsenode.setEnableBrowseChart(isEnableBrowseChart());

		return columnfamilybrowsenode;
	}
}
