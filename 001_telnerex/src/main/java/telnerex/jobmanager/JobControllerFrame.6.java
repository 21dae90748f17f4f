package telnerex.jobmanager;
import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.dialog.ExportMediaJobDetailDialog;
import telnerex.dialog.MediaPredictionJobDetailDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.ShelfManagementJobDetailDialog;
import telnerex.dialog.TapeReleaseJobDetailDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.net.GUIMessage;
import telnerex.table.SelectionSnapshotInterface;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SoftwareInstallation;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class JobControllerFrame extends CommInternalFrame 
		implements  JobUpdateListener , 
		JobControllerTableUpdateListener,
		FilterChangeListener , ShowPopupInterface, ActionListener, 
		SetTableColSizesInterface,
		SelectionSnapshotInterface, IFeatureFactory, CommCellAware
 {

	private IContext context;
	JPopupMenu popupMenu;

	JMenuItem byClientItem = new JMenuItem(LOGS_BY_CLIENT);
	JMenuItem byMAItem = new JMenuItem(LOGS_BY_MA);
	JMenuItem listMediaRawMenuItem = new JMenuItem(LIST_MEDIA_RAW);
	JMenuItem listMediaPreciseMenuItem = new JMenuItem(LIST_MEDIA_PRECISE);
	JMenuItem viewDataVerification = new JMenuItem(JobmanagerStringBank.ViewDataVerificationReport.getI18n());
	JMenuItem changePriorityMenuItem = new JMenuItem(CHANGE_PRIORITY);
	/**
	 * The RMAN item reports its action to this frame through CTEAction. It is enabled only for
	 * Oracle jobs when the popup opens.
	 */
	JMenuItem viewRManMenuItem = new JMenuItem(new CTEAction(VIEW_RMAN_LOG, this));

	/**
	 * Duplicate of the priority item, placed in a second menu. Its enabled state is set alongside
	 * the first.
	 */
	JMenuItem changePriorityMenuItem2 = new JMenuItem(CHANGE_PRIORITY);
	/**
	 * The default double-click action is the details item. defaultPopupAction clicks it
	 * programmatically.
	 */
	JMenuItem defaultMenuItem = detailMenuItem;

	// Tools MenuItem
	JMenu tools = new JMenu(StringBank.Tools.getI18n());

	/**
	 * Second copies of the media items. popupAction keeps them in step with the first pair.
	 */
	JMenuItem listMediaRawMenuItem2 = new JMenuItem(LIST_MEDIA_RAW);
	JMenuItem listMediaPreciseMenuItem2 = new JMenuItem(LIST_MEDIA_PRECISE);

	/**
	 * Displays information about the selected job
	 */
	public void properties()  {

		// With no job selected, the method falls back to tableRowSelect and opens no dialog.
		CXJob j = getSelectedJob();

		if ( j == null ){
			tableRowSelect();
			return;
		}

		// A job that already has an observer is not given a second dialog, so repeated requests
		// for the same job open only one detail window.
		if ( j.hasObserver()){
			return;
		}

		int type = j.getJobTypeName().getId();
		Object obj = null;

		// Attempts are requested before the dialog is built, so the dialog can read them and the
		// busy cursor check below sees the loading state.
		getJobAttempts(j);

		// Pick the detail dialog by job type id
		switch ( type ){
		case 4:
		case 18:
		case 22:
		case 23:
		case 24:
		case 30:
		case 43:
		case 50:
		case 51:
		case 57:
			obj = new BackupJobDetailDialog(j);
			break;
		case 5:
		case 19:
		case 25:
		case 27:
		case 29:
		case 34:
		case 37:
		case 40:
		case 45:
		case 48:
		case 49:
		case 52:
		case 54:
		case 55:
		case 66:
		case 102:
		case 105:
		case 117:
		case 118:
		case 124:
		case 128:
		case 129:
		case 142:
			obj = new RestoreJobDetailDialog(j);
			break;
		case 10:
			obj = new ArchPruneJobDetailDialog(j);
			break;
		case 11:
			obj = new DRBackupJobDetailDialog(j);
			break;
		case 12:
			obj = new IndexRstJobDetailDialog(j);
			break;
		case 13:
		case 104:
			obj = new AuxCopyJobDetailDialog( j );
			break;
		case 14:
			obj = new BackupJobDetailDialog(j, false);
			break;
		case 20:
		case 41:
		case 42:
		case 46:
			// The title is the job type name, the label and the job id, each separated by a space.
			obj = new ExportMediaJobDetailDialog(j);
			((PDialog)obj).setTitle(j.getJobTypeName().getName() + " " + JobmanagerStringBank.Job_Details_for_Job_ID7.getI18n() + " " + j.getJobId());
			break;
		case 21:
			obj = new InventoryJobDetailDialog(j);
			break;
		case 26:
			obj = new MediaPredictionJobDetailDialog(j);
			break;
		case 31:
		case 80:
		case 106:
		case 131:
		case 141:
			obj = new ArchiveCheckJobDetailDialog(j);
			break;
		case 32:
			obj = new TapeReleaseJobDetailDialog(j);
			break;
		case 33:
			obj = new ShelfManagementJobDetailDialog(j);
			break;
		case 35:
		case 36:
		case 67:
		case 68:
		case 79:
		case 89:
		case 92:
		case 120:
		case 121:
		case 122:
			String detailTitle = SoftwareInstallation.DOWNLOAD_SOFTWARE;
			if ( type == 67){
				detailTitle = SoftwareInstallation.INSTALL_SOFTWARE;
			} else if ( type == 68 ) {
				detailTitle = SoftwareInstallation.UNINSTALL_SOFTWARE;
			} else if ( type == 35 || type == 36){
				detailTitle = j.getJobTypeName().getName();
			} else if ( type == 79 ) {
				detailTitle = "";
			} else if ( type == 92) {
				detailTitle = JobmanagerStringBank.Send_Log_Files.getI18n();
			} else if ( type == 120) {
				detailTitle = JobmanagerStringBank.Install_Driver.getI18n();
			} else if ( type == 121) {
				detailTitle = JobmanagerStringBank.Uninstall_Driver.getI18n();
			} else if ( type == 122) {
				detailTitle = JobmanagerStringBank.Upgrade_Driver.getI18n();
			} else if ( type == 89) {
				detailTitle = StringBank.Virtualize_Me.getI18n();
			}

			// Every type in this group hides the view media option, whichever title was chosen
			// above.
			obj = new JobDetailDialog(j, detailTitle);
			// Hide view media option for Download, Install and Uninstall job type.
			((JobDetailDialog)obj).setVisible(StringBank.VIEW_MEDIA.getI18n(), false);
			break;
		case 38:
			obj = new JobDetailDialog(j, StringBank.ERASE_MIGRATED_DATA.getI18n());
			break;
		case 44:
			obj = new JobDetailDialog(j, StringBank.ERASE_BACKUP_DATA_1.getI18n());
			break;
		case 47:
			obj = new JobDetailDialog(j, JobmanagerStringBank.Catalog_Media.getI18n());
			break;
		case 53:
		case 113:
			obj = new ContentIndexingJobDetailDialog(j);
			break;
		case 61:
			obj = new AuxCopyJobDetailDialog(j, true);
			break;
		case 63:
		case 111:
		case 125:
			obj = new InventoryJobDetailDialog( j );
			break;
		case 71:
			obj = new ArchPruneJobDetailDialog( j );
			((PDialog)obj).setTitle( JobmanagerStringBank.Commcell_Export_Job_Details_for_Job_ID7.getI18n() + " " + j.getJobId());
			break;
		case 72:
			obj = new ArchPruneJobDetailDialog( j );
			((PDialog)obj).setTitle( JobmanagerStringBank.Commcell_Import_Job_Details_for_Job_ID7.getI18n() + " " + j.getJobId());
			break;
		case 74:
		case 127:
			obj = new AuxCopyJobDetailDialog( j, JobmanagerStringBank.Media_Refreshing_Job_Details_for_Job_ID7.getI18n() + " " + j.getJobId());
			break;
		case 82:
			obj = new ReportJobDetailDialog(j, j.getJobTypeName().getName());
			break;
		case 86:
			obj = new JobDetailDialog(j, LMStringBank.Log_Monitoring.getI18n());
			((JobDetailDialog)obj).setVisible(StringBank.VIEW_MEDIA.getI18n(), false);
			break;
		case 90:
			obj = new WorkflowJobDetailDialog(j);
			((PDialog)obj).setTitle(JobmanagerStringBank.Workflow_Process_Details_for_Job_ID7.getI18n() + " " + j.getJobId());
			break;
		case 103:
			obj = new ContentIndexingJobDetailDialog(j, true);
			break;
		case 112:
			obj = new ContentIndexingJobDetailDialog(j, true);
			break;
		case 126:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration.getI18n());
			break;
		case 158:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Planned_Failover.getI18n());
			break;
		case 159:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Failback.getI18n());
			break;
		case 160:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_UnPlanned_Failover.getI18n());
			break;
		case 161:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Revert_Failover.getI18n());
			break;
		case 162:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Undo_Failover.getI18n());
			break;
		case 163:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_TestBoot.getI18n());
			break;
		case 164:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Point_In_Time_Failover.getI18n());
			break;
		case 166:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Cleanup_destination_VM.getI18n());
			break;
		case 167:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Reverse_Replication.getI18n());
			break;
		case 168:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Custom_DR.getI18n());
			break;
		case 169:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Undo_Test_Failover.getI18n());
			
			break;
		}

		// Order matters here: the dialog is shown first, then gets the busy cursor, then becomes
		// the job's observer. Once registered, later calls for this job stop at the hasObserver
		// check.
		if ( obj != null ){
			((PDialog)obj).setVisible(true);

			// The busy cursor is set only while the job is still running and its attempts are not
			// already loading.
			if ( !j.isJobComplete() && !j.isJobAttemptLoading() ){
				((PDialog)obj).setFullBusyCursor();
			}

			j.setObserver((JobObserverInterface)obj);
		}else {

			// Only job type ids that no switch case matched reach this branch. Anything not named
			// below falls to the backup dialog.
			if ( type == 14 ){
				BackupJobDetailDialog backupJobDetailDialog = new BackupJobDetailDialog(j, false );
				backupJobDetailDialog.setVisible(true);
				j.setObserver(backupJobDetailDialog);
			}else  if ( type == 20 ){
				ExportMediaJobDetailDialog exportMediaJobDetailDialog = new ExportMediaJobDetailDialog(j);
				exportMediaJobDetailDialog.setVisible(true);
				j.setObserver(exportMediaJobDetailDialog);
			} else  if ( type == 12 ){
				IndexRstJobDetailDialog indexRstJobDetailDialog = new IndexRstJobDetailDialog(j);
				indexRstJobDetailDialog.setVisible(true);
				j.setObserver(indexRstJobDetailDialog);
			}else  if ( type == 21 ){
				InventoryJobDetailDialog inventoryJobDetailDialog = new InventoryJobDetailDialog(j);
				inventoryJobDetailDialog.setVisible(true);
				j.setObserver(inventoryJobDetailDialog);
			}else if ( type == 31 || type == 106 || type == 141) {
				  // Archive check job types use the archive check job detail dialog
					ArchiveCheckJobDetailDialog archiveCheckJobDetailDialog = new ArchiveCheckJobDetailDialog(j);
					archiveCheckJobDetailDialog.setVisible(true);
					j.setObserver(archiveCheckJobDetailDialog);
			} else if ( type == 53) {
				ContentIndexingJobDetailDialog contentIndexingJobDetailDialog = new ContentIndexingJobDetailDialog(j);
				contentIndexingJobDetailDialog.setVisible(true);
				j.setObserver(contentIndexingJobDetailDialog);
			} else if ( type == 32) {
				TapeReleaseJobDetailDialog tapeReleaseJobDetailDialog = new TapeReleaseJobDetailDialog(j);
				tapeReleaseJobDetailDialog.setVisible(true);
				j.setObserver(tapeReleaseJobDetailDialog);
			} else if ( type == 33) {
				ShelfManagementJobDetailDialog shelfManagementJobDetailDialog = new ShelfManagementJobDetailDialog(j);
				shelfManagementJobDetailDialog.setVisible(true);
				j.setObserver(shelfManagementJobDetailDialog);
			} else if ( type == 17) {
				ReportJobDetailDialog reportJobDetailDialog = new ReportJobDetailDialog(j, StringBank.REPORT_1.getI18n());
				reportJobDetailDialog.setVisible(true);
				j.setObserver(reportJobDetailDialog);
			} else { // Default to regular backup job detail info
				PDialog pDialog;
				// App type id 127 gets the external data collector dialog. Every other unmatched
				// type gets a plain backup job dialog.
				if ( j.getAppType().getId() == 127) {
					pDialog = new EDCJobDetailDialog(j, JobmanagerStringBank.externalDataCollector.getI18n());
				} else {
					pDialog = new BackupJobDetailDialog(j);
				}
				if ( pDialog != null ) {
					pDialog.setVisible(true);
					if ( !j.isJobComplete() && !j.isJobAttemptLoading() ){
						pDialog.setFullBusyCursor();
					}
					j.setObserver((JobObserverInterface)pDialog );
				}
			}
		}
	}

	@Override
	public void popupAction(MouseEvent me) {
		if ( popupMenu != null ){
			int selected = this.getTable().getSelectedRowCount();
			boolean disableMediaOptions = false;
			boolean disablePreciseRestore = false;

			// Need to set View RMAN log option enable/disabled before presenting popup
			viewRManMenuItem.setEnabled(false);

			// With more than one row selected, media listing is turned off. With no rows selected,
			// both flags stay false and the media items end up enabled.
			if( selected > 1)	{
				disableMediaOptions = true;				// disable more than one selected job
				viewRManMenuItem.setEnabled(false);
			} else if ( selected == 1) {// selected == 1, handle single job selection
				CXJob currentJob = this.getSelectedJob();
				// If the selection cannot be resolved to a job, the popup is not shown at all.
				if (currentJob == null)
					return;
				int appId = currentJob.getAppType().getId();
				// Media options stay on only for a job that is active and is either a restore or a
				// synthetic full job.
				boolean jobDisted = (currentJob.isDisabled() || currentJob.isJobComplete() );

				// Disable if a job is disabled or completed, or is neither a restore nor a synthetic full job
				if( jobDisted || ( !currentJob.isRestoreJob() && !currentJob.isSyntheticFullJob()) )
					disableMediaOptions = true;

				// go through and determine right click options
				if( currentJob.isRestoreJob() ) {
					// SQL and agent types 81 and 53: disable precise restore
					if ( GUIMessage.isSqlAppType( appId ) || ( appId == 81 ) ||
							( appId == 53 )){
						disablePreciseRestore = true;
					}

					// If Oracle Agent
					if ( GUIMessage.isOracleAppType(appId)) {
						disablePreciseRestore = true;
					}
				}

				// extra enable/disable logic for oracle agent
				if ( GUIMessage.isOracleAppType( currentJob.getAppType().getId())){
					// view rman menu item
					viewRManMenuItem.setEnabled(true);
				}

				// Show 'view data verification report' only for job type 82.
				viewDataVerification.setEnabled(true);
				// The data verification item is always enabled for a single selection. Only its
				// visibility depends on job type 82.
				if (currentJob.getJobTypeName().getId() == 82) {
					viewDataVerification.setVisible(true);
				} else {
					viewDataVerification.setVisible(false);
				}

				int clntId = currentJob.getClient().getId();
				
				boolean bEnable = false;
				// Client logs are offered only for a positive client id, and only once the clients
				// tree has finished loading. Otherwise the item is disabled.
				if (clntId > 0 && !ClientsNode.instance(context).isLoading()) {
					bEnable =  ClientsUtil.getInstance(getContext()).showViewLogsOption(clntId);
				} 
				byClientItem.setEnabled(bEnable);

				// by MA
				byMAItem.setEnabled(currentJob.getMAName() != null && !currentJob.getMAName().isEmpty());

			}

			// Each media item exists twice: the direct popup entry and the copy suffixed 2. Both
			// copies must be kept in the same state.
			if ( disableMediaOptions ) {
				listMediaRawMenuItem.setEnabled(false);
				listMediaRawMenuItem2.setEnabled(false);
				listMediaPreciseMenuItem.setEnabled(false);
				listMediaPreciseMenuItem2.setEnabled(false);
			} else {
				listMediaRawMenuItem.setEnabled(true);
				listMediaRawMenuItem2.setEnabled(true);
				listMediaPreciseMenuItem.setEnabled(true);
				listMediaPreciseMenuItem2.setEnabled(true);
			}

			// This runs after the general enable, so the precise items stay off even when other
			// media options are allowed.
			if (disablePreciseRestore) {
				listMediaPreciseMenuItem.setEnabled(false);
				listMediaPreciseMenuItem2.setEnabled(false);
			}


			// The popup opens at the mouse position, relative to the component that received the
			// event.
			popupMenu.show(me.getComponent(), me.getX(), me.getY());
		}
		else {
			Object msgs[] = { "popupMenu = null" } ;
			Logger.instance().println ( msgs );
		}

	}
	
	
	/**
	 * Default actions are ignored while the clients tree is loading, which matches the client log
	 * gating in the popup.
	 */
	public void defaultPopupAction() {
		if (ClientsNode.instance(context).isLoading())
			return;
		
		if ( defaultMenuItem != null )
			 defaultMenuItem.doClick();
		 else{
			Object msgs[] = { "defaultMenuItem = null" } ;
			Logger.instance().println ( msgs );
		 }
	}
	
	//This method will enable/disable Tool Menu based on jobs selected and client id
	private void setToolsBasedOnClient(){
		CXJob jobs[] = getSelectedJobs();
		// Tools are shown only for exactly one selected job whose client id is greater than 1. In
		// every other case they are both hidden and disabled.
		if(jobs != null && jobs.length == 1 && getSelectedJob().getClient().getId() > 1) {
			tools.setEnabled(true);
			tools.setVisible(true);
		}
		else {
			tools.setEnabled(false);
			tools.setVisible(false);
		}
	}
	
	/**
	 * The listed job type ids cannot change priority. Both priority items are toggled together so
	 * the two menus agree.
	 */
	private void setJobPriorityMenuItemForJobType( int jobType ){
		
		boolean isEnable = true;
		switch (jobType) {
		case 10:
		case 11:
		case 12:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 26:
		case 27:
		case 32:
		case 33:
		case 34:
		case 37:
		case 45:
		case 52:
		case 58:
		case 62:
		case 80:
		case 131:
			isEnable = false;
			break;		
		}
		changePriorityMenuItem2.setEnabled( isEnable );
		changePriorityMenuItem.setEnabled ( isEnable );
	}		
}
