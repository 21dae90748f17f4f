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
* <p>Description: MMSMArrayReplicaPairReq Java Class definition</p>
*/

@Id(9405419)
@TagId(50)
public class MMSMArrayReplicaPairReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPL_PAIR_LIST = "replPairList";
        String COPY_ID = "copyId";
        String OPERATION = "operation";
        String USER_ID = "userId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplPairList = new BinaryFieldDef(Fields.REPL_PAIR_LIST, "", "", 846543795, "MMSMArrayReplicaPair", 0, 0, 0, true, false, false, true, 0, 8940327, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1758567, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
    }

    protected List<MMSMArrayReplicaPair>  replPairList = null;
    protected Integer  copyId = null;
    protected Integer  operation = null;
    protected Integer  userId = null;

    public MMSMArrayReplicaPairReq()
    {
    }

   /**
    *Gets the value of the 'ReplPairList' property.
    */ 
    public List<MMSMArrayReplicaPair> getReplPairList(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplPairList();
        }
        else{
            return replPairList;
        }
    }

   /**
    *Gets the value of the 'ReplPairList' property.
    */      
    public List<MMSMArrayReplicaPair> getReplPairList()
    {
        if(replPairList == null)
        {
            replPairList = new ArrayList<MMSMArrayReplicaPair>();
        }
        return replPairList;
    }

   /**
    *Sets the value of the 'ReplPairList' property.
    */   
    public void setReplPairList(List<MMSMArrayReplicaPair> replPairList)
    {
        List<MMSMArrayReplicaPair> _oldReplPairList = this.replPairList;
        this.replPairList = replPairList;
        firePropertyChange(Fields.REPL_PAIR_LIST, _oldReplPairList, this.replPairList); 
    }

   /**
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
        Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public Integer getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public int getOperation()
    {
        if(operation == null)
        {
            operation = 0;
        }
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(int operation)
    {
        Integer _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'UserId' property.
    */ 
    public Integer getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public int getUserId()
    {
        if(userId == null)
        {
            userId = 0;
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(int userId)
    {
        Integer _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the names of the fields declared in the MMSMARRAYREPLICAPAIRREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPL_PAIR_LIST);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.OPERATION);
        allFields.add(Fields.USER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMARRAYREPLICAPAIRREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplPairList);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.UserId);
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
                if (id == 2829894)
                    return FieldDefs.UserId;
            case 6:
                if (id == 4239216)
                    return FieldDefs.CopyId;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 8940327)
                    return FieldDefs.ReplPairList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9405419;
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
            case 4:
                if (id == 2829894)
                        return this.userId;
            case 6:
                if (id == 4239216)
                        return this.copyId;
            case 7:
                if (id == 1758567)
                        return this.operation;
                if (id == 8940327)
                        return this.replPairList;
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
                if (id == 2829894)
                {
                    this.userId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (Integer)value;
                    return;
                }
                if (id == 8940327)
                {
                    this.replPairList = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
