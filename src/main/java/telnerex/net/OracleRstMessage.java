package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.OracleRstTask;

import java.util.Observer;

/**
 * An Oracle restore as the restore wizard asks for it: the restore task with all its options,
 * and whether only the media the restore needs are listed (OracleRstTask.isListMedia() while
 * sendListMedia() sends). The replies go to the given observer: the progress dialog of a
 * restore, the media prediction model of a listing.
 */
public class OracleRstMessage implements CommCellAware
{
    private final OracleRstTask task;
    private final boolean listMedia;
    private final Observer replyTo;

    public OracleRstMessage(OracleRstTask task, Observer replyTo)
    {
        this.task = task;
        this.listMedia = task.isListMedia();
        this.replyTo = replyTo;
    }

    public IContext getContext()
    {
        return task.getContext();
    }

    public void send()
    {
        AbstractGUIServer server = CommCellRuntimeContext.instance(getContext()).getGUIServer();
        if (replyTo != null)
            server.requestObjects(GUIMessageConstants.MSG_ORACLE_RESTORE, task, listMedia, replyTo);
        else
            server.requestObjects(GUIMessageConstants.MSG_ORACLE_RESTORE, task, listMedia);
    }
}
