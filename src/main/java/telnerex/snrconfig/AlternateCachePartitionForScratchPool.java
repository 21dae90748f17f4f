package telnerex.snrconfig;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

/**
 * The alternate cache partition of a scratch pool: the client that holds it and its path, as
 * snrconfig.net.GetAlternateCachePartitionByPool fills them in.
 */
public class AlternateCachePartitionForScratchPool implements CommCellAware
{
    private IContext context;

    private int scratchPoolId;

    private int clientId;

    private String clientName = "";

    private String cachePartition = "";

    public AlternateCachePartitionForScratchPool(IContext context, int scratchPoolId)
    {
        this.context = context;
        this.scratchPoolId = scratchPoolId;
    }

    public IContext getContext()
    {
        return context;
    }

    public int getScratchPoolId()
    {
        return scratchPoolId;
    }

    public int getClientId()
    {
        return clientId;
    }

    public void setClientId(int clientId)
    {
        this.clientId = clientId;
    }

    public String getClientName()
    {
        return clientName;
    }

    public void setClientName(String clientName)
    {
        this.clientName = clientName;
    }

    public String getCachePartition()
    {
        return cachePartition;
    }

    public void setCachePartition(String cachePartition)
    {
        this.cachePartition = cachePartition;
    }
}
