/*
 * Tree node type whose constructors pass context and label to MMTreeNode; the two-argument form
 * always asks for on-demand child loading.
 */
package telnerex.cvmmInst.treenode;

import telnerex.cte.component.dock.IContext;

public class MMDDTreeNode extends MMTreeNode {

    public MMDDTreeNode(IContext ctx, String label, boolean loadChildrenOnDemand) {
        super(ctx, label, loadChildrenOnDemand);
    }

    public MMDDTreeNode(IContext ctx, String label) {
        super(ctx, label, true);
    }
}
