/*
 * Shows and edits the CommCell's job manager settings in a tabbed dialog. It reads the current
 * values from the shared CommNetBrowserRootNode and sends changes to the GUI server. The
 * constructor loads the node's properties and builds the General and Job Priorities tabs, plus
 * tabs supplied by JobRestartConfigPanel and ErrorRuleDialog, then copies node values into the
 * widgets through populateFields. On OK, pending table edits are committed and the restart panel
 * saves first. saveChanges then compares each widget with the node and, only if something differs,
 * sends every setting in one setJobManagerParams call; the dialog closes only when all the saves
 * succeed.
 */
package telnerex.jobmanager;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommcellStringBank;
import telnerex.commcell.ErrorRuleDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;

public class JobManagerDialog extends PDialog implements CommCellAware {
    private static final String JOB_UPDATES = JobmanagerStringBank.Job_Updates.getI18n();
    private static final String JOB_RESTARTS = JobmanagerStringBank.Job_Restarts.getI18n();

    private MyAbstractTableModel jobPriorityTableModel;
    private JTable jobPriorityTable;
    /**
     * Upper bound for the high watermark field, raised by getHighWatermarkLevel when the stored
     * level is larger. It is declared before highWatermarkLevel because that field's initializer
     * reads it, and initializers run in textual order.
     */
    public int max_watermark_lvl = 3000;
    /**
     * Kept so okButtonActionPerformed can stop an edit in progress in the priority column before
     * the model is read.
     */
    MyEditor editor;
    /**
     * Shown in minutes: saveChanges multiplies the text by 60 and populateFields divides the node
     * value by 60.
     */
    JNumericTextField jobLivenessIntervalField = new JNumericTextField("2", new NumericDocument(1,Integer.MAX_VALUE));
    JNumericTextField highWatermarkLevel=new JNumericTextField("1", new NumericDocument(1,max_watermark_lvl));
    JNumericTextField jobLivenessRetryField = new JNumericTextField("5",new NumericDocument(1, Integer.MAX_VALUE));
    JCheckBox queueJobCb = new JCheckBox(JobmanagerStringBank.Queue_jobs_if_other_conflicting_jobs_are_active.getI18n());
    JCheckBox allowPastOperationCb = new JCheckBox(JobmanagerStringBank.jobmanager_JobManagerDialog_key2.getI18n());
    JCheckBox allowPastDisabledActivityCb = new JCheckBox(JobmanagerStringBank.Queue_Jobs_if_activity_is_disabled.getI18n());
    SComboBox priorityPrecedenceField = new SComboBox(new SortedComboBoxModel(false));
    /**
     * Single shared editing component for every priority cell; its document limits entries to 0–9.
     */
    JNumericTextField priorityFieldEditor = new JNumericTextField("1", new NumericDocument(0,9));
    /**
     * Holds the current settings. populateFields reads it, and saveChanges compares against it and
     * rebuilds its priorities list.
     */
    CommNetBrowserRootNode csNode = null;
    JCheckBox backupsPreEmptCb = new JCheckBox(JobmanagerStringBank.Backups_Preempts_Other_Backups.getI18n());
    JCheckBox restorePreEmptCb = new JCheckBox(JobmanagerStringBank.Restore_Preempts_Other_Jobs.getI18n());
    JCheckBox otherPreEmptCb = new JCheckBox(JobmanagerStringBank.Backups_Preempts_Auxiliary_Copy.getI18n());
    JCheckBox queueScheduledJobsCb = new JCheckBox(JobmanagerStringBank.Queue_Scheduled_Jobs.getI18n());
    JCheckBox backupDisabledClientsCb = new JCheckBox(JobmanagerStringBank.Backup_Disabled_Clients.getI18n());



    private JobRestartConfigPanel jobRestartConfigPanel;

    private ErrorRuleDialog errorRuleDialog;

    private JCheckBox includeAgedData = new JCheckBox(JobmanagerStringBank.Show_aged_data_during_browse_and_recovery.getI18n());

    private JCheckBox enableMultiplexing = new JCheckBox(JobmanagerStringBank.enableMultiplexing.getI18n());

    private JCheckBox enableMultiplexingDBAgents = new JCheckBox(JobmanagerStringBank.enableMultiplexingDBAgents.getI18n());

    private JCheckBox sowIndividualVirtualMachineJobsInJobController = new JCheckBox(JobmanagerStringBank.ShowIndividualVirtualMachineJobsInJobController.getI18n());

    private NTable otherPrioritiesTable;

    private IContext context;

    /**
     * Must run before initUI, which reads csNode throughout; loadProperties fills the node's
     * fields before they are copied into widgets.
     */
    public void initCommCellAwareFields(){
        csNode = CommNetBrowserRootNode.instance(getContext());
        csNode.loadProperties();
    }
    public JobManagerDialog(IContext context) {
        this(context,true);
    }

    /**
     * The editable flag is applied only after initUI, so setEditable sees every component that was
     * built.
     */
    public JobManagerDialog(IContext context, boolean editable) {
        super(context);
        initCommCellAwareFields();
        this.context = context;
        initUI();
        setEditable(editable);
    }

    private void initUI() {
        // Positioning is queued on the event thread, so it runs after pack() has sized the dialog
        // when the constructor itself runs on that thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                setLocationRelativeTo(BaseFrame.getInstance());
            }
        });
        setPreferredSize(new Dimension(660, 570));

        // One size object with width 50 is shared by the three numeric fields so they line up.
        Dimension pref = jobLivenessIntervalField.getPreferredSize();
        pref.width = 50;
        jobLivenessIntervalField.setPreferredSize(pref);
        highWatermarkLevel.setPreferredSize(pref);
        jobLivenessRetryField.setPreferredSize(pref);
        includeAgedData.setSelected(csNode.isAgedData());

        GridBagConstraints gbc = new GridBagConstraints();
        JPanel panel = new JPanel(new GridBagLayout());
        JPanel panelJP = new JPanel(new GridBagLayout());
        tabbedPane.addTab(StringBank.GENERAL.getI18n(), panel);
        tabbedPane.addTab(JobmanagerStringBank.Job_Priorities, panelJP);
        jobRestartConfigPanel = new JobRestartConfigPanel(getContext(),this);
        errorRuleDialog = new ErrorRuleDialog(getContext());


        tabbedPane.add(JOB_RESTARTS, jobRestartConfigPanel.createActualJobRestartsPanel());
        tabbedPane.add(JOB_UPDATES, jobRestartConfigPanel.createActualJobUpdateIntervalsPanel());
        tabbedPane.add(CommcellStringBank.Error_Control, errorRuleDialog.getMainPane());
        JPanel advPanel = new JPanel(new GridBagLayout());

        JPanel preEmptionPane = getJobPreEmptionPane();
        Utils.addRow(panel, null, advPanel, true);
        Utils.addRow(panel, null, preEmptionPane, true);
        // The pre-emption box is hidden for exactly one combination: backup and other pre-emption
        // off while restore pre-emption is on.
        if (!csNode.backupsPreEmption && csNode.restorePreEmption
            && !csNode.otherPreEmption) {
            preEmptionPane.setVisible(false);
        }

        Utils.fillRemaining(panel);
        advPanel.setBorder(new TitledBorder(StringBank.GENERAL
                                            .getI18n()));

        JSLabel label = new JSLabel(JobmanagerStringBank.Job_Alive_Check_Interval_3Mins47.getI18n());
        Utils.addRow(advPanel, label,
                     jobLivenessIntervalField);
        label.setDisplayedMnemonic('J');
        label.setLabelFor(jobLivenessIntervalField.getTextField());
        
        JSLabel hwaterlebel = new JSLabel(JobmanagerStringBank.High_Watermark_Level.getI18n());
        Utils.addRow(advPanel, hwaterlebel, highWatermarkLevel);
        hwaterlebel.setDisplayedMnemonic('H');
        hwaterlebel.setLabelFor(highWatermarkLevel.getTextField());

        queueJobCb.setMnemonic('q');
        Utils.addRow(advPanel,
                     null, queueJobCb, true);

        Utils.addRow(advPanel,
                     null, this.allowPastDisabledActivityCb);

        Utils.addRow(advPanel, null, this.allowPastOperationCb);
        Utils.addRow(advPanel, null, this.queueScheduledJobsCb);

        Utils.addRow(advPanel, null, this.backupDisabledClientsCb);

        Utils.addRow(advPanel, this.enableMultiplexing);
        Utils.addRow(advPanel, this.enableMultiplexingDBAgents);
        Utils.addRow(advPanel, this.sowIndividualVirtualMachineJobsInJobController);
        queueScheduledJobsCb.setMnemonic('S');
        allowPastOperationCb.setMnemonic('a');
        allowPastDisabledActivityCb.setMnemonic('l');
        backupDisabledClientsCb.setMnemonic('B');

        final Object[] columnNames = new Object[] {
            StringBank.AGENT_TYPE.getI18n(),
            StringBank.PRIORITY.getI18n()};
        jobPriorityTableModel = new MyAbstractTableModel(
            columnNames, 0);

        // Only column 1, the priority, is editable; column 0 holds the IdIdNameItem shown as the
        // agent type.
        int[] editableColumns = new int[1];
        editableColumns[0] = 1;
        jobPriorityTableModel.setEditableColumns(editableColumns);

        // Declaring column 1 as Integer makes the table use MyEditor, which is registered below as
        // the default editor for Integer.class.
        Class[] columnClassArray = new Class[] {
            null, Integer.class};
        jobPriorityTableModel.setColumnClassArray(
            columnClassArray);
        JPanel pnlPrecedence = new JPanel(new FlowLayout(FlowLayout.LEFT,10,4));
        JSLabel precedenceLabel = new JSLabel(JobmanagerStringBank.Priority_Precedence7.getI18n());
        pnlPrecedence.add(precedenceLabel);
        pnlPrecedence.add(priorityPrecedenceField);
        Dimension cbSize = new Dimension(90,23);
        priorityPrecedenceField.setPreferredSize(cbSize);
        priorityPrecedenceField.setMaximumSize(cbSize);
        precedenceLabel.setDisplayedMnemonic('P');
        precedenceLabel.setLabelFor(priorityPrecedenceField);
        NTable priorityTable = new NTable(jobPriorityTableModel);
        jobPriorityTable = priorityTable.getTable();
        priorityTable.getTable().getTableHeader().setReorderingAllowed(false);
        TableColumn columnStatus = jobPriorityTable.getColumnModel().
            getColumn(0);
        priorityTable.sortByColumn(0, true);
        columnStatus.setPreferredWidth(280);
        priorityTable.setMinimumSize(new Dimension(300, 120));
        priorityTable.setPreferredSize(new Dimension(375, 120));
        // The priorities are copied into a separate vector, so sorting by name leaves the order of
        // csNode.priorities untouched.
        Vector tmlppriorities = new Vector();
        for (int i = 0; i < csNode.priorities.size(); i++) {
            tmlppriorities.add(csNode.priorities.elementAt(
                i));
        }

        // order priorities by name
        Collections.sort(tmlppriorities, new Comparator<IdIdNameItem>() {
            public int compare(IdIdNameItem a1, IdIdNameItem a2) {
                return a1.getName().compareTo(a2.getName());
            }
        });
        for (int i = 0; i < tmlppriorities.size(); i++) {
            jobPriorityTableModel.addRow(getVectorForAppPriority(
                (IdIdNameItem) tmlppriorities.elementAt(i)));
        }

        // The editor is also stored in the field, so okButtonActionPerformed can end an active
        // edit.
        jobPriorityTable.setDefaultEditor(Integer.class, editor =
                                          new MyEditor(priorityFieldEditor));
        panelJP.setLayout(new GridBagLayout());
        LayoutUtils.addRow(panelJP,pnlPrecedence);
        // The other-priorities table comes from the restart panel and is kept so OK can stop its
        // editing too.
        LayoutUtils.addRow(panelJP,otherPrioritiesTable = jobRestartConfigPanel.getOtherPrioritiesTable());
        LayoutUtils.fillRemaining(panelJP,priorityTable);


        // Exactly two entries are added. setPriorityPrecedence selects index 0 or 1 and
        // saveChanges reads the selected index, so both rely on this list.
        SortedComboBoxModel model = (SortedComboBoxModel) priorityPrecedenceField
            .getModel();
        if (model.getSize() > 0) {
            model.removeAllElements();
        }
        model.addElement(StringBank.CLIENT.getI18n());
        model.addElement(StringBank.AGENT_TYPE.getI18n());
        // This must come after the combo entries exist and after jobRestartConfigPanel is created,
        // because populateFields writes into both.
        populateFields();
        // For this OEM the pre-emption controls are disabled and the Job Priorities panel is
        // hidden, while the tab itself stays added.
        if(OEMType.isLittleQOem()){
            Utilities.disableComponent(preEmptionPane, true);
            panelJP.setVisible(false);
        }
        jobLivenessIntervalField.getTextField().requestFocus();
        createHelpBroker(Utilities.MAINHELPMODULE);

        // Help topics are attached by tab index, so they follow the order in which tabs are added
        // above; reordering tabs means updating these indexes.
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellProperties(JobManager)");
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobManagement(Tab2)");
        addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobManagement(JobUpdates)");
        pack();
    }

    /**
     * Always true here, so OK always runs the save path; a subclass returning false would skip
     * saving and just close.
     */
    protected boolean isSaveRequired() {
        return true;
    } 

    public void okButtonActionPerformed(ActionEvent evt) {
        // Stopping the edit pushes the typed value into the table model before saveChanges reads
        // the rows.
        if (jobPriorityTable.isEditing()) {
            editor.stopCellEditing();
        }
        if(otherPrioritiesTable != null && otherPrioritiesTable.getTable() != null ) {
            if(otherPrioritiesTable.getTable().isEditing()){
                otherPrioritiesTable.getTable().getCellEditor().stopCellEditing();
            }
        }

        setFullBusyCursor();
        boolean commcell = true;

        if (this.isSaveRequired()) {
            // The restart panel always saves first. The && then runs left to right, so
            // errorRuleDialog saves only if this dialog's save and the restart save both
            // succeeded.
            commcell = jobRestartConfigPanel.saveChanges();

            if (! (this.saveChanges() && commcell && errorRuleDialog.saveChanges())) {
                // On any failure the dialog stays open; it switches to the Job Restarts tab only
                // when the restart panel failed.
                if (!commcell) {
                    super.goToTab(tabbedPane.indexOfTab(JOB_RESTARTS));
                }

                resetFullBusyCursor();
                return;
            }
        }

        resetFullBusyCursor();
        dispose();
    }

    /**
     *
     * @param priority IdIdNameItem
     * @return Vector
     */
    private Vector getVectorForAppPriority(IdIdNameItem priority) {
        // Column 0 keeps the item itself, so saveChanges can recover its second id and name.
        // Column 1 is its first id as the editable priority; for example, an item with first id 3
        // shows priority 3.
        Vector d = new Vector(2);
        d.addElement(priority);
        d.addElement(new Integer(priority.getFirstId()));
        return d;
    }

    /**
     * The check boxes take their states from csNode here, when the pane is built, rather than in
     * populateFields.
     */
    private JPanel getJobPreEmptionPane() {
        Box vbox = new Box(BoxLayout.Y_AXIS);
        vbox.add(restorePreEmptCb);
        vbox.add(backupsPreEmptCb);
        vbox.add(otherPreEmptCb);
        vbox.setBorder(new EmptyBorder(5, 10, 5, 5));
        backupsPreEmptCb.setSelected(csNode.backupsPreEmption);
        restorePreEmptCb.setSelected(csNode.restorePreEmption);
        otherPreEmptCb.setSelected(csNode.otherPreEmption);
        JPanel preEmptionPanel = new JPanel(new BorderLayout());
        preEmptionPanel.add(vbox, BorderLayout.CENTER);
        preEmptionPanel.setBorder(new TitledBorder(JobmanagerStringBank.Job_Pre15Emption_Control.getI18n()));
        return preEmptionPanel;
    }

    /**
     * Detaches the Integer editor and drops references. Afterwards the fields used by saveChanges
     * and populateFields are null, so this must run only once the dialog is finished.
     */
    protected void garbageCollect() {
        if (jobPriorityTable != null) {
            jobPriorityTable.setDefaultEditor(Integer.class, null);
        }
        editor = null;
        jobPriorityTableModel = null;
        jobPriorityTable = null;
        jobLivenessIntervalField = null;
        priorityPrecedenceField = null;
        priorityFieldEditor = null;
    }

    /**
     *
     * @return boolean
     */
    public boolean saveChanges() {
        // complete starts false and becomes true on any difference; if it stays false, nothing is
        // sent and true is returned. Any exception, such as NumberFormatException from an empty or
        // non-numeric field, is printed and returns false, which keeps the dialog open.
        boolean complete = false;
        try {
            int aLiveCheckInterval = 0;
            long jobAliveCheckInterval = 0L;
            int jobAliveRetryCount = 0;
            int stateUpdateIntervalForFileReplication = 0;
            int dceUpdateInterval = 0;
            boolean priorityFlag = false;
            int priorityPrecedence = 0;

            int multiplexingFlag = 0;

            // The field holds minutes and the value sent is seconds: "2" becomes 120.
            aLiveCheckInterval = Integer.parseInt(jobLivenessIntervalField
                                                  .getText()) * 60;
            jobAliveRetryCount = Integer.
                parseInt(this.jobLivenessRetryField.getText());

            jobAliveCheckInterval = aLiveCheckInterval;

            if (jobAliveCheckInterval != csNode.jobAliveCheckInterval) {
                complete = true;
            }

            if (jobAliveRetryCount != csNode.jobAliveRetryCount) {
                complete = true;
            }
            stateUpdateIntervalForFileReplication = jobRestartConfigPanel.getUpdateIntervalForFileReplication();
            if (stateUpdateIntervalForFileReplication != csNode
                .getStateUpdateIntervalForFileReplication()) {
                complete = true;
            }

            dceUpdateInterval = jobRestartConfigPanel.getDCEUpdateInterval();
            if (dceUpdateInterval != csNode.getDCEUpdateInterval()) {
                complete = true;
            }

            if (allowPastOperationCb.isSelected() != csNode.
                isAllowJobPastOperationWindow()) {
                complete = true;
            }

            if (queueJobCb.isSelected() != csNode.isQueueJobs()) {
                complete = true;
            }

            if (allowPastDisabledActivityCb.isSelected() !=
                csNode.isAllowJobPastDisabledActivity()) {
                complete = true;
            }

            if (includeAgedData.isSelected() != csNode.isAgedData()) {
                complete = true;
            }

            if (queueScheduledJobsCb.isSelected() != csNode.
                isQueueScheduledJobs()) {
                complete = true;
            }

            if (backupDisabledClientsCb.isSelected() != csNode.
                isBackupDisabledClients()) {
                complete = true;
            }

            // XOR on two booleans is true exactly when they differ, the same test as != above.
            if (enableMultiplexing.isSelected() ^ csNode.isEnableMutiplexing()) {
                complete = true;
            }

            if (enableMultiplexingDBAgents.isSelected() ^ csNode.isEnableMutiplexingDBAgents()) {
                complete = true;
            }

            if (this.sowIndividualVirtualMachineJobsInJobController.isSelected() ^ csNode.isShowIndividualVirtualMachineJobsInJobController()) {
                complete = true;
            }
            // The old list is snapshotted before csNode.priorities is cleared and rebuilt from the
            // table rows, so each row is compared with the old entry at the same index. The node's
            // list is rebuilt even when nothing changed and no request is sent.
            Vector checkPriorities = new Vector();
            checkPriorities.addAll(csNode.priorities);

            csNode.priorities.clear();
            for (int i = 0; i < jobPriorityTableModel.getRowCount(); i++) {
                IdIdNameItem appType = (IdIdNameItem)
                    jobPriorityTableModel.getValueAt(i,
                    0);
                int temp = ( (Integer) jobPriorityTableModel.getValueAt(i,
                    1)).
                    intValue();
                // The new item keeps the row's second id and name but takes the edited priority as
                // its first id.
                IdIdNameItem idName = new IdIdNameItem(temp,
                    appType.getSecondId(),
                    appType.getName());
                if (idName.getFirstId() !=
                    ( (IdIdNameItem) checkPriorities.elementAt(i)).
                    getFirstId()) {
                    complete = true;
                }
                csNode.priorities.addElement(idName);
            }
            // The mapping is the reverse of the one used when loading. clientPriority true selects
            // index 0, giving priorityFlag false, so an unchanged choice leaves the two different
            // and equality means the user switched. For example, with clientPriority true, picking
            // index 1 gives priorityFlag true, which equals it and sets complete.
            priorityPrecedence = this.priorityPrecedenceField.getSelectedIndex();
            priorityFlag = priorityPrecedence == 1;
            if (priorityFlag == csNode.clientPriority) {
                complete = true;
            }

            if (csNode.backupsPreEmption != backupsPreEmptCb.isSelected()) {
                complete = true;
            }
            if (csNode.restorePreEmption != restorePreEmptCb.isSelected()) {
                complete = true;
            }
            if (csNode.otherPreEmption != otherPreEmptCb.isSelected()) {
                complete = true;
            }
            // parseInt throws on an empty field, which is caught below. The field's document keeps
            // values within 1..max_watermark_lvl.
            if(csNode.getHighWatermarkLevel()!=Integer.parseInt(highWatermarkLevel.getText()))
                    complete=true;
            // nothing changed, nothing to send
            if (complete == false)
                return true;

            // bit 1: multiplexing, bit 2: multiplexing for database agents
            if (enableMultiplexing.isSelected())
                multiplexingFlag |= 1;
            if (enableMultiplexingDBAgents.isSelected())
                multiplexingFlag |= 2;

            // The observer fills result with the server reply, which is read only after
            // Utils.waitFor(observer) returns. An id of 0 means failure, and the name is shown as
            // the error message.
            IdNameItem result = new IdNameItem();
            ResponseItemObserver observer = new ResponseItemObserver(csNode.
                getContext(), result);
            // Job throttle has no control in this dialog; the node's current value is passed back
            // as 1 or 0.
            int jobThrottleFlag = csNode.isEnableJobThrottle() ? 1 : 0;

            // Every setting goes in one call, changed or not. Pre-emption, scheduled queuing,
            // disabled-client backups, aged data and VM job display are sent as 1 or 0, while the
            // queue, window, disabled-activity and precedence values are sent as booleans.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().
                setJobManagerParams(csNode.priorities, aLiveCheckInterval,
                                    stateUpdateIntervalForFileReplication,
                                    jobAliveRetryCount, queueJobCb.isSelected(),
                                    allowPastOperationCb.isSelected(),
                                    allowPastDisabledActivityCb.isSelected(),
                                    priorityFlag,
                                    backupsPreEmptCb.isSelected() ?
                                    1 : 0,
                                    restorePreEmptCb.isSelected() ?
                                    1 : 0, otherPreEmptCb.isSelected() ?
                                    1 : 0,
                                    queueScheduledJobsCb.isSelected() ? 1 : 0,
                                    backupDisabledClientsCb.isSelected() ? 1 : 0
                                    , includeAgedData.isSelected() ? 1 : 0,
                                    dceUpdateInterval, Integer.parseInt(this.highWatermarkLevel.getText()), multiplexingFlag,
                                    jobThrottleFlag
                                    , sowIndividualVirtualMachineJobsInJobController.isSelected() ? 1 : 0, observer);
            Utils.waitFor(observer);
            if(result.getId() == 0){
                Utilities.showErrorMessage(this, result.getName());
                return false;
            }
            return true;
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Copies node values into the widgets. The interval is shown in whole minutes, so integer
     * division truncates: 150 seconds shows 2. The pre-emption boxes and includeAgedData are set
     * elsewhere during initUI.
     */
    private void populateFields() {
        jobLivenessIntervalField.setText(String.valueOf(csNode.
            jobAliveCheckInterval / 60));
        this.jobRestartConfigPanel.setUpdateIntervalForFileReplication(csNode.
            getStateUpdateIntervalForFileReplication() + "");
        this.jobRestartConfigPanel.setDCEUpdateInterval(csNode.
            getDCEUpdateInterval());
        jobLivenessRetryField.setText(String.valueOf(csNode.jobAliveRetryCount));
        allowPastOperationCb.setSelected(csNode.isAllowJobPastOperationWindow());
        allowPastDisabledActivityCb.setSelected(csNode.
                                                isAllowJobPastDisabledActivity());
        queueJobCb.setSelected(csNode.isQueueJobs());
        setPriorityPrecedence(csNode.clientPriority);
        queueScheduledJobsCb.setSelected(csNode.isQueueScheduledJobs());
        backupDisabledClientsCb.setSelected(csNode.isBackupDisabledClients());
        enableMultiplexing.setSelected(csNode.isEnableMutiplexing());
        enableMultiplexingDBAgents.setSelected(csNode.isEnableMutiplexingDBAgents());
        sowIndividualVirtualMachineJobsInJobController.setSelected(csNode.isShowIndividualVirtualMachineJobsInJobController());
        this.highWatermarkLevel.setText(getHighWatermarkLevel());
    }

    /**
     * When the stored level exceeds the 3000 default, the field's maximum is raised to match. For
     * example, a stored 4500 sets both max_watermark_lvl and the field limit to 4500.
     */
    private String getHighWatermarkLevel(){
        int level=csNode.getHighWatermarkLevel();
        if(level>max_watermark_lvl){
            max_watermark_lvl=level;
            highWatermarkLevel.setMaxValue(max_watermark_lvl);
        }
        return String.valueOf(level);
    }

    /**
     *
     * @param priority boolean
     */
    private void setPriorityPrecedence(boolean priority) {
        // true selects index 0 and false selects index 1; saveChanges reads index 1 back as
        // priorityFlag true.
        if (priority) {
            priorityPrecedenceField.setSelectedIndex(0);
        }
        else {
            priorityPrecedenceField.setSelectedIndex(1);
        }
    }

    /**
     * Answers false for the priority table and true for any JTabbedPane, and leaves every other
     * component to the base class.
     */
    public boolean acceptChanges(Component c) {
        if (c == jobPriorityTable) {
            return false;
        }
        if (c instanceof JTabbedPane) {
            return true;
        }
        return super.acceptChanges(c);
    }

    /**
     * Cell editor that returns the shared numeric field as its component. The check box passed to
     * super only satisfies DefaultCellEditor's constructor and is never returned for editing.
     */
    public static class MyEditor extends DefaultCellEditor {
        JNumericTextField priorityFieldEditor;

        /**
         * Constructor which accepts a numeric text field for editing.
         *
         * @param textField JNumericTextField
         */
        public MyEditor(JNumericTextField textField) {
            super(new JCheckBox()); //Unfortunately, the constructor
            //expects a check box, combo box,
            //or text field.
            priorityFieldEditor = textField;
        }

        /**
         *
         * @param table JTable
         * @param value Object
         * @param isSelected boolean
         * @param row int
         * @param column int
         * @return Component
         */
        public Component getTableCellEditorComponent(JTable table,
                                                     Object value,
                                                     boolean isSelected,
                                                     int row, int column) {
            // Column 1 always holds Integers, built by getVectorForAppPriority and returned by
            // getCellEditorValue, so the cast holds.
            priorityFieldEditor.setInt( ( (Integer) value).intValue());
            return priorityFieldEditor;
        }

        /**
         *
         * @return Object
         */
        public Object getCellEditorValue() {
            // A fresh Integer from the field's current int becomes the cell value when editing
            // stops, which okButtonActionPerformed forces before saving.
            return new Integer(priorityFieldEditor.getInt());
        }
    }

    @Override
    public IContext getContext() {
        return context;
    }

}
