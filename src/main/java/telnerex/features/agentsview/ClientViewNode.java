/*
 * Wraps a ClientViewData as a leaf of the agents tree. It is built with children disallowed, takes
 * its icon once from computeIcon, and answers client and app type ids from the data.
 */
package telnerex.features.agentsview;

/**
 * A client node.
 */
public class ClientViewNode extends GenericAgentViewNode {
    private ClientViewData data;

    public ClientViewNode(ClientViewData data) {
        super(data, false);
        this.data = data;

        setTreeCellIcon(this.data.computeIcon());
    }

    @Override
    public int getClientId() {
        return data.getClientId();
    }

    @Override
    public int getAppTypeId() {
        return data.getAppTypeId();
    }

    @Override
    protected boolean showHandCursor() {
        return true;
    }

}
