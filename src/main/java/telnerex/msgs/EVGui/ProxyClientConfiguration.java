package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ProxyClientConfiguration Java Class definition</p>
*/

@Id(11891133)
@TagId(50)
public class ProxyClientConfiguration extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USE_PROXY_AUTHENTICATION = "useProxyAuthentication";
        String PROXY_CREDENTIALS = "proxyCredentials";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UseProxyAuthentication = new BinaryFieldDef(Fields.USE_PROXY_AUTHENTICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9342847, false, false);
        BinaryFieldDef ProxyCredentials = new BinaryFieldDef(Fields.PROXY_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 11915182, false, false);
    }

    protected Boolean  useProxyAuthentication = null;
    protected UserPassword  proxyCredentials = null;

    public ProxyClientConfiguration()
    {
    }

   /**
    *Gets the value of the 'UseProxyAuthentication' property.
    */ 
    public Boolean getUseProxyAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseProxyAuthentication();
        }
        else{
            return useProxyAuthentication;
        }
    }

   /**
    *Gets the value of the 'UseProxyAuthentication' property.
    */      
    public boolean getUseProxyAuthentication()
    {
        if(useProxyAuthentication == null)
        {
            useProxyAuthentication = false;
        }
        return useProxyAuthentication;
    }

   /**
    *Sets the value of the 'UseProxyAuthentication' property.
    */   
    public void setUseProxyAuthentication(boolean useProxyAuthentication)
    {
        Boolean _oldUseProxyAuthentication = this.useProxyAuthentication;
        this.useProxyAuthentication = useProxyAuthentication;
        firePropertyChange(Fields.USE_PROXY_AUTHENTICATION, _oldUseProxyAuthentication, this.useProxyAuthentication); 
    }

   /**
    *Gets the value of the 'ProxyCredentials' property.
    */ 
    public UserPassword getProxyCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyCredentials();
        }
        else{
            return proxyCredentials;
        }
    }

   /**
    *Gets the value of the 'ProxyCredentials' property.
    */      
    public UserPassword getProxyCredentials()
    {
        if(proxyCredentials == null)
        {
            proxyCredentials = new UserPassword();
        }
        return proxyCredentials;
    }

   /**
    *Sets the value of the 'ProxyCredentials' property.
    */   
    public void setProxyCredentials(UserPassword proxyCredentials)
    {
        UserPassword _oldProxyCredentials = this.proxyCredentials;
        this.proxyCredentials = proxyCredentials;
        firePropertyChange(Fields.PROXY_CREDENTIALS, _oldProxyCredentials, this.proxyCredentials); 
    }

   /**
    *Gets the names of the fields declared in the PROXYCLIENTCONFIGURATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USE_PROXY_AUTHENTICATION);
        allFields.add(Fields.PROXY_CREDENTIALS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PROXYCLIENTCONFIGURATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UseProxyAuthentication);
        fDefList.add(FieldDefs.ProxyCredentials);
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
            case 2:
                if (id == 11915182)
                    return FieldDefs.ProxyCredentials;
            case 7:
                if (id == 9342847)
                    return FieldDefs.UseProxyAuthentication;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11891133;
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
            case 2:
                if (id == 11915182)
                        return this.proxyCredentials;
            case 7:
                if (id == 9342847)
                        return this.useProxyAuthentication;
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
            case 2:
                if (id == 11915182)
                {
                    this.proxyCredentials = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 9342847)
                {
                    this.useProxyAuthentication = (Boolean)value;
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
