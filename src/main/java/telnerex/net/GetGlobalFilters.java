package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The CommCell's global filters (of the cell, or those that apply to one client), read from the
 * CommServe: the reply carries a RESPONSE_ITEM (1 when the global filters apply to all subclients)
 * and a GLOBAL_FILTER_ITEM per filter (its kind, its level, its text).
 */
public class GetGlobalFilters extends ResponseReturnHandler
{
    /** The kinds of filters, in the order of the ids that GLOBAL_FILTER_ITEM carries. */
    public enum Kind
    {
        WINDOWS, UNIX, NETWARE, VMWARE, OPENVMS, IBMI, WBA, NAS_AGENT, FILE_ARCHIVER, XCHANGE, XCHANGE_PATTERN, XDA,
        XDA_PATTERN, XDM, XDM_PATTERN, CI_FOR_EXCHANGE, CI_FOR_EXCHANGE_PATTERN
    }

    /** The level of a filter: the cell's, a client group's, or a client group's that applies to subclients. */
    public static final int CELL_LEVEL = 0;
    public static final int CLIENT_GROUP_LEVEL = 1;
    public static final int CLIENT_GROUP_SUBCLIENT_LEVEL = 2;

    private final Map<Kind, List<String>> cellFilters = new EnumMap<Kind, List<String>>(Kind.class);
    private final Map<Kind, List<String>> groupFilters = new EnumMap<Kind, List<String>>(Kind.class);
    private final Map<Kind, List<String>> groupSubclientFilters = new EnumMap<Kind, List<String>>(Kind.class);
    private boolean useGlobalFilterForAllSubClients;
    private String error;

    private GetGlobalFilters(IContext context)
    {
        super(context);
    }

    /** The cell's global filters. */
    public static GetGlobalFilters getGlobalFilters(IContext context) throws CvGuiCommError
    {
        return getGlobalFilters(context, 0);
    }

    /** The global filters that apply to a client (those of its client groups too); 0 for the cell's. */
    public static GetGlobalFilters getGlobalFilters(IContext context, int clientId) throws CvGuiCommError
    {
        GetGlobalFilters filters = new GetGlobalFilters(context);
        filters.ask(clientId);
        return filters;
    }

    private void ask(int clientId) throws CvGuiCommError
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().requestArgs(GUIMessageConstants.MSG_GET_GLOBAL_FILTERS,
            this, clientId);
        waitForResponse();
        if (error != null)
        {
            throw new CvGuiCommError(error);
        }
    }

    protected void onResponseReturn(GUIMessageIterator it)
    {
        String failure = null;
        try
        {
            while (it.next())
            {
                if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                {
                    useGlobalFilterForAllSubClients = it.getResponseID() == 1;
                }
                else if (it.getItemType() == GUIMessageConstants.GLOBAL_FILTER_ITEM)
                {
                    IdIdNameItem filter = it.getIdIdNameItem();
                    Kind[] kinds = Kind.values();
                    if (filter.getFirstId() >= 0 && filter.getFirstId() < kinds.length)
                    {
                        Map<Kind, List<String>> level = filter.getSecondId() == CLIENT_GROUP_LEVEL ? groupFilters
                            : filter.getSecondId() == CLIENT_GROUP_SUBCLIENT_LEVEL ? groupSubclientFilters : cellFilters;
                        level.computeIfAbsent(kinds[filter.getFirstId()], k -> new ArrayList<String>()).add(filter.getName());
                    }
                }
            }
        }
        catch (IOException e)
        {
            failure = e.toString();
        }
        error = failure;
        notifyResponseReceieved();
    }

    private String[] get(Map<Kind, List<String>> level, Kind kind)
    {
        List<String> filters = level.get(kind);
        return filters == null ? new String[0] : filters.toArray(new String[0]);
    }

    public boolean isUseGlobalFilterForAllSubClients()
    {
        return useGlobalFilterForAllSubClients;
    }

    /**
     * The client groups' filters for the file systems of an app type (33 Windows, 29 Unix): all of
     * them (subclientLevel 0), or only those that apply to subclients (1).
     */
    public String[] getClientGroupFiltersList(int appTypeId, int subclientLevel)
    {
        Kind kind = GUIMessage.isUnixFileSystem(appTypeId) ? Kind.UNIX : Kind.WINDOWS;
        if (subclientLevel == 1)
        {
            return get(groupSubclientFilters, kind);
        }
        List<String> all = new ArrayList<String>(java.util.Arrays.asList(get(groupFilters, kind)));
        all.addAll(java.util.Arrays.asList(get(groupSubclientFilters, kind)));
        return all.toArray(new String[0]);
    }

    public String[] getWindowsExcludeFilters()
    {
        return get(cellFilters, Kind.WINDOWS);
    }

    public String[] getUnixExcludeFilters()
    {
        return get(cellFilters, Kind.UNIX);
    }

    public String[] getNetwareExcludeFilters()
    {
        return get(cellFilters, Kind.NETWARE);
    }

    public String[] getVMWareExcludeFilters()
    {
        return get(cellFilters, Kind.VMWARE);
    }

    public String[] getOpenVMSExcludeFilters()
    {
        return get(cellFilters, Kind.OPENVMS);
    }

    public String[] getIBMiExcludeFilters()
    {
        return get(cellFilters, Kind.IBMI);
    }

    public String[] getWBAExcludeFilters()
    {
        return get(cellFilters, Kind.WBA);
    }

    public String[] getNASAgentExcludeFilters()
    {
        return get(cellFilters, Kind.NAS_AGENT);
    }

    public String[] getFileArchiverExcludeFilters()
    {
        return get(cellFilters, Kind.FILE_ARCHIVER);
    }

    public String[] getXChangeExcludeFilters()
    {
        return get(cellFilters, Kind.XCHANGE);
    }

    public String[] getXChangeExcludePatternFilters()
    {
        return get(cellFilters, Kind.XCHANGE_PATTERN);
    }

    public String[] getXDAExcludeFilters()
    {
        return get(cellFilters, Kind.XDA);
    }

    public String[] getXDAExcludePattrenFilters()
    {
        return get(cellFilters, Kind.XDA_PATTERN);
    }

    public String[] getXDMExcludeFilters()
    {
        return get(cellFilters, Kind.XDM);
    }

    public String[] getXDMExcludePattrenFilters()
    {
        return get(cellFilters, Kind.XDM_PATTERN);
    }

    public String[] getCIForExchangeExcludeFilters()
    {
        return get(cellFilters, Kind.CI_FOR_EXCHANGE);
    }

    public String[] getCIForExchangeExcludePatternFilters()
    {
        return get(cellFilters, Kind.CI_FOR_EXCHANGE_PATTERN);
    }
}
