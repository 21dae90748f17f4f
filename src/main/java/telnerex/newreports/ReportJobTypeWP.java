/*
 * Lets the user choose which job types a report covers through an All box and admin, backup and
 * restore boxes, held as the bit mask values 1, 2 and 4. init checks All, wires every box to
 * actionPerformed and lays the boxes out in one row (mode 0) or stacked on a titled mainPanel with
 * help text. actionPerformed keeps All and the individual boxes from being checked together.
 * setJobTypes and getJobTypes convert between the boxes and the mask, and validateInput blocks an
 * empty choice.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ReportJobTypeWP extends WizardPage implements ActionListener {

	JCheckBox allJobs = new JCheckBox(StringBank.ALL_JOBS_1.getI18n());

	JCheckBox backupJobs = new JCheckBox(NewreportsStringBank.Backup_Jobs.getI18n());

	JCheckBox restoreJobs = new JCheckBox(NewreportsStringBank.Restore_Jobs.getI18n());

	JCheckBox adminJobs = new JCheckBox(StringBank.ADMINISTRATIVE_JOBS_1.getI18n());

	/**
	 * Bit values that getJobTypes combines with OR and setJobTypes tests with AND.
	 */
	public static final int JOB_TYPE_ADMIN = 1;
	public static final int JOB_TYPE_BACKUP = 2;
	public static final int JOB_TYPE_RESTORE = 4;

	JPanel mainPanel = new JPanel(new GridBagLayout());

	public ReportJobTypeWP(IContext context) {
		this(context, 0);
	}

	public ReportJobTypeWP(IContext context, int mode) {

		super(context, true);
		this.init(mode);
	}

	private void init(int mode) {
		// Only All starts checked, standing for every type.
		allJobs.setSelected(true);
		allJobs.addActionListener(this);
		backupJobs.addActionListener(this);
		restoreJobs.addActionListener(this);
		adminJobs.addActionListener(this);

		allJobs.setMnemonic('J');
		backupJobs.setMnemonic('B');
		restoreJobs.setMnemonic('E');
		adminJobs.setMnemonic('D');

		GridBagConstraints c = new GridBagConstraints();
		if (mode == 0) {

			this.setLayout(new GridBagLayout());

			this.add(new JSLabel(NewreportsStringBank.Job_Type_7.getI18n() + " "), Utilities.getConstraints(c, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 5)));

			Insets insets = new Insets(5, 0, 0, 0);
			// Only the label and restoreJobs, which ends the row with width 0, get horizontal
			// weight, so the first boxes sit next to each other.
			this.add(allJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			this.add(adminJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			this.add(backupJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			this.add(restoreJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));

	} else {

			Insets insets = new Insets(0, 30, 5, 10);
			// Row 1
			mainPanel.add(allJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 30, 5, 10)));
			// Row 2
			mainPanel.add(adminJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			// Row 3
			mainPanel.add(backupJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			// Row 4
			mainPanel.add(restoreJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			// blank line
			mainPanel.add(new JSLabel(" "), Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 5, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE));

			mainPanel.setBorder(new TitledBorder(StringBank.JOB_TYPE_1.getI18n()));

			String hdr = NewreportsStringBank.What_job_types_should_appear_on_the_report9.getI18n();
			String ftr = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(hdr);
			helpUtil.setFooterText(ftr);
			this.addComponents();
		}
	}

	public JPanel getComponentsPanel() {

		JPanel panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		GridBagConstraints constraints = new GridBagConstraints();
		panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

		GridBagConstraints constraints1 = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0));
		layout.setConstraints(mainPanel, constraints1);
		panel.add(mainPanel);
		return panel;
	}

	/**
	 * A null wizard gives the inline mode 0 layout; any other wizard gives mode 1.
	 */
	public ReportJobTypeWP(Wizard wizard) {
		super(wizard);
		this.init(wizard == null ? 0 : 1);
	}

	/**
	 * Each box is checked when its bit is set; for example, 6 checks backup and restore only. All
	 * is checked only when all three bits are set, and in that case all four boxes end up checked.
	 */
	public void setJobTypes(long joblong) {

		adminJobs.setSelected(1L == (joblong & 1L));
		backupJobs.setSelected(2L == (joblong & 2L));
		restoreJobs.setSelected(4L == (joblong & 4L));

		allJobs.setSelected(adminJobs.isSelected() && backupJobs.isSelected() && restoreJobs.isSelected());
	}

	/**
	 * A checked All returns 7 whatever the other boxes show. Otherwise the bits of the checked
	 * boxes are ORed together, for example admin plus restore gives 1 | 4 = 5, and nothing checked
	 * gives 0.
	 */
	public int getJobTypes() {
		int job = 0;
		if (allJobs.isSelected()) {

			job |= JOB_TYPE_ADMIN | JOB_TYPE_BACKUP | JOB_TYPE_RESTORE;

			return job;
		}

		if (adminJobs.isSelected()) {
job |= JOB_TYPE_ADMIN;
		}
		if (backupJobs.isSelected()) {
			job |= JOB_TYPE_BACKUP;
		}
		if (restoreJobs.isSelected()) {
			job |= JOB_TYPE_RESTORE;
		}
		return job;
	}

	@Override
	public void actionPerformed(ActionEvent event) {

		// Checking All clears the individual boxes; unchecking it changes nothing else, which can
		// leave no box checked for validateInput to reject.
		if ((event.getSource() == allJobs) && allJobs.isSelected()) {
			adminJobs.setSelected(false);
			backupJobs.setSelected(false);
			restoreJobs.setSelected(false);
		}
		else if ((event.getSource() == adminJobs)
				|| (event.getSource() == backupJobs)
				|| (event.getSource() == restoreJobs)) {
			// Checking any individual box clears All; unchecking the last one leaves All unchecked
			// as well.
			if ((adminJobs.isSelected()) || (backupJobs.isSelected())
					|| (restoreJobs.isSelected())) {
				allJobs.setSelected(false);
			}
		}
		// All three individual boxes together collapse into All alone, so after a click the page
		// never shows all three plus All.
		if (adminJobs.isSelected() && backupJobs.isSelected() && restoreJobs.isSelected()) {
			adminJobs.setSelected(false);
			backupJobs.setSelected(false);
			restoreJobs.setSelected(false);
			allJobs.setSelected(true);
		}
}

	@Override
	public boolean validateInput() {
		// Refuses to leave the page and shows the error when neither All nor any type box is
		// checked.
		if ((!allJobs.isSelected()) && (!adminJobs.isSelected())
				&& (!backupJobs.isSelected()) && (!restoreJobs.isSelected())) {
			Utilities.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_job_type6.getI18n());
			return false;
		}

		return true;
	}
}
