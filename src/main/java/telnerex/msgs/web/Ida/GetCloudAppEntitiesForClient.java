/*
 * Request that extends GetCloudAppPolicyAssociationReq with one Boolean option and is tagged with
 * a stored-procedure name; its copy constructor first lets the parent copy its own part, then
 * copies the added flag.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.StoredProcedure;

import java.util.ArrayList;
import java.util.List;

@StoredProcedure(
	name = "AppGetCloudAppEntitiesForClient"
)
public class GetCloudAppEntitiesForClient extends GetCloudAppPolicyAssociationReq {

	protected Boolean bIncludeCategoryMatches = null;

    public GetCloudAppEntitiesForClient() { }

	public GetCloudAppEntitiesForClient(GetCloudAppEntitiesForClient obj) {
		// super(obj) runs before the null check because a constructor must call super first, so
		// the parent constructor receives obj even when it is null.
		super(obj);
		if (obj == null) { return; }

		if (obj.bIncludeCategoryMatches != null) {
			this.bIncludeCategoryMatches = new Boolean(obj.bIncludeCategoryMatches.booleanValue());
		}

	}

	public Boolean getBIncludeCategoryMatches(boolean init) {
		if (init) { return getBIncludeCategoryMatches(); }
		return this.bIncludeCategoryMatches;
	}

	/**
	 * An unset flag reads as false, and false is then stored in the field.
	 */
	public Boolean getBIncludeCategoryMatches( ) {
		if (bIncludeCategoryMatches == null) { bIncludeCategoryMatches = false; }
		return this.bIncludeCategoryMatches;
	}

	public GetCloudAppEntitiesForClient setBIncludeCategoryMatches(Boolean bIncludeCategoryMatches) {
		this.bIncludeCategoryMatches = bIncludeCategoryMatches;
		return this;
	}

	public interface Fields {
		String B_INCLUDE_CATEGORY_MATCHES = "bIncludeCategoryMatches";
	}


	/**
	 * Lists only the field declared in this class.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("bIncludeCategoryMatches");
		return list;
	}
}
