/*
 * Builds the "Depends On" and "Referenced By" branches of a table-browse tree and the bulk
 * selection actions on them. A DependsOnNode keeps the browse node it was created for. From its
 * popup menu it may toggle that node's parent check and then hands itself to
 * Utilities.selectAllReferenced. The static addToReferenceNode finds or creates a "Referenced By"
 * child under a table node, whose menu calls Utilities.selectAllDependents, and adds an adapter
 * for another table beneath it. getDependency decodes a table's dependency list from its browse
 * metadata, and addToMapIfNotExist records each parent and child table pair once.
 */
package telnerex.ida.db.tablebrowse;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.mySql.MySqlBrowseInstanceNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.IdxMetadata.ListDatabaseDepTable;
import telnerex.net.BrowseItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowseTreeAdapter;
import telnerex.treenode.CommNetTreeNode;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.swing.Icon;

public class DependsOnNode extends CommNetTreeNode {
    /**
     * The browse node given to the constructor; menuAction reads its parent, not this node's own
     * parent, to decide whether to toggle a check.
     */
    CommNetBrowseTreeNode currentNode;
    /**
     * Keys are the concatenated schema and name strings built in addToMapIfNotExist; values are
     * the parent table node of that pair.
     */
    private Map<String, DatabaseTableBrowseTableNode> tableMap = new HashMap<String, DatabaseTableBrowseTableNode>();

    public DependsOnNode(IContext context, CommNetBrowseTreeNode parentNode) {
        super(context, OracleStringBank.Depends_On.getI18n());
        currentNode = parentNode;
    }

    /**
     * Set by menuAction just before it calls the selection helpers.
     */
    boolean isSelected = false;

    public String[] getPopupStrings() {
        return new String[] { OracleStringBank.Select_All_Referenced_Tables.getI18n(),
                OracleStringBank.Deselect_All_Referenced_Tables.getI18n(),
                OracleStringBank.Select_Referenced_Recursive.getI18n() };
    }

    /**
     * The command is compared with localized strings, so only the strings getPopupStrings returns
     * are handled here; anything else goes to the superclass.
     */
    public void menuAction(String actionCommand) {
        if (actionCommand.equals(OracleStringBank.Select_All_Referenced_Tables.getI18n())
                || actionCommand.equals(OracleStringBank.Deselect_All_Referenced_Tables.getI18n())) {
            isSelected = actionCommand.equals(OracleStringBank.Select_All_Referenced_Tables.getI18n());

            HashSet empty = new HashSet();
            CommNetBrowseTreeNode parentNode = (CommNetBrowseTreeNode) currentNode.getParentNode();
            // The parent is toggled only when it is not a MySqlBrowseInstanceNode and its
            // click-selected state differs from isSelected. For example, select all with the
            // parent unchecked gives true ^ !false = false, negated to true, so toggleRestoreCheck
            // runs.
            if (!(parentNode instanceof MySqlBrowseInstanceNode) && !(isSelected ^ !parentNode.isClickSelected())) {
                parentNode.toggleRestoreCheck();
            }
            Utilities.selectAllReferenced(empty, this, isSelected, false);
        } else if (actionCommand.equals(OracleStringBank.Select_Referenced_Recursive.getI18n())) {
            HashSet empty = new HashSet();
            // This is always true, since the branch is entered only on that exact string, so the
            // parent check below behaves as in the select case.
            isSelected = actionCommand.equals(OracleStringBank.Select_Referenced_Recursive.getI18n());
            CommNetBrowseTreeNode parentNode = (CommNetBrowseTreeNode) currentNode.getParentNode();
            if (!(parentNode instanceof MySqlBrowseInstanceNode) && !(isSelected ^ !parentNode.isClickSelected())) {
                parentNode.toggleRestoreCheck();
            }
            // Selection is forced to true here, and the last flag is true where the non-recursive
            // branch passes false.
            Utilities.selectAllReferenced(empty, this, true, true);
        } else
            super.menuAction(actionCommand);
    }

    public Icon getTreeIcon() {
        return ImageManager.getInstance().getIcon("dependsOnIcon");
    }

    /**
     * Returns null when the metadata string is null or equals UTF8String.emptyString. It also
     * returns null after printing the stack trace when reading or decoding throws, including when
     * the decoded object is not a ListDatabaseDepTable.
     */
    public static ListDatabaseDepTable getDependency(BrowseItem browseItem) {
        try {
            String dep = browseItem.getBrowseMetaData().getDb2().getDepTables();
            if (dep == null || dep.equals(UTF8String.emptyString))
                return null;
            else {
                ListDatabaseDepTable depTable = (ListDatabaseDepTable) XMLDecoder.decode(dep);
                return depTable;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void addToReferenceNode(final IContext context, final DatabaseTableBrowseTableNode tableNode,
            DatabaseTableBrowseTableNode parentNode) {
        // An existing child with the localized "Referenced By" name is reused, so calls for the
        // same parent share one branch; each call still appends a new adapter under it.
        CommNetTreeNode refNode = parentNode.getNodeChildOfName(OracleStringBank.Referenced_By
                .getI18n());
        if (refNode == null) {
            refNode = new CommNetTreeNode(context, OracleStringBank.Referenced_By.getI18n()) {
                boolean isSelected = false;

                public String[] getPopupStrings() {
                    ClientsUtil clientUtil = ClientsUtil.getInstance(getContext());
                    // If is90OrMoreRecentClient is false for the table's client, the menu is empty
                    // and none of the bulk actions below can be chosen.
                    if (!clientUtil.is90OrMoreRecentClient(tableNode.getClientId()))
                        return new String[] {};
                    return new String[] { OracleStringBank.Select_All_Tables.getI18n(),
                            OracleStringBank.DeSelect_All_Tables.getI18n(),
                            OracleStringBank.Select_Dependent_Recursive.getI18n() };
                }

                public void menuAction(String actionCommand) {
                    if (actionCommand.equals(OracleStringBank.Select_All_Tables.getI18n())
                            || actionCommand.equals(OracleStringBank.DeSelect_All_Tables.getI18n())) {
                        isSelected = actionCommand.equals(OracleStringBank.Select_All_Tables.getI18n());

                        HashSet empty = new HashSet();
                        // Unlike DependsOnNode.menuAction, this reads the branch's own parent and
                        // has no MySqlBrowseInstanceNode exclusion.
                        CommNetBrowseTreeNode parentNode = (CommNetBrowseTreeNode) getParentNode();
                        if (!(isSelected ^ !parentNode.isClickSelected()))
                            parentNode.toggleRestoreCheck();
                        Utilities.selectAllDependents(empty, this, isSelected, false);
                    } else if (actionCommand.equals(OracleStringBank.Select_Dependent_Recursive.getI18n())) {
                        HashSet empty = new HashSet();
                        isSelected = actionCommand.equals(OracleStringBank.Select_Dependent_Recursive.getI18n());
                        CommNetBrowseTreeNode parentNode = (CommNetBrowseTreeNode) getParentNode();
                        if (!(isSelected ^ !parentNode.isClickSelected()))
                            parentNode.toggleRestoreCheck();
                        Utilities.selectAllDependents(empty, this, true, true);
                    } else
                        super.menuAction(actionCommand);
                }

                public Icon getTreeIcon() {
                    return ImageManager.getInstance().getIcon("referencedByIcon");
                }
            };
            parentNode.addNodeOnly(refNode);
        }

        // The adapter wraps tableNode. Its icon follows tableNode's click-selected state each time
        // getTreeIcon is called, and getTriState always reports -1.
        CommNetBrowseTreeAdapter adapterNode = new CommNetBrowseTreeAdapter(tableNode, true) {

            public String[] getPopupStrings() {
                return super.getPopupStrings();
            }

            public Icon getTreeIcon() {
                if (tableNode.isClickSelected())
                    return ImageManager.getInstance().getIcon("check3Icon");
                return ImageManager.getInstance().getIcon("emptyIcon");
            }

            public byte getTriState() {
                return -1;
            }

            public String toString() {
                // The schema is prefixed only across schemas. A table ORDERS in schema SALES under
                // a parent in schema HR shows SALES.ORDERS, while a table in HR shows its plain
                // label.
                if (parentNode.getSchema().equals(tableNode.getSchema()))
                    return super.toString();
                return tableNode.getSchema() + "." + super.toString();
            }

            public void menuAction(String actionCommand) {
                super.menuAction(actionCommand);
            }

            private void selectorDeselectAll(CommNetTreeNode node) {
                if (node instanceof CommNetBrowseTreeNode)
                    ((CommNetBrowseTreeNode) node).toggleRestoreCheck();

                Enumeration en = node.children();
                while (en.hasMoreElements())
                    selectorDeselectAll((CommNetTreeNode) en.nextElement());
            }

        };
        refNode.add(adapterNode);
    }

    public boolean addToMapIfNotExist(DatabaseTableBrowseTableNode parentTableNode,
            DatabaseTableBrowseTableNode tableNode) {
        // The parts are joined with no separator: child schema HR, table EMP, parent schema HR and
        // parent DEPT give the key HREMPHRDEPT.
        String key = tableNode.getSchema() + tableNode.toString() + parentTableNode.getSchema()
                + parentTableNode.toString();
        // Locking the map makes the check and the put act as one step. True means the pair was
        // newly stored, and false means the key was already present.
        synchronized (getTableMap()) {
            if (getTableMap().containsKey(key)) {
                return false;
            } else {
                getTableMap().put(key, parentTableNode);
                return true;
            }
        }

    }

    /**
     * Returns the map itself, the same object addToMapIfNotExist synchronizes on.
     */
    public Map<String, DatabaseTableBrowseTableNode> getTableMap() {
        return tableMap;
    }
}
