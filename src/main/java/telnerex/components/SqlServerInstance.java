package telnerex.components;

import telnerex.net.IdNameItem;

/**
 * Holds a SQL Server instance entry with its undo path and client id.
 */
public class SqlServerInstance  {

	public IdNameItem idNameItem = null;
	public String undoPath = null;
	public int clientId = 0;
	
	public SqlServerInstance(IdNameItem idNameItem, String undoPath, int clientId) {
		
		this.idNameItem = idNameItem;
		this.undoPath = undoPath;
		this.clientId = clientId;
		
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		return idNameItem.getName();
		
	}

	/**
	 * get the IdNameItem of the Sql Server Instance
	 * Get name and id by calling getName() and getId() methods
	 */
	public IdNameItem getServerIdNameItem()
	{
		return idNameItem;
	}
}
