package telnerex.bizdata.subclient;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.bizdata.scp.IContentProvider;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.BrowseNSAutoMountDialog;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ClientBrowseDialogXML;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.HostToOSMap;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.TFUncStringPath;
import telnerex.components.UncStringPath;
import telnerex.components.UnixFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.NewSubClientWarningDialog;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.common.MonikerUtils;
import telnerex.ida.common.subclient.BlocklevelContentValidator;
import telnerex.ida.common.subclient.ConflictContentUtils;
import telnerex.ida.common.subclient.ContentValidator;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.SubclientContentProvider;
import telnerex.ida.common.subclient.control.ContentPanel;
import telnerex.ida.common.subclient.path.StringNameInputDialog;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.ida.distributed.HadoopInstanceNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.timerfinder.TimeFinderW2KSubClientNode;
import telnerex.ida.unixfs.UnixSubClientNode;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientProps;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetNutanixFileServerRequest;
import telnerex.msgs.App.GetNutanixFileServerResponse;
import telnerex.msgs.App.GetUnAssignedDDBPathsRequest;
import telnerex.msgs.App.GetUnAssignedDDBPathsResponse;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SCPIdaType;
import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.App.SetClientPropertiesResponse;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ArrayEntity;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.LicenseType;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTBackupSetNode;
import telnerex.wcsubclients.WCPath;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class SubClientDataHelper {

	/**
	 * Method to get datareaders tab label based on appTypeId
	 * 
	 * @param context
	 * @param clientId
	 * @param appTypeId
	 * @return
	 */
	public static String getDatareaderLabel(IContext context,
			int clientId, int appTypeId){
		// The default label is the data-streams label. Only snap-capable agents outside the
		// earlier groups get the backup-copy label.
		String lLabel = new String(SubClientConstants.LBL_NUM_OF_DATA_STREAMS);
		if (GUIMessage.isNetwareFileSystem(appTypeId) && ClientsUtil.getInstance(
					context)
					.is70OrMoreRecentClient(clientId)) {
			lLabel = SubClientConstants.LBL_NUM_OF_DATA_STREAMS;
		 } else if ( GUIMessage.isFileSystemIDA(appTypeId) || GUIMessage.isImageIDA(appTypeId) || GUIMessage.isProxyAppType(appTypeId) || appTypeId == 106) {
			lLabel = SubClientConstants.LBL_NUM_OF_DATA_STREAMS;
		 } else if (GUIMessage.isSnapBackupSupported(appTypeId)) {
			lLabel = StringBank.NUM_OF_DATA_STREAMS_FOR_BACKUP_COPY.getI18n();
		 }
		return lLabel;
	}

	/**
	 * Method to check for OneToch support for
	 * iDataAgent types.
	 * 
	 * @param ICompositeData
	 * @return
	 */
	public static boolean isOneTouchTabSupported(ICompositeData lData){
		ClientNode clientNode = ClientsNode.instance(lData.getContext()).getClientForId(lData.getClientId());
		boolean isMixed = GUIMessage.isHPOS(clientNode.getOSType());
		// HP-UX clients at v11 or later hide the tab. Every other client shows it. An unknown
		// client id throws here.
		if(clientNode.is110OrMoreRecentClient() && isMixed){
			return false;
		}
		
		return true;
	}

	public static boolean showOneTouchForLinux64OS(ICompositeData lData) {
		ClientNode clientNode = ClientsNode.instance(lData.getContext()).getClientForId(lData.getClientId());
		// OS type 98 shows the option only while the console setting bEnableOneTouchLinuxGlibc is
		// true, which is the default.
		if (98 == clientNode.getOSType()
				&& (Boolean) Utilities.getConsoleSettingKeyValue("bEnableOneTouchLinuxGlibc", true)) {
			return true;
		}
		return false;
	}
	/**
	 * Method to check for the presence of Driver For Archiver
	 * @param context
	 * @param clientId
	 * @return
	 */
	public static boolean isDriverForArchiverPresent(IContext context, int clientId){
		
		ClientNode cl = ClientsNode.instance(context).getClientForId(clientId);
		if(cl==null){return false;}
		
		InstallPackageListReq lReq = null;
		InstallPackageListResp iPackageListResp = null;
		boolean result = false;
		try {
			lReq = new InstallPackageListReq();
			

			// The request is for the client's install OS family and includes physical-node
			// packages. Any exception only logs a stack trace and gives false.
			lReq.setRequestForUninstall(false);
			
			if (cl.isUnixOS()) {
				lReq.setInstallOSType(InstallOSType.UNIX);
			} else {
				lReq.setInstallOSType(InstallOSType.WINDOWS);
			}
			
			ClientEntity lEntity = new ClientEntity();
		    lEntity.setClientId(clientId);
		    lReq.setClientEntity(lEntity);
		    lReq.setIncludePackagesOfPhysicalNodes(true);
		    
		    lReq.setRequestForUninstall(true);
		    
			iPackageListResp = (InstallPackageListResp)XMLServerObject.getInstance(context).requestServer(lReq);
			
			// The result is true as soon as package 551 or 1113 is reported installed. A null
			// response gives false.
			if(iPackageListResp != null){
				List lInstallPackages = iPackageListResp.getInstallPackageInfo();
				for (int i=0;i<lInstallPackages.size();i++)
			 	{
					if(((InstallPackageInfo)lInstallPackages.get(i)).getIsPackageAlreadyInstalled() && 
					   (((InstallPackageInfo)lInstallPackages.get(i)).getPackageId() == 551 || ((InstallPackageInfo)lInstallPackages.get(i)).getPackageId() == 1113)) {
						result = true;
						break;
					}
			 	}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

	/**
	 * Method to get osType of client machine.
	 * @param context
	 * @param clientId
	 * @return
	 */
	public static int getOsTypeOfHost(IContext context, int clientId) {
		return HostToOSMap.getOsTypeOfHost(context, clientId);
	}
	
	/**
	 * Method to get client node based on clientId
	 * @param context
	 * @param clientId
	 * @return
	 */
	public static ClientNode getClientNode(IContext context, int clientId){
		return ClientsNode.instance(context).getClientForId(clientId);	
	}
	
	/**
	 * Method to get client node from subclient Node.
	 * @param subClientNode
	 * @return
	 */
	public static ClientNode getClientNode(SubClientNode subClientNode){
		if(subClientNode == null){
			return null;
		}
		return subClientNode.getClientNode();
	}
	
	/**
	 * Method to get subclient node based on subclient Id.
	 * @param context
	 * @param subclientId
	 * @return
	 */
	public static SubClientNode getSubClientNode(IContext context, int subclientId){
		// Always builds a new node with an empty name. It is not taken from the tree.
		return new SubClientNode(context, "", subclientId);	
	}
	
	/**
	 * Method to get parentNode for a subclient Node.
	 * @param subClientNode
	 * @return
	 */
	public static CommNetTreeNode getParent(SubClientNode subClientNode){
		if(subClientNode != null){
			return (CommNetTreeNode)subClientNode.getParent();
		}
		return null;
	}
	
	/**
	 * Method to check whteher FS agent has adv agent installed.
	 * @param context
	 * @param clientId
	 * @param appId
	 * @return
	 */
	public static boolean isFSadvancedOptionInstalledOnFileSystemAgent(IContext context, int clientId,int appId) {	
		// App types 106 and 64 always count as having the advanced options, with no client lookup.
		if(appId == 106 
				|| appId == 64){
			return true;
		}else{
			IDataService dataService =
	            DataService.getInstance(context).getDataService();
			ClientNode clientNode = SubClientDataHelper.getClientNode(context, clientId);
			// virtual clients are checked on their active node
			if(clientNode!= null && clientNode.isVirtual()){
				clientId = clientNode.getActiveNode().getId();
			}
			// An unknown client gives false.
			IClient client = (IClient)dataService.getClient(clientId);
			if (client != null) {
				return client.isAdvancedFSOptionsInstalled();
			} else {
				return false;
			}
		}
	}
	
	/**
	 * Method to get subclient with system state. 
	 * @param backupSetNode - parent bakupSet Node
	 * @param subClientNode - selectedSubclientNode
	 * @return
	 */
	public static SubClientNode getSubClientWithSystemState(CommNetTreeNode backupSetNode, SubClientNode subClientNode){
		if (backupSetNode != null && subClientNode != null) {
			for (int i = 0; i < backupSetNode.getLogicalChildCount(); i++) {
				SubClientNode subClientChild = (SubClientNode) backupSetNode.getLogicalChildAt(i);
				// The selected subclient itself is skipped by reference, so only another subclient
				// with system state counts.
				if (subClientChild != subClientNode && subClientChild.getBackupSystemState() > 0) {
					return subClientChild;
				}
			}
		}
		return null;
	}
	/**
	 * Check to decide whether Rules Tab can be shown.
	 * 
	 * @param subclient
	 * @param lData
	 * @return
	 */
	public static boolean isRulesTabSupported(SubClientNode subclient, ISCompositeData lData) {
		if(SubClientDataHelper.isV2IndexingSupportedSubclient(lData)){
			return true;
		}
		
		TreeNode cn = subclient;
		// V2-indexing subclients get the tab before this check, so an indexing backup subclient
		// that is also V2-supported still shows it.
		if (subclient.isIndexingBackupSubClient()) {
			return false;
		}
		// Walks up the tree to the nearest ApplicationNode. If none is found, the tab is hidden.
		for(; cn != null; cn = cn.getParent())
            if(cn instanceof ApplicationNode)
                break;
		int enableUserLevel = 2;
        if(cn != null && (cn instanceof ApplicationNode)){	
            // XML-protocol agents keep the setting as a boolean. Others use bit value 2 of the
            // agent properties flags, so a flag of 3 enables it and 1 does not.
            if(GUIMessage.isXMLProtocolIDA(((ApplicationNode)cn).getId())){
            	return ((ApplicationNode)cn).getAgentPropertiesFlagXML();
            }else{
            	int isEnableAtIdaLevel = ((ApplicationNode)cn).getAgentPropertiesFlag() & enableUserLevel;
            	return isEnableAtIdaLevel == enableUserLevel;
            }
        }
        return false;
	}

    /**
     * Method to get subclient with ocs enabled. 
     * @param backupSetNode - parent bakupSet Node
     * @param subClientNode - selectedSubclientNode
     * @return
     */
    public static SubClientNode getSubClientWithOCSEnabled(CommNetTreeNode backupSetNode, SubClientNode subClientNode){
	    // No null check here, unlike the system-state variant. A null backupset throws.
	    for (int i = 0; i < backupSetNode.getLogicalChildCount(); i++) {
		    SubClientNode subClientChild = (SubClientNode) backupSetNode.getLogicalChildAt(i);
		    if (subClientChild != subClientNode && subClientChild.isOcsEnabled()) {
			    return subClientChild;
		    }
	    }
	    return null;
    }

	/**
	 * Checks whether the parent backupset of the node is a NAS Turbo backupset.
	 */                 
	public static boolean isNasTurboBackupset(CommNetTreeNode subClientNode){
		boolean isTurbo = false;
		if(null == subClientNode) return isTurbo;
		TreeNode defBkpSetNode = subClientNode.getParent();
		if(defBkpSetNode instanceof BackupSetNode
				&& null != defBkpSetNode){
			BackupSetNode bkpSetNode = (BackupSetNode)defBkpSetNode;
			return bkpSetNode.isNasTurboBackupset();
		}
		return isTurbo;
	}
	
	/**
	 * Refresh the dummy subclient if existing properties does not exists.  
	 * @param subClientNode Node being refreshed.
	 * @param isNewSubClient Check for New Subclient.
	 */               
	public static void reload(final SubClientNode subClientNode, final boolean isNewSubClient) {
		// All of this runs later on the Swing event thread, so callers on any thread may use it.
		// The cursor is reset at the end in every case.
		SwingUtilities.invokeLater(() -> {
			boolean canRefresh = false;

			if (subClientNode != null && subClientNode.getParent() != null) {

				boolean isTurboParentNode = false;
				boolean isTurboSubclientNode = false;
				// Class names are compared as strings, ignoring case. Subclasses of these node
				// types do not match, so only these exact classes take the in-place update path.
				if ("telnerex.ida.unixfs.UnixBackupSetNode"
						.equalsIgnoreCase(subClientNode.getParent().getClass().getName())
						|| "telnerex.treenode.TTBackupSetNode"
						.equalsIgnoreCase(subClientNode.getParent().getClass().getName())) {
					isTurboParentNode = true;
				}
				if ("telnerex.ida.unixfs.UnixSubClientNode"
						.equalsIgnoreCase(subClientNode.getClass().getName())
						|| "telnerex.treenode.TTSubClientNode"
						.equalsIgnoreCase(subClientNode.getClass().getName())) {
					isTurboSubclientNode = true;
				}

				boolean isValidAppType = SubClientDataHelper.isOnlyWindowsAndUnix(subClientNode.getContext(),
						subClientNode.getClientId(), subClientNode.getAppTypeId());

				// Properties are updated in place only for an existing (not new) turbo subclient
				// under a turbo backupset, and only when the new Windows and Unix protocol is on.
				// Otherwise a refresh of the focused view is done below.
				if (isValidAppType && !isNewSubClient && isTurboSubclientNode
						&& isTurboParentNode) {
					List list = SubClientDataServiceXml.getInstance(subClientNode.getContext())
							.getSubClients(subClientNode.getEntity(), ListPropertyLevels.ExtentedProperties);
					if (list != null && list.size() > 0) {
						SubClientInfo subClientInfo = null;
						Iterator it = list.iterator();
						// Only the first SubClientInfo returned is applied to the node.
						if (it.hasNext()) {
							subClientInfo = (SubClientInfo) it.next();
							canRefresh = true;
							subClientNode.updateProperties(subClientInfo, canRefresh);

						}
					}
				}
			}
			//get focussed Frame to check
			if (!canRefresh) {
				boolean isRefreshDone = false;
				// The refresh target is picked in order: the focused component if it is
				// Refreshable, then its nearest Refreshable ancestor, then the active workspace
				// document when there is no such ancestor.
				Component focusOwner = FocusManager.getCurrentManager().getFocusOwner();
				if (focusOwner != null && focusOwner instanceof Refreshable) {
					isRefreshDone = true;
					((Refreshable) focusOwner).refresh(null);
				} else {
					Container refreshable =
							SwingUtilities.getAncestorOfClass(Refreshable.class, FocusManager.getCurrentManager().getFocusOwner());
					if (refreshable == null) {
						isRefreshDone = true;
						// When nothing focused is Refreshable, the active document's component is
						// cast to FeatureFrame. Any other component type throws ClassCastException
						// on the event thread.
						FeatureFrame contentComp = (FeatureFrame) CVFrame.instance().getWorkspace().getActiveDocument().getComponent();
						contentComp.refresh(null);
					} else if (refreshable instanceof Refreshable) {
						isRefreshDone = true;
						((Refreshable) refreshable).refresh(null);
					}
				}

				// The node's own gumRefresh runs only when none of the view refreshes above
				// happened.
				if (!isRefreshDone && subClientNode != null) {
					subClientNode.gumRefresh();
				}
			}
			BaseFrame.instance().resetCursor();
		});
	}

	public static boolean isTimeFinder(SubClientNode node){
		return (node instanceof TimeFinderW2KSubClientNode);
	}		
	
	/**
	 * Checks whether the parent backupset is an on demand backupset.
	 * 
	 * @param subclientNode
	 * @return
	 */
	public static boolean isOnDemand(SubClientNode subclientNode){	
		if(subclientNode == null) return false;
		CommNetTreeNode backupsetNode = (CommNetTreeNode)subclientNode.getParent();
		if(backupsetNode instanceof BackupSetNode)
			return ((BackupSetNode)backupsetNode).isOnDemand();
		else
			return false;
	}
	
	/**
	 * returns true if the backupset has a flr replication set.
	 * 
	 * @param subclientNode
	 * @return
	 */
	public static boolean isAssociatedWithFlrRepSet(SubClientNode subclientNode){	
		if(subclientNode == null) return false;
		CommNetTreeNode backupsetNode = (CommNetTreeNode)subclientNode.getParent();
		if(backupsetNode instanceof BackupSetNode)
			return ((BackupSetNode)backupsetNode).hasFlrReplicationSet();
		else
			return false;
	}
	
    /**
     * Method to check SubClientNode contains subclient policy or not
     * @param subclientNode
     * @return true
     */
    public static boolean hasSubclientPolicy(SubClientNode subclientNode) {
    	if (subclientNode == null)
            return false;
    	
    	boolean hasSubclientPolicy = false;
    	CommNetTreeNode backupsetNode = (CommNetTreeNode) subclientNode.getParent();
        if ((backupsetNode instanceof BackupSetNode)) {
			// A backupset-level policy with a positive id wins. Otherwise the subclient's own flag
			// decides.
			IdNameItem subclientPolicyFromBkpset = ((BackupSetNode) backupsetNode).getSubclientPolicy();
        	if (subclientPolicyFromBkpset != null && subclientPolicyFromBkpset.getId() > 0)
            	hasSubclientPolicy = true;
        }

        if (!hasSubclientPolicy)
        	hasSubclientPolicy = subclientNode.hasSubclientPolicy();
        
        return hasSubclientPolicy;
	}
    
    /**
     * Method to get subclient policy name
     * @param subclientNode
     * @return subclient policy name
     */
    public static String getPolicyName(SubClientNode subclientNode) {
    	if (subclientNode == null)
            return "";
    	
    	// A non-blank policy name on the subclient wins and is trimmed. Otherwise the backupset's
    	// policy name is used untrimmed, and "" when there is none.
    	if (subclientNode.getAssociatedSubclientPolicy() != null && !(subclientNode.getAssociatedSubclientPolicy().getSubclientPolicyName().trim().isEmpty()))
    		return (subclientNode.getAssociatedSubclientPolicy().getSubclientPolicyName().trim());
    	
		CommNetTreeNode backupsetNode = (CommNetTreeNode) subclientNode.getParent();
        if ((backupsetNode instanceof BackupSetNode)) {
        	IdNameItem subclientPolicy = ((BackupSetNode) backupsetNode).getSubclientPolicy();
        	if (subclientPolicy != null)
        		return subclientPolicy.getName();
        }
        return "";
	}
    
	/**
	 * @param subclientNode : selected node
	 * @return true : Wildcard backupset
	 * 		   false : Non wildcard backupset
	 */
	public static boolean isWildCardBackupset(SubClientNode subclientNode){
		if(subclientNode == null) return false;
		CommNetTreeNode backupsetNode = (CommNetTreeNode)subclientNode.getParent();
		if (backupsetNode instanceof BackupSetNode)
			return ((BackupSetNode)backupsetNode).isSubclientWildCardContent();
		else
			return false;
	}
  
	/**
	 * Decides whether mining is applicable for the given app type.
	 * 
	 * @param appTypeId
	 * @return true/false
	 */
	 
	public static boolean isMiningApplicableForAppType(int appTypeId){
		
		
		if (appTypeId == 78){
     
     return Boolean.TRUE;
    }
         return Boolean.FALSE;
	}
	
	public static IContentProvider[] getContentProviders(CommNetTreeNode backupsetNode) {
		// The array has one slot per logical child, and each child is assumed to be a
		// SubClientNode.
		IContentProvider[] lProviders = new IContentProvider[backupsetNode.getLogicalChildCount()];
			for (int i = 0; i<backupsetNode.getLogicalChildCount(); i++) {
				SubClientNode subclient = (SubClientNode) backupsetNode.getLogicalChildAt(i);
				lProviders[i] = new SubclientContentProvider(subclient);
			}
		return lProviders;
	}

	public static boolean validateExchangeType(int appId) {
		
		// App ids in this list get wildcard acceptance in the path dialog.
		switch (appId) {
		case 14:
		case 35:
		case 44:
		case 55:
		case 56:
		case 67:
		case 82:
			return true;

		}
		return false;
	}

	/**
	 * Method for Checking Sharepoint Client for Displaying Managed Paths.
	 * 
	 * @param appId
	 * @return
	 */
	public static boolean is10OrMoreSharepointCLient(final IContext context,
			int appTypeId, int clientId) {
		if (GUIMessage.isSharePointServer(appTypeId)
				&& ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId)) {
			return true;
		}
		return false;
	}

	/**
	 * Method to populate label and tooltip for Sharepoint Datareader. Checks
	 * whether it is file system agent or document agent.
	 * 
	 * @param subclientNode
	 * @param appTypeId
	 * @return
	 */
	public static boolean is100SharepointSiteCollecBackupset(final IContext context,
			SubClientNode subclientNode, int clientId, int appTypeId) {
		boolean isSiteCollection = false;

		ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId);
		if (GUIMessage.isSharePointDoc(appTypeId) && 
												subclientNode != null && 
												subclientNode.getParent() instanceof XPBBackupSetNode) {
			// Only SharePoint document agents under an XPB backupset can be site-collection
			// backupsets.
			isSiteCollection = ((XPBBackupSetNode) subclientNode.getParent()).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.SITE_COLLECTION ? true
					: false;

		}
		return isSiteCollection;
	}
	
	public static boolean isValidWindowsWildCardChar(String path){
		// The check looks only at the first character, allowing for a backslash escape before '{',
		// '[' and '%'. Example: "\[abc" counts, "a*" does not.
		return (path.startsWith("{") || 
				path.startsWith("\\{") || 
				path.startsWith("[") || 
				path.startsWith("\\[") || 
				path.startsWith("%") || 
				path.startsWith("\\%") || 
				path.startsWith("*") || 
				path.startsWith("<") || 
				path.startsWith("?"));

	}

	/**
	 * Call to this method brings up a stringpath input dialog.  
	 * Changes to support wildcard paths.
	 * 
	 * @param context
	 * @param originalPath: If the user intends to create the path here, 
	 * then this value must be null.  If an existing path is being edited,
	 * then, the value must contain the path being editted here.
	 * @param eventObject
	 * @param isWildCardSupported : If true, 'Show Wildcards'button shows up. If false,
	 * it does not.
	 * @param initText
	 * @param caller
	 * @return
	 */
	public static StringPath showStringPathDialog(IContext context, String originalPath, EventObject eventObject, boolean isWildCardSupported, String initText, int appType, int operationType, Component caller){
		return showStringPathDialog(context, originalPath, eventObject, isWildCardSupported, initText, appType, operationType, caller, false);
	}

	/**
	 * Call to this method brings up a stringpath input dialog.
	 * Changes to support wildcard paths.
	 *
	 * @param context
	 * @param originalPath: If the user intends to create the path here,
	 * 						then this value must be null.  If an existing path is being edited,
	 * 						then, the value must contain the path being editted here.
	 * @param eventObject
	 * @param isWildCardSupported : If true, 'Show Wildcards'button shows up. If false,
	 * 							   it does not.
	 * @param initText
	 * @param caller
	 * @param isUnixPathRequired : add unix path pattern
	 * @return
	 */
	public static StringPath showStringPathDialog(IContext context, String originalPath,
												  EventObject eventObject, boolean isWildCardSupported, String initText,
												  int appType, int operationType, Component caller, boolean isUnixPathRequired) {

		StringPathInputDialog spiDialog = StringPathInputDialog.getDialog(context, appType, originalPath, eventObject);
		spiDialog.setText(initText);

		// The caller and the wildcard acceptance flags are only set when wildcards are supported.
		// The extra acceptance and app id apply only to the app types listed in
		// validateExchangeType.
		if (isWildCardSupported) {
			spiDialog.setWildCardEnabled(true);
			spiDialog.setCaller(caller);

			if (validateExchangeType(appType)) {
				spiDialog.setAcceptW(isWildCardSupported);
				spiDialog.setAppId(appType);
			}

		}
		if(appType == 91){
            String lbl = "";
            //"Path should follow \\\\\\\\<computer name>\\<drive>: pattern."
            String pattern = "\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?";
            lbl = CommonStringBank.Path_should_follow_12929computername29drive291.getI18n();   
            spiDialog.setAllowedPattern(pattern);
            spiDialog.setAllowedPatternError(lbl);

            // For any operation type other than 0, anything may follow the drive part, and the
            // pattern error text is cleared. So "\\host\C:\dir\file" is allowed here.
            if (operationType != 0) {
                pattern = "\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?.*";
                spiDialog.setAllowedPattern(pattern);
                spiDialog.setAllowedPatternError(null);
            }
        }
        // Windows file system paths must be wrapped in braces, "{...}", unless the operation type
        // is 2. This replaces any pattern set above.
        if (GUIMessage.isW2KFileSystemAppType(appType)
                && operationType != 2)  {				
            String pattern = "\\{.*\\}";
            spiDialog.setAllowedPattern(pattern);
        }
		// This runs last, so for Unix file system agents it overrides any earlier pattern with
		// "something:" followed by an optional "/" and any text.
		if(isUnixPathRequired && GUIMessage.isUnixFileSystem(appType)){
			String pattern = "[\\w\\W\\.]+[:][/]?.*";
			spiDialog.setAllowedPattern(pattern);
		}
		return spiDialog.getPath();
	}

	public static String showStringNameDialog(IContext context, String title, String label, EventObject eventObject, String initText,  Component caller){
		StringNameInputDialog snDialog = new StringNameInputDialog(context,
				title, label, eventObject);
		snDialog.setText(initText);
		snDialog.setCaller(caller);

		return snDialog.getName();
	}

	/**
	 * This method shows the vector of conflicting contents added
	 * during add/modify of subclient.
	 * @param context
	 * @param pDialog
	 * @param isBlockLevelContentVerification
	 */
	public static void showConflictPathsDialog(IContext context, PDialog pDialog, boolean isBlockLevelContentVerification){
		
		if(isBlockLevelContentVerification){
			BlocklevelContentValidator.showConflictPathsDialog(pDialog);
			return;
		}

		// The shared static conflict list is read and then cleared below, so each set of conflicts
		// is shown once.
		if(ContentValidator.Conflictingcontent.isEmpty()){
			return;
		}else{
	
			
			Vector<ConflictContentUtils> v_Conflictingcontent = ContentValidator.Conflictingcontent ;
			GridBagConstraints gbc = new GridBagConstraints();
			GridBagLayout gridbag = new GridBagLayout();
			PDialog conflictDialog = new PDialog(context, pDialog, CommonStringBank.Conflicting_Contents_with_Other_Subclients.getI18n(), true);
			
			JSeparator separator = new JSeparator();
			separator.setMinimumSize(new Dimension(10, 2));
			separator.setPreferredSize(new Dimension(10, 2));
			
			JPanel mainPanel = new JPanel(gridbag);
			conflictDialog.add(mainPanel);

			String[] columnNames = {" ", CommonStringBank.Conflicting_SubClient.getI18n(), CommonStringBank.Conflicting_Content.getI18n(), CommonStringBank.Added_Path.getI18n()};
			MyAbstractTableModel model;
			model = new MyAbstractTableModel(columnNames,0);
			model.setColumnClassArray(new Class[]{ImageIcon.class, String.class, String.class,String.class });
			NTable table = new NTable(model);
			table.getTable().getTableHeader().setReorderingAllowed(false);
            table.getTable().getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer(new DefaultTableCellRenderer()
            {
                public Component getTableCellRendererComponent(JTable table, Object obj, boolean flag, boolean flag1, int i, int j)
                {                 
                	setVerticalAlignment(1);
                    setIcon(ImageManager.getInstance().getIcon("flag"));            
                    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    return this;
                }
            });
            // The first column holds only the flag icon and is fixed at 22 pixels.
            table.getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(22);
            table.getTable().getTableHeader().getColumnModel().getColumn(0).setMinWidth(22);
			table.setMinimumSize(new Dimension(300, 120));
			table.setPreferredSize(new Dimension(300, 120)); 
	
			if(!v_Conflictingcontent.isEmpty()){
				
				// Once a row has the same conflicting and added path, the critical icon is kept
				// for that row and all rows after it.
				ImageIcon redFlag = ImageManager.getInstance().getIcon("infoIcon");
				
				for (int i=0;i<v_Conflictingcontent.size();i++) {
					String conflictPath = ((ConflictContentUtils)v_Conflictingcontent.get(i)).getConflictPath();
					String addedPath = ((ConflictContentUtils)v_Conflictingcontent.get(i)).getAddedPath();
					if(conflictPath.equals(addedPath)){
						redFlag = ImageManager.getInstance().getIcon("criticalIcon");
					}
					Vector item = new Vector(4);
					item.add(redFlag);
					item.add(((ConflictContentUtils)v_Conflictingcontent.get(i)).getSubclientName());
					item.add(conflictPath);
					item.add(addedPath);
					model.addRow(item);
				}
			}
			
			// The list is cleared before the modal dialog opens, so conflicts gathered while it is
			// open are not wiped by this call.
			v_Conflictingcontent.clear();			
			
			JSLabel label = new JSLabel(CommonStringBank.dialog_SubClientPropertyDialog_key227.getI18n());

			mainPanel.add(label, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
			mainPanel.add(table, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
			mainPanel.add(separator, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
			
			conflictDialog.removeHelpButton();
			conflictDialog.setSize(500, 250); 
			conflictDialog.setVisible(true);
		}
	
	}
	
	/**
	 * Checks whether the given (possibly wildcard) path could contain the existing path.
	 * 
	 * @param newPath
	 * @param existingPath
	 * @param isWindowsLogIndexing
	 * @return
	 */
	public static boolean isSubFolder(StringPath newPath, String existingPath, boolean isWindowsLogIndexing) {
		// The existing path is parsed as a wildcard path here, while the new path keeps its own
		// wildcard flag. The test asks whether the new pattern could contain the existing one.
		WCPath newWildCardPath = new WCPath(true);
		newWildCardPath.parse(existingPath);

		WCPath existingWildCardPath = new WCPath(newPath.isWildCard());
		existingWildCardPath.parse(newPath.getPath());

		return existingWildCardPath.couldContain(newWildCardPath, isWindowsLogIndexing);
	}

	public static boolean isSubFolder(String newPath, String existingPath, String separator, boolean allowSamePath, boolean caseSensitive) {
		// identical paths are not treated as sub folders unless allowed
		if (!allowSamePath) {
			if (!caseSensitive && newPath.equalsIgnoreCase(existingPath)) {
				return false;
			}
			if (caseSensitive && newPath.equals(existingPath)) {
				return false;
			}
		}
		return isSubFolder(newPath, existingPath,separator,caseSensitive);
	}

	/**
	 * Checks if the second argument lies under the first argument by comparing
	 * the path tokens of both arguments one by one.
	 * @param newPath
	 * @param existingPath
	 * @param separator (\) or (/)
	 * @return true when child is contained by parent
	 */
	public static boolean isSubFolder(String newPath, String existingPath,String separator, boolean caseSensitive) {
		boolean result = true;
		Object s[] = {"Parent = " + newPath + " Child = " + existingPath + " Separator = "+separator};
		Logger.instance().println(s);

		// a parent longer than the child can't contain it
		if (newPath.length() > existingPath.length()) {
			return false;
		}
		// A null separator becomes "". StringTokenizer with no delimiters then yields each whole
		// string as a single token, so the check becomes a plain equality of the two strings.
		if(separator==null) separator = "";
		StringTokenizer parentTokenStr = new StringTokenizer(newPath,separator);
		StringTokenizer childTokenStr = new StringTokenizer(existingPath,separator);

		// The loop stops when either side runs out of tokens. A parent whose tokens are all a
		// prefix of the child's tokens gives true. Example with "\": "C:\a" against "C:\a\b" is
		// true, "C:\a" against "C:\ab" is false.
		while (parentTokenStr.hasMoreTokens() && childTokenStr.hasMoreTokens()) {
			if (!caseSensitive) {
				if (!parentTokenStr.nextToken().equalsIgnoreCase(childTokenStr.nextToken())) {
					result = false;
					break;
				}
			} else {
				if (!parentTokenStr.nextToken().equals(childTokenStr.nextToken())) {
					result = false;
					break;
				}
			}
		}

		Object r[] = {"Result = " + result};
		Logger.instance().println(r);

		return result;
	}
	
	
	/**
	 * Method to check whether subclient created is of mediaAgentType.
	 * 
	 * @param isMediaAgent
	 * @param appId
	 * @return
	 */
	public static boolean isMediaAgentType(final IContext context,int clientId, int appId){
		return ClientsUtil.getInstance(context).isMediaAgent(clientId) 
				&& GUIMessage.isFileSystemIDA(appId);
	}
	/**
	 * @return This method returns true for version 9.0 and above 
	 */
	public static boolean is90OrRecent(final IContext context,int clientId){
		return ClientsUtil.getInstance(context).is90OrMoreRecentClient(clientId);
		
	}
	
	/**
	 * Checks whether a new subclient's parent backupset already has a
	 * subclient with DDB backup enabled.
	 * 
	 * @param node
	 * @return
	 */
	public static boolean parentHasDDBSubclient(SubClientNode node){
		// Only unsaved subclients (id 0 or less) are checked. The parent is assumed to be a
		// BackupSetNode with SubClientNode children.
		if (node.getId() > 0) {
			return false;
		}
		
		BackupSetNode bkpNode = (BackupSetNode)node.getParent();
		SubClientNode sc;
		Iterator it = bkpNode.getChildrens().iterator();
		while (it.hasNext()) {
			sc = (SubClientNode)it.next();
			if(sc.isEnableDdbBackup()) return true;
		}
		
		return false;
	}
	
	/**
	 * check whether 'root' is selected as an exclusion and give a message.
	 * 
	 * @return
	 */
	public static boolean checkForRoot(Component comp, Vector contentVector,
												int type, String root){
		// Rejects only a single exclusion entry (type 1) that equals the root exactly. Root mixed
		// with other entries passes.
		if ( contentVector.size() == 1 && (type == 1) && ((StringPath)contentVector.elementAt(0)).getPath().equals(root) ) {
			Utilities.showErrorMessage(comp, CommonStringBank.Cannot_select_root_as_an_exclusion6.getI18n());
			return false;
		}
		return true;
	}
 
    /**
	 * Virtualization Management tab is applicable for VMW instances on
	 * v10 or later clients when archiving is enabled on the agent.
	 */
	public static boolean isVMManagementTabApplicable(final IContext context,SubClientNode subclient,
					VirtaulServerInstanceInfo instanceInfo, int clientId, int appId) {
		
		// Requires the console VM-changes flag, a v10 client, app type 106, and a VMware instance.
		// The application node's archiving flag then decides.
		if(CX.ConsoleParams.isVMNewChangesSupported && 
				ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId)
				&& (subclient !=null && appId == 106 && instanceInfo != null
				&& instanceInfo.getVendor() == VSVendor.VMW &&
						subclient.getApplicationNode() instanceof ApplicationNode))
			return ((ApplicationNode)subclient.getApplicationNode()).isArchivingEnabled();
		return false;
	}

	/**
	 * Method to determine if we can see the Datareader's, Network Transfer Percentage's fields.
	 * 
	 * @param context
	 * @param clientId
	 * @param appId
	 * @return
	 */
	public static boolean isShowDataReaderFields(IContext context, int clientId, int appId){
	 // The checks run in order: snap-capable agents first, then NetWare by version, and Linux OES
	 // is always hidden.
	 if (GUIMessage.isSnapBackupSupported(appId)) {
	        return true;
	    } else if (GUIMessage.isNetwareFileSystem(appId)){
			if(ClientsUtil.getInstance(context).is70OrMoreRecentClient(clientId)){
				return true;
			} else{
				return false;
			}
		} else if (GUIMessage.isLinuxOESFileSystem(appId)){
			return false;
		}
		return GUIMessage.isFileSystemIDA(appId)
			|| GUIMessage.isImageIDA(appId)
			|| GUIMessage.isProxyAppType(appId)
			|| appId == 106;
	}
	
	/**
	 * Method to check whether client is NAS FC.
	 */
	public static boolean isNasFC(CommNetTreeNode node){
		ClientNode cNode = node.getClientNode();
		if(cNode != null){
			// OS type 16 marks a NAS FC client here.
			Client client = (Client)cNode.getClient();
			if(client != null && client.getOsType()==16)
				return true;
		}
		return false;
			
	}
	
	/**
	 * Check if packageId mentioned in parameter is installed or not on client.
	 */
	public static List<Boolean> isPackageInstalledOnClient(IContext con, 
			int clientId, InstallOSType osType, List<Integer> packageId)
	{
		List<Boolean> result = new ArrayList<Boolean>();
		
		// The result list is pre-filled with false, one entry per requested package id, so indexes
		// line up with packageId.
		while(result.size() < packageId.size()) {
			result.add(false);
		}
		
		InstallPackageListReq lReq = null;
		InstallPackageListResp iPackageListResp = null;
		try {
			lReq = new InstallPackageListReq();

			lReq.setRequestForUninstall(false);

			lReq.setInstallOSType(osType);

			ClientEntity lEntity = new ClientEntity();
			lEntity.setClientId(clientId);
			lReq.setClientEntity(lEntity);
			lReq.setIncludePackagesOfPhysicalNodes(true);
			// Installed packages of physical nodes are included, so a virtual client reports what
			// its nodes have installed.
			lReq.setRequestForUninstall(true);
			lReq.setIncludeOnlyInstalledPackages(true);

			iPackageListResp = (InstallPackageListResp) XMLServerObject
					.getInstance(con).requestServer(lReq);

			if (iPackageListResp != null) {
				List lInstallPackages = iPackageListResp
						.getInstallPackageInfo();
				// Each requested id is marked true if any returned package with that id is flagged
				// as installed. Duplicate ids in the request are each marked.
				for (int iPid = 0; iPid < packageId.size(); iPid++) {
					for (int i = 0; i < lInstallPackages.size(); i++) {
						if (((InstallPackageInfo) lInstallPackages.get(i))
								.getIsPackageAlreadyInstalled()
								&& ((InstallPackageInfo) lInstallPackages
										.get(i)).getPackageId() == packageId
										.get(iPid)) {
							result.set(iPid, true);
						}
					}
				}
			}
		} catch (Exception e) {
			// A failed request returns null rather than the all-false list, so callers can tell
			// "not installed" from "unknown".
			e.printStackTrace();
            return null;
		}
		
		return result;
	}
	
	/**
	 * Method to get VMInstance info from Vitual server instance on FS clients.
	 * @param appid
	 * @param entity
	 * @return
	 */
	public static VirtaulServerInstanceInfo getVSInstanceInfo(int appid, CvEntity  entity){
		
		VirtaulServerInstanceInfo vInstance =  null;
		// Only app type 106 is looked up. A remote failure is logged and gives null.
		if(appid == 106 ){
			try {
				vInstance =  VMWIDAContext.getInstanceProperty(entity);
			} catch (RemoteException e) {
				e.printStackTrace();
			} 
		}
		return vInstance;
	}
	
	/**
	 * Method to check for windows SubclientNode.
	 * @param subclientNode
	 * @return
	 */
	public static boolean isWindows(SubClientNode subclientNode){
		ClientNode clientNode  = subclientNode.getClientNode();
		if(clientNode!=null)
			return GUIMessage.isWindowsOS(clientNode.getOSType());
		return false;
	}
	

	/**
	 * Method to populate tool tip and label for Sharepoint Document agents.
	 * 
	 * @param subclientNode
	 * @param appTypeId
	 * @return
	 */
	public static boolean is100SharepointDocumentBackupset(final IContext context, 
			SubClientNode subclientNode, int clientId) {
		boolean isDocumentBkpset = false;
	
		// Needs a v10 or later client and an XPB backupset parent; the backupset type decides.
		if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId)) {
			if (subclientNode != null && subclientNode.getParent() instanceof XPBBackupSetNode) {
				isDocumentBkpset = 
				((XPBBackupSetNode) subclientNode.getParent())
						.getBackupsetInfo().getSharepointBackupSet()
						.getSharepointBackupSetType() == 
						SharepointBackupSetType.DOCUMENT ? true : false;
			}
		}
	
		return isDocumentBkpset;
	}
	
	/**
	 * Return whether client is EDC discovered client or not
	 * @param context
	 * @param clientId
	 * @return
	 */
	public static boolean isEdcDiscoveredClient(final IContext context, int clientId){
		 boolean isEdcDiscoveredClient = false;
		 ClientNode clNode = SubClientDataHelper.getClientNode(context, clientId);
		 if(clNode != null){
			 isEdcDiscoveredClient = clNode.isEdcDiscoveredClient();
		 }
		 return isEdcDiscoveredClient;
	}
	
	public static boolean  isopenVMSClient(SubClientNode node){
		boolean istrue = false;
		// Only UnixSubClientNode instances can be OpenVMS; an unknown client gives false.
		if(node instanceof UnixSubClientNode){
			UnixSubClientNode unovms = (UnixSubClientNode)node;
			Client cl = (Client)DataService.getInstance(unovms.getContext()).getDataService().getClient(unovms.getClientId());
			if(cl!=null)
				istrue = cl.isOpenVMSClient();
		}
				
		return istrue;
	}
	
	/**
	 * Method to check if turm mode is enabled on ApplcationNode or on AgentPropertiesFlagXML integer values in case of _h nodes.
	 * @param subClientNode
	 * @return
	 */
	public static boolean isTurboModeEnabled(SubClientNode subClientNode){
		boolean isTurboModeEnabled = false;
		// This looks exactly two levels up, from subclient to backupset to application, and does
		// not walk further. Bit 2 or the XML flag decides, as for the rules tab.
		TreeNode turboParent = subClientNode.getParentNode().getParentNode();
		if(turboParent instanceof ApplicationNode){
			if(GUIMessage.isXMLProtocolIDA(((ApplicationNode)turboParent).getId())){
				isTurboModeEnabled = ((ApplicationNode)turboParent).getAgentPropertiesFlagXML();
			}else{
				isTurboModeEnabled = (((ApplicationNode)turboParent).getAgentPropertiesFlag() & 2) == 2;
			}
		}
		return isTurboModeEnabled;
	}
	
	/**
	 * Method to get if BMR is supported for a client.
	 */
	public static boolean isBMRSupported(IContext context, int clientId){
		ClientNode cl = getClientNode(context, clientId);
		boolean isSoloaris = GUIMessage.isSolarisOS(cl.getOSType());
		boolean isLinux2dot3OrAbove = GUIMessage.isLinux2Dot3OrAbove(cl.getOSType());
		boolean isAix = GUIMessage.isAixOS(cl.getOSType());
		boolean bIs70OrMoreRecentClient = ClientsUtil.getInstance(context)
				.is70OrMoreRecentClient(clientId);
		boolean bIsHPOS = GUIMessage.isHPOS(cl.getOSType());
		boolean bIs80OrMoreRecentClient = ClientsUtil.getInstance(context)
				.is80OrMoreRecentClient(clientId);
		boolean isFreeBSD = GUIMessage.isFreeBSDOS(cl.getOSType());
		// The BMR license is required. Solaris qualifies on any version, Linux 2.3+ and AIX need
		// v7+, and HP-UX and FreeBSD need v8+.
		boolean elgible = LicenseType.instance(context).isBMRLicensed(clientId, context)
				&& (isSoloaris
						|| (isLinux2dot3OrAbove && bIs70OrMoreRecentClient)
						|| (isAix && bIs70OrMoreRecentClient)
						|| (bIsHPOS && bIs80OrMoreRecentClient)
						|| (isFreeBSD && bIs80OrMoreRecentClient));
		return elgible;
	}
	
	/**
	 * Method to let us know whether Retention Tab is applicable to subclient or not.
	 * 
	 * @param lData
	 * @return
	 */
	public static boolean isRetentionTabApplicable(ICompositeData lData){
		
		boolean is10OrMoreRecentClient = ClientsUtil.getInstance(lData.getContext()).is10OrMoreRecentClient(lData.getClientId());
		boolean isFileSystemIda = GUIMessage.isFileSystemIDA(lData.getApplicationId());
		boolean isCloudConnectorAppType = GUIMessage.isCloudConnectorAppType(lData.getApplicationId());
		
		// Only for v10+ file system or cloud connector agents. DDB, indexing backup, Greenplum and
		// HBase subclients are excluded.
		return	is10OrMoreRecentClient && (isFileSystemIda||isCloudConnectorAppType) 
			   && 
			   	!((ICommonCompositeData)lData).getGenericData().isDDBSubclient() && 
			   	!((ICommonCompositeData)lData).getGenericData().getSubClientNode().isIndexingBackupSubClient() && 
			   	!isGreenplum(lData)&&
					!DistributedClientUtils.isHBaseApp(((ICommonCompositeData)lData)
							.getGenericData().getSubClientEntity());
	}
	
	/**
	 * Method to check if the client is a non NDMP filer.
	 * @param iContext
	 * @param clientId
	 * @return
	 */
	public static boolean isClientNonNdmpFiler(final IContext iContext, int clientId){
		IDataService dataservice = DataService.getInstance(iContext).getDataService();
		IClient client = (IClient)dataservice.getClient(clientId);
		if(client != null){
			return client.isNonNdmpFilerClient();
		}
		return false;
		
	}
	
	
	/**
	 * Method for checking Hadoop IDA
	 * @param lData
	 * @return
	 */
	public static boolean isHadoop(ICompositeData lData){
		// App type 64 is split by the distributed cluster type of the subclient node. The
		// composite data must be the matching subtype or the cast fails.
		return lData.getApplicationId() == 64 
				&& ((ISCompositeData)lData).getGenericData().getSubClientNode().getType() == DistributedClusterType.HADOOP;
	}
	
	/**
	 * Method to check GreenPlum app
	 * @param lData
	 * @return
	 */
	
	public static boolean isGreenplum(ICompositeData lData){
		return lData.getApplicationId() == 64 
				&& ((ICommonCompositeData)lData).getGenericData().getSubClientNode().getType() == DistributedClusterType.GREENPLUM;
	}
	
	/**
	 * Method to check MongoDB app
	 * @param lData
	 * @return
	 */
	
	public static boolean isMongoDb(ICompositeData lData){
		return lData.getApplicationId() == 64 
				&& ((ICommonCompositeData)lData).getGenericData().getSubClientNode().getType() == DistributedClusterType.MONGODB;
	}
	
	
	/**
	 * Method for checking Cassandra
	 * @param lData
	 * @return
	 */
	public static boolean isCassandra(ICompositeData lData){
		return lData.getApplicationId() == 64 
				&& ((ISCompositeData)lData).getGenericData().getSubClientNode().getType() == DistributedClusterType.CASSANDRA;
	}
	
	
	/**
	 * Method to check whether it is a file system agent on a v10 or later client.
	 * 
	 * @param context
	 * @param clientId
	 * @return
	 */
	public static boolean is10OFSCLient(IContext context, int clientId, int appTypeId) {
		if (GUIMessage.isFileSystemIDA(appTypeId)
				&& ClientsUtil.getInstance(context)
						.is10OrMoreRecentClient(clientId)) {
			return true;
		}
		return false;
		
	}
	
	/**
	 * Method eto check whether its possible to show Backup Files
	 * Created Modified On and After Option.
	 * 
	 * @param context
	 * @param clientId
	 * @param appId
	 * @return
	 */
	public static boolean addOnlyBackupFilesOnAndAfter(IContext context,
			int clientId, int appId) {
		return Utilities.isBackupFilesCreatedModifiedOnAndAfterAllowed()
		&& ClientsUtil.getInstance(context)
				.is10OrMoreRecentClient(clientId)
		&& (GUIMessage.isWindowsFileSystemIDA(appId)
		|| (GUIMessage.isUnixFileSystem(appId) && !GUIMessage.isOpenVMS(appId)));
	}
	
	/**
     * Returns the local content of the StringPath item with the wildcard
     * indicator added, if the path is a wildcard.
     * 
     * If TFUncStringPath, the full path with the wildcard indicator will be returned.
     * For other wildcard paths \/\/ is added unless the client is a v10 or later
     * Windows file system client.
     * 
     * @param context
     * @param clientId
     * @param appTypeId
     * @param path
     * @return
     */
    public static String getLocalContentWithWildCardFlag(IContext context, int clientId, int appTypeId, StringPath path){
    	String destPath = path.getPath();
    	// For app type 91 the path's own toString form is returned as it stands. The TFUnc and
    	// wildcard handling below is skipped.
    	if(appTypeId == 91){
    		return path.toString();
    	}else if(path instanceof TFUncStringPath){
    		destPath = ((TFUncStringPath)path).getFullPathWithWildcardIndicatorAdded();
		}else if (path.isWildCard()
				&& (!AppTypes.APPGRP_WindowsFileSystemIDA
						.isIdExists(appTypeId) || !ClientsUtil
						.getInstance(context).is10OrMoreRecentClient(clientId))) {
			// Wildcard content is marked by adding the "\/\/" suffix. Windows file system agents
			// on v10 or later clients do not get the suffix, so both the app group and the client
			// version decide the stored form.
			destPath = destPath + "\\/\\/";
		}
    	
    	return destPath;
    }

	/**
	 * Method returns the path which is supposed to be stored on server at content level,
	 * 
	 * @param appTypeId - 
	 * @param path - local or UNC path.
	 * @return	local or unc path.
	 */
	public static String getContentWithWildCardFlag(int appTypeId, StringPath path) {
		String destPath = path.getPath();
    	if(appTypeId == 91){
    		return path.toString();
    	}else if(path instanceof TFUncStringPath){
    		destPath =
                  ((TFUncStringPath)path).getFullPathWithWildcardIndicatorAdded();
          }
          else if(path.isWildCard())
            destPath = destPath + "\\/\\/";
    	
    	return destPath;
	}
	
	/**
	 * Method to get association for subclient based on the context paased.
	 * @param context - {@link ICContext} subclient's general Composite data is used as source entity in case of Rename Association.
	 */
	public static Associations getAssociations(ICContext context){
		// All id and name fields are copied from the subclient entity in the composite data. Only
		// the subclient name may be replaced below.
		GenericEntity entity = new GenericEntity();
		entity.setClientId(((ICommonCompositeData)context.getCompositeData()).getGenericData().getSubClientEntity().getClientId());
		entity.setClientName(((ICommonCompositeData)context.getCompositeData()).getGenericData().getSubClientEntity().getClientName());
		entity.setApplicationId(((ICommonCompositeData)context.getCompositeData()).getGenericData().getSubClientEntity().getApplicationId());
		entity.setAppName(((ICommonCompositeData)context.getCompositeData()).getGenericData().getSubClientEntity().getAppName());
		entity.setInstanceId(((ICommonCompositeData)context.getCompositeData()).getGenericData().getSubClientEntity().getInstanceId());
		entity.setInstanceName(((ICommonCompositeData)context.getCompositeData()).getGenericData().getSubClientEntity().getInstanceName());
		entity.setBackupsetId(((ICommonCompositeData)context.getCompositeData()).getGenericData().getSubClientEntity().getBackupsetId());
		entity.setBackupsetName(((ICommonCompositeData)context.getCompositeData()).getGenericData().getSubClientEntity().getBackupsetName());
		entity.setSubclientId(((ICommonCompositeData)context.getCompositeData()).getGenericData().getSubClientEntity().getSubclientId());

		String modifiedSCName = 
				((ICommonCompositeData)context.getCompositeData()).getGenericData().getSubClientEntity().getSubclientName();
		
		String oldSCName 
				= ((ICommonCompositeData)context.getCompositeData()).getGenericData().getOldSubClientName();

		// A rename is detected by a non-blank old name that differs, ignoring case, from the
		// current name. In that case the association carries the old name so the server can find
		// the existing entity.
		if(oldSCName==null || oldSCName.trim().length()<=0 || oldSCName.equalsIgnoreCase(modifiedSCName)){
		    entity.setSubclientName(((ICommonCompositeData)context.getCompositeData()).getGenericData().getSubClientEntity().getSubclientName());
		}else{
		    entity.setSubclientName(oldSCName);
		}
		
		Associations associations = new Associations();
		List entityList = new ArrayList();
		entityList.add(entity);
		associations.setEntity(entityList);

		return associations;
	}
	
	public static boolean isRefrenceCopyClient(IContext context, int clientId){
		ClientNode clientNode = getClientNode(context, clientId);
		if(clientNode != null){
			return clientNode.isRefrenceCopyClient();
		}
		return false;
	}
	
	/**
	 * Method to let us know wheter to enable QSnap panel or not.
	 *  
	 * @param context
	 * @param clientId
	 * @param appId
	 * @return
	 */
	public static boolean isQsnap(IContext context, int clientId, int appId, SubClientNode subClientNode, boolean enableFielLvlQsnap){
		boolean isEnabled = false;
		
		// Non-Unix file system agents are enabled unless they have an FLR replication set. In
		// every case Windows file system agents are turned off at the end.
		if(GUIMessage.isFileSystemIDA(appId) && !GUIMessage.isUnixFileSystem(appId) && !isAssociatedWithFlrRepSet(subClientNode)){
			isEnabled = true;

		}else{
		
			if(!ClientsUtil.getInstance(context).is70OrMoreRecentClient(clientId)){
				isEnabled = GUIMessage.isFileSystemIDA(appId) && !isAssociatedWithFlrRepSet(subClientNode);
		
			}else{
				isEnabled = GUIMessage.isQsnapSupported(appId) && !isAssociatedWithFlrRepSet(subClientNode);
			}
			
			// For Unix file systems, pre-v7 clients and file-level QSnap both turn the panel off,
			// overriding the result just computed.
			if(GUIMessage.isUnixFileSystem(appId) && (!ClientsUtil.getInstance(context).is70OrMoreRecentClient(clientId) || enableFielLvlQsnap)){
				isEnabled = false;
			}
		}
		
		if(GUIMessage.isWindowsFileSystemIDA(appId)){
			isEnabled= false;
		}
		
		return isEnabled;
	}	
	
	/**
	 * Method to determines when to enable/disable the new message protocol for subclient operations.
	 * 
	 * @param context
	 * @param clientId
	 * @param appId
	 * @return
	 */
	public static boolean isEnableSubclientNewProtocol(IContext context, int clientId, int appId){
		// App types 64 and 134 use the new protocol as well. The Windows and Unix-only variant
		// below leaves them out.
		return Utilities.isEnableSubclientNewProtocol()
		&& (GUIMessage.isWindowsFileSystemIDA(appId)
				|| appId == 64
				|| appId == 134
				|| GUIMessage.isUnixFileSystem(appId)) && !isRefrenceCopyClient(context, clientId);
	}	
	/**
	 * Method to determines when to enable/disable the new message protocol for subclient operations.
	 * This flag enables the new message protocol only for Windows and Unix subclient operations in no case else.
	 * For Other other clients the older flow will be preserved.
	 *
	 * @param context
	 * @param clientId
	 * @param appId
	 * @return
	 */
	public static boolean isOnlyWindowsAndUnix(IContext context, int clientId, int appId){
		return Utilities.isEnableSubclientNewProtocol()
				&& (GUIMessage.isWindowsFileSystemIDA(appId)
				|| GUIMessage.isUnixFileSystem(appId)) && !isRefrenceCopyClient(context, clientId);
	}
	
	public static StringPath newStringPath(int appTypeId, String path){
		return StringPath.getStringPath(appTypeId, path, false);
	}
	
	/**
	 * This method adds quotes around the entered string if it contains whitespace
	 * and does not already start with &quot"&quot. Null or empty strings are
	 * returned unchanged.
	 * 
	 * @param path given by the user
	 * @return path after the verification.
	 */
	public static String quoteIfStringHasWhitespace(String path){
		if(path==null){
			return path;
		}
		
		Pattern pattern = Pattern.compile("^\"");
		Matcher matcher = pattern.matcher(path);
		
		// An empty string, or one that already starts with a double quote, is returned unchanged,
		// even if it has whitespace later. Example: "\"a b" stays as it is.
		if(path.isEmpty() || matcher.find()){
			return path;
		}
		
		pattern = Pattern.compile("\\s");
		matcher = pattern.matcher(path);
		// Any whitespace character, including tab or newline, triggers quoting. Example: "C:\My
		// Docs" becomes "\"C:\My Docs\"".
		if(matcher.find()){
			path = "\""+path+"\"";
		}
		
		return path;
	}
	
	/**
	 * Puts up the Warning Dialog.
	 * 
	 */
	public static void showDialog(final ICContext context) {
		final CvEntity entity = context.getEntity();
		if (entity != null) {
			// The dialog is built and shown on the Swing event thread after a hop through the
			// shared thread pool. Nothing is shown when the context has no entity.
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							new NewSubClientWarningDialog(entity).setVisible(true);
						}
					});
				}
			});
		}
	}
	
	/**
	 * Reloads the subclientNode. Used only in case of modify.
	 * 
	 * @param iContext
	 */
	public static void reload(ICContext iContext) {
		
		final SubclientPolicyEntity policyEntity =
			((ICommonCompositeData)iContext.getCompositeData()).getGeneralPanelData().getSubclientPolicyEntity();
		final SubClientNode subClientNode =
				((ICommonCompositeData)iContext.getCompositeData()).getGenericData().getSubClientNode();
		
		
		// The work runs on a new thread so the caller does not wait. The non-policy branch then
		// hands its UI work to the event thread through reload(node, isNew).
		new Thread(){
			@Override
			public void run() {
				// When a subclient policy is associated, the whole client node is refreshed, but
				// only under a TTBackupSetNode parent. Otherwise nothing is refreshed in this
				// branch.
				if (policyEntity != null && policyEntity.getSubclientPolicyId() > 0) {
					TreeNode backupSetNode = subClientNode.getParent();
					if (backupSetNode != null && backupSetNode instanceof TTBackupSetNode) {
						CommNetTreeNode clientNode = (CommNetTreeNode)((TTBackupSetNode)backupSetNode).getParent();
						if (clientNode != null) {
							clientNode.gumRefresh();
						}
					}
				}
				else {
					reload(subClientNode, ((ICommonCompositeData)iContext.getCompositeData()).isNewSubClient());
				}
			}
		}.start();
	}
	
	/**
	 * Collects the device data for the subclient.
	 * 
	 * @param lData
	 * @return
	 */
	public static Vector getDeviceData(ICompositeData lData){
		try{
			// App type 600 also gets the SRM devices. EDC-discovered clients also get the device
			// whose name matches the data storage policy name, ignoring case, added once.
			Vector deviceData = DevicesNode.instance(lData.getContext()).getStandardDevices(((ICommonCompositeData)lData).getSubClientNode().getEntity());
			if(lData.getApplicationId() == 600){
				Vector  srmDevices = DevicesNode.instance(lData.getContext()).getSRMDevices();
				for(int i=0; i<srmDevices.size(); i++)
					deviceData.add(srmDevices.get(i));
			}
			
			// lets add PD tier for EDC discovered client. Assuming name are not same for different tiers in the server.
			ClientNode cNode = getClientNode(lData.getContext(), lData.getClientId());
			if(cNode.isEdcDiscoveredClient()){
				Iterator pdTiers = DevicesNode.instance(lData.getContext()).getAllDevices().iterator();
				while(pdTiers.hasNext()){
					DeviceNode pdTier = (DeviceNode)pdTiers.next();
					if(pdTier.getName().equalsIgnoreCase(((ICommonCompositeData)lData).getStorageDevicePanelData().getDataBackupStoragePolicy().getStoragePolicyName())){
						if(!deviceData.contains(pdTier)){
							deviceData.add(pdTier);				
						}
						break;
					}
				}
			}
			
			return deviceData;
		}catch(Exception e){
			Logger.instance().println(new Object[]{e});
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Checks whether the parent backupset is the default backupset.
	 * @param lData
	 * @return
	 */
	public static boolean isDefaultBackupSet(ICompositeData lData){

		TreeNode backupSetNode = ((ICommonCompositeData)lData).getGenericData().getSubClientNode().getParent();

		if(backupSetNode instanceof BackupSetNode){

			return ((BackupSetNode)backupSetNode).isDefault();
		}
		else{

			return false;
		}		
	}
	
	/**
	 * Collects the volume list of the subclient's client.
	 * @param lData
	 * @return
	 */
	public static Vector getVolumeList(ICompositeData lData){
		
		// The clients tree is refreshed only when it has no children yet, so the client node
		// lookup below can succeed.
		if(ClientsNode.instance(((ICommonCompositeData)lData).getGenericData().getSubClientNode().getContext()).getChildCount() == 0)
			ClientsNode.instance(((ICommonCompositeData)lData).getGenericData().getSubClientNode().getContext()).refresh(false);
		
		ClientNode node = getClientNode(((ICommonCompositeData)lData).getGenericData().getSubClientNode());
		if(node == null){
			return null;
		}
		
		
			int disksOnly = 0;
			int checkboxes = 0;
			int foldersOnly = 0;

			// The browse root uses option value 1025, the same value passed to the XML browse
			// dialog. The drive names are its children's display strings.
			int options = 1025;
			
			boolean bCheckDisplayName = true;
			boolean bHideHiddenFilesAndFolders = true;
			boolean bRevertToO11 = true;
			
			Vector vDrives = new Vector();

			ClientRootNode rootNode = new ClientRootNode(node,1);
			rootNode.setOptions(options, disksOnly, checkboxes, foldersOnly, bCheckDisplayName, bHideHiddenFilesAndFolders, bRevertToO11);


						
			for(int i=0; i<rootNode.getChildCount(); i++){
				vDrives.add(((CommNetTreeNode)rootNode.getChildAt(i)).toString());
			}
			
					
			Logger.instance().println(new Object[]{"Windows drives ="+ vDrives});
			

		return vDrives;
	}
	
	/**
	 * Method to check if Track Access Time Rules sections needs to be 
	 * shown in Rule Tab.
	 * 
	 * @param context
	 * @param subClientNode
	 * @param appTypeId
	 * @return
	 */
	public static boolean isAccessTimeRuleShown(IContext context, SubClientNode subClientNode, int appTypeId){
		
		boolean bRet = true;
		
		// When access-time tracking is not supported the rule is shown (true). When it is
		// supported, the nearest ApplicationNode's collected flag decides.
		if(isTrackAccessTimeSupported(context, subClientNode, appTypeId)){
			TreeNode cn = subClientNode;
			for(; cn != null; cn = cn.getParent())
	            if(cn instanceof ApplicationNode)
	                break;
	        if(cn != null && (cn instanceof ApplicationNode))
	        	bRet = ((ApplicationNode)cn).isAccessTimeCollected(); 
			else
	            bRet = false;
		}
		
		return bRet;
	}
	
	/**
	 * Method to check if Track Access Time is supported for 
	 * given configuration.
	 * 
	 * @param context
	 * @param subClientNode
	 * @param appTypeId
	 * @return
	 */
	public static boolean isTrackAccessTimeSupported(IContext context, SubClientNode subClientNode, int appTypeId){
		
		// Needs a Windows, non-NAS file system agent on a v10 or later client running Windows 2008
		// or above. The context argument is not used; the node's context is.
		return	GUIMessage.isWindowsFileSystemIDA(appTypeId) && 
				!GUIMessage.isNasAppType(appTypeId) && 
				ClientsUtil.getInstance(subClientNode.getContext()).is10OrMoreRecentClient(subClientNode.getClientNode().getId()) &&
				GUIMessage.isWindows2008OSOrAbove(subClientNode.getClientNode().getOSType());
		
	}
	
	/**
	 * Method to check if IDALevel HonorArchiverRet is set or not
	 * @param subClientNode
	 * @return
	 */
	public static boolean isIDALevelHonorArchiverRetSet(SubClientNode subClientNode) {
		boolean isHonorArchiverRet = false;
		TreeNode cn = subClientNode;
		for (; cn != null; cn = cn.getParent())
			if (cn instanceof ApplicationNode)
				break;
		if (cn != null && (cn instanceof ApplicationNode))
			isHonorArchiverRet = ((ApplicationNode) cn).isHonorArchiverRet();
		return isHonorArchiverRet;
	}
	
	/**
	 * Returns the localized form of a moniker path for non english locales.
	 * System state and OCS paths are returned unchanged.
	 * 
	 * @param path
	 * @return
	 */
	public static String getLocalizedPath(String path) {
		String localizedPath = path;
		// Blank paths, the three fixed system-state and OCS monikers, and English locales are left
		// as given. Only other moniker strings are localized. The check reads the JVM
		// "user.language" property.
		if (path != null && path.trim().length() > 0 && !"\\[System State]".equals(path) && !"\\[System State BCD]".equals(path)
				&& !"\\[OCS]".equals(path) && !System.getProperty("user.language").equals("en")
				&& MonikerUtils.isMonikerString(path)) {
			localizedPath = MonikerUtils.getLocalizedMonikerString(path);
		}
		return localizedPath;
	}
	
	/**
	 * Method to check if Backup Set has enabled Block Level Feature or Not.
	 */
	public static boolean isBlockLevelSupported(SubClientNode node){
		// App type 64 and null nodes never support block level. The checks below are ordered, and
		// the first matching rule decides.
		if(node !=null && 64 != node.getAppTypeId()){
			ClientNode cls =  (ClientNode)ClientsNode.instance(node.getContext()).getChildOfId(node.getClientId());
			// Personal workstation clients are excluded unless the console setting
			// bEnableBlockLevel is true.
			if((Boolean)Utilities.getConsoleSettingKeyValue("bEnableBlockLevel",false) == false && cls instanceof ClientNode && cls.isPersonalWorkStation()){
				return false;
			}
			else if(node.isTurboSubClient()){
				return false;
			}else if((GUIMessage.isW2KFileSystemAppType(node.getAppTypeId()) && 
					!GUIMessage.isV2IndexingClient(node.getContext(), 
			   				node.getBackupSetId(), node.getParent())))	
			  return false;
			else if((GUIMessage.isW2KFileSystemAppType(node.getAppTypeId()) 
				|| (node.getAppTypeId() == 1))
				&& !ClientsUtil.getInstance(node.getContext()).isNasClient(node.getClientId())){
			  return true;
			}else if((74 != node.getAppTypeId()) && 
					(63 != node.getAppTypeId()) && 
					(18 != node.getAppTypeId()) && 
					(17 != node.getAppTypeId()) && 
					!GUIMessage.isLinuxOESFileSystem(node.getAppTypeId()) && 
							GUIMessage.isFileSystemIDA(node.getAppTypeId())){
				return isFSadvancedOptionInstalledOnFileSystemAgent(node.getContext(), node.getClientId(), node.getAppTypeId());
			}
			
		}
		return false;
	}
	
	/**
	 * Method to check if system State is selected within other subclients in same backupest.
	 * 
	 * @param subclientNode
	 * @return
	 */
	public static boolean isSystemStateSelectedForOtherSubclients(SubClientNode subclientNode){
		boolean isSelected = false;
	    // The parent is assumed to be a backupset node. A null subclient or parent throws here.
	    CommNetTreeNode backupsetNode = (CommNetTreeNode)subclientNode.getParent();
	    
	    for (int i = 0; i < backupsetNode.getLogicalChildCount(); i++) {
	    	SubClientNode subClientChild = (SubClientNode) backupsetNode.getLogicalChildAt(i);
			if(subClientChild != subclientNode && subClientChild.getBackupSystemState() > 0){
				isSelected = true;
				break;
			}
	    }
		return isSelected;
	}
	/**
     * Method to let us know if system State can me enabled for this subclient.
     *
     * @param subClientNode
     * @return
     */
    public static boolean isSystemStateBackupSupported(SubClientNode subClientNode) {
    	// System state is offered only to Windows file system subclients outside on-demand, FLR
    	// replication, virtual-client, wildcard and NAS turbo backupsets. For Meditech, only the
    	// default subclient qualifies.
    	if(subClientNode==null){
    		return false;
    	}else if(GUIMessage.isW2KFileSystemAppType(subClientNode.getAppTypeId())
    			&& !isOnDemand(subClientNode)
				&& !isAssociatedWithFlrRepSet(subClientNode)
				&& subClientNode.getClientNode() != null
				&& !subClientNode.getClientNode().isVirtual()
				&& !isWildCardBackupset(subClientNode)
				&& !isNasTurboBackupset(subClientNode)
				&& (!GUIMessage.isMeditechBackupset(subClientNode.getContext(), subClientNode) || subClientNode.isDefault())){
    		
    		// Pre-v10 clients qualify directly. v10 and later also need the advanced FS options
    		// installed.
    		if(!ClientsUtil.getInstance(subClientNode.getContext()).is10OrMoreRecentClient(subClientNode.getClientId())){
    			return true;
    		}else{
    			if(isFSadvancedOptionInstalledOnFileSystemAgent(subClientNode.getContext(), subClientNode.getClientId(), subClientNode.getAppTypeId())){
    				return true;
    			}
    		}
    	}
    	
    	return false;
    }

	public static List<SubClientContents> getContent(List<SubClientContents> contents) {
		List<SubClientContents> lContent = new ArrayList<SubClientContents>();
		if (contents != null && contents.size() > 0) {
			// Any entry carrying an exclude, include, or subclient-policy include or exclude path
			// is skipped. Only plain content paths with a non-blank path are copied out, with the
			// path localized.
			for (SubClientContents pathInfo : contents) {
				if (contents == null)
					continue;
				// Each kept entry is a new SubClientContents built from the original, and only the
				// copy's path is changed.
				SubClientContents pathInfo1 = new SubClientContents(pathInfo);
				
				String exLocation = pathInfo.getExcludePath();
				if (exLocation != null && exLocation.trim().length() > 0)
					continue;
				String inLocation = pathInfo.getIncludePath();
				if (inLocation != null && inLocation.trim().length() > 0)
					continue;
				String scPexcludePath = pathInfo.getSubclientPolicyExcludePath();
				if (scPexcludePath != null && scPexcludePath.trim().length() > 0)
					continue;
				String scPincludePath = pathInfo.getSubclientPolicyIncludePath();
				if (scPincludePath != null && scPincludePath.trim().length() > 0)
					continue;
				
				if (pathInfo1 != null) {
					String contentName = pathInfo.getPath();
					if (contentName != null && contentName.trim().length() > 0) {
						contentName = getLocalizedPath(contentName);
						pathInfo1.setPath(contentName);
						lContent.add(pathInfo1);
					}
				}
			}
		}
		return lContent;
	}
	
	public static IContentProvider[] populateContents1(IContext context,
			CvEntity cvEntity, CommNetTreeNode backupsetNode, boolean isBlockLevelContentVerification) {		
		if (!(backupsetNode instanceof BackupSetNode)) {
			return null;
		}
		BackupSetNode backupsetN = (BackupSetNode)backupsetNode;
		ArrayList<SubclientContentProvider> cpList = new ArrayList<SubclientContentProvider>();
		try {
			Utilities.setBusyCursor();
			boolean noDefaultSubName = true;
			Object p;
			
			if(isBlockLevelContentVerification){
				CvEntity lEntity = new CvEntity(context, cvEntity.getClientIdNameItem(),
						cvEntity.getAppTypeIdNameItem(), cvEntity.getInstanceIdNameItem(),
						new IdNameItem(), new IdNameItem());
				p = null;
			}else{
				p = null;
			}
			List<SubClientInfo> subList = (List)p;
			if(subList!=null && subList.size() > 0){
				Iterator it = subList.iterator();
				while(it.hasNext()){
					SubClientInfo sInfo = (SubClientInfo)it.next();
					if(sInfo !=null){
						List<SubClientContents> list =  sInfo.getContent();
						SubClientEntity sEnt = sInfo.getSubClientEntity();
						if(sEnt!=null && list!=null && list.size() > 0){
							int subClientId =sEnt .getSubclientId();
							for(int i = 0; i <backupsetNode.getLogicalChildCount();i++){
								SubClientNode scNode = (SubClientNode)backupsetN.getLogicalChildAt(i);
								if(scNode!=null){
									if(isBlockLevelContentVerification && !scNode.isUseBlockLevelBackups()){
										continue;
									}
									if(scNode.getId() == subClientId){
										DefaultMutableTreeNode root = new DefaultMutableTreeNode();
										backupsetN.setContent(root, list);
										// In block-level mode the provider name carries the
										// backupset after the "##3L0CK##" marker, so names from
										// different backupsets stay distinct.
										String subclientName = isBlockLevelContentVerification?(scNode.getName()+"##3L0CK##"+backupsetN.getUserObject()):scNode.getName();
										if(scNode.isDefault()){
											// A default subclient with no content of its own is
											// given the backupset base path as content, unless it
											// is decoupled.
											if(root.getChildCount() == 0 && !(scNode.isDecoupled())){
												String path = backupsetN.getBasePath();
												root.add(new DefaultMutableTreeNode(StringPath.getStringPath(sEnt.getApplicationId(),path, true)));
												cpList.add(new SubclientContentProvider(root, scNode.isDefault(), scNode.getId(), subclientName));
												break;
											}else{
												cpList.add(new SubclientContentProvider(root, scNode.isDefault(), scNode.getId(), subclientName));
												break;
											}
										}else{
											cpList.add(new SubclientContentProvider(root, scNode.isDefault(), scNode.getId(), subclientName));
											break;
										}
									}
								}
							}
						}else{
							if(noDefaultSubName){
								int subClientId =sEnt .getSubclientId();
								for(int i = 0; i <backupsetNode.getLogicalChildCount();i++){
									SubClientNode scNode = (SubClientNode)backupsetN.getLogicalChildAt(i);
									if(scNode!=null){
										if(isBlockLevelContentVerification && !scNode.isUseBlockLevelBackups()){
											continue;
										}
										if(scNode.getId() == subClientId){
											DefaultMutableTreeNode root = new DefaultMutableTreeNode();
											backupsetN.setContent(root, list);
											String subclientName = isBlockLevelContentVerification?(scNode.getName()+"##3L0CK##"+backupsetN.getUserObject()):scNode.getName();
											if(scNode.isDefault()){
												if(root.getChildCount() == 0 && !(scNode.isDecoupled())){
													noDefaultSubName=false;
													String path = backupsetN.getBasePath();
													root.add(new DefaultMutableTreeNode(StringPath.getStringPath(sEnt.getApplicationId(),path, true)));
													cpList.add(new SubclientContentProvider(root, scNode.isDefault(), scNode.getId(), subclientName));
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			Utilities.resetBusyCursor();
			if (cpList != null && cpList.size() > 0) {
				return cpList.toArray(new SubclientContentProvider[cpList.size()]);
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			Utilities.resetBusyCursor();
		}
		return null;
	}
	
	public static IContentProvider[] populateBlockContents(IContext context,
			CvEntity cvEntity, CommNetTreeNode backupsetNode) {
		if (!(backupsetNode instanceof BackupSetNode)) {
			return null;
		}

		BackupSetNode backupsetN = (BackupSetNode)backupsetNode;
		ArrayList<SubclientContentProvider> cpList = new ArrayList<SubclientContentProvider>();

		try {
			Utilities.setBusyCursor();
			boolean noDefaultSubName = true;
			
			CvEntity lEntity = new CvEntity(context, cvEntity.getClientIdNameItem(),
					cvEntity.getAppTypeIdNameItem(), cvEntity.getInstanceIdNameItem(),
					new IdNameItem(), new IdNameItem());
			List<SubClientInfo> subList = null;
			if(subList!=null && subList.size() > 0){
				Iterator it = subList.iterator();
				while(it.hasNext()){
					SubClientInfo sInfo = (SubClientInfo)it.next();
					if(sInfo !=null){
						List<SubClientContents> list =  sInfo.getContent();
						SubClientEntity sEnt = sInfo.getSubClientEntity();
						if(sEnt!=null && list!=null && list.size() > 0){
							int subClientId =sEnt .getSubclientId();
							CommNetTreeNode parentBackup = (CommNetTreeNode)backupsetN.getParent();
							if(parentBackup != null){
								Iterator itr = parentBackup.getChildrens().iterator();
								while(itr.hasNext()){
									CommNetTreeNode node = (CommNetTreeNode)itr.next();
									if(node != null){
										// Sibling nodes that were never expanded are populated
										// first, so their subclients can be matched by id.
										if(node.isVirgin()){
											node.populate();
										}
										for(int x =0 ; x< node.getLogicalChildCount();x++){
										SubClientNode scNode = (SubClientNode)node.getLogicalChildAt(x);
										if(scNode!=null){
											if( !scNode.isUseBlockLevelBackups()){
												continue;
											}
											if(scNode.getId() == subClientId){
												DefaultMutableTreeNode root = new DefaultMutableTreeNode();
												backupsetN.setContent(root, list);
												String subclientName = scNode.getName()+"##3L0CK##"+backupsetN.getUserObject();
												if(scNode.isDefault()){
													if(root.getChildCount() == 0 && !(scNode.isDecoupled())){
														String path = backupsetN.getBasePath();
														root.add(new DefaultMutableTreeNode(StringPath.getStringPath(sEnt.getApplicationId(),path, true)));
														cpList.add(new SubclientContentProvider(root, scNode.isDefault(), scNode.getId(), subclientName));
														break;
													}else{
														cpList.add(new SubclientContentProvider(root, scNode.isDefault(), scNode.getId(), subclientName));
														break;
													}
												}else{
													cpList.add(new SubclientContentProvider(root, scNode.isDefault(), scNode.getId(), subclientName));
													break;
												}
											}
										}
									}}
								}
							}
						}else{
							if(noDefaultSubName){
								int subClientId =sEnt .getSubclientId();
								CommNetTreeNode parentBackup = (CommNetTreeNode)backupsetN.getParent();
								if(parentBackup != null){
									Iterator itr = parentBackup.getChildrens().iterator();
									while(itr.hasNext()){
										CommNetTreeNode node = (CommNetTreeNode)itr.next();
										if(node != null){
											if(node.isVirgin()){
												node.populate();
											}
											for(int x =0 ; x< node.getLogicalChildCount();x++){
												SubClientNode scNode = (SubClientNode)node.getLogicalChildAt(x);
												if(scNode!=null){
													if( !scNode.isUseBlockLevelBackups()){
														continue;
													}
													if(scNode.getId() == subClientId){
														DefaultMutableTreeNode root = new DefaultMutableTreeNode();
														backupsetN.setContent(root, list);
														String subclientName = scNode.getName()+"##3L0CK##"+backupsetN.getUserObject();
														if(scNode.isDefault()){
															if(root.getChildCount() == 0 && !(scNode.isDecoupled())){
																noDefaultSubName=false;
																String path = backupsetN.getBasePath();
																root.add(new DefaultMutableTreeNode(StringPath.getStringPath(sEnt.getApplicationId(),path, true)));
																cpList.add(new SubclientContentProvider(root, scNode.isDefault(), scNode.getId(), subclientName));
																break;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			Utilities.resetBusyCursor();
			if (cpList != null && cpList.size() > 0) {
				return cpList.toArray(new SubclientContentProvider[cpList.size()]);
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			Utilities.resetBusyCursor();
		}
		return null;
	}
	
	public static IContentProvider[] populateContents(CommNetTreeNode backupsetNode, boolean isBlockLevelContentVerification) {		
		if (!(backupsetNode instanceof BackupSetNode)) {
			return null;
		}
		CvEntity cvEntity = backupsetNode.getEntity();
		IContext context = backupsetNode.getContext();
		BackupSetNode backupsetN = (BackupSetNode)backupsetNode;
		ArrayList<SubclientContentProvider> cpList = new ArrayList<SubclientContentProvider>();
		try {
			Utilities.setBusyCursor();
			boolean noDefaultSubName = true;
			Object p;
			
			if(isBlockLevelContentVerification){
				CvEntity lEntity = new CvEntity(context, cvEntity.getClientIdNameItem(),
						cvEntity.getAppTypeIdNameItem(), cvEntity.getInstanceIdNameItem(),
						new IdNameItem(), new IdNameItem());
				p = null;
			}else{
				p = null;
			}
			List<SubClientInfo> subList = (List)p;
			if(subList!=null && subList.size() > 0){
				Iterator it = subList.iterator();
				while(it.hasNext()){
					SubClientInfo sInfo = (SubClientInfo)it.next();
					if(sInfo !=null){
						List<SubClientContents> list =  sInfo.getContent();
						SubClientEntity sEnt = sInfo.getSubClientEntity();
						if(sEnt!=null && list!=null && list.size() > 0){
							if(isBlockLevelContentVerification){
								// In block-level mode only subclients whose block-level backup
								// value is 1 are kept.
								if(sInfo.getFsSubClientProp().getBlockLevelBackup() != 1){
									continue;
								}
							}
							DefaultMutableTreeNode root = new DefaultMutableTreeNode();
							backupsetN.setContent(root, list);
							String subclientName = isBlockLevelContentVerification?(sEnt.getSubclientName()+"##3L0CK##"+backupsetN.getUserObject()):sEnt.getSubclientName();
							if(sInfo.getCommonProperties().getIsDefaultSubclient()){
								if(root.getChildCount() == 0 && !(sInfo.getCommonProperties().getIsDecoupleSCPContent())){
									String path = backupsetN.getBasePath();
									root.add(new DefaultMutableTreeNode(StringPath.getStringPath(sEnt.getApplicationId(),path, true)));
									cpList.add(new SubclientContentProvider(root, sInfo.getCommonProperties().getIsDefaultSubclient(), sEnt.getSubclientId(), subclientName));
									continue;
								}else{
									cpList.add(new SubclientContentProvider(root, sInfo.getCommonProperties().getIsDefaultSubclient(), sEnt.getSubclientId(), subclientName));
									continue;
								}
							}else{
								cpList.add(new SubclientContentProvider(root, sInfo.getCommonProperties().getIsDefaultSubclient(), sEnt.getSubclientId(), subclientName));
								continue;
							}
						}else{
							if(noDefaultSubName){
								if(isBlockLevelContentVerification){
									if(sInfo.getFsSubClientProp().getBlockLevelBackup() != 1){
										continue;
									}
								}
								DefaultMutableTreeNode root = new DefaultMutableTreeNode();
								backupsetN.setContent(root, list);
								if(sInfo.getCommonProperties().getIsDefaultSubclient()){
									if(root.getChildCount() == 0 && !(sInfo.getCommonProperties().getIsDecoupleSCPContent())){
										noDefaultSubName=false;
										String subclientName = isBlockLevelContentVerification?(sEnt.getSubclientName()+"##3L0CK##"+backupsetN.getUserObject()):sEnt.getSubclientName();
										String path = backupsetN.getBasePath();
										root.add(new DefaultMutableTreeNode(StringPath.getStringPath(sEnt.getApplicationId(),path, true)));
										cpList.add(new SubclientContentProvider(root, sInfo.getCommonProperties().getIsDefaultSubclient(), sEnt.getSubclientId(), subclientName));
									}
								}
							}
						}
					}
				}
			}
			Utilities.resetBusyCursor();
			if (cpList != null && cpList.size() > 0) {
				return cpList.toArray(new SubclientContentProvider[cpList.size()]);
			} // for backup set having default suclient and no other suclientS
			else {
				DefaultMutableTreeNode root = new DefaultMutableTreeNode();
				root.add(new DefaultMutableTreeNode(StringPath.getStringPath(backupsetN.getEntity().getApplicationId(), backupsetN.getBasePath(), true)));
				cpList.add(new SubclientContentProvider(root, false, backupsetN.getEntity().getSubclientId(), ""));
				return cpList.toArray(new SubclientContentProvider[cpList.size()]);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Utilities.resetBusyCursor();
		}
		return null;
	}
	

	/**
	 * Method to validate whethere node belongs to ISeries and is DR node.
	 * 
	 * @param instance
	 * @return
	 */
	public static boolean isIseriesDRSubclient(Object instance){
		boolean isIseriesDRSubclient = false;
		// Only Unix subclient nodes that are SR subclients on iSeries clients count as DR.
		if(instance instanceof UnixSubClientNode){
			UnixSubClientNode subClientNode = (UnixSubClientNode)instance;
			return subClientNode.isSRSubclient()	&&	Utilities.isISeriesClient(subClientNode.getContext(), subClientNode.getAppId(), subClientNode.getClientId());
		}
		return isIseriesDRSubclient;
	}

	/**
	 * Method to fetch hardcoded path for IBM DR contents.
	 * @return
	 */
	public static List<SubClientContents> getIBMIDRSubclientContents() {
		List<SubClientContents> result = new ArrayList<SubClientContents>();
        SubClientContents drContent = new SubClientContents();
		// The DR content is always this single fixed path.
		drContent.setPath("/<DR Images>");
		result.add(drContent);
		return result;
	}

	/**
	 * Method to get master node for distributed and Hadoop appication instance.
	 * @param context
	 * @return
	 */
	public static ClientNode getMasterClientNode(ICommonCompositeData context){
		ClientNode clientNode = null;
		SubClientNode subclient = context.getGenericData().getSubClientNode();
		if(subclient != null){
			if(subclient.getParent() instanceof DistributedInstanceNode){
				// GlusterFS and Lustre instances use the first data access node. The subclient's
				// own distributed data is used when present, with the instance list as a fallback.
				// Other cluster types use the instance master node.
				DistributedClusterType clustertype = ((DistributedInstanceNode)subclient.getParent()).getInstanceInformation().getDistributedClusterInstance().getClusterType();
				if(clustertype != null && (clustertype == DistributedClusterType.GLUSTERFS||clustertype==DistributedClusterType.LUSTREFS)){
					List<ClientEntity> listEntity = null;
					if(context instanceof ISCompositeData){
						if(((ISCompositeData) context).getDistributedSubClientData() != null)
							listEntity = ((ISCompositeData) context).getDistributedSubClientData().getDistributedSubClientData().getDistributedDataAccessNodes().getDataAccessNodes();
					}
					// An empty node list on the subclient data counts as absent and falls back to
					// the instance's data access nodes.
					if(listEntity == null || listEntity.size() <= 0)
						listEntity = ((DistributedInstanceNode)subclient.getParent()).getInstanceDataAccessNodes().getDataAccessNodes();
					if(listEntity != null && listEntity.size() > 0){
						ClientEntity clEntity = listEntity.get(0);
						ClientNode clNode = new ClientNode(subclient.getContext(),clEntity);
						return clNode;
					}else{
						// With no data access nodes an error is shown and null returned. Callers
						// then skip opening the browse dialog.
						Utilities.showErrorMessage(IdaStringBank.Data_Access_nodes_Error.getI18n());
						return clientNode;
					}
				}
				clientNode = ((DistributedInstanceNode)subclient.getParent()).getMasterNode();
				
				if(clientNode == null){
					Utilities.showErrorMessage(IdaStringBank.Master_Node_Browse_Error.getI18n());
				}
			}else if(subclient.getParent().getParent() instanceof HadoopInstanceNode){
				clientNode = ((HadoopInstanceNode)subclient.getParent().getParent()).getMasterNode();
                if(clientNode == null){
                    Utilities.showErrorMessage(IdaStringBank.Master_Node_Browse_Error.getI18n());
                }

			}
		}	
		return clientNode;
	}

	/**
	 * Method to get Distributed App Instance browse dialog
	 * @param bPath
	 * @param cNode
	 * @param lData
	 * @param title
	 * @return
	 */
	public static ClientBrowseDialog getDistributedBrowseDialog(BrowsePath bPath,ClientNode cNode,ICommonCompositeData lData,String title){
		ClientBrowseDialog cDialog = null;
		// The master node is looked up only to check that one exists, which shows an error if it
		// does not. The dialog itself is built against cNode.
		if(bPath != null && cNode != null && lData != null)	{	
			ClientNode masterNode = getMasterClientNode(lData);
			if(masterNode == null){
				return cDialog;
			}
			cDialog = getXMLBrowseDialog(bPath, cNode, lData.getGenericData().getSubClientNode(), title);
		}
		return cDialog;
	}

	/**
	 * Common method for getting XMLBrowseDialogs
	 * @param bPath
	 * @param cNode
	 * @param subClientNode
	 * @param title
	 * @return
	 */
	public static ClientBrowseDialog getXMLBrowseDialog(BrowsePath bPath,ClientNode cNode,SubClientNode subClientNode,String title){
		ClientBrowseDialog cDialog = null;
		if(bPath != null && cNode != null && subClientNode != null)	{	
			cDialog = new ClientBrowseDialogXML(true, 	
					bPath, cNode, 
					0, 
					1025,
					subClientNode.getDefaultInstanceId(),
					subClientNode.getBackupSetId(),
					title,false,subClientNode.getAppId(),subClientNode.getId(),false,false,
					true);
			cDialog.enableWriteMode();
			return cDialog;
		}
		return cDialog;
	}
	
	/**
	 * 
	 * Method to check whether SCIdexing V2 is supported for a subclient or not based on below pre-reqs.
	 * 1. Subclient should belong to a v2 indexing client.
	 * 2. Should not be Reference Copy backupset.
	 * 3. Should belong File System AppTypes and not to cloud connector AppTypes.
	 * IBM-I nodes are always supported.
	 * @param lData
	 * @return
	 */
	public static boolean isV2IndexingSupportedSubclient(ISCompositeData lData){
		
		// IBM i policy nodes count as V2-indexing supported before any client or app-type check.
		if(isIbmSPNode(lData)){
			return true;
		}
		
		boolean isIndexingV2 = false;
		// The client lookup assumes the node has a client node with a loaded client.
		if(lData.getGenericData().getSubClientNode() != null){
			// The V2 flag comes from the subclient's client. With no subclient node it stays
			// false, so the result is false.
			isIndexingV2 = lData.getGenericData().getSubClientNode().getClientNode().getClient().isIndexingV2();
		}
		return !lData.getGenericData().isRefCopyBackup()
				    && !GUIMessage.isCloudConnectorAppType(lData.getApplicationId())
					&& isIndexingV2
					&& GUIMessage.isFileSystemIDA(lData.getApplicationId());
	}
	
	/**
	 * Method to check if it is IBM-I backupset
	 * @param lData
	 * @return
	 */
	public static boolean isIbmSPNode(ISCompositeData lData) {
		SubClientNode node = lData.getGenericData().getSubClientNode();
		return (node != null && node.getPolicyType() == SCPIdaType.IBM_I);
	}

    /**
     * This method decides whether a client has a VTL configured storagePolicy...
     * 
     * @param lData
     * @return
     */
	public static boolean isIBMVTL(ICompositeData lData) {
		if(lData instanceof ICommonCompositeData && ((ICommonCompositeData) lData).getStorageDevicePanelData() != null){
			StoragePolicyEntity spEntity = (((ICommonCompositeData) lData).getStorageDevicePanelData().getDataBackupStoragePolicy());
			if(spEntity != null){
				return isIBMVTL(lData.getContext(), spEntity.getStoragePolicyId(), lData.getApplicationId(), lData.getClientId());
			}
		}
		return false;
	}
	
    /**
     * This method decides whether a client has a VTL configured storagePolicy.
     * 
     * @param context - 
     * @param deviceId - id of the storage policy
     * @param appId
     * @param clientId - id of the client
     * @return
     */
	public static boolean isIBMVTL(IContext context, int deviceId, int appId, int clientId) {
		// Only iSeries clients are checked. The devices tree is populated before the storage
		// policy node is looked up by id.
		if(Utilities.isISeriesClient(context, appId, clientId)){
			DevicesNode.instance(context).populate();
			CommNetTreeNode deviceNode = DevicesNode.instance(context).getChildOfId(deviceId);
			if(deviceNode instanceof DeviceNode){
				return ((DeviceNode)deviceNode).isIBMVTL(); 
			}
		} 
		return false;
	}
	
    /**
     * Method to decide whether a subclient belongs to an iSeries client, and has a VTL storage policy.
     * 
     * @param context
     * @param subClientEntity
     * @return
     */
	public static boolean isIBMVTLSubclient(IContext context, GenericEntity subClientEntity) {
		// Only saved subclients (id > 0) with a positive storage policy id are checked. Everything
		// else returns false.
		if(subClientEntity.getSubclientId() > 0 && Utilities.isISeriesClient(context, subClientEntity.getApplicationId(), subClientEntity.getClientId())){
			CommNetTreeNode node = ClientsNode.instance(context).getTreeNodeOfAppIdItem(subClientEntity);
			if(node instanceof SubClientNode){
				int storagePolicyId = ((SubClientNode)node).getDataArchiveGroup().getId();
				if(storagePolicyId > 0){
					return isIBMVTL(context, storagePolicyId, subClientEntity.getApplicationId(), subClientEntity.getClientId());
				}
			}
		}
		return false;
	}

    /**
     * Method to decide whether a subclient belongs to an iSeries client, and has a VTL storage policy, and is DR type.
     * 
     * @param context
     * @param subClientEntity
     * @return
     */
	public static boolean isIBMVTLDRSubclient(IContext context,
			GenericEntity subClientEntity) {
		if(subClientEntity.getSubclientId() > 0 && Utilities.isISeriesClient(context, subClientEntity.getApplicationId(), subClientEntity.getClientId())){
			CommNetTreeNode node = ClientsNode.instance(context).getTreeNodeOfAppIdItem(subClientEntity);
			if(node instanceof SubClientNode){
				int storagePolicyId = ((SubClientNode)node).getDataArchiveGroup().getId();
				if(storagePolicyId > 0){
					return
						isIseriesDRSubclient(node) &&
						isIBMVTL(context, storagePolicyId, subClientEntity.getApplicationId(), subClientEntity.getClientId());
				}
			}
		}
		return false;
	}
	/**
	 * Method for Checking Solr Index Server
	 * @param lData
	 * @return
	 */
	public static boolean isSolrIndexServer(ICompositeData lData){
		return lData.getApplicationId() == 64 
				&& ((ISCompositeData)lData).getGenericData().getSubClientNode().getType() == DistributedClusterType.SOLRINDEXSERVER;
	}	
	
	/**
	 * This method returns the boolen value if the selected application supports to auto enable or not
	 * 
	 * @param appId
	 * @return
	 */
	public static boolean isAutoEnablingIntellisnapOnClientSupported(int appId) {

		// App ids in this list may have snap backups switched on at the client automatically.
		switch (appId) {
		case 33:
		case 106:
		case 29:
		case 21:
		case 19:
		case 20:
		case 18:
		case 13:
			return true;
		}

		return false;
	}
	
	/**
	 * This method enables the c_EnableSnapBackup flag for the selected client
	 * 
	 * @param clientObj
	 * @return
	 */
	public static boolean updateClientEnableIntellisnapProperty(ClientNode clientObj) {
		SetClientPropertiesRequest lRequest = new SetClientPropertiesRequest();
		SetClientPropertiesResponse lResponse = null;
		
		GenericEntity entity = new GenericEntity();
		entity.set_type_(EntityType.CLIENT_ENTITY);
		entity.setClientId(clientObj.getId());
		lRequest.getAssociation().getEntity().add(entity);
		
		ClientInfo clientInfo = new ClientInfo();
		clientInfo.setClientProps(new ClientProps()) ;
		clientInfo.getClientProps().setEnableSnapBackups(true);
		
		lRequest.setClientProperties(clientInfo);
		
		try {
			lResponse = (SetClientPropertiesResponse)XMLServerObject.getInstance(clientObj.getContext()).requestServer(lRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Only the first entry of the response is checked. A null response, a null first entry, or
		// a non-zero error code on that entry all count as failure.
		if (lResponse == null || lResponse.getResponse().get(0) == null) {
			Logger.instance().println(Logger.ERROR, new Object[]{"Failed to get SetClientPropertiesResponse for client: [" + clientObj.getClientName()+"]"});
			return false;
		} else if (((GenericEntityResponse) lResponse.getResponse().get(0)).getErrorCode() != 0) {
			Logger.instance().println(Logger.ERROR, new Object[]{"Error message from response, error: ["+((GenericEntityResponse)lResponse.getResponse().get(0)).getErrorString()+"], client: ["+clientObj.getClientName()+"]"});
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * This method spawns new thread to get the updated client properties from the server
	 * 
	 * @param clNode
	 */
	public static void refreshClient(final ClientNode clNode){
		new Thread(){
			@Override
			public void run() {
				// The cached client is flagged before updateClientCache. If the flag is still set
				// afterwards, the refresh is treated as not applied; the flag is cleared and an
				// error is logged instead of updating the node.
				if (clNode.getClient() != null) {
					IDataService dataService = DataService.getInstance(clNode.getContext()).getDataService();
					Client client = clNode.getClient();
					if (client != null) {
						client.setIRefreshingAfterPropertyModification(true);
						client = (Client) dataService.updateClientCache(clNode.getClient());
						if (client != null) {
							if (!client.isRefreshingAfterPropertyModification()) {
								clNode.updateProperties(client);
							} else {
								client.setIRefreshingAfterPropertyModification(false);
								Logger.instance().println(Logger.ERROR, new Object[]{"Refresh of properties could not performed for client "+clNode.getClientName()});
							}
						}
					}
				} else {
					Logger.instance().println(Logger.ERROR, new Object[]{"Refresh of properties could not performed for client "+clNode.getClientName()});
				}
			}
		}.start();
	}
	
	/**
	 * This method checks if the GUI needs to set the false value to true for the c_EnableSnapBackup flag for the selected client
	 * 
	 * @param context
	 * @param clientId
	 * @param appTypeId
	 * @return
	 */
	public static boolean checkAndUpdateClientEnableIntellisnapProperty(IContext context, int clientId, int appTypeId) {
		ClientNode clNode = ClientsNode.instance(context).getClientForId(clientId);

		// Snap backups are switched on automatically only when the flag is 0, the app type is in
		// the auto-enable list, the client is v10 or later, and the license is not NetApp-only.
		if (clNode.getEnableSnapBackups() == 0 && isAutoEnablingIntellisnapOnClientSupported(appTypeId) && ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId)) {
			if (!LicenseType.isOnlyNetApp()) {
				// On failure the user is warned and false is returned. In every other case,
				// including when nothing needed changing, the result is true.
				if (!updateClientEnableIntellisnapProperty(clNode)) {
					Utilities.showWarningMessage(ComponentsStringBank.Error_AutoEnable_IntelliSnap.getI18n());
					return false;
				}

				// The client cache is reloaded on a background thread, so this returns before the
				// node shows the new property.
				refreshClient(clNode);
			}
		}

		return true;
	}	
	
	/**
	 * This method runs the backup copy for the given subclient on the storage policy
	 * 
	 * @param idNameItem
	 * @param context
	 * @param clientId
	 * @param appTypeId
	 * @param instanceId
	 * @param backupsetId
	 * @param subclientId
	 */
	public static void runBackupCopy(IdNameItem idNameItem, IContext context, int clientId, int appTypeId, int instanceId,
			int backupsetId, int subclientId) {

		if (idNameItem == null) {
			return;
		}

		DeviceNode node = DevicesNode.instance(context).getStandardDevice(idNameItem);
		if (node == null) {
			return;
		}

		// The snap copies are loaded first when missing, because the menu action works on the
		// node's children.
		if (!node.hasSnapCopies()) {
			node.reloadChildren();
		}

		GenericEntity entity = new GenericEntity();
		entity.setClientId(clientId);
		entity.setApplicationId(appTypeId);
		entity.setInstanceId(instanceId);
		entity.setBackupsetId(backupsetId);
		entity.setSubclientId(subclientId);

		// The entity is set only for the duration of the SNAP_TO_TAPE action and cleared right
		// after. This keeps it from leaking into later actions on the same shared device node.
		node.setBackupCopyEntity(entity);
		node.menuAction(DeviceNode.SNAP_TO_TAPE);
		node.setBackupCopyEntity(null);
	}	
	
	/**
	 * This method opens Browse NSAutoMount dialog
	 * 
	 * @param context
	 * @param bPath
	 * @param cNode
	 * @param sNode
	 * @param titile
	 * @param appId
	 * @param bri
	 * @param lData
	 * @param clientNodes 
	 * @param panel 
	 * @return
	 */
	public static ClientBrowseDialog getNSAutoMountBrowseDialog(IContext context,BrowsePath bPath, ClientNode cNode, SubClientNode sNode, String titile, int appId,
			BrowseInformation bri, ICommonCompositeData lData, ContentPanel panel, List<ClientEntity> clientNodes) {
		ClientBrowseDialog cDialog = null;
		if (bPath != null && sNode != null) {

			BrowseNSAutoMountDialog dialog = new BrowseNSAutoMountDialog(context, cNode, appId, sNode, panel, clientNodes);
			dialog.setVisible(true);
			
			String actionCommand = dialog.getActionCommand();
			ClientNode iClient = dialog.getSelectedClient();
 			String browsePath = dialog.getInterfacePath();
			String userName = null;
			String password =null;
			CredentialEntity entity;
			((ISCompositeData)lData).getContentPanelData();

			// The subclient is marked NS auto-mount enabled and the browse info is set up before
			// the user's choice is checked, so these changes stay even when null is returned.
			sNode.setNSAutoMountEnabled(true);
			bri.setCredentials(null);
			
			bri.setIsNSAutoMountBrowse(true);
			bri.setNsAutoMountBrowsePath(browsePath);
			bri.setNsBrowseClientId(sNode.getClientId());
			entity = new CredentialEntity();
			
			if(panel!=null){
				// An id of -1 marks a subclient not yet saved. For a new subclient the panel's
				// credentials are always used. For an existing one they are used only if the panel
				// was modified, and the subclient id is passed for the browse.
				if(sNode.getId()==-1){
					if(panel.isImpersonateUser()){
						userName = panel.getNtUser();
						password = panel.getPassword();
					}else{
						
						// Without impersonation, a saved credential id and name are sent instead
						// of a user name and password.
						IdNameItem credentialEntity = (IdNameItem)panel.getUserCredential();
						entity.setCredentialId(credentialEntity.getId());
						entity.setCredentialName(credentialEntity.getName());
						bri.setCredentials(entity);
						
					}
				}else{
					bri.setNsBrowseSubclientId(sNode.getId());
					if(panel.isModified()){
						if(panel.isImpersonateUser()){
							userName = panel.getNtUser();
							password = panel.getPassword();
						}else{
							IdNameItem credentialEntity = (IdNameItem)panel.getUserCredential();
							entity.setCredentialId(credentialEntity.getId());
							entity.setCredentialName(credentialEntity.getName());
							bri.setCredentials(entity);
							
						}
					}
					
				}
				
			}else{
				// With no panel, a new subclient browses with an empty user name and password, and
				// an existing one with null credentials plus its subclient id.
				if (sNode.getId() == -1) {
					userName = "";
					password = "";
				}
				else{
					bri.setNsBrowseSubclientId(sNode.getId());
				}
			}
			
			if(iClient == null)
				return cDialog;
			// The action command is compared by reference to BasicJDialog.OK. Only that case opens
			// the browse dialog; cancel or no selected client returns null.
			if(actionCommand == BasicJDialog.OK)
				cDialog = new ClientBrowseDialog(context,bPath, iClient, sNode, titile, true, bri,userName,password);
			else
				return cDialog;
			
			cDialog.enableWriteMode();
		}
		return cDialog;
	}	
	
	
	/**
	 * Method to validate ANF mount path
	 * 
	 * @param anfMountPath the path to verify
	 * @return true if vaild else false
	 */
	public static boolean isANFMountPathValid(String anfMountPath) {
		return getANFMountPathValid(anfMountPath) != null;
	}

	/**
	 * Method to validate and fetch ANF mount path
	 * 
	 * @param nsPath the path to verify
	 * @return StringPath if vaild else null
	 */
	public static StringPath getANFMountPathValid(String nsPath) {
		StringPath path = null;
		
		if (nsPath == null) {
			return null;
		}
		
		nsPath = nsPath.trim();
		
		if (!nsPath.contains(":")) {
			return null;
		}
		
		// server part must not start with '/', directory part must start with '/'
		String[] nsPathSplitParts = nsPath.split(":");
		// Splitting on ":" gives the server part at index 0 and the directory part at index 1. A
		// leading '/' on the server part rejects the path; an empty server part is allowed here.
		// Example: "filer1:/vol/data" passes, but "/filer1:/vol/data" returns null.
		if(!nsPathSplitParts[0].trim().isEmpty() && nsPathSplitParts[0].startsWith("/")) {
			return null;
		}
		
		// The directory part may be empty, but if it is given it must start with '/'. So "filer1:"
		// passes this check, while "filer1:vol" is rejected.
		if(!nsPathSplitParts[1].trim().isEmpty() && !nsPathSplitParts[1].startsWith("/")) {
			return null;
		}
		
		// The directory part goes through UnixFSTextField before the path is rebuilt. The stored
		// path is whatever text that field gives back, not the raw input.
		UnixFSTextField jtPath = new UnixFSTextField();
		jtPath.setText(nsPathSplitParts[1]);
		String sPath = jtPath.getText();
		
		// The StringPath is built with "/" as its separator and the server prefix kept in front.
		// For "filer1:/vol", the path holds "filer1:/vol".
		path = new StringPath(nsPathSplitParts[0] + ":" + sPath, "/", 0, false);
		
		// If the text field gives back null for the directory part, the whole result is dropped,
		// even though a StringPath was just built.
		if (sPath == null) {
			path = null;
		}
		
		return path;
	}

	/**
	 * Method to validate NSAutoMount Path
	 * 
	 * @param nsPath
	 * @return true if vaild else false
	 */
	public static boolean isNSAutoMountPathValid(String nsPath) {
		return getValidUnixNSAutoMountPath(nsPath) != null;
	}
	
	/**
	 * Method to validate NSAutoMount path for UNIX
	 * 
	 * @param nsPath the path to verify
	 * @return StringPath if vaild else null
	 */
	public static StringPath getValidUnixNSAutoMountPath(String nsPath) {
		StringPath path = null;
		
		if (nsPath == null) {
			return null;
		}
		
		nsPath = nsPath.trim();
		
		if (!nsPath.contains(":")) {
			return null;
		}
		
		// expects "server:/directory"
		String[] nsPathSplitParts = nsPath.split(":");
		// Unlike the ANF check, this form needs exactly one ':' and non-empty parts on both sides.
		// "a:/b:c" splits into three parts and is rejected, as are "a:" and ":/b".
		if(nsPathSplitParts.length != 2 || nsPathSplitParts[0].trim().isEmpty() || nsPathSplitParts[1].trim().isEmpty()) {
			return null;
		}
		// The directory part must be absolute and the server part must not be. Example:
		// "nfs01:/export/home" is accepted, "nfs01:export" is not.
		if (!nsPathSplitParts[1].trim().startsWith("/")) {
			return null;
		}
		
		if (nsPathSplitParts[0].trim().startsWith("/")) {
			return null;
		}
		
		UnixFSTextField jtPath = new UnixFSTextField();
		jtPath.setText(nsPathSplitParts[1]);
		String sPath = jtPath.getText();
		
		path = new StringPath(nsPathSplitParts[0] + ":" + sPath, "/", 0, false);
		
		if (sPath == null) {
			path = null;
		}
		
		return path;
	}
	
	/**
	 * Method to fetch valid UNCStringPath for NSAutoMount
	 * 
	 * @param stringPath path to verify
	 * @param appTypeId
	 * @return UncStringPath if vaild else null
	 */
	public static UncStringPath getValidUNCPathForNSAutoMount(StringPath stringPath, int appTypeId) {
		UncStringPath uncPath = null;
		if (GUIMessage.isUnixAppType(appTypeId)) {
			String uncPathStr = "";
			// For a Unix path with no ':', the first '/' is dropped and the next '/' becomes ":/",
			// turning a host-first path into server:/dir form. Example: "/nfs01/export/a" becomes
			// "nfs01:/export/a".
			if (!stringPath.toString().contains(":")) {
				uncPathStr = stringPath.toString().replaceFirst("/", "").replaceFirst("/", ":" + "/");
			} else {
				uncPathStr = stringPath.toString();
			}

			uncPath = new UncStringPath(uncPathStr, "/", 1, true);
		} else {
			String uncPathStr = "";
			// Non-Unix paths are forced into UNC form by adding a leading "\\", unless they
			// already start with it or are the single root "\". Example: "srv\share" becomes
			// "\\srv\share".
			if (stringPath.toString().trim().startsWith("\\\\")) {
				uncPathStr = stringPath.toString();
			} else {
				if (stringPath.toString().equals("\\")) {
					uncPathStr = stringPath.toString();
				} else {
					uncPathStr = "\\\\" + stringPath.toString();
				}
			}

			uncPath = new UncStringPath(uncPathStr, "\\", 1, true);
		}

		return uncPath;
	}	
	
	/**
	 * This method checks if NS Auto browse is enabled
	 * 
	 * @param node
	 * @return
	 */
    public static boolean isNSAutoMountEnabled(SubClientNode node) {
        boolean showNSAutoMountTab = false;
        // The tab is offered only under a NAS turbo backupset. Windows file system agents depend
        // only on the global setting. Others also need V2 indexing and the subclient flag, or a
        // new subclient (id -1).
        if(!isNasTurboBackupset(node)) {
        	return showNSAutoMountTab;
        }
        if (GUIMessage.isWindowsFileSystemIDA(node.getAppId())) {
        	showNSAutoMountTab = Utilities.isNSAutoMountEnabled();
        } else {
	        boolean isNSAutoMountEnabled = Utilities.isNSAutoMountEnabled();
	        boolean isV2Indexing = GUIMessage.isV2IndexingClient(node.getContext(), node.getBackupSetId(), node.getParent());
	        boolean isNSAutoMountEnabledForSC = node.isNSAutoMountEnabled() || (node.getId()==-1);
	
	        showNSAutoMountTab = (isNSAutoMountEnabled && isV2Indexing && isNSAutoMountEnabledForSC);
        }
        return showNSAutoMountTab;
    }
    
	/**
	 * This method checks if NS Auto browse is enabled
	 * 
	 * @param node
	 * @return
	 */
    public static boolean isNSAutoMountEnabledForFilters(SubClientNode node) {
        boolean showNSAutoMountTab = false;
        if(!isNasTurboBackupset(node)) {
        	return showNSAutoMountTab;
        }
        if (GUIMessage.isWindowsFileSystemIDA(node.getAppId())) {
        	showNSAutoMountTab = Utilities.isNSAutoMountEnabled();
        } else {
	        boolean isNSAutoMountEnabled = Utilities.isNSAutoMountEnabled();
	        boolean isV2Indexing = GUIMessage.isV2IndexingClient(node.getContext(), node.getBackupSetId(), node.getParent());
	        // The filter variant leaves out the new-subclient (id -1) case, so an unsaved
	        // subclient gets the filter option only if its own flag is set.
	        boolean isNSAutoMountEnabledForSC = node.isNSAutoMountEnabled();
	
	        showNSAutoMountTab = (isNSAutoMountEnabled && isV2Indexing && isNSAutoMountEnabledForSC);
        }
        return showNSAutoMountTab;
    }
    
	/**
	 * This method checks if subclient is NAS Turbo default
	 * 
	 * @param node
	 * @return
	 */
	public static boolean isNASTurboDefaultSubclient(SubClientNode node) {
		// Null-safe on the backupset check, but node.isDefault() is only reached when the parent
		// is a NAS turbo backupset.
		return (SubClientDataHelper.isNasTurboBackupset(node) && node.isDefault());
	}
	
	/**
	 * Method to get the unassigned DDB paths for the client..
	 * @param context
	 * @param clientId
	 * @return
	 */
	public static GetUnAssignedDDBPathsResponse getUnAssignedDDBPaths(IContext context,int clientId){
		GetUnAssignedDDBPathsRequest req = new GetUnAssignedDDBPathsRequest();
		ClientEntity clEtity = new ClientEntity();
		clEtity.setClientId(clientId);
		req.setClient(clEtity);
		try {
			return (GetUnAssignedDDBPathsResponse)XMLServerObject.getInstance(context).requestServer(req);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Check DDB Subclient is present in the BackupSet or not
	 * 
	 * @param DDBSubClientNode
	 * @return
	 */
	public static boolean isDefaultDDBSubClientPresent(CommNetTreeNode defDDBsubClientNode) {
		boolean isDDBSuclientPresent = false;
		if (null == defDDBsubClientNode)
			return isDDBSuclientPresent;
		TreeNode backUpSetNode = defDDBsubClientNode.getParent();
		// Only a default backupset parent is asked about the default DDB subclient.
		if (backUpSetNode instanceof BackupSetNode && null != backUpSetNode) {
			if (((BackupSetNode) backUpSetNode).isDefault() && null != backUpSetNode) {
				isDDBSuclientPresent = ((BackupSetNode) backUpSetNode).getDefaultDDBSubClientExists();
			}
		}
		return isDDBSuclientPresent;
	}

	/**
	 * Checks whether we can show SC Index tab.
	 * @param lNode
	 * @return
	 */
	public static boolean isSCIndexTabSupported(CommNetTreeNode lNode) {
	
		boolean isSCIndexEnabled = false;
		if (null == lNode)
			return isSCIndexEnabled;
		TreeNode parentNode = lNode.getParent();
	
		// BackupSet parents use their own flag. Distributed instances count as enabled only when
		// the scIdxEnabled value is 1.
		if (parentNode instanceof BackupSetNode) {
			isSCIndexEnabled = ((BackupSetNode) parentNode).isSCIndexEnabled();
		} else if (parentNode instanceof DistributedInstanceNode) {
			isSCIndexEnabled = ((DistributedInstanceNode) parentNode).getInstanceInformation() != null ? ((DistributedInstanceNode) parentNode)
					.getInstanceInformation().getScIdxEnabled() == 1 : false;
		} else if (parentNode instanceof DistributedInstanceNode) {
			isSCIndexEnabled = ((HadoopInstanceNode) parentNode).getInstanceInformation() != null ? ((HadoopInstanceNode) parentNode)
					.getInstanceInformation().getScIdxEnabled() == 1 : false;
		}
	
		return isSCIndexEnabled;
	}

	
	public static ArrayEntity getFileServerInfoForNutanixFilesClient(ClientEntity clientEntity,IContext context)
	{
		ArrayEntity fileServerInfo  = new ArrayEntity();
		GetNutanixFileServerRequest getFileServerInfoRequest = new GetNutanixFileServerRequest();
		getFileServerInfoRequest.setClient(clientEntity);
		Object genericResp = null;
		try {
			genericResp = XMLServerObject.getInstance(context).requestSPFromServer(getFileServerInfoRequest);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return fileServerInfo;
		}
	
		// A server error with a message shows that message and gives an empty ArrayEntity, as does
		// a remote failure. Callers never get null.
		if (genericResp instanceof GenericResp && (((GenericResp) genericResp).getErrorCode() != 0 && ((GenericResp) genericResp).getErrorMessage().length() > 0)) {
			Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp) genericResp).getErrorMessage());
			return fileServerInfo;
		}
	
	
		if (genericResp instanceof GetNutanixFileServerResponse) {
		    fileServerInfo = ((GetNutanixFileServerResponse) genericResp).getFileServerInfo();
			return fileServerInfo;
		}
		return fileServerInfo;
	
	}


	/**
	 * Checks whether the parent backupset supports file archiving.
	 * @param lNode
	 * @return
	 */
	public static boolean isFileArchivingSupported(CommNetTreeNode lNode) {
	
			boolean isSCIndexEnabled = false;
			if (null == lNode)
				return isSCIndexEnabled;
			TreeNode parentNode = lNode.getParent();
		
			// Only BackupSet parents can report file archiving support; anything else gives false.
			if (parentNode instanceof BackupSetNode) {
				isSCIndexEnabled = ((BackupSetNode) parentNode).isFileArchivingSupported();
			} 
			return isSCIndexEnabled;
		}
}
