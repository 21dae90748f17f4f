package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Owners Java Class definition</p>
*/

@Id(9392192)
@TagId(30)
public class Owners extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OWNERS_OPERATION_TYPE = "ownersOperationType";
        String OWNERS = "owners";
        String CATEGORY_PERMISSION = "categoryPermission";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OwnersOperationType = new BinaryFieldDef(Fields.OWNERS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 11291905, false, false);
        BinaryFieldDef Owners = new BinaryFieldDef(Fields.OWNERS, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 2778144, false, false);
        BinaryFieldDef CategoryPermission = new BinaryFieldDef(Fields.CATEGORY_PERMISSION, "", "", 510424461, "CategoryPermission", 0, 0, 0, false, false, false, true, 0, 11057517, false, false);
    }

    protected ListOperationType  ownersOperationType = null;
    protected List<GenericEntity>  owners = null;
    protected CategoryPermission  categoryPermission = null;

    public Owners()
    {
    }

   /**
    *Gets the value of the 'OwnersOperationType' property.
    */ 
    public ListOperationType getOwnersOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnersOperationType();
        }
        else{
            return ownersOperationType;
        }
    }

   /**
    *Gets the value of the 'OwnersOperationType' property.
    */      
    public ListOperationType getOwnersOperationType()
    {
        return ownersOperationType;
    }

   /**
    *Sets the value of the 'OwnersOperationType' property.
    */   
    public void setOwnersOperationType(ListOperationType ownersOperationType)
    {
        ListOperationType _oldOwnersOperationType = this.ownersOperationType;
        this.ownersOperationType = ownersOperationType;
        firePropertyChange(Fields.OWNERS_OPERATION_TYPE, _oldOwnersOperationType, this.ownersOperationType); 
    }

   /**
    *Gets the value of the 'Owners' property.
    */ 
    public List<GenericEntity> getOwners(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwners();
        }
        else{
            return owners;
        }
    }

   /**
    *Gets the value of the 'Owners' property.
    */      
    public List<GenericEntity> getOwners()
    {
        if(owners == null)
        {
            owners = new ArrayList<GenericEntity>();
        }
        return owners;
    }

   /**
    *Sets the value of the 'Owners' property.
    */   
    public void setOwners(List<GenericEntity> owners)
    {
        List<GenericEntity> _oldOwners = this.owners;
        this.owners = owners;
        firePropertyChange(Fields.OWNERS, _oldOwners, this.owners); 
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
    *Gets the names of the fields declared in the OWNERS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OWNERS_OPERATION_TYPE);
        allFields.add(Fields.OWNERS);
        allFields.add(Fields.CATEGORY_PERMISSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OWNERS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OwnersOperationType);
        fDefList.add(FieldDefs.Owners);
        fDefList.add(FieldDefs.CategoryPermission);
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
            case 4:
                if (id == 2778144)
                    return FieldDefs.Owners;
            case 5:
                if (id == 11291905)
                    return FieldDefs.OwnersOperationType;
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
        return 9392192;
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
            case 4:
                if (id == 2778144)
                        return this.owners;
            case 5:
                if (id == 11291905)
                        return this.ownersOperationType;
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
            case 4:
                if (id == 2778144)
                {
                    this.owners = (List)value;
                    return;
                }
            case 5:
                if (id == 11291905)
                {
                    this.ownersOperationType = (ListOperationType)value;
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
