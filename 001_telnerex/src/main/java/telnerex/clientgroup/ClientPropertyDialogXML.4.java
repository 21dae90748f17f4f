package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.AdvancedClientLevelPanelXML;
import telnerex.client.AdvancedSettings;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.ClusterGroupAssociationPanel;
import telnerex.client.LogSettingsPanel;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.CVTabbedPane;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.WorkstationSettingsPanel;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.ida.cloudConnector.OracleStorageClientSPPanel;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.ida.db.CloudDBCredentialManagerPanel;
import telnerex.ida.edgeDrive.EDUserGroupStoragePolicyDefinitions;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.ida.sharepoint.SharePointPseudoClientPanel;
import telnerex.ida.xChange.DagPseudoClientPanel;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.App.SetClientPropertiesResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.wizard.ClientConfiguration;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import javax.swing.JButton;
import javax.swing.JPanel;

public class ClientPropertyDialogXML extends PDialog implements TabEnableDisableListener, ObserverEx, SaveasScriptListener, IDataManager{

    ClientNode clientNode;
  	
    
    public String oldClientName; 
    public String oldHostName;
    public String oldCsHostName;
    protected boolean serverResponded ;

    ClientInfo clientInfo;
    private GeneralPanel generalPanel = null;
    private VersionPanel versionPanel = null;
    private JobConfigurationPanel jobConfigurationPanel = null;
    private  EncryptionPanel encryptionPanel ;
    protected SecurityPanelXML securityPanelXML = null;
    protected SecurityPanelNew securityPanelNew = null;
    private DagPseudoClientPanel _dagPanel;
    private SharePointPseudoClientPanel sharepointPanel;
    private ActivityControlPanelXML controlPanel ;
    private BackupsetSCPolicyAssociationPanel backupSetSCAssociationPanel;
    private AdvancedClientLevelPanelXML advancedPanel ;
    private WorkstationSettingsPanel wbaSettingsPanel;
    private WebserverUrlsPanelXML webUrlPanel;
    AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel ;
    private LogSettingsPanel logSettingsPanel ;
    private DeduplicationPanel dedupPanel;
    private ClientAndClientGroupSelectionPanel.SelectionPanel proxyPanel ;
    private ClientConfiguration.OpenVMSClientConfigurationPanel openVMSClientConfigurationPanel;
    private boolean isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow = false;
    private boolean promptSecondPasskeyValidation = false;
    private ClusterGroupAssociationPanel clusterGroupAssociationPanel = null; 
    private JButton advancedButton = new JButton(StringBank.ADVANCED.getI18n());
    SetClientPropertiesRequest req;
    private boolean owaEnablerInstalled = false;
    
    CVTabbedPane advTabbedPane ;
    boolean setClusterClientFocused = false;
    
    EDUserGroupStoragePolicyDefinitions userGroupStoragePolicy;
    
    private OracleStorageClientSPPanel oracleCloudSpPanel;

	
    private static final String[] UNIX_TOP_DIRS = {"/", "/bin", "/boot", "/dev",
                                  "/etc", "/etc/skel", "/home", "/lib", "/opt",
                                  "/proc", "/root", "/sbin", "/tmp", "/usr",
                                  "/usr/doc", "/usr/info", "/usr/lib",
                                  "/usr/man", "/var"};	
    private EdgeSystemDriveTypes systemDriveType = null;
	private ExchangeOnePassProxyPanel rolePanel;
	private ExchangeOnePassProxyPanel nodePanel;
	
	private JPanel pseudoClientInformationPanel = null;
	private boolean isClientNameFieldUpdateRequired = true;

    interface PropertiesImpl
    {
        boolean isValidInput();

        void updateModelFromView(ClientInfo clientInfo);

        void garbageCollect();
    }

    /**
     * Version 8 clients qualify with the OWA enabler or an Exchange database on the client;
     * version 9 and newer clients qualify only with the OWA enabler.
     */
    private boolean showProxyForExchange()
    {
        if(clientNode != null && ClientsUtil.getInstance(getContext()).is80Client(clientNode.getId()))
        {
            if(owaEnablerInstalled)
            {
                return true;
            }
            ClientsUtil.getInstance(getContext());
            if(ClientsUtil.isExchangeDbInstalledOnClient(clientNode))
            {
                return true;
            }
        }
        if(clientNode != null && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId())
                && owaEnablerInstalled)
        {
            return true;
        }
        return false;
    }

    /**
     * Advanced key info for the client's installed packages is loaded before the panel is built so
     * the panel can list keys for those packages.
     */
    private JPanel getRegistryKeySettingsPanel()
    {
        GenericEntity entity = new GenericEntity();
        entity.setClientId(clientNode.getId());
        entity.setClientName(clientNode.getName());
        entity.set_type_(EntityType.CLIENT_ENTITY);
        AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(
                AdvancedSettings.getInstance(getContext()).getInstallPackageList(clientNode.getId()),
                AdvancedSettings.ASEntityType.CLIENT);
        registryPanel = new AdvancedSettingsFactory.RegistryKeyPanelBuilder(clientInfo.getClientProps().getRegistryKeys(),
                entity, getContext(), true).isUnixOs(clientNode.isUnixOS()).build();
        return registryPanel;
    }

    private JPanel getLogSettingsPanel()
    {
        AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(
                AdvancedSettings.getInstance(getContext()).getInstallPackageList(clientNode.getId()),
                AdvancedSettings.ASEntityType.CLIENT);
        logSettingsPanel = new LogSettingsPanel(clientInfo.getClientProps().getRegistryKeys(), getContext());
        return logSettingsPanel;
    }

    /**
     * Registry keys are copied back into clientInfo only if the registry panel was built;
     * otherwise the keys in clientInfo stay as loaded.
     */
    private void upLoadRegistryKeys()
    {
        if(registryPanel != null)
        {
            clientInfo.getClientProps().setRegistryKeys(registryPanel.getRegistryKeys(true));
        }
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        super.actionPerformed(event);
    }
    
    public void setClientName(String clientName){
        generalPanel.setClientName(clientName);
        isClientNameFieldUpdateRequired = true;
    }
     
    public void setHostName(String hostName)
    {
        generalPanel.setHostName(hostName);
    }

    public String getHostName()
    {
        return generalPanel.getHostName();
    }
    
    public String getCsHostName()
    {
        return generalPanel.getCsHostName();
    }
    
    public void setCsHostName(String hostName)
    {
        generalPanel.setCsHostName(hostName);
    }

    public String getOldClientName()
    {
        return oldClientName;
    }
    
    public void setOldClientName(String oldClientName)
    {
        this.oldClientName = oldClientName;
    }
    
    public String getOldHostName()
    {
        return oldHostName;
    }

    public void setOldHostName(String oldHostName)
    {
        this.oldHostName = oldHostName;
    }
    
    public String getOldCsHostName()
    {
        return oldCsHostName;
    }
    
    public void setOldCsHostName(String oldCsHostName)
    {
        this.oldCsHostName = oldCsHostName;
    }

    public ClientInfo getClientInfo()
    {
          return clientInfo;
    }



    public void notifyDone()
    {
      serverResponded = true;
    }

   

    public void setUserSpecifiedPassPhrase(String pp)
    {
        if(encryptionPanel!=null)
        encryptionPanel.setUserSpecifiedPassPhrase(pp);
        
    }
    
	/**
	 * Does nothing when the cluster group tab is not present.
	 */
	@Override
	public void updateTab(boolean enableFlag) {
		int idx = tabbedPane.indexOfTab(ClientStringBank.ClusterGroupConfiguration.getI18n());
		if (idx > -1) {
			tabbedPane.setEnabledAt(idx, enableFlag);
		}
	}
   
    public String getDialogClassName(){
      return "ClientPropertyDialog";
    }
    /**
    *saveAs Script to save the updates done on the client properties.
    */
   public void saveAsScriptAction() throws RemoteException {
	      clientInfo.getClientProps().getClientSecurity().getOwnerCapabilities().setIndividualCapabilitiesOperationType(ListOperationType.OVERWRITE);
	      req.setClientProperties(clientInfo);
      
          Object object = XMLServerObject.sendRquestObject(getContext(),req, new SetClientPropertiesResponse(),false);
         if(object instanceof GenericEntityResponse)
         {
                // A nonzero error code in the response is raised as a remote exception carrying
                // the server's code and message.
                if(((GenericEntityResponse)object).getErrorCode()!=0)
                {
                   throw new CVRemoteExecption((int)((GenericEntityResponse)object).getErrorCode(), ((GenericEntityResponse)object).getErrorString()); 
                }
         }

   }
   
	public boolean validateUserInput()
	{
		return true;
	}
   
	
	public void isEnterPassWardDialogCanceled(boolean b) {
		if(encryptionPanel != null) {
			encryptionPanel.setEnterPassPhrassDialogCanceled(b);
		}  
	}
  
	  /**
	   * Falls back to the name stored in clientInfo when the general panel is null; clientInfo
	   * must still be set, so this fails after dispose.
	   */
	  public String getClientName()
	  {	  
		  if (generalPanel != null)
		  {
			  return generalPanel.getClientName();
		  }
		  else
		  {
			  //generalPanel was disposed. so, return getClientName from data stored in ClientInfo
			  return clientInfo.getClient().getClientEntity().getClientName();
		  }
	  }
	  
	  public String getTitle()
	  {
		  String dialogTitle = ClientgroupStringBank.Client_Computer_Properties.getI18n();
		  String clientName = ClientsUtil.getClientNameEx(clientNode.getClient());
		  Object[] args = {clientName};
		  String text= MessageFormat.format(dialogTitle, args);
		  return text;
	  }
  
	  /**
	   * Looks for the tab first in the advanced tabbed pane, where only the first tab with an
	   * exactly matching title is selected, then also in the main pane.
	   */
	  public void goToTab(String tabName)
	  {
		  if(advTabbedPane!=null)
		  {
			  for(int i=0;i<advTabbedPane.getTabCount();i++)
			  {
				  String temp = advTabbedPane.getTitleAt(i);
				  if(temp.equals(tabName))
				  {
					  advTabbedPane.setSelectedIndex(i);
					  break;
				  }
			  }
		  }
		  super.goToTab(tabName);
  	
	  }
  
	  /**
	   * Clicking the advanced button first ensures the advanced tabs exist before they are
	   * searched.
	   */
	  public void goToTab(String tabName, boolean openAdvanced)
	  {
		  setClusterClientFocused = ClientStringBank.ClusterGroupConfiguration.getI18n().equalsIgnoreCase(tabName);
		  if (openAdvanced){
			  advancedButton.doClick();
		  }
		  goToTab(tabName);
		  super.goToTab(tabName);
	  }

	  /**
	   * Only exact matches count, so a trailing slash or a subdirectory such as "/usr/local" is
	   * not a top-level directory.
	   */
	  public boolean isUnixTopLevelDirectory(String path)
	  {
		  boolean isTopDir = false;
		  String[] topDirs = UNIX_TOP_DIRS;
		  for(String topDir : topDirs)
		  {
			  if(topDir.equals(path))
			  {
				  isTopDir = true;
			  }
		  }
		  return isTopDir;
	  }
  
	/**
	 * The client lock is released first, then panels are released and fields nulled; after this,
	 * methods that read clientInfo or clientNode fail.
	 */
	public void dispose()
	{
		if(clientNode != null)
		{
			clientNode.cancelLock();
		}
		if(generalPanel != null)
		{
			((PropertiesImpl)generalPanel).garbageCollect();
		}
		if(versionPanel != null) 
		{
			((PropertiesImpl)versionPanel).garbageCollect(); 
		}
		if(securityPanelNew != null)
		{
			securityPanelNew.disposeOff();
			securityPanelNew = null;
		}
		if(securityPanelXML != null)
		{
			securityPanelXML.disposeOff();
			securityPanelXML = null;
		}
		clientInfo = null;
		controlPanel = null;
		if(tabbedPane != null)
			tabbedPane.removeAll();
		garbageCollectAllAdvPanels();
		if(dedupPanel != null)
		{
			dedupPanel.dispose();
			dedupPanel = null;
		}
		clientNode = null;
		super.dispose();
	}
    

    public void okButtonActionPerformed(ActionEvent event)
    {
    	//Check for the options given by user are they correct.
        if(!isValidInputValue()) 
        {
    		return;
        }
    	
    	//	Preserve changes made to the model.
        if(!saveChanges())
    	{
    		return;	        	
        }
        
         
        // The storage policy definitions are checked only for edge drive clients whose system
        // drive is not an NFS object store.
        if(clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled() && null != userGroupStoragePolicy && systemDriveType != EdgeSystemDriveTypes.NFS_OBJECT_STORE ) {
        	if(!userGroupStoragePolicy.isUserInputValid()) {
        		return;
        	}
        }
        if(oracleCloudSpPanel != null){
            if(!oracleCloudSpPanel.isUserInputValid()){
                return;
            }
        }
        
        if(null != rolePanel) {
        	if(!rolePanel.isUserInputValid()) {
        		return;
        	}
        }
        
        // The node panel check depends on the role panel, since an added edge or NFS role changes
        // what the node panel accepts.
        if(null != nodePanel && null != rolePanel) {
        	boolean isEdgeSelected = rolePanel.isEdgeRoleAdded() || rolePanel.isNFSRoleAdded();
        	if(!nodePanel.isUserInputValid(isEdgeSelected)) {
        		return;
        	}
        }
       	 
        // The DAG and backup set associations are sent before the main properties request, so they
        // are applied even if that request later fails.
        if(_dagPanel != null)
        {        	
        	ClientEntity client = new ClientEntity();
        	client.set_type_(EntityType.CLIENT_ENTITY);
        	client.setClientId(clientNode.getId());
        	client.setClientName(clientNode.getClientName());
        	_dagPanel.sendDAGClientProperties(client);
        }  
        
        if(backupSetSCAssociationPanel != null) {
        	backupSetSCAssociationPanel.setAssociations();
        }
        
        if (wbaSettingsPanel !=null) {
        	wbaSettingsPanel.saveChanges();
        		
        }
        // Cleared before each send so only a failure reported during this sendRequest call can
        // make the dialog close on error.
        isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow = false;
        
        //	Send the request to update properties on server.
    	boolean reqResult;
        reqResult=sendRequest();
        
        // The passkey check runs after sendRequest regardless of its result; while
        // promptSecondPasskeyValidation is set the dialog stays open and the flag is cleared so
        // the next OK press follows the normal path.
        if(promptSecondPasskeyValidation)
        {
        	// validateCompanyPasskey is called before the null test, so securityPanelNew must be
        	// non-null whenever promptSecondPasskeyValidation is true.
        	if(!securityPanelNew.validateCompanyPasskey() && securityPanelNew !=null)
        	{
        		securityPanelNew.resetPassKey();
        	}
        	
        	promptSecondPasskeyValidation = false;
        }
        else
        {
	        // A failed request still closes the dialog when the failure was flagged as one that
	        // allows closing; the flag is reset first so it cannot carry over to a later OK press.
	        if(reqResult ==false  && isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow)
	        {
	        	isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow = false;
	        	super.okButtonActionPerformed(event);
	        }
	        else if (reqResult ==false)
	        {
	            if(Utilities.getRegistryKeyValue("showPasskeyFeature"))
	            {
	                if(securityPanelNew !=null)
	                {
	                    securityPanelNew.resetPassKey();
	                }
	            }
	        }
	        else
	        {
	        	if((clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled()) ) {
	        		
	        		// Make sure clientId and clientName are refreshed.
	        		EDUserGroupStoragePolicyDefinitions.clientEntity.setClientId(clientInfo.getClient().getClientEntity().getClientId());
	        		EDUserGroupStoragePolicyDefinitions.clientEntity.setClientName(clientInfo.getClient().getClientEntity().getClientName());
	        	}
	        	if (clientNode.getClient() != null){
	        		IDataService iDataService = DataService.getInstance(getContext()).getDataService();
	        		Client refreshedClient = clientNode.getClient();
	        		if(refreshedClient != null) {
		        		// The refreshing mark is set before updateClientCache; a client that comes
		        		// back still marked was not refreshed, so its properties are not copied to
		        		// the node and the mark is cleared and logged instead.
		        		refreshedClient.setIRefreshingAfterPropertyModification(true);
		        		refreshedClient = (Client)iDataService.updateClientCache(clientNode.getClient());
		        		if(refreshedClient != null) {
			        		if(!refreshedClient.isRefreshingAfterPropertyModification()) {
			        			clientNode.updateProperties(refreshedClient);
			        		} else {
			        			refreshedClient.setIRefreshingAfterPropertyModification(false);
			        			Logger.instance().println(Logger.ERROR, new Object[]{"Refresh of properties could not performed for client " + clientNode.getClientName()});
			        		}
		        		}
	        		}
	        	}
	        	else {
	        		Logger.instance().println(Logger.ERROR, new Object[]{"Refresh of properties could not performed for client " + clientNode.getClientName()});
	        	}
	        	
	        	// The dialog closes only after the client cache refresh has been attempted,
	        	// successful or not.
	        	super.okButtonActionPerformed(event);
	        
	        }
        }
    }
    

    /**
     * With skipPanelCheck set, the general, OpenVMS, proxy, version and cloud database credential
     * panels are skipped; the encryption, job, advanced, cluster, web URL and SharePoint checks
     * always run. Each failing check returns at once, usually after switching to the tab that
     * holds the bad value.
     */
    private boolean isUserInputValid(boolean skipPanelCheck)
    {
    	if(!skipPanelCheck) {
	        if(generalPanel != null)
	        {
	            if(!((PropertiesImpl)generalPanel).isValidInput())
	            {
	                return false;
	            }
	        }             	
	
	        if(openVMSClientConfigurationPanel != null)
	        {
	           if(!openVMSClientConfigurationPanel.validateInput()){
	        	   String title;
	        	   // The same panel serves iSeries and OpenVMS clients, and its tab title differs
	        	   // between them.
	        	   if(clientNode.isiSeriesClient())
	        	   {
	        		   title = StringBank.IBM_iSeries_Client.getI18n();
	        	   }
	        	   else
	        	   {
	        		   title = StringBank.Open_VMS_Client.getI18n();
	        	   }
	        	   goToTab(title);
	        	   return false;
	           }
	        }
	        
	        if(proxyPanel != null)
	        {	        	
	           if(!proxyPanel.isUserInputValid()){
	        	   	goToTab(StringBank.ProxyClient.getI18n());
	        	   	return false;
	           }
	        }
	        
	    	if(versionPanel != null)
	        {
	            if(!((PropertiesImpl)versionPanel).isValidInput())
	            {
	            	return false;
	            }
	        }
	    	
	    	if(pseudoClientInformationPanel != null && (pseudoClientInformationPanel instanceof CloudDBCredentialManagerPanel)){
	            if (!((CloudDBCredentialManagerPanel)pseudoClientInformationPanel).isUserInputValid()) {
	            	return false;
	            }
	        }
    	}
        
    	if(encryptionPanel != null)
        {
            if(!encryptionPanel.isValidInput())
            {
                return false;
            }
        }         
        if(jobConfigurationPanel != null)
        {
        	if(!((PropertiesImpl)jobConfigurationPanel).isValidInput())
            {
                return false;
            }
        }
        if(advancedPanel != null) 
        {
                if(!advancedPanel.isUserInputValidForCI())
                {
                	goToTab(StringBank.CONTENTINDEXING.getI18n());
                    return false;
                }
        } 
        if(advancedPanel != null){
	        if(!advancedPanel.isInputValid()){
	        	goToTab(StringBank.ADVANCED_ClientProperties.getI18n());
	        	advancedPanel.requestFocus();
	        	return false;
	        }
        }
        // The cluster group tab is validated only for cluster clients.
        if(clientNode.isClusterClient() && clusterGroupAssociationPanel!=null){
        	if(!clusterGroupAssociationPanel.isInputValid()){
        		goToTab(ClientStringBank.ClusterGroupConfiguration.getI18n());
        		clusterGroupAssociationPanel.requestFocus();
        		return false;
        	}
        }
		if (webUrlPanel != null) {
			if (!webUrlPanel.isUserInputValid()) {
				goToTab(ClientgroupStringBank.Search_Server_Urls.getI18n());
				return false;
			}
		}

		if(sharepointPanel!=null)
		{
			if(!sharepointPanel.isUserInputValid()){
				goToTab(StringBank.memberServers.getI18n());
				return false;
			}
		}
                    
        return true;
    }
    
    public boolean saveChanges()
    {
    	return saveChanges(false);
    }
      
}
