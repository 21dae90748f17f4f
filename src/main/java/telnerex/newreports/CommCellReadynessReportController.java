/*
 * Drives the wizard for a CommCell readiness report: it builds the check boxes and sub-panels,
 * turns their state into a report task, and loads a saved report option back into them. The
 * constructor takes the task from the tree node and then calls init to create every panel. The
 * network, resource capacity and index cache boxes notify actionPerformed, which enables or
 * disables the tabs at index 1 and 2. getCVTaskDetails copies panel state into the ReportOption,
 * setCVReportTaskItem does the reverse and recomputes the same tab rules, and verifyValues
 * requires at least one of those three checks before the task can be built.
 */
package telnerex.newreports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.newreports.treenode.CommCellReadynessReportTreeNode;
import telnerex.schedule.CVTask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;

/**
 * The wizard controller for the CommCell Readiness Report
 */
public class CommCellReadynessReportController extends ReportWizardController implements SetReportController,
		ActionListener, CommCellAware {

	private ReportComputerChooserWP computer;

	private ReportApplicationTypeWP appTypes;

	private ReportOutputWP output;

	// MediaAgent Tab Panel
	private ReportModifyListContentWP listOfMediaAgents;

	private JPanel onSelectionOfComputers;

	// MediaAgent Tab Panel

	private JPanel onSelectionOfMediaAgent;

	/**
	 * Starts unselected and is shown only by the panel that getIncludeOptionsPanel builds.
	 */
	private JCheckBox disabledClientsOnlyCB = new JCheckBox(
			NewreportsStringBank.IncludeDisabledClients.getI18n());

	/**
	 * Selected by default in init.
	 */
	private JCheckBox errorOnlyCB = new JCheckBox(
			NewreportsStringBank.Show_failed_components_only.getI18n());

	private JCheckBox networkCheckCB = new JCheckBox(StringBank.NETWORK
			.getI18n());

	private JCheckBox resourceCapacityCheckCB = new JCheckBox(
			NewreportsStringBank.Resource26Capacity.getI18n());

	private JCheckBox checkIndexCacheCB = new JCheckBox(
			StringBank.INDEX_CACHE_1.getI18n());

	private JCheckBox applicationCheckCB = new JCheckBox(
			NewreportsStringBank.Application_Check.getI18n());

	/**
	 * Unlike the other option boxes, this one is never selected in init, so it starts unchecked.
	 */
	private JCheckBox additionalResourceCB = new JCheckBox(
			NewreportsStringBank.Additional_Resources.getI18n());

	private JTabbedPane tabbedPane;

	private IContext context;

	private CommCellReadynessReportTreeNode treeNode;

	public CommCellReadynessReportController(IContext context,
			JTabbedPane tabbedPane, CommCellReadynessReportTreeNode treeNode) {

		super(context);
		this.context = context;
		this.tabbedPane = tabbedPane;
		this.treeNode = treeNode;
		// The node's task is stored on the controller before init creates the panels.
		this.setCvTask(treeNode.getCVTask());
		init(context);
	}

	private void init(IContext context) {

		// Repeats the assignment the constructor made; both use the same argument.
		this.context = context;

		GridBagConstraints gbc = new GridBagConstraints();

		onSelectionOfComputers = new JPanel(new GridBagLayout());

		onSelectionOfComputers
				.setBorder(new TitledBorder(
						NewreportsStringBank.On_selection_of_Clients_check666
								.getI18n()));

		onSelectionOfComputers.add(networkCheckCB, Utilities.getConstraints(
				gbc, 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 5, 5, 0)));

		onSelectionOfComputers.add(resourceCapacityCheckCB, Utilities
				.getConstraints(gbc, 1, 0, 1, 1, 1.0, 1.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 5, 5, 10)));

		// The defaults select every option box except included disabled clients and additional
		// resources.
		errorOnlyCB.setSelected(true);

		networkCheckCB.setSelected(true);
		resourceCapacityCheckCB.setSelected(true);

		checkIndexCacheCB.setSelected(true);
		applicationCheckCB.setSelected(true);

		// Only the three boxes that decide tab enablement get this controller as a listener; the
		// other boxes change no tabs.
		resourceCapacityCheckCB.addActionListener(this);
		networkCheckCB.addActionListener(this);

		onSelectionOfMediaAgent = new JPanel(new GridBagLayout());

		onSelectionOfMediaAgent.setBorder(new TitledBorder(
				NewreportsStringBank.On_selection_of_MediaAgents_check666.getI18n()));

		onSelectionOfMediaAgent.add(checkIndexCacheCB, Utilities
				.getConstraints(gbc, 0, 0, 1, 1, 1.0, 1.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 5, 0, 5)));

		checkIndexCacheCB.addActionListener(this);

		// client selection
		computer = new ReportComputerChooserWP(
				ReportType.COMMCELL_READINESS_REPORT, this.getContext(), this);

		// Application Types panel
		appTypes = new ReportApplicationTypeWP(this.getContext(),
				ReportType.COMMCELL_READINESS_REPORT);

		// Output panel
		output = new ReportOutputWP(this, wizard);
		output.enableFormatOption();

		// MediaAgent panel
		listOfMediaAgents = new ReportModifyListContentWP(wizard,
				StringBank.MEDIA_AGENTS_1.getI18n(),
				MediaAgentsNode.instance(context), true, 5, this.treeNode);
	}

	/**
	 * Builds the report task from the CommCell Readiness Report
	 * specific options on the panels.
	 */
	@Override
	public CVTask getCVTaskDetails() {
		CVTask task = ReportsUtil.createTask(getContext());
		ReportOption option = task.getReportOption();

		// Clients, client groups and agents are written only when a client-level check is on;
		// otherwise the option keeps what createTask put there.
		if (networkCheckCB.isSelected() || resourceCapacityCheckCB.isSelected()) {

			option.getComputerSelectionList().setIncludeAll(
					computer.isIncludeAll());

			option.getComputerSelectionList().setClientList(
					ReportsUtil.getClientList(computer.getClientComputers()));

			option.getComputerSelectionList().setClientGroupList(
					ReportsUtil.getClientGroupList(computer.getClientGroups()));

			option
					.setAgentList(appTypes.getSelectedAgentList());
		}

		option.getCcReadinessReport().setNetworkOption(
				networkCheckCB.isSelected());
		option.getCcReadinessReport().setResourceCapacityOption(
				resourceCapacityCheckCB.isSelected());
		option.getCcReadinessReport().setIndexCacheOption(
				checkIndexCacheCB.isSelected());

		option.getCcReadinessReport().setShowFailedComponentsOnly(
				errorOnlyCB.isSelected());
		option.getCcReadinessReport().setIncludeDisabledClients(
				disabledClientsOnlyCB.isSelected());

		// bit 1: application check, bit 2: additional resources
		int temp = 0;
		// Example: application check alone gives 1, additional resources alone gives 2, and both
		// give 1 + 2 = 3.
		if (applicationCheckCB.isSelected()) {
			++temp;
		}
		if (additionalResourceCB.isSelected()) {
			temp += 2;
		}

		option.getCcReadinessReport().setApplicationReadinessOption(temp);

		// The media agent list is read only when the index cache check is on, matching the
		// enablement of tab 2.
		if (checkIndexCacheCB.isSelected()) {
			option.setMediaAgentList(ReportsUtil
					.getMediaAgentList(listOfMediaAgents));
		}

		option.setCommonOpt(ReportsUtil.setOutputDetails(output,
				option.getCommonOpt()));

		// The report type is set after the common options are assigned a second time, so it lands
		// on the object that ends up in the option.
		option.setCommonOpt(ReportsUtil.setCommonOptions(task));
		option.getCommonOpt().setReportType(
				ReportType.COMMCELL_READINESS_REPORT);

		return task;

	}

	@Override
	public void setCVReportTaskItem(ReportOption option, CVTask task) {

		ReportsUtil.setClientsAndGroupsTo(this.computer, option);

		appTypes.setApplicationTypes(option);

		listOfMediaAgents.setReportTaskItem(option);

		networkCheckCB.setSelected(option.getCcReadinessReport()
				.getNetworkOption());

		resourceCapacityCheckCB.setSelected(option.getCcReadinessReport()
				.getResourceCapacityOption());
		checkIndexCacheCB.setSelected(option.getCcReadinessReport()
				.getIndexCacheOption());

		errorOnlyCB
				.setSelected(option.getCcReadinessReport().getShowFailedComponentsOnly());
		disabledClientsOnlyCB.setSelected(option.getCcReadinessReport().getIncludeDisabledClients());

		// Reads the value that getCVTaskDetails packs: 1 selects the application check, 2 selects
		// only additional resources, and 3 selects both.
		switch (option.getCcReadinessReport().getApplicationReadinessOption()) {

		case 1:

			applicationCheckCB.setSelected(true);
			break;

		case 2:

			applicationCheckCB.setSelected(false);
			additionalResourceCB.setSelected(true);
			break;

		case 3:

			applicationCheckCB.setSelected(true);
			additionalResourceCB.setSelected(true);
			break;

		default:
			break;
		}

		output.setCVReportTaskItem(option);

		// Swing's setSelected fires no ActionEvent, so the boxes set above never reach
		// actionPerformed, and the tab rules are applied here by hand.
		if (checkIndexCacheCB.isSelected()) {
			tabbedPane.setEnabledAt(2, true);
		} else {
			tabbedPane.setEnabledAt(2, false);
		}

		if (networkCheckCB.isSelected() || resourceCapacityCheckCB.isSelected()) {
			tabbedPane.setEnabledAt(1, true);
		} else {
			tabbedPane.setEnabledAt(1, false);
		}
	}

	@Override
	public boolean verifyValues() {

		// At least one of the network, resource capacity or index cache checks must be on.
		// Otherwise an error dialog is shown and false is returned.
		if ((networkCheckCB.isSelected() || resourceCapacityCheckCB
				.isSelected()) || (checkIndexCacheCB.isSelected())) {
			// Both the output path and the computer selection are checked, even when only the
			// index cache check is on.
			if (output.validatePath() == false
					|| computer.validateInput() == false) {
				return false;
			}
		} else {

			Utilities
					.showErrorMessage(
							null,
							new String(
									NewreportsStringBank.reports_CommCellReadynessReportController_key19
											.getI18n()), StringBank.ERROR
									.getI18n());
			return false;
		}

		return true;
	}

	public ReportOutputWP getOutputWP() {

		return (output);
	}

	public ReportApplicationTypeWP getApplicationTypeWP() {

		return (appTypes);
	}

	public ReportComputerChooserWP getComputerChooserWP() {

		return (computer);
	}

	/**
	 * Builds a new panel on each call. A Swing component has a single parent, so each call moves
	 * the two boxes out of any panel built earlier.
	 */
	public JPanel getIncludeOptionsPanel() {

		JPanel temp = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		temp.add(errorOnlyCB, Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 15, 5, 0)));

		temp.add(disabledClientsOnlyCB, Utilities.getConstraints(gbc, 1, 0, 1,
				1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 5, 20)));

		return (temp);

	}

	public JPanel getApplicationReadinessOptionsPanel() {

		JPanel temp = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		temp.add(applicationCheckCB, Utilities.getConstraints(gbc, 0, 0, 1, 1,
				1.0, 1.0, GridBagConstraints.WEST, 13,
				new Insets(0, 15, 5, 0)));

		temp.add(additionalResourceCB, Utilities.getConstraints(gbc, 1, 0, 1,
				1, 1.0, 1.0, GridBagConstraints.WEST,
				17, new Insets(0, 40, 5, 20)));

		return (temp);

	}

	/**
	 * Returns the media agent list panel built in init, and not a separate tab object.
	 */
	public JPanel getIndexCacheTab() {
		return listOfMediaAgents;
	}

	public JPanel getOnSelectionOfComputersPanel() {

		return (onSelectionOfComputers);
	}

	public JPanel getOnSelectionOfMediaAgentsPanel() {

		return (onSelectionOfMediaAgent);
	}

	// ActionListener Method

	@Override
	public void actionPerformed(ActionEvent e) {
		// The event source is ignored; both tab states are recomputed from the current boxes, so
		// tab 1 follows the client checks and tab 2 follows the index cache check.
		tabbedPane.setEnabledAt(1, (networkCheckCB.isSelected() || resourceCapacityCheckCB
				.isSelected()));
		tabbedPane.setEnabledAt(2, checkIndexCacheCB.isSelected());

	}

	/**
	 * Returns the context that the constructor and init stored.
	 */
	@Override
	public IContext getContext() {

		return context;
	}

}
