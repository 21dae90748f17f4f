/*
 * Shows one deduplication database (DDB) engine as a tree node and runs the store-level actions
 * offered in its context menu. The constructor fills a GenericEntity from the DDBEngines record
 * and picks the tree icon from query-and-insert (QI) time thresholds and the DDB limit flag.
 * loadFromServer fetches the substores and adds one sorted DeDupStoreNode child per partition.
 * getPopupStrings builds the menu labels and menuAction dispatches by matching the same labels.
 * Actions send requests through XMLServerObject, open dialogs or submit admin tasks. All of them
 * share the entity and ddbEngine fields, and stores holds whichever substore list was fetched
 * last.
 */
package telnerex.mediamanagement.dedup;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.CNTasks;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ObjectCache;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.jobmanager.BackupJobsForCopyHistoryFilterDialog;
import telnerex.mediamanagement.INotifier;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.AddAdditionalDDBForCopyDialog;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.SealSIDBStoreReq;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.ParallelDedupConfigReq;
import telnerex.msgs.EVGui.ParallelDedupConfigResp;
import telnerex.msgs.EVGui.SubStore;
import telnerex.msgs.JobManager.EJobType;
import telnerex.msgs.MediaManager.QErrorMsg;
import telnerex.msgs.MediaManager.ValidateAndPruneAgedDataReq;
import telnerex.msgs.MediaManager.checkIsDDBMoveJobRunningReq;
import telnerex.msgs.MediaManager.checkIsDDBMoveJobRunningResp;
import telnerex.msgs.TMMsg.DDBVerificationLevel;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.admin.DdbMoveJobOperation;
import telnerex.schedule.admin.ReconstructDedupeDBAction;
import telnerex.schedule.common.TaskDialog;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.DeDupEngineRootNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Component;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DeDupDatabaseNode extends DeDupAbstractFeatureNode implements 
INotifier
{
	private static final long serialVersionUID = 1L;
	/**
	 * Engine record given to the constructor; the ids, dedupe flags, sealed time and DDB version
	 * used by the menu and actions come from it.
	 */
	private DDBEngines ddbEngine = null;
	/**
	 * Last substore list fetched from the server; null until loadFromServer or the seal version
	 * check runs, replaced on every fetch, and handed to the move operation in newAction.
	 */
	private List<SubStore> stores = null;
	/**
	 * Copy, policy and store identity built once in the constructor and reused by job history,
	 * reconstruction, seal and task actions; menuAction and addPartitionsAction overwrite some of
	 * its fields.
	 */
	private GenericEntity entity = new GenericEntity();
	public static int IDX_SIDBSTORE_FLAGS_PRUNING_ENABLED = 0x20000000;
	/**
	 * sealStoreAction compares the reported free space in MB with this exact value (1048576) to
	 * choose the Message3 warning.
	 */
	public static int CLOUD_LIBRARY_DEFAULT_STORAGE = 1024*1024;
	/**
	 * The label is the store name followed by the ID text and store id in brackets; the client id
	 * comes from reserveField1 and is later used to find the MediaAgent for AddPartitions.
	 */
	public DeDupDatabaseNode(IContext context, DDBEngines db) {
		super(context, db.getStoreId(), db.getStoreName()+
				" ["+MediamanagementStringBank.ID.getI18n()+db.getStoreId() + "]",true);
		ddbEngine = db;
		entity.setCommCellId(getContext().getCommCellId());
		entity.setCopyId(db.getCopy().getId());
		entity.setCopyName(db.getCopy().getName());
		entity.setStoragePolicyId(db.getSp().getId());
		entity.setStoragePolicyName(db.getSp().getName());
		entity.setClientId(db.getReserveField1());
		entity.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
		entity.setSidbStoreId(db.getStoreId());
		entity.setSidbStoreName(db.getStoreName());
		/*
		 * Show the disabled overlay when the average QI time crosses the threshold or jobs are stopped on the DDB
		 */
		if( avgQITimeReachedThreshold(db.getAvgQITimeOfStore(), db.getUniqueBlocksOfStore()) > 0 ||
				jobsStoppedOnDDB()) {
			setTreeIcon(ImageManager.getInstance().getOverlayedImage("DedupeEngineNodeIcon", "status-disabled",true));
		} else if( avgQITimeReachedThreshold(db.getAvgQITime14Days(),db.getUniqueBlocksOfStore()) > 0 ) {
			// The 14-day average is tested only when the store average is under the threshold and
			// no jobs are stopped, and it gives the same disabled overlay.
			setTreeIcon(ImageManager.getInstance().getOverlayedImage("DedupeEngineNodeIcon", "status-disabled",true));
		} else {
			setTreeIcon(ImageManager.getInstance().getIcon("DedupeEngineNodeIcon"));
		}
	}
	
	/**
	 * Wraps each fetched substore in a DeDupStoreNode labelled with its MediaAgent display name,
	 * sorts the children with COMPARATOR, then clears progress and status and releases the load
	 * lock; the summary panel reloads only if getFeatureUI has already created it.
	 */
	@Override
	public void loadFromServer() {
		RuntimeContext.setRequestStatusMessage();
		stores = new DeDupService(getContext(), true).getDedupSubStores(
					ddbEngine.getCommcellId(), ddbEngine.getStoreId());
		DeDupStoreNode newNode = null;
		String clientDisplayName = null;
		for (SubStore store : stores) {
			clientDisplayName = Utilities.getClientDisplayName(getContext(), new IdNameItem(store.getMediaAgent().getId(), store.getMediaAgent().getName()));
			newNode = new DeDupStoreNode(getContext(), store,ddbEngine,clientDisplayName);
			add(newNode);
		}
		sortChildren(COMPARATOR);
		CNTasks.instance().setContextMenu(getFeature());

		RuntimeContext.instance().setProgress(0);
		RuntimeContext.resetStatusMessage();
		releaseLock();

		if (summaryPanel != null)
			summaryPanel.loadSummaryPage();
	}

	/**
	 * Checks that all partitions run on the same MediaAgent version.
	 * @return true if every partition reports the version of the first one
	 */
	private boolean comparePartitionMediaAgentVersion(){
		// Refetches the list, overwriting stores, so the comparison sees current versions rather
		// than those from the last tree load.
		stores = new DeDupService(getContext(), true).getDedupSubStores(
					ddbEngine.getCommcellId(), ddbEngine.getStoreId());
		int maVersion=0;
		if(stores!=null&&stores.get(0)!=null)
			maVersion = stores.get(0).getSubStoreClientVersion();
		// Returns at the first partition whose version differs from the first one; versions 11,
		// 11, 12 give false at the third.
		for (SubStore store : stores) 
			if(maVersion!=store.getSubStoreClientVersion())
				return false;
		return true;
	}

	/**
	 * Labels are returned in display order, with each "->" entry and the following "<-" bracketing
	 * a group; a label with a '*' prefix equals no string menuAction compares against, so choosing
	 * it does nothing there.
	 */
	public final String[] getPopupStrings() {
		List<String> popupsList = new ArrayList<String>();
		
		popupsList.add(StringBank.ALL_TASKS.getI18n() + "->");
		popupsList.add(MediamanagementStringBank.MovePartitions.getI18n());
		
		// Verify, reconstruct and seal labels are added only when the engine's commcell id is 2.
		if (ddbEngine.getCommcellId() == 2) {
			popupsList.add(TreenodeStringBank.Verify_Data.getI18n());
			//Reconstruction is offered only when the sealed flag (0x8000000) is not set and the rebuild-needed flag (0x2000000) is set.
			if( ((ddbEngine.getDedupeFlags()&0x8000000)<= 0) && 
					(ddbEngine.getDedupeFlags()&0x2000000)> 0) {
				// For a store with a sealed time the label is starred when the root node disallows
				// reconstruction of sealed stores; a null root instance leaves it plain.
				if(ddbEngine.getSealedTime()>0){
					if((DeDupEngineRootNode.instance(getContext())!=null)&&(!(DeDupEngineRootNode.instance(getContext()).isReconstructionAllowedForSealedStores())))
					   popupsList.add('*'+TreenodeStringBank.ReconstructDedupeDatabase.getI18n());
					else
					   popupsList.add(TreenodeStringBank.ReconstructDedupeDatabase.getI18n());
				}else
				   popupsList.add(TreenodeStringBank.ReconstructDedupeDatabase.getI18n());
			}
	
			// Seal is offered only when the store has no sealed time and the sealed flag is clear.
			if ((ddbEngine.getSealedTime() == 0) && ((ddbEngine.getDedupeFlags()&0x8000000)<= 0)) {
				popupsList.add(TreenodeStringBank.Seal_Deduplication_Store.getI18n());
			}
		}
		// Exactly one of the two space actions appears, chosen by the root node's simplified DV2
		// setting.
		if(!DeDupEngineRootNode.instance(getContext()).isRunDV2Simplified())
		 popupsList.add(MediamanagementStringBank.Validate_And_Pruned_Aged_Data.getI18n());
		else
	     popupsList.add(MediamanagementStringBank.reclaimUnusedDDBSpace.getI18n());
		
		popupsList.add("<-");
		
		//Show AddPartitions only for unsealed stores when DDB expansion is allowed
		if (ddbEngine.getSealedTime() == 0 &&	DeDupEngineRootNode.instance(getContext()).isDDBExpansionAllowed()) {
			popupsList.add(StringBank.ADVANCED.getI18n() + "->");
			// Starred when the child count has reached the root's maximum or the entity has no
			// client id.
			popupsList.add((this.isAddPartitionsAllowed()&&
					0!=entity.getClientId())?MediamanagementStringBank.AddPartitions.getI18n():'*'+MediamanagementStringBank.AddPartitions.getI18n());
			popupsList.add("<-");
		}
		
		popupsList.add(StringBank.VIEW_1.getI18n() + "->");
		popupsList.add(StringBank.JOBS_1.getI18n());
		popupsList.add(TreenodeStringBank.DdbVerificationJobs.getI18n());
		popupsList.add(AdminStringBank.DDB_Space_Reclamation_Jobs.getI18n());
		popupsList.add("<-");
		
		popupsList.add(StringBank.PROPERTIES.getI18n());
		return (String[]) popupsList.toArray(new String[0]);
	}

	/**
	 * Compares the partition children added by loadFromServer with the root's maximum; with a
	 * maximum of 4, four children give false.
	 */
	private boolean isAddPartitionsAllowed() {
		return getChildCount() < DeDupEngineRootNode.instance(getContext()).getMaxSubstoresAllowed();
	}
	
	/**
	 * Dispatch relies on exact equality with the labels from getPopupStrings, so both must use the
	 * same string-bank entries; unmatched commands fall through silently.
	 */
	@Override
	public void menuAction(String actionCommand) {
		if (actionCommand.equals(MediamanagementStringBank.MovePartitions.getI18n())) {
			this.newAction();
		} else if (actionCommand.equals(TreenodeStringBank.Verify_Data.getI18n())) {
			dataVerification();
		} else if (actionCommand.equals(AdminStringBank.DDB_Space_Reclamation_Jobs.getI18n())) {
			new AdminJobHistoryFilterDialog(this, false, false, false,false,EJobType.SPACE_RECLAMATION).setVisible(true);
		} else if (actionCommand.equals(StringBank.JOBS_1.getI18n())) {
			// The store id is reset to this node's id before the history dialog reads the entity.
			entity.setSidbStoreId(getId());
			new BackupJobsForCopyHistoryFilterDialog(this,entity);
		} else if (actionCommand.equals(TreenodeStringBank.DdbVerificationJobs.getI18n())) {
			new AdminJobHistoryFilterDialog(this, false, false,false,false,EJobType.DATA_VERIFICATION).setVisible(true);
		} else if (actionCommand.equals(TreenodeStringBank.ReconstructDedupeDatabase.getI18n())) {
			this.reconstructDDBAction();
		} else if (actionCommand.equals(TreenodeStringBank.Seal_Deduplication_Store.getI18n())) {
			// Seal is refused when partitions report different MediaAgent versions; the check
			// refetches stores first.
			if(!comparePartitionMediaAgentVersion()){
				Utilities.showErrorMessage(MediamanagementStringBank.ddbSealError.getI18n());
				return;
			}else{
			   this.sealStoreAction();
			}
		} else if (actionCommand.equals(StringBank.PROPERTIES.getI18n())) {
			this.properties();
		} else if (actionCommand.equals(MediamanagementStringBank.AddPartitions.getI18n())) {
			this.addPartitionsAction();
		} else if (actionCommand.equals(MediamanagementStringBank.Validate_And_Pruned_Aged_Data.getI18n())) {
			this.verifyAndPruneAgedData();
		} else if (actionCommand.equals(MediamanagementStringBank.reclaimUnusedDDBSpace.getI18n())) {
			this.reclaimUnusedSpace();
		}
	}
	
	/**
	 * Finds the client named by the entity's client id and does nothing if none exists; otherwise
	 * it copies the client's id, version and OS into a new MediaAgentNode and updates the entity's
	 * commcell and client ids before any version check.
	 */
	private void addPartitionsAction() {
		MediaAgentNode clientNode = null;
		ClientNode parent = ClientsNode.instance(getContext()).
				getClientForId(entity.getClientId());
		if (parent != null) {
			clientNode = new MediaAgentNode (getContext(),new IdNameItem(parent.getId(), parent.getClientName()));
			entity.setCommCellId(ddbEngine.getCommcellId());
			entity.setClientId(parent.getId());
			clientNode.setVersionID(parent.getVersionID());
			clientNode.setOSType(new IdNameItem(parent.getOSType(),parent.getOSVersion()));
			
			//Partitions cannot be added for MediaAgents below version 15 or DDB versions below 10
			if(clientNode!=null&&clientNode.getVersionID()<15||
					(ddbEngine.getDdbVersion()>0&&ddbEngine.getDdbVersion()<10)){
				Utilities.showErrorMessage(MediamanagementStringBank.showAddPartionMAError.getI18n());
			 	return;
			}
			// The node goes into ObjectCache under a fixed key before the dialog is constructed.
			ObjectCache.put("MA_NODE_FOR_VERSION_CHECK", clientNode,-1);
			new AddAdditionalDDBForCopyDialog(DeDupDatabaseNode.this,getContext()).setVisible(true);
		}
	}
	
	/**
	 * Returns true, blocking the caller, when no response arrives, the error code is nonzero, or a
	 * move job is running; a message is shown in each case except a running move with an action
	 * label other than the two handled.
	 */
	private boolean isDDBMoveRunning(String actionType)
	{
		checkIsDDBMoveJobRunningReq isDDBMovingReq = new checkIsDDBMoveJobRunningReq();
		// Local entity shadowing the field: it carries only this node's store id and the SIDB
		// store type, so the shared entity is not changed.
		GenericEntity entity = new GenericEntity();
		entity.setSidbStoreId(getId());
		entity.set_type_(EntityType.SIDB_STORE_ENTITY);
		isDDBMovingReq.setEntity(entity);
		checkIsDDBMoveJobRunningResp isDDBMoveJobRunningResp = null;
		try
		{
			isDDBMoveJobRunningResp = (checkIsDDBMoveJobRunningResp) XMLServerObject.getInstance(getContext()).requestServer(isDDBMovingReq);
		}
		catch (RemoteException remoteException)
		{
			remoteException.printStackTrace();
		}
		// A RemoteException leaves the response null, and that is treated as a failed check.
		if (isDDBMoveJobRunningResp == null) {
			Utilities.showErrorMessage(MediamanagementStringBank.FailedToCheckDDBMoveRunningStatus.getI18n());
			return true;
		}
		QErrorMsg error = isDDBMoveJobRunningResp.getErrorMsg();
		if (error.getErrorCode() != 0L) {
			String errorMsg = MediamanagementStringBank.FailedToCheckDDBMoveRunningStatus.getI18n();
			errorMsg = errorMsg + " ["+error.getErrorString()+"]";
			Utilities.showErrorMessage(errorMsg);
			return true;
		}
		if (isDDBMoveJobRunningResp.getIsDDBMoveRunning())
		{
			if (actionType.equals(TreenodeStringBank.ReconstructDedupeDatabase.getI18n())) {
				Utilities.showErrorMessage(MediamanagementStringBank.Cannot_start_DDB_reconstruction_job_as_a_DDB_move_partition_job_is_running.getI18n());
			} else if (actionType.equals(TreenodeStringBank.Seal_Deduplication_Store.getI18n())) {
				Utilities.showErrorMessage(MediamanagementStringBank.Cannot_seal_the_store_because_DDB_move_partition_job_is_running.getI18n());
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Builds a DeviceNode for the storage policy with a CopyNode child for the copy, from the
	 * entity's ids, and passes the copy node with the entity to ReconstructDedupeDBAction.
	 */
	private void reconstructDDBAction() {
		if (isDDBMoveRunning(TreenodeStringBank.ReconstructDedupeDatabase.getI18n())) {
			return;
		}
		DeviceNode deviceNode = new DeviceNode(getContext(),new IdNameItem(entity.getStoragePolicyId(), entity.getStoragePolicyName()));
		CopyNode copyNode = new CopyNode(getContext(),new IdNameItem(entity.getCopyId(), entity.getCopyName()));
		copyNode.setParent(deviceNode);
		new ReconstructDedupeDBAction(copyNode, entity).actionPerformed(null);
	}
	
	/**
	 * After the move check, asks for the store sizes under a busy cursor, then picks a
	 * confirmation path from the first backup time and from the baseline size against free space
	 * before calling sealStore.
	 */
	private void sealStoreAction() {
		if (isDDBMoveRunning(TreenodeStringBank.Seal_Deduplication_Store.getI18n())) {
			return;
		}
		RuntimeContext.setRequestStatusMessage();
		BaseFrame.instance().setFullBusyCursor();
		ParallelDedupConfigResp response = null;
		ParallelDedupConfigReq req = new ParallelDedupConfigReq();
		//Operation 8 returns the free space, baseline size and first backup time used for the seal check
		req.setOperation(8);
		
		req.setCopyId(entity.getCopyId());
		
		req.getSIDBStore().setSIDBStoreId(getActualId());
		
		try {
			response = (ParallelDedupConfigResp)XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		// The status and cursor are reset before any early return, so a failed request does not
		// leave the frame busy.
		RuntimeContext.resetStatusMessage();
		BaseFrame.instance().resetFullBusyCursor();
		
		if (response == null){
			return ;
		}
		
		long storeDiskSize = response.getSIDBStore().getDiskFreeSpaceMB();// free space in MB
		long baseSize= response.getSIDBStore().getBaseLineSizeBytes();//baseline size in bytes
		long fbTime = response.getSIDBStore().getFirstBackupTime();
		// Only error code 1 goes on to the size checks; any other code shows the server's error
		// string when it is not empty.
		if(response.getError().getErrorCode()==1){
			if(fbTime<=0){
				Utilities.showInfoMessage(MediamanagementStringBank.Store_Seal_Ignore_Message.getI18n(), 
						MediamanagementStringBank.Seal_Deduplication_Store.getI18n());
				return;
			}
			
			// Free MB is turned into bytes in double arithmetic: 500 MB is 524288000 bytes, so a
			// 400000000-byte baseline takes this branch and a 600000000-byte one takes the
			// reconfirm branch.
			if(baseSize<(storeDiskSize*1024.0*1024.0))
			{
				String message = new String();
				//A zero baseline size gets the plain confirmation
				if(baseSize>0){
					Object arg[] =  {Utilities.getUnitDisplayString(new Long(baseSize),1)};
					final Object diskFreeSpaceSize[] = {Utilities.getUnitDisplayString(new Long(storeDiskSize), 3),
					Utilities.getUnitDisplayString(new Long(baseSize), 1)};
					// Free space exactly equal to CLOUD_LIBRARY_DEFAULT_STORAGE selects Message3
					// with both sizes instead of the baseline-only warning.
					if(storeDiskSize ==CLOUD_LIBRARY_DEFAULT_STORAGE)
						message = MessageFormat.format(MediamanagementStringBank.Store_Seal_Warning_Message3.getI18n(),diskFreeSpaceSize); 
					else
						message = MessageFormat.format(MediamanagementStringBank.Store_Seal_Warning_Message.getI18n(), 
							arg);
				}else
					message = MediamanagementStringBank.Store_Seal_Confirm_Message.getI18n();
				
				// Any answer other than 0 cancels the seal.
				if(Utilities.showYesNoMessage(message,TreenodeStringBank.Confirm_Seal_Deduplication_Store.getI18n())!=0)
					return;
				sealStore(TreenodeStringBank.treenode_CopyNode_key44.getI18n(),
						TreenodeStringBank.SPACE_AVAILABLE_SEAL_STORE.getI18n());
		}else{
				// The baseline is not below free space: a warning with both sizes is shown, then
				// sealStore asks for the stronger reconfirmation phrase.
				final Object diskFreeSpaceSize[] = {Utilities.getUnitDisplayString(new Long(storeDiskSize), 3),  
				Utilities.getUnitDisplayString(new Long(baseSize), 1)};
	
				String message = new String();
				if(storeDiskSize ==CLOUD_LIBRARY_DEFAULT_STORAGE)
					message = MessageFormat.format(MediamanagementStringBank.Store_Seal_Warning_Message3.getI18n(), diskFreeSpaceSize); 
				else
					message =  MessageFormat.format(MediamanagementStringBank.Store_Seal_Warning_Message2.getI18n(), 
							diskFreeSpaceSize);
				
				if(Utilities.showYesNoMessage(message,TreenodeStringBank.Confirm_Seal_Deduplication_Store.getI18n())!=0)
						return; 
				
				//Display another warning and ask input text for Confirm
				sealStore(MediamanagementStringBank.Store_Seal_Warning_Message_reconfirm.getI18n(), 
						MediamanagementStringBank.seal_current_store_and_create_new_baseline.getI18n());
			}
		}
		else{
			if(response.getError().getErrorString()!=null && !(response.getError().getErrorString().isEmpty())) Utilities.showErrorMessage(response.getError().getErrorString());
		}
	}
	
	/**
	 * The prompt is formatted with the copy name and the phrase to type, and the typed text must
	 * equal that phrase after trimming, ignoring case; cancelling returns null and exits.
	 */
	private void sealStore(String SealMessage,String SealSpace){
		String textToConfirm = MessageFormat.format(SealMessage, entity.getCopyName(),SealSpace );

		String enteredText = UTF8String.emptyString;
		// Only a wrong phrase clears enteredText and prompts again; once a request is sent the
		// text is non-empty, so the continue after a RemoteException or an error response ends the
		// loop just as success does.
		while (enteredText.length() == 0) {
			enteredText = Utilities.showInputDialog(getContext(),BaseFrame.instance(), textToConfirm,
					StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),2, 0);
			if (enteredText == null) {
				return;
			}
			if(enteredText.length() != 0  && enteredText.trim().equalsIgnoreCase(SealSpace)){
				Object[] oArgs = {"Seal Store Confirmed by user : " + enteredText};
				Logger.instance().println(oArgs);
			} else {
				Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				enteredText = UTF8String.emptyString;
				continue;
			}

			//After doing all validations perform sealStore
			SealSIDBStoreReq req = new SealSIDBStoreReq();
			req.getArchiveGroupCopy().setCopyId(entity.getCopyId());
			req.setSidbStoreId(ddbEngine.getStoreId());
			Object response;
			try {
				response = XMLServerObject.getInstance(getContext()).requestServer(req);
			} catch (RemoteException e1) {
				e1.printStackTrace();
				continue;
			}
			if(response != null ){
				if(response instanceof GenericResp){
					GenericResp resp = ((GenericResp)response);
					if(resp.getErrorCode() > 0){
						Logger.instance()
						.println(Logger.ERROR,
								new Object[] { resp.getErrorMessage() });
						Utilities.showErrorMessage(resp.getErrorMessage());
						continue;
					}else{
						// On success the parent, which must be a DeDupStoragePolicyCopyNode for
						// this cast, reloads its children.
						DeDupStoragePolicyCopyNode parentNode = (DeDupStoragePolicyCopyNode)this.parent;
                    	parentNode.reloadChildren();
					}
				}
			}
		}//end of while
	}

	/**
	 * A confirm result of 1 cancels; only a QErrorMsg reply with a positive code shows an error,
	 * and other replies are ignored.
	 */
	private void verifyAndPruneAgedData() {
		if (Utilities.showConfirmMessage(MediamanagementStringBank.Validate_And_Pruned_Aged_Data_Confirmation.getI18n(),
				MediamanagementStringBank.Validate_And_Pruned_Aged_Data.getI18n(), 3, 0) == 1) {
			return;
		}
		ValidateAndPruneAgedDataReq req = new ValidateAndPruneAgedDataReq();
		req.setSIDBStoreId(ddbEngine.getStoreId());
		req.setCommCellId(ddbEngine.getCommcellId());
		try	{
			Object obj = XMLServerObject.getInstance(getContext()).requestServer(req);
			if ((obj instanceof QErrorMsg) && ((((QErrorMsg) obj).getErrorCode()) > 0)) {
				Utilities.showErrorMessage(((QErrorMsg)obj).getErrorString());
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void newAction() {
		loadFromServer(); // refresh the partition list before the move
		// The operation receives the list just refreshed by loadFromServer, together with the
		// shared entity and engine.
		new DdbMoveJobOperation(getContext(), stores, entity,ddbEngine).actionPerformed(null);
	}
	
	/**
	 * Builds an archive-check task from a new GenericEntity made from the node's entity, sets
	 * defragmentation with runDefrag and scalable resource management, and submits it only when
	 * the task dialog returns OK.
	 */
	public void reclaimUnusedSpace() {
		GenericEntity e = new GenericEntity(entity);
		CVTask task = AdminTaskUtil.createArchiveTask(getContext(), e);
		task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().setDdbVerificationLevel(DDBVerificationLevel.DDB_DEFRAGMENTATION);
		task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().setRunDefrag(true);
		task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setUseScallableResourceManagement(true);
		if (TaskDialog.showDialog(task) == TaskDialog.OK) {
			AdminTaskUtil.submitTask(task);
		}
	}

	/**
	 * Same flow as reclaimUnusedSpace but with quick DDB verification and without the defrag flag.
	 */
	public void dataVerification() {
		GenericEntity e = new GenericEntity(entity);
		CVTask task = AdminTaskUtil.createArchiveTask(getContext(), e);
		task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().setDdbVerificationLevel(DDBVerificationLevel.QUICK_DDB_VERIFICATION);
		task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setUseScallableResourceManagement(true);
		if (TaskDialog.showDialog(task) == TaskDialog.OK) {
			AdminTaskUtil.submitTask(task);
		}
	}

	public void properties() {
		new DeDupDatabasePropertiesDialog(getContext(), ddbEngine,this).setVisible(true);
	}

	@Override
	protected Component getFeatureUI() {
		summaryPanel = new DeDupDBSummaryPanel(this,ddbEngine);
		return summaryPanel.init();
	}
	
	/**
	 * Null until a fetch has run.
	 */
	public List<SubStore> getStores() {
		return stores;
	}
	
	public DDBEngines getDatabase() { 
		return ddbEngine; 
	}

	/**
	 * Returns 0 under 1400 ms; 1 for at least 1400 ms with 100M to under 200M unique blocks, or
	 * 1400 to 1798 ms with at least 200M; 2 for at least 1799 ms with at least 200M. So 1500 ms
	 * with 150M gives 1, 2000 ms with 250M gives 2, and 2000 ms with 50M gives 0.
	 */
	public int avgQITimeReachedThreshold(long avgQITime, long uniqueBlocks) {
		if (avgQITime < 1400) {
			return 0; // 1400 milli seconds will be our cutoff avg QI time					
		} else if (((avgQITime >= 1400) && uniqueBlocks >= 100000000 && uniqueBlocks < 200000000) || (avgQITime < 1799 && uniqueBlocks >= 200000000)) {
			return 1; // 1400 milli seconds cutoff avg QI time
		} else if (avgQITime >= 1799 && uniqueBlocks >= 200000000) {
			return 2; // 1799 milli seconds cutoff avg QI time		
		}
		return 0;
	}
	
	/**
	 * Any nonzero DDB limit flag counts as jobs stopped for the icon choice.
	 */
	private boolean jobsStoppedOnDDB() {
		return getDatabase().getDDBLimitFlag() != 0;
	}
	
	/**
	 * Returns the node's own entity object, which menuAction and addPartitionsAction also modify.
	 */
	public GenericEntity getNodeEntity(){
		return entity;
	}
	
	@SuppressWarnings("unchecked")
	public final Comparator COMPARATOR = new Comparator() {
			@Override
			public int compare(Object obj1, Object obj2){
			if (obj1 == null || obj2 == null) {
				return -1;
			}
			if ((obj1 instanceof DeDupStoreNode) && (obj2 instanceof DeDupStoreNode)) {
				return (((DeDupStoreNode) obj1).getId() + "").compareTo(((DeDupStoreNode) obj2).getId() + "");
			}
			return obj1.toString().compareToIgnoreCase(obj2.toString());
		}
		/**
		 * @return default implementation ignores the passed in parameter
		 */
		@Override
		public boolean equals(Object obj) {
			return false;
		}
	};
	
	@Override
	public void notify(Object paramObject) {
		DeDupStoragePolicyCopyNode parentNode = (DeDupStoragePolicyCopyNode)this.getParent();
    	parentNode.reloadChildren();
    }
}
