/*
 * User node for DB2 table browse that finds the table map of its nearest ancestor of a configured
 * class, by default DB2TableBrowseBackupSetNode, so the tables under one backup set share a single
 * map.
 */
package telnerex.ida.db2.tablebrowse;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.db.tablebrowse.DatabaseTableBrowseTableNode;
import telnerex.ida.db.tablebrowse.DatabaseTableBrowseUserNode;
import telnerex.ida.sybase.SybaseTableBrowseDatabaseNode;
import telnerex.net.BrowseItem;

import java.util.Map;

@SuppressWarnings(value = {"rawtypes"})
public class DB2TableBrowseUserNode extends DatabaseTableBrowseUserNode
{

    // Ancestor type searched by getTableMap, also handed to the superclass constructor.
    Class parentClass;

    public DB2TableBrowseUserNode(IContext context, String id)
    {
        this(context, id, DB2TableBrowseBackupSetNode.class);
    }

    public DB2TableBrowseUserNode(IContext context, String id, Class parentClass)
    {
        super(context, id, parentClass);
        this.parentClass = parentClass;

    }

    protected void handleItem(BrowseItem item)
    {
        super.handleItem(item);
    }


    // Handles a Sybase database node or a DB2 backup set ancestor; any other result, including no
    // matching ancestor, yields null.
    public Map<String, DatabaseTableBrowseTableNode> getTableMap()
    {
        Object parent = getParent(parentClass);
        if (parent instanceof SybaseTableBrowseDatabaseNode)
        {
            return (((SybaseTableBrowseDatabaseNode) parent).getTableMap());
        } else if (parent instanceof DB2TableBrowseBackupSetNode)
        {
            return ((DB2TableBrowseBackupSetNode) parent).getTableMap();
        }
        return (null);
    }


}
