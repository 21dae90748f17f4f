/*
 * DB2 table node in the table-browse tree; each browse item returned for it becomes an Oracle
 * tablespace node added as a logical child rather than through add.
 */
package telnerex.ida.db2.tablebrowse;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.db.tablebrowse.DatabaseTableBrowseTableNode;
import telnerex.ida.oracle.tablebrowse.OracleTableBrowseTableSpaceNode;
import telnerex.net.BrowseItem;

public class DB2TableBrowseTableNode extends DatabaseTableBrowseTableNode
{

    public DB2TableBrowseTableNode(IContext context, String id, String tableName)
    {
        super(context, id, tableName);
    }

    @Override
    protected void handleItem(BrowseItem item)
    {

        addLogicalChild(new OracleTableBrowseTableSpaceNode(getContext(), item.getName()));
    }

}
