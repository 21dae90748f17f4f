package telnerex.authenticator;

/**
 * One authenticator account as AccountsSerializer stores it: user name, CommServe, secret and
 * whether it is the default account.
 */
public class AccountModel {

	private String username;
	private String commserver;
	private String secret;
	private boolean isDefault;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getCommserver() {
		return commserver;
	}

	public void setCommserver(String commserver) {
		this.commserver = commserver;
	}

	public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}
}
