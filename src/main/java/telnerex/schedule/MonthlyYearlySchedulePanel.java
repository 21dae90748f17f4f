/*
 * Swing panel that edits the day part of a monthly or yearly schedule Pattern. It offers a fixed
 * day number ("On day") or a relative week-and-weekday choice ("On the"), plus a repeat sub-panel
 * and an optional calendar selector. updateData copies a Pattern into the controls, and populate
 * writes the controls back into a Pattern, dispatching on its freq type. Listeners keep the
 * day-number limit in step with the selected calendar and month. The yearly flag, fixed at
 * construction, decides whether the month choosers are shown and whether the recurrence factor is
 * read and written.
 */
package telnerex.schedule;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.features.finmonths.CustomCalendarComboWrapper;
import telnerex.msgs.TMMsg.Day;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.WeekOfMonth;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MonthlyYearlySchedulePanel extends JPanel implements SchedulePatternAware<Pattern>, ActionListener {

    /**
     * Padded label text shared by the fixed-day row and the relative row.
     */
    private static final String __OF_MONTH = "  " + ScheduleStringBank.of_month.getI18n() + " ";
    private final CustomCalendarComboWrapper customCalendarComboWrapper;
    //Month Panel
    private final SComboBox weeksChooser = new SComboBox(SchedulePattern.WEEK_NAMES, false);
    private final SComboBox daysChooser = new SComboBox(SchedulePattern.DAYS_NAMES, false);
    /**
     * Index 0 is fixed-day mode and is selected by default; index 1 is relative mode. Both share
     * one ButtonGroup below.
     */
    private final JRadioButton daysTypeRadio[] = {new JRadioButton(ScheduleStringBank.On_day.getI18n(), true),
            new JRadioButton(ScheduleStringBank.On_the.getI18n())};
    // Year Panel
    private final SComboBox monthsChooserDay = new SComboBox(SchedulePattern.MONTH_NAMES, false);
    private final SComboBox monthsChooserRelative = new SComboBox(SchedulePattern.MONTH_NAMES, false);
    /**
     * Starts at 10 with bounds 1..31; the upper bound is later changed by the calendar and month
     * listeners.
     */
    private final JNumericTextField daysOffsetChooser = new JNumericTextField("10", new NumericDocument(1L, 31L));
    private boolean yearly = false;
    private final IContext context;
    private RepeatPanel repeatPanel;

    public MonthlyYearlySchedulePanel(final IContext context, boolean yearly) {
        super(new GridBagLayout());
        this.context = context;
        // The calendar wrapper is built without a parent frame.
        this.customCalendarComboWrapper = new CustomCalendarComboWrapper(context, (JFrame)null);
        this.yearly = yearly;
        JSLabel ofMonthLabel = new JSLabel(__OF_MONTH);
        JSLabel ofMonthLabelRelative = new JSLabel(__OF_MONTH);
        // Only the fixed-day month chooser is listened to, because only that row's day number
        // depends on month length.
        monthsChooserDay.addActionListener(this);
        // Month labels and choosers are visible only in yearly mode; monthly schedules repeat
        // every month.
        ofMonthLabel.setVisible(yearly);
        ofMonthLabelRelative.setVisible(yearly);
        monthsChooserDay.setVisible(yearly);
        monthsChooserRelative.setVisible(yearly);
        ScheduleTogglePanel dayPanel = new ScheduleTogglePanel(daysTypeRadio[0], new JComponent[]{daysOffsetChooser, ofMonthLabel, monthsChooserDay});
        ButtonGroup group = new ButtonGroup();
        group.add(daysTypeRadio[0]);
        group.add(daysTypeRadio[1]);
        ScheduleTogglePanel relativePanel = new ScheduleTogglePanel(daysTypeRadio[1], new JComponent[]{weeksChooser,
                daysChooser, ofMonthLabelRelative, monthsChooserRelative});

        Box box = new Box(BoxLayout.X_AXIS);
        int defaultHeight = 22;
        // Height comes from the calendar combo's own preferred height when it is positive;
        // otherwise it is 22, or 25 when the user font size is at least 14. The width is always
        // 250.
        int height = defaultHeight;
        if (this.customCalendarComboWrapper.getCalendarCombo().getPreferredSize() != null &&
                this.customCalendarComboWrapper.getCalendarCombo().getPreferredSize().height > 0) {
            height = this.customCalendarComboWrapper.getCalendarCombo().getPreferredSize().height;
        } else {
            height = (Utilities.userDefinedFont >= 14) ? defaultHeight + 3 : defaultHeight;
        }
        this.customCalendarComboWrapper.getCalendarCombo().setPreferredSize(new Dimension(250,
                height));
        this.customCalendarComboWrapper.getCalendarCombo().setMinimumSize(new Dimension(250,
                height));
        box.add(this.customCalendarComboWrapper.getCalendarLabel());
        box.add(Box.createHorizontalStrut(10));
        box.add(this.customCalendarComboWrapper.getCalendarCombo());

        // A calendar change resets the limit to the calendar's default of 31 or 99, without taking
        // the selected month into account.
        this.customCalendarComboWrapper.getCalendarCombo().addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                setMaxDaysInDaysOffsetChooser();
            }
        });

        // Applies the limit once for the calendar selected initially.
        setMaxDaysInDaysOffsetChooser();

        // The repeat panel must exist before it is added as a row below.
        initRepeatPanel();

        LayoutUtils.addRow(this, dayPanel, true);
        LayoutUtils.addRow(this, relativePanel, true);
        LayoutUtils.addRow(this, repeatPanel, true);
        LayoutUtils.fillRemaining(this);

        // The calendar row is added after fillRemaining and only when the wrapper says the combo
        // needs to be shown.
        if (this.customCalendarComboWrapper.needToShowCalendarCombo()) {
            LayoutUtils.addRow(this, null, box);
        }
    }

    private void initRepeatPanel() {
        // Both modes use the Monthly repeat type; the boolean argument is true only for monthly
        // panels.
        repeatPanel = new RepeatPanel(context, !yearly, RepeatPanel.SchType.Monthly);
    }

    private void setMaxDaysInDaysOffsetChooser() {
        // The standard calendar caps the day at 31; other calendars allow up to 99.
        if (this.customCalendarComboWrapper.isStandardCalendarSelected()) {
            daysOffsetChooser.setMaxValue(31);
        } else {
            daysOffsetChooser.setMaxValue(99);
        }
    }

    /**
     * Writes the controls into a yearly pattern. In fixed mode freq_type is left unchanged. In
     * relative mode it becomes Yearly_Relative, or Monthly_Relative on a monthly panel. For
     * example, the third week entry (index 2) is stored as relative interval 3.
     */
    public void populateYearly(Pattern pattern) {
        if (daysTypeRadio[0].isSelected()) {
            pattern.setFreq_interval(daysOffsetChooser.getIntValue());
            if (yearly) {
                pattern.setFreq_recurrence_factor(monthsChooserDay.getSelectedIndex() + 1);
            }
        } else {
            pattern.setFreq_relative_interval(weeksChooser.getSelectedIndex() + 1);
            pattern.setFreq_interval(daysChooser.getSelectedIndex() + 1);
            pattern.setFreq_type(yearly ? FreqType.Yearly_Relative : FreqType.Monthly_Relative);
            if (yearly) {
                pattern.setFreq_recurrence_factor(monthsChooserRelative.getSelectedIndex() + 1);
            }
        }
        // The calendar id is written both to the nested calendar and to the pattern itself.
        pattern.getCalendar().setCalendarId(customCalendarComboWrapper.getSelectedCalendar());
        pattern.getCalendar().setCalendarName(customCalendarComboWrapper.getSelectedCalendarName());

        pattern.setCalendarId(customCalendarComboWrapper.getSelectedCalendar());
    }

    /**
     * Fixed mode stores the day number both in daysToRun and in freq_interval and clears the
     * relative interval to 0. Relative mode turns the one-based indices into Day and WeekOfMonth
     * enums through EnumUtil and stores their enum values in the freq fields.
     */
    public void populateMonthly(Pattern pattern) {
        if (daysTypeRadio[0].isSelected()) {
            pattern.getDaysToRun().setOnDayNumber(daysOffsetChooser.getIntValue());
            pattern.setFreq_interval(daysOffsetChooser.getIntValue());
            pattern.setFreq_relative_interval(0);
        } else {
            pattern.getDaysToRun().setWeek((WeekOfMonth) EnumUtil.getEnum(WeekOfMonth.class, weeksChooser.getSelectedIndex() + 1));
            pattern.getDaysToRun().setDay((Day) EnumUtil.getEnum(Day.class, daysChooser.getSelectedIndex() + 1));
            pattern.setFreq_type(FreqType.Monthly_Relative);
            pattern.setFreq_interval(((Day) EnumUtil.getEnum(Day.class, daysChooser.getSelectedIndex() + 1)).getEnumValue());
            pattern.setFreq_relative_interval(((WeekOfMonth) EnumUtil.getEnum(WeekOfMonth.class, weeksChooser.getSelectedIndex() + 1)).getEnumValue());
        }

        pattern.getCalendar().setCalendarId(customCalendarComboWrapper.getSelectedCalendar());
        pattern.getCalendar().setCalendarName(customCalendarComboWrapper.getSelectedCalendarName());
        pattern.setCalendarId(customCalendarComboWrapper.getSelectedCalendar());
    }

    /**
     * Triggered by the fixed-day month chooser. On the standard calendar, index 1 caps the day at
     * 29 so a leap day is allowed; indices 3, 5, 8 and 10 cap it at 30; any other index caps it at
     * 31. For example, index 3 gives 30.
     */
    public void actionPerformed(ActionEvent e) {
        if (this.customCalendarComboWrapper.isStandardCalendarSelected()) {
            switch (monthsChooserDay.getSelectedIndex()) {
                case 1:
                    daysOffsetChooser.setMaxValue(29);
                    break;
                case 3:
                case 5:
                case 8:
                case 10:
                    daysOffsetChooser.setMaxValue(30);
                    break;
                case 0:
                case 2:
                case 4:
                case 6:
                case 7:
                case 9:
                case 11:
                default:
                    daysOffsetChooser.setMaxValue(31);
            }
        } else {
            daysOffsetChooser.setMaxValue(99);
        }
    }

    /**
     * Restores the controls from a pattern. Relative mode is requested for either relative freq
     * type, and the branch then follows whichever radio the group leaves selected. Stored values
     * are one-based, so a recurrence factor of 12 selects month index 11.
     */
    private void populateChooserYearly(Pattern pattern) {
        this.customCalendarComboWrapper.setSelectedCalendar(pattern.getCalendar().getCalendarId());
        daysTypeRadio[1].setSelected(pattern.getFreq_type() == FreqType.Yearly_Relative
                || pattern.getFreq_type() == FreqType.Monthly_Relative);
        if (daysTypeRadio[0].isSelected()) {
            daysOffsetChooser.setIntValue(pattern.getFreq_interval());
            if (yearly) {
                monthsChooserDay.setSelectedIndex(pattern.getFreq_recurrence_factor() - 1);
            }
        } else {
            weeksChooser.setSelectedIndex(pattern.getFreq_relative_interval() - 1);
            daysChooser.setSelectedIndex(pattern.getFreq_interval() - 1);
            if (yearly) {
                monthsChooserRelative.setSelectedIndex(pattern.getFreq_recurrence_factor() - 1);
            }
        }
    }

    /**
     * Sets the calendar twice; the second call, from the pattern's own calendar id, is the one
     * that stays for this method.
     */
    private void populateChooserForMonthly(Pattern pattern) {
        daysTypeRadio[1].setSelected(pattern.getFreq_type() == FreqType.Monthly_Relative);
        if (daysTypeRadio[0].isSelected()) {
            daysOffsetChooser.setIntValue(pattern.getFreq_interval());
        } else {
            weeksChooser.setSelectedIndex(pattern.getFreq_relative_interval() - 1);
            daysChooser.setSelectedIndex(pattern.getFreq_interval() - 1);
        }
        this.customCalendarComboWrapper.setSelectedCalendar(pattern.getCalendar().getCalendarId());
        this.customCalendarComboWrapper.setSelectedCalendar(pattern.getCalendarId());
    }

    /**
     * The repeat settings are written first. Only the Monthly and Yearly freq types reach a
     * writer, and populateYearly may then switch the type to a relative one.
     */
    public void populate(Pattern pattern) {
        repeatPanel.updatePattern(pattern);
        switch (pattern.getFreq_type()) {
            case Monthly:
                populateMonthly(pattern);
                break;
            case Yearly:
                populateYearly(pattern);
                break;
        }
    }

    /**
     * For monthly types populateChooserYearly runs last, so the final calendar selection comes
     * from the nested calendar's id.
     */
    public void updateData(Pattern pattern) {
        repeatPanel.populateRepeat(pattern);
        switch (pattern.getFreq_type()) {
            case Monthly:
            case Monthly_Relative:
                populateChooserForMonthly(pattern);
                // falls through: the yearly chooser update is applied to monthly patterns too
            case Yearly:
            case Yearly_Relative:
                populateChooserYearly(pattern);
                break;
        }
    }

    /**
     * The panel is its own component.
     */
    public JPanel getPanel() {
        return this;
    }

    @Override
    public boolean isRepeatChosen() {
        return repeatPanel.isRepeatSelected();
    }
}
