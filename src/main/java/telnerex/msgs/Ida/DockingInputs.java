package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DockingInputs Java Class definition</p>
*/

@Id(4262776)
@TagId(22)
public class DockingInputs extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OS_TYPE = "osType";
        String CLIENT_NAME = "clientName";
        String CLIENT_HOST_NAME = "clientHostName";
        String CS_NAME = "csName";
        String CS_HOST_NAME = "csHostName";
        String CS_CREDENTIALS = "csCredentials";
        String CLIENT_GROUP = "clientGroup";
        String IS_FIREWALL_ENABLED = "isFirewallEnabled";
        String CLIENT_FIREWALL_PORT = "clientFirewallPort";
        String CS_FIREWALL_PORT = "csFirewallPort";
        String PROXY_HOST_NAME = "proxyHostName";
        String PROXY_CLIENT_NAME = "proxyClientName";
        String PROXY_PORT = "proxyPort";
        String HTTP_PROXY_HOST_NAME = "httpProxyHostName";
        String HTTP_PROXY_PORT = "httpProxyPort";
        String INDEX_GATEWAY_WEB_SERVER_CLIENT = "indexGatewayWebServerClient";
        String INDEX_GATEWAY_WEB_SERVER_HOST = "indexGatewayWebServerHost";
        String INDEX_GATEWAY_WEB_SERVER_IIS_PORT = "indexGatewayWebServerIISPort";
        String AUTH_CODE = "authCode";
        String AUTH_JOB_ID = "authJobId";
        String TELNEREX_INSTANCE = "telnerexInstance";
        String CS_FR_VERSION = "csFRVersion";
        String STORAGE_CLASS_NAME = "storageClassName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", 378011422, "OSTYPE", 0, 0, 0, false, true, false, false, 0, 15105854, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef ClientHostName = new BinaryFieldDef(Fields.CLIENT_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10562878, false, false);
        BinaryFieldDef CsName = new BinaryFieldDef(Fields.CS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6898459, false, false);
        BinaryFieldDef CsHostName = new BinaryFieldDef(Fields.CS_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1167587, false, false);
        BinaryFieldDef CsCredentials = new BinaryFieldDef(Fields.CS_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1808492, false, false);
        BinaryFieldDef ClientGroup = new BinaryFieldDef(Fields.CLIENT_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5421428, false, false);
        BinaryFieldDef IsFirewallEnabled = new BinaryFieldDef(Fields.IS_FIREWALL_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14776215, false, false);
        BinaryFieldDef ClientFirewallPort = new BinaryFieldDef(Fields.CLIENT_FIREWALL_PORT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8714508, false, false);
        BinaryFieldDef CsFirewallPort = new BinaryFieldDef(Fields.CS_FIREWALL_PORT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 82481, false, false);
        BinaryFieldDef ProxyHostName = new BinaryFieldDef(Fields.PROXY_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4894945, false, false);
        BinaryFieldDef ProxyClientName = new BinaryFieldDef(Fields.PROXY_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7666180, false, false);
        BinaryFieldDef ProxyPort = new BinaryFieldDef(Fields.PROXY_PORT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10416143, false, false);
        BinaryFieldDef HttpProxyHostName = new BinaryFieldDef(Fields.HTTP_PROXY_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7927097, false, false);
        BinaryFieldDef HttpProxyPort = new BinaryFieldDef(Fields.HTTP_PROXY_PORT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9248871, false, false);
        BinaryFieldDef IndexGatewayWebServerClient = new BinaryFieldDef(Fields.INDEX_GATEWAY_WEB_SERVER_CLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3620592, false, false);
        BinaryFieldDef IndexGatewayWebServerHost = new BinaryFieldDef(Fields.INDEX_GATEWAY_WEB_SERVER_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13092365, false, false);
        BinaryFieldDef IndexGatewayWebServerIISPort = new BinaryFieldDef(Fields.INDEX_GATEWAY_WEB_SERVER_IIS_PORT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1890287, false, false);
        BinaryFieldDef AuthCode = new BinaryFieldDef(Fields.AUTH_CODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5696437, false, false);
        BinaryFieldDef AuthJobId = new BinaryFieldDef(Fields.AUTH_JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15279344, false, false);
        BinaryFieldDef TelnerexInstance = new BinaryFieldDef(Fields.TELNEREX_INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7588360, false, false);
        BinaryFieldDef CsFRVersion = new BinaryFieldDef(Fields.CS_FR_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7561212, false, false);
        BinaryFieldDef StorageClassName = new BinaryFieldDef(Fields.STORAGE_CLASS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10392552, false, false);
    }

    protected OSTYPE  osType = null;
    protected String  clientName = null;
    protected String  clientHostName = null;
    protected String  csName = null;
    protected String  csHostName = null;
    protected UserPassword  csCredentials = null;
    protected String  clientGroup = null;
    protected Boolean  isFirewallEnabled = null;
    protected String  clientFirewallPort = null;
    protected String  csFirewallPort = null;
    protected String  proxyHostName = null;
    protected String  proxyClientName = null;
    protected String  proxyPort = null;
    protected String  httpProxyHostName = null;
    protected String  httpProxyPort = null;
    protected String  indexGatewayWebServerClient = null;
    protected String  indexGatewayWebServerHost = null;
    protected String  indexGatewayWebServerIISPort = null;
    protected String  authCode = null;
    protected Integer  authJobId = null;
    protected String  telnerexInstance = null;
    protected Integer  csFRVersion = null;
    protected String  storageClassName = null;

    public DockingInputs()
    {
    }

   /**
    *Initializes a new instance of the DOCKINGINPUTS class using the data from an existing DOCKINGINPUTS object.
    */   
    public DockingInputs(DockingInputs existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.osType = existingObject.osType;

        this.clientName = existingObject.clientName;

        this.clientHostName = existingObject.clientHostName;

        this.csName = existingObject.csName;

        this.csHostName = existingObject.csHostName;

        if (existingObject.csCredentials != null)
            this.csCredentials = new UserPassword(existingObject.csCredentials);

        this.clientGroup = existingObject.clientGroup;

        this.isFirewallEnabled = existingObject.isFirewallEnabled;

        this.clientFirewallPort = existingObject.clientFirewallPort;

        this.csFirewallPort = existingObject.csFirewallPort;

        this.proxyHostName = existingObject.proxyHostName;

        this.proxyClientName = existingObject.proxyClientName;

        this.proxyPort = existingObject.proxyPort;

        this.httpProxyHostName = existingObject.httpProxyHostName;

        this.httpProxyPort = existingObject.httpProxyPort;

        this.indexGatewayWebServerClient = existingObject.indexGatewayWebServerClient;

        this.indexGatewayWebServerHost = existingObject.indexGatewayWebServerHost;

        this.indexGatewayWebServerIISPort = existingObject.indexGatewayWebServerIISPort;

        this.authCode = existingObject.authCode;

        this.authJobId = existingObject.authJobId;

        this.telnerexInstance = existingObject.telnerexInstance;

        this.csFRVersion = existingObject.csFRVersion;

        this.storageClassName = existingObject.storageClassName;

    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public OSTYPE getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public OSTYPE getOsType()
    {
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(OSTYPE osType)
    {
        OSTYPE _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'ClientHostName' property.
    */ 
    public String getClientHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientHostName();
        }
        else{
            return clientHostName;
        }
    }

   /**
    *Gets the value of the 'ClientHostName' property.
    */      
    public String getClientHostName()
    {
        if(clientHostName == null)
        {
            clientHostName = "";
        }
        return clientHostName;
    }

   /**
    *Sets the value of the 'ClientHostName' property.
    */   
    public void setClientHostName(String clientHostName)
    {
        String _oldClientHostName = this.clientHostName;
        this.clientHostName = clientHostName;
        firePropertyChange(Fields.CLIENT_HOST_NAME, _oldClientHostName, this.clientHostName); 
    }

   /**
    *Gets the value of the 'CsName' property.
    */ 
    public String getCsName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsName();
        }
        else{
            return csName;
        }
    }

   /**
    *Gets the value of the 'CsName' property.
    */      
    public String getCsName()
    {
        if(csName == null)
        {
            csName = "";
        }
        return csName;
    }

   /**
    *Sets the value of the 'CsName' property.
    */   
    public void setCsName(String csName)
    {
        String _oldCsName = this.csName;
        this.csName = csName;
        firePropertyChange(Fields.CS_NAME, _oldCsName, this.csName); 
    }

   /**
    *Gets the value of the 'CsHostName' property.
    */ 
    public String getCsHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsHostName();
        }
        else{
            return csHostName;
        }
    }

   /**
    *Gets the value of the 'CsHostName' property.
    */      
    public String getCsHostName()
    {
        if(csHostName == null)
        {
            csHostName = "";
        }
        return csHostName;
    }

   /**
    *Sets the value of the 'CsHostName' property.
    */   
    public void setCsHostName(String csHostName)
    {
        String _oldCsHostName = this.csHostName;
        this.csHostName = csHostName;
        firePropertyChange(Fields.CS_HOST_NAME, _oldCsHostName, this.csHostName); 
    }

   /**
    *Gets the value of the 'CsCredentials' property.
    */ 
    public UserPassword getCsCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsCredentials();
        }
        else{
            return csCredentials;
        }
    }

   /**
    *Gets the value of the 'CsCredentials' property.
    */      
    public UserPassword getCsCredentials()
    {
        if(csCredentials == null)
        {
            csCredentials = new UserPassword();
        }
        return csCredentials;
    }

   /**
    *Sets the value of the 'CsCredentials' property.
    */   
    public void setCsCredentials(UserPassword csCredentials)
    {
        UserPassword _oldCsCredentials = this.csCredentials;
        this.csCredentials = csCredentials;
        firePropertyChange(Fields.CS_CREDENTIALS, _oldCsCredentials, this.csCredentials); 
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */ 
    public String getClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroup();
        }
        else{
            return clientGroup;
        }
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */      
    public String getClientGroup()
    {
        if(clientGroup == null)
        {
            clientGroup = "";
        }
        return clientGroup;
    }

   /**
    *Sets the value of the 'ClientGroup' property.
    */   
    public void setClientGroup(String clientGroup)
    {
        String _oldClientGroup = this.clientGroup;
        this.clientGroup = clientGroup;
        firePropertyChange(Fields.CLIENT_GROUP, _oldClientGroup, this.clientGroup); 
    }

   /**
    *Gets the value of the 'IsFirewallEnabled' property.
    */ 
    public Boolean getIsFirewallEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFirewallEnabled();
        }
        else{
            return isFirewallEnabled;
        }
    }

   /**
    *Gets the value of the 'IsFirewallEnabled' property.
    */      
    public boolean getIsFirewallEnabled()
    {
        if(isFirewallEnabled == null)
        {
            isFirewallEnabled = false;
        }
        return isFirewallEnabled;
    }

   /**
    *Sets the value of the 'IsFirewallEnabled' property.
    */   
    public void setIsFirewallEnabled(boolean isFirewallEnabled)
    {
        Boolean _oldIsFirewallEnabled = this.isFirewallEnabled;
        this.isFirewallEnabled = isFirewallEnabled;
        firePropertyChange(Fields.IS_FIREWALL_ENABLED, _oldIsFirewallEnabled, this.isFirewallEnabled); 
    }

   /**
    *Gets the value of the 'ClientFirewallPort' property.
    */ 
    public String getClientFirewallPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientFirewallPort();
        }
        else{
            return clientFirewallPort;
        }
    }

   /**
    *Gets the value of the 'ClientFirewallPort' property.
    */      
    public String getClientFirewallPort()
    {
        if(clientFirewallPort == null)
        {
            clientFirewallPort = "";
        }
        return clientFirewallPort;
    }

   /**
    *Sets the value of the 'ClientFirewallPort' property.
    */   
    public void setClientFirewallPort(String clientFirewallPort)
    {
        String _oldClientFirewallPort = this.clientFirewallPort;
        this.clientFirewallPort = clientFirewallPort;
        firePropertyChange(Fields.CLIENT_FIREWALL_PORT, _oldClientFirewallPort, this.clientFirewallPort); 
    }

   /**
    *Gets the value of the 'CsFirewallPort' property.
    */ 
    public String getCsFirewallPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsFirewallPort();
        }
        else{
            return csFirewallPort;
        }
    }

   /**
    *Gets the value of the 'CsFirewallPort' property.
    */      
    public String getCsFirewallPort()
    {
        if(csFirewallPort == null)
        {
            csFirewallPort = "";
        }
        return csFirewallPort;
    }

   /**
    *Sets the value of the 'CsFirewallPort' property.
    */   
    public void setCsFirewallPort(String csFirewallPort)
    {
        String _oldCsFirewallPort = this.csFirewallPort;
        this.csFirewallPort = csFirewallPort;
        firePropertyChange(Fields.CS_FIREWALL_PORT, _oldCsFirewallPort, this.csFirewallPort); 
    }

   /**
    *Gets the value of the 'ProxyHostName' property.
    */ 
    public String getProxyHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyHostName();
        }
        else{
            return proxyHostName;
        }
    }

   /**
    *Gets the value of the 'ProxyHostName' property.
    */      
    public String getProxyHostName()
    {
        if(proxyHostName == null)
        {
            proxyHostName = "";
        }
        return proxyHostName;
    }

   /**
    *Sets the value of the 'ProxyHostName' property.
    */   
    public void setProxyHostName(String proxyHostName)
    {
        String _oldProxyHostName = this.proxyHostName;
        this.proxyHostName = proxyHostName;
        firePropertyChange(Fields.PROXY_HOST_NAME, _oldProxyHostName, this.proxyHostName); 
    }

   /**
    *Gets the value of the 'ProxyClientName' property.
    */ 
    public String getProxyClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClientName();
        }
        else{
            return proxyClientName;
        }
    }

   /**
    *Gets the value of the 'ProxyClientName' property.
    */      
    public String getProxyClientName()
    {
        if(proxyClientName == null)
        {
            proxyClientName = "";
        }
        return proxyClientName;
    }

   /**
    *Sets the value of the 'ProxyClientName' property.
    */   
    public void setProxyClientName(String proxyClientName)
    {
        String _oldProxyClientName = this.proxyClientName;
        this.proxyClientName = proxyClientName;
        firePropertyChange(Fields.PROXY_CLIENT_NAME, _oldProxyClientName, this.proxyClientName); 
    }

   /**
    *Gets the value of the 'ProxyPort' property.
    */ 
    public String getProxyPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyPort();
        }
        else{
            return proxyPort;
        }
    }

   /**
    *Gets the value of the 'ProxyPort' property.
    */      
    public String getProxyPort()
    {
        if(proxyPort == null)
        {
            proxyPort = "";
        }
        return proxyPort;
    }

   /**
    *Sets the value of the 'ProxyPort' property.
    */   
    public void setProxyPort(String proxyPort)
    {
        String _oldProxyPort = this.proxyPort;
        this.proxyPort = proxyPort;
        firePropertyChange(Fields.PROXY_PORT, _oldProxyPort, this.proxyPort); 
    }

   /**
    *Gets the value of the 'HttpProxyHostName' property.
    */ 
    public String getHttpProxyHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHttpProxyHostName();
        }
        else{
            return httpProxyHostName;
        }
    }

   /**
    *Gets the value of the 'HttpProxyHostName' property.
    */      
    public String getHttpProxyHostName()
    {
        if(httpProxyHostName == null)
        {
            httpProxyHostName = "";
        }
        return httpProxyHostName;
    }

   /**
    *Sets the value of the 'HttpProxyHostName' property.
    */   
    public void setHttpProxyHostName(String httpProxyHostName)
    {
        String _oldHttpProxyHostName = this.httpProxyHostName;
        this.httpProxyHostName = httpProxyHostName;
        firePropertyChange(Fields.HTTP_PROXY_HOST_NAME, _oldHttpProxyHostName, this.httpProxyHostName); 
    }

   /**
    *Gets the value of the 'HttpProxyPort' property.
    */ 
    public String getHttpProxyPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getHttpProxyPort();
        }
        else{
            return httpProxyPort;
        }
    }

   /**
    *Gets the value of the 'HttpProxyPort' property.
    */      
    public String getHttpProxyPort()
    {
        if(httpProxyPort == null)
        {
            httpProxyPort = "";
        }
        return httpProxyPort;
    }

   /**
    *Sets the value of the 'HttpProxyPort' property.
    */   
    public void setHttpProxyPort(String httpProxyPort)
    {
        String _oldHttpProxyPort = this.httpProxyPort;
        this.httpProxyPort = httpProxyPort;
        firePropertyChange(Fields.HTTP_PROXY_PORT, _oldHttpProxyPort, this.httpProxyPort); 
    }

   /**
    *Gets the value of the 'IndexGatewayWebServerClient' property.
    */ 
    public String getIndexGatewayWebServerClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexGatewayWebServerClient();
        }
        else{
            return indexGatewayWebServerClient;
        }
    }

   /**
    *Gets the value of the 'IndexGatewayWebServerClient' property.
    */      
    public String getIndexGatewayWebServerClient()
    {
        if(indexGatewayWebServerClient == null)
        {
            indexGatewayWebServerClient = "";
        }
        return indexGatewayWebServerClient;
    }

   /**
    *Sets the value of the 'IndexGatewayWebServerClient' property.
    */   
    public void setIndexGatewayWebServerClient(String indexGatewayWebServerClient)
    {
        String _oldIndexGatewayWebServerClient = this.indexGatewayWebServerClient;
        this.indexGatewayWebServerClient = indexGatewayWebServerClient;
        firePropertyChange(Fields.INDEX_GATEWAY_WEB_SERVER_CLIENT, _oldIndexGatewayWebServerClient, this.indexGatewayWebServerClient); 
    }

   /**
    *Gets the value of the 'IndexGatewayWebServerHost' property.
    */ 
    public String getIndexGatewayWebServerHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexGatewayWebServerHost();
        }
        else{
            return indexGatewayWebServerHost;
        }
    }

   /**
    *Gets the value of the 'IndexGatewayWebServerHost' property.
    */      
    public String getIndexGatewayWebServerHost()
    {
        if(indexGatewayWebServerHost == null)
        {
            indexGatewayWebServerHost = "";
        }
        return indexGatewayWebServerHost;
    }

   /**
    *Sets the value of the 'IndexGatewayWebServerHost' property.
    */   
    public void setIndexGatewayWebServerHost(String indexGatewayWebServerHost)
    {
        String _oldIndexGatewayWebServerHost = this.indexGatewayWebServerHost;
        this.indexGatewayWebServerHost = indexGatewayWebServerHost;
        firePropertyChange(Fields.INDEX_GATEWAY_WEB_SERVER_HOST, _oldIndexGatewayWebServerHost, this.indexGatewayWebServerHost); 
    }

   /**
    *Gets the value of the 'IndexGatewayWebServerIISPort' property.
    */ 
    public String getIndexGatewayWebServerIISPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexGatewayWebServerIISPort();
        }
        else{
            return indexGatewayWebServerIISPort;
        }
    }

   /**
    *Gets the value of the 'IndexGatewayWebServerIISPort' property.
    */      
    public String getIndexGatewayWebServerIISPort()
    {
        if(indexGatewayWebServerIISPort == null)
        {
            indexGatewayWebServerIISPort = "";
        }
        return indexGatewayWebServerIISPort;
    }

   /**
    *Sets the value of the 'IndexGatewayWebServerIISPort' property.
    */   
    public void setIndexGatewayWebServerIISPort(String indexGatewayWebServerIISPort)
    {
        String _oldIndexGatewayWebServerIISPort = this.indexGatewayWebServerIISPort;
        this.indexGatewayWebServerIISPort = indexGatewayWebServerIISPort;
        firePropertyChange(Fields.INDEX_GATEWAY_WEB_SERVER_IIS_PORT, _oldIndexGatewayWebServerIISPort, this.indexGatewayWebServerIISPort); 
    }

   /**
    *Gets the value of the 'AuthCode' property.
    */ 
    public String getAuthCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthCode();
        }
        else{
            return authCode;
        }
    }

   /**
    *Gets the value of the 'AuthCode' property.
    */      
    public String getAuthCode()
    {
        if(authCode == null)
        {
            authCode = "";
        }
        return authCode;
    }

   /**
    *Sets the value of the 'AuthCode' property.
    */   
    public void setAuthCode(String authCode)
    {
        String _oldAuthCode = this.authCode;
        this.authCode = authCode;
        firePropertyChange(Fields.AUTH_CODE, _oldAuthCode, this.authCode); 
    }

   /**
    *Gets the value of the 'AuthJobId' property.
    */ 
    public Integer getAuthJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthJobId();
        }
        else{
            return authJobId;
        }
    }

   /**
    *Gets the value of the 'AuthJobId' property.
    */      
    public int getAuthJobId()
    {
        if(authJobId == null)
        {
            authJobId = 0;
        }
        return authJobId;
    }

   /**
    *Sets the value of the 'AuthJobId' property.
    */   
    public void setAuthJobId(int authJobId)
    {
        Integer _oldAuthJobId = this.authJobId;
        this.authJobId = authJobId;
        firePropertyChange(Fields.AUTH_JOB_ID, _oldAuthJobId, this.authJobId); 
    }

   /**
    *Gets the value of the 'TelnerexInstance' property.
    */ 
    public String getTelnerexInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getTelnerexInstance();
        }
        else{
            return telnerexInstance;
        }
    }

   /**
    *Gets the value of the 'TelnerexInstance' property.
    */      
    public String getTelnerexInstance()
    {
        if(telnerexInstance == null)
        {
            telnerexInstance = "";
        }
        return telnerexInstance;
    }

   /**
    *Sets the value of the 'TelnerexInstance' property.
    */   
    public void setTelnerexInstance(String telnerexInstance)
    {
        String _oldTelnerexInstance = this.telnerexInstance;
        this.telnerexInstance = telnerexInstance;
        firePropertyChange(Fields.TELNEREX_INSTANCE, _oldTelnerexInstance, this.telnerexInstance); 
    }

   /**
    *Gets the value of the 'CsFRVersion' property.
    */ 
    public Integer getCsFRVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsFRVersion();
        }
        else{
            return csFRVersion;
        }
    }

   /**
    *Gets the value of the 'CsFRVersion' property.
    */      
    public int getCsFRVersion()
    {
        if(csFRVersion == null)
        {
            csFRVersion = 0;
        }
        return csFRVersion;
    }

   /**
    *Sets the value of the 'CsFRVersion' property.
    */   
    public void setCsFRVersion(int csFRVersion)
    {
        Integer _oldCsFRVersion = this.csFRVersion;
        this.csFRVersion = csFRVersion;
        firePropertyChange(Fields.CS_FR_VERSION, _oldCsFRVersion, this.csFRVersion); 
    }

   /**
    *Gets the value of the 'StorageClassName' property.
    */ 
    public String getStorageClassName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageClassName();
        }
        else{
            return storageClassName;
        }
    }

   /**
    *Gets the value of the 'StorageClassName' property.
    */      
    public String getStorageClassName()
    {
        if(storageClassName == null)
        {
            storageClassName = "";
        }
        return storageClassName;
    }

   /**
    *Sets the value of the 'StorageClassName' property.
    */   
    public void setStorageClassName(String storageClassName)
    {
        String _oldStorageClassName = this.storageClassName;
        this.storageClassName = storageClassName;
        firePropertyChange(Fields.STORAGE_CLASS_NAME, _oldStorageClassName, this.storageClassName); 
    }

   /**
    *Gets the names of the fields declared in the DOCKINGINPUTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OS_TYPE);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.CLIENT_HOST_NAME);
        allFields.add(Fields.CS_NAME);
        allFields.add(Fields.CS_HOST_NAME);
        allFields.add(Fields.CS_CREDENTIALS);
        allFields.add(Fields.CLIENT_GROUP);
        allFields.add(Fields.IS_FIREWALL_ENABLED);
        allFields.add(Fields.CLIENT_FIREWALL_PORT);
        allFields.add(Fields.CS_FIREWALL_PORT);
        allFields.add(Fields.PROXY_HOST_NAME);
        allFields.add(Fields.PROXY_CLIENT_NAME);
        allFields.add(Fields.PROXY_PORT);
        allFields.add(Fields.HTTP_PROXY_HOST_NAME);
        allFields.add(Fields.HTTP_PROXY_PORT);
        allFields.add(Fields.INDEX_GATEWAY_WEB_SERVER_CLIENT);
        allFields.add(Fields.INDEX_GATEWAY_WEB_SERVER_HOST);
        allFields.add(Fields.INDEX_GATEWAY_WEB_SERVER_IIS_PORT);
        allFields.add(Fields.AUTH_CODE);
        allFields.add(Fields.AUTH_JOB_ID);
        allFields.add(Fields.TELNEREX_INSTANCE);
        allFields.add(Fields.CS_FR_VERSION);
        allFields.add(Fields.STORAGE_CLASS_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCKINGINPUTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OsType);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.ClientHostName);
        fDefList.add(FieldDefs.CsName);
        fDefList.add(FieldDefs.CsHostName);
        fDefList.add(FieldDefs.CsCredentials);
        fDefList.add(FieldDefs.ClientGroup);
        fDefList.add(FieldDefs.IsFirewallEnabled);
        fDefList.add(FieldDefs.ClientFirewallPort);
        fDefList.add(FieldDefs.CsFirewallPort);
        fDefList.add(FieldDefs.ProxyHostName);
        fDefList.add(FieldDefs.ProxyClientName);
        fDefList.add(FieldDefs.ProxyPort);
        fDefList.add(FieldDefs.HttpProxyHostName);
        fDefList.add(FieldDefs.HttpProxyPort);
        fDefList.add(FieldDefs.IndexGatewayWebServerClient);
        fDefList.add(FieldDefs.IndexGatewayWebServerHost);
        fDefList.add(FieldDefs.IndexGatewayWebServerIISPort);
        fDefList.add(FieldDefs.AuthCode);
        fDefList.add(FieldDefs.AuthJobId);
        fDefList.add(FieldDefs.TelnerexInstance);
        fDefList.add(FieldDefs.CsFRVersion);
        fDefList.add(FieldDefs.StorageClassName);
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
                if (id == 7588360)
                    return FieldDefs.TelnerexInstance;
                if (id == 7666180)
                    return FieldDefs.ProxyClientName;
            case 1:
                if (id == 82481)
                    return FieldDefs.CsFirewallPort;
                if (id == 9248871)
                    return FieldDefs.HttpProxyPort;
            case 2:
                if (id == 1808492)
                    return FieldDefs.CsCredentials;
                if (id == 3620592)
                    return FieldDefs.IndexGatewayWebServerClient;
                if (id == 7561212)
                    return FieldDefs.CsFRVersion;
                if (id == 10392552)
                    return FieldDefs.StorageClassName;
            case 3:
                if (id == 10416143)
                    return FieldDefs.ProxyPort;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
                if (id == 15105854)
                    return FieldDefs.OsType;
                if (id == 15279344)
                    return FieldDefs.AuthJobId;
            case 5:
                if (id == 4894945)
                    return FieldDefs.ProxyHostName;
                if (id == 13092365)
                    return FieldDefs.IndexGatewayWebServerHost;
                if (id == 14776215)
                    return FieldDefs.IsFirewallEnabled;
            case 7:
                if (id == 1167587)
                    return FieldDefs.CsHostName;
                if (id == 1890287)
                    return FieldDefs.IndexGatewayWebServerIISPort;
                if (id == 5696437)
                    return FieldDefs.AuthCode;
                if (id == 7927097)
                    return FieldDefs.HttpProxyHostName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5421428)
                    return FieldDefs.ClientGroup;
                if (id == 8714508)
                    return FieldDefs.ClientFirewallPort;
                if (id == 10562878)
                    return FieldDefs.ClientHostName;
            case 9:
                if (id == 6898459)
                    return FieldDefs.CsName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4262776;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7588360)
                        return this.telnerexInstance;
                if (id == 7666180)
                        return this.proxyClientName;
            case 1:
                if (id == 82481)
                        return this.csFirewallPort;
                if (id == 9248871)
                        return this.httpProxyPort;
            case 2:
                if (id == 1808492)
                        return this.csCredentials;
                if (id == 3620592)
                        return this.indexGatewayWebServerClient;
                if (id == 7561212)
                        return this.csFRVersion;
                if (id == 10392552)
                        return this.storageClassName;
            case 3:
                if (id == 10416143)
                        return this.proxyPort;
            case 4:
                if (id == 11732214)
                        return this.clientName;
                if (id == 15105854)
                        return this.osType;
                if (id == 15279344)
                        return this.authJobId;
            case 5:
                if (id == 4894945)
                        return this.proxyHostName;
                if (id == 13092365)
                        return this.indexGatewayWebServerHost;
                if (id == 14776215)
                        return this.isFirewallEnabled;
            case 7:
                if (id == 1167587)
                        return this.csHostName;
                if (id == 1890287)
                        return this.indexGatewayWebServerIISPort;
                if (id == 5696437)
                        return this.authCode;
                if (id == 7927097)
                        return this.httpProxyHostName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5421428)
                        return this.clientGroup;
                if (id == 8714508)
                        return this.clientFirewallPort;
                if (id == 10562878)
                        return this.clientHostName;
            case 9:
                if (id == 6898459)
                        return this.csName;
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
                if (id == 7588360)
                {
                    this.telnerexInstance = (String)value;
                    return;
                }
                if (id == 7666180)
                {
                    this.proxyClientName = (String)value;
                    return;
                }
            case 1:
                if (id == 82481)
                {
                    this.csFirewallPort = (String)value;
                    return;
                }
                if (id == 9248871)
                {
                    this.httpProxyPort = (String)value;
                    return;
                }
            case 2:
                if (id == 1808492)
                {
                    this.csCredentials = (UserPassword)value;
                    return;
                }
                if (id == 3620592)
                {
                    this.indexGatewayWebServerClient = (String)value;
                    return;
                }
                if (id == 7561212)
                {
                    this.csFRVersion = (Integer)value;
                    return;
                }
                if (id == 10392552)
                {
                    this.storageClassName = (String)value;
                    return;
                }
            case 3:
                if (id == 10416143)
                {
                    this.proxyPort = (String)value;
                    return;
                }
            case 4:
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
                if (id == 15105854)
                {
                    this.osType = (OSTYPE)value;
                    return;
                }
                if (id == 15279344)
                {
                    this.authJobId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 4894945)
                {
                    this.proxyHostName = (String)value;
                    return;
                }
                if (id == 13092365)
                {
                    this.indexGatewayWebServerHost = (String)value;
                    return;
                }
                if (id == 14776215)
                {
                    this.isFirewallEnabled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1167587)
                {
                    this.csHostName = (String)value;
                    return;
                }
                if (id == 1890287)
                {
                    this.indexGatewayWebServerIISPort = (String)value;
                    return;
                }
                if (id == 5696437)
                {
                    this.authCode = (String)value;
                    return;
                }
                if (id == 7927097)
                {
                    this.httpProxyHostName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5421428)
                {
                    this.clientGroup = (String)value;
                    return;
                }
                if (id == 8714508)
                {
                    this.clientFirewallPort = (String)value;
                    return;
                }
                if (id == 10562878)
                {
                    this.clientHostName = (String)value;
                    return;
                }
            case 9:
                if (id == 6898459)
                {
                    this.csName = (String)value;
                    return;
                }
        }
    }
}
