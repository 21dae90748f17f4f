/*
 * Holds a response with a GenericResp error, a list of DeviceUserInfo mappings and name/value
 * metadata, as a Serializable bean. Fields start null; plain getters store a new GenericResp or an
 * empty list on first read, while the false overloads return the raw field. The copy constructor
 * rebuilds the error and each mapping entry through their own copy constructors.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDeviceUserMappingResponse implements Serializable {
	 protected List< NameValue > metaInfo;
	
	/**
	 * Null means no error was supplied. Once getError() runs, this holds a default GenericResp
	 * instead.
	 */
	protected GenericResp error= null;
    protected List<DeviceUserInfo> deviceUserMapping= null;
    public GetDeviceUserMappingResponse() {
        }
        
    /**
     * Copy constructor. Does a deep copy. 
     * Only copies fields which are set by user, performs null safety checks.
     *   
     * @param copyFromObj set of {@link GetDeviceUserMappingResponse} to copy from
     */
    
    public GetDeviceUserMappingResponse(GetDeviceUserMappingResponse copyFromObj)
    {
        // A null source leaves every field unset instead of throwing.
        if( copyFromObj == null )
            return;

            
                            
                                    if ( copyFromObj.error != null )
                            {
                                // error is copied only when set, through the GenericResp copy
                                // constructor, so the copy does not share the source's object.
                                this.error = new GenericResp( copyFromObj.error );
                            }
            
        if ( copyFromObj.deviceUserMapping != null )
        {
            // The list was just checked non-null, so getDeviceUserMapping() returns it without
            // creating one, and the new list is presized to its length.
            this.deviceUserMapping = new java.util.ArrayList<DeviceUserInfo> (copyFromObj.getDeviceUserMapping().size());
            // Each entry is rebuilt by new DeviceUserInfo(listObj), keeping source order while
            // holding separate element objects.
            for(DeviceUserInfo listObj: copyFromObj.getDeviceUserMapping()
                )
                this.deviceUserMapping.add(new DeviceUserInfo( listObj ));

        }
                					    }
    /**
       * @param init if True, will return a new {@link GenericResp} if the field has not been set, 
       * otherwise wil return as null
       * @return <code>error</code> value for this {@link GetDeviceUserMappingResponse}
     **/

    public GenericResp getError(boolean init) {
        if (init) {
            return getError();
        }
        return this.error;
    }

    /**
    
     * @return <code>error</code> value for this {@link GetDeviceUserMappingResponse}
    **/
    
    public GenericResp getError() {
        // Never returns null, because a missing error becomes a stored new GenericResp(). Use
        // getError(false) to tell a real error from an unset one.
        if( this.error == null  )
        {
                    this.error = new GenericResp ();
                }
        return this.error;
    }
    
    
    
    
    /**
     * @see #getError()
     * @see #getError(boolean)
     * @param error value of <code>error</code> field in this {@link GetDeviceUserMappingResponse} to be set
     * @return the same {@link GetDeviceUserMappingResponse} object
    */
    public GetDeviceUserMappingResponse setError( GenericResp error) {
        this.error = error;
            return this;
    }
    
    
    /**
       * @param init if True, will return an empty list if the field has not been set, 
       * otherwise wil return as null
       * @return <code>deviceUserMapping</code> value for this {@link GetDeviceUserMappingResponse}
     **/

    public java.util.List<DeviceUserInfo> getDeviceUserMapping(boolean init) {
        if (init) {
            return getDeviceUserMapping();
        }
        return this.deviceUserMapping;
    }

    /**
    
     * @return <code>deviceUserMapping</code> value for this {@link GetDeviceUserMappingResponse}
    **/
    
    public java.util.List<DeviceUserInfo> getDeviceUserMapping() {
        // Creates and stores an empty list on first read, so an empty mapping and an unset one
        // look the same afterwards.
        if( this.deviceUserMapping == null  )
        {
                    this.deviceUserMapping = new java.util.ArrayList<DeviceUserInfo>();
                }
        return this.deviceUserMapping;
    }
    
    
    
    
    
    /**
     * @see #getDeviceUserMapping()
     * @see #getDeviceUserMapping(boolean)
     * @param deviceUserMapping value of <code>deviceUserMapping</code> field in this {@link GetDeviceUserMappingResponse} to be set
     * @return the same {@link GetDeviceUserMappingResponse} object
    */
    public GetDeviceUserMappingResponse setDeviceUserMapping( java.util.List<DeviceUserInfo> deviceUserMapping) {
        // Stores the caller's list itself, so changes made through either reference are seen by
        // both.
        this.deviceUserMapping = deviceUserMapping;
            return this;
    }
    
    
        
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
        
    public GetDeviceUserMappingResponse setMetaInfo(List<NameValue> metaInformation){
    	this.metaInfo = metaInformation;
    	return this;
    }
        
    public GetDeviceUserMappingResponse addMetaInfo(NameValue nv){
    	getMetaInfo().add(nv);
    	return this;
    }
        
    public GetDeviceUserMappingResponse addMetaInfo(String name, String val){
    	return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    

    /**
     * Return all the field names in this {@link GetDeviceUserMappingResponse}
     * 
     * @return a {@link List} of {@link String} with all the field names in this class
     * 
     */
    public static java.util.List<String> getAllFields()
    {
        // Fresh two-entry list on every call, error then deviceUserMapping, so callers may change
        // it freely.
        java.util.List<String> result = new java.util.ArrayList<String>();
        result.add(Fields.ERROR);
				result.add(Fields.DEVICE_USER_MAPPING);
        return result;
    }
    
    public static interface Fields
    {
    	public static final String ERROR = "error";
    	public static final String DEVICE_USER_MAPPING = "deviceUserMapping";
    }

}
