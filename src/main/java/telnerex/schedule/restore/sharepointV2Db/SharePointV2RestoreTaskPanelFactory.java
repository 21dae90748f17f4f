package telnerex.schedule.restore.sharepointV2Db;

import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreStringBank;

/**
 * Builds the SharePoint database restore panels on top of the generic database restore factory,
 * using the shared DbRestoreOptionsData.
 */
public class SharePointV2RestoreTaskPanelFactory extends DbRestoreTaskPanelFactory
{
    public SharePointV2RestoreTaskPanelFactory(CVTask task)
    {
        super(task);
    }
    
    /**
     * Returns the main title for the panels.
     * 
     * @return main title for the panels.
     */
    public String getMainTitle()
    {
        return RestoreStringBank.Sharepoint_Database_Restore_Options.getI18n();
    }

    /**
     * Creates restore data object
     */
    protected void createDataObject()
    {
        dbRestoreOptionsData = new DbRestoreOptionsData(task);
    }
    
    /**
     * Creates general options panel
     */
    protected void createGeneralPanel()
    {
        generalPanel = new SharePointV2RestoreOptionsPanel(dbRestoreOptionsData, getTaskDialog(), getContext());
    }
    
    /**
     * Returns an instance of the context object.
     * 
     * @return an instance of the context object.
     */
    public IContext getContext()
    {
        return task.getContext();
    }
}
