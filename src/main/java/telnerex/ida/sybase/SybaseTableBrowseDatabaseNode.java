/*
 * Models one Sybase database as a node in a table-level restore browse tree, placed under a
 * SybaseTableBrowseInstanceNode and holding user nodes as its children. Application type,
 * instance, backup set and entity are all read from the parent instance node, so the node must be
 * attached before those values are meaningful. Its popup menu either builds a
 * SybaseRestoreOptionData from the inherited restore options item plus the database's associated
 * app id and launches a restore, or hands off to the inherited restoreAll. The browse-node and
 * source-path methods report either this node or its selected children, depending on the click
 * flag and the tri-state selection.
 */
package telnerex.ida.sybase;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.db.tablebrowse.DatabaseTableBrowseTableNode;
import telnerex.ida.db2.tablebrowse.DB2TableBrowseBackupSetNode;
import telnerex.ida.db2.tablebrowse.DB2TableBrowseUserNode;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.treenode.CommNetTreeNode;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

public class SybaseTableBrowseDatabaseNode extends AbstractBrowseNode
{

    /**
     * menuAction matches the command text against these two entries, so any entry added here also
     * needs a matching branch there.
     */
    private static final String[] POPUP_STRINGS = {
            StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
                    StringBank.RESTORE_ALL_SELECTED.getI18n()};

    private static final String defaultString = StringBank.EXPLORE.getI18n();
    SybaseDatabase m_database = null;
    CvEntity m_appIdItem;

    boolean isTableBrowse = true;

    /**
     * Nothing in this class writes to the map, and getTableMap returns this same instance, so
     * entries callers add are shared by everyone who fetches it.
     */
    private Map<String, DatabaseTableBrowseTableNode> tableMap = new HashMap<>();


    /**
     * Column names are reset before the name is added to properties, so the table shows exactly
     * the two columns sized by getColumnSizeMap.
     */
    public SybaseTableBrowseDatabaseNode(IContext context, SybaseDatabase database)
    {
        super(context, database.m_databaseId.getName(),false, true);
        m_database = database;
        resetColumnNames();
        addPC();
    }

    public SybaseDatabase getDatabase()
    {
        return m_database.getCopy();
    }

    public void addPC()
    {
        properties.addElement(m_database.m_databaseId.getName());
    }

    private void resetColumnNames()
    {
        columnNames.removeAllElements();
        columnNames.add(StringBank.SELECTED.getI18n());
        columnNames.add(StringBank.USER_1.getI18n());
    }

    /**
     * Widths pair by index with resetColumnNames: 40 for the selection column and 300 for the user
     * column.
     */
    public int[] getColumnSizeMap()
    {
        int[] sizeMap = new int[2];
        sizeMap[0] = 40;
        sizeMap[1] = 300;
        return sizeMap;
    }

    /**
     * The parent is cast to SybaseTableBrowseInstanceNode, so a parent of any other node type
     * throws ClassCastException; with no parent the result is 0. The next three getters follow the
     * same pattern, with null as the fallback for the entity.
     */
    public int getAppTypeId()
    {
        int ret = 0;
        SybaseTableBrowseInstanceNode inode = (SybaseTableBrowseInstanceNode)getParentNode();
        if(inode!=null)
            ret = inode.getAppTypeId();
        return ret;
    }

    public int getInstanceId()
    {
        int ret = 0;
        SybaseTableBrowseInstanceNode inode = (SybaseTableBrowseInstanceNode)getParentNode();
        if(inode!=null)
            ret = inode.getInstanceId();
        return ret;
    }

    public int getBackupSetId()
    {
        int ret = 0;
        SybaseTableBrowseInstanceNode inode = (SybaseTableBrowseInstanceNode)getParentNode();
        if(inode!=null)
            ret = inode.getBackupSetId();
        return ret;
    }

    public CvEntity getEntity()
    {
        CvEntity ret = null;
        SybaseTableBrowseInstanceNode inode = (SybaseTableBrowseInstanceNode)getParentNode();
        if(inode!=null)
            ret = inode.getEntity();
        return ret;
    }

    /**
     * Returning null in EZ operation mode suppresses the menu entirely.
     */
    public String[] getPopupStrings()
    {
        TreeNode rt = getRoot();

        if (rt instanceof CommNetTreeNode)
        {
            if (((CommNetTreeNode)rt).isEZOperation())
                return null;
        }

        return POPUP_STRINGS;
    }

    protected TimeZone getTimeZone()
    {
        // Assumes the tree root is a ClientRootNode2; any other root throws ClassCastException.
        return ((ClientRootNode2)getRoot()).getTimeZone();
    }

    public void menuAction(String command)
    {
        if(command.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n()))
        {
            RestoreOptionsArgument restoreOptionsArg = restoreAction();

            if (restoreOptionsArg != null) {
                // The new scheduler runs RestoreAction directly, while the old one opens the
                // legacy option dialog. When the argument carries MySQL restore data with an app
                // id, that id's application id replaces the app type that restoreAction set.
                if (!UserPreferences.instance().isOldRestoreScheduler()) {
                    if (restoreOptionsArg.getMySqlRestoreOptionsData() != null && restoreOptionsArg.getMySqlRestoreOptionsData().m_appIdItem != null) {
                        restoreOptionsArg.setAppTypeId(restoreOptionsArg.getMySqlRestoreOptionsData().m_appIdItem.getApplicationId());
                    }
                    RestoreAction restoreAction = new RestoreAction((IContext)getContext(), restoreOptionsArg);
                    restoreAction.actionPerformed(null);
                } else {
                    RestoreOptionFactory.getRestoreOptionDialog(getContext(), restoreOptionsArg).setVisible(true);
                }

            }
        }
        if(command.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
            restoreAll();
    }

    /**
     * With a parent, the check is left to the instance node. Without one, it returns false if
     * there is no scope node yet, if the scope node has nothing selected, or if its app type
     * matches. Otherwise it asks the user: Yes accepts the new scope and returns false, and No
     * returns true so the caller can refuse the selection.
     */
    public boolean acrossAppTypeOrBackupSet()
    {

        if(getParent()!=null)//when instance node being added
            return(((SybaseTableBrowseInstanceNode)getParent()).acrossAppTypeOrBackupSet());
        else
        {//when backupset being added
            CommNetBrowseTreeNode lastNode = ((ClientRootNode2)getRoot()).getCurrentScopeNode();

            if(lastNode==null || (lastNode.getTriState()==CommNetBrowseTreeNode.STATE_NONE))//first time selction, no problem
            {
                ((ClientRootNode2)getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode)getParent());
                return false;

            }
            else
            {
                if(lastNode.getAppTypeId()==getAppTypeId())//are of same type but other key - backupset
                    return false;
                else
                {
                    if(Utilities.showYesNoMessage(MySqlStringBank.treenode_SqlBrowseBackupSetNode_key6.getI18n() + " ", StringBank.WARNING.getI18n(), JOptionPane.QUESTION_MESSAGE)
                        ==JOptionPane.YES_OPTION)
                    {
                        ((ClientRootNode2)getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode)getParent());
                        return false;
                    }
                    else
                    {
                        return true;
                    }

                }
            }//ends else - not first seelction

        }

    }


    /**
     * An unselected node is toggled first, so choosing Restore on it restores this database rather
     * than an empty selection.
     */
    public RestoreOptionsArgument restoreAction()
    {
        if (triState == STATE_NONE)
            toggleRestoreCheck();
        SybaseRestoreOptionData restoreData = getSybaseRestoreOptionsData();
        RestoreOptionsArgument ret = new RestoreOptionsArgument();

        ret.setSybaseRestoreData(restoreData);
        ret.setAppTypeId(getAppTypeId());
        return ret;
    }
    /**
     * Media, copy-precedence and time settings come from the inherited restore options item. Only
     * a fully selected node (STATE_ALL) gets a one-element database list holding getDatabase(); a
     * partial or empty selection leaves m_databaseList as SybaseRestoreOptionData creates it.
     */
    public SybaseRestoreOptionData getSybaseRestoreOptionsData()
    {
        SybaseRestoreOptionData restoreData = new SybaseRestoreOptionData();
        RestoreOptionsItem rOItem = getRestoreOptionsItem();

        restoreData.m_copyPrecedence = rOItem.copyPrecedence;
        restoreData.m_mediaAgentId = rOItem.mediaAgentId;
        restoreData.drivePoolId = rOItem.drivePoolId;
        restoreData.library = rOItem.library;
        restoreData.m_restoreFromTime = rOItem.fromTime;
        restoreData.m_restoreRefTime = rOItem.refTime;

        restoreData.m_appIdItem = m_database.m_associatedAppId.getCopy();
        restoreData.m_sourceServerId = restoreData.m_appIdItem.getInstanceIdNameItem();
        restoreData.m_instanceRestore = false;
        restoreData.m_timeZone = getTimeZone();

        if(getTriState() == CommNetBrowseTreeNode.STATE_ALL)
        {

            Vector databaseList = new Vector();
            databaseList.addElement(getDatabase());
            restoreData.m_databaseList = databaseList;
        }

        return restoreData;
    }


    public long getDatabaseSize()
    {
        return m_database.m_databaseSize;
    }

    /**
     * The same vector is passed through the recursion and returned. A clicked node adds only
     * itself. Otherwise each row child adds its own result; for example, two clicked user children
     * add both users and not this database.
     */
    public Vector getBrowseNodes(Vector allNodes)
    {
        if(isClick)
            //return the vector with this node only 
            allNodes.addElement(this);
        else//get from children
        {
            Vector nodes = null;
            for (int i = 0; i < getRowCount2(); i++)
            {
                CommNetBrowseTreeNode tnode = (CommNetBrowseTreeNode) getLogicalChildAt2(i);
                allNodes = tnode.getBrowseNodes(allNodes);
            }

        }

        return allNodes;


    }

    protected void handleItem(BrowseItem item) {
        // Each browse item becomes a user node tagged with this class, so the shared DB2 user node
        // can tell which kind of parent it sits under.
        add(new DB2TableBrowseUserNode(getContext(), item.getName(), SybaseTableBrowseDatabaseNode.class));
    }

    /**
     * With separator "/" under a parent whose path is "/+tblview+/inst1", database "db1" yields
     * "/+tblview+/inst1/db1".
     */
    public String getSourcePath()
    {
        return ((CommNetBrowseTreeNode)getParent()).getSourcePath() + getSeparator() + getUserObject();
    }

    /**
     * A fully selected database contributes one path for itself and stops there. Otherwise each
     * fully selected logical child adds its own path, and partially selected children add nothing
     * here.
     */
    public void addSourcePaths(Vector vec)
    {
        if(getTriState() == STATE_ALL)
        {
            String bSetPath = DB2TableBrowseBackupSetNode.getModifiedSourcePath(this);
            vec.add(bSetPath);
            return;
        }

        for (int i=0; i < getLogicalChildCount(); i++)
        {
            CommNetBrowseTreeNode tnode = (CommNetBrowseTreeNode)getLogicalChildAt(i);
            if(tnode.getTriState() == STATE_ALL)
            {
                String bSetPath = DB2TableBrowseBackupSetNode.getModifiedSourcePath(tnode);
                vec.add(bSetPath);
            }
        }
    }

    public Map<String, DatabaseTableBrowseTableNode> getTableMap()
    {
        return tableMap;
    }
}
