/*
 * Wraps a source tree node as an app-type node for live sync browsing and remembers the source
 * node's entity. The two-argument constructor populates children at once: instance nodes become
 * nested app-type nodes, which are left unpopulated, and all other nodes become backup set nodes
 * that carry this node's volume-browse flag.
 */
package telnerex.schedule.restore.vm;

import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.VSInstanceNode;

public class VSLiveSyncBrowseAppTypeNode extends BrowseAppTypeNode {

	private CvEntity appIdItem;
	
	public VSLiveSyncBrowseAppTypeNode(CommNetTreeNode srcNode) {
		super(srcNode);
		appIdItem = srcNode.getEntity();
		
	}
	public VSLiveSyncBrowseAppTypeNode(CommNetTreeNode srcNode, boolean volumeBrowse) {
		// Passes false to the super constructor and applies the requested flag itself before
		// populating, so the backup set children inherit it.
		super(srcNode,false);
		setVolumeBrowse(volumeBrowse);
		appIdItem = srcNode.getEntity();
		populateChildren(srcNode);
	}
	
	protected void populateChildren(CommNetTreeNode srcNode) {
		
		srcNode.populate();
		for (int i=0; i<srcNode.getRowCount(); i++) {
			
			CommNetTreeNode realChild = srcNode.getLogicalChildAt(i);
			if (realChild instanceof VSInstanceNode) {
				VSLiveSyncBrowseAppTypeNode logicalChild = new VSLiveSyncBrowseAppTypeNode(realChild);
				add(logicalChild);
				continue;
			}
			VSLiveSyncBrowseBackupSetNode backupsetNode = new VSLiveSyncBrowseBackupSetNode(realChild);
			backupsetNode.setVolumeBrowse(isVolumeBrowse());
			add(backupsetNode);
		}
		sortChildren();
		// Cleared only after the children are added and sorted.
		isVirgin = false;
	}

	@Override
	public CvEntity getEntity() {
		// Prefers the entity captured in the constructor and falls back to the inherited one if
		// that was null.
		if (appIdItem == null)
			return super.getEntity();
		else
			return appIdItem;
	}
}
