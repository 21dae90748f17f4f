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
* <p>Description: RoleCategoryPermission Java Class definition</p>
*/

@Id(1290403)
@TagId(30)
public class RoleCategoryPermission extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATEGORIES_PERMISSION_LIST = "categoriesPermissionList";
        String CATEGORIES_PERMISSION_OPERATION_TYPE = "categoriesPermissionOperationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CategoriesPermissionList = new BinaryFieldDef(Fields.CATEGORIES_PERMISSION_LIST, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 10460233, false, false);
        BinaryFieldDef CategoriesPermissionOperationType = new BinaryFieldDef(Fields.CATEGORIES_PERMISSION_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 7721462, false, false);
    }

    protected List<GenericEntity>  categoriesPermissionList = null;
    protected ListOperationType  categoriesPermissionOperationType = null;

    public RoleCategoryPermission()
    {
    }

   /**
    *Gets the value of the 'CategoriesPermissionList' property.
    */ 
    public List<GenericEntity> getCategoriesPermissionList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoriesPermissionList();
        }
        else{
            return categoriesPermissionList;
        }
    }

   /**
    *Gets the value of the 'CategoriesPermissionList' property.
    */      
    public List<GenericEntity> getCategoriesPermissionList()
    {
        if(categoriesPermissionList == null)
        {
            categoriesPermissionList = new ArrayList<GenericEntity>();
        }
        return categoriesPermissionList;
    }

   /**
    *Sets the value of the 'CategoriesPermissionList' property.
    */   
    public void setCategoriesPermissionList(List<GenericEntity> categoriesPermissionList)
    {
        List<GenericEntity> _oldCategoriesPermissionList = this.categoriesPermissionList;
        this.categoriesPermissionList = categoriesPermissionList;
        firePropertyChange(Fields.CATEGORIES_PERMISSION_LIST, _oldCategoriesPermissionList, this.categoriesPermissionList); 
    }

   /**
    *Gets the value of the 'CategoriesPermissionOperationType' property.
    */ 
    public ListOperationType getCategoriesPermissionOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoriesPermissionOperationType();
        }
        else{
            return categoriesPermissionOperationType;
        }
    }

   /**
    *Gets the value of the 'CategoriesPermissionOperationType' property.
    */      
    public ListOperationType getCategoriesPermissionOperationType()
    {
        return categoriesPermissionOperationType;
    }

   /**
    *Sets the value of the 'CategoriesPermissionOperationType' property.
    */   
    public void setCategoriesPermissionOperationType(ListOperationType categoriesPermissionOperationType)
    {
ListOperationType _oldCategoriesPermissionOperationType = this.categoriesPermissionOperationType;
        this.categoriesPermissionOperationType = categoriesPermissionOperationType;
        firePropertyChange(Fields.CATEGORIES_PERMISSION_OPERATION_TYPE, _oldCategoriesPermissionOperationType, this.categoriesPermissionOperationType); 
    }

   /**
    *Gets the names of the fields declared in the ROLECATEGORYPERMISSION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATEGORIES_PERMISSION_LIST);
        allFields.add(Fields.CATEGORIES_PERMISSION_OPERATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ROLECATEGORYPERMISSION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CategoriesPermissionList);
        fDefList.add(FieldDefs.CategoriesPermissionOperationType);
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
                if (id == 7721462)
                    return FieldDefs.CategoriesPermissionOperationType;
            case 3:
                if (id == 10460233)
                    return FieldDefs.CategoriesPermissionList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1290403;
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
            case 2:
                if (id == 7721462)
                        return this.categoriesPermissionOperationType;
            case 3:
                if (id == 10460233)
                        return this.categoriesPermissionList;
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
                if (id == 7721462)
                {
                    this.categoriesPermissionOperationType = (ListOperationType)value;
                    return;
                }
            case 3:
                if (id == 10460233)
                {
                    this.categoriesPermissionList = (List)value;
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
