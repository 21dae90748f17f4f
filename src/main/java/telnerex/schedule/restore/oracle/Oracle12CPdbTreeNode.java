package telnerex.schedule.restore.oracle;

import com.jidesoft.grid.AbstractExpandableRow;

/**
 * A row of the pluggable database redirect tree: a PDB (level 0), one of its tablespaces (level 1)
 * or a data file (level 2), with the browse node it stands for and the new path the user gives
 * it. Column 0 is the node itself, column 1 its new path.
 */
public class Oracle12CPdbTreeNode extends AbstractExpandableRow
{
    private String nodeName = "";
    private String displayName = "";
    private String newPath = "";
    private int level = 0;
    private Object actualNode = null;

    public String getNodeName()
    {
        return nodeName;
    }

    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public String getNewPath()
    {
        return newPath;
    }

    public void setNewPath(String newPath)
    {
        this.newPath = newPath;
    }

    /** The level given when the tree was built: -1 root, 0 PDB, 1 tablespace, 2 data file. */
    public int getLevel()
    {
        return level;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public Object getActualNode()
    {
        return actualNode;
    }

    public void setActualNode(Object actualNode)
    {
        this.actualNode = actualNode;
    }

    public Oracle12CPdbTreeNode getParent()
    {
        return (Oracle12CPdbTreeNode) super.getParent();
    }

    public Object getValueAt(int columnIndex)
    {
        return columnIndex == 0 ? this : newPath;
    }

    /** The node's name, by which the tree builder finds a node's parent again. */
    public String toString()
    {
        return nodeName;
    }
}
