/*
 * Holds a list of setting details and a separate list of name/value meta information, with chained
 * setters, a deep copy constructor and getters that create empty lists on demand. The no-argument
 * getters store the new list in the field, so a read also initialises the object. The boolean
 * overloads return the raw field when passed false, which lets a caller tell an unset list from an
 * empty one.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntitySettingsList implements Serializable {
	public interface Fields {
	public static final String ENTITY_SETTINGS = "entitySettings";
		} 
	/** Field:entitySettings */
	protected List<AdditionalSettingDetail> entitySettings = null;

	/* Meta Information */
	protected List<NameValue> metaInfo;
	
	
	/** 
	 * Constructor 
	 ******************************************************************/				
	public EntitySettingsList() {
	}
	
	/**
	 * Copies each setting detail through its own copy constructor, so the new list and its
	 * elements are separate objects from obj's. Meta information is not carried over and starts as
	 * null, and a null obj yields an empty object.
	 */
	public EntitySettingsList(EntitySettingsList obj) {
		if (obj == null) return;
		// Testing the field rather than calling the getter leaves obj untouched, because on a null
		// list the getter would store an empty one into the source.
		if (obj.entitySettings != null) {
			this.entitySettings = new ArrayList<AdditionalSettingDetail>(obj.getEntitySettings().size());
			for (AdditionalSettingDetail listObj: obj.getEntitySettings()){
				this.entitySettings.add(new AdditionalSettingDetail(listObj));
			}
		}
	}

	/** EntitySettings */
	public List<AdditionalSettingDetail> getEntitySettings(boolean i) {
		if (i)
			return getEntitySettings(); 
		else
			return entitySettings;
	}

	public List<AdditionalSettingDetail> getEntitySettings() {
		if (entitySettings == null) {
			entitySettings = new ArrayList<AdditionalSettingDetail>(); 
		}
		return entitySettings;
	}
	
	public EntitySettingsList setEntitySettings(List<AdditionalSettingDetail> entitySettings) {
		this.entitySettings = entitySettings;
		return this;
	}
		
	/** MetaInfo */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean initIfNull) {
		if (initIfNull) 
			return getMetaInfo();
		else
			return metaInfo;
	}

	public EntitySettingsList setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public EntitySettingsList addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public EntitySettingsList addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** All Field */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.ENTITY_SETTINGS);
		return list;
	}

}
