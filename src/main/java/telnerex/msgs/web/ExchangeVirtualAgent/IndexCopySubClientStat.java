/*
 * Records the outcome of one index copy task for a subclient: task name and GUID, definition id
 * and name, source and destination entities, a reference time, a status code with a reason, item
 * statistics and nested additional info, plus name/value metadata. All fields begin null and are
 * filled by chained setters. Each no-argument getter replaces a null with a default (empty string,
 * 0, or a new empty object) and keeps it, so nested objects can be edited in place through the
 * getter. The boolean getters return the raw value when given false, which lets a caller tell an
 * unset field from a defaulted one.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexCopySubClientStat  implements Serializable
{
	protected List<NameValue> metaInfo;
	protected String taskName = null;
	protected String taskGUID = null;
	protected Integer definitionId = null;
	protected String definitionName = null;
	protected GenericEntity src = null;
	protected GenericEntity dest = null;
	protected Long referenceTime = null;
	protected Integer status = null;
	protected String reason = null;
	protected CaseItemStats itemStats = null;
	protected IndexCopyAdditionalnfo additionalInfo = null;

	public IndexCopySubClientStat()
	{
	}

	/**
	 * Builds a copy field by field. Strings and numbers get new wrapper objects, while src, dest,
	 * itemStats and additionalInfo go through their own copy constructors, so the copy holds
	 * different top-level objects from the original. Fields that are null in the original stay
	 * null.
	 */
	public IndexCopySubClientStat(IndexCopySubClientStat obj)
	{
		if(obj==null) 
		{
			return;
		}
		if(obj.taskName!=null)
		{
			this.taskName = new String(obj.taskName);
		}
		if(obj.taskGUID!=null)
		{
			this.taskGUID = new String(obj.taskGUID);
		}
		if(obj.definitionId!=null)
		{
			this.definitionId = new Integer(obj.definitionId.intValue());
		}
		if(obj.definitionName!=null)
		{
			this.definitionName = new String(obj.definitionName);
		}
		if(obj.src!=null)
		{
			this.src = new GenericEntity(obj.src);
		}
		if(obj.dest!=null)
		{
			this.dest = new GenericEntity(obj.dest);
		}
		if(obj.referenceTime!=null)
		{
			this.referenceTime = new Long(obj.referenceTime.longValue());
		}
		if(obj.status!=null)
		{
			this.status = new Integer(obj.status.intValue());
		}
		if(obj.reason!=null)
		{
			this.reason = new String(obj.reason);
		}
		if(obj.itemStats!=null)
		{
			this.itemStats = new CaseItemStats(obj.itemStats);
		}
		if(obj.additionalInfo!=null)
		{
			this.additionalInfo = new IndexCopyAdditionalnfo(obj.additionalInfo);
		}
	}

	/**
	 * Passing true behaves like getTaskName() and may write an empty string into the field.
	 * Passing false is a pure read that can return null.
	 */
	public String getTaskName(boolean init) 
	{
		if(init)
		{
			return this.getTaskName();
		}
		return taskName;
	}

	public String getTaskName()
	{
		if(taskName==null) 
		{
			taskName = "";
		}
		return taskName;
	}

	public IndexCopySubClientStat setTaskName(String taskName)
	{
		this.taskName = taskName;
		return this;
	}

	public String getTaskGUID(boolean init) 
	{
		if(init)
		{
			return this.getTaskGUID();
		}
		return taskGUID;
	}

	public String getTaskGUID()
	{
		if(taskGUID==null) 
		{
			taskGUID = "";
		}
		return taskGUID;
	}

	public IndexCopySubClientStat setTaskGUID(String taskGUID)
	{
		this.taskGUID = taskGUID;
		return this;
	}

	public Integer getDefinitionId(boolean init) 
	{
		if(init)
		{
			return this.getDefinitionId();
		}
		return definitionId;
	}

	/**
	 * A null id becomes 0 through autoboxing and is stored, so afterwards an unset id cannot be
	 * told apart from an explicit 0.
	 */
	public Integer getDefinitionId()
	{
		if(definitionId==null) 
		{
			definitionId = 0;
		}
		return definitionId;
	}

	public IndexCopySubClientStat setDefinitionId(Integer definitionId)
	{
		this.definitionId = definitionId;
		return this;
	}

	public String getDefinitionName(boolean init) 
	{
		if(init)
		{
			return this.getDefinitionName();
		}
		return definitionName;
	}

	public String getDefinitionName()
	{
		if(definitionName==null) 
		{
			definitionName = "";
		}
		return definitionName;
	}

	public IndexCopySubClientStat setDefinitionName(String definitionName)
	{
		this.definitionName = definitionName;
		return this;
	}

	public GenericEntity getSrc(boolean init) 
	{
		if(init)
		{
			return this.getSrc();
		}
		return src;
	}

	/**
	 * Creates and stores an empty GenericEntity when none is set, so changes made through the
	 * returned object stay on this stat. setSrc(null) discards it, and the next call makes a fresh
	 * one.
	 */
	public GenericEntity getSrc()
	{
		if(src==null) 
		{
			src = new GenericEntity();
		}
		return src;
	}

	public IndexCopySubClientStat setSrc(GenericEntity src)
	{
		this.src = src;
		return this;
	}

	public GenericEntity getDest(boolean init) 
	{
		if(init)
		{
			return this.getDest();
		}
		return dest;
	}

	public GenericEntity getDest()
	{
		if(dest==null) 
		{
			dest = new GenericEntity();
		}
		return dest;
	}

	public IndexCopySubClientStat setDest(GenericEntity dest)
	{
		this.dest = dest;
		return this;
	}

	public Long getReferenceTime(boolean init) 
	{
		if(init)
		{
			return this.getReferenceTime();
		}
		return referenceTime;
	}

	public Long getReferenceTime()
	{
		if(referenceTime==null) 
		{
			referenceTime = new Long(0);
		}
		return referenceTime;
	}

	public IndexCopySubClientStat setReferenceTime(Long referenceTime)
	{
		this.referenceTime = referenceTime;
		return this;
	}

	public Integer getStatus(boolean init) 
	{
		if(init)
		{
			return this.getStatus();
		}
		return status;
	}

	/**
	 * An unset status reads as 0 after this call and stays 0 in the field. getStatus(false) before
	 * any such call returns null instead.
	 */
	public Integer getStatus()
	{
		if(status==null) 
		{
			status = 0;
		}
		return status;
	}

	public IndexCopySubClientStat setStatus(Integer status)
	{
		this.status = status;
		return this;
	}

	public String getReason(boolean init) 
	{
		if(init)
		{
			return this.getReason();
		}
		return reason;
	}

	public String getReason()
	{
		if(reason==null) 
		{
			reason = "";
		}
		return reason;
	}

	public IndexCopySubClientStat setReason(String reason)
	{
		this.reason = reason;
		return this;
	}

	public CaseItemStats getItemStats(boolean init) 
	{
		if(init)
		{
			return this.getItemStats();
		}
		return itemStats;
	}

	/**
	 * The lazily created CaseItemStats is kept in the field, so statistics written through it
	 * belong to this object.
	 */
	public CaseItemStats getItemStats()
	{
		if(itemStats==null) 
		{
			itemStats = new CaseItemStats();
		}
		return itemStats;
	}

	public IndexCopySubClientStat setItemStats(CaseItemStats itemStats)
	{
		this.itemStats = itemStats;
		return this;
	}

	public IndexCopyAdditionalnfo getAdditionalInfo(boolean init) 
	{
		if(init)
		{
			return this.getAdditionalInfo();
		}
		return additionalInfo;
	}

	/**
	 * Same lazy rule: an IndexCopyAdditionalnfo with a null token and id is created and stored.
	 * Its own getters then give an empty token and job id 0.
	 */
	public IndexCopyAdditionalnfo getAdditionalInfo()
	{
		if(additionalInfo==null) 
		{
			additionalInfo = new IndexCopyAdditionalnfo();
		}
		return additionalInfo;
	}

	public IndexCopySubClientStat setAdditionalInfo(IndexCopyAdditionalnfo additionalInfo)
	{
		this.additionalInfo = additionalInfo;
		return this;
	}


	public List<NameValue> getMetaInfo()
	{
		if(metaInfo==null)
		{
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean bInit)
	{
		if(bInit)
		{
			return this.getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Keeps the caller's list by reference. A null here returns the object to the unset state, and
	 * the next getMetaInfo() creates a new empty list.
	 */
	public IndexCopySubClientStat setMetaInfo(List<NameValue> metaInfos)
	{
		metaInfo = metaInfos;
		return this;
	}

	public IndexCopySubClientStat addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public IndexCopySubClientStat addMetaInfo(String name, String val)
	{
		// Wraps the pair in a new NameValue through its chained setters and appends it, creating
		// the list first if needed.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}



	/**
	 * Returns a fresh list on each call with the eleven Fields names in declaration order.
	 * metaInfo is not among them.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.TASK_NAME);
		list.add(Fields.TASK_GUID);
		list.add(Fields.DEFINITION_ID);
		list.add(Fields.DEFINITION_NAME);
		list.add(Fields.SRC);
		list.add(Fields.DEST);
		list.add(Fields.REFERENCE_TIME);
		list.add(Fields.STATUS);
		list.add(Fields.REASON);
		list.add(Fields.ITEM_STATS);
		list.add(Fields.ADDITIONAL_INFO);
		return list;
	}

	/**
	 * Each constant spells the name of the matching field declared above.
	 */
	public interface Fields 
	{

		public static final String TASK_NAME = "taskName";
		public static final String TASK_GUID = "taskGUID";
		public static final String DEFINITION_ID = "definitionId";
		public static final String DEFINITION_NAME = "definitionName";
		public static final String SRC = "src";
		public static final String DEST = "dest";
		public static final String REFERENCE_TIME = "referenceTime";
		public static final String STATUS = "status";
		public static final String REASON = "reason";
		public static final String ITEM_STATS = "itemStats";
		public static final String ADDITIONAL_INFO = "additionalInfo";
	}
}
