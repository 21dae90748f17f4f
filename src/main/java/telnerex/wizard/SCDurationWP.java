/*
 * Wizard page for the time window of a schedule: a start date and time, plus three mutually
 * exclusive radio buttons for how it ends (never, after a count typed into a numeric field, or by
 * a chosen end date). The schedule-only constructor lays the controls straight onto this panel
 * through dialogInit. The wizard constructors instead label them in wizardPageInit and then call
 * addComponents. setUpdated copies a ScheduleViewItem into the controls, with values[8] as the
 * start in seconds and values[7] as either the end count or the end time. update writes the same
 * slots back, and actionPerformed keeps the count field and end chooser enabled only while their
 * radio button is selected.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.oldschedule.ScheduleViewItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * A JPanel that displays the Duration panel of the schedule policy wizard.
 */
public class SCDurationWP extends WizardPage2 implements ActionListener,ChangeTimeZoneInterface
{
    JSLabel durationStartIndicator = new JSLabel();
    JSLabel endPromptLabel = new JSLabel();
    JRadioButton durationEndTimeIndicator = new JRadioButton();
    /**
     * Count of runs for the "end after" choice; it starts at 5, the same value update falls back
     * to when the text cannot be parsed.
     */
    JNumericTextField durationEndTimesField = new JNumericTextField("5", new NumericDocument(1L,99L));
    JSLabel endTimeLabel = new JSLabel();
    JRadioButton durationEndDateIndicator = new JRadioButton();
    JSLabel startPromptLabel = new JSLabel();
    JRadioButton durationNeverEndIndicator = new JRadioButton();
    JSLabel spacerLabel = new JSLabel();
    JSLabel concludePromptLabel = new JSLabel();
    TimeChooser endDateChooser = new TimeChooser(1);
    TimeChooser startDateChooser = new TimeChooser(1);

    /**
     * Standalone form: builds this panel's own three-row layout, then loads the schedule; schedule
     * must be non-null because setUpdated reads its values array directly.
     */
    public SCDurationWP(ScheduleViewItem schedule)
    {
        super(CommCellAware.OLD_SCHEDULE, false);
        dialogInit();
        setUpdated(schedule);
    }
    
    /**
     * Delegates to the wizard constructor first so labels, button group and listeners exist before
     * setUpdated selects a button and fills the count field.
     */
    public SCDurationWP (Wizard2 wiz, ScheduleViewItem schedule) 
    {
        this (wiz);
        setUpdated (schedule);
    }
    public SCDurationWP (Wizard2 wiz) 
    {
        super (wiz);
        wizardPageInit();
    }
    /**
     * Each chooser's current instant is read before it is switched to a calendar in the new zone,
     * then restored. A fresh GregorianCalendar holds the current moment, so restoring keeps the
     * chosen time and only changes the zone it is shown in.
     */
    public void setTimeZone(TimeZone timeZone)
    {
        int unixTime = endDateChooser.getUnixTime();
        GregorianCalendar endCalendar = new GregorianCalendar(timeZone);
        endDateChooser.setTime(endCalendar);
        endDateChooser.setTime(unixTime);
        int unixTime1 = startDateChooser.getUnixTime();
        GregorianCalendar startCalendar = new GregorianCalendar(timeZone);
        startDateChooser.setTime(startCalendar);
        startDateChooser.setTime(unixTime1);
    }

    /**
     * Lays the controls on a GridBag grid, grouped by the second numeric argument into rows 0, 1
     * and 2: start label and chooser; spacers, end-after button, count field and its label;
     * spacers, end-by button and end chooser. The never-end button is added without its own
     * constraints entry.
     */
    public void dialogInit()
    {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        this.setLayout(layout);

        this.setSize(440, 288);

        this.setBorder(BorderFactory.createTitledBorder(WizardStringBank.Time_Window.getI18n()));
        
        gbc = Utilities.getConstraints(gbc, 0, 0, 1, 1, 0.1, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,10,0,2));
        layout.setConstraints(durationStartIndicator, gbc);
        durationStartIndicator.setText(WizardStringBank.Start_date.getI18n());
        this.add(durationStartIndicator);
        
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 1, 1, 0.5, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0));
        layout.setConstraints(startDateChooser, gbc);
        this.add(startDateChooser);
        
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 0.5, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0));
        durationNeverEndIndicator.setText(WizardStringBank.Never_end.getI18n());
        durationNeverEndIndicator.setMnemonic('V');
        this.add(durationNeverEndIndicator);
        
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 0.5, 0.3, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0));
        // Blank labels occupy the leading cells of rows 1 and 2 so the radio buttons there line up
        // to the right of the start label.
        JSLabel spacerLabel1 = new JSLabel (" "); 
        layout.setConstraints(spacerLabel1, gbc);
        this.add(spacerLabel1);      
        
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 0.5, 0.3, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0));
        JSLabel spacerLabel2 = new JSLabel (" "); 
        layout.setConstraints(spacerLabel2, gbc);
        this.add(spacerLabel2);    
        
        // Created here but added only in row 2, after the count controls.
        JSLabel spacerLabel3 = new JSLabel (" "); 
        JSLabel spacerLabel4 = new JSLabel (" ");   
        
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 0.5, 0.3, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,4));
        layout.setConstraints(durationEndTimeIndicator, gbc);
        durationEndTimeIndicator.setText(WizardStringBank.End_after.getI18n());
        this.add(durationEndTimeIndicator);
        
        durationEndTimesField.setPreferredSize(new Dimension(40,20));
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 0.5, 0.3, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0));
        layout.setConstraints(durationEndTimesField, gbc);
        this.add(durationEndTimesField);
        
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 0, 1, 0.5, 0.3, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0));
        layout.setConstraints(endTimeLabel, gbc);
        endTimeLabel.setText(WizardStringBank.time3s4.getI18n());
        this.add(endTimeLabel);
        
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 2, 1, 1, 0.5, 0.7, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0));
        layout.setConstraints(spacerLabel3, gbc);
        this.add(spacerLabel3);      
        
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 2, 1, 1, 0.5, 0.7, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0));
        layout.setConstraints(spacerLabel4, gbc);
        this.add(spacerLabel4);    
        
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 2, 1, 1, 0.5, 0.7, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2,0,0,0));
        layout.setConstraints(durationEndDateIndicator, gbc);
        durationEndDateIndicator.setText(WizardStringBank.End_by.getI18n());
        durationEndDateIndicator.setMnemonic('b');
        this.add(durationEndDateIndicator);
        
        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 2, 0, 0, 0.5, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,4,10));
        layout.setConstraints(endDateChooser, gbc);
        this.add(endDateChooser);

        //set up the radio button group
        ButtonGroup group = new ButtonGroup();
        group.add (durationEndTimeIndicator);
        group.add (durationEndDateIndicator);
        group.add (durationNeverEndIndicator);
        durationEndTimeIndicator.setActionCommand ("END_TIME");
        durationEndDateIndicator.setActionCommand ("END_DATE");
        durationNeverEndIndicator.setActionCommand ("NEVER_END");
        durationEndTimeIndicator.addActionListener (this);
        durationEndDateIndicator.addActionListener (this);
        durationNeverEndIndicator.addActionListener (this);

        // setSelected on a radio button does not fire an ActionEvent, so the dependent controls
        // have to be disabled explicitly to match the never-end default.
        durationEndDateGroupSetEnabled (false);
        durationEndTimeGroupSetEnabled (false);
        durationNeverEndIndicator.setSelected(true);
    }
    /**
     * Wizard form: sets texts and mnemonics, wires the same button group and listeners as
     * dialogInit, sizes the controls, sets the page titles and then calls addComponents once
     * everything is configured.
     */
    public void wizardPageInit()
    {
        durationStartIndicator.setText(WizardStringBank.Start_date.getI18n());
        // This text is replaced a few lines below by This_schedule_will, so the later value is
        // what the label shows.
        endPromptLabel.setText(WizardStringBank.Force_this_schedule_to_end_666.getI18n()); 
        durationEndTimeIndicator.setText(WizardStringBank.End_after.getI18n());
        durationEndTimeIndicator.setMnemonic ('a');
        endTimeLabel.setText(WizardStringBank.time3s4.getI18n()); 
        endPromptLabel.setText(WizardStringBank.This_schedule_will.getI18n());
        durationEndDateIndicator.setText(WizardStringBank.End_by.getI18n());
        durationEndDateIndicator.setMnemonic ('b');
        endDateChooser.setForceDirectionAdjustment (true);
        startPromptLabel.setText(WizardStringBank.When_do_you_want_the_job_to_start.getI18n()); 
        concludePromptLabel.setText(WizardStringBank.and_how_should_it_conclude9.getI18n()); 
        durationNeverEndIndicator.setText(WizardStringBank.Never_end.getI18n());
        // Never-end uses 'N' here and 'V' in dialogInit, so the mnemonic depends on which
        // constructor built the page.
        durationNeverEndIndicator.setMnemonic ('N');

        //set up the radio button group
        ButtonGroup group = new ButtonGroup();
        group.add (durationEndTimeIndicator);
        group.add (durationEndDateIndicator);
        group.add (durationNeverEndIndicator);
        durationEndTimeIndicator.setActionCommand ("END_TIME");
        durationEndDateIndicator.setActionCommand ("END_DATE");
        durationNeverEndIndicator.setActionCommand ("NEVER_END");
        durationEndTimeIndicator.addActionListener (this);
        durationEndDateIndicator.addActionListener (this);
        durationNeverEndIndicator.addActionListener (this);

        durationEndDateGroupSetEnabled (false);
        durationEndTimeGroupSetEnabled (false);
        durationNeverEndIndicator.setSelected(true);

        // Minimum sizes equal the preferred ones because GridBagLayout falls back to minimum sizes
        // when the container is too small, which would otherwise squeeze the field and choosers.
        durationEndTimesField.setPreferredSize (new Dimension (50, 24));
        durationEndTimesField.setMinimumSize (new Dimension (50, 24));
        startDateChooser.setPreferredSize (new Dimension (170,55));
        startDateChooser.setMinimumSize (new Dimension (170,55));
        endDateChooser.setPreferredSize (new Dimension (170,55));
        endDateChooser.setMinimumSize (new Dimension (170,55));

        WizardStringBank.wizard_SCDurationWP_key16.getI18n();
        StringBank.PRESS_NEXT_TO_CONTINUE.getI18n();
        setMainTitle (WizardStringBank.Select_both_Start_Date5_End_Date_and_Time6.getI18n());
        setDetailedHeader (WizardStringBank.wizard_SCDurationWP_key19.getI18n());

        addComponents (true);
    }
    
    public String getHelpString()
    {
        return WizardStringBank.wizard_SCDurationWP_key16.getI18n();
    }
    
    /**
     * Builds a new panel on each call and adds the shared field components to it. A Swing
     * component has only one parent, so each call moves them out of any panel they were in before.
     */
    public JPanel getComponentsPanel()
    {
        JPanel components = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        components.setLayout (layout);
        GridBagConstraints gbc = new GridBagConstraints();
        // A width of zero (GridBagConstraints.REMAINDER) ends the row. The result is five rows:
        // start label with chooser, prompt, never-end, end-after with count and label, and end-by
        // with chooser.
        gbc = Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets (0,6,0,0));
        layout.setConstraints (durationStartIndicator, gbc);
        components.add (durationStartIndicator);
        
        gbc = Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (0,5,0,10));
        layout.setConstraints (startDateChooser, gbc);
        components.add (startDateChooser);
        
        gbc = Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (10,6,0,0));
        layout.setConstraints (endPromptLabel, gbc);
        components.add (endPromptLabel);
        
        gbc = Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (10,15,0,0));
        layout.setConstraints (durationNeverEndIndicator, gbc);
        components.add (durationNeverEndIndicator);
        
        gbc = Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (10,15,0,0));
        layout.setConstraints (durationEndTimeIndicator, gbc);
        components.add (durationEndTimeIndicator);
        
        gbc = Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (10,6,0,10));
        layout.setConstraints (durationEndTimesField, gbc);
        components.add (durationEndTimesField);
        
        gbc = Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (10,6,0,10));
        layout.setConstraints (endTimeLabel, gbc);
        components.add (endTimeLabel);
        
        // Only the last row gets vertical weight 1.0, so extra height goes below the end-by
        // controls and the rows above stay packed at the top.
        gbc = Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (10,15,10,0));
        layout.setConstraints (durationEndDateIndicator, gbc);
        components.add (durationEndDateIndicator);
        
        gbc = Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (10,6,10,0));
        layout.setConstraints (endDateChooser, gbc);
        components.add (endDateChooser);
        
        return components;
    }
    
    /**
     * Disables every control when ed is false. When ed is true, each dependent group is enabled
     * only if its own button is selected: with never-end selected, setEditable(true) leaves the
     * count field and end chooser disabled.
     */
    public void setEditable(boolean ed)
    {
        durationEndTimeIndicator.setEnabled(ed);
        durationEndDateIndicator.setEnabled(ed);
        durationEndTimesField.setEnabled(ed);
        endTimeLabel.setEnabled(ed);
        endDateChooser.setEnabled(ed);
        durationNeverEndIndicator.setEnabled(ed);
        
        durationStartIndicator.setEnabled(ed);
        startDateChooser.setEnabled(ed);
        
        durationEndTimeGroupSetEnabled(((ed)?durationEndTimeIndicator.isSelected():false));
        durationEndDateGroupSetEnabled(((ed)?durationEndDateIndicator.isSelected():false));
    }

    /**
     * Switches enablement to follow the newly selected end choice. Any command not matched below
     * is ignored.
     */
    public void actionPerformed (ActionEvent evt)
    {
        if ("END_TIME".equals (evt.getActionCommand()))
        {
            durationEndTimeGroupSetEnabled (true);
            durationEndDateGroupSetEnabled (false);
        }
        else if ("END_DATE".equals (evt.getActionCommand()))
        {
            durationEndTimeGroupSetEnabled (false);
            durationEndDateGroupSetEnabled (true);
        }
        else if ("NEVER_END".equals (evt.getActionCommand()))
        {
            durationEndTimeGroupSetEnabled (false);
            durationEndDateGroupSetEnabled (false);
        }
        else if ("START_DATE".equals (evt.getActionCommand()))
        {
            // Toggles instead of setting, so each such event flips the start chooser between
            // enabled and disabled.
            startDateChooser.setEnabled (!startDateChooser.isEnabled());
        }
    }
    /**
     * Enables or disables the count field and its trailing label as one unit.
     */
    public void durationEndTimeGroupSetEnabled (boolean enabled)
    {
        durationEndTimesField.setEnabled (enabled);
        endTimeLabel.setEnabled (enabled);
    }
    /**
     * The end-by group consists only of the end date chooser.
     */
    public void durationEndDateGroupSetEnabled (boolean enabled)
    {
        endDateChooser.setEnabled (enabled);
    }
    
    /**
     * Loads a schedule into the controls. A start in values[8] is applied only when positive;
     * otherwise the chooser keeps its current time.
     */
    public void setUpdated(ScheduleViewItem schedule) {
		// set this page to display the currently selected schedule
		if (schedule.values[8]>0)
			startDateChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime (schedule.values[8]));
		// The end-count type covers two choices: values[7] of -1 means never end, and any other
		// value is the run count. For example, 3 selects end-after and shows "3".
		if (schedule.isEndCountType ())
		{
			if (schedule.values[7] == -1)
			{
				durationNeverEndIndicator.setSelected(true);
				durationEndTimeIndicator.setSelected(false);
				durationEndDateIndicator.setSelected(false);
				// Enablement is set by hand in every branch because selecting a button from code
				// fires no action event.
				durationEndTimeGroupSetEnabled(false);
				durationEndDateGroupSetEnabled(false);
			}
			else
			{
				durationEndTimeIndicator.setSelected(true);
				durationNeverEndIndicator.setSelected(false);
				durationEndDateIndicator.setSelected(false);
				durationEndTimesField.setText (String.valueOf(schedule.values[7]));
				durationEndTimeGroupSetEnabled(true);
				durationEndDateGroupSetEnabled(false);
			}
		}
		else if (schedule.isEndDateType())
		{
			durationEndDateIndicator.setSelected(true);
			durationEndTimeIndicator.setSelected(false);
			durationNeverEndIndicator.setSelected(false);
			endDateChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime (schedule.values[7]));
			durationEndTimeGroupSetEnabled(false);
			durationEndDateGroupSetEnabled(true);
		}
	}
    
    /**
     * Writes this page's duration settings into the given schedule.
     */
    public void update (ScheduleViewItem schedule) {
        // The start time is always written, whichever end choice is selected.
        schedule.values[8] = ScheduleViewItem.getSeconds(startDateChooser.getTime());
        if (durationEndTimeIndicator.isSelected())
        {
            schedule.setEndCountType ();
            try
            {
                // Text that Integer.parseInt rejects, such as an empty field, throws here; for
                // example "" becomes 5 through the catch below.
                schedule.values[7] = Integer.parseInt (durationEndTimesField.getText());
            }
            catch (Exception e)
            {
                schedule.values[7] = 5;
            }
        }
        else if (durationEndDateIndicator.isSelected())
        {
            // End-by stores the chooser's time as seconds in the same slot that end-after uses for
            // its count; the type set just before tells the two apart.
            schedule.setEndDateType ();
            schedule.values[7] = ScheduleViewItem.getSeconds(endDateChooser.getTime());
        }
        else if (durationNeverEndIndicator.isSelected())
        {
            // Never-end is stored as the end-count type with -1, which is the pair setUpdated
            // reads back as the never-end choice.
            schedule.setEndCountType();
            schedule.values[7] = -1;
        }
    }

}
