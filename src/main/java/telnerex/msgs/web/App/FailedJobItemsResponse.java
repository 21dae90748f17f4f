/*
 * Answers a failed-item query in one of two shapes, a list of FailedJobItem entries or a
 * FailedItemsCSV table, with isFailedItemsCSV as the flag between them. Nothing here stops both
 * shapes from being filled at once. Getters fill unset fields with defaults on first call (an
 * empty list, false or an empty FailedItemsCSV) and store them, while the boolean overloads with
 * false return the raw value. The copy constructor deep-copies the list and the table through
 * their own copy constructors.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Result for failed item query

 *
 */

 public class FailedJobItemsResponse implements Serializable {

	public interface Fields {
		 String FAILED_ITEMS = "failedItems";
		 
		 String IS_FAILED_ITEMS_CSV = "isFailedItemsCSV";
		 
		 String FAILED_ITEMS_CSV = "failedItemsCSV";
	};

	/*
	 *  The clients might want to give some additional name-value info 
	 */
	 protected List<NameValue> metaInfo;

	
	 protected List<FailedJobItem> failedItems = null;
	 protected Boolean isFailedItemsCSV = null;
	 protected FailedItemsCSV failedItemsCSV = null;

	public FailedJobItemsResponse() {
	}

	/**
	 * A null source leaves every field null; fields are tested directly, so copying never writes
	 * defaults into the source.
	 */
	public FailedJobItemsResponse(FailedJobItemsResponse obj) {

	    if (obj == null) {
	        return;
	    }

	    /*
		 *  Full list of failed items 
	     */
	    if (obj.failedItems != null) {
	        failedItems = new java.util.ArrayList<FailedJobItem>(obj.getFailedItems().size());
	        for (FailedJobItem listObj : obj.getFailedItems()) {
	            failedItems.add(new FailedJobItem(listObj));
	        }
	    }

	    /*
		 *  Flag which indicates if failed items are in CSV format 
	     */
	    if (obj.isFailedItemsCSV != null) {
	        // Copies the value into a new Boolean, so the copy holds the same true or false in a
	        // separate object.
	        isFailedItemsCSV = new Boolean(obj.isFailedItemsCSV.booleanValue());
	    }

	    /*
		 *  Failed items in CSV format 
	     */
	    if (obj.failedItemsCSV != null) {
	        failedItemsCSV = new FailedItemsCSV(obj.failedItemsCSV);

	    }
}

	 public List<FailedJobItem> getFailedItems(boolean init) {
	    if (init) {
	        return getFailedItems();
	    } else {
	        return failedItems;
	    }
	 }
	 
	 public List<FailedJobItem> getFailedItems() { 
	    if (failedItems == null) {
	        failedItems = new java.util.ArrayList<FailedJobItem>();
	    }
	    return this.failedItems;
	 }
	
	 public FailedJobItemsResponse setFailedItems(List<FailedJobItem> failedItems) { 
	 this.failedItems = failedItems;
	  
	        
	    return this; 
	 }
	
	 public Boolean getIsFailedItemsCSV(boolean init) {
	    if (init) {
	        return getIsFailedItemsCSV();
	    } else {
	        return isFailedItemsCSV;
	    }
	 }
	 
	 /**
	  * The lazy default changes state: on a fresh response this stores false, and a later
	  * getIsFailedItemsCSV(false) then returns false instead of null.
	  */
	 public Boolean getIsFailedItemsCSV() { 
	    if (isFailedItemsCSV == null) {
	        isFailedItemsCSV = new Boolean(false);
	    }
	    return this.isFailedItemsCSV;
	 }
	
	 public FailedJobItemsResponse setIsFailedItemsCSV(Boolean isFailedItemsCSV) { 
	 this.isFailedItemsCSV = isFailedItemsCSV;
	  
	        
	    return this; 
	 } 

	 public FailedItemsCSV getFailedItemsCSV(boolean init) {
	    if (init) {
	        return getFailedItemsCSV();
	    } else {
	        return failedItemsCSV;
	    }
	 }
	 
	 /**
	  * Returns an empty FailedItemsCSV when none was set and keeps it, so columns and rows added
	  * through it stay in this response.
	  */
	 public FailedItemsCSV getFailedItemsCSV() { 
	    if (failedItemsCSV == null) {
	        failedItemsCSV = new FailedItemsCSV();
	    }
	    return this.failedItemsCSV;
	 }
	
	 public FailedJobItemsResponse setFailedItemsCSV(FailedItemsCSV failedItemsCSV) { 
	 this.failedItemsCSV = failedItemsCSV;
	  
	        
	    return this; 
	 } 
	 
	    public List<NameValue> getMetaInfo()
	    {
	        if (metaInfo == null)
	        {
	            metaInfo = new ArrayList<NameValue>();
	        }
	        return metaInfo;
	    }
	    public List<NameValue> getMetaInfo(boolean init)
	    {
	        if (init)
	        {
	            return getMetaInfo();
	        }
	        else
	        {
	            return metaInfo;
	        }
	    }
	    public FailedJobItemsResponse setMetaInfo(List<NameValue> metaInfo)
	    {
	        this.metaInfo = metaInfo;
	        
	        return this;
	    }
	    
    /**
     * Goes through getMetaInfo, so the first add creates the list; returns this for chaining.
     */
    public FailedJobItemsResponse addMetaInfo(NameValue nv) {
          getMetaInfo().add(nv);
          return this;
        }
        public FailedJobItemsResponse addMetaInfo(String name, String val) {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }


   /**
    * Field names in declaration order, as a new list each call; metaInfo is not among them.
    */
   public static List<String> getAllFields() {
        
      ArrayList<String> list = new ArrayList<String>();
                 list.add(Fields.FAILED_ITEMS);                   list.add(Fields.IS_FAILED_ITEMS_CSV);                   list.add(Fields.FAILED_ITEMS_CSV);  
        
        
        return list;
    }
}
