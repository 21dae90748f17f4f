/*
 * Holds the reply to a cloud storage operation: a list of bucket names and a validation flag, on
 * top of whatever GenericResp carries. Unset values default to an empty list and false when read
 * through the no-argument getters.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class CloudStorageOperationResp extends GenericResp {
	protected List<String> bucket = null;

	protected Boolean validation = null;

	public CloudStorageOperationResp() {
		super();
	}
	public CloudStorageOperationResp(CloudStorageOperationResp obj) {
		// super(obj) runs before the null check, so the GenericResp constructor also receives a
		// null source.
		super(obj);
		if (obj == null) { return; }
		if (obj.bucket != null) {
			// The field was checked non-null first, so calling obj.getBucket() here reads the
			// existing list and never creates one on the source; each name is copied into a new
			// list of the same size.
			bucket = new ArrayList<String>(obj.getBucket().size());
			for (String listObj : obj.getBucket()) {
				bucket.add (new String(listObj));
			}
		}
		if (obj.validation != null) {
			validation = new Boolean(obj.validation.booleanValue	());
		}
	}
	
	public List<String> getBucket() {
		if (bucket == null)
		{
			bucket = new ArrayList<String>();
		}
	    return bucket;
	}
	
	public List<String> getBucket(boolean init) {
		if (init) return getBucket();
		return bucket;
	}
	
	public CloudStorageOperationResp setBucket(List<String> bucket) {
		this.bucket = bucket;
		return this;
	}
	public Boolean getValidation(boolean init)
	{
		if (init) return getValidation();
	    return validation;
	}
	public Boolean getValidation()
	{
	    if (validation == null)
	    {
	    	validation = false;
	    }
	    return validation;
	}
	public CloudStorageOperationResp setValidation(Boolean validation)
	{
	    this.validation = validation;
	    return this;
	}

	/**
	 * Generates a list of all the fields used in this class.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add (Fields.BUCKET);
		list.add (Fields.VALIDATION);
		return list;
	}
	/**
	 * Interface with all NamedParams. 
	 */
	public interface Fields {
		public static final String BUCKET = "bucket";
		public static final String VALIDATION = "validation";
	}
}
