/*
 * Builds a tree of ArTable objects rooted at the driving table from a driving-table schema
 * response. The constructor runs convert, which first indexes each table's columns by name. It
 * then takes the driving table from the parent-flagged configurations and sets the other parent
 * configurations aside. From there createDependentTable recursively attaches child tables and then
 * parent tables as dependents. A DBTableTreeNode tree mirrors the recursion so that
 * isCyclicDependencyExist can stop repeats. Working state is cleared afterwards, so getArTable is
 * the only useful call once construction ends.
 */
package telnerex.ida.db.dbArchive;

import telnerex.msgs.App.ArTable;
import telnerex.msgs.App.FKTableConstraint;
import telnerex.msgs.App.GetDrivingTableSchemaResp;
import telnerex.msgs.App.TableCol;
import telnerex.msgs.App.TableColumn;
import telnerex.msgs.App.TableConfiguration;
import telnerex.msgs.App.TableInfo;
import telnerex.net.GUIMessageConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class creates the ArTable data structure from the GetDrivingTableSchemaResp message.
 *
 */
public class DBSchemaToArTableCoverter {

    /**
     * The result; if no driving configuration is found, it is the empty ArTable that convert
     * starts from.
     */
    private ArTable arTable = new ArTable();

    /**
     * Tables from the first pass, holding only names and columns, keyed by table name for
     * setColumns.
     */
    private HashMap<String, ArTable> tables = new HashMap<String, ArTable>();

    private DBTableTreeNode root = new DBTableTreeNode(null);

    /**
     * Parent-flagged configurations that are not the driving table; getParents reads them.
     */
    private List<TableConfiguration> parentTablesConfig = new ArrayList<TableConfiguration>();

    private GetDrivingTableSchemaResp drivingTableSchemaResp;

    public DBSchemaToArTableCoverter(GetDrivingTableSchemaResp resp) {
        // getChilds reads table configurations from drivingTableSchemaResp, so this field must be
        // set before convert runs.
        drivingTableSchemaResp = new GetDrivingTableSchemaResp(resp);
        convert(resp);
    }

    private void convert(GetDrivingTableSchemaResp resp) {
        ArTable dt = new ArTable();
        ArTable table;
        for (TableInfo ti : (List<TableInfo>) (List) resp.getTables()) {
            table = new ArTable();
            table.setName(ti.getTableName());
            for (TableCol tableCol : (List<TableCol>) (List) ti.getColumn()) {
                TableColumn column = new TableColumn();
                column.setColumnName(tableCol.getName());
                column.setColumnType(tableCol.getType());
                table.getColumns().add(column);
            }
            tables.put(table.getName(), table);
        }
        for (TableConfiguration tc : (List<TableConfiguration>) (List) resp.getTableConfiguration()) {
            // setName is called twice, and the second call wins, so the driving table carries the
            // configuration's table name and setColumns looks columns up by that name; if several
            // driving configurations exist, the last one becomes the root.
            if (tc.getIsParent()) {
                if (tc.getDriving()) {
                    table = new ArTable();
                    table.setIsParent(true);
                    table.setName(tc.getParentTable());
                    table.setPrimaryKeyColumns(tc.getPrimaryKeyColumns());
                    table.setFkConstraints(tc.getFkConstraints());
                    table.setDriving(true);
                    table.setName(tc.getTableName());
                    setColumns(table);
                    dt = table; //Driving Table
                    root.setNodeType(GUIMessageConstants.DbArchNodeType.DRIVE_TABLE_NODE.ordinal());
                    root.setTable(dt);
                } else {
                    parentTablesConfig.add(tc);
                }
            }
        }
        // The recursion must finish before garbageCollect clears the configuration lists and the
        // node tree that it reads.
        arTable = createDependentTable(dt, root);
        garbageCollect();
    }

    /**
     * Removes those FKTableConstraint that does not have the forginTable with the current Parent Name.
     */
    private List<FKTableConstraint> getOnlyForienKeysForCurrentTable(String parentName, List<FKTableConstraint> fkConstraints) {
        List<FKTableConstraint> fkConstList = new ArrayList<FKTableConstraint>();
        for (FKTableConstraint fk : fkConstraints) {
            if (fk.getForeignTable().equalsIgnoreCase(parentName)) {
                fkConstList.add(fk);
            }
        }
        return fkConstList;
    }


    /**
     * Leaves the object able to answer getArTable only; convert cannot run again on it.
     */
    private void garbageCollect() {
        parentTablesConfig = null;
        tables = null;
        drivingTableSchemaResp = null;
        root.setTable(null);
        root = null;
    }

    /**
     * Makes one ArTable for each stored parent configuration whose table name equals the given
     * table's name; the new table is named after the parent, and parentTable points back to the
     * child. Its constraints are not filtered.
     */
    private List<ArTable> getParents(ArTable parent){
        List<ArTable> parentsList = new ArrayList<ArTable>();
        ArTable table = null;
        for (TableConfiguration tc : parentTablesConfig) {
            if (tc.getIsParent() && parent.getName().equals(tc.getTableName())) {
                table = new ArTable();
                table.setIsParent(true);
                table.setName(tc.getParentTable());
                table.setParentTable(tc.getTableName());
                table.setFkConstraints(tc.getFkConstraints());
                table.setPrimaryKeyColumns(tc.getPrimaryKeyColumns());
                setColumns(table);
                parentsList.add(table);
            }
        }
        return parentsList;
    }

    /**
     * Makes one ArTable for each child configuration whose parent is the given table, skipping
     * rows where a table is its own parent; the constraints are narrowed to those pointing at that
     * parent.
     */
    private List<ArTable> getChilds(ArTable parent){
        List<ArTable> childlist = new ArrayList<ArTable>();
        ArTable table = null;
        for (TableConfiguration tc : (List<TableConfiguration>) (List) drivingTableSchemaResp.getTableConfiguration()) {
            if (tc.getIsChild() && parent.getName().equals(tc.getParentTable()) && !tc.getTableName()
                    .equals(tc.getParentTable())) {
                table = new ArTable();
                table.setIsChild(true);
                table.setName(tc.getTableName());
                table.setFkConstraints(
                        getOnlyForienKeysForCurrentTable(tc.getParentTable(), tc.getFkConstraints()));
                table.setParentTable(tc.getParentTable());
                table.setPrimaryKeyColumns(tc.getPrimaryKeyColumns());
                setColumns(table);
                childlist.add(table);
            }
        }
        return childlist;
    }

    /**
     * Children are handled before parents. Each node is added to the tree before the cycle check,
     * so it stays there even when skipped; a skipped table is not added to dependentTables and is
     * not expanded. The method returns the same ArTable it was given, now filled in.
     */
    private ArTable createDependentTable(ArTable parent, DBTableTreeNode parentNode) {
        List<ArTable> childlist = getChilds(parent);
        List<ArTable> parentlist = getParents(parent);
        {
            for (ArTable child : childlist) {
                DBTableTreeNode node = new DBTableTreeNode(child);
                parentNode.add(node);
                if (isCyclicDependencyExist(parentNode, node)) {
                    continue;
                }
                ArTable cTable = createDependentTable(child, node);
                parent.getDependentTables().add(cTable);
            }
        }
        {
            for (ArTable p : parentlist) {
                DBTableTreeNode node = new DBTableTreeNode(p);
                parentNode.add(node);
                if (isCyclicDependencyExist(parentNode, node)) {
                    continue;
                }
                ArTable cTable = createDependentTable(p, node);
                parent.getDependentTables().add(cTable);
            }
        }
        return parent;
    }


    /**
     * Compares the new node's table name with the ancestors of parent, starting from parent's own
     * parent and going up to the driving node. For example, with ORDERS driving and child ITEMS, a
     * parent ORDERS found under ITEMS matches and is reported as a cycle. Nodes directly under the
     * root, driving tables, and tables that are neither child nor parent are never reported.
     */
    private boolean isCyclicDependencyExist(DBTableTreeNode parent, DBTableTreeNode node) {
        boolean cyclicDependecyExisit = false;
        ArTable nodeTable = node.getTable();
        if (nodeTable.getDriving()) { // Driving table should not create cyclic dependency.
            return cyclicDependecyExisit;
        }
        if ((nodeTable.getIsChild() || nodeTable.getIsParent())) {
            DBTableTreeNode tempParent = parent;
            // start checking node table name is already in the parent hierarchy?
            DBTableTreeNode curTableNode = tempParent;
            while (true) {
                if (tempParent.isDrivingTableNode()) { // stop once the driving table is reached
                    break;
                }
                curTableNode = null;
                if (tempParent.getParent() != null && tempParent.getParent() instanceof DBTableTreeNode) {
                    curTableNode = (DBTableTreeNode) tempParent.getParent();
                }
                if (curTableNode == null) {
                    break;
                }
                if (curTableNode.getTableName().equals(node.getTableName())) {
                    cyclicDependecyExisit = true;
                    break;
                }
                tempParent = curTableNode;
            }
        }
        return cyclicDependecyExisit;
    }

    /**
     * Assigns the column list of the same-named table from the first pass; with no match, the
     * table's columns are left unchanged.
     */
    private void setColumns(ArTable table) {
        ArTable t = tables.get(table.getName());
        if (t != null) {
            table.setColumns(t.getColumns());
        }
    }

    public ArTable getArTable() {
        return arTable;
    }

}
