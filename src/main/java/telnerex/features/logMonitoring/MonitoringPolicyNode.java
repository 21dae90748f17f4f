/*
 * Wraps one log-monitoring policy as a console tree node: it fills the node's table properties
 * from the policy, builds its right-click menu and runs the chosen action. getPopupStrings and
 * menuAction work as a pair: entries are compared by their localized text, and an entry prefixed
 * with '*' never equals any string menuAction tests, so picking it does nothing here. Most actions
 * first reload the policy by id into the shared policy field, open a dialog on it, and on success
 * drop the cached copy and refresh the parent node so the tree is rebuilt.
 */
package telnerex.features.logMonitoring;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewReportChooserDialog1;
import telnerex.features.dataAging.DataAgingStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MonitoringPolicyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.Operation;
import telnerex.net.CvEntity;
import telnerex.newreports.LogMonitoringReportController;
import telnerex.newreports.treenode.LogMonitoringReportTreeNode;
import telnerex.newreports.treenode.ReportTreeNode;
import telnerex.schedule.SchedulePolicyViewJobsTreeNode;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree node for a single MonitoringPolicy; the policy field is replaced by a freshly loaded copy
 * whenever an edit, clone, export or view-jobs action runs.
 */
public class MonitoringPolicyNode extends CommNetTreeNode {

	private IContext context;
	private MonitoringPolicy policy;

	/**
	 * The long policy id is narrowed to int for the base node id, and updateProperties runs last
	 * because it reads the policy field assigned just before it.
	 */
	public MonitoringPolicyNode(MonitoringPolicy policy, IContext context) {
		super(context, (int) policy.getMonitoringPolicyid(), policy.getMonitoringPolicyName(), false);
		this.context = context;
		this.policy = policy;
		updateProperties();
	}

	/**
	 * Builds the context menu from the current policy; every type test reads only the first entry
	 * of getMonitoringTypes, so that list must not be empty. Entries between "->" and "<-" belong
	 * to the Edit group.
	 */
	public String[] getPopupStrings() {
		List<String> popupStrings = new ArrayList<String>();
		popupStrings.add(StringBank.EDIT.getI18n() + "->");
		popupStrings.add(LMStringBank.edit_policy.getI18n());
		// Criteria editing is starred for database, uploaded-file, system, global, Hyper-V,
		// subclient and SNMP policies, and offered for the other types.
		if (policy.getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET
				|| policy.getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.HYPERV_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING)
			popupStrings.add('*'+LMStringBank.edit_criteria_1.getI18n());
		else
			popupStrings.add(LMStringBank.edit_criteria_1.getI18n());
		if (policy.getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET
				|| policy.getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.HYPERV_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING)
			popupStrings.add('*'+LMStringBank.edit_schedule.getI18n());
		else
			popupStrings.add(LMStringBank.edit_schedule.getI18n());
		// Security editing is offered only to the master user or to the user whose id matches the
		// policy creator's.
		if (RuntimeContext.instance().isMasterUser()
				|| CommCellRuntimeContext.instance(context).getUserEntity().getUserId() == policy.getCreator().getUserId())
			popupStrings.add(LMStringBank.edit_security.getI18n());
		else
			popupStrings.add('*'+LMStringBank.edit_security.getI18n());
		popupStrings.add("<-");
		popupStrings.add(StringBank.DELETE.getI18n());
		popupStrings.add(StringBank.CLONE.getI18n());
		popupStrings.add(StringBank.EXPORT_1.getI18n());
		// Exactly one of Enable/Disable is live: a disabled policy offers Enable, an enabled one
		// offers Disable.
		if (policy.getDisabled()) {
			popupStrings.add(StringBank.ENABLE_1.getI18n());
			popupStrings.add('*'+StringBank.DISABLE_1.getI18n());
		} else {
			popupStrings.add('*'+StringBank.ENABLE_1.getI18n());
			popupStrings.add(StringBank.DISABLE_1.getI18n());
		}
		
		
		// Run now is starred for continuous-mode policies and for the listed types;
		// SYSTEM_MONITORING and SNMP_MONITORING are not in this list, so a scheduled system or
		// SNMP policy can still be run immediately.
		if(policy.getContinuousMode()
				|| policy.getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET
				|| policy.getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES
				|| policy.getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.HYPERV_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING)
			popupStrings.add('*'+StringBank.RUN_IMMIDIATE.getI18n());
		else
			popupStrings.add(StringBank.RUN_IMMIDIATE.getI18n());
		
		if (policy.getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET
				|| policy.getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.HYPERV_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING)
			popupStrings.add('*'+ScheduleStringBank.View_Nobs.getI18n());
		else
			popupStrings.add(ScheduleStringBank.View_Nobs.getI18n());
		// The console link is added only for the listed types, only when the cloud name is not
		// exactly "Cloud", and only for enabled policies; it is compared in menuAction through the
		// same LMUtils formatting.
		if ((policy.getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET
				|| policy.getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES
				|| policy.getMonitoringTypes().get(0) == MonitoringType.TEXTLOGS
				|| policy.getMonitoringTypes().get(0) == MonitoringType.EVENTLOGS
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.HYPERV_MONITORING
				|| policy.getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING)
				&& ! policy.getDataCapturingOptions().getCloudName().equals("Cloud")
				&& !policy.getDisabled())
			popupStrings.add(LMUtils.getFormattedString(LMStringBank.Console.getI18n()));
		return popupStrings.toArray(new String[0]);
	}

	/**
	 * Dispatches on the exact localized text, so starred entries and entries not in this chain
	 * fall through with no effect.
	 */
	@Override
	public void menuAction(String item) {
		if (item.equals(LMStringBank.New_Monitoring_Policy.getI18n())) {
			newAction();
		} else if (item.equals(LMStringBank.edit_policy.getI18n())) {
			editAction();
		} else if (item.equals(StringBank.DELETE.getI18n())) {
			deleteAction(Arrays.asList(policy));
		} else if (item.equals(StringBank.RUN_IMMIDIATE.getI18n())) {
			runImmediateAction();
		} else if (item.equals(ScheduleStringBank.View_Nobs.getI18n())) {
			viewJobsAction();
		} else if (item.equals(StringBank.ENABLE_1.getI18n())) {
			enableDisableAction(false, Arrays.asList(policy));
		} else if (item.equals(StringBank.DISABLE_1.getI18n())) {
			enableDisableAction(true, Arrays.asList(policy));
		} else if (item.equals(LMStringBank.edit_schedule.getI18n())) {
			editScheduleAction();
		} else if (item.equals(LMStringBank.edit_criteria_1.getI18n())) {
			editCriteriaAction();
		} else if (item.equals(LMStringBank.edit_security.getI18n())) {
			editSecurityAction();
		} else if (item.equals(StringBank.REPORT_1.getI18n())) {
			reportAction();
		} else if (item.equals(StringBank.CLONE.getI18n())) {
			cloneAction();
		} else if (item.equals(StringBank.EXPORT_1.getI18n())) {
			exportAction();
		} else if (item.equals(LMUtils.getFormattedString(LMStringBank.Console.getI18n()))) {
			URLAction();
		}
	}

	/**
	 * Opens the report chooser with this policy preselected: it scans the first two levels of the
	 * report tree for a LogMonitoringReportTreeNode, selects it, and passes a one-entity list
	 * naming this policy to that report's criteria panel. The break stops only the scan of the
	 * current group.
	 */
	private void reportAction() {
		NewReportChooserDialog1 reportChooser = new NewReportChooserDialog1(getContext(), null);
		BaseFrame.instance().resetFullBusyCursor();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) reportChooser.getLeftPanel().reportTree.getModel()
				.getRoot();
		ReportTreeNode node = null;
		for (int i = 0; i < root.getChildCount(); i++) {
			for (int j = 0; j < root.getChildAt(i).getChildCount(); j++) {
				if (root.getChildAt(i).getChildAt(j) instanceof LogMonitoringReportTreeNode) {
					node = (LogMonitoringReportTreeNode) root.getChildAt(i).getChildAt(j);
					TreePath path = new TreePath(node.getPath());
					reportChooser.getLeftPanel().reportTree.setSelectionPath(path);
					List<GenericEntity> entityList = new ArrayList<GenericEntity>();
					GenericEntity gEntity = new GenericEntity();
					gEntity.setPolicyId(policy.getMonitoringPolicyid());
					gEntity.setPolicyName(policy.getMonitoringPolicyName());
					gEntity.set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
					entityList.add(gEntity);
					((LogMonitoringReportController) node.getReportController()).getMonitoringCriteriasWP()
							.applySelectionToTree(entityList);
					break;
				}
			}
		}
		reportChooser.setVisible(true);

	}

	/**
	 * Reloads the policy before editing so the dialog works on the current stored copy; on OK the
	 * cached copy is dropped and the parent refresh rebuilds this node.
	 */
	private void editSecurityAction() {
		policy = LMUtils.getMonitoringPolicy(context, policy.getMonitoringPolicyid());
		LMSecurityEditDialog dlg = new LMSecurityEditDialog(getContext(), policy);
		dlg.setVisible(true);
		if (dlg.isOkButtonClicked()) {
			LMUtils.removePolicyFromCache(policy);
			getParentNode().refresh(null);
		}
	}

	private void editCriteriaAction() {
		policy = LMUtils.getMonitoringPolicy(context, policy.getMonitoringPolicyid());
		LMCriteriaEditDialog dlg = new LMCriteriaEditDialog(getContext(), policy);
		dlg.setVisible(true);
		if (dlg.isOkButtonClicked()) {
			LMUtils.removePolicyFromCache(policy);
			getParentNode().refresh(null);
		}
	}

	private void editScheduleAction() {
		policy = LMUtils.getMonitoringPolicy(context, policy.getMonitoringPolicyid());
		LMScheduleEditDialog dlg = new LMScheduleEditDialog(getContext(), policy);
		dlg.setVisible(true);
		if (dlg.isOkButtonClicked()) {
			LMUtils.removePolicyFromCache(policy);
			getParentNode().refresh(null);
		}
	}

	/**
	 * Shared by the single-node menu and by callers passing several policies: it reloads every
	 * policy by id, sets the flag on both the policy and its task flags where it differs, then
	 * sends one MODIFY request with all reloaded policies. Enable calls this with disable=false,
	 * Disable with true.
	 */
	public void enableDisableAction(boolean disable, List<MonitoringPolicy> monpoList) {
		List<Integer> indices = new ArrayList<Integer>();
		for (int i = 0; i < monpoList.size(); i++)
			indices.add((int) monpoList.get(i).getMonitoringPolicyid());
		List<MonitoringPolicy> monPolicies = LMUtils.getMonitoringpolicies(indices,context);
		for (MonitoringPolicy monPolicy : monPolicies) {
			if (monPolicy.getDisabled() != disable) {
				monPolicy.setDisabled(disable);
				monPolicy.getTaskInfo().getTask().getTaskFlags().setDisabled(disable);
			}
		}
		LMUtils.sendMonitoringPolicyOperationReq(getContext(), Operation.MODIFY, monPolicies);
		getParentNode().refresh(null);
	}

	/**
	 * Opens the wizard in mode 1 on an empty policy; only a result code of 4 triggers a refresh of
	 * the parent.
	 */
	private void newAction() {
		LMWizardDialog newPolicy = LMUtils.createWizard(getContext(), new MonitoringPolicy(), 1);
		newPolicy.setVisible(true);
		if (newPolicy.getActionPerformed() == 4) {
			getParentNode().refresh(null);
		}
	}

	/**
	 * Submits an immediate log-monitoring task identified by this policy's id and name, without
	 * reloading the policy first.
	 */
	private void runImmediateAction() {
		MonitoringPolicyEntity entity = new MonitoringPolicyEntity();
		entity.setPolicyId(policy.getMonitoringPolicyid());
		entity.setPolicyName(policy.getMonitoringPolicyName());
		AdminTaskUtil.submitTask(AdminTaskUtil.createLogMonitoringTask(getContext(), entity));

	}

	/**
	 * A dialog result of 1 aborts; any other result sends one DELETE request for every policy in
	 * the list and refreshes the parent.
	 */
	public void deleteAction(List<MonitoringPolicy> list) {
		if (Utilities.showYesNoMessage(BaseFrame.instance(), LMStringBank.confirm_delete_message.getI18n(),
				LMStringBank.Confirm_Delete.getI18n()) == 1) {
			return;
		}
		LMUtils.sendMonitoringPolicyOperationReq(getContext(), Operation.DELETE, list);
		getParentNode().refresh(null);
	}

	/**
	 * Edit uses wizard mode 2 on a copy of the reloaded policy, so changes made in the wizard do
	 * not touch the node's own object; result code 4 drops the cache entry and refreshes.
	 */
	private void editAction() {
		policy = LMUtils.getMonitoringPolicy(context, policy.getMonitoringPolicyid());
		LMWizardDialog editPolicy = LMUtils.createWizard(getContext(), new MonitoringPolicy(policy), 2);
		editPolicy.setVisible(true);
		if (editPolicy.getActionPerformed() == 4) {
			LMUtils.removePolicyFromCache(policy);
			getParentNode().refresh(null);
		}
	}

	private void editAlertAction() {
		policy = LMUtils.getMonitoringPolicy(context, policy.getMonitoringPolicyid());
		LMEditAlertDialog dlg = new LMEditAlertDialog(getContext(), policy);
		dlg.setVisible(true);
		if (dlg.isOkButtonClicked()) {
			LMUtils.removePolicyFromCache(policy);
			getParentNode().refresh(null);
		}
	}

	/**
	 * Appends nine values in a fixed order: name, templates, description, enabled flag, schedule,
	 * associations, cloud name, association count and subclient name. Every branch adds exactly
	 * one value, so the positions stay aligned.
	 */
	private void updateProperties() {
		properties.add(policy.getMonitoringPolicyName());
		// Uploaded-file and global policies show a single space instead of template names.
		if (policy.getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES
				&& policy.getMonitoringTypes().get(0) != MonitoringType.GLOBAL_MONITORING)
			properties.add(getDisplayStringforTemplate(policy.getLMTemplates()));
		else
			properties.add(" ");
		properties.add(policy.getDescription());
		properties.add(new Boolean(!policy.getDisabled()));
		// A continuous policy shows the Continuous label; otherwise the first subtask's pattern
		// description is shown, but only when task info exists, the task is not disabled and at
		// least one subtask exists, else an empty string.
		if (!policy.getContinuousMode()) {
			if (policy.getTaskInfo(false) != null && !policy.getTaskInfo().getTask().getTaskFlags().getDisabled()
					&& policy.getTaskInfo().getSubTasks().size() > 0)
				properties.add(policy.getTaskInfo().getSubTasks().get(0).getPattern().getDescription());
			else
				properties.add("");
		} else
			properties.add(FilereplStringBank.Continuous.getI18n());
		properties.add(getDisplayStringforAssociations(policy.getAssociations()));
		properties.add(policy.getDataCapturingOptions().getCloudName());
		properties.add(policy.getDataCapturingOptions().getNoOfAssociations());
		// The subclient column is filled only when the bEnableLmScalability console setting
		// (default true) is on and at least one subclient is listed; the first subclient's name is
		// used.
		if ((Boolean) Utilities.getConsoleSettingKeyValue("bEnableLmScalability", true) && policy
				.getDataCapturingOptions().getSubClientList().getSubClientInfo().size() > 0) {
			SubClientEntity subclientInfo = policy.getDataCapturingOptions().getSubClientList().getSubClientInfo()
					.get(0);
			properties.add(subclientInfo.getSubclientName());
		} else
			properties.add("");
	}

	/**
	 * Joins non-excluded associations with ';': client groups by name, clients by their display
	 * name when ClientsUtil finds one, else by stored name, and the two "all" kinds by localized
	 * labels. A separator follows each included entity once text exists, and the last character is
	 * removed at the end, e.g. group G1 then client C1 gives "G1;C1;" and returns "G1;C1".
	 */
	private String getDisplayStringforAssociations(List<GenericEntity> associations) {
		if (associations.size() == 0)
			return "";
		StringBuilder strBuilder = new StringBuilder();
		for (GenericEntity clientAssociation : associations) {
			if (!clientAssociation.getFlags().getExclude()) {
				switch (clientAssociation.get_type_()) {
				case CLIENT_GROUP_ENTITY: {
					if (!clientAssociation.getClientGroupName().isEmpty())
						strBuilder.append(clientAssociation.getClientGroupName());
					break;
				}
				case CLIENT_ENTITY: {
					if (!clientAssociation.getClientName().isEmpty()) {
						IClient client = ClientsUtil.getInstance(context)
								.getClient(clientAssociation.getClientId());
						strBuilder.append(
								(client != null && client.getDisplayName() != null) ? client.getDisplayName() : clientAssociation.getClientName());
					}
					break;
				}
				case ALL_CLIENTS: {
					strBuilder.append(DataAgingStringBank.All_Clients.getI18n());
					break;
				}
				case ALL_CLIENT_GROUPS_ENTITY: {
					strBuilder.append(LMStringBank.All_Client_Groups.getI18n());
					break;
				}
				default:
					break;
				}
				if (!strBuilder.toString().isEmpty())
					strBuilder.append(";");
			}
		}
		if (strBuilder.length() > 0)
			return strBuilder.deleteCharAt(strBuilder.length() - 1).toString();
		return "";
	}

	/**
	 * Joins template names with ';' and strips the trailing separator, e.g. T1 and T2 give
	 * "T1;T2"; an empty list returns "" before the strip, which needs at least one character.
	 */
	private String getDisplayStringforTemplate(List<TemplateEntity> templates) {
		if (templates.size() == 0)
			return "";
		StringBuilder strBuilder = new StringBuilder();
		for (TemplateEntity clientAssociation : templates) {
			strBuilder.append(clientAssociation.getTemplateName());
			strBuilder.append(";");
		}
		return strBuilder.deleteCharAt(strBuilder.length() - 1).toString();
	}

	@Override
	public IContext getContext() {
		return context;
	}

	@Override
	public String getDefaultString() {
		return LMStringBank.edit_policy.getI18n();
	}

	public MonitoringPolicy getPolicy() {
		return policy;
	}

	/**
	 * Reloads and copies the policy, and opens the job history dialog only when the policy has a
	 * task.
	 */
	private void viewJobsAction() {
		policy = new MonitoringPolicy(LMUtils.getMonitoringPolicy(context, policy.getMonitoringPolicyid()));
		if (policy.getTaskInfo() != null && policy.getTaskInfo().getTask() != null) {
			SchedulePolicyViewJobsTreeNode rootNode = new SchedulePolicyViewJobsTreeNode(getContext(),
					ScheduleStringBank.View_Nobs.getI18n());
			rootNode.setTaskId(policy.getTaskInfo().getTask().getTaskId());
			AdminJobHistoryFilterDialog dlg = new AdminJobHistoryFilterDialog(this, false, false, true);
			dlg.setVisible(true);
		}
	}

	/**
	 * Clone uses wizard mode 3 on a copy of the reloaded policy; the cache entry is kept and
	 * result code 4 only refreshes the parent.
	 */
	public void cloneAction() {
		policy = LMUtils.getMonitoringPolicy(context, policy.getMonitoringPolicyid());
		LMWizardDialog cloneDialog = LMUtils.createWizard(getContext(), new MonitoringPolicy(policy),
				3);
		cloneDialog.setVisible(true);
		if (cloneDialog.getActionPerformed() == 4)
			getParentNode().refresh(null);
	}

	private void exportAction() {
		policy = LMUtils.getMonitoringPolicy(context, policy.getMonitoringPolicyid());
		MonitoringPolicyExportDialog dlg = new MonitoringPolicyExportDialog(getContext(), policy);
		dlg.setVisible(true);
	}
	
	/**
	 * Opens the log monitoring web view filtered on this policy's name, wrapped in %22 quotes,
	 * over the last day (86400000 ms) in one-hour buckets.
	 */
	private void URLAction(){
		StringBuilder builder = new StringBuilder();
		builder = builder.append("logMonitoring.do?viewId=1&MonitoringPolicyName=%22");
		builder.append(policy.getMonitoringPolicyName());
		builder.append("%22&fieldList=MonitoringPolicyName&startTime=NOW-1DAYS&endTime=NOW&"
				+ "estimatedTimeDiff=86400000&gap=1HOUR&isAllTime=false&dataView=rawView&"
		    	+ "graphScale=linear&compareScale=1");
		LMUtils.addSessionAndOpenLink(builder.toString(),context);
	}

	/**
	 * Builds the entity from the node's own id and display string rather than from the policy
	 * field.
	 */
	@Override
	public CvEntity getEntity() {
		CvEntity entity = new CvEntity(getContext());
		entity.set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
		entity.setPolicyId(this.getId());
		entity.setPolicyName(this.toString());
		return entity;
	}

}
