/*
 * Represents one drive or volume in an image-level file-system browse tree. It turns the raw drive
 * string into a display label and builds child file and directory nodes from browse items whose
 * names may carry an FRN after a U+0012 character. The constructor fixes the separator, the
 * initial FRN and the label. newBrowseFileNode and newBrowseDirNode split each child name with
 * splitIntoNameAndFRN and hand the FRN to the new node. For app type 106, browseType is shared
 * state: the getRestoreBrowseItem methods may switch it to FILE_BROWSE from an item's layout, and
 * the child factories then read it to decide which half of a split name is the name.
 */
package telnerex.ida.imagelevel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.SDM.ServerlessBrowseVolumeName;
import telnerex.ida.idas.vmw.VSAppAwareClientRootNode2;
import telnerex.msgs.Api.GetClientEntityFromGUIDReq;
import telnerex.msgs.Api.GetClientEntityFromGUIDResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.XMLServerObject;
import telnerex.snrconfig.MountPointWithSize;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import telnerex.msgs.IdxMetadata.VirtualServerIdxMetaData;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class ImageFSBrowseDriveNode extends BrowseDriveNode{
	
	/**
	 * Initial FRN appended by getNamePlusFRN; the constructor lowers it to 2 for Unix nodes.
	 */
	private int m_FRN = 5;
	/**
	 * When true, getNamePlusFRN appends the FRN even for image FS app types; only the
	 * nine-argument constructor can set it.
	 */
	private boolean m_FRNFromBackend = false;
	private String m_drive = null;
	private int backupTime;
	private CvEntity appIdForBrowse;
	/**
	 * Browse item being handled; it is non-null only while handleItem2 runs, so newBrowseFileNode
	 * can read its disk metadata.
	 */
	private BrowseItem childBrowseItem;
	/**
	 * Capacity from the last path given to constructConvertedDriveName; the constructor calls it
	 * twice, so the display name's size wins when a display name is supplied.
	 */
	private Capacity volumeSize = null;

    private boolean isUnix = false;
    
    public enum VMBrowseType { IMAGE_BROWSE, FILE_BROWSE };
    
    /**
     * Starts as IMAGE_BROWSE and can only move to FILE_BROWSE, since nothing in this class sets it
     * back. For app type 106 its ordinal (0 or 1) is the index of the name half when a name is
     * split.
     */
    private VMBrowseType browseType = VMBrowseType.IMAGE_BROWSE;

	public ImageFSBrowseDriveNode(IContext context) {
		super(context);
	}
	public VMBrowseType getVMBrowseType(){
		return browseType;
	}

    /** The index metadata of the VMs under this node, by VM GUID (the browse item name). */
    private Map<String, VirtualServerIdxMetaData> vmGuidToMetaDataMap = new HashMap<String, VirtualServerIdxMetaData>();

    public Map<String, VirtualServerIdxMetaData> getVmGuidToMetaDataMap() {
        return vmGuidToMetaDataMap;
    }

    public void setVmGuidToMetaDataMap(String vmGuid, VirtualServerIdxMetaData metaData) {
        vmGuidToMetaDataMap.put(vmGuid, metaData);
    }
    
    public ImageFSBrowseDriveNode(IContext context, String drive, long childCount, String drive_name, int MediaFileIndex, boolean unixNode, int backupTime, String displayName, boolean frnFromBackend){
    	//Create Client Root File System Node
    	super(context, drive, childCount, drive_name, MediaFileIndex, backupTime);
        isUnix = unixNode;
        
        if(isUnix)
            m_FRN = 2; //Set initial FRN as 2 for Linux
        m_drive = drive;
        // The separator is '/' when the drive starts with '/' or the node is Unix, else backslash;
        // every _SLASH character in the drive and display strings is replaced with it before
        // labels are built.
        String driveSeperator = "\\";
        if(drive.startsWith("/")){
        	driveSeperator = "/";
        }else if(isUnix){
        	driveSeperator = "/";
        }
        this.backupTime = backupTime;
        setUserObject(constructConvertedDriveName(drive.replace(ServerlessBrowseVolumeName._SLASH, driveSeperator.charAt(0))));
        // The label at properties index 1 comes from displayName unless it is null or empty, in
        // which case the drive string is used again.
        if(displayName!=null && !displayName.equals("")){
        	properties.setElementAt(constructConvertedDriveName(displayName.replace(ServerlessBrowseVolumeName._SLASH, driveSeperator.charAt(0))), 1);
        }else{
            properties.setElementAt(constructConvertedDriveName(drive.replace(ServerlessBrowseVolumeName._SLASH, driveSeperator.charAt(0))), 1);
        }
        m_FRNFromBackend = frnFromBackend;
    }
    public ImageFSBrowseDriveNode(IContext context, String drive, long childCount, String drive_name, int MediaFileIndex, boolean unixNode, int backupTime, String displayName){
    	// Delegates with frnFromBackend false, so getNamePlusFRN omits the FRN for image FS app
    	// types.
    	this(context, drive, childCount, drive_name, MediaFileIndex, unixNode, backupTime, displayName, false);
    }

	/**
	 * Extracts size information from the path into a MountPointWithSize, stores its capacity in
	 * volumeSize as a side effect, and returns its display string.
	 */
	private String constructConvertedDriveName(String displayName){
		MountPointWithSize mountPointWithSize = new MountPointWithSize();
		ServerlessBrowseVolumeName.extractSizeFromPath(displayName, mountPointWithSize);
		volumeSize = mountPointWithSize.getCapacity();
		return mountPointWithSize.getDisplayString();
	}
	/**
	 * Casts the parent, so it throws ClassCastException when this node sits under any other parent
	 * type.
	 */
	public final ImageFSBrowseAppTypeNode getBrowseApplicationNode(){
    	return (ImageFSBrowseAppTypeNode) getParent();
    }

    protected int getSkipNodeCnt(){
    	return super.getEMSkipNodeCnt();
    }
    public int getBackupTime(){
    	return backupTime;
    }
    public void setAppIdForBrowse(CvEntity appIdForBrowse){
    	this.appIdForBrowse = appIdForBrowse;
    }
    public CvEntity getAppIdForBrowse(){
    	return appIdForBrowse;
    }
	protected int getEMFuction()
    {
		// Packs the skip-node count into bit 8 and above and puts 6 in the low byte; a skip count
		// of 3 gives 0x306. The value is also printed to standard output.
		int operation = 0; 
		operation = getSkipNodeCnt() << 8;
		operation |= 6;
		System.out.println("emFunction=0x"+Integer.toHexString(operation));
		return operation;
    }
    public final void findAction(){
    }

    /**
     * Splits at the first U+0012, appends the part before it and the part after it to strings, and
     * returns true. With no separator it adds nothing and returns false. For example, C: U+0012 5
     * adds "C:" and "5".
     */
    protected boolean splitIntoNameAndFRN(final String nameFRN, Vector strings)
    {
        int index = nameFRN.indexOf('\u0012');
        if (index != -1)
		{
			strings.add(nameFRN.substring(0, index));
			strings.add(nameFRN.substring(index + 1, nameFRN.length()));
			return true;
		}
		return false;
    }
    /**
     * Returns the number after the first U+0012, or -1 when there is none; a non-numeric tail
     * throws NumberFormatException.
     */
    public static long getFRNOnly(String nameFRN){
    	int index = nameFRN.indexOf('\u0012');
    	long identifier = -1;
        if (index != -1)
    		identifier = Long.parseLong(nameFRN.substring(index + 1, nameFRN.length()));
    	return identifier;
    }
    /**
     * Example: drive C: with FRN 5, under a non-image app type, returns C: U+0012 5. getSourcePath
     * builds on this value.
     */
    public String getNamePlusFRN()
    {
    	/* App type 106, and image-level FS app types whose FRN does not come
    	 * from the backend, use the drive name without an FRN.
    	 */
    	if(getAppTypeId() == 106){
    		return m_drive;
    	}
    	else if(GUIMessage.isImageFSAppType(getAppTypeId()) && !m_FRNFromBackend)
    		return m_drive;
        else
            return m_drive+'\u0012'+m_FRN;
    }
    
    public void loadChildrenXML(ClientRootNode2 rootNode, String id, long vgId){
    	// Falls back to the inherited load when children are already loaded, the app type is not a
    	// virtual server, or the root lacks extended option 99. Otherwise the user object is sent
    	// to the server as a client GUID. A RemoteException or an unexpected reply leaves id1 null
    	// and skips the extra children.
    	if(subChildList != null || !GUIMessage.isVirtualServerIDA(getAppTypeId()) || rootNode == null  || rootNode.getExtendedOptions() == null || !rootNode.getExtendedOptions().isExtendedOptionExists(99)){
    		super.loadChildrenXML(rootNode, id, vgId);
    		return;
    	}
    	GetClientEntityFromGUIDReq task = new GetClientEntityFromGUIDReq();
    	ClientEntity vsServer = new ClientEntity();
    	vsServer.setClientGUID(getUserObject().toString());
    	task.setClient(vsServer);
    	Integer id1 = null;
		try {
			Object obj = XMLServerObject.getInstance(ImageFSBrowseDriveNode.this.getContext()).requestSPFromServer(task);
			if(obj instanceof GetClientEntityFromGUIDResp){
				GetClientEntityFromGUIDResp resp = (GetClientEntityFromGUIDResp)obj; 
				id1 = resp.getClient().getClientId();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
    	if(id1 != null){
	    	// Builds a client root for the resolved client, populates it and adds its children
	    	// here, reparenting browse-tree nodes first. The inherited load then adds the regular
	    	// children, and waitForIndexRestore runs last.
	    	VSAppAwareClientRootNode2 node2 = new VSAppAwareClientRootNode2(ClientsNode.instance(ImageFSBrowseDriveNode.this.getContext()).getClientForId(id1), 0, 0, false, false);
	    	node2.populateClientRootNode2();
	    	List<CommNetTreeNode> v = (List<CommNetTreeNode>) (List) node2.getChildrens();
	    	for (CommNetTreeNode node : v){
	    		if(node instanceof CommNetBrowseTreeNode){
	    			((CommNetBrowseTreeNode)node).setParent(this);
	    		}
	    		
	    		this.add(node);
	    	}
    	}
    	super.loadChildrenXML(rootNode, id, vgId);
    	waitForIndexRestore();
    }
    
    protected BrowseFileNode newBrowseFileNode(final String name, final long entryID, String fileSize, final int dateTimeStr, final boolean folder, final int expandInfo)
    {
    	String onlyFileName = name;
    	long onlyFRN = -1;
    	Vector fileBrowseObject = new Vector(2);

    	Object args[] = {"fileName = "+name};
    	Logger.instance().println(args);
    	// For app type 106 the name is removed at browseType's ordinal, which leaves the FRN at
    	// index 0. With FILE_BROWSE, 123 U+0012 a.txt gives name a.txt and FRN 123. Other app
    	// types read the name first and the FRN second. A name without U+0012 keeps its full text
    	// and FRN -1, and a non-numeric FRN throws NumberFormatException.
    	if (splitIntoNameAndFRN(name, fileBrowseObject)
				&& fileBrowseObject.size() > 0) {
    		if (getAppTypeId() == 106) {
    			onlyFileName = (String) fileBrowseObject
    					.remove(browseType.ordinal());
    			onlyFRN = Long.parseLong((String) fileBrowseObject
    					.get(0));

    			Object args1[] = { "onlyFileName = " + onlyFileName };
    			Logger.instance().println(args1);
    			Object args2[] = { "onlyFRN = " + onlyFRN };
    			Logger.instance().println(args2);
    		} else {
    			onlyFileName = (String) fileBrowseObject.elementAt(0);
    			onlyFRN = Long.parseLong((String) fileBrowseObject
    					.elementAt(1));
    			Object args1[] = { "onlyFileName = " + onlyFileName };
    			Logger.instance().println(args1);
    			Object args2[] = { "onlyFRN = " + onlyFRN };
    			Logger.instance().println(args2);
    		}
		}
    	
    	// Size stays -1 unless provisioned size applies and the item being handled has a nonzero
    	// virtual-server disk type; in that case the disk's maximum size is used and the size text
    	// becomes the Virtual Disk label.
    	long size = -1;
    	if (isProvisionedSizeApplicable()) {
    		if(childBrowseItem != null){
				if(childBrowseItem.getBrowseMetaData().getVirtualServerMetaData().getDiskType() != 0){
					size = childBrowseItem != null ? childBrowseItem
						.getBrowseMetaData().getVirtualServerMetaData()
						.getDiskMaxSize()
						: 0;
					fileSize = StringBank.Virtual_Disk.getI18n();
				}
    		}
		}
    	ImageFSBrowseFileNode img = new ImageFSBrowseFileNode(getContext(), onlyFileName, entryID,
    			size, fileSize, dateTimeStr, expandInfo,
    			 this);
		img.setFRN(onlyFRN);
		return img;
		
    }
    
    protected void handleItem2(BrowseItem childBrowseItem) {
    	// Exposes the item to newBrowseFileNode for the duration of the inherited handling, then
    	// clears it so nodes built outside this call take no size from an old item.
    	this.childBrowseItem = childBrowseItem;
    	super.handleItem2(childBrowseItem);
    	this.childBrowseItem = null;
    }

    protected BrowseDirNode newBrowseDirNode(final String str, final long subNodeCount, final String treeLabel, final int MediaFileIndex, final boolean unixNode, final int nextDataPatch) {
    	
    	String onlyDirName = str;
    	long onlyFRN = -1;
		Vector fileBrowseObject = new Vector(2);
		Object args[] = { "dirName = " + str };
		Logger.instance().println(args);
		// Splits the name exactly as newBrowseFileNode does, and also passes browseType on to the
		// directory node.
		if (splitIntoNameAndFRN(str, fileBrowseObject)
				&& fileBrowseObject.size() > 0) {
			if (getAppTypeId() == 106) {
				onlyDirName = (String) fileBrowseObject
						.remove(browseType.ordinal());
				onlyFRN = Long.parseLong((String) fileBrowseObject.get(0));

				Object args1[] = { "onlyDirName = " + onlyDirName };
				Logger.instance().println(args1);
				Object args2[] = { "onlyFRN = " + onlyFRN };
				Logger.instance().println(args2);
			} else {
				onlyDirName = (String) fileBrowseObject.elementAt(0);
				onlyFRN = Long.parseLong((String) fileBrowseObject.elementAt(1));
				Object args1[] = { "onlyDirName = " + onlyDirName };
				Logger.instance().println(args1);
				Object args2[] = { "onlyFRN = " + onlyFRN };
				Logger.instance().println(args2);
			}
		}
	    ImageFSBrowseDirNode img =  new ImageFSBrowseDirNode(getContext(), onlyDirName, subNodeCount, treeLabel,
    			MediaFileIndex, browseType, nextDataPatch);
	    img.setFRN(onlyFRN);
		return img;
		
	}
    private String[] adjustPopupForMediaPrediction(String[] popStrings){
    	// Copies into a new list before removing the Predict Media label, so the shared static
    	// popupStrings array stays unchanged. App types outside the not-supported group get the
    	// array back as passed.
    	if(GUIMessage.APPGRP_LIST_MEDIA_NOT_SUPPORTED.isIdExists(this.getAppTypeId())){
    		//remove from popup array
    		ArrayList li =  new ArrayList(Arrays.asList(popStrings));
    		li.remove(StringBank.PREDICT_MEDIA.getI18n());
    		popStrings = (String[])li.toArray(new String[li.size()]);
    	}
    	return popStrings;
    }

    private static String[] popupStrings = { Utilities.EXPLORE,"",StringBank.PREDICT_MEDIA.getI18n(),StringBank.RESTORE_CURRENT_SELECTED.getI18n(),StringBank.RESTORE_ALL_SELECTED.getI18n() };
    
    public String[] getPopupStrings(){
    	// Returns null under a root in EZ operation.
    	TreeNode rootNode = getRoot();
    	if(rootNode instanceof CommNetTreeNode){
    		CommNetTreeNode root = (CommNetTreeNode)rootNode;
    		if(root.isEZOperation())
        		return null;
    	}
    	return adjustPopupForMediaPrediction(popupStrings);
    }
	public String getSourcePath() {
		return getSeparator() + getNamePlusFRN();
	}

	public String getDisplaySourcePath()
    {
		TreeNode parent = getParent();
		// With no CommNetTreeNode parent the path is the separator plus the label. Under a
		// backup-set node the label is appended to the parent's display path with no separator.
		// Otherwise the result is the parent path, a separator, then the label.
		if (parent == null  || !(parent instanceof telnerex.treenode.CommNetTreeNode))
		     return getSeparator() + toString();
		if (parent instanceof TTFsBrowseBackupSetNode) {
			return ((TTFsBrowseBackupSetNode) parent).getDisplaySourcePath()
					+ toString();
		} else
			return ((CommNetTreeNode) parent).getDisplaySourcePath() + getSeparator()
					+ toString();
    }

	protected long getRestoreBrowseItem(GUIMessageIterator entities,
			BrowseItem newBrowseItem, boolean firstIteration) {
		/* Reads the next item and, for app type 106, settles browseType from
		 * the layout of its name and FRN.
		 */
    	long identifier = 0;
		try {
			// Fills newBrowseItem from the iterator before splitting its name. For app type 106, a
			// display name that differs from the first half, while that half parses as an int,
			// switches to FILE_BROWSE. The half at browseType's ordinal is then dropped and the
			// other parsed as the identifier. Example: 42 U+0012 a.txt with display a.txt gives
			// FILE_BROWSE and identifier 42. Any exception is printed and the identifier stays 0.
			entities.getBrowseItem(newBrowseItem, firstIteration);
			Object args[] = { "newBrowseItem = " + newBrowseItem.getName() };
			Logger.instance().println(args);
			Vector fileBrowseObject = new Vector(2);
			if (splitIntoNameAndFRN(newBrowseItem.getName(),
					fileBrowseObject)
					&& fileBrowseObject.size() > 0) {
				if (getAppTypeId() == 106) {
					if(newBrowseItem.getDisplayName() != null && !isImageBrowse(newBrowseItem.getDisplayName(), (String)fileBrowseObject.get(VMBrowseType.IMAGE_BROWSE.ordinal())))
						browseType = VMBrowseType.FILE_BROWSE;
					fileBrowseObject.remove(browseType.ordinal());
					identifier = Long.parseLong((String) fileBrowseObject
							.elementAt(0));
					Object args1[] = { "identifier = " + identifier };
					Logger.instance().println(args1);
				} else {
					identifier = Long.parseLong((String) fileBrowseObject
							.elementAt(1));
				}
			}else{
				if(this.getAppTypeId() == 106){
					//no FRN in the name: treat as file browse
					browseType = VMBrowseType.FILE_BROWSE;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return identifier;
    }
	/**
	 * True when the display name equals the first half ignoring case, or when that half is not an
	 * int. So 42 against display a.txt gives false, and a number beyond int range counts as
	 * non-numeric and gives true.
	 */
	private boolean isImageBrowse(String displayName, String string) {
		if(displayName.equalsIgnoreCase(string)){
			return true;
		}else{
			try{
				Integer.parseInt(string);
				return false;
			}catch(NumberFormatException e){
				return true;
			}
		}
	}
	protected int getChildrenCountFunction(){
		return 5;
	}
	public Vector getBrowseNodes(Vector childrenNodes){
		// For app type 106, triState 0 adds nothing, 2 adds this node alone, and any other value
		// collects recursively from each logical child. Other app types use the inherited
		// collection.
		if(getAppTypeId() == 106){
			if (triState == 0) {
				return childrenNodes;
			}else if (triState == 2) {
				childrenNodes.addElement(this);
			}else {
				CommNetBrowseTreeNode aNode;
				for (int i = 0; i < getRowCount2(); i++) {
					aNode = (CommNetBrowseTreeNode)getLogicalChildAt2(i);
					childrenNodes = aNode.getBrowseNodes(childrenNodes);
				}
			}
			return childrenNodes;
		}
		return super.getBrowseNodes(childrenNodes);
	}
	public long getRestoreBrowseItem(BrowseItem newBrowseItem) {
		/* For app type 106, settles browseType from the layout of the
		 * item's name and FRN.
		 */
    	long identifier = 0;
		// Makes the same decision as the iterator variant, on an item that is already filled; like
		// it, it can only move browseType to FILE_BROWSE.
		try {
			Vector fileBrowseObject = new Vector(2);
			if (splitIntoNameAndFRN(newBrowseItem.getName(),
					fileBrowseObject)
					&& fileBrowseObject.size() > 0) {
				if (getAppTypeId() == 106) {
					if(newBrowseItem.getDisplayName() != null && !isImageBrowse(newBrowseItem.getDisplayName(), (String)fileBrowseObject.get(VMBrowseType.IMAGE_BROWSE.ordinal())))
						browseType = VMBrowseType.FILE_BROWSE;
					fileBrowseObject.remove(browseType.ordinal());
					identifier = Long.parseLong((String) fileBrowseObject
							.elementAt(0));
					Object args1[] = { "identifier = " + identifier };
					Logger.instance().println(args1);
				} else {
					identifier = Long.parseLong((String) fileBrowseObject
							.elementAt(1));
				}
			}else{
				if(this.getAppTypeId() == 106){
					//no FRN in the name: treat as file browse
					browseType = VMBrowseType.FILE_BROWSE;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return identifier;
    }

}
