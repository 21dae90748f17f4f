/*
 * Presents, after a subclient is created, a choice between associating it to an existing schedule
 * policy, opening the schedule action on its tree node, or doing nothing, and carries out that
 * choice when OK is pressed. The constructor first runs initComponents, which fetches data
 * protection policies from the server, filters them to those fitting this app type and sorts them
 * into a combo box, and resolves the subclient's tree node. It then lays the controls out in
 * getInfoPanel. okButtonActionPerformed records the choice in m_option, read later through
 * getOption. Both actions end by notifying the tree state listeners with ADD.
 */
package telnerex.dialog;

import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.scheduleFilter.ViewScheduleFilterPanel;
import telnerex.frame.BaseFrame;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.TMMsg.GetTaskDetailReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.GetTaskListReq;
import telnerex.msgs.TMMsg.GetTaskListResp;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Purpose: This class displays the new subclient warning dialog, offering to
 * associate the subclient to a schedule policy or to create a schedule.
 * 
 */

public class NewSubClientWarningDialog extends PropertyDialog2 implements CommCellAware
{

	private static final String		ARCHIVE_SCHEDULE					= DialogStringBank.Archive_Schedule.getI18n();
	private static final String		ADDITIONAL_EXCHANGE_DM_WARNING		= DialogStringBank.dialog_NewSubClientWarningDialog_key12.getI18n();

	private static final String		WARNING_TEXT						= DialogStringBank.dialog_NewSubClientWarningDialog_key13.getI18n();

	private static final String		ARCHIVER_WARNING_TEXT				= DialogStringBank.dialog_NewSubClientWarningDialog_key14.getI18n();

	private static final String		ONLINECONTENTINDEX_WARNING_TEXT		= DialogStringBank.dialog_NewSubClientWarningDialog_key15.getI18n();

	String							message								= DialogStringBank.dialog_NewSubClientWarningDialog_key1.getI18n();

	ButtonGroup						m_buttonGroup						= new ButtonGroup();

	JRadioButton					m_createSchedule					= new JRadioButton(StringBank.SCHEDULE.getI18n());

	JRadioButton					m_doNotCreateSchedule				= new JRadioButton(DialogStringBank.Do_Not_Schedule.getI18n());

	JRadioButton					m_apptypeSpecificSchedule			= new JRadioButton(DialogStringBank.Associate_to_schedule_policy.getI18n());

	/**
	 * Choice made when the dialog closed: stays 0 until OK or Cancel sets it to one of the three
	 * constants below.
	 */
	int								m_option							= 0;

	/**
	 * Tree node of the subclient, first resolved by getSchedulePolicies during initComponents and
	 * looked up again by createScheduleAction after the client is repopulated; null when no node
	 * is found.
	 */
	CommNetTreeNode	m_treeNode							= null;

	CvEntity						m_appId								= null;

	/**
	 * Values returned by getOption and getOptionValue.
	 */
	public final static int			CREATE_SCHEDULE						= 1;

	public final static int			DONOT_CREATE_SCHEDULE				= 2;

	public final static int			SCHEDULE_POLICY						= 3;

	/**
	 * Holds the filtered TaskInfo policies sorted by name; it is null until initComponents creates
	 * it.
	 */
	private JComboBox<Object>				schedulePoliciesCombo				= null;

	/**
	 * Create a schedule warning dialog.
	 * 
	 * @param appId
	 */
	public NewSubClientWarningDialog(CvEntity appId)
	{
		super(appId.getContext());
		this.m_appId = appId;
		// initComponents must run before getInfoPanel, because the layout adds
		// schedulePoliciesCombo, which does not exist before then.
		initComponents();
		getInfoPanel();
		setSize(new Dimension(450, 400));
		setLocationRelativeTo(BaseFrame.instance());
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// local methods
	//
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Creates the title text depending on app type
	 */
	protected String getTitleText()
	{
		String message = DialogStringBank.Backup_Schedule.getI18n();
		// The checks run in order and a later match wins, so an app type that is both DMA and
		// content index gets the content index title.
		if (GUIMessage.isDMA(m_appId.getApplicationId()))
		{
			message = ARCHIVE_SCHEDULE;
		}
		if(GUIMessage.isContentIndexAppType(m_appId.getApplicationId()))
		{
			message = DialogStringBank.Content_Index_Schedule.getI18n();
		}
		return message;
	}

	/**
	 * Creates the warning text, depending on app type
	 */
	protected String getWarningText()
	{
		String message = WARNING_TEXT;
		if (GUIMessage.isDMA(m_appId.getApplicationId()))
		{
			message = ARCHIVER_WARNING_TEXT;
		}
		// For the Exchange data migrator the extra warning goes ahead of the text chosen so far,
		// separated by a blank line.
		if(GUIMessage.isXchangeDataMigrator(m_appId.getApplicationId()))
		{
			message = ADDITIONAL_EXCHANGE_DM_WARNING + " \n\n" + message;
		}
		// Content index replaces the whole message, dropping any text built above.
		if (GUIMessage.isContentIndexAppType(m_appId.getApplicationId()))
		{
			message = ONLINECONTENTINDEX_WARNING_TEXT;
		}
		// Trailing spaces are appended to every variant.
		return message + "    ";
	}
	
	/**
	 * Must run before the doClick calls in initComponents so the programmatic selection reaches
	 * this dialog as an action event.
	 */
	protected void setActionListeners()
	{
		m_apptypeSpecificSchedule.addActionListener(this);
		m_createSchedule.addActionListener(this);
		m_doNotCreateSchedule.addActionListener(this);
	}

	public void initComponents()
	{
		setTitle(getTitleText());
		// Besides fetching the policies, this call sets m_treeNode, which the on-demand checks
		// below depend on.
		final List<TaskInfo> schedulePolicies = getSchedulePolicies();
		// Case-insensitive order by task name, e.g. alpha, Beta, gamma.
		Collections.sort(schedulePolicies,new Comparator<TaskInfo>() {

			@Override
			public int compare(final TaskInfo o1,final TaskInfo o2) {
				return o1.getTask().getTaskName().compareToIgnoreCase(o2.getTask().getTaskName());
			}
		});
		schedulePoliciesCombo = new JComboBox<>(schedulePolicies.toArray());
		
		schedulePoliciesCombo.setRenderer(new DefaultListCellRenderer() {

			@Override
			public Component getListCellRendererComponent(final JList list,final Object value,final int index,final boolean isSelected,final boolean cellHasFocus) {
				final Component cellRendererComponent = super.getListCellRendererComponent(list, value, index, isSelected,
						cellHasFocus);

				// The cell shows the task name. It is bold when the policy has neither an app
				// group list nor an app type list, has any app group, or lists more than one app
				// type. It is plain only for no groups and at most one app type.
				if (value instanceof TaskInfo) {
					final TaskInfo taskInfo = (TaskInfo) value;
					if (taskInfo.getAppGroup().getAppGroups(false) == null
							&& taskInfo.getAppGroup().getAppTypes(false) == null) {
						setFont(getFont().deriveFont(Font.BOLD));
					} else if (taskInfo.getAppGroup().getAppGroups().size() > 0
							|| taskInfo.getAppGroup().getAppTypes().size() > 1) {
						setFont(getFont().deriveFont(Font.BOLD));
					} else {
						setFont(getFont().deriveFont(Font.PLAIN));
					}
					setText(taskInfo.getTask().getTaskName());
				}

				return cellRendererComponent;
			}
		});
		m_buttonGroup.add(m_createSchedule);
		m_buttonGroup.add(m_doNotCreateSchedule);
		m_buttonGroup.add(m_apptypeSpecificSchedule);
		setActionListeners();
		
		// On-demand backup sets and on-demand SharePoint application nodes get the policy option
		// and combo disabled and Schedule preselected; every other node starts with the policy
		// option selected.
		if((m_treeNode instanceof BackupSetNode) && (((BackupSetNode)m_treeNode).isOnDemand())){
			//dialog opened from ondemand backupset
			m_apptypeSpecificSchedule.setEnabled(false);
			schedulePoliciesCombo.setEnabled(false);
			m_createSchedule.doClick();
		}
		else if(((Object) m_treeNode instanceof SharePointV2ApplicationNode) && (((SharePointV2ApplicationNode)(Object) m_treeNode).isOnDemand())){
			m_apptypeSpecificSchedule.setEnabled(false);
			schedulePoliciesCombo.setEnabled(false);
			m_createSchedule.doClick();
		}
		else 			
			m_apptypeSpecificSchedule.doClick();			
		
		createHelpLink();
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// interface methods
	//
	///////////////////////////////////////////////////////////////////////////
	public int getOption()
	{
		return m_option;
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// user pane setup
	//
	///////////////////////////////////////////////////////////////////////////

	public JPanel getInfoPanel()
	{
		JPanel pan = getCenterPanel();

		///////
		// warning message
		///////
		MultilineLabel warningLabel = new MultilineLabel(getWarningText());
		warningLabel.setColumns(35);
		pan.setLayout(new GridBagLayout());
		LayoutUtils.addRow(pan, warningLabel);
		LayoutUtils.addRow(pan, new JComponent[]{m_apptypeSpecificSchedule, schedulePoliciesCombo},true);
		LayoutUtils.addRow(pan, m_createSchedule);
		LayoutUtils.addRow(pan, m_doNotCreateSchedule);
		LayoutUtils.fillRemaining(pan);
		return pan;
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// methods used to get dialog's results
	//
	///////////////////////////////////////////////////////////////////////////



	public int getOptionValue()
	{
		// Falls back to DONOT_CREATE_SCHEDULE when no radio button is selected; the button group
		// allows at most one.
		int optionValue = DONOT_CREATE_SCHEDULE;
		
		if(m_apptypeSpecificSchedule.isSelected())
			optionValue = SCHEDULE_POLICY;
		else if(m_createSchedule.isSelected())
			optionValue = CREATE_SCHEDULE;
		else if(m_doNotCreateSchedule.isSelected())
			optionValue = DONOT_CREATE_SCHEDULE;
		
		return optionValue;
	}
	
	
	boolean makeMin()
	{
		// Fails only for the policy option with nothing selected, as happens when
		// getSchedulePolicies returned an empty list.
		if (getOptionValue()==SCHEDULE_POLICY && schedulePoliciesCombo.getSelectedItem() == null)
		{
			Utilities.showErrorMessage(this, DialogStringBank.dialog_NewSubClientWarningDialog_key8.getI18n());
			return false;
		}
		return true;
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// action listeners
	//
	///////////////////////////////////////////////////////////////////////////

	/**
	 * function fired when ok button is pressed
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent event)
	{
		// Stored before acting so getOption reports the choice; DONOT_CREATE_SCHEDULE matches no
		// case and goes straight to the superclass.
		m_option = getOptionValue();

		switch (m_option)
		{
			case SCHEDULE_POLICY:
				// Returning here skips the superclass OK handling and associates nothing.
				if(!makeMin())
				{
					return;
				}
				associateSchedulePolicyAction();
				break;
			
			case CREATE_SCHEDULE:			
				createScheduleAction();
				break;

		}
		super.okButtonActionPerformed(event);
	}


	/**
	 * function fired when cancel button is pressed
	 */
	@Override
	public void cancelButtonActionPerformed(ActionEvent event)
	{
		// Cancel always reports DONOT_CREATE_SCHEDULE, whatever radio button was selected.
		m_option = DONOT_CREATE_SCHEDULE;

		super.cancelButtonActionPerformed(event);
	}


	/**
	 * Opens the schedule action on the tree node of the new subclient.
	 */
	public void createScheduleAction()
	{
		// repopulate child nodes of clientsnode - for storing subclient info as appIds
		(ClientsNode.instance(getContext())).getClientForId(m_appId.getClientId()).repopulate(); 
		
		
		// Looked up after the repopulate so the new subclient's node can be found; if it is still
		// missing, only an error is printed, and the listeners below are notified anyway.
		m_treeNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(m_appId);
		if (m_treeNode != null)
		{
			m_treeNode.setTaskType(TaskType.SCHEDULE);
			// Migration label for DMA app types, backup label otherwise; menuAction runs that
			// entry with the task type already set to SCHEDULE.
			String actionStr = GUIMessage.isDMA(m_appId.getApplicationId()) ? StringBank.MIGRATE_1.getI18n() : StringBank.BACKUP.getI18n();
			m_treeNode.menuAction(actionStr);
		}
		else
			System.err.println("Error: In NewSubClientWarningDialog.createScheduleAction(): No treenode found for appIdItem=" + m_appId);
		
		// notify listeners of the change in tree structure
		for (CommNetTreeNode.CommNetTreeNodeStateChangeListener c : (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) (Vector) CommNetTreeNode.getNodeStateChangeListeners())
			c.stateChanged(null, null, "ADD");
	}


	private void associateSchedulePolicyAction() {
		// makeMin has already checked that a policy is selected; listeners are notified afterwards
		// whether or not the request succeeded.
		associateSchedulePolicy((TaskInfo)schedulePoliciesCombo.getSelectedItem());
		
		// notify listeners of the change in tree structure
		for (CommNetTreeNode.CommNetTreeNodeStateChangeListener c : (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) (Vector) CommNetTreeNode.getNodeStateChangeListeners())
			c.stateChanged(null, null, "ADD");
	}

	/**
	 * Fetches the task's details by id. Returns null after showing an error when the server gives
	 * no response or a RemoteException is thrown; the caller treats null as skip.
	 */
	private TaskInfo loadFullTask(final TaskInfo task) {
		final GetTaskDetailReq getTaskDetailReq = new GetTaskDetailReq();
		getTaskDetailReq.setTaskId(task.getTask().getTaskId());
		try {
			final GetTaskDetailResp getTaskDetailResp = (GetTaskDetailResp)XMLServerObject.getInstance(getContext()).requestServer(getTaskDetailReq);
			if (getTaskDetailResp == null) {
				Utilities.showErrorMessage(DialogStringBank.Could_not_associate_to_policy.getI18n());
				return null;
			}
			return getTaskDetailResp.getTaskInfo();
		} catch (final RemoteException e) {
			e.printStackTrace();
			Utilities.showErrorMessage(e.getMessage());
			return null;
		}
	}

	/**
	 * Decides whether oldAssociation already covers newEntity. Client ids must match. Application,
	 * instance, backupset and subclient ids must each match or be 0 in the old association.
	 * Because && binds tighter than ||, an old association with client id 0 and client group id 0
	 * matches on its own. Example: a new backupset with client 5, app 33, instance 2, backupset 7
	 * against an old client 5, app 33, instance 2, backupset 0 gives true.
	 */
	public static boolean newEntityBelongsToOldAssociation(final GenericEntity newEntity,final GenericEntity oldAssociation)
	{
		// Untyped new entities never match.
		if (newEntity.get_type_() == null)
			return false;
		
		// Backupset : All other than backupset and subclient
		if (newEntity.get_type_() == EntityType.BACKUPSET_ENTITY &&
			oldAssociation.get_type_() != EntityType.BACKUPSET_ENTITY &&
			oldAssociation.get_type_() != EntityType.SUBCLIENT_ENTITY)
			return newEntity.getClientId() == oldAssociation.getClientId() &&
				   (newEntity.getApplicationId() == oldAssociation.getApplicationId() || oldAssociation.getApplicationId() == 0) &&
				   (newEntity.getInstanceId() == oldAssociation.getInstanceId() || oldAssociation.getInstanceId() == 0) &&
				   (newEntity.getBackupsetId() == oldAssociation.getBackupsetId() || oldAssociation.getBackupsetId() == 0)
				   || (oldAssociation.getClientId() == 0 && oldAssociation.getClientGroupId() == 0);
		
		// Subclient : All other than subclient
		if (newEntity.get_type_() == EntityType.SUBCLIENT_ENTITY &&
			oldAssociation.get_type_() != EntityType.SUBCLIENT_ENTITY)
			return newEntity.getClientId() == oldAssociation.getClientId() &&
				   (newEntity.getApplicationId() == oldAssociation.getApplicationId() || oldAssociation.getApplicationId() == 0) &&
				   (newEntity.getInstanceId() == oldAssociation.getInstanceId() || oldAssociation.getInstanceId() == 0) &&
				   (newEntity.getBackupsetId() == oldAssociation.getBackupsetId() || oldAssociation.getBackupsetId() == 0) &&
				   (newEntity.getSubclientId() == oldAssociation.getSubclientId() || oldAssociation.getSubclientId() == 0)
				   	|| (oldAssociation.getClientId() == 0 && oldAssociation.getClientGroupId() == 0);
				 
		// Every other pairing returns false: a backupset against an old backupset or subclient, a
		// subclient against an old subclient, or a new entity of another type.
		return false;
	}

	private void associateSchedulePolicy(TaskInfo task) {
		// An empty subtask list is taken as a summary entry, so the full task is loaded; a null
		// result skips the whole association.
		if (task.getSubTasks().size() == 0) {
			task = loadFullTask(task);
		}
		
		if (task != null) {
			
			GenericEntity newAssociation = new GenericEntity();
			newAssociation.setClientId(m_appId.getClientId());
			newAssociation.setInstanceId(m_appId.getInstanceId());
			newAssociation.setBackupsetId(m_appId.getBackupsetId());
			newAssociation.setSubclientId(m_appId.getSubclientId());
			newAssociation.setApplicationId(m_appId.getApplicationId());
			// The entity type is derived from the ids set just above.
			newAssociation.set_type_(CvEntity.getEntityType(newAssociation));
			
			boolean isUnique = true;
			
			// Stops at the first existing association that covers the new entity; the list is then
			// left unchanged.
			for (GenericEntity genericEntity : (List<GenericEntity>) (List) task.getAssociations())
			{
				if (newEntityBelongsToOldAssociation(newAssociation,genericEntity)) 
				{
					isUnique = false;
					break;
				}
			}
			
			if (isUnique) {
				// When no reload happened, this edits the TaskInfo object held by the combo box
				// itself.
				task.getAssociations().add(newAssociation);
			}
			if (task.getSubTasks().size() > 0) {
				// Subtasks are cleared so the modify request is sent without them.
				task.setSubTasks(null);
			}

			final ModifyTaskReq modifyTaskReq = new ModifyTaskReq();
			modifyTaskReq.setTaskInfo(task);
			
			try {
				// The response is not examined; only a RemoteException is reported.
				XMLServerObject.getInstance(getContext()).requestServer(modifyTaskReq);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}

		}
	}
	
	private void createHelpLink() {
				
		// App id 0 is passed for the help module, and the topic id is built from its prefix.
		String helpModulePrefix = Utilities.getHelpModuleExtension(0);
		String helpModuleTitle = Utilities.getHelpModuleTitle(0);
		
		createHelpBroker(helpModuleTitle);
		
		setCurrentID("english-en-us-" + helpModulePrefix + "-NO_TOCHEADINGS.txt-BackupSchedule");
	}

	@Override
	public IContext getContext() {
		return m_appId.getContext();
	}
	
	private List<TaskInfo> getSchedulePolicies() {
		if(m_treeNode == null){
			m_treeNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(m_appId);
		}
		AppGroupDef appGroup = AppGroupHierarchy.getAppGroupDef(getContext(),m_appId.getAppTypeIdNameItem().getId());
		// 0 when the app type has no group definition.
		int appGroupId = (appGroup == null)?0:appGroup.getAppGroup();
		
		try {
			final GetTaskListReq request = new GetTaskListReq();
			GenericEntity entity = request.getFilter().getEntity();
			// All ids 0 and the policy flag ask for policies without restricting to one entity;
			// operation types follow the current selection in the schedule filter panel.
			entity.setClientId(0);
			entity.setApplicationId(0);
			entity.setInstanceId(0);
			entity.setBackupsetId(0);
			entity.setSubclientId(0);
			request.getFilter().setPolicy(true);
			request.getFilter().setEntity(entity);
			request.getFilter().setOperationTypes(ViewScheduleFilterPanel.getInstance(getContext()).getSelectedJobs());
			
			final GetTaskListResp resp = (GetTaskListResp) XMLServerObject.getInstance(getContext()).requestServer(request);
			if (resp != null) {
				List<TaskInfo> tasks = resp.getTaskDetail();
				// Iterates a copy so tasks can be removed from the original list inside the loop.
				for(TaskInfo task: new ArrayList<TaskInfo>(tasks)){
					// Kept: data protection policies with no app group or app type restriction, or
					// whose groups include this app group (directly or through hasRelation), or
					// whose app types include this app type. All others, including every other
					// policy type, are removed.
					if(task.getTask().getPolicyType() == PolicyType.DATA_PROTECTION){
						if((task.getAppGroup().getAppGroups(false) == null && task.getAppGroup().getAppTypes(false) == null) ||
								(isGroupExists(task.getAppGroup().getAppGroups(), appGroupId) || isAppTypeExists(task.getAppGroup().getAppTypes(), m_appId.getAppTypeIdNameItem().getId()))){
							
						}
						else{
							tasks.remove(task);
						}
					}
					else{
						tasks.remove(task);
					}
				}
				return tasks;
			}
		} catch (final RemoteException e) {
			e.printStackTrace();
		}
		// A null response or a RemoteException yields an empty list, which leaves the combo empty.
		return new ArrayList<TaskInfo>();
	}

	private boolean isAppTypeExists(final List<AgentTypeEntity> agentTypes,final int appTypeId) {
		boolean isExists = false;
		for(AgentTypeEntity agentEntity: agentTypes){
			if(agentEntity.getAppTypeId() == appTypeId){
				isExists = true;
				break;
			}
		}
		return isExists;
	}

	private boolean isGroupExists(final List<IDAGroupEntity> idaGroups,final int appGroup) {
		boolean isExists = false;
		for(IDAGroupEntity idaGroup: idaGroups){
			// A group matches when its id equals appGroup or when AppGroupHierarchy.hasRelation
			// links the two ids.
			if(idaGroup.getAppGroupId() == appGroup || AppGroupHierarchy.hasRelation(idaGroup.getAppGroupId(), appGroup)){
				isExists = true;
				break;
			}
		}
		return isExists;
	}
}
