/*
 * Carries the outcome counters of a differential mailbox restore: an indexing GUID, an
 * OperationStatus, processed, failed and skipped item counts, bytes read, and free-form name/value
 * metadata. Every field starts null. The no-argument getters of the string, count and list fields
 * replace null with "", 0 or an empty list and keep that value, so reading changes the object. The
 * getX(boolean) overloads with false return the raw field, which lets a caller tell unset from
 * zero. Setters return this so calls can be chained, and Fields with getAllFields expose the six
 * field names as strings.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--------------------------------------------------------------------------------------------
// Statistics of a differential mailbox restore.
//--------------------------------------------------------------------------------------------
@SuppressWarnings({"serial", "NullableProblems"})
public class DifferentialMailboxRestoreStats implements Serializable {

	//
	// Fields
	//
	protected String            		indexingGUID = null;  // guid of the indexing instance
	// Unlike the counts, status has no default: getStatus returns null until setStatus is called.
	protected OperationStatus           status = null;  // status of the operation
	// The Long counts treat null as unset, and the plain getters report an unset count as 0.
	protected Long              		processedItemCount = null;  // total number of items that were processed
	protected Long              		failedItemCount = null;  // total number of items that processing failed
	protected Long              		skippedItemCount = null;  // total number of items that were skipped
	protected Long              		bytesRead = null;  // number of bytes read


	@SuppressWarnings("unused")
	public DifferentialMailboxRestoreStats() {};

	// Copy constructor: a null source leaves every field null. A non-null GUID and counts get new
	// wrapper objects, status is copied by reference, and metaInfo is not copied, so the copy
	// starts with no metadata.
	public DifferentialMailboxRestoreStats(DifferentialMailboxRestoreStats obj){
		if(obj == null) {
			return;
		}else{}

		if(obj.indexingGUID != null) {
			this.indexingGUID = new String(obj.indexingGUID);
		}else{}

		this.status = obj.status;

		if(obj.processedItemCount != null) {
			this.processedItemCount = new Long(obj.processedItemCount.longValue());
		}else{}

		if(obj.failedItemCount != null) {
			this.failedItemCount = new Long(obj.failedItemCount.longValue());
		}else{}

		if(obj.skippedItemCount != null) {
			this.skippedItemCount = new Long(obj.skippedItemCount.longValue());
		}else{}

		if(obj.bytesRead != null) {
			this.bytesRead = new Long(obj.bytesRead.longValue());
		}else{}

	}

	// With init true this goes through the lazy getter and stores "" in an unset field. With false
	// it returns the field as is, possibly null, and changes nothing.
	@SuppressWarnings("unused")
	public String getIndexingGUID(boolean init) {
		return init ? getIndexingGUID() : this.indexingGUID;
	}

	//
	// Getters
	//
	public String getIndexingGUID(){
		// Because the default is stored, a later getIndexingGUID(false) also sees "" instead of
		// null.
		if (this.indexingGUID == null) {
			this.indexingGUID = "";
		} else {}

		return this.indexingGUID;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public DifferentialMailboxRestoreStats setIndexingGUID (String indexingGUID){
		this.indexingGUID = indexingGUID;
		return this;
	}

	@SuppressWarnings("unused")
	public OperationStatus getStatus(boolean init) {
		return init ? getStatus() : this.status;
	}

	public OperationStatus getStatus(){
		return this.status;
	}

	@SuppressWarnings("UnusedReturnValue")
	public DifferentialMailboxRestoreStats setStatus (OperationStatus status){
		this.status = status;
		return this;
	}

	@SuppressWarnings("unused")
	public Long getProcessedItemCount(boolean init) {
		return init ? getProcessedItemCount() : this.processedItemCount;
	}

	//
	// Getters
	//
	public Long getProcessedItemCount(){
		// Example: on a new object getProcessedItemCount() stores 0 and returns 0, after which
		// getProcessedItemCount(false) also returns 0 rather than null.
		if (this.processedItemCount == null) {
			this.processedItemCount = new Long(0);
		} else {}

		return this.processedItemCount;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public DifferentialMailboxRestoreStats setProcessedItemCount (Long processedItemCount){
		// Passing null returns the field to unset, and the next plain read turns it into 0 again.
		this.processedItemCount = processedItemCount;
		return this;
	}

	@SuppressWarnings("unused")
	public Long getFailedItemCount(boolean init) {
		return init ? getFailedItemCount() : this.failedItemCount;
	}

	//
	// Getters
	//
	public Long getFailedItemCount(){
		// Failed, skipped and bytes-read counts follow the same rule: the first plain read of an
		// unset value stores 0.
		if (this.failedItemCount == null) {
			this.failedItemCount = new Long(0);
		} else {}

		return this.failedItemCount;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public DifferentialMailboxRestoreStats setFailedItemCount (Long failedItemCount){
		this.failedItemCount = failedItemCount;
		return this;
	}

	@SuppressWarnings("unused")
	public Long getSkippedItemCount(boolean init) {
		return init ? getSkippedItemCount() : this.skippedItemCount;
	}

	//
	// Getters
	//
	public Long getSkippedItemCount(){
		if (this.skippedItemCount == null) {
			this.skippedItemCount = new Long(0);
		} else {}

		return this.skippedItemCount;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public DifferentialMailboxRestoreStats setSkippedItemCount (Long skippedItemCount){
		this.skippedItemCount = skippedItemCount;
		return this;
	}

	@SuppressWarnings("unused")
	public Long getBytesRead(boolean init) {
		return init ? getBytesRead() : this.bytesRead;
	}

	//
	// Getters
	//
	public Long getBytesRead(){
		if (this.bytesRead == null) {
			this.bytesRead = new Long(0);
		} else {}

		return this.bytesRead;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public DifferentialMailboxRestoreStats setBytesRead (Long bytesRead){
		this.bytesRead = bytesRead;
		return this;
	}

    //
    //	end Setters
    //

    ///////////////////////////

    protected List<NameValue>		metaInfo;

    //
    // Getters
    //
    public List<NameValue> getMetaInfo()
    {
        // The list is created on first access and kept, so items added through the returned list
        // stay with this object.
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>() ;
        } else {}

        return this.metaInfo;
    }

    @SuppressWarnings("unused")
	public List<NameValue> getMetaInfo(boolean init)
    {
        return init ? getMetaInfo() : this.metaInfo;
    }

    //
    // Setter
    //
    @SuppressWarnings("UnusedReturnValue")
	public DifferentialMailboxRestoreStats setMetaInfo( List<NameValue> metaInfo )
    {
        // The caller's list is stored as given, so later changes to it show here. Passing null
        // makes the next getMetaInfo create a fresh empty list.
        this.metaInfo = metaInfo;
        return this;
    }

    //
    // add Accessors
    //
    public DifferentialMailboxRestoreStats addMetaInfo(NameValue nv)
    {
        // Goes through getMetaInfo so that the first add creates the list; entries are appended in
        // call order.
        this.getMetaInfo().add( nv );
        return this;
    }

    public DifferentialMailboxRestoreStats addMetaInfo(String name, String val)
    {
        // Builds a NameValue from the pair with its chained setters and appends it the same way as
        // the one-argument form.
        return this.addMetaInfo( new NameValue().setName( name ).setValue( val ) );
    }

    //
    // Interface
    //
    public interface Fields
    {
        /**
         * Each constant is the matching Java field name as a string.
         */
        String INDEXING_GUID       = "indexingGUID";
        String STATUS              = "status";
        String PROCESSED_ITEM_COUNT = "processedItemCount";
        String FAILED_ITEM_COUNT   = "failedItemCount";
        String SKIPPED_ITEM_COUNT  = "skippedItemCount";
        String BYTES_READ          = "bytesRead";
    }


    // Returns a new list on every call, in declaration order; metaInfo is not among the six names.
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.INDEXING_GUID);
        list.add(Fields.STATUS);
        list.add(Fields.PROCESSED_ITEM_COUNT);
        list.add(Fields.FAILED_ITEM_COUNT);
        list.add(Fields.SKIPPED_ITEM_COUNT);
        list.add(Fields.BYTES_READ);
        return list;
    }

	///////////////////////////
}
