package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudVendorRegionEntity Java Class definition</p>
*/

@Id(8154196)
@TagId(30)
public class CloudVendorRegionEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REGION_ID = "regionId";
        String REGION_NAME = "regionName";
        String REGION_CODE = "regionCode";
        String ZONES = "zones";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RegionId = new BinaryFieldDef(Fields.REGION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14304047, false, false);
        BinaryFieldDef RegionName = new BinaryFieldDef(Fields.REGION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5798815, false, false);
        BinaryFieldDef RegionCode = new BinaryFieldDef(Fields.REGION_CODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5484289, false, false);
        BinaryFieldDef Zones = new BinaryFieldDef(Fields.ZONES, "", "", 507015756, "CloudVendorZoneEntity", 0, 0, 0, true, false, false, true, 0, 15422023, false, false);
    }

    protected Integer  regionId = null;
    protected String  regionName = null;
    protected String  regionCode = null;
    protected List<CloudVendorZoneEntity>  zones = null;

    public CloudVendorRegionEntity()
    {
    }

   /**
    *Gets the value of the 'RegionId' property.
    */ 
    public Integer getRegionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionId();
        }
        else{
            return regionId;
        }
    }

   /**
    *Gets the value of the 'RegionId' property.
    */      
    public int getRegionId()
    {
        if(regionId == null)
        {
            regionId = 0;
        }
        return regionId;
    }

   /**
    *Sets the value of the 'RegionId' property.
    */   
    public void setRegionId(int regionId)
    {
        Integer _oldRegionId = this.regionId;
        this.regionId = regionId;
        firePropertyChange(Fields.REGION_ID, _oldRegionId, this.regionId); 
    }

   /**
    *Gets the value of the 'RegionName' property.
    */ 
    public String getRegionName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionName();
        }
        else{
            return regionName;
        }
    }

   /**
    *Gets the value of the 'RegionName' property.
    */      
    public String getRegionName()
    {
        if(regionName == null)
        {
            regionName = "";
        }
        return regionName;
    }

   /**
    *Sets the value of the 'RegionName' property.
    */   
    public void setRegionName(String regionName)
    {
        String _oldRegionName = this.regionName;
        this.regionName = regionName;
        firePropertyChange(Fields.REGION_NAME, _oldRegionName, this.regionName); 
    }

   /**
    *Gets the value of the 'RegionCode' property.
    */ 
    public String getRegionCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionCode();
        }
        else{
            return regionCode;
        }
    }

   /**
    *Gets the value of the 'RegionCode' property.
    */      
    public String getRegionCode()
    {
        if(regionCode == null)
        {
            regionCode = "";
        }
        return regionCode;
    }

   /**
    *Sets the value of the 'RegionCode' property.
    */   
    public void setRegionCode(String regionCode)
    {
        String _oldRegionCode = this.regionCode;
        this.regionCode = regionCode;
        firePropertyChange(Fields.REGION_CODE, _oldRegionCode, this.regionCode); 
    }

   /**
    *Gets the value of the 'Zones' property.
    */ 
    public List<CloudVendorZoneEntity> getZones(boolean checkNull)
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
    public List<CloudVendorZoneEntity> getZones()
    {
        if(zones == null)
        {
            zones = new ArrayList<CloudVendorZoneEntity>();
        }
        return zones;
    }

   /**
    *Sets the value of the 'Zones' property.
    */   
    public void setZones(List<CloudVendorZoneEntity> zones)
    {
        List<CloudVendorZoneEntity> _oldZones = this.zones;
        this.zones = zones;
        firePropertyChange(Fields.ZONES, _oldZones, this.zones); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDVENDORREGIONENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REGION_ID);
        allFields.add(Fields.REGION_NAME);
        allFields.add(Fields.REGION_CODE);
        allFields.add(Fields.ZONES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDVENDORREGIONENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RegionId);
        fDefList.add(FieldDefs.RegionName);
        fDefList.add(FieldDefs.RegionCode);
        fDefList.add(FieldDefs.Zones);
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
                if (id == 15422023)
                    return FieldDefs.Zones;
            case 5:
                if (id == 5798815)
                    return FieldDefs.RegionName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14304047)
                    return FieldDefs.RegionId;
            case 9:
                if (id == 5484289)
                    return FieldDefs.RegionCode;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8154196;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 15422023)
                        return this.zones;
            case 5:
                if (id == 5798815)
                        return this.regionName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14304047)
                        return this.regionId;
            case 9:
                if (id == 5484289)
                        return this.regionCode;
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
                if (id == 15422023)
                {
                    this.zones = (List<CloudVendorZoneEntity>)value;
                    return;
                }
            case 5:
                if (id == 5798815)
                {
                    this.regionName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14304047)
                {
                    this.regionId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 5484289)
                {
                    this.regionCode = (String)value;
                    return;
                }
        }
    }
}
