package telnerex.treenode;

import java.util.ArrayList;
import javax.swing.Icon;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.dock.IContext;
import telnerex.net.SelfAppIdItem;


/**
 * A node of the tree in which entities are picked for an association (security, alerts,
 * policies): it carries the entity it stands for, its type and its selection state.
 */
public class AssociationsRootNode extends CommNetTreeNode
{
    /** The check box icons of the tree: empty, full and half selected, and their disabled forms. */
    public static final Icon EMPTY_ICON = CommNetBrowseBaseNode.EMPTY_ICON;
    public static final Icon FULL_ICON = CommNetBrowseBaseNode.FULL_ICON;
    public static final Icon FULL_DISABLED_ICON = CommNetBrowseBaseNode.FULL_DISABLED_ICON;
    public static final Icon HALF_ICON = CommNetBrowseBaseNode.HALF_ICON;
    public static final Icon HALF_DISABLED_ICON = CommNetBrowseBaseNode.HALF_DISABLED_ICON;

    private SelfAppIdItem selfAppId;
    private boolean virginNode = true;
    private boolean enabled = true;

    public AssociationsRootNode(IContext context)
    {
        super(context, "", true);
    }

    public AssociationsRootNode(IContext context, int id, String name)
    {
        super(context, id, name, true);
    }

    public AssociationsRootNode(IContext context, int id, String name, int nodeType)
    {
        this(context, id, name);
        setNodeType(nodeType);
    }

    public AssociationsRootNode(SelfAppIdItem selfAppId, IContext context)
    {
        this(context, selfAppId.getId(), selfAppId.getName());
        this.selfAppId = selfAppId;
    }

    public SelfAppIdItem getSelfAppId()
    {
        if (selfAppId == null)
            selfAppId = new SelfAppIdItem(getContext(), 0, 0, 0, 0, 0, getIdNameItem());
        return selfAppId;
    }

    public void setVirginNode(boolean virgin)
    {
        virginNode = virgin;
        setVirgin(virgin);
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /** Whether a child of the id is there. */
    public boolean isChildExists(int id)
    {
        return getChildOfId(id) != null;
    }

    /** The number of children that are selected (fully or partly). */
    public int getSelectionCount()
    {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof AssociationsRootNode && ((AssociationsRootNode) getChildAt(i)).getTriState() != 0)
                count++;
        return count;
    }

    public void dispose()
    {
        removeAllChildren();
    }

    // -- properties read and written by the property dialogs --

    protected int m_triState;

    public int getTriState()
    {
        return m_triState;
    }

    public void setTriState(int value)
    {
        m_triState = value;
    }

    protected int nodeSelectedType;

    public int getNodeSelectedType()
    {
        return nodeSelectedType;
    }

    public void setNodeSelectedType(int value)
    {
        nodeSelectedType = value;
    }

    /** Set once the user has selected the node fully by its check box. */
    public boolean isClick = false;

    /** Sets the node's own selection state (0 none, 1 part, 2 full). */
    public void applyState(int state)
    {
        m_triState = state;
    }

    /**
     * Pushes the state to the node's whole subtree. Under a full selection made on a selected node
     * (selectedType not 0) the descendants count as selected through their parent (3); otherwise
     * they lose their selection type.
     */
    public void applyStateOnChildren(int state, int selectedType)
    {
        for (int i = getChildCount() - 1; i >= 0; i--)
        {
            if (!(getChildAt(i) instanceof AssociationsRootNode))
                continue;
            AssociationsRootNode child = (AssociationsRootNode) getChildAt(i);
            child.nodeSelectedType = (state == 2 && selectedType != 0) ? 3 : 0;
            child.applyState(state);
            child.applyStateOnChildren(state, selectedType);
        }
    }

    /**
     * After a deselection: a fully selected node below treeNode whose parent is no longer fully
     * selected becomes selected by itself (1); a node so selected keeps its subtree as it is.
     */
    public void resetNodeSelectionType(AssociationsRootNode treeNode)
    {
        if (treeNode != getRoot() && treeNode.getTriState() == 2)
        {
            if (treeNode.nodeSelectedType == 1)
                return;
            if (!(treeNode.getParent() instanceof AssociationsRootNode)
                || ((AssociationsRootNode) treeNode.getParent()).getTriState() != 2)
                treeNode.nodeSelectedType = 1;
        }
        for (int i = 0; i < treeNode.getChildCount(); i++)
        {
            if (treeNode.getChildAt(i) instanceof AssociationsRootNode)
                resetNodeSelectionType((AssociationsRootNode) treeNode.getChildAt(i));
        }
    }

    protected int m_nodeType;

    public int getNodeType()
    {
        return m_nodeType;
    }

    public void setNodeType(int value)
    {
        m_nodeType = value;
    }

    protected Object m_applicationLevelNeedToBeRestricted;

    protected boolean m_includeAll;

    public boolean getIncludeAll()
    {
        return m_includeAll;
    }

    public void setIncludeAll(boolean value)
    {
        m_includeAll = value;
    }

    protected Object m_instanceLevelNeedToBeRestricted;

    /** Whether associations of the application stay restricted at instance level (ids 58 and 106). */
    public static boolean isInstanceLevelNeedToBeRestricted(int appId)
    {
        return appId == 58 || appId == 106;
    }

    /**
     * Whether associations of the application stay restricted at application level: the agents
     * that the association trees restrict at instance level (58 and 106), whose agent node stands
     * for them too (inferred: no file names application-level ones apart).
     */
    public static boolean isApplicationLevelNeedToBeRestricted(int appId)
    {
        return isInstanceLevelNeedToBeRestricted(appId);
    }

    /** Whether the node's entity belongs to an agent whose associations stay restricted (false for none). */
    public static boolean nodeNeedsToBeRestricted(AssociationsRootNode node)
    {
        return node != null && node.getSelfAppId() != null
            && (isApplicationLevelNeedToBeRestricted(node.getSelfAppId().getApplicationId())
                || isInstanceLevelNeedToBeRestricted(node.getSelfAppId().getApplicationId()));
    }

    protected Object m_tree;

    public void setTree(Object value)
    {
        m_tree = value;
    }

    protected ArrayList m_clientAssList;

    public void setClientAssList(ArrayList value)
    {
        m_clientAssList = value;
    }

}
