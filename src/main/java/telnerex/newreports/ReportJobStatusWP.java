/*
 * Lets the user pick which job statuses a report covers, using one All check box plus eleven
 * individual status boxes. init wires every box to actionPerformed, checks them all, sets
 * mnemonics and lays them out either directly on this page (mode 0) or on a titled mainPanel with
 * help text (other modes). actionPerformed keeps All in step with the individual boxes,
 * getJobStatus and setJobStatus copy the choices to and from an RptJobStatus message, and
 * validateInput blocks an empty choice. The no-protection, no-run and skipped boxes can be turned
 * off by the two enableOrdisable methods, and init, setJobStatus and actionPerformed only set
 * those three while noprotection is enabled.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.RptJobStatus;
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

public class ReportJobStatusWP extends WizardPage implements ActionListener {

	/**
	 * Master box: when it is checked, getJobStatus reports only the all flag and ignores the
	 * individual boxes.
	 */
	JCheckBox allJobs = new JCheckBox(StringBank.ALL.getI18n());

	JCheckBox successJobs = new JCheckBox(StringBank.COMPLETED.getI18n());

	JCheckBox failedJobs = new JCheckBox(StringBank.FAILED.getI18n());

	JCheckBox killedJobs = new JCheckBox(StringBank.KILLED.getI18n());

	JCheckBox running = new JCheckBox(StringBank.ACTIVE_1.getI18n());

	JCheckBox delayed = new JCheckBox(NewreportsStringBank.Delayed.getI18n());

	JCheckBox partial = new JCheckBox(NewreportsStringBank.Completed_with_errors.getI18n());

	/**
	 * The enabled state of this box is used throughout as the switch for whether noprotection,
	 * noRun and skipped take part in select-all and in deciding whether All is checked.
	 */
	JCheckBox noprotection = new JCheckBox(NewreportsStringBank.No_Protection.getI18n());

	JCheckBox noRun = new JCheckBox(NewreportsStringBank.No_Run.getI18n());

	private JCheckBox completedWithWarningsCB = new JCheckBox(NewreportsStringBank.completedWithWarnings.getI18n());

	private JCheckBox skipped = new JCheckBox(NewreportsStringBank.Skipped.getI18n());

	private JCheckBox committedJobsCB = new JCheckBox(NewreportsStringBank.Committed.getI18n());

	/**
	 * Receives the boxes only in non-zero modes; getComponentsPanel wraps it.
	 */
	JPanel mainPanel = new JPanel(new GridBagLayout());

	public ReportJobStatusWP(IContext context) {

		// Mode 0 gives the inline layout, with the boxes added straight to this page.
		this(context, 0);
	}

	public ReportJobStatusWP(IContext context, int mode) {

		super(context, true);

		this.init(mode);
	}

	private void init(int mode) {

		// Listeners are attached before the setSelected calls below, but setSelected does not fire
		// an ActionEvent, so setting the initial state does not run actionPerformed.
		successJobs.addActionListener(this);
		failedJobs.addActionListener(this);
		killedJobs.addActionListener(this);
		running.addActionListener(this);
		delayed.addActionListener(this);
		partial.addActionListener(this);
		noprotection.addActionListener(this);
		noRun.addActionListener(this);
		completedWithWarningsCB.addActionListener(this);
		skipped.addActionListener(this);
		committedJobsCB.addActionListener(this);
		allJobs.addActionListener(this);

		// A new page starts with every status chosen.
		allJobs.setSelected(true);

		successJobs.setSelected(true);
		failedJobs.setSelected(true);
		killedJobs.setSelected(true);
		running.setSelected(true);
		delayed.setSelected(true);
		partial.setSelected(true);
		completedWithWarningsCB.setSelected(true);
		committedJobsCB.setSelected(true);
		// Check boxes start out enabled and nothing in init disables noprotection, so this branch
		// normally runs here.
		if (noprotection.isEnabled()) {
			noprotection.setSelected(true);
			noRun.setSelected(true);
			skipped.setSelected(true);
		}

		// Each letter is distinct on this page, so each box has its own keyboard shortcut.
		allJobs.setMnemonic('A');
		successJobs.setMnemonic('M');
		failedJobs.setMnemonic('F');
		killedJobs.setMnemonic('K');
		delayed.setMnemonic('E');
		partial.setMnemonic('W');
		noprotection.setMnemonic('O');
		noRun.setMnemonic('R');
		running.setMnemonic('V');
		completedWithWarningsCB.setMnemonic('C');
		skipped.setMnemonic('S');
		committedJobsCB.setMnemonic('D');

		GridBagConstraints c = new GridBagConstraints();
		// Mode 0 builds three rows of four boxes, with a label in column 0 of the first row.
		if (mode == 0) {
			this.setLayout(new GridBagLayout());

			this.add(new JSLabel(NewreportsStringBank.Job_Status_7.getI18n() + " "), Utilities.getConstraints(c, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 5)));

			Insets insets = new Insets(0, 0, 0, 0);
			//Row 1
			this.add(allJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			this.add(successJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			this.add(failedJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			// A width of 0 equals GridBagConstraints.REMAINDER, so killedJobs closes row 0;
			// completedWithWarningsCB closes row 1 the same way.
			this.add(killedJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			//Row 2
			this.add(running, Utilities.getConstraints(c, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			this.add(delayed, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			this.add(partial, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			this.add(completedWithWarningsCB, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			//Row 3
			this.add(committedJobsCB, Utilities.getConstraints(c, 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			this.add(noprotection, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			this.add(noRun, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			// skipped is placed on the page only when Utilities.includeSkippedToNoRun() is false;
			// when it is not placed, getJobStatus and the selection logic still read and set it.
			if (!Utilities.includeSkippedToNoRun()) {
				this.add(skipped, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			}

		} else {

			// Other modes stack the boxes two per row on mainPanel inside a titled border; allJobs
			// gets its own top inset of 5, which the shared insets lack.
			Insets insets = new Insets(0, 30, 5, 10);
			// Row 1
			mainPanel.add(allJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 30, 5, 10)));
			mainPanel.add(successJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			// Row 2
			mainPanel.add(failedJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			mainPanel.add(killedJobs, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			// Row 3
			mainPanel.add(running, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			mainPanel.add(delayed, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			// Row 4
			mainPanel.add(partial, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			mainPanel.add(noprotection, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
			// blank line
			mainPanel.add(new JSLabel(" "), Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 5, 0, 0, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE));

			mainPanel.setBorder(new TitledBorder(StringBank.JOB_STATUS_1.getI18n()));

			String hdr = NewreportsStringBank.reports_ReportJobStatusWP_key10.getI18n();
			String ftr = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(hdr);
			helpUtil.setFooterText(ftr);
			this.addComponents();
		}
	}

	/**
	 * Wraps mainPanel in a panel with 24-pixel side margins; weight 1.0 in both directions and
	 * fill BOTH let mainPanel take all the space the wrapper is given.
	 */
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
	public ReportJobStatusWP(Wizard wizard) {
		super(wizard);

		this.init(wizard == null ? 0 : 1);
	}

	/**
	 * Fills in and returns the caller's object. When All is checked only setAll(true) is called,
	 * so the individual flags keep whatever values they had; otherwise all is cleared and each
	 * flag copies its box, including skipped when it is hidden or disabled.
	 */
	public RptJobStatus getJobStatus(RptJobStatus status) {

		if (allJobs.isSelected()) {
			status.setAll(true);

			return status;
		}
		status.setAll(false);
		status.setCompleted(successJobs.isSelected());
		status.setFailed(failedJobs.isSelected());
		status.setKilled(killedJobs.isSelected());
		status.setCompletedWithError(partial.isSelected());
		status.setActive(running.isSelected());
		status.setDelayed(delayed.isSelected());
		status.setCompletedWithWarnings(completedWithWarningsCB.isSelected());
		status.setNoProtection(noprotection.isSelected());
		status.setNoRun(noRun.isSelected());
		status.setSkipped(skipped.isSelected());
		status.setCommitted(committedJobsCB.isSelected());

		return status;
	}

	/**
	 * The reverse of getJobStatus: an all-flag status checks every box, while otherwise each box
	 * takes its own flag and All is cleared even if every flag happens to be set.
	 */
	public void setJobStatus(RptJobStatus status) {
		if (status.getAll()) {
			successJobs.setSelected(true);
			failedJobs.setSelected(true);
			killedJobs.setSelected(true);
			running.setSelected(true);
			delayed.setSelected(true);
			partial.setSelected(true);
			completedWithWarningsCB.setSelected(true);
			if (noprotection.isEnabled()) {
				noprotection.setSelected(true);
				noRun.setSelected(true);
				skipped.setSelected(true);
			}

			allJobs.setSelected(true);
			committedJobsCB.setSelected(true);
		} else {
			allJobs.setSelected(false);
			successJobs.setSelected(status.getCompleted());
			failedJobs.setSelected(status.getFailed());
			killedJobs.setSelected(status.getKilled());
			running.setSelected(status.getActive());
			delayed.setSelected(status.getDelayed());
			partial.setSelected(status.getCompletedWithError());
			completedWithWarningsCB.setSelected(status.getCompletedWithWarnings());
			committedJobsCB.setSelected(status.getCommitted());
			// While noprotection is disabled, noprotection and noRun are forced off and skipped
			// keeps its current state.
			if (noprotection.isEnabled()) {
				noprotection.setSelected(status.getNoProtection());
				noRun.setSelected(status.getNoRun());
				skipped.setSelected(status.getSkipped());
			} else {
				noprotection.setSelected(false);
				noRun.setSelected(false);
			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Checking or unchecking All pushes the same state to every individual box, except that
		// disabled no-protection, no-run and skipped boxes are left as they are.
		if (event.getSource() == allJobs) {
			boolean all = allJobs.isSelected();
			successJobs.setSelected(all);
			failedJobs.setSelected(all);
			killedJobs.setSelected(all);
			running.setSelected(all);
			partial.setSelected(all);
			delayed.setSelected(all);
			completedWithWarningsCB.setSelected(all);
			if (noprotection.isEnabled()) {
				noprotection.setSelected(all);
				noRun.setSelected(all);
				skipped.setSelected(all);
			}
			this.committedJobsCB.setSelected(all);
		}
		else if ((event.getSource() == successJobs)
				|| (event.getSource() == failedJobs)
				|| (event.getSource() == killedJobs)
				|| (event.getSource() == running)
				|| (event.getSource() == partial)
				|| (event.getSource() == delayed)
				|| (event.getSource() == noprotection)
				|| (event.getSource() == noRun)
				|| (event.getSource() == completedWithWarningsCB)
				|| (event.getSource() == skipped)
				|| (event.getSource() == committedJobsCB)) {

			// All becomes checked only when every box that counts is checked: all eleven while
			// noprotection is enabled, otherwise the eight others. For example, with noprotection
			// disabled, unchecking killedJobs unchecks All, and checking it again checks All.
			if (((noprotection.isEnabled())
					&& (successJobs.isSelected()) && (failedJobs
							.isSelected())
							&& (killedJobs.isSelected())
							&& (running.isSelected())
							&& (partial.isSelected())
							&& (delayed.isSelected())
							&& (noprotection.isSelected())
							&& (noRun.isSelected())
							&& (completedWithWarningsCB.isSelected())
							&& (skipped.isSelected())
							&& (committedJobsCB.isSelected())) ||

							(!(noprotection.isEnabled())
									&& (successJobs.isSelected())
									&& (failedJobs.isSelected())
									&& (killedJobs.isSelected())
									&& (running.isSelected())
									&& (partial.isSelected()) && (delayed
											.isSelected())
											&& (completedWithWarningsCB.isSelected()
													&& (committedJobsCB.isSelected())))) {
				allJobs.setSelected(true);
			} else {
				allJobs.setSelected(false);
			}
		}

	}

	@Override
	public boolean validateInput() {
		// Refuses to leave the page and shows the error when not a single box, All included, is
		// checked.
		if ((!allJobs.isSelected()) && (!successJobs.isSelected())
				&& (!failedJobs.isSelected()) && (!killedJobs.isSelected())
				&& (!running.isSelected()) && (!partial.isSelected())
				&& (!delayed.isSelected()) && (!noprotection.isSelected())
				&& !(noRun.isSelected())
				&& !(completedWithWarningsCB.isSelected())
				&& !(skipped.isSelected())
				&& !(committedJobsCB.isSelected())) {
			Utilities.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_job_status6.getI18n());
			return false;
		}

		return true;
	}

	/**
	 * Enables or disables the three boxes together, which also changes how select-all and the All
	 * check treat them.
	 */
	public void enableOrdisableNoProtectionAndNoRun(boolean mode) {
		noprotection.setEnabled(mode);
		noRun.setEnabled(mode);
		skipped.setEnabled(mode);
	}

	/**
	 * While noprotection is enabled, the three boxes are checked and then take the given enabled
	 * state; otherwise they are unchecked. running and delayed always follow mode.
	 */
	public void enableOrdisableForAllJobsOption(boolean mode) {

		if(noprotection.isEnabled()) {
			noprotection.setSelected(true);
			noprotection.setEnabled(mode);
			noRun.setSelected(true);
			noRun.setEnabled(mode);
			skipped.setEnabled(mode);
			skipped.setSelected(true);
		}else {
			noprotection.setSelected(false);
			noRun.setSelected(false);
			skipped.setSelected(false);
		}
		running.setEnabled(mode);
		delayed.setEnabled(mode);

		// Turning the option off also unchecks the dependent boxes and All. Once noprotection has
		// been disabled here, later calls take the else branch above.
		if(!mode)   {
			noprotection.setSelected(false);
			noRun.setSelected(false);
			running.setSelected(false);
			delayed.setSelected(false);
			allJobs.setSelected(false);
			skipped.setSelected(false);
		}
	}
}
