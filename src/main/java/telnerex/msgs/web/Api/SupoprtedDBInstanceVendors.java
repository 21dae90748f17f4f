/*
 * Wraps a list of DBVendor values and name/value metadata in a serializable object. The list
 * starts null. getDbVendor() creates and stores an empty list on first use, while
 * getDbVendor(false) returns the raw field, so an absent list stays distinct from an empty one.
 * Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.Common.DBVendor;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupoprtedDBInstanceVendors implements Serializable {

	public SupoprtedDBInstanceVendors()
	{

	}
	/**
	 * Copy constructor; copies the list into a new ArrayList holding the same DBVendor elements,
	 * so adding or removing on one object does not affect the other. metaInfo is not copied.
	 */
	public SupoprtedDBInstanceVendors(SupoprtedDBInstanceVendors obj)
	{
		if (obj == null)
			return;
		if (obj.dbVendor != null) {
			dbVendor = new ArrayList<DBVendor>(obj.dbVendor);
		}
	}

	public interface Fields {
		static final String DB_VENDOR = "dbVendor";
	}

	protected List<DBVendor> dbVendor = null;
	protected List<NameValue> metaInfo;

	public List<DBVendor> getDbVendor(boolean init)
	{
		if (init)
			return getDbVendor();
		return dbVendor;
	}

	/**
	 * The created list is stored, so callers can add vendors straight into the returned list.
	 */
	public List<DBVendor> getDbVendor()
	{
		if(dbVendor == null)
			dbVendor = new ArrayList<DBVendor>();
		return dbVendor;
	}

	public SupoprtedDBInstanceVendors setDbVendor(List<DBVendor> dbVendor)
	{
		this.dbVendor = dbVendor;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return metaInfo;
	}

	public SupoprtedDBInstanceVendors setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list exists before the add.
	 */
	public SupoprtedDBInstanceVendors addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public SupoprtedDBInstanceVendors addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, naming only dbVendor.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("dbVendor");
		return list;
	}
}
