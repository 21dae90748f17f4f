package telnerex.features.security.share;

/**
 * The entity whose sharing is edited: its type (e.g. a log monitoring policy or a workflow) and
 * its id.
 */
public class CapabilityNode
{
    private final int nodeType;
    private final int nodeId;

    public CapabilityNode(int nodeType, int nodeId)
    {
        this.nodeType = nodeType;
        this.nodeId = nodeId;
    }

    public int getNodeType()
    {
        return nodeType;
    }

    public int getNodeId()
    {
        return nodeId;
    }
}
