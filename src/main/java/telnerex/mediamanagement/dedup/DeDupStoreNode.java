/*
 * Tree node for one partition (sub-store) of a deduplication database, labeled with the database
 * name, partition path and id. At construction it derives a health state from the sub-store and
 * database fields using four checks: the status from getDDBStatus, a stale-backup check in
 * showWarningIcon, a query-time check in avgQITimeReachedThreshold and the database limit flag.
 * Any of them switches the tree icon to a warning one, and the first that holds sets the tooltip.
 * The popup menu opens job history dialogs or, after confirmation, sends a mark-for-recovery
 * operation for the partition to the server.
 */
package telnerex.mediamanagement.dedup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.getstarted.GetStartedStringBank;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.IdxSIDBSubStoreInfo;
import telnerex.msgs.EVGui.IdxSIDBSubStoreOpReq;
import telnerex.msgs.EVGui.IdxSIDBSubStoreOpResp;
import telnerex.msgs.EVGui.SubStore;
import telnerex.msgs.JobManager.EJobType;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Date;

import javax.swing.JOptionPane;

public class DeDupStoreNode extends DeDupAbstractFeatureNode {
	private static final long serialVersionUID = 1L;

	private SubStore subStore = null;
	private DDBEngines database = null;
	

	public DeDupStoreNode(IContext context, SubStore subStore, DDBEngines database, String ddbName) {
		// Label example: database name DDB1, path /ddb/p1 and sub-store id 7 give "[DDB1] /ddb/p1
		// [" followed by the localized ID text and "7]".
		super(	context, 
				subStore.getSubStoreId(), 
				'[' + ddbName + "] " + subStore.getPath() + " [" + MediamanagementStringBank.ID.getI18n()+ subStore.getSubStoreId() +"]" ,
				false);

		this.subStore = subStore;
		this.database = database;
		// The icon and tooltip are computed here from the sub-store and database passed in.
		setIcon();
		setToolTip();
	}
	
	/**
	 * Returns true only when all of these hold: the database is unsealed, its dedupe flags are
	 * zero or include bit 0x2000000, it was created more than three days (259200 seconds) ago, and
	 * the partition's last snap time is set and also more than three days old. For example,
	 * creation five days ago and a last snap four days ago give true, while a last snap time of
	 * zero gives false.
	 */
	public boolean showWarningIcon() {
		if(this.database.getSealedTime() > 0) {
			return false;
		}
		
		// A positive flags value that lacks bit 0x2000000 ends the check here. Zero, or a value
		// with that bit set, continues.
		if(this.database.getDedupeFlags() > 0 && (this.database.getDedupeFlags() & 0x2000000) <= 0) {			
			return false;
		}
		int day_sec = 86400; // number of seconds in 24 hrs				
		//Created Time
		int creationtime = this.database.getCreationtime();
		// Current time is taken in seconds since the epoch, and creationtime and lastSnapTime are
		// subtracted from it on that scale.
		long current_utc_sec = (new Date().getTime()/1000);
		long ddb_sec = current_utc_sec - creationtime;
		
		if(this.database.getSealedTime() <= 0) {
			if(ddb_sec > 3*day_sec) {				
				int lastSnapTime = this.subStore.getLastSnapTime();
				if(lastSnapTime > 0) {
					long current_utc_sec1 = (new Date().getTime()/1000);
					long ddb_sec1 = current_utc_sec1 - lastSnapTime;
					if(ddb_sec1 > 3*day_sec) {
						return true;
					}else {
						return false;
					}
				}else {
					return false;
				}
				
			}else {
				return false;
			}
		}else {
			return false;
		}
	}
	
	@Override
	protected Component getFeatureUI() {
		summaryPanel = new DDBSubstoreInformationPanel(this, this.subStore);
		return summaryPanel.init();
	}
	
	
	public final String[] getPopupStrings() {		
		 return new String[] {				 
				 StringBank.VIEW_1.getI18n() + "->",
				 MediamanagementStringBank.PartitionRecoveryHistory.getI18n(),
				 MediamanagementStringBank.MovePartitionHistory.getI18n(),
				 "<-",
				 MediamanagementStringBank.Mark_For_Recovery.getI18n()
		 	 };
		}

	public void menuAction(String actionCommand) {
		if (actionCommand.equals(MediamanagementStringBank.Mark_For_Recovery.getI18n())) {
			int confirm = Utilities.showYesNoMessage(MediamanagementStringBank.Mark_For_Recovery_Warning.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
			// Any answer other than NO_OPTION sends the request.
			if(confirm != JOptionPane.NO_OPTION) {
				newAction();
			}
		} 
		
		else if (actionCommand.equalsIgnoreCase(MediamanagementStringBank.PartitionRecoveryHistory.getI18n())) {			
		  	new AdminJobHistoryFilterDialog(this).setVisible(true);
		  
		} else if (actionCommand.equalsIgnoreCase(MediamanagementStringBank.MovePartitionHistory.getI18n())) {
			// Move-partition history opens the same filter dialog restricted to the MOVEDDB job
			// type.
			new AdminJobHistoryFilterDialog(this, false,false,false,false,EJobType.MOVEDDB).setVisible(true);

		}
	}

	
	/**
	 * Sends operation type 1 for this partition, identified by store id, sub-store id, media agent
	 * and path. A RemoteException is only printed, and no message is shown. Otherwise the server's
	 * error string is shown as an error when the code is non-zero and as information when it is
	 * zero.
	 */
	public void newAction() {
    	RuntimeContext.setRequestStatusMessage();
		IdxSIDBSubStoreOpResp resp = null;
		
		IdxSIDBSubStoreInfo storeInfo = new IdxSIDBSubStoreInfo();
		
		storeInfo.setSIDBStoreId(subStore.getStoreId());
		storeInfo.setSubStoreId(subStore.getSubStoreId());
		storeInfo.setMediaAgent(subStore.getMediaAgent());
		storeInfo.setPath(subStore.getPath());
		
		storeInfo.setOpType(1);
		
		IdxSIDBSubStoreOpReq substorOp = new IdxSIDBSubStoreOpReq();
		substorOp.setInfo(storeInfo);
		
	    try{
	      Object result = XMLServerObject.getInstance(getContext()).requestServer(substorOp);
	      resp = (IdxSIDBSubStoreOpResp)result;
	    }catch (RemoteException e){
	      e.printStackTrace();
	    }
	    
	    if (resp == null) {
	    	return;
	    }
	    
	    if (resp.getError().getErrorCode() != 0){
	    	Utilities.showErrorMessage(resp.getError().getErrorString());
	    } else{
	    	Utilities.showInfoMessage(resp.getError().getErrorString(), MediamanagementStringBank.Mark_For_Recovery.getI18n());
	    }	
	}
	
		
	public DDBEngines getDatabase() {
		return this.database;
	}
	
	public SubStore getSubStore() {
		return this.subStore;
	}
	
	private void setIcon() {
		int id = getDDBStatus(getSubStore()).getId();
		
		String icon = "DedupePartitionsNodeIcon";
		// Status id 2 is the maintenance and resync group set by getDDBStatus. Any one of the four
		// conditions picks the warning icon.
		if(showWarningIcon() || avgQITimeReachedThreshold() > 0 || jobsStoppedOnDDB() || id == 2) {
			icon = "DedupePartitionsWarningIcon";
		}
		setTreeIcon(ImageManager.getInstance().getIcon(icon));
	}

	private void setToolTip() {
		IdNameItem status = getDDBStatus(getSubStore());
		
		 // Tests the same conditions as setIcon, in order. Only the first that holds sets the
		 // tooltip, and if none holds no tooltip is set. For status 2 the tooltip is the status
		 // text itself.
		 if(showWarningIcon()) {
			 setToolTipText(MediamanagementStringBank.LastBackupTimeIsGreaterThan48Hours.getI18n());
		 }else if(avgQITimeReachedThreshold() > 0) {
			 setToolTipText(MediamanagementStringBank.AverageQITimeReachedThreshold.getI18n());
		 }else if(jobsStoppedOnDDB()) {
			 setToolTipText(MediamanagementStringBank.JobsStoppedOnDDB.getI18n());
		 }else if(status.getId() == 2 ) {
			setToolTipText(status.getName());
		}
	}
	
	/**
	 * Returns an id and localized text. Softstate 0 gives id 1 and Offline. Softstate 1 with
	 * status 0 checks the flag bits in the order below, and the first match wins. Softstate 1 with
	 * status 1 gives id 1 with Offline or the validation-failed text. Online keeps id 0, and any
	 * other softstate or status also keeps id 0 with an empty name.
	 */
	public IdNameItem getDDBStatus(SubStore subStore) {
      

		int flags = subStore.getFlags();
		int dssStoreStatus = 0;
		String ddb_status = "";
		String status_val = "";
		IdNameItem status = new IdNameItem(dssStoreStatus, ddb_status);
		
		
		int softState = subStore.getSoftstate();
		if(softState == 0) {
			status_val = MediamanagementStringBank.Offline.getI18n();
			status.setId(1);
		}else if (softState == 1) {
			switch(subStore.getStatus()) {
			case 0:
				// resync in progress
        		if ((flags & 0x40000000) == 0x40000000 ) {
        			if((flags & 0x1000000) == 0x1000000) {
        				status_val = MessageFormat.format(MediamanagementStringBank.MAINTANNANCE.getI18n(), MediamanagementStringBank.ResyncInProgress.getI18n());
        			}else {
        				status_val = MediamanagementStringBank.ResyncInProgress.getI18n();
        			}
        			status.setId(2);
        		// resync scheduled
        		}else if((flags & 0x2000000) == 0x2000000){
        			if((flags & 0x1000000) == 0x1000000) {
        				status_val = MessageFormat.format(MediamanagementStringBank.MAINTANNANCE.getI18n(), MediamanagementStringBank.Resyncscheduled.getI18n());
        			}else {
        				status_val = MediamanagementStringBank.Resyncscheduled.getI18n();
        			}
        			status.setId(2);

        		// verification in progress
        		}else if((flags & 0x4000000) == 0x4000000){
					status_val = MessageFormat.format(MediamanagementStringBank.MAINTANNANCE.getI18n(), MediamanagementStringBank.VerificationInProgress.getI18n());
        			status.setId(2);

        		// partition being moved
        		}else if((flags & 0x400) == 0x400){
            			status_val = MessageFormat.format(MediamanagementStringBank.MAINTANNANCE.getI18n(), MediamanagementStringBank.PartitionsBeingMoved.getI18n());
            			status.setId(2);
        		}else if ((flags & 0x1000000) == 0x1000000 ) {
	  			      status_val = GetStartedStringBank.MAINTANNANCE.getI18n();
	  			      status.setId(2);
        		}else {
        			status_val = MediamanagementStringBank.Online.getI18n(); 				
        		}
				
				break;
			case 1:	
				// DDB validation failed
				if ((flags & 0x400000) == 0x400000 )
					status_val = MediamanagementStringBank.Offline_DDB_Validation_Failed.getI18n();
				else
					status_val = MediamanagementStringBank.Offline.getI18n();
				status.setId(1);
				break;
			}
		}
		status.setName(status_val);
		return status;
	}
	
	/**
	 * Returns 0, 1 or 2 from the average QI time and the primary entry count. Below 1400 it is
	 * always 0. It is 1 when the time is at least 1400 with 100M to just under 200M entries, or
	 * under 1799 with at least 200M entries. It is 2 when the time is at least 1799 with at least
	 * 200M entries. For example, 1500 with 250M gives 1, 1800 with 250M gives 2, and 1800 with 50M
	 * falls through to 0.
	 */
	public int avgQITimeReachedThreshold() {		
		 SubStore subStore = getSubStore();
		 
		 if(subStore.getAvgQITime() < 1400) {			 
			 return 0;
		 }else if((subStore.getAvgQITime() >= 1400 && subStore.getPrimaryEntries() >= 100000000 && subStore.getPrimaryEntries() < 200000000) ||
				 (subStore.getAvgQITime() < 1799 && subStore.getPrimaryEntries() >= 200000000)) {
			 return 1;
		 }else if(subStore.getAvgQITime() >= 1799 && subStore.getPrimaryEntries() >= 200000000) {
			 return 2;
		 }
		 return 0;
	}
	
	private boolean jobsStoppedOnDDB() {
		// Any non-zero limit flag counts as jobs stopped.
		return getDatabase().getDDBLimitFlag() != 0;
	}
}
