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
* <p>Description: MonitoringPoliciesListOperationReq Java Class definition</p>
*/

@Id(9545581)
@TagId(71)
public class MonitoringPoliciesListOperationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OP = "op";
        String POLICIES_LIST = "policiesList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Op = new BinaryFieldDef(Fields.OP, "", "", 1200420167, "Operation", 0, 0, 0, false, true, false, false, 0, 3553, false, false);
        BinaryFieldDef PoliciesList = new BinaryFieldDef(Fields.POLICIES_LIST, "", "", 1202791354, "MonitoringPolicy", 0, 0, 0, true, false, false, true, 0, 4451854, false, false);
    }

    protected Operation  op = null;
    protected List<MonitoringPolicy>  policiesList = null;

    public MonitoringPoliciesListOperationReq()
    {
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
    *Gets the value of the 'PoliciesList' property.
    */ 
    public List<MonitoringPolicy> getPoliciesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getPoliciesList();
        }
        else{
            return policiesList;
        }
    }

   /**
    *Gets the value of the 'PoliciesList' property.
    */      
    public List<MonitoringPolicy> getPoliciesList()
    {
        if(policiesList == null)
        {
            policiesList = new ArrayList<MonitoringPolicy>();
        }
        return policiesList;
    }

   /**
    *Sets the value of the 'PoliciesList' property.
    */   
    public void setPoliciesList(List<MonitoringPolicy> policiesList)
    {
        List<MonitoringPolicy> _oldPoliciesList = this.policiesList;
        this.policiesList = policiesList;
        firePropertyChange(Fields.POLICIES_LIST, _oldPoliciesList, this.policiesList); 
    }

   /**
    *Gets the names of the fields declared in the MONITORINGPOLICIESLISTOPERATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OP);
        allFields.add(Fields.POLICIES_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONITORINGPOLICIESLISTOPERATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Op);
        fDefList.add(FieldDefs.PoliciesList);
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
                if (id == 4451854)
                    return FieldDefs.PoliciesList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9545581;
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
                if (id == 4451854)
                        return this.policiesList;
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
                if (id == 4451854)
                {
                    this.policiesList = (List)value;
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
