package telnerex.treenode;

import javax.swing.JTree;
import telnerex.cte.component.dock.IContext;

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

    protected boolean m_click;

    public boolean isClick()
    {
        return m_click;
    }

    protected JTree m_tree;

    public void setTree(JTree value)
    {
        m_tree = value;
    }

}
