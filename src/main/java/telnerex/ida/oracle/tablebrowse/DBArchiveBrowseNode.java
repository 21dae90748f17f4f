/*
 * Browse node for an instance that shows either archived tables or, in logical dump view, schemas.
 * A flag fixed at construction picks the column headers and the kind of child built for each
 * BrowseItem. In dump view each item becomes an OracleBrowseSchemaNode added as a real child.
 * Otherwise it becomes a DBArchiveTabelBrowseNode added as a logical child. When the node is only
 * partly selected and has only logical children, addSourcePaths collects paths from those
 * children.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.components.StringBank;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.IdaStringBank;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.net.BrowseItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

public class DBArchiveBrowseNode extends OracleTableBrowseInstanceNode {

    /**
     * Fixed at construction and read by the column setup and by handleItem.
     */
    private boolean logicalDumpView;

    /** The archived-table view (not the logical dump view) under the given instance node. */
    public DBArchiveBrowseNode(final CommNetTreeNode parent) {
        this(parent, false);
    }

    public DBArchiveBrowseNode(final CommNetTreeNode parent, boolean logicalDumpViewLocal) {
        super(parent);
        logicalDumpView = logicalDumpViewLocal;
        // Must run after the flag is assigned, because the choice of columns reads
        // isLogicalDumpView.
        resetColumnNames();
    }

    private void resetColumnNames() {
        if (isLogicalDumpView()) {
            populateColumnsForLogicalDumpView();
        } else {
            populateColumns();
        }
    }


    /**
     * Two columns, the selection mark and the schema, match the schema rows added in dump view.
     */
    private void populateColumnsForLogicalDumpView() {
        columnNames.clear();
        columnNames.add(StringBank.SELECTED.getI18n());
        columnNames.add(PostgresqlStringBank.Schemas.getI18n());
    }

    private void populateColumns() {
        columnNames.clear();
        columnNames.add(StringBank.SELECTED.getI18n());
        columnNames.add(IdaStringBank.TableName.getI18n());
        columnNames.add(IdaStringBank.ArchivedDate.getI18n());
        columnNames.add(IdaStringBank.ArchiveCriteria.getI18n());
        columnNames.add(IdaStringBank.NoOfRows.getI18n());
    }

    @Override
    public String getSourcePath() {
        // The source path of this node is only the separator; child nodes supply the
        // table-specific paths.
        return this.getSeparator();
    }

    @Override
    protected void handleItem(final BrowseItem bItem) {
        if (isLogicalDumpView()) {
            add(new OracleBrowseSchemaNode(getContext(), bItem, false));
        } else {
            // This branch runs only when the flag is false, so the table node is always built in
            // non-dump mode here.
            addLogicalChild(new DBArchiveTabelBrowseNode(getContext(), bItem, true, logicalDumpView));
        }
    }

    @Override
    public void addSourcePaths(final Vector paths) {
        // tri-state 2: fully checked, 0: unchecked
        if (getTriState() == 2 || getChildCount() > 0 || getLogicalChildCount() == 0) {
            super.addSourcePaths(paths);

        } else {
            for (int i = 0; i < this.getLogicalChildCount(); i++) {
                CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) this.getLogicalChildAt(i);
                // Children with tri-state 0 are unchecked and add nothing, while partly and fully
                // checked children add their own paths.
                if (node.getTriState() != 0) {
                    node.addSourcePaths(paths);
                }
            }
        }
    }

    @Override
    public void getSourceFilterPaths(final Vector includePaths, final Vector excludePaths, final Vector includeDirectories, final Vector excludeDirectories) {
        super.getSourceFilterPaths(includePaths, excludePaths, includeDirectories, excludeDirectories);
    }

    @Override
    public RestoreOptionsArgument restoreAllAutoAction() {
        return super.restoreAllAutoAction();
    }

    public boolean isLogicalDumpView() {
        return logicalDumpView;
    }
}
