package telnerex.web.archiving;

/**
 * The permissions asked for one user on an archived file, as the page sends them (JSON): the
 * user, the rights to allow and the rights to deny; either set may be absent.
 */
public class PermissionDetail {
	private String user;
	private Permission allow;
	private Permission deny;

	public String getUser() {
		return user;
	}

	public Permission getAllow() {
		return allow;
	}

	public Permission getDeny() {
		return deny;
	}
}
