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
* <p>Description: PermissionEntity Java Class definition</p>
*/

@Id(15663794)
@TagId(18)
public class PermissionEntity extends CategoryEntity implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PERMISSION_ID = "permissionId";
        String PERMISSION_NAME = "permissionName";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PermissionId = new BinaryFieldDef(Fields.PERMISSION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13342538, false, false);
        BinaryFieldDef PermissionName = new BinaryFieldDef(Fields.PERMISSION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4535546, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef("_type_", "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, true, false);
        BinaryFieldDef CategoryId = new BinaryFieldDef("categoryId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4685497, true, false);
        BinaryFieldDef CategoryName = new BinaryFieldDef("categoryName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6618281, true, false);
    }

    protected Integer  permissionId = null;
    protected String  permissionName = null;
    protected EntityFlags  flags = null;

    public PermissionEntity()
    {
    }

   /**
    *Gets the value of the 'PermissionId' property.
    */ 
    public Integer getPermissionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPermissionId();
        }
        else{
            return permissionId;
        }
    }

   /**
    *Gets the value of the 'PermissionId' property.
    */      
    public int getPermissionId()
    {
        if(permissionId == null)
        {
            permissionId = 0;
        }
        return permissionId;
    }

   /**
    *Sets the value of the 'PermissionId' property.
    */   
    public void setPermissionId(int permissionId)
    {
        Integer _oldPermissionId = this.permissionId;
        this.permissionId = permissionId;
        firePropertyChange(Fields.PERMISSION_ID, _oldPermissionId, this.permissionId); 
    }

   /**
    *Gets the value of the 'PermissionName' property.
    */ 
    public String getPermissionName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPermissionName();
        }
        else{
            return permissionName;
        }
    }

   /**
    *Gets the value of the 'PermissionName' property.
    */      
    public String getPermissionName()
    {
        if(permissionName == null)
        {
            permissionName = "";
        }
        return permissionName;
    }

   /**
    *Sets the value of the 'PermissionName' property.
    */   
    public void setPermissionName(String permissionName)
    {
        String _oldPermissionName = this.permissionName;
        this.permissionName = permissionName;
        firePropertyChange(Fields.PERMISSION_NAME, _oldPermissionName, this.permissionName); 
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
    *Gets the names of the fields declared in the PERMISSIONENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PERMISSION_ID);
        allFields.add(Fields.PERMISSION_NAME);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PERMISSIONENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PermissionId);
        fDefList.add(FieldDefs.PermissionName);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.CategoryId);
        fDefList.add(FieldDefs.CategoryName);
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
            case 6:
                if (id == 4535546)
                    return FieldDefs.PermissionName;
            case 7:
                if (id == 4685497)
                    return FieldDefs.CategoryId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13342538)
                    return FieldDefs.PermissionId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15663794;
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
            case 6:
                if (id == 4535546)
                        return this.permissionName;
            case 7:
                if (id == 4685497)
                        return this.categoryId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13342538)
                        return this.permissionId;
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
            case 6:
                if (id == 4535546)
                {
                    this.permissionName = (String)value;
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
            case 8:
                if (id == 13342538)
                {
                    this.permissionId = (Integer)value;
                    return;
                }
        }
    }
}
