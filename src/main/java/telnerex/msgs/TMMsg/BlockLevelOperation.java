package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.BlockReplication.BLRVMOpReq;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BlockLevelOperation Java Class definition</p>
*/

@Id(7138320)
@TagId(12)
public class BlockLevelOperation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATIONS = "operations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operations = new BinaryFieldDef(Fields.OPERATIONS, "", "", 229308478, "BLRVMOpReq", 0, 0, 0, true, false, false, true, 0, 4184044, false, false);
    }

    protected List<BLRVMOpReq>  operations = null;

    public BlockLevelOperation()
    {
    }

   /**
    *Gets the value of the 'Operations' property.
    */ 
    public List<BLRVMOpReq> getOperations(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperations();
        }
        else{
            return operations;
        }
    }

   /**
    *Gets the value of the 'Operations' property.
    */      
    public List<BLRVMOpReq> getOperations()
    {
        if(operations == null)
        {
            operations = new ArrayList<BLRVMOpReq>();
        }
        return operations;
    }

   /**
    *Sets the value of the 'Operations' property.
    */   
    public void setOperations(List<BLRVMOpReq> operations)
    {
        List<BLRVMOpReq> _oldOperations = this.operations;
        this.operations = operations;
        firePropertyChange(Fields.OPERATIONS, _oldOperations, this.operations); 
    }

   /**
    *Gets the names of the fields declared in the BLOCKLEVELOPERATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLOCKLEVELOPERATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operations);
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
            case 4:
                if (id == 4184044)
                    return FieldDefs.Operations;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7138320;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 4184044)
                        return this.operations;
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
            case 4:
                if (id == 4184044)
                {
                    this.operations = (List)value;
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
