/*
 * Builds the content-indexing options panel for a CVTask and writes the user's choices back into
 * the task's job and media options. Each constructor picks one layout from flags in the job's
 * content indexing option and the subtask operation type: a cloud re-analyze panel, an FLA layout,
 * a content indexing policy label, or a default stream and media agent layout. In the FLA layout,
 * building ConIdxCIEngineForMAPanel sends a server request that fills clientList and sets the
 * job-level flags, and layoutUI reads them right afterwards. isUserInputValid both validates and
 * copies most settings into the task; updateCVTask writes only the cloud panel's choice.
 */
package telnerex.schedule.admin;

import com.jgoodies.binding.list.SelectionInList;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.cloudConnector.CCApplicationNode;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.EVGui.GetClientsOfBackupByAGReq;
import telnerex.msgs.EVGui.GetClientsOfBackupByAGResp;
import telnerex.msgs.TMMsg.AuxcopyOption;
import telnerex.msgs.TMMsg.DataType;
import telnerex.msgs.TMMsg.MAType;
import telnerex.msgs.TMMsg.MediaAgentListReq;
import telnerex.msgs.TMMsg.MediaAgentListResp;
import telnerex.msgs.TMMsg.MediaBkpOption;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.reports.ReportModifyListContentWP;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The bound model passed to super is the task's media option, so controls built from property
 * names here refer to that object.
 */
public class ContentIndexingPanel extends BindingPanel implements MediaBkpOption.Fields {
	/**
	 * Reader and stream controls. Every non-cloud, non-policy layout creates this, and
	 * isUserInputValid reads its radio buttons directly, so it must exist in those layouts.
	 */
	public ConIdxStreamPanel panel;
	/**
	 * Stays null when the operation type is CONTENT_INDEX_FROM_SUBCLIENT or in the FLA layouts;
	 * isUserInputValid then skips media agent validation and returns true.
	 */
	private ConIdxMediaAgentPanel conIdxMediaAgentPanel = null;
	/**
	 * The task that every nested panel reads its initial values from and that validation writes
	 * into.
	 */
	private CVTask _task;
	/**
	 * Chooses between the FLA branch and the default branch of isUserInputValid. It is computed
	 * from the file analytics or subclient-based analytics options, unless the three-argument
	 * constructor's parameter replaces it.
	 */
	private boolean isSPFla;
	/**
	 * Initial state of the re-analyze check box in the FLA layout, read from the content indexing
	 * option at construction.
	 */
	private boolean isReanalyze;
	private EnableFLAForIdaPanel enableFLAForIdaPanel;
	private ConIdxCIEngineForMAPanel conIdxCIEngineForMAPanel;
	private StoragePolicyCopyPanel storagePolicyCopyPanel;
	private SelectClientsForFLAPanel selectClientsForFLAPanel;
	/**
	 * Candidate clients for FLA. getAnalyticsMAForSP replaces this with the clients in the server
	 * response, and SelectClientsForFLAPanel then receives it and removes entries from it.
	 */
	private Vector clientList = new Vector();
	/**
	 * Shown and written back only when the job is not at storage-policy level.
	 */
	private JCheckBox reanalyze = new JCheckBox(JobmanagerStringBank.Re_Analyze_Data_If_Any.getI18n());
	private JCheckBox selectInActiveMailboxesChk = new JCheckBox(JobmanagerStringBank.Select_Inactive_Mailboxes.getI18n());
	/**
	 * Stays UNKNOWN unless the three-argument constructor detects a cloud application instance; it
	 * decides whether the cloud layout is used.
	 */
	private CloudAppsInstanceType cloudAppsInstanceType = CloudAppsInstanceType.UNKNOWN;
	/**
	 * Non-null only in the cloud layout. isUserInputValid and updateCVTask both test it first and
	 * delegate to it.
	 */
	private FLAForCloudAppPanel flaCloudPanel;

	public Vector getClientList() {
		return clientList;
	}

	public void setClientList(Vector clientList) {
		this.clientList = clientList;
	}

	/**
	 * Starts true and is cleared only when the job entity is a single client. In that case no
	 * client selection list is built, and validation uses the task's first association as the only
	 * client.
	 */
	boolean isClientAddedForFla = true;
	/**
	 * Both flags are set as a side effect of getAnalyticsMAForSP, which must run before they are
	 * read in layoutUI and isUserInputValid.
	 */
	boolean isGroupLevelJob = false;
	boolean isSPLevelJob = false;
	/**
	 * True when the subtask operation type is CONTENT_INDEX_FROM_POLICY; only the first
	 * constructor checks it.
	 */
	private boolean isContentIndexingFromPolicy = false;
	private JSLabel policyNameLb;
	private JSLabel policyNameValueLb;

	/**
	 * The layout is chosen in priority order: the FLA layout when either analytics option is set,
	 * then the policy-name layout, then the default layout with flag false.
	 */
	public ContentIndexingPanel(CVTask task) {
		super(task.getBackupOpts().getMediaOpt());
		_task = task;
		isContentIndexingFromPolicy = ((task.getJob().getSubTask().getOperationType()
				== TaskOperationType.CONTENT_INDEX_FROM_POLICY));
		// The analytics flags are read only when the job, its options and the content indexing
		// option are all present; otherwise isSPFla stays false.
		if(task.getJob()!=null && task.getJob().getOptions()!=null && task.getJob().getOptions().getAdminOpts().getContentIndexingOption()!=null) {
			isSPFla=task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getFileAnalytics() ||
					task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getSubClientBasedAnalytics();
		}
		// The re-analyze setting is captured here so layoutUI can preset the check box.
		isReanalyze = task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getReanalyze();
		if(isSPFla){
			layoutUI(task,false,isSPFla);
		}
		else if (isContentIndexingFromPolicy) {
			layoutUIForCIPolicy();
		}
		else {
			layoutUI(task, false);
		}

	}

	/**
	 * Same as the first constructor, but without the policy-layout case, and the caller's flag is
	 * passed on to layoutUI.
	 */
	public ContentIndexingPanel(CVTask task,boolean flag) {
		super(task.getBackupOpts().getMediaOpt());
		_task = task;
		if(task.getJob()!=null && task.getJob().getOptions()!=null && task.getJob().getOptions().getAdminOpts().getContentIndexingOption()!=null) {
			isSPFla=task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getFileAnalytics() ||
					task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getSubClientBasedAnalytics();
		}
		isReanalyze = task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getReanalyze();
		if(isSPFla){
			layoutUI(task,flag,isSPFla);
		}
		else
			layoutUI(task,flag);
	}

	/**
	 * Here the isSPFla parameter replaces the value read from the options, so the caller decides
	 * whether the FLA layouts are used.
	 */
	public ContentIndexingPanel(CVTask task,boolean flag,boolean isSPFla) {
		super(task.getBackupOpts().getMediaOpt());
		_task = task;
		if(task.getJob()!=null && task.getJob().getOptions()!=null && task.getJob().getOptions().getAdminOpts().getContentIndexingOption()!=null) {
			this.isSPFla=task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getFileAnalytics() ||
					task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getSubClientBasedAnalytics();
		}
		isReanalyze = task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getReanalyze();
		this.isSPFla=isSPFla;
		// Two cases set the cloud instance type. Application id 134 asks RestoreTaskUtil for it.
		// Application id 0 with a pseudo cloud connector client as top browse node reads it from
		// that client's CCApplicationNode child, when one exists.
		if (task.getSourceAppId().getApplicationId() == 134) {
			this.cloudAppsInstanceType = RestoreTaskUtil.getCloudInstanceType(task);
		} else if (task.getSourceAppId().getApplicationId() == 0 &&
				task.getTopBrowseNode() instanceof ClientNode &&
				((ClientNode) task.getTopBrowseNode()).isPseudoCloudConnectorClient()) {
			CommNetTreeNode appNode = ((ClientNode) task.getTopBrowseNode()).getChildOfClass(CCApplicationNode.class);
			if (appNode != null) {
				this.cloudAppsInstanceType = ((CCApplicationNode) appNode).getCloudAppsInstanceType();
			}
		}
		// The cloud re-analyze layout replaces the full FLA layout for the ONEDRIVE, GOOGLE_DRIVE
		// and GOOGLE_MAIL instance types and for application id 78. Any other instance type gets
		// the full FLA layout.
		if(isSPFla) {
			if(cloudAppsInstanceType== CloudAppsInstanceType.ONEDRIVE
					|| cloudAppsInstanceType == CloudAppsInstanceType.GOOGLE_DRIVE
					|| cloudAppsInstanceType == CloudAppsInstanceType.GOOGLE_MAIL
					|| task.getSourceAppId().getApplicationId() == 78)
				layoutUI(task, flag, isSPFla, true);
			else
				layoutUI(task, flag, isSPFla);
		}
		else
			layoutUI(task,flag);
	}

	/**
	 * Places only the cloud re-analyze panel, so none of the other panel fields are created in
	 * this layout.
	 */
	private void layoutUI(CVTask task,boolean flag,boolean isSPFla,boolean cloudLayout) {
		flaCloudPanel = new FLAForCloudAppPanel(task);
		LayoutUtils.addRow(this,flaCloudPanel);
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Shows the name of the content indexing policy read from the job's admin options, with no
	 * editable controls; validation then takes the default branch.
	 */
	private void layoutUIForCIPolicy() {
		policyNameLb = new JSLabel(StringBank.Content_Indexing_Policy_Colon.getI18n());
		policyNameValueLb = new JSLabel(_task.getJob().getOptions().getAdminOpts().getContentIndexingPolicyOption().getPolicyName());
		LayoutUtils.addRow(this,policyNameLb,policyNameValueLb,true);
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Panel for Content Indexing of cloud apps,
	 * which enables selection for Re-Analyze option
	 */
	public static class FLAForCloudAppPanel extends BindingPanel {
		/**
		 * Re-analyze check box preset from the job's content indexing option; updateCVTask copies
		 * its state back.
		 */
		private CVTask task;
		private JCheckBox reanalyze = new JCheckBox(JobmanagerStringBank.Re_Analyze_Data_If_Any.getI18n());


		public FLAForCloudAppPanel(CVTask task) {
			super(task.getEntity());
			this.task = task;
			layoutGui();
		}

		private void layoutGui() {
			LayoutUtils.addRow(this, reanalyze);
			reanalyze.setSelected(task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getReanalyze());

		}

		/**
		 * Always reports valid, so in the cloud layout the outer isUserInputValid writes nothing
		 * itself.
		 */
		@Override
		public boolean isUserInputValid() {
			return true;
		}

		public void updateCVTask() {
			task.getJob().getOptions().getAdminOpts().getContentIndexingOption().setReanalyze(reanalyze.isSelected());
		}
	}

	/**
	 * Builds a MediaAgentListReq scoped to a client group, a single client or a storage policy,
	 * and asks the server for Analytics media agents. It returns the index servers as combo items.
	 * As side effects it replaces clientList with the response's clients and sets one of
	 * isGroupLevelJob, isClientAddedForFla (cleared) or isSPLevelJob. A null response or a
	 * RemoteException is only printed and yields an empty vector.
	 */
	private Vector<IdNameItem> getAnalyticsMAForSP(IContext context) {
		MediaAgentListReq msg_MA_Req = new MediaAgentListReq();
		MediaAgentListResp msg_MA_Resp = new MediaAgentListResp();
		// A group id above zero on either the task entity or the saved client group entity makes
		// this a group-level request.
		if (_task.getEntity().getClientGroupId() > 0 ||
				_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getClientGroupEntity().getClientGroupId() > 0) {
			ClientGroupEntity clientGroupEntity=new ClientGroupEntity();
			// Id and name are chosen separately, each from the task entity when it has one. For
			// example, entity id 0 with option group id 5 gives id 5, and the name still comes
			// from the entity if its name is non-empty.
			clientGroupEntity.setClientGroupId((_task.getEntity().getClientGroupId() > 0) ?
					_task.getEntity().getClientGroupId() : _task.getJob().getOptions().getAdminOpts().getContentIndexingOption().
					getClientGroupEntity().getClientGroupId());
			clientGroupEntity.setClientGroupName((!_task.getEntity().getClientGroupName().isEmpty()) ?
					_task.getEntity().getClientGroupName() : _task.getJob().getOptions().getAdminOpts().getContentIndexingOption().
					getClientGroupEntity().getClientGroupName());
			msg_MA_Req.setCgEntity(clientGroupEntity);
			isGroupLevelJob = true;
		} else if (_task.getEntity().getClientId() > 0) {
			// Reached only when no group id is set; a client id above zero on the entity scopes
			// the request to that client.
			ClientEntity clientEntity=new ClientEntity();
			clientEntity.setClientId(_task.getEntity().getClientId());
			clientEntity.setClientName(_task.getEntity().getClientName());
			msg_MA_Req.setClientEntity(clientEntity);
			isClientAddedForFla = false;
		} else {
			// Fallback scope: the entity's storage policy.
			msg_MA_Req.setArchGroupId(_task.getEntity().getStoragePolicyId());
			msg_MA_Req.setArchGroupName(_task.getEntity().getStoragePolicyName());
			isSPLevelJob = true;
		}
		msg_MA_Req.setTypeOfMA(MAType.Analytics);
		Vector<IdNameItem> idxs_With_Clientinfo = new Vector();
		Vector <IdNameItem> includeClientList = new Vector<>();
		try {
			msg_MA_Resp =
					(MediaAgentListResp) XMLServerObject.getInstance(context).requestServer(msg_MA_Req);
			// Index servers from the response become the selectable media agents in
			// ConIdxCIEngineForMAPanel.
			if (msg_MA_Resp != null) {
				for (int i = 0; i < msg_MA_Resp.getIndexServers().size(); i++) {
					ClientEntity indexServer = (ClientEntity) msg_MA_Resp.getIndexServers().get(i);
					IdNameItem item = new IdNameItem(indexServer.getClientId(), indexServer.getClientName());
					idxs_With_Clientinfo.add(item);
				}
				// These clients become the candidates for the FLA client selection list.
				for (int i = 0; i < msg_MA_Resp.getClients().size(); i++) {
					ClientEntity indexServer = (ClientEntity) msg_MA_Resp.getClients().get(i);
					IdNameItem item = new IdNameItem(indexServer.getClientId(), indexServer.getClientName());
					includeClientList.addElement(item);
				}
				// clientList is replaced only on a non-null response; otherwise it keeps its
				// previous contents.
				setClientList(includeClientList);
			} else {
				System.out.println("The list of media agents received is null");
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return idxs_With_Clientinfo;
	}

	/**
	 * Default layout. Outside CONTENT_INDEX_FROM_SUBCLIENT it adds the media agent row first and
	 * then the titled stream panel. For subclient jobs the stream panel, the rerun check boxes and
	 * the inactive mailbox box depend on Utilities.isSubclientCIJobEnabled.
	 */
	private void layoutUI(CVTask task,boolean flag)
	{
		JPanel jPanel = new JPanel(new GridBagLayout());
		panel = new ConIdxStreamPanel(task);
		LayoutUtils.addRow(jPanel, panel);
		// Only non-subclient jobs get the titled border and the media agent selector, which is why
		// conIdxMediaAgentPanel can be null later.
		if(task.getJob().getSubTask().getOperationType() !=  TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT) {
			panel.setBorder(BorderFactory.createTitledBorder(BackupStringBank.NumberOfReaders.getI18n()));
			conIdxMediaAgentPanel = new ConIdxMediaAgentPanel(task);
			LayoutUtils.addRow(this, conIdxMediaAgentPanel, true);
		}

        // The stream panel is added for every non-subclient job, and for subclient jobs only when
        // subclient CI jobs are enabled.
        if(task.getJob().getSubTask().getOperationType() !=  TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT ||
        		Utilities.isSubclientCIJobEnabled())
        {
        	LayoutUtils.addRow(this, jPanel);
		}

        // Check boxes are created for the pickFailedItems and pickFailedItemsOnly names of the
        // bound media option.
        if(task.getJob().getSubTask().getOperationType() ==  TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT
				&& Utilities.isSubclientCIJobEnabled())
        {
            JComponent rerun = createCheckBox("pickFailedItems");
			LayoutUtils.addRow(this, new JComponent[]{rerun}, 20);
			JComponent reindex = createCheckBox("pickFailedItemsOnly");
			LayoutUtils.addRow(this, new JComponent[]{reindex}, 20);
        }

        // The inactive mailbox check box is shown for every subclient job. isUserInputValid copies
        // its state into the content indexing option for the same operation type.
        if(task.getJob().getSubTask().getOperationType() ==  TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT)
		{

			LayoutUtils.addRow(this, new JComponent[]{selectInActiveMailboxesChk}, 20);

		}

		LayoutUtils.fillRemaining(this);

	}

	/**
	 * FLA layout. Building ConIdxCIEngineForMAPanel runs getAnalyticsMAForSP, which sets
	 * isClientAddedForFla, isGroupLevelJob, isSPLevelJob and clientList. That is why it must come
	 * before the client selection panel below; reordering would use the defaults and a stale list.
	 */
	private void layoutUI(CVTask task,boolean flag,boolean isSPFla)
	{
		enableFLAForIdaPanel = new EnableFLAForIdaPanel(task);
		LayoutUtils.addRow(this, enableFLAForIdaPanel);
		conIdxCIEngineForMAPanel = new ConIdxCIEngineForMAPanel(task);
		LayoutUtils.addRow(this, conIdxCIEngineForMAPanel);
		// For a single-client job there is no selection list, and selectClientsForFLAPanel stays
		// null.
		if (isClientAddedForFla) {
			selectClientsForFLAPanel = new SelectClientsForFLAPanel(task, getClientList(), isGroupLevelJob, isSPLevelJob);
			LayoutUtils.addRow(this, selectClientsForFLAPanel.getListSelectionPanel());
		}
		panel = new ConIdxStreamPanel(task);
		panel.setBorder(BorderFactory.createTitledBorder(BackupStringBank.NumberOfReaders.getI18n()));
		LayoutUtils.addRow(this, panel);
		// Storage-policy-level jobs get no re-analyze check box, and the use-stream button keeps
		// its own label.
		if (!isSPLevelJob) {
			LayoutUtils.addRow(this, reanalyze);
			reanalyze.setSelected(isReanalyze);
			panel.useStream.setText(MediamanagementStringBank.Number_of_Readers.getI18n());
		}
		LayoutUtils.fillRemaining(this);
		this.isSPFla=isSPFla;
	}

	public boolean isSPFla()
	{
		return isSPFla;
	}

	/**
	 * Always returns an empty string; the task is not read.
	 */
	public static String getDescription(CVTask task){
		String description = "";
		return description;
	}

	/**
	 * Lets the user pin a source media agent for the job. Validation stores the choice in the
	 * task's first association and in the auxcopy job option.
	 */
	public class ConIdxMediaAgentPanel extends BindingPanel implements GenericEntity.Fields
	{
		public JComboBox maCombo = new JComboBox();
		public JCheckBox selectMediaAgentCB = new JCheckBox(StringBank.SELECT_SOURCE_MEDIAAGENT.getI18n());
		private CVTask task;
		private SelectionInList<IdNameItem> selectCopyList;

		public ConIdxMediaAgentPanel(CVTask task)
		{
			super(task.getEntity());
			this.task = task;
			layoutGui();

			// Unchecking disables the combo and resets it to the blank first entry, so validation
			// then clears the media agent.
			selectMediaAgentCB.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					if (!selectMediaAgentCB.isSelected()) {
						maCombo.setEnabled(false);
						maCombo.setSelectedIndex(0);
					} else {
						maCombo.setEnabled(true);
					}
				}
			});
		}

		private void layoutGui()
		{
			// The combo lists all known media agents, sorted, with a blank item of id -1 inserted
			// at index 0. A null list gives just the blank item.
			List mediaAgentsList = MediaAgentsNode.instance(getContext()).getListOfMediaAgents();
			SortedComboBoxModel model = (mediaAgentsList == null) ? new SortedComboBoxModel() :
					new SortedComboBoxModel(new Vector(mediaAgentsList));
			model.insertElementAt(new IdNameItem(-1,""), 0);
			maCombo = new JComboBox(model);
			// The saved auxcopy media agent, when its id is above zero, preselects the combo and
			// checks the box.
			MediaAgentEntity entity = task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().getMediaAgent(false);
			if(entity != null && entity.getMediaAgentId() > 0) {
				IdNameItem idItem = new IdNameItem(entity.getMediaAgentId(), entity.getMediaAgentName());
				maCombo.setSelectedItem(idItem);
				selectMediaAgentCB.setSelected(true);
			} else {
				// With no saved media agent the blank entry is selected and the combo stays
				// disabled until the box is checked.
				maCombo.setSelectedIndex(0);
				selectMediaAgentCB.setSelected(false);
				maCombo.setEnabled(false);
			}
			LayoutUtils.addRow(this, selectMediaAgentCB, maCombo, true);
		}

		public IContext getContext()
		{
			return task.getContext();
		}

	}

	/**
	 * Validates the layout in use and, as it goes, writes the selections into the task; errors are
	 * collected with addError. The cloud layout delegates and returns early. The FLA branch checks
	 * IDA types, the analytics media agent and clients. The default branch handles streams,
	 * inactive mailboxes and the source media agent.
	 */
	public boolean isUserInputValid()
	{
		this.createValidationResult();
		boolean isValid = true;
		if(isSPFla) {
			// In the cloud layout the FLA sub-panels were never created, so returning here avoids
			// reading them.
			if (flaCloudPanel != null) {
				return flaCloudPanel.isUserInputValid();
			}
			// At least one of the email or file IDA check boxes must be checked. Otherwise an
			// error is added and the IDA type is left as it was.
			if (!enableFLAForIdaPanel.emailIda.isSelected() && !enableFLAForIdaPanel.fsIda.isSelected())
			{
				this.addError(BackupStringBank.Select_Fla_For.getI18n());
				isValid = false;
			}
			else
			{
				// Both boxes checked map to EmailAndFile, and a single box maps to Email or File.
				if (_task.getJob() != null) {
					if (enableFLAForIdaPanel.emailIda.isSelected() && enableFLAForIdaPanel.fsIda.isSelected()) {
						_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().setIdaType(DataType.EmailAndFile);
					} else if (enableFLAForIdaPanel.emailIda.isSelected()) {
						_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().setIdaType(DataType.Email);
					} else if (enableFLAForIdaPanel.fsIda.isSelected()) {
						_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().setIdaType(DataType.File);
					}
				}
			}
			// The selected analytics media agent is saved as the index server, a CLIENT_ENTITY
			// built from the item's id and display text.
			if (conIdxCIEngineForMAPanel.isCombo.getSelectedItem() == null) {
				this.addError(BackupStringBank.You_Must_Select_MediaAgent.getI18n());
				isValid = false;
			} else {
				String ia_Media_Agent_Name = conIdxCIEngineForMAPanel.isCombo.getSelectedItem().toString();
				int ia_Media_Agent_Id = ((IdNameItem) conIdxCIEngineForMAPanel.isCombo.getSelectedItem()).getId();
				ClientEntity ia_Clint = new ClientEntity();
				ia_Clint.setClientId(ia_Media_Agent_Id);
				ia_Clint.setClientName(ia_Media_Agent_Name);
				ia_Clint.set_type_(EntityType.CLIENT_ENTITY);
				_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().setIndexServer(ia_Clint);
			}
			// Only layouts that built the selection list check it; an empty include list is an
			// error and writes no clients.
			if(isClientAddedForFla) {
				if (selectClientsForFLAPanel.getListSelectionPanel().getIncludeList().size() == 0) {
					this.addError(BackupStringBank.Select_A_Client.getI18n());
					isValid = false;
				} else {
					Vector clientList = selectClientsForFLAPanel.getListSelectionPanel().getIncludeList();
					if (_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getFileAnalytics()
							|| _task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getSubClientBasedAnalytics()) {
						// A group-level job records the task entity's group as the client group
						// entity.
						if(isGroupLevelJob) {
							ClientGroupEntity clientGroupEntity = new ClientGroupEntity();
							clientGroupEntity.setClientGroupId(_task.getEntity().getClientGroupId());
							clientGroupEntity.setClientGroupName(_task.getEntity().getClientGroupName());
							_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().setClientGroupEntity(clientGroupEntity);
						}
						// A group-level job whose include list is the same size as the panel's
						// client list writes no client list, leaving the group entity to describe
						// the selection. Any other job writes every included item as a
						// ClientEntity.
						if(!isGroupLevelJob || selectClientsForFLAPanel.getClientList().size()!=clientList.size()) {
							List clients = new ArrayList();
							for (Iterator iterator = clientList.iterator(); iterator.hasNext(); ) {
								ClientEntity ia_Clint = new ClientEntity();
								IdNameItem idNameItem = (IdNameItem) iterator.next();
								ia_Clint.setClientId(idNameItem.getId());
								ia_Clint.setClientName(idNameItem.getName());
								clients.add(ia_Clint);
							}
							_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().setClients(clients);
						}
						// A storage-policy-level job is forced to file analytics, and
						// subclient-based analytics is turned off.
						if(isSPLevelJob){
							_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().setFileAnalytics(true);
							_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().setSubClientBasedAnalytics(false);
						}
					}
				}
			}
			else{
				// Single-client job: the client comes from the task's first association, so there
				// must be at least one association.
				List clients=new ArrayList();
				ClientEntity ia_Clint = new ClientEntity();
				ia_Clint.setClientId(((GenericEntity) _task.getTaskInfo().getAssociations().get(0)).getClientId());
				ia_Clint.setClientName(((GenericEntity) _task.getTaskInfo().getAssociations().get(0)).getClientName());
				clients.add(ia_Clint);
				_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().setClients(clients);
			}

			// Matches the layout, where the re-analyze box exists only for jobs that are not at
			// storage-policy level.
			if (!isSPLevelJob) {
				_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().setReanalyze(reanalyze.isSelected());
			}

			// The max-stream choice sets the stream count to 0; the use-stream choice clears the
			// use-maximum flag and keeps the bound count.
			if (panel.maxStream.isSelected())
			{
				_task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMaxNumberOfStreams(0);
			}
			else if (panel.useStream.isSelected())
			{
				_task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setUseMaximumStreams(false);
			}
			// Saved browse options are turned into a Reports browse. The backupset id comes from
			// the top browse node when none is set, and the time range is reset to 0 to 0.
			if(_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getBrowseOptions()!=null) {
				BrowseRequest browseOptions=_task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getBrowseOptions();
				browseOptions.setOpType(BrowseOperation.Reports);
				if(browseOptions.getEntity().getBackupsetId()<=0) {
					browseOptions.getEntity().setBackupsetId(_task.getTopBrowseNode().getId());
				}
				browseOptions.getTimeRange().setFromTime(0);
				browseOptions.getTimeRange().setToTime(0);
			}
			// A storage policy id of 1 on the task entity makes validation fail with the
			// Sp_Not_Associated_to_SC message.
			if(_task.getEntity().getStoragePolicyId() == 1) {
				this.addError(BackupStringBank.Sp_Not_Associated_to_SC.getI18n());
				isValid = false;
			}
		}
		else
		{
			// Same stream handling as the FLA branch.
			if (panel.maxStream.isSelected())
			{
				_task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMaxNumberOfStreams(0);

			}
			else if (panel.useStream.isSelected())
			{
				_task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setUseMaximumStreams(false);
			}

			if(_task.getJob().getSubTask().getOperationType() ==  TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT)
			{

				_task.getJob().getOptions().getAdminOpts().
						getContentIndexingOption().setSelectInactiveMailboxes(selectInActiveMailboxesChk.isSelected());

			}

			// Without a media agent panel nothing else needs checking.
			if (conIdxMediaAgentPanel == null)
				return true;

			isValid = true;
			// Anything that is not an IdNameItem counts as no selection.
			IdNameItem item = (conIdxMediaAgentPanel.maCombo.getSelectedItem() instanceof IdNameItem) ?
					(IdNameItem) conIdxMediaAgentPanel.maCombo.getSelectedItem() : null;

			// Valid when a real media agent (id above zero) is chosen or the box is unchecked. A
			// checked box with the blank entry selected fails.
			if ((item != null && item.getId() > 0) || !conIdxMediaAgentPanel.selectMediaAgentCB.isSelected()) {

				List assocs = conIdxMediaAgentPanel.task.getTaskInfo().getAssociations();

				if (assocs != null && assocs.size() > 0) {
					GenericEntity ge = (GenericEntity) assocs.get(0);
					String maName = "";
					int maId = 0;

					// Id 0 with an empty name clears any media agent on the association and the
					// auxcopy option.
					if (item != null && item.getId() > 0) {
						maName = item.getName();
						maId = item.getId();
					}

					ge.setMediaAgentId(maId);
					ge.setMediaAgentName(maName);

					MediaAgentEntity entity = new MediaAgentEntity();
					entity.setMediaAgentId(maId);
					entity.setMediaAgentName(maName);
					entity.set_type_(EntityType.MEDIAAGENT_ENTITY);

					conIdxMediaAgentPanel.task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMediaAgent(entity);
				}
			} else {
				// The box is checked but the blank entry is selected.
				this.addError(BackupStringBank.You_Must_Select_MediaAgent.getI18n());
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 * Reader and stream controls bound to the task's auxcopy job option. For
	 * CONTENT_INDEX_FROM_SUBCLIENT jobs only a reader count field starting at "4" is laid out;
	 * other jobs get the two stream radio buttons with the count field beside useStream.
	 */
	public static class ConIdxStreamPanel extends BindingPanel implements AuxcopyOption.Fields
	{
		public JRadioButton allCopiesRadioButton, selectCopiesRadioButton;
		public JRadioButton useStream,maxStream;
		public JNumericTextField streamCounts;

		public ConIdxStreamPanel(CVTask task)
		{
			super(task.getBackupOpts().getMediaOpt().getAuxcopyJobOption());
			layoutUI(task);
		}

		private void layoutUI(CVTask task)
		{
			allCopiesRadioButton = createRadioButton("allCopies", true);
			selectCopiesRadioButton = createRadioButton("allCopies", false);
			allCopiesRadioButton.setMnemonic('A');
			selectCopiesRadioButton.setMnemonic('P');
			// For subclient jobs the radio buttons are created but never laid out, so only the
			// field is visible.
			if(task.getJob().getSubTask().getOperationType()==TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT) {
				useStream = createRadioButton("useMaximumStreams", true);
				maxStream = createRadioButton("useMaximumStreams", false);
				streamCounts = UIFactory.createNumericTF(model.getModel("maxNumberOfStreams"), 4, Integer.MAX_VALUE);
				streamCounts.setText("4");
				setEnable("useMaximumStreams", streamCounts, true);
				JSLabel streamsNum = new JSLabel(MediamanagementStringBank.Number_of_Readers.getI18n());
				LayoutUtils.addRow(this, new JComponent[]{streamsNum, streamCounts}, 0);
			}
			else {
				useStream = createRadioButton("useMaximumStreams", false);
				maxStream = createRadioButton("useMaximumStreams", true);
				streamCounts = UIFactory.createNumericTF(model.getModel("maxNumberOfStreams"), 1, Integer.MAX_VALUE);
				setEnable("useMaximumStreams", streamCounts, false);
				LayoutUtils.addRow(this, useStream, streamCounts);
				LayoutUtils.addRow(this, maxStream);
			}
			LayoutUtils.fillRemaining(this);
		}
	}

	/**
	 * Panel for selection for Media Agent to run Analytics
	 */
	public class ConIdxCIEngineForMAPanel extends BindingPanel implements GenericEntity.Fields
	{
		/**
		 * Replaced in layoutGui by a combo over the analytics media agents returned from the
		 * server.
		 */
		public JComboBox isCombo = new JComboBox();
		public JLabel ciForMA = new JLabel(StringBank.SELECT_SOURCE_FLA_ON_MEDIAAGENT.getI18n());
		private CVTask task;


		public ConIdxCIEngineForMAPanel(CVTask task)
		{
			super(task.getEntity());
			this.task = task;
			layoutGui();
		}

		/**
		 * A saved index server with id above zero is preselected. Otherwise the first entry is
		 * chosen, or index -1 (nothing) when the list is empty, which validation reports as a
		 * missing media agent.
		 */
		private void layoutGui()
		{
			Vector<IdNameItem> idxs_With_Clientinfo = getAnalyticsMAForSP(getContext());
			isCombo = new JComboBox(new SortedComboBoxModel(idxs_With_Clientinfo));
			LayoutUtils.addRow(this, ciForMA, isCombo, true);
			ClientEntity ie = task.getJob().getOptions().getAdminOpts().getContentIndexingOption().
					getIndexServer();
			if (ie != null && ie.getClientId() > 0) {
				IdNameItem idNameItem = new IdNameItem();
				idNameItem.setId(ie.getClientId());
				idNameItem.setName(ie.getClientName());
				isCombo.setSelectedItem(idNameItem);
			} else {
				int ia_Cb_Index = -1;
				if(idxs_With_Clientinfo.size()>0)
					ia_Cb_Index = 0;
				isCombo.setSelectedIndex(ia_Cb_Index);
			}
		}
		public IContext getContext()
		{
			return task.getContext();
		}
	}

	/**
	 * Lists the storage policy copies of the device node that is the top browse node, selecting
	 * the first one or nothing.
	 */
	public class StoragePolicyCopyPanel extends BindingPanel implements GenericEntity.Fields
	{
		public JComboBox spCombo = new JComboBox();
		public JLabel spCopy = new JLabel(StringBank.SELECT_SP_COPY.getI18n());
		private CVTask task;


		public StoragePolicyCopyPanel(CVTask task)
		{
			super(task.getEntity());
			this.task = task;
			layoutGui();
		}

		private void layoutGui()
		{
			// A new DeviceNode built from the top browse node is populated here, so the top node
			// must be a DeviceNode.
			DeviceNode devNode = new DeviceNode((DeviceNode) task.getTopBrowseNode());
			SortedComboBoxModel idxs_With_Clientinfo = new SortedComboBoxModel();
			int spCombo_Index = -1;
			devNode.populate();
			for (int ia_Copy_Count = 0; ia_Copy_Count < devNode.getNumCopies(); ia_Copy_Count++)
			{
				CopyNode ia_Curr_Copy = devNode.getCopy(ia_Copy_Count);
				// Null copies, snap copies and copies whose retention time and retention cycles
				// are both 0 are left out.
				if (ia_Curr_Copy != null && !ia_Curr_Copy.isSnapCopy() && (!(ia_Curr_Copy.getRetentionTime() == 0 && ia_Curr_Copy.getRetentionCycles() == 0)))
				{
					idxs_With_Clientinfo.addElement(ia_Curr_Copy);
				}
			}
			spCombo.setModel(idxs_With_Clientinfo);
			if (idxs_With_Clientinfo.getSize() > 0)
			{
				spCombo_Index = 0;
			}
			spCombo.setSelectedIndex(spCombo_Index);
			LayoutUtils.addRow(this, spCopy, spCombo, true);
		}
		public IContext getContext()
		{
			return task.getContext();
		}
	}

	/**
	 * Include and exclude client picker for FLA. It is seeded from the clients saved in the
	 * content indexing option, or from the candidate list when none are saved.
	 */
	public static class SelectClientsForFLAPanel extends BindingPanel {

		private ReportModifyListContentWP listSelectionPanel = null;
		private Vector clientList = new Vector();

		public Vector getClientList() {
			return clientList;
		}

		public void setClientList(Vector clientList) {
			this.clientList = clientList;
		}
		private Vector includeClientList = new Vector();
		GetClientsOfBackupByAGReq msg_ClientList_Req = null;
		GetClientsOfBackupByAGResp msg_ClientList_Resp = null;
		private CVTask task;

		/**
		 * isSPLevelJob is accepted but layoutGui does not take it.
		 */
		public SelectClientsForFLAPanel(CVTask task, Vector _clientList, boolean isGroupLevelJob, boolean isSPLevelJob) {
			super(task);
			this.task = task;
			layoutGui(task, _clientList, isGroupLevelJob);
		}
		/**
		 * clientList refers to the caller's vector, so removing saved clients here also shrinks
		 * the outer panel's list.
		 */
		private void layoutGui(CVTask task, Vector _clientList, boolean isGroupLevelJob) {
			clientList = _clientList;
			// Saved clients go in the first list argument, and each is removed from the candidates
			// with removeElement, which matches by equals.
			if (task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getClients().size() > 0) {
				List includeList = task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getClients();
				for (int i = 0; i < includeList.size(); i++) {
					ClientEntity clientEntity=new ClientEntity();
					clientEntity=(ClientEntity) includeList.get(i);
					includeClientList.addElement(new IdNameItem(clientEntity.getClientId(),clientEntity.getClientName()));
					clientList.removeElement(includeClientList.elementAt(i));
				}
				listSelectionPanel = new ReportModifyListContentWP(StringBank.CLIENT_COMPUTERS_1.getI18n(), includeClientList, clientList);
			} else if (isGroupLevelJob) {
				// A group-level job with no saved clients starts with every candidate in the first
				// list.
				listSelectionPanel = new ReportModifyListContentWP(StringBank.CLIENT_COMPUTERS_1.getI18n(), clientList, null);
			} else {
				// Any other job starts with every candidate in the second list.
				listSelectionPanel = new ReportModifyListContentWP(StringBank.CLIENT_COMPUTERS_1.getI18n(), null, clientList);
			}
			// The include-all option is unchecked and hidden, so clients must be picked one by
			// one.
			listSelectionPanel.setIsIncludeAllSelected(false);
			listSelectionPanel.hideIncludeAllCheckBox();
		}

		public IContext getContext()
		{
			return task.getContext();
		}

		public ReportModifyListContentWP getListSelectionPanel() {
			return listSelectionPanel;
		}
	}

	/**
	 * Panel for selection of FLA Type to enable for task
	 */
	public static class EnableFLAForIdaPanel extends BindingPanel {
		public JCheckBox emailIda = new JCheckBox(StringBank.EMAILS_IDA.getI18n());
		public JCheckBox fsIda = new JCheckBox(StringBank.FS_IDA.getI18n());

		/**
		 * The check boxes start from the job's saved IDA type: EmailAndFile checks both, and File
		 * or Email checks one. A null or other type leaves both unchecked.
		 */
		public EnableFLAForIdaPanel(CVTask task) {
			super(task);
			layoutUI(task);
		}
		private void layoutUI(CVTask task) {
			DataType idaType = task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getIdaType();
			if (idaType != null) {
				switch (idaType) {
					case EmailAndFile:
						fsIda.setSelected(true);
						emailIda.setSelected(true);
						break;
					case File:
						fsIda.setSelected(true);
						break;
					case Email:
						emailIda.setSelected(true);
						break;
					default:
						break;
				}
			}
			LayoutUtils.addRow(this, fsIda,emailIda, true);
		}
	}

	/**
	 * Only the cloud layout writes here. The other layouts copy their settings into the task
	 * inside isUserInputValid, so that must run before the task is used.
	 */
	public void updateCVTask()
	{
		if(flaCloudPanel != null) {
			flaCloudPanel.updateCVTask();
		}
	}
}
