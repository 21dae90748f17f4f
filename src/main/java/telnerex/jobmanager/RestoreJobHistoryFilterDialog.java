/*
 * Swing dialog that gathers restore job history filter choices and, on OK, turns them into one
 * query on a RestoreJobHistoryObserver that is shown in a RestoreHistoryDialog. The constructor
 * builds the layout, and init fills the destination-client combo from the client cache.
 * actionPerformed keeps the job-id fields enabled to match the radio buttons, and checkList does
 * the same for the operation-count field. okButtonActionPerformed validates the input and then
 * builds a status bitmask, job-id bounds and a time range from the shared widget fields. The
 * advanced-options dialog is created on first use and then reused; its operation count is read
 * only if it was ever opened.
 */
package telnerex.jobmanager;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.fsdm.ILMClassesNode;
import telnerex.jobmanager.jobhistory.RestoreJobHistoryObserver;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.SchedulePolicyViewJobsTreeNode;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class RestoreJobHistoryFilterDialog extends PropertyDialog2 implements CommCellAware
{
    private IContext context;
    
    public IContext getContext() {
        return context;
    }

    private Utilities.DefaultCapableButton advancedButton = new Utilities.DefaultCapableButton(StringBank.ADVANCED.getI18n());
    private BackupJobHistoryFilterDialog.AdvancedOptionsDialog advancedOptionsDialog;

    private int showDestClient()
    {
        // Returns 58 for the four listed app types and 0 for every other type. The constructor
        // shows the destination-client row only when this returns 0, so those four types never get
        // that row.
        switch(this.appTypeId)
        {
        case 47:
        case 50:
        case 67:
        case 68: 
            return 58;
        default: return 0;
        }
    }

    /**
     * The first matching branch picks the title key, checked in this order: archiver, DMA, the
     * types 47 and 50, then file replication. The client name fills placeholder {0}. The formatted
     * text is both passed to setTitle(jsb, …) and returned.
     */
    private String getTitleForThisDialog(int appTypeId, String ClientName) {
        Object[] params = new Object[] { ClientName };
        JobmanagerStringBank jsb = JobmanagerStringBank.Restore_History_Filter;
        if (GUIMessage.isArchiver(appTypeId)) jsb = JobmanagerStringBank.Retrieve_History_Filter;
        else if (GUIMessage.isDMA(appTypeId)) jsb = JobmanagerStringBank.Recover_History_Filter;
        else if (appTypeId == 47 || appTypeId == 50) jsb = JobmanagerStringBank.OSSV_Volume_Recovery_Job_History_Filter;
        else if (GUIMessage.isFileReplicationAgent(this.appTypeId)) jsb = JobmanagerStringBank.Recovery_Point_Copyback_History_Filter;                   
        String afterTitle = MessageFormat.format(EnumUtil.getI18n(jsb), params);
        setTitle(jsb, afterTitle);

        return afterTitle;
    }

    /**
     * Follows the same branch order as getTitleForThisDialog but picks the title for the result
     * window. okButtonActionPerformed uses it to name the RestoreHistoryDialog.
     */
    private String getTitleForRestoreJobsDialog(int appTypeId, String ClientName) {
        Object[] params = new Object[] { ClientName };
        String as = JobmanagerStringBank.Restore_Job_History.getI18n();
        if (GUIMessage.isArchiver(appTypeId)) as = JobmanagerStringBank.Retrieve_Job_History.getI18n();
        else if (GUIMessage.isDMA(appTypeId)) as = JobmanagerStringBank.Recovery_Job_History.getI18n();
        else if (appTypeId == 47 || appTypeId == 50) as = JobmanagerStringBank.QR_Volume_Recovery_Job_History.getI18n();
        else if (GUIMessage.isFileReplicationAgent(this.appTypeId)) as = JobmanagerStringBank.Recovery_Point_Copyback_Job_History_Filter.getI18n();
        String afterTitle = MessageFormat.format(as, params);
        return afterTitle;
    }

    /**
     * Field initialisers run before this body, so every widget already exists here. The ids are
     * stored in fields, and okButtonActionPerformed later passes them unchanged to the observer,
     * except when the node is a schedule-policy node.
     */
    public RestoreJobHistoryFilterDialog(CommNetTreeNode cvUINode, int clientId, int appTypeId, int instanceId,	int backupSetId, int subClientId)
    {
        super(cvUINode);

        context = cvUINode.getContext();
        context = cvUINode.getContext();

        this.clientId = clientId;
        this.appTypeId = appTypeId;
        this.instanceId = instanceId;
        this.backupSetId = backupSetId;
        this.subClientId = subClientId;

        commNetTreeNode = cvUINode;

        MessageFormat.format(JobmanagerStringBank.Restore_History_Filter.getI18n(), new Object[] {cvUINode.toString()});
        setTitle(getTitleForThisDialog(this.appTypeId, cvUINode.toString()));

        JPanel panel = getCenterPanel();
        panel.setLayout(new GridBagLayout());
        setVisible(false);

        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.anchor = 17;
        gridBagConstraints.insets = new Insets(7, 15, 7, 20);

        this.destClientLabel.setText(JobmanagerStringBank.Destination_Client_Computer7.getI18n());
        this.destClientLabel.setDisplayedMnemonic('D');
        this.destClientLabel.setLabelFor(this.destClientCombo);           

        // The label and combo get tighter vertical insets so they read as one pair. The default
        // insets are then restored so the panels added after them keep the usual spacing.
        if (showDestClient() == 0)
        {
            gridBagConstraints.insets = new Insets(10, 15, 1, 20);
            panel.add(this.destClientLabel, gridBagConstraints);

            gridBagConstraints.insets = new Insets(1, 50, 7, 20);
            panel.add(this.destClientCombo, gridBagConstraints);
            gridBagConstraints.insets = new Insets(7, 15, 7, 20);
        }

        this.destClientCombo.setPreferredSize(new Dimension(254, 24));

        // From here on, fill BOTH applies to every component added with these constraints: the
        // time range, job type, job id and status panels.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        panel.add(this.tzPanel, gridBagConstraints);

        JPanel jobTypePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        jobTypePanel.setBorder(BorderFactory.createTitledBorder(StringBank.JOB_TYPE_1.getI18n()));
        jobTypePanel.add(this.dmRecovery);
        jobTypePanel.add(this.stubRecall);       
        jobTypePanel.add(this.indexRestoreJobs);
        // The initial state comes from Utilities.showIndexRestoreJobsInHistory for this context,
        // not from a fixed default.
        this.indexRestoreJobs.setSelected(Utilities.showIndexRestoreJobsInHistory(getContext()));
        // When the job-type panel is not added, stubRecall is cleared, so the 16384 flag is not
        // OR'd into statusFlags at OK. The other two checkboxes keep their defaults: dmRecovery
        // starts checked, and indexRestoreJobs keeps the state set just above.
        if (GUIMessage.isRecoveryAndStubRecallJobTypeApplicable(this.appTypeId))
            panel.add(jobTypePanel, gridBagConstraints);
        else stubRecall.setSelected(false);


        this.JobIdPane.setLayout(new java.awt.GridBagLayout());     
        panel.add(this.JobIdPane, gridBagConstraints);
        JobIdRadioButton.setMnemonic('I');
        JobIdRadioButton.setSelected(true);

        JobIdRangeRadioButton.setMnemonic('R');

        // Single-id mode is the default, so the range widgets start disabled. actionPerformed
        // switches them when the user changes mode.
        jobIdToLabel.setEnabled(false);
        jobIdFromTf.setEnabled(false);
        jobIdToTf.setEnabled(false);

        JComponent components[] = {JobIdRadioButton, jobIdTf};
        LayoutUtils.addRow(JobIdPane, components, 10);

        JComponent components1[] = {JobIdRangeRadioButton, jobIdFromTf, jobIdToLabel, jobIdToTf};
        LayoutUtils.addRow(JobIdPane, components1, 10);


        // The group makes the single-id and range choices mutually exclusive. All three sources
        // are routed to this dialog's actionPerformed.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(JobIdRadioButton);
        buttonGroup.add(JobIdRangeRadioButton);
        JobIdRadioButton.addActionListener(this);
        JobIdRangeRadioButton.addActionListener(this);       
        FilterByJobID.addActionListener(this); 

        panel.add(this.jobStatusOptionsPanel, gridBagConstraints);       

        ButtonGroup bg = new ButtonGroup();
        bg.add(this.viewAllRestores);
        bg.add(this.viewNoOfRestores);
        this.viewAllRestores.setMnemonic('V');
        this.viewNoOfRestores.setMnemonic('N');
        // With "all" selected by default, the checkList call below starts the count field
        // disabled.
        this.viewAllRestores.setSelected(true);
        this.viewAllRestores.addActionListener(this);
        this.viewNoOfRestores.addActionListener(this);

        JPanel subPanel = new JPanel(new GridBagLayout());
        subPanel.setBorder(new TitledBorder(JobmanagerStringBank.Number_of_operations.getI18n()));
        this.viewAllRestores.setText(JobmanagerStringBank.All_operations.getI18n());
        this.viewNoOfRestores.setText(JobmanagerStringBank.Desired_Number_Of_Operations.getI18n());

        GridBagConstraints c1 = new GridBagConstraints();
        c1.anchor = 17;
        c1.insets = new Insets(3, 10, 3, 5);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = 17;
        c.gridwidth = 0;
        c.weightx = 1;
        c.insets =new Insets(3, 5, 3, 15);

        subPanel.add(this.viewAllRestores, c1);
        subPanel.add(new JPanel(), c);

        subPanel.add(this.viewNoOfRestores, c1);
        subPanel.add(this.numberOfRestoresField, c);
        this.numberOfRestoresField.setPreferredSize(new Dimension(72, 24));
        numberOfRestoresField.setText(StringBank.ALL.getI18n());

        ButtonGroup buttonGroup1 = new ButtonGroup();
        ButtonGroup buttonGroup2 = new ButtonGroup();
        buttonGroup2.add(this.placeholderRadioButton);

        // An id of -1 matches no client, so the "All Clients" entry (id 0) stays selected.
        init(-1);
        checkList();
        advancedButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                RestoreJobHistoryFilterDialog.this.actionAdvancedOptions();
            }
        });
        // The inherited button row is cleared and rebuilt so that Advanced sits between Cancel and
        // Help.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(advancedButton);
        m_buttonPanel.add(helpButton);


        // The help id includes the module extension for this app type. The help broker is created
        // for the module title before the id is set on it.
        String ss = MessageFormat.format("english-en-us-{0}-NO_TOCHEADINGS.txt-RestoreHistoryFilterDialog", new Object[] { Utilities.getHelpModuleExtension(this.appTypeId)});
        createHelpBroker(Utilities.getHelpModuleTitle(this.appTypeId));
        setCurrentID(ss);
        pack();

        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * The dialog is created once and kept, so the options set in it survive between openings. The
     * help id is set again before each display.
     */
    protected void actionAdvancedOptions()
    {
        if (this.advancedOptionsDialog == null) {
            this.advancedOptionsDialog = new BackupJobHistoryFilterDialog.AdvancedOptionsDialog(getContext(),
                                                                                                this, JobmanagerStringBank.
                                                                                                Restore_History_Advanced_Filter_Options);
        }

        this.advancedOptionsDialog.setHelpId(
                                             "english-en-us-main-nt-NO_TOCHEADINGS.txt-AdvancedDataRecoveryFilter");

        this.advancedOptionsDialog.setVisible(true);
    }

    CommNetTreeNode commNetTreeNode = null;
    private int clientId = 0;
    private int appTypeId = 0;
    private int instanceId = 0;
    private int backupSetId = 0;
    private int subClientId = 0;

    JPanel spacerPanel = new JPanel();
    JSLabel fromLabel = new JSLabel();
    /**
     * These choosers and labels are only enabled or disabled by timeRangeAction. The time values
     * used at OK come from tzPanel.
     */
    TimeChooser fromTimeChooser = new TimeChooser(1);
    TimeChooser toTimeChooser = new TimeChooser(1);
    JSLabel toLabel = new JSLabel();
    JSLabel destClientLabel = new JSLabel();
    private JCheckBox FilterByJobID = new JCheckBox(StringBank.FILTER_BY_JOB_ID.getI18n());
    private JPanel JobIdPane = new TogglePanel(this.FilterByJobID);
    private JRadioButton JobIdRadioButton = new JRadioButton(StringBank.JOB_ID.getI18n());
    /**
     * The accepted range runs from 1 to Long.MAX_VALUE, which is why the ids are read with
     * getLongValue.
     */
    private JNumericTextField jobIdTf = new JNumericTextField("1", new NumericDocument(1L, 9223372036854775807L));
    private JRadioButton JobIdRangeRadioButton = new JRadioButton(StringBank.JOB_ID_RANGE.getI18n());
    private JLabel jobIdToLabel = new JLabel(StringBank.TO_1.getI18n());
    private JNumericTextField jobIdFromTf = new JNumericTextField("1", new NumericDocument(1L, 9223372036854775807L));
    private JNumericTextField jobIdToTf = new JNumericTextField("1", new NumericDocument(1L, 9223372036854775807L));

    JRadioButton placeholderRadioButton = new JRadioButton();
    SComboBox destClientCombo = new SComboBox();
    JPanel spacerPanel2 = new JPanel();
    private JCheckBox dmRecovery = new JCheckBox(JobmanagerStringBank.Recovery26Retrieve.getI18n(), true);
    private JCheckBox stubRecall = new JCheckBox(StringBank.STUB_RECALL_1.getI18n(), true);
    private JCheckBox indexRestoreJobs = new JCheckBox(JobmanagerStringBank.IndexRestoreJobs.getI18n()); 

    JNumericTextField numberOfRestoresField = new JNumericTextField("10", new NumericDocument(1L, 100000L), 1);
    JRadioButton viewAllRestores = new JRadioButton(JobmanagerStringBank.View_All_Restores.getI18n());
    JRadioButton viewNoOfRestores = new JRadioButton(JobmanagerStringBank.Desired_Number_of_Restores7.getI18n());


    TimeRangePanel tzPanel = new TimeRangePanel();

    HistoryJobStatusOptionsPanel jobStatusOptionsPanel = new HistoryJobStatusOptionsPanel(HistoryJobStatusOptionsPanel.Source.Restore);

    /**
     * Builds a new sorted model on each call, starting with the "All Clients" entry (id 0) and
     * then every cached client. The entry whose id equals selectedCliendId is selected, or "All
     * Clients" when none matches. The time-range toggle is also cleared and the choosers disabled.
     */
    private void init(int selectedCliendId)
    {
        SortedComboBoxModel model = new SortedComboBoxModel();
        IdNameItem all = new IdNameItem(0, JobmanagerStringBank.All_Clients.getI18n());
        model.addElement(all);
        IdNameItem toBeSelectedItem = all;
        ClientsUtil cu;
        this.tzPanel.getToggleButton().setSelected(false);
        // The cache is refreshed before getAllClients is read, so the combo is filled from that
        // refreshed cache.
        cu = ClientsUtil.getInstance(this.commNetTreeNode.getContext());
        cu.updateClientCache(0);
        Vector v = cu.getAllClients(0);
        for (int i = 0; i < v.size(); i++) {
            IdNameItem in = (IdNameItem)v.get(i);
            model.addElement(in);
            if (in.getId() == selectedCliendId) toBeSelectedItem = in;
        }

        this.destClientCombo.setModel(model);
        this.destClientCombo.setSelectedItem(toBeSelectedItem);

        timeRangeAction(false);
    }

    private void timeRangeAction(boolean enabled)
    {
        this.fromTimeChooser.setEnabled(enabled);
        this.toTimeChooser.setEnabled(enabled);
        this.fromLabel.setEnabled(enabled);
        this.toLabel.setEnabled(enabled);
    }

    public void cancelButtonActionPerformed(ActionEvent actionevent)
    {
        dispose();
    }

    /**
     * Returns false with no message of its own when the status panel reports no selection. It
     * shows an error and returns false when tzPanel rejects the time range. OK goes on only when
     * it returns true.
     */
    boolean makeMin()
    {
        if (!this.jobStatusOptionsPanel.isSelected()) return false;
        if (!this.tzPanel.validateTimeRange()) {
            Utilities.showErrorMessage(StringBank.PLEASE_SELECT_VALID_TIME_RANGE_1.getI18n());
            return false;
        }
        return true;
    }

    public void okButtonActionPerformed(ActionEvent actionevent)
    {
        if (!makeMin()) return;

        int limit = 0, startIndex = -1, backupType = 0, status = 0;
        long fromJobId = 0L, toJobId = 0L, jobId=0L;

        // An invalid count stops OK silently and leaves the dialog open.
        if (this.numberOfRestoresField.isInvalidValue())
        {
        	return;
        }

        // The "All Clients" entry has id 0, so choosing it sends 0 as destClientId.
        int destClientId = ((IdNameItem) this.destClientCombo.getSelectedItem()).getId();

        int statusFlags = this.jobStatusOptionsPanel.getSelectedStatus();

        // Each checkbox ORs its own bits onto the status panel's mask. For example, with
        // dmRecovery and stubRecall checked, the mask becomes S | 224 | 16384, where S is the
        // value from getSelectedStatus. An ILMClassesNode always adds 4096.
        if (this.dmRecovery.isSelected()) statusFlags |= 128 | 32 | 64;
        if (this.stubRecall.isSelected()) statusFlags |= 16384;
        if (this.indexRestoreJobs.isSelected()) statusFlags |= 8388608;
        if ((this.commNetTreeNode instanceof ILMClassesNode)) {
            statusFlags |= 4096;
        }

        // Stays 0 unless the Advanced dialog has been opened at least once.
        int maxOperationCount = (this.advancedOptionsDialog == null) ? 0 : this.advancedOptionsDialog.getNumberOfOperations();


        int fromTime = this.tzPanel.getCommserveStartTime();
        int toTime = this.tzPanel.getCommserveEndTime();

        // With the filter off, both bounds stay 0. Single-id mode sets both to the same value: id
        // 42 gives the range 42..42. Range mode rejects to < from (for example 50..40) with an
        // error and keeps the dialog open.
        if (this.FilterByJobID.isSelected()) {
            if (this.JobIdRadioButton.isSelected()) {
                fromJobId = this.jobIdTf.getLongValue();
                toJobId = fromJobId;
            } else if (this.JobIdRangeRadioButton.isSelected()) {
                fromJobId = this.jobIdFromTf.getLongValue();
                toJobId = this.jobIdToTf.getLongValue();

                if (toJobId < fromJobId) {
                    Utilities.showErrorMessage(StringBank.INVALID_JOB_ID_RANGE.getI18n());
                    return;
                }
            }
        }

        String afterTitle = getTitleForRestoreJobsDialog(this.appTypeId, this.commNetTreeNode.toString());

        RestoreJobHistoryObserver observer = new RestoreJobHistoryObserver(getContext());
        // asd is false for app types 88, 31 and 27 and for SQL app types, and true for all others.
        // It is passed to RestoreHistoryDialog unchanged.
        boolean asd = true;
        if ((this.appTypeId == 88)
                || (GUIMessage.isSqlAppType(this.appTypeId))
                || (this.appTypeId == 31)
                || (this.appTypeId == 27)) {
            asd = false;
        }
        // Application and backup-set nodes set the selection level before the query. A
        // schedule-policy node sets its level after the query is issued.
        if ((this.commNetTreeNode instanceof ApplicationNode)) observer
                .setSelectionLevel(RestoreJobHistoryObserver.SelectionLevel.Instance_Agent);
        else if ((this.commNetTreeNode instanceof BackupSetNode)) {
            observer.setSelectionLevel(RestoreJobHistoryObserver.SelectionLevel.
                                       Backupet);
        }

        // The result dialog is built with the observer before getRestoreHistory is called, so it
        // is tied to the observer that runs the query.
        RestoreHistoryDialog rhl = new RestoreHistoryDialog(getContext(), afterTitle, observer, asd, dmRecovery
                                                            .isSelected());
        if ((this.commNetTreeNode instanceof SchedulePolicyViewJobsTreeNode)) {
            // For schedule-policy nodes, the client, app, instance and backup-set ids are sent as
            // 0, and the node's task and subtask ids select the jobs. The other branch does the
            // reverse and sends 0 for the task ids. jobId is still 0 here in both branches.
            observer.getRestoreHistory(jobId, fromJobId, toJobId, 0, 0, 0, 0, 0, 0, maxOperationCount, statusFlags,
                                       fromTime, 
                                       toTime, destClientId, 
                                       ((SchedulePolicyViewJobsTreeNode)this.commNetTreeNode).getTaskId(), 
                                       ((SchedulePolicyViewJobsTreeNode)this.commNetTreeNode).getSubTaskId());

            observer.setSelectionLevel(RestoreJobHistoryObserver.SelectionLevel.SchedulePolicy);
        } else {
            observer.getRestoreHistory(jobId, fromJobId, toJobId, 0, 0, this.clientId, this.appTypeId, 
                                       this.instanceId, this.backupSetId, maxOperationCount, statusFlags, fromTime, toTime, destClientId, 
                                       0, 0);
        }

        // The filter dialog closes only after the query is issued. Every early return above leaves
        // it open.
        dispose();
    }

    /**
     * Selection and visibility are set together, so a hidden checkbox never contributes its 16384
     * flag at OK.
     */
    public void showStubRecall(boolean show)
    {
        if (this.stubRecall == null) return;
        this.stubRecall.setSelected(show);
        this.stubRecall.setVisible(show);
    }

    public void checkList()
    {
        this.numberOfRestoresField.setEnabled(this.viewNoOfRestores.isSelected());
    }

    /**
     * Each radio button enables only its own fields. When FilterByJobID is checked, the enabling
     * is restored to match the selected radio. Unchecking it changes nothing here, and
     * unrecognised sources go to the superclass handler.
     */
    public void actionPerformed(ActionEvent actionEvent)
    {
        if (actionEvent.getSource() == this.viewAllRestores)
            checkList();
        else if (actionEvent.getSource() == this.viewNoOfRestores)
            checkList();
        else if (actionEvent.getSource() == this.JobIdRadioButton) {
            this.jobIdTf.setEnabled(true);
            this.jobIdToLabel.setEnabled(false);
            this.jobIdFromTf.setEnabled(false);
            this.jobIdToTf.setEnabled(false);
        }
        else if (actionEvent.getSource() == this.JobIdRangeRadioButton) {
            this.jobIdTf.setEnabled(false);
            this.jobIdToLabel.setEnabled(true);
            this.jobIdFromTf.setEnabled(true);
            this.jobIdToTf.setEnabled(true);
        } else if (actionEvent.getSource() == this.FilterByJobID)
        {
            if (this.FilterByJobID.isSelected()) {
                if (this.JobIdRadioButton.isSelected()) {
                    this.jobIdTf.setEnabled(true);
                    this.jobIdToLabel.setEnabled(false);
                    this.jobIdFromTf.setEnabled(false);
                    this.jobIdToTf.setEnabled(false);
                } else if (this.JobIdRangeRadioButton.isSelected()) {
                    this.jobIdTf.setEnabled(false);
                    this.jobIdToLabel.setEnabled(true);
                    this.jobIdFromTf.setEnabled(true);
                    this.jobIdToTf.setEnabled(true);
                }

            }

        }
        else
            super.actionPerformed(actionEvent);
    }

    @Override
    public CvEntity getCvEntity() {
        return this.commNetTreeNode.getEntity();
    }
}
