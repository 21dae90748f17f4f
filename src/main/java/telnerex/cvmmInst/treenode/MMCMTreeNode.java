/*
 * Tree node for the copy-manager tree that passes its name and source flag to MMTreeNode, with the
 * flag defaulting to true.
 */
package telnerex.cvmmInst.treenode;

import telnerex.cte.component.dock.IContext;

public class MMCMTreeNode extends MMTreeNode {
    public MMCMTreeNode(IContext context, String name, boolean source) {
        super(context, name, source);
    }

    public MMCMTreeNode(IContext context, String name) {
        super(context, name, true);
    }
}
