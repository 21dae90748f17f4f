package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MonitoringPolicyOperationReq Java Class definition</p>
*/

@Id(12308113)
@TagId(71)
public class MonitoringPolicyOperationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICY = "policy";
        String OP = "op";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Policy = new BinaryFieldDef(Fields.POLICY, "", "", 1202791354, "MonitoringPolicy", 0, 0, 0, false, false, false, true, 0, 7185714, false, false);
        BinaryFieldDef Op = new BinaryFieldDef(Fields.OP, "", "", 1200420167, "Operation", 0, 0, 0, false, true, false, false, 0, 3553, false, false);
    }

    protected MonitoringPolicy  policy = null;
    protected Operation  op = null;

    public MonitoringPolicyOperationReq()
    {
    }

   /**
    *Gets the value of the 'Policy' property.
    */ 
    public MonitoringPolicy getPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicy();
        }
        else{
            return policy;
        }
    }

   /**
    *Gets the value of the 'Policy' property.
    */      
    public MonitoringPolicy getPolicy()
    {
        if(policy == null)
        {
            policy = new MonitoringPolicy();
        }
        return policy;
    }

   /**
    *Sets the value of the 'Policy' property.
    */   
    public void setPolicy(MonitoringPolicy policy)
    {
        MonitoringPolicy _oldPolicy = this.policy;
        this.policy = policy;
        firePropertyChange(Fields.POLICY, _oldPolicy, this.policy); 
    }

   /**
    *Gets the value of the 'Op' property.
    */ 
    public Operation getOp(boolean checkNull)
    {
        if(checkNull)
        {
            return getOp();
        }
        else{
            return op;
        }
    }

   /**
    *Gets the value of the 'Op' property.
    */      
    public Operation getOp()
    {
        return op;
    }

   /**
    *Sets the value of the 'Op' property.
    */   
    public void setOp(Operation op)
    {
        Operation _oldOp = this.op;
        this.op = op;
        firePropertyChange(Fields.OP, _oldOp, this.op); 
    }

   /**
    *Gets the names of the fields declared in the MONITORINGPOLICYOPERATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY);
        allFields.add(Fields.OP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONITORINGPOLICYOPERATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Policy);
        fDefList.add(FieldDefs.Op);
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
            case 3:
                if (id == 3553)
                    return FieldDefs.Op;
            case 4:
                if (id == 7185714)
                    return FieldDefs.Policy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12308113;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 3553)
                        return this.op;
            case 4:
                if (id == 7185714)
                        return this.policy;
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
            case 3:
                if (id == 3553)
                {
                    this.op = (Operation)value;
                    return;
                }
            case 4:
                if (id == 7185714)
                {
                    this.policy = (MonitoringPolicy)value;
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
