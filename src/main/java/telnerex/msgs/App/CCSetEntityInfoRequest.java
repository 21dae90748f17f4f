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
* <p>Description: CCSetEntityInfoRequest Java Class definition</p>
*/

@Id(3640924)
@TagId(30)
public class CCSetEntityInfoRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OP_TYPE = "opType";
        String ENTITIES = "entities";
        String ENTITY_INFO = "entityInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef Entities = new BinaryFieldDef(Fields.ENTITIES, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 11814849, false, false);
        BinaryFieldDef EntityInfo = new BinaryFieldDef(Fields.ENTITY_INFO, "", "", 515964849, "CCEntityInfo", 0, 0, 0, false, false, false, true, 0, 9835313, false, false);
    }

    protected ListOperationType  opType = null;
    protected Associations  entities = null;
    protected CCEntityInfo  entityInfo = null;

    public CCSetEntityInfoRequest()
    {
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public ListOperationType getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public ListOperationType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(ListOperationType opType)
    {
        ListOperationType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'Entities' property.
    */ 
    public Associations getEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntities();
        }
        else{
            return entities;
        }
    }

   /**
    *Gets the value of the 'Entities' property.
    */      
    public Associations getEntities()
    {
        if(entities == null)
        {
            entities = new Associations();
        }
        return entities;
    }

   /**
    *Sets the value of the 'Entities' property.
    */   
    public void setEntities(Associations entities)
    {
        Associations _oldEntities = this.entities;
        this.entities = entities;
        firePropertyChange(Fields.ENTITIES, _oldEntities, this.entities); 
    }

   /**
    *Gets the value of the 'EntityInfo' property.
    */ 
    public CCEntityInfo getEntityInfo(boolean checkNull)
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
    public CCEntityInfo getEntityInfo()
    {
        if(entityInfo == null)
        {
            entityInfo = new CCEntityInfo();
        }
        return entityInfo;
    }

   /**
    *Sets the value of the 'EntityInfo' property.
    */   
    public void setEntityInfo(CCEntityInfo entityInfo)
    {
        CCEntityInfo _oldEntityInfo = this.entityInfo;
        this.entityInfo = entityInfo;
        firePropertyChange(Fields.ENTITY_INFO, _oldEntityInfo, this.entityInfo); 
    }

   /**
    *Gets the names of the fields declared in the CCSETENTITYINFOREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.ENTITIES);
        allFields.add(Fields.ENTITY_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCSETENTITYINFOREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.Entities);
        fDefList.add(FieldDefs.EntityInfo);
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
                if (id == 12335291)
                    return FieldDefs.OpType;
            case 3:
                if (id == 9835313)
                    return FieldDefs.EntityInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11814849)
                    return FieldDefs.Entities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3640924;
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
            case 1:
                if (id == 12335291)
                        return this.opType;
            case 3:
                if (id == 9835313)
                        return this.entityInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11814849)
                        return this.entities;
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
                if (id == 12335291)
                {
                    this.opType = (ListOperationType)value;
                    return;
                }
            case 3:
                if (id == 9835313)
                {
                    this.entityInfo = (CCEntityInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11814849)
                {
                    this.entities = (Associations)value;
                    return;
                }
        }
    }
}
