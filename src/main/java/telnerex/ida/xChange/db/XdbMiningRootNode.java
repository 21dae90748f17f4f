/*
 * Roots a tree for browsing Exchange database mining results and turns the user's selection under
 * it into a mining restore request. Each constructor wraps the node in a fresh ClientRootNode2
 * that records the media agent id, and keeps either a source browse node (miningRoot) or, for a
 * live browse, a source tree node (browseRoot); the id getters read through to whichever is set.
 * doMiningRestore checks the selected XdbMiningNode children, shows a task dialog for the restore
 * options and, on OK, calls sendRestoreRequest, which packs those options and the selection into a
 * BrowseRequest for XMLServerObject. displayMsg and displayInfo store text for explorers and
 * notify them.
 */
package telnerex.ida.xChange.db;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.ExchangeRestoreChoice;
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
import telnerex.msgs.databrowse.ExMiningRestoreDestinationType;
import telnerex.msgs.databrowse.ExMiningRestoreOption;
import telnerex.msgs.databrowse.ExMiningRestoreReq;
import telnerex.msgs.databrowse.ExMiningRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.LongIdNameItem;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.xchange.ExchangeRestoreOptionPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Root node of an Exchange database mining browse.
 * It is added as a child of a newly created client root node and
 * sends the mining restore request for the selected child nodes.
 */
public class XdbMiningRootNode extends CommNetBrowseTreeNode{
	
	private static final long serialVersionUID = 1L;
	
	private IContext context;
	
	private LongIdNameItem nodeName;
	
	public CommNetBrowseTreeNode getMiningRoot() {
		return miningRoot;
	}


	/**
	 * Source browse node for a root built from a browse result; the live-browse constructor leaves
	 * it null and sets browseRoot instead, so after construction exactly one of the two is
	 * non-null.
	 */
	private CommNetBrowseTreeNode miningRoot;
	private CommNetTreeNode browseRoot;
	
	/**
	 * True only for roots built by the live-browse constructor; getSourcePath chooses its result
	 * by it.
	 */
	private boolean isLiveBrowse = false;
	
	/**
	 * Set by displayMsg and read back by explorers through getDisplayError after they are
	 * notified; displayInfo works the same way.
	 */
	private String displayMessage;
	
	private String displayInfo;
	
	/*
	 * indicates if restore job to be created from this node has to create a
	 * recovery point and expire date for the same if created
	 */
	private boolean createRP = false;
	/**
	 * Live-browse roots never set this or createRP, so they keep -1 and false.
	 */
	private int rpExpireDate = -1;
	/**
	 * Read by getClientId and by the one-pass check in the restore dialog, so both constructors
	 * set it from the source node.
	 */
	private ClientNode clientNode;
	
	/**
	 * Set by doMiningRestore from the first selected node before the dialog opens, then read by
	 * the option panel and by sendRestoreRequest.
	 */
	boolean isPFRestore;
		
	/**
	 * Builds a root for data mined from an earlier browse result. The root of srcNode must be a
	 * ClientRootNode2, since its from time, reference time and copy precedence are cast out of it
	 * and copied to the new client root, so this tree uses the same time range and copy
	 * precedence.
	 */
	public XdbMiningRootNode(IContext context, CommNetBrowseTreeNode srcNode, int mediaAgentId, boolean createRP, int rpExpireDate) {
		super(context, 53, srcNode.getIdNameItem().getName());
		miningRoot = srcNode;
		clientNode = srcNode.getClientNode();
		this.createRP = createRP;
		this.rpExpireDate = rpExpireDate;
		
		
		//Add a client root node as parent to this node
		ClientRootNode2 clientRootNode = new ClientRootNode2(srcNode.getClientNode(),0, 0, false, false, false, false, 0);
		
		//The mediaagent id specifies where the deep browse was performed.
		clientRootNode.setMediaAgentId(mediaAgentId);
		
		clientRootNode.setFromTime(((ClientRootNode2)((ClientRootNode2)srcNode.getRoot())).getFromTime());
		clientRootNode.setRefTime(((ClientRootNode2)((ClientRootNode2)srcNode.getRoot())).getRefTime());
		clientRootNode.setCopyPrecedence(((ClientRootNode2)((ClientRootNode2)srcNode.getRoot())).getCopyPrecedence());
		
		//finally this node becomes the child of the client root node
		clientRootNode.add(this);
		// The node's own display text becomes its first row value, under the single database-node
		// heading added below.
		this.properties.addElement(this.toString());
		
		XdbMiningNodeUtils utils = new XdbMiningNodeUtils();
		
		for (String colheading : utils.getColumnNamesForNode(XdbMiningBrowseNodeType.DATABASENODE))
		{
			columnNames.add(colheading);
		}
		
	}
	
	
	/**
	 * Builds a root for a live browse. No time range or copy precedence is copied, so the new
	 * client root keeps the values its constructor gives it, and browseRoot becomes the source of
	 * the ids returned by the getters below.
	 */
	public XdbMiningRootNode(IContext context, CommNetTreeNode srcNode, LongIdNameItem item, int mediaAgentId) 
	{
		super (context, 53, item.getName());
		this.nodeName = item;
		this.context = context;
		
		ClientRootNode2 clientRootNode = new ClientRootNode2(srcNode.getClientNode(),0,0,false, false, false, false, 0);
		clientRootNode.setMediaAgentId(mediaAgentId);
		
		clientRootNode.add(this);
		isLiveBrowse = true;
		this.properties.addElement(this.toString());
		
		XdbMiningNodeUtils utils = new XdbMiningNodeUtils();
		
		for (String colHeading : utils.getColumnNamesForNode(XdbMiningBrowseNodeType.DATABASENODE))
		{
			columnNames.add(colHeading);
		}
		
		browseRoot = srcNode;
		clientNode = srcNode.getClientNode();
	}
	
public ClientNode getClientNode () {
	return clientNode;
}
	
	/**
	 * Checks the selection, opens a one-tab restore dialog and sends the mining restore request
	 * only when the user confirms; any other dialog result sends nothing.
	 */
	public void doMiningRestore() {
		// nothing may be restored if no child is selected, if more than one folder is selected or if a folder is selected together with other nodes
		Vector<XdbMiningNode> nodes = getSelectedChildren_2();

		if (nodes.isEmpty()) {
			Utilities.showErrorMessage(TreenodeStringBank.Please_select_data_you_wish_to_recover6.getI18n());
			return;
		}

		// Mailbox, folder and message nodes other than end nodes all count here. For example one
		// folder with two messages gives count 1 and size 3 and is refused, while three end-node
		// messages give count 0 and pass.
		if (getFolerCount(nodes) > 1 || (getFolerCount(nodes) == 1 && nodes.size() > 1)) {
			Utilities.showWarningMessage(XChangeStringBank.XDB_Mining_Restore_Warning.getI18n());
			return;
		}
		
		// create a generic entity just for cvtask creation
		CVTask cvtask = RestoreTaskUtil.createTask(new CvEntity(getContext(), getClientId(), getAppTypeId(),getInstanceId(), getBackupSetId(),getSubClientIdForBrowse(), 0));
		
		ClientRootNode2 rootNode = (ClientRootNode2) getRoot();
		if (browseRoot != null) {
			cvtask.setTopBrowseNode(browseRoot);
		} else {
			cvtask.setTopBrowseNode(miningRoot);
		}
		
		// The backup set's client id is replaced with the media agent id that the constructor
		// stored on the client root node.
		cvtask.getRestoreOptions().getBrowseOption().getBackupset().setClientId(rootNode.getMediaAgentId());
		// Only the first selected node decides whether this is a public-folder restore.
		isPFRestore = isPFRestore(nodes);
		String result = TaskDialog.showDialog(new TaskPanelFactory(cvtask) {
			
			// Created in createPanel; isUserInputValid and updateCVTaskWithUserInput use it with
			// no null check, so they depend on the GENERAL_MINING panel having been created first.
			private ExchangeRestoreOptionPanel exchangePanel = null;
			
			@Override
			public boolean isSchedulable() {
				return false;
			}

			public List<Enum> getMainTabs() {
				return Arrays.<Enum>asList(XChangeStringBank.GENERAL_MINING);
			}

			public JComponent createPanel(Enum tabname) {
				if (tabname == XChangeStringBank.GENERAL_MINING) {
					exchangePanel = new ExchangeRestoreOptionPanel(task, true,XdbMiningRootNode.this.isPFRestore);
					return exchangePanel;
				}
				return super.createPanel(tabname);
			}
			
			public List<Enum> getAdvancedTabs(){
				return null;
			}


			@Override
			public boolean isUserInputValid() {
				// The validation model is rebuilt and handed to the panel before any check, so
				// errors added below belong to this round's result.
				createValidationResultModel();
				exchangePanel.setValidationResult(getValidationResultModel().getResult());
				// check to see if 'exchange one pass' setup has been properly
				// configured
				if (task.getJob().getOptions().getRestoreOptions().getExchangeOption().getExchangeRestoreChoice() == ExchangeRestoreChoice.TO_MAILBOX) {
					
					// A mailbox restore needs one-pass servers and admin accounts set up on the
					// W2KXdbApplicationNode under the client; if either list is empty the panel
					// shows an error and the input is refused.
					W2KXdbApplicationNode clientNode = (W2KXdbApplicationNode) XdbMiningRootNode.this.clientNode.getChildOfClass(W2KXdbApplicationNode.class);
					if (clientNode.getIdaInfo().getOnePassProperties().getOnePassProp().getServers().isEmpty() || clientNode.getIdaInfo().getOnePassProperties().getOnePassProp().getAccounts().getAdminAccounts().isEmpty()) {
						exchangePanel.addError(RestoreStringBank.Config_Restore_To_Exchange_Msg.getI18n());
					return false;
					}
				}
				
				exchangePanel.validateUserInput();
				if (exchangePanel.getValidationResult().hasErrors()){
					return false;
				}
				return true;				
			}

			@Override
			public void updateCVTaskWithUserInput() {
				exchangePanel.updateCVTask();
				
			}
		});

		// Only an OK result, compared without case, sends the request.
		if (result.equalsIgnoreCase(TaskDialog.OK)) {
			// send restore request
			sendRestoreRequest(cvtask);
		}

	}
	
	/**
	 * Counts every selected node whose type is not ENDNODE; the count feeds the selection rules in
	 * doMiningRestore.
	 */
	private int getFolerCount(List<XdbMiningNode> nodes) {
		return (int)nodes.stream().filter(node -> (node.getMiningNodeType() != XdbMiningBrowseNodeType.ENDNODE)).count();
	}
	
	/**
	 * An empty list or a null first entry counts as not a public-folder restore.
	 */
	private boolean isPFRestore(List<XdbMiningNode> nodes){
		if(!nodes.isEmpty()) {
			if (nodes.get(0) != null)
				return nodes.get(0).isPublicFolder();
			else
				return false;
		}
		return false;
	}
	
	/**
	 * Builds one browse request that carries the mining restore order and sends it to the server.
	 * It reads the selection again, so it relies on the checks in doMiningRestore still holding
	 * with at least one node selected, and on isPFRestore as set there.
	 */
	private void sendRestoreRequest(CVTask cvtask) {
		ClientRootNode2 crnode = (ClientRootNode2) this.getRoot();
		
		BrowseRequest req = new BrowseRequest ();
		BrowseTimeRange timeRange = new BrowseTimeRange ();
		// For roots built from a browse result these are the times copied from the source tree in
		// the constructor.
		req.getTimeRange().setFromTime(crnode.getFromTime());
		req.getTimeRange().setToTime(crnode.getRefTime());
		
		ApplicationMining miningOptions = new ApplicationMining();
		miningOptions.setIsApplicationMiningReq(true);
		miningOptions.setAppType(53);
		
		ApplicationMiningBrowseReq browseReq = new ApplicationMiningBrowseReq();
		ExMiningRestoreReq exRestoreReq = new ExMiningRestoreReq();
		
		//set restore options
		if (cvtask.getRestoreOptions().getExchangeOption().getExchangeRestoreChoice() == ExchangeRestoreChoice.TO_MAILBOX) {
			
			 // The common skip flag chooses between the skip and overwrite mining restore options.
			 if (cvtask.getRestoreOptions().getCommonOptions().getSkip()) {
				 exRestoreReq.setRestoreOption(ExMiningRestoreOption.EX_MINING_RESTORE_SKIP);
			 } else {
				 exRestoreReq.setRestoreOption(ExMiningRestoreOption.EX_MINING_RESTORE_OVERWITE);
			 }
			
			 String destMailbox = cvtask.getRestoreOptions().getExchangeOption().getTargetMailBox();
			 // In place, the destination mailbox is cleared and no destination location is set.
			 if (cvtask.getRestoreOptions().getDestination().getInPlace()) {
				//restore in place
				 exRestoreReq.setDestMailbox(null);
			 } else {
				 if(isPFRestore){
					 // Public-folder restores send the first destination path prefixed with a bar
					 // and set no mailbox.
					 exRestoreReq.setDestLocation ("|" + cvtask.getRestoreOptions().getDestination().getDestPath().get(0));
				 }else{
					 // The mailbox is the text before the first backslash, so mbx01\Inbox gives
					 // mbx01; a backslash at index 0, or none at all, keeps the whole string.
					 exRestoreReq.setDestMailbox(destMailbox.indexOf('\\') > 0 ? destMailbox.substring(0, destMailbox.indexOf('\\')) : destMailbox);
					 //explicitly set the destination path string
					 exRestoreReq.setDestLocation(cvtask.getRestoreOptions().getDestination().getDestPath().get(0));
				 }
			 }
			
			 exRestoreReq.setRestoreDestType(ExMiningRestoreDestinationType.EX_MINING_RESTORETO_EXCHANGE);
		} else {
			//restore to pst file
			exRestoreReq.setRestoreDestType(ExMiningRestoreDestinationType.EX_MINING_RESTORETO_PST);
			// PST restores send the file path and size limit from the Exchange options; the skip
			// and in-place settings are not read on this branch.
			exRestoreReq.setDestLocation(cvtask.getRestoreOptions().getExchangeOption().getPstFilePath());
			exRestoreReq.setPstSizeLimit(cvtask.getRestoreOptions().getExchangeOption().getPstSize());
		}
		
		
		Vector<XdbMiningNode> toRestoreNodes = getSelectedChildren_2();
		// Database, mailbox and folder tags come from the first selected node only.
		exRestoreReq.setEdbPath(toRestoreNodes.get(0).getEdbPath());
		exRestoreReq.setMailboxTag(toRestoreNodes.get(0).getMailBoxTag());
		exRestoreReq.setFolderTag(toRestoreNodes.get(0).getFolderTag());
		// Types with no case, such as database nodes, leave the restore type unset.
		switch (toRestoreNodes.get(0).getMiningNodeType()) {
		case MAILBOXNODE:
			exRestoreReq.setRestoreType(ExMiningRestoreType.EX_MINING_RESTORE_MAILBOX);
			break;
		// The checks in doMiningRestore allow a folder node only as the sole selection, so exactly
		// one folder tag is collected here.
		case FOLDERNODE:
			exRestoreReq.setRestoreType(ExMiningRestoreType.EX_MINING_RESTORE_FOLDER);
			ArrayList<String> folrTags = new ArrayList<String>();
			for (int i = 0; i< toRestoreNodes.size(); i++) {
				folrTags.add(toRestoreNodes.get(i).getFolderTag());
			}
			exRestoreReq.setFolderTag(folrTags.get(0));
			break;
		// When the first node is an end node the checks allow only end nodes, so every selected
		// node adds a message tag; a message node counts as a non-end node and must stand alone.
		case ENDNODE:
		case MESSAGENODE:
			exRestoreReq.setRestoreType(ExMiningRestoreType.EX_MINING_RESTORE_MESSAGE);
			ArrayList<String> msgTags = new ArrayList<String>();
			for (int i = 0; i< toRestoreNodes.size(); i++) {
				msgTags.add(toRestoreNodes.get(i).getMessageTag());
			}
			exRestoreReq.setMessageTags(msgTags);
			break;
		}
		browseReq.setExRestoreReq(exRestoreReq);
		miningOptions.setBrowseReq(browseReq);
		miningOptions.setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity().getUserName());

		req.getAdvOptions().getAdvConfig().setApplicationMining(miningOptions);
		
		// The destination client, when one is set, is sent as the media agent; otherwise the media
		// agent recorded on the first selected node is used.
		ClientEntity ma = new ClientEntity();
		if (cvtask.getRestoreOptions().getDestination().getDestClient(false) != null) {
			ma.setClientId(cvtask.getRestoreOptions().getDestination().getDestClient().getClientId());
			ma.setClientName(cvtask.getRestoreOptions().getDestination().getDestClient().getClientName());
		} else {
			ma.setClientId(toRestoreNodes.get(0).getMaEntity().getClientId());
			ma.setClientName(toRestoreNodes.get(0).getMaEntity().getClientName());
			
		}
		
		req.setMa(ma);
		
		getClientNode();
		GenericEntity entity = new GenericEntity();
		// The entity's client id comes from the client root node, not from clientNode.
		entity.setClientId(crnode.getId());
		entity.setApplicationId(getAppTypeId());
		entity.setInstanceId(getInstanceId());
		entity.setBackupsetId(getBackupSetId());
		entity.setSubclientId(subClientIdForBrowse);
		// The CommCell id is set only when the mining root has a source CommServe with an id above
		// zero; live-browse roots have no mining root and skip it.
		if ((miningRoot != null) && (miningRoot.getBrowseItem() != null)
				&& (miningRoot.getBrowseItem().getSourceCommServer() != null)) {
			if (miningRoot.getBrowseItem().getSourceCommServer().getCommCellId() > 0) {
				entity.setCommCellId(miningRoot.getBrowseItem().getSourceCommServer().getCommCellId());
			}
		}
		entity.setGUID(getBrowseGUIDFromParent());
	
		
		req.setEntity(entity);
		req.setOpType(BrowseOperation.Browse);
		req.setEntity(entity);
		
		BrowseSession browseSession = new BrowseSession();
		// The session id is taken from the browse GUID of the first selected node.
		browseSession.setSessionId(toRestoreNodes.get(0).getBrowseGUIDFromParent());
		req.setSession(browseSession);
		
		//set browse path
		BrowsePath path = new BrowsePath();
		
		// Mailbox and folder nodes send their own full path; message nodes send the full path of
		// their parent, which must itself be an XdbMiningNode for the cast.
		if ((toRestoreNodes.get(0).getMiningNodeType() == XdbMiningBrowseNodeType.MAILBOXNODE) || (toRestoreNodes.get(0).getMiningNodeType() == XdbMiningBrowseNodeType.FOLDERNODE)) {
			path.setPath(toRestoreNodes.get(0).getFullPathtoNode());
		} else {
			XdbMiningNode node = (XdbMiningNode)toRestoreNodes.get(0).getParent();
			path.setPath(node.getFullPathtoNode());
		}
		List<BrowsePath> pathList = new ArrayList<BrowsePath>();
		pathList.add(path);

		req.setPaths(pathList);
		
			
		try {
			// Only error responses are handled: their messages are joined with no separator and
			// shown in one error dialog. Other response types are ignored, and a RemoteException
			// is only printed.
			XMLServerObject.getInstance(context).requestServer(req,
					new XMLResponseReceiver() {
						
						@Override
						public void setSeqNumber(int seqNumber) {
							
						}
						
						@Override
						public void responseComplete() {
							
						}
						
						@Override
						public void processResponse(Object obj) {
							BrowseResponse response = (BrowseResponse) obj;
							if (response.getRespType() == BrowseResponseType.Error) {
								StringBuilder sb = new StringBuilder();
								for (BrowseError error: (List<BrowseError>) (List) response.getMessages()) {
									sb.append(error.getErrorMessage());
								}
								
								Utilities.showErrorMessage(sb.toString());
								
							}
							
							
						}
						
						@Override
						public void preProcessResponse() {
							
						}
						
						@Override
						public int getSeqNumber() {
							return 0;
						}
					});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public String getBrowseGUIDFromParent() {
		return super.getBrowseGUIDFromParent();
	}
	
	
	/**
	 * getAppTypeId, getInstanceId, getBackupSetId and getSubclientId prefer browseRoot, then
	 * miningRoot, then the superclass; for the app type, the browse root's own id is what is
	 * returned.
	 */
	@Override
	public int getAppTypeId() {
		if (browseRoot != null) {
			return browseRoot.getId();
		} else if (miningRoot != null){
			return miningRoot.getAppTypeId();
		}
		return super.getAppTypeId();
	}
	
	@Override
	public int getInstanceId() {
		if (browseRoot != null) {
			return browseRoot.getInstanceId();
		} else if (miningRoot != null){
			return miningRoot.getInstanceId();
		}
		return super.getInstanceId();
	}
	
	@Override
	public int getBackupSetId() {
		if (browseRoot != null) {
			return browseRoot.getBackupSetId();
		} else if (miningRoot != null){
			return miningRoot.getBackupSetId();
		}
		
		return super.getBackupSetId();
	}


	@Override
	public int getSubclientId() {
		if (browseRoot != null) {
			return browseRoot.getSubClientIdForBrowse();
		} else if (miningRoot != null) {
			return miningRoot.getSubclientId();
		}
		return super.getSubclientId();
	}


	@Override
	public int getSubClientIdForBrowse() {
		return subClientIdForBrowse;
	}


	/**
	 * Depends on clientNode, which both constructors set from the source node.
	 */
	@Override
	public int getClientId() {
		return clientNode.getId();
	}


	@Override
	public String getSourcePath() {
		// Let's pick the mining path from the miningRoot node
		 if(!isLiveBrowse) {
			 // For a source path \\host\share\x the first backslash at or after index 2 is at
			 // index 6, so share\x is returned; with no such backslash indexOf gives -1 and the
			 // whole path comes back. Live-browse roots return the text of their user object
			 // instead.
			 return miningRoot.getSourcePath().substring(miningRoot.getSourcePath().indexOf('\\', 2) + 1);
		 } else {
			 return getUserObject().toString();
		 }
	}

	/**
	 * Stores the message and notifies all explorers with -30; they read it back through
	 * getDisplayError.
	 */
	protected void displayMsg(String message) {
		this.displayMessage = message;
		this.notifyAllExplorers(-30);
	}
	
	public String getDisplayError() {
		return displayMessage;
	}
	public boolean isCreateRPoint() {
		return createRP;
	}

	public int getRpExpirationDate() {
		return rpExpireDate;
	}

	public String getDisplayInfo() {
		return displayInfo;
	}
	
	/**
	 * Same notification as displayMsg, but the text is read back through getDisplayInfo.
	 */
	public void displayInfo(String message) {
		this.displayInfo = message;
		this.notifyAllExplorers(-30);
	}
}
