/*
 * Models a directory in the Unix browse tree. It creates child directory nodes, and file or
 * symlink nodes chosen by the file's type string. It builds display and source paths by joining
 * the parent's path, the separator and this node's name, adding the separator only when the parent
 * path does not already end with it. It also supplies the type and folder names for active and
 * deleted directories.
 */
package telnerex.ida.unixfs;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.TreenodeStringBank;

public class UnixBrowseDirNode extends BrowseDirNode {
	
	
	public UnixBrowseDirNode(IContext context,
			  String item,
			  long level,
			  String sourcePath,
			  int fileFlag,
			  int clientId)
	{
		super(context, item, level, sourcePath, fileFlag, clientId);
	}
	public UnixBrowseDirNode(IContext context) {
		super(context);
	}
	/*
	 * Creates a child directory node
	 */
	
	protected BrowseDirNode newBrowseDirNode(String name,
			long timestamp, String path, int fileFlag, boolean isDummy, int clientId) {
		// Each child directory carries this node's browse-chart setting, and its relative path is
		// set to this directory's full source path.
		UnixBrowseDirNode tempNode = new UnixBrowseDirNode(getContext(),
											name,//userObject
											timestamp,
											path,
											fileFlag,
											clientId);
		
		tempNode.setRelativePath(getSourcePath());
		tempNode.setEnableBrowseChart(isEnableBrowseChart());
		return tempNode;
	}
	
	 public UnixBrowseDirNode(IContext context,
			  			 String fileName,
			  			 long modTime,
			  			 boolean dummy,
			  			 int fileFlag,
			  			 boolean byTime,
			  			 int clientId) {
			  	super(context, fileName, modTime, dummy,
			  		fileFlag, byTime,clientId);
	 }
	 protected BrowseFileNode newBrowseFileNode(BrowseFileInfoHolder fileInfo) {
			BrowseFileNode tempNode; 
			// Only entries whose type equals UnixBrowseSymNode.SYMLINK become symlink nodes; every
			// other type becomes a plain file node. Both keep the original browse item.
			if(fileInfo.type.equals(UnixBrowseSymNode.SYMLINK))
			{
				tempNode = new UnixBrowseSymNode(getContext(), fileInfo);
				tempNode.setActualBrowseItem(fileInfo.getBrowseItem());
			}
			else 
			{
				tempNode = new UnixBrowseFileNode(getContext(), fileInfo);
				tempNode.setActualBrowseItem(fileInfo.getBrowseItem());
			}
			return tempNode;
		}
	
	public String getDisplaySourcePath() {
		String path;
		// With exactly four properties the node's own text is the whole path. Otherwise, for
		// example, parent "/home" and name "user" give "/home/user", while parent "/" gives
		// "/user" with no doubled separator.
		if(properties.size() == 4)
			return toString();
		
		String parentDisplaySourcePath = (String)(parent.getDisplaySourcePath());
		if(parentDisplaySourcePath.endsWith(getSeparator())) {
			path = parentDisplaySourcePath + toString();
		}
		else {
			path = parentDisplaySourcePath + getSeparator() + toString();
		}
		return path;
	}
	/**
	 * It joins the same way as getDisplaySourcePath, but appends the user object rather than the
	 * display text.
	 */
	public String getSourcePath() {
		String path;
		if(properties.size() == 4)
			return toString();
		
		String pdsp = (String)(parent.getSourcePath());
		if(pdsp.endsWith(getSeparator())) {
			path = pdsp + getUserObject();
		}
		else {
			path = pdsp + getSeparator() + getUserObject();
		}
		return path;
	}
    
    
	//****************************** FILE MANAGER FUNCTIONALITY *******************************************
    public final static String DIR = StringBank.DIRECTORY.getI18n();
    public final static String D_DIR = TreenodeStringBank.Deleted_Directory.getI18n();
    
    /*
     * Returns the type name for an active or a deleted directory
     */
    protected String getTypeName(boolean isA) {
    	// A true flag gives the active directory name, and false gives the deleted directory name.
    	if( isA)
    		return UnixBrowseDirNode.DIR;
    	else
    		return UnixBrowseDirNode.D_DIR;
    }
    protected String folderName() {
    		return UnixBrowseDirNode.DIR;
    }
    protected String dFolderName() {
    		return UnixBrowseDirNode.D_DIR;
    }
    
}
