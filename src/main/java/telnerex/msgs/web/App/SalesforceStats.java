/*
 * Carries counts and a size for Salesforce data as a serializable message: objects, records,
 * files, metadata and sync database size. Each value stays null until it is set or read. The
 * no-argument getters store and return 0 for an unset value, while getX(false) returns the raw
 * field so that unset can be told from zero. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

public class SalesforceStats implements java.io.Serializable {
	
	protected Integer objects = null;
	
	protected Long records = null;
	
	protected Integer files = null;
	
	protected Integer metadata = null;
	
	protected Long syncDbSize = null;
	
	protected java.util.List<NameValue>  metaInfo;
	
	
	public SalesforceStats() {
	}
	
	/**
	 * Counters that are null in the source stay null in the copy rather than becoming 0, because
	 * the fields are read directly and not through the getters.
	 */
	public SalesforceStats(SalesforceStats obj) {
		if (obj == null) { return; }
		
		if (obj.objects != null) {	
			this.objects = new Integer (obj.objects);
		}
		
		if (obj.records != null) {	
			this.records = new Long (obj.records);
		}
		
		if (obj.files != null) {	
			this.files = new Integer (obj.files);
		}
		
		if (obj.metadata != null) {	
			this.metadata = new Integer (obj.metadata);
		}
		
		if (obj.syncDbSize != null) {	
			this.syncDbSize = new Long (obj.syncDbSize);
		}
		
	}
	
	
	/**
	 * For example, on a new object getObjects(false) gives null and getObjects(true) gives 0.
	 * After that, getObjects(false) also gives 0 because the default was stored.
	 */
	public Integer getObjects(boolean initIfNull) {
		return (initIfNull ? getObjects() : objects);
	}
	
	public Integer getObjects() {
		if (objects == null) {
			objects = 0;
		}
		return objects;
	}
	
	public SalesforceStats setObjects(Integer val) {
		objects = val;
		return this;
	}
	
	
	
	public Long getRecords(boolean initIfNull) {
		return (initIfNull ? getRecords() : records);
	}
	
	/**
	 * records and syncDbSize are Long, so their default is built as a Long 0. The Integer counters
	 * get their default through autoboxing of 0.
	 */
	public Long getRecords() {
		if (records == null) {
			records = new Long(0);
		}
		return records;
	}
	
	public SalesforceStats setRecords(Long val) {
		records = val;
		return this;
	}
	
	
	
	public Integer getFiles(boolean initIfNull) {
		return (initIfNull ? getFiles() : files);
	}
	
	public Integer getFiles() {
		if (files == null) {
			files = 0;
		}
		return files;
	}
	
	public SalesforceStats setFiles(Integer val) {
		files = val;
		return this;
	}
	
	
	
	public Integer getMetadata(boolean initIfNull) {
		return (initIfNull ? getMetadata() : metadata);
	}
	
	public Integer getMetadata() {
		if (metadata == null) {
			metadata = 0;
		}
		return metadata;
	}
	
	public SalesforceStats setMetadata(Integer val) {
		metadata = val;
		return this;
	}
	
	
	
	public Long getSyncDbSize(boolean initIfNull) {
		return (initIfNull ? getSyncDbSize() : syncDbSize);
	}
	
	public Long getSyncDbSize() {
		if (syncDbSize == null) {
			syncDbSize = new Long(0);
		}
		return syncDbSize;
	}
	
	public SalesforceStats setSyncDbSize(Long val) {
		syncDbSize = val;
		return this;
	}
	
	
	public java.util.List<NameValue> getMetaInfo() {
		if (metaInfo == null) { metaInfo = new java.util.ArrayList<NameValue>(); }
		return metaInfo;
	}
	
	public java.util.List<NameValue> getMetaInfo(boolean initIfNull) {
		return (initIfNull ? getMetaInfo() : metaInfo);
	}
	
	public SalesforceStats setMetaInfo(java.util.List<NameValue> list) {
		this.metaInfo = list;
		return this;
	}
	
	/**
	 * Adds to the live list from getMetaInfo, creating that list first if needed. A list given to
	 * setMetaInfo is stored as it is and receives the entry.
	 */
	public SalesforceStats addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public SalesforceStats addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public interface Fields {
	
		public final static String OBJECTS = "objects";
		public final static String RECORDS = "records";
		public final static String FILES = "files";
		public final static String METADATA = "metadata";
		public final static String SYNC_DB_SIZE = "syncDbSize";
		
	}
	
	/**
	 * Lists the Fields names in declaration order; metaInfo is not one of them.
	 */
	public static java.util.List<String> getAllFields() {
	
		java.util.List<String> list = new java.util.ArrayList<String>();
	
		list.add(Fields.OBJECTS);
		list.add(Fields.RECORDS);
		list.add(Fields.FILES);
		list.add(Fields.METADATA);
		list.add(Fields.SYNC_DB_SIZE);
		
		return list;
	}
		
}
