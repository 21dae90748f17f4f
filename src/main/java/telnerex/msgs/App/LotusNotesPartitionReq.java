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
* <p>Description: LotusNotesPartitionReq Java Class definition</p>
*/

@Id(9983206)
@TagId(30)
public class LotusNotesPartitionReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String OPERATION_ID = "operationId";
        String PARTITION_DATA = "partitionData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef OperationId = new BinaryFieldDef(Fields.OPERATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12263650, false, false);
        BinaryFieldDef PartitionData = new BinaryFieldDef(Fields.PARTITION_DATA, "", "", 508527768, "LotusNotesPartition", 0, 0, 0, false, false, false, true, 0, 14807476, false, false);
    }

    protected Integer  clientId = null;
    protected Integer  operationId = null;
    protected LotusNotesPartition  partitionData = null;

    public LotusNotesPartitionReq()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'OperationId' property.
    */ 
    public Integer getOperationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationId();
        }
        else{
            return operationId;
        }
    }

   /**
    *Gets the value of the 'OperationId' property.
    */      
    public int getOperationId()
    {
        if(operationId == null)
        {
            operationId = 0;
        }
        return operationId;
    }

   /**
    *Sets the value of the 'OperationId' property.
    */   
    public void setOperationId(int operationId)
    {
        Integer _oldOperationId = this.operationId;
        this.operationId = operationId;
        firePropertyChange(Fields.OPERATION_ID, _oldOperationId, this.operationId); 
    }

   /**
    *Gets the value of the 'PartitionData' property.
    */ 
    public LotusNotesPartition getPartitionData(boolean checkNull)
    {
        if(checkNull)
        {
            return getPartitionData();
        }
        else{
            return partitionData;
        }
    }

   /**
    *Gets the value of the 'PartitionData' property.
    */      
    public LotusNotesPartition getPartitionData()
    {
        if(partitionData == null)
        {
            partitionData = new LotusNotesPartition();
        }
        return partitionData;
    }

   /**
    *Sets the value of the 'PartitionData' property.
    */   
    public void setPartitionData(LotusNotesPartition partitionData)
    {
        LotusNotesPartition _oldPartitionData = this.partitionData;
        this.partitionData = partitionData;
        firePropertyChange(Fields.PARTITION_DATA, _oldPartitionData, this.partitionData); 
    }

   /**
    *Gets the names of the fields declared in the LOTUSNOTESPARTITIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.OPERATION_ID);
        allFields.add(Fields.PARTITION_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOTUSNOTESPARTITIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.OperationId);
        fDefList.add(FieldDefs.PartitionData);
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
                if (id == 12263650)
                    return FieldDefs.OperationId;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 14807476)
                    return FieldDefs.PartitionData;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9983206;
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
            case 0:
                if (id == 12263650)
                        return this.operationId;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 14807476)
                        return this.partitionData;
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
                if (id == 12263650)
                {
                    this.operationId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 14807476)
                {
                    this.partitionData = (LotusNotesPartition)value;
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
