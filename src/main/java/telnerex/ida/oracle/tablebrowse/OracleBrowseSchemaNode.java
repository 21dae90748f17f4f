/*
 * Dump-view tree node for one BrowseItem, standing for either a schema or a table, chosen by the
 * constructor flag. The flag picks the column headers and decides whether archive metadata is
 * decoded into row values. handleItem adds each child item as a dump-view DBArchiveTabelBrowseNode
 * logical child. getFullPath builds a slash path by walking up through parents of this same type.
 * getBrowseNodes and getSelectedChildren gather nodes by click state and by tri-state.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.IdaStringBank;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.msgs.IdxMetadata.OracleArchiveData;
import telnerex.net.BrowseItem;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class OracleBrowseSchemaNode extends AbstractBrowseNode {

    public static final String SEPARATOR = "/";
    public static final String PREFIX = "#?#?#";
    private String delimitor;
    private boolean isSchema = false;
    /**
     * The item name, returned by toString and used as the path segment in getFullPath.
     */
    private String DbEntity;

    public OracleBrowseSchemaNode(IContext ctx, BrowseItem bItem, boolean flag) {
        super(ctx);
        DbEntity = bItem.getName();
        isSchema = flag;
        if (isSchema) {
            createColumnsForSchema();
        } else {
            createColumns();
        }
        init(bItem);
    }

    private void createColumns() {
        // The table row has four columns: selection, table name, row count and tablespace. The
        // three property values added in init line up after the selection column.
        columnNames.removeAllElements();
        columnNames.add(StringBank.SELECTED.getI18n());
        columnNames.add(IdaStringBank.TableName.getI18n());
        columnNames.add(IdaStringBank.NoOfRows.getI18n());
        columnNames.add(OracleStringBank.Tablespace.getI18n());
    }

    private void createColumnsForSchema() {
        columnNames.add(StringBank.SELECTED.getI18n());
        columnNames.add(PostgresqlStringBank.Schemas.getI18n());
    }

    protected void handleItem(BrowseItem bItem) {
        // Both booleans are true, so children are built as fixed, dump-view table nodes.
        addLogicalChild(new DBArchiveTabelBrowseNode(getContext(), bItem, true, true));
    }

    private void init(final BrowseItem bItem) {
        // The name is always the first property; only the table form adds row count and
        // tablespace.
        properties.add(bItem.getName());

        if (!isSchema) {
            final String rawXML = bItem.getBrowseMetaData().getOracle().getArchiveData();
            OracleArchiveData oracleArchiveData = new OracleArchiveData();

            // Empty XML or a failed decode leaves a fresh OracleArchiveData, so the two values
            // still come from an undecoded object.
            if (rawXML.length() > 0) {
                try {
                    oracleArchiveData = (OracleArchiveData) XMLDecoder.decode(rawXML);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            properties.add(oracleArchiveData.getNumRows());
            properties.add(oracleArchiveData.getArchiveTablespaceName());
        }
    }

    @Override
    public String toString() {
        return DbEntity;
    }

    public String getDelimitor() {
        // A null delimiter is reported as UTF8String.emptyString, never as null.
        if (delimitor != null) {
            return delimitor;
        }
        return UTF8String.emptyString;
    }

    public void setDelimitor(String delimitor) {

        this.delimitor = delimitor;
    }

    public String getFullPath() {
        TreeNode parent = getParent();
        // For example, schema "HR" under a parent of another type gives "/HR/", and a child "EMP"
        // beneath it gives "/HR/EMP/".
        if (parent != null && parent instanceof OracleBrowseSchemaNode) {
            return ((OracleBrowseSchemaNode) parent).getFullPath() + toString() + SEPARATOR;
        }
        return SEPARATOR + toString() + SEPARATOR;
    }

    public int[] getColumnSizeMap() {
        // One width for each of two columns, 80 and 130.
        return new int[]{80, 130};

    }

    @Override
    public Vector getBrowseNodes(Vector vector) {
        // A clicked node returns itself; otherwise each row child adds its own browse nodes,
        // recursively, into the same vector.
        if (isClick) {
            vector.addElement(this);
        } else {

            int count = getRowCount2();
            CommNetBrowseTreeNode node = null;
            for (int i = 0; i < count; i++) {
                node = (CommNetBrowseTreeNode) getLogicalChildAt2(i);
                vector = node.getBrowseNodes(vector);
            }
        }
        return vector;
    }

    @Override
    public Vector getSelectedChildren() {
        Vector ret = new Vector();
        int logicalCount = getLogicalChildCount();
        CommNetBrowseTreeNode fChild = null;
        Enumeration en = null;
        for (int i = 0; i < logicalCount; i++) {
            fChild = (CommNetBrowseTreeNode) getLogicalChildAt(i);
            // tri-state 1: partially checked, 2: fully checked
            switch (fChild.getTriState()) {
                case 1:
                    en = fChild.getSelectedChildren().elements();
                    while (en.hasMoreElements()) {
                        ret.add(en.nextElement());
                    }
                    break;
                case 2:
                    ret.add(fChild);
                    break;
                default:
                    break;
            }
        }

        return ret;
    }
}
