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
* <p>Description: SetVMBlockLevelReplicationReq Java Class definition</p>
*/

@Id(15920034)
@TagId(50)
public class SetVMBlockLevelReplicationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT_ID = "subclientId";
        String BLOCK_LEVEL_REPLICATION_TASK_XML = "blockLevelReplicationTaskXML";
        String OP_TYPE = "opType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef BlockLevelReplicationTaskXML = new BinaryFieldDef(Fields.BLOCK_LEVEL_REPLICATION_TASK_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5843517, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 850393957, "SetReplicationOPType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
    }

    protected Integer  subclientId = null;
    protected String  blockLevelReplicationTaskXML = null;
    protected SetReplicationOPType  opType = null;

    public SetVMBlockLevelReplicationReq()
    {
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */ 
    public Integer getSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientId();
        }
        else{
            return subclientId;
        }
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */      
    public int getSubclientId()
    {
        if(subclientId == null)
        {
            subclientId = 0;
        }
        return subclientId;
    }

   /**
    *Sets the value of the 'SubclientId' property.
    */   
    public void setSubclientId(int subclientId)
    {
Integer _oldSubclientId = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange(Fields.SUBCLIENT_ID, _oldSubclientId, this.subclientId); 
    }

   /**
    *Gets the value of the 'BlockLevelReplicationTaskXML' property.
    */ 
    public String getBlockLevelReplicationTaskXML(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockLevelReplicationTaskXML();
        }
        else{
            return blockLevelReplicationTaskXML;
        }
    }

   /**
    *Gets the value of the 'BlockLevelReplicationTaskXML' property.
    */      
    public String getBlockLevelReplicationTaskXML()
    {
        if(blockLevelReplicationTaskXML == null)
        {
            blockLevelReplicationTaskXML = "";
        }
        return blockLevelReplicationTaskXML;
    }

   /**
    *Sets the value of the 'BlockLevelReplicationTaskXML' property.
    */   
    public void setBlockLevelReplicationTaskXML(String blockLevelReplicationTaskXML)
    {
        String _oldBlockLevelReplicationTaskXML = this.blockLevelReplicationTaskXML;
        this.blockLevelReplicationTaskXML = blockLevelReplicationTaskXML;
        firePropertyChange(Fields.BLOCK_LEVEL_REPLICATION_TASK_XML, _oldBlockLevelReplicationTaskXML, this.blockLevelReplicationTaskXML); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public SetReplicationOPType getOpType(boolean checkNull)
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
    public SetReplicationOPType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(SetReplicationOPType opType)
    {
        SetReplicationOPType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the names of the fields declared in the SETVMBLOCKLEVELREPLICATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.BLOCK_LEVEL_REPLICATION_TASK_XML);
        allFields.add(Fields.OP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETVMBLOCKLEVELREPLICATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubclientId);
        fDefList.add(FieldDefs.BlockLevelReplicationTaskXML);
        fDefList.add(FieldDefs.OpType);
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
            case 7:
                if (id == 5843517)
                    return FieldDefs.BlockLevelReplicationTaskXML;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10794118)
                    return FieldDefs.SubclientId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15920034;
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
                if (id == 12335291)
                        return this.opType;
            case 7:
                if (id == 5843517)
                        return this.blockLevelReplicationTaskXML;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10794118)
                        return this.subclientId;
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
                    this.opType = (SetReplicationOPType)value;
                    return;
                }
            case 7:
                if (id == 5843517)
                {
                    this.blockLevelReplicationTaskXML = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10794118)
                {
                    this.subclientId = (Integer)value;
                    return;
                }
        }
    }
}
