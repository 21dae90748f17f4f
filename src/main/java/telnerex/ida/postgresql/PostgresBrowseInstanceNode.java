/*
 * Browse-tree node for a PostgreSQL instance. Built from an instance node, it shows one backup-set
 * column and eagerly creates a PostgresBrowseBackupSetNode for each of the instance's backup sets,
 * passing the table-level and volume flags down. Restoring from this node always yields
 * instance-level restore options with no database list. Its selection scope check compares only
 * the app type and instance id, not the backup set.
 */
package telnerex.ida.postgresql;

import telnerex.components.StringBank;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.util.TimeZone;

import javax.swing.Icon;

public class PostgresBrowseInstanceNode extends FsBrowseBackupSetNode {

    public PostgresBrowseInstanceNode(PostgreSQLInstanceNode pgInstanceNode, boolean isTableLevelBrowse, boolean isVolumeBrowse) {
        super(pgInstanceNode);
        Id = pgInstanceNode.getEntity().getInstanceId();
        // Properties are cleared first, so the instance name is the only value whatever the
        // superclass constructor copied.
        properties.removeAllElements();
        properties.addElement(pgInstanceNode.toString());
        resetColumnNames();
        populateChildern(pgInstanceNode, isTableLevelBrowse, isVolumeBrowse);
    }

    private void populateChildern(PostgreSQLInstanceNode pgInstanceNode, boolean isTableLevelBrowse, boolean isVolumeBrowse) {
        // An instance node with no rows is populated first so its backup sets exist before they
        // are copied; if it still has none, this node gets no children.
        if (pgInstanceNode.getRowCount() == 0) {
            pgInstanceNode.populate();
        }
        for (int i = 0; i < pgInstanceNode.getRowCount(); i++) {
            PostgreSQLBackupSetNode node = (PostgreSQLBackupSetNode) pgInstanceNode.getLogicalChildAt(i);
            PostgresBrowseBackupSetNode browseBackupSetNode = new PostgresBrowseBackupSetNode(node, isTableLevelBrowse, isVolumeBrowse);
            // The volume flag is passed to the constructor and also applied through the inherited
            // setVolumeBrowse setter.
            browseBackupSetNode.setVolumeBrowse(isVolumeBrowse);
            add(browseBackupSetNode);
        }
        isVirgin = false;
    }

    public int[] getColumnSizeMap() {
        int[] columnSizeMap = new int[1];
        columnSizeMap[0] = 150;

        return columnSizeMap;
    }

    private void resetColumnNames() {
        columnNames.clear();
        columnNames.add(StringBank.Backupset.getI18n());
    }

    public int getAppTypeId() {
        return 125;
    }

    public int getInstanceId() {
        return Id;
    }

    public boolean acrossAppTypeOrBackupSet() {
        ClientRootNode2 clientRootNode = (ClientRootNode2) getRoot();
        CommNetBrowseTreeNode currentScopeNode = clientRootNode.getCurrentScopeNode();

        // With no scope node, or an unchecked one, this node becomes the scope; otherwise a
        // different app type or instance shows a cross-selection message.
        if (currentScopeNode == null || currentScopeNode.getTriState() == 0) {
            clientRootNode.setCurrentScopeNode(this);
        } else {
            if (currentScopeNode.getAppTypeId() != getAppTypeId()) {
                return showCrossSelectionMessage(StringBank.IDATAAGENT.getI18n());
            } else if (currentScopeNode.getInstanceId() != getInstanceId()) {
                return showCrossSelectionMessage(MySqlStringBank.instance.getI18n());
            }
        }

        return false;
    }

    public RestoreOptionsArgument restoreAction() {

        if (triState == 0) {
            toggleRestoreCheck();
        }

        return restoreAllAutoAction();
    }

    public RestoreOptionsArgument restoreAllAutoAction() {

        DbRestoreOptionsData rop = getDbRestoreOptionsData();

        RestoreOptionsArgument rArg = new RestoreOptionsArgument();
        rArg.setDbRestoreOptionData(rop);
        rArg.setAppTypeId(getAppTypeId());

        return rArg;
    }

    public TimeZone getTimeZone() {
        return ((ClientRootNode2) getRoot()).getTimeZone();
    }

    public DbRestoreOptionsData getDbRestoreOptionsData() {
        DbRestoreOptionsData rop = new DbRestoreOptionsData(getRestoreOptionsItem());
        rop.setEntity(getEntity());
        rop.setTimeZone(getTimeZone());

        // Only the instance-restore flag is set; unlike the backup-set node, no database entities
        // are listed.
        rop.setInstanceRestore(true);

        return rop;
    }

    public String[] getPopupStrings() {
        String[] strs = {""};
        return strs;
    }

    public String getDefaultString() {
        return StringBank.EXPLORE.getI18n();
    }

    /**
     * Restore-all, restore and new-browse are handled here; any other command goes to the
     * superclass.
     */
    public void menuAction(String s) {
        if (s.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())) {
            restoreAll();
        } else if (s.equals(StringBank.RESTORE.getI18n())) {
            restoreAction();
        } else if (s.equals(StringBank.NEW_BROWSE.getI18n())) {
            ((ClientRootNode2) getRoot()).changeTimeAction();
        } else {
            super.menuAction(s);
        }
    }

    /**
     * Left empty, so checking this node does nothing; getTreeIcon always returns the full-disabled
     * icon.
     */
    public void toggleRestoreCheck() {
    }

    public Icon getTreeIcon() {
        return CommNetBrowseBaseNode.FULL_DISABLED_ICON;
    }


}
