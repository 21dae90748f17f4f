/*
 * Tree node for one SQL database in a restore browse, which can show the database's details, its
 * file groups and files, or, in granular mode, SharePoint content mined from the database's
 * block-level or snap backup. Granular browsing runs in two phases on one node. First,
 * restoreGranular builds a detached root, app-type, instance and node chain and hands it to the
 * mount dialog, and sendMountInitRequest asks the server to mount the backup or a recovery point.
 * Then, in granular mode, loadChildren sends the SharePoint browse through sendDBBrowseRequest,
 * using the snap job id that the mount answer carried. SQLSPMiningBrowseReceiver reads every
 * browse response, telling the two phases apart by the isMountRequest flag, and adds one folder
 * node per returned item. The log id from SQLDbBackupSetRequestResponse feeds
 * getAssociatedSubClientIdAndBackupMethod, whose subclient, backup method and snap job id shape
 * the mount request.
 */
package telnerex.ida.sql;

import telnerex.TelnerexStringBank;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.sharepoint.SPDBrowseFolderNode;
import telnerex.internalFrame.DataBrowser;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.App.SqlGetAppIdAndBkpMethodReq;
import telnerex.msgs.App.SqlGetAppIdAndBkpMethodResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.SharePointItem;
import telnerex.msgs.SQLiDA.CvBackupRestoreMethodType;
import telnerex.msgs.SQLiDA.SQLDBBackupMetadata;
import telnerex.msgs.databrowse.AppMiningType;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.ApplicationMiningBrowseInitReq;
import telnerex.msgs.databrowse.ApplicationMiningBrowseReq;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.msgs.databrowse.BrowseTimeRange;
import telnerex.msgs.databrowse.SpBrowseReq;
import telnerex.msgs.databrowse.SPDataPathContents;
import telnerex.msgs.databrowse.SharepointBrowseType;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.schedule.restore.sql.CVSqlRestoreOptionsPanelDataProvider;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BrowseRecoveryPoints;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

public class CVSQLSPGranularBrowseDatabaseNode extends AbstractBrowseNode implements ObserverEx {
	/**
	 * Context menu labels; menuAction matches incoming action strings against the same localized
	 * StringBank texts.
	 */
	private static final String[] POPUP_STRINGS = { StringBank.RESTORE_SELECTED_1.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n() };

	private static final String defaultString = StringBank.RESTORE_SELECTED_1.getI18n();

	private SqlDatabaseObject m_database = null;
	private CvEntity m_appIdItem;
	/**
	 * Selects the view: 1 shows the database with a details child, 2 lists file groups and files,
	 * and any other value gets the job-list columns in createColumnNames.
	 */
	private int m_browseType = 1;
	/**
	 * Null or any value other than 3 means ordinary browsing; 3 switches the node to SharePoint
	 * granular mode.
	 */
	private Integer granularBrowseType;
	/**
	 * Returned by getSourcePath in granular mode instead of the inherited source path.
	 */
	private String SPDB_GRANULARBROWSE_SRCPATH = "\\MB";
	TreeNode parentNode = null;
	String newDatabaseName;
	String snapMountPath;
	String webAppUrl;
	Boolean bOverwrite = false;
	/**
	 * Client that receives the SharePoint browse; sendDBBrowseRequest writes it into the MA, the
	 * entity and the instance.
	 */
	Integer selectedSharePointClientID = null;
	/**
	 * Entity moved to the SharePoint client in sendDBBrowseRequest and handed to every folder node
	 * the receiver creates.
	 */
	protected CvEntity spBrowseEntity;
	private JComboBox destinationCombo = null;
	/**
	 * Copied from m_database.m_options in the constructor and reported by getSPVersion.
	 */
	private int agentVersion;
	/**
	 * Snap job id taken from a browse response's SpBrowseReq; zero until one arrives, and sent
	 * back in the SharePoint browse.
	 */
	private long jobID = 0;
	private DataBrowser dataBrowser;
	/**
	 * SQL client whose id goes into the mount init request and its MA; set through
	 * setSelectedSqlClient before a mount without recovery point.
	 */
	private ClientNode selectedSqlClient = null;
	/**
	 * Destination instance for the mount; when null, sendMountInitRequest builds one from this
	 * node's entity.
	 */
	private InstanceEntity instanceEntity = null;
	//------------Agent lvl backup parameters.-------------------------------------
	private int m_logId = -1;
	public int getM_logId() {
		return m_logId;
	}

	public void setM_logId(int m_logId) {
		this.m_logId = m_logId;
	}

	/**
	 * Filled with the backup method from the server reply in
	 * getAssociatedSubClientIdAndBackupMethod; restoreGranular accepts only block-level or snap.
	 */
	private int m_associatedSubclientId = -1;
	protected int m_dbBackupMethod = -1;
	/**
	 * True from sendMountInitRequest until sendDBBrowseRequest runs; the receiver uses it to
	 * decide which response type carries items.
	 */
	private boolean isMountRequest = false;
	/**
	 * Sent as the single mining job in the mount init request.
	 */
	private long snapJobIDForRp = 0;
	/**
	 * Recovery point job id from the mount init response; a value above 0 makes the receiver offer
	 * to list recovery points.
	 */
	private long rpJobId = -1;
	/**
	 * When set, the mount asks the server to create a recovery point kept for rpExpireDays.
	 */
	protected boolean isCreateRP = false;
	protected int rpExpireDays = -1;
	protected GenericEntity sqlRPMountSourceEntity = null;
	/**
	 * Negative means a plain mount; zero or more makes sendMountInitRequest send
	 * initReqRecoveryPoint for this recovery point instead of building a new init request.
	 */
	private long rpID = -1;
	private ApplicationMiningBrowseInitReq initReqRecoveryPoint = null;
	/**
	 * Set after a response listing SharePoint items is processed; handleCDREnd does nothing until
	 * it is true.
	 */
	private boolean recoveryPointBrowseFinished = false;
	/**
	 * Set by sendMountInitRequest when it takes the recovery point path.
	 */
	private boolean isRecoveryPointBrowse = false;
	/**
	 * When true, each returned item's content is decoded as a SharePointItem XML structure instead
	 * of being used as a plain path.
	 */
	private boolean isSelectedClientSP11Plus = false;
	public boolean isSelectedClientSP11Plus() {
		return isSelectedClientSP11Plus;
	}

	public void setSelectedClientSP11Plus(boolean isSelectedClientSP11Plus) {
		this.isSelectedClientSP11Plus = isSelectedClientSP11Plus;
	}

	/**
	 * Keeps the passed database cast to SqlDatabaseObject, fills the column headers, and leaves
	 * only its name and version as properties.
	 */
	public CVSQLSPGranularBrowseDatabaseNode(IContext context, IDatabase database, int browseType) {
		super(context, database.getName(), true, true);
		m_browseType = browseType;
		m_database = (SqlDatabaseObject) database;
		// m_options carries the agent version; when it is 0, the shared database object is
		// updated. It gets the version from Utilities.isRPAgentVersionSet if that is positive,
		// else 2013, so a database with 0 and no version set ends up with 2013.
		if (m_database.m_options == 0) {
			if(Utilities.isRPAgentVersionSet() > 0)
				m_database.m_options = Utilities.isRPAgentVersionSet();
			else
				m_database.m_options = 2013;
		}
		agentVersion = m_database.m_options;
		m_appIdItem = database.getAssociatedAppId();
		createColumnNames();
	    properties.clear();
		addPC();
	}

	public IDatabase getSqlDatabase() {
		return m_database.getCopy();
	}

	/**
	 * For mode 2 the group name is appended to the existing headers without clearing them, while
	 * the other modes replace the headers.
	 */
	public void createColumnNames() {
		if (m_browseType == 2) {
			columnNames.addElement(SqlStringBank.Group_Name.getI18n());
		} else if (m_browseType == 1) {
			columnNames.clear();
			columnNames.addElement(StringBank.SELECTED.getI18n());
			columnNames.addElement(IdaStringBank.Content_Category.getI18n());
		} else {
			columnNames.clear();
			columnNames.addElement(StringBank.SELECTED.getI18n());
			columnNames.addElement(StringBank.JOB_ID.getI18n());
			columnNames.addElement(StringBank.TYPE.getI18n());
			columnNames.addElement(StringBank.FirstLsn.getI18n());
			columnNames.addElement(StringBank.LastLsn.getI18n());
			columnNames.addElement(StringBank.CheckpointLsn.getI18n());
			columnNames.addElement(StringBank.FullLsn.getI18n());
			columnNames.addElement(StringBank.StartDate.getI18n());
			columnNames.addElement(StringBank.FinishDate.getI18n());
			columnNames.addElement(StringBank.SIZE.getI18n());
			columnNames.addElement(StringBank.COPY_1.getI18n());
			columnNames.addElement(StringBank.BackupMethod.getI18n());
			columnNames.addElement(StringBank.BackupVendor.getI18n());
		}
	}

	public void addPC() {
		properties.addElement(m_database.getName());
		properties.addElement(m_database.getVersion());
	}

	/**
	 * This getter and the instance and backup set getters below return 0 when there is no
	 * associated app id item.
	 */
	public int getAppTypeId() {
		int retVal = 0;
		if (m_appIdItem != null) {
			retVal = m_appIdItem.getApplicationId();
		}
		return retVal;
	}

	public int getInstanceId() {
		int retVal = 0;
		if (m_appIdItem != null) {
			retVal = m_appIdItem.getInstanceId();
		}
		return retVal;
	}

	public int getBackupSetId() {
		int retVal = 0;
		if (m_appIdItem != null) {
			retVal = m_appIdItem.getBackupsetId();
		}
		return retVal;
	}

	/**
	 * Null without an associated app id item; sendMountInitRequest and sendDBBrowseRequest read
	 * its fields directly, so they need one.
	 */
	public CvEntity getEntity() {
		CvEntity retVal = null;
		if (m_appIdItem != null) {
			retVal = (CvEntity) m_appIdItem.getCopy();
		}
		return retVal;
	}

	/**
	 * No menu is offered when the root is a CommNetTreeNode flagged for EZ operation.
	 */
	public String[] getPopupStrings() {
		TreeNode rootNode = getRoot();
		if (rootNode instanceof CommNetTreeNode)
			if (((CommNetTreeNode) rootNode).isEZOperation())
				return null;

		return POPUP_STRINGS;
	}
	/**
	 * Casts the root to ClientRootNode2, so it only works once the node hangs under such a root.
	 */
	protected TimeZone getTimeZone() {
		return (((ClientRootNode2) this.getRoot()).getTimeZone());
	}
	public String getNewDataBaseName() {
		return newDatabaseName;
	}

	public void setNewDatabaseName(String newDatabaseName) {
		this.newDatabaseName = newDatabaseName;

	}
	
	public int getSPVersion() {
		return agentVersion;

	}
	/**
	 * The id is held as an Integer, so calling this before setSelectedSharePointID unboxes null
	 * and throws NullPointerException.
	 */
	public int getSelectedSharePointID() {
		return selectedSharePointClientID;
	}

	public void setSelectedSharePointID(int id) {
		this.selectedSharePointClientID = id;
	}

	public Long getSnapJobId() {
		return jobID;
	}

	public InstanceEntity getDestinationInstance() {
		return instanceEntity;
	}

	public void setDestinationInstance(InstanceEntity instanceEntity) {
		this.instanceEntity = instanceEntity;

	}

    /**
     * Setting 3 switches to granular mode. If the node already hangs under a ClientRootNode2, that
     * root's media agent becomes this node's client and the columns shrink to one name column.
     */
    public void setGranularBrowseType(Integer granularBrowseType) {
		this.granularBrowseType = granularBrowseType;
		if (isGranularBrowse())
			initGranularBrowseFields();
	}

    private void initGranularBrowseFields() {
		TreeNode rootNode = getRoot();
		if (rootNode instanceof ClientRootNode2) {
			((ClientRootNode2) rootNode).setMediaAgentId(getClientId());
			columnNames.clear();
			columnNames.addElement(StringBank.NAME.getI18n());
		}
	}

	public boolean isGranularBrowse() {
		return (granularBrowseType != null && granularBrowseType.intValue() == 3);
	}

	/**
	 * Acts only on an empty node that is not loading and whose grandparent is a SQL instance node;
	 * otherwise it returns silently.
	 */
	public void restoreGranular() {
	
		if (getRowCount() == 0 && isLoading() == false) {
			TreeNode parentNode = getParent();
			if (parentNode == null)
				return;
			
			TreeNode instanceNode = parentNode.getParent();
			if (!(instanceNode instanceof CVSqlBrowseInstanceNode))
				return;
			
			// Fetches subclient, backup method and snap job id from the server by m_logId, so the
			// log id must be known before this point.
			getAssociatedSubClientIdAndBackupMethod();
			if (m_dbBackupMethod != CvBackupRestoreMethodType.CV_BLKLEVEL.getEnumValue() && m_dbBackupMethod != CvBackupRestoreMethodType.CV_SNAP.getEnumValue()) {
				Utilities.showErrorMessage(String.format(SqlStringBank.Sql_Blocl_Level_Browse_Db_Error.getI18n(),m_database.getName()));
				  return;
			}
			
			// The granular copy gets its own root, app-type and instance nodes built from this
			// node's ancestors, instead of being attached to the current tree.
			CVSQLSPGranularBrowseDatabaseNode node = new CVSQLSPGranularBrowseDatabaseNode(getContext(), getSqlDatabase(), 1);
			node.setGranularBrowseType(3);
		
			CVSqlBrowseAppTypeNode cvSqlBrowseAppTypeNode = (CVSqlBrowseAppTypeNode) this.parent.getParent().getParent();
			ClientRootNode2 previousRootNode = (ClientRootNode2) cvSqlBrowseAppTypeNode.getParent();
			ClientRootNode2 newClientRootNode2 = new ClientRootNode2(previousRootNode.getClientNode(), 0, 0, true, false, false, false, 3);

			CVSqlBrowseAppTypeNode newSqlBrowseAppTypeNode = new CVSqlBrowseAppTypeNode(cvSqlBrowseAppTypeNode.getApplicationNode(),
					3, null, false);
			newSqlBrowseAppTypeNode.setParent(newClientRootNode2);

			CVSqlBrowseInstanceNode instanceNode2 = (CVSqlBrowseInstanceNode) this.parent
					.getParent();
			CVSqlBrowseInstanceNode newInstanceNode = new CVSqlBrowseInstanceNode(getContext(), instanceNode2.getInstanceData(),
					3);
			newInstanceNode.setParent(newSqlBrowseAppTypeNode);
			newInstanceNode.superSetParent(newSqlBrowseAppTypeNode);
			newInstanceNode.add(node);

		
//			setting the back up method to newly create node
			node.setM_dbBackupMethod(getM_dbBackupMethod());
			// Carries over the values fetched above, so the copy's mount request uses the same
			// subclient and snap job.
			node.setM_associatedSubclientId(getM_associatedSubclientId());
			node.setSnapJobIDForRp(getSnapJobIDForRp());
			ClientRootNode2 newRoot = (ClientRootNode2) node.getRoot();
			// The new root gets the granular type, no scope node, and the current root's time
			// range and copy precedence, which sendMountInitRequest reads for its time range and
			// device lookup.
			newRoot.setSQLGranularBrowseType(3);
			newRoot.setCurrentScopeNode(null);
			newRoot.setFromTime(previousRootNode.getFromTime());
			newRoot.setRefTime(previousRootNode.getRefTime());
			newRoot.setActualRefTime(previousRootNode.getRefTime());
			newRoot.setCopyPrecedence(previousRootNode.getCopyPrecedence());

		
			// The dialog decides the outcome; only its MOUNT action goes on to create the
			// GranularLevelSPDatabaseNode, and any other action or none ends here.
			VSAOfflineBrowseMountDialog vsaOfflineBrowseMountDialog = new VSAOfflineBrowseMountDialog(node);
			String actionCommand = vsaOfflineBrowseMountDialog.getActionCommand();
			if (actionCommand != null) {
				if (actionCommand.equals(StringBank.MOUNT.getI18n())) {
					new GranularLevelSPDatabaseNode(getContext(), node);
				}
			}

			
		}

	}

	/**
	 * Blocks on this node's monitor until the end flag or the error flag is set, then clears the
	 * end flag so the next wait starts fresh; an interrupt is printed and the loop keeps waiting.
	 */
	private synchronized void waitForEndCommand() {
		while (!isEndCommandReceived() && !isErrorResponseReceived()) {
			try {
				wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		setIsEndCommandReceived(false);
	}
	protected void sendMountInitRequest() {

		TreeNode root = getRoot();
		if (!(root instanceof ClientRootNode2))
			return;
		
		// Starts from the root's request and limits its time range to the root's from time through
		// its ref time.
		BrowseRequest browseReq = getBrowseRequestXML((ClientRootNode2) root, getOption((ClientRootNode2) root));

		BrowseTimeRange timeRange = new BrowseTimeRange();
		timeRange.setFromTime(((ClientRootNode2) root).getFromTime());
		timeRange.setToTime(((ClientRootNode2) root).getRefTime());

		browseReq.setTimeRange(timeRange);
		// The subclient id is the one returned by getAssociatedSubClientIdAndBackupMethod.
		browseReq.getEntity().setSubclientId(m_associatedSubclientId);
		ApplicationMining appMining = browseReq.getAdvOptions().getAdvConfig().getApplicationMining();
		appMining.setIsApplicationMiningReq(true);
	
		// The mount phase uses app type 81, while sendDBBrowseRequest uses 78; 81 is also the id
		// passed when this class fetches the SQL iDA service.
		appMining.setAppType(81);
		appMining.setAgentVersion(m_database.m_options);
		if(rpID<0) {
		ApplicationMiningBrowseInitReq browseInitReq = appMining.getBrowseInitReq();
		browseInitReq.setSharePointVersion(m_database.m_options);
		browseInitReq.setBSharepointDB(true);
		ClientEntity client = new ClientEntity();
		client.setClientId(selectedSqlClient.getId());
		
		browseInitReq.setClient(client);
		InstanceEntity destInstance = null;
		CvEntity entity = getEntity();
		InstanceEntity instance = new InstanceEntity();
		instance.setClientId(entity.getClientId());
		instance.setApplicationId(81);
		instance.setInstanceId(entity.getInstanceId());
		instance.setInstanceName(entity.getInstanceName());
		// An instance given through setDestinationInstance wins; otherwise the source instance
		// built above is used.
		destInstance = getDestinationInstance() == null ? instance : getDestinationInstance();
		browseInitReq.setInstance(destInstance);

		browseInitReq.setBCreateRecoveryPoint(isCreateRP);
		if(isCreateRP)
			browseInitReq.setExpireDays(rpExpireDays);
		// The data provider was given vDbDevices, and getDBDevices fills it with this database's
		// devices at the root's copy precedence and ref time.
		Vector vDbDevices = new Vector();
		CVSqlRestoreOptionsPanelDataProvider dataProvider = new CVSqlRestoreOptionsPanelDataProvider(getContext(), vDbDevices);
		Vector vSrcPaths = new Vector();

		vSrcPaths.add(m_database);

		dataProvider.getDBDevices(getEntity(), ((ClientRootNode2) root).getCopyPrecedence(), vSrcPaths, ((ClientRootNode2) root).getRefTime());

		// The lists are cleared first so no earlier entries remain; physical and logical names are
		// then added in matching order, one pair per device.
		browseInitReq.getPhyfileRename().clear();
		browseInitReq.getLogfileRename().clear();
		
		if (vDbDevices != null) {
			for (telnerex.schedule.restore.sql.SqlDatabaseDevice dbDevice : (Vector<telnerex.schedule.restore.sql.SqlDatabaseDevice>) vDbDevices) {
				browseInitReq.getPhyfileRename().add(dbDevice.getPhysicalName());
				browseInitReq.getLogfileRename().add(dbDevice.getLogicalName());
			}
		}
		// Exactly one mining job is sent: the snap job id from the server.
		List<Long> jobIds=new ArrayList<>();
		jobIds.add(snapJobIDForRp);
		browseInitReq.setMiningJobs(jobIds);
		browseInitReq.setDatabase(m_database.getName());
		browseInitReq.setDestDatabase(newDatabaseName);
		
		// A backup method other than block-level or snap leaves the mining type as it was;
		// restoreGranular rejects those methods before any mount.
		if(m_dbBackupMethod == CvBackupRestoreMethodType.CV_BLKLEVEL.getEnumValue()) {
			browseInitReq.setAppMinType(AppMiningType.APP_BLOCK_MINING);
		}else if(m_dbBackupMethod == CvBackupRestoreMethodType.CV_SNAP.getEnumValue()) {
			browseInitReq.setAppMinType(AppMiningType.APP_SNAP_MINING);
		}

		browseReq.getMa().setClientId(selectedSqlClient.getId());
		}
		else {
			// Recovery point path: reuses the request from setInitReqRecoveryPoint, turns off
			// recovery point creation, and targets the client of the source entity from
			// setSqlRPMountSourceEntity, so both setters must have been called.
			isRecoveryPointBrowse= true;
			initReqRecoveryPoint.setBCreateRecoveryPoint(false);
			initReqRecoveryPoint.setRecoveryPointID(rpID);
			appMining.setBrowseInitReq(initReqRecoveryPoint);
			browseReq.getMa().setClientId(sqlRPMountSourceEntity.getClient().getClientId());
		}
		// Set before sending so the receiver treats the replies as mount replies.
		isMountRequest = true;
		super.sendRequest(browseReq);
	}

	public boolean isMountRequest() {
		return isMountRequest;
	}

	/**
	 * Second phase: takes the root's stored browse request, tags it with the parent's browse
	 * session, and turns it into a SharePoint app-mining browse of the mounted database
	 * newDatabaseName on the SharePoint client.
	 */
	public void sendDBBrowseRequest() {
		TreeNode root = getRoot();
		if (!(root instanceof ClientRootNode2))
			return;

		BrowseRequest browseReq = ((ClientRootNode2) root).getBrowseRequest();
		if (browseReq != null) {
			BrowseSession session = new BrowseSession();
			session.setSessionId(getBrowseGUIDFromParent());
			browseReq.setSession(session);
			ApplicationMining appMining = browseReq.getAdvOptions().getAdvConfig().getApplicationMining();
			appMining.setIsApplicationMiningReq(true);
			// Clearing the init request keeps the mount settings out of this browse request.
			appMining.setBrowseInitReq(null);

			appMining.setAppType(78);
			appMining.setAgentVersion(m_database.m_options);
			ApplicationMiningBrowseReq browseReqMining = appMining.getBrowseReq();
			CvEntity entity = getEntity();
			InstanceEntity instance = new InstanceEntity();
			instance.setClientId(selectedSharePointClientID);
			instance.setApplicationId(78);
			instance.setInstanceId(entity.getInstanceId());
			// The destination instance must be set here, since its name is read without a null
			// check.
			instance.setInstanceName(getDestinationInstance().getInstanceName());

			browseReq.getMa().setClientId(selectedSharePointClientID);
			browseReq.getEntity().setClientId(selectedSharePointClientID);
			browseReqMining.setInstance(instance);
			browseReqMining.setDatabase(newDatabaseName);
			SpBrowseReq spbrowse = new SpBrowseReq();
			spbrowse.setWebAppUrl(webAppUrl);
			// jobID is the snap job id the mount response returned.
			spbrowse.setSnapJobId(jobID);
			spbrowse.setSpBrowseType(SharepointBrowseType.AppMining);

			browseReqMining.setSpBrowseReq(spbrowse);
			// This entity, moved to the SharePoint client, is what the receiver hands to each
			// folder node it creates.
			spBrowseEntity = entity;
			spBrowseEntity.setClientId(selectedSharePointClientID);

		}
		// When the root has no stored request, nothing is prepared, but the messages are still
		// cleared and loading still starts.
		displayInfo(null);
		displayMsg(null);
		// Clearing the flag before loading makes the receiver treat the End response as the one
		// carrying items.
		isMountRequest = false;
		super.loadChildren();

	}

	/**
	 * Builds the argument without touching the selection state. In granular mode it adds a
	 * RemoteBrowse naming the parent node's text as the SQL instance and this database as the
	 * config database, flagged as a recovery point browse when a source entity was set.
	 */
	public RestoreOptionsArgument getRestoreOptionsArgument() {
		CVSqlRstTask sqlRstTask = getRestoreTask();
		RestoreOptionsArgument argument = new RestoreOptionsArgument();
		argument.setRestoreOptionsItem(sqlRstTask.getRestoreOptionsItem());
		argument.setSqlRestoreTask(sqlRstTask);
		argument.setAppTypeId(getAppTypeId());
		argument.setSrcPaths(sqlRstTask.getSrcPaths());
		argument.setTimeZone(getTimeZone());

		if (isGranularBrowse()) {
			RemoteBrowse remoteBrowse = new RemoteBrowse(getContext(), getClientId(), getAppTypeId(), getInstanceId(), getBackupSetId(), false);
			remoteBrowse.setSpdocSQLInstance(this.parent.toString());
			remoteBrowse.setSpdocConfigDb(m_database.getName());
			if (sqlRPMountSourceEntity != null) {

				remoteBrowse.setIsRecoveryPointBrowse(1);
			} else
				remoteBrowse.setIsRecoveryPointBrowse(0);
			argument.setRemoteBrowse(remoteBrowse);

		}

		return argument;
	}

	/**
	 * Requests the log chain of this database from the SQL iDA service, waits
	 * for the response and keeps the returned log id in m_logId.
	 */
	public class SQLDbBackupSetRequestResponse implements ObserverEx {

		/**
		 * Holds this object's monitor from the request until wait, so an update on another thread
		 * cannot run its notify before the wait starts; the busy cursor stays until the wait ends.
		 */
		public synchronized void populateDatabaseChain() {
			BaseFrame.instance().setBusyCursor();
			IDAServiceFactory factory = IDAServiceFactory.instance(getContext());
			SQLIDAService idaService = (SQLIDAService) factory.getIDAService(81);
			try {
				Vector<SqlDatabaseObject> databaseList = new Vector<SqlDatabaseObject>();
				databaseList.addElement(m_database);
				idaService.getDatabaseChain(m_database.getAssociatedAppId(), databaseList, getRefTime(-1), getCopyPrecedence(),
						3, null, this);
				wait();
			} catch (Exception e) {
				e.printStackTrace();
			}
			BaseFrame.instance().resetCursor();
		}

		public synchronized void update(Observable o, Object arg) {
			GUIMessageIterator guiMessage = (GUIMessageIterator) arg;
			// Only subtype 6854 is handled: type 8 resets progress and wakes
			// populateDatabaseChain, and type 9 carries items.
			if (guiMessage.getSubType() == 6854) {
				switch (guiMessage.getType()) {
				case 8:
					RuntimeContext.instance().setProgress(0);
					RuntimeContext.resetStatusMessage();
					notify();
					break;
				case 9:
					try {
						int noOfItems = guiMessage.getNoOfItems();
						Object params[] = { "Number of items=" + noOfItems };
						Logger.instance().println(params);
						while (guiMessage.next()) {
							int itemType = guiMessage.getItemType();
							// Each item of type 6023 overwrites m_logId with its first id, so when
							// several arrive the last one wins.
							if (itemType == 6023) {
								IdIdIdItem item = guiMessage.getIdIdIdItem();
								m_logId = item.getFirstId();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
			}
		}

		@Override
		public IContext getContext() {
			return null;
		}

	}

	/**
	 * Synchronous server call keyed by m_logId. On a RemoteException or a null reply, the
	 * subclient id, backup method and snap job id keep their previous values: -1, -1 and 0 by
	 * default.
	 */
	public void getAssociatedSubClientIdAndBackupMethod() {
		SqlGetAppIdAndBkpMethodReq req = new SqlGetAppIdAndBkpMethodReq();
		req.setLogId(m_logId);
		SqlGetAppIdAndBkpMethodResp resp = null;
		try {
			resp = (SqlGetAppIdAndBkpMethodResp) XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		if (resp != null) {
			m_associatedSubclientId = resp.getSubclientId();
			m_dbBackupMethod = resp.getBackupMethod();
			snapJobIDForRp = resp.getJobId();

		}
	}

	/**
	 * Handles browse responses for both granular phases; data that is not a BrowseResponse is
	 * ignored.
	 */
	public class SQLSPMiningBrowseReceiver extends DataBrowseReceiver {

		public SQLSPMiningBrowseReceiver() {
			super(CVSQLSPGranularBrowseDatabaseNode.this);
		}

		public final void processResponse(Object data) {

			if (data instanceof BrowseResponse) {
				BrowseResponseType responseType = ((BrowseResponse) data).getRespType();
				if (((BrowseResponse) data).getSession(false) != null)
					setBrowseGUID(((BrowseResponse) data).getSession().getSessionId());				
				// Item-bearing responses are Data during the mount phase and End during the
				// SharePoint browse phase. An End during the mount phase takes the next branch,
				// and everything else goes to the base receiver.
				if ((isMountRequest == true && responseType == BrowseResponseType.Data)
						|| (isMountRequest == false && responseType == BrowseResponseType.End)) {
					if (((BrowseResponse) data).getBrowseResult().getAdvConfig().getApplicationMining(false) != null) {

						ApplicationMining appMininginfo = ((BrowseResponse) data).getBrowseResult().getAdvConfig().getApplicationMining();
						// The snap job id and recovery point job id are picked up whenever
						// present; this is how the mount reply sets jobID for sendDBBrowseRequest.
						if (appMininginfo.getBrowseReq(false) != null && appMininginfo.getBrowseReq().getSpBrowseReq(false) != null)
							jobID = appMininginfo.getBrowseReq().getSpBrowseReq().getSnapJobId();
						if (appMininginfo.getBrowseInitResp(false) != null)
							rpJobId = appMininginfo.getBrowseInitResp().getRecoveryPointJobID();
						
						// Each content becomes one folder node. For SP11+ clients the content is
						// decoded and a SharePointItem's relative path is used; after a decode
						// failure, the raw content stays as the path with no item object.
						if (appMininginfo.getBrowseResp().getSpBrowseResp(false) != null) {
							List <SPDataPathContents> items = appMininginfo.getBrowseResp().getSpBrowseResp().getDataPathContents();

							for (SPDataPathContents spItem : items) {
								String sitePath = spItem.getContent();
								String path = sitePath;
								Object itemObject = null;
								if (isSelectedClientSP11Plus && sitePath != null && !sitePath.isEmpty()) {
									try {
										itemObject = XMLDecoder.decode(sitePath);
										if (itemObject instanceof SharePointItem)
											path = ((SharePointItem) itemObject).getRelativePath();
									} catch (Exception e) {
										Logger.instance().println(new Object[] { "Unable to parse string into XML structure SharePointItem: " + sitePath });
										e.printStackTrace();
									}
								}

								SPDBrowseFolderNode sp11PlusBrowseFolderNode = new SPDBrowseFolderNode(getContext(), CVSQLSPGranularBrowseDatabaseNode.this, true, path, SharepointBackupSetType.DOCUMENT, itemObject, spBrowseEntity);

								sp11PlusBrowseFolderNode.setGranularBrowseType(granularBrowseType);
								sp11PlusBrowseFolderNode.setSpBrowseType(SharepointBrowseType.AppMining);

								add(sp11PlusBrowseFolderNode);
							}
							// Marks the listing done, which lets handleCDREnd finish and stops the
							// mount-End branch from expanding a recovery point browse again.
							recoveryPointBrowseFinished= true;
						
						}

						setDataResponseReceived(true);
					}
					// Set for every response this branch takes, with or without mining data;
					// waitForEndCommand waits on this flag.
					setIsEndCommandReceived(true);
					if (isVirgin()) {
						// The dialog appears only while the node is still virgin, no error came
						// back, and a recovery point job id above 0 was returned.
						if (!isErrorResponseReceived() && rpJobId > 0) {
							String msgToDisplay = String.format(TelnerexStringBank.Job_Is_Submitted_For_Create_RP_Operation.getI18n(), rpJobId);
							JButton listRPBtn = new JButton(DatabrowseStringBank.ListRecoveryPoints.getI18n());
							JButton okBtn = new JButton(StringBank.OK.getI18n());
							JPanel btnPanel = new JPanel(new GridBagLayout());
							Utils.addRow(btnPanel, listRPBtn, okBtn, true);
							okBtn.addActionListener(new ActionListener() {
								@Override
								public void actionPerformed(ActionEvent e) {
									SwingUtilities.getWindowAncestor(okBtn).dispose();

								}
							});
							listRPBtn.addActionListener(new ActionListener() {
								@Override
								public void actionPerformed(ActionEvent e) {																		
								
									SwingUtilities.getWindowAncestor(listRPBtn).dispose();
									// Hangs the current application node and a new SQL instance
									// node under the client node, so BrowseRecoveryPoints gets
									// that instance node and its entity.
									if (getParent() != null && getParent() instanceof CVSqlBrowseInstanceNode) {
										ClientNode clientNd = getClientNode();										
										CVSqlBrowseInstanceNode parentInstanceNode = (CVSqlBrowseInstanceNode) getParent();
										CVSqlBrowseAppTypeNode appTypeNd=(CVSqlBrowseAppTypeNode)  parentInstanceNode.getParent();
										CVSqlApplicationNode app=appTypeNd.getApplicationNode();
										clientNd.add(app);
										app.setParent(clientNd);
										CVSqlInstanceNode instanceNode = new CVSqlInstanceNode(getContext(), parentInstanceNode.getInstanceData(),true); 
										app.add(instanceNode);
										instanceNode.setParent(app);
										new BrowseRecoveryPoints(getContext(), instanceNode.getEntity(), instanceNode).actionPerformed(null);
									}
								}
							});							
							Utilities.showCustomMessage(BaseFrame.instance(), msgToDisplay, StringBank.INFORMATION.getI18n(), 1, new Object[]{ btnPanel });
						}
					}
				} else if (isMountRequest == true && (responseType == BrowseResponseType.End)) {
					// End of the mount phase: a recovery point browse expands only if its items
					// are not listed yet, and a plain mount expands only if no recovery point job
					// id came back. The thread then blocks until an end flag or error.
					if (isRecoveryPointBrowse && !recoveryPointBrowseFinished) {
						CVSQLSPGranularBrowseDatabaseNode.super.expand();
					}
					if(!isRecoveryPointBrowse && rpJobId < 0)
						CVSQLSPGranularBrowseDatabaseNode.super.expand();
					
					waitForEndCommand();
					
				} else {

					super.processResponse(data);
				}

			}

		}

	}

	 /**
	  * Completion is ignored until the SharePoint item listing has been processed, so the lock is
	  * only released after that.
	  */
	 protected void handleCDREnd() {
		 if (recoveryPointBrowseFinished) {
		 	super.handleCDREnd();	
		 	releaseLock();
		 }	
		}
	
	/**
	 * A new receiver is made on each call, and every one of them writes into this node.
	 */
	protected XMLResponseReceiver getXMLRespReceiver() {
		return new SQLSPMiningBrowseReceiver();
	}

	public String getSourcePath() {
		if (isGranularBrowse())
			return SPDB_GRANULARBROWSE_SRCPATH;
		return super.getSourcePath();

	}

	public void selected() {
	}

	/**
	 * Granular nodes load through the SharePoint browse. Mode 1 adds a details child once, when
	 * metadata exists; mode 2 asks the SQL iDA service for the file group chain when metadata is
	 * absent, and its replies arrive in update.
	 */
	public void loadChildren() {
		if (isGranularBrowse()) {
			sendDBBrowseRequest();
			return;
		}
		try {
			if (m_browseType == 1) {
				if (m_database.getSqlMetaData() != null && getChildCount() == 0)
					addLogicalChild(new CVSqlBrowseDatabaseDetailsNode(getContext(), m_database, m_browseType));
			} else if (m_browseType == 2) {
				if (m_database.getSqlMetaData() == null) {

					ClientRootNode2 clientRootNode2 = (ClientRootNode2) getRoot();
					IDAServiceFactory factory = IDAServiceFactory.instance(getContext());
					SQLIDAService idaService = (SQLIDAService) factory.getIDAService(81);
					Vector<SqlDatabaseObject> vDatabases = new Vector<SqlDatabaseObject>();
					vDatabases.addElement(m_database);
					idaService.getDatabaseChain(m_database.getAssociatedAppId(), vDatabases, getRefTime(-1), getCopyPrecedence(),
							6, getJobId(), this);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each label is checked in its own if statement. Both restore-selected labels build the
	 * argument through restoreAction, restore-all asks the parent instance node, and the user
	 * preference picks RestoreAction or the old dialog; a null argument does nothing.
	 */
	public void menuAction(String actionString) {
		if (actionString.equals(StringBank.EXPLORE.getI18n()))
			exploreAction();
		if (actionString.equals(StringBank.RESTORE_SELECTED_1.getI18n())) {
			RestoreOptionsArgument argument = restoreAction();
			if (!UserPreferences.instance().isOldRestoreScheduler()) {
				if (argument != null)
					new RestoreAction((IContext) getContext(), argument).actionPerformed(null);
			} else {
				if (argument != null)
					RestoreOptionFactory.getRestoreOptionDialog(getContext(), argument).setVisible(true);

			}
		}
		if (actionString.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n())) {
			RestoreOptionsArgument argument = restoreAction();
			if (!UserPreferences.instance().isOldRestoreScheduler()) {
				if (argument != null)
					new RestoreAction((IContext) getContext(), argument).actionPerformed(null);
			} else {
				if (argument != null)
					RestoreOptionFactory.getRestoreOptionDialog(getContext(), argument).setVisible(true);
			}
		}
		if (actionString.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())) {
			RestoreOptionsArgument argument = restoreAllAutoAction();
			if (!UserPreferences.instance().isOldRestoreScheduler()) {
				if (argument != null)
					new RestoreAction((IContext) getContext(), argument).actionPerformed(null);
			} else {
				if (argument != null)
					RestoreOptionFactory.getRestoreOptionDialog(getContext(), argument).setVisible(true);
			}
		}
	}

	/**
	 * Returns true to refuse the selection and false to accept it; only file group mode and
	 * granular mode reach the checks below, and the rest defers to the base class.
	 */
	public boolean acrossAppTypeOrBackupSet() {
		if (m_browseType != 2 && !isGranularBrowse())
			return super.acrossAppTypeOrBackupSet();

		// For m_browseType 3 the log id is fetched first, blocking until the chain reply ends.
		if (m_browseType == 3)
			new CVSQLSPGranularBrowseDatabaseNode.SQLDbBackupSetRequestResponse().populateDatabaseChain();

		CommNetBrowseTreeNode pNodeChecked = ((ClientRootNode2) getRoot()).getCurrentScopeNode();
		// With no scope node, or an unchecked one, this node becomes the scope and the selection
		// is accepted.
		if (pNodeChecked == null || pNodeChecked.getTriState() == 0) {
			((ClientRootNode2) getRoot()).setCurrentScopeNode(this);
			return false;
		}

		// For a different app type, or below a different instance, answering yes (0) moves the
		// scope here and accepts; any other answer refuses.
		if (pNodeChecked.getAppTypeId() != this.getAppTypeId()) {
			if (Utilities.showYesNoMessage(SqlStringBank.treenode_SqlBrowseBackupSetNode_key6.getI18n() + " ",
					StringBank.WARNING.getI18n(), 3) == 0) {
				((ClientRootNode2) getRoot()).setCurrentScopeNode(this);
				return false;
			} else {
				return true;
			}

		}
		if (pNodeChecked.getInstanceId() != this.getInstanceId()) {

			String message = SqlStringBank.ida_sql_CVSqlBrowseDatabaseNode_key2.getI18n();
			if (Utilities.showYesNoMessage(message + " ",
					StringBank.WARNING.getI18n(), 3) == 0) {
				((ClientRootNode2) getRoot()).setCurrentScopeNode(this);
				return false;
			} else {
				return true;
			}
		}
		// The name is read for the three SQL node kinds, granular database and instance nodes are
		// accepted outright, and any other kind keeps the empty name for the comparison below.
		String dbName = "";
		if (pNodeChecked instanceof CVSqlBrowseDatabaseNode)
			dbName = ((CVSqlBrowseDatabaseNode) pNodeChecked).getSqlDatabase().getName();
		else if (pNodeChecked instanceof CVSqlBrowseFileGroupNode)
			dbName = ((CVSqlBrowseFileGroupNode) pNodeChecked).getFileGroup().getDatabase().getName();
		else if (pNodeChecked instanceof CVSqlBrowseFileNode)
			dbName = ((CVSqlBrowseFileNode) pNodeChecked).getFile().getFileGroup().getDatabase().getName();
		else if (pNodeChecked instanceof CVSQLSPGranularBrowseDatabaseNode
				|| pNodeChecked instanceof CVSqlBrowseInstanceNode) {
			return false;
		}
		// Names are compared ignoring case; a mismatch shows the cannot-span message and refuses
		// the selection.
		if (!dbName.equalsIgnoreCase(getSqlDatabase().getName())) {
			Utilities.showInfoMessage(SqlStringBank.File_restore_cannot_span_multiple_databases.getI18n(), StringBank.INFORMATION.getI18n());

			return true;
		}
		return false;
	}

	/**
	 * The parent is cast to CVSqlBrowseInstanceNode; returns null when there is no parent.
	 */
	public RestoreOptionsArgument restoreAllAutoAction() {
		if (getParent() != null)
			return ((CVSqlBrowseInstanceNode) getParent()).restoreAllAutoAction();
		return null;
	}

	/**
	 * An unchecked node is checked first. A fully checked node (triState 2) then gets its source
	 * paths: the database itself in mode 1, or every file of each selected file group in mode 2.
	 */
	public synchronized RestoreOptionsArgument restoreAction() {
		if (triState == 0)
			toggleRestoreCheck();
		CVSqlRstTask sqlRstTask = getRestoreTask();
		if (triState == 2) {
			if (m_browseType == 1) {
				Vector<IDatabase> srcPaths = new Vector<IDatabase>();
				srcPaths.addElement(getSqlDatabase());
				sqlRstTask.setSrcPaths(srcPaths);
			}
			if (m_browseType == 2) {
				// When no groups are loaded yet, loadChildren starts the request and this thread
				// waits on the node's monitor until notified.
				if (getChildCount() == 0) {
					try {
						loadChildren();
						wait();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				Vector vFFGNodes = (Vector) getSelectedChildren();
				int iCount = vFFGNodes.size();
				CVSqlBrowseFileGroupNode cvSqlBrowseFileGroupNode;
				Vector allFiles;
				int childCount;
				Vector srcPaths = sqlRstTask.getSrcPaths();
				for (int i = 0; i < iCount; i++) {
					cvSqlBrowseFileGroupNode = (CVSqlBrowseFileGroupNode) vFFGNodes.get(i);
					allFiles = new Vector();
					childCount = cvSqlBrowseFileGroupNode.getLogicalChildCount();
					for (int iFile = 0; iFile < childCount; iFile++) {
						// Files go straight into the task's source path vector, one per logical
						// child of each selected group.
						srcPaths.addElement(((CVSqlBrowseFileNode) cvSqlBrowseFileGroupNode.getLogicalChildAt(iFile)).getFile());
					}
				}
			}
		}

		RestoreOptionsArgument argument = new RestoreOptionsArgument();
		argument.setSqlRestoreTask(sqlRstTask);
		argument.setRestoreOptionsItem(sqlRstTask.getRestoreOptionsItem());
		argument.setAppTypeId(getAppTypeId());
		argument.setSrcPaths(sqlRstTask.getSrcPaths());
		argument.setTimeZone(getTimeZone());
		
		return argument;
	}

	/**
	 * Needs m_appIdItem, whose client, application and instance become the restore source; FFG
	 * restore is set only in mode 2.
	 */
	public CVSqlRstTask getRestoreTask() {
		CVSqlRstTask sqlRstTask = new CVSqlRstTask();
		sqlRstTask.setFFGRestore(m_browseType == 2);
		sqlRstTask.setRestoreOptionsItem(getRestoreOptionsItem());
		sqlRstTask.setSrcClient(m_appIdItem.getClientIdNameItem());
		sqlRstTask.setApplication(m_appIdItem.getAppTypeIdNameItem());
		sqlRstTask.setInstance(m_appIdItem.getInstanceIdNameItem());
		return sqlRstTask;
	}

	/**
	 * Handles the replies to the file group chain request that loadChildren registers this node
	 * for; other subtypes are ignored.
	 */
	public void update(Observable o, Object arg) {
		GUIMessageIterator guiMessage = (GUIMessageIterator) arg;
		if (guiMessage.getSubType() == 6854) {
			processFFGListReturnMessage(guiMessage);
		}
	}

	/**
	 * Most recent file group node. It persists between messages so each file item attaches to the
	 * group listed before it; a file item arriving before any group finds it null.
	 */
	CVSqlBrowseFileGroupNode groupNode = null;

	public void processFFGListReturnMessage(GUIMessageIterator guiMessage) {
		if (guiMessage.getSubType() == 6854) {
			CVSqlBrowseFileNode item;
			switch (guiMessage.getType()) {
			case 9:
				try {
					int iCount = 0;
					int itemType;
					SqlFileGroupObject group;
					int noOfItems = guiMessage.getNoOfItems();
					Object params[] = { "Number of items=" + noOfItems };
					Logger.instance().println(params);
					while (guiMessage.next()) {
						itemType = guiMessage.getItemType();
						int itemSize = guiMessage.getItemSize();

						// 15265: file group, 15264: database file belonging to the last file group
						if (itemType == 15265) {
							group = guiMessage.getFileGroupObject();
							group.setAssociatedAppId(m_database.getAssociatedAppId());
							group.setDatabase(m_database);
							groupNode = new CVSqlBrowseFileGroupNode(getContext(), group);
							add(groupNode);
						} else if (itemType == 15264) {
							SqlFileGroupObject.SqlDbFileObject file = guiMessage.getSqlDbFileObject();
							file.setAssociatedAppId(m_database.getAssociatedAppId());
							file.setFileGroupId(groupNode.getFileGroup().getFileGroupId());
							file.setFileGroup(groupNode.getFileGroup());
							item = new CVSqlBrowseFileNode(getContext(), file);
							groupNode.addLogicalChild(item);
						}
					}

				} catch (IOException e) {
					Object[] logVal = { e };
					Logger.instance().println(logVal);
				}
				break;

			// The closing message notifies explorers, releases the lock, shows the no-data message
			// when nothing was added, and resets progress.
			case 8:
				notifyAllExplorers(-1);
				releaseLock();
				if (getRowCount() == 0)
					showNoDataMessage();
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;
			}
		}
	}

	public SQLDBBackupMetadata getSQLDBBackupInfo() {
		IDatabase m_dbObject = m_database.getCopy();
		SqlDatabaseObject sqlDBObj = (SqlDatabaseObject) m_dbObject;
		return sqlDBObj.getSqlMetaData();
	}

	protected void handleItem(BrowseItem item) {

	}

	public void setSelectedSqlClient(ClientNode selectedSqlClient) {
		this.selectedSqlClient = selectedSqlClient;
	}

	public String getMountDatabaseName() {
		return newDatabaseName;

	}

	/**
	 * A non-null entity routes the recovery point mount to its client and marks restore arguments
	 * as recovery point browses.
	 */
	public void setSqlRPMountSourceEntity(GenericEntity genEntity) {
		this.sqlRPMountSourceEntity = genEntity;

	}

	/**
	 * Any value of zero or more selects the recovery point path in sendMountInitRequest.
	 */
	public void setRpID(long rpID) {
		this.rpID = rpID;

	}

	/**
	 * Must be set before a recovery point mount, since sendMountInitRequest edits and sends this
	 * object.
	 */
	public void setInitReqRecoveryPoint(ApplicationMiningBrowseInitReq initReqSQLRecoveryPoint) {
		this.initReqRecoveryPoint = initReqSQLRecoveryPoint;

	}

	public int getM_dbBackupMethod() {
		return m_dbBackupMethod;
	}

	public void setM_dbBackupMethod(int m_dbBackupMethod) {
		this.m_dbBackupMethod = m_dbBackupMethod;
	}

	public int getM_associatedSubclientId() {
		return m_associatedSubclientId;
	}

	public void setM_associatedSubclientId(int m_associatedSubclientId) {
		this.m_associatedSubclientId = m_associatedSubclientId;
	}

	public long getSnapJobIDForRp() {
		return snapJobIDForRp;
	}

	public void setSnapJobIDForRp(long snapJobIDForRp) {
		this.snapJobIDForRp = snapJobIDForRp;
	}
}
