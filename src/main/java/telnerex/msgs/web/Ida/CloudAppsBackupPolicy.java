/*
 * Holds a cloud-app backup policy as a serializable bean: a rules switch, a list of rule details,
 * per-application nested policies (SharePoint, OneDrive, Teams, Dynamics 365), two failure
 * thresholds, a malware-skip flag and name/value metadata. Fields start null. The no-arg getters
 * put in defaults and store them: true for both flags, 0 for the thresholds, and empty objects or
 * lists for the rest. The boolean getters return raw values when asked. Setters chain by returning
 * this, and the copy constructor builds new nested objects and a new rule list.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @ingroup type
 */
public class CloudAppsBackupPolicy implements Serializable{

	/**
	 * Unlike most fields, an unset value reads as true through getEnableRules().
	 */
	protected Boolean enableRules = null;
	/**
	 * Each entry is copied on its own by the copy constructor; the setter keeps the caller's list
	 * as is.
	 */
	protected List<AppRuleDetails> ruleDetails = null;
	/**
	 * Per-application policies; each no-arg getter creates and stores an empty one when the field
	 * is unset.
	 */
	protected SharePointBackupPolicy spbackupPolicy = null;
	protected OneDriveBackupPolicy onedrivebackupPolicy = null;
	protected TeamsBackupPolicy teamsbackupPolicy = null;
	protected Dynamic365BackupPolicy d365backupPolicy = null;
	/**
	 * Thresholds read as 0 when unset; the setters accept any Integer, including null and negative
	 * values, without checks.
	 */
	protected Integer minAttemptsToConsiderItemAsFailed = null;
	protected Integer maxFailedItemsToUpdateRefTime = null;
	/**
	 * Reads as true when unset, like enableRules.
	 */
	protected Boolean skipMalwareItems = null;
	/**
	 * Absent from Fields and getAllFields() and not copied by the copy constructor, so a copy
	 * starts with null metadata.
	 */
	protected List<NameValue> metaInfo;;

	/**
	 * Field-name constants that match getAllFields() entry for entry, in the same order.
	 */
	public interface Fields {

		String ENABLE_RULES = "enableRules";
		String RULE_DETAILS = "ruleDetails";
		String SPBACKUP_POLICY = "spbackupPolicy";
		String ONEDRIVEBACKUP_POLICY = "onedrivebackupPolicy";
		String TEAMSBACKUP_POLICY = "teamsbackupPolicy";
		String D365BACKUP_POLICY = "d365backupPolicy";
		String MIN_ATTEMPTS_TO_CONSIDER_ITEM_AS_FAILED = "minAttemptsToConsiderItemAsFailed";
		String MAX_FAILED_ITEMS_TO_UPDATE_REF_TIME = "maxFailedItemsToUpdateRefTime";
		String SKIP_MALWARE_ITEMS = "skipMalwareItems";
	}

	/**
	 * Default constructor
	 */
	public CloudAppsBackupPolicy() {
	}

	/**
	 * Copy constructor
	 */
	public CloudAppsBackupPolicy(CloudAppsBackupPolicy obj) {
		// A null source gives an object with every field null.
		if (obj == null) {
			return;
		}

		// Boxed values are re-wrapped only when set, so an unset source field stays null in the
		// copy.
		if (obj.enableRules != null)
		this.enableRules = new Boolean(obj.enableRules);
		// The source list is non-null here, so obj.getRuleDetails() returns it without allocating.
		// The copy gets its own list of the same size with new AppRuleDetails objects, and an
		// empty source list gives an empty list, not null.
		if (obj.ruleDetails != null) {
			ruleDetails = new ArrayList<AppRuleDetails>(obj.getRuleDetails().size());
			for (AppRuleDetails listObj : obj.getRuleDetails() ) {
				this.ruleDetails.add(new AppRuleDetails(listObj));
			}
		}
		// Each nested policy is rebuilt through its own copy constructor, so the two objects never
		// share it.
		if ( obj.spbackupPolicy != null) {
			this.spbackupPolicy = new SharePointBackupPolicy(obj.spbackupPolicy);
		} 
		if ( obj.onedrivebackupPolicy != null) {
			this.onedrivebackupPolicy = new OneDriveBackupPolicy(obj.onedrivebackupPolicy);
		} 
		if ( obj.teamsbackupPolicy != null) {
			this.teamsbackupPolicy = new TeamsBackupPolicy(obj.teamsbackupPolicy);
		} 
		if ( obj.d365backupPolicy != null) {
			this.d365backupPolicy = new Dynamic365BackupPolicy(obj.d365backupPolicy);
		} 
		if (obj.minAttemptsToConsiderItemAsFailed != null)
		this.minAttemptsToConsiderItemAsFailed = new Integer(obj.minAttemptsToConsiderItemAsFailed);
		if (obj.maxFailedItemsToUpdateRefTime != null)
		this.maxFailedItemsToUpdateRefTime = new Integer(obj.maxFailedItemsToUpdateRefTime);
		if (obj.skipMalwareItems != null)
		this.skipMalwareItems = new Boolean(obj.skipMalwareItems);
	}

	/**
	 * Getter for EnableRules
	 */

	public Boolean getEnableRules(boolean init) {
		// init true returns the defaulted value and stores it; false returns the raw field, which
		// may be null.
		if (init) return getEnableRules();
		else return enableRules;
	}

	public Boolean getEnableRules() {
		if (enableRules == null) {
			// Stored once read, so new CloudAppsBackupPolicy().getEnableRules(false) is null, but
			// after one getEnableRules() call it is true.
			enableRules = new Boolean(true);
		}
		return enableRules;
	}

	/**
	 * Setter for EnableRules
	 */

	public CloudAppsBackupPolicy setEnableRules(Boolean enableRules) {
		this.enableRules = enableRules;
		return this;
	}

	/**
	 * Getter for RuleDetails
	 */

	public List<AppRuleDetails> getRuleDetails(boolean init) {
		if (init) return getRuleDetails();
		else return ruleDetails;
	}

	public List<AppRuleDetails> getRuleDetails() {
		// Created once and kept; adding to the returned list changes this policy.
		if (ruleDetails == null) {
			ruleDetails = new ArrayList<AppRuleDetails>();
		}
		return ruleDetails;
	}

	/**
	 * Setter for RuleDetails
	 */

	public CloudAppsBackupPolicy setRuleDetails(List<AppRuleDetails> ruleDetails) {
		// Stores the reference, so later changes to the caller's list show up here, and null
		// resets the field to unset.
		this.ruleDetails = ruleDetails;
		return this;
	}

	/**
	 * Getter for SPBackupPolicy
	 */

	public SharePointBackupPolicy getSpbackupPolicy(boolean init) {
		if (init) return getSpbackupPolicy();
		else return spbackupPolicy;
	}

	public SharePointBackupPolicy getSpbackupPolicy() {
		// The same lazy pattern applies to the OneDrive, Teams and D365 getters below: an empty
		// policy is created, stored and returned.
		if (spbackupPolicy == null) {
			spbackupPolicy = new SharePointBackupPolicy();
		}
		return spbackupPolicy;
	}

	/**
	 * Setter for SPBackupPolicy
	 */

	public CloudAppsBackupPolicy setSpbackupPolicy(SharePointBackupPolicy spbackupPolicy) {
		this.spbackupPolicy = spbackupPolicy;
		return this;
	}

	/**
	 * Getter for OnedriveBackupPolicy
	 */

	public OneDriveBackupPolicy getOnedrivebackupPolicy(boolean init) {
		if (init) return getOnedrivebackupPolicy();
		else return onedrivebackupPolicy;
	}

	public OneDriveBackupPolicy getOnedrivebackupPolicy() {
		if (onedrivebackupPolicy == null) {
			onedrivebackupPolicy = new OneDriveBackupPolicy();
		}
		return onedrivebackupPolicy;
	}

	/**
	 * Setter for OnedriveBackupPolicy
	 */

	public CloudAppsBackupPolicy setOnedrivebackupPolicy(OneDriveBackupPolicy onedrivebackupPolicy) {
		this.onedrivebackupPolicy = onedrivebackupPolicy;
		return this;
	}

	/**
	 * Getter for TeamsbackupPolicy
	 */

	public TeamsBackupPolicy getTeamsbackupPolicy(boolean init) {
		if (init) return getTeamsbackupPolicy();
		else return teamsbackupPolicy;
	}

	public TeamsBackupPolicy getTeamsbackupPolicy() {
		if (teamsbackupPolicy == null) {
			teamsbackupPolicy = new TeamsBackupPolicy();
		}
		return teamsbackupPolicy;
	}

	/**
	 * Setter for TeamsbackupPolicy
	 */

	public CloudAppsBackupPolicy setTeamsbackupPolicy(TeamsBackupPolicy teamsbackupPolicy) {
		this.teamsbackupPolicy = teamsbackupPolicy;
		return this;
	}

	/**
	 * Getter for D365backupPolicy
	 */

	public Dynamic365BackupPolicy getD365backupPolicy(boolean init) {
		if (init) return getD365backupPolicy();
		else return d365backupPolicy;
	}

	public Dynamic365BackupPolicy getD365backupPolicy() {
		if (d365backupPolicy == null) {
			d365backupPolicy = new Dynamic365BackupPolicy();
		}
		return d365backupPolicy;
	}

	/**
	 * Setter for D365backupPolicy
	 */

	public CloudAppsBackupPolicy setD365backupPolicy(Dynamic365BackupPolicy d365backupPolicy) {
		this.d365backupPolicy = d365backupPolicy;
		return this;
	}

	/**
	 * Getter for MinAttemptsToConsiderItemAsFailed
	 */

	public Integer getMinAttemptsToConsiderItemAsFailed(boolean init) {
		if (init) return getMinAttemptsToConsiderItemAsFailed();
		else return minAttemptsToConsiderItemAsFailed;
	}

	public Integer getMinAttemptsToConsiderItemAsFailed() {
		if (minAttemptsToConsiderItemAsFailed == null) {
			// An unset minimum attempt count reads as 0 and is stored.
			minAttemptsToConsiderItemAsFailed = 0;
		}
		return minAttemptsToConsiderItemAsFailed;
	}

	/**
	 * Setter for MinAttemptsToConsiderItemAsFailed
	 */

	public CloudAppsBackupPolicy setMinAttemptsToConsiderItemAsFailed(Integer minAttemptsToConsiderItemAsFailed) {
		this.minAttemptsToConsiderItemAsFailed = minAttemptsToConsiderItemAsFailed;
		return this;
	}

	/**
	 * Getter for MaxFailedItemsToUpdateRefTime
	 */

	public Integer getMaxFailedItemsToUpdateRefTime(boolean init) {
		if (init) return getMaxFailedItemsToUpdateRefTime();
		else return maxFailedItemsToUpdateRefTime;
	}

	public Integer getMaxFailedItemsToUpdateRefTime() {
		if (maxFailedItemsToUpdateRefTime == null) {
			// An unset maximum reads as 0 and is stored.
			maxFailedItemsToUpdateRefTime = 0;
		}
		return maxFailedItemsToUpdateRefTime;
	}

	/**
	 * Setter for MaxFailedItemsToUpdateRefTime
	 */

	public CloudAppsBackupPolicy setMaxFailedItemsToUpdateRefTime(Integer maxFailedItemsToUpdateRefTime) {
		this.maxFailedItemsToUpdateRefTime = maxFailedItemsToUpdateRefTime;
		return this;
	}

	/**
	 * Getter for SkipMalwareItems
	 */

	public Boolean getSkipMalwareItems(boolean init) {
		if (init) return getSkipMalwareItems();
		else return skipMalwareItems;
	}

	public Boolean getSkipMalwareItems() {
		if (skipMalwareItems == null) {
			// Defaults to true and is stored, so getSkipMalwareItems(false) then also returns
			// true.
			skipMalwareItems = new Boolean(true);
		}
		return skipMalwareItems;
	}

	/**
	 * Setter for SkipMalwareItems
	 */

	public CloudAppsBackupPolicy setSkipMalwareItems(Boolean skipMalwareItems) {
		this.skipMalwareItems = skipMalwareItems;
		return this;
	}

	/**
	 * Getter for MetaInfo
	 */

	public List<NameValue> getMetaInfo() {
	 	// Lazily creates and keeps the list; the returned list is the live field.
	 	if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		// With false, this returns null until a list is created by getMetaInfo() or set.
		if (init) return getMetaInfo();
		return metaInfo;
	}

	/**
	 * Setter for MetaInfo
	 */
	public CloudAppsBackupPolicy setMetaInfo(List<NameValue> metaInfo) {
		// Keeps the given list itself, so later additions go into the caller's list.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appending an instance of Metainfo
	 * @param metaInfo
	 */
	public CloudAppsBackupPolicy addMetaInfo(NameValue metaInfo) {
	 	// The first add creates the list through getMetaInfo(); duplicates and null entries are
	 	// not rejected.
	 	getMetaInfo().add(metaInfo);
		return this;
	}

	public CloudAppsBackupPolicy addMetaInfo(String name,String val) {
	 	// Wraps the pair in a new NameValue through chained setters and then uses the
	 	// single-argument add.
	 	return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * A new list is built per call in declaration order, so changing it does not affect later
	 * calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();

		list.add("enableRules");
		list.add("ruleDetails");
		list.add("spbackupPolicy");
		list.add("onedrivebackupPolicy");
		list.add("teamsbackupPolicy");
		list.add("d365backupPolicy");
		list.add("minAttemptsToConsiderItemAsFailed");
		list.add("maxFailedItemsToUpdateRefTime");
		list.add("skipMalwareItems");
		return list;
	}
};
