/*
 * Holds ten nullable Integer counters named for objects, records, files and metadata files, plus
 * an open list of NameValue pairs in metaInfo. Every counter has three methods: a plain getter
 * that turns null into 0 and stores it, a getter with a flag that can return the raw null, and a
 * setter that returns this so calls can chain. The copy constructor carries over the counters
 * only. getAllFields names the counters in the order their Fields keys are declared.
 * SalesforceJobDetails holds one of these as bkpJobContent and copies it through that constructor.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

@Externalise
public class SalesforceBkpJobContent implements java.io.Serializable {

	/**
	 * Holds one String key per counter, equal to the field's name; getAllFields returns them in
	 * this order, and metaInfo has no key here.
	 */
	public interface Fields {
		/**
		 * Field [backedUpObjectCount],
		 * allowed values: N/A.
		 */		
		String BACKED_UP_OBJECT_COUNT = "backedUpObjectCount";		
		/**
		 * Field [failedObjectCount],
		 * allowed values: N/A.
		 */		
		String FAILED_OBJECT_COUNT = "failedObjectCount";		
		/**
		 * Field [skippedObjectCount],
		 * allowed values: N/A.
		 */		
		String SKIPPED_OBJECT_COUNT = "skippedObjectCount";		
		/**
		 * Field [addedRecordCount],
		 * allowed values: N/A.
		 */		
		String ADDED_RECORD_COUNT = "addedRecordCount";		
		/**
		 * Field [modifiedRecordCount],
		 * allowed values: N/A.
		 */		
		String MODIFIED_RECORD_COUNT = "modifiedRecordCount";		
		/**
		 * Field [deletedRecordCount],
		 * allowed values: N/A.
		 */		
		String DELETED_RECORD_COUNT = "deletedRecordCount";		
		/**
		 * Field [backedUpFileCount],
		 * allowed values: N/A.
		 */		
		String BACKED_UP_FILE_COUNT = "backedUpFileCount";		
		/**
		 * Field [failedFileCount],
		 * allowed values: N/A.
		 */		
		String FAILED_FILE_COUNT = "failedFileCount";		
		/**
		 * Field [backedupMetadataFileCount],
		 * allowed values: N/A.
		 */		
		String BACKEDUP_METADATA_FILE_COUNT = "backedupMetadataFileCount";		
		/**
		 * Field [failedMetadataFileCount],
		 * allowed values: N/A.
		 */		
		String FAILED_METADATA_FILE_COUNT = "failedMetadataFileCount";		
	}

	/**
	 * Like every counter below, starts null, meaning never set; it stays distinct from 0 until a
	 * plain getter or a setter writes it.
	 */
	protected Integer backedUpObjectCount = null;
	public SalesforceBkpJobContent() {
	}
	/**
	 * Builds an object whose counters equal those of obj. For example, if obj has failedFileCount
	 * 3 and every other counter null, the copy has failedFileCount 3 and nine null counters, so
	 * getFailedFileCount(false) gives 3 and getBackedUpFileCount(false) gives null. metaInfo is
	 * not read, so the new object starts with it null.
	 */
	public SalesforceBkpJobContent(SalesforceBkpJobContent obj) {

		// handle null object
		if(obj == null) {
			// A null source leaves every field null, the same as the no-argument constructor.
			return;
		}

		if(obj.backedUpObjectCount != null) {
			// Stores a new Integer with the same int value; a null source field is skipped, so the
			// target stays unset rather than becoming 0.
			this.backedUpObjectCount = new Integer(obj.backedUpObjectCount.intValue());
		}

		if(obj.failedObjectCount != null) {
			this.failedObjectCount = new Integer(obj.failedObjectCount.intValue());
		}

		if(obj.skippedObjectCount != null) {
			this.skippedObjectCount = new Integer(obj.skippedObjectCount.intValue());
		}

		if(obj.addedRecordCount != null) {
			this.addedRecordCount = new Integer(obj.addedRecordCount.intValue());
		}

		if(obj.modifiedRecordCount != null) {
			this.modifiedRecordCount = new Integer(obj.modifiedRecordCount.intValue());
		}

		if(obj.deletedRecordCount != null) {
			this.deletedRecordCount = new Integer(obj.deletedRecordCount.intValue());
		}

		if(obj.backedUpFileCount != null) {
			this.backedUpFileCount = new Integer(obj.backedUpFileCount.intValue());
		}

		if(obj.failedFileCount != null) {
			this.failedFileCount = new Integer(obj.failedFileCount.intValue());
		}

		if(obj.backedupMetadataFileCount != null) {
			this.backedupMetadataFileCount = new Integer(obj.backedupMetadataFileCount.intValue());
		}

		if(obj.failedMetadataFileCount != null) {
			this.failedMetadataFileCount = new Integer(obj.failedMetadataFileCount.intValue());
		}
	}
	/**
	 * With true this behaves like the plain getter, including writing 0 into a null field; with
	 * false it reads the field as is, so callers can tell a counter that was never set from one
	 * set to 0.
	 */
	public Integer getBackedUpObjectCount(boolean createIfNull) {
		if(createIfNull) {
			return getBackedUpObjectCount();
		}
		return this.backedUpObjectCount;
	}

	/**
	 * Has a side effect: a null counter is replaced by 0 and kept, so after one call
	 * getBackedUpObjectCount(false) returns 0, not null, and a later copy carries 0 too.
	 */
	public Integer getBackedUpObjectCount() {
		if(this.backedUpObjectCount == null) {
			this.backedUpObjectCount = 0;
		}
		return this.backedUpObjectCount;
	}

	/**
	 * Passing null returns the counter to the unset state; returning this allows chains such as
	 * setAddedRecordCount(5).setDeletedRecordCount(2).
	 */
	public SalesforceBkpJobContent setBackedUpObjectCount(Integer backedUpObjectCount) {
		this.backedUpObjectCount = backedUpObjectCount;
		return this;
	}

	/**
	 * This and the remaining counters follow the same null, default-to-0 and chaining rules as
	 * backedUpObjectCount.
	 */
	protected Integer failedObjectCount = null;
	public Integer getFailedObjectCount(boolean createIfNull) {
		if(createIfNull) {
			return getFailedObjectCount();
		}
		return this.failedObjectCount;
	}

	public Integer getFailedObjectCount() {
		if(this.failedObjectCount == null) {
			this.failedObjectCount = 0;
		}
		return this.failedObjectCount;
	}

	public SalesforceBkpJobContent setFailedObjectCount(Integer failedObjectCount) {
		this.failedObjectCount = failedObjectCount;
		return this;
	}

	protected Integer skippedObjectCount = null;
	public Integer getSkippedObjectCount(boolean createIfNull) {
		if(createIfNull) {
			return getSkippedObjectCount();
		}
		return this.skippedObjectCount;
	}

	public Integer getSkippedObjectCount() {
		if(this.skippedObjectCount == null) {
			this.skippedObjectCount = 0;
		}
		return this.skippedObjectCount;
	}

	public SalesforceBkpJobContent setSkippedObjectCount(Integer skippedObjectCount) {
		this.skippedObjectCount = skippedObjectCount;
		return this;
	}

	protected Integer addedRecordCount = null;
	public Integer getAddedRecordCount(boolean createIfNull) {
		if(createIfNull) {
			return getAddedRecordCount();
		}
		return this.addedRecordCount;
	}

	public Integer getAddedRecordCount() {
		if(this.addedRecordCount == null) {
			this.addedRecordCount = 0;
		}
		return this.addedRecordCount;
	}

	public SalesforceBkpJobContent setAddedRecordCount(Integer addedRecordCount) {
		this.addedRecordCount = addedRecordCount;
		return this;
	}

	protected Integer modifiedRecordCount = null;
	public Integer getModifiedRecordCount(boolean createIfNull) {
		if(createIfNull) {
			return getModifiedRecordCount();
		}
		return this.modifiedRecordCount;
	}

	public Integer getModifiedRecordCount() {
		if(this.modifiedRecordCount == null) {
			this.modifiedRecordCount = 0;
		}
		return this.modifiedRecordCount;
	}

	public SalesforceBkpJobContent setModifiedRecordCount(Integer modifiedRecordCount) {
		this.modifiedRecordCount = modifiedRecordCount;
		return this;
	}

	protected Integer deletedRecordCount = null;
	public Integer getDeletedRecordCount(boolean createIfNull) {
		if(createIfNull) {
			return getDeletedRecordCount();
		}
		return this.deletedRecordCount;
	}

	public Integer getDeletedRecordCount() {
		if(this.deletedRecordCount == null) {
			this.deletedRecordCount = 0;
		}
		return this.deletedRecordCount;
	}

	public SalesforceBkpJobContent setDeletedRecordCount(Integer deletedRecordCount) {
		this.deletedRecordCount = deletedRecordCount;
		return this;
	}

	protected Integer backedUpFileCount = null;
	public Integer getBackedUpFileCount(boolean createIfNull) {
		if(createIfNull) {
			return getBackedUpFileCount();
		}
		return this.backedUpFileCount;
	}

	public Integer getBackedUpFileCount() {
		if(this.backedUpFileCount == null) {
			this.backedUpFileCount = 0;
		}
		return this.backedUpFileCount;
	}

	public SalesforceBkpJobContent setBackedUpFileCount(Integer backedUpFileCount) {
		this.backedUpFileCount = backedUpFileCount;
		return this;
	}

	protected Integer failedFileCount = null;
	public Integer getFailedFileCount(boolean createIfNull) {
		if(createIfNull) {
			return getFailedFileCount();
		}
		return this.failedFileCount;
	}

	public Integer getFailedFileCount() {
		if(this.failedFileCount == null) {
			this.failedFileCount = 0;
		}
		return this.failedFileCount;
	}

	public SalesforceBkpJobContent setFailedFileCount(Integer failedFileCount) {
		this.failedFileCount = failedFileCount;
		return this;
	}

	protected Integer backedupMetadataFileCount = null;
	public Integer getBackedupMetadataFileCount(boolean createIfNull) {
		if(createIfNull) {
			return getBackedupMetadataFileCount();
		}
		return this.backedupMetadataFileCount;
	}

	public Integer getBackedupMetadataFileCount() {
		if(this.backedupMetadataFileCount == null) {
			this.backedupMetadataFileCount = 0;
		}
		return this.backedupMetadataFileCount;
	}

	public SalesforceBkpJobContent setBackedupMetadataFileCount(Integer backedupMetadataFileCount) {
		this.backedupMetadataFileCount = backedupMetadataFileCount;
		return this;
	}

	/**
	 * Last of the ten counters; like the others, the copy constructor carries it and getAllFields
	 * names it.
	 */
	protected Integer failedMetadataFileCount = null;
	public Integer getFailedMetadataFileCount(boolean createIfNull) {
		if(createIfNull) {
			return getFailedMetadataFileCount();
		}
		return this.failedMetadataFileCount;
	}

	public Integer getFailedMetadataFileCount() {
		if(this.failedMetadataFileCount == null) {
			this.failedMetadataFileCount = 0;
		}
		return this.failedMetadataFileCount;
	}

	public SalesforceBkpJobContent setFailedMetadataFileCount(Integer failedMetadataFileCount) {
		this.failedMetadataFileCount = failedMetadataFileCount;
		return this;
	}


	/**
	 * Starts null. Unlike the counters, it has no Fields key, is left out of getAllFields and is
	 * not taken by the copy constructor.
	 */
	protected List<NameValue> metaInfo;
	/**
	 * Creates an empty ArrayList on the first call and hands back the stored list itself, so items
	 * added to the returned list become part of this object.
	 */
	public List<NameValue>  getMetaInfo() {
		if(this.metaInfo==null) {
			this.metaInfo = new java.util.ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	/**
	 * With false, returns null when no list has been created yet, and creates none.
	 */
	public List<NameValue>  getMetaInfo(boolean create) {
		if(create) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	/**
	 * Keeps the caller's list reference, so later changes through either reference are seen by
	 * both. Null clears it, and the next getMetaInfo() creates a fresh empty list.
	 */
	public SalesforceBkpJobContent setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo(), so the first add creates the list; entries are appended in call
	 * order, and repeated names are kept rather than merged.
	 */
	public SalesforceBkpJobContent  addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Wraps the pair in a new NameValue built with chained setName and setValue before appending
	 * it.
	 */
	public SalesforceBkpJobContent  addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	//helper method
	public static List<String> getAllFields() {
		// Builds a fresh list on every call, so a caller may change it without affecting later
		// calls; it holds the ten counter keys in declaration order.
		List <String> list = new java.util.ArrayList<String>();
		list.add(Fields.BACKED_UP_OBJECT_COUNT);
		list.add(Fields.FAILED_OBJECT_COUNT);
		list.add(Fields.SKIPPED_OBJECT_COUNT);
		list.add(Fields.ADDED_RECORD_COUNT);
		list.add(Fields.MODIFIED_RECORD_COUNT);
		list.add(Fields.DELETED_RECORD_COUNT);
		list.add(Fields.BACKED_UP_FILE_COUNT);
		list.add(Fields.FAILED_FILE_COUNT);
		list.add(Fields.BACKEDUP_METADATA_FILE_COUNT);
		list.add(Fields.FAILED_METADATA_FILE_COUNT);
		return list;
	}
}
