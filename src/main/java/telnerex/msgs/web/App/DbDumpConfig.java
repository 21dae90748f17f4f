/*
 * Holds the settings of a database dump request as a mutable bean with chainable setters: target
 * database, schema list, parallelism, dump directory, connection credentials, a flashback time
 * string and several flags. Each field stays null until it is set or until its no-argument getter
 * stores a default in it. The getX(boolean) overloads let a caller read the raw value instead. The
 * copy constructor duplicates every listed field, getAllFields reports the names from Fields, and
 * metaInfo carries extra name/value pairs outside that list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;

import java.io.Serializable;

public class DbDumpConfig implements Serializable {

	/**
	 * String constants naming each field; getAllFields returns them in this same order, and
	 * metaInfo has no entry here.
	 */
	public interface Fields {
		public String DATABASE = "database";
		public String FULL_MODE = "fullMode";
		public String SCHEMA = "schema";
		public String PARALLELISM = "parallelism";
		public String DUMP_DIR = "dumpDir";
		public String OVERRIDE_INSTANCE_USER = "overrideInstanceUser";
		public String SQL_CONNECT = "sqlConnect";
		public String RETAIN_DUMP_FILES = "retainDumpFiles";
		public String EXPORT_RDSLOCAL_MODE = "exportRDSLocalMode";
		public String FLASHBACK_TIME = "flashbackTime";
	}

	/**
	 * Free-form name/value pairs, left null until getMetaInfo() or addMetaInfo creates the list;
	 * the copy constructor does not carry them over.
	 */
	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	/**
	 * Every field starts null, meaning unset; the no-argument getters below replace null with a
	 * default and store it.
	 */
	protected String database = null;
	protected java.lang.Boolean fullMode = null;
	protected java.util.List<String> schema = null;
	protected Integer parallelism = null;
	protected String dumpDir = null;
	protected java.lang.Boolean overrideInstanceUser = null;
	protected UserPassword sqlConnect = null;
	protected java.lang.Boolean retainDumpFiles = null;
	protected java.lang.Boolean exportRDSLocalMode = null;
	protected String flashbackTime = null;

	public DbDumpConfig() {
	}

	/**
	 * Passing null yields an object with every field unset. Each source field is tested for null
	 * before its getter is used, so copying never makes the source lazily create defaults.
	 */
	public DbDumpConfig(DbDumpConfig obj) {
		if (obj == null) {
			return;
		}

		if (obj.database != null) {
			this.database = new String(obj.database);
		}
		//// - java.lang.Boolean
		if (obj.fullMode != null) {
			this.fullMode = new java.lang.Boolean(obj.fullMode);
		}
		//// - java.lang.String
		if (obj.schema != null) {
			// The copy list is sized to the source and filled with new String objects in the same
			// order; a null element in the source list makes the String constructor throw
			// NullPointerException.
			this.schema = new java.util.ArrayList<String>(obj.getSchema().size());
			for (String listObj : obj.getSchema()) {
				this.schema.add(new String(listObj));
			}
		}
		//// - java.lang.Integer
		if (obj.parallelism != null) {
			this.parallelism = new Integer(obj.parallelism);
		}
		//// - java.lang.String
		if (obj.dumpDir != null) {
			this.dumpDir = new String(obj.dumpDir);
		}
		//// - java.lang.Boolean
		if (obj.overrideInstanceUser != null) {
			this.overrideInstanceUser = new java.lang.Boolean(obj.overrideInstanceUser);
		}
		//// - telnerex.msgs.web.Common.UserPassword
		if (obj.sqlConnect != null) {
			// How deep this copy goes depends on the UserPassword copy constructor.
			this.sqlConnect = new UserPassword(obj.sqlConnect);
		}
		//// - java.lang.Boolean
		if (obj.retainDumpFiles != null) {
			this.retainDumpFiles = new java.lang.Boolean(obj.retainDumpFiles);
		}
		//// - java.lang.Boolean
		if (obj.exportRDSLocalMode != null) {
			this.exportRDSLocalMode = new java.lang.Boolean(obj.exportRDSLocalMode);
		}
		//// - java.lang.String
		if (obj.flashbackTime != null) {
			this.flashbackTime = new String(obj.flashbackTime);
		}

	}

	/**
	 * With init false this returns the raw field, which may be null, so a caller can tell unset
	 * from empty; with init true it behaves like getDatabase() and stores the default.
	 */
	public String getDatabase(boolean init) {
		if (init) {
			return getDatabase();
		}

		return database;
	}

	/**
	 * Stores "" on the first call when unset, so a read changes the object: afterwards
	 * getDatabase(false) also returns "" instead of null.
	 */
	public String getDatabase() {

		if (database == null) {
			database = "";
		}

		return database;
	}

	/**
	 * Stores the reference as given and returns this for chaining; passing null marks the field
	 * unset again.
	 */
	public DbDumpConfig setDatabase(String database) {
		this.database = database;
		return this;
	}

	public java.lang.Boolean getFullMode(boolean init) {
		if (init) {
			return getFullMode();
		}

		return fullMode;
	}

	public java.lang.Boolean getFullMode() {

		if (fullMode == null) {
			fullMode = Boolean.valueOf(false);
		}

		return fullMode;
	}

	public DbDumpConfig setFullMode(java.lang.Boolean fullMode) {
		this.fullMode = fullMode;
		return this;
	}

	public java.util.List<String> getSchema(boolean init) {
		if (init) {
			return getSchema();
		}

		return schema;
	}

	/**
	 * Returns the live list, creating and storing an empty ArrayList when unset; changes made to
	 * the returned list change this object.
	 */
	public java.util.List<String> getSchema() {

		if (schema == null) {
			schema = new java.util.ArrayList<String>();
		}

		return schema;
	}

	/**
	 * Keeps the caller's list rather than a copy, so later changes to it show through here.
	 */
	public DbDumpConfig setSchema(java.util.List<String> schema) {
		this.schema = schema;
		return this;
	}

	public Integer getParallelism(boolean init) {
		if (init) {
			return getParallelism();
		}

		return parallelism;
	}

	/**
	 * Example: on a fresh object getParallelism(false) is null, getParallelism() is 0, and after
	 * that getParallelism(false) is 0 as well.
	 */
	public Integer getParallelism() {

		if (parallelism == null) {
			parallelism = Integer.valueOf(0);
		}

		return parallelism;
	}

	public DbDumpConfig setParallelism(Integer parallelism) {
		this.parallelism = parallelism;
		return this;
	}

	public String getDumpDir(boolean init) {
		if (init) {
			return getDumpDir();
		}

		return dumpDir;
	}

	public String getDumpDir() {

		if (dumpDir == null) {
			dumpDir = "";
		}

		return dumpDir;
	}

	public DbDumpConfig setDumpDir(String dumpDir) {
		this.dumpDir = dumpDir;
		return this;
	}

	public java.lang.Boolean getOverrideInstanceUser(boolean init) {
		if (init) {
			return getOverrideInstanceUser();
		}

		return overrideInstanceUser;
	}

	public java.lang.Boolean getOverrideInstanceUser() {

		if (overrideInstanceUser == null) {
			overrideInstanceUser = Boolean.valueOf(false);
		}

		return overrideInstanceUser;
	}

	public DbDumpConfig setOverrideInstanceUser(java.lang.Boolean overrideInstanceUser) {
		this.overrideInstanceUser = overrideInstanceUser;
		return this;
	}

	public UserPassword getSqlConnect(boolean init) {
		if (init) {
			return getSqlConnect();
		}

		return sqlConnect;
	}

	/**
	 * Creates and keeps a default UserPassword when unset, so a caller can fill it in place.
	 */
	public UserPassword getSqlConnect() {

		if (sqlConnect == null) {
			sqlConnect = new UserPassword();
		}

		return sqlConnect;
	}

	public DbDumpConfig setSqlConnect(UserPassword sqlConnect) {
		this.sqlConnect = sqlConnect;
		return this;
	}

	public java.lang.Boolean getRetainDumpFiles(boolean init) {
		if (init) {
			return getRetainDumpFiles();
		}

		return retainDumpFiles;
	}

	public java.lang.Boolean getRetainDumpFiles() {

		if (retainDumpFiles == null) {
			retainDumpFiles = Boolean.valueOf(false);
		}

		return retainDumpFiles;
	}

	public DbDumpConfig setRetainDumpFiles(java.lang.Boolean retainDumpFiles) {
		this.retainDumpFiles = retainDumpFiles;
		return this;
	}

	public java.lang.Boolean getExportRDSLocalMode(boolean init) {
		if (init) {
			return getExportRDSLocalMode();
		}

		return exportRDSLocalMode;
	}

	public java.lang.Boolean getExportRDSLocalMode() {

		if (exportRDSLocalMode == null) {
			exportRDSLocalMode = new java.lang.Boolean(false);
		}

		return exportRDSLocalMode;
	}

	public DbDumpConfig setExportRDSLocalMode(java.lang.Boolean exportRDSLocalMode) {
		this.exportRDSLocalMode = exportRDSLocalMode;
		return this;
	}

	public String getFlashbackTime(boolean init) {
		if (init) {
			return getFlashbackTime();
		}

		return flashbackTime;
	}

	public String getFlashbackTime() {

		if (flashbackTime == null) {
			flashbackTime = "";
		}

		return flashbackTime;
	}

	public DbDumpConfig setFlashbackTime(String flashbackTime) {
		this.flashbackTime = flashbackTime;
		return this;
	}

	public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		}
		return metaInfo;
	}

	public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public DbDumpConfig setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> _l) {
		this.metaInfo = _l;
		return this;
	}

	/**
	 * Goes through getMetaInfo(), so the first add creates the list; returns this so adds can be
	 * chained.
	 */
	public DbDumpConfig addMetaInfo(telnerex.msgs.web.CvEntities.NameValue _e) {
		getMetaInfo().add(_e);
		return this;
	}

	/**
	 * Builds a NameValue from the two strings with its chained setters and appends it.
	 */
	public DbDumpConfig addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call, so callers may change it freely; it holds the ten names from
	 * Fields in declaration order.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add(Fields.DATABASE);
		list.add(Fields.FULL_MODE);
		list.add(Fields.SCHEMA);
		list.add(Fields.PARALLELISM);
		list.add(Fields.DUMP_DIR);
		list.add(Fields.OVERRIDE_INSTANCE_USER);
		list.add(Fields.SQL_CONNECT);
		list.add(Fields.RETAIN_DUMP_FILES);
		list.add(Fields.EXPORT_RDSLOCAL_MODE);
		list.add(Fields.FLASHBACK_TIME);
		return list;
	}
}
