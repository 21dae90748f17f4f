/*
 * Holds one user's permission profile as a mutable, serializable bean: a SubClientEntity, a
 * profile name, six nullable Boolean permission flags, a list of SalesforceObjectPermission
 * entries and a free-form name/value metaInfo list. Every field starts null, and each has a pair
 * of getters. The no-argument getter stores and returns a default: an empty object, an empty
 * string, false or an empty list. The getter given false returns the raw field, so callers can
 * tell an unset field from a default one. Setters return this for chaining, and the copy
 * constructor duplicates each non-null field into new instances.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesforceUserPermissionsInfo implements Serializable {

	protected SubClientEntity entity = null;
	protected String profileName = null;
	/**
	 * Each permission flag has three states: null means never set, and only the no-argument getter
	 * turns null into false.
	 */
	protected Boolean hasViewAllDataPermission = null;
	protected Boolean hasModifyAllDataPermission = null;
	protected Boolean hasModifyMetadataPermission = null;
	protected Boolean hasQueryAllFilesPermission = null;
	protected List<SalesforceObjectPermission> objectPermissions = null;
	protected Boolean hasDownloadAppExchangePackagesPermission = null;
	protected Boolean hasManageEncryptionKeysPermission = null;

	/**
	 * Stays null until getMetaInfo() or addMetaInfo creates an empty ArrayList on first use.
	 */
	protected List<NameValue> metaInfo;

	public SalesforceUserPermissionsInfo(){}
	/**
	 * A null source leaves every field null, as the no-argument constructor does. Nested objects
	 * and list elements are copied through their own copy constructors, and the list is a new
	 * ArrayList rather than the source's.
	 */
	public SalesforceUserPermissionsInfo(SalesforceUserPermissionsInfo obj){
		if(obj == null) return;
		if (obj.entity != null) {
			this.entity = new SubClientEntity(obj.entity);
		}

		if(obj.profileName != null){
			this.profileName = new String(obj.profileName);
		}

		if(obj.hasViewAllDataPermission != null){
			this.hasViewAllDataPermission = new Boolean(obj.hasViewAllDataPermission);
		}

		if(obj.hasModifyAllDataPermission != null){
			this.hasModifyAllDataPermission = new Boolean(obj.hasModifyAllDataPermission);
		}

		if(obj.hasModifyMetadataPermission != null){
			this.hasModifyMetadataPermission = new Boolean(obj.hasModifyMetadataPermission);
		}

		if(obj.hasQueryAllFilesPermission != null){
			this.hasQueryAllFilesPermission = new Boolean(obj.hasQueryAllFilesPermission);
		}

		if(obj.objectPermissions != null){
			// obj.objectPermissions is already known to be non-null here, so
			// getObjectPermissions() just returns it without creating anything. The new list is
			// presized to the source's length, so 3 entries give capacity 3.
			this.objectPermissions = new ArrayList<>(obj.getObjectPermissions().size());
			for	(SalesforceObjectPermission listObj : obj.getObjectPermissions()) {
				this.objectPermissions.add(new SalesforceObjectPermission(listObj));
			}
		}

		if(obj.hasDownloadAppExchangePackagesPermission != null){
			this.hasDownloadAppExchangePackagesPermission = new Boolean(obj.hasDownloadAppExchangePackagesPermission);
		}

		if(obj.hasManageEncryptionKeysPermission != null){
			this.hasManageEncryptionKeysPermission = new Boolean(obj.hasManageEncryptionKeysPermission);
		}

	}
	/**
	 * Getter function for the Name/Value List
	 */
	public List<NameValue> getMetaInfo(){
		// Creating the list here means addMetaInfo never meets a null list. Once the list exists,
		// every later call returns the same object, so changes made through it change this
		// instance.
		if(this.metaInfo == null){this.metaInfo = new ArrayList<>();}
		return this.metaInfo;
	}

	/**
	 * Getter function for the Name/Value List
	 */
	public List<NameValue> getMetaInfo(boolean init){
		// With init false, returns the raw field, which is null until a list is set or created;
		// with true, behaves like getMetaInfo().
		if(init) return this.getMetaInfo();
		return this.metaInfo;
	}

	/**
	 * Setter function for the Name/Value List
	 */
	public SalesforceUserPermissionsInfo setMetaInfo(List<NameValue> meta){
		// Stores the given list itself, not a copy. Passing null resets the field, so the next
		// getMetaInfo() creates a fresh empty list.
		this.metaInfo = meta;
		return this;
	}

	/**
	 * Add function for the Name/Value List
	 */
	public SalesforceUserPermissionsInfo addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Add function for the Name/Value List
	 */
	public SalesforceUserPermissionsInfo addMetaInfo(String name, String val){
		// Wraps the pair in a new NameValue and appends it, so a repeated name adds a second entry
		// rather than replacing the first.
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Every getter pair in this class follows this pattern: false exposes null for an unset field,
	 * and true defers to the defaulting getter.
	 */
	public SubClientEntity getEntity(boolean init) {
		if (init) return this.getEntity();
		return this.entity;
	}

	/**
	 * An unset entity is replaced by a new empty SubClientEntity that stays stored, so a later
	 * getEntity(false) returns that object rather than null.
	 */
	public SubClientEntity getEntity() {
		if(this.entity == null){
			this.entity = new SubClientEntity();
		}
		return this.entity;
	}

	public SalesforceUserPermissionsInfo setEntity(SubClientEntity entity) {
		this.entity = entity;
		return this;
	}

	public String getProfileName(boolean init) {
		if (init) return this.getProfileName();
		return this.profileName;
	}

	public String getProfileName() {
		if(this.profileName == null){
			this.profileName = "";
		}
		return this.profileName;
	}

	public SalesforceUserPermissionsInfo setProfileName(String profileName) {
		this.profileName = profileName;
		return this;
	}

	/**
	 * Worked case on a fresh object: getHasViewAllDataPermission(false) gives null, then
	 * getHasViewAllDataPermission() stores and gives false, and after that
	 * getHasViewAllDataPermission(false) also gives false.
	 */
	public Boolean getHasViewAllDataPermission(boolean init) {
		if (init) return this.getHasViewAllDataPermission();
		return this.hasViewAllDataPermission;
	}

	public Boolean getHasViewAllDataPermission() {
		if(this.hasViewAllDataPermission == null){
			this.hasViewAllDataPermission = false;
		}
		return this.hasViewAllDataPermission;
	}

	/**
	 * Passing null returns the flag to its unset state, and the next no-argument get defaults it
	 * to false again.
	 */
	public SalesforceUserPermissionsInfo setHasViewAllDataPermission(Boolean hasViewAllDataPermission) {
		this.hasViewAllDataPermission = hasViewAllDataPermission;
		return this;
	}

	public Boolean getHasModifyAllDataPermission(boolean init) {
		if (init) return this.getHasModifyAllDataPermission();
		return this.hasModifyAllDataPermission;
	}

	public Boolean getHasModifyAllDataPermission() {
		if(this.hasModifyAllDataPermission == null){
			this.hasModifyAllDataPermission = false;
		}
		return this.hasModifyAllDataPermission;
	}

	public SalesforceUserPermissionsInfo setHasModifyAllDataPermission(Boolean hasModifyAllDataPermission) {
		this.hasModifyAllDataPermission = hasModifyAllDataPermission;
		return this;
	}

	public Boolean getHasModifyMetadataPermission(boolean init) {
		if (init) return this.getHasModifyMetadataPermission();
		return this.hasModifyMetadataPermission;
	}

	public Boolean getHasModifyMetadataPermission() {
		if(this.hasModifyMetadataPermission == null){
			this.hasModifyMetadataPermission = false;
		}
		return this.hasModifyMetadataPermission;
	}

	public SalesforceUserPermissionsInfo setHasModifyMetadataPermission(Boolean hasModifyMetadataPermission) {
		this.hasModifyMetadataPermission = hasModifyMetadataPermission;
		return this;
	}

	public Boolean getHasQueryAllFilesPermission(boolean init) {
		if (init) return this.getHasQueryAllFilesPermission();
		return this.hasQueryAllFilesPermission;
	}

	public Boolean getHasQueryAllFilesPermission() {
		if(this.hasQueryAllFilesPermission == null){
			this.hasQueryAllFilesPermission = false;
		}
		return this.hasQueryAllFilesPermission;
	}
	
	public SalesforceUserPermissionsInfo setHasQueryAllFilesPermission(Boolean hasQueryAllFilesPermission) {
		this.hasQueryAllFilesPermission = hasQueryAllFilesPermission;
		return this;
	}

	public List<SalesforceObjectPermission> getObjectPermissions(boolean init) {
		if (init) return this.getObjectPermissions();
		return this.objectPermissions;
	}

	/**
	 * Returns the live list, so adding to it changes this object. An unset list becomes a stored
	 * empty ArrayList.
	 */
	public List<SalesforceObjectPermission> getObjectPermissions() {
		if(this.objectPermissions == null){
			this.objectPermissions = new ArrayList<>();
		}
		return this.objectPermissions;
	}

	public SalesforceUserPermissionsInfo setObjectPermissions(List<SalesforceObjectPermission> objectPermissions) {
		this.objectPermissions = objectPermissions;
		return this;
	}

	public Boolean getHasDownloadAppExchangePackagesPermission(boolean init) {
		if (init) return this.getHasDownloadAppExchangePackagesPermission();
		return this.hasDownloadAppExchangePackagesPermission;
	}

	public Boolean getHasDownloadAppExchangePackagesPermission() {
		if(this.hasDownloadAppExchangePackagesPermission == null){
			this.hasDownloadAppExchangePackagesPermission = false;
		}
		return this.hasDownloadAppExchangePackagesPermission;
	}

	public SalesforceUserPermissionsInfo setHasDownloadAppExchangePackagesPermission(Boolean hasDownloadAppExchangePackagesPermission) {
		this.hasDownloadAppExchangePackagesPermission = hasDownloadAppExchangePackagesPermission;
		return this;
	}

	public Boolean getHasManageEncryptionKeysPermission(boolean init) {
		if (init) return this.getHasManageEncryptionKeysPermission();
		return this.hasManageEncryptionKeysPermission;
	}

	public Boolean getHasManageEncryptionKeysPermission() {
		if(this.hasManageEncryptionKeysPermission == null){
			this.hasManageEncryptionKeysPermission = false;
		}
		return this.hasManageEncryptionKeysPermission;
	}

	public SalesforceUserPermissionsInfo setHasManageEncryptionKeysPermission(Boolean hasManageEncryptionKeysPermission) {
		this.hasManageEncryptionKeysPermission = hasManageEncryptionKeysPermission;
		return this;
	}

	/**
	 * Builds a new mutable list on each call, in field declaration order, so a caller may change
	 * it without affecting other callers.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.ENTITY);
		list.add(Fields.PROFILE_NAME);
		list.add(Fields.HAS_VIEW_ALL_DATA_PERMISSION);
		list.add(Fields.HAS_MODIFY_ALL_DATA_PERMISSION);
		list.add(Fields.HAS_MODIFY_METADATA_PERMISSION);
		list.add(Fields.HAS_QUERY_ALL_FILES_PERMISSION);
		list.add(Fields.OBJECT_PERMISSIONS);
		list.add(Fields.HAS_DOWNLOAD_APP_EXCHANGE_PACKAGES_PERMISSION);
		list.add(Fields.HAS_MANAGE_ENCRYPTION_KEYS_PERMISSION);
		return list;
	}

	/**
	 * Each constant equals the name of the Java field it stands for; for example, PROFILE_NAME is
	 * "profileName".
	 */
	public interface Fields {
		public static final String ENTITY = "entity";
		public static final String PROFILE_NAME = "profileName";
		public static final String HAS_VIEW_ALL_DATA_PERMISSION = "hasViewAllDataPermission";
		public static final String HAS_MODIFY_ALL_DATA_PERMISSION = "hasModifyAllDataPermission";
		public static final String HAS_MODIFY_METADATA_PERMISSION = "hasModifyMetadataPermission";
		public static final String HAS_QUERY_ALL_FILES_PERMISSION = "hasQueryAllFilesPermission";
		public static final String OBJECT_PERMISSIONS = "objectPermissions";
		public static final String HAS_DOWNLOAD_APP_EXCHANGE_PACKAGES_PERMISSION = "hasDownloadAppExchangePackagesPermission";
		public static final String HAS_MANAGE_ENCRYPTION_KEYS_PERMISSION = "hasManageEncryptionKeysPermission";
	}

}
