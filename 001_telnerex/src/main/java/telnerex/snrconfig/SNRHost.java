package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;

import java.util.List;

/**
 * A host of a replication (recovery) setup, as the server lists it.
 */
public class SNRHost
{

    // -- properties read and written by the property dialogs --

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

    protected List m_volumes;

    public List getVolumes()
    {
        return m_volumes;
    }

    protected boolean m_snapvaultSecondaryHost;

    public boolean isSnapvaultSecondaryHost()
    {
        return m_snapvaultSecondaryHost;
    }

}
