/*
 * Cassandra node-level browse node whose child directories become keyspace nodes. Checking the
 * node starts loading its children when none are present yet. getSelectedChildrenExpanded2 waits
 * for that loading with a doubling back-off before returning the selected expanded children.
 */
package telnerex.ida.distributed.browse;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.IdaStringBank;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.treenode.BrowseDirNode;

import java.util.Vector;
import java.util.concurrent.TimeUnit;

public class CassNodeBrowseNode extends UnixBrowseDirNode {

	public CassNodeBrowseNode(IContext ctx, String filePath, long objectFlags,
			int nodeState, int level) {
		super(ctx, filePath, objectFlags, IdaStringBank.Node.getI18n(),
				nodeState, level);
	}

	@Override
	protected BrowseDirNode newBrowseDirNode(String dirName, long objectFlags,
			String newSrcPath, int nodeState, boolean populateNode, int level) {
		CassKeyspaceBrowseNode documentCollectionBrowseDirNode = new CassKeyspaceBrowseNode(
				getContext(), dirName, objectFlags, nodeState, level);
		documentCollectionBrowseDirNode.setRelativePath(getSourcePath());
		documentCollectionBrowseDirNode
				.setEnableBrowseChart(isEnableBrowseChart());
		return documentCollectionBrowseDirNode;
	}

	/**
	 * Overriding this method to make node check if the user select the node
	 * without expanding the dir.
	 */
	@Override
	public void setTriState(byte state)
	{
		super.setTriState(state);
		// Loading starts only when the new state is 2 and no logical children exist, so a node
		// checked without being expanded still gets its keyspaces.
		if (getTriState() == 2 && getLogicalChildCount() == 0)
		{
			// To load child node for asyncchronous loading
			loadChildren();
		}
	}

	/**
	 * Sleeps 500, then 1000, then 2000 ms while loading is in progress, for at most 3500 ms. If
	 * the counter reaches 4000, an error is shown and null is returned. Otherwise the base
	 * selection is returned.
	 */
	public Vector<String> getSelectedChildrenExpanded2() {
		int initialTimeToWait = 500;

		while (isLoading() && initialTimeToWait < 4000) {
			Logger.instance().println(IdaStringBank.Loading_keyspace_tobe_selected.getI18n());

			try {
				TimeUnit.MILLISECONDS.sleep(initialTimeToWait);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			initialTimeToWait = initialTimeToWait * 2;
		}

		if (initialTimeToWait >= 4000) {
			Utilities.showErrorMessage(IdaStringBank.Failed_To_Load_Keyspaces.getI18n());
			return null;

		}

		return super.getSelectedChildrenExpanded();

	}

}
