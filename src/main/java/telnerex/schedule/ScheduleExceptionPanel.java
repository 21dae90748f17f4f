/*
 * Shows a dialog that lists monthly schedule exceptions and opens a second dialog, pd, to add or
 * edit one. An exception is either a set of days of the month, kept as a bit mask with day d in
 * bit d-1, or a set of weekdays combined with a set of week-of-month occurrences, each kept as its
 * own bit mask. Add and Edit both fill the combos, show pd, read isOkButtonPressed once pd has
 * closed, build a ScheduleException from the combos and store it in exceptionModel. Before pd
 * opens, days and weekdays already used by listed exceptions are marked disabled in the combos.
 * getExceptions and setExceptions move the list to and from callers.
 */
package telnerex.schedule;

import telnerex.components.StringBank;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.Day;
import telnerex.msgs.TMMsg.RepeatPattern;
import telnerex.msgs.TMMsg.WeekOfMonth;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * This class implements Exception Dialog
 */
public class ScheduleExceptionPanel extends PDialog {

    /**
     * Weekday labels for the weekday checkboxes; getWeeksString reads the label at Day ordinal
     * minus one.
     */
    private static String[] DAYS = SchedulePattern.DAYS_NAMES;
    /**
     * The five occurrence labels; checkbox index i becomes bit i of the occurrence mask, and
     * getOccurrenceString maps WeekOfMonth ordinal k back to label k-1.
     */
    private static String[] DAY_OF_WEEK = new String[] { ScheduleStringBank.First.getI18n(),
                                                        ScheduleStringBank.Second.getI18n(),
                                                        ScheduleStringBank.Third.getI18n(),
                                                        ScheduleStringBank.Fourth.getI18n(),
                                                        ScheduleStringBank.Last.getI18n() };
    
    /**
     * Holds the days row and the occurrence/weekday row; it is added to pd again each time add or
     * edit opens it.
     */
    private JPanel monthPanel = new JPanel(new GridBagLayout());
    private JPanel holder = new JPanel(new VerticalFlowLayout());
    /**
     * Filled with 1 to 31 by the static block; getDaysString walks it so that set bits come out in
     * ascending day order.
     */
    private static Vector<Integer> daysModel = new Vector<Integer>();
   
    DateComboComponent dayOfMonthCombo = new DateComboComponent();
    /**
     * Occurrence picker; changing it resets weekDayCombo and disables weekdays already claimed for
     * the chosen occurrences.
     */
    CVCheckBoxListComboBox dayOfWeekCombo = new CVCheckBoxListComboBox(DAY_OF_WEEK);
    /**
     * Stays disabled until at least one occurrence is selected, which isNewExceptionPanelValid
     * also requires.
     */
    CVCheckBoxListComboBox weekDayCombo = new CVCheckBoxListComboBox(DAYS);
    private JRadioButton daysRadio = new JRadioButton(ScheduleStringBank.Days.getI18n());
    private JRadioButton onRadio = new JRadioButton(ScheduleStringBank.On.getI18n());

    private JPanel existingException = new JPanel(new BorderLayout());
    
    DefaultListModel exceptionModel = new DefaultListModel();
    JList existingExceptionsList = new JList(exceptionModel);
    
    private JButton editException = new JButton(StringBank.EDIT.getI18n());
    private JButton delException = new JButton(StringBank.DELETE.getI18n());
    private JButton addException = new JButton(StringBank.ADD.getI18n());
    private JButton cancelEdit = new JButton(StringBank.CANCEL.getI18n());
    /**
     * One reused sub-dialog for both add and edit; the override sets the outer flag before the
     * default OK handling, so the caller can tell OK apart from closing the window.
     */
    PDialog pd = new PDialog(getContext(), this, ScheduleStringBank.NewException, true){
        @Override
        public void okButtonActionPerformed(ActionEvent e) {
            ScheduleExceptionPanel.this.isOkButtonPressed = true;
            super.okButtonActionPerformed(e);
        }
    };
    
    /**
     * Cleared before each opening of pd and set only by pd's OK button, so a dialog closed any
     * other way saves nothing.
     */
    boolean isOkButtonPressed;
    
    public ScheduleExceptionPanel(IContext context)
    {
        super(context, BaseFrame.instance());
        setTitle(ScheduleStringBank.Exceptions.getI18n());
        
        ButtonGroup bg = new ButtonGroup();
        bg.add(daysRadio);
        bg.add(onRadio);
        daysRadio.addActionListener(this);
        onRadio.addActionListener(this);
        // Days-of-month mode is the starting mode, so the days combo is enabled and the occurrence
        // combo disabled.
        daysRadio.setSelected(true);
        setDaysOption(true);
        weekDayCombo.setPrototypeDisplayValue("ABC DEF GHI JKL");
        weekDayCombo.setEditable(false);
        dayOfWeekCombo.setPrototypeDisplayValue("ABC DEF GHI JKL");
        dayOfWeekCombo.setEditable(false);
        
        buildMonthPanel();
        
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(cancelEdit);
        cancelEdit.setVisible(false);
        buttons.add(addException);
        addException.addActionListener(this);
        editException.addActionListener(this);
        delException.addActionListener(this);
        cancelEdit.addActionListener(this);
        dayOfMonthCombo.addActionListener(this);
        dayOfWeekCombo.addActionListener(this);
        weekDayCombo.addActionListener(this);
        existingException.setPreferredSize(new Dimension(400, 150));

        JPanel buttons1 = new JPanel(new VerticalFlowLayout());
        buttons1.add(addException);
        buttons1.add(editException);
        buttons1.add(delException);
        
        // Nothing is selected at start, so only Add is usable.
        delException.setEnabled(false);
        editException.setEnabled(false);
        // Each click on the list re-evaluates the Edit and Delete buttons against the new
        // selection.
        existingExceptionsList.addMouseListener(new MouseAdapter(){
            public void mouseClicked(MouseEvent e)
            {
                handleExceptionList();
            }
        });
        existingException.add(new JScrollPane(existingExceptionsList));
        existingException.add(buttons1, BorderLayout.EAST);
        
        holder.add(existingException);
        add(holder);
        // Both windows hide instead of closing for good, so the same pd and list are reused on
        // every opening.
        removeCancelButton();
        pack();
        pd.setDisposable(false);
        pd.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    }

    /**
     * Enables the edit/delete buttons based on the list selection
     */
    protected void handleExceptionList()
    {
        // One selected item enables Edit and Delete; several enable only Delete, because editing
        // works on a single value; none disables both.
        int[] sel = existingExceptionsList.getSelectedIndices();
        if (sel.length > 1)
        {
            editException.setEnabled(false);
            delException.setEnabled(true);
        } 
        else if (sel.length == 0)
        {
            editException.setEnabled(false);
            delException.setEnabled(false);
        } 
        else
        {
            editException.setEnabled(true);
            delException.setEnabled(true);
        }
    }

    /**
     * Selects the days option and enables the days/weeks combos accordingly
     * @param b
     */
    protected void setDaysOption(boolean b)
    {
        // Only the days combo and the occurrence combo are switched here; weekDayCombo follows the
        // occurrence selection in actionPerformed.
        daysRadio.setSelected(b);
        dayOfMonthCombo.setEnabled(b); 
        dayOfWeekCombo.setEnabled(!b);
    }

    private void buildMonthPanel()
    {
        Utils.addRow(monthPanel, new JComponent[] { daysRadio, dayOfMonthCombo }, true);
        Utils.addRow(monthPanel, new JComponent[] { onRadio, dayOfWeekCombo, weekDayCombo }, false);
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        // Only hides; the list keeps its items so getExceptions can still read them.
        setVisible(false);
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e)
    {
        // Leaves edit mode and empties the entry combos before hiding, so the next opening starts
        // blank.
        setEditExceptionMode(false);
        clearNewExceptionPanel();
        setVisible(false);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == editException)
        {
            handleExceptionList();
            editException();
        } 
        else if (source == delException)
        {
            deleteExceptions();
            handleExceptionList();
        } 
        else if ((source == daysRadio))
        {
            setDaysOption(true);
        } 
        else if ((source == onRadio))
        {
            setDaysOption(false);
        } 
        else if ((source == addException))
        {
            addException();
            handleExceptionList();
            
        }
        else if ((source == cancelEdit))
        {
            clearNewExceptionPanel();
        } 
        else if ((source == dayOfWeekCombo))
        {
            // The weekday combo is usable only while at least one occurrence is chosen, and its
            // disabled states are rebuilt from scratch for the new choice.
            Object[] daySel = dayOfWeekCombo.getSelectedIndices();
            weekDayCombo.setEnabled(daySel.length != 0);
            weekDayCombo.resetPopupPanel();
            weekDayCombo.setSelectedText();
            for (Object day : daySel)
            {
                for (int i=0; i<exceptionModel.getSize(); i++)
                {
                    ScheduleException obj = (ScheduleException )exceptionModel.elementAt(i);
                    // An existing exception whose occurrence mask has the bit for a chosen
                    // occurrence index blocks its weekdays; for example occurrence bit 0 with
                    // weekday mask 5 (binary 101) disables weekday checkboxes 0 and 2.
                    if (obj.getOnDay(false) != null && obj.getOccurrence(false) != null
                        && (obj.getOccurrence() & (1L << (Integer)day)) != 0L)
                    {
                        // disable week days already used by an exception for this occurrence
                        long tempActualOnDay = obj.getOnDay();
                        long cursor = 0;
                        while (tempActualOnDay != 0)
                        {
                            // Each set bit passes its bit position as the index to disable; a
                            // clear bit passes -1 instead.
                            weekDayCombo.setDisabledCheckBoxIndex((int) ((tempActualOnDay & 1L) == 1L ? cursor : -1L));
                            ++cursor;
                            tempActualOnDay >>= 1;
                        }
                            
                    }
                }
            }
        }
        else super.actionPerformed(e);
        // Runs after every event, including those passed to the superclass, so pd's OK button
        // always matches the current combo state.
        pd.getOkButton().setEnabled(isNewExceptionPanelValid());
    }

    /**
     * Adds a new Exception based on selected days/weeks and displays the dialog
     */
    private void addException()
    {
        isOkButtonPressed = false;
        clearNewExceptionPanel();
        // Marks dates used by listed exceptions before pd opens so they cannot be picked again.
        disableSelectedDatesOfMonth();
        pd.setTitle(ScheduleStringBank.NewException);
        pd.add(monthPanel);
        pd.pack();
        pd.getOkButton().setEnabled(isNewExceptionPanelValid());
        pd.setVisible(true);
        // These checks run after setVisible returns, so they depend on it returning only once pd
        // has closed and the flag has been set.
        if (isNewExceptionPanelValid() && isOkButtonPressed)
        {
            //SAVE -> Means items are selected and we need to replace the old ones
            if (  addException.getText().equals(StringBank.SAVE.getI18n()))
            {
                // When the add button reads SAVE, the selected items are removed first so the new
                // item takes their place.
                deleteExceptions();
            }
            ScheduleException item = buildException();
            // An item is stored only if it has a day-of-month mask, or both a weekday mask and an
            // occurrence mask.
            if (item.getOnDayNumber() != 0L || 
                    (item.getOnDay() != 0L && item.getOccurrence() != 0L))
                exceptionModel.addElement(item);
            clearNewExceptionPanel();
            setEditExceptionMode(false);
        }
    }
    
    /**
     * Checks if dialog shows any errors
     * @return false if an item is not selected else returns true
     */
    private boolean isNewExceptionPanelValid()
    {
        boolean b;
        if (daysRadio.isSelected())
        {
            // In days mode any non-null date selection counts as valid.
            b = dayOfMonthCombo.getSelectedDates() != null;
        }
        else
        {
            // In occurrence mode a weekday and an occurrence must both be chosen, and the weekday
            // combo must be enabled.
            b = weekDayCombo.isEnabled() 
                 && weekDayCombo.getSelectedIndex() >= 0
                 && dayOfWeekCombo.getSelectedIndex() >= 0;
        }
        return b;
    }
    /**
     * Builds exception based on selected days/weeks
     * @return
     */
    private ScheduleException buildException()
    {
        ScheduleException item = new ScheduleException();
        if (daysRadio.isSelected())
        {
            long onDayNumber = 0L;
            int[] selectedNewItems = dayOfMonthCombo.getSelectedDates();
            if (selectedNewItems != null)
            {
                // Day d sets bit d-1; choosing days 3 and 22 gives 4 + 2097152 = 2097156.
                for (int day : selectedNewItems)
                    onDayNumber |= (1L << (day -1L));
                item.setOnDayNumber(onDayNumber);
            }
        }
        else 
        {
            //format-> indexed check boxes
            Object[] selectedNewItems = weekDayCombo.getSelectedIndices();
            if (selectedNewItems != null)
            {
                // Checkbox index i sets bit i; weekday checkboxes 0 and 2 give onDay 5.
                long onDay = 0L;
                for (Object day : selectedNewItems)
                    onDay |= 1L << ((Integer)day + 1 - 1);
                item.setOnDay(onDay);
            }
            
            Object[] occur = dayOfWeekCombo.getSelectedIndices();
            if (occur != null)
            {
                // Occurrence indices use the same rule, so choosing only the fifth label (index 4)
                // gives 16.
                long onDay = 0L;
                for (Object day : occur)
                    onDay |= 1L << ((Integer)day + 1 - 1);
                item.setOccurrence(onDay);
            }
        }
        return item;
    }

    /**
     * Edits the selected Exception item based on the stored definition
     */
    private void editException()
    {
        // Edit is enabled only with exactly one item selected, so this reads that single item.
        ScheduleException item = (ScheduleException )existingExceptionsList.getSelectedValue(); 
        clearNewExceptionPanel();
        // Marks every listed exception's dates disabled, including this item's own;
        // setEnabledDates below makes this item's dates usable again.
        disableSelectedDatesOfMonth();
        if (item.getOnDayNumber() == 0L)
        {
            onRadio.setSelected(true);
            // The stored weekday and occurrence labels are read back from the summary strings,
            // then enabled and checked in the combos.
            dayOfWeekCombo.setEnabledOptions(
                    buildArray(item.getOccurrenceString(), false));
            dayOfWeekCombo.setSelectedOptions(
                    buildArray(item.getOccurrenceString(), false));
            weekDayCombo.setEnabledOptions(
                    buildArray(item.getWeeksString(), false));
            weekDayCombo.setSelectedOptions(
                    buildArray(item.getWeeksString(), false));
            setDaysOption(false);
        }
        else
        {
            daysRadio.setSelected(true);
            // getDaysString joins days with ", ", so each piece is trimmed before parsing; "3, 22"
            // becomes {3, 22}.
            String[] array = item.getDaysString().split(",");
            int[] ds = new int[array.length];
            int i=0;
            for (String index : array)
                    ds[i++] = Integer.parseInt(index.trim());
            dayOfMonthCombo.setEnabledDates(ds);
            dayOfMonthCombo.setSelectedDates(ds); 
            setDaysOption(true);
        }
        isOkButtonPressed = false;
        pd.setTitle(ScheduleStringBank.EditException);
        pd.getOkButton().setEnabled(isNewExceptionPanelValid());
        pd.add(monthPanel);

        pd.pack();
        pd.setVisible(true);
        if (isNewExceptionPanelValid() && isOkButtonPressed)
        {
            item = buildException();
            // The edited item replaces the entry at the selected index only if it is non-empty by
            // the same rule that add uses.
            if (item.getOnDayNumber() != 0L 
                    || (item.getOnDay() != 0L && item.getOccurrence() != 0L))
                exceptionModel.setElementAt(item, existingExceptionsList.getSelectedIndex());
        }
        clearNewExceptionPanel();
    }

    private void setEditExceptionMode(boolean b)
    {
        // Entering edit mode locks the list and its buttons and shows Cancel; either way the add
        // button text is set back to ADD.
        existingExceptionsList.setEnabled(!b);
        editException.setEnabled(!b);
        delException.setEnabled(!b);
        addException.setText(StringBank.ADD.getI18n());
        cancelEdit.setVisible(b);
    }

    private Object[] buildArray(String item, boolean isInteger)
    {
        if (item != null)
        {
            // Splits a comma-separated string into trimmed Strings, or into Integers when
            // isInteger is true; "A, B" becomes {"A", "B"}, and null input gives null.
            String[] array = item.split(",");
            Object[] ds = new Object[array.length];
            int i=0;
            for (String index : array)
                if (isInteger)
                    ds[i++] = Integer.valueOf(index.trim());
                else
                    ds[i++] = index.trim();
            return ds;
        }
        return null;
    }

    private void clearNewExceptionPanel()
    {
        // Resets to days mode and clears the selections in all three combos.
        setDaysOption(true);
        weekDayCombo.setSelectedOptions(null);
        dayOfWeekCombo.setSelectedOptions(null);
        dayOfMonthCombo.setSelectedDates(null);
    }

    /**
     * Delete selected Exception elements from the list
     */
    private void deleteExceptions()
    {
        int[] indexes = existingExceptionsList.getSelectedIndices();
        DefaultListModel model = (DefaultListModel)existingExceptionsList.getModel();
        // Removes from the highest index down, since JList returns indices in ascending order;
        // with {1, 3} selected, removing 1 first would shift the item at 3 to 2.
        for (int i=indexes.length -1; i>=0; --i)
            model.remove(indexes[i]);
    }
    
    /**
     * A RepeatPattern flagged as an exception; its toString is the text shown in the list.
     */
    public static class ScheduleException extends RepeatPattern {

        ScheduleException()
        {
            setException(true);
        }

        /**
         * @param pattern
         */
        ScheduleException(RepeatPattern pattern)
        {
            // Marks the copy as an exception before copying the pattern's occurrence, weekday,
            // day-number and repeat fields.
            this();
            setOccurrence(pattern.getOccurrence());
            setOnDay(pattern.getOnDay());
            setOnDayNumber(pattern.getOnDayNumber());
            setRepeatOn(pattern.getRepeatOn());
        }
        /**
         * Returns Exception text summary
         * @return
         */
        public String toString()
        {
            StringBuilder sb = new StringBuilder();
            //On 3,22 of each month
            //1st Sun on each month
            //2nd Fri on each month
            if (onDayNumber != null && onDayNumber > 0)
            {
                Object[] args = null;
                String day;
                // A single day, with no comma, uses the singular label; a mask of 20 (binary
                // 10100) gives "3, 5" and the plural label.
                if (getDaysString().indexOf(',') < 0)
                    day = ScheduleStringBank.On_day.getI18n();
                else
                    day = ScheduleStringBank.On_days.getI18n();
                sb.append(day).append(" ").append(getDaysString()).append(" ").append(ScheduleStringBank.OfEachMonth.getI18n());
            }
            else
            {
                sb.append(getOccurrenceString()).append(" ")
                .append("- ").append(getWeeksString());
            }
            return sb.toString();
        }
        
        private String getDaysString()
        {
            StringBuilder sb = new StringBuilder();
            boolean first = false;
            for (Integer index : daysModel)
            {
                // Day d is tested at bit d-1, so a mask of 5 yields "1, 3".
                long nextDay = 1L << (index - 1);
                if ((onDayNumber & nextDay) == nextDay)
                {
                    if (first)
                        sb.append(", ");
                    sb.append(index);
                    first = true;
                }
            }
            return sb.toString();
        }

        private String getWeeksString()
        {
            Day[] dys = Day.values();
            StringBuilder sb = new StringBuilder();
            boolean first = false;
            for (Day day : dys)
            {
                // Day ordinal k is tested at bit k-1 and labelled DAYS[k-1]; underscores in the
                // joined labels become spaces.
                long dayOfWeek = 1L << (day.ordinal() - 1);
                if ((onDay & dayOfWeek) == dayOfWeek)
                {
                    if (first)
                        sb.append(", ");
                    sb.append(DAYS[day.ordinal() - 1]);
                    first = true;
                }
            }
            return sb.toString().replace('_', ' ');
        }

        private String getOccurrenceString()
        {
           WeekOfMonth[] dys = WeekOfMonth.values();
           StringBuilder sb = new StringBuilder();
           boolean first = false;
           for (WeekOfMonth day : dys)
           {
               // WeekOfMonth ordinal k is tested at bit k-1, matching the checkbox index used in
               // buildException.
               long dayOfWeek = 1L << (day.ordinal() - 1);
               if ((occurrence & dayOfWeek) == dayOfWeek)
               {
                   if (first)
                       sb.append(", ");
                   sb.append(DAY_OF_WEEK[day.ordinal() - 1]);
                   first = true;
               }
           }
           return sb.toString();
        }
    }
    static 
    {
        // Runs once at class load and fills the shared list of day numbers used by every
        // ScheduleException.
        for (int i=1; i<=31; ++i)
            daysModel.addElement(new Integer(i));
    }

    
    public ScheduleException[] getExceptions()
    {
        // Copies the list model, in list order, into a new array.
        List<ScheduleException> list = new ArrayList<ScheduleException>();
        for (Enumeration enumeration = exceptionModel.elements(); enumeration.hasMoreElements();)
            list.add((ScheduleException )enumeration.nextElement());
        return list.toArray(new ScheduleException[list.size()]);
    }

    public void setExceptions(ScheduleException[] items)
    {
        // Appends to whatever the list already holds, without clearing it first.
        for (ScheduleException item : items)
            exceptionModel.addElement(item);
    }
    
    /**
     * Disables the days of month already used by existing exceptions
     */
    private void disableSelectedDatesOfMonth()
    {
        // Clears previous disabled marks, then disables dates from every listed exception that has
        // a day mask.
        dayOfMonthCombo.resetPopupPanel();
        for (int i=0; i < existingExceptionsList.getModel().getSize(); ++i)
        {
            ScheduleException obj = (ScheduleException )existingExceptionsList.getModel().getElementAt(i);
            if (obj.getOnDayNumber(false) != null)
            {
                // Bit 0 maps to date 1 and each shift moves to the next date; a mask of 5 disables
                // dates 1 and 3, and the loop stops at date 31 or when no set bits remain.
                long actualOnDay = obj.getOnDayNumber();
                int cursor = 1;
                while (cursor <= 31 && actualOnDay != 0)
                {
                    int prev = cursor;
                    if ((actualOnDay & 1L) == 1L)
                        dayOfMonthCombo.setDisabledDate(cursor);
                    cursor = prev + 1;
                    actualOnDay >>= 1;
                }
            }
        }
    }
}
