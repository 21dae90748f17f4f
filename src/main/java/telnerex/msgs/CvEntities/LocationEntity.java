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
* <p>Description: LocationEntity Java Class definition</p>
*/

@Id(15589400)
@TagId(18)
public class LocationEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOCATION_ID = "locationId";
        String LOCATION_NAME = "locationName";
        String _TYPE_ = "_type_";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LocationId = new BinaryFieldDef(Fields.LOCATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15110064, false, false);
        BinaryFieldDef LocationName = new BinaryFieldDef(Fields.LOCATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8629216, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
    }

    protected Integer  locationId = null;
    protected String  locationName = null;
    protected EntityType  _type_ = null;
    protected EntityFlags  flags = null;

    public LocationEntity()
    {
    }

   /**
    *Gets the value of the 'LocationId' property.
    */ 
    public Integer getLocationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocationId();
        }
        else{
            return locationId;
        }
    }

   /**
    *Gets the value of the 'LocationId' property.
    */      
    public int getLocationId()
    {
        if(locationId == null)
        {
            locationId = 0;
        }
        return locationId;
    }

   /**
    *Sets the value of the 'LocationId' property.
    */   
    public void setLocationId(int locationId)
    {
        Integer _oldLocationId = this.locationId;
        this.locationId = locationId;
        firePropertyChange(Fields.LOCATION_ID, _oldLocationId, this.locationId); 
    }

   /**
    *Gets the value of the 'LocationName' property.
    */ 
    public String getLocationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocationName();
        }
        else{
            return locationName;
        }
    }

   /**
    *Gets the value of the 'LocationName' property.
    */      
    public String getLocationName()
    {
        if(locationName == null)
        {
            locationName = "";
        }
        return locationName;
    }

   /**
    *Sets the value of the 'LocationName' property.
    */   
    public void setLocationName(String locationName)
    {
        String _oldLocationName = this.locationName;
        this.locationName = locationName;
        firePropertyChange(Fields.LOCATION_NAME, _oldLocationName, this.locationName); 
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
    *Gets the value of the 'Flags' property.
    */ 
    public EntityFlags getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public EntityFlags getFlags()
    {
        if(flags == null)
        {
            flags = new EntityFlags();
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(EntityFlags flags)
    {
        EntityFlags _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the names of the fields declared in the LOCATIONENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOCATION_ID);
        allFields.add(Fields.LOCATION_NAME);
        allFields.add(Fields._TYPE_);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOCATIONENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LocationId);
        fDefList.add(FieldDefs.LocationName);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.Flags);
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
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 4:
                if (id == 15110064)
                    return FieldDefs.LocationId;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 8629216)
                    return FieldDefs.LocationName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15589400;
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
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 4:
                if (id == 15110064)
                        return this.locationId;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 8629216)
                        return this.locationName;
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
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 4:
                if (id == 15110064)
                {
                    this.locationId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (EntityFlags)value;
                    return;
                }
            case 6:
                if (id == 8629216)
                {
                    this.locationName = (String)value;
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
