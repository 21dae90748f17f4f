/*
 * Represents a serializable request to sync an external group, carrying the group entity, a flag
 * for syncing user associations, and name/value metadata. Fields start null; the plain getters
 * create an empty entity or store false on first read, the flag-taking getters can return the raw
 * value, and setters return this for chaining. The copy constructor deep-copies the entity and the
 * flag.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncExternalGroupFromADRequest implements Serializable
  {

   // Fields
   
    public interface Fields
    {

     static final String EXTERNAL_GROUP_INFO= "externalGroupInfo";
     static final String SYNC_AD_USER_ASSOCIATIONS= "syncAdUserAssociations";
    }
   
    /**
     * Made on demand by getMetaInfo or addMetaInfo and left out of both the copy constructor and
     * getAllFields.
     */
    protected List<NameValue> metaInfo;

    protected ExternalGroupEntity externalGroupInfo = null;
    protected Boolean syncAdUserAssociations = null;


    public SyncExternalGroupFromADRequest()
    {
      
    }
    
    /**
     * A null obj gives an object with nothing set; otherwise each non-null field is rebuilt, so
     * the copy shares neither the entity nor the Boolean.
     */
    public SyncExternalGroupFromADRequest(SyncExternalGroupFromADRequest obj)
    {
        
        if (obj == null)
            return;   
        
        if (obj.externalGroupInfo != null)
           externalGroupInfo = new ExternalGroupEntity(obj.externalGroupInfo);

        if (obj.syncAdUserAssociations != null)
           syncAdUserAssociations = new Boolean(obj.syncAdUserAssociations.booleanValue());

    }

    /**
     * Gets the "externalGroupInfo" field.
     *
     * @return value of property "externalGroupInfo"
     */
      public ExternalGroupEntity getExternalGroupInfo(boolean init)
    {
     // init true may create and store an empty entity; init false returns the field unchanged,
     // null if never set.
     if(init)
       return getExternalGroupInfo();
     return externalGroupInfo;
    }

    public ExternalGroupEntity getExternalGroupInfo()
    {
      // Keeps the new empty entity so edits made through the returned object stay on this request.
      if(externalGroupInfo == null)
            externalGroupInfo = new ExternalGroupEntity();

        return externalGroupInfo;
    }
    


    /**
     * Set the "externalGroupInfo" field.
     *
     * @param externalGroupInfo:  value to assign to property "externalGroupInfo"     
     * 
     * @return Object of class SyncExternalGroupFromADRequest for chaining
     */
    public SyncExternalGroupFromADRequest setExternalGroupInfo(ExternalGroupEntity externalGroupInfo)
    {
        // Stores the reference as given; null makes the next plain read create a new empty entity.
        this.externalGroupInfo = externalGroupInfo;
        return this;
    }
    

    /**
     * Gets the "syncAdUserAssociations" field.
     * <pre>
     *  This flag when set causes sync to occur between user and AD groups.
     * </pre>   
     * @return value of property "syncAdUserAssociations"
     */
      public Boolean getSyncAdUserAssociations(boolean init)
    {
     if(init)
       return getSyncAdUserAssociations();
     return syncAdUserAssociations;
    }

    public Boolean getSyncAdUserAssociations()
    {
      // An unset flag reads as false and is stored as false, so the raw getter then returns false
      // rather than null.
      if(syncAdUserAssociations == null)
            syncAdUserAssociations = false;

        return syncAdUserAssociations;
    }
    


    /**
     * Set the "syncAdUserAssociations" field.
     *
     * @param syncAdUserAssociations:  value to assign to property "syncAdUserAssociations"     
     * 
     * @return Object of class SyncExternalGroupFromADRequest for chaining
     */
    public SyncExternalGroupFromADRequest setSyncAdUserAssociations(Boolean syncAdUserAssociations)
    {
        this.syncAdUserAssociations = syncAdUserAssociations;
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
     * @return Object of class SyncExternalGroupFromADRequest for chaining
     */
    public SyncExternalGroupFromADRequest setMetaInfo(List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Adds NameValue to metaInfo
     *
     * @param    nv : NameValue to add 
     * 
     * @return Object : class SyncExternalGroupFromADRequest for chaining
     */
    public SyncExternalGroupFromADRequest addMetaInfo (NameValue nv)
    {
        // Ensures the list exists, then appends; the order of calls is kept and duplicates are
        // allowed.
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Adds name value pair to metaInfo
     *
     * @param    name : value to add as name in nameValue pair
     * @param    val : value to add as value in nameValue pair
     * 
     * @return Object : class SyncExternalGroupFromADRequest for chaining
     */
    public SyncExternalGroupFromADRequest addMetaInfo(String name, String val)
    {
        // Wraps name and value into a NameValue through its chained setters and appends it.
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list with the two property keys in declaration order.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
      list.add(Fields.EXTERNAL_GROUP_INFO);
      list.add(Fields.SYNC_AD_USER_ASSOCIATIONS);
        return list;
    }
   
}
