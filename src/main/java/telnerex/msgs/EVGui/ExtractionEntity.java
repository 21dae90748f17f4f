package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExtractionEntity Java Class definition</p>
*/

@Id(11479754)
@TagId(50)
public class ExtractionEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLED = "enabled";
        String ENTITY_ID = "entityId";
        String ENTITY_NAME = "entityName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef EntityId = new BinaryFieldDef(Fields.ENTITY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11829342, false, false);
        BinaryFieldDef EntityName = new BinaryFieldDef(Fields.ENTITY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9971982, false, false);
    }

    protected Boolean  enabled = null;
    protected Integer  entityId = null;
    protected String  entityName = null;

    public ExtractionEntity()
    {
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'EntityId' property.
    */ 
    public Integer getEntityId(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityId();
        }
        else{
            return entityId;
        }
    }

   /**
    *Gets the value of the 'EntityId' property.
    */      
    public int getEntityId()
    {
        if(entityId == null)
        {
            entityId = 0;
        }
        return entityId;
    }

   /**
    *Sets the value of the 'EntityId' property.
    */   
    public void setEntityId(int entityId)
    {
        Integer _oldEntityId = this.entityId;
        this.entityId = entityId;
        firePropertyChange(Fields.ENTITY_ID, _oldEntityId, this.entityId); 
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
    *Gets the names of the fields declared in the EXTRACTIONENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLED);
        allFields.add(Fields.ENTITY_ID);
        allFields.add(Fields.ENTITY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXTRACTIONENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.EntityId);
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
                if (id == 11829342)
                    return FieldDefs.EntityId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11479754;
    }

    public int getTagIdValue() 
    {
        return 50;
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
                if (id == 11829342)
                        return this.entityId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1018689)
                        return this.enabled;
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
                if (id == 11829342)
                {
                    this.entityId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
        }
    }
}
