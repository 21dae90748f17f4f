/*
 * Directory node for NAS browse results. Its factory methods create NAS file and directory nodes,
 * so children of a NAS directory are NAS nodes too. It builds source paths with "/" as the
 * separator.
 */
package telnerex.ida.nas;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;

public class NasBrowseDirNode extends BrowseDirNode
{

    public NasBrowseDirNode(IContext parent)
    {
        super(parent);
    }

    public NasBrowseDirNode(IContext context, String name, long size, String date, int accessMode, int owner)
    {
        super(context, name, size, date, accessMode, owner);
    }

    public NasBrowseDirNode( IContext context, String name, long size, boolean date, int zero, boolean accessMode, int color)
    {
        super(context, name, size, date, zero, accessMode, color);
    }

    protected BrowseFileNode newBrowseFileNode(BrowseFileInfoHolder item)
    {
        return new NasBrowseFileNode(getContext(), item);
    }

    /**
     * The hasChildren argument is not passed on to the new node.
     */
    protected BrowseDirNode newBrowseDirNode(String name, long size, String date, int accessMode, boolean hasChildren, int owner)
    {
        return new NasBrowseDirNode(getContext(), name, size, date, accessMode, owner);
    }

    /**
     * A node with exactly four properties returns only its own name. Otherwise the name is
     * appended to the parent's path with a single slash: parent "/vol1" and "dir" give
     * "/vol1/dir", and parent "/" gives "/dir".
     */
    @Override
    public String getSourcePath()
    {
        if(properties.size() == 4)
            return toString();
        String srcPath = parent.getSourcePath();
        if(srcPath.endsWith("/"))
            return srcPath+toString();
        else
            return srcPath+"/"+toString();
    }
}
