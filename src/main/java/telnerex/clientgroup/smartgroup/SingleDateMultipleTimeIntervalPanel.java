/*
 * Edits an optional start date, an optional end date and a table of time-of-day intervals, each
 * enabled by its own checkbox. Dates are passed in and out as seconds since the Epoch, cut to
 * midnight in the CommServe time zone, and the end date is moved to the last second of its day.
 * Intervals are pairs of seconds within a day held as IdNameItem rows in the table model, where
 * the id is the value and the name is its formatted text. Adding and editing rows is handed to
 * MultipleTimeIntervalDialog, which is given the table model itself to change. Validation only
 * shows warnings; it never blocks a value from being read.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommcellStringBank;
import telnerex.commcell.operationwindow.MultipleTimeIntervalDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.JDateChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.net.IdNameItem;
import telnerex.table.NTableModel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SingleDateMultipleTimeIntervalPanel extends JPanel implements ActionListener, ListSelectionListener, CommCellAware{

    private IContext m_context;

    NTable m_timeIntervalTable;
    NTableModel m_timeIntervalTableModel;

    JButton  m_addButton       = new JButton( StringBank.ADD.getI18n());
    JButton  m_modifyButton    = new JButton( StringBank.MODIFY_DOT_1.getI18n() );
    JButton  m_deleteButton    = new JButton( StringBank.DELETE.getI18n() );

    /**
     * m_tableData is given to the table model as its row data, and getTimeIntervals and
     * setTimeIntervals work on this vector directly.
     */
    Vector   m_columnNames     = new Vector();
    Vector   m_tableData       = new Vector();

    JPanel  m_buttonPanel      = null;
    JPanel	m_datePicker	   = null;

    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    JCheckBox startDateCb = new JCheckBox(CommcellStringBank.Start_Date.getI18n());
    JCheckBox endDateCb = new JCheckBox(CommcellStringBank.End_Date.getI18n());

    JDateChooser startDateChooser;
    JDateChooser endDateChooser;

    /** Constructor */

    public SingleDateMultipleTimeIntervalPanel(IContext context) {
        super();
        m_context = context;
        initTablePanel();
        initRightButtonPanel();
        initDatePicker();
        initContentPanel();
        setPreferredSize(new Dimension(550,280));
    }

    /** initialises the time interval JTable */

    public void initTablePanel(){
        m_columnNames.addElement( CommcellStringBank.From_Time.getI18n()  );
        m_columnNames.addElement( CommcellStringBank.To_Time.getI18n()  );

        m_timeIntervalTableModel = new NTableModel(m_columnNames, m_tableData);
        m_timeIntervalTable      = new NTable( m_timeIntervalTableModel );
        m_timeIntervalTable.getTable().setPreferredScrollableViewportSize(new Dimension(200, 100));

        m_timeIntervalTable.setColumnWidth( CommcellStringBank.From_Time.getI18n(), 131 );
        m_timeIntervalTable.setColumnWidth( CommcellStringBank.To_Time.getI18n(), 131 );
        m_timeIntervalTable.setAutoResizeMode(0);

        m_timeIntervalTable.getTable().getSelectionModel().addListSelectionListener( this );
        // Modify and Delete stay disabled until valueChanged sees a selection.
        m_timeIntervalTable.clearSelection();
        m_modifyButton.setEnabled( false );
        m_deleteButton.setEnabled( false );
    }

    /** initialises the right hand side panel which hosts the AddButton/Modify Button/Delete Button*/

    public void initRightButtonPanel(){

        m_addButton.addActionListener( this );
        m_modifyButton.addActionListener( this );
        m_deleteButton.addActionListener( this );

        m_buttonPanel = new JPanel();
        m_buttonPanel.setLayout( new GridBagLayout() );
        m_buttonPanel.add( m_addButton, Utilities.getConstraints( gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 0, 5, 0 ) ) );
        m_buttonPanel.add( m_modifyButton, Utilities.getConstraints( gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 0, 5, 0 ) ) );
        m_buttonPanel.add( m_deleteButton, Utilities.getConstraints( gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 0, 5, 0 ) ) );
    }

    /**
     * initialises the date picker that allows users to choose a date
     */

    public void initDatePicker(){

        startDateCb.addActionListener(this);
        endDateCb.addActionListener(this);

        m_datePicker = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
        Date currentDate = new Date();
        // The start chooser opens on today; the end chooser gets no date.
        startDateChooser = new JDateChooser(currentDate);
        TogglePanel startDatePanel = new TogglePanel(startDateCb,startDateChooser);
        startDateChooser.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                // Dates are compared without time of day, so picking the same day as the end date
                // is accepted; a start after an enabled end date brings a warning and resets the
                // start to the present day.
                Date userDate = getDateWithOutTime(startDateChooser.getDate());
                if(endDateChooser.isEnabled() && userDate.compareTo(getDateWithOutTime(endDateChooser.getDate()))>0){
                    JOptionPane.showMessageDialog(null,CommcellStringBank.components_MultipleTimeIntervalPanel_key7.getI18n());
                    startDateChooser.setDate(new Date());
                }
            }
        });
        m_datePicker.add(startDatePanel);

        endDateChooser  = new JDateChooser();
        TogglePanel endDatePanel   = new TogglePanel(endDateCb,endDateChooser);
        endDateChooser.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                // Same check the other way round: an end day earlier than an enabled start day is
                // replaced by today after a warning.
                Date userDate = getDateWithOutTime(endDateChooser.getDate());
                if(startDateChooser.isEnabled() && userDate.compareTo(getDateWithOutTime(startDateChooser.getDate()))<0){
                    JOptionPane.showMessageDialog(null,CommcellStringBank.Please_choose_a_date_that_is_after_the_Start_Date.getI18n());

                    endDateChooser.setDate(new Date());
                }
            }
        });

        m_datePicker.add(endDatePanel);


    }

    /**
     * sets the GUI components to the panel
     */

    private void initContentPanel() {

    	this.setBorder( new EtchedBorder() );
    	this.setLayout(new GridBagLayout());

        this.add(m_datePicker, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
        this.add(m_timeIntervalTable, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
        this.add(m_buttonPanel, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(15, 0, 10, 10)));
    }

    /**
     * Clears the time fields in the JVM default time zone, unlike getUnixTime, which uses the
     * CommServe time zone. Example: 10:27:40 on a given day becomes 00:00:00 on that day.
     */
    private Date getDateWithOutTime(Date inputDate){
        //Date 2011-02-02 10:27:40 to Date 2011-02-02 00:00:00
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(inputDate);
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);
        return gc.getTime();
    }

    /**
     * returns the context of this panel
     */

    public IContext getContext() {
        return m_context;
    }

    /** gets called on selecting an entry in the table
     * @param e
     */

    public void valueChanged( ListSelectionEvent e ){

        // More than one selected row disables Modify, since editing works on a single row; with
        // zero rows Modify keeps its state, and Delete is enabled on every selection event.
        int selectedRows =  m_timeIntervalTable.getSelectedRowCount();
        if ( selectedRows > 1) {
            m_modifyButton.setEnabled( false );
        } else if( selectedRows == 1 ) {
            m_modifyButton.setEnabled( true );
        }
        m_deleteButton.setEnabled( true );
    }

    /** implements the actionlistener interface, detects what component was clicked
     *  by the user, defines an action for that component.
     * @param e : The event (corresponding to a component) that was generated by the user
     */

    public void actionPerformed( ActionEvent e ) {
        Object source = e.getSource();
        if ( source == m_addButton ) {
            addTimeIntervalAction();
        } else if ( source == m_modifyButton ) {
            editTimeIntervalAction();
        } else if ( source == m_deleteButton ) {
            deleteTimeIntervalction();
        }
        else if(source == startDateCb || source == endDateCb){
            if(!this.bothDatesValid()){
                JOptionPane.showMessageDialog(null, CommcellStringBank.Start_date_should_always_be_prior_to_end_Date.getI18n());
            }
        }
    }

    /**
     * checks to see if both the dates selected by the user are valid
     */

    public boolean bothDatesValid(){
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Integer startDate = getStartDate();
        Integer endDate = getEndDate();
        // The dates can only be out of order when both are checked. Because getEndDate adds 86399,
        // one day for both gives start X and end X+86399, which passes.
        if(this.startDateCb.isSelected()){
            if(this.endDateCb.isSelected()){
                if(startDate>endDate){
                    return false;
                }
            }
        }
        return true;
    }

    /** defines the action corresponding to adding a time interval */

    public void addTimeIntervalAction(){
        // The dialog is given the table model and the row argument -1, and adds rows to the model
        // itself; nothing is read back here.
        MultipleTimeIntervalDialog timeIntervalDialog = new MultipleTimeIntervalDialog(this.getContext(), this.m_timeIntervalTableModel,
                1, -1, true);
    }

    /** defines the action corresponding to editing a time interval */

    public void editTimeIntervalAction(){
        // Uses the model index, not the view index, because the dialog edits the model by that row
        // number.
        int selectedRow = m_timeIntervalTable.getUnsortedSelectedRow();
        if(selectedRow!=-1){
            MultipleTimeIntervalDialog timeIntervalDialog = new MultipleTimeIntervalDialog(this.getContext(), this.m_timeIntervalTableModel,
                    3, selectedRow, true);
        }
    }

    /** defines the action corresponding to deleting a time interval */

    public void deleteTimeIntervalction(){
        // Indices are model indices, matching what removeRow expects.
        int selectedRows[] = m_timeIntervalTable.getUnsortedSelectedRows();
        for(int i=0;i<selectedRows.length;i++){
            m_timeIntervalTableModel.removeRow(selectedRows[i]);
        }
        // The buttons are only disabled once the table is empty; if rows remain they keep their
        // state until the next selection event.
        if (m_timeIntervalTableModel.getRowCount() == 0) {
            m_modifyButton.setEnabled(false);
            m_deleteButton.setEnabled(false);
        }
    }

    /**
     * returns the time interval start date as Integer (number of seconds since the Epoch)
     */

    public Integer getStartDate(){
        // Checked start gives the chosen day's midnight. If only the end is checked, today's
        // midnight stands in as the start. With neither checked, 0 means no start date.
        if ( this.startDateCb.isSelected()) {
            return this.getUnixTime( this.startDateChooser.getDate() );
        } else {
            if(endDateCb.isSelected()){
                return this.getUnixTime( Calendar.getInstance().getTime() );
            }
        }
        return 0;
    }

    /**
     * sets the time interval start date as Integer (number of seconds since the Epoch)
     */

    public void setStartDate(Integer startDateInSeconds){
        try{
            Calendar currentCal = Calendar.getInstance();
            // Multiplying by the long 1000L makes the product a long, so a value such as
            // 1,300,000,000 seconds does not overflow int. A null argument throws here, and the
            // catch sets the chooser to the present time without checking the box. An argument of
            // 0 checks the box and shows the Epoch date.
            currentCal.setTimeInMillis(Long.valueOf(startDateInSeconds.intValue() * 1000L)); // convert seconds to milliseconds
            this.startDateChooser.setDate(currentCal.getTime());
            this.startDateCb.setSelected(true);
        }catch(Exception e){
            this.startDateChooser.setDate(Calendar.getInstance().getTime());
        }
    }

    /**
     * returns the time interval end date as Integer (number of seconds since the Epoch)
     */

    public Integer getEndDate(){
        if ( this.endDateCb.isSelected()) {
            // Adding 86399 gives the last second of the chosen day: midnight X becomes X+86399,
            // that is 23:59:59 on the same day. It returns 0 when the box is unchecked.
            return this.getUnixTime(this.endDateChooser.getDate()) + 86399;
        }
        return 0;
    }

    /**
     * sets the time interval end date as Integer (number of seconds since the Epoch)
     */

    public void setEndDate(Integer endDateInSeconds){
        try{
            Calendar currentCal = Calendar.getInstance();
            currentCal.setTimeInMillis(Long.valueOf(endDateInSeconds.intValue() * 1000L)); // convert seconds to milliseconds
            // Same conversion and failure handling as setStartDate.
            this.endDateChooser.setDate(currentCal.getTime());
            this.endDateCb.setSelected(true);
        }catch(Exception e){
            this.endDateChooser.setDate(Calendar.getInstance().getTime());
        }
    }

    /**
     * returns an list of list of integers corresponding to the time intervals
     */

    public List<List<Integer>> getTimeIntervals(){
        // Each row becomes a two-element [from, to] list of the IdNameItem ids. A to-time of
        // midnight comes out as 0, because setTimeIntervals stores it that way.
        List intervals = new ArrayList();
        for (Iterator iter = m_tableData.iterator(); iter.hasNext();) {
            Vector vec = (Vector) iter.next();
            Integer fromTime =((IdNameItem)vec.get(0)).getId() ;
            Integer toTime =((IdNameItem)vec.get(1)).getId() ;
            List oneInterval = new ArrayList();
            oneInterval.add(fromTime);
            oneInterval.add(toTime);
            intervals.add(oneInterval);

        }
        return intervals;
    }

    /**
     * sets the time interval into the table
     */

    public void setTimeIntervals(List<List<Integer>> intervals){

        // A null list leaves the table as it is, while an empty list clears it.
        if(intervals == null){
            return;
        }

        // The backing vector is emptied directly, so the rows in the list replace any existing
        // rows instead of being added to them.
        m_tableData.removeAllElements();
        for(Iterator iter=intervals.iterator();iter.hasNext();){
            List oneIntervalList = (List)iter.next();
            // Entries that are not exactly a [from, to] pair are skipped without a message.
            if(oneIntervalList.size()!= 2){
                continue;
            }

            Integer fromTime = (Integer)oneIntervalList.get(0);
            Integer initialToTime = (Integer)oneIntervalList.get(1);
            // An end of 0 is read as 86400, the end of the day, so an interval that runs to
            // midnight passes the order check. Example: [79200, 0] becomes 79200–86400, so 22:00
            // to midnight is kept.
            Integer toTime = initialToTime.intValue()==0?86400:initialToTime;

            if(fromTime>toTime){
                System.err.println("setTimeIntervals() - Error: cannot add time range as \'fromTime\' is greater than \'toTime\'");
                continue; /* cannot proceed if the fromTime is greater than the toTime */
            }

            // A pair is dropped only when both tests are true. An interval that overlaps a row but
            // is not an exact match is still added.
            if(isPresentInTable(fromTime, toTime) && checkForOverLappingIntervals(fromTime,toTime)){
                continue; /* cannot proceed if the same time interval is already present and overlaps an existing one */
            }

            IdNameItem fromTimeItem = new IdNameItem();
            fromTimeItem.setId(fromTime);
            fromTimeItem.setName(Utilities.formatInHrsMinsAmPm(fromTime));

            IdNameItem toTimeItem = new IdNameItem();
            // The 86400 used for the check is stored and shown as 0 again, so midnight appears as
            // a to-time of 0 in the table and in getTimeIntervals.
            toTimeItem.setId(toTime.intValue()==86400?0:toTime.intValue());
            toTimeItem.setName(Utilities.formatInHrsMinsAmPm(toTime.intValue()==86400?0:toTime.intValue()));

            Vector row = new Vector();
            row.add(fromTimeItem);
            row.add(toTimeItem);

            /* adds the row to the table */
            m_timeIntervalTableModel.addRowNFresh(row);
        }

    }

    /**
     * checks to see if the this time interval(from time_toTime) is already in the table
     * @param fromTime : the starting time
     * @param toTime : the ending time
     * @return true if the specified time interval is already present
     */

    public boolean isPresentInTable(Integer fromTime, Integer toTime){
        int rowCount = m_timeIntervalTableModel.getRowCount();
        // Only the argument is changed from 0 to 86400; the ids in the table are compared as they
        // are stored.
        toTime = toTime==0?86400:toTime;
        for(int r=0;r<rowCount;r++){
            Vector rowData = m_timeIntervalTableModel.getRowDataAt(r);

            /* element at 1st position is fromTime */
            int fromTimeCheck = ((IdNameItem)rowData.get(0)).getId();

            /* element at 2nd position is toTime */
            int toTimeCheck = ((IdNameItem)rowData.get(1)).getId();

            if((fromTimeCheck == fromTime.intValue()) && (toTimeCheck == toTime.intValue())){
                return true;
            }
        }
        return false;
    }

    /**
     * returns true if the tableData contains a overlapping interval
     */

    public boolean checkForOverLappingIntervals(Integer fromTime,Integer toTime){

        boolean isOverLapping = false;
        toTime = toTime==0?86400:toTime;
        int rowCount = m_timeIntervalTableModel.getRowCount();

        for(int rowIndex=0;rowIndex<rowCount;rowIndex++){
            Vector rowData = m_timeIntervalTableModel.getRowDataAt(rowIndex);

            int fromTimeInTable = ((IdNameItem)rowData.get(0)).getId();
            int toTimeInTable = ((IdNameItem)rowData.get(1)).getId();

            // This only asks whether the new start lies inside an existing row, with both ends
            // included. Example: with a row of 3600–7200, a start of 7200 counts as overlapping,
            // while a new 0–4000 interval does not.
            if(fromTime >= fromTimeInTable && fromTime <= toTimeInTable){
                isOverLapping = true;
            }

        }

        if(isOverLapping){
            System.err.println("checkForOverLappingIntervals() - Error: overlapping interval cannot be added");
        }
        return isOverLapping;
    }

    /**
     * Returns midnight of the given day in the CommServe time zone, as whole seconds since the
     * Epoch.
     */
    private int getUnixTime(Date date) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTimeZone(Application.commServerTimeZone);
        gc.setTime(date); // sets calendar time/date
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND,0);
        // Milliseconds are divided down to seconds and cut to int, which holds second counts for
        // dates up to early 2038.
        return (int) ( gc.getTime().getTime() / 1000 );
    }

}
