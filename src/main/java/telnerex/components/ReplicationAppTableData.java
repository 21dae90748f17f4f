package telnerex.components;

import telnerex.net.IdNameItem;

/**
 * Entity used for handling the ReplicationTable.
 */
public class ReplicationAppTableData
{
	public IdNameItem app = null;
	public String user = null;
	/**
	 * Kept as plain text in a public field.
	 */
	public String password = null;
	public String serverName = null;
	
	public ReplicationAppTableData() 
	{
	}
}
