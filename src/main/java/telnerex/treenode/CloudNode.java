package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * Leaf node for one content indexing cloud under the content indexing node: it shows the cloud's
 * name and keeps the status, multi-node flag and engine type the cloud list returned for it.
 */
public class CloudNode extends CommNetTreeNode
{
    private final long cloudId;
    private final int status;
    private final String isMultiNode;
    private final String engineType;

    public CloudNode(IContext context, long cloudId, String name, int status, String isMultiNode, String engineType)
    {
        super(context, (int) cloudId, name, false);
        this.cloudId = cloudId;
        this.status = status;
        this.isMultiNode = isMultiNode;
        this.engineType = engineType;
    }

    public long getCloudId()
    {
        return cloudId;
    }

    public int getStatus()
    {
        return status;
    }

    public String getIsMultiNode()
    {
        return isMultiNode;
    }

    public String getEngineType()
    {
        return engineType;
    }
}
