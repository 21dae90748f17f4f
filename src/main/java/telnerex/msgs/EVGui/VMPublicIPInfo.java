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
* <p>Description: VMPublicIPInfo Java Class definition</p>
*/

@Id(7371381)
@TagId(50)
public class VMPublicIPInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String ID = "id";
        String REGION = "region";
        String ZONE = "zone";
        String RESOURCE_GROUP = "resourceGroup";
        String ADDRESS = "address";
        String VERSION = "version";
        String ALLOCATION_METHOD = "allocationMethod";
        String SKU = "SKU";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4728564, false, false);
        BinaryFieldDef Zone = new BinaryFieldDef(Fields.ZONE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3744684, false, false);
        BinaryFieldDef ResourceGroup = new BinaryFieldDef(Fields.RESOURCE_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1088273, false, false);
        BinaryFieldDef Address = new BinaryFieldDef(Fields.ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9935860, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef AllocationMethod = new BinaryFieldDef(Fields.ALLOCATION_METHOD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10806753, false, false);
        BinaryFieldDef SKU = new BinaryFieldDef(Fields.SKU, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 82173, false, false);
    }

    protected String  name = null;
    protected String  id = null;
    protected String  region = null;
    protected String  zone = null;
    protected String  resourceGroup = null;
    protected String  address = null;
    protected String  version = null;
    protected String  allocationMethod = null;
    protected String  SKU = null;

    public VMPublicIPInfo()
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
    *Gets the value of the 'Zone' property.
    */ 
    public String getZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getZone();
        }
        else{
            return zone;
        }
    }

   /**
    *Gets the value of the 'Zone' property.
    */      
    public String getZone()
    {
        if(zone == null)
        {
            zone = "";
        }
        return zone;
    }

   /**
    *Sets the value of the 'Zone' property.
    */   
    public void setZone(String zone)
    {
        String _oldZone = this.zone;
        this.zone = zone;
        firePropertyChange(Fields.ZONE, _oldZone, this.zone); 
    }

   /**
    *Gets the value of the 'ResourceGroup' property.
    */ 
    public String getResourceGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourceGroup();
        }
        else{
            return resourceGroup;
        }
    }

   /**
    *Gets the value of the 'ResourceGroup' property.
    */      
    public String getResourceGroup()
    {
        if(resourceGroup == null)
        {
            resourceGroup = "";
        }
        return resourceGroup;
    }

   /**
    *Sets the value of the 'ResourceGroup' property.
    */   
    public void setResourceGroup(String resourceGroup)
    {
        String _oldResourceGroup = this.resourceGroup;
        this.resourceGroup = resourceGroup;
        firePropertyChange(Fields.RESOURCE_GROUP, _oldResourceGroup, this.resourceGroup); 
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
    *Gets the value of the 'AllocationMethod' property.
    */ 
    public String getAllocationMethod(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllocationMethod();
        }
        else{
            return allocationMethod;
        }
    }

   /**
    *Gets the value of the 'AllocationMethod' property.
    */      
    public String getAllocationMethod()
    {
        if(allocationMethod == null)
        {
            allocationMethod = "";
        }
        return allocationMethod;
    }

   /**
    *Sets the value of the 'AllocationMethod' property.
    */   
    public void setAllocationMethod(String allocationMethod)
    {
        String _oldAllocationMethod = this.allocationMethod;
        this.allocationMethod = allocationMethod;
        firePropertyChange(Fields.ALLOCATION_METHOD, _oldAllocationMethod, this.allocationMethod); 
    }

   /**
    *Gets the value of the 'SKU' property.
    */ 
    public String getSKU(boolean checkNull)
    {
        if(checkNull)
        {
            return getSKU();
        }
        else{
            return SKU;
        }
    }

   /**
    *Gets the value of the 'SKU' property.
    */      
    public String getSKU()
    {
        if(SKU == null)
        {
            SKU = "";
        }
        return SKU;
    }

   /**
    *Sets the value of the 'SKU' property.
    */   
    public void setSKU(String SKU)
    {
        String _oldSKU = this.SKU;
        this.SKU = SKU;
        firePropertyChange(Fields.SKU, _oldSKU, this.SKU); 
    }

   /**
    *Gets the names of the fields declared in the VMPUBLICIPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.ID);
        allFields.add(Fields.REGION);
        allFields.add(Fields.ZONE);
        allFields.add(Fields.RESOURCE_GROUP);
        allFields.add(Fields.ADDRESS);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.ALLOCATION_METHOD);
        allFields.add(Fields.SKU);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMPUBLICIPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.Zone);
        fDefList.add(FieldDefs.ResourceGroup);
        fDefList.add(FieldDefs.Address);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.AllocationMethod);
        fDefList.add(FieldDefs.SKU);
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
            case 3:
                if (id == 82173)
                    return FieldDefs.SKU;
                if (id == 1088273)
                    return FieldDefs.ResourceGroup;
                if (id == 10806753)
                    return FieldDefs.AllocationMethod;
            case 4:
                if (id == 3744684)
                    return FieldDefs.Zone;
                if (id == 4728564)
                    return FieldDefs.Region;
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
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
        return 7371381;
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
            case 3:
                if (id == 82173)
                        return this.SKU;
                if (id == 1088273)
                        return this.resourceGroup;
                if (id == 10806753)
                        return this.allocationMethod;
            case 4:
                if (id == 3744684)
                        return this.zone;
                if (id == 4728564)
                        return this.region;
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 3355)
                        return this.id;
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
            case 3:
                if (id == 82173)
                {
                    this.SKU = (String)value;
                    return;
                }
                if (id == 1088273)
                {
                    this.resourceGroup = (String)value;
                    return;
                }
                if (id == 10806753)
                {
                    this.allocationMethod = (String)value;
                    return;
                }
            case 4:
                if (id == 3744684)
                {
                    this.zone = (String)value;
                    return;
                }
                if (id == 4728564)
                {
                    this.region = (String)value;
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
