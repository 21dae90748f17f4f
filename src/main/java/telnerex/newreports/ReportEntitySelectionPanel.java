/*
 * Lets the user filter a report either by client selection or by subclient selection, with two
 * toggle panels linked by a radio-button pair. The client side holds a ReportComputerChooserWP
 * and, for most report types, a ReportApplicationTypeWP; the subclient side holds a
 * PolicyEntityPanel bound to a private CVTask. setSelectedOptions loads a saved task into the
 * panels, and getSelectedOptions builds a new task from whichever side is selected. Each
 * validation method checks only the side whose radio button is selected.
 */
package telnerex.newreports;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.policy.PolicyEntityPanel;
import telnerex.schedule.policy.PolicyEntityTreeFilter;
import telnerex.schedule.policy.SelfBinder;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ReportEntitySelectionPanel extends JPanel implements CommCellAware {

	@Override
	public IContext getContext() {
		return context;
	}

	private IContext context;

	private ReportComputerChooserWP computer;
	private ReportApplicationTypeWP appTypes;

	private ReportType reportType;
	private CVTask cvtask;
	private PolicyEntityPanel policyEntityPanel;

	private JRadioButton clientFilterRB;
	private JRadioButton subclientFilterRB;
	private TogglePanel subclientPanel;
	private TogglePanel clientPanel;
	private ReportWizardController reportWizardController;

	public ReportEntitySelectionPanel(IContext context, ReportType reportType,ReportWizardController reportWizardController) {
		super(true);
		this.context = context;
		this.reportType = reportType;
		this.reportWizardController=reportWizardController;
		init();
		layoutComponets();
	}

	private void init() {

		computer = new ReportComputerChooserWP(reportType,getContext(),reportWizardController);
		appTypes = new ReportApplicationTypeWP(getContext(), getJobType());

		// This private task backs the policy entity panel; subclient choices land in its report
		// option.
		cvtask = ReportsUtil.createTask(getContext());
		cvtask.getTask().setPolicyType(PolicyType.SUBCLIENT_FILTER);

		clientFilterRB = new JRadioButton(NewreportsStringBank.Client_Agent_Filter.getI18n(), true);
		subclientFilterRB = new JRadioButton(NewreportsStringBank.Subclient_Filter.getI18n());
		ButtonGroup bg = new ButtonGroup();
		bg.add(clientFilterRB);
		bg.add(subclientFilterRB);

		AppGroupContext.createContext(getContext(), new GenericEntity(), cvtask.getTaskInfo().getAppGroup(), true);
		policyEntityPanel = new PolicyEntityPanel(cvtask.getTaskInfo(), cvtask
				.getAppGroupContext(), new PolicyEntityTreeFilter(cvtask,cvtask
						.getAppGroupContext()),
				true);

		// reuse the computer selection of the controller's existing task
		if(reportWizardController.getCvTask() != null){
			// Copies the controller's computer selection only when it has at least one client
			// group, the same condition the chooser's constructor uses.
			if(reportWizardController.getCvTask().getReportOption().getComputerSelectionList().getClientGroupList().size() > 0) {
				cvtask.getReportOption().setComputerSelectionList(reportWizardController.getCvTask().getReportOption().getComputerSelectionList());
			}
		}
	}

	private void layoutComponets() {
		subclientPanel = new TogglePanel(subclientFilterRB);
		GridBagConstraints gbc = new GridBagConstraints();
		subclientPanel.add(policyEntityPanel, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1d, 2d,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));

		clientPanel = new TogglePanel(clientFilterRB);
		clientPanel.add(computer, Utilities.getConstraints(gbc, -1, -1, 1, 1, 1, 1, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 10, 5, 5)));

		// application selection
		if (isAgentSelectionSupported()) {

			clientPanel.add(appTypes, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 1, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, new Insets(5, 10, 5, 5)));
		}

	}

	/**
	 * CDR and QR creation reports get no application-type panel, and getSelectedOptions sets no
	 * agent list for them.
	 */
	private boolean isAgentSelectionSupported() {
		switch (reportType) {
		case CDR_REPORT:
		case QR_CREATION_REPORT:
			return false;
		default:
			return true;
		}

	}

	/**
	 * The result is passed to ReportApplicationTypeWP; report types not listed here give 0.
	 */
	private int getJobType() {

		switch (reportType) {
		case BACKUP_HISTORY_REPORT:
		case BACKUP_STATUS_TRACKING_REPORT:
			return 68;
		case SRM_DATA_COLLECTION_REPORT:
			return 128;
		case ONLINE_CONTENT_INDEXING_REPORT:
			return 16;
		case MIGRATION_REPORT:
		case CALENDAR_MIGRATION_REPORT:
			return 1;
		default:
			return 0;
		}
	}

	/**
	 * @return the subclient filter panel
	 */
	public JPanel getSubclientFilter() {
		return subclientPanel;
	}

	/**
	 * @return the client filter panel
	 */
	public JPanel getClientFilter() {
		return clientPanel;
	}

	/**
	 * Copies the saved subclient filter list into the private task's first subtask, then replaces
	 * its report option. If the saved task used the subclient filter, the computer chooser and
	 * application types are left unchanged; otherwise both are loaded from the task. The radio
	 * button is set last.
	 */
	public void setSelectedOptions(CVTask task) {

		((SubTaskInfo) cvtask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getReportOption()
				.setSubclientFilterList(
						((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts()
								.getReportOption().getSubclientFilterList());
		cvtask.setReportOption(task.getReportOption());
		if (task.getReportOption().getJobSummaryReport().getSubclientFilter()) {
			cvtask.getTaskInfo().getTask().setPolicyType(PolicyType.DATA_PROTECTION);
			cvtask.getTaskInfo().getTask().setPolicyType(PolicyType.SUBCLIENT_FILTER);
		} else {
			ReportsUtil.setClientsAndGroupsTo(computer, task.getReportOption());
			appTypes.setApplicationTypes(task.getReportOption());
		}
		subclientFilterRB.setSelected(task.getReportOption().getJobSummaryReport().getSubclientFilter());
	}

	public CVTask getSelectedOptions() {

		// A fresh task is built on each call, and only the selected side's fields are filled; the
		// other side keeps its defaults.
		CVTask task = ReportsUtil.createTask(getContext());
		ReportOption roProto = task.getReportOption();

		if (clientFilterRB.isSelected()) {
			roProto.getComputerSelectionList().setIncludeAll(computer.isIncludeAll());
			roProto.getComputerSelectionList().setClientList(ReportsUtil.getClientList(computer.getClientComputers()));
			roProto.getComputerSelectionList().setClientGroupList(
					ReportsUtil.getClientGroupList(computer.getClientGroups()));
			if (isAgentSelectionSupported()) {
				roProto.setAgentList(appTypes.getSelectedAgentList());
			}
		} else {
			// populateData pushes the panel's pending choices into cvtask before its subclient
			// list is copied.
			if (((SelfBinder) policyEntityPanel).isDataSet()) {
				((SelfBinder) policyEntityPanel).populateData();
			}
			roProto.setSubclientFilterList(cvtask.getReportOption().getSubclientFilterList());
		}

		roProto.getJobSummaryReport().setSubclientFilter(subclientFilterRB.isSelected());
		return task;
	}

	/**
	 * Always returns true while the subclient filter is selected. Otherwise validateInput decides
	 * and shows its own error message.
	 */
	public boolean isValidClientSelectedForNonAdmins() {
		boolean isValid = true;

		if (clientFilterRB.isSelected()) {

			isValid = computer.validateInput();

			if (!isValid) {
				return false;
			}
		}
		return isValid;
	}

	public boolean isValidSubClientSelected() {
		boolean isValid = true;
		// Refreshes the panel data first, then requires at least one subclient in the private
		// task's filter list.
		if (subclientFilterRB.isSelected()) {
			if (((SelfBinder) policyEntityPanel).isDataSet()) {
				((SelfBinder) policyEntityPanel).populateData();
			}
			if (cvtask != null) {
				if (cvtask.getReportOption().getSubclientFilterList().size() == 0) {
					Utilities.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_subclient.getI18n());
					isValid = false;
				}
			}
		}
		return isValid;
	}
}
