/*
 * Collects the settings for a new distributed index client, fills a CreatePseudoClientRequest and
 * sends it to the server. The constructor first asks the server for the existing cloud details,
 * then initUI builds the General, Roles and Nodes tabs around that one shared CloudInfo. Property
 * changes from the cloud panel swap the node and role lists in that CloudInfo and rebuild the
 * Roles and Nodes tabs. Pressing OK runs isUserInputValid, then updateModelFromView, then sends
 * the request on a worker thread and closes the dialog when a client id comes back. The
 * save-as-script path reuses the same validation and model update.
 */
package telnerex.ida.IndexServers;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.net.IdNameItem;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetPoolNodeListReq;
import telnerex.msgs.App.GetPoolNodeListResp;
import telnerex.msgs.App.GetPseudoClientListReq;
import telnerex.msgs.App.GetPseudoClientListResp;
import telnerex.msgs.App.NameValueMap;
import telnerex.msgs.App.RoleBasedInfo;
import telnerex.msgs.App.StorageDevice;
import telnerex.msgs.App.cloudProperties;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SearchCloudEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class SolrIndexClientDialog extends PDialog implements ActionListener, SaveasScriptListener {

	private SolrClientGeneralPanel solrClientGeneralPanel;
	private SolrCloudPanel solrCloudPanel;
	private ExchangeOnePassProxyPanel rolePanel;
	private ExchangeOnePassProxyPanel nodePanel;
	/**
	 * Lists cloudInfo held when initUI finished. The AnalyticsEngine property event puts them back
	 * after a pool selection has replaced the nodes.
	 */
	private List<CloudNodeInfo> oldcloudNodes;
	private List<RoleBasedInfo> oldRoles;
	private ClientInfo clientInfo = null;
	/**
	 * Built once in the constructor and shared by the OK path and the save-as-script path.
	 * updateModelFromView writes the panel values into it before each send.
	 */
	private CreatePseudoClientRequest req;
	/**
	 * When false, updateModelFromView copies the client name field into the request entity.
	 */
	private boolean isEdit;
	/**
	 * Filled from the creation response. A value of zero or below is treated as a failed creation.
	 */
	private int clientId;
	private CloudInfo cloudInfo = null;
	private CommNetTreeNode source;
	public int CLOUD_NAME_ALREADY_EXISTS = 12704;
	/**
	 * General tab content: the general panel, then the cloud panel only when the cloud feature is
	 * enabled, then filler.
	 */
	private JPanel genPanel = new JPanel(new GridBagLayout());

	public SolrIndexClientDialog(IContext context, CommNetTreeNode comnode) {
		super(context);
		source = comnode;
		setTitle(RestoreStringBank.New_Solr_Client.getI18n());
		req = new CreatePseudoClientRequest();
		req.getClientInfo().setClientType(ClientType.DISTRIBUTED_IDA);
		// The field is still null here, so the cloud details are always fetched. If that fetch
		// throws, the constructor returns before initUI, so no tabs are built and the dialog is
		// never shown.
		if (clientInfo == null) {
			if (!this.getCloudDetails())
				return;
		}

		initUI();
	}

	private void initUI() {
		solrClientGeneralPanel = new SolrClientGeneralPanel(getContext(), clientInfo);
		// When client info is present, its cluster config supplies the cloud info instead of the
		// server fetch.
		if (clientInfo!= null) {
			setCloudInfo(clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo());
		}
		setPreferredSize(new Dimension(700, 600));
		setMinimumSize(new Dimension(600, 400));

		// Both panels are given the same cloudInfo object that the property listener below later
		// changes.
		solrCloudPanel = new SolrCloudPanel(getContext(), getCloudInfo());
		rolePanel = new ExchangeOnePassProxyPanel(getContext(), getCloudInfo(), CloudNodeInfo.class, true, true, this);
		LayoutUtils.addRow(genPanel, solrClientGeneralPanel);
		// The property name is a CloudServerType name. For SolrClusterCloud the new value is the
		// chosen pool entity, whose nodes are loaded into cloudInfo. For AnalyticsEngine the new
		// value is a Boolean: true selects SolrClusterCloud and false selects AnalyticsEngine,
		// after the saved nodes and roles are restored. Each branch removes the Roles and Nodes
		// tabs by title and appends fresh panels, so both tabs end up after General.
		solrCloudPanel.addPropertyChangeListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent m_evt) {
				if (m_evt.getPropertyName().equals(CloudServerType.SolrClusterCloud.name())) {
					getCloudNodesSpecificToISPool(m_evt);
					cloudInfo.setType(CloudServerType.SolrClusterCloud);
					rolePanel = new ExchangeOnePassProxyPanel(getContext(), getCloudInfo(), CloudNodeInfo.class, true, true, this);
					tabbedPane.remove(tabbedPane.indexOfTab(RestoreStringBank.Roles));
					tabbedPane.add(RestoreStringBank.Roles, rolePanel);
					nodePanel = new ExchangeOnePassProxyPanel(getContext(), cloudInfo, CloudNodeInfo.class, DistributedClusterType.INDEXSERVERPOOL, false, true, this);
					tabbedPane.remove(tabbedPane.indexOfTab(StringBank.NODES));
					tabbedPane.add(StringBank.NODES, nodePanel);
				} else if (m_evt.getPropertyName().equals(CloudServerType.AnalyticsEngine.name())) {
					cloudInfo.setCloudNodes(oldcloudNodes);
					cloudInfo.getSolrCloudInfo().setRoles(oldRoles);
					if ((boolean) m_evt.getNewValue() == true) {
						cloudInfo.setType(CloudServerType.SolrClusterCloud);
					} else {
						cloudInfo.setType(CloudServerType.AnalyticsEngine);
					}
					rolePanel = new ExchangeOnePassProxyPanel(getContext(), getCloudInfo(), CloudNodeInfo.class, true, true, SolrIndexClientDialog.this);
					tabbedPane.remove(tabbedPane.indexOfTab(RestoreStringBank.Roles));
					tabbedPane.add(RestoreStringBank.Roles, rolePanel);
					nodePanel = new ExchangeOnePassProxyPanel(getContext(), cloudInfo, CloudNodeInfo.class, DistributedClusterType.INDEXSERVERPOOL, true, true, SolrIndexClientDialog.this);
					tabbedPane.remove(tabbedPane.indexOfTab(StringBank.NODES));
					tabbedPane.add(StringBank.NODES, nodePanel);

				}

			}

			// load the nodes belonging to the selected index server pool
			private void getCloudNodesSpecificToISPool(PropertyChangeEvent m_evt) {
				// Requests the node list of the pool whose id comes from the event's ClientEntity.
				// Only a GetPoolNodeListResp replaces cloudInfo's nodes; any other reply leaves
				// them unchanged, and exceptions are only printed.
				GetPoolNodeListReq req = new GetPoolNodeListReq();
				SearchCloudEntity entity= new SearchCloudEntity();
			    entity.setCloudId(   ((ClientEntity)m_evt.getNewValue()).getClientId());
			    req.setCloudPool(entity);
			    Object obj = null;
			    try {
					obj = XMLServerObject.getInstance(getContext()).requestServer(req);
				

			    if (obj instanceof  GetPoolNodeListResp) {
			    	List cloudNodes = ((GetPoolNodeListResp)obj).getNodes();
					
			    	cloudInfo.setCloudNodes(cloudNodes);
			    }
				}catch(Exception ex) {
					ex.printStackTrace();;
					
				}
			
		 
			}
		});
		// The cloud panel is created and listened to either way, and validation still reads it,
		// but it appears on screen only when this setting is on.
		if (Utilities.isEnableSolrCloud()) {
			LayoutUtils.addRow(genPanel, solrCloudPanel);
		}		
		LayoutUtils.fillRemaining(genPanel);

		tabbedPane.add(StringBank.GENERAL, genPanel);
		tabbedPane.add(RestoreStringBank.Roles, rolePanel);
		// Needs cloudInfo to be non-null at this point, which means the constructor fetch or the
		// client info must have set it.
		this.oldRoles = cloudInfo.getSolrCloudInfo().getRoles();
		this.oldcloudNodes = cloudInfo.getCloudNodes();
		nodePanel = new ExchangeOnePassProxyPanel(getContext(), getCloudInfo(), CloudNodeInfo.class, DistributedClusterType.INDEXSERVERPOOL, true, true, this);
		tabbedPane.add(StringBank.NODES, nodePanel);

		// Save-as-script is wired to the same request object the OK button sends.
		this.setSaveAsScriptButton(req, this);

		// The dialog sizes and shows itself from the constructor, so callers only construct it.
		pack();
		setVisible(true);
	}

	// add save as script button
	@Override
	public void setSaveAsScriptButton(final CTEProcessingModel req, final SaveasScriptListener listener) {
		// Takes the help button off its parent and appends save-as-script and then help to
		// buttonPane, so help stays last. The parent is switched to FlowLayout so the buttons line
		// up.
		final JComponent parent = (JComponent) helpButton.getParent();
		parent.setLayout(new FlowLayout());
		parent.remove(helpButton);

		// add the button again
		buttonPane.add(saveAsScriptButton);
		saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
		buttonPane.add(helpButton);
		buttonPane.doLayout();

		saveAsScriptButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The script dialog opens only after the listener's validation passes. Invalid
				// input leaves the error shown by that validation.
				if (listener.validateUserInput()) {
					SaveAsScriptPropertiesDialog sasDialog = new SaveAsScriptPropertiesDialog(getContext(), req,
							ScheduleStringBank.Save_As_Script.getI18n(), listener);
					sasDialog.setVisible(true);
				}
			}
		});
	}

	/**
	 * Runs the checks in a fixed order and stops at the first failure, selecting the tab the user
	 * must fix. With cloud enabled, both a pool choice and a data directory are required. The
	 * replication check at the end runs whether or not cloud is enabled. For example, a factor of
	 * 3 with two selected nodes shows the replication error and returns to General.
	 */
	private boolean isUserInputValid() {

		if (!solrClientGeneralPanel.isUserInputValid()) {
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
			return false;
		}
		if (getSolrCloudPanel().getEnableCloudCB().isSelected() && 
				getSolrCloudPanel().getIndexServerPoolList().getSelectedItem().toString().trim().isEmpty()) {
			Utilities.showErrorMessage(this, Dialog2StringBank.dialog_Index_Store_Pool_Validation.getI18n(),
					StringBank.ERROR.getI18n());
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
			return false;
		} 
		if(getSolrCloudPanel().getEnableCloudCB().isSelected() 
				&&  getSolrCloudPanel().getDataDirPath().getText().trim().isEmpty()) {
			
			Utilities.showErrorMessage(this, DialogStringBank.dialog_MAgentDetailDialog_DirectoryPath_Validation.getI18n(),
					StringBank.ERROR.getI18n());
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
			return false;
			
		}else if (!rolePanel.isUserInputValid()) {
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(RestoreStringBank.Roles));
			return false;
		}
		else if (nodePanel != null
				&& !nodePanel.isUserInputValid(rolePanel.isEdgeRoleAdded() || rolePanel.isNFSRoleAdded())) {
			// check the node selection against the edge and NFS roles
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.NODES));
			return false;
		} else if (!solrCloudPanel.getEnableCloudCB().isSelected()
				&& nodePanel.getSelectedListForCloudNodeInfo().size() > 1 && cloudInfo != null
				&& cloudInfo.getType() == CloudServerType.AnalyticsEngine
				&& !Utilities.isMultiNodesSupportedForStandalone()) {
			Utilities.showErrorMessage(StringBank.NonCloudSelectionError.getI18n(), StringBank.ERROR.getI18n());
			return false;

		}
		else  {
			// A blank replication factor returns false without any message.
			if(getSolrCloudPanel().getReplicationFactortxtField() != null && 
					getSolrCloudPanel().getReplicationFactortxtField().getValue().toString().trim().isEmpty()) {
				tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
				return false;
			}			
			else if (((int) getSolrCloudPanel().getReplicationFactortxtField().getValue() > nodePanel.getSelectedListForCloudNodeInfo()
					.size() || (getSolrCloudPanel().getReplicationFactortxtField().getValue().equals(0)) )) {
				Utilities.showErrorMessage(StringBank.ReplicationFactorValueError.getI18n(),
						StringBank.ERROR.getI18n());
				tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
				return false;
			} else {
				return true;
			}
		}

	}

	/**
	 * Goes straight to PDialog's OK handling, skipping this class's override so validation and
	 * sending are not repeated.
	 */
	private void doClickOk(ActionEvent e) {
		super.okButtonActionPerformed(e);
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		// The dialog is made non-closable and the status bar busy before the request leaves. The
		// request runs on a single-thread executor, and calling shutdown right after submit lets
		// that one task finish and then the thread end.
		if (e.getSource() == okButton) {
			if (!this.isUserInputValid())
				return;
			setBusyCursor();
			req.setProcessingInstructionInfo(null);

			this.updateModelFromView();
			RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
			setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			setBusyCursor();
			RuntimeContext.instance().getStatusBar()
					.setStatusMessage(StringBank.CloudCreationIsInProgress.getI18n());
			ExecutorService ex = Executors.newSingleThreadExecutor();
			try {
				ex.submit(() -> {

					// The result starts as true, so if the send throws, the finally block still
					// takes the success branch: it refreshes the tree and closes the dialog.
					boolean success = true;

					try {
						success = sendNewClientCreationRequest(req, this.getContext(), e);
						if (!success) {
							// Status bar, cursor and close-mode changes go through invokeLater
							// because this code runs off the event thread. On failure the dialog
							// stays open with its controls restored.
							SwingUtilities.invokeLater(() -> {
								RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
								setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
								resetCursor();
								RuntimeContext.instance().getStatusBar().resetStatusMessage();
							});
						}
					} catch (Exception ex1) {
						ex1.printStackTrace();
					} finally {
						if (success) {
							SwingUtilities.invokeLater(() -> {
								RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
								setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
								resetCursor();
								RuntimeContext.instance().getStatusBar().resetStatusMessage();
								// The tree node is refreshed before closing so the new client is
								// listed.
								source.refresh(null);
								this.doClickOk(e);
							});
						}
					}
				});
			} catch (Exception e2) {
				e2.printStackTrace();
			} finally {
				ex.shutdown();
			}
		} else

		{
			super.actionPerformed(e);
		}
	}

	/**
	 * Adds the current user and locale to the request and sends it. A non-zero error code shows
	 * the server message and refreshes the tree, but the client id is still read from the response
	 * entity. The result depends only on clientId: a response with code 0 and client id 57 returns
	 * true, while an id of 0 returns false. A RemoteException, or a reply of another type, leaves
	 * clientId unchanged.
	 */
	public boolean sendNewClientCreationRequest(CreatePseudoClientRequest req, IContext context, ActionEvent e) {

		req.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());
		req.getProcessingInstructionInfo().setLocale(telnerex.cte.util.RuntimeContext.instance().getLoggedInLocaleInfo());
		try {
			Object obj = XMLServerObject.getInstance(context).requestServer(req);
			if (obj instanceof CreatePseudoClientResponse) {
				CreatePseudoClientResponse response = (CreatePseudoClientResponse) obj;
				final GenericEntityResponse xmlResult = response.getResponse();
				if (xmlResult.getErrorCode() != 0) {
					Utilities.showErrorMessage(xmlResult.getErrorString());
					source.refresh(null);
				}
				clientId = xmlResult.getEntity().getClientId();

			}

		} catch (RemoteException ex) {
			ex.printStackTrace();
		}

		if (clientId <= 0) {
			return false;
		}

		return true;

	}

	/**
	 * Builds a CLIENT_ENTITY-typed entity that carries only the id and name of the generic entity.
	 */
	public static ClientEntity getClientEntity(GenericEntity pEntity) {
		ClientEntity clientEntity = new ClientEntity();
		clientEntity.set_type_(EntityType.CLIENT_ENTITY);
		clientEntity.setClientId(pEntity.getClientId());
		clientEntity.setClientName(pEntity.getClientName());
		return clientEntity;
	}

	/**
	 * Copies the client id and name into an IdNameItem for list models.
	 */
	public static IdNameItem convertToIdName(ClientEntity ent) {
		IdNameItem item = new IdNameItem();
		item.setId(ent.getClientId());
		item.setName(ent.getClientName());
		return item;
	}

	/**
	 * Runs the same validation and model update as OK, then sends the request and casts the reply
	 * to GenericEntityResponse. A non-zero error code is raised as CVRemoteExecption with the
	 * server's code and text. Invalid input returns quietly.
	 */
	public void saveAsScriptAction() throws RemoteException {
		if (!isUserInputValid())
			return;
		this.updateModelFromView();
		GenericEntityResponse xmlResult = (GenericEntityResponse) XMLServerObject.getInstance(this.getContext()).requestServer(req);

		if (xmlResult.getErrorCode() != 0) {
			throw new CVRemoteExecption((int) xmlResult.getErrorCode(), xmlResult.getErrorString());
		}
	}

	/**
	 * Each call replaces the cluster config's cloud info with a new CloudInfo built from the
	 * current panels. The storage device is set only when a data storage policy is selected. The
	 * index location meta entry is always added; replication and language entries are added only
	 * when cloud is enabled.
	 */
	private void updateModelFromView() {

		if (!isEdit) {
			req.getEntity().setClientName(solrClientGeneralPanel.clientNameTxtField.getText().trim());
		}

		IdNameItem selectedDataStoragePolicyIdName = solrClientGeneralPanel.getSelectedDataStoragePolicyIdName();

		if (selectedDataStoragePolicyIdName != null) {
			StorageDevice sd = new StorageDevice();
			StoragePolicyEntity sp = new StoragePolicyEntity();
			sp.set_type_(EntityType.STORAGE_POLICY_ENTITY);
			sp.setStoragePolicyId(selectedDataStoragePolicyIdName.getId());
			sp.setStoragePolicyName(selectedDataStoragePolicyIdName.getName());
			sd.setDataBackupStoragePolicy(sp);
			req.getClientInfo().getDistributedClusterInstanceProperties().setStorageDevice(sd);
		}
		req.getClientInfo().getDistributedClusterInstanceProperties().setClusterType(DistributedClusterType.SOLRINDEXSERVER);
		// Setting the Cloud Info
		CloudInfo cloud = new CloudInfo();
		// Only the nodes and roles currently selected in the panels go into the request, not the
		// full lists in cloudInfo.
		cloud.setCloudNodes(nodePanel.getSelectedListForCloudNodeInfo());
		cloud.getCloudInfoEntity().setCloudDisplayName(solrClientGeneralPanel.clientNameTxtField.getText().trim());
		cloud.getCloudInfoEntity().setCloudName(solrClientGeneralPanel.clientNameTxtField.getText().trim());
		cloud.getSolrCloudInfo().setRoles(rolePanel.getSelectedListForRoleBasedInfo());
		cloud.getSolrCloudPoolInfo().setZookerEntity(cloud.getSolrCloudPoolInfo().getZookerEntity());
		NameValueMap metaValue= new NameValueMap();
		metaValue.setName(cloudProperties.INDEXLOCATION.toString());
		metaValue.setValue(getSolrCloudPanel().getDataDirPath().getText());
		cloud.getCloudMetaInfos().add(metaValue);
		
		cloud.setOpType(OperationType.ADD);
		if (solrCloudPanel.getEnableCloudCB().isSelected()) {
			cloud.setType(CloudServerType.SolrClusterCloud);
			SearchCloudEntity sce = new SearchCloudEntity();
			// The selected pool item is cast to ClientEntity, and its client id becomes the cloud
			// pool id.
			sce.setCloudId(((ClientEntity)solrCloudPanel.getIndexServerPoolList().getSelectedItem()).getClientId());
			cloud.getSolrCloudInfo().setCloudPoolInfo(sce);
			
			// Setting the replication factor
			NameValueMap map = new NameValueMap();
			map.setName(cloudProperties.REPLICATION.toString());
			map.setValue(solrCloudPanel.getReplicationFactortxtField().getValue().toString());			
			cloud.getCloudMetaInfos().add(map);
			
			NameValueMap langmap = new NameValueMap();
			langmap.setName(cloudProperties.LANGUAGE.toString());
			langmap.setValue(String.valueOf(solrCloudPanel.getSelectedLanguage().getEnumValue()));	
			cloud.getCloudMetaInfos().add(langmap);
		}
		else {
			cloud.setType(CloudServerType.AnalyticsEngine);					
		}req.getClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().setCloudInfo(cloud);

	}

	/**
	 * Asks for the AnalyticsEngine pseudo-client list with client id 0 and stores the returned
	 * cloud info. The INDEXLOCATION entry is removed from each node's meta infos. Any exception,
	 * including a failed cast of the reply, returns false. A null reply returns true without
	 * setting cloudInfo.
	 */
	private boolean getCloudDetails() {
		GetPseudoClientListReq req = new GetPseudoClientListReq();
		req.setType(CloudServerType.AnalyticsEngine);
		ClientEntity clientEntity = new ClientEntity();
		clientEntity.setClientId(0);
		req.setClient(clientEntity);
		try {
			GetPseudoClientListResp resp = (GetPseudoClientListResp) XMLServerObject.getInstance(this.getContext()).requestServer(req);

			if (resp != null && resp.getCloudInfo() != null) {
				
				resp.getCloudInfo().getCloudNodes().forEach( cifo -> {
					cifo.getNodeMetaInfos().removeIf(map -> map.getName().equals(cloudProperties.INDEXLOCATION.toString()));
				});
				setCloudInfo(resp.getCloudInfo());
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public void dispose() {
		super.dispose();

	}

	@Override
	public boolean validateUserInput() {
		if (!this.isUserInputValid())
			return false;
		else
			return true;

	}

	public SolrCloudPanel getSolrCloudPanel() {
		return solrCloudPanel;
	}

	public void setSolrCloudPanel(SolrCloudPanel solrCloudPanel) {
		this.solrCloudPanel = solrCloudPanel;
	}

	public CloudInfo getCloudInfo() {
		return cloudInfo;
	}

	public void setCloudInfo(CloudInfo cloudInfo) {
		this.cloudInfo = cloudInfo;
	}

	public ExchangeOnePassProxyPanel getRolePanel() {
		return rolePanel;
	}

	public void setRolePanel(ExchangeOnePassProxyPanel m_rolePanel) {
		this.rolePanel = m_rolePanel;
	}

	/**
	 * Returns the data directory text untrimmed, while validation checks a trimmed copy.
	 */
	public String getIndexDirectory() {

		String directory = getSolrCloudPanel().getDataDirPath().getText();
		return directory;

	}

}
