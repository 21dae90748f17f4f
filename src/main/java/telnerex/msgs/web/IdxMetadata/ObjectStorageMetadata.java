/*
 * Carries the type of one object store item and any extra name/value pairs as a serializable
 * message. Unlike the other metadata classes here, its type getter never supplies a default, so an
 * unset type reads as null.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  Stores metadata related to object stores, which stores generic metadata for all object stores
 * 
 */
public class ObjectStorageMetadata implements Serializable{ 
	public interface Fields { 
		static final String OBJECT_TYPE = "objectType";	
	}
		


	/**
	 * 	Metadata Object Type. 
	 */
	protected ObjectStorageObjectType objectType =null;
	

	public ObjectStorageMetadata()
	{
	}
	
	/**
	 * Copy Constructor
	 */
	
	public ObjectStorageMetadata(ObjectStorageMetadata obj)
	{
		// A null source leaves objectType null; otherwise the enum constant reference is shared,
		// which gives the same value because each constant is a single instance. metaInfo is not
		// copied.
		if (obj == null)
			return;
	
		if(obj.objectType!=null)
			objectType = obj.objectType;
	}

    public ObjectStorageObjectType getObjectType(boolean init) {
		if(init){
			return getObjectType();		
		}
		else
			return objectType;
	}

	/**
	 * Returns the field as it is, even when null, so getObjectType(true) and getObjectType(false)
	 * always give the same result.
	 */
	public ObjectStorageObjectType getObjectType() {
       
        return objectType;
    }

    public ObjectStorageMetadata setObjectType(ObjectStorageObjectType objectType) {
        this.objectType = objectType;
        return this;
    }

	protected List< NameValue > metaInfo;

	public List< NameValue > getMetaInfo(){
		if(metaInfo == null){
			metaInfo = new ArrayList< NameValue > ();
		}
		return metaInfo;
	}

	public List< NameValue > getMetaInfo(boolean init){
		if(init == true){
			return getMetaInfo();
		}
		else
			return metaInfo;
	}

	public ObjectStorageMetadata setMetaInfo(List< NameValue > metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends to the list that getMetaInfo creates on first use; duplicates are kept in insertion
	 * order.
	 */
	public ObjectStorageMetadata addMetaInfo(NameValue nv){
		getMetaInfo();
		this.metaInfo.add(nv);
		return this;
	}
	
	public  ObjectStorageMetadata addMetaInfo(String name, String val){
		return addMetaInfo (new NameValue().setName(name).setValue(val));
	}

	public static List< String > getAllFields(){
		ArrayList< String > list = new ArrayList< String > ();
		list.add ( Fields.OBJECT_TYPE );
		return list;
	}

}
