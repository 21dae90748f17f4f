/*
 * Carries the list of entities whose certificates are to be renewed, plus optional name/value
 * pairs. The no-arg getters create and store an empty list when none is set, and the flag variants
 * can return null instead. The copy constructor builds a separate list through init.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request to renew certificates of the given entities.
 */
public class RenewCertificatesReq implements Serializable 
{

  /**
   * entities of type list <GenericEntity> : entities for which certificate renewal should happen.
   */ 
  protected List<GenericEntity> entities = null; 
  
	public interface Fields{
	/**
	 * entities of type list <GenericEntity>
	 */
	public static final String ENTITIES = "entities";
	}
	
  public RenewCertificatesReq()
  {
  }

  /*
   * This function helps users to make a deep copy of the object.
   */
  public RenewCertificatesReq( RenewCertificatesReq obj )
  {
     // A null argument leaves entities null, matching the default constructor.
     this.init(obj);
  }
  

 public List<GenericEntity> getEntities(boolean init)
  {
    if(init)
    	return getEntities();
    return entities;
  }
 
 public List<GenericEntity> getEntities()
 {
   if(entities == null)
    entities = new ArrayList<GenericEntity> ();
   return entities;
 }

  public RenewCertificatesReq setEntities(List<GenericEntity> entities)
  {
     this.entities = entities;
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
	
	public RenewCertificatesReq setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public RenewCertificatesReq addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public RenewCertificatesReq addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	private void init ( RenewCertificatesReq obj )
	{
		if ( obj == null )
			return;
     // Checking obj.entities before calling obj.getEntities() matters: that getter would store an
     // empty list in obj, and the copy would get an empty list where the source had none.
     if( obj.entities != null)
      {
         this.entities = new ArrayList<GenericEntity>(obj.getEntities().size());
     // Each element goes through GenericEntity's copy constructor, so the new list holds new
     // GenericEntity objects rather than the source's instances.
     for (GenericEntity listObj : obj.getEntities())
      this.entities.add(new GenericEntity(listObj));
      }

		return;
	}

 	/**
	 * Function to retrieve a list of the names of the fields in the object 
	 * @return List<String> : A list of all the fields which the object contains 
	 **/ 
  	public static List<String> getAllFields()
	 {
		ArrayList<String> list= new ArrayList<String>(); 
  
		list.add("entities");
	     return list;
	 }	
}
