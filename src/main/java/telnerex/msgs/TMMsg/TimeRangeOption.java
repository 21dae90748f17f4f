package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.TimeRangeType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TimeRangeOption Java Class definition</p>
*/

@Id(15812325)
@TagId(12)
public class TimeRangeOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FROM_TIME = "fromTime";
        String TO_TIME = "toTime";
        String TYPE = "type";
        String TIME_ZONE_ID = "timeZoneID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13629847, false, false);
        BinaryFieldDef ToTime = new BinaryFieldDef(Fields.TO_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3547112, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 316287402, "TimeRangeType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef TimeZoneID = new BinaryFieldDef(Fields.TIME_ZONE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15868660, false, false);
    }

    protected Integer  fromTime = null;
    protected Integer  toTime = null;
    protected TimeRangeType  type = null;
    protected String  timeZoneID = null;

    public TimeRangeOption()
    {
    }

   /**
    *Gets the value of the 'FromTime' property.
    */ 
    public Integer getFromTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromTime();
        }
        else{
            return fromTime;
        }
    }

   /**
    *Gets the value of the 'FromTime' property.
    */      
    public int getFromTime()
    {
        if(fromTime == null)
        {
            fromTime = 0;
        }
        return fromTime;
    }

   /**
    *Sets the value of the 'FromTime' property.
    */   
    public void setFromTime(int fromTime)
    {
        Integer _oldFromTime = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, _oldFromTime, this.fromTime); 
    }

   /**
    *Gets the value of the 'ToTime' property.
    */ 
    public Integer getToTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getToTime();
        }
        else{
            return toTime;
        }
    }

   /**
    *Gets the value of the 'ToTime' property.
    */      
    public int getToTime()
    {
        if(toTime == null)
        {
            toTime = 0;
        }
        return toTime;
    }

   /**
    *Sets the value of the 'ToTime' property.
    */   
    public void setToTime(int toTime)
    {
        Integer _oldToTime = this.toTime;
        this.toTime = toTime;
        firePropertyChange(Fields.TO_TIME, _oldToTime, this.toTime); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public TimeRangeType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public TimeRangeType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(TimeRangeType type)
    {
        TimeRangeType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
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
    *Gets the names of the fields declared in the TIMERANGEOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.TO_TIME);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.TIME_ZONE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TIMERANGEOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.ToTime);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.TimeZoneID);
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
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 15868660)
                    return FieldDefs.TimeZoneID;
            case 2:
                if (id == 3547112)
                    return FieldDefs.ToTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15812325;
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
            case 0:
                if (id == 3575610)
                        return this.type;
                if (id == 15868660)
                        return this.timeZoneID;
            case 2:
                if (id == 3547112)
                        return this.toTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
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
                if (id == 3575610)
                {
                    this.type = (TimeRangeType)value;
                    return;
                }
                if (id == 15868660)
                {
                    this.timeZoneID = (String)value;
                    return;
                }
            case 2:
                if (id == 3547112)
                {
                    this.toTime = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13629847)
                {
                    this.fromTime = (Integer)value;
                    return;
                }
        }
    }
}
