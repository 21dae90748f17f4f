package telnerex.msgs.Security;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetAllCategoriesListResponse Java Class definition</p>
*/

@Id(9335718)
@TagId(78)
public class GetAllCategoriesListResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATEGORIES_LIST = "categoriesList";
        String ENTITY_TO_CATEGORY_MAP = "entityToCategoryMap";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CategoriesList = new BinaryFieldDef(Fields.CATEGORIES_LIST, "", "", 1323114782, "Category", 0, 0, 0, true, false, false, true, 0, 14875866, false, false);
        BinaryFieldDef EntityToCategoryMap = new BinaryFieldDef(Fields.ENTITY_TO_CATEGORY_MAP, "", "", 1321169600, "EntityToCategoryMap", 0, 0, 0, true, false, false, true, 0, 764640, false, false);
    }

    protected List<Category>  categoriesList = null;
    protected List<EntityToCategoryMap>  entityToCategoryMap = null;

    public GetAllCategoriesListResponse()
    {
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
    *Gets the value of the 'EntityToCategoryMap' property.
    */ 
    public List<EntityToCategoryMap> getEntityToCategoryMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityToCategoryMap();
        }
        else{
            return entityToCategoryMap;
        }
    }

   /**
    *Gets the value of the 'EntityToCategoryMap' property.
    */      
    public List<EntityToCategoryMap> getEntityToCategoryMap()
    {
        if(entityToCategoryMap == null)
        {
            entityToCategoryMap = new ArrayList<EntityToCategoryMap>();
        }
        return entityToCategoryMap;
    }

   /**
    *Sets the value of the 'EntityToCategoryMap' property.
    */   
    public void setEntityToCategoryMap(List<EntityToCategoryMap> entityToCategoryMap)
    {
        List<EntityToCategoryMap> _oldEntityToCategoryMap = this.entityToCategoryMap;
        this.entityToCategoryMap = entityToCategoryMap;
        firePropertyChange(Fields.ENTITY_TO_CATEGORY_MAP, _oldEntityToCategoryMap, this.entityToCategoryMap); 
    }

   /**
    *Gets the names of the fields declared in the GETALLCATEGORIESLISTRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATEGORIES_LIST);
        allFields.add(Fields.ENTITY_TO_CATEGORY_MAP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETALLCATEGORIESLISTRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CategoriesList);
        fDefList.add(FieldDefs.EntityToCategoryMap);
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
                if (id == 764640)
                    return FieldDefs.EntityToCategoryMap;
            case 6:
                if (id == 14875866)
                    return FieldDefs.CategoriesList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9335718;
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
            case 0:
                if (id == 764640)
                        return this.entityToCategoryMap;
            case 6:
                if (id == 14875866)
                        return this.categoriesList;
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
                if (id == 764640)
                {
                    this.entityToCategoryMap = (List)value;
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
        }
    }
}
