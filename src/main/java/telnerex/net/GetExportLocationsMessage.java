package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Vector;

/**
 * The CommCell's media export locations, read from the CommServe as the export location dialogs
 * read them (GET_EXPORT_LOCATIONS: a TM_DESTINATION_ITEM per location, its description after it),
 * for the backup options that move media to a location (vault tracking).
 */
public class GetExportLocationsMessage extends ResponseReturnHandler
{
    private static final int TM_DESTINATION_ITEM = 8464;
    private static final int MSG_CDR_BEGIN = 7;
    private static final int MSG_CDR_DATA = 9;

    private final Vector exportLocations = new Vector();

    private GetExportLocationsMessage(IContext context)
    {
        super(context);
    }

    public static void getLocations(IContext context, Vector names, Vector descriptions, Vector exportLocList,
        Vector inTransitLocList)
    {
        getLocations(context, names, descriptions, exportLocList, inTransitLocList, false);
    }

    /**
     * Fills exportLocList with the locations (IdIdNameItem), names with their names and
     * descriptions with their descriptions. The reply names no in-transit locations, so
     * inTransitLocList is left as it is. forSchedule: asked for a schedule's options (the same list).
     */
    @SuppressWarnings("unchecked")
    public static void getLocations(IContext context, Vector names, Vector descriptions, Vector exportLocList,
        Vector inTransitLocList, boolean forSchedule)
    {
        GetExportLocationsMessage reply = new GetExportLocationsMessage(context);
        CommCellRuntimeContext.instance(context).getGUIServer().getExportLocationList(reply);
        reply.waitForResponse();
        for (Object location : reply.exportLocations)
        {
            if (location instanceof IdIdNameItem)
            {
                exportLocList.add(location);
                names.add(((IdIdNameItem) location).getName());
            }
            else
            {
                descriptions.add(location);
            }
        }
    }

    /** The locations come in the data frames of the reply; its end (or an error) ends the wait. */
    @SuppressWarnings("unchecked")
    protected void onResponseReturn(GUIMessageIterator it)
    {
        if (it.getType() == MSG_CDR_BEGIN)
        {
            return;
        }
        boolean error = false;
        try
        {
            while (it.next())
            {
                if (it.getItemType() == TM_DESTINATION_ITEM)
                {
                    exportLocations.add(it.getIdIdNameItem());
                }
                else if (it.getItemType() == 8476)
                {
                    exportLocations.add(it.getUTFString());
                }
                else if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                {
                    error = true;
                    setResponseId(it.getResponseID());
                    setResponseText(it.getString());
                }
            }
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
            error = true;
        }
        if (it.getType() != MSG_CDR_DATA || error)
        {
            setErrorReceived(error);
            notifyResponseReceieved();
        }
    }
}
