package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageConstants;
import telnerex.snrconfig.net.EnumQrResourceCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The SNR hosts of a CommCell (MSG_ENUM_SNR_HOSTS), read once per context; the regular cache
 * holds the hosts set up for replication, the Snapvault cache those that can take Snapvault copies.
 */
public class SNRHostsCache
{
    private static Map allHosts = new HashMap();

    private IContext context;

    private int requiredFlag;

    private List hosts = null;

    protected SNRHostsCache(IContext context, int requiredFlag)
    {
        this.context = context;
        this.requiredFlag = requiredFlag;
    }

    static synchronized SNRHostsCache getAllHostsCache(IContext context)
    {
        SNRHostsCache cache = (SNRHostsCache) allHosts.get(context);
        if (cache == null)
        {
            cache = new SNRHostsCache(context, 0);
            allHosts.put(context, cache);
        }
        return cache;
    }

    public static RegularSNRHostsCache getRegularCache(IContext context)
    {
        return new RegularSNRHostsCache(context);
    }

    public static SNRHostsCache getSnapvaultCapableCache(IContext context)
    {
        return new SNRHostsCache(context, SNRHost.FLAG_SNAPVAULT_CAPABLE);
    }

    public IContext getContext()
    {
        return context;
    }

    /** All hosts of the CommCell (read from the server the first time). */
    private synchronized List getAllHosts()
    {
        if (hosts == null)
        {
            List records = EnumQrResourceCommand.enumerate(context, GUIMessageConstants.MSG_ENUM_SNR_HOSTS,
                    GUIMessageConstants.SNR_HOST_ITEM, 2, 1, "SNR hosts", null);
            hosts = new ArrayList();
            if (records != null)
            {
                for (Iterator it = records.iterator(); it.hasNext();)
                {
                    EnumQrResourceCommand.Record r = (EnumQrResourceCommand.Record) it.next();
                    hosts.add(new SNRHost(context, r.ints[0], r.names[0], r.ints[1]));
                }
            }
        }
        return hosts;
    }

    private List getHostsWith(int flag)
    {
        List source = requiredFlag == 0 ? getAllHosts() : getAllHostsCache(context).getAllHosts();
        List result = new ArrayList();
        for (Iterator it = source.iterator(); it.hasNext();)
        {
            SNRHost host = (SNRHost) it.next();
            if ((requiredFlag == 0 || host.hasFlag(requiredFlag)) && (flag == 0 || host.hasFlag(flag)))
                result.add(host);
        }
        return result;
    }

    /** The host of the client id, null when this cache holds none. */
    public SNRHost getHost(int clientId)
    {
        for (Iterator it = getHostsWith(0).iterator(); it.hasNext();)
        {
            SNRHost host = (SNRHost) it.next();
            if (host.getClientID() == clientId)
                return host;
        }
        return null;
    }

    /** Adds the hosts of this cache to the list. */
    public void getHosts(List list)
    {
        list.addAll(getHostsWith(0));
    }

    public void getSNRHosts(List list)
    {
        getHosts(list);
    }

    public void getAllNasHosts(List list)
    {
        list.addAll(getHostsWith(SNRHost.FLAG_NAS));
    }

    public void getHostsWithOssvEnabler(List list)
    {
        list.addAll(getHostsWith(SNRHost.FLAG_OSSV_ENABLER));
    }

    /** The hosts whose QR agent can use VSS. */
    public void getHostsWithQrAgentVss(List list)
    {
        list.addAll(getHostsWith(SNRHost.FLAG_QR_AGENT_WITH_VSS));
    }
}
