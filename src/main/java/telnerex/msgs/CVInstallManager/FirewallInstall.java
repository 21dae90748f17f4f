package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FirewallInstall Java Class definition</p>
*/

@Id(5068891)
@TagId(98)
public class FirewallInstall extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_FIREWALL_CONFIG = "enableFirewallConfig";
        String PROXY_CLIENT_NAME = "proxyClientName";
        String PROXY_HOST_NAME = "proxyHostName";
        String PORT_NUMBER = "portNumber";
        String FIREWALL_CONNECTION_TYPE = "firewallConnectionType";
        String PROXY_INFO = "proxyInfo";
        String ENCRYPTED_TUNNEL = "encryptedTunnel";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableFirewallConfig = new BinaryFieldDef(Fields.ENABLE_FIREWALL_CONFIG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 441541, false, false);
        BinaryFieldDef ProxyClientName = new BinaryFieldDef(Fields.PROXY_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7666180, false, false);
        BinaryFieldDef ProxyHostName = new BinaryFieldDef(Fields.PROXY_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4894945, false, false);
        BinaryFieldDef PortNumber = new BinaryFieldDef(Fields.PORT_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2374442, false, false);
        BinaryFieldDef FirewallConnectionType = new BinaryFieldDef(Fields.FIREWALL_CONNECTION_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9661528, false, false);
        BinaryFieldDef ProxyInfo = new BinaryFieldDef(Fields.PROXY_INFO, "", "", 1645075484, "ProxyInfo", 0, 0, 0, true, false, false, true, 0, 10206268, false, false);
        BinaryFieldDef EncryptedTunnel = new BinaryFieldDef(Fields.ENCRYPTED_TUNNEL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10638156, false, false);
    }

    protected Boolean  enableFirewallConfig = null;
    protected String  proxyClientName = null;
    protected String  proxyHostName = null;
    protected Integer  portNumber = null;
    protected Integer  firewallConnectionType = null;
    protected List<ProxyInfo>  proxyInfo = null;
    protected Boolean  encryptedTunnel = null;

    public FirewallInstall()
    {
    }

   /**
    *Gets the value of the 'EnableFirewallConfig' property.
    */ 
    public Boolean getEnableFirewallConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableFirewallConfig();
        }
        else{
            return enableFirewallConfig;
        }
    }

   /**
    *Gets the value of the 'EnableFirewallConfig' property.
    */      
    public boolean getEnableFirewallConfig()
    {
        if(enableFirewallConfig == null)
        {
            enableFirewallConfig = false;
        }
        return enableFirewallConfig;
    }

   /**
    *Sets the value of the 'EnableFirewallConfig' property.
    */   
    public void setEnableFirewallConfig(boolean enableFirewallConfig)
    {
        Boolean _oldEnableFirewallConfig = this.enableFirewallConfig;
        this.enableFirewallConfig = enableFirewallConfig;
        firePropertyChange(Fields.ENABLE_FIREWALL_CONFIG, _oldEnableFirewallConfig, this.enableFirewallConfig); 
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
    *Gets the value of the 'PortNumber' property.
    */ 
    public Integer getPortNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getPortNumber();
        }
        else{
            return portNumber;
        }
    }

   /**
    *Gets the value of the 'PortNumber' property.
    */      
    public int getPortNumber()
    {
        if(portNumber == null)
        {
            portNumber = 0;
        }
        return portNumber;
    }

   /**
    *Sets the value of the 'PortNumber' property.
    */   
    public void setPortNumber(int portNumber)
    {
        Integer _oldPortNumber = this.portNumber;
        this.portNumber = portNumber;
        firePropertyChange(Fields.PORT_NUMBER, _oldPortNumber, this.portNumber); 
    }

   /**
    *Gets the value of the 'FirewallConnectionType' property.
    */ 
    public Integer getFirewallConnectionType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirewallConnectionType();
        }
        else{
            return firewallConnectionType;
        }
    }

   /**
    *Gets the value of the 'FirewallConnectionType' property.
    */      
    public int getFirewallConnectionType()
    {
        if(firewallConnectionType == null)
        {
            firewallConnectionType = 0;
        }
        return firewallConnectionType;
    }

   /**
    *Sets the value of the 'FirewallConnectionType' property.
    */   
    public void setFirewallConnectionType(int firewallConnectionType)
    {
        Integer _oldFirewallConnectionType = this.firewallConnectionType;
        this.firewallConnectionType = firewallConnectionType;
        firePropertyChange(Fields.FIREWALL_CONNECTION_TYPE, _oldFirewallConnectionType, this.firewallConnectionType); 
    }

   /**
    *Gets the value of the 'ProxyInfo' property.
    */ 
    public List<ProxyInfo> getProxyInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyInfo();
        }
        else{
            return proxyInfo;
        }
    }

   /**
    *Gets the value of the 'ProxyInfo' property.
    */      
    public List<ProxyInfo> getProxyInfo()
    {
        if(proxyInfo == null)
        {
            proxyInfo = new ArrayList<ProxyInfo>();
        }
        return proxyInfo;
    }

   /**
    *Sets the value of the 'ProxyInfo' property.
    */   
    public void setProxyInfo(List<ProxyInfo> proxyInfo)
    {
        List<ProxyInfo> _oldProxyInfo = this.proxyInfo;
        this.proxyInfo = proxyInfo;
        firePropertyChange(Fields.PROXY_INFO, _oldProxyInfo, this.proxyInfo); 
    }

   /**
    *Gets the value of the 'EncryptedTunnel' property.
    */ 
    public Boolean getEncryptedTunnel(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptedTunnel();
        }
        else{
            return encryptedTunnel;
        }
    }

   /**
    *Gets the value of the 'EncryptedTunnel' property.
    */      
    public boolean getEncryptedTunnel()
    {
        if(encryptedTunnel == null)
        {
            encryptedTunnel = false;
        }
        return encryptedTunnel;
    }

   /**
    *Sets the value of the 'EncryptedTunnel' property.
    */   
    public void setEncryptedTunnel(boolean encryptedTunnel)
    {
        Boolean _oldEncryptedTunnel = this.encryptedTunnel;
        this.encryptedTunnel = encryptedTunnel;
        firePropertyChange(Fields.ENCRYPTED_TUNNEL, _oldEncryptedTunnel, this.encryptedTunnel); 
    }

   /**
    *Gets the names of the fields declared in the FIREWALLINSTALL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_FIREWALL_CONFIG);
        allFields.add(Fields.PROXY_CLIENT_NAME);
        allFields.add(Fields.PROXY_HOST_NAME);
        allFields.add(Fields.PORT_NUMBER);
        allFields.add(Fields.FIREWALL_CONNECTION_TYPE);
        allFields.add(Fields.PROXY_INFO);
        allFields.add(Fields.ENCRYPTED_TUNNEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FIREWALLINSTALL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableFirewallConfig);
        fDefList.add(FieldDefs.ProxyClientName);
        fDefList.add(FieldDefs.ProxyHostName);
        fDefList.add(FieldDefs.PortNumber);
        fDefList.add(FieldDefs.FirewallConnectionType);
        fDefList.add(FieldDefs.ProxyInfo);
        fDefList.add(FieldDefs.EncryptedTunnel);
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
                if (id == 7666180)
                    return FieldDefs.ProxyClientName;
            case 1:
                if (id == 441541)
                    return FieldDefs.EnableFirewallConfig;
            case 2:
                if (id == 2374442)
                    return FieldDefs.PortNumber;
            case 5:
                if (id == 4894945)
                    return FieldDefs.ProxyHostName;
            case 6:
                if (id == 10638156)
                    return FieldDefs.EncryptedTunnel;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9661528)
                    return FieldDefs.FirewallConnectionType;
                if (id == 10206268)
                    return FieldDefs.ProxyInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5068891;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7666180)
                        return this.proxyClientName;
            case 1:
                if (id == 441541)
                        return this.enableFirewallConfig;
            case 2:
                if (id == 2374442)
                        return this.portNumber;
            case 5:
                if (id == 4894945)
                        return this.proxyHostName;
            case 6:
                if (id == 10638156)
                        return this.encryptedTunnel;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9661528)
                        return this.firewallConnectionType;
                if (id == 10206268)
                        return this.proxyInfo;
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
                if (id == 7666180)
                {
                    this.proxyClientName = (String)value;
                    return;
                }
            case 1:
                if (id == 441541)
                {
                    this.enableFirewallConfig = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 2374442)
                {
                    this.portNumber = (Integer)value;
                    return;
                }
            case 5:
                if (id == 4894945)
                {
                    this.proxyHostName = (String)value;
                    return;
                }
            case 6:
                if (id == 10638156)
                {
                    this.encryptedTunnel = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9661528)
                {
                    this.firewallConnectionType = (Integer)value;
                    return;
                }
                if (id == 10206268)
                {
                    this.proxyInfo = (List)value;
                    return;
                }
        }
    }
}
