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
* <p>Description: EntityToCategoryMap Java Class definition</p>
*/

@Id(12546752)
@TagId(78)
public class EntityToCategoryMap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATEGORIES_LIST = "categoriesList";
        String ENTITY_TYPE = "entityType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CategoriesList = new BinaryFieldDef(Fields.CATEGORIES_LIST, "", "", 1323114782, "Category", 0, 0, 0, true, false, false, true, 0, 14875866, false, false);
        BinaryFieldDef EntityType = new BinaryFieldDef(Fields.ENTITY_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10173885, false, false);
    }

    protected List<Category>  categoriesList = null;
    protected Integer  entityType = null;

    public EntityToCategoryMap()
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
    *Gets the value of the 'EntityType' property.
    */ 
    public Integer getEntityType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityType();
        }
        else{
            return entityType;
        }
    }

   /**
    *Gets the value of the 'EntityType' property.
    */      
    public int getEntityType()
    {
        if(entityType == null)
        {
            entityType = 0;
        }
        return entityType;
    }

   /**
    *Sets the value of the 'EntityType' property.
    */   
    public void setEntityType(int entityType)
    {
        Integer _oldEntityType = this.entityType;
        this.entityType = entityType;
        firePropertyChange(Fields.ENTITY_TYPE, _oldEntityType, this.entityType); 
    }

   /**
    *Gets the names of the fields declared in the ENTITYTOCATEGORYMAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATEGORIES_LIST);
        allFields.add(Fields.ENTITY_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITYTOCATEGORYMAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CategoriesList);
        fDefList.add(FieldDefs.EntityType);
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
            case 5:
                if (id == 10173885)
                    return FieldDefs.EntityType;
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
        return 12546752;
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
            case 5:
                if (id == 10173885)
                        return this.entityType;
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
            case 5:
                if (id == 10173885)
                {
                    this.entityType = (Integer)value;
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
