/*
 * Swing panel that lets the user pick how a schedule repeats. A column of five grouped radio
 * buttons each switches a CardLayout holder to the matching once, day, week, month or year editor
 * panel. The localized pattern strings serve both as card names and as button action commands, so
 * actionPerformed can show a card straight from the event. setUpdated copies a ScheduleViewItem's
 * basic type into the selection and the chosen editor, and update writes the selection and that
 * editor's values back. Optional day-time and duration pages, given through their setters, are
 * made read-only while the one-time pattern is chosen.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.oldschedule.SCDayChooserPanel;
import telnerex.oldschedule.SCMonthChooserPanel;
import telnerex.oldschedule.SCOnceChooserPanel;
import telnerex.oldschedule.SCWeekChooserPanel;
import telnerex.oldschedule.SCYearChooserPanel;
import telnerex.oldschedule.ScheduleViewItem;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.SimpleTimeZone;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class SCPatternChooserPanel extends JPanel implements ActionListener {
  public SCPatternChooserPanel(ScheduleViewItem itemEntry) {
    wizardPageInit();
    setUpdated(itemEntry);
  }

  public SCPatternChooserPanel() {
    wizardPageInit();
  }

  /**
   * Localized labels used both as CardLayout card names and as radio action commands; they are
   * read once, when the class is initialized.
   */
  private static String ONCE = WizardStringBank.once.getI18n();
  private static String DAYS = StringBank.DAYS2.getI18n();
  private static String WEEKS = WizardStringBank.weeks.getI18n();
  private static String MONTHS = WizardStringBank.months.getI18n();
  private static String YEARS = WizardStringBank.years.getI18n();
  private String[] patternItems = {ONCE, DAYS, WEEKS, MONTHS, YEARS};
  /**
   * Optional linked wizard pages; they stay null until their setters run, and actionPerformed
   * skips them while null.
   */
  private SCDayTimeChooserWP dayTimeChooser = null;
  private SCDurationWP durationChooser = null;

  public void setTimeZone(SimpleTimeZone tz) {
    oncePanel.setTimeZone(tz);
  }

  /**
   * All five buttons follow the flag, but only the editor panel of the selected pattern does; the
   * hidden cards keep whatever state they had.
   */
  public void setEnabled(boolean flag) {
    onceRadioButton.setEnabled(flag);
    daysRadioButton.setEnabled(flag);
    weeksRadioButton.setEnabled(flag);
    monthsRadioButton.setEnabled(flag);
    yearsRadioButton.setEnabled(flag);
    if (onceRadioButton.isSelected()) {
      oncePanel.setEnabled(flag);
    }
    if (daysRadioButton.isSelected()) {
      daysPanel.setEnabled(flag);
    }
    if (weeksRadioButton.isSelected()) {
      weeksPanel.setEnabled(flag);
    }
    if (monthsRadioButton.isSelected()) {
      monthsPanel.setEnabled(flag);
    }
    if (yearsRadioButton.isSelected()) {
      yearsPanel.setEnabled(flag);
    }
    super.setEnabled(flag);
  }

  /**
   * Sentinel for setScheduleTypeAllowed meaning every pattern may be chosen; the codes 1 to 5 each
   * stand for one pattern.
   */
  public static int ALL = 1 << 29;

  /**
   * Any value other than ALL enables at most one button: 3 enables only weeks and disables the
   * other four, while a value outside 1 to 5 disables all five. The current selection is left as
   * it is.
   */
  public void setScheduleTypeAllowed(int allowed) {
    if (allowed != ALL) {
      onceRadioButton.setEnabled(allowed == 1);
      daysRadioButton.setEnabled(allowed == 2);
      weeksRadioButton.setEnabled(allowed == 3);
      monthsRadioButton.setEnabled(allowed == 4);
      yearsRadioButton.setEnabled(allowed == 5);
    } else {
      onceRadioButton.setEnabled(true);
      daysRadioButton.setEnabled(true);
      weeksRadioButton.setEnabled(true);
      monthsRadioButton.setEnabled(true);
      yearsRadioButton.setEnabled(true);
    }
  }

  /**
   * The argument is not read; doClick selects the daily button and fires actionPerformed, so the
   * days card is shown.
   */
  public void setDefault(int allowed) {
    daysRadioButton.doClick();
  }

  public void init(ScheduleViewItem itemEntry) {
    setUpdated(itemEntry);
  }

  /**
   * Builds the cards, buttons and layout; both constructors call it before setUpdated, because
   * setUpdated and actionPerformed rely on the cards and action commands being in place.
   */
  public void wizardPageInit() {
    this.setLayout(new GridBagLayout());
    placeHolder.setLayout(new CardLayout());
    placeHolder.add(ONCE, oncePanel);
    placeHolder.add(DAYS, daysPanel);
    placeHolder.add(WEEKS, weeksPanel);
    placeHolder.add(MONTHS, monthsPanel);
    placeHolder.add(YEARS, yearsPanel);

    ButtonGroup scBG = new ButtonGroup();
    scBG.add(onceRadioButton);
    scBG.add(daysRadioButton);
    scBG.add(weeksRadioButton);
    scBG.add(monthsRadioButton);
    scBG.add(yearsRadioButton);
    onceRadioButton.setActionCommand(ONCE);
    daysRadioButton.setActionCommand(DAYS);
    weeksRadioButton.setActionCommand(WEEKS);
    monthsRadioButton.setActionCommand(MONTHS);
    yearsRadioButton.setActionCommand(YEARS);
    onceRadioButton.setMnemonic('O');
    daysRadioButton.setMnemonic('D');
    weeksRadioButton.setMnemonic('W');
    monthsRadioButton.setMnemonic('L');
    yearsRadioButton.setMnemonic('Y');
    // Once starts selected, but setDefault at the end clicks daily, so a new panel ends up showing
    // the daily pattern.
    onceRadioButton.setSelected(true);
    radioButtonHolder.setLayout(new BoxLayout(radioButtonHolder, BoxLayout.Y_AXIS));
    radioButtonHolder.add(onceRadioButton);
    radioButtonHolder.add(daysRadioButton);
    radioButtonHolder.add(weeksRadioButton);
    radioButtonHolder.add(monthsRadioButton);
    radioButtonHolder.add(yearsRadioButton);
    JSeparator js = new JSeparator(SwingConstants.VERTICAL);
    JLabel2.setText(StringBank.PRESS_NEXT_TO_CONTINUE.getI18n());
    onceRadioButton.addActionListener(this);
    daysRadioButton.addActionListener(this);
    weeksRadioButton.addActionListener(this);
    monthsRadioButton.addActionListener(this);
    yearsRadioButton.addActionListener(this);
    GridBagConstraints gbc = new GridBagConstraints();
    this.add(radioButtonHolder, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 10, 10, 5)));
    this.add(js, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(20, 5, 10, 5)));
    // The card holder spans the REMAINDER of the row and fills BOTH ways, so it takes the space
    // left after the buttons and separator.
    this.add(placeHolder, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 5, 10, 10)));
    // Runs before the linked pages can be set, so its click only switches the card.
    setDefault(0);
  }

  public void setDayTimeChooser(SCDayTimeChooserWP dayTimeChooser) {
    this.dayTimeChooser = dayTimeChooser;
  }

  public void setDurationChooser(SCDurationWP durationChooser) {
    this.durationChooser = durationChooser;
  }

  /**
   * The action command equals a card name, so the matching editor is shown directly.
   */
  public void actionPerformed(ActionEvent ae) {
    ((CardLayout) (placeHolder.getLayout())).show(placeHolder, ae.getActionCommand());
    // Comparison is against the localized once string, the same value set as the once button's
    // command.
    if (ae.getActionCommand().equals(ONCE)) {
      //Disable daytime and duration chooser
      if (dayTimeChooser != null) {
        dayTimeChooser.setEditable(false);
      }
      if (durationChooser != null) {
        durationChooser.setEditable(false);
      }
    } else {
      //enable daytime and duration chooser
      if (dayTimeChooser != null) {
        dayTimeChooser.setEditable(true);
      }
      if (durationChooser != null) {
        durationChooser.setEditable(true);
      }
    }
  }

  /**
   * Basic types 1 to 5 map to once, days, weeks, months and years. Any other value leaves the
   * buttons untouched and only shows the days card, since command starts as the daily command.
   * setSelected fires no action event, so the linked pages keep their current editable state.
   */
  public void setUpdated(ScheduleViewItem itemEntry) {
    String command = daysRadioButton.getActionCommand();
    if (itemEntry.getBasicType() == 1) {
      command = onceRadioButton.getActionCommand();
      onceRadioButton.setSelected(true);
      oncePanel.setUpdated(itemEntry);
    } else if (itemEntry.getBasicType() == 2) {
      command = daysRadioButton.getActionCommand();
      daysRadioButton.setSelected(true);
      daysPanel.setUpdated(itemEntry);
    } else if (itemEntry.getBasicType() == 3) {
      command = weeksRadioButton.getActionCommand();
      weeksRadioButton.setSelected(true);
      weeksPanel.setUpdated(itemEntry);
    } else if (itemEntry.getBasicType() == 4) {
      command = monthsRadioButton.getActionCommand();
      monthsRadioButton.setSelected(true);
      monthsPanel.setUpdated(itemEntry);
    } else if (itemEntry.getBasicType() == 5) {
      command = yearsRadioButton.getActionCommand();
      yearsRadioButton.setSelected(true);
      yearsPanel.setUpdated(itemEntry);
    }
    ((CardLayout) (placeHolder.getLayout())).show(placeHolder, command);
  }

  /**
   * Records the type of the selected button on the item, then lets that pattern's panel fill in
   * its own fields; with no button selected the item is left unchanged.
   */
  public void update(ScheduleViewItem itemEntry) {
    if (onceRadioButton.isSelected()) {
      itemEntry.setType(1);
      oncePanel.update(itemEntry);
    } else if (daysRadioButton.isSelected()) {
      itemEntry.setBasicType(2);
      daysPanel.update(itemEntry);
    } else if (weeksRadioButton.isSelected()) {
      itemEntry.setBasicType(3);
      weeksPanel.update(itemEntry);
    } else if (monthsRadioButton.isSelected()) {
      itemEntry.setBasicType(4);
      monthsPanel.update(itemEntry);
    } else if (yearsRadioButton.isSelected()) {
      itemEntry.setBasicType(5);
      yearsPanel.update(itemEntry);
    }
  }

  //***********************//
  //****Variable Section***//
  //***********************//
  JSLabel JLabel1 = new JSLabel();
  JSLabel JLabel2 = new JSLabel();
  JSLabel JLabel3 = new JSLabel();
  JPanel middlePanel = new JPanel();
  /**
   * Card holder whose cards are keyed by the localized pattern strings.
   */
  JPanel placeHolder = new JPanel();
  JPanel radioButtonHolder = new JPanel();
  SCDayChooserPanel daysPanel = new SCDayChooserPanel();
  SCWeekChooserPanel weeksPanel = new SCWeekChooserPanel();
  SCMonthChooserPanel monthsPanel = new SCMonthChooserPanel();
  SCYearChooserPanel yearsPanel = new SCYearChooserPanel();
  SCOnceChooserPanel oncePanel = new SCOnceChooserPanel();
  JRadioButton onceRadioButton = new JRadioButton(WizardStringBank.One_Time.getI18n());
  JRadioButton daysRadioButton = new JRadioButton(StringBank.DAILY_1.getI18n());
  JRadioButton weeksRadioButton = new JRadioButton(StringBank.WEEKLY_1.getI18n());
  JRadioButton monthsRadioButton = new JRadioButton(StringBank.MONTHLY_1.getI18n());
  JRadioButton yearsRadioButton = new JRadioButton(WizardStringBank.Yearly.getI18n());
}
