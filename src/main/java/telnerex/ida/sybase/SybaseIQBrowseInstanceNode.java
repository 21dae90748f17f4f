/*
 * Represents one Sybase IQ instance as a node in a backup browse tree, taking its instance name,
 * instance ID, application ID and backup set ID from the SybaseIQInstanceNode it is built from.
 * Each browse item handed to it becomes a child database node for that instance. Popup menu labels
 * are matched against localized strings and sent to the inherited explore and restore actions or
 * to the root's time change. The root is cast to ClientRootNode2 for time zone, new browse and
 * selection scope, so this node must sit under such a root.
 */
package telnerex.ida.sybase;

import telnerex.components.StringBank;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.util.TimeZone;

import javax.swing.tree.TreeNode;

public class SybaseIQBrowseInstanceNode extends FsBrowseBackupSetNode implements ObserverEx {

    /**
     * The menu shows the entries in this order, with an empty entry between Explore and the rest;
     * menuAction matches the same localized labels, so any label change must be made in both
     * places.
     */
    private static final String[] POPUP_STRINGS = new String[]{
        StringBank.EXPLORE.getI18n(),
        "",
        StringBank.NEW_BROWSE.getI18n(),
        StringBank.RESTORE.getI18n(),
        StringBank.RESTORE_ALL_SELECTED.getI18n()
    };
    /**
     * The default entry is the Explore label, which menuAction sends to exploreAction.
     */
    private static final String defaultString = StringBank.EXPLORE.getI18n();
    private SybaseIQInstanceData instanceData;

    public SybaseIQInstanceData getInstanceData() {
        return instanceData;
    }

    /**
     * The instance name serves as the node label and as its one added property; the inherited
     * column names are then replaced by the two set in resetColumnNames.
     */
    public SybaseIQBrowseInstanceNode(SybaseIQInstanceNode instanceNode) {
        super(instanceNode.getContext(), instanceNode.getInstanceData().getAppId().getInstanceName(), instanceNode.getInstanceData().getAppId().getInstanceId());
        instanceData = instanceNode.getInstanceData();
        backupSetId = instanceNode.getInstanceData().getAppId().getBackupsetId();
        properties.addElement(instanceData.getAppId().getInstanceName());
        resetColumnNames();
    }

    private void resetColumnNames
            () {
        columnNames.clear();
        columnNames.add(StringBank.SELECTED.getI18n());
        columnNames.add(StringBank.DATABASE_NAME_2.getI18n());
    }

    @Override
    public int getAppTypeId
            () {
        return this.instanceData.getAppId().getApplicationId();
    }

    @Override
    public int getInstanceId
            () {
        return this.instanceData.getAppId().getInstanceId();
    }

    @Override
    public int getBackupSetId() {
        return this.backupSetId;
    }

    public void changeTimeAction
            () {
        ((ClientRootNode2) getRoot()).changeTimeAction();
    }

    public TimeZone getTimeZone
            () {
        return ((ClientRootNode2) getRoot()).getTimeZone();
    }

    /**
     * Under a root in EZ operation mode this returns null, so no popup entries are offered.
     */
    public String[] getPopupStrings
            () {
        TreeNode btn = getRoot();
        if ((btn instanceof CommNetTreeNode) && ((CommNetTreeNode) btn).isEZOperation()) {
            return null;
        }
        return POPUP_STRINGS;
    }

    public String getDefaultString
            () {
        return defaultString;
    }

    /**
     * A label that matches none of the branches is ignored.
     */
    @Override
    public void menuAction(String menuString) {
        if (menuString.equals(StringBank.EXPLORE.getI18n())) {
            exploreAction();
        } else if (menuString.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())) {
            restoreAll();
        } else if (menuString.equals(StringBank.RESTORE.getI18n())) {
            // The restore dialog opens only when restoreAction returns options; a null result
            // leaves the menu action with no effect.
            RestoreOptionsArgument nodeInfo = restoreAction();
            if (nodeInfo != null) {
                RestoreOptionFactory.getRestoreOptionDialog(this.getContext(), nodeInfo).setVisible(true);
            }
        } else if (menuString.equals(StringBank.NEW_BROWSE.getI18n())) {
            changeTimeAction();
        }
    }

    /** Invoking this method checks for browse selection across different application agents and instances. */
    @Override
    public boolean acrossAppTypeOrBackupSet() {
        // If there is no scope node, or its tri-state is 0, this node becomes the scope and false
        // is returned. Otherwise the application type is compared before the instance: a scope
        // node with application 5 and instance 2 against this node with application 5 and instance
        // 3 shows the instance message.
        CommNetBrowseTreeNode rsNode = ((ClientRootNode2) this.getRoot()).getCurrentScopeNode();
        if ((rsNode == null) || (rsNode.getTriState() == 0)) {
            ((ClientRootNode2) this.getRoot()).setCurrentScopeNode(this);
        } else {
            if (rsNode.getAppTypeId() != this.getAppTypeId()) {
                return showCrossSelectionMessage(StringBank.IDATAAGENT.getI18n());
            }
            if (rsNode.getInstanceId() != this.getInstanceId()) {
                return showCrossSelectionMessage(MySqlStringBank.instance.getI18n());
            }
        }
        return false;
    }

    @Override
    protected void handleItem(BrowseItem browseItem) {
        // The browse item's name is stored as the dbspace name, and the child shares this
        // instance's application ID.
        SybaseIQDatabase instanceDB = new SybaseIQDatabase();
        instanceDB.setDbSpaceName(browseItem.getName());
        addLogicalChild(new SybaseIQBrowseDatabaseNode(getContext(), instanceDB, instanceData.getAppId()));
    }

    @Override
    public CvEntity getEntity
            () {
        // Falls back to the superclass entity only when instance data or its application ID is
        // missing.
        if (this.instanceData != null && this.instanceData.getAppId() != null) {
            return this.instanceData.getAppId();
        } else {
            return super.getEntity();
        }
    }
    /**
     * This initializer runs after the superclass constructor but before the constructor body, so
     * the value assigned there is kept.
     */
    private int backupSetId = 0;
}
