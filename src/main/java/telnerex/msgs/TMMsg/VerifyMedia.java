package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LocationEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VerifyMedia Java Class definition</p>
*/

@Id(4522699)
@TagId(12)
public class VerifyMedia extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOCATION = "location";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Location = new BinaryFieldDef(Fields.LOCATION, "", "", 317579288, "LocationEntity", 0, 0, 0, false, false, false, true, 0, 5218229, false, false);
    }

    protected LocationEntity  location = null;

    public VerifyMedia()
    {
    }

   /**
    *Gets the value of the 'Location' property.
    */ 
    public LocationEntity getLocation(boolean checkNull)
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
    public LocationEntity getLocation()
    {
        if(location == null)
        {
            location = new LocationEntity();
        }
        return location;
    }

   /**
    *Sets the value of the 'Location' property.
    */   
    public void setLocation(LocationEntity location)
    {
        LocationEntity _oldLocation = this.location;
        this.location = location;
        firePropertyChange(Fields.LOCATION, _oldLocation, this.location); 
    }

   /**
    *Gets the names of the fields declared in the VERIFYMEDIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOCATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VERIFYMEDIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Location);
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
                if (id == 5218229)
                    return FieldDefs.Location;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4522699;
    }

    public int getTagIdValue() 
    {
        return 12;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5218229)
                {
                    this.location = (LocationEntity)value;
                    return;
                }
        }
    }
}
