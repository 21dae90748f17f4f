/*
 * Holds five descriptive values (description, metadata text, size in KB, backupRefTime and other1)
 * plus a free-form list of name/value pairs. Each value has a no-argument getter that replaces
 * null with a default ("" or 0) and stores it, a getX(boolean) variant that returns the raw field,
 * possibly null, when passed false, and a setter that returns this for chaining. Because the
 * defaulting getter writes the field, calling it first changes what getX(false) later reports.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureTableMetadata implements Serializable
{
	/**
	 * Stays null until the first getMetaInfo() or addMetaInfo call creates it, and getAllFields
	 * does not list it.
	 */
	protected List<NameValue> metaInfo;
	protected String description = null;
	protected String metadata = null;
	protected Long sizeInKB = null;
	protected Long backupRefTime = null;
	protected String other1 = null;

	public AzureTableMetadata()
	{
	}
	/**
	 * Each non-null field is copied into a new String or Long, so the copy shares no boxed values
	 * with obj. A null obj yields an all-null object, the same as the no-argument constructor.
	 */
	public AzureTableMetadata(AzureTableMetadata obj)
	{			
		if(obj == null)
			return;
		if(obj.description != null)
			this.description = new String(obj.description);
		if(obj.metadata != null)
			this.metadata = new String(obj.metadata);
		if(obj.sizeInKB != null)
			this.sizeInKB = new Long(obj.sizeInKB);
		if(obj.backupRefTime != null)
			this.backupRefTime = new Long(obj.backupRefTime);
		if(obj.other1 != null)
			this.other1 = new String(obj.other1);
	}
	public interface Fields
	{
		public String DESCRIPTION = "description";
		public String METADATA = "metadata";
		public String SIZE_IN_KB = "sizeInKB";
		public String BACKUP_REF_TIME = "backupRefTime";
		public String OTHER1 = "other1";
	}

	/**
	 * With init true the field is defaulted to "" and stored. With false the stored value, which
	 * may be null, is returned untouched.
	 */
	public String getDescription(boolean init)
	{
		if(init)
			return getDescription();
		else
			return this.description;
	}
	public String getDescription()
	{
		if(this.description == null) {
			this.description = "";
		}
		return this.description;
	}
	public AzureTableMetadata setDescription(String description)
	{
		this.description = description;
		return this;
	}
	public String getMetadata(boolean init)
	{
		if(init)
			return getMetadata();
		else
			return this.metadata;
	}
	public String getMetadata()
	{
		if(this.metadata == null) {
			this.metadata = "";
		}
		return this.metadata;
	}
	public AzureTableMetadata setMetadata(String metadata)
	{
		this.metadata = metadata;
		return this;
	}
	public Long getSizeInKB(boolean init)
	{
		if(init)
			return getSizeInKB();
		else
			return this.sizeInKB;
	}
	public Long getSizeInKB()
	{
		if(this.sizeInKB == null) {
			// A null size is read as 0 and saved, so a later getSizeInKB(false) returns 0 rather
			// than null.
			this.sizeInKB = new Long(0);
		}
		return this.sizeInKB;
	}
	public AzureTableMetadata setSizeInKB(Long sizeInKB)
	{
		this.sizeInKB = sizeInKB;
		return this;
	}
	public Long getBackupRefTime(boolean init)
	{
		if(init)
			return getBackupRefTime();
		else
			return this.backupRefTime;
	}
	public Long getBackupRefTime()
	{
		if(this.backupRefTime == null) {
			this.backupRefTime = new Long(0);
		}
		return this.backupRefTime;
	}
	public AzureTableMetadata setBackupRefTime(Long backupRefTime)
	{
		this.backupRefTime = backupRefTime;
		return this;
	}
	public String getOther1(boolean init)
	{
		if(init)
			return getOther1();
		else
			return this.other1;
	}
	public String getOther1()
	{
		if(this.other1 == null) {
			this.other1 = "";
		}
		return this.other1;
	}
	public AzureTableMetadata setOther1(String other1)
	{
		this.other1 = other1;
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
	public AzureTableMetadata setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	public AzureTableMetadata addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Appends without checking for an entry of the same name, so repeated calls store duplicate
	 * pairs.
	 */
	public AzureTableMetadata addMetaInfo(String name,String val)
	{
		return addMetaInfo((new NameValue()).setName(name).setValue(val));
		
	}
	/**
	 * Returns a fresh list on each call, with the same strings in the same order as the Fields
	 * constants. Keep both in step when adding a field.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("description");
		list.add("metadata");
		list.add("sizeInKB");
		list.add("backupRefTime");
		list.add("other1");
		return list;
	}

}
