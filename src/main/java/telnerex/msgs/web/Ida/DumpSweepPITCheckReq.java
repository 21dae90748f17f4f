/*
 * Holds a request made of a source entity, a fromTime/toTime pair and free-form name/value
 * metadata. Each no-arg getter creates a default on first access and stores it: a new
 * GenericEntity, or 0 for either time. Reading a field therefore also fills it in. The boolean
 * getters with false return the raw field, which lets callers tell an unset field from a zero one.
 * Setters and both addMetaInfo methods return this so calls can be chained, and the static
 * getAllFields gives the names declared in Fields.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The annotation carries a stored procedure name as class metadata; none of the methods below read
 * it.
 */
@StoredProcedure(name="ArchCheckPITLogSweepOptionEnabled.sp")
public class DumpSweepPITCheckReq implements Serializable 
{
    /**
     * Each constant equals the Java name of the field it stands for, so renaming a field needs the
     * matching constant changed too.
     */
    public static interface Fields {
        
    	public static final String SOURCE_ENTITY             = "sourceEntity";
    	public static final String FROM_TIME                 = "fromTime";
    	public static final String TO_TIME                   = "toTime";
    	
    }
    
    
    /**
     * Null means unset; a field stays null until a setter, the copy constructor or a no-arg getter
     * fills it.
     */
    protected  GenericEntity         sourceEntity             = null ;  
    /**
     * Nothing here checks the unit of the two times or that fromTime is not after toTime.
     */
    protected  Long                  fromTime                 = null ;  
    protected  Long                  toTime                   = null ;  
    /**
     * metaInfo has no constant in Fields, so getAllFields does not list it.
     */
    protected List<NameValue> metaInfo 	= null ;
    
    
    // Constructors
    
    public DumpSweepPITCheckReq()
    {
    
    }
    
    /**
     * Copy constructor.
     *  
     * @param obj
     */
    public DumpSweepPITCheckReq( DumpSweepPITCheckReq obj)
    {
        // A null source gives an object with every field null, the same as the no-arg constructor.
        if ( obj == null )
            return;

        // Only set fields are copied, so an unset field stays null in the copy rather than
        // becoming a default; sourceEntity goes through GenericEntity's copy constructor, so the
        // copy holds a new instance.
        if ( obj.sourceEntity != null ) {
            this.sourceEntity = new  GenericEntity( obj.sourceEntity);
        }
        
        if ( obj.fromTime != null ) {
            // Boxes the same long into a new Long; for example, a fromTime of 1500 gives a copy
            // holding 1500.
            this.fromTime = new Long( obj.fromTime .longValue() );
        }
        
        if ( obj.toTime != null ) {
            this.toTime = new Long( obj.toTime .longValue() );
        }
        

    }
    
    /**
     * Getter for  sourceEntity. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return GenericEntity
     */
    public  GenericEntity getSourceEntity( boolean init)
    { 
        // With init true this defers to the no-arg getter and may store a default; with false it
        // returns the field untouched, possibly null.
        if ( init )
        {
            return getSourceEntity();
        
        }
        else
        {
            return this.sourceEntity;        
        }
    }    

    /**
     * Getter for  sourceEntity. If null, initialize it
     *
     * @return GenericEntity 
     */
    public  GenericEntity getSourceEntity()
    { 
        // On an unset object the first call stores a new empty GenericEntity, so later calls,
        // including getSourceEntity(false), return that same instance.
        if ( this.sourceEntity == null) {
            this.sourceEntity = new GenericEntity();
        }
        
        return this.sourceEntity;   
        
    }    

    /**
     * Setter method for sourceEntity.
     *
     * @param sourceEntity - The  GenericEntity variable.
     * @return DumpSweepPITCheckReq - The member which has been modified.
     */
    public DumpSweepPITCheckReq setSourceEntity( GenericEntity  sourceEntity)
    {
        // Stored as given; passing null puts the field back to unset.
        this.sourceEntity = sourceEntity;
        return this;
    }
    
    /**
     * Getter for  fromTime. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return Long
     */
    public  Long getFromTime( boolean init)
    { 
        if ( init )
        {
            return getFromTime();
        
        }
        else
        {
            return this.fromTime;        
        }
    }    

    /**
     * Getter for  fromTime. If null, initialize it
     *
     * @return Long 
     */
    public  Long getFromTime()
    { 
        if ( this.fromTime == null) {
            // An unset fromTime becomes 0 on first read, after which 0 cannot be told apart from
            // never set; call getFromTime(false) first to check.
            this.fromTime = new Long( 0L);
        }
        
        return this.fromTime;   
        
    }    

    /**
     * Setter method for fromTime.
     *
     * @param fromTime - The  Long variable.
     * @return DumpSweepPITCheckReq - The member which has been modified.
     */
    public DumpSweepPITCheckReq setFromTime( Long  fromTime)
    {
        this.fromTime = fromTime;
        return this;
    }
    
    /**
     * Getter for  toTime. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return Long
     */
    public  Long getToTime( boolean init)
    { 
        // false skips the default, so a null toTime stays null.
        if ( init )
        {
            return getToTime();
        
        }
        else
        {
            return this.toTime;        
        }
    }    

    /**
     * Getter for  toTime. If null, initialize it
     *
     * @return Long 
     */
    public  Long getToTime()
    { 
        if ( this.toTime == null) {
            // Same default as fromTime: an unset toTime is stored and returned as 0.
            this.toTime = new Long( 0L);
        }
        
        return this.toTime;   
        
    }    

    /**
     * Setter method for toTime.
     *
     * @param toTime - The  Long variable.
     * @return DumpSweepPITCheckReq - The member which has been modified.
     */
    public DumpSweepPITCheckReq setToTime( Long  toTime)
    {
        this.toTime = toTime;
        return this;
    }
    
    /**
     * Getter for metaInfo.
     *
     * @return List<NameValue>.
     */
    public List<NameValue> getMetaInfo()
    {
    	// Created on first use, so addMetaInfo always has a list to append to.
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
    	// false returns the raw list or null and never creates one.
    	if(init)
    		return getMetaInfo();
    	else
    		return metaInfo;
	}

     /**
     * Setter method for metaInfo.
     *
     * @param metaInfo.
     * @return DumpSweepPITCheckReq - The member which has been modified.
     */
    public DumpSweepPITCheckReq setMetaInfo(List<NameValue> metaInfo)
    {
        // The caller's list itself is kept, so later addMetaInfo calls append to that same list.
        this.metaInfo = metaInfo;
        return this ;
    }
    
    /**
     * Add for metaInfo.
     *
     * @param nv.
     * @return DumpSweepPITCheckReq - The member which has been modified.
     */
    public DumpSweepPITCheckReq addMetaInfo(NameValue nv)
    {
    	// Appends without checking names, so adding the same name twice keeps both entries in
    	// insertion order.
    	getMetaInfo().add(nv);
        return this ;
    }

    /**
     * Add for metaInfo.
     *
     * @param name, val.
     * @return DumpSweepPITCheckReq - The member which has been modified.
     */
    public DumpSweepPITCheckReq addMetaInfo(String name, String val)
    {
        // Builds the pair with NameValue's chained setters, then reuses the single-argument add so
        // the list is created if needed.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    
    /**
     * Returns the list of all fields.
     * 
     * @return list of fields
     */
	public static List<String> getAllFields() {
    	// A new list is built on each call, so callers may change it freely; the order follows the
    	// Fields constants.
    	ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.SOURCE_ENTITY);
		list.add(Fields.FROM_TIME);
		list.add(Fields.TO_TIME);
        return list;
    }
    
}
