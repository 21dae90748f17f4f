/*
 * Directory node for an image-level file system browse. Each child entry name from the backend is
 * split by the inherited splitIntoNameAndFRN into a bare name and an FRN, and each child file or
 * directory node is built carrying both. For app type 106, the part kept as the name is chosen by
 * browseType's ordinal; for other types the first part is the name and the second is the FRN. The
 * FRN then feeds source paths and restore identifiers. Child directories are built with this
 * node's browseType, so the choice passes down the tree.
 */
package telnerex.ida.imagelevel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class ImageFSBrowseDirNode extends BrowseDirNode
{
	private String m_dirName = null;
	/**
	 * Stays -1 until setFRN is called. getSourcePath uses its own FRN-based path only when this
	 * value is above zero or the app type is 106.
	 */
	private long m_FRN = -1l;
	private int m_pageSize;
	private int m_firstNode;
	/**
	 * Set only by the constructor that takes it, so the other constructors leave it null. Every
	 * app-type-106 branch below calls browseType.ordinal(), so it must be set before children are
	 * created for that type.
	 */
	private ImageFSBrowseDriveNode.VMBrowseType browseType;
	private static String[] popupStrings = { 
		Utilities.EXPLORE,
		"",  // separator
		StringBank.PREDICT_MEDIA.getI18n(),
		StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
		StringBank.RESTORE_ALL_SELECTED.getI18n(),
	};

    
    /**
     * Unlike the other constructors, this one leaves m_dirName null.
     */
    public ImageFSBrowseDirNode(IContext context)
	{
		super(context);
	}
	
	public ImageFSBrowseDirNode(IContext context, boolean p_isDeleted, String dirName, long frn, String lastBackupTime, int skipNodes) 
	{
		super(context, p_isDeleted, dirName, frn, lastBackupTime, skipNodes);
		m_dirName = dirName;
	}

	protected ImageFSBrowseDirNode(IContext context,
		String dirName,
		long frn,
		boolean p_isDeleted,
		int lTimeStamp,
		int skipNodes)
	{
		super(context, dirName, frn, p_isDeleted, lTimeStamp, skipNodes);

		m_dirName = dirName;
	}

	public ImageFSBrowseDirNode(
		IContext 	context,
		String 		dirName,
		long 		frn,
		String 		lastBackupTime,
		int 		compressedSize,
		int 		skipNodes)
	{
		super(context, dirName, frn, lastBackupTime, compressedSize, skipNodes);

		m_dirName = dirName;
	}


	public ImageFSBrowseDirNode(IContext context,
		String dirName,
		long frn,
		String lastBackupTime,
		int compressedSize,
		ImageFSBrowseDriveNode.VMBrowseType browseType,
		int skipNodes) 
	{
		// Chains to the compressed-size constructor so m_dirName is set before browseType is
		// stored.
		this(context, dirName, frn, lastBackupTime, compressedSize, skipNodes);
		this.browseType = browseType;
	}
	
	public ImageFSBrowseDirNode(IContext context,
		String dirName,
		long frn,
		boolean isDeleted,
		int compressedSize,
		boolean isDir,
		int skipNodes)
	{
		super(context, dirName, frn, isDeleted, compressedSize, isDir, skipNodes);

		m_dirName = dirName;
	}
	
	
	public void setFRN(long frn)
	{
	    m_FRN = frn;
	}
	
	public long getFRN()
	{
	    return m_FRN;
	}
	
	/**
	 * Packs the skip-node count into bits 8 and up and a mode value into the low byte. For
	 * example, a skip count of 3 while not getting size gives (3 << 8) | 6 = 0x306.
	 */
	protected int getEMFuction()
	{
		int lGetDateTime = 0;
		if (isGettingSize)
		    lGetDateTime = 8;
		else
		    lGetDateTime = 6;
		
		int emFunction = (getSkipNodeCnt() << 8) | lGetDateTime;
		System.out.println("emFunction=0x" + Integer.toHexString(emFunction));
		return emFunction;
	}
	
    protected int getSkipNodeCnt()
    {
        return super.getEMSkipNodeCnt();
    }
    
	public final ImageFSBrowseAppTypeNode getBrowseApplicationNode()
    {
        TreeNode parent = getParent();
        if (parent instanceof ImageFSBrowseDriveNode)
            return ((ImageFSBrowseDriveNode)parent).getBrowseApplicationNode();
 
        return getBrowseApplicationNode();
    }
    
    public void findAction()
	{
	}
    
    /**
     * Same name-plus-FRN form that getSourcePath uses for its own element, with a control
     * character joining the two parts.
     */
    public String getNamePlusFRN()
    {
        return m_dirName + "\022" + m_FRN;    
    }
    
    /**
     * Falls back to the unsplit name and an FRN of -1 when the name does not split or yields no
     * parts. A non-numeric FRN part makes Long.parseLong throw NumberFormatException, which is not
     * caught here.
     */
    protected BrowseFileNode newBrowseFileNode(String fileName, long fileSize, String lastModifiedTime, int compressedSize, boolean isDelete, int skipNodes)
    {
    	String onlyFileName = fileName;
    	long onlyFRN = -1;
        Vector stringsVec = new Vector(2);
        Object formatParams[] = { "fileName = " + fileName };
        Logger.instance().println (formatParams);
        if (splitIntoNameAndFRN(fileName, stringsVec))
        {
            if (stringsVec.size() > 0)
            {
                // Removing at browseType's ordinal leaves the other part at index 0. If the split
                // gives [name, 123] and the ordinal is 0, the name is "name" and the FRN is 123.
                // With ordinal 1, the second part becomes the name and the first is parsed as the
                // FRN.
                if (getAppTypeId() == 106) {
                	
                	onlyFileName = (String) stringsVec.remove(browseType.ordinal());
                	onlyFRN = Long.parseLong((String)stringsVec.get(0));
                	formatParams[0] = "onlyFileName = " + onlyFileName;
                    Logger.instance().println (formatParams);
                    formatParams[0] = "onlyFRN = " + onlyFRN;
                    Logger.instance().println (formatParams);
                	
                }
                else	
                {
                	onlyFileName = (String) stringsVec.elementAt(0);
                    onlyFRN = Long.parseLong((String)stringsVec.elementAt(1));
                    formatParams[0] = "onlyFileName = " + onlyFileName;
                    Logger.instance().println (formatParams);
                    formatParams[0] = "onlyFRN = " + onlyFRN;
                    Logger.instance().println (formatParams);
                }
            }
        }
        // The FRN goes on through setFRN, so the file node itself gets only the bare name.
        ImageFSBrowseFileNode file = new ImageFSBrowseFileNode(getContext(), onlyFileName, fileSize, lastModifiedTime, compressedSize, skipNodes);
        file.setFRN(onlyFRN);
        return file;
    }

    /**
     * Follows the same split rules as newBrowseFileNode. The child is built through the browseType
     * constructor, so it inherits this node's browse mode.
     */
    protected BrowseDirNode newBrowseDirNode(String dirName, long fileSize, String lastModifiedTime, int compressedSize, boolean isDelete, int skipNodes)
    {
        String onlyDirName = dirName;
    	long onlyFRN = -1;
        Vector stringsVec = new Vector(2);
        Object formatParams[] = { "dirName = " + dirName };
        Logger.instance().println (formatParams);
        if (splitIntoNameAndFRN(dirName, stringsVec))
        {
            if (stringsVec.size() > 0)
            {
                if (getAppTypeId() == 106) {
                	
                	onlyDirName = (String) stringsVec.remove(browseType.ordinal());
                	onlyFRN = Long.parseLong((String)stringsVec.get(0));
                	formatParams[0] = "onlyDirName = " + onlyDirName;
                    Logger.instance().println (formatParams);
                    formatParams[0] = "onlyFRN = " + onlyFRN;
                    Logger.instance().println (formatParams);
                	
                }
                else	
                {
                	onlyDirName = (String) stringsVec.elementAt(0);
                    onlyFRN = Long.parseLong((String)stringsVec.elementAt(1));
                    formatParams[0] = "onlyDirName = " + onlyDirName;
                    Logger.instance().println (formatParams);
                    formatParams[0] = "onlyFRN = " + onlyFRN;
                    Logger.instance().println (formatParams);
                }
            } 
        }
        ImageFSBrowseDirNode directory = new ImageFSBrowseDirNode(getContext(), onlyDirName, fileSize, lastModifiedTime, compressedSize, browseType, skipNodes);
        directory.setFRN(onlyFRN);
        return directory;
    }   
    
    // for BrowseItem
    protected BrowseFileNode newBrowseFileNode(BrowseFileInfoHolder bh)
    {
    	String onlyFileName = bh.string;
    	long onlyFRN = -1;
        Vector stringsVec = new Vector(2);
        Object formatParams[] = { "bh.string = " + bh.string };
        Logger.instance().println (formatParams);
        if (splitIntoNameAndFRN(bh.string, stringsVec))
        {
            if (stringsVec.size() > 0)
            {
                if (getAppTypeId() == 106) {
                	
                	onlyFileName = (String) stringsVec.remove(browseType.ordinal());
                	onlyFRN = Long.parseLong((String)stringsVec.get(0));
                	formatParams[0] = "onlyFileName = " + onlyFileName;
                    Logger.instance().println (formatParams);
                    formatParams[0] = "onlyFRN = " + onlyFRN;
                    Logger.instance().println (formatParams);
                	
                }
                else	
                {
                	onlyFileName = (String) stringsVec.elementAt(0);
                    onlyFRN = Long.parseLong((String)stringsVec.elementAt(1));
                    formatParams[0] = "onlyFileName = " + onlyFileName;
                    Logger.instance().println (formatParams);
                    formatParams[0] = "onlyFRN = " + onlyFRN;
                    Logger.instance().println (formatParams);
                }
            }
        }
        // Taken from the incoming holder before bh is replaced, so the child keeps the backend's
        // original BrowseItem through setActualBrowseItem.
        telnerex.net.BrowseItem bi = bh.getBrowseItem();
        bh = new BrowseFileInfoHolder(bh.type, onlyFileName, bh.size, bh.modified, bh.triState, bh.notDelete, bh.backup);
        ImageFSBrowseFileNode file = new ImageFSBrowseFileNode(getContext(), bh, onlyFRN, browseType);
        file.setActualBrowseItem(bi);
        return file;
    }  
    
	/**
	 * Works on a copy, so the shared static popupStrings array is never changed. When the app type
	 * is in the media-not-supported group, the predict-media entry is dropped.
	 */
	private String[] adjustPopupForMediaPrediction(String[] popupString)
	{
		if(GUIMessage.APPGRP_LIST_MEDIA_NOT_SUPPORTED.isIdExists(getAppTypeId()) == true)
		{
			ArrayList aList = new ArrayList(Arrays.asList(popupString));
			aList.remove(StringBank.PREDICT_MEDIA.getI18n());
			return (String[])aList.toArray(new String[aList.size()]);
		}
		return popupString;
	}
	  
	public String[] getPopupStrings()
	{
	    TreeNode rootNode = getRoot();
	    // Returning null rather than a list means no popup entries are offered while the root
	    // reports EZ operation.
	    if (rootNode instanceof CommNetTreeNode && ((CommNetTreeNode)rootNode).isEZOperation()) return null;
	    
	    return adjustPopupForMediaPrediction(popupStrings);
	}
	
	/**
	 * For app type 106 in FILE_BROWSE mode, this node's element is the bare name; otherwise it is
	 * the name plus the FRN. The parent's path is reduced to the first part of its split, so the
	 * parent's FRN does not appear ahead of this element.
	 */
	public String getSourcePath()
    {
       if (m_FRN > 0 || getAppTypeId() == 106)
       {
            Vector stringsVec = new Vector(2);
            String parentPath = null;
            
            // A node without a parent has no path in this mode, so an empty string is returned.
            if (parent == null)
                return "";
            
            String currItem;
            if (getAppTypeId() == 106 && browseType == ImageFSBrowseDriveNode.VMBrowseType.FILE_BROWSE)
            	currItem = m_dirName;
            else
            	currItem = m_dirName + "\022" + m_FRN;
            
            // When the inherited properties hold exactly four entries, the element is returned
            // without any parent prefix.
            if (properties.size() == 4)
                return currItem;
            
            if (splitIntoNameAndFRN(parent.getSourcePath(), stringsVec))
                parentPath = (String) stringsVec.elementAt(0);
            else
                parentPath = parent.getSourcePath();
            
            // For example, if the parent path splits to "root", the result is "root", then the
            // separator, then this node's element.
            return parentPath + getSeparator() + currItem; 
       }
       else
           return super.getSourcePath();   
    }
	
	/**
	 * Walks up through CommNetTreeNode parents, joining each node's toString with the separator. A
	 * node whose parent is not a CommNetTreeNode starts the path with a bare separator.
	 */
	public String getDisplaySourcePath()
    {
        TreeNode parent = getParent();
        if (parent!=null && parent instanceof CommNetTreeNode)
        	return ((CommNetTreeNode)parent).getDisplaySourcePath() + getSeparator() +  this.toString();
        return getSeparator()+this.toString();
    }
    
    /**
     * Keeps only the low mode byte of getEMFuction. With the 0x306 example, 0x306 & 0xFF gives 6,
     * dropping the skip count.
     */
    protected int getDecodedEMFunction()
	{
		return (getEMFuction() & 0xFF);  
	}

	/**
	 * Constant function code, independent of the skip count and the size mode.
	 */
	protected int getChildrenCountFunction()
	{
		int childrenFunction = 5;
		
		return childrenFunction;
	}
	
	/**
	 * Fills newBrowseItem from the iterator, then pulls the FRN part out of its name using the
	 * same ordinal rule as the node builders. Any exception, including a failed parse or a null
	 * browseType, is printed, and the method returns whatever identifier was reached, normally 0.
	 */
	protected long getRestoreBrowseItem(
			GUIMessageIterator itr,
			telnerex.net.BrowseItem newBrowseItem,
			boolean isParent )
	{
		long identifier=0;
		try
		{
			itr.getBrowseItem(newBrowseItem, isParent);
			 Vector stringsVec = new Vector(2);
		        Object formatParams[] = { "newBrowseItem = " + newBrowseItem.getName() };
		        Logger.instance().println (formatParams);
		        // If the name does not split or gives no parts, the identifier stays 0.
		        if (splitIntoNameAndFRN(newBrowseItem.getName(), stringsVec))
		        {
		            if (stringsVec.size() > 0)
		            {
		              if (getAppTypeId() == 106) {
		                	
		            	stringsVec.remove(browseType.ordinal());
		            	identifier = Long.parseLong((String)stringsVec.get(0));
		            	formatParams[0] = "identifier = " + identifier;
		                Logger.instance().println (formatParams);
		            }	
		            else
		                identifier = Long.parseLong((String)stringsVec.elementAt(1));
		            }
		        }
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return identifier;
	}
	
	
	/**
	 * Same extraction as the iterator version, but it uses the item as given without reading from
	 * an iterator, and logs only in the app-type-106 branch.
	 */
	public long getRestoreBrowseItem(
			telnerex.net.BrowseItem newBrowseItem)
	{
		long identifier=0;
		try
		{
			 Vector stringsVec = new Vector(2);
		     Object formatParams[];
		     if (splitIntoNameAndFRN(newBrowseItem.getName(), stringsVec))
		     {
		            if (stringsVec.size() > 0)
		            {
				              if (getAppTypeId() == 106) {
				                	
				            	stringsVec.remove(browseType.ordinal());
				            	identifier = Long.parseLong((String)stringsVec.get(0));
				            	formatParams = new Object[]{ "identifier = " + identifier };
				                Logger.instance().println (formatParams);
				            }	
				            else
				                identifier = Long.parseLong((String)stringsVec.elementAt(1));
		            }
		     }
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return identifier;
	}
}
