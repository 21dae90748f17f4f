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
* <p>Description: SetEntityAuditReq Java Class definition</p>
*/

@Id(1277096)
@TagId(30)
public class SetEntityAuditReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String ENTITY_AUDIT_LIST = "entityAuditList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef EntityAuditList = new BinaryFieldDef(Fields.ENTITY_AUDIT_LIST, "", "", 505963928, "EntityAudit", 0, 0, 0, true, false, false, true, 0, 6112886, false, false);
    }

    protected GenericEntity  entity = null;
    protected List<EntityAudit>  entityAuditList = null;

    public SetEntityAuditReq()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'EntityAuditList' property.
    */ 
    public List<EntityAudit> getEntityAuditList(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityAuditList();
        }
        else{
            return entityAuditList;
        }
    }

   /**
    *Gets the value of the 'EntityAuditList' property.
    */      
    public List<EntityAudit> getEntityAuditList()
    {
        if(entityAuditList == null)
        {
            entityAuditList = new ArrayList<EntityAudit>();
        }
        return entityAuditList;
    }

   /**
    *Sets the value of the 'EntityAuditList' property.
    */   
    public void setEntityAuditList(List<EntityAudit> entityAuditList)
    {
        List<EntityAudit> _oldEntityAuditList = this.entityAuditList;
        this.entityAuditList = entityAuditList;
        firePropertyChange(Fields.ENTITY_AUDIT_LIST, _oldEntityAuditList, this.entityAuditList); 
    }

   /**
    *Gets the names of the fields declared in the SETENTITYAUDITREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.ENTITY_AUDIT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETENTITYAUDITREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.EntityAuditList);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 6:
                if (id == 6112886)
                    return FieldDefs.EntityAuditList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1277096;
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
                if (id == 10347491)
                        return this.entity;
            case 6:
                if (id == 6112886)
                        return this.entityAuditList;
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
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 6:
                if (id == 6112886)
                {
                    this.entityAuditList = (List)value;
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
