/*
 * Lets the user suspend, resume, kill or commit many jobs at once by choosing one action and one
 * target. The target can be all jobs, the jobs passed in, a client (optionally narrowed to one
 * agent type), a media agent, a client group, a storage policy, a storage pool, or a set of job
 * types. preLoad fills every target combo from the tree nodes and data service, and then init lays
 * out the panels and enables only the targets whose lists have entries. Item and action events
 * pass through itemStateChanged, actionPerformed, checkList and reloadiDAs to keep the agent-type
 * combo and the allowed actions in step with the chosen client. On OK, okButtonActionPerformed
 * turns the selection into a PerformMultiCellJobOpReq, asks for confirmation before a kill, sends
 * the request and lists the per-job errors from a failed reply.
 */
package telnerex.dialog;

import com.jidesoft.combobox.MultiSelectListExComboBox;
import com.jidesoft.grid.MultiValuedMap;

import telnerex.bizdata.impl.ClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.filter.FilterUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import telnerex.msgs.Api.IdName;
import telnerex.msgs.App.Associations;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.StoragePoolEntity;
import telnerex.msgs.EVGui.GSPStoragePool;
import telnerex.msgs.JobManager.JobError;
import telnerex.msgs.JobManager.JobOperation;
import telnerex.msgs.JobManager.JobSummary;
import telnerex.msgs.JobManager.MessageType;
import telnerex.msgs.JobManager.PerformJobOperationReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own ItemListener and, through actionPerformed, as the action listener for the client
 * combo and the agent-type checkbox; the context kept here is what getContext hands to every node
 * and service lookup below.
 */
public class MultiJobControlDialog extends PropertyDialog implements ItemListener, CommCellAware {
	private IContext context;

	@Override
	public IContext getContext() {
		return context;
	}

	/**
	 * Jobs the dialog was opened with, cast to CXJob when read; null means none, in which case
	 * init disables the selected-jobs target and picks the client target instead.
	 */
	Vector selectedJobs = null;
	JPanel actionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 30, 0));
	JRadioButton killRb = new JRadioButton(JobControllerFrame.KILL);
	JRadioButton resumeRb = new JRadioButton(JobControllerFrame.RESUME);
	JRadioButton suspendRb = new JRadioButton(JobControllerFrame.SUSPEND);
	JRadioButton commitRb = new JRadioButton(JobControllerFrame.COMMIT);

	JPanel targetPanel = new JPanel(new GridBagLayout());

	/**
	 * The eight target radios share one ButtonGroup in init and init always selects one of them;
	 * selectediDACb sits outside that group and only narrows the client target.
	 */
	JRadioButton allJobRb = new JRadioButton(StringBank.ALL_JOBS_1.getI18n());
	JRadioButton selectedJobRb = new JRadioButton(DialogStringBank.All_Selected_Jobs.getI18n());
	JRadioButton selectedClientRb = new JRadioButton(DialogStringBank.All_Jobs_for_this_Client7.getI18n());
	JCheckBox selectediDACb = new JCheckBox(DialogStringBank.Only_Jobs_for_this_Agent_Type7.getI18n());
	JRadioButton selectedMARb = new JRadioButton(DialogStringBank.All_Jobs_on_this_MediaAgent7.getI18n());
	JRadioButton selectedClientGroupRb = new JRadioButton(Dialog2StringBank.All_Jobs_for_this_ClientGroup.getI18n());
	JRadioButton selectedStoragePolicyRb =new JRadioButton(Dialog2StringBank.All_Jobs_for_this_StoragePolicy.getI18n());
	JRadioButton selectedStoragePoolRb = new JRadioButton(Dialog2StringBank.All_Jobs_on_this_StoragePool.getI18n());
	JRadioButton selectedJobTypeRb = new JRadioButton(Dialog2StringBank.All_Jobs_on_this_JobType.getI18n());
	SComboBox clients;
	SComboBox mediaAgents;
	SComboBox clientGroups;
	SComboBox storagePolicies;
	SComboBox storagePools; //This is the combo-Box of available storage pools.
	
	/**
	 * Model of the agent-type combo; reloadiDAs empties and refills it for the chosen client.
	 */
	SortedComboBoxModel iDAModel = new SortedComboBoxModel();
	SComboBox iDAs = new SComboBox(iDAModel);
	/**
	 * Shows each distinct trimmed job-type name once, while multiMap maps that name back to every
	 * job-type id that carries it.
	 */
	MultiSelectListExComboBox jobTypesCombo;
	MultiValuedMap multiMap;
	
	JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));

	/**
	 * selectedJobs may be null; init runs right away, so all combos are built and laid out by the
	 * time the constructor returns.
	 */
	public MultiJobControlDialog(IContext context, Vector selectedJobs) {
		super(context, BaseFrame.instance(), DialogStringBank.Multi15Job_Control_Dialog.getI18n(), true);
		this.context = context;
		this.selectedJobs = selectedJobs;

		init();
	}

	public void init() {
		// Must run first: the target combo fields are null until preLoad creates them, and the
		// code below uses them.
		preLoad();

		contentPane.setLayout(new GridBagLayout());

		actionPanel.setBorder(new TitledBorder(StringBank.ACTION_1.getI18n()));
		ButtonGroup bg = new ButtonGroup();
		bg.add(killRb);
		bg.add(resumeRb);
		bg.add(suspendRb);
		bg.add(commitRb);
		Dimension dim = new Dimension(110, 24);
		killRb.setMnemonic('K');
		resumeRb.setMnemonic('R');
		suspendRb.setMnemonic('S');
		commitRb.setMnemonic('C');
		suspendRb.setSelected(true);
		actionPanel.add(suspendRb);
		actionPanel.add(resumeRb);
		actionPanel.add(killRb);
		actionPanel.add(commitRb);
		// The commit action is shown only when this console setting is true, with false passed as
		// the value to use when it is absent.
		commitRb.setVisible((Boolean)Utilities.getConsoleSettingKeyValue("bShowCommitOptionforRunningBkpJob",false));

		targetPanel.setBorder(new TitledBorder(StringBank.SELECTION_1.getI18n()));
		ButtonGroup btnGrp = new ButtonGroup();
		btnGrp.add(allJobRb);
		btnGrp.add(selectedJobRb);
		btnGrp.add(selectedClientRb);
		btnGrp.add(selectedMARb);
		btnGrp.add(selectedClientGroupRb);
		btnGrp.add(selectedStoragePolicyRb);
		btnGrp.add(selectedStoragePoolRb);
		btnGrp.add(selectedJobTypeRb);

		allJobRb.setMnemonic('A');
		selectedJobRb.setMnemonic('J');
		selectedClientRb.setMnemonic('C');
		selectedMARb.setMnemonic('M');

		dim = new Dimension(180, 24);
		selectediDACb.setMnemonic('O');
		selectediDACb.setMinimumSize(dim);
		selectediDACb.setPreferredSize(dim);
		// Toggling this checkbox reaches actionPerformed, which calls checkList to enable or
		// disable the agent-type combo.
		selectediDACb.addActionListener(this);

		selectedClientGroupRb.setMnemonic('G');
		selectedStoragePolicyRb.setMnemonic('S');
		selectedStoragePoolRb.setMnemonic('P');
		selectedJobTypeRb.setMnemonic('T');

		// A prototype value sizes each combo from the sample text instead of from its longest
		// entry, so long names do not widen the dialog.
		clients.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		mediaAgents.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		iDAs.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		clientGroups.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		storagePolicies.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		storagePools.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		jobTypesCombo.setEditable(false);
		jobTypesCombo.setPrototypeDisplayValue("ABCDEFGHIJKLMNOPQRSTUVWXYZ-ZYXWVUTSRQPONMLKJ");
		// The tooltip is rebuilt on every hover so it lists the job types ticked at that moment.
		jobTypesCombo.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				jobTypesCombo.setToolTipText(getSelectedJobTypesString());
				super.mouseEntered(e);
			}
		});
		GridBagConstraints gbc = new GridBagConstraints();
		// Each target row is a radio followed by its combo, and the combo closes the row with
		// REMAINDER; the agent-type checkbox gets a wider left inset so it sits under the client
		// row.
		targetPanel.add(allJobRb, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 10, 10)));
		targetPanel.add(selectedJobRb, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));
		targetPanel.add(selectedClientRb, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0)));
		targetPanel.add(clients, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10)));
		targetPanel.add(selectediDACb, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 40, 10, 0)));
		targetPanel.add(iDAs, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));
		targetPanel.add(selectedMARb, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 10, 0)));
		targetPanel.add(mediaAgents,
				Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(5, 10, 10, 10)));
		targetPanel.add(selectedClientGroupRb, Utilities.getConstraints(gbc, -1, -1, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 10, 0)));
		targetPanel.add(clientGroups,
				Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(5, 10, 10, 10)));
		targetPanel.add(selectedStoragePolicyRb, Utilities.getConstraints(gbc, -1, -1, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 10, 0)));
		targetPanel.add(storagePolicies,
				Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(5, 10, 10, 10)));		
		targetPanel.add(selectedStoragePoolRb, Utilities.getConstraints(gbc, -1, -1, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 10, 0)));
		targetPanel.add(storagePools,
				Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(5, 10, 10, 10)));
		targetPanel.add(selectedJobTypeRb, Utilities.getConstraints(gbc, -1, -1, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 10, 0)));
		targetPanel.add(jobTypesCombo,
				Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 10.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(5, 10, 10, 10)));
		
		GridBagConstraints btnPaneGbc = new GridBagConstraints();
		buttonPane.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		okButton.setDefaultOn(true);
		contentPane.add(actionPanel, Utilities.getConstraints(btnPaneGbc, -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
		contentPane.add(targetPanel, Utilities.getConstraints(btnPaneGbc, -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));
		contentPane.add(buttonPane, Utilities.getConstraints(btnPaneGbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));


		okButton.setDefaultOn(true);
		// Listening before the selection below matters, because selecting selectedClientRb when no
		// jobs were passed fires itemStateChanged, which loads the agent types of the selected
		// client. The ButtonGroup also fires a DESELECTED event on this radio when another target
		// is picked, and that event is how checkList learns the client target was left.
		selectedClientRb.addItemListener(this);

		if (selectedJobs == null) {
			selectedClientRb.setSelected(true);
			selectedJobRb.setEnabled(false);
		} else
			selectedJobRb.setSelected(true);

		// Runs once explicitly for the case where selectedJobRb was chosen, since that selection
		// fires no event this dialog listens to.
		checkList();

		// Added after the initial selection, so the first load comes from the radio event only.
		// Both listeners fire on a client change and both can reach reloadiDAs, whose
		// currentClientId check keeps the second call from reloading.
		clients.addActionListener(this);
		clients.addItemListener(this);

		// A target whose list is empty is disabled together with its combo, so it cannot be
		// chosen.
		if (clientGroups.getModel().getSize() > 0) {
			selectedClientGroupRb.setEnabled(true);
			clientGroups.setEnabled(true);
		} else {
			selectedClientGroupRb.setEnabled(false);
			clientGroups.setEnabled(false);
		}

		if (storagePolicies.getModel().getSize() > 0) {
			selectedStoragePolicyRb.setEnabled(true);
			storagePolicies.setEnabled(true);
		} else {
			selectedStoragePolicyRb.setEnabled(false);			
			storagePolicies.setEnabled(false);			
		}
		
		if (storagePools.getModel().getSize() > 0) {
			selectedStoragePoolRb.setEnabled(true);
			storagePools.setEnabled(true);
		} else {
			selectedStoragePoolRb.setEnabled(false);			
			storagePools.setEnabled(false);			
		}

		if (jobTypesCombo.getModel().getSize() > 0) {
			selectedJobTypeRb.setEnabled(true);
			jobTypesCombo.setEnabled(true);
		} else {
			selectedJobTypeRb.setEnabled(false);
			jobTypesCombo.setEnabled(false);
		}

		pack();
		setLocationRelativeTo(BaseFrame.instance());
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-Multi-JobControl");

	}

	/**
	 * Client combo changes reload the agent types and the checkbox re-runs checkList; any other
	 * source goes to the PropertyDialog handler.
	 */
	public void actionPerformed(ActionEvent ae) {

		Object o = ae.getSource();
		if (o.equals(clients))
			reloadiDAs();
		else if (o.equals(selectediDACb))
			checkList();
		else
			super.actionPerformed(ae);
	}

	public void itemStateChanged(ItemEvent ie) {
		Object o = ie.getSource();

		// Handles only the client radio and the client combo; any other source just re-runs
		// checkList.
		if (o.equals(selectedClientRb) || o.equals(clients)) {

			if (selectedClientRb.isSelected())
				reloadiDAs();

			// When the client target is active and GUIMessage.isNasAppType accepts the selected
			// agent type, only kill stays possible: suspend, resume and commit are disabled and
			// kill is selected. Otherwise all four are enabled and suspend is selected again,
			// which also discards an earlier kill choice.
			if (iDAs.getSelectedItem() != null
					&& GUIMessage.isNasAppType(((IdNameItem) iDAs.getSelectedItem()).getId())
					&& selectedClientRb.isSelected()) {
				suspendRb.setEnabled(false);
				resumeRb.setEnabled(false);
				killRb.setSelected(true);
				commitRb.setEnabled(false);
			} else {
				suspendRb.setEnabled(true);
				resumeRb.setEnabled(true);
				suspendRb.setSelected(true);
				commitRb.setEnabled(true);
			}
		}
		checkList();
	}

	public void checkList() {
		// The agent-type checkbox is usable only under the client target, and the agent-type combo
		// only when that checkbox is also ticked; leaving the client target disables both but
		// keeps the checkbox's ticked state.
		selectediDACb.setEnabled(selectedClientRb.isSelected());

		if (selectedClientRb.isSelected() && selectediDACb.isSelected())
			iDAs.setEnabled(true);
		else
			iDAs.setEnabled(false);
	}

	/**
	 * Builds every target combo from the current context. Storage pools arrive as GSPStoragePool
	 * wrappers and are unwrapped to their pool entities; a null list leaves an empty combo, which
	 * init then disables.
	 */
	private void preLoad() {
		clients = new SComboBox(ClientsNode.instance(getContext()).getAllClients());

		mediaAgents = new SComboBox(ClientsNode.instance(getContext()).getAllMediaAgents());

		clientGroups = new SComboBox(DataService.getInstance(getContext()).getDataService().getAllGroups());

		storagePolicies = new SComboBox(DevicesNode.instance(getContext()).getAllStorageDevices());
		List storagePoolsList = StoragePoolsNode.instance(getContext()).getAllStoragePools();
		Vector storagePoolEntity = new Vector();//This maintains the combobox entries.
		
		if(null != storagePoolsList) {
			Iterator<GSPStoragePool> iter = storagePoolsList.iterator();

			while(iter.hasNext()) {
				GSPStoragePool temp = iter.next();
				storagePoolEntity.add(temp.getStoragePool());
			}
		}
		storagePools = new SComboBox(storagePoolEntity);
		
		// For job types, multiMap collects every id under its trimmed name while the set keeps
		// each name once. For example, two entries named A with ids 3 and 7 give one combo row A,
		// which getSelectedJobTypes expands back into two op-type entities.
		Set s = new HashSet();
		
		multiMap = new MultiValuedMap();
		List<IdName> joptypeList = (List<IdName>) (List) FilterUtils.getAllPossibleJobTypes();
		Iterator<IdName> it=joptypeList.iterator();
		IdName iname;
		while(it.hasNext()){
			iname=it.next();
			multiMap.add(iname.getName().trim(), iname.getId());
			s.add(iname.getName().trim());
		}
		
		SortedComboBoxModel model = new SortedComboBoxModel(s.toArray(new String[]{}), true);
		jobTypesCombo=new MultiSelectListExComboBox(model);
		
		
	}

	/**
	 * Client whose agent types are in iDAModel; 0 means none loaded yet and forces the next
	 * reloadiDAs call to load.
	 */
	private int currentClientId = 0;

	/**
	 * Does nothing without a selected client. It reloads only when nothing was loaded yet, when no
	 * agent type is selected, or when the selected client differs from currentClientId, so
	 * repeated events for the same client do no work.
	 */
	private void reloadiDAs() {
		if (clients.getSelectedItem() == null)
			return;

		if (currentClientId == 0 || (iDAs.getSelectedItem() == null)
				|| (((IdNameItem) clients.getSelectedItem()).getId() != currentClientId)) {

			// The busy cursor is shown while the model is cleared, the node is populated and the
			// model is refilled, and it is reset afterwards.
			setFullBusyCursor();
			currentClientId = ((IdNameItem) clients.getSelectedItem()).getId();

			iDAModel.removeAllElements();

			// The client's tree node is looked up by id and populated so its children exist; each
			// child's IdNameItem becomes one entry of the agent-type combo.
			CommNetTreeNode clientNode = (CommNetTreeNode) ClientsNode.instance(getContext())
					.getChildOfId(currentClientId);

			clientNode.populate();

			for (int i = 0; i < clientNode.getRowCount(); i++) {

				IdNameItem idNameItem = ((CommNetTreeNode) clientNode.getLogicalChildAt(i)).getIdNameItem();
				iDAModel.addElement(idNameItem);
			}

			resetFullBusyCursor();
		}
	}

	/**
	 * Kill confirmation texts, resolved once when the class loads; okButtonActionPerformed uses
	 * them as MessageFormat patterns filled with the target's names.
	 */
	private static final String MSG_KILL_CONFIRM_ALL = DialogStringBank.Are_you_sure_you_want_to_kill_all_jobs9
			.getI18n();
	private static final String MSG_KILL_CONFIRM_ALL_SELECTED = DialogStringBank.Are_you_sure_you_want_to_kill_all_selected_jobs9
			.getI18n();
	private static final String MSG_KILL_CONFIRM_ALL_FOR_CLIENT = DialogStringBank.dialog_MultiJobControlDialog_key12
			.getI18n();
	private static final String MSG_KILL_CONFIRM_ALL_FOR_MA = DialogStringBank.dialog_MultiJobControlDialog_key13
			.getI18n();
	private static final String MSG_KILL_CONFIRM_ALL_FOR_CLIENT_GROUP = Dialog2StringBank.dialog_MultiJobControlDialog_key18.getI18n();
	private static final String MSG_KILL_CONFIRM_ALL_FOR_STORAGE_POLICY = Dialog2StringBank.dialog_MultiJobControlDialog_key19.getI18n();
	private static final String MSG_KILL_CONFIRM_ALL_FOR_STORAGE_POOL = Dialog2StringBank.dialog_MultiJobControlDialog_key20.getI18n();
	private static final String MSG_KILL_CONFIRM_ALL_FOR_JOB_TYPE = Dialog2StringBank.dialog_MultiJobControlDialog_key21.getI18n();
	
	/**
	 * Builds one PerformMultiCellJobOpReq from the action and target radios. Each target branch
	 * sets the confirmation text, its MessageFormat arguments, the MessageType and the ids on
	 * targetAssc; suspend is the operation unless another action radio is on. Only kill asks for
	 * confirmation, and cancelling or failing it returns without sending anything and without
	 * reaching the superclass handler.
	 */
	public void okButtonActionPerformed(ActionEvent ae) {

		String messageString = new String("");
		Object[] messageVal = new Object[] {};
		MessageType messageType = MessageType.ALL_JOBS;
		GenericEntity targetAssc = new GenericEntity();
		List<JobSummary> jobList = new ArrayList<JobSummary>();

		JobOperation operation = JobOperation.JOB_SUSPEND;

		// For all jobs the message type stays ALL_JOBS, and targetAssc is sent with no ids set.
		if (allJobRb.isSelected()) {
			messageString = MSG_KILL_CONFIRM_ALL;
		} else if (selectedJobRb.isSelected()) {
			Vector jobIds = null;

			// Only the job ids are copied into bare JobSummary objects, narrowed from long to int.
			for (int j = 0; j < selectedJobs.size(); j++) {
				long jobId = ((CXJob) selectedJobs.elementAt(j)).getJobId();
				JobSummary jobSummary = new JobSummary();
				jobSummary.setJobId((int) jobId);
				jobList.add(jobSummary);
			}
			messageString = MSG_KILL_CONFIRM_ALL_SELECTED;
			messageType = MessageType.ALL_SELECTED_JOBS;

		} else if (selectedClientRb.isSelected()) {
			IdNameItem clientItem = (IdNameItem) clients.getSelectedItem();
			int clientId = clientItem.getId();
			String clientName = clientItem.getName();
			String iDAName = "";

			messageString = MSG_KILL_CONFIRM_ALL_FOR_CLIENT;
			messageType = MessageType.ALL_JOBS_FOR_SELECTED_CLIENT;
			targetAssc.setClientId(clientId);
			// With the agent checkbox ticked the target narrows to one agent type on that client,
			// and the client id stays set next to the application id. The arguments then become,
			// for example, {srv1, agentX}; without the checkbox the second argument is an empty
			// string.
			if (selectediDACb.isSelected()) {
				IdNameItem iDAItem = (IdNameItem) iDAs.getSelectedItem();
				int iDATypeId = iDAItem.getId();
				iDAName = iDAItem.getName();
				messageType = MessageType.ALL_JOBS_FOR_SELECTED_AGENT;
				targetAssc.setApplicationId(iDATypeId);
			}

			messageVal = new Object[] { clientName, iDAName };
		} else if (selectedMARb.isSelected()) {
			IdNameItem mediaAgentItem = (IdNameItem) mediaAgents.getSelectedItem();
			int maId = mediaAgentItem.getId();
			messageString = MSG_KILL_CONFIRM_ALL_FOR_MA;
			messageVal = new Object[] { mediaAgentItem.getName() };
			messageType = MessageType.ALL_JOBS_FOR_SELECTED_MEDIAAGENT;
			targetAssc.setMediaAgentId(maId);

		} else if (selectedClientGroupRb.isSelected()) {

			ClientGroup clientGroup = (ClientGroup) clientGroups.getSelectedItem();
			messageString = MSG_KILL_CONFIRM_ALL_FOR_CLIENT_GROUP;
			messageVal = new Object[] { clientGroup.getName() };
			messageType = MessageType.ALL_JOBS_FOR_SELECTED_CLIENTGROUP;
			targetAssc.setClientGroupId(clientGroup.getId());
			targetAssc.setEntityType(EntityType.CLIENT_GROUP_ENTITY.getEnumValue());
		} else if (selectedStoragePolicyRb.isSelected()) {
			DeviceNode deviceNode = (DeviceNode) storagePolicies.getSelectedItem();
			messageString = MSG_KILL_CONFIRM_ALL_FOR_STORAGE_POLICY;
			messageVal = new Object[] { deviceNode.getName() };
			messageType = MessageType.ALL_JOBS_FOR_SELECTED_STORAGEPOLICY;
			targetAssc.setStoragePolicyId(deviceNode.getId());
			targetAssc.setEntityType(EntityType.STORAGE_POLICY_ENTITY.getEnumValue());
		} else if (selectedStoragePoolRb.isSelected()) {
			StoragePoolEntity storagePool = (StoragePoolEntity) storagePools.getSelectedItem();
			messageString = MSG_KILL_CONFIRM_ALL_FOR_STORAGE_POOL;
			messageVal = new Object[] { storagePool.getStoragePoolName() };
			messageType = MessageType.ALL_JOBS_FOR_SELECTED_STORAGEPOOL;
			targetAssc.setStoragePoolId(storagePool.getStoragePoolId());
			targetAssc.setEntityType(EntityType.STORAGE_POOL_ENTITY.getEnumValue());
		} else if (selectedJobTypeRb.isSelected()) {
			// No targetAssc ids are set here; the job-type entities are attached when the
			// associations are built below.
			messageString = MSG_KILL_CONFIRM_ALL_FOR_JOB_TYPE;
			// Now get the selected job type for the information
			// display.
			messageVal = new Object[] { this.getSelectedJobTypesString()};
			messageType = MessageType.ALL_JOBS_FOR_SELECTED_OPTYPE;
		}

		if (killRb.isSelected()) {
			operation = JobOperation.JOB_KILL;
			boolean bvirtualIJObexists = false;
			// The check looks at selectedJobs whichever target radio is chosen. A restore job that
			// does not allow suspend and whose status id is neither 5 nor 14 switches to the typed
			// confirmation, and the scan stops at the first such job.
			if (null != selectedJobs) {
				for (Iterator iterator = selectedJobs.iterator(); iterator.hasNext();) {
					CXJob job = (CXJob) iterator.next();
					if (!job.isAllowSuspend() && job.isRestoreJob()) {

						if (!(job.getJobStatus().getId() == 5
								|| job.getJobStatus().getId() == 14)) {
							bvirtualIJObexists = true;
							break;
						}
					}
				}
			}

			if (bvirtualIJObexists) {// ask the user to type the confirmation word
				// The user must type the localized confirmation word, and the input is lower-cased
				// before the comparison. Cancelling gives null and aborts without a message, while
				// a wrong word shows a message and aborts.
				String retpwd = JOptionPane.showInputDialog(this,
						MessageFormat.format(messageString, messageVal)
								+ DialogStringBank.dialog_MultiJobControlDialog_key14.getI18n(), StringBank.CONFIRM.getI18n(),
						JOptionPane.WARNING_MESSAGE);
				if (retpwd == null) {
					return;
				}
				if (!retpwd.toLowerCase().equals(DialogStringBank.confirm.getI18n())) {
					JOptionPane.showMessageDialog(this, DialogStringBank.dialog_MultiJobControlDialog_key17.getI18n());
					return;
				}

			} else {
				// Otherwise a yes/no prompt is enough, and any answer but yes aborts.
				int executorVal = Utilities.showYesNoMessage(MessageFormat.format(messageString, messageVal),
						StringBank.WARNING.getI18n());
				if (executorVal != JOptionPane.YES_OPTION) {
					return;
				}
			}
		} else if (resumeRb.isSelected()) {
			operation = JobOperation.JOB_RESUME;
		} else if (commitRb.isSelected()) {
			operation = JobOperation.JOB_COMMIT;
		}

		// for all Job requests
		PerformJobOperationReq jobReq = new PerformJobOperationReq();
		// jobList is empty for every target except selected jobs, where it carries the chosen ids;
		// the operation type goes on this inner request, which the multi-cell request wraps.
		jobReq.setJobs(jobList);

		PerformMultiCellJobOpReq mcReq = new PerformMultiCellJobOpReq();
		jobReq.setOperationType(operation);
		mcReq.setJobOpReq(jobReq);

		// Associate the job to a CLient of an application,type etc. Management
		// Agent client group.
		Associations assc = new Associations();
		// The job-type target replaces the entity list with one op-type entity per selected id;
		// every other target adds its single targetAssc.
		if(selectedJobTypeRb.isSelected()){
			assc.setEntity(getSelectedJobTypes());
		}else{
			assc.getEntity().add(targetAssc);	
		}
		
		mcReq.setAssoc(assc);
		mcReq.setMessage(messageType);

		// Sent through XMLServerObject with the dialog's context, and the reply is read into the
		// PerformMultiCellJobOpResp passed in.
		PerformMultiCellJobOpResp jobsResp = (PerformMultiCellJobOpResp) XMLServerObject.sendRquestObject(context,mcReq,
				new PerformMultiCellJobOpResp(), true);

		// Errors are shown only when the overall error code is non-zero and has a log message.
		// Each per-job error that passes the same test adds a line of the job-id label, the id and
		// the message, ended with <br>; if none pass, the error dialog gets an empty string.
		if (jobsResp.getError().getErrorCode() != 0 && jobsResp.getError().getErrLogMessage(false) != null) {
			StringBuilder errMsg = new StringBuilder();
			if (jobsResp.getErrList().size() > 0) {
				for (int j = 0; j < jobsResp.getErrList().size(); j++) {
					if (((JobError) jobsResp.getErrList().get(j)).getError().getErrorCode() != 0
							&& ((JobError) jobsResp.getErrList().get(j)).getError().getErrLogMessage(false) != null) {
						errMsg.append(StringBank.JOB_ID.getI18n() + " " + ((JobError) jobsResp.getErrList().get(j)).getJobId()
								+ ": " + ((JobError) jobsResp.getErrList().get(j)).getError().getErrLogMessage() + "<br>");
					}
				}
			}
			Utilities.showErrorMessage(errMsg.toString());
		}
		// Reached after sending, whether or not errors were shown.
		super.okButtonActionPerformed(ae);
	}
	
	/**
	 * Returns the list of job types as {@link GenericEntity}.
	 * @return
	 */
	private List<GenericEntity> getSelectedJobTypes(){
		// For each selected name the map gives either one Integer or an ArrayList of ids, and both
		// become op-type GenericEntity objects, one per id. A name that maps to any other type
		// adds nothing.
		Object[] selJobType=  this.jobTypesCombo.getSelectedObjects();
		List<GenericEntity> jobTypeEntities=new ArrayList<GenericEntity>();
		for(int i=0;i<selJobType.length;i++){
			Object optypesObj=multiMap.get(selJobType[i]);
			if(optypesObj instanceof Integer ){
				GenericEntity optypeId = new GenericEntity();
				optypeId.setOpId(((Integer)multiMap.get(selJobType[i])).intValue());
				optypeId.setEntityType(EntityType.OP_TYPE_ENTITY.getEnumValue());
				jobTypeEntities.add(optypeId);
				
			}else if(optypesObj instanceof ArrayList ){
				Iterator<Integer> itr=((ArrayList)multiMap.get(selJobType[i])).iterator();
				while(itr.hasNext()){
					GenericEntity optypeId = new GenericEntity();
					int var=itr.next().intValue();
					optypeId.setOpId(var);
					optypeId.setEntityType(EntityType.OP_TYPE_ENTITY.getEnumValue());
					jobTypeEntities.add(optypeId);
				}
			}
		}
		
		return jobTypeEntities;
	}
	/**
	 * Returns the selected job types as comma separated string.
	 * @return
	 */
	private String getSelectedJobTypesString(){
		// Prefixes each selected name with a comma and then drops the first character; for A and B
		// the loop builds ",A,B" and returns "A,B", and with nothing selected it returns an empty
		// string.
		String returntVal="";
		Object[] selJobType=  this.jobTypesCombo.getSelectedObjects();
		
		for(int i=0;i<selJobType.length;i++){
			returntVal+=","+selJobType[i];
		}
		if(returntVal.length()>0){
			returntVal=returntVal.substring(1);
		}
		return returntVal;
	}

}
