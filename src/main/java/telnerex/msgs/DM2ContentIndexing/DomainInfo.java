package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.CustomProviderType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DomainInfo Java Class definition</p>
*/

@Id(11044786)
@TagId(97)
public class DomainInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ID = "id";
        String DOMAIN_NAME = "domainName";
        String SERVICE_USER_NAME = "serviceUserName";
        String SERVICE_PASSWORD = "servicePassword";
        String HOST_NAME = "hostName";
        String COMM_SERV = "commServ";
        String SERVICE_TYPE = "serviceType";
        String ENABLED = "enabled";
        String SECURE_LDAP = "secureLDAP";
        String IS_CS = "isCS";
        String PORT = "port";
        String FLAGS = "flags";
        String RESOURCE_ID = "resourceId";
        String CUSTOM_PROVIDER_TYPE = "customProviderType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef DomainName = new BinaryFieldDef(Fields.DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14205295, false, false);
        BinaryFieldDef ServiceUserName = new BinaryFieldDef(Fields.SERVICE_USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7709387, false, false);
        BinaryFieldDef ServicePassword = new BinaryFieldDef(Fields.SERVICE_PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14966896, false, false);
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef CommServ = new BinaryFieldDef(Fields.COMM_SERV, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1019202, false, false);
        BinaryFieldDef ServiceType = new BinaryFieldDef(Fields.SERVICE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1009551, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef SecureLDAP = new BinaryFieldDef(Fields.SECURE_LDAP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8805278, false, false);
        BinaryFieldDef IsCS = new BinaryFieldDef(Fields.IS_CS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3240730, false, false);
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3446913, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef ResourceId = new BinaryFieldDef(Fields.RESOURCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13304265, false, false);
        BinaryFieldDef CustomProviderType = new BinaryFieldDef(Fields.CUSTOM_PROVIDER_TYPE, "", "", 512271100, "CustomProviderType", 0, 0, 0, false, false, false, true, 0, 12904156, false, false);
    }

    protected Integer  id = null;
    protected String  domainName = null;
    protected String  serviceUserName = null;
    protected String  servicePassword = null;
    protected String  hostName = null;
    protected String  commServ = null;
    protected Integer  serviceType = null;
    protected Boolean  enabled = null;
    protected Boolean  secureLDAP = null;
    protected Boolean  isCS = null;
    protected Integer  port = null;
    protected Integer  flags = null;
    protected Integer  resourceId = null;
    protected CustomProviderType  customProviderType = null;

    public DomainInfo()
    {
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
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
    *Gets the value of the 'ServiceUserName' property.
    */ 
    public String getServiceUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceUserName();
        }
        else{
            return serviceUserName;
        }
    }

   /**
    *Gets the value of the 'ServiceUserName' property.
    */      
    public String getServiceUserName()
    {
        if(serviceUserName == null)
        {
            serviceUserName = "";
        }
        return serviceUserName;
    }

   /**
    *Sets the value of the 'ServiceUserName' property.
    */   
    public void setServiceUserName(String serviceUserName)
    {
        String _oldServiceUserName = this.serviceUserName;
        this.serviceUserName = serviceUserName;
        firePropertyChange(Fields.SERVICE_USER_NAME, _oldServiceUserName, this.serviceUserName); 
    }

   /**
    *Gets the value of the 'ServicePassword' property.
    */ 
    public String getServicePassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getServicePassword();
        }
        else{
            return servicePassword;
        }
    }

   /**
    *Gets the value of the 'ServicePassword' property.
    */      
    public String getServicePassword()
    {
        if(servicePassword == null)
        {
            servicePassword = "";
        }
        return servicePassword;
    }

   /**
    *Sets the value of the 'ServicePassword' property.
    */   
    public void setServicePassword(String servicePassword)
    {
        String _oldServicePassword = this.servicePassword;
        this.servicePassword = servicePassword;
        firePropertyChange(Fields.SERVICE_PASSWORD, _oldServicePassword, this.servicePassword); 
    }

   /**
    *Gets the value of the 'HostName' property.
    */ 
    public String getHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostName();
        }
        else{
            return hostName;
        }
    }

   /**
    *Gets the value of the 'HostName' property.
    */      
    public String getHostName()
    {
        if(hostName == null)
        {
            hostName = "";
        }
        return hostName;
    }

   /**
    *Sets the value of the 'HostName' property.
    */   
    public void setHostName(String hostName)
    {
        String _oldHostName = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, _oldHostName, this.hostName); 
    }

   /**
    *Gets the value of the 'CommServ' property.
    */ 
    public String getCommServ(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommServ();
        }
        else{
            return commServ;
        }
    }

   /**
    *Gets the value of the 'CommServ' property.
    */      
    public String getCommServ()
    {
        if(commServ == null)
        {
            commServ = "";
        }
        return commServ;
    }

   /**
    *Sets the value of the 'CommServ' property.
    */   
    public void setCommServ(String commServ)
    {
        String _oldCommServ = this.commServ;
        this.commServ = commServ;
        firePropertyChange(Fields.COMM_SERV, _oldCommServ, this.commServ); 
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */ 
    public Integer getServiceType(boolean checkNull)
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
    public int getServiceType()
    {
        if(serviceType == null)
        {
            serviceType = 0;
        }
        return serviceType;
    }

   /**
    *Sets the value of the 'ServiceType' property.
    */   
    public void setServiceType(int serviceType)
    {
        Integer _oldServiceType = this.serviceType;
        this.serviceType = serviceType;
        firePropertyChange(Fields.SERVICE_TYPE, _oldServiceType, this.serviceType); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'SecureLDAP' property.
    */ 
    public Boolean getSecureLDAP(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecureLDAP();
        }
        else{
            return secureLDAP;
        }
    }

   /**
    *Gets the value of the 'SecureLDAP' property.
    */      
    public boolean getSecureLDAP()
    {
        if(secureLDAP == null)
        {
            secureLDAP = false;
        }
        return secureLDAP;
    }

   /**
    *Sets the value of the 'SecureLDAP' property.
    */   
    public void setSecureLDAP(boolean secureLDAP)
    {
        Boolean _oldSecureLDAP = this.secureLDAP;
        this.secureLDAP = secureLDAP;
        firePropertyChange(Fields.SECURE_LDAP, _oldSecureLDAP, this.secureLDAP); 
    }

   /**
    *Gets the value of the 'IsCS' property.
    */ 
    public Boolean getIsCS(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCS();
        }
        else{
            return isCS;
        }
    }

   /**
    *Gets the value of the 'IsCS' property.
    */      
    public boolean getIsCS()
    {
        if(isCS == null)
        {
            isCS = false;
        }
        return isCS;
    }

   /**
    *Sets the value of the 'IsCS' property.
    */   
    public void setIsCS(boolean isCS)
    {
        Boolean _oldIsCS = this.isCS;
        this.isCS = isCS;
        firePropertyChange(Fields.IS_CS, _oldIsCS, this.isCS); 
    }

   /**
    *Gets the value of the 'Port' property.
    */ 
    public Integer getPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getPort();
        }
        else{
            return port;
        }
    }

   /**
    *Gets the value of the 'Port' property.
    */      
    public int getPort()
    {
        if(port == null)
        {
            port = 0;
        }
        return port;
    }

   /**
    *Sets the value of the 'Port' property.
    */   
    public void setPort(int port)
    {
        Integer _oldPort = this.port;
        this.port = port;
        firePropertyChange(Fields.PORT, _oldPort, this.port); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'ResourceId' property.
    */ 
    public Integer getResourceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourceId();
        }
        else{
            return resourceId;
        }
    }

   /**
    *Gets the value of the 'ResourceId' property.
    */      
    public int getResourceId()
    {
        if(resourceId == null)
        {
            resourceId = 0;
        }
        return resourceId;
    }

   /**
    *Sets the value of the 'ResourceId' property.
    */   
    public void setResourceId(int resourceId)
    {
        Integer _oldResourceId = this.resourceId;
        this.resourceId = resourceId;
        firePropertyChange(Fields.RESOURCE_ID, _oldResourceId, this.resourceId); 
    }

   /**
    *Gets the value of the 'CustomProviderType' property.
    */ 
    public CustomProviderType getCustomProviderType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomProviderType();
        }
        else{
            return customProviderType;
        }
    }

   /**
    *Gets the value of the 'CustomProviderType' property.
    */      
    public CustomProviderType getCustomProviderType()
    {
        if(customProviderType == null)
        {
            customProviderType = new CustomProviderType();
        }
        return customProviderType;
    }

   /**
    *Sets the value of the 'CustomProviderType' property.
    */   
    public void setCustomProviderType(CustomProviderType customProviderType)
    {
        CustomProviderType _oldCustomProviderType = this.customProviderType;
        this.customProviderType = customProviderType;
        firePropertyChange(Fields.CUSTOM_PROVIDER_TYPE, _oldCustomProviderType, this.customProviderType); 
    }

   /**
    *Gets the names of the fields declared in the DOMAININFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ID);
        allFields.add(Fields.DOMAIN_NAME);
        allFields.add(Fields.SERVICE_USER_NAME);
        allFields.add(Fields.SERVICE_PASSWORD);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.COMM_SERV);
        allFields.add(Fields.SERVICE_TYPE);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.SECURE_LDAP);
        allFields.add(Fields.IS_CS);
        allFields.add(Fields.PORT);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.RESOURCE_ID);
        allFields.add(Fields.CUSTOM_PROVIDER_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOMAININFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.DomainName);
        fDefList.add(FieldDefs.ServiceUserName);
        fDefList.add(FieldDefs.ServicePassword);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.CommServ);
        fDefList.add(FieldDefs.ServiceType);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.SecureLDAP);
        fDefList.add(FieldDefs.IsCS);
        fDefList.add(FieldDefs.Port);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.ResourceId);
        fDefList.add(FieldDefs.CustomProviderType);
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
                if (id == 3240730)
                    return FieldDefs.IsCS;
            case 1:
                if (id == 1009551)
                    return FieldDefs.ServiceType;
            case 2:
                if (id == 1019202)
                    return FieldDefs.CommServ;
            case 3:
                if (id == 3446913)
                    return FieldDefs.Port;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 13304265)
                    return FieldDefs.ResourceId;
                if (id == 13627015)
                    return FieldDefs.Flags;
                if (id == 14205295)
                    return FieldDefs.DomainName;
            case 6:
                if (id == 12904156)
                    return FieldDefs.CustomProviderType;
                if (id == 14966896)
                    return FieldDefs.ServicePassword;
            case 7:
                if (id == 7709387)
                    return FieldDefs.ServiceUserName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8805278)
                    return FieldDefs.SecureLDAP;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
                if (id == 1232979)
                    return FieldDefs.HostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11044786;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3240730)
                        return this.isCS;
            case 1:
                if (id == 1009551)
                        return this.serviceType;
            case 2:
                if (id == 1019202)
                        return this.commServ;
            case 3:
                if (id == 3446913)
                        return this.port;
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 13304265)
                        return this.resourceId;
                if (id == 13627015)
                        return this.flags;
                if (id == 14205295)
                        return this.domainName;
            case 6:
                if (id == 12904156)
                        return this.customProviderType;
                if (id == 14966896)
                        return this.servicePassword;
            case 7:
                if (id == 7709387)
                        return this.serviceUserName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8805278)
                        return this.secureLDAP;
            case 9:
                if (id == 1018689)
                        return this.enabled;
                if (id == 1232979)
                        return this.hostName;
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
                if (id == 3240730)
                {
                    this.isCS = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 1009551)
                {
                    this.serviceType = (Integer)value;
                    return;
                }
            case 2:
                if (id == 1019202)
                {
                    this.commServ = (String)value;
                    return;
                }
            case 3:
                if (id == 3446913)
                {
                    this.port = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
                if (id == 13304265)
                {
                    this.resourceId = (Integer)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
                if (id == 14205295)
                {
                    this.domainName = (String)value;
                    return;
                }
            case 6:
                if (id == 12904156)
                {
                    this.customProviderType = (CustomProviderType)value;
                    return;
                }
                if (id == 14966896)
                {
                    this.servicePassword = (String)value;
                    return;
                }
            case 7:
                if (id == 7709387)
                {
                    this.serviceUserName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8805278)
                {
                    this.secureLDAP = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
        }
    }
}
