/*
 * Shows a dialog for creating an index server pool. On construction it fetches pool details from
 * the server, lays out a General tab (pool name and cluster choice) and a Nodes tab, fills them,
 * then packs and shows itself. If the details fetch fails, the constructor returns before any
 * layout, so the dialog is never shown. On OK it runs validateFields, builds a
 * CreatePseudoClientRequest from the name, the selected cluster and the selected nodes, and sends
 * it while the status bar shows progress. The cloudInfo and hacClusterList fetched up front feed
 * both the node panel and the cluster combo.
 */
package telnerex.ida.IndexServers;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetPseudoClientListReq;
import telnerex.msgs.App.GetPseudoClientListResp;
import telnerex.msgs.App.SolrCloudPoolInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.SearchCloudEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class IndexServerPoolDialog extends PDialog implements ActionListener {

	/**
	 * Set when an existing client is passed in; its id is then sent in the details request and its
	 * name is shown read-only.
	 */
	private ClientEntity clientEntity = null;
	private CloudInfo cloudInfo = null;

	private JPanel clusterInfoPanel = new JPanel(new GridBagLayout());
	private SComboBox clusterList = new SComboBox(new SortedComboBoxModel());
	private JSLabel clusterNodeSelectionLabel = new JSLabel(MediamanagementStringBank.HAC_Cluster_Name_Label.getI18n());
	private JPanel generalPanel = new JPanel(new GridBagLayout());
	/**
	 * Cluster groups returned with the pool details; each becomes an entry of clusterList, after a
	 * leading blank entry.
	 */
	private List<ClientGroupEntity> hacClusterList;
	private JPanel ispInfoPanel = new JPanel(new GridBagLayout());
	private JSLabel ispNameLbl = new JSLabel(MediamanagementStringBank.Index_Server_Pool_Name.getI18n());
	private JTextField ispNameTxtField = new JTextField();
	private ExchangeOnePassProxyPanel<Object> nodePanel;
	private JPanel nodesPanel = new JPanel();
	private CommNetTreeNode source;

	public IndexServerPoolDialog(IContext context, CommNetTreeNode source) {
		this(context, source, null);
	}

	public IndexServerPoolDialog(IContext context, CommNetTreeNode source, ClientEntity clientEntity) {
		super(context);
		this.clientEntity = clientEntity;
		this.source = source;
		// Field initializers have already run, so cloudInfo is still null here and the details are
		// always fetched.
		if (cloudInfo == null) {
			if (!getISPDetails()) {
				return;
			}
		}
		initUI();
		updateUIInformation();
	}

	public ClientEntity getClientEntity() {
		return clientEntity;
	}

	public CloudInfo getCloudInfo() {
		return cloudInfo;
	}

	/**
	 * Asks the server for the pool's pseudo-client list, sending client id 0 when no client was
	 * given. Returns false with an error message when the response, its cloud info or its node
	 * list is null, and false with only a stack trace when the request throws. On success it
	 * stores the cloud info and cluster list that initUI and updateUIInformation read.
	 */
	private boolean getISPDetails() {
		GetPseudoClientListReq req = new GetPseudoClientListReq();
		req.setType(CloudServerType.IndexServerPool);
		ClientEntity clnt = new ClientEntity();
		clnt.setClientId(clientEntity == null ? 0 : clientEntity.getClientId());
		req.setClient(clnt);

		try {
			XMLServerObject server = XMLServerObject.getInstance(getContext());
			GetPseudoClientListResp resp = (GetPseudoClientListResp) server.requestServer(req);
			if (resp == null || resp.getCloudInfo() == null || resp.getCloudInfo().getCloudNodes() == null) {
				Utilities.showErrorMessage(
						this,
						MessageFormat.format(RestoreStringBank.PkgNotAvailable.getI18n(),
								RestoreStringBank.AnalyticsPkg.getI18n()));
				return false;
			}

			this.cloudInfo = resp.getCloudInfo();
			this.hacClusterList = resp.getZookerEntityList();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	private void initUI() {
		setTitle(MediamanagementStringBank.Create_Index_Server_Pools.getI18n());
		LayoutUtils.addRow(ispInfoPanel, ispNameLbl, ispNameTxtField, true);

		LayoutUtils.addRow(clusterInfoPanel, clusterNodeSelectionLabel, clusterList, true);

		LayoutUtils.addRow(generalPanel, ispInfoPanel);
		LayoutUtils.addRow(generalPanel, clusterInfoPanel);
		LayoutUtils.fillRemaining(generalPanel);

		new SolrCloudPanel(getContext(), cloudInfo);
		// The node panel is built from the fetched cloudInfo, so initUI has to run after
		// getISPDetails has succeeded.
		nodePanel = new ExchangeOnePassProxyPanel<Object>(getContext(), cloudInfo, CloudNodeInfo.class,
				DistributedClusterType.INDEXSERVERPOOL, true, true, this);
		tabbedPane.add(StringBank.GENERAL, generalPanel);
		tabbedPane.add(StringBank.NODES, nodePanel);
	}

	@Override
	public void okButtonActionPerformed(ActionEvent ev) {
		if (!validateFields()) {
			return;
		}

		// All pool settings go into the cloud info nested under the request's client info: the
		// selected cluster group, the ADD operation, the pool type, the nodes chosen in the node
		// panel, and a cloud entity whose name and display name are both the trimmed text.
		CreatePseudoClientRequest req = new CreatePseudoClientRequest();
		SolrCloudPoolInfo solrPoolInfo = new SolrCloudPoolInfo();
		// validateFields has already refused the empty-string entry, which leaves only the
		// ClientGroupEntity items added in updateUIInformation for this cast.
		solrPoolInfo.setZookerEntity((ClientGroupEntity) clusterList.getSelectedItem());
		SearchCloudEntity cloudEntitiy = new SearchCloudEntity();
		cloudEntitiy.setCloudName(ispNameTxtField.getText().trim());
		cloudEntitiy.setCloudDisplayName(ispNameTxtField.getText().trim());
		req.getClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo()
		.setSolrCloudPoolInfo(solrPoolInfo);
		req.getClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo()
		.setOpType(OperationType.ADD);
		req.getClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo()
		.setType(CloudServerType.IndexServerPool);
		req.getClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo()
		.setCloudNodes((List<telnerex.msgs.App.CloudNodeInfo>) nodePanel.getSelectedListForCloudNodeInfo());
		req.getClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo()
		.setCloudInfoEntity(cloudEntitiy);
		req.getClientInfo().getDistributedClusterInstanceProperties()
		.setClusterType(DistributedClusterType.INDEXSERVERPOOL);
		req.getClientInfo().setClientType(ClientType.DISTRIBUTED_IDA);
		req.setProcessingInstructionInfo(null);
		// While the request runs, the status bar shows indeterminate progress and closing the
		// window does nothing; the finally block undoes both whatever the outcome.
		RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
		RuntimeContext.instance().getStatusBar().setStatusMessage(StringBank.CloudCreationIsInProgress.getI18n());
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setBusyCursor();
		boolean closeDialog = true;
		try {
			XMLServerObject server = null;
			server = XMLServerObject.getInstance(getContext());

			CreatePseudoClientResponse resp = null;
			Object result = server.requestServer(req);
			if (result != null && result instanceof CreatePseudoClientResponse) {
				resp = (CreatePseudoClientResponse) result;
				GenericEntityResponse geSp = resp.getResponse();
				// closeDialog stays false for this code with a message and for any exception. Any
				// other non-zero code with a message is shown, but the dialog still closes. A
				// reply that is null or of another type closes it with no message.
				if (geSp.getErrorCode() == 12773 && !geSp.getErrorString().trim().isEmpty()) {
					// this error keeps the dialog open
					Utilities.showErrorMessage(geSp.getErrorString());
					closeDialog = false;
				} else if (geSp.getErrorCode() != 0 && !geSp.getErrorString().trim().isEmpty()) {
					Utilities.showErrorMessage(geSp.getErrorString());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			closeDialog = false;
		} finally {
			// The source tree node is refreshed in every case: success, error reply or exception.
			source.refresh(null);
			RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
			RuntimeContext.instance().getStatusBar().resetStatusMessage();
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			resetCursor();
		}
		if (closeDialog) {
			super.okButtonActionPerformed(ev);
		}
	}

	public void setClientEntity(ClientEntity clientEntity) {
		this.clientEntity = clientEntity;
	}

	public void setCloudInfo(CloudInfo cloudInfo) {
		this.cloudInfo = cloudInfo;
	}

	/**
	 * Locks the name field to the existing client's name when one was given. The cluster combo
	 * gets a blank entry and then every fetched cluster, but only when cloudInfo carries Solr
	 * cloud info. With an existing client, the last cluster added by the loop is preselected; for
	 * example, clusters A, B, C from the server leave C selected.
	 */
	private void updateUIInformation() {
		if (clientEntity != null) {
			ispNameTxtField.setText(clientEntity.getClientName());
			ispNameTxtField.setEnabled(false);
		}
		if (cloudInfo != null && cloudInfo.getSolrCloudInfo() != null && hacClusterList != null) {
			SortedComboBoxModel zookerListModel = ((SortedComboBoxModel) clusterList.getModel());
			zookerListModel.addElement("");
			ClientGroupEntity toBeSelected = null;
			for (ClientGroupEntity entity : hacClusterList) {
				zookerListModel.addElement(entity);
				toBeSelected = entity;
			}
			if (clientEntity != null && toBeSelected != null) {
				this.clusterList.setSelectedItem(toBeSelected);
			}
		}
		// The dialog becomes visible at the end of construction, without any separate call from
		// the caller.
		pack();
		setVisible(true);
	}

	/**
	 * Checks the pool name, then the cluster choice, then the node panel, stopping at the first
	 * failure and switching to the tab that holds the bad field. The name rule is delegated to
	 * ClientsUtil together with the pool label.
	 */
	private boolean validateFields() {
		if (!ClientsUtil.getInstance(getContext()).isValidClientName(ispNameTxtField.getText().trim(), MediamanagementStringBank.Index_Server_Pool.getI18n())) {
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
			ispNameTxtField.requestFocus(); 
			return false;
		}
		// Rejects index 0 and any entry whose text is blank, which covers the empty-string entry
		// added in updateUIInformation.
		if (clusterList.getSelectedIndex() == 0 || clusterList.getSelectedItem().toString().trim().isEmpty()) {
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL));
			clusterList.requestFocus();
			return false;
		}
		if (!nodePanel.isUserInputValid(false)) {
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.NODES));
			return false;
		}
		return true;
	}
}
