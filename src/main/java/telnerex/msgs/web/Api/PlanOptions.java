/*
 * Holds a plan's option values as a serializable bean in which a null field means the property was
 * never set. Each property has three accessors: a setter that returns this so calls can be
 * chained, a no-argument getter that stores and returns a default when the field is null, and a
 * getter taking a flag that returns the raw field unless the flag is true. The copy constructor
 * reads fields directly, so a source's unset properties stay unset in the copy. getAllFields
 * returns the names held in the nested Fields constants, and metaInfo is a separate list of
 * name/value pairs kept apart from those properties.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.AutoRetireDevices;
import telnerex.msgs.web.App.EncryptionInfo;
import telnerex.msgs.web.App.EntityActivityControl;
import telnerex.msgs.web.App.Indexingstatus;
import telnerex.msgs.web.App.ManageInactiveDevices;
import telnerex.msgs.web.App.NetworkThrottle;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanOptions implements Serializable {

	/**
	 * Every property field starts null; only the no-argument getters and the setters give it a
	 * value, so a null here always means neither has been called with a value.
	 */
	protected NetworkThrottle network = null;
	protected Integer quota = null;
	protected Integer edgeDriveQuota = null;
	protected Boolean forcedArchiving = null;
	protected EncryptionInfo encryptionInfo = null;
	protected Boolean enableIndexing = null;
	protected SLAOptions slaOptions = null;
	/**
	 * The no-argument getter hands out this list itself, so elements a caller adds through it
	 * become part of this instance.
	 */
	protected List<ContentIndexing_Target_App> targetApps = null;
	protected ManageInactiveDevices manageInactiveDevices = null;
	protected AutoRetireDevices autoRetireDevices = null;
	protected Boolean bCloudModeEnabled = null;
	protected ClientEntity cloudModeIndexServer = null;
	protected Boolean optimizeForInstantClone = null;
	protected EntityActivityControl planActivityControl = null;
	protected Office365PlanTier o365PlanTier = null;
	protected Indexingstatus indexingStatus = null;
	protected String indexingStatusMessage = null;
	/**
	 * Read through the no-argument getter, an unset value comes back as 0 and is stored as 0.
	 */
	protected Integer threatAnalysisFlags = null;
	protected Boolean enableAdvancedView = null;
	protected PlanWorkloads supportedWorkloads = null;
	protected Boolean updateScheduleAssociations = null;

	/**
	 * Each constant spells its field's name exactly, and getAllFields lists them in declaration
	 * order; a new property needs a constant here and a matching add in getAllFields.
	 */
	public interface Fields{
		public final static String NETWORK = "network";
		public final static String QUOTA = "quota";
		public final static String EDGE_DRIVE_QUOTA = "edgeDriveQuota";
		public final static String FORCED_ARCHIVING = "forcedArchiving";
		public final static String ENCRYPTION_INFO = "encryptionInfo";
		public final static String ENABLE_INDEXING = "enableIndexing";
		public final static String SLA_OPTIONS = "slaOptions";
		public final static String TARGET_APPS = "targetApps";
		public final static String MANAGE_INACTIVE_DEVICES = "manageInactiveDevices";
		public final static String AUTO_RETIRE_DEVICES = "autoRetireDevices";
		public final static String B_CLOUD_MODE_ENABLED = "bCloudModeEnabled";
		public final static String CLOUD_MODE_INDEX_SERVER = "cloudModeIndexServer";
		public final static String OPTIMIZE_FOR_INSTANT_CLONE = "optimizeForInstantClone";
		public final static String PLAN_ACTIVITY_CONTROL = "planActivityControl";
		public final static String O365_PLAN_TIER = "o365PlanTier";
		public final static String INDEXING_STATUS = "indexingStatus";
		public final static String INDEXING_STATUS_MESSAGE = "indexingStatusMessage";
		public final static String THREAT_ANALYSIS_FLAGS = "threatAnalysisFlags";
		public final static String ENABLE_ADVANCED_VIEW = "enableAdvancedView";
		public final static String SUPPORTED_WORKLOADS = "supportedWorkloads";
		public final static String UPDATE_SCHEDULE_ASSOCIATIONS = "updateScheduleAssociations";
	}

	/**
	 * Not named in Fields or getAllFields and not carried over by the copy constructor, so a
	 * copied instance starts with this list null.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Leaves every field null, so each property reads as unset until a setter or a no-argument
	 * getter fills it.
	 */
	public PlanOptions() { }

	/**
	 * A null source yields an all-null instance. For each non-null source field the copy gets a
	 * new wrapper holding the same value, or the result of that nested type's copy constructor;
	 * null source fields are skipped and stay null rather than picking up getter defaults.
	 */
	public PlanOptions(PlanOptions obj){
		if(obj == null){
			return;
		}
		if(obj.network != null){
			this.network = new NetworkThrottle(obj.network);
		}
		if(obj.quota != null){
			// A new Integer is a separate object from the source's, so the two compare equal with
			// equals but not with ==.
			this.quota = new Integer(obj.quota.intValue());
		}
		if(obj.edgeDriveQuota != null){
			this.edgeDriveQuota = new Integer(obj.edgeDriveQuota.intValue());
		}
		if(obj.forcedArchiving != null){
			this.forcedArchiving = new Boolean(obj.forcedArchiving.booleanValue());
		}
		if(obj.encryptionInfo != null){
			this.encryptionInfo = new EncryptionInfo(obj.encryptionInfo);
		}
		if(obj.enableIndexing != null){
			this.enableIndexing = new Boolean(obj.enableIndexing.booleanValue());
		}
		if(obj.slaOptions != null){
			this.slaOptions = new SLAOptions(obj.slaOptions);
		}
		if(obj.targetApps != null){
			// The new ArrayList has its own backing storage, so adding or removing entries in
			// either list leaves the other alone, but both lists refer to the same
			// ContentIndexing_Target_App objects.
			this.targetApps = new ArrayList<ContentIndexing_Target_App>(obj.targetApps);
		}
		if(obj.manageInactiveDevices != null){
			this.manageInactiveDevices = new ManageInactiveDevices(obj.manageInactiveDevices);
		}
		if(obj.autoRetireDevices != null){
			this.autoRetireDevices = new AutoRetireDevices(obj.autoRetireDevices);
		}
		if(obj.bCloudModeEnabled != null){
			this.bCloudModeEnabled = new Boolean(obj.bCloudModeEnabled.booleanValue());
		}
		if(obj.cloudModeIndexServer != null){
			this.cloudModeIndexServer = new ClientEntity(obj.cloudModeIndexServer);
		}
		if(obj.optimizeForInstantClone != null){
			this.optimizeForInstantClone = new Boolean(obj.optimizeForInstantClone.booleanValue());
		}
		if(obj.planActivityControl != null){
			this.planActivityControl = new EntityActivityControl(obj.planActivityControl);
		}
		// These two are assigned without copying, so the copy and the source share the same
		// o365PlanTier and indexingStatus objects.
		this.o365PlanTier = obj.o365PlanTier;
		this.indexingStatus = obj.indexingStatus;
		if(obj.indexingStatusMessage != null){
			// new String builds a separate String object with the same characters.
			this.indexingStatusMessage = new String(obj.indexingStatusMessage);
		}
		if(obj.threatAnalysisFlags != null){
			this.threatAnalysisFlags = new Integer(obj.threatAnalysisFlags.intValue());
		}
		if(obj.enableAdvancedView != null){
			this.enableAdvancedView = new Boolean(obj.enableAdvancedView.booleanValue());
		}
		if(obj.supportedWorkloads != null){
			this.supportedWorkloads = new PlanWorkloads( obj.supportedWorkloads );
		}
		if(obj.updateScheduleAssociations != null){
			this.updateScheduleAssociations = new Boolean(obj.updateScheduleAssociations.booleanValue());
		}
	}

	/**
	 * With init false the field comes back as stored, possibly null, and nothing changes; with
	 * init true this delegates to getNetwork(), which may create and store an empty
	 * NetworkThrottle first.
	 */
	public NetworkThrottle getNetwork(boolean init) {
		if (init)
			return getNetwork();
		return this.network;
	}

	/**
	 * The NetworkThrottle created here stays in the field, so later calls, including
	 * getNetwork(false), return that same object, and changes a caller makes to it change this
	 * instance.
	 */
	public NetworkThrottle getNetwork() {
		if (this.network == null) {
			this.network = new NetworkThrottle();
		}
		return this.network;
	}

	public PlanOptions setNetwork(NetworkThrottle network) {
		this.network = network;
		return this;
	}
	public Integer getQuota(boolean init) {
		if (init)
			return getQuota();
		return this.quota;
	}

	/**
	 * Reading has a side effect: on an unset instance this stores 0, so getQuota(false) returns
	 * null before the first call and 0 after it.
	 */
	public Integer getQuota() {
		if (this.quota == null) {
			this.quota = 0;
		}
		return this.quota;
	}

	public PlanOptions setQuota(Integer quota) {
		this.quota = quota;
		return this;
	}
	public Integer getEdgeDriveQuota(boolean init) {
		if (init)
			return getEdgeDriveQuota();
		return this.edgeDriveQuota;
	}

	/**
	 * Same pattern as getQuota: an unset value is replaced by a stored 0.
	 */
	public Integer getEdgeDriveQuota() {
		if (this.edgeDriveQuota == null) {
			this.edgeDriveQuota = 0;
		}
		return this.edgeDriveQuota;
	}

	public PlanOptions setEdgeDriveQuota(Integer edgeDriveQuota) {
		this.edgeDriveQuota = edgeDriveQuota;
		return this;
	}
	public Boolean getForcedArchiving(boolean init) {
		if (init)
			return getForcedArchiving();
		return this.forcedArchiving;
	}

	/**
	 * new Boolean(false) is a separate object from the Boolean.FALSE that autoboxing gives in
	 * getEnableIndexing; the two compare equal with equals but not with ==.
	 */
	public Boolean getForcedArchiving() {
		if (this.forcedArchiving == null) {
			this.forcedArchiving = new Boolean(false);
		}
		return this.forcedArchiving;
	}

	public PlanOptions setForcedArchiving(Boolean forcedArchiving) {
		this.forcedArchiving = forcedArchiving;
		return this;
	}
	public EncryptionInfo getEncryptionInfo(boolean init) {
		if (init)
			return getEncryptionInfo();
		return this.encryptionInfo;
	}

	/**
	 * Creates and stores an empty EncryptionInfo on first call, so later calls return the same
	 * object.
	 */
	public EncryptionInfo getEncryptionInfo() {
		if (this.encryptionInfo == null) {
			this.encryptionInfo = new EncryptionInfo();
		}
		return this.encryptionInfo;
	}

	public PlanOptions setEncryptionInfo(EncryptionInfo encryptionInfo) {
		this.encryptionInfo = encryptionInfo;
		return this;
	}
	public Boolean getEnableIndexing(boolean init) {
		if (init)
			return getEnableIndexing();
		return this.enableIndexing;
	}

	/**
	 * Autoboxing false stores Boolean.FALSE when the field is unset.
	 */
	public Boolean getEnableIndexing() {
		if (this.enableIndexing == null) {
			this.enableIndexing = false;
		}
		return this.enableIndexing;
	}

	public PlanOptions setEnableIndexing(Boolean enableIndexing) {
		this.enableIndexing = enableIndexing;
		return this;
	}
	public SLAOptions getSlaOptions(boolean init) {
		if (init)
			return getSlaOptions();
		return this.slaOptions;
	}

	/**
	 * Creates and stores an empty SLAOptions on first call, so later calls return the same object.
	 */
	public SLAOptions getSlaOptions() {
		if (this.slaOptions == null) {
			this.slaOptions = new SLAOptions();
		}
		return this.slaOptions;
	}

	public PlanOptions setSlaOptions(SLAOptions slaOptions) {
		this.slaOptions = slaOptions;
		return this;
	}
	public List<ContentIndexing_Target_App> getTargetApps(boolean init) {
		if (init)
			return getTargetApps();
		return this.targetApps;
	}

	/**
	 * The list is created once and returned live, so getTargetApps().add(x) adds x to this
	 * instance.
	 */
	public List<ContentIndexing_Target_App> getTargetApps() {
		if (this.targetApps == null) {
			this.targetApps = new ArrayList<ContentIndexing_Target_App>();
		}
		return this.targetApps;
	}

	public PlanOptions setTargetApps(List<ContentIndexing_Target_App> targetApps) {
		this.targetApps = targetApps;
		return this;
	}
	public ManageInactiveDevices getManageInactiveDevices(boolean init) {
		if (init)
			return getManageInactiveDevices();
		return this.manageInactiveDevices;
	}

	/**
	 * Creates and stores an empty ManageInactiveDevices on first call, so later calls return the
	 * same object.
	 */
	public ManageInactiveDevices getManageInactiveDevices() {
		if (this.manageInactiveDevices == null) {
			this.manageInactiveDevices = new ManageInactiveDevices();
		}
		return this.manageInactiveDevices;
	}

	public PlanOptions setManageInactiveDevices(
			ManageInactiveDevices manageInactiveDevices) {
		this.manageInactiveDevices = manageInactiveDevices;
		return this;
	}
	public AutoRetireDevices getAutoRetireDevices(boolean init) {
		if (init)
			return getAutoRetireDevices();
		return this.autoRetireDevices;
	}

	/**
	 * Creates and stores an empty AutoRetireDevices on first call, so later calls return the same
	 * object.
	 */
	public AutoRetireDevices getAutoRetireDevices() {
		if (this.autoRetireDevices == null) {
			this.autoRetireDevices = new AutoRetireDevices();
		}
		return this.autoRetireDevices;
	}

	public PlanOptions setAutoRetireDevices(
			AutoRetireDevices autoRetireDevices) {
		this.autoRetireDevices = autoRetireDevices;
		return this;
	}
	public Boolean getBCloudModeEnabled(boolean init) {
		if (init)
			return getBCloudModeEnabled();
		return this.bCloudModeEnabled;
	}

	/**
	 * An unset value is stored as false on first read.
	 */
	public Boolean getBCloudModeEnabled() {
		if (this.bCloudModeEnabled == null) {
			this.bCloudModeEnabled = false;
		}
		return this.bCloudModeEnabled;
	}

	public PlanOptions setBCloudModeEnabled(Boolean bCloudModeEnabled) {
		this.bCloudModeEnabled = bCloudModeEnabled;
		return this;
	}
	public ClientEntity getCloudModeIndexServer(boolean init) {
		if (init)
			return getCloudModeIndexServer();
		return this.cloudModeIndexServer;
	}

	/**
	 * Creates and stores an empty ClientEntity on first call, so later calls return the same
	 * object.
	 */
	public ClientEntity getCloudModeIndexServer() {
		if (this.cloudModeIndexServer == null) {
			this.cloudModeIndexServer = new ClientEntity();
		}
		return this.cloudModeIndexServer;
	}

	public PlanOptions setCloudModeIndexServer(
			ClientEntity cloudModeIndexServer) {
		this.cloudModeIndexServer = cloudModeIndexServer;
		return this;
	}
	public Boolean getOptimizeForInstantClone(boolean init) {
		if (init)
			return getOptimizeForInstantClone();
		return this.optimizeForInstantClone;
	}

	public Boolean getOptimizeForInstantClone() {
		if (this.optimizeForInstantClone == null) {
			this.optimizeForInstantClone = new Boolean(false);
		}
		return this.optimizeForInstantClone;
	}

	public PlanOptions setOptimizeForInstantClone(
			Boolean optimizeForInstantClone) {
		this.optimizeForInstantClone = optimizeForInstantClone;
		return this;
	}
	public EntityActivityControl getPlanActivityControl(boolean init) {
		if (init)
			return getPlanActivityControl();
		return this.planActivityControl;
	}

	/**
	 * Creates and stores an empty EntityActivityControl on first call, so later calls return the
	 * same object.
	 */
	public EntityActivityControl getPlanActivityControl() {
		if (this.planActivityControl == null) {
			this.planActivityControl = new EntityActivityControl();
		}
		return this.planActivityControl;
	}

	public PlanOptions setPlanActivityControl(
			EntityActivityControl planActivityControl) {
		this.planActivityControl = planActivityControl;
		return this;
	}
	public Office365PlanTier getO365PlanTier(boolean init) {
		if (init)
			return getO365PlanTier();
		return this.o365PlanTier;
	}

	/**
	 * Unlike the other defaults, which are zero, false, empty or a new object, an unset tier is
	 * stored as Office365PlanTier.ENTERPRISE; after that, getO365PlanTier(false) also returns
	 * ENTERPRISE.
	 */
	public Office365PlanTier getO365PlanTier() {
		if (this.o365PlanTier == null) {
			this.o365PlanTier = Office365PlanTier.ENTERPRISE;
		}
		return this.o365PlanTier;
	}

	public PlanOptions setO365PlanTier(Office365PlanTier o365PlanTier) {
		this.o365PlanTier = o365PlanTier;
		return this;
	}
	public Indexingstatus getIndexingStatus(boolean init) {
		if (init)
			return getIndexingStatus();
		return this.indexingStatus;
	}

	/**
	 * This getter has no default, so both getter forms return null while the property is unset.
	 */
	public Indexingstatus getIndexingStatus() {
		return this.indexingStatus;
	}

	public PlanOptions setIndexingStatus(Indexingstatus indexingStatus) {
		this.indexingStatus = indexingStatus;
		return this;
	}
	public String getIndexingStatusMessage(boolean init) {
		if (init)
			return getIndexingStatusMessage();
		return this.indexingStatusMessage;
	}

	/**
	 * An unset message is stored and returned as an empty string.
	 */
	public String getIndexingStatusMessage() {
		if (this.indexingStatusMessage == null) {
			this.indexingStatusMessage = "";
		}
		return this.indexingStatusMessage;
	}

	public PlanOptions setIndexingStatusMessage(String indexingStatusMessage) {
		this.indexingStatusMessage = indexingStatusMessage;
		return this;
	}
	public Integer getThreatAnalysisFlags(boolean init) {
		if (init)
			return getThreatAnalysisFlags();
		return this.threatAnalysisFlags;
	}

	public Integer getThreatAnalysisFlags() {
		if (this.threatAnalysisFlags == null) {
			this.threatAnalysisFlags = 0;
		}
		return this.threatAnalysisFlags;
	}

	public PlanOptions setThreatAnalysisFlags(Integer threatAnalysisFlags) {
		this.threatAnalysisFlags = threatAnalysisFlags;
		return this;
	}
	public Boolean getEnableAdvancedView(boolean init) {
		if (init)
			return getEnableAdvancedView();
		return this.enableAdvancedView;
	}

	public Boolean getEnableAdvancedView() {
		if (this.enableAdvancedView == null) {
			this.enableAdvancedView = false;
		}
		return this.enableAdvancedView;
	}

	public PlanOptions setEnableAdvancedView(Boolean enableAdvancedView) {
		this.enableAdvancedView = enableAdvancedView;
		return this;
	}

	public PlanWorkloads getSupportedWorkloads( boolean init)
	{
		if (init)
			return getSupportedWorkloads();
		return this.supportedWorkloads;
	}

	/**
	 * Creates and stores an empty PlanWorkloads on first call, so later calls return the same
	 * object.
	 */
	public PlanWorkloads getSupportedWorkloads() {
		if (this.supportedWorkloads == null) {
			this.supportedWorkloads = new PlanWorkloads();
		}
		return this.supportedWorkloads;
	}

	/**
	 * Assigns the argument as given, null included, which returns the property to unset.
	 */
	public PlanOptions setSupportedWorkloads(PlanWorkloads workloads) {
		this.supportedWorkloads = workloads;
		return this;
	}

	public Boolean getUpdateScheduleAssociations(boolean init) {
		if (init)
			return getUpdateScheduleAssociations();
		return this.updateScheduleAssociations;
	}

	/**
	 * An unset value is stored as false on first read.
	 */
	public Boolean getUpdateScheduleAssociations() {
		if (this.updateScheduleAssociations == null) {
			this.updateScheduleAssociations = false;
		}
		return this.updateScheduleAssociations;
	}

	public PlanOptions setUpdateScheduleAssociations(Boolean updateScheduleAssociations) {
		this.updateScheduleAssociations = updateScheduleAssociations;
		return this;
	}

	/**
	 * @return List<NameValue> - ordered list of NameValue
	 */
	public List<NameValue> getMetaInfo() {
		// Creating the list on first access means addMetaInfo can always append without a null
		// check.
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/**
	 * With init false this returns null while no list has been set or created.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	public PlanOptions setMetaInfo( List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends at the end through getMetaInfo, creating the list if needed; there is no duplicate
	 * check, so the same name can appear more than once, and entries keep the order of the calls.
	 */
	public PlanOptions addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public PlanOptions addMetaInfo(String name, String val) {
		// Builds one NameValue from the two strings and appends it through the other addMetaInfo.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, so a caller may change the result without affecting later
	 * calls; it holds the 21 property names in declaration order and leaves out metaInfo.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.NETWORK);
		list.add(Fields.QUOTA);
		list.add(Fields.EDGE_DRIVE_QUOTA);
		list.add(Fields.FORCED_ARCHIVING);
		list.add(Fields.ENCRYPTION_INFO);
		list.add(Fields.ENABLE_INDEXING);
		list.add(Fields.SLA_OPTIONS);
		list.add(Fields.TARGET_APPS);
		list.add(Fields.MANAGE_INACTIVE_DEVICES);
		list.add(Fields.AUTO_RETIRE_DEVICES);
		list.add(Fields.B_CLOUD_MODE_ENABLED);
		list.add(Fields.CLOUD_MODE_INDEX_SERVER);
		list.add(Fields.OPTIMIZE_FOR_INSTANT_CLONE);
		list.add(Fields.PLAN_ACTIVITY_CONTROL);
		list.add(Fields.O365_PLAN_TIER);
		list.add(Fields.INDEXING_STATUS);
		list.add(Fields.INDEXING_STATUS_MESSAGE);
		list.add(Fields.THREAT_ANALYSIS_FLAGS);
		list.add(Fields.ENABLE_ADVANCED_VIEW);
		list.add(Fields.SUPPORTED_WORKLOADS);
		list.add(Fields.UPDATE_SCHEDULE_ASSOCIATIONS);
		return list;
	}

}
