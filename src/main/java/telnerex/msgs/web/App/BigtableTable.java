/*
 * Describes a Bigtable table by its name and its column family names, with a metaInfo list for
 * extra pairs. The no-argument getters store an empty string or a new list when the field is null,
 * so column families can be appended straight to getColumnFamilies(), while
 * getColumnFamilies(false) may return null. The copy constructor gives the copy its own list and
 * strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* Defines a Bigtable table, including list of column families */
public class BigtableTable implements Serializable {
	
	protected String tableName;

	protected List<String> columnFamilies;

	protected List<NameValue> metaInfo;
	
    public BigtableTable () {
    	tableName = null;
    	columnFamilies = null;
    }
    
    public BigtableTable (final BigtableTable obj) {
    	tableName = null;
    	columnFamilies = null;
		if (obj == null)  {
			return;
		}
		if (obj.tableName != null) {
			this.tableName = new String(obj.tableName);
		}
		// Each entry is passed to new String, so every column family name must be non-null here.
		// The list is presized to the source's size, and metaInfo is not copied.
		if (obj.columnFamilies != null) {
			this.columnFamilies = new ArrayList<String>(obj.getColumnFamilies().size());
			for (String listObj : obj.getColumnFamilies()) {
				this.columnFamilies.add(new String(listObj));
			}
		}
    }

	public String getTableName (boolean init) {
    	if (init) {
    		return getTableName(); // get it with defaults applied, if then
    	}
    	return tableName;
    }

	public String getTableName() {
		if (tableName == null) 
			this.tableName = "";
		return this.tableName;
	}

	public BigtableTable setTableName(final String tableName) {
		this.tableName = tableName;
		return this;
	}

	public List<String> getColumnFamilies (boolean init) {
    	if (init) {
    		return getColumnFamilies(); // get it with defaults applied, if then
    	}
    	return columnFamilies;
    }

	public List<String> getColumnFamilies() {
		if (columnFamilies == null)
			this.columnFamilies = new ArrayList<String>();
		return this.columnFamilies;
	}

	/**
	 * Keeps the caller's list itself, so later changes to it are seen by this table. If null is
	 * passed, the next getColumnFamilies() replaces it with an empty list.
	 */
	public BigtableTable setColumnFamilies(final List<String> columnFamilies) {
		this.columnFamilies = columnFamilies;
		return this;
	}


	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo(); // get it with defaults applied, if then
		}
		return metaInfo;
	}

	public BigtableTable setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public BigtableTable addMetaInfo(final NameValue kv) {
		this.getMetaInfo().add(kv);
		return this;
	}
	
	public BigtableTable addMetaInfo(final String key, final String value) {
		return this.addMetaInfo((new NameValue()).setName(key).setValue(value));
	}
	
	/**
	 * Names only tableName and columnFamilies, in that order.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add(Fields.TABLE_NAME);
		fields.add(Fields.COLUMN_FAMILIES);
		return fields;
	}	
	
	public interface Fields {
		public static final String TABLE_NAME = "tableName";
		public static final String COLUMN_FAMILIES = "columnFamilies";
	}	
}
