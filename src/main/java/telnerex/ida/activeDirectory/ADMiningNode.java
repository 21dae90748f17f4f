/*
 * Builds an Active Directory mining browse tree from server replies and pages through the results
 * in a data browser or in the tree. The constructor that takes a parent fills in the media-agent
 * entity and recovery-point options, then sends the first request through expandTreeNode, or
 * through deleteRecoveryPoint when a recovery point is being removed. Every reply goes to the
 * node's ADMiningNodeXMLResponseReceiver. An init reply records the dit path, port, job id and
 * recovery point id, and then calls expandTreeNode again, which sends a plain browse request once
 * initialExpansionRequired is cleared. A browse reply creates one child ADMiningNode per returned
 * row, and each child later browses its own path using the same dit path and port.
 */
package telnerex.ida.activeDirectory;

import telnerex.TelnerexStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.FeatureFactory;
import telnerex.features.supersearch.OldSearchInput;
import telnerex.features.supersearch.SearchContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.internalFrame.DataBrowser;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.databrowse.AdMiningBrowseReq;
import telnerex.msgs.databrowse.AppMiningType;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.ApplicationMiningBrowseDeInitReq;
import telnerex.msgs.databrowse.ApplicationMiningBrowseInitReq;
import telnerex.msgs.databrowse.ApplicationMiningBrowseReq;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.msgs.databrowse.BrowseError;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.msgs.databrowse.Query;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BrowseRecoveryPoints;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;
import java.util.SimpleTimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * One class serves as both the session node, which holds the recovery-point and init state, and
 * the child nodes built from reply rows; paging state such as statesOfPages, currentPage and
 * numOfPages comes from PagedBrowseNode.
 */
public class ADMiningNode extends PagedBrowseNode {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Path sent in every request from this node; a child's value is its parent's value with the
	 * row path appended.
	 */
	private String fullPathToNode;
	/**
	 * Set from the host argument and then replaced by the dit path from the init reply; browse
	 * requests send it, and init requests send it only when it is non-empty.
	 */
	private String ditPath;
	/**
	 * Sent as the request's MA; built in the parent-based constructor or given to children through
	 * setMaEntity.
	 */
	private ClientEntity ma;
	private IContext context ;

	/**
	 * When true, getNumOfPages reports 99999, isVirgin returns it for pages after the first, and
	 * selected reloads the node.
	 */
	private boolean hasMoreData = false;

	/**
	 * Created once in the base constructor, so every request this node sends, of any kind, is
	 * answered through the same receiver.
	 */
	private XMLResponseReceiver XMLResponseReciever;

	private ADMiningBrowseNodeType miningNodeType;
	private AppMiningType miningType = AppMiningType.APP_SNAP_MINING; 


	/**
	 * Copied from an ADMiningRootNode parent; while true, init requests ask for a recovery point
	 * to be created, and no data browser opens until the reply arrives.
	 */
	private boolean isCreateRp = false;
	
	
	/**
	 * Sent as the expire days only when isCreateRp is true.
	 */
	private int rpExpirationDate = -1;
	/**
	 * -1 means there is no recovery point; it is sent only when positive, and an init reply
	 * replaces it only with a positive id.
	 */
	private long rpID = -1;
	/**
	 * Job id from the last init reply; a positive value selects the job-submitted dialog or the
	 * opening of a browser.
	 */
	private long rpJobId = -1;
	private boolean deleteRp = false;
	/**
	 * True on the session node, so its first request is an init request; child nodes start with
	 * false and go straight to browse requests.
	 */
	private boolean initialExpansionRequired;
	private boolean isReload;
	/**
	 * When non-null, rows are added to the parent instead of this node, and messages go through
	 * the parent ADMiningRootNode.
	 */
	private DataBrowser dataBrowser;
	/**
	 * Told about the node after a de-init reply that carries a recovery point id.
	 */
	private List<Observer> observers = new ArrayList<Observer>();
	/**
	 * Port from the init reply, sent with every later browse request.
	 */
	private long portNum;

	/**
	 * Every other constructor chains to this one, so each node gets its own response receiver.
	 */
	public ADMiningNode(IContext context, String pathToNode) {
		super(context, pathToNode);
		this.context = context;
		XMLResponseReciever = new ADMiningNodeXMLResponseReceiver();
		
	}

	/**
	 * Uses no recovery point (-1) and does not delete one.
	 */
	public ADMiningNode(IContext context, CommNetBrowseTreeNode parent, String pathToNode) {
		this(context, parent, pathToNode, -1L);
	}

	public ADMiningNode(IContext context, CommNetBrowseTreeNode parent, String pathToNode, long rpID) {
		this(context, parent, pathToNode, rpID, false);
	}


	/**
	 * Used for child nodes made from reply rows: the row path becomes the node's path argument,
	 * while host carries the session's dit path. Without init, expansion sends a browse request
	 * directly.
	 */
	public ADMiningNode(IContext context, String fullPathToNode, String ditPath, String host,
			ADMiningBrowseNodeType miningNodeType) {
		this(context, ditPath);
		this.fullPathToNode = fullPathToNode;
		this.ditPath = host;
		this.miningNodeType = miningNodeType;
		this.initialExpansionRequired = false;
		setNodeColumnsForMiningLevel();
		
	}

	/**
	 * The parent's root must be a ClientRootNode2. The request is sent before this constructor
	 * returns, so every field it uses is set above that call.
	 */
	public ADMiningNode(IContext context, CommNetBrowseTreeNode parent, String host, long rpID, boolean deleteRp) {
		this(context, parent.getUserObject().toString());
		this.parent = parent;
		this.fullPathToNode = parent.getSourcePath();
		this.ditPath = host;
		if (this.parent != null && this.parent instanceof ADMiningRootNode) {
	        this.isCreateRp = ((ADMiningRootNode) this.parent).isCreateRPoint();
	        this.rpExpirationDate = ((ADMiningRootNode) this.parent).getRpExpirationDate();
	     }
		this.rpID = rpID;
		this.deleteRp = deleteRp;
		this.ma = new ClientEntity();
		// A non-zero media agent id on the root wins; otherwise the parent's client id and name
		// are used.
		ClientRootNode2 rootNode = (ClientRootNode2) this.parent.getRoot();
        if (rootNode.getMediaAgentId() != 0) {
            this.ma.setClientId(rootNode.getMediaAgentId());
        } else {
            this.ma.setClientId(parent.getClientNode().getId());
            this.ma.setClientName(parent.getClientNode().getClientName());
        }
        
		SimpleTimeZone timeZone = (SimpleTimeZone) Application.commServerTimeZone;
	    OldSearchInput searchInput = (OldSearchInput) SearchContext.createContext(this.parent, true).getInitSearchInput(); 
	    setNodeColumnsForMiningLevel();
	    
	    
	    // The session node must first get an init reply, which supplies the dit path and port that
	    // browse requests need.
	    this.initialExpansionRequired = true;
		// When a recovery point is created or deleted, the browser is opened later by the reply or
		// error handling, not here.
		if(!isCreateRp && !deleteRp) {
			dataBrowser = new DataBrowser(parent,null, null, timeZone, false, false, searchInput);
	        dataBrowser.setTitle(parent.getUserObject().toString());
	        dataBrowser.setEnableNewBrowse(false);
	        FeatureFactory.getFactory().showFeature(dataBrowser.createFeature(), true);
	        dataBrowser.getExplorer().getTable().getCVJViewPort().setDisplayParams(true, CteStringBank.Data_is_being_loaded6_Please_wait666.getI18n());
	        Image busyIcon = Application.instance().getIconSource().getIcon("busyIcon").getImage();
	        Cursor busyCursor = Toolkit.getDefaultToolkit().createCustomCursor(
	                busyIcon, new Point(0, 0), CteStringBank.Busy.getI18n());
	        dataBrowser.getExplorer().setCursor(busyCursor);
		}
		// Resets the row count so totals for this session start from zero.
		totalFiles = 0;
		if(!this.deleteRp) {
			expandTreeNode();
		} 
		else {
			deleteRecoveryPoint();
		}
		
		
	}

	
    /**
     * Sends nothing unless the node is unloaded or a page fetch is in progress. It sends one of
     * three shapes: a de-init request when deleting, an init request while
     * initialExpansionRequired holds, or otherwise a browse request with the dit path and port
     * from the init reply.
     */
    public void expandTreeNode() {
		if (isVirgin() || isFromPaging) {
			this.notifyAllExplorers(-7);

			BrowseRequest browseReq = new BrowseRequest();
			ClientRootNode2 rootNode = (ClientRootNode2) getRoot();
			ApplicationMining appReq = new ApplicationMining();
			appReq.setIsApplicationMiningReq(true);
			appReq.setAppType(41);
			if(deleteRp) {
				ApplicationMiningBrowseDeInitReq adMiningReq = new ApplicationMiningBrowseDeInitReq();
				adMiningReq.setRecoveryPointID(rpID);
				appReq.setBrowseDeInitReq(adMiningReq);
				adMiningReq.setUser(CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserName());
			} else {
				// The instance built here comes from getEntity(), so the init request names the
				// same client and instance as the node's entity.
				if(initialExpansionRequired) {
					ApplicationMiningBrowseInitReq adMiningReq = new ApplicationMiningBrowseInitReq();
					if(!ditPath.isEmpty()) adMiningReq.setDitPath(ditPath);
					adMiningReq.setAppMinType(miningType);
					adMiningReq.setBCreateRecoveryPoint(isCreateRp);
					if (isCreateRp) {
						adMiningReq.setExpireDays(rpExpirationDate);
				    }
					if(rpID > 0) {
						adMiningReq.setRecoveryPointID(rpID);
					}
					CvEntity entity = getEntity();			
					InstanceEntity instance = new InstanceEntity();
					instance.setClientId(entity.getClientId());
					instance.setApplicationId(41);
					instance.setInstanceId(entity.getInstanceId());
					instance.setInstanceName(entity.getInstanceName());
					adMiningReq.setInstance(instance);
					appReq.setBrowseInitReq(adMiningReq);
			    } else {
			    	ApplicationMiningBrowseReq appMiningBrowseReq = new ApplicationMiningBrowseReq();
			    	AdMiningBrowseReq adMiningBrowseReq = new AdMiningBrowseReq();
			    	adMiningBrowseReq.setDitPath(ditPath);
			    	adMiningBrowseReq.setPortNum(portNum);
			    	appMiningBrowseReq.setAdMiningReq(adMiningBrowseReq);
			    	appReq.setBrowseReq(appMiningBrowseReq);
			    }
			    // The query, copy precedence, entity, session and path below are shared by the
			    // init and browse shapes; the de-init shape skips all of them and sends only the
			    // application-mining part.
			    browseReq.getAdvOptions().getAdvConfig().setApplicationMining(appReq);
			    browseReq.setMa(this.ma);
				Query query = new Query();
				// Page size and where-clause come from the root node, so every node in the tree
				// pages and filters the same way.
				query.getDataParam().getPaging().setPageSize(rootNode.getPageSize());
				query.setWhereClause(rootNode.getCriteiaList());				
				browseReq.getQueries().add(query);
				if(this.isFromPaging){
					browseReq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getAdMiningReq(true);
				}
				browseReq.getAdvOptions().setCopyPrecedence(rootNode.getCopyPrecedence());
				
				GenericEntity genericEntity = new GenericEntity();
				genericEntity.setSubclientId(this.getSubClientIdForBrowse());
				genericEntity.setInstanceId(getInstanceId());
				genericEntity.setClientId(rootNode.getClientNode().getId());
				genericEntity.setBackupsetId(getBackupSetId());
				genericEntity.setClientName(rootNode.getClientNode().getClientName());
				genericEntity.setCommCellId(getCommCellId());
				genericEntity.setApplicationId(41);
				browseReq.setEntity(genericEntity);	
				browseReq.setOpType(BrowseOperation.Browse);

				BrowseSession session = new BrowseSession();
				// The session id is taken from the nearest ancestor that has one; processResponse
				// stores a reply's session on the parent, so later requests continue that session.
				session.setSessionId(getBrowseGUIDFromParent());
				browseReq.setSession(session);

				BrowsePath path = new BrowsePath();				
				// When the path equals the localized NTDS label, a comma is sent instead, so that
				// label text never goes out as a path.
				if (StringBank.NTDS.getI18n().equals(fullPathToNode)) fullPathToNode = ",";
				path.setPath(fullPathToNode);

				List<BrowsePath> pathList = new ArrayList<BrowsePath>();
				pathList.add(path);
				browseReq.setPaths(pathList);
				// A reload flag set by setReload lasts only until the next request goes out.
				if(isReload) isReload = false;
				try {
					// The reply arrives in ADMiningNodeXMLResponseReceiver.processResponse. On
					// RemoteException the trace is printed and the node keeps its current state,
					// so no reply handling runs.
					XMLServerObject.getInstance(context).requestServer(browseReq, XMLResponseReciever);
				} catch (RemoteException re) {
					re.printStackTrace();
				}
			} 
		}
	}
	
	/**
	 * Sends a request with only paths, application mining, MA and entity, with no query, session
	 * or instance, and uses app type 33 where expandTreeNode uses 41. The constructor calls it
	 * only when deleteRp is true; when deleteRp is false it sends an init request instead.
	 */
	public void deleteRecoveryPoint() {
		BrowseRequest browseReq = new BrowseRequest();
		ClientRootNode2 rootNode = (ClientRootNode2) getRoot();
		ApplicationMining appReq = new ApplicationMining();
		appReq.setIsApplicationMiningReq(true);
		appReq.setAppType(33);
		if(deleteRp) {
			ApplicationMiningBrowseDeInitReq adMiningReq = new ApplicationMiningBrowseDeInitReq();
			adMiningReq.setRecoveryPointID(rpID);
			appReq.setBrowseDeInitReq(adMiningReq);
			adMiningReq.setUser(CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserName());
		} else {
			ApplicationMiningBrowseInitReq adMiningReq = new ApplicationMiningBrowseInitReq();
			if(!ditPath.isEmpty()) adMiningReq.setDitPath(ditPath);
			adMiningReq.setAppMinType(miningType);
			adMiningReq.setBCreateRecoveryPoint(isCreateRp);
			if (isCreateRp) {
		        adMiningReq.setExpireDays(rpExpirationDate);
			}
			if(rpID > 0) {
				adMiningReq.setRecoveryPointID(rpID);
			}
			appReq.setBrowseInitReq(adMiningReq);
		}
		BrowsePath path = new BrowsePath();				
		path.setPath(fullPathToNode);
		List<BrowsePath> pathList = new ArrayList<BrowsePath>();
		pathList.add(path);
		browseReq.setPaths(pathList);
		browseReq.getAdvOptions().getAdvConfig().setApplicationMining(appReq);
		browseReq.setMa(this.ma);
		
		GenericEntity genericEntity = new GenericEntity();
		// Takes the subclient id from the parent chain method, while expandTreeNode uses the
		// overridden getSubClientIdForBrowse.
		genericEntity.setSubclientId(this.getSubclientIdForBrowseFromParent());
		genericEntity.setClientId(rootNode.getClientNode().getId());
		genericEntity.setClientName(rootNode.getClientNode().getClientName());
		genericEntity.setBackupsetId(getBackupSetId());
		genericEntity.setCommCellId(getCommCellId());
		browseReq.setEntity(genericEntity);	
		browseReq.setOpType(BrowseOperation.Browse);
		try {
			XMLServerObject.getInstance(context).requestServer(browseReq, XMLResponseReciever);
		} catch (RemoteException re) {
			re.printStackTrace();
		}
		
	}

	/**
	 * When this node is fully checked (tri-state 2) it toggles its own check; otherwise it toggles
	 * each selected child. It then drops all children and paging state, so the next expansion
	 * starts from page 0.
	 */
	public void setReload() {
		if (this.getTriState() == 2) {
			this.toggleRestoreCheck();
		} else {
			Vector children = getSelectedChildren2();
			for (int i = 0; i < children.size(); i++) {
				((CommNetBrowseTreeNode) children.get(i)).toggleRestoreCheck();
			}
		}
		this.removeAllLogicalChildren();
		isVirgin = true;
		isFromPaging = false;
		hasMoreData = false;
		statesOfPages = null;
		isVirgin = true;
		currentPage = 0;		
		// Clearing the parent's session id makes getBrowseGUIDFromParent look further up the
		// chain, or return none, on the next request.
		parent.setBrowseGUID(null);
		numOfPages = 0;
		totalFiles = 0;
		isReload = true;
	}

	/**
	 * Reloads from scratch only when more data is flagged and no page is loading; otherwise the
	 * base selection behaviour applies.
	 */
	public void selected() {
		if (hasMoreData && !isLoading()) {
			setReload();
			isLoading = true;		
			this.notifyAllExplorers(-7);
			loadChildren();
		} else {
			super.selected();
		}
	}
	
	/**
	 * Pages already recorded in statesOfPages are served from memory with no request; page 0 or a
	 * non-empty page clears isFromPaging. A page past the recorded ones disables the more-data
	 * button and asks the server.
	 */
	public void loadChildren() {
		if (statesOfPages != null && getPage() < statesOfPages.size()) {
			if (getPage() == 0
					|| ((StatesOfPage) statesOfPages.elementAt(getPage()))
							.getPageSize() != 0) {
				isFromPaging = false;
			}
		} else {
			((ClientRootNode2) parent.getRoot()).getBrowser()
					.enableMoreDataBtn(false);
			expandTreeNode();
		}
	}

	public String getSourcePath() {
		return fullPathToNode;
	}

	/**
	 * The directory flag on a reply row decides this: folder nodes list all their children, and
	 * end nodes are added as logical children only.
	 */
	private ADMiningBrowseNodeType getChildBrowsingNodeType(boolean isContainer) {
		if (isContainer) {
			return ADMiningBrowseNodeType.FOLDERNODE;
		} else {
			return ADMiningBrowseNodeType.ENDNODE;
		}

	}

	/**
	 * Used when a reply has no rows, or when an init reply gives an empty dit path and no job.
	 * During paging it only disables the more-data button; with a browser the parent must be an
	 * ADMiningRootNode, whose lock is released before the message is shown.
	 */
	private void showErrorDialog() {
		if (isFromPaging) {
			((ClientRootNode2) parent.getRoot()).getBrowser()
					.enableMoreDataBtn(false);
		} else {
			if(dataBrowser != null ) {
				ADMiningRootNode rootNode = (ADMiningRootNode) parent;
				rootNode.releaseLock();
				((ADMiningRootNode) parent).displayMsg(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
			} else {
				displayInfo(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
			}
		}
	}
	
	/**
	 * Joins the error texts with no separator, so two messages "A" and "B" show as "AB".
	 */
	public void handleErrorResp(List<BrowseError> messages) {
		StringBuilder msgs = new StringBuilder();
		for (BrowseError error : messages) {
			msgs.append(error.getErrorMessage());
		}
		// No browser was opened in the constructor for create or delete, so one is opened here to
		// show the error.
		if(isCreateRp || deleteRp) {
			SimpleTimeZone timeZone = (SimpleTimeZone) Application.commServerTimeZone;
		    OldSearchInput searchInput = (OldSearchInput) SearchContext.createContext(this.parent, true).getInitSearchInput(); 
			dataBrowser = new DataBrowser(this.parent,null, null, timeZone, false, false, searchInput);
	        dataBrowser.setTitle(this.parent.getUserObject().toString());
	        dataBrowser.setEnableNewBrowse(false);
	        FeatureFactory.getFactory().showFeature(dataBrowser.createFeature(), true);
		}
		if(dataBrowser != null ) {
			ADMiningRootNode rootNode = (ADMiningRootNode) parent;
			rootNode.releaseLock();
			((ADMiningRootNode) parent).displayMsg(msgs.toString());
		} else {
			displayMsg(msgs.toString());
		}
		
	}

	
	
	/**
	 * Handles every reply to this node's requests: Error replies go to handleErrorResp, End
	 * replies notify explorers, and replies with a browse result are treated as init replies while
	 * initialExpansionRequired holds, and as data rows otherwise.
	 */
	class ADMiningNodeXMLResponseReceiver extends AbstractXmlResponseReceiver {

		
		public void processResponse(Object obj) {		
			// The busy cursor set in the constructor, or the frame's busy cursor, is cleared first
			// for every reply.
			if(dataBrowser != null ) {
				dataBrowser.getExplorer().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			} else {
				Utilities.resetBusyCursor(BaseFrame.instance());
			}
			if (obj instanceof BrowseResponse) {
				BrowseResponse response = (BrowseResponse)obj;
				if (response == null) {
					return;
				}
				if (response.getRespType() == BrowseResponseType.Error) {
					handleErrorResp(response.getMessages());
				} else if (response.getRespType() == BrowseResponseType.End) {
					notifyAllExplorers(-30);
				} else if (response != null && response.getBrowseResult() != null) {
					BrowseSession session = response.getSession();
					// Stores the reply's session on the parent so the next request from this node
					// or its siblings continues it.
					if (session.getSessionId(false) != null) {
						parent.setBrowseGUID(session
								.getSessionId(false));
					}
					if(ADMiningNode.this.initialExpansionRequired) {
						ADMiningNode.this.rpJobId = response.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getRecoveryPointJobID();
						// -1 stands for an id the reply leaves out; the false argument to the
						// getters yields null when the id is absent.
						long deInitRecoveryPointID = -1, initRecoveryPointID = -1;
						if(response.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseDeInitResp().getRecoveryPointID(false) != null) {
							deInitRecoveryPointID = 
									response.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseDeInitResp().getRecoveryPointID(false);
						}
						if(response.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getRecoveryPointID(false) != null) {
							initRecoveryPointID = 
									response.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getRecoveryPointID(false);
						}
						// A missing or non-positive init id keeps the earlier value; for example,
						// if the constructor got 7 and the reply has none, rpID stays 7.
						ADMiningNode.this.rpID = (initRecoveryPointID > 0) ? initRecoveryPointID : ADMiningNode.this.rpID;
						// A positive de-init id means the recovery point was removed, so observers
						// are told and no browse follows.
						if(deInitRecoveryPointID > 0) {
							notifyAllObservers();
						} else {
							ADMiningNode.this.ditPath = 
									response.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getAdInitResp().getDitPath();
							ADMiningNode.this.portNum = 
									response.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getAdInitResp().getPortNum();	
							// An empty dit path means nothing can be browsed yet: a positive job
							// id shows the job-submitted dialog, otherwise the no-items message.
							if(ADMiningNode.this.ditPath.isEmpty()) {
								if(ADMiningNode.this.rpJobId > 0) {
									String snapJob_submitted = String.format(TelnerexStringBank.Job_Is_Submitted_For_Create_RP_Operation.getI18n(), ADMiningNode.this.rpJobId);
									final JButton listRecoveryPoints = new JButton(DatabrowseStringBank.ListRecoveryPoints.getI18n());
									final JButton jbOk = new JButton(StringBank.OK.getI18n());
									JPanel recoveryPointInfoPanel = new JPanel(new GridBagLayout());
									// The dialog has two buttons: OK only closes it, and the list
									// button closes it and opens the recovery-point list for the
									// mining root under application id 41.
									Utils.addRow(recoveryPointInfoPanel, listRecoveryPoints, jbOk, true);
									jbOk.addActionListener(new ActionListener() {
										public void actionPerformed(ActionEvent ae) {
											Window window = SwingUtilities.getWindowAncestor(jbOk);
											window.dispose();
										}
									});
									listRecoveryPoints.addActionListener(new ActionListener() {
										public void actionPerformed(ActionEvent ae) {
											Window cw = SwingUtilities.getWindowAncestor(listRecoveryPoints);
											cw.dispose();
											if (ADMiningNode.this.parent != null
													&& ADMiningNode.this.parent instanceof ADMiningRootNode) {
												CommNetBrowseTreeNode mininRootNode = ((ADMiningRootNode)ADMiningNode.this.parent).getMiningRoot();
												if(mininRootNode != null && mininRootNode.getEntity() != null) {
													CvEntity cvEntity = mininRootNode.getEntity();
													cvEntity.setApplicationId(41);
													new BrowseRecoveryPoints(getContext(), cvEntity,
															mininRootNode).actionPerformed(null);
												}

											}
										}
									});
									Utilities.showCustomMessage(BaseFrame.instance(), snapJob_submitted, StringBank.INFORMATION.getI18n(), JOptionPane.INFORMATION_MESSAGE, new Object[] { recoveryPointInfoPanel });
								} else {
									showErrorDialog();
								}
							} else {
								// With no init recovery point id the node switches to browse
								// requests; with one, the flag stays set.
								if(initRecoveryPointID <= 0) {
									ADMiningNode.this.initialExpansionRequired = false;
								}
								// With a job and a recovery point returned, creation is switched
								// off and the browser is opened, so the next expandTreeNode sends
								// an init request that carries the new rpID and no create flag.
								if(ADMiningNode.this.rpJobId > 0 && ADMiningNode.this.initialExpansionRequired) {
									ADMiningNode.this.isCreateRp = false;
									SimpleTimeZone timeZone = (SimpleTimeZone) Application.commServerTimeZone;
									OldSearchInput searchInput = (OldSearchInput) SearchContext.createContext(ADMiningNode.this.parent, true).getInitSearchInput();
								    ADMiningNode.this.dataBrowser = new DataBrowser(ADMiningNode.this.parent,null, null, timeZone, false, false, searchInput);
								    ADMiningNode.this.dataBrowser.setTitle(ADMiningNode.this.parent.getUserObject().toString());
								    ADMiningNode.this.dataBrowser.setEnableNewBrowse(false);
								    FeatureFactory.getFactory().showFeature(ADMiningNode.this.dataBrowser.createFeature(), true);
								    ADMiningNode.this.dataBrowser.getExplorer().getTable().getCVJViewPort().setDisplayParams(true, CteStringBank.Data_is_being_loaded6_Please_wait666.getI18n());
								    Image busyIcon = Application.instance().getIconSource().getIcon("busyIcon").getImage();
								    Cursor busyCursor = Toolkit.getDefaultToolkit().createCustomCursor(
								            busyIcon, new Point(0, 0), CteStringBank.Busy.getI18n());
								    ADMiningNode.this.dataBrowser.getExplorer().setCursor(busyCursor);
								}
								// isVirgin is still true during the init phase, because only row
								// handling clears it, so this call does send the follow-up
								// request.
								expandTreeNode();
							}
						}
					}else {
						// Data phase: each row becomes a child ADMiningNode with its path appended
						// to this node's path and the same dit path, and each child gets a fresh
						// copy of the MA entity.
						if (response.getBrowseResult().getDataResultSet().size() != 0) {
							ClientRootNode2 rootNode = (ClientRootNode2) parent
							.getRoot();
							int i = 0;
							for (Iterator<BrowseData> iterator = response
									.getBrowseResult().getDataResultSet().iterator(); iterator
									.hasNext();) {

								BrowseData data = iterator.next();
								ADMiningBrowseNodeType type = getChildBrowsingNodeType(data.getFlags().getDirectory());
								ADMiningNode node = new ADMiningNode(context, fullPathToNode+data.getPath(), data.getPath(), ditPath, type);
								node.setMaEntity(ma.getClientId(),ma.getClientName());
								
								// Keeps the part of a name before the marker string and stores the
								// remainder as attributes, which are never read; a name without
								// the marker is used whole.
								class RemoteBrowseAttributeHandler {
									private String mainString;
									private String attributes;
									private String passed;
									public RemoteBrowseAttributeHandler(String string) {
										this.passed = string;
										parse(); 
									}

									// splits the name from the attributes appended after the marker
									private void parse() {
										String mark = "&#x0013";
										int ioffs = passed.indexOf(mark);
										if (ioffs > -1) {
											this.mainString = passed.substring(0, ioffs);
											this.attributes = passed.substring(ioffs + mark.length());
										} else {
											this.mainString = passed;
											this.attributes = "";
										}
									}

									public String getMainString() {
										return mainString;
									}
								}
								node.setDisplayName(new RemoteBrowseAttributeHandler(data.getName()).getMainString());
								
								// Row values are name (or path in browser mode), type and
								// modification time, three values to match getNoOfMaxColumns.
								Collection<Object> data1 = new Vector<Object>();
								// Without a browser, folders go in through addUnsorted and end
								// nodes as logical children; with a browser, every row is added to
								// the parent as an object.
								if(dataBrowser == null ) {
									data1.add(node.getDisplayName());
									if (type == ADMiningBrowseNodeType.FOLDERNODE) {
										addUnsorted(node);
										data1.add(StringBank.OBJECT.getI18n());
									} else {
										addLogicalChildUnsorted(node);
										data1.add(StringBank.ATTRIBUTE_1.getI18n());
									}
								} else {
									parent.add(node);
									data1.add(data.getPath());
									data1.add(StringBank.OBJECT.getI18n());
								}
								data1.add(data.getModificationTime());		
								node.setNodePropertiesForMiningLevel(data1);
								
								isVirgin = false;
							}
							// Paging info is recorded only if statesOfPages already exists. Since
							// i stays 0, a 50-row page is recorded with size 50.
							totalFiles += response.getBrowseResult().getDataResultSet().size();
							if (statesOfPages != null) {
								if (statesOfPages == null) {
									statesOfPages = new Vector<StatesOfPage>();
								}
								if (!hasMoreData) {
									numOfPages = statesOfPages.size();
								}
								handlePagingInfo(response.getBrowseResult().getDataResultSet().size() - i);
								releaseLockOnly();
								notifyAllExplorers(-20);
							}
							// Shows the no-items message when children exist but none are listed
							// as rows.
							if (getRowCount() == 0
									&& getChildCount() > 0) {
								displayInfo(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
							}
							// The explorers that are refreshed are those of the node that received
							// the rows: this node without a browser, the parent with one.
							if(dataBrowser == null ) {
								notifyAllExplorers(getRowCount() - 1);
							} else {
								parent.notifyAllExplorers(parent.getRowCount() - 1);
							}
						} else {
							showErrorDialog();
						}
					}
				}
			}
		}

	}
	
	/**
	 * Releases the lock first, then passes the node's user object to each observer, with null as
	 * the observable.
	 */
	public void notifyAllObservers() {
		this.releaseLockOnly();
	    for(Observer observer:observers) {
	    	observer.update(null, userObject);
	    }
	}


	/**
	 * statesOfPages must already exist. Each page starts where the previous one ended; for
	 * example, after a 50-row page at 0, the next starts at 50.
	 */
	private void handlePagingInfo(int count) {
		StatesOfPage state = new StatesOfPage();
		state.setPageSize(count);
		if (!statesOfPages.isEmpty()) {
			state.setPagePosition(((StatesOfPage) statesOfPages.get(statesOfPages.size() - 1)).getPagePosition()
					+ ((StatesOfPage) statesOfPages.get(statesOfPages.size() - 1)).getPageSize());
		} else {
			state.setPagePosition(0);
		}
		statesOfPages.addElement(state);
	}

	
	/**
	 * Always three, the number of values each row adds to properties.
	 */
	public int getNoOfMaxColumns() {
		
		return 3;
	}
	
		public String getFullPathToNode() {
		return fullPathToNode;
	}

	public void setFullPathToNode(String fullPathToNode) {
		this.fullPathToNode = fullPathToNode;
	}

	public String getDitPath() {
		return ditPath;
	}

	public void setDitPath(String ditPath) {
		this.ditPath = ditPath;
	}

	public long getPortNum() {
		return portNum;
	}

	public void setPortNum(long portNum) {
		this.portNum = portNum;
	}

	/**
	 * Replaces the entity object rather than changing it, so a child never shares its parent's
	 * ClientEntity.
	 */
	public void setMaEntity(int clientId, String clientName) {
		this.ma = new ClientEntity();
		this.ma.setClientId(clientId);
		this.ma.setClientName(clientName);
	}
	
	public ClientEntity getMaEntity() {
		return this.ma;
	}

	/**
	 * Uses the parent's subclient id when there is a parent, so the whole tree browses one
	 * subclient.
	 */
	public int getSubClientIdForBrowse() {
		if (this.parent != null) {
			return this.parent.getSubClientIdForBrowse();
		}
		return super.getSubClientIdForBrowse();
	}

	/**
	 * Walks up to the first ancestor that has a session id, and falls back to the base lookup only
	 * at a node without a parent.
	 */
	public String getBrowseGUIDFromParent() {
		if (this.parent != null) {
			if (this.parent.getBrowseGUID() != null) {
				return this.parent.getBrowseGUID();
			} else {
				return this.parent.getBrowseGUIDFromParent();
			}
		}
		return super.getBrowseGUIDFromParent();
	}
		
	/**
	 * Folder nodes index over all children, including those added through addUnsorted; other nodes
	 * use the base logical-child lookup.
	 */
	public CommNetTreeNode getLogicalChildAt2(int index) {
		if(miningNodeType == ADMiningBrowseNodeType.FOLDERNODE) return getTotalChildAt(index);
		return super.getLogicalChildAt2(index);
	}
	
	public int getRowCount2() {
		return super.getRowCount2();
	}

	/**
	 * Page 0 uses the base unloaded flag; later pages count as unloaded only while more data is
	 * flagged.
	 */
	public boolean isVirgin() {
		if (getPage() == 0) {
			return super.isVirgin();
		} else {
			return hasMoreData;
		}
	}

	/**
	 * 99999 stands in for an unknown total while more data is flagged.
	 */
	public int getNumOfPages() {
		if (hasMoreData) {
			return 99999;
		} else {
			return this.numOfPages;
		}
	}

	/**
	 * A page index at or past the recorded page states means that page has not arrived yet; this
	 * and the three overrides below then report loading, no values, no child and zero rows.
	 */
	public boolean isLoading() {
		if (this.statesOfPages != null
				&& this.getPage() >= this.statesOfPages.size()) {
			return true;
		} else {
			return super.isLoading();
		}
	}	

	public Object getValueAt(int row, int column) {
		if (this.statesOfPages != null
				&& this.getPage() >= this.statesOfPages.size()) {
			return null;
		} else {
			return super.getValueAt(row, column);
		}
	}

	public CommNetTreeNode getLogicalChildAt(int index) {
		if (this.statesOfPages != null
				&& this.getPage() >= this.statesOfPages.size()) {
			return null;
		} else {
			return super.getLogicalChildAt(index);
		}
	}

	public int getRowCount() {		
		if (this.statesOfPages != null
				&& this.getPage() >= this.statesOfPages.size()) {			
			return 0;
		} else {
			return super.getRowCount();
		}
	}	

	public void addObserver(Observer e) {
		observers.add(e);
	}
	
	/**
	 * Only a fully checked node (tri-state 2) counts as clicked; 0 and any other state do not.
	 */
	public boolean isClick() {
		if (this.triState == 0)
			return false;
		else if (this.triState == 2)
			return true;
		else
			return false;
	}
	
	public String getDefaultString() {
		return StringBank.EXPLORE.getI18n();
	}
	
	/**
	 * Adds to columnNames rather than replacing it, so each call appends four more headers; each
	 * constructor path calls it once.
	 */
	public void setNodeColumnsForMiningLevel() {
		Collection<String> columns = new Vector<String>();
		columns.add(StringBank.SELECTED.getI18n());
		columns.add(StringBank.NAME.getI18n());
		columns.add(StringBank.TYPE.getI18n());
		columns.add(StringBank.BACKUP_TIME.getI18n());
		columnNames.addAll(columns);
	}
	
	/**
	 * Appends values in the given order, so they must arrive in the same order as the row values
	 * built in processResponse.
	 */
	public void setNodePropertiesForMiningLevel(Collection<Object> data) {
		for(Object obj : data) {
			properties.add(obj);
		}
	}

	/**
	 * Does nothing; rows reach this node through the response receiver instead.
	 */
	protected void handleItem2(BrowseItem browseItem) {
		
	}
	
	@Override
	public String toString() {
		return super.toString();
	}

}
