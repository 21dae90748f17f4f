/*
 * Adds a right-click Kill menu to the VM status table of a backup job. When the table asks for a
 * popup, popupAction first checks the job as a whole and then each selected row, and shows the
 * menu only when every selected VM row has a positive job ID and is in progress or waiting.
 * Choosing Kill runs killAction on a SwingWorker thread. killAction asks for confirmation, builds
 * one kill request naming each selected VM's job ID, sends it to the server, and shows any per-job
 * errors together in one message.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.msgs.JobManager.JobError;
import telnerex.msgs.JobManager.JobOperation;
import telnerex.msgs.JobManager.JobSummary;
import telnerex.msgs.JobManager.MessageType;
import telnerex.msgs.JobManager.PerformJobOperationReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpResp;
import telnerex.msgs.JobManager.VMClientBkupStatus;
import telnerex.msgs.JobManager.VMUpdateInfo;
import telnerex.net.XMLServerObject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;

/**
  * This class extends the UpdateStatusPanel to include kill functionality for
  * VSA backup.
  *
  */

public class VSABackupVMStatusPanel extends UpdateStatusPanel implements ShowPopupInterface, ActionListener{
    /** Kill string */
    public static final String KILL = StringBank.KILL_1.getI18n() ;

    /**
     * Built once in the constructor and reused for every popup; it holds only the Kill item.
     */
    private JPopupMenu           popupMenu ;
    /**
     * Its text is KILL, and actionPerformed compares the action command against that text to
     * decide whether to start a kill.
     */
    private JMenuItem            killMenuItem ;
    /**
     * Creates a new VSABackupVMStatusPanel
     * @param job CXJob
     */
    public VSABackupVMStatusPanel(CXJob job) {
       // Delegates with isClientAssociation set to false.
       this(job,false);
    }

    /**
     *  Constructor.
     */

    public VSABackupVMStatusPanel(CXJob job,boolean isClientAssociation){
        // Must run first, because the inherited table is configured on the lines below and has to
        // exist once super returns.
        super(job,isClientAssociation);
        killMenuItem = new JMenuItem(KILL);
        killMenuItem.addActionListener(this);

        popupMenu = new JPopupMenu();
        popupMenu.add(killMenuItem);
        // Registers this panel as the table's popup handler, so right-clicks reach popupAction.
        table.setShowPopupInterface(this);
        // Multiple-interval selection lets the user pick several VMs and kill all of their jobs in
        // one request.
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    /**
     * To check whether the kill button should be enabled
     *
     * @param job  The job.
     * @return true    If the kill can be performed on the specified job.
     */
    private boolean isKillAllowed(CXJob job) {     
        // A missing job or a missing status disables kill. This also keeps the getId call below
        // from running on a null status.
        if ((job == null) || (job.getJobStatus() == null)) {
            return false;
        }
        else if(job.isJobComplete() || job.isCompletedWithErrors()) {
       	 // A finished job cannot be killed, with or without errors, whatever its status ID.
       	 return false;
        }

        boolean enabled = false;

        // only jobs in these statuses can still be killed
        switch (job.getJobStatus().getId()) {

        // Status ID 1 falls through to the same branch as 2, so both enable kill; any other ID
        // leaves it disabled.
        case 1 :

        case 2 : enabled = true;
                                              break;
          default : enabled = false;
        }

        return enabled;
    }

    /* --------------------------------------------------------------------------------------------------------
       ShowPopupInterface implementation
       -------------------------------------------------------------------------------------------------------- */

    /**
    * Used by the Table to initiate the popup action.
     * This method shows the popup menu when the selected VMs can be killed.
    */

    @Override
	public void popupAction(MouseEvent e){
        // The job-level check comes first, so no row is inspected for a job that cannot be killed.
        if(!isKillAllowed(job)){
            return ;
        }
        
       if (( table == null) && ( tableModel == null )) {
            return ;
       }
       boolean canKill = false ;
     
       // Rows come from the model for the table's current selection; a null list means there is
       // nothing to act on.
       List selectedVMs = tableModel.getSelectedRows(table) ;
        if(selectedVMs==null)
            return;

         // Rows that are not VMUpdateInfo are skipped and leave canKill unchanged. The loop stops
         // at the first VM row that cannot be killed. Example: rows that are in progress, then
         // waiting, then one with job ID 0 end with canKill false, and no menu appears.
         for(Object obj:selectedVMs){       
             if(!(obj instanceof VMUpdateInfo)){
                 continue;
             }
        VMUpdateInfo selectedVM = (VMUpdateInfo)obj;
      
        // getJobID(false) is tested for null before getJobID() is read as a number; a job ID of
        // zero or less means there is no job to kill.
        if((selectedVM.getJobID(false)!=null) && (selectedVM.getJobID() > 0)) {
          canKill = (( selectedVM.getStatus() == VMClientBkupStatus.IN_PROGRESS) || (selectedVM.getStatus() == VMClientBkupStatus.WAITING)) ;
        } else {
          canKill = false;
        }
        if(!canKill)
            break;
         }
        // If the selection holds no VM rows at all, canKill stays false and no menu is shown.
        if(canKill)
          popupMenu.show(e.getComponent(),e.getX(),e.getY());
	}

    /**
     *  Used by the Table to initiate the default popup action.
     *  User double clicked on a row.
     */

    @Override
	public void defaultPopupAction(){
	}

    /**
     *  Used by the Table to initiate the selection action.
     *  User selected a row.
     */
    @Override
     public void tableRowSelect(){
    }

    /**
     * Invoked when an action occurs.
     */

    @Override
	public void actionPerformed(ActionEvent evt){
	// killAction runs on a SwingWorker thread rather than the event thread, so the confirmation
	// and the server round trip do not run inside the listener call.
	if (evt.getActionCommand() == KILL) {
	    new SwingWorker(){
              @Override
              public Object construct(){
                  killAction() ;
                    return null;
	    }}.start() ;
	}
    }

    /**
     * Kills the jobs of the selected VMs after the user confirms.
     */

    private void killAction(){
        // The selection is read again at click time rather than reusing the rows that popupAction
        // checked.
        List selectedVMs = tableModel.getSelectedRows(table) ;
        if(selectedVMs==null)
            return;
         // Any answer other than YES_OPTION returns before a request is built.
         int retval = Utilities.showYesNoMessage(JobmanagerStringBank.jobmanager_JobControllerFrame_key31.getI18n(), StringBank.CONFIRM.getI18n()) ;
     	if(retval != JOptionPane.YES_OPTION)
            return ;
         PerformJobOperationReq jobOperation = new PerformJobOperationReq();
         List<JobSummary> jobIds = new ArrayList<JobSummary>();
         // Each VMUpdateInfo row becomes one JobSummary that holds only its job ID, narrowed with
         // an int cast; other rows are ignored.
         for(Object obj : selectedVMs){
             if(obj instanceof VMUpdateInfo)
                 {
                   JobSummary jobSummary =new JobSummary();
                   jobSummary.setJobId((int)(((VMUpdateInfo)obj).getJobID()));
                   jobIds.add(jobSummary);
                 }
         }
         jobOperation.setJobs(jobIds);
         // All the collected jobs share a single kill operation.
         jobOperation.setOperationType(JobOperation.JOB_KILL);
         // The job request is wrapped in a multi-cell request marked for all selected jobs, with
         // the KILL text as its description.
         PerformMultiCellJobOpReq multiCellJobOpReq = new PerformMultiCellJobOpReq();
         multiCellJobOpReq.setJobOpReq(jobOperation);
         multiCellJobOpReq.setMessage(MessageType.ALL_SELECTED_JOBS);
         multiCellJobOpReq.setOperationDescription(KILL);
         // Sent through the job's context, and the reply is cast to PerformMultiCellJobOpResp.
         PerformMultiCellJobOpResp resp = (PerformMultiCellJobOpResp)XMLServerObject.sendRquestObject(this.job.getContext(), multiCellJobOpReq, new PerformMultiCellJobOpResp(), true) ;

         // Errors are reported only when the overall error code is non-zero and carries a log
         // message. Each per-job error with a non-zero code and a message then adds a line of the
         // form "Job ID N: message", and the lines are joined with <br> breaks.
         if ((resp.getError().getErrorCode() != 0) && (resp.getError().getErrLogMessage(false) != null)) {
                 StringBuilder sb = new StringBuilder();
                 if(resp.getErrList().size() > 0)
                 for(int index =0 ; index < resp.getErrList().size(); index++)
                 {
                     if(((JobError) resp.getErrList().get(index)).getError().getErrorCode() != 0 && ((JobError) resp.getErrList().get(index)).getError().getErrLogMessage(false) != null)
                    sb.append(StringBank.JOB_ID.getI18n()).append(" ").append(((JobError) resp.getErrList().get(index)).getJobId()).append(": ").append(((JobError) resp.getErrList().get(index)).getError().getErrLogMessage()).append("<br>");

                 }
                        // Shown once the overall error passes the check, even if no per-job line
                        // was added.
                        Utilities.showErrorMessage(sb.toString());
                 }
    }
}
