package telnerex.web.users;

import telnerex.msgs.web.App.UserInfo;

import java.util.List;

/** A page of users and the count of all users that match, without paging. */
public class UserListInfo
{
	private final int totalCount;
	private final List<UserInfo> users;

	public UserListInfo(int totalCount, List<UserInfo> users)
	{
		this.totalCount = totalCount;
		this.users = users;
	}

	public int getTotalCount()
	{
		return totalCount;
	}

	public List<UserInfo> getUsers()
	{
		return users;
	}
}
