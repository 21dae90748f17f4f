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
* <p>Description: AvailabilityZoneEntity Java Class definition</p>
*/

@Id(6646410)
@TagId(18)
public class AvailabilityZoneEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AVAILABILITY_ZONE_NAME = "availabilityZoneName";
        String AVAILABILITY_ZONE_ID = "availabilityZoneId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AvailabilityZoneName = new BinaryFieldDef(Fields.AVAILABILITY_ZONE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15026898, false, false);
        BinaryFieldDef AvailabilityZoneId = new BinaryFieldDef(Fields.AVAILABILITY_ZONE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10961698, false, false);
    }

    protected String  availabilityZoneName = null;
    protected String  availabilityZoneId = null;

    public AvailabilityZoneEntity()
    {
    }

   /**
    *Gets the value of the 'AvailabilityZoneName' property.
    */ 
    public String getAvailabilityZoneName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailabilityZoneName();
        }
        else{
            return availabilityZoneName;
        }
    }

   /**
    *Gets the value of the 'AvailabilityZoneName' property.
    */      
    public String getAvailabilityZoneName()
    {
        if(availabilityZoneName == null)
        {
            availabilityZoneName = "";
        }
        return availabilityZoneName;
    }

   /**
    *Sets the value of the 'AvailabilityZoneName' property.
    */   
    public void setAvailabilityZoneName(String availabilityZoneName)
    {
        String _oldAvailabilityZoneName = this.availabilityZoneName;
        this.availabilityZoneName = availabilityZoneName;
        firePropertyChange(Fields.AVAILABILITY_ZONE_NAME, _oldAvailabilityZoneName, this.availabilityZoneName); 
    }

   /**
    *Gets the value of the 'AvailabilityZoneId' property.
    */ 
    public String getAvailabilityZoneId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailabilityZoneId();
        }
        else{
            return availabilityZoneId;
        }
    }

   /**
    *Gets the value of the 'AvailabilityZoneId' property.
    */      
    public String getAvailabilityZoneId()
    {
        if(availabilityZoneId == null)
        {
            availabilityZoneId = "";
        }
        return availabilityZoneId;
    }

   /**
    *Sets the value of the 'AvailabilityZoneId' property.
    */   
    public void setAvailabilityZoneId(String availabilityZoneId)
    {
        String _oldAvailabilityZoneId = this.availabilityZoneId;
        this.availabilityZoneId = availabilityZoneId;
        firePropertyChange(Fields.AVAILABILITY_ZONE_ID, _oldAvailabilityZoneId, this.availabilityZoneId); 
    }

   /**
    *Gets the names of the fields declared in the AVAILABILITYZONEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AVAILABILITY_ZONE_NAME);
        allFields.add(Fields.AVAILABILITY_ZONE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AVAILABILITYZONEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AvailabilityZoneName);
        fDefList.add(FieldDefs.AvailabilityZoneId);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10961698)
                    return FieldDefs.AvailabilityZoneId;
                if (id == 15026898)
                    return FieldDefs.AvailabilityZoneName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6646410;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10961698)
                        return this.availabilityZoneId;
                if (id == 15026898)
                        return this.availabilityZoneName;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10961698)
                {
                    this.availabilityZoneId = (String)value;
                    return;
                }
                if (id == 15026898)
                {
                    this.availabilityZoneName = (String)value;
                    return;
                }
        }
    }
}
