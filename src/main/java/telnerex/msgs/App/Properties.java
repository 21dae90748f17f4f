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
* <p>Description: Properties Java Class definition</p>
*/

@Id(10447187)
@TagId(30)
public class Properties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ROLE = "role";
        String CATEGORY_PERMISSION = "categoryPermission";
        String IS_CREATOR_ASSOCIATION = "isCreatorAssociation";
        String TYPE = "type";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Role = new BinaryFieldDef(Fields.ROLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3506294, false, false);
        BinaryFieldDef CategoryPermission = new BinaryFieldDef(Fields.CATEGORY_PERMISSION, "", "", 510424461, "CategoryPermission", 0, 0, 0, false, false, false, true, 0, 11057517, false, false);
        BinaryFieldDef IsCreatorAssociation = new BinaryFieldDef(Fields.IS_CREATOR_ASSOCIATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 721791, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 509896667, "SecurityAssociationType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
    }

    protected String  role = null;
    protected CategoryPermission  categoryPermission = null;
    protected Boolean  isCreatorAssociation = null;
    protected SecurityAssociationType  type = null;

    public Properties()
    {
    }

   /**
    *Gets the value of the 'Role' property.
    */ 
    public String getRole(boolean checkNull)
    {
        if(checkNull)
        {
            return getRole();
        }
        else{
            return role;
        }
    }

   /**
    *Gets the value of the 'Role' property.
    */      
    public String getRole()
    {
        if(role == null)
        {
            role = "";
        }
        return role;
    }

   /**
    *Sets the value of the 'Role' property.
    */   
    public void setRole(String role)
    {
        String _oldRole = this.role;
        this.role = role;
        firePropertyChange(Fields.ROLE, _oldRole, this.role); 
    }

   /**
    *Gets the value of the 'CategoryPermission' property.
    */ 
    public CategoryPermission getCategoryPermission(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryPermission();
        }
        else{
            return categoryPermission;
        }
    }

   /**
    *Gets the value of the 'CategoryPermission' property.
    */      
    public CategoryPermission getCategoryPermission()
    {
        if(categoryPermission == null)
        {
            categoryPermission = new CategoryPermission();
        }
        return categoryPermission;
    }

   /**
    *Sets the value of the 'CategoryPermission' property.
    */   
    public void setCategoryPermission(CategoryPermission categoryPermission)
    {
CategoryPermission _oldCategoryPermission = this.categoryPermission;
        this.categoryPermission = categoryPermission;
        firePropertyChange(Fields.CATEGORY_PERMISSION, _oldCategoryPermission, this.categoryPermission); 
    }

   /**
    *Gets the value of the 'IsCreatorAssociation' property.
    */ 
    public Boolean getIsCreatorAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCreatorAssociation();
        }
        else{
            return isCreatorAssociation;
        }
    }

   /**
    *Gets the value of the 'IsCreatorAssociation' property.
    */      
    public boolean getIsCreatorAssociation()
    {
        if(isCreatorAssociation == null)
        {
            isCreatorAssociation = false;
        }
        return isCreatorAssociation;
    }

   /**
    *Sets the value of the 'IsCreatorAssociation' property.
    */   
    public void setIsCreatorAssociation(boolean isCreatorAssociation)
    {
Boolean _oldIsCreatorAssociation = this.isCreatorAssociation;
        this.isCreatorAssociation = isCreatorAssociation;
        firePropertyChange(Fields.IS_CREATOR_ASSOCIATION, _oldIsCreatorAssociation, this.isCreatorAssociation); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public SecurityAssociationType getType(boolean checkNull)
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
    public SecurityAssociationType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(SecurityAssociationType type)
    {
SecurityAssociationType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the names of the fields declared in the PROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ROLE);
        allFields.add(Fields.CATEGORY_PERMISSION);
        allFields.add(Fields.IS_CREATOR_ASSOCIATION);
        allFields.add(Fields.TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Role);
        fDefList.add(FieldDefs.CategoryPermission);
        fDefList.add(FieldDefs.IsCreatorAssociation);
        fDefList.add(FieldDefs.Type);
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
            case 1:
                if (id == 721791)
                    return FieldDefs.IsCreatorAssociation;
            case 4:
                if (id == 3506294)
                    return FieldDefs.Role;
            case 7:
                if (id == 11057517)
                    return FieldDefs.CategoryPermission;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10447187;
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
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 721791)
                        return this.isCreatorAssociation;
            case 4:
                if (id == 3506294)
                        return this.role;
            case 7:
                if (id == 11057517)
                        return this.categoryPermission;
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
                if (id == 3575610)
                {
                    this.type = (SecurityAssociationType)value;
                    return;
                }
            case 1:
                if (id == 721791)
                {
                    this.isCreatorAssociation = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 3506294)
                {
                    this.role = (String)value;
                    return;
                }
            case 7:
                if (id == 11057517)
                {
                    this.categoryPermission = (CategoryPermission)value;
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
