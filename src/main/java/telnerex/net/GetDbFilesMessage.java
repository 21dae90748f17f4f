package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Observer;

/**
 * Asks for the files of the databases to restore as they were at the restore time, from the copy
 * of the given precedence (0: the default copy); the reply goes to the listener.
 */
public class GetDbFilesMessage implements CommCellAware
{
    private final IContext context;
    private final Object appIdItems;
    private final int restoreTime;
    private final int copyPrecedence;
    private final Observer listener;

    public GetDbFilesMessage(IContext context, Object appIdItems, int restoreTime, Observer listener)
    {
        this(context, appIdItems, restoreTime, 0, listener);
    }

    public GetDbFilesMessage(IContext context, Object appIdItems, int restoreTime, int copyPrecedence, Observer listener)
    {
        this.context = context;
        this.appIdItems = appIdItems;
        this.restoreTime = restoreTime;
        this.copyPrecedence = copyPrecedence;
        this.listener = listener;
    }

    public IContext getContext()
    {
        return context;
    }

    public void send()
    {
        CommCellRuntimeContext.instance(context).getGUIServer().requestObjects(GUIMessageConstants.MSG_GET_SQL_DB_FILES,
            appIdItems, restoreTime, copyPrecedence, listener);
    }
}
