package telnerex.msgs.Security;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CategoryEntity;
import telnerex.msgs.CvEntities.PermissionEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Category Java Class definition</p>
*/

@Id(14491934)
@TagId(78)
public class Category extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATEGORY = "category";
        String PERMISSIONS_LIST = "permissionsList";
        String CATEGORIES_LIST = "categoriesList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Category = new BinaryFieldDef(Fields.CATEGORY, "", "", 314450593, "CategoryEntity", 0, 0, 0, false, false, false, true, 0, 179454, false, false);
        BinaryFieldDef PermissionsList = new BinaryFieldDef(Fields.PERMISSIONS_LIST, "", "", 317653682, "PermissionEntity", 0, 0, 0, true, false, false, true, 0, 6371138, false, false);
        BinaryFieldDef CategoriesList = new BinaryFieldDef(Fields.CATEGORIES_LIST, "", "", 1323114782, "Category", 0, 0, 0, true, false, false, true, 0, 14875866, false, false);
    }

    protected CategoryEntity  category = null;
    protected List<PermissionEntity>  permissionsList = null;
    protected List<Category>  categoriesList = null;

    public Category()
    {
    }

   /**
    *Gets the value of the 'Category' property.
    */ 
    public CategoryEntity getCategory(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategory();
        }
        else{
            return category;
        }
    }

   /**
    *Gets the value of the 'Category' property.
    */      
    public CategoryEntity getCategory()
    {
        if(category == null)
        {
            category = new CategoryEntity();
        }
        return category;
    }

   /**
    *Sets the value of the 'Category' property.
    */   
    public void setCategory(CategoryEntity category)
    {
        CategoryEntity _oldCategory = this.category;
        this.category = category;
        firePropertyChange(Fields.CATEGORY, _oldCategory, this.category); 
    }

   /**
    *Gets the value of the 'PermissionsList' property.
    */ 
    public List<PermissionEntity> getPermissionsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getPermissionsList();
        }
        else{
            return permissionsList;
        }
    }

   /**
    *Gets the value of the 'PermissionsList' property.
    */      
    public List<PermissionEntity> getPermissionsList()
    {
        if(permissionsList == null)
        {
            permissionsList = new ArrayList<PermissionEntity>();
        }
        return permissionsList;
    }

   /**
    *Sets the value of the 'PermissionsList' property.
    */   
    public void setPermissionsList(List<PermissionEntity> permissionsList)
    {
        List<PermissionEntity> _oldPermissionsList = this.permissionsList;
        this.permissionsList = permissionsList;
        firePropertyChange(Fields.PERMISSIONS_LIST, _oldPermissionsList, this.permissionsList); 
    }

   /**
    *Gets the value of the 'CategoriesList' property.
    */ 
    public List<Category> getCategoriesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoriesList();
        }
        else{
            return categoriesList;
        }
    }

   /**
    *Gets the value of the 'CategoriesList' property.
    */      
    public List<Category> getCategoriesList()
    {
        if(categoriesList == null)
        {
            categoriesList = new ArrayList<Category>();
        }
        return categoriesList;
    }

   /**
    *Sets the value of the 'CategoriesList' property.
    */   
    public void setCategoriesList(List<Category> categoriesList)
    {
        List<Category> _oldCategoriesList = this.categoriesList;
        this.categoriesList = categoriesList;
        firePropertyChange(Fields.CATEGORIES_LIST, _oldCategoriesList, this.categoriesList); 
    }

   /**
    *Gets the names of the fields declared in the CATEGORY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATEGORY);
        allFields.add(Fields.PERMISSIONS_LIST);
        allFields.add(Fields.CATEGORIES_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CATEGORY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Category);
        fDefList.add(FieldDefs.PermissionsList);
        fDefList.add(FieldDefs.CategoriesList);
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
                if (id == 179454)
                    return FieldDefs.Category;
            case 6:
                if (id == 14875866)
                    return FieldDefs.CategoriesList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6371138)
                    return FieldDefs.PermissionsList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14491934;
    }

    public int getTagIdValue() 
    {
        return 78;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 179454)
                        return this.category;
            case 6:
                if (id == 14875866)
                        return this.categoriesList;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6371138)
                        return this.permissionsList;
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
                if (id == 179454)
                {
                    this.category = (CategoryEntity)value;
                    return;
                }
            case 6:
                if (id == 14875866)
                {
                    this.categoriesList = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6371138)
                {
                    this.permissionsList = (List)value;
                    return;
                }
        }
    }
}
