package telnerex.jobmanager;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.dialog.BasicJDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.ManualRetentionEndTimeDialog;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.GetMinRetentionDaysOnCopyReq;
import telnerex.msgs.App.GetMinRetentionDaysOnCopyResp;
import telnerex.msgs.CvEntities.TimeRangeType;
import telnerex.msgs.MediaManager.GenericResp;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.MediaManager.UnageJobInfo;
import telnerex.msgs.MediaManager.UnageJobsReq;
import telnerex.msgs.MediaManager.UnageJobsResp;
import telnerex.msgs.MediaManager.UnageType;
import telnerex.msgs.TMMsg.InitFromType;
import telnerex.msgs.TMMsg.OperationEntity;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.TaskOpType;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.msgs.databrowse.Criteria;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.newreports.ReportsUtil;
import telnerex.schedule.CVTask;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.BackupHistoryTableModel;
import telnerex.treenode.TTSubClientNode;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.swing.JMenuItem;

public class BackupHistoryDialog extends BasicJDialog implements ShowPopupInterface, ActionListener, FilterChangeListener, CXFocusManager.FocusManagerListener , ObserverEx {
    NTable historyTable;
    BackupHistoryTableModel model;
    private int deselectOption = 0;
    private boolean ranOnce = false;
    
    protected int sPolicyId;
    protected int copyId;
    
    

    private String droppedStatus;
    
    ManualRetentionEndTimeDialog retEndTimeDialog;
    
    protected ArrayList listOfJobs;
    
    private Boolean allowRetentionReduceOnWormCopy;
    
    
    JMenuItem browseData = new JMenuItem(StringBank.RESTORE.getI18n());
    
    
    private List<MMConfigsParam> mmConfigParamList;
 
    
    
    /**
     * Extends retention on aged jobs by asking the server to unage them until the chosen time. The
     * job list is rebuilt from the current selection on every call.
     */
    public void retainAgedJob() {

        int[] selrows = historyTable.getUnsortedSelectedRows();
        CXJob job = null;
        // A null selection passes this check, and the length read below then needs a non-null
        // array.
        if (selrows != null && selrows.length == 0) {
            return;
        }
        if (selrows.length >= 1) {
        	listOfJobs = new ArrayList();
        	for (int i=0;i<selrows.length;i++){
        		job = model.getJob(selrows[i]);
              listOfJobs.add(job);
        	}
        } 
        // listOfJobs can still hold the jobs from an earlier call if no new list was built here.
        if(listOfJobs.size() ==0){
        	return;
        }
      
        retEndTimeDialog = new ManualRetentionEndTimeDialog(getContext(), this, listOfJobs, true);				
	    retEndTimeDialog.setVisible(true);
	    if(retEndTimeDialog.getOkFlag()){
	    	Object[] msgArr2 = new Object[1];
	        msgArr2[0] = retEndTimeDialog.getRetTime();
	       
	        UnageJobsReq unageJobsReq = new UnageJobsReq();
	        ArrayList unageJobInfoList = new ArrayList();
	        UnageJobInfo unageJobInfo;
	        for (Iterator iter = listOfJobs.iterator(); iter.hasNext();) {
	        	unageJobInfo = new UnageJobInfo();
				job = (CXJob) iter.next();
				unageJobInfo.setCopyId(job.getCopyId());
				unageJobInfo.setJobId(job.getJobId());
				unageJobInfo.setCommcellId(job.getCommcell().getId());
				unageJobInfoList.add(unageJobInfo);
			}
	        unageJobsReq.setUnageJobList(unageJobInfoList);
	        
	        // Unage is requested per job; each job entry carries its own copy and CommCell ids.
	        unageJobsReq.setUnageType(UnageType.UN_AGE_BY_JOB);	        
	        unageJobsReq.setRetainUntil(retEndTimeDialog.getRetTime());
	        try {
	            Object respObj = XMLServerObject.getInstance(getContext()).requestServer(unageJobsReq);
	            if (respObj instanceof UnageJobsResp) {
	                UnageJobsResp retainContentResp = (UnageJobsResp) respObj;
	                if (retainContentResp.getErrorCode() != 0) {
	                    Utilities.showErrorMessage(retainContentResp.getErrorMessage());
	                } else {
	                	HashMap errorMap = new HashMap();	                	
	                	IdNameItem nameItem = null;
	                	// Groups failed jobs by error code and message so each distinct error is
	                	// listed once with its job ids joined by ", ". For example, jobs 5 and 7
	                	// with the same error become one entry "5, 7".
	                	for (Iterator iter = retainContentResp.getUnageJobList().iterator(); iter.hasNext();) {
							UnageJobInfo unageJobInfoResp = (UnageJobInfo) iter.next();
							// nameItem keeps its last value across iterations, so a job with error
							// code 0 is filed under the previous error, or under a null key if no
							// error has been seen yet.
							if (unageJobInfoResp.getErrorCode() != 0) {
								nameItem = new IdNameItem(unageJobInfoResp.getErrorCode(), unageJobInfoResp.getErrorMessage());
							}
							if(errorMap.containsKey(nameItem)){
								errorMap.put(nameItem, (String)errorMap.get(nameItem) + ", " +
										unageJobInfoResp.getJobId());
							} else {
								errorMap.put(nameItem, String.valueOf(unageJobInfoResp.getJobId()));	
							}
						}
	                	Set errorKeySet = errorMap.keySet();
	                	StringBuffer unageStatusMsg = new StringBuffer();
	                	for (Iterator iterator = errorKeySet.iterator(); iterator.hasNext();) {
							IdNameItem item = (IdNameItem) iterator.next();
							unageStatusMsg.append(item.getName()+ " " + StringBank.JOB_ID3.getI18n() +(String) errorMap.get(item)+ "<br>");
						}
	                	// Any entry in the map, including a null key, makes the whole result an
	                	// error message.
	                	if(!errorMap.isEmpty()) {
	                		Utilities.showErrorMessage(MessageFormat.format(StringBank.The_following_jobs_could_not_be_unaged2.getI18n(), unageStatusMsg));
	                	} else {
	                		Utilities.showInfoMessage(StringBank.Unage_operation_successful.getI18n(), StringBank.UNAGE_JOBS.getI18n());
	                	}    
	                    
	                	
	                }
	            } else if (respObj instanceof GenericResp) {
	                //this can be an error resp
	                if (((GenericResp) respObj).getErrorCode() != 0) {
	                    Utilities.showErrorMessage(((GenericResp) respObj).getErrorMessage());
	                }
	            }
	        } catch (RemoteException re) {
	            Utilities.showErrorMessage(re.getMessage());
	        }
    	}
	           
        // The table is refreshed even when the dialog was cancelled or the request failed.
        refreshAction();
    }
    
    
    protected void viewDataVerificationRptAction() {
        CVTask task = ReportsUtil.createTask(getContext());
        task.getReportOption().getCommonOpt().setReportType(ReportType.DATA_VERIFICATION_REPORT);

        // The report runs on the CommServe only when file URLs can be accepted.
        boolean onCS = RuntimeContext.canAcceptFileURLS() > 0;
        task.getReportOption().getCommonOpt().setOnCS(onCS);

        CXJob job = model.getJob(historyTable.getUnsortedSelectedRow());

        // The report covers the selected job's start to end time.
        task.getReportOption().getTimeRangeOption().setFromTime(job.getStartTimeAsInt());
        task.getReportOption().getTimeRangeOption().setToTime(job.getEndTimeAsInt());
        task.getReportOption().getTimeRangeOption().setType(TimeRangeType.BETWEEN);
        
        ReportsUtil.submitTask(task);
    }
    
    /**
     * Marks deselectOption as 10 and ranOnce as true after the dialog is shown.
     */
    public void retainJob(){
        
        
        deselectOption = 10;

        int[] selrows = historyTable.getUnsortedSelectedRows();
        CXJob job = null;
        if (selrows != null && selrows.length == 0) {
            return;
        }

        if (selrows.length >= 1) {
        	listOfJobs = new ArrayList();
        	for (int i=0;i<selrows.length;i++){
        		job = model.getJob(selrows[i]);
              listOfJobs.add(job);
        	}
        } 
        
        if(listOfJobs.size() ==0){
        	return;
        }
        showRetainJobsDialog(listOfJobs);  
        
    	ranOnce = true;
}
    
    /**
     * Result is cached after the first call, including false when the config request fails, so a
     * failed lookup is not retried for this dialog. The flag is true only when the parameter value
     * is exactly 1.
     */
    boolean isRetentionReduceAllowedOnWormCopy() {
        if (allowRetentionReduceOnWormCopy != null) {
            return allowRetentionReduceOnWormCopy;
        }
        allowRetentionReduceOnWormCopy = new Boolean(false);
        if (mmConfigParamList == null) {
            mmConfigParamList = getConfigParam();
        }
        if (mmConfigParamList != null) {
            for (MMConfigsParam mmConfigsParam : mmConfigParamList) {
                if (mmConfigsParam.getName().equals("DA_CONFIG_ALLOW_JOB_RETENTION_CHANGE_ON_WORM_COPY") && mmConfigsParam.getValue() == 1) {
                    allowRetentionReduceOnWormCopy = new Boolean(true);
                } 
            }
        }
        return allowRetentionReduceOnWormCopy;
    }    
    
    /**
     * Returns true only for a successful response with more than zero retention days; a remote
     * failure or missing response counts as not configured.
     */
    boolean isMinRetentionDaysConfiguredOnCopy(int localCopyId) {
        boolean result = false;
        GetMinRetentionDaysOnCopyReq getMinRetentionDaysOnCopyReq = new GetMinRetentionDaysOnCopyReq();
        getMinRetentionDaysOnCopyReq.setCopyId(localCopyId);
        GetMinRetentionDaysOnCopyResp getMinRetentionDaysOnCopyResp = null;
        try {
            getMinRetentionDaysOnCopyResp = (GetMinRetentionDaysOnCopyResp)XMLServerObject.getInstance(getContext()).requestServer(getMinRetentionDaysOnCopyReq);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if(getMinRetentionDaysOnCopyResp!=null && getMinRetentionDaysOnCopyResp.getGenericError().getErrorCode() == 0 && getMinRetentionDaysOnCopyResp.getRetentionDays() > 0) {
            result = true;
        }
        return result;
     }

    /**
     * Fetches both WORM and media refresh parameters in one request; returns null on any remote or
     * server error.
     */
    private List<MMConfigsParam> getConfigParam() {      
        MMConfigsParamReq mmConfigsParamReq = new MMConfigsParamReq();
        MMConfigsParamResp mmConfigsParamResp = null;
        mmConfigsParamReq.getParamReqList().add("DA_CONFIG_ALLOW_JOB_RETENTION_CHANGE_ON_WORM_COPY");
        mmConfigsParamReq.getParamReqList().add("MMCONFIG_SHOW_JOB_MEDIA_REFRESH");
        try {
            mmConfigsParamResp = (MMConfigsParamResp) XMLServerObject.getInstance(getContext()).requestServer(mmConfigsParamReq);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        if(mmConfigsParamResp != null && mmConfigsParamResp.getError().getErrorCode() == 0 ) {
           return mmConfigsParamResp.getParamRespList();
        }
        return null;
    }

/**
 * Works out whether the dialog's copy is WORM (copy option bit 16777216) before asking for the new
 * end time. The policy node is populated first so its copy children can be found by id.
 */
public void showRetainJobsDialog(ArrayList listOfJobs) {
        long manualRetTime = 0;
        boolean isWormCopy = false;
        int localCopyId = copyId;
        DeviceNode deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(sPolicyId);
        if (deviceNode != null) {
            deviceNode.populate();
            CopyNode copyNode = (CopyNode) deviceNode.getChildOfId(localCopyId);
            if (copyNode != null) {
                if (copyNode.getCopyOption(16777216)) {
                    isWormCopy = true;
                }
            }
        }
        retEndTimeDialog = new ManualRetentionEndTimeDialog(getContext(), this, listOfJobs);
        retEndTimeDialog.setVisible(true);
        if (retEndTimeDialog.getOkFlag()) {
            // A zero end time means "unpin": clear manual retention with action 104. On a WORM
            // copy this is only allowed when the config flag permits reducing retention or the
            // copy has minimum retention days; otherwise the zero falls through to the WORM checks
            // below.
            if (retEndTimeDialog.getRetTime() == 0 && (!isWormCopy || isRetentionReduceAllowedOnWormCopy() || isMinRetentionDaysConfiguredOnCopy(localCopyId))) {
                Object[] msgArr = new Object[1];
                msgArr[0] = "CopyJobOption = UNPIN";
                Logger.instance().println(msgArr);
                retainJobs(listOfJobs, 104, 0);
            } else {
                Object[] msgArr2 = new Object[1];
                msgArr2[0] = retEndTimeDialog.getRetTime();
                // WORM path: for each job, see whether the chosen end time would shorten retention
                // already set on it. An existing end time of -1 counts as later than any chosen
                // time, so choosing anything other than -1 shortens it.
                if(isWormCopy && !isRetentionReduceAllowedOnWormCopy() && !isMinRetentionDaysConfiguredOnCopy(localCopyId)) {
                    boolean jobAlreadyExtendedInRetentionForAtleastOneJob = false;
                    for (Iterator iter = listOfJobs.iterator(); iter.hasNext();) {
                        CXJob job = (CXJob) iter.next();                
                        long availbleTimeLong = job.getManualRetEndTime().getUtcTimeLong();                    
                        if((retEndTimeDialog.getRetTime() != -1 && (availbleTimeLong > retEndTimeDialog.getRetTime() || availbleTimeLong == -1))) {
                            jobAlreadyExtendedInRetentionForAtleastOneJob = true;
                            } 
                    }
                    if(jobAlreadyExtendedInRetentionForAtleastOneJob) {
                        // Values below -1 are rejected outright, and the dialog reopens on the
                        // same jobs.
                        if(retEndTimeDialog.getRetTime() < -1) {
                            Utilities.showErrorMessage(JobmanagerStringBank.Change_Retention_Error.getI18n());
                            showRetainJobsDialog(listOfJobs);
                            return;
                         } else if (listOfJobs.size() <= 1) {
                             Utilities.showErrorMessage(JobmanagerStringBank.Worm_Change_Retention_Error.getI18n());
                             showRetainJobsDialog(listOfJobs);
                             return;
                          } else {
                             if(Utilities.showConfirmMessage(this, JobmanagerStringBank.Change_Retention_Error_Multiple_worm.getI18n(), StringBank.CONFIRMATION_1.getI18n(), Integer.valueOf(0)) != 0) {
                                 showRetainJobsDialog(listOfJobs);
                                 return;
                             } 
                          }
                    } else {
                       // No job is shortened, but WORM changes still need explicit confirmation; a
                       // non-zero answer (not OK) reopens the dialog.
                       if(Utilities.showConfirmMessage(this, JobmanagerStringBank.Worm_Change_Retention_Warning.getI18n(), StringBank.CONFIRMATION_1.getI18n(), Integer.valueOf(0)) != 0) {
                           showRetainJobsDialog(listOfJobs);
                           return;
                        }
                    }
                }
                 Logger.instance().println(msgArr2);                   
                 // Action 103 sets the chosen end time; 104 above unpins.
                 retainJobs(listOfJobs, 103, retEndTimeDialog.getRetTime());			
               }
        }
        BaseFrame.instance().requestFocus();
    }
    
    
    
    public void retainJobs(final ArrayList<CXJob> listOfJobs,final int localActionType,final long localRetEndTime){
    	if (listOfJobs != null&& listOfJobs.size() == 0) {
            return;
        }
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
            	setFullBusyCursor();
                int localPolicyId = sPolicyId;
                int localCopyId = copyId;
                CXJob tempjob;
                // A single job carries its own storage policy and copy, which replace the
                // dialog-level sPolicyId and copyId. With several jobs, the dialog-level ids are
                // used for all of them.
                if (listOfJobs.size() == 1) {
                    tempjob = (CXJob) listOfJobs.get(0);
                    localPolicyId = tempjob.getDataArchiveGroup().getId();
                    localCopyId = tempjob.getCopyId();
                }
                CopyJobOptionSetter copyJobOptionSetter = new CopyJobOptionSetter(getContext(), localPolicyId, localCopyId, listOfJobs,
                        localActionType, localRetEndTime, null,-1);
                // The setter is handed to the shared pool from inside a pooled task, and
                // isRefreshNeeded is read right after. The refresh only reflects the setter if
                // that call runs it before returning.
                ThreadPoolManager.runJobInSharedInstance(copyJobOptionSetter);
            if (copyJobOptionSetter.isRefreshNeeded()){ 
            	refreshAction();
            	}
            resetFullBusyCursor();
            }
        });
    }
    

    
    /**
     * Compares trimmed status names and warns when the selected job matches droppedStatus.
     */
    private boolean isFailedToStart() {
        if(getSelectedJob().getJobStatus().getName().trim().equals(droppedStatus.trim())) {
        	Utilities.showWarningMessage(JobmanagerStringBank.Job_Failed_to_Start6_No_items_to_display6.getI18n());
        	return true;
        }
        return false;
    }
    
    

    /**
     * Falls back to BACKUP_HISTORY before the model exists.
     */
    public Feature.FeatureType getFeatureType() {
        if(model != null){
        return model.getFeatureType();
        }else{
        	return Feature.FeatureType.BACKUP_HISTORY;
        }
        
    }

    public void submitJob(){
		          	   
   	 CXJob[] selJobs = getSelectedJobs();  
	   	 
   	 // More than one selected job is resubmitted in a single RESUBMIT_JOB task request. Jobs whose
   	 // client is an edge drive client are skipped, and no request is sent if none remain.
   	 if(selJobs != null && selJobs.length > 1){
   		 try {
   			    TaskOperationReq entReq = new TaskOperationReq();
   		        entReq.setInitiatedFrom(InitFromType.GUI);
   		        entReq.setOpType(TaskOpType.RESUBMIT_JOB);   		        
   		        List<OperationEntity> opeEnttties = new ArrayList<OperationEntity>();
   		        for (int i = 0; i < selJobs.length; i++) {
				  CXJob job = selJobs[i];
					if (job != null) {
						if (job.getClient() != null) {
							IClient client = ClientsUtil.getInstance(
									getContext()).getClient(
									job.getClient().getId());
							if (client != null && client.isEdgeDriveClient())
								continue;
						}
						OperationEntity opEntity = new OperationEntity();
						opEntity.setJobId(job.getJobId());
						opeEnttties.add(opEntity);
					}

				}
   		     if(opeEnttties != null && opeEnttties.size() >0){
   		    	 entReq.setOperationEntities(opeEnttties);
	   			 Object respObj = XMLServerObject.getInstance(getContext()).requestServer(entReq);
	   			 if(respObj instanceof GenericResp){
	   		            GenericResp genResp = (GenericResp)respObj;	   		            
	   		            // Only positive error codes are reported.
	   		            if(genResp.getErrorCode() > 0){
	   		                Utilities.showErrorMessage(genResp.getErrorMessage());
	   		            }
	   		        }
   		     }   			 
	   		 }
	   		 catch(RemoteException rex) {
	   			  Utilities.showErrorMessage(rex.getMessage());
	   		 }
	   	 return;
	   	 }
   	  CXJob job = getSelectedJob();
   	  if(job==null) {
   	      return;
   	  }
   	  // The second argument is true only when the job status id is 2.
   	  CXJob.submitJob(getContext(),(int)job.getJobId(),(job.getJobStatus().getId()==2 ? true:false));
   }
    
    
    
    private void browseData(boolean isViewOnly, boolean isChartEnabled){
    	browseData(isViewOnly, isChartEnabled, true, null, false);
    }
    
    
    public void browseActionForVirtualServerDiscoveredClients(boolean isViewOnly, boolean isChartEnabled,
    			boolean resetSelections,ClientNode virtualServerNode) {
			
		TTSubClientNode subClientNode = Utilities.getSubclientNodeVirtualServer(virtualServerNode);
		String strGUID = virtualServerNode.getVMStatusInfo().getStrGUID();
		// Nothing is shown when no virtual server subclient is found.
		if (subClientNode != null) {
			IdNameItem subClientItem = new IdNameItem(subClientNode.getId(), subClientNode.getName());

			BrowseOptionDialogBeta bob = new BrowseOptionDialogBeta(isViewOnly, false, subClientNode,
					resetSelections, ClientNode.EndUserRestoreOperation.VIRTUAL_SERVER_DISCOVERED_CLIENTS, strGUID);
			 // App id 106 selects browsing of virtual server discovered clients.
			 bob.setAppID(106);//browse for virtual server client
			bob.setSubClientIdForBrowse(subClientItem);
			bob.setEnableBrowseChart(isChartEnabled);
			bob.setVisible(true);
		}
	}
    
    private void browseData(boolean isViewOnly, boolean isChartEnabled, boolean doShowDialog) {
        browseData(isViewOnly, isChartEnabled, doShowDialog, null, false);
    }
    
    private void browseData(boolean isViewOnly, boolean isChartEnabled, boolean doShowDialog, Criteria filterCriteria, boolean isViewBackupItems){
    		browseData(isViewOnly, isChartEnabled, doShowDialog, filterCriteria, isViewBackupItems, false);
    }
    
    /**
     * The browse range begins at the first job's start time. Other jobs contribute only their end
     * times, which can move either bound. Example: job A runs 10:00 to 11:00 and job B ends at
     * 09:30, giving a range of 09:30 to 11:00.
     */
    private void browseData(boolean isViewOnly, boolean isChartEnabled, boolean doShowDialog, Criteria filterCriteria, boolean isViewBackupItems, boolean isBackupCopyListing){
    	CXJob[] selJob = getSelectedJobs();
    	Date fDate = selJob[0].getStartedTimeAsDate();
    	Date tDate = selJob[0].getEndTimeAsDate();
    	for(int i = 1; i < selJob.length; i++) {
    		Date temp = selJob[i].getEndTimeAsDate();
    		if (temp.getTime() > tDate.getTime()){
    			tDate = temp;
    		}
    		if (temp.getTime() < fDate.getTime()){
    			fDate = temp;
    		}    		
    	}
    	
        // Subclient, copy and Oracle control file piece come from the first selected job only.
        BrowseOptionDialogBeta bob = createBrowseDialog(selJob[0], fDate, tDate, isViewOnly, isChartEnabled);
        bob.setCopyId(getCopyId());
        bob.setShowDialog(false);
        bob.setIsViewBackupItems(isViewBackupItems);
        bob.setIsBackupCopyListing(isBackupCopyListing);
        if (selJob[0].getSubClient() != null){
        	bob.setSubClientIdForBrowse(selJob[0].getSubClient());
        }

        if(selJob[0].getOraControlFileBackupPiece() != null && !selJob[0].getOraControlFileBackupPiece().isEmpty()){
        	bob.setOraControlFileBackupPiece(selJob[0].getOraControlFileBackupPiece());
        }
        
        // The extra criterion is appended to the root node's list before the dialog is shown or
        // submitted directly, so it applies to this browse.
        if(filterCriteria != null){
        	List<Criteria> filterCriteiaList = ((ClientRootNode2)bob.getRoot().getRoot()).getCriteiaList();
        	if(filterCriteiaList != null){
        		filterCriteiaList.add(filterCriteria);
        	}
        	if (doShowDialog) {
                bob.setVisible(true);
            } else {
                // Skips showing the dialog and runs the browse as if OK had been pressed.
                bob.okButtonActionPerformed((ActionEvent) null);
            }
        } else {
	        if (doShowDialog) {
	            bob.setVisible(true);
	        } else {
	            bob.okButtonActionPerformed((ActionEvent) null);
	        }
        }
    }
   
   

}
