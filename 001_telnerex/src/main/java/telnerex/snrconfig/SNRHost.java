package telnerex.snrconfig;

/**
 * A host of a replication (recovery) setup, as the server lists it.
 */
public class SNRHost
{

    // -- properties read and written by the property dialogs --

    protected Object m_clientID;

    public Object getClientID()
    {
        return m_clientID;
    }

    protected Object m_context;

    public Object getContext()
    {
        return m_context;
    }

    protected Object m_name;

    public Object getName()
    {
        return m_name;
    }

    protected Object m_instance;

    protected Object m_volumes;

    public Object getVolumes()
    {
        return m_volumes;
    }

    protected boolean m_snapvaultSecondaryHost;

    public boolean isSnapvaultSecondaryHost()
    {
        return m_snapvaultSecondaryHost;
    }

}
