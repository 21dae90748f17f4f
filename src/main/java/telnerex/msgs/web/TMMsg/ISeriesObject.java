/*
 * Holds a set of optional restore and backup settings as Boolean flags and strings, plus a
 * free-form list of name/value pairs. Every field starts as null. Each no-argument getter swaps a
 * null for a fixed default (false, "", NONE or "*NONE") and stores it, while the getter called
 * with init=false returns the raw field, so callers can tell unset from set. Setters return this
 * so calls can be chained, and passing null to one brings back the lazy default on the next plain
 * get. The Fields constants and getAllFields name the same thirteen settings, and metaInfo is in
 * neither.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ISeriesObject implements Serializable {
	
	@Text(text = "Restore Private authority (PVTAUT)")
	protected Boolean restorePrivateAuthority;
	@Text(text = "Restore Spooled file data (SPLFDTA)")
	protected Boolean restoreSpooledFileData;

	@Text(text = "*AUTL")
	protected Boolean autl;
	
	@Text(text = "*FILELVL")
	protected Boolean fileLevel;
	
	@Text(text = "*OWNER")
	protected Boolean owner;
	
	@Text(text = "*PGP")
	protected Boolean pgp;
	protected IseriesDifferentObjectType iseriesDifferentObjectType;
	
	/**
	 * These three strings read as the empty string through their plain getters when unset, unlike
	 * deferId.
	 */
	protected String restoreObjects;
	protected String databaseMemberOption;
	protected String forceObjectConversionSelction;
	
	/**
	 * deferId is the only string whose lazy default is not empty, because getDeferId() yields
	 * "*NONE".
	 */
	@Text(text = "Defer ID (DFRID)")
	protected String deferId;
	protected String securityDataParameter;
	
	@Text(text = "Specifies whether the save history information of each saved object is updated during backup job (UPDHST)")
	protected Boolean setBackupHistory;
	
	

	/**
	 * Extra name/value pairs; this field has no Fields constant, is absent from getAllFields, and
	 * the copy constructor leaves it null.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Each constant's value is spelled exactly like its field, including
	 * forceObjectConversionSelction. Renaming a field therefore means changing its constant and
	 * its getAllFields entry as well.
	 */
	public interface Fields {  
		String RESTORE_PRIVATE_AUTHORITY = "restorePrivateAuthority";
		String RESTORE_SPOOLED_FILE_DATA = "restoreSpooledFileData";
		String AUTL = "autl";
		String FILE_LEVEL = "fileLevel";
		String OWNER = "owner";
		String PGP = "pgp";
		String ISERIES_DIFFERENT_OBJECT_TYPE = "iseriesDifferentObjectType";
		String RESTORE_OBJECTS = "restoreObjects";
		String DATABASE_MEMBER_OPTION = "databaseMemberOption";
		String FORCE_OBJECT_CONVERSION_SELCTION = "forceObjectConversionSelction";
		String SECURITY_DATA_PARAMETER = "securityDataParameter";
		String DEFER_ID = "deferId";
		String SET_BACKUP_HISTORY = "setBackupHistory";	
	} 
	
	/**
	 * Sets every setting to null explicitly, which matches Java's default for reference fields;
	 * metaInfo keeps that default too.
	 */
	public ISeriesObject() {
		// the default constructor		
		restorePrivateAuthority =  null;
		restoreSpooledFileData =  null;
		autl =  null;
		fileLevel =  null;
		owner =  null;
		pgp =  null;
		iseriesDifferentObjectType =  null;
		restoreObjects =  null;
		databaseMemberOption =  null;
		forceObjectConversionSelction =  null;
		securityDataParameter =  null;
		deferId =  null;
		setBackupHistory =  null;		
	}
	
	/**
	 * Copies another instance field by field, and a null argument returns early with the same
	 * all-null object as the default constructor. Boolean and String values are put into new
	 * objects, while iseriesDifferentObjectType is assigned as is. Null fields stay null rather
	 * than taking their getter defaults, so the copy keeps the difference between unset and set.
	 * metaInfo is not copied.
	 */
	public ISeriesObject(ISeriesObject obj) {
		if(obj == null) {
			return;
		}
		if(obj.restorePrivateAuthority != null) {
			this.restorePrivateAuthority = new Boolean(obj.restorePrivateAuthority);		
		}
		if(obj.restoreSpooledFileData != null) {
			this.restoreSpooledFileData = new Boolean(obj.restoreSpooledFileData);		
		}
		if(obj.autl != null) {
			this.autl = new Boolean(obj.autl);		
		}
		if(obj.fileLevel != null) {
			this.fileLevel = new Boolean(obj.fileLevel);		
		}
		if(obj.owner != null) {
			this.owner = new Boolean(obj.owner);		
		}
		if(obj.pgp != null) {
			this.pgp = new Boolean(obj.pgp);		
		}
		// Assigned without a null check, so a null source value simply stays null here.
		this.iseriesDifferentObjectType = obj.iseriesDifferentObjectType;
		if(obj.restoreObjects != null) {
			this.restoreObjects = new String(obj.restoreObjects);		
		}
		if(obj.databaseMemberOption != null) {
			this.databaseMemberOption = new String(obj.databaseMemberOption);		
		}
		if(obj.forceObjectConversionSelction != null) {
			this.forceObjectConversionSelction = new String(obj.forceObjectConversionSelction);		
		}
		if(obj.securityDataParameter != null) {
			this.securityDataParameter = new String(obj.securityDataParameter);		
		}
		if(obj.deferId != null) {
			this.deferId = new String(obj.deferId);		
		}
		if(obj.setBackupHistory != null) {
			this.setBackupHistory = new Boolean(obj.setBackupHistory);		
		}
	}
	/**
	 * With init=true this delegates to the defaulting getter and may write false into the field;
	 * with init=false it reads the field untouched and can return null. For example, on a new
	 * object getRestorePrivateAuthority(false) returns null, but after one call to
	 * getRestorePrivateAuthority() it returns false. Every getter pair below works the same way.
	 */
	public Boolean getRestorePrivateAuthority(boolean init){
		if(init) {
		    return getRestorePrivateAuthority();
		}else {
			return this.restorePrivateAuthority;
		}
	}	

	/**
	 * Lazy default: a null field is replaced by false and kept, so this never returns null and it
	 * changes the object on its first read.
	 */
	public Boolean getRestorePrivateAuthority() {
		if( restorePrivateAuthority == null) {
			restorePrivateAuthority =  false;
		}
		return restorePrivateAuthority;
	}	
	
	/**
	 * Returns this for chaining; null is accepted and makes the next plain get report false again.
	 */
	public ISeriesObject setRestorePrivateAuthority(Boolean restorePrivateAuthority) {
		this.restorePrivateAuthority = restorePrivateAuthority;
		return this;
	}
	
	
	public Boolean getRestoreSpooledFileData(boolean init){
		if(init) {
		    return getRestoreSpooledFileData();
		}else {
			return this.restoreSpooledFileData;
		}
	}
	
	public Boolean getRestoreSpooledFileData() {
		if( restoreSpooledFileData == null) {
			restoreSpooledFileData =  false;
		}
		return restoreSpooledFileData;
	}
	
	public ISeriesObject setRestoreSpooledFileData(Boolean restoreSpooledFileData) {
		this.restoreSpooledFileData = restoreSpooledFileData;
		return this;
	}
	
	public Boolean getAutl(boolean init){
		if(init) {
		    return getAutl();
		}else {
			return this.autl;
		}
	}
	
	public Boolean getAutl() {
		if( autl == null) {
			autl =  false;
		}
		return autl;
	}
	
	public ISeriesObject setAutl(Boolean autl) {
		this.autl = autl;
		return this;
	}
	
	public Boolean getFileLevel(boolean init){
		if(init) {
		    return getFileLevel();
		}else {
			return this.fileLevel;
		}
	}
	
	public Boolean getFileLevel() {
		if( fileLevel == null) {
			fileLevel =  false;
		}
		return fileLevel;
	}
	
	public ISeriesObject setFileLevel(Boolean fileLevel) {
		this.fileLevel = fileLevel;
		return this;
	}
	public Boolean getOwner(boolean init){
		if(init) {
		    return getOwner();
		}else {
			return this.owner;
		}
	}	
	
	public Boolean getOwner() {
		if( owner == null) {
			owner =  false;
		}
		return owner;
	}	
	
	public ISeriesObject setOwner(Boolean owner) {
		this.owner = owner;
		return this;
	}	
	
	public Boolean getPgp(boolean init){
		if(init) {
		    return getPgp();
		}else {
			return this.pgp;
		}
	}	
	
    public Boolean getPgp() {
		if( pgp == null) {
			pgp =  false;
		}
		return pgp;
	}	
	
	public ISeriesObject setPgp(Boolean pgp) {
		this.pgp = pgp;
		return this;
	}
	
	public IseriesDifferentObjectType getIseriesDifferentObjectType(boolean init){
		if(init) {
		    return getIseriesDifferentObjectType();
		}else {
			return this.iseriesDifferentObjectType;
		}
	}	
	
	/**
	 * Defaults to IseriesDifferentObjectType.NONE rather than false or an empty string.
	 */
	public IseriesDifferentObjectType getIseriesDifferentObjectType() {
		if( iseriesDifferentObjectType == null) {
			iseriesDifferentObjectType =  IseriesDifferentObjectType.NONE;
		}
		return iseriesDifferentObjectType;
	}	
	
	public ISeriesObject setIseriesDifferentObjectType(IseriesDifferentObjectType iseriesDifferentObjectType) {
		this.iseriesDifferentObjectType = iseriesDifferentObjectType;
		return this;
	}
	
	public String getRestoreObjects(boolean init){
		if(init) {
		    return getRestoreObjects();
		}else {
			return this.restoreObjects;
		}
	}	
	
	/**
	 * Defaults to the empty string, as do databaseMemberOption, forceObjectConversionSelction and
	 * securityDataParameter below.
	 */
	public String getRestoreObjects() {
		if( restoreObjects == null) {
			restoreObjects =  "";
		}
		return restoreObjects;
	}	
	
	public ISeriesObject setRestoreObjects(String restoreObjects) {
		this.restoreObjects = restoreObjects;
		return this;
	}
	
	public String getDatabaseMemberOption(boolean init){
		if(init) {
		    return getDatabaseMemberOption();
		}else {
			return this.databaseMemberOption;
		}
	}	
	
	public String getDatabaseMemberOption() {
		if( databaseMemberOption == null) {
			databaseMemberOption =  "";
		}
		return databaseMemberOption;
	}	
	
	public ISeriesObject setDatabaseMemberOption(String databaseMemberOption) {
		this.databaseMemberOption = databaseMemberOption;
		return this;
	}
	
	public String getForceObjectConversionSelction(boolean init){
		if(init) {
		    return getForceObjectConversionSelction();
		}else {
			return this.forceObjectConversionSelction;
		}
	}	
	
	public String getForceObjectConversionSelction() {
		if( forceObjectConversionSelction == null) {
			forceObjectConversionSelction =  "";
		}
		return forceObjectConversionSelction;
	}	
	
	public ISeriesObject setForceObjectConversionSelction(String forceObjectConversionSelction) {
		this.forceObjectConversionSelction = forceObjectConversionSelction;
		return this;
	}
	
	public String getSecurityDataParameter(boolean init){
		if(init) {
		    return getSecurityDataParameter();
		}else {
			return this.securityDataParameter;
		}
	}	
	
	
	public String getSecurityDataParameter() {
		if( securityDataParameter == null) {
			securityDataParameter =  "";
		}
		return securityDataParameter;
	}	
	
	public ISeriesObject setSecurityDataParameter(String securityDataParameter) {
		this.securityDataParameter = securityDataParameter;
		return this;
	}
	
	public String getDeferId(boolean init){
		if(init) {
		    return getDeferId();
		}else {
			return this.deferId;
		}
	}	
	
	/**
	 * An unset deferId reads as "*NONE" here, while getDeferId(false) and the copy constructor
	 * keep it null.
	 */
	public String getDeferId() {
		if( deferId == null) {
			deferId = new String("*NONE");
		}
		return deferId;
	}	
	
	public ISeriesObject setDeferId(String deferId) {
		this.deferId = deferId;
		return this;
	}
	
	public Boolean getSetBackupHistory(boolean init){
		if(init) {
		    return getSetBackupHistory();
		}else {
			return this.setBackupHistory;
		}
	}	
	
	public Boolean getSetBackupHistory() {
		if( setBackupHistory == null) {
			setBackupHistory = new Boolean(false);
		}
		return setBackupHistory;
	}	
	
	public ISeriesObject setSetBackupHistory(Boolean setBackupHistory) {
		this.setBackupHistory = setBackupHistory;
		return this;
	}

	/**
	 * Creates and stores an empty ArrayList on first use, so callers may add to the returned list
	 * directly and the change is kept.
	 */
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}		
		return metaInfo;
	}	
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}else {
			return this.metaInfo;
		}
	}	
	
	/**
	 * Stores the given list reference, so later addMetaInfo calls append to the same list the
	 * caller passed in; a null argument is replaced by a new empty list on the next getMetaInfo.
	 */
	public ISeriesObject setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Goes through getMetaInfo so the first add creates the list; names are not checked, and a
	 * duplicate is appended again.
	 */
	public ISeriesObject addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;		
	}

	/**
	 * Wraps the pair in a new NameValue built through its chained setters before appending it.
	 */
	public ISeriesObject addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
    	
	/**
	 * Builds a fresh mutable list on each call, in the same order as the Fields constants, so
	 * callers can change it without affecting later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String> ();
		
		list.add("restorePrivateAuthority");
		list.add("restoreSpooledFileData");
		list.add("autl");
		list.add("fileLevel");
		list.add("owner");
		list.add("pgp");
		list.add("iseriesDifferentObjectType");
		list.add("restoreObjects");
		list.add("databaseMemberOption");
		list.add("forceObjectConversionSelction");
		list.add("securityDataParameter");
		list.add("deferId");
		list.add("setBackupHistory");
	
		return list;
	}		
}
