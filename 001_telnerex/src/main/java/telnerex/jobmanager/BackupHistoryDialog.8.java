package telnerex.jobmanager;
import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.BasicJDialog;
import telnerex.features.supersearch.SearchContext;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.EVGui.InfoMgmtBkpsJobs;
import telnerex.msgs.EVGui.InfoMgmtDeletePendingJobsReq;
import telnerex.msgs.EVGui.InfoMgmtDeletePendingJobsResp;
import telnerex.msgs.MediaManager.GenericResp;
import telnerex.msgs.MediaManager.JobEntity;
import telnerex.msgs.MediaManager.PickJobOperation;
import telnerex.msgs.MediaManager.PickJobReq;
import telnerex.net.CvEntity;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.SendLogFilesAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.BackupHistoryTableModel;
import telnerex.treenode.BackupSetNode;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JMenuItem;

public class BackupHistoryDialog extends BasicJDialog
	implements ShowPopupInterface, ActionListener, FilterChangeListener, CXFocusManager.FocusManagerListener, ObserverEx
{	
	NTable historyTable;	
	BackupHistoryTableModel model;
	private int deselectOption = 0;

	private boolean ranOnce = false;
	private boolean agedranOnce = false;
	
	protected int sPolicyId;	
	protected int copyId;
	
	//The constant that defines the UI string about do not verify data
	private final String DO_NOT_VARIFY_DATA = JobmanagerStringBank.Do_not_Verify_Data.getI18n();
	
	private int contentIndexFlag;
	
	private boolean isContentIndexingEnabled = false;
	
	protected ArrayList listOfJobs;
	
	protected ArrayList listOfCommCellIds;
	
	private int snapShotFlag;
	
	private JButton restoreJobsButton = new JButton(JobmanagerStringBank.Restore_Selected_Jobs.getI18n());
		
	JMenuItem fileList = new JMenuItem(JobmanagerStringBank.View_Failed_Items.getI18n());
	//Launch CI Failures dialog to view CI failures
	JMenuItem viewCIFailures = new JMenuItem(Utilities.getViewContentIndexingFailuresOptionText(0));
	JMenuItem jobDetails = new JMenuItem(StringBank.VIEW_JOB_DETAILS_1.getI18n());
	JMenuItem viewMedia = new JMenuItem(StringBank.VIEW_MEDIA.getI18n());
	JMenuItem viewEvents = new JMenuItem(StringBank.VIEW_EVENTS.getI18n());	
	JMenuItem mnSrchSucceeded = new JMenuItem(JobmanagerStringBank.Successful_Items.getI18n());	
	JMenuItem mnSrchSkipped = new JMenuItem(JobmanagerStringBank.Skipped_Items.getI18n());	
	JMenuItem mnSrchFailed = new JMenuItem(JobmanagerStringBank.Failed_Items.getI18n());
	JMenuItem mnSearchAll = new JMenuItem(StringBank.SEARCH.getI18n());
	JMenuItem deselectJob;
	JMenuItem reCopyJob = new JMenuItem(StringBank.RE_COPY.getI18n());
	JMenuItem changeJobPriority = new JMenuItem(JobmanagerStringBank.Change_Job_Priority.getI18n());
	//Pin Job menu
	JMenuItem pinJob = new JMenuItem(JobmanagerStringBank.Retain_Job.getI18n());
	//Unage Job menu
	JMenuItem unageJob = new JMenuItem(StringBank.UNAGE_JOBS.getI18n());
	JMenuItem pruneJob;
	JMenuItem viewArchivedList = new JMenuItem(Utilities.getViewProtectedDataOptionText(0));	
	JMenuItem viewFailedIndexList = new JMenuItem(JobmanagerStringBank.View_Failed_Index_items.getI18n());	
	JMenuItem viewIndexList = new JMenuItem(JobmanagerStringBank.View_Content_Indexed_items.getI18n());
	//Select / Pick for Data Verification Action
	JMenuItem selectForArchCheck = new JMenuItem(JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
	JMenuItem pickForArchCheck = new JMenuItem(JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
	JMenuItem unPickForArchCheck = new JMenuItem(JobmanagerStringBank.Do_not_Verify_Data.getI18n());
	
	//Pick / Do not pick for Data Refresh
		JMenuItem pickForDataRefresh = new JMenuItem(JobmanagerStringBank.pick_for_Data_Refresh.getI18n());
		JMenuItem unPickForDataRefresh = new JMenuItem(JobmanagerStringBank.Do_not_Refresh_Data.getI18n());
	
	//Select / Re-Select Content for Indexing
	JMenuItem selectForContentIdx = new JMenuItem(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
	JMenuItem reSelectForContentIdx = new JMenuItem(JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());
	//Content Indexing menu items for multiple job selection
	JMenuItem pickJobsForCI = new JMenuItem (StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
	JMenuItem unpickJobsForCI = new JMenuItem (JobmanagerStringBank.Prevent_Content_Index.getI18n());
	JMenuItem repickJobsForCI = new JMenuItem (JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());
	//Delete Content Indexing Job
	JMenuItem deleteJobsForCI = new JMenuItem(JobmanagerStringBank.Delete_Content_Indexing_Job.getI18n());
	
	//Menu items for multiple job selection
	JMenuItem pickJobsForSnapshot = new JMenuItem (JobmanagerStringBank.Pick_for_Backup_Copy.getI18n());
	JMenuItem unpickJobsForSnapshot = new JMenuItem (JobmanagerStringBank.Do_not_Backup_Copy.getI18n());
		
	//Select / Re-Select Jobs for backup copy 
	JMenuItem selectJobsForSnapshot = new JMenuItem (JobmanagerStringBank.Pick_for_Backup_Copy.getI18n());
	JMenuItem unselectJobsForSnapshot = new JMenuItem (JobmanagerStringBank.Do_not_Backup_Copy.getI18n());
	
	//Select / Re-Select Jobs for Catalogging
		JMenuItem pickJobsForCatalog = new JMenuItem (JobmanagerStringBank.Pick_for_Catalog.getI18n());
		JMenuItem unpickJobsForCatalog = new JMenuItem (JobmanagerStringBank.Do_not_Catalog.getI18n());
	/**
	 *
	 * listens to the events of buttons on the Backup History dialog
	 */
	@Override
	public void actionPerformed(ActionEvent ev)
	{
		if(ev.getActionCommand().equals(StringBank.SUBMIT_JOB.getI18n()))
			submitJob();
		
		else if(ev.getActionCommand().equals(StringBank.RESTORE.getI18n()))
			browseData( false, true );
		
		else if( ev.getActionCommand().equals( StringBank.CREATE_CLONE.getI18n() ) 
			|| ev.getActionCommand().equals( JobmanagerStringBank.Instant_Clone.getI18n() ) ) {
			 browseData( true, true);
		}else if( ev.getActionCommand().equals( StringBank.FIND.getI18n() ) )
			browseData( false, false );
		//Query on success / failed / skipped items
		else if(ev.getSource() == mnSrchSucceeded){
			searchAction( mnSrchSucceeded.getText(), SearchContext.SearchByJobOptions.BACKUP_CI_SUCCESS);	
		}
		else if(ev.getSource() == mnSrchFailed){
			searchAction( mnSrchFailed.getText(), SearchContext.SearchByJobOptions.BACKUP_CI_ERROR);	
		}
		else if(ev.getSource() == mnSrchSkipped){
			searchAction( mnSrchSkipped.getText(), SearchContext.SearchByJobOptions.BACKUP_CI_SKIPPED);	
		}
		else if(ev.getSource() == mnSearchAll){
			searchAction( UTF8String.emptyString, SearchContext.SearchByJobOptions.BACKUP_CI_ALL);	
		}
		//For restore
		else if( ev.getSource() == restoreJobs || ev.getSource() == this.restoreJobsButton )
		{
			restoreJobs( getSelectedJobs() );
		}	
		
		else if(ev.getSource() == this.fileList )
		{
			if( isFailedToStart() ){
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewResultsAction();
					}
				}
			);
		}
		//Failed indexed file list
		else if (ev.getSource()==this.viewFailedIndexList)
		{
			if( isFailedToStart() ){
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewFailedIndexedAction();
					}
				}
			);
		}
		else if (ev.getSource()==this.viewCIFailures)
		{
			if( isFailedToStart() )
			{
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( new Runnable() {
				//Launch CI Failures Dialog to view the CI Failures from Backup History Page
				public void run(){
					launchViewContentIndexingFailures();
				}
			});	
		}
		else if(ev.getSource() == jobDetails)
		{ 
			detailAction();
		}
		else if(ev.getSource() == viewMedia)
		{
			if( isFailedToStart() ){
				return ;
			}
			viewMediaAction();
		}
		
		else if(ev.getSource() == viewArchivedList)
		{
			if( isFailedToStart() ){
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewArchivedMessagesAction();
					}
				}
			);
		}
		else if(ev.getSource() == viewIndexList)
		{
			if( isFailedToStart() ){
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewIndexAction();
					}
				}
			);
		}
		else if(ev.getSource() == viewEvents)
		{
			viewEventsAction();
		}
		
		else if(ev.getSource() == viewBackupCopyFileList)
		{
			if( isFailedToStart() ){
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewBackupCopyFileListAction();
					}
				}
			);
		}
		else if(ev.getSource() == this.viewStubFileList )
		{
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewStubbedFilesAction();
					}
				}
			);
		}
		else if( ev.getSource() == this.dataVerificationRpt )
		{
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewDataVerificationRptAction();
					}
				}
			);
		}

		else if(ev.getSource() == pinJob) //PIN JOB
		{
			if(!ranOnce)
			{
				Object oa[] = {"CopyJobOption = PIN" };
				Logger.instance().println(oa);
				retainJob();
			}
		}
		//Unage job menu
		else if(ev.getSource() == unageJob) //UNAGE JOB
				{
					if(!agedranOnce)
					{
						retainAgedJob();
					}
				}
		else if(ev.getSource() == deselectJob)
		{
			deselectJob();
		}
		else if(ev.getSource() == reCopyJob)
		{
			deselectOption = 7;
			reCopyJob();
		}
		else if(ev.getSource() == changeJobPriority)
		{
			changeJobPriority();
		}
		else if(ev.getSource() == pruneJob)
		{
			deselectOption = 1;
			pruneJob();
		}
		else if(ev.getSource() == markJobBad)
		{
			this.markJobBadOrGood();
		}
		//View logs option
		else if(ev.getSource() == viewLogsMenuItem)
		{
			this.viewLogs();
		}
		else if( ev.getSource() == this.selectForArchCheck  || ev.getSource() == this.pickForArchCheck 
				|| ev.getSource() == this.unPickForArchCheck )
		{
			/**
			 * 
			 * Pick or do not pick the selected jobs for Data Verification
			 * by calling the API on the Commcell.
			 */
		
			int[] jobsId = historyTable.getUnsortedSelectedRows();
            CXJob job = null;
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
			if(jobsId.length >= 1)
			{
				listOfJobs = new ArrayList();
				listOfCommCellIds = new ArrayList();
				for(int i =0; i < jobsId.length;i++)
				{
					job = model.getJob(jobsId[i]);
					listOfJobs.add(job);
					listOfCommCellIds.add(job.getCommcell());
				}
			}
			
			if(listOfJobs.size()==0){
				Utilities.showErrorMessage(JobmanagerStringBank.Select_jobs_for_Data_Verification.getI18n());	
				return;
			}
			int storagePolicyId = this.sPolicyId;
	    	int copyId  = this.copyId;
	    	
	    	if(jobsId.length == 1){
	    		job = model.getJob(jobsId[0]);
				storagePolicyId = job.getDataArchiveGroup().getId();
				copyId = job.getCopyId();
	    	}
		
		   boolean snapToTertiary = false;
		   DevicesNode deviceNode = DevicesNode.instance( getContext() );
		   deviceNode.populate();
		   DeviceNode storagePolicyNode = (DeviceNode) deviceNode.getChildOfId( storagePolicyId );
           if(storagePolicyNode != null)
           {           
               storagePolicyNode.populate();
               CopyNode sPolicyCopyNode = (CopyNode)storagePolicyNode.getChildOfId(copyId);

               if (sPolicyCopyNode != null){
				  if( sPolicyCopyNode.isPrimary() ){
					snapToTertiary =  true;
				  }
               }
			}
		   
		   boolean toPick = true;
			if( ev.getActionCommand().equalsIgnoreCase( DO_NOT_VARIFY_DATA ) ){
				toPick = false;
			}
						
			 CommCellRuntimeContext.instance( getContext() ).getGUIServer().pickForContentVerification( toPick, snapToTertiary, this.listOfCommCellIds, this.listOfJobs,copyId, this );
			 
			 //if not licensed then it will return and will not toggle the UI
			 if( LicenseType.instance( getContext() ).isDataVerificationLicensed() == false )
				 return;
			
			
			/**
			 * 
			 * Lets toggle the display for the Job which has been changed
			 */
             if( job.getPickDoNotPickForArchiveCheckItem() == 0 )
			 {
				 if( isFilterOnCopy() ) { 
				 //The UI is only changed when the filter is applied on a copy
					job.setJobPickedForVerificationItem( 1 );
					selectForArchCheck.setText(JobmanagerStringBank.Do_not_Verify_Data.getI18n());
				 }
			 }
			 else if( job.getPickDoNotPickForArchiveCheckItem() == 1  )
			 {
				 if( isFilterOnCopy() ) {
				 //The UI is only changed when the filter is applied on a copy
					job.setJobPickedForVerificationItem( 0 );
					selectForArchCheck.setText(JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
				 }
			 }
			 else 
			 {
				Object[] inf = {
						 "Should not come here "
					 };
				 Logger.instance().println( inf );
				
			 }
		}
		
		/*
		 * Pick / do not pick the selected jobs for Data Refresh
		 */
		else if ((ev.getSource() == pickForDataRefresh)||(ev.getSource() == unPickForDataRefresh))
		{
			
			int[] jobsId = historyTable.getUnsortedSelectedRows();
            CXJob job = null;
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
			 List arrayList = new ArrayList();
			 
		 if ((jobsId.length > 1))
			{
				for(int i =0; i < jobsId.length;i++)
				{
					JobEntity jobEntity = new JobEntity();
					job = model.getJob(jobsId[i]);
					jobEntity.setJobId(job.getJobId());
					jobEntity.setCommCellId(job.getCommcell().getId());
					arrayList.add(jobEntity);
				}		
			}		
		
		int sPolicyId = this.sPolicyId;
		int copyId = this.copyId;

		if(jobsId.length == 1)
		{
			JobEntity jobEntity = new JobEntity();
			job = model.getJob(jobsId[0]);
			jobEntity.setJobId(job.getJobId());
			jobEntity.setCommCellId(job.getCommcell().getId());
			arrayList.add(jobEntity);
			sPolicyId = job.getDataArchiveGroup().getId();
			copyId = job.getCopyId();
		}

		PickJobReq req = new PickJobReq();
        req.setJobEntityList(listOfJobs);
        req.setJobOperation(PickJobOperation.MAGNETICREFRESH);
        StoragePolicyEntity sEntity = new StoragePolicyEntity();
        sEntity.setStoragePolicyId(sPolicyId);
        req.setStoragePolicy(sEntity);
        StoragePolicyCopyEntity cEntity = new StoragePolicyCopyEntity();
        cEntity.setCopyId(copyId);
        req.setStoragePolicyCopy(cEntity);
		req.setJobEntityList(arrayList);	
		if(ev.getSource() == pickForDataRefresh)
			req.setPickJob(true);
		else
			req.setPickJob(false);
		Object object;
		try {
			object = XMLServerObject.getInstance(getContext()).requestServer(req);
			if(object instanceof GenericResp)
	        {
	            GenericResp genericResp = (GenericResp)object;
	            if(genericResp.getErrorCode() >0 && genericResp.getErrorMessage() != null && !genericResp.getErrorMessage().isEmpty())
	            {
	                Utilities.showErrorMessage(genericResp.getErrorMessage());
	            }
	        }
		} catch (RemoteException e) {					
			e.printStackTrace();
		}		
		refreshAction();
		}
		
		else if( ev.getSource() == this.selectForContentIdx || ev.getSource() == this.reSelectForContentIdx )
		{
			/**
			 * 
			 * Pick, re-pick or do not pick the selected job for Content Indexing
			 * and toggle the menu items accordingly.
			 */
            int jobId = historyTable.getUnsortedSelectedRow();
			CXJob job = model.getJob( jobId );
			
			listOfJobs = new ArrayList();
			listOfJobs.add(job);
            listOfCommCellIds = new ArrayList();
            listOfCommCellIds.add(job.getCommcell());
			
            job.getCommcell();
			
            if(isFilterOnPolicy() && LicenseType.instance(getContext()).isFastLicensed())  
            {
				if( ( job.getContentIndexStatusFlag() & 0x08 ) == 0x08 )
				{
					if( ( job.getContentIndexStatusFlag() & 0x20 ) != 0x20
						&& ( job.getContentIndexStatusFlag() & 0x10 ) != 0x10 )
					{
						if( ( job.getContentIndexStatusFlag() & 0x80 ) != 0x80
							&& ( job.getContentIndexStatusFlag() & 0x100 ) != 0x100
							&& ( job.getContentIndexStatusFlag() & 0x40 ) != 0x40 )
						{
							contentIndexFlag = 1;
							selectForContentIdx.setEnabled(true);
							reSelectForContentIdx.setEnabled(false);
							selectForContentIdx.setText(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
							job.setContentIndexStatusFlag( job.getContentIndexStatusFlag() | 0x10 );
						}
						else
						{
							contentIndexFlag = 1;
							selectForContentIdx.setEnabled(false);
							reSelectForContentIdx.setEnabled(true);
							job.setContentIndexStatusFlag( job.getContentIndexStatusFlag() | 0x10 );
						}
					}
					else
					{
						//contentIndexFlag=1 to re-pick, 0 to not pick
						if ( ev.getSource() == reSelectForContentIdx ) contentIndexFlag = 1;
						else contentIndexFlag = 0;

						selectForContentIdx.setEnabled(true);
						reSelectForContentIdx.setEnabled(false);
						selectForContentIdx.setText( JobmanagerStringBank.Prevent_Content_Index.getI18n() );
						job.setContentIndexStatusFlag( job.getContentIndexStatusFlag() & ( ~0x10 ) );
					}
				}
				else if( ( job.getContentIndexStatusFlag() & 0x08 ) != 0x08 && !isContentIndexingEnabled )
				{
					//CI is disabled, so neither pick nor re-pick is possible
					selectForContentIdx.setEnabled(false);
	                reSelectForContentIdx.setEnabled(false);
				}								
				
				CommCellRuntimeContext.instance( getContext() ).getGUIServer().pickForContentIndexing( listOfCommCellIds,listOfJobs,contentIndexFlag,this.sPolicyId, this );
            }
		}
		
		//this is for multiple job count
		else if( ev.getSource() == this.pickJobsForCI || ev.getSource() == this.unpickJobsForCI 
				|| ev.getSource() == this.repickJobsForCI)
		{
			
			int[] jobsId = historyTable.getUnsortedSelectedRows();
            CXJob job = null;
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
			if( ev.getSource() == this.pickJobsForCI || ev.getSource() == this.repickJobsForCI){
				contentIndexFlag=1;
			}else contentIndexFlag=0;
			//contentIndexFlag=1 to pick / re-pick, 0 to not pick
    		
			
			//Multiple jobs for Content Indexing
			if (jobsId.length > 1)
			{
				listOfJobs = new ArrayList();
				listOfCommCellIds = new ArrayList();
				for(int i =0; i < jobsId.length;i++)
				{
					job = model.getJob(jobsId[i]);
					
					if(( job.getContentIndexStatusFlag() & 0x08 ) == 0x08
							&& ( job.getContentIndexStatusFlag() & 0x40 ) != 0x40 )
					{
						if(contentIndexFlag==1&&ev.getSource()==this.pickJobsForCI){
							if(( job.getContentIndexStatusFlag() & 0x20 ) != 0x20
									&& ( job.getContentIndexStatusFlag() & 0x10 ) != 0x10 )
							{
								listOfJobs.add(job);
								listOfCommCellIds.add(job.getCommcell());
							}																		
						}else if(contentIndexFlag==1&&ev.getSource()==this.repickJobsForCI){
							if(( job.getContentIndexStatusFlag() & 0x20 ) == 0x20 
							|| ( job.getContentIndexStatusFlag() & 0x80 ) == 0x80
							|| ( job.getContentIndexStatusFlag() & 0x100 ) == 0x100 
							|| ( job.getContentIndexStatusFlag() & 0x40 ) == 0x40 )
							{		
								listOfJobs.add(job);
								listOfCommCellIds.add(job.getCommcell());
							}																			
						}
						else if(( job.getContentIndexStatusFlag() & 0x20 ) == 0x20 
							|| ( job.getContentIndexStatusFlag() & 0x10 ) == 0x10 ){
							listOfJobs.add(job);
							listOfCommCellIds.add(job.getCommcell());
							
						}
															
					}							
					else if((( job.getContentIndexStatusFlag() & 0x20 ) == 0x20
							|| ( job.getContentIndexStatusFlag() & 0x40 ) == 0x40 )
							&& contentIndexFlag==1&&ev.getSource()==this.repickJobsForCI)
				{
								listOfJobs.add(job);
								listOfCommCellIds.add(job.getCommcell());
				}
						
				} //outer for loop
			
			} //if jobsId.length >1
			
			if(listOfJobs.size()==0){
				return;
			}
			
			if(listOfJobs.size() > 1000){
				Utilities.showErrorMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key82.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
				return;
			}
						
			
          CommCellRuntimeContext.instance( getContext() ).getGUIServer().pickForContentIndexing( listOfCommCellIds,listOfJobs,contentIndexFlag,this.sPolicyId, this );
            
		}
		
		//Delete Content Indexing Job
		else if(ev.getSource() == this.deleteJobsForCI){
			
			int[] jobsId = historyTable.getUnsortedSelectedRows();
            CXJob job = null;
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
			if(jobsId.length >= 1)
			{
				listOfJobs = new ArrayList();
				listOfCommCellIds = new ArrayList();
				for(int i =0; i < jobsId.length;i++)
				{
					job = model.getJob(jobsId[i]);					
					listOfJobs.add(job);
					listOfCommCellIds.add(job.getCommcell());
				}
			}
			
			if(listOfJobs.size()==0){
				return;
			}
			
			if(listOfJobs.size() > 1000){
				Utilities.showErrorMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key82.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
				return;
			}
		
			CommCellRuntimeContext.instance( getContext() ).getGUIServer().deleteJobsForContentIndexing(   listOfCommCellIds,listOfJobs, this.sPolicyId,this );
			
		}
		
		//Multiple Job Selection
		
		else if( ev.getSource() == this.pickJobsForSnapshot || ev.getSource() == this.unpickJobsForSnapshot 
				|| ev.getSource() == selectJobsForSnapshot || ev.getSource() == unselectJobsForSnapshot
				|| ev.getSource() == this.pickJobsForCatalog || ev.getSource() == this.unpickJobsForCatalog
				|| ev.getSource() == selectJobsForCatalog || ev.getSource() == unselectJobsForCatalog)
		{
			
	                int[] jobsId = historyTable.getUnsortedSelectedRows();
	                 CXJob job = null;
					if( jobsId != null && jobsId.length == 0 ){
						return;
					}
					if((ev.getSource() == this.pickJobsForSnapshot) || (ev.getSource() == selectJobsForSnapshot)){
			    		snapShotFlag =1;
			    	}
					else if((ev.getSource() == this.unpickJobsForSnapshot)||(ev.getSource() ==this.unselectJobsForSnapshot))
			    		snapShotFlag =0;
					
					boolean isCatalog = false;
					if((ev.getSource() == this.pickJobsForCatalog) || (ev.getSource() == selectJobsForCatalog)){
			    		snapShotFlag =1;
			    		isCatalog = true;
			    	}
					else if((ev.getSource() == this.unpickJobsForCatalog)||(ev.getSource() ==this.unselectJobsForCatalog)){
			    		snapShotFlag =0;
			    		isCatalog = true;
			    	}				
	                
	    			if(jobsId.length >= 1)
	    			{
	    				listOfJobs = new ArrayList();
	    				listOfCommCellIds = new ArrayList();
	    				for(int i =0; i < jobsId.length;i++)
	    				{
	    					job = model.getJob(jobsId[i]);
	    					// Only jobs of operation type 59 or 65 are taken
	    					if ((job.getOptypeItem() ==59) || (job.getOptypeItem() == 65)){
	    					listOfJobs.add(job);
	    					listOfCommCellIds.add(job.getCommcell());
	    						}
	    					
	    				}
	    			}
	    			
	    			if(listOfJobs.size()==0)
	    			{
	    				Utilities.showErrorMessage(JobmanagerStringBank.Select_Snapshot_jobs_for_this_Operation.getI18n());
	    				return;
	    		}
	    			if (listOfJobs.size() > 1000) {
	    				Utilities.showErrorMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key82.getI18n(),StringBank.ERROR_MESSAGE.getI18n());
	    				return;
	    			}
	    			
	CommCellRuntimeContext.instance( getContext() ).getGUIServer().jobsForSnapshot( listOfCommCellIds,listOfJobs,snapShotFlag,this.sPolicyId, this, isCatalog);
			    }		
		
		else if( ev.getSource() == this.browseSanps )
		{
			int[] jobsId = historyTable.getUnsortedSelectedRows();
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
			CXJob job = this.model.getJob( jobsId[0] );
                new BackupSetNode.BrowseSnaps(
					new CvEntity( getContext(), job.getClient(),job.getAppType(), 
						job.getInstance(),  job.getBackupSet(), job.getSubClient() )
					,copyId, (int) job.getJobId(), 0, 0, job.getCommcell().getId()).actionPerformed(null);
		}

                else if(ev.getSource() == this.forceCompletion){
                    int[] jobsId = historyTable.getUnsortedSelectedRows();
                    InfoMgmtDeletePendingJobsReq forceCompleteReq = new InfoMgmtDeletePendingJobsReq();
                    forceCompleteReq.setComplianceId(model.getCompliancePolicyId());
                    for (int i = 0; i < jobsId.length; i++) {
                        InfoMgmtBkpsJobs infoJob = new InfoMgmtBkpsJobs();
                        infoJob.setBkpjobId(model.getJob(jobsId[i]).getJobId());
                        forceCompleteReq.getBkpjobIds().add(infoJob);
                    }
                    Object obj;
                    try {
                        obj = XMLServerObject.getInstance(this.getContext()).requestServer(forceCompleteReq);
                        if (obj instanceof InfoMgmtDeletePendingJobsResp) {
                            InfoMgmtDeletePendingJobsResp resp = (InfoMgmtDeletePendingJobsResp) obj;

                            if(resp.getError().getErrorCode()>0)
                            {
                                Utilities.showErrorMessage(resp.getError().getErrorString());
                            }
                        }

                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

            else if( ev.getSource() == this.sendLogsMenuItem  )
		    {
				 
				int[] jobsId = historyTable.getUnsortedSelectedRows();				
				if( jobsId != null && jobsId.length == 0 ){
					return;
				}
									
				CXJob jobsToUpload[] = new CXJob[ jobsId.length ];
				int index = 0;
				for (int jid : jobsId) {					
					jobsToUpload[ index++ ] = this.model.getJob( jid );
				}
				SendLogFilesAction sendLogFilesAction = new SendLogFilesAction( this.getContext(), jobsToUpload );
				sendLogFilesAction.actionPerformed( null );
		    
	}
		
		else if( ev.getSource() == this.viewArchivedPSTsMenuItem  )
		{

			int[] jobsId = historyTable.getUnsortedSelectedRows();
			CXJob job = null;
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
		
			job = this.model.getJob( jobsId[0] );
			
			new PSTArchivedItemsView( this.getContext() , (int)job.getJobId());
			
		
		}
		
	}
	
}
