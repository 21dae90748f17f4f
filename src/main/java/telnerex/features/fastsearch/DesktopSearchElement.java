package telnerex.features.fastsearch;

/**
 * A client with the desktop search server installed, one row of the desktop search table.
 * uninstall is set for an unlicensed client, whose deletion goes through the unlicensed-client
 * warning.
 */
public class DesktopSearchElement {

	private int clientId;
	private String server;
	private String version;
	private boolean uninstall;

	public int getClientId() {
		return clientId;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public boolean getUninstall() {
		return uninstall;
	}

	public void setUninstall(boolean uninstall) {
		this.uninstall = uninstall;
	}
}
