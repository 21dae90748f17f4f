/*
 * Tree node that passes the string to its superclass, keeps it as its only property, and records
 * the given id.
 */
package telnerex.ida.xChange.db;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeNode;

public class XDatabaseNode extends CommNetTreeNode {
    public XDatabaseNode(IContext context, int id, String exchange) {
        super(context, exchange, false);
        properties.addElement(exchange);
        Id = id;
    }
}
