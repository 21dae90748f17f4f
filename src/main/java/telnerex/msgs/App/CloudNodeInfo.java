package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudNodeInfo Java Class definition</p>
*/

@Id(7873285)
@TagId(30)
public class CloudNodeInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STATUS = "status";
        String OP_TYPE = "opType";
        String NODE_CLIENT_ENTITY = "nodeClientEntity";
        String NODE_META_INFOS = "nodeMetaInfos";
        String CREATED_TIME = "createdTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 508452889, "OperationStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef NodeClientEntity = new BinaryFieldDef(Fields.NODE_CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 5541552, false, false);
        BinaryFieldDef NodeMetaInfos = new BinaryFieldDef(Fields.NODE_META_INFOS, "", "", 517591542, "NameValueMap", 0, 0, 0, true, false, false, true, 0, 2112158, false, false);
        BinaryFieldDef CreatedTime = new BinaryFieldDef(Fields.CREATED_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13406677, false, false);
    }

    protected OperationStatus  status = null;
    protected OperationType  opType = null;
    protected ClientEntity  nodeClientEntity = null;
    protected List<NameValueMap>  nodeMetaInfos = null;
    protected Long  createdTime = null;

    public CloudNodeInfo()
    {
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public OperationStatus getStatus(boolean checkNull)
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
    public OperationStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(OperationStatus status)
    {
        OperationStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public OperationType getOpType(boolean checkNull)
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
    public OperationType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(OperationType opType)
    {
        OperationType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'NodeClientEntity' property.
    */ 
    public ClientEntity getNodeClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodeClientEntity();
        }
        else{
            return nodeClientEntity;
        }
    }

   /**
    *Gets the value of the 'NodeClientEntity' property.
    */      
    public ClientEntity getNodeClientEntity()
    {
        if(nodeClientEntity == null)
        {
            nodeClientEntity = new ClientEntity();
        }
        return nodeClientEntity;
    }

   /**
    *Sets the value of the 'NodeClientEntity' property.
    */   
    public void setNodeClientEntity(ClientEntity nodeClientEntity)
    {
        ClientEntity _oldNodeClientEntity = this.nodeClientEntity;
        this.nodeClientEntity = nodeClientEntity;
        firePropertyChange(Fields.NODE_CLIENT_ENTITY, _oldNodeClientEntity, this.nodeClientEntity); 
    }

   /**
    *Gets the value of the 'NodeMetaInfos' property.
    */ 
    public List<NameValueMap> getNodeMetaInfos(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodeMetaInfos();
        }
        else{
            return nodeMetaInfos;
        }
    }

   /**
    *Gets the value of the 'NodeMetaInfos' property.
    */      
    public List<NameValueMap> getNodeMetaInfos()
    {
        if(nodeMetaInfos == null)
        {
            nodeMetaInfos = new ArrayList<NameValueMap>();
        }
        return nodeMetaInfos;
    }

   /**
    *Sets the value of the 'NodeMetaInfos' property.
    */   
    public void setNodeMetaInfos(List<NameValueMap> nodeMetaInfos)
    {
        List<NameValueMap> _oldNodeMetaInfos = this.nodeMetaInfos;
        this.nodeMetaInfos = nodeMetaInfos;
        firePropertyChange(Fields.NODE_META_INFOS, _oldNodeMetaInfos, this.nodeMetaInfos); 
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */ 
    public Long getCreatedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatedTime();
        }
        else{
            return createdTime;
        }
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */      
    public long getCreatedTime()
    {
        if(createdTime == null)
        {
            createdTime = 0L;
        }
        return createdTime;
    }

   /**
    *Sets the value of the 'CreatedTime' property.
    */   
    public void setCreatedTime(long createdTime)
    {
        Long _oldCreatedTime = this.createdTime;
        this.createdTime = createdTime;
        firePropertyChange(Fields.CREATED_TIME, _oldCreatedTime, this.createdTime); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDNODEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STATUS);
        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.NODE_CLIENT_ENTITY);
        allFields.add(Fields.NODE_META_INFOS);
        allFields.add(Fields.CREATED_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDNODEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.NodeClientEntity);
        fDefList.add(FieldDefs.NodeMetaInfos);
        fDefList.add(FieldDefs.CreatedTime);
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
            case 2:
                if (id == 5541552)
                    return FieldDefs.NodeClientEntity;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13406677)
                    return FieldDefs.CreatedTime;
            case 8:
                if (id == 2112158)
                    return FieldDefs.NodeMetaInfos;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7873285;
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
            case 2:
                if (id == 5541552)
                        return this.nodeClientEntity;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13406677)
                        return this.createdTime;
            case 8:
                if (id == 2112158)
                        return this.nodeMetaInfos;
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
                    this.opType = (OperationType)value;
                    return;
                }
            case 2:
                if (id == 5541552)
                {
                    this.nodeClientEntity = (ClientEntity)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (OperationStatus)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13406677)
                {
                    this.createdTime = (Long)value;
                    return;
                }
            case 8:
                if (id == 2112158)
                {
                    this.nodeMetaInfos = (List)value;
                    return;
                }
        }
    }
}
