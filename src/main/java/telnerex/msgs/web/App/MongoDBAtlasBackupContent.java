/*
 * Groups an organization id with a list of MongoDBAtlasBackupObject entries and free-form
 * NameValue metadata. Fields start null, and plain getters replace null with an empty string or
 * empty list and store it. getX(false) returns the raw field, and setters return this for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class MongoDBAtlasBackupContent implements java.io.Serializable {

	/** organizationId. **/
	protected String organizationId = null;

	/** atlasBackupObject. **/
	protected List<MongoDBAtlasBackupObject> atlasBackupObject = null;

	/** metaInfo. **/
	protected List<NameValue> metaInfo;

	public MongoDBAtlasBackupContent() {
	}

	/**
	 * A null obj leaves all fields null; the list is copied element by element through
	 * MongoDBAtlasBackupObject's copy constructor, so the copy's entries can be edited without
	 * touching obj's.
	 */
	public MongoDBAtlasBackupContent(MongoDBAtlasBackupContent obj) {

		if (obj == null) {
			return;
		}

		if (obj.organizationId != null) {
			this.organizationId = new String(obj.organizationId);
		}
		if (obj.atlasBackupObject != null) {
			// Pre-sized to the source size; calling the getter here has no side effect because the
			// field was just checked to be non-null.
			this.atlasBackupObject = new ArrayList<MongoDBAtlasBackupObject>(
					obj.getAtlasBackupObject().size());
			for (MongoDBAtlasBackupObject listObj : obj.getAtlasBackupObject()) {
				this.atlasBackupObject
						.add(new MongoDBAtlasBackupObject(listObj));
			}
		}
	}

	public String getOrganizationId(boolean init) {

		if (init) {
			return getOrganizationId();
		}

		return organizationId;
	}

	public String getOrganizationId() {

		if (this.organizationId == null) {
			this.organizationId = "";
		}
		return organizationId;
	}

	public MongoDBAtlasBackupContent setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
		return this;
	}

	public List<MongoDBAtlasBackupObject> getAtlasBackupObject(boolean init) {

		if (init) {
			return getAtlasBackupObject();
		}

		return atlasBackupObject;
	}

	/**
	 * Stores the new empty list, so objects added to the returned list remain part of this
	 * content.
	 */
	public List<MongoDBAtlasBackupObject> getAtlasBackupObject() {

		if (this.atlasBackupObject == null) {
			this.atlasBackupObject = new ArrayList<MongoDBAtlasBackupObject>();
		}
		return atlasBackupObject;
	}

	public MongoDBAtlasBackupContent setAtlasBackupObject(
			List<MongoDBAtlasBackupObject> atlasBackupObject) {
		this.atlasBackupObject = atlasBackupObject;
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
			return getMetaInfo();
		}

		return metaInfo;
	}

	public MongoDBAtlasBackupContent setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public MongoDBAtlasBackupContent addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public MongoDBAtlasBackupContent addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static interface Fields {

		public static final String ORGANIZATION_ID = "organizationId";
		public static final String ATLAS_BACKUP_OBJECT = "atlasBackupObject";
	}

	/**
	 * Returns a fresh list holding the same names as Fields; metaInfo is not among them.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();

		list.add("organizationId");
		list.add("atlasBackupObject");

		return list;
	}
}
