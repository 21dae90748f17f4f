/*
 * Gives a Swing panel for editing per job type restart options, job update intervals, a start
 * phase retry interval and combined job priorities, loaded from and sent back to the GUI server.
 * Construction builds the widgets and then creates an inner observer whose constructor sends
 * request 7801. Replies to that request fill a card container with one restart panel per job type,
 * and they also fill the update interval table and the priorities model. The job type list chooses
 * which card is shown. saveChanges validates the restart settings and writes every value into a
 * 7802 message between sendCDRBeginMessage and sendCDREndMessage calls, turning the minutes shown
 * in the UI back into seconds.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.msgs.JobManager.CombinedJobPrioritiesInfo;
import telnerex.msgs.JobManager.CombinedJobPriority;
import telnerex.net.AbstractGUIServer;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Owns the widgets and both table models. The restart panels exist only as children of container,
 * so container's component list is both the card stack and what saveChanges reads. Callers place
 * the panels returned by createActualJobRestartsPanel and createActualJobUpdateIntervalsPanel, and
 * the table from getOtherPrioritiesTable, in their own layout.
 */
public class JobRestartConfigPanel extends JPanel implements CommCellAware {
    private final static String STATE_UPDATE_INTERVAL_FOR_DATA_CLASSIFICATION = JobmanagerStringBank.State_Update_Interval_for_Data_Classification.getI18n();
    private static final String STATE_UPDATE_INTERVAL_FOR_FILE_REPLICATOR = JobmanagerStringBank.jobmanager_JobRestartConfigPanel_key16.getI18n();
    /**
     * Lower bound for allowedMaxRestartVal; the configured maximum replaces it only when larger.
     */
    private static final int MAX_RESTART_MAX_VAL = 100;

    /**
     * CardLayout host for one RestartOptionsPanel per job type, each added under its job type
     * name.
     */
    private JPanel container = new JPanel();
    /**
     * Lists the same RestartOptionsPanel objects as container, sorted; each panel's toString is
     * both its displayed text and its card key.
     */
    private SList jobTypesList = new SList();
    private NTable jobUpdateIntervalsTable;
    private IContext context;
    private PDialog parent; // owner of the validation error dialog
    private JPanel jobRestartsListPanel;
    private JPanel jobUpdateIntervalsTablePanel;
    /**
     * Start phase retry interval in minutes, kept to 1..9999 by its document; saveChanges
     * multiplies it by 60.
     */
    private JNumericTextField retryTimeTF = new JNumericTextField("10", 4, new NumericDocument(1, 9999));
    /**
     * Both interval fields accept 1 up to Integer.MAX_VALUE.
     */
    JNumericTextField updateIntervalForFileReplicationField = new JNumericTextField("5", new NumericDocument(1L, 2147483647L));
    JNumericTextField updateIntervalForDCE = new JNumericTextField("   5", new NumericDocument(1L, 2147483647L));

    private JobUpdateTableModel jobupdateIntervalTableModel;
    private OtherJobPrioritiesTableModel otherPrioritiesTableModel = new OtherJobPrioritiesTableModel();
    /**
     * Created at the end of the constructor. Its constructor sends the load request, and
     * saveChanges makes it the observer of each save queue.
     */
    private JobRestartConfigRequestHandler jobRestartConfigRequestHandler = null;
    /**
     * Upper bound for the max restarts field of every RestartOptionsPanel; set in the constructor
     * before any reply can build a panel.
     */
    private int allowedMaxRestartVal = 0;
    
    public JobRestartConfigPanel(IContext context, PDialog parent) {
        super(new GridBagLayout());

        this.context = context;
        this.parent = parent;
        
        // The larger of the configured maximum and 100 wins: 250 gives 250, while 30 gives 100.
        int maxRestart = Utilities.getMaxRetart();
        allowedMaxRestartVal = maxRestart > MAX_RESTART_MAX_VAL ? maxRestart : MAX_RESTART_MAX_VAL;
        
        // initUI runs before the handler exists so the models and container that replies fill are
        // already built when update is first called.
        initUI();
        jobRestartConfigRequestHandler = new JobRestartConfigRequestHandler();
    }
    
    private void initUI() {
        // Held final so the list selection listener below can switch cards.
        final CardLayout layout = new CardLayout();
        container.setLayout(layout);
        
        jobTypesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jobTypesList.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Card names equal each panel's toString, so the selected panel's own text picks
                // its card.
                layout.show(container, jobTypesList.getSelectedValue().toString());
            }
        });
        
        JScrollPane jobTypesListScrollPane = new JScrollPane(jobTypesList);
        jobTypesListScrollPane.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createTitledBorder(StringBank.JOB_TYPE_1.getI18n()), 
                jobTypesListScrollPane.getBorder()));
        
        jobRestartsListPanel = new JPanel(new BorderLayout());
        jobRestartsListPanel.add(jobTypesListScrollPane, BorderLayout.WEST);
        jobRestartsListPanel.add(container);
        jobRestartsListPanel.setBorder(BorderFactory.createTitledBorder(
                JobmanagerStringBank.Job_Restart.getI18n()));
        jobTypesListScrollPane.setPreferredSize(new Dimension(200, 200));

        // Has no data until the load reply calls setData, so the table starts with zero rows.
        jobupdateIntervalTableModel = new JobUpdateTableModel();
        jobUpdateIntervalsTable = new NTable(jobupdateIntervalTableModel);
        jobUpdateIntervalsTable.getTable().getTableHeader().setReorderingAllowed(false);
        // Replaces the editor for Integer cells, which are the two interval columns, with a
        // numeric text field; both editor methods are overridden, so the checkbox only satisfies
        // the DefaultCellEditor constructor.
        jobUpdateIntervalsTable.getTable().setDefaultEditor(Integer.class, new DefaultCellEditor(new JCheckBox()) {
            NumericDocument validator = new NumericDocument(1L, 2147483647L);
            JNumericTextField fieldEditor = new JNumericTextField("0", validator);
            
            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, 
                    int column) {
                if (column == 3)  {
                    fieldEditor.setIncrementalValue(2);
                    fieldEditor.setIncrementalMode(1);
                    fieldEditor.getTextField().setMaxValue(32768);
                    fieldEditor.getTextField().setMinValue(8);
                } else {
                    // Interval cells accept 1 up to Integer.MAX_VALUE in steps of 1.
                    fieldEditor.setIncrementalValue(1);
                    fieldEditor.setIncrementalMode(0);
                    fieldEditor.getTextField().setMaxValue(Integer.MAX_VALUE);
                    fieldEditor.getTextField().setMinValue(1);
                }
                
                // Values in these columns are Integer, matching the model's column class, so the
                // cast holds for every interval cell.
                fieldEditor.setInt(((Integer) value).intValue());
                
                return fieldEditor; 
            }
            
            public Object getCellEditorValue() {
                int column = jobUpdateIntervalsTable.getTable().getEditingColumn();
                int row = jobUpdateIntervalsTable.getTable().getEditingRow();
                
                if (jobUpdateIntervalsTable.getUnsortedColumn(jobUpdateIntervalsTable.getTable().getEditingColumn()) == 3) {
                    int val = fieldEditor.getInt();
                    int power2 = (int) (Math.log(val) / Math.log(2) );
                    boolean powerBadVal = (power2 < 3) | (power2 > 15);

                    if (powerBadVal) {
                        return jobupdateIntervalTableModel.getValueAt(
                                jobUpdateIntervalsTable.getUnsortedRow(row), 
                                jobUpdateIntervalsTable.getUnsortedColumn(column)
                        );                        
                    }
     
                    if (val != Math.pow(2, power2)) {
                        return new Integer((int) Math.pow(2, power2));
                    }
                }
                // For the interval columns the typed number is returned unchanged as an Integer,
                // which the model's setValueAt stores into the row list.
                return new Integer(fieldEditor.getInt());
            }
        });
        
        
        // The column object is fetched before sorting; the table starts sorted ascending by agent
        // type, and that column is given a preferred width of 200.
        TableColumn column = jobUpdateIntervalsTable.getTable().getColumnModel().getColumn(0);

        jobUpdateIntervalsTable.sortByColumn(0, true);
        
        column.setPreferredWidth(200);

        jobUpdateIntervalsTablePanel = new JPanel(new BorderLayout());
        // Minimum and preferred sizes keep the table at least 350 by 150 inside its titled border.
        jobUpdateIntervalsTable.setMinimumSize(new Dimension(350, 150));
        jobUpdateIntervalsTable.setPreferredSize(new Dimension(400, 150));
        jobUpdateIntervalsTablePanel.add(jobUpdateIntervalsTable);
        jobUpdateIntervalsTablePanel.setBorder(BorderFactory.createTitledBorder(
                JobmanagerStringBank.Job_Update_Interval.getI18n()));

        // Each numeric field gets a width of 50 and keeps its natural height.
        setPreferredSizeForNumericField(retryTimeTF);
        setPreferredSizeForNumericField(updateIntervalForFileReplicationField);
        setPreferredSizeForNumericField(updateIntervalForDCE);
    }
    
    /**
     * Puts the job type list and cards in a first row that takes all extra space, then a label and
     * the retry field on a second row; REMAINDER ends each row.
     */
    public JPanel createActualJobRestartsPanel() {
        JPanel result = new JPanel(new GridBagLayout());
        GridBagConstraints constraints;
        
        constraints = new GridBagConstraints();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(12,15,6,20);
        result.add(jobRestartsListPanel, constraints);
        
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(6,15,6,10);
        
        result.add(new JSLabel(JobmanagerStringBank.Start_Phase_Retry_Interval_3Mins4.getI18n()), constraints);
        constraints = new GridBagConstraints();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(6,10,6,20);
        result.add(retryTimeTF, constraints);
        
        return result;
    }

    /**
     * Same grid shape as the restart panel: the update interval table fills the first row, with
     * the file replication label and field below it.
     */
    public JPanel createActualJobUpdateIntervalsPanel() {
        JPanel result = new JPanel(new GridBagLayout());
        GridBagConstraints constraints;
        
        constraints = new GridBagConstraints();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(12,15,6,20);
        result.add(jobUpdateIntervalsTablePanel, constraints);
        
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(6,15,6,10);
        
        result.add(new JSLabel(STATE_UPDATE_INTERVAL_FOR_FILE_REPLICATOR), constraints);
        constraints = new GridBagConstraints();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(6,10,6,20);
        result.add(updateIntervalForFileReplicationField, constraints);
        
        return result;
    }
    
    /**
     * Sets minimum, preferred and current size together so any layout consulting one of them gives
     * the field width 50.
     */
    private void setPreferredSizeForNumericField(JNumericTextField field) {
        Dimension size = field.getPreferredSize();
        size.width = 50;
        field.setMinimumSize(size);
        field.setPreferredSize(size);
        field.setSize(size);
    }
    
    /**
     * Each row is a List of three values, the agent IdNameItem followed by two Integer intervals
     * in minutes, in column order. The row lists come straight from the load reply and are changed
     * in place, so saveChanges reads edits back through getData.
     */
    class JobUpdateTableModel extends AbstractTableModel {
        String[] columnNames = {
                StringBank.AGENT_TYPE.getI18n(), 
                JobmanagerStringBank.Protection_3Mins4.getI18n(),
                JobmanagerStringBank.Recovery_3Mins4.getI18n() };
       
       List data = null;

       public int getColumnCount() {
           return columnNames.length;
       }

       public String getColumnName(int col) {
           return columnNames[col];
       }

   
       public int getRowCount() {
           // Before the first reply data is null, which counts as empty.
           if (data != null)
               return data.size();
           else
               return 0;
       }

       public Object getValueAt(int row, int col) {
           // Reads the row list by position, so col must follow the column name order.
           return ((List) data.get(row)).get(col);
       }

       public List getData() {
           return data;
       }

       public void setData(List data) {
           this.data = data;
           fireTableDataChanged();
       }
       
       /**
        * Integer for columns 1 and 2 sends those cells to the numeric editor set in initUI.
        */
       public Class getColumnClass(int col) {
           return col == 0 ? Object.class : Integer.class;
       }
       
       /**
        * Only the agent type column is read-only.
        */
       public boolean isCellEditable(int row,int col) {
           if (col == 0) {
               return false;
           }
           
           return true;
       }
       
   
       /**
        * Writes into the shared row list, so the edited value is what saveChanges sends.
        */
       public void setValueAt(Object value, int row, int col) {
           ((List) data.get(row)).set(col, value);
           fireTableCellUpdated(row, col);
       }
   }

   /**
    * One card per job type. It shows the restart flag, max restarts, restart interval in minutes,
    * preemption and the total running time limit, and returns them as the ints that saveChanges
    * writes. Its toString is the job type name.
    */
   private class RestartOptionsPanel extends JPanel {
        IdIdNameItem jobTypeIdItem = null;
        private JCheckBox restartableCB = new JCheckBox(JobmanagerStringBank.Restartable.getI18n()); 
        private JCheckBox preemtableCB = new JCheckBox(JobmanagerStringBank.Preemptable.getI18n()); 
        /**
         * Range 0..allowedMaxRestartVal, read from the outer panel when this panel is built.
         */
        private JNumericTextField maxRestartTF = new JNumericTextField("0", new NumericDocument(0,allowedMaxRestartVal));
        private JNumericTextField restartIntervalTF = new JNumericTextField("0", new NumericDocument(0, 2147483647L)); 
        private JCheckBox enableTotalRunningTimeCB = new JCheckBox(JobmanagerStringBank.EnableTotalRunningTime.getI18n());
        private JCheckBox killRunningJobCB = new JCheckBox(JobmanagerStringBank.killRunningJobWhenTotalRunningTimeExpires.getI18n());
        private JSLabel noteKillRunningJob = new JSLabel(Utilities.wrapStringInHtml(JobmanagerStringBank.Note_File_System_And_Laptop_Clients_Enable_Total_Running_Time.getI18n()));
        private HourMinComponent totalRunningTime = new HourMinComponent(true);
        
        
        /**
         * restartInterval arrives already in minutes; a negative preemptable hides the preemption
         * box.
         */
        public RestartOptionsPanel(IdIdNameItem jobType, boolean restartable, int maxRestart, int restartInterval, 
                int preemptable, boolean enableTotalRunningTime, int runningTime, boolean killRunningJob) {
            super(new GridBagLayout());
            this.jobTypeIdItem = jobType;
            
            initUI();
            
            enableTotalRunningTimeCB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    totalRunningTime.setEnabled(enableTotalRunningTimeCB.isSelected());
                    killRunningJobCB.setEnabled(enableTotalRunningTimeCB.isSelected());
                    noteKillRunningJob.setEnabled(enableTotalRunningTimeCB.isSelected());
                }
            });
            restartableCB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    maxRestartTF.setEnabled(restartableCB.isSelected());
                    restartIntervalTF.setEnabled(restartableCB.isSelected());
                }
            });
            
            // doClick both selects the box and fires the listener above, which enables the time,
            // kill and note controls. When the flag is false the box stays unselected and those
            // controls are disabled directly.
            if (enableTotalRunningTime)
                enableTotalRunningTimeCB.doClick();
            else {
                totalRunningTime.setEnabled(enableTotalRunningTimeCB.isSelected());
                killRunningJobCB.setEnabled(enableTotalRunningTimeCB.isSelected());
                noteKillRunningJob.setEnabled(enableTotalRunningTimeCB.isSelected());
            }

            // Same pattern: a click enables the restart fields through the listener; otherwise
            // they start disabled.
            if (restartable)
                restartableCB.doClick();
            else {
                maxRestartTF.setEnabled(restartableCB.isSelected());
                restartIntervalTF.setEnabled(restartableCB.isSelected());
            }

            // Clamp the maximum restart value to the allowed maximum
            if (maxRestart > allowedMaxRestartVal) {
            	// For example, 150 from the server with an allowed maximum of 100 is shown as 100.
            	maxRestart = allowedMaxRestartVal;
            }
            
            maxRestartTF.setText("" + maxRestart);
            restartIntervalTF.setText("" + restartInterval);
            // The running time is passed to HourMinComponent as received, with no unit change, and
            // getTotalRunningTime returns it the same way.
            totalRunningTime.setTime(runningTime);
            killRunningJobCB.setSelected(killRunningJob);
            // Any positive value checks the box; zero leaves it unchecked.
            preemtableCB.setSelected(preemptable > 0);
            
            // The box is hidden when there is no root node, when backup, restore and other
            // preemption are all off, or when the server sent a negative value; getPreemptable
            // then returns -1.
            CommNetBrowserRootNode commNetBrowserRootNode = CommNetBrowserRootNode.instance(getContext());
            if((commNetBrowserRootNode==null)
                    || (!commNetBrowserRootNode.backupsPreEmption
                            && !commNetBrowserRootNode.restorePreEmption
                            && !commNetBrowserRootNode.otherPreEmption )
                    || preemptable < 0 ){
                preemtableCB.setVisible(false);
            }
            
        }
        
        /**
         * Rows are added top to bottom in display order, and fillRemaining is called after the
         * last one.
         */
        private void initUI() {
            Utils.addRow(this, new JSLabel(JobmanagerStringBank.Max_Restarts.getI18n()), maxRestartTF, true);
            Utils.addRow(this, new JSLabel(JobmanagerStringBank.Restart_Interval_3Mins4.getI18n()), restartIntervalTF, true);
            Utils.addRow(this, null, restartableCB);
            Utils.addRow(this, null, preemtableCB);
            Utils.addRow(this, enableTotalRunningTimeCB);
            Utils.addRow(this, new JComponent[] {totalRunningTime}, 50, true);
            Utils.addRow(this, killRunningJobCB);

            // The note row is added only for job types whose first id is 6.
            if (jobTypeIdItem != null && jobTypeIdItem.getFirstId() == 6)
            	Utils.addRow(this, noteKillRunningJob);
            
            Utils.fillRemaining(this);
        }

        /**
         * Used as the card key, the list text and in log lines; panels built in update always have
         * a job type here.
         */
        public String toString() {
            return jobTypeIdItem.getName();
        }
        
        public IdIdNameItem getJobType() {
            return jobTypeIdItem;
        }
        
        /**
         * Flags are returned as 1 or 0 because saveChanges writes them as ints.
         */
        public int isRestartable() {
            return restartableCB.isSelected() ? 1 : 0;
        }
        
        /**
         * Parses the field text, so empty or non-numeric text throws NumberFormatException.
         */
        public int getMaxRestart() {
            return Integer.parseInt(maxRestartTF.getText());
        }
        
        public int getRestartInterval() {
            return Integer.parseInt(restartIntervalTF.getText());
        }
        
        /**
         * Returns -1 while the box is hidden, whatever its checked state, so a hidden box sends -1
         * back.
         */
        public int getPreemptable() {
            return preemtableCB.isVisible() ? 
                    (preemtableCB.isSelected() ? 1 : 0) 
                    : -1 ;
        }
        
        public int getEnableTotalRunningTime() {
            return enableTotalRunningTimeCB.isSelected() ? 1 : 0;
        }
        
        public int getKillRunningJob() {
            return killRunningJobCB.isSelected() ? 1 : 0;
        }
        
        public int getTotalRunningTime() {
            return totalRunningTime.getTime();
        }
   }

    /**
     * Observer for the reply to the load request, handled under subtype 7803, and for messages
     * with subtype 1024 on save queues; it writes its results into the outer panel's widgets and
     * models.
     */
    private class JobRestartConfigRequestHandler implements ObserverEx {
        
        public JobRestartConfigRequestHandler() {
            // The busy cursor stays until a type 8 message or a response item resets it.
            setFullBusyCursor();
            // The request body is empty; only message 7801 is sent, with this handler as observer.
            CXByteArrayOutputStream outStream = new CXByteArrayOutputStream();
            AbstractGUIServer guiServer = CommCellRuntimeContext.instance(getContext()).getGUIServer();
            guiServer.send(this, 7801, outStream);
        }
        
        @Override
        public void update(Observable o, Object arg) {
            // Items must be read in the order the server wrote them, so each read below follows
            // the item layout exactly.
            GUIMessageIterator iter = (GUIMessageIterator) arg;
            int subType = iter.getSubType();
            if (subType == 7803) {
                switch (iter.getType()) {
                    // Builds the job type list from whatever panels container holds at this point.
                    // The list is sorted with Utilities.COMPARATOR and index 0 is selected, which
                    // shows its card through the list listener; with no panels the selection
                    // changes nothing.
                    case 8: {
                        // Only this list view is sorted; container keeps the order panels were
                        // added in, and saveChanges writes panels in that order.
                        List sortedPanels = Arrays.asList(container.getComponents());
                        Collections.sort(sortedPanels, Utilities.COMPARATOR);
                        jobTypesList.setListData(sortedPanels.toArray());
                        jobTypesList.setSelectedIndex(0);
                        Logger.instance().println(new Object[] {
                            Arrays.asList(container.getComponents())
                                
                        });
                        // Lays container out again now that its cards are present.
                        container.doLayout();
                        resetFullBusyCursor();
                    } break;

                    case 9:
                        try {
                            // Rows gathered here replace the table data after the loop. The
                            // priorities start as a fresh info object, which stays in use if no
                            // XML item arrives.
                            Vector tableDatavec = new Vector();
                            CombinedJobPrioritiesInfo combJobPrioritiesInfo = new CombinedJobPrioritiesInfo();
                            
                            while (iter.next()) {
                                int itemType = iter.getItemType();
                                int itemSize = iter.getItemSize();
                                Logger.instance().println(new Object[] {
                                        "Item Type = " + itemType + " Size = " + itemSize
                                });                    
                                if (itemType == 7807) { // network retry period
                                    // For example, 150 seconds becomes 2 minutes through integer
                                    // division, and saving writes 120 back.
                                    int retryTime = iter.readInt();
                                    retryTime /= (60); //divide to get minutes not seconds
                                    
                                    Logger.instance().println(new Object[] {
                                            "NETWORK_RETRY_PERIOD_ITEM = " + retryTime
                                    });
                                    retryTimeTF.setText("" + retryTime);
                                } else if (itemType == 7808) { // job update intervals
                                    Vector vec = new Vector(); 
                                    // The two ints come before the name item here; they become
                                    // columns 1 and 2 of the row, after the name in column 0.
                                    int fileRepInt = iter.readInt();
                                    int dceInt = iter.readInt();
                                    vec.add(iter.getIdNameItem());
                                    // Seconds become whole minutes with the remainder dropped;
                                    // saveChanges multiplies by 60.
                                    fileRepInt /= 60;
                                    dceInt /= 60;
                                    vec.add(new Integer(fileRepInt));
                                    vec.add(new Integer(dceInt));

                                    Logger.instance().println(new Object[] {
                                            "JOB_UPDATE_ITEM = " + vec
                                    });
                                    tableDatavec.add(vec);
                                    
                                } else if (itemType == 7806) { // job restart options
                                    // Nine fields come before the name string, matching the nine
                                    // ints saveChanges writes for each panel.
                                    boolean restartable = iter.readBool();
                                    int maxRestart = iter.readInt();
                                    int restartInterval = iter.readInt();
                                    int preemptable = iter.readInt();
                                    int type1 = iter.readInt();
                                    int type2 = iter.readInt();
                                    boolean enableTotalRunningTime = iter.readBool();
                                    int totalRunningTime = iter.readInt();
                                    boolean killRunningJob = iter.readBool();
                                    
                                    // Both ids and the name are kept so saveChanges can write the
                                    // ids back unchanged.
                                    IdIdNameItem jobType = new IdIdNameItem(type1, type2, iter.getString());
                                    
                                    restartInterval /= 60;  //divide to get minutes not seconds
                                    
                                    // Only the interval has been converted; max restarts and
                                    // running time are passed on as received.
                                    RestartOptionsPanel panel = new RestartOptionsPanel(jobType, 
                                            restartable, maxRestart, restartInterval,
                                            preemptable, enableTotalRunningTime, totalRunningTime, killRunningJob);
                                    
                                    Logger.instance().println(new Object[] {
                                            "JOB_RESTART_ITEM = " + panel
                                    });
                                    
                                    // Added under the job type name so list selection can show it.
                                    container.add(panel, panel.toString());
                                }  else if ( itemType == 9002) {
                                    //get the string representation of XML
                                    String xmlStr = iter.getString();

                                    Logger.instance().println(new Object[] {
                                            "XML_ITEM = " + xmlStr
                                    });

                                    
                                    // get java object from XML
                                    Object o2 = XMLDecoder.decode(xmlStr);
                                    
                                    // Only a decoded CombinedJobPrioritiesInfo is kept; any other
                                    // result leaves the current info in place.
                                    if (o2 instanceof CombinedJobPrioritiesInfo) {
                                        combJobPrioritiesInfo = (CombinedJobPrioritiesInfo) o2;
                                    }
                                }
                            }
                            
                            // The models change only after every item is read. If an exception is
                            // thrown partway, the stack trace is printed and both models keep
                            // their old data, while panels added before the exception stay in
                            // container.
                            jobupdateIntervalTableModel.setData(tableDatavec);
                            otherPrioritiesTableModel.setData(combJobPrioritiesInfo.getJobCombinedPriorities());
                        } catch (Exception e) {
                            e.printStackTrace();        
                        }                    
                        break;
                }
            }
            else if (subType == 1024) {
                switch(iter.getType()) {
                    case 8:
                        resetFullBusyCursor();
                        break;

                    case 9:
                        try {
                            while (iter.next()) {
                                int itemType = iter.getItemType();
                                int itemSize = iter.getItemSize();  
                                Logger.instance().println(new Object[] {
                                        "Item Type = " + itemType + " Size = " + itemSize
                                });
                                // A response with id 0 shows its name text as an error message;
                                // any other id only resets the cursor.
                                if (itemType == 2051) { // response item
                                    IdNameItem idNamePair = iter.getIdNameItem();
                                    Logger.instance().println(new Object[] {
                                            "RESPONSE_ITEM Id = " + idNamePair.getId() + " Name = " + idNamePair.getName()
                                    });
                                    resetFullBusyCursor();

                                    if (idNamePair.getId() == 0)
                                        Utilities.showErrorMessage(idNamePair.getName());                                
                                } else {
                                    Logger.instance().println(new Object[] {
                                            "Unrecognized item = " + itemType
                                    });
                                    // Unknown items are skipped with discard so the loop can reach
                                    // the next item.
                                    iter.discard();
                                }
                            }                    
                        } catch (Exception e) {
                            e.printStackTrace();
                        }                    
                        break;
                }
            }
        }
        
        private void resetFullBusyCursor() {
            JobRestartConfigPanel.this.setCursor(Cursor.getDefaultCursor());
        }
        
        private void setFullBusyCursor() {
            JobRestartConfigPanel.this.setCursor(BasicJDialog.WAIT_CURSOR);
        }

		/**
		 * Gives ObserverEx callers the outer panel's context.
		 */
		public IContext getContext() {
			return JobRestartConfigPanel.this.getContext();
		}
    }
    
    /**
     * Returns false only when validation fails. After that it returns true, even when writing the
     * message throws, because the exception is only logged.
     */
    public boolean saveChanges() {
        if (jobUpdateIntervalsTable.getTable().getCellEditor() != null)
            jobUpdateIntervalsTable.getTable().getCellEditor().stopCellEditing(); // to commit data editing in JobUpdateIntervalTable
        
        // Validation runs before any message is sent, so a rejected save sends nothing.
        if (!isRestartOptionsValid())
        	return false;
        
        AbstractGUIServer guiServer = CommCellRuntimeContext.instance(getContext()).getGUIServer();
        
        // Each save gets a new queue, watched by the same handler, whose update receives what
        // arrives for this queue id.
        MessageQueue jobRestartRequest = new MessageQueue(getContext());
        jobRestartRequest.addObserver(jobRestartConfigRequestHandler);
        
        int requestMessageQueueId = jobRestartRequest.getId();
        
        CommCellRuntimeContext.instance(getContext()).
        		getNetworkThread().addMessageQueue(jobRestartRequest, requestMessageQueueId);
        
        // The begin and end calls bracket the payload with the same message id and queue id; the
        // end call runs even if the payload fails.
        guiServer.sendCDRBeginMessage(7802, requestMessageQueueId);
    
        try {
            CXByteArrayOutputStream outStream = new CXByteArrayOutputStream();
            UTFOuputStream utfOutStream = new UTFOuputStream(outStream);
            
            // For 5 job type panels and 4 table rows this writes 12.
            int numberOfElements = 3 + container.getComponentCount() + jobupdateIntervalTableModel.getRowCount();

            utfOutStream.writeInt(numberOfElements);
            
            Logger.instance().println(new Object[] {
                    "numberofElements = " + numberOfElements
            });
            
            // Minutes become seconds: 2 in the field is sent as 120.
            utfOutStream.writeIDItem(7807, 
                    Integer.parseInt(retryTimeTF.getText()) * 60);
            
            // Walks container in the order panels were added, not the sorted list order; every
            // child is cast to RestartOptionsPanel, so container must hold only those.
            for (int i = 0; i < container.getComponentCount(); i++) {
                RestartOptionsPanel panel = (RestartOptionsPanel) container.getComponent(i);
                IdIdNameItem jobType = panel.getJobType();
                utfOutStream.writeInt(7806);
                // The same padded size appears in the length field and in writePadding after the
                // ints, which keeps the item length and its bytes in step.
                int nameSize = UTFOuputStream.getPaddedLength(36);
                utfOutStream.writeInt(nameSize + 4 * 9); // nine 4-byte ints plus padding
                utfOutStream.writeInt(panel.isRestartable());
                utfOutStream.writeInt(panel.getMaxRestart());
                // Minutes back to seconds, reversing the division in update.
                utfOutStream.writeInt(panel.getRestartInterval() * 60);
                utfOutStream.writeInt(panel.getPreemptable());
                utfOutStream.writeInt(jobType.getFirstId());
                utfOutStream.writeInt(jobType.getSecondId());
                utfOutStream.writeInt(panel.getEnableTotalRunningTime());
                utfOutStream.writeInt(panel.getTotalRunningTime());
                utfOutStream.writeInt(panel.getKillRunningJob());
                utfOutStream.writePadding(nameSize);
            }
            
            // Rows are read by model index, so the table's sort order does not affect what is
            // sent.
            for (int i = 0; i < jobupdateIntervalTableModel.getRowCount(); i++) {
                List vec = (List) jobupdateIntervalTableModel.getData().get(i);
                IdNameItem jobType = (IdNameItem) vec.get(0);    
                int fileRepInt = ((Integer) vec.get(1)).intValue() * 60;
                int dceInt = ((Integer) vec.get(2)).intValue() * 60;
                
                // The interval values go back as seconds, followed by the id and name, the same
                // order in which update reads two ints and then the name item.
                utfOutStream.writeNIDNameItem(7808, new int[] { 
                        fileRepInt, 
                        dceInt,
                        jobType.getId()
                }, 
                jobType.getName());
            }
            
            // The priorities model's live list, with table edits included, is wrapped in a new
            // info object and sent as XML item 9002.
            CombinedJobPrioritiesInfo info = new CombinedJobPrioritiesInfo();
            info.setJobCombinedPriorities(otherPrioritiesTableModel.getData());
            
            String xmlStr = XMLEncoder.encode(info);
            
            utfOutStream.writeNameItem(9002, xmlStr); 
            
            Logger.instance().println(new Object[] {
                    "XML_ITEM = " + xmlStr
            });
            
            // Closes the item sequence before the buffer is sent.
            utfOutStream.writeEndItem();
            
            // The buffered items go out as message 7802 on this save's queue.
            GUIMessage sendMsg = new GUIMessage(getContext(), 47, 7802, 
            		requestMessageQueueId, outStream);
            sendMsg.sendSub();

        } catch (Exception e) {
            // Failures are only logged; the end message below is still sent.
            Logger.instance().println(new Object[] {
                    e
            });                
        }
        
        guiServer.sendCDREndMessage(7802, requestMessageQueueId);    
        
        return true;
    }
    
    /**
     * The text passes through the field's numeric document, which limits it to
     * 1..Integer.MAX_VALUE.
     */
    public void setUpdateIntervalForFileReplication(String interval) {
        updateIntervalForFileReplicationField.setText(interval);
    }
    public int getUpdateIntervalForFileReplication() {
        return updateIntervalForFileReplicationField.getInt();
    }

    public int getDCEUpdateInterval() {
        return updateIntervalForDCE.getInt();
    }
    
    /**
     * setInt and getInt exchange the DCE interval as an int, with no unit change.
     */
    public void setDCEUpdateInterval(int interval) {
        updateIntervalForDCE.setInt(interval);
    }

    public IContext getContext() {
		return context;
	}

	/**
	 * Builds a new table view on every call, all sharing the one priorities model, so edits in any
	 * view reach saveChanges. Priority cells use an editor limited to 0..9, and focus loss stops
	 * editing so a typed value is committed without pressing Enter.
	 */
	public NTable getOtherPrioritiesTable() {
        NTable otherPrioritiesTable = new NTable(otherPrioritiesTableModel);
        otherPrioritiesTable.getTable().getTableHeader().setReorderingAllowed(false);
        TableColumn column = otherPrioritiesTable.getTable().getColumnModel().getColumn(0);
        otherPrioritiesTable.sortByColumn(0, true);
        
        column.setPreferredWidth(280);

        otherPrioritiesTable.setMinimumSize(new Dimension(300, 80));
        otherPrioritiesTable.setPreferredSize(new Dimension(375, 80));
        otherPrioritiesTable.getTable().setDefaultEditor(Integer.class, 
                new JobManagerDialog.MyEditor(
                        new JNumericTextField("0", new NumericDocument(0, 9))));
        otherPrioritiesTable.getTable().putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);        
        return otherPrioritiesTable;
    } 

    /**
     * Rows are CombinedJobPriority objects shown as job name and combined priority. setData swaps
     * in the list from the load reply, and edits change those objects directly.
     */
    public class OtherJobPrioritiesTableModel extends AbstractTableModel {
        private List<CombinedJobPriority> data = new ArrayList<CombinedJobPriority>();
        
        private String[] columnNames = { 
                StringBank.JOB_TYPE_1.getI18n(), 
                StringBank.PRIORITY.getI18n() };
        private Class[] columnClass = { 
                String.class, 
                Integer.class };
        
        
        public List<CombinedJobPriority> getData() {
            return data;
        }

        /**
         * Keeps the given list itself, so later edits change the caller's objects too.
         */
        public void setData(List<CombinedJobPriority> data) {
            this.data = data;
            fireTableDataChanged();
        }
        
        @Override
        public Class<?> getColumnClass(int col) {
            return columnClass[col];
        }

        
        public int getColumnCount() {
            return columnNames.length;
        }
        
        public String getColumnName(int col) {
            return columnNames[col];
        }

        
        public int getRowCount() {
            return data.size();
        }

        
        public Object getValueAt(int row, int col) {
            CombinedJobPriority item = (CombinedJobPriority) data.get(row);

            switch (col) {
                case 0:
                    return item.getJobName();
                case 1:
                    return item.getCombinedPriority();
                default:
                    // Any column beyond 1 yields an empty string.
                    return "";
            }
        }
        
        public boolean isCellEditable(int row, int col) {
            return (col == 0) ?  false : true;    
        }
        
        public void setValueAt(Object value, int row, int col) {
            // Only the priority column is written, taking the Integer from the 0..9 editor; the
            // update event fires for any column.
            if (col == 1)
                data.get(row).setCombinedPriority((Integer) value);
            fireTableCellUpdated(row, col);
        }
        
        
    }
    
    /**
     * Checks job types in list order and stops at the first restartable one whose max restarts or
     * restart interval is 0.
     */
    private boolean isRestartOptionsValid() {
    	int numberOfJobTypes = jobTypesList.getModel().getSize();
    	for (int i = 0; i < numberOfJobTypes; i++) {
    		Object obj = jobTypesList.getModel().getElementAt(i);
    		if (obj instanceof RestartOptionsPanel) {
    			RestartOptionsPanel panel = (RestartOptionsPanel) obj;
    			IdIdNameItem jobType = panel.getJobType(); 
    			// A panel with no job type is skipped.
    			if (jobType == null)
    				continue;

				// For example, restartable with 3 restarts and an interval of 0 fails, while a
				// non-restartable type with both values 0 passes.
				if (panel.isRestartable() == 1 && (panel.getMaxRestart() == 0 || panel.getRestartInterval() == 0)) {
					final String msg = MessageFormat.format(JobmanagerStringBank.JobManagement_JobRestart_JobTypeValidation1.getI18n(), 
							jobType.getName());    					
					// The dialog is queued on the event thread, and the selection below switches
					// to the failing job type's card before it appears.
					SwingUtilities.invokeLater(() -> Utilities.showErrorMessage(parent, msg));
					
					jobTypesList.setSelectedIndex(i);
					jobTypesList.ensureIndexIsVisible(i);
					return false;
    			}
    		}
    	}
    	
    	return true;
    }
}
