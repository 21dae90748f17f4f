package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptDataSizeUnit;
import telnerex.msgs.TMMsg.RptJobsInSpCopiesInfo;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Implements the Controller part of Jobs In Copy report. Implements ReportController Interface.
 */
public class JobsInCopyReportController extends ReportWizardController implements ReportController, SetReportController,
        ItemListener {

    private ReportMediaInCopyWP treePage; // Wizard page where user select storage policy copy items.
    private ReportCheckBoxWP viewMediaPage; // Wizard page where user selects whether to view media details or not.
    private ReportTimeChooserWP timeChooser; // Wizard page where user selects time range option.
    private ReportGroupByWP groupByPage; // Wizard page where user selects whether to group result by client or by
    // storage policy.
    private ReportOutputWP output; // Wizard page where user selects how he wants to output the report.
    private JCheckBox hiddenStoragePolicyCB;
    private JCheckBox globalStoragePolicyCB;
    private ReportComputerChooserWP computer;

    private JRadioButton allRB = new JRadioButton(StringBank.ALL.getI18n()); // select this option if the report should include all types of backup job.
    private JRadioButton fullRB = new JRadioButton(StringBank.FULL.getI18n()); // select this option if the report should include only full backup job
    private JRadioButton diffRB = new JRadioButton(StringBank.DIFFERENTIAL.getI18n()); // select this option if the report should include only differential backup job
    private JRadioButton incrRB = new JRadioButton(StringBank.INCREMENTAL.getI18n()); // select this option if the report should include only incremental backup jobb
	private JRadioButton synthRB = new JRadioButton(StringBank.SYNTHETIC_FULL.getI18n());

    private JRadioButton excludeAgedJobsRB = new JRadioButton(NewreportsStringBank.Exclude_Aged_Jobs.getI18n());
    private JRadioButton includeAgedJobsRB = new JRadioButton(NewreportsStringBank.Include_Aged_Jobs.getI18n());
    private JRadioButton showOnlyAgedJObsRB = new JRadioButton(NewreportsStringBank.Show_only_Aged_Jobs.getI18n());

    private JCheckBox availableCB = new JCheckBox(StringBank.AVAILABLE_1.getI18n());
    private JCheckBox jobsNeedsToBeCopiedCB = new JCheckBox(NewreportsStringBank.Jobs_need_to_be_Copied.getI18n());
    private JCheckBox jobsWillNotBeCopiedCB = new JCheckBox(NewreportsStringBank.Jobs_that_will_not_be_Copied.getI18n());

    private JCheckBox archCheckHistoryCB = new JCheckBox(NewreportsStringBank.Data_Verification_History.getI18n());
    private JCheckBox jobsInSPSummaryCB = new JCheckBox(NewreportsStringBank.JobsInStoragePolicySummary.getI18n());
    private JCheckBox extendedRetentionCB = new JCheckBox(NewreportsStringBank.RetainedByExtendedRetentionOnly.getI18n());

    private JCheckBox sizeUnitCB = new JCheckBox(NewreportsStringBank.Size_Unit.getI18n());
    private SComboBox sizeUnitCombo = null;
    private TogglePanel sizeUnitPanel = new TogglePanel(sizeUnitCB);

    public JobsInCopyReportController(IContext parent) {
        this(parent, null);
    }

    public JobsInCopyReportController(IContext parent, CVTask rt) {
        super(parent);
        setCvTask(rt);
        init();
    }

    /**
     * Initializes the pages
     */
    private void init() {

        timeChooser = new ReportTimeChooserWP(wizard, ReportType.JOBS_IN_STORAGE_POLICY_REPORT); // instantiates ReportTimeChooserWP
        treePage = new ReportMediaInCopyWP(getContext(), wizard); // instantiates ReportMediaInCopyWP
        viewMediaPage = new ReportCheckBoxWP(wizard, ReportType.JOBS_IN_STORAGE_POLICY_REPORT.getEnumValue()); // instantiates ReportCheckBoxWP

        hiddenStoragePolicyCB = new JCheckBox(NewreportsStringBank.Storage_Policies_Disabled_For_Backup.getI18n());
        globalStoragePolicyCB = new JCheckBox(NewreportsStringBank.ShowGlobalPolicies.getI18n());

        groupByPage = new ReportGroupByWP(wizard, ReportType.JOBS_IN_STORAGE_POLICY_REPORT); // instantiates ReportGroupByWP
        output = new ReportOutputWP(this, wizard); // instantiates ReportOutputWP

        groupByPage.setDefaultSeletedItem(StringBank.CLIENT.getI18n());
        // Toggling either box rebuilds the storage policy tree through itemStateChanged.
        hiddenStoragePolicyCB.addItemListener(this);
        globalStoragePolicyCB.addItemListener(this);

        // The checkboxes and radio buttons are wired to this controller here, so their listeners
        // and defaults must be set before setCVReportTaskItem overwrites them from a saved task.
        computer = new ReportComputerChooserWP(getContext(), this, 0);
        // An empty client selection is accepted and means the report covers all clients.
        computer.setAllowExcludeAll(); // do not check any check box, display report for all clients
        output.enableFormatOption(); // allow user to select the file format

        sizeUnitCombo = new SComboBox(false);
        sizeUnitCombo.setEditable(false);
        // The prototype text fixes the combo width, so changing the label lengths does not resize
        // it.
        sizeUnitCombo.setPrototypeDisplayValue("XXXXX"); // Set's SComboBox Size

        // The cast assumes SComboBox creates a SortedComboBoxModel, so the list order is decided
        // by the model, not by the order of the addElement calls.
        SortedComboBoxModel sizeUnitCModel = (SortedComboBoxModel) sizeUnitCombo.getModel();
        sizeUnitCModel.addElement(StringBank.BYTES_1.getI18n());
        sizeUnitCModel.addElement(StringBank.KB_1.getI18n());
        sizeUnitCModel.addElement(StringBank.MB_1.getI18n());
        sizeUnitCModel.addElement(StringBank.GB_1.getI18n());

        sizeUnitPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        sizeUnitPanel.add(new JSLabel(NewreportsStringBank.Show_size_in7.getI18n() + " "));
        sizeUnitPanel.add(sizeUnitCombo);

        // Backup type panel controls
        ButtonGroup bGroup = new ButtonGroup(); // add all buttons to one group to ensure only one button is selected
        bGroup.add(allRB);
        bGroup.add(fullRB);
        bGroup.add(diffRB);
        bGroup.add(incrRB);
        bGroup.add(synthRB);
        allRB.setSelected(true); // by default allow all types of backup

        allRB.setMnemonic('A');
        fullRB.setMnemonic('F');
        diffRB.setMnemonic('D');
        incrRB.setMnemonic('I');
        synthRB.setMnemonic('S');

        // Aged Data panel controls
        ButtonGroup agedGroup = new ButtonGroup(); // add all buttons to one group to ensure only one button is selected
        agedGroup.add(excludeAgedJobsRB);
        agedGroup.add(includeAgedJobsRB);
        agedGroup.add(showOnlyAgedJObsRB);

        // Matches the unaged-only default that getSelectedOptions writes when exclude is chosen.
        excludeAgedJobsRB.setSelected(true); // by default show only unaged jobs
        excludeAgedJobsRB.setMnemonic('E');
        includeAgedJobsRB.setMnemonic('N');
        showOnlyAgedJObsRB.setMnemonic('H');

        //Filter by Data Status panel controls
        availableCB.setMnemonic('V');
        jobsNeedsToBeCopiedCB.setMnemonic('T');
        jobsWillNotBeCopiedCB.setMnemonic('O');
        // The third data status box, jobs that will not be copied, starts unchecked.
        availableCB.setSelected(true); // by default show available data
        jobsNeedsToBeCopiedCB.setSelected(true); // by default show jobs that need to be copied

        // Include Panel controls
        archCheckHistoryCB.setMnemonic('C');
        jobsInSPSummaryCB.setMnemonic('j');
        extendedRetentionCB.setMnemonic('R');

        // Pages are added to the wizard only when one exists; the computer chooser is never added
        // here.
        if (wizard != null) {
            controllers.add(treePage);
            controllers.add(viewMediaPage);
            controllers.add(groupByPage);
            controllers.add(timeChooser);
            controllers.add(output);
        }
    }

    /**
     * Returns the output wizard sub-panel.
     */
    public ReportOutputWP getOutputWP() {
        return output;
    }

    /**
     * Returns the ReportMediaInCopyWP.
     */
    public ReportMediaInCopyWP getPage() {
        return treePage;
    }

    /**
     * Return ReportTimeChooserWP .
     */
    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    /**
     * Returns the ReportCheckBoxWP.
     */
    public ReportCheckBoxWP getViewMediaWP() {
        return viewMediaPage;
    }

    /**
     * Returns the ReportGroupByWP.
     */
    public ReportGroupByWP getGroupByWP() {
        return groupByPage;

    }

    public JCheckBox getHiddenSPWP() {

        return hiddenStoragePolicyCB;
    }

    public JCheckBox getGlobalSPWP() {

        return globalStoragePolicyCB;
    }

    /**
     * Sets the ReportItem to all the child sub-panels.
     *
     * @param reportItem The ReportItem which has to be set.
     */
    @Override
    public void setCVReportTaskItem(ReportOption reportItem, CVTask task) {
        // Setting these boxes fires itemStateChanged, which rebuilds the policy tree before the
        // copy list is applied on the next line.
        hiddenStoragePolicyCB.setSelected(reportItem.getShowHiddenStoragePolicies());
        globalStoragePolicyCB.setSelected(reportItem.getShowGlobalStoragePolicies());
        treePage.setReportTaskItem(reportItem.getStoragePolicyCopyList());

        // The saved boolean is stored as 1 or 0 in the check box page.
        viewMediaPage.setOptionValue((reportItem.getJobsInSPCopyReport().getAssociatedMedia()) ? 1 : 0);
        groupByPage.setGroupBy(reportItem.getJobsInSPCopyReport().getGroupBy());
        ReportsUtil.setClientsAndGroupsTo(computer, reportItem);
        timeChooser.setCVReportTaskItem(reportItem);
        output.setCVReportTaskItem(reportItem);
        // Sets the remaining option controls, including the size unit, last.
        this.setSelectedOptions(reportItem.getJobsInSPCopyReport());

    }

    /**
     * Verifies entries in the sub-panels.
     *
     * @return true if the input of all checked pages is valid.
     */
    @Override
    public boolean verifyValues() {
        // The computer chooser is checked here even though it is not part of the controllers list,
        // so it is validated only on finish, never on next.
        if (treePage.validateInput() && timeChooser.validateInput() && output.validatePath() && computer.validateInput()) {
            return true;
        }
        return false;
    }

    /**
     * This method is overridden to display the error messages when the next button is clicked.
     */
    @Override
    public void next() {
        // Validates only the current page, and only if it is a WizardPage, before moving on. On
        // failure the wizard keeps focus and stays on the same page.
        if (currentIndex < controllers.size()) {
            Object currentPage = controllers.get(currentIndex);

            if (currentPage instanceof WizardPage && !((WizardPage) currentPage).validateInput()) {
                wizard.requestFocus();
                return;
            }
        }
        super.next();
    }

    @Override
    public CVTask getCVTaskDetails() {
        // Builds a new task each call. Only the options written below are taken from the dialog;
        // everything else comes from createTask.
        CVTask task = ReportsUtil.createTask(getContext());
        ReportOption reportItem = task.getReportOption(); // ReportOption

        // computers & client groups selected by the user

        reportItem.getComputerSelectionList().setIncludeAll(computer.isIncludeAll());
        reportItem.getComputerSelectionList().setClientList(ReportsUtil.getClientList(computer.getClientComputers()));
        reportItem.getComputerSelectionList().setClientGroupList(ReportsUtil.getClientGroupList(computer.getClientGroups()));

        // Fills the jobs-in-copy options, aged flags and storage policy copy list into the same
        // report item that came from createTask.
        reportItem = this.getSelectedOptions(reportItem);

        reportItem.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, reportItem.getTimeRangeOption()));
        reportItem.setCommonOpt(ReportsUtil.setOutputDetails(output, reportItem.getCommonOpt()));
        // Replaces the common options filled in from the output page on the line above with a
        // fresh object from setCommonOptions, and only then sets the report type. This ordering
        // determines which output details survive, so reordering these calls changes the result.
        reportItem.setCommonOpt(ReportsUtil.setCommonOptions(task));
        reportItem.getCommonOpt().setReportType(ReportType.JOBS_IN_STORAGE_POLICY_REPORT);

        reportItem.setShowHiddenStoragePolicies(hiddenStoragePolicyCB.isSelected());
        reportItem.setShowGlobalStoragePolicies(globalStoragePolicyCB.isSelected());
        return task;
    }

    public ReportComputerChooserWP getClientsListWP() {
        return computer;
    }

    /**
     * Returns the panel consisting of backup type radio buttons.
     *
     * @return JPanel consisting of the backup type radio buttons.
     */
    public JPanel getBackupTypePanel() {
        JPanel backupTypePanel = new JPanel();
        backupTypePanel.setBorder(BorderFactory.createTitledBorder(StringBank.BACKUP_TYPE_1.getI18n()));
        // Two rows of three cells hold the five backup type buttons, with the last cell left
        // empty.
        backupTypePanel.setLayout(new GridLayout(2, 3, 5, 5));

        backupTypePanel.add(allRB);
        backupTypePanel.add(fullRB);
        backupTypePanel.add(diffRB);
        backupTypePanel.add(incrRB);
		backupTypePanel.add(synthRB);
        return backupTypePanel;
    }

    /**
     * Returns the panel consisting of options relevant to handling of aged data & their effect on the report.
     *
     * @return JPanel consisting of radio buttons to specify aged data handling options.
     */
    public JPanel getAgedDataPanel() {
        JPanel agedDataPanel = new JPanel();
        agedDataPanel.setBorder(BorderFactory.createTitledBorder(StringBank.AGED_DATA_1.getI18n()));
        // A row count of 0 lets the grid grow by rows as needed, three buttons per row.
        agedDataPanel.setLayout(new GridLayout(0, 3, 5, 5));

        agedDataPanel.add(excludeAgedJobsRB);
        agedDataPanel.add(includeAgedJobsRB);
        agedDataPanel.add(showOnlyAgedJObsRB);

        return agedDataPanel;
    }

    /**
     * Returns the panel consisting of the data status filter options.
     *
     * @return JPanel consisting of data status check boxes.
     */
    public JPanel getDataStatusPanel() {
        JPanel dataStatusPanel = new JPanel();
        dataStatusPanel.setBorder(BorderFactory.createTitledBorder(NewreportsStringBank.Filter_by_Data_Status.getI18n()));
        dataStatusPanel.setLayout(new GridLayout(0, 3, 5, 5));

        dataStatusPanel.add(availableCB);
        dataStatusPanel.add(jobsNeedsToBeCopiedCB);
        dataStatusPanel.add(jobsWillNotBeCopiedCB);

        return dataStatusPanel;
    }

    /**
     * Returns the Panel consisting of check boxes to specify which things should be included in the report.
     *
     * @return JPanel consisting of check boxes to specify which things should be included in the report.
     */
    public JPanel getIncludePanel() {
        JPanel includePanel = new JPanel();
        includePanel.setBorder(BorderFactory.createTitledBorder(StringBank.INCLUDE_1.getI18n()));
        // Two columns, so the summary box wraps onto a second row.
        includePanel.setLayout(new GridLayout(0, 2, 5, 5));

        includePanel.add(archCheckHistoryCB);
        includePanel.add(extendedRetentionCB);

        includePanel.add(jobsInSPSummaryCB);
        return includePanel;
    }

    /**
     * Sets the check boxes with the selected values as per the report options.
     */
    public void setSelectedOptions(RptJobsInSpCopiesInfo reportOption) {
        // select backup type radio button
        if (reportOption.getBackupType() == BackupLevel.NONE) {
            allRB.setSelected(true);
        } else if (reportOption.getBackupType() == BackupLevel.FULL) {
            fullRB.setSelected(true);
        } else if (reportOption.getBackupType() == BackupLevel.INCREMENTAL) {
            incrRB.setSelected(true);
        } else if (reportOption.getBackupType() == BackupLevel.DIFFERENTIAL) {
            diffRB.setSelected(true);
        } else if (reportOption.getBackupType() == BackupLevel.SYNTHETIC_FULL) {
            synthRB.setSelected(true);
        }

        // select Aged Data related radio buttons
        if (reportOption.getIncludeAgedJob() && reportOption.getIncludeUnagedJob()) // if both are true--include all
        {
            includeAgedJobsRB.setSelected(true);
        } else if (reportOption.getIncludeUnagedJob()) // selected default-include non-aged only
        {
            excludeAgedJobsRB.setSelected(true);
        } else if (reportOption.getIncludeAgedJob()) // if only getIncludeAgedJob is true-include aged only
        {
            showOnlyAgedJObsRB.setSelected(true);
        }

        // select Filter by Data Status related check boxes
        availableCB.setSelected(reportOption.getDataAvailable());
        jobsNeedsToBeCopiedCB.setSelected(reportOption.getJobsToBeCopied());
        jobsWillNotBeCopiedCB.setSelected(reportOption.getJobsNotToBeCopied());

        // select Include Related check boxes
        archCheckHistoryCB.setSelected(reportOption.getIncludeDataVerificationJobSummary());
        jobsInSPSummaryCB.setSelected(reportOption.getIncludeJobsinSpSummary());
        extendedRetentionCB.setSelected(reportOption.getIncludeExtendedRetentionInfo());
        this.setSizeUnitOption(reportOption.getSizeUnit());
    }

    /**
     * Checks all the check boxes and fills the required report options.
     */
    private ReportOption getSelectedOptions(ReportOption reportItem) {
        RptJobsInSpCopiesInfo copyReportOption = reportItem.getJobsInSPCopyReport(); // reference to object passed containing general report options

        //view media details & group by section options
        copyReportOption.setAssociatedMedia(viewMediaPage.getOptionValue() > 0 ? true : false);

        copyReportOption.setGroupBy(groupByPage.groupByOption());

        // Backup type panel check box options
        if (allRB.isSelected()) {
            copyReportOption.setBackupType(BackupLevel.NONE);
        } else if (fullRB.isSelected()) {
            copyReportOption.setBackupType(BackupLevel.FULL);
        } else if (diffRB.isSelected()) {
            copyReportOption.setBackupType(BackupLevel.DIFFERENTIAL);
        } else if (incrRB.isSelected()) {
            copyReportOption.setBackupType(BackupLevel.INCREMENTAL);
        } else {
            copyReportOption.setBackupType(BackupLevel.SYNTHETIC_FULL);
        }
        // Aged Data panel check box options
        if (includeAgedJobsRB.isSelected()) // include everything
        {
            copyReportOption.setIncludeAgedJob(true);
            copyReportOption.setIncludeUnagedJob(true);
        } else if (excludeAgedJobsRB.isSelected()) {
            copyReportOption.setIncludeUnagedJob(true);
        } else if (showOnlyAgedJObsRB.isSelected()) {
            copyReportOption.setIncludeAgedJob(true);
        }

        // Filter by Data Status panel check box options
        copyReportOption.setDataAvailable(availableCB.isSelected());
        copyReportOption.setJobsToBeCopied(jobsNeedsToBeCopiedCB.isSelected());
        copyReportOption.setJobsNotToBeCopied(jobsWillNotBeCopiedCB.isSelected());

        // Include panel check box options
        copyReportOption.setIncludeDataVerificationJobSummary(archCheckHistoryCB.isSelected());
        copyReportOption.setIncludeJobsinSpSummary(jobsInSPSummaryCB.isSelected());
        copyReportOption.setIncludeExtendedRetentionInfo(extendedRetentionCB.isSelected());

        // Storage Policy Tree
        if (treePage.isDataSelected()) {
            reportItem.setStoragePolicyCopyList(ReportsUtil.getStoragePolicyList(treePage));
        }

        // Size Unit
        copyReportOption.setSizeUnit(this.getSizeUnitSelection());
        return reportItem;
    }

    /**
     * Gets the selected data size unit.
     */
    public RptDataSizeUnit getSizeUnitSelection() {
        // The combo label is matched against the same localized StringBank texts used to fill the
        // model, so any label change has to stay consistent in both places. When the box is
        // unchecked, or the text matches none of the four labels, NONE is returned.
        if (sizeUnitCB.isSelected()) {
            String name = sizeUnitCombo.getSelectedItem().toString();
            if (name.equalsIgnoreCase(StringBank.BYTES_1.getI18n())) {
                return RptDataSizeUnit.SIZE_IN_BYTES;
            }
            if (name.equalsIgnoreCase(StringBank.KB_1.getI18n())) {
                return RptDataSizeUnit.SIZE_IN_KB;
            }
            if (name.equalsIgnoreCase(StringBank.MB_1.getI18n())) {
                return RptDataSizeUnit.SIZE_IN_MB;
            }
            if (name.equalsIgnoreCase(StringBank.GB_1.getI18n())) {
                return RptDataSizeUnit.SIZE_IN_GB;
            }
        }
        return RptDataSizeUnit.NONE;
    }

    /**
     * Sets the selected data size unit.
     */
    private void setSizeUnitOption(RptDataSizeUnit unit) {
        // A null unit leaves both the check box and the combo unchanged. NONE only unchecks the
        // box and keeps the previous combo selection.
        if (unit == null) {
            return;
        }

        switch (unit) {
            case NONE:
                sizeUnitCB.setSelected(false);
                return;

            case SIZE_IN_BYTES:
                sizeUnitCombo.setSelectedItem(StringBank.BYTES_1.getI18n());
                break;

            case SIZE_IN_KB:
                sizeUnitCombo.setSelectedItem(StringBank.KB_1.getI18n());
                break;

            case SIZE_IN_MB:
                sizeUnitCombo.setSelectedItem(StringBank.MB_1.getI18n());
                break;

            case SIZE_IN_GB:
                sizeUnitCombo.setSelectedItem(StringBank.GB_1.getI18n());
                break;
        }

        // Every byte, KB, MB or GB case falls through to here, so restoring a concrete unit also
        // checks the box and makes getSizeUnitSelection read the combo.
        sizeUnitCB.setSelected(true);
    }

    /**
     * Returns panel containing size unit combo box.
     */
    public TogglePanel getSizeUnitPanel() {
        return sizeUnitPanel;
    }

    /*
     * (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent evt) {
        // Only the two storage policy filter boxes are registered with this listener, and both
        // trigger a rebuild of the tree with the current pair of flags.
        if (evt.getSource().equals(hiddenStoragePolicyCB) || evt.getSource().equals(globalStoragePolicyCB)) {
            handleStoragePoliciesSelection();
        }
    }

    /**
     * Handles Global Storage Policies and Storage polices disabled for backup enabling / disabling.
     */
    protected void handleStoragePoliciesSelection() {
        // The null checks guard against calls made before init has created the boxes; a missing
        // box counts as unchecked.
        boolean showHiddenStoragePolicies = hiddenStoragePolicyCB == null ? false : hiddenStoragePolicyCB.isSelected();
        boolean showGlobalStoragePolicies = globalStoragePolicyCB == null ? false : globalStoragePolicyCB.isSelected();
        // Re-adds the policies under the root using both flags, after which the tree model must be
        // reloaded so the tree view shows the new children.
        treePage.getRootNode().addStoragePolicies(showHiddenStoragePolicies, showGlobalStoragePolicies);
        reloadStoragePolicyTree();
    }

    /**
     * Reloads loaded storage policy tree.
     */
    protected void reloadStoragePolicyTree() {
        DefaultTreeModel treeModel = (DefaultTreeModel) treePage.getsPolicyTree().getModel();
        // Reloading from the root collapses the tree and discards any expansion state.
        treeModel.reload((DefaultMutableTreeNode) treeModel.getRoot());
    }
}
