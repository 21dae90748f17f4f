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
* <p>Description: Clouds Java Class definition</p>
*/

@Id(8049918)
@TagId(50)
public class Clouds extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY_INFO = "entityInfo";
        String STATUS = "status";
        String INDEX_TYPE = "indexType";
        String IS_MULTI_NODE = "isMultiNode";
        String ENGINE_TYPE = "engineType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EntityInfo = new BinaryFieldDef(Fields.ENTITY_INFO, "", "", 845672273, "EntityInfo", 0, 0, 0, false, false, false, true, 0, 9835313, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef IndexType = new BinaryFieldDef(Fields.INDEX_TYPE, "", "", 844141324, "IndexType", 0, 0, 0, false, true, false, false, 0, 14578476, false, false);
        BinaryFieldDef IsMultiNode = new BinaryFieldDef(Fields.IS_MULTI_NODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4846801, false, false);
        BinaryFieldDef EngineType = new BinaryFieldDef(Fields.ENGINE_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13962396, false, false);
    }

    protected EntityInfo  entityInfo = null;
    protected Integer  status = null;
    protected IndexType  indexType = null;
    protected String  isMultiNode = null;
    protected String  engineType = null;

    public Clouds()
    {
    }

   /**
    *Gets the value of the 'EntityInfo' property.
    */ 
    public EntityInfo getEntityInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityInfo();
        }
        else{
            return entityInfo;
        }
    }

   /**
    *Gets the value of the 'EntityInfo' property.
    */      
    public EntityInfo getEntityInfo()
    {
        if(entityInfo == null)
        {
            entityInfo = new EntityInfo();
        }
        return entityInfo;
    }

   /**
    *Sets the value of the 'EntityInfo' property.
    */   
    public void setEntityInfo(EntityInfo entityInfo)
    {
        EntityInfo _oldEntityInfo = this.entityInfo;
        this.entityInfo = entityInfo;
        firePropertyChange(Fields.ENTITY_INFO, _oldEntityInfo, this.entityInfo); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
        Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'IndexType' property.
    */ 
    public IndexType getIndexType(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexType();
        }
        else{
            return indexType;
        }
    }

   /**
    *Gets the value of the 'IndexType' property.
    */      
    public IndexType getIndexType()
    {
        return indexType;
    }

   /**
    *Sets the value of the 'IndexType' property.
    */   
    public void setIndexType(IndexType indexType)
    {
        IndexType _oldIndexType = this.indexType;
        this.indexType = indexType;
        firePropertyChange(Fields.INDEX_TYPE, _oldIndexType, this.indexType); 
    }

   /**
    *Gets the value of the 'IsMultiNode' property.
    */ 
    public String getIsMultiNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMultiNode();
        }
        else{
            return isMultiNode;
        }
    }

   /**
    *Gets the value of the 'IsMultiNode' property.
    */      
    public String getIsMultiNode()
    {
        if(isMultiNode == null)
        {
            isMultiNode = "";
        }
        return isMultiNode;
    }

   /**
    *Sets the value of the 'IsMultiNode' property.
    */   
    public void setIsMultiNode(String isMultiNode)
    {
        String _oldIsMultiNode = this.isMultiNode;
        this.isMultiNode = isMultiNode;
        firePropertyChange(Fields.IS_MULTI_NODE, _oldIsMultiNode, this.isMultiNode); 
    }

   /**
    *Gets the value of the 'EngineType' property.
    */ 
    public String getEngineType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEngineType();
        }
        else{
            return engineType;
        }
    }

   /**
    *Gets the value of the 'EngineType' property.
    */      
    public String getEngineType()
    {
        if(engineType == null)
        {
            engineType = "";
        }
        return engineType;
    }

   /**
    *Sets the value of the 'EngineType' property.
    */   
    public void setEngineType(String engineType)
    {
        String _oldEngineType = this.engineType;
        this.engineType = engineType;
        firePropertyChange(Fields.ENGINE_TYPE, _oldEngineType, this.engineType); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY_INFO);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.INDEX_TYPE);
        allFields.add(Fields.IS_MULTI_NODE);
        allFields.add(Fields.ENGINE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EntityInfo);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.IndexType);
        fDefList.add(FieldDefs.IsMultiNode);
        fDefList.add(FieldDefs.EngineType);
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
                if (id == 4846801)
                    return FieldDefs.IsMultiNode;
            case 3:
                if (id == 9835313)
                    return FieldDefs.EntityInfo;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 6:
                if (id == 13962396)
                    return FieldDefs.EngineType;
                if (id == 14578476)
                    return FieldDefs.IndexType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8049918;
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
            case 1:
                if (id == 4846801)
                        return this.isMultiNode;
            case 3:
                if (id == 9835313)
                        return this.entityInfo;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 6:
                if (id == 13962396)
                        return this.engineType;
                if (id == 14578476)
                        return this.indexType;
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
            case 1:
                if (id == 4846801)
                {
                    this.isMultiNode = (String)value;
                    return;
                }
            case 3:
                if (id == 9835313)
                {
                    this.entityInfo = (EntityInfo)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
            case 6:
                if (id == 13962396)
                {
                    this.engineType = (String)value;
                    return;
                }
                if (id == 14578476)
                {
                    this.indexType = (IndexType)value;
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
