/*
 * Edits a ScheduleViewItem in place through a time zone panel and pattern, day/time and duration
 * choosers stacked vertically. collectScheduleData writes the choosers back into the schedule,
 * then validates it; on a failed check it shows a message and returns false. The schedule's basic
 * type decides which fields can be edited, which are copied back, and which checks apply.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.SCDayTimeChooserWP;
import telnerex.wizard.SCDurationWP;
import telnerex.wizard.SCPatternChooserWP;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class SchedulePanel extends JPanel
{
	private ScheduleViewItem schedule;
	private SCPatternChooserWP patternChooser;
	private SCDayTimeChooserWP dayTimeChooser;
	private SCDurationWP durationChooser;
	private TimeZonePanel tp;

	public SchedulePanel(ScheduleViewItem schedule)
	{
		super(new BorderLayout());
		this.schedule = schedule;
		initPanel();
	}

	private void initPanel()
	{
		JPanel p1 = new JPanel(new GridBagLayout());
		add(p1, BorderLayout.NORTH);

		tp =
			new TimeZonePanel(false);
		patternChooser =
			new SCPatternChooserWP(schedule);
		dayTimeChooser =
			new SCDayTimeChooserWP(schedule);
		durationChooser =
			new SCDurationWP(schedule);

		patternChooser.setDayTimeChooser(dayTimeChooser);
		patternChooser.setDurationChooser(durationChooser);

		// Basic type 1 makes the day/time and duration choosers read-only, and collectScheduleData
		// skips copying them for the same type.
		if (schedule.getBasicType() == 1)
		{
			dayTimeChooser.setEditable(false);
			durationChooser.setEditable(false);
		}

	    // Both the pattern chooser and the schedule listen for time zone changes; setChanged then
	    // seeds the panel with the schedule's current zone.
	    tp.addTimZoneListener(patternChooser);
	    tp.addTimZoneListener(schedule);
		tp.setChanged(schedule.getTimeZoneItem());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1.0D;
        // fill 1 is GridBagConstraints.BOTH and gridwidth 0 is REMAINDER, so each component takes
        // a full-width row.
        gridBagConstraints.fill = 1;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.insets = new Insets(6, 15, 6, 20);

		p1.add(tp, gridBagConstraints);
		gridBagConstraints.insets = new Insets(6, 15, 6, 20);
		p1.add(patternChooser, gridBagConstraints);
		p1.add(dayTimeChooser, gridBagConstraints);
		p1.add(durationChooser, gridBagConstraints);
	}

	public boolean collectScheduleData()
	{
		// The pattern is always copied first; a false result from the day/time chooser stops the
		// method before any other check runs.
		patternChooser.update(schedule);

		if (schedule.getBasicType() != 1)
		{
			if (!dayTimeChooser.update(schedule))
			{
				return false;
			}
			durationChooser.update(schedule);
		}

		String msg = "";
		// For type 4, values[2] above 28 only warns and does not fail. For example, 31 shows the
		// warning, and the method can still return true.
		if (schedule.getBasicType() == 4)
		{
			if (schedule.values[2] > 28)
			{
				msg =
					StringBank.ON_MONTHS_1.getI18n();
				Utilities.showMessage(this, msg, StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
			}
		}
		// For types 2 and 3, values[0] must be positive; type 3 also needs values[1] to be
		// positive.
		if (schedule.getBasicType() == 2)
		{
			if (schedule.values[0] <= 0)
			{
				msg =
					RecdirStringBank.Please_enter_the_number_of_days_for_this_schedule.getI18n();
				Utilities.showErrorMessage(this, msg, StringBank.WARNING.getI18n());
				return false;
			}
		}
		if (schedule.getBasicType() == 3)
		{
			if (schedule.values[0] <= 0)
			{
				msg =
					RecdirStringBank.dialog_ScheduleDetailDialog_key12.getI18n();
				Utilities.showErrorMessage(this, msg, StringBank.WARNING.getI18n());
				return false;
			}
			if (schedule.values[1] <= 0)
			{
				msg =
					RecdirStringBank.Please_select_the_days_for_this_schedule.getI18n();
				Utilities.showErrorMessage(this, msg);
				return false;
			}
		}
		// With an end date, the check fails when values[8] is greater than values[7]; equal values
		// pass.
		if (schedule.isEndDateType())
		{
			if (schedule.values[8] > schedule.values[7])
			{
				msg =
					RecdirStringBank.dialog_ScheduleDetailDialog_key14.getI18n();
				Utilities.showErrorMessage(this, msg, StringBank.WARNING.getI18n());
				return false;
			}
		}

        return true;
    }
}
