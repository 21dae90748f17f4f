/*
 * Holds two optional policy switches, enableContentIndex and enableTableTracking, plus name/value
 * metadata. Null means unset, and each no-arg getter turns an unset switch into false and stores
 * it. The boolean getters with false return the raw value, so callers can tell unset from off.
 * Setters and addMetaInfo return this for chaining, and getAllFields lists the two switch names.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the policy details for dynamic 365 client.
 */
public class Dynamic365BackupPolicy implements Serializable 
{
    /**
     * Each constant equals its field's name; getAllFields returns both in this order.
     */
    public static interface Fields {
        
    	public static final String ENABLE_CONTENT_INDEX = "enableContentIndex";
    	public static final String ENABLE_TABLE_TRACKING = "enableTableTracking";
    	
    }
    
    
    
    /**
     * Boxed Booleans allow three states: null for unset, true and false.
     */
    protected  Boolean enableContentIndex         = null ;  
    protected  Boolean enableTableTracking        = null ;
    
    /**
     * No Fields constant exists for metaInfo, so getAllFields leaves it out.
     */
    protected List<NameValue> metaInfo 	= null ;
    
    // Constructors
    
    public Dynamic365BackupPolicy()
    {
    
    }
    
    /**
     * Copy constructor.
     *  
     * @param obj
     */
    public Dynamic365BackupPolicy( Dynamic365BackupPolicy obj)
    {
        // A null source leaves both switches and the metadata unset.
        if ( obj == null )
            return;

        // A switch is copied only when set, as a new Boolean with the same value; an unset switch
        // stays null rather than becoming false.
        if ( obj.enableContentIndex != null ) {
            this.enableContentIndex = new Boolean( obj.enableContentIndex .booleanValue() );
        }
        
        if ( obj.enableTableTracking != null ) {
            this.enableTableTracking = new Boolean( obj.enableTableTracking .booleanValue() );
        }
        
    }
    
    /**
     * Getter for  enableContentIndex. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return Boolean
     */
    public  Boolean getEnableContentIndex( boolean init)
    { 
        // true can store the false default; false returns the stored value or null.
        if ( init )
        {
            return getEnableContentIndex();
        
        }
        else
        {
            return this.enableContentIndex;        
        }
    }    

    /**
     * Getter for  enableContentIndex. If null, initialize it
     *
     * @return Boolean 
     */
    public  Boolean getEnableContentIndex()
    { 
        if ( this.enableContentIndex == null) {
            // First read of an unset switch stores false, so afterwards unset and explicitly off
            // look the same.
            this.enableContentIndex = new Boolean( false);
        }
        
        return this.enableContentIndex;   
        
    }    

    /**
     * Setter method for enableContentIndex.
     *
     * @param enableContentIndex - The  Boolean variable.
     * @return Dynamic365BackupPolicy - The member which has been modified.
     */
    public Dynamic365BackupPolicy setEnableContentIndex( Boolean  enableContentIndex)
    {
        // Null returns the switch to unset.
        this.enableContentIndex = enableContentIndex;
        return this;
    }
    
    /**
     * Getter for  enableTableTracking. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return Boolean
     */
    public  Boolean getEnableTableTracking( boolean init)
    { 
        // Same split as the content index getter: false never creates a value.
        if ( init )
        {
            return getEnableTableTracking();
        
        }
        else
        {
            return this.enableTableTracking;        
        }
    }    

    /**
     * Getter for  enableTableTracking. If null, initialize it
     *
     * @return Boolean 
     */
    public  Boolean getEnableTableTracking()
    { 
        if ( this.enableTableTracking == null) {
            // Defaults to false and keeps that value for later reads.
            this.enableTableTracking = new Boolean( false);
        }
        
        return this.enableTableTracking;   
        
    }    

    /**
     * Setter method for enableTableTracking.
     *
     * @param enableTableTracking - The  Boolean variable.
     * @return Dynamic365BackupPolicy - The member which has been modified.
     */
    public Dynamic365BackupPolicy setEnableTableTracking( Boolean  enableTableTracking)
    {
        // Stored as given; null clears it.
        this.enableTableTracking = enableTableTracking;
        return this;
    }
    
    /**
     * Getter for metaInfo.
     *
     * @return List<NameValue>.
     */
    public List<NameValue> getMetaInfo()
    {
    	// Lazily created empty list.
    	if(metaInfo == null)
    		metaInfo = new ArrayList<NameValue>();
    	
    	return metaInfo;
    }

	/**
	 * Getter for metaInfo.
	 *
	 * @return List<NameValue>.
	 */
	public List<NameValue> getMetaInfo(boolean init)
	{
    	// false can return null.
    	if(init)
    		return getMetaInfo();
    	else
    		return metaInfo;
	}

     /**
     * Setter method for metaInfo.
     *
     * @param metaInfo.
     * @return Dynamic365BackupPolicy - The member which has been modified.
     */
    public Dynamic365BackupPolicy setMetaInfo(List<NameValue> metaInfo)
    {
        // Keeps the caller's list rather than a copy.
        this.metaInfo = metaInfo;
        return this ;
    }
    
    /**
     * Add for metaInfo.
     *
     * @param nv.
     * @return Dynamic365BackupPolicy - The member which has been modified.
     */
    public Dynamic365BackupPolicy addMetaInfo(NameValue nv)
    {
    	// Appends even if an entry with the same name exists.
    	getMetaInfo().add(nv);
        return this ;
    }

    /**
     * Add for metaInfo.
     *
     * @param name, val.
     * @return Dynamic365BackupPolicy - The member which has been modified.
     */
    public Dynamic365BackupPolicy addMetaInfo(String name, String val)
    {
        // Builds the pair with chained setters and reuses the single-argument add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    
    /**
     * Returns the list of all fields.
     * 
     * @return list of fields
     */
	public static List<String> getAllFields() {
    	// New list each call, ordered as the Fields constants.
    	ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ENABLE_CONTENT_INDEX);
		list.add(Fields.ENABLE_TABLE_TRACKING);
        return list;
    }
    
}
