/*
 * Builds a form bound to the auxiliary copy job options of a task that limits which jobs are
 * processed. A "jobs selection" check box toggles a panel with a numeric job count, and an
 * optional nested panel toggled by a second check box holds from/to time choosers. At construction
 * the check boxes and choosers are set from the stored options. Before the options are saved,
 * isUserInputValid checks the time order and checkAndReset writes neutral values for the sections
 * that are switched off.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.TMMsg.AuxcopyOption;
import telnerex.newreports.NewreportsStringBank;
import telnerex.schedule.CVTask;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class ScalableResourceAllocationPanel extends BindingPanel implements
		AuxcopyOption.Fields {

	private CVTask task;
	private JNumericTextField totalJobsToProcess;
	private JLabel totalJobsToProcessLbl;
	private JCheckBox jobsSelectionCB;
	private TogglePanel timeSelectionPanel;
	private JCheckBox processJobsBetweenCB;

	private TimeChooser m_timeChooserFrom = new TimeChooser(1);
	private TimeChooser m_timeChooserTo = new TimeChooser(1);

	private AuxcopyOption options;
	private TogglePanel totalJobsToProcessPanel;
	private boolean doNotGiveProcessJobsBetweenOption;

	public ScalableResourceAllocationPanel(CVTask task, final Trigger trigger,
			boolean disableTotalJobsToProcessPanel,
			boolean doNotGiveProcessJobsBetweenOption) {

		super(task.getBackupOpts().getMediaOpt().getAuxcopyJobOption(), trigger);
		this.doNotGiveProcessJobsBetweenOption = doNotGiveProcessJobsBetweenOption;
		layoutUI(task);
	}

	private void layoutUI(CVTask task) {
		this.task = task;

		options = task.getBackupOpts().getMediaOpt()
				.getAuxcopyJobOption();

		jobsSelectionCB = new JCheckBox(
				BackupStringBank.Jobs_Selection.getI18n());

		totalJobsToProcessPanel = new TogglePanel(jobsSelectionCB);

		totalJobsToProcessLbl = new JLabel(getLabel("totalJobsToProcess")
				+ ": ");

		// The job count field is bound to the totalJobsToProcess property, with 10 and 250000
		// passed as its numeric settings.
		totalJobsToProcess = UIFactory.createNumericTF(model.getModel(
				"totalJobsToProcess"), 10, 250000);

		LayoutUtils.addRow(totalJobsToProcessPanel, totalJobsToProcessLbl,
				totalJobsToProcess);

		processJobsBetweenCB = new JCheckBox(getLabel("jobsTimeRange"));
		timeSelectionPanel = new TogglePanel(processJobsBetweenCB);
		// The time range panel is still created when this flag is set, so later code that reads
		// its check box and choosers keeps working; it is just not added to the layout.
		if (!doNotGiveProcessJobsBetweenOption) {
			LayoutUtils.addRow(totalJobsToProcessPanel, timeSelectionPanel);
		}
		LayoutUtils.addRow(this, totalJobsToProcessPanel);
		LayoutUtils.fillRemaining(totalJobsToProcessPanel);
		LayoutUtils.fillRemaining(this);
		// This runs after the layout because it adds the label and chooser rows into
		// timeSelectionPanel and reads the stored range to preset the check box.
		initTimeSelectionPanelUI();
		enableDisableTotalJobsToProcess();
	}

	public void initTimeSelectionPanelUI() {
		long jobsFromTime = options.getJobsTimeRange().getFromTime();
		long jobsToTime = options.getJobsTimeRange().getToTime();

		// to get default current date values
		GregorianCalendar calendar = new GregorianCalendar();

		// Stored ranges that mean "no range" leave the check box clear and show the current time
		// in both choosers. For example, from 0 and to 0x7FFFFFFF (the pair checkAndReset writes)
		// lands here, while from 0 with any other to value is treated as a real range.
		if (((jobsFromTime == 0) || (jobsFromTime == -1))
				&& ((jobsToTime == 0) || (jobsToTime == -1) || (jobsToTime == 0x7FFFFFFF))) {
			processJobsBetweenCB.setSelected(false);
			m_timeChooserFrom.setTime(calendar);
			m_timeChooserTo.setTime(calendar);

		} else {
			processJobsBetweenCB.setSelected(true);
			// Stored times are seconds since the epoch, and Date needs milliseconds; the product
			// is a long, so a value such as 2,000,000,000 seconds becomes 2,000,000,000,000 ms
			// without overflow.
			calendar.setTime(new Date(jobsFromTime * 1000));
			m_timeChooserFrom.setTime(calendar);
			calendar.setTime(new Date(jobsToTime * 1000));
			m_timeChooserTo.setTime(calendar);
		}

		Dimension dChooser = new Dimension(210, 50);
		m_timeChooserFrom.setPreferredSize(dChooser);
		m_timeChooserTo.setPreferredSize(dChooser);

		LayoutUtils.addRow(
				timeSelectionPanel,
				new JLabel(MediamanagementStringBank.StartTime.getI18n()),
				new JLabel(MediamanagementStringBank.EndTime.getI18n()),
				GridBagConstraints.WEST);
		LayoutUtils.addRow(timeSelectionPanel, m_timeChooserFrom,
				m_timeChooserTo, GridBagConstraints.WEST);
	}

	public void enableDisableTotalJobsToProcess() {
		boolean enable = false;
		// The job selection check box is derived only from the stored count: any positive count
		// checks it, and 0 or a negative value clears it.
		if (options.getTotalJobsToProcess() > 0) {
			enable = true;
		}
		jobsSelectionCB.setSelected(enable); // update check box
	}

	// --------------------------------------------------
	// Name : getFromTime
	// Desc : time in seconds since epoch
	// --------------------------------------------------
	public int getFromTime() {
		return m_timeChooserFrom.getReportsUnixTime();
	}

	// --------------------------------------------------
	// Name : getToTime
	// Desc : time in seconds since epoch
	// --------------------------------------------------
	public int getToTime() {
		return m_timeChooserTo.getReportsUnixTime();
	}

	public int getTotalJobsToProcess() {
		return totalJobsToProcess.getIntValue();
	}

	@Override
	public boolean isUserInputValid() {
		// The range is only checked when both the job selection and the time range check boxes are
		// on, because otherwise checkAndReset replaces the range anyway.
		if (jobsSelectionCB.isSelected() && processJobsBetweenCB.isSelected()) {
			int fromTime = getFromTime();
			int toTime = getToTime();
			// A zero on either side skips the order check. Equal times are rejected as well as
			// reversed ones: from 100 and to 100 shows the error and returns false.
			if (fromTime != 0 && toTime != 0 && toTime <= fromTime) {
				Utilities
						.showErrorMessage(NewreportsStringBank.reports_ReportTimeChooserWP_key45
								.getI18n());
				return false;
			}
		}
		return true;
	}

	/**
	 * The checks are ordered. With job selection off, the count is zeroed and the range is reset
	 * to 0..0x7FFFFFFF. With job selection on but the time range off, only the range is reset and
	 * the typed count is kept.
	 */
	public void checkAndReset(AuxcopyOption option) {

		if (!jobsSelectionCB.isSelected()) {
			// if selection criterea is not selected
			option.setTotalJobsToProcess(0);
			option.getJobsTimeRange().setFromTime(0);
			option.getJobsTimeRange()
					.setToTime(0x7FFFFFFF /* Integer.MAX_VALUE */);
		} else if (!processJobsBetweenCB.isSelected()) {
			option.getJobsTimeRange().setFromTime(0);
			option.getJobsTimeRange()
					.setToTime(0x7FFFFFFF /* Integer.MAX_VALUE */);
		}
	}
}
