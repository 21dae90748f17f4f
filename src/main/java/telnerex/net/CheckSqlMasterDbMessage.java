package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Observer;

/**
 * Asks the CommServe whether the master database is among the databases to restore at the
 * restore time (the SQL restore dialog asks before it restores); the reply goes to the listener.
 */
public class CheckSqlMasterDbMessage implements CommCellAware
{
    private final IContext context;
    private final Object appIdItems;
    private final int restoreTime;
    private final Observer listener;

    public CheckSqlMasterDbMessage(IContext context, Object appIdItems, int restoreTime, Observer listener)
    {
        this.context = context;
        this.appIdItems = appIdItems;
        this.restoreTime = restoreTime;
        this.listener = listener;
    }

    public IContext getContext()
    {
        return context;
    }

    public void send()
    {
        CommCellRuntimeContext.instance(context).getGUIServer().requestObjects(GUIMessageConstants.MSG_CHECK_SQL_MASTER_DB,
            appIdItems, restoreTime, listener);
    }
}
