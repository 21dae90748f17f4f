package telnerex.cte.db;

/**
 * Where a database server is and how to log in to it: the instance ("host\instance" or
 * "host:port"), the port (0 for none), the user and the password.
 */
public class CTEDBConnInfo
{
	private String instance;
	private int port;
	private String userId;
	private String password;

	public String getInstance() { return instance; }
	public void setInstance(String instance) { this.instance = instance; }

	public int getPort() { return port; }
	public void setPort(int port) { this.port = port; }

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }

	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
}
