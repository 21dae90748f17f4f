/*
 * Holds a request with a listAllCompanies flag, a list of ProviderEntity companies and name/value
 * metadata, as a Serializable bean. Fields start null; plain getters store a default (false, or an
 * empty list) on first read, while the false overloads return the raw field. The copy constructor
 * copies the flag and rebuilds each company through ProviderEntity's copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDeviceUserMappingRequest implements Serializable {
	 protected List< NameValue > metaInfo;
	
	/**
	 * Null means the flag was never given. getListAllCompanies() turns that into a stored false.
	 */
	protected Boolean listAllCompanies= null;
    /**
     * Order is kept as added, and nothing here checks for duplicate entries.
     */
    protected List<ProviderEntity> company= null;
    public GetDeviceUserMappingRequest() {
        }
        
    /**
     * Copy constructor. Does a deep copy. 
     * Only copies fields which are set by user, performs null safety checks.
     *   
     * @param copyFromObj set of {@link GetDeviceUserMappingRequest} to copy from
     */
    
    public GetDeviceUserMappingRequest(GetDeviceUserMappingRequest copyFromObj)
    {
        // A null source yields an object with every field unset instead of throwing.
        if( copyFromObj == null )
            return;

            
                            
                                    if ( copyFromObj.listAllCompanies != null )
                            {
                                // The flag is unboxed and boxed again, so the copy holds the same
                                // true or false in its own field.
                                this.listAllCompanies = new Boolean(copyFromObj.listAllCompanies);
                            }
            
        if ( copyFromObj.company != null )
        {
            // The list was just checked non-null, so getCompany() returns it without side effects,
            // and the new list is presized to its length.
            this.company = new java.util.ArrayList<ProviderEntity> (copyFromObj.getCompany().size());
            // Each company is rebuilt by new ProviderEntity(listObj), so later changes to the
            // source elements do not reach the copy.
            for(ProviderEntity listObj: copyFromObj.getCompany()
                )
                this.company.add(new ProviderEntity( listObj ));

        }
                					    }
    /**
       * @param init if True, will return the Default Value  false if the field has not been set, 
       * otherwise wil return as null
       * @return <code>listAllCompanies</code> value for this {@link GetDeviceUserMappingRequest}
     **/

    public Boolean getListAllCompanies(boolean init) {
        if (init) {
            return getListAllCompanies();
        }
        return this.listAllCompanies;
    }

    /**
    
     * @return <code>listAllCompanies</code> value for this {@link GetDeviceUserMappingRequest}
    **/
    
    public Boolean getListAllCompanies() {
        // Trace on a fresh object: getListAllCompanies(false) is null; this call stores and
        // returns false; after it, getListAllCompanies(false) returns false too.
        if( this.listAllCompanies == null  )
        {
                    this.listAllCompanies = false;
                }
        return this.listAllCompanies;
    }
    
    
    
    
    
    /**
     * @see #getListAllCompanies()
     * @see #getListAllCompanies(boolean)
     * @param listAllCompanies value of <code>listAllCompanies</code> field in this {@link GetDeviceUserMappingRequest} to be set
     * @return the same {@link GetDeviceUserMappingRequest} object
    */
    public GetDeviceUserMappingRequest setListAllCompanies( Boolean listAllCompanies) {
        this.listAllCompanies = listAllCompanies;
            return this;
    }
    
    
    /**
       * @param init if True, will return an empty list if the field has not been set, 
       * otherwise wil return as null
       * @return <code>company</code> value for this {@link GetDeviceUserMappingRequest}
     **/

    public java.util.List<ProviderEntity> getCompany(boolean init) {
        if (init) {
            return getCompany();
        }
        return this.company;
    }

    /**
    
     * @return <code>company</code> value for this {@link GetDeviceUserMappingRequest}
    **/
    
    public java.util.List<ProviderEntity> getCompany() {
        // Creates and stores an empty list on first use, so callers can add companies to the
        // returned list directly.
        if( this.company == null  )
        {
                    this.company = new java.util.ArrayList<ProviderEntity>();
                }
        return this.company;
    }
    
    
    
    
    
    /**
     * @see #getCompany()
     * @see #getCompany(boolean)
     * @param company value of <code>company</code> field in this {@link GetDeviceUserMappingRequest} to be set
     * @return the same {@link GetDeviceUserMappingRequest} object
    */
    public GetDeviceUserMappingRequest setCompany( java.util.List<ProviderEntity> company) {
        // Stores the caller's list itself, so later changes to that list are seen here. Null makes
        // the next getCompany() create a fresh list.
        this.company = company;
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
        
    public GetDeviceUserMappingRequest setMetaInfo(List<NameValue> metaInformation){
    	this.metaInfo = metaInformation;
    	return this;
    }
        
    public GetDeviceUserMappingRequest addMetaInfo(NameValue nv){
    	getMetaInfo().add(nv);
    	return this;
    }
        
    public GetDeviceUserMappingRequest addMetaInfo(String name, String val){
    	return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    

    /**
     * Return all the field names in this {@link GetDeviceUserMappingRequest}
     * 
     * @return a {@link List} of {@link String} with all the field names in this class
     * 
     */
    public static java.util.List<String> getAllFields()
    {
        // Fresh two-entry list on every call, listAllCompanies then company, matching the Fields
        // constants.
        java.util.List<String> result = new java.util.ArrayList<String>();
        result.add(Fields.LIST_ALL_COMPANIES);
				result.add(Fields.COMPANY);
        return result;
    }
    
    public static interface Fields
    {
    	public static final String LIST_ALL_COMPANIES = "listAllCompanies";
    	public static final String COMPANY = "company";
    }

}
