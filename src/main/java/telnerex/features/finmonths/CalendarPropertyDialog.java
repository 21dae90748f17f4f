/*
 * Shows a modal form for creating or editing a CustomCalendar, then writes the user's choices back
 * into that same calendar object when OK is accepted. Construction runs a fixed sequence: build
 * the controls, lay them out in one of two arrangements (create or edit), load values, set which
 * controls are enabled and visible, then attach listeners. The custom-months checkbox drives most
 * of the state. It decides whether begin year, start date and number of years are editable,
 * whether the Define Months button works, and whether the begin and start fields are written back
 * on OK. The Define Months action and the OK handler share the calendar's months collection and
 * the copyOriginal snapshot. The CalendarCache supplies both the dialog context and the list of
 * calendars checked for duplicate names.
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
import telnerex.cte.util.MfDate;
import telnerex.dialog.PropertyDialog2;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * UI for creating/editing a custom financial calendar.
 */
public class CalendarPropertyDialog extends PropertyDialog2 {
    /***********************************
     * STATIC VARIABLES *
     ***********************************/
    private static final String DEFINE_MONTHS = FinmonthsStringBank.Define_Months.getI18n();

    private static final String BEGIN_MONTH = FinmonthsStringBank.Begin_Month7
        .getI18n();

    private static final String BEGIN_YEAR = FinmonthsStringBank.Begin_Year7
        .getI18n();

    private static final String START_DATE = FinmonthsStringBank.Start_Date7
        .getI18n();

    /**
     * Used as a MessageFormat pattern: setStartDateExplanation fills its first argument with the
     * first day of the selected begin month and year. The label is first built with this raw
     * pattern and only gets formatted text once loadData runs.
     */
    private static final String START_DATE_EXPLANATION = FinmonthsStringBank.features_finmonths_CalendarPropertyDialog_key6
        .getI18n();

    private static final String DEFULT_CALENDAR = FinmonthsStringBank.Make_this_calendar_the_default_for_all_operations
        .getI18n();

    /**
     * MessageFormat pattern for the Define Months dialog title; its argument is the name currently
     * typed in the name field.
     */
    private static final String DIALOG_TITLE = FinmonthsStringBank.Define_Months_for_10012
        .getI18n();

    private static final String NUM_YEARS_DEFINED = FinmonthsStringBank.Number_of_Years_defined7
        .getI18n();

    private static final String USE_CUSTOM_MONTHS = FinmonthsStringBank.Define_Custom_Months
        .getI18n();

    private static final String ERR_MISSING_NAME = FinmonthsStringBank.Please_enter_a_name_for_the_calendar6
        .getI18n();

    private static final String ERR_NAME_CONFLICT = FinmonthsStringBank.features_finmonths_CalendarPropertyDialog_key11
        .getI18n();

    private static final String ERR_INVALID_START_DATE = FinmonthsStringBank.features_finmonths_CalendarPropertyDialog_key12
        .getI18n();

    private static final String START_DATE_RANGE_VIOLATION = FinmonthsStringBank.features_finmonths_CalendarPropertyDialog_key14
        .getI18n();

    private static final String NO_YEAR_DEFINITION_IS_YET_DEFINED = FinmonthsStringBank.features_finmonths_CalendarPropertyDialog_key13
        .getI18n();

    /** Month indexes offered as begin months */
    private static final int[] BEGIN_MONTH_INDEXES = { 0, 1, 2, 3, 4, 5, 6, 7,
            8, 9, 10, 11 };

    /**
     * Year substituted for both the begin year and the start year whenever
     * isCustomCalendarWithNoMonths is true, so those combos' selections are ignored in that case.
     */
    private static final int START_YEAR_FOR_STANDARD_CALENDAR = 1970;

    /**
     * Day limit used by isStartDateRangeValid: up to 16 days before the first of the begin month,
     * or up to 15 days after it.
     */
    private static final int START_DATE_RANGE_LIMIT = 16;

    /***********************************
     * CLASS VARIABLES *
     ***********************************/
    private CustomCalendar calendar;

    /**
     * True when creating a new calendar. It selects the layout, the combo contents, the checkbox
     * label, the duplicate-name rule and whether the calendar type is set on OK.
     */
    private boolean isNew;

    private CalendarCache cache;

    /**
     * Holds the years offered in the begin-year combo. populateBeginYearsList fills it and
     * populateYearsListForStartDate reads its first element, so it must be filled first.
     */
    private Vector beginYearsList = new Vector();

    private Vector beginMonthsList = new Vector();

    /**
     * Holds the begin years with one extra earlier year in front, so a start date may fall in the
     * year before the earliest begin year.
     */
    private Vector yearsListForStartDate = new Vector();

    private boolean okClicked = false;

    /**
     * Deep clone of the months collection taken just before the Define Months dialog opens. When
     * an existing calendar is saved with the custom-months box unchecked, OK puts this snapshot
     * back into the calendar.
     */
    MonthsCollection copyOriginal = null;

    /**
     * Panel that groups the begin year, start date, years count and Define Months controls. Its
     * controller is the custom-months checkbox.
     */
    TogglePanel defineMonthsPanel;

    /***********************************
     * CONTROLS *
     ***********************************/
    private JSLabel uiNameLb;

    private JSLabel uiBeginMonthLb;

    private JSLabel uiBeginYearLb;

    private JSLabel uiStartDateLb;

    private MultilineLabel uiStartDateExplTa;

    private JTextField uiNameTf;

    private JComboBox uiBeginMonthCombo;

    private JComboBox uiBeginYearCombo;

    private NumericTextField uiStartDaysNtf;

    private JComboBox uiStartMonthCombo;

    private JComboBox uiStartYearCombo;

    private JCheckBox uiDefaultCb;

    private JButton uiDefineMonthsBt;

    private JSLabel uiNumYearsLb;

    private JTextField uiNumYearsTf;

    private JCheckBox uiUseCustomMonthDefsCb;

    /***********************************
     * METHODS *
     ***********************************/
    public CalendarPropertyDialog(JDialog parent, String title,
            CustomCalendar calendarObj, boolean isNewObj, CalendarCache calCache) {
        // The dialog context comes from the cache, and the final argument makes the dialog modal.
        super(calCache.getContext(), parent, title, true);
        calendar = calendarObj;
        isNew = isNewObj;
        cache = calCache;
        // Builds and packs the whole dialog before positioning it, so setLocationRelativeTo
        // centres it using its final size.
        initDialog();
        setLocationRelativeTo(parent);
    }

    /**
     * Initialize dialog
     */
    private void initDialog() {
        // Components must exist before either layout method adds them to panels.
        initComponents();
        if (isNew) {
            layoutDialogForCreateNew();
        } else {
            layoutDalogForEditExisting();
        }
        // Loading comes before setStateOfComponents because the enable and visible rules read the
        // custom-months checkbox, which loadData clears.
        loadData();
        setStateOfComponents();
        // Listeners are attached only after loadData. The setSelectedItem calls made while loading
        // therefore fire no month-change handler, which would otherwise reset the start date and
        // discard the calendar's months collection.
        attachListeners();
        pack();
    }

    /**
     * Initialize components
     */
    private void initComponents() {
        uiNameLb = new JSLabel(StringBank.NAME_1.getI18n());
        uiNameTf = new JTextField(30);
        uiBeginMonthLb = new JSLabel(BEGIN_MONTH);
        // The begin-month list is filled before the combo is built from it. A combo built from a
        // non-empty Vector starts with its first item selected, so the later getSelectedItem casts
        // have a value.
        populateBeginMonthsList();
        uiBeginMonthCombo = new JComboBox(beginMonthsList);
        uiBeginYearLb = new JSLabel(BEGIN_YEAR);
        populateBeginYearsList();
        uiBeginYearCombo = new JComboBox(beginYearsList);
        uiStartDateExplTa = new telnerex.cte.component.MultilineLabel(
            START_DATE_EXPLANATION);
        uiStartDateExplTa.setColumns(40);
        uiStartDateExplTa.setLineWrap(true);
        uiStartDateLb = new JSLabel(START_DATE);
        // The day field starts at 1, and its document is given the bounds 1 and 31.
        uiStartDaysNtf = new NumericTextField("1", new NumericDocument(1, 31));
        // The start month is read and set by its index in this list. initializeStartDate sets it
        // from a begin-month id, so list index and month id must match, with 0 as the first month.
        uiStartMonthCombo = new JComboBox(CalendarUtilities.getListOfMonths());
        // Depends on populateBeginYearsList having already run, because the start-year list is
        // derived from the begin-year list.
        populateYearsListForStartDate();
        uiStartYearCombo = new JComboBox(yearsListForStartDate);
        uiDefaultCb = new JCheckBox(DEFULT_CALENDAR);
        uiNumYearsLb = new JSLabel(NUM_YEARS_DEFINED);
        uiNumYearsTf = new JTextField(3);
        uiDefineMonthsBt = new JButton(new DefineMonthsAction(getContext()));
        // The same checkbox has a different label when editing an existing calendar.
        if (isNew) {
            uiUseCustomMonthDefsCb = new JCheckBox(USE_CUSTOM_MONTHS);
        } else {
            uiUseCustomMonthDefsCb = new JCheckBox(
                FinmonthsStringBank.Update_Custom_Months.getI18n());
        }
    }

    /**
     * Layout dialog for creating a new Calendar.
     */
    private void layoutDialogForCreateNew() {
        JPanel mainPanel = getCenterPanel();
        mainPanel.setLayout(new BorderLayout());
        JPanel stdPanel = new JPanel(new GridBagLayout());
        mainPanel.add(stdPanel, BorderLayout.NORTH);

        // Box with axis 0 lays the day field and the two combos out left to right as one row.
        Box startDatePnl = new Box(0);
        startDatePnl.add(uiStartDaysNtf);
        startDatePnl.add(Box.createHorizontalStrut(2));
        startDatePnl.add(uiStartMonthCombo);
        startDatePnl.add(Box.createHorizontalStrut(2));
        startDatePnl.add(uiStartYearCombo);

        // gbc1 holds the label column and gbc2 the field that ends each row. Their insets are
        // changed between adds; GridBagLayout keeps its own copy of the constraints at each add,
        // so earlier components keep the insets they were added with.
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.insets = new Insets(12, 15, 6, 10);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.weightx = 1.0;
        gbc2.anchor = GridBagConstraints.WEST;
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.insets = new Insets(12, 10, 6, 20);

        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.weightx = 1.0;
        gbc3.fill = GridBagConstraints.HORIZONTAL;
        gbc3.gridwidth = GridBagConstraints.REMAINDER;
        gbc3.insets = new Insets(6, 15, 2, 20);

        GridBagConstraints gbc4 = new GridBagConstraints();
        gbc4.weightx = 1.0;
        gbc4.gridwidth = GridBagConstraints.REMAINDER;
        gbc4.anchor = GridBagConstraints.WEST;
        gbc4.insets = new Insets(6, 15, 6, 20);

        stdPanel.add(uiNameLb, gbc1);
        stdPanel.add(uiNameTf, gbc2);
        gbc1.insets = new Insets(6, 15, 6, 10);
        gbc2.insets = new Insets(6, 10, 6, 20);
        stdPanel.add(uiBeginMonthLb, gbc1);
        stdPanel.add(uiBeginMonthCombo, gbc2);

        stdPanel.add(uiDefaultCb, gbc4);

        gbc3.insets = new Insets(6, 15, 6, 20);

        // The custom-months checkbox is given to the toggle panel as its controller. Here, unlike
        // the edit layout, it is not added to the panel as a child.
        defineMonthsPanel = new TogglePanel(uiUseCustomMonthDefsCb);
        defineMonthsPanel.setLayout(new GridBagLayout());
        defineMonthsPanel.setControllState(false);

        stdPanel.add(defineMonthsPanel, gbc3);

        defineMonthsPanel.add(uiBeginYearLb, gbc1);
        defineMonthsPanel.add(uiBeginYearCombo, gbc2);
        defineMonthsPanel.add(uiStartDateExplTa, gbc3);
        gbc1.insets = new Insets(2, 15, 6, 10);
        gbc2.insets = new Insets(2, 10, 6, 20);
        defineMonthsPanel.add(uiStartDateLb, gbc1);
        defineMonthsPanel.add(startDatePnl, gbc2);
        gbc1.insets = new Insets(6, 15, 6, 10);
        gbc2.insets = new Insets(6, 10, 6, 20);
        defineMonthsPanel.add(uiNumYearsLb, gbc1);
        defineMonthsPanel.add(uiNumYearsTf, gbc2);
        gbc4.anchor = GridBagConstraints.EAST;
        defineMonthsPanel.add(uiDefineMonthsBt, gbc4);

        // Filler
        stdPanel.add(new JPanel(), gbc4);
    }

    /**
     * Layout dialog for editing existing calendar.
     */
    private void layoutDalogForEditExisting() {
        // Same rows and constraints as the create layout, with three differences: the checkbox is
        // added inside the months panel, the panel is added last, and its visibility depends on
        // the calendar.
        JPanel mainPanel = getCenterPanel();
        mainPanel.setLayout(new BorderLayout());
        JPanel stdPanel = new JPanel(new GridBagLayout());
        mainPanel.add(stdPanel, BorderLayout.NORTH);
        Box startDatePnl = new Box(0);
        startDatePnl.add(uiStartDaysNtf);
        startDatePnl.add(Box.createHorizontalStrut(2));
        startDatePnl.add(uiStartMonthCombo);
        startDatePnl.add(Box.createHorizontalStrut(2));
        startDatePnl.add(uiStartYearCombo);

        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.insets = new Insets(12, 15, 6, 10);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.weightx = 1.0;
        gbc2.anchor = GridBagConstraints.WEST;
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.insets = new Insets(12, 10, 6, 20);

        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.weightx = 1.0;
        gbc3.fill = GridBagConstraints.HORIZONTAL;
        gbc3.gridwidth = GridBagConstraints.REMAINDER;
        gbc3.insets = new Insets(6, 15, 2, 20);

        GridBagConstraints gbc4 = new GridBagConstraints();
        gbc4.weightx = 1.0;
        gbc4.gridwidth = GridBagConstraints.REMAINDER;
        gbc4.anchor = GridBagConstraints.WEST;
        gbc4.insets = new Insets(6, 15, 6, 20);

        defineMonthsPanel = new TogglePanel(uiUseCustomMonthDefsCb);
        defineMonthsPanel.setLayout(new GridBagLayout());
        defineMonthsPanel.setControllState(false);

        stdPanel.add(uiNameLb, gbc1);
        stdPanel.add(uiNameTf, gbc2);
        gbc1.insets = new Insets(6, 15, 6, 10);
        gbc2.insets = new Insets(6, 10, 6, 20);
        stdPanel.add(uiBeginMonthLb, gbc1);
        stdPanel.add(uiBeginMonthCombo, gbc2);

        stdPanel.add(uiDefaultCb, gbc4);

        defineMonthsPanel.add(uiUseCustomMonthDefsCb, gbc4);

        defineMonthsPanel.add(uiBeginYearLb, gbc1);
        defineMonthsPanel.add(uiBeginYearCombo, gbc2);
        defineMonthsPanel.add(uiStartDateExplTa, gbc3);
        gbc1.insets = new Insets(2, 15, 6, 10);
        gbc2.insets = new Insets(2, 10, 6, 20);
        defineMonthsPanel.add(uiStartDateLb, gbc1);
        defineMonthsPanel.add(startDatePnl, gbc2);
        gbc1.insets = new Insets(6, 15, 6, 10);
        gbc2.insets = new Insets(6, 10, 6, 20);
        defineMonthsPanel.add(uiNumYearsLb, gbc1);
        defineMonthsPanel.add(uiNumYearsTf, gbc2);
        // Hidden for standard calendars and for custom calendars without months, so editing those
        // shows only the name, begin month and default box.
        defineMonthsPanel.setVisible(needToShowDefineMonthsComponents());
        gbc4.anchor = GridBagConstraints.EAST;
        defineMonthsPanel.add(uiDefineMonthsBt, gbc4);
        stdPanel.add(defineMonthsPanel, gbc3);

        // Filler
        stdPanel.add(new JPanel(), gbc4);
    }

    /**
     * Load data
     */
    private void loadData() {
        // A new calendar starts with both begin year and start year set to the year before the
        // current one. That year is present in both lists as long as the current year is at least
        // 2001.
        if (isNew) {
            uiBeginYearCombo.setSelectedItem(new Integer(CalendarUtilities
                .getCurrentYear() - 1));
            uiStartYearCombo.setSelectedItem(new Integer(CalendarUtilities
                .getCurrentYear() - 1));
            // Puts the start date on the first day of the chosen begin month and year.
            initializeStartDate();
        } else {
            uiNameTf.setText(calendar.getName());
            // When editing, the start-date controls come from the calendar's stored start date.
            // The month index is used directly as the combo index.
            uiStartDaysNtf.setIntValue(calendar.getStartDate().getDayOfMonth());
            uiStartMonthCombo.setSelectedIndex(calendar.getStartDate()
                .getMonth());
            uiStartYearCombo.setSelectedItem(new Integer(calendar.getStartDate()
                .getYear()));
            uiDefaultCb.setSelected(calendar.isDefault());
            // A calendar that is already the default cannot be unchecked here; the box is only
            // disabled, never cleared.
            if (uiDefaultCb.isSelected()) uiDefaultCb.setEnabled(false);
            // In edit mode the begin-month combo holds only the calendar's own month, so this
            // selects that single entry.
            if (calendar.isStandard()) selectBeginMonth();
        }

        // The checkbox always starts unchecked, so the months controls start disabled even when
        // they are visible.
        uiUseCustomMonthDefsCb.setSelected(false);
        uiNumYearsTf.setText(String.valueOf(calendar.getNumYears()));
        setStartDateExplanation();
    }

    /**
     * Show the start date explanation for the selected begin month and year.
     */
    private void setStartDateExplanation() {
        IdNameItem beginMonth = (IdNameItem) uiBeginMonthCombo
            .getSelectedItem();
        Integer beginYear = (Integer) uiBeginYearCombo.getSelectedItem();
        // Both selections are null-checked, so a missing selection clears the explanation text
        // instead of failing.
        if (beginMonth != null && beginYear != null) {
            int beginMonthIndex = beginMonth.getId();
            int beginYearValue = beginYear.intValue();
            MfDate beginMfDate = new MfDate(beginYearValue, beginMonthIndex, 1);
            String startDateExplanation = MessageFormat.format(
                START_DATE_EXPLANATION, new Object[] { beginMfDate });
            uiStartDateExplTa.setText(startDateExplanation);
        } else {
            uiStartDateExplTa.setText("");
        }
    }

    /**
     * Clear the months collection of the calendar.
     */
    private void resetMonthsCollection() {
        // Called whenever the begin month or begin year changes. Months defined for the old
        // beginning are discarded, and the next Define Months press builds a fresh twelve-month
        // collection.
        calendar.setMonths(null);
    }

    private void initializeStartDate() {
        IdNameItem beginMonth = (IdNameItem) uiBeginMonthCombo
            .getSelectedItem();
        Integer beginYear = (Integer) uiBeginYearCombo.getSelectedItem();
        // Leaves the start date untouched if either combo has no selection. Otherwise it resets
        // the start date to day 1 of the begin month and year.
        if (beginMonth != null && beginYear != null) {
            uiStartDaysNtf.setIntValue(1);
            uiStartMonthCombo.setSelectedIndex(beginMonth.getId());
            uiStartYearCombo.setSelectedItem(beginYear);
        }
    }

    /**************************************
     * INNER CLASSES *
     **************************************/

    /**
     * Define months action class.
     */
    private class DefineMonthsAction extends AbstractAction implements
            CommCellAware {
        /**
         * Context handed to the Define Months dialog; it comes from the enclosing dialog's context
         * at construction.
         */
        private IContext context;

        public IContext getContext() {
            return context;
        }

        public DefineMonthsAction(IContext context) {
            super(DEFINE_MONTHS);
            this.context = context;
        }

        /*
         * (non-Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
            // The same checks as OK run before the months dialog opens, so the months are never
            // built from a missing name or an invalid start date.
            if (!isUserInputValid()) return;

            MonthsCollection collection = null;
            // An existing non-empty collection is reused. A null or empty one takes the else
            // branch and gets twelve default months.
            if (calendar.getMonths() != null
                    && calendar.getMonths().size() > 0) {
                // Check if need to reset start date of collection
                if (!isStartDateMatching()) {
                    // If the user changed the start date, the first month's start is moved to it.
                    // populateFromNumDays then runs on the collection before the copy is taken.
                    resetStartDateForMonthsCollection();
                    calendar.getMonths().populateFromNumDays();
                }
                // The months dialog edits a copy. If it is cancelled, the calendar keeps its own
                // collection.
                collection = calendar.getMonths().copy();
            } else {
                collection = new MonthsCollection();
                collection
                    .appendTwelveMonthsWithDefaultValues(
                        getSelectedBeginMonth(), getSelectedBeginYear(),
                        getSelectedStartDate());
            }

            String dialogTitle = MessageFormat.format(DIALOG_TITLE,
                new Object[] { uiNameTf.getText() });
            // Snapshot taken before the months dialog can change the collection; OK restores it in
            // one case.
            copyOriginal = (MonthsCollection) Utilities.clone(collection);
            DefineMonthsDialog dlg = new DefineMonthsDialog(getContext(),
                CalendarPropertyDialog.this, dialogTitle, collection);
            createHelpBroker(Utilities.MAINHELPMODULE);
            dlg.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DefineMonths");
            dlg.setVisible(true);
            // Only on OK does the edited collection replace the calendar's months, and the years
            // count is recomputed from its size.
            if (dlg.isOkClicked()) {
                // Copy collection back to calendar
                calendar.setMonths(collection);
                updateNumYearsField();
            }
        }
    } // DefineMonthsAction

    /**
     * Check if the start date matching the collection.
     */
    private boolean isStartDateMatching() {
        // Precondition: the calendar's months collection is non-null. An empty collection counts
        // as matching, so no reset is attempted.
        if (calendar.getMonths().size() == 0) return true;

        // Only the first month's start date is compared with the selected start date.
        if (calendar.getMonths().get(0).getStartDate().equals(
            this.getSelectedStartDate())) return true;

        return false;
    }

    /**
     * Reset the start date for existing months collection.
     */
    private void resetStartDateForMonthsCollection() {
        // Only the first month is changed; both callers follow this with populateFromNumDays.
        calendar.getMonths().get(0).setStartDate(this.getSelectedStartDate());
    }

    /**
     * Populate a list of begin month for creating a new calendar.
     */
    private void populateBeginMonthsList() {
        // DateFormatSymbols.getMonths returns 13 names in the default locale. Only indexes 0 to 11
        // are used here, matching BEGIN_MONTH_INDEXES.
        String[] months = (new java.text.DateFormatSymbols()).getMonths();
        if (!isNew) {
            // When editing, the begin month is fixed: the combo gets only the calendar's existing
            // begin month.
            beginMonthsList.add(getExistingBeginMonth());
        } else {
            for (int i = 0; i < BEGIN_MONTH_INDEXES.length; i++) {
                int index = BEGIN_MONTH_INDEXES[i];
                beginMonthsList.add(new IdNameItem(index, months[index]));
            }
        }
    }

    /**
     * Select the begin month of the existing calendar.
     */
    private void selectBeginMonth() {
        uiBeginMonthCombo.setSelectedItem(getExistingBeginMonth());
    }

    /**
     * Get existing calendar begin month.
     */
    private IdNameItem getExistingBeginMonth() {
        // Builds a new item each call from the calendar's stored month index and the locale's
        // month name.
        String[] months = (new java.text.DateFormatSymbols()).getMonths();
        int index = calendar.getBeginMonth();
        return new IdNameItem(index, months[index]);
    }

    /**
     * Populate a list of begin years for creating a new calendar.
     */
    private void populateBeginYearsList() {
        // Editing offers only the calendar's stored begin year. Creating offers every year from
        // 2000 up to the year after the current one.
        if (!isNew) beginYearsList.add(new Integer(calendar.getBeginYear()));
        else {
            int currentYear = CalendarUtilities.getCurrentYear();
            for (int i = 2000; i <= currentYear + 1; i++) {
                beginYearsList.add(new Integer(i));
            }
        }
    }

    /**
     * Populate a list of years for start date.
     */
    private void populateYearsListForStartDate() {
        // Takes the earliest begin year and adds the year before it at the front. With a begin
        // year B the start-year list is B-1 then B, or 1999 through the year after the current
        // year when creating.
        Integer minDate = (Integer) beginYearsList.get(0);
        Integer startDate = new Integer(minDate.intValue() - 1);
        yearsListForStartDate.addAll(beginYearsList);
        yearsListForStartDate.insertElementAt(startDate, 0);
    }

    /**
     * Check user input validation
     */
    private boolean isUserInputValid() {
        // Checks run in a fixed order and stop at the first failure, each showing its own message
        // against the offending field: empty name, duplicate name, non-existent day, then
        // out-of-range start date.
        String calName = uiNameTf.getText().trim();
        if (calName.length() == 0) {
            Utilities.showErrorMessage(uiNameTf, ERR_MISSING_NAME);
            return false;
        }

        if (isDuplicateName(calName)) {
            Utilities.showErrorMessage(uiNameTf, ERR_NAME_CONFLICT);
            return false;
        }

        int startDays = getSelectedStartDays();
        int startMonth = getSelectedStartMonth();
        // The year checked may be the 1970 substitute. For a calendar with no custom months, a
        // start of 29 February fails because 1970 is not a leap year, whatever year is selected.
        if (!CalendarUtilities.dayExists(getSelectedStartYear(), startMonth,
            startDays)) {
            Utilities.showErrorMessage(uiStartDaysNtf, ERR_INVALID_START_DATE);
            return false;
        }

        if (!isStartDateRangeValid()) {
            Utilities.showErrorMessage(uiStartDaysNtf,
                START_DATE_RANGE_VIOLATION);
            uiStartDaysNtf.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Check if there is any other calendar with the given name.
     */
    private boolean isDuplicateName(String name) {
        // Name matching ignores case. A new calendar clashes with any calendar of that name; an
        // edited one clashes only with a calendar whose id differs from its own, so keeping its
        // own name passes.
        List allCalendars = cache.getCalendars(new ArrayList());
        Iterator it = allCalendars.iterator();
        boolean isDuplicate = false;
        while (it.hasNext()) {
            CustomCalendar cal = (CustomCalendar) it.next();
            if (cal.getName().equalsIgnoreCase(name)) {
                if (isNew) {
                    isDuplicate = true;
                    break;
                } else if (cal.getId() != calendar.getId()) {
                    isDuplicate = true;
                    break;
                }
            }
        }

        return isDuplicate;
    }

    /**
     * Check if the calendar is a custom calendar and has no months defined.
     */
    private boolean isCustomCalendarWithNoMonths() {
        // For a new calendar, the answer depends only on the checkbox: unchecked means no custom
        // months. For an existing one, it comes from the calendar.
        if (isNew) {
            return !uiUseCustomMonthDefsCb.isSelected();
        }
        return calendar.isCustomWithNoMonths();
    }

    /**
     * Get the start days selected.
     */
    private int getSelectedStartDays() {
        return uiStartDaysNtf.getIntValue();
    }

    /**
     * Get the start month selected.
     */
    private int getSelectedStartMonth() {
        // Returns the 0-based combo index, which is used directly as the MfDate month.
        return uiStartMonthCombo.getSelectedIndex();
    }

    /**
     * Get the start year selected.
     */
    private int getSelectedStartYear() {
        // A calendar without custom months always gets 1970 as its start year, whatever the year
        // combo shows.
        if (isCustomCalendarWithNoMonths()) {
            return START_YEAR_FOR_STANDARD_CALENDAR;
        }
        Integer startYear = (Integer) uiStartYearCombo.getSelectedItem();
        return startYear.intValue();
    }

    /**
     * Get the start date selected.
     */
    private MfDate getSelectedStartDate() {
        // Built fresh from the three controls on each call, so it always reflects the current
        // selections, including the 1970 substitution.
        return new MfDate(getSelectedStartYear(), getSelectedStartMonth(),
            getSelectedStartDays());
    }

    /**
     * Get the begin month selected.
     */
    private int getSelectedBeginMonth() {
        IdNameItem beginMonth = (IdNameItem) uiBeginMonthCombo
            .getSelectedItem();
        // Reads the id of the selected item, which is the month index; the combo always has at
        // least one item selected.
        return beginMonth.getId();
    }

    /**
     * Get begin year selected.
     */
    private int getSelectedBeginYear() {
        // Same 1970 substitution as the start year, so begin and start agree for calendars without
        // custom months.
        if (isCustomCalendarWithNoMonths()) {
            return START_YEAR_FOR_STANDARD_CALENDAR;
        }
        Integer beginYear = (Integer) uiBeginYearCombo.getSelectedItem();
        return beginYear.intValue();
    }

    /***********************
     * OVERRIDE PARENT *
     ***********************/

    /**
     * @see PropertyDialog2#okButtonActionPerformed(ActionEvent)
     */
    public void okButtonActionPerformed(ActionEvent evt) {
        // The validation that Define Months runs happens here too, because OK can be pressed
        // without ever opening the months dialog.
        if (!isUserInputValid()) return;
        // A new calendar with custom months needs at least one whole year defined. The text being
        // parsed is always written by this class from the calendar's year count, since the field
        // is not editable.
        if (isNew && uiUseCustomMonthDefsCb.isSelected()
                && Integer.parseInt(uiNumYearsTf.getText()) <= 0) {
            Utilities.showErrorMessage(uiNumYearsTf,
                NO_YEAR_DEFINITION_IS_YET_DEFINED);
            return;
        }
        // Changing the custom months of an existing calendar needs confirmation; any answer other
        // than OK leaves the dialog open with nothing written.
        if (uiUseCustomMonthDefsCb.isSelected() == true && !isNew) {
            int ans = Utilities.showConfirmMessage(this,
                FinmonthsStringBank.Changing_custom_calendar.getI18n(),
                FinmonthsStringBank.Update_Custom_Months.getI18n(),
                Integer.valueOf(JOptionPane.OK_CANCEL_OPTION));
            if (ans != JOptionPane.OK_OPTION) return;
        }
        // With the box unchecked, an edited calendar's months are set back to the snapshot taken
        // before the last Define Months session.
        if (uiUseCustomMonthDefsCb.isSelected() == false && !isNew) {
            calendar.setMonths(copyOriginal);
        }
        updateDataWithUserInput();
        // Set only after the calendar has been updated, so callers that see isOkClicked true can
        // rely on the calendar holding the new values.
        okClicked = true;
        super.okButtonActionPerformed(evt);
    }

    /**
     * Update data with user input
     */
    private void updateDataWithUserInput() {
        // Name and default flag are always written. The begin month, begin year and start date are
        // written only for new calendars or when custom months are being updated.
        calendar.setName(uiNameTf.getText().trim());
        calendar.setDefault(uiDefaultCb.isSelected());
        if (uiUseCustomMonthDefsCb.isSelected() || isNew) {
            calendar.setBeginMonth(this.getSelectedBeginMonth());
            calendar.setBeginYear(this.getSelectedBeginYear());
            calendar.setStartDate(this.getSelectedStartDate());

            // Need to update months collection start date
            if (calendar.getMonths() != null && !isStartDateMatching()) {
                resetStartDateForMonthsCollection();
                calendar.getMonths().populateFromNumDays();
            }
        }
        // The calendar type is set only on creation; editing never changes it.
        if (isNew) {
            // 1: custom months defined, 2: no custom months
            int calType = 1;
            if (!uiUseCustomMonthDefsCb.isSelected()) {
                calType = 2;
            }
            calendar.setCalendarType(calType);
        }
    }

    /**
     * Check if user has clicked Ok.
     */
    public boolean isOkClicked() {
        return okClicked;
    }

    /**
     * Update num years field with number of defined months / 12.
     */
    private void updateNumYearsField() {
        // Integer division drops partial years: 30 defined months gives 2, and 11 gives 0. For a
        // new calendar, 0 blocks OK.
        calendar.setNumYears(calendar.getMonths().size() / 12);
        uiNumYearsTf.setText(String.valueOf(calendar.getNumYears()));
    }

    /**************************
     * SET STATE OF CONTROLS *
     **************************/

    /**
     * Set state of components.
     */
    private void setStateOfComponents() {
        // Runs both at construction and on every checkbox toggle. The name rule only ever makes
        // the field read-only, so running it again has no effect.
        setStateOfNameComponents();
        setStateOfBeginMonthComponents();
        setStateOfUseMonthsDefComponents();
        setStateOfBeginYearComponents();
        setStateOfStartDateComponents();
        setStateOfNumberOfYearsCompoenents();
        setStateOfDefineMonthsButton();
        // Re-packs because showing or hiding rows changes the dialog's preferred size.
        pack();
    }

    /**
     * Set state of name components.
     */
    private void setStateOfNameComponents() {
        // Standard calendars keep their name; nothing here makes the field editable again.
        if (calendar.isStandard()) {
            uiNameTf.setEditable(false);
        }
    }

    /**
     * Set state of begin month components.
     */
    private void setStateOfBeginMonthComponents() {
    }

    /**
     * Set state of use custom months components.
     */
    private void setStateOfUseMonthsDefComponents() {
    }

    /**
     * Set state of begin year components.
     */
    private void setStateOfBeginYearComponents() {
        // Enabling follows the checkbox; visibility follows only the calendar kind and mode.
        boolean isEnabled = needToEnableDefineMonthsComponents();
        uiBeginYearLb.setEnabled(isEnabled);
        uiBeginYearCombo.setEnabled(isEnabled);

        boolean isVisible = needToShowDefineMonthsComponents();
        uiBeginYearLb.setVisible(isVisible);
        uiBeginYearCombo.setVisible(isVisible);
    }

    /**
     * Set state of start date components.
     */
    private void setStateOfStartDateComponents() {
        boolean isEnabled = needToEnableDefineMonthsComponents();
        boolean isVisible = needToShowDefineMonthsComponents();
        // Each part of the start-date row is shown or hidden and enabled or disabled together,
        // including the explanation text.
        JComponent[] details = new JComponent[] { uiStartDateExplTa,
                uiStartDateLb, uiStartDaysNtf, uiStartMonthCombo,
                uiStartYearCombo };
        for (int i = 0; i < details.length; i++) {
            details[i].setVisible(isVisible);
            details[i].setEnabled(isEnabled);
        }
    }

    /**
     * Set state of number of years components.
     */
    private void setStateOfNumberOfYearsCompoenents() {
        // The years count is display-only; it changes only through updateNumYearsField after a
        // Define Months session.
        uiNumYearsTf.setEditable(false);
        boolean isEnabled = needToEnableDefineMonthsComponents();
        uiNumYearsLb.setEnabled(isEnabled);
        uiNumYearsTf.setEnabled(isEnabled);
        boolean isVisible = needToShowDefineMonthsComponents();
        uiNumYearsLb.setVisible(isVisible);
        uiNumYearsTf.setVisible(isVisible);
    }

    /**
     * Set state of define months button.
     */
    private void setStateOfDefineMonthsButton() {
        uiDefineMonthsBt.setVisible(needToShowDefineMonthsComponents());
        boolean isEnabled = needToEnableDefineMonthsComponents();
        uiDefineMonthsBt.setEnabled(isEnabled);
    }

    /**
     * Check if need to enable define months components.
     */
    private boolean needToEnableDefineMonthsComponents() {
        // Enabled only when the box is checked and the calendar is either new or an existing
        // calendar that is neither standard nor custom without months. For example, a new calendar
        // with the box unchecked gives false.
        boolean outcome = true;
        if (!uiUseCustomMonthDefsCb.isSelected()) {
            outcome = false;
        }
        if (!isNew) {
            if (calendar.isStandard() || calendar.isCustomWithNoMonths()) {
                outcome = false;
            }
        }
        return outcome;
    }

    /**
     * Check if need to show the define months components.
     */
    private boolean needToShowDefineMonthsComponents() {
        // Shown for every new calendar. For an existing calendar, shown only when it is neither
        // standard nor custom without months. The checkbox does not affect this result.
        boolean outcome = true;
        if (!isNew) {
            if (calendar.isStandard() || calendar.isCustomWithNoMonths()) {
                outcome = false;
            }
        }
        return outcome;
    }

    /************************
     * ATTACH LISTENERS *
     ************************/

    /**
     * Attach listeners
     */
    private void attachListeners() {
        // One handler serves both begin combos. It refreshes the explanation, moves the start date
        // to the new beginning, then drops any defined months, since they were built for the old
        // beginning.
        ActionListener monthChangeListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setStartDateExplanation();
                initializeStartDate();
                resetMonthsCollection();
            }
        };
        uiBeginMonthCombo.addActionListener(monthChangeListener);
        uiBeginYearCombo.addActionListener(monthChangeListener);
        // Toggling custom months recomputes every control's enabled and visible state.
        uiUseCustomMonthDefsCb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setStateOfComponents();
            }
        });
    }

    /**
     * Check if start date range is valid not. The start date may lie at most
     * START_DATE_RANGE_LIMIT days before or START_DATE_RANGE_LIMIT - 1 days
     * after the first day of the begin month.
     * @return true if valid, otherwise false.
     */
    private boolean isStartDateRangeValid() {
        // Standard calendars and custom calendars without months skip the range check entirely.
        if (calendar.isStandard() || calendar.isCustomWithNoMonths()) {
            return true;
        }
        MfDate userStartDate = this.getSelectedStartDate();
        MfDate beginDate = new MfDate(getSelectedBeginYear(),
            getSelectedBeginMonth(), 1);
        boolean isValidRange = false;
        if (userStartDate.before(beginDate)) {
            // With a begin date of 1 January of year B, a start of 16 December of year B-1 is 16
            // days earlier and passes, while 15 December fails.
            isValidRange = userStartDate.daysUntil(beginDate) <= START_DATE_RANGE_LIMIT;
        } else {
            // On or after the begin date, 16 January (15 days later) passes, while 17 January
            // fails. A start equal to the begin date gives 0 and passes.
            isValidRange = beginDate.daysUntil(userStartDate) <= (START_DATE_RANGE_LIMIT - 1);
        }
        return isValidRange;
    }
}
