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
* <p>Description: TimeZone Java Class definition</p>
*/

@Id(729145)
@TagId(30)
public class TimeZone extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TIME_ZONE_ID = "timeZoneID";
        String TIME_ZONE_NAME = "timeZoneName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TimeZoneID = new BinaryFieldDef(Fields.TIME_ZONE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15868660, false, false);
        BinaryFieldDef TimeZoneName = new BinaryFieldDef(Fields.TIME_ZONE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16250436, false, false);
    }

    protected String  timeZoneID = null;
    protected String  timeZoneName = null;

    public TimeZone()
    {
    }

   /**
    *Gets the value of the 'TimeZoneID' property.
    */ 
    public String getTimeZoneID(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZoneID();
        }
        else{
            return timeZoneID;
        }
    }

   /**
    *Gets the value of the 'TimeZoneID' property.
    */      
    public String getTimeZoneID()
    {
        if(timeZoneID == null)
        {
            timeZoneID = "";
        }
        return timeZoneID;
    }

   /**
    *Sets the value of the 'TimeZoneID' property.
    */   
    public void setTimeZoneID(String timeZoneID)
    {
        String _oldTimeZoneID = this.timeZoneID;
        this.timeZoneID = timeZoneID;
        firePropertyChange(Fields.TIME_ZONE_ID, _oldTimeZoneID, this.timeZoneID); 
    }

   /**
    *Gets the value of the 'TimeZoneName' property.
    */ 
    public String getTimeZoneName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZoneName();
        }
        else{
            return timeZoneName;
        }
    }

   /**
    *Gets the value of the 'TimeZoneName' property.
    */      
    public String getTimeZoneName()
    {
        if(timeZoneName == null)
        {
            timeZoneName = "";
        }
        return timeZoneName;
    }

   /**
    *Sets the value of the 'TimeZoneName' property.
    */   
    public void setTimeZoneName(String timeZoneName)
    {
        String _oldTimeZoneName = this.timeZoneName;
        this.timeZoneName = timeZoneName;
        firePropertyChange(Fields.TIME_ZONE_NAME, _oldTimeZoneName, this.timeZoneName); 
    }

   /**
    *Gets the names of the fields declared in the TIMEZONE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TIME_ZONE_ID);
        allFields.add(Fields.TIME_ZONE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TIMEZONE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TimeZoneID);
        fDefList.add(FieldDefs.TimeZoneName);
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
                if (id == 15868660)
                    return FieldDefs.TimeZoneID;
            case 6:
                if (id == 16250436)
                    return FieldDefs.TimeZoneName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 729145;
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
            case 0:
                if (id == 15868660)
                        return this.timeZoneID;
            case 6:
                if (id == 16250436)
                        return this.timeZoneName;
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
            case 0:
                if (id == 15868660)
                {
                    this.timeZoneID = (String)value;
                    return;
                }
            case 6:
                if (id == 16250436)
                {
                    this.timeZoneName = (String)value;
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
