/*
 * Holds the results of three checks for an Oracle instance, on top of the status kept by
 * DBBaseInstanceStatus. Each check object is created on demand by its no-argument getter, which
 * stores the new object in the field. The boolean getter called with false returns the raw field,
 * which may be null. Setters store the given reference and return this, so calls can be chained,
 * and getAllFields lists the three field keys.
 */
package telnerex.msgs.web.Ida;

import java.util.ArrayList;
import java.util.List;

public class OracleInstanceStatus extends DBBaseInstanceStatus{
	
	/**
	 * Key strings for the three check fields; getAllFields returns them in the order declared
	 * here.
	 */
	public static interface Fields {
		public static final String SBT_LIB_LOAD_CHECK  = "sbtLibLoadCheck";
		public static final String DB_MODE_CHECK  = "dbModeCheck";
		public static final String CATALOG_STATUS_CHECK  = "catalogStatusCheck";
	}
	
	protected CheckSBTLoadLibrary sbtLibLoadCheck = null;
	protected CheckDBMode dbModeCheck = null;
	protected CheckCatalogConnect catalogStatusCheck = null;
	/** 
	 *Constructor for OracleInstanceStatus objects
	*/
	public OracleInstanceStatus() {
	}
	/**
	 * Deep copy: each non-null check is rebuilt through its own copy constructor, and checks that
	 * are null in obj stay null. super(obj) runs before the null test, so the base constructor
	 * also receives null when obj is null.
	 */
	public OracleInstanceStatus(OracleInstanceStatus obj) {
		super(obj);
		if (obj == null)
			return;
		if (obj.sbtLibLoadCheck != null)
			sbtLibLoadCheck =  new CheckSBTLoadLibrary(obj.sbtLibLoadCheck);
		if (obj.dbModeCheck != null)
			dbModeCheck =  new CheckDBMode(obj.dbModeCheck);
		if (obj.catalogStatusCheck != null)
			catalogStatusCheck =  new CheckCatalogConnect(obj.catalogStatusCheck);
	}

	
	/**
	 * With init true this delegates to getSbtLibLoadCheck(), which creates and stores an empty
	 * check if none exists. With false it returns the field as is, possibly null, without creating
	 * anything.
	 */
	public CheckSBTLoadLibrary getSbtLibLoadCheck(boolean init) {
		if (init) {
			return getSbtLibLoadCheck();
		} 
		return sbtLibLoadCheck;
	}

	
	public CheckSBTLoadLibrary getSbtLibLoadCheck() {
		if (sbtLibLoadCheck == null)
			sbtLibLoadCheck = new CheckSBTLoadLibrary();
		return sbtLibLoadCheck;
	}

	
	public OracleInstanceStatus setSbtLibLoadCheck(CheckSBTLoadLibrary sbtLibLoadCheck) {
		this.sbtLibLoadCheck = sbtLibLoadCheck;
		return this;
	}

	
	public CheckDBMode getDbModeCheck(boolean init) {
		if (init) {
			return getDbModeCheck();
		} 
		return dbModeCheck;
	}

	
	public CheckDBMode getDbModeCheck() {
		if (dbModeCheck == null)
			dbModeCheck = new CheckDBMode();
		return dbModeCheck;
	}

	
	public OracleInstanceStatus setDbModeCheck(CheckDBMode dbModeCheck) {
		this.dbModeCheck = dbModeCheck;
		return this;
	}

	
	public CheckCatalogConnect getCatalogStatusCheck(boolean init) {
		if (init) {
			return getCatalogStatusCheck();
		} 
		return catalogStatusCheck;
	}

	
	public CheckCatalogConnect getCatalogStatusCheck() {
		if (catalogStatusCheck == null)
			catalogStatusCheck = new CheckCatalogConnect();
		return catalogStatusCheck;
	}

	
	public OracleInstanceStatus setCatalogStatusCheck(CheckCatalogConnect catalogStatusCheck) {
		this.catalogStatusCheck = catalogStatusCheck;
		return this;
	}
	
	/**
	 * Builds a new list on every call, so a caller may modify the result without affecting later
	 * calls.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<>();
		list.add(Fields.SBT_LIB_LOAD_CHECK);
		list.add(Fields.DB_MODE_CHECK);
		list.add(Fields.CATALOG_STATUS_CHECK);
		return list;
	}

}
