/*
 * Provides a modal dialog for creating a custom calendar or editing an existing one. The user sets
 * a name, begin month and default flag, and can optionally define custom months through a begin
 * year, a start date and a separate month editor. The constructor stores the calendar, the list of
 * existing calendars and the working MonthsCollection, then builds, lays out, fills and wires the
 * components in a fixed order. OK runs validation and then writes the input back into the same
 * CustomCalendar object, converting each CustomMonth into a CustomCalendarMonth.
 * DefineMonthsAction edits a copy of the months and keeps the result only when that editor is
 * confirmed. Changing the begin month or year throws away any months built so far.
 */
package telnerex.features.finmonths;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarUtilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.MfDate;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.App.CalendarMonth;
import telnerex.msgs.App.CustomCalendar;
import telnerex.msgs.App.CustomCalendarMonth;
import telnerex.msgs.App.CustomCalendarType;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CalendarPropertyDialogXML extends PropertyDialog2
{

    /**
     * Edited in place: updateDataWithUserInput writes to it on OK, and the custom-months checkbox
     * listener changes its type as soon as the box is toggled, before OK is pressed.
     */
    private CustomCalendar calendar = null;
    private boolean isNew = false;
    /**
     * Becomes true only after validation passes and the input has been written to the calendar;
     * callers read it through isOkClicked once the dialog closes.
     */
    private boolean okClicked = false;

    /**
     * isStartDateRangeValid lets the start date fall up to this many days before the first of the
     * begin month, or up to one day less after it.
     */
    private static final int START_DATE_RANGE_LIMIT = 16; // days

    /**
     * Begin and start year used for calendars without custom months (the Unix
     * epoch year)
     */
    private static final int START_YEAR_FOR_STANDARD_CALENDAR = 1970;

    private JTextField uiNameTf;
    private JTextField uiNumYearsTf;

    private NumericTextField uiStartDaysNtf;
    private JComboBox uiBeginMonthCombo;
    private JComboBox uiBeginYearCombo;
    private JComboBox uiStartMonthCombo;
    private JComboBox uiStartYearCombo;

    private JCheckBox uiDefaultCb;
    private JCheckBox uiUseCustomMonthDefsCb;
    private JButton uiDefineMonthsBt;

    /**
     * For a new calendar this holds the current year and the ten years after it (year Y gives Y
     * through Y+10). For an existing calendar it holds only the stored begin year, so that year
     * cannot be changed.
     */
    private Vector beginYearsList = new Vector();
    private Vector beginMonthsList = new Vector();
    /**
     * Holds the same years as beginYearsList with the year before them put first, so a start date
     * can lie just before a January begin month.
     */
    private Vector yearsListForStartDate = new Vector();

    private JSLabel uiNumYearsLb;
    private JSLabel uiNameLb;
    private JSLabel uiBeginMonthLb;
    private JSLabel uiBeginYearLb;
    private JSLabel uiStartDateLb;

    TogglePanel defineMonthsPanel;

    private MultilineLabel uiStartDateExplTa;

    private List<CustomCalendar> calendarList;

    /**
     * Working month definitions. Null means none have been built yet or they were discarded after
     * a begin month or year change.
     */
    private MonthsCollection months;
    /**
     * Snapshot taken each time the month editor opens. On OK for an existing calendar whose update
     * box is unchecked, months is reset to a copy of it, or to null if the editor was never
     * opened.
     */
    private MonthsCollection copyOriginal = null;

    private static final String DEFINE_MONTHS = FinmonthsStringBank.Define_Months.getI18n();
    private static final String BEGIN_MONTH = FinmonthsStringBank.Begin_Month7.getI18n();
    private static final String BEGIN_YEAR = FinmonthsStringBank.Begin_Year7.getI18n();
    private static final String START_DATE = FinmonthsStringBank.Start_Date7.getI18n();
    private static final String START_DATE_EXPLANATION = FinmonthsStringBank.features_finmonths_CalendarPropertyDialog_key6
        .getI18n();
    private static final String DEFULT_CALENDAR = FinmonthsStringBank.Make_this_calendar_the_default_for_all_operations
        .getI18n();
    private static final String DIALOG_TITLE = FinmonthsStringBank.Define_Months_for_10012.getI18n();
    private static final String NUM_YEARS_DEFINED = FinmonthsStringBank.Number_of_Years_defined7.getI18n();
    private static final String ERR_MISSING_NAME = FinmonthsStringBank.Please_enter_a_name_for_the_calendar6
        .getI18n();
    private static final String ERR_NAME_CONFLICT = FinmonthsStringBank.features_finmonths_CalendarPropertyDialog_key11
        .getI18n();
    private static final String ERR_INVALID_START_DATE = FinmonthsStringBank.features_finmonths_CalendarPropertyDialog_key12
        .getI18n();
    private static final String USE_CUSTOM_MONTHS = FinmonthsStringBank.Define_Custom_Months.getI18n();
    private static final String START_DATE_RANGE_VIOLATION = FinmonthsStringBank.features_finmonths_CalendarPropertyDialog_key14
        .getI18n();
    private static final String NO_YEAR_DEFINITION_IS_YET_DEFINED = FinmonthsStringBank.features_finmonths_CalendarPropertyDialog_key13
        .getI18n();

    /**
     * Indexes 0 to 11 into DateFormatSymbols.getMonths(), which gives the names for the
     * begin-month combo of a new calendar.
     */
    private static final int[] BEGIN_MONTH_INDEXES = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };

    /**
     * months may be null. calendarList is used only for the duplicate-name check, and calendar
     * must already have an entity, because its name and id are read.
     */
    public CalendarPropertyDialogXML(IContext context, JDialog parent, String title, CustomCalendar calendar,
        boolean isNew, List<CustomCalendar> calendarList, MonthsCollection months)
    {

        super(context, parent, title, true);

        this.calendar = calendar;
        this.calendarList = calendarList;
        this.isNew = isNew;
        this.months = months;

        // Runs only after the fields are assigned, because the populate methods and loadData read
        // isNew and calendar.
        initDialog();

        setLocationRelativeTo(parent);
    }

    /**
     * The order matters. loadData runs before setStateOfComponents because the enabled and visible
     * states depend on the checkbox it clears. Listeners are attached last so that the combo
     * selections made in loadData do not fire the listener that sets months to null.
     */
    private void initDialog()
    {

        initComponents();

        if (isNew)
        {
            layoutDialogForCreateNew();
        }
        else
        {
            layoutDalogForEditExisting();
        }
        loadData();
        setStateOfComponents();
        attachListeners();
        pack();
    }

    private void initComponents()
    {

        uiNameLb = new JSLabel(StringBank.NAME_1.getI18n());
        uiNameTf = new JTextField(30);

        uiBeginMonthLb = new JSLabel(BEGIN_MONTH);
        // The begin-year list must be filled before populateYearsListForStartDate, which reads its
        // first element. Each combo is built on its Vector, so the Vector has to be complete
        // before construction.
        populateBeginMonthsList();
        uiBeginMonthCombo = new JComboBox(beginMonthsList);

        uiBeginYearLb = new JSLabel(BEGIN_YEAR);
        populateBeginYearsList();
        uiBeginYearCombo = new JComboBox(beginYearsList);

        uiStartDateExplTa = new MultilineLabel(START_DATE_EXPLANATION);
        uiStartDateExplTa.setColumns(40);
        uiStartDateExplTa.setLineWrap(true);

        uiStartDateLb = new JSLabel(START_DATE);
        // NumericDocument only keeps the typed day within 1 to 31. Whether that day exists in the
        // chosen month is checked later by CalendarUtilities.dayExists.
        uiStartDaysNtf = new NumericTextField("1", new NumericDocument(1L, 31L));
        uiStartMonthCombo = new JComboBox(CalendarUtilities.getListOfMonths());
        populateYearsListForStartDate();
        uiStartYearCombo = new JComboBox(yearsListForStartDate);

        uiDefaultCb = new JCheckBox(DEFULT_CALENDAR);

        uiNumYearsLb = new JSLabel(NUM_YEARS_DEFINED);
        uiNumYearsTf = new JTextField(3);
        // The action is an inner class, so it reads and replaces this dialog's months,
        // copyOriginal and input fields directly.
        uiDefineMonthsBt = new JButton(new DefineMonthsAction(getContext()));

        // Only the label differs: a new calendar offers to define custom months, while an existing
        // one offers to update them.
        if (isNew)
        {
            uiUseCustomMonthDefsCb = new JCheckBox(USE_CUSTOM_MONTHS);
        }
        else
        {
            uiUseCustomMonthDefsCb = new JCheckBox(FinmonthsStringBank.Update_Custom_Months.getI18n());
        }
    }

    /**
     * Creates the entire layout of the dialog
     */
    private void layoutDialogForCreateNew()
    {

        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new BorderLayout());

        JPanel panel = new JPanel(new GridBagLayout());
        centerPanel.add(panel, BorderLayout.NORTH);

        Box startDateBox = new Box(BoxLayout.X_AXIS);
        startDateBox.add(uiStartDaysNtf);
        startDateBox.add(Box.createHorizontalStrut(2));
        startDateBox.add(uiStartMonthCombo);
        startDateBox.add(Box.createHorizontalStrut(2));
        startDateBox.add(uiStartYearCombo);

        // l is for labels and f is for the field that ends a row. m spans the full width and
        // stretches horizontally, and n spans the full width without stretching. GridBagLayout
        // copies the constraints on each add, so changing the insets between adds affects only
        // later components.
        GridBagConstraints l = new GridBagConstraints();
        l.anchor = GridBagConstraints.WEST;
        l.insets = new Insets(12, 15, 6, 10);

        GridBagConstraints f = new GridBagConstraints();
        f.weightx = 1.0;
        f.anchor = GridBagConstraints.WEST;
        f.gridwidth = GridBagConstraints.REMAINDER;
        f.insets = new Insets(12, 10, 6, 20);

        GridBagConstraints m = new GridBagConstraints();
        m.weightx = 1.0;
        m.fill = GridBagConstraints.HORIZONTAL;
        m.gridwidth = GridBagConstraints.REMAINDER;
        m.insets = new Insets(6, 15, 2, 20);

        GridBagConstraints n = new GridBagConstraints();
        n.weightx = 1.0;
        n.gridwidth = GridBagConstraints.REMAINDER;
        n.anchor = GridBagConstraints.WEST;
        n.insets = new Insets(6, 15, 6, 20);

        panel.add(uiNameLb, l);
        panel.add(uiNameTf, f);
        l.insets = new Insets(6, 15, 6, 10);
        f.insets = new Insets(6, 10, 6, 20);
        panel.add(uiBeginMonthLb, l);
        panel.add(uiBeginMonthCombo, f);
        panel.add(uiDefaultCb, n);

        m.insets = new Insets(6, 15, 6, 20);

        defineMonthsPanel = new TogglePanel(uiUseCustomMonthDefsCb);
        defineMonthsPanel.setLayout(new GridBagLayout());
        // The panel starts with its control state off.
        defineMonthsPanel.setControllState(false);

        panel.add(defineMonthsPanel, m);

        defineMonthsPanel.add(uiBeginYearLb, l);
        defineMonthsPanel.add(uiBeginYearCombo, f);

        defineMonthsPanel.add(uiStartDateExplTa, m);
        l.insets = new Insets(2, 15, 6, 10);
        f.insets = new Insets(2, 10, 6, 20);
        defineMonthsPanel.add(uiStartDateLb, l);
        defineMonthsPanel.add(startDateBox, f);
        l.insets = new Insets(6, 15, 6, 10);
        f.insets = new Insets(6, 10, 6, 20);
        defineMonthsPanel.add(uiNumYearsLb, l);
        defineMonthsPanel.add(uiNumYearsTf, f);

        n.anchor = GridBagConstraints.EAST;
        defineMonthsPanel.add(uiDefineMonthsBt, n);

        // Empty filler panel that takes the last row of the grid.
        panel.add(new JPanel(), n);
    }

    /**
     * Builds the same grid as the create layout, but here the checkbox is added inside the panel
     * as its first row. The whole panel is hidden for Standard and Basic calendars.
     */
    private void layoutDalogForEditExisting()
    {

        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new BorderLayout());

        JPanel panel = new JPanel(new GridBagLayout());
        centerPanel.add(panel, BorderLayout.NORTH);

        Box startDateBox = new Box(BoxLayout.X_AXIS);
        startDateBox.add(uiStartDaysNtf);
        startDateBox.add(Box.createHorizontalStrut(2));
        startDateBox.add(uiStartMonthCombo);
        startDateBox.add(Box.createHorizontalStrut(2));
        startDateBox.add(uiStartYearCombo);

        GridBagConstraints l = new GridBagConstraints();
        l.anchor = GridBagConstraints.WEST;
        l.insets = new Insets(12, 15, 6, 10);

        GridBagConstraints f = new GridBagConstraints();
        f.weightx = 1.0;
        f.anchor = GridBagConstraints.WEST;
        f.gridwidth = GridBagConstraints.REMAINDER;
        f.insets = new Insets(12, 10, 6, 20);

        GridBagConstraints n = new GridBagConstraints();
        n.weightx = 1.0;
        n.gridwidth = GridBagConstraints.REMAINDER;
        n.anchor = GridBagConstraints.WEST;
        n.insets = new Insets(6, 15, 6, 20);

        GridBagConstraints m = new GridBagConstraints();
        m.weightx = 1.0;
        m.fill = GridBagConstraints.HORIZONTAL;
        m.gridwidth = GridBagConstraints.REMAINDER;
        m.insets = new Insets(6, 15, 2, 20);

        defineMonthsPanel = new TogglePanel(uiUseCustomMonthDefsCb);
        defineMonthsPanel.setLayout(new GridBagLayout());
        defineMonthsPanel.setControllState(false);

        panel.add(uiNameLb, l);
        panel.add(uiNameTf, f);
        l.insets = new Insets(6, 15, 6, 10);
        f.insets = new Insets(6, 10, 6, 20);
        panel.add(uiBeginMonthLb, l);
        panel.add(uiBeginMonthCombo, f);
        panel.add(uiDefaultCb, n);
        defineMonthsPanel.add(uiUseCustomMonthDefsCb, n);

        defineMonthsPanel.add(uiBeginYearLb, l);
        defineMonthsPanel.add(uiBeginYearCombo, f);
        defineMonthsPanel.add(uiStartDateExplTa, m);
        l.insets = new Insets(2, 15, 6, 10);
        f.insets = new Insets(2, 10, 6, 20);
        defineMonthsPanel.add(uiStartDateLb, l);
        defineMonthsPanel.add(startDateBox, f);
        l.insets = new Insets(6, 15, 6, 10);
        f.insets = new Insets(6, 10, 6, 20);
        defineMonthsPanel.add(uiNumYearsLb, l);
        defineMonthsPanel.add(uiNumYearsTf, f);

        // The visibility is set once at layout time. setStateOfComponents later sets the same rule
        // on the individual children.
        defineMonthsPanel.setVisible(needToShowDefineMonthsComponents());

        n.anchor = GridBagConstraints.EAST;
        defineMonthsPanel.add(uiDefineMonthsBt, n);
        panel.add(defineMonthsPanel, m);
        panel.add(new JPanel(), n);
    }
    

    /**
     * Steps in order: general validation, a check that a new custom calendar has at least one year
     * of months, a confirmation before updating an existing calendar's months, and for an existing
     * calendar left unchanged, resetting months to the snapshot. Only then is the input written
     * and the dialog completed through PropertyDialog2.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        // Validate user input
        if (!isUserInputValid())
        {
            return;
        }

        if (this.isNew && this.uiUseCustomMonthDefsCb.isSelected())
        {

            // The field is read-only and filled from calendar.getNumberOfYears() or
            // updateNumYearsField. It is 0 until the month editor has been confirmed with at least
            // twelve months.
            int numberOfYears = Integer.parseInt(this.uiNumYearsTf.getText());

            if (numberOfYears <= 0)
            {
                Utilities.showErrorMessage(uiNumYearsTf, NO_YEAR_DEFINITION_IS_YET_DEFINED);

                return;
            }
        }

        // Any answer other than OK (0) cancels the whole OK action and leaves the dialog open.
        if (this.uiUseCustomMonthDefsCb.isSelected() && !this.isNew)
        {
            if (Utilities.showConfirmMessage(this, FinmonthsStringBank.Changing_custom_calendar.getI18n(),
                FinmonthsStringBank.Update_Custom_Months.getI18n(), Integer.valueOf(JOptionPane.OK_CANCEL_OPTION)) != 0)
            {

                return;
            }

        }

        // Runs only when an existing calendar is edited without the update box ticked.
        if (!this.uiUseCustomMonthDefsCb.isSelected() && !this.isNew)
        {
            if (copyOriginal != null)
            {
                months = copyOriginal.copy();
            }
            else
            {
                months = null;
            }
        }

        updateDataWithUserInput();

        okClicked = true;

        super.okButtonActionPerformed(e);
    }

    /**
     * The name (trimmed) and the default flag are always written. The begin month, begin year and
     * months are written only for a new calendar or when the update box is ticked, and the begin
     * date only when the box is ticked.
     */
    private void updateDataWithUserInput()
    {

        calendar.getCustomCalendarEntity().setCustomCalendarName(this.uiNameTf.getText().trim());
        calendar.setIsDefault(this.uiDefaultCb.isSelected());

        if (this.uiUseCustomMonthDefsCb.isSelected() || this.isNew)
        {

            calendar.setBeginMonth(getSelectedBeginMonth());
            // Returns 1970 instead of the combo value when the calendar has no custom months.
            calendar.setBeginYear(getSelectedBeginYear());

            if (this.uiUseCustomMonthDefsCb.isSelected())
            {
                calendar.setBeginDate(getUTCStarttDate());
            }

            // If the start date was changed after the months were built, the first month is given
            // the new start and the collection is rebuilt with populateFromNumDays before it is
            // converted.
            if (months != null)
            {
                if (!isStartDateMatching())
                {
                    resetStartDateForMonthsCollection();
                    months.populateFromNumDays();
                }
                List<CustomCalendarMonth> moncalmonths = new ArrayList<CustomCalendarMonth>();
                Iterator iter = months.months().iterator();

                while (iter.hasNext())
                {
                    Object o = iter.next();
                    // Entries that are not CustomMonth are skipped, so the stored list can be
                    // shorter than months.size().
                    if (o instanceof CustomMonth)
                    {
                        CustomMonth cmonth = (CustomMonth) o;
                        // convert CustomMonth to CustomCalendarMonth
                        CustomCalendarMonth monthSize = new CustomCalendarMonth();

                        // CustomMonth uses months 0 to 11 and CalendarMonth uses values 1 to 12,
                        // so month 0 maps to value 1.
                        monthSize.setMonth(CalendarMonth.getEnumByValue(cmonth.getMonth() + 1));
                        monthSize.setYear(cmonth.getYear());
                        monthSize.setNumberOfDays(cmonth.getDaysInMonth());

                        moncalmonths.add(monthSize);
                    }
                }
                calendar.setCustomCalendarMonths(moncalmonths);
            }
        }

        // The type is decided here only for new calendars: Advanced with custom months and Basic
        // without. For an existing calendar the type set by the checkbox listener stays.
        if (this.isNew)
        {

            CustomCalendarType type = CustomCalendarType.Advanced;
            calendar.setDefineCustomMonths(true);
            if (!this.uiUseCustomMonthDefsCb.isSelected())
            {
                type = CustomCalendarType.Basic;
                calendar.setDefineCustomMonths(false);
            }

            calendar.setCalendarType(type);
        }
    }

    /**
     * Builds midnight of the selected start date in the default time zone and converts it with
     * DateUtilities.getUnixTime. loadData reverses this by multiplying the stored value by 1000 to
     * get milliseconds.
     */
    private int getUTCStarttDate()
    {

        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, getSelectedStartYear());
        calendar.set(Calendar.MONTH, getSelectedStartMonth());
        calendar.set(Calendar.DAY_OF_MONTH, getSelectedStartDays());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        return DateUtilities.getUnixTime(calendar.getTime());
    }

    /**
     * An empty collection counts as matching. Otherwise the first month's start date is compared
     * with the selected day, month and year using MfDate.equals.
     */
    private boolean isStartDateMatching()
    {
        if (months.size() == 0)
            return true;

        if (months.get(0).getStartDate().equals(getSelectedStartDate()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Assumes at least one month. Both callers reach this only after isStartDateMatching returned
     * false, which requires a non-empty collection.
     */
    private void resetStartDateForMonthsCollection()
    {
        this.months.get(0).setStartDate(getSelectedStartDate());
    }

    /**
     * A begin month or year change rewrites the explanation text, moves the start date to the 1st
     * of the new begin month and year, and drops months so the next Define Months starts over with
     * twelve fresh months.
     */
    private void attachListeners()
    {

        ActionListener l = new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                setStartDateExplanation();
                initializeStartDate();
                months = null;
            }
        };

        uiBeginMonthCombo.addActionListener(l);
        uiBeginYearCombo.addActionListener(l);

        uiUseCustomMonthDefsCb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent)
            {

                // Toggling the box immediately makes the calendar Advanced (ticked) or Basic
                // (unticked). isStartDateRangeValid and isCustomCalendarWithNoMonths for existing
                // calendars depend on this type.
                calendar.setCalendarType(uiUseCustomMonthDefsCb.isSelected() ? CustomCalendarType.Advanced
                    : CustomCalendarType.Basic);

                setStateOfComponents();
            }
        });
    }

    /**
     * Calls pack at the end so the dialog resizes after components are shown or hidden.
     */
    private void setStateOfComponents()
    {

        setStateOfNameComponents();
        setStateOfBeginYearComponents();
        setStateOfStartDateComponents();
        setStateOfNumberOfYearsCompoenents();
        setStateOfDefineMonthsButton();
        pack();
    }

    private void setStateOfNameComponents()
    {

        // Only Standard calendars lock the name; nothing here makes the field editable again.
        if (calendar.getCalendarType() == CustomCalendarType.Standard)
        {
            uiNameTf.setEditable(false);
        }
    }

    private void setStateOfBeginYearComponents()
    {

        boolean enable = needToEnableDefineMonthsComponents();
        uiBeginYearLb.setEnabled(enable);
        uiBeginYearCombo.setEnabled(enable);

        boolean visible = needToShowDefineMonthsComponents();
        uiBeginYearLb.setVisible(visible);
        uiBeginYearCombo.setVisible(visible);
    }

    private void setStateOfStartDateComponents()
    {

        boolean enabled = needToEnableDefineMonthsComponents();
        boolean visible = needToShowDefineMonthsComponents();
        
        JComponent[] components = new JComponent[] { uiStartDateExplTa, uiStartDateLb, uiStartDaysNtf, 
                                                     uiStartMonthCombo, uiStartYearCombo };
        
        for (int i = 0; i < components.length; i++)
        {
            
            JComponent component = components[i];
            component.setVisible(visible);
            component.setEnabled(enabled);
        }
    }

    private void setStateOfNumberOfYearsCompoenents()
    {

        // Always read-only; only loadData and updateNumYearsField put text in it.
        uiNumYearsTf.setEditable(false);

        boolean enable = needToEnableDefineMonthsComponents();
        uiNumYearsLb.setEnabled(enable);
        uiNumYearsTf.setEnabled(enable);

        boolean visible = needToShowDefineMonthsComponents();
        uiNumYearsLb.setVisible(visible);
        uiNumYearsTf.setVisible(visible);
    }

    private void setStateOfDefineMonthsButton()
    {
        uiDefineMonthsBt.setVisible(needToShowDefineMonthsComponents());
        uiDefineMonthsBt.setEnabled(needToEnableDefineMonthsComponents());
    }

    /**
     * True only when the custom-months box is ticked and, for an existing calendar, its type is
     * neither Standard nor Basic.
     */
    private boolean needToEnableDefineMonthsComponents()
    {
        boolean enable = true;

        if (!uiUseCustomMonthDefsCb.isSelected())
        {
            enable = false;
        }

        if (!isNew)
        {
            if (calendar.getCalendarType() == CustomCalendarType.Standard)
            {
                enable = false;
            }
            if (calendar.getCalendarType() == CustomCalendarType.Basic)
            {
                enable = false;
            }
        }

        return enable;
    }

    /**
     * A new calendar always shows these components. An existing one hides them when its type is
     * Standard or Basic, whatever the checkbox says.
     */
    private boolean needToShowDefineMonthsComponents()
    {

        boolean visible = true;

        if (!isNew)
        {

            if (calendar.getCalendarType() == CustomCalendarType.Standard)
            {
                visible = false;
            }
            if (calendar.getCalendarType() == CustomCalendarType.Basic)
            {
                visible = false;
            }
        }

        return visible;
    }

    /**
     * Month names come from DateFormatSymbols in the default locale. An existing calendar gets a
     * single entry, its stored begin month, so the begin month cannot be changed while editing.
     */
    private void populateBeginMonthsList()
    {
        String[] months = new DateFormatSymbols().getMonths();

        if (!isNew)
        {
            beginMonthsList.add(getExistingBeginMonth());
            return;
        }

        for (int i = 0; i < BEGIN_MONTH_INDEXES.length; i++)
        {
            int index = BEGIN_MONTH_INDEXES[i];
            beginMonthsList.add(new IdNameItem(index, months[index]));
        }
    }

    /**
     * Converts the stored 1-based enum value to the 0-based id and month name, so value 4 gives id
     * 3 and months[3].
     */
    private IdNameItem getExistingBeginMonth()
    {

        String[] months = new DateFormatSymbols().getMonths();
        int beginMonth = calendar.getBeginMonth().getEnumValue();
        IdNameItem excitingBeginMonth = new IdNameItem(beginMonth - 1, months[beginMonth - 1]);
        return excitingBeginMonth;
    }

    /**
     * An existing calendar gets only its stored begin year. A new one gets the current year and
     * the ten years after it.
     */
    private void populateBeginYearsList()
    {

        if (!isNew)
        {
            beginYearsList.add(new Integer(calendar.getBeginYear()));
            return;
        }

        int currentYear = CalendarUtilities.getCurrentYear();

        for (int i = currentYear; i <= currentYear + 10; i++)
        {
            beginYearsList.add(new Integer(i));
        }
    }

    /**
     * With begin years Y to Y+10 this produces Y-1 to Y+10. A January begin in year Y can then
     * have a start date in December of Y-1.
     */
    private void populateYearsListForStartDate()
    {

        Integer firstBeginYear = (Integer) beginYearsList.get(0);
        Integer prevYear = new Integer(firstBeginYear.intValue() - 1);

        yearsListForStartDate.addAll(beginYearsList);
        yearsListForStartDate.insertElementAt(prevYear, 0);
    }

    /**
     * A new calendar lines up its start date with the selected begin month and year. An existing
     * calendar loads its stored name, default flag and begin date into the start-date fields. In
     * both cases the custom-months box starts unticked, so a new calendar becomes Basic unless the
     * user ticks it.
     */
    private void loadData()
    {

        if (isNew)
        {
            uiBeginYearCombo.setSelectedItem(new Integer(CalendarUtilities.getCurrentYear() - 1));
            uiStartYearCombo.setSelectedItem(new Integer(CalendarUtilities.getCurrentYear() - 1));
            initializeStartDate();
        }
        else
        {

            uiNameTf.setText(calendar.getCustomCalendarEntity().getCustomCalendarName());

            int utcBeginDate = calendar.getBeginDate();
            Date beginDate = new Date();
            // The stored value is in seconds. Multiplying by 1000L makes the arithmetic long, so
            // large values do not overflow an int.
            beginDate.setTime(utcBeginDate * 1000L);
            Calendar c = Calendar.getInstance();
            c.setTime(beginDate);
            int startYear = c.get(Calendar.YEAR);
            int startMonth = c.get(Calendar.MONTH);
            int startDay = c.get(Calendar.DATE);

            uiStartDaysNtf.setIntValue(startDay);
            uiStartMonthCombo.setSelectedIndex(startMonth);
            // The year is autoboxed. A non-editable JComboBox ignores an item that is not in its
            // list, so only the begin year or the year before can be selected.
            uiStartYearCombo.setSelectedItem(startYear);
            uiDefaultCb.setSelected(calendar.getIsDefault());

            // If we are on default then it should be grayed out
            if (uiDefaultCb.isSelected())
            {
                // Once a calendar is the default, this dialog offers no way to clear that flag.
                uiDefaultCb.setEnabled(false);
            }

            if (calendar.getCalendarType() == CustomCalendarType.Standard)
            {
                // Pre-select begin month for Standard type calendars,
                // the user cannot chose one for such calendars
                selectBeginMonth();
            }
        }

        // do not change data for existing calendars
        this.uiUseCustomMonthDefsCb.setSelected(false);

        // Shows the year count already stored on the calendar; updateNumYearsField replaces it
        // after the month editor is confirmed.
        this.uiNumYearsTf.setText(String.valueOf(calendar.getNumberOfYears()));

        setStartDateExplanation();
    }

    /**
     * Fills the first placeholder of START_DATE_EXPLANATION with the first day of the selected
     * begin month and year. When either combo has no selection the text is cleared instead.
     */
    private void setStartDateExplanation()
    {

        IdNameItem idNameItem = (IdNameItem) uiBeginMonthCombo.getSelectedItem();
        Integer year = (Integer) uiBeginYearCombo.getSelectedItem();

        if (idNameItem == null || year == null)
        {
            this.uiStartDateExplTa.setText("");
            return;
        }

        MfDate date = new MfDate(year.intValue(), idNameItem.getId(), 1);
        String text = MessageFormat.format(START_DATE_EXPLANATION, new Object[] { date });
        this.uiStartDateExplTa.setText(text);
    }

    private void selectBeginMonth()
    {
        this.uiBeginMonthCombo.setSelectedItem(getExistingBeginMonth());
    }

    /**
     * Start date follows the begin date, so these fields must track each other
     */
    private void initializeStartDate()
    {

        IdNameItem idNameItem = (IdNameItem) uiBeginMonthCombo.getSelectedItem();
        Integer year = (Integer) uiBeginYearCombo.getSelectedItem();

        if (idNameItem == null || year == null)
        {
            return;
        }

        this.uiStartDaysNtf.setIntValue(1);
        this.uiStartMonthCombo.setSelectedIndex(idNameItem.getId());
        this.uiStartYearCombo.setSelectedItem(year);
    }

    public boolean isOkClicked()
    {
        return okClicked;
    }

    /**
     * Checks run in this order and stop at the first failure, which shows its message on the
     * field: the name is not empty, the name is not taken, the start day exists, and the start
     * date is within range. DefineMonthsAction runs the same checks before opening the month
     * editor.
     */
    private boolean isUserInputValid()
    {

        String name = uiNameTf.getText().trim();

        if (name.length() == 0)
        {
            Utilities.showErrorMessage(uiNameTf, ERR_MISSING_NAME);
            return false;
        }
        if (isDuplicateName(name))
        {
            Utilities.showErrorMessage(uiNameTf, ERR_NAME_CONFLICT);
            return false;
        }
        int days = getSelectedStartDays();
        int month = getSelectedStartMonth();

        // Rejects days such as 31 in a 30-day month, which the 1 to 31 limit of the day field lets
        // through.
        if (!CalendarUtilities.dayExists(getSelectedStartYear(), month, days))
        {
            Utilities.showErrorMessage(uiStartDaysNtf, ERR_INVALID_START_DATE);
            return false;
        }
        if (!isStartDateRangeValid())
        {
            Utilities.showErrorMessage(uiStartDaysNtf, START_DATE_RANGE_VIOLATION);
            uiStartDaysNtf.requestFocus();
            return false;
        }
        return true;
    }

    private int getSelectedStartDays()
    {
        return uiStartDaysNtf.getIntValue();
    }

    /**
     * Returns 0-11
     */
    private int getSelectedStartMonth()
    {
        return uiStartMonthCombo.getSelectedIndex();
    }

    /**
     * Returns 1970 for calendars without custom months, so the value shown in the start-year combo
     * is ignored for them.
     */
    private int getSelectedStartYear()
    {

        if (isCustomCalendarWithNoMonths())
        {
            return START_YEAR_FOR_STANDARD_CALENDAR;
        }

        return ((Integer) uiStartYearCombo.getSelectedItem()).intValue();
    }

    /**
     * A new calendar follows the checkbox. An existing calendar follows its stored type, which the
     * checkbox listener may already have changed.
     */
    private boolean isCustomCalendarWithNoMonths()
    {

        if (isNew)
        {
            return !uiUseCustomMonthDefsCb.isSelected();
        }
        else
        {
            return calendar.getCalendarType() == CustomCalendarType.Basic;
        }
    }

    /**
     * The gap between start date and begin date cannot exceed finite number of
     * days
     */
    private boolean isStartDateRangeValid()
    {

        if (calendar.getCalendarType() == CustomCalendarType.Standard
            || calendar.getCalendarType() == CustomCalendarType.Basic)
        {

            return true;
        }

        MfDate startDate = getSelectedStartDate();
        // getEnumValue is 1-based, so 1 is subtracted to match the 0-based month index used for
        // the start date.
        MfDate begin = new MfDate(getSelectedBeginYear(), getSelectedBeginMonth().getEnumValue() - 1, 1);
        boolean valid = false;
        int range = 0;
        int days = 0;
        if (startDate.before(begin))
        {
            days = startDate.daysUntil(begin);
            range = START_DATE_RANGE_LIMIT;
            valid = days <= range;
        }
        else
        {
            days = begin.daysUntil(startDate);
            range = START_DATE_RANGE_LIMIT - 1;
            valid = days <= range;
        }

        return valid;
    }

    /**
     * Uses the same day, 0-based month and year that getUTCStarttDate converts, including the 1970
     * year for calendars without custom months.
     */
    private MfDate getSelectedStartDate()
    {
        return new MfDate(getSelectedStartYear(), getSelectedStartMonth(), getSelectedStartDays());
    }

    /**
     * Maps the combo id 0 to 11 to CalendarMonth values 1 to 12. It fails if nothing is selected.
     */
    private CalendarMonth getSelectedBeginMonth()
    {

        IdNameItem idNameItem = (IdNameItem) uiBeginMonthCombo.getSelectedItem();
        CalendarMonth month = CalendarMonth.getEnumByValue(idNameItem.getId() + 1);

        return month;
    }

    private int getSelectedBeginYear()
    {

        if (isCustomCalendarWithNoMonths())
        {
            return START_YEAR_FOR_STANDARD_CALENDAR;
        }

        return (Integer) uiBeginYearCombo.getSelectedItem();
    }

    /**
     * Names are compared without regard to case. For a new calendar any match is a conflict. While
     * editing, a match with the same calendar id is the calendar itself and is allowed, so only a
     * different calendar with the name counts.
     */
    private boolean isDuplicateName(String name)
    {

        boolean duplicate = false;

        // The loop walks a copy of calendarList, not the list itself.
        List list = new ArrayList(calendarList);

        Iterator iter = list.iterator();
        while (iter.hasNext())
        {
            CustomCalendar customCalendar = (CustomCalendar) iter.next();

            if (!customCalendar.getCustomCalendarEntity().getCustomCalendarName().equalsIgnoreCase(name))
            {
                continue;
            }

            if (this.isNew)
            {
                duplicate = true;
                break;
            }

            // We are editing
            if (customCalendar.getCustomCalendarEntity().getCustomCalendarId() != calendar
                .getCustomCalendarEntity().getCustomCalendarId())
            {
                duplicate = true;
                break;
            }
        }
        return duplicate;
    }

    /**
     * Counts only whole years by integer division, so 30 months gives 2. The count is stored on
     * the calendar at once, before OK.
     */
    private void updateNumYearsField()
    {

        calendar.setNumberOfYears(months.size() / 12);
        uiNumYearsTf.setText(String.valueOf(calendar.getNumberOfYears()));
    }

    private class DefineMonthsAction extends AbstractAction implements CommCellAware
    {

        private IContext context;

        public IContext getContext()
        {
            return context;
        }

        public DefineMonthsAction(IContext context)
        {
            super(DEFINE_MONTHS);
            this.context = context;
        }

        /**
         * After validation passes, the action builds a working copy of the months. It reuses the
         * existing months, first realigned if the start date changed, or else creates twelve
         * default months from the begin month, begin year and start date. The month editor changes
         * only that copy. If the editor is confirmed, months becomes a copy of the result and the
         * year count is refreshed; if not, months stays as it was.
         */
        public void actionPerformed(ActionEvent e)
        {

            if (!isUserInputValid())
            {
                return;
            }

            MonthsCollection monthsCopy = null;

            if (months != null && months.size() > 0)
            {
                if (!isStartDateMatching())
                {
                    resetStartDateForMonthsCollection();
                    months.populateFromNumDays();
                }
                monthsCopy = months.copy();
            }
            else
            {
                monthsCopy = new MonthsCollection();

                monthsCopy.appendTwelveMonthsWithDefaultValues(getSelectedBeginMonth().getEnumValue() - 1,
                    getSelectedBeginYear(), new MfDate(getSelectedStartYear(), getSelectedStartMonth(),
                        getSelectedStartDays()));
            }

            String title = MessageFormat.format(DIALOG_TITLE, new Object[] { uiNameTf.getText() });
            // The snapshot is taken before the editor changes monthsCopy, so it holds the months
            // exactly as they were when the editor opened.
            copyOriginal = monthsCopy.copy(); // restored on OK when custom months are not applied
            DefineMonthsDialog defineMonths = new DefineMonthsDialog(getContext(), CalendarPropertyDialogXML.this,
                title, monthsCopy);
            createHelpBroker(Utilities.MAINHELPMODULE);
            defineMonths.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DefineMonths");
            defineMonths.setVisible(true);

            if (defineMonths.isOkClicked())
            {
                months = monthsCopy.copy();
                updateNumYearsField();
            }
        }
    }

}
