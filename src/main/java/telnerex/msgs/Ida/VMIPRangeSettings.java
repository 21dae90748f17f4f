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
* <p>Description: VMIPRangeSettings Java Class definition</p>
*/

@Id(4627202)
@TagId(22)
public class VMIPRangeSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBNET_MASK = "subnetMask";
        String DEFAULT_GATEWAY_IP = "defaultGatewayIP";
        String NETWORK_NAME = "networkName";
        String IP_ADDRESS_RANGE = "ipAddressRange";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubnetMask = new BinaryFieldDef(Fields.SUBNET_MASK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4573161, false, false);
        BinaryFieldDef DefaultGatewayIP = new BinaryFieldDef(Fields.DEFAULT_GATEWAY_IP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3576106, false, false);
        BinaryFieldDef NetworkName = new BinaryFieldDef(Fields.NETWORK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5341657, false, false);
        BinaryFieldDef IpAddressRange = new BinaryFieldDef(Fields.IP_ADDRESS_RANGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1500272, false, false);
    }

    protected String  subnetMask = null;
    protected String  defaultGatewayIP = null;
    protected String  networkName = null;
    protected String  ipAddressRange = null;

    public VMIPRangeSettings()
    {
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
    *Gets the value of the 'DefaultGatewayIP' property.
    */ 
    public String getDefaultGatewayIP(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultGatewayIP();
        }
        else{
            return defaultGatewayIP;
        }
    }

   /**
    *Gets the value of the 'DefaultGatewayIP' property.
    */      
    public String getDefaultGatewayIP()
    {
        if(defaultGatewayIP == null)
        {
            defaultGatewayIP = "";
        }
        return defaultGatewayIP;
    }

   /**
    *Sets the value of the 'DefaultGatewayIP' property.
    */   
    public void setDefaultGatewayIP(String defaultGatewayIP)
    {
        String _oldDefaultGatewayIP = this.defaultGatewayIP;
        this.defaultGatewayIP = defaultGatewayIP;
        firePropertyChange(Fields.DEFAULT_GATEWAY_IP, _oldDefaultGatewayIP, this.defaultGatewayIP); 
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
    *Gets the value of the 'IpAddressRange' property.
    */ 
    public String getIpAddressRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getIpAddressRange();
        }
        else{
            return ipAddressRange;
        }
    }

   /**
    *Gets the value of the 'IpAddressRange' property.
    */      
    public String getIpAddressRange()
    {
        if(ipAddressRange == null)
        {
            ipAddressRange = "";
        }
        return ipAddressRange;
    }

   /**
    *Sets the value of the 'IpAddressRange' property.
    */   
    public void setIpAddressRange(String ipAddressRange)
    {
        String _oldIpAddressRange = this.ipAddressRange;
        this.ipAddressRange = ipAddressRange;
        firePropertyChange(Fields.IP_ADDRESS_RANGE, _oldIpAddressRange, this.ipAddressRange); 
    }

   /**
    *Gets the names of the fields declared in the VMIPRANGESETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBNET_MASK);
        allFields.add(Fields.DEFAULT_GATEWAY_IP);
        allFields.add(Fields.NETWORK_NAME);
        allFields.add(Fields.IP_ADDRESS_RANGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMIPRANGESETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubnetMask);
        fDefList.add(FieldDefs.DefaultGatewayIP);
        fDefList.add(FieldDefs.NetworkName);
        fDefList.add(FieldDefs.IpAddressRange);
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
                if (id == 4573161)
                    return FieldDefs.SubnetMask;
            case 2:
                if (id == 1500272)
                    return FieldDefs.IpAddressRange;
            case 6:
                if (id == 3576106)
                    return FieldDefs.DefaultGatewayIP;
            case 7:
                if (id == 5341657)
                    return FieldDefs.NetworkName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4627202;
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
            case 1:
                if (id == 4573161)
                        return this.subnetMask;
            case 2:
                if (id == 1500272)
                        return this.ipAddressRange;
            case 6:
                if (id == 3576106)
                        return this.defaultGatewayIP;
            case 7:
                if (id == 5341657)
                        return this.networkName;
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
                if (id == 4573161)
                {
                    this.subnetMask = (String)value;
                    return;
                }
            case 2:
                if (id == 1500272)
                {
                    this.ipAddressRange = (String)value;
                    return;
                }
            case 6:
                if (id == 3576106)
                {
                    this.defaultGatewayIP = (String)value;
                    return;
                }
            case 7:
                if (id == 5341657)
                {
                    this.networkName = (String)value;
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
