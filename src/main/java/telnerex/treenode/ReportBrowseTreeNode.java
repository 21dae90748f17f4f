package telnerex.treenode;

import javax.swing.JTree;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;

/**
 * A node of the trees in which reports pick their entities (storage policies, ...): a checkable
 * node with the entity's id and level.
 */
public class ReportBrowseTreeNode extends CommNetTreeNode
{
    protected int level;
    protected boolean selected;

    public ReportBrowseTreeNode(IContext context, int level, int id, String name)
    {
        super(context, id, name, true);
        this.level = level;
    }

    public int getLevel()
    {
        return level;
    }

    public boolean isSelected()
    {
        return selected;
    }

    /** Selects or deselects the node and all nodes below it. */
    public void toggleSelection()
    {
        setSelection(!selected);
        notifyAllExplorers(-1);
    }

    private void setSelection(boolean select)
    {
        selected = select;
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof ReportBrowseTreeNode)
                ((ReportBrowseTreeNode) getChildAt(i)).setSelection(select);
    }

    /**
     * Rebuilds the storage policies (with their copies) below this node: hidden policies only with
     * showHidden, global (GDSP, storage pool, GACP) ones only with showGlobal.
     */
    public void addStoragePolicies(boolean showHidden, boolean showGlobal)
    {
        removeAllChildren();
        DevicesNode devices = DevicesNode.instance(getContext());
        devices.populate();
        for (int i = 0; i < devices.getChildCount(); i++)
        {
            if (!(devices.getChildAt(i) instanceof DeviceNode))
                continue;
            DeviceNode policy = (DeviceNode) devices.getChildAt(i);
            if (policy.isHiddenStoragePolicy() && !showHidden)
                continue;
            if ((policy.isGDSP() || policy.IsStoragePool() || policy.isGACP()) && !showGlobal)
                continue;
            ReportBrowseTreeNode policyNode = new ReportBrowseTreeNode(getContext(), level + 1, policy.getId(), policy.getName());
            for (int c = 0; c < policy.getNumCopies(); c++)
                policyNode.add(new ReportBrowseTreeNode(getContext(), level + 2, policy.getCopy(c).getId(), policy.getCopy(c).getName()));
            add(policyNode);
        }
    }

    // -- properties read and written by the property dialogs --

    protected int m_nodeType;

    public int getNodeType()
    {
        return m_nodeType;
    }

    protected int m_triState;

    public int getTriState()
    {
        return m_triState;
    }

    public void setTriState(int value)
    {
        m_triState = value;
    }

    public boolean isClick;

    public boolean isClick()
    {
        return isClick;
    }

    protected JTree m_tree;

    public void setTree(JTree value)
    {
        m_tree = value;
    }

}
