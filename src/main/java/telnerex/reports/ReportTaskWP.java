/*
 * A job-type filter with four check boxes, one for all jobs and one each for backup, restore and
 * admin jobs, converted to and from a bit mask of task flags. init either lays the boxes inline on
 * the page or stacks them in a titled panel with a help header for wizard use. actionPerformed
 * keeps the all box consistent with the other three, getTasks builds the mask from the boxes, and
 * setTasks sets the boxes from a mask.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ReportTaskWP extends WizardPage implements ActionListener {
	/**
	 * All four boxes start checked in init, so a new page reports ALL_SELECTED.
	 */
	JCheckBox allLevels = new JCheckBox(StringBank.ALL.getI18n()), backup = new JCheckBox(ReportsStringBank.Data_Protection.getI18n()),
	restore = new JCheckBox(ReportsStringBank.Data_Recovery_Jobs.getI18n()), admin = new JCheckBox(StringBank.ADMINISTRATIVE_JOBS_1.getI18n());

	/**
	 * Single-bit flags combined with OR; the SRM flags have no check box on this page but are
	 * still part of ALL_SELECTED.
	 */
	public static final int TASK_BACKUP = 0x0100; // backup for all levels
	public static final int TASK_RESTORE = 0x0200; // restore for all levels
	public static final int TASK_ADMIN = 0x0400; // admin jobs
	public static final int TASK_SRM = 0x0800; // SRM jobs
	public static final int TASK_SRM_REPORT = 0x1000; // for SRM Reports

	/**
	 * Equals 0x1F00, the five flags together.
	 */
	public static final int ALL_SELECTED = TASK_BACKUP | TASK_RESTORE | TASK_ADMIN | TASK_SRM | TASK_SRM_REPORT;

	/**
	 * Created only in the headed layout; getComponentsPanel needs it, so that method requires
	 * showHeadings other than 0.
	 */
	JPanel mainPanel;
	public ReportTaskWP() {
		// Passing 0 picks the inline layout without a help header.
		this(0);
	}
	public ReportTaskWP(int showHeadings) {
		super(CommCellAware.OLD_SCHEDULE, true);
		init(showHeadings);
	}
	private void init(int showHeadings) {
		allLevels.setSelected(true);
		backup.setSelected(true);
		restore.setSelected(true);
		admin.setSelected(true);
		allLevels.addActionListener(this);
		backup.addActionListener(this);
		restore.addActionListener(this);
		admin.addActionListener(this);
		allLevels.setMnemonic('L');
		backup.setMnemonic('A');
		admin.setMnemonic('D');
		restore.setMnemonic('E');

		GridBagConstraints gbc = new GridBagConstraints();

		// Inline layout puts a label and the boxes in two rows directly on this page, with no
		// border or help header.
		if (showHeadings == 0) {// if header is not displayed.
			setLayout(new GridBagLayout());

			int top = 0, bottom = 0;

			add(new JSLabel(ReportsStringBank.Tasks_7.getI18n() + " "), Utilities.getConstraints(gbc, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(top, 0, bottom, 0)));
			add(allLevels, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(top, 0, bottom, 0)));
			add(backup, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(top, 0, bottom, 0)));
			add(restore, Utilities.getConstraints(gbc, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 0, bottom, 0)));
			add(admin, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top,
					0, bottom, 0)));

		} else {// if header is displayed
			// Headed layout stacks the four boxes in a titled panel, indented 30 pixels from the
			// left.
			mainPanel = new JPanel(new GridBagLayout());
			int i = 30;
			Insets indent = new Insets(0, i, 5, 10);
			mainPanel.add(allLevels, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(5, i, 5, 10)));
			mainPanel.add(backup, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, indent));
			mainPanel.add(restore, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, indent));
			mainPanel.add(admin, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, indent));
		    mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 5, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE));
			mainPanel.setBorder(new TitledBorder(StringBank.TASKS.getI18n()));
			mainPanel.setPreferredSize(new Dimension(240, 165));
			mainPanel.setMinimumSize(new Dimension(240, 165));

			String header = ReportsStringBank.What_types_of_jobs_should_appear_on_this_report9.getI18n();
			String footer = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(header);
			helpUtil.setFooterText(footer);
			// Runs only in the headed layout, after the help header is set.
			addComponents();
		}
	}
	public JPanel getComponentsPanel() {
		JPanel pnl = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		pnl.setLayout(layout);

		GridBagConstraints cst = new GridBagConstraints();
		pnl.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
		cst = Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));

		layout.setConstraints(mainPanel, cst);

		pnl.add(mainPanel);

		return pnl;
	}
	/**
	 * Picks the headed layout only when the superclass kept a non-null wizard, and the inline
	 * layout otherwise.
	 */
	public ReportTaskWP(Wizard wizard) {
		super(wizard);
		init(this.wizard == null ? 0 : 1);
	}


	/**
	 * @return Returns an int which has the jobtypes which are currently
	 *         selected
	 */
	public int getTasks() {
		// If all is checked, the full ALL_SELECTED mask including the SRM bits is returned;
		// otherwise the checked boxes are ORed, e.g. backup and admin give 0x0500, and no box
		// gives 0.
		int tasks = 0;
		if (allLevels.isSelected()) {
			tasks = tasks | ALL_SELECTED;
			return tasks;
		}

		if (backup.isSelected()) {
			tasks = tasks | TASK_BACKUP;
		}
		if (restore.isSelected()) {
			tasks = tasks | TASK_RESTORE;
		}
		if (admin.isSelected()) {
			tasks = tasks | TASK_ADMIN;
		}
		return tasks;
	}

	/**
	 * Make checkboxes selected based on task
	 *
	 * @param tasks
	 *            Task given
	 */
	public void setTasks(long tasks) {
		// The all box is checked only when all five bits are set, e.g. 0x0700 checks backup,
		// restore and admin but leaves all unchecked. The int flags widen to long, so bits above
		// them are ignored.
		allLevels.setSelected((ALL_SELECTED == (tasks & ALL_SELECTED)));
		backup.setSelected((TASK_BACKUP == (tasks & TASK_BACKUP)));
		restore.setSelected((TASK_RESTORE == (tasks & TASK_RESTORE)));
		admin.setSelected((TASK_ADMIN == (tasks & TASK_ADMIN)));
	}

	/**
	 * Checking or clearing all copies its state to the other three; changing any of those three
	 * checks all when all three are now on and clears it otherwise. setSelected fires no
	 * ActionEvent, so these updates do not re-enter this method.
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == allLevels) {

			boolean flag = allLevels.isSelected();
			backup.setSelected(flag);
			restore.setSelected(flag);
			admin.setSelected(flag);

		} else {
			if (backup.isSelected() && restore.isSelected() && admin.isSelected()) {
				allLevels.setSelected(true);
			} else if (event.getSource() == backup || event.getSource() == restore || event.getSource() == admin) {
				allLevels.setSelected(false);
			}
		}

	}

	/**
	 * Fails only when all four boxes are unchecked, showing an error message first.
	 */
	public boolean validateInput() {
		if (!allLevels.isSelected() && !backup.isSelected() && !restore.isSelected() && !admin.isSelected()) {
			Utilities.showErrorMessage(ReportsStringBank.Please_select_at_least_one_task6.getI18n());
			return false;
		}
		return true;
	}

}
