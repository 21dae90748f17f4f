package telnerex.ida.recdir;

import java.util.Vector;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

/**
 * The data of a proxy host subclient: the subclient data, the host that mounts the volumes
 * (by name, as the subclient node keeps it) and the alternate paths.
 */
public class RDProxyHostSubClientData extends RDSubClientData
{
    private String proxyHost = null;
    private Vector alternatePaths = null;

    public RDProxyHostSubClientData(IContext context, IdNameItem client, IdNameItem appType,
            int instanceId, int backupSetId)
    {
        super(context, client, appType, instanceId, backupSetId);
    }

    public String getProxyHost()
    {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost)
    {
        this.proxyHost = proxyHost;
    }

    public void setProxyHost(IdNameItem proxyHost)
    {
        this.proxyHost = proxyHost == null ? null : proxyHost.getName();
    }

    public Vector getAlternatePaths()
    {
        return alternatePaths;
    }

    public void setAlternatePaths(Vector alternatePaths)
    {
        this.alternatePaths = alternatePaths;
    }
}
