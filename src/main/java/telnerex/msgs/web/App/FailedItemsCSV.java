/*
 * Carries failed items as a table: a list of column names and a list of FailedItemsCSVRow rows,
 * plus optional name-value metaInfo. The copy constructor duplicates both lists so the copy shares
 * no list with its source. Getters build an empty list on first call and keep it, and setters
 * store the caller's list as is and return this for chaining. Nothing here ties the length of a
 * row to the number of columns.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Failed items in CSV format
 *
 */

 public class FailedItemsCSV implements Serializable {

	public interface Fields {
		 String COLUMNS = "columns";
		 
		 String ROWS = "rows";
	};

	/*
	 *  The clients might want to give some additional name-value info 
	 */
	 protected List<NameValue> metaInfo;

	
	 protected List<String> columns = null;
	 protected List<FailedItemsCSVRow> rows = null;

	public FailedItemsCSV() {
	}

	/**
	 * A null source leaves both lists null, and each list is copied only when the source field is
	 * set, so an unset list stays null instead of becoming empty.
	 */
	public FailedItemsCSV(FailedItemsCSV obj) {

	    if (obj == null) {
	        return;
	    }

	    /*
		 *  Column names 
	     */
	    if (obj.columns != null) {
	        columns = new java.util.ArrayList<String>(obj.getColumns().size());
	        for (String listObj : obj.getColumns()) {
	            // new String throws NullPointerException on a null entry, so a source holding a
	            // null column name cannot be copied.
	            columns.add(new String(listObj));
	        }
	    }

	    /*
		 *  Rows 
	     */
	    if (obj.rows != null) {
	        rows = new java.util.ArrayList<FailedItemsCSVRow>(obj.getRows().size());
	        for (FailedItemsCSVRow listObj : obj.getRows()) {
	            rows.add(new FailedItemsCSVRow(listObj));
	        }
	    }}

	 /**
	  * With init false the raw field comes back, null when never set; with true it goes through
	  * getColumns, which allocates and stores an empty list.
	  */
	 public List<String> getColumns(boolean init) {
	    if (init) {
	        return getColumns();
	    } else {
	        return columns;
	    }
	 }
	 
	 public List<String> getColumns() { 
	    if (columns == null) {
	        columns = new java.util.ArrayList<String>();
	    }
	    return this.columns;
	 }
	
	 public FailedItemsCSV setColumns(List<String> columns) { 
	 this.columns = columns;
	  
	        
	    return this; 
	 }
	 
	 public List<FailedItemsCSVRow> getRows(boolean init) {
	    if (init) {
	        return getRows();
	    } else {
	        return rows;
	    }
	 }
	 
	 public List<FailedItemsCSVRow> getRows() { 
	    if (rows == null) {
	        rows = new java.util.ArrayList<FailedItemsCSVRow>();
	    }
	    return this.rows;
	 }
	
	 public FailedItemsCSV setRows(List<FailedItemsCSVRow> rows) { 
	 this.rows = rows;
	  
	        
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
	    public FailedItemsCSV setMetaInfo(List<NameValue> metaInfo)
	    {
	        this.metaInfo = metaInfo;
	        
	        return this;
	    }
	    
    public FailedItemsCSV addMetaInfo(NameValue nv) {
          getMetaInfo().add(nv);
          return this;
        }
        public FailedItemsCSV addMetaInfo(String name, String val) {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }


   /**
    * Returns a new list on each call, in the order declared in Fields; metaInfo has no entry.
    */
   public static List<String> getAllFields() {
        
      ArrayList<String> list = new ArrayList<String>();
                 list.add(Fields.COLUMNS);                   list.add(Fields.ROWS);  
        
        
        return list;
    }
}
