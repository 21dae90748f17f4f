/*
 * Represents an Active Directory attribute as a browse leaf node that can start a restore. Each
 * node keeps its unconverted name in m_originalString and builds its source path from the
 * parent's. When created from a BrowseFileInfoHolder, it keeps that holder and shows the attribute
 * string as its last property. getPopupStrings offers either a single Restore entry or the
 * current/all-selected pair, depending on the property count, and restoreAction turns the node's
 * source path into restore options and, when an all-versions dialog exists, opens the matching
 * restore dialog.
 */
package telnerex.ida.activeDirectory;

import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class ADBrowseFileNode extends BrowseFileNode
{
    /**
     * stores the original, unconverted string. This is used to
     * generate the sourcePath, which differs from the displayed name.
     */
    protected String m_originalString = UTF8String.emptyString;
    /**
     * Set only by the holder constructor; while it is null, getBrowseFileInfoHolder builds a new
     * holder on each call.
     */
    private BrowseFileInfoHolder browseFileInfoHolder;

    public ADBrowseFileNode(IContext context, String path, String originalString, long refTime,
            String lastModified, int size, int pageSize)
    {
        super(context, path, refTime, lastModified, size, pageSize);
        m_originalString = originalString;
        // Index 4 is removed before index 2 so the second removal still hits the intended element;
        // the column list is then emptied.
        properties.removeElementAt(4);
        properties.removeElementAt(2);
        columnNames.removeAllElements();//Remove all inherited columns
    }

    public ADBrowseFileNode(IContext context, String path, String originalString, long refTime,
            boolean typeStringOnly, int size, boolean displayType, int pageSize)
    {
        super(context, path, refTime, typeStringOnly, size, displayType, pageSize);
        m_originalString = originalString;
        properties.removeElementAt(3);
        properties.removeElementAt(1);
    }

    public ADBrowseFileNode(IContext context, BrowseFileInfoHolder browseInfo, String browseString,
            String attributeString)
    {
        super(context, browseInfo);
        // Takes the holder's string, which ADBrowseDirNode.newBrowseFileNode has already converted
        // by the time it builds this node.
        m_originalString = browseInfo.string;
        this.browseFileInfoHolder = browseInfo;
        properties.removeElementAt(4);
        properties.removeElementAt(2);
        properties.addElement(attributeString);
        columnNames.removeAllElements();//Remove all inherited columns
    }

    public BrowseFileInfoHolder getBrowseFileInfoHolder()
    {
        if (browseFileInfoHolder != null)
        {
            return browseFileInfoHolder;
        }
        // The new holder is built from the type name and display text, with zeros for the numeric
        // fields.
        return new BrowseFileInfoHolder(getTypeName(notDelete), toString(), 0L,
                0, triState, notDelete, 0);
    }

    public ADBrowseFileNode(IContext context, boolean unix, String path, String originalString,
            long refTime, String lastModified, int size, boolean triState, int pageSize)
    {
        super(context, unix, path, refTime, lastModified, size, triState, pageSize);
        m_originalString = originalString;
    }
    
    @Override
    protected String getTypeName(boolean notDelete)
    {
        return notDelete ? StringBank.ATTRIBUTE_1.getI18n() : "Deleted_Attribute";
    }

    public String getDefaultString()
    {
        return "";
    }

    @Override
    public String getSourcePath()
    {
        if (parent instanceof ADFsBrowseBackupSetNode)
        {
            // Under a backup set node the parent's path is not used, and the result is a comma
            // plus the name, e.g. ",X".
            return "," + m_originalString;
        }
        String ret = parent.getSourcePath();
        return ret + "," + m_originalString;
    }

    @Override
    public String[] getPopupStrings()
    {
        String ret[] = null;
        TreeNode root = this.getRoot();
        if (root instanceof CommNetTreeNode)
        {
            CommNetTreeNode rootNode = (CommNetTreeNode) root;
            if (rootNode.isEZOperation())
            {
                // no popups for EZ operations
                return null;
            }
        }
        // Exactly three properties selects the two-entry menu; any other count gives the single
        // Restore entry.
        if (properties.size() != 3)
        {
            ret = new String[]
            { StringBank.RESTORE.getI18n() };
        }
        else
        {
            ret = new String[]
            {
                    StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
                    StringBank.RESTORE_ALL_SELECTED.getI18n() };
        }

        return ret;
    }

    public RestoreOptionsArgument restoreAction(int refTime)
    {
        Vector inVec = new Vector();
        Vector filterVec = new Vector();
        // The source list holds only this node's path, and the filter list stays empty.
        inVec.addElement(getSourcePath());
        RestoreOptionsItem roi = getRestoreOptionsItem();
        roi.refTime = refTime;
        System.out.println("Calling from here ........ " + this.getClass());
        RestoreOptionsArgument roa = new RestoreOptionsArgument(roi);
        roa.setSrcPaths(inVec);
        roa.setFilterPaths(filterVec);
        roa.setPathEditable(false);

        // Without an all-versions dialog no dialog opens, but the built argument is still
        // returned.
        if (allVersionsDialog != null)
        {
            if (UserPreferences.instance().isOldRestoreScheduler())
            {
                RestoreOptionFactory.getRestoreOptionDialog(
                        getContext(), roa).setVisible(true);
            }
            else
            {
                // The newer scheduler path builds a task from this node and sets its source to the
                // same single-path list.
                CVTask task = RestoreTaskUtil.createTask(this);
                task.getRestoreOptions().getFileOption().setSourceItem(inVec);
                TaskDialog.showDialog(task);
            }
            allVersionsDialog.repaint();
        }
        return roa;
    }
}
