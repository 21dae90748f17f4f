/*
 * Carries a serializable response made of a storage policy entity, a list of policy copies, three
 * optional Boolean flags and a list of name/value metadata pairs. Every field starts null, meaning
 * unset. Each property has a plain getter that fills in a default on first read and stores it, a
 * getter taking a flag that can skip that step, and a setter that returns the object for chaining.
 * The copy constructor builds an independent deep copy, and the static field list gives the keys
 * of the main properties.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoragePolicyInfoResp implements Serializable
  {

   // Fields
   
    public interface Fields
    {

     /**
      * String keys for each property, matching the field names; getAllFields returns them in this
      * order.
      */
     static final String STORAGE_POLICY= "storagePolicy";
     static final String COPY= "copy";
     static final String ENABLE_BACKUP_COPY= "enableBackupCopy";
     static final String IS_DEFAULT_COPY_DISTRIBUTED_STORAGE= "isDefaultCopyDistributedStorage";
     static final String AUTO_CREATE_SNAP_COPY_FOR_PLAN= "autoCreateSnapCopyForPlan";
    }
   
    /**
     * Name/value extras that stay null until getMetaInfo or addMetaInfo creates an empty list;
     * metaInfo has no key in Fields, and the copy constructor leaves it unset.
     */
    protected List<NameValue> metaInfo;

    /**
     * All properties default to null so a reader can tell a value never set from one set to its
     * default; the no-argument getters erase that difference by storing a default.
     */
    protected StoragePolicyEntity storagePolicy = null;
    protected List<StoragePolicyCopyInfo> copy = null;
    protected Boolean enableBackupCopy = null;
    protected Boolean isDefaultCopyDistributedStorage = null;
    protected Boolean autoCreateSnapCopyForPlan = null;


    public StoragePolicyInfoResp()
    {
      
    }
    
    /**
     * Deep copy: nested entities and each list element go through their own copy constructors and
     * each Boolean is rebuilt, so changing the copy never touches obj; null fields in obj stay
     * null here rather than being given defaults.
     */
    public StoragePolicyInfoResp(StoragePolicyInfoResp obj)
    {
        
        // A null source gives an object with every field unset, the same as the no-argument
        // constructor.
        if (obj == null)
            return;   
        
        if (obj.storagePolicy != null)
           storagePolicy = new StoragePolicyEntity(obj.storagePolicy);

        if (obj.copy != null)
           {
              // obj.copy is known non-null here, so obj.getCopy() returns it without allocating;
              // the new list is sized to match, e.g. three copies in obj give a list of capacity
              // three holding three new StoragePolicyCopyInfo objects.
              copy = new ArrayList<>(obj.getCopy().size());
               for( StoragePolicyCopyInfo listObj : obj.getCopy() )
                 copy.add(new StoragePolicyCopyInfo(listObj));

           }

        if (obj.enableBackupCopy != null)
           enableBackupCopy = new Boolean(obj.enableBackupCopy.booleanValue());

        if (obj.isDefaultCopyDistributedStorage != null)
           isDefaultCopyDistributedStorage = new Boolean(obj.isDefaultCopyDistributedStorage.booleanValue());

        if (obj.autoCreateSnapCopyForPlan != null)
           autoCreateSnapCopyForPlan = new Boolean(obj.autoCreateSnapCopyForPlan.booleanValue());

    }

    /**
     * Gets the "storagePolicy" field.
     *
     * @return value of property "storagePolicy"
     */
      public StoragePolicyEntity getStoragePolicy(boolean init)
    {
     // With init true this delegates to the lazy getter, which may create and store an empty
     // entity; with init false it returns the raw field, which can be null, and changes nothing.
     if(init)
       return getStoragePolicy();
     return storagePolicy;
    }

    /**
     * Creates and keeps an empty entity on the first call so callers can fill it in place; after
     * this the field stays non-null until setStoragePolicy(null).
     */
    public StoragePolicyEntity getStoragePolicy()
    {
      if(storagePolicy == null)
            storagePolicy = new StoragePolicyEntity();

        return storagePolicy;
    }
    


    /**
     * Set the "storagePolicy" field.
     *
     * @param storagePolicy:  value to assign to property "storagePolicy"     
     * 
     * @return Object of class StoragePolicyInfoResp for chaining
     */
    public StoragePolicyInfoResp setStoragePolicy(StoragePolicyEntity storagePolicy)
    {
        // Stores the caller's reference as is, so later changes made through that reference show
        // up here; passing null returns the field to unset.
        this.storagePolicy = storagePolicy;
        return this;
    }
    

    /**
     * Gets the "copy" field.
     *
     * @return value of property "copy"
     */
      public List<StoragePolicyCopyInfo> getCopy(boolean init)
    {
     if(init)
       return getCopy();
     return copy;
    }

    /**
     * Returns the live list, creating an empty one if unset; adding to the result changes this
     * object.
     */
    public List<StoragePolicyCopyInfo> getCopy()
    {
      if(copy == null)
            copy = new ArrayList<StoragePolicyCopyInfo>();

        return copy;
    }
    


    /**
     * Set the "copy" field.
     *
     * @param copy:  value to assign to property "copy"     
     * 
     * @return Object of class StoragePolicyInfoResp for chaining
     */
    public StoragePolicyInfoResp setCopy(List<StoragePolicyCopyInfo> copy)
    {
        this.copy = copy;
        return this;
    }
    

    /**
     * Gets the "enableBackupCopy" field.
     *
     * @return value of property "enableBackupCopy"
     */
      public Boolean getEnableBackupCopy(boolean init)
    {
     if(init)
       return getEnableBackupCopy();
     return enableBackupCopy;
    }

    public Boolean getEnableBackupCopy()
    {
      // An unset flag reads as false and from then on is stored as false, so
      // getEnableBackupCopy(false) also returns false instead of null.
      if(enableBackupCopy == null)
            enableBackupCopy = false;

        return enableBackupCopy;
    }
    


    /**
     * Set the "enableBackupCopy" field.
     *
     * @param enableBackupCopy:  value to assign to property "enableBackupCopy"     
     * 
     * @return Object of class StoragePolicyInfoResp for chaining
     */
    public StoragePolicyInfoResp setEnableBackupCopy(Boolean enableBackupCopy)
    {
        this.enableBackupCopy = enableBackupCopy;
        return this;
    }
    

    /**
     * Gets the "isDefaultCopyDistributedStorage" field.
     *
     * @return value of property "isDefaultCopyDistributedStorage"
     */
      public Boolean getIsDefaultCopyDistributedStorage(boolean init)
    {
     if(init)
       return getIsDefaultCopyDistributedStorage();
     return isDefaultCopyDistributedStorage;
    }

    public Boolean getIsDefaultCopyDistributedStorage()
    {
      // Same rule as the other flags: null becomes a stored false on the first read.
      if(isDefaultCopyDistributedStorage == null)
            isDefaultCopyDistributedStorage = false;

        return isDefaultCopyDistributedStorage;
    }
    


    /**
     * Set the "isDefaultCopyDistributedStorage" field.
     *
     * @param isDefaultCopyDistributedStorage:  value to assign to property "isDefaultCopyDistributedStorage"     
     * 
     * @return Object of class StoragePolicyInfoResp for chaining
     */
    public StoragePolicyInfoResp setIsDefaultCopyDistributedStorage(Boolean isDefaultCopyDistributedStorage)
    {
        this.isDefaultCopyDistributedStorage = isDefaultCopyDistributedStorage;
        return this;
    }
    

    /**
     * Gets the "autoCreateSnapCopyForPlan" field.
     *
     * @return value of property "autoCreateSnapCopyForPlan"
     */
      public Boolean getAutoCreateSnapCopyForPlan(boolean init)
    {
     if(init)
       return getAutoCreateSnapCopyForPlan();
     return autoCreateSnapCopyForPlan;
    }

    public Boolean getAutoCreateSnapCopyForPlan()
    {
      // Null is replaced by a stored false here, so a copy made after this call carries false, not
      // null.
      if(autoCreateSnapCopyForPlan == null)
            autoCreateSnapCopyForPlan = false;

        return autoCreateSnapCopyForPlan;
    }
    


    /**
     * Set the "autoCreateSnapCopyForPlan" field.
     *
     * @param autoCreateSnapCopyForPlan:  value to assign to property "autoCreateSnapCopyForPlan"     
     * 
     * @return Object of class StoragePolicyInfoResp for chaining
     */
    public StoragePolicyInfoResp setAutoCreateSnapCopyForPlan(Boolean autoCreateSnapCopyForPlan)
    {
        this.autoCreateSnapCopyForPlan = autoCreateSnapCopyForPlan;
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
     * @return Object of class StoragePolicyInfoResp for chaining
     */
    public StoragePolicyInfoResp setMetaInfo(List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Adds NameValue to metaInfo
     *
     * @param    nv : NameValue to add 
     * 
     * @return Object : class StoragePolicyInfoResp for chaining
     */
    public StoragePolicyInfoResp addMetaInfo (NameValue nv)
    {
        // Goes through getMetaInfo so the list exists before the add; the pair is appended, and
        // duplicate names are kept.
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Adds name value pair to metaInfo
     *
     * @param    name : value to add as name in nameValue pair
     * @param    val : value to add as value in nameValue pair
     * 
     * @return Object : class StoragePolicyInfoResp for chaining
     */
    public StoragePolicyInfoResp addMetaInfo(String name, String val)
    {
        // Builds the pair with NameValue's chained setters, then reuses the single-pair overload.
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new mutable list on each call, so callers may change it without effect on later
     * calls; it holds the five property keys in declaration order and leaves out metaInfo.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
      list.add(Fields.STORAGE_POLICY);
      list.add(Fields.COPY);
      list.add(Fields.ENABLE_BACKUP_COPY);
      list.add(Fields.IS_DEFAULT_COPY_DISTRIBUTED_STORAGE);
      list.add(Fields.AUTO_CREATE_SNAP_COPY_FOR_PLAN);
        return list;
    }
   
}
