package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RegionEntity Java Class definition</p>
*/

@Id(5391383)
@TagId(18)
public class RegionEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISPLAY_NAME = "displayName";
        String REGION_NAME = "regionName";
        String REGION_ID = "regionId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef RegionName = new BinaryFieldDef(Fields.REGION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5798815, false, false);
        BinaryFieldDef RegionId = new BinaryFieldDef(Fields.REGION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14304047, false, false);
    }

    protected String  displayName = null;
    protected String  regionName = null;
    protected Integer  regionId = null;

    public RegionEntity()
    {
    }

   /**
    *Initializes a new instance of the REGIONENTITY class using the data from an existing REGIONENTITY object.
    */   
    public RegionEntity(RegionEntity existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.displayName = existingObject.displayName;

        this.regionName = existingObject.regionName;

        this.regionId = existingObject.regionId;

    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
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
    *Gets the names of the fields declared in the REGIONENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.REGION_NAME);
        allFields.add(Fields.REGION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REGIONENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.RegionName);
        fDefList.add(FieldDefs.RegionId);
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
                if (id == 2872941)
                    return FieldDefs.DisplayName;
            case 5:
                if (id == 5798815)
                    return FieldDefs.RegionName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14304047)
                    return FieldDefs.RegionId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5391383;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2872941)
                        return this.displayName;
            case 5:
                if (id == 5798815)
                        return this.regionName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14304047)
                        return this.regionId;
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
                if (id == 2872941)
                {
                    this.displayName = (String)value;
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
        }
    }
}
