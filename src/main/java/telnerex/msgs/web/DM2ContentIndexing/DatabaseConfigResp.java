/*
 * Carries a database connection setup as a serializable bean: its type, credentials, instance and
 * database names, dump and tool paths, ignore lists, OS account details, a credential association
 * id and name/value metadata. Every field starts null. The no-arg getters replace a null String
 * with "" and a null Integer with 0 and store it, except getDatabaseType, which has no default.
 * The boolean overloads return the raw field when init is false. Setters return the object for
 * chaining, and getAllFields lists the key names from Fields.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DatabaseConfigResp implements Serializable{
	/**
	 * Each key equals the name of the Java field it stands for, and getAllFields returns them in
	 * this order.
	 */
	static public interface Fields {
		static public final String DATABASE_TYPE = "databaseType";
		static public final String USER_NAME = "userName";
		static public final String PASSWORD = "password";
		static public final String INSTANCE_NAME = "instanceName";
		static public final String DATABASE_NAME = "databaseName";
		static public final String DB_DUMP_PATH = "dbDumpPath";
		static public final String DB_IGNORE_LIST = "dbIgnoreList";
		static public final String INTEGRATED_AUTH = "integratedAuth";
		static public final String SCHEMA_IGNORE_LIST = "schemaIgnoreList";
		static public final String TABLE_IGNORE_LIST = "tableIgnoreList";
		static public final String COLUMN_IGNORE_LIST = "columnIgnoreList";
		static public final String TNS_ADMIN_PATH = "tnsAdminPath";
		static public final String DB_ANALYSIS_OVERRIDE_RULE = "dbAnalysisOverrideRule";
		//for oracle
		static public final String ORACLE_HOME = "oracleHome";
		static public final String CONNECTION_STRING = "connectionString";
		static public final String ACCESS_NODES = "accessNodes";
		static public final String OS_USER_NAME = "osUserName";
		static public final String OS_DOMAIN_NAME = "osDomainName";
		static public final String OS_PASSWORD = "osPassword";
		static public final String CREDENTIAL_ASSOC_ID = "credentialAssocId";
	}

	public DatabaseConfigResp() {
	}
	/**
	 * Copy constructor: databaseType is assigned directly, while each non-null String or Integer
	 * is copied into a new instance of equal value. Null fields stay null, and a null obj leaves
	 * everything unset. metaInfo is not copied, so the copy starts with it null.
	 */
	public DatabaseConfigResp(DatabaseConfigResp obj) {
		if(obj == null)
			return;
		databaseType = obj.databaseType;
		if(obj.userName != null)	userName = new String (obj.userName);
		if(obj.password != null)	password = new String (obj.password);
		if(obj.instanceName != null)	instanceName = new String (obj.instanceName);
		if(obj.databaseName != null)	databaseName = new String (obj.databaseName);
		if(obj.dbDumpPath != null)	dbDumpPath = new String (obj.dbDumpPath);
		if(obj.dbIgnoreList != null)	dbIgnoreList = new String (obj.dbIgnoreList);
		if(obj.integratedAuth != null)	integratedAuth = new Integer (obj.integratedAuth);
		if(obj.schemaIgnoreList != null)	schemaIgnoreList = new String (obj.schemaIgnoreList);
		if(obj.tableIgnoreList != null)	tableIgnoreList = new String (obj.tableIgnoreList);
		if(obj.columnIgnoreList != null)	columnIgnoreList = new String (obj.columnIgnoreList);
		if(obj.tnsAdminPath != null)	tnsAdminPath = new String (obj.tnsAdminPath);
		if(obj.dbAnalysisOverrideRule != null)	dbAnalysisOverrideRule = new Integer (obj.dbAnalysisOverrideRule);
		if(obj.oracleHome != null)	oracleHome = new String (obj.oracleHome);
		if(obj.connectionString != null)	connectionString = new String (obj.connectionString);
		if(obj.accessNodes != null)	accessNodes = new String (obj.accessNodes);
		if(obj.osUserName != null)	osUserName = new String (obj.osUserName);
		if(obj.osDomainName != null)	osDomainName = new String (obj.osDomainName);
		if(obj.osPassword != null)	osPassword = new String (obj.osPassword);
		if(obj.credentialAssocId != null)	credentialAssocId = new Integer (obj.credentialAssocId);
	}

	/**
	 * The only field with no default: both getDatabaseType overloads return null until it is set.
	 */
	protected DBServiceType databaseType = null;
	protected String userName = null;
	/**
	 * It carries the Sensitive annotation, as osPassword does, but getPassword still reads and
	 * defaults it like any other String.
	 */
	@Sensitive
	protected String password = null;
	protected String instanceName = null;
	protected String databaseName = null;
	protected String dbDumpPath = null;
	protected String dbIgnoreList = null;
	/**
	 * Like dbAnalysisOverrideRule and credentialAssocId, this is an Integer that reads as 0
	 * through its no-arg getter when unset.
	 */
	protected Integer integratedAuth = null;
	protected String schemaIgnoreList = null;
	protected String tableIgnoreList = null;
	protected String columnIgnoreList = null;
	protected String tnsAdminPath = null;
	protected Integer dbAnalysisOverrideRule = null;
	//for oracle
	protected String oracleHome = null;
	protected String connectionString = null;
	protected String accessNodes = null;
	protected String osUserName = null;
	protected String osDomainName = null;
	@Sensitive
	protected String osPassword = null;
	protected Integer credentialAssocId = null;
	/**
	 * Stays null until getMetaInfo creates it or setMetaInfo supplies a list.
	 */
	protected List<NameValue> metaInfo;


	/**
	 * Returns a fresh list on every call, holding all twenty keys in Fields order, both password
	 * keys included. metaInfo has no entry.
	 */
	public static List <String>  getAllFields() {
		List <String> fieldsList = new  ArrayList<String>() ;
		fieldsList.add(Fields.DATABASE_TYPE);
		fieldsList.add(Fields.USER_NAME);
		fieldsList.add(Fields.PASSWORD);
		fieldsList.add(Fields.INSTANCE_NAME);
		fieldsList.add(Fields.DATABASE_NAME);
		fieldsList.add(Fields.DB_DUMP_PATH);
		fieldsList.add(Fields.DB_IGNORE_LIST);
		fieldsList.add(Fields.INTEGRATED_AUTH);
		fieldsList.add(Fields.SCHEMA_IGNORE_LIST);
		fieldsList.add(Fields.TABLE_IGNORE_LIST);
		fieldsList.add(Fields.COLUMN_IGNORE_LIST);
		fieldsList.add(Fields.TNS_ADMIN_PATH);
		fieldsList.add(Fields.DB_ANALYSIS_OVERRIDE_RULE);
		fieldsList.add(Fields.ORACLE_HOME);
		fieldsList.add(Fields.CONNECTION_STRING);
		fieldsList.add(Fields.ACCESS_NODES);
		fieldsList.add(Fields.OS_USER_NAME);
		fieldsList.add(Fields.OS_DOMAIN_NAME);
		fieldsList.add(Fields.OS_PASSWORD);
		fieldsList.add(Fields.CREDENTIAL_ASSOC_ID);
		return fieldsList;
	}

	/**
	 * Since getDatabaseType() applies no default, init makes no difference here, and a null field
	 * comes back null either way.
	 */
	public DBServiceType getDatabaseType(boolean init){
		return init? getDatabaseType() : databaseType;
	}
	public DBServiceType getDatabaseType(){
		return this.databaseType;
	}
	/**
	 * Returns this, so calls chain, for example new
	 * DatabaseConfigResp().setUserName(u).setPassword(p). Passing null makes the field unset
	 * again.
	 */
	public DatabaseConfigResp setDatabaseType(DBServiceType databaseType){
		this.databaseType = databaseType;
		return this;
	}
	/**
	 * With init false this returns the raw field, which may be null; with init true it calls
	 * getUserName(), which turns null into "" and stores it. After one no-arg read the raw field
	 * is "", so getUserName(false) can no longer tell unset from set-but-empty.
	 */
	public String getUserName(boolean init){
		return init? getUserName() : userName;
	}
	public String getUserName(){
		if(userName == null)
			userName = "";
		return userName;
	}
	public DatabaseConfigResp setUserName(String userName){
		this.userName = userName;
		return this;
	}
	/**
	 * Only getPassword(false) can tell an unset password (null) from one set to "". getPassword()
	 * gives "" for both and stores "" in the field.
	 */
	public String getPassword(boolean init){
		return init? getPassword() : password;
	}
	public String getPassword(){
		if(password == null)
			password = "";
		return password;
	}
	public DatabaseConfigResp setPassword(String password){
		this.password = password;
		return this;
	}
	public String getInstanceName(boolean init){
		return init? getInstanceName() : instanceName;
	}
	public String getInstanceName(){
		if(instanceName == null)
			instanceName = "";
		return instanceName;
	}
	public DatabaseConfigResp setInstanceName(String instanceName){
		this.instanceName = instanceName;
		return this;
	}
	public String getDatabaseName(boolean init){
		return init? getDatabaseName() : databaseName;
	}
	public String getDatabaseName(){
		if(databaseName == null)
			databaseName = "";
		return databaseName;
	}
	public DatabaseConfigResp setDatabaseName(String databaseName){
		this.databaseName = databaseName;
		return this;
	}
	public String getDbDumpPath(boolean init){
		return init? getDbDumpPath() : dbDumpPath;
	}
	public String getDbDumpPath(){
		if(dbDumpPath == null)
			dbDumpPath = "";
		return dbDumpPath;
	}
	public DatabaseConfigResp setDbDumpPath(String dbDumpPath){
		this.dbDumpPath = dbDumpPath;
		return this;
	}
	/**
	 * Kept as one String, not a list. Nothing here splits it, so any separator format is left to
	 * whoever reads it.
	 */
	public String getDbIgnoreList(boolean init){
		return init? getDbIgnoreList() : dbIgnoreList;
	}
	public String getDbIgnoreList(){
		if(dbIgnoreList == null)
			dbIgnoreList = "";
		return dbIgnoreList;
	}
	public DatabaseConfigResp setDbIgnoreList(String dbIgnoreList){
		this.dbIgnoreList = dbIgnoreList;
		return this;
	}
	/**
	 * Example: after setIntegratedAuth(null), getIntegratedAuth() returns 0 and stores it, and
	 * getIntegratedAuth(false) then also returns 0.
	 */
	public Integer getIntegratedAuth(boolean init){
		return init? getIntegratedAuth() : integratedAuth;
	}
	public Integer getIntegratedAuth(){
		if(integratedAuth == null)
			integratedAuth = 0;
		return integratedAuth;
	}
	public DatabaseConfigResp setIntegratedAuth(Integer integratedAuth){
		this.integratedAuth = integratedAuth;
		return this;
	}
	/**
	 * Stored as a single String in the same way as dbIgnoreList, and "" when unset.
	 */
	public String getSchemaIgnoreList(boolean init){
		return init? getSchemaIgnoreList() : schemaIgnoreList;
	}
	public String getSchemaIgnoreList(){
		if(schemaIgnoreList == null)
			schemaIgnoreList = "";
		return schemaIgnoreList;
	}
	public DatabaseConfigResp setSchemaIgnoreList(String schemaIgnoreList){
		this.schemaIgnoreList = schemaIgnoreList;
		return this;
	}
	public String getTableIgnoreList(boolean init){
		return init? getTableIgnoreList() : tableIgnoreList;
	}
	public String getTableIgnoreList(){
		if(tableIgnoreList == null)
			tableIgnoreList = "";
		return tableIgnoreList;
	}
	public DatabaseConfigResp setTableIgnoreList(String tableIgnoreList){
		this.tableIgnoreList = tableIgnoreList;
		return this;
	}
	public String getColumnIgnoreList(boolean init){
		return init? getColumnIgnoreList() : columnIgnoreList;
	}
	public String getColumnIgnoreList(){
		if(columnIgnoreList == null)
			columnIgnoreList = "";
		return columnIgnoreList;
	}
	public DatabaseConfigResp setColumnIgnoreList(String columnIgnoreList){
		this.columnIgnoreList = columnIgnoreList;
		return this;
	}
	public String getTnsAdminPath(boolean init){
		return init? getTnsAdminPath() : tnsAdminPath;
	}
	public String getTnsAdminPath(){
		if(tnsAdminPath == null)
			tnsAdminPath = "";
		return tnsAdminPath;
	}
	public DatabaseConfigResp setTnsAdminPath(String tnsAdminPath){
		this.tnsAdminPath = tnsAdminPath;
		return this;
	}
	/**
	 * Any Integer is accepted, with no range check; an unset value reads as 0 through the no-arg
	 * getter.
	 */
	public Integer getDbAnalysisOverrideRule(boolean init){
		return init? getDbAnalysisOverrideRule() : dbAnalysisOverrideRule;
	}
	public Integer getDbAnalysisOverrideRule(){
		if(dbAnalysisOverrideRule == null)
			dbAnalysisOverrideRule = 0;
		return dbAnalysisOverrideRule;
	}
	public DatabaseConfigResp setDbAnalysisOverrideRule(Integer dbAnalysisOverrideRule){
		this.dbAnalysisOverrideRule = dbAnalysisOverrideRule;
		return this;
	}
	/**
	 * A String field that reads as "" when unset, with the same init overload as the other String
	 * fields.
	 */
	public String getOracleHome(boolean init){
		return init? getOracleHome() : oracleHome;
	}
	public String getOracleHome(){
		if(oracleHome == null)
			oracleHome = "";
		return oracleHome;
	}
	public DatabaseConfigResp setOracleHome(String oracleHome){
		this.oracleHome = oracleHome;
		return this;
	}
	/**
	 * Held as one opaque String and defaults to "" on a no-arg read.
	 */
	public String getConnectionString(boolean init){
		return init? getConnectionString() : connectionString;
	}
	public String getConnectionString(){
		if(connectionString == null)
			connectionString = "";
		return connectionString;
	}
	public DatabaseConfigResp setConnectionString(String connectionString){
		this.connectionString = connectionString;
		return this;
	}
	/**
	 * Also a single String, not split here into separate node entries.
	 */
	public String getAccessNodes(boolean init){
		return init? getAccessNodes() : accessNodes;
	}
	public String getAccessNodes(){
		if(accessNodes == null)
			accessNodes = "";
		return accessNodes;
	}
	public DatabaseConfigResp setAccessNodes(String accessNodes){
		this.accessNodes = accessNodes;
		return this;
	}
	public String getOsUserName(boolean init){
		return init? getOsUserName() : osUserName;
	}
	public String getOsUserName(){
		if(osUserName == null)
			osUserName = "";
		return osUserName;
	}
	public DatabaseConfigResp setOsUserName(String osUserName){
		this.osUserName = osUserName;
		return this;
	}
	public String getOsDomainName(boolean init){
		return init? getOsDomainName() : osDomainName;
	}
	public String getOsDomainName(){
		if(osDomainName == null)
			osDomainName = "";
		return osDomainName;
	}
	public DatabaseConfigResp setOsDomainName(String osDomainName){
		this.osDomainName = osDomainName;
		return this;
	}
	/**
	 * Behaves like getPassword(boolean): only init false shows null when unset.
	 */
	public String getOsPassword(boolean init){
		return init? getOsPassword() : osPassword;
	}
	public String getOsPassword(){
		if(osPassword == null)
			osPassword = "";
		return osPassword;
	}
	public DatabaseConfigResp setOsPassword(String osPassword){
		this.osPassword = osPassword;
		return this;
	}
	/**
	 * Defaults to 0 when unset; the copy constructor gives the copy a new Integer of equal value.
	 */
	public Integer getCredentialAssocId(boolean init){
		return init? getCredentialAssocId() : credentialAssocId;
	}
	public Integer getCredentialAssocId(){
		if(credentialAssocId == null)
			credentialAssocId = 0;
		return credentialAssocId;
	}
	public DatabaseConfigResp setCredentialAssocId(Integer credentialAssocId){
		this.credentialAssocId = credentialAssocId;
		return this;
	}
	/**
	 * Creates an ArrayList on first call and keeps it, so every later call returns the same list,
	 * and changes made through it stay with this object.
	 */
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	/**
	 * With init false this returns null if the list was never created or was set to null.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		return init ? getMetaInfo() : this.metaInfo;
	}
	/**
	 * Stores the given list itself, not a copy, so callers and this object share it.
	 */
	public DatabaseConfigResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * getMetaInfo creates the list if it is missing, so appending never hits null. A repeated name
	 * adds a second entry rather than replacing the first.
	 */
	public DatabaseConfigResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Builds a NameValue from name and val and appends it through the single-argument overload.
	 */
	public DatabaseConfigResp addMetaInfo(String name, String val) {
		return addMetaInfo((new NameValue()).setName(name).setValue(val));
	}
}
