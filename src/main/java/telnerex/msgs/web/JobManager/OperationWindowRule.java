/*
 * Describes one operation window rule: an id, an operation type, days of week, start and end times
 * and dates, week of month, an enable flag, utilization, a client group, a description and a
 * matching entity. All of these are nullable values, alongside a metaInfo list. Each scalar has a
 * getter that stores a default when null, an init-aware getter that can return null, and a fluent
 * setter. The copy constructor duplicates every non-null scalar but shares the matchingEntity
 * reference and skips metaInfo. getAllFields and Fields expose the field names, including
 * matchingEntity.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OperationWindowRule implements Serializable
{
	/**
	 * Stays null until getMetaInfo or addMetaInfo creates it, and is not copied by the copy
	 * constructor.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * All numeric attributes are boxed Longs, so null can mean "not given". The plain getters turn
	 * null into 0 and store it.
	 */
	protected Long id  =  null;

	protected Long opType  =  null;

	protected Long daysOfWeek  =  null;

	protected Long startTime  =  null;

	protected Long endTime  =  null;

	protected Long enable  =  null;

	/**
	 * Defaults to the empty string, not 0, when read through getDescription().
	 */
	protected String description  =  null;

	protected Long utilization  =  null;

	protected Long clientGroupId  =  null;

	protected Long startDate  =  null;

	protected Long endDate  =  null;

	protected Long weekOfMonth  =  null;

	/**
	 * The only field without a default: both of its getters may return null.
	 */
	protected EntityType matchingEntity  =  null;

	public OperationWindowRule()
	{
	}

	/**
	 * Each non-null Long and the description are copied into new objects. matchingEntity is
	 * assigned by reference, so both rules point at the same EntityType object. metaInfo is not
	 * carried over.
	 */
	public OperationWindowRule(OperationWindowRule obj)
	{
		if(obj == null)
			return;
		if(obj.id != null) {
			this.id  =  new Long(obj.id.longValue());
		}
		if(obj.opType != null) {
			this.opType  =  new Long(obj.opType.longValue());
		}
		if(obj.daysOfWeek != null) {
			this.daysOfWeek  =  new Long(obj.daysOfWeek.longValue());
		}
		if(obj.startTime != null) {
			this.startTime  =  new Long(obj.startTime.longValue());
		}
		if(obj.endTime != null) {
			this.endTime  =  new Long(obj.endTime.longValue());
		}
		if(obj.enable != null) {
			this.enable  =  new Long(obj.enable.longValue());
		}
		if(obj.description != null) {
			this.description  =  new String(obj.description);
		}
		if(obj.utilization != null) {
			this.utilization  =  new Long(obj.utilization.longValue());
		}
		if(obj.clientGroupId != null) {
			this.clientGroupId  =  new Long(obj.clientGroupId.longValue());
		}
		if(obj.startDate != null) {
			this.startDate  =  new Long(obj.startDate.longValue());
		}
		if(obj.endDate != null) {
			this.endDate  =  new Long(obj.endDate.longValue());
		}
		if(obj.weekOfMonth != null) {
			this.weekOfMonth  =  new Long(obj.weekOfMonth.longValue());
		}
		this.matchingEntity  =  obj.matchingEntity;
	}

	/**
	 * Passing true forces the default of 0 into id. Passing false reports the raw value, so a rule
	 * that never had an id returns null here but 0 from getId().
	 */
	public Long getId(boolean init) {
		if(init) return getId();
		return id;
	}
	/**
	 * After this call id is no longer null, so a later getId(false) returns 0 too.
	 */
	public Long getId() {
		if(id == null) {
			id  =  new Long(0l);
		}
		return id;
	}
	/**
	 * null resets id to unset. Returns this, so setters can be chained, e.g.
	 * setId(3L).setOpType(1L).
	 */
	public OperationWindowRule setId(Long id) {
		this.id = id;
		return this;
	}
	public Long getOpType(boolean init) {
		if(init) return getOpType();
		return opType;
	}
	public Long getOpType() {
		if(opType == null) {
			opType  =  new Long(0l);
		}
		return opType;
	}
	public OperationWindowRule setOpType(Long opType) {
		this.opType = opType;
		return this;
	}
	public Long getDaysOfWeek(boolean init) {
		if(init) return getDaysOfWeek();
		return daysOfWeek;
	}
	public Long getDaysOfWeek() {
		if(daysOfWeek == null) {
			daysOfWeek  =  new Long(0l);
		}
		return daysOfWeek;
	}
	public OperationWindowRule setDaysOfWeek(Long daysOfWeek) {
		this.daysOfWeek = daysOfWeek;
		return this;
	}
	public Long getStartTime(boolean init) {
		if(init) return getStartTime();
		return startTime;
	}
	public Long getStartTime() {
		if(startTime == null) {
			startTime  =  new Long(0l);
		}
		return startTime;
	}
	public OperationWindowRule setStartTime(Long startTime) {
		this.startTime = startTime;
		return this;
	}
	public Long getEndTime(boolean init) {
		if(init) return getEndTime();
		return endTime;
	}
	public Long getEndTime() {
		if(endTime == null) {
			endTime  =  new Long(0l);
		}
		return endTime;
	}
	public OperationWindowRule setEndTime(Long endTime) {
		this.endTime = endTime;
		return this;
	}
	public Long getEnable(boolean init) {
		if(init) return getEnable();
		return enable;
	}
	/**
	 * Reading enable through this getter on an unset rule stores 0, which init=false readers then
	 * see as a real value.
	 */
	public Long getEnable() {
		if(enable == null) {
			enable  =  new Long(0l);
		}
		return enable;
	}
	public OperationWindowRule setEnable(Long enable) {
		this.enable = enable;
		return this;
	}
	public String getDescription(boolean init) {
		if(init) return getDescription();
		return description;
	}
	/**
	 * On an unset rule this returns "" and stores it, so getDescription(false) afterwards returns
	 * "" rather than null.
	 */
	public String getDescription() {
		if(description == null) {
			description  =  "";
		}
		return description;
	}
	public OperationWindowRule setDescription(String description) {
		this.description = description;
		return this;
	}
	public Long getUtilization(boolean init) {
		if(init) return getUtilization();
		return utilization;
	}
	public Long getUtilization() {
		if(utilization == null) {
			utilization  =  new Long(0l);
		}
		return utilization;
	}
	public OperationWindowRule setUtilization(Long utilization) {
		this.utilization = utilization;
		return this;
	}
	public Long getClientGroupId(boolean init) {
		if(init) return getClientGroupId();
		return clientGroupId;
	}
	public Long getClientGroupId() {
		if(clientGroupId == null) {
			clientGroupId  =  new Long(0l);
		}
		return clientGroupId;
	}
	public OperationWindowRule setClientGroupId(Long clientGroupId) {
		this.clientGroupId = clientGroupId;
		return this;
	}
	public Long getStartDate(boolean init) {
		if(init) return getStartDate();
		return startDate;
	}
	public Long getStartDate() {
		if(startDate == null) {
			startDate  =  new Long(0l);
		}
		return startDate;
	}
	public OperationWindowRule setStartDate(Long startDate) {
		this.startDate = startDate;
		return this;
	}
	public Long getEndDate(boolean init) {
		if(init) return getEndDate();
		return endDate;
	}
	public Long getEndDate() {
		if(endDate == null) {
			endDate  =  new Long(0l);
		}
		return endDate;
	}
	public OperationWindowRule setEndDate(Long endDate) {
		this.endDate = endDate;
		return this;
	}
	public Long getWeekOfMonth(boolean init) {
		if(init) return getWeekOfMonth();
		return weekOfMonth;
	}
	public Long getWeekOfMonth() {
		if(weekOfMonth == null) {
			weekOfMonth  =  new Long(0l);
		}
		return weekOfMonth;
	}
	public OperationWindowRule setWeekOfMonth(Long weekOfMonth) {
		this.weekOfMonth = weekOfMonth;
		return this;
	}
	/**
	 * Both branches return the same field, since getMatchingEntity() never creates a default.
	 */
	public EntityType getMatchingEntity(boolean init) {
		if(init) return getMatchingEntity();
		return matchingEntity;
	}
	/**
	 * Returns null for an unset entity, unlike every other plain getter in this type.
	 */
	public EntityType getMatchingEntity() {
		return matchingEntity;
	}
	public OperationWindowRule setMatchingEntity(EntityType matchingEntity) {
		this.matchingEntity = matchingEntity;
		return this;
	}

	/**
	 * Creates and keeps an empty list on first use, so added items stay in this rule.
	 */
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	/**
	 * init false returns null when no list has been created yet.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) return getMetaInfo();
		return metaInfo;
	}

	/**
	 * Keeps the caller's list reference instead of copying its entries.
	 */
	public OperationWindowRule setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Uses getMetaInfo so the first add creates the list.
	 */
	public OperationWindowRule addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public OperationWindowRule addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list of thirteen names in declared order, matching Fields. matchingEntity is
	 * included and metaInfo is not.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ID);
		list.add(Fields.OP_TYPE);
		list.add(Fields.DAYS_OF_WEEK);
		list.add(Fields.START_TIME);
		list.add(Fields.END_TIME);
		list.add(Fields.ENABLE);
		list.add(Fields.DESCRIPTION);
		list.add(Fields.UTILIZATION);
		list.add(Fields.CLIENT_GROUP_ID);
		list.add(Fields.START_DATE);
		list.add(Fields.END_DATE);
		list.add(Fields.WEEK_OF_MONTH);
		list.add(Fields.MATCHING_ENTITY);
		return list;
	}

	/**
	 * Each constant's text equals the matching field's name, in the same lower camel case.
	 */
	public static interface Fields{
		String ID="id";
		String OP_TYPE="opType";
		String DAYS_OF_WEEK="daysOfWeek";
		String START_TIME="startTime";
		String END_TIME="endTime";
		String ENABLE="enable";
		String DESCRIPTION="description";
		String UTILIZATION="utilization";
		String CLIENT_GROUP_ID="clientGroupId";
		String START_DATE="startDate";
		String END_DATE="endDate";
		String WEEK_OF_MONTH="weekOfMonth";
		String MATCHING_ENTITY="matchingEntity";
	}
}
