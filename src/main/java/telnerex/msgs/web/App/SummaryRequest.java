/*
 * Wraps a serializable summary request made of a generic entity, a property level and name/value
 * metadata. Fields start null; the entity and metadata getters create and store empty objects on
 * first read, while the property level has no default. Setters store references and return this
 * for chaining, and the copy constructor deep-copies the entity.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SummaryRequest implements Serializable
  {

   // Fields
   
    public interface Fields
    {

     static final String ENTITY= "entity";
     static final String PROP_LEVEL= "propLevel";
    }
   
    /**
     * Created only by getMetaInfo or addMetaInfo; the copy constructor does not carry it over.
     */
    protected List<NameValue> metaInfo;

    protected GenericEntity entity = null;
    protected ListPropertyLevels propLevel = null;


    public SummaryRequest()
    {
      
    }
    
    /**
     * A null obj gives an empty request; otherwise the entity is copied through its own copy
     * constructor.
     */
    public SummaryRequest(SummaryRequest obj)
    {
        
        if (obj == null)
            return;   
        
        if (obj.entity != null)
           entity = new GenericEntity(obj.entity);

        // propLevel is assigned by reference, so both objects share the same ListPropertyLevels
        // value.
        propLevel = obj.propLevel ;

    }

    /**
     * Gets the "entity" field.
     *
     * @return value of property "entity"
     */
      public GenericEntity getEntity(boolean init)
    {
     // init true may create and store an empty entity; init false returns the field as is, null if
     // unset.
     if(init)
       return getEntity();
     return entity;
    }

    public GenericEntity getEntity()
    {
      if(entity == null)
            entity = new GenericEntity();

        return entity;
    }
    


    /**
     * Set the "entity" field.
     *
     * @param entity:  value to assign to property "entity"     
     * 
     * @return Object of class SummaryRequest for chaining
     */
    public SummaryRequest setEntity(GenericEntity entity)
    {
        this.entity = entity;
        return this;
    }
    

    /**
     * Gets the "propLevel" field.
     *
     * @return value of property "propLevel"
     */
      public ListPropertyLevels getPropLevel(boolean init)
    {
     if(init)
       return getPropLevel();
     return propLevel;
    }

    /**
     * Unlike the other getters this one has no default: it returns null when unset, so
     * getPropLevel(true) and getPropLevel(false) behave the same.
     */
    public ListPropertyLevels getPropLevel()
    {
        return propLevel;
    }
    


    /**
     * Set the "propLevel" field.
     *
     * @param propLevel:  value to assign to property "propLevel"     
     * 
     * @return Object of class SummaryRequest for chaining
     */
    public SummaryRequest setPropLevel(ListPropertyLevels propLevel)
    {
        // Stores the reference given; null clears the level.
        this.propLevel = propLevel;
        return this;
    }
    

    /**
     * Gets the "metaInfo" field.
     *
     * @return value of property "metaInfo"
     */
    public List<NameValue> getMetaInfo()
    { 
        if(metaInfo == null)
              metaInfo = new ArrayList<NameValue>();
      
        return metaInfo;
    }
    
    /**
     * Gets the "metaInfo" field.
     *
     * @return value of property "metaInfo"
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
          if(init)
            return getMetaInfo();
          return metaInfo;
    }


    /**
     * Set the "metaInfo" field.
     *
     * @param metaInfo:  value to assign to property "metaInfo"     
     * 
     * @return Object of class SummaryRequest for chaining
     */
    public SummaryRequest setMetaInfo(List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Adds NameValue to metaInfo
     *
     * @param    nv : NameValue to add 
     * 
     * @return Object : class SummaryRequest for chaining
     */
    public SummaryRequest addMetaInfo (NameValue nv)
    {
        // getMetaInfo guarantees a list exists before the pair is appended.
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Adds name value pair to metaInfo
     *
     * @param    name : value to add as name in nameValue pair
     * @param    val : value to add as value in nameValue pair
     * 
     * @return Object : class SummaryRequest for chaining
     */
    public SummaryRequest addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list of the two property keys, entity then propLevel.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
      list.add(Fields.ENTITY);
      list.add(Fields.PROP_LEVEL);
        return list;
    }
   
}
