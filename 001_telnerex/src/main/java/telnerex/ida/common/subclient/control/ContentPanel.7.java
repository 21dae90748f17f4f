package telnerex.ida.common.subclient.control;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.MonikerUtils;
import telnerex.ida.common.subclient.ContentListModel;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.sap.SapHanaUtils;
import telnerex.msgs.App.DistributedClientReqType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCPath;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

public class ContentPanel extends SubclientGenericPanel implements ActionListener,IMiningSelectionListener, ExBrowseString, ChangeSiteAccountInterface , TFStringPathInputDialog.BrowseContentInterface {

    protected ContentPanelData data;
    protected SortedListModel contentListModel;
    protected SList contentList;
    protected JButton uncUserBt;
    protected JSLabel userNameLabel;
    protected FSTextField txtContent = null;
    protected MiningInfoSelectionPanel.MiningData miningData = null;
    
    protected int retListModel = -1;
    protected String ntUser = "";
    protected String ocsUserName;
    protected String ocsPassword;
    protected String password = null;
    protected boolean isWildCardsAllowed = false;
    protected boolean isCaseSensitive = false;
   public static String SEPARATOR = "\\"; // No Locl needed. 
   protected TreeNode parentNode;

    IDataService dataService = null;
    IClient client = null;
    private boolean disableNsAutoMount;
    List<ClientEntity> proxyClientListNasNetworkShare;
    
    /**
     * Picks the client node whose file system is browsed for content. Application 600 and the
     * default case use the node three levels above the subclient. NAS turbo backupsets use a data
     * access node or the primary proxy. Application 64 with a HADOOP cluster type uses the nearest
     * ClientNode ancestor.
     */
    private ClientNode getBrowseClientNode(int appType)
    {

        	SubClientNode subClientNode = compositeData.getGenericData().getSubClientNode();
            if ( compositeData.getApplicationId() == 600)
            {
            	return (ClientNode)(ClientNode) subClientNode.getParent().getParent().getParent();
            }
            else if(SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) 
            		&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId))
            {
                // The multinode path applies to application 29 on an indexing V2 client, either on
                // any OS type other than 16 or on OS type 16 when multinode NetApp backup is
                // enabled.
                if(client!=null && ((Client)client).isIndexingV2() && compositeData.getApplicationId() == 29 &&
                        (client.getOsType() != 16 ||  (client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))){
                    return getClientNodeForBrowseMulitnode(subClientNode);
                }
                else{                
		            parentNode = subClientNode.getParent();
		            	// The instanceof test already rejects null, so the following null check
		            	// never changes the result.
		            	if((parentNode instanceof BackupSetNode) && parentNode != null &&
		            			((BackupSetNode)parentNode).isNasTurboBackupset()) {
		            		//get primary proxy id from treenode for Nas 
		            		int primaryProxyNasId=0;
		            		CommNetTreeNode applicationNode=subClientNode.getApplicationNode();
		            		if(applicationNode instanceof ApplicationNode) {
		            			IDAInfo idaInfo=((ApplicationNode)applicationNode).getIdaInfo();
		            			if(idaInfo != null) {
		            				ClientEntity ce = idaInfo.getTurboNasProperties().getPrimaryClient();
		            				if(ce != null && ce.getClientId() != 0) {
		            		              return ((ClientNode)ClientsNode.instance(getContext()).getChildOfId(ce.getClientId()));
		            				}
		            			}
		            		}
		            		// primaryProxyNasId is still 0 whenever this point is reached, because
		            		// a proxy found on the tree node returns early; this fallback runs
		            		// only when the node carries no primary client.
		            		if(primaryProxyNasId==0) {
		            			// No primary nas proxy id on the tree node, so fetch it through the General view
		            			compositeData.fireViewChanged(SubClientFactory.General.name(), "NasProxyAgentIdName", null);	        		
		            			IdNameItem primaryProxyObj=(IdNameItem)(compositeData.getGeneralPanelData().getNasProxyAgentIdName());
		            			if(primaryProxyObj instanceof IdNameItem && primaryProxyObj.getId()!=0) {
		            				primaryProxyNasId=primaryProxyObj.getId();
		            				return ((ClientNode)ClientsNode.instance(getContext()).getChildOfId(primaryProxyNasId));
		            			}
		            		}
		            	}
                }
            }
            if (compositeData.getApplicationId() == 64 && subClientNode.getType() == DistributedClusterType.HADOOP) {
            	return (ClientNode) SapHanaUtils.getParentOfClass(subClientNode, ClientNode.class);
            }
            return (ClientNode)(ClientNode) subClientNode.getParent().getParent().getParent();
    }
    
    /**
     * Takes the first entry of the data access node list, looking first at the panel's backup
     * configuration and then at the IDA info on the application node. It returns null when neither
     * gives a usable entry, and shows an error only when auto-mount is off.
     */
    private ClientNode getClientNodeForBrowseMulitnode(SubClientNode node){
        List<GenericEntity> backupDataAccessNodes = getCompositeData().getBackupConfigurationPanelData().getBackupConfigurationPanelData().getBackupDataAccessNodes();    	
		boolean isNSAutoMountEnabled = isAutomountEnabledOnSubclient(node);
        if(backupDataAccessNodes != null && backupDataAccessNodes.size() > 0 && backupDataAccessNodes.get(0) != null){
        	return getClientNodeFromFirstDANSelected(backupDataAccessNodes.get(0), isNSAutoMountEnabled);
        }
        
        CommNetTreeNode applicationNode=node.getApplicationNode();
        if(applicationNode instanceof ApplicationNode) {
            IDAInfo idaInfo=((ApplicationNode)applicationNode).getIdaInfo();
            if(idaInfo != null){
            	backupDataAccessNodes =	idaInfo.getBackupConfiguration().getBackupDataAccessNodes();
                if(backupDataAccessNodes != null && backupDataAccessNodes.size() > 0 &&
                		backupDataAccessNodes.get(0) != null){
        			return getClientNodeFromFirstDANSelected(backupDataAccessNodes.get(0), isNSAutoMountEnabled);
        		}
            }
        }
        // Nothing is selected: don't show the error when auto-mount is enabled
        if(!isNSAutoMountEnabled){
        	Utilities.showErrorMessage(this,  IdaStringBank.Select_Atleast_One_Backup_Node_Error.getI18n());
        }
        return null;
    }
    
    /**
     * A CLIENT_ENTITY with a non-zero id maps directly to its client node. A client group is
     * resolved only when auto-mount is on: its first member that is also a distributed data access
     * node is used. Otherwise the method returns null, possibly after showing an error.
     */
    private ClientNode getClientNodeFromFirstDANSelected(GenericEntity daNode, boolean isNSAutoMountEnabled){
    	ClientNode clientNode = null;
    	if(daNode.get_type_() == EntityType.CLIENT_ENTITY && daNode.getClientId() != 0) {
			IdNameItem item = new IdNameItem(daNode.getClientId(),daNode.getClientName());
			return ((ClientNode)ClientsNode.instance(getContext()).getChildOfId(item.getId()));
    	}else if((daNode.get_type_() == EntityType.CLIENT_GROUP_ENTITY)) {
    		if(!isNSAutoMountEnabled){
    			Utilities.showErrorMessage(this, IdaStringBank.Select_Client_First_Node_Error.getI18n());
    		}else if(dataService != null){
    			IClient[] clientsUnderList = dataService.getClientsForGroup(daNode.getClientGroupId());
    			// The distributed client list is fetched once and then reused for later group
    			// lookups. Application 33 asks for WINFS nodes and every other application asks
    			// for UXFS nodes.
    			if(proxyClientListNasNetworkShare == null){
    				proxyClientListNasNetworkShare = DistributedClientUtils
    		                .getDistributedClients(applicationId == 33 ? DistributedClusterType.WINFS : DistributedClusterType.UXFS, DistributedClientReqType.DATA_ACCESS_NODE);
    			}
    			if(clientsUnderList != null && clientsUnderList.length > 0 && proxyClientListNasNetworkShare != null){
    				// The set gives constant-time membership tests while scanning the group
    				// members. Order in the group decides which matching member wins.
    				Set<Integer> set = new HashSet<Integer>();
    				for(ClientEntity ce: proxyClientListNasNetworkShare){
    					if(!set.contains(ce.getClientId()))
    						set.add(ce.getClientId());
    				}
    				IClient myClient = null;
    				for(int i=0;i<clientsUnderList.length;i++){
    					if(clientsUnderList[i] != null){
    						if(set.contains(clientsUnderList[i].getId())){
    							myClient = clientsUnderList[i];
    							break;
    						}
    					}
    				}
    				if(myClient != null){
    					IdNameItem item = new IdNameItem(myClient.getId(),myClient.getName());
    					return ((ClientNode)ClientsNode.instance(getContext()).getChildOfId(item.getId()));
    				}
    			}
    		}
    	}else{
    		// Nothing is selected: don't show the error when auto-mount is enabled
			if(daNode.getClientId() == 0 && !isNSAutoMountEnabled){
            	Utilities.showErrorMessage(this, IdaStringBank.Select_Atleast_One_Backup_Node_Error.getI18n());
			}
    	}
    	return clientNode;
    }
    
    /**
     * Auto-mount counts only when the subclient has it enabled and this panel has not turned it
     * off.
     */
    public boolean isAutomountEnabledOnSubclient(SubClientNode node){
        return SubClientDataHelper.isNSAutoMountEnabled(node) && !disableNsAutoMount;
    }
    
    /**
     * Builds the mining data once from the subclient node and caches it; later calls return the
     * same object, so changes to the node after the first call are not picked up.
     */
    public MiningInfoSelectionPanel.MiningData getMiningData() {
        if (miningData == null) {
            miningData = new MiningInfoSelectionPanel.MiningData();
 
            SubClientNode subClientNode = compositeData.getGenericData().getSubClientNode();
            miningData.minableType = MiningInfoSelectionPanel.MiningData.SQLSERVER;

            
            miningData.proxyClientId = subClientNode.getProxyMiningClientId();
            miningData.clientId = subClientNode.getMiningClientId();
            miningData.subclientId = subClientNode.getMiningSubClientId();
            miningData.instanceId = subClientNode.getMiningInstanceId();
            miningData.backupSetId = subClientNode.getMiningBackupSetId();
            miningData.agentType = subClientNode.getMiningAgentId();
            // Each selection flag is a single bit of the 64-bit subclient properties word; the
            // mask and compare are the same value, so the test is true only when that bit is set.
            miningData.isMiningSelected = ((subClientNode.getSubClientPropertiesFlags() & 0x100000000000000L) == 0x100000000000000L);
            miningData.isProxySelected = ((subClientNode.getSubClientPropertiesFlags() & 0x200000000000000L) == 0x200000000000000L);
            miningData.selfappId = subClientNode.getAppTypeId();
            ClientNode thisclientNode =  ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());
            miningData.selfClientId = thisclientNode.getId();
            miningData.optionName = StringBank.snapMiningOptions2.getI18n();
            // This assignment replaces the snapMiningOptions2 text set on the line above, so the
            // option name shown is always CUSTOM_SNAP_OPTIONS.
            miningData.optionName = StringBank.CUSTOM_SNAP_OPTIONS.getI18n();
            // The type was set to SQLSERVER a few lines above, so this branch always runs and
            // fills the SQL Server labels, instance name and user name.
            if(miningData.minableType == MiningInfoSelectionPanel.MiningData.SQLSERVER){
              miningData.optionClientNameLabel = StringBank.CLIENT.getI18n();
              miningData.optionSubClientNameLabel = StringBank.subclientToUse.getI18n();
              miningData.sqlInstanceName = subClientNode.getSqlInstanceNameForOffileMining();
              miningData.userNameForSql = subClientNode.getUserNameForSqlOffliineMining();
            }
        
        }
        return miningData;
    }

    private void validateContentListModelForUnixFs() {
        if (GUIMessage.isUnixFileSystem(applicationId)) {
            ((ContentListModel) contentListModel).computePaths();
            contentList.setModel((ContentListModel) contentListModel);
            contentList.revalidate();
            contentList.repaint();
        }
    }
    
    public IContext getIContext() {
    	return this.getContext();
    }
    
    /**
     * Keeps the OCS account separately from the NT account held by the panel itself, writing both
     * the name and the password through to the panel data.
     */
    private class OCSUserNameListener implements ChangeSiteAccountInterface {
        
        @Override
        public void setAccount(String userName) {
            ocsUserName = userName;
            userNameLabel.setText(ocsUserName);
            data.setOcsUserName(ocsUserName);        
        }
        
        public void setPassword(String passwd) {
            ocsPassword = passwd;
            data.setOcsPassWord(ocsPassword);        
        }
        
        public String getSiteAccount() {
            return "";
        }
    }
    
    @Override
    public void setSrcPath(Object obj) {
        if (obj == null) {
            return;
        }

        // The conflict paths dialog is shown only after a single path is added successfully. Bulk
        // adds through setSrcPaths pass false here and show the dialog once at the end.
        if (setSrcPath((StringPath) obj, true ))
            SubClientDataHelper.showConflictPathsDialog(getContext(), (PDialog)SwingUtilities.getWindowAncestor(this), getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
    }

    
    private boolean setSrcPath(StringPath obj, boolean showConflictWarning) {
        boolean isAdded = true;
        
        obj.toString();
        obj.getPath();

        // Paths are added only when retListModel is 0. For any other value nothing is added, and
        // the method still returns true.
        switch( retListModel ) {
            case 0:
                if (SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()) ) {
                    ((StringPath) obj).setLocalContent(true);
                }
                isAdded = addContentAction( (StringPath)obj);
                break;
            default:
                break;
        }
        
        return isAdded;
    }
    
    
    /**
     * Returns true when the new path falls under existing content. This is immediately true when
     * the first entry is the root separator or when any entry is a moniker path. Application 91 is
     * never dependent. Model 2 is always dependent. For the first path, the user may accept an
     * independent path, and declining throws PathNotSobfolderException.
     */
    protected boolean checkDependency(String newPathText, int whichListModel, boolean isFirstPath ) throws PathNotSobfolderException {
        boolean is_Dependent = false;
        StringPath newPath;

        if (applicationId == 91){
            return is_Dependent;
        }


        switch (whichListModel) {

            case 0:
                
                // An empty model makes elementAt throw; the exception is printed and the check
                // carries on with the loop below, which then finds nothing.
                try{
                    newPath = (StringPath)contentListModel.elementAt(0);
                    if( newPath.getPath().equals(SEPARATOR) ){
                        is_Dependent = true;
                        // This break leaves the switch, so the loop and the confirmation prompt
                        // below are skipped and the method returns true.
                        break; // short cut
                    } 
                } catch (Exception ex){
                    ex.printStackTrace();
                }

                WCPath newContentPath = new WCPath(true);
                newContentPath.parse(newPathText, true);

                for(int i = 0;i < contentListModel.size();i++)
                {
                    StringPath addedPath = (StringPath)contentListModel.get(i);
                    
                    // Moniker paths are treated as dependent
                    if (MonikerUtils.isMonikerString(addedPath.getPath())) {
                        return true;
                    }
                    
                    WCPath addedWCPath = new WCPath(addedPath.isWildCard());
                    addedWCPath.parse(addedPath.getPath());

                    if( addedWCPath.couldContain(newContentPath, isCaseSensitive)){
                        is_Dependent = true;
                        break; // short cut
                    }
                }

                if ((!is_Dependent) && (isFirstPath)) {
                    // The new path is not a sub folder of any content path: ask the user before adding it

                    String message =   MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key188.getI18n(), newPathText);
                    String title = StringBank.ADD_FILTER_PATH_WARNING.getI18n();

                    if(Utilities.showYesNoMessage(this, message, title) != 0){
                        throw new PathNotSobfolderException();
                    }
                    is_Dependent = true;
                }

                break;

            case 2:
                is_Dependent = true;
                break;

            default:
                break;
        }
        return is_Dependent;
    }

    /**
     * Rejects a lone root path only when the exclusion model (1) is active, because the root
     * cannot be excluded.
     */
    private boolean checkForRoot(Vector newPaths){
        if(((newPaths.size() == 1) && (retListModel == 1) 
                && (((StringPath)newPaths.elementAt(0)).getPath().equals(SEPARATOR))))
        {
            String message = CommonStringBank.Cannot_select_root_as_an_exclusion6.getI18n();
            Utilities.showErrorMessage(this, message);
            return false;
        }
        return true;
    }
    
    public boolean isPathExistInContents(String path){
    	for(int i=0;i<contentList.getModel().getSize();i++){
    		if( (contentList.getModel().getElementAt(i).toString()).equals(path)){
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Adds each path in turn. The first failure that has a message for the current model stops the
     * remaining paths. Each success fires a data change when fireUpdate is set.
     */
    public void setSrcPaths(Vector newPaths) {
    	if (newPaths == null || newPaths.size() == 0) {
    		return;
    	}
    	
        if(checkForRoot(newPaths) == false)
            return;

        for (int i = 0; i < newPaths.size(); i++ ){
            if ( setSrcPath((StringPath) newPaths.elementAt(i), false) == false){
                String message = null;
                switch (retListModel){
                    case 1:
                        message = CommonStringBank.Invalid_exclude_paths6_Not_part_of_any_content6.getI18n();
                        break;
                    case 2:
                        message =   CommonStringBank.dialog_SubClientPropertyDialog_key135.getI18n();
                        break;
                    default:
                        break;
                }
                if (message != null) {
                    Utilities.showWarningMessage(this, message);
                    break;// Stop adding paths now. 
                }
            }
            else if (data.fireUpdate) {
                fireDataChange(true);
            }
        }
        
        // The conflict dialog is shown even when adding stopped early, so it reflects whatever
        // paths were added before that point.
        SubClientDataHelper.showConflictPathsDialog(getContext(), (PDialog)SwingUtilities.getWindowAncestor(this), getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
    }
    
    @Override
    public void setAccount(String ntUserName) {
        ntUser = ntUserName;
        data.setUserId(ntUser);
    }

    public void setPassword(String passwd) {
        password = passwd;
        data.setPassWord(password);
    }

    public String getSiteAccount() {
        return ntUser;
    }
    
    public String getContentWithWildCardFlag(int itemNumber) {
        return "";
    }
    
    private boolean addContent() {    	
        StringPath txt = txtContent.getPath();
        
        if (txt != null) {
            String orignbroSrcPath = txt.getPath();
            // UNC paths first ask for a Windows account. Without a non-empty account name, the
            // path is not added and the account button is disabled again.
            if (orignbroSrcPath.startsWith("UNC-NT_")) {
                handleUncContent();
                if (ntUser.length() == 0) {
                    uncUserBt.setEnabled(false);
                    return false;
                }
            }
            
            if (isWildCardsAllowed) {
                if (!txt.lastPartIsWildCard()) {
                	int confirmOption = JOptionPane.showConfirmDialog(SwingUtilities.getWindowAncestor(this),
                            CommonStringBank.dialog_SubClientPropertyDialog_key177.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.YES_NO_OPTION);
                	if (confirmOption != JOptionPane.YES_OPTION)  {         		
                		return false;
                	}
                }
            }
                                
            // The wildcard flag is set only when wildcards are allowed and the last path part is a
            // wildcard; a path confirmed by the user without a wildcard is stored as a plain path.
            txt.setWildCard(isWildCardsAllowed && txt.lastPartIsWildCard());
            addContentAction(txt);                
            return true;
        }

        return false;
    }
    
    /**
     * Applies only to application 1, Windows file system and content index types. When the account
     * button is disabled it is enabled and clicked to open account entry; when it is already
     * enabled, an information message is shown instead.
     */
    protected void handleUncContent() {
        if ((applicationId == 1)
              || GUIMessage.isW2KFileSystemAppType(applicationId)
              || GUIMessage.isContentIndexAppType(applicationId)) {
           if (!uncUserBt.isEnabled()) {
                uncUserBt.setEnabled(true);
                uncUserBt.doClick();
           }
           else{
              Utilities.showInfoMessage(CommonStringBank.dialog_SubClientPropertyDialog_key15.getI18n(),StringBank.WARNING.getI18n());
           }
           return;
        }
    }
    
    public String getLocalContentWithWildCardFlag(int itemNumber) {
        return "";
    }
    
    public String getContent( int itemNumber ) {
        return "";
    }
    
    public String getLocalContent( int itemNumber ) {
         return "";
    }
    
    public SortedListModel getContentListModel()
    {
        return(contentListModel);
    }
    
}
