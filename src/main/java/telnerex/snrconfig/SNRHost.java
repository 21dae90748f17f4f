package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A host of a replication (recovery) setup, as the server lists it.
 */
public class SNRHost implements Comparable
{
    /** Flags of a host (SNR_HOST_ITEM, SNR_MOUNT_POINT_ITEM): chosen. */
    static final int FLAG_SNAPVAULT_SECONDARY = 0x1;
    static final int FLAG_SNAPVAULT_CAPABLE = 0x2;
    static final int FLAG_NAS = 0x4;
    static final int FLAG_OSSV_ENABLER = 0x8;
    static final int FLAG_REGULAR = 0x10;
    static final int FLAG_QR_AGENT_WITH_VSS = 0x20;

    public SNRHost(IContext context, int clientID, String name, int flags)
    {
        m_context = context;
        m_clientID = clientID;
        m_name = name;
        m_flags = flags;
        m_snapvaultSecondaryHost = (flags & FLAG_SNAPVAULT_SECONDARY) != 0;
    }

    /**
     * The host of the client, as the CommCell's SNR hosts list it; a host of that id alone when the
     * list does not hold it.
     */
    public static SNRHost getInstance(IContext context, int clientId)
    {
        SNRHost host = SNRHostsCache.getAllHostsCache(context).getHost(clientId);
        return host != null ? host : new SNRHost(context, clientId, "", 0);
    }

    // -- properties read and written by the property dialogs --

    protected int m_flags;

    boolean hasFlag(int flag)
    {
        return (m_flags & flag) != 0;
    }

    protected int m_clientID;

    public int getClientID()
    {
        return m_clientID;
    }

    protected IContext m_context;

    public IContext getContext()
    {
        return m_context;
    }

    protected String m_name;

    public String getName()
    {
        return m_name;
    }

    protected Object m_instance;

    /** The host's volumes, filled in place by EnumSNRVolumes.getSNRVolumes(host, list). */
    protected ArrayList m_volumes = new ArrayList();

    public ArrayList getVolumes()
    {
        return m_volumes;
    }

    protected boolean m_snapvaultSecondaryHost;

    public boolean isSnapvaultSecondaryHost()
    {
        return m_snapvaultSecondaryHost;
    }

    /** Hosts sort by name (the host combos sort them). */
    public int compareTo(Object o)
    {
        return m_name.compareToIgnoreCase(((SNRHost) o).m_name);
    }

    public String toString()
    {
        return m_name;
    }
}
