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
* <p>Description: GetArchGroupToAppAssociationsReq Java Class definition</p>
*/

@Id(1995385)
@TagId(50)
public class GetArchGroupToAppAssociationsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_GROUP_ID = "archGroupId";
        String ENTITY_ID = "entityId";
        String ENTITY_TYPE = "entityType";
        String OPERATION_TYPE = "operationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
        BinaryFieldDef EntityId = new BinaryFieldDef(Fields.ENTITY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11829342, false, false);
        BinaryFieldDef EntityType = new BinaryFieldDef(Fields.ENTITY_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10173885, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8113473, false, false);
    }

    protected Integer  archGroupId = null;
    protected Integer  entityId = null;
    protected Integer  entityType = null;
    protected Integer  operationType = null;

    public GetArchGroupToAppAssociationsReq()
    {
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */ 
    public Integer getArchGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupId();
        }
        else{
            return archGroupId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */      
    public int getArchGroupId()
    {
        if(archGroupId == null)
        {
            archGroupId = 0;
        }
        return archGroupId;
    }

   /**
    *Sets the value of the 'ArchGroupId' property.
    */   
    public void setArchGroupId(int archGroupId)
    {
        Integer _oldArchGroupId = this.archGroupId;
        this.archGroupId = archGroupId;
        firePropertyChange(Fields.ARCH_GROUP_ID, _oldArchGroupId, this.archGroupId); 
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
    *Gets the value of the 'OperationType' property.
    */ 
    public Integer getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public int getOperationType()
    {
        if(operationType == null)
        {
            operationType = 0;
        }
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(int operationType)
    {
        Integer _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the names of the fields declared in the GETARCHGROUPTOAPPASSOCIATIONSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_GROUP_ID);
        allFields.add(Fields.ENTITY_ID);
        allFields.add(Fields.ENTITY_TYPE);
        allFields.add(Fields.OPERATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARCHGROUPTOAPPASSOCIATIONSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchGroupId);
        fDefList.add(FieldDefs.EntityId);
        fDefList.add(FieldDefs.EntityType);
        fDefList.add(FieldDefs.OperationType);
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
                if (id == 11829342)
                    return FieldDefs.EntityId;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 5:
                if (id == 10173885)
                    return FieldDefs.EntityType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1995385;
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
                if (id == 11829342)
                        return this.entityId;
            case 3:
                if (id == 8113473)
                        return this.operationType;
            case 5:
                if (id == 10173885)
                        return this.entityType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 210628)
                        return this.archGroupId;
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
                if (id == 11829342)
                {
                    this.entityId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10173885)
                {
                    this.entityType = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 210628)
                {
                    this.archGroupId = (Integer)value;
                    return;
                }
        }
    }
}
