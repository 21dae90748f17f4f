package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IdentityServerAssociation Java Class definition</p>
*/

@Id(13713408)
@TagId(30)
public class IdentityServerAssociation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVICE_TYPE = "serviceType";
        String DOMAIN = "domain";
        String EMAIL_DOMAINS = "emailDomains";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ServiceType = new BinaryFieldDef(Fields.SERVICE_TYPE, "", "", 509581323, "DomainServiceType", 0, 0, 0, false, false, false, true, 0, 1009551, false, false);
        BinaryFieldDef Domain = new BinaryFieldDef(Fields.DOMAIN, "", "", 504140751, "UMDSProviderShortName", 0, 0, 0, false, false, false, true, 0, 15979716, false, false);
        BinaryFieldDef EmailDomains = new BinaryFieldDef(Fields.EMAIL_DOMAINS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1706227, false, false);
    }

    protected DomainServiceType  serviceType = null;
    protected UMDSProviderShortName  domain = null;
    protected List<String>  emailDomains = null;

    public IdentityServerAssociation()
    {
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */ 
    public DomainServiceType getServiceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceType();
        }
        else{
            return serviceType;
        }
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */      
    public DomainServiceType getServiceType()
    {
        if(serviceType == null)
        {
            serviceType = new DomainServiceType();
        }
        return serviceType;
    }

   /**
    *Sets the value of the 'ServiceType' property.
    */   
    public void setServiceType(DomainServiceType serviceType)
    {
        DomainServiceType _oldServiceType = this.serviceType;
        this.serviceType = serviceType;
        firePropertyChange(Fields.SERVICE_TYPE, _oldServiceType, this.serviceType); 
    }

   /**
    *Gets the value of the 'Domain' property.
    */ 
    public UMDSProviderShortName getDomain(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomain();
        }
        else{
            return domain;
        }
    }

   /**
    *Gets the value of the 'Domain' property.
    */      
    public UMDSProviderShortName getDomain()
    {
        if(domain == null)
        {
            domain = new UMDSProviderShortName();
        }
        return domain;
    }

   /**
    *Sets the value of the 'Domain' property.
    */   
    public void setDomain(UMDSProviderShortName domain)
    {
        UMDSProviderShortName _oldDomain = this.domain;
        this.domain = domain;
        firePropertyChange(Fields.DOMAIN, _oldDomain, this.domain); 
    }

   /**
    *Gets the value of the 'EmailDomains' property.
    */ 
    public List<String> getEmailDomains(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailDomains();
        }
        else{
            return emailDomains;
        }
    }

   /**
    *Gets the value of the 'EmailDomains' property.
    */      
    public List<String> getEmailDomains()
    {
        if(emailDomains == null)
        {
            emailDomains = new ArrayList<String>();
        }
        return emailDomains;
    }

   /**
    *Sets the value of the 'EmailDomains' property.
    */   
    public void setEmailDomains(List<String> emailDomains)
    {
        List<String> _oldEmailDomains = this.emailDomains;
        this.emailDomains = emailDomains;
        firePropertyChange(Fields.EMAIL_DOMAINS, _oldEmailDomains, this.emailDomains); 
    }

   /**
    *Gets the names of the fields declared in the IDENTITYSERVERASSOCIATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVICE_TYPE);
        allFields.add(Fields.DOMAIN);
        allFields.add(Fields.EMAIL_DOMAINS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDENTITYSERVERASSOCIATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ServiceType);
        fDefList.add(FieldDefs.Domain);
        fDefList.add(FieldDefs.EmailDomains);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1009551)
                    return FieldDefs.ServiceType;
            case 6:
                if (id == 15979716)
                    return FieldDefs.Domain;
            case 7:
                if (id == 1706227)
                    return FieldDefs.EmailDomains;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13713408;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1009551)
                        return this.serviceType;
            case 6:
                if (id == 15979716)
                        return this.domain;
            case 7:
                if (id == 1706227)
                        return this.emailDomains;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1009551)
                {
                    this.serviceType = (DomainServiceType)value;
                    return;
                }
            case 6:
                if (id == 15979716)
                {
                    this.domain = (UMDSProviderShortName)value;
                    return;
                }
            case 7:
                if (id == 1706227)
                {
                    this.emailDomains = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
