package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EntityToken Java Class definition</p>
*/

@Id(3244982)
@TagId(97)
public class EntityToken extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CI_FIELD_NAME = "ciFieldName";
        String ENTITY_NAME = "entityName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CiFieldName = new BinaryFieldDef(Fields.CI_FIELD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6891743, false, false);
        BinaryFieldDef EntityName = new BinaryFieldDef(Fields.ENTITY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9971982, false, false);
    }

    protected String  ciFieldName = null;
    protected String  entityName = null;

    public EntityToken()
    {
    }

   /**
    *Gets the value of the 'CiFieldName' property.
    */ 
    public String getCiFieldName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCiFieldName();
        }
        else{
            return ciFieldName;
        }
    }

   /**
    *Gets the value of the 'CiFieldName' property.
    */      
    public String getCiFieldName()
    {
        if(ciFieldName == null)
        {
            ciFieldName = "";
        }
        return ciFieldName;
    }

   /**
    *Sets the value of the 'CiFieldName' property.
    */   
    public void setCiFieldName(String ciFieldName)
    {
        String _oldCiFieldName = this.ciFieldName;
        this.ciFieldName = ciFieldName;
        firePropertyChange(Fields.CI_FIELD_NAME, _oldCiFieldName, this.ciFieldName); 
    }

   /**
    *Gets the value of the 'EntityName' property.
    */ 
    public String getEntityName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityName();
        }
        else{
            return entityName;
        }
    }

   /**
    *Gets the value of the 'EntityName' property.
    */      
    public String getEntityName()
    {
        if(entityName == null)
        {
            entityName = "";
        }
        return entityName;
    }

   /**
    *Sets the value of the 'EntityName' property.
    */   
    public void setEntityName(String entityName)
    {
        String _oldEntityName = this.entityName;
        this.entityName = entityName;
        firePropertyChange(Fields.ENTITY_NAME, _oldEntityName, this.entityName); 
    }

   /**
    *Gets the names of the fields declared in the ENTITYTOKEN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CI_FIELD_NAME);
        allFields.add(Fields.ENTITY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITYTOKEN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CiFieldName);
        fDefList.add(FieldDefs.EntityName);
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
                if (id == 9971982)
                    return FieldDefs.EntityName;
            case 3:
                if (id == 6891743)
                    return FieldDefs.CiFieldName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3244982;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 9971982)
                        return this.entityName;
            case 3:
                if (id == 6891743)
                        return this.ciFieldName;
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
                if (id == 9971982)
                {
                    this.entityName = (String)value;
                    return;
                }
            case 3:
                if (id == 6891743)
                {
                    this.ciFieldName = (String)value;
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
