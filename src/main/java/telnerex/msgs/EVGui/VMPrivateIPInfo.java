package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMPrivateIPInfo Java Class definition</p>
*/

@Id(537665)
@TagId(50)
public class VMPrivateIPInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String ID = "id";
        String ADDRESS = "address";
        String REGION = "region";
        String STATUS = "status";
        String SUBNET = "subnet";
        String NETWORK_TIER = "networkTier";
        String VERSION = "version";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Address = new BinaryFieldDef(Fields.ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9935860, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4728564, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef Subnet = new BinaryFieldDef(Fields.SUBNET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14435165, false, false);
        BinaryFieldDef NetworkTier = new BinaryFieldDef(Fields.NETWORK_TIER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5527856, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
    }

    protected String  name = null;
    protected String  id = null;
    protected String  address = null;
    protected String  region = null;
    protected String  status = null;
    protected String  subnet = null;
    protected String  networkTier = null;
    protected String  version = null;

    public VMPrivateIPInfo()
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
    *Gets the value of the 'Address' property.
    */ 
    public String getAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddress();
        }
        else{
            return address;
        }
    }

   /**
    *Gets the value of the 'Address' property.
    */      
    public String getAddress()
    {
        if(address == null)
        {
            address = "";
        }
        return address;
    }

   /**
    *Sets the value of the 'Address' property.
    */   
    public void setAddress(String address)
    {
        String _oldAddress = this.address;
        this.address = address;
        firePropertyChange(Fields.ADDRESS, _oldAddress, this.address); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public String getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public String getRegion()
    {
        if(region == null)
        {
            region = "";
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(String region)
    {
        String _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public String getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public String getStatus()
    {
        if(status == null)
        {
            status = "";
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(String status)
    {
        String _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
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
    *Gets the value of the 'NetworkTier' property.
    */ 
    public String getNetworkTier(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkTier();
        }
        else{
            return networkTier;
        }
    }

   /**
    *Gets the value of the 'NetworkTier' property.
    */      
    public String getNetworkTier()
    {
        if(networkTier == null)
        {
            networkTier = "";
        }
        return networkTier;
    }

   /**
    *Sets the value of the 'NetworkTier' property.
    */   
    public void setNetworkTier(String networkTier)
    {
        String _oldNetworkTier = this.networkTier;
        this.networkTier = networkTier;
        firePropertyChange(Fields.NETWORK_TIER, _oldNetworkTier, this.networkTier); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the names of the fields declared in the VMPRIVATEIPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.ID);
        allFields.add(Fields.ADDRESS);
        allFields.add(Fields.REGION);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.SUBNET);
        allFields.add(Fields.NETWORK_TIER);
        allFields.add(Fields.VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMPRIVATEIPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Address);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Subnet);
        fDefList.add(FieldDefs.NetworkTier);
        fDefList.add(FieldDefs.Version);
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
                if (id == 9935860)
                    return FieldDefs.Address;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
                if (id == 13488114)
                    return FieldDefs.Status;
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 14435165)
                    return FieldDefs.Subnet;
            case 6:
                if (id == 5527856)
                    return FieldDefs.NetworkTier;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 537665;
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
            case 0:
                if (id == 9935860)
                        return this.address;
            case 4:
                if (id == 4728564)
                        return this.region;
                if (id == 13488114)
                        return this.status;
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 14435165)
                        return this.subnet;
            case 6:
                if (id == 5527856)
                        return this.networkTier;
            case 7:
                if (id == 3373707)
                        return this.name;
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
                if (id == 9935860)
                {
                    this.address = (String)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (String)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (String)value;
                    return;
                }
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (String)value;
                    return;
                }
                if (id == 14435165)
                {
                    this.subnet = (String)value;
                    return;
                }
            case 6:
                if (id == 5527856)
                {
                    this.networkTier = (String)value;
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
        }
    }
}
