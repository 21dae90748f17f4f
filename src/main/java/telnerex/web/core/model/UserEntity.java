package telnerex.web.core.model;

import java.io.Serializable;

/**
 * The logged-in user as the CommServe names it: id, name and GUID.
 */
public class UserEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private int userId;
	private String userName;
	private String userGUID;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserGUID() {
		return userGUID;
	}

	public void setUserGUID(String userGUID) {
		this.userGUID = userGUID;
	}
}
