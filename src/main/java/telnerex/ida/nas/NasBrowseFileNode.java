/*
 * File node for NAS browse results; the constructor that takes an info holder sets isClick, and
 * the source path follows the same four-property rule as NasBrowseDirNode.
 */
package telnerex.ida.nas;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.treenode.BrowseFileNode;

public class NasBrowseFileNode extends BrowseFileNode
{
    public NasBrowseFileNode(IContext context,String name, long size, String date, int accessMode, int version)
    {
        super(context, name, size, date, accessMode, version);
    }

    public NasBrowseFileNode( IContext context, String name, long size, boolean date, int zero, boolean accessMode, int color)
    {
        super(context, name, size, date, zero, accessMode, color);
    }

    public NasBrowseFileNode(IContext context, BrowseFileInfoHolder item)
    {
        super(context, item);
        isClick = true;
    }

    /**
     * With exactly four properties the name alone is the source path; otherwise the inherited path
     * is returned.
     */
    @Override
    public String getSourcePath()
    {
         if(properties.size() == 4)
             return toString();
         return super.getSourcePath();
    }
}
