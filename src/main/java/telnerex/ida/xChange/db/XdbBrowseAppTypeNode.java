/*
 * Browse tree node for an Exchange database application; it lists databases as children and starts
 * restores of the checked ones. loadChildren first asks the GUI server for user capabilities, and
 * replies arrive in update. A capability reply with a nonzero id triggers loadData2, which
 * requests subclient content for the root client, this application, and the instance and backup
 * set ids set beforehand. Content items collect until an end item, are trimmed to their first path
 * token, and become BrowseXdbDatabaseNode children. The loadSecuritySq flag ties a capability
 * reply to the pending load.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BrowseXdbDatabaseNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class XdbBrowseAppTypeNode extends CommNetBrowseTreeNode implements
        ObserverEx {
    /**
     * menuAction dispatches on these same localized strings; the empty entry matches no action
     * there.
     */
    private static String[] popupStrings = new String[]{
            StringBank.EXPLORE.getI18n(),
            "",
            StringBank.NEW_BROWSE.getI18n(),

            StringBank.RESTORE_ALL_SELECTED.getI18n(),

    };

    private static String defaultString = StringBank.EXPLORE.getI18n();

    /**
     * Both ids stay 0 unless set. loadData2 sends them with its request, so they need to be set
     * before loadChildren is called.
     */
    int instanceId = 0;
    int backupSetId = 0;
    /**
     * Read from the source node, which the constructor casts to XdbApplicationNode.
     */
    private final boolean e12Version;
    /**
     * Set only when the source node is an XdbApplicationNode; otherwise null.
     */
    protected IdNameItem idaVersion;
    /**
     * The source node's entity, which getEntity returns whenever it is non-null.
     */
    private final CvEntity appIdItem;

    public XdbBrowseAppTypeNode(CommNetTreeNode node) {
        super(node.getContext(), node.toString(), false, false);
        Id = node.getId();
        e12Version = ((XdbApplicationNode)node).isE12Version();
        appIdItem = node.getEntity();
        addPC(node);
        if (node instanceof XdbApplicationNode) {
            idaVersion = ((XdbApplicationNode)node).getExchangeVersion();
        }
    }




    /**
     * Adds the node name as the first property and defines four column headers, in the same order
     * as the four widths from getColumnSizeMap.
     */
    protected void addPC(CommNetTreeNode node) {
        properties.addElement(node.toString());
        columnNames.addElement(XChangeStringBank.Store_Name.getI18n());
        columnNames.addElement(StringBank.DATABASE.getI18n());
        columnNames.addElement(StringBank.TYPE.getI18n());
        columnNames.addElement(StringBank.SIZE.getI18n());
    }

    public void changeTimeAction() {
        ((ClientRootNode2) getRoot()).changeTimeAction();
    }

    // relative widths of the table columns
    public int[] getColumnSizeMap() {
        return new int[]{20, 220, 220, 100};
    }

    public int getAppTypeId() {
        return Id;
    }

    public void setBackupSetId(int i) {
        backupSetId = i;
    }

    public int getBackupSetId() {
        return backupSetId;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int i) {
        instanceId = i;
    }

    public void menuAction(String string) {
        if (string.equals(StringBank.EXPLORE.getI18n())) {
            exploreAction();
        } else if (string.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())) {
            restoreAll();
        } else if (string.equals(StringBank.NEW_BROWSE.getI18n())) {
            changeTimeAction();
        }
    }

    public RestoreOptionsArgument restoreAllAutoAction() {
        return restoreAction();
    }

    /**
     * An unchecked node (triState 0) is toggled first. Then every logical child with a nonzero
     * tri-state contributes its source path, and the restore is built with no filter paths.
     */
    public RestoreOptionsArgument restoreAction() {
        if (triState == 0) {
            toggleRestoreCheck();
        }
        Vector paths = new Vector();
        int count = getRowCount();
        for (int i = 0; i < count; ++i) {
            CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) getLogicalChildAt(i);
            if (child.getTriState() != 0) {
                paths.addElement(child.getSourcePath());
            }
        }
        return doXdbNewRestore(paths, new Vector());
    }







    public String[] getPopupStrings() {
        // not allowed for EZ operation
        TreeNode root = getRoot();
        if (root instanceof CommNetTreeNode
                && ((CommNetTreeNode) root).isEZOperation()) {
            return null;
        }
        return popupStrings;
    }

    public String getDefaultString() {
        return defaultString;
    }

    /**
     * Set by loadChildren so the next capability reply starts the data load. It is cleared when
     * that reply arrives, so any later capability reply only releases the lock.
     */
    private boolean loadSecuritySq = false;

    //check appCapability
    public void loadChildren() {
        // The flag is set before the request is sent, so update treats the answering capability
        // reply as the pending check. This node is passed as the observer that receives the reply.
        loadSecuritySq = true;
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .getUserCapabilities(13,
                        2009,
                        ((CommNetTreeNode) getRoot()).getId(),
                        2230, Id, 0, 0, this);

    }

    private void loadData2() {
        // Sends the root's actual reference time and id, this node's Id, and the instance and
        // backup set ids; the replies come back to update.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(
                ((ClientRootNode2) getRoot()).getActualRefTime(),
                570425344,
                ((CommNetTreeNode) getRoot()).getId(), Id, this.instanceId,
                this.backupSetId, this);
    }

    /**
     * Keeps each item's id and cuts its name down to the text before the first
     * ServerlessStringPath delimiter.
     */
    public Vector handleContent(Vector data) {
        Vector temp = new Vector();
        for (int i = 0; i < data.size(); i++) {
            LongIdNameItem lidi = (LongIdNameItem) data.elementAt(i);
            String name = lidi.getName();
            String strTemp = new StringTokenizer(name, ServerlessStringPath.DELIMITER)
                    .nextToken();
            temp.addElement(new LongIdNameItem(lidi.getId(), strTemp));
        }
        return temp;
    }

    /**
     * Same as above, but with a caller-chosen delimiter set. StringTokenizer treats every
     * character in delim as a separator.
     */
    public Vector handleContent(Vector data, String delim) {
        Vector temp = new Vector();
        for (int i = 0; i < data.size(); i++) {
            LongIdNameItem lidi = (LongIdNameItem) data.elementAt(i);
            String name = lidi.getName();
            String strTemp = new StringTokenizer(name, delim).nextToken();
            temp.addElement(new LongIdNameItem(lidi.getId(), strTemp));
        }
        return temp;
    }

    /**
     * A type 8 message ends the load: it releases the lock, notifies explorers, resets progress,
     * and shows the no-data message when there are no rows. A type 9 message carries a stream of
     * items.
     */
    public void update(Observable o, Object arg) {
        GUIMessageIterator ret = (GUIMessageIterator) arg;
        switch (ret.getType()) {

            case 8:
                releaseLock();
                notifyAllExplorers(-1);
                RuntimeContext.instance().getStatusBar().setProgress(0);
                if (this.getRowCount() == 0) {
                    showNoDataMessage();
                }
                break;

            case 9:
                try {
                    int noOfItems = ret.getNoOfItems();
                    Object[] objs = new Object[]{"Number of Items = "
                            + noOfItems};
                    Logger.instance().println(objs);
                    int count = 0;
                    Vector subClientContentVector = new Vector();
                    int counter = 0;
                    int itemType = 0;
                    int itemSize = 0;
                    // Items are read one at a time. Content items accumulate until an end item
                    // turns them into children, so one message can deliver several batches.
                    while (ret.next()) {
                        itemType = ret.getItemType();
                        itemSize = ret.getItemSize();
                        String itemTypeStr = "Type = " + itemType + " Size = "
                                + itemSize;
                        Object[] objs2 = new Object[]{itemTypeStr};
                        Logger.instance().println(objs2);
                        if (itemType == 15981) { // subclient content
                            LongIdNameItem item_temp = ret.getLongIdNameItem();
                            String object = item_temp.getName();
                            // Empty names are logged but not kept.
                            if (object.length() != 0) {
                                subClientContentVector.addElement(item_temp);
                            }
                            Object[] objss = new Object[]{"SUB_CLIENT_CONTENT_ITEM = "
                                    + object};
                            Logger.instance().println(objss);
                        } else if (itemType == 2051) { // capability result

                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            IdNameItem appTypeObj = ret.getIdNameItem();
                            // A reply that answers loadChildren starts the subclient load when
                            // allowed, or else shows the server's message and unlocks. Any other
                            // capability reply only unlocks.
                            if (this.loadSecuritySq) {
                                this.loadSecuritySq = false;
                                if (appTypeObj.getId() != 0) { // allowed
                                    this.loadData2();
                                } else { // no security
                                    Utilities
                                            .showErrorMessage(appTypeObj.getName());
                                    releaseLock();
                                    notifyAllExplorers(-1);
                                }
                            } else {
                                releaseLock();
                                notifyAllExplorers(-1);
                            }
                            // Leaves update at once, so any items remaining in this message go
                            // unread.
                            return;

                        } else if (itemType == 2052) { // end
                            // row
                            Object[] endObjs = new Object[]{"END_ITEM"};
                            Logger.instance().println(endObjs);
                            // The collected batch becomes children, and the vector is replaced so
                            // the next batch starts empty.
                            ret.discard();
                            creatChildren(handleContent(subClientContentVector));
                            subClientContentVector = new Vector();

                        } else if (itemType == 7501) { // control state
                            // The value is only logged.
                            boolean bool = ret.readInt() != 0;
                            Object[] objss = new Object[]{"CONTROL_STATE_ITEM = "
                                    + bool};
                            Logger.instance().println(objss);

                        } else {
                            ret.discard();
                            Object[] unknownObjs = new Object[]{"Unrecognized type = "
                                    + itemType};
                            Logger.instance().println(unknownObjs);
                        }
                        // Progress is the share of items handled before the current one, so with 4
                        // items it shows 0, 25, 50 and 75.
                        RuntimeContext.instance().getStatusBar().setProgress((100 * counter / noOfItems));
                        ++counter;
                    }// while

                } catch (IOException ex) {
                    // A read failure is logged and ends the processing of this message.
                    Object[] objs = new Object[]{ex};
                    Logger.instance().println(objs);
                }
                break;
        }
    }

    /**
     * Each child gets the database type label, the root's actual reference time, and this node's
     * single-selection setting.
     */
    protected void creatChildren(Vector data) {
        for (int i = 0; i < data.size(); i++) {
            BrowseXdbDatabaseNode child = createChildNode(
                    (LongIdNameItem) data.elementAt(i),
                    StringBank.DATABASE.getI18n(),
                    ((ClientRootNode2) getRoot()).getActualRefTime());
            child.setAllowSingleSelection(allowSingleSelection);
            addLogicalChild(child);
        }
    }

    /**
     * Overridable factory for the child nodes built by creatChildren.
     */
    protected BrowseXdbDatabaseNode createChildNode(LongIdNameItem data,
                                                    String type, int refTime) {
        return new BrowseXdbDatabaseNode(getContext(), data, type, refTime);
    }

    public boolean isE12Version() {
        return e12Version;
    }

    public CvEntity getEntity() {
        // fall back when no entity was captured from the application node
        if (appIdItem == null) {
            return super.getEntity();
        } else {
            return appIdItem;
        }
    }

    /** The restore of the given databases (source paths) except the filter paths. */
    public RestoreOptionsArgument doXdbNewRestore(Vector srcPaths, Vector filterPaths) {
        // Both restore entry points delegate to doNewRestore with the same arguments.
        return doNewRestore(srcPaths, filterPaths);
    }

    /** The restore of the given Exchange 2000 databases (source paths) except the filter paths. */
    public RestoreOptionsArgument doW2KXdbNewRestore(Vector srcPaths, Vector filterPaths) {
        // Identical to doXdbNewRestore; the Exchange 2000 case gets no separate handling here.
        return doNewRestore(srcPaths, filterPaths);
    }
}
