/*
 * First wizard page: it lists the backup jobs loaded by the helper in a table and records the
 * chosen one when the user moves on. Each activation reloads the jobs and rebuilds the table. On
 * leaving, it stores the OneTouchJob in the wizard data. Under the new scheduler it also puts the
 * matching CXJob into the task's restore options as the source item.
 */
package telnerex.oldschedule.restore.onetouch;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.wizard.WizardListeners;
import telnerex.dialog.WizardDialog;
import telnerex.ida.unixfs.UnixfsStringBank;
import telnerex.jobmanager.CXJob;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

public class SelectJobPage extends AbstractOneTouchRecoveryWizardPage {
  private static final String PLEASE_SELECT_THE_BACKUP_JOB = 
    UnixfsStringBank.ida_unixfs_recwizard_SelectJobPage_key1.getI18n();
  private static final String SELECT_A_JOB = 
    UnixfsStringBank.Select_a_Job.getI18n();
  
  StartWizardAction action;
  private JSLabel uiSelectLb;
  private NTable uiJobsNtb;
  private OneTouchJobsTableModel jobsTableModel;

  public SelectJobPage(StartWizardAction value,WizardDialog wizardDialog, 
                    OneTouchRecoveryWizardHelper helper) {
    super(wizardDialog, helper);
    this.action=value;
    setTitle(SELECT_A_JOB);
  }

  @Override
  protected void actualActivatedAction() {
    // Reloading here rebuilds the helper's lists, so the table and the index used in deactivated
    // come from the same list.
    wizardHelper.loadJobs();
    initComponents();
    layoutPage();
  }

  private void layoutPage() {
    setLayout(new GridBagLayout());
    JPanel fullPane = GridbagHelper.
              createPanelWithLabelTableAndButtonsAtBottom(uiSelectLb, 
                                      uiJobsNtb, null);
    GridbagHelper.addPanelStretched(this, fullPane);
  }

  private void initComponents() {
    uiSelectLb = new JSLabel(PLEASE_SELECT_THE_BACKUP_JOB);
    jobsTableModel = new OneTouchJobsTableModel();
    jobsTableModel.setTableData(wizardHelper.getJobs());
    uiJobsNtb = new NTable(jobsTableModel);
    // Column widths stay fixed instead of being squeezed into the 150 by 100 preferred size.
    uiJobsNtb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    uiJobsNtb.setPreferredSize(new Dimension(150, 100));
    ListSelectionModel selectionModel = uiJobsNtb.getSelectionModel();
    ListSelectionListener selectionListener = 
              WizardListeners.getListSelectionListener(this);
    selectionModel.addListSelectionListener(selectionListener);
  }

  @Override
  public void deactivated() {
    // The unsorted row index equals the job's position in getJobs, because the table model was
    // filled from that list, so sorting the table does not pick the wrong job.
    int unsortedRow  = uiJobsNtb.getUnsortedSelectedRow();
    OneTouchJob job = (OneTouchJob)wizardHelper.getJobs().get(unsortedRow);
    super.getWizardController().getData().setSelectedJob(job);
   
    if(!action.isOldScheduler()){
         // getTask is non-null only after the new scheduler branch of start, which this check
         // mirrors. The CXJob is found by job id and set as a one-element list.
         action.getTask().getRestoreOptions().getFileOption().setSourceItem((java.util.List) new Vector<CXJob>(Arrays.asList(wizardHelper.map.get(job.getJobId()))));
    }
    
  }

  @Override
  public boolean checkValid() {
    // Moving on requires a selected row.
    return uiJobsNtb.getSelectedRowCount() > 0;
  }
}
