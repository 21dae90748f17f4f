/*
 * Holds the options for an indexing request as a serializable bean whose fields are all nullable
 * boxed values, with setters that return this so calls can be chained. Most plain getters write a
 * default into the field the first time they find null, so reading can change the object's state.
 * The three fields typed by other App classes (coreType, versionFlag, updateType) have no default
 * and can return null. Each getX(boolean init) chooses between that defaulting path and the raw
 * stored value. A copy constructor duplicates the fields, and a metaInfo list of name/value pairs
 * sits beside them.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

@SuppressWarnings("unused")
public class IndexingOptions implements Serializable {

	/**
	 * Every field starts null, which is the only way to tell "never set" from a value; the
	 * defaulting getters below erase that difference on their first read.
	 */
	protected telnerex.msgs.web.App.IndexCoreType coreType = null;
 	protected Boolean increaseTicks = null;
 	protected telnerex.msgs.web.App.VersionFlags versionFlag = null;
 	protected Boolean flush = null;
 	protected Boolean checkPermission = null;
 	protected Boolean allowParallelProcessing = null;
 	protected String routingKey = null;
 	protected telnerex.msgs.web.App.IndexUpdateType updateType = null;
 	protected Boolean checkValidAfof = null;
 	protected Boolean updateAfInfoOnly = null;
 	protected Integer indexAppId = null;
 	protected Integer indexServerClientId = null;


	// Java bean method for setting/retrieving the member variable coreType
	public telnerex.msgs.web.App.IndexCoreType getCoreType(boolean init) {
		if (init) {
			return getCoreType();
		} else
			return coreType;
	}
	public telnerex.msgs.web.App.IndexCoreType getCoreType() {
		return coreType;
	}
	public IndexingOptions setCoreType(telnerex.msgs.web.App.IndexCoreType coreType) {
		 this.coreType = coreType; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable increaseTicks
	public Boolean getIncreaseTicks(boolean init) {
		if (init) {
			return getIncreaseTicks();
		} else
			return increaseTicks;
	}
	public Boolean getIncreaseTicks() {
		// Stores false on the first null read, so later raw reads and copies see false rather than
		// null.
		if (increaseTicks == null)
		{
			 increaseTicks = false;
		}
		return increaseTicks;
	}
	public IndexingOptions setIncreaseTicks(Boolean increaseTicks) {
		 this.increaseTicks = increaseTicks; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable versionFlag
	public telnerex.msgs.web.App.VersionFlags getVersionFlag(boolean init) {
		if (init) {
			return getVersionFlag();
		} else
			return versionFlag;
	}
	public telnerex.msgs.web.App.VersionFlags getVersionFlag() {
		return versionFlag;
	}
	public IndexingOptions setVersionFlag(telnerex.msgs.web.App.VersionFlags versionFlag) {
		 this.versionFlag = versionFlag; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable flush
	public Boolean getFlush(boolean init) {
		if (init) {
			return getFlush();
		} else
			return flush;
	}
	public Boolean getFlush() {
		if (flush == null)
		{
			 // flush is the only Boolean here whose default is true; an unset flush reads as true,
			 // while increaseTicks, checkPermission and the others read as false.
			 flush = new Boolean(true);
		}
		return flush;
	}
	public IndexingOptions setFlush(Boolean flush) {
		 this.flush = flush; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable checkPermission
	public Boolean getCheckPermission(boolean init) {
		if (init) {
			return getCheckPermission();
		} else
			return checkPermission;
	}
	public Boolean getCheckPermission() {
		if (checkPermission == null)
		{
			 checkPermission = false;
		}
		return checkPermission;
	}
	public IndexingOptions setCheckPermission(Boolean checkPermission) {
		 this.checkPermission = checkPermission; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable allowParallelProcessing
	public Boolean getAllowParallelProcessing(boolean init) {
		if (init) {
			return getAllowParallelProcessing();
		} else
			return allowParallelProcessing;
	}
	public Boolean getAllowParallelProcessing() {
		if (allowParallelProcessing == null)
		{
			 allowParallelProcessing = new Boolean(false);
		}
		return allowParallelProcessing;
	}
	public IndexingOptions setAllowParallelProcessing(Boolean allowParallelProcessing) {
		 this.allowParallelProcessing = allowParallelProcessing; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable routingKey
	public String getRoutingKey(boolean init) {
		if (init) {
			return getRoutingKey();
		} else
			return routingKey;
	}
	/**
	 * Once read, an unset routingKey becomes the empty string, so callers never get null from this
	 * getter.
	 */
	public String getRoutingKey() {
		if (routingKey == null)
		{
			 routingKey = "";
		}
		return routingKey;
	}
	public IndexingOptions setRoutingKey(String routingKey) {
		 this.routingKey = routingKey; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable updateType
	public telnerex.msgs.web.App.IndexUpdateType getUpdateType(boolean init) {
		if (init) {
			return getUpdateType();
		} else
			return updateType;
	}
	/**
	 * No default is applied: this returns null until setUpdateType is called, as getVersionFlag
	 * does for versionFlag.
	 */
	public telnerex.msgs.web.App.IndexUpdateType getUpdateType() {
		return updateType;
	}
	public IndexingOptions setUpdateType(telnerex.msgs.web.App.IndexUpdateType updateType) {
		 this.updateType = updateType; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable checkValidAfof
	public Boolean getCheckValidAfof(boolean init) {
		if (init) {
			return getCheckValidAfof();
		} else
			return checkValidAfof;
	}
	public Boolean getCheckValidAfof() {
		if (checkValidAfof == null)
		{
			 checkValidAfof = false;
		}
		return checkValidAfof;
	}
	public IndexingOptions setCheckValidAfof(Boolean checkValidAfof) {
		 this.checkValidAfof = checkValidAfof; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable updateAfInfoOnly
	public Boolean getUpdateAfInfoOnly(boolean init) {
		if (init) {
			return getUpdateAfInfoOnly();
		} else
			return updateAfInfoOnly;
	}
	public Boolean getUpdateAfInfoOnly() {
		if (updateAfInfoOnly == null)
		{
			 updateAfInfoOnly = false;
		}
		return updateAfInfoOnly;
	}
	public IndexingOptions setUpdateAfInfoOnly(Boolean updateAfInfoOnly) {
		 this.updateAfInfoOnly = updateAfInfoOnly; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable indexAppId
	public Integer getIndexAppId(boolean init) {
		if (init) {
			return getIndexAppId();
		} else
			return indexAppId;
	}
	public Integer getIndexAppId() {
		// Both Integer ids default to 0 on the first null read, so after any plain get an unset id
		// and an explicit 0 look the same.
		if (indexAppId == null)
		{
			 indexAppId = 0;
		}
		return indexAppId;
	}
	public IndexingOptions setIndexAppId(Integer indexAppId) {
		 this.indexAppId = indexAppId; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable indexServerClientId
	public Integer getIndexServerClientId(boolean init) {
		if (init) {
			return getIndexServerClientId();
		} else
			return indexServerClientId;
	}
	public Integer getIndexServerClientId() {
		if (indexServerClientId == null)
		{
			 indexServerClientId = 0;
		}
		return indexServerClientId;
	}
	public IndexingOptions setIndexServerClientId(Integer indexServerClientId) {
		 this.indexServerClientId = indexServerClientId; 
		 return this;
	}

	// Java bean support
	public IndexingOptions() {}
	
	// Copy constructor
	public IndexingOptions(IndexingOptions obj) {
		// A null source yields an object with every field null, the same as the default
		// constructor. Boolean, Integer and String fields are rebuilt as new objects. A field that
		// is null in the source stays null in the copy rather than taking its getter default, so
		// getX(false) on the copy matches the source.
		if (obj == null)
		{
			return;
		}
		// coreType, versionFlag and updateType are assigned directly, so the copy and the source
		// hold the same instances.
		coreType = obj.coreType;
		if (obj.increaseTicks != null)
		{
			 increaseTicks = new Boolean(obj.increaseTicks.booleanValue());
		}
		versionFlag = obj.versionFlag;
		if (obj.flush != null)
		{
			 flush = new Boolean(obj.flush.booleanValue());
		}
		if (obj.checkPermission != null)
		{
			 checkPermission = new Boolean(obj.checkPermission.booleanValue());
		}
		if (obj.allowParallelProcessing != null)
		{
			 allowParallelProcessing = new Boolean(obj.allowParallelProcessing.booleanValue());
		}
		if (obj.routingKey != null)
		{
			 routingKey = new String(obj.routingKey);
		}
		updateType = obj.updateType;
		if (obj.checkValidAfof != null)
		{
			 checkValidAfof = new Boolean(obj.checkValidAfof.booleanValue());
		}
		if (obj.updateAfInfoOnly != null)
		{
			 updateAfInfoOnly = new Boolean(obj.updateAfInfoOnly.booleanValue());
		}
		if (obj.indexAppId != null)
		{
			 indexAppId = new Integer(obj.indexAppId.intValue());
		}
		if (obj.indexServerClientId != null)
		{
			 // metaInfo is not copied, so a new copy starts with no list even when the source has
			 // entries.
			 indexServerClientId = new Integer(obj.indexServerClientId.intValue());
		}
	}

	/**
	 * Declared apart from the other fields, starts null, and has no entry in Fields or
	 * getAllFields.
	 */
	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		} else
			return metaInfo;
	}
	/**
	 * Creates and keeps an empty ArrayList on the first call. The returned list is the stored one,
	 * so adding to it changes this object.
	 */
	public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		return this.metaInfo;
	}

	/**
	 * Stores the caller's list itself, so later addMetaInfo calls append into that same list;
	 * passing null returns the field to its lazy-create state.
	 */
	public IndexingOptions setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
		this.metaInfo = metaInfo;return this;
	}

	/**
	 * Creates the list if it is missing, then appends. Duplicate names and null items are not
	 * checked, so adding the same pair twice gives two entries.
	 */
	public IndexingOptions addMetaInfo(telnerex.msgs.web.CvEntities.NameValue metaInfo_) {
		if (this.metaInfo == null)
			metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		getMetaInfo().add(metaInfo_);
		return this;
	}

	/**
	 * Wraps name and val in a new NameValue through its chained setters, then appends it through
	 * the single-item addMetaInfo.
	 */
	public IndexingOptions addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}


	/**
	 * String constants that equal the field names, for code that refers to fields by name;
	 * metaInfo has no constant.
	 */
	public interface Fields
	{
		public static final String CORE_TYPE = "coreType";
 		public static final String INCREASE_TICKS = "increaseTicks";
 		public static final String VERSION_FLAG = "versionFlag";
 		public static final String FLUSH = "flush";
 		public static final String CHECK_PERMISSION = "checkPermission";
 		public static final String ALLOW_PARALLEL_PROCESSING = "allowParallelProcessing";
 		public static final String ROUTING_KEY = "routingKey";
 		public static final String UPDATE_TYPE = "updateType";
 		public static final String CHECK_VALID_AFOF = "checkValidAfof";
 		public static final String UPDATE_AF_INFO_ONLY = "updateAfInfoOnly";
 		public static final String INDEX_APP_ID = "indexAppId";
 		public static final String INDEX_SERVER_CLIENT_ID = "indexServerClientId";
	};

	/**
	 * Builds a new mutable list on every call, in declaration order, so a caller can modify the
	 * result without affecting later calls; metaInfo is left out.
	 */
	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("coreType");
		list.add("increaseTicks");
		list.add("versionFlag");
		list.add("flush");
		list.add("checkPermission");
		list.add("allowParallelProcessing");
		list.add("routingKey");
		list.add("updateType");
		list.add("checkValidAfof");
		list.add("updateAfInfoOnly");
		list.add("indexAppId");
		list.add("indexServerClientId");
		return list;
	}
}
