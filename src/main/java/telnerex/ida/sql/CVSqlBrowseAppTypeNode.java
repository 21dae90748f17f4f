/*
 * Data browse tree node for a SQL Server application that lists one child per SQL instance,
 * optionally adds a snapshot node and a recovery-points node, and handles the Explore, New Browse
 * and Restore menu actions. The constructor records the application entity, sets up the single
 * instance-name column and its one property value, then populates the children at once. It also
 * observes server replies to a capability check: it logs each item, shows error responses, and
 * releases the node lock.
 */
package telnerex.ida.sql;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.appbrowse.RecoveryPointsAppBrowseNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GetIsSnapAvailable;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.ida.oracle.tablebrowse.DBArchiveBrowseNode;

import java.util.Observable;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class CVSqlBrowseAppTypeNode extends CommNetBrowseTreeNode
        implements ObserverEx {

    /**
     * Menu entries in display order. The empty entry matches none of the actions in menuAction.
     */
    private static final String[] POPUP_STRINGS = {
            StringBank.EXPLORE.getI18n(),
            "", //$NON-NLS-1$
            StringBank.NEW_BROWSE.getI18n(),
            StringBank.RESTORE_ALL_SELECTED.getI18n()
    };

    private static final String defaultString = StringBank.EXPLORE.getI18n();
    private CvEntity m_appId;
    /**
     * Browse type handed to each CVSqlBrowseInstanceNode created in populateChildren.
     */
    private int m_browseType = 1;
    private CVSqlApplicationNode m_applicationNode = null;
    /**
     * When true, instances are wrapped as DBArchiveBrowseNode children instead of
     * CVSqlBrowseInstanceNode children.
     */
    private boolean archiveView = false;
    private FileReplicationApplicationNode flrAppNode = null;

    public CVSqlBrowseAppTypeNode(CommNetTreeNode applicationNode,
                                  int browseType, FileReplicationApplicationNode flrAppTypeNode, boolean asyncBrowse) {
        super(applicationNode.getContext(), applicationNode.toString(), false, false);
        flrAppNode = flrAppTypeNode;
        m_browseType = browseType;
        m_applicationNode = (CVSqlApplicationNode) applicationNode;
        m_appId = m_applicationNode.getIDAObject().getAppIdItem();
        // The node id is the application type id, which populateChildren later passes to the
        // snapshot check and to the snapshot child.
        Id=m_appId.getApplicationId();
        archiveView = asyncBrowse;
        createColumnNames();
        // Adds the one property value for the single instance-name column created just above.
        addPC(m_applicationNode);
        populateChildren(m_applicationNode);


    }

    /**
     * Insert the child instance node to this node
     */
    protected void populateChildren(CommNetTreeNode mySibnling) {
        // The application node must be populated first so its row count and logical children are
        // the instance nodes iterated below.
        mySibnling.populate();
        // Any exception, such as a child that is not a CVSqlInstanceNode, is only printed. It
        // stops the remaining children and the extra nodes from being added, and isVirgin stays
        // true.
        try {
            for (int i = 0; i < mySibnling.getRowCount(); i++) {

                if (archiveView == true) {
                    CVSqlInstanceNode currentInstanceNode = (CVSqlInstanceNode) mySibnling.getLogicalChildAt(i);

                    DBArchiveBrowseNode dbArchiveNode = new DBArchiveBrowseNode(currentInstanceNode);
                    add(dbArchiveNode);
                    dbArchiveNode.setParent(null);
                } else {
                    CVSqlInstanceNode currentInstanceNode = (CVSqlInstanceNode) mySibnling.getLogicalChildAt(i);
                    add(new CVSqlBrowseInstanceNode(getContext(), currentInstanceNode.getInstanceObject(), m_browseType));
                }
            }
            // Marks the children as loaded, and is reached only after every instance row was
            // added.
            isVirgin = false;

            // The parent of the application node is taken to be a ClientNode, and its id is the
            // client id used for the snapshot check and the snapshot child.
            if (GetIsSnapAvailable.isSnapAvailable(getContext(), ((ClientNode) mySibnling.getParent()).getId(), this.getId())) {
                SqlSnapAppTypeNode replAppTypeNode = newXdbSnapAppTypeNode(((ClientNode) mySibnling.getParent()).getId());
                replAppTypeNode.setClientId(((ClientNode) mySibnling.getParent()).getId());
                replAppTypeNode.setId(getId());
                addTreeNodeChildOnly(replAppTypeNode);
            }
            // A recovery-points child is added only when a file replication application node was
            // passed in.
            if (flrAppNode != null) {
                CommNetTreeNode recoveryPointTN = new RecoveryPointsAppBrowseNode(flrAppNode, mySibnling.getId());
                addTreeNodeChildOnly(recoveryPointTN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 47: the replication pseudo application type of the client
    protected SqlSnapAppTypeNode newXdbSnapAppTypeNode(int clId)
    {

        // Looks up the client by id in the shared clients tree and takes its child with id 47 as
        // the replication node to wrap.
        return new SqlSnapAppTypeNode((ReplicationApplicationNode) ClientsNode.instance(
        getContext()).getChildOfId(clId).getChildOfId(47));

    }
    /**
     * Create the column names of properties panel for this node.
     */
    private void createColumnNames() {
        columnNames.addElement(StringBank.INSTANCE_NAME_1.getI18n());
    }

    public void addPC(CVSqlApplicationNode applicationNode) {
        properties.addElement(applicationNode.toString());
    }

    public String getSeparator() {
        return "\\" ; //$NON-NLS-1$
    }

    public void changeTimeAction() {
        ((ClientRootNode2) getRoot()).changeTimeAction();
    }

    public int[] getColumnSizeMap()
    {
        // One width entry, matching the single column created in createColumnNames.
        return (new int[]{500});
    }

    public int getAppTypeId() {
        return m_appId.getApplicationId();
    }

    public int getInstanceId() {
        return m_appId.getInstanceId();
    }

    public int getBackupSetId() {
        return m_appId.getBackupsetId();
    }

    /**
     * Restoring everything from this node uses the same path as restoreAction.
     */
    public RestoreOptionsArgument restoreAllAutoAction() {
        return restoreAction();
    }

    public RestoreOptionsArgument restoreAction() {
        // A triState of 0 is toggled first, so the node is marked for restore before the rows are
        // visited.
        if (triState == 0)
            toggleRestoreCheck();

        Vector restoreItems = new Vector();

        for (int row = 0; row < getRowCount(); row++) {
        }
        return null;
    }

    public String[] getPopupStrings() {
        // In a tree whose root reports an EZ operation, no popup menu is offered.
        TreeNode parent = getRoot();
        if (parent instanceof CommNetTreeNode) {
            if (((CommNetTreeNode) parent).isEZOperation())
                return null;
        }
        return POPUP_STRINGS;
    }

    public String getDefaultString() {
        return defaultString;
    }

    public void menuAction(String actionString) {
        if (actionString.equals(StringBank.EXPLORE.getI18n())) {
            exploreAction();
        } else if (actionString.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())) {
            restoreAll();
        } else if (actionString.equals(StringBank.NEW_BROWSE.getI18n())) {
            changeTimeAction();
        }
    }

    /**
     * The inherited message is shown only when population produced no children.
     */
    protected void showNoDataMessage() {
        if (getChildCount() == 0) {
            super.showNoDataMessage();
        }
    }

    public String getSourcePath() {
        return "";
    }


    /**
     * The argument is always cast to GUIMessageIterator, so this observer must only be registered
     * for GUI message replies.
     */
    public void update(Observable o, Object arg) {
        processCheckUserCapabilityReturnMessage((GUIMessageIterator) arg);
    }

    public void processCheckUserCapabilityReturnMessage(
            final GUIMessageIterator msg) {
        int itemSize;
        int itemType;
        int numItems;
        int msgType = msg.getType();

        // Types 8 and 9 both end by releasing the lock and notifying explorers with -1 after the
        // switch. Any other type returns early and leaves the lock untouched.
        switch (msgType) {
            case 8:
                break;
            case 9:
                try {
                    numItems = msg.getNoOfItems();

                    Object[] noOfItems = {
                            "Number of items=" +
                                    numItems};
                    Logger.instance().println(noOfItems);

                    while (msg.next()) {
                        itemType = msg.getItemType();
                        itemSize = msg.getItemSize();

                        switch (itemType) {
                            case 2051: // response item
                                final IdNameItem responseItem = msg.getIdNameItem();

                                Object[] msgs = {"RESPONSE_ITEM=2051, id=" +
                                        responseItem.getId() +
                                        ", name=" +
                                        responseItem.getName()};
                                Logger.instance().println(msgs);

                                // A response id other than 1 is an error: its name is shown as the
                                // message on a shared pool thread, which also releases and
                                // notifies.
                                if (responseItem.getId() != 1) {

                                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                        public void run() {
                                            Utilities.showErrorMessage(responseItem.getName());
                                            CVSqlBrowseAppTypeNode.this.releaseLock();
                                            CVSqlBrowseAppTypeNode.this.notifyAllExplorers(-1);
                                        }
                                    });

                                }

                                // These run for every 2051 item whatever its id, before the next
                                // item is read.
                                releaseLock();
                                notifyAllExplorers(-1);
                                break;

                            default:
                                Object[] unknown = {
                                        "Unknown item type=" +
                                                itemType + ", size=" +
                                                itemSize
                                };
                                Logger.instance().println(unknown);
                                // Unknown items are discarded so the iterator can move past their
                                // payload to the next item.
                                msg.discard();
                                break;
                        }
                    }
                } catch (Exception ee) {
                    // A failure while reading items is only printed, and the code still falls
                    // through to the release and notify below.
                    ee.printStackTrace();
                }
                break;
            default:
                return;
        }
        releaseLock();
        notifyAllExplorers(-1);
    }

    public CvEntity getEntity() {
        // Falls back to the inherited entity only when no application entity was recorded.
        if (m_appId == null)
            return super.getEntity();
        return m_appId;
    }

    public CVSqlApplicationNode getApplicationNode() {
        return m_applicationNode;
    }

}
