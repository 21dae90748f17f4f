/*
 * Holds one Bigtable restore target as an instance name and a table name, plus an open list of
 * name/value extras. The getters that take no argument replace a null field with an empty value
 * and store it. The boolean overloads, when passed false, return the raw field, so a caller can
 * tell unset from empty. Setters and adders return the same object, so calls can be chained.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BigtableRestoreEntity implements Serializable //Entity information for Big Table
{
	public interface Fields {
		public static final String INSTANCE = "instance";
		public static final String TABLE = "table";
	}
	protected String instance = null;
	protected String table = null;
	protected List<NameValue> metaInfo;
	public BigtableRestoreEntity() {
	}
	/**
	 * Copies only instance and table, each into a fresh String object. metaInfo stays unset on the
	 * copy, and a null source yields an empty entity.
	 */
	public BigtableRestoreEntity(BigtableRestoreEntity obj) {
    	if (obj == null) return;
    	if (obj.instance != null) this.instance = new String (obj.instance);
    	if (obj.table != null) this.table = new String (obj.table);
	}

	/**
     * @return if <b>init</b> is set, returns the value after initializing it. Otherwise,
     * returns the value as it is.
     */
	public String getInstance(boolean init) {
		if (init) return getInstance();
		return instance;
	}
	/**
     * @return the instance
     */
	public String getInstance() {
		// The empty string is written back into the field, so a later getInstance(false) returns
		// "" rather than null.
		if (instance == null) this.instance = ""; 
		return instance;
	}
	/**
     * @param instance the instance to set
     */
	public BigtableRestoreEntity setInstance(String instance) {
		this.instance = instance;
		return this;
	}
	/**
     * @return if <b>init</b> is set, returns the value after initializing it. Otherwise,
     * returns the value as it is.
     */
	public String getTable(boolean init) {
		if (init) return getTable();
		return table;
	}
	/**
     * @return the table
     */
	public String getTable() {
		// Same store-on-read rule as for instance: after this call, getTable(false) is never null
		// until setTable(null) is called.
		if (table == null) this.table = ""; 
		return table;
	}
	/**
     * @param table the table to set
     */
	public BigtableRestoreEntity setTable(String table) {
		this.table = table;
		return this;
	}
	/**
     * @return the metaInfo list, initialized if it was not set
     */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
    		this.metaInfo = new ArrayList<NameValue>();
    	}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean initialize) { 
		if (initialize) return getMetaInfo();
		return metaInfo;
	}
	/**
     * @param metaInfo the metaInfo to set
     */
	public BigtableRestoreEntity setMetaInfo(List<NameValue> metaInfo) {
		// Keeps the caller's list itself without copying, so later addMetaInfo calls add to that
		// same list.
		this.metaInfo = metaInfo;
		return this;
	}
	
	public BigtableRestoreEntity addMetaInfo(NameValue nv) {
    	getMetaInfo().add(nv);
    	return this;
    }
    public BigtableRestoreEntity addMetaInfo(String name, String val) {
    	return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	/**
	 * Lists only the names in Fields, so metaInfo is never among them. Each call builds a new
	 * list.
	 */
	public static List <String> getAllFields() {
		List <String> list = new ArrayList<String>();
		list.add(Fields.INSTANCE);
		list.add(Fields.TABLE);
		return list;
	}
}
