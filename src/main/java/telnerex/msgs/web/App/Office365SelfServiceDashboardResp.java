/*
 * A response carrying a user entity and a per-user summary on top of what GenericResp holds. Both
 * members are created lazily by their no-argument getters. The boolean getters let callers read
 * them without that side effect. getAllFields names only these two members, not inherited ones.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class Office365SelfServiceDashboardResp extends GenericResp {
	protected UserEntity userInfo;
	protected Office365SelfServiceDashboardSummary userSummary;

	public Office365SelfServiceDashboardResp() {

		this.userInfo = null;
		this.userSummary = null;
	}

	/**
	 * Passes obj to the parent copy constructor before the null check. It then copies each present
	 * member through its own copy constructor, so the copy holds new UserEntity and summary
	 * objects.
	 */
	public Office365SelfServiceDashboardResp(Office365SelfServiceDashboardResp obj) {
		super(obj);
		if (obj == null) {
			return;
		}

		if (obj.userInfo != null) {
			this.userInfo = new UserEntity(obj.userInfo);
		}
		if (obj.userSummary != null) {
			this.userSummary = new Office365SelfServiceDashboardSummary(obj.userSummary);
		}
	}

	public UserEntity getUserInfo(boolean init) {
		if (init) {
			return getUserInfo();
		}
		return userInfo;
	}

	public UserEntity getUserInfo() {
		if (this.userInfo == null) {
			this.userInfo = new UserEntity();
		}

		return userInfo;
	}

	public Office365SelfServiceDashboardResp setUserInfo(UserEntity userInfo) {
		this.userInfo = userInfo;
		return this;
	}

	public Office365SelfServiceDashboardSummary getUserSummary(boolean init) {
		if (init) {
			return getUserSummary();
		}
		return userSummary;
	}

	public Office365SelfServiceDashboardSummary getUserSummary() {
		if (this.userSummary == null) {
			this.userSummary = new Office365SelfServiceDashboardSummary();
		}

		return userSummary;
	}

	public Office365SelfServiceDashboardResp setUserSummary(Office365SelfServiceDashboardSummary userSummary) {
		this.userSummary = userSummary;
		return this;
	}

	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.USER_INFO);
		list.add(Fields.USER_SUMMARY);
		return list;
	}

	public static interface Fields {
		public static final String USER_INFO = "userInfo";
		public static final String USER_SUMMARY = "userSummary";
	}

}
