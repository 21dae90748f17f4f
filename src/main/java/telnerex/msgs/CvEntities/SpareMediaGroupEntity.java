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
* <p>Description: SpareMediaGroupEntity Java Class definition</p>
*/

@Id(8701333)
@TagId(18)
public class SpareMediaGroupEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FLAGS = "flags";
        String SPARE_MEDIA_GROUP_ID = "spareMediaGroupId";
        String LIBRARY_ID = "libraryId";
        String LIBRARY_NAME = "libraryName";
        String _TYPE_ = "_type_";
        String SPARE_MEDIA_GROUP_NAME = "spareMediaGroupName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
        BinaryFieldDef SpareMediaGroupId = new BinaryFieldDef(Fields.SPARE_MEDIA_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2840557, false, false);
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef LibraryName = new BinaryFieldDef(Fields.LIBRARY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10894822, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef SpareMediaGroupName = new BinaryFieldDef(Fields.SPARE_MEDIA_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12015837, false, false);
    }

    protected EntityFlags  flags = null;
    protected Integer  spareMediaGroupId = null;
    protected Integer  libraryId = null;
    protected String  libraryName = null;
    protected EntityType  _type_ = null;
    protected String  spareMediaGroupName = null;

    public SpareMediaGroupEntity()
    {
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
    *Gets the value of the 'SpareMediaGroupId' property.
    */ 
    public Integer getSpareMediaGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareMediaGroupId();
        }
        else{
            return spareMediaGroupId;
        }
    }

   /**
    *Gets the value of the 'SpareMediaGroupId' property.
    */      
    public int getSpareMediaGroupId()
    {
        if(spareMediaGroupId == null)
        {
            spareMediaGroupId = 0;
        }
        return spareMediaGroupId;
    }

   /**
    *Sets the value of the 'SpareMediaGroupId' property.
    */   
    public void setSpareMediaGroupId(int spareMediaGroupId)
    {
        Integer _oldSpareMediaGroupId = this.spareMediaGroupId;
        this.spareMediaGroupId = spareMediaGroupId;
        firePropertyChange(Fields.SPARE_MEDIA_GROUP_ID, _oldSpareMediaGroupId, this.spareMediaGroupId); 
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */ 
    public Integer getLibraryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryId();
        }
        else{
            return libraryId;
        }
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */      
    public int getLibraryId()
    {
        if(libraryId == null)
        {
            libraryId = 0;
        }
        return libraryId;
    }

   /**
    *Sets the value of the 'LibraryId' property.
    */   
    public void setLibraryId(int libraryId)
    {
        Integer _oldLibraryId = this.libraryId;
        this.libraryId = libraryId;
        firePropertyChange(Fields.LIBRARY_ID, _oldLibraryId, this.libraryId); 
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */ 
    public String getLibraryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryName();
        }
        else{
            return libraryName;
        }
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */      
    public String getLibraryName()
    {
        if(libraryName == null)
        {
            libraryName = "";
        }
        return libraryName;
    }

   /**
    *Sets the value of the 'LibraryName' property.
    */   
    public void setLibraryName(String libraryName)
    {
        String _oldLibraryName = this.libraryName;
        this.libraryName = libraryName;
        firePropertyChange(Fields.LIBRARY_NAME, _oldLibraryName, this.libraryName); 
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
    *Gets the value of the 'SpareMediaGroupName' property.
    */ 
    public String getSpareMediaGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareMediaGroupName();
        }
        else{
            return spareMediaGroupName;
        }
    }

   /**
    *Gets the value of the 'SpareMediaGroupName' property.
    */      
    public String getSpareMediaGroupName()
    {
        if(spareMediaGroupName == null)
        {
            spareMediaGroupName = "";
        }
        return spareMediaGroupName;
    }

   /**
    *Sets the value of the 'SpareMediaGroupName' property.
    */   
    public void setSpareMediaGroupName(String spareMediaGroupName)
    {
        String _oldSpareMediaGroupName = this.spareMediaGroupName;
        this.spareMediaGroupName = spareMediaGroupName;
        firePropertyChange(Fields.SPARE_MEDIA_GROUP_NAME, _oldSpareMediaGroupName, this.spareMediaGroupName); 
    }

   /**
    *Gets the names of the fields declared in the SPAREMEDIAGROUPENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FLAGS);
        allFields.add(Fields.SPARE_MEDIA_GROUP_ID);
        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.LIBRARY_NAME);
        allFields.add(Fields._TYPE_);
        allFields.add(Fields.SPARE_MEDIA_GROUP_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPAREMEDIAGROUPENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.SpareMediaGroupId);
        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.LibraryName);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.SpareMediaGroupName);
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
                if (id == 7465782)
                    return FieldDefs.LibraryId;
                if (id == 10894822)
                    return FieldDefs.LibraryName;
                if (id == 12041062)
                    return FieldDefs._type_;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 2840557)
                    return FieldDefs.SpareMediaGroupId;
                if (id == 12015837)
                    return FieldDefs.SpareMediaGroupName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8701333;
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
                if (id == 7465782)
                        return this.libraryId;
                if (id == 10894822)
                        return this.libraryName;
                if (id == 12041062)
                        return this._type_;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 2840557)
                        return this.spareMediaGroupId;
                if (id == 12015837)
                        return this.spareMediaGroupName;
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
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
                    return;
                }
                if (id == 10894822)
                {
                    this.libraryName = (String)value;
                    return;
                }
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (EntityFlags)value;
                    return;
                }
            case 7:
                if (id == 2840557)
                {
                    this.spareMediaGroupId = (Integer)value;
                    return;
                }
                if (id == 12015837)
                {
                    this.spareMediaGroupName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
