package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMNetwork Java Class definition</p>
*/

@Id(13745015)
@TagId(101)
public class VMNetwork extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LABEL = "label";
        String ID = "id";
        String NAME = "name";
        String SUBNET = "subnet";
        String IP_ADDRESS = "ipAddress";
        String MAC_ADDRESS = "macAddress";
        String SUBNET_MASK = "subnetMask";
        String NETWORK_GATEWAY = "networkGateway";
        String PRIMARY_DNS = "primaryDNS";
        String ALTERNATE_DNS = "alternateDNS";
        String PRIMARY_WINS = "primaryWins";
        String ALTERNATE_WINS = "alternateWins";
        String HAS_PUBLIC_IP = "hasPublicIP";
        String IS_CONNECTED = "isConnected";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Label = new BinaryFieldDef(Fields.LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2064116, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Subnet = new BinaryFieldDef(Fields.SUBNET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14435165, false, false);
        BinaryFieldDef IpAddress = new BinaryFieldDef(Fields.IP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6642893, false, false);
        BinaryFieldDef MacAddress = new BinaryFieldDef(Fields.MAC_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1558437, false, false);
        BinaryFieldDef SubnetMask = new BinaryFieldDef(Fields.SUBNET_MASK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4573161, false, false);
        BinaryFieldDef NetworkGateway = new BinaryFieldDef(Fields.NETWORK_GATEWAY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3036214, false, false);
        BinaryFieldDef PrimaryDNS = new BinaryFieldDef(Fields.PRIMARY_DNS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 140231, false, false);
        BinaryFieldDef AlternateDNS = new BinaryFieldDef(Fields.ALTERNATE_DNS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6110799, false, false);
        BinaryFieldDef PrimaryWins = new BinaryFieldDef(Fields.PRIMARY_WINS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4940089, false, false);
        BinaryFieldDef AlternateWins = new BinaryFieldDef(Fields.ALTERNATE_WINS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5478321, false, false);
        BinaryFieldDef HasPublicIP = new BinaryFieldDef(Fields.HAS_PUBLIC_IP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7307786, false, false);
        BinaryFieldDef IsConnected = new BinaryFieldDef(Fields.IS_CONNECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12006655, false, false);
    }

    protected String  label = null;
    protected String  id = null;
    protected String  name = null;
    protected String  subnet = null;
    protected String  ipAddress = null;
    protected String  macAddress = null;
    protected String  subnetMask = null;
    protected String  networkGateway = null;
    protected String  primaryDNS = null;
    protected String  alternateDNS = null;
    protected String  primaryWins = null;
    protected String  alternateWins = null;
    protected Boolean  hasPublicIP = null;
    protected Boolean  isConnected = null;

    public VMNetwork()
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
    *Gets the value of the 'Id' property.
    */ 
    public String getId(boolean checkNull)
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
    public String getId()
    {
        if(id == null)
        {
            id = "";
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(String id)
    {
        String _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Subnet' property.
    */ 
    public String getSubnet(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubnet();
        }
        else{
            return subnet;
        }
    }

   /**
    *Gets the value of the 'Subnet' property.
    */      
    public String getSubnet()
    {
        if(subnet == null)
        {
            subnet = "";
        }
        return subnet;
    }

   /**
    *Sets the value of the 'Subnet' property.
    */   
    public void setSubnet(String subnet)
    {
        String _oldSubnet = this.subnet;
        this.subnet = subnet;
        firePropertyChange(Fields.SUBNET, _oldSubnet, this.subnet); 
    }

   /**
    *Gets the value of the 'IpAddress' property.
    */ 
    public String getIpAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getIpAddress();
        }
        else{
            return ipAddress;
        }
    }

   /**
    *Gets the value of the 'IpAddress' property.
    */      
    public String getIpAddress()
    {
        if(ipAddress == null)
        {
            ipAddress = "";
        }
        return ipAddress;
    }

   /**
    *Sets the value of the 'IpAddress' property.
    */   
    public void setIpAddress(String ipAddress)
    {
        String _oldIpAddress = this.ipAddress;
        this.ipAddress = ipAddress;
        firePropertyChange(Fields.IP_ADDRESS, _oldIpAddress, this.ipAddress); 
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
    *Gets the value of the 'SubnetMask' property.
    */ 
    public String getSubnetMask(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubnetMask();
        }
        else{
            return subnetMask;
        }
    }

   /**
    *Gets the value of the 'SubnetMask' property.
    */      
    public String getSubnetMask()
    {
        if(subnetMask == null)
        {
            subnetMask = "";
        }
        return subnetMask;
    }

   /**
    *Sets the value of the 'SubnetMask' property.
    */   
    public void setSubnetMask(String subnetMask)
    {
        String _oldSubnetMask = this.subnetMask;
        this.subnetMask = subnetMask;
        firePropertyChange(Fields.SUBNET_MASK, _oldSubnetMask, this.subnetMask); 
    }

   /**
    *Gets the value of the 'NetworkGateway' property.
    */ 
    public String getNetworkGateway(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkGateway();
        }
        else{
            return networkGateway;
        }
    }

   /**
    *Gets the value of the 'NetworkGateway' property.
    */      
    public String getNetworkGateway()
    {
        if(networkGateway == null)
        {
            networkGateway = "";
        }
        return networkGateway;
    }

   /**
    *Sets the value of the 'NetworkGateway' property.
    */   
    public void setNetworkGateway(String networkGateway)
    {
        String _oldNetworkGateway = this.networkGateway;
        this.networkGateway = networkGateway;
        firePropertyChange(Fields.NETWORK_GATEWAY, _oldNetworkGateway, this.networkGateway); 
    }

   /**
    *Gets the value of the 'PrimaryDNS' property.
    */ 
    public String getPrimaryDNS(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryDNS();
        }
        else{
            return primaryDNS;
        }
    }

   /**
    *Gets the value of the 'PrimaryDNS' property.
    */      
    public String getPrimaryDNS()
    {
        if(primaryDNS == null)
        {
            primaryDNS = "";
        }
        return primaryDNS;
    }

   /**
    *Sets the value of the 'PrimaryDNS' property.
    */   
    public void setPrimaryDNS(String primaryDNS)
    {
        String _oldPrimaryDNS = this.primaryDNS;
        this.primaryDNS = primaryDNS;
        firePropertyChange(Fields.PRIMARY_DNS, _oldPrimaryDNS, this.primaryDNS); 
    }

   /**
    *Gets the value of the 'AlternateDNS' property.
    */ 
    public String getAlternateDNS(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlternateDNS();
        }
        else{
            return alternateDNS;
        }
    }

   /**
    *Gets the value of the 'AlternateDNS' property.
    */      
    public String getAlternateDNS()
    {
        if(alternateDNS == null)
        {
            alternateDNS = "";
        }
        return alternateDNS;
    }

   /**
    *Sets the value of the 'AlternateDNS' property.
    */   
    public void setAlternateDNS(String alternateDNS)
    {
        String _oldAlternateDNS = this.alternateDNS;
        this.alternateDNS = alternateDNS;
        firePropertyChange(Fields.ALTERNATE_DNS, _oldAlternateDNS, this.alternateDNS); 
    }

   /**
    *Gets the value of the 'PrimaryWins' property.
    */ 
    public String getPrimaryWins(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryWins();
        }
        else{
            return primaryWins;
        }
    }

   /**
    *Gets the value of the 'PrimaryWins' property.
    */      
    public String getPrimaryWins()
    {
        if(primaryWins == null)
        {
            primaryWins = "";
        }
        return primaryWins;
    }

   /**
    *Sets the value of the 'PrimaryWins' property.
    */   
    public void setPrimaryWins(String primaryWins)
    {
        String _oldPrimaryWins = this.primaryWins;
        this.primaryWins = primaryWins;
        firePropertyChange(Fields.PRIMARY_WINS, _oldPrimaryWins, this.primaryWins); 
    }

   /**
    *Gets the value of the 'AlternateWins' property.
    */ 
    public String getAlternateWins(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlternateWins();
        }
        else{
            return alternateWins;
        }
    }

   /**
    *Gets the value of the 'AlternateWins' property.
    */      
    public String getAlternateWins()
    {
        if(alternateWins == null)
        {
            alternateWins = "";
        }
        return alternateWins;
    }

   /**
    *Sets the value of the 'AlternateWins' property.
    */   
    public void setAlternateWins(String alternateWins)
    {
        String _oldAlternateWins = this.alternateWins;
        this.alternateWins = alternateWins;
        firePropertyChange(Fields.ALTERNATE_WINS, _oldAlternateWins, this.alternateWins); 
    }

   /**
    *Gets the value of the 'HasPublicIP' property.
    */ 
    public Boolean getHasPublicIP(boolean checkNull)
    {
        if(checkNull)
        {
            return getHasPublicIP();
        }
        else{
            return hasPublicIP;
        }
    }

   /**
    *Gets the value of the 'HasPublicIP' property.
    */      
    public boolean getHasPublicIP()
    {
        if(hasPublicIP == null)
        {
            hasPublicIP = false;
        }
        return hasPublicIP;
    }

   /**
    *Sets the value of the 'HasPublicIP' property.
    */   
    public void setHasPublicIP(boolean hasPublicIP)
    {
        Boolean _oldHasPublicIP = this.hasPublicIP;
        this.hasPublicIP = hasPublicIP;
        firePropertyChange(Fields.HAS_PUBLIC_IP, _oldHasPublicIP, this.hasPublicIP); 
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
    *Gets the names of the fields declared in the VMNETWORK class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LABEL);
        allFields.add(Fields.ID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.SUBNET);
        allFields.add(Fields.IP_ADDRESS);
        allFields.add(Fields.MAC_ADDRESS);
        allFields.add(Fields.SUBNET_MASK);
        allFields.add(Fields.NETWORK_GATEWAY);
        allFields.add(Fields.PRIMARY_DNS);
        allFields.add(Fields.ALTERNATE_DNS);
        allFields.add(Fields.PRIMARY_WINS);
        allFields.add(Fields.ALTERNATE_WINS);
        allFields.add(Fields.HAS_PUBLIC_IP);
        allFields.add(Fields.IS_CONNECTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMNETWORK object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Label);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Subnet);
        fDefList.add(FieldDefs.IpAddress);
        fDefList.add(FieldDefs.MacAddress);
        fDefList.add(FieldDefs.SubnetMask);
        fDefList.add(FieldDefs.NetworkGateway);
        fDefList.add(FieldDefs.PrimaryDNS);
        fDefList.add(FieldDefs.AlternateDNS);
        fDefList.add(FieldDefs.PrimaryWins);
        fDefList.add(FieldDefs.AlternateWins);
        fDefList.add(FieldDefs.HasPublicIP);
        fDefList.add(FieldDefs.IsConnected);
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
                if (id == 140231)
                    return FieldDefs.PrimaryDNS;
                if (id == 4573161)
                    return FieldDefs.SubnetMask;
                if (id == 5478321)
                    return FieldDefs.AlternateWins;
            case 3:
                if (id == 6642893)
                    return FieldDefs.IpAddress;
            case 4:
                if (id == 3036214)
                    return FieldDefs.NetworkGateway;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 12006655)
                    return FieldDefs.IsConnected;
                if (id == 14435165)
                    return FieldDefs.Subnet;
            case 6:
                if (id == 2064116)
                    return FieldDefs.Label;
                if (id == 7307786)
                    return FieldDefs.HasPublicIP;
            case 7:
                if (id == 1558437)
                    return FieldDefs.MacAddress;
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4940089)
                    return FieldDefs.PrimaryWins;
                if (id == 6110799)
                    return FieldDefs.AlternateDNS;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13745015;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 140231)
                        return this.primaryDNS;
                if (id == 4573161)
                        return this.subnetMask;
                if (id == 5478321)
                        return this.alternateWins;
            case 3:
                if (id == 6642893)
                        return this.ipAddress;
            case 4:
                if (id == 3036214)
                        return this.networkGateway;
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 12006655)
                        return this.isConnected;
                if (id == 14435165)
                        return this.subnet;
            case 6:
                if (id == 2064116)
                        return this.label;
                if (id == 7307786)
                        return this.hasPublicIP;
            case 7:
                if (id == 1558437)
                        return this.macAddress;
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4940089)
                        return this.primaryWins;
                if (id == 6110799)
                        return this.alternateDNS;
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
                if (id == 140231)
                {
                    this.primaryDNS = (String)value;
                    return;
                }
                if (id == 4573161)
                {
                    this.subnetMask = (String)value;
                    return;
                }
                if (id == 5478321)
                {
                    this.alternateWins = (String)value;
                    return;
                }
            case 3:
                if (id == 6642893)
                {
                    this.ipAddress = (String)value;
                    return;
                }
            case 4:
                if (id == 3036214)
                {
                    this.networkGateway = (String)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (String)value;
                    return;
                }
                if (id == 12006655)
                {
                    this.isConnected = (Boolean)value;
                    return;
                }
                if (id == 14435165)
                {
                    this.subnet = (String)value;
                    return;
                }
            case 6:
                if (id == 2064116)
                {
                    this.label = (String)value;
                    return;
                }
                if (id == 7307786)
                {
                    this.hasPublicIP = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1558437)
                {
                    this.macAddress = (String)value;
                    return;
                }
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4940089)
                {
                    this.primaryWins = (String)value;
                    return;
                }
                if (id == 6110799)
                {
                    this.alternateDNS = (String)value;
                    return;
                }
        }
    }
}
