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
* <p>Description: Provider Java Class definition</p>
*/

@Id(16673297)
@TagId(30)
public class Provider extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROVIDER_ID = "providerId";
        String PROVIDER_DOMAIN_NAME = "providerDomainName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProviderId = new BinaryFieldDef(Fields.PROVIDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3823340, false, false);
        BinaryFieldDef ProviderDomainName = new BinaryFieldDef(Fields.PROVIDER_DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10005056, false, false);
    }

    protected Integer  providerId = null;
    protected String  providerDomainName = null;

    public Provider()
    {
    }

   /**
    *Gets the value of the 'ProviderId' property.
    */ 
    public Integer getProviderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProviderId();
        }
        else{
            return providerId;
        }
    }

   /**
    *Gets the value of the 'ProviderId' property.
    */      
    public int getProviderId()
    {
        if(providerId == null)
        {
            providerId = 0;
        }
        return providerId;
    }

   /**
    *Sets the value of the 'ProviderId' property.
    */   
    public void setProviderId(int providerId)
    {
        Integer _oldProviderId = this.providerId;
        this.providerId = providerId;
        firePropertyChange(Fields.PROVIDER_ID, _oldProviderId, this.providerId); 
    }

   /**
    *Gets the value of the 'ProviderDomainName' property.
    */ 
    public String getProviderDomainName(boolean checkNull)
    {
        if(checkNull)
        {
            return getProviderDomainName();
        }
        else{
            return providerDomainName;
        }
    }

   /**
    *Gets the value of the 'ProviderDomainName' property.
    */      
    public String getProviderDomainName()
    {
        if(providerDomainName == null)
        {
            providerDomainName = "";
        }
        return providerDomainName;
    }

   /**
    *Sets the value of the 'ProviderDomainName' property.
    */   
    public void setProviderDomainName(String providerDomainName)
    {
        String _oldProviderDomainName = this.providerDomainName;
        this.providerDomainName = providerDomainName;
        firePropertyChange(Fields.PROVIDER_DOMAIN_NAME, _oldProviderDomainName, this.providerDomainName); 
    }

   /**
    *Gets the names of the fields declared in the PROVIDER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROVIDER_ID);
        allFields.add(Fields.PROVIDER_DOMAIN_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PROVIDER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProviderId);
        fDefList.add(FieldDefs.ProviderDomainName);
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
            case 0:
                if (id == 3823340)
                    return FieldDefs.ProviderId;
            case 6:
                if (id == 10005056)
                    return FieldDefs.ProviderDomainName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16673297;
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
            case 0:
                if (id == 3823340)
                        return this.providerId;
            case 6:
                if (id == 10005056)
                        return this.providerDomainName;
            case 7:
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
            case 0:
                if (id == 3823340)
                {
                    this.providerId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 10005056)
                {
                    this.providerDomainName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
