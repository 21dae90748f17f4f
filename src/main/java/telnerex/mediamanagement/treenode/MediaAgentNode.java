/*
 * Represents one MediaAgent in the CommCell tree: it builds the node's right-click menu, turns
 * menu commands into dialogs, server requests and install actions, and stores the server's replies
 * in its own fields. Replies arrive through update(), which reads GUIMessageIterator items by
 * subtype into MediaAgent properties, network interfaces, child library nodes, or answers to
 * requests sent from this node. Several callers block on the node's monitor until update() or
 * releaseSelfLock() wakes them: updateProperties2, lockMMConfiguration and loadInterfaces. Each of
 * them must therefore send its request before waiting, and the reply must be handled on another
 * thread. Values passed to the holdTemp methods are committed only when the server accepts request
 * type 15, and the *_Forced fields are resent whenever the server asks for a confirmation.
 */
package telnerex.mediamanagement.treenode;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.FilSelectionInformer;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityStatusListener;
import telnerex.components.CVContentViewer;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.ItemBasedProgressIndicatorDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.usability.ToolsConfigurationUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ObjectCache;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.AddDiskLibraryDialog;
import telnerex.cvmmInst.dialog.AddRemoteHostDialog;
import telnerex.cvmmInst.dialog.AddTapeLibraryDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.FreeLicenseDialog;
import telnerex.features.actions.PingAction;
import telnerex.features.preimaging.net.MsgDockClient;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.MAgentDetailDialog;
import telnerex.mediamanagement.dialog.PushClient;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.msgs.EVGui.CloudVMPowerManagementOperationReq;
import telnerex.msgs.EVGui.DDBEngineInfo;
import telnerex.msgs.EVGui.GenericXMLClientProperty;
import telnerex.msgs.EVGui.PowerOperationType;
import telnerex.msgs.EVGui.PushFirewallReq;
import telnerex.msgs.EVGui.PushFirewallResp;
import telnerex.msgs.TMMsg.LicInfo;
import telnerex.msgs.TMMsg.ReleaseLicenseForMAReq;
import telnerex.msgs.TMMsg.ReleaseLicenseReq;
import telnerex.net.AppPatchStatusItem;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MediaAgentAssociatedAGCItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.JobViewDialog;
import telnerex.schedule.admin.SendLogFilesAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SoftwareInstallation;
import telnerex.treenode.TreenodeStringBank;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Tree node for a MediaAgent that is also the observer of its own server replies (ObserverEx) and
 * the listener of its ActivityController. Most of its state is kept in plain fields that update()
 * fills, and the menu, icon and status methods read those fields.
 */
public class MediaAgentNode extends CommNetTreeNode implements ObserverEx, ActivityStatusListener
{
	/**
	 * Key under which the library-creation handlers in menuAction store this node in ObjectCache,
	 * just before they open an AddRemoteHostDialog.
	 */
	public static final String DEFAULT_MA_FOR_REMOTE_HOST_DIALOG = "DEFAULT_MA_FOR_REMOTE_HOST_DIALOG";

	/**
	 * Bits of the attributes field, tested with Utilities.isFlagSet by the getters near the end of
	 * the class and changed by setUseNativeDriver and setMediaAgentAttribute. Each constant is a
	 * distinct power of two, so any number of them can be set at the same time.
	 */
	public  static final int   MMS2_MA_UPDATE_SCSI_ADDRESS_ON_ERROR =        0x00000001;
	public  static final int   MMS2_MA_USE_NATIVE_DRIVER =                        0x00000002;
	public  static final int   MMS2_MA_MARK_DRIVE_INACCESSIBLE_ON_ERROR =     0x00000004;
	public  static final int   MMS2_MA_AUTO_DETECT_WORM_MEDIA =               0x00000008;
	public  static final int   MMS2_MA_MARKED_FOR_MAINTENANCE =               0x00000010;
	public  static final int   MMS2_MA_USE_SIMPLE_DATA_TRANSFER =             0x00000020;
	public  static final int   MMS2_MA_ENABLE_ERR_RECOVERY_DURING_BACKUP =    0x00000040;
	public  static final int   MMS2_MA_AUTO_DISCOVER_DISK_ARRAYS =            0x00000080;
	public  static final int   MMS2_MA_VERIFY_DATA_CRC_OVER_NETWORK =         0x00000100;
	public  static final int   MMS2_MA_VERIFY_DATA_CRC_ON_MEDIA =             0x00000200;
	public  static final int   MMS2_MA_USE_ATAPE_FOR_PASS_THRU =	          0x00000400;
	public  static final int   MMS2_MA_DDB_SUBCLIENT_BACKUP_ENABLED =	          0x00000800;
	public static final int MMS2_MA_HOST_IS_LIBRARY_SERVER = 0x00001000;
	public static final int MMS2_MA_SECURE_DISK_STORAGE = 0x00004000;

	/**
	 * Bits of operFlag, set from the user's yes/no answers when the server asks about the index
	 * cache. An ASKED bit records that the question was put; the matching RESULT bit records that
	 * the answer was yes.
	 */
	public static final int ASKED_USE_INDEXCACHE_IN_TARGET =     0x00000001;
	public static final int RESULT_USE_DIR_IN_TARGET =                0x00000002;
	public static final int ASKED_USER_WANTS_TO_COPY_IDXCACHE_DIR =  0x00000004;
	public static final int RESULT_USER_WANTS_TO_COPY_IDXCACHE_DIR =  0x00000008;
	
	/**
	 * Mask for the lowest bit of isMaAlsoCommServer; getIsMaAlsoCommServer reports true whenever
	 * that bit is set.
	 */
	private final int CS = 1;
	/**
	 * GUI flag bit that marks a virtual MediaAgent. getPopupStrings, resetIcons and isVirtualNode
	 * all test it by masking and comparing with the bit itself.
	 */
	public static final int MAGUIFLAGS_ISVIRTUALNODE = 1;

	/**
	 * Attribute bit for a MediaAgent pushed from another CommServe. When it is set,
	 * getPopupStrings offers only Properties and Delete, and isLSPushMediaAgent returns true.
	 */
	public static final int MMS2_MA_HOST_PUSHED_FROM_ANOTHER_CS = 0x00002000;
	
	/**
	 * Attribute bit mask, replaced by item 8147 of a properties reply and changed locally by the
	 * attribute setters. It starts with no bits set.
	 */
	private int attributes = 0;
	/**
	 * Scan interval in seconds. 86400 seconds is one day, and this value holds until item 8148 or
	 * setScanInterval replaces it.
	 */
	private int scanInterval = 86400;
	   
    private  int maxReservations = 25; 
    private boolean cloudVMMgmtSupported = false;
    
	/**
	 * Activity bits passed to the controller. 0x80 is the bit that setStatus sets for an online
	 * MediaAgent and that updateStatus reads back, so a new node starts out online.
	 */
	private int currentActivityStateValues = 0x00000080;	
    
	/**
	 * Controller for the node's activity state. The constructor creates it, setStatus keeps its
	 * current values in step, and the properties flows give it the items from getItemsToSend.
	 */
	ActivityController controller;
	
	/**
	 * Number of property replies still awaited. It is set to 1 before each properties request and
	 * counted down in update(); the waiting loops in updateProperties2 and the async request() end
	 * when it reaches 0.
	 */
	private int countOfProperties = 1;
	private int hostId;
	String	   hostName;
	private String softState = UTF8String.emptyString;
	
	public static final int[] STANDARD_COL_SIZE_ARRAY = { 4 };

	private String				status;
	private String				swVersion;
	private String				dbFormatVersion;
	private String				swpVersion;
	private int					nLibs;
	private LibraryNode 		defLib;
	private String				licenseInfo;
	/**
	 * Network interfaces of this MediaAgent. loadInterfaces replaces it with an empty Vector
	 * before each request, and replies with subtype 8021 append to it; it stays null until
	 * loadInterfaces first runs.
	 */
	private Vector 				mediaAgentInterfaceVector;
	private IdNameItem 			defaultMediaAgentInterface = new IdNameItem();
	/**
	 * Pending values set through the holdTemp methods. They reach the real fields only when a
	 * type-15 request gets response 1, and each commit method sets its temporary field back to
	 * null.
	 */
	private IdNameItem			tempDefaultMediaAgentInterface; // temporary
	private String				mediaAgentIndexDir;
	private String				tempMediaAgentIndexDir; // temporary
	private String				tempStatusStr; // temporary
	private IdNameItem			mAgentTypeName;
	private IdNameItem			osType = new IdNameItem();
	private IdNameItem			platForm = new IdNameItem();
	
	private boolean isNDMPServerOnMediaAgent;
	private boolean isEZBrowseInstalled;
	private	int				indexRetentionTime = 15; // default is 15 days
	private int				indexCleanupPercent = 90; // default is 90 %
	private int				indexMinFreeSpaceMB = 1024; // default is 1024 MB
	private int				indexFreeSpaceWarning = 1024;//default is 1024 MB
	/**
	 * Set when a properties reply carries error code 4 and cleared by any other error code in that
	 * item. While it is set, loadInterfaces sends no request and leaves the interface list empty.
	 */
	private boolean			commError = false;
	
	private IdNameItem 		commserveCacheItem;	
	/**
	 * Update-agent entries from item 8060 of a properties reply, appended in the order they
	 * arrive; getUpdateAgentsCacheItem returns this same Vector.
	 */
	private final Vector<IdNameItem> 	updateAgentsCacheItem = new Vector<IdNameItem>();
	
	private GenericXMLClientProperty xmlClientProperty;

	/**
	 * Localized once when the class loads. The same string is added to the menu and compared in
	 * menuAction, so the two always match.
	 */
	private static final String PUSH_FIREWALL = ControlpanelStringBank.PUSH_FIREWALL.getI18n();
	/**
	 * Response id and text from the last 2051 item of a subtype-1024 reply. menuAction reads them
	 * after lockMMConfiguration returns to decide whether the tape library dialog may open.
	 */
	private int response;
	private String sResponseText;
	private boolean powerMgmtEnabled = false;
	/**
	 * Power state code. powerManagementOperation sets 1 or 4 while a power-on or power-off request
	 * is pending and 2 or 5 after it succeeds; getPopupStrings and resetIcons read it.
	 */
	private int powerStatus = 0;
	private boolean isDeleted;
	private String description = UTF8String.emptyString;
	private int nMedia;

	/**
	 * Creates an empty GenericXMLClientProperty on first use, so this getter never returns null,
	 * even if setXmlClientProperty(null) was called earlier.
	 */
	public GenericXMLClientProperty getXmlClientProperty() {
		if (xmlClientProperty == null)
			xmlClientProperty = new GenericXMLClientProperty();
		return xmlClientProperty;
	}

	public void setXmlClientProperty(GenericXMLClientProperty xmlClientProperty) {
		this.xmlClientProperty = xmlClientProperty;
	}
		
	private String analyticsCloudName = null;
	private boolean isAnalyticsPkgConfigured = false;
	public String getAnalyticsCloudName() {
		return analyticsCloudName;
	}

	public void setAnalyticsCloudName(String analyticsCloudName) {
		this.analyticsCloudName = analyticsCloudName;
	}

	public boolean isAnalyticsPkgConfigured() {
		return isAnalyticsPkgConfigured;
	}

	public void setAnalyticsPkgConfigured(boolean isAnalyticsPkgConfigured) {
		this.isAnalyticsPkgConfigured = isAnalyticsPkgConfigured;
	}

	private String previewDirectoryPath = null;	
	public String getPreviewDirectoryPath() {
		return previewDirectoryPath;
	}

	public void setPreviewDirectoryPath(String previewDirectoryPath) {
		this.previewDirectoryPath = previewDirectoryPath;
	}

	 public int getPreviewEnabled() {
		return previewEnabled;
	}

	public void setPreviewEnabled(int previewEnabled) {
		this.previewEnabled = previewEnabled;
	}
	
	 public int getMaxRamSizePreviewEngine() {
			return maxRamSizePreviewEngine;
		}

		public void setMaxRamSizePreviewEngine(int maxRamSizePreviewEngine) {
			this.maxRamSizePreviewEngine = maxRamSizePreviewEngine;
		}
		
	public String getContentExtractorURL() {
		return contentExtractorURL;
	}

	public void setContentExtractorURL(String contentExtractorURL) {
		this.contentExtractorURL = contentExtractorURL;
	}
	
	public int getContentExtractorPortNo() {
		return contentExtractorPortNo;
	}

	public void setContentExtractorPortNo(int contentExtractorPortNo) {
		this.contentExtractorPortNo = contentExtractorPortNo;
	}

	public SortedComboBoxModel getIndexCacheModels()
	{
		return m_indexCacheModelList;
	}

	public void setIndexCacheModels(SortedComboBoxModel indexCacheModels)
	{
		m_indexCacheModelList = indexCacheModels;
	}

	/**
	 * MediaAgent version number. getPopupStrings compares it with 9 and 14, and the
	 * isXXOrMoreRecentMA helpers compare it with 14 and 15.
	 */
	int				m_versionID = 0;
	public String 			ntUser;
	private int				m_iGUIFlags = 0;
	private int				m_roleFlags = 0;
	
    public void setVersionID(int version)
	{
	    m_versionID = version;
	}

	public int getVersionID()
    {
		return m_versionID;
	}

	public void setNTUser(String name)
    {
    	this.ntUser = name;
    }

	public String getNTUser()
    {
		return ntUser;
	}
	
	public int getGUIFlags()
    {
		return m_iGUIFlags;
	}

	public void setGUIFlags(int iGUIFlags)
    {
		m_iGUIFlags = iGUIFlags;
	}
	
	public int getRoleFlags()
    {
		return m_roleFlags;
	}

	public void setRoleFlags(int roleFlags)
    {
		m_roleFlags = roleFlags;
	}

	/**
	 * Overwritten by item 7164 of a properties reply. Item 7168 likewise overwrites
	 * m_storePatchLocally, which defaults to 1.
	 */
	public String m_patchDownloadDirectory = UTF8String.emptyString;

    public void setPatchDownloadDirectory(String path) {
        m_patchDownloadDirectory = path;
    }
    public String getPatchDownloadDirectory() {
        return m_patchDownloadDirectory;
    }
    
    public int m_storePatchLocally = 1;
    public void setStorePatchLocally(int st) {
        m_storePatchLocally = st;
    }
    public int getStorePatchLocally() {
        return m_storePatchLocally;
    }
    
    /**
     * A value of 1 marks an unlicensed MediaAgent for the menu, icon and isUnlicensed checks; any
     * other value counts as licensed.
     */
    int m_unlicensedMAID = 0;
    
    public void setUnlicensedMAID(int val) {
    	m_unlicensedMAID = val;
    }
    
    public int getUnlicensedMAID(){
    	return m_unlicensedMAID;
    }
    
    private IdNameItem activeNode;
    
    public IdNameItem getActiveNode() {
        return activeNode;
    }
    
    public void setActiveNode(IdNameItem activeNode) {
        this.activeNode = activeNode;
    }
    
    
	/**
	 * Builds the node from an id/name pair. It creates the activity controller, binds it to an
	 * entity that carries the CommCell id and this MediaAgent id, and sets up the eight column
	 * headers of the library table.
	 */
	public MediaAgentNode(IContext c, IdNameItem idName)
	{
		super(c, idName.getId(), idName.getName(), true);
		Id = idName.getId();
		operFlag = 0;
		// The controller starts with the default online activity bits and registers this node as
		// its status listener; the empty Vector and the 7454 code go to it unchanged.
		controller = new ActivityController(currentActivityStateValues, getCurrentActivityStatus(), this, new Vector(), 7454, super.getContext());
		GenericEntity entity = new GenericEntity();
		entity.setCommCellId(getCommCellId());
		entity.setMediaAgentId(Id);
		controller.setEntity(entity);
		// A node already marked for delete has its controller set to the uninstalled state
		// straight away.
		if (isMarkedForDelete())
		{
			controller.setUninstalledState(true);
		}
		
		// Eight headers for the table of child libraries; the library branches in update() set
		// make, model, capacity, free space and associated MediaAgents on each child node.
		columnNames.addElement(StringBank.LIBRARY.getI18n());
		columnNames.addElement(StringBank.STATUS.getI18n());
		columnNames.add(StringBank.CAPACITY_1.getI18n());
		columnNames.add(StringBank.Free_Space.getI18n());
		columnNames.add(StringBank.usablefreespace.getI18n());
		columnNames.add(StringBank.AssociatedMediaagents.getI18n());
		columnNames.add(TreenodeStringBank.Manufacturer.getI18n());
		columnNames.add(TreenodeStringBank.Model.getI18n());
	}
	
    /**
     * Two-element list: the constant 2048 followed by this MediaAgent's id. 2048 is also the first
     * argument that both properties flows pass to getLock, and both flows hand this list to the
     * controller.
     */
    public final Vector getItemsToSend() {
        Vector vector = new Vector();
        vector.addElement(new Integer(2048));
        vector.addElement(new Integer(getId()));
        return vector;
    }

	public void refresh() {
		reloadChildren();
	}

    /**
     * Empties all three child collections kept by the base class when the application exits.
     */
    public void appExit() {        
        super.removeAll();
    	super.removeAllChildren();
    	super.removeAllLogicalChildren();
    }

	/**
	 * Rebuilds the property row, then notifies the explorers with codes -1 and -7, in that order.
	 */
	public void refreshTableView() {
		updateProperties();
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);
	}

	
	/**
	 * Refills the properties list with nine values in a fixed order: name, host, OS, platform,
	 * status, software version, patch status, maximum reservations and description. Reordering the
	 * adds changes what each position holds.
	 */
	public final void updateProperties(){
		
		       properties.clear();
		       
		       properties.add(toString());
		       properties.add(getHostName());
		       properties.add(osType.getName());
		       properties.add(platForm.getName());
		       // getStatusString can rename the status item to the maintenance text, so this call
		       // may change mediaAgentStatusItem as a side effect.
		       properties.add(getStatusString());
		       properties.add(swVersion);
		       properties.add(patchStatusItem.getName());
		       properties.add(getMaxReservations());
		       properties.add(getDescription());
	}
	
	/**
	 * Asks the server for this MediaAgent's properties and blocks until the reply has been counted
	 * down, then rebuilds the property row. The method is synchronized and waits on the node, so a
	 * reply handled on the same thread would block it for good.
	 */
	public final  synchronized void updateProperties2(){
		countOfProperties = 1;
		
		// Clears the index directory first, so a reply without item 8033 leaves it empty instead
		// of keeping the previous value.
		setIndexDir(UTF8String.emptyString);
		// The node itself is passed as the observer; the reply reaches update(), whose case 8 path
		// counts countOfProperties down and calls notifyAll.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getMAgentProperties(getId(),this);
		// the property replies count this down and notify
		while(countOfProperties!=0)
		{
			try {
					wait();
			     }
			 catch(Exception e) 
			 {
					e.printStackTrace();
			 }
		}
		updateProperties();
	}
	
	/**
	 * Builds the context menu. Entries ending in "->" open a submenu that the next "<-" closes,
	 * and empty strings split groups. The checks run in this order: pushed-from-another-CommServe,
	 * NetWare, version below 9, virtual node, preconfigured, unlicensed; the first one that
	 * matches decides the returned menu.
	 */
	public final String[] getPopupStrings() {
		List normalMenu = new ArrayList();
		boolean restore = false;		
		String[] menuItems;
		
		List preConfiguredMA = new ArrayList();
		
		// a MediaAgent pushed from another CommServe gets a reduced menu
		if(Utilities.isFlagSet(attributes ,MediaAgentNode.MMS2_MA_HOST_PUSHED_FROM_ANOTHER_CS))
			restore = true; 
		
		// Both full lists are built only for a MediaAgent that was not pushed from another
		// CommServe. For a pushed one, normalMenu holds just Properties and Delete and
		// preConfiguredMA stays empty.
		if(!restore){
		
		normalMenu.add(Utilities.VIEW_LOG_FILE + "->");
		normalMenu.add(StringBank.SEND_LOGS.getI18n());
		normalMenu.add(StringBank.VIEW_LOGS_1.getI18n());
		normalMenu.add("<-");
		// Tools entries depend on the OS type id and on whether the MediaAgent's version is above
		// 14.
		normalMenu.addAll(ToolsConfigurationUtils.getToolsMenuStrings(getContext(),
				osType.getId(), EntityType.MEDIAAGENT_ENTITY,is10OrMoreRecentMA()));
		normalMenu.add("");
		normalMenu.add(StringBank.SCAN_HARDWARE.getI18n());
		normalMenu.add(StringBank.DETECT_DEVICES.getI18n());
		normalMenu.add("");

		// All task menu
		normalMenu.add(StringBank.ALL_TASKS.getI18n() + "->");
		
		normalMenu.add(MediamanagementStringBank.CreateLibrary.getI18n() + "->");
		
		// With DD Boost shown, the disk library entry becomes a submenu offering both a plain disk
		// library and a Data Domain Boost library; otherwise it is a single entry.
		if (Utilities.showDDBoostLibrary()) {
			normalMenu.add(CvmmInstStringBank.Magnetic_Library666.getI18n() + "->");
			normalMenu.add(MediamanagementStringBank.Magnetic.getI18n());
			normalMenu.add(CvmmInstStringBank.DataDomain_Boost_Library.getI18n());
			normalMenu.add("<-");
		} else {
			normalMenu.add(CvmmInstStringBank.Magnetic_Library666.getI18n());
		}

		normalMenu.add(CvmmInstStringBank.Remote_Host_Magnetic_Library.getI18n()
				+ "->");
	
		normalMenu
				.add(MediamanagementStringBank.MetallicCloudLibrary.getI18n());
		normalMenu.add(MediamanagementStringBank.CloudLibrary.getI18n());
		
		normalMenu.add("<-");
		normalMenu.add(CvmmInstStringBank.Tape_Library666.getI18n());
		
			// add HP StoreOnce Library
		normalMenu.add(Utilities.showHPStoreOnceLibrary(getContext())? CvmmInstStringBank.StoreOnce_Magnetic_Library.getI18n():null);
		normalMenu.add("");
		normalMenu.add(StringBank.ADVANCED.getI18n() + "->");
		normalMenu.add(CvmmInstStringBank.Magnetic_Library667.getI18n());
		
		
		normalMenu.add("<-");
		normalMenu.add("<-");
		
		normalMenu.add(SoftwareInstallation.DEFAULT_MENU);
		normalMenu.add(Utilities.getOperationWindowsMenu());
		
		normalMenu.add(ClientStringBank.Check_Readiness.getI18n());

		// Push Media Agent appears only for versions above 14, the same test as
		// is10OrMoreRecentMA.
		if(isPushMediaAgentSupported())
			normalMenu.add(ClientStringBank.Push_Media_Agent.getI18n());
		
		// Power entries appear only when power management is enabled. Status 1 and 4 mean a
		// request is still pending; status 2 and 3 offer Power Off and status 5 offers Power On;
		// any other value adds nothing.
		if(isPowerMgmtEnabled())
		{
			// '*' marks the item for the power change that is in progress
			switch(getPowerStatus())
			{
				case 1:
				{
					normalMenu.add('*' + MediamanagementStringBank.PowerOff.getI18n());
					break;
				}
			case 2:
			case 3:
			{
				normalMenu.add(MediamanagementStringBank.PowerOff.getI18n());
				break;
			}
			case 4:
			{
				normalMenu.add('*' + MediamanagementStringBank.PowerOn.getI18n());
				break;
			}
				case 5:
					{
					normalMenu.add(MediamanagementStringBank.PowerOn.getI18n());
					break;
					}
				default:
					break;
			}
		}
		normalMenu.add(PUSH_FIREWALL);
		normalMenu.add(StringBank.Stop_Restart_Services.getI18n());
		normalMenu.add("<-");

		// View menu
		normalMenu.add(StringBank.VIEW_1.getI18n() + "->");
		normalMenu.add(SoftwareInstallation.VIEW_SOFTWARE);
		normalMenu.add("<-");
		normalMenu.add("");

		normalMenu.add(StringBank.DELETE_MEDIA_AGENT.getI18n());
		normalMenu.add("");
		normalMenu.add(Utilities.PROPERTIES);

		
		// menu for re-configure and complete registration operations
		preConfiguredMA.add(Utilities.VIEW_LOG_FILE + "->");
		preConfiguredMA.add(StringBank.SEND_LOGS.getI18n());
		preConfiguredMA.add(StringBank.VIEW_LOGS_1.getI18n());
		preConfiguredMA.add("<-");
		preConfiguredMA.addAll(ToolsConfigurationUtils.getToolsMenuStrings(getContext(),
				osType.getId(), EntityType.MEDIAAGENT_ENTITY,is10OrMoreRecentMA()));
		preConfiguredMA.add("");
		preConfiguredMA.add(StringBank.SCAN_HARDWARE.getI18n());
		preConfiguredMA.add(StringBank.DETECT_DEVICES.getI18n());
		preConfiguredMA.add("");
		preConfiguredMA.add(StringBank.ALL_TASKS.getI18n() + "->");
		preConfiguredMA.add(SoftwareInstallation.DEFAULT_MENU);
		preConfiguredMA.add(StringBank.Stop_Restart_Services.getI18n());
		preConfiguredMA.add("<-");
		preConfiguredMA.add(StringBank.VIEW_1.getI18n() + "->");
		preConfiguredMA.add(SoftwareInstallation.VIEW_SOFTWARE);
		preConfiguredMA.add("<-");
		preConfiguredMA.add("");
		preConfiguredMA.add(ComponentsStringBank.ReConfigure.getI18n());
		preConfiguredMA.add(StringBank.DELETE_MEDIA_AGENT.getI18n());
		preConfiguredMA.add("");
		preConfiguredMA.add(Utilities.PROPERTIES);
		
		}
		
		else{
		
		// Reduced menu for a MediaAgent pushed from another CommServe. The NetWare, version and
		// virtual-node checks below still run first and can replace it.
		normalMenu.add(Utilities.PROPERTIES);
		normalMenu.add(StringBank.DELETE_MEDIA_AGENT.getI18n());
		
		}
		
		// NetWare MediaAgents always get this short list, whatever the flags below say. Here the
		// tools entries use ClientsUtil's client-version check instead of is10OrMoreRecentMA.
		if (GUIMessage.isNetwareOS(osType.getId())) 
		{
			List netWareTask = new ArrayList();			
			netWareTask.add(Utilities.VIEW_LOG_FILE + "->");
			netWareTask.add(StringBank.SEND_LOGS.getI18n());
			netWareTask.add("<-");
			netWareTask.add("");

			netWareTask.add(StringBank.SCAN_HARDWARE.getI18n());
			netWareTask.add(StringBank.DETECT_DEVICES.getI18n());
			netWareTask.add("");

			netWareTask.add(SoftwareInstallation.DEFAULT_MENU);
			netWareTask.add(StringBank.Stop_Restart_Services.getI18n());
			netWareTask.add("");

			netWareTask.add(StringBank.DELETE_MEDIA_AGENT.getI18n());

			netWareTask.add("");
			netWareTask.addAll(ToolsConfigurationUtils.getToolsMenuStrings(getContext(),
					osType.getId(), EntityType.MEDIAAGENT_ENTITY,
					ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getId())));
			netWareTask.add(Utilities.PROPERTIES);
			return SoftwareInstallation.getPopupMenu(this, (String[]) netWareTask
					.toArray(new String[netWareTask.size()]));
		}
        
		// Versions below 9 get a fixed list of logs, Delete and Properties, which is returned
		// without passing through SoftwareInstallation.getPopupMenu.
		if(getVersionID() < 9)
		{
			menuItems = new String[] {
			    Utilities.VIEW_LOG_FILE + "->",
				StringBank.SEND_LOGS.getI18n(),
				StringBank.VIEW_LOGS_1.getI18n(),
				"<-",
				"",
				StringBank.DELETE_MEDIA_AGENT.getI18n(),
				"",				
				Utilities.PROPERTIES
			};
			return menuItems;
		}
		
		//Virtual Media Agent
		if( (getGUIFlags()&MediaAgentNode.MAGUIFLAGS_ISVIRTUALNODE) == MediaAgentNode.MAGUIFLAGS_ISVIRTUALNODE )
		{
			//Check for unlicensedMA
			if(getUnlicensedMAID() == 1)
			{
				// For an unlicensed virtual MediaAgent, versions 14 and later also get
				// Re-Configure.
				if(getVersionID() < 14)
				{
					menuItems = new String[] {				
							Utilities.VIEW_LOG_FILE + "->",
							StringBank.SEND_LOGS.getI18n(),
							StringBank.VIEW_LOGS_1.getI18n(),
							"<-",
							"",
							StringBank.SCAN_HARDWARE.getI18n(),
							StringBank.DETECT_DEVICES.getI18n(),
							"",
							StringBank.DELETE_MEDIA_AGENT.getI18n(),
							"",
							 Utilities.PROPERTIES
							 };
				}
				else
				{
					menuItems = new String[] {				
							Utilities.VIEW_LOG_FILE + "->",
							StringBank.SEND_LOGS.getI18n(),
							StringBank.VIEW_LOGS_1.getI18n(),
							"<-",
							"",
							StringBank.SCAN_HARDWARE.getI18n(),
							StringBank.DETECT_DEVICES.getI18n(),
							"",
							ComponentsStringBank.ReConfigure.getI18n(),
							StringBank.DELETE_MEDIA_AGENT.getI18n(),
							"",
							Utilities.PROPERTIES
					};
					
				}
			}
			else
			{
				// A licensed virtual MediaAgent gets the All Tasks submenu with operation window,
				// readiness check and push entries, without the version test used for physical
				// nodes.
				menuItems = new String[] {				
					Utilities.VIEW_LOG_FILE + "->",
					StringBank.SEND_LOGS.getI18n(),
					StringBank.VIEW_LOGS_1.getI18n(),
					"<-",
					"",
					StringBank.SCAN_HARDWARE.getI18n(),
					StringBank.DETECT_DEVICES.getI18n(),
					"",
					StringBank.ALL_TASKS.getI18n()+"->",
					Utilities.getOperationWindowsMenu(),
					ClientStringBank.Check_Readiness.getI18n(),
					ClientStringBank.Push_Media_Agent.getI18n(),
					"<-",
					"",
					StringBank.DELETE_MEDIA_AGENT.getI18n(),
					"",
					 Utilities.PROPERTIES
				};
			}
			return menuItems;
		}
		else
		{
			// "re-configure" and "complete registration" operations
			if(isPreconfiguredMediaAgent())
			{	
				menuItems = new String[] 
					{ ClientNode.COMPLETE_REGISTRATION,
					"",
					ComponentsStringBank.ReConfigure.getI18n(),
					StringBank.DELETE_MEDIA_AGENT.getI18n(),
					"",
					Utilities.PROPERTIES
				};
				return menuItems;
				
				
			}
			else
			{
				// Deployed Menus for licensed and unlicensed Media Agent
				if (getUnlicensedMAID() == 1 && !restore){
					
					if(getVersionID() < 14)
						return SoftwareInstallation.getPopupMenu(this, (String[]) normalMenu.toArray(new String[normalMenu
						        							.size()]));
					else
						return SoftwareInstallation.getPopupMenu(this, (String[]) preConfiguredMA.toArray(new String[preConfiguredMA
							.size()]));	


					}
				else{
				
				//Normal MA
				return SoftwareInstallation.getPopupMenu(this, (String[]) normalMenu
						.toArray(new String[normalMenu.size()]));
				}
		     }
	    }
	}

	/**
	 * The default action of the node is Explore.
	 */
	public final String getDefaultString() {
		return Utilities.EXPLORE;
	}

	public void setIndexRetentionTime( int time )
	{
		indexRetentionTime = time;
	}
	
	public int getIndexRetentionTime() {
		return indexRetentionTime;
	}
	
	public void setIndexCleanupPercent( int percent )
	{
		indexCleanupPercent = percent;
	}
	/**
	 * Stores the complement of the given value. For example, setIndexFreePercent(30) stores a
	 * cleanup percent of 70, and getIndexFreePercent then returns 100 - 70 = 30.
	 */
	public void setIndexFreePercent( int percent )
	{
		indexCleanupPercent = 100 - percent;
	}
	
	public int getIndexFreePercent()
	{
		return (100 - indexCleanupPercent);
	}
		
	public int getIndexCleanupPercent() {
		return indexCleanupPercent;
	}
	
	public void setIndexMinFreeSpaceMB( int freeSpace )
	{
		indexMinFreeSpaceMB = freeSpace;
	}
	
	public int getIndexMinFreeSpaceMB() {
		return indexMinFreeSpaceMB;
	}
	
	/**
	 * Formats a size in MB as GB with at most one decimal digit, no grouping and '.' as the
	 * decimal separator. The fixed separator lets Float.parseFloat read the result in any locale.
	 * For example, 1536 becomes "1.5", 1024 becomes "1" and 2000000 becomes "1953.1".
	 */
	private String getSpaceInGB(int space)
	{
	   DecimalFormatSymbols dfs = new DecimalFormatSymbols();
	   dfs.setDecimalSeparator('.');
	   DecimalFormat spaceFormat = new DecimalFormat();
	   spaceFormat.setMaximumFractionDigits(1);
	   spaceFormat.setGroupingUsed(false);
	   spaceFormat.setDecimalFormatSymbols(dfs);	   
	   // The casts to float keep the fraction; an integer division would turn 1536 into 1.
	   return (String)spaceFormat.format((float)space/(float)1024);
	}
	
	/**
	 * Converts the MB setting through the formatted string, so the returned float is already
	 * rounded to one decimal place.
	 */
	public float getIndexMinFreeSpaceGB() {
		
		String spaceInGB = getSpaceInGB(getIndexMinFreeSpaceMB());
		return Float.parseFloat(spaceInGB);
	}
	
	public float getIndexFreeSpaceWarningGB() {
		String spaceWarningInGB = getSpaceInGB(getIndexFreeSpaceWarning());
		return Float.parseFloat(spaceWarningInGB);
	}

	public void setIndexFreeSpaceWarning( int freeSpaceWarn )
	{
		indexFreeSpaceWarning = freeSpaceWarn;
	}
	
	public int getIndexFreeSpaceWarning() {
		return indexFreeSpaceWarning;
	}
	
	/**
	 * Dispatches a menu command by comparing it with localized menu strings. Some branches ignore
	 * case and others do not; commands that match nothing here go to the base class.
	 */
	@Override
	public final void menuAction(String command) {

		if (command.equalsIgnoreCase(Utilities.PROPERTIES)) {
			// The full busy cursor set here is reset later by whichever properties flow runs.
			BaseFrame.instance().setFullBusyCursor();
			if (Utilities.isAsynchronizedRequest()) {
				asyncRequestForMAProerpties();
			}
			else {
			getMediaAgentProperties();
			}
		}

		else if (command.equalsIgnoreCase(StringBank.VIEW_SCHEDULES.getI18n())) {
			BaseFrame.instance().setBusyCursor();
				// Dialogs are opened from the shared thread pool so that the menu handler returns
				// at once.
				ThreadPoolManager.runJobInSharedInstance(new Runnable() {
					@Override
					public void run() {
						new JobViewDialog(MediaAgentNode.this).setVisible(true);
						BaseFrame.instance().resetCursor();
					}
				});
		}

		else if (command.equalsIgnoreCase(CvmmInstStringBank.Magnetic_Library666
				.getI18n())
				|| command.equalsIgnoreCase(MediamanagementStringBank.Magnetic
						.getI18n())) {

				ThreadPoolManager.runJobInSharedInstance(new Runnable() {
					@Override
					public void run() {
						new AddDiskLibraryDialog(MediaAgentNode.this.getContext(), MediaAgentNode.this).setVisible(true);
					}
				});

		}
		// DataDomain DdBoost Models
		else if (command.equals(CvmmInstStringBank.DataDomain_Boost_Library
				.getI18n())) {
				ThreadPoolManager.runJobInSharedInstance(new Runnable() {
					@Override
					public void run() {
						// The node is stored in ObjectCache before the dialog is created, so the
						// dialog can find it while it is being built.
						ObjectCache.put(DEFAULT_MA_FOR_REMOTE_HOST_DIALOG, MediaAgentNode.this);
						AddRemoteHostDialog.createNewDDBoostDialog(MediaAgentNode.this.getContext(), null, null).setVisible(true);
						
					}
				});
		}

		else if (command.equals(CvmmInstStringBank.Magnetic_Library667.getI18n())) {
				ThreadPoolManager.runJobInSharedInstance(new Runnable() {
					@Override
					public void run() {
						// This constructor takes a boolean instead of the node, so the advanced
						// disk library dialog is not bound to this MediaAgent.
						new AddDiskLibraryDialog(MediaAgentNode.this.getContext(), true).setVisible(true);
					}
				});

		}

		// CloudLibrary

		else if (command.equalsIgnoreCase(MediamanagementStringBank.CloudLibrary
				.getI18n())) {

				ThreadPoolManager.runJobInSharedInstance(new Runnable() {
					
					@Override
					public void run() {
						ObjectCache.put(DEFAULT_MA_FOR_REMOTE_HOST_DIALOG, MediaAgentNode.this);
						AddRemoteHostDialog
								.createNewRemoteHostDialog(getContext(),
										null, null, false).setVisible(true);
					}
				});
		}

		// Metallic Cloud Library Model
		else if (command
				.equalsIgnoreCase(MediamanagementStringBank.MetallicCloudLibrary
						.getI18n())) {

					ThreadPoolManager.runJobInSharedInstance(new Runnable() {
						@Override
						public void run() {
							ObjectCache.put(DEFAULT_MA_FOR_REMOTE_HOST_DIALOG, MediaAgentNode.this);
							AddRemoteHostDialog
							.createNewRemoteHostDialog(getContext(),
									null, null, true).setVisible(true);
						}
					});

		}

		// HPStoreOnce Library
		else if (command.equalsIgnoreCase(CvmmInstStringBank.StoreOnce_Magnetic_Library.getI18n())) {

					ThreadPoolManager.runJobInSharedInstance(new Runnable() {
						@Override
						public void run() {
							ObjectCache.put(DEFAULT_MA_FOR_REMOTE_HOST_DIALOG, MediaAgentNode.this);
							AddRemoteHostDialog.createNewHPStoreOnceDialog(MediaAgentNode.this.getContext(), null, null).setVisible(true);
						}
					});
		}

		else if (command.equals(CvmmInstStringBank.Tape_Library666.getI18n())) {
			// lock the MM configuration before adding the library; 1 = success, 3 = already locked
			BaseFrame.instance().setFullBusyCursor();	
			// Blocks until the lock reply arrives and update() has stored response and
			// sResponseText. Response 1 opens the tape library dialog; response 3 asks the user,
			// and if the answer is yes, retries with lock type 3.
			lockMMConfiguration(1);
			BaseFrame.instance().resetFullBusyCursor();
			if (response == 1) {
						AddTapeLibraryDialog.getInstance(this.getContext(), getIdNameItem())
								.setVisible(true);
			} else if (response == 3) {
				if (0 == Utilities.showYesNoMessage(sResponseText,
						StringBank.CONFIRM.getI18n())) {
					BaseFrame.instance().setFullBusyCursor();
					lockMMConfiguration(3);
					BaseFrame.instance().resetFullBusyCursor();
					if (response == 1) {
								AddTapeLibraryDialog.getInstance(this.getContext(),
										getIdNameItem()).setVisible(true);
					}
				}
			}

		} 
		else if (command.equalsIgnoreCase(StringBank.VIEW_LOGS_1.getI18n())) {
				ThreadPoolManager.runJobInSharedInstance(new Runnable() {
					@Override
					public void run() {
						BaseFrame.instance().setFullBusyCursor();
						CVContentViewer viewer = new CVContentViewer(MediaAgentNode.this.getContext(),
								StringBank.LOG_FILE_2.getI18n(), 0);
						viewer.setFileSelectionNotifier(new FilSelectionInformer(viewer, MediaAgentNode.this.getContext()));
						viewer.setUnixFS(GUIMessage.isUnixOS(osType.getId()));
						// 4107 is also the code passed to getLogFilePath below, so the viewer and
						// the path lookup use the same item code.
						viewer.setITEM(4107);
						viewer.setClientID(getId());

						String path = (new Utilities(MediaAgentNode.this.getContext()))
								.getLogFilePath(4107,
										getId());
						BaseFrame.instance().resetFullBusyCursor();
						// Without a log path the error is only logged and no file dialog opens.
						if (path == null) {
							Object[] os = {"Error in getting Log File Path"};
							Logger.instance().println(os);
							return;
						}
						String fileName = viewer
								.showOpenDialog(viewer, path, true, GUIMessage
										.isUnixOS(osType.getId()), GUIMessage
										.isNetwareOS(osType.getId()));
						if (fileName != null) {
							viewer.setClientName(MediaAgentNode.this.toString());
							viewer.openFile(fileName, getId());
						}		
					}
				});
		}

		else if (command.equalsIgnoreCase(StringBank.SEND_LOGS.getI18n())) {
			// The action runs at once on the calling thread and gets a null event.
			new SendLogFilesAction(getContext(), this).actionPerformed(null);
		} 
		
		// Software Installation operations
		else if (command.equalsIgnoreCase(SoftwareInstallation.DOWNLOAD_SOFTWARE)) {
			// Each software command creates a fresh SoftwareInstallation bound to this node and
			// runs the matching action.
			new SoftwareInstallation(this)
					.performAction(SoftwareInstallation.InstallAction.DOWNLOAD_SOFTWARE);
		} 
		else if (command
				.equalsIgnoreCase(SoftwareInstallation.COPY_SOFTWARE_AND_UPDATES)) {
			new SoftwareInstallation(this)
					.performAction(SoftwareInstallation.InstallAction.COPY_SOFTWARE_AND_UPDATES);
		} 
		else if (command
				.equalsIgnoreCase(SoftwareInstallation.INSTALL_SOFTWARE)) {
			new SoftwareInstallation(this)
					.performAction(SoftwareInstallation.InstallAction.INSTALL_SOFTWARE);
		} 
		else if (command
				.equalsIgnoreCase(SoftwareInstallation.INSTALL_EXTERNAL_SOFTWARE)) {
			new SoftwareInstallation(this)
					.performAction(SoftwareInstallation.InstallAction.INSTALL_EXTERNAL_SOFTWARE);
		} 
		else if (command
				.equalsIgnoreCase(SoftwareInstallation.VIEW_SOFTWARE)) {
			new SoftwareInstallation(this)
					.performAction(SoftwareInstallation.InstallAction.VIEW_SOFTWARE);
		} 
		else if (command.equalsIgnoreCase(SoftwareInstallation.INSTALL_UPDATE)) {
			new SoftwareInstallation(this)
					.performAction(SoftwareInstallation.InstallAction.INSTALL_UPDATE);
		} 
		else if (command
				.equalsIgnoreCase(SoftwareInstallation.UPGRADE_SOFTWARE)) {
			new SoftwareInstallation(this)
					.performAction(SoftwareInstallation.InstallAction.UPGRADE_SOFTWARE);
		} 
		else if (command
				.equalsIgnoreCase(SoftwareInstallation.REINSTALL_SOFTWARE)) {
			new SoftwareInstallation(this)
					.performAction(SoftwareInstallation.InstallAction.REINSTALL_SOFTWARE);
		} 
		else if (command.equalsIgnoreCase(SoftwareInstallation.REMOVE_UPDATE)) {
			new SoftwareInstallation(this)
					.performAction(SoftwareInstallation.InstallAction.REMOVE_UPDATE);
		} 
		else if (command
				.equalsIgnoreCase(SoftwareInstallation.UNINSTALL_SOFTWARE)) {
			new SoftwareInstallation(this)
					.performAction(SoftwareInstallation.InstallAction.UNINSTALL_SOFTWARE);
		}
		else if (command.equalsIgnoreCase(StringBank.DELETE_MEDIA_AGENT
				.getI18n())) {

			// Delete MediaAgent goes through freeLicense: the user must type the confirmation text
			// before the forced license release is sent.
			freeLicense();
		}
		
		// Re-configure operation
		else if(command.equalsIgnoreCase(ComponentsStringBank.ReConfigure.getI18n())){
			reconfigureLicenseForMediaAgent();
		}
		else if (command.equals(ClientNode.COMPLETE_REGISTRATION))
		{
			new CompleteRegistrationAction().actionPerformed(null);
		}
		else if (command.equals(StringBank.SCAN_HARDWARE.getI18n())) {
			// Scan and detect requests pass this node as the observer, so their replies arrive in
			// update().
			CommCellRuntimeContext.instance(this.getContext()).getGUIServer().scanMAHardware(getId(),this.getName(),71, this);
		}

		else if (command.equals(StringBank.DETECT_DEVICES.getI18n())) {
			CommCellRuntimeContext.instance(this.getContext()).getGUIServer().detectDevices(getId(),this.getName(),58, this);
			// The information message is shown right after the request is sent, without waiting
			// for a reply.
			Utilities
					.showInfoMessage(
							MediamanagementStringBank.DETECT_DEVICES_SENT.getI18n() + this.getName(),
							StringBank.INFORMATION.getI18n());
		}
		else if( command.equals(ClientStringBank.Check_Readiness.getI18n()))
		{
			GenericEntity data = new GenericEntity();
			data.setClientId(getId());
			data.setClientName(this.getName());
			data.set_type_(EntityType.MEDIAAGENT_ENTITY);
			new PingAction(this.getContext(), data);
		}
		else if( command.equals(MediamanagementStringBank.PowerOn.getI18n()))
		{
			powerManagementOperation(PowerOperationType.POWER_ON);
		}
		else if( command.equals(MediamanagementStringBank.PowerOff.getI18n()))
		{
			powerManagementOperation(PowerOperationType.POWER_OFF);
		}
		else if( command.equals(ClientStringBank.Push_Media_Agent.getI18n()))
		{
			GenericEntity data = new GenericEntity();
 			data.setClientId(getId());
			data.setClientName(this.getName());
			data.set_type_(EntityType.MEDIAAGENT_ENTITY);
			// Users without admin capability get an error and no push dialog opens.
			if(!Utilities.isAdminCapUser(getContext()))
			{
				Utilities.showErrorMessage(MediamanagementStringBank.LOCAL_USER_HAS_NO_ADMIN_CAPABILITIES_TO_SHARE_MA.getI18n());
				return;
			}
			
			PushClient dlg = new PushClient(getContext(), data);
 			dlg.setVisible(true);
		}
		else if(command.equals(PUSH_FIREWALL))
		{
			 // A confirmation result of 1 cancels the firewall push.
			 if(Utilities.getPushFirewallConfirmation() == 1)
				 return ;
			 try
			 {
				 ClientDetail client = new ClientDetail();
				 client.setIsClient(true);
				 client.setId(this.getActualId());
				 client.setName(this.toString());
				 PushFirewallReq req = new PushFirewallReq();
				 req.setFromClient(client);
				 
		         // Only an error string carried in the response is shown. A null response or one
		         // without an error shows nothing, and any exception is shown through its message.
		         PushFirewallResp resp = (PushFirewallResp)XMLServerObject.getInstance(getContext()).requestServer(req);
		         if(resp != null)
		         {
		        	 if(resp.getError() != null)
		        	 {
		        		 Utilities.showInfoMessage(resp.getError().getErrorString(), "");
		        	 }
		         }
			 }
			 catch (Exception e) {
				 Utilities.showErrorMessage(e.getMessage());
			}
		
		}
		else if (command.equals(StringBank.Stop_Restart_Services.getI18n()))
		{
			// A yes answer (0) builds a ClientNode for the same id and name and asks it to send
			// the restart request.
			if (Utilities.showYesNoMessage(MessageFormat.format(ClientStringBank.Services_Restart_Warning_Msg.getI18n(), this.toString()), 
					StringBank.Stop_Restart_Services.getI18n()) == 0)
			{
				ClientNode clientNode = new ClientNode(this.getContext(), this.getName(), this.getId());
				if(clientNode != null)
					clientNode.sendRestartRequest();
			}
		}
		else {
			super.menuAction(command);
		}

	}

	/**
	 * Synchronous properties flow run on the shared pool. It loads the properties and takes the
	 * edit lock, asking the user whether to open read-only when the lock is refused. It then shows
	 * the dialog and releases the lock once setVisible returns.
	 */
	public void getMediaAgentProperties(){
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {
					MAgentDetailDialog dialog;
					boolean gotLock = false;
					// While this flag is true, a code-4 communication error in the reply is stored
					// in sErrString instead of being shown at once; it is shown below after the
					// dialog has been built.
					isShownPropertiesDlg = true;
					sErrString = UTF8String.emptyString;
					updateProperties2();
					// lock the MediaAgent while its properties are edited
					if (getLock(2048, MediaAgentNode.this.getId(), 0, 0, 0, 0))
					{
						gotLock = true;
										
					} 
					else 
					{
						gotLock = false;
						// An OK/Cancel result of 2 abandons the dialog; any other result opens it
						// without the lock.
						if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
								1) == 2) 
						{
							BaseFrame.instance().resetFullBusyCursor();
							isShownPropertiesDlg = false;
							return;
						}
					}				
					dialog = new MAgentDetailDialog(MediaAgentNode.this, gotLock);
					// The controller gets the item list from getItemsToSend before the dialog
					// becomes visible.
					controller.setItemsToSend(getItemsToSend());

					BaseFrame.instance().resetFullBusyCursor();

					if (sErrString.length() != 0) 
					{
						sErrString = Utilities.tokenize(sErrString);
						Utilities.showErrorMessage(sErrString, StringBank.ERROR.getI18n());
						sErrString = UTF8String.emptyString;
					}
					isShownPropertiesDlg = false;
					// operFlag is cleared before the dialog opens, so index cache answers from an
					// earlier save are not sent again.
					operFlag = 0;
					dialog.setVisible(true);
					if (gotLock) 
					{
						// The lock is cancelled only when this flow acquired it.
						cancelLock(0);
					}
				}
			});
	}
	
	/**
	 * Asynchronous properties flow built on ItemBasedProgressIndicatorDialog. request() loads the
	 * properties with a progress indicator, and update() then does the same lock and dialog steps
	 * as getMediaAgentProperties, unless the user cancelled.
	 */
	public void asyncRequestForMAProerpties()
	{	
		      new ItemBasedProgressIndicatorDialog(getContext())
		      {
					protected String getKey()
			        {
			            // The key is made from the MediaAgent id, for example "mediaAgent5" for id
			            // 5.
			            return "mediaAgent"+MediaAgentNode.this.getId();
			        }

					protected String getMessage()
			        {
			            return "Loading MediaAgent Properties ...";
			        }
					
					protected void releaseResource() 
			        {
			            // Releasing the resource releases the node's lock, as cancelRequest also
			            // does.
			            MediaAgentNode.this.releaseLock();
			        }
					
				protected void preRequest() {
				}
				
				// Resets the node's counter and index directory, sends the properties request with
				// the dialog as the observer, and waits on the dialog's own monitor until the
				// node's counter reaches 0. getParentObserver hands the node to the dialog.
				protected synchronized Object request()
				{					
					MediaAgentNode.this.countOfProperties = 1;
					
					MediaAgentNode.this.setIndexDir(UTF8String.emptyString);
					CommCellRuntimeContext.instance(getContext()).getGUIServer().getMAgentProperties(MediaAgentNode.this.getId(),this);
					while(MediaAgentNode.this.countOfProperties!=0)
					{
						try {
					            wait();
					        }
					    catch(Exception e) 
					    {
					    	// An interrupted wait cancels the request, which releases the lock;
					    	// the loop still checks the counter again.
					    	cancelRequest();
					    }
					}
					return null;		
				}
				protected void update(Object object) 
				{
					// A cancelled load shows no dialog and takes no lock.
					if (isCancelled()) {
						return;
					}

					if (MediaAgentNode.this.getLock(2048, MediaAgentNode.this.getId(), 0, 0, 0, 0)) 
					{
						MediaAgentNode.this.gotLock = true;
					} 
					else {
						MediaAgentNode.this.gotLock = false;
						if (Utilities.showOKCancelMessage(MediaAgentNode.this.getLockErrorMessage(), StringBank.WARNING
								.getI18n(), 1) == 2) {
							BaseFrame.instance().resetFullBusyCursor();
							MediaAgentNode.this.isShownPropertiesDlg = false;
							return;
						}
					}

					MediaAgentNode.this.dialog = new MAgentDetailDialog(MediaAgentNode.this, MediaAgentNode.this.gotLock);

					MediaAgentNode.this.controller.setItemsToSend(MediaAgentNode.this.getItemsToSend());
                                                   
					BaseFrame.instance().resetFullBusyCursor();

					if (MediaAgentNode.this.sErrString.length() != 0) {
						MediaAgentNode.this.sErrString = Utilities.tokenize(MediaAgentNode.this.sErrString);
						Utilities.showErrorMessage(MediaAgentNode.this.sErrString, StringBank.ERROR
								.getI18n());
						MediaAgentNode.this.sErrString = UTF8String.emptyString;
					}
					MediaAgentNode.this.isShownPropertiesDlg = false;
					MediaAgentNode.this.operFlag = 0;

					MediaAgentNode.this.dialog.setVisible(true);

					if (MediaAgentNode.this.gotLock) {
						MediaAgentNode.this.cancelLock(0);
					}
				}
				protected void cancelRequest() {
					  MediaAgentNode.this.releaseLock(); 
				}
				
				public Observer getParentObserver() 
				{
					return MediaAgentNode.this;
				}
			};
	}

	/**
	 * Sends the lock request with this node as the observer and waits once. The 2051 branch of
	 * update() calls releaseSelfLock, and update() has already stored response and sResponseText
	 * by the time this method returns.
	 */
	public synchronized void lockMMConfiguration(int lockType)
	{
		GUIMMServer.instance(getContext()).lockMMConfiguration(lockType, this);
		// the reply handler stores the response and notifies
		try {
			wait();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Opens the free-license dialog for this MediaAgent as a Client that carries the CommServe
	 * flag and OS type. A dialog that reports doNotDisplay is disposed without being shown; the
	 * node is refreshed in either case.
	 */
	public void freeLicenseForMA()
	{
		Client client = new Client(getContext(), getName(), getId());
		client.setCommServer(getIsMaAlsoCommServer());
		client.setOsType(getOSType().getId());
		FreeLicenseDialog dlg = new FreeLicenseDialog(client, true);
		if (dlg.doNotDisplay)
		{
			dlg.setVisible(false);
			dlg.dispose();
		}
		else
		{
			dlg.setVisible(true);
		}
		gumRefresh();
	}

	/**
	 * A "no" answer (1) cancels. Otherwise the license release request is sent with the
	 * consume-license option set, through sendRequestForMA.
	 */
	public void reconfigureLicenseForMediaAgent()
	{
		if (1 == Utilities.showYesNoMessage(DialogStringBank.Reconfiguring_Licenses_Confirmation.getI18n(),
				StringBank.CONFIRM.getI18n()))
		{
			return;
		}
		ReleaseLicenseForMAReq req = new ReleaseLicenseForMAReq();
		req.setClientEntity(ClientsUtil.getClientEntity(getId(), getName(), ""));
		req.setIsConsumeLicOperation(true);
		sendRequestForMA(req);
	}

	/**
	 * Builds the web console link to the deletion impact report for this MediaAgent. It returns an
	 * empty string when no web console URL is known, and null if getIdentityAppUrl returns null.
	 */
	private String getReportLink()
	{
		String link = "";
		if (RuntimeContext.getWebConsoleURL() != null)
		{
			link = Utilities.getIdentityAppUrl(RuntimeContext.getWebConsoleURL());
			String sessionId = Utilities.getWebConsoleSessionId(getContext());
			if (link != null)
			{
				try {
					// The session parameter is joined with '&' when the base already contains '?'
					// past its first character, and with '?' otherwise. The deep-link part always
					// starts with '&'.
					if (link.lastIndexOf('?') > 0)
					{
						link = link + "&session=" + URLEncoder.encode(sessionId, "UTF-8");
					}
					else
					{
						link = link + "?session=" + URLEncoder.encode(sessionId, "UTF-8");
					}
					link = link + "&next=commandcenter&deepLink=/MediaAgentDeletionImpactReport?input.clientId=" + getId();
				}
				catch (UnsupportedEncodingException e)
				{
					e.printStackTrace();
				}
			}
		}
		else
		{
			Object[] os = {"Webconsole URL is not available"};
			Logger.instance().println(os);
		}
		return link;
	}

	/**
	 * Asks until the user types the confirmation text (case and surrounding spaces ignored) or
	 * cancels. A wrong entry shows an error and asks again; a null result means the user cancelled
	 * and returns false.
	 */
	boolean showDeleteDialog()
	{
		String confirmText = new String(MediamanagementStringBank.confirm.getI18n());
		String message = MessageFormat.format(MediamanagementStringBank.confForceDELETE.getI18n(), confirmText);
		String input = UTF8String.emptyString;
		// ask again until the user types the confirmation text or cancels
		while (input.length() == 0)
		{
			input = Utilities.showInputDialogWithLink(getContext(), BaseFrame.instance(),
					MediamanagementStringBank.mediaagentDeletion.getI18n(), MediamanagementStringBank.review.getI18n(),
					MediamanagementStringBank.mediaAgentDeletionImpactReport.getI18n(), getReportLink(),
					MediamanagementStringBank.beforeProceedingFurther.getI18n(), message,
					StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
			if (input == null)
			{
				return false;
			}
			// The successful confirmation is logged together with the text the user typed.
			if (input.length() != 0 && input.trim().equalsIgnoreCase(confirmText))
			{
				Object[] os = {"Delete Mediaagent confirmed by user : " + input};
				Logger.instance().println(os);
				return true;
			}
			Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
			input = UTF8String.emptyString;
		}
		return false;
	}

	/**
	 * Sends a forced license release for this MediaAgent, then clears the data service's
	 * MediaAgent cache. sendRequest handles remote errors itself, so the catch here sees only
	 * other exceptions, and only those skip the cache clearing.
	 */
	private void performDeleteMA()
	{
		MediaAgentEntity entity = new MediaAgentEntity();
		entity.setMediaAgentId(getId());
		entity.setMediaAgentName(getName());
		entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
		// A single license entry is sent with app type 1002, license type 0 and an empty name.
		LicInfo licInfo = new LicInfo();
		licInfo.setAppType(1002);
		licInfo.setLicenseType(0);
		licInfo.setLicenseName("");
		Vector licenses = new Vector();
		licenses.add(licInfo);
		try {
			ReleaseLicenseReq req = new ReleaseLicenseReq();
			req.setClientEntity(ClientsUtil.getClientEntity(getId(), getName(), ""));
			req.setLicenseTypes(licenses);
			req.setForceDelete(true);
			sendRequest(req);
		}
		catch (Exception e)
		{
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		DataService.getInstance(getContext()).getDataService().clearMediaAgentCache();
	}

	/**
	 * Deletion runs only after showDeleteDialog returns true.
	 */
	private void freeLicense()
	{
		if (!showDeleteDialog())
		{
			return;
		}
		performDeleteMA();
	}

	/**
	 * Sends the release request and shows a non-empty error message from a GenericResp; a response
	 * without an error repopulates the MediaAgents list. Other result types are ignored, and a
	 * RemoteException with an empty or null message is dropped silently.
	 */
	private void sendRequest(ReleaseLicenseReq req)
	{
		try {
			Object result = XMLServerObject.getInstance(getContext()).requestServer(req);
			if (result instanceof GenericResp)
			{
				GenericResp resp = (GenericResp) result;
				if (resp != null && resp.getErrorMessage() != null && resp.getErrorMessage().length() > 0)
				{
					Utilities.showErrorMessage(resp.getErrorMessage());
				}
				else
				{
					MediaAgentsNode.instance(getContext()).repopulate();
				}
			}
		}
		catch (RemoteException e)
		{
			if (e.getMessage() != null && !e.getMessage().isEmpty())
			{
				Utilities.showErrorMessage(e.getMessage());
			}
		}
	}

	/**
	 * Same reply handling as sendRequest, for the MediaAgent license reconfiguration request.
	 */
	public void sendRequestForMA(ReleaseLicenseForMAReq req)
	{
		try {
			Object result = XMLServerObject.getInstance(getContext()).requestServer(req);
			if (result instanceof GenericResp)
			{
				GenericResp resp = (GenericResp) result;
				if (resp != null && resp.getErrorMessage() != null && resp.getErrorMessage().length() > 0)
				{
					Utilities.showErrorMessage(resp.getErrorMessage());
				}
				else
				{
					MediaAgentsNode.instance(getContext()).repopulate();
				}
			}
		}
		catch (RemoteException e)
		{
			if (e.getMessage() != null && !e.getMessage().isEmpty())
			{
				Utilities.showErrorMessage(e.getMessage());
			}
		}
	}

	/**
	 * The holdTemp methods only store a value; the commit methods below apply it when the server
	 * accepts request type 15.
	 */
	public final void holdTempDefaultMediaAgentInterface(IdNameItem item) {
		tempDefaultMediaAgentInterface = item;
	}

	public final void holdTempMediaAgentIndexDir(String dir) {
		tempMediaAgentIndexDir = dir;
	}

	public final void holdTempStatusStr(String str) {
		tempStatusStr = str;
	}

	/**
	 * A null pending value leaves the current interface unchanged; in both cases the pending slot
	 * is cleared.
	 */
	private void commitDefaultMediaAgentInterface() {
		if (tempDefaultMediaAgentInterface != null) {
			defaultMediaAgentInterface = tempDefaultMediaAgentInterface;
		}
		tempDefaultMediaAgentInterface = null;
	}

	private void commitMediaAgentIndexDir() {
		if (tempMediaAgentIndexDir != null) {
			mediaAgentIndexDir = tempMediaAgentIndexDir;
		}
		tempMediaAgentIndexDir = null;
	}

	/**
	 * Applying the status goes through setStatus, which also updates the controller, and the
	 * property row is rebuilt even when nothing was pending.
	 */
	private void commitStatusStr() {
		if (tempStatusStr != null) {
			setStatus(tempStatusStr);
		}
		tempStatusStr = null;
		updateProperties();
	}

	/**
	 * Takes the lock through the inherited lock object, passing this node.
	 */
	public boolean syncLock() {
		return lock.getLock(this);
	}

	@Override
	public void cancelLock() {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
	}

	public final void setHostId(int id) { hostId = id; }

	public final int getHostId() { return hostId; }

	/**
	 * Returns a new item on each call, built from the current host id and name.
	 */
	public final IdNameItem getHostItem() {
		return new IdNameItem(hostId, hostName);
	}

	public final String getHostName() { return hostName; }

	public final void setHostName(String name) { hostName = name; }

	/**
	 * Goes through getIdNameItem, so in display-name mode the name is the user object's string
	 * rather than toString().
	 */
	public final String getName() {
		return getIdNameItem().getName();
	}

	/**
	 * The name is kept as the tree node's user object, which getIdNameItem reads back.
	 */
	public final void setName(String name) {
		setUserObject(name);
	}

	public final void setId(int id) {
		super.Id = id;
	}

	public final String getLicenseInfo() { return licenseInfo; }

	public final IdNameItem getMAgentType() { return mAgentTypeName; }

	public final void setLicenseInfo(String info) { licenseInfo = info; }

	public final int getNoOfLibraries() { return nLibs; }

	public final void setNoOfLibraries(int count) { nLibs = count; }

	public final String getStatus() { return status; }

	/**
	 * For a MediaAgent that is online and marked for maintenance, this getter replaces softState
	 * with the maintenance text and keeps it. Otherwise it returns whatever item 2212 or
	 * setSoftState stored.
	 */
	public final String getSoftState() {
		if (Utilities.isFlagSet(attributes, MMS2_MA_MARKED_FOR_MAINTENANCE) && status != null && status.equalsIgnoreCase(Utilities.ONLINE)) {
			softState = TreenodeStringBank.MediaAgent_Under_Maintenance.getI18n();
		}
		return softState;
	}

	public final void setSoftState(String state) { softState = state; }

	public final int getShareIndexCache() { return m_shareIndexCache; }

	public final void setShareIndexCache(int share) { m_shareIndexCache = share; }

	public final String getCsHostName() { return csHostName; }

	public final void setCsHostName(String name) { csHostName = name; }

	/**
	 * Only the text Utilities.ONLINE (case ignored) sets the online activity bit; any other text,
	 * or null, clears all bits. The controller is updated each time.
	 */
	public final void setStatus(String str) {
		status = str;
		if (status != null && status.equalsIgnoreCase(Utilities.ONLINE)) {
			currentActivityStateValues = 0x00000080;
		} else {
			currentActivityStateValues = 0;
		}
		controller.setCurrentValues(getCurrentActivityStatus());
	}

	public final String getStatusString() {
		return getmediaAgentStatusItem().toString();
	}

	/**
	 * Renames the status item in place when the MediaAgent is online and under maintenance; this
	 * fails if no status item has been set yet.
	 */
	public IdNameItem getmediaAgentStatusItem() {
		if (Utilities.isFlagSet(attributes, MMS2_MA_MARKED_FOR_MAINTENANCE) && status != null && status.equalsIgnoreCase(Utilities.ONLINE)) {
			mediaAgentStatusItem.setName(TreenodeStringBank.MediaAgent_Under_Maintenance.getI18n());
		}
		return mediaAgentStatusItem;
	}

	public String getOfflineReason() { return mediaAgentOfflineReason; }

	public void setmediaAgentStatusItem(IdNameItem item) { mediaAgentStatusItem = item; }

	/**
	 * Stores a new item whose name has been passed through ClientNode.hardCodeSUNOS, keeping the
	 * original id.
	 */
	public final void setOSType(IdNameItem item) {
		osType = new IdNameItem(item.getId(), ClientNode.hardCodeSUNOS(item.toString()));
	}

	public final IdNameItem getOSType() { return osType; }

	public final boolean isNDMPServerOnMediaAgent() { return isNDMPServerOnMediaAgent; }

	public final boolean isEZBrowseInstalled() { return isEZBrowseInstalled; }

	public final void setPlatForm(IdNameItem item) { platForm = item; }

	public final IdNameItem getPlatForm() { return platForm; }

	@Override
	public final void setDescription(String desc) { description = desc; }

	@Override
	public final String getDescription() { return description; }

	public final LibraryNode getDefaultLibrary() { return defLib; }

	/**
	 * Any non-zero value set through setIsCatalogServer counts as a catalog server.
	 */
	public final boolean isCatalogServer() {
		if (isCatalogServer != 0)
			return true;
		return false;
	}

	public final void setIsCatalogServer(int val) { isCatalogServer = val; }

	public final void setCatalogServerMAName(IdNameItem item) { catServMANameItem = item; }

	public SortedComboBoxModel getCatalogServerModels() { return m_CatalogServerProfileModelList; }

	public void setCatalogServerModels(SortedComboBoxModel models) { m_CatalogServerProfileModelList = models; }

	public void setCatServMediaAgentConnFlag(int flag) { catServMediaAgentConnFlag = flag; }

	public int getCatServMediaAgentConnFlag() { return catServMediaAgentConnFlag; }

	public final IdNameItem getCatalogServerMAName() { return catServMANameItem; }

	/**
	 * Appends to the Vector that loadInterfaces created; update() calls it for each interface item
	 * of a subtype-8021 reply.
	 */
	public final void addMediaAgentInterface(IdNameItem item) {
		mediaAgentInterfaceVector.addElement(item);
	}

	public final Vector getMediaAgentInterfaces() { return mediaAgentInterfaceVector; }

	public final void setDefaultMediaAgentInterface(IdNameItem item) { defaultMediaAgentInterface = item; }

	public final IdNameItem getDefaultMediaAgentInterface() { return defaultMediaAgentInterface; }

	public final void setIndexDir(String dir) { mediaAgentIndexDir = dir; }

	public final String getIndexDir() { return mediaAgentIndexDir; }

	public final void setDeleted(boolean deleted) { isDeleted = deleted; }

	public final boolean isDeleted() { return isDeleted; }

	public final void setNMedia(int count) { nMedia = count; }

	public final int getNMedia() { return nMedia; }

	public final void setDefaultLibrary(LibraryNode lib) { defLib = lib; }

	public final void setNLibraries(int count) { nLibs = count; }

	public final String getSWVersion() { return swVersion; }

	/**
	 * Keeps the text before the first comma; for example "11,24" becomes "11". A null or empty
	 * string throws inside the tokenizer and is stored as N/A.
	 */
	public final void setSWVersion(String versionStr) {
		try {
			swVersion = new StringTokenizer(versionStr, ",").nextToken();
		}
		catch (Exception e) {
			swVersion = StringBank.N_SLASH_A.getI18n();
		}
	}

	public final String getDBFormatSWVersion() { return dbFormatVersion; }

	/**
	 * Same first-token rule as setSWVersion, with N/A for null or empty input.
	 */
	public final void setDBFormatSWVersion(String versionStr) {
		try {
			dbFormatVersion = new StringTokenizer(versionStr, ",").nextToken();
		}
		catch (Exception e) {
			dbFormatVersion = StringBank.N_SLASH_A.getI18n();
		}
	}

	public void setAttributes(int attr) { attributes = attr; }

	public int getAttributes() { return attributes; }

	public Vector getAssociatedStoragePolicies() {
		return associatedSPs;
	}

	public final void loadChildren() {
		loadFromServer();
	}

	/**
	 * Sets the status message and busy cursor, then asks for the MediaAgent's children. Libraries
	 * come back through update() with subtype 1043, and the cursor is reset on the case 8 path.
	 */
	@Override
	public void loadFromServer() {
		RuntimeContext.setRequestStatusMessage();
		BaseFrame.instance().setBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaAgentChildren(getId(), this);
	}

	/**
	 * Starts a new empty interface list, then waits for the reply unless the last properties reply
	 * reported a communication error. The 2051 branch of update() calls releaseSelfLock, and case
	 * 8 calls notifyAll; either one ends the wait.
	 */
	public final synchronized void loadInterfaces() {
		mediaAgentInterfaceVector = new Vector();
		if(commError)
		{
			return;
		}
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getMAgentInterfaces(getId(), this);
		try {
			wait();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Wakes one thread waiting on this node, either lockMMConfiguration or loadInterfaces.
	 */
	public synchronized void releaseSelfLock() {
		try {
                    notify();
        }
		catch (Exception e)
		{
            e.printStackTrace();
        }
    }

	/**
	 * Reply dispatcher for every request sent with this node as the observer. The type 8 reply
	 * ends a request and wakes the waiters; the type 9 reply carries data whose subtype selects
	 * the decoder. The method is synchronized, so woken waiters resume only after it returns.
	 */
	@Override
	public synchronized void update(Observable ob, Object obj) { 
		GUIMessageIterator iter = (GUIMessageIterator)obj;
		CommNetTreeNode retNode = null;
		int libraryType = 0;

		switch (iter.getType()) {
		case 8:
		{
			// error reply; 8091/8093 are the properties requests somebody waits for
			if (iter.getSubType() == 8091 || iter.getSubType() == 8093) {
				// Counting down here lets the loops in updateProperties2 and the async request()
				// end once the properties request has been answered.
				countOfProperties--;
			}
			// Ends the request: releases the lock, sorts the children, refreshes the explorers and
			// resets the cursor, status bar and progress.
			releaseLock();
			sortChildren();
			notifyAllExplorers(-1);
			BaseFrame.instance().resetCursor();
			RuntimeContext.resetStatusMessage();
			RuntimeContext.instance().setProgress(0);
			synchronized (this) {
				// Wakes every thread waiting on this node, so each loop checks its condition
				// again.
				notifyAll();
			}
			// Every registered state-change listener is told that this node was added.
			Vector<? extends CommNetTreeNodeStateChangeListener> notifier = CommNetTreeNode.getNodeStateChangeListeners();
			for (CommNetTreeNodeStateChangeListener listener : notifier) {
				listener.stateChanged(null, this,"ADD");
			}
			break;
		}
		case 9:
		{
			Object[] os = {"noOfItems=", iter.getNoOfItems()};
			Logger.instance().println(os);
			try {
				if (iter.getSubType() == 1024) {
					// responses to requests sent from this node
					int requestType = 0;
					// Items come in pairs: a 4001 item gives the request type, and the 2051 item
					// after it carries the answer, which is read in the light of that type.
					while (iter.next()) {
						// The response status message is shown once, when the first item is read.
						if (iter.getCurrentItemNo() == 0) {
							RuntimeContext.instance().getStatusBar().setStatusMessage(CommNetTreeNode.responseStatusString);
						}
						int itemType = iter.getItemType();
						if (itemType == 4001) {
							requestType = iter.readInt();
						}
						else if (itemType == 2051) {
							// The waiter is notified before response is stored, but it cannot
							// resume until this synchronized method returns. By then response and
							// sResponseText hold the new values.
							releaseSelfLock();
							int responseId = iter.readInt();
							response = responseId;
							String responseText = iter.getUTFString();
							sResponseText = responseText;
							Object[] os1 = {"ResponseId : " + responseId + " ResponseText = " + responseText};
							Logger.instance().println(os1);
							// Request type 8 with response 1 marks the MediaAgent online and
							// ready; type 9 with response 1 marks it offline. Both rebuild the
							// property row.
							if (requestType == 8 && responseId == 1) {
								setStatus(Utilities.ONLINE);
								mediaAgentStatusItem = new IdNameItem(1, StringBank.READY_1.getI18n());
								updateProperties();
							}
							else if (requestType == 9 && responseId == 1) {
								setStatus(Utilities.OFFLINE);
								mediaAgentStatusItem = new IdNameItem(0, StringBank.OFFLINE_1.getI18n());
								updateProperties();
							}
							else if (requestType == 15 && responseId == 1) {
								// Request type 15 accepted: the held interface, index directory
								// and status are committed and the node is refreshed.
								commitDefaultMediaAgentInterface();
								commitMediaAgentIndexDir();
								commitStatusStr();
								gumRefresh();
							}
							else if (requestType == 15 && responseId == 7) {
								// The prompt appears only while requestSent is true. A yes answer
								// resends the stored *_Forced values with operation code 113 and
								// operFlag 0; either answer clears requestSent.
								if (requestSent) {
									String prefix = new String("");
									String message;
									if (responseId == 7) {
										message = prefix + TreenodeStringBank.treenode_MediaAgentNode_key6.getI18n();
									}
									else {
										message = prefix + new String(TreenodeStringBank.treenode_MediaAgentNode_key7.getI18n());
									}
									if (0 == Utilities.showYesNoMessage(message, StringBank.CONFIRM.getI18n())) {
										CommCellRuntimeContext.instance(getContext()).getGUIServer()
												.setMAgentProperties(mAgent_Forced, defMAInterface_Forced,
												indexDir_Forced, activityStatus_Forced,
												indextRetentionTime_Forced, indexCleanupPercent_Forced,
												userName_Forced, password_Forced, sendAccountInfo_Forced,
												bShareIndexCache_Forced, storePatchLocally_Forced,
												patchDownloadDirectory_Forced, clientName_Forced,
												hostName_Forced, csHostName_Forced, attributes_Forced,
												scaninterval_Forced, mIndexCacheName_Forced,
												catServMediaAgentConnFlag, indexCache_AccessPath_Enabled_Forced,
												0, hostIdItem_Forced, descriptionItems_Forced,
												maxreservations_Forced, indexMinFreeSpaceMB_Forced,
												indexFreeSpaceWarning_Forced, retryNetErr_Forced,
												newIntermIndexDir_Forced, 113, autoDisableMaintDateTime_Forced,
												autoDisableMaintTimeZone_Forced, null, null, this);
										requestSent = false;
									}
									else {
										requestSent = false;
									}
								}
							}
							else if (requestType != 15 && requestType != 162 && requestType != 156 || responseId != 10 && responseId != 11) {
								// Response 6 shows the server text as information. Responses 0 and
								// 8 show it as an error. Any other response does something only
								// when it is 14.
								if (responseId == 6) {
									Utilities.showInfoMessage(Utilities.tokenize(responseText), StringBank.INFORMATION.getI18n());
								}
								else if (responseId != 0 && responseId != 8) {
									if (responseId == 14) {
										Object[] os2 = {"Response Return for Media Agent Change  : We will receive this response here only when remote client name update fails. We will send update DB if user agrees."};
										Logger.instance().println(os2);
										if (0 != Utilities.showYesNoMessage(TreenodeStringBank.dialog_MAgentDetailDialog_key40.getI18n()
												+ " ", StringBank.CONFIRM.getI18n())) {
											// A "no" answer (non-zero) restores the previous
											// client, host and CommServe host names and forgets
											// them.
											setName(getOldClientName());
											setHostName(getOldHostName());
											setCsHostName(getOldCsHostName());
											oldName = null;
											oldHostName = null;
											oldCsHostName = null;
										}
										else {
											// A "yes" answer resends the name change with an empty
											// string for each name that still equals its previous
											// value, so only changed names are sent.
											CommCellRuntimeContext.instance(getContext()).getGUIServer()
													.changeMANames(getId(),
													getName().compareTo(getOldClientName()) != 0 ? getName() : new String(""),
													getHostName().compareTo(getOldHostName()) != 0 ? getHostName() : new String(""),
													getCsHostName().compareTo(getOldCsHostName()) != 0 ? getCsHostName() : new String(""),
													0, this);
										}
										gumRefresh();
									}
								}
								else {
									Utilities.showErrorMessage(Utilities.tokenize(responseText), StringBank.ERROR.getI18n());
								}
							}
							else {
								// server asks about the index cache; resend with the user's answer
								boolean confirmed = 0 == Utilities.showYesNoMessage(Utilities.tokenize(responseText),
										StringBank.CONFIRM.getI18n());
								if (responseId == 10) {
									// Each answer adds its ASKED bit, plus its RESULT bit when
									// confirmed. For example, response 10 answered yes adds 1 + 2
									// = 3; a later response 11 answered no adds 4, giving 7.
									operFlag |= ASKED_USE_INDEXCACHE_IN_TARGET + (confirmed ? RESULT_USE_DIR_IN_TARGET : 0);
								}
								else if (responseId == 11) {
									operFlag |= ASKED_USER_WANTS_TO_COPY_IDXCACHE_DIR + (confirmed ? RESULT_USER_WANTS_TO_COPY_IDXCACHE_DIR : 0);
								}
								// The stored *_Forced values are resent with the collected
								// operFlag and operation code 15, so the server gets the user's
								// answers along with the same settings.
								CommCellRuntimeContext.instance(getContext()).getGUIServer()
										.setMAgentProperties(mAgent_Forced, defMAInterface_Forced,
										indexDir_Forced, activityStatus_Forced, indextRetentionTime_Forced,
										indexCleanupPercent_Forced, userName_Forced, password_Forced,
										sendAccountInfo_Forced, bShareIndexCache_Forced,
										storePatchLocally_Forced, patchDownloadDirectory_Forced,
										clientName_Forced, hostName_Forced, csHostName_Forced,
										attributes_Forced, scaninterval_Forced, mIndexCacheName_Forced,
										catServMediaAgentConnFlag, indexCache_AccessPath_Enabled_Forced,
										operFlag, hostIdItem_Forced, descriptionItems_Forced,
										maxreservations_Forced, indexMinFreeSpaceMB_Forced,
										indexFreeSpaceWarning_Forced, retryNetErr_Forced,
										newIntermIndexDir_Forced, 15, autoDisableMaintDateTime_Forced,
										autoDisableMaintTimeZone_Forced, (Boolean) null, null, this);
								requestSent = false;
							}
						}
						// The status message is reset after every item of the reply.
						RuntimeContext.instance().getStatusBar().resetStatusMessage();
					}
				}
				else if (iter.getSubType() == 8021) {
					// MediaAgent interfaces
					while (iter.next()) {
						if (iter.getItemType() == 2371) {
							IdNameItem item = iter.getIdNameItem();
							addMediaAgentInterface(item);
							Object[] os1 = {"mAInterfaceItemId=", item.getId(), ";mAInterfaceItemName=", item};
							Logger.instance().println(os1);
						}
					}
				}
				else if (iter.getSubType() == 1043) {
					// libraries of this MediaAgent
					while (iter.next()) {
						int itemType = iter.getItemType();
						// The library stream is positional. Item 8081 sets the type for the next
						// library, 2049 creates the node, the items after it fill that node, and
						// 2052 adds it to the tree and resets the type and node.
						if (itemType == 8081) {
							libraryType = iter.readInt();
							Object[] os1 = {"LIBRARY_TYPE_ITEM=", libraryType};
							Logger.instance().println(os1);
						}
						else if (itemType == 2049) {
							IdNameItem item = iter.getIdNameItem();
							// The library node class depends on the type: optical or tape gives
							// MALibraryNode, 3 gives MagneticLibraryNode, 10 gives
							// RPStoreLibraryNode. For any other type no node is created, so the
							// attribute items that follow find no matching node.
							if (LibrariesNode.isOpticalOrTapeLibrary(libraryType)) {
								retNode = new MALibraryNode(getContext(), libraryType, item, 0);
								Object[] os1 = {"Tape libraryId=", item.getId(), ";libraryName= ", item};
								Logger.instance().println(os1);
							}
							else if (libraryType == 3) {
								retNode = new MagneticLibraryNode(getContext(), item, getId());
								Object[] os1 = {"Magnetic libraryId=", item.getId(), ";libraryName= ", item};
								Logger.instance().println(os1);
							}
							else if (libraryType == 10) {
								retNode = new RPStoreLibraryNode(getContext(), item, 0);
								Object[] os1 = {"RPStore libraryId=", item.getId(), ";libraryName= ", item};
								Logger.instance().println(os1);
							}
							else {
								Object[] os1 = {"**********Unknown Library Type=", libraryType};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 8045) {
							// Several items are read only when the current node is of the matching
							// class; for other nodes their payload is not read here.
							if (retNode instanceof MALibraryNode) {
								int count = iter.readInt();
								((LibraryNode) retNode).setNMedia(count);
								Object[] os1 = {"nMedias= ", count};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 2220) {
							// Make and model items read their count and text whatever the node
							// class; only the tape and optical node also stores the drive or slot
							// count.
							int count = iter.readInt();
							String make = iter.getUTFString();
							if (retNode instanceof MALibraryNode) {
								((MALibraryNode) retNode).setNDrives(count);
								((MALibraryNode) retNode).setMake(make);
							}
							else if (retNode instanceof MagneticLibraryNode) {
								((MagneticLibraryNode) retNode).setMake(make);
							}
							else if (retNode instanceof RPStoreLibraryNode) {
								((RPStoreLibraryNode) retNode).setMake(make);
							}
							Object[] os1 = {"nDrives= ", count, ";make= ", make};
							Logger.instance().println(os1);
						}
						else if (itemType == 2221) {
							int count = iter.readInt();
							String model = iter.getUTFString();
							if (retNode instanceof MALibraryNode) {
								((MALibraryNode) retNode).setNSlots(count);
								((MALibraryNode) retNode).setModel(model);
							}
							else if (retNode instanceof MagneticLibraryNode) {
								((MagneticLibraryNode) retNode).setModel(model);
							}
							else if (retNode instanceof RPStoreLibraryNode) {
								((RPStoreLibraryNode) retNode).setModel(model);
							}
							Object[] os1 = {"nSlots = ", count, ";Model = ", model};
							Logger.instance().println(os1);
						}
						else if (itemType == 2225) {
							if (retNode instanceof MALibraryNode) {
								IdNameItem item = iter.getIdNameItem();
								((MALibraryNode) retNode).addMediaType(item);
								Object[] os1 = {"mediaTypeId=", item.getId(), ";mediaTypeStr=", item};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 8282) {
							if (retNode instanceof MALibraryNode) {
								IdNameItem item = iter.getIdNameItem();
								((MALibraryNode) retNode).addCleaningMediaType(item);
								Object[] os1 = {"clnmediaTypeId=", item.getId(), ";clnmediaTypeStr=", item};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 2222) {
							if (retNode instanceof MALibraryNode) {
								IdNameItem item = iter.getIdNameItem();
								MALibraryNode library = (MALibraryNode) retNode;
								library.setDefaultSpareMedia(new SpareMediaGroupNode(getContext(), item,
										library.getLibraryType(), library.isRSMControlledLibrary(), false, null));
								Object[] os1 = {"defSPGId=", item.getId(), ";defSPGName=", item};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 8129) {
							if (retNode instanceof MALibraryNode) {
								IdNameItem item = iter.getIdNameItem();
								MALibraryNode library = (MALibraryNode) retNode;
								library.setAgedGroup(new AgedMediaGroupNode(getContext(), item,
										library.getLibraryType(), library.isRSMControlledLibrary(), false, null));
								Object[] os1 = {"AGED MEDIA GROUP Id: ", item.getId(), " -- AgedMedia Group Name: ", item};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 8023) {
							if (retNode instanceof MALibraryNode) {
								int value = iter.readInt();
								((MALibraryNode) retNode).setLcpStatus(value);
								Object[] os1 = {"lcpStatus=", value, ";", iter.getUTFString()};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 8050) {
							if (retNode instanceof MALibraryNode) {
								int value = iter.readInt();
								((MALibraryNode) retNode).setHardState(value);
								Object[] os1 = {"hardStatus=", value, ";", iter.getUTFString()};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 16073) {
							// The offline state is true only for the value 1.
							int value = iter.readInt();
							if (retNode instanceof LibraryNode) {
								((LibraryNode) retNode).setLibraryOfflineState(value == 1);
							}
							else if (retNode instanceof MagneticLibraryNode) {
								((MagneticLibraryNode) retNode).setLibraryOfflineState(value == 1);
							}
							else if (retNode instanceof RPStoreLibraryNode) {
								((RPStoreLibraryNode) retNode).setLibraryOfflineState(value == 1);
							}
							Object[] os1 = {"MM_LIBRARY_OFFLINE_STATUS=", value, ";", iter.getString() + ";"};
							Logger.instance().println(os1);
						}
						else if (itemType == 8212) {
							// A value of 0 means no barcode reader and 1 means one is present; any
							// other value keeps the default of present.
							boolean barCodeReaderPresent = true;
							int value = iter.readInt();
							if (value == 0) {
								barCodeReaderPresent = false;
							}
							else if (value == 1) {
								barCodeReaderPresent = true;
							}
							if (retNode instanceof MALibraryNode) {
								((MALibraryNode) retNode).setBarCodeReaderPresent(barCodeReaderPresent);
							}
							Object[] os1 = {"barCodeReaderPresent= " + barCodeReaderPresent};
							Logger.instance().println(os1);
						}
						else if (itemType == 2223) {
							IdNameItem item = iter.getIdNameItem();
							int state = item.getId();
							// The status item's id becomes the enabled state of a tape library and
							// the online flag (id 1) of disk and RPStore libraries.
							if (retNode instanceof MALibraryNode) {
								((MALibraryNode) retNode).setLibraryStatusItem(item);
								((MALibraryNode) retNode).setEnabledState(state);
							}
							else if (retNode instanceof MagneticLibraryNode) {
								((MagneticLibraryNode) retNode).setLibraryStatusItem(item);
								((MagneticLibraryNode) retNode).setOnline(state == 1);
							}
							else if (retNode instanceof RPStoreLibraryNode) {
								((RPStoreLibraryNode) retNode).setLibraryStatusItem(item);
								((RPStoreLibraryNode) retNode).setOnline(state == 1);
							}
							Object[] os1 = {"LIBRARY_STATUS_PROPERTY_ITEM=", state, ";", item.getName()};
							Logger.instance().println(os1);
						}
						else if (itemType == 8405) {
							// Space and capacity values are read as longs. They are applied to
							// disk and RPStore libraries only and ignored for other nodes.
							long space = iter.readLong();
							if (retNode instanceof MagneticLibraryNode) {
								((MagneticLibraryNode) retNode).setFreeSpaceOnLibrary(space);
							}
							else if (retNode instanceof RPStoreLibraryNode) {
								((RPStoreLibraryNode) retNode).setFreeSpaceOnLibrary(space);
							}
						}
						else if (itemType == 9833) {
							if (retNode instanceof MagneticLibraryNode) {
								boolean usedForLogCaching = iter.readInt() == 1;
								Object[] os1 = {"MOUNTPATH_USED_FOR_LOG_CACHING_ITEM=" + usedForLogCaching};
								Logger.instance().println(os1);
								((MagneticLibraryNode) retNode).setLibraryUsedForLogCaching(usedForLogCaching);
							}
						}
						else if (itemType == 9796) {
							long space = iter.readLong();
							if (retNode instanceof MagneticLibraryNode) {
								((MagneticLibraryNode) retNode).setUsableFreeSpaceOnLibrary(space);
							}
							else if (retNode instanceof RPStoreLibraryNode) {
								((RPStoreLibraryNode) retNode).setFreeSpaceOnLibrary(space);
							}
						}
						else if (itemType == 8406) {
							long capacity = iter.readLong();
							if (retNode instanceof MagneticLibraryNode) {
								((MagneticLibraryNode) retNode).setLibraryCapacity(capacity);
							}
							else if (retNode instanceof RPStoreLibraryNode) {
								((RPStoreLibraryNode) retNode).setLibraryCapacity(capacity);
							}
						}
						else if (itemType == 2048) {
							IdNameItem item = iter.getIdNameItem();
							if (retNode instanceof MagneticLibraryNode) {
								((MagneticLibraryNode) retNode).setAssociatedMAs(item.getName());
							}
							else if (retNode instanceof LibraryNode) {
								((LibraryNode) retNode).setAssociatedMAs(item.getName());
							}
							else if (retNode instanceof RPStoreLibraryNode) {
								((RPStoreLibraryNode) retNode).setAssociatedMAs(item.getName());
							}
						}
						else if (itemType == 8367) {
							String statusText = iter.getUTFString();
							if (retNode instanceof MALibraryNode) {
								((MALibraryNode) retNode).setNewLibraryStatusItem(statusText);
							}
							else if (retNode instanceof MagneticLibraryNode) {
								((MagneticLibraryNode) retNode).setNewLibraryStatusItem(statusText);
							}
							else if (retNode instanceof RPStoreLibraryNode) {
								((RPStoreLibraryNode) retNode).setNewLibraryStatusItem(statusText);
							}
							Object[] os1 = {"LIBRARY_LIST_STATUS_PROPERTY_ITEM=", statusText};
							Logger.instance().println(os1);
						}
						else if (itemType == 8049) {
							if (retNode instanceof MALibraryNode) {
								int count = iter.readInt();
								((MALibraryNode) retNode).setNEmptySlots(count);
								Object[] os1 = {"nEmptySlots=", count, ";", iter.getString() + ";"};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 2224) {
							if (retNode instanceof MALibraryNode) {
								int doorStatus = iter.readInt();
								((MALibraryNode) retNode).setDoorStatus(doorStatus != 0);
							}
						}
						else if (itemType == 8292) {
							if (retNode instanceof MALibraryNode) {
								String guid = iter.getUTFString();
								((MALibraryNode) retNode).setLibraryGuid(guid);
								Object[] os1 = {"libraryGuid=", guid};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 8314) {
							if (retNode instanceof MALibraryNode) {
								int flag = iter.readInt();
								((MALibraryNode) retNode).setAttributeFlag(flag);
								Object[] os1 = {"attributeFlag=", flag};
								Logger.instance().println(os1);
							}
							else if (retNode instanceof MagneticLibraryNode) {
								int flag = iter.readInt();
								((MagneticLibraryNode) retNode).setAttributeFlag(flag);
								Object[] os1 = {"Attributes=", flag};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 9129) {
							if (retNode instanceof MALibraryNode) {
								int flag = iter.readInt();
								((MALibraryNode) retNode).setExtendedAttributeFlag(flag);
								Object[] os1 = {"ExtendedAttributes=", flag};
								Logger.instance().println(os1);
							}
							else if (retNode instanceof MagneticLibraryNode) {
								int flag = iter.readInt();
								((MagneticLibraryNode) retNode).setExtendedAttributeFlag(flag);
								Object[] os1 = {"ExtendedAttributes=", flag};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 8355) {
							// A flag of 0 means no active controller; any other value means one
							// exists.
							if (retNode instanceof MALibraryNode) {
								int flag = iter.readInt();
								if (flag == 0) {
									((MALibraryNode) retNode).m_activeControllerExists = false;
								}
								else {
									((MALibraryNode) retNode).m_activeControllerExists = true;
								}
								Object[] os1 = {"activeLibraryControllerExistsFlag=", flag};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 8288) {
							int state = iter.readInt();
							if (retNode instanceof LibraryNode) {
								((LibraryNode) retNode).setSoftState(state);
							}
							else if (retNode instanceof MagneticLibraryNode) {
								((MagneticLibraryNode) retNode).setSoftState(state);
							}
							Object[] os1 = {"softStatus=", state, ";", iter.getUTFString()};
							Logger.instance().println(os1);
						}
						else if (itemType == 8442) {
							if (retNode instanceof MALibraryNode) {
								int value = iter.readInt();
								((MALibraryNode) retNode).m_useAppendableMedia = value > 0;
								Object[] os1 = {"UseAppendableMedia=", value};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 8444) {
							if (retNode instanceof MALibraryNode) {
								int value = iter.readInt();
								((MALibraryNode) retNode).m_markDriveBrokenIfThresholdExceeded = value > 0;
								Object[] os1 = {"MarkDriveBrokenIfThresholdExceeded=", value};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 8443) {
							if (retNode instanceof MagneticLibraryNode) {
								int flag = iter.readInt();
								Object[] os1 = {"Lib Type Flag=", flag};
								Logger.instance().println(os1);
								((MagneticLibraryNode) retNode).setLibraryTypeFlag(flag);
							}
							else if (retNode instanceof RPStoreLibraryNode) {
								int flag = iter.readInt();
								Object[] os1 = {"Lib Type Flag=", flag};
								Logger.instance().println(os1);
								((RPStoreLibraryNode) retNode).setLibraryTypeFlag(flag);
							}
						}
						else if (itemType == 8152) {
							if (retNode instanceof MALibraryNode) {
								int value = iter.readInt();
								((MALibraryNode) retNode).setControlledByMA(value != 0);
								Object[] os1 = {"IS_MA_CONTROLLING_THIS_LIBRARY= ", value};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 9525) {
							int deviceType = iter.readInt();
							if (retNode instanceof MagneticLibraryNode) {
								((MagneticLibraryNode) retNode).setDeviceType(deviceType);
								Object[] os1 = {"DEVICE_TYPE_ID_ITEM=", deviceType};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 9614) {
							int vtlFlag = iter.readInt();
							if (retNode instanceof LibraryNode) {
								((LibraryNode) retNode).setVTLFlag(vtlFlag);
								Object[] os1 = {"LIBRARY_VTL_TYPE_ITEM=", vtlFlag};
								Logger.instance().println(os1);
							}
						}
						else if (itemType == 2052) {
							// end of one library
							Object[] os1 = {"Received END_ITEM"};
							Logger.instance().println(os1);
							// An end item without a node, for example after an unknown library
							// type, adds nothing. The type is reset either way, so the next
							// library must send its own 8081 item.
							if (retNode != null) {
								if (retNode instanceof MALibraryNode) {
									((LibraryNode) retNode).setLibraryAttributes();
									((MALibraryNode) retNode).resetIcons();
								}
								else if (retNode instanceof MagneticLibraryNode) {
									((MagneticLibraryNode) retNode).resetIcons();
								}
								else if (retNode instanceof RPStoreLibraryNode) {
									((RPStoreLibraryNode) retNode).resetIcons();
								}
								add(retNode);
								retNode = null;
							}
							libraryType = 0;
						}
						else {
							Object[] os1 = {"Unknown Type=", itemType, ";size=", iter.getSize()};
							Logger.instance().println(os1);
						}
						RuntimeContext.setProgress(iter);
					}
				}
				else if (iter.getSubType() == 8091 || iter.getSubType() == 8093) {
					// MediaAgent properties
					description = UTF8String.emptyString;
					// Lists and the description are emptied before reading, so each properties
					// reply rebuilds them instead of adding to the previous one. The associated
					// storage policy and DDB engine lists are created on first use.
					m_indexCacheModelList.removeAllElements();
					m_CatalogServerProfileModelList.removeAllElements();
					theIndexCacheRetentionInfoLlist.removeAllElements();
					this.appPatchStatusItem.clear();
					analyticEngineType.removeAllElements();
					if (associatedSPs == null) {
						associatedSPs = new Vector();
					}
					associatedSPs.removeAllElements();
					if (ddbEnginesOnMA == null) {
						ddbEnginesOnMA = new Vector<DDBEngineInfo>(4);
					}
					ddbEnginesOnMA.removeAllElements();
					// Each item type sets one field or adds to one list; types not listed here are
					// skipped without being logged.
					while (iter.next()) {
						int itemType = iter.getItemType();
						if (itemType == 9085) {
							installDirectory = iter.getIdNameItem().getName();
							Object[] os1 = {"installdir=", installDirectory};
							Logger.instance().println(os1);
						}
						else if (itemType == 2210) {
							String version = iter.getUTFString();
							Object[] os1 = {"version=", version};
							Logger.instance().println(os1);
						}
						else if (itemType == 9885) {
							String name = iter.getUTFString();
							setReleaseName(name);
							Object[] os1 = {"RELEASE_NAME_ITEM =", name};
							Logger.instance().println(os1);
						}
						else if (itemType == 8287) {
							String patches = iter.getUTFString();
							setSWPatches(patches);
							Object[] os1 = {"patches=", patches};
							Logger.instance().println(os1);
						}
						else if (itemType == 8210) {
							mAgentTypeName = iter.getIdNameItem();
							Object[] os1 = {"Media Agent Type=", mAgentTypeName};
							Logger.instance().println(os1);
						}
						else if (itemType == 2211) {
							// The deleted flag is any non-zero value, and the license text follows
							// in the same item.
							int deleted = iter.readInt();
							String license = iter.getUTFString();
							setDeleted(deleted != 0);
							setLicenseInfo(license);
							Object[] os1 = {"isDeleted=", deleted, "; license=", license};
							Logger.instance().println(os1);
						}
						else if (itemType == 2213) {
							String desc = iter.getUTFString();
							setDescription(desc);
							Object[] os1 = {"desc=", desc};
							Logger.instance().println(os1);
						}
						else if (itemType == 2371) {
							IdNameItem item = iter.getIdNameItem();
							setDefaultMediaAgentInterface(item);
							Object[] os1 = {"mAInterfaceItemId=", item.getId(), ";mAInterfaceItemName=", item};
							Logger.instance().println(os1);
						}
						else if (itemType == 9176) {
							int flags = iter.readInt();
							setGUIFlags(flags);
							Object[] os1 = {"Received GUI Flags = " + flags};
							Logger.instance().println(os1);
						}
						else if (itemType == 9817) {
							int flags = iter.readInt();
							setRoleFlags(flags);
							Object[] os1 = {"Received Role Flags = " + flags};
							Logger.instance().println(os1);
						}
						else if (itemType == 8033) {
							String dir = iter.getUTFString();
							setIndexDir(dir);
							Object[] os1 = {"mAIndexDirItem=", dir};
							Logger.instance().println(os1);
						}
						else if (itemType == 8445) {
							try {
								// A failure to decrypt the user name leaves it empty instead of
								// ending the reply.
								ntUser = iter.getDecryptedUTFString();
							}
							catch (IOException e) {
								ntUser = new String("");
							}
							Object[] os1 = {"INDEX_CACHE_NETWORK_PATH_USER_NAME_ITEM = ", ntUser};
							Logger.instance().println(os1);
						}
						else if (itemType == 9097) {
							int cacheId = iter.readInt();
							String cacheName = iter.getUTFString();
							mIndexCacheName = new IdNameItem(cacheId, cacheName);
							Object[] os1 = {"Index Cache Id =" + cacheId + ", name =" + cacheName};
							Logger.instance().println(os1);
						}
						else if (itemType == 9098) {
							indexCache_AccessPath_Status = iter.readInt();
							Object[] os1 = {"INDEX_CACHE_ACCESS_PATH_STATUS_FLAGS_ITEM = " + indexCache_AccessPath_Status};
							Logger.instance().println(os1);
						}
						else if (itemType == 9107) {
							indexCache_AccessPath_Enabled = iter.getIdIdItem();
							Object[] os1 = {"INDEX_CACHE_AP_ENABLED_ITEM ID = " + indexCache_AccessPath_Enabled.getFirstId()
									+ " Flag = " + indexCache_AccessPath_Enabled.getSecondId()};
							Logger.instance().println(os1);
						}
						else if (itemType == 9106) {
							m_indexCacheAceessPath_Softstate = iter.getIdNameItem();
							Object[] os1 = {"INDEX_ACCESSPATH_SOFTSTATE_ITEM: state =" + m_indexCacheAceessPath_Softstate.getId()
									+ ", reason =" + m_indexCacheAceessPath_Softstate.getName()};
							Logger.instance().println(os1);
						}
						else if (itemType == 9100) {
							IdNameItem item = iter.getIdNameItem();
							m_indexCacheModelList.addElement(item);
							Object[] os1 = {"Index Cache List: Id =" + item.getId() + ", name =" + item.getName()};
							Logger.instance().println(os1);
						}
						else if (itemType == 9108) {
							IdIdItem retentionInfo = iter.getIdIdItem();
							theIndexCacheRetentionInfoLlist.addElement(retentionInfo);
							Object[] os1 = {"INDEX_CACHE_RETENTION_INFO percent = " + retentionInfo.getFirstId()
									+ " ays = " + retentionInfo.getSecondId()};
							Logger.instance().println(os1);
						}
						else if (itemType == 2212) {
							// The status item also sets softState to its name; getSoftState can
							// later replace that with the maintenance text.
							mediaAgentStatusItem = iter.getIdNameItem();
							softState = mediaAgentStatusItem.getName();
							Object[] os1 = {"Media Agent Status =", softState};
							Logger.instance().println(os1);
						}
						else if (itemType == 8374) {
							mediaAgentOfflineReason = iter.getUTFString();
							Object[] os1 = {"MEDIA_AGENT_OFFLINE_REASON =", mediaAgentOfflineReason};
							Logger.instance().println(os1);
						}
						else if (itemType == 8318) {
							isNDMPServerOnMediaAgent = iter.readInt() == 1;
						}
						else if (itemType == 8330) {
							isEZBrowseInstalled = iter.readInt() == 1;
						}
						else if (itemType == 8359) {
							int value = iter.readInt();
							setIndexRetentionTime(value);
							Object[] os1 = {"Received index retention time = " + value};
							Logger.instance().println(os1);
						}
						else if (itemType == 8360) {
							int value = iter.readInt();
							setIndexCleanupPercent(value);
							Object[] os1 = {"Received index cleanup time = " + value};
							Logger.instance().println(os1);
						}
						else if (itemType == 9156) {
							int value = iter.readInt();
							setIndexMinFreeSpaceMB(value);
							Object[] os1 = {"Received index min free space = " + value};
							Logger.instance().println(os1);
						}
						else if (itemType == 9627) {
							int value = iter.readInt();
							setIndexAvailableFreeSpaceMB(value);
							Object[] os1 = {"Received INDEX_CACHE_FREE_SPACE_IN_MB = " + value};
							Logger.instance().println(os1);
						}
						else if (itemType == 9636) {
							int value = iter.readInt();
							setIndexTotalSpaceMB(value);
							Object[] os1 = {"Received INDEX_CACHE_TOTAL_SPACE_IN_MB = " + value};
							Logger.instance().println(os1);
						}
						else if (itemType == 9712) {
							int value = iter.readInt();
							setIndexActualUsedSpaceMB(value);
							Object[] os1 = {"Received INDEX_CACHE_ACTUAL_USED_SPACE_IN_MB = " + value};
							Logger.instance().println(os1);
						}
						else if (itemType == 9161) {
							int value = iter.readInt();
							setIndexFreeSpaceWarning(value);
							Object[] os1 = {"Received index warning free space = " + value};
							Logger.instance().println(os1);
						}
						else if (itemType == 8447) {
							int value = iter.readInt();
							setShareIndexCache(value);
							Object[] os1 = {"Received Share Index Cache = " + value};
							Logger.instance().println(os1);
						}
						else if (itemType == 2063) {
							// The first four bytes of this item are skipped before the host name.
							iter.skip(4);
							String name = iter.getUTFString();
							setCsHostName(name);
							Object[] os1 = {"Received csHostName=", name};
							Logger.instance().println(os1);
						}
						else if (itemType == 7922) {
							int value = iter.readInt();
							// The text that follows the CommServe flag is read and thrown away.
							iter.getUTFString();
							setIsMaAlsoCommServer(value);
							Object[] os1 = {"IS_CLIENTORMA_ALSO_COMMSERVER: id=" + value};
							Logger.instance().println(os1);
						}
						else if (itemType == 7168) {
							m_storePatchLocally = iter.readInt();
							Object[] os1 = {"STORE_PATCH_LOCALLY_ITEM = " + m_storePatchLocally};
							Logger.instance().println(os1);
						}
						else if (itemType == 7164) {
							m_patchDownloadDirectory = iter.getUTFString();
							Object[] os1 = {"STORE_PATCH_LOCATION_ITEM = " + m_patchDownloadDirectory};
							Logger.instance().println(os1);
						}
						else if (itemType == 8147) {
							int value = iter.readInt();
							setAttributes(value);
							Object[] os1 = {"MEDIA_AGENT_ATTRIBUTES_ITEM: ", value};
							Logger.instance().println(os1);
						}
						else if (itemType == 8148) {
							int value = iter.readInt();
							setScanInterval(value);
							Object[] os1 = {"MEDIA_AGENT_SCAN_INTERVAL_INSEC_ITEM: ", value};
							Logger.instance().println(os1);
						}
						else if (itemType == 9781) {
							int value = iter.readInt();
							setCloudVMMgmtSupported(value == 1);
							Object[] os1 = {"CLOUD_VM_MANAGEMENT_SUPPORT_ITEM: ", value};
							Logger.instance().println(os1);
						}
						else if (itemType == 8153) {
							// the description may arrive in several parts
							String desc = iter.getUTFString();
							Object[] os1 = {"\nMEDIA_AGENT_DESCRIPTION_ITEM = " + desc};
							Logger.instance().println(os1);
							// Each part is appended to the description, which was emptied at the
							// start of this reply.
							description = description + desc;
						}
						else if (itemType == 9155) {
							int value = iter.readInt();
							setMaxReservations(value);
							Object[] os1 = {"MEDIA_AGENT_MAX_RESERVATIONS_ITEM: ", value};
							Logger.instance().println(os1);
						}
						else if (itemType == 9245) {
							AppPatchStatusItem patchItem = iter.getAppPatchStatusItem();
							this.appPatchStatusItem.addElement(patchItem);
							Object[] os1 = {"APPTYPE_PATCH_STATUS_ITEM  = " + patchItem};
							Logger.instance().println(os1);
						}
						else if (itemType == 9157) {
							MediaAgentAssociatedAGCItem agcItem = iter.getMediaAgentAssociatedAgcItem();
							associatedSPs.addElement(agcItem);
							Object[] os1 = {"MEDIA_AGENT_ASSOCIATED_AGC_ITEM : ", agcItem.toDebugString()};
							Logger.instance().println(os1);
						}
						else if (itemType == 9623) {
							DDBEngineInfo ddbEngine = iter.getMediaAgentDDBItem();
							ddbEnginesOnMA.addElement(ddbEngine);
						}
						else if (itemType == 9236) {
							setActiveNode(iter.getIdNameItem());
						}
						else if (itemType == 9430) {
							IdNameItem item = iter.getIdNameItem();
							setCatalogServerMAName(item);
							Object[] os1 = {"CATALOGSERVER_PROFILE_ITEM: Id =" + item.getId() + ", name =" + item.getName()};
							Logger.instance().println(os1);
						}
						else if (itemType == 9433) {
							IdNameItem item = iter.getIdNameItem();
							m_CatalogServerProfileModelList.addElement(item);
							Object[] os1 = {"CATALOGSERVER_PROFILE_LIST: Id =" + item.getId() + ", name =" + item.getName()};
							Logger.instance().println(os1);
						}
						else if (itemType == 9432) {
							int value = iter.readInt();
							setCatServMediaAgentConnFlag(value);
							Object[] os1 = {"MEDIA_AGENT_TO_CATSERVER_SYNC_ITEM: ", value};
							Logger.instance().println(os1);
						}
						else if (itemType == 9495) {
							mIntermediateIndexCacheDir = iter.getIdNameItem();
							Object[] os1 = {"MEDIA_AGENT_IDX_STAGING_CACHE_PATH_ITEM: state =" + mIntermediateIndexCacheDir.getId()
									+ ", Path =" + mIntermediateIndexCacheDir.getName()};
							Logger.instance().println(os1);
						}
						else if (itemType == 16269) {
							int value = iter.readInt();
							setCloudVMManagementEnabled(value == 1);
							Object[] os1 = {"CLOUD_VM_MANAGEMENT_ENABLED_ITEM  = " + value};
							Logger.instance().println(os1);
						}
						else if (itemType == 16081) {
							analyticEnabled = iter.readInt();
							Object[] os1 = {"MEDIA_AGENT_ANALYTICS_ENABLED_ITEM: analyticsEngineEnabled =", analyticEnabled};
							Logger.instance().println(os1);
						}
						else if (itemType == 16107) {
							edgeClientAssociated = iter.readInt();
							Object[] os1 = {"MEDIA_AGENT_EDGE_INDEX_SERVER: edgeClientAssociated =", edgeClientAssociated};
							Logger.instance().println(os1);
						}
						else if (itemType == 16101) {
							IdIdNameItem engine = iter.getIdIdNameItem();
							analyticEngineType.addElement(engine);
							Object[] os1 = {"Sending ENGINE DETAIL:      MEDIA_AGENT_ANALYTICS_ENGINE_TYPE: "
									+ engine.getFirstId() + "     IS_SELECTED: " + engine.getSecondId()
									+ "     ENGINE_NAME: " + engine.getName()};
							Logger.instance().println(os1);
						}
						else if (itemType == 16082) {
							analyticDirectoryPath = iter.getUTFString();
							Object[] os1 = {"MEDIA_AGENT_ANALYTICS_DIRECTORY_PATH_ITEM: analytocsDirectoryPath =", analyticDirectoryPath};
							Logger.instance().println(os1);
						}
						else if (itemType == 16700) {
							maxRamSizeAnalyticsEngine = iter.readInt();
							Object[] os1 = {"MEDIA_AGENT_ANALYTICS_MAX_RAM_SIZE_ITEM:  =", maxRamSizeAnalyticsEngine};
							Logger.instance().println(os1);
						}
						else if (itemType == 16121) {
							previewEnabled = iter.readInt();
							Object[] os1 = {"MEDIA_AGENT_PREVIEW_ENABLED_ITEM: previewEngineEnabled =", previewEnabled};
							Logger.instance().println(os1);
						}
						else if (itemType == 16122) {
							previewDirectoryPath = iter.getUTFString();
							Object[] os1 = {"MEDIA_AGENT_PREVIEW_DIRECTORY_PATH_ITEM: previewDirectoryPath =", previewDirectoryPath};
							Logger.instance().println(os1);
						}
						else if (itemType == 16127) {
							analyticsCloudName = iter.getUTFString();
							Object[] os1 = {"MEDIA_AGENT_ANALYTICS_CLOUD_NAME_ITEM: analyticsCloudName =", analyticsCloudName};
							Logger.instance().println(os1);
						}
						else if (itemType == 16123) {
							maxRamSizePreviewEngine = iter.readInt();
							Object[] os1 = {"MEDIA_AGENT_PREVIEW_MAX_RAM_SIZE_ITEM:  =", maxRamSizePreviewEngine};
							Logger.instance().println(os1);
						}
						else if (itemType == 16124) {
							contentExtractorPortNo = iter.readInt();
							Object[] os1 = {"MEDIA_AGENT_PREVIEW_PORT_NO:  =", contentExtractorPortNo};
							Logger.instance().println(os1);
						}
						else if (itemType == 16125) {
							contentExtractorURL = iter.getUTFString();
							Object[] os1 = {"MEDIA_AGENT_PREVIEW_URL:  =", contentExtractorURL};
							Logger.instance().println(os1);
						}
						else if (itemType == 16100) {
							isAnlyticSearchEngineInstalled = iter.readInt();
							Object[] os1 = {"MEDIA_AGENT_SEARCH_ENGINE_INSTALLED_ITEM:  =", isAnlyticSearchEngineInstalled};
							Logger.instance().println(os1);
						}
						else if (itemType == 16126) {
							isAnalyticsPkgConfigured = iter.readInt() != 0;
							Object[] os1 = {"MEDIA_AGENT_ANALYTICS_PACKAGE_INSTALLED_ITEM: isAnalyticsPkgConfigured =", isAnalyticsPkgConfigured};
							Logger.instance().println(os1);
						}
						else if (itemType == 9846) {
							String path = iter.getUTFString();
							Object[] os1 = {"INDEX_LOGS_CACHE_PATH_ITEM: Index Log Cache Path =", path};
							Logger.instance().println(os1);
							setIndexLogPath(path);
						}
						else if (itemType == 9850) {
							int value = iter.readInt();
							Object[] os1 = {"INDEX_LOGS_CACHE_PATH_ITEM: Index Log Cache Path =", value};
							Logger.instance().println(os1);
							setAltIdxLogPathSupported(value != 0);
						}
						else if (itemType == 9847) {
							int value = iter.readInt();
							Object[] os1 = {"INDEX_LOGS_CACHE_STATUS_ITEM: Index Log Cache Path Status =", value};
							Logger.instance().println(os1);
							setIndexLogPathStatus(value);
						}
						else if (itemType == 9848) {
							int value = iter.readInt();
							Object[] os1 = {"INDEX_LOGS_CACHE_TOTAL_SPACE_MB_ITEM: Index Log Cache Path Total Space=", value};
							Logger.instance().println(os1);
							setIdxLogPathTotalSpace(value);
						}
						else if (itemType == 9849) {
							int value = iter.readInt();
							Object[] os1 = {"INDEX_LOGS_CACHE_USED_SPACE_MB_ITEM: Index Log Cache Path Used Space=", value};
							Logger.instance().println(os1);
							setIdxLogCacheUsedSpace(value);
						}
						else if (itemType == 2051) {
							// Error code 4 sets commError, which stops loadInterfaces from sending
							// its request. The message is shown at once, or deferred to sErrString
							// while a properties dialog is being prepared. Any other code clears
							// commError and shows nothing.
							int errorCode = iter.readInt();
							String errorText = iter.getUTFString();
							// 4: the MediaAgent could not be reached
							if (errorCode == 4) {
								commError = true;
								if (!isShownPropertiesDlg) {
									Utilities.showErrorMessage(Utilities.tokenize(errorText), StringBank.ERROR.getI18n());
								}
								else {
									sErrString = errorText;
								}
							}
							else {
								commError = false;
							}
						}
						else if (itemType == 15915) {
							retryNetErrors = iter.getIdIdIdItem();
							Object[] os1 = {"RETRY_FOR_NETWORK_ERRORS_ITEM:    Retry on Network Errors: "
									+ retryNetErrors.getFirstId() + "    Retry Frequency: "
									+ retryNetErrors.getSecondId() + "    Retry Count" + retryNetErrors.getThirdId()};
							Logger.instance().println(os1);
						}
						else if (itemType == 8059) {
							IdNameItem item = iter.getIdNameItem();
							setCommserveCacheItem(item);
							Object[] os1 = {"UPDATE_AGENT_ID_ITEM  = " + item};
							Logger.instance().println(os1);
						}
						else if (itemType == 8060) {
							IdNameItem item = iter.getIdNameItem();
							updateAgentsCacheItem.addElement(item);
							Object[] os1 = {"UPDATE_AGENT_LIST_ITEM  = " + item};
							Logger.instance().println(os1);
						}
						else if (itemType == 9775) {
							// First id is the auto-disable date and time of maintenance mode and
							// second id its time zone; getAutoDisableMaint reports true whenever
							// the first is non-zero.
							IdIdItem maintItem = iter.getIdIdItem();
							autoDisableMaintDateTime = maintItem.getFirstId();
							autoDisableMaintTimeZone = maintItem.getSecondId();
							Object[] os1 = {"MM_MAINTENANCE_MODE_AUTO_DISABLE  = " + autoDisableMaintDateTime + ","
									+ autoDisableMaintTimeZone};
							Logger.instance().println(os1);
						}
					}
				}
			}
			catch (IOException e) {
				e.printStackTrace();
				RuntimeContext.instance().getStatusBar().setProgress(0);
			}
			break;
		}
		default:
			break;
		}
	}

	private void setReleaseName(String releaseName) {
		this.releaseName = releaseName;
	}

	public String getReleaseName() {
		return releaseName;
	}
	
	
	private void setIndexAvailableFreeSpaceMB( int freeSpace )
	{
		indexAvailableFreeSpaceMB = freeSpace;
	}
	
	private void setIndexTotalSpaceMB( int TotalSpace )
	{
		indexTotalSpaceMB = TotalSpace;
	}
	
	private void setIndexActualUsedSpaceMB( int UsedSpace )
	{
		indexActualUsedSpaceMB = UsedSpace;
	}
	
	public int getIndexAvailableFreeSpaceMB() {
		return indexAvailableFreeSpaceMB;
	}
	
	public int getIndexTotalSpaceMB() {
		return indexTotalSpaceMB;
	}
	
	public int getIndexActualUsedSpaceMB() {
		return indexActualUsedSpaceMB;
	}

	public final int getCurrentActivityStatus() {
		return currentActivityStateValues;
	}

	public final ActivityController getController() {
		return controller;
	}

	public final void activityControlInProgress(int activity, boolean inProgress) {
	}

	public final void activityControlInProgress(int[] activities, boolean inProgress) {
	}

	/**
	 * Copies the controller's online bit into the status text, which setStatus then turns back
	 * into activity bits.
	 */
	public final void updateStatus() {
		if (controller.getCurrentStatus(0x00000080)) {
			setStatus(Utilities.ONLINE);
		} else {
			setStatus(Utilities.OFFLINE);
		}
	}

	/**
	 * Does nothing when no controller exists.
	 */
	public final void setUninstalled(boolean uninstalled) {
		if (controller != null) {
			controller.setUninstalledState(uninstalled);
		}
	}

	/**
	 * Loads the children first, then keeps only the logical children that are LibraryNode
	 * instances.
	 */
	public Vector getLibraryList() {
		populate();
		Vector libraries = new Vector();
		for (int i = 0; i < getRowCount(); i++) {
			CommNetTreeNode child = getLogicalChildAt(i);
			if (child instanceof LibraryNode) {
				libraries.add(child);
			}
		}
		return libraries;
	}

	/**
	 * Same as getLibraryList without the class filter, so every logical child is returned.
	 */
	public Vector getAllLibraries() {
		populate();
		Vector libraries = new Vector();
		for (int i = 0; i < getRowCount(); i++) {
			libraries.add(getLogicalChildAt(i));
		}
		return libraries;
	}

	/**
	 * Returns null when no child has the item's id; otherwise the child is cast to
	 * LibraryInterface.
	 */
	public LibraryInterface getLibrary(IdNameItem item) {
		populate();
		CommNetTreeNode child = getChildOfId(item.getId());
		if (child == null) {
			return null;
		}
		return (LibraryInterface) child;
	}

	public void nodeBeingAdded(CommNetTreeNode node) {
		updateProperties();
	}

	public String getInstallDirectory() {
		return installDirectory;
	}

	/**
	 * Stores the given item and renames it in place with the localized baseline status for its id.
	 */
	public void setPatchStatusItem(IdNameItem item) {
		patchStatusItem = item;
		patchStatusItem.setName(getBaselineStatus());
	}

	public IdNameItem getPatchStatusItem() {
		return patchStatusItem;
	}

	/**
	 * Maps the patch status ids 1, 2, 4, 8 and 16 to localized texts; any other id gives Unknown,
	 * and a missing item gives null.
	 */
	private String getBaselineStatus() {
		if (patchStatusItem == null) {
			return null;
		}
		switch (patchStatusItem.getId()) {
			case 1:
				return TreenodeStringBank.Up_to_date.getI18n();
			case 2:
				return TreenodeStringBank.Needs_Update.getI18n();
			case 4:
				return TreenodeStringBank.Ahead_of_Cache.getI18n();
			case 8:
				return StringBank.N_SLASH_A.getI18n();
			case 16:
				return StringBank.HAS_DIAGNOSTIC_UPDATES.getI18n();
			default:
				return StringBank.UNKNOWN_1.getI18n();
		}
	}

	/**
	 * Chooses the tree icon. Virtual nodes use the VirtualMediaAgent images. Physical nodes use
	 * the PhysicalMediaAgent images, switched to the power-on or power-off variant when power
	 * management is enabled. Offline, unlicensed, maintenance and disabled states each add an
	 * overlay.
	 */
	public void resetIcons(int enabled) {
		if ((getGUIFlags() & MAGUIFLAGS_ISVIRTUALNODE) == MAGUIFLAGS_ISVIRTUALNODE) {
			if (isMAOffline()) {
				if (getUnlicensedMAID() == 1) {
					setTreeIcon(ImageManager.getInstance().getOverlayedImage("VirtualMediaAgentDeconfigured", "status-unlicensed", true));
				} else {
					setTreeIcon(ImageManager.getInstance().getOverlayedImage("VirtualMediaAgent", "status-offline", true));
				}
			} else if (enabled == 1) {
				if (getUnlicensedMAID() == 1) {
					setTreeIcon(ImageManager.getInstance().getOverlayedImage("VirtualMediaAgent", "status-unlicensed", true));
				} else if (maintenanceOfMediaAgent()) {
					setTreeIcon(ImageManager.getInstance().getOverlayedImage("VirtualMediaAgent", "status-maintenance", true));
				} else {
					setTreeIcon(ImageManager.getInstance().getIcon("VirtualMediaAgent"));
				}
			} else {
				setTreeIcon(ImageManager.getInstance().getOverlayedImage("VirtualMediaAgent", "status-disabled", true));
			}
		} else {
			String icon = "PhysicalMediaAgent";
			if (isPowerMgmtEnabled()) {
				// Power status 2, 3 and 4 show the power-on image; every other status, including
				// the pending power-on code 1, shows the power-off image.
				if (getPowerStatus() != 2 && getPowerStatus() != 4 && getPowerStatus() != 3) {
					icon = "PhysicalMediaAgentPowerOff";
				} else {
					icon = "PhysicalMediaAgentPowerOn";
				}
			}
			if (isMAOffline()) {
				if (getUnlicensedMAID() == 1) {
					setTreeIcon(ImageManager.getInstance().getOverlayedImage("PhysicalMediaAgentDeconfigured", "status-unlicensed", true));
				} else if (isPowerMgmtEnabled() && icon.equals("PhysicalMediaAgentPowerOff")) {
					setTreeIcon(ImageManager.getInstance().getIcon(icon));
				} else {
					setTreeIcon(ImageManager.getInstance().getOverlayedImage(icon, "status-offline", true));
				}
			} else if (enabled == 1) {
				if (getUnlicensedMAID() == 1) {
					setTreeIcon(ImageManager.getInstance().getOverlayedImage(icon, "status-unlicensed", true));
				} else if (maintenanceOfMediaAgent()) {
					setTreeIcon(ImageManager.getInstance().getOverlayedImage(icon, "status-maintenance", true));
				} else {
					setTreeIcon(ImageManager.getInstance().getIcon(icon));
				}
			} else {
				setTreeIcon(ImageManager.getInstance().getOverlayedImage(icon, "status-disabled", true));
			}
		}
	}

	public void addAppPatchStatusItem(AppPatchStatusItem item) {
		appPatchStatusItem.addElement(item);
	}

	public Vector getAppPatchStatusItem() {
		return appPatchStatusItem;
	}

	public void setClientFlags(int flags) {
		clientFlags = flags;
	}

	/**
	 * Bit 32 of the client flags marks a preconfigured MediaAgent, which gets the Complete
	 * Registration menu.
	 */
	public boolean isPreconfiguredMediaAgent() {
		return Utilities.isFlagSet(clientFlags, 32L);
	}

	public boolean isVirtualNode() {
		return (getGUIFlags() & MAGUIFLAGS_ISVIRTUALNODE) == MAGUIFLAGS_ISVIRTUALNODE;
	}

	public IdIdIdItem getRetryNetErrorsVal() {
		return retryNetErrors;
	}

	public void setRetryNetErrorsVal(IdIdIdItem item) {
		retryNetErrors = item;
	}

	/**
	 * Zeroes the retry settings in the current item in place; anything else holding that item sees
	 * the change.
	 */
	public void setRetryNetErrorsValForVirtualNode() {
		retryNetErrors.setFirstId(0);
		retryNetErrors.setSecondId(0);
		retryNetErrors.setThirdId(0);
	}
	
	private String				releaseName = "";
	private IdIdIdItem          retryNetErrors = new IdIdIdItem(0,0,0);
	private int				indexAvailableFreeSpaceMB = 0;
	private int				indexTotalSpaceMB = 0;
	private int				indexActualUsedSpaceMB = 0;
	private String				csHostName;
	/**
	 * Starts at -1, which has every bit set, so getIsMaAlsoCommServer returns true until item 7922
	 * or setIsMaAlsoCommServer stores a value.
	 */
	private int                 isMaAlsoCommServer  = -1;
	
	private String                oldName=null;
	private String                oldHostName=null;
	private String                oldCsHostName=null;
	
	/*   ************* Analytics Browse Package Start ****************/
	private String analyticDirectoryPath = null;
	private int isAnlyticSearchEngineInstalled = 0;
	private int  maxRamSizeAnalyticsEngine = 4096;

	private int  maxRamSizePreviewEngine = 4096;
	private String contentExtractorURL = null;
	private int contentExtractorPortNo = 22000;
	
	public int getEdgeClientAssociated() {
		return edgeClientAssociated;
	}

	public void setEdgeClientAssociated(int edgeClientAssociated) {
		this.edgeClientAssociated = edgeClientAssociated;
	}

	public boolean isCloudVMManagementEnabled() {
		return cloudVMManagementEnabled;
	}

	public void setCloudVMManagementEnabled(boolean cloudVMManagementEnabled) {
		this.cloudVMManagementEnabled = cloudVMManagementEnabled;
	}

	private boolean cloudVMManagementEnabled = false;
	private int analyticEnabled = 0; 
	private int previewEnabled = 0;
	private int edgeClientAssociated = 0;
	
	public String getOldClientName(){         return  oldName;}
	public void   setOldClientName(String n)  {oldName=n;}
	
	public String getOldHostName()            {        return  oldHostName;}
	public void   setOldHostName(String n)   {  oldHostName=n;}
	
	public String getOldCsHostName()         {       return  oldCsHostName;    }
	public void   setOldCsHostName(String n) {   oldCsHostName=n;}   
	
	public String getAnalyticDirectoryPath() {
		return analyticDirectoryPath;
	}
	
	public int getIsAnalyticSearchEngineInstalled() {
		return isAnlyticSearchEngineInstalled;
	}
	
	public void setIsAnalyticSearchEngineInstalled(int isAnlyticSearchEngineInstalled) {
		this.isAnlyticSearchEngineInstalled = isAnlyticSearchEngineInstalled;
	}
	
	public int getMaxRamSizeAnalyticsEngine() {
		return maxRamSizeAnalyticsEngine;
	}
	
	public void setMaxRamSizeAnalyticsEngine(int maxRamSizeAnalyticsEngine) {
		this.maxRamSizeAnalyticsEngine = maxRamSizeAnalyticsEngine;
	}
	
	public void setAnalyticDirectoryPath(String analyticDirectoryPath) {
		this.analyticDirectoryPath = analyticDirectoryPath;
	}
	
	public void setAnalyticEnabled(int analyticEnabled) {
		this.analyticEnabled = analyticEnabled;
	}
	
    public int getAnalyticEnabled() {
		return analyticEnabled;
	}

	/*   ************** Analytics Browse Package End  ****************/

	// attribute bit 0x1: update automatically on version mismatch
	public boolean isAutoUpdateOnMismatch() {   return Utilities.isFlagSet(attributes, 0x00000001); }

	/**
	 * Only sets bit 0x1; nothing here clears it, though setMediaAgentAttribute(0x1, false) can.
	 */
	public void setAutoUpdateOn() {  attributes|=0x00000001; }

	public void setScanInterval(int secs) { scanInterval = secs; }

	public int getScanInterval() { return scanInterval;  }

	public void setMaxReservations(int size) {  maxReservations = size; }

	public int getMaxReservations() {  return maxReservations; }

	public boolean isUseNativeDriver() { return Utilities.isFlagSet(attributes,MMS2_MA_USE_NATIVE_DRIVER); }

	/**
	 * true sets the native-driver bit; false removes it through Utilities.removeFlagFromOption and
	 * leaves the other bits unchanged.
	 */
	public  void     setUseNativeDriver(boolean t) {   
		if (t)  attributes |= MMS2_MA_USE_NATIVE_DRIVER; 
		else attributes = Utilities.removeFlagFromOption(attributes, MMS2_MA_USE_NATIVE_DRIVER);
	} 

	public boolean isMarkDriveInaccessible() { return Utilities.isFlagSet(attributes, MMS2_MA_MARK_DRIVE_INACCESSIBLE_ON_ERROR ); }

	public boolean autoDetectWormMedia() {   return Utilities.isFlagSet(attributes,  MMS2_MA_AUTO_DETECT_WORM_MEDIA); }

	public boolean maintenanceOfMediaAgent() {   return  Utilities.isFlagSet(attributes, MMS2_MA_MARKED_FOR_MAINTENANCE); }

	public boolean simpleDataTranferOnMediaAgent() {     return  Utilities.isFlagSet(attributes,MMS2_MA_USE_SIMPLE_DATA_TRANSFER); }

	public boolean isErrRecoveryForBackupEnabled() { return Utilities.isFlagSet(attributes, MMS2_MA_ENABLE_ERR_RECOVERY_DURING_BACKUP); }     

	public boolean isAutoDiscoverDiskArraysEnabled() {   return    Utilities.isFlagSet(attributes, MMS2_MA_AUTO_DISCOVER_DISK_ARRAYS); } 

	public boolean crcheckOnMediaForMediaAgent() {  return Utilities.isFlagSet(attributes,MMS2_MA_VERIFY_DATA_CRC_ON_MEDIA); }

	public boolean crcheckOnNetworkForMediaAgent() { 	return  Utilities.isFlagSet(attributes,MMS2_MA_VERIFY_DATA_CRC_OVER_NETWORK); }

	public boolean isUseAtapeForPassThru() {   return  Utilities.isFlagSet(attributes, MMS2_MA_USE_ATAPE_FOR_PASS_THRU); }

	/**
	 * Sets or clears any attribute bits given in attributeType; several bits can be combined in
	 * one call.
	 */
	public void setMediaAgentAttribute(int attributeType, boolean enable) { if(enable) attributes |= attributeType; else attributes = Utilities.removeFlagFromOption(attributes, attributeType); }

	public final void    setSWPatches(String versionStr) {    swpVersion  = versionStr; }

	public final String  getSWPVersion( ) {    return swpVersion; }

	public void setIsMaAlsoCommServer(int i) {isMaAlsoCommServer=i;}

	/**
	 * Only the lowest bit counts. For example, a stored 3 returns true and a stored 2 returns
	 * false.
	 */
	public boolean getIsMaAlsoCommServer() {
		return (isMaAlsoCommServer & CS) == CS;
	}

	private IdNameItem patchStatusItem = new IdNameItem();

	private IdNameItem mediaAgentStatusItem;
	private String mediaAgentOfflineReason = StringBank.NOT_APPLICABLE_SQB_1.getI18n();
	private int	operFlag = 0;			// holds the answers of the index cache questions
	/**
	 * True only while a properties dialog is being prepared; during that time code-4 errors are
	 * kept in sErrString.
	 */
	private boolean	isShownPropertiesDlg = false;
	private String sErrString = UTF8String.emptyString;
	private int				m_shareIndexCache=0;   
	private int 		isCatalogServer = 0;

	private  SortedComboBoxModel m_CatalogServerProfileModelList = new SortedComboBoxModel();
	public int                   catServMediaAgentConnFlag=0;

	private int clientFlags = 0;
	public IdNameItem           catServMANameItem = new IdNameItem(-1,"");
	public IdNameItem mIntermediateIndexCacheDir = new IdNameItem();
	private String m_clientDisplayName ;
	// Auto disable MA maintenance mode
	private int autoDisableMaintDateTime = 0;
	private int autoDisableMaintTimeZone = 0;
	/*Index Log Cache Path Variables*/
	private String		mIndexLogPath = new String();
	private int		mIndexLogPathStatus = 0;
	private int		mIdxLogPathTotalSpace = 0;
	private int		mIdxLogCacheUsedSpace = 0;
	// values of the last properties request, resent when the server asks for confirmation
	public int autoDisableMaintDateTime_Forced =0;
	public int autoDisableMaintTimeZone_Forced = 0;
	public MediaAgentNode mAgent_Forced;
	public IdNameItem defMAInterface_Forced;
	public String indexDir_Forced;
	public int activityStatus_Forced;
	public int indextRetentionTime_Forced;
	public int indexCleanupPercent_Forced;
	public int indexMinFreeSpaceMB_Forced;
	public int indexFreeSpaceWarning_Forced;
	public String userName_Forced;
	public String password_Forced;
	public boolean sendAccountInfo_Forced;
	public int bShareIndexCache_Forced;
	public int storePatchLocally_Forced;
	public String patchDownloadDirectory_Forced;
	public String clientName_Forced;
	public String hostName_Forced;
	public String csHostName_Forced;
	public int attributes_Forced;
	public int scaninterval_Forced;
	public IdNameItem hostIdItem_Forced;
	public Vector descriptionItems_Forced;
	public int maxreservations_Forced;
	public IdIdIdItem retryNetErr_Forced;
	/**
	 * Guards the type 15 / response 7 prompt in update(), which clears it after a resend or a
	 * refusal.
	 */
	public boolean requestSent = false;
	
	private SortedComboBoxModel m_indexCacheModelList = new SortedComboBoxModel();
	public            IdNameItem mIndexCacheName = new IdNameItem(-1, "");
	public		int indexCache_AccessPath_Status;
	public		IdIdItem indexCache_AccessPath_Enabled = new IdIdItem();
	
	public       IdNameItem mIndexCacheName_Forced = new IdNameItem();
	public       IdIdItem indexCache_AccessPath_Enabled_Forced=new IdIdItem();
    public       IdNameItem 			newIntermIndexDir_Forced=new IdNameItem();
	public        Vector theIndexCacheRetentionInfoLlist = new Vector();
	private 	String		installDirectory = UTF8String.emptyString;
	public IdNameItem m_indexCacheAceessPath_Softstate=new IdNameItem() ;
	private final Vector appPatchStatusItem = new Vector();
	private Vector associatedSPs = null;
	//Stores the list of DDB engines associated with the MA
	private Vector<DDBEngineInfo> ddbEnginesOnMA = null;

	private Vector<IdIdNameItem> analyticEngineType = new Vector<IdIdNameItem>();

	public Vector<IdIdNameItem> getAnalyticEngineTypes() {
		return analyticEngineType;
	}

	public void setAnalyticEngineTypes(
			Vector<IdIdNameItem> analyticEngineType) {
		this.analyticEngineType = analyticEngineType;
	}

	public void updateStatusXML() {
	}

	/**
	 * True only when the unlicensed id is exactly 1.
	 */
	public boolean isUnlicensed() {
		return getUnlicensedMAID() == 1 ? true : false;
	}

	public boolean isPushMediaAgentSupported()
	{
		return (getVersionID() > 14);
	}
	public Vector<DDBEngineInfo> getAssociatedDDBEngines()
	{
		return ddbEnginesOnMA;
	}
	public boolean isLSPushMediaAgent() {
		return Utilities.isFlagSet(attributes, MMS2_MA_HOST_PUSHED_FROM_ANOTHER_CS);
	
	}
	
	private int softStateVal;
	public void setSoftStateValue(int sVal) {
		softStateVal = sVal;
	}
	
	/**
	 * A soft state value of 0 counts as offline. The field starts at 0, so a node reads as offline
	 * until setSoftStateValue stores a non-zero value.
	 */
	public boolean isMAOffline() {
		return 0 == softStateVal;
	}
	
	private int maFlags = 0;

	public void setMAFlags(int flags)
	{
	    this.maFlags = flags;
	}
	
	public int getMAFlags()
	{
	    return maFlags;
	}
	
    public String getClientDisplayName(){
    	return m_clientDisplayName;
    }
    
    public void setClientDisplayName(String info){
    	   m_clientDisplayName = info;
    }
    

    public IdNameItem getCommserveCacheItem() 
	{
		return commserveCacheItem;
	}

  public void setCommserveCacheItem(IdNameItem mCommserveCacheItem) 
	{
		this.commserveCacheItem = mCommserveCacheItem;
	}
	
  public Vector<IdNameItem> getUpdateAgentsCacheItem() 
	{
		return updateAgentsCacheItem;
	}

	private boolean isEdcMediaAgent = false;


	public boolean isEdcMediaAgent() {
		return isEdcMediaAgent;
	}

	public void setIsEdcMediaAgent(boolean isEdc) {
		this.isEdcMediaAgent = isEdc;
	}

/**
 * Auto-disable of maintenance mode counts as set whenever the stored date and time are non-zero.
 */
public boolean getAutoDisableMaint()
{
	return 0 != autoDisableMaintDateTime;
}

public int getAutoDisableMaintDateTime()
{
	return autoDisableMaintDateTime;
}

public void setAutoDisableMaintDateTime(int dateTime)
{
	this.autoDisableMaintDateTime = dateTime;
}

public int getAutoDisableMaintTimeZone()
{
	return autoDisableMaintTimeZone;
}

public void setAutoDisableMaintTimeZone(int timeZone)
{
	this.autoDisableMaintTimeZone = timeZone;
}
  
public boolean isCloudVMMgmtSupported()
{
	return cloudVMMgmtSupported;
}

public void setCloudVMMgmtSupported(boolean supported)
{
	this.cloudVMMgmtSupported = supported;
}

public int getPowerStatus()
{
	return powerStatus;
}

public void setPowerStatus(int status)
{
	this.powerStatus = status;
}

public boolean isPowerMgmtEnabled()
{
	return powerMgmtEnabled;
}

public void setPowerMgmtEnabled(boolean flag)
{
	this.powerMgmtEnabled = flag;
}

/**
 * Version 14 passes this check but not is10OrMoreRecentMA, which needs more than 14;
 * is11OrMoreRecentMA needs more than 15.
 */
public boolean is90OrMoreRecentMA()
{
	return (this.getVersionID() >= 14);
}


public boolean is10OrMoreRecentMA()
{
	return (this.getVersionID() > 14);
}

public boolean is11OrMoreRecentMA()
{
	return (this.getVersionID() > 15);
}


/**
 * Sends a cloud VM power request for this MediaAgent's host. The power status shows the request as
 * pending while it runs, becomes the finished state on success, and returns to its old value on an
 * error reply or an exception.
 */
public void powerManagementOperation(PowerOperationType type)
{
	CloudVMPowerManagementOperationReq req = new CloudVMPowerManagementOperationReq();
	req.setHostId(getHostId());
	req.setOperation(type);
	
	// show the operation as in progress; restored if the request fails
	int status = this.getPowerStatus();
	// Power-on marks the status pending with 1 and power-off with 4; getPopupStrings stars the
	// entry that matches a pending request.
	if(type == PowerOperationType.POWER_ON)
	{
		setPowerStatus(1);
	}
	else{
		setPowerStatus(4);
	}
		
	try {
		telnerex.msgs.EVGui.GenericResp resp = (telnerex.msgs.EVGui.GenericResp)XMLServerObject.getInstance(getContext()).requestServer(req);
		if(resp != null)
		{
			// Error code 0 is success: its message is shown as information, and the status becomes
			// 2 after power-on or 5 after power-off. A null response leaves the pending status in
			// place.
			if(resp.getErrorCode() == 0)
			{
				Utilities.showInfoMessage(resp.getErrorMessage());
				if(type == PowerOperationType.POWER_ON)
				{
					setPowerStatus(2);
				}
				else{
					setPowerStatus(5);
				}
			}
			else
			{
				Utilities.showErrorMessage(resp.getErrorMessage());
				setPowerStatus(status);
			}
		}
		
	} catch (Exception e) {
		e.printStackTrace();
		setPowerStatus(status);
	}
}

	/**
	 * Reuses one cached item and refreshes its id and names on each call. In display-name mode the
	 * name is the user object's string and the display name is toString(); otherwise both come
	 * from toString().
	 */
	@Override
	public IdNameItem getIdNameItem() {
		if (Utilities.useClientDisplayName()) {
			if (idNameItem == null) {
				idNameItem = new IdDisplayNameNameItem(
						Id,
						(getUserObject() == null) ? ""
								: getUserObject().toString(),
								this.toString());
			} else {
				idNameItem.setId(Id);
				idNameItem.setName((getUserObject() == null) ? ""
						: getUserObject().toString());
				((IdDisplayNameNameItem)idNameItem).setDisplayName(this.toString());
			}
		} else {
			if (idNameItem == null) {
				idNameItem = new IdNameItem(Id, this.toString());
			} else {
				idNameItem.setId(Id);
				idNameItem.setName(this.toString());
			}
		}
		return idNameItem;
	}
	
	public int  getIndexLogPathStatus()
	{
	    return mIndexLogPathStatus;
	    
	}
	
	public void setIndexLogPathStatus(int mIndexLogPathStatus)
	{
	    this.mIndexLogPathStatus = mIndexLogPathStatus;
	}
	public String getIndexLogPath()
	{
	    return mIndexLogPath;
	}
	public void setIndexLogPath(String mIndexLogPath)
	{
	    this.mIndexLogPath = mIndexLogPath;
	}
	public int getIdxLogPathTotalSpace()
	{
	    return mIdxLogPathTotalSpace;
	}
	public void setIdxLogPathTotalSpace(int mIdxLogPathTotalSpace)
	{
	    this.mIdxLogPathTotalSpace = mIdxLogPathTotalSpace;
	}
	public int getIdxLogCacheUsedSpace()
	{
	    return mIdxLogCacheUsedSpace;
	}
	public void setIdxLogCacheUsedSpace(int mIdxLogCacheUsedSpace)
	{
	    this.mIdxLogCacheUsedSpace = mIdxLogCacheUsedSpace;
	}
	private boolean altIdxLogPathSupported = false;
	public boolean getAltIdxLogPathSupported()
	{
	    return altIdxLogPathSupported;
	}
	public void setAltIdxLogPathSupported(boolean altIdxLogPathSupported)
	{
	    this.altIdxLogPathSupported = altIdxLogPathSupported;
	}

	/**
	 * Takes the second dot-separated number of the converted software version; for example "11.24"
	 * gives 24. A version with fewer than two parts, or with a non-numeric second part, gives 0.
	 */
	public int getMAServicepackInfo(){
		
		String version = Utilities.convertVersion(getSWVersion());
		String strTokens[] = version.split("\\.");
		int iVersion = 0;
		try {
			iVersion =  Integer.parseInt(strTokens[1]);
		}
		catch (Exception ex) { }
		return iVersion;
	}
	
	 /**
	  * Completes the registration on a new thread: sends the dock-client request, shows any errors
	  * it collected in the list, and refreshes the node.
	  */
	 private class CompleteRegistrationAction extends ActionInNewThread{
		 
		 public void actionPerformedInNewThread(ActionEvent e) {
			 ArrayList errors = new ArrayList();
			 new MsgDockClient(MediaAgentNode.this.getContext(), MediaAgentNode.this.getId(), errors).sendRequest();
			 Utilities.showErrorMessage(BaseFrame.instance(), errors);
			 MediaAgentNode.this.gumRefresh();
		 }	        
	    } 

}
