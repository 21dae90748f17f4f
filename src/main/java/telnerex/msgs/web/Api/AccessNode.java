/*
 * A serializable message that describes an access node: its rank, client, region, location,
 * push-install flag, task id, job ids, operating system, backup-use flag and name/value metadata.
 * Every field starts null. The no-argument getter fills a null field with a default (0, false, or
 * a new empty object or list), stores it and returns it. The getter called with false returns the
 * stored value untouched, so callers can tell an unset field from a default. Setters return this
 * so calls can be chained, and getAllFields reports the names held in Fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.GeoLocation;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.OperatingSystemEntity;
import telnerex.msgs.web.CvEntities.RegionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccessNode implements Serializable
{
	public AccessNode() {}

	/**
	 * A null source leaves every field null. Fields that are null in the source stay null here
	 * rather than being defaulted. Object fields go through their type's copy constructor, and the
	 * job id list is rebuilt element by element, so later additions to either node's list do not
	 * reach the other.
	 */
	public AccessNode(AccessNode obj)
	{
		if (obj == null) return;

		if (obj.rank != null)
			rank = new Integer(obj.rank);

		if (obj.client != null)
			client = new ClientEntity(obj.client);

		if (obj.region != null)
			region = new RegionEntity(obj.region);

		if (obj.location != null)
			location = new GeoLocation(obj.location);

		if (obj.pushInstall != null)
			pushInstall = new Boolean(obj.pushInstall);

		if (obj.taskId != null)
			taskId = new Integer(obj.taskId);
		if (obj.jobIds != null)
		{
			// Calling obj.getJobIds() here does not alter the source, because obj.jobIds was just
			// found non-null and the getter returns it without allocating.
			jobIds = new ArrayList<Integer>(obj.getJobIds().size());
			for (Integer listObj : obj.getJobIds())
			{
				jobIds.add(new Integer(listObj));
			}
		}
		if (obj.operatingSystem != null)
			operatingSystem = new OperatingSystemEntity(obj.operatingSystem);

		if (obj.usedForBackup != null)
			usedForBackup = new Boolean(obj.usedForBackup);
	}

	protected Integer rank = null;

	/**
	 * getRank(true) acts like getRank() and stores 0 when rank is unset. getRank(false) returns
	 * null for a never-set rank and changes nothing.
	 */
	public Integer getRank(boolean init)	{
		if (init) return getRank();
		return this.rank;
	}

	/**
	 * A read alone changes the object. After getRank() on a fresh node, rank holds 0 and
	 * getRank(false) no longer returns null.
	 */
	public Integer getRank() {
		if (this.rank == null) {
			this.rank = 0;
		}
		return this.rank;
	}

	public AccessNode setRank(Integer rank) {
		this.rank = rank;
		return this;
	}

	protected ClientEntity client = null;

	public ClientEntity getClient(boolean init)	{
		return init ? getClient() : this.client;
	}

	/**
	 * The ClientEntity created on first read is kept, so values set on the returned object stay
	 * attached to this node.
	 */
	public ClientEntity getClient() {
		if (this.client == null) {
			this.client = new ClientEntity();
		}
		return this.client;
	}

	public AccessNode setClient(ClientEntity client) {
		this.client = client;
		return this;
	}

	protected RegionEntity region = null;

	public RegionEntity getRegion(boolean init)	{
		return init ? getRegion() : this.region;
	}

	public RegionEntity getRegion() {
		if (this.region == null) {
			this.region = new RegionEntity();
		}
		return this.region;
	}

	public AccessNode setRegion(RegionEntity region) {
		this.region = region;
		return this;
	}

	protected GeoLocation location = null;

	public GeoLocation getLocation(boolean init)	{
		return init ? getLocation() : this.location;
	}

	public GeoLocation getLocation() {
		if (this.location == null) {
			this.location = new GeoLocation();
		}
		return this.location;
	}

	public AccessNode setLocation(GeoLocation location) {
		this.location = location;
		return this;
	}

	protected Boolean pushInstall = null;

	public Boolean getPushInstall(boolean init)	{
		if (init) return getPushInstall();
		return this.pushInstall;
	}

	/**
	 * Like the other Boolean fields, an unset pushInstall reads as false and is then stored as
	 * false.
	 */
	public Boolean getPushInstall() {
		if (this.pushInstall == null) {
			this.pushInstall = false;
		}
		return this.pushInstall;
	}

	public AccessNode setPushInstall(Boolean pushInstall) {
		this.pushInstall = pushInstall;
		return this;
	}

	protected Integer taskId = null;

	public Integer getTaskId(boolean init)	{
		if (init) return getTaskId();
		return this.taskId;
	}

	public Integer getTaskId() {
		if (this.taskId == null) {
			this.taskId = 0;
		}
		return this.taskId;
	}

	public AccessNode setTaskId(Integer taskId) {
		this.taskId = taskId;
		return this;
	}

	protected List<Integer> jobIds = null;

	public List<Integer> getJobIds(boolean init)	{
		return init ? getJobIds() : this.jobIds;
	}

	/**
	 * The stored list itself is returned, so adding to it changes this node. setJobIds keeps the
	 * caller's list as is, so caller and node share it afterwards.
	 */
	public List<Integer> getJobIds() {
		if (this.jobIds == null) {
			this.jobIds = new ArrayList<Integer>();
		}
		return this.jobIds;
	}

	public AccessNode setJobIds(List<Integer> jobIds) {
		this.jobIds = jobIds;
		return this;
	}

	protected OperatingSystemEntity operatingSystem = null;

	public OperatingSystemEntity getOperatingSystem(boolean init)	{
		return init ? getOperatingSystem() : this.operatingSystem;
	}

	public OperatingSystemEntity getOperatingSystem() {
		if (this.operatingSystem == null) {
			this.operatingSystem = new OperatingSystemEntity();
		}
		return this.operatingSystem;
	}

	public AccessNode setOperatingSystem(OperatingSystemEntity operatingSystem) {
		this.operatingSystem = operatingSystem;
		return this;
	}

	protected Boolean usedForBackup = null;

	public Boolean getUsedForBackup(boolean init)	{
		if (init) return getUsedForBackup();
		return this.usedForBackup;
	}

	public Boolean getUsedForBackup() {
		if (this.usedForBackup == null) {
			this.usedForBackup = false;
		}
		return this.usedForBackup;
	}

	public AccessNode setUsedForBackup(Boolean usedForBackup) {
		this.usedForBackup = usedForBackup;
		return this;
	}

	/**
	 * metaInfo follows the same lazy-getter pattern but is not named in Fields or returned by
	 * getAllFields.
	 */
	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		return (init) ? getMetaInfo() : this.metaInfo;
	}
	public AccessNode setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * getMetaInfo() creates the list first, so this works on a fresh node. An entry is appended
	 * even if an equal name is already present.
	 */
	public AccessNode addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Wraps the pair in a new NameValue through its chained setters before appending it.
	 */
	public AccessNode addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call, holding the nine names in declaration order, so a caller may
	 * modify it without affecting later calls.
	 */
	public static List<String> getAllFields()	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.RANK);
		list.add(Fields.CLIENT);
		list.add(Fields.REGION);
		list.add(Fields.LOCATION);
		list.add(Fields.PUSH_INSTALL);
		list.add(Fields.TASK_ID);
		list.add(Fields.JOB_IDS);
		list.add(Fields.OPERATING_SYSTEM);
		list.add(Fields.USED_FOR_BACKUP);
		return list;
	}

	public interface Fields {
		 String RANK = "rank";
		 String CLIENT = "client";
		 String REGION = "region";
		 String LOCATION = "location";
		 String PUSH_INSTALL = "pushInstall";
		 String TASK_ID = "taskId";
		 String JOB_IDS = "jobIds";
		 String OPERATING_SYSTEM = "operatingSystem";
		 String USED_FOR_BACKUP = "usedForBackup";
	}
}
