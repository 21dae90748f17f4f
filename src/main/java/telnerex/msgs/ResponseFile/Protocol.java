package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.IPAddress;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Protocol Java Class definition</p>
*/

@Id(15004344)
@TagId(33)
public class Protocol extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IP = "ip";
        String NETMASK = "netmask";
        String USE_DHCP = "useDhcp";
        String SUBNET_ID = "subnetId";
        String NETWORK_ADDRESS = "networkAddress";
        String GW = "gw";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Ip = new BinaryFieldDef(Fields.IP, "", "", 347201741, "IPAddress", 0, 0, 0, false, false, false, true, 0, 3367, false, false);
        BinaryFieldDef Netmask = new BinaryFieldDef(Fields.NETMASK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14457353, false, false);
        BinaryFieldDef UseDhcp = new BinaryFieldDef(Fields.USE_DHCP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2500120, false, false);
        BinaryFieldDef SubnetId = new BinaryFieldDef(Fields.SUBNET_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14215512, false, false);
        BinaryFieldDef NetworkAddress = new BinaryFieldDef(Fields.NETWORK_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 764390, false, false);
        BinaryFieldDef Gw = new BinaryFieldDef(Fields.GW, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3312, false, false);
    }

    protected IPAddress  ip = null;
    protected String  netmask = null;
    protected Boolean  useDhcp = null;
    protected String  subnetId = null;
    protected String  networkAddress = null;
    protected String  gw = null;

    public Protocol()
    {
    }

   /**
    *Gets the value of the 'Ip' property.
    */ 
    public IPAddress getIp(boolean checkNull)
    {
        if(checkNull)
        {
            return getIp();
        }
        else{
            return ip;
        }
    }

   /**
    *Gets the value of the 'Ip' property.
    */      
    public IPAddress getIp()
    {
        if(ip == null)
        {
            ip = new IPAddress();
        }
        return ip;
    }

   /**
    *Sets the value of the 'Ip' property.
    */   
    public void setIp(IPAddress ip)
    {
        IPAddress _oldIp = this.ip;
        this.ip = ip;
        firePropertyChange(Fields.IP, _oldIp, this.ip); 
    }

   /**
    *Gets the value of the 'Netmask' property.
    */ 
    public String getNetmask(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetmask();
        }
        else{
            return netmask;
        }
    }

   /**
    *Gets the value of the 'Netmask' property.
    */      
    public String getNetmask()
    {
        if(netmask == null)
        {
            netmask = "";
        }
        return netmask;
    }

   /**
    *Sets the value of the 'Netmask' property.
    */   
    public void setNetmask(String netmask)
    {
        String _oldNetmask = this.netmask;
        this.netmask = netmask;
        firePropertyChange(Fields.NETMASK, _oldNetmask, this.netmask); 
    }

   /**
    *Gets the value of the 'UseDhcp' property.
    */ 
    public Boolean getUseDhcp(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseDhcp();
        }
        else{
            return useDhcp;
        }
    }

   /**
    *Gets the value of the 'UseDhcp' property.
    */      
    public boolean getUseDhcp()
    {
        if(useDhcp == null)
        {
            useDhcp = false;
        }
        return useDhcp;
    }

   /**
    *Sets the value of the 'UseDhcp' property.
    */   
    public void setUseDhcp(boolean useDhcp)
    {
        Boolean _oldUseDhcp = this.useDhcp;
        this.useDhcp = useDhcp;
        firePropertyChange(Fields.USE_DHCP, _oldUseDhcp, this.useDhcp); 
    }

   /**
    *Gets the value of the 'SubnetId' property.
    */ 
    public String getSubnetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubnetId();
        }
        else{
            return subnetId;
        }
    }

   /**
    *Gets the value of the 'SubnetId' property.
    */      
    public String getSubnetId()
    {
        if(subnetId == null)
        {
            subnetId = "";
        }
        return subnetId;
    }

   /**
    *Sets the value of the 'SubnetId' property.
    */   
    public void setSubnetId(String subnetId)
    {
        String _oldSubnetId = this.subnetId;
        this.subnetId = subnetId;
        firePropertyChange(Fields.SUBNET_ID, _oldSubnetId, this.subnetId); 
    }

   /**
    *Gets the value of the 'NetworkAddress' property.
    */ 
    public String getNetworkAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkAddress();
        }
        else{
            return networkAddress;
        }
    }

   /**
    *Gets the value of the 'NetworkAddress' property.
    */      
    public String getNetworkAddress()
    {
        if(networkAddress == null)
        {
            networkAddress = "";
        }
        return networkAddress;
    }

   /**
    *Sets the value of the 'NetworkAddress' property.
    */   
    public void setNetworkAddress(String networkAddress)
    {
        String _oldNetworkAddress = this.networkAddress;
        this.networkAddress = networkAddress;
        firePropertyChange(Fields.NETWORK_ADDRESS, _oldNetworkAddress, this.networkAddress); 
    }

   /**
    *Gets the value of the 'Gw' property.
    */ 
    public String getGw(boolean checkNull)
    {
        if(checkNull)
        {
            return getGw();
        }
        else{
            return gw;
        }
    }

   /**
    *Gets the value of the 'Gw' property.
    */      
    public String getGw()
    {
        if(gw == null)
        {
            gw = "";
        }
        return gw;
    }

   /**
    *Sets the value of the 'Gw' property.
    */   
    public void setGw(String gw)
    {
        String _oldGw = this.gw;
        this.gw = gw;
        firePropertyChange(Fields.GW, _oldGw, this.gw); 
    }

   /**
    *Gets the names of the fields declared in the PROTOCOL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IP);
        allFields.add(Fields.NETMASK);
        allFields.add(Fields.USE_DHCP);
        allFields.add(Fields.SUBNET_ID);
        allFields.add(Fields.NETWORK_ADDRESS);
        allFields.add(Fields.GW);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PROTOCOL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Ip);
        fDefList.add(FieldDefs.Netmask);
        fDefList.add(FieldDefs.UseDhcp);
        fDefList.add(FieldDefs.SubnetId);
        fDefList.add(FieldDefs.NetworkAddress);
        fDefList.add(FieldDefs.Gw);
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
                if (id == 764390)
                    return FieldDefs.NetworkAddress;
                if (id == 2500120)
                    return FieldDefs.UseDhcp;
            case 2:
                if (id == 3312)
                    return FieldDefs.Gw;
                if (id == 14215512)
                    return FieldDefs.SubnetId;
            case 3:
                if (id == 14457353)
                    return FieldDefs.Netmask;
            case 7:
                if (id == 3367)
                    return FieldDefs.Ip;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15004344;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 764390)
                        return this.networkAddress;
                if (id == 2500120)
                        return this.useDhcp;
            case 2:
                if (id == 3312)
                        return this.gw;
                if (id == 14215512)
                        return this.subnetId;
            case 3:
                if (id == 14457353)
                        return this.netmask;
            case 7:
                if (id == 3367)
                        return this.ip;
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
                if (id == 764390)
                {
                    this.networkAddress = (String)value;
                    return;
                }
                if (id == 2500120)
                {
                    this.useDhcp = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 3312)
                {
                    this.gw = (String)value;
                    return;
                }
                if (id == 14215512)
                {
                    this.subnetId = (String)value;
                    return;
                }
            case 3:
                if (id == 14457353)
                {
                    this.netmask = (String)value;
                    return;
                }
            case 7:
                if (id == 3367)
                {
                    this.ip = (IPAddress)value;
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
