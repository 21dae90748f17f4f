/*
 * Builds the schedule page of the backup wizard: a daily or weekly choice, a start time,
 * day-of-week boxes shown only for weekly, and a collapsible set of media options. setSchedule
 * loads a ScheduleViewItem into the controls, and getSchedule writes the controls back into that
 * same item, so setSchedule must be called first. validateSchedule is meant to run before
 * getSchedule, to reject a weekly schedule with no days checked. The media options travel
 * separately, as an int bit mask, through getOptions and setOptions.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CollapsibleButton;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.ida.common.Utils;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import org.jdesktop.swingx.JXCollapsiblePane;

/**
 * This class populates schedule options when scheduler wizard is used 
 */
public class EZSchedulePanel extends JPanel {

    private JRadioButton rbDaily = new JRadioButton(StringBank.DAILY_1.getI18n()),
            rbWeekly = new JRadioButton(StringBank.WEEKLY_1.getI18n());

    private HourChooser timeChooser = new HourChooser();

    /**
     * Visible only while rbWeekly is selected.
     */
    private WeeklyChooser  weeklyChooser = new WeeklyChooser();
    /**
     * Item passed to setSchedule; getSchedule edits and returns this same object.
     */
    private ScheduleViewItem schedule;

    private JCheckBox cbStartNewMedia = new JCheckBox(StringBank.START_NEW_MEDIA_1.getI18n());

    private JCheckBox cbMarkMediaFull = new JCheckBox(WizardStringBank.Mark_media_full_after_successful_operation.getI18n());

    private JCheckBox cbExportMedia = new JCheckBox(StringBank.EXPORT_MEDIA_AFTER_JOB_FINISHES.getI18n());

    public EZSchedulePanel() {
        init();
    }

    private void init () {
        setLayout(new GridBagLayout());
        ButtonGroup bg = new ButtonGroup();
        bg.add(rbDaily);
        bg.add(rbWeekly);
        
        // ItemListener fires on both selection and deselection, so choosing Daily also hides the
        // weekly chooser.
        rbWeekly.addItemListener(new ItemListener() {
            public void itemStateChanged (ItemEvent e) {
                weeklyChooser.setVisible(rbWeekly.isSelected());
            }
        });
        
        //Add options panel
        JPanel jobOptionsPanel = getJobOptionsPanel();
        // The button drives the collapsible pane through the toggle action taken from the pane's
        // own action map.
        CollapsibleButton jobOptions = new CollapsibleButton(StringBank.BACKUP_OPTIONS_1.getI18n(), StringBank.BACKUP_OPTIONS_1.getI18n(), jobOptionsPanel.getActionMap().get("toggle"));
        
        
        Utils.addRowLeftAlign(this, rbDaily, rbWeekly, GridBagConstraints.WEST, false, 2,2);        
        
        //Add start time panel
        JPanel startTimePanel = new JPanel(new GridBagLayout());
        GridBagConstraints spCon1 = new GridBagConstraints();
        spCon1.weightx = 1.0;
        spCon1.fill = GridBagConstraints.WEST;
        spCon1.insets = new Insets(1,0,1,10);
        startTimePanel.add(new JSLabel(StringBank.START_TIME_COLON.getI18n()),spCon1);
        
        GridBagConstraints spCon2 = new GridBagConstraints();
        spCon2.weightx = 1.0;
        spCon2.fill = GridBagConstraints.HORIZONTAL;
        spCon2.insets = new Insets(1,0,1,80);
        startTimePanel.add(timeChooser, spCon2);
        
        Utils.addRow(this, startTimePanel);
        Utils.addRowNoFillLeftAligned(this, null, weeklyChooser);
        Utils.addRowNoFillLeftAligned(this, null, jobOptions);
        Utils.addRowNoFillLeftAligned(this, null, jobOptionsPanel);    
        Utils.fillRemaining(this);
        
        // The options start collapsed.
        jobOptions.collapse();
        rbDaily.setSelected(true);
        // Hidden explicitly because rbWeekly was never selected, so its listener has not fired
        // yet.
        weeklyChooser.setVisible(false);
        
    }


    private JPanel getJobOptionsPanel() {
        // Returned as the collapsible pane itself, so the caller can fetch its toggle action.
        JXCollapsiblePane result = new JXCollapsiblePane();
        JPanel panel = new JPanel(new GridBagLayout());
        result.setLayout(new BorderLayout());

        Utils.addRowLeftAlign(panel, null, cbStartNewMedia, GridBagConstraints.WEST, false, 2,2);
        Utils.addRowLeftAlign(panel, null, cbMarkMediaFull, GridBagConstraints.WEST, false, 2,2);        
        Utils.addRowLeftAlign(panel, null, cbExportMedia, GridBagConstraints.WEST, false, 2,2);
        
        JScrollPane scrollPane = new JScrollPane(panel);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.getVerticalScrollBar().setUnitIncrement(20);
        result.add(scrollPane);

        return result;
    }


    public void setSchedule(ScheduleViewItem schedule) {
        this.schedule = schedule;
        // Basic type 2 is daily and 3 is weekly; any other type leaves the radio buttons as they
        // are. doClick fires the item listener, so the weekly chooser's visibility follows.
        if (schedule.getBasicType() == 2)
            rbDaily.doClick();
        else if (schedule.getBasicType() == 3) {
            rbWeekly.doClick();
            // values[1] holds the day bit mask that WeeklyChooser decodes.
            weeklyChooser.populateDaysOfWeekSelected(schedule.values[1]);
        }

        // values[5] holds the start time, which is turned into a calendar for the time chooser.
        GregorianCalendar gc = (GregorianCalendar) ScheduleViewItem.getCalendarTime(new GregorianCalendar(), schedule.values[5]);
        timeChooser.setTime(gc);
    }

    public ScheduleViewItem getSchedule () {
        int type = 2;
        if (rbWeekly.isSelected())
            type = 3;

        schedule.setType(type);
        Calendar t = timeChooser.getTime();
        // The start time is stored in values[5] as the sum of the hour and the minute, each
        // converted by getSeconds.
        schedule.values[5] = ScheduleViewItem.getSeconds(t.get(Calendar.HOUR_OF_DAY), 20)
                + ScheduleViewItem.getSeconds(t.get(Calendar.MINUTE), 21);

        // Daily clears the day mask; weekly stores the chooser's mask and sets a custom calendar
        // item with id 1.
        if (type == 2)
            schedule.values[1] = 0;
        else {
            schedule.values[1] = weeklyChooser.getDaysOfWeekSelected();
            schedule.setCustomCalendar(new IdNameItem(1,""));
        }

        return schedule;
    }


    public boolean validateSchedule() {
        // Weekly with a mask of 0 means no day is checked, so an error is shown and false is
        // returned.
        if (rbWeekly.isSelected() && (0 == weeklyChooser.getDaysOfWeekSelected())) {
            Utilities.showErrorMessage(WizardStringBank.wizard_EZSchedulePanel_key9.getI18n());
            return false;
        }
        return true;
    }
    
    /**
     * Start new media sets bit 1<<5 (32), mark media full sets 1<<14 (16384), and export media
     * sets 1<<27 (134217728). With all three checked the result is 134234144, and with none it is
     * 0.
     */
    public int getOptions() {
        int options = 0;
        if(cbStartNewMedia.isSelected()) {
            options = options | (1 << 5);
        }
        if (cbMarkMediaFull.isSelected())
        {
            options = options | (1 << 0xe);
        }
        if(cbExportMedia.isSelected()) {
            options = options | (1 << 0x1b);
        }
        return options;

    }

    /**
     * Reverse of getOptions: each box follows its own bit and every other bit is ignored, so
     * setOptions(32) checks only start new media.
     */
    public void setOptions(int options) {
        cbStartNewMedia.setSelected((options & (1 << 5)) != 0);
        cbMarkMediaFull.setSelected((options & (1 << 0xe)) != 0);
        cbExportMedia.setSelected((options & (1 << 0x1b)) != 0);
    }

    
    /**
     * Day-of-week picker. Its boxes run from Monday to Sunday, while the bit mask puts Sunday in
     * the lowest bit.
     */
    class WeeklyChooser extends JPanel {

        private JCheckBox[] weekOption = {new JCheckBox(StringBank.MONDAY_1.getI18n()),
            new JCheckBox(StringBank.TUESDAY_1.getI18n()),
            new JCheckBox(StringBank.WEDNESDAY_1.getI18n()),
            new JCheckBox(StringBank.THURSDAY_1.getI18n()),
            new JCheckBox(StringBank.FRIDAY_1.getI18n()),
            new JCheckBox(StringBank.SATURDAY_1.getI18n()),
            new JCheckBox(StringBank.SUNDAY_1.getI18n())
        };

        public WeeklyChooser() {
            super(new GridBagLayout());
            // A 3 by 3 grid holds the seven boxes, leaving the last two cells empty.
            JPanel panel = new JPanel(new GridLayout(3, 3));
            for (JCheckBox cb : weekOption) {
                panel.add(cb);
            }
            // Column 0 with a RELATIVE row stacks the label above the grid of boxes.
            GridBagConstraints gbc = Utilities.getConstraints(new GridBagConstraints(), 0, GridBagConstraints.RELATIVE, 1, 1, 0. , 0. , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
            add(new JSLabel(WizardStringBank.On_these_days7.getI18n()), gbc);
            add(panel, gbc);
        }

        /**
         * Each box is set from its own bit, with index 6 (Sunday) on 0x0001; bits above 0x0040 are
         * ignored.
         */
        public void populateDaysOfWeekSelected(int days) {
            weekOption[6].setSelected((days & 0x0001) != 0);
            weekOption[0].setSelected((days & 0x0002) != 0);
            weekOption[1].setSelected((days & 0x0004) != 0);
            weekOption[2].setSelected((days & 0x0008) != 0);
            weekOption[3].setSelected((days & 0x0010) != 0);
            weekOption[4].setSelected((days & 0x0020) != 0);
            weekOption[5].setSelected((days & 0x0040) != 0);
        }

        /**
         * Builds the mask the other way. For example, Monday and Friday checked gives 0x02 | 0x20
         * = 0x22 (34), and no boxes checked gives 0.
         */
        public int getDaysOfWeekSelected() {
            int res = 0;
            boolean s;

            s = weekOption[0].isSelected();
            if(s)
                res = res | 0x0002;
            s = weekOption[1].isSelected();
            if(s)
                res = res | 0x0004;
            s = weekOption[2].isSelected();
            if(s)
                res = res | 0x0008;
            s = weekOption[3].isSelected();
            if(s)
                res = res | 0x0010;
            s = weekOption[4].isSelected();
            if(s)
                res = res | 0x0020;
            s = weekOption[5].isSelected();
            if(s)
                res = res | 0x0040;
            s = weekOption[6].isSelected();
            if(s)
                res = res | 0x0001;

            return res;
        }
    }


}
