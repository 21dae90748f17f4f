/*
 * Builds a report selection dialog: a tree of report nodes on the left of a horizontal split pane,
 * and on the right the components panel of whichever tree node is selected. The tree panel gets a
 * reference to the dialog, and setRightComponent swaps the right side when another panel is shown.
 * Run, Schedule and Save each take the selected node's ReportController and validate its values.
 * Run then submits the task in a background worker, Schedule opens a task dialog on a pooled
 * thread, and Save opens a save dialog. After a Run submission a label shows the job id, and a ten
 * second timer clears it.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.TabListenerForHelp;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.frame.BaseFrame;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportTemplateType;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportController;
import telnerex.newreports.ReportTreePanel;
import telnerex.newreports.ReportsUtil;
import telnerex.newreports.treenode.JobSummaryWebReportTreeNode;
import telnerex.newreports.treenode.ReportTreeNode;
import telnerex.newreports.treenode.SLAWebReportTreeNode;
import telnerex.oem.OEMType;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ReportsTaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;

public class NewReportChooserDialog1 extends PDialog implements TabListenerForHelp {

    /**
     * Label for the save button, resolved once when the class loads.
     */
    private static final String SAVE_TEMPLATE = DialogStringBank.Save_As666.getI18n();

    // Main Splitter to separate left tree panel and right report selection panel
    private JSplitPane mainsplitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

    /**
     * actionPerformed matches scheduleBt by its action command text and saveButton by identity.
     */
    private JButton scheduleBt, saveButton;
    private JPanel rightPanel;
    private ReportTreePanel leftPanel; // Tree Panel
    private ReportTemplateType reportTemplateType = ReportTemplateType.Native;

    /**
     * Shows the last submitted job's message and id beside the buttons; emptied again by
     * resetJobLabel.
     */
    private JLabel jobLabel = new JLabel();

    /**
     * Restarted after each submission, and its listener stops it after the first tick, so it fires
     * once per latest submission.
     */
    private Timer timer;

	public ReportTreePanel getLeftPanel() {
		return leftPanel;
	}

    /**
     * Delegates with fFromScheduleView false, so the tree panel stays visible.
     */
    public NewReportChooserDialog1(IContext context, CVTask task) {
        this(context, task, false);
    }

    /**
     * A null task is replaced by one from ReportsUtil.createTask, so the tree panel always gets a
     * task to build its nodes from.
     */
    public NewReportChooserDialog1(IContext context, CVTask task, boolean fFromScheduleView) {
        super(context);
        if (task == null) {
            task = ReportsUtil.createTask(context);
        }

        // Construct Tree Panel and set it to left component of splitter
        leftPanel = new ReportTreePanel(this, task);

        setTitle(DialogStringBank.Report_Selection.getI18n());
        createHelpBroker(Utilities.MAINHELPMODULE);

        // Puts the divider 10 pixels past the tree's preferred width; a tree 230 wide gives a
        // divider at 240. Resize weight 0 gives all extra width from a resize to the right panel.
        int divLoc = (int) leftPanel.getTree().getPreferredSize().getWidth() + 10;
        mainsplitter.setDividerLocation(divLoc);
        mainsplitter.setLeftComponent(leftPanel);
        mainsplitter.setResizeWeight(0);
        mainsplitter.setPreferredSize(new Dimension(1040, 750));

        // For the mini archiver OEM type opened from the schedule view, the tree is hidden and the
        // preferred width drops from 1040 to 800, since only the report panel is shown.
        if (fFromScheduleView && OEMType.isArchiverMiniOemType()) {
            leftPanel.setVisible(false);
            mainsplitter.setPreferredSize(new Dimension(800, 750));
        }

        // The casts below need the tree panel to start with a ReportTreeNode selected; any other
        // node type throws ClassCastException.
        DefaultMutableTreeNode selectedNode = leftPanel.getSelectedNode();
        rightPanel = ((ReportTreeNode) selectedNode).getReportComponentsPanel();

        // Construct the other component as right component of main splitter
        Component prevRhsComp = mainsplitter.getRightComponent();
        if (prevRhsComp != null) {
            mainsplitter.remove(prevRhsComp);
        }
        mainsplitter.setRightComponent(rightPanel);

        ((ReportTreeNode) selectedNode).setTabListenerForHelp(this);

        setCurrentID(((ReportTreeNode) selectedNode).getDefaultHelpId());

        // Hands the tree panel this dialog only after the right panel and help id are in place.
        leftPanel.setReportChooserDialog(this);

        getContentPane().add(mainsplitter, BorderLayout.CENTER);

        mainsplitter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        bottom.setBorder(new EmptyBorder(10, 10, 10, 10));

        // okButton, cancelButton and helpButton come from the superclass; below, OK is relabelled
        // Run and Cancel is relabelled Close.
        scheduleBt = new JButton(StringBank.SCHEDULE.getI18n());
        saveButton = new JButton(SAVE_TEMPLATE);

        bottom.add(jobLabel);
        bottom.add(okButton);
        bottom.add(scheduleBt);
        bottom.add(saveButton);
        bottom.add(cancelButton);
        bottom.add(helpButton);

        // The LittleQ OEM type starts with scheduling disabled; enableActionButtons can enable it
        // again.
        if (OEMType.isLittleQOem()) {
            scheduleBt.setEnabled(false);
        }

        // Only these two buttons get a listener here; the inherited buttons reach their handlers
        // through super.actionPerformed.
        scheduleBt.addActionListener(this);
        saveButton.addActionListener(this);

        okButton.setText(StringBank.RUN_1.getI18n());
        cancelButton.setText(StringBank.CLOSE.getI18n());

        getContentPane().add(bottom, BorderLayout.SOUTH);

        pack();

        // Clears the job label some time after a report has been submitted
        ActionListener taskPerformer = new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                resetJobLabel();
                timer.stop();
            }
        };
        // Delay is 10000 ms, so the job label is cleared ten seconds after the most recent
        // submission.
        timer = new Timer(10000, taskPerformer);

        this.setLocationRelativeTo(BaseFrame.instance());

    }

    /**
     * Used to switch between Right Component of Main aplittter on navigation to one report panel to another.
     *
     * @param rightPanel
     */
    public void setRightComponent(JPanel rightPanel) {

        // Construct the other component as right component of main splitter
        Component prevRhsComp = mainsplitter.getRightComponent();
        if (prevRhsComp != null) {
            mainsplitter.remove(prevRhsComp);
        }
        mainsplitter.setRightComponent(rightPanel);
    }

    /**
     * A selection that is not a ReportTreeNode does nothing. Otherwise the values are validated,
     * the subclient selection is checked, and the task is submitted in a SwingWorker.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent evt) {
        // Get current Tree Node
        DefaultMutableTreeNode selectedNode = leftPanel.getSelectedNode();

        if (selectedNode instanceof ReportTreeNode) {
            // Get the report controller of the selected node
            final telnerex.newreports.ReportController controller = ((ReportTreeNode) selectedNode).getReportController();
            // report validation
            if (!controller.verifyValues()) {
                return;
            }

            // subclients or clients selection validation
            ReportOption reportOptions = controller.getCVTaskDetails().getReportOption();
            // The filter list and report type are read from the task's report option to check the
            // subclient selection.
            List setlist = reportOptions.getSubclientFilterList(false);
            ReportType repOptType = reportOptions.getCommonOpt().getReportType(false);

            // Check if subclients are selected for reports
            if (repOptType != null &&
                    (repOptType == ReportType.BACKUP_HISTORY_REPORT ||
                            repOptType == ReportType.QR_CREATION_REPORT ||
                            repOptType == ReportType.MIGRATION_REPORT ||
                            repOptType == ReportType.CDR_RECOVERY_REPORT ||
                            repOptType == ReportType.SILO_ARCHIVE_REPORT
                    ) && setlist != null && setlist.size() < 1
                    ) {
                // Reached only for the five listed report types with a non-null, empty filter
                // list; a null list or any other type goes straight on to submission.
                Utilities.showErrorMessage(NewreportsStringBank.No_Subclient_Is_Selected.getI18n());
                return;
            }

            // Submit the report in a background worker

            SwingWorker worker = new SwingWorker() {
                @Override
                public Object construct() {

                    String msgThatJobSubmitted;
                    // submitTask leaves the result in the static ReportsUtil.jobId. A value equal
                    // to the localized N/A text means no job id, so the label is cleared instead
                    // of showing one.
                    ReportsUtil.submitTask(controller.getCVTaskDetails());
                    if (ReportsUtil.jobId.equalsIgnoreCase(StringBank.N_SLASH_A.getI18n())) {
                        jobLabel.setText("");
                    } else {
                        ReportType reportType = controller.getCVTaskDetails().getReportOption().getCommonOpt().getReportType();
                        msgThatJobSubmitted = NewreportsStringBank.Request_for_10012_has_been_submitted6.getI18n();
                        msgThatJobSubmitted = MessageFormat.format(msgThatJobSubmitted, EnumUtil.getI18n(reportType));
                        // The label reads as the formatted submitted message, then "[", the
                        // localized job id label, the id and "] ".
                        jobLabel.setText(msgThatJobSubmitted + "[" + NewreportsStringBank.Job_ID7__.getI18n() + ReportsUtil.jobId + "] ");
                    }

                    jobLabel.repaint();

                    // Stopping a running timer before starting it makes the ten seconds count from
                    // this submission, not an earlier one.
                    if (timer.isRunning()) {
                        timer.stop();
                    }

                    timer.start();
                    return "";
                }
            };

            // Starts the background submission; this handler returns without waiting for it.
            worker.start();

        }
    }

    /**
     * Get the corresponding help id for given report type
     *
     * @param i_reportType
     * @return the help id
     */
    public static String getHelpMappingForReportType(int i_reportType) {
        String reportType = null;
        // Converts the numeric type to its enum through EnumUtil. Each listed type has a fixed
        // help topic id, and UNKNOWN maps to the general reports filter topic. Any unlisted type
        // logs to stderr and returns the localized default text.
        ReportType reportTypeEnum = (ReportType) EnumUtil.getEnum(ReportType.values(), i_reportType);
        switch (reportTypeEnum) {

            case EVENT_REPORT:
                reportType = "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventReportFilter";
                break;

            case SCHEDULE_VIEW_REPORT:
                reportType = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobScheduleReportFilter";
                break;

            case BACKUP_HISTORY_REPORT:
                reportType = "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupHistoryReportFilter";
                break;

            case RESTORE_HISTORY_REPORT:
                reportType = "english-en-us-main-nt-NO_TOCHEADINGS.txt-RestoreHistoryReportFilter";
                break;

            case DRIVE_AND_LIBRARY_REPORT:
                reportType =
                        "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveReportFilter";
                break;

            case STORAGE_POLICY_REPORT:
                reportType = "english-en-us-main-nt-NO_TOCHEADINGS.txt-StoragePolicyReportFilter";
                break;

            case NAS_BACKUP_ARCHIVE_REPORT:
                reportType =
                        "english-en-us-main-nt-NO_TOCHEADINGS.txt-NASNDMPBackupArchivesReportFilter";
                break;

            case AUX_COPY_HISTORY_REPORT:
                reportType = "english-en-us-main-nt-NO_TOCHEADINGS.txt-AuxiliaryCopyHistoryReportFilter";
                break;

            case DATA_AGING_REPORT:
                reportType =
                        "english-en-us-main-nt-NO_TOCHEADINGS.txt-ArchivePruningHistoryReportFilter";
                break;

            case DR_BACKUP_HISTORY_REPORT:
                reportType =
                        "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExpressRecoveryBackupHistoryReportFilter";
                break;

            case ALL_JOBS_HISTORY_REPORT:
                reportType = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReportFilter";
                break;

            case JOBS_IN_STORAGE_POLICY_REPORT:
                reportType =
                        "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsinStoragePolicyCopiesReportFilter";
                break;

            case COMMCELL_CONFIGURATION_REPORT:
                reportType =
                        "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReportFilter";
                break;

            case LICENSE_REPORT:
                reportType =
                        "english-en-us-main-nt-NO_TOCHEADINGS.txt-LicenseSummaryReportFilter";
                break;

            case GUI_AUDIT_REPORT:
                reportType =
                        "english-en-us-main-nt-NO_TOCHEADINGS.txt-GUIAuditTrailReportsFilter";
                break;

            case UNKNOWN:
                reportType = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ReportsFilter";
                break;

            case USER_CAPABILITY_REPORT:
                reportType = "english-en-us-main-nt-NO_TOCHEADINGS.txt-UserCapabilityReportFilter";
                break;

            // Media information and vault tracking reports get an empty help id instead of the
            // default.
            case MEDIA_INFORMATION_REPORT:
                reportType = "";
                break;

            case VAULT_TRACKING_REPORT:
                reportType = "";
                break;

            default:
                System.err.println("ERROR: Help mapping not found for reportType=" + i_reportType);
                reportType = StringBank.DEFAULT_2.getI18n();
        }
        return reportType;
    }

    /**
     * Calls schedule for selected report template type
     */
    public void scheduleAction() {
        // Validates the selected node's controller, marks its task as a schedule with task id 1,
        // and registers the node with ReportsUtil. It then shows TaskDialog and submits the task
        // only when that dialog returns OK.
        DefaultMutableTreeNode selectedNode = leftPanel.getSelectedNode();

        if (selectedNode instanceof ReportTreeNode) {
            // Get the report controller of the selected node
            final ReportController controller = ((ReportTreeNode) selectedNode).getReportController();
            if (controller != null) {
                // report validation
                if (!controller.verifyValues()) {
                    return;
                }

                CVTask cvtask = controller.getCVTaskDetails();
                // These setters change the controller's own task object, so the schedule settings
                // stay on that task.
                cvtask.getTask().setTaskId(1);
                cvtask.getTask().setTaskType(TaskType.SCHEDULE);
                if (cvtask == null) {
                    return;
                }
                // The node is registered before the task dialog opens, so it is in place while the
                // dialog is shown.
                ReportsUtil.setReportPanelInterface((ReportTreeNode) selectedNode);
                if (TaskDialog.showDialog(new ReportsTaskPanelFactory(cvtask)) == BasicJDialog.OK) {
                    ReportsUtil.submitTask(cvtask);
                }

            }

        }

    }

    /**
     * Runs the schedule action on a thread of the shared thread pool
     */
    private void scheduleActionInNewThread() {

        // Runs scheduleAction on the shared pool, so actionPerformed returns at once while the
        // task dialog is open.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {

            @Override
            public void run() {
                scheduleAction();
            }
        });

    }

    /**
     * Call child panels dispose method to do proper cleanup
     */
    @Override
    public void dispose() {
        // Disposes the tree panel and empties the right panel before clearing both references.
        // After this, methods that read leftPanel, such as getCustomHelpId, throw
        // NullPointerException.
        leftPanel.dispose();
        rightPanel.removeAll();
        rightPanel = null;
        leftPanel = null;
        super.dispose();
    }

    /**
     * Action handlers for Buttons in this filter dialog
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
        // The schedule branch compares the action command with the localized schedule label,
        // ignoring case. Any other event that is not from saveButton goes to the superclass
        // handlers.
        if (evt.getActionCommand().equalsIgnoreCase(StringBank.SCHEDULE.getI18n())) {
            scheduleActionInNewThread();
        }
        else if (evt.getSource() == saveButton) {
            saveAction();
        }
        else {
            super.actionPerformed(evt);
        }
    }

    /**
     * Opens the save dialog for the selected report
     */
    private void saveAction() {
        // Get current Tree Node

        DefaultMutableTreeNode selectedNode = leftPanel.getSelectedNode();

        // Needs a ReportTreeNode selection and validated values before it opens SaveReportDialog
        // with the node's controller.
        if (selectedNode instanceof ReportTreeNode) {
            // Get the report controller of the selected node
            final telnerex.newreports.ReportController controller = ((ReportTreeNode) selectedNode).getReportController();
            // report validation
            if (!controller.verifyValues()) {
                return;
            }

            SaveReportDialog saveReport = new SaveReportDialog(controller);
            saveReport.setVisible(true);

        }
    }

    /**
     * Sets the help id shown by the help button while the current tab is selected.
     */
    public void setHelpId(String helpId) {
        setCurrentID(helpId);
    }

    @Override
    public void helpButtonActionPerformed(ActionEvent evt) {
        customHelpAction();
    }

    /**
     * For a report node, returns the help id of the node's selected tab; for a null or other node,
     * returns the superclass id.
     */
    @Override
    protected String getCustomHelpId() {
        String helpModule = null;
        DefaultMutableTreeNode selectedNode = leftPanel.getSelectedNode();

        if (selectedNode != null) {
            if (selectedNode instanceof ReportTreeNode) {
                // Help id of the selected tab of the report node
                final ReportTreeNode reportTreeNode = (ReportTreeNode) selectedNode;
                return reportTreeNode.getHelpIdForTab(reportTreeNode.getReportTabbedPane().getSelectedIndex());
            }
        }
        return super.getCustomHelpId();
    }

    /**
     * Clears the job label; called by the timer some time after a report has been submitted
     */
    public void resetJobLabel() {
        jobLabel.setText("");
        jobLabel.repaint();
    }

    /**
     * Job summary and SLA web report nodes disable Run, Schedule and Save; every other node
     * enables all three, including Schedule for LittleQ. The null checks cover calls made before
     * the buttons exist.
     */
    public void enableActionButtons( ReportTreeNode node){
        boolean enabled = true;
        if (node instanceof JobSummaryWebReportTreeNode || node instanceof SLAWebReportTreeNode) {
            enabled = false;
        }
        if(okButton != null){
            okButton.setEnabled(enabled);
        }
        if(scheduleBt != null){
            scheduleBt.setEnabled(enabled);
        }
        if(saveButton != null){
            saveButton.setEnabled(enabled);
        }

    }

}
