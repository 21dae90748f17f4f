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
* <p>Description: ShelfEntity Java Class definition</p>
*/

@Id(12127885)
@TagId(18)
public class ShelfEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHELF_NAME = "shelfName";
        String FLAGS = "flags";
        String SHELF_ID = "shelfId";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShelfName = new BinaryFieldDef(Fields.SHELF_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1779669, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
        BinaryFieldDef ShelfId = new BinaryFieldDef(Fields.SHELF_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10912997, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected String  shelfName = null;
    protected EntityFlags  flags = null;
    protected Integer  shelfId = null;
    protected EntityType  _type_ = null;

    public ShelfEntity()
    {
    }

   /**
    *Gets the value of the 'ShelfName' property.
    */ 
    public String getShelfName(boolean checkNull)
    {
        if(checkNull)
        {
            return getShelfName();
        }
        else{
            return shelfName;
        }
    }

   /**
    *Gets the value of the 'ShelfName' property.
    */      
    public String getShelfName()
    {
        if(shelfName == null)
        {
            shelfName = "";
        }
        return shelfName;
    }

   /**
    *Sets the value of the 'ShelfName' property.
    */   
    public void setShelfName(String shelfName)
    {
        String _oldShelfName = this.shelfName;
        this.shelfName = shelfName;
        firePropertyChange(Fields.SHELF_NAME, _oldShelfName, this.shelfName); 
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
    *Gets the value of the 'ShelfId' property.
    */ 
    public Integer getShelfId(boolean checkNull)
    {
        if(checkNull)
        {
            return getShelfId();
        }
        else{
            return shelfId;
        }
    }

   /**
    *Gets the value of the 'ShelfId' property.
    */      
    public int getShelfId()
    {
        if(shelfId == null)
        {
            shelfId = 0;
        }
        return shelfId;
    }

   /**
    *Sets the value of the 'ShelfId' property.
    */   
    public void setShelfId(int shelfId)
    {
        Integer _oldShelfId = this.shelfId;
        this.shelfId = shelfId;
        firePropertyChange(Fields.SHELF_ID, _oldShelfId, this.shelfId); 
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
    *Gets the names of the fields declared in the SHELFENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHELF_NAME);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.SHELF_ID);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHELFENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShelfName);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.ShelfId);
        fDefList.add(FieldDefs._type_);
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
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 10912997)
                    return FieldDefs.ShelfId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1779669)
                    return FieldDefs.ShelfName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12127885;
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
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 10912997)
                        return this.shelfId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1779669)
                        return this.shelfName;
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
            case 5:
                if (id == 13627015)
                {
                    this.flags = (EntityFlags)value;
                    return;
                }
            case 7:
                if (id == 10912997)
                {
                    this.shelfId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1779669)
                {
                    this.shelfName = (String)value;
                    return;
                }
        }
    }
}
