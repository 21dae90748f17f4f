/*
 * Holds a list of AppDumpEntities together with a GenericResp error and name/value metadata, as a
 * Serializable bean. Fields start null; the plain getters create an empty list or a new
 * GenericResp when a field is null and store it, while the false overloads return the raw field.
 * The copy constructor rebuilds the list and the error through their own copy constructors.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDeletableEntityGUIDs implements Serializable {
	 protected List< NameValue > metaInfo;
	
	/**
	 * Null means unset. Once getAppDumpEntities() runs, this holds a list the caller can add to
	 * directly.
	 */
	protected List<AppDumpEntities> appDumpEntities= null;
    protected GenericResp error= null;
    public GetDeletableEntityGUIDs() {
        }
        
    /**
     * Copy constructor. Does a deep copy. 
     * Only copies fields which are set by user, performs null safety checks.
     *   
     * @param copyFromObj set of {@link GetDeletableEntityGUIDs} to copy from
     */
    
    public GetDeletableEntityGUIDs(GetDeletableEntityGUIDs copyFromObj)
    {
        // A null source leaves every field unset instead of throwing.
        if( copyFromObj == null )
            return;

            
        if ( copyFromObj.appDumpEntities != null )
        {
            // The source field was just checked non-null, so getAppDumpEntities() returns that
            // list without creating one, and the new list is presized to its length.
            this.appDumpEntities = new java.util.ArrayList<AppDumpEntities> (copyFromObj.getAppDumpEntities().size());
            // Each element is rebuilt with new AppDumpEntities(listObj), so the copy holds its own
            // element objects and keeps the source order.
            for(AppDumpEntities listObj: copyFromObj.getAppDumpEntities()
                )
                this.appDumpEntities.add(new AppDumpEntities( listObj ));

        }
                                    
                                    
                                    // error is copied through the GenericResp copy constructor
                                    // only when set, so an unset error stays unset in the copy.
                                    if ( copyFromObj.error != null )
                            {
                                this.error = new GenericResp( copyFromObj.error );
                            }
            
                            					    }
    /**
       * @param init if True, will return an empty list if the field has not been set, 
       * otherwise wil return as null
       * @return <code>appDumpEntities</code> value for this {@link GetDeletableEntityGUIDs}
     **/

    public java.util.List<AppDumpEntities> getAppDumpEntities(boolean init) {
        if (init) {
            return getAppDumpEntities();
        }
        return this.appDumpEntities;
    }

    /**
    
     * @return <code>appDumpEntities</code> value for this {@link GetDeletableEntityGUIDs}
    **/
    
    public java.util.List<AppDumpEntities> getAppDumpEntities() {
        // Creates and stores an empty list on first use, so after any plain read the field is no
        // longer null.
        if( this.appDumpEntities == null  )
        {
                    this.appDumpEntities = new java.util.ArrayList<AppDumpEntities>();
                }
        return this.appDumpEntities;
    }
    
    
    
    
    
    /**
     * @see #getAppDumpEntities()
     * @see #getAppDumpEntities(boolean)
     * @param appDumpEntities value of <code>appDumpEntities</code> field in this {@link GetDeletableEntityGUIDs} to be set
     * @return the same {@link GetDeletableEntityGUIDs} object
    */
    public GetDeletableEntityGUIDs setAppDumpEntities( java.util.List<AppDumpEntities> appDumpEntities) {
        this.appDumpEntities = appDumpEntities;
            return this;
    }
    
    
    /**
       * @param init if True, will return a new {@link GenericResp} if the field has not been set, 
       * otherwise wil return as null
       * @return <code>error</code> value for this {@link GetDeletableEntityGUIDs}
     **/

    public GenericResp getError(boolean init) {
        if (init) {
            return getError();
        }
        return this.error;
    }

    /**
    
     * @return <code>error</code> value for this {@link GetDeletableEntityGUIDs}
    **/
    
    public GenericResp getError() {
        // Never returns null: a missing error is filled with a new GenericResp() and kept. To test
        // whether an error was really supplied, call getError(false) and check for null.
        if( this.error == null  )
        {
                    this.error = new GenericResp ();
                }
        return this.error;
    }
    
    
    
    
    /**
     * @see #getError()
     * @see #getError(boolean)
     * @param error value of <code>error</code> field in this {@link GetDeletableEntityGUIDs} to be set
     * @return the same {@link GetDeletableEntityGUIDs} object
    */
    public GetDeletableEntityGUIDs setError( GenericResp error) {
        this.error = error;
            return this;
    }
    
    
    /**
     * Lazily creates the metadata list. addMetaInfo relies on this, so appending never fails on an
     * unset list.
     */
    public List<NameValue> getMetaInfo(){        	
    	if ( this.metaInfo == null )
    		this.metaInfo = new ArrayList<NameValue>();
    	return this.metaInfo;	
    }
        
    public List<NameValue> getMetaInfo(boolean b){
    	if ( b )
    		return getMetaInfo();
    	else
    		return this.metaInfo;
    }
        
    public GetDeletableEntityGUIDs setMetaInfo(List<NameValue> metaInformation){
    	this.metaInfo = metaInformation;
    	return this;
    }
        
    public GetDeletableEntityGUIDs addMetaInfo(NameValue nv){
    	getMetaInfo().add(nv);
    	return this;
    }
        
    public GetDeletableEntityGUIDs addMetaInfo(String name, String val){
    	return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    

    /**
     * Return all the field names in this {@link GetDeletableEntityGUIDs}
     * 
     * @return a {@link List} of {@link String} with all the field names in this class
     * 
     */
    public static java.util.List<String> getAllFields()
    {
        // Returns a fresh two-entry list, appDumpEntities then error, so callers may change it
        // freely.
        java.util.List<String> result = new java.util.ArrayList<String>();
        result.add(Fields.APP_DUMP_ENTITIES);
				result.add(Fields.ERROR);
        return result;
    }
    
    public static interface Fields
    {
    	public static final String APP_DUMP_ENTITIES = "appDumpEntities";
    	public static final String ERROR = "error";
    }

}
