/*
 * A Swing page where the user picks a schedule pattern (one time, daily, weekly, monthly or
 * yearly) with a group of radio buttons, and a card panel shows the chooser panel for that
 * pattern. Each pattern's localized label is both the card name and its button's action command,
 * so actionPerformed can pass the command straight to CardLayout.show. The constructor that takes
 * only an item builds a bordered dialog layout through dialogInit, and the wizard constructors
 * build a titled wizard page through wizardPageInit. setUpdated copies an item's basic type into
 * the selected button and loads that pattern's panel, and update writes the selection back into an
 * item. Picking a pattern also makes the linked day-time and duration pages editable or not, once
 * they have been supplied through their setters.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.oldschedule.SCDayChooserPanel;
import telnerex.oldschedule.SCMonthChooserPanel;
import telnerex.oldschedule.SCOnceChooserPanel;
import telnerex.oldschedule.SCWeekChooserPanel;
import telnerex.oldschedule.SCYearChooserPanel;
import telnerex.oldschedule.ScheduleViewItem;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;

public class SCPatternChooserWP extends WizardPage2 implements ActionListener, ChangeTimeZoneInterface
{


    /**
     * Only the one-time panel gets the zone; the day, week, month and year panels are left as they
     * are.
     */
    public void setTimeZone(TimeZone zone)
    {
        oncePanel.setTimeZone(zone);
    }

    /**
     * The five buttons always take the new state before the page itself does, so switching
     * patterns stays possible whenever the page is enabled.
     */
    public void setEnabled(boolean enabled)
    {
        onceRadioButton.setEnabled(enabled);
        daysRadioButton.setEnabled(enabled);
        weeksRadioButton.setEnabled(enabled);
        monthsRadioButton.setEnabled(enabled);
        yearsRadioButton.setEnabled(enabled);

        // only the panel of the selected pattern follows the new state.
        if (onceRadioButton.isSelected())
            oncePanel.setEnabled(enabled);
        if (daysRadioButton.isSelected())
            daysPanel.setEnabled(enabled);
        if (weeksRadioButton.isSelected())
            weeksPanel.setEnabled(enabled);
        if (monthsRadioButton.isSelected())
            monthsPanel.setEnabled(enabled);
        if (yearsRadioButton.isSelected())
            yearsPanel.setEnabled(enabled);

        super.setEnabled(enabled);
    }

    /**
     * A sentinel for setScheduleTypeAllowed that enables every button; other values are compared
     * against the basic type codes 1 to 5 used by setUpdated.
     */
    public static int ALL = 0x20000000;
    /**
     * Any value other than ALL enables at most one button. For example, 3 enables only weekly and
     * 7 enables none. The current selection is never changed here, so a disabled button can stay
     * selected.
     */
    public void setScheduleTypeAllowed(int types)
    {
        if (types == ALL) {
            onceRadioButton.setEnabled(true);
            daysRadioButton.setEnabled(true);
            weeksRadioButton.setEnabled(true);
            monthsRadioButton.setEnabled(true);
            yearsRadioButton.setEnabled(true);
            return;
        }
        onceRadioButton.setEnabled(types == 1);
        daysRadioButton.setEnabled(types == 2);
        weeksRadioButton.setEnabled(types == 3);
        monthsRadioButton.setEnabled(types == 4);
        yearsRadioButton.setEnabled(types == 5);
    }
    
    /**
     * doClick selects the daily button and fires its listeners, so actionPerformed shows the daily
     * card and makes any linked pages editable.
     */
    public void setDefault(int type)
    {
        daysRadioButton.doClick();
    }
    
    /**
     * These strings are computed once when the class loads. Each one is both a card name in
     * placeHolder and a button's action command, so the two must stay in step.
     */
    private static String ONCE = WizardStringBank.once.getI18n();
    private static String DAYS = StringBank.DAYS2.getI18n();
    private static String WEEKS = WizardStringBank.weeks.getI18n();
    private static String MONTHS = WizardStringBank.months.getI18n();
    private static String YEARS = WizardStringBank.years.getI18n();
    private String[] patternItems = { ONCE, DAYS, WEEKS, MONTHS, YEARS};

    /**
     * Both stay null until their setters run, and actionPerformed skips whichever one is still
     * null.
     */
    private SCDayTimeChooserWP dayTimeChooser = null;
    private SCDurationWP durationChooser = null;

    /**
     * dialogInit must run before setUpdated, because setUpdated casts placeHolder's layout to
     * CardLayout and a plain JPanel starts with FlowLayout.
     */
    public SCPatternChooserWP(ScheduleViewItem item)
    {
        super(CommCellAware.OLD_SCHEDULE, false);
        dialogInit();
        setUpdated(item);
    }

    /**
     * This builds the wizard page first and then loads the item, so the card layout exists by the
     * time setUpdated shows a card.
     */
    public SCPatternChooserWP(Wizard2 wizard, ScheduleViewItem item)
    {
        this(wizard);
        setUpdated(item);
    }

    public SCPatternChooserWP(Wizard2 wizard)
    {
        super(wizard);
        wizardPageInit();
    }
    public void setFocus()
    {
        wizard.nextBtn.requestFocus();
    }


    /**
     * One time is both the selected button and the first card added, and CardLayout shows its
     * first card at the start, so button and card agree before any click.
     */
    public void dialogInit()
    {
        this.setBorder(BorderFactory.createTitledBorder(WizardStringBank.Schedule_Pattern.getI18n()));
        middlePanel.setLayout(new GridBagLayout());
        placeHolder.setLayout(new CardLayout(0, 0));
        placeHolder.add(ONCE, oncePanel);
        placeHolder.add(DAYS, daysPanel);
        placeHolder.add(WEEKS, weeksPanel);
        placeHolder.add(MONTHS, monthsPanel);
        placeHolder.add(YEARS, yearsPanel);
        ButtonGroup group = new ButtonGroup();
        group.add(onceRadioButton);
        group.add(daysRadioButton);
        group.add(weeksRadioButton);
        group.add(monthsRadioButton);
        group.add(yearsRadioButton);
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
        onceRadioButton.setSelected(true);
        // BoxLayout needs the container it lays out, which is why radioButtonHolder is passed to
        // its constructor.
        radioButtonHolder.setLayout(new BoxLayout(radioButtonHolder, BoxLayout.Y_AXIS));

        radioButtonHolder.add(onceRadioButton);
        radioButtonHolder.add(daysRadioButton);
        radioButtonHolder.add(weeksRadioButton);
        radioButtonHolder.add(monthsRadioButton);
        radioButtonHolder.add(yearsRadioButton);
        JSeparator verticalLine =  new JSeparator(JSeparator.VERTICAL);
        JLabel2.setText(StringBank.PRESS_NEXT_TO_CONTINUE.getI18n());
        onceRadioButton.addActionListener(this);
        daysRadioButton.addActionListener(this);
        weeksRadioButton.addActionListener(this);
        monthsRadioButton.addActionListener(this);
        yearsRadioButton.addActionListener(this);

        // fixed size so the separator stays visible
        verticalLine.setPreferredSize(new Dimension(2, 120));
        verticalLine.setMinimumSize(new Dimension(2, 120));
        GridBagConstraints lgc = new GridBagConstraints();
        middlePanel.add(radioButtonHolder, Utilities.getConstraints (lgc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        middlePanel.add(verticalLine, Utilities.getConstraints (lgc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, new Insets(0, 10, 0, 8)));
        middlePanel.add(placeHolder, Utilities.getConstraints (lgc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                     GridBagConstraints.BOTH, new Insets(0, 5, 0, 50)));

        // With REMAINDER width and BOTH fill, middlePanel takes the whole row and grows with the
        // page both across and down.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridwidth = gc.REMAINDER;
        gc.weightx = 1.0;
        gc.weighty = 0.25;
        gc.fill = gc.BOTH;
        gc.insets = new Insets(0, 10,0, 10);
        this.add(middlePanel, gc);
    }

    /**
     * Wires the same buttons, cards and listeners as dialogInit, but the separator fills
     * vertically instead of having a fixed size, and wizard header texts are set instead of a
     * border.
     */
    public void wizardPageInit()
    {
        middlePanel.setLayout(new GridBagLayout());
        placeHolder.setLayout(new CardLayout());
        placeHolder.add(ONCE, oncePanel);
        placeHolder.add(DAYS, daysPanel);
        placeHolder.add(WEEKS, weeksPanel);
        placeHolder.add(MONTHS, monthsPanel);
        placeHolder.add(YEARS, yearsPanel);
        ButtonGroup group = new ButtonGroup();
        group.add(onceRadioButton);
        group.add(daysRadioButton);
        group.add(weeksRadioButton);
        group.add(monthsRadioButton);
        group.add(yearsRadioButton);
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
        onceRadioButton.setSelected(true);
        radioButtonHolder.setLayout(new BoxLayout(radioButtonHolder, BoxLayout.Y_AXIS));

        radioButtonHolder.add(onceRadioButton);
        radioButtonHolder.add(daysRadioButton);
        radioButtonHolder.add(weeksRadioButton);
        radioButtonHolder.add(monthsRadioButton);
        radioButtonHolder.add(yearsRadioButton);
        JSeparator verticalLine =  new JSeparator(JSeparator.VERTICAL);
        JLabel2.setText(StringBank.PRESS_NEXT_TO_CONTINUE.getI18n());
        onceRadioButton.addActionListener(this);
        daysRadioButton.addActionListener(this);
        weeksRadioButton.addActionListener(this);
        monthsRadioButton.addActionListener(this);
        yearsRadioButton.addActionListener(this);

        GridBagConstraints lgc = new GridBagConstraints();


        middlePanel.add(radioButtonHolder, Utilities.getConstraints (lgc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(20, 10, 10, 5)));
        middlePanel.add(verticalLine, Utilities.getConstraints (lgc, -1, -1, 1, 1, 0.0, 0, GridBagConstraints.WEST,
                                        GridBagConstraints.VERTICAL, new Insets(20, 5, 10, 5)));
        middlePanel.add(placeHolder, Utilities.getConstraints (lgc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                     GridBagConstraints.BOTH, new Insets(20, 5, 10, 10)));

        WizardStringBank.wizard_SCPatternChooserWP_key13.getI18n();
        StringBank.PRESS_NEXT_TO_CONTINUE.getI18n();
        this.setMainTitle(WizardStringBank.Select_the_Schedule_Pattern6.getI18n());
        this.setDetailedHeader(WizardStringBank.wizard_SCPatternChooserWP_key15.getI18n());
        addComponents(true);
    }

    /**
     * Adding middlePanel to headPanel takes it out of any earlier parent, since a Swing component
     * has only one parent. The method returns middlePanel itself.
     */
    public JPanel getComponentsPanel()
    {
        JPanel headPanel = new JPanel();
        GridBagLayout headLayout = new GridBagLayout();
        headPanel.setLayout(headLayout);
        GridBagConstraints lgc = Utilities.getConstraints (new GridBagConstraints(), -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.BOTH, new Insets(20, 10, 0, 10));
        headLayout.setConstraints (middlePanel, lgc);
        headPanel.add(middlePanel);
        return middlePanel;
    }

    public void setDayTimeChooser (SCDayTimeChooserWP dayTimeChooser)
    {
        this.dayTimeChooser = dayTimeChooser;
    }

    public void setDurationChooser (SCDurationWP durationChooser)
    {
        this.durationChooser = durationChooser;
    }

    /**
     * The action command is a card name, so the card shown always matches the button clicked. One
     * time makes the linked pages read-only and every other pattern makes them editable; for
     * example, clicking Weekly shows the weeks card and sets both pages editable.
     */
    public void actionPerformed(ActionEvent e)
    {
        ((CardLayout)(placeHolder.getLayout())).show(placeHolder, e.getActionCommand());
        if (e.getActionCommand().equals(ONCE)) {
            if (dayTimeChooser != null)
                dayTimeChooser.setEditable (false);
            if (durationChooser != null)
                durationChooser.setEditable (false);
        } else {
            if (dayTimeChooser != null)
                dayTimeChooser.setEditable (true);
            if (durationChooser != null)
                durationChooser.setEditable (true);
        }
    }

    /**
     * Basic types 1 to 5 select once, daily, weekly, monthly or yearly and load that panel from
     * the item. Any other value leaves the selection and panels untouched but still shows the
     * daily card. setSelected fires no action event, so the linked pages' editability is not
     * changed here, and a null item throws NullPointerException.
     */
    public void setUpdated (ScheduleViewItem item)
    {
        String persistentCard = daysRadioButton.getActionCommand();
        if (item.getBasicType() == 1) {
            persistentCard = onceRadioButton.getActionCommand();
            onceRadioButton.setSelected(true);
            oncePanel.setUpdated(item);
        } else if (item.getBasicType() == 2) {
            persistentCard = daysRadioButton.getActionCommand();
            daysRadioButton.setSelected(true);
            daysPanel.setUpdated(item);
        } else if (item.getBasicType() == 3) {
            persistentCard = weeksRadioButton.getActionCommand();
            weeksRadioButton.setSelected(true);
            weeksPanel.setUpdated(item);
        } else if (item.getBasicType() == 4) {
            persistentCard = monthsRadioButton.getActionCommand();
            monthsRadioButton.setSelected(true);
            monthsPanel.setUpdated(item);
        } else if (item.getBasicType() == 5) {
            persistentCard = yearsRadioButton.getActionCommand();
            yearsRadioButton.setSelected(true);
            yearsPanel.setUpdated (item);
        }
        ((CardLayout)(placeHolder.getLayout())).show(placeHolder, persistentCard);
    }

    public String getHelpString()
    {
        return WizardStringBank.wizard_SCPatternChooserWP_key13.getI18n();
    }
    
    /**
     * The recurring branches write basic types 2 to 5, which setUpdated reads back. The one-time
     * branch sets the type to 1 through setType. In every branch the selected pattern's panel then
     * fills in its own details.
     */
    public void update(ScheduleViewItem toBeInserted)
    {
        if (onceRadioButton.isSelected()) {
            toBeInserted.setType(1);
            oncePanel.update(toBeInserted);
        } else if (daysRadioButton.isSelected()) {
            toBeInserted.setBasicType(2);
            daysPanel.update(toBeInserted);
        } else if (weeksRadioButton.isSelected()) {
            toBeInserted.setBasicType(3);
            weeksPanel.update(toBeInserted);
        } else if (monthsRadioButton.isSelected()) {
            toBeInserted.setBasicType(4);
            monthsPanel.update(toBeInserted);
        } else if (yearsRadioButton.isSelected()) {
            toBeInserted.setBasicType(5);
            yearsPanel.update(toBeInserted);
        }
    }

    JSLabel JLabel1 = new JSLabel();
    JSLabel JLabel2 = new JSLabel();
    JSLabel JLabel3 = new JSLabel();
    /**
     * middlePanel holds the radio column, the separator and placeHolder side by side. placeHolder
     * holds one card for each pattern.
     */
    JPanel middlePanel = new JPanel();
    JPanel placeHolder = new JPanel();
    JPanel radioButtonHolder = new JPanel();
    /**
     * Each chooser panel is added to placeHolder under its pattern label and reads from and writes
     * to a ScheduleViewItem.
     */
    SCDayChooserPanel daysPanel = new SCDayChooserPanel();
    SCWeekChooserPanel weeksPanel = new SCWeekChooserPanel();
    SCMonthChooserPanel monthsPanel = new SCMonthChooserPanel();
    SCYearChooserPanel yearsPanel = new SCYearChooserPanel();
    SCOnceChooserPanel oncePanel = new SCOnceChooserPanel();
    /**
     * Mnemonics and action commands for these buttons are set in the init methods, not here.
     */
    JRadioButton onceRadioButton = new JRadioButton(WizardStringBank.One_Time.getI18n());
    JRadioButton daysRadioButton = new JRadioButton(StringBank.DAILY_1.getI18n());
    JRadioButton weeksRadioButton = new JRadioButton(StringBank.WEEKLY_1.getI18n());
    JRadioButton monthsRadioButton = new JRadioButton(StringBank.MONTHLY_1.getI18n());
    JRadioButton yearsRadioButton = new JRadioButton(WizardStringBank.Yearly.getI18n());
}
