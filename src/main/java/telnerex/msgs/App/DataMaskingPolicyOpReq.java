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
* <p>Description: DataMaskingPolicyOpReq Java Class definition</p>
*/

@Id(3268351)
@TagId(30)
public class DataMaskingPolicyOpReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICY = "policy";
        String OP_TYPE = "opType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Policy = new BinaryFieldDef(Fields.POLICY, "", "", 503904665, "DBDMPolicy", 0, 0, 0, false, false, false, true, 0, 7185714, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
    }

    protected DBDMPolicy  policy = null;
    protected ListOperationType  opType = null;

    public DataMaskingPolicyOpReq()
    {
    }

   /**
    *Gets the value of the 'Policy' property.
    */ 
    public DBDMPolicy getPolicy(boolean checkNull)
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
    public DBDMPolicy getPolicy()
    {
        if(policy == null)
        {
            policy = new DBDMPolicy();
        }
        return policy;
    }

   /**
    *Sets the value of the 'Policy' property.
    */   
    public void setPolicy(DBDMPolicy policy)
    {
        DBDMPolicy _oldPolicy = this.policy;
        this.policy = policy;
        firePropertyChange(Fields.POLICY, _oldPolicy, this.policy); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public ListOperationType getOpType(boolean checkNull)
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
    public ListOperationType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(ListOperationType opType)
    {
        ListOperationType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the names of the fields declared in the DATAMASKINGPOLICYOPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY);
        allFields.add(Fields.OP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAMASKINGPOLICYOPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Policy);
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
        return 3268351;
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
            case 1:
                if (id == 12335291)
                {
                    this.opType = (ListOperationType)value;
                    return;
                }
            case 4:
                if (id == 7185714)
                {
                    this.policy = (DBDMPolicy)value;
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
