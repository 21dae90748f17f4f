/*
 * Shows the deduplication engines as a tree node and loads them either for one storage pool or for
 * the whole system. loadFromServer rebuilds one DeDupStoragePolicyCopyNode child per engine,
 * refreshes the summary page and then queues loadMMConfigs on the Swing event thread.
 * loadMMConfigs reads five media-management settings into fields. Those fields later decide the
 * popup menu, the expansion, garbage-collection and substore limits, and the static
 * runDV2Simplified flag. menuAction dispatches the labels built by getPopupStrings to the sync,
 * policy-wizard and job-history actions.
 */
package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dedup.DeDupAbstractFeatureNode;
import telnerex.mediamanagement.dedup.DeDupEnginesSummaryPanel;
import telnerex.mediamanagement.dedup.DeDupService;
import telnerex.mediamanagement.dedup.DeDupStoragePolicyCopyNode;
import telnerex.mediamanagement.dedup.MetallicDeDupEnginesSummaryPanel;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.StoragePoolEntity;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.DDBEnginesResp;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetGSPStoragePoolDetailsReq;
import telnerex.msgs.EVGui.GetGSPStoragePoolDetailsResp;
import telnerex.msgs.EVGui.SyncActiveDeduplicationEnginesReq;
import telnerex.msgs.JobManager.EJobType;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.wizard.AgcController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardStringBank;

import java.awt.Component;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class DeDupEngineRootNode extends DeDupAbstractFeatureNode {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the engines from the most recent loadFromServer, or null before the first load or when
	 * the storage-pool request fails.
	 */
	private List<DDBEngines> enginesList = null;
	/**
	 * Comes from the server response and decides whether the synchronize menu entry is shown plain
	 * or with a leading '*'.
	 */
	private boolean reSyncDDBs = false;
	/**
	 * Guards loadMMConfigs so it asks the server only once per load; loadFromServer clears it and
	 * only a successful response sets it.
	 */
	private boolean isMMConfigReqCalled; 
	private boolean isDDBGarbageCollectionAvailable = false; 
	private int maxSubstoresAllowed = 0;
	private boolean isDDBExpansionAllowed = false;
	private StoragePoolEntity storagePool = null;
	private boolean showGlobalPolicies;
	/**
	 * Is static, so every DeDupEngineRootNode reads and writes this one value, and the last config
	 * load decides it for all of them.
	 */
	private static boolean runDV2Simplified = true;
	
	public boolean isRunDV2Simplified() {
		return runDV2Simplified;
	}

	/**
	 * Although this is an instance method, it writes the static field, so the change reaches every
	 * node.
	 */
	public void setRunDV2Simplified(boolean runDV2Simplified) {
		DeDupEngineRootNode.runDV2Simplified = runDV2Simplified;
	}
	
	/**
	 * Leaves storagePool null, so a node from this constructor uses the system-wide engine
	 * listing.
	 */
	private DeDupEngineRootNode ( IContext context) {
		super(context, 0,MediamanagementStringBank.DeDupEngines.getI18n(),true);

		setTreeIcon(ImageManager.getInstance().getIcon("DedupeEnginesNodeIcon"));
	}

	/**
	 * With a non-null storagePool, loadFromServer asks only for that pool's engines, and
	 * getPopupStrings returns an empty menu.
	 */
	public DeDupEngineRootNode ( IContext context,StoragePoolEntity storagePool) {
		super(context, 0,MediamanagementStringBank.DeDupEngines.getI18n(),true);
		this.storagePool=storagePool;

		setTreeIcon(ImageManager.getInstance().getIcon("DedupeEnginesNodeIcon"));
	}
	
	
	/**
	 * Builds the node through the CommCellFactory for the context rather than by calling the
	 * private constructor directly.
	 */
	public static DeDupEngineRootNode instance(IContext context)
	{
		return CommCellFactory.instance(context).createInstance(DeDupEngineRootNode.class);
	}
	
	public void loadFromServer() {
		// Clears old children first, so each reload rebuilds the engine list from scratch rather
		// than appending to it.
		removeAllChildren();
		// Clears the flag so the deferred loadMMConfigs call at the end re-reads the settings for
		// this load.
		isMMConfigReqCalled = false;
		RuntimeContext.setRequestStatusMessage();
		
		if(storagePool!=null) {
			GetGSPStoragePoolDetailsReq getGspStoragePoolDetailsReq = new GetGSPStoragePoolDetailsReq();
			getGspStoragePoolDetailsReq.setStoragePool(storagePool);
			GetGSPStoragePoolDetailsResp resp = null;
			
			try {
				resp = (GetGSPStoragePoolDetailsResp)XMLServerObject.getInstance(this.getContext()).requestServer(getGspStoragePoolDetailsReq);
			} catch (RemoteException e) {
				// On a RemoteException, resp stays null and enginesList and reSyncDDBs keep their
				// earlier values.
				e.printStackTrace();
			}
			
			if( null != resp) {
				enginesList = resp.getEngines();
				this.reSyncDDBs = resp.getReSyncDDBs();
			}
		} else {
			DeDupService service=new DeDupService(this.getContext(),true);
			DDBEnginesResp dedupEngines = service.getDedupEngines(ListPropertyLevels.ListOnly);
			enginesList = dedupEngines.getEngines();
			this.reSyncDDBs = dedupEngines.getReSyncDDBs();
		}
								
		DeDupStoragePolicyCopyNode deDupStoragePolicyCopyNode = null;
		// A null list, for example after a failed pool request on a first load, simply produces no
		// children.
		if (enginesList != null) {
			for(DDBEngines item: enginesList) {
				
				deDupStoragePolicyCopyNode = new DeDupStoragePolicyCopyNode(this.getContext(), item);
				this.add(deDupStoragePolicyCopyNode);
			}
		}
		
		this.sortChildren();
		
		loadDedupSummaryPage();
		
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
		RuntimeContext.resetStatusMessage();
		// Releases the lock and resets the status bar before the settings request, so the tree is
		// usable while loadMMConfigs runs.
		releaseLock();
		
		// Defers the settings request onto the event thread, so the fields it fills are not ready
		// when loadFromServer returns.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				loadMMConfigs();
			}});
	}
	
	public String[] getPopupStrings() {


		// The "View->" entry and the closing "<-" bracket the two job-history entries, and the
		// empty strings sit between groups.
		String[] popupStrings = new String[] {
				"", 
				this.reSyncDDBs ? TreenodeStringBank.synchronizeAllDDBs.getI18n(): '*' + TreenodeStringBank.synchronizeAllDDBs.getI18n(),
				"",
				StringBank.VIEW_1.getI18n()+"->",  
				TreenodeStringBank.DdbVerificationJobs.getI18n(), 
				AdminStringBank.DDB_Space_Reclamation_Jobs.getI18n(),
				"<-"
			};
		
		// Once loadMMConfigs has turned on showGlobalPolicies, the same menu gains a leading entry
		// for a new global deduplication policy.
		if ( showGlobalPolicies ) {
			popupStrings = new String[] {
					TreenodeStringBank.New_GDSP_Policy.getI18n(),
					"", 
					this.reSyncDDBs ? TreenodeStringBank.synchronizeAllDDBs.getI18n(): '*' + TreenodeStringBank.synchronizeAllDDBs.getI18n(),
					"",
					StringBank.VIEW_1.getI18n()+"->",  
					TreenodeStringBank.DdbVerificationJobs.getI18n(), 
					AdminStringBank.DDB_Space_Reclamation_Jobs.getI18n(),
					"<-"
			};			
		}
		
		// A node tied to a storage pool offers no menu at all, whatever the settings are.
		if( null != storagePool) {
			return new String[] {
			};
		}
		
		return popupStrings;
	}
	
	protected Component getFeatureUI() {
		// Picks the summary panel by OEM type and stores it in the inherited summaryPanel field
		// before returning the result of its init.
		if(telnerex.oem.OEMType.isMetallicOem()){
				summaryPanel = new MetallicDeDupEnginesSummaryPanel(this);
		}
		else
			summaryPanel = new DeDupEnginesSummaryPanel(this);
		return 	summaryPanel.init();
		
	}
	
	public List<DDBEngines> getDeDupEngines() {
		return this.enginesList;
	}

	public void menuAction(String key) {
		// Matches the plain synchronize label ignoring case; the new-policy label is matched
		// case-sensitively.
		if (key.equalsIgnoreCase(TreenodeStringBank.synchronizeAllDDBs.getI18n())) {
			syncAllDDBsOperation();
		} else if(key.equals(TreenodeStringBank.New_GDSP_Policy.getI18n())) {
			newGDSPAction();
		} else if (key.equalsIgnoreCase(TreenodeStringBank.DdbVerificationJobs.getI18n())) {
			new AdminJobHistoryFilterDialog(this, false, false, false, false,
					telnerex.msgs.JobManager.EJobType.DATA_VERIFICATION).setVisible(true);
		} else if (key.equalsIgnoreCase(AdminStringBank.DDB_Space_Reclamation_Jobs.getI18n())) {
			new AdminJobHistoryFilterDialog(this, false, false, false, false,
					telnerex.msgs.JobManager.EJobType.SPACE_RECLAMATION).setVisible(true);
		}
	
	}
	
	public void newGDSPAction() {
		// Constructs an AgcController around a new Wizard titled with the global deduplication
		// policy wizard string.
		AgcController agc=new AgcController(this.getContext(), new Wizard(this.getContext(),WizardStringBank.Create_Global_Deduplication_Policy_Wizard.getI18n(),true),false,false,true,false,false,false,false,true);	
	}
	private void syncAllDDBsOperation() {
		int result = Utilities.showConfirmMessage(
				TreenodeStringBank.synchronizeAllDDBsMsg.getI18n(),
				TreenodeStringBank.synchronizeAllDDBs.getI18n(),
				3,
				JOptionPane.YES_OPTION);
		// A result of 1 ends the action without a request; any other result sends the sync, with
		// reSync true only for YES_OPTION.
		if (result == 1) {
			return;
		} 
				
		SyncActiveDeduplicationEnginesReq req = new SyncActiveDeduplicationEnginesReq();
		req.setReSync(result == JOptionPane.YES_OPTION ? true : false);
		
		Object resp;
		
		XMLServerObject instance = XMLServerObject.getInstance(this.getContext());
		
		try {
			resp = instance.requestServer(req);
			
			if(resp instanceof GenericResp) {
				// Only a GenericResp with a positive error code shows an error, and any other
				// response is ignored.
				if(((GenericResp) resp).getErrorCode() > 0 ) {
					Utilities.showErrorMessage(((GenericResp) resp).getErrorMessage());
					return;
				}
								
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
	}
	
	public void loadMMConfigs() {
		// Skips the request when a previous call in this load has already succeeded, so repeated
		// calls cost one round trip.
		if(!isMMConfigReqCalled) {
			MMConfigsParamReq req = new MMConfigsParamReq();
			
			req.getParamReqList().add("MMCONFIG_DEDUP_DDB_MAX_SUBSTORE_CONFIG");
			req.getParamReqList().add("MMCONFIG_ALLOW_DDB_EXPANSION");
			req.getParamReqList().add("MMS2_CONFIG_ENABLE_DDB_GARBAGE_COLLECTION");
			req.getParamReqList().add("MMS2_RUN_DV2_SIMPLIFIED");
			req.getParamReqList().add("MMS2_CONFIG_SHOW_GLOBAL_POLICIES");
			
			MMConfigsParamResp resp = null;
			
			try {
				resp = (MMConfigsParamResp)XMLServerObject.getInstance(this.getContext()).requestServer(req);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			
			// On a failed request or a non-zero error code the flag stays false, so the next call
			// tries again and the fields keep their old values.
			if(null != resp && resp.getError().getErrorCode() == 0L) {
				List<MMConfigsParam> paramRespList = resp.getParamRespList();
				
				for(MMConfigsParam param: paramRespList) {
					if(param.getName().equals("MMCONFIG_DEDUP_DDB_MAX_SUBSTORE_CONFIG")) {
						// The substore setting is stored as its raw integer; the other four
						// settings count as true for any value above 0.
						this.setMaxSubstoresAllowed(param.getValue());
					} else if (param.getName().equals("MMCONFIG_ALLOW_DDB_EXPANSION")) {
						this.setDDBExpansionAllowed(param.getValue() > 0 ? true : false);
					} else if (param.getName().equals("MMS2_CONFIG_ENABLE_DDB_GARBAGE_COLLECTION")) {
						this.setDDBGarbargeCollection(param.getValue() > 0 ? true : false);
					} else if (param.getName().equals("MMS2_RUN_DV2_SIMPLIFIED")) {
						this.setRunDV2Simplified(param.getValue() > 0 ? true : false);
					} else if (param.getName().equals("MMS2_CONFIG_SHOW_GLOBAL_POLICIES")) {
						this.showGlobalPolicies = param.getValue() > 0 ? true : false;
					}
				}
				
				isMMConfigReqCalled= true;
			}
		}
	}
	
	private void setDDBExpansionAllowed(boolean isDDBExpansionAllowed) {
		this.isDDBExpansionAllowed = isDDBExpansionAllowed;
	}

	public boolean isDDBExpansionAllowed() {
		return this.isDDBExpansionAllowed;
	}
	
	/*
	 * Sealed stores are always included for reconstruction.
	 */
	public boolean isReconstructionAllowedForSealedStores(){
		
		// Returns true whatever the engine or the settings are.
		return true;
	}
	public int getMaxSubstoresAllowed() {
		return this.maxSubstoresAllowed;
	}
	/*
	 * Set max number of sub store allowed 
	 */
	public void setMaxSubstoresAllowed(int m) {
		this.maxSubstoresAllowed = m;
	}
	
	public int getStoragePoolId()
	{
		// Returns 0 when the node covers the system-wide listing rather than a pool.
		if(storagePool!=null)
			return storagePool.getStoragePoolId();
		else
			return 0;
	}
	
	public float getSavingsPercent(long originalSize,long referenceSize)
	{
		float savingsPercent = 0.0F ;
		// Leaves the result at 0 when either size is zero or negative, which also avoids dividing
		// by zero.
		if( originalSize > (long) 0 && referenceSize > (long) 0)
		{
			// For example, original 200 and reference 50 give 100 - 25 = 75.
			savingsPercent = ((float) 100 - (float)(((float)referenceSize/(float)originalSize)*100)) ;
		}
		// A reference larger than the original would give a negative saving, so it is clamped to
		// 0.
		if( savingsPercent < 0.0f)
			savingsPercent=0.0f;
		
		// Cuts the result to two decimals without rounding up, so original 3 and reference 1 give
		// 66.666… and then 66.66.
		return new BigDecimal(savingsPercent).setScale(2,BigDecimal.ROUND_DOWN).floatValue();
	}

	private void setDDBGarbargeCollection (boolean isGCAllowed) {
		this.isDDBGarbageCollectionAvailable = isGCAllowed;
	}
	 
	public boolean isDDBGarbageCollectionAvailable () {
		return this.isDDBGarbageCollectionAvailable;
	}
}
