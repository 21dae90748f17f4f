/*
 * Request carrying one service-company description plus name/value metadata. The no-argument
 * getters lazily create and keep empty values, the boolean overloads can return null instead, and
 * every setter returns this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterCompanyServiceProviderRequest implements Serializable
{
    public RegisterCompanyServiceProviderRequest()
    {
    }
    /**
     * Deep-copies serviceCompany through its copy constructor when present; a null source leaves a
     * blank request.
     */
    public RegisterCompanyServiceProviderRequest(RegisterCompanyServiceProviderRequest obj)
    {
        if (obj == null)
        {
            return;
        }
        if (obj.serviceCompany != null)
        {
            this.serviceCompany = new CloudServiceProperty(obj.serviceCompany);
        }
    }
    protected CloudServiceProperty serviceCompany = null;
    
    public CloudServiceProperty getServiceCompany(boolean bInit)
    {
        if (bInit)
        {
            return getServiceCompany();
        }
        return this.serviceCompany;
    }
    
    /**
     * Creating the default here means a read through this getter always returns a non-null object,
     * and that object stays stored in the field.
     */
    public CloudServiceProperty getServiceCompany()
    {
        if (this.serviceCompany == null)
        {
            this.serviceCompany = new CloudServiceProperty();
        }
        return this.serviceCompany;
    }
    
    public RegisterCompanyServiceProviderRequest setServiceCompany(CloudServiceProperty serviceCompany)
    {
        this.serviceCompany = serviceCompany;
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
    
    /**
     * Passing false returns the list as it stands, which is null until a list has been set or
     * metadata added.
     */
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
    
    public RegisterCompanyServiceProviderRequest setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    
    public RegisterCompanyServiceProviderRequest addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }    
    
    /**
     * Wraps the pair in a new NameValue and delegates to the single-argument overload; for example
     * ("a", "1") appends one entry named a with value 1.
     */
    public RegisterCompanyServiceProviderRequest addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }    
        
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("serviceCompany");
        return list;
    }     
    
    public static interface Fields
    {
        public static final String SERVICE_COMPANY = "serviceCompany";
    }
}
