/*
 * Represents a file in an image-level browse tree, keeping its name and FRN and rebuilding the
 * combined U+0012 strings used for source paths and restore requests. The drive node's
 * newBrowseFileNode builds it through the constructor that takes a parent and then calls setFRN.
 * The order of name and FRN depends on browseType, which only the constructor taking a
 * VMBrowseType sets; other instances keep it null and put the name first. getPopupStrings
 * assembles the context menu from the static label arrays according to the root's extended options
 * and client version, and populateFlags greys the node out under option 91.
 */
package telnerex.ida.imagelevel;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.databrowse.ClientRootNode2;
import telnerex.net.GUIMessage;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class ImageFSBrowseFileNode extends BrowseFileNode{
	private String m_dirName = null;
	/**
	 * Stays -1 until setFRN or the FRN constructor supplies a value; it is appended as is, so -1
	 * can appear in built names.
	 */
	private long m_FRN = -1;
	private int m_pageSize;
	private int m_firstNode;
	/**
	 * Both arrays hold three labels. getPopupStrings uses popupStrings only when properties has
	 * exactly five elements, and popupStrings2 otherwise.
	 */
	private static String[] popupStrings = { StringBank.PREDICT_MEDIA.getI18n(),StringBank.RESTORE_CURRENT_SELECTED.getI18n(),StringBank.RESTORE_ALL_SELECTED.getI18n() };
	private static String[] popupStrings2 = { StringBank.PREDICT_MEDIA.getI18n(),StringBank.RESTORE.getI18n(),TreenodeStringBank._23Restore_All_Selected.getI18n() };

	private String defaultString = StringBank.RESTORE.getI18n();
	private ImageFSBrowseDriveNode.VMBrowseType browseType;

	public ImageFSBrowseFileNode(IContext context, String name, long entryid, String date, int time, int MediaFileIndex){
		super(context, name, entryid, date, time, MediaFileIndex);
		m_dirName = name;
    }
	public ImageFSBrowseFileNode(IContext context, String name, long entryid, long size, String date, int time, int MediaFileIndex, TreeNode parent){
		super(context, name, entryid, size, date, time, MediaFileIndex, parent);
		m_dirName = name;
    }
	public ImageFSBrowseFileNode(IContext context, boolean isFolder, String name, long entryID, String fileSize, int dateTimeStr, boolean isSelected, int expandInfo){
		super(context, isFolder, name, entryID, fileSize, dateTimeStr, isSelected, expandInfo);
		m_dirName = name;
	}
	public ImageFSBrowseFileNode(IContext context, String path, long pageSize, boolean isFolder, int date, boolean isEncrypted, int mediaFileIndex){
		super(context, path, pageSize, isFolder, date, isEncrypted, mediaFileIndex);
		m_dirName = path;
	}
	public ImageFSBrowseFileNode(IContext context, BrowseFileInfoHolder BFIHolder){
		super(context, BFIHolder);
		m_dirName = BFIHolder.string;
    }
	
	public ImageFSBrowseFileNode(IContext context, BrowseFileInfoHolder BFIHolder, long frn, ImageFSBrowseDriveNode.VMBrowseType browseType){
		super(context, BFIHolder);
		m_dirName = BFIHolder.string;
		m_FRN = frn;
		this.browseType = browseType;
    }
	
    public BrowseFileInfoHolder getBrowseFileInfoHolder()
    {
		// Reads the label at properties index 3 and timestamps at indexes 4 and 5, which must be
		// SortedDateTime or the casts fail. The name handed over includes the FRN.
		return new BrowseFileInfoHolder((String) properties.elementAt(3).toString(),
				  getNamePlusFRN(),
				  size,
				  ((SortedDateTime)properties.elementAt(4)).getTimeStamp(),
				  triState,
				  notDelete,
				  ((SortedDateTime)properties.elementAt(5)).getTimeStamp());
    }
    
    public void setFRN(long FRN)
    {
    	m_FRN = FRN;
    }
    public long getFRN()
    {
    	return m_FRN;
    }
    public String getNamePlusFRN()
    {
    	String retStr = "";
    	// With name a.txt and FRN 77, app type 106 in FILE_BROWSE gives 77 U+0012 a.txt, and any
    	// other case gives a.txt U+0012 77, matching the layouts the drive node splits.
    	if(getAppTypeId() == 106 && browseType == ImageFSBrowseDriveNode.VMBrowseType.FILE_BROWSE){
    		retStr = ""+m_FRN+'\u0012'+m_dirName;
    	}else{
    		retStr = m_dirName+'\u0012'+m_FRN;
    	}
    	return retStr;
    }
    public String getDefaultString() {
    	return defaultString;
    }

	protected int getEMFuction()
    {
		return 6;
    }

	public String getSourcePath()
    {
		Object[] fileBrowseObject = null;
		Vector driveAndFolderName = new Vector(2);
		
		// Without a parent the path is empty, and a node with exactly four properties returns only
		// its own name and FRN.
		if(parent == null)
		{
			return "";
		}
		if (properties.size() == 4)
        {
            return (m_dirName+'\u0012'+m_FRN);
        }
        else
        {
        	// For image IDA app types, a NumberFormatException while splitting the parent's path
        	// empties the vector, so the unsplit branch below is taken.
        	if(GUIMessage.isImageIDA(getAppTypeId())){
				try{
					splitIntoNameAndFRN(parent.getSourcePath(), driveAndFolderName);
				}
				catch(NumberFormatException ex)
				{
					driveAndFolderName.clear();
				}
			}else{
	        	splitIntoNameAndFRN(parent.getSourcePath(), driveAndFolderName);
			}
        	// With an unsplit parent path, app type 106 appends only the name and other types
        	// append name plus FRN. When the split succeeds, only the part before the parent's
        	// U+0012 is kept: parent C: U+0012 5 with child a.txt and FRN 77 gives C:, separator,
        	// a.txt U+0012 77.
        	if (driveAndFolderName.size() == 0) {
        		if (getAppTypeId() == 106){
        			return parent.getSourcePath() + getSeparator() + m_dirName;
        		} else
        			return parent.getSourcePath() + getSeparator() + m_dirName
        				+ '\u0012' + m_FRN;
        	} else {
	            return (String)driveAndFolderName.elementAt(0) +
	            	   getSeparator() + m_dirName  + '\u0012' + m_FRN;		
        	}
        }
    }
    private String[] adjustPopupForMediaPrediction(String[] popStrings){
    	if(GUIMessage.APPGRP_LIST_MEDIA_NOT_SUPPORTED.isIdExists(this.getAppTypeId())){
    		//remove from popup array
    		ArrayList li =  new ArrayList(Arrays.asList(popStrings));
    		li.remove(StringBank.PREDICT_MEDIA.getI18n());
    		popStrings = (String[])li.toArray(new String[li.size()]);
    	}
    	return popStrings;
    }
    public String[] getPopupStrings(){
    	TreeNode rootNode = getRoot();
    	if(rootNode instanceof CommNetTreeNode){
    		CommNetTreeNode root = (CommNetTreeNode)rootNode;
    		if(root.isEZOperation())
        		return null;
    	}
    	
    	List<String> popUpTextList = new ArrayList<String>();
    	// new browse options will be added 
    	String[] actualStrings = null;
    	// This branch needs the VSA new-browse setting, a ClientRootNode2 root with option 59, and
    	// app type 106. A client passing the version check gets popupStrings2 widened to five
    	// entries, with an empty string at index 3 and View All Versions at index 4.
    	if (Utilities.isVSANewBrowseOptionsAllowed() && rootNode instanceof ClientRootNode2
				&& ((ClientRootNode2)rootNode).getExtendedOptions()
				.isExtendedOptionExists(59)  //for Browse VSA All Versions of file.
				&& getAppTypeId() == 106) { //for Vir-Microsoft Virtual server only.
			boolean is10Client = ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(((ClientRootNode2)rootNode).getId());
			if (is10Client) {
	    		actualStrings = Arrays.copyOf(ImageFSBrowseFileNode.popupStrings2, 
	    				ImageFSBrowseFileNode.popupStrings.length + 2);
	    		actualStrings[ImageFSBrowseFileNode.popupStrings.length] = "";
	    		actualStrings[ImageFSBrowseFileNode.popupStrings.length + 1] = StringBank.VIEW_ALL_VERSIONS.getI18n();
	    		popUpTextList.addAll(Arrays.asList(adjustPopupForMediaPrediction(actualStrings)));
			}
			else {
		    	if(properties.size() != 5)
		    		popUpTextList.addAll(Arrays.asList(adjustPopupForMediaPrediction(popupStrings2)));
		    	else
		    		popUpTextList.addAll(Arrays.asList(adjustPopupForMediaPrediction(ImageFSBrowseFileNode.popupStrings)));
			}
    	} else {
	    	if(properties.size() != 5)
	    		popUpTextList.addAll(Arrays.asList(adjustPopupForMediaPrediction(popupStrings2)));
	    	else
	    		popUpTextList.addAll(Arrays.asList(adjustPopupForMediaPrediction(ImageFSBrowseFileNode.popupStrings)));
    	}
    	
    	// If extended option 91 is supported: mark the recommended restore action with a leading '*'
    	if (rootNode instanceof ClientRootNode2
				&& ((ClientRootNode2)rootNode).getExtendedOptions()
				.isExtendedOptionExists(91) 
				&& GUIMessage.isVirtualServerIDA(getAppTypeId())) {
    		// indexOf marks only the first entry equal to the Restore label with a star; when no
    		// such entry exists the list is returned unchanged.
    		boolean is10Client = ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(((ClientRootNode2)rootNode).getId());
    		if (is10Client) {
			int restoreIndex = popUpTextList.indexOf(StringBank.RESTORE.getI18n());
    			if (restoreIndex >= 0) {
	    			Object temp = popUpTextList.get(restoreIndex);
	    			temp = "*"+temp;
	    			popUpTextList.set(restoreIndex, (String) temp);
    			}
    		}
    	}
    	return popUpTextList.toArray(new String[popUpTextList.size()]);
    } 
    
	public void populateFlags() {
		// Acts only under a ClientRootNode2 root with extended option 91, where property 0 becomes
		// the empty disabled icon and triState becomes 3.
		TreeNode rootNode = getRoot();
		if (rootNode != null && rootNode instanceof ClientRootNode2) {
			if (((ClientRootNode2) getRoot()).getExtendedOptions()
					.isExtendedOptionExists(91)) {
				properties.set(0, ImageManager.getInstance()
						.getIcon("emptyDisabledIcon"));
				setTriState((byte) 3);
			}
		}
	}
}
