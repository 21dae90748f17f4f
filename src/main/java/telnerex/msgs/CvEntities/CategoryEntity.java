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
* <p>Description: CategoryEntity Java Class definition</p>
*/

@Id(12460705)
@TagId(18)
public class CategoryEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String _TYPE_ = "_type_";
        String CATEGORY_ID = "categoryId";
        String CATEGORY_NAME = "categoryName";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef CategoryId = new BinaryFieldDef(Fields.CATEGORY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4685497, false, false);
        BinaryFieldDef CategoryName = new BinaryFieldDef(Fields.CATEGORY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6618281, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
    }

    protected EntityType  _type_ = null;
    protected Integer  categoryId = null;
    protected String  categoryName = null;
    protected EntityFlags  flags = null;

    public CategoryEntity()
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
    *Gets the value of the 'CategoryId' property.
    */ 
    public Integer getCategoryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryId();
        }
        else{
            return categoryId;
        }
    }

   /**
    *Gets the value of the 'CategoryId' property.
    */      
    public int getCategoryId()
    {
        if(categoryId == null)
        {
            categoryId = 0;
        }
        return categoryId;
    }

   /**
    *Sets the value of the 'CategoryId' property.
    */   
    public void setCategoryId(int categoryId)
    {
Integer _oldCategoryId = this.categoryId;
        this.categoryId = categoryId;
        firePropertyChange(Fields.CATEGORY_ID, _oldCategoryId, this.categoryId); 
    }

   /**
    *Gets the value of the 'CategoryName' property.
    */ 
    public String getCategoryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryName();
        }
        else{
            return categoryName;
        }
    }

   /**
    *Gets the value of the 'CategoryName' property.
    */      
    public String getCategoryName()
    {
        if(categoryName == null)
        {
            categoryName = "";
        }
        return categoryName;
    }

   /**
    *Sets the value of the 'CategoryName' property.
    */   
    public void setCategoryName(String categoryName)
    {
        String _oldCategoryName = this.categoryName;
        this.categoryName = categoryName;
        firePropertyChange(Fields.CATEGORY_NAME, _oldCategoryName, this.categoryName); 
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
    *Gets the names of the fields declared in the CATEGORYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields._TYPE_);
        allFields.add(Fields.CATEGORY_ID);
        allFields.add(Fields.CATEGORY_NAME);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CATEGORYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.CategoryId);
        fDefList.add(FieldDefs.CategoryName);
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
            case 1:
                if (id == 6618281)
                    return FieldDefs.CategoryName;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 4685497)
                    return FieldDefs.CategoryId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12460705;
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
            case 1:
                if (id == 6618281)
                        return this.categoryName;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 4685497)
                        return this.categoryId;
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
            case 1:
                if (id == 6618281)
                {
                    this.categoryName = (String)value;
                    return;
                }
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
                if (id == 4685497)
                {
                    this.categoryId = (Integer)value;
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
