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
* <p>Description: CloudRegion Java Class definition</p>
*/

@Id(548201)
@TagId(22)
public class CloudRegion extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REGION = "region";
        String ALL_ZONES_SELECTED = "allZonesSelected";
        String ZONE = "zone";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4728564, false, false);
        BinaryFieldDef AllZonesSelected = new BinaryFieldDef(Fields.ALL_ZONES_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5936609, false, false);
        BinaryFieldDef Zone = new BinaryFieldDef(Fields.ZONE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3744684, false, false);
    }

    protected String  region = null;
    protected Boolean  allZonesSelected = null;
    protected List<String>  zone = null;

    public CloudRegion()
    {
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
    *Gets the value of the 'AllZonesSelected' property.
    */ 
    public Boolean getAllZonesSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllZonesSelected();
        }
        else{
            return allZonesSelected;
        }
    }

   /**
    *Gets the value of the 'AllZonesSelected' property.
    */      
    public boolean getAllZonesSelected()
    {
        if(allZonesSelected == null)
        {
            allZonesSelected = false;
        }
        return allZonesSelected;
    }

   /**
    *Sets the value of the 'AllZonesSelected' property.
    */   
    public void setAllZonesSelected(boolean allZonesSelected)
    {
        Boolean _oldAllZonesSelected = this.allZonesSelected;
        this.allZonesSelected = allZonesSelected;
        firePropertyChange(Fields.ALL_ZONES_SELECTED, _oldAllZonesSelected, this.allZonesSelected); 
    }

   /**
    *Gets the value of the 'Zone' property.
    */ 
    public List<String> getZone(boolean checkNull)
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
    public List<String> getZone()
    {
        if(zone == null)
        {
            zone = new ArrayList<String>();
        }
        return zone;
    }

   /**
    *Sets the value of the 'Zone' property.
    */   
    public void setZone(List<String> zone)
    {
        List<String> _oldZone = this.zone;
        this.zone = zone;
        firePropertyChange(Fields.ZONE, _oldZone, this.zone); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDREGION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REGION);
        allFields.add(Fields.ALL_ZONES_SELECTED);
        allFields.add(Fields.ZONE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDREGION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.AllZonesSelected);
        fDefList.add(FieldDefs.Zone);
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
            case 4:
                if (id == 3744684)
                    return FieldDefs.Zone;
                if (id == 4728564)
                    return FieldDefs.Region;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5936609)
                    return FieldDefs.AllZonesSelected;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 548201;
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
            case 4:
                if (id == 3744684)
                        return this.zone;
                if (id == 4728564)
                        return this.region;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5936609)
                        return this.allZonesSelected;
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
            case 4:
                if (id == 3744684)
                {
                    this.zone = (List)value;
                    return;
                }
                if (id == 4728564)
                {
                    this.region = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5936609)
                {
                    this.allZonesSelected = (Boolean)value;
                    return;
                }
        }
    }
}
