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
* <p>Description: CVDate Java Class definition</p>
*/

@Id(3209921)
@TagId(18)
public class CVDate extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TIME = "time";
        String TIME_VALUE = "timeValue";
        String TIME_ZONE_ID = "timeZoneID";
        String _TYPE_ = "_type_";
        String TIME_ZONE_NAME = "timeZoneName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Time = new BinaryFieldDef(Fields.TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3560141, false, false);
        BinaryFieldDef TimeValue = new BinaryFieldDef(Fields.TIME_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11011748, false, false);
        BinaryFieldDef TimeZoneID = new BinaryFieldDef(Fields.TIME_ZONE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15868660, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef TimeZoneName = new BinaryFieldDef(Fields.TIME_ZONE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16250436, false, false);
    }

    protected Integer  time = null;
    protected String  timeValue = null;
    protected Integer  timeZoneID = null;
    protected EntityType  _type_ = null;
    protected String  timeZoneName = null;

    public CVDate()
    {
    }

   /**
    *Initializes a new instance of the CVDATE class using the data from an existing CVDATE object.
    */   
    public CVDate(CVDate existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.time = existingObject.time;

        this.timeValue = existingObject.timeValue;

        this.timeZoneID = existingObject.timeZoneID;

        this._type_ = existingObject._type_;

        this.timeZoneName = existingObject.timeZoneName;

    }

   /**
    *Gets the value of the 'Time' property.
    */ 
    public Integer getTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getTime();
        }
        else{
            return time;
        }
    }

   /**
    *Gets the value of the 'Time' property.
    */      
    public int getTime()
    {
        if(time == null)
        {
            time = 0;
        }
        return time;
    }

   /**
    *Sets the value of the 'Time' property.
    */   
    public void setTime(int time)
    {
        Integer _oldTime = this.time;
        this.time = time;
        firePropertyChange(Fields.TIME, _oldTime, this.time); 
    }

   /**
    *Gets the value of the 'TimeValue' property.
    */ 
    public String getTimeValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeValue();
        }
        else{
            return timeValue;
        }
    }

   /**
    *Gets the value of the 'TimeValue' property.
    */      
    public String getTimeValue()
    {
        if(timeValue == null)
        {
            timeValue = "";
        }
        return timeValue;
    }

   /**
    *Sets the value of the 'TimeValue' property.
    */   
    public void setTimeValue(String timeValue)
    {
        String _oldTimeValue = this.timeValue;
        this.timeValue = timeValue;
        firePropertyChange(Fields.TIME_VALUE, _oldTimeValue, this.timeValue); 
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
    *Gets the names of the fields declared in the CVDATE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TIME);
        allFields.add(Fields.TIME_VALUE);
        allFields.add(Fields.TIME_ZONE_ID);
        allFields.add(Fields._TYPE_);
        allFields.add(Fields.TIME_ZONE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVDATE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Time);
        fDefList.add(FieldDefs.TimeValue);
        fDefList.add(FieldDefs.TimeZoneID);
        fDefList.add(FieldDefs._type_);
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
            case 1:
                if (id == 3560141)
                    return FieldDefs.Time;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 6:
                if (id == 16250436)
                    return FieldDefs.TimeZoneName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11011748)
                    return FieldDefs.TimeValue;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3209921;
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
                if (id == 15868660)
                        return this.timeZoneID;
            case 1:
                if (id == 3560141)
                        return this.time;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 6:
                if (id == 16250436)
                        return this.timeZoneName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11011748)
                        return this.timeValue;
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
                    this.timeZoneID = (Integer)value;
                    return;
                }
            case 1:
                if (id == 3560141)
                {
                    this.time = (Integer)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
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
            case 8:
                if (id == 11011748)
                {
                    this.timeValue = (String)value;
                    return;
                }
        }
    }
}
