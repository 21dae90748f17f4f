/*
 * Describes a single field change made by a user: the field's name and value, whether it is added
 * or removed, and free-form name/value pairs. On the first no-argument read, strings default to an
 * empty string and metaInfo to an empty list, while updateType has no default. getX(boolean) with
 * init false returns the stored value unchanged, and setters return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateField implements Serializable{
	
	protected List<NameValue>  metaInfo;
	
	protected String       	userId      = null;
	/**
	 * Starts with a capital letter, and its wire name in Fields matches that spelling exactly, so
	 * renaming one without the other breaks the match.
	 */
	protected String       	FieldName   = null;
	protected String       	FieldValue  = null;
	protected UpdateType   	updateType  = null;
	
	public UpdateField(){
	}
	
	/**
	 * Copies the strings when they are set and takes updateType by reference, which is enough
	 * because enum constants are shared singletons. metaInfo is not copied.
	 */
	public UpdateField(UpdateField obj){
		if( obj == null ) return;
		if( obj.userId != null ){
			this.userId  = new String(obj.userId);
		}
		if( obj.FieldName != null ){
			this.FieldName  = new String(obj.FieldName);
		}
		if( obj.FieldValue != null ){
			this.FieldValue  = new String(obj.FieldValue);
		}
		this.updateType = obj.updateType;
	}
	
	
	public String getUserId(boolean init){  
		if( init ) return getUserId(); 
		return this.userId;
	}
	public String getUserId(){ 
		if( this.userId == null){
			this.userId = "";
		}
		return this.userId;
	}
	public UpdateField setUserId(String val){ 
		this.userId = val;
		return this;
	}
	
	
	public String getFieldName(boolean init){  
		if( init ) return getFieldName(); 
		return this.FieldName;
	}
	public String getFieldName(){ 
		if( this.FieldName == null){
			this.FieldName = "";
		}
		return this.FieldName;
	}
	public UpdateField setFieldName(String val){ 
		this.FieldName = val;
		return this;
	}
	
	
	public String getFieldValue(boolean init){  
		if( init ) return getFieldValue(); 
		return this.FieldValue;
	}
	public String getFieldValue(){ 
		if( this.FieldValue == null){
			this.FieldValue = "";
		}
		return this.FieldValue;
	}
	public UpdateField setFieldValue(String val){ 
		this.FieldValue = val;
		return this;
	}
	
	
	public UpdateType getUpdateType(boolean init){  
		if( init ) return getUpdateType(); 
		return this.updateType;
	}
	/**
	 * Unlike the other getters this stores no default, so it returns null until setUpdateType is
	 * called, and both overloads give the same result.
	 */
	public UpdateType getUpdateType(){ 
		return this.updateType;
	}
	public UpdateField setUpdateType(UpdateType val){ 
		this.updateType = val;
		return this;
	}
	
	
	public List<NameValue> getMetaInfo(){ 
		if( this.metaInfo == null){
			this.metaInfo = new ArrayList< NameValue >();
		}
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init){ 
		if( init ) return getMetaInfo(); 
		return this.metaInfo;
	}
	public UpdateField setMetaInfo(List<NameValue> val){ 
		this.metaInfo = val;
		return this;
	}
	
	public UpdateField addMetaInfo(NameValue obj){
		this.getMetaInfo().add(obj);
		return this;
	}
	
	public UpdateField addMetaInfo(String name, String val) {
		NameValue obj = new NameValue();
		obj.setName(name).setValue(val) ;
		return addMetaInfo(obj);
	}

	/**
	 * Returns a new list of the four scalar fields' wire names in declaration order, without
	 * metaInfo.
	 */
	public static List<String> getAllFields() {
	
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.USER_ID) ;
		list.add(Fields._FIELD_NAME) ;
		list.add(Fields._FIELD_VALUE) ;
		list.add(Fields.UPDATE_TYPE) ;
		
		return list;
	}
	
	
	public interface Fields {
		public static final String USER_ID = "userId" ;
		public static final String _FIELD_NAME = "FieldName" ;
		public static final String _FIELD_VALUE = "FieldValue" ;
		public static final String UPDATE_TYPE = "updateType" ;
	}
	
}
