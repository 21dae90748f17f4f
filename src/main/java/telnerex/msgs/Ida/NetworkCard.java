package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: NetworkCard Java Class definition</p>
*/

@Id(11938366)
@TagId(22)
public class NetworkCard extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LABEL = "label";
        String NETWORK_NAME = "networkName";
        String MAC_ADDRESS = "macAddress";
        String IS_CONNECTED = "isConnected";
        String LEGACY_ADAPTER = "legacyAdapter";
        String SUBNET_NAMES = "subnetNames";
        String PORT = "port";
        String PRIVATE_PORT = "privatePort";
        String PRIVATE_IP_ADDRESS = "privateIPAddress";
        String PORT_PROTOCOL = "portProtocol";
        String VLAN_ID = "vlanId";
        String PUBLIC_IP_PREFIX_ID = "publicIPPrefixId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Label = new BinaryFieldDef(Fields.LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2064116, false, false);
        BinaryFieldDef NetworkName = new BinaryFieldDef(Fields.NETWORK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5341657, false, false);
        BinaryFieldDef MacAddress = new BinaryFieldDef(Fields.MAC_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1558437, false, false);
        BinaryFieldDef IsConnected = new BinaryFieldDef(Fields.IS_CONNECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12006655, false, false);
        BinaryFieldDef LegacyAdapter = new BinaryFieldDef(Fields.LEGACY_ADAPTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12526406, false, false);
        BinaryFieldDef SubnetNames = new BinaryFieldDef(Fields.SUBNET_NAMES, "", "", 370541003, "SubnetInfo", 0, 0, 0, true, false, false, true, 0, 8467947, false, false);
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3446913, false, false);
        BinaryFieldDef PrivatePort = new BinaryFieldDef(Fields.PRIVATE_PORT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8566948, false, false);
        BinaryFieldDef PrivateIPAddress = new BinaryFieldDef(Fields.PRIVATE_IP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8339114, false, false);
        BinaryFieldDef PortProtocol = new BinaryFieldDef(Fields.PORT_PROTOCOL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8223289, false, false);
        BinaryFieldDef VlanId = new BinaryFieldDef(Fields.VLAN_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8094174, false, false);
        BinaryFieldDef PublicIPPrefixId = new BinaryFieldDef(Fields.PUBLIC_IP_PREFIX_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16070845, false, false);
    }

    protected String  label = null;
    protected String  networkName = null;
    protected String  macAddress = null;
    protected Boolean  isConnected = null;
    protected Boolean  legacyAdapter = null;
    protected List<SubnetInfo>  subnetNames = null;
    protected Long  port = null;
    protected Long  privatePort = null;
    protected String  privateIPAddress = null;
    protected String  portProtocol = null;
    protected Integer  vlanId = null;
    protected String  publicIPPrefixId = null;

    public NetworkCard()
    {
    }

   /**
    *Gets the value of the 'Label' property.
    */ 
    public String getLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabel();
        }
        else{
            return label;
        }
    }

   /**
    *Gets the value of the 'Label' property.
    */      
    public String getLabel()
    {
        if(label == null)
        {
            label = "";
        }
        return label;
    }

   /**
    *Sets the value of the 'Label' property.
    */   
    public void setLabel(String label)
    {
        String _oldLabel = this.label;
        this.label = label;
        firePropertyChange(Fields.LABEL, _oldLabel, this.label); 
    }

   /**
    *Gets the value of the 'NetworkName' property.
    */ 
    public String getNetworkName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkName();
        }
        else{
            return networkName;
        }
    }

   /**
    *Gets the value of the 'NetworkName' property.
    */      
    public String getNetworkName()
    {
        if(networkName == null)
        {
            networkName = "";
        }
        return networkName;
    }

   /**
    *Sets the value of the 'NetworkName' property.
    */   
    public void setNetworkName(String networkName)
    {
        String _oldNetworkName = this.networkName;
        this.networkName = networkName;
        firePropertyChange(Fields.NETWORK_NAME, _oldNetworkName, this.networkName); 
    }

   /**
    *Gets the value of the 'MacAddress' property.
    */ 
    public String getMacAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getMacAddress();
        }
        else{
            return macAddress;
        }
    }

   /**
    *Gets the value of the 'MacAddress' property.
    */      
    public String getMacAddress()
    {
        if(macAddress == null)
        {
            macAddress = "";
        }
        return macAddress;
    }

   /**
    *Sets the value of the 'MacAddress' property.
    */   
    public void setMacAddress(String macAddress)
    {
        String _oldMacAddress = this.macAddress;
        this.macAddress = macAddress;
        firePropertyChange(Fields.MAC_ADDRESS, _oldMacAddress, this.macAddress); 
    }

   /**
    *Gets the value of the 'IsConnected' property.
    */ 
    public Boolean getIsConnected(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsConnected();
        }
        else{
            return isConnected;
        }
    }

   /**
    *Gets the value of the 'IsConnected' property.
    */      
    public boolean getIsConnected()
    {
        if(isConnected == null)
        {
            isConnected = false;
        }
        return isConnected;
    }

   /**
    *Sets the value of the 'IsConnected' property.
    */   
    public void setIsConnected(boolean isConnected)
    {
        Boolean _oldIsConnected = this.isConnected;
        this.isConnected = isConnected;
        firePropertyChange(Fields.IS_CONNECTED, _oldIsConnected, this.isConnected); 
    }

   /**
    *Gets the value of the 'LegacyAdapter' property.
    */ 
    public Boolean getLegacyAdapter(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegacyAdapter();
        }
        else{
            return legacyAdapter;
        }
    }

   /**
    *Gets the value of the 'LegacyAdapter' property.
    */      
    public boolean getLegacyAdapter()
    {
        if(legacyAdapter == null)
        {
            legacyAdapter = false;
        }
        return legacyAdapter;
    }

   /**
    *Sets the value of the 'LegacyAdapter' property.
    */   
    public void setLegacyAdapter(boolean legacyAdapter)
    {
        Boolean _oldLegacyAdapter = this.legacyAdapter;
        this.legacyAdapter = legacyAdapter;
        firePropertyChange(Fields.LEGACY_ADAPTER, _oldLegacyAdapter, this.legacyAdapter); 
    }

   /**
    *Gets the value of the 'SubnetNames' property.
    */ 
    public List<SubnetInfo> getSubnetNames(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubnetNames();
        }
        else{
            return subnetNames;
        }
    }

   /**
    *Gets the value of the 'SubnetNames' property.
    */      
    public List<SubnetInfo> getSubnetNames()
    {
        if(subnetNames == null)
        {
            subnetNames = new ArrayList<SubnetInfo>();
        }
        return subnetNames;
    }

   /**
    *Sets the value of the 'SubnetNames' property.
    */   
    public void setSubnetNames(List<SubnetInfo> subnetNames)
    {
        List<SubnetInfo> _oldSubnetNames = this.subnetNames;
        this.subnetNames = subnetNames;
        firePropertyChange(Fields.SUBNET_NAMES, _oldSubnetNames, this.subnetNames); 
    }

   /**
    *Gets the value of the 'Port' property.
    */ 
    public Long getPort(boolean checkNull)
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
    public long getPort()
    {
        if(port == null)
        {
            port = 0L;
        }
        return port;
    }

   /**
    *Sets the value of the 'Port' property.
    */   
    public void setPort(long port)
    {
        Long _oldPort = this.port;
        this.port = port;
        firePropertyChange(Fields.PORT, _oldPort, this.port); 
    }

   /**
    *Gets the value of the 'PrivatePort' property.
    */ 
    public Long getPrivatePort(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrivatePort();
        }
        else{
            return privatePort;
        }
    }

   /**
    *Gets the value of the 'PrivatePort' property.
    */      
    public long getPrivatePort()
    {
        if(privatePort == null)
        {
            privatePort = 0L;
        }
        return privatePort;
    }

   /**
    *Sets the value of the 'PrivatePort' property.
    */   
    public void setPrivatePort(long privatePort)
    {
        Long _oldPrivatePort = this.privatePort;
        this.privatePort = privatePort;
        firePropertyChange(Fields.PRIVATE_PORT, _oldPrivatePort, this.privatePort); 
    }

   /**
    *Gets the value of the 'PrivateIPAddress' property.
    */ 
    public String getPrivateIPAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrivateIPAddress();
        }
        else{
            return privateIPAddress;
        }
    }

   /**
    *Gets the value of the 'PrivateIPAddress' property.
    */      
    public String getPrivateIPAddress()
    {
        if(privateIPAddress == null)
        {
            privateIPAddress = "";
        }
        return privateIPAddress;
    }

   /**
    *Sets the value of the 'PrivateIPAddress' property.
    */   
    public void setPrivateIPAddress(String privateIPAddress)
    {
        String _oldPrivateIPAddress = this.privateIPAddress;
        this.privateIPAddress = privateIPAddress;
        firePropertyChange(Fields.PRIVATE_IP_ADDRESS, _oldPrivateIPAddress, this.privateIPAddress); 
    }

   /**
    *Gets the value of the 'PortProtocol' property.
    */ 
    public String getPortProtocol(boolean checkNull)
    {
        if(checkNull)
        {
            return getPortProtocol();
        }
        else{
            return portProtocol;
        }
    }

   /**
    *Gets the value of the 'PortProtocol' property.
    */      
    public String getPortProtocol()
    {
        if(portProtocol == null)
        {
            portProtocol = "";
        }
        return portProtocol;
    }

   /**
    *Sets the value of the 'PortProtocol' property.
    */   
    public void setPortProtocol(String portProtocol)
    {
        String _oldPortProtocol = this.portProtocol;
        this.portProtocol = portProtocol;
        firePropertyChange(Fields.PORT_PROTOCOL, _oldPortProtocol, this.portProtocol); 
    }

   /**
    *Gets the value of the 'VlanId' property.
    */ 
    public Integer getVlanId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVlanId();
        }
        else{
            return vlanId;
        }
    }

   /**
    *Gets the value of the 'VlanId' property.
    */      
    public int getVlanId()
    {
        if(vlanId == null)
        {
            vlanId = 0;
        }
        return vlanId;
    }

   /**
    *Sets the value of the 'VlanId' property.
    */   
    public void setVlanId(int vlanId)
    {
        Integer _oldVlanId = this.vlanId;
        this.vlanId = vlanId;
        firePropertyChange(Fields.VLAN_ID, _oldVlanId, this.vlanId); 
    }

   /**
    *Gets the value of the 'PublicIPPrefixId' property.
    */ 
    public String getPublicIPPrefixId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPublicIPPrefixId();
        }
        else{
            return publicIPPrefixId;
        }
    }

   /**
    *Gets the value of the 'PublicIPPrefixId' property.
    */      
    public String getPublicIPPrefixId()
    {
        if(publicIPPrefixId == null)
        {
            publicIPPrefixId = "";
        }
        return publicIPPrefixId;
    }

   /**
    *Sets the value of the 'PublicIPPrefixId' property.
    */   
    public void setPublicIPPrefixId(String publicIPPrefixId)
    {
        String _oldPublicIPPrefixId = this.publicIPPrefixId;
        this.publicIPPrefixId = publicIPPrefixId;
        firePropertyChange(Fields.PUBLIC_IP_PREFIX_ID, _oldPublicIPPrefixId, this.publicIPPrefixId); 
    }

   /**
    *Gets the names of the fields declared in the NETWORKCARD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LABEL);
        allFields.add(Fields.NETWORK_NAME);
        allFields.add(Fields.MAC_ADDRESS);
        allFields.add(Fields.IS_CONNECTED);
        allFields.add(Fields.LEGACY_ADAPTER);
        allFields.add(Fields.SUBNET_NAMES);
        allFields.add(Fields.PORT);
        allFields.add(Fields.PRIVATE_PORT);
        allFields.add(Fields.PRIVATE_IP_ADDRESS);
        allFields.add(Fields.PORT_PROTOCOL);
        allFields.add(Fields.VLAN_ID);
        allFields.add(Fields.PUBLIC_IP_PREFIX_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NETWORKCARD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Label);
        fDefList.add(FieldDefs.NetworkName);
        fDefList.add(FieldDefs.MacAddress);
        fDefList.add(FieldDefs.IsConnected);
        fDefList.add(FieldDefs.LegacyAdapter);
        fDefList.add(FieldDefs.SubnetNames);
        fDefList.add(FieldDefs.Port);
        fDefList.add(FieldDefs.PrivatePort);
        fDefList.add(FieldDefs.PrivateIPAddress);
        fDefList.add(FieldDefs.PortProtocol);
        fDefList.add(FieldDefs.VlanId);
        fDefList.add(FieldDefs.PublicIPPrefixId);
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
            case 3:
                if (id == 3446913)
                    return FieldDefs.Port;
            case 4:
                if (id == 8094174)
                    return FieldDefs.VlanId;
                if (id == 8339114)
                    return FieldDefs.PrivateIPAddress;
            case 5:
                if (id == 12006655)
                    return FieldDefs.IsConnected;
                if (id == 16070845)
                    return FieldDefs.PublicIPPrefixId;
            case 6:
                if (id == 2064116)
                    return FieldDefs.Label;
                if (id == 12526406)
                    return FieldDefs.LegacyAdapter;
            case 7:
                if (id == 1558437)
                    return FieldDefs.MacAddress;
                if (id == 5341657)
                    return FieldDefs.NetworkName;
                if (id == 8467947)
                    return FieldDefs.SubnetNames;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8566948)
                    return FieldDefs.PrivatePort;
            case 9:
                if (id == 8223289)
                    return FieldDefs.PortProtocol;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11938366;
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
            case 3:
                if (id == 3446913)
                        return this.port;
            case 4:
                if (id == 8094174)
                        return this.vlanId;
                if (id == 8339114)
                        return this.privateIPAddress;
            case 5:
                if (id == 12006655)
                        return this.isConnected;
                if (id == 16070845)
                        return this.publicIPPrefixId;
            case 6:
                if (id == 2064116)
                        return this.label;
                if (id == 12526406)
                        return this.legacyAdapter;
            case 7:
                if (id == 1558437)
                        return this.macAddress;
                if (id == 5341657)
                        return this.networkName;
                if (id == 8467947)
                        return this.subnetNames;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8566948)
                        return this.privatePort;
            case 9:
                if (id == 8223289)
                        return this.portProtocol;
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
            case 3:
                if (id == 3446913)
                {
                    this.port = (Long)value;
                    return;
                }
            case 4:
                if (id == 8094174)
                {
                    this.vlanId = (Integer)value;
                    return;
                }
                if (id == 8339114)
                {
                    this.privateIPAddress = (String)value;
                    return;
                }
            case 5:
                if (id == 12006655)
                {
                    this.isConnected = (Boolean)value;
                    return;
                }
                if (id == 16070845)
                {
                    this.publicIPPrefixId = (String)value;
                    return;
                }
            case 6:
                if (id == 2064116)
                {
                    this.label = (String)value;
                    return;
                }
                if (id == 12526406)
                {
                    this.legacyAdapter = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1558437)
                {
                    this.macAddress = (String)value;
                    return;
                }
                if (id == 5341657)
                {
                    this.networkName = (String)value;
                    return;
                }
                if (id == 8467947)
                {
                    this.subnetNames = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8566948)
                {
                    this.privatePort = (Long)value;
                    return;
                }
            case 9:
                if (id == 8223289)
                {
                    this.portProtocol = (String)value;
                    return;
                }
        }
    }
}
