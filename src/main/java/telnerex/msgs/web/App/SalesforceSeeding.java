/*
 * Holds the seeding criteria for a Salesforce restore as a serializable message object: an object
 * name, a query or query block, day and row limits, a dependent restore level, exclusion settings
 * and a parent restore type. Every field starts null so that an unset value can be told apart from
 * a set one. The no-argument getters replace null with a default and store it, while the getters
 * given initIfNull false return the raw field. Setters return this so calls can be chained, and
 * the copy constructor rebuilds most nested values.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.SalesforceRestoreParentType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;

public class SalesforceSeeding implements java.io.Serializable {

	/**
	 * No default is ever filled in for this field, so both getType overloads can return null.
	 */
	protected SalesforceSeedingCriteriaType type = null;

	protected String objectName = null;

	protected String query = null;

	protected Integer nDays = null;

	protected Integer nRows = null;

	protected Integer dependentRestoreLevel = null;

	protected Boolean excludeObject = null;

	protected java.util.List<String> excludedObjects = null;

	protected SalesforceRestoreParentType restoreParentType = null;

	protected QueryBuilderBlock queryBlock = null;

	protected java.util.List<NameValue> metaInfo;

	public SalesforceSeeding() {
	}

	/**
	 * Copies every field listed in Fields, and given null it returns with all fields still null.
	 * Strings and boxed numbers are rebuilt and excludedObjects is copied element by element.
	 * queryBlock goes through its own copy constructor, so later edits to one object do not show
	 * in the other.
	 */
	public SalesforceSeeding(SalesforceSeeding obj) {
		if (obj == null) {
			return;
		}

		this.type = obj.type; // strong object

		if (obj.objectName != null) {
			this.objectName = new String(obj.objectName);
		}

		if (obj.query != null) {
			this.query = new String(obj.query);
		}

		if (obj.nDays != null) {
			this.nDays = new Integer(obj.nDays);
		}

		if (obj.nRows != null) {
			this.nRows = new Integer(obj.nRows);
		}

		if (obj.dependentRestoreLevel != null) {
			this.dependentRestoreLevel = new Integer(obj.dependentRestoreLevel);
		}

		if (obj.excludeObject != null) {
			this.excludeObject = new Boolean(obj.excludeObject);
		}

		if (obj.excludedObjects != null) {
			// Reads through getExcludedObjects, which creates nothing here because the field was
			// just checked non-null. A null element would make new String throw
			// NullPointerException.
			this.excludedObjects = new java.util.ArrayList<String>(obj.getExcludedObjects().size());
			for (String listObj : obj.getExcludedObjects()) {
				this.excludedObjects.add(new String(listObj));
			}
		}

		this.restoreParentType = obj.restoreParentType; // strong object

		if (obj.queryBlock != null) {
			this.queryBlock = new QueryBuilderBlock(obj.queryBlock);
		}

	}

	public interface Fields {

		public final static String TYPE = "type";
		public final static String OBJECT_NAME = "objectName";
		public final static String QUERY = "query";
		public final static String N_DAYS = "nDays";
		public final static String N_ROWS = "nRows";
		public final static String DEPENDENT_RESTORE_LEVEL = "dependentRestoreLevel";
		public final static String EXCLUDE_OBJECT = "excludeObject";
		public final static String EXCLUDED_OBJECTS = "excludedObjects";
		public final static String RESTORE_PARENT_TYPE = "restoreParentType";
		public final static String QUERY_BLOCK = "queryBlock";

	}

	/**
	 * With initIfNull false the raw field is returned, so null means unset. With true it goes
	 * through getType, which for this field also leaves null as it is.
	 */
	public SalesforceSeedingCriteriaType getType(boolean initIfNull) {
		return (initIfNull ? getType() : type);
	}

	public SalesforceSeedingCriteriaType getType() {

		return type;
	}

	public SalesforceSeeding setType(SalesforceSeedingCriteriaType type) {
		this.type = type;
		return this;
	}

	public String getObjectName(boolean initIfNull) {
		return (initIfNull ? getObjectName() : objectName);
	}

	/**
	 * Lazily stores an empty string, so after the first call the field is no longer null and
	 * getObjectName(false) returns the empty string too.
	 */
	public String getObjectName() {
		if (objectName == null) {
			objectName = "";
		}
		return objectName;
	}

	public SalesforceSeeding setObjectName(String objectName) {
		this.objectName = objectName;
		return this;
	}

	public String getQuery(boolean initIfNull) {
		return (initIfNull ? getQuery() : query);
	}

	public String getQuery() {
		if (query == null) {
			query = "";
		}
		return query;
	}

	public SalesforceSeeding setQuery(String query) {
		this.query = query;
		return this;
	}

	public Integer getNDays(boolean initIfNull) {
		return (initIfNull ? getNDays() : nDays);
	}

	/**
	 * An unset day count reads as 0 and that 0 is written back. For example, a new object returns
	 * null from getNDays(false) before this call and 0 after it.
	 */
	public Integer getNDays() {
		if (nDays == null) {
			nDays = 0;
		}
		return nDays;
	}

	public SalesforceSeeding setNDays(Integer nDays) {
		this.nDays = nDays;
		return this;
	}

	public Integer getNRows(boolean initIfNull) {
		return (initIfNull ? getNRows() : nRows);
	}

	public Integer getNRows() {
		if (nRows == null) {
			nRows = 0;
		}
		return nRows;
	}

	public SalesforceSeeding setNRows(Integer nRows) {
		this.nRows = nRows;
		return this;
	}

	public Integer getDependentRestoreLevel(boolean initIfNull) {
		return (initIfNull ? getDependentRestoreLevel() : dependentRestoreLevel);
	}

	public Integer getDependentRestoreLevel() {
		if (dependentRestoreLevel == null) {
			dependentRestoreLevel = 0;
		}
		return dependentRestoreLevel;
	}

	public SalesforceSeeding setDependentRestoreLevel(Integer dependentRestoreLevel) {
		this.dependentRestoreLevel = dependentRestoreLevel;
		return this;
	}

	public Boolean getExcludeObject(boolean initIfNull) {
		return (initIfNull ? getExcludeObject() : excludeObject);
	}

	public Boolean getExcludeObject() {
		if (excludeObject == null) {
			excludeObject = false;
		}
		return excludeObject;
	}

	public SalesforceSeeding setExcludeObject(Boolean excludeObject) {
		this.excludeObject = excludeObject;
		return this;
	}

	public java.util.List<String> getExcludedObjects(boolean initIfNull) {
		return (initIfNull ? getExcludedObjects() : excludedObjects);
	}

	/**
	 * Returns the live list, so adding to it changes this object. A list passed to
	 * setExcludedObjects is stored without copying and behaves the same way.
	 */
	public java.util.List<String> getExcludedObjects() {
		if (excludedObjects == null) {
			excludedObjects = new java.util.ArrayList<String>();
		}
		return excludedObjects;
	}

	public SalesforceSeeding setExcludedObjects(java.util.List<String> excludedObjects) {
		this.excludedObjects = excludedObjects;
		return this;
	}

	public SalesforceRestoreParentType getRestoreParentType(boolean initIfNull) {
		return (initIfNull ? getRestoreParentType() : restoreParentType);
	}

	/**
	 * An unset parent type becomes SalesforceRestoreParentType.UNKNOWN and is kept in the field.
	 */
	public SalesforceRestoreParentType getRestoreParentType() {

		if (restoreParentType == null) {
			restoreParentType = SalesforceRestoreParentType.UNKNOWN;
		}
		return restoreParentType;
	}

	public SalesforceSeeding setRestoreParentType(SalesforceRestoreParentType restoreParentType) {
		this.restoreParentType = restoreParentType;
		return this;
	}

	public QueryBuilderBlock getQueryBlock(boolean initIfNull) {
		return (initIfNull ? getQueryBlock() : queryBlock);
	}

	/**
	 * An empty QueryBuilderBlock is created on first access, so calling this only to check for a
	 * block leaves one in place.
	 */
	public QueryBuilderBlock getQueryBlock() {

		if (queryBlock == null) {
			queryBlock = new QueryBuilderBlock();
		}
		return queryBlock;
	}

	public SalesforceSeeding setQueryBlock(QueryBuilderBlock queryBlock) {
		this.queryBlock = queryBlock;
		return this;
	}

	public java.util.List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public java.util.List<NameValue> getMetaInfo(boolean initIfNull) {
		return (initIfNull ? getMetaInfo() : metaInfo);
	}

	public SalesforceSeeding setMetaInfo(java.util.List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends to the list that getMetaInfo creates on demand, with no check for repeated names.
	 */
	public SalesforceSeeding addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Builds the entry through NameValue's chained setters and passes it to the single-argument
	 * addMetaInfo.
	 */
	public SalesforceSeeding addMetaInfo(String name , String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call, in the order of the Fields constants. metaInfo has no Fields
	 * entry and is not included.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(SalesforceSeeding.Fields.TYPE);
		list.add(SalesforceSeeding.Fields.OBJECT_NAME);
		list.add(SalesforceSeeding.Fields.QUERY);
		list.add(SalesforceSeeding.Fields.N_DAYS);
		list.add(SalesforceSeeding.Fields.N_ROWS);
		list.add(SalesforceSeeding.Fields.DEPENDENT_RESTORE_LEVEL);
		list.add(SalesforceSeeding.Fields.EXCLUDE_OBJECT);
		list.add(SalesforceSeeding.Fields.EXCLUDED_OBJECTS);
		list.add(SalesforceSeeding.Fields.RESTORE_PARENT_TYPE);
		list.add(SalesforceSeeding.Fields.QUERY_BLOCK);
		return list;
	}

}
