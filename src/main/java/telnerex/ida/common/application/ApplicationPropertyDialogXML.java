/*
 * Builds and runs a tabbed properties dialog for one agent of a client. The constructor reads the
 * given IDAInfo and picks its tabs by appId, client type and version, NAS kind and console
 * settings. OK runs each panel's checks, then sendChange copies every panel's edits into the
 * shared IDAInfo and into the SetAgentPropertiesRequest, and sendRequest posts that request and
 * refreshes the tree. Cancel restores the IDAInfo from a copy taken at the start of construction.
 * saveAsScriptAction repeats the SQL checks and sendChange, then sends the same request through
 * the script path and throws on a nonzero error code.
 */
package telnerex.ida.common.application;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserAuthenticationPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.AnalyzerServers.AnalyzerServerSettingPanel;
import telnerex.ida.IdaStringBank;
import telnerex.ida.IndexServers.SolrCloudPanel;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.nas.NasStringBank;
import telnerex.ida.onepass.ExchangeOnePassEnvironmentPanel;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.ida.onepass.ExchangeOnePassServerSettingPanel;
import telnerex.ida.sql.CVSqlApplicationNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.SetAgentPropertiesRequest;
import telnerex.msgs.App.SetAgentPropertiesResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.EVGui.OSType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeListener;

public class ApplicationPropertyDialogXML extends PDialog implements ChangeListener, SaveasScriptListener {
	
	private static final long serialVersionUID = 7871900549524469256L;
	private static final String ERR_QSNAP_CACHE_SIZE_BELOW_THRESHOLD = CommonStringBank.dialog_ApplicationPropertyDialog_key24.getI18n();
	/**
	 * Shown by both OK and save-as-script when the staging-path checkbox is selected but the path
	 * text is blank after trimming.
	 */
	private static final String STAGING_PATH_NOT_PROVIDED =  IdaStringBank.Staging_Path_NOT_PROVIDED.getI18n();
	protected SecurityPanelXML securityPanelXML = null;
    protected SecurityPanelNew securityPanelNew = null;
    /**
     * These start as empty panels and are replaced in the constructor by the panels their builders
     * return, so a tab never gets a null component.
     */
    protected JPanel generalPanel = new JPanel();
    protected JPanel indexPanel = new JPanel();
    protected JPanel sQLAuthenticationPanel = new JPanel();
    protected JPanel sQLCloudConfigPanel = new JPanel();

    /**
     * Taken from the IdaEntity in the constructor; most tab, validation and save branches in this
     * class test it.
     */
    protected int appId_;
    /**
     * Read only by setHelpPages, where it decides whether an Index help ID takes a tab slot;
     * nothing in this class changes it.
     */
    protected boolean m_addIndexPanel  = true;
    public ActivityController controller;
    

	/**
	 * Label and sorted combo for the storage-device tab; constructStorageDevicePanel fills the
	 * combo and sendChange reads its selection.
	 */
	JSLabel m_indexSubClientSPLabel = new JSLabel(
			CommonStringBank.Filter_Storage_Policy7.getI18n());
	SComboBox m_indexSubClientSPList = new SComboBox(
			new SortedComboBoxModel());

	UserAuthenticationPanel userAuthenticationPanel;
	MSSQLCloudConfigurationPanel mssqlCloudConfigurationPanel;
	MSSQLAwsConfigurationPanel msSqlAwsConfigurationPanel;
	ApplicationPropertyGeneralPanel  applicationPropertyGeneralPanel;
	ApplicationPropertyIndexPanel appPropIndexpanel;
    IDAInfo idaInfo;
    Client client;
    ActivityControlPanelXML controlPanelXML;
    ClientApplicationTypeNode appNode;
	private IContext context;
	/**
	 * One request object shared by the constructor (script client entity), sendChange (properties
	 * and associations), sendRequest and saveAsScriptAction.
	 */
	SetAgentPropertiesRequest setagentlist = new SetAgentPropertiesRequest();
	/**
	 * Copy made with Utilities.clone before any panel exists; cancelButtonActionPerformed rebuilds
	 * idaInfo from it.
	 */
	IDAInfo idaInfonochange;
	private ApplicationPropertyBackupConfigurationsPanel backupConfigurationsPanel;
	/**
	 * Stays an empty JPanel unless the client is a NAS client at version 10 or later; OK checks
	 * its runtime type before validating it.
	 */
	private JPanel backupNodesPanel = new JPanel();
	
	ApplicationPropertyArchivePropsPanel  applicationPropertyArchivePropsPanel;
	
	/**
	 * Declared as JPanel but replaced by the archive panel's own result; OK, sendChange and
	 * dispose cast it only after an instanceof check.
	 */
	protected JPanel nasTurboArchivePropsPanel = new JPanel();
	protected ExchangeOnePassApplicationPropertyPanel exchangeOnePassPropsPanel;
    private ExchangeOnePassProxyPanel nodePanel;
	private AnalyzerServerSettingPanel  analyzerConfigPanel;
	/**
	 * Both flags start from the Sql61Prop values and are raised by the appId 81 instance scan;
	 * they decide which cloud tabs appear and whether sendChange writes the SQL credential.
	 */
	private boolean showAWSConfig = false;
	private boolean showAzureConfig=false;
    
    public ApplicationPropertyDialogXML(ClientApplicationTypeNode app,
            IDAInfo idaInfo, IContext context, boolean bEditable, ActivityControllerXML taskControllerXML) {
    	
    	super(context);
    	this.idaInfo = idaInfo;
    	// The copy is taken first, before any panel can write into idaInfo, so cancel restores the
    	// values as they were passed in.
    	idaInfonochange = (IDAInfo)Utilities.clone(idaInfo);
    	this.context = context;
    	this.appNode = app;
    	 // client stays null when no data service is available; the isNas helpers then return
    	 // false, but the appId 81 branch reads client directly and needs it set.
    	 IDataService dService =  DataService.getInstance(context).getDataService();
		 if(dService != null){
			 this.client = (Client) dService.getClient(idaInfo.getIdaEntity().getClientId());
		 }
        this.appId_ = idaInfo.getIdaEntity().getApplicationId();
        
        setTitle(idaInfo.getIdaEntity().getAppName() + " " + StringBank.PROPERTIES.getI18n()+""); 
        applicationPropertyGeneralPanel = new ApplicationPropertyGeneralPanel(idaInfo,context);
    	
		// A Solr cloud panel is attached to the General panel only when the cloud info has at
		// least one node, its type is AnalyticsEngine, SolrClusterCloud or SolrEmbeddedCloud, and
		// Solr backup is enabled.
		if(idaInfo.getCloudInfo(false) != null && idaInfo.getCloudInfo(false).getCloudNodes(false)!= null && idaInfo.getCloudInfo(false).getCloudNodes(false).size()> 0 &&(idaInfo.getCloudInfo(false).getType() == CloudServerType.AnalyticsEngine
				|| idaInfo.getCloudInfo(false).getType() == CloudServerType.SolrClusterCloud
						|| idaInfo.getCloudInfo(false).getType() == CloudServerType.SolrEmbeddedCloud)
				&& Utilities.isSolrBackupEnabled()) {
			applicationPropertyGeneralPanel.setSolrCloudPanel(new SolrCloudPanel(context,idaInfo.getCloudInfo(false),true));
		}
		
		// Office 365 and case manager clients force read-only mode before any panel is built, so
		// every panel below gets false; the same test later stops the save-as-script button.
		ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(idaInfo.getIdaEntity().getClientId());
		if (null != clientNode && (clientNode.isOffice365Client() || clientNode.isCaseManagerClient())) {
			bEditable = false;
			showEditInfo();
		}
		// The Index panel is built for every agent, even though it is added as a tab only when
		// addIndexPanel agrees.
		appPropIndexpanel = new ApplicationPropertyIndexPanel(idaInfo.getAgentProperties(),appId_,bEditable);
		
		generalPanel = applicationPropertyGeneralPanel.constructGeneralPanel(bEditable);
		
		if (GUIMessage.isExchangeOnePassAppType(appId_)) { 
			exchangeOnePassPropsPanel = new ExchangeOnePassApplicationPropertyPanel(context,idaInfo,bEditable);
			// The OnePass general section goes in as an extra row, and the description panel is
			// added after that row.
			LayoutUtils.addRow(applicationPropertyGeneralPanel,
					new JComponent[] { exchangeOnePassPropsPanel.getGeneralPanel() },
					0, true);
			applicationPropertyGeneralPanel.addDescriptionPanel();
		}
		
        indexPanel = appPropIndexpanel.constructIndexPanel();
        
    	applicationPropertyArchivePropsPanel = new ApplicationPropertyArchivePropsPanel(idaInfo,context);
    	
		// The last argument reduces to: indexing V2 client and (not FC NAS or NetApp multinode
		// backup enabled); the same test gates the Multi Node Backup tab further down.
		backupConfigurationsPanel = new ApplicationPropertyBackupConfigurationsPanel(
				idaInfo, context, (client != null && client.isIndexingV2() &&
				(!isNasFC() || (isNasFC() && Utilities.isMultinodeBackupForNetappEnabled()))));
		
		// Archive and backup-node panels are built only for NAS clients at version 10 or later;
		// for other clients the fields keep their empty panels.
		if ((ClientsUtil.getInstance(context)
				.is10OrMoreRecentClient(idaInfo.getIdaEntity().getClientId()))
				&& (ClientsUtil.getInstance(context).isNasClient(idaInfo.getIdaEntity().getClientId()))) {
			nasTurboArchivePropsPanel = applicationPropertyArchivePropsPanel.constructArchivePropPanel();

			if (backupConfigurationsPanel != null) {
				backupNodesPanel = backupConfigurationsPanel.constructPanel();
			}
		}
        // Tabs appear in the order of the addPanel calls, so General is always index 0, which is
        // the tab selected near the end of the constructor.
        addPanel(StringBank.GENERAL, generalPanel);
        
        if (GUIMessage.isExchangeOnePassAppType(appId_)) {
        	addPanel(IdasStringBank.Access_Nodes.getI18n(),exchangeOnePassPropsPanel.getProxyPanel());
        	ExchangeOnePassServerSettingPanel exchangeOnePassPanel = exchangeOnePassPropsPanel
					.getExchangeOnePassPanel();
			ExchangeOnePassEnvironmentPanel exchEnvironmentTypePanel = exchangeOnePassPropsPanel
					.getExchEnvironmentTypePanel();
			addPanel(XChangeStringBank.Exchange_Server_Settings, exchangeOnePassPanel);
			addPanel(XChangeStringBank.ServiceAccountSettings,
					exchangeOnePassPanel.getAdminAccountPanelAtAgent());
			addPanel(IdasStringBank.Usermailbox_Environment_Type,
					exchEnvironmentTypePanel);
        }
        
        // addIndexPanel returns false for every appId, so this call adds no Index tab.
        if (addIndexPanel()
        		&& !app.getParentClientNode().isRefrenceCopyClient())
            addPanel(StringBank.INDEX_1,indexPanel);
        
        // Disabling works on the panel itself whether or not it was added as a tab.
        if((appId_ == 76) || (appId_ == 87)) 
			Utilities.disableComponent(indexPanel, true);
        
		// The OS type comes from the client, except for pseudo AG clients, where the application
		// node's isClientUnix decides; for example a Unix client flagged pseudo AG whose node
		// reports non-Unix gets OSTYPE_WINDOWS. The cast needs app to be a CVSqlApplicationNode.
		if (appId_ == 81) {
			OSType osType=OSType.OSTYPE_UNKNOWN;
			if(GUIMessage.isUnixOS(client.getOsType()))
				osType = OSType.OSTYPE_UNIX;
			else if(GUIMessage.isWindowsOS(client.getOsType()))
				osType = OSType.OSTYPE_WINDOWS;
			if(client.isPseudoMSSQLAG())
			{
				osType = ((CVSqlApplicationNode)app).isClientUnix()?OSType.OSTYPE_UNIX : OSType.OSTYPE_WINDOWS;
			}
			showAWSConfig = idaInfo.getSql61Prop().getIsAwsConfigured(false);
			showAzureConfig = idaInfo.getSql61Prop().getIsAzureConfigured(false);
			// The console setting defaults to true; only the credential-manager constructor
			// receives the stored credential and the two cloud flags.
			if ((Boolean) Utilities.getConsoleSettingKeyValue("enableSQLServerAccountCredentialManager", true)) {
				userAuthenticationPanel = new UserAuthenticationPanel(UserAuthenticationPanel.Level.SQL_IDA,
						idaInfo.getSql61Prop().getOverrideHigherLevelSettings(), osType,
						idaInfo.getSql61Prop().getMSSQLCredentialinfo(),showAWSConfig,showAzureConfig);
			} else {
				userAuthenticationPanel = new UserAuthenticationPanel(UserAuthenticationPanel.Level.SQL_IDA,
						idaInfo.getSql61Prop().getOverrideHigherLevelSettings(), osType);
			}
			// The authentication panel is always created for appId 81, but its tab appears only
			// for clients at version 8.0 or later.
			if (ClientsUtil.getInstance(context).is80OrMoreRecentClient(
					idaInfo.getIdaEntity().getClientId())) {
				sQLAuthenticationPanel = userAuthenticationPanel.getAuthenticationPanel();
				addPanel(StringBank.SQLAUTHENTICATION.getI18n(), sQLAuthenticationPanel);
			}
			ClientNode sqlClientNode = ClientsNode.instance(getContext()).getClientForId(idaInfo.getIdaEntity().getClientId());
			// Show the cloud configuration tabs if any instance is an AWS or Azure instance
			List<CommNetTreeNode> nodeList=app.getChildrens();
			if (nodeList!=null) {
				for (CommNetTreeNode node : nodeList) {
					if (showAWSConfig && showAzureConfig) {
						break;
					}
					CVSqlInstanceNode instanceNode=(CVSqlInstanceNode) node;
					if (instanceNode.isSQLAWSInstance()) {
						showAWSConfig=true;
					}
					if (instanceNode.isSQLAzureInstance()) {
						showAzureConfig=true;
					}

				}
			}
			// Cloud tabs are only for non-Unix clients at version 11 or later. The Azure and AWS
			// tabs share the Cloud_Config title, so both can show with the same label.
			if (sqlClientNode != null && !sqlClientNode.isUnixOS()
					&& ClientsUtil.getInstance(context).is11OrMoreRecentClient(
							idaInfo.getIdaEntity().getClientId())) {
				if (showAzureConfig) {
					mssqlCloudConfigurationPanel = new MSSQLCloudConfigurationPanel(context,
							idaInfo.getSql61Prop());
					addPanel(StringBank.Cloud_Config.getI18n(), mssqlCloudConfigurationPanel);
				
				}
				String cloudString=StringBank.Cloud_Config.getI18n();
					
					if (showAWSConfig) {
						msSqlAwsConfigurationPanel = new MSSQLAwsConfigurationPanel(context, idaInfo.getSql61Prop());
						addPanel(cloudString,msSqlAwsConfigurationPanel);
						
					}
			}
		}

        // The LittleQ OEM gets no Security tab; otherwise the security setting picks
        // SecurityPanelNew or SecurityPanelXML, and sendChange saves from the same choice.
        if(!OEMType.isLittleQOem()){

        	if (Utilities.isNewSecurityEnabled()) 
            {

        		 CvEntity entity =appNode.getEntity();
        		// The entity from the node is given APPTYPE_ENTITY before it goes to
        		// SecurityPanelNew.
        		entity.set_type_(EntityType.APPTYPE_ENTITY);
        		securityPanelNew = new SecurityPanelNew(context,entity, idaInfo.getSecurityAssociations(),
                        idaInfo.getIdaSecurity(), this);

        		securityPanelNew.setEditable(bEditable);

        		addPanel(StringBank.SECURITY, securityPanelNew);       
            }
            else{
                securityPanelXML = new SecurityPanelXML(context, idaInfo.getIdaSecurity());
                securityPanelXML.setEditable(bEditable);
                addPanel(StringBank.SECURITY, securityPanelXML);
            }
        }
        
        controlPanelXML = new ActivityControlPanelXML(idaInfo.getIdaActivityControl(), taskControllerXML);
        controlPanelXML.setEditable(bEditable);
        addPanel(StringBank.ACTIVITY_CONTROL, controlPanelXML);
        
	   	 // This is the only path that calls constructStorageDevicePanel, so the storage policy
	   	 // combo is filled only when erase data applies.
	   	 if(Utilities.isEraseDataApplicable(getContext(),idaInfo.getIdaEntity().getClientId(),idaInfo.getIdaEntity().getApplicationId()))
	   	 {
	   		 	JPanel storagedevicePanel = constructStorageDevicePanel();
	   		 	addPanel(StringBank.STORAGE_DEVICE, storagedevicePanel);
	   	 }
	   	 
	   	if ((ClientsUtil.getInstance(context)
				.is10OrMoreRecentClient(idaInfo.getIdaEntity().getClientId()))
				&& (ClientsUtil.getInstance(context).isNasClient(idaInfo.getIdaEntity().getClientId()))) {

			// Archive tab title by NAS kind. FC with multinode on, Isilon or Dell: with indexing
			// V2, a Recall Configuration tab only for appId 33, else Archive Properties. FC with
			// multinode off: Archive Properties. Celerra needs the archive flag and a non-Unix app
			// type, then follows the same V2 rule.
			if (((isNasFC() && Utilities
					.isMultinodeBackupForNetappEnabled()) || isNasIsilon() || isNasDellScalableFileSystem())) {
				if (client != null && client.isIndexingV2()) {
					if(isNasFC() && Utilities.isMultinodeBackupForNetappEnabled() && this.idaInfo.getIdaEntity().getApplicationId() == 33) addPanel(IdaStringBank.Recall_Configuration.getI18n(), nasTurboArchivePropsPanel);
				} else {
					addPanel(NasStringBank.ArchiveProperties.getI18n(),
							nasTurboArchivePropsPanel);
				}
			} else if (isNasFC() && !Utilities.isMultinodeBackupForNetappEnabled()) {
				addPanel(NasStringBank.ArchiveProperties.getI18n(),nasTurboArchivePropsPanel);
			} else if (isNasCelera()
					&& this.idaInfo.getAgentProperties().getAgentArchivePropertiesFlag()
					&& !GUIMessage.isUnixAppType(appId_)) {
				if (client != null && client.isIndexingV2()) {
					if(this.idaInfo.getIdaEntity().getApplicationId() == 33) addPanel(IdaStringBank.Recall_Configuration.getI18n(), nasTurboArchivePropsPanel);
				} else {
					addPanel(NasStringBank.ArchiveProperties.getI18n(),nasTurboArchivePropsPanel);
				}
			}
			// Same test as the backup configurations panel argument above, so the Multi Node
			// Backup tab shows exactly when that panel was built for indexing V2.
			if (client != null && client.isIndexingV2() && (!isNasFC() || (isNasFC() && 
					Utilities.isMultinodeBackupForNetappEnabled()))) {
				addPanel(IdaStringBank.Multi_Node_Backup_Configuration.getI18n(),
						backupNodesPanel);
			}
		}
	   	if (GUIMessage.isExchangeOnePassAppType(appId_)) {
			addPanel(XChangeStringBank.AD_Server.getI18n(), exchangeOnePassPropsPanel.getAdServerListPanel());
	   	}
	   	
		// Content Analyzer cloud info with at least one node, and compute server enabled, fixes
		// the dialog at 600 by 700 and adds a Nodes tab whose proxy panel is tied to the analyzer
		// settings panel.
		if (idaInfo.getCloudInfo(false) != null
				&& idaInfo.getCloudInfo(false).getCloudNodes(false) != null
				&& idaInfo.getCloudInfo(false).getCloudNodes(false).size() > 0 && (idaInfo.getCloudInfo(false).getType()==CloudServerType.ContentAnalyzer) && Utilities.isComputeServerEnabled()) {
			setPreferredSize(new Dimension(600, 700));
			setMinimumSize(new Dimension(600, 700));
			setMaximumSize(new Dimension(600, 700));
			analyzerConfigPanel = new AnalyzerServerSettingPanel(getContext(),idaInfo.getCloudInfo());
			nodePanel = new ExchangeOnePassProxyPanel<CloudNodeInfo>(
					getContext(), idaInfo.getCloudInfo(), CloudNodeInfo.class, analyzerConfigPanel);
			addPanel(StringBank.NODES.getI18n(), nodePanel);
		}  
		
		 tabbedPane.setSelectedIndex(0);
		 
		 revalidate();
		 repaint();
		 // Help IDs are assigned by tab position, so this runs after all tabs are added.
		 this.setHelpPages(appId_);
		 
		 // The client entity, with an empty host name, is set into the script section of the
		 // request; sendRequest clears that section before a direct send.
		 ClientEntity ce1 = new ClientEntity();
		 ce1.setClientId(this.idaInfo.getIdaEntity().getClientId());
		 ce1.setClientName(this.idaInfo.getIdaEntity().getClientName());
		 ce1.setHostName("");
		 this.setagentlist.getProcessingInstructionInfo().getScript().setClient(ce1);
		 // The save-as-script button appears only when the client node was found and is neither an
		 // Office 365 nor a case manager client.
		 if(clientNode != null){
			 if (!clientNode.isOffice365Client() && !clientNode.isCaseManagerClient()) {
				 setSaveAsScriptButton(setagentlist, this);
			 }
		 }
		 pack();
		 setLocationRelativeTo(BaseFrame.instance());
		 
		 // Editability is applied last, after every tab exists.
		 this.setEditable(bEditable);
		}
	
    public boolean isNasCelera(){
    	// True only when the client is known and its OS type code is 17; with no client every NAS
    	// test in this class is false.
    	if(client!= null && client.getOsType() == 17){
    		return true;
    	} else{
    		return false;
    	}
    }
    
    public boolean isNasFC(){
    	// Same test as isNasCelera, using OS type code 16.
    	if(client!= null && client.getOsType() == 16){
    		return true;
    	} else{
    		return false;
    	}
    }
    
    public boolean isNasIsilon(){
    	// Isilon and the Dell file system below share OS type code 19, so ClientsUtil's per-client
    	// lookup tells them apart.
    	if(client!= null && client.getOsType() == 19 && 
    		ClientsUtil.getInstance(getContext()).isIsilon(client.getId())){
			return true;
		} else{
			return false;
		}
    }

	public boolean isNasDellScalableFileSystem() {
		if (client != null && client.getOsType() == 19
				&& ClientsUtil.getInstance(getContext()).isDellScalableFileSystem(client.getId())) {
			return true;
		} else {
			return false;
		}
	}
	
    public boolean isEdcDiscoveredClient() {
    	if (client != null) {
    		return client.isEdcDiscoveredClient();
    	}
    	return false;
    }
    
    /**
     * Help IDs are given to tab positions 0 upward, one per call, whatever tabs were actually
     * added. The SQL General page is used only when the extension is "expf-nt" and appId is 44 or
     * 55; appIds 502 and 88 get the Celerra page. Example: with m_addIndexPanel true, Index takes
     * position 2 and Security position 3.
     */
    protected void setHelpPages(int appId)
    {
        
        String helpModuleExtension = Utilities.getHelpModuleExtension(appId);
        boolean bSQL = false;
        if(helpModuleExtension.equals("expf-nt") )
        {
        	bSQL =appId == 44 || appId == 55;
        }
        createHelpBroker(Utilities.getHelpModuleTitle(appId));
        int i=0;
        if(helpModuleExtension.equals("expf-nt") && bSQL )
        {
            addIDForTab(i++, "english-en-us-" +helpModuleExtension + "-NO_TOCHEADINGS.txt-FileSystemProperty2000(General)");
        }
        else if (appId!=502 &&appId != 88)
            addIDForTab(i++,"english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-FileSystemProperty(General)");
        else
            addIDForTab(i++,"english-en-us-Celerra-NO_TOCHEADINGS.txt-AgentProperties(General) ");
        addIDForTab(i++,"english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-FileSystemProperty(Version)");
        if(m_addIndexPanel)
            addIDForTab(i++,"english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-FileSystemProperty(Index)");
        addIDForTab(i++,"english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-FileSystemProperty(Security)");
        addIDForTab(i++,"english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-FileSystemProperty(ActivityControl)");
        addIDForTab(i++,"english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-FileSystemProperty(StorageDevice)");
        addIDForTab(i++,"english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-FileSystemProperty(OperationWindow)");
        enableHelpKey(0);
    }
    
	protected Object selfLock = new Object();
	
	/**
	 * Wakes one thread waiting on selfLock; notify must run inside a synchronized block on the
	 * same object, or Java throws IllegalMonitorStateException.
	 */
	public void releaseSelfLock(){
		synchronized(selfLock){
			try{
				selfLock.notify();
			}
			catch(Exception ex){
				ex.printStackTrace();
			}
		}
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent event){
		if(appId_ == 81)
		{
			if(userAuthenticationPanel != null)
			{
				String err = userAuthenticationPanel.validateUserName();
				if(err != null)
				{
						Utilities.showErrorMessage(this, err);
						return;
				}
				err = userAuthenticationPanel.validatePassword();
				if(err != null)
				{
					Utilities.showErrorMessage(this, err);
					return;
				}
			}
			if (ClientsUtil.getInstance(context).is11OrMoreRecentClient(
					idaInfo.getIdaEntity().getClientId())) {
				if(applicationPropertyGeneralPanel != null && applicationPropertyGeneralPanel.stagePathCB != null )
				{
					if(applicationPropertyGeneralPanel.stagePathCB.isSelected())
					{
						if(applicationPropertyGeneralPanel.stagingPath != null)
						{
							if(applicationPropertyGeneralPanel.stagingPath.getText().trim().isEmpty())
							{
								Utilities.showErrorMessage(applicationPropertyGeneralPanel.stagingPath, STAGING_PATH_NOT_PROVIDED);
								applicationPropertyGeneralPanel.stagingPath.requestFocus();
								return;
							}
							
						}
						
						// The staging path is written into idaInfo during validation, so it stays
						// there if a later check returns; only cancel restores the copy.
						idaInfo.getSql61Prop().setStagingPath(applicationPropertyGeneralPanel.stagingPath.getText());
					}
				}
				if (mssqlCloudConfigurationPanel != null
						&& !mssqlCloudConfigurationPanel.validateAndSetData()) {
					return;
				}
				if (msSqlAwsConfigurationPanel != null
						&& !msSqlAwsConfigurationPanel.validateAndSetData()) {
					return;
				}
			}
		}
		if ((ClientsUtil.getInstance(context)
				.is10OrMoreRecentClient(idaInfo.getIdaEntity().getClientId()))
				&& (ClientsUtil.getInstance(context).isNasClient(idaInfo.getIdaEntity().getClientId()))) {
			// Archive input is checked only for FC or Celerra NAS, while sendChange also saves the
			// archive panel for Isilon and Dell.
			if ((isNasFC() || isNasCelera()) && nasTurboArchivePropsPanel != null
							&& nasTurboArchivePropsPanel instanceof 
							ApplicationPropertyArchivePropsPanel ) {
				if(!((ApplicationPropertyArchivePropsPanel)nasTurboArchivePropsPanel).isUserInputValid()) {
		    		return ;
		    	}
				
			}
			if(backupNodesPanel!=null && backupNodesPanel instanceof ClientAndClientGroupSelectionPanel.SelectionPanel){
				if(!((ClientAndClientGroupSelectionPanel.SelectionPanel)backupNodesPanel).isUserInputValid()){
					return;
				}
			}
		}
		if(!applicationPropertyGeneralPanel.isUserInputValid()) return;
			
		if (GUIMessage.isExchangeOnePassAppType(appId_) && exchangeOnePassPropsPanel!=null && !exchangeOnePassPropsPanel.isUserInputValid()) {
			return;
		}
		
		// The reboot prompt comes after the input checks, so it shows only once they pass, and
		// declining it returns without saving.
		if(!applicationPropertyGeneralPanel.getRebootConfirmation()) return;
		
		if ((analyzerConfigPanel != null) && (!analyzerConfigPanel.isUserInputValid()) && !nodePanel.isUserInputValid()) {
			return;
		}
		
		if(!isInputValid()) return;
		
		sendChange();
		
		sendRequest();
		
		this.setVisible(false);
		
		super.okButtonActionPerformed(event);
	}
	
	/**
	 * Hook for subclasses to add a last check before saving; this class accepts everything.
	 */
	protected boolean isInputValid()
	{
		return true;
	}
	
	@Override
	public void cancelButtonActionPerformed(ActionEvent event)
	{
		super.cancelButtonActionPerformed(event);
		
			// Rebuilt from the copy again rather than reusing it, so the copy stays unchanged, and
			// pushed to the node so edits written by failed OK attempts are dropped there too.
			idaInfo = (IDAInfo)Utilities.clone(idaInfonochange);
			appNode.setIdaInfo(idaInfo);
		dispose();
	}
	
	@Override
	public void dispose()
	{
        // Only an archive panel built by the constructor is disposed and cleared; an empty
        // placeholder panel is left alone.
        if (nasTurboArchivePropsPanel != null
				&& nasTurboArchivePropsPanel instanceof ApplicationPropertyArchivePropsPanel) {
        	((ApplicationPropertyArchivePropsPanel)nasTurboArchivePropsPanel).dispose();
			nasTurboArchivePropsPanel = null;
		}
		super.dispose(); 
	}
	
	@Override
	public void helpButtonActionPerformed(ActionEvent event)
	{
		super.helpButtonActionPerformed(event);
	}
	
	@Override
	public String getDialogClassName() {
		return ("ApplicationPropertyDialog");
	}	
	
	/**
	 * Copies each panel's edits into idaInfo, then attaches idaInfo and one association for this
	 * client and app to the shared request; it sends nothing itself.
	 */
	protected void sendChange()
	{
		List associations = new ArrayList();
		
		//Description
		
		idaInfo.getAgentProperties().setUserDescription(applicationPropertyGeneralPanel.descriptionPanel.getDescription());
		
		// The combo has items only when the storage-device tab was built; items are IdNameItems,
		// so choosing the blank first entry sends policy id 1 with an empty name.
		if(m_indexSubClientSPList != null && m_indexSubClientSPList.getSelectedItem()!= null){
			
			StoragePolicyEntity storagePolicyEntity = new StoragePolicyEntity();
			storagePolicyEntity.setStoragePolicyName(m_indexSubClientSPList.getSelectedItem().toString());
			storagePolicyEntity.setStoragePolicyId(((IdNameItem)m_indexSubClientSPList.getSelectedItem()).getId());
			idaInfo.getAgentProperties().setIndexStoragePolicy(storagePolicyEntity);
		}
		applicationPropertyGeneralPanel.saveChanges();
		
		 if(Utilities.isNewSecurityEnabled())
	        {
			// An unchanged new-style security panel sends null associations instead of saving
			// them.
			if(securityPanelNew.hasChanged()){
				securityPanelNew.saveChanges();
			}
			else{
				idaInfo.setSecurityAssociations(null);
			}
	        }
	        else{
	            securityPanelXML.saveChanges();
	        }
	        controlPanelXML.saveChanges();
	        if(appId_ == 81 && userAuthenticationPanel != null)
			{
	        	userAuthenticationPanel.saveChanges();
	        	// The credential is written only when neither cloud tab is shown; a credential
	        	// whose id is above 0 is kept, while a missing one or id 0 clears the stored
	        	// credential.
	        	if(!showAWSConfig &&!showAzureConfig) {
		    		if (userAuthenticationPanel.getCredential() != null
							&& userAuthenticationPanel.getCredential()
							.getCredentialId() > 0) {
		    			idaInfo.getSql61Prop()
		    			.setMSSQLCredentialinfo(
		    					userAuthenticationPanel
		    					.getCredential());
		    		} else {
		    			idaInfo.getSql61Prop().setMSSQLCredentialinfo(null);
		    		}
		    	}
			}
			if ((ClientsUtil.getInstance(context)
					.is10OrMoreRecentClient(idaInfo.getIdaEntity().getClientId()))
					&& (ClientsUtil.getInstance(context).isNasClient(idaInfo.getIdaEntity().getClientId()))
							&& (isNasFC() ||isNasIsilon() || isNasCelera() || isNasDellScalableFileSystem()) && nasTurboArchivePropsPanel != null &&
							nasTurboArchivePropsPanel instanceof 
							ApplicationPropertyArchivePropsPanel) {
				ApplicationPropertyArchivePropsPanel archivePropPanel = 
						(ApplicationPropertyArchivePropsPanel) nasTurboArchivePropsPanel;
				archivePropPanel.saveChanges();
			}
			if (GUIMessage.isExchangeOnePassAppType(appId_) && exchangeOnePassPropsPanel!=null) {
				exchangeOnePassPropsPanel.saveChanges();
			}
	        
	        Associations assoc = new Associations();
	        
	        // This local named client hides the client field for the rest of this method.
	        GenericEntity client = new GenericEntity();
	        client.setClientName(idaInfo.getIdaEntity().getClientName());
	        client.setClientId(idaInfo.getIdaEntity().getClientId());
	        client.setApplicationId(idaInfo.getIdaEntity().getApplicationId());
	        client.setAppName(idaInfo.getIdaEntity().getAppName());
	        associations.add(client);
	        assoc.setEntity(associations);
	        // The analyzer cloud data replaces the cloud info, and the first selected node's
	        // client is appended to the message queue list, so at least one node must be selected;
	        // each call appends again.
	        if(analyzerConfigPanel!=null){
	        	idaInfo.setCloudInfo(analyzerConfigPanel.getCloudData());
				idaInfo.getCloudInfo().setCloudNodes(nodePanel.getSelectedListForCloudNodeInfo());
				
				idaInfo.getCloudInfo().getCaInfo().getMessageQClientList().add(idaInfo.getCloudInfo().getCloudNodes().get(0)
						.getNodeClientEntity());
				}
	        setagentlist.setAgentProperties(idaInfo);
	        setagentlist.setAssociation(assoc);
	}
	
	/**
	 * Posts the shared request and reports results. The tree refresh and listener calls run
	 * whether the send succeeded, returned errors or threw.
	 */
	protected void sendRequest()
	{
		// Removes the script client info set in the constructor before a direct send.
		setagentlist.setProcessingInstructionInfo(null);
        	 
        try{
        	 Object obj = XMLServerObject.getInstance(context).requestServer(setagentlist);
        	 
        	 // Any result that is not a SetAgentPropertiesResponse is passed over without a
        	 // message.
        	 if( obj instanceof SetAgentPropertiesResponse){	 
        		 List<GenericEntityResponse> entityResponse = ((SetAgentPropertiesResponse) obj).getResponse();
        		 
        		 for(GenericEntityResponse res : entityResponse){
        			 // Each entry in the response is checked alone, so several errors can show one
        			 // after another.
        			 if( res.getErrorCode() != 0L){
        				 Utilities.showErrorMessage(res.getErrorString());
        			 }
        			 // Only this one warning code produces a warning dialog; other warning codes
        			 // are not shown.
        			 if(res.getWarningCode()==1342177483){
        				 Utilities.showWarningMessage(res.getWarningMessage());
        			 }
        		 }
        	  }
		         
		     	} catch (RemoteException e) {

		     		Utilities.showErrorMessage(e.getMessage());
		     	}
		
		appNode.gumRefresh();
		if(appNode.getParentClientNode() != null){
			
			appNode.getParentClientNode().gumRefresh();
		}
        // notify all node state change listeners
        Vector listeners = CommNetTreeNode.getNodeStateChangeListeners();
        // Every registered node listener is told "ADD" with null arguments.
        for(CommNetTreeNode.CommNetTreeNodeStateChangeListener listener: (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>)listeners)
            listener.stateChanged(null, null,"ADD");
	}
	
	
	
    @Override
    public void windowOpened(WindowEvent we)
    {
        super.windowOpened(we);
    }
	
	private static final String ERR_QSNAP_CACHE_SIZES = CommonStringBank.dialog_ApplicationPropertyDialog_key23.getI18n(); 

    /**
	 * Disables the tabs of an uninstalled client.
	 */
    public void disableTabsifUninstalled()
    {
    	int ind;
		// Tabs are found by title; indexOfTab gives -1 for an absent title, so missing tabs are
		// skipped, and when two tabs share a title only the first is disabled.
		if((ind = tabbedPane.indexOfTab(StringBank.SECURITY.getI18n())) >= 0)
		{
			tabbedPane.setEnabledAt(ind, false);
		}
    	if((ind = tabbedPane.indexOfTab(StringBank.ACTIVITY_CONTROL.getI18n())) >= 0)
		{
			tabbedPane.setEnabledAt(ind, false);
		}
    	if((ind = tabbedPane.indexOfTab(StringBank.INDEX_1.getI18n())) >= 0)
		{
			tabbedPane.setEnabledAt(ind, false);
		}
    	if((ind = tabbedPane.indexOfTab(StringBank.VERSION.getI18n())) >= 0)
		{
			tabbedPane.setEnabledAt(ind, false);
		}
    	if((ind = tabbedPane.indexOfTab(StringBank.GENERAL.getI18n())) >= 0)
		 {
			 tabbedPane.setEnabledAt(ind, false);
		 }
    	 if((ind = tabbedPane.indexOfTab(NasStringBank.ArchiveProperties.getI18n())) >= 0)
		 {
			 tabbedPane.setEnabledAt(ind, false);
		 }
	}

	/**
	 * Both the listed appIds and every other value return false, so the result never depends on
	 * appId_.
	 */
	public boolean addIndexPanel() {

		if (appId_ == 24
				|| appId_ == 48
				|| appId_ == 93
				|| isEdcDiscoveredClient()
				|| appId_ == 81
				|| appId_ == 104
				|| GUIMessage.isOracleAppType(appId_)
				|| appId_ == 125
				|| appId_ == 5
				|| appId_ == 126
				|| appId_ == 61
				|| appId_ == 79
				|| GUIMessage.isDB2AppType(appId_)
				|| appId_ == 3) {
			return false;
		}
		return false;
	 }
	
	/**
	 * Builds a one-row panel and fills the storage policy combo from the standard devices,
	 * selecting the device whose id equals the stored index storage policy id.
	 */
	protected JPanel constructStorageDevicePanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new EmptyBorder(10, 10, 10, 10));
        Utils.addRow(panel, 
        		m_indexSubClientSPLabel, 	
        		m_indexSubClientSPList);
        Utils.fillRemaining(panel);
        // A fixed prototype value sets the combo width without measuring each loaded item.
        m_indexSubClientSPList.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");
		setBusyCursor();

        // run is called directly, so loading happens on the calling thread before the panel is
        // returned, and the busy cursor covers that load.
        new Runnable() {

			public void run() {
				
				Vector devices = DevicesNode.instance(getContext()).getStandardDevices();
				
				IdNameItem selItem = null;
				SortedComboBoxModel model = (SortedComboBoxModel)m_indexSubClientSPList.getModel();				
				for( int i=0; i<devices.size(); i++ )
				{
					CommNetTreeNode node = (CommNetTreeNode)devices.elementAt(i);
					int indexStoragePolicy=idaInfo.getAgentProperties().getIndexStoragePolicy().getStoragePolicyId();
					if(node.getId()==indexStoragePolicy)
			        {
						selItem=node.getIdNameItem();
			        }
					
					model.addElement(node.getIdNameItem());
				}
				// A blank item with id 1 is put first; if no device matches, setSelectedItem gets
				// null.
				model.insertElementAt( new IdNameItem( 1, "" ), 0 );
				m_indexSubClientSPList.setSelectedItem(selItem);
				resetCursor();
				
			}}.run();
		
		return panel;
		
	}
	/**
	 * Repeats only the SQL checks from OK, then sendChange, and sends through
	 * sendXMLRequestToServer. The response is cast to GenericEntityResponse, and a nonzero error
	 * code becomes a CVRemoteExecption with the code narrowed to int.
	 */
	public void saveAsScriptAction() throws RemoteException
	{
		Object response=null;
		
		if(appId_ == 81)
		{
			if(userAuthenticationPanel != null)
			{
				String err = userAuthenticationPanel.validateUserName();
				if(err != null)
				{
						Utilities.showErrorMessage(this, err);
						return;
				}
				err = userAuthenticationPanel.validatePassword();
				if(err != null)
				{
					Utilities.showErrorMessage(this, err);
					return;
				}
			}
			if (ClientsUtil.getInstance(context).is11OrMoreRecentClient(
					idaInfo.getIdaEntity().getClientId())) {
				if(applicationPropertyGeneralPanel != null && applicationPropertyGeneralPanel.stagePathCB != null )
				{
					if(applicationPropertyGeneralPanel.stagePathCB.isSelected())
					{
						if(applicationPropertyGeneralPanel.stagingPath != null)
						{
							if(applicationPropertyGeneralPanel.stagingPath.getText().trim().isEmpty())
							{
								Utilities.showErrorMessage(applicationPropertyGeneralPanel.stagingPath, STAGING_PATH_NOT_PROVIDED);
								applicationPropertyGeneralPanel.stagingPath.requestFocus();
								return;
							}
							
						}
						
						idaInfo.getSql61Prop().setStagingPath(applicationPropertyGeneralPanel.stagingPath.getText());
					}
				}
				if (mssqlCloudConfigurationPanel != null
						&& !mssqlCloudConfigurationPanel.validateAndSetData()) {
					return;
				}
				if (msSqlAwsConfigurationPanel != null
						&& !msSqlAwsConfigurationPanel.validateAndSetData()) {
					return;
				}
			}
		}
		
		sendChange();
		 response = XMLServerObject.getInstance(
                 getContext()).sendXMLRequestToServer(setagentlist);
		 if( ((GenericEntityResponse)response).getErrorCode() != 0L)
		 throw new CVRemoteExecption((int)( (GenericEntityResponse)response).getErrorCode(), ((GenericEntityResponse)response).getErrorString());
	}

	@Override
	public boolean validateUserInput() {
		// Always accepts; the real checks run in okButtonActionPerformed and saveAsScriptAction.
		return true;
	}
}
