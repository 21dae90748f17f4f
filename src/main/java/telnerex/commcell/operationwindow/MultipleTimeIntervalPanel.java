/*
 * Edits a list of time intervals for an operation-window rule, plus an optional start and end
 * date, and shows which time zone those times refer to. The constructor copies the rule's data in:
 * intervals become table rows through setComponentValues, and stored epoch seconds become
 * date-chooser values through getCurrentZoneTime. The Add, Modify and Delete buttons route through
 * actionPerformed, where add and modify open a MultipleTimeIntervalDialog given the shared table
 * model, and delete removes rows directly. Callers read the result with getMultipleIntervals,
 * getStartDate and getEndDate. The column layout depends on ruleData.isMonthlyAndWeeklyEnabled,
 * and every method that builds or reads rows assumes the same layout.
 */
package telnerex.commcell.operationwindow;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.JDateChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.table.NTableModel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MultipleTimeIntervalPanel extends JPanel implements ActionListener, ListSelectionListener, CommCellAware {
   
    /**
     * Taken from ruleData in the constructor and handed to every MultipleTimeIntervalDialog this
     * panel opens.
     */
    private IContext context;
    
    NTable m_timeIntervalTable;

    /**
     * Single holder of the rows: filled by setComponentValues, given to the dialogs, trimmed by
     * delete and read back by getMultipleIntervals.
     */
    NTableModel m_timeIntervalTableModel;

    @Override
    public IContext getContext() {
        return context;
    }
    
    JButton m_addButton = new JButton(StringBank.ADD.getI18n());

    JButton m_modifyButton = new JButton(StringBank.MODIFY_DOT_1.getI18n());

    JButton m_deleteButton = new JButton(StringBank.DELETE.getI18n());

    Vector m_columnNames = new Vector();

    /**
     * Initial row store given to the model; it starts empty and rows are added through the model
     * afterwards.
     */
    Vector m_tableData = new Vector();

    JPanel m_buttonPanel = null;

    JPanel m_timeZonePanel = null;

    JPanel m_datePicker = null;

    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    /**
     * Rule being edited; its stored dates, intervals and monthly-and-weekly flag drive the whole
     * panel. The constructor dereferences it at once, so it cannot be null here.
     */
    OperationWindowRuleData ruleData = null;

    JSLabel m_timeZoneLabel = new JSLabel(CommcellStringBank.Client_Time_zone7.getI18n());

    JSLabel m_timeZoneValue = new JSLabel();

    /**
     * Zone name shown only for client-level entities; see initTimeZone.
     */
    String m_timeZoneStr = UTF8String.emptyString;

    JCheckBox startDateCb = new JCheckBox(CommcellStringBank.Start_Date.getI18n());

    JCheckBox endDateCb = new JCheckBox(CommcellStringBank.End_Date.getI18n());

    JDateChooser startDateChooser;

    JDateChooser endDateChooser;

    /**
     * Entity the window applies to; its client id, client group id and type decide the time zone
     * text in initTimeZone.
     */
    CvEntity m_appId = null;

    /**
     * Used both as the border title and, in initContentPanel, to decide whether the date pickers
     * appear.
     */
    String m_timeIntervalTitle = UTF8String.emptyString;

    public MultipleTimeIntervalPanel(OperationWindowRuleData ruleData, CvEntity iEntity, String timeZoneStr) {

        // Defaults the border title to the do-not-run intervals text.
        this(ruleData, iEntity, timeZoneStr, CommcellStringBank.Do_not_run_intervals.getI18n());

    }

    public MultipleTimeIntervalPanel(OperationWindowRuleData ruleData, CvEntity iEntity, String timeZoneStr,
            String timeIntervalTitle) {

        this.ruleData = ruleData;
        this.context = ruleData.getContext();
        
        m_appId = iEntity;
        m_timeZoneStr = timeZoneStr;
        m_timeIntervalTitle = timeIntervalTitle;

        // The init calls are ordered: the table model must exist before setComponentValues adds
        // rows, the button, time zone and date panels must exist before initContentPanel places
        // them, and initTimeZone runs last to replace the label text set when the field was
        // created.
        initTablePanel();
        initRightButtonPanel();
        initTimeZonePanel();
        initDatePicker();
        initContentPanel();
        setComponentValues();
        initTimeZone();
    }

    public void initDatePicker() {

        m_datePicker = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));

        Date date = new Date();

        // The start chooser defaults to today at local midnight, so leaving it untouched still
        // yields a valid day.
        startDateChooser = new JDateChooser(getDateWithOutTime(date, false));

        TogglePanel startJTogglePanel = new TogglePanel(startDateCb, startDateChooser);

        // Stored dates are epoch seconds, with 0 meaning unset; multiplying by 1000L makes the
        // product a long, so large second counts cannot overflow int arithmetic.
        if (ruleData.m_startDate > 0) {
            try {
                startDateChooser.setDate(getCurrentZoneTime(new Date(ruleData.m_startDate * 1000L)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The check box is ticked only when a date was stored, so a rule without one starts
            // with the start date off.
            startDateCb.setSelected(true);
        }

        startDateChooser.addActionListener(new ActionListener() {
            // Compares calendar days only, so a start on the same day as the end is allowed; a
            // later start is rejected with a message and reset to today's local midnight. The
            // check is skipped while the end chooser is disabled.
            @Override
            public void actionPerformed(ActionEvent e) {

                // if end date is enabled and user has selected a start date which is after the end date
                if (endDateChooser.isEnabled()
                        && getDateWithOutTime(startDateChooser.getDate(), false).compareTo(
                                getDateWithOutTime(endDateChooser.getDate(), false)) > 0) {

                    // inform user
                    JOptionPane.showMessageDialog(
                            null,
                            CommcellStringBank.components_MultipleTimeIntervalPanel_key7.getI18n());

                    // set the start to today's date with zero time
                    startDateChooser.setDate(getDateWithOutTime(new Date(), false));
                }

            }
        });
        m_datePicker.add(startJTogglePanel);

        // Unlike the start chooser, the end chooser is given no initial date here.
        endDateChooser = new JDateChooser();
        TogglePanel endJTogglePanel = new TogglePanel(endDateCb, endDateChooser);
        if (ruleData.m_endDate > 0) {

            try {
                endDateChooser.setDate(getCurrentZoneTime(new Date(ruleData.m_endDate * 1000L)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            endDateCb.setSelected(true);
        }

        endDateChooser.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Mirror of the start check: an end day earlier than the start day is rejected and
                // reset to today, but only while the start chooser is enabled.
                if (startDateChooser.isEnabled()
                        && getDateWithOutTime(endDateChooser.getDate(), false).compareTo(
                                getDateWithOutTime(startDateChooser.getDate(), false)) < 0) {
                    JOptionPane.showMessageDialog(null, CommcellStringBank.Please_choose_a_date_that_is_after_the_Start_Date
                            .getI18n());
                    endDateChooser.setDate(getDateWithOutTime(new Date(), false));
                }

            }
        });

        m_datePicker.add(endJTogglePanel);

    }

    /**
     * Formats the instant as UTC wall-clock text and parses that text in the default zone, so the
     * result shows the UTC date and time as local values; a stored UTC midnight thus appears as
     * local midnight of the same calendar day. On a parse failure the exception is printed and
     * null is returned.
     */
    public Date getCurrentZoneTime(Date date) throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdflocal = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");

        Date date2 = null;
        try {
            date2 = sdflocal.parse(sdf.format(date));
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return date2;
    }

    //  NO_ITEM i18n
    public int getStartDate() {

        // A disabled chooser means no start date, reported as 0, the same value that means unset
        // when loading.
        if (!startDateChooser.isEnabled()) {
            return 0;
        }

        // toUTC turns the chosen local day into that day's UTC midnight, the inverse of
        // getCurrentZoneTime, so loading and saving an unchanged date gives back the same stored
        // seconds.
        Date date = getDateWithOutTime(startDateChooser.getDate(), true);

        Logger.instance().println(new Object[] { "Start Date >>>>>>>>>>>>>>>  " + getUnixTime(date) });

        return getUnixTime(date);
    }

    //  NO_ITEM i18n
    public int getEndDate() {

        // Same rule as getStartDate: a disabled end chooser returns 0.
        if (!endDateChooser.isEnabled()) {
            return 0;
        }

        Date date = getDateWithOutTime(endDateChooser.getDate(), true);

        Logger.instance().println(new Object[] { "End Date >>>>>>>>>>>>>>>  " + getUnixTime(date) });

        return getUnixTime(date);
    }

    private int getUnixTime(Date date) {

        // Drops the milliseconds to whole seconds and narrows to int, the form in which the rule
        // stores its dates.
        return (int) (date.getTime() / 1000);
    }

    /**
     * With toUTC the local year, month and day are rebuilt as midnight in UTC; Calendar.MONTH
     * counts from 0 while ZonedDateTime counts from 1, hence the + 1. Without it the time fields
     * are zeroed in the default zone, giving the local midnight the chooser listeners compare.
     */
    private Date getDateWithOutTime(Date date, boolean toUTC) {

        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        if (toUTC) {
            ZonedDateTime zonedDateTime = ZonedDateTime.of(gc.get(Calendar.YEAR), gc.get(Calendar.MONTH) + 1, gc
                    .get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0, ZoneOffset.UTC);
            return Date.from(zonedDateTime.toInstant());
        }
        gc.set(Calendar.HOUR_OF_DAY, 00);
        gc.set(Calendar.MINUTE, 00);
        gc.set(Calendar.SECOND, 00);
        gc.set(Calendar.MILLISECOND, 00);

        return gc.getTime();
    }

    public void initTimeZonePanel() {

        m_timeZonePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        m_timeZonePanel.add(m_timeZoneLabel);
        m_timeZonePanel.add(m_timeZoneValue);
    }

    public void initTimeZone() {
        
        // With client id 0, client groups and schedule policies show a note and hide the zone
        // value, and any other entity shows the CommServe zone name; only entities with a client
        // id show the zone string passed in.
        if (m_appId.getClientId() == 0) {

            // client group or schedule policy level
            if (m_appId.getClientGroupId() != 0 || m_appId.get_type_() == EntityType.SCHEDULE_POLICY_ENTITY) {
                m_timeZoneLabel.setText(CommcellStringBank.clientgroup_operation_window_note.getI18n());
                m_timeZoneValue.setVisible(false);
            } else {
                m_timeZoneLabel.setText(MediamanagementStringBank.CommServe_TimeZone.getI18n());
                m_timeZoneValue.setText(Application.instance().getCSTimezoneName());
            }
        } else {
            m_timeZoneValue.setText(m_timeZoneStr);
        }
    }

    public void setComponentValues() {

        if (ruleData != null) {
            Vector tmpData = new Vector();

            // Each stored interval is an IdIdIdItem whose first and second ids fill the From and
            // To columns, third id is the day mask and fourth id the week value used in
            // monthly-and-weekly mode.
            int size = ruleData.m_startAndEndTime.size();

            for (int i = 0; i < size; i++) {

                IdIdIdItem idIdItem = (IdIdIdItem) ruleData.m_startAndEndTime.get(i);

                Vector tmpRowData = new Vector();

                IdNameItem startTimeItem = null;
                IdNameItem endTimeItem = null;

                // The first condition is to check if the time format(12hr/24hr) is in the preference so that time can be displayed
                // appropriately
                if (Utilities.userSpecific24HrTimeFormat()) {
                  	startTimeItem = new IdNameItem(idIdItem.getFirstId(), (Utilities.formatInHrsMins(idIdItem.getFirstId())));
                	// An end of 86400, one full day in seconds, is displayed as 0 so it reads as
                	// midnight, while the item keeps 86400 as its id.
                	endTimeItem = new IdNameItem(idIdItem.getSecondId(),
					(Utilities.formatInHrsMins(idIdItem.getSecondId() == 86400 ? 0 : idIdItem.getSecondId())));
                } else {
                   	startTimeItem = new IdNameItem(idIdItem.getFirstId(), (Utilities.formatInHrsMinsAmPm(idIdItem.getFirstId())));
	        		endTimeItem = new IdNameItem(idIdItem.getSecondId(),
					(Utilities.formatInHrsMinsAmPm(idIdItem.getSecondId() == 86400 ? 0 : idIdItem.getSecondId())));
                }

                tmpRowData.addElement(startTimeItem);
                tmpRowData.addElement(endTimeItem);

                // Row layout must match initTablePanel's columns: without monthly-and-weekly mode
                // a row is start, end and days.
                if (!ruleData.isMonthlyAndWeeklyEnabled) {
                    tmpRowData.addElement(new IdNameItem(idIdItem.getThirdId(), ruleData
                            .getDaysOfWeekString(idIdItem.getThirdId())));
                } else {
                    //Checking for specific Days
                    if (idIdItem.getForthId() > 0) {
                        // With a positive fourth id the row is start, end, week, days and a
                        // trailing item with id 1.
                        tmpRowData.addElement(new IdNameItem(idIdItem.getForthId(), ruleData
                                .getWeekOfMonthsString(idIdItem.getForthId())));
                        tmpRowData.addElement(new IdNameItem(idIdItem.getThirdId(), ruleData
                                .getDaysOfWeekString(idIdItem.getThirdId())));
                        tmpRowData.addElement(new IdNameItem(1, ""));
                    } else {
                        // Otherwise the week cell holds id -1 with a blank name and the trailing
                        // item has id 0; getMultipleIntervals later passes that -1 on as the week
                        // value.
                        tmpRowData.addElement(new IdNameItem(-1, ""));
                        tmpRowData.addElement(new IdNameItem(idIdItem.getThirdId(), ruleData
                                .getDaysOfWeekString(idIdItem.getThirdId())));
                        tmpRowData.addElement(new IdNameItem(0, ""));
                    }
                }
                m_timeIntervalTableModel.addRowNFresh(tmpRowData);
            }
        }
        // Modify and Delete stay off when there are no rows to act on.
        if (m_timeIntervalTableModel.getRowCount() == 0) {
            m_modifyButton.setEnabled(false);
            m_deleteButton.setEnabled(false);
        }
    }

    public void initTablePanel() {
        m_columnNames.addElement(CommcellStringBank.From_Time.getI18n());
        m_columnNames.addElement(CommcellStringBank.To_Time.getI18n());

        // The column set depends on the mode and must match the row layouts built in
        // setComponentValues and read in getMultipleIntervals.
        if (!ruleData.isMonthlyAndWeeklyEnabled) {
            m_columnNames.addElement(StringBank.DAYS.getI18n());
        } else {
            m_columnNames.addElement(StringBank.WEEK_1.getI18n());
            m_columnNames.addElement(StringBank.DAYS.getI18n());
        }

        m_timeIntervalTableModel = new NTableModel(m_columnNames, m_tableData);
        m_timeIntervalTable = new NTable(m_timeIntervalTableModel);
        m_timeIntervalTable.getTable().setPreferredScrollableViewportSize(new Dimension(200, 100));

        // Widths are looked up by header text; in monthly-and-weekly mode the Week column gets no
        // width of its own.
        m_timeIntervalTable.setColumnWidth(CommcellStringBank.From_Time.getI18n(), 131);
        m_timeIntervalTable.setColumnWidth(CommcellStringBank.To_Time.getI18n(), 131);
        m_timeIntervalTable.setColumnWidth(StringBank.DAYS.getI18n(), 250);
        m_timeIntervalTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // The panel listens to row selection so valueChanged can toggle Modify and Delete; both
        // start disabled.
        ListSelectionModel rowSM = m_timeIntervalTable.getTable().getSelectionModel();
        rowSM.addListSelectionListener(this);
        m_timeIntervalTable.clearSelection();

        m_modifyButton.setEnabled(false);
        m_deleteButton.setEnabled(false);
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Modify needs exactly one row, so it turns off when several rows are selected and on for
        // a single row; Delete is enabled on every selection change.
        int selectedRows = m_timeIntervalTable.getSelectedRowCount();
        if (selectedRows > 1) { // Multiple Row Selection
            m_modifyButton.setEnabled(false);
        } else if (selectedRows == 1) { // Single Row Selection
            m_modifyButton.setEnabled(true);
        }
        m_deleteButton.setEnabled(true);
    }

    public void initRightButtonPanel() {

        m_addButton.addActionListener(this);
        m_modifyButton.addActionListener(this);
        m_deleteButton.addActionListener(this);

        m_buttonPanel = new JPanel();
        m_buttonPanel.setLayout(new GridBagLayout());

        m_buttonPanel.add(m_addButton, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, -1, 0, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));
        m_buttonPanel.add(m_modifyButton, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, -1, 0, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));
        m_buttonPanel.add(m_deleteButton, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, -1, 0, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));
    }

    private void initContentPanel() {

        setBorder(new TitledBorder(m_timeIntervalTitle));

        setLayout(new GridBagLayout());

        add(m_timeZonePanel, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
        // The date pickers are left out when the title equals the block replication off-peak text,
        // compared ignoring case.
        if(!m_timeIntervalTitle.equalsIgnoreCase(StringBank.Block_Replication_Off_Peak_Time.getI18n())) {
    	add(m_datePicker, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
        }
        add(m_timeIntervalTable, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, -1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
        add(m_buttonPanel, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(15, 0, 10, 10)));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Dispatches by comparing the event source with each button, since the panel is the one
        // listener for all three.
        Object source = e.getSource();
        if (source == m_addButton) {
            addTimeIntervalAction();
        } else if (source == m_modifyButton) {
            editTimeIntervalAction();
        } else if (source == m_deleteButton) {
            deleteTimeIntervalction();
        }
    }

    /**
     * Row index -1 is passed because add mode edits no existing row.
     */
    public void addTimeIntervalAction() {
        // mode 1: add a new interval
        new MultipleTimeIntervalDialog(getContext(), m_timeIntervalTableModel, 1, -1, false,
                ruleData);
    }

    public void editTimeIntervalAction() {
        // Nothing happens when no row is selected; the dialog gets the index from
        // getUnsortedSelectedRow.
        int selectedRow = m_timeIntervalTable.getUnsortedSelectedRow();
        if (selectedRow != -1) {
            // mode 3: edit the selected interval
            new MultipleTimeIntervalDialog(getContext(), m_timeIntervalTableModel, 3,
                    selectedRow, false, ruleData);
        }
    }

    public void deleteTimeIntervalction() {
        // The indices are cloned before sorting so the array from the table is not reordered in
        // place; for example rows 3 and 1 become [1, 3] and are removed as 3, then 1.
        int[] selectedRows = m_timeIntervalTable.getUnsortedSelectedRows().clone();
        Arrays.sort(selectedRows);

        // remove from the highest index down so earlier removals don't shift later rows
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            m_timeIntervalTableModel.removeRow(selectedRows[i]);
        }
        // Deleting the last row must turn the buttons off here, because valueChanged never
        // disables Delete.
        if (m_timeIntervalTableModel.getRowCount() == 0) {
            m_modifyButton.setEnabled(false);
            m_deleteButton.setEnabled(false);
        }
    }

    /**
     * Rebuilds the rule's interval list from the table rows, reversing the layout that
     * setComponentValues built.
     */
    public Vector getMultipleIntervals() {

        Vector intervals = new Vector();
        int rowCount = m_timeIntervalTableModel.getRowCount();

        for (int i = 0; i < rowCount; i++) {
            Vector rowVector = m_timeIntervalTableModel.getRowDataAt(i);
            IdNameItem nameItem = null;
            IdNameItem startTime = (IdNameItem) rowVector.get(0);
            IdNameItem endTime = (IdNameItem) rowVector.get(1);

            if (ruleData.isMonthlyAndWeeklyEnabled) {
                // In monthly-and-weekly mode column 2 is the week and column 3 the day mask; the
                // week id goes in as the fourth value.
                nameItem = (IdNameItem) rowVector.get(2);
                IdNameItem daysOfWeek = (IdNameItem) rowVector.get(3);
                // An end id of 0 is stored as 86400, so an interval shown as ending at midnight
                // covers the rest of the day; for example 79200 to 0 is saved as 79200 to 86400.
                int endTimeVal = endTime.getId() == 0 ? 86400 : endTime.getId();
                intervals.addElement(new IdIdIdItem(startTime.getId(), endTimeVal, daysOfWeek.getId(), nameItem.getId(), true));
            } else {
                // Otherwise column 2 holds the day mask, passed as the third id.
                nameItem = (IdNameItem) rowVector.get(2);
                int endTimeVal = endTime.getId() == 0 ? 86400 : endTime.getId();
                intervals.addElement(new IdIdIdItem(startTime.getId(), endTimeVal, nameItem.getId()));
            }
        }

        return intervals;
    }
}
