package telnerex.web.commonForAllAgents.security.model;

import telnerex.msgs.web.App.RoleCategoryPermission;

/**
 * One security association as the security page sends it (a JSON array of these): the user, user
 * group or external group (entityType USER, USERGROUP or another value for an external group) with
 * its id and name, and either a role (id and name) or a set of category permissions.
 */
public class SecurityAssociationInfo {
	private String entityType;
	private Integer userOrGroupId;
	private String userOrGroupName;
	private Integer roleId;
	private String roleName;
	private RoleCategoryPermission categoryPermission;

	public String getEntityType() {
		return entityType;
	}

	public Integer getUserOrGroupId() {
		return userOrGroupId;
	}

	public String getUserOrGroupName() {
		return userOrGroupName;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public RoleCategoryPermission getCategoryPermission() {
		return categoryPermission;
	}
}
