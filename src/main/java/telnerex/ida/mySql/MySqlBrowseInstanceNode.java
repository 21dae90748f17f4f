/*
 * Builds the browse-tree node for one MySQL instance. It turns browse results into database child
 * nodes, tracks which of them the user checked, and packs that selection with the root's copy and
 * time options into a restore argument. Each BrowseItem goes through handleItem, which drops
 * metadata names and adds a table-browse or plain database child. On the plain path it also
 * inspects the item's subclient and may tell the ClientRootNode2 root to block partial selection.
 * Menu labels lead to explore, restore, restore-all or a time change on the root, which also
 * supplies the time zone.
 */
package telnerex.ida.mySql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.ida.IdaUtils;
import telnerex.msgs.App.IndexingV2EnabledBit;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class MySqlBrowseInstanceNode extends PagedBrowseNode {

	/**
	 * Same text as the literal that isAllDatabasesNode compares the first logical child's name
	 * against.
	 */
	public static final String ALL_DATABASES = "All Databases";

	MySqlInstanceData m_instanceData = null;

	/**
	 * Copied from the instance node by the full constructor; stays 0 when only the context
	 * constructor is used.
	 */
	private int mySqlBackupsetId = 0;

	private static final String[] POPUP_STRINGS = { StringBank.RESTORE.getI18n() };

	private static final String defaultString = StringBank.EXPLORE.getI18n();

	/**
	 * Chooses the child node type, whether "mysql" is filtered, the default source path and which
	 * selection getMySqlRestoreOptionsData reads.
	 */
	private boolean isTableBrowse;

	private boolean volumeBrowse;

	private MySqlInstanceNode instanceNode;

	/**
	 * Subclient ids already inspected by specialHandling; unless MEB is enabled, a repeated id
	 * returns early.
	 */
	private Set<Integer> subclientSet = new TreeSet<>();

	/**
	 * Set by specialHandling once a snap, block-level or MEB-restricted subclient is found and
	 * never cleared here, so later items skip inspection unless MEB is enabled.
	 */
	private boolean isBlockPartialSelection;

	/**
	 * Null until the first specialHandling call computes it.
	 */
	private Boolean skipSepecialHandling = null;

	/**
	 * Null until the first table-browse item asks IdaUtils, then reused for every later item.
	 */
	private Boolean isV2IndexingFull = null;

	/**
	 * When non-null, getSourcePath builds its result from this instead of the default path.
	 */
	private String startBrowsePath = null;

	public MySqlBrowseInstanceNode(IContext context) {
		super(context);
	}

	/**
	 * The node takes its name and id from the instance's id-name item and sets the inherited Id to
	 * the instance id.
	 */
	public MySqlBrowseInstanceNode(IContext context, MySqlInstanceNode node, boolean isTableBrowse, boolean volumeBrowse) {
		super(context, node.getInstanceData().getAppId().getInstanceIdNameItem().getName(), node.getInstanceData()
				.getAppId().getInstanceIdNameItem().getId());
		this.instanceNode = node;
		m_instanceData = node.getInstanceData();
		this.isTableBrowse = isTableBrowse;
		this.volumeBrowse = volumeBrowse;
		mySqlBackupsetId = node.getBackupSetId();
		Id = m_instanceData.getAppId().getInstanceId();
		// The two headers line up with the two widths in getColumnSizeMap.
		resetColumnNames();
	}

	public void updateProperties() {
		properties.addElement(m_instanceData.getAppId().getInstanceIdNameItem().getName());
	}

	private void resetColumnNames() {
		columnNames.clear();
		columnNames.add(StringBank.SELECTED.getI18n());
		columnNames.add(StringBank.DATABASE_NAME_2.getI18n());
	}

	public int[] getColumnSizeMap() {
		// Widths follow columnNames order: 40 for the selection column, 300 for the database name.
		int[] colSizeMap = { 40, 300 };
		return colSizeMap;
	}

	public MySqlInstanceData getInstanceData() {
		return m_instanceData;
	}

	public int getAppTypeId() {
		return m_instanceData.getAppId().getApplicationId();
	}

	public int getInstanceId() {
		return m_instanceData.getAppId().getInstanceId();
	}

	public int getBackupSetId() {
		return mySqlBackupsetId;
	}

	public void restoreAll() {

		RestoreOptionsArgument roa = restoreAllAutoAction();
		if (roa != null) {
			// A new RestoreAction runs at once unless the user preference selects the old
			// scheduler, which opens a restore option dialog instead.
			if (!UserPreferences.instance().isOldRestoreScheduler()) {
				RestoreAction action = new RestoreAction((IContext) getContext(), roa);
				action.actionPerformed(null);
			} else {
				RestoreOptionFactory.getRestoreOptionDialog(getContext(), roa).setVisible(true);
			}
		}
	}

	public RestoreOptionsArgument restoreAction() {

		// A node with tri-state 0 is toggled before the selection is read, so the options built
		// below see it as checked.
		if (triState == 0)
			toggleRestoreCheck();

		MySqlRestoreOptionData mySqlRestoreOptionsData = getMySqlRestoreOptionsData();
		RestoreOptionsArgument roa = new RestoreOptionsArgument();
		// Only this path sets the table and volume flags; restoreAllAutoAction leaves them at
		// their defaults.
		mySqlRestoreOptionsData.setTableLevelRestore(isTableBrowse);
		mySqlRestoreOptionsData.setVolumelevelRestore(volumeBrowse);

		roa.setMySqlRestoreData(mySqlRestoreOptionsData);
		roa.setAppTypeId(getAppTypeId());

		return roa;
	}

	public RestoreOptionsArgument restoreAllAutoAction() {

		MySqlRestoreOptionData mySqlRestoreOptionsData = getMySqlRestoreOptionsData();
		RestoreOptionsArgument roa = new RestoreOptionsArgument();
		roa.setMySqlRestoreData(mySqlRestoreOptionsData);
		roa.setAppTypeId(getAppTypeId());

		return roa;
	}

	public MySqlRestoreOptionData getMySqlRestoreOptionsData() {

		MySqlRestoreOptionData mySqlRestoreOptionsData = new MySqlRestoreOptionData();

		RestoreOptionsItem roi = getRestoreOptionsItem();

		// Copy precedence, media agent, drive pool, library and the time range come from the
		// inherited restore options item.
		mySqlRestoreOptionsData.m_copyPrecedence = roi.copyPrecedence;
		mySqlRestoreOptionsData.m_mediaAgentId = roi.mediaAgentId;
		mySqlRestoreOptionsData.drivePoolId = roi.drivePoolId;
		mySqlRestoreOptionsData.library = roi.library;
		mySqlRestoreOptionsData.m_restoreFromTime = roi.fromTime;
		mySqlRestoreOptionsData.m_restoreRefTime = roi.refTime;

		mySqlRestoreOptionsData.m_appIdItem = m_instanceData.getAppId().getCopy();
		mySqlRestoreOptionsData.m_sourceServerId = mySqlRestoreOptionsData.m_appIdItem.getInstanceIdNameItem();
		mySqlRestoreOptionsData.m_timeZone = getTimeZone();

		// Tri-state 2 outside table browse marks an instance restore with no database list; table
		// browse always builds the list from the checked children.
		if (getTriState() == 2 && !isTableBrowse) {
			mySqlRestoreOptionsData.m_instanceRestore = true;
		} else {
			mySqlRestoreOptionsData.m_instanceRestore = false;

			Vector selectedChildren2;

			if (isTableBrowse)
				selectedChildren2 = getSelectedChildren2();
			else
				selectedChildren2 = getSelectedChildrenExpanded2();

			if (mySqlRestoreOptionsData.m_databaseList == null)
				mySqlRestoreOptionsData.m_databaseList = new Vector();

			for (int i = 0; i < selectedChildren2.size(); i++) {
				CommNetBrowseTreeNode db = (CommNetBrowseTreeNode) selectedChildren2.get(i);

				// Database nodes add their MySqlDatabase object and any other node adds its source
				// path string, so the list can hold both types.
				if (db instanceof MySqlBrowseDatabaseNode)
					mySqlRestoreOptionsData.m_databaseList.addElement(((MySqlBrowseDatabaseNode) db).getMySqlDatabase());
				else
					mySqlRestoreOptionsData.m_databaseList.addElement(db.getSourcePath());
			}
		}

		// The flag is only ever set to true here; otherwise it keeps whatever
		// MySqlRestoreOptionData starts with.
		if (isAllDatabasesNode())
			mySqlRestoreOptionsData.setAllDatabasesNode(true);

		return mySqlRestoreOptionsData;
	}

	public void changeTimeAction() {
		((ClientRootNode2) getRoot()).changeTimeAction();
	}

	public TimeZone getTimeZone() {
		return ((ClientRootNode2) getRoot()).getTimeZone();
	}

	public String[] getPopupStrings() {
		TreeNode rootComm = getRoot();

		// An EZ-operation root gets null, meaning no popup entries; otherwise only the restore
		// entry is offered.
		if (rootComm instanceof CommNetTreeNode) {
			if (((CommNetTreeNode) rootComm).isEZOperation())
				return null;
		}

		return POPUP_STRINGS;
	}

	public String getDefaultString() {
		return defaultString;
	}

	public void menuAction(String menulabel) {

		// Labels that match none of the four strings are ignored.
		if (menulabel.equals(StringBank.EXPLORE.getI18n()))
			exploreAction();
		else if (menulabel.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
			restoreAll();
		else if (menulabel.equals(StringBank.RESTORE.getI18n())) {
			RestoreOptionsArgument roa = restoreAction();
			if (roa != null) {
				if (!UserPreferences.instance().isOldRestoreScheduler()) {
					RestoreAction action = new RestoreAction((IContext) getContext(), roa);
					action.actionPerformed(null);
				} else {
					RestoreOptionFactory.getRestoreOptionDialog(getContext(), roa).setVisible(true);
				}
			}
		} else if (menulabel.equals(StringBank.NEW_BROWSE.getI18n()))
			changeTimeAction();
	}

	/**
	 * @return true if current node is different app type id browse
	 */
	public boolean acrossAppTypeOrBackupSet() {
		// The first node checked becomes the root's scope node. Any later node returns false only
		// when it has the same app type and instance id. Otherwise the result of
		// showCrossSelectionMessage is returned, with the agent text when the app type differs and
		// the MySQL text when the instance differs.
		ClientRootNode2 root = (ClientRootNode2) getRoot();

		CommNetBrowseTreeNode current = root.getCurrentScopeNode();
		if (current == null || current.getTriState() == 0) {
			root.setCurrentScopeNode(this);
			return false;
		}
		if (current.getAppTypeId() != getAppTypeId())
			return showCrossSelectionMessage(StringBank.IDATAAGENT.getI18n());
		else if (current.getInstanceId() != getInstanceId())
			return showCrossSelectionMessage(MySqlStringBank.instance.getI18n());

		return false;
	}

	protected void handleItem(BrowseItem item) {
		if (isMetaDataNode(item.getName())) {
			return;
		}

		MySqlDatabase mySqlDatabase = new MySqlDatabase();

		// Browse items carry no database id, so the record gets id 0 with the item's name and
		// size.
		mySqlDatabase.m_databaseId = new IdNameItem(0, item.getName());
		mySqlDatabase.m_databaseSize = item.getSize();
		if (isTableBrowse) {
			MysqlTableBrowseDatabaseNode mySqlBrowseDatabaseNode = new MysqlTableBrowseDatabaseNode(getContext(),
					mySqlDatabase);
			if (isV2IndexingFull == null) {
				isV2IndexingFull = IdaUtils.isMySQLBrowseTableFlagRequired(getContext(), getClientId(),
						(ClientRootNode2) getRoot());
			}
			if (isV2IndexingFull) {
				addLogicalChild(mySqlBrowseDatabaseNode);
			} else {
				add(mySqlBrowseDatabaseNode);
			}
		} else {
			MySqlBrowseDatabaseNode mySqlBrowseDatabaseNode = new MySqlBrowseDatabaseNode(getContext(), mySqlDatabase);
			// The item's app id is passed as the subclient id so its snap or block-level settings
			// are checked before the child is added.
			specialHandling(item.getAppid());
			addLogicalChild(mySqlBrowseDatabaseNode);
		}
	}

	private boolean isMetaDataNode(String dbName) {

		if (dbName != null) {
			// Names are lower-cased first, so "Information_Schema" is filtered too; "mysql" is
			// hidden only in table browse, and a null name is never filtered.
			switch (dbName.toLowerCase()) {
				case "+tblview+":
				case "performance_schema":
				case "information_schema":
				case "+nobrowse+":
				case "+dbdir+":
				case "+symlink2dir+":
					return true;
				case "mysql":
					return isTableBrowse;
				default:
					return false;
			}
		}
		return false;
	}

	public CvEntity getEntity() {
		if (m_instanceData != null && m_instanceData.getAppId() != null)
			return m_instanceData.getAppId();

		return super.getEntity();
	}

	public Icon getTreeIcon() {
		// While browsing by subclient, an unclicked node shows the empty icon.
		if (!isClick && isBrowseBySubClient()) {
			return ImageManager.getInstance().getIcon("emptyIcon");
		}
		return super.getTreeIcon();
	}

	private boolean isBrowseBySubClient() {
		return getSubClientIdForBrowse() > 0;
	}

	protected void handleItem2(BrowseItem item) {
		handleItem(item);
	}

	@Override
	public String getSourcePath() {
		// With separator "/", a start path "db1" gives "/db1", a start path of exactly "/" is
		// returned as is, and the table-browse default is "/+tblview+/+INSTANCE+".
		if (startBrowsePath != null) {
			if (!startBrowsePath.equals(getSeparator())) {
				return getSeparator() + startBrowsePath;
			}
			return startBrowsePath;
		}
		return isTableBrowse ? getSeparator() + "+tblview+" + getSeparator() + "+INSTANCE+" : getSeparator();
	}

	public void setStartBrowsePath(String path) {
		startBrowsePath = path;
	}

	@Override
	protected int getEMFuction() {
		// App type 106 gets 4; every other app type gets 3.
		if (getAppTypeId() == 106)
			return 4;
		return 3;
	}

	public boolean isTableBrowse() {
		return isTableBrowse;
	}

	private boolean isJobBasedBrowse() {
		ClientRootNode2 root = (ClientRootNode2) getRoot();
		return root != null && root.isJobBasedBrowse();
	}

	private void specialHandling(int subclientId) {
		if (skipSepecialHandling == null) {
			// evaluated once per node
			skipSepecialHandling = isBrowseBySubClient() || isTableBrowse || isJobBasedBrowse();
		}
		// On MEB-enabled instances every call reaches the checks below; otherwise it returns when
		// the browse kind skips it, blocking is already on, or this subclient was seen.
		if (!m_instanceData.isEnableMEB() && (skipSepecialHandling || isBlockPartialSelection ||
				subclientSet.contains(subclientId))) {
			return;
		}
		subclientSet.add(subclientId);
		CommNetTreeNode subclientNode = instanceNode.getChildOfId(subclientId);
		boolean isSnapEnabled = subclientNode instanceof MySqlSubClientNode
				&& ((MySqlSubClientNode) subclientNode).getSubClientData().isSnapEnabled();
		boolean isBlockLevel = subclientNode instanceof MySqlSubClientNode
				&& ((MySqlSubClientNode) subclientNode).getSubClientData().isBlockLevel();
		// Any one condition turns blocking on for this node and copies the snap and block-level
		// flags, with blocking, to the root.
		if (isSnapEnabled || isBlockLevel || IdaUtils.isNotAllowMEBPartialRestores(getContext(), m_instanceData)) {
			isBlockPartialSelection = true;
			ClientRootNode2 root = (ClientRootNode2) getRoot();
			if (root != null) {
				root.setMySQLsnap(isSnapEnabled);
				root.setMySQLBlockLevel(isBlockLevel);
				root.setBlockPartialSelection(true);
			}
		}
	}

	public boolean isVolumeBrowse() {
		return volumeBrowse;
	}

	public void setVolumeBrowse(boolean volumeBrowse) {
		this.volumeBrowse = volumeBrowse;
	}

	private boolean isAllDatabasesNode() {
		return (boolean) Utilities.resolve(() -> {
			int clientId = this.m_instanceData.getAppId().getClientId();
			// True only when XtraBackup is enabled, the first logical child is named "All
			// Databases" and indexing V2 is on for MySQL on this client. The first child is cast
			// to MySqlBrowseDatabaseNode, and Boolean.FALSE is handed to Utilities.resolve with
			// this check.
			return this.m_instanceData.isEnableXtraBackup()
					&& ((MySqlBrowseDatabaseNode) this.getLogicalChildAt2(0)).getMySqlDatabase()
							.toString().equals("All Databases")
					&& IdaUtils.isIndexingV2Enabled(this.getContext(), clientId,
							IndexingV2EnabledBit.MY_SQL.getEnumValue());

		}, Boolean.FALSE);
	}

}
