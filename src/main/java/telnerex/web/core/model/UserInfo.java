package telnerex.web.core.model;

/**
 * Details of the logged-in user from the login response: GUID, name, alias, e-mail address,
 * and the password where a caller keeps it for the session. It is the web message's user info,
 * so that requests can carry it as it is.
 */
public class UserInfo extends telnerex.msgs.web.DM2ContentIndexing.UserInfo {

	private static final long serialVersionUID = 1L;
}
