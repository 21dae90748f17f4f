/*
 * Wizard page where the user picks one backup job from a table; leaving the page applies that job
 * to the restore task. Each activation reloads the jobs through the helper, rebuilds the label and
 * table, and lays them out. The table's selection is wired to a wizard listener built for this
 * page, and checkValid passes only while a row is selected. deactivated maps the selected row back
 * to the helper's job list, stores the job in the wizard data, sets the task's browse time range
 * to the job's start and end times, and sets the task's source to the matching CXJob.
 */
package telnerex.schedule.restore.onetouch;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.wizard.WizardListeners;
import telnerex.dialog.WizardDialog;
import telnerex.ida.unixfs.UnixfsStringBank;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.oldschedule.restore.onetouch.AbstractOneTouchRecoveryWizardPage;
import telnerex.oldschedule.restore.onetouch.OneTouchJob;
import telnerex.oldschedule.restore.onetouch.OneTouchJobsTableModel;
import telnerex.oldschedule.restore.onetouch.OneTouchRecoveryWizardHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

@SuppressWarnings({"unchecked","serial"})
public class SelectJobPage extends AbstractOneTouchRecoveryWizardPage {

   private static final String PLEASE_SELECT_THE_BACKUP_JOB = UnixfsStringBank.ida_unixfs_recwizard_SelectJobPage_key1.getI18n();
   private static final String SELECT_A_JOB = UnixfsStringBank.Select_a_Job.getI18n();
   
    // Owning action; deactivated uses it to reach the task being edited.
    StartWizardAction action;

    private JSLabel uiSelectLb;

    private NTable uiJobsNtb;

    private OneTouchJobsTableModel jobsTableModel;

    public SelectJobPage(StartWizardAction action, WizardDialog wizardDialog, OneTouchRecoveryWizardHelper wizardHelper) {
        super(wizardDialog, wizardHelper);
        this.action = action;
        setTitle(SELECT_A_JOB);
    }

    // Jobs are reloaded before the components are built, so the table shows the current list each
    // time the page is shown.
    protected void actualActivatedAction() {
        wizardHelper.loadJobs();
        initComponents();
        layoutPage();
    }

    private void layoutPage() {
        setLayout(new GridBagLayout());
        
        Component suTable = GridbagHelper.createPanelWithLabelTableAndButtonsAtBottom(uiSelectLb, uiJobsNtb, null);
        
        GridbagHelper.addPanelStretched(this, (JComponent) suTable);
    }

    private void initComponents() {
    	
        uiSelectLb = new JSLabel(PLEASE_SELECT_THE_BACKUP_JOB);
        
        jobsTableModel = new OneTouchJobsTableModel();
        // The rows come from the same helper list that deactivated indexes into, so row positions
        // and list positions must match.
        jobsTableModel.setTableData(wizardHelper.getJobs());
        uiJobsNtb = new NTable(jobsTableModel);
        uiJobsNtb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Preferred table size is 150 by 100 pixels (15*10 by 5*20).
        uiJobsNtb.setPreferredSize(new Dimension(15*10,5*20));

        uiJobsNtb.getSelectionModel().addListSelectionListener(WizardListeners.getListSelectionListener(this));

    }

    @Override
    public void deactivated() {
        // The row index is used directly as a position in the helper's job list. This relies on
        // checkValid having required a selected row.
        int rowIndex = uiJobsNtb.getUnsortedSelectedRow();
        OneTouchJob selectedJob = (OneTouchJob) wizardHelper.getJobs().get(rowIndex);
        getWizardController().getData().setSelectedJob(selectedJob);
        CVTimeRange cvTimeRange = new CVTimeRange();
		cvTimeRange.setFromTime(selectedJob.getStartTimeForProtocol());
		cvTimeRange.setToTime(selectedJob.getEndTimeForProtocol());
		action.getTask().getRestoreOptions().getBrowseOption().setTimeRange(cvTimeRange);

		// The source is a one-element Vector holding the CXJob found in the helper's map under the
		// selected job's ID, boxed as a Long key.
		action.getTask().getRestoreOptions().getFileOption().setSourceItem(new Vector(Arrays.asList(new CXJob[]{(CXJob) wizardHelper.getMap().get(Long.valueOf(selectedJob.getJobId()))})));
    }

    @Override
    public boolean checkValid() {
        return uiJobsNtb.getSelectedRowCount() > 0;
    }

}
