/*
 * Schedule pattern editor for frequency types that need little input. Daily schedules get a repeat
 * panel and a custom calendar chooser, and after-job-completes schedules with delay support get a
 * "delay by" toggle measured in hours. populate copies a Pattern into these controls and
 * updateData writes them back, each acting only on the parts that the constructor created for its
 * frequency type and delay flag.
 */
package telnerex.schedule;

import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.CheckBoxPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class DummySchedulePanel extends JPanel implements SchedulePatternAware<Pattern>
{
    private RepeatPanel repeatPanel;

    private JPanel delayPanel;

    private CheckBoxPanel delayCheckBoxPanel;

    private final boolean isDaily;    
    
    private final JCheckBox delayBy = new JCheckBox(ScheduleStringBank.Delay_By.getI18n());

    /**
     * Holds the delay in minutes, while the pattern stores it in hours; populate multiplies by 60
     * and updateData divides by 60.
     */
    private final HourMinComponent delayTimeHourMinChooser = new HourMinComponent(0);

    /**
     * Controls whether updateData and populate touch the delay controls, even when the delay panel
     * was not added because the frequency is not after-job-completes.
     */
    private final boolean isDelaySupported;

    private final int delayTimeDefault = 0;

    /**
     * Records the chooser's value each time updateData runs.
     */
    private int lastDelayTimeSelected = delayTimeDefault;
    
    /**
     * Created only for daily schedules; it may be created without being shown (see the
     * constructor).
     */
    private CustomCalendar customCalendar;

    /**
     * Daily: Daily frequency shows one repeat panel
     * After Job Completes: shows the delay panel when delay is supported
     */
    public DummySchedulePanel(IContext context, FreqType freqType)
    {
        // Same as the three-argument form with delay support turned off.
        this(context, freqType, false);
    }

    public DummySchedulePanel(IContext context, FreqType freqType, boolean delaySupported)
    {
        setLayout(new GridBagLayout());

        isDaily = freqType == FreqType.Daily;
        
        isDelaySupported = delaySupported;

        if (isDaily) {
            repeatPanel = new RepeatPanel(context, true, RepeatPanel.SchType.Daily);
            LayoutUtils.addRow(this, repeatPanel);
        }

        // The delay row exists only for after-job-completes schedules with delay support; hiding
        // the minutes field limits the input to whole hours.
        if (freqType == FreqType.After_Job_Completes && isDelaySupported) {
            delayTimeHourMinChooser.hideMinutesField();
            delayCheckBoxPanel = new ScheduleTogglePanel(delayBy, new JComponent[]
            {delayTimeHourMinChooser});

            delayPanel = new JPanel();
            delayPanel.setLayout(new VerticalFlowLayout());
            delayPanel.setBorder(BorderFactory.createTitledBorder(ScheduleStringBank.Delay
                    .getI18n()));
            delayPanel.add(delayCheckBoxPanel);

            LayoutUtils.addRow(this, delayPanel);
        }
        
        if (isDaily) {
            customCalendar = new CustomCalendar(context);
            
            // The calendar is created for every daily schedule but added to the layout only when
            // it asks for its combo, and it still receives populate and updateData.
            if(customCalendar.needToShowCalendarCombo())
                LayoutUtils.addRow(this, null, customCalendar);
        }

        LayoutUtils.fillRemaining(this);
    }

    /* (non-Javadoc)
     * @see telnerex.schedule.SchedulePatternAware#updateData(telnerex.msgs.TMMsg.Pattern)
     */
    public void updateData(Pattern pattern)
    {
        // Runs in order: repeat panel, then delay, then the daily override, so for a daily
        // schedule the last assignment to freq_interval wins.
        if (repeatPanel != null) repeatPanel.updatePattern(pattern);

        if (isDelaySupported) {
            lastDelayTimeSelected = delayTimeHourMinChooser.getTime();
            if (delayBy.isSelected()) {
                // Converts minutes to whole hours, for example 180 becomes 3; an unchecked box
                // writes 0.
                pattern.setFreq_interval(lastDelayTimeSelected / 60);
            } else {
                pattern.setFreq_interval(0);
            }
        }

        if (isDaily) {            
            // For daily schedules the interval is copied from the recurrence factor, which
            // replaces any delay value written above.
            pattern.setFreq_interval(pattern.getFreq_recurrence_factor());
            
            if(customCalendar != null)            
                customCalendar.updateData(pattern);
        }
    }

    /* (non-Javadoc)
     * @see telnerex.schedule.SchedulePatternAware#populate(telnerex.msgs.TMMsg.Pattern)
     */
    public void populate(Pattern pattern)
    {
        if (repeatPanel != null) repeatPanel.populateRepeat(pattern);

        if (isDelaySupported) {
            // A positive interval checks the box and sets the chooser to interval*60, so 2 becomes
            // 120 minutes; otherwise the chooser resets to 0.
            delayBy.setSelected(pattern.getFreq_interval() > 0);

            if (delayBy.isSelected()) {
                delayTimeHourMinChooser.setTime(pattern.getFreq_interval()
                        * 60);
            } else {
                delayTimeHourMinChooser.setTime(delayTimeDefault);
            }
        }
        
        if (isDaily) {            
            if(customCalendar != null)            
                customCalendar.populate(pattern);
        }
    }

    /* (non-Javadoc)
     * @see telnerex.schedule.SchedulePatternAware#getPanel()
     */
    public JPanel getPanel()
    {
        return this;
    }

    /**
     * @return whether repeat is selected in the repeatPanel
     */
    public boolean isRepeatChosen()
    {
        // Meaningful only for daily panels, since repeatPanel is created only when the frequency
        // is Daily.
        return repeatPanel.isRepeatSelected();
    }

    /**
     * @return the repeatPanel
     */
    public RepeatPanel getRepeatPanel()
    {
        return repeatPanel;
    }
}
