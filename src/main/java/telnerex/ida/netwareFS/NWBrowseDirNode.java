/*
 * Browse-tree directory node whose factory methods make child directories NWBrowseDirNode and
 * child files NWBrowseFileNode, so the subclasses carry through the browsed tree.
 */
package telnerex.ida.netwareFS;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;

public class NWBrowseDirNode extends BrowseDirNode
{
    public NWBrowseDirNode(IContext context, String s, long l, String s1, int i,int lastSeen)
    {
        super(context, s, l, s1, i,lastSeen);
    }

    /**
     * The boolean flag is accepted but not passed to the new node.
     */
    protected BrowseDirNode newBrowseDirNode(String s, long l, String s1, int i, boolean flag,int lastSeen)
    {
        return new NWBrowseDirNode(getContext(), s, l, s1, i,lastSeen);
    }

    public NWBrowseDirNode(IContext context,String s, long l, boolean flag, int life, boolean deleted,int lastSeen)
    {
        super(context, s, l, flag, life, deleted,lastSeen);
    }

    /**
     * Files built from a BrowseFileInfoHolder also become NWBrowseFileNode.
     */
    protected BrowseFileNode newBrowseFileNode(BrowseFileInfoHolder browsefileflagerholder)
    {
        return new NWBrowseFileNode(getContext(), browsefileflagerholder);
    }
}
