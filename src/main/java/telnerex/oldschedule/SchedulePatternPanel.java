package telnerex.oldschedule;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.schedule.ScheduleStringBank;
import telnerex.wizard.WizardStringBank;

/**
 * The pattern of an old schedule on one panel: the kind (once, daily, weekly, monthly, yearly)
 * with its chooser, the start date and time, an optional repeat within the day, the end of the
 * schedule and its time zone; what the schedule wizard asks on its pages. populate writes the
 * panel into a ScheduleViewItem, validateSchedule checks what it wrote.
 */
public class SchedulePatternPanel extends JPanel implements ActionListener
{
    private static final String[] CARDS = { "1", "2", "3", "4", "5" };

    private final JRadioButton[] patternRbs = { new JRadioButton(WizardStringBank.One_Time.getI18n()),
            new JRadioButton(StringBank.DAILY_1.getI18n()), new JRadioButton(StringBank.WEEKLY_1.getI18n()),
            new JRadioButton(StringBank.MONTHLY_1.getI18n()), new JRadioButton(WizardStringBank.Yearly.getI18n()) };
    private final SCOnceChooserPanel onceChooser = new SCOnceChooserPanel();
    private final SCDayChooserPanel dayChooser = new SCDayChooserPanel();
    private final SCWeekChooserPanel weekChooser = new SCWeekChooserPanel();
    private final SCMonthChooserPanel monthChooser = new SCMonthChooserPanel();
    private final SCYearChooserPanel yearChooser = new SCYearChooserPanel();
    private final CardLayout cards = new CardLayout();
    private final JPanel cardPanel = new JPanel(cards);

    private final TimeChooser startChooser = new TimeChooser();
    private final JCheckBox repeatCb = new JCheckBox(WizardStringBank.Repeat_every.getI18n());
    private final JSpinner repeatHours = new JSpinner(new SpinnerNumberModel(0, 0, 23, 1));
    private final JSpinner repeatMins = new JSpinner(new SpinnerNumberModel(0, 0, 59, 1));
    private final JSpinner untilHours = new JSpinner(new SpinnerNumberModel(0, 0, 23, 1));
    private final JSpinner untilMins = new JSpinner(new SpinnerNumberModel(0, 0, 59, 1));
    private final JPanel repeatPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

    private final JRadioButton neverEndRb = new JRadioButton(WizardStringBank.Never_end.getI18n(), true);
    private final JRadioButton endAfterRb = new JRadioButton(WizardStringBank.End_after.getI18n());
    private final JRadioButton endByRb = new JRadioButton(WizardStringBank.End_by.getI18n());
    private final JSpinner endCount = new JSpinner(new SpinnerNumberModel(5, 1, 999, 1));
    private final TimeChooser endChooser = new TimeChooser();
    private final JPanel rangePanel = new JPanel();

    private final TimeZonePanel timeZonePanel = new TimeZonePanel(true);

    public SchedulePatternPanel(ScheduleViewItem schedule)
    {
        this(schedule, null);
    }

    /**
     * @param owner the frame of the dialog or wizard the panel sits in; the panel opens no window
     *            of its own
     */
    public SchedulePatternPanel(ScheduleViewItem schedule, Frame owner)
    {
        super(new BorderLayout());
        ButtonGroup patternGroup = new ButtonGroup();
        JPanel patternPanel = new JPanel();
        patternPanel.setLayout(new BoxLayout(patternPanel, BoxLayout.Y_AXIS));
        for (int i = 0; i < patternRbs.length; i++)
        {
            patternGroup.add(patternRbs[i]);
            patternPanel.add(patternRbs[i]);
            patternRbs[i].setActionCommand(CARDS[i]);
            patternRbs[i].addActionListener(this);
        }
        cardPanel.add(onceChooser, CARDS[0]);
        cardPanel.add(dayChooser, CARDS[1]);
        cardPanel.add(weekChooser, CARDS[2]);
        cardPanel.add(monthChooser, CARDS[3]);
        cardPanel.add(yearChooser, CARDS[4]);

        JPanel startPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        startPanel.add(new JLabel(WizardStringBank.Starting_at.getI18n()));
        startPanel.add(startChooser);

        repeatPanel.add(repeatCb);
        repeatPanel.add(repeatHours);
        repeatPanel.add(new JLabel(WizardStringBank.Hours_and.getI18n()));
        repeatPanel.add(repeatMins);
        repeatPanel.add(new JLabel(WizardStringBank.Minutes_until.getI18n()));
        repeatPanel.add(untilHours);
        repeatPanel.add(new JLabel(":"));
        repeatPanel.add(untilMins);
        repeatCb.addActionListener(this);

        ButtonGroup endGroup = new ButtonGroup();
        endGroup.add(neverEndRb);
        endGroup.add(endAfterRb);
        endGroup.add(endByRb);
        neverEndRb.addActionListener(this);
        endAfterRb.addActionListener(this);
        endByRb.addActionListener(this);
        rangePanel.setLayout(new BoxLayout(rangePanel, BoxLayout.Y_AXIS));
        rangePanel.setBorder(BorderFactory.createTitledBorder(ScheduleStringBank.Range_of_recurrence.getI18n()));
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
        row.add(neverEndRb);
        rangePanel.add(row);
        row = new JPanel(new FlowLayout(FlowLayout.LEFT));
        row.add(endAfterRb);
        row.add(endCount);
        row.add(new JLabel(WizardStringBank.time3s4.getI18n()));
        rangePanel.add(row);
        row = new JPanel(new FlowLayout(FlowLayout.LEFT));
        row.add(endByRb);
        row.add(endChooser);
        rangePanel.add(row);

        timeZonePanel.addTimZoneListener(schedule);

        JPanel detailPanel = new JPanel();
        detailPanel.setLayout(new BoxLayout(detailPanel, BoxLayout.Y_AXIS));
        detailPanel.add(cardPanel);
        detailPanel.add(startPanel);
        detailPanel.add(repeatPanel);
        detailPanel.add(rangePanel);
        detailPanel.add(timeZonePanel);
        add(patternPanel, BorderLayout.WEST);
        add(detailPanel, BorderLayout.CENTER);

        setUpdated(schedule);
    }

    /**
     * Shows the schedule; a schedule of no known kind shows as weekly.
     */
    private void setUpdated(ScheduleViewItem schedule)
    {
        int kind = schedule.getBasicType();
        if (kind < 1 || kind > 5)
            kind = 3;
        patternRbs[kind - 1].setSelected(true);
        cards.show(cardPanel, CARDS[kind - 1]);
        onceChooser.setUpdated(schedule);
        dayChooser.setUpdated(schedule);
        weekChooser.setUpdated(schedule);
        monthChooser.setUpdated(schedule);
        yearChooser.setUpdated(schedule);

        GregorianCalendar start = new GregorianCalendar();
        if (schedule.values[8] > 0)
            start = (GregorianCalendar) ScheduleViewItem.getCalendarTime(schedule.values[8]);
        startChooser.setTime((GregorianCalendar) ScheduleViewItem.getCalendarTime(start, schedule.values[5]));

        repeatCb.setSelected(schedule.values[6] > 0);
        repeatHours.setValue(Integer.valueOf(ScheduleViewItem.getHours(schedule.values[6])));
        repeatMins.setValue(Integer.valueOf(ScheduleViewItem.getMins(schedule.values[6])));
        untilHours.setValue(Integer.valueOf(ScheduleViewItem.getHours(schedule.values[9]) % 24));
        untilMins.setValue(Integer.valueOf(ScheduleViewItem.getMins(schedule.values[9])));

        if (schedule.isEndDateType())
        {
            endByRb.setSelected(true);
            endChooser.setTime(schedule.values[7]);
        }
        else if (schedule.values[7] > 0)
        {
            endAfterRb.setSelected(true);
            endCount.setValue(Integer.valueOf(schedule.values[7]));
        }
        else
            neverEndRb.setSelected(true);
        updateEnabled();
    }

    public void setAdvancedOptionsVisible(boolean visible)
    {
        repeatPanel.setVisible(visible);
        rangePanel.setVisible(visible);
    }

    public void actionPerformed(ActionEvent e)
    {
        for (JRadioButton rb : patternRbs)
        {
            if (e.getSource() == rb)
                cards.show(cardPanel, rb.getActionCommand());
        }
        updateEnabled();
    }

    /**
     * A one time schedule has no start date, repeat or end of its own.
     */
    private void updateEnabled()
    {
        boolean recurring = !patternRbs[0].isSelected();
        startChooser.setEnabled(recurring);
        repeatCb.setEnabled(recurring);
        boolean repeat = recurring && repeatCb.isSelected();
        repeatHours.setEnabled(repeat);
        repeatMins.setEnabled(repeat);
        untilHours.setEnabled(repeat);
        untilMins.setEnabled(repeat);
        neverEndRb.setEnabled(recurring);
        endAfterRb.setEnabled(recurring);
        endByRb.setEnabled(recurring);
        endCount.setEnabled(recurring && endAfterRb.isSelected());
        endChooser.setEnabled(recurring && endByRb.isSelected());
    }

    private int selectedKind()
    {
        for (int i = 0; i < patternRbs.length; i++)
        {
            if (patternRbs[i].isSelected())
                return i + 1;
        }
        return 3;
    }

    /**
     * Writes the panel into the schedule: the kind, the chooser's values, values[5] the time of
     * day, values[6] the repeat interval and values[9] its end time of day (both 0 without a
     * repeat), values[8] the start date, values[7] the end (run count, -1 never, or end date with
     * the END_DATE_TYPE bit) and the time zone.
     */
    public void populate(ScheduleViewItem schedule)
    {
        int kind = selectedKind();
        schedule.setBasicType(kind);
        switch (kind)
        {
        case 1:
            onceChooser.update(schedule);
            break;
        case 2:
            dayChooser.update(schedule);
            break;
        case 3:
            weekChooser.update(schedule);
            break;
        case 4:
            monthChooser.update(schedule);
            break;
        default:
            yearChooser.update(schedule);
            break;
        }

        GregorianCalendar start = kind == 1 ? (GregorianCalendar) ScheduleViewItem.getCalendarTime(schedule.values[0])
                : startChooser.getTime();
        schedule.values[5] = ScheduleViewItem.getSeconds(start.get(Calendar.HOUR_OF_DAY), ScheduleViewItem.HOURS)
                + ScheduleViewItem.getSeconds(start.get(Calendar.MINUTE), ScheduleViewItem.MINUTES);
        schedule.values[8] = ScheduleViewItem.getSeconds(start);
        if (kind != 1 && repeatCb.isSelected())
        {
            schedule.values[6] = ScheduleViewItem.getSeconds(((Integer) repeatHours.getValue()).intValue(), ScheduleViewItem.HOURS)
                    + ScheduleViewItem.getSeconds(((Integer) repeatMins.getValue()).intValue(), ScheduleViewItem.MINUTES);
            schedule.values[9] = ScheduleViewItem.getSeconds(((Integer) untilHours.getValue()).intValue(), ScheduleViewItem.HOURS)
                    + ScheduleViewItem.getSeconds(((Integer) untilMins.getValue()).intValue(), ScheduleViewItem.MINUTES);
        }
        else
        {
            schedule.values[6] = 0;
            schedule.values[9] = 0;
        }

        if (kind != 1 && endByRb.isSelected())
        {
            schedule.setEndDateType();
            schedule.values[7] = endChooser.getUnixTime();
        }
        else
        {
            schedule.setEndCountType();
            schedule.values[7] = kind != 1 && endAfterRb.isSelected() ? ((Integer) endCount.getValue()).intValue() : -1;
        }
        schedule.setTimeZone(timeZonePanel.getSelectedTimeZone());
    }

    /**
     * Checks a schedule that populate wrote, telling the user what is wrong: a weekly schedule
     * needs a day, a repeat needs an interval and an end time after the start time, an end date
     * must not be before the start. A monthly day past the 28th is only a warning.
     */
    public boolean validateSchedule(ScheduleViewItem schedule)
    {
        switch (schedule.getBasicType())
        {
        case 2:
            if (schedule.values[0] <= 0)
            {
                Utilities.showErrorMessage(this, ScheduleStringBank.Please_enter_the_number_of_days_for_this_schedule.getI18n(),
                        StringBank.WARNING.getI18n());
                return false;
            }
            break;
        case 3:
            if (schedule.values[1] <= 0)
            {
                Utilities.showErrorMessage(this, WizardStringBank.Please_select_the_days_for_this_schedule.getI18n());
                return false;
            }
            break;
        case 4:
            if (schedule.values[2] > 28)
                Utilities.showMessage(this, StringBank.ON_MONTHS_1.getI18n(), StringBank.WARNING.getI18n(), 2);
            break;
        default:
            break;
        }
        if (schedule.getBasicType() != 1 && repeatCb.isSelected())
        {
            if (schedule.values[6] <= 0)
            {
                Utilities.showErrorMessage(this, ScheduleStringBank.Repeat_interval_cannot_be_06.getI18n(),
                        StringBank.WARNING.getI18n());
                return false;
            }
            if (schedule.values[9] != 0 && schedule.values[9] <= schedule.values[5])
            {
                Utilities.showErrorMessage(this, WizardStringBank.wizard_SCDayTimeChooserWP_key12.getI18n());
                return false;
            }
        }
        if (schedule.isEndDateType() && schedule.values[8] > schedule.values[7])
        {
            Utilities.showErrorMessage(this, WizardStringBank.wizard_SchController_key8.getI18n());
            return false;
        }
        return true;
    }
}
