/*
 * Holds Integer counters for bulk, SOAP, metadata and REST API use, a list of
 * SalesforceJobAttemptDetails, one nested SalesforceBkpJobContent, and remaining and total file
 * counts, plus a metaInfo list of NameValue pairs. Plain getters store 0 into null Integer fields
 * and store new empty instances into null object fields; the flag getter with false returns the
 * raw value, possibly null. The copy constructor walks every field except metaInfo. It passes
 * attempts and content through their own constructors, so the new object gets new list and content
 * instances. Setters return this for chaining.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

@Externalise
public class SalesforceJobDetails implements java.io.Serializable {

	/**
	 * Holds one String key per field. getAllFields returns all eight in this order, including the
	 * list and nested-object keys; metaInfo has no key.
	 */
	public interface Fields {
		/**
		 * Field [bulkAPIused],
		 * allowed values: N/A.
		 */		
		String BULK_APIUSED = "bulkAPIused";		
		/**
		 * Field [soapAPIused],
		 * allowed values: N/A.
		 */		
		String SOAP_APIUSED = "soapAPIused";		
		/**
		 * Field [metadataAPIused],
		 * allowed values: N/A.
		 */		
		String METADATA_APIUSED = "metadataAPIused";		
		/**
		 * Field [RESTAPIused],
		 * allowed values: N/A.
		 */		
		String _RESTAPIUSED = "RESTAPIused";		
		/**
		 * Field [sfJobAttempts],
		 * allowed values: N/A.
		 */		
		String SF_JOB_ATTEMPTS = "sfJobAttempts";		
		/**
		 * Field [bkpJobContent],
		 * allowed values: N/A.
		 */		
		String BKP_JOB_CONTENT = "bkpJobContent";		
		/**
		 * Field [remainingFilesToBackup],
		 * allowed values: N/A.
		 */		
		String REMAINING_FILES_TO_BACKUP = "remainingFilesToBackup";		
		/**
		 * Field [totalFilesToBackup],
		 * allowed values: N/A.
		 */		
		String TOTAL_FILES_TO_BACKUP = "totalFilesToBackup";		
	}

	/**
	 * Starts null like the other fields, meaning not set; the plain getter turns that into 0.
	 */
	protected Integer bulkAPIused = null;
	public SalesforceJobDetails() {
	}
	/**
	 * For example, copying an object with RESTAPIused 4, two attempts and no bkpJobContent yields
	 * RESTAPIused 4, a new two-element list and bkpJobContent still null; metaInfo is not copied.
	 */
	public SalesforceJobDetails(SalesforceJobDetails obj) {

		// handle null object
		if(obj == null) {
			return;
		}

		if(obj.bulkAPIused != null) {
			this.bulkAPIused = new Integer(obj.bulkAPIused.intValue());
		}

		if(obj.soapAPIused != null) {
			this.soapAPIused = new Integer(obj.soapAPIused.intValue());
		}

		if(obj.metadataAPIused != null) {
			this.metadataAPIused = new Integer(obj.metadataAPIused.intValue());
		}

		if(obj.RESTAPIused != null) {
			this.RESTAPIused = new Integer(obj.RESTAPIused.intValue());
		}

		if(obj.sfJobAttempts != null) {
		// obj.getSfJobAttempts() never creates a list here, since the field was just checked to be
		// non-null; its size only sets the new list's starting capacity. An empty source list
		// gives an empty, non-null list in the copy.
		this.sfJobAttempts = new java.util.ArrayList<SalesforceJobAttemptDetails>(obj.getSfJobAttempts().size());
        for(SalesforceJobAttemptDetails listObj : obj.getSfJobAttempts()) {
            // Passes each element to the SalesforceJobAttemptDetails constructor, so the two lists
            // hold different element objects in the same order.
            this.sfJobAttempts.add(new SalesforceJobAttemptDetails(listObj));
        }
		}

		if(obj.bkpJobContent != null) {
			// Uses the SalesforceBkpJobContent copy constructor, so the ten counters come across
			// but the nested metaInfo does not.
			this.bkpJobContent = new SalesforceBkpJobContent(obj.bkpJobContent);
		}

		if(obj.remainingFilesToBackup != null) {
			this.remainingFilesToBackup = new Integer(obj.remainingFilesToBackup.intValue());
		}

		if(obj.totalFilesToBackup != null) {
			this.totalFilesToBackup = new Integer(obj.totalFilesToBackup.intValue());
		}
	}
	/**
	 * With true, runs the plain getter, which stores 0 into a null field; with false, returns the
	 * field unchanged, which may be null.
	 */
	public Integer getBulkAPIused(boolean createIfNull) {
		if(createIfNull) {
			return getBulkAPIused();
		}
		return this.bulkAPIused;
	}

	/**
	 * Calling this mutates the object: once it has run, getBulkAPIused(false) returns 0 rather
	 * than null.
	 */
	public Integer getBulkAPIused() {
		if(this.bulkAPIused == null) {
			this.bulkAPIused = 0;
		}
		return this.bulkAPIused;
	}

	public SalesforceJobDetails setBulkAPIused(Integer bulkAPIused) {
		this.bulkAPIused = bulkAPIused;
		return this;
	}

	protected Integer soapAPIused = null;
	public Integer getSoapAPIused(boolean createIfNull) {
		if(createIfNull) {
			return getSoapAPIused();
		}
		return this.soapAPIused;
	}

	public Integer getSoapAPIused() {
		if(this.soapAPIused == null) {
			this.soapAPIused = 0;
		}
		return this.soapAPIused;
	}

	public SalesforceJobDetails setSoapAPIused(Integer soapAPIused) {
		this.soapAPIused = soapAPIused;
		return this;
	}

	protected Integer metadataAPIused = null;
	public Integer getMetadataAPIused(boolean createIfNull) {
		if(createIfNull) {
			return getMetadataAPIused();
		}
		return this.metadataAPIused;
	}

	public Integer getMetadataAPIused() {
		if(this.metadataAPIused == null) {
			this.metadataAPIused = 0;
		}
		return this.metadataAPIused;
	}

	public SalesforceJobDetails setMetadataAPIused(Integer metadataAPIused) {
		this.metadataAPIused = metadataAPIused;
		return this;
	}

	protected Integer RESTAPIused = null;
	public Integer getRESTAPIused(boolean createIfNull) {
		if(createIfNull) {
			return getRESTAPIused();
		}
		return this.RESTAPIused;
	}

	public Integer getRESTAPIused() {
		if(this.RESTAPIused == null) {
			this.RESTAPIused = 0;
		}
		return this.RESTAPIused;
	}

	public SalesforceJobDetails setRESTAPIused(Integer RESTAPIused) {
		this.RESTAPIused = RESTAPIused;
		return this;
	}

	protected List<SalesforceJobAttemptDetails> sfJobAttempts = null;
	/**
	 * With false, returns null when the list is unset and creates nothing.
	 */
	public List<SalesforceJobAttemptDetails> getSfJobAttempts(boolean createIfNull) {
		if(createIfNull) {
			return getSfJobAttempts();
		}
		return this.sfJobAttempts;
	}

	/**
	 * Creates and stores an empty ArrayList when the field is null, then returns the stored list
	 * itself, so adding to it adds attempts to this object.
	 */
	public List<SalesforceJobAttemptDetails> getSfJobAttempts() {
		if(this.sfJobAttempts == null) {
			this.sfJobAttempts = new java.util.ArrayList<SalesforceJobAttemptDetails>();
		}
		return this.sfJobAttempts;
	}

	/**
	 * Stores the given list reference, so the caller and this object share it; null makes the next
	 * plain getter create a fresh empty list.
	 */
	public SalesforceJobDetails setSfJobAttempts(List<SalesforceJobAttemptDetails> sfJobAttempts) {
		this.sfJobAttempts = sfJobAttempts;
		return this;
	}

	protected SalesforceBkpJobContent bkpJobContent = null;
	public SalesforceBkpJobContent getBkpJobContent(boolean createIfNull) {
		if(createIfNull) {
			return getBkpJobContent();
		}
		return this.bkpJobContent;
	}

	/**
	 * A newly created content object has all ten counters null, so
	 * getBkpJobContent().getFailedFileCount(false) returns null until something sets it.
	 */
	public SalesforceBkpJobContent getBkpJobContent() {
		if(this.bkpJobContent == null) {
			this.bkpJobContent = new SalesforceBkpJobContent();
		}
		return this.bkpJobContent;
	}

	public SalesforceJobDetails setBkpJobContent(SalesforceBkpJobContent bkpJobContent) {
		this.bkpJobContent = bkpJobContent;
		return this;
	}

	/**
	 * The class does not relate this value to totalFilesToBackup; each one is set and defaulted to
	 * 0 on its own.
	 */
	protected Integer remainingFilesToBackup = null;
	public Integer getRemainingFilesToBackup(boolean createIfNull) {
		if(createIfNull) {
			return getRemainingFilesToBackup();
		}
		return this.remainingFilesToBackup;
	}

	public Integer getRemainingFilesToBackup() {
		if(this.remainingFilesToBackup == null) {
			this.remainingFilesToBackup = 0;
		}
		return this.remainingFilesToBackup;
	}

	public SalesforceJobDetails setRemainingFilesToBackup(Integer remainingFilesToBackup) {
		this.remainingFilesToBackup = remainingFilesToBackup;
		return this;
	}

	protected Integer totalFilesToBackup = null;
	public Integer getTotalFilesToBackup(boolean createIfNull) {
		if(createIfNull) {
			return getTotalFilesToBackup();
		}
		return this.totalFilesToBackup;
	}

	public Integer getTotalFilesToBackup() {
		if(this.totalFilesToBackup == null) {
			this.totalFilesToBackup = 0;
		}
		return this.totalFilesToBackup;
	}

	public SalesforceJobDetails setTotalFilesToBackup(Integer totalFilesToBackup) {
		this.totalFilesToBackup = totalFilesToBackup;
		return this;
	}


	/**
	 * Has no Fields key and is left out of getAllFields and the copy constructor; it starts null
	 * and is created on demand.
	 */
	protected List<NameValue> metaInfo;
	public List<NameValue>  getMetaInfo() {
		if(this.metaInfo==null) {
			this.metaInfo = new java.util.ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue>  getMetaInfo(boolean create) {
		if(create) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	public SalesforceJobDetails setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends through getMetaInfo(), creating the list on first use; duplicates are kept in call
	 * order.
	 */
	public SalesforceJobDetails  addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public SalesforceJobDetails  addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	//helper method
	public static List<String> getAllFields() {
		// Returns a new list on each call, holding the eight keys in declaration order.
		List <String> list = new java.util.ArrayList<String>();
		list.add(Fields.BULK_APIUSED);
		list.add(Fields.SOAP_APIUSED);
		list.add(Fields.METADATA_APIUSED);
		list.add(Fields._RESTAPIUSED);
		list.add(Fields.SF_JOB_ATTEMPTS);
		list.add(Fields.BKP_JOB_CONTENT);
		list.add(Fields.REMAINING_FILES_TO_BACKUP);
		list.add(Fields.TOTAL_FILES_TO_BACKUP);
		return list;
	}
}
