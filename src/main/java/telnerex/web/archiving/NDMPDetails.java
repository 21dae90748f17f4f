/*
 * Holds NDMP host, login, password, ports, proxy client ids, vendor type and recall path. It is
 * posted on its own to archivingNASProperties.do or nested inside EnableArchivingProperties, and
 * it only stores values, checking none of them.
 */
package telnerex.web.archiving;

public class NDMPDetails {
	private String ndmpHostName;
	private String ndmpLogin;
	private String ndmpPassword;
	/**
	 * Stored as a long, while httpPort is an int; neither is range-checked, so any number posted
	 * is kept.
	 */
	private long listenPort;
	/**
	 * Primitive ids read as 0 when omitted, including the secondary proxy.
	 */
	private int primaryProxyClientID;
	private int secondaryProxyClientID;
	/**
	 * Stored as a bare int; this class gives the number no meaning.
	 */
	private int vendorType;
	private String recallPath;
	private int httpPort;

	public String getNdmpHostName() {
		return ndmpHostName;
	}

	public void setNdmpHostName(String ndmpHostName) {
		this.ndmpHostName = ndmpHostName;
	}

	public String getNdmpLogin() {
		return ndmpLogin;
	}

	public void setNdmpLogin(String ndmpLogin) {
		this.ndmpLogin = ndmpLogin;
	}

	public String getNdmpPassword() {
		return ndmpPassword;
	}

	public void setNdmpPassword(String ndmpPassword) {
		this.ndmpPassword = ndmpPassword;
	}

	public long getListenPort() {
		return listenPort;
	}

	public void setListenPort(long listenPort) {
		this.listenPort = listenPort;
	}

	public int getPrimaryProxyClientID() {
		return primaryProxyClientID;
	}

	public void setPrimaryProxyClientID(int primaryProxyClientID) {
		this.primaryProxyClientID = primaryProxyClientID;
	}

	public int getSecondaryProxyClientID() {
		return secondaryProxyClientID;
	}

	public void setSecondaryProxyClientID(int secondaryProxyClientID) {
		this.secondaryProxyClientID = secondaryProxyClientID;
	}

	public int getVendorType() {
		return vendorType;
	}

	public void setVendorType(int vendorType) {
		this.vendorType = vendorType;
	}

	public String getRecallPath() {
		return recallPath;
	}

	public void setRecallPath(String recallPath) {
		this.recallPath = recallPath;
	}

	public int getHttpPort() {
		return httpPort;
	}

	public void setHttpPort(int httpPort) {
		this.httpPort = httpPort;
	}

}
