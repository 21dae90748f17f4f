/*
 * Browse-tree node for one PostgreSQL database under a backup-set node. It takes its instance and
 * backup-set ids from that parent, or -1 when the parent is something else, and routes the two
 * restore menu commands to restoreAll or restoreAction. When clicked under a file-system backup
 * set, it copies its check state onto that parent.
 */
package telnerex.ida.postgresql;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;

import java.util.Enumeration;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class PostgresBrowseDatabaseNode extends CommNetBrowseTreeNode {

    public PostgresBrowseDatabaseNode(IContext context, String name) {
        super(context, name, false, true);
        // The name is the node's single property, shown in the database name column.
        properties.addElement(name);
    }

    public int getAppTypeId() {
        return 125;
    }

    public int getInstanceId() {
        TreeNode parent = getParent();

        if (parent instanceof PostgresBrowseBackupSetNode) {
            return ((PostgresBrowseBackupSetNode) parent).getInstanceId();
        }

        return -1;
    }

    public int getBackupSetId() {
        TreeNode parent = getParent();

        if (parent instanceof PostgresBrowseBackupSetNode) {
            return ((PostgresBrowseBackupSetNode) parent).getBackupSetId();
        }

        return -1;
    }

    public TimeZone getTimeZone() {
        return ((ClientRootNode2) getRoot()).getTimeZone();
    }

    public void menuAction(String s) {
        if (s.equals(StringBank.RESTORE_SELECTED_1.getI18n())) {
            restoreAll();
        } else if (s.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n())) {
            restoreAction();
        }
    }

    public boolean isClick() {
        TreeNode parent = getParent();

        if (parent instanceof PostgresBrowseBackupSetNode) {
            PostgresBrowseBackupSetNode node = (PostgresBrowseBackupSetNode) parent;

            // For a file-system backup set, a fully checked database (tri-state 2) marks the
            // parent fully checked and any other state clears the parent to 0, so a partial state
            // is never passed up; base click handling runs afterwards.
            if (node.isFsBackupSet()) {
                if (getTriState() == 2) {
                    node.setTriState((byte) 2);
                } else {
                    node.setTriState((byte) 0);
                }
            }
        }

        return super.isClick();

    }

    public String[] getPopupStrings() {
        String[] strs = {""};
        return strs;
    }

    public Vector getSelectedChildren() {
        // A partly checked child (tri-state 1) adds its own selected children, a fully checked one
        // (2) adds itself, and unchecked children add nothing.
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

}
