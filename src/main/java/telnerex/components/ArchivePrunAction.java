package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PruneOptionDialog;
import telnerex.frame.BaseFrame;
import telnerex.treenode.CommNetTreeNode;

/**
 * The old scheduler's erase-data (data aging) action of a backup set or subclient node: shows the
 * data aging options dialog of the node's CommCell, from which the job is run, scheduled or saved
 * as a script.
 */
public class ArchivePrunAction implements CommCellAware
{
    private final IContext context;

    public ArchivePrunAction(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    public void performAction(CommNetTreeNode node)
    {
        PruneOptionDialog dialog = new PruneOptionDialog(node != null ? node.getContext() : context,
            BaseFrame.instance());
        dialog.pack();
        dialog.setVisible(true);
    }
}
