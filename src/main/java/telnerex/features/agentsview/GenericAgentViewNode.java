package telnerex.features.agentsview;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.ClientsListPerAgentType;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * This is the tree node.
 */
public abstract class GenericAgentViewNode extends DefaultMutableTreeNode implements CommCellAware {
    /**
     * Every node needs to have a context.
     */
    @Override
    public IContext getContext() {
        return context;
    }

    private IContext context;

    private Icon treeCellIcon = ImageManager.getInstance().getIcon("commCellIcon");

    public Icon getTreeCellIcon() {
        return treeCellIcon;
    }

    public void setTreeCellIcon(Icon treeCellIcon) {
        this.treeCellIcon = treeCellIcon;
    }

    public GenericAgentViewNode(GenericAgentsViewUserObject userObject, boolean flag) {
        super(userObject, flag);
        context = userObject.getContext();
    }

    /**
     * @return true if the cursor should show a hand rather than a regular pointer when
     * over this node.
     */
    protected boolean showHandCursor() {
        return false;
    }

    /**
     * Returns the OS node for the OS group of the given row, adding it if it does not
     * exist. Rows without a usable OS group stay on this node.
     * 
     * @param clp
     *            the row data
     * @return the node to add the client to
     */
    public GenericAgentViewNode addOrGetOsNode(ClientsListPerAgentType clp) {
        // Null, blank and "SGI" groups get no OS node; the client is added directly under this
        // node.
        if (clp.getOsGroup() == null || clp.getOsGroup().trim().length() == 0 || clp.getOsGroup().trim().equals("SGI")) {
            // Fall back into the App Node
            return this;
        }
        return getOsNode(clp.getOsGroup());
    }

    /**
     * Add or get an OS Node.
     * 
     * @param os
     *            The name of the OS.
     * @return The OS Node.
     */
    private OSNode getOsNode(String os) {
        OSNode osNode = null;
        // Linear search by description; the match is exact and case-sensitive, unlike the
        // case-insensitive icon choice in OSNode.
        for (int i = 0, n = getChildCount(); i < n; i++) {
            TreeNode node = getChildAt(i);
            if (node instanceof OSNode) {
                OSNode myosNode = (OSNode) node;
                if (myosNode.getUserObject().getDescription().equals(os)) {
                    osNode = myosNode;
                    break;
                }
            }
        }
        if (osNode == null) {
            osNode = new OSNode(new OSNode.OSObject(getContext(), os));
            add(osNode);
        }
        return osNode;

    }

    /**
     * Adds to the tree structure ("this") a client node. Checks for problems in the incoming message
     * data, writes an error message per client that won't be displayed, then fails silently
     * by just returning.
     * 
     * @param clp
     *            the data to derive a client node from
     * @param displayName
     *            the name to show instead of the client name, if not empty
     */
    public void addClientNode(ClientsListPerAgentType clp, String displayName) {
        // Rows without a name are logged to standard output and skipped, and no count is
        // incremented for them.
        if (clp.getClientName() == null || clp.getClientName().trim().length() == 0) {
            System.out.println("Missing client name: " + getMessageRowDesc(clp));
            return;
        }

        // The long ids are cast to int, so values beyond the int range are truncated.
        ClientViewData clientViewData = new ClientViewData(getContext(), (int) (clp.getClientId()),
                (displayName == null || displayName.trim().length() == 0) ? clp.getClientName() : displayName,
                (int) (clp.getAppTypeId()), clp.getIDAName(), clp);
        add(new ClientViewNode(clientViewData));
        // Increments this node and every ancestor, so each level shows the total number of clients
        // beneath it.
        incrementCount();
    }

    /**
     * Set up a readable rendition of a row. This is used for error tracking.
     */
    public static final String getMessageRowDesc(ClientsListPerAgentType clp) {
        return "appgroup=[" + clp.getAppGroup() + "] app=[" + clp.getApp() + "] os=[" + clp.getOsGroup() + "] client=[" + clp.getClientName() + "]";
    }

    public int getClientId() {
        return -1; // means no clientId for this node
    }

    public int getAppTypeId() {
        return -1; // means no appTypeId for this node
    }

    /**
     * Increment the count that is associated with ourselves, then recurse upwards.
     */
    void incrementCount() {
        getUserObject().incrementCount();
        if (getParent() != null) {
            ((GenericAgentViewNode) getParent()).incrementCount();
        }
    }

    // convenience method
    @Override
    public GenericAgentsViewUserObject getUserObject() {
        return (GenericAgentsViewUserObject) super.getUserObject();
    }
}
