package telnerex.databrowse;

import telnerex.components.Utilities;
import telnerex.ida.xChange.db.XdbMiningNode;
import telnerex.net.BrowseItem;
import telnerex.cte.component.dock.IContext;
import telnerex.net.CvEntity;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.TriStateNodeInterface;

import java.text.MessageFormat;
import java.util.Vector;

/**
 * A node of a browse of backed-up data. Each node carries the state of its restore check box:
 * {@link #UNCHECKED}, {@link #CHECKED} or {@link #PARTIAL} (some children checked). Checking a
 * node checks its children; a child's change is passed up through {@link #notifyFromChild()}. The
 * top node of a browse (its client root) is the root of the tree that the browse explorers show
 * and observe.
 */
public class CommNetBrowseTreeNode extends CommNetTreeRootNode implements TriStateNodeInterface
{
    // the values components.MyTestCellRenderer2 draws: 0 none, 1 some, 2 all selected
    public static final byte UNCHECKED = 0;
    public static final byte PARTIAL = 1;
    public static final byte CHECKED = 2;
    public static final byte STATE_NONE = UNCHECKED;
    public static final byte STATE_ALL = CHECKED;
    public static final byte STATE_PARTIAL = PARTIAL;
    /** Some (not all) of the children are checked. */
    public static final byte STATE_MANY = PARTIAL;

    public byte triState = UNCHECKED;
    /** Whether the node was picked for restore, for nodes that keep it apart from their tri-state. */
    public boolean isClick;
    private String displayMessage;

    public CommNetBrowseTreeNode(IContext context)
    {
        super(context, (String) null);
    }

    public CommNetBrowseTreeNode(IContext context, String name)
    {
        this(context, name, true);
    }

    public CommNetBrowseTreeNode(IContext context, String name, boolean allowsChildren)
    {
        super(context, name, allowsChildren);
    }

    /**
     * @param leaf whether the node holds no children (an agent's browse node, which lists the
     *        agent's instances, passes false)
     * @param checked whether the node starts checked
     */
    public CommNetBrowseTreeNode(IContext context, String name, boolean leaf, boolean checked)
    {
        this(context, name, !leaf);
        triState = checked ? CHECKED : UNCHECKED;
    }

    public CommNetBrowseTreeNode(IContext context, int id, String name)
    {
        this(context, name, true);
        Id = id;
    }

    /** A browse node standing for a node of the CommCell browser (its context, name and id). */
    public CommNetBrowseTreeNode(CommNetTreeNode node)
    {
        this(node.getContext(), node.getId(), node.toString());
    }

    /** The browse time of the tree's client root (0 outside a browse); see ClientRootNode2.getRefTime(int). */
    public int getRefTime(int backupSetId)
    {
        if (getRoot() instanceof ClientRootNode2)
            return ((ClientRootNode2) getRoot()).getRefTime(backupSetId);
        return 0;
    }

    /** The browse time of the tree's client root (0 outside a browse). */
    public int getRefTime()
    {
        if (getRoot() instanceof ClientRootNode2)
            return ((ClientRootNode2) getRoot()).getRefTime();
        return 0;
    }

    public byte getTriState()
    {
        return triState;
    }

    /**
     * Sets the check state; a checked or unchecked node passes it on to all its children.
     */
    public void setTriState(byte state)
    {
        triState = state;
        if (state != PARTIAL)
        {
            for (int i = 0; i < getLogicalChildCount(); i++)
            {
                Object child = getLogicalChildAt(i);
                if (child instanceof CommNetBrowseTreeNode)
                    ((CommNetBrowseTreeNode) child).setTriState(state);
            }
        }
        notifyAllExplorers(-1);
    }

    /**
     * Checks an unchecked or partly checked node, unchecks a checked one, and tells the parent.
     */
    public void toggleRestoreCheck()
    {
        // a node of another agent, instance or backup set than the ones already picked stays unchecked
        if (triState != CHECKED && acrossAppTypeOrBackupSet())
            return;
        setTriState(triState == CHECKED ? UNCHECKED : CHECKED);
        if (getParent() instanceof CommNetBrowseTreeNode)
            ((CommNetBrowseTreeNode) getParent()).notifyFromChild();
    }

    public void toggleCheck()
    {
        toggleRestoreCheck();
    }

    /**
     * A child changed its check state: this node becomes checked when all children are, unchecked
     * when none is, partial otherwise; the parent is told in turn.
     */
    public void notifyFromChild()
    {
        int checked = 0, unchecked = 0, count = getLogicalChildCount();
        for (int i = 0; i < count; i++)
        {
            Object child = getLogicalChildAt(i);
            if (!(child instanceof CommNetBrowseTreeNode))
                continue;
            byte state = ((CommNetBrowseTreeNode) child).getTriState();
            if (state == CHECKED)
                checked++;
            else if (state == UNCHECKED)
                unchecked++;
        }
        triState = checked == count && count > 0 ? CHECKED : unchecked == count ? UNCHECKED : PARTIAL;
        notifyAllExplorers(-1);
        if (getParent() instanceof CommNetBrowseTreeNode)
            ((CommNetBrowseTreeNode) getParent()).notifyFromChild();
    }

    public boolean isClick()
    {
        return triState == CHECKED;
    }

    public boolean isClickSelected()
    {
        return triState != UNCHECKED;
    }

    /** The children that are checked or partly checked. */
    public Vector getSelectedChildren()
    {
        Vector selected = new Vector();
        for (int i = 0; i < getLogicalChildCount(); i++)
        {
            Object child = getLogicalChildAt(i);
            if (child instanceof CommNetBrowseTreeNode && ((CommNetBrowseTreeNode) child).isClickSelected())
                selected.add(child);
        }
        return selected;
    }

    /**
     * Adds the checked nodes of this subtree to the vector: a checked node stands for its whole
     * subtree, a partly checked one is looked into.
     */
    public Vector getBrowseNodes(Vector nodes)
    {
        if (triState == CHECKED)
            nodes.add(this);
        else if (triState == PARTIAL)
        {
            for (int i = 0; i < getLogicalChildCount(); i++)
            {
                Object child = getLogicalChildAt(i);
                if (child instanceof CommNetBrowseTreeNode)
                    ((CommNetBrowseTreeNode) child).getBrowseNodes(nodes);
            }
        }
        return nodes;
    }

    /** Adds the source paths of the checked nodes of this subtree. */
    public void addSourcePaths(Vector paths)
    {
        Vector nodes = getBrowseNodes(new Vector());
        for (Object node : nodes)
            paths.add(((CommNetTreeNode) node).getSourcePath());
    }

    public int getClientId()
    {
        CvEntity entity = getEntity();
        return entity == null ? 0 : entity.getClientId();
    }

    public int getAppTypeId()
    {
        CvEntity entity = getEntity();
        return entity == null ? 0 : entity.getApplicationId();
    }

    public int getSubclientId()
    {
        CvEntity entity = getEntity();
        return entity == null ? 0 : entity.getSubclientId();
    }

    /**
     * The restore of the checked data of this browse: the client, agent, instance and backup set
     * of the entity, and the checked source paths; null when nothing is checked.
     */
    public RestoreOptionsArgument restoreAction()
    {
        Vector paths = new Vector();
        addSourcePaths(paths);
        if (paths.isEmpty())
            return null;
        CvEntity entity = getEntity();
        RestoreOptionsItem item = entity == null ? new RestoreOptionsItem(getContext())
                : new RestoreOptionsItem(getContext(), entity.getClientId(), entity.getApplicationId(),
                        entity.getInstanceId(), entity.getBackupsetId());
        RestoreOptionsArgument argument = new RestoreOptionsArgument(item);
        argument.setSrcPaths(paths);
        return argument;
    }

    /**
     * Adds the checked nodes of this subtree and their source paths. A checked node stands for
     * its whole subtree, so nothing under it is left out: the filter vectors stay as they are.
     */
    public void getSourceFilterPaths(Vector srcPaths, Vector filterPaths, Vector srcNodes, Vector filterNodes)
    {
        for (Object node : getBrowseNodes(new Vector()))
        {
            srcNodes.add(node);
            srcPaths.add(((CommNetTreeNode) node).getSourcePath());
        }
    }

    /** Adds the paths the restore really reads (the source paths of the checked nodes). */
    public void addRealSourcePaths(Vector paths)
    {
        addSourcePaths(paths);
    }

    /** The restore of the logical children in the rows of the browse table. */
    public RestoreOptionsArgument restoreAction(int[] rows)
    {
        Vector paths = new Vector();
        for (int row : rows)
        {
            CommNetTreeNode child = getLogicalChildAt(row);
            if (child != null)
                paths.add(child.getSourcePath());
        }
        return doNewRestore(paths, new Vector());
    }

    /**
     * The restore of the given source paths (less the filter paths) with this node's restore
     * options; null when there is no path.
     */
    public RestoreOptionsArgument doNewRestore(Vector srcPaths, Vector filterPaths)
    {
        if (srcPaths == null || srcPaths.isEmpty())
            return null;
        RestoreOptionsItem item = new RestoreOptionsItem(getRestoreOptionsItem());
        RestoreOptionsArgument argument = new RestoreOptionsArgument(item);
        argument.setSrcPaths(srcPaths);
        argument.setFilterPaths(filterPaths == null ? new Vector() : filterPaths);
        return argument;
    }

    /** The restore of the given SharePoint source paths (less the filter paths), as doNewRestore. */
    public RestoreOptionsArgument doSharePointV2NewRestore(Vector srcPaths, Vector filterPaths)
    {
        return doNewRestore(srcPaths, filterPaths);
    }

    /** Restores the node itself (the one being shown), whatever is checked below it. */
    protected void restoreCurrent()
    {
        Vector paths = new Vector();
        paths.add(getSourcePath());
        doNewRestore(paths, new Vector());
    }

    /** Adds a browse child; browse nodes may override it to pass their check state on. */
    public void add(CommNetBrowseTreeNode node)
    {
        super.add(node);
    }

    public void addLogicalChildUnsorted(CommNetBrowseTreeNode node)
    {
        super.addLogicalChildUnsorted(node);
    }

    public void addLogicalChild(CommNetBrowseTreeNode node)
    {
        super.addLogicalChild(node);
    }

    public void addUnsorted(CommNetBrowseTreeNode node)
    {
        super.addUnsorted(node);
    }

    public RestoreOptionsArgument getRestoreOptionsArgument()
    {
        return restoreAction();
    }

    /** Restores the whole browse: everything is checked first. */
    public RestoreOptionsArgument restoreAllAutoAction()
    {
        setTriState(CHECKED);
        return restoreAction();
    }

    public void restoreAll()
    {
        restoreAllAutoAction();
    }

    /** A message shown in place of the children (e.g. "no items"), or null. */
    protected void displayMsg(String message)
    {
        displayMessage = message;
        notifyAllExplorers(-1);
    }

    protected void displayInfo(String message)
    {
        displayMsg(message);
    }

    public String getDisplayInfo()
    {
        return displayMessage;
    }

    public String getNoItemMsg()
    {
        return displayMessage;
    }

    /**
     * Whether checking this node would mix the data of more than one agent, instance or backup set
     * with what is already picked; the nodes of database browses answer it (and tell the user).
     */
    public boolean acrossAppTypeOrBackupSet()
    {
        return false;
    }

    /**
     * Tells the user that the selection would span more than one agent, instance or backup set
     * (the level names which); true, so that acrossAppTypeOrBackupSet refuses the selection.
     */
    protected boolean showCrossSelectionMessage(String level)
    {
        Utilities.showErrorMessage(MessageFormat.format(
                DatabrowseStringBank.Selecting_data_across_more_than_one_10012_is_not_allowed6.getI18n(), level));
        return true;
    }

    protected void showNoDataMessage()
    {
        if (getLogicalChildCount() == 0)
            displayMsg(telnerex.components.StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
    }

    /** The logical child of the row, as the browse table shows it. */
    public CommNetTreeNode getLogicalChildAt2(int index)
    {
        return getLogicalChildAt(index);
    }

    // -- properties read and written by the property dialogs --

    protected BrowseItem m_browseItem;

    public BrowseItem getBrowseItem()
    {
        return m_browseItem;
    }

    public void setBrowseItem(BrowseItem value)
    {
        m_browseItem = value;
    }

    protected RestoreOptionsItem m_restoreOptionsItem;

    /**
     * The restore options of this node's data: those set for it, else the client, agent, instance
     * and backup set of its entity.
     */
    public RestoreOptionsItem getRestoreOptionsItem()
    {
        if (m_restoreOptionsItem != null)
            return m_restoreOptionsItem;
        CvEntity entity = getEntity();
        return entity == null ? new RestoreOptionsItem(getContext())
                : new RestoreOptionsItem(getContext(), entity.getClientId(), entity.getApplicationId(),
                        entity.getInstanceId(), entity.getBackupsetId());
    }

    protected int m_rowCount2;

    public int getRowCount2()
    {
        return m_rowCount2;
    }

    protected int m_copyPrecedence;

    public int getCopyPrecedence()
    {
        return m_copyPrecedence;
    }

    protected Object m_refTime;

    protected int m_mediaAgent;

    public int getMediaAgent()
    {
        return m_mediaAgent;
    }

    protected int m_drivePool;

    public int getDrivePool()
    {
        return m_drivePool;
    }

    protected int m_library;

    public int getLibrary()
    {
        return m_library;
    }

    protected Vector<XdbMiningNode> m_selectedChildren_2;

    public Vector<XdbMiningNode> getSelectedChildren_2()
    {
        return m_selectedChildren_2;
    }

    protected int m_actualRefTime;

    public int getActualRefTime()
    {
        return m_actualRefTime;
    }

    protected Long m_jobId = 0L;

    public Long getJobId()
    {
        return m_jobId;
    }

    protected int m_fromTime;

    public int getFromTime()
    {
        return m_fromTime;
    }

    protected java.util.Map<String, telnerex.msgs.databrowse.BrowseAdvancedData> m_vmGuidToAdvancedDataMap;

    public java.util.Map<String, telnerex.msgs.databrowse.BrowseAdvancedData> getVmGuidToAdvancedDataMap()
    {
        return m_vmGuidToAdvancedDataMap;
    }

    protected boolean allowSingleSelection;

    public void setAllowSingleSelection(boolean value)
    {
        allowSingleSelection = value;
    }

    protected boolean m_imageBrowsing;

    public boolean isImageBrowsing()
    {
        return m_imageBrowsing;
    }

    protected boolean m_onePassRestore;

    public boolean isOnePassRestore()
    {
        return m_onePassRestore;
    }

    protected Vector m_selectedChildrenExpanded;

    /** The checked nodes (or, for some browses, their names), with partly checked ones expanded. */
    public Vector getSelectedChildrenExpanded()
    {
        return m_selectedChildrenExpanded != null ? m_selectedChildrenExpanded : getBrowseNodes(new Vector());
    }

    protected Object m_sourceFilterPaths;

    protected Vector m_selectedChildrenExpanded2;

    public Vector getSelectedChildrenExpanded2()
    {
        return m_selectedChildrenExpanded2 != null ? m_selectedChildrenExpanded2 : getBrowseNodes(new Vector());
    }

    /** How many selections the subtree of the node holds (see getBrowseNodes). */
    public int getXdbSelectionCount(CommNetBrowseTreeNode node)
    {
        return node.getBrowseNodes(new Vector()).size();
    }

    protected boolean m_xdbNode;

    public boolean isXdbNode()
    {
        return m_xdbNode;
    }

    protected long m_restoreOption;

    public long getRestoreOption()
    {
        return m_restoreOption;
    }

    protected boolean m_allChildSelected;

    public boolean isAllChildSelected()
    {
        return m_allChildSelected;
    }

    protected boolean m_useExactIndex;

    public boolean isUseExactIndex()
    {
        return m_useExactIndex;
    }

}
