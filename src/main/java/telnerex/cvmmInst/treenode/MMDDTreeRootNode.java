/*
 * Root node type for the disk-device tree that passes construction to MMTreeRootNode, with
 * on-demand loading by default.
 */
package telnerex.cvmmInst.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.tree.CVMMInstTreePanel;

public class MMDDTreeRootNode extends MMTreeRootNode {

	public MMDDTreeRootNode(IContext ctx, String label, boolean loadChildrenOnDemand) {
		super(ctx, label, loadChildrenOnDemand);
	}

	public MMDDTreeRootNode(IContext ctx, String label) {
        this(ctx, label, true);
    }

	/**
	 * Looks up the context's CVMMInstDialog on every call and returns its disk-device tree panel.
	 */
	public CVMMInstTreePanel getTreePanel(){
        return CVMMInstDialog.instance(getContext()).getDDTreePanel();
    }

}
