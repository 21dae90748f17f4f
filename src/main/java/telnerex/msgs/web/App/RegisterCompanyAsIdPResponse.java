/*
 * Carries the result of registering a company as an identity provider: a service-company
 * description, an error block and name/value metadata. Each object field has two getters. The
 * no-argument getter creates and stores an empty instance when the field is null, so reading
 * through it changes the object. The boolean overload called with false returns the raw field,
 * which may be null. Setters return this so calls can be chained, and the copy constructor builds
 * new nested objects instead of sharing the source's.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterCompanyAsIdPResponse implements Serializable
{
    public RegisterCompanyAsIdPResponse()
    {
    }
    /**
     * A null source yields an empty response with every field null; each non-null nested object is
     * duplicated through its own copy constructor.
     */
    public RegisterCompanyAsIdPResponse(RegisterCompanyAsIdPResponse obj)
    {
        if (obj == null)
        {
            return;
        }
        if (obj.serviceCompany != null)
        {
            this.serviceCompany = new CloudServiceProperty(obj.serviceCompany);
        }
        if (obj.errorResponse != null)
        {
            this.errorResponse = new GenericResp(obj.errorResponse);
        }
    }
    protected CloudServiceProperty serviceCompany = null;
    
    /**
     * With bInit false, a caller can test whether the field is absent without triggering the lazy
     * creation in the no-argument getter.
     */
    public CloudServiceProperty getServiceCompany(boolean bInit)
    {
        if (bInit)
        {
            return getServiceCompany();
        }
        return this.serviceCompany;
    }
    
    public CloudServiceProperty getServiceCompany()
    {
        if (this.serviceCompany == null)
        {
            this.serviceCompany = new CloudServiceProperty();
        }
        return this.serviceCompany;
    }
    
    public RegisterCompanyAsIdPResponse setServiceCompany(CloudServiceProperty serviceCompany)
    {
        this.serviceCompany = serviceCompany;
        return this;
    }
        
    protected GenericResp errorResponse = null;
    
    public GenericResp getErrorResponse(boolean bInit)
    {
        if (bInit)
        {
            return getErrorResponse();
        }
        return this.errorResponse;
    }
    
    public GenericResp getErrorResponse()
    {
        if (this.errorResponse == null)
        {
            this.errorResponse = new GenericResp();
        }
        return this.errorResponse;
    }
    
    public RegisterCompanyAsIdPResponse setErrorResponse(GenericResp errorResponse)
    {
        this.errorResponse = errorResponse;
        return this;
    }
        
    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean bCreate)
    {
        if (bCreate)
        {
            return getMetaInfo();
        }
        else
        {
            return this.metaInfo;
        }
    }
    
    public RegisterCompanyAsIdPResponse setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Appends without checking for an entry of the same name, so a name may appear twice; the list
     * is created on first use.
     */
    public RegisterCompanyAsIdPResponse addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }    
    
    public RegisterCompanyAsIdPResponse addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }    
        
    /**
     * Lists only serviceCompany and errorResponse, omitting metaInfo; the strings match the Fields
     * constants exactly.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("serviceCompany");
        list.add("errorResponse");
        return list;
    }     
    
    public static interface Fields
    {
        public static final String SERVICE_COMPANY = "serviceCompany";
        public static final String ERROR_RESPONSE = "errorResponse";
    }
}
