/*
 * Root node of an Active Directory offline mining browse; each constructor attaches it under a new
 * ClientRootNode2 carrying the chosen media agent id. One constructor serves a live browse of a
 * mounted backup set, and the other takes an earlier mining root whose time range and copy
 * precedence it copies. The identity getters ask browseRoot first, then miningRoot, then the
 * superclass. doMiningRestore collects options through a task dialog; on OK, sendRestoreRequest
 * builds an application-mining BrowseRequest from the task and the first selected child, sends it
 * to the server and shows any returned errors.
 */
package telnerex.ida.activeDirectory;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.databrowse.AdMiningRestoreReq;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.ApplicationMiningBrowseReq;
import telnerex.msgs.databrowse.BrowseError;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.msgs.databrowse.BrowseTimeRange;
import telnerex.net.CvEntity;
import telnerex.net.LongIdNameItem;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.ADRestoreOptionPanel;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;

public class ADMiningRootNode extends CommNetBrowseTreeNode {

	private static final long serialVersionUID = 1L;
    /**
     * Set only by the live-browse constructor; sendRestoreRequest uses it to get the server
     * object.
     */
    private IContext context;
    private LongIdNameItem nodeName;
    /**
     * Set only in live browse; when non-null it answers the identity getters ahead of miningRoot.
     */
    private CommNetTreeNode browseRoot;
    /**
     * Set only by the second constructor; getters use it when browseRoot is null, and
     * getSourcePath uses it outside live browse.
     */
    private CommNetBrowseTreeNode miningRoot;
	/**
	 * True only from the live constructor; chooses which branch of getSourcePath runs.
	 */
	private boolean isLiveBrowse = false;
    private boolean createRP = false;
    /**
     * Stays -1 unless the second constructor supplies an expiration; exposed with createRP through
     * isCreateRPoint and getRpExpirationDate.
     */
    private int rpExpireDate = -1;;
	/**
	 * Holds the last message passed to displayMsg.
	 */
	private String displayMessage;

	/**
	 * Constructor With Live Mounted BackupSet Browse
	 */
	public ADMiningRootNode(IContext context, CommNetTreeNode browseRoot,
			LongIdNameItem nodeName, int selectedMAID) {
		super(context, nodeName.getName());
		this.context = context;
		this.nodeName = nodeName;
		this.browseRoot = browseRoot;
		this.isLiveBrowse = true;
		// Adding this node to the new ClientRootNode2 makes it getRoot(). doMiningRestore and
		// sendRestoreRequest cast getRoot() to ClientRootNode2 to read the media agent id and time
		// range.
		ClientRootNode2 clientRoot = new ClientRootNode2(this.browseRoot.getClientNode(), 0, 0, false, false, false, false, 0);
		clientRoot.setMediaAgentId(selectedMAID);
		clientRoot.add(this);
		setNodeColumnsForMiningLevel();
	}
	
	public ADMiningRootNode(IContext context, CommNetBrowseTreeNode miningRoot,
			int selectedMAID, boolean isCreateRP, int rpExpirationDate) {
		super(context, 53, miningRoot.getIdNameItem().getName());
		this.miningRoot = miningRoot;
		createRP = isCreateRP;
		rpExpireDate = rpExpirationDate;
		ClientRootNode2 clientRoot = new ClientRootNode2(miningRoot.getClientNode(), 0, 0, false, false, false, false, 0);
		clientRoot.setMediaAgentId(selectedMAID);
		// miningRoot's root must be a ClientRootNode2; its from time, reference time and copy
		// precedence are copied so this browse keeps the same point in time.
		clientRoot.setFromTime(((ClientRootNode2)miningRoot.getRoot()).getFromTime());
		clientRoot.setRefTime(((ClientRootNode2)miningRoot.getRoot()).getRefTime());
		clientRoot.setCopyPrecedence(((ClientRootNode2)miningRoot.getRoot()).getCopyPrecedence());
		clientRoot.add(this);
		setNodeColumnsForMiningLevel();
	}
	public void doMiningRestore() {
		// With nothing selected, an error is shown and no task or dialog is created.
		if((getSelectedChildren_2().isEmpty())){
			Utilities.showErrorMessage(TreenodeStringBank.Please_select_data_you_wish_to_recover6.getI18n());
			return;
		}
		// The task's entity comes from this node's getters, so in live browse the ids are those of
		// browseRoot.
		CVTask cvTask = RestoreTaskUtil.createTask(new CvEntity(getContext(), 
				getClientId(), getAppTypeId(), getInstanceId(), getBackupSetId(), getSubClientIdForBrowse(), 0));
		ClientRootNode2 clientRoot = (ClientRootNode2)getRoot();
		cvTask.setTopBrowseNode(browseRoot);
		// Marks the restore as offline mining with application id 41. Both the backup set client
		// and the destination client are set to the media agent id held by the client root.
		cvTask.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(true);
		cvTask.getSourceAppId().setApplicationId(41);
		cvTask.getRestoreOptions().getBrowseOption().getBackupset().setClientId(clientRoot.getMediaAgentId());
		cvTask.getRestoreOptions().getDestination().getDestClient().setClientId(clientRoot.getMediaAgentId());
		// Default dump path is the DIT path from the AD init response in the root's browse
		// request; the dialog panel may change it.
		cvTask.getRestoreOptions().getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions().setDestinationDumpPath(clientRoot.getBrowseRequest().getAdvOptions().getAdvConfig().getApplicationMining().getBrowseInitResp().getAdInitResp().getDitPath());
		// Dialog with one non-schedulable main tab and no advanced tabs. updateCVTaskWithUserInput
		// uses activeDirPanel, which exists only once createPanel has built the GENERAL_MINING
		// tab. isUserInputValid builds the validation model and always returns true.
		TaskPanelFactory factory = new TaskPanelFactory(cvTask) {
			private ADRestoreOptionPanel activeDirPanel = null;
			
			public boolean isSchedulable() {
				return false;
			}
			
			public List<Enum> getMainTabs() {
				return Arrays.asList((Enum) XChangeStringBank.GENERAL_MINING);
			}

			@Override
			public JComponent createPanel(Enum tab) {
				return (tab == XChangeStringBank.GENERAL_MINING ? (activeDirPanel = new ADRestoreOptionPanel(task)) : super.createPanel(tab));
			}

			@Override
			public List<Enum> getAdvancedTabs() {
				return null;
			}
			
			public boolean isUserInputValid() {
				createValidationResultModel();
				return true;
			}
			
			public void updateCVTaskWithUserInput() {
				activeDirPanel.updateCVTask();
			}
		};
				
		// The restore request is sent only when the dialog result equals OK, compared ignoring
		// case.
		if(TaskDialog.showDialog(factory).equalsIgnoreCase(TaskDialog.OK)) {
			sendRestoreRequest(cvTask);
		}
	}
	
	private void sendRestoreRequest(CVTask cvTask) {
		ClientRootNode2 clientRoot = (ClientRootNode2)getRoot();
		BrowseRequest request = new BrowseRequest();
		BrowseTimeRange timeRange = new BrowseTimeRange();
		// Request time range runs from the client root's from time to its reference time.
		request.getTimeRange().setFromTime(clientRoot.getFromTime());
		request.getTimeRange().setToTime(clientRoot.getRefTime());
		ApplicationMining appMiningOps = new ApplicationMining();
		appMiningOps.setIsApplicationMiningReq(true);
		appMiningOps.setAppType(41);
		ApplicationMiningBrowseReq browseReq = new ApplicationMiningBrowseReq();
		AdMiningRestoreReq adMiningRestoreReq = new AdMiningRestoreReq();
		// The DIT path starts as the dialog's destination dump path.
		adMiningRestoreReq.setDitPath(cvTask.getRestoreOptions().getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions().getDestinationDumpPath());
		
		// If the client root has a child matching this node's id-name item, that child's first
		// child's DIT path replaces the dialog's value.
		if(clientRoot.getChild(getIdNameItem()) != null)
			adMiningRestoreReq.setDitPath(((ADMiningNode)(clientRoot.getChild(getIdNameItem())).getChildren().get(0)).getDitPath());

		// Only the first selected node is used below: for the session id, the browse path and,
		// when needed, the media agent.
		Vector selectedForRest = getSelectedChildren_2();
		browseReq.setAdRestoreReq(adMiningRestoreReq);
		appMiningOps.setBrowseReq(browseReq);
		appMiningOps.setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity().getUserName());
		request.getAdvOptions().getAdvConfig().setApplicationMining(appMiningOps);
		ClientEntity ma = new ClientEntity();
		// The media agent comes from the task's destination client when one is present; otherwise
		// it comes from the first selected ADMiningNode's media agent entity.
		if(cvTask.getRestoreOptions().getDestination().getDestClient(false) != null) {
			ma.setClientId(cvTask.getRestoreOptions().getDestination().getDestClient().getClientId());
			ma.setClientName(cvTask.getRestoreOptions().getDestination().getDestClient().getClientName());
		}
		else{
			ma.setClientId(((ADMiningNode)selectedForRest.get(0)).getMaEntity().getClientId());
			ma.setClientName(((ADMiningNode)selectedForRest.get(0)).getMaEntity().getClientName());
		}
		request.setMa(ma);
		
		ClientNode client = getClientNode();
		GenericEntity appEntity = new GenericEntity();
		// Client id comes from the client root; instance, backup set, subclient and GUID come from
		// this node's getters.
		appEntity.setClientId(clientRoot.getId());
		appEntity.setApplicationId(41);
		appEntity.setInstanceId(getInstanceId());
		appEntity.setBackupsetId(getBackupSetId());
		appEntity.setSubclientId(getSubclientId());
		appEntity.setGUID(getBrowseGUIDFromParent());
		request.setEntity(appEntity);
		request.setOpType(BrowseOperation.Browse);
		request.setEntity(appEntity);
		BrowseSession session = new BrowseSession();
		session.setSessionId(((ADMiningNode)selectedForRest.get(0)).getBrowseGUIDFromParent());
		request.setSession(session);
		BrowsePath browsePath = new BrowsePath();
		browsePath.setPath(((ADMiningNode)selectedForRest.get(0)).getFullPathToNode());
		List<BrowsePath> listOfBrowse = new ArrayList<BrowsePath>();
		listOfBrowse.add(browsePath);
		request.setPaths(listOfBrowse);
		

		try {
			// Only Error responses are acted on: all error messages are joined with no separator
			// and shown in one dialog. Other responses and completion are ignored.
			XMLServerObject.getInstance(context).requestServer(request, new XMLResponseReceiver() {
				public int getSeqNumber() {
					return 0;
				}
				public void setSeqNumber(int i) {
					
				}
				public void preProcessResponse() {
				}
				public void processResponse(Object response) {
					BrowseResponse br = (BrowseResponse)response;
					if(br.getRespType() == BrowseResponseType.Error) {
						List<BrowseError> errors = (List<BrowseError>) (List) br.getMessages();
						StringBuilder builder = new StringBuilder();
						for (BrowseError error : errors) {
							builder.append(error.getErrorMessage());
						}
						Utilities.showErrorMessage(builder.toString());
					}
				}
				public void responseComplete() {
				
				}
			});
		} catch (RemoteException e) {
			// A RemoteException is only printed; the user sees no message.
			e.printStackTrace();
		}
	}
	
	public CommNetBrowseTreeNode getMiningRoot() {
		return miningRoot;
	}

	/**
	 * Same lookup order as the other identity getters: browseRoot, then miningRoot, then the
	 * superclass.
	 */
	public ClientNode getClientNode() {
		if(browseRoot != null){
			return browseRoot.getClientNode();
		}
		if(miningRoot != null){
			return miningRoot.getClientNode();
		}
		return super.getClientNode();
	}

 
	public String getBrowseGUIDFromParent() {
		return super.getBrowseGUIDFromParent();
	}

	public int getAppTypeId() {
		if(browseRoot != null){
			// In live browse the application type is browseRoot's own id.
			return browseRoot.getId();
		}
		if(miningRoot != null){
			return miningRoot.getAppTypeId();
		}
		return super.getAppTypeId();
	}

	public int getInstanceId() {
		if(browseRoot != null){
			return browseRoot.getInstanceId();
		}
		if(miningRoot != null){
			return miningRoot.getInstanceId();
		}
		return super.getInstanceId();
	}

	public int getBackupSetId() {
		if(browseRoot != null){
			return browseRoot.getBackupSetId();
		}
		if(miningRoot != null){
			return miningRoot.getBackupSetId();
		}
		return super.getBackupSetId();
	}
	
	public int getSubclientId() {
		if(browseRoot != null){
			// In live browse the subclient is browseRoot's browse subclient id.
			return browseRoot.getSubClientIdForBrowse();
		}
		if(miningRoot != null){
			return miningRoot.getSubclientId();
		}
		return super.getSubclientId();
	}

	public int getSubClientIdForBrowse() {
		// Returns the inherited field directly, without the browseRoot or miningRoot lookup.
		return subClientIdForBrowse;
	}

	public int getClientId() {
		if(browseRoot != null){
			return browseRoot.getClientNode().getId();
		}
		if(miningRoot != null){
			return miningRoot.getClientId();
		}
		return super.getClientId();
	}

	public String getSourcePath() {
		if(!isLiveBrowse) {
			// For example, "C:\a\b" finds the backslash at index 2 and gives "a\b". With no
			// backslash, indexOf returns -1 and the whole path is kept.
			String sourcePath = miningRoot.getSourcePath();
			// keep only the part after the first backslash found from index 2 on
			return sourcePath.substring(sourcePath.indexOf('\\', 2) + 1);
		}
		else
			return getUserObject().toString();
	}

	public boolean isCreateRPoint() {
		return createRP;
	}

	public int getRpExpirationDate() {
		return rpExpireDate;
	}

	protected void displayMsg(String message) {
		displayMessage = message;
		// Stores the message and notifies explorers with -30 instead of a row count.
		notifyAllExplorers(-30);
	}
	
	/**
	 * Appends name, type and backup time after the inherited columns. Both constructors call it
	 * once; a second call would add the columns again.
	 */
	public void setNodeColumnsForMiningLevel(){
		Collection supportedColumns = new Vector();
		supportedColumns.add(StringBank.NAME.getI18n());
		supportedColumns.add(StringBank.TYPE.getI18n());
		supportedColumns.add(StringBank.BACKUP_TIME.getI18n());
		this.columnNames.addAll(supportedColumns);
	}
}
