/*
 * Holds properties for an archival server: a flag, a default subclient entity, and name/value
 * metadata. Plain getters replace a null field with false or a new SubClientEntity and keep it.
 * Flagged getters called with false return the stored field as is, and setters return this for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArchivalServerProperties implements Serializable {


	protected Boolean isArchiverClient = null;
	protected SubClientEntity defaultSubClientEntity = null;
	protected List<NameValue> metaInfo;

	public ArchivalServerProperties() {
	}



	/**
	 * Copies isArchiverClient as a fresh Boolean and copies the entity through SubClientEntity's
	 * copy constructor, so later changes to the source entity do not reach the copy. metaInfo is
	 * not copied.
	 */
	public ArchivalServerProperties(ArchivalServerProperties obj) {
		if (obj == null) return;
		if (obj.isArchiverClient != null) this.isArchiverClient = new Boolean( obj.isArchiverClient.booleanValue() );
		if (obj.defaultSubClientEntity != null) this.defaultSubClientEntity = new SubClientEntity( obj.defaultSubClientEntity );
	}

	public Boolean getIsArchiverClient(boolean init) {
		if (init)
			return getIsArchiverClient();
		return isArchiverClient;
	}

	public Boolean getIsArchiverClient() {
		if (isArchiverClient == null)
			isArchiverClient = Boolean.valueOf(false);
		return isArchiverClient;
	}

	public ArchivalServerProperties setIsArchiverClient(Boolean isArchiverClient) {
		this.isArchiverClient = isArchiverClient;
		return this;
	}

	public SubClientEntity getDefaultSubClientEntity(boolean init) {
		if (init)
			return getDefaultSubClientEntity();
		return defaultSubClientEntity;
	}

	/**
	 * Returns the stored entity itself. A newly created empty entity is kept in the field, so
	 * changes made through the returned object stay on this object.
	 */
	public SubClientEntity getDefaultSubClientEntity() {
		if (defaultSubClientEntity == null)
			defaultSubClientEntity = new SubClientEntity();
		return defaultSubClientEntity;
	}

	public ArchivalServerProperties setDefaultSubClientEntity(SubClientEntity defaultSubClientEntity) {
		this.defaultSubClientEntity = defaultSubClientEntity;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	public ArchivalServerProperties setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public ArchivalServerProperties addMetaInfo(NameValue nv) {
		getMetaInfo().add( nv );
		return this;
	}

	/**
	 * Builds a NameValue from the two strings and appends it through addMetaInfo(NameValue), which
	 * creates the list if needed.
	 */
	public ArchivalServerProperties addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}


	public interface Fields {
		public static final String IS_ARCHIVER_CLIENT = "isArchiverClient";
		public static final String DEFAULT_SUB_CLIENT_ENTITY = "defaultSubClientEntity";
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.IS_ARCHIVER_CLIENT);
		list.add(Fields.DEFAULT_SUB_CLIENT_ENTITY);
		return list;
	}

}
