package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UMDSProviderCheckResp Java Class definition</p>
*/

@Id(11644832)
@TagId(50)
public class UMDSProviderCheckResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HAS_PROVIDER = "hasProvider";
        String SSO_ENABLED = "ssoEnabled";
        String B_FULLY_QUALIFIED_NAME = "BFullyQualifiedName";
        String DOMAIN_NAME = "domainName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HasProvider = new BinaryFieldDef(Fields.HAS_PROVIDER, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7914155, false, false);
        BinaryFieldDef SsoEnabled = new BinaryFieldDef(Fields.SSO_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10896946, false, false);
        BinaryFieldDef BFullyQualifiedName = new BinaryFieldDef(Fields.B_FULLY_QUALIFIED_NAME, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 14850431, false, false);
        BinaryFieldDef DomainName = new BinaryFieldDef(Fields.DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14205295, false, false);
    }

    protected Long  hasProvider = null;
    protected Integer  ssoEnabled = null;
    protected byte[]  BFullyQualifiedName = null;
    protected String  domainName = null;

    public UMDSProviderCheckResp()
    {
    }

   /**
    *Gets the value of the 'HasProvider' property.
    */ 
    public Long getHasProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getHasProvider();
        }
        else{
            return hasProvider;
        }
    }

   /**
    *Gets the value of the 'HasProvider' property.
    */      
    public long getHasProvider()
    {
        if(hasProvider == null)
        {
            hasProvider = 0L;
        }
        return hasProvider;
    }

   /**
    *Sets the value of the 'HasProvider' property.
    */   
    public void setHasProvider(long hasProvider)
    {
        Long _oldHasProvider = this.hasProvider;
        this.hasProvider = hasProvider;
        firePropertyChange(Fields.HAS_PROVIDER, _oldHasProvider, this.hasProvider); 
    }

   /**
    *Gets the value of the 'SsoEnabled' property.
    */ 
    public Integer getSsoEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getSsoEnabled();
        }
        else{
            return ssoEnabled;
        }
    }

   /**
    *Gets the value of the 'SsoEnabled' property.
    */      
    public int getSsoEnabled()
    {
        if(ssoEnabled == null)
        {
            ssoEnabled = 0;
        }
        return ssoEnabled;
    }

   /**
    *Sets the value of the 'SsoEnabled' property.
    */   
    public void setSsoEnabled(int ssoEnabled)
    {
        Integer _oldSsoEnabled = this.ssoEnabled;
        this.ssoEnabled = ssoEnabled;
        firePropertyChange(Fields.SSO_ENABLED, _oldSsoEnabled, this.ssoEnabled); 
    }

   /**
    *Gets the value of the 'BFullyQualifiedName' property.
    */ 
    public byte[] getBFullyQualifiedName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBFullyQualifiedName();
        }
        else{
            return BFullyQualifiedName;
        }
    }

   /**
    *Gets the value of the 'BFullyQualifiedName' property.
    */      
    public byte[] getBFullyQualifiedName()
    {
        return BFullyQualifiedName;
    }

   /**
    *Sets the value of the 'BFullyQualifiedName' property.
    */   
    public void setBFullyQualifiedName(byte[] BFullyQualifiedName)
    {
        byte[] _oldBFullyQualifiedName = this.BFullyQualifiedName;
        this.BFullyQualifiedName = BFullyQualifiedName;
        firePropertyChange(Fields.B_FULLY_QUALIFIED_NAME, _oldBFullyQualifiedName, this.BFullyQualifiedName); 
    }

   /**
    *Gets the value of the 'DomainName' property.
    */ 
    public String getDomainName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomainName();
        }
        else{
            return domainName;
        }
    }

   /**
    *Gets the value of the 'DomainName' property.
    */      
    public String getDomainName()
    {
        if(domainName == null)
        {
            domainName = "";
        }
        return domainName;
    }

   /**
    *Sets the value of the 'DomainName' property.
    */   
    public void setDomainName(String domainName)
    {
        String _oldDomainName = this.domainName;
        this.domainName = domainName;
        firePropertyChange(Fields.DOMAIN_NAME, _oldDomainName, this.domainName); 
    }

   /**
    *Gets the names of the fields declared in the UMDSPROVIDERCHECKRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HAS_PROVIDER);
        allFields.add(Fields.SSO_ENABLED);
        allFields.add(Fields.B_FULLY_QUALIFIED_NAME);
        allFields.add(Fields.DOMAIN_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSPROVIDERCHECKRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HasProvider);
        fDefList.add(FieldDefs.SsoEnabled);
        fDefList.add(FieldDefs.BFullyQualifiedName);
        fDefList.add(FieldDefs.DomainName);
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
                if (id == 14850431)
                    return FieldDefs.BFullyQualifiedName;
            case 5:
                if (id == 7914155)
                    return FieldDefs.HasProvider;
                if (id == 14205295)
                    return FieldDefs.DomainName;
            case 6:
                if (id == 10896946)
                    return FieldDefs.SsoEnabled;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11644832;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 14850431)
                        return this.BFullyQualifiedName;
            case 5:
                if (id == 7914155)
                        return this.hasProvider;
                if (id == 14205295)
                        return this.domainName;
            case 6:
                if (id == 10896946)
                        return this.ssoEnabled;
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
            case 1:
                if (id == 14850431)
                {
                    this.BFullyQualifiedName = (byte[])value;
                    return;
                }
            case 5:
                if (id == 7914155)
                {
                    this.hasProvider = (Long)value;
                    return;
                }
                if (id == 14205295)
                {
                    this.domainName = (String)value;
                    return;
                }
            case 6:
                if (id == 10896946)
                {
                    this.ssoEnabled = (Integer)value;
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
