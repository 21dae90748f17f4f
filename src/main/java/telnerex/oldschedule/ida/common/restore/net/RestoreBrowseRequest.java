package telnerex.oldschedule.ida.common.restore.net;

import java.util.List;
import java.util.Vector;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.databrowse.Query;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.sys.CommCellRuntimeContext;

/**
 * A restore (or media prediction) of the old restore screens: the browse header (clients, agent,
 * times, option bits, data path), the source and filter paths, the copy to read and the job's
 * start-up settings. send hands it to the CommServe as a restore-or-browse request whose replies
 * go to the observer.
 */
public class RestoreBrowseRequest implements CommCellAware
{
    private final IContext context;
    private final BrowseRequestHeaderItem headerItem;
    private Vector srcPaths = new Vector();
    private Vector filterPaths = new Vector();
    private int copyId = 0;
    private boolean useExactIndex = false;
    private boolean useDefaultPriority = true;
    private int newPriority = 0;
    private boolean startJobInSuspendedState = false;

    public RestoreBrowseRequest(IContext context, BrowseRequestHeaderItem headerItem)
    {
        this.context = context;
        this.headerItem = headerItem;
    }

    public IContext getContext()
    {
        return context;
    }

    public BrowseRequestHeaderItem getHeaderItem()
    {
        return headerItem;
    }

    public Vector getSourcePath()
    {
        return srcPaths;
    }

    public void setSrcPath(Vector srcPaths)
    {
        this.srcPaths = srcPaths == null ? new Vector() : srcPaths;
    }

    public Vector getFilterPaths()
    {
        return filterPaths;
    }

    public void setFilterPaths(Vector filterPaths)
    {
        this.filterPaths = filterPaths == null ? new Vector() : filterPaths;
    }

    /**
     * The copy precedence to restore from (0 = the default).
     */
    public int getCopy()
    {
        return copyId;
    }

    public void setCopyId(int copyId)
    {
        this.copyId = copyId;
    }

    public boolean getUseExactIndex()
    {
        return useExactIndex;
    }

    public void setUseExactIndex(boolean useExactIndex)
    {
        this.useExactIndex = useExactIndex;
    }

    public void setUseDefaultPriority(boolean useDefaultPriority)
    {
        this.useDefaultPriority = useDefaultPriority;
    }

    public void setNewPriority(int newPriority)
    {
        this.newPriority = newPriority;
    }

    public void setStartJobInSuspendedState(boolean startJobInSuspendedState)
    {
        this.startJobInSuspendedState = startJobInSuspendedState;
    }

    /**
     * The time window of a 1-Touch recovery: from times[0] up to times[1] (Unix times).
     */
    public void setOneTouchRestoreTimes(int[] times)
    {
        headerItem.fromTime = times[0];
        headerItem.refTime = times[1];
    }

    /**
     * The database browse queries the header carries.
     */
    public List<Query> getQueryList()
    {
        return headerItem.getQueryList();
    }

    /**
     * Sends the restore; the replies (start, items, end) go to the observer. No stream count is
     * given (-1), as the old restore dialogs send it.
     */
    public int send(Object observer)
    {
        return CommCellRuntimeContext.instance(context).getGUIServer().restoreOrBrowse(headerItem, srcPaths, filterPaths,
                null, null, copyId, -1, useDefaultPriority, newPriority, useExactIndex, startJobInSuspendedState, observer);
    }
}
