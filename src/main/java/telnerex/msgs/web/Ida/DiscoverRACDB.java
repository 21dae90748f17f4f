/*
 * Describes a database by its name, unique name, type and id strings, a list of
 * DiscoverRACInstance entries, a markedNew flag and two Long ids, plus a name/value metaInfo list.
 * Every plain getter replaces an unset field with a stored default: empty string, empty list,
 * false or 0. Reading therefore changes the object, and a null shows only through getX(false)
 * before the first plain read. Setters return this for chaining. The copy constructor rebuilds
 * each instance entry through DiscoverRACInstance's copy constructor into a separate list.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscoverRACDB implements Serializable {

	/**{@value #databaseName}--type: String --(default: )*/
	protected String databaseName = null;
	/**{@value #dbUniqueName}--type: String --(default: )*/
	protected String dbUniqueName = null;
	/**{@value #dbType}--type: String --(default: )*/
	protected String dbType = null;
	/**{@value #databaseID}--type: String --(default: )*/
	protected String databaseID = null;
	/**{@value #instanceList}--type: List<DiscoverRACInstance> --(default: )*/
	protected List<DiscoverRACInstance> instanceList = null;
	/**{@value #markedNew}--type: Boolean --(default: False)*/
	protected Boolean markedNew = null;
	/**{@value #pseudoClientId}--type: Long --(default: )*/
	protected Long pseudoClientId = null;
	/**{@value #racInstanceId}--type: Long --(default: )*/
	protected Long racInstanceId = null;
	
	public DiscoverRACDB() {
	}
	

	/**
	 * A null source leaves every field null. Each non-null field is copied on its own, null fields
	 * stay null instead of taking the getter defaults, and metaInfo is not copied. For example, a
	 * source with only databaseName and two instances set gives a copy with the same name, a new
	 * two-element list of rebuilt instances, and a null markedNew until getMarkedNew() turns it
	 * into false.
	 */
	public DiscoverRACDB(DiscoverRACDB obj) {
		if (obj == null) { return; }

		if (obj.databaseName != null) { this.databaseName = new String(obj.databaseName); }
		if (obj.dbUniqueName != null) { this.dbUniqueName = new String(obj.dbUniqueName); }
		if (obj.dbType != null) { this.dbType = new String(obj.dbType); }
		if (obj.databaseID != null) { this.databaseID = new String(obj.databaseID); }
		if (obj.instanceList != null) {
			// getInstanceList() is called only after the null check, so it returns the source's
			// list without creating one. The new list starts with the source's size as its
			// capacity.
			this.instanceList = new ArrayList<DiscoverRACInstance>(obj.getInstanceList().size());
			for (DiscoverRACInstance listObj:obj.getInstanceList()) {
				this.instanceList.add(new DiscoverRACInstance(listObj));
			}
		}
		// The boxed values are wrapped again. Because Boolean and Long are immutable, the copy
		// holds the same flag and numbers.
		if (obj.markedNew != null) { this.markedNew = new Boolean(obj.markedNew); }
		if (obj.pseudoClientId != null) { this.pseudoClientId = new Long(obj.pseudoClientId); }
		if (obj.racInstanceId != null) { this.racInstanceId = new Long(obj.racInstanceId); }
	}
	
	/**
	 * @param init - if true initializes 'databaseName' in the process  
	 * @return - the data in 'databaseName' element --returns: String
	 */
	public String getDatabaseName(boolean init) {
		if (init) { return getDatabaseName(); }
		return databaseName;
	}

	/**
	 * @return - the data in 'databaseName' element --returns: String
	 */
	public String getDatabaseName() {
		// An unset name becomes an empty string and stays that way; dbUniqueName, dbType and
		// databaseID below work the same.
		if (this.databaseName == null) {
			this.databaseName = "";
		}
		
		return this.databaseName;
	}
	
	/**
	 * @param databaseName
	 * String
	 * --sets: databaseName element
	 * @return this class instance
	 */
	public DiscoverRACDB setDatabaseName(String databaseName){
		this.databaseName = databaseName;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'dbUniqueName' in the process  
	 * @return - the data in 'dbUniqueName' element --returns: String
	 */
	public String getDbUniqueName(boolean init) {
		if (init) { return getDbUniqueName(); }
		return dbUniqueName;
	}

	/**
	 * @return - the data in 'dbUniqueName' element --returns: String
	 */
	public String getDbUniqueName() {
		if (this.dbUniqueName == null) {
			this.dbUniqueName = "";
		}
		
		return this.dbUniqueName;
	}
	
	/**
	 * @param dbUniqueName
	 * String
	 * --sets: dbUniqueName element
	 * @return this class instance
	 */
	public DiscoverRACDB setDbUniqueName(String dbUniqueName){
		this.dbUniqueName = dbUniqueName;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'dbType' in the process  
	 * @return - the data in 'dbType' element --returns: String
	 */
	public String getDbType(boolean init) {
		if (init) { return getDbType(); }
		return dbType;
	}

	/**
	 * @return - the data in 'dbType' element --returns: String
	 */
	public String getDbType() {
		if (this.dbType == null) {
			this.dbType = "";
		}
		
		return this.dbType;
	}
	
	/**
	 * @param dbType
	 * String
	 * --sets: dbType element
	 * @return this class instance
	 */
	public DiscoverRACDB setDbType(String dbType){
		this.dbType = dbType;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'databaseID' in the process  
	 * @return - the data in 'databaseID' element --returns: String
	 */
	public String getDatabaseID(boolean init) {
		if (init) { return getDatabaseID(); }
		return databaseID;
	}

	/**
	 * @return - the data in 'databaseID' element --returns: String
	 */
	public String getDatabaseID() {
		if (this.databaseID == null) {
			this.databaseID = "";
		}
		
		return this.databaseID;
	}
	
	/**
	 * @param databaseID
	 * String
	 * --sets: databaseID element
	 * @return this class instance
	 */
	public DiscoverRACDB setDatabaseID(String databaseID){
		this.databaseID = databaseID;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'instanceList' in the process  
	 * @return - the data in 'instanceList' element --returns: List<DiscoverRACInstance> 
	 */
	public List<DiscoverRACInstance>  getInstanceList(boolean init) {
		// With init false the raw list is returned, which stays null until it is set or until
		// getInstanceList() runs once.
		if (init) { return getInstanceList(); }
		return instanceList;
	}

	/**
	 * @return - the data in 'instanceList' element --returns: List<DiscoverRACInstance> 
	 */	
	public List<DiscoverRACInstance> getInstanceList() {
		// Creating and keeping the list lets callers append with getInstanceList().add(...)
		// directly. The list returned is the live field, not a copy.
		if (this.instanceList == null) {
			this.instanceList = new ArrayList<DiscoverRACInstance>();
		}
		
		return this.instanceList;
	}
	
	/**
	 * @param instanceList
	 * List<DiscoverRACInstance> 
	 * --sets: instanceList element
	 * @return this class instance
	 */
	public DiscoverRACDB setInstanceList(List<DiscoverRACInstance> instanceList){
		// Stores the given list itself, so the caller's later changes appear here. A null argument
		// makes the next getInstanceList() create a new empty list.
		this.instanceList = instanceList;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'markedNew' in the process  
	 * @return - the data in 'markedNew' element --returns: Boolean
	 */
	public Boolean getMarkedNew(boolean init) {
		if (init) { return getMarkedNew(); }
		return markedNew;
	}

	/**
	 * @return - the data in 'markedNew' element --returns: Boolean
	 */
	public Boolean getMarkedNew() {
		// Unset reads as false, matching the default noted on the field. The value is stored, so
		// getMarkedNew(false) then also returns false.
		if (this.markedNew == null) {
			this.markedNew = false;
		}
		
		return this.markedNew;
	}
	
	/**
	 * @param markedNew
	 * Boolean
	 * --sets: markedNew element
	 * @return this class instance
	 */
	public DiscoverRACDB setMarkedNew(Boolean markedNew){
		this.markedNew = markedNew;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'pseudoClientId' in the process  
	 * @return - the data in 'pseudoClientId' element --returns: Long
	 */
	public Long getPseudoClientId(boolean init) {
		if (init) { return getPseudoClientId(); }
		return pseudoClientId;
	}

	/**
	 * @return - the data in 'pseudoClientId' element --returns: Long
	 */
	public Long getPseudoClientId() {
		if (this.pseudoClientId == null) {
			// Defaults to a stored zero, so through this getter an unset id and an explicit 0 look
			// the same. getPseudoClientId(false) keeps the difference, but only before the first
			// plain read.
			this.pseudoClientId = new Long(0);
		}
		
		return this.pseudoClientId;
	}
	
	/**
	 * @param pseudoClientId
	 * Long
	 * --sets: pseudoClientId element
	 * @return this class instance
	 */
	public DiscoverRACDB setPseudoClientId(Long pseudoClientId){
		this.pseudoClientId = pseudoClientId;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'racInstanceId' in the process  
	 * @return - the data in 'racInstanceId' element --returns: Long
	 */
	public Long getRacInstanceId(boolean init) {
		if (init) { return getRacInstanceId(); }
		return racInstanceId;
	}

	/**
	 * @return - the data in 'racInstanceId' element --returns: Long
	 */
	public Long getRacInstanceId() {
		if (this.racInstanceId == null) {
			// Handled the same way as pseudoClientId: an unset racInstanceId reads as 0 and is
			// stored.
			this.racInstanceId = new Long(0);
		}
		
		return this.racInstanceId;
	}
	
	/**
	 * @param racInstanceId
	 * Long
	 * --sets: racInstanceId element
	 * @return this class instance
	 */
	public DiscoverRACDB setRacInstanceId(Long racInstanceId){
		this.racInstanceId = racInstanceId;
		return this;
	}
	
	
	/////////////////////////////////////////
	//	META INFO
	/////////////////////////////////////////

	protected List<NameValue>	metaInfo;
	
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/**
	 * @param init - if true initializes 'metaInfo' in the process  
	 * @return - the data in 'metaInfo' element --returns: List<NameValue> 
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		// With init false this returns the raw metaInfo, which is null on a new object.
		if (init) { return getMetaInfo(); }
		return this.metaInfo;
	}

	/**
	 * @param metaInfo element --type List<NameValue>
	 * @return this class instance
	 */
	public DiscoverRACDB setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public DiscoverRACDB addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public DiscoverRACDB addMetaInfo(String name, String val){
		// Hands the new pair to addMetaInfo(NameValue), which lets getMetaInfo() create the list
		// on the first call, and returns this for chaining.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	//		END METAINFO	//

	
	public static List<String> getAllFields() {
		// Lists the eight data field names in declaration order as a new list on each call.
		// metaInfo is left out, and the names match the Fields constants.
		ArrayList<String> list = new ArrayList<String>();
		 list.add("databaseName");
		 list.add("dbUniqueName");
		 list.add("dbType");
		 list.add("databaseID");
		 list.add("instanceList");
		 list.add("markedNew");
		 list.add("pseudoClientId");
		 list.add("racInstanceId");
		return list;
	}

	
	/**
	 * Constant values holder<br>
	 * includes ALL the valid fields names in this entity
	 *
	 */
	public interface Fields {
		public static final String DATABASE_NAME = "databaseName"; /*type: String*/
		public static final String DB_UNIQUE_NAME = "dbUniqueName"; /*type: String*/
		public static final String DB_TYPE = "dbType"; /*type: String*/
		public static final String DATABASE_ID = "databaseID"; /*type: String*/
		public static final String INSTANCE_LIST = "instanceList"; /*type: List<DiscoverRACInstance>*/
		public static final String MARKED_NEW = "markedNew"; /*type: Boolean*/
		public static final String PSEUDO_CLIENT_ID = "pseudoClientId"; /*type: Long*/
		public static final String RAC_INSTANCE_ID = "racInstanceId"; /*type: Long*/
	}
	
	
}
