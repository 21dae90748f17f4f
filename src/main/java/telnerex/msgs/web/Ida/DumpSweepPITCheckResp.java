/*
 * Holds a result made of a status code, a lastModifiedDumpSweepAttrTime value and an error text,
 * plus name/value metadata. status has no default, so both of its getters can return null. Once a
 * no-arg getter has run, the time reads as 0 and the error text as an empty string, because those
 * getters store the default. Setters and addMetaInfo return this for chaining, and getAllFields
 * returns the three names declared in Fields.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DumpSweepPITCheckResp implements Serializable 
{
    /**
     * Each constant equals the name of its field; getAllFields returns these three in this order.
     */
    public static interface Fields {
        
    	public static final String STATUS                         = "status";
    	public static final String LAST_MODIFIED_DUMP_SWEEP_ATTR_TIME = "lastModifiedDumpSweepAttrTime";
    	public static final String ERROR_STRING                   = "errorString";
    	
    }
    
    
    /**
     * status holds a DumpSweepPITCheckRespStatus constant and stays null until setStatus or the
     * copy constructor assigns it.
     */
    protected  DumpSweepPITCheckRespStatus     status                         = null ;  
    protected  Long                  lastModifiedDumpSweepAttrTime = null ;  
    /**
     * Null means unset; the first no-arg read replaces null with an empty string.
     */
    protected  String                errorString                   = null ;  
    /**
     * metaInfo has no Fields constant and is not listed by getAllFields.
     */
    protected List<NameValue> metaInfo 	= null ;
    
    
    // Constructors
    
    public DumpSweepPITCheckResp()
    {
    
    }
    
    /**
     * Copy constructor.
     *  
     * @param obj
     */
    public DumpSweepPITCheckResp( DumpSweepPITCheckResp obj)
    {
        // A null source gives an all-null object.
        if ( obj == null )
            return;

        // Enum constants are single shared instances, so copying the reference carries the full
        // value.
        this.status = obj.status;
        
        // Only a set time is copied; a null time stays null rather than becoming 0.
        if ( obj.lastModifiedDumpSweepAttrTime != null ) {
            this.lastModifiedDumpSweepAttrTime = new Long( obj.lastModifiedDumpSweepAttrTime .longValue() );
        }
        
        if ( obj.errorString != null ) {
            // new String gives the copy its own String holding the same characters.
            this.errorString = new String(obj.errorString);
        }
        

    }
    
    /**
     * Getter for  status. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return DumpSweepPITCheckRespStatus
     */
    public  DumpSweepPITCheckRespStatus getStatus( boolean init)
    { 
        // Because the no-arg status getter creates nothing, both branches return the same value,
        // null included.
        if ( init )
        {
            return getStatus();
        
        }
        else
        {
            return this.status;        
        }
    }    

    /**
     * Getter for  status.
     *
     * @return DumpSweepPITCheckRespStatus 
     */
    public  DumpSweepPITCheckRespStatus getStatus()
    { 
        
        // No lazy default here, so this returns null until a status is set.
        return this.status;   
        
    }    

    /**
     * Setter method for status.
     *
     * @param status - The  DumpSweepPITCheckRespStatus variable.
     * @return DumpSweepPITCheckResp - The member which has been modified.
     */
    public DumpSweepPITCheckResp setStatus( DumpSweepPITCheckRespStatus  status)
    {
        // Null is accepted and clears the status.
        this.status = status;
        return this;
    }
    
    /**
     * Getter for  lastModifiedDumpSweepAttrTime. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return Long
     */
    public  Long getLastModifiedDumpSweepAttrTime( boolean init)
    { 
        // true may store the 0 default; false returns the raw field.
        if ( init )
        {
            return getLastModifiedDumpSweepAttrTime();
        
        }
        else
        {
            return this.lastModifiedDumpSweepAttrTime;        
        }
    }    

    /**
     * Getter for  lastModifiedDumpSweepAttrTime. If null, initialize it
     *
     * @return Long 
     */
    public  Long getLastModifiedDumpSweepAttrTime()
    { 
        if ( this.lastModifiedDumpSweepAttrTime == null) {
            // The first read of an unset time stores and returns 0, so 0 then also covers the
            // never-set case.
            this.lastModifiedDumpSweepAttrTime = new Long( 0L);
        }
        
        return this.lastModifiedDumpSweepAttrTime;   
        
    }    

    /**
     * Setter method for lastModifiedDumpSweepAttrTime.
     *
     * @param lastModifiedDumpSweepAttrTime - The  Long variable.
     * @return DumpSweepPITCheckResp - The member which has been modified.
     */
    public DumpSweepPITCheckResp setLastModifiedDumpSweepAttrTime( Long  lastModifiedDumpSweepAttrTime)
    {
        // Passing null makes the next no-arg read produce and store 0 again.
        this.lastModifiedDumpSweepAttrTime = lastModifiedDumpSweepAttrTime;
        return this;
    }
    
    /**
     * Getter for  errorString. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return String
     */
    public  String getErrorString( boolean init)
    { 
        // false lets a caller see null, which the no-arg getter never returns.
        if ( init )
        {
            return getErrorString();
        
        }
        else
        {
            return this.errorString;        
        }
    }    

    /**
     * Getter for  errorString. If null, initialize it
     *
     * @return String 
     */
    public  String getErrorString()
    { 
        if ( this.errorString == null) {
            // An unset error text becomes the empty string on first read, so callers of
            // getErrorString() never receive null.
            this.errorString = "";
        }
        
        return this.errorString;   
        
    }    

    /**
     * Setter method for errorString.
     *
     * @param errorString - The  String variable.
     * @return DumpSweepPITCheckResp - The member which has been modified.
     */
    public DumpSweepPITCheckResp setErrorString( String  errorString)
    {
        // Null clears the text; a null text also reads back as empty through the no-arg getter.
        this.errorString = errorString;
        return this;
    }
    
    /**
     * Getter for metaInfo.
     *
     * @return List<NameValue>.
     */
    public List<NameValue> getMetaInfo()
    {
    	// Created on first use so appends never meet a null list.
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
    	// false returns the raw list, which may be null.
    	if(init)
    		return getMetaInfo();
    	else
    		return metaInfo;
	}

     /**
     * Setter method for metaInfo.
     *
     * @param metaInfo.
     * @return DumpSweepPITCheckResp - The member which has been modified.
     */
    public DumpSweepPITCheckResp setMetaInfo(List<NameValue> metaInfo)
    {
        // The given list is kept by reference, so later appends change the caller's list.
        this.metaInfo = metaInfo;
        return this ;
    }
    
    /**
     * Add for metaInfo.
     *
     * @param nv.
     * @return DumpSweepPITCheckResp - The member which has been modified.
     */
    public DumpSweepPITCheckResp addMetaInfo(NameValue nv)
    {
    	// Duplicates are appended, not merged.
    	getMetaInfo().add(nv);
        return this ;
    }

    /**
     * Add for metaInfo.
     *
     * @param name, val.
     * @return DumpSweepPITCheckResp - The member which has been modified.
     */
    public DumpSweepPITCheckResp addMetaInfo(String name, String val)
    {
        // Wraps the pair in a new NameValue and delegates to the single-argument add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    
    /**
     * Returns the list of all fields.
     * 
     * @return list of fields
     */
	public static List<String> getAllFields() {
    	// A fresh list per call, in Fields order.
    	ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.STATUS);
		list.add(Fields.LAST_MODIFIED_DUMP_SWEEP_ATTR_TIME);
		list.add(Fields.ERROR_STRING);
        return list;
    }
    
}
