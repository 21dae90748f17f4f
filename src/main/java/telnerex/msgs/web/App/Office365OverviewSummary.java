/*
 * Gathers, for one overview, five Long values named as times and counts, plus eight nested summary
 * objects and a name/value metadata list. Each field starts null. The plain getter replaces null
 * with 0 for Long fields, or with a new empty instance for object fields, and stores it. The
 * boolean getter returns the raw field unless init is true. Setters store the given value and
 * return this for chaining. The copy constructor gives each nested object to its own type's copy
 * constructor and leaves metaInfo out. getAllFields and Fields list the same thirteen names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365OverviewSummary implements Serializable {

	/**
	 * Like the other Long fields, this holds whatever number a caller sets. Nothing here checks
	 * its range or unit. Through the plain getter, an unset value reads as 0.
	 */
	protected Long lastArchiveJobRanTime = null;

	protected Long lastTrueupRanTime = null;

	protected Long clientCreationTime = null;

	protected Long licensedEntities = null;

	/**
	 * Object-valued fields from here to lastIndexStatsSummary are filled lazily with a no-argument
	 * instance, not with 0.
	 */
	protected Office365DiscoverState discoverState = null;

	protected LicensingCollectionState licenseCollectionState = null;

	protected Office365LastPlayedJobSummary lastPlayedJobSummary = null;

	protected Office365ClientSLASummary slaSummary = null;

	protected Office365Reports reports = null;

	protected LastBackupJobInfo lastBackupJobInfo = null;

	protected Office365LastRetentionSummary lastRetentionSummary = null;

	protected Office365LastIndexStatsSummary lastIndexStatsSummary = null;

	protected Long lastSubclientStatsCollectionTime = null;

	/**
	 * Not listed in getAllFields or Fields, and not copied by the copy constructor.
	 */
	protected List<NameValue> metaInfo;
	public Office365OverviewSummary() { 
	}
	/**
	 * A null argument leaves everything null. Each non-null nested object is passed to a new
	 * instance made by its type's copy constructor, so the result does not hold the same objects
	 * as obj. Null fields stay null, keeping "unset" distinct in the copy.
	 */
	public Office365OverviewSummary(Office365OverviewSummary obj) {
		if (obj == null) {
			return;
		}
		if (obj.lastArchiveJobRanTime != null) {
			lastArchiveJobRanTime = new Long(obj.lastArchiveJobRanTime);
		}
		if (obj.lastTrueupRanTime != null) {
			lastTrueupRanTime = new Long(obj.lastTrueupRanTime);
		}
		if (obj.clientCreationTime != null) {
			clientCreationTime = new Long(obj.clientCreationTime);
		}
		if (obj.licensedEntities != null) {
			licensedEntities = new Long(obj.licensedEntities);
		}
		if (obj.discoverState != null) {
			discoverState = new Office365DiscoverState(obj.discoverState);
		}
		if (obj.licenseCollectionState != null) {
			licenseCollectionState = new LicensingCollectionState(obj.licenseCollectionState);
		}
		if (obj.lastPlayedJobSummary != null) {
			lastPlayedJobSummary = new Office365LastPlayedJobSummary(obj.lastPlayedJobSummary);
		}
		if (obj.slaSummary != null) {
			slaSummary = new Office365ClientSLASummary(obj.slaSummary);
		}
		if (obj.reports != null) {
			reports = new Office365Reports(obj.reports);
		}
		if (obj.lastBackupJobInfo != null) {
			lastBackupJobInfo = new LastBackupJobInfo(obj.lastBackupJobInfo);
		}
		if (obj.lastRetentionSummary != null) {
			lastRetentionSummary = new Office365LastRetentionSummary(obj.lastRetentionSummary);
		}
		if (obj.lastIndexStatsSummary != null) {
			lastIndexStatsSummary = new Office365LastIndexStatsSummary(obj.lastIndexStatsSummary);
		}
		if (obj.lastSubclientStatsCollectionTime != null) {
			lastSubclientStatsCollectionTime = new Long(obj.lastSubclientStatsCollectionTime);
		}
	}


	/**
	 * init false shows whether a value was ever set. init true defaults it to 0 and stores that 0.
	 */
	public Long getLastArchiveJobRanTime(boolean init) {
		if (init) {
			return getLastArchiveJobRanTime();
		}
		return lastArchiveJobRanTime;
	}


	/**
	 * Writes 0 into the field when it is null. After this, 0 and "never set" can no longer be told
	 * apart.
	 */
	public Long getLastArchiveJobRanTime() {
		if (lastArchiveJobRanTime == null) {
			lastArchiveJobRanTime = new Long(0);
		}
		return lastArchiveJobRanTime;
	}


	/**
	 * null clears the value; any Long is stored unchanged.
	 */
	public Office365OverviewSummary setLastArchiveJobRanTime(
			Long lastArchiveJobRanTime) {
		this.lastArchiveJobRanTime = lastArchiveJobRanTime;
		return this;
	}


	public Long getLastTrueupRanTime(boolean init) {
		if (init) {
			return getLastTrueupRanTime();
		}
		return lastTrueupRanTime;
	}


	public Long getLastTrueupRanTime() {
		if (lastTrueupRanTime == null) {
			lastTrueupRanTime = new Long(0);
		}
		return lastTrueupRanTime;
	}


	public Office365OverviewSummary setLastTrueupRanTime(Long lastTrueupRanTime) {
		this.lastTrueupRanTime = lastTrueupRanTime;
		return this;
	}


	public Long getClientCreationTime(boolean init) {
		if (init) {
			return getClientCreationTime();
		}
		return clientCreationTime;
	}


	public Long getClientCreationTime() {
		if (clientCreationTime == null) {
			clientCreationTime = new Long(0);
		}
		return clientCreationTime;
	}


	public Office365OverviewSummary setClientCreationTime(Long clientCreationTime) {
		this.clientCreationTime = clientCreationTime;
		return this;
	}


	public Long getLicensedEntities(boolean init) {
		if (init) {
			return getLicensedEntities();
		}
		return licensedEntities;
	}


	public Long getLicensedEntities() {
		if (licensedEntities == null) {
			licensedEntities = new Long(0);
		}
		return licensedEntities;
	}


	public Office365OverviewSummary setLicensedEntities(Long licensedEntities) {
		this.licensedEntities = licensedEntities;
		return this;
	}


	/**
	 * Lets callers check for an absent discover state without creating one.
	 */
	public Office365DiscoverState getDiscoverState(boolean init) {
		if (init) {
			return getDiscoverState();
		}
		return discoverState;
	}


	/**
	 * Example: on a new summary, getDiscoverState(false) returns null. After one
	 * getDiscoverState() call, the same getDiscoverState(false) returns the stored empty instance,
	 * and copying the summary copies that instance too.
	 */
	public Office365DiscoverState getDiscoverState() {
		if (discoverState == null) {
			discoverState = new Office365DiscoverState();
		}
		return discoverState;
	}


	/**
	 * Stores the given object itself, so changes made to it later through getDiscoverState() are
	 * visible to whoever passed it in.
	 */
	public Office365OverviewSummary setDiscoverState(
			Office365DiscoverState discoverState) {
		this.discoverState = discoverState;
		return this;
	}


	public LicensingCollectionState getLicenseCollectionState(boolean init) {
		if (init) {
			return getLicenseCollectionState();
		}
		return licenseCollectionState;
	}


	/**
	 * Same lazy pattern: the first call stores a new LicensingCollectionState, and later calls
	 * return that same object.
	 */
	public LicensingCollectionState getLicenseCollectionState() {
		if (licenseCollectionState == null) {
			licenseCollectionState = new LicensingCollectionState();
		}
		return licenseCollectionState;
	}


	public Office365OverviewSummary setLicenseCollectionState(
			LicensingCollectionState licenseCollectionState) {
		this.licenseCollectionState = licenseCollectionState;
		return this;
	}


	public Office365LastPlayedJobSummary getLastPlayedJobSummary(boolean init) {
		if (init) {
			return getLastPlayedJobSummary();
		}
		return lastPlayedJobSummary;
	}


	/**
	 * Callers can fill the returned object in place, since it is the stored field, not a copy.
	 */
	public Office365LastPlayedJobSummary getLastPlayedJobSummary() {
		if (lastPlayedJobSummary == null) {
			lastPlayedJobSummary = new Office365LastPlayedJobSummary();
		}
		return lastPlayedJobSummary;
	}


	public Office365OverviewSummary setLastPlayedJobSummary(
			Office365LastPlayedJobSummary lastPlayedJobSummary) {
		this.lastPlayedJobSummary = lastPlayedJobSummary;
		return this;
	}


	public Office365ClientSLASummary getSlaSummary(boolean init) {
		if (init) {
			return getSlaSummary();
		}
		return slaSummary;
	}


	/**
	 * Returns the stored instance, creating an empty one on first use so callers never receive
	 * null.
	 */
	public Office365ClientSLASummary getSlaSummary() {
		if (slaSummary == null) {
			slaSummary = new Office365ClientSLASummary();
		}
		return slaSummary;
	}


	public Office365OverviewSummary setSlaSummary(
			Office365ClientSLASummary slaSummary) {
		this.slaSummary = slaSummary;
		return this;
	}


	public Office365Reports getReports(boolean init) {
		if (init) {
			return getReports();
		}
		return reports;
	}


	/**
	 * The created instance stays in the field, so reports is non-null from then on and is included
	 * by the copy constructor.
	 */
	public Office365Reports getReports() {
		if (reports == null) {
			reports = new Office365Reports();
		}
		return reports;
	}


	public Office365OverviewSummary setReports(Office365Reports reports) {
		this.reports = reports;
		return this;
	}


	public LastBackupJobInfo getLastBackupJobInfo(boolean init) {
		if (init) {
			return getLastBackupJobInfo();
		}
		return lastBackupJobInfo;
	}


	/**
	 * Creates and keeps an empty LastBackupJobInfo when none was set.
	 */
	public LastBackupJobInfo getLastBackupJobInfo() {
		if (lastBackupJobInfo == null) {
			lastBackupJobInfo = new LastBackupJobInfo();
		}
		return lastBackupJobInfo;
	}


	public Office365OverviewSummary setLastBackupJobInfo(
			LastBackupJobInfo lastBackupJobInfo) {
		this.lastBackupJobInfo = lastBackupJobInfo;
		return this;
	}


	public Office365LastRetentionSummary getLastRetentionSummary(boolean init) {
		if (init) {
			return getLastRetentionSummary();
		}
		return lastRetentionSummary;
	}


	/**
	 * Same pattern as the other object getters: null is replaced by a stored, empty instance.
	 */
	public Office365LastRetentionSummary getLastRetentionSummary() {
		if (lastRetentionSummary == null) {
			lastRetentionSummary = new Office365LastRetentionSummary();
		}
		return lastRetentionSummary;
	}


	public Office365OverviewSummary setLastRetentionSummary(
			Office365LastRetentionSummary lastRetentionSummary) {
		this.lastRetentionSummary = lastRetentionSummary;
		return this;
	}


	public Office365LastIndexStatsSummary getLastIndexStatsSummary(boolean init) {
		if (init) {
			return getLastIndexStatsSummary();
		}
		return lastIndexStatsSummary;
	}


	/**
	 * After this call, getLastIndexStatsSummary(false) returns the same instance instead of null.
	 */
	public Office365LastIndexStatsSummary getLastIndexStatsSummary() {
		if (lastIndexStatsSummary == null) {
			lastIndexStatsSummary = new Office365LastIndexStatsSummary();
		}
		return lastIndexStatsSummary;
	}


	public Office365OverviewSummary setLastIndexStatsSummary(
			Office365LastIndexStatsSummary lastIndexStatsSummary) {
		this.lastIndexStatsSummary = lastIndexStatsSummary;
		return this;
	}


	public Long getLastSubclientStatsCollectionTime(boolean init) {
		if (init) {
			return getLastSubclientStatsCollectionTime();
		}
		return lastSubclientStatsCollectionTime;
	}


	/**
	 * Returns 0 and stores it when no collection time was set.
	 */
	public Long getLastSubclientStatsCollectionTime() {
		if (lastSubclientStatsCollectionTime == null) {
			lastSubclientStatsCollectionTime = new Long(0);
		}
		return lastSubclientStatsCollectionTime;
	}


	/**
	 * Passing null makes the plain getter report 0 again on its next call.
	 */
	public Office365OverviewSummary setLastSubclientStatsCollectionTime(
			Long lastSubclientStatsCollectionTime) {
		this.lastSubclientStatsCollectionTime = lastSubclientStatsCollectionTime;
		return this;
	}


	/**
	 * The list is created only once; later calls return and share the same ArrayList.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}


	/**
	 * init false returns null if no metadata was ever added or set.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}


	/**
	 * Keeps a reference to the caller's list. addMetaInfo then appends to that list, and the
	 * caller sees the change.
	 */
	public Office365OverviewSummary setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}


	/**
	 * Creates the list on first use through getMetaInfo(). Entries are appended in call order;
	 * duplicates are not removed.
	 */
	public Office365OverviewSummary addMetaInfo(NameValue nv) {
			getMetaInfo().add(nv);
			return this;
	}

	/**
	 * Builds one NameValue from name and val and delegates to the other overload.
	 */
	public Office365OverviewSummary addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a new list on every call, in declaration order. metaInfo is not in it.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("lastArchiveJobRanTime");
		list.add("lastTrueupRanTime");
		list.add("clientCreationTime");
		list.add("licensedEntities");
		list.add("discoverState");
		list.add("licenseCollectionState");
		list.add("lastPlayedJobSummary");
		list.add("slaSummary");
		list.add("reports");
		list.add("lastBackupJobInfo");
		list.add("lastRetentionSummary");
		list.add("lastIndexStatsSummary");
		list.add("lastSubclientStatsCollectionTime");
		return list;
	}
	/**
	 * Holds the same thirteen names as getAllFields, so callers can use constants instead of
	 * string literals.
	 */
	public static interface Fields {
		public static final String LAST_ARCHIVE_JOB_RAN_TIME = "lastArchiveJobRanTime";
		public static final String LAST_TRUEUP_RAN_TIME = "lastTrueupRanTime";
		public static final String CLIENT_CREATION_TIME = "clientCreationTime";
		public static final String LICENSED_ENTITIES = "licensedEntities";
		public static final String DISCOVER_STATE = "discoverState";
		public static final String LICENSE_COLLECTION_STATE = "licenseCollectionState";
		public static final String LAST_PLAYED_JOB_SUMMARY = "lastPlayedJobSummary";
		public static final String SLA_SUMMARY = "slaSummary";
		public static final String REPORTS = "reports";
		public static final String LAST_BACKUP_JOB_INFO = "lastBackupJobInfo";
		public static final String LAST_RETENTION_SUMMARY = "lastRetentionSummary";
		public static final String LAST_INDEX_STATS_SUMMARY = "lastIndexStatsSummary";
		public static final String LAST_SUBCLIENT_STATS_COLLECTION_TIME = "lastSubclientStatsCollectionTime";
	}

}
