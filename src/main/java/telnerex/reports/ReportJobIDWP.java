/*
 * Lets a report wizard choose between all jobs and one numeric job ID. The two radio buttons drive
 * actionPerformed, which makes the ID field editable or read-only, enables or disables the
 * time-range tab of the tab pane held by the event-report tree node, and tells the controller
 * which option is chosen. getJobID reads the choice back, and validateInput shows an error dialog
 * when it is negative.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.reports.treenode.EventReportTreeNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class ReportJobIDWP extends WizardPage implements ActionListener {

	JTextField idField = new JTextField(10);
	JPanel mainPanel;

	EventReportController controller;
	JRadioButton allIDs;
	JRadioButton selectID;
	EventReportTreeNode evntReportTreeNode;
	JTabbedPane tabbedPane;

	public ReportJobIDWP() {
		super(CommCellAware.OLD_SCHEDULE, true);
		init();
	}

	private void init() {
		// Pinning the minimum and maximum sizes to the preferred size keeps the 10-column field
		// from stretching or collapsing.
		idField.setMinimumSize(idField.getPreferredSize());
		idField.setMaximumSize(idField.getPreferredSize());

		allIDs = new JRadioButton(StringBank.ALL.getI18n());
		tabbedPane = evntReportTreeNode.getTabPane();
		selectID = new JRadioButton(StringBank.JOB_ID.getI18n());

		allIDs.setActionCommand(ReportsStringBank.All_IDS.getI18n());
		selectID.setActionCommand(ReportsStringBank.Select_IDS.getI18n());

		allIDs.addActionListener(this);
		selectID.addActionListener(this);

		ButtonGroup bg = new ButtonGroup();

		bg.add(allIDs);
		bg.add(selectID);

		// All starts selected and the field starts read-only, so getJobID returns 0 until the job
		// ID option is picked.
		allIDs.setSelected(true);
		idField.setDocument(new NumericDocument());
		idField.setEditable(false);

		allIDs.setMnemonic('A');
		selectID.setMnemonic('B');

		// Without a wizard the controls go straight onto this page; with a wizard they go into a
		// separate left-aligned panel that getComponentsPanel wraps.
		mainPanel = this;

		if (wizard != null) {
			mainPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

			String gbTitle = ReportsStringBank.reports_ReportJobIDWP_key9
					.getI18n();
			String gbShortFooter = "";

			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(gbTitle);
			helpUtil.setFooterText(gbShortFooter);
		} else
			mainPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

		mainPanel.add(new JSLabel(ReportsStringBank.Job_ID_7.getI18n() + " "));
		mainPanel.add(allIDs);
		mainPanel.add(selectID);
		mainPanel.add(idField);

		if (wizard != null)
			addComponents();
	}

	public JPanel getComponentsPanel() {

		JPanel mainPanel = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		mainPanel.setLayout(gridbag);
		GridBagConstraints c = new GridBagConstraints();

		mainPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
				1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						24, 24, 0, 0));
		// The local panel shadows the field, so this.mainPanel here is the inner panel from init,
		// placed with 24-pixel top and left insets and stretched both ways.
		gridbag.setConstraints(this.mainPanel, c);
		mainPanel.add(this.mainPanel);
		return mainPanel;

	}

	public ReportJobIDWP(Wizard p_parent) {
		super(p_parent);
		init();
	}

	public ReportJobIDWP(Wizard p_parent, EventReportController controller) {
		super(p_parent);
		this.controller = controller;
		init();
	}

	public ReportJobIDWP(Wizard parent, EventReportController controller,
			EventReportTreeNode reportTreeNode) {
		super(parent);
		this.controller = controller;
		// The tree node is stored before init because init reads its tab pane.
		this.evntReportTreeNode = reportTreeNode;
		this.tabbedPane = evntReportTreeNode.getTabPane();
		init();
	}

	public void actionPerformed(ActionEvent e) {
		tabbedPane = evntReportTreeNode.getTabPane();

		if (e.getActionCommand().equals(ReportsStringBank.All_IDS.getI18n())) {
			idField.setEditable(false);

			// The tab is found by its localized time-range title and is re-enabled only if it is
			// currently disabled.
			if (!tabbedPane.isEnabledAt(tabbedPane
					.indexOfTab(StringBank.TIMERANGE.getI18n()))) {
				tabbedPane.setEnabledAt(
						tabbedPane.indexOfTab(StringBank.TIMERANGE.getI18n()),
						true);
			}
			controller.jobIdOptionSelected(false);
		} else if (e.getActionCommand().equals(
				ReportsStringBank.Select_IDS.getI18n())) {
			idField.setEditable(true);

			if (tabbedPane.isEnabledAt(tabbedPane
					.indexOfTab(StringBank.TIMERANGE.getI18n()))) {
				tabbedPane.setEnabledAt(
						tabbedPane.indexOfTab(StringBank.TIMERANGE.getI18n()),
						false);
			}
			// The controller receives true only while the job ID button really is selected.
			if (selectID.isSelected()) {
				controller.jobIdOptionSelected(true);
			} else
				controller.jobIdOptionSelected(false);
		}
	}

	public void setJobType(long type) {

		tabbedPane = evntReportTreeNode.getTabPane();
		// setSelected fires no action event, so the field's editability and the controller stay
		// unchanged; only the button and tab index 1 change.
		if (type > 0) {
			selectID.setSelected(true);

			if (tabbedPane.isEnabledAt(1)) {
				tabbedPane.setEnabledAt(1, false);
			}
		} else {
			allIDs.setSelected(true);
		}

	}

	public void setJobID(long id) {
		String str = new String();
		// Appending the long to an empty string gives its decimal text, so 42 becomes "42".
		str += id;
		idField.setText(str);
	}

	public int getJobID() {
		// A read-only field means All is chosen, which is reported as 0.
		if (idField.isEditable() == false)
			return 0;

		String dbid = idField.getText();

		if (dbid == null || dbid.trim().length() == 0) {
			return -1;
		}
		// A number above Integer.MAX_VALUE makes parseInt throw NumberFormatException.
		return Integer.parseInt(idField.getText());
	}

	public boolean validateInput() {
		// Zero passes, so All is accepted; a blank field under the job ID option gives -1 and
		// shows the error.
		if (getJobID() == -1 || getJobID() < 0) {

			Utilities
					.showErrorMessage(ReportsStringBank.Please_enter_a_value_for_the_Job_ID6
							.getI18n());

			return false;
		}

		return true;
	}
}
