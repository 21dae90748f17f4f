/*
 * Browse-tree node for a PostgreSQL backup set, working in one of three modes fixed at
 * construction: volume browse (file and directory items), database browse (one child per database)
 * or table-level browse (schema children). handleItem turns each returned BrowseItem into the
 * child type for the mode. getSelectedChildren and getDbRestoreOptionsData turn the checked
 * children into database or table paths, and restoreAction wraps those options in a
 * RestoreOptionsArgument with app type 125. acrossAppTypeOrBackupSet either records this node as
 * the root's selection scope or rejects a selection that spans another app type, instance or
 * backup set.
 */
package telnerex.ida.postgresql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.net.BrowseItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class PostgresBrowseBackupSetNode extends FsBrowseBackupSetNode {

    private boolean isFsBackupSet = false;
    private boolean isTableLevelBrowse = false;
    private boolean isVolumeBrowse = false;
    private String separator;

    public PostgresBrowseBackupSetNode(PostgreSQLBackupSetNode pgBackupSetNode, boolean isTableLevelBrowse, boolean isVolumeBrowse) {
        super(pgBackupSetNode);
        Id = pgBackupSetNode.getEntity().getBackupsetId();
        this.isFsBackupSet = pgBackupSetNode.isFSBackupSet();
        separator = Utilities.getPgBrowseSeparator(pgBackupSetNode.getContext(), pgBackupSetNode.getEntity().getClientId());
        // Volume browse keeps the inherited columns; the other modes get the Selected and database
        // name columns, whose widths 80 and 130 come from getColumnSizeMap.
        if (!isVolumeBrowse) {
            columnNames.clear();
            columnNames.add(StringBank.SELECTED.getI18n());
            columnNames.add(StringBank.DATABASE_NAME_2.getI18n());
        }
        this.isTableLevelBrowse = isTableLevelBrowse;
        this.isVolumeBrowse = isVolumeBrowse;
    }

    public int[] getColumnSizeMap() {
        int[] columnSizeMap = new int[2];
        columnSizeMap[0] = 80;
        columnSizeMap[1] = 130;
        return columnSizeMap;
    }

    public String[] getPopupStrings() {
        String[] strs = {""};
        return strs;
    }

    protected void handleItem(BrowseItem item) {
        String name = item.getName();
        // Items with a null or empty name add no child.
        if (name == null || name.length() <= 0) {
            return;
        }

        if (isVolumeBrowse()) {
            // Volume items become Unix directory nodes whose anonymous overrides make the restore
            // toggle do nothing and give an empty popup.
            final UnixBrowseDirNode bi = new UnixBrowseDirNode(
                    getContext(),
                    item.getName(), item.getSize(),
                    getFolderNameBasedOnFileType(item),
                    item.getModificationTime(), item.getBackupTime()) {
                @Override
                public void toggleRestoreCheck() {

                }

                @Override
                public String[] getPopupStrings() {
                    return new String[0];
                }
            };
            bi.setBrowseItem(item);
            addLogicalChild(bi);
		} else if (!isTableLevelBrowse) {
            // The "+NOBROWSE+" marker item, matched ignoring case, gets no database node.
            if (!name.equalsIgnoreCase("+NOBROWSE+")) {
                addLogicalChild(new PostgresBrowseDatabaseNode(getContext(), name));
            }
        } else {
            // Schema nodes take the client separator and are attached with add, unlike the
            // addLogicalChild used in the other two modes.
            PostgresBrowseSchemaNode node = new PostgresBrowseSchemaNode(getContext(), name, separator);
            add(node);
        }
    }

    public boolean acrossAppTypeOrBackupSet() {
        ClientRootNode2 clientRootNode = (ClientRootNode2) getRoot();
        CommNetBrowseTreeNode currentScopeNode = clientRootNode.getCurrentScopeNode();

        // With no scope node, or one that is unchecked (tri-state 0), this node becomes the scope
        // and the selection is allowed (false). Otherwise the first mismatch in app type,
        // instance, or non-zero backup set id shows a cross-selection message; for example, a
        // scope in instance 5 against this node in instance 7 names the instance.
        if (currentScopeNode == null || currentScopeNode.getTriState() == 0) {
            clientRootNode.setCurrentScopeNode(this);
        } else {
            if (currentScopeNode.getAppTypeId() != getAppTypeId()) {
                return showCrossSelectionMessage(StringBank.IDATAAGENT.getI18n());
            } else if (currentScopeNode.getInstanceId() != getInstanceId()) {
                return showCrossSelectionMessage(MySqlStringBank.instance.getI18n());
            } else if (currentScopeNode.getBackupSetId() != 0 && currentScopeNode.getBackupSetId() != getBackupSetId()) {
                return showCrossSelectionMessage(StringBank.BACKUP_SET.getI18n());
            }
        }

        return false;
    }

    public void deSelect() {
    }

    public RestoreOptionsArgument restoreAction() {
        // Restoring from this node always uses the same options as restore-all.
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

        // In table-level mode each selected node contributes its full path followed by its own
        // delimiter, and the options are flagged as a table-level restore.
        if (isTableLevelBrowse) {
            List<String> tables = new ArrayList<String>();

            Vector selectedChildren = getSelectedChildren();
            for (int i = 0; i < selectedChildren.size(); i++) {
                PostgresBrowseSchemaNode pbn = (PostgresBrowseSchemaNode) selectedChildren.get(i);
            tables.add(pbn.getFullPath() + pbn.getDelimitor());
            }

            rop.setTableLevelRestore(Boolean.TRUE);
            rop.setDbEntities(tables);
        } else if (!isVolumeBrowse()) {
            List<String> dbEntities = new ArrayList<String>();

            // A fully checked set (tri-state 2) becomes one entry holding the separator alone;
            // otherwise each selected database gives separator plus name, so with a separator of
            // "/" a selected "sales" becomes "/sales". Volume browse sets no database entities.
            if (getTriState() != 2) {
                Vector s = getSelectedChildren();
                for (int i = 0; i < s.size(); i++) {
                    PostgresBrowseDatabaseNode pbn = (PostgresBrowseDatabaseNode) s.get(i);
                    dbEntities.add(separator + pbn.getIdNameItem().getName());
                }
            } else {
                dbEntities.add(separator);
            }

            rop.setDbEntities(dbEntities);
        }
        return rop;
    }

    // Virtual functions
    public int getAppTypeId() {
        return 125;
    }

    public int getInstanceId() {
        // The instance id comes from the parent instance node; -1 when the parent is another type
        // or absent, since instanceof is false for null.
        TreeNode parent = getParent();

        if (parent instanceof PostgresBrowseInstanceNode) {
            return ((PostgresBrowseInstanceNode) parent).getInstanceId();
        }

        return -1;
    }

    public int getBackupSetId() {
        return Id;
    }

    public boolean isFsBackupSet() {
        return isFsBackupSet;
    }

    public Vector getSelectedChildren() {
        // In table-level mode the selection is flattened one level: a partly checked child
        // (tri-state 1) adds its own selected children, a fully checked one (2) adds itself, and
        // unchecked ones are skipped.
        if (isTableLevelBrowse) {
            Vector vec = new Vector();

            int n = getLogicalChildCount();
            for (int i = 0; i < n; i++) {
                CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) getLogicalChildAt(i);

                switch (node.getTriState()) {
                    case 1:
                        Enumeration e = node.getSelectedChildren().elements();
                        while (e.hasMoreElements()) {
                            vec.add(e.nextElement());
                        }
                        break;
                    case 2:
                        vec.add(node);
                        break;
                }
            }

            return vec;
        }

        return super.getSelectedChildren();
    }

    @Override
    public Vector getBrowseNodes(Vector vec) {
        // A clicked node returns itself; otherwise each child adds its own browse nodes to the
        // same vector.
        if (isClick) {
            vec.addElement(this);
        } else {
            final Vector selChildren = null;
            for (int i = 0; i < getRowCount2(); i++) {
                CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) getLogicalChildAt2(i);
                vec = child.getBrowseNodes(vec);
            }
        }

        return vec;
    }

    @Override
    public int getSubClientIdForBrowse() {
        return getSubclientIdForBrowseFromParent();
    }

    public boolean isTableLevelBrowse() {
        return isTableLevelBrowse;
    }

    public String getSourcePath() {
        // Volume browse uses the separator alone as the source path; the other modes append
        // "TblView".
        if (isVolumeBrowse) {
            return separator;
        }
        return separator + "TblView";
    }
}
