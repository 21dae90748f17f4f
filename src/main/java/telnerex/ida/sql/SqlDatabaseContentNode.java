/*
 * A leaf browse node for one database, holding its SqlDatabaseObject as user object and replacing
 * any inherited properties with the database name as the only column.
 */
package telnerex.ida.sql;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;

public class SqlDatabaseContentNode extends CommNetBrowseTreeNode
{
	public SqlDatabaseContentNode(IContext context, SqlDatabaseObject db)
	{
		super(context, db.m_databaseId.getName(), false);
		setUserObject(db);
		Id = db.m_databaseId.getId();
		properties.removeAllElements();
		properties.addElement(db.m_databaseId.getName());
	}

	public void loadChildren()
	{
		// no more levels
	}

	public boolean acrossAppTypeOrBackupSet()
	{
		return false;
	}

}
