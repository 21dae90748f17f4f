/*
 * NDS object node in the client browse tree; its source path is a dot and its name at the root, or
 * its parent's path, a dot and its name further down.
 */
package telnerex.ida.NDS;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.client.clientbrowse.FileNode;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeNode;

public class NDSFileNode extends FileNode
{

	public NDSFileNode(IContext context, String displayName,long size,String lastModTime,int date)
	{
		super(context, false, displayName, size, lastModTime, date, false);
	}

	public String getSourcePath()
	{
        if (getParent() instanceof ClientRootNode)
            return "." + toString();
		else
        {
            String name = ((CommNetTreeNode)getParent()).getSourcePath();
			return name + "." + toString();
        }
	}
}
