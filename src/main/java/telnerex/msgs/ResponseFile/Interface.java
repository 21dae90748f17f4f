package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Interface Java Class definition</p>
*/

@Id(6786329)
@TagId(33)
public class Interface extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String MAC = "mac";
        String NETWORK_LABEL = "networkLabel";
        String DNS = "dns";
        String WINS = "wins";
        String PROTOCOLS = "protocols";
        String IS_ENABLED = "isEnabled";
        String CLASSICNAME = "classicname";
        String VLAN = "vlan";
        String ADAPTER = "adapter";
        String MAC_ADDRESS_TYPE = "macAddressType";
        String BOND_MASTER = "bondMaster";
        String BOND_OPTS = "bondOpts";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Mac = new BinaryFieldDef(Fields.MAC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 107855, false, false);
        BinaryFieldDef NetworkLabel = new BinaryFieldDef(Fields.NETWORK_LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12738918, false, false);
        BinaryFieldDef Dns = new BinaryFieldDef(Fields.DNS, "", "", 553715977, "DNS", 0, 0, 0, false, false, false, true, 0, 99625, false, false);
        BinaryFieldDef Wins = new BinaryFieldDef(Fields.WINS, "", "", 556312599, "WINS", 0, 0, 0, false, false, false, true, 0, 3649559, false, false);
        BinaryFieldDef Protocols = new BinaryFieldDef(Fields.PROTOCOLS, "", "", 568652472, "Protocol", 0, 0, 0, true, false, false, true, 0, 4670683, false, false);
        BinaryFieldDef IsEnabled = new BinaryFieldDef(Fields.IS_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8442551, false, false);
        BinaryFieldDef Classicname = new BinaryFieldDef(Fields.CLASSICNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12720669, false, false);
        BinaryFieldDef Vlan = new BinaryFieldDef(Fields.VLAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3622243, false, false);
        BinaryFieldDef Adapter = new BinaryFieldDef(Fields.ADAPTER, "", "", 564127803, "NetworkAdapterType", 0, 0, 0, false, true, false, false, 0, 7119695, false, false);
        BinaryFieldDef MacAddressType = new BinaryFieldDef(Fields.MAC_ADDRESS_TYPE, "", "", 559955103, "MacAddressType", 0, 0, 0, false, true, false, false, 0, 1667199, false, false);
        BinaryFieldDef BondMaster = new BinaryFieldDef(Fields.BOND_MASTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7074565, false, false);
        BinaryFieldDef BondOpts = new BinaryFieldDef(Fields.BOND_OPTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6471043, false, false);
    }

    protected String  name = null;
    protected String  mac = null;
    protected String  networkLabel = null;
    protected DNS  dns = null;
    protected WINS  wins = null;
    protected List<Protocol>  protocols = null;
    protected Boolean  isEnabled = null;
    protected String  classicname = null;
    protected Integer  vlan = null;
    protected NetworkAdapterType  adapter = null;
    protected MacAddressType  macAddressType = null;
    protected String  bondMaster = null;
    protected String  bondOpts = null;

    public Interface()
    {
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
    *Gets the value of the 'Mac' property.
    */ 
    public String getMac(boolean checkNull)
    {
        if(checkNull)
        {
            return getMac();
        }
        else{
            return mac;
        }
    }

   /**
    *Gets the value of the 'Mac' property.
    */      
    public String getMac()
    {
        if(mac == null)
        {
            mac = "";
        }
        return mac;
    }

   /**
    *Sets the value of the 'Mac' property.
    */   
    public void setMac(String mac)
    {
        String _oldMac = this.mac;
        this.mac = mac;
        firePropertyChange(Fields.MAC, _oldMac, this.mac); 
    }

   /**
    *Gets the value of the 'NetworkLabel' property.
    */ 
    public String getNetworkLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkLabel();
        }
        else{
            return networkLabel;
        }
    }

   /**
    *Gets the value of the 'NetworkLabel' property.
    */      
    public String getNetworkLabel()
    {
        if(networkLabel == null)
        {
            networkLabel = "";
        }
        return networkLabel;
    }

   /**
    *Sets the value of the 'NetworkLabel' property.
    */   
    public void setNetworkLabel(String networkLabel)
    {
        String _oldNetworkLabel = this.networkLabel;
        this.networkLabel = networkLabel;
        firePropertyChange(Fields.NETWORK_LABEL, _oldNetworkLabel, this.networkLabel); 
    }

   /**
    *Gets the value of the 'Dns' property.
    */ 
    public DNS getDns(boolean checkNull)
    {
        if(checkNull)
        {
            return getDns();
        }
        else{
            return dns;
        }
    }

   /**
    *Gets the value of the 'Dns' property.
    */      
    public DNS getDns()
    {
        if(dns == null)
        {
            dns = new DNS();
        }
        return dns;
    }

   /**
    *Sets the value of the 'Dns' property.
    */   
    public void setDns(DNS dns)
    {
        DNS _oldDns = this.dns;
        this.dns = dns;
        firePropertyChange(Fields.DNS, _oldDns, this.dns); 
    }

   /**
    *Gets the value of the 'Wins' property.
    */ 
    public WINS getWins(boolean checkNull)
    {
        if(checkNull)
        {
            return getWins();
        }
        else{
            return wins;
        }
    }

   /**
    *Gets the value of the 'Wins' property.
    */      
    public WINS getWins()
    {
        if(wins == null)
        {
            wins = new WINS();
        }
        return wins;
    }

   /**
    *Sets the value of the 'Wins' property.
    */   
    public void setWins(WINS wins)
    {
        WINS _oldWins = this.wins;
        this.wins = wins;
        firePropertyChange(Fields.WINS, _oldWins, this.wins); 
    }

   /**
    *Gets the value of the 'Protocols' property.
    */ 
    public List<Protocol> getProtocols(boolean checkNull)
    {
        if(checkNull)
        {
            return getProtocols();
        }
        else{
            return protocols;
        }
    }

   /**
    *Gets the value of the 'Protocols' property.
    */      
    public List<Protocol> getProtocols()
    {
        if(protocols == null)
        {
            protocols = new ArrayList<Protocol>();
        }
        return protocols;
    }

   /**
    *Sets the value of the 'Protocols' property.
    */   
    public void setProtocols(List<Protocol> protocols)
    {
        List<Protocol> _oldProtocols = this.protocols;
        this.protocols = protocols;
        firePropertyChange(Fields.PROTOCOLS, _oldProtocols, this.protocols); 
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */ 
    public Boolean getIsEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnabled();
        }
        else{
            return isEnabled;
        }
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */      
    public boolean getIsEnabled()
    {
        if(isEnabled == null)
        {
            isEnabled = false;
        }
        return isEnabled;
    }

   /**
    *Sets the value of the 'IsEnabled' property.
    */   
    public void setIsEnabled(boolean isEnabled)
    {
        Boolean _oldIsEnabled = this.isEnabled;
        this.isEnabled = isEnabled;
        firePropertyChange(Fields.IS_ENABLED, _oldIsEnabled, this.isEnabled); 
    }

   /**
    *Gets the value of the 'Classicname' property.
    */ 
    public String getClassicname(boolean checkNull)
    {
        if(checkNull)
        {
            return getClassicname();
        }
        else{
            return classicname;
        }
    }

   /**
    *Gets the value of the 'Classicname' property.
    */      
    public String getClassicname()
    {
        if(classicname == null)
        {
            classicname = "";
        }
        return classicname;
    }

   /**
    *Sets the value of the 'Classicname' property.
    */   
    public void setClassicname(String classicname)
    {
        String _oldClassicname = this.classicname;
        this.classicname = classicname;
        firePropertyChange(Fields.CLASSICNAME, _oldClassicname, this.classicname); 
    }

   /**
    *Gets the value of the 'Vlan' property.
    */ 
    public Integer getVlan(boolean checkNull)
    {
        if(checkNull)
        {
            return getVlan();
        }
        else{
            return vlan;
        }
    }

   /**
    *Gets the value of the 'Vlan' property.
    */      
    public int getVlan()
    {
        if(vlan == null)
        {
            vlan = 0;
        }
        return vlan;
    }

   /**
    *Sets the value of the 'Vlan' property.
    */   
    public void setVlan(int vlan)
    {
        Integer _oldVlan = this.vlan;
        this.vlan = vlan;
        firePropertyChange(Fields.VLAN, _oldVlan, this.vlan); 
    }

   /**
    *Gets the value of the 'Adapter' property.
    */ 
    public NetworkAdapterType getAdapter(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdapter();
        }
        else{
            return adapter;
        }
    }

   /**
    *Gets the value of the 'Adapter' property.
    */      
    public NetworkAdapterType getAdapter()
    {
        return adapter;
    }

   /**
    *Sets the value of the 'Adapter' property.
    */   
    public void setAdapter(NetworkAdapterType adapter)
    {
        NetworkAdapterType _oldAdapter = this.adapter;
        this.adapter = adapter;
        firePropertyChange(Fields.ADAPTER, _oldAdapter, this.adapter); 
    }

   /**
    *Gets the value of the 'MacAddressType' property.
    */ 
    public MacAddressType getMacAddressType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMacAddressType();
        }
        else{
            return macAddressType;
        }
    }

   /**
    *Gets the value of the 'MacAddressType' property.
    */      
    public MacAddressType getMacAddressType()
    {
        return macAddressType;
    }

   /**
    *Sets the value of the 'MacAddressType' property.
    */   
    public void setMacAddressType(MacAddressType macAddressType)
    {
        MacAddressType _oldMacAddressType = this.macAddressType;
        this.macAddressType = macAddressType;
        firePropertyChange(Fields.MAC_ADDRESS_TYPE, _oldMacAddressType, this.macAddressType); 
    }

   /**
    *Gets the value of the 'BondMaster' property.
    */ 
    public String getBondMaster(boolean checkNull)
    {
        if(checkNull)
        {
            return getBondMaster();
        }
        else{
            return bondMaster;
        }
    }

   /**
    *Gets the value of the 'BondMaster' property.
    */      
    public String getBondMaster()
    {
        if(bondMaster == null)
        {
            bondMaster = "";
        }
        return bondMaster;
    }

   /**
    *Sets the value of the 'BondMaster' property.
    */   
    public void setBondMaster(String bondMaster)
    {
        String _oldBondMaster = this.bondMaster;
        this.bondMaster = bondMaster;
        firePropertyChange(Fields.BOND_MASTER, _oldBondMaster, this.bondMaster); 
    }

   /**
    *Gets the value of the 'BondOpts' property.
    */ 
    public String getBondOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getBondOpts();
        }
        else{
            return bondOpts;
        }
    }

   /**
    *Gets the value of the 'BondOpts' property.
    */      
    public String getBondOpts()
    {
        if(bondOpts == null)
        {
            bondOpts = "";
        }
        return bondOpts;
    }

   /**
    *Sets the value of the 'BondOpts' property.
    */   
    public void setBondOpts(String bondOpts)
    {
        String _oldBondOpts = this.bondOpts;
        this.bondOpts = bondOpts;
        firePropertyChange(Fields.BOND_OPTS, _oldBondOpts, this.bondOpts); 
    }

   /**
    *Gets the names of the fields declared in the INTERFACE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.MAC);
        allFields.add(Fields.NETWORK_LABEL);
        allFields.add(Fields.DNS);
        allFields.add(Fields.WINS);
        allFields.add(Fields.PROTOCOLS);
        allFields.add(Fields.IS_ENABLED);
        allFields.add(Fields.CLASSICNAME);
        allFields.add(Fields.VLAN);
        allFields.add(Fields.ADAPTER);
        allFields.add(Fields.MAC_ADDRESS_TYPE);
        allFields.add(Fields.BOND_MASTER);
        allFields.add(Fields.BOND_OPTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INTERFACE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Mac);
        fDefList.add(FieldDefs.NetworkLabel);
        fDefList.add(FieldDefs.Dns);
        fDefList.add(FieldDefs.Wins);
        fDefList.add(FieldDefs.Protocols);
        fDefList.add(FieldDefs.IsEnabled);
        fDefList.add(FieldDefs.Classicname);
        fDefList.add(FieldDefs.Vlan);
        fDefList.add(FieldDefs.Adapter);
        fDefList.add(FieldDefs.MacAddressType);
        fDefList.add(FieldDefs.BondMaster);
        fDefList.add(FieldDefs.BondOpts);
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
                if (id == 8442551)
                    return FieldDefs.IsEnabled;
            case 3:
                if (id == 3622243)
                    return FieldDefs.Vlan;
                if (id == 4670683)
                    return FieldDefs.Protocols;
                if (id == 6471043)
                    return FieldDefs.BondOpts;
            case 5:
                if (id == 99625)
                    return FieldDefs.Dns;
                if (id == 107855)
                    return FieldDefs.Mac;
                if (id == 7074565)
                    return FieldDefs.BondMaster;
                if (id == 7119695)
                    return FieldDefs.Adapter;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12738918)
                    return FieldDefs.NetworkLabel;
            case 9:
                if (id == 1667199)
                    return FieldDefs.MacAddressType;
                if (id == 3649559)
                    return FieldDefs.Wins;
                if (id == 12720669)
                    return FieldDefs.Classicname;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6786329;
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
            case 1:
                if (id == 8442551)
                        return this.isEnabled;
            case 3:
                if (id == 3622243)
                        return this.vlan;
                if (id == 4670683)
                        return this.protocols;
                if (id == 6471043)
                        return this.bondOpts;
            case 5:
                if (id == 99625)
                        return this.dns;
                if (id == 107855)
                        return this.mac;
                if (id == 7074565)
                        return this.bondMaster;
                if (id == 7119695)
                        return this.adapter;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12738918)
                        return this.networkLabel;
            case 9:
                if (id == 1667199)
                        return this.macAddressType;
                if (id == 3649559)
                        return this.wins;
                if (id == 12720669)
                        return this.classicname;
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
                if (id == 8442551)
                {
                    this.isEnabled = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3622243)
                {
                    this.vlan = (Integer)value;
                    return;
                }
                if (id == 4670683)
                {
                    this.protocols = (List)value;
                    return;
                }
                if (id == 6471043)
                {
                    this.bondOpts = (String)value;
                    return;
                }
            case 5:
                if (id == 99625)
                {
                    this.dns = (DNS)value;
                    return;
                }
                if (id == 107855)
                {
                    this.mac = (String)value;
                    return;
                }
                if (id == 7074565)
                {
                    this.bondMaster = (String)value;
                    return;
                }
                if (id == 7119695)
                {
                    this.adapter = (NetworkAdapterType)value;
                    return;
                }
            case 7:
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
            case 8:
                if (id == 12738918)
                {
                    this.networkLabel = (String)value;
                    return;
                }
            case 9:
                if (id == 1667199)
                {
                    this.macAddressType = (MacAddressType)value;
                    return;
                }
                if (id == 3649559)
                {
                    this.wins = (WINS)value;
                    return;
                }
                if (id == 12720669)
                {
                    this.classicname = (String)value;
                    return;
                }
        }
    }
}
