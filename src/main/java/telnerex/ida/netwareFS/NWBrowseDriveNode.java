/*
 * Browse-tree drive node that builds its source path from its parent's path and separator, and
 * creates the same subclasses for its children.
 */
package telnerex.ida.netwareFS;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.BrowseFileNode;

public class NWBrowseDriveNode extends BrowseDriveNode
{

    public NWBrowseDriveNode(IContext context, String s, long l, String s1, int i,int lastSeen)
    {
        super(context, s, l, s1, i,lastSeen);
    }

    public String getSourcePath()
    {
        // Example: a parent path "" with separator "/" and drive name "vol1" gives "vol1/".
        return parent.getSourcePath() + toString() + parent.getSeparator();
    }

    protected BrowseFileNode newBrowseFileNode(String s, long l, String s1, int i, boolean flag,int lastSeen)
    {
        // The boolean flag is accepted but not passed to the new node.
        return new NWBrowseFileNode(getContext(), s, l, s1, i,lastSeen);
    }

    protected BrowseDirNode newBrowseDirNode(String s, long l, String s1, int i, boolean flag,int lastSeen)
    {
        return new NWBrowseDirNode(getContext(), s, l, s1, i,lastSeen);
    }
}
