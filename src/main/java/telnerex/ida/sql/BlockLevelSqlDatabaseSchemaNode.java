/*
 * Serves as the browse node for both a SQL schema and a table in block-level browsing. A non-null
 * table list marks a schema and a null list marks a table. The node shows a single table-name
 * column, and getBrowseNodes collects the selected nodes for restore.
 */
package telnerex.ida.sql;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.ida.IdaStringBank;
import telnerex.net.BrowseItem;

import java.util.List;
import java.util.Vector;

public class BlockLevelSqlDatabaseSchemaNode extends PagedBrowseNode{


	private List<String> tables;
	private boolean schemaNode = true;
	
	public BlockLevelSqlDatabaseSchemaNode(IContext context,String entityName, List<String> tables, boolean paged) {
		super(context,entityName, paged);
		this.tables = tables;
		// Replaces the inherited columns and properties with one column and one value, the entity
		// name.
		createColumnNamesForSchemaNode();
		properties.clear();
		properties.addElement(entityName);
		if(tables == null)
			schemaNode = false;
	}
	
	private void createColumnNamesForSchemaNode(){
		columnNames.clear();
		columnNames.addElement(IdaStringBank.TableName.getI18n());
	}
	
	@Override
	public String getSourcePath() {
		// For example, a table node whose string form is dbo.Orders gives /dbo.Orders.
		return "/"+toString();
	}
	
	protected void handleItem2(BrowseItem item) {
		
	}

	@Override
	public void loadChildren() {
		
	}
	
	/**
	 * Returns v unchanged when this node is unselected. Otherwise a selected table node appends
	 * itself, then every logical child that is a schema node class instance in state 2 is
	 * appended. Other states still scan the children.
	 */
	public Vector getBrowseNodes(Vector v) {
	// tri-state: 0 = not selected, 2 = selected
	if (triState == 0)
		return v;
	if (!isSchemaNode()) {
		if (getTriState() == 2)
			v.addElement(this);
	}
	CommNetBrowseTreeNode node = null;
	int count = getRowCount2();
	for (int i = 0; i < count; i++) {
		node = (CommNetBrowseTreeNode) getLogicalChildAt2(i);
		
		if(node instanceof BlockLevelSqlDatabaseSchemaNode){
			if(node.getTriState() == 2){
				v.addElement(node);
			}
		}
	} //end-for
	return v;
}
	
	public boolean isSchemaNode(){
		return schemaNode;
	}

}
