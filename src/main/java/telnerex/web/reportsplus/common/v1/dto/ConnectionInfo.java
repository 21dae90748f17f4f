package telnerex.web.reportsplus.common.v1.dto;

public class ConnectionInfo
{
	private String host;
	private String dbName;
	private String dbType;
	private Integer id;
	private boolean master;
	private boolean remote;
	private String connectionName;
	private String podCommCell;
	private String username;
	private String instance;
	private String port;

	public String getHost()
	{
		return host;
	}

	public void setHost(String host)
	{
		this.host = host;
	}

	public String getDbName()
	{
		return dbName;
	}

	public void setDbName(String dbName)
	{
		this.dbName = dbName;
	}

	public String getDbType()
	{
		return dbType;
	}

	public void setDbType(String dbType)
	{
		this.dbType = dbType;
	}

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public boolean isMaster()
	{
		return master;
	}

	public void setMaster(boolean master)
	{
		this.master = master;
	}

	public boolean isRemote()
	{
		return remote;
	}

	public void setRemote(boolean remote)
	{
		this.remote = remote;
	}

	public String getConnectionName()
	{
		return connectionName;
	}

	public void setConnectionName(String connectionName)
	{
		this.connectionName = connectionName;
	}

	public String getPodCommCell()
	{
		return podCommCell;
	}

	public void setPodCommCell(String podCommCell)
	{
		this.podCommCell = podCommCell;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getInstance()
	{
		return instance;
	}

	public void setInstance(String instance)
	{
		this.instance = instance;
	}

	public String getPort()
	{
		return port;
	}

	public void setPort(String port)
	{
		this.port = port;
	}
}
