package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.Associations;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PerformMultiCellJobOpReq Java Class definition</p>
*/

@Id(9187162)
@TagId(19)
public class PerformMultiCellJobOpReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_OP_REQ = "jobOpReq";
        String PRIORITY = "priority";
        String ASSOC = "assoc";
        String MESSAGE = "message";
        String OPERATION_DESCRIPTION = "operationDescription";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobOpReq = new BinaryFieldDef(Fields.JOB_OP_REQ, "", "", 323815571, "PerformJobOperationReq", 0, 0, 0, false, false, false, true, 0, 14196032, false, false);
        BinaryFieldDef Priority = new BinaryFieldDef(Fields.PRIORITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8944036, false, false);
        BinaryFieldDef Assoc = new BinaryFieldDef(Fields.ASSOC, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 9235477, false, false);
        BinaryFieldDef Message = new BinaryFieldDef(Fields.MESSAGE, "", "", 325013441, "MessageType", 0, 0, 0, false, true, false, false, 0, 15400967, false, false);
        BinaryFieldDef OperationDescription = new BinaryFieldDef(Fields.OPERATION_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5685269, false, false);
    }

    protected PerformJobOperationReq  jobOpReq = null;
    protected Integer  priority = null;
    protected Associations  assoc = null;
    protected MessageType  message = null;
    protected String  operationDescription = null;

    public PerformMultiCellJobOpReq()
    {
    }

   /**
    *Gets the value of the 'JobOpReq' property.
    */ 
    public PerformJobOperationReq getJobOpReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobOpReq();
        }
        else{
            return jobOpReq;
        }
    }

   /**
    *Gets the value of the 'JobOpReq' property.
    */      
    public PerformJobOperationReq getJobOpReq()
    {
        if(jobOpReq == null)
        {
            jobOpReq = new PerformJobOperationReq();
        }
        return jobOpReq;
    }

   /**
    *Sets the value of the 'JobOpReq' property.
    */   
    public void setJobOpReq(PerformJobOperationReq jobOpReq)
    {
        PerformJobOperationReq _oldJobOpReq = this.jobOpReq;
        this.jobOpReq = jobOpReq;
        firePropertyChange(Fields.JOB_OP_REQ, _oldJobOpReq, this.jobOpReq); 
    }

   /**
    *Gets the value of the 'Priority' property.
    */ 
    public Integer getPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getPriority();
        }
        else{
            return priority;
        }
    }

   /**
    *Gets the value of the 'Priority' property.
    */      
    public int getPriority()
    {
        if(priority == null)
        {
            priority = 0;
        }
        return priority;
    }

   /**
    *Sets the value of the 'Priority' property.
    */   
    public void setPriority(int priority)
    {
        Integer _oldPriority = this.priority;
        this.priority = priority;
        firePropertyChange(Fields.PRIORITY, _oldPriority, this.priority); 
    }

   /**
    *Gets the value of the 'Assoc' property.
    */ 
    public Associations getAssoc(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssoc();
        }
        else{
            return assoc;
        }
    }

   /**
    *Gets the value of the 'Assoc' property.
    */      
    public Associations getAssoc()
    {
        if(assoc == null)
        {
            assoc = new Associations();
        }
        return assoc;
    }

   /**
    *Sets the value of the 'Assoc' property.
    */   
    public void setAssoc(Associations assoc)
    {
        Associations _oldAssoc = this.assoc;
        this.assoc = assoc;
        firePropertyChange(Fields.ASSOC, _oldAssoc, this.assoc); 
    }

   /**
    *Gets the value of the 'Message' property.
    */ 
    public MessageType getMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessage();
        }
        else{
            return message;
        }
    }

   /**
    *Gets the value of the 'Message' property.
    */      
    public MessageType getMessage()
    {
        return message;
    }

   /**
    *Sets the value of the 'Message' property.
    */   
    public void setMessage(MessageType message)
    {
        MessageType _oldMessage = this.message;
        this.message = message;
        firePropertyChange(Fields.MESSAGE, _oldMessage, this.message); 
    }

   /**
    *Gets the value of the 'OperationDescription' property.
    */ 
    public String getOperationDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationDescription();
        }
        else{
            return operationDescription;
        }
    }

   /**
    *Gets the value of the 'OperationDescription' property.
    */      
    public String getOperationDescription()
    {
        if(operationDescription == null)
        {
            operationDescription = "";
        }
        return operationDescription;
    }

   /**
    *Sets the value of the 'OperationDescription' property.
    */   
    public void setOperationDescription(String operationDescription)
    {
        String _oldOperationDescription = this.operationDescription;
        this.operationDescription = operationDescription;
        firePropertyChange(Fields.OPERATION_DESCRIPTION, _oldOperationDescription, this.operationDescription); 
    }

   /**
    *Gets the names of the fields declared in the PERFORMMULTICELLJOBOPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_OP_REQ);
        allFields.add(Fields.PRIORITY);
        allFields.add(Fields.ASSOC);
        allFields.add(Fields.MESSAGE);
        allFields.add(Fields.OPERATION_DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PERFORMMULTICELLJOBOPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobOpReq);
        fDefList.add(FieldDefs.Priority);
        fDefList.add(FieldDefs.Assoc);
        fDefList.add(FieldDefs.Message);
        fDefList.add(FieldDefs.OperationDescription);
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
                if (id == 14196032)
                    return FieldDefs.JobOpReq;
            case 6:
                if (id == 8944036)
                    return FieldDefs.Priority;
            case 7:
                if (id == 9235477)
                    return FieldDefs.Assoc;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15400967)
                    return FieldDefs.Message;
            case 9:
                if (id == 5685269)
                    return FieldDefs.OperationDescription;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9187162;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 14196032)
                        return this.jobOpReq;
            case 6:
                if (id == 8944036)
                        return this.priority;
            case 7:
                if (id == 9235477)
                        return this.assoc;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15400967)
                        return this.message;
            case 9:
                if (id == 5685269)
                        return this.operationDescription;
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
                if (id == 14196032)
                {
                    this.jobOpReq = (PerformJobOperationReq)value;
                    return;
                }
            case 6:
                if (id == 8944036)
                {
                    this.priority = (Integer)value;
                    return;
                }
            case 7:
                if (id == 9235477)
                {
                    this.assoc = (Associations)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15400967)
                {
                    this.message = (MessageType)value;
                    return;
                }
            case 9:
                if (id == 5685269)
                {
                    this.operationDescription = (String)value;
                    return;
                }
        }
    }
}
