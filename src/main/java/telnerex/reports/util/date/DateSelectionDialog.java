/*
 * Runs a modal calendar dialog: a month combo box and a year spinner sit above a seven-column grid
 * of day toggle buttons, with a today button and OK and Cancel. Changing the year or month runs
 * updateDays, which lays out that month's day numbers and selects day 1. Selecting a day button
 * runs updateCalendar, which copies year, month and day into _calendar. getSelectedDate reads
 * _calendar, and showDateSelectionDialog returns that date only if OK set _approved.
 * setSelectedDate applies year, then month, then day, so the day is picked from the grid of the
 * right month.
 */
package telnerex.reports.util.date;

import telnerex.cte.component.JSLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

@SuppressWarnings("serial")
public class DateSelectionDialog extends JDialog implements ItemListener {
    /**
     * Shared zero margins for every day button.
     */
    private static final Insets _insets = new Insets(0, 0, 0, 0);
    /**
     * Label text for each day value from 1 to 31; index 0 belongs to the padding cells, which are
     * hidden.
     */
    private static String[] _labels = new String[32];
    static {
        _labels[0] = "";
        for (int i = 31; i > 0; --i) {
            _labels[i] = Integer.toString(i);
        }
    }

    /**
     * setVisible blocks because the dialog is modal, so _approved and the selection are read only
     * after OK, Cancel or the window close has hidden and disposed it.
     */
    public static Date showDateSelectionDialog(Frame parent, Date d) {
        DateSelectionDialog dateDialog = new DateSelectionDialog(parent, d);
        dateDialog.setVisible(true);
        return dateDialog._approved ? dateDialog.getSelectedDate() : null;
    }

    private JSpinner _year;
    private JPanel _dayGrid;
    private JPanel _monthYearPanel;
    private JComboBox _monthList;
    private JButton _today;

    /**
     * Enough cells for the worst case: up to 6 leading blanks plus 31 days needs 37 buttons.
     */
    private final DateButton[] dateBtns = new DateButton[38];

    /**
     * Makes the day buttons mutually exclusive, so at most one is selected and getSelectedDay
     * finds that one.
     */
    private final ButtonGroup _group = new ButtonGroup();
    /**
     * Holds the chosen date; updateDays moves it to the first of the shown month and
     * updateCalendar sets the picked day at midnight.
     */
    private Calendar _calendar = new GregorianCalendar();
    private boolean _approved = false;

    public DateSelectionDialog(Frame parent, Date d) {
        super(parent, true);
        initComponents();
        // initComponents must run first, because setting the date drives the spinner, combo box
        // and day-button listeners it installs.
        setSelectedDate(d);
        pack();
        setLocationRelativeTo(parent);
    }

    private void initComponents() {
        _dayGrid = new JPanel();
        _monthYearPanel = new JPanel();

        // Years are bounded to 2000 through 2100, starting at 2000.
        _year = new JSpinner(new SpinnerNumberModel(2000, 2000, 2100, 1));
        DateFormat formatter = DateFormat.getDateInstance(DateFormat.LONG);
        _today = new JButton(formatter.format(new Date()));
        _today.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                // Goes through the same year, month, day sequence as the constructor's date.
                setSelectedDate(Calendar.getInstance());
            }

        });
        {
            // Swaps in a four-digit integer formatter, so 2050 shows as 2050 and 950 would show as
            // 0950; the text is made read-only, so only the arrows change the year.
            JFormattedTextField txt = ((JSpinner.DefaultEditor) _year.getEditor()).getTextField();
            DefaultFormatterFactory fmtrFactory = (DefaultFormatterFactory) txt.getFormatterFactory();
            DecimalFormat decFmt = new DecimalFormat("0000");
            NumberFormatter fmtr = new NumberFormatter(decFmt);
            fmtr.setValueClass(Integer.class);
            fmtrFactory.setDefaultFormatter(fmtr);
            txt.setFormatterFactory(fmtrFactory);
            ((DefaultFormatter) txt.getFormatter()).setAllowsInvalid(false);
            txt.setEditable(false);
            txt.setBackground(Color.white);
        }
        _year.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent arg0) {
                updateDays();
            }
        });

        // Items are the shared Month array, so getId of the selection is the zero-based Calendar
        // month.
        _monthList = new JComboBox<Month>(Month.getMonths());
        _monthList.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
                // Item events also fire for the item losing selection; only SELECTED rebuilds the
                // grid, which avoids a second pass.
                if (arg0.getStateChange() == ItemEvent.SELECTED) {
                    updateDays();
                }
            }
        });

        // Closing through the window frame counts as Cancel.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                _approved = false;
                closeDialog(evt);
            }
        });

        _monthYearPanel.setLayout(new GridBagLayout());
        _monthYearPanel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(2, 7, 2, 12);
        gridBagConstraints.weightx = 40.0;
        _monthYearPanel.add(_year, gridBagConstraints);

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new Insets(2, 12, 2, 7);
        gridBagConstraints1.weightx = 60.0;
        _monthYearPanel.add(_monthList, gridBagConstraints1);

        getContentPane().add(_monthYearPanel, BorderLayout.NORTH);

        // BEGIN Panel for the dates.
        _dayGrid.setLayout(new GridLayout(0, 7));
        _dayGrid.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

        // Header labels follow DayOfWeek's order, which starts at the locale's first weekday, the
        // same base that the offset in updateDays uses.
        DayOfWeek[] days = DayOfWeek.getDaysOfWeek();
        for (int i = 0; i < 7; ++i) {
            JSLabel dow = new JSLabel(days[i].toString());
            dow.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            _dayGrid.add(dow);
        }
        for (int i = 0; i < dateBtns.length; ++i) {
            // All buttons start with value 0; updateDays assigns the real days.
            dateBtns[i] = new DateButton(0);
            DateButton dateBtn = dateBtns[i];
            _dayGrid.add(dateBtn);
            _group.add(dateBtn);
            // Each day button reports to this dialog's itemStateChanged.
            dateBtn.addItemListener(this);
        }

        JPanel content = new JPanel();
        content.setLayout(new BorderLayout());
        content.add(_today, BorderLayout.SOUTH);
        content.add(_dayGrid, BorderLayout.CENTER);
        
        getContentPane().add(content, BorderLayout.CENTER);            
            
        JPanel s = new JPanel();
        s.setLayout(new GridLayout(1, 0, 3, 0));

        // Button texts and mnemonics come from the look and feel's option-pane resources in the
        // default locale.
        JButton b = new JButton(UIManager.getString("OptionPane.okButtonText", Locale.getDefault()));
        b.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                _approved = true;
                closeDialog(null);
            }
        });
        b.setMnemonic(getMnemonic("OptionPane.okButtonMnemonic"));
        s.add(b);

        b = new JButton(UIManager.getString("OptionPane.cancelButtonText", Locale.getDefault()));
        b.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                _approved = false;
                closeDialog(null);
            }
        });

        b.setMnemonic(getMnemonic("OptionPane.cancelButtonMnemonic"));
        s.add(b);

        JPanel southPanel = new JPanel();
        southPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        southPanel.add(s);
        
        getContentPane().add(southPanel, BorderLayout.SOUTH);
        pack();
    }

    /**
     * The mnemonic resource is parsed as a key-code number; a null key, a missing value or a
     * non-numeric string gives 0, meaning no mnemonic.
     */
    private int getMnemonic(String resourceKey) {
        if (resourceKey == null) {
            return 0;
        }
        String mnemonic = UIManager.getString(resourceKey, Locale.getDefault());
        try {
            if (mnemonic == null)
                return 0;
            return Integer.parseInt(mnemonic);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void closeDialog(WindowEvent evt) {
        // Hiding ends the modal wait in showDateSelectionDialog; the event argument is not used.
        setVisible(false);
        dispose();
    }

    private void updateDays() {
        int yr = ((Number) _year.getValue()).intValue();
        int month = ((Month) _monthList.getSelectedItem()).getId();
        Calendar today = new GregorianCalendar();
        today.setTime(new Date());
        // Moves _calendar to the first of the chosen month to get its weekday and length; its time
        // fields are left as they were.
        _calendar.set(yr, month, 1);
        // Example for the offset below: a month starting on Wednesday (4) with Sunday (1) as first
        // weekday gives (4 - 1 + 7) % 7 = 3 blank cells; with Monday (2) first it gives 2.
        int dow = _calendar.get(Calendar.DAY_OF_WEEK);
        // Number of empty cells before the first day of the month
        int depth = (dow - _calendar.getFirstDayOfWeek() + 7) % 7;
        int maxDays = _calendar.getActualMaximum(Calendar.DATE);
        // Cells depth through depth + maxDays - 1 show days 1 to maxDays, and all others are
        // hidden with value 0; for depth 3 and a 30-day month, buttons 3 to 32 show days 1 to 30.
        for (int i = 0, day = 0; i < dateBtns.length; ++i) {
            DateButton dateBtn = dateBtns[i];
            if (i >= depth && i < depth + maxDays) {
                day++;
                dateBtn.setVisible(true);
                dateBtn.setEnabled(true);
                dateBtn.setValue(day);
                if (day == 1) {
                    // Selecting day 1 deselects the previous choice through the group and fires
                    // itemStateChanged, so _calendar follows the new month at once.
                    dateBtns[i].setSelected(true);
                }
            }
            else {
                dateBtn.setEnabled(false);
                dateBtn.setValue(0);
                dateBtn.setVisible(false);
            }
            // Hidden cells hold 0, which never equals a real day of the month, so only today's
            // cell in the shown month is drawn red.
            boolean todayInMonth = today.get(Calendar.YEAR) == yr && today.get(Calendar.MONTH) == month
                    && today.get(Calendar.DATE) == dateBtn.getValue();
            dateBtn.enableHighlight(todayInMonth);
        }
        // Packs again because the number of visible rows differs between months.
        pack();
    }

    private void updateCalendar() {
        int yr = (Integer)_year.getValue();
        int m = ((Month)_monthList.getSelectedItem()).getId();
        // Runs only from a SELECTED day event, so a selected button exists here.
        int d = getSelectedDay().getValue();
        // Zeroes hour, minute and second, so the result is midnight of the picked day.
        _calendar.set(yr, m, d, 0, 0, 0);
    }

    public Date getSelectedDate() {
        // Reflects the last updateCalendar rather than reading the widgets.
        return _calendar.getTime();
    }

    public void setSelectedDate(Calendar c) {
        // Null means today.
        if (c == null) {
            c = Calendar.getInstance();
        }
        setSelectedYear(c.get(Calendar.YEAR));
        setSelectedMonth(c.get(Calendar.MONTH));
        setSelectedDay(c.get(Calendar.DATE));
    }

    public void setSelectedDate(Date d) {
        Calendar cal = new GregorianCalendar();
        if (d == null) {
            d = new Date();
        }
        cal.setTime(d);
        setSelectedDate(cal);
    }

    public DateButton getSelectedDay() {
        // Searches from the end; with the button group, at most one button is selected. Returns
        // null when none is.
        for (int i = dateBtns.length - 1; i >= 0; --i) {
            if (dateBtns[i].isSelected()) {
                return dateBtns[i];
            }
        }
        return null;
    }

    public void setSelectedDay(int d) {
        for (int i = dateBtns.length - 1; i >= 0; --i) {
            DateButton dBtn = dateBtns[i];
            // Matches by value: visible days are unique and hidden cells hold 0, so a day from 1
            // to 31 selects at most one button, and a day not in the grid selects nothing.
            if (dBtn.getValue() == d) {
                dBtn.setSelected(true);
            }
        }
    }

    public void setSelectedMonth(int m) {
        Month[] l = Month.getMonths();
        // Relies on getMonths being indexed by Calendar month number, so m must be 0 to 11.
        _monthList.setSelectedItem(l[m]);
    }

    public void setSelectedYear(int y) {
        // The change listener, and so updateDays, fires only if the value differs from the current
        // one.
        _year.setValue(new Integer(y));
    }

    public void itemStateChanged(ItemEvent itemEvent) {
        // Ignores the DESELECTED event that the group fires for the button losing selection.
        if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
            updateCalendar();
        }
    }

    public boolean isOK() {
        return _approved;
    }

    /**
     * A toggle button that carries a day number; its text comes from _labels, so value and label
     * stay in step, and enableHighlight colours it red for today and dark grey otherwise.
     */
    private class DateButton extends JToggleButton {
        private int _value;

        public DateButton(int val) {
            super();
            setMargin(_insets);
            setFocusPainted(false);
            setValue(val);
        }

        public int getValue() {
            return _value;
        }

        public void setValue(int i) {
            _value = i;
            // The value must be 0 to 31 to index _labels.
            this.setText(_labels[i]);
        }

        public void enableHighlight(boolean selected) {
            setForeground(selected ? Color.RED : Color.DARK_GRAY);
        }
    }
}
