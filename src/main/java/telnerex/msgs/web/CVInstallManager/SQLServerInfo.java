/*
 * Carries details of one SQL Server instance as a serializable bean of seven strings (a server
 * name, a version and five values marked @Sensitive), plus a name/value list. Every string getter
 * without arguments turns a null field into "" and stores it, while the overload taking a flag
 * returns the raw field when the flag is false. Setters store the given reference, null included,
 * and return this so calls can be chained. The Fields constants and getAllFields list the seven
 * string properties by their field names, in declaration order.
 */
package telnerex.msgs.web.CVInstallManager;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

/**
 * SQL Server instance details
 *
 */
public class SQLServerInfo implements java.io.Serializable {

	protected String sqlServerName = null;
	@Sensitive
	protected String pAccess = null;
	@Sensitive
	protected String pExecAccess = null;
	@Sensitive
	protected String pDM2Access = null;
	@Sensitive
	protected String pDM2ExecAccess = null;
	@Sensitive
	protected String pMETRICSAccess = null;
	protected String version = null;
	
	public SQLServerInfo() {}
	
	/**
	 * Copies each non-null string into a new String object, so the copy holds distinct but equal
	 * instances. metaInfo is not copied and starts null, and a null obj yields an all-null object.
	 */
	public SQLServerInfo(
		SQLServerInfo obj) {
		if ( obj == null ) {
			return;
		}
		if ( obj.sqlServerName != null ) {
			this.sqlServerName = new String(obj.sqlServerName);
		}
		if ( obj.pAccess != null ) {
			this.pAccess = new String(obj.pAccess);
		}
		if ( obj.pExecAccess != null ) {
			this.pExecAccess = new String(obj.pExecAccess);
		}
		if ( obj.pDM2Access != null ) {
			this.pDM2Access = new String(obj.pDM2Access);
		}
		if ( obj.pDM2ExecAccess != null ) {
			this.pDM2ExecAccess = new String(obj.pDM2ExecAccess);
		}
		if ( obj.pMETRICSAccess != null ) {
			this.pMETRICSAccess = new String(obj.pMETRICSAccess);
		}
		if ( obj.version != null ) {
			this.version = new String(obj.version);
		}
	}
	
	/**
	 * The same pattern holds for all seven properties: init false gives null for a never-set
	 * field, so a caller can skip it, while init true gives "" through the defaulting getter.
	 */
	public String getSqlServerName(boolean init) {
		if ( init ) { return getSqlServerName(); }
		return this.sqlServerName;
	}
	
	/**
	 * After this call the field is "" rather than null, so a later getSqlServerName(false) no
	 * longer reports it as unset.
	 */
	public String getSqlServerName() {
		if ( this.sqlServerName == null ) {
			this.sqlServerName = "";
		}
		return this.sqlServerName;
	}
	
	public SQLServerInfo setSqlServerName(
		String sqlServerName) { 
		this.sqlServerName = sqlServerName; 
		return this; 
	} 

	public String getPAccess(boolean init) {
		if ( init ) { return getPAccess(); }
		return this.pAccess;
	}
	
	public String getPAccess() {
		if ( this.pAccess == null ) {
			this.pAccess = "";
		}
		return this.pAccess;
	}
	
	/**
	 * Setting null puts the field back to unset; the next no-argument get stores "" again.
	 */
	public SQLServerInfo setPAccess(
		String pAccess) { 
		this.pAccess = pAccess; 
		return this; 
	} 

	public String getPExecAccess(boolean init) {
		if ( init ) { return getPExecAccess(); }
		return this.pExecAccess;
	}
	
	public String getPExecAccess() {
		if ( this.pExecAccess == null ) {
			this.pExecAccess = "";
		}
		return this.pExecAccess;
	}
	
	public SQLServerInfo setPExecAccess(
		String pExecAccess) { 
		this.pExecAccess = pExecAccess; 
		return this; 
	} 

	public String getPDM2Access(boolean init) {
		if ( init ) { return getPDM2Access(); }
		return this.pDM2Access;
	}
	
	public String getPDM2Access() {
		if ( this.pDM2Access == null ) {
			this.pDM2Access = "";
		}
		return this.pDM2Access;
	}
	
	public SQLServerInfo setPDM2Access(
		String pDM2Access) { 
		this.pDM2Access = pDM2Access; 
		return this; 
	} 

	public String getPDM2ExecAccess(boolean init) {
		if ( init ) { return getPDM2ExecAccess(); }
		return this.pDM2ExecAccess;
	}
	
	public String getPDM2ExecAccess() {
		if ( this.pDM2ExecAccess == null ) {
			this.pDM2ExecAccess = "";
		}
		return this.pDM2ExecAccess;
	}
	
	public SQLServerInfo setPDM2ExecAccess(
		String pDM2ExecAccess) { 
		this.pDM2ExecAccess = pDM2ExecAccess; 
		return this; 
	} 

	public String getPMETRICSAccess(boolean init) {
		if ( init ) { return getPMETRICSAccess(); }
		return this.pMETRICSAccess;
	}
	
	public String getPMETRICSAccess() {
		if ( this.pMETRICSAccess == null ) {
			this.pMETRICSAccess = "";
		}
		return this.pMETRICSAccess;
	}
	
	public SQLServerInfo setPMETRICSAccess(
		String pMETRICSAccess) { 
		this.pMETRICSAccess = pMETRICSAccess; 
		return this; 
	} 

	public String getVersion(boolean init) {
		if ( init ) { return getVersion(); }
		return this.version;
	}
	
	public String getVersion() {
		if ( this.version == null ) {
			this.version = "";
		}
		return this.version;
	}
	
	public SQLServerInfo setVersion(
		String version) { 
		this.version = version; 
		return this; 
	} 

	/**
	 * Not covered by the copy constructor, Fields or getAllFields; stays null until getMetaInfo(),
	 * addMetaInfo or setMetaInfo is called.
	 */
	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			this.metaInfo = new java.util.ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if ( init ) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	/**
	 * Keeps the caller's list itself, so later addMetaInfo calls append to that same list.
	 */
	public SQLServerInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public SQLServerInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Builds one NameValue from name and val and appends it; calling twice with the same name adds
	 * two entries.
	 */
	public SQLServerInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
public interface Fields { 
	String SQL_SERVER_NAME = "sqlServerName"; 
	String P_ACCESS = "pAccess"; 
	String P_EXEC_ACCESS = "pExecAccess"; 
	String P_DM2_ACCESS = "pDM2Access"; 
	String P_DM2_EXEC_ACCESS = "pDM2ExecAccess"; 
	String P_METRICSACCESS = "pMETRICSAccess"; 
	String VERSION = "version"; 
} 
/**
 * Returns a fresh ArrayList on every call, so callers may modify it without affecting later calls.
 */
public static List<String> getAllFields() { 
java.util.List<String> list = new java.util.ArrayList<String>(); 
	list.add("sqlServerName"); 
	list.add("pAccess"); 
	list.add("pExecAccess"); 
	list.add("pDM2Access"); 
	list.add("pDM2ExecAccess"); 
	list.add("pMETRICSAccess"); 
	list.add("version"); 
	return list; 
} 
}
