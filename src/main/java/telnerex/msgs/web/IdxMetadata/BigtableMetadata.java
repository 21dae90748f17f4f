/*
 * Holds a list of column family names plus a name/value metaInfo list. Both lists are created
 * lazily by their no-argument getters, and the boolean getters return the raw list, which may be
 * null, when passed false.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BigtableMetadata implements Serializable
{
	protected List<NameValue> metaInfo;
	protected List<String> columnFamilies = null;

	public BigtableMetadata()
	{
	}
	/**
	 * Builds a new list sized to the source and copies each name as a new String, so later edits
	 * to either object's list do not affect the other. A null source list stays null.
	 */
	public BigtableMetadata(BigtableMetadata obj)
	{			
		if(obj == null)
			return;
		if(obj.columnFamilies != null) {
			this.columnFamilies = new ArrayList<String>(obj.getColumnFamilies().size());
			for(String listObj : obj.getColumnFamilies()) {
				this.columnFamilies.add(new String(listObj));
			}
		}
	}
	public interface Fields
	{
		public String COLUMN_FAMILIES = "columnFamilies";
	}

	public List<String> getColumnFamilies(boolean init)
	{
		if(init)
			return getColumnFamilies();
		else
			return this.columnFamilies;
	}
	public List<String> getColumnFamilies()
	{
		if(this.columnFamilies == null) {
			this.columnFamilies = new ArrayList<String>();
		}
		return this.columnFamilies;
	}
	/**
	 * Stores the caller's list itself, so the caller's later changes show through here. Passing
	 * null makes the next getColumnFamilies() create a fresh empty list.
	 */
	public BigtableMetadata setColumnFamilies(List<String> columnFamilies)
	{
		this.columnFamilies = columnFamilies;
		return this;
	}
	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		else
			return this.metaInfo;
	}
	public BigtableMetadata setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	public BigtableMetadata addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public BigtableMetadata addMetaInfo(String name,String val)
	{
		return addMetaInfo((new NameValue()).setName(name).setValue(val));
		
	}
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("columnFamilies");
		return list;
	}

}
