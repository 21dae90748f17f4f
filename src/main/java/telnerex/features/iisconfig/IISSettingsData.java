package telnerex.features.iisconfig;

import telnerex.msgs.EVGui.EmailIIsSettingsInfo;

public class IISSettingsData {
	private String iisServerName = "";

	private String installLocation = "";

	private String userName = "";

	/**
	 * Unlike the other strings, this starts as null rather than empty.
	 */
	private String password = null;

	private String alias = "";

	private boolean isUseAlternateServer = false;

	private String alternateDocumentationURL = "";
	
	private EmailIIsSettingsInfo emailIIsSettingsInfo;

	private boolean isForBooksOnline = false;

	/**
	 * @return Returns the alias.
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * @param alias
	 *            The alias to set.
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @return Returns the iisServer.
	 */
	public String getIisServerName() {
		return iisServerName;
	}

	/**
	 * @param iisServerName
	 *            The iisServer to set.
	 */
	public void setIisServerName(String iisServerName) {
		this.iisServerName = iisServerName;
	}

	/**
	 * Splits at the last slash: "host/a/b" gives server "host/a" and alias "b"; with no slash the
	 * whole string is the server and the alias is cleared. Throws on null.
	 */
	public void setIisServerNameForReportsReceivedFromBackend(
			String iisServerNameAlias) {
		int indexOfSlash = iisServerNameAlias.lastIndexOf("/");
		if (indexOfSlash > -1) {
			this.iisServerName = iisServerNameAlias.substring(0, indexOfSlash);
			this.alias = iisServerNameAlias.substring(indexOfSlash + 1);
		} else {
			this.iisServerName = iisServerNameAlias;
			this.alias = "";
		}

	}

	/*
	 * This function is used to retrive the IIS server name to be sent to server
	 * which is a combination of alias name and server name
	 */
	public String getIisServerNameForReportsToSendToBackend() {
		String iisServerNameTobeSent = iisServerName;
		if (null != alias && alias.length() > 0) {
			iisServerNameTobeSent += "/" + alias;
		}
		return iisServerNameTobeSent;
	}

	/**
	 * @return Returns the installLocation.
	 */
	public String getInstallLocation() {
		return installLocation;
	}

	/**
	 * @param installLocation
	 *            The installLocation to set.
	 */
	public void setInstallLocation(String installLocation) {
		this.installLocation = installLocation;
	}

	/**
	 * @return Returns the isUseAlternateServer.
	 */
	public boolean isUseAlternateServer() {
		return isUseAlternateServer;
	}

	/**
	 * @param isUseAlternateServer
	 *            The isUseAlternateServer to set.
	 */
	public void setUseAlternateServer(boolean isUseAlternateServer) {
		this.isUseAlternateServer = isUseAlternateServer;
	}

	/**
	 * @return Returns the password.
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password
	 *            The password to set.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return Returns the userName.
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName
	 *            The userName to set.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return Returns the isForBooksOnline.
	 */
	public boolean isForBooksOnline() {
		return isForBooksOnline;
	}

	/**
	 * @param isForBooksOnline
	 *            The isForBooksOnline to set.
	 */
	public void setForBooksOnline(boolean isForBooksOnline) {
		this.isForBooksOnline = isForBooksOnline;
	}

	/**
	 * @return Returns the alternateDocumentationURL.
	 */
	public String getAlternateDocumentationURL() {
		return alternateDocumentationURL;
	}

	/**
	 * @param alternateDocumentationURL
	 *            The alternateDocumentationURL to set.
	 */
	public void setAlternateDocumentationURL(String alternateDocumentationURL) {
		this.alternateDocumentationURL = alternateDocumentationURL;
	}
	
	public void setEmailIIsSettingsInfo(EmailIIsSettingsInfo theEmailIIsSettingsInfo) {
		this.emailIIsSettingsInfo = theEmailIIsSettingsInfo;
	}

	public EmailIIsSettingsInfo getEmailIIsSettingsInfo() {
		return emailIIsSettingsInfo;
	}	
}
