/*
 * Builds the Repeat section of a schedule editor and converts between it and a Pattern message.
 * The top row, shown only when showRecur is set, holds a recurrence-factor field labelled by
 * schedule type and an Exceptions button that opens a ScheduleExceptionPanel. Below it, a toggle
 * enables a repeat interval with an end time. populateRepeat loads a Pattern into these controls,
 * including its exception entries, and updatePattern writes them back, replacing the Pattern's
 * repeat-pattern list with the panel's exceptions.
 */
package telnerex.schedule;

import telnerex.components.StringBank;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.CheckBoxPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.RepeatPattern;
import telnerex.schedule.ScheduleExceptionPanel.ScheduleException;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class RepeatPanel extends JPanel {
  private final JComponent everyLabel = new JSLabel(StringBank.EVERY.getI18n());
  private JNumericTextField repeatChooser;
  private CheckBoxPanel repeatPanel;
  private final JCheckBox repeatTime = new JCheckBox(ScheduleStringBank.Repeat_every.getI18n());
  private final HourMinComponent repeatTimeHourMinChooser = new HourMinComponent(0);
  private final HourChooser endTimeHourChooser = new HourChooser();
  private static final String _UNTIL_ = " " + ScheduleStringBank.until.getI18n() + " ";
  /**
   * Eight hours written as seconds, 28800. It is the first interval shown and the remembered one
   * until updatePattern records another.
   */
  private final int repeatTimeDefault = 8 * 60 * 60;
  private final boolean showRecur;
  private final SchType schType;
  /**
   * Holds the interval from the last updatePattern, so loading a Pattern with no interval shows
   * the user's last choice instead of the default.
   */
  private int lastRepeatTimeSelected = repeatTimeDefault;
  private final JButton exceptionButton = new JButton(ScheduleStringBank.Exceptions.getI18n());
  ScheduleExceptionPanel scheduleExceptionPanel;

  enum SchType {
    Daily,
    Weekly,
    Monthly,
    Yearly,
    Dummy,
    Startup;
  }

  public RepeatPanel(IContext context, boolean showRecur, SchType schType) {
    this.showRecur = showRecur;
    this.schType = schType;
    scheduleExceptionPanel = new ScheduleExceptionPanel(context);
    initUI();
  }

  private void initUI() {
    setLayout(new VerticalFlowLayout());
    JPanel jpnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
    jpnl.add(everyLabel);
    String postfix = "";
    // Yearly and Dummy schedules get no postfix after the number.
    if (schType == SchType.Daily) {
      postfix = ScheduleStringBank.Days3s4.getI18n();
    } else if (schType == SchType.Weekly) {
      postfix = ScheduleStringBank.Week3s4.getI18n();
    } else if (schType == SchType.Monthly) {
      postfix = ScheduleStringBank.Month3s4.getI18n();
    } else if (schType == SchType.Startup) {
      postfix = StringBank.STARTUP_1.getI18n();
    }
    // Starts out showing "01" before any Pattern is loaded.
    repeatChooser = new JNumericTextField("01", new NumericDocument(0, Integer.MAX_VALUE), postfix);
    jpnl.add(repeatChooser);
    jpnl.add(exceptionButton);
    repeatPanel = new ScheduleTogglePanel(repeatTime, new JComponent[] { repeatTimeHourMinChooser, new JSLabel(_UNTIL_), endTimeHourChooser });
    repeatTimeHourMinChooser.setTime(repeatTimeDefault);
    setBorder(BorderFactory.createTitledBorder(ScheduleStringBank.Repeat.getI18n()));
    // The repeat toggle panel is added in every case; the recurrence row only when showRecur is
    // set.
    if (showRecur) {
      add(jpnl);
    }
    add(repeatPanel);
    exceptionButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        new Thread() {
          @Override
          public void run() {
            scheduleExceptionPanel.setVisible(true);
          }
        }.start();
      }
    });
    setEndTimeHourChooserDefaultValue(endTimeHourChooser);
  }

  public void populateRepeat(Pattern pattern) {
    // Repeat counts as on exactly when the stored sub-day interval is positive. This has to be set
    // before the isSelected test below.
    repeatTime.setSelected(pattern.getFreq_subday_interval() > 0);
    repeatChooser.setInt(pattern.getFreq_recurrence_factor());
    // The stored end time is kept when repeat is on or the time is non-zero; otherwise the 23:59
    // default is shown.
    if (repeatTime.isSelected() || pattern.getActive_end_time() != 0) {
      endTimeHourChooser.setSecondsAfterMidnight(pattern.getActive_end_time());
    } else {
      setEndTimeHourChooserDefaultValue(endTimeHourChooser);
    }
    if (pattern.getFreq_subday_interval() > 0) {
      repeatTimeHourMinChooser.setTime(pattern.getFreq_subday_interval());
    } else {
      repeatTimeHourMinChooser.setTime(lastRepeatTimeSelected);
    }
    setExceptions(pattern);
  }

  /**
   * HOUR 11 with AM_PM set to PM gives 23, so the end time defaults to 23:59 with seconds cleared,
   * on the current date.
   */
  private void setEndTimeHourChooserDefaultValue(HourChooser endTimeHourChooser) {
    GregorianCalendar gregorianCalendar = new GregorianCalendar();
    gregorianCalendar.set(Calendar.HOUR, 11);
    gregorianCalendar.set(Calendar.AM_PM, Calendar.PM);
    gregorianCalendar.set(Calendar.MINUTE, 59);
    gregorianCalendar.clear(Calendar.SECOND);
    endTimeHourChooser.setTime(gregorianCalendar);
  }

  public void updatePattern(Pattern pattern) {
    pattern.setFreq_recurrence_factor(repeatChooser.getIntValue());
    // Remembered even when repeat is off, so a later populateRepeat on a Pattern without an
    // interval restores this value.
    lastRepeatTimeSelected = repeatTimeHourMinChooser.getTime();
    if (repeatTime.isSelected()) {
      pattern.setFreq_subday_interval(repeatTimeHourMinChooser.getTime());
      pattern.setActive_end_time(endTimeHourChooser.getSecondsAfterMidnight());
    } else {
      // Turning repeat off zeroes the interval but leaves the Pattern's stored end time as it was.
      pattern.setFreq_subday_interval(0);
    }
    updateExceptions(pattern);
  }

  /**
   * Replaces the whole repeat-pattern list with the panel's exceptions; a null array yields an
   * empty list. Each ScheduleException goes in directly, since it is a RepeatPattern.
   */
  private void updateExceptions(Pattern pattern) {
    ScheduleException[] scheduleExceptions = scheduleExceptionPanel.getExceptions();
    List<RepeatPattern> l = new ArrayList<RepeatPattern>();
    if (scheduleExceptions != null) {
      for (ScheduleException scheduleException : scheduleExceptions) {
        l.add(scheduleException);
      }
    }
    pattern.setRepeatPattern(l);
  }

  /**
   * Only entries flagged as exceptions reach the panel. Because updateExceptions writes back just
   * the panel's list, other repeat-pattern entries are not carried into the Pattern on update.
   */
  private void setExceptions(Pattern pattern) {
    List<RepeatPattern> repeatPatterns = pattern.getRepeatPattern();
    List<ScheduleException> l = new ArrayList<ScheduleException>();
    for (RepeatPattern repeatPattern : repeatPatterns) {
      if (repeatPattern.getException() == false) {
        continue;
      }
      l.add(new ScheduleException(repeatPattern));
    }
    scheduleExceptionPanel.setExceptions(l.toArray(new ScheduleException[l.size()]));
  }

  public boolean isRepeatSelected() {
    return repeatTime.isSelected();
  }

  /**
   * Exposes the toggle panel that holds the repeat checkbox and its interval and end-time
   * controls.
   */
  public CheckBoxPanel getCheckBoxPanel() {
    return repeatPanel;
  }
}
