/*
 * Applies one job operation, chosen by an action code, to a list of jobs on a storage policy copy,
 * and reports whether the job view should be refreshed. The constructor copies the jobs, finds the
 * copy node under the device with the given library id, and picks an error text for the action.
 * run then sends either one XML request covering all jobs, or a GUI server call after which it
 * blocks in wait until responseReceived calls notifyAll. On success run updates the cached flags
 * of each job to match the action. isRefreshNeeded polls until run has finished and then returns
 * the outcome.
 */
package telnerex.jobmanager;

import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.JobOperationCopyReq;
import telnerex.msgs.App.JobOperationCopyResp;
import telnerex.msgs.App.JobOperationInfo;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Observable;

class CopyJobOptionSetter implements Runnable, ResponseListener {
    /**
     * Found under the device in the constructor; stays null if that device or copy is not found,
     * and then run takes neither GUI server branch.
     */
    CopyNode m_copyNode = null;
    /**
     * The constructor fills this list from the caller's list, so later changes to the caller's
     * list do not change what run sends. The CXJob objects are shared, so the flag updates in run
     * are visible to the caller.
     */
    ArrayList joblist = new ArrayList();
    int m_action = -1;
    /**
     * Error text chosen by the action code; it stays empty for codes the constructor's switch does
     * not list.
     */
    String m_errStr = "";
    /**
     * Callback handed to the GUI server, built with this object as its listener; run reads
     * isErrorReceived from it to decide success.
     */
    ResponseReceiver m_listener = null;
    boolean m_bRefreshNeeded = false;
    /**
     * Set false when run starts and true only after all job updates, so isRefreshNeeded never
     * returns partial results.
     */
    boolean m_bFinished = false;
    /**
     * Retention end time passed to the GUI server calls; the XML branch does not send it.
     */
    long m_retEndTime = 0L;
    String m_description = "";
    int m_jobPriority = -1;
    private IContext context;

    CopyJobOptionSetter(IContext context,int libId, int copyid, ArrayList jl, int action, long rtime, String description, int jobPriority) {
		this.context = context;
        // Each element is cast to CXJob here, so a list with any other element type fails in the
        // constructor rather than in run.
        for(int j = 0; j < jl.size(); ++j) {
            CXJob job = (CXJob)jl.get(j);
            this.joblist.add(job);
        }

        this.m_action = action;
        this.m_retEndTime = rtime;
        this.m_description = description;
        this.m_jobPriority = jobPriority;

        // populate runs before the copy lookup so getChildOfId searches the device's loaded
        // children.
        DeviceNode dn = (DeviceNode) DevicesNode.instance(this.getContext()).getChildOfId(libId);
        if(dn != null) {
            dn.populate();
            this.m_copyNode = (CopyNode) dn.getChildOfId(copyid);
        }

        // Codes 133 and 66 share the deselect text, and 173 and 174 share the priority text.
        switch(this.m_action) {
        case 147:
            this.m_errStr = JobmanagerStringBank.Error_in_Marking_a_Job_Good.getI18n();//"Error in Marking a Job Good.";
            break;
        case 2:
            this.m_errStr = JobmanagerStringBank.Error_in_deleting_the_job.getI18n();//"Error in deleting the job.";
            break;
        case 133:
            this.m_errStr = JobmanagerStringBank.Error_in_Deselecting_a_copy.getI18n();//"Error in Deselecting a copy.";
            break;
        case 102:
            this.m_errStr = JobmanagerStringBank.Error_in_Picking_a_copy.getI18n();//"Error in Picking a copy.";
            break;
        case 66:
            this.m_errStr = JobmanagerStringBank.Error_in_Deselecting_a_copy.getI18n();//"Error in Deselecting a copy.";
            break;
        case 103:
            this.m_errStr = JobmanagerStringBank.Error_in_retaining_the_job.getI18n();//"Error in retaining the job.";
            break;
        case 104:
            this.m_errStr = JobmanagerStringBank.Error_in_not_retaining_the_job.getI18n();//"Error in not retaining the job.";
            break;
        case 144:
            this.m_errStr = JobmanagerStringBank.Error_in_Re15Copying_a_Job.getI18n();//"Error in Re-Copying a Job.";
            break;
        case 173:
        case 174:
            this.m_errStr = JobmanagerStringBank.Error_in_Setting_Job_Priority.getI18n();//"Error in Setting Job Priority.";
            break;
        }

        // Built after m_errStr is set, because the receiver takes the error text when it is
        // constructed.
        this.m_listener = new ResponseReceiver(this, this.m_errStr, true);
    }

    public void run() {
        // The whole operation holds this object's monitor; wait releases it, so the synchronized
        // responseReceived can only run once run is waiting.
        synchronized(this) {
            this.m_bFinished = false;
            JobOperationCopyReq jobOpCopyReq = new JobOperationCopyReq();

            // Created up front so resp is never null at the final error check, including when the
            // XML request throws or a GUI server branch ran.
            JobOperationCopyResp resp = new JobOperationCopyResp();

            // job deletion and priority changes go through a direct XML request
            if(this.m_action == 2 || this.m_action == 173 
            		|| this.m_action == 174) {
                // One JobOperationInfo per job, carrying the job identity plus its copy and
                // storage policy ids and names.
                for(int j = 0; j < this.joblist.size(); ++j) {
                    CXJob job = (CXJob)this.joblist.get(j);
                    JobOperationInfo jobOpInfo = new JobOperationInfo();
                    jobOpInfo.setJobId(job.getJobId());
                    jobOpInfo.setAppType(job.getAppType().getId());
                    jobOpInfo.setCommCellId(job.getCommcell().getId());
                    jobOpInfo.getCopyInfo().setCopyId(job.getCopyId());
                    jobOpInfo.getCopyInfo().setCopyName(job.getArchiveGroupCopy());
                    jobOpInfo.getCopyInfo().setStoragePolicyId(job.getDataArchiveGroup().getId());
                    jobOpInfo.getCopyInfo().setStoragePolicyName(job.getDataArchiveGroup().getName());
                    jobOpCopyReq.getJobList().add(jobOpInfo);
                }

                jobOpCopyReq.setDescription(this.m_description);
                jobOpCopyReq.setOperationType(this.m_action);
                jobOpCopyReq.getCommCellInfo().setCommCellId(this.m_copyNode.getCommCellId());
                
                // Only action 173 carries the priority value; 174 is sent without it.
                if ( m_action == 173) {
                	jobOpCopyReq.setJobPriority(this.m_jobPriority);
                }
                try {
                    resp = (JobOperationCopyResp)XMLServerObject.getInstance(this.getContext()).requestServer(jobOpCopyReq);
                } catch (RemoteException e) {
                    Utilities.showErrorMessage(this.m_errStr + ": " + e.getMessage());
                    e.printStackTrace();
                }

                // A positive code shows the server's message to the user under the m_errStr title.
                if(resp.getError().getErrorCode() > 0) {
                    Utilities.showErrorMessage(resp.getError().getErrorMessage(), this.m_errStr);
                }
            } else if(this.m_copyNode != null && this.joblist.size() == 1) {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().setJobOptionsOnCopy(this.m_action, 
                this.m_copyNode.isPrimary(), ((CXJob)this.joblist.get(0)).getCommcell(), ((CXJob)this.joblist.get(0)).getClient(), 
                ((CXJob)this.joblist.get(0)).getAppType(), this.m_copyNode.getId(), ((CXJob)this.joblist.get(0)).getJobId(), this.m_retEndTime, 
                		(int) ((CXJob)this.joblist.get(0)).getManualRetEndTime().getUtcTimeLong(),this.m_listener);

                try {
                    // Blocks until responseReceived calls notifyAll; an exception is logged and
                    // run goes on to the result check.
                    this.wait();
                } catch (Exception e) {
                    e.printStackTrace();
                    Object[] params = new Object[]{e};
                    Logger.instance().println(params);
                }
            } else if(this.m_copyNode != null && this.joblist.size() > 1) {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().setMultipleJobOptionsOnCopy(this.m_action, 
                this.m_copyNode.isPrimary(), this.joblist, this.m_copyNode.getId(), this.m_retEndTime, this.m_listener);

                try {
                    this.wait();
                } catch (Exception e) {
                    e.printStackTrace();
                    Object[] params = new Object[]{e};
                    Logger.instance().println(params);
                }
            }

            // Success needs no error on the listener and a zero code in resp; in the GUI server
            // branches resp is still the object created at the top of run.
            if(!this.m_listener.isErrorReceived() && resp.getError().getErrorCode() == 0) {
                this.m_bRefreshNeeded = true;

                // Each job gets flags matching the action. For example, code 66 clears aux copy
                // selection and sets both disabled and marked bad, while 147 only clears marked
                // bad.
                for(int i = 0; i < this.joblist.size(); ++i) {
                    switch(this.m_action) {
                    case 103:
                        ((CXJob)this.joblist.get(i)).setPinnedForManualRetention(true);
                        break;
                    case 104:
                        ((CXJob)this.joblist.get(i)).setPinnedForManualRetention(false);
                        break;
                    case 102:
                        ((CXJob)this.joblist.get(i)).setSelectedForAuxCopy(true);
                        break;
                    case 66:
                        ((CXJob)this.joblist.get(i)).setSelectedForAuxCopy(false);
                        ((CXJob)this.joblist.get(i)).setDisabled(true);
                        ((CXJob)this.joblist.get(i)).setJobMarkedBad(true);
                        break;
                    case 2:
                        ((CXJob)this.joblist.get(i)).setSelectedForAuxCopy(false);
                        ((CXJob)this.joblist.get(i)).setDisabled(true);
                        break;
                    case 133:
                        ((CXJob)this.joblist.get(i)).setSelectedForAuxCopy(false);
                        ((CXJob)this.joblist.get(i)).setDisabled(true);
                        break;
                    case 147:
                        ((CXJob)this.joblist.get(i)).setJobMarkedBad(false);
                    }
                }
            }

            this.m_bFinished = true;
        }
    }

    public boolean isRefreshNeeded() {
        // Polls once a second without taking the monitor; an interrupt is logged and polling goes
        // on.
        while(!this.m_bFinished) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Object[] params = new Object[]{e};
                Logger.instance().println(params);
            }
        }

        return this.m_bRefreshNeeded;
    }

    /**
     * Only wakes run; the arguments are ignored, and errors are read later through m_listener.
     */
    public synchronized void responseReceived(int code, int result, Object resp, Observable guihandler, GUIMessage obj) {
        this.notifyAll();
    }

	public IContext getContext() {
		return context;
	}
}
