/*
 * Holds one change-tracking event as a mutable, serializable message: an operation, a user id, a
 * time, a payload, the affected entities, a row filter, target cache types, a sender name and
 * name/value metadata. Every field starts null. The no-argument getters turn a null into a default
 * (0, an empty list, a new object, an empty string) and store it. The boolean getters return the
 * raw field when passed false. Setters and addMetaInfo return this, so calls can be chained, and
 * the copy constructor rebuilds nested objects through their own copy constructors.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.GlobalEntitySearchType;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityChangeTrackingEvent implements Serializable{

	/**
	 * Unlike the other fields, operation has no lazy default, so both forms of getOperation can
	 * return null.
	 */
	protected OperationType operation = null;
	protected Integer userId = null;
	protected Long time = null;
	protected EntityChangeTrackingEventPayLoad payLoad = null;
	protected List<GenericEntity> entities = null;
	protected CommcellEntityRowFilter entityFilter = null;
	protected List<GlobalEntitySearchType> targetCaches = null;
	protected String senderName = null;
	/**
	 * metaInfo is absent from the copy constructor, the Fields interface and getAllFields; it is
	 * filled only through setMetaInfo or addMetaInfo.
	 */
	protected List<NameValue> metaInfo;
	
	public EntityChangeTrackingEvent()
	{
	}
	
	/**
	 * A null source yields an event with every field null. Non-null fields are rebuilt as new
	 * objects, so editing the copy's payload, filter or entity list leaves the source unchanged;
	 * the operation reference is shared.
	 */
	public EntityChangeTrackingEvent(EntityChangeTrackingEvent obj)
	{
		if(obj == null)
		{
			return;
		}
		
		this.operation = obj.operation;
		
		if(obj.userId != null)
		{
			this.userId = new Integer(obj.userId);
		}
		
		if(obj.time != null)
		{
			this.time = new Long(obj.time);
		}
		
		if(obj.payLoad != null)
		{
			this.payLoad = new EntityChangeTrackingEventPayLoad(obj.payLoad);
		}
		
		if(obj.entities != null)
		{
			// The list is presized to the source's size, and each GenericEntity goes through its
			// copy constructor. Because obj.entities is non-null here, obj.getEntities() returns
			// it without creating anything.
			this.entities = new ArrayList<GenericEntity>(obj.getEntities().size());
			for(GenericEntity listObj : obj.getEntities())
			{
				this.entities.add(new GenericEntity(listObj));
			}
		}
		
		if(obj.entityFilter != null)
		{
			this.entityFilter = new CommcellEntityRowFilter(obj.entityFilter);
		}
		
		if(obj.targetCaches != null)
		{
			// Only the list is new; its elements are the same GlobalEntitySearchType references as
			// in the source.
			this.targetCaches = new ArrayList<GlobalEntitySearchType>(obj.targetCaches);
		}
		
		if(obj.senderName != null)
		{
			this.senderName = new String(obj.senderName);
		}
	}
	
	/**
	 * With init true this defers to getOperation(), which adds no default, so true and false
	 * return the same value.
	 */
	public OperationType getOperation(boolean init)
	{
		if(init)
		{
			return getOperation();
		}
		
		return this.operation;
	}
	
	public OperationType getOperation()
	{
		return this.operation;
	}
	
	public EntityChangeTrackingEvent setOperation(OperationType operation)
	{
		this.operation = operation;
		return this;
	}
	
	public Integer getUserId(boolean init)
	{
		if(init)
		{
			return getUserId();
		}
		
		return this.userId;
	}
	
	/**
	 * Reading changes the event. On a fresh event this stores 0 and returns 0, and a later
	 * getUserId(false) then returns 0 rather than null. To tell "unset" from 0, call
	 * getUserId(false) before any other read.
	 */
	public Integer getUserId()
	{
		if(this.userId == null)
		{
			this.userId = 0;
		}
		
		return this.userId;
	}
	
	public EntityChangeTrackingEvent setUserId(Integer userId)
	{
		this.userId = userId;
		return this;
	}
	
	public Long getTime(boolean init)
	{
		if(init)
		{
			return getTime();
		}
		
		return this.time;
	}
	
	public Long getTime()
	{
		if(this.time == null)
		{
			this.time = new Long(0);
		}
		
		return this.time;
	}
	
	public EntityChangeTrackingEvent setTime(Long time)
	{
		this.time = time;
		return this;
	}
	
	public EntityChangeTrackingEventPayLoad getPayLoad(boolean init)
	{
		if(init)
		{
			return getPayLoad();
		}
		
		return this.payLoad;
	}
	
	public EntityChangeTrackingEventPayLoad getPayLoad()
	{
		if(this.payLoad == null)
		{
			this.payLoad = new EntityChangeTrackingEventPayLoad();
		}
		
		return this.payLoad;
	}
	
	public EntityChangeTrackingEvent setPayLoad(EntityChangeTrackingEventPayLoad payLoad)
	{
		this.payLoad = payLoad;
		return this;
	}
	
	public List<GenericEntity> getEntities(boolean init)
	{
		if(init)
		{
			return getEntities();
		}
		
		return this.entities;
	}
	
	/**
	 * The stored list itself is returned, so adding to it changes this event. A list passed to
	 * setEntities is kept by reference.
	 */
	public List<GenericEntity> getEntities()
	{
		if(this.entities == null)
		{
			this.entities = new ArrayList<GenericEntity>();
		}
		
		return this.entities;
	}
	
	public EntityChangeTrackingEvent setEntities(List<GenericEntity> entities)
	{
		this.entities = entities;
		return this;
	}
	
	public CommcellEntityRowFilter getEntityFilter(boolean init)
	{
		if(init)
		{
			return getEntityFilter();
		}
		
		return this.entityFilter;
	}
	
	public CommcellEntityRowFilter getEntityFilter()
	{
		if(this.entityFilter == null)
		{
			this.entityFilter = new CommcellEntityRowFilter();
		}
		
		return this.entityFilter;
	}
	
	public EntityChangeTrackingEvent setEntityFilter(CommcellEntityRowFilter entityFilter)
	{
		this.entityFilter = entityFilter;
		return this;
	}
	
	public List<GlobalEntitySearchType> getTargetCaches(boolean init)
	{
		if(init)
		{
			return getTargetCaches();
		}
		
		return this.targetCaches;
	}
	
	public List<GlobalEntitySearchType> getTargetCaches()
	{
		if(this.targetCaches == null)
		{
			this.targetCaches = new ArrayList<GlobalEntitySearchType>();
		}
		
		return this.targetCaches;
	}
	
	public EntityChangeTrackingEvent setTargetCaches(List<GlobalEntitySearchType> targetCaches)
	{
		this.targetCaches = targetCaches;
		return this;
	}
	
	public String getSenderName(boolean init)
	{
		if(init)
		{
			return getSenderName();
		}
		
		return this.senderName;
	}
	
	public String getSenderName()
	{
		if(this.senderName == null)
		{
			this.senderName = new String();
		}
		
		return this.senderName;
	}
	
	public EntityChangeTrackingEvent setSenderName(String senderName)
	{
		this.senderName = senderName;
		return this;
	}
	
 	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return this.getMetaInfo();
		}
		
		return metaInfo;
	}

	public EntityChangeTrackingEvent setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends to the metadata list, creating it on first use; entries with the same name are kept
	 * side by side.
	 */
	public EntityChangeTrackingEvent addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Builds the entry through NameValue's chained setters, then delegates to
	 * addMetaInfo(NameValue).
	 */
	public EntityChangeTrackingEvent addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public interface Fields
	{
		String OPERATION = "operation";
		String USER_ID = "userId";
		String TIME = "time";
		String PAY_LOAD = "payLoad";
		String ENTITIES = "entities";
		String ENTITY_FILTER = "entityFilter";
		String TARGET_CACHES = "targetCaches";
		String SENDER_NAME = "senderName";
	}
	
	/**
	 * Returns a new list on every call, in the same order and spelling as Fields, so a caller may
	 * change it without affecting later calls.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("operation");
		list.add("userId");
		list.add("time");
		list.add("payLoad");
		list.add("entities");
		list.add("entityFilter");
		list.add("targetCaches");
		list.add("senderName");
		
		return list;
	}
}
