/*
 * Lists custom financial calendars from CalendarCache in a single-selection table, with Add, Edit
 * and Delete buttons. Each action runs on a new thread under the dialog's busy cursor. It opens a
 * CalendarPropertyDialog or a yes/no prompt, sends or deletes through the cache, and shows only
 * the first error. It then calls loadData, which clears the cache so the table shows a fresh
 * fetch. The calendars list is handed to the table model once and refilled in place. Edit and
 * Delete enable themselves from selection events, and Delete stays off for standard or default
 * calendars.
 */
package telnerex.features.finmonths;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

/**
 * This is a main gui class of the Custom Financial Calendars feature.
 * It displays a list of calendars, and allows to add, modify, and delete calendars.
 */
public class CalendarsDialog extends PropertyDialog2 implements CommCellAware {
    private IContext context;

    public IContext getContext() {
        return context;
    }

    public static final String TITLE        = FinmonthsStringBank.Custom_Calendars.getI18n(); //"Custom Calendars";

    private CalendarCache cache;
    /**
     * This same instance is held by CalendarsTableModel; loadData clears and refills it, so
     * replacing the reference would leave the table showing the old list.
     */
    private List          calendars = new ArrayList();
    private static final String ADD                = StringBank.ADD.getI18n(); //  "Add";
    private static final String EDIT               = StringBank.EDIT.getI18n(); //"Edit";
    private static final String DELETE             = StringBank.DELETE.getI18n(); // "Delete";
    private static final String ADD_CALENDAR       = FinmonthsStringBank.Add_a_new_Calendar.getI18n(); //"Add a new Calendar";
    private static final String EDIT_CALENDAR      = FinmonthsStringBank.Edit_Calendar_10012.getI18n(); // "Edit Calendar - {0}";

    private NTable uiCalendarsTb;
    private CalendarsTableModel calendarsModel;
    private JButton uiAddBt;
    private JButton uiEditBt;
    private JButton uiDeleteBt;



    public CalendarsDialog(IContext context) {
        super(context, BaseFrame.instance(), TITLE, true);
        this.context = context;

        initDialog();

        // Positioning is queued on the event thread so it runs after construction, including pack,
        // has finished.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                setLocationRelativeTo(BaseFrame.getInstance());
            }
        });
    }



    private void initDialog() {
        cache = CalendarCache.getInstance(getContext());
        cache.refresh();                    // make sure that the lists are refreshed on the open

        initComponents();
        layoutDialog();
        // false selects the main frame's cursor, because the dialog itself is not yet showing
        // while the first load runs.
        setBusyCursor(false);
        loadData();
        resetCursor(false);
        setHelp();
        pack();
    }




    private void setHelp() {
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-FinancialCalendars");
        createHelpBroker(Utilities.MAINHELPMODULE);
    }




    private void initComponents() {
        // The model gets the shared calendars list, which is empty until loadData fills it.
        calendarsModel = new CalendarsTableModel(calendars);
        uiCalendarsTb = new NTable(calendarsModel);
        // The begin-year and number-of-years columns are right-justified both in their cells and
        // in their headers.
        TableUtilities.getInstance().rightJustifyCells(uiCalendarsTb.getTable(), new String [] {CalendarsTableModel.COLUMN_BEGIN_YEAR, CalendarsTableModel.COLUMN_NUM_YEARS});
        TableUtilities.getInstance().rightJustifyColumnHeader(uiCalendarsTb.getTable(), new String [] {CalendarsTableModel.COLUMN_BEGIN_YEAR, CalendarsTableModel.COLUMN_NUM_YEARS});
        uiCalendarsTb.setPreferredSize(new Dimension(500, 120));
        setColumnWidths();
        // With auto-resize off, the preferred widths set just above are kept instead of being
        // stretched to fit the table.
        uiCalendarsTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        uiCalendarsTb.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The AddAction constructor clears the table selection, so uiCalendarsTb must already
        // exist when it runs.
        AddAction addAction = new AddAction();
        uiAddBt = new JButton(addAction);
        EditAction editAction = new EditAction();
        // Edit and Delete listen to the selection model so that their enabled state follows the
        // selected row.
        uiCalendarsTb.getSelectionModel().addListSelectionListener(editAction);
        uiEditBt = new JButton(editAction);
        DeleteAction deleteAction = new DeleteAction();
        uiCalendarsTb.getSelectionModel().addListSelectionListener(deleteAction);
        uiDeleteBt = new JButton(deleteAction);
    }




    private void layoutDialog() {
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new BorderLayout());

        JPanel panel = new JPanel(new GridBagLayout());
        centerPanel.add(panel, BorderLayout.NORTH);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(12,15,2,20);
        panel.add(uiCalendarsTb, gbc);
        // One row with any number of columns gives three equal-width buttons separated by 5-pixel
        // gaps.
        JPanel buttonsPanel = new JPanel(new GridLayout(1, 0, 5, 5));
        buttonsPanel.add(uiAddBt);
        buttonsPanel.add(uiEditBt);
        buttonsPanel.add(uiDeleteBt);
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.weightx = 1;
        // EAST with fill NONE keeps the button group at its natural size and pushes it to the
        // right edge.
        gbc1.anchor = GridBagConstraints.EAST;
        gbc1.fill = GridBagConstraints.NONE;
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbc1.insets = new Insets(1,15,6,20);
        panel.add(buttonsPanel, gbc1);

        // Hide the "OK" button
        m_buttonPanel.remove(okButton);
        // With OK removed, this relabelled Cancel button is the only way to close the dialog.
        cancelButton.setText(StringBank.CLOSE.getI18n()); //"Close");
    }




    // loads data from the cache and sets model in the tables
    private void loadData() {
        // The list is cleared first, so a failed fetch leaves the table empty rather than showing
        // stale rows.
        calendars.clear();
        cache.refresh();                                               // always a real data from the comserver
        ArrayList errors = new ArrayList();
        // The cache fetches into a new list and adds any failures to errors; in its debug mode it
        // returns dummy calendars instead.
        calendars.addAll(cache.getCalendars(errors));
        showErrorMessage(errors);
        calendarsModel.refresh();
    }




    /**
     * true uses the dialog's own cursor and is what the worker threads pass; false uses the main
     * frame's cursor.
     */
    private void setBusyCursor(boolean global) {
        if (global) {
            setBusyCursor();
        }
        else {
            BaseFrame.instance().setBusyCursor();
        }
    }




    private void resetCursor(boolean global) {
        if (global) {
            resetCursor();
        }
        else {
            BaseFrame.instance().resetCursor();
        }
    }
    
    
    // Sets ideal width for a column 
    private void setColumnWidths  () {
        // There are five widths, one per column; a model with more than five columns would index
        // past the array and throw.
        int[] columnWidths = {
                100, 100, 100, 100, 100
        };

        final TableColumnModel  columnModel = uiCalendarsTb.getTable().getColumnModel();
        for (int i=0; i < columnModel.getColumnCount(); i++)
            columnModel.getColumn(i).setPreferredWidth(columnWidths[i]);
    }


    /**
     * Shows a dialog with the first error message in the list. This method should be called if error occured.
     * If errorMessages list is empty does nothing.
     */
    private void showErrorMessage(ArrayList errorMessages) {
        // Only the first message is shown, and any later ones are dropped.
        if (errorMessages.size() > 0) {
            Utilities.showErrorMessage(this, (String)errorMessages.get(0));

        }
    }


    /**
     * Returns the selected calendar from the table, or null if it is not selected.
     */
    private CustomCalendar getSelectedCalendar() {
        // The row is used directly as an index into calendars; -1 or a row past the end gives
        // null, so with 3 calendars a row of 3 returns null.
        int row = uiCalendarsTb.getUnsortedSelectedRow();

        if (row >= calendars.size() || row == -1) {
            return null;
        }
        else {
            return (CustomCalendar)calendars.get(row);
        }
    }




    private class AddAction extends AbstractAction {
        public AddAction() {
            super(ADD);
            uiCalendarsTb.setSelectedRow(-1);
        }

        public void actionPerformed(ActionEvent event) {
            // Each click starts its own thread, which continues after the property dialog's
            // setVisible returns and then checks isOkClicked.
            Thread t = new Thread(){
                public void run(){
                    uiCalendarsTb.setSelectedRow(-1);
                    setBusyCursor(true);
                    actionInNewThread();
                    resetCursor(true);
                }
            };

            t.start();
        }




        private void actionInNewThread() {
            // The dialog edits this new calendar in place, and the same object is sent to the
            // cache if OK is clicked.
            CustomCalendar calendar = new CustomCalendar();

            CalendarPropertyDialog dialog = new CalendarPropertyDialog(CalendarsDialog.this, ADD_CALENDAR, calendar, true, cache);
            dialog.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddanewCalendarEditCalendar");
            dialog.setVisible(true);

            if (dialog.isOkClicked()) {
                ArrayList  errors = new ArrayList();
                cache.sendCalendar(calendar, errors);
                showErrorMessage(errors);
            }

            // The list is reloaded after both OK and cancel.
            loadData();
        }

    }

    /**
     * Returns true for table components without consulting the superclass; every other component
     * is checked by PropertyDialog2.
     */
    public boolean acceptChanges(Component component) {
        if (component instanceof JTable)
        {
            return true;
        }
        return super.acceptChanges(component);
    }



    private class EditAction extends AbstractAction implements ListSelectionListener {
        public EditAction() {
            super(EDIT);
            // Edit starts disabled and is enabled by valueChanged once a row is selected.
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent event) {
            Thread t = new Thread(){
                public void run(){
                    setBusyCursor(true);
                    actionInNewThread();
                    resetCursor(true);
                }
            };
            t.start();
        }


        private void actionInNewThread() {
            CustomCalendar calendar = getSelectedCalendar();
            MonthsCollection months = new MonthsCollection();

            // Standard calendars keep an empty MonthsCollection; custom ones load their months
            // from the cache, which holds them by calendar id until the next refresh.
            if (!calendar.isStandard()) {                   // set custom months
                ArrayList errors = new ArrayList();
                months = cache.getMonthDetails(calendar.getId(), errors);
                showErrorMessage(errors);
            }
            
            // The months are set on the object held in calendars, but loadData replaces that list
            // afterwards anyway.
            calendar.setMonths(months);

            // The calendar name fills the {0} slot, so a calendar named Q-Cal gives "Edit Calendar
            // - Q-Cal" in English.
            String title = MessageFormat.format(EDIT_CALENDAR, calendar.getName());
            CalendarPropertyDialog dialog = new CalendarPropertyDialog(CalendarsDialog.this, title, calendar, false, cache);
            dialog.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddanewCalendarEditCalendar");
            dialog.setVisible(true);

            if (dialog.isOkClicked()) {
                ArrayList errors = new ArrayList();
                cache.sendCalendar(calendar, errors);
                showErrorMessage(errors);
            }

            loadData();
        }

        // ---------------------------------------- ListSelectionListener
        public void valueChanged(ListSelectionEvent event) {
            // Enabled whenever at least one row is selected; unlike Delete, Edit is also allowed
            // for standard and default calendars.
            setEnabled (uiCalendarsTb.getSelectedRowCount() > 0);
        }
    }



    private class DeleteAction extends AbstractAction implements ListSelectionListener {
        public DeleteAction() {
            super(DELETE);
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent event) {
            Thread t = new Thread(){
                public void run(){
                    setBusyCursor(true);
                    actionInNewThread();
                    resetCursor(true);
                }
            };
            t.start();
        }


        private void actionInNewThread() {
            // The message is formatted with the calendar name once a calendar is known to be
            // selected.
            String format = FinmonthsStringBank.features_finmonths_CalendarsDialog_key7.getI18n();
            CustomCalendar calendar = getSelectedCalendar();
            if (calendar == null) {
                return;
            }

            String message = MessageFormat.format(format, calendar.getName());

            // Any answer other than 0 returns here without deleting anything.
            if (Utilities.showYesNoMessage(CalendarsDialog.this, message, StringBank.CONFIRMATION_1.getI18n()) != 0) {
                return;
            }

            ArrayList  errors = new ArrayList();
            cache.deleteCalendar(calendar, errors);
            showErrorMessage(errors);
            // The list is reloaded even when the delete reported errors, so the table reflects the
            // server state.
            loadData();
        }

        // ---------------------------------------- ListSelectionListener
        public void valueChanged(ListSelectionEvent event) {

            // Delete is disabled when nothing is selected, and also when the selected calendar is
            // the standard or the default one; it is enabled only in all other cases.
            if (uiCalendarsTb.getSelectedRowCount() <= 0){

              setEnabled(false);
            }
            else if (getSelectedCalendar() != null && (getSelectedCalendar().isStandard() || getSelectedCalendar().isDefault())){
              setEnabled(false);
            }

            else{
                setEnabled(true);
            }
        }
    }

}
