package telnerex.ida.NDS;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.client.clientbrowse.DirNode;
import telnerex.client.clientbrowse.FileNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

public class NDSDirNode extends DirNode
{

	public NDSDirNode(IContext context, String displayName,long size,String lastModTime,int date,boolean hasChild)
	{
		super(context, displayName, size, lastModTime, date, hasChild, false);
	}

	public NDSDirNode(IContext context, boolean deleted, String displayName,long size,String lastModTime,int date,boolean hasChild)
	{
		super(context, displayName, size, lastModTime, date, hasChild, false);

		// Only deleted containers that have children lose these columns.
		if (deleted && hasChild)
		{
			// Index 3 is removed before index 1 so the earlier removal does not shift the later
			// index.
			properties.removeElementAt(3);
			properties.removeElementAt(1);
			/**
			 * if path is deleted the modtime & size are not available.
			 * After creating the dirnode we are seeing the properties [size ,date ]
			 *hence removing the properties 1 & 3 from the properties list
			 * properties will have no model time & size
			 */
		}

	}

	/**
	 * Paths are dot-separated from the client root; a child of the root gives ".name" and its
	 * child ".name.child".
	 */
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

	protected DirNode newDirNode(String name,long size,String lastModTime,int mode,boolean hasChild)
	{
		return new NDSDirNode(getContext(), name, size, lastModTime, mode, hasChild);
	}

	protected FileNode newFileNode(String name,long size,String lastModTime,int mode)
	{
		return new NDSFileNode(getContext(), name, size, lastModTime, mode);
	}

	protected String getDirString()
	{
		// set the dirString to container for NDS
		return StringBank.CONTAINER_1.getI18n();
	}

	protected String getDDirString()
	{
		// set the dirString to dcontainer for dleted containers
		return "Deleted_Container";
	}

	protected String getFileString()
	{
		// set the fileString to object for NDS
		return StringBank.OBJECT.getI18n();
	}

	protected String getDFileString()
	{
		// set the Dfile string to dobject for deleted objects
		return "Deleted_Object";
	}

	protected int sendBrowseRequest(String basePath, BrowseRequestHeaderItem headerItem)
	{
		// Browse one level at a time, starting at the first node and skipping none, with up to
		// 1000 entries per page.
		headerItem.emFunction = 0;
		headerItem.emFirstNode = 0;
		headerItem.emSkipNodeCnt = 0;
		headerItem.emPageSize = 1000;

		Vector basePathVector = new Vector();
		basePathVector.add(basePath);
		return CommCellRuntimeContext.instance(getContext()).getGUIServer().tempRestoreOrBrowse(headerItem, basePathVector, null, null, null, 0, this);
	}
}
