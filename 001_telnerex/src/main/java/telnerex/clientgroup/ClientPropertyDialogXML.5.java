package telnerex.clientgroup;
import com.jgoodies.binding.value.Trigger;
import telnerex.client.AdvancedClientLevelPanelXML;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.ClusterGroupAssociationPanel;
import telnerex.client.KPIsPanel;
import telnerex.client.LogSettingsPanel;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.EditClientNameDialog;
import telnerex.dialog.PDialog;
import telnerex.ida.AnalyzerServers.AnalyzerServerSettingPanel;
import telnerex.ida.db.CloudDBCredentialManagerPanel;
import telnerex.ida.edgeDrive.EDUserGroupStoragePolicyDefinitions;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.ida.sharepoint.SharePointPseudoClientPanel;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.IndexServerLanguage;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.NameValueMap;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.App.VirtualServerInstance;
import telnerex.msgs.App.cloudProperties;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import java.text.MessageFormat;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;

public class ClientPropertyDialogXML extends PDialog implements TabEnableDisableListener,ObserverEx, SaveasScriptListener, IDataManager {

	//models
	ClientNode clientNode;

    ClientInfo clientInfo;

    //panels
    private GeneralPanel generalPanel = null;
    private VersionPanel versionPanel = null;
    private NasClientTypePanel nasClientType = null;
    private JobConfigurationPanel jobConfigurationPanel = null;
    private EncryptionPanel encryptionPanel;
    protected SecurityPanelXML securityPanelXML = null;
	protected SecurityPanelNew securityPanelNew=null;
    private SharePointPseudoClientPanel sharepointPanel;
    private ActivityControlPanelXML controlPanel;
    ClientGroupsDialog clientGroupPanel;

    boolean firewallVisited = false;//whether firewall panel was visited in current dialopg or not
    private AdvancedClientLevelPanelXML advancedPanel;
    boolean isAdvancedOkButtonPressed = false;
    private WebserverUrlsPanelXML webUrlPanel;

    AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;
    private LogSettingsPanel logSettingsPanel;
    boolean registryVisited = false;//whether registry panel was visited in current dialopg or not
    String preVisitedRegistryString = null;//remeber status before user visits registyr panel, to see if he has done any changes onwards

	private DeduplicationPanel dedupPanel;

    private DataLossProtectPanel dataLossProtectPanel;

    //bindings trigger
    private final Trigger trigger = new Trigger();

    private ClusterGroupAssociationPanel clusterGroupAssociationPanel = null;

    boolean isClientNameChanged = false; //client name changed flag
    EDUserGroupStoragePolicyDefinitions userGroupStoragePolicy;
    private EdgeSystemDriveTypes systemDriveType=null;

    private CloudInfo cloudInfo=null;
	private ExchangeOnePassProxyPanel rolePanel;

    private ExchangeOnePassProxyPanel nodePanel;
	private AnalyzerServerSettingPanel analyzerConfigPanel;

	private EdgeDriveSettingsPanel edgeDriveSettingsPanel;
	private JTextField indexPathField;
	private JSpinner replicationFactortxtField;
	private KPIsPanel kpisPanel;
	private VirtualServerInstance	virtualServerInfo;
	private JPanel pseudoClientInformationPanel = null;
    private boolean isClientDisplayNameChanged = false; //client display name changed flag
    private boolean isClientNameChangedAllowed = Utilities.getRegistryKeyValue("bAllowModifyClientName", false);
    private IndexServerPanel indexServerPanel;

    private JComboBox<IndexServerLanguageWrapper> languageList =new JComboBox<> (new SortedComboBoxModel());

    //implemented by the property tabs that copy their view into the client model
    interface PropertiesImpl
    {
        boolean isValidInput();

        void updateModelFromView(ClientInfo clientInfo);

        void garbageCollect();
    }

    public static class IndexServerLanguageWrapper {
        private IndexServerLanguage indexServerLanguage;

        public IndexServerLanguage getIndexServerLanguage(){
            return indexServerLanguage;
        }
        public IndexServerLanguageWrapper(IndexServerLanguage indexServerLanguage) {
            this.indexServerLanguage= indexServerLanguage;
        }

        @Override
        public String toString() {
            return EnumUtil.getI18n(indexServerLanguage);
        }
    }


	//used for encoding/decoding registry information
    class RegistryInnerTemp
    {
        public List<RegistryKeyInfo> list;//list of registry keys
    }

	/**
	 * Copies every open tab into clientInfo; returns false, with the model untouched, if any tab
	 * rejects its input. Tabs that were never opened stay null and are skipped. General, version
	 * and NAS tabs are copied only on intermediate calls (isFinalOkCall false).
	 */
	public boolean saveChanges(boolean isFinalOkCall)//any panel may yield invalid input
	{
        if (isUserInputValid(isFinalOkCall) == false)
            return false;

        //get data from gui components to model class
        if ( isFinalOkCall == false )//for intermediate calls
        {
            if ( generalPanel != null )
			{
				generalPanel.updateModelFromView(clientInfo) ;
			}
            if ( versionPanel != null )
			{
				versionPanel.updateModelFromView(clientInfo);
			}
            if ( nasClientType != null )
            {
                nasClientType.savechanges();
			}
        }

        if ( encryptionPanel != null )
		{
			encryptionPanel.updateModelFromView(clientInfo);
		}
        if ( jobConfigurationPanel != null )
		{
			jobConfigurationPanel.updateModelFromView(clientInfo);
		}
        if ( webUrlPanel != null )
		{
			webUrlPanel.saveChanges();
		}

		if( kpisPanel != null ) {
            kpisPanel.saveChanges();
        }
		if ( sharepointPanel != null ){
            sharepointPanel.saveChanges();
        }

		// Under new security, unchanged associations are nulled so the request does not resend
		// them; the passkey is copied only when the showPasskeyFeature key is set and the panel
		// has one.
		if (Utilities.isNewSecurityEnabled()) {
	           if( securityPanelNew != null ) {
	        	   if( securityPanelNew.hasChanged() ) {
	              securityPanelNew.saveChanges();

	              if( Utilities.getRegistryKeyValue("showPasskeyFeature") && securityPanelNew.getPasskeyInfo() != null )
	            	  clientInfo.getClientProps().setPasskeyInfo(securityPanelNew.getPasskeyInfo());
	        	   }
	        	   else
	        	   {
	        		   //Making security associations null if it has not been changed in the security panel.
	        		   clientInfo.getClientProps().setSecurityAssociations(null);
	        	   }
	           }
		}else{
	           if( securityPanelXML != null ) {
	              securityPanelXML.saveChanges();
	           }
		}
        if ( clusterGroupAssociationPanel != null )
		{
			clusterGroupAssociationPanel.updateWithUserInput();
		}
        if ( clientGroupPanel != null )
		{
			// Client group membership is sent as a full overwrite of the selected groups, not as
			// adds or removals.
			clientInfo.setClientGroupsOperationType(ListOperationType.OVERWRITE);
			clientInfo.setClientGroups(clientGroupPanel.getSelectedClientGroups());
		}
        if ( advancedPanel != null ) //advanced tab, advanced panel
		{
			advancedPanel.updateData();
		}
        if (controlPanel != null) //activity control panel
		{
			controlPanel.saveChanges();
		}
		if ( dedupPanel!= null )
		{
			dedupPanel.saveChanges();
		}

        if ( dataLossProtectPanel != null )
        {
            dataLossProtectPanel.saveChanges();
        }

		if (edgeDriveSettingsPanel != null){
			edgeDriveSettingsPanel.updateData();
		}

		if(nodePanel != null && cloudInfo != null)
		{
			// Index path and replication factor are positional: slot 0 and slot 1 of the cloud
			// meta list. Each is written only when its field is enabled and the slot already
			// exists, so a short list is never grown here.
			if(indexPathField != null && indexPathField.isEnabled() && cloudInfo.getCloudMetaInfos().size() > 0) {
				cloudInfo.getCloudMetaInfos().get(0).setValue(indexPathField.getText().trim());
			}
			if(replicationFactortxtField != null && replicationFactortxtField.isEnabled() && cloudInfo.getCloudMetaInfos().size() > 1) {
				cloudInfo.getCloudMetaInfos().get(1).setValue(replicationFactortxtField.getValue().toString());
			}
            if(languageList != null && languageList.isEnabled() &&languageList.getSelectedItem()!=null) {
                // With exactly three meta entries, slot 2 holds the language and is overwritten in
                // place; slots 0 and 1 are the index path and replication factor written above.
                if(cloudInfo.getCloudMetaInfos().size() == 3 ){
                    // An empty display string for the selected item falls back to English, so the
                    // saved language value is never blank.
                    if (!languageList.getSelectedItem().toString().isEmpty()) {
                        cloudInfo.getCloudMetaInfos().get(2).setValue(String.valueOf(((IndexServerLanguageWrapper) languageList.getSelectedItem()).getIndexServerLanguage().getEnumValue()));
                    } else {
                        cloudInfo.getCloudMetaInfos().get(2).setValue(String.valueOf(IndexServerLanguage.ENGLISH.getEnumValue()));
                    }
            }
                  else if (cloudInfo.getCloudMetaInfos().size() <= 2  ){
                    NameValueMap nameValueMap = new NameValueMap();
                    nameValueMap.setName(cloudProperties.LANGUAGE.toString());
                  if (!languageList.getSelectedItem().toString().isEmpty()){
                    nameValueMap.setValue(String.valueOf(((IndexServerLanguageWrapper)languageList.getSelectedItem()).getIndexServerLanguage().getEnumValue()));
                  }
                  else {
                      nameValueMap.setValue(String.valueOf(IndexServerLanguage.ENGLISH.getEnumValue()));
                  }
                    cloudInfo.getCloudMetaInfos().add(nameValueMap);
                }
            }

            // For an Analytics Engine cloud the meta list on the model's current cloud info is
            // cleared before the cloud info is replaced on the next line.
            if (cloudInfo.getType() == CloudServerType.AnalyticsEngine) {
                //have to null out the cloudMetaInfos for the Analytics dialog to popup correctly again with the correct enricher types selected
                clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().setCloudMetaInfos(null);
            }

			// Cloud display name and cloud name are both forced to the client name from the
			// general panel, so generalPanel must be non-null whenever nodePanel and cloudInfo are
			// set.
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().setCloudInfo(cloudInfo);
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().getCloudInfoEntity().setCloudDisplayName(generalPanel.getClientName());
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().getCloudInfoEntity().setCloudName(generalPanel.getClientName());
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().setCloudNodes(nodePanel.getSelectedListForCloudNodeInfo());
			if(rolePanel != null){
				clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().getSolrCloudInfo().setRoles(rolePanel.getSelectedListForRoleBasedInfo());
			}
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().setOpType(OperationType.MODIFY);
		}

		if (analyzerConfigPanel != null){
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().setCloudInfo(analyzerConfigPanel.getCloudData());
			// This reads nodePanel even though only analyzerConfigPanel was checked, and get(0)
			// needs at least one selected cloud node; the first node's client entity is added as a
			// message queue client.
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().setCloudNodes(nodePanel.getSelectedListForCloudNodeInfo());
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().getCaInfo().getMessageQClientList().add(clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().getCloudNodes().get(0).getNodeClientEntity());
		}
		// Index server properties go out only when the panel exists and reports a change;
		// otherwise they are nulled so nothing is sent for them.
		if(indexServerPanel != null){
			if(indexServerPanel.hasChanged()){
				clientInfo.getPseudoClientInfo().getIndexServerProperties().setNodeMetaInfos(indexServerPanel.getCloudPropList());
			}
			else{
				clientInfo.getPseudoClientInfo().setIndexServerProperties(null);
			}
		} else {
			clientInfo.getPseudoClientInfo().setIndexServerProperties(null);
		}
	        //list of registry keys from registr panel (may not be first tab)
	        String st = null;
	        // The registry tab's keys are serialized to compare with the snapshot taken when the
	        // tab was visited. An encode failure leaves st null, which counts as a change if a
	        // snapshot exists.
	        try
	        {
	        	if ( registryPanel != null )
	            {
	        		RegistryInnerTemp temp = new RegistryInnerTemp();
	            	temp.list = registryPanel.getRegistryKeys(true);
	            	st = XMLEncoder.encode(temp);
	            }
			}
	        catch (Exception ex) {
				ex.printStackTrace();
			}

        //firewall changes handler
        if ( isAdvancedOkButtonPressed == false ){
        	if ( firewallVisited == false ){
                clientInfo.getClientProps().setFirewallConfiguration(null);
                clientInfo.getClientProps().setNetworkThrottle(null);
            }
		}
        isAdvancedOkButtonPressed = false;

        //registry changes/vist handler
        if ( (registryVisited == true) &&
        		(( preVisitedRegistryString != null && st != null && !preVisitedRegistryString.equalsIgnoreCase(st) ) || (preVisitedRegistryString == null && st != null) || (preVisitedRegistryString != null && st == null)) )
        	{//handle this

            //if required, show bring services down notice (only for final ok press)
            if ( (isFinalOkCall == true) )
            {
                if ( registryPanel.isRestartRequiredKeymodified(true) )
                {
                	if(clientNode.getIsClientAlsoCommServer())
                	{
                		Utilities.showInfoMessage(ClientStringBank.CSNeedServiceRestart.getI18n());
                	}
                	else
                	{
                		int ret = Utilities.showYesNoMessage(MessageFormat.format(ClientStringBank.Services_Restart_Warning_Msg.getI18n(), getClientName()),StringBank.Stop_Restart_Services.getI18n());
                		if(ret == 0)//yes
                		{
                			clientInfo.getClientProps().setRestartService(true);
                		}
                		else
                		{
                			clientInfo.getClientProps().setRestartService(false);
                		}
                	}
                }
            }
	        //upload list
	        upLoadRegistryKeys();
        } else {//empty list
			clientInfo.getClientProps().setRegistryKeys(null);
		}

        // Log settings changes, merging with advanced setting changed registry keys
        if ( logSettingsPanel!= null && logSettingsPanel.isLogSettingModified()) {

            // Log-setting keys are merged into whatever registry list survived above, which may be
            // null.
            List<RegistryKeyInfo> list = LogSettingsPanel.MergeAdvanceSettingAndLogSettingRegkeys(clientInfo.getClientProps().getRegistryKeys(), logSettingsPanel.getChangedLogMsgsRegkeys());
            clientInfo.getClientProps().setRegistryKeys(list);
        }

        //update bindings
        trigger.triggerCommit();
        //update client entity
        clientInfo.getClient().getClientEntity().setClientId(this.clientNode.getActualId());

        return true;
	}


    /**
     * method to send client save request to server
     * @return result of sending the request
     */
    private boolean sendRequest()
	{
		//make request
		SetClientPropertiesRequest request = new SetClientPropertiesRequest();

		//client entity
		GenericEntity actualEntity = new GenericEntity();
		actualEntity.setClientId(clientNode.getId());
		actualEntity.setClientName(clientNode.getName());
		actualEntity.set_type_(EntityType.CLIENT_ENTITY);

		//add entity to request to signify that next edit operatons will be be on this entity
		request.getAssociation().getEntity().add(actualEntity);

		// Edge handling runs only for edge drive clients while edge drive is enabled. Audit data
		// is always updated, and the association and store data chosen depend on the system drive
		// type.
		boolean isEdge =false;
		if(clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled()){
			isEdge=true;

		}
		if(isEdge){


			clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().setEdgeDriveAssociations(userGroupStoragePolicy.getEdgeDriveAssociation());
			if(EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == systemDriveType || EdgeSystemDriveTypes.FILESTORE == systemDriveType ) {
				clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().setOutlookAddinStoreInfo(userGroupStoragePolicy.getOutlookAddinStoreProperties());
			}
			else{
				if(userGroupStoragePolicy.isObjectStoreGroup(systemDriveType))
				{
					if (EdgeSystemDriveTypes.NFS_OBJECT_STORE != systemDriveType){
						userGroupStoragePolicy.updateProxyVersionData(clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties());
					}
				}
				else if(EdgeSystemDriveTypes.RECORDS_MANAGER == systemDriveType){
					userGroupStoragePolicy.updateProxyClientData(clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties());
				}
			}
			userGroupStoragePolicy.updateAuditData(clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties());
		}

		// The credential manager setting defaults to true. When it is off the virtual server
		// credential is cleared. For Azure managed identity or an Amazon IAM role the selected
		// credential is dropped, since the role takes its place.
		if((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))
		{
			if(pseudoClientInformationPanel != null && pseudoClientInformationPanel instanceof CloudDBCredentialManagerPanel){
				CloudDBCredentialManagerPanel	pseudoClientInformationPanel2 =(CloudDBCredentialManagerPanel) pseudoClientInformationPanel;

				if(pseudoClientInformationPanel2.getSelectedCredential() != null){
					virtualServerInfo.setVirtualServerCredentialinfo(pseudoClientInformationPanel2.getSelectedCredential());
				}
				if((virtualServerInfo.getVsInstanceType()==VSVendor.AZURE_V2)
						&& pseudoClientInformationPanel2.getCredentialType()!=null)
				{
					virtualServerInfo.getAzureResourceManager().setUseManagedIdentity(pseudoClientInformationPanel2.getCredentialType()==CredentialType.MICROSOFT_AZURE_VM_ROLE);
					if (virtualServerInfo.getAzureResourceManager().getUseManagedIdentity()==true)
						virtualServerInfo.setVirtualServerCredentialinfo(null);
				} else if ((virtualServerInfo.getVsInstanceType()==VSVendor.AMAZON)
						&& pseudoClientInformationPanel2.getCredentialType()!=null){
					virtualServerInfo.getAmazonInstanceInfo().setUseIamRole(pseudoClientInformationPanel2.getCredentialType()==CredentialType.AMAZON_IAM_ROLE);
					if (virtualServerInfo.getAmazonInstanceInfo().getUseIamRole()==true)
						virtualServerInfo.setVirtualServerCredentialinfo(null);
				}
			}
		}
		else{
			virtualServerInfo.setVirtualServerCredentialinfo(null);
		}

		// Edge and cloud connector pseudo-clients detect a rename here regardless of the general
		// panel's edit permission; the compare ignores case.
		if(isEdge ||clientNode.isPseudoCloudConnectorClient())
		{
	        //got name from gui
	        String tmpName = getClientName();

	        if
	        (
		        (tmpName != null) &&
		        (clientInfo.getClient().getClientEntity().getClientName().equalsIgnoreCase(tmpName) == false)
	        )
	        {
	        	isClientNameChanged = true;

	        	{
					clientInfo.getClient().getClientEntity().setNewName(tmpName);//set new name
	        	}
	        }
		}

		setModifiedState();


                	// Other clients may be renamed only if the bAllowModifyClientName key is set
                	// and the general panel allows the edit.
                	if(!isClientNameChanged && isClientNameChangedAllowed){
                		 if((isClientNameChangedAllowed) && (generalPanel != null) &&
         				(generalPanel.isEditAllowedForClientAndDisplayName()))
                		 {
                		        //got name from gui
                		        String tmpName = getClientName();

                		        if
                		        (
                			        (tmpName != null) &&
                			        (clientInfo.getClient().getClientEntity().getClientName().equalsIgnoreCase(tmpName) == false)
                		        )
                		        {
                		        	isClientNameChanged = true;

                		        	{
                						clientInfo.getClient().getClientEntity().setNewName(tmpName);//set new name
                		        	}
                		        }
                		 }
                	}

		        // A rename is carried on the request entity: old name as clientName, new name as
		        // newName. The model's newName is cleared so the name is not posted twice.
		        if ( isClientNameChanged )
                {

			        	actualEntity.setNewName(clientInfo.getClient().getClientEntity().getNewName());
		                actualEntity.setClientName(clientNode.getName());

		                // reference copy client rename uses the host name
		                if(clientNode.isRefrenceCopyClient())
		                	clientInfo.getClient().getClientEntity().setHostName(clientInfo.getClient().getClientEntity().getNewName());

		                //set null so that it does not get posted in xml
		                clientInfo.getClient().getClientEntity().setNewName(null);
                }

            //check if client display name changed
                if ( isClientDisplayNameChanged == false )
		        {
		        	if
		        	(
		        		(generalPanel != null) &&
		        		(generalPanel.isEditAllowedForClientAndDisplayName())
		        	)
		        	{
			        	String clientDisplayName = generalPanel.getClientDisplayName();

			        	if ( clientInfo.getClient().getClientEntity().getDisplayName().equalsIgnoreCase(clientDisplayName) == false )
			        	{
			        		isClientDisplayNameChanged = true;
			        	}
		        	}
		        }

		        if ( isClientDisplayNameChanged )
		        {
		        	String clientDisplayName  = generalPanel.getClientDisplayName();
		        	actualEntity.setDisplayName(clientDisplayName);

		        	clientInfo.getClient().getClientEntity().setDisplayName(clientDisplayName);
		        	clientInfo.getClient().setDisplayName(clientDisplayName);
		        }


		/**
		 * 		check if host name needs to be changed
		 */
		if((generalPanel != null) &&
				(generalPanel.isEditAllowedForClientAndDisplayName()) &&
				(EditClientNameDialog.isHostApplicable(clientNode) == true))
		{
			String tempHostName = generalPanel.getHostNameText();

			if( !clientInfo.getClient().getClientEntity().getHostName().equalsIgnoreCase(tempHostName))
			{
				clientInfo.getClient().getClientEntity().setHostName(tempHostName);
			}
		}

		/**
		 * 		check if CS host name needs to be changed
		 */
		if((generalPanel != null) &&
				(generalPanel.isEditAllowedForClientAndDisplayName()) &&
				(EditClientNameDialog.isCSHostApplicable(generalPanel.hideCSHostName(), clientNode, 1) == true))
		{
			String tempCSHostName = generalPanel.getCsHostNameText();

			if( !clientInfo.getClient().getClientEntity().getCommCellName().equalsIgnoreCase(tempCSHostName))
			{
				clientInfo.getClient().getClientEntity().setCommCellName(tempCSHostName);
			}
		}
		/**
		 *    host name, CS host namechange check ends
		 */

		//set list to object
		request.setClientProperties(clientInfo);


		//send request
		return sendRequest(request);
	}

}
