/*
 * Carries an entity's type, name, hash string and status code plus a free-form name/value list.
 * Its getters and setters follow the same pattern as the other message classes: lazy defaults, raw
 * getters and chaining setters. Reading through a no-argument getter stores its default, 0 or an
 * empty string, into the field.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityHashInfo implements Serializable {

	/**
	 * entityType and status are plain codes with no range check here; an unset value reads as 0
	 * through the no-argument getter.
	 */
	protected Integer entityType = null;
	protected String entityName = null;
	protected String hashInfo = null;
	protected Integer status = null;
	protected List<NameValue> metaInfo;


	public interface Fields {

		String ENTITY_TYPE = "entityType";
		String ENTITY_NAME = "entityName";
		String HASH_INFO = "hashInfo";
		String STATUS = "status";

	}

	public EntityHashInfo() {
		super();
	}

	/**
	 * Copies the four named fields and leaves nulls as null; metaInfo is not copied, and a null
	 * obj gives an object with every field unset.
	 */
	public EntityHashInfo(EntityHashInfo obj) {
		super();
		if(obj == null) return;

		if(obj.entityType != null) {
			this.entityType = new Integer(obj.entityType);
		}
		if(obj.entityName != null) {
			this.entityName = new String(obj.entityName);
		}
		if(obj.hashInfo != null) {
			this.hashInfo = new String(obj.hashInfo);
		}
		if(obj.status != null) {
			this.status = new Integer(obj.status);
		}
	}

	/**
	 * getEntityType(false) returns null until a value is set or the no-argument getter has run;
	 * after that it returns the stored value, for example 0.
	 */
	public Integer getEntityType(boolean init) {
		if(init) {
			return getEntityType();
		} else {
			return this.entityType;
		}
	}

	public Integer getEntityType() {
		if (this.entityType == null) {
			this.entityType = 0;
		}
		return this.entityType;
	}

	public EntityHashInfo setEntityType(Integer entityType) {
		this.entityType = entityType;
		return this;
	}

	public String getEntityName(boolean init) {
		if(init) {
			return getEntityName();
		} else {
			return this.entityName;
		}
	}

	public String getEntityName() {
		if (this.entityName == null) {
			this.entityName = "";
		}
		return this.entityName;
	}

	public EntityHashInfo setEntityName(String entityName) {
		this.entityName = entityName;
		return this;
	}

	public String getHashInfo(boolean init) {
		if(init) {
			return getHashInfo();
		} else {
			return this.hashInfo;
		}
	}

	public String getHashInfo() {
		if (this.hashInfo == null) {
			this.hashInfo = "";
		}
		return this.hashInfo;
	}

	public EntityHashInfo setHashInfo(String hashInfo) {
		this.hashInfo = hashInfo;
		return this;
	}

	public Integer getStatus(boolean init) {
		if(init) {
			return getStatus();
		} else {
			return this.status;
		}
	}

	public Integer getStatus() {
		if (this.status == null) {
			this.status = 0;
		}
		return this.status;
	}

	/**
	 * A null status makes the field unset again, so the next getStatus() stores 0 once more.
	 */
	public EntityHashInfo setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	public EntityHashInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * The list is created on the first add; a list passed to setMetaInfo receives the pair
	 * directly.
	 */
	public EntityHashInfo addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public EntityHashInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a fresh list of the four keys in declaration order, without metaInfo.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ENTITY_TYPE); // entityType
		list.add(Fields.ENTITY_NAME); // entityName
		list.add(Fields.HASH_INFO); // hashInfo
		list.add(Fields.STATUS); // status
		return list;
	}

}
