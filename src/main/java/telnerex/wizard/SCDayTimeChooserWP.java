/*
 * Lets the user pick a daily start time and, optionally, a repeat interval in hours and minutes
 * with an end time, reading and writing slots 5, 6 and 9 of a ScheduleViewItem's values array. The
 * standalone constructor lays the controls out directly on this panel through dialogInit. The
 * wizard constructors use wizardPageInit, which calls addComponents(true), while
 * getComponentsPanel builds a separate panel from the same controls. Both paths first disable the
 * repeat fields and then load the item, so a positive values[6] ticks the Repeat box and
 * re-enables them. update validates and saves back, and isInvalidValue flags a ticked repeat with
 * a zero interval.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.calender.HourChooser;
import telnerex.oldschedule.ScheduleViewItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class SCDayTimeChooserWP extends WizardPage2
	implements ActionListener, ChangeTimeZoneInterface
{
	public static final boolean NEW_FORMAT = true;

	/**
	 * Builds the standalone form: dialogInit lays out the controls and leaves the repeat fields
	 * disabled, then the item is loaded, so selitem must be non-null here. A positive values[6] is
	 * taken as the repeat interval, split into the hour and minute fields, and the group is
	 * re-enabled; otherwise only the start and end times are set and the box is cleared.
	 */
	public SCDayTimeChooserWP(ScheduleViewItem selitem)
	{
		super(CommCellAware.OLD_SCHEDULE, false);
		dialogInit();

		if (selitem.values[6] > 0)
		{
			hourChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime(new GregorianCalendar(), selitem.values[5]));
			endTimeHourChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime(new GregorianCalendar(), selitem.values[9]));
			dayTimeEveryHourField.setText(String.valueOf(ScheduleViewItem.getHours(selitem.values[6])));
			dayTimeEveryMinField.setText(String.valueOf(ScheduleViewItem.getMins(selitem.values[6])));
			dayTimeEveryIndicator.setSelected(true);
			setDayTimeEveryFieldsEnabled(true);
		}
		else
		{
			hourChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime(new GregorianCalendar(), selitem.values[5]));
			endTimeHourChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime(new GregorianCalendar(), selitem.values[9]));
			dayTimeEveryIndicator.setSelected(false);
		}
	}

	/**
	 * A null item gives the defaults of a 9:00 start (32400 seconds) and a midnight end (0) with
	 * repeating off. A non-null item is loaded the same way as in the standalone constructor.
	 */
	public SCDayTimeChooserWP(Wizard2 wizardVL, ScheduleViewItem selitem)
	{
		super(wizardVL);
		wizardPageInit();
		if (selitem == null)
		{
			hourChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime(new GregorianCalendar(), 32400));//starts at 9am
			endTimeHourChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime(new GregorianCalendar(), 0));//ends at midnight
		}
		else if (selitem.values[6] > 0)
		{
			hourChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime(new GregorianCalendar(), selitem.values[5]));
			endTimeHourChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime(new GregorianCalendar(), selitem.values[9]));
			dayTimeEveryHourField.setText(String.valueOf(ScheduleViewItem.getHours(selitem.values[6])));
			dayTimeEveryMinField.setText(String.valueOf(ScheduleViewItem.getMins(selitem.values[6])));
			dayTimeEveryIndicator.setSelected(true);
			setDayTimeEveryFieldsEnabled(true);
		}
		else
		{
			hourChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime(new GregorianCalendar(), selitem.values[5]));
			endTimeHourChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime(new GregorianCalendar(), selitem.values[9]));
			dayTimeEveryIndicator.setSelected(false);
		}
	}

	/**
	 * Casts to Wizard2, so a Wizard that is not a Wizard2 throws ClassCastException; the page
	 * starts from the null-item defaults.
	 */
	public SCDayTimeChooserWP(Wizard wizard)
	{
		this((Wizard2) wizard, null);
	}
	
	/**
	 * Each chooser's instant is read before setTime(cal) replaces it with a calendar in the new
	 * zone, then written back, so the chooser keeps the same moment while switching zone. The
	 * calendar built here holds the current time, so without the restore both choosers would jump
	 * to now.
	 */
	public void setTimeZone(TimeZone timeZone)
	{
		int i = hourChooser.getUnixTime();
		GregorianCalendar cal = new GregorianCalendar(timeZone);
		hourChooser.setTime(cal);
		hourChooser.setTime(i);
                
                int end_i = endTimeHourChooser.getUnixTime();
                GregorianCalendar end_cal = new GregorianCalendar(timeZone);
                endTimeHourChooser.setTime(end_cal);
                endTimeHourChooser.setTime(end_i);
	}

	/**
	 * Lays the controls out directly on this panel under a titled border for the standalone form.
	 * The repeat fields and the end chooser start disabled, and the checkbox listener enables them
	 * when the box is ticked.
	 */
	public void dialogInit()
	{
		GridBagLayout gbl = new GridBagLayout();
		setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();

		setBorder(new TitledBorder(WizardStringBank.Time_of_Day.getI18n()));

		dayTimeExactIndicator.setText(WizardStringBank.Starting_at.getI18n());
		dayTimeExactIndicator.setDisplayedMnemonic('S');

		dayTimeEveryIndicator.setText(WizardStringBank.Repeat_every.getI18n());
		dayTimeEveryIndicator.setMnemonic('R');

		// actionPerformed matches on this exact string, so the two must stay the same.
		dayTimeEveryIndicator.setActionCommand("EVERY");
		dayTimeEveryIndicator.addActionListener(this);

		JLabel3.setText(WizardStringBank.Hours_and.getI18n());
		JLabel4.setText(WizardStringBank.Minutes_until.getI18n());

		// setLabelFor ties each label to its chooser's text field, so the 'S' mnemonic set above
		// moves focus to the start-time field.
		dayTimeExactIndicator.setLabelFor(hourChooser.getTextField());
		JLabel4.setLabelFor(endTimeHourChooser.getTextField());

		// Must run before a constructor loads an item, because the load re-enables these fields
		// only when the item repeats.
		setDayTimeEveryFieldsEnabled(false);

		hourChooser.setPreferredSize(new Dimension(100, 24));
		hourChooser.setMinimumSize(new Dimension(100, 24));
                endTimeHourChooser.setPreferredSize(new Dimension(100, 24));
		endTimeHourChooser.setMinimumSize(new Dimension(100, 24));

		dayTimeEveryHourField.setPreferredSize(new Dimension(50, 24));
		dayTimeEveryHourField.setMinimumSize(new Dimension(50, 24));

		dayTimeEveryMinField.setPreferredSize(new Dimension(50, 24));
		dayTimeEveryMinField.setMinimumSize(new Dimension(50, 24));

		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 10, 4, 0));
		gbl.setConstraints(dayTimeExactIndicator, gbc);
		add(dayTimeExactIndicator);

		gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 6, 4, 0));
		gbl.setConstraints(hourChooser, gbc);
		add(hourChooser);

		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 6, 4, 0));
		gbl.setConstraints(dayTimeEveryIndicator, gbc);
		add(dayTimeEveryIndicator);

		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 6, 0, 0));
		gbl.setConstraints(dayTimeEveryHourField, gbc);
		add(dayTimeEveryHourField);

		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 6, 0, 0));
		gbl.setConstraints(JLabel3, gbc);
		add(JLabel3);

		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 6, 0, 0));
		gbl.setConstraints(dayTimeEveryMinField, gbc);
		add(dayTimeEveryMinField);

		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 6, 0, 0));
		gbl.setConstraints(JLabel4, gbc);
		add(JLabel4);
		
		gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 6, 0, 10));
		gbl.setConstraints(endTimeHourChooser, gbc);
		add(endTimeHourChooser);
	}

	/**
	 * Wizard variant of dialogInit: it sets the same texts, listener, sizes and initial disabled
	 * state, but it adds nothing to this panel itself. It then sets the page titles and calls
	 * addComponents(true).
	 */
	public void wizardPageInit()
	{
		dayTimeExactIndicator.setText(WizardStringBank.Starting_at.getI18n());
		dayTimeExactIndicator.setDisplayedMnemonic('S');

		dayTimeEveryIndicator.setText(WizardStringBank.Repeat_every.getI18n());
		dayTimeEveryIndicator.setMnemonic('R');

		dayTimeEveryIndicator.setActionCommand("EVERY");
		dayTimeEveryIndicator.addActionListener(this);

		JLabel3.setText(WizardStringBank.Hours_and.getI18n());
		JLabel4.setText(WizardStringBank.Minutes_until.getI18n());

		dayTimeExactIndicator.setLabelFor(hourChooser.getTextField());
		JLabel4.setLabelFor(endTimeHourChooser.getTextField());
                
		setDayTimeEveryFieldsEnabled(false);

		hourChooser.setPreferredSize(new Dimension(100, 24));
		hourChooser.setMinimumSize(new Dimension(100, 24));
                endTimeHourChooser.setPreferredSize(new Dimension(100, 24));
		endTimeHourChooser.setMinimumSize(new Dimension(100, 24));

		dayTimeEveryHourField.setPreferredSize(new Dimension(50, 24));
		dayTimeEveryHourField.setMinimumSize(new Dimension(50, 24));

		dayTimeEveryMinField.setPreferredSize(new Dimension(50, 24));
		dayTimeEveryMinField.setMinimumSize(new Dimension(50, 24));


		String loc1 = WizardStringBank.What_time_of_day_and_how_often_do_you.getI18n();
		String loc2 = loc1 + "\n" + WizardStringBank.want_the_job_to_execute9.getI18n();
		String loc3 = loc2 + "\n" + WizardStringBank.Does_it_need_to_repeat9.getI18n();
		StringBank.PRESS_NEXT_TO_CONTINUE.getI18n();

		setMainTitle(WizardStringBank.Select_Start_Time_and_Repetition_Interval6.getI18n());
		setDetailedHeader(WizardStringBank.Select_the_time3s4_of_day_to_run_the_policy6.getI18n());

		addComponents(true);

	}

	public String getHelpString()
	{
		String loc1 = WizardStringBank.What_time_of_day_and_how_often_do_you.getI18n();
		String loc2 = loc1 + "\n" + WizardStringBank.want_the_job_to_execute9.getI18n();
		String loc3 = loc2 + "\n" + WizardStringBank.Does_it_need_to_repeat9.getI18n();
		String helpString = loc3;

		return helpString;
	}

	/**
	 * Builds a fresh panel from the same controls that dialogInit uses, with larger top spacing,
	 * and a blank JSLabel takes a grid cell ahead of the minutes field. A Swing component has only
	 * one parent, so adding these shared fields here takes them out of any panel that held them
	 * before.
	 */
	public JPanel getComponentsPanel()
	{
		JPanel panel = new JPanel();
		GridBagLayout greplv = new GridBagLayout();
		panel.setLayout(greplv);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(20, 6, 0, 0));
		greplv.setConstraints(dayTimeExactIndicator, gbc);
		panel.add(dayTimeExactIndicator);

		gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(20, 5, 0, 10));
		greplv.setConstraints(hourChooser, gbc);
		panel.add(hourChooser);

		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(10, 6, 0, 0));
		greplv.setConstraints(dayTimeEveryIndicator, gbc);
		panel.add(dayTimeEveryIndicator);

		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(10, 6, 0, 0));
		greplv.setConstraints(dayTimeEveryHourField, gbc);
		panel.add(dayTimeEveryHourField);

		gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(10, 6, 0, 10));
		greplv.setConstraints(JLabel3, gbc);
		panel.add(JLabel3);

		JSLabel label = new JSLabel();

		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(10, 6, 24, 0));
		greplv.setConstraints(label, gbc);
		panel.add(label);

		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(10, 6, 24, 0));
		greplv.setConstraints(dayTimeEveryMinField, gbc);
		panel.add(dayTimeEveryMinField);

		gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(10, 6, 24, 0));
		greplv.setConstraints(JLabel4, gbc);
		panel.add(JLabel4);
                
		gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(10, 6, 24, 10));
		greplv.setConstraints(endTimeHourChooser, gbc);
		panel.add(endTimeHourChooser);
		return panel;

	}

	/**
	 * Toggles the whole repeat group, end-time chooser included, while the start chooser and the
	 * checkbox keep their state.
	 */
	public void setDayTimeEveryFieldsEnabled(boolean enabled)
	{
            
		dayTimeEveryHourField.setEnabled(enabled);
		dayTimeEveryMinField.setEnabled(enabled);

		JLabel3.setEnabled(enabled);
		JLabel4.setEnabled(enabled);
                endTimeHourChooser.setEnabled(enabled);
	}


	/**
	 * Only the EVERY command from the Repeat checkbox is handled, and the group follows the box's
	 * new state.
	 */
	public void actionPerformed(ActionEvent action)
	{
		if ("EVERY".equals(action.getActionCommand()))
		{
			if (dayTimeEveryIndicator.isSelected())
			{
				setDayTimeEveryFieldsEnabled(true);
			}
			else
			{
				setDayTimeEveryFieldsEnabled(false);
			}
		}
	}

	/**
	 * Turns every control on or off together. When turning them on, it then re-syncs the repeat
	 * group to the checkbox, so an unticked box still leaves the interval fields and the end
	 * chooser disabled.
	 */
	public void setEditable(boolean editable)
	{
                hourChooser.setEnabled(editable);
                endTimeHourChooser.setEnabled(editable);
		dayTimeExactIndicator.setEnabled(editable);
		dayTimeEveryIndicator.setEnabled(editable);

		dayTimeEveryHourField.setEnabled(editable);
		dayTimeEveryMinField.setEnabled(editable);

		JLabel3.setEnabled(editable);
		JLabel4.setEnabled(editable);

		if (editable)
			dayTimeEveryGroupSetEnabled(dayTimeEveryIndicator.isSelected());
	}

	public void dayTimeExactGroupSetEnabled(boolean enabled)
	{
                hourChooser.setEnabled(enabled);
                endTimeHourChooser.setEnabled(enabled);
	}

	public void dayTimeEveryGroupSetEnabled(boolean enabled)
	{
		JLabel3.setEnabled(enabled);
		JLabel4.setEnabled(enabled);
		endTimeHourChooser.setEnabled(enabled);
		dayTimeEveryHourField.setEnabled(enabled);
		dayTimeEveryMinField.setEnabled(enabled);
	}

	/**
	 * With Repeat ticked, a non-zero end time that is not after the start is refused. For example,
	 * a start of 9:00 (32400) and an end of 8:00 (28800) shows an error and returns false before
	 * any slot is written, while an end of 0 (midnight) passes. On success values[5] gets the
	 * start, values[6] the interval and values[9] the end. With Repeat off, slots 6 and 9 are
	 * zeroed, so an interval from an earlier load is cleared.
	 */
	public boolean update(ScheduleViewItem scheduleArgument)
	{
            if(dayTimeEveryIndicator.isSelected() && (endTimeHourChooser.getSecondsAfterMidnight() != 0 && endTimeHourChooser.getSecondsAfterMidnight() <= hourChooser.getSecondsAfterMidnight()))
            {
                Utilities.showErrorMessage(this, 
                                       WizardStringBank.wizard_SCDayTimeChooserWP_key12.getI18n());
                return false;
            }
                
		// Only the hour and minute of this calendar are stored; its seconds are dropped.
		Calendar cal = hourChooser.getTime();

		if (dayTimeEveryIndicator.isSelected())
		{
			scheduleArgument.values[5] = ScheduleViewItem.getSeconds(cal.get(GregorianCalendar.HOUR_OF_DAY), 20) +
				ScheduleViewItem.getSeconds(cal.get(GregorianCalendar.MINUTE), 21);
                        
			// The interval is taken from the fields' text and stored as a single total of seconds.
			scheduleArgument.values[6] = ScheduleViewItem.getSeconds(dayTimeEveryHourField.getText(), 20) +
				ScheduleViewItem.getSeconds(dayTimeEveryMinField.getText(), 21);
                        scheduleArgument.values[9] = endTimeHourChooser.getSecondsAfterMidnight();
		}
		else
		{
			scheduleArgument.values[5] = ScheduleViewItem.getSeconds(cal.get(GregorianCalendar.HOUR_OF_DAY), 20) +
				ScheduleViewItem.getSeconds(cal.get(GregorianCalendar.MINUTE), 21);
			scheduleArgument.values[6] = 0;
                        scheduleArgument.values[9] = 0; //defines end time for event
		}
		return true;
	}

	/**
	 * True only when Repeat is ticked and both interval fields read 0, because a 0h 0m interval
	 * cannot repeat.
	 */
	public boolean isInvalidValue()
	{
		if (dayTimeEveryIndicator.isSelected() && dayTimeEveryHourField.getIntValue() == 0
			&& dayTimeEveryMinField.getIntValue() == 0)
		{
			return true;
		}

		return false;
	}

	public void setFocus()
	{
		focus();
	}

	/**
	 * With no wizard attached, focus goes to the interval hours field; inside a wizard it goes to
	 * the Next button.
	 */
	public void focus()
	{
		if (wizard == null)
		{
			dayTimeEveryHourField.getTextField().requestFocus();
		}
		else
		{
			wizard.nextBtn.requestFocus();
		}
	}

	/**
	 * Start time of day. The end chooser below is enabled and disabled with the repeat group, not
	 * with this chooser.
	 */
	HourChooser hourChooser = new HourChooser();
        HourChooser endTimeHourChooser = new HourChooser(); // needed for end time
	JSLabel dayTimeExactIndicator = new JSLabel();
	JCheckBox dayTimeEveryIndicator = new JCheckBox();
	/**
	 * Interval hours field, defaulting to 8 and built with NumericDocument bounds 0 to 23. The
	 * minutes field below uses 0 to 59 and defaults to 00, and loading a repeating item overwrites
	 * both fields.
	 */
	JNumericTextField dayTimeEveryHourField = new JNumericTextField("8", new NumericDocument(0L, 23L));
	JSLabel JLabel3 = new JSLabel();
	JNumericTextField dayTimeEveryMinField = new JNumericTextField("00", new NumericDocument(0L, 59L));
	JSLabel JLabel4 = new JSLabel();

}
