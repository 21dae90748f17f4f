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
* <p>Description: CVTimeRange Java Class definition</p>
*/

@Id(6854461)
@TagId(18)
public class CVTimeRange extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String _TYPE_ = "_type_";
        String TO_TIME = "toTime";
        String FROM_TIME = "fromTime";
        String FROM_TIME_VALUE = "fromTimeValue";
        String TO_TIME_VALUE = "toTimeValue";
        String TYPE = "type";
        String TIME_ZONE_ID = "timeZoneID";
        String TIME_ZONE_NAME = "timeZoneName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef ToTime = new BinaryFieldDef(Fields.TO_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3547112, false, false);
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13629847, false, false);
        BinaryFieldDef FromTimeValue = new BinaryFieldDef(Fields.FROM_TIME_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14224922, false, false);
        BinaryFieldDef ToTimeValue = new BinaryFieldDef(Fields.TO_TIME_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9646697, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 316287402, "TimeRangeType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef TimeZoneID = new BinaryFieldDef(Fields.TIME_ZONE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15868660, false, false);
        BinaryFieldDef TimeZoneName = new BinaryFieldDef(Fields.TIME_ZONE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16250436, false, false);
    }

    protected EntityType  _type_ = null;
    protected Integer  toTime = null;
    protected Integer  fromTime = null;
    protected String  fromTimeValue = null;
    protected String  toTimeValue = null;
    protected TimeRangeType  type = null;
    protected Integer  timeZoneID = null;
    protected String  timeZoneName = null;

    public CVTimeRange()
    {
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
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
    *Gets the value of the 'FromTimeValue' property.
    */ 
    public String getFromTimeValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromTimeValue();
        }
        else{
            return fromTimeValue;
        }
    }

   /**
    *Gets the value of the 'FromTimeValue' property.
    */      
    public String getFromTimeValue()
    {
        if(fromTimeValue == null)
        {
            fromTimeValue = "";
        }
        return fromTimeValue;
    }

   /**
    *Sets the value of the 'FromTimeValue' property.
    */   
    public void setFromTimeValue(String fromTimeValue)
    {
        String _oldFromTimeValue = this.fromTimeValue;
        this.fromTimeValue = fromTimeValue;
        firePropertyChange(Fields.FROM_TIME_VALUE, _oldFromTimeValue, this.fromTimeValue); 
    }

   /**
    *Gets the value of the 'ToTimeValue' property.
    */ 
    public String getToTimeValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getToTimeValue();
        }
        else{
            return toTimeValue;
        }
    }

   /**
    *Gets the value of the 'ToTimeValue' property.
    */      
    public String getToTimeValue()
    {
        if(toTimeValue == null)
        {
            toTimeValue = "";
        }
        return toTimeValue;
    }

   /**
    *Sets the value of the 'ToTimeValue' property.
    */   
    public void setToTimeValue(String toTimeValue)
    {
        String _oldToTimeValue = this.toTimeValue;
        this.toTimeValue = toTimeValue;
        firePropertyChange(Fields.TO_TIME_VALUE, _oldToTimeValue, this.toTimeValue); 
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
    public Integer getTimeZoneID(boolean checkNull)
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
    public int getTimeZoneID()
    {
        if(timeZoneID == null)
        {
            timeZoneID = 0;
        }
        return timeZoneID;
    }

   /**
    *Sets the value of the 'TimeZoneID' property.
    */   
    public void setTimeZoneID(int timeZoneID)
    {
        Integer _oldTimeZoneID = this.timeZoneID;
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
    *Gets the names of the fields declared in the CVTIMERANGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields._TYPE_);
        allFields.add(Fields.TO_TIME);
        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.FROM_TIME_VALUE);
        allFields.add(Fields.TO_TIME_VALUE);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.TIME_ZONE_ID);
        allFields.add(Fields.TIME_ZONE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVTIMERANGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.ToTime);
        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.FromTimeValue);
        fDefList.add(FieldDefs.ToTimeValue);
        fDefList.add(FieldDefs.Type);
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
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 15868660)
                    return FieldDefs.TimeZoneID;
            case 2:
                if (id == 3547112)
                    return FieldDefs.ToTime;
                if (id == 12041062)
                    return FieldDefs._type_;
                if (id == 14224922)
                    return FieldDefs.FromTimeValue;
            case 6:
                if (id == 16250436)
                    return FieldDefs.TimeZoneName;
            case 7:
                if (id == 9646697)
                    return FieldDefs.ToTimeValue;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6854461;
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
            case 0:
                if (id == 3575610)
                        return this.type;
                if (id == 15868660)
                        return this.timeZoneID;
            case 2:
                if (id == 3547112)
                        return this.toTime;
                if (id == 12041062)
                        return this._type_;
                if (id == 14224922)
                        return this.fromTimeValue;
            case 6:
                if (id == 16250436)
                        return this.timeZoneName;
            case 7:
                if (id == 9646697)
                        return this.toTimeValue;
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
                    this.timeZoneID = (Integer)value;
                    return;
                }
            case 2:
                if (id == 3547112)
                {
                    this.toTime = (Integer)value;
                    return;
                }
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
                if (id == 14224922)
                {
                    this.fromTimeValue = (String)value;
                    return;
                }
            case 6:
                if (id == 16250436)
                {
                    this.timeZoneName = (String)value;
                    return;
                }
            case 7:
                if (id == 9646697)
                {
                    this.toTimeValue = (String)value;
                    return;
                }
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
