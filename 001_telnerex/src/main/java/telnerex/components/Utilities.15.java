/*
 * Gathers static helpers for the console UI. Many read one entry from the ConsoleSettingMap of the
 * master context and return false when the entry is absent or not a Boolean; a few return true in
 * that case, or return a constant. Others walk or build client tree nodes down to a subclient,
 * send one request through XMLServerObject and interpret the reply, or pick per-app defaults from
 * app-type ids. Two pieces of static state are kept: a warning flag loaded once on first call, and
 * a root directory computed on first use that getGalaxyInstance needs to locate an instance-name
 * file.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.cloudConnector.CloudAppFactory;
import telnerex.ida.idas.vmw.VSApplicationNode;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.DistributedClientReqType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GetDistributedAppsClientsRequest;
import telnerex.msgs.App.GetDistributedAppsClientsResponse;
import telnerex.msgs.App.StubbingAllowedByStoragePolicyReq;
import telnerex.msgs.App.StubbingAllowedByStoragePolicyResp;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.EVGui.BackupSetIdForClient;
import telnerex.msgs.EVGui.GetLatestBackupSetForClient;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTBackupSetNode;
import telnerex.treenode.TTBrowseAppTypeNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import telnerex.treenode.TTSubClientNode;
import telnerex.treenode.VSInstanceNode;
import java.io.File;
import java.io.FileInputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import javax.swing.JComponent;

/**
 * General utility functions used by CommCell Console 
 */
public final class Utilities implements ObserverEx, DataCollector,Comparator,ResponseListener {

    /**
     * True only for a CCDummyInstanceNode whose cloud instance type CloudAppFactory classifies as
     * a storage instance; any other node type, and null, fail the instanceof test and give false.
     */
    public static boolean isCloudStorageType(CommNetTreeNode node){
        if(node instanceof CCDummyInstanceNode)
        {
            if(CloudAppFactory.isCloudAppStorageInstance(((CCDummyInstanceNode)node).getCloudInstanceType()))
                return  true;
        }
        return  false;
    }

    /**
     * Always true, so callers that branch on it always take the display-name path.
     */
    public static boolean useClientDisplayName(){
        return true;
    }

    public static boolean enableMessageContentForJournalPolicy()
    {
        return isConsoleKeyEnabled("bEnableMsgContentJournalPolicy");
    }

    /**
     * Returns the first subclient under the client's virtual-server application node, populating
     * each level only when it is still empty. If the client has several backup sets, the server is
     * asked for the latest one. When the real tree yields no subclient, the method builds a
     * detached chain of nodes from the client's VMStatusInfo and returns the subclient at its end.
     * A null node returns null. On the fallback path, VMStatusInfo and its subclient entity are
     * read without null checks.
     */
    public static TTSubClientNode getSubclientNodeVirtualServer(ClientNode node)
    {
        if(node == null)
        {
            return null;
        }

        int nClientid = node.getId();
        String sClientName = node.getName();

        TTSubClientNode subClientnode = null;

        // Populates only when there are no children, so a tree that is already loaded is not
        // loaded again; the conditions below read these children.
        if(node.getChildren().size() == 0)
            node.populate();
        // The real tree is walked only when the client has children, its ignore-packages
        // discovered flag is set, and isIndexingV2VSA accepts its id; otherwise control goes
        // straight to the synthetic chain below.
        if(node.getChildren().size() > 0 && node.getClient().getVirtualServerDiscoveredClientIgnoreCommCellPackages() && ClientsUtil.getInstance(node.getContext()).isIndexingV2VSA(node.getId()))
        {
            VSApplicationNode appNode = null;
            // There is no break, so if several VSApplicationNode children exist, the last one
            // found is used.
            for(CommNetTreeNode nd: node.getChildren()){
                if(nd instanceof VSApplicationNode){
                    appNode = ((VSApplicationNode)nd);
                }
            }
            if(appNode != null&& appNode.getChildren().size() == 0)
            {
                // Loads the application node's children through the async loader and then
                // populate, before the next condition reads its child count.
                Utilities.loadTreeNodeASync(appNode);
                appNode.populate();
            }
            // Only the first child of the application node is considered, and only when it is a
            // VSInstanceNode.
            if(appNode != null && appNode.getChildren().size()>0 && appNode.getChildAt(0) instanceof VSInstanceNode){
                VSInstanceNode instNode = (VSInstanceNode)appNode.getChildAt(0);
                if(instNode.getChildren().size() == 0)
                    instNode.populate();
                if(instNode.getChildren().size()>0 && instNode.getChildAt(0) instanceof TTBackupSetNode) {
                    TTBackupSetNode backupSetNode = null;
                    // The server lookup runs only when the instance has more than one child; with
                    // exactly one, the first child is used directly below.
                    if(instNode.getChildCount() > 1){
                        // This is to get the latest backup set for client which is configured for index v2 and have more the one backupsets.
                        GetLatestBackupSetForClient getLatestBackupSetForClientMsg = new GetLatestBackupSetForClient();
                        getLatestBackupSetForClientMsg.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(node.getContext()).getUserEntity());
                        getLatestBackupSetForClientMsg.setClientId(node.getId());
                        // The request carries the client id, app type 106 and the user entity from
                        // this node's runtime context.
                        getLatestBackupSetForClientMsg.setAppType(106);
                        Object oRetObj = null;
                        try {
                            oRetObj = XMLServerObject.getInstance(node.getContext()).requestSPFromServer(getLatestBackupSetForClientMsg);
                            if ( oRetObj instanceof BackupSetIdForClient){
                                int backupSetId = ((BackupSetIdForClient)oRetObj).getBackupSet().getBackupsetId();
                                // Matches the returned backup set id against the instance's
                                // children; if nothing matches or the reply is another type,
                                // backupSetNode stays null and the first child is taken below.
                                for(CommNetTreeNode bsNode: instNode.getChildren()) {
                                    if(bsNode.getId() == backupSetId){
                                        backupSetNode = ((TTBackupSetNode)bsNode);
                                    }

                                }
                            }
                        } catch (RemoteException rexce) {
                            // A remote failure is only logged, and control falls through to the
                            // first-child fallback.
                            if (rexce.getMessage() != null && rexce.getMessage() != "") {
                                Logger.instance().println(new Object[]{rexce.getMessage()});
                            }
                        }
                    }
                    if(backupSetNode == null) {
                        backupSetNode = ((TTBackupSetNode) instNode.getChildAt(0));
                    }

                    // Unlike the upper levels, populate is called here without first checking for
                    // existing children.
                    backupSetNode.populate();
                    // If the chosen backup set's first child is not a subclient, subClientnode
                    // stays null and the synthetic chain below is returned instead.
                    if(backupSetNode.getChildren().size() > 0 && backupSetNode.getChildren().get(0) instanceof TTSubClientNode)
                    {
                        //showing as 1st backupset level always.
                        subClientnode =  ((TTSubClientNode)backupSetNode.getChildren().get(0));
                    }
                }
            }


        }
        if (subClientnode != null)
            return subClientnode;

        // Fallback path: creates new client, application, instance, backup set and subclient nodes
        // from the ids and names in VMStatusInfo and links them with addLogicalChild. The caller
        // therefore always gets a subclient node, even though none of these nodes is attached to
        // the live tree.
        ClientNode dummyNode = new ClientNode(node.getContext(), sClientName, nClientid);
        VMStatusInfo vmInfo = (node.getVMStatusInfo());
        //Application
        String appName = vmInfo.getVsaSubClientEntity().getAppName();
        int appId = vmInfo.getVsaSubClientEntity().getApplicationId();

        VSApplicationNode appNodeTemp = new VSApplicationNode(node.getContext(),appName,appId);
        dummyNode.addLogicalChild(appNodeTemp);
        //Instance
        int instId = vmInfo.getVsaSubClientEntity().getInstanceId();
        String  instName  = vmInfo.getVsaSubClientEntity().getInstanceName();

        VSInstanceNode instNode = new VSInstanceNode(node.getContext(), instId, instName);
        appNodeTemp.addLogicalChild(instNode);

        //backupset
        int bsId =  vmInfo.getVsaSubClientEntity().getBackupsetId();
        String  bsName  = vmInfo.getVsaSubClientEntity().getBackupsetName();
        TTBackupSetNode backupSetNode = new TTBackupSetNode(node.getContext(), bsName, bsId,instNode);
        instNode.addLogicalChild(backupSetNode);

        int subClientId =  vmInfo.getVsaSubClientEntity().getSubclientId();
        String subClientName  = vmInfo.getVsaSubClientEntity().getSubclientName();

        TTSubClientNode subNode = new TTSubClientNode(node.getContext(), subClientName, subClientId, backupSetNode, null);
        backupSetNode.addLogicalChild(subNode);

        return subNode;
    }

    /**
     * Wraps the first VSApplicationNode in vChildren into a three-level browse tree of
     * application, instance and backup set, using only the first child at each lower level, and
     * sets startBrowsePath on the backup-set browse node. It returns null when any level is
     * missing or of the wrong type. For example, an application node whose first child is not a
     * VSInstanceNode gives null.
     */
    public static TTBrowseAppTypeNode getLogicalChild(Vector vChildren, String startBrowsePath) {
        VSApplicationNode appNode = null;
        if(vChildren != null && vChildren.size() > 0){
        for(Object node: vChildren) {
            if(node instanceof VSApplicationNode) {
                appNode = ((VSApplicationNode) node);
                break;
            }
        }
        }

        if(appNode != null) {
            TTBrowseAppTypeNode treeNode = new TTBrowseAppTypeNode(appNode);

            Vector children = appNode.getChildVector();
            VSInstanceNode instNode = null;
            if(children != null && children.size() > 0 && children.get(0)instanceof VSInstanceNode){
                instNode = (VSInstanceNode)children.get(0);
            }
            if(instNode != null) {
                TTBrowseAppTypeNode treeInstNode = new TTBrowseAppTypeNode(instNode);
                Vector instBrowschildren = instNode.getChildVector();
                TTBackupSetNode bsNode = null;
                if(instBrowschildren != null && instBrowschildren.size() > 0 && instBrowschildren.get(0)instanceof TTBackupSetNode){
                    bsNode = (TTBackupSetNode)instBrowschildren.get(0);
                }
                if(bsNode != null){
                    TTFsBrowseBackupSetNode bsTreeNode = new TTFsBrowseBackupSetNode(bsNode);
                    bsTreeNode.setStartBrowsePath(startBrowsePath);
                    // Each wrapper is cleared before the add, so it ends up holding only the
                    // single chosen child.
                    treeInstNode.removeAll();
                    treeInstNode.add(bsTreeNode);

                    treeNode.removeAll();
                    treeNode.add(treeInstNode);

                    return treeNode;

                }

            }

        }
        return null;
    }
    /**
     * Ids of zero or below return false without any lookup. Otherwise the flag is read through the
     * Client implementation class. If that throws, for example a ClassCastException when the
     * IClient is another implementation, the interface method isVirtualServerDiscoveredClient is
     * used instead.
     */
    public static Boolean isVirtualServerDiscoveredClient(IContext context, final int clientId)
    {
        if(clientId <= 0)
            return false;

        IClient tclient = ClientsUtil.getInstance(context).getClient(clientId);
        Boolean bvAlShelterClient = null;
        try
        {
            bvAlShelterClient = ((Client)tclient).getVirtualServerDiscoveredClientIgnoreCommCellPackages();
        }
        catch(Exception ex)
        {
            bvAlShelterClient =  tclient.isVirtualServerDiscoveredClient();
        }

        return bvAlShelterClient;
    }

    /**
     * Reads the Exchange-classic import entry; the result is false unless the stored value is a
     * Boolean true.
     */
    public static Boolean isImportFromExchangeClassicEnabled()
    {
        Boolean bEnabled = false;
        ConsoleSettingMap uect = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object v = uect.get("bEnableImportFromExchangeClassic");
        if (v instanceof Boolean) {
            bEnabled = (Boolean) v;
        }
        return bEnabled;
    }


    /**
     * Accepts any number of components and applies horizontal fill to each one in order; a null
     * varargs array returns without doing anything.
     */
    public static void setHorizontalfill(JComponent... c) {
        if (c == null) return;
        for (JComponent i : c) {
            LayoutUtils.fillHorizontal(i);
        }
    }

    /**
     * Same pattern as above for the backup-history in-memory entry: false unless it is stored as
     * Boolean true.
     */
    public static Boolean isLoadAllJobsInMemoryForBacupHistoryEnabled()
    {
        Boolean bEnabled = false;
        ConsoleSettingMap uect = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object v = uect.get("loadAllJobsInMemoryForBackupHistory");
        if (v instanceof Boolean) {
            bEnabled = (Boolean) v;
        }
        return bEnabled;
    }


    /**
     * True only when the data service exists, the id is positive, the id resolves to a client, and
     * that client's OS type equals 16; each missing piece falls through to false.
     */
    public static boolean isNetAppClient(IContext context, int clientId)
    {
        IDataService dataService = DataService.getInstance(context).getDataService();
        if(dataService != null && clientId > 0)
        {
            Client client = (Client)dataService.getClient(clientId);
            if(client != null)
            {
                if(client.getOsType() == 16)
                    return true;
            }
        }
        return false;
    }

    /**
     * Decides whether the automatic data-readers option applies; anything that fails
     * is11OrMoreRecentClient(clientVer) gives false. For file-system app ids other than 64,
     * clients that pass isNasClient or isNonNdmpFilerClient qualify, subject to the isNetAppClient
     * check combined with the multinode setting. Other file systems qualify unless isOpenVMS
     * matches or one of the client exclusions below applies. App id 64 qualifies unless the
     * cluster type is one of the four values excluded below.
     */
    public static boolean isNumberOfDataReadersAutoIsApplicable(final IContext context, final int clientVer, final int iAppId, final DistributedClusterType clusterType,  final ClientNode clientNode)
    {
        boolean result = false;
        ClientsUtil inst = ClientsUtil.getInstance(context);
        if(ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientVer))
        {
            if((GUIMessage.isWindowsFileSystemIDA(iAppId) || GUIMessage.isUnixFileSystem(iAppId)) && iAppId != 64)
            {
                if(inst != null && (inst.isNasClient(clientVer) || inst.isNonNdmpFilerClient(clientVer))) {
                    // Either branch sets true, so a client passing the OS-type check qualifies
                    // only when the multinode setting is also on.
                    if(!isNetAppClient(context, clientVer))
                    {
                        result = true;
                    }
                    else if(isNetAppClient(context, clientVer) && isMultinodeBackupForNetappEnabled())
                    {
                        result = true;
                    }
                }
                //IDA is not VMS
                else if(! GUIMessage.isOpenVMS(iAppId)) 
                {
                    // Disabling for enhanced iSeries clients
                    if ((clientNode != null) && (iAppId == 38) && 
            				isEnableEnhancedISeries() && GUIMessage.isISeriesClient(clientNode.getOSType())) {
                    	// App id 38 is excluded when the enhanced setting is on and the client's
                    	// OS type passes isISeriesClient; any client whose OS type passes
                    	// isOpenVMSClient is excluded too. Both checks need a non-null clientNode,
                    	// so a null node falls through to true.
                    	result = false;
                    } else if (clientNode != null && GUIMessage.isOpenVMSClient(clientNode.getOSType())) {
            			// Disabling for VMS MA
                    	result = false;
                    } else {
                        result = true;
                    }
                }
            }
            else if(iAppId == 64 && clusterType != DistributedClusterType.GREENPLUM && clusterType != DistributedClusterType.UNKNOWN && clusterType != DistributedClusterType.INDEXSERVER && clusterType != DistributedClusterType.CTREESERVER)
            {
                // App id 64 never reaches the file-system branch, because that branch excludes it,
                // so only this cluster-type test decides it; for example, cluster type INDEXSERVER
                // gives false.
                result = true;
            }
        }
        return result;
    }

    /**
     * Delegates with VSVendor.NONE as the vendor.
     */
    public static int getDefaultNumberofBackupStreams(final boolean numberOfBackupStreamsAutoEnabled, final int iAppId)
    {
        return getDefaultNumberofBackupStreams(numberOfBackupStreamsAutoEnabled, iAppId, VSVendor.NONE);
    }

    /**
     * Returns 1 when the auto option is off. With it on, the result is 4 for Windows or Unix
     * file-system ids and app id 13, 5 for virtual-server ids, 2 for ids accepted by
     * isNetwareFileSystem or isSharePointDoc, and otherwise 1. The first matching predicate
     * decides. For example, with auto on a virtual-server id gives 5; the same id with auto off
     * gives 1.
     */
    public static int getDefaultNumberofBackupStreams(final boolean numberOfBackupStreamsAutoEnabled, final int iAppId, final VSVendor vendor)
    {
        int defVal = 1;

        if(numberOfBackupStreamsAutoEnabled) {

            if(GUIMessage.isWindowsFileSystemIDA(iAppId) ||
                    GUIMessage.isUnixFileSystem(iAppId) || iAppId == 13)
                defVal = 4;
            else if (GUIMessage.isVirtualServerIDA(iAppId))
                defVal = 5;
            else if(GUIMessage.isNetwareFileSystem(iAppId) || GUIMessage.isSharePointDoc(iAppId))
                defVal = 2;
        }

        return defVal;
    }

   /**
    * Only the first subtask is examined. It must be a REPORT operation, and its report options
    * must carry WEB_REPORT. A null task or an empty subtask list gives false.
    */
   public static boolean isWebReportSchedule(CVTask schedVal)
   {
       boolean result = false;
       if(schedVal != null) {
           if (schedVal.getTaskInfo().getSubTasks().size() > 0 && ((SubTaskInfo)schedVal.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() == TaskOperationType.REPORT)
            result = ((SubTaskInfo)schedVal.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getReportOption().getCommonOpt().getReportType() == ReportType.WEB_REPORT;
       }
       return result;
   }

    /**
     * Reads the do-not-archive entry; only a stored Boolean true enables it, and a missing or
     * non-Boolean entry leaves false.
     */
    public static boolean isDoNotArchiveEnabled()
   {
    boolean isEnablDARoption = false;
    ConsoleSettingMap conSetngsmap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    Object csettings = conSetngsmap.get("bEnableDoNotArchive");

    if (csettings instanceof Boolean)
    {
      isEnablDARoption = ((Boolean)csettings).booleanValue();
    }
    return isEnablDARoption;
  }

    /* return true only if the console setting is enabled */
    public static boolean showAllMailboxes()
    {
        boolean showallmbsenabled = false;
        ConsoleSettingMap show_allmbs_map = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object csetting = show_allmbs_map.get("bEnableShowAllMailboxes");
        if(csetting instanceof Boolean)
        {
            showallmbsenabled = ((Boolean)csetting).booleanValue();
        }
        return showallmbsenabled;
    }

    /* returns the console setting for the auto-mount browse option, true when it is not set */
    public static boolean isNSAutoMountEnabled()
    {
        boolean val = false;
        ConsoleSettingMap ns_automount_map = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object mountstatus = ns_automount_map.get("bEnableNSAutoMountBrowse");
        if(mountstatus instanceof Boolean)
        {
            val = (Boolean) mountstatus;
        }
        else {
            // Any non-Boolean value, not only a missing entry, also lands here and enables the
            // option.
            val = true;
        }
        return val;
    }

    /* returns the console setting for the netapp synth restore option, true when it is not set */
    public static boolean isNetappSynthRestoreEnabled()
    {
        boolean bSynthRestoreenabled = false;
        ConsoleSettingMap netapp_sptenabled_map = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object enableSrestore = netapp_sptenabled_map.get("bEnableNetappSynthRestore");
        // As with the auto-mount entry, a missing or non-Boolean value takes the else branch and
        // enables the option.
        if(enableSrestore instanceof Boolean)
        {
            bSynthRestoreenabled = ((Boolean)enableSrestore).booleanValue();
        }
        else
            bSynthRestoreenabled = true;
        return bSynthRestoreenabled;
    }

    /**
     * Reads the retention-tag entry; it is false unless stored as Boolean true.
     */
    public static boolean isShowRententionTagEnabled() {
        boolean bRetentionTagenabled = false;
        ConsoleSettingMap netapp_sptenabled_map = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object show_policy_retention_tag_status = netapp_sptenabled_map.get("bEnableShowRetentionTag");
        if (show_policy_retention_tag_status instanceof Boolean) {
            bRetentionTagenabled = ((Boolean) show_policy_retention_tag_status).booleanValue();
        }
        return bRetentionTagenabled;
    }



    /**
     * Returns true whatever the bShowDBAgentsInUI entry holds.
     */
    public static boolean isShowDBAgentsInUI()
    {
        ConsoleSettingMap netapp_dbagentskey_map = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        netapp_dbagentskey_map.get("bShowDBAgentsInUI");
        return true;
    }

    /**
     * Always true.
     */
    public static boolean enableSMTPAddress()
    {
        boolean enablesmtpaddress = true;
        return enablesmtpaddress;
    }

    /**
     * Reads the stub-recovery entry; it is false unless stored as Boolean true.
     */
    public static boolean enableRecoverStubs()
   {
       boolean bEnable = false; 
       ConsoleSettingMap sSettingsmap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
       Object oEnable = sSettingsmap.get("bEnableStubRecover");
    
       if (oEnable instanceof Boolean)
       {
         bEnable = ((Boolean)oEnable).booleanValue();
       }
       return bEnable;
   }

    // Utility method to check whether any character of the 
    // first string occurs in the second string 
    public static boolean containChars(String str, String searchStr) 
    { 
        // Convert str to char array 
        char[] searchChars = str.toCharArray(); 
  
        // Traverse through all the characters of 
        // first String and check if one of them 
        // is present in second string. 
        for (char chr : searchChars) 
          if (searchStr.indexOf(chr) != -1) 
             return true; 
  
        // Example: containChars("ab", "xyzb") is true on 'b', while containChars("", "abc") is
        // false because there is nothing to scan. A null str throws a NullPointerException when
        // toCharArray is called.
        return false; 
    } 

	/**
	 * True only when getGlobalParam returns a key whose type equals "BOOLEAN" exactly, with case
	 * counting, whose enabled field is exactly 1, and whose value reads "true" ignoring case; a
	 * null key gives false.
	 */
	public static boolean showHPStoreOnceLibrary(IContext context) {
		
		boolean bShowStoreOnceLibrary = false;
		
		RegistryKeyInfo oRegKey = getGlobalParam(context, "ActivateHPECatalyst");
		
		if (oRegKey != null && oRegKey.getType().equals("BOOLEAN") && oRegKey.getEnabled() == 1) {
			bShowStoreOnceLibrary = oRegKey.getValue().equalsIgnoreCase("true");
		}
		
		return bShowStoreOnceLibrary;
	}
	
	/**
	 * Reads the key from the console setting map rather than through getGlobalParam. It requires
	 * the key's relative path to be the global-param table name given here, enabled above zero and
	 * type BOOLEAN in any letter case, and then compares the value to "true" ignoring case.
	 */
	public static boolean showDDBoostLibrary() {
		String sKey = "ActivateDDBoost";
		ConsoleSettingMap sSettingsmap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		if(sSettingsmap.hasRegistryKey(sKey)){			
			RegistryKeyInfo oKey = sSettingsmap.getRegistryKey(sKey);
			if(oKey != null){				
				String tablename = oKey.getRelativepath();
				if(tablename.equals("CommServDB.GxGlobalParam") && oKey.getEnabled()>0 && oKey.getType().equalsIgnoreCase("BOOLEAN")){
					return (oKey.getValue().equalsIgnoreCase("true"));	
				}
			}
		}
		
		return false;
	}
	
	/**
	 * When the key is present, its value is cast to Boolean and unboxed; when it is absent, the
	 * result is false.
	 */
	public static boolean isBackupCopyFromSCSupported(){
		
	    if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bEnableSCBackupCopy"))
	    {
	    	return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSCBackupCopy");
	    }
	    
	    return false;
		
	}

	/**
	 * Resolves a client's display name with fallbacks. A null item or id 0 gives an empty string.
	 * While the clients node is loading, when the data service holds no clients, or when it does
	 * not know the id, the item's own name is returned. Otherwise the cached Client's display name
	 * is returned. The loading and count checks run before the lookup.
	 */
	public static String getClientDisplayName(IContext context, IdNameItem client1) {

        if (client1 == null || client1.getId() == 0)
            return "";

        if (ClientsNode.instance(context).isLoading())
            return client1.getName();

        if (DataService.getInstance(context).getDataService().getClientCount() == 0) {
            return client1.getName();
        }
        Client client = (Client) DataService.getInstance(context).getDataService().getClient(client1.getId());
        if (client != null)
            return client.getDisplayName();
        else
            return client1.getName();
    }
	
	 public static boolean showFullBackupType(){
        return isConsoleKeyEnabled("bEnableFullBackupOption");
	}
	
	/**
	 * Asks the server whether the storage policy allows stubbing. A null policy returns false
	 * without a request. A remote error, or a GenericResp with a nonzero code and a non-empty
	 * message, shows an error dialog and returns false. A GenericResp with code 0 or an empty
	 * message, or any other reply type, also ends in false, because only a
	 * StubbingAllowedByStoragePolicyResp supplies the server's answer.
	 */
	public static boolean archIsStubbingAllowed(StoragePolicyEntity obj ,IContext context) {
		
		if (obj == null)
			return false;
		
		StubbingAllowedByStoragePolicyReq sReq = new StubbingAllowedByStoragePolicyReq();
		sReq.setStoragePolicy(obj);
		
		Object objResp = null;
		
		try{
			objResp = XMLServerObject.getInstance(context).requestSPFromServer(sReq);			
		}catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return false;
		}
		
		if (objResp instanceof GenericResp) {
			if (((GenericResp)objResp).getErrorCode() != 0 && ((GenericResp)objResp).getErrorMessage().length() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)objResp).getErrorMessage());
				return false;
			}
		}
		
		if (objResp instanceof StubbingAllowedByStoragePolicyResp) {
			return ((StubbingAllowedByStoragePolicyResp)objResp).getIsStubbingAllowed();
		}
		
		return false;
		
	}
	
	/**
	 * Cache for showAntiVirusWarning. Once set, the loaded flag is never cleared in this code, so
	 * the server is asked at most once; the second field holds the answer and defaults to false.
	 */
	private static boolean b_isAntiVirusExclusionLoaded = false;
	private static boolean b_showAntiVirusExclusionWarning = false;

	/**
	 * On the first call, requests the single media-manager config parameter and sets the warning
	 * flag when a returned parameter of that name has value 1. The loaded flag is set even when
	 * the request throws or the response carries an error code, so in that case the answer stays
	 * false for all later calls.
	 */
	public static boolean showAntiVirusWarning(IContext context) {
		if (!b_isAntiVirusExclusionLoaded) {
			MMConfigsParamReq req = new MMConfigsParamReq();
			req.getParamReqList().add("MMS2_CONFIG_ENABLE_ANTIVIRUS_EXCLUSION_WARNING");
			MMConfigsParamResp response = null;
			try {
				response = (MMConfigsParamResp) XMLServerObject.getInstance(context).requestServer(req);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			if (response != null && response.getError().getErrorCode() == 0) {
				for (MMConfigsParam param : response.getParamRespList()) {
					if (param.getName().equals("MMS2_CONFIG_ENABLE_ANTIVIRUS_EXCLUSION_WARNING") && param.getValue() == 1) {
						b_showAntiVirusExclusionWarning = true;
					}
				}
			}
			b_isAntiVirusExclusionLoaded = true;
		}

		return b_showAntiVirusExclusionWarning;
	}
	
	public static boolean isMultiNodesSupportedForStandalone() {
        return true;
	}
	
	/**
     * To Get the List of Data Access Nodes
     * @return A List of all the Data Access Nodes on Server
     */
    public static List<ClientEntity> getDataAccessNodes(final DistributedClusterType clusterType,
                                                        final DistributedClientReqType reqType,
                                                        final ClientAppType clientAppType) {
        // Starts as an empty list, so a failed request or a reply without clients returns an empty
        // list rather than null.
        List<ClientEntity> dataAccessNodes = new ArrayList<>();
        GetDistributedAppsClientsRequest distribAppClientReq = new GetDistributedAppsClientsRequest();
        GetDistributedAppsClientsResponse distribAppClientResp = new GetDistributedAppsClientsResponse();
        distribAppClientReq.setClusterType(clusterType);
        distribAppClientReq.setRequestType(reqType);
        distribAppClientReq.setClientAppType(clientAppType);
        // Only with ClientAppType.NONE does the request also carry app type 64.
        if (clientAppType == ClientAppType.NONE) {
            distribAppClientReq.setAppType(64);
        }

        try {
            // The request goes through the ASSIGNED CommCell context, not a context supplied by
            // the caller.
            distribAppClientResp = (GetDistributedAppsClientsResponse) XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestSPFromServer(distribAppClientReq);
            if (distribAppClientResp.getClients() != null) {
                dataAccessNodes = distribAppClientResp.getClients();
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        // A nonzero error code is logged with its message and shown to the user; whatever list was
        // obtained is still returned.
        if (distribAppClientResp.getResponse().getErrorCode() != 0) {
            Object[] msgParts = new Object[]{ "Error Code: " + distribAppClientResp.getResponse().getErrorCode(),
                    "Error Message: " + distribAppClientResp.getResponse().getErrorMessage() };
            Logger.instance().println(msgParts);
            showErrorMessage(distribAppClientResp.getResponse().getErrorMessage());
        }
        return dataAccessNodes;
    }

	public static boolean isRestoreAsStubEnabled() {
		return true;
	}
	
	 public static boolean isAIPRetentionEnabled() {
		 return true;
	 }
	 
	 /**
	  * Returns false outright when the bShowAdminConsoleDbAgents key is enabled. Otherwise it
	  * returns true for app types 125, 104 and 135, and for types accepted by isOracleAppType or
	  * isDB2AppType.
	  */
	 public static boolean isAdminconsoleDbAgent(int appType) {
		 
		 if(Utilities.isConsoleKeyEnabled("bShowAdminConsoleDbAgents")) {
			 return false;
		 }
		 
		 return appType == 125 || appType == 104
				 || appType == 135 || GUIMessage
				 .isOracleAppType(appType) || GUIMessage.isDB2AppType(appType);
	 }
	 
	 /**
	  * Null until first use; initRootDir sets it once and nothing in this code resets it.
	  */
	 private static String rootDir;

	 private static String getRootDir() {
		    initRootDir();
		    return rootDir;
		  }

	/**
	 * Computed once from the working directory. For example, user.dir "/a/b" on a system whose
	 * separator is "/" gives "/a/b/GUIUpdates".
	 */
	private static void initRootDir()
	  {
	    if (rootDir == null)
	    {
	      String workingDir = System.getProperty("user.dir");

	      rootDir = workingDir + System.getProperty("file.separator") + "GUIUpdates";
	    }
	  }

	  
	  
	/**
	 * Treats the platform as Unix-like exactly when the file separator is "/"; the null and empty
	 * checks cannot change that outcome.
	 */
	private static boolean isUnixInstance() {

		boolean flag1 = false;
		String fileSeperator = System.getProperty("file.separator");

		if ((fileSeperator != null) && (!(fileSeperator.equals("")))
				&& (fileSeperator.equals("/"))) {
			flag1 = true;
		}

		return flag1;
	}
	  
	  /**
	   * Builds a path by going two directories up from the root directory and then to "galaxy_vm"
	   * on Unix-like systems or "Base/QinetixVM" otherwise. For example, root "/a/b/GUIUpdates"
	   * resolves to the file "/a/galaxy_vm". The default "Instance001" is returned when the file
	   * is missing, when the read value is empty, or when reading fails.
	   */
	  public static String getGalaxyInstance(){
		  String strInstName = "Instance001";
		  String file = System.getProperty("file.separator");
		  String path = getRootDir()+file+".."+file+".."+file;
		  if (isUnixInstance()){
			  path = path + "galaxy_vm";
			  	
		  }
		  else {
			  path = path + "Base" + file + "QinetixVM";
		  }
		  
		  
		  
		  File extAppsFile = new File(path);
		  if (extAppsFile.exists()){
			  try {
					if (isUnixInstance()){
						Properties pr = new Properties();
						pr.load(new FileInputStream(path));
						String value = (String)pr.get("GALAXY_INST");
						  // The properties value may carry quotes and a trailing semicolon. For
						  // example, a stored value of "Instance002"; loses its quotes, is cut at
						  // the semicolon found at index 11, and is trimmed to Instance002. A
						  // semicolon at index 0 is not cut, because the check requires an index
						  // above zero.
						  if (value != null && !value.equals("")){
							 
							 /*has to strip from '"' & ';' if any*/
							 String stripped = value.replaceAll("\"", "");
							 int l = stripped.indexOf(";");
							 if ( l > 0){
								 stripped = stripped.substring(0, l);
							 }
							
							 strInstName = stripped.trim();
						  }
						  
					} else {
						// On other platforms, the whole file content, trimmed, becomes the
						// instance name.
						String value = EncoderUtil.getFileContent(path);			
						  if (value != null && !value.equals("")){
							  strInstName = value.trim();
						  }
					}
					


			} catch (Exception e) {
				// Any read or parse failure is printed, and the default name is returned, since
				// strInstName is assigned only after a successful read.
				e.printStackTrace();
			}
	
			
		  }
	
		  
		  return strInstName;
	  }

}
