/*
 * Holds one row of a failed-items table as a list of cell strings, plus optional name-value
 * metaInfo. The copy constructor rebuilds the list with new String copies, getRow creates and
 * keeps an empty list when none is set, and setters return this so calls can chain.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of failed items in CSV format

 *
 */

 public class FailedItemsCSVRow implements Serializable {

	public interface Fields {
		 String ROW = "row";
	};

	/*
	 *  The clients might want to give some additional name-value info 
	 */
	 protected List<NameValue> metaInfo;

	
	 protected List<String> row = null;

	public FailedItemsCSVRow() {
	}

	/**
	 * A null source yields an empty row; a null cell in the source makes new String throw
	 * NullPointerException.
	 */
	public FailedItemsCSVRow(FailedItemsCSVRow obj) {

	    if (obj == null) {
	        return;
	    }

	    /*
		 *  A single row 
	     */
	    if (obj.row != null) {
	        row = new java.util.ArrayList<String>(obj.getRow().size());
	        for (String listObj : obj.getRow()) {
	            row.add(new String(listObj));
	        }
	    }}

	 /**
	  * Passing false returns null for an unset row instead of creating one, so callers can tell
	  * unset from empty.
	  */
	 public List<String> getRow(boolean init) {
	    if (init) {
	        return getRow();
	    } else {
	        return row;
	    }
	 }
	 
	 public List<String> getRow() { 
	    if (row == null) {
	        row = new java.util.ArrayList<String>();
	    }
	    return this.row;
	 }
	
	 public FailedItemsCSVRow setRow(List<String> row) { 
	 this.row = row;
	  
	        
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
	    public FailedItemsCSVRow setMetaInfo(List<NameValue> metaInfo)
	    {
	        this.metaInfo = metaInfo;
	        
	        return this;
	    }
	    
    public FailedItemsCSVRow addMetaInfo(NameValue nv) {
          getMetaInfo().add(nv);
          return this;
        }
        public FailedItemsCSVRow addMetaInfo(String name, String val) {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }


   /**
    * Returns a fresh list each call, so callers may change it; only the row field is named.
    */
   public static List<String> getAllFields() {
        
      ArrayList<String> list = new ArrayList<String>();
                 list.add(Fields.ROW);  
        
        
        return list;
    }
}
