package telnerex.jobmanager;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.MediaForJobInfoDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.MediaManager.JobEntity;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.BackupHistoryTableModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import javax.swing.ButtonGroup;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class BackupHistoryDialog extends BasicJDialog implements ShowPopupInterface, ActionListener, FilterChangeListener, CXFocusManager.FocusManagerListener, ObserverEx {

    NTable                            historyTable;
    BackupHistoryTableModel           model;
    private int                       backupFilterType;
    private int                       deselectOption   = 0;
    private int                       operationType    = 0;
    protected int                     sPolicyId;
    protected int                     copyId;
    public boolean                    isPrimaryCopy    = false;
    private int                       contentIndexFlag;
    private boolean                   isContentIndexingEnabled = false;
    protected int[]                   selectedRow;
    protected int[]                   selectedRowPick;
    private boolean                   isMirrorCopy     = false;
    String                            description      = "";

    JMenuItem deselectJob;
    JMenuItem reCopyJob              = new JMenuItem(StringBank.RE_COPY.getI18n());
    JMenuItem changeJobPriority      = new JMenuItem(JobmanagerStringBank.Change_Job_Priority.getI18n());
    JMenuItem selectForContentIdx    = new JMenuItem(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
    JMenuItem reSelectForContentIdx  = new JMenuItem(JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());
    JMenuItem pickJobsForCI          = new JMenuItem(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
    JMenuItem unpickJobsForCI        = new JMenuItem(JobmanagerStringBank.Prevent_Content_Index.getI18n());
    JMenuItem repickJobsForCI        = new JMenuItem(JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());
    JMenuItem deleteJobsForCI        = new JMenuItem(JobmanagerStringBank.Delete_Content_Indexing_Job.getI18n());

    // Only jobs of these types can be picked
    private boolean jobAvailableforPick(int jobType) {
        switch (jobType) {
            case 1002:
            case 1003:
            case 1014:
            case 1015:
            case 1018:
            case 1019:
                return true;
            default:
                return false;
        }
    }

    private boolean isOracleBlockLevelSubclient(CXJob job) {
        // Both Oracle checks return false for non-Oracle jobs, or when the selected subclient node
        // is not an OSubClientNode.
        if (GUIMessage.isOracleAppType(job.getAppType().getId())) {
            CommNetTreeNode subclientNode = getSelectedSubclietNode(job);
            if (subclientNode instanceof OSubClientNode) {
                return ((OSubClientNode) subclientNode).getBackupcopyInterface() == BackupCopyInterface.VOLUME_COPY;
            }
        }
        return false;
    }

    private boolean isOracleLogicalDumpSubclient(CXJob job) {
        if (GUIMessage.isOracleAppType(job.getAppType().getId())) {
            CommNetTreeNode subclientNode = getSelectedSubclietNode(job);
            if (subclientNode instanceof OSubClientNode) {
                return ((OSubClientNode) subclientNode).isLogicalDumpSubClient();
            }
        }
        return false;
    }

    public void computeJobOperations(CXJob job) {

        // Bit 8 of the status flag gates all content-indexing menu state. The inner branches are
        // checked in priority order: 0x20 first, then 0x10, then 0x80 or 0x40, then 0x100. For
        // example, a flag of 0x28 takes the first branch even if other bits are also set.
        if((job.getContentIndexStatusFlag() & 8) == 8) {
            if((job.getContentIndexStatusFlag() & 0x20) == 0x20 ) {
                contentIndexFlag          = 1;
                selectForContentIdx.setEnabled(true);
                reSelectForContentIdx.setEnabled(true);
                deleteJobsForCI.setEnabled(true);
                selectForContentIdx.setText(JobmanagerStringBank.Prevent_Content_Index.getI18n());
                repickJobsForCI.setEnabled(true);
                unpickJobsForCI.setEnabled(true);
            } else if((job.getContentIndexStatusFlag() & 0x10) == 0x10 ) {
                contentIndexFlag          = 0;
                selectForContentIdx.setEnabled(true);
                reSelectForContentIdx.setEnabled(false);
                // This branch is entered only when bit 0x10 is set, so this expression always
                // evaluates to false here.
                deleteJobsForCI.setEnabled((job.getContentIndexStatusFlag() & 0x10) != 0x10);
                selectForContentIdx.setText(JobmanagerStringBank.Prevent_Content_Index.getI18n());
                unpickJobsForCI.setEnabled(true);
            } else if(((job.getContentIndexStatusFlag() & 0x80) == 0x80)  ||
                                     ((job.getContentIndexStatusFlag() & 0x40) == 0x40)) {
                contentIndexFlag          = 1;
                selectForContentIdx.setEnabled(false);
                reSelectForContentIdx.setEnabled(true);
                deleteJobsForCI.setEnabled(true);
                repickJobsForCI.setEnabled(true);
            } else if((job.getContentIndexStatusFlag() & 0x100) == 0x100 ) {
                contentIndexFlag          = 1;
                selectForContentIdx.setEnabled(false);
                reSelectForContentIdx.setEnabled(true);
                deleteJobsForCI.setEnabled(false);
                repickJobsForCI.setEnabled(true);
            } else {
                contentIndexFlag          = 1;
                selectForContentIdx.setEnabled(true);
                reSelectForContentIdx.setEnabled(false);
                deleteJobsForCI.setEnabled(false);
                selectForContentIdx.setText(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
                pickJobsForCI.setEnabled(true);
            }
        } else if((job.getContentIndexStatusFlag() & 8) != 8 || !isContentIndexingEnabled) {
            selectForContentIdx.setEnabled(false);
            reSelectForContentIdx.setEnabled(false);
        }
    }

    public void defaultPopupAction() {
    }

    public CXJob selectNextJobOnTable(boolean isPrevious) {
        int             row             = historyTable.getSelectedRow();
        int             rowCnt          = 0;
        // The row count comes from the filter model only when filter items exist. This keeps
        // wrap-around inside the rows that are visible.
        List            filterList      = (historyTable.getFilterModel() == null) ? null : historyTable.getFilterModel().getFilterItems();
        if(filterList != null && filterList.size() > 0) {
            rowCnt  = historyTable.getFilterModel().getRowCount();
        } else {
            rowCnt  = model.getRowCount();
        }
        // Navigation wraps at both ends. For example, with 5 rows, previous from row 0 selects row
        // 4, and next from row 4 selects row 0.
        if(isPrevious) {
            row --;
            if(row == -1) {
                row = rowCnt - 1;
            }
        } else {
            row   ++;
            if(row > rowCnt-1) {
                row = 0;
            }
        }
        historyTable.getTable().setRowSelectionInterval(row, row);
        // The selection moves in view coordinates, but the job is looked up by the unsorted model
        // row so that sorting does not pick the wrong job.
        return model.getJob(historyTable.getUnsortedSelectedRow());
    }

    public boolean isRowSelected() {
        return (historyTable.getSelectedRow() >= 0);
    }

    private void viewResultsAction() {
        int selectRow = historyTable.getUnsortedSelectedRow();
        if (selectRow < 0) {
            return;
        }

        CXJob rowJob = model.getJob(selectRow);
        String title = "";
        // App type 106 gets its own title prefix. The Oracle, DMA, 61 and 3 branches below replace
        // the title entirely.
        if(rowJob.getAppType().getId() == 106) {
            title = JobmanagerStringBank.Unsuccessful_Backup_Vms.getI18n() + " ";
        } else {
            title = JobmanagerStringBank.Unsuccessful_Backup_Files7.getI18n() + " ";
        }

        String template = "";

        if (GUIMessage.isOracleAppType(rowJob.getAppType().getId())) {
            template = JobmanagerStringBank.Oracle_Backup_Log_3_Job_ID_7_10012_47.getI18n() + " ";
            Object [] pArra = new Object[1];
            pArra[0] = rowJob.getJobId();
            title = MessageFormat.format(template, pArra);
        }else if (GUIMessage.isDMA(rowJob.getAppType().getId())){
            title = JobmanagerStringBank.Objects_on_which_archive_failed7.getI18n();
        }
        else if(rowJob.getAppType().getId() == 61) {
            template = JobmanagerStringBank.Oracle_Sap_Backup_Log3_Job_ID7_1005_number12_4.getI18n();
            Object [] pArra = new Object[1];
            pArra[0] = rowJob.getJobId();
            title = MessageFormat.format(template, pArra);
        } else if(rowJob.getAppType().getId() == 3) {
            template = JobmanagerStringBank.Informix_Backup_Log3_Job_ID7_1005_number12_4.getI18n();
            Object [] pArra = new Object[1];
            pArra[0] = rowJob.getJobId();
            title = MessageFormat.format(template, pArra);
        }
        long jobId = rowJob.getJobId();
        int cid = rowJob.getClient().getId();
        // For jobs with child-job info, results are read from the child job id. The client id is
        // then passed as 0.
        if (rowJob.isChildJobInfoApplicable()) {
            jobId = rowJob.getChildJobInfoJobId();
            cid = 0;
        }
        new JobResultDialog(rowJob, title, jobId, 9, cid);
    }

    private void viewFailedIndexedAction() {
        int selectRow = historyTable.getUnsortedSelectedRow();
        if (selectRow < 0) {
            return;
        }

        CXJob rowJob = model.getJob(selectRow);
        String title = JobmanagerStringBank.Unsuccessful_IndexedFiles7.getI18n() + " ";
        Object [] pArra = new Object[1];
        pArra[0] = rowJob.getJobId();
        String dlgTitle = MessageFormat.format(title, pArra);
        long jobId = rowJob.getJobId();
        int cid = rowJob.getClient().getId();
        // Results for child jobs are handled as in viewResultsAction: the child job id is used and
        // the client id becomes 0.
        if (rowJob.isChildJobInfoApplicable()) {
            jobId = rowJob.getChildJobInfoJobId();
            cid = 0;
        }
        new JobResultDialog(rowJob, dlgTitle, jobId, 15, cid);
    }

    private void launchViewContentIndexingFailures( ){
        int selectRow = historyTable.getUnsortedSelectedRow();
        if (selectRow < 0) {
            return;
        }

        CXJob rowJob = model.getJob(selectRow);

        String contentTitle       = Utilities.getViewContentIndexingFailuresOptionTitle(rowJob.getAppType().getId());
        new JobResultDialog(rowJob, contentTitle, rowJob.getJobId(), 4, rowJob.getClient().getId());
    }
    
    public void detailAction() {
        detailActionInNewThread();
    }

    public void detailActionInNewThread(){
        int     selectRow     = historyTable.getUnsortedSelectedRow();

        if (selectRow < 0) {
            return;
        }
        BkHistoryJobDetailDialog bJDetail = null;
        AdminJobHistoryDetailDialog adminJDetail = null;

        Object [] pArray = {"Detail Action"};
        Logger.instance().println(pArray);


            CXJob job = model.getJob(selectRow);
            // Jobs whose job type id is 79 open the admin detail dialog with the client status tab
            // disabled. All other jobs open the backup detail dialog.
            if (job.getJobTypeName().getId() == 79) {
                adminJDetail = new AdminJobHistoryDetailDialog(job, null);
                if (adminJDetail != null) {
                    adminJDetail.enableClientStatusTab(false);
                    adminJDetail.setVisible(true);
                    }
                }
            else {
                // The dialog is told whether this view is a primary or mirror copy.
                bJDetail = new BkHistoryJobDetailDialog(job, this,  isPrimaryCopy ||isMirrorCopy );
                if (bJDetail != null) {
                    bJDetail.setVisible(true);
                }
            }

        // Focus returns to this dialog after the detail dialog is shown.
        this.requestFocus();
    }

    public void viewEventsAction() {

        int     selectRow     = historyTable.getUnsortedSelectedRow();
        if (selectRow < 0) {
            return;
        }
        JobEventDialog eventD = null;

        CXJob job = model.getJob(selectRow);
        eventD    = new JobEventDialog(getContext(), job.getJobId(), job.getCommcell().getId());
        eventD.setVisible(true);
        this.requestFocus();
    }

    // Have multiple selection for this
    public void viewMediaAction() {
        MediaForJobInfoDialog dialog = null;
        int []  selectRows  = historyTable.getUnsortedSelectedRows();

        // A null selection passes this check and would then fail at selectRows.length below. Only
        // an empty array returns early.
        if(selectRows!= null &&selectRows.length==0){
            return;
        }

        Object [] pArray = {StringBank.VIEW_MEDIA.getI18n()};

        Logger.instance().println(pArray);

        long jidArr[]   = new long[selectRows.length];
        int  commCellId = 0;
        int  cPId       = this.copyId;

        // jidArr keeps the selection order, one job id per selected row.
        for(int index=0; index<selectRows.length; index++) {
            CXJob job = model.getJob(selectRows[index]);

            jidArr[index] = job.getJobId();
            cPId          = job.getCopyId();
            commCellId    = job.getCommcell().getId();
        }
        // The copy id is passed only when the view filters on a copy or the filter type is 3.
        // Otherwise 0 is passed. When several jobs are selected, the copy id and CommCell id of
        // the last job in the loop are used.
        dialog = new MediaForJobInfoDialog(this.getContext(), jidArr, (!isFilterOnCopy() && backupFilterType != 3) ? 0 : cPId, commCellId);
        dialog.setVisible(true);


        this.requestFocus();
    }

    public void copyJobOptionAction(int actionType, int retEndTime) {
        copyJobOptionAction(actionType, retEndTime, -1);
    }

    public void copyJobOptionAction(int actionType, int retEndTime, int jobPriority) {
        int [] selectRows = historyTable.getUnsortedSelectedRows();
        selectedRow = selectRows;
        // As in viewMediaAction, only an empty array returns here; a null array does not.
        if(selectRows != null && selectRows.length == 0){
            return;
        }
        // selectedRowPick starts as a copy of the selection so rejected entries can be set to -1
        // without changing selectedRow. The loop below pairs the two arrays by index, so both must
        // keep the same length and order.
        selectedRowPick = selectedRow.clone();
        if(deselectOption == 5) {
            if(selectRows.length == 1) {
                CXJob job = model.getJob(selectRows[0]);
                // Action 147 skips the pick check for a single job. The error title says Force
                // Copy instead of Pick when the job is disabled and over its size limit.
                if(!job.IsSelectableForAuxCopy() && actionType != 147) {
                    String title = JobmanagerStringBank.Pick_For_Copy.getI18n();
                    if(job.isDisabled() && job.isExceededSizeLimit()) {
                        title = JobmanagerStringBank.Force_Copy.getI18n();
                    }
                    Utilities.showErrorMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key33.getI18n(), title);
                    return;
                }
            } else {
                boolean hasUnpickable = false;
                String jobIds = "";
                int unpickableCount = 0;
                // The loop is bounded by selectedRow.length but indexes selectRows. This works
                // only because selectedRow was assigned selectRows a few lines above.
                for(int index = 0; index < selectedRow.length; index++) {
                    if(!model.getJob(selectRows[index]).IsSelectableForAuxCopy()) {
                        hasUnpickable = true;
                        selectedRowPick[index] = -1;
                        unpickableCount++;
                        jobIds = jobIds + Long.toString(model.getJob(selectRows[index]).getJobId()) + " ,";
                    }
                }
                if(hasUnpickable) {
                    // When every selected job is rejected, nothing is left to act on. The user
                    // gets an error instead of a confirmation for an empty set.
                    if(unpickableCount == selectedRow.length) {
                        Utilities.showErrorMessage(DialogStringBank.Jobs_cannot_be_picked.getI18n());
                        return;
                    }
                    // This drops the trailing comma from the accumulated list, so ids 12 and 34
                    // become "12 ,34 ". Nothing is dropped when at least one job is unpickable,
                    // because every appended id ends with " ,".
                    String jobList = jobIds.substring(0, jobIds.length() - 1);
                    if(Utilities.showYesNoMessage(MessageFormat.format(
                            DialogStringBank.The_following_jobs_cannot_be_picked_for_an_Auxiliary_Copy.getI18n(), jobList),
                            StringBank.WARNING.getI18n(), 2) != 0) {
                        return;
                    }
                }
            }
        }

        ArrayList<CXJob> listJobs = new ArrayList<>();
        boolean isLastCopy = false;
        List<JobEntity> jobEntities = new ArrayList<>();
        for(int index = 0; index < selectedRow.length; index++) {
            CXJob job = model.getJob(selectedRow[index]);
            // rows marked with -1 were rejected above
            if(selectedRowPick[index] != -1) {
                listJobs.add(job);
                JobEntity entity = new JobEntity();
                entity.setCommCellId(job.getCommcell().getId());
                entity.setJobId(job.getJobId());
                jobEntities.add(entity);
                // A positive copy flag on any job that goes on switches the delete prompt (action
                // 2) to the last-copy wording.
                if(job.getJobFlagsOnCopy() > 0) {
                    isLastCopy = true;
                }
            }
        }

        // Actions 66 and 133 need an extra yes/no confirmation before anything is submitted.
        if((actionType == 66 || actionType == 133)
                && Utilities.showYesNoMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key35.getI18n(),
                StringBank.WARNING.getI18n(), 2) != 0) {
            return;
        }

        if(actionType == 2) {
            String question;
            if(isLastCopy) {
                question = JobmanagerStringBank.Last_Copy_Of_Job_Do_you_really_want_to_delete_the_selected_job3s.getI18n();
            } else {
                question = JobmanagerStringBank.Do_you_really_want_to_delete_the_selected_job3s49.getI18n();
            }
            String confirmText = StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n();
            String message = MessageFormat.format(question, confirmText);
            String input = UTF8String.emptyString;
            // ask until the confirmation text is typed correctly or the dialog is cancelled
            while(input.length() == 0) {
                input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), message,
                        StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
                if(input == null) {
                    return;
                }
                // The match ignores case and surrounding whitespace. Typing the confirmation text
                // in lower case, for example, is accepted.
                if(input.length() == 0 || !input.trim().equalsIgnoreCase(confirmText)) {
                    Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                    input = UTF8String.emptyString;
                }
            }
            description = Utilities.showInputDialog(getContext(), BaseFrame.instance(),
                    MediamanagementStringBank.deletion_reason_1.getI18n(), StringBank.PRUNE_JOB_1.getI18n(), 1, 0);
            // This runs after the reason prompt. If the archive-job check returns false, the
            // delete is abandoned even though the user has already confirmed it.
            if(!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), null, jobEntities)) {
                return;
            }
        } else if(actionType == 102) {
            // In the selective-copy model, when the menu item currently reads Pick For Copy, the
            // prompt uses the key38 text. Otherwise it uses key37.
            if(Utilities.showYesNoMessage(model instanceof BackupHistoryTableModelForSelectiveCopy
                    && deselectJob.getText().equals(JobmanagerStringBank.Pick_For_Copy.getI18n())
                    ? JobmanagerStringBank.dialog_BackupHistoryDialog_key38.getI18n()
                    : JobmanagerStringBank.dialog_BackupHistoryDialog_key37.getI18n(),
                    StringBank.ALLOW_COPY.getI18n(), 2) != 0) {
                return;
            }
        } else if(actionType == 144
                && Utilities.showYesNoMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key56.getI18n(),
                StringBank.RE_COPY.getI18n(), 2) != 0) {
            return;
        }
        // Every row may have been filtered out by the pick check, so this guards against
        // submitting an empty job list.
        if(listJobs.size() == 0) {
            return;
        }
        // The option setter runs off the event thread. The refresh is only triggered when the
        // setter reports that it is needed.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            @Override
            public void run() {
                int policyId = BackupHistoryDialog.this.sPolicyId;
                int jobCopyId = BackupHistoryDialog.this.copyId;
                // a single job carries its own storage policy and copy
                if(selectRows.length == 1) {
                    CXJob job = BackupHistoryDialog.this.model.getJob(selectRows[0]);
                    policyId = job.getDataArchiveGroup().getId();
                    jobCopyId = job.getCopyId();
                }
                CopyJobOptionSetter setter = new CopyJobOptionSetter(BackupHistoryDialog.this.getContext(),
                        policyId, jobCopyId, listJobs, actionType, retEndTime,
                        BackupHistoryDialog.this.description, jobPriority);
                ThreadPoolManager.runJobInSharedInstance(setter);
                if(setter.isRefreshNeeded()) {
                    BackupHistoryDialog.this.refreshAction();
                }
            }
        });
    }

    public void reCopyJob() {
        int [] selectRows = historyTable.getUnsortedSelectedRows();
        if(selectRows != null && selectRows.length == 0){
            return;
        }
        // Re-copy goes ahead only while deselectOption is 7. Otherwise the call does nothing.
        if(deselectOption == 7) {
            operationType = 144;
            copyJobOptionAction(operationType, 0);
        }
    }

    /**
     * @return the selected view rows of the history table, or null if there is no table
     */
    public int [] getSelectedRows(){
        return historyTable != null && historyTable.getTable() != null ? historyTable.getTable().getSelectedRows() : null;
    }

    /**
     * Adds the given row to the table selection.
     * @param row
     */
    public void selectRow(int row){
        if(historyTable != null && historyTable.getTable() != null){
            historyTable.getTable().addRowSelectionInterval(row,row);
        }
    }


    /**
     * This is the  job priority implemention
     *
     */
    public void changeJobPriority() {
        int [] selectRows  = historyTable.getUnsortedSelectedRows();
        int priorityType = 6;

        if(selectRows!= null && selectRows.length == 0){
            return ;
        }
        operationType = 173;
        JRadioButton jbKeepExistPriority = new JRadioButton(
                " "+ClientgroupStringBank.Job_priority_3015947.getI18n());
        // The numeric document limits the entry to 0 through 9. The field starts at 6, which
        // matches the fallback priorityType.
        JNumericTextField priorityText = new JNumericTextField("6",1,new NumericDocument(0L,9L));
        JRadioButton jbDefaultPriority = new JRadioButton( " "+JobmanagerStringBank.Default_Job_Priority.getI18n());
        ButtonGroup bg = new ButtonGroup();
        String helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-SetJobPriorityDialog";
        bg.add(jbKeepExistPriority);
        bg.add(jbDefaultPriority);
        jbKeepExistPriority.setSelected(true);
        priorityText.setColumns(3);
        JPanel InTimePanel = new JPanel();
        InTimePanel.setLayout(new FlowLayout(FlowLayout.LEFT,5,0));
        Utils.addRow(InTimePanel,jbKeepExistPriority,priorityText,true);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(7, 10, 7, 15);

        JPanel centerPanel = new JPanel(new GridBagLayout());
        centerPanel.add(InTimePanel, Utilities.getConstraints(
                gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(25, 15, 0, 5)));
        centerPanel.add(jbDefaultPriority, Utilities.getConstraints(
                gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 20, 0, 5)));
        LayoutUtils.fillRemaining(centerPanel);

        if(PropertyDialog.OK.equals(PropertyDialog.showInDialog(
                BaseFrame.instance(),centerPanel,
                JobmanagerStringBank.Change_Job_Priority.getI18n(),helpId))) {
            // Keeping the explicit priority sends operation 173 with the typed value. The default
            // option sends 174, with priorityType left at 6.
            if(jbKeepExistPriority.isSelected()) {
                operationType = 173;
                priorityType = priorityText.getIntValue();
            } else if(jbDefaultPriority.isSelected()) {
                operationType = 174;
            }
            copyJobOptionAction(operationType,0,priorityType);
        }
    }

}
