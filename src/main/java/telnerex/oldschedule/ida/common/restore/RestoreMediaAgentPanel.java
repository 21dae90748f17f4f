/*
 * Builds the restore form's rows of combo boxes for choosing a media agent and, depending on the
 * entity, a proxy media agent, an iSCSI server, an alternate index server, a library with its
 * drive pool, and a default FBR media agent. The constructor adds these rows to the given
 * container in a fixed order and fills each combo either from the MediaAgentsNode tree or from
 * server requests. The getters read the choices back as ids or IdNameItems, where the first entry
 * usually stands for "any" and maps to 0 or null. When shown, the library and drive pool combos
 * cascade from the media agent choice. Media agent lists built by createMediaAgentList are kept in
 * two fields, one for each value of its vsaOnly flag, so later calls can refill the combo without
 * walking the tree again.
 */
package telnerex.oldschedule.ida.common.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.PriorityAdvancedEntityPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.xChange.ExchangeOnePassBackupSetNode;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.mediamanagement.treenode.MALibraryNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.App.GetOnePassMemberServersRequest;
import telnerex.msgs.App.GetOnePassMemberServersResponse;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class RestoreMediaAgentPanel {
	/**
	 * Created only when showLibsAndDrivePools is true; otherwise it stays null, which is why its
	 * getters and setters check for null.
	 */
	private SComboBox drivePoolsList;
	/**
	 * Created by the first createMediaAgentList call. Its item 0 is the "any media agent" string,
	 * and getMediaAgent, setMediaAgent and isMediaAgentSelected rely on that position.
	 */
	private SComboBox mediaAgentsList;
	private SComboBox mountMAList; // V2 indexed Clients, used to populate
									// MountMAs
	private SComboBox librariesList = new SComboBox(false);
	JSLabel maLabel = null;
	JSLabel dpLabel;
	JSLabel libLabel;
	JSLabel mountMaLabel;


	private boolean showLibsAndDrivePools = false;
	private IContext context;


	/**
	 * Stays null until setFBRMAEntityVisible(true) runs and the instance vendor is one of those
	 * listed in createFBRMAList.
	 */
	private JComboBox mediaAgentsCombo;
	private CvEntity cvEntity;
	private Container parentPanel;
	JSLabel fbrMALabel;
	/**
	 * Set only in the constructor. It decides whether the proxy row exists, which combo
	 * setMediaAgentForVolumeRestore edits, and whether getMountMa reads a selection at all.
	 */
	private boolean isV2Client = false;
	/**
	 * Stays null unless iSCSI mount is supported for the client and application.
	 */
	private SComboBox			scsiServerCB;
	/**
	 * Stays null unless the index server check passes and the server returns at least one index
	 * server.
	 */
	private SComboBox indexServerCB;
	/**
	 * Keyed by client id. createMediaAgentList(true) looks up each media agent id here to keep
	 * only agents that are also VSA clients.
	 */
	private HashMap<Integer, ClientEntity> clientsWithVSAPackage;
	/**
	 * Cached results of createMediaAgentList, one for vsaOnly true and one for false. An empty
	 * list means the cache has not been built yet.
	 */
	private ArrayList<MediaAgentNode> VSAInstalledMAOnly = new ArrayList<MediaAgentNode>();
	private ArrayList<MediaAgentNode> allMediaAgents = new ArrayList<MediaAgentNode>();

	public RestoreMediaAgentPanel(IContext context, Container parentPanel,
			int appType, boolean showLibsAndDrivePools) {
		this(context, parentPanel, appType, showLibsAndDrivePools, null);
	}
	public RestoreMediaAgentPanel(IContext context, Container parentPanel,
			int appType, boolean showLibsAndDrivePools, CvEntity cvEntity) {
		// Fetched before any row is built so the VSA filter in createMediaAgentList has its data
		// ready.
		clientsWithVSAPackage = getClientsWithVSAPackage();
			
		this.context = context;
		this.cvEntity = cvEntity;

		this.parentPanel = parentPanel;
		// The media agent row is always added first, with the unfiltered list. This call also
		// creates mediaAgentsList, which the listener and size steps below depend on.
		Utils.addRow(parentPanel, maLabel = new JSLabel(StringBank.USE_MEDIA_AGENT.getI18n()), createMediaAgentList(false), true);

		CommNetTreeNode clientNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(cvEntity);
		boolean isUseBlockLevel = clientNode instanceof SubClientNode && ((SubClientNode) clientNode).isUseBlockLevelBackups();

		// V2 indexing is checked only for file system applications; other applications keep
		// isV2Client false and get no proxy row.
		if (GUIMessage.isFileSystemIDA(cvEntity.getApplicationId())) {
			isV2Client = GUIMessage.isV2IndexingClient(context, cvEntity.getBackupsetId(), clientNode);
		}
		if (isV2Client) {//Only To ProxyMedia Agent for file system application and V2 indexed clients.
			Utils.addRow(parentPanel, mountMaLabel = new JSLabel(ComponentsStringBank.Use_Proxy.getI18n()), createMountMAList(), true);
		}

		// The iSCSI row needs a known client and a positive support check for that client and
		// application.
		if (ClientsUtil.getInstance(getContext()).getClient(cvEntity
				.getClientId()) != null) {
			boolean bw = Utilities.isUseISCSIMountSupported(getContext(), cvEntity.getClientId(), cvEntity.getApplicationId());
			if (bw) {
				createScsiServerList();
				Utils.addRow(parentPanel, new JSLabel(RestoreStringBank.Use_SCSI_Server.getI18n()), scsiServerCB, true);
			}
		}
		// The row is added only when createIndexServerList actually produced a combo.
		if(isIndexServerApplicable(appType,cvEntity)){
			createIndexServerList();
			if(indexServerCB!=null)
				Utils.addRow(parentPanel, new JSLabel(RestoreStringBank.Alternate_Index_Server.getI18n()), indexServerCB, true);
		}
		this.showLibsAndDrivePools = showLibsAndDrivePools;

		// With these listeners, changing the media agent reloads the libraries and changing the
		// library reloads the drive pools.
		if (this.showLibsAndDrivePools) {
			mediaAgentsList.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					loadLibraries();
				}
			});
			librariesList.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					loadDrivePools();
				}
			});
			Utils.addRow(parentPanel, libLabel =new JSLabel(CommonStringBank.Use_Library.getI18n()), librariesList, true);
			Utils.addRow(parentPanel, dpLabel = new JSLabel(CommonStringBank.Use_Drive_Pool.getI18n()),
					drivePoolsList = new SComboBox(false), true);
			// Copies the 225x24 size that createMediaAgentList set, so all three combos line up.
			librariesList.setPreferredSize(mediaAgentsList.getPreferredSize());
			drivePoolsList.setPreferredSize(mediaAgentsList.getPreferredSize());
			// Initial fill. With no specific media agent chosen, this yields a disabled "any
			// library" entry and then a disabled "any drive pool" entry.
			loadLibraries();
			loadDrivePools();
		}
	}

	/**
	 * True only for an Exchange OnePass app type whose backup set node is an
	 * ExchangeOnePassBackupSetNode of type USER_MAILBOXES, and only while the alternate index
	 * server option is enabled. A missing backup set node gives false.
	 */
	private boolean isIndexServerApplicable(int appType, CvEntity entity) {
		CommNetTreeNode bsNode = ClientsNode.instance(getContext()).getBackupSetNodeFromAppIdItem(entity);
		if(bsNode!=null && GUIMessage.isExchangeOnePassAppType(appType) && 
				bsNode instanceof ExchangeOnePassBackupSetNode){
			return Utilities.isUseAlternateIndexServerEnabled() && ((ExchangeOnePassBackupSetNode)bsNode).getBackupsetType() ==ExchangeOnePassBackupsetType.USER_MAILBOXES;
		}
		return false;
	}
	/**
	 * Asks the server for OnePass member servers as the current user and locale. The combo gets an
	 * empty MediaAgentEntity at index 0 as a "none" entry, which getIndexServer skips by index. A
	 * RemoteException, a response of another type, or an empty index server list all leave
	 * indexServerCB null.
	 */
	private void createIndexServerList() {
			GetOnePassMemberServersRequest getIndexedServersReq = new GetOnePassMemberServersRequest();
			getIndexedServersReq.setClientType(ClientType.EXCHANGE_ONEPASS);
			getIndexedServersReq.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());
			getIndexedServersReq.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
			GetOnePassMemberServersResponse serversRes = null;
			try {
				Object tmpObj = XMLServerObject.getInstance(context).requestSPFromServer(getIndexedServersReq);
				if (tmpObj instanceof GetOnePassMemberServersResponse) {
					serversRes = (GetOnePassMemberServersResponse) tmpObj;
					List<MediaAgentEntity> indexServerList = new ArrayList<MediaAgentEntity>();
					indexServerList.add(new MediaAgentEntity());
					List<MediaAgentEntity> entity = serversRes.getIndexServers();
					if (entity != null && entity.size() > 0) {
						indexServerList.addAll(entity);
						indexServerCB = new SComboBox(indexServerList.toArray(), true);
					}
				}

			} catch (RemoteException e) {
			    Logger.instance().println(new Object[] { e });
				e.printStackTrace();
			}
	}

	/**
	 * Returns early when FBR media agents are not allowed. If the vendor lookup throws, vmVendor
	 * stays null, nothing in the condition matches, and no row is added.
	 */
	private void createFBRMAList() {
		if (!Utilities.isFBRMAAllowed())
			return;
		VSVendor vmVendor = null;
		try {
			vmVendor = VMWIDAContext.getInstanceVendor(cvEntity);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		if (cvEntity != null && (vmVendor == VSVendor.VMW || vmVendor == VSVendor.REDHAT
				|| vmVendor == VSVendor.NUTANIX || vmVendor == VSVendor.AZURE
				|| vmVendor == VSVendor.AMAZON
				|| vmVendor == VSVendor.FUSIONCOMPUTE
				|| vmVendor == VSVendor.ORACLE_VM
				|| vmVendor == VSVendor.OPENSTACK
				|| vmVendor == VSVendor.XEN_SERVER
				|| vmVendor == VSVendor.AZURE_V2
				|| vmVendor == VSVendor.AZURE_STACK
				|| vmVendor == VSVendor.MICROSOFT
				|| vmVendor == VSVendor.ORACLE_CLOUD
				|| vmVendor == VSVendor.GOOGLE_CLOUD)) {
			VirtaulServerInstanceInfo vsInstanceProperty = null;
			if (cvEntity != null) {
				try {
					vsInstanceProperty = VMWIDAContext.getInstanceProperty(cvEntity);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			// Built from the instance property, which is null if that lookup threw. The default
			// media agent is selected before the row is added.
			mediaAgentsCombo = new PriorityAdvancedEntityPanel.FBRMACombo(vsInstanceProperty, getContext());
			mediaAgentsCombo.setPreferredSize(new Dimension(225, 24));
			((PriorityAdvancedEntityPanel.FBRMACombo) mediaAgentsCombo).setDafultMASelected();
			Utils.addRow(parentPanel, fbrMALabel = new JSLabel(ComponentsStringBank.Default_FBR_MA.getI18n()), mediaAgentsCombo, true);
		}
	}


	/**
	 * Returns null until setFBRMAEntityVisible(true) has built the FBR combo.
	 */
	public MediaAgentEntity getSelectedFBRMAEntity() {
		if (mediaAgentsCombo != null && mediaAgentsCombo instanceof PriorityAdvancedEntityPanel.FBRMACombo) {
			return ((PriorityAdvancedEntityPanel.FBRMACombo) mediaAgentsCombo).getSelectedFBRMAEntity();
		}
		return null;
	}
	/**
	 * Showing builds the FBR row through createFBRMAList. Hiding only hides a combo and label that
	 * already exist.
	 */
	public void setFBRMAEntityVisible(boolean isVisible) {
		if (isVisible) {
			createFBRMAList();
		}
		if (mediaAgentsCombo != null) {
			mediaAgentsCombo.setVisible(isVisible);
		}
		if (fbrMALabel != null)  {
			fbrMALabel.setVisible(isVisible);
		}
		
	}
	
	
	/**
	 * Lists iSCSI server candidates: a blank string at index 0, which getScsiServer treats as
	 * none, followed by media agents in the client's OS family. If the client node is unknown,
	 * both OS flags are false and only the blank entry remains.
	 */
	private void createScsiServerList() {
		ClientNode clientTNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(cvEntity.getClientId());
		boolean isWindows = clientTNode != null ? clientTNode.isWindowsOS() : false;
		boolean isUnix = clientTNode != null ? clientTNode.isUnixOS() : false;
		
		List<Object> serverList = new ArrayList<Object>();
		serverList.add(" ");
		MediaAgentNode selectedItem = null;
		
		// preselect the saved iSCSI server preference, if any
		int id = UserPreferences.instance().getProxyOriSCSIServer(false, cvEntity.getSubclientId()); 
		// Entries that are not MediaAgentNode instances are skipped.
		Vector mediaAgents = MediaAgentsNode.instance(getContext()).getAllMediaAgents();
		for(int i = 0; i < mediaAgents.size(); i++) {
			if (mediaAgents.get(i) instanceof MediaAgentNode) {
				MediaAgentNode mediaAgentNode = (MediaAgentNode) mediaAgents.get(i);
				if ((isWindows && GUIMessage.isWindowsOS(mediaAgentNode.getOSType().getId())) || (isUnix && GUIMessage.isUnixOS(mediaAgentNode.getOSType().getId()))) {
					serverList.add(mediaAgentNode);	
				}
				
				// The saved id is matched against every media agent, independent of the OS filter
				// above.
				if (id > 0 && mediaAgentNode.getId() == id) {
					selectedItem = mediaAgentNode;
				}
			}
		}
		
		scsiServerCB = new SComboBox(serverList.toArray(), true);
		if (selectedItem != null) {
			scsiServerCB.setSelectedItem(selectedItem);
		}
	}
	
	/**
	 * Has two paths. If a cached list exists for the flag, it refills the combo with "any" plus
	 * the cached nodes, without re-filtering. Otherwise it populates the media agent tree, filters
	 * its logical children, and stores the result in the cache for that flag. Example: with
	 * vsaOnly true and clientsWithVSAPackage holding only id 5, agents 5 and 7 leave agent 7 out
	 * of both the combo and the cache.
	 */
	public JComponent createMediaAgentList(boolean vsaOnly) {
		ArrayList<MediaAgentNode> menodes = null;
		
		if (vsaOnly && VSAInstalledMAOnly.size() != 0) {
			menodes = VSAInstalledMAOnly;
		}else if(!vsaOnly && allMediaAgents.size() != 0){
			menodes = allMediaAgents;
		}
		
				
		if (menodes != null) {
			mediaAgentsList.removeAllItems();
			mediaAgentsList.addItem(CommonStringBank._24ANY_MEDIAAGENT25.getI18n());
			for (int i = 0; i < menodes.size(); i++) {
				mediaAgentsList.addItem(menodes.get(i));
			}

			return mediaAgentsList;
		}
		
		
	
		// populate() runs before getLogicalChildren so the enumeration reflects the tree's loaded
		// children.
		MediaAgentsNode.instance(getContext()).populate();
		Enumeration mediaAgents = MediaAgentsNode.instance(getContext()).getLogicalChildren();
		if (mediaAgentsList == null) {
			mediaAgentsList = new SComboBox(false);
		} else {
			mediaAgentsList.removeAllItems();
		}
		ClientNode clientTNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(cvEntity.getClientId());
		CommNetTreeNode clientNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(cvEntity);
		boolean isWindows = clientTNode != null ? clientTNode.isWindowsOS() : false;
		boolean isUnix = clientTNode != null ? clientTNode.isUnixOS() : false;

		//for block level single item
		boolean isDBBlockLevelRestore = RestoreTaskUtil.isDbBlockLevelRestore(clientNode);
		boolean isUseBlockLevel = clientNode instanceof SubClientNode && ((SubClientNode) clientNode).isUseBlockLevelBackups();
		mediaAgentsList.addItem(CommonStringBank._24ANY_MEDIAAGENT25.getI18n());
				
		ArrayList<MediaAgentNode> list = new ArrayList<MediaAgentNode>();
		
		while (mediaAgents.hasMoreElements()) {
			MediaAgentNode mediaAgentNode = (MediaAgentNode) mediaAgents.nextElement();
            
            // A VSA-only list drops agents that are not VSA clients before any other rule applies.
            if (vsaOnly && !clientsWithVSAPackage.containsKey(mediaAgentNode.getId())) continue;
            
			// For block-level subclients that are not V2 indexed, the combo shows only agents in
			// the client's OS family.
			if (isUseBlockLevel && !isV2Client) {
	            if ((isWindows && GUIMessage.isWindowsOS(mediaAgentNode.getOSType().getId())) || (isUnix && GUIMessage.isUnixOS(mediaAgentNode.getOSType().getId()))) {
					mediaAgentsList.addItem(mediaAgentNode);
				}
				list.add(mediaAgentNode);		
			} else if (isDBBlockLevelRestore) {
				if (GUIMessage.isLinuxOS(mediaAgentNode.getOSType().getId())) {
					mediaAgentsList.addItem(mediaAgentNode);
					list.add(mediaAgentNode);
				}
                // For application id 104, the client's own media agent is preselected when it
                // appears in the enumeration.
                if (cvEntity.getApplicationId() == 104
                    && cvEntity.getClientId() == mediaAgentNode.getId()) {
                    mediaAgentsList.setSelectedItem(mediaAgentNode);
                }
            } else {
				mediaAgentsList.addItem(mediaAgentNode);
			}
            // Each agent that passes the VSA filter is recorded for the cache, whether or not it
            // went into the combo. A later refill from the cache therefore shows it without the OS
            // or Linux filtering.
            list.add(mediaAgentNode);
		}
		// The cache replaces the one for this flag only; the other flag's cache is left as it was.
		if ( vsaOnly ) {
		     
		    VSAInstalledMAOnly = list;
		    
		} else {
		    
		    allMediaAgents = list;
		}
		// The fixed size is reused by the library and drive pool combos in the constructor.
		mediaAgentsList.setPreferredSize(new Dimension(225, 24));
		return mediaAgentsList;
	}

	/**
	 * Builds the proxy media agent list for V2 indexed clients. It preselects either the saved
	 * proxy preference or, for clustered file system clients, the subclient's snap proxy.
	 */
	private JComponent createMountMAList() {
		MediaAgentsNode.instance(getContext()).populate();
		Enumeration mediaAgents = MediaAgentsNode.instance(getContext())
				.getLogicalChildren();
		mountMAList = new SComboBox(false);

		ClientNode clientTNode = (ClientNode) ClientsNode.instance(getContext())
				.getChildOfId(cvEntity.getClientId());
		CommNetTreeNode clientNode = ClientsNode.instance(getContext())
				.getTreeNodeOfAppIdItem(cvEntity);
		boolean isWindows = clientTNode != null ? clientTNode.isWindowsOS()
				: false;
		boolean isUnix = clientTNode != null ? clientTNode.isUnixOS() : false;
		boolean isCluster = clientTNode != null ? clientTNode.isClusterClient() : false;
		// for block level single item
		boolean isDBBlockLevelRestore = RestoreTaskUtil.isDbBlockLevelRestore(clientNode);
		boolean isUseBlockLevel = false;
		boolean isUseSnap = false;
		boolean isSnapToBlock = false;
		IdNameItem idNameItem = null;
		if (clientNode instanceof SubClientNode)
		{
			SubClientNode subClient = (SubClientNode) clientNode;
			isUseBlockLevel = subClient.isUseBlockLevelBackups();
			isUseSnap = subClient.isSnapOptionEnabled();
			// Snap-to-block means snap engine 1 combined with block-level backups; it turns off
			// the snap proxy default below.
			isSnapToBlock = (subClient.getSnapEngine() ==1 && isUseBlockLevel);
			idNameItem = subClient.getSnapProxyIdName();
		}
		
		// For live browse on NAS, the OS family comes from the application type instead of the
		// client node.
		if (GUIMessage.isLiveBrowseForNas(getContext(), cvEntity.getClientId(),cvEntity.getApplicationId())){
			isWindows = GUIMessage.isWindowsFileSystemIDA(cvEntity.getApplicationId());
			isUnix = GUIMessage.isUnixFileSystem(cvEntity.getApplicationId());
		}

		// The true flag reads the proxy preference, while createScsiServerList passes false to the
		// same method.
		int id = UserPreferences.instance().getProxyOriSCSIServer(true, cvEntity.getSubclientId());
		// clustered file system clients with snap enabled default to the snap proxy
		if (GUIMessage.isFileSystemIDA(cvEntity.getApplicationId()) && isUseSnap && !isSnapToBlock && idNameItem.getId() > 0) {
			// Only clustered clients replace the saved preference with the snap proxy id.
			if (isCluster) {
				id = idNameItem.getId();
			}
		}
		MediaAgentNode selectedItem = null;
		// Block-level lists have no "any" entry, so their first item is an actual media agent.
		if (!isUseBlockLevel){
			mountMAList.addItem(CommonStringBank._24ANY_MEDIAAGENT25.getI18n());
		}
		while (mediaAgents.hasMoreElements()) {
			MediaAgentNode mediaAgentNode = (MediaAgentNode) mediaAgents.nextElement();

			if (id > 0 && mediaAgentNode.getId() == id) {
				selectedItem = mediaAgentNode;
			}
			
			// File system applications list only agents that pass is11OrMoreRecentClient and are
			// in the client's OS family.
			if (GUIMessage.isFileSystemIDA(cvEntity.getApplicationId())) {
				// populate only V2 indexed clients
				if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(mediaAgentNode.getActualId())
						&& ((isWindows && GUIMessage
						.isWindowsOS(mediaAgentNode.getOSType().getId()))
						|| (isUnix && GUIMessage
								.isUnixOS(mediaAgentNode.getOSType().getId())))) {
					mountMAList.addItem(mediaAgentNode);
				}
			} else if (isDBBlockLevelRestore) {
				if (GUIMessage.isLinuxOS(mediaAgentNode.getOSType().getId())) {
					mountMAList.addItem(mediaAgentNode);
				}
                if (cvEntity.getApplicationId() == 104
                    && cvEntity.getClientId() == mediaAgentNode.getId()) {
                    mediaAgentsList.setSelectedItem(mediaAgentNode);
                }
            } else {
				mountMAList.addItem(mediaAgentNode);
			}
		}
		mountMAList.setPreferredSize(new Dimension(225, 24));

		// The preselection runs after every item has been added.
		if (selectedItem != null) {
			mountMAList.setSelectedItem(selectedItem);
		}
		return mountMAList;
	}

	private IContext getContext() {
		return context;
	}

	/**
	 * An index of 0 ("any") or -1 (nothing selected) yields a single disabled "any library" entry.
	 * Otherwise it populates the chosen agent and adds its MALibraryNode and MagneticLibraryNode
	 * children. The combo is enabled only when at least one library is added; with none, the combo
	 * stays empty and its enabled state is unchanged.
	 */
	private void loadLibraries() {
		librariesList.removeAllItems();
		if (mediaAgentsList.getSelectedIndex() <= 0) {
			librariesList.addItem(CommonStringBank._24ANY_LIBRARY25.getI18n());
			librariesList.setEnabled(false);
		} else {
			MediaAgentNode mediaAgent = (MediaAgentNode) mediaAgentsList
					.getSelectedItem();
			mediaAgent.populate();
			Vector libraries = mediaAgent.getAllLibraries();
			if (libraries != null) {
				for (Object next : libraries) {
					if (next instanceof MALibraryNode) {
						MALibraryNode library = (MALibraryNode) next;
						librariesList.addItem(library);
						librariesList.setEnabled(true);
					} else if (next instanceof MagneticLibraryNode) {
						MagneticLibraryNode library = (MagneticLibraryNode) next;
						librariesList.addItem(library);
						librariesList.setEnabled(true);
					}
				}
			}
		}
	}

	/**
	 * A null selection or the "any library" string yields a disabled "any drive pool" entry. Only
	 * an MALibraryNode selection loads pools, so a MagneticLibraryNode selection leaves the combo
	 * empty.
	 */
	private void loadDrivePools() {
		drivePoolsList.removeAllItems();
		if (librariesList.getSelectedItem() == null
				|| librariesList.getSelectedItem() instanceof String) {
			drivePoolsList.addItem(StringBank.ANY_DRIVE_POOL.getI18n());
			drivePoolsList.setEnabled(false);
		} else if (librariesList.getSelectedItem() instanceof MALibraryNode) {
			MALibraryNode library = (MALibraryNode) librariesList
					.getSelectedItem();
			library.populate();
			Vector drivePools = library.getAllDrivePools();
			if (drivePools != null) {
				for (Object next : drivePools) {
					if (next instanceof MADrivePoolNode) {
						MADrivePoolNode drivePool = (MADrivePoolNode) next;
						drivePoolsList.addItem(drivePool);
						drivePoolsList.setEnabled(true);
					}
				}
			}
		}
	}
	
	/**
	 * Requests the clients that have the given package for the given application and vendor, and
	 * maps each client id to its entity. If a later entity has the same id, it overwrites the
	 * earlier one. A RemoteException gives an empty map.
	 */
	public HashMap<Integer, ClientEntity> getClientsWithVSAPackage() {
		HashMap<Integer, ClientEntity> clients = new HashMap<Integer, ClientEntity>();
		GetClientsForPackage request = new GetClientsForPackage();
		IDAEntity idaEntity = new IDAEntity();
		idaEntity.setApplicationId(106);
		request.setAppType(idaEntity);
		PackageEntity pkgEty = new PackageEntity();
		pkgEty.setPackageId(713);
		request.setPackageInfo(pkgEty);
		request.setVendor(VSVendor.MICROSOFT);
		GetClientsForPackage res = null;
		try {
			res = (GetClientsForPackage) XMLServerObject.getInstance(getContext()).requestSPFromServer(request);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		if (res != null) {
			List<ClientEntity> list = res.getClients();
			
			for (ClientEntity ce : list) {
				clients.put(ce.getClientId(), ce);
			}
		}
		return clients;
	}
	
	/**
	 * Index 0 is the empty placeholder entity, so only a real index server is returned, converted
	 * to its id and name.
	 */
	public IdNameItem getIndexServer() {
		if(indexServerCB != null && indexServerCB.getSelectedIndex()!=0) {
			MediaAgentEntity md = (MediaAgentEntity) indexServerCB.getSelectedItem();
			return new IdNameItem(md.getMediaAgentId(), md.getMediaAgentName());
		}
		return null;
	}
	/**
	 * Index 0 is the blank string. The instanceof check makes sure only a media agent node is
	 * converted.
	 */
	public IdNameItem getScsiServer() {
		if (scsiServerCB != null && scsiServerCB.getSelectedIndex() != 0 && scsiServerCB.getSelectedItem() instanceof MediaAgentNode) {
			MediaAgentNode md = (MediaAgentNode) scsiServerCB.getSelectedItem();
			if (md != null) {
				return md.getIdNameItem();
			}
		}
		return null;
	}

	/**
	 * Returns 0 for the "any" entry, a missing combo, or any exception while reading the
	 * selection; otherwise it returns the tree node's id.
	 */
	public int getMediaAgent() {
		try {
			// assuming the MAs combo box only contains MA items and the first
			// one is any MA
			if (mediaAgentsList == null || mediaAgentsList.getSelectedIndex() == 0) {
				return 0;
			} else {
				return ((CommNetTreeNode) mediaAgentsList.getSelectedItem()).getId();
			}
		} catch (Exception e) {

		}
		return 0;
	}

	/**
	 * Returns true for every index other than 0, the "any" entry.
	 */
	public boolean isMediaAgentSelected() {
		return mediaAgentsList.getSelectedIndex() != 0;
	}

	/**
	 * Returns id 0 with an empty name when the client is not V2 indexed, the proxy combo is
	 * missing or hidden, "any" is chosen, or reading the selection fails. Otherwise the name is
	 * the node's toString.
	 */
	public IdNameItem getMountMa() {
		IdNameItem idNameItem = new IdNameItem(0, "");
		if (!isV2Client) {
			return idNameItem;
		}
		if (mountMAList != null && mountMAList.isVisible()) {
			try {
				// assuming the MAs combo box only contains MA items and the
				// first
				// one is any MA
				if (mountMAList == null || mountMAList.getSelectedItem() == null
						|| mountMAList.getSelectedItem().equals(
								CommonStringBank._24ANY_MEDIAAGENT25.getI18n())) {
					return idNameItem;
				}
				CommNetTreeNode mediaAgent = (CommNetTreeNode) mountMAList.getSelectedItem();
				return new IdNameItem(mediaAgent.getId(), mediaAgent.toString());
			} catch (Exception e) {
				return idNameItem;
			}
		}
		return idNameItem;
	}

	/**
	 * Returns 0 while the selection is the "any drive pool" string or the list does not exist.
	 */
	public int getDrivePool() {
		if (drivePoolsList != null
				&& drivePoolsList.getSelectedItem() instanceof CommNetTreeNode) {
			return ((CommNetTreeNode) drivePoolsList.getSelectedItem()).getId();
		}
		return 0;
	}

	/**
	 * Selects the first pool with a matching id; if none matches, the selection is unchanged.
	 */
	public void setDrivePool(int id) {
		if (drivePoolsList == null)
			return;
		for (int i = 0; i < drivePoolsList.getItemCount(); i++) {
			if (drivePoolsList.getItemAt(i) instanceof CommNetTreeNode
					&& ((CommNetTreeNode) drivePoolsList.getItemAt(i)).getId() == id) {
				drivePoolsList.setSelectedIndex(i);
				break;
			}
		}
	}

	public int getLibrary() {
		if (librariesList != null
				&& librariesList.getSelectedItem() instanceof CommNetTreeNode) {
			return ((CommNetTreeNode) librariesList.getSelectedItem()).getId();
		}
		return 0;
	}

	/**
	 * When the lists are shown, selecting a library fires loadDrivePools, so setLibrary must run
	 * before setDrivePool or the pool choice is cleared.
	 */
	public void setLibrary(int id) {
		if (librariesList == null)
			return;
		for (int i = 0; i < librariesList.getItemCount(); i++) {
			if (librariesList.getItemAt(i) instanceof CommNetTreeNode
					&& ((CommNetTreeNode) librariesList.getItemAt(i)).getId() == id) {
				librariesList.setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * An id of 0 selects the "any" entry. The search starts at 1 because item 0 is a string and
	 * every later item is cast to a tree node.
	 */
	public void setMediaAgent(int id) {
		if (mediaAgentsList == null)
			return;
		if (id == 0) {
			mediaAgentsList.setSelectedIndex(0);
		} else {
			for (int i = 1; i < mediaAgentsList.getItemCount(); i++) {
				if (((CommNetTreeNode) mediaAgentsList.getItemAt(i)).getId() == id) {
					mediaAgentsList.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	/**
	 * Covers only the media agent, library and drive pool rows. The proxy row uses
	 * showMountMaPanel and the FBR row uses setFBRMAEntityVisible.
	 */
	public void setVisible(boolean isVisible) {
		if (mediaAgentsList != null) {
			mediaAgentsList.setVisible(isVisible);
			maLabel.setVisible(isVisible);
		}
		if (showLibsAndDrivePools) {
			if (librariesList != null)
			{
				librariesList.setVisible(isVisible);
				if (libLabel != null)
					libLabel.setVisible(isVisible);
			}
			if (drivePoolsList != null)
			{
				drivePoolsList.setVisible(isVisible);
				if (dpLabel != null)
					dpLabel.setVisible(isVisible);
			}
		}
	}

	/**
	 * Enabling turns the library and drive pool combos back on even if loadLibraries or
	 * loadDrivePools disabled them for an "any" choice.
	 */
	public void setEnabled(boolean isEnabled) {
		if (drivePoolsList != null) {
			drivePoolsList.setEnabled(isEnabled);
		}
		if (dpLabel != null) {
			dpLabel.setEnabled(isEnabled);
		}
		if (mediaAgentsList != null) {
			mediaAgentsList.setEnabled(isEnabled);
			maLabel.setEnabled(isEnabled);
		}
		if (librariesList != null) {
			librariesList.setEnabled(isEnabled);
		}
		if (libLabel != null) {
			libLabel.setEnabled(isEnabled);
		}
	}
	
	/**
	 * Works on the proxy list for V2 clients and on the main list otherwise. Enabling filters that
	 * combo in place to item 0 plus media agents in the client's OS family, then selects the
	 * client's own agent. Disabling rebuilds the combo from the tree with every agent and selects
	 * "any".
	 */
	public void setMediaAgentForVolumeRestore(boolean isEnabled) {
		SComboBox comboBox = isV2Client ? mountMAList : mediaAgentsList;

		SortedComboBoxModel comboModel = (SortedComboBoxModel) comboBox.getModel();

		// A saved proxy preference keeps the list as it is.
		if (isEnabled) {
			// a proxy is already saved in the preferences, keep the list unfiltered
			if (UserPreferences.instance().getProxyOriSCSIServer(true, cvEntity.getSubclientId()) > 0){
				return;
			}
			
			IClient client = ClientsUtil.getInstance(getContext()).getClient(cvEntity.getClientId());

			int index = 0;
			int currindex = 0;
			int count = comboModel.getSize();
			for (int i = 0; i < count; ++i) {
				// Reads at the cursor index rather than i, because each removal shifts the later
				// items left. Example with a Windows client: [any, A win, B unix, C win and the
				// client] leaves [any, A, C] and selects index 2.
				Object node = comboModel.getElementAt(index);
				if (node instanceof MediaAgentNode && GUIMessage.isSourceandDestinationOSSame(((MediaAgentNode) node).getOSType().getId(), client.getOsType())) {
					MediaAgentNode ma = (MediaAgentNode) node;
					if (ma.getId() == client.getId()) {
						currindex = index;
					}
					++index;
				} else {
					// The first element is always kept as the "any" entry.
					if (i == 0) {
						++index;
					} else {
						comboModel.removeElementAt(index);
					}
				}
			}

			// currindex stays 0 when the client's own agent is not listed, which selects the "any"
			// entry.
			if (currindex < comboModel.getSize()) {
				comboBox.setSelectedIndex(currindex);
			}

		} else {
			MediaAgentsNode.instance(getContext()).populate();
			Enumeration mediaAgents = MediaAgentsNode.instance(getContext()).getLogicalChildren();

			comboModel.removeAllElements();

			comboBox.addItem(CommonStringBank._24ANY_MEDIAAGENT25.getI18n());

			while (mediaAgents.hasMoreElements()) {
				Object mediaAgentNode = mediaAgents.nextElement();
				comboBox.addItem(mediaAgentNode);
			}
			comboBox.setSelectedIndex(0);
		}
	}
	
	/**
	 * Does nothing unless both the label and the combo exist, which happens only for V2 indexed
	 * clients.
	 */
	public void showMountMaPanel(boolean isEnabled) {
		if (mountMaLabel != null && mountMAList != null) {
			mountMaLabel.setVisible(isEnabled);
			mountMAList.setVisible(isEnabled);
		}
	}
	

}
