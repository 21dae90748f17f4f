package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.AvailabilityZoneEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetAvailabilityZoneListResp Java Class definition</p>
*/

@Id(5296043)
@TagId(22)
public class GetAvailabilityZoneListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AVAILABILITY_ZONE = "availabilityZone";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AvailabilityZone = new BinaryFieldDef(Fields.AVAILABILITY_ZONE, "", "", 308636298, "AvailabilityZoneEntity", 0, 0, 0, true, false, false, true, 0, 2787239, false, false);
    }

    protected List<AvailabilityZoneEntity>  availabilityZone = null;

    public GetAvailabilityZoneListResp()
    {
    }

   /**
    *Gets the value of the 'AvailabilityZone' property.
    */ 
    public List<AvailabilityZoneEntity> getAvailabilityZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailabilityZone();
        }
        else{
            return availabilityZone;
        }
    }

   /**
    *Gets the value of the 'AvailabilityZone' property.
    */      
    public List<AvailabilityZoneEntity> getAvailabilityZone()
    {
        if(availabilityZone == null)
        {
            availabilityZone = new ArrayList<AvailabilityZoneEntity>();
        }
        return availabilityZone;
    }

   /**
    *Sets the value of the 'AvailabilityZone' property.
    */   
    public void setAvailabilityZone(List<AvailabilityZoneEntity> availabilityZone)
    {
        List<AvailabilityZoneEntity> _oldAvailabilityZone = this.availabilityZone;
        this.availabilityZone = availabilityZone;
        firePropertyChange(Fields.AVAILABILITY_ZONE, _oldAvailabilityZone, this.availabilityZone); 
    }

   /**
    *Gets the names of the fields declared in the GETAVAILABILITYZONELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AVAILABILITY_ZONE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETAVAILABILITYZONELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AvailabilityZone);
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
            case 9:
                if (id == 2787239)
                    return FieldDefs.AvailabilityZone;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5296043;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2787239)
                        return this.availabilityZone;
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
            case 9:
                if (id == 2787239)
                {
                    this.availabilityZone = (List)value;
                    return;
                }
        }
    }
}
