package telnerex.clientgroup;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.AdvancedClientLevelPanelXML;
import telnerex.client.ClientNode;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ComponentsStringBank;
import telnerex.components.EntityAuditPanel;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.ida.AnalyzerServers.AnalyzerServerSettingPanel;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.NASClusterSetting;
import telnerex.msgs.App.cloudProperties;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.GetIsApptypeInstalledOnClient;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.wizard.ClientConfiguration;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ClientPropertyDialogXML  extends PDialog implements TabEnableDisableListener,
        ObserverEx ,
        SaveasScriptListener
        ,IDataManager {

    ClientNode clientNode;
    private final boolean editable;
    ClientInfo clientInfo;
    private GeneralPanel generalPanel=null;
    private VersionPanel versionPanel=null;
    private NasClientTypePanel nasClientType = null;
    protected SecurityPanelXML securityPanelXML=null;
    protected SecurityPanelNew securityPanelNew=null;
    private VirtualMachinePropertiesPanel virtualMachinePropertiesPanel;

    private ActivityControlPanelXML controlPanel;
    private AdvancedClientLevelPanelXML advancedPanel;
    private WebserverUrlsPanelXML webUrlPanel;
    private final Vector<ClientEntity> webServers = new Vector<ClientEntity>();
    private ClientAndClientGroupSelectionPanel.SelectionPanel proxyPanel;

    private ClientConfiguration.OpenVMSClientConfigurationPanel openVMSClientConfigurationPanel ;
    private JButton saveAsScriptButton              =new JButton(CommonStringBank.SAVE_AS_SCRIPT.getI18n(),ImageManager.getInstance().getIcon("saveAsScript"));
    private JButton networkButton                   =new JButton(StringBank.NETWORK.getI18n());
    private JButton advancedButton                  =new JButton(StringBank.ADVANCED.getI18n());

    private EdgeSystemDriveTypes systemDriveType = null;

    EntityAuditPanel entityAuditPanel=null;
    private CloudInfo cloudInfo = null;
    private ExchangeOnePassProxyPanel rolePanel;
    private ExchangeOnePassProxyPanel nodePanel;
    private AnalyzerServerSettingPanel analyzerConfigPanel;
    private IndexServerPanel indexServerPanel;
    
    class ClientBindingPanel extends BindingPanel implements ClientInfo.Fields {
    	public ClientBindingPanel(ClientInfo info) {
    		super(info);
    		initializeComponents();
    		addListeners();
    	}
    	
    	private void addListeners() {
    	}
    	
    	private void initializeComponents() {
    	}
    }

    private void initUI(boolean editable, boolean isVM)
    {
        setTitle(getTitle());
        setIconImage(RuntimeContext.instance().getCommCellImage());
        
        setEditable(editable);

        // The binding panel is built and not kept; its constructor runs empty init methods.
        new ClientBindingPanel(clientInfo);
        
        generalPanel=new GeneralPanel(getContext(), clientNode,clientInfo,editable);
        tabbedPane.add(StringBank.GENERAL.getI18n(),generalPanel);

        // The vserver tab is inserted at index 1, right after General, and only if no tab with
        // that title exists yet.
        if ( this.nasClientType != null && this.nasClientType.vserverPanel != null && isNASNetappClient() && tabbedPane.indexOfTab(StringBank.vserver.getI18n()) < 0 )
            tabbedPane.insertTab(StringBank.vserver.getI18n(), null, this.nasClientType.vserverPanel, null, 1);
        // OpenVMS and IBM i clients edit a copy-style CreatePseudoClientRequest. Its client type
        // is forced to match the node, and a pending new name is preferred over the current name.
        if ( clientNode.isopenVMSClient() || clientNode.isiSeriesClient() ) {
        	CreatePseudoClientRequest modReq = new CreatePseudoClientRequest();
        	modReq.setClientInfo(clientInfo.getPseudoClientInfo());
        	
        	if ( clientNode.isiSeriesClient() ) {
        		modReq.getClientInfo().setClientType(ClientType.IBM_ISERIES_CLIENT);
        	}else{
        		modReq.getClientInfo().setClientType(ClientType.OPEN_VMS_CLIENT);
        	}
        	
        	if (clientInfo != null )
        	{
        		// Set client 
        		if ((clientInfo.getClient(false) != null) && clientInfo.getClient().getClientEntity(false) != null)
        		{
        			modReq.getEntity().setClientId(clientInfo.getClient().getClientEntity().getClientId());

        			if(clientInfo.getClient().getClientEntity().getNewName(false)!=null){
        				modReq.getEntity().setClientName(clientInfo.getClient().getClientEntity().getNewName());
        			}
        			else{
        				modReq.getEntity().setClientName(clientInfo.getClient().getClientEntity().getClientName());
        			}
        			modReq.getEntity().setHostName(clientInfo.getClient().getClientEntity().getHostName());
        		}
        		
        		// Set OpenVMS properties and IBM i install options (if any)
        		if (clientInfo.getPseudoClientInfo().getOpenVMSProperties(false) != null)
        		{
        			modReq.getClientInfo().setOpenVMSProperties(clientInfo.getPseudoClientInfo().getOpenVMSProperties());
        		}
        		if (clientInfo.getPseudoClientInfo().getIbmiInstallOptions(false) != null)
        		{
        			modReq.getClientInfo().setIbmiInstallOptions(clientInfo.getPseudoClientInfo().getIbmiInstallOptions());
        		}
        	}
        	
            ClientConfiguration configuration = new ClientConfiguration(); 
            openVMSClientConfigurationPanel = configuration.new OpenVMSClientConfigurationPanel(modReq,getContext());
            tabbedPane.add(clientNode.isiSeriesClient() ? StringBank.IBM_iSeries_Client : StringBank.Open_VMS_Client, openVMSClientConfigurationPanel);
            // The proxy tab reads the OpenVMS proxy clients even for IBM i clients, when the
            // console key is enabled.
            if(Utilities.isConsoleKeyEnabled("bEnableMultiProxy"))
            {
            	proxyPanel = new ClientAndClientGroupSelectionPanel.SelectionPanel(clientInfo,getContext(),clientInfo.getPseudoClientInfo().getOpenVMSProperties().getProxyClients(),true);
            	tabbedPane.add(StringBank.ProxyClient,proxyPanel);
            }
        }


        if ( isVersionTabApplicable()  )	{
            versionPanel=new VersionPanel(clientNode,clientInfo);
            tabbedPane.add(StringBank.VERSION.getI18n(),versionPanel);
        }

        // The security panel is always built and set editable, but the tab is added only when
        // isSecurityTabApplicable allows it.
        if(Utilities.isNewSecurityEnabled()){
        	securityPanelNew = new SecurityPanelNew(
        			getContext(),
        			clientNode.getEntity(),
        			clientInfo.getClientProps().getSecurityAssociations(),
        			clientInfo.getClientProps().getClientSecurity(),
        			this
        	);
            securityPanelNew.setEditable(editable);
            if( isSecurityTabApplicable()  )
                addPanel(StringBank.SECURITY,securityPanelNew);
        } else {
	        securityPanelXML = new SecurityPanelXML(
	        		getContext(), 
	        		clientInfo.getClientProps().getClientSecurity(),
	        		clientNode.getEntity()
			);
            securityPanelXML.setEditable(editable);
            if( isSecurityTabApplicable()  )
                addPanel(StringBank.SECURITY,securityPanelXML);
        }

        // The Groups tab is skipped only for an Edge Drive client with Edge Drive enabled whose
        // systemDriveType is not RECORDS_MANAGER.
        boolean edgeDrive = clientInfo.getPseudoClientInfo().getClientType()==telnerex.msgs.App.ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled();
        if(edgeDrive) {
            edgeDrive = edgeDrive && (EdgeSystemDriveTypes.RECORDS_MANAGER != systemDriveType);
        }
        if (!edgeDrive) {
            AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
                private CatalystAdvClientGroupsDynamicGroupPanel groupsPanel;

                @Override
                protected void loadData() {
                    groupsPanel = new CatalystAdvClientGroupsDynamicGroupPanel(ClientPropertyDialogXML.this.getContext(), clientInfo,
                            ClientPropertyDialogXML.this, ClientPropertyDialogXML.this);
                }

                @Override
                protected void refresh() {
                    setLayout(new BorderLayout());
                    add(groupsPanel, BorderLayout.CENTER);
                }
            };
            panel.loadDataAndRefresh();
            addPanel(ClientgroupStringBank.Groups, panel);
        }

        if(((clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo(false) != null) &&
                (clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterType() == DistributedClusterType.SOLRINDEXSERVER
                || clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterType() == DistributedClusterType.CTREESERVER
                || clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterType() == DistributedClusterType.INDEXSERVERPOOL)) && Utilities.isSolrBackupEnabled()) {
            cloudInfo = clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo(false);
            // The second isSolrBackupEnabled check repeats the outer condition; both must hold,
            // and the node list must be non-empty, before the dialog is fixed at 650x700 and the
            // cloud tabs are added.
            if(cloudInfo != null && cloudInfo.getCloudNodes(false) != null && cloudInfo.getCloudNodes(false).size() > 0 && (cloudInfo.getType() == CloudServerType.AnalyticsEngine || cloudInfo.getType() == CloudServerType.SolrClusterCloud || cloudInfo.getType() == CloudServerType.IndexServerPool) && Utilities.isSolrBackupEnabled()) {
                setMinimumSize(new Dimension(650, 700));
                setMaximumSize(new Dimension(650, 700));
                if (cloudInfo.getType() == CloudServerType.AnalyticsEngine) {
                    // For AnalyticsEngine clouds, any node whose ISENABLED meta value is "false"
                    // has its INDEXLOCATION entry dropped before the role and node panels are
                    // built from cloudInfo, so those panels never see a location for a disabled
                    // node.
                    cloudInfo.getCloudNodes().forEach((forEachNode)-> {
                        // The match compares name first and then calls equals on the value, so a
                        // meta entry named ISENABLED with a null value throws here.
                        if (forEachNode.getNodeMetaInfos().stream().anyMatch((map)-> map.getName().equals(cloudProperties.ISENABLED.toString()) && map.getValue().equals("false"))) {
                            forEachNode.getNodeMetaInfos().removeIf(map -> map.getName().equals(cloudProperties.INDEXLOCATION.toString()));
                        }
                    });
                }
                // Only non-IndexServerPool clouds get a Roles tab, and only once, since rolePanel
                // is checked for null first.
                if (rolePanel == null && (cloudInfo.getType() != CloudServerType.IndexServerPool)) {
                    rolePanel = new ExchangeOnePassProxyPanel(getContext(), cloudInfo, CloudNodeInfo.class, this, true);
                    addPanel(RestoreStringBank.Roles.getI18n(), rolePanel);
                }
                // The last argument is true for every cloud type except SolrClusterCloud.
                nodePanel = new ExchangeOnePassProxyPanel(getContext(), cloudInfo, CloudNodeInfo.class, clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterType(), (cloudInfo.getType() != CloudServerType.SolrClusterCloud));


                addPanel(StringBank.NODES.getI18n(), nodePanel);
            }
        }

        // Compute servers reuse the nodePanel field; when both this block and the Solr block above
        // apply, the Nodes tab is added twice and nodePanel keeps only the later panel.
        if (clientNode.isComputeServerClient()) {
            if ((clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo(false) != null) && Utilities.isComputeServerEnabled()) {
                cloudInfo = clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo(false);
                // This fixes the dialog at 600x700, which replaces the 650x700 set above when both
                // blocks run.
                setPreferredSize(new Dimension(600, 700));
                setMinimumSize(new Dimension(600, 700));
                setMaximumSize(new Dimension(600, 700));
                analyzerConfigPanel = new AnalyzerServerSettingPanel(getContext(), cloudInfo);
                nodePanel = new ExchangeOnePassProxyPanel(getContext(), cloudInfo, CloudNodeInfo.class, analyzerConfigPanel);
                addPanel(StringBank.NODES.getI18n(), nodePanel);
            }
        }

        // IndexServerPool clusters get no Activity Control tab, so getActivityControlPanel is not
        // called and controlPanel stays null for them.
        if (clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterType() != DistributedClusterType.INDEXSERVERPOOL) {
            tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(),getActivityControlPanel());
        }
        
        // The audit panel loads lazily: its data is fetched only when the tab titled Audit is
        // selected. The listener matches by title, so it depends on the tab being added under
        // exactly ComponentsStringBank.Audit.
        if (!clientNode.isComputeServerClient() && !clientNode.isIndexServerClient() && !clientNode.isCtreeServerClient()) {
            entityAuditPanel = new EntityAuditPanel(getContext(), clientNode.getEntity());
            addPanel(ComponentsStringBank.Audit, entityAuditPanel);
            tabbedPane.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent event) {
                    // getSelectedIndex returns -1 when no tab is selected, and getTitleAt then
                    // throws.
                    int _index = tabbedPane.getSelectedIndex();
                    String selectedTitle = tabbedPane.getTitleAt(_index);
                    if (selectedTitle.equals(ComponentsStringBank.Audit))
                        {
                            entityAuditPanel.loadDataAndRefresh();
                        }
                }
            });
        }
        // Package 55 counts only when multi-node for standalone is enabled; package 1306 always
        // gives the index server tab.
        if (((Utilities.isMultiNodesSupportedForStandalone() && clientNode.isPackageAvailable(55)) || clientNode.isPackageAvailable(1306))) {
            indexServerPanel = new IndexServerPanel(getContext(), clientNode, clientInfo.getPseudoClientInfo().getIndexServerProperties());
            addPanel(StringBank.Choose_Index_Server, indexServerPanel);
        }
        // The Virtual Machine tab appears only when the VM status has a non-empty GUID.
        if (!clientInfo.getVmStatusInfo().getStrGUID().isEmpty()) {
            virtualMachinePropertiesPanel = new VirtualMachinePropertiesPanel(clientInfo);
            tabbedPane.add(StringBank.Virtual_Machine_Protperties.getI18n(), virtualMachinePropertiesPanel);
        }

        // For a non-editable client, every tab whose title is not in
        // getTabNamesForDeconfiguredClient is disabled. This runs after all tabs are added, so
        // only tabs present at this point are covered.
        if (this.editable ==false)
        {
            List tabnames = getTabNamesForDeconfiguredClient();
            // The loop runs over getComponentCount, which assumes every child of tabbedPane is a
            // tab.
            for(int i=0; i<tabbedPane.getComponentCount(); i++) {
                String name = tabbedPane.getTitleAt(i);
                if(!tabnames.contains(name)) {
                    Utilities.disableComponent(tabbedPane.getComponent(i),true);
                }

                // The Advanced tab component is cast to AdvancedClientLevelPanelXML; any other
                // component under that title throws ClassCastException here.
                if(name.equals(StringBank.ADVANCED_ClientProperties)) {
                    ((AdvancedClientLevelPanelXML)tabbedPane.getComponent(i)).enabledisableCICheckbox(true);
                }
            }
        }
        // The help button is taken out of its parent and added back after the network, advanced
        // and save-as-script buttons, so Help always ends up last.
        JComponent pane = (JComponent)helpButton.getParent();
        pane.setLayout(new FlowLayout());
        pane.remove(helpButton);

        if( !clientNode.isComputeServerClient() && !clientNode.isIndexServerClient()) {

            if (!clientNode.isPseudoAmazonClient())
                buttonPane.add(networkButton);
            buttonPane.add(advancedButton);
        }
        if (isSaveAsScriptApplicable()) {
            buttonPane.add(saveAsScriptButton);
        }
        // The enabled state comes only from the admin-only setting, whether or not the button was
        // added.
        saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
        buttonPane.add(helpButton);

        buttonPane.doLayout();

        // The script action does something only for OpenVMS and IBM i clients, and saves the
        // configuration panel built earlier under the "pseudoclient" script type.
        saveAsScriptButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        Hashtable<String, Object> propTable =  new Hashtable<String, Object>();
                        Object[] panelList = new Object[1];
                        JTextField copyTo = null;
                        if(clientNode.isopenVMSClient() || clientNode.isiSeriesClient()){
                            propTable.put("client", new ClientEntity(clientNode.getId()) );
                            panelList = new Object[1];
                            panelList[0] =openVMSClientConfigurationPanel;
                            copyTo = new JTextField();
                            copyTo.setName(telnerex.schedule.common.ScriptFields.COPYCLIENTCREATE);
                            saveAsScript("pseudoclient", propTable, panelList, true, copyTo);
                        }
                    }
                }
        );
        // The size after pack is captured once and passed to every AdvancedSettings window opened
        // later.
        pack();

        Dimension dstdSize = this.getSize();

        networkButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                NetworkSettings st = new NetworkSettings(getContext(), clientNode.getClientEntity(),clientInfo.getClientProps().getNetProt());
                st.start();
            }
        }
        );

        advancedButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                AdvancedSettings st = new AdvancedSettings(getContext(), clientInfo, clientNode, editable, dstdSize);
                st.start();
            }
        }
        );
    }

    private boolean isSaveAsScriptApplicable() {
        if((clientNode != null) && (clientNode.isClientMarkedPsuedoSAPHANA()))
            return false;
        return true;
    }

    /**
     * A placeholder entry with id 0 and an empty name is added first, so the list starts with that
     * entry ahead of any real servers.
     */
    private void initializeSearchServerUrls() {
        ClientEntity webServer = new ClientEntity();
        webServer.setClientId(0);
        webServer.setClientName("");
        webServers.add(webServer);
        webUrlPanel = new WebserverUrlsPanelXML(this, getContext(), clientInfo.getClientProps(), webServers, clientNode);
        
        // Collecting the clients with the desktop server installed may take some time, so it runs in the background
        SwingWorker worker = new SwingWorker() {
            @Override
            public Object construct() {
                IClient[] clients = DataService.getInstance(clientNode.getContext()).getDataService().getAllClients();
                for (int i = 0; i < clients.length; i++) {
                    IClient client = clients[i];
                    if ((client != null) && client.isDesktopServerInstalled()) {
                        ClientEntity newClient = new ClientEntity() ;
                        newClient.setClientId(client.getId());
                        newClient.setClientName(client.getName());
                        webServers.add(newClient);
                    }
                }
                return null;
            }

            @Override
            public void finished() {
                if (webUrlPanel != null) {
                    webUrlPanel.setWebServerData(webServers);
                }
            }
        };
        worker.start();
    }
    
    /**
     * Members that are neither clients nor client groups are dropped. The unchecked casts mean T
     * must be a supertype of both entity classes, or callers fail when reading elements.
     */
    private <T> List<T> convertMemberServersToClientList(List<MemberServer> clients) {
    		List<T> list = new ArrayList<T>();
	    	for (MemberServer clientMember : clients) {
	    		if  (clientMember.getClient().get_type_() == EntityType.CLIENT_ENTITY) {
			    	ClientEntity clientEnt = new ClientEntity();
			    	clientEnt.setClientId(clientMember.getClient().getClientId());
			    	clientEnt.setClientName(clientMember.getClient().getClientName());
                                list.add((T)clientEnt);
	        	} else if (clientMember.getClient().get_type_() == EntityType.CLIENT_GROUP_ENTITY) {   			    		
	    			ClientGroupEntity clientGrpEnt = new ClientGroupEntity();
	    			clientGrpEnt.setClientGroupId(clientMember.getClient().getClientGroupId());
	    			clientGrpEnt.setClientGroupName(clientMember.getClient().getClientGroupName());			        
                                list.add((T)clientGrpEnt);
	    		}
	    	}    		
	    	return list;
    }

    /**
     * returns tab names which stay enabled when client is deconfigured
     */
    final List<String> getTabNamesForDeconfiguredClient(){
        List list = new ArrayList();
        list.add(StringBank.GENERAL.getI18n());
        list.add(StringBank.ACTIVITY_CONTROL.getI18n());
        list.add(StringBank.GROUPS.getI18n());
        list.add(ClientgroupStringBank.Job_Configuration.getI18n());

        return list;
    }

    public boolean isPhysicalClient()
    {
        if(clientNode.isPseudoSRMClient() || clientNode.isClientMarkedPsuedoDb2DPF() || clientNode.isClientMarkedPsuedoRac() || clientNode.isVirtual() ||
           clientNode.isMarkedForDelete() ||clientNode.isPseudoDAGClient() ||
           clientNode.isNasClient() ||
           clientNode.isPseudoCloudConnectorClient()||clientNode.isSpecialClient()||clientNode.isRefrenceCopyClient() )
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    private boolean isAdditionalSettingsSupported(){
        if(!clientNode.isNetwareOS() && (isPhysicalClient() ||
              clientNode.isClusterClient()  || clientNode.isDummyClient() || clientNode.isPseudoCloudConnectorClient() ||
              clientNode.isPseudoExchangeOnePass() || clientNode.isPseudoDAGClient() ||
              clientNode.isPseudoExchange() || clientNode.isPseudoSRMClient() ||clientNode.isPseudoVmwareClient() || clientNode.isClientMarkedPsuedoRac()
                || clientNode.isClientMarkedPsuedoSAPHANA() || clientNode.isClientMarkedPsuedoDb2DPF() ||
              clientNode.isNasClient() || clientNode.isEdgeDriveClient())
                && !clientNode.isHideTabForSpecialClient() && !clientNode.isopenVMSClient() ){
            return true;
        }
        else{
            return false;}
    }
    /**
     * Returns true if the client is a NAS NetApp type client.
     *
     * @return  true if client is a NAS NetApp type client.
     */
    @SuppressWarnings("deprecation")
	private boolean isNASNetappClient() {
        // A NetApp client is recognised only by OS id 16.
        return ( clientInfo.getClient().getOsInfo().getOsId() == 16 );
    }

    private boolean isNASNetappvServervFilerClient() {
        if ( clientInfo.getPseudoClientInfo(false) != null && clientInfo.getPseudoClientInfo().getNasClusterProperties(false) != null &&
             clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false) != null)
            return ( ( clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false)  == NASClusterSetting.VSERVER) ||
                     ( clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false)  == NASClusterSetting.VFILER));
        else
            return false;
    }

    /**
     * This is true only for a vServer or vFiler NAS client with no selected cluster or a selected
     * cluster of id 0.
     */
    private boolean clusterNotCofigured() {
        if ( isNASNetappvServervFilerClient()) {
            if (clientInfo.getPseudoClientInfo().getNasClusterProperties().getSelectedCluster(false) != null &&
                clientInfo.getPseudoClientInfo().getNasClusterProperties().getSelectedCluster(false).getId() != 0)
                return false;
            else
                return true;
        } else
            return false;
    }

    private boolean isPreFiveDotNineVersion() {
        // Version ids below 10 count as pre-5.9.
        if ( clientNode.getVersionID() < 10 )
            return true;
        return false;
    }

    private JPanel getActivityControlPanel() {

        JPanel panel = null;

        ActivityControllerXML controller=clientNode.getControllerXML();

        // Unix and NetWare clients control 3 activities. This changes the shared controller object
        // returned by the node.
        if ( clientNode.isUnixOS() || clientNode.isNetwareOS() )
            controller.activitiesToControl = 3;

        controlPanel=new ActivityControlPanelXML(clientInfo.getClientProps().getClientActivityControl(),controller,true);
        controlPanel.initSoftAppliancePanel(clientNode.getId());
        controlPanel.setClientStrings();
        controlPanel.setEditable(editable);
        return controlPanel;
    }

    private void initializeAdvancedPanel() {
            advancedPanel=new AdvancedClientLevelPanelXML(this.clientInfo,this.clientNode, showProxyForExchange());
            setAlternateCachePartitionOptionsState();
    }

    /**
     * The install check runs on a plain thread. If it throws, the flag stays true, so on Windows
     * the option is enabled by default. advancedPanel is then updated from this thread, not from
     * the event thread.
     */
    private void setAlternateCachePartitionOptionsState() {
        new Thread () {
            public void run () {
                boolean isQSnapOrOFHInstalled = true;
                try {
                    int clientID = clientNode.getId();
                    // Virtual nodes are checked against their physical client's id, but the Unix
                    // CDR check always uses the node's own id.
                    if ( clientNode.isVirtual() )
                        clientID = clientNode.getPhysicalClientIDForVirtualNode();
                    isQSnapOrOFHInstalled = GetIsApptypeInstalledOnClient.isQSnapOrOFHInstalled(getContext(), clientID);
                } catch (Exception ex) {
                    Object [] args = { ex };
                    Logger.instance().println (args);
                    ex.printStackTrace();
                }
                boolean isWindowsMode=clientNode.isWindowsOS();
                advancedPanel.setAlternateCachePartitionState((isQSnapOrOFHInstalled && isWindowsMode)
                        || (clientNode.isUnixOS() && GetIsApptypeInstalledOnClient.isUnixCDRInstalled(getContext(), clientNode.getId())) );
            }
        }.start();

    }
}
