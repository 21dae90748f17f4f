/*
 * Carries a serializable request with a property level, a list of generic entities and an entity
 * filter, plus name-value meta information. Getters come in raw (lookup false) and defaulting
 * forms: the defaulting form fills an unset field on first read and keeps the value. The copy
 * constructor copies each entity and the filter, and getAllFields lists the three property names.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetEntityDetailsForCaching implements Serializable {

	protected ListPropertyLevels propertyLevel = null;
	protected List<GenericEntity> entities = null;
	protected EntityFilter entityFilters = null;
	public GetEntityDetailsForCaching() {
		super();
	}
	/**
	 * A null source leaves every field unset. Otherwise each entity is copied through
	 * GenericEntity's copy constructor and the filter through EntityFilter's, so the new request
	 * does not share them with the source.
	 */
	public GetEntityDetailsForCaching(GetEntityDetailsForCaching obj) {
		super();
		if ( obj == null ) {
			return;
		}
		// The property level is assigned by reference without a null check, so a null level in the
		// source stays null here.
		this.propertyLevel = obj.propertyLevel;
		if ( obj.entities != null ) {
			this.entities = new ArrayList<GenericEntity>(obj.getEntities().size());
			for ( GenericEntity listObj : obj.getEntities()) {
				this.entities.add(new GenericEntity(listObj));
			}
		}
		if ( obj.entityFilters != null ) {
			this.entityFilters = new EntityFilter(obj.entityFilters);
		}
	}
	public ListPropertyLevels getPropertyLevel(
		boolean lookup) {
		if ( lookup ) {
			return this.getPropertyLevel();
		}
		return this.propertyLevel;
	}
	/**
	 * Defaults to ListPropertyLevels.ListOnly when unset and stores that value. After this call,
	 * getPropertyLevel(false) returns ListOnly instead of null.
	 */
	public ListPropertyLevels getPropertyLevel() {
		if ( this.propertyLevel == null ) {
			this.propertyLevel = ListPropertyLevels.ListOnly;
		}
		return this.propertyLevel;
	}
	public GetEntityDetailsForCaching setPropertyLevel(
		ListPropertyLevels propertyLevel) {
		this.propertyLevel = propertyLevel;
		return this;
	}
	/**
	 * Passing false returns null while the list is unset. Passing true creates and keeps an empty
	 * list.
	 */
	public List<GenericEntity> getEntities(
		boolean lookup) {
		if ( lookup ) {
			return this.getEntities();
		}
		return this.entities;
	}
	
	public List<GenericEntity> getEntities() {
		if ( this.entities == null ) {
			this.entities = new ArrayList<GenericEntity>();
		}
		return this.entities;
	}
	public GetEntityDetailsForCaching setEntities(
		List<GenericEntity> entities) {
		this.entities = entities;
		return this;
	}
	public EntityFilter getEntityFilters(
		boolean lookup) {
		if ( lookup ) {
			return this.getEntityFilters();
		}
		return this.entityFilters;
	}
	/**
	 * Never returns null, because an empty EntityFilter is created and kept on first read. Use
	 * getEntityFilters(false) to check whether a filter was really supplied.
	 */
	public EntityFilter getEntityFilters() {
		if ( this.entityFilters == null ) {
			this.entityFilters = new EntityFilter();
		}
		return this.entityFilters;
	}
	public GetEntityDetailsForCaching setEntityFilters(
		EntityFilter entityFilters) {
		this.entityFilters = entityFilters;
		return this;
	}
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean lookup) {
		if (lookup) {
			return this.getMetaInfo();
		}
		return this.metaInfo;
	}
	public GetEntityDetailsForCaching setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public GetEntityDetailsForCaching addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	public GetEntityDetailsForCaching addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list holding propertyLevel, entities and entityFilters, in that order.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.PROPERTY_LEVEL);
		list.add(Fields.ENTITIES);
		list.add(Fields.ENTITY_FILTERS);
		return list;
	}
	public interface Fields {
		public final static String PROPERTY_LEVEL = "propertyLevel";
		public final static String ENTITIES = "entities";
		public final static String ENTITY_FILTERS = "entityFilters";
	}
}
