package telnerex.web.core.model;

import java.io.Serializable;

/**
 * Details of the logged-in user from the login response: GUID, name, alias, e-mail address,
 * and the password where a caller keeps it for the session.
 */
public class UserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userGuid;
	private String userName;
	private String aliasName;
	private String smtpAddress;
	private String password;

	public String getUserGuid() {
		return userGuid;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAliasName() {
		return aliasName;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	public String getSmtpAddress() {
		return smtpAddress;
	}

	public void setSmtpAddress(String smtpAddress) {
		this.smtpAddress = smtpAddress;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
