package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.net.ObserverEx;

import java.util.Observable;

/**
 * The "My Saved Reports" node, one per CommCell: its children are the reports the user saved.
 * It is told when a report has been saved, and then reads its reports again.
 */
public class MySavedReportsNode extends CommNetTreeNode implements ObserverEx
{
    private MySavedReportsNode(IContext context)
    {
        super(context, StringBank.MY_SAVED_REPORTS_1.getI18n(), true);
    }

    public static MySavedReportsNode instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(MySavedReportsNode.class);
    }

    /** Reads the saved reports again. */
    public void reloadData()
    {
        reloadChildren();
    }

    /** A report was saved (the reply of the save request): the list is read again. */
    public void update(Observable observable, Object object)
    {
        reloadData();
    }
}
