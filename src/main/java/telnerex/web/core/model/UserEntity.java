package telnerex.web.core.model;

/**
 * The logged-in user as the CommServe names it (id, name and GUID, the web message's user entity,
 * so that requests can carry it), with the name the user logged in with.
 */
public class UserEntity extends telnerex.msgs.web.CvEntities.UserEntity {

	private static final long serialVersionUID = 1L;

	private String loginName;

	/** The name the user logged in with, where the server reports it apart from the user name. */
	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
}
