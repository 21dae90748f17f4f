package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.AgentTypeEntity;

/**
 * A client (file server) of an array in the array management tree, with the agent type its
 * volumes are listed for.
 */
public class ArrayClientNode extends ArrayFeatureNode
{
    private static final long serialVersionUID = 1L;

    private final String client;
    private final AgentTypeEntity app;

    public ArrayClientNode(IContext context, String client, AgentTypeEntity app, long arrayControlId)
    {
        super(context, 0, client, false, arrayControlId);
        this.client = client;
        this.app = app;
    }

    /** The id of the array's control host. */
    public long getArrayControlId()
    {
        return getControlHostId();
    }

    /** The agent type of the client the volumes are listed for. */
    public AgentTypeEntity getApp()
    {
        return app;
    }

    /** The name of the client. */
    public String getClient()
    {
        return client;
    }
}
