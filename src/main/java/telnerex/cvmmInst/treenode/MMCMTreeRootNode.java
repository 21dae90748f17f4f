/*
 * Root node type for the copy-manager tree that defaults the source flag to true and finds its
 * tree panel through the dialog for its context.
 */
package telnerex.cvmmInst.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.tree.CVMMInstTreePanel;

public class MMCMTreeRootNode extends MMTreeRootNode {
    public MMCMTreeRootNode(IContext context, String title, boolean source) {
        super(context, title, source);
    }

    public MMCMTreeRootNode(IContext context, String title) {
        this(context, title, true);
    }

    @Override
    public CVMMInstTreePanel getTreePanel() { // return the currently used tree panel
        // The panel is looked up on every call instead of being stored, so it follows whatever CM
        // tree panel the dialog currently holds.
        return CVMMInstDialog.instance(getContext()).getCMTreePanel();
    }
}
