package telnerex.web.exchange.model;

/**
 * One database-to-server choice of a database subclient with manual server selection: the
 * database and the server that backs it up.
 */
public class ExchangeDBServerAssociations
{
	private String databaseName;
	private String server;

	public String getDatabaseName()
	{
		return databaseName;
	}

	public String getServer()
	{
		return server;
	}
}
