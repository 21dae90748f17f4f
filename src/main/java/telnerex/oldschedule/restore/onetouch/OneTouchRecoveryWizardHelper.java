/*
 * Fetches the backup history for one client and backupset, keeps the usable jobs and turns them
 * into OneTouchJob rows for the recovery wizard. loadJobs must run before getJobs, getCxJob or
 * getMap return anything useful. It asks BackupHistoryTableModel for the history, blocks until the
 * reply arrives and filters it. It then fills three views of the result: the OneTouchJob list
 * shown in the table, the filtered CXJob list and a job-id map that pages use to get back to the
 * CXJob behind a chosen row.
 */
package telnerex.oldschedule.restore.onetouch;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.jobmanager.CXJob;
import telnerex.table.BackupHistoryTableModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class OneTouchRecoveryWizardHelper {
  /**
   * Rows for the job table; an upgrade cutoff can make this list shorter than cxJob.
   */
  protected List<OneTouchJob> oneTouchJobs;
  protected List<CXJob> cxJob;
  private int clientId;
  private int apptypeId;
  private int backupsetId;
  private boolean isAixNode;
  private boolean isSolarisNode;
  private long upgradeTime;
  private IContext context;

  
    /**
     * Job id to CXJob for every kept job, added to by each loadJobs call; it leads from a selected
     * OneTouchJob back to its CXJob.
     */
    HashMap<Long,CXJob> map = new HashMap<Long,CXJob>();
  


  protected OneTouchRecoveryWizardHelper() {
  }

  public OneTouchRecoveryWizardHelper(IContext contextValue, 
    int clientIdValue, int apptypeIdValue, int backupsetIdValue, 
    long upgradeTimeValue) {
    this.context = contextValue;
    this.clientId = clientIdValue;
    this.apptypeId = apptypeIdValue;
    this.backupsetId = backupsetIdValue;
    this.upgradeTime = upgradeTimeValue;
  }

  public void loadJobs() {
    oneTouchJobs = new ArrayList<OneTouchJob>();
    List<CXJob> completedDataBackupJobs = getAllJobsFromBackupHistoryTableModel();
    Iterator<CXJob> it = completedDataBackupJobs.iterator();
    while (it.hasNext()) {
      CXJob job = (CXJob) it.next();
      // Drops, in place through the iterator, jobs that completed with errors or for which
      // isSRBackup is false.
      if (job.isCompletedWithErrors() || !job.isSRBackup()) {
        it.remove();
      }
    }
    this.cxJob=completedDataBackupJobs;
    for (CXJob job:completedDataBackupJobs) {
      OneTouchJob oneTouchJob = new OneTouchJob(job.getJobId(), 
        job.getStartedTimeAsDate(), job.getEndTimeAsDate());
      // When an upgrade time is set and the client passes isLinux2Dot3OrAboveClient, only jobs
      // started before the upgrade moment, converted to UTC, are listed; with a cutoff of 5000, a
      // job started at 4999 is kept and one started at 5000 is skipped. Skipped jobs still go into
      // cxJob and map.
      if (upgradeTime > 0 && 
        ClientsUtil.getInstance(context).isLinux2Dot3OrAboveClient(
        clientId)) {
        long upgradeTimeUTC = Utilities.convertToUtc(upgradeTime, 
          Application.commServerTimeZone);
        if (job.getStartTimeAsInt() < upgradeTimeUTC) {
          oneTouchJobs.add(oneTouchJob);
        }
      }
      else {
        oneTouchJobs.add(oneTouchJob);
      }
                                
      map.put(job.getJobId(),job);
      
    }
    
      }

  private List<CXJob> getAllJobsFromBackupHistoryTableModel() {
    BackupHistoryTableModel bhModel = 
        new BackupHistoryTableModel(context);
    bhModel.setIsFromOneTouch(true);
    bhModel.setInvokedFromClientLevel(false);
    bhModel.getBackupHistory(0L, 0, clientId, apptypeId, 1, 
      backupsetId, 0, 0, 8, 
      getJobStatus(), 0, 0, false);
    // Waits on the model's monitor, looping because wait can return before the response flag is
    // set.
    synchronized (bhModel.getResponseReceivedMonitor()) {
      while (!bhModel.isResponseReceived()) {
        try {
          bhModel.getResponseReceivedMonitor().wait();
        } catch (InterruptedException ie) {
        }
      }
    }
    List<CXJob> jobs = bhModel.getData();
    return jobs;
  }

  private int getJobStatus() {
    int retVal = 0;
    // Status filter passed to getBackupHistory as a single OR-ed mask, 0x221F.
    retVal = 0x200 | 1 | 2 | 4 | 8 | 0x10 | 0x2000;
    return retVal;
  }

  public List<OneTouchJob> getJobs() {
    return this.oneTouchJobs;
  }

  public int getClientID() {
    return this.clientId;
  }

  public int getAppTypeId() {
    return this.apptypeId;
  }

  public boolean isAixNode() {
    return isAixNode;
  }

  public void setAixNode(boolean isAixNode) {
    this.isAixNode = isAixNode;
  }

  public boolean isSolarisNode() {
    return isSolarisNode;
  }

  public void setSolarisNode(boolean isSolarisNode) {
    this.isSolarisNode = isSolarisNode;
  }

  public List<CXJob> getCxJob() {
    return cxJob;
  }
  
  
  
  public IContext getContext() {
    return context;
  }

  

  
  
  
    public HashMap<Long, CXJob> getMap() {
        return map;
    }

  
}
