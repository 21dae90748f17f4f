/*
 * Holds three Long values named as times and an isTimeRange flag, plus a NameValue list, for one
 * folder. Every field starts null; the no-argument getters store and return 0 or false, while the
 * init-flag getters can return null so callers can see a value was never set. Setters return this
 * for chaining, the copy constructor duplicates the scalar fields, and getAllFields lists the four
 * names in Fields.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Folder Processing Information.
 */
public class FolderProcessingInfo implements Serializable
{
	/**
	 * The Long fields carry whatever numbers callers set; nothing here converts, compares or
	 * checks their ranges.
	 */
	protected Long incrementalRefTime=null;		
	protected Long ageRuleRefTime=null;		
	protected Long firstBackupTime=null;		
	protected Boolean isTimeRange=null;		
	protected List<NameValue>   metaInfo;   

	public FolderProcessingInfo() 
	{
	}
	
	/**
	 * A null source leaves everything null; otherwise each set value becomes a new Long or Boolean
	 * with the same content, and unset ones stay null.
	 */
	public FolderProcessingInfo(FolderProcessingInfo obj) 
	{
		if (obj == null)
			return;
		
		incrementalRefTime = (obj.incrementalRefTime != null)? new Long(obj.incrementalRefTime) : null;
		ageRuleRefTime = (obj.ageRuleRefTime != null)? new Long(obj.ageRuleRefTime) : null;
		firstBackupTime = (obj.firstBackupTime != null)? new Long(obj.firstBackupTime) : null;
		isTimeRange = (obj.isTimeRange != null)? new Boolean(obj.isTimeRange) : null;
	}

	public interface Fields 
	{
		 public static final String  
        INCREMENTAL_REF_TIME="incrementalRefTime",
        AGE_RULE_REF_TIME="ageRuleRefTime",
        FIRST_BACKUP_TIME="firstBackupTime",
        IS_TIME_RANGE="isTimeRange";
	}
 
	/**
	 * init true routes through getIncrementalRefTime(), which stores 0 if the field is null; init
	 * false returns the stored field, which is null on a fresh object.
	 */
	public Long getIncrementalRefTime( boolean init )
	{
		if (init) {
			return getIncrementalRefTime();
		}
		return incrementalRefTime;
	}
	/**
	 * On a fresh object this returns 0 and writes it into the field, so an explicit 0 and a
	 * defaulted one look the same afterwards.
	 */
	public Long getIncrementalRefTime()
	{
		if (incrementalRefTime == null) {
			incrementalRefTime = new Long(0);
		}
		return incrementalRefTime;
	}

	public FolderProcessingInfo setIncrementalRefTime( Long incrementalRefTime)  
	{
		this.incrementalRefTime = incrementalRefTime;
		return this;
	}
						
	public Long getAgeRuleRefTime( boolean init )
	{
		if (init) {
			return getAgeRuleRefTime();
		}
		return ageRuleRefTime;
	}
	public Long getAgeRuleRefTime()
	{
		if (ageRuleRefTime == null) {
			ageRuleRefTime = new Long(0);
		}
		return ageRuleRefTime;
	}

	public FolderProcessingInfo setAgeRuleRefTime( Long ageRuleRefTime)  
	{
		this.ageRuleRefTime = ageRuleRefTime;
		return this;
	}
						
	public Long getFirstBackupTime( boolean init )
	{
		if (init) {
			return getFirstBackupTime();
		}
		return firstBackupTime;
	}
	public Long getFirstBackupTime()
	{
		if (firstBackupTime == null) {
			firstBackupTime = new Long(0);
		}
		return firstBackupTime;
	}

	public FolderProcessingInfo setFirstBackupTime( Long firstBackupTime)  
	{
		this.firstBackupTime = firstBackupTime;
		return this;
	}
						
	public Boolean getIsTimeRange( boolean init )
	{
		if (init) {
			return getIsTimeRange();
		}
		return isTimeRange;
	}
	/**
	 * An unset flag becomes false and is stored; the setter can put null back to make it unset
	 * again.
	 */
	public Boolean getIsTimeRange()
	{
		if (isTimeRange == null) {
			isTimeRange = new Boolean(false);
		}
		return isTimeRange;
	}

	public FolderProcessingInfo setIsTimeRange( Boolean isTimeRange)  
	{
		this.isTimeRange = isTimeRange;
		return this;
	}
						
	/**
	 * Created on first use; the returned list is the live field, not a copy.
	 */
	public List<NameValue> getMetaInfo()		
	{
		if(metaInfo == null)		
			metaInfo = new ArrayList<NameValue>();		
		return metaInfo;
	}

	public List<NameValue> getMetaInfo( boolean init )		
	{
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public FolderProcessingInfo setMetaInfo(List<NameValue> metaInfo)		
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public FolderProcessingInfo addMetaInfo(NameValue nv)		
	{
		getMetaInfo().add(nv);
		return this;
	}

	public FolderProcessingInfo addMetaInfo(String name, String val)		
	{
		return addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val)
				);
	}

	/**
	 * Returns a new modifiable list of the four Fields names in declaration order each time it is
	 * called.
	 */
	public static java.util.List<String> getAllFields()  
	{
		java.util.List<String> list = new ArrayList<>();
		list.add(Fields.INCREMENTAL_REF_TIME);
		list.add(Fields.AGE_RULE_REF_TIME);
		list.add(Fields.FIRST_BACKUP_TIME);
		list.add(Fields.IS_TIME_RANGE);			
		return list;
	}
}
