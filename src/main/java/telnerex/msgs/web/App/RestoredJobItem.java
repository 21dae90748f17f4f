/*
 * Holds one item of a restore job as three strings, an entity, its type and a reason, plus
 * optional name/value pairs. No-arg getters store and return "" for unset values, and the flag
 * getters can return null. The copy constructor passes its argument to init.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents an item within a restore job 
 */
public class RestoredJobItem implements Serializable 
{

  /**
   * entity of type String
   */ 
  protected String entity = null; 
  
  /**
   * reason of type String
   */ 
  protected String reason = null; 
  
  /**
   * entityType of type String
   */ 
  protected String entityType = null; 
  
	/**
	 * Constants equal to the three field names, as also listed by getAllFields.
	 */
	public interface Fields{
	/**
	 * entity of type String
	 */
	public static final String ENTITY = "entity";
	/**
	 * reason of type String
	 */
	public static final String REASON = "reason";
	/**
	 * entityType of type String
	 */
	public static final String ENTITY_TYPE = "entityType";
	}
	
  public RestoredJobItem()
  {
  }

  /*
   * This function helps users to make a deep copy of the object.
   */
  public RestoredJobItem( RestoredJobItem obj )
  {
     // init does nothing for null, so copying null gives an item with all values unset.
     this.init(obj);
  }
  

 /**
  * Passing false returns null for an unset entity; passing true stores and returns "" through
  * getEntity().
  */
 public String getEntity(boolean init)
  {
    if(init)
    	return getEntity();
    return entity;
  }
 
 public String getEntity()
 {
   // Example: on a new item getEntity(false) is null; after getEntity() it is "", because the
   // default is written back to the field.
   if(entity == null)
    entity = "";
   return entity;
 }

  public RestoredJobItem setEntity(String entity)
  {
     this.entity = entity;
     return this;
  }



 public String getReason(boolean init)
  {
    if(init)
    	return getReason();
    return reason;
  }
 
 public String getReason()
 {
   if(reason == null)
    reason = "";
   return reason;
 }

  public RestoredJobItem setReason(String reason)
  {
     this.reason = reason;
     return this;
  }



 public String getEntityType(boolean init)
  {
    if(init)
    	return getEntityType();
    return entityType;
  }
 
 public String getEntityType()
 {
   if(entityType == null)
    entityType = "";
   return entityType;
 }

  public RestoredJobItem setEntityType(String entityType)
  {
     this.entityType = entityType;
     return this;
  }



 protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
		{
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	public RestoredJobItem setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Uses getMetaInfo() so the list is created before the first add.
	 */
	public RestoredJobItem addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public RestoredJobItem addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Copies only set values, each into a new String, reading obj's fields directly so no defaults
	 * are stored in obj.
	 */
	private void init ( RestoredJobItem obj )
	{
		if ( obj == null )
			return;
     if( obj.entity != null)
      this.entity = new String( obj.entity);

     if( obj.reason != null)
      this.reason = new String( obj.reason);

     if( obj.entityType != null)
      this.entityType = new String( obj.entityType);

		return;
	}

 	/**
	 * Function to retrieve a list of the names of the fields in the object 
	 * @return List<String> : A list of all the fields which the object contains 
	 **/ 
  	public static List<String> getAllFields()
	 {
		// Returns a fresh list each call, so changes by a caller do not carry over.
		ArrayList<String> list= new ArrayList<String>(); 
  
		list.add("entity");
		list.add("reason");
		list.add("entityType");
	     return list;
	 }	
}
