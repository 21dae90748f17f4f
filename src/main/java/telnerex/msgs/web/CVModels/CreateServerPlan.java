/*
 * Holds the data for a request to create a server plan: a name, backup destinations, schedule,
 * content, snapshot and database options, override settings, and free-form name/value metadata.
 * Each property has a setter that returns this and two getters. The no-argument getter fills a
 * null field with a default and stores it. getX(false) returns the field as stored, so callers can
 * tell an unset value from a default one. Reading through a no-argument getter therefore changes
 * the object, so use getX(false) wherever an unset field must stay null. The copy constructor
 * copies another instance field by field, and getAllFields lists the property keys in declaration
 * order.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.GenerateMandatoryXPaths;
import telnerex.cte.common.xml.Required;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@GenerateMandatoryXPaths
public class CreateServerPlan implements Serializable {

	@Required
	@Text(text = "Name of the new plan")
	protected String planName = null;

	@Required
	@Text(text = "Backup destinations for the plan. Specify where you want to store your backup data.")
	protected List<CreatePlanBackupDestination> backupDestinations = null;

	@Text(text = "RPO (Recovery Point Objective) details for plan. Specify the frequency of backups and available backup windows. Backup is set to run every day at 9:00 PM if you do not specify RPO.")
	protected ServerBackupPlanRPO rpo = null;

	@Text(text = "Backup content for the plan. All content will be backed up if you do not specify backup content.")
	protected PlanContent backupContent = null;

	@Text(text = "Snapshot options for the plan")
	protected PlanSnapshotOptions snapshotOptions = null;

	@Text(text = "Database options for the plan")
	protected ServerPlanDatabaseOptions databaseOptions = null;

	@Text(text = "Flag to enable overriding of plan. Plan cannot be overriden by default.")
	protected Boolean allowPlanOverride = null;

	@Text(text = "Override settings for plan")
	protected PlanOverrideSettings overrideSettings = null;

	public CreateServerPlan() {
	}

	/**
	 * A null argument yields an instance with every field null. Each non-null field is copied,
	 * with nested objects passed to their own copy constructors. Null fields stay null and are not
	 * given the getter defaults.
	 */
	public CreateServerPlan(CreateServerPlan obj) {
		if (obj == null) {
			return;
		}
		if(obj.planName != null) {
			this.planName = new String(obj.planName);
		}
		// Builds a new list sized to the source and copies each destination into it through the
		// CreatePlanBackupDestination copy constructor. Adding to or removing from one plan's list
		// then leaves the other's unchanged. Calling getBackupDestinations here does not alter the
		// source, because the field was just checked to be non-null.
		if(obj.backupDestinations != null) {
			this.backupDestinations = new ArrayList<CreatePlanBackupDestination>(obj.getBackupDestinations().size());
			for(CreatePlanBackupDestination listObj : obj.getBackupDestinations()) {
				this.backupDestinations.add( new CreatePlanBackupDestination(listObj));
			}
		}
		if(obj.rpo != null) {
			this.rpo = new ServerBackupPlanRPO(obj.rpo);
		}
		if(obj.backupContent != null) {
			this.backupContent = new PlanContent(obj.backupContent);
		}
		if(obj.snapshotOptions != null) {
			this.snapshotOptions = new PlanSnapshotOptions(obj.snapshotOptions);
		}
		if(obj.databaseOptions != null) {
			this.databaseOptions = new ServerPlanDatabaseOptions(obj.databaseOptions);
		}
		// Copies the boolean value into a separate Boolean object rather than sharing the source's
		// reference.
		if(obj.allowPlanOverride != null) {
			this.allowPlanOverride = new Boolean(obj.allowPlanOverride.booleanValue());
		}
		if(obj.overrideSettings != null) {
			this.overrideSettings = new PlanOverrideSettings(obj.overrideSettings);
		}
	}

	/**
	 * Holds the string key of each property; each key matches its field's name. metaInfo has no
	 * key here.
	 */
	public interface Fields {
		public static final String PLAN_NAME = "planName";
		public static final String BACKUP_DESTINATIONS = "backupDestinations";
		public static final String RPO = "rpo";
		public static final String BACKUP_CONTENT = "backupContent";
		public static final String SNAPSHOT_OPTIONS = "snapshotOptions";
		public static final String DATABASE_OPTIONS = "databaseOptions";
		public static final String ALLOW_PLAN_OVERRIDE = "allowPlanOverride";
		public static final String OVERRIDE_SETTINGS = "overrideSettings";
	};
	/**
	 * Get planName
	 * @return planName
	 */
	public String getPlanName(boolean clean){
		// When clean is true this delegates to the defaulting getter; when false it returns the
		// field as stored, which may be null.
		if(clean) {
			return getPlanName();
		}
		return planName;
	}

	public String getPlanName(){
		// Replaces null with an empty string and keeps it, so planName stays non-null until a
		// setter passes null again.
		if(this.planName == null){
			this.planName = "";
		}
		return planName;
	}

	/**
	 * Set planName
	 * @param planName planName
	 */
	public CreateServerPlan setPlanName(String planName){
		// Stores the reference as given, and passing null returns the property to unset. Returning
		// this lets calls chain, for example new CreateServerPlan().setPlanName(name).setRpo(rpo).
		this.planName = planName;
		return this;
	}

	/**
	 * Get backupDestinations
	 * @return backupDestinations
	 */
	public List<CreatePlanBackupDestination> getBackupDestinations(boolean clean){
		if(clean) {
			return getBackupDestinations();
		}
		return backupDestinations;
	}

	public List<CreatePlanBackupDestination> getBackupDestinations(){
		// The empty list is stored before it is returned, so items a caller adds to it become part
		// of this plan.
		if(this.backupDestinations == null){
			this.backupDestinations = new ArrayList<CreatePlanBackupDestination>();
		}
		return backupDestinations;
	}

	/**
	 * Set backupDestinations
	 * @param backupDestinations backupDestinations
	 */
	public CreateServerPlan setBackupDestinations(List<CreatePlanBackupDestination> backupDestinations){
		// Keeps the caller's list itself rather than a copy, so later changes to that list show up
		// in this plan.
		this.backupDestinations = backupDestinations;
		return this;
	}

	/**
	 * Get rpo
	 * @return rpo
	 */
	public ServerBackupPlanRPO getRpo(boolean clean){
		if(clean) {
			return getRpo();
		}
		return rpo;
	}

	public ServerBackupPlanRPO getRpo(){
		if(this.rpo == null){
			// Creates an empty ServerBackupPlanRPO on the first read; after that, getRpo(false) no
			// longer returns null.
			this.rpo = new ServerBackupPlanRPO();
		}
		return rpo;
	}

	/**
	 * Set rpo
	 * @param rpo rpo
	 */
	public CreateServerPlan setRpo(ServerBackupPlanRPO rpo){
		this.rpo = rpo;
		return this;
	}

	/**
	 * Get backupContent
	 * @return backupContent
	 */
	public PlanContent getBackupContent(boolean clean){
		if(clean) {
			return getBackupContent();
		}
		return backupContent;
	}

	public PlanContent getBackupContent(){
		if(this.backupContent == null){
			this.backupContent = new PlanContent();
		}
		return backupContent;
	}

	/**
	 * Set backupContent
	 * @param backupContent Backup content for the plan, expects PlanContent object. By default all content will be backed up, so backup content need not be explicitly specified if all content needs to be backed up.
	 */
	public CreateServerPlan setBackupContent(PlanContent backupContent){
		this.backupContent = backupContent;
		return this;
	}

	/**
	 * Get snapshotOptions
	 * @return snapshotOptions
	 */
	public PlanSnapshotOptions getSnapshotOptions(boolean clean){
		if(clean) {
			return getSnapshotOptions();
		}
		return snapshotOptions;
	}

	public PlanSnapshotOptions getSnapshotOptions(){
		if(this.snapshotOptions == null){
			this.snapshotOptions = new PlanSnapshotOptions();
		}
		return snapshotOptions;
	}

	/**
	 * Set snapshotOptions
	 * @param snapshotOptions snapshotOptions
	 */
	public CreateServerPlan setSnapshotOptions(PlanSnapshotOptions snapshotOptions){
		this.snapshotOptions = snapshotOptions;
		return this;
	}

	/**
	 * Get databaseOptions
	 * @return databaseOptions
	 */
	public ServerPlanDatabaseOptions getDatabaseOptions(boolean clean){
		if(clean) {
			return getDatabaseOptions();
		}
		return databaseOptions;
	}

	public ServerPlanDatabaseOptions getDatabaseOptions(){
		if(this.databaseOptions == null){
			this.databaseOptions = new ServerPlanDatabaseOptions();
		}
		return databaseOptions;
	}

	/**
	 * Set databaseOptions
	 * @param databaseOptions databaseOptions
	 */
	public CreateServerPlan setDatabaseOptions(ServerPlanDatabaseOptions databaseOptions){
		this.databaseOptions = databaseOptions;
		return this;
	}

	/**
	 * Get allowPlanOverride
	 * @return allowPlanOverride
	 */
	public Boolean getAllowPlanOverride(boolean clean){
		if(clean) {
			return getAllowPlanOverride();
		}
		return allowPlanOverride;
	}

	public Boolean getAllowPlanOverride(){
		if(this.allowPlanOverride == null){
			// Defaults to false and stores it. Example: on a new object getAllowPlanOverride()
			// returns false, and a later getAllowPlanOverride(false) also returns false instead of
			// null.
			this.allowPlanOverride = false;
		}
		return allowPlanOverride;
	}

	/**
	 * Set allowPlanOverride
	 * @param allowPlanOverride Flag to enable overriding of plan. Plan cannot be overriden by default.
	 */
	public CreateServerPlan setAllowPlanOverride(Boolean allowPlanOverride){
		this.allowPlanOverride = allowPlanOverride;
		return this;
	}

	/**
	 * Get overrideSettings
	 * @return overrideSettings
	 */
	public PlanOverrideSettings getOverrideSettings(boolean clean){
		if(clean) {
			return getOverrideSettings();
		}
		return overrideSettings;
	}

	public PlanOverrideSettings getOverrideSettings(){
		if(this.overrideSettings == null){
			this.overrideSettings = new PlanOverrideSettings();
		}
		return overrideSettings;
	}

	/**
	 * Set overrideSettings
	 * @param overrideSettings overrideSettings
	 */
	public CreateServerPlan setOverrideSettings(PlanOverrideSettings overrideSettings){
		this.overrideSettings = overrideSettings;
		return this;
	}

	/**
	 * Holds free-form name/value pairs kept beside the plan properties; getAllFields does not list
	 * it.
	 */
	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null ) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean clean) {
		if(clean) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public CreateServerPlan setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends to the list, creating it first if it is null. Duplicates are kept, so adding the
	 * same pair twice stores it twice.
	 */
	public CreateServerPlan addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the name and value in a new NameValue and appends it through addMetaInfo(NameValue).
	 */
	public CreateServerPlan addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, so callers may change it without affecting later calls.
	 */
	public static List<String> getAllFields(){
		ArrayList <String> list = new ArrayList<String> ();
		list.add(Fields.PLAN_NAME);
		list.add(Fields.BACKUP_DESTINATIONS);
		list.add(Fields.RPO);
		list.add(Fields.BACKUP_CONTENT);
		list.add(Fields.SNAPSHOT_OPTIONS);
		list.add(Fields.DATABASE_OPTIONS);
		list.add(Fields.ALLOW_PLAN_OVERRIDE);
		list.add(Fields.OVERRIDE_SETTINGS);
		return list;
	}

}
