/*
 * Represents one level of an application-mining browse tree (database, mailbox, folder or end
 * item) and fetches its children from the server. The database-level constructor sends the first
 * request: a browse, or a recovery-point delete when asked. The inner receiver first treats the
 * reply as an initialization result, reading recovery-point ids, the job id and the EDB path, and
 * then asks again. Later replies become child nodes of the next type, and their paging state is
 * recorded. Each child carries the mailbox and folder tags and the mining level used in its own
 * later requests. Registered observers are notified when a recovery point is reported or a delete
 * fails.
 */
package telnerex.ida.xChange.db;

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
import telnerex.msgs.IdxMetadata.ExchBackupOption;
import telnerex.msgs.databrowse.AppMiningType;
import telnerex.msgs.databrowse.BrowseAdvancedConfig;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.msgs.databrowse.BrowseError;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.msgs.databrowse.ExMiningLevel;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.itemType;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.BrowseItem;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.treenode.BrowseRecoveryPoints;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observer;
import java.util.SimpleTimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Each instance keeps its own type, tags, path and paging state, so a child built by the receiver
 * can send its own browse request later with no help from this node.
 */
public class XdbMiningNode extends PagedBrowseNode
{
    /**
     * Sent in every request's mining options; children get theirs from the receiver's level
     * mapping.
     */
    private ExMiningLevel miningLevel;
    /**
     * Selects the columns, column widths, maximum column count, child type and the row-count rules
     * used below.
     */
    private XdbMiningBrowseNodeType miningNodeType;
    /**
     * Replaced by the path in the initialization reply; if that path is empty, no browse follows.
     */
    private String EdbPath;
    private String ElogPath;
    public XdbMiningNodeUtils MiningNodeUtils;
    /**
     * Sent as the single browse path; each child's path is this value plus "/" and the item's
     * display name.
     */
    private String fullPathtoNode;
    /**
     * Client entity sent as the request's media agent; children receive a copy of its id and name.
     */
    public ClientEntity ma;
    private IContext context;
    private boolean isPublicFolder;
	/**
	 * Mining root taken from the parent; its source CommServer's commcell id, when positive, takes
	 * the place of this node's own.
	 */
	private CommNetBrowseTreeNode xdbRoot;

	public boolean isPublicFolder()
	{
		return this.isPublicFolder;
	}
	public void setPublicFolder(boolean isPublicFolder)
	{
		this.isPublicFolder = isPublicFolder;
	}
	/**
	 * Copied from each returned item, so the last item of a reply decides it; it drives selected,
	 * isVirgin and getNumOfPages.
	 */
	private boolean hasMoreData = false;
    /**
     * Set true only by the database-level constructor, so only that node's first reply is handled
     * as an initialization result.
     */
    private boolean initialExpansionRequired;
    /**
     * When non-null, children and "no items" messages go to the parent root node, not to this
     * node.
     */
    private DataBrowser dataBrowser;
    private String mailBoxTag;
    private String folderTag;
    private String messageTag;
	private XMLResponseReceiver XMLResponseReciever;
    /**
     * Stays snapshot mining unless the database constructor finds a database root node with
     * backup-option information.
     */
    private AppMiningType miningType = AppMiningType.APP_SNAP_MINING;
    /**
     * Set by setReload, passed in the next request's options, then cleared by expandTreeNode.
     */
    private boolean isReload;
    /**
     * -1 means no recovery point; a positive id from an initialization reply replaces it.
     */
    private long rpID = -1;
    private long rpJobId = -1;
    private boolean isCreateRp = false;
    /**
     * Copied from the parent root node together with the create flag; -1 when the parent is not
     * such a node.
     */
    private int expirationDate = -1;
    private boolean deleteRp = false;
    /**
     * Told by notifyAllObservers; the node's user object is passed as the update argument.
     */
    private List<Observer> observers = new ArrayList<>();
    
    public boolean isHasMoreData() 
    {
    	return this.hasMoreData;
	}
	
    public XdbMiningBrowseNodeType getMiningNodeType() 
    {
		return this.miningNodeType;
	}
	public void setMiningNodeType(XdbMiningBrowseNodeType miningNodeType) 
	{
		this.miningNodeType = miningNodeType;
	}

	public String getFullPathtoNode() 
	{
		return this.fullPathtoNode;
	}
	public void setFullPathtoNode(String fullPathtoNode) 
	{
		this.fullPathtoNode = fullPathtoNode;
	}
	public String getMailBoxTag()
	{
		return this.mailBoxTag;
	}
	public String getFolderTag()
	{
		return this.folderTag;
	}
	public String getMessageTag()
	{
		return this.messageTag;
	}
	/**
	 * Basic constructor that every other constructor chains to; it sets up the helper and the
	 * response receiver but sends no request.
	 */
	public XdbMiningNode(IContext context, String name)
	{
		super(context, name);
		this.context = context;
		this.MiningNodeUtils = new XdbMiningNodeUtils();
		this.XMLResponseReciever = new XdbMiningNodeXMLResponseReceiver();
		
	}
	
    /**
     * Used by the receiver for children; it sends no request, and initialExpansionRequired stays
     * false, so this node's replies are read as child lists straight away.
     */
    public XdbMiningNode(IContext context,String fullPathtoNode,String path,String EdbPath ,XdbMiningBrowseNodeType miningNodeType,String ElogPath)
    {
    	this(context,path);
        this.EdbPath = EdbPath;
        this.ElogPath = ElogPath;
		this.miningNodeType = miningNodeType;
        this.fullPathtoNode = fullPathtoNode;
        this.initialExpansionRequired = false;
    }

	/**
	 * Plain browse with no recovery point: rpID -1 and no delete.
	 */
	public XdbMiningNode(IContext context,CommNetBrowseTreeNode DBTreeNode,String EdbPath,String ElogPath)
	{
		this(context,DBTreeNode,EdbPath,-1,ElogPath);
	}
	
    public XdbMiningNode(IContext context,CommNetBrowseTreeNode DBTreeNode,String EdbPath,long rpID,String ElogPath)
    {
    	this(context,DBTreeNode,EdbPath,rpID,false,ElogPath);
    }

   
    
    /**
     * Database-level entry point. DBTreeNode must be an XdbMiningRootNode and its tree root a
     * ClientRootNode2, because both are cast without a check. A browse or delete request goes out
     * before this constructor returns.
     */
    public XdbMiningNode(IContext context,CommNetBrowseTreeNode DBTreeNode,String EdbPath,long rpID, boolean deleteRp,String ElogPath )
    {
    	this(context,DBTreeNode.getUserObject().toString());

        this.fullPathtoNode = DBTreeNode.getSourcePath();
        this.EdbPath = EdbPath;
        this.ElogPath = ElogPath;
    	this.miningNodeType = XdbMiningBrowseNodeType.DATABASENODE;
    	this.parent = DBTreeNode;
        this.xdbRoot = ((XdbMiningRootNode) parent).getMiningRoot();
        if(this.parent != null && this.parent instanceof XdbMiningRootNode) {
            this.isCreateRp = ((XdbMiningRootNode) this.parent).isCreateRPoint();
            this.expirationDate = ((XdbMiningRootNode) this.parent).getRpExpirationDate();
        }
        this.rpID = rpID;
        this.deleteRp = deleteRp;
		CommNetBrowseTreeNode root = ((XdbMiningRootNode) parent).getMiningRoot();
		// For a database root node, block backups select block mining and any other backup option
		// selects streaming mining.
		if(root != null && root instanceof XdbBrowseDatabaseNode) {
			XdbBrowseDatabaseNode dbNode = (XdbBrowseDatabaseNode) root;
			this.miningType = dbNode.getDbInfo().getBkpOpt() == ExchBackupOption.BLOCK_BKP ?
					AppMiningType.APP_BLOCK_MINING : AppMiningType.APP_STREAMING_MINING;
		}
        ma = new ClientEntity();
		ClientRootNode2 clientRootNode2= (ClientRootNode2) this.parent.getRoot();
        // A non-zero media agent id on the client root wins; otherwise the database's own client
        // id and name are used.
        if(clientRootNode2.getMediaAgentId() != 0)
            ma.setClientId(clientRootNode2.getMediaAgentId());
        else {
            ma.setClientId(DBTreeNode.getClientNode().getId());
            ma.setClientName(DBTreeNode.getClientNode().getClientName());
        }
		for(String column :  MiningNodeUtils.getColumnNamesForNode(miningNodeType))
    		this.columnNames.add(column);
		SimpleTimeZone timeZone = (SimpleTimeZone) Application.commServerTimeZone;
		SearchContext searchContext = SearchContext.createContext(DBTreeNode,true);
		OldSearchInput oldSearchInputParam = (OldSearchInput)searchContext.getInitSearchInput();
        this.initialExpansionRequired = true;
   		// The browser window opens at once only for a plain browse; for recovery-point creation it
   		// opens later, in handleErrorResp when the server reports an error.
   		if(!isCreateRp && !this.deleteRp) {
			this.dataBrowser = new DataBrowser(DBTreeNode, null, null, timeZone, false, false, oldSearchInputParam);
			this.dataBrowser.setTitle(DBTreeNode.getUserObject().toString());
			this.dataBrowser.setEnableNewBrowse(false);
			FeatureFactory.getFactory().showFeature(this.dataBrowser.createFeature(), true);
			this.dataBrowser.getExplorer().getTable().getCVJViewPort().setDisplayParams(true, CteStringBank.Data_is_being_loaded6_Please_wait666.getI18n());
			java.awt.Cursor c1 = Toolkit.getDefaultToolkit().createCustomCursor(Application.instance().getIconSource().getIcon("busyIcon").getImage(), new Point(0, 0), CteStringBank.Busy.getI18n());
			this.dataBrowser.getExplorer().setCursor(c1);
		}
        this.totalFiles = 0;
        // The request goes out here, before the mining level and mailbox tag below are assigned,
        // so it carries whatever those fields hold at this point.
        if(this.deleteRp)
            deleteRecoveryPoint();
        else
		    expandTreeNode();
        // The receiver's follow-up request uses this level, unless the receiver resets it.
        this.miningLevel = ExMiningLevel.EX_MINING_MAILBOX;
        this.mailBoxTag = "";
    }

	public String getEdbPath() {
		return EdbPath;
	}

	public void setEdbPath(String edbPath) {
		EdbPath = edbPath;
	}
	public void setMessageTag(String messageTag) {
		this.messageTag = messageTag;
	}
	public void setFolderTag(String folderTag) {
		this.folderTag = folderTag;
	}
	public void setMailBoxTag(String mailBoxTag) {
		this.mailBoxTag = mailBoxTag;
	}

	
	public void setMiningLevel( ExMiningLevel currentExchangeMiningLevel) {
		this.miningLevel = currentExchangeMiningLevel;
	}

	public void setNodePropertiesForMiningLevel(Collection<Object> properties) {
		this.properties.addAll(properties);
	}

	public void setNodeColumnsForMiningLevel(Collection<String> collection) {
		for(String column:collection)
    		this.columnNames.add(column);
	}

 
	public void setMaEntity(int id, String userObject) 
	{
		this.ma = new ClientEntity();
		this.ma.setClientId(id);
		this.ma.setClientName(userObject);
	}
	
	public ClientEntity getMaEntity()
	{
		return ma;
	}
	
	/**
	 * Does nothing unless the node is still unloaded or a further page is wanted, so repeated
	 * expansion sends no repeat request.
	 */
	public void expandTreeNode() 
	{
		if (!isVirgin() && !isFromPaging)
			return;
		notifyAllExplorers(-7);
		BrowseRequest br = new BrowseRequest();
		ClientRootNode2 cn = (ClientRootNode2) getRoot();
		// The time window comes from the client root node's from-time and reference time.
		br.getTimeRange().setFromTime(cn.getFromTime());
		br.getTimeRange().setToTime(cn.getRefTime());
		BrowseAdvancedConfig advOptions = br.getAdvOptions().getAdvConfig();
		// All mining parameters are captured here. Clearing isReload later affects only the next
		// request.
		advOptions.setApplicationMining(this.MiningNodeUtils.getApplicationMiningOptionsForNode(this.miningNodeType, this.miningLevel,this.miningType,this.EdbPath,this.mailBoxTag,this.folderTag,this.isFromPaging,this.isReload,this.isCreateRp,this.expirationDate,this.rpID,false,this.ElogPath));
		br.setMa(ma);
		//paging and advanced options
		Query query = new Query();
		query.getDataParam().getPaging().setPageSize(cn.getPageSize());
		query.setWhereClause(cn.getCriteiaList());
		br.getQueries().add(query);

		// For a page request, the Exchange mining request asks the server to continue from where
		// the last reply stopped.
		if (isFromPaging) {
			br.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getExMiningReq().setMoreData(true);
		}
		//Set copy Precedence
		br.getAdvOptions().setCopyPrecedence(cn.getCopyPrecedence());
		GenericEntity gEntity = new GenericEntity();
		gEntity.setSubclientId(this.getSubClientIdForBrowse());
		gEntity.setClientId(cn.getClientNode().getId());
		gEntity.setBackupsetId(this.getBackupSetId());
		gEntity.setCommCellId(this.getCommCellId());
		if(xdbRoot != null && xdbRoot.getBrowseItem() != null
									&& xdbRoot.getBrowseItem().getSourceCommServer() != null
									&& xdbRoot.getBrowseItem().getSourceCommServer().getCommCellId() > 0)
			gEntity.setCommCellId(xdbRoot.getBrowseItem().getSourceCommServer().getCommCellId());

		br.setEntity(gEntity);
		br.setOpType(BrowseOperation.Browse);
		
		BrowseSession bSession = new BrowseSession();
		// Reuses the nearest ancestor's browse session, so paging continues on the server's open
		// session.
		bSession.setSessionId(getBrowseGUIDFromParent());
		br.setSession(bSession);
		BrowsePath bPath = new BrowsePath();
		bPath.setPath(this.fullPathtoNode);
		List<BrowsePath> bpathList = new ArrayList<BrowsePath>();
		bpathList.add(bPath);
		br.setPaths(bpathList);
		if (this.isReload == true)
			this.isReload = false;
		// A RemoteException is only printed; no reply then reaches the receiver.
		try {
		XMLServerObject.getInstance(context).requestServer(br, this.XMLResponseReciever);
		}
		catch(RemoteException e){e.printStackTrace();}
	}

	/**
	 * Sends a browse operation with the delete flag set and an empty log path; unlike
	 * expandTreeNode it sets no time range, paging, session or path.
	 */
	public void deleteRecoveryPoint() {

		BrowseRequest br = new BrowseRequest();
		ClientRootNode2 cn = (ClientRootNode2) getRoot();
		BrowseAdvancedConfig advOptions = br.getAdvOptions().getAdvConfig();
		advOptions.setApplicationMining(this.MiningNodeUtils.getApplicationMiningOptionsForNode(this.miningNodeType, this.miningLevel,this.miningType,this.EdbPath,this.mailBoxTag,this.folderTag,this.isFromPaging,this.isReload,this.isCreateRp,expirationDate,rpID,deleteRp,""));
		br.setMa(ma);
		
		GenericEntity gEntity = new GenericEntity();
		gEntity.setSubclientId(this.getSubClientIdForBrowse());
		gEntity.setClientId(cn.getClientNode().getId());
		gEntity.setBackupsetId(this.getBackupSetId());
		gEntity.setCommCellId(this.getCommCellId());
		br.setEntity(gEntity);
		br.setOpType(BrowseOperation.Browse);
		
		try {
		XMLServerObject.getInstance(context).requestServer(br, this.XMLResponseReciever);
		}
		catch(RemoteException e)
		{e.printStackTrace();}


	}
    
    /**
     * Walks up the parent chain; only a node with no parent uses the base value.
     */
    public int getBackupSetId()
    {
        if(parent != null)
         return parent.getBackupSetId();
        else
         return super.getBackupSetId();
    }

    /**
     * Handles replies for its node; it reads and writes the node's fields directly, so a reply
     * changes that node's state.
     */
    class XdbMiningNodeXMLResponseReceiver extends AbstractXmlResponseReceiver
    {
   	      
    /**
     * Maps this node's type to its children's type. Example: a FOLDERNODE item with the directory
     * flag gives another FOLDERNODE, and without it an ENDNODE. Types not listed, ENDNODE
     * included, give DATABASENODE.
     */
    private XdbMiningBrowseNodeType getChildBrowsingNodeType(boolean flags)
    {
    	 XdbMiningBrowseNodeType toReturn;
    	 switch(miningNodeType)
    	 {
    	
    	 case MAILBOXNODE : toReturn = XdbMiningBrowseNodeType.FOLDERNODE;
    	                
    	              break;
    	 case FOLDERNODE : 
    		          if(flags)
    		          toReturn = XdbMiningBrowseNodeType.FOLDERNODE;
    		          else
    		         toReturn = XdbMiningBrowseNodeType.ENDNODE;
    		             break;
    	 case DATABASENODE: toReturn = XdbMiningBrowseNodeType.MAILBOXNODE;
    	                   break;
    	               
    	 case MESSAGENODE : toReturn = XdbMiningBrowseNodeType.ENDNODE;
						 break;
        default : toReturn = XdbMiningBrowseNodeType.DATABASENODE;
                  break; 
    	 }
        return toReturn;              	 
    }

    /**
     * Maps the child's type to the level its own requests will ask for; every type besides mailbox
     * and folder maps to message level.
     */
    private ExMiningLevel getMininglevel(XdbMiningBrowseNodeType type) {
    	ExMiningLevel mLevel;
		switch (type) {
		case MAILBOXNODE:
			mLevel = ExMiningLevel.EX_MINING_FOLDER;
			break;
		case FOLDERNODE:
            mLevel = ExMiningLevel.EX_MINING_FOLDERMESSAGE;
            break;

		default:
			mLevel = ExMiningLevel.EX_MINING_MESSAGE;
			break;
		}
		return mLevel;
	}
    
    /**
     * During paging, a reply with no items only disables the more-data button; otherwise the "no
     * items" message goes to the root node, whose lock is released, or to this node.
     */
    private void showErrorDialog()
    {
		if (isFromPaging) {
			ClientRootNode2 cn = (ClientRootNode2) parent.getRoot();
			cn.getBrowser().enableMoreDataBtn(false);
		} else {
			if(dataBrowser != null)
			{
			 XdbMiningRootNode parent = (XdbMiningRootNode) XdbMiningNode.this.parent;
			 parent.releaseLock();
			 parent.displayInfo(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
			 }
			else
				displayInfo(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
		}
    }
    
        public void processResponse(final Object obj)
        {
        	// The cursor is reset before the reply is checked, so it returns to normal on errors
        	// as well.
        	if(dataBrowser != null)
				dataBrowser.getExplorer().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			else
          	Utilities.resetBusyCursor(BaseFrame.instance());
        	if (obj instanceof BrowseResponse)
        	{
        		BrowseResponse br = (BrowseResponse) obj;
        		if (br == null)
        			return;
        		if (br.getRespType() == BrowseResponseType.Error) 
				{
					handleErrorResp(br.getMessages());
				} 
				else if (br.getRespType() == BrowseResponseType.End) 
				{
					notifyAllExplorers(-30);	
				} 
				else if (br != null && br.getBrowseResult() != null) 
				{
        		    BrowseSession session = br.getSession();
        		    // The session id is stored on the parent so that later requests from this
        		    // subtree reuse it.
        		    if(session.getSessionId(false) != null)
        		    	parent.setBrowseGUID(session.getSessionId(false));   
        		    if(initialExpansionRequired)
        		    {
        		    	// A recovery point id from the de-initialization part is kept apart from
        		    	// one in the initialization part. Example: rpID 12 and an initialization
        		    	// id that is null or 0 keep 12, while an initialization id of 30 gives 30.
        		    	rpJobId =  br.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getRecoveryPointJobID();
        		    	long rpId = -1;
        		    	long tempRpId  = -1;
        		    	if(br.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseDeInitResp().getRecoveryPointID(false) != null) {
							rpId = br.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseDeInitResp().getRecoveryPointID(false);
						}
        		    	if(br.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getRecoveryPointID(false) != null) {
							tempRpId = br.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getRecoveryPointID(false);
						}
        		    	rpID = tempRpId > 0 ? tempRpId : rpID;
        		        // A positive de-initialization id means the operation ended with a
        		        // recovery point: observers are told and no browse follows.
        		        if(rpId > 0)
        		        {
							notifyAllObservers();
						}
        		        else
        		        {
							setEdbPath(br.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getEdbPath());
							// An empty EDB path with a positive job id means a recovery-point job
							// was submitted, so a dialog shows the job id. Without a job id, the
							// "no items" handling runs.
							if (EdbPath.isEmpty())
								{
									if(rpJobId > 0) {
										final String preMessage = String.format
														(TelnerexStringBank.Job_Is_Submitted_For_Create_RP_Operation.getI18n(), rpJobId);
										final JButton ListRPBtn = new JButton(DatabrowseStringBank.ListRecoveryPoints.getI18n());
										final JButton OkBtn = new JButton(StringBank.OK.getI18n());
										JPanel panel = new JPanel(new GridBagLayout());
										Utils.addRow(panel, ListRPBtn, OkBtn, true);
										OkBtn.addActionListener(new ActionListener() {
											@Override
											public void actionPerformed(ActionEvent e) {
												SwingUtilities.getWindowAncestor(OkBtn).dispose();
											}
										});
										// Closes the dialog and opens the recovery-point list for
										// the application node two levels above the mining root,
										// if that ancestor is an index node.
										ListRPBtn.addActionListener(new ActionListener() {
											@Override
											public void actionPerformed(ActionEvent e) {
												SwingUtilities.getWindowAncestor(ListRPBtn).dispose();
												if (parent != null && parent instanceof XdbMiningRootNode) {
													CommNetBrowseTreeNode node = ((XdbMiningRootNode) parent).getMiningRoot();
													if (node.getParent() != null && node.getParent().getParent() != null
															&& node.getParent().getParent() instanceof XdbBrowseIndexNode) {
														CommNetTreeNode appNode = ((XdbBrowseIndexNode) node.getParent().getParent()).getApplicationNode();
														if (appNode != null && appNode.getEntity() != null) {
															new BrowseRecoveryPoints(XdbMiningNode.this.getContext(), appNode.getEntity(), appNode).actionPerformed(null);
														}
													}
												}
											}
										});
										Utilities.showCustomMessage(BaseFrame.instance(), preMessage, StringBank.INFORMATION.getI18n(), 1, new Object[]{panel});
									}else
										showErrorDialog();
								}
							else {
								// Clearing the flag makes the reply to the request at the end of
								// this branch become a child list, not another initialization
								// result.
								if(rpId <= 0) {
									initialExpansionRequired = false;
									miningLevel = ExMiningLevel.EX_MINING_MAILBOX;
								}
								if(rpJobId > 0 && initialExpansionRequired) {
									miningLevel = null;
									isCreateRp = false;
									SimpleTimeZone timeZone = (SimpleTimeZone) Application.commServerTimeZone;
									SearchContext searchContext = SearchContext.createContext(parent,true);
									OldSearchInput oldSearchInputParam = (OldSearchInput)searchContext.getInitSearchInput();
									dataBrowser = new DataBrowser(parent, null, null, timeZone, false, false, oldSearchInputParam);
									dataBrowser.setTitle(parent.getUserObject().toString());
									dataBrowser.setEnableNewBrowse(false);
									FeatureFactory.getFactory().showFeature(dataBrowser.createFeature(), true);
									dataBrowser.getExplorer().getTable().getCVJViewPort().setDisplayParams(true, CteStringBank.Data_is_being_loaded6_Please_wait666.getI18n());
									Cursor c1 = Toolkit.getDefaultToolkit().createCustomCursor(Application.instance().getIconSource().getIcon("busyIcon").getImage(), new Point(0, 0), CteStringBank.Busy.getI18n());
									dataBrowser.getExplorer().setCursor(c1);
								}
								// Asks again, now with the EDB path taken from the initialization
								// reply.
								expandTreeNode();
							}
						 }
        		   }
        		    else if(br.getBrowseResult().getDataResultSet().size() == 0)
        		    	showErrorDialog();
        			else
        			{
        			
        			ClientRootNode2 cn2 = (ClientRootNode2) parent.getRoot();
        			int nRecords=0;
        			for(Object bItem : br.getBrowseResult().getDataResultSet())
                        {
        				    // Every returned item becomes a child whose type follows this node's
        				    // type and the item's directory flag.
        				    BrowseData barr = (BrowseData)bItem;
        				    XdbMiningBrowseNodeType nodeType = getChildBrowsingNodeType(barr.getFlags().getDirectory());
        				    XdbMiningNode xdbChild = new XdbMiningNode(context,fullPathtoNode+"/"+barr.getDisplayName(),barr.getDisplayName(),EdbPath,nodeType,"");
        				    xdbChild.setMaEntity(ma.getClientId(), ma.getClientName());
        				    xdbChild.setMiningLevel(getMininglevel(nodeType));
        				    xdbChild.setNodeColumnsForMiningLevel(xdbChild.MiningNodeUtils.getColumnNamesForNode(nodeType));
        				    xdbChild.setNodePropertiesForMiningLevel(xdbChild.MiningNodeUtils.getPropertiesForNode(nodeType, barr));
        				    xdbChild.setMailBoxTag(barr.getAdvancedData().getAdvConfig().getApplicationMining().getBrowseResp().getExMiningRsp().getMailboxTag());
        				    xdbChild.setFolderTag(barr.getAdvancedData().getAdvConfig().getApplicationMining().getBrowseResp().getExMiningRsp().getFolderTag());
        				    xdbChild.setMessageTag(barr.getAdvancedData().getAdvConfig().getApplicationMining().getBrowseResp().getExMiningRsp().getMessageTag());
        				
        				    // The public-folder flag is read from the item type only for mailbox
        				    // items that carry a type.
        				    if(barr.getFlags().getMailbox() && barr.getFlags().getItemType() != null){
							xdbChild.setPublicFolder(itemType.PF_MAILBOX.equals(barr.getFlags().getItemType()));
						}
        				    hasMoreData = barr.getAdvancedData().getAdvConfig().getApplicationMining().getBrowseResp().getExMiningRsp().getMoreData();
        					// Without a browser window, end items become table rows only, folders
        					// under a mailbox are added to the tree, and other children go to the
        					// tree alone. Only that last group is counted in nRecords.
        					if(dataBrowser == null) {
										if (nodeType == XdbMiningBrowseNodeType.ENDNODE) {
											addLogicalChild(xdbChild);
										} else if(nodeType == XdbMiningBrowseNodeType.FOLDERNODE && miningNodeType == XdbMiningBrowseNodeType.MAILBOXNODE){
											add(xdbChild);
										} else {
											addTreeNodeChildOnly(xdbChild);
											nRecords++;
										}
										// Whenever this node has a parent, the child gets this
										// node's public-folder flag, which replaces the value set
										// from the item type.
										if(parent != null){
											xdbChild.setPublicFolder(isPublicFolder());
										}
									}
        					else
        						parent.add(xdbChild);
        					isVirgin = false;
                        }
        			totalFiles += br.getBrowseResult().getDataResultSet().size();
        			// Paging state is kept once any reply has reported more data. If the current
        			// reply reports none, numOfPages is fixed to the pages recorded before this
        			// one.
        			if(hasMoreData || statesOfPages != null)
        			{
							if(statesOfPages == null) {
						statesOfPages = new Vector<StatesOfPage>();
					}
					if(!hasMoreData) {
						numOfPages = statesOfPages.size();
					}
					// A page's size excludes tree-only children. Example: 50 items, 10 of them
					// tree-only, are recorded as a 40-row page.
					handlePagingInfo(br.getBrowseResult().getDataResultSet().size() -
							nRecords);
					releaseLockOnly();
					notifyAllExplorers(-20);
				}
				if (getRowCount() == 0 && getChildCount() > 0) {
					displayInfo(StringBank.THERE_ARE_NO_ITEMS_1.getI18n()
							);
				}
				if (dataBrowser == null) {
					// Explorers get the index of the last row of whichever node received the
					// children.
					notifyAllExplorers(getRowCount() - 1);
				} else {
					parent.notifyAllExplorers(parent.getRowCount() - 1);
				}
			}
        		}
	}
    	
		
	}
    
    }
    protected void handleItem2(BrowseItem item) {
    }
	/**
	 * Reverses the restore check of this node when its tri-state is 2; otherwise it reverses the
	 * check of each selected child. It then clears the rows and all paging state so the next load
	 * starts again at page zero with the reload flag set.
	 */
	public void setReload() 
	{
		if (getTriState() == 2) {
			toggleRestoreCheck();
		} else {
			// get all the selected children
			Vector v = getSelectedChildren2();
			for (int i = 0; i < v.size(); i++) {
				((CommNetBrowseTreeNode) v.get(i)).toggleRestoreCheck();
			}
		}
		removeAllLogicalChildren();
		this.isVirgin = true;
		isFromPaging = false;
		this.hasMoreData = false;
		this.statesOfPages = null;
		this.isVirgin = true;
		this.currentPage = 0;
		this.parent.setBrowseGUID(null);
		this.isFromPaging = false;
		numOfPages = 0;
		totalFiles = 0;
		isReload = true;
	}
	/**
	 * When more data is pending and nothing is loading, a selection resets the node and loads from
	 * the start; otherwise it uses the base behaviour.
	 */
	public void selected() 
	{
		if (this.hasMoreData && !isLoading()) 
		{
			setReload();
			isLoading = true;
			notifyAllExplorers(-7);
			loadChildren();
		} else
			super.selected();

	}

	/**
	 * A page already recorded needs no request. An unrecorded page disables the more-data button
	 * and sends a new request.
	 */
	public void loadChildren() 
	{
		if ((statesOfPages != null) && (getPage() < statesOfPages.size())) 
		{
			if (getPage() == 0 || ((StatesOfPage) statesOfPages.elementAt(getPage())).getPageSize() != 0)
			{
				isFromPaging = false;
			}
		} else {
			ClientRootNode2 cn = (ClientRootNode2) parent.getRoot();
			cn.getBrowser().enableMoreDataBtn(false);
			expandTreeNode();
		}
	}

	public String getSourcePath() {
		return this.fullPathtoNode;
	}

	/**
	 * A page starts where the previous one ended. Example: a previous page at position 40 with
	 * size 40 gives position 80, and the first page starts at 0.
	 */
	private void handlePagingInfo(int pageSize)
	{
		StatesOfPage spage = new StatesOfPage();
		spage.setPageSize(pageSize);
		if (!statesOfPages.isEmpty()) // adding this check for the 0 page.
		{
			spage.setPagePosition(((StatesOfPage) statesOfPages.get(statesOfPages.size() - 1)).getPagePosition()
					+ ((StatesOfPage) statesOfPages.get(statesOfPages.size() - 1)).getPageSize());
		} else {
			spage.setPagePosition(0);

		}
		statesOfPages.addElement(spage);

	}
	 
    /**
     * Error messages are joined with no separator between them.
     */
    public void handleErrorResp(List<BrowseError> responses) 
	{
		StringBuilder sb =  new StringBuilder();
		for(BrowseError error : responses)
		{
		  sb.append(error.getErrorMessage());
		}

		// For recovery-point creation, the browser window that the constructor held back is opened
		// here, so the error can be shown in it.
		if(isCreateRp) {
			SimpleTimeZone timeZone = (SimpleTimeZone) Application.commServerTimeZone;
			SearchContext searchContext = SearchContext.createContext(parent,true);
			OldSearchInput oldSearchInputParam = (OldSearchInput)searchContext.getInitSearchInput();
			dataBrowser = new DataBrowser(this.parent, null, null, timeZone, false, false, oldSearchInputParam);
			dataBrowser.setTitle(this.parent.getUserObject().toString());
			dataBrowser.setEnableNewBrowse(false);
			FeatureFactory.getFactory().showFeature(dataBrowser.createFeature(), true);
		}
		else if(deleteRp)
		{
			Utilities.showErrorMessage(sb.toString());
			notifyAllObservers();
		}
		// With a browser window, the root node's lock is released and the message is shown there;
		// otherwise it is shown on this node.
		if(dataBrowser != null) {
			XdbMiningRootNode parent = (XdbMiningRootNode) this.parent;
			parent.releaseLock();
			parent.displayMsg(sb.toString());
		}else
			displayMsg(sb.toString());
	}
	 
    /**
     * Database and mailbox nodes share one set of four widths; folders and all other types share
     * one set of seven.
     */
    public int[] getColumnSizeMap() 
	{
		switch (this.miningNodeType) {
		case MAILBOXNODE:
			return new int[] { 20, 190, 110, 250 };
		case FOLDERNODE:
			return new int[] { 20, 25, 20, 100, 100, 140, 160 };
		case DATABASENODE:
			return new int[] { 20, 190, 110, 250 };
		default:
			return new int[] { 20, 25, 20, 100, 100, 140, 160 };
		}
	}
	/**
	 * Same grouping as the widths: 1 for database and mailbox nodes, 3 for all others.
	 */
	public int getNoOfMaxColumns()
	{
		switch (this.miningNodeType) {
		case MAILBOXNODE:
			return 1;
		case FOLDERNODE:
			return 3;
		case DATABASENODE:
			return 1;
		default:
			return 3;
		}
	}

    /**
     * Returns the first non-null session id found walking up the parents, and uses the base value
     * only when there is no parent.
     */
    public String getBrowseGUIDFromParent()
    {
        if(parent != null)
        {
            if(parent.getBrowseGUID() != null)
             return parent.getBrowseGUID();
            else 
              return parent.getBrowseGUIDFromParent();
        }
        else       
         return super.getBrowseGUIDFromParent();
    }
    
    public int getSubClientIdForBrowse()
    {
    	if(parent != null)
    		return parent.getSubClientIdForBrowse();
    	 else
             return super.getSubClientIdForBrowse();
    }
    
    /**
     * Folder and end nodes count all their children, tree-only ones included, as rows.
     */
    public int getRowCount2()
    {
       if(miningNodeType == XdbMiningBrowseNodeType.FOLDERNODE || miningNodeType == XdbMiningBrowseNodeType.ENDNODE)
          return getTotalChildCount();
       else
          return super.getRowCount2();   
    }

    public CommNetTreeNode getLogicalChildAt2(int row)
    {
        if(miningNodeType == XdbMiningBrowseNodeType.FOLDERNODE)
          return getTotalChildAt(row);
        else
          return super.getLogicalChildAt2(row);      
    }

	/**
	 * On page 0 the base state decides; on later pages the node counts as unloaded exactly while
	 * the server reports more data.
	 */
	public boolean isVirgin() 
	{
		if (getPage()==0)
			return super.isVirgin();
		else
			return this.hasMoreData;
	}

	/**
	 * While more data is pending the page count is the fixed value 99999, not the counted pages.
	 */
	public int getNumOfPages() 
	{
		if (this.hasMoreData) 
			return 99999;
		else
		return numOfPages;
	}

	/**
	 * A page past the recorded ones is still loading, so the three methods below report no value,
	 * no child and zero rows for it.
	 */
	public boolean isLoading() 
	{
		if ((this.statesOfPages != null && getPage() >= this.statesOfPages.size())) {
			return true;		
		}	
		else 
			return super.isLoading();
	}

	public Object getValueAt(int row, int col) 
	{
		if ((this.statesOfPages != null && getPage() >= this.statesOfPages.size())) 			
			return null;		
		else 
			return super.getValueAt(row, col);
	}
   
	public CommNetTreeNode getLogicalChildAt(int row)	
	{
		if (this.statesOfPages != null && getPage() >= this.statesOfPages.size()) 			
			return null;		
		else 
			return super.getLogicalChildAt(row);		
	}	

	public int getRowCount() 
	{
		if (this.statesOfPages != null && getPage() >= this.statesOfPages.size()) 
		{			
			return 0;
		} 
		else 
			return super.getRowCount();
	}

	public void addObserver(Observer observer)
	{
		observers.add(observer);
	}

	/**
	 * The lock is released before observers run.
	 */
	public void notifyAllObservers()
	{
		super.releaseLockOnly();
		for(Observer observer : observers) {
			observer.update(null, userObject);
		}
	}

	/**
	 * True only for a tri-state of 2; 0 and any other value give false.
	 */
	public boolean isClick() {
		if (this.triState == 0) {
			return false;
		} else {
			return (this.triState == 2);
		}

	}
	/**
	 * End nodes have no explore action, so they return null.
	 */
	public String getDefaultString() {
		
		if(miningNodeType == XdbMiningBrowseNodeType.ENDNODE)
			return null;
		return StringBank.EXPLORE.getI18n();
	}
}
