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
* <p>Description: CVTimeZone Java Class definition</p>
*/

@Id(4261292)
@TagId(18)
public class CVTimeZone extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String _TYPE_ = "_type_";
        String TIME_ZONE_ID = "timeZoneID";
        String TIME_ZONE_NAME = "timeZoneName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef TimeZoneID = new BinaryFieldDef(Fields.TIME_ZONE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15868660, false, false);
        BinaryFieldDef TimeZoneName = new BinaryFieldDef(Fields.TIME_ZONE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16250436, false, false);
    }

    protected EntityType  _type_ = null;
    protected Integer  timeZoneID = null;
    protected String  timeZoneName = null;

    public CVTimeZone()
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
    *Gets the names of the fields declared in the CVTIMEZONE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields._TYPE_);
        allFields.add(Fields.TIME_ZONE_ID);
        allFields.add(Fields.TIME_ZONE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVTIMEZONE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs._type_);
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
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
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
        return 4261292;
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
            case 2:
                if (id == 12041062)
                        return this._type_;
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
                    this.timeZoneID = (Integer)value;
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
        }
    }
}
