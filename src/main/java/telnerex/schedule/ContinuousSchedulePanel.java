/*
 * Edits the number of minutes between runs of a continuously scheduled job, and reads and writes
 * it as the freq_interval of a schedule Pattern. The numeric field accepts 1 to 1440 minutes. For
 * snap-to-tape operations the minimum rises to 30, and the field starts at 240 unless an existing
 * after-job-completes schedule is being edited.
 */
package telnerex.schedule;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.admin.AdminTaskUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ContinuousSchedulePanel extends JPanel implements
		SchedulePatternAware<Pattern>, ActionListener {
	private final IContext context;
	private JNumericTextField checkForMinutesNft;
	private CVTask task;
	private static final String _MINUTES_ = " " + ScheduleStringBank.Minutes.getI18n();

	public ContinuousSchedulePanel(IContext context, CVTask task) {
		this.context = context;
		this.task = task;
		initUI();
	}
 
	private void initUI() {
		setLayout(new BorderLayout());
		add(addJobIntervalpanel());

	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		
	}

	/**
	 * Shows the pattern's interval in the field; nothing happens when the pattern is null or the
	 * field has not been built.
	 */
	@Override
	public void updateData(Pattern pattern) {
		if (pattern != null && checkForMinutesNft != null) {
			int freq_interval = pattern.getFreq_interval();
			checkForMinutesNft.setInt(freq_interval);
		}
	}

	/**
	 * Writes the field's minutes into the pattern, using 0 when the field is absent. For
	 * continuous schedules it also turns on auto-copy in the task's auxiliary copy options.
	 */
	@Override
	public void populate(Pattern pattern) {
		int min = 0;
		if (pattern != null && checkForMinutesNft != null) {
			min = checkForMinutesNft.getInt();
		}
		if (AdminTaskUtil.isContinousSchedule((CVTask) task)) {
			task.getJob().getOptions().getBackupOpts().getMediaOpt().getAuxcopyJobOption().setAutoCopy(true);
		}
		pattern.setFreq_interval(min);
	}

	@Override
	public JPanel getPanel() {
		return this;
	}

	/**
	 * Always false, since this panel offers no repeat option.
	 */
	@Override
	public boolean isRepeatChosen() {
		return false;
	}

	private JPanel addJobIntervalpanel() {
		JPanel jobIntervalPanel = new JPanel(new GridBagLayout());
		jobIntervalPanel.setBorder(new TitledBorder(
				ScheduleStringBank.Job_Interval.getI18n()));
		// The bounds are 1 to 24 * 60 = 1440 minutes, and 15 is the field's column count.
		checkForMinutesNft = new JNumericTextField(15, 
				new NumericDocument(1L, 24 * 60L), 0);
		checkForMinutesNft.setPreferredSize(new Dimension(60, 22));

		JPanel intrvlPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		intrvlPanel.add(new JSLabel(ScheduleStringBank.IntervalBetweenTwoJobs.getI18n()));
		intrvlPanel.add(checkForMinutesNft);
		intrvlPanel.add(new JSLabel(_MINUTES_));
		Utils.addRow(jobIntervalPanel, intrvlPanel, true);
		if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SNAP_TO_TAPE ) {
			checkForMinutesNft.setMinValue(30);
			// The stored interval is kept only when editing a task that already runs after the job
			// completes; a new task, or one with another frequency type, starts at 240 minutes.
			if(!task.isEditing() || task.getJob().getPattern().getFreq_type() != FreqType.After_Job_Completes) {
				checkForMinutesNft.setInt(240);
			}
				
		}

		return jobIntervalPanel;
	}
}
