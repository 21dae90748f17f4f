package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.net.ObserverEx;
import telnerex.schedule.ScheduleContext;
import telnerex.schedule.ViewSchedulesPanel;

import java.util.Observable;

/**
 * The "My Saved Reports" node, one per CommCell: its view lists the reports the user saved (the
 * saved report tasks, in the schedules view's saved reports mode), from which they are run, edited
 * or made anew. It is told when a report has been saved, and then reads its reports again.
 */
public class MySavedReportsNode extends FeatureTreeNode implements ObserverEx
{
    private MySavedReportsNode(IContext context)
    {
        super(context, StringBank.MY_SAVED_REPORTS_1.getI18n(), ViewSchedulesPanel.class);
    }

    public static MySavedReportsNode instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(MySavedReportsNode.class);
    }

    /** The saved reports view, asking for the saved reports as it opens. */
    @Override
    protected Feature initantiateFeature()
    {
        ViewSchedulesPanel view = new ViewSchedulesPanel(ScheduleContext.createSavedReportsContext(this));
        view.loadFeature();
        return view;
    }

    /** Reads the saved reports again. */
    public void reloadData()
    {
        if (getFeature() instanceof ViewSchedulesPanel)
        {
            ((ViewSchedulesPanel) getFeature()).loadFeature();
        }
    }

    /** A report was saved (the reply of the save request): the list is read again. */
    public void update(Observable observable, Object object)
    {
        reloadData();
    }
}
