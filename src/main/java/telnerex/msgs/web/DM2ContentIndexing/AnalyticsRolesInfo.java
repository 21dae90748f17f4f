/*
 * Holds a list of AnalyticsRoleInfo entries on top of PrintError. The list stays null until it is
 * set, copied, or read through the no-argument getter, which creates an empty list and keeps it.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsRolesInfo extends PrintError {

	public AnalyticsRolesInfo() {
		super();
	}

	public AnalyticsRolesInfo(AnalyticsRolesInfo obj) {
		super(obj);
		if ( obj == null ) {
			return;
		}

		if ( obj.rolesInfo != null ) {
			// Sizes the new list to match the source and fills it through the AnalyticsRoleInfo
			// copy constructor, so this object holds its own list instead of sharing the source's.
			rolesInfo = new ArrayList<AnalyticsRoleInfo>(obj.getRolesInfo().size());
			for (AnalyticsRoleInfo listObj: obj.getRolesInfo() ){
				rolesInfo.add(new AnalyticsRoleInfo(listObj));
			}
		}

	}

	protected java.util.List<AnalyticsRoleInfo> rolesInfo = null;

	public interface Fields {
		String ROLES_INFO = "rolesInfo";
	}


	public java.util.List<AnalyticsRoleInfo> getRolesInfo(boolean init) {
		if( init ) {
			return getRolesInfo();
		}
		return rolesInfo;
	}
	
    public java.util.List<AnalyticsRoleInfo> getRolesInfo() {
		if ( rolesInfo == null ) {
			rolesInfo = new ArrayList<AnalyticsRoleInfo>();
		}
		return rolesInfo;
	}
	public AnalyticsRolesInfo setRolesInfo(java.util.List<AnalyticsRoleInfo> rolesInfo){
		this.rolesInfo = rolesInfo;
		return this;
	}


	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ROLES_INFO);
		return list;
	}

}
