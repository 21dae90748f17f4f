package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.VirtualAppEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualAppJobDetailsReq Java Class definition</p>
*/

@Id(6452995)
@TagId(118)
public class VirtualAppJobDetailsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPLICATION_ID = "replicationId";
        String ENTITY = "entity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplicationId = new BinaryFieldDef(Fields.REPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13192711, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311848633, "VirtualAppEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
    }

    protected Integer  replicationId = null;
    protected VirtualAppEntity  entity = null;

    public VirtualAppJobDetailsReq()
    {
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */ 
    public Integer getReplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationId();
        }
        else{
            return replicationId;
        }
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */      
    public int getReplicationId()
    {
        if(replicationId == null)
        {
            replicationId = 0;
        }
        return replicationId;
    }

   /**
    *Sets the value of the 'ReplicationId' property.
    */   
    public void setReplicationId(int replicationId)
    {
        Integer _oldReplicationId = this.replicationId;
        this.replicationId = replicationId;
        firePropertyChange(Fields.REPLICATION_ID, _oldReplicationId, this.replicationId); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public VirtualAppEntity getEntity(boolean checkNull)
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
    public VirtualAppEntity getEntity()
    {
        if(entity == null)
        {
            entity = new VirtualAppEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(VirtualAppEntity entity)
    {
        VirtualAppEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALAPPJOBDETAILSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPLICATION_ID);
        allFields.add(Fields.ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALAPPJOBDETAILSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplicationId);
        fDefList.add(FieldDefs.Entity);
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
                if (id == 13192711)
                    return FieldDefs.ReplicationId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6452995;
    }

    public int getTagIdValue() 
    {
        return 118;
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
                if (id == 13192711)
                        return this.replicationId;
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
                    this.entity = (VirtualAppEntity)value;
                    return;
                }
                if (id == 13192711)
                {
                    this.replicationId = (Integer)value;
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
