/*
 * Shows one group of backed-up SharePoint objects in a restore browse tree, offers restore
 * actions, and gathers the source paths and per-path metadata a restore needs. It can also trace a
 * SharePoint database to its SQL Server backup. getAssociatedSQLDetails asks the server for the
 * SQL client, instance, job and time range, and listRps and restoreGranular then build a SQL
 * browse tree from those fields. getSQLDatabase and populateDatabaseChain send asynchronous
 * service requests with this node as observer and wait() on it until update() sees message type 8.
 * Item messages (type 9) arriving in between fill database, browseDBNode and m_logId, so these
 * fields are valid only after the matching wait returns.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.sql.CVSQLSPGranularBrowseDatabaseNode;
import telnerex.ida.sql.CVSqlApplicationNode;
import telnerex.ida.sql.CVSqlBrowseAppTypeNode;
import telnerex.ida.sql.CVSqlBrowseInstanceNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.GranularLevelSPDatabaseNode;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlStringBank;
import telnerex.ida.sql.VSAOfflineBrowseMountDialog;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.IdxMetadata.SharePointIdxMetaData;
import telnerex.msgs.SQLiDA.CvBackupRestoreMethodType;
import telnerex.msgs.TMMsg.SharePointMetaDataType;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.ApplicationMiningBrowseReq;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.PermissionsType;
import telnerex.msgs.databrowse.SpBrowseReq;
import telnerex.msgs.databrowse.SPCreateRecoveryPointResponse;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BrowseRecoveryPoints;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

/**
 * Implements Observer so the SQL service can deliver replies through update(), which also releases
 * the threads blocked in getSQLDatabase and populateDatabaseChain.
 */
public class SharePointDBBrowseObjectTypeNode extends PagedBrowseNode implements Observer
/**
 *	Background Class to represent object type groups in backed up share point farm.
 *  "SharePoint site collection databases","Configuration database", etc.
 */
{
	/**
	 * Popup entries in menu order; menuAction dispatches by comparing the chosen label with the
	 * same localized strings.
	 */
	private static final String POPUP_STRINGS[] =
	{
		"",
		new String(StringBank.RESTORE_CURRENT_SELECTED.getI18n()),
		new String(StringBank.RESTORE_ALL_SELECTED.getI18n()),
	};
	/**
	 * Label of the default action, which menuAction routes to exploreAction.
	 */
	private static final String defaultString = StringBank.EXPLORE.getI18n();
	/**
	 * Object type from the item's SharePoint metadata, compared with the TYPE_ constants;
	 * addSourcePaths treats any non-zero value as a group that can report its own path.
	 */
	private int groupType;
	private String virtualServer;
	private ArrayList colNamesList;
    /**
     * Reported by addSourcePaths instead of the children while the node is still virgin.
     */
    private ArrayList elementList = new ArrayList();
    /**
     * 21 makes isVersionV3 true; 20 and every other value make it false. Children created in
     * addChildrenbasedonObjectType inherit it.
     */
    private int sharePointDBVersion;

	/**
	 * Values for groupType; they are not in display order, for example TYPE_SITE is 17 while the
	 * V3 types run from 8 to 16.
	 */
	public static final int TYPE_CONFIGURATION_DATABASE = 1;
	public static final int TYPE_VIRTUAL_SERVER = 2;
	public static final int TYPE_SITE_COLLECTION = 3;
	public static final int TYPE_SINGLE_SIGNON_DATABASE = 4;
	public static final int TYPE_TEAMSITE_DATABASE = 5;
	public static final int TYPE_WEBSTORAGE_DATABASE = 6;
	public static final int TYPE_PORTAL_SITES = 7;
	public static final int TYPE_SITE = 17;
	public static final int TYPE_V3_WIN_SP_SERV_WEB_APP = 8;
	public static final int TYPE_V3_SP_SERACH = 9;
	public static final int TYPE_V3_CONFIG_DB = 10;
	public static final int TYPE_V3_SHARED_SERVICE_PROVIDER = 11;
	public static final int TYPE_V3_SHARED_SERVICE_PROVIDER_GROUP = 12;
	public static final int TYPE_V3_WIN_SP_SERV_WEB_APP_GROUP = 13;

    public static final int TYPE_V3_GLOBAL_SEARCH_SETTINGS = 14;
    public static final int TYPE_PROJECT_SERVER_APP = 15;
    public static final int TYPE_PROJECT_SERVER_APP_GROUP = 16;

	SharePointIdxMetaData metaData;

	/**
	 * Represents the type of operation performed by the node
	 */
	int m_browseType = 1;


	/**
	 * Browse-side SQL instance created by listRps or restoreGranular for the instance whose id
	 * matches instanceId; getSQLDatabase and update() dereference it, so it must be set first.
	 */
	CVSqlBrowseInstanceNode instanceNode = null;
	public CVSqlBrowseInstanceNode getInstanceNode() {
		return instanceNode;
	}

	public void setInstanceNode(CVSqlBrowseInstanceNode instanceNode) {
		this.instanceNode = instanceNode;
	}

	/**
	 * Built by update() on item 2052 once a matching database has been seen; restoreGranular does
	 * nothing more when it stays null.
	 */
	CVSQLSPGranularBrowseDatabaseNode browseDBNode=null;

	/**
	 * Last CVSqlInstanceNode visited by the instance search, so it is the matching one when found
	 * and otherwise the last instance of the application.
	 */
	CVSqlInstanceNode iNode =null;

	public CVSqlInstanceNode getiNode() {
		return iNode;
	}

	public void setiNode(CVSqlInstanceNode iNode) {
		this.iNode = iNode;
	}

	/**
	 * SQL database whose name equals this node's name, taken from the replies to getSQLDatabase.
	 */
	private IDatabase database = null;

	/**
	 * The -1 values mark "not yet known"; listRps and restoreGranular proceed only when clientId,
	 * instanceId and jobSqlId have all been replaced by getAssociatedSQLDetails. The fields are
	 * not reset between calls, so values from an earlier successful lookup persist.
	 */
	int clientId = -1;
	int instanceId = -1;
	long jobSqlId = -1;
	int fromTime =0;
	int toTime = 0;
	int sqlSCId = -1;
	int m_logId = -1;

	private AbstractBrowseNode sqlDBs;

	/**
	 * Item name; for a pseudo-client node it is a numeric client id, and elsewhere it is sent as
	 * the database name and matched against SQL database names.
	 */
	String name;

	public SharePointIdxMetaData getMetaData() {
		return metaData;
	}

	public void setMetaData(SharePointIdxMetaData metaData) {
		this.metaData = metaData;
	}


	boolean isPseudoClientLevelNode=false ;
	/**
	 * Set only for pseudo-client nodes; stays null otherwise.
	 */
	ClientEntity SPSourceClient;
	/**
	 * Builds the node from a browse item whose metadata supplies the group type and SharePoint
	 * metadata.
	 */
	public SharePointDBBrowseObjectTypeNode(IContext context,
											BrowseItem item,
											String virtualServer,
                                            int sharePointDBVersion,
                                            boolean isPseudoClientLevelNode)
	{
		super(context, "");
		groupType = item.getBrowseMetaData().getSharePointIdxMetaData().getObjectType();
		this.virtualServer = virtualServer;
        this.sharePointDBVersion = sharePointDBVersion;

		 name = item.getName();
		 this.isPseudoClientLevelNode= isPseudoClientLevelNode;
		if(this.isPseudoClientLevelNode){
			String s =null;
			if ((s == null) || s.isEmpty())
            {

                // For a pseudo-client node the name must parse as an integer client id, otherwise
                // Integer.parseInt throws; the client's toString becomes the displayed text while
                // name keeps the raw id.
                IClient client = ClientsUtil.getInstance(context).getClient(Integer.parseInt(name));
                s = client.toString();
                SPSourceClient = new ClientEntity();
                SPSourceClient.setClientId(client.getId());
                SPSourceClient.setClientName(client.getName());

            }
			this.setUserObject(s);
			this.properties.addElement(s);
		}else {
			this.setUserObject(name);
			this.properties.addElement(name);
		}
		metaData = item.getBrowseMetaData().getSharePointIdxMetaData();
		// Only portal-sites groups start non-virgin; every other group type starts virgin, so
		// addSourcePaths reports elementList for it instead of walking children.
		if(groupType == TYPE_PORTAL_SITES) {
			setVirgin(false);
			if(groupType == TYPE_V3_SHARED_SERVICE_PROVIDER_GROUP) {
				setVirgin(false);
			}
			if(groupType == TYPE_V3_WIN_SP_SERV_WEB_APP_GROUP) {
				setVirgin(false);
			}
		}
		else{
			setVirgin(true);
		}
	}
	@Override
	public String getSourcePath()
	{
		// A pseudo-client node builds its path as parent path, separator, then name, so a node
		// showing a client's display text but named "42" contributes "42"; with no parent it
		// returns an empty path.
		if(isPseudoClientLevelNode) // return pseudo client as parent
		{
			if(parent == null)
			{
				return "";
			}
			String str = parent.getSourcePath();
			return str + getSeparator() + name ;
		}
		else{
			return super.getSourcePath();
		}
	}
	/**
	 * Returns no menu when the tree root is a CommNetTreeNode in EZ operation mode.
	 */
	public String[] getPopupStrings()
	{
		TreeNode root = getRoot();
		if(root instanceof CommNetTreeNode
				&& ((CommNetTreeNode)root).isEZOperation())
			return null;
		else
			return POPUP_STRINGS;
	}

	public String getDefaultString()
	{
		return defaultString;
	}

	@Override
	public void menuAction(String action)
	{


		// The checks are independent ifs, so each action label triggers only its own handler.
		if(action.equals(StringBank.EXPLORE.getI18n()))
		{
			exploreAction();
		}
		if(action.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
		{
			restoreAll();
		}
		if(action.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n()))
		{
			restoreCurrent();
		}
	}

	@Override
	protected void restoreCurrent()
	{
	   //this is intentional. For a restore current, we select current and call restoreAll() on it.
		if(triState == 0) { // add to restore set. This is needed in case of item level nodes.
			// A tri-state of 0 means the node is not yet in the restore set; when it is already
			// partly or fully selected, restoreAll runs with the existing selection.
			toggleRestoreCheck() ;
		}
		restoreAll();
	}

	@Override
	public void addSourcePaths(Vector list)
	{
		// States 0 and 3 contribute nothing, neither this node nor any child.
		if(getTriState() == 0 || getTriState() == 3 )
			return;


		// A fully selected leaf or group adds its own path and then still falls through to add its
		// elements' or children's paths as well.
		if((isLeaf() || groupType != 0) &&
			getTriState() == 2)
			list.addElement(getSourcePath());



		if (isVirgin())
		{
			Iterator iter = elementList.iterator();
			while(iter.hasNext())
			{
				SharePointDBObjectTypeElement element = (SharePointDBObjectTypeElement)iter.next();
				list.addElement(element.toString());			}
		}
		else
		{
			for(int i = 0 ; i < getRowCount2() ; i++)
			{
				((CommNetBrowseTreeNode)getLogicalChildAt2(i)).addSourcePaths(list);
			}

		}
	}

	/**
	 * Maps each source path to its group type and metadata, recursing only into children of this
	 * class; other child types are skipped.
	 */
	public void getObjectTypePath(HashMap metadataMap)
	{
		if(isLeaf())
		{
			String sourcePath = getSourcePath();
			// The containsKey checks keep the first entry for a path, so a child leaf's own
			// recursive put wins over the put made after the recursion returns.
			if(!metadataMap.containsKey(sourcePath))
				metadataMap.put(sourcePath,
								new SharePointDBMetaDataMap(
										groupType,
										metaData));
		}
		else
		{
			for(int i = 0 ; i < getRowCount2() ; i++)
			{
				CommNetBrowseTreeNode cbtn = (CommNetBrowseTreeNode)getLogicalChildAt2(i);

				if (cbtn instanceof SharePointDBBrowseObjectTypeNode)
				{
					SharePointDBBrowseObjectTypeNode dbobjTypeNode = (SharePointDBBrowseObjectTypeNode)cbtn;
					dbobjTypeNode.getObjectTypePath(metadataMap);
					String sourcePath = cbtn.getSourcePath();
					if(!metadataMap.containsKey(sourcePath))
						metadataMap.put(sourcePath,
										new SharePointDBMetaDataMap(
												dbobjTypeNode.groupType,
												dbobjTypeNode.metaData));

				}
			}
		}
	}

	public int getGroupType()
	{
		return groupType;
	}

	 /**
     * selection or deselection of the checkbox meant for restore operation being
     * done here. Asks for confirmation when a site collection and the portal sites
     * group would both be selected.
     */
    @Override
    public void toggleRestoreCheck()
    {
    	TreeNode parentNode = this.getParent();
        boolean restoreToPSGroup = false;
    	// The conflict check applies only under a SharePointV2BrowseAppTypeNode and only when the
    	// node is not already fully selected, that is, when the click would select it.
    	if ((parentNode instanceof SharePointV2BrowseAppTypeNode) && (getTriState() != 2))
    	{
    		SharePointV2BrowseAppTypeNode  dbObjTypeNode = (SharePointV2BrowseAppTypeNode)parentNode;
    		if (groupType == TYPE_SITE_COLLECTION) {
    			restoreToPSGroup = dbObjTypeNode.isPortalSitesNodeSelected();
    		} else {
	    		if (groupType == TYPE_PORTAL_SITES) {
	    			restoreToPSGroup = dbObjTypeNode.isSiteCollectionNodeSelected();
	    		}
    		}
    	}

    	// Choosing anything but Yes returns without changing the selection.
    	if (restoreToPSGroup)
    	{
    		String msg1 = IdaStringBank.ida_sharepointV2_SharePointV2BrowseDataGroupNode_key19.getI18n();
    		String msg2 = IdaStringBank.ida_sharepointV2_SharePointV2BrowseDataGroupNode_key20.getI18n();
    		String msg = msg1 + "\n" + msg2;

			if (telnerex.components.Utilities.showYesNoMessage(
					telnerex.components.Utilities.getActiveWindow(),
					msg,
					StringBank.CONFIRMATION_1.getI18n()) != JOptionPane.YES_OPTION)
			{
				return;
			}
    	}
    	super.toggleRestoreCheck();
    }

	public int getSharePointDBVersion() {
		return sharePointDBVersion;
	}

	public void setSharePointDBVersion(int sharePointDBVersion) {
		this.sharePointDBVersion = sharePointDBVersion;
	}

	/**
	 * Maps 21 to true; 20 and any other value give false.
	 */
	public boolean isVersionV3(){
		if (sharePointDBVersion == 20 )
		{
			return false;
		}
		else if (sharePointDBVersion == 21)
		{
			return true;
		}
		else
		{
			return false;
		}
	}


	/**
	 * Creates one child per list entry, each built from the same item; the path itself is used
	 * only to count entries, and handleItem2 passes a one-element list.
	 */
	private void addChildrenbasedonObjectType(List sharePointDocList,
											  BrowseItem item )
	{
		Iterator it = new ArrayList().iterator();
		HashMap childGroups = new HashMap();

		it = sharePointDocList.iterator();

		while(it.hasNext())
		{
			String path = (String)it.next();
			SharePointDBBrowseObjectTypeNode  objTypeNode;

			objTypeNode = new SharePointDBBrowseObjectTypeNode(getContext(),
															item, "", this.sharePointDBVersion, false);


			// Backup-group items get no child node; other types are added and loaded at once, and
			// childGroups keyed by object type stays local to this call.
			if (item.getBrowseMetaData().getSharePointIdxMetaData().getObjectType()
					!= SharePointMetaDataType.BackupGroup.getEnumValue()){
				childGroups.put(item.getBrowseMetaData().getSharePointIdxMetaData().getObjectType(), objTypeNode);

				this.add(objTypeNode);

				objTypeNode.loadChildren();
			}
		}
	}

	/**
	 * Adds a child only when this node's application type is a SharePoint document type; other
	 * items are ignored.
	 */
	protected void handleItem2(BrowseItem item)
	{
		//check if current node is SP node
		int appType =  this.getAppTypeId();
		if(GUIMessage.isSharePointDoc(appType))
		{
			List sharePointDocList = new ArrayList();
			sharePointDocList.add(item.getPath());
			addChildrenbasedonObjectType(sharePointDocList, item );
		}
	}

	public Object getSPSourceClient()
	{
		return SPSourceClient;
	}

	/**
	 * Sends a synchronous application-mining browse request (app type 78, Check permission) naming
	 * this database and the node's time window, to learn which SQL backup holds it.
	 */
	public void getAssociatedSQLDetails(){
		BrowseRequest request = new BrowseRequest();
		request.setEntity(this.getEntity());
		request.setOpType(BrowseOperation.Browse);
		ApplicationMining appMining = request.getAdvOptions().getAdvConfig().getApplicationMining();
		appMining.setAppType(78);
		appMining.setIsApplicationMiningReq(true);
		ApplicationMiningBrowseReq applicationbrowseReq = appMining.getBrowseReq();
		SpBrowseReq spBrowseReq = new SpBrowseReq();
		spBrowseReq.setSpPermissionType(PermissionsType.Check);
		spBrowseReq.getSpCreateRecoveryPointRequest().setDatabaseName(name);
		spBrowseReq.getSpCreateRecoveryPointRequest().setFromTime(getFromTime());
		spBrowseReq.getSpCreateRecoveryPointRequest().setToTime(getRefTime());
		if(getJobId() != null){
			spBrowseReq.getSpCreateRecoveryPointRequest().setFarmBackupJobId(getJobId());
		}
		ClientNode clientNode = this.getClientNode();
		request.getEntity().setClientName(clientNode.getName());
		request.getEntity().setSubclientId(this.getClientRootNode2().subClientIdForBrowse);
		// The commcell id defaults to 2 and is replaced by the job's commcell when one is known.
		int commcellId = 2;
		if(getCommcellIdOfJob() != null) {
			commcellId = getCommcellIdOfJob().getId();
		}
		request.getEntity().setCommCellId(commcellId);
		applicationbrowseReq.setSpBrowseReq(spBrowseReq);
		Object response = null;
		// A RemoteException is shown to the user and leaves response null, so none of the SQL
		// fields change.
		try {
			response = XMLServerObject.getInstance(getContext()).requestServer(request);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		if(response!=null && response instanceof BrowseResponse)
		{


			BrowseResponseType respType = ((BrowseResponse)response).getRespType();
			// The session id is kept as the browse GUID whenever the response carries a session,
			// whatever the response type.
			if(((BrowseResponse)response).getSession(false)!= null){
			setBrowseGUID(((BrowseResponse)response).getSession().getSessionId());
			}
			if(respType == BrowseResponseType.End)
			{

				if(((BrowseResponse)response).getBrowseResult().getAdvConfig().getApplicationMining(false) != null){
					ApplicationMining resp = ((BrowseResponse)response).getBrowseResult().getAdvConfig().getApplicationMining();
					// Fields are copied only from an End response that contains a
					// create-recovery-point reply; instanceId arrives as a string and must parse
					// as an integer.
					if(resp.getBrowseResp().getSpBrowseResp(false)!= null && resp.getBrowseResp().getSpBrowseResp().getSpCreateRecoveryPointResponse(false) != null) {
					SPCreateRecoveryPointResponse respItem = resp.getBrowseResp().getSpBrowseResp().getSpCreateRecoveryPointResponse();
					clientId = respItem.getSqlClientId();
					instanceId = Integer.parseInt(respItem.getInstanceId());
					jobSqlId = respItem.getSqlBackupJobId();
					fromTime = respItem.getFromTime();
					toTime = respItem.getToTime();
					sqlSCId = respItem.getSqlSubClientId();
					}
				}


			}
			else if(respType == BrowseResponseType.Error){
			}

		}

	}

	public void listRps(){
		// A node detached from the tree does nothing.
		if (this.getParent() == null){
			return;
		}
		getAssociatedSQLDetails();
		CVSqlBrowseAppTypeNode appNode = null;
		// Needs a SQL client, instance and job from the lookup; otherwise an error naming this
		// database is shown.
		if(clientId!=-1 && instanceId!= -1 && jobSqlId!= -1) {
			ClientNode clientNode = (ClientNode) (ClientsNode.instance(this.getContext())).getChildOfId(clientId);
			clientNode.populate();
			ClientRootNode2 rootNode = new ClientRootNode2(clientNode, this.toTime, this.fromTime, false, false);
			CVSqlApplicationNode sqlApp = null;
			// The first CVSqlApplicationNode child of the SQL client becomes the application under
			// a fresh ClientRootNode2 carrying the job's time range.
			for (int i = 0 ; i < clientNode.getRowCount(); i++) {
				CommNetTreeNode cTnode = (CommNetTreeNode) clientNode.getLogicalChildAt(i);
				if (cTnode instanceof CVSqlApplicationNode) {
					sqlApp = (CVSqlApplicationNode) cTnode;
					appNode = new CVSqlBrowseAppTypeNode(cTnode,
							1,
							(FileReplicationApplicationNode) clientNode.getChildOfId(84),
							false);
					rootNode.add(appNode);
					break;
				}
			}
			try {
				sqlApp.populate();
				for (int i = 0; i < sqlApp.getRowCount(); i++) {
					if (sqlApp.getLogicalChildAt(i) instanceof CVSqlInstanceNode) {
						CVSqlInstanceNode instanceNode = (CVSqlInstanceNode) sqlApp.getLogicalChildAt(i);
						iNode = instanceNode;
						// Stops at the instance whose id matches the lookup; only then is a browse
						// instance created under appNode.
						if (instanceNode.getInstanceId() == this.instanceId) {
							this.instanceNode = new CVSqlBrowseInstanceNode(getContext(), instanceNode.getInstanceObject() ,0);
							appNode.add(this.instanceNode);
							break;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Opens the recovery-point list for the browse instance's entity and for iNode.
			BrowseRecoveryPoints rps = new BrowseRecoveryPoints(getContext(), instanceNode.getEntity(), iNode);
			rps.actionPerformed(null);
		}else {
			Utilities.showErrorMessage(String.format(SqlStringBank.Sql_Associated_Details_Error.getI18n(), name));
		}
	}
	/**
	 * Runs the same lookup and SQL tree setup as listRps, then locates the database backup and
	 * offers to mount it for granular browsing.
	 */
	public void restoreGranular(){
		if (this.getParent() == null){
			return;
		}
		getAssociatedSQLDetails();
		CVSqlBrowseAppTypeNode appNode = null;
		if(clientId!=-1 && instanceId!= -1 && jobSqlId!= -1) {
			ClientNode clientNode = (ClientNode) (ClientsNode.instance(this.getContext())).getChildOfId(clientId);
			clientNode.populate();
			ClientRootNode2 rootNode = new ClientRootNode2(clientNode, this.toTime, this.fromTime, false, false);
			CVSqlApplicationNode sqlApp = null;
			for (int i = 0 ; i < clientNode.getRowCount(); i++) {
				CommNetTreeNode cTnode = (CommNetTreeNode) clientNode.getLogicalChildAt(i);
				if (cTnode instanceof CVSqlApplicationNode) {
					sqlApp = (CVSqlApplicationNode) cTnode;
					appNode = new CVSqlBrowseAppTypeNode(cTnode,
							1,
							(FileReplicationApplicationNode) clientNode.getChildOfId(84),
							false);
					rootNode.add(appNode);
					break;
				}
			}
			try {
				sqlApp.populate();
				for (int i = 0; i < sqlApp.getRowCount(); i++) {
					if (sqlApp.getLogicalChildAt(i) instanceof CVSqlInstanceNode) {
						CVSqlInstanceNode instanceNode = (CVSqlInstanceNode) sqlApp.getLogicalChildAt(i);
						iNode = instanceNode;
						if (instanceNode.getInstanceId() == this.instanceId) {
							this.instanceNode = new CVSqlBrowseInstanceNode(getContext(), instanceNode.getInstanceObject() ,0);
							appNode.add(this.instanceNode);
							break;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Blocks until update() has processed the database list, which may set database and
			// browseDBNode.
			getSQLDatabase();

			if (browseDBNode!=null){
				CVSQLSPGranularBrowseDatabaseNode granularDbNode = browseDBNode;
				// A separate chain is built for granular browsing: new root with granular type 3,
				// then a new application node, a new browse instance and the granular database
				// node, each parented to the one before.
				granularDbNode= new CVSQLSPGranularBrowseDatabaseNode(getContext(),browseDBNode.getSqlDatabase(),3);

				granularDbNode.setGranularBrowseType(3);
				CVSqlBrowseAppTypeNode browseAppTypeNode = (CVSqlBrowseAppTypeNode) browseDBNode.getParent().getParent();
				ClientRootNode2 clientRootNode = new ClientRootNode2(((ClientRootNode2)rootNode).getClientNode(),toTime, fromTime,
						true, false,false,false,3);
				// Create a new CVSqlBrowseAppTypeNode
				CVSqlBrowseAppTypeNode newAppNode = new CVSqlBrowseAppTypeNode(appNode.getApplicationNode(),
						3,
						null,
						false);
				newAppNode.setParent(clientRootNode);

				CVSqlBrowseInstanceNode newInstaanceNode = new CVSqlBrowseInstanceNode(getContext(),instanceNode.getInstanceData(), 3);
				newInstaanceNode.setParent(newAppNode);
				newInstaanceNode.superSetParent(newAppNode);
				newInstaanceNode.add(granularDbNode);
				granularDbNode.setParent(newInstaanceNode);


				// Blocks until the database chain reply is processed; a log id received from it is
				// passed to the granular node.
				populateDatabaseChain(granularDbNode);
				if(m_logId != -1) {
					granularDbNode.setM_logId((int)m_logId);
				}
				granularDbNode.getAssociatedSubClientIdAndBackupMethod();
				int backupMethod = granularDbNode.getM_dbBackupMethod();
				// Only block-level or snap backups can be mounted; any other backup method shows
				// an error and stops here.
				if(backupMethod != CvBackupRestoreMethodType.CV_BLKLEVEL.getEnumValue() &&
						backupMethod != CvBackupRestoreMethodType.CV_SNAP.getEnumValue())
				{
					Utilities.showErrorMessage(String.format(SqlStringBank.Sql_Blocl_Level_Browse_Db_Error.getI18n(), name));
					return;
				}

				// Through the parent chain this root is clientRootNode; it takes its time range
				// and copy precedence from the root built for the SQL client.
				ClientRootNode2 root  = (ClientRootNode2)granularDbNode.getRoot();
				root.setSQLGranularBrowseType(3);
				root.setCurrentScopeNode(null);
				root.setFromTime(((ClientRootNode2)rootNode).getFromTime());
				root.setRefTime(((ClientRootNode2)rootNode).getRefTime());
				root.setActualRefTime((((ClientRootNode2)rootNode).getRefTime()));
				root.setCopyPrecedence(((ClientRootNode2)rootNode).getCopyPrecedence());
				// The dialog's action command decides whether the database is mounted; any other
				// command, or none, leaves it unmounted.
				VSAOfflineBrowseMountDialog mountBrowseDialog = new VSAOfflineBrowseMountDialog(granularDbNode);
				{
					String command = mountBrowseDialog.getActionCommand();
					//Mount the database
					if(command!= null && command.equals(StringBank.MOUNT.getI18n()))
					{
						new GranularLevelSPDatabaseNode(getContext(), granularDbNode);
					}
				}
			}



		}else {
			Utilities.showErrorMessage(String.format(SqlStringBank.Sql_Associated_Details_Error.getI18n(), name));
		}




	}


    private Object getName() {
        return null;
    }


	/**
	 * Synchronized so that wait() can release this node's monitor; the method returns only after
	 * update() receives message type 8 and calls notify().
	 */
	public synchronized void populateDatabaseChain(CVSQLSPGranularBrowseDatabaseNode granularDbNode)
	{

		BaseFrame.instance().setBusyCursor();

		// Service 81 is the SQL data agent service used for both database requests in this class.
		SQLIDAService idaService = (SQLIDAService) IDAServiceFactory.instance(getContext()).getIDAService(81);

		try {

			Vector list = new Vector();
			list.addElement(granularDbNode.getSqlDatabase());

			idaService.getDatabaseChain(granularDbNode.getSqlDatabase().getAssociatedAppId(),
					list, toTime,
					getCopyPrecedence(),
					3,
					null,
					this);

			// released by update() once the response has been processed
			wait();

		} catch (Exception ex)
		{
			ex.printStackTrace();
		}

		BaseFrame.instance().resetCursor();

	}

	/**
	 * Requests the backed-up database list for the instance's application in the lookup's time
	 * window and SQL job, then waits on this node like populateDatabaseChain; instanceNode must be
	 * set before the call.
	 */
	public synchronized void getSQLDatabase()
	{

		try {


			 SQLIDAService idaService = (SQLIDAService) (IDAServiceFactory.instance(getContext()).getIDAService(81));

			idaService.getBackedUpDatabaseList(instanceNode.getInstanceData().getAppIdItem(),
					this.fromTime,
					this.toTime,
					0,
					1,
					new Long(jobSqlId),
					getCommcellIdOfJob(),

					this);

			wait();

		} catch (Exception e) {

			e.printStackTrace();
		}

		BaseFrame.instance().resetCursor();
	}

    /**
     * Method to observe idas & update the tree
     * @param o Observable
     * @param obj GUIMessageIterator
     */
    @Override
    public synchronized void update(Observable o, Object obj)
    {


		// Both message types share the same monitor as the waiting requests, so this runs while
		// they are suspended in wait().
		GUIMessageIterator iter = (GUIMessageIterator) obj;

		int type = iter.getType();

		switch (type)
		{
			// Type 8 ends a request: progress and status are cleared and one waiting thread is
			// woken.
			case 8:
			{
				RuntimeContext.instance().setProgress(0);
				RuntimeContext.instance().resetStatusMessage();
				notify();

				break;
			}
			// Type 9 carries a batch of items; each item type selects one branch below.
			case 9:
			{

				try
				{
					int index = 0;
					int num_of_items = iter.getNoOfItems();
					Object[] o1 = new Object[]{"Number of items=" + num_of_items};
					Logger.instance().println(o1);
					while (iter.next())
					{
						int itemType = iter.getItemType();
						iter.getItemSize();
						// fetch log id
						if(itemType == 6023) {
							// Keeps the log id from the first id of this item for the granular
							// restore.
							m_logId = iter.getIdIdIdItem().getFirstId();
						}

						// Only the database whose name equals this node's name is kept, and it is
						// tied to the instance's application id.
						if (itemType == 15260)
						{
							SqlDatabaseObject object = iter.getSqlDatabaseItem();
							if(object.getName().equals(name)){
							database =  object;
							database.setAssociatedAppId(instanceNode.getInstanceData().getAppIdItem());
							Object[] o3 =new Object[]{"SQL_DATABASE_ITEM = " + object.getName()};
							Object[] o4 =new Object[]{ "SQL_DB_FLAG =" + object.m_options};
								Logger.instance().println(o3);
								Logger.instance().println(o4);
							}
						}
						else if (itemType == 2012)
						{
							SqlDatabaseObject backupSetObject = new SqlDatabaseObject();
							if(backupSetObject.getName().equals(name)) {
								backupSetObject.m_associatedAppId = instanceNode.getInstanceData().getAppIdItem();
								backupSetObject.m_databaseId = iter.getIdNameItem();
								backupSetObject.m_version = "8.0.1094";
								database = backupSetObject;
								Object[] o3 = new Object[]{"BACKUP_SET_ITEM = " + backupSetObject.getName()};

								Logger.instance().println(o3);
							}
							}
						else if(itemType == 2052)
						{

							// Builds browseDBNode only when a matching database was seen before
							// this item, in this batch or an earlier one.
							if (m_browseType ==  1)
							{
								if(database!= null) {
									browseDBNode = new CVSQLSPGranularBrowseDatabaseNode(getContext(), database,3);
									browseDBNode.setGranularBrowseType(3);
									instanceNode.addLogicalChild(browseDBNode);
								}
							}


						} else
						{
							// Unknown item types are logged and discarded so the iterator moves
							// past their data.
							Object[] o2 = new Object[]{" Unreconized type = " + itemType};
							Logger.instance().println(o2);
							iter.discard();
						}


						// Progress uses the index before it is incremented, so four items report
						// 0, 25, 50 and 75; any exception here, such as a zero item count, is
						// logged and ends the batch.
						RuntimeContext.instance().getStatusBar().setProgress((100 * index ++)/num_of_items);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					Object[] o1 = new Object[]{e};
					Logger.instance().println( o1);
				}
				break;
			}
		}

    }

}
