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
* <p>Description: CloudVendorZoneEntity Java Class definition</p>
*/

@Id(3699276)
@TagId(30)
public class CloudVendorZoneEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ZONEID = "zoneid";
        String ZONE_CODE = "zoneCode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Zoneid = new BinaryFieldDef(Fields.ZONEID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8320455, false, false);
        BinaryFieldDef ZoneCode = new BinaryFieldDef(Fields.ZONE_CODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8884153, false, false);
    }

    protected Integer  zoneid = null;
    protected String  zoneCode = null;

    public CloudVendorZoneEntity()
    {
    }

   /**
    *Gets the value of the 'Zoneid' property.
    */ 
    public Integer getZoneid(boolean checkNull)
    {
        if(checkNull)
        {
            return getZoneid();
        }
        else{
            return zoneid;
        }
    }

   /**
    *Gets the value of the 'Zoneid' property.
    */      
    public int getZoneid()
    {
        if(zoneid == null)
        {
            zoneid = 0;
        }
        return zoneid;
    }

   /**
    *Sets the value of the 'Zoneid' property.
    */   
    public void setZoneid(int zoneid)
    {
        Integer _oldZoneid = this.zoneid;
        this.zoneid = zoneid;
        firePropertyChange(Fields.ZONEID, _oldZoneid, this.zoneid); 
    }

   /**
    *Gets the value of the 'ZoneCode' property.
    */ 
    public String getZoneCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getZoneCode();
        }
        else{
            return zoneCode;
        }
    }

   /**
    *Gets the value of the 'ZoneCode' property.
    */      
    public String getZoneCode()
    {
        if(zoneCode == null)
        {
            zoneCode = "";
        }
        return zoneCode;
    }

   /**
    *Sets the value of the 'ZoneCode' property.
    */   
    public void setZoneCode(String zoneCode)
    {
        String _oldZoneCode = this.zoneCode;
        this.zoneCode = zoneCode;
        firePropertyChange(Fields.ZONE_CODE, _oldZoneCode, this.zoneCode); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDVENDORZONEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ZONEID);
        allFields.add(Fields.ZONE_CODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDVENDORZONEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Zoneid);
        fDefList.add(FieldDefs.ZoneCode);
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
                if (id == 8884153)
                    return FieldDefs.ZoneCode;
            case 5:
                if (id == 8320455)
                    return FieldDefs.Zoneid;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3699276;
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
                if (id == 8884153)
                        return this.zoneCode;
            case 5:
                if (id == 8320455)
                        return this.zoneid;
            case 7:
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
            case 3:
                if (id == 8884153)
                {
                    this.zoneCode = (String)value;
                    return;
                }
            case 5:
                if (id == 8320455)
                {
                    this.zoneid = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
