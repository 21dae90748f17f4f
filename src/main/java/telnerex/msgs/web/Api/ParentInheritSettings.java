/*
 * Groups three EntityProperties values, storage, schedule and content, with a name/value metadata
 * list in a serializable bean. All three follow the same lazy pattern: the no-argument getter puts
 * a new EntityProperties in a null field and returns it, while the boolean overload given false
 * returns the field untouched. Setters assign the reference given, including null, and return
 * this.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParentInheritSettings implements Serializable {

	protected List<NameValue> metaInfo;
	/**
	 * The three fields are independent: setting one has no effect on the others, and each stays
	 * null until its getter or setter runs.
	 */
	protected EntityProperties storage = null;
	protected EntityProperties schedule = null;
	protected EntityProperties content = null;
	public ParentInheritSettings() {
	}
	

	/**
	 * Gives the copy its own EntityProperties for each non-null part. For example, a source with
	 * only schedule set yields a copy with a new schedule object and null storage and content.
	 * metaInfo is not copied.
	 */
	public ParentInheritSettings(ParentInheritSettings obj)
	{
		if ( obj == null ) {
			return;
		}
		if ( obj.storage != null ) {
			this.storage = new EntityProperties(obj.storage);
		}
		
		if ( obj.schedule != null ) {
			this.schedule = new EntityProperties(obj.schedule);
		}
		
		if ( obj.content != null ) {
			this.content = new EntityProperties(obj.content);
		}
	}

	public EntityProperties getStorage(boolean init) {
		return ( init ? getStorage() : this.storage);
	}

	public EntityProperties getStorage() {
		if ( this.storage == null ) {
			this.storage = new EntityProperties();
		}
		return this.storage;
	}

	public ParentInheritSettings setStorage(EntityProperties param){
		this.storage = param;
		return this;
	}
	
	
	public EntityProperties getSchedule(boolean init) {
		return (init ? getSchedule() : this.schedule);
	}

	public EntityProperties getSchedule() {
		if ( this.schedule == null ) {
			this.schedule = new EntityProperties();
		}
		return this.schedule;
	}
	
	public ParentInheritSettings setSchedule(EntityProperties param){
		this.schedule = param;
		return this;
	}
	
	
	public EntityProperties getContent(boolean init) {
		return ( init ? getContent() : this.content);
	}

	public EntityProperties getContent() {
		if ( this.content == null ) {
			this.content = new EntityProperties();
		}
		return this.content;
	}

	public ParentInheritSettings setContent(EntityProperties param){
		this.content = param;
		return this;
	}
	
	
	/**
	 * The list created here is kept, so later addMetaInfo calls append to it.
	 */
	public List<NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	
	
	public List<NameValue> getMetaInfo(boolean init) {
		return ( init ? getMetaInfo() : this.metaInfo );
	}
	
	
	public ParentInheritSettings setMetaInfo(List<NameValue> param){
			this.metaInfo = param;
		return this;
	}
	
	public ParentInheritSettings addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	
	public ParentInheritSettings addMetaInfo(String _name_, String _value_){
		return addMetaInfo(new NameValue().setName(_name_).setValue(_value_));
	}
	
	
	/**
	 * Returns a new list on each call, so callers may change it freely. The names match the Fields
	 * constants.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> __fieldList__ = new ArrayList<>() ;
		__fieldList__.add("storage");
		__fieldList__.add("schedule");
		__fieldList__.add("content");
		return __fieldList__ ;
	}
	
	public interface Fields {
		public static final String STORAGE = "storage";
		public static final String SCHEDULE = "schedule";
		public static final String CONTENT = "content";
	}
	

}
