package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HTTPProxySettings Java Class definition</p>
*/

@Id(4909321)
@TagId(30)
public class HTTPProxySettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INHERITED_FROM_GROUP_NAME = "inheritedFromGroupName";
        String USE_FOR_NETWORK_ROUTES = "useForNetworkRoutes";
        String CONFIGURE_HTTP_PROXY = "configureHTTPProxy";
        String SERVER = "server";
        String PROXY_BYPASS_LIST = "proxyBypassList";
        String PORT = "port";
        String USE_AUTHENTICATION = "useAuthentication";
        String CREDENTIALS = "credentials";
        String PROXY_TYPE = "proxyType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InheritedFromGroupName = new BinaryFieldDef(Fields.INHERITED_FROM_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14838886, false, false);
        BinaryFieldDef UseForNetworkRoutes = new BinaryFieldDef(Fields.USE_FOR_NETWORK_ROUTES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6918262, false, false);
        BinaryFieldDef ConfigureHTTPProxy = new BinaryFieldDef(Fields.CONFIGURE_HTTP_PROXY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11169440, false, false);
        BinaryFieldDef Server = new BinaryFieldDef(Fields.SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 143171, false, false);
        BinaryFieldDef ProxyBypassList = new BinaryFieldDef(Fields.PROXY_BYPASS_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11391668, false, false);
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3446913, false, false);
        BinaryFieldDef UseAuthentication = new BinaryFieldDef(Fields.USE_AUTHENTICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11058143, false, false);
        BinaryFieldDef Credentials = new BinaryFieldDef(Fields.CREDENTIALS, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 3744508, false, false);
        BinaryFieldDef ProxyType = new BinaryFieldDef(Fields.PROXY_TYPE, "", "", 506797856, "HTTPProxyType", 0, 0, 0, false, true, false, false, 0, 10544840, false, false);
    }

    protected String  inheritedFromGroupName = null;
    protected Boolean  useForNetworkRoutes = null;
    protected Boolean  configureHTTPProxy = null;
    protected String  server = null;
    protected String  proxyBypassList = null;
    protected Integer  port = null;
    protected Boolean  useAuthentication = null;
    protected CredentialEntity  credentials = null;
    protected HTTPProxyType  proxyType = null;

    public HTTPProxySettings()
    {
    }

   /**
    *Gets the value of the 'InheritedFromGroupName' property.
    */ 
    public String getInheritedFromGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getInheritedFromGroupName();
        }
        else{
            return inheritedFromGroupName;
        }
    }

   /**
    *Gets the value of the 'InheritedFromGroupName' property.
    */      
    public String getInheritedFromGroupName()
    {
        if(inheritedFromGroupName == null)
        {
            inheritedFromGroupName = "";
        }
        return inheritedFromGroupName;
    }

   /**
    *Sets the value of the 'InheritedFromGroupName' property.
    */   
    public void setInheritedFromGroupName(String inheritedFromGroupName)
    {
        String _oldInheritedFromGroupName = this.inheritedFromGroupName;
        this.inheritedFromGroupName = inheritedFromGroupName;
        firePropertyChange(Fields.INHERITED_FROM_GROUP_NAME, _oldInheritedFromGroupName, this.inheritedFromGroupName); 
    }

   /**
    *Gets the value of the 'UseForNetworkRoutes' property.
    */ 
    public Boolean getUseForNetworkRoutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseForNetworkRoutes();
        }
        else{
            return useForNetworkRoutes;
        }
    }

   /**
    *Gets the value of the 'UseForNetworkRoutes' property.
    */      
    public boolean getUseForNetworkRoutes()
    {
        if(useForNetworkRoutes == null)
        {
            useForNetworkRoutes = false;
        }
        return useForNetworkRoutes;
    }

   /**
    *Sets the value of the 'UseForNetworkRoutes' property.
    */   
    public void setUseForNetworkRoutes(boolean useForNetworkRoutes)
    {
        Boolean _oldUseForNetworkRoutes = this.useForNetworkRoutes;
        this.useForNetworkRoutes = useForNetworkRoutes;
        firePropertyChange(Fields.USE_FOR_NETWORK_ROUTES, _oldUseForNetworkRoutes, this.useForNetworkRoutes); 
    }

   /**
    *Gets the value of the 'ConfigureHTTPProxy' property.
    */ 
    public Boolean getConfigureHTTPProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigureHTTPProxy();
        }
        else{
            return configureHTTPProxy;
        }
    }

   /**
    *Gets the value of the 'ConfigureHTTPProxy' property.
    */      
    public boolean getConfigureHTTPProxy()
    {
        if(configureHTTPProxy == null)
        {
            configureHTTPProxy = false;
        }
        return configureHTTPProxy;
    }

   /**
    *Sets the value of the 'ConfigureHTTPProxy' property.
    */   
    public void setConfigureHTTPProxy(boolean configureHTTPProxy)
    {
        Boolean _oldConfigureHTTPProxy = this.configureHTTPProxy;
        this.configureHTTPProxy = configureHTTPProxy;
        firePropertyChange(Fields.CONFIGURE_HTTP_PROXY, _oldConfigureHTTPProxy, this.configureHTTPProxy); 
    }

   /**
    *Gets the value of the 'Server' property.
    */ 
    public String getServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getServer();
        }
        else{
            return server;
        }
    }

   /**
    *Gets the value of the 'Server' property.
    */      
    public String getServer()
    {
        if(server == null)
        {
            server = "";
        }
        return server;
    }

   /**
    *Sets the value of the 'Server' property.
    */   
    public void setServer(String server)
    {
        String _oldServer = this.server;
        this.server = server;
        firePropertyChange(Fields.SERVER, _oldServer, this.server); 
    }

   /**
    *Gets the value of the 'ProxyBypassList' property.
    */ 
    public String getProxyBypassList(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyBypassList();
        }
        else{
            return proxyBypassList;
        }
    }

   /**
    *Gets the value of the 'ProxyBypassList' property.
    */      
    public String getProxyBypassList()
    {
        if(proxyBypassList == null)
        {
            proxyBypassList = "";
        }
        return proxyBypassList;
    }

   /**
    *Sets the value of the 'ProxyBypassList' property.
    */   
    public void setProxyBypassList(String proxyBypassList)
    {
        String _oldProxyBypassList = this.proxyBypassList;
        this.proxyBypassList = proxyBypassList;
        firePropertyChange(Fields.PROXY_BYPASS_LIST, _oldProxyBypassList, this.proxyBypassList); 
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
    *Gets the value of the 'UseAuthentication' property.
    */ 
    public Boolean getUseAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseAuthentication();
        }
        else{
            return useAuthentication;
        }
    }

   /**
    *Gets the value of the 'UseAuthentication' property.
    */      
    public boolean getUseAuthentication()
    {
        if(useAuthentication == null)
        {
            useAuthentication = false;
        }
        return useAuthentication;
    }

   /**
    *Sets the value of the 'UseAuthentication' property.
    */   
    public void setUseAuthentication(boolean useAuthentication)
    {
        Boolean _oldUseAuthentication = this.useAuthentication;
        this.useAuthentication = useAuthentication;
        firePropertyChange(Fields.USE_AUTHENTICATION, _oldUseAuthentication, this.useAuthentication); 
    }

   /**
    *Gets the value of the 'Credentials' property.
    */ 
    public CredentialEntity getCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentials();
        }
        else{
            return credentials;
        }
    }

   /**
    *Gets the value of the 'Credentials' property.
    */      
    public CredentialEntity getCredentials()
    {
        if(credentials == null)
        {
            credentials = new CredentialEntity();
        }
        return credentials;
    }

   /**
    *Sets the value of the 'Credentials' property.
    */   
    public void setCredentials(CredentialEntity credentials)
    {
        CredentialEntity _oldCredentials = this.credentials;
        this.credentials = credentials;
        firePropertyChange(Fields.CREDENTIALS, _oldCredentials, this.credentials); 
    }

   /**
    *Gets the value of the 'ProxyType' property.
    */ 
    public HTTPProxyType getProxyType(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyType();
        }
        else{
            return proxyType;
        }
    }

   /**
    *Gets the value of the 'ProxyType' property.
    */      
    public HTTPProxyType getProxyType()
    {
        return proxyType;
    }

   /**
    *Sets the value of the 'ProxyType' property.
    */   
    public void setProxyType(HTTPProxyType proxyType)
    {
        HTTPProxyType _oldProxyType = this.proxyType;
        this.proxyType = proxyType;
        firePropertyChange(Fields.PROXY_TYPE, _oldProxyType, this.proxyType); 
    }

   /**
    *Gets the names of the fields declared in the HTTPPROXYSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INHERITED_FROM_GROUP_NAME);
        allFields.add(Fields.USE_FOR_NETWORK_ROUTES);
        allFields.add(Fields.CONFIGURE_HTTP_PROXY);
        allFields.add(Fields.SERVER);
        allFields.add(Fields.PROXY_BYPASS_LIST);
        allFields.add(Fields.PORT);
        allFields.add(Fields.USE_AUTHENTICATION);
        allFields.add(Fields.CREDENTIALS);
        allFields.add(Fields.PROXY_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HTTPPROXYSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InheritedFromGroupName);
        fDefList.add(FieldDefs.UseForNetworkRoutes);
        fDefList.add(FieldDefs.ConfigureHTTPProxy);
        fDefList.add(FieldDefs.Server);
        fDefList.add(FieldDefs.ProxyBypassList);
        fDefList.add(FieldDefs.Port);
        fDefList.add(FieldDefs.UseAuthentication);
        fDefList.add(FieldDefs.Credentials);
        fDefList.add(FieldDefs.ProxyType);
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
                if (id == 10544840)
                    return FieldDefs.ProxyType;
                if (id == 11169440)
                    return FieldDefs.ConfigureHTTPProxy;
            case 1:
                if (id == 143171)
                    return FieldDefs.Server;
            case 2:
                if (id == 6918262)
                    return FieldDefs.UseForNetworkRoutes;
            case 3:
                if (id == 3446913)
                    return FieldDefs.Port;
                if (id == 11058143)
                    return FieldDefs.UseAuthentication;
            case 6:
                if (id == 14838886)
                    return FieldDefs.InheritedFromGroupName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3744508)
                    return FieldDefs.Credentials;
                if (id == 11391668)
                    return FieldDefs.ProxyBypassList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4909321;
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
                if (id == 10544840)
                        return this.proxyType;
                if (id == 11169440)
                        return this.configureHTTPProxy;
            case 1:
                if (id == 143171)
                        return this.server;
            case 2:
                if (id == 6918262)
                        return this.useForNetworkRoutes;
            case 3:
                if (id == 3446913)
                        return this.port;
                if (id == 11058143)
                        return this.useAuthentication;
            case 6:
                if (id == 14838886)
                        return this.inheritedFromGroupName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3744508)
                        return this.credentials;
                if (id == 11391668)
                        return this.proxyBypassList;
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
                if (id == 10544840)
                {
                    this.proxyType = (HTTPProxyType)value;
                    return;
                }
                if (id == 11169440)
                {
                    this.configureHTTPProxy = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 143171)
                {
                    this.server = (String)value;
                    return;
                }
            case 2:
                if (id == 6918262)
                {
                    this.useForNetworkRoutes = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3446913)
                {
                    this.port = (Integer)value;
                    return;
                }
                if (id == 11058143)
                {
                    this.useAuthentication = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 14838886)
                {
                    this.inheritedFromGroupName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3744508)
                {
                    this.credentials = (CredentialEntity)value;
                    return;
                }
                if (id == 11391668)
                {
                    this.proxyBypassList = (String)value;
                    return;
                }
        }
    }
}
