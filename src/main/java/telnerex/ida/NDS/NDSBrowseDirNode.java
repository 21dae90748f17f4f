/*
 * Browse-tree container node for NDS backup data. It builds dot-separated source paths and creates
 * NDS file and container children through its factory overrides, and its rows show five columns.
 */
package telnerex.ida.NDS;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;

public class NDSBrowseDirNode extends BrowseDirNode
{
	public NDSBrowseDirNode(IContext context,boolean deleted,String displayName,long size,String lastModTime,int mode)
	{
		super(context, deleted,displayName, size, lastModTime, mode);
	}

	public NDSBrowseDirNode(IContext context,String displayName,long size,String lastModTime,int mode,int FileJobId)
	{
		super(context, displayName, size, lastModTime, mode, FileJobId);
	}

	public NDSBrowseDirNode(IContext context,String displayName,long size,boolean deleted,int fileJobId, boolean dummyParam,int mode)
	{
		super(context, displayName, size, deleted,fileJobId, dummyParam, mode);
	}

	protected BrowseFileNode newBrowseFileNode(BrowseFileInfoHolder fileInfoHolder)
	{
		return new NDSBrowseFileNode(getContext(), fileInfoHolder);
	}

	protected BrowseDirNode newBrowseDirNode(String name,long size,String lastModTime,int fileJobId,boolean deleted, int mode)
	{
		return new NDSBrowseDirNode(getContext(), name, size, lastModTime, fileJobId, mode);
	}

	public String getSourcePath()
	{
        // A node whose properties hold exactly four entries returns its own name alone as the
        // path.
        if (properties.size() == 4)
            return toString();

        // Directly under the backup set the name is joined without a separator; deeper down a dot
        // is inserted, so parent path ".A" and name "B" give ".A.B".
        if (parent instanceof NDSFsBrowseBackupSetNode)
			return parent.getSourcePath() + toString();
		else
            return  parent.getSourcePath() + "." + toString();
	}

    public boolean isExtendedModeFunction()
    {
        return true;
    }
    
    /* Set the trees column widths.  */
    public int[] getColumnSizeMap()
    {
        // Five widths, one for each column of the tree.
        return new int[] {20, 130, 100, 100, 150};
    }

    /**
     * Read from the StringBank once, when the class loads, and kept for the life of the class.
     */
    public static final String CONTAINER = StringBank.CONTAINER_1.getI18n();
    public static final String D_CONTAINER = "Deleted_Container";

    protected String getTypeName(boolean deleted)
    {
        return (deleted) ? CONTAINER : D_CONTAINER;
    }

	protected String folderName()
	{
		// set the foldername string to container for NDS
		return CONTAINER;
	}

	protected String dFolderName()
	{
		// set the folderName string to container for deleted containers
		return D_CONTAINER;
	}

}
