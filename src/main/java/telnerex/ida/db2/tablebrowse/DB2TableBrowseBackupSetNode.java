/*
 * Represents a DB2 backup set in the table-browse tree and turns the user's selection under it
 * into a DB2 restore request. Browse items become DB2TableBrowseUserNode children, and those
 * children reach this node's table map through their own getTableMap. restoreAllAutoAction checks
 * the selection and gathers source paths through addSourcePaths. It then hands the paths to
 * restoreAction, which fills a DB2RstTask from this node, its parent and grandparent ids and the
 * root's time settings. Paths are built from the entity that getEntity returns, using a separator
 * chosen by the client's platform.
 */
package telnerex.ida.db2.tablebrowse;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.db.tablebrowse.DatabaseTableBrowseTableNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.SelfAppIdItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.wizard.DB2RstTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.TreeNode;

@SuppressWarnings(value = {"rawtypes", "unchecked"})
public class DB2TableBrowseBackupSetNode extends FsBrowseBackupSetNode
{
    public DB2TableBrowseBackupSetNode(CommNetTreeNode treeNode)
    {
        this(treeNode, treeNode.getEntity());
    }

    public DB2TableBrowseBackupSetNode(CommNetTreeNode treeNode, CvEntity cvEntity)
    {
        super(treeNode);
        resetColumnNames();
        // When set, this entity takes precedence over the inherited one in getEntity, so source
        // paths use its instance and backup set names.
        this.appIdItem = cvEntity;
    }

    // Replaces the inherited column headers with exactly two: the selection column and the user
    // column.
    private void resetColumnNames()
    {
        columnNames.removeAllElements();
        columnNames.add(StringBank.SELECTED.getI18n());
        columnNames.add(StringBank.USER_1.getI18n());

    }

    // Assumes the grandparent is a CommNetTreeNode whose id is the application type id, and the
    // cast fails otherwise; getInstanceId reads the parent the same way.
    public int getAppTypeId()
    {
        return (((CommNetTreeNode) getParent().getParent()).getId());
    }

    public int getInstanceId()
    {
        return (((CommNetTreeNode) getParent()).getId());

    }

    public int getBackupSetId()
    {

        return (Id);
    }


    // Shows an error and returns null when the tri-state is 0 or there are no rows; otherwise it
    // restores the collected paths.
    public RestoreOptionsArgument restoreAllAutoAction()
    {
        if (getTriState() == 0 || getRowCount2() == 0)
        {
            Utilities.showErrorMessage(OracleStringBank.Please_select_Tablespace26Datafile_to_be_restored6.getI18n());
            return null;

        } else
        {
            Vector srcPaths = new Vector();
            if (getTriState() != 0)
            {
                addSourcePaths(srcPaths);
            }

            RestoreOptionsArgument restoreOptionsArgument = restoreAction(srcPaths);
            return (restoreOptionsArgument);
        }

    }

    public void addSourcePaths(Vector sourcePaths)
    {

        if (getTriState() == 2)
        {
            sourcePaths.add(DB2TableBrowseBackupSetNode.getModifiedSourcePath(this));
        } else
        {
            for (int i = 0; i < getChildCount(); i++)
            {
                CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) getChildAt(i);
                if (child.getTriState() != 0)
                {
                    child.addSourcePaths(sourcePaths);
                }
            }
        }
    }

    public RestoreOptionsArgument restoreAction(Vector srcPaths)
    {
        DB2RstTask db2RstTask = new DB2RstTask();
        SelfAppIdItem selfAppIdItem = new SelfAppIdItem(getContext(), getClientId(),
                getAppTypeId(), getInstanceId(), getBackupSetId(), 0, getIdNameItem());

        db2RstTask.setSelfAppIdItem((SelfAppIdItem) selfAppIdItem.generateNodeNames());
        // Only a backup set that is not at tri-state 2 gets restore type 1; a full selection keeps
        // whatever type the task starts with.
        if (getTriState() != 2)
        {
            db2RstTask.setRestoreType(1);
        }

        db2RstTask.setSrcPaths(srcPaths);
        db2RstTask.setBrowseTime(getRefTime());
        // Browse time comes from this node, while from-time and the time zone below come from the
        // root, which must be a ClientRootNode2 or the cast fails.
        db2RstTask.setFromTime(((ClientRootNode2) getRoot()).getFromTime());
        db2RstTask.setCopyId(getCopyPrecedence());
        db2RstTask.setMediaAgent(getMediaAgent());
        db2RstTask.setDrivePool(getDrivePool());
        db2RstTask.setLibrary(getLibrary());
        db2RstTask.setTargetDb(getIdNameItem().getName());

        RestoreOptionsArgument restoreOptionsArgument = new RestoreOptionsArgument();
        restoreOptionsArgument.setDB2Task(db2RstTask);
        // The app type id is taken back from the task rather than from getAppTypeId.
        restoreOptionsArgument.setAppTypeId(db2RstTask.getAppTypeID());
        restoreOptionsArgument.setSrcClientId(getClientId());
        restoreOptionsArgument.setTimeZone(((ClientRootNode2) getRoot())
                .getTimeZone());
        return (restoreOptionsArgument);

    }

    protected void handleItem(BrowseItem item)
    {
        add(new DB2TableBrowseUserNode(getContext(), item.getName()));
    }


    /**
     * use entity , as it uses instance name and backupset name for table browse / restore
     */


    @Override
    public String getSourcePath()
    {
        // For application id 5 the last segment is this node's user object instead of the entity's
        // backup set name.
        if (getEntity().getApplicationId() == 5)
        {
            return getSeparator() + "+tblview+" + getSeparator() + getEntity().getInstanceName() + getSeparator() + getUserObject();
        }
        return getSeparator() + "+tblview+" + getSeparator() + getEntity().getInstanceName() +
                getSeparator() + getEntity().getBackupsetName();
    }


    // Appends the separator and ** to a node's path, e.g. \+tblview+\inst1\bs1 becomes
    // \+tblview+\inst1\bs1\** on a non-Unix client.
    public static String getModifiedSourcePath(CommNetBrowseTreeNode treeNode)
    {
        return (treeNode.getSourcePath() + treeNode.getSeparator() + "**");
    }


    String[] popupStringss =
            {StringBank.EXPLORE.getI18n(), "",
                    StringBank.RESTORE_ALL_SELECTED.getI18n()};

    private CvEntity appIdItem = null;

    // Returns null, meaning no popup entries, when the tree root is a CommNetTreeNode in EZ
    // operation mode.
    public String[] getPopupStrings()
    {
        TreeNode treeNode = getRoot();
        if (treeNode instanceof CommNetTreeNode && ((CommNetTreeNode) treeNode).isEZOperation())
        {
            return null;
        }
        return (popupStringss);
    }

    @Override
    public String getSeparator()
    {
        // Unix clients get a forward slash; non-Unix clients, and a null entity, get a backslash.
        CvEntity entity = getEntity();
        if (entity != null)
        {
            if (ClientsUtil.getInstance(getContext()).isUnixClient(entity.getClientId()))
            {
                return ("/");
            }
        }
        return ("\\");
    }


    public CvEntity getEntity()
    {
        if (appIdItem == null)
        {
            return super.getEntity();
        }
        return appIdItem;
    }


    // Table-node lookup shared with the DB2TableBrowseUserNode children, which fetch it by finding
    // this node as their ancestor.
    private Map<String, DatabaseTableBrowseTableNode> tableMap = new HashMap<String, DatabaseTableBrowseTableNode>();

    public Map<String, DatabaseTableBrowseTableNode> getTableMap()
    {
        return tableMap;
    }


}
