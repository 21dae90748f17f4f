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
* <p>Description: PublicIPPrefixInfo Java Class definition</p>
*/

@Id(5106672)
@TagId(50)
public class PublicIPPrefixInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ID = "id";
        String NAME = "name";
        String LOCATION = "location";
        String ZONES = "zones";
        String SKU_TIER = "skuTier";
        String PREFIX_LENGTH = "prefixLength";
        String IP_PREFIX = "ipPrefix";
        String IP_ADDRESS_VERSION = "ipAddressVersion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Location = new BinaryFieldDef(Fields.LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5218229, false, false);
        BinaryFieldDef Zones = new BinaryFieldDef(Fields.ZONES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15422023, false, false);
        BinaryFieldDef SkuTier = new BinaryFieldDef(Fields.SKU_TIER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10202271, false, false);
        BinaryFieldDef PrefixLength = new BinaryFieldDef(Fields.PREFIX_LENGTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8922136, false, false);
        BinaryFieldDef IpPrefix = new BinaryFieldDef(Fields.IP_PREFIX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 979609, false, false);
        BinaryFieldDef IpAddressVersion = new BinaryFieldDef(Fields.IP_ADDRESS_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10078027, false, false);
    }

    protected String  id = null;
    protected String  name = null;
    protected String  location = null;
    protected String  zones = null;
    protected String  skuTier = null;
    protected Integer  prefixLength = null;
    protected String  ipPrefix = null;
    protected String  ipAddressVersion = null;

    public PublicIPPrefixInfo()
    {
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
    *Gets the value of the 'Location' property.
    */ 
    public String getLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocation();
        }
        else{
            return location;
        }
    }

   /**
    *Gets the value of the 'Location' property.
    */      
    public String getLocation()
    {
        if(location == null)
        {
            location = "";
        }
        return location;
    }

   /**
    *Sets the value of the 'Location' property.
    */   
    public void setLocation(String location)
    {
        String _oldLocation = this.location;
        this.location = location;
        firePropertyChange(Fields.LOCATION, _oldLocation, this.location); 
    }

   /**
    *Gets the value of the 'Zones' property.
    */ 
    public String getZones(boolean checkNull)
    {
        if(checkNull)
        {
            return getZones();
        }
        else{
            return zones;
        }
    }

   /**
    *Gets the value of the 'Zones' property.
    */      
    public String getZones()
    {
        if(zones == null)
        {
            zones = "";
        }
        return zones;
    }

   /**
    *Sets the value of the 'Zones' property.
    */   
    public void setZones(String zones)
    {
        String _oldZones = this.zones;
        this.zones = zones;
        firePropertyChange(Fields.ZONES, _oldZones, this.zones); 
    }

   /**
    *Gets the value of the 'SkuTier' property.
    */ 
    public String getSkuTier(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkuTier();
        }
        else{
            return skuTier;
        }
    }

   /**
    *Gets the value of the 'SkuTier' property.
    */      
    public String getSkuTier()
    {
        if(skuTier == null)
        {
            skuTier = "";
        }
        return skuTier;
    }

   /**
    *Sets the value of the 'SkuTier' property.
    */   
    public void setSkuTier(String skuTier)
    {
        String _oldSkuTier = this.skuTier;
        this.skuTier = skuTier;
        firePropertyChange(Fields.SKU_TIER, _oldSkuTier, this.skuTier); 
    }

   /**
    *Gets the value of the 'PrefixLength' property.
    */ 
    public Integer getPrefixLength(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrefixLength();
        }
        else{
            return prefixLength;
        }
    }

   /**
    *Gets the value of the 'PrefixLength' property.
    */      
    public int getPrefixLength()
    {
        if(prefixLength == null)
        {
            prefixLength = 0;
        }
        return prefixLength;
    }

   /**
    *Sets the value of the 'PrefixLength' property.
    */   
    public void setPrefixLength(int prefixLength)
    {
        Integer _oldPrefixLength = this.prefixLength;
        this.prefixLength = prefixLength;
        firePropertyChange(Fields.PREFIX_LENGTH, _oldPrefixLength, this.prefixLength); 
    }

   /**
    *Gets the value of the 'IpPrefix' property.
    */ 
    public String getIpPrefix(boolean checkNull)
    {
        if(checkNull)
        {
            return getIpPrefix();
        }
        else{
            return ipPrefix;
        }
    }

   /**
    *Gets the value of the 'IpPrefix' property.
    */      
    public String getIpPrefix()
    {
        if(ipPrefix == null)
        {
            ipPrefix = "";
        }
        return ipPrefix;
    }

   /**
    *Sets the value of the 'IpPrefix' property.
    */   
    public void setIpPrefix(String ipPrefix)
    {
        String _oldIpPrefix = this.ipPrefix;
        this.ipPrefix = ipPrefix;
        firePropertyChange(Fields.IP_PREFIX, _oldIpPrefix, this.ipPrefix); 
    }

   /**
    *Gets the value of the 'IpAddressVersion' property.
    */ 
    public String getIpAddressVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getIpAddressVersion();
        }
        else{
            return ipAddressVersion;
        }
    }

   /**
    *Gets the value of the 'IpAddressVersion' property.
    */      
    public String getIpAddressVersion()
    {
        if(ipAddressVersion == null)
        {
            ipAddressVersion = "";
        }
        return ipAddressVersion;
    }

   /**
    *Sets the value of the 'IpAddressVersion' property.
    */   
    public void setIpAddressVersion(String ipAddressVersion)
    {
        String _oldIpAddressVersion = this.ipAddressVersion;
        this.ipAddressVersion = ipAddressVersion;
        firePropertyChange(Fields.IP_ADDRESS_VERSION, _oldIpAddressVersion, this.ipAddressVersion); 
    }

   /**
    *Gets the names of the fields declared in the PUBLICIPPREFIXINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.LOCATION);
        allFields.add(Fields.ZONES);
        allFields.add(Fields.SKU_TIER);
        allFields.add(Fields.PREFIX_LENGTH);
        allFields.add(Fields.IP_PREFIX);
        allFields.add(Fields.IP_ADDRESS_VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PUBLICIPPREFIXINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Location);
        fDefList.add(FieldDefs.Zones);
        fDefList.add(FieldDefs.SkuTier);
        fDefList.add(FieldDefs.PrefixLength);
        fDefList.add(FieldDefs.IpPrefix);
        fDefList.add(FieldDefs.IpAddressVersion);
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
                if (id == 10202271)
                    return FieldDefs.SkuTier;
            case 3:
                if (id == 15422023)
                    return FieldDefs.Zones;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
            case 6:
                if (id == 8922136)
                    return FieldDefs.PrefixLength;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 10078027)
                    return FieldDefs.IpAddressVersion;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 979609)
                    return FieldDefs.IpPrefix;
                if (id == 5218229)
                    return FieldDefs.Location;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5106672;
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
            case 1:
                if (id == 10202271)
                        return this.skuTier;
            case 3:
                if (id == 15422023)
                        return this.zones;
            case 5:
                if (id == 3355)
                        return this.id;
            case 6:
                if (id == 8922136)
                        return this.prefixLength;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 10078027)
                        return this.ipAddressVersion;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 979609)
                        return this.ipPrefix;
                if (id == 5218229)
                        return this.location;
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
                if (id == 10202271)
                {
                    this.skuTier = (String)value;
                    return;
                }
            case 3:
                if (id == 15422023)
                {
                    this.zones = (String)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (String)value;
                    return;
                }
            case 6:
                if (id == 8922136)
                {
                    this.prefixLength = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 10078027)
                {
                    this.ipAddressVersion = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 979609)
                {
                    this.ipPrefix = (String)value;
                    return;
                }
                if (id == 5218229)
                {
                    this.location = (String)value;
                    return;
                }
        }
    }
}
