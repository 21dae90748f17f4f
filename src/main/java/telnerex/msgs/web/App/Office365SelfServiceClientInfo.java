/*
 * Describes one client entry: its plan, subclient, user GUID, backup size, item count, two
 * timestamps, status, agent type, a self-service flag and name-value extras. Each field has a
 * defaulting getter, a raw getter that picks between raw and defaulted reads by its boolean, and a
 * setter returning this for chaining. Most defaulting getters fill in and store an empty object,
 * empty string, zero or false. status and agentType have no default. The copy constructor builds
 * new nested objects through their own copy constructors.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365SelfServiceClientInfo implements Serializable {
	protected PlanEntity plan;
	protected String userGUID;
	protected Long backupSize;
	protected Long numberOfItems;
	protected CVDate lastBackupTime;
	protected CVDate addedToContentOn;
	protected SubClientEntity subclient;
	protected Office365EntityStatus status;
	protected Boolean isSelfServiceEnabled;
	protected Office365AgentTypes agentType;
	protected List<NameValue> metaInfo;

	public Office365SelfServiceClientInfo() {

		this.plan = null;
		this.userGUID = null;
		this.backupSize = null;
		this.numberOfItems = null;
		this.lastBackupTime = null;
		this.addedToContentOn = null;
		this.subclient = null;
		this.status = null;
		this.isSelfServiceEnabled = null;
		this.agentType = null;
	}

	/**
	 * A null source leaves every field null. Boxed values and strings get fresh instances. status
	 * and agentType are assigned as is, so both objects share them, and metaInfo is not copied.
	 */
	public Office365SelfServiceClientInfo(Office365SelfServiceClientInfo obj) {
		if (obj == null) {
			return;
		}

		if (obj.plan != null) {
			this.plan = new PlanEntity(obj.plan);
		}
		if (obj.userGUID != null) {
			this.userGUID = new String(obj.userGUID);
		}
		if (obj.backupSize != null) {
			this.backupSize = new Long(obj.backupSize.longValue());
		}
		if (obj.numberOfItems != null) {
			this.numberOfItems = new Long(obj.numberOfItems.longValue());
		}
		if (obj.lastBackupTime != null) {
			this.lastBackupTime = new CVDate(obj.lastBackupTime);
		}
		if (obj.addedToContentOn != null) {
			this.addedToContentOn = new CVDate(obj.addedToContentOn);
		}
		if (obj.subclient != null) {
			this.subclient = new SubClientEntity(obj.subclient);
		}
		this.status = obj.status;
		if (obj.isSelfServiceEnabled != null) {
			this.isSelfServiceEnabled = new Boolean(obj.isSelfServiceEnabled.booleanValue());
		}
		this.agentType = obj.agentType;
	}

	/**
	 * init true routes to the defaulting getter, which stores a new PlanEntity. false returns the
	 * field, possibly null, with no side effect.
	 */
	public PlanEntity getPlan(boolean init) {
		if (init) {
			return getPlan();
		}
		return plan;
	}

	public PlanEntity getPlan() {
		if (this.plan == null) {
			this.plan = new PlanEntity();
		}

		return plan;
	}

	public Office365SelfServiceClientInfo setPlan(PlanEntity plan) {
		this.plan = plan;
		return this;
	}

	public String getUserGUID(boolean init) {
		if (init) {
			return getUserGUID();
		}
		return userGUID;
	}

	/**
	 * A missing GUID becomes the empty string and stays stored, so this method never returns null.
	 */
	public String getUserGUID() {
		if (this.userGUID == null) {
			this.userGUID = "";
		}

		return userGUID;
	}

	public Office365SelfServiceClientInfo setUserGUID(String userGUID) {
		this.userGUID = userGUID;
		return this;
	}

	public Long getBackupSize(boolean init) {
		if (init) {
			return getBackupSize();
		}
		return backupSize;
	}

	/**
	 * A missing size becomes 0 and is kept. After this, getBackupSize(false) returns that 0 rather
	 * than null, so an unset size can no longer be told apart from a real zero.
	 */
	public Long getBackupSize() {
		if (this.backupSize == null) {
			this.backupSize = new Long(0L);
		}

		return backupSize;
	}

	public Office365SelfServiceClientInfo setBackupSize(Long backupSize) {
		this.backupSize = backupSize;
		return this;
	}

	public Long getNumberOfItems(boolean init) {
		if (init) {
			return getNumberOfItems();
		}
		return numberOfItems;
	}

	public Long getNumberOfItems() {
		if (this.numberOfItems == null) {
			this.numberOfItems = new Long(0L);
		}

		return numberOfItems;
	}

	public Office365SelfServiceClientInfo setNumberOfItems(Long numberOfItems) {
		this.numberOfItems = numberOfItems;
		return this;
	}

	public CVDate getLastBackupTime(boolean init) {
		if (init) {
			return getLastBackupTime();
		}
		return lastBackupTime;
	}

	/**
	 * A missing time is replaced by a default-constructed CVDate and stored; what that date holds
	 * is up to the CVDate constructor.
	 */
	public CVDate getLastBackupTime() {
		if (this.lastBackupTime == null) {
			this.lastBackupTime = new CVDate();
		}

		return lastBackupTime;
	}

	public Office365SelfServiceClientInfo setLastBackupTime(CVDate lastBackupTime) {
		this.lastBackupTime = lastBackupTime;
		return this;
	}

	public CVDate getAddedToContentOn(boolean init) {
		if (init) {
			return getAddedToContentOn();
		}
		return addedToContentOn;
	}

	public CVDate getAddedToContentOn() {
		if (this.addedToContentOn == null) {
			this.addedToContentOn = new CVDate();
		}

		return addedToContentOn;
	}

	public Office365SelfServiceClientInfo setAddedToContentOn(CVDate addedToContentOn) {
		this.addedToContentOn = addedToContentOn;
		return this;
	}

	public SubClientEntity getSubclient(boolean init) {
		if (init) {
			return getSubclient();
		}
		return subclient;
	}

	/**
	 * Creates and stores an empty SubClientEntity when none is set, so a caller can fill the
	 * subclient in place without first calling setSubclient.
	 */
	public SubClientEntity getSubclient() {
		if (this.subclient == null) {
			this.subclient = new SubClientEntity();
		}

		return subclient;
	}

	public Office365SelfServiceClientInfo setSubclient(SubClientEntity subclient) {
		this.subclient = subclient;
		return this;
	}

	public Office365EntityStatus getStatus(boolean init) {
		if (init) {
			return getStatus();
		}
		return status;
	}

	/**
	 * Unlike most getters here this has no fallback, so getStatus(true) and getStatus(false) both
	 * return null when unset.
	 */
	public Office365EntityStatus getStatus() {
		return status;
	}

	public Office365SelfServiceClientInfo setStatus(Office365EntityStatus status) {
		this.status = status;
		return this;
	}

	public Boolean getIsSelfServiceEnabled(boolean init) {
		if (init) {
			return getIsSelfServiceEnabled();
		}
		return isSelfServiceEnabled;
	}

	/**
	 * An unset flag reads as false, and false is written back to the field.
	 */
	public Boolean getIsSelfServiceEnabled() {
		if (this.isSelfServiceEnabled == null) {
			this.isSelfServiceEnabled = false;
		}

		return isSelfServiceEnabled;
	}

	public Office365SelfServiceClientInfo setIsSelfServiceEnabled(Boolean isSelfServiceEnabled) {
		this.isSelfServiceEnabled = isSelfServiceEnabled;
		return this;
	}

	public Office365AgentTypes getAgentType(boolean init) {
		if (init) {
			return getAgentType();
		}
		return agentType;
	}

	/**
	 * No default here either; null means the agent type was never set.
	 */
	public Office365AgentTypes getAgentType() {
		return agentType;
	}

	public Office365SelfServiceClientInfo setAgentType(Office365AgentTypes agentType) {
		this.agentType = agentType;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public Office365SelfServiceClientInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo, creating the list on first use, and returns this for chaining.
	 * addMetaInfo(name, val) wraps the pair in a NameValue first.
	 */
	public Office365SelfServiceClientInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public Office365SelfServiceClientInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Lists the names of the ten data fields in declaration order, matching the Fields constants.
	 * metaInfo is left out.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.PLAN);
		list.add(Fields.USER_GUID);
		list.add(Fields.BACKUP_SIZE);
		list.add(Fields.NUMBER_OF_ITEMS);
		list.add(Fields.LAST_BACKUP_TIME);
		list.add(Fields.ADDED_TO_CONTENT_ON);
		list.add(Fields.SUBCLIENT);
		list.add(Fields.STATUS);
		list.add(Fields.IS_SELF_SERVICE_ENABLED);
		list.add(Fields.AGENT_TYPE);
		return list;
	}

	public static interface Fields {
		public static final String PLAN = "plan";
		public static final String USER_GUID = "userGUID";
		public static final String BACKUP_SIZE = "backupSize";
		public static final String NUMBER_OF_ITEMS = "numberOfItems";
		public static final String LAST_BACKUP_TIME = "lastBackupTime";
		public static final String ADDED_TO_CONTENT_ON = "addedToContentOn";
		public static final String SUBCLIENT = "subclient";
		public static final String STATUS = "status";
		public static final String IS_SELF_SERVICE_ENABLED = "isSelfServiceEnabled";
		public static final String AGENT_TYPE = "agentType";
	}

}
