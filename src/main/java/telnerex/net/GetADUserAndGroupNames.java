package telnerex.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Component;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The users or groups of an Active Directory domain, as the client of an agent reads them with the
 * given account: the request names the agent (CvEntity), the kind of names asked for, the caller's
 * discovery type, the account and the domain; the reply carries a REQUEST_ID_NAME_ITEM per user or
 * group; a RESPONSE_ITEM with id 0 carries the reason of a failure, which is shown over the parent.
 */
public class GetADUserAndGroupNames extends ResponseReturnHandler
{
    private final Component parent;
    private final int discoverType;
    private final List<IdNameItem> names = new ArrayList<IdNameItem>();

    public GetADUserAndGroupNames(IContext context, Component parent)
    {
        this(context, parent, 0);
    }

    public GetADUserAndGroupNames(IContext context, Component parent, int discoverType)
    {
        super(context);
        this.parent = parent;
        this.discoverType = discoverType;
    }

    /**
     * The names (IdNameItem) of the given type; null when the CommServe could not read them.
     */
    public List getList(CvEntity entity, int type, String user, String password, String domain)
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_GET_AD_USER_AND_GROUP_NAMES, this, entity, type, discoverType, user, password,
            domain);
        waitForResponse();
        if (isErrorReceived())
        {
            Utilities.showErrorMessage(parent, getResponseText());
            return null;
        }
        return names;
    }

    /** The same, the password as a dialog's password field gives it. */
    public List getList(CvEntity entity, int type, String user, char[] password, String domain)
    {
        return getList(entity, type, user, password == null ? null : new String(password), domain);
    }

    protected void onResponseReturn(GUIMessageIterator it)
    {
        try
        {
            while (it.next())
            {
                if (it.getItemType() == GUIMessageConstants.REQUEST_ID_NAME_ITEM)
                {
                    names.add(it.getIdNameItem());
                }
                else if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                {
                    setResponseId(it.getResponseID());
                    setResponseText(it.getString());
                    setErrorReceived(getResponseId() == 0);
                }
            }
        }
        catch (IOException e)
        {
            setErrorReceived(true);
            setResponseText(e.toString());
        }
        notifyResponseReceieved();
    }
}
