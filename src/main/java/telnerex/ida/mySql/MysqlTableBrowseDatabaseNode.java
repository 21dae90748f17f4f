/*
 * Backs one MySQL database in a table-level browse tree as a paged node. It takes its app type,
 * instance, backup set and entity from its parent MySqlBrowseInstanceNode, and it builds restore
 * arguments from its own checked state and its selected children. menuAction handles the two popup
 * commands: for a restore of the current selection it calls restoreAction, then either runs a
 * RestoreAction or opens an option dialog, depending on a user preference. handleItem turns each
 * BrowseItem into a table child node and, when the item carries dependency data, builds a
 * depends-on subtree that links tables across sibling database nodes.
 */
package telnerex.ida.mySql;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.ida.db.tablebrowse.DatabaseTableBrowseTableNode;
import telnerex.ida.db.tablebrowse.DatabaseTableBrowseUserNode;
import telnerex.ida.db.tablebrowse.DependsOnNode;
import telnerex.ida.db2.tablebrowse.DB2TableBrowseBackupSetNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.msgs.IdxMetadata.DatabaseDepTable;
import telnerex.msgs.IdxMetadata.ListDatabaseDepTable;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowseTreeAdapter;
import telnerex.treenode.CommNetTreeNode;

import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class MysqlTableBrowseDatabaseNode extends PagedBrowseNode
{
    /**
     * Localized popup labels; menuAction matches incoming commands against these same i18n
     * strings, so a label and its handler must use the same StringBank entry.
     */
    private static final String[] POPUP_STRINGS;
    static {
        POPUP_STRINGS = new String[] { StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n() };
        // Assigning this static final before its declaration compiles because the name appears
        // only on the left of a simple assignment.
        defaultString = StringBank.EXPLORE.getI18n();
    }
    private static final String defaultString;
    MySqlDatabase m_database;
    CvEntity m_appIdItem;
    boolean isTableBrowse;
    
    public MysqlTableBrowseDatabaseNode(final IContext context, final MySqlDatabase database) {
        super(context, database.m_databaseId.getName(), false, true);
        this.m_database = null;
        this.isTableBrowse = true;
        this.m_database = database;
        // Column headers are cut down to a single Objects column before the database name is
        // appended to the inherited properties vector.
        this.resetColumnNames();
        this.addPC();
    }
    
    public MySqlDatabase getMySqlDatabase() {
        return this.m_database.getCopy();
    }
    
    /**
     * Each call appends another copy of the name, so a second call leaves two entries in
     * properties.
     */
    public void addPC() {
        this.properties.addElement(this.m_database.m_databaseId.getName());
    }
    
    private void resetColumnNames() {
        this.columnNames.clear();
        this.columnNames.add(PostgresqlStringBank.Objects.getI18n());
    }
    
    @Override
    public int getAppTypeId() {
        // Returns 0 when there is no parent node; a parent of any type other than
        // MySqlBrowseInstanceNode makes the cast throw ClassCastException, and the three getters
        // below follow the same pattern.
        int applicationId = 0;
        final MySqlBrowseInstanceNode parenNode = (MySqlBrowseInstanceNode)this.getParentNode();
        if (parenNode != null) {
            applicationId = parenNode.getAppTypeId();
        }
        return applicationId;
    }
    
    @Override
    public int getInstanceId() {
        int instanceId = 0;
        final MySqlBrowseInstanceNode parenNode = (MySqlBrowseInstanceNode)this.getParentNode();
        if (parenNode != null) {
            instanceId = parenNode.getInstanceId();
        }
        return instanceId;
    }
    
    @Override
    public int getBackupSetId() {
        int backupSetId = 0;
        final MySqlBrowseInstanceNode parenNode = (MySqlBrowseInstanceNode)this.getParentNode();
        if (parenNode != null) {
            backupSetId = parenNode.getBackupSetId();
        }
        return backupSetId;
    }
    
    @Override
    public CvEntity getEntity() {
        // Stays null when there is no parent, so callers must handle a null entity.
        CvEntity entity = null;
        final MySqlBrowseInstanceNode parenNode = (MySqlBrowseInstanceNode)this.getParentNode();
        if (parenNode != null) {
            entity = parenNode.getEntity();
        }
        return entity;
    }
    
    public String[] getPopupStrings() {
        final TreeNode root = this.getRoot();
        // Under an EZ-operation root this returns null instead of the two restore labels.
        if (root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation()) {
            return null;
        }
        return MysqlTableBrowseDatabaseNode.POPUP_STRINGS;
    }
    
    protected TimeZone getTimeZone() {
        // Throws ClassCastException if the root is not a ClientRootNode2.
        return ((ClientRootNode2)this.getRoot()).getTimeZone();
    }
    
    @Override
    public void menuAction(final String command) {
        if (command.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n())) {
            // restoreAction checks this node first when it is unchecked, so this path always has
            // something to restore.
            final RestoreOptionsArgument arg = this.restoreAction();
            if (arg != null) {
                final boolean isTableLevelRestore = true;
                arg.getMySqlRestoreOptionsData().setTableLevelRestore(isTableLevelRestore);
                // The new scheduler copies the application id from the restore data's app item
                // into the argument and runs the restore directly; the old scheduler shows the
                // option dialog instead.
                if (!UserPreferences.instance().isOldRestoreScheduler()) {
                    if (arg.getMySqlRestoreOptionsData() != null && arg.getMySqlRestoreOptionsData().m_appIdItem != null) {
                        arg.setAppTypeId(arg.getMySqlRestoreOptionsData().m_appIdItem.getApplicationId());
                    }
                    new RestoreAction((IContext)this.getContext(), arg).actionPerformed(null);
                }
                else {
                    RestoreOptionFactory.getRestoreOptionDialog(this.getContext(), arg).setVisible(true);
                }
            }
        }
        // A separate if rather than else: each label is tested on its own, and restoreAll comes
        // from the superclass.
        if (command.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())) {
            this.restoreAll();
        }
    }
    
    @Override
    public boolean acrossAppTypeOrBackupSet() {
        // With a parent, the decision is left to the instance node.
        if (this.getParent() != null) {
            return ((MySqlBrowseInstanceNode)this.getParent()).acrossAppTypeOrBackupSet();
        }
        final CommNetBrowseTreeNode node = ((ClientRootNode2)this.getRoot()).getCurrentScopeNode();
        // When the current scope already has a checked selection for a different app type, the
        // user is asked; an answer of 0 moves the scope to this node's parent and returns false,
        // and any other answer returns true.
        if (node != null && node.getTriState() != 0) {
            if (node.getAppTypeId() != this.getAppTypeId()) {
                final int yesNo = Utilities.showYesNoMessage(MySqlStringBank.treenode_SqlBrowseBackupSetNode_key6.getI18n() + " ", StringBank.WARNING.getI18n(), 3);
                if (yesNo == 0) {
                    ((ClientRootNode2)this.getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode)this.getParent());
                    return false;
                }
                return true;
            }
        }
        else {
            ((ClientRootNode2)this.getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode)this.getParent());
        }
        return false;
    }
    
    @Override
    public RestoreOptionsArgument restoreAction() {
        // Tri-state 0 means unchecked; toggling it makes a menu-driven restore cover this node
        // even when nothing was checked beforehand.
        if (((CommNetBrowseTreeNode)this).triState == 0) {
            this.toggleRestoreCheck();
        }
        final MySqlRestoreOptionData restoreOptionsData = this.getMySqlRestoreOptionsData();
        final RestoreOptionsArgument arg = new RestoreOptionsArgument();
        arg.setMySqlRestoreData(restoreOptionsData);
        arg.setAppTypeId(this.getAppTypeId());
        return arg;
    }
    
    public MySqlRestoreOptionData getMySqlRestoreOptionsData() {
        final MySqlRestoreOptionData mySqlData = new MySqlRestoreOptionData();
        // Media, copy precedence and time range come from the inherited restore options item; the
        // app id and source server come from the parent instance's data.
        final RestoreOptionsItem roItem = this.getRestoreOptionsItem();
        mySqlData.m_copyPrecedence = roItem.copyPrecedence;
        mySqlData.m_mediaAgentId = roItem.mediaAgentId;
        mySqlData.drivePoolId = roItem.drivePoolId;
        mySqlData.library = roItem.library;
        mySqlData.m_restoreFromTime = roItem.fromTime;
        mySqlData.m_restoreRefTime = roItem.refTime;
        mySqlData.m_appIdItem = ((MySqlBrowseInstanceNode)this.getParentNode()).getInstanceData().getAppId().getCopy();
        mySqlData.m_sourceServerId = mySqlData.m_appIdItem.getInstanceIdNameItem();
        // A nonzero browse subclient id on the parent replaces the subclient id in the app item
        // taken from the instance.
        if (((MySqlBrowseInstanceNode)this.getParentNode()).getSubClientIdForBrowse() != 0) {
            mySqlData.m_appIdItem.setSubclientId(((MySqlBrowseInstanceNode)this.getParentNode()).getSubClientIdForBrowse());
        }
        mySqlData.m_instanceRestore = false;
        mySqlData.m_timeZone = this.getTimeZone();
        // The database list is filled only when this node is at least partly checked. Children
        // that are MySqlBrowseDatabaseNode add a database object and any other child adds its
        // source path, so the list can hold both kinds.
        if (this.getTriState() != 0) {
            final Vector databaseVector = this.getSelectedChildren2();
            if (mySqlData.m_databaseList == null) {
                mySqlData.m_databaseList = new Vector<>();
            }
            for (int i = 0; i < databaseVector.size(); ++i) {
                final CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)databaseVector.get(i);
                if (node instanceof MySqlBrowseDatabaseNode) {
                    mySqlData.m_databaseList.addElement(((MySqlBrowseDatabaseNode)node).getMySqlDatabase());
                }
                else {
                    mySqlData.m_databaseList.addElement(node.getSourcePath());
                }
            }
        }
        return mySqlData;
    }
    
    public long getDatabaseSize() {
        return this.m_database.m_databaseSize;
    }
    
    @Override
    public Vector getBrowseNodes(final Vector v) {
        Vector browseVector = v;
        // A clicked node adds itself and stops; otherwise every child is visited in turn and each
        // one's result vector is passed on to the next.
        if (((CommNetBrowseTreeNode)this).isClick) {
            browseVector.addElement(this);
        }
        else {
            final Vector v2 = null;
            for (int i = 0; i < this.getRowCount2(); ++i) {
                final CommNetBrowseTreeNode childNode = (CommNetBrowseTreeNode)this.getLogicalChildAt2(i);
                browseVector = ((CommNetBrowseTreeNode)childNode).getBrowseNodes(browseVector);
            }
        }
        return browseVector;
    }
    
    protected void handleItem(final BrowseItem item) {
        final MysqlTableBrowseDatabaseNode newNode = this;
        final MysqlTableBrowseDatabaseNode mysqlBrowseDatabaseNode = (MysqlTableBrowseDatabaseNode)newNode;
        final MySqlBrowseInstanceNode mySqlBrowseInstanceNode = (MySqlBrowseInstanceNode)mysqlBrowseDatabaseNode.getParent();
        DatabaseTableBrowseTableNode mysqlTableBrowseTableNode = null;
        // A table child with the item's name is reused; a new one is created only when none
        // exists, with this node's label as its owner.
        if (newNode.getChildCount() > 0) {
            mysqlTableBrowseTableNode = (DatabaseTableBrowseTableNode)newNode.getNodeChildOfName(item.getName());
        }
        if (mysqlTableBrowseTableNode == null) {
            mysqlTableBrowseTableNode = new DatabaseTableBrowseTableNode(this.getContext(), this.toString(), item.getName(), true);
            newNode.add(mysqlTableBrowseTableNode);
            // A freshly created table that starts at tri-state 2 is toggled once.
            if (((CommNetBrowseTreeNode)mysqlTableBrowseTableNode).getTriState() == 2) {
                ((CommNetBrowseTreeNode)mysqlTableBrowseTableNode).toggleRestoreCheck();
            }
        }
        DependsOnNode depNode = (DependsOnNode)newNode.getNodeChildOfName(OracleStringBank.Depends_On.getI18n());
        final ListDatabaseDepTable dependList = DependsOnNode.getDependency(item);
        // With no dependency data the table node is kept and no depends-on subtree is built.
        if (dependList == null) {
            return;
        }
        if (depNode == null) {
            // This depends-on node hides its menu by returning an empty array when the client is
            // not version 11 or newer.
            depNode = new DependsOnNode(this.getContext(), newNode) {
                @Override
                public String[] getPopupStrings() {
                    if (!ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(((CommNetBrowseTreeNode)this.getParentNode()).getClientId())) {
                        return new String[0];
                    }
                    return super.getPopupStrings();
                }
            };
            mysqlTableBrowseTableNode.addNodeOnly(depNode);
        }
        // Tables this table depends on, looked up under their own database node
        for (final DatabaseDepTable d : (List<DatabaseDepTable>)(List)dependList.getDepTables()) {
            // Each dependency is looked up under the sibling database node named in the record; a
            // dependency whose database has no node in this instance is skipped.
            final MysqlTableBrowseDatabaseNode db = (MysqlTableBrowseDatabaseNode)mySqlBrowseInstanceNode.getNodeChildOfName(d.getDatabase());
            if (db != null) {
                DatabaseTableBrowseTableNode dbNode = (DatabaseTableBrowseTableNode)db.getNodeChildOfName(d.getTableName());
                if (dbNode == null) {
                    dbNode = new DatabaseTableBrowseTableNode(this.getContext(), this.toString(), d.getTableName().trim(), true);
                    newNode.add(dbNode);
                }
                // The adapter shows a check icon when the wrapped table is click-selected and an
                // empty icon otherwise; its tri-state of -1 sets it apart from ordinary checkable
                // nodes.
                final CommNetBrowseTreeAdapter adapter = new CommNetBrowseTreeAdapter(dbNode, false) {
                    @Override
                    public Icon getTreeIcon() {
                        if (this.getSourceData() instanceof CommNetBrowseTreeNode && ((CommNetBrowseTreeNode)this.getSourceData()).isClickSelected()) {
                            return ImageManager.getInstance().getIcon("check3Icon");
                        }
                        return ImageManager.getInstance().getIcon("emptyIcon");
                    }
                    
                    public byte getTriState() {
                        return -1;
                    }
                };
                depNode.add(adapter);
                // addToMapIfNotExist returns true only the first time a pair is recorded, so
                // repeated browse items do not add duplicate reference links.
                if (depNode.addToMapIfNotExist(mysqlTableBrowseTableNode, dbNode)) {
                    DependsOnNode.addToReferenceNode(this.getContext(), mysqlTableBrowseTableNode, dbNode);
                }
            }
        }
        // Tables that reference this table
        for (final DatabaseDepTable d : (List<DatabaseDepTable>)(List)dependList.getRefTables()) {
            // Referencing tables are placed under a user node found by its trimmed name; a
            // referencing table whose user node is missing, or whose table node already exists, is
            // skipped.
            final DatabaseTableBrowseUserNode userNode = (DatabaseTableBrowseUserNode)newNode.getNodeChildOfName(d.getUser().trim());
            if (userNode != null) {
                final DatabaseTableBrowseTableNode dbNode2 = (DatabaseTableBrowseTableNode)userNode.getNodeChildOfName(d.getTableName().trim());
                if (dbNode2 != null) {
                    continue;
                }
                final DatabaseTableBrowseTableNode dbNode3 = new DatabaseTableBrowseTableNode(this.getContext(), d.getUser().trim(), d.getTableName().trim(), true);
                userNode.add(dbNode3);
                // The pair is recorded in reverse here (referencing table, then this table), which
                // mirrors the depends-on direction used above.
                if (!depNode.addToMapIfNotExist(dbNode3, mysqlTableBrowseTableNode)) {
                    continue;
                }
                DependsOnNode.addToReferenceNode(this.getContext(), dbNode3, mysqlTableBrowseTableNode);
            }
        }
        // A depends-on node with no children is removed; a failure during removal is printed and
        // ignored.
        if (depNode.getChildCount() <= 0) {
            try {
                mysqlTableBrowseTableNode.remove(depNode);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void addSourcePaths(final Vector paths) {
        // A fully checked database (tri-state 2) gives one path for itself. Otherwise only its
        // fully checked direct children add paths: for example, with tables A at 2 and B at 1,
        // only A's path is added and nothing under B is visited.
        if (this.getTriState() == 2) {
            paths.add(DB2TableBrowseBackupSetNode.getModifiedSourcePath(this));
        }
        else {
            for (int i = 0; i < this.getLogicalChildCount(); ++i) {
                final CommNetBrowseTreeNode childNode = (CommNetBrowseTreeNode)this.getLogicalChildAt(i);
                if (childNode.getTriState() == 2) {
                    paths.add(DB2TableBrowseBackupSetNode.getModifiedSourcePath(childNode));
                }
            }
        }
    }
    
    protected void handleItem2(final BrowseItem item) {
        // Delegates unchanged to handleItem.
        this.handleItem(item);
    }
}
